/*
 * Backs the PTrabalho page's job-count table. For each functional area it holds permanent and
 * seasonal counts before and after the operation, and each phase has a computed total. The
 * constructor builds nine columns, a grouped header and the cell editors. on_update recomputes
 * both totals whenever a count changes, keeps the area code and description in step both ways, and
 * renumbers the rows. validar checks each non-empty row.
 */
package fme;

class CBTabela_PTrabalho extends CBTabela {
    public String getPagina() {return pag;}
    Frame_PTrabalho PAG=null;
    String pag="PTrabalho";
    CBTabela_PTrabalho(){
        tag="PostosTrab";
        PAG =(Frame_PTrabalho )fmeFrame.Paginas.getPage(pag);
        // With no page there is no table, so setup stops here and started stays false.
        if (PAG==null) return; started=true;
        cols=new CHTabColModel[9];
        cols[0] =new CHTabColModel("area",      null       , true,true,false,   null         );
        cols[1] =new CHTabColModel("area_d"    ,"Área Funcional"            , true,true,true, null          );
        cols[2] =new CHTabColModel("qualif_p"   ,"Permanente"                  , true,true,true,  CFLib.VLD_NUM);
        cols[3] =new CHTabColModel("n_qualif_p" ,"Sazonal<br>(nº horas)"                 ,true,  true,true,CFLib.VLD_NUM);
        cols[4] =new CHTabColModel("tot_pre"   ,"Total"              ,false,  false,true,  CFLib.VLD_NUM);
        cols[5] =new CHTabColModel("qualif_c"   ,"Permanente"                ,  true,true,true,  CFLib.VLD_NUM);
        cols[6] =new CHTabColModel("n_qualif_c" ,"Sazonal<br>(nº horas)"                ,  true,true,true,  CFLib.VLD_NUM);
        cols[7] =new CHTabColModel("tot_cruz"   ,"Total", false, false, true,   CFLib.VLD_NUM);
        // ordCol marks n_ordem as the ordering column; it has no title and gets no editor below.
        cols[ordCol=8] =new CHTabColModel("n_ordem", null, true, false, false,   null         );

        // The grouped header nests its labels: "Nº de Postos de Trabalho" spans both phases,
        // "Pré-Operação" and "Pós-Operação" each head a Permanente, Sazonal and Total column, and
        // "Área Funcional" stands alone on the left.
        ui=new GroupableTableHeaderUI();
        ui.setH(4,PAG.getJTable_PTrabalho());
        ui.add_col(0,0,1,4,"Área Funcional");
        ui.add_col(1,0,6,1,"Nº de Postos de Trabalho");
        ui.add_col(1,1,3,1,"Pré-Operação");
        ui.add_col(1,2,1,2,"Permanente");
        ui.add_col(2,2,1,2,"Sazonal<br>(nº horas)");
        ui.add_col(3,2,1,2,"Total");
        ui.add_col(4,1,3,1,"Pós-Operação");
        ui.add_col(4,2,1,2,"Permanente");
        ui.add_col(5,2,1,2,"Sazonal<br>(nº horas)");
        ui.add_col(6,2,1,2,"Total");
        PAG.getJTable_PTrabalho().getTableHeader().setUI(ui);

        init_dados(15);
        init_handler(PAG.getJTable_PTrabalho());
        PAG.getJTable_PTrabalho().tab=this;
        PAG.getJTable_PTrabalho().addKeyListener(new TableKeyListener(this));
        handler.width=PAG.getJScrollPane_PTrabalho().getWidth()-21;
        handler.set_col_comboS(1,0.205,null, CTabelas.AreaFuncional,1,115);
        handler.set_col_text(2,0.133,"R");
        handler.set_col_text(3,0.133,"R");
        handler.set_col_text(4,0.133,"R");
        handler.set_col_text(5,0.133,"R");
        handler.set_col_text(6,0.133,"R");
        handler.set_col_text(7,0.133,"R");
    }

    void on_update(String colname, int nRow, String v ,String x) {
    	// A change to any of the four count fields recomputes both totals from the stored row, so
    	// the pre-operation and post-operation totals stay consistent whichever field changed.
    	if (colname.equals("qualif_p")||colname.equals("n_qualif_p")||colname.equals("qualif_c")||colname.equals("n_qualif_c")) {
          double v0=_lib.to_double( dados.elementAt(nRow)[2]);
          double v1=_lib.to_double( dados.elementAt(nRow)[3]);
          double v2=_lib.to_double( dados.elementAt(nRow)[5]);
          double v3=_lib.to_double( dados.elementAt(nRow)[6]);
          // horas sazonais convertidas em postos (1760 horas por posto)
          double total_p=(int)(v0+v1/1760);
          double total_c=(int)(v2+v3/1760);
          dados.elementAt(nRow)[4]=_lib.to_string(total_p);
          dados.elementAt(nRow)[7]=_lib.to_string(total_c);
        }
    	// area_d and area update each other, so a code set directly still shows its description,
    	// and a chosen description stores its code.
    	if (colname.equals("area_d")) {
			String area=CTabelas.AreasFunc.lookup(1,v ,0);
			setColValue("area",nRow,area);
		}
		if (colname.equals("area")) {
			String area_d=CTabelas.AreasFunc.lookup(0,v ,1);
			setColValue("area_d",nRow,area_d);
		}
		// numerar runs after every update, whichever column changed.
		numerar();
    }

	CHValid_Grp validar(CHValid_Grp err_list, String err_text) {
        if (err_list==null) err_list=new CHValid_Grp(this,err_text);
        if (!isEmpty()) {
	          // Column indexes are found by name, so reordering cols does not break these checks.
	          int np=getColIndex("n_qualif_p");
	          int nc=getColIndex("n_qualif_c");
	          int qp=getColIndex("qualif_p");
	          int qc=getColIndex("qualif_c");
	          int af=getColIndex("area_d");
              for(int i=0;i<dados.size();i++){
            	// Blank rows are skipped. A filled row must name an area and have at least one of
            	// the four count fields filled; a missing count is reported on the qualif_p cell.
            	if (isRowEmpty(i)) continue;
            	String[] row=dados.elementAt(i);
            	if (row[af].length()==0) err_list.add_msg(new CHValid_Msg(new TabError(i,af,this)));
            	if (row[qp].length()==0 && row[qc].length()==0 && row[np].length()==0 && row[nc].length()==0 ) err_list.add_msg(new CHValid_Msg(new TabError(i,qp,"Um Nº de Postos de Trabalho")));
              }

              return err_list;
        }
        // An empty table passes with no messages added.
        return err_list;
    }

}
