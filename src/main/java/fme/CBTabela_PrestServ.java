/*
 * Manages the service grid on the Rentab page. Each row holds a service's name, certification flag
 * and unit, its quantity and unit value before the operation, then a quantity/value pair for each
 * later year and for the cruising year. The constructor sets a ten-year range, builds columns,
 * grouped header and editors through on_update_limites, then calls init_dados(12). Unit code and
 * description are kept in step on every edit, and validation delegates to chkQuantValInd.
 */
package fme;

class CBTabela_PrestServ extends CBTabela {

    public String getPagina() { return pag; }

    Frame_Rentab PAG = null;
    String pag = "Rentab";
    int var = -1;

    CBTabela_PrestServ() {
        this.tag = "PrestServ";
        PAG = (Frame_Rentab)fmeFrame.Paginas.getPage(pag);
        if (PAG==null) return;
        this.started = true;
        PAG.getJTable_PrestServ().tab=this;
        PAG.getJTable_PrestServ().addKeyListener(new TableKeyListener(this));

        // obtêm o ano inicial
        int anoB=CFLib.VLD_ANO_CAND.ano_inicial;
        int anoC=anoB+10-1;

        this.on_update_limites(anoB,anoC);
        init_dados(12);
    }

    void on_update_limites(int anoB, int anoC) {
        if (!started) return;

        var = anoC-anoB;
        int c, i, ano, n;
        // For spans of 0 to 9 years the 27 slots are filled exactly: 6 fixed columns, year pairs,
        // the cruising pair, hidden padding pairs and n_ordem. The ten-year range gives 9 year
        // pairs (6 to 23), cruising at 24 and 25, n_ordem at 26. With anoC = anoB+3 there are 3
        // pairs, cruising at 12 and 13, and 6 hidden pairs at 14 to 25.
        this.cols = new CHTabColModel[27];

        this.cols[0] = new CHTabColModel("design",     "Designação",                       true, true, true, null);
        this.cols[1] = new CHTabColModel("qual",       "Certificação",                     true, true, true, null);
        this.cols[2] = new CHTabColModel("unidade",    null,                               true, false, false, null);
        this.cols[3] = new CHTabColModel("unidade_d",  "Unidade Física",                      true, true, true, null);
        this.cols[4] = new CHTabColModel("quant_p",         "Quantidade Pré-Operação",               true, true, true, CFLib.VLD_QUANT);
        this.cols[5] = new CHTabColModel("val_p",          "Valor Pré-Operação",           true, true, true, CFLib.VLD_VALOR);

        for (c=6, n=1, ano=anoB;  ano < anoC;  ano++, n++)
        {
            this.cols[c++] = new CHTabColModel("quant_"+n,   "Quantidade Ano +"+n,        true, true, true,  CFLib.VLD_QUANT);
            this.cols[c++] = new CHTabColModel("val_"+n,    "Valor Ano +"+n,                true, true, true,  CFLib.VLD_VALOR);
        }
        this.cols[c++] = new CHTabColModel("quant_c",   "Quantidade Ano Cruzeiro",        true, true, true,  CFLib.VLD_QUANT);
        this.cols[c++] = new CHTabColModel("val_c",    "Valor Ano Cruzeiro",                true, true, true,  CFLib.VLD_VALOR);

        // Steps past the cruising year so that padding continues the n numbering up to ten years
        // from anoB.
        ano++;
        for (;  ano < anoB+10;  ano++, n++)
        {
            this.cols[c++] = new CHTabColModel("quant_"+n,   null,           false, true, false,  null);
            this.cols[c++] = new CHTabColModel("val_"+n,    null,            false, true, false,  null);
        }

        // ordCol records where the hidden n_ordem column sits.
        this.ordCol = c; this.cols[c++] = new CHTabColModel("n_ordem",   null,              true, false, false,  null);

        ui = new GroupableTableHeaderUI();
        ui.setH(3, PAG.getJTable_PrestServ());
        ui.add_col(0, 0, 3, 2, "Produto");
        ui.add_col(0, 2, 1, 1, "Designação");
        ui.add_col(1, 2, 1, 1, "Certif");
        ui.add_col(2, 2, 1, 1, "Unid.Física");

        ui.add_col(3, 0, 2, 2, "Média Representativa<br>(Pré-Operação)");
        ui.add_col(3, 2, 1, 1, "Quantidade");
        ui.add_col(4, 2, 1, 1, "Valor Unitário");

        // The post-operation group spans two header positions per year, cruising year included;
        // header positions skip the hidden unit code, so position 5 is model column 6.
        ui.add_col(5, 0, 2*(anoC-anoB+1), 1, "Pós-Operação");

        c=5;
        for (n=1, ano=anoB;  ano < anoC;  ano++, n++)
        {
            ui.add_col(c, 1, 2, 1, "Ano +"+n);
            ui.add_col(c++, 2, 1, 1, "Quantidade");
            ui.add_col(c++, 2, 1, 1, "Valor Unitário");
        }
        ui.add_col(c, 1, 2, 1, "Ano Cruzeiro");
        ui.add_col(c++, 2, 1, 1, "Quantidade");
        ui.add_col(c++, 2, 1, 1, "Valor Unitário");

        PAG.getJTable_PrestServ().getTableHeader().setUI(ui);
        init_handler(PAG.getJTable_PrestServ());
        handler.width = PAG.getJScrollPane_PrestServ().getWidth()-21;

        handler.set_col_text(0, 0.29, null);
        handler.set_col_check(1, 0.06);
        handler.set_col_comboS(3, 0.10, null, CTabelas.UniServ, 1, 80);
        handler.set_col_text(4, 0.14, "R");
        handler.set_col_text(5, 0.14, "R");

        // Editors cover the quant/val pairs from anoB to anoC, which are the visible year pairs
        // and the cruising pair; padding columns get none.
        for (c=6, ano=anoB;  ano <= anoC;  ano++)
        {
            handler.set_col_text(c++, 0.14, "R");
            handler.set_col_text(c++, 0.14, "R");
        }


    }

    void on_update(String colname, int nRow, String v, String x) {
        if (colname.equals("unidade")) {
            String unidade_d = CTabelas.UniServ.lookup(0, v, 1);
            this.setColValue("unidade_d", nRow, unidade_d);
        }
        if (colname.equals("unidade_d")) {
            String unidade = CTabelas.UniServ.lookup(1, v, 0);
            this.setColValue("unidade", nRow, unidade);
        }
        // Every edit, whatever the column, calls CBData.set_rendoc() and renumbers the rows.
        CBData.set_rendoc();
        numerar();
    }

    CHValid_Grp validar(CHValid_Grp err_list, String err_text) {
        // table-checks
        if (err_list == null) err_list = new CHValid_Grp(this,err_text);
        chkQuantValInd(err_list, false, var);
        return err_list;
    }

}
