/*
 * Builds the product table on the "Rentab" page: each product has a unit, a pre-operation quantity
 * and value, and a quantity and value for every year up to the cruise year. The constructor binds
 * the table to the page and calls on_update_limites, which builds the columns, the three-row
 * grouped header and the column widths. Unit code and unit description are kept in step on every
 * edit, and rows are renumbered. Validation checks the quantity and value pairs over the `var`
 * year span.
 */
package fme;

class CBTabela_CMPC extends CBTabela {

	public String getPagina() { return pag; }

	/* variavies locais */

	Frame_Rentab PAG = null;
	String pag = "Rentab";
	/**
	 * Years between the first year and the cruise year, set in on_update_limites and passed to
	 * chkQuantValInd; stays -1 if the page is missing.
	 */
	int var = -1;

	/* criar */

	CBTabela_CMPC() {
		tag = "CMPC";

		/* inicializa ponteiros */

		PAG = (Frame_Rentab)fmeFrame.Paginas.getPage(pag);

		if(PAG == null) return;
		started = true;

		/* init table */

		PAG.getJTable_CMPC().tab = this;
		PAG.getJTable_CMPC().addKeyListener(new TableKeyListener(this));

		/* limites */

		int anoB = CFLib.VLD_ANO_CAND.ano_inicial;
		// The cruise year is nine years after the first year, so var becomes 9.
		int anoC = anoB + 10 - 1;
		on_update_limites(anoB,anoC);

		/* init table */

		init_dados(12);
	}

	void on_update_limites(int anoB,int anoC) {
		boolean fileira = CBData.no_ambito("F");
		boolean auto = CBData.no_ambito("E") && CBData.no_ambito("A");
		// The second column's heading is "Fileira" or "Comp1" depending on scope, and null when
		// neither scope applies.
		String colhdg = fileira ? "Fileira" : auto ? "Comp1" : null;

		// Returns when the page was not found, because the header and width code below use PAG.
		if(!started) return;

		var = anoC - anoB;

		/* Limites */

		cols = new CHTabColModel[27];
			// Worked count for anoC = anoB + 9: 6 leading columns, plus 9 year pairs (18), plus
			// the cruise pair, plus n_ordem, gives 27. The loop at the later years adds nothing.
			int c = 0;
			cols[c++] = new CHTabColModel("design","Designação",true,true,true,null);
			cols[c++] = new CHTabColModel("fileira",colhdg,true,true,fileira || auto,null);
			cols[c++] = new CHTabColModel("unidade",null,true,false,false,null);
			cols[c++] = new CHTabColModel("unidade_d","Unidade Física",true,true,true,null);
			cols[c++] = new CHTabColModel("quant_p","Quantidade Pré-Operação",true,true,true,CFLib.VLD_QUANT);	
			cols[c++] = new CHTabColModel("val_p","Valor Pré-Operação",true,true,true,CFLib.VLD_VALOR);	
			int n=1;
			for(int ano = anoB; ano < anoC; ano++) {
				cols[c++] = new CHTabColModel("quant_"+n,"Quantidade Ano +"+n,true,true,true,CFLib.VLD_QUANT);	
				cols[c++] = new CHTabColModel("val_"+n,"Valor Ano +"+n,true,true,true,CFLib.VLD_VALOR);	
				n++;
			}
			cols[c++] = new CHTabColModel("quant_c","Quantidade Ano Cruzeiro",true,true,true,CFLib.VLD_QUANT);	
			cols[c++] = new CHTabColModel("val_c","Valor Ano Cruzeiro",true,true,true,CFLib.VLD_VALOR);
			for(int ano = anoC+1; ano < anoB+10; ano++) {
				cols[c++] = new CHTabColModel("quant_"+n,null,false,true,false,null);	
				cols[c++] = new CHTabColModel("val_"+n,null,false,true,false,null);	
				n++;
			}
			ordCol = c;
			cols[c++] = new CHTabColModel("n_ordem",null,true,false,false,null);	

		/* Título */

		ui = new GroupableTableHeaderUI();
		ui.setH(3,PAG.getJTable_CMPC());
			// c shifts every later header column by one when the extra fileira column is shown.
			c = !fileira && !auto ? 0 : 1;
			ui.add_col(0,0,2+c,2,"Produto");
			ui.add_col(0,2,1,1,"Designação");
			if(fileira || auto) {
				ui.add_col(1,2,1,1,colhdg);	
			}
			ui.add_col(1+c,2,1,1,"Unid.Física");	
			ui.add_col(2+c,0,2,2,"Média Representativa<br>(Pré-Operação)");	
			ui.add_col(2+c,2,1,1,"Quantidade");	
			ui.add_col(3+c,2,1,1,"Valor Unitário");	
			c = 4+c;
			// "Pós-Operação" spans one quantity/value pair per year, including the cruise year: 2
			// × (9 + 1) = 20 columns.
			ui.add_col(c,0,2*(anoC-anoB+1),1,"Pós-Operação");	
			n=1;
			for(int ano = anoB; ano < anoC; ano++) {
			ui.add_col(c,1,2,1,"Ano +"+n);
			ui.add_col(c++,2,1,1,"Quantidade");	
			ui.add_col(c++,2,1,1,"Valor Unitário");	
				n++;
			}
			ui.add_col(c,1,2,1,"Ano Cruzeiro");	
			ui.add_col(c++,2,1,1,"Quantidade");	
			ui.add_col(c++,2,1,1,"Valor Unitário");	
		PAG.getJTable_CMPC().getTableHeader().setUI(ui);

		// fim

		init_handler(PAG.getJTable_CMPC());

		handler.width = PAG.getJScrollPane_CMPC().getWidth() - 21;
			c = !fileira && !auto ? 0 : 1;
			// The designation column gets 0.060 narrower when the extra column is shown.
			handler.set_col_text(0,0.35-c*0.060,null);
			handler.set_col_check(1,0.060);
			handler.set_col_comboS(3,0.100,null,CTabelas.UniCMPC,1,80);
			handler.set_col_text(4,0.140,"R");
			handler.set_col_text(5,0.140,"R");

			c = 6;
			// The loop includes anoC, so it sizes the nine year pairs and the cruise pair, columns
			// 6 to 25.
			for(int ano = anoB; ano <= anoC; ano++) {
			handler.set_col_text(c++,0.140,"R");
			handler.set_col_text(c++,0.140,"R");
			}
	}

	/* actualizar valor a seguir a uma modificação */

	void on_update(String colname,int nRow,String v,String x) {
		// Code and description are kept matched through UniCMPC: column 0 holds the code and
		// column 1 the description, so an edit to either one rewrites the other.
		if(colname.equals("unidade")) {
			String unidade_d = CTabelas.UniCMPC.lookup(0,v,1);
			setColValue("unidade_d",nRow,unidade_d);
		}
		if(colname.equals("unidade_d")) {
			String unidade = CTabelas.UniCMPC.lookup(1,v,0);
			setColValue("unidade",nRow,unidade);
		}

		numerar();
	}

	/* validar */

	CHValid_Grp validar(CHValid_Grp err_list,String err_text) {
		if(err_list == null) {
			err_list = new CHValid_Grp(this,err_text);
		}

		// quant/val

		chkQuantValInd(err_list,true,var);

		// fim

		return err_list;
	}
}
