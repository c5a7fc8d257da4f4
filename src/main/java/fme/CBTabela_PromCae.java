/*
 * Manages a three-column table of activity codes, their descriptions and percentages on the
 * "IdPromotor2" page. The constructor builds it only when that page exists. Picking a code fills
 * in its description. validar() checks required fields, repeated codes, a total of exactly 100%
 * and a non-increasing order of percentages.
 */
package fme;

class CBTabela_PromCae extends CBTabela {

	public String getPagina() {
		return pag;
	}

	Frame_IdPromotor2	PAG	= null;

	String				pag	= "IdPromotor2";

	/**
	 * If the page lookup returns null the constructor returns early, so started stays false and no
	 * columns, data or handler are set up.
	 */
	CBTabela_PromCae() {
		tag = "CAEs";
		PAG = (Frame_IdPromotor2) fmeFrame.Paginas.getPage(pag);
		if (PAG == null)
			return;

		started = true;

		cols = new CHTabColModel[3];
		cols[0] = new CHTabColModel("cae", "CAE", 3, true, true, null);
		cols[1] = new CHTabColModel("cae_d", "Designação", 3, false, true, null);
		cols[2] = new CHTabColModel("perc", "% ", 3, true, true, CFLib.VLD_PERC);

		init_dados(6);
		init_handler(PAG.getJTable_CAE());

		PAG.getJTable_CAE().tab = this;
		PAG.getJTable_CAE().addKeyListener(new TableKeyListener(this));

		handler.width = PAG.getJScrollPane_CAE().getWidth() - 2;
		handler.set_col_comboD(0, 0.2, null, CTabelas.Cae, 0, 450);
		handler.set_col(1, 0.7, null);
		// The three width factors 0.2, 0.7 and 0.1 add up to 1.0.
		handler.set_col_text(2, 0.1, "R");

	}

	// -----------------------------------------------------------------
	// Evento de actualizacao
	// -----------------------------------------------------------------
	void on_update(String colname, int row, String v, String x) {
		// Only a change to the code column does anything here: the code is looked up in column 0
		// of CTabelas.Cae and its column 1 becomes the row's description.
		if (colname.equals("cae")) {
			// Obter a designacao
			String design = CTabelas.Cae.lookup(0, v, 1);
			setColValue("cae_d", row, design);
		}
	}

	CHValid_Grp validar(CHValid_Grp err_list, String err_text) {

		if (err_list == null)
			err_list = new CHValid_Grp(this, err_text);

		// One mask character per column: the code and the percentage are required, the description
		// is not.
		String mask = "R-R";

		for (int i = 0; i < dados.size(); i++) {
			// Validacoes de campos obrigatorios
			TabError[] e = isIncompletAll(i, mask);
			for (int ii = 0; e != null && ii < e.length; ii++)
				err_list.add_msg(new CHValid_Msg(e[ii]));
		}

		if (!isUnique("cae"))
			err_list
					.add_msg(new CHValid_Msg("unique", "Não podem existir CAE's repetidas"));

		// The sum is compared for exact equality with 100.0, so a total that is off by any
		// fraction adds the message.
		if (getSum("perc") != 100.0)
			err_list.add_msg(new CHValid_Msg("100%", "Deve indicar as CAE's correspondentes a 100% da atividade"));

		// v_anterior starts at 100, so any first value up to 100 passes. With rows 60, 30, 10
		// nothing is added; with 30 then 60 the second row adds "(30 < 60)" and the method returns
		// at once, so only the first break is reported. Rows with an empty percentage are skipped
		// and keep the previous value.
		double v = 0, v_anterior = 100;
		int p = getColIndex("perc");
		int n = dados.size();
		for (int i = 0; i < n; i++) {
			String s = dados.elementAt(i)[p];
			if (s.length() <= 0)
				continue;
			v = Double.parseDouble(s);
			if (_lib.round(v) > _lib.round(v_anterior)) {
				err_list
						.add_msg(new CHValid_Msg("ordem", "Deve indicar as CAE's por ordem decrescente de % - ("
								+ _lib.to_format(v_anterior) + " < " + _lib.to_format(v) + ")"));
				return err_list;
			}
			v_anterior = v;
		}

		return err_list;
	}

}
