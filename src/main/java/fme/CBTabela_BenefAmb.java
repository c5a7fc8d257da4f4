package fme;

/**
 * Table of environmental benefits with nine fixed rows; only rows 1 and 5 carry an indicator the
 * user types, and "Indicador:" stands in for an empty one.
 */
class CBTabela_BenefAmb extends CBTabela {

	public String getPagina() { return pag; }

	/* variavies locais */

	Frame_RentabOp4 PAG = null;

	/* acertos */

	String pag = "RentabOp4";

	/* criar */

	CBTabela_BenefAmb() {
		tag = "BenefAmb";

		/* inicializa ponteiros */

		PAG = (Frame_RentabOp4)fmeFrame.Paginas.getPage(pag);

		// Without the page the table stays unstarted and has no columns.
		if(PAG == null) return;

		PAG.CBData_BenefAmb = this;
		started = true;

		/* cria colunas e formata */

		cols = new CHTabColModel[3];
			cols[keyCol = 0] = new CHTabColModel("benef","Benefícios Ambientais",true,true,true,null);
			cols[1] = new CHTabColModel("ind","Indicador",true,true,true,null);
			cols[2] = new CHTabColModel("nivel","Variação<br>(face à situação actual)",true,true,true,CFLib.VLD_VALOR_0);

		/* Dados ESTAticos:
		 * 
		 * Água Consumo
		 * Água Qualidade
		 * Solos Qualidade
		 * Solos Erosão 1
		 * Solos Erosão 2
		 * Solos Consumo médio de adubos
		 * 
		 * Eco-eficiência
		 * 
		 * Biodiversidade 1
		 * Biodiversidade 2
		 * */

		init_dados(9);

		setColValue("benef",0,"Água - Consumo");
		
		// indicador editavel
		setColValue("benef",1,"Água - Qualidade");

		setColValue("benef",2,"Solos - Qualidade");
		
		setColValue("benef",3,"Solos - Erosão 1");
		
		setColValue("benef",4,"Solos - Erosão 2");
		
		// indicador editavel
		setColValue("benef",5,"Solos - Consumo médio de adubos");

		setColValue("benef",6,"Eco-eficiência");
		
		setColValue("benef",7,"Biodiversidade 1");

		setColValue("benef",8,"Biodiversidade 2");

		initData();

		// initData must run before initTable so the fixed indicator texts are in place when the
		// table is shown.
		initTable(false,null);
	}

	/**
	 * Rewrites the fixed indicators and keeps whatever rows 1 and 5 already hold, so it can be
	 * called again after any edit.
	 */
	public void initData() {
		
		setColValue("ind",0,"m3/ha");
		
		// indicador (editavel)
		String indicador = getColValue("ind",1);
		// The placeholder replaces an empty value; validar tests for this exact text to flag a
		// missing indicator.
		if(indicador.equals("")) { indicador = "Indicador:" ;}
		if(indicador.equals("Indicador:")) { setColValue("ind",1,"Indicador:"); }
		else { setColValue("ind",1,indicador); }
		
		setColValue("ind",2,"% matéria orgânica no solo");
		
		setColValue("ind",3,"Número de mobilizações");
		
		setColValue("ind",4,"Redução da utilização de máquinas pesadas");
		
		// indicador (editavel)
		indicador = getColValue("ind",5);
		if(indicador.equals("")) { indicador = "Indicador:" ;}
		if(indicador.equals("Indicador:")) { setColValue("ind",5,"Indicador:"); }
		else { setColValue("ind",5,indicador); }
		
		setColValue("ind",6,"Unidade poluente/VAB gerado");
		
		setColValue("ind",7,"Espécie em via de extinção");
		
		setColValue("ind",8,"Espécie não em via de extinção");
	}
		
	/**
	 * rows is indexed by table row and needs at least as many entries as row_editable; a checked
	 * row becomes editable only when show is true.
	 */
	public void initTable(boolean show,boolean[] rows) {

		/* init handlers / table */

		init_handler(new CHTabQuadro(),PAG.getJTable_BenefAmb());

		PAG.getJTable_BenefAmb().tab = this;
		PAG.getJTable_BenefAmb().setName("BenefAmb");
		PAG.getJTable_BenefAmb().addKeyListener(new TableKeyListener(this));

		/* init columns */

		handler.width = PAG.getJScrollPane_BenefAmb().getWidth() - 21;

		handler.set_col_text(0,0.35,null);
		handler.set_col_text(1,0.45,null);
		handler.set_col_text(2,0.235,"C");
		
		((CHTabQuadro)handler).start_rows();

		/* as linhas assinaladas em rows ficam editaveis conforme show */
		
		if(rows!=null) {
			// coluna do indicador editavel se a linha 1 ou 5 estiver assinalada
			if(!rows[1] && !rows[5]) {cols[1].editable=false;} 
			// caso contrario editavel
			else if(rows[1] || rows[5]) {cols[1].editable=true;}
			// coluna do nivel editavel
			cols[2].editable = true;
			for(int i=0;i<rows.length;i++) {
				if(rows[i]) {((CHTabQuadro)handler).row_editable[i]=show;}
				else {((CHTabQuadro)handler).row_editable[i]=false;}
			}
		}
		else {cols[1].editable=false;cols[2].editable=false;}

		// The benefit names are fixed labels, so column 0 is never editable.
		cols[0].editable = false;
	}

	/* limpar dados */

	public void clear() {
		handler.stop_editing();
		if(handler instanceof CHTabQuadro) { for(int i=0;i<dados.size();i++) { clearRow(i); } }
		else { for(int i=0;i<dados.size();i++) { clearRow(i); } }
		idx_xml = -1;

		handler.j.repaint();
	}
	
	/* limpar dados */

	void clearRow(int i) {
		// Column 0 keeps its label; the other cells are emptied and each one still goes through
		// on_update.
		for(int j=0;j<cols.length;j++) {
			if(j!=0) {
				dados.elementAt(i)[j] = "";
			}
			on_update(cols[j].col_tag,i,"","");
		}
	}
	
	/* actualizar valor a seguir a uma modificação */

	void on_update(String colname,int nRow,String v,String x) {

		/* repoe os indicadores fixos; as linhas 1 e 5
		 * mantem o indicador preenchido */
		
		if(colname.equals("ind") && (nRow != 1 || nRow != 5)) {
			// Restores the fixed indicators after an edit; rows 1 and 5 keep their typed text
			// because initData reads them back.
			initData();
		}

	}

	/* validar */

	CHValid_Grp validar(CHValid_Grp err_list,String err_text) {
		if(err_list == null) {
			err_list = new CHValid_Grp(this,err_text);
		}

		// tabela vazia
		
		if(isEmpty() && CBData.BenefAmbiental.getByName("tem_cons").v.equals("1")) { 
			err_list.add_msg(new CHValid_Msg("benef","Lista vazia"));
		}

		// linhas - obrigatoriedade
		else {

			StringBuffer mask = new StringBuffer("---");

			for(int i=0;i<dados.size();i++) {

				// The returned array is indexed by row and needs at least dados.size() entries.
				boolean[] assinaladas = CBData.BenefAmbiental.linhasAssinaladas("",true);
				
				if(assinaladas[i]) {
					// The mask has one character per column; "R" in position 2 makes the level
					// required on checked rows.
					mask = new StringBuffer("--R");
				}else {
					mask = new StringBuffer("---");
				}
				
				// caso linha 1 e agua quali = 1 indicador obrigatorio
				if(i==1 && CBData.BenefAmbiental.getByName("agua_qualidade").v.equals("1")) {
					if(getColValue("ind",i).equals("Indicador:")) {
						err_list.add_msg(new CHValid_Msg("ind","Linha "+(i+1)+" incompleta: (indicador) - %o",1,1));
					}
				}

				if(i==5 && CBData.BenefAmbiental.getByName("solos_consumo").v.equals("1")) {
					if(getColValue("ind",i).equals("Indicador:")) {
						err_list.add_msg(new CHValid_Msg("ind","Linha "+(i+1)+" incompleta: (indicador) - %o",1,1));
					}
				}
					
				TabError[] e = isIncompletAll(i,mask.toString());
				for(int ii=0;e != null && ii<e.length;ii++) {
					err_list.add_msg(new CHValid_Msg(e[ii]));
				}
			}		
		}

		// devolve erros

		return err_list;
	}
}
