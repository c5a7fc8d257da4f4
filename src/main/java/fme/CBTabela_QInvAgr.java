/*
 * Drives one investment table for one stage, with etapa 1 or 2, on a Frame_QInvAgr page.
 * on_update_colunas builds its 20 column models and the grid handler, with VAT columns that depend
 * on the iva flag. on_update cascades each cell edit: description-to-code lookups, the
 * VAT-inclusive amount from refresh_row, checks of the realization month against the stage dates
 * in CBData.ProjInd, and recomputed year totals in CBData. validar gathers row-level and
 * stage-level errors into a CHValid_Grp. Shared state lives in the static CBData and CTabelas
 * objects, and the column positions are fixed, so the mask and handler indexes must match them.
 */
package fme;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import javax.swing.JComboBox;
import javax.swing.JOptionPane;

class CBTabela_QInvAgr extends CBTabela {

	public String getPagina() {
		return pag;
	}

	/**
	 * Holds the combo box returned for the location-number column (index 12), whose entries come
	 * from tab2.
	 */
	JComboBox		  cboEstabs	 = null;

	Frame_QInvAgr	  PAG		 = null;
	CBTabela		  geo		 = null;

	String			  pag		 = "QInvAgr";

	/**
	 * Selects which amount columns are active and which edit, sem_iva or montante, calls
	 * CBData.set_investimento.
	 */
	boolean			  iva		 = false;

	CTabela			  tab		 = null;
	CTabela			  tab2		 = null;
	int				  etapa;	// 1=Concepcao e adapatacao 2=divulgacao

	/**
	 * The fields are stored before the page lookup. A missing page returns before started is set,
	 * and on_update_colunas then returns at once as well.
	 */
	CBTabela_QInvAgr(String pag, String tag, CTabela tab, CTabela tab2, int etapa) {
		this.tag = tag;
		this.pag = pag;
		this.tab = tab;		// Rubricas
		this.tab2 = tab2;	// Lista de estabelecimentos
		this.etapa = etapa; // 1=Concepcao e adapatacao 2=divulgacao

		PAG = (Frame_QInvAgr) fmeFrame.Paginas.getPage(pag);
		if (PAG == null)
			return;

		PAG.CBData_QInvAgr = this;
		started = true;

		PAG.getJTable_QInvAgr().tab = this;
		PAG.getJTable_QInvAgr().setName(tag);
		PAG.getJTable_QInvAgr().addKeyListener(new TableKeyListener(this));

		// Constroi o array onde estao os dados da tabela
		//
		on_update_colunas(iva);
		// Columns are built with iva still false before the data array is sized with
		// init_dados(14).
		init_dados(14);
	}

	/**
	 * Each call replaces every column model and re-creates the handler, so it can be called again
	 * when the VAT regime changes. Columns are addressed by index in the handler calls below and
	 * by position in the mask in validar, so their order must stay fixed.
	 */
	void on_update_colunas(boolean iva) {
		// Parametrizar as colunas da tabela de investimentos ------------
		// Specify the column values
		//
		if (!started)
			return;

		this.iva = iva;
		cols = new CHTabColModel[20];
		cols[ordCol = 0] = new CHTabColModel("n_ordem", "Nº no<br>Dossier", true, false,
				true, null);
		if (etapa == 1)
			cols[1] = new CHTabColModel("design",
					"Designação <br> <b>(Concepção ou Adaptação)</b>", true, true, true, null);
		if (etapa == 2)
			cols[1] = new CHTabColModel("design",
					"Designação <br> <b>(Divulgação ou Demonstração)</b>", true, true, true, null);

		cols[2] = new CHTabColModel("rubinv", null, true, false, false, null);
		cols[3] = new CHTabColModel("rubinv_d", "Rubrica de<br>Investimento/Despesa", true,
				true, true, null);
		cols[4] = new CHTabColModel("aplic", null, true, false, false, null); // Tipo de atividade 
		cols[5] = new CHTabColModel("aplic_d", "Tipo de<br>Atividade", true, true, true, null);

		// The amount header says "without VAT" or "Total" depending on the flag.
		cols[6] = new CHTabColModel("sem_iva", (iva ? "Investimento<br>sem IVA"
				: "Investimento<br>Total"), true, true, true, CFLib.VLD_VALOR_0);
		// escalao is the hidden code behind taxa_iva. taxa_iva and montante receive iva as a
		// constructor argument, so their model changes with the flag.
		cols[7] = new CHTabColModel("escalao", null, true, true, false, null);          // Iva
		cols[8] = new CHTabColModel("taxa_iva", "Taxa<br>IVA", 2, true,
				iva, null);
		cols[9] = new CHTabColModel("montante", "Investimento<br>com IVA elegível",
				2, false, iva, CFLib.VLD_VALOR_0);

		cols[10] = new CHTabColModel("elegivel", "Investimento<br>Elegível", true, true,
				true, CFLib.VLD_VALOR_0);
		cols[11] = new CHTabColModel("residual", "Valor<br>Residual", true, true, true, CFLib.VLD_VALOR_0);

		cols[12] = new CHTabColModel("n_estab", "Nº do<br>Local", true, true, true, null);
		cols[13] = new CHTabColModel("vida", "Vida<br>Útil", true, true, true, CFLib.VLD_NUM_S);
		
		cols[14] = new CHTabColModel("unidade", null, true, true, false, null);
		cols[15] = new CHTabColModel("unidade_d", "Unidade", true, true, true, null);

		cols[16] = new CHTabColModel("quantidade", "Quant.", true, true, true, CFLib.VLD_VALOR);
		cols[17] = new CHTabColModel("calendario", "Realização<br>(aaaa-mm)", true, true, true, CFLib.VLD_ANO_MES2);
		cols[18] = new CHTabColModel("receitas", "Receitas<br>Geradas", true, true, true, CFLib.VLD_VALOR);

		cols[19] = new CHTabColModel("entfinanc", "Entidade<br>Financ.", true, true, true, null);
		cols[19].is_check = true;

		// Criar a tabela de Investimentos -------------------------------
		//
		init_handler(PAG.getJTable_QInvAgr());
		handler.width = PAG.getJScrollPane_QInvAgr().getWidth() - 21;

		handler.set_col_text(0, 0.075, "C");
		handler.set_col_text(1, 0.35, null);
		handler.set_col_comboS(3, 0.28, null, tab, 1, 680);
		handler.set_col_comboS(5, 0.25, null, CTabelas.Tipo_Actividade, 1, 0);
		handler.set_col_text(6, 0.15, "R");
		// The VAT-rate combo and the montante column are set on the handler only when iva is true.
		if (iva)
			handler.set_col_comboS(8, 0.075, "C", CTabelas.Iva, 1, 0);
		if (iva) {
			handler.set_col_text(9, 0.15, "R");
		}
		handler.set_col_text(10, 0.15, "R");
		handler.set_col_text(11, 0.15, "R");
		
		cboEstabs = handler.set_col_comboD(12, 0.075, "C", tab2, 0, 200);
		handler.set_col_text(13, 0.15, "C");
		handler.set_col_check(14, 0.07);		
		handler.set_col_comboS(15, 0.14, null, CTabelas.UniExp, 1, 120);
		handler.set_col_text(16, 0.12, "R");
		handler.set_col_text(17, 0.1, "C");
		handler.set_col_text(18, 0.1, "R");		
		handler.set_col_check(19, 0.1);

		//--------------------------------------------------------------
		if (CBData.QInvAgr == null)
			return;
		for (int i = 0; i < dados.size(); i++)
			refresh_row(i);

	}

	/**
	 * Writes montante from sem_iva. Without iva it is a copy of sem_iva. With iva, an empty
	 * escalao blanks it and an empty sem_iva stays empty. Example: sem_iva 1000, a looked-up rate
	 * of 23, regime_iva "2" and pro_rata 40 give rata 0.4 and 1000 × (1 + 0.23 × 0.6) = 1138.
	 */
	void refresh_row(int nRow) {
		// actualiza o montante com iva
		String montante = getColValue("sem_iva", nRow);

		if (iva) {

			String escalao = getColValue("escalao", nRow);

			if (escalao.length() == 0)
				montante = "";
			else
			if (montante.length() != 0) {
				String taxa_iva = CTabelas.Iva.lookup(0, escalao, 1);
				double valor = Double.parseDouble(montante);
				double taxa = 0;
				// When the looked-up rate fails _lib.is_value, taxa stays 0 and montante equals
				// sem_iva.
				if (_lib.is_value(taxa_iva, ' ', ' '))
					taxa = _lib.to_double(taxa_iva);

				// 		tratar da pro rata -----------------------------------------------------------
				double rata = 0;
				// Pro rata applies only when regime_iva is "2". The stored percentage is divided
				// by 100.
				if (CBData.RegimeIva.getByName("regime_iva").v.equals("2"))
					rata = CBData.RegimeIva.getByName("pro_rata").valueAsDouble() / 100;

				montante = _lib.to_number(valor * (1 + (taxa / 100) * (1 - rata)));
			}
		}
		setColValue("montante", nRow, montante);
	}

	/**
	 * Fills the activity-type combo for one row. It clears the GenEspF1 filter when the row's
	 * rubric has "M" in column 2 of DespAgr, and clears the combo otherwise, then populates it
	 * with the row's current aplic code.
	 */
	void _filter_populate_aplic(SteppedComboBox cboFiltered, int row) {

		String rubinv = getColValue("rubinv", row);
		String aplic = getColValue("aplic", row);

		if (rubinv.length() != 0 && CTabelas.DespAgr.lookup(0, rubinv, 2).equals("M"))
			// Caso o código de rubrica obtido da tabela da rubricas de inv e desp geral for licença (M) mostra todas as aplicações
			CTabelas.GenEspF1.clear_filter();

		else
			// Caso contrario limpa o combo
			CTabelas.GenEspF1.clear_combo();

		// Actualizar o conteudo do combobox
		//
		CTabelas.GenEspF1._populateComboBox(cboFiltered, aplic);

	}

	/**
	 * The extra work runs only when the base class actually deleted a row, so the totals stop
	 * counting it.
	 */
	boolean on_del_row() {
		if (!super.on_del_row())
			return false;

		analisar();
		CBData.updateYearTotals();
		CBData.updateInvYearTotals();
		return true;
	}

	/**
	 * After a successful copy the year totals are recomputed. analisar is not called on this path.
	 */
	boolean on_copy_row() {
		if (!super.on_copy_row())
			return false;

		CBData.updateYearTotals();
		CBData.updateInvYearTotals();
		return true;
	}

	/**
	 * Scans each row's rubric code and sets local flags by range: 95 for electrific; 100–119, 120
	 * and 130–159 for barragens; 250–329 for construcoes. Empty codes are skipped, and a
	 * non-numeric code throws NumberFormatException from Integer.parseInt.
	 */
	void analisar() {
		String construcoes = "", electrific = "", barragens = "";
		int c = getColIndex("rubinv");
		for (int i = 0; i < dados.size(); i++) {
			String[] row = dados.elementAt(i);
			if (row[c].length() <= 0)
				continue;
			int cod = Integer.parseInt(row[c]);
			if (cod == 95)
				electrific = "1";
			if (cod >= 100 && cod < 120)
				barragens = "1";
			if (cod == 120)
				barragens = "1";
			if (cod >= 130 && cod < 160)
				barragens = "1";
			if (cod >= 250 && cod < 330)
				construcoes = "1";
		}
	}

	// -----------------------------------------------------------------
	// Evento de actualizacao
	// -----------------------------------------------------------------
	void on_update(String colname, int nRow, String v, String x) {
		// The base class handles the edit first, and then this method runs the cascades.
		super.on_update(colname, nRow, v, x);

		if (colname.equals("rubinv_d")) {
			// Obter o codigo
			String rubinv = CTabelas.Rubricas1.lookup(1, v, 0);
			if (!rubinv.equals(getColValue("rubinv", nRow))) {
				setColValue("rubinv", nRow, rubinv);
				updateValue("rubinv_d", nRow, v);
			}
		}

		if (colname.equals("aplic_d")) {
			// Obter o codigo
			String aplic = CTabelas.GenEsp.lookup(1, v, 0);
			setColValue("aplic", nRow, aplic);
		}

		// Without iva the investment total is pushed from here. With iva it is pushed only from
		// the montante branch below.
		if (colname.equals("sem_iva")) {
			refresh_row(nRow);
			if (!iva)
				CBData.set_investimento(iva);
		}

		if (colname.equals("montante")) {
			if (iva)
				CBData.set_investimento(iva);
		}

		// escalao and taxa_iva are kept in step both ways through the Iva table, and each change
		// recomputes montante.
		if (colname.equals("escalao")) {
			// Obter a taxa de iva
			String taxa_iva = CTabelas.Iva.lookup(0, v, 1);
			setColValue("taxa_iva", nRow, taxa_iva);
			refresh_row(nRow);
		}

		if (colname.equals("taxa_iva")) {
			// Obter o escalao
			String escalao = CTabelas.Iva.lookup(1, v, 0);

			setColValue("escalao", nRow, escalao);
			refresh_row(nRow);
		}

		if (colname.equals("unidade_d")) {
			// Obter a designacao
			String unidade = CTabelas.UniExp.lookup(1, v, 0);
			setColValue("unidade", nRow, unidade);
		}

		// The month check is skipped while XML is being read, when the table is empty and when the
		// value was cleared.
		if (!CBData.reading_xml && colname.equals("calendario") && !isEmpty()
				&& !v.equalsIgnoreCase("")) {
						
			// dt1 and dt2 default to the current time. The tag chooses the stage: "QInvAgr" reads
			// the conce_ dates and "QInvAgr3" reads the divulg_ dates. A parse failure is only
			// printed, and the dates keep their defaults.
			DateFormat data = new SimpleDateFormat("yyyy-MM");			
			Date dt = new Date();
			Date dt1 = new Date();
			Date dt2 = new Date();
			boolean gestao = false;
			
			if (CBData.ambito.contains("G")) {
				gestao = true;
			}

			try {
				dt = data.parse(getColValue(colname, nRow));
				if (tag.equalsIgnoreCase("QInvAgr")) {
					if (!CBData.ProjInd.getByName("conce_inicio").isEmpty()) {
						dt1 = data.parse(CBData.ProjInd.getByName("conce_inicio").v);
					}
					if (!CBData.ProjInd.getByName("conce_fim").isEmpty()) {
						dt2 = data.parse(CBData.ProjInd.getByName("conce_fim").v);
					}
				}
				if(tag.equalsIgnoreCase("QInvAgr3")){
					if (!CBData.ProjInd.getByName("divulg_inicio").isEmpty()) {
						dt1 = data.parse(CBData.ProjInd.getByName("divulg_inicio").v);
					}
					if (!CBData.ProjInd.getByName("divulg_fim").isEmpty()) {
						dt2 = data.parse(CBData.ProjInd.getByName("divulg_fim").v);
					}
				}
			} catch (ParseException e) {
				e.printStackTrace();
			}

			// If the chosen stage lacks a start or end date, an error dialog is shown and the cell
			// is blanked instead of being compared.
			if ((tag.equalsIgnoreCase("QInvAgr") && 
					(CBData.ProjInd.getByName("conce_inicio").isEmpty() || CBData.ProjInd.getByName("conce_fim").isEmpty()))
						|| (tag.equalsIgnoreCase("QInvAgr3") &&
								(CBData.ProjInd.getByName("divulg_inicio").isEmpty() || CBData.ProjInd.getByName("divulg_fim").isEmpty()))) {
				JOptionPane.showMessageDialog(null,
						"Preencher em primeiro as Datas de Início e Termo da Etapa respectiva.",
						"Erro", JOptionPane.ERROR_MESSAGE);
				setColValue(colname, nRow, "");
			}
			else {
				// A month one before the start month is accepted and two months before is
				// rejected, because the bound is the start minus one month.
				Calendar antes = Calendar.getInstance(); antes.setTime(dt1); antes.add(Calendar.MONTH, -1);	// a realização pode ser um mês antes do início
				if (dt.before(antes.getTime())) {
					JOptionPane
						.showMessageDialog(
								null,
								"A Data inserida não pode ser anterior à Data de Início da Etapa respectiva.",
								"Erro", JOptionPane.ERROR_MESSAGE);
					setColValue(colname, nRow, "");
				}
				// Both bound checks can fire on one edit, and each blanks the cell.
				if (dt.after(dt2)) {
					JOptionPane
						.showMessageDialog(
								null,
								"A Data inserida não pode ser posterior à Data de Termo da Etapa respectiva.",
								"Erro", JOptionPane.ERROR_MESSAGE);
					setColValue(colname, nRow, "");
				}
			}
		}
		// Only edits that change amounts, dates or the financing flag recompute the year totals.
		// Numbering and analisar run after every edit.
		if (colname.equals("entfinanc") || colname.equals("montante")
				|| colname.equals("calendario") || colname.equals("sem_iva")
				|| colname.equals("taxa_iva")) {
			CBData.updateYearTotals();
			CBData.updateInvYearTotals();
		}
		numerar();
		analisar();
	}

	
	//*********************************************************************************************************
	CHValid_Grp validar(CHValid_Grp err_list, String err_text) {

		// A null list is replaced by a new group owned by this table, so callers can chain several
		// tables into one list.
		if (err_list == null)
			err_list = new CHValid_Grp(this, err_text);
		
		
		// Stage dates and rows are cross-checked both ways for this table's stage: rows without a
		// full date range raise an error, and a date set with no rows raises one too.
		if (etapa == 2){
			if ((CBData.ProjInd.getByName("divulg_inicio").v.isEmpty() || CBData.ProjInd.getByName("divulg_fim").v.isEmpty())
				&& !isEmpty())
				err_list.add_msg(new CHValid_Msg("rubinv_d", "Foram definidos investimentos para a Etapa de Divulgação sem que fosse definida uma data para essa Etapa."));
			if ((!CBData.ProjInd.getByName("divulg_inicio").v.isEmpty() || !CBData.ProjInd.getByName("divulg_fim").v.isEmpty()) && isEmpty())
				err_list.add_msg(new CHValid_Msg("rubinv_d", "Foi definida a Etapa de Divulgação no entanto não existem investimentos associadas."));
		}
		if (etapa == 1){
			if ((CBData.ProjInd.getByName("conce_inicio").v.isEmpty() || CBData.ProjInd.getByName("conce_fim").v.isEmpty())
				&& !isEmpty())
				err_list.add_msg(new CHValid_Msg("rubinv_d", "Foram definidos investimentos para a Etapa de Concepção e Adaptação sem que fosse definida uma data para essa Etapa."));
			if ((!CBData.ProjInd.getByName("conce_inicio").v.isEmpty() || !CBData.ProjInd.getByName("conce_fim").v.isEmpty()) && isEmpty())
				err_list.add_msg(new CHValid_Msg("rubinv_d", "Foi definida a Etapa de Concepção e Adaptação no entanto não existem investimentos associadas."));
		}
		
		int	row, c, v, m;
		Calendar cc = null,dd = null;
		c = getColIndex("rubinv");
		row = getColIndex("n_estab");
		c = getColIndex("unidade");
		c = getColIndex("quantidade");
		c = getColIndex("calendario");
		v = getColIndex("elegivel");
		m = getColIndex("montante");

		// The two parts make 20 characters, one per column. Both require design, rubinv_d,
		// aplic_d, sem_iva, elegivel, n_estab, unidade_d, quantidade and calendario, and the iva
		// part adds taxa_iva and montante. vida and residual are checked separately below.
		StringBuffer	mask	=	new StringBuffer("-R-R-RR-");	// R = coluna obrigatoria
		if (iva)
			mask.append("RRR-R--RRR--");
		else
			mask.append("--R-R--RRR--");

		Date conce_inicio = CFType_Data.parse_date(CBData.ProjInd.getByName("conce_inicio").v);
		Date conce_fim = CFType_Data.parse_date(CBData.ProjInd.getByName("conce_fim").v);
		
		Date divulg_inicio = CFType_Data.parse_date(CBData.ProjInd.getByName("divulg_inicio").v);
		Date divulg_fim = CFType_Data.parse_date(CBData.ProjInd.getByName("divulg_fim").v);
		
		Date incorp_inicio = CFType_Data.parse_date(CBData.ProjInd.getByName("incorp_inicio").v);
		Date incorp_fim = CFType_Data.parse_date(CBData.ProjInd.getByName("incorp_fim").v);
		
		for (int i = 0; i < dados.size(); i++) {
			if (isRowEmpty(i))
				continue;

			String actual[] = dados.elementAt(i);

			// Verificar se a data de realizacao esta no periodo da etapa
			if (conce_inicio != null && etapa == 1 || divulg_inicio != null && etapa == 2){
				cc = Calendar.getInstance();
				if(conce_inicio != null)
					cc.setTime(conce_inicio);
				cc.add(Calendar.MONTH, -1);
				Date conc_inicio_antes = cc.getTime();
				dd = Calendar.getInstance();
				if(divulg_inicio != null)
					dd.setTime(divulg_inicio);
				dd.add(Calendar.MONTH, -1);
				Date divulg_inicio_antes = dd.getTime();
				Date realizacao = CFType_AnoMes.parse_as_date(actual[c]);
				if (etapa == 1) {
					// Rows whose rubric description contains "levantamento" or "Estudos"
					// (case-sensitive) skip the period check.
					if (!getColValue("rubinv_d", i).contains("levantamento") && !getColValue("rubinv_d", i).contains("Estudos"))
					if (conce_inicio != null && conce_fim != null && realizacao != null) {
						if (conc_inicio_antes.after(realizacao) || conce_fim.before(realizacao))
							err_list.add_msg(new CHValid_Msg("rubinv_d",
									"Linha " + (i + 1) + ": A data de realização não se encontra contida no periodo definido para a Etapa de Concepção."));
					}
				}
				else
					if (etapa == 2) {
						if (!getColValue("rubinv_d", i).contains("levantamento") && !getColValue("rubinv_d", i).contains("Estudos"))
							if (divulg_inicio != null && divulg_fim != null && realizacao != null){
								if (divulg_inicio_antes.after(realizacao) || divulg_fim.before(realizacao))
									err_list.add_msg(new CHValid_Msg("rubinv_d",
											"Linha " + (i + 1) + ": A data de realização não se encontra contida no periodo definido para a Etapa de Divulgação"));
							}
					}
			}// Fim da verificação das datas de realização

			// ------------------------------------------------------------------------------------------------
			if (getColValue("vida", i).isEmpty() && getColValue("rubinv", i).length() > 0) {
				// vida is required only for rubric codes 1 to 11 after truncation: "5" requires it
				// and "12" does not.
				int id_rubinv = (int) _lib.to_double(getColValue("rubinv", i));
				if (id_rubinv > 0 && id_rubinv < 12) {
					err_list
						.add_msg(new CHValid_Msg(new TabError(i, getColIndex("vida"), this), "Linha %L incompleta: Vida útil - %o"));
				}
			}
			// ------------------------------------------------------------------------------------------------
			if (getColValue("residual", i).isEmpty() && getColValue("rubinv", i).length() > 0) {
				int id_rubinv = (int) _lib.to_double(getColValue("rubinv", i));
				if (id_rubinv > 0 && id_rubinv < 12) {
					err_list
						.add_msg(new CHValid_Msg(new TabError(i, getColIndex("residual"), this), "Linha %L incompleta: Valor residual - %o"));
				}
			}
			// ------------------------------------------------------------------------------------------------

			// Validacoes de campos obrigatorios
			TabError	e[]	=	isIncompletAll(i, mask.toString());
			for (int ii = 0; e != null && ii < e.length; ii++)
				err_list.add_msg(new CHValid_Msg(e[ii]));

			// Both amounts are rounded before comparing. Without iva, montante mirrors sem_iva
			// through refresh_row.
			double eleg = _lib.to_double(actual[v]);
			double inv = _lib.to_double(actual[m]);
			if (_lib.round(eleg) > _lib.round(inv)) {
				// erro
				err_list
					.add_msg(new CHValid_Msg(new TabError(i, v, this), "Linha %L: o Elegível não pode ser superior ao Investimento"));
			}

			// For numbered rows with a description, the description must map back through
			// Rubricas1 to the stored rubric code, otherwise an error is added on the rubinv
			// column.
			if ((!getColValue("n_ordem",i).isEmpty()) && ( !getColValue("rubinv_d",i).isEmpty())){
				String rubinv = CTabelas.Rubricas1.lookup(1, getColValue("rubinv_d",i), 0);
				if (( rubinv.equals(getColValue("rubinv", i))) && ( !getColValue("rubinv", i).isEmpty()))
					;
				else //erro - rubrica de investimento tem que corresponder à medida
						err_list.add_msg(new CHValid_Msg(new TabError(i, getColIndex("rubinv"), this), "Linha %L: Rubrica de Investimento/Despesa - Rubrica de Investimento/Despesa não corresponde a esta Medida"));
			}
		}// fim do ciclo for linhas

		// Validar se a data de realização não é anterior a Janeiro de 2012
		Date data_base = CFType_AnoMes.parse_as_date("2012-01");
		// Every non-empty realization month, including ones in rows skipped above, must be on or
		// after the fixed base month. The error is reported on column c, which is calendario.
		Date data_base2 = CFType_AnoMes.parse_as_date("2014-12");
		Date data_temp = null;
		for(int i= 0; i < dados.size(); i++){
			if (!getColValue("calendario", i).equals("")){
				data_temp = CFType_AnoMes.parse_as_date(getColValue("calendario", i));
				if (data_temp.after(data_base) || data_base.equals(data_temp))
					;
				else
					err_list.add_msg(new CHValid_Msg(new TabError(i, c, this), "Linha %L: A data de realização tem que ser superior a Janeiro de 2012"));
				
			}
		}

		return err_list;
	}

}
