/*
 * Maintains the investment table for the incorporation stage of the QInvAgr page. The constructor
 * attaches it to the page's JTable, on_update_colunas lays out eighteen columns whose VAT columns
 * depend on the iva flag, and on_update reacts to each edited cell. Edits keep code and
 * description columns in step through lookup tables, recompute the VAT-inclusive amount in
 * refresh_row, check realization months against the stage dates held in CBData.ProjInd, and
 * refresh CBData's yearly totals. validar later walks every row and collects missing required
 * cells, date conflicts and amount conflicts into a CHValid_Grp.
 */
package fme;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import javax.swing.JComboBox;
import javax.swing.JOptionPane;

class CBTabela_QInvAgr3 extends CBTabela {

	@Override
	public String getPagina() {
		return pag;
	}

	/**
	 * Editor combo of the n_estab column, filled from tab2 in on_update_colunas.
	 */
	JComboBox cboEstabs = null; 

	/**
	 * Page that hosts the table; stays null if the page did not exist at construction time.
	 */
	Frame_QInvAgr PAG = null; 
	CBTabela geo = null; 
	String pag = "QInvAgr"; 
	/**
	 * When true, taxa_iva and montante are shown and edited, and montante adds VAT to sem_iva;
	 * when false, montante simply mirrors sem_iva.
	 */
	boolean iva = false;
	/**
	 * Source table for the rubinv_d combo; tab2 feeds the n_estab combo.
	 */
	CTabela tab = null;
	CTabela tab2 = null;
	int etapa = 0;
	
	CBTabela_QInvAgr3(String pag, String tag, CTabela tab, CTabela tab2, int etapa) {
		super();
		this.tag = tag;
		this.pag = pag;

		this.tab = tab;
		this.tab2 = tab2;
		this.etapa = etapa;
		
		PAG = (Frame_QInvAgr)fmeFrame.Paginas.getPage(pag);
		// ainda não está pronto para ele fazer o trabalho
		if (PAG==null) return;

		// Registers this table on the page so the page can reach it.
		PAG.CBData_QInvAgr3 = this;

		// Must be set before on_update_colunas, which returns at once while started is false.
		started = true; 
		PAG.getJTable_QInvAgr().tab = this;
		PAG.getJTable_QInvAgr().setName(tag);
		PAG.getJTable_QInvAgr().addKeyListener(new TableKeyListener(this));
		
		on_update_colunas(iva);
		
		init_dados(14); 
    }


	void on_update_colunas(boolean iva) {
		if (!started) return;
		
		this.iva = iva; 

		// Column positions fixed here are the indexes used by the handler calls below and by the
		// required-column mask in validar, so all three must change together.
		cols = new CHTabColModel[18]; ordCol = 0;

		int ncol = 0;
		
		cols[ncol++] = new CHTabColModel("n_ordem", "Nº no<br>Dossier", true, false, true, null);
		cols[ncol++] = new CHTabColModel("design", "Designação <br> <b>(Incorporação)</b>", true, true, true, null);
		cols[ncol++] = new CHTabColModel("rubinv", null, true, false, false, null);
		cols[ncol++] = new CHTabColModel("rubinv_d", "Rubrica de<br>Investimento/Despesa", true, true, true, null);
		// The same sem_iva column is titled without VAT or as the total, depending on iva.
		cols[ncol++] = new CHTabColModel("sem_iva", iva ? "Investimento<br>sem IVA" : "Investimento<br>Total", true, true, true, CFLib.VLD_VALOR_0);
		cols[ncol++] = new CHTabColModel("escalao", null, true, true, false, null);
		cols[ncol++] = new CHTabColModel("taxa_iva", "Taxa<br>IVA", 2, true, iva, null);
		cols[ncol++] = new CHTabColModel("montante", "Investimento<br>com IVA elegível", 2, false, iva, CFLib.VLD_VALOR_0);
		cols[ncol++] = new CHTabColModel("elegivel", "Investimento<br>Elegível", true, true, true, CFLib.VLD_VALOR_0);
		cols[ncol++] = new CHTabColModel("residual", "Valor<br>Residual", true, true, true, CFLib.VLD_VALOR_0);

		cols[ncol++] = new CHTabColModel("n_estab", "Nº do<br>Local", true, true, true, null);

		cols[ncol++] = new CHTabColModel("vida", "Vida<br>Útil", true, true, true, CFLib.VLD_NUM_S);
		cols[ncol++] = new CHTabColModel("unidade", null, true, true, false, null);
		cols[ncol++] = new CHTabColModel("unidade_d", "Unidade", true, true, true, null);
		cols[ncol++] = new CHTabColModel("quantidade", "Quant.", true, true, true, CFLib.VLD_VALOR);
		cols[ncol++] = new CHTabColModel("calendario", "Realização<br>(aaaa-mm)", true, true, true, CFLib.VLD_ANO_MES2);
		cols[ncol++] = new CHTabColModel("receitas", "Receitas<br>Geradas", true, true, true, CFLib.VLD_VALOR);
		cols[ncol++] = new CHTabColModel("entfinanc", "Entidade<br>Financ.", true, true, true, null);
		// Only the last column, entfinanc, is marked as a check column in the model.
		cols[ncol-1].is_check = true;
		
		init_handler(PAG.getJTable_QInvAgr());
		
		handler.width = PAG.getJScrollPane_QInvAgr().getWidth() - 21;

		// as colunas 2 e 5 são ocultas
		handler.set_col_text(0, 0.075, "C");
		handler.set_col_text(1, 0.35, null);
		handler.set_col_comboS(3, 0.28, null, tab, 1, 680);
		
		handler.set_col_text(4, 0.15, "R");
		// Columns 6 and 7 get editors only in VAT mode; without VAT their models are built but
		// left invisible and unconfigured.
		if (iva) handler.set_col_comboS(6, 0.075, "C", CTabelas.Iva, 1, 0);
		
		if (iva) handler.set_col_text(7, 0.15, "R");
		
		handler.set_col_text(8, 0.15, "R");		
		handler.set_col_text(9, 0.15, "R");
		
		cboEstabs = handler.set_col_comboD(10, 0.075, "C", tab2, 0, 200);

		handler.set_col_text(11, 0.15, "C");
		handler.set_col_check(12, 0.07);
		handler.set_col_comboS(13, 0.14, null, CTabelas.UniExp, 1, 120);
		handler.set_col_text(14, 0.12, "R");
		handler.set_col_text(15, 0.1, "C");
		handler.set_col_text(16, 0.1, "R");
		handler.set_col_check(17, 0.1);
		
		// Rows are recomputed only once CBData.QInvAgr exists, so a rebuild after switching iva
		// refreshes every row's montante.
		if (CBData.QInvAgr == null) return;
		for (int i=0; i<dados.size(); i++) refresh_row(i);
	}

	/**
	 * Derives montante from sem_iva: with VAT, montante = sem_iva × (1 + taxa/100 × (1 − rata)),
	 * e.g. 1000 at taxa 23 with a pro rata of 40 gives 1000 × (1 + 0.23 × 0.6) = 1138.
	 */
	void refresh_row(int nRow) {
		String montante = this.getColValue("sem_iva", nRow);
		if (iva) {
			String escalao = this.getColValue("escalao", nRow);
			// Without a VAT bracket no rate is known, so montante is cleared rather than computed.
			if (escalao.length()==0) montante = "";
			else if (montante.length()!=0) {
				String taxa_iva = CTabelas.Iva.lookup(0, escalao, 1);
				double valor = Double.parseDouble(montante);
				
				double taxa = 0;
				// A rate that is not a value leaves taxa at 0, making montante equal to sem_iva
				// when no pro rata applies.
				if (_lib.is_value(taxa_iva, ' ', ' ')) taxa = _lib.to_double(taxa_iva);
				
				double rata = 0;
				
				// Only VAT regime "2" applies the pro rata percentage; any other regime leaves
				// rata at 0 so the full VAT is added.
				if (CBData.RegimeIva.getByName("regime_iva").v.equals("2")) {
					rata = CBData.RegimeIva.getByName("pro_rata").valueAsDouble()/100;
				}
				montante = _lib.to_number(valor * (1 + taxa/100. * (1-rata) ));
			}
		}
		// In non-VAT mode this copies sem_iva unchanged into montante.
		this.setColValue("montante", nRow, montante);
	}

	/**
	 * Refills the filtered combo for aplic: when the row's rubinv maps to "M" in column 2 of
	 * DespAgr, the GenEspF1 filter is cleared; otherwise the combo is cleared. The current aplic
	 * is then passed as the selection.
	 */
	void _filter_populate_aplic(SteppedComboBox cboFiltered, int row) {
		String rubinv = this.getColValue("rubinv", row);
		
		String aplic = this.getColValue("aplic", row);
		
		if (rubinv.length()!=0 && CTabelas.DespAgr.lookup(0, rubinv, 2).equals("M")) CTabelas.GenEspF1.clear_filter();
		else CTabelas.GenEspF1.clear_combo();
		
		CTabelas.GenEspF1._populateComboBox(cboFiltered, aplic);
	}
	
	/**
	 * After a successful delete, yearly totals are recomputed because the removed row no longer
	 * counts; a failed delete changes nothing.
	 */
	@Override
	boolean on_del_row() {
		if (!super.on_del_row()) return false; 
		analisar();
		CBData.updateYearTotals();
		CBData.updateInvYearTotals();
		return true;
	}

	@Override
	boolean on_copy_row() {
		if (!super.on_copy_row()) return false; 
		CBData.updateYearTotals();
		CBData.updateInvYearTotals();
		return true;
	}	

	/**
	 * Scans the rubinv codes of all rows, classifying them by numeric range.
	 */
	void analisar() {
		String construcoes = "", electrific = "", barragens = "";
		
		int c = getColIndex("rubinv");
		
		for (int i=0; i<dados.size(); i++) {
			String[] row = dados.elementAt(i);
			// Empty codes are skipped before Integer.parseInt, which would throw on an empty
			// string.
			if (!(row[c].length()>0)) continue;			
			int cod = Integer.parseInt(row[c]);
			
			if (cod==95) electrific = "1";
			if (cod>=100 && cod<120) barragens = "1";
			if (cod==120) barragens = "1";
			if (cod>=130 && cod<160) barragens = "1";

			if (cod>=250 && cod<330) construcoes = "1";
		}
	}
	
	@Override
	void on_update(String colname, int nRow, String v, String x) {

		super.on_update(colname, nRow, v, x);
		
		// Maps the chosen description to its code through Rubricas1; the description is stored
		// again only when the code actually changes.
		if (colname.equals("rubinv_d")) {
			String rubinv = CTabelas.Rubricas1.lookup(1, v, 0);
			if (!rubinv.equals(getColValue("rubinv", nRow))) {
				setColValue("rubinv", nRow, rubinv);
				updateValue("rubinv_d", nRow, v);
			}
		}
	
		if (colname.equals("aplic_d")) {
			String aplic = CTabelas.GenEsp.lookup(1, v, 0);
			setColValue("aplic", nRow, aplic);
		}

		// Editing sem_iva recomputes montante; without VAT, sem_iva is the figure passed on to the
		// investment total.
		if (colname.equals("sem_iva")) {
			refresh_row(nRow);
			if (!iva) CBData.set_investimento(iva);
		}

		// In VAT mode montante is the figure that feeds the investment total.
		if (colname.equals("montante") && iva) CBData.set_investimento(iva);		
		
		// escalao and taxa_iva are kept paired through the Iva table in both directions, and each
		// change recomputes montante.
		if (colname.equals("escalao")) {			
			String taxa_iva = CTabelas.Iva.lookup(0, v, 1);
			setColValue("taxa_iva", nRow, taxa_iva);
			refresh_row(nRow);
		}
	
		if (colname.equals("taxa_iva")) {			
			String escalao = CTabelas.Iva.lookup(1, v, 0);
			setColValue("escalao", nRow, escalao);
			refresh_row(nRow);
		}
		
		if (colname.equals("unidade_d")) {			
			String unidade = CTabelas.UniExp.lookup(1, v, 0);
			setColValue("unidade", nRow, unidade);
		}
		
		if (colname.equals("entfinanc")) {
			CBData.isFinanciado();
		}
	
		// The realization month is checked only on interactive edits, not while reading XML, and
		// only for a non-empty value in a non-empty table.
		if (
			colname.equals("calendario") && 
			!CBData.reading_xml &&
			colname.equals("calendario") &&
			!isEmpty() &&
			!v.equalsIgnoreCase("")
		) {
			DateFormat data = new SimpleDateFormat("yyyy-MM");
			Date dt = new Date();
			Date dt1 = new Date();
			Date dt2 = new Date();
			
			// A parse failure is only printed, leaving the affected date at the current time.
			try {
				dt = data.parse(this.getColValue(colname, nRow));
				if(!CBData.ProjInd.getByName("incorp_inicio").isEmpty()){
					dt1 = data.parse(CBData.ProjInd.getByName("incorp_inicio").v);
				}
				if(!CBData.ProjInd.getByName("incorp_fim").isEmpty()){
					dt2 = data.parse(CBData.ProjInd.getByName("incorp_fim").v);
				}
				
			} catch (ParseException e) {
				e.printStackTrace();
			}
			
			// Without both stage dates no window exists, so the entry is rejected and cleared.
			if(CBData.ProjInd.getByName("incorp_inicio").isEmpty() || CBData.ProjInd.getByName("incorp_fim").isEmpty()){
				JOptionPane.showMessageDialog(null,"Preencher em primeiro as Datas de Início e Termo da Etapa respectiva.", "Erro", JOptionPane.ERROR_MESSAGE);
				this.setColValue(colname, nRow, "");
			}
			else{
				// The accepted window runs from one month before the stage start up to the stage
				// end; a stage starting in month M accepts month M − 1 but not M − 2.
				Calendar antes = Calendar.getInstance(); antes.setTime(dt1); antes.add(Calendar.MONTH, -1);	// a realização pode ser um mês antes do início
				if(dt.before(antes.getTime())){
					JOptionPane.showMessageDialog(null,"A Data inserida não pode ser anterior à Data de Início da Etapa respectiva.", "Erro", JOptionPane.ERROR_MESSAGE);
					this.setColValue(colname, nRow, "");
				}
				if(dt.after(dt2)){
					JOptionPane.showMessageDialog(null,"A Data inserida não pode ser posterior à Data de Conclusão da Etapa respectiva.", "Erro", JOptionPane.ERROR_MESSAGE);
					this.setColValue(colname, nRow, "");
				}
			} 
		}
		// Only columns that affect amounts, financing or timing trigger the yearly total refresh.
		if (colname.equals("entfinanc") || colname.equals("montante") || colname.equals("calendario") || colname.equals("sem_iva") || colname.equals("taxa_iva")) {
			CBData.updateYearTotals();
			CBData.updateInvYearTotals();
		}
		
		
		
		// Numbering and analysis run after every edit, whatever the column.
		numerar();
		analisar();
	}

	/**
	 * Collects validation messages into err_list, creating it when null, and returns it so callers
	 * can chain several tables into one group.
	 */
	CHValid_Grp validar(CHValid_Grp err_list, String err_text) {
		if (err_list==null) err_list = new CHValid_Grp(this, err_text); 
		
		// Rows without stage dates and stage dates without rows are each reported once for the
		// whole table.
		if((CBData.ProjInd.getByName("incorp_inicio").v.isEmpty() || CBData.ProjInd.getByName("incorp_fim").v.isEmpty())
				&& !isEmpty()
		){
			err_list.add_msg(new CHValid_Msg("rubinv_d","Foram definidos investimentos para a Etapa de Incorporação sem que "
					+ "fosse definida uma data para essa Etapa.")); 	
		}
		
		if((!CBData.ProjInd.getByName("incorp_inicio").v.isEmpty() || !CBData.ProjInd.getByName("incorp_fim").v.isEmpty())
				&& isEmpty()
		){
			err_list.add_msg(new CHValid_Msg("rubinv_d","Foi definida a Etapa de Incorporação no entanto não "
					+ "existem investimentos associadas.")); 	
		}
		
		Date incorp_inicio_antes = null;

		int c0 = getColIndex("rubinv");
		int c2 = getColIndex("n_estab");
		int c3 = getColIndex("unidade");
		int c4 = getColIndex("quantidade");
		
		int c5 = getColIndex("calendario");
		int v = getColIndex("elegivel");
		int m = getColIndex("montante");
		
		// máscara das colunas obrigatórias (por índice), conforme o IVA
		StringBuffer mask = new StringBuffer("-R-RR-");
		// One character per column index: 'R' marks a required cell. The common prefix requires
		// design, rubinv_d and sem_iva; VAT mode also requires taxa_iva and montante, and both
		// modes require elegivel, n_estab, unidade_d, quantidade and calendario.
		if (iva) {
			mask.append("RRR-R--RRR--");
		} else {
			mask.append("--R-R--RRR--");
		}
		
		Date incorp_inicio, incorp_fim;
		
		Date conce_inicio = CFType_Data.parse_date(CBData.ProjInd.getByName("conce_inicio").v);
		Date conce_fim = CFType_Data.parse_date(CBData.ProjInd.getByName("conce_fim").v);
		Date divulg_inicio = CFType_Data.parse_date(CBData.ProjInd.getByName("divulg_inicio").v);
		Date divulg_fim = CFType_Data.parse_date(CBData.ProjInd.getByName("divulg_fim").v);
		incorp_inicio = CFType_Data.parse_date(CBData.ProjInd.getByName("incorp_inicio").v);
		incorp_fim = CFType_Data.parse_date(CBData.ProjInd.getByName("incorp_fim").v);
		
		for (int i=0; i<dados.size(); i++) {
			if (isRowEmpty(i)) continue;
		
			String[] row = dados.elementAt(i);
			
			// vida útil e valor residual obrigatórios para as rubricas 1 a 11
			if (this.getColValue("vida", i).isEmpty() && this.getColValue("rubinv", i).length() > 0) {
				// The code is compared numerically, so only rubrics 1 to 11 demand vida and
				// residual.
				int id_rubinv = (int)_lib.to_double(this.getColValue("rubinv", i));
				if ((id_rubinv > 0) && (id_rubinv < 12)) err_list.add_msg(new CHValid_Msg(new TabError(i, getColIndex("vida"), this), "Linha %L incompleta: Vida ùtil - %o")); 
			}

			if (this.getColValue("residual", i).isEmpty() && this.getColValue("rubinv", i).length() > 0) {
				int id_rubinv = (int)_lib.to_double(this.getColValue("rubinv", i));
				if ((id_rubinv > 0) && (id_rubinv < 12)) err_list.add_msg(new CHValid_Msg(new TabError(i, getColIndex("residual"), this), "Linha %L incompleta: Valor residual - %o")); 
			}	
	

			// a realização pode ocorrer desde um mês antes do início da etapa de incorporação até ao seu fim
			if(incorp_inicio != null) {
				Calendar cc = Calendar.getInstance(); 
				cc.setTime(incorp_inicio);
				cc.add(Calendar.MONTH, -1);
				incorp_inicio_antes = cc.getTime();

				Date realizacao = CFType_AnoMes.parse_as_date(row[c5]);

				// Rows whose description contains "levantamento" or "Estudos" are exempt from the
				// stage window check.
				if(!this.getColValue("rubinv_d", i).contains("levantamento") && !this.getColValue("rubinv_d", i).contains("Estudos")){
					if((incorp_inicio!=null) && (incorp_fim!=null)){
						// Uses the same window as on_update, one month before the start up to the
						// end, but reports instead of clearing; unparsable months are not flagged
						// here.
						if (realizacao != null && (incorp_inicio_antes.after(realizacao) || incorp_fim.before(realizacao))){
							err_list.add_msg(new CHValid_Msg("rubinv_d","Linha "+(i+1)+": A data de realização não se encontra contida no periodo definido para a Etapa de Incorporação de Resultados.")); 
						}
					}
				}
			}
			
			// Each required cell left empty, per the mask, becomes its own message.
			TabError[] e = isIncompletAll(i, mask.toString());
			for (int ii=0; e!=null && ii<e.length; ii++) err_list.add_msg(new CHValid_Msg(e[ii])); 
			
			double eleg = _lib.to_double(row[v]);
			double inv = _lib.to_double(row[m]);
			// Amounts are rounded before comparing, so small floating-point differences don't flag
			// elegivel as above montante.
			if (_lib.round(eleg)>_lib.round(inv)) err_list.add_msg(new CHValid_Msg(new TabError(i, v, this), "Linha %L: o Elegível não pode ser superior ao Investimento")); 

			// Catches rows whose stored code no longer matches the code looked up from their
			// description.
			if (!this.getColValue("n_ordem", i).isEmpty() && !this.getColValue("rubinv_d", i).isEmpty()) {				
				String rubinv = CTabelas.Rubricas1.lookup(1, this.getColValue("rubinv_d", i), 0);
				if (!rubinv.equals(this.getColValue("rubinv", i)) || this.getColValue("rubinv", i).isEmpty()) 
					err_list.add_msg(new CHValid_Msg(new TabError(i, c0, this), "Linha %L: Rubrica de Investimento/Despesa - Rubrica de Investimento/Despesa não corresponde a esta Medida"));
			}
		} 
		
		Date data_base = CFType_AnoMes.parse_as_date("2012-01");
		Date data_temp = null;
		// Unlike the loop above, this pass does not skip empty rows; any non-empty month that is
		// not after the fixed base month is flagged.
		for (int i=0; i<dados.size(); i++) {
			if(!this.getColValue("calendario", i).equals("")){
				data_temp = CFType_AnoMes.parse_as_date(this.getColValue("calendario", i));
				
					if(data_temp != null && (!data_temp.after(data_base) && !data_base.equals(data_temp))){
						err_list.add_msg(new CHValid_Msg(new TabError(i, c5, this),
								"Linha %L: A data de realização tem que ser superior a Julho de 2012"));
				}
			}
			
		}
		
	 return err_list;
  }
}
