/*
 * Builds and recalculates a per-year financing grid: a label column, one column per year of the
 * operation, then Total and %. Each edit goes through on_update. It refreshes the edited row's
 * Total, then the derived cells of the edited column, then the Totals of the derived rows, and the
 * percentages last. Every calculation addresses rows by fixed index, 0 to 7. validar checks, year
 * by year, that the financing total equals the investment total.
 */
package fme;

class CBTabela_Estrutura_Financ extends CBTabela {
    int init = 0;

    @Override
    public String getPagina() {
        return "Estrutura_Financ";
    }

    Frame_Estrutura_Financ PAG = null;

    CBTabela_Estrutura_Financ() {
        // The page is looked up by name. If there is no page, nothing is bound and the table stays
        // unstarted.
        PAG = (Frame_Estrutura_Financ) fmeFrame.Paginas.getPage("Estrutura_Financ");
        if (PAG == null) return;

        initialize();
    }

    //compor os dados relacionados com o XML;
    CBTabela_Estrutura_Financ(Frame_Estrutura_Financ frame) {
        PAG = frame;
        force_xml = true;
        initialize();
    }

    void initialize() {
        tag = "Estrutura_Financ";
        started = true;

        //Descobrir o Ano de inicio
        String data;
        int ano = 0;
        // Only the first four characters of the date are read as the year. A missing DadosOperacao
        // or an empty field leaves the year at 0.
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
        // If either year is missing, both are replaced by a fixed four-year span, so a lone real
        // year is never paired with 0.
        if ((anoF == 0) || (ano == 0)) { // Se nao tiver Datas de Inicio e Fim 
            // de Operação podem iniciar-se em 2014 e terminar em 2017
            ano = 2014;
            anoF = ano + 3;
        }
        // The columns are the key column, anoF - ano + 1 year columns, Total and %. For example,
        // years two apart give 1 + 2 + 3 = 6 columns: rubricas, ano0, ano1, ano2, total, perc.
        cols = new CHTabColModel[1 + (anoF - ano) + 3];
        int c = 0, n = 1, i, j;
        i = ano;
        keyCol = c;
        cols[c++] = new CHTabColModel("rubricas", "Rubricas", 3, false, true, null);

        // Year columns are tagged by position (ano0, ano1, ...) and show the calendar year only as
        // their header, so the calculations find them by tag.
        for (j = 0; i <= anoF; i++) {
            cols[c++] = new CHTabColModel("ano" + String.valueOf(j), _lib.to_string(i), 3, true, true, CFLib.VLD_VALOR_S);
            j++;
            n++;
        }

        cols[c++] = new CHTabColModel("total", "Total", 3, false, true, CFLib.VLD_VALOR_S);
        cols[c++] = new CHTabColModel("perc", "%", 3, false, true, null);

        init_dados(8); // "cols" "handler" "dados"
        init_handler(new CHTabQuadro(), PAG.getJTable_Indicadores4());
        PAG.getJTable_Indicadores4().tab = this;
        PAG.getJTable_Indicadores4().addKeyListener(new TableKeyListener(this));

        handler.width = PAG.getJScrollPane_Indicadores4().getWidth() - 2;
        c = 0;
        int u;
        handler.set_col_text(c, 0.40, null);
        c++;
        for (n = 1, i = ano, u = 1, j = 0; i <= anoF; i++, u++, j++, n++) {
            handler.set_col_text(c, 0.15, "C");
            c++;
        }
        handler.set_col_text(c, 0.15, "C");
        c++;
        handler.set_col_text(c, 0.10, "C");
        c++;

        c = 0;

        // The calculations rely on this row order: row 1 sums rows 2 and 3, row 6 sums rows 0, 1,
        // 4 and 5, and row 7 is only compared with row 6.
        setColValue("rubricas", c++, "Capitais Próprios");
        setColValue("rubricas", c++, "Capitais Alheios");
        setColValue("rubricas", c++, "\u00a0\u00a0\u00a0\u00a0Dívidas a Instituições de Crédito");
        setColValue("rubricas", c++, "\u00a0\u00a0\u00a0\u00a0Outros");
        setColValue("rubricas", c++, "Incentivo Não Reembolsável (INR)");
        setColValue("rubricas", c++, "Entidade Parceira Financiadora");
        setColValue("rubricas", c++, "FINANCIAMENTO TOTAL");
        setColValue("rubricas", c++, "INVESTIMENTO TOTAL");

        ((CHTabQuadro) handler).start_rows();

        // Estas linhas no podem ser editadas
        ((CHTabQuadro) handler).row_editable[1] = false;
        ((CHTabQuadro) handler).row_editable[5] = false;
        ((CHTabQuadro) handler).row_editable[6] = false;
        ((CHTabQuadro) handler).row_editable[7] = false;

    }

    /**
     * Recalculation runs in a fixed order. First the edited row's Total, skipped for total and
     * perc edits. Then rows 1 and 6 of the edited column, then row 1's Total if a component
     * changed, then row 6's Total. Percentages come last because they divide by row 6's Total. For
     * example, 100 typed in ano0 row 2 refreshes Total row 2, ano0 rows 1 and 6, the Totals of
     * rows 1 and 6, then every %.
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
            calculaValorLinha(6);
            calculaPercentagens();
        }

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
        // Starts at column 1 so the rubric labels survive. Calling on_update for each cell keeps
        // the derived rows and Totals in step.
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
        // Operands are rounded to two decimals before summing, except row 5. For example, 1000,
        // 200 and 300 in rows 0, 2 and 3, with rows 4 and 5 at 0, give row 1 = 500 and row 6 =
        // 1500.
        double capitaisAlheios = 0.00,
                financiamentoTotal = 0.00,
                financiamento = 0.00;

        capitaisAlheios = _lib.round(_lib.to_double(getColValue(colName, 2)), 2)
                + _lib.round(_lib.to_double(getColValue(colName, 3)), 2);

        financiamento = _lib.to_double(getColValue(colName, 5));

        financiamentoTotal = _lib.round(_lib.to_double(getColValue(colName, 0)), 2)
                + capitaisAlheios
                + _lib.round(_lib.to_double(getColValue(colName, 4)), 2)
                + financiamento;

        setColValue(colName, 1, _lib.to_string(capitaisAlheios));
        setColValue(colName, 6, _lib.to_string(financiamentoTotal));
        handler.j.repaint();
    }

    //Função usada para calcular o valor por linha
    void calculaValorLinha(int row) /*row é a linha onde foi editado o valor*/ {
        // Walks column indices from ano0 up to Total while a separate counter builds the ano tags,
        // so the year columns must be contiguous there. A zero sum is written as an empty cell.
        double total = 0.00;
        int i, j;
        i = getColIndex("ano0");
        j = 0;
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
        // Every row but the last gets its Total as a share of row 6's Total, so row 6 shows 100;
        // for example, 300 against 1200 gives 25. If row 6's Total is zero, all cells are blanked
        // instead of dividing.
        double percentagem = 0.00;
        int i;
        for (i = 0; i < dados.size() - 1; i++) {
            percentagem = 0.00;
            if (_lib.to_double(getColValue("total", 6)) != 0) {
                percentagem = _lib.round(_lib.to_double(getColValue("total", i)), 2) *100 /  _lib.round(_lib.to_double(getColValue("total", 6)), 2);
            }
            setColValue("perc", i, percentagem != 0 ? _lib.to_string(percentagem) : "");
        }
        handler.j.repaint();
    }
    
    public void verificaInvTotalFinTotal(CHValid_Grp err_list) {
        String ano;

        // The loop stops at the first ano tag that getColIndex cannot find. Each year whose
        // rounded row 6 differs from its rounded row 7 adds one message.
        for (int i = 0; getColIndex("ano" + i) >= 0; i++) {
            ano = "ano" + i;
            double fin_total_ano = _lib.round(_lib.to_double(getColValue("ano" + (i), 6)), 2),
                    inv_total_ano = _lib.round(_lib.to_double(getColValue("ano" + (i), 7)), 2);

            if (fin_total_ano != inv_total_ano) {
                err_list.add_msg(new CHValid_Msg("ano " + ano, "O Investimento Total deverá ser igual ao Financiamento Total"));

            }
        }
    }

    CHValid_Grp validar(CHValid_Grp err_list) {
        return validar(err_list, "");
    }

    CHValid_Grp validar(CHValid_Grp err_list, String nt) {
        // If the caller passes null, a new group is created here. The same group is returned.
        if (err_list == null) {
            err_list = new CHValid_Grp(this, "Estrutura de Financiamento (Recursos Financeiros)");
        }

        verificaInvTotalFinTotal(err_list);

        return err_list;
    }
}
