/*
 * Holds one page's agricultural costs: one row per local, sector and activity, with values for
 * pre-operation and the cruise year. The constructor registers the table with its page and builds
 * the columns through on_update_limites. Edits to the value columns push cost totals into row 3 of
 * RentabOp2 and recalculate that column. Validation checks the required cells and that each sector
 * matches the action's sector. It also counts the sectors that differ from row 0 and stores the
 * result in DadosAccaoImplementar0. The inner record holds a free-text justification of up to
 * 10000 characters.
 */
package fme;

import javax.swing.JComboBox;

class CBTabela_CustosAgr extends CBTabela {

	public String getPagina() { return pag; }

	/* variavies locais */
	CBTabela_RentAgr tab = null;
	JComboBox cboEstabs = null;
	Frame_RentAgr1 PAG = null;

	boolean tur = false;
	CBTabela ani = null;
	CTabela loc = null;

	/* acertos */

	String pag     = null;

	/* acertos */

	boolean ja = false;
	int var = -1;

	/* criar */

	CBTabela_CustosAgr(String pag,String tag, CTabela loc, CBTabela ani, CBTabela_RentAgr tab, boolean tur, boolean ja) {
		// tabelas

		this.pag = pag;
		this.tag = tag;
		this.loc = loc;
		this.ani = ani;
		this.tab = tab;

		this.tur = tur;

		/* acertos */

		this.ja = ja;

		/* inicializa ponteiros */

		PAG = (Frame_RentAgr1)fmeFrame.Paginas.getPage(pag);

		// Without the page, started stays false, so on_update_limites leaves the columns unbuilt.
		if(PAG == null) return;
		PAG.CBData_CustosAgr = this;
		started = true;

		PAG.getJTable_CustosAgr().tab = this;
		PAG.getJTable_CustosAgr().setName(tag);
		PAG.getJTable_CustosAgr().addKeyListener(new TableKeyListener(this));

		/* limites */

		int anoB = CFLib.VLD_ANO_CAND.ano_inicial;
		int anoC = anoB + 10 - 1;
		on_update_limites(anoB,anoC);

		/* init table */

		init_dados(10);
	}

	void on_update_limites(int anoB,int anoC) {

		/* Limites */

		if(!started) return;

		var = anoC - anoB;

		/* Limites */

		cols = new CHTabColModel[9];
			cols[ordCol = 0] = new CHTabColModel("n_ordem",null,true,true,false,null);
			cols[1] = new CHTabColModel("n_estab","Nº do<br>Local",true,true,true,null);
			cols[2] = new CHTabColModel("sector",null,true,false,false,null);
			cols[3] = new CHTabColModel("sector_d","Setor",true,true,true,null);
			cols[4] = new CHTabColModel("activ",null,true,false,false,null);
			cols[5] = new CHTabColModel("activ_d","Designação",true,true,true,null);
			cols[6] = new CHTabColModel("qual","Certificação",3,true,true,null);
			cols[6].is_check = true;
			cols[7] = new CHTabColModel("val_p","Pré<br>Operação",true,true,true,CFLib.VLD_VALOR_0);	
			cols[8] = new CHTabColModel("val_c","Ano<br>Cruzeiro",true,true,true,CFLib.VLD_VALOR_0);	

		/* init handler / table */

		init_handler(PAG.getJTable_CustosAgr());

		/* params colunas */

		handler.width = PAG.getJScrollPane_CustosAgr().getWidth() - 21;
			// The local combo lists column 0 of the loc table and is kept in cboEstabs.
			cboEstabs = handler.set_col_comboD(1,0.075,"C",loc,0,200);
			handler.set_col_comboS(3,0.210,null,CTabelas.SectorAgr2,1,230);
			handler.set_col_check(6,0.120);
			handler.set_col_text(7,0.200,"R");
			handler.set_col_text(8,0.120,"R");
	}
	
	/**
	 * When the row has no local, the sector combo is cleared before it is filled; the row's
	 * current sector stays selected.
	 */
	void _filter_populate_sectores(SteppedComboBox cboFiltered,int row) {
		String local  = getColValue("n_estab",row);
		String sector = getColValue("sector"  ,row);
		if(local.length() == 0) {
			CTabelas.SectAgroF1.clear_combo();
		}
		CTabelas.SectAgroF1._populateComboBox(cboFiltered,sector);
	}	

	/**
	 * Activities are filtered by the row's sector through VendeLink, or cleared when no sector is
	 * set.
	 */
	void _filter_populate_actividades(SteppedComboBox cboFiltered,int row) {
		String sector = getColValue("sector" ,row);
		String activ  = getColValue("activ"  ,row);
		if(sector.length() == 0) {
			CTabelas.ActivAgroF1.clear_combo();
		}
		else {
			CTabelas.ActivAgroF1.set_filter(CTabelas.VendeLink,sector);
		}
		CTabelas.ActivAgroF1._populateComboBox(cboFiltered,activ);
	}

	/* actualizar valor a seguir a uma modificação */

	void on_update(String colname,int nRow,String v,String x) {

		// p reflectir na subtabela e painel de analise

		if(colname.equals("val_p")) {
			// A zero total is written as an empty cell rather than "0", then the whole
			// pre-operation column of RentabOp2 is recalculated.
			CBData.RentabOp2.setColValue("pre_operacao",3,CBData.calculaCustosPreOp() == 0 ? "" : _lib.to_string(CBData.calculaCustosPreOp()));
			CBData.RentabOp2.calcula_coluna("pre_operacao");
		}

		if(colname.equals("val_c")) {
			CBData.RentabOp2.setColValue("cruz",3,CBData.calculaCustosCruz() == 0 ? "" : _lib.to_string(CBData.calculaCustosCruz()));
			CBData.RentabOp2.calcula_coluna("cruz");
		}

		if(colname.equals("n_estab")) {
		}
		if(colname.equals("sector_d")) {
			// Maps the chosen description back to its code; the code cell is written only when it
			// changes.
			String sector = CTabelas.SectorAgr2.lookup(1,v,0);
			if(!sector.equals(getColValue("sector",nRow))) {
				setColValue("sector",nRow,sector);
			}
		}

		// Rows are renumbered only when the page is in free mode.
		if(PAG.livre) numerar();
		
	}

	/* validar */

	CHValid_Grp validar(CHValid_Grp err_list,String err_text) {
		if(err_list == null) {
			err_list = new CHValid_Grp(this,err_text);
		}

		if(isEmpty()) {
			// nada a validar
		}
		else {
			// Rounding to whole numbers makes "3" and "3.0" compare as the same sector.
			double set1 = _lib.round(_lib.to_double(CBData.DadosAccaoImplementar0.getByName("sector").v),0);	//para não verificar atividade mas sim setor
			int cust = 0;
			java.util.Set<String> contados = new java.util.HashSet<String>();
			for(int i=0;i<dados.size();i++) {
				// obrigatoriedade

					String m = getMask(i);

				// incompletos

				TabError[] e = isIncompletAll(i,m.toString());
				for(int ii=0;e != null && ii<e.length;ii++) {
					err_list.add_msg(new CHValid_Msg(e[ii]));
				}
				
				// verifica se sector é igual ao preenchido na pag-7 da Acção
				double set2 = _lib.round(_lib.to_double(getColValue("sector",i)),0);
				// The error is raised only when both this row and the action have a sector and the
				// two differ.
				if(set1!=set2 && !getColValue("sector",i).isEmpty() && !CBData.DadosAccaoImplementar0.getByName("sector").isEmpty()) {
					err_list.add_msg(new CHValid_Msg("sector ","Linha "+(i+1)+" - O Setor tem de ser igual ao preenchido na página 7 da Entidade Gestora da Parceira."));
				}
				
				// verifica numero de setores diferentes
				String custo1 = getColValue("sector",0);
				// Counts distinct non-empty sectors other than row 0's. For example, the sectors
				// A, B, B, C give cust = 2.
				if(custo1.equals(getColValue("sector",i))) {
					
				}else {
					if(!getColValue("sector",i).isEmpty() && contados.add(getColValue("sector",i))) {
						cust += 1;
					}
				}
			}
			
			// When other sectors exist, only their count is kept. When all rows share row 0's
			// sector, the count is 0 and that sector is stored in sectorCustos.
			if(cust>0) {
				CBData.DadosAccaoImplementar0.getByName("num_sectorCustos").setStringValue(_lib.to_string(cust));
				CBData.DadosAccaoImplementar0.getByName("sectorCustos").setStringValue("");
			}
			if(cust==0) {
				CBData.DadosAccaoImplementar0.getByName("num_sectorCustos").setStringValue(_lib.to_string(cust));
				CBData.DadosAccaoImplementar0.getByName("sectorCustos").setStringValue(getColValue("sector",0));
			}
		}

		return err_list;
	}

	private String getMask(int nRow) {
		// Every row gets the same mask, one character per column, with R on n_estab, sector_d,
		// val_p and val_c.
		StringBuffer mask = new StringBuffer("-R-R---RR");
		return mask.toString();
	}

	/* campos locais */

	class CBRegisto_RentText extends CBRegisto {

		/* variavies locais */

		public String getPagina() { return pag; }

		Frame_RentAgr1 PAG = null;
		String pag = null;

		/* criar */

		CBRegisto_RentText(String pag,String tag) {
			this.tag = tag;
			this.pag = pag;

			PAG = (Frame_RentAgr1)fmeFrame.Paginas.getPage(pag);

			// Without the page, the text field is never registered.
			if(PAG == null) return;
			started = true;

			Campos.add(new CHCampo_TextArea("fundament",PAG.getJTextArea_Fundam(),this));
		}

		/* validar */

		CHValid_Grp validar(CHValid_Grp err_list,String err_text) {
			if(err_list == null) {
				err_list = new CHValid_Grp(this,err_text);
			}

			// regras

			if(!getByName("fundament").isEmpty() && getByName("fundament").v.length() > 10000) {
				err_list.add_msg(new CHValid_Msg("fundament","Texto demasiado extenso. Por favor, abrevie até 10000 caracteres."));
			}

			// fim

			return err_list;
		}
	}
}
