/*
 * Holds the priority checklist on the Operacao page: a priority text column and a checkbox column
 * for whether it is met, set up once in the constructor with init_dados(2) and its editors. Edits
 * trigger nothing, and validar adds no messages, only creating the Prioridades Visadas group when
 * none is passed.
 */
package fme;

class CBTabela_Prioridades extends CBTabela {

    public String getPagina() { return "Operacao"; }

    Frame_Operacao PAG = null;

    CBTabela_Prioridades() {
        tag = "PrioridadesOperacao";
        PAG = (Frame_Operacao)fmeFrame.Paginas.getPage("Operacao");
        if (PAG==null) return;
        started = true;

        cols = new CHTabColModel[2];
        cols[0] = new CHTabColModel("prioridade",     "Prioridade",                     3, true, true, null);
        cols[1] = new CHTabColModel("cumpre",         "Cumpre",                         3, true, true, null);
        cols[1].is_check=true;

        init_dados(2);


        init_handler(PAG.getJTable_Prioridades());
        PAG.getJTable_Prioridades().tab=this;

        PAG.getJTable_Prioridades().addKeyListener(new TableKeyListener(this));

        handler.width = PAG.getJScrollPane_Prioridades().getWidth()-2;

        handler.set_col_text(0, 0.60, "C");
        handler.set_col_check(1, 0.30);
    }

    void on_update(String tag, int row, String v) {
    }


    CHValid_Grp validar(CHValid_Grp err_list) {
        if (err_list==null) err_list = new CHValid_Grp(this, "Prioridades Visadas");
        return err_list;
    }

}
