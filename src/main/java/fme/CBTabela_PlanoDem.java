/*
 * Drives the demonstration-plan grid, in which each row is an activity. A row holds start and end
 * month, phase, description, type, municipality, parish, entity number and expense heading, then
 * one budget cell per year and a row total. The constructor links the instance to its page and
 * table and builds a three-year layout through on_update_limites, which rebuilds columns, grouped
 * header and editors and empties the rows. Added, inserted and deleted rows are repeated on
 * CBData.Despesas at the same index. Edits to amounts, heading or entity recompute the row total
 * and push per-entity yearly sums into the financing tables. validar and validar2 check each row
 * and its dates against the operation's dates.
 */
package fme;

import java.util.Vector;

import javax.swing.JComboBox;

class CBTabela_PlanoDem extends CBTabela {

    public String getPagina() { return pag; }

    JComboBox cboEstabs=null;
    Frame_PlanoDemonstracao PAG = null;
    String pag = null;
    /**
     * Year span minus one (anoC - anoB), set by on_update_limites; it stays -1 if the constructor
     * stops before that call.
     */
    int var = -1;

    CBTabela_PlanoDem(String pag, String tag) {
        this.pag = pag;
        this.tag = tag;

        PAG = (Frame_PlanoDemonstracao)fmeFrame.Paginas.getPage(pag);
        // If the page is not registered the constructor stops here with started still false, so
        // on_update_limites later returns at once and no columns are built.
        if (PAG==null) return;
        PAG.CBData_PlanoDem= this;
        // started must be true before the call to on_update_limites below, which otherwise does
        // nothing.
        this.started = true;
        PAG.getjTable_PlanoDem().tab=this;
        PAG.getjTable_PlanoDem().addKeyListener(new TableKeyListener(this));

        // obtêm o ano inicial
        int anoB=CFLib.VLD_ANO_CAND.ano_inicial;
        // Three budget years: anoC is two past the initial year, so the year loops below create
        // columns ano0, ano1 and ano2.
        int anoC=anoB+3-1;

        this.on_update_limites(anoB,anoC);

    }

    void on_update_limites(int anoB, int anoC) {
        if (!started) return;
        var = anoC-anoB;
        // Rebuilding the layout discards every plan row. Unless an XML file is being read,
        // Despesas and the XML parser are also replaced with fresh instances, the new parser
        // reusing the old parser's cdata.
        if (CBData.PlanoDemostracao !=null) {
            CBData.PlanoDemostracao.dados=new Vector<String[]>();
            if (CBData.Despesas !=null && !CBData.reading_xml)  { CBData.Despesas = new CBTabela_Despesas(); CBData.xml_parser = new XMLParser(CBData.xml_parser.cdata); }
            
        }
        
        String hp = CBData.no_ambito("J") ? "Situação<br>Inicial" : "Pré<br>Operação";
        String hc = CBData.no_ambito("J") ? Integer.toString(anoC) : "Ano<br>Cruzeiro";
        
        // Thirteen fixed columns, one per year and one total: for the three-year range 13 + 2 + 2
        // = 17, with years at 13 to 15 and the total at 16.
        this.cols = new CHTabColModel[13+anoC-anoB+2];
        this.cols[0] = new CHTabColModel("dataI", "<html>Data de Início<br> (aaaa/mm)",          3, true, true, CFLib.VLD_ANO_MES);
        this.cols[1] = new CHTabColModel("dataF", "<html>Data de Termo<br> (aaaa/mm)",           3, true, true, CFLib.VLD_ANO_MES);
        this.cols[2] = new CHTabColModel("fases",  "Fases de Desenvolvimento",                   3, true,true, null);
        this.cols[3] = new CHTabColModel("desc", "Descrição",                                    3, true,true, null);
        // Columns with an empty header hold codes paired with the following _d column, which shows
        // the description; on_update keeps each pair in step.
        this.cols[4] = new CHTabColModel("tipo", "",                                             3, true,false, null);
        this.cols[5] = new CHTabColModel("tipo_d", "Tipo",                                       3, true,true, null);
        this.cols[6] = new CHTabColModel("concelho", "",                                         3, true,false, null);
        this.cols[7] = new CHTabColModel("concelho_d", "Concelho",                               3, true,true, null);
        this.cols[8] = new CHTabColModel("freguesia", "",          3, true,false, null);
        this.cols[9] = new CHTabColModel("freguesia_d", "Freguesia",              3, true,true, null);
        this.cols[10] = new CHTabColModel("nEntidade", "<html>N.º <br>da<br> Entidade",                            3, true,true, null);
        this.cols[11] = new CHTabColModel("rubrica", "",                        3, true,false, null);
        this.cols[12] = new CHTabColModel("rubrica_d", "Rubrica de Despesa",                      3, true,true, null);
                
        int c=13, n=1, ano, i=0;
        // Year columns are tagged by position (ano0, ano1, ...) but labelled with the calendar
        // year; on_update and validar address them by these tags.
        for (n=1, ano=anoB; ano<=anoC; ano++, n++, i++)
            this.cols[c++] = new CHTabColModel("ano"+_lib.to_string(i), _lib.to_string(ano),    3, true, true, CFLib.VLD_VALOR_S);
        
        // The total is the only column built with its first flag false, and its value is written
        // by on_update rather than typed.
        this.cols[c] = new CHTabColModel("total", "Total",    3, false, true, CFLib.VLD_VALOR_S);
        
        ui = new GroupableTableHeaderUI();
        ui.setH(5, PAG.getjTable_PlanoDem());
        // Header positions skip the code columns: entries 0 to 8 match the nine labelled columns,
        // whereas the handler calls below use model indices.
        ui.add_col(0, 0, 5, 2, "Atividades");
        // Adiciona o header
        ui.add_col(0, 2, 1, 3, "<html>Data de Início<br> (aaaa/mm)");
        ui.add_col(1, 2, 1, 3, "<html>Data de Termo<br> (aaaa/mm)");
        ui.add_col(2, 2, 1, 3, "<html>Fases de<br> Desenvolvimento");
        ui.add_col(3, 2, 1, 3, "Descrição");
        ui.add_col(4, 2, 1, 3, "Tipo");
        ui.add_col(5, 0, 1, 5, "Concelho");
        ui.add_col(6, 0, 1, 5, "Freguesia");
        ui.add_col(7, 0, 1, 5, "<html>N.º da <br>Entidade");
        ui.add_col(8, 0, 1, 5, "Rubricas de Despesa");
        // The budget group covers the year columns plus the total, so it spans anoC-anoB+2
        // positions starting at 9.
        ui.add_col(9, 0, anoC-anoB+2, 2, "Orçamento (€)");
        for (c=9, ano=anoB; ano<=anoC; ano++)
            ui.add_col(c++, 2, 1, 3, _lib.to_string(ano)); 
        ui.add_col(c, 2, 1, 3, "Total");
        PAG.getjTable_PlanoDem().getTableHeader().setUI(ui);
        
        // Inicializa o handler de dados
        init_handler(PAG.getjTable_PlanoDem() );
        handler.width = PAG.getjScrollPane_PlanoDem().getWidth()-21;
        
        handler.set_col_text(0, 0.14, "C");
        handler.set_col_text(1, 0.14, "C");
        handler.set_col_text(2, 0.20, "L");
        handler.set_col_text(3, 0.20, "L");
        // Combo editors go on the description columns at model indices 5, 7, 9, 10 and 12; parish
        // and entity number use the filtered variant.
        handler.set_col_comboS(5, 0.10, null, fme.CTabelas.Tipo41, 1, 40);
        handler.set_col_comboS(7, 0.20, null, fme.CTabelas.Concelhos, 1, 150);
        handler.set_col_comboF(9, 0.25, null, fme.CTabelas.FreguesiasF1, 1, 150);
        handler.set_col_comboF(10, 0.10, "C", fme.CTabelas.N_Entidade, 0, 60);
        handler.set_col_comboS(12, 0.65, null, fme.CTabelas._Despesas, 1, 400);
        
        for (c=13, ano=anoB; ano<=anoC; ano++, c++)
            handler.set_col_text(c, 0.10, "C");
        handler.set_col_text(c, 0.20, "C");
        
        init_dados(1);
        
    }

    /**
     * Each row operation is mirrored on CBData.Despesas so that row i of both tables refers to the
     * same activity; on_update relies on this when it copies the expense heading by row index.
     */
    boolean on_add_row() {
        super.on_add_row();
            CBData.Despesas.on_add_row();
        return true;
    }
    
    boolean on_ins_row() {
        super.on_ins_row();
            // The expense row is inserted at the row currently selected in this table.
            CBData.Despesas.on_ins_row(true, handler.j.getSelectedRow());
        return true;
    }
    
    /**
     * Builds the entity-number list from CBData.Entidades, skipping rows with an empty nEntidade
     * and keeping only the first row for a repeated number. For example, numbers 1, blank, 2, 1
     * give the list 1, 2. The combo is filled with the row's current value. The temporary table is
     * then set on the column's filtered combo type so later lookups use the same list.
     */
    void _populate_n_entidade(SteppedComboBox cboFiltered, int row) {
        String n_entidade = getColValue("nEntidade", row);
        CTabela N_Entidade = new CTabela();
        Vector <String> locs =new Vector();
        N_Entidade.dCol = 0;
        N_Entidade.cCol=0;
        
        if(!CBData.Entidades.dados.isEmpty()){
            for (int i = 0; i < CBData.Entidades.dados.size(); i++) {
                if(!CBData.Entidades.getColValue("nEntidade", i).equalsIgnoreCase("") && !locs.contains(CBData.Entidades.getColValue("nEntidade", i))){
                    N_Entidade.data_table.add(CBData.Entidades.dados.elementAt(i));
                    locs.add(CBData.Entidades.getColValue("nEntidade", i));
                }
            }
        }
        else N_Entidade.data_table= new Vector();

        N_Entidade._populateComboBox(cboFiltered, n_entidade);
        ((ColTypeComboFiltered)cols[this.getColIndex("nEntidade")].col_type).tab = N_Entidade;

    }
    
    /**
     * Narrows the parish list to the row's municipality code, matched on column 2 of FreguesiasF1;
     * with no municipality chosen the list is cleared instead.
     */
    void _filter_populate_freguesias(SteppedComboBox cboFiltered, int row) {
        String freguesia = getColValue("freguesia", row);
        String concelho = getColValue("concelho", row);
        if (concelho.length() == 0) CTabelas.FreguesiasF1.clear_combo();
        else CTabelas.FreguesiasF1.set_filter(2, concelho);
        CTabelas.FreguesiasF1._populateComboBox(cboFiltered, freguesia);
   }

    boolean on_del_row() {
        // When the base class refuses the deletion, Despesas is left untouched so the two tables
        // keep the same row count.
        if (!super.on_del_row()) return false;
            CBData.Despesas.on_del_row(true, handler.j.getSelectedRow());
        return true;
    }

    void on_update(String tag, int row, String v, String x) {
        String concelho_d;
        // A municipality chosen by description stores its code. The parish code and description
        // are cleared only when the code actually changes, as the old parish belongs to another
        // municipality.
        if (tag.equals("concelho_d")) {
            concelho_d = CTabelas.Concelhos.lookup(1, v, 0);
            if (!concelho_d.equals(getColValue("concelho", row))) {
                setColValue("concelho", row, concelho_d);
                setColValue("freguesia_d", row, "");
                setColValue("freguesia", row, "");
                on_update("concelho", row, concelho_d, "");
            }
        }
        // Parish description and parish code update each other; the description is resolved in the
        // filtered FreguesiasF1 table and the code in the full Freguesias table.
        if (tag.equals("freguesia_d")) {
            String freguesia = CTabelas.FreguesiasF1.lookup(1, v, 0);
            setColValue("freguesia", row, freguesia);
        }
        if (tag.equals("freguesia")) {
            String freguesia_d = CTabelas.Freguesias.lookup(0, v, 1);
            setColValue("freguesia_d", row, freguesia_d);
        }
        if (tag.equals("tipo_d")) {
            String tipo = CTabelas.Tipo41.lookup(0, v, 1);
            setColValue("tipo", row, tipo);
        }
        if (tag.equals("rubrica_d")) {
            String rubrica = CTabelas._Despesas.lookup(0, v, 1);
            setColValue("rubrica", row, rubrica);
            // While an XML file is being read, the heading is not copied to the Despesas row of
            // the same index.
            if (!CBData.reading_xml){
                    CBData.Despesas.setColValue("rubrica_d", row, v);
                    CBData.Despesas.setColValue("rubrica", row, rubrica);
            }
        }
        // soma os montantes da linha e distribui o orçamento por entidade
        if (tag.startsWith("ano") || tag.startsWith("rubrica_d") || tag.startsWith("nEntidade")) {
            double totalLinha = 0;
            // Row total is the sum of the year cells from ano0 up to the column before total, e.g.
            // 100, 50 and 0 give 150.
            for (int i = getColIndex("ano0"), ano=0; i < getColIndex("total"); i++, ano++) {
                totalLinha += _lib.to_double(getColValue("ano" + ano, row));
          }
            setColValue("total", row, _lib.to_string(totalLinha));
            // Per-entity yearly sums use one row per entry in CBData.Entidades and three fixed
            // year slots, matching the three year columns. Each plan row adds its year j amount to
            // index entity number minus one, so entity 2 lands in index 1. Numbers below 1 are
            // skipped.
            double [][] orcamento = new double[CBData.Entidades.dados.size()][3];
            int entidade = 0;
            for (int c=getColIndex("rubrica_d")+1, j=0; c < getColIndex("total"); c++, j++) {
                for(int i=0; i<CBData.PlanoDemostracao.dados.size(); i++) {
                    entidade = (int)_lib.to_double(getColValue("nEntidade", i))-1;
                    if (entidade >= 0) orcamento[entidade][j] += _lib.to_double(getColValue("ano" + j, i));
                }
    
            }
             // Each financing table in Lista_Curricula4 receives the sums of the entity at the
             // same index. They are written into its row 7 year cells, and calculaValorLinha(7)
             // then refreshes that row. The column range is taken from the first table.
             for (int i=0; i<CBData.Entidades.Lista_Curricula4.size(); i++) {
            for (int c=((CBTabela_Estrutura_Financ)CBData.Entidades.Lista_Curricula4.get(0)).getColIndex("rubricas")+1, j=0; c < ((CBTabela_Estrutura_Financ)CBData.Entidades.Lista_Curricula4.get(0)).getColIndex("total"); c++, j++) {
                ((CBTabela_Estrutura_Financ)CBData.Entidades.Lista_Curricula4.get(i)).setColValue("ano" + j, 7, _lib.to_string(orcamento[i][j]));
                ((CBTabela_Estrutura_Financ)CBData.Entidades.Lista_Curricula4.get(i)).calculaValorLinha(7);
            }
            }
            return;
            }
        
    }
    
    
    CHValid_Grp validar(CHValid_Grp err_list, String err_text) {
        if (err_list == null) err_list = new CHValid_Grp(this,err_text);

        // An empty plan yields a single Lista vazia message and skips the row checks.
        if (isEmpty()) {
            err_list.add_msg(new CHValid_Msg("dataI", "Lista vazia"));
            return err_list;
        }

        for (int i = 0; i < dados.size(); i++) {
            // The 13 mask characters line up with the 13 fixed columns, R at each labelled column
            // and - at each code column; year cells are not covered.
            String mask = getMask(i);
            TabError e[] = isIncompletAll(i, mask);
            for (int ii = 0; e != null && ii < e.length; ii++)
                err_list.add_msg(new CHValid_Msg(e[ii]));
            // verificaData is true when its first argument is later, so this flags a row whose
            // start comes after its end.
            if (verificaData(getColValue("dataI", i),getColValue("dataF", i))) {
                err_list.add_msg(new CHValid_Msg("dataI", "Linha " + (i + 1) +
                                                 " - Data de Termo anterior à data de Início da atividade."));
            }
            
            // Only the year part, the first four characters, of the activity and operation dates
            // is used; a blank date becomes 0 and turns off the yearly check below.
            int anoIActividade = (getColValue("dataI",i).equals("") ? 0 : (int)_lib.to_double(getColValue("dataI",i).substring(0,4)));
            int anoFActividade = (getColValue("dataF",i).equals("") ? 0 : (int)_lib.to_double(getColValue("dataF",i).substring(0,4)));
            int dataI = (CBData.DadosOperacao.getByName("dataI").v.equals("") ? 0 : (int)_lib.to_double(CBData.DadosOperacao.getByName("dataI").v.substring(0,4)));
            int dataF = (CBData.DadosOperacao.getByName("cdataF").v.equals("") ? 0 :(int)_lib.to_double( CBData.DadosOperacao.getByName("cdataF").v.substring(0,4)));
            if(anoIActividade > 0 && anoFActividade > 0 && dataI > 0 && dataF >0){
                // Column ano k is matched to operation start year plus k, since dataI advances
                // with each column. Example: operation starting in year Y, activity in Y+1 only: a
                // value in ano0 (Y) or ano2 (Y+2) is reported, ano1 is accepted.
                for (int j=13, ano=0; j<getColIndex("total"); j++, ano++, dataI++) {
                    if (dataI < anoIActividade && !getColValue("ano"+ano,i).equals("")) {
                        err_list.add_msg(new CHValid_Msg("ano"+ano, "Linha " + (i + 1) + " - O orçamento para o ano "+ (dataI) +
                                                    " não pode ser preenchido"));
                    }
                    if (dataI > anoFActividade && !getColValue("ano"+ano,i).equals("")) {
                        err_list.add_msg(new CHValid_Msg("ano"+ano, "Linha " + (i + 1) + " - O orçamento para o ano "+ (dataI) +
                                                    " não pode ser preenchido"));
                    }
                }
            }
        }
        return err_list;
    }
    
    /**
     * Checks each row's dates against the operation's start (dataI) and end (cdataF); nothing is
     * checked when the plan is empty or either operation date is blank.
     */
    CHValid_Grp validar2(CHValid_Grp err_list, String err_text) {
        if (err_list == null) err_list = new CHValid_Grp(this,err_text);
        if (isEmpty()) return err_list;

        String dataI = CBData.DadosOperacao.getByName("dataI").v;
        String dataF = CBData.DadosOperacao.getByName("cdataF").v;
        
        if (dataI.equals("") || dataF.equals("")) return err_list;

        for (int i = 0; i < dados.size(); i++) {
            // Every check uses strict later-than, so a row date with the same year and month as
            // the operation date passes.
            if (verificaData(dataI,getColValue("dataI", i))) {
                err_list.add_msg(new CHValid_Msg("dataI", "Linha " + (i + 1) +
                                                 " - Data de Início anterior à data de Início da operação."));
            }

            if (verificaData(getColValue("dataI", i),dataF )){
                err_list.add_msg(new CHValid_Msg("dataF", "Linha " + (i + 1) +
                                                 " - Data de Início posterior à data de Termo da operação."));
            }

            if (verificaData(getColValue("dataF", i),dataF )) {
                err_list.add_msg(new CHValid_Msg("dataF", "Linha " + (i + 1) +
                                                 " - Data de Termo ultrapassa a data de Termo da operação."));
            }

            if (verificaData(dataI,getColValue("dataF", i) )) {
                err_list.add_msg(new CHValid_Msg("dataF", "Linha " + (i + 1) +
                                                 " - Data de Termo anterior à data de Início da operação."));
            }
        }
        return err_list;       
    }

    /**
     * Returns the same mask for every row.
     */
    private String getMask(int nRow) {
        StringBuffer mask = new StringBuffer("RRRR-R-R-RR-R");
        
        return (mask.toString());
    }

 /**
  * Compares two aaaa/mm values: true when dataI is later than dataF, by year first and then by
  * month (characters 5 and 6). With equal years, months 05 and 03 give true; equal year and month
  * give false, as does a blank argument.
  */
 boolean verificaData(String dataI, String dataF){
      boolean passou = false;
      if (dataF.equals("") || dataI.equals("")) return passou; 
        
        if(_lib.to_double(dataI.substring(0,4)) > _lib.to_double(dataF.substring(0,4))) {                             
            passou = true;
        }            
        else if( _lib.to_double(dataI.substring(0,4)) == _lib.to_double(dataF.substring(0,4))){
               if(_lib.to_double(dataI.substring(5,7)) > _lib.to_double(dataF.substring(5,7))) passou=true;
            }            
        return passou; 
    }
    
}
