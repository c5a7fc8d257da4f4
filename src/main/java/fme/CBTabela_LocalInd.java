/*
 * Keeps the list of locations shown on the demonstration-plan page. Each row has an assigned
 * number, an action, a CAE code, an area, and a concelho, freguesia and distrito. Each of those
 * three is held both as a code in a headerless column and as a description. Picking a concelho or
 * freguesia description fills the matching codes. Every update renumbers the rows and passes old
 * and new numbers to the sales, cost and investment tables that refer to them. validar reports
 * incomplete rows, or an empty list.
 */
package fme;

import javax.swing.JOptionPane;

class CBTabela_LocalInd extends CBTabela {

    @Override
    public String getPagina() {
        return pag;
    }

    Frame_PlanoDemonstracao PAG = null;
    /**
     * Serves both as the page name for the frame lookup and as getPagina's result.
     */
    String pag = "PlanoDemonstracao";

    //=============================
    //         local_ind
    //=============================
    CBTabela_LocalInd() {

        tag = "LocalInd";
        PAG = (Frame_PlanoDemonstracao) fmeFrame.Paginas.getPage(pag);
        if (PAG == null) {
            return;
        }

        // This line is reached only when the page exists; otherwise the table is left unstarted.
        started = true; // importante !!!

        cols = new CHTabColModel[10];
        int c = 0;
        ordCol = c;
        cols[c++] = new CHTabColModel("n_estab", "<html>Nº do<br>Local</html>", true, false, true, null);
        cols[c++] = new CHTabColModel("descricao", "Ação", true, true, true, null);

        cols[c++] = new CHTabColModel("cae", "Cae", true, true, true, null);
        cols[c++] = new CHTabColModel("concelho", null, true, false, false, null);
        cols[c++] = new CHTabColModel("concelho_d", "Concelho", true, true, true, null);
        cols[c++] = new CHTabColModel("freguesia", null, true, false, false, null);
        cols[c++] = new CHTabColModel("freguesia_d", "Freguesia", 2, true, true, null);
        cols[c++] = new CHTabColModel("distrito", null, true, false, false, null);
        cols[c++] = new CHTabColModel("distrito_d", "Distrito", true, false, true, null);
        cols[c++] = new CHTabColModel("area", "Área (ha)", true, false, true, CFLib.VLD_VALOR_S0);

        init_dados(5);
        init_handler(PAG.getJTable_PromLocal());
        PAG.getJTable_PromLocal().tab = this;
        PAG.getJTable_PromLocal().setName("LocalInd");
        PAG.getJTable_PromLocal().addKeyListener(new TableKeyListener(this));
        // Editors and widths are set only for columns 0, 1, 2, 4, 6 and 8. The code columns and
        // the area column are not configured here.
        handler.width = PAG.getJScrollPane_PromLocal().getWidth() - 21;
        handler.set_col_text(0, 0.05, "C");
        handler.set_col_text(1, 0.275, null);
        handler.set_col_comboD(2, 0.08, null, CTabelas.Cae, 0, 450);
        handler.set_col_comboS(4, 0.20, null, CTabelas.CConcelhos, 1, 150);
        handler.set_col_comboF(6, 0.20, null, CTabelas.Freguesias, 1, 150);
        handler.set_col_text(8, 0.20, null);
    }

    void _filter_populate_freguesias(SteppedComboBox cboFiltered, int row) {
        String freguesia = getColValue("freguesia", row);
        String concelho = getColValue("concelho", row);
        // If the row has no concelho, the freguesia list is emptied. Otherwise it is filtered on
        // its column 2 by the concelho code. The row's current freguesia code is then passed in
        // when populating the combo.
        if (concelho.length() == 0) {
            CTabelas.FreguesiasF1.clear_combo();
        } else {
            CTabelas.FreguesiasF1.set_filter(2, concelho);
        }
        CTabelas.FreguesiasF1._populateComboBox(cboFiltered, freguesia);
    }

    @Override
    void numerar() {
        // velho and novo hold each row's number before and after renumbering, aligned by row
        // index.
        String[] velho = new String[dados.size()];

        String[] novo = new String[dados.size()];
        int n = 0;

        for (int i = 0; i < dados.size(); i++) {
            velho[i] = dados.elementAt(i)[ordCol];

            // Only non-empty rows are counted; for example, filled, empty, filled rows become 1,
            // blank, 2.
            novo[i] = (isRowEmpty(i)) ? "" : Integer.toString(++n);
            dados.elementAt(i)[ordCol] = novo[i];
        }
        CTabelas.EstabAgr.refresh();

        // After EstabAgr is refreshed, each dependent table and its cboEstabs combo receives the
        // old and new numbers.
        update_key(CBData.VendasAgr, CBData.VendasAgr.cboEstabs, CTabelas.EstabAgr, 0, "n_estab", null, velho, novo);
        update_key(CBData.CustosAgr, CBData.CustosAgr.cboEstabs, CTabelas.EstabAgr, 0, "n_estab", null, velho, novo);

        update_key(CBData.QInvAgr, CBData.QInvAgr.cboEstabs, CTabelas.EstabAgr, 0, "n_estab", null, velho, novo);
        update_key(CBData.QInvAgr2,  CBData.QInvAgr2.cboEstabs, CTabelas.EstabAgr, 0, "n_estab", null, velho, novo);
        update_key(CBData.QInvAgr3,  CBData.QInvAgr3.cboEstabs, CTabelas.EstabAgr, 0, "n_estab", null, velho, novo);
        update_key(CBData.QInvAgr4,  CBData.QInvAgr4.cboEstabs, CTabelas.EstabAgr, 0, "n_estab", null, velho, novo);
        update_key(CBData.QInvAgr5,  CBData.QInvAgr5.cboEstabs, CTabelas.EstabAgr, 0, "n_estab", null, velho, novo);
        update_key(CBData.QInvAgr6,  CBData.QInvAgr6.cboEstabs, CTabelas.EstabAgr, 0, "n_estab", null, velho, novo);

        handler.j.repaint();
    }

    @Override
    void on_update(String colname, int nRow, String v, String x) {

        if (colname.equals("area")) {
            if (CBData.reading_xml) { // trocar um eventual ponto por vírgula
                v = v.replace(".", ",");
            }
            // A '.' in x only raises an error dialog asking for ',' instead.
            if (x.contains(".")) {
                JOptionPane.showMessageDialog(null, "Formato Incorrecto, usar o caracter separador de dígitos ',' em vez do caracter '.'", "ERRO", JOptionPane.ERROR_MESSAGE);
            }
        }

        if (colname.equals("concelho_d")) {
            // se alterar o concelho altera o distrito e freguesia
            String concelho = CTabelas.Concelhos.lookup(1, v, 0);

            // Only a real change of concelho code clears the freguesia, so picking the same
            // concelho again keeps it.
            if (!concelho.equals(getColValue("concelho", nRow))) {

                setColValue("concelho", nRow, concelho);
                setColValue("freguesia_d", nRow, "");
                setColValue("freguesia", nRow, "");

                String distrito = "";
                String distrito_d = "";
                if (concelho.length() > 0) {
                    // The distrito code is the first two characters of the concelho code. An empty
                    // concelho clears both distrito cells.
                    distrito = concelho.substring(0, 2);
                    distrito_d = CTabelas.Distritos.getDesign(distrito);
                }
                setColValue("distrito_d", nRow, distrito_d);
                setColValue("distrito", nRow, distrito);
            }
        }

        if (colname.equals("freguesia")) {
            String freguesia_d = CTabelas.Freguesias.lookup(0, v, 1);
            setColValue("freguesia_d", nRow, freguesia_d);
        }

        if (colname.equals("freguesia_d")) {
            // A description is turned back into a code through FreguesiasF1, while a code edit
            // above is described through Freguesias.
            String freguesia = CTabelas.FreguesiasF1.lookup(1, v, 0);
            setColValue("freguesia", nRow, freguesia);
        }

        // Runs on every update so the numbering follows rows becoming empty or filled.
        numerar();    
    }

    CHValid_Grp validar(CHValid_Grp err_list, String err_text) {

        if (err_list == null) {
            err_list = new CHValid_Grp(this, err_text);
        }

        TabError[] e;
        int i, ii;
        if (!isEmpty()) {
            // The mask has one character per column. Its R marks columns 1, 2, 4, 6 and 8
            // (descricao, cae, concelho_d, freguesia_d, distrito_d) for the completeness check,
            // and each returned error becomes one message.
            StringBuffer mask = new StringBuffer("-RR-R-R-R-");
            for (i = 0; i < dados.size(); i++) {
                for (e = isIncompletAll(i, mask.toString()), ii = 0; (e != null) && (ii < e.length); ii++) {
                    err_list.add_msg(new CHValid_Msg(e[ii]));
                }
            }
            return err_list;
        }
        // An empty list yields a single message keyed local.
        err_list.add_msg(new CHValid_Msg("local", "Lista vazia"));
        return err_list;
    }
}
