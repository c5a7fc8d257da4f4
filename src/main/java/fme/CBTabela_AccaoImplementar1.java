/*
 * Backs the partnership innovation curriculum table: one row per entity, with five yes/no
 * questions. Each question is shown in a *_d column whose chosen label is translated through
 * CTabelas.SimNao and stored in the paired column with the empty header. The entity combo offers
 * distinct entity numbers from CBData.Entidades, and duplicate picks are cleared. validar demands
 * that the number of filled entity cells match CBData.Entidades before checking each row for
 * completeness.
 */
package fme;

import java.util.Vector;

import javax.swing.JOptionPane;

class CBTabela_AccaoImplementar1 extends CBTabela {

	public String getPagina() {
		return "AccaoImplementar1";
	}

	Frame_AccaoImplementar1 PAG = null;

	CBTabela_AccaoImplementar1() {
		tag = "Curriculum";
		PAG = (Frame_AccaoImplementar1) fmeFrame.Paginas
				.getPage("AccaoImplementar1");
		if (PAG == null) return;

		/****************** INICIALIZA COLUNAS ********************/
		started = true;
		cols = new CHTabColModel[11];
		cols[0] = new CHTabColModel("nEntidade",
				"<html>N.º da<br> Entidade", 3,
				true, true, null);
		cols[1] = new CHTabColModel("dep", "",
				3, true, false, null);
		cols[2] = new CHTabColModel("dep_d",
				"<html>Departamento/Núcleo <br>de I&DT",
				3, true, true, null);
		cols[3] = new CHTabColModel("part", "",
				3, true, false, null);
		cols[4] = new CHTabColModel("part_d",
				"<html>Participação em <br>Projectos de I&DT",
				3, true, true, null);
		cols[5] = new CHTabColModel("lanc", "",
				3, true, false, null);
		cols[6] = new CHTabColModel("lanc_d",
				"<html>Lançamento de Novos Produtos<br> nos últimos 3 anos",
				3, true, true, null);
		cols[7] = new CHTabColModel("inov", "",
				3, true, false, null);
		cols[8] = new CHTabColModel("inov_d",
				"<html>Outras Inovações<br> nos últimos 3 anos",
				3, true, true, null);
		cols[9] = new CHTabColModel("reg", "",
				3, true, false, null);
		cols[10] = new CHTabColModel("reg_d",
				"<html>Registo de <br>Propriedade Intelectual",
				3, true, true, null);

		init_dados(1);
		init_handler(PAG.getjTable_Curriculum());

		PAG.getjTable_Curriculum().tab = this;
		PAG.getjTable_Curriculum().addKeyListener(new TableKeyListener(this));

		handler.width = PAG.getjScrollPane_Curriculum().getWidth() - 2;
		handler.set_col_comboF(0, 0.10, "C", CTabelas.N_Entidade,1,60); // n.º da entidade
		handler.set_col_comboS(2, 0.17, "C", CTabelas.SimNao,1,100); // dep_d
		handler.set_col_comboS(4, 0.18, "C", CTabelas.SimNao,1,100); // part_d
		handler.set_col_comboS(6, 0.19, "C", CTabelas.SimNao,1,100); // lanc_d
		handler.set_col_comboS(8, 0.18, "C", CTabelas.SimNao,1,100); // inov_d
		handler.set_col_comboS(10, 0.18, "C", CTabelas.SimNao,1,100); // reg_d

	}

	void on_update(String tag, int row, String v, String x) {

		if (tag.equals("dep_d")) {
			// Translates the displayed label v with SimNao.lookup and stores the result in the
			// paired column, so both stay in step; the same pattern repeats for the four other
			// questions.
			String dep = CTabelas.SimNao.lookup(1, v, 0);
			setColValue("dep", row, dep);
		}

		if (tag.equals("part_d")) {
			String part = CTabelas.SimNao.lookup(1, v, 0);
			setColValue("part", row, part);
		}

		if (tag.equals("lanc_d")) {
			String lanc = CTabelas.SimNao.lookup(1, v, 0);
			setColValue("lanc", row, lanc);
		}

		if (tag.equals("inov_d")) {
			String inov = CTabelas.SimNao.lookup(1, v, 0);
			setColValue("inov", row, inov);
		}
		
		if (tag.equals("reg_d")) {
			String reg = CTabelas.SimNao.lookup(1, v, 0);
			setColValue("reg", row, reg);
		}

		if (tag.equals("nEntidade") && !v.equals("")) {
			boolean alreadyIn = false;
			boolean ko = false;
			// Counts rows whose entity equals v; the edited row already matches, so a second match
			// means a duplicate.
			for (int i = 0; i < dados.size(); i++)
				if (getColValue(tag, i).equals(v))
					if (alreadyIn) {
						ko = true;
						break;
					} else {
						alreadyIn = true;
					}

			if (ko) {
				javax.swing.JOptionPane.showMessageDialog(null,
						"Entidade Inválida (" + getColValue(tag, row) + ").\n"
								+ "A entidade já se encontra na tabela.",
						"Erro", javax.swing.JOptionPane.ERROR_MESSAGE);
				setColValue(tag, row, "");
			}
			return;
		}
		
	}
	
	boolean on_del_row(boolean cascade, int selectedLine) {
		// Ends any cell edit before the row count and selection are read.
		handler.stop_editing();
		int n = selectedLine;
		int m = handler.j.getRowCount();
		// -1 means no row is selected; an index at or beyond the row count is also refused, and
		// the user is told nothing was selected.
		if (n < m && n != -1) {
			Object[] options = { "   Sim   ", "   Não   " };
			// Default button is Não; with cascade set, the prompt adds a red warning that
			// associated data goes too. Returns true only when a row was actually removed.
			int q = JOptionPane.showOptionDialog(null,
					"<html>A linha seleccionada "
							+ (cascade ? "<font color='red'>e toda a informação associada</font> "
									: "")
							+ "será eliminada. Pretende continuar?</html>",
					"Apagar Linha", JOptionPane.YES_NO_OPTION,
					JOptionPane.QUESTION_MESSAGE, null, options, options[1]);
			if (q == JOptionPane.YES_OPTION) {
				del_row_at(n);
				handler.j.revalidate();
				handler.j.repaint();

				return true;
			}
		} else {
			JOptionPane.showMessageDialog(null,
					"Não seleccionou nenhuma linha na tabela!",
					"Apagar Linha", JOptionPane.INFORMATION_MESSAGE);
		}
		return false;
	}
	
	boolean on_ins_row(boolean remove_empty, int selectedRow) {
		handler.stop_editing();
		int n = selectedRow;
		// With no selection (-1) nothing is inserted and false is returned.
		if (n >= 0) {
			ins_row_at(n);
			handler.j.revalidate();
			handler.j.repaint();

			return true;
		}
		return false;
	}
	
	
	void _populate_n_entidade(SteppedComboBox cboFiltered, int i) {
		String n_entidade = getColValue("nEntidade", i);

		CTabela N_Entidade = new CTabela();
		Vector<String> locs = new Vector<String>();

		N_Entidade.dCol = 0;
		N_Entidade.cCol = 0;
		// Keeps the first Entidades row for each non-empty number, so the combo lists each entity
		// once; when Entidades is empty the table gets a fresh empty vector.
		if (!CBData.Entidades.dados.isEmpty()) {
			for (int ii = 0; ii < CBData.Entidades.dados.size(); ii++) {
				if (!CBData.Entidades.getColValue("nEntidade", ii)
						.equalsIgnoreCase("")
						&& !locs.contains((CBData.Entidades.getColValue(
								"nEntidade", ii)))) {
					N_Entidade.data_table.add(CBData.Entidades.dados
							.elementAt(ii));
					locs.add(CBData.Entidades.getColValue("nEntidade", ii));
				}
			}

		} else {
			N_Entidade.data_table = new Vector<String[]>();
		}

		N_Entidade._populateComboBox(cboFiltered, n_entidade);
	}

	CHValid_Grp validar(CHValid_Grp err_list) {
		if (err_list == null) {
			err_list = new CHValid_Grp(this,
					"Curriculum da inovação da parceria");
		}

		if (!isEmpty()) {
			int entidadesPreenchidas = 0;
			int entidades = 0;

			// Counts non-empty entity numbers in this table and in CBData.Entidades over the
			// longer of the two lists; for example three listed entities but only two filled rows
			// give 3 against 2 and the completeness message.
			for (int i = 0; i < Math.max(dados.size(), CBData.Entidades.dados.size()); i++) {
				if (!(getColValue("nEntidade", i).equals("")))
					entidadesPreenchidas++;
				if (!(CBData.Entidades.getColValue("nEntidade", i).equals("")))
					entidades++;
			}

			// On a count mismatch the per-row checks are skipped.
			if (!(entidadesPreenchidas == entidades)) {
				err_list.add_msg(new CHValid_Msg("nEntidade  ",
						"Não constam todas as Entidades na lista"));
				return err_list;
			}

			for (int i = 0; i < dados.size(); i++) {
				// Every row uses the same mask; the row index does not change it.
				String mask = getMask(i);
				TabError[] e = isIncompletAll(i, mask);
				for (int ii = 0; e != null && ii < e.length; ii++)
					err_list.add_msg(new CHValid_Msg(e[ii]));
			}
			return err_list;

		}

		// Reached only for an empty table.
		err_list.add_msg(new CHValid_Msg("nEntidade  ", "Lista vazia"));
		return err_list;
	}

	private String getMask(int nRow) {
		StringBuffer mask = new StringBuffer("R-R-R-R-R-R");

		return mask.toString();
	}
}
