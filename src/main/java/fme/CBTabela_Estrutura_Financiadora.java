/*
 * Builds a per-year grid of financing sources with five rows: Capitais Próprios, Capitais Alheios
 * (rows 2 + 3), its two components, and FINANCIAMENTO TOTAL (rows 0 + 1). Columns, edit handling
 * and percentages follow the same scheme as CBTabela_Estrutura_Financ, with row 4 as the
 * grand-total row and its % pinned at 100.00. validar reads the operation's start and end years.
 * It then checks, for each entity's CBTabela_Estrutura_Financ in Lista_Curricula4, that investment
 * and financing totals match in every year.
 */
package fme;

class CBTabela_Estrutura_Financiadora extends CBTabela {

    int init = 0;
    /**
     * Calendar years of the last and first year columns, set by initialize.
     */
    public int anoFinal = 0;
    public int anoInit = 0;

    @Override
    public String getPagina() {
        return "Estrutura_Financiadora";
    }

    Frame_Estrutura_Financiadora PAG = null;

    CBTabela_Estrutura_Financiadora() {
        PAG = (Frame_Estrutura_Financiadora) fmeFrame.Paginas.getPage("Estrutura_Financiadora");
        if (PAG == null) {
            return;
        }

        initialize();
    }

    //compor os dados relacionados com o XML;
    CBTabela_Estrutura_Financiadora(Frame_Estrutura_Financiadora frame) {
        PAG = frame;
        force_xml = true;
        initialize();
    }

    void initialize() {
        tag = "Estrutura_Financiadora";
        started = true;

        //Descobrir o Ano de inicio
        String data;
        int ano = 0;
        if (CBData.DadosOperacao != null && !CBData.DadosOperacao.getByName("dataI").isEmpty()) {
            data = CBData.DadosOperacao.getByName("dataI").v.substring(0, 4);
            ano = (int) _lib.to_double(data);
        }

        String dataF = "";
        int anoF = 0;
        //Descobrir o ano de Termino
        if (CBData.DadosOperacao != null && !CBData.DadosOperacao.getByName("cdataF").isEmpty()) {
            dataF = CBData.DadosOperacao.getByName("cdataF").v.substring(0, 4);
            anoF = (int) _lib.to_double(dataF);
        }

        int anoB = 0, anoC = 0;
        // If either year is missing, both are replaced by a fixed four-year span.
        if ((anoF == 0) || (ano == 0)) { // Se nao tiver Datas de Inicio e Fim 
            // de Operação podem iniciar-se em 2014 e terminar em 2017
            ano = 2014;
            anoF = ano + 3;
        }
        // For example, equal start and end years give 1 + 0 + 3 = 4 columns: rubricas, ano0,
        // total, perc.
        cols = new CHTabColModel[1 + (anoF - ano) + 3];
        int c = 0, n = 1, i, j;
        i = ano;
        keyCol = c;
        cols[c++] = new CHTabColModel("rubricas", "Rubricas", 3, false, true, null);

        anoFinal = anoF;
        anoInit = i;
        for (j = 0; i <= anoF; i++) {
            cols[c++] = new CHTabColModel("ano" + String.valueOf(j), _lib.to_string(i), 3, true, true, CFLib.VLD_VALOR_S);
            j++;
            n++;
        }

        cols[c++] = new CHTabColModel("total", "Total", 3, false, true, CFLib.VLD_VALOR_S);
        cols[c++] = new CHTabColModel("perc", "%", 3, false, true, null);

        // There are five rows, one per rubric labelled below. Rows 1 and 4 are computed, so they
        // are made read-only after start_rows.
        init_dados(5); // "cols" "handler" "dados"
        init_handler(new CHTabQuadro(), PAG.getJTable_Indicadores4());
        PAG.getJTable_Indicadores4().tab = this;
        PAG.getJTable_Indicadores4().addKeyListener(new TableKeyListener(this));

        handler.width = PAG.getJScrollPane_Indicadores4().getWidth() - 2;
        c = 0;
        int u;
        handler.set_col_text(c, 0.40, null);
        c++;
        for (n = 1, i = ano, u = 1; i <= anoF; i++, u++) {
            handler.set_col_text(c++, 0.15, "C");
        }
        handler.set_col_text(c, 0.15, "C");
        c++;
        handler.set_col_text(c, 0.10, "C");
        c++;

        c = 0;

        setColValue("rubricas", c++, "Capitais Próprios");
        setColValue("rubricas", c++, "Capitais Alheios");
        setColValue("rubricas", c++, "\u00a0\u00a0\u00a0\u00a0Dívidas a Instituições de Crédito");
        setColValue("rubricas", c++, "\u00a0\u00a0\u00a0\u00a0Outros");
        setColValue("rubricas", c++, "FINANCIAMENTO TOTAL");

        ((CHTabQuadro) handler).start_rows();

        // Estas linhas no podem ser editadas
        ((CHTabQuadro) handler).row_editable[1] = false;
        ((CHTabQuadro) handler).row_editable[4] = false;

        handler.j.repaint();

    }

    /**
     * Uses the same recalculation order as the Financ table, with row 4 as the total row. Row 4's
     * % is written after every update, even a label edit, because calculaPercentagens stops before
     * the last row.
     */
    @Override
    void on_update(String tag, int row, String v, String x) {
        if (!tag.equals("rubricas")) {
            if (!tag.equals("perc") && !tag.equals("total")) {
                calculaValorLinha(row);
            }
            calculaValorColuna(tag);
            if (row == 2 || row == 3) {
                calculaValorLinha(1);
            }
            calculaValorLinha(4);
            calculaPercentagens();
        }

        setColValue("perc", 4, "100.00");

        if (tag.startsWith("ano")) {

        }
    }

    @Override
    public void clear() {
        handler.stop_editing();
        if (handler instanceof CHTabQuadro) {
            for (int i = 0; i < dados.size(); i++) {
                this.clearRow(i);
            }
        } else {
            for (int i = 0; i < dados.size(); i++) {
                this.clearRow(i);
            }
        }

        idx_xml = -1; // invalidar a linha de trabalho XML

        handler.j.repaint();
    }

    @Override
    void clearRow(int i) {
        // Column 0 keeps its label. Every other cell is blanked and passed to on_update so the
        // Totals and derived rows follow.
        for (int j = 1; j < cols.length; j++) {
            dados.elementAt(i)[j] = "";
            if (dados.elementAt(i)[j] == null) {
                dados.elementAt(i)[j] = "";
            }
            on_update(cols[j].col_tag, i, "", "");
        }
    }

    //Função usada para calcular o valor por coluna 
    void calculaValorColuna(String colName) {//colName=nome da coluna que acabou de levar input
        // Row 1 = rows 2 + 3 and row 4 = row 0 + row 1, with each operand rounded to two decimals.
        // For example, 500, 100 and 50 in rows 0, 2 and 3 give 150 and 650.
        double capitaisAlheios = 0.00,
                financiamentoTotal = 0.00;

        capitaisAlheios = _lib.round(_lib.to_double(getColValue(colName, 2)), 2)
                + _lib.round(_lib.to_double(getColValue(colName, 3)), 2);

        financiamentoTotal = _lib.round(_lib.to_double(getColValue(colName, 0)), 2)
                + capitaisAlheios;

        setColValue(colName, 1, _lib.to_string(capitaisAlheios));
        setColValue(colName, 4, _lib.to_string(financiamentoTotal));
        handler.j.repaint();
    }

    //Função usada para calcular o valor por linha
    void calculaValorLinha(int row) /*row é a linha onde foi editado o valor*/ {
        double total = 0.00;
        if (row > 4) {
            return;  // apenas até à linha do FINANCIAMENTO TOTAL
        }
        int i, j;
        i = getColIndex("ano0");
        j = 0;
        // The column index bounds the walk while j builds the ano tags, so the year columns must
        // sit contiguously between ano0 and Total. A zero sum leaves the cell empty.
        while (i < getColIndex("total")) {
            total = total + _lib.round(_lib.to_double(getColValue("ano" + j, row)), 2);
            i++;
            j++;
        }
        setColValue("total", row, total != 0 ? _lib.to_string(total) : "");
        handler.j.repaint();
    }

    //Função para calcular a coluna das percentagens
    void calculaPercentagens() {
        double percentagem = 0.00;

        // Covers rows 0 to 3 only, each as a share of row 4's Total; for example, 150 of 650 gives
        // about 23.08. If row 4's Total is zero, all of them are blanked rather than divided.
        for (int i = 0; i < dados.size() - 1; i++) {
            percentagem = 0.00;
            if (_lib.to_double(getColValue("total", 4)) != 0) {
                percentagem = _lib.round(_lib.to_double(getColValue("total", i)), 2) * 100 / _lib.round(_lib.to_double(getColValue("total", 4)), 2);
            }
            setColValue("perc", i, percentagem != 0 ? _lib.to_string(percentagem) : "");
        }
        handler.j.repaint();
    }

    public void verificaInvTotalFinTotal(CHValid_Grp err_list) {
        _lib.to_double("");
    }

    CHValid_Grp validar(CHValid_Grp err_list) {
        return validar(err_list, "");
    }

    CHValid_Grp validar(CHValid_Grp err_list, String nt) {
        if (err_list == null) {
            // The nt suffix is appended to the title only when the group is created here.
            err_list = new CHValid_Grp(this, "Estrutura de Financiamento (Recursos Financeiros)" + nt);
        }

        verificaInvTotalFinTotal(err_list);

        String aux;
        int dataF = 0;
        int dataI = 0;
        // Years are the first four characters of cdataF and dataI. An empty field gives 0, and
        // then the per-entity check is skipped.
        aux = CBData.DadosOperacao.getByName("cdataF").v;
        if (aux.equals("")) {
            dataF = 0;
        } else {
            dataF = (int) _lib.to_double(aux.substring(0, 4));
        }

        aux = CBData.DadosOperacao.getByName("dataI").v;
        if (aux.equals("")) {
            dataI = 0;
        } else {
            dataI = (int) _lib.to_double(aux.substring(0, 4));
        }
        
        if ((dataI > 0) && (dataF > 0)) {
            // Each entity's table is taken from Lista_Curricula4 at the same index as the entity
            // row, so both lists are expected in the same order.
            for (int nEntidade = 0; nEntidade < CBData.Entidades.dados.size(); nEntidade++) {
                //Remontar o ano (sem pensar em meses)
                aux = CBData.DadosOperacao.getByName("dataI").v;
                // dataI is reset for each entity because the inner loop advances it as the year
                // shown in messages.
                if (aux.equals("")) {
                    dataI = 0;
                } else {
                    dataI = (int) _lib.to_double(aux.substring(0, 4));
                }
                int i, j;
                i = getColIndex("rubricas") + 1;
                // Walks this table's year columns and reads the same ano tags from the entity's
                // table, comparing row 7 (investment) with row 6 (financing) unrounded. For
                // example, with start year Y the column ano2 is reported as year Y + 2.
                for (j = 0; i < getColIndex("total"); i++, j++, dataI++) {
                    if (_lib.to_double(((CBTabela_Estrutura_Financ) (CBData.Entidades.Lista_Curricula4.get(nEntidade))).getColValue("ano" + j, 7))
                            !=
                            _lib.to_double(((CBTabela_Estrutura_Financ) (CBData.Entidades.Lista_Curricula4.get(nEntidade))).getColValue("ano" + j, 6)) ) {

                        // The entity is identified by its 0-based index in the list.
                        err_list.add_msg(new CHValid_Msg("ano" + j, "Entidade " + nEntidade + " - O Investimento Total no ano " + (dataI) + " deverá ser igual ao Financiamento Total"));
                    }
                }
            }
        }

        return err_list;
    }
}
