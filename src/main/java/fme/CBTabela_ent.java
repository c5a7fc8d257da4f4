/*
 * Defines the three-column entity table on the "Params" page, with a two-level header over
 * Designação and Tipo and a full-height Válido column that uses the NIF validator. Edits trigger
 * nothing, and validar adds no messages.
 */
package fme;

class CBTabela_ent extends CBTabela {
	@Override
	public String getPagina() {
		return "Params";
	}

	Frame_Params PAG = null;
	
	CBTabela_ent() {
		tag = "ent";
		PAG = (Frame_Params) fmeFrame.Paginas.getPage("Params");
		if (PAG == null)
			return;
		started = true;
		// modelo
		cols = new CHTabColModel[3]; 
		cols[0] = new CHTabColModel("Designacao", "Designação", 3, false, true,
				null);
		cols[1] = new CHTabColModel("tipo", "Tipo1", 3, false, true,
				null);
		cols[2] = new CHTabColModel("valido", "Válido", 3, false, true,
				CFLib.VLD_NIF);
		// dados
		init_dados(1);
		// jtable
		init_handler(PAG.getJTable_entidade());
		PAG.getJTable_entidade().tab = this;
		PAG.getJTable_entidade().addKeyListener(new TableKeyListener(this));
		// cabeçalho
		ui = new GroupableTableHeaderUI();
		// Five header rows: "Entidade" covers columns 0-1 in rows 0-1 above their own labels in
		// rows 2-4, while "Válido" fills all five rows.
		ui.setH(5, PAG.getJTable_entidade());
		ui.add_col(0, 0, 2, 2, "Entidade");
		ui.add_col(0, 2, 1, 3, "Designação");
		ui.add_col(1, 2, 1, 3, "Tipo");
		ui.add_col(2, 0, 1, 5, "Válido");

		PAG.getJTable_entidade().getTableHeader().setUI(ui);

		handler.width = PAG.getJScrollPane_entidade().getWidth() - 2;
		// The three shares add up to 1.0 of the width.
		handler.set_col_text(0, 0.45, "R");
		handler.set_col_text(1, 0.3, "R");
		handler.set_col_text(2, 0.25, "R");
	}

	void on_update(String tag, int row, String v) {
	}

	CHValid_Grp validar(CHValid_Grp err_list) {
		if (err_list == null)
			err_list = new CHValid_Grp(this, ""); // para tratar null
		return err_list;
	}

	private String getMask(int nRow) {
		return "";
	}
}
