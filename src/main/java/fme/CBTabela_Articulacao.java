/*
 * Backs the table on the Operacao page where the applicant ticks which programme axes and measures
 * the operation relates to. All nine columns are check boxes under a grouped header of multi-line
 * captions. Rows are inserted at the selected line, or deleted there after a confirmation, and
 * ticking a box triggers no further updates. validar flags an empty table unless the tem_cons
 * value of DadosArticulacao is "0".
 */
package fme;

import javax.swing.JOptionPane;

class CBTabela_Articulacao extends CBTabela {

	public String getPagina() {
		return "Operacao";
	}

	Frame_Operacao PAG = null;

	CBTabela_Articulacao() {
		tag = "ArtOperacao";
		PAG = (Frame_Operacao) fmeFrame.Paginas.getPage("Operacao");
		if (PAG == null)
			return;

		/****************** INICIALIZA COLUNAS ********************/
		
		started = true;
		cols = new CHTabColModel[9];
		cols[0] = new CHTabColModel("eixo11",
				"Eixo 1 - 1.1 - Inovação e desenvolvimento empresarial", 3,
				true, true, null); 
		// Each of the nine models is flagged is_check, matching the set_col_check calls below.
		cols[0].is_check=true;
		cols[1] = new CHTabColModel("eixo12",
				"Eixo 1 - 1.2 - Cooperação empresarial para o mercado e internacionalização", 3,
				true, true, null); 
		cols[1].is_check=true;
		cols[2] = new CHTabColModel("eixo13",
				"Eixo 1 - 1.3 - Promoção da competitividade florestal", 3,
				true, true, null);
		cols[2].is_check=true;
		cols[3] = new CHTabColModel("eixo14",
				"Eixo 1 - 1.4 - Valorização da produção de qualidade", 3,
				true, true, null);
		cols[3].is_check=true;
		cols[4] = new CHTabColModel("eixo42",
				"Eixo 1 - 4.2 - Informação e formação especializada", 3,
				true, true, null);
		cols[4].is_check=true;
		cols[5] = new CHTabColModel("eixo43",
				"Eixo 1 - 4.3 - Serviços de apoio ao desenvolvimento", 3,
				true, true, null);
		cols[5].is_check=true;
		cols[6] = new CHTabColModel("eixo22",
				"Eixo 2 - 2.2 - Valorização de modos de produção", 3,
				true, true, null);
		cols[6].is_check=true;
		cols[7] = new CHTabColModel("eixo23",
				"Eixo 2 - 2.3 - Gestão do espaço florestal e agro-florestal", 3,
				true, true, null);
		cols[7].is_check=true;
		cols[8] = new CHTabColModel("eixo31",
				"Eixo 3 - 3.1 - Diversificação da economia e criação de emprego", 3,
				true, true, null); 
		cols[8].is_check=true;
	
		init_dados(1);
		init_handler(PAG.getJTable_Artic());
		PAG.getJTable_Artic().tab = this; 
		PAG.getJTable_Artic().addKeyListener(new TableKeyListener(this));
		
		
		//Header
		ui = new GroupableTableHeaderUI();
		
		ui.setH(21,PAG.getJTable_Artic());
		// The Eixo/Medida caption is added first with index 0; the following nine calls add one
		// multi-line caption per column index 0 to 8, matching cols.
		ui.add_col(0,0,9,3,"<html>Eixo/Medida");
		
		ui.add_col(0,3,1,18,"<html>Eixo 1 - 1.1 - <br>Inovação e <br>desenvolvimento <br>empresarial");
		
		ui.add_col(1,3,1,18,"<html>Eixo 1 - 1.2 - <br>Cooperação empresarial para<br> o mercado e <br>internacionalização");
		
		ui.add_col(2,3,1,18,"<html>Eixo 1 - 1.3 - <br>Promoção da<br> competitividade<br> florestal");
		
		ui.add_col(3,3,1,18,"<html>Eixo 1 - 1.4 - <br>Valorização<br> da produção de <br>qualidade");
		
		ui.add_col(4,3,1,18,"<html>Eixo 1 - 4.2 - <br>Informação <br>e formação <br>especializada");
		
		ui.add_col(5,3,1,18,"<html>Eixo 1 - 4.3 - <br>Serviços <br>de apoio ao<br> desenvolvimento");
		
		ui.add_col(6,3,1,18,"<html>Eixo 2 - 2.2 - <br>Valorização <br>de modos de<br> produção");
		
		ui.add_col(7,3,1,18,"<html>Eixo 2 - 2.3 - <br>Gestão do <br>espaço florestal<br> e agro-florestal");
		
		ui.add_col(8,3,1,18,"<html>Eixo 3 - 3.1 -<br> Diversificação <br>da economia e <br>criação de emprego");
		
		PAG.getJTable_Artic().getTableHeader().setUI(ui);		
		
		// Width is taken from the scroll pane less 2, and each column is given the same 0.17 share
		// of it.
		handler.width = PAG.getJScrollPane_Articulacao().getWidth() - 2;
		handler.set_col_check(0, 0.17);
		handler.set_col_check(1, 0.17);
		handler.set_col_check(2, 0.17);
		handler.set_col_check(3, 0.17);
		handler.set_col_check(4, 0.17);
		handler.set_col_check(5, 0.17);
		handler.set_col_check(6, 0.17);
		handler.set_col_check(7, 0.17);
		handler.set_col_check(8, 0.17);
	}

	/**
	 * Left empty, so a tick changes no other column or table.
	 */
	void on_update(String tag, int row, String v) {

	}
	
	boolean on_ins_row(boolean remove_empty, int selectedRow) {
		handler.stop_editing();
		int n = selectedRow;
		// An unselected table (-1) gets no new row and false is returned.
		if (n >= 0) {
			ins_row_at(n);
			handler.j.revalidate();
			handler.j.repaint();

			return true;
		}
		return false;
	}
	
	boolean on_del_row(boolean cascade, int selectedLine) {
		handler.stop_editing();
		int n = selectedLine;
		int m = handler.j.getRowCount();
		// Deletion needs a selected index below the row count; otherwise an information dialog
		// says no row was selected and false is returned.
		if (n < m && n != -1) {
			Object[] options = { "   Sim   ", "   Não   " };
			// Não is the preselected button, and the cascade flag only adds a red line to the
			// prompt; the row goes only after Sim.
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
	
	
	CHValid_Grp validar(CHValid_Grp err_list) {
		if (err_list == null)
			err_list = new CHValid_Grp(this,
					"Articulação com outras áreas de intervenção do Programa");
		// When tem_cons equals "0" an empty table passes; any other value, including an empty one,
		// requires at least one row.
		if(isEmpty() && !CBData.DadosArticulacao.getByName("tem_cons").v.equals("0"))
			err_list
					.add_msg(new CHValid_Msg("eixo11  ", "Lista vazia"));
		return err_list;
		
	}
	

}
