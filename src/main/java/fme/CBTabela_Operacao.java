/*
 * Backs the "Operacao" page's operations grid. The constructor binds this table to that page's
 * JTable and defines thirteen columns: a description plus six combo-driven description columns,
 * each paired with an untitled code column just before it. on_update keeps each code in step with
 * the chosen description and trims the description text. The add, insert and delete hooks forward
 * to CBData.TabArticulacao so that table stays row-aligned with this one, and validar reports
 * incomplete rows or an empty list.
 */
package fme;

 class CBTabela_Operacao extends CBTabela {
    public String getPagina() {return "Operacao";}

	Frame_Operacao PAG=null;
    CBTabela_Operacao(){
        tag="Operacao";
        PAG = (Frame_Operacao)fmeFrame.Paginas.getPage("Operacao");
        // Without the page there is no table to bind to, so construction stops here and started
        // stays false; all the column and handler setup below depends on PAG.
        if (PAG==null) return; started=true;
        cols = new CHTabColModel[13];
        cols[0] = new CHTabColModel("design",  "Descrição da Operação", 3, true, true, null);
        cols[1] = new CHTabColModel("cae",     "",     3, true,  false,  null);
        cols[2] = new CHTabColModel("cae_d",   "CAE",  3, true,  true,  null);
        cols[3] = new CHTabColModel("area",    "",        3, true,  false,  null);
        cols[4] = new CHTabColModel("area_d",  "Área",     3, true,  true,  null);
        cols[5] = new CHTabColModel("subArea", "",    3, true,  false,  null);
        cols[6] = new CHTabColModel("subArea_d", "Subáreas",   3, true,  true,  null);
        cols[7] = new CHTabColModel("tipInv",  "",  3, true,  false,  null);
        cols[8] = new CHTabColModel("tipInv_d", "<html>Tipologia " +
        											 "<br>de<br> Investimento",   3, true,  true,  null);
        cols[9] = new CHTabColModel("areaTem",   "",  3, true,  false,  null);
        cols[10] = new CHTabColModel("areaTem_d", "Área Temática",  3, true,  true,  null);
        cols[11] = new CHTabColModel("fileira", "",     3, true, false,  null);
        cols[12] = new CHTabColModel("fileira_d", "Fileiras Estratégicas",  3, true, true,  null);

        init_dados(1);
        init_handler(PAG.getJTable_Indicadores());
        PAG.getJTable_Indicadores().tab=this;
        PAG.getJTable_Indicadores().addKeyListener(new TableKeyListener(this));
        handler.width=PAG.getJScrollPane_Indicadores().getWidth()-2;
        
        // The description column gets a multi-line text editor, and combos go only on the
        // even-indexed _d columns, each tied to its own CTabelas lookup table.
        JTableMultiLineSupport mls= new JTableMultiLineSupport();
        handler.set_col_text_area(0, 0.5, mls);
        handler.set_col_comboS(2, 0.08,    "C", CTabelas.Cae, 0,60);
        handler.set_col_comboS(4, 0.20,    "C", CTabelas.Area, 1,120);
		handler.set_col_comboS(6, 0.15,    "C", CTabelas.SubArea, 1,80);
		handler.set_col_comboS(8, 0.15,    "C", CTabelas.TipInv, 1, 80);
		handler.set_col_comboS(10, 0.25,    "C", CTabelas.AreaTematica, 1,150);
		handler.set_col_comboS(12, 0.25,    "C", CTabelas.FilEstrategica, 1,150);
    }

    /**
     * Operacoes a realizar apos uma linha ser adicionada
     *
     */
    boolean on_add_row(){
        super.on_add_row();
        CBData.TabArticulacao.on_add_row(); // alinhar<->operacoes
        return true;
    }

    /**
     * Operacoes a realizar apos uma linha ser inserida
     *
     */
    boolean on_ins_row(){
        super.on_ins_row();
        // The selected row is read after super.on_ins_row() has run, and TabArticulacao is given
        // that same index so both tables stay row for row.
        CBData.TabArticulacao.on_ins_row(true, handler.j.getSelectedRow()); // alinhar<->operacoes
        return true;
    }

    /**
     * Operacoes a realizar apos uma linha ser apagada
     *
     */
    boolean on_del_row(){
        super.on_del_row();
        // The same selected row index is handed on, so the matching row is removed from
        // TabArticulacao.
        CBData.TabArticulacao.on_del_row(true, handler.j.getSelectedRow()); // alinhar<->operacoes
        return true;
    }

    /**
     * Runs for each edited cell; only the _d description columns and design react, and any other
     * tag passes through unchanged.
     */
    void on_update(String tag,int row,String v){
        // Example: picking a CAE description in cae_d looks it up in CTabelas.Cae and writes the
        // matching value into the untitled cae column of the same row.
        if(tag.equals("cae_d"))       { String cae = CTabelas.Cae.lookup(1,v,0);
                                		setColValue("cae",row,cae); }
        if(tag.equals("area_d"))      { String area = CTabelas.Area.lookup(1,v,0);
                                		setColValue("area",row,area); }
        if(tag.equals("subArea_d"))      { String subArea = CTabelas.SubArea.lookup(1,v,0);
                                			setColValue("subArea",row,subArea); }
        if(tag.equals("tipInv_d"))     { String tipInv= CTabelas.TipInv.lookup(1,v,0);
										setColValue("tipInv",row,tipInv); }
        if(tag.equals("areaTem_d"))     { String areaTem = CTabelas.AreaTematica.lookup(1,v,0);
										setColValue("areaTem",row,areaTem); }
        if(tag.equals("fileira_d"))     { String fileira = CTabelas.FilEstrategica.lookup(1,v,0);
										setColValue("fileira",row,fileira); }
        // A 120-character description is cut back to its first 90 characters, and shorter text is
        // left as is.
        if(tag.equals("design") && getColValue(tag,row).length()>90) 
        	setColValue(tag,row, getColValue(tag,row).substring(0,90));
    }

    /**
     * validar campos
     */
    CHValid_Grp validar(CHValid_Grp err_list) {
        // Appends to the caller's group when one is given; otherwise it starts a new group titled
        // with the description column's label.
        if (err_list==null) err_list=new CHValid_Grp(this,"Descrição da Operação");
        // Every row, including blank ones, is checked against the same mask; an empty table
        // instead yields the single "Lista vazia" message on design.
        if (!isEmpty()) {
            for(int i=0;i<dados.size();i++){
                String mask=getMask(i);
                TabError e[]=isIncompletAll(i,mask);
                for (int ii=0;e!=null && ii<e.length;ii++) err_list.add_msg(new CHValid_Msg(e[ii]));
            }
            return err_list;
        }
        err_list.add_msg(new CHValid_Msg("design  ","Lista vazia"));
        return err_list;
    }

    /**
     * Devolve mascara tipo de validacao
     * @param nRow numero da linha
     * @return mascara
     */
    private String getMask(int nRow){
       // Thirteen characters, one per column: 'R' falls on design and on each displayed _d column,
       // and '-' on the untitled code columns. nRow does not affect the result.
       StringBuffer mask=new StringBuffer("R-R-R-R-R-R-R");

       return mask.toString();
    }


}
