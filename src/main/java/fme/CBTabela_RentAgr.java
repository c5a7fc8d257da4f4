/*
 * Shows a table of profitability figures by year on a RentAgr page. Its rows, their editability
 * and their formulas come from tab.data_table, where column 2 holds "S" for editable and column 3
 * holds a formula or "*". on_update_limites rebuilds the year columns for a range of up to ten
 * years. on_update_rentab pushes computed yearly values into the row with a given rubrica code,
 * and every change reruns autocalc.
 */
package fme;

class CBTabela_RentAgr extends CBTabela {
public String getPagina(){return pag;}

   Frame_RentAgr2
      PAG = null;
   
CTabela tab = null;
boolean ja=false;
String pag = null;
int var=-1;
CBTabela_RentAgr(String pag, String tag,CTabela tab,boolean ja) {
  this.tag=tag;
  this.pag=pag;
  this.tab=tab;
  this.ja=ja;

  PAG = (Frame_RentAgr2)fmeFrame.Paginas.getPage(pag);
  if (PAG==null) return;
  PAG.CBData_RentAgr=this;
  started=true;

  PAG.getJTable_RentAgr().tab=this;   
  PAG.getJTable_RentAgr().addKeyListener( new TableKeyListener(this) );

  // The default range spans ten years: ano_p, ano_1..ano_9 and ano_c, for eleven value columns in
  // all.
  on_update_limites(CFLib.VLD_ANO_CAND.ano_inicial,CFLib.VLD_ANO_CAND.ano_inicial+9);
       
  init_dados(tab.data_table.size());  
  
  ((CHTabQuadro) handler).start_rows();
  
  keyCol=0;
  for (int i=0;i<df_nlines;i++) {
    String[] row = tab.data_table.elementAt(i);

    // Only the code and description are copied in. The figure cells start as init_dados leaves
    // them.
    dados.elementAt(i)[0] = row[0];
    dados.elementAt(i)[1] = row[1];
    // Rows not flagged "S" become read-only. Any column-3 value other than "*" is kept as that
    // row's autocalc formula.
    if (!row[2].equals("S")) ((CHTabQuadro) handler).row_editable[i] = false;
    if (!row[3].equals("*")) ((CHTabQuadro) handler).row_autocalc[i] = row[3];
  }
  PAG.setComponentSize(df_nlines,11);
  
  }


  void on_update_limites(int anoB,int anoC) { if (!started) return;

    var = anoC - anoB;

    // definir colunas
    cols = new CHTabColModel[14];
    /*0*/ cols[0] = new CHTabColModel("rubrica"   ,null,true,false,false,null);
    /*1*/ cols[1] = new CHTabColModel("rubrica_d","Rubricas",false,false,true,null);
    /*2*/ cols[2] = new CHTabColModel("ano_p",   ja?"Situação<br>Inicial":"Pré<br>Operação",true,true,true,CFLib.VLD_VALOR_S);

    int c=3, n=1;
    int ano = anoB;
    // Trace with anoC = anoB+4: ano_1..ano_4 go to columns 3–6 and ano_c to column 7. The next
    // loop adds hidden ano_5..ano_9 in columns 8–12, and n_ordem takes column 13, so there are
    // always 14 columns.
    for (ano=anoB;ano<anoC;ano++,n++) cols[c++] = new CHTabColModel("ano_"+n,ja?n+"ºAno":Integer.toString(ano),true,true,true,CFLib.VLD_VALOR_S);
    cols[c++] = new CHTabColModel("ano_c",ja?n+"ºAno":"Ano<br>Cruzeiro",true,true,true,CFLib.VLD_VALOR_S); ano++;
    for (;ano<anoB+10;ano++,n++) cols[c++] = new CHTabColModel("ano_"+n,null,false,true,false,null);
    cols[ordCol=c++] = new CHTabColModel("n_ordem",null,true,false,false,null);

    // definir handler
    init_handler(new CHTabQuadro(), PAG.getJTable_RentAgr());
    PAG.setComponentSize(df_nlines,1+anoC-anoB+1);
    handler.width=PAG.getJScrollPane_RentAgr().getWidth();
    // Scales widths up when there are fewer than 11 value columns. With six value columns, fix =
    // 1/(1-0.0422*5) ≈ 1.267.
    double fix = 1/(1-0.0422*(11-(1+anoC-anoB+1))); 
    handler.set_col_text(1,0.1138*fix,null);
    handler.set_col_text(2,0.0422*fix,"R");
    for(c=3,ano=anoB;ano<=anoC;ano++) handler.set_col_text(c++,0.0422*fix,"R");
    cols[0].disable_row_calc=true;
    cols[1].disable_row_calc=true;
    for(c=13;c<cols.length;) cols[c++].disable_row_calc=true;
      
    // With no rows loaded yet, there are no row flags to reapply.
    if (df_nlines==0) return;
    ((CHTabQuadro) handler).start_rows();
    
    for (int i=0;i<df_nlines;i++) {
      String[] row = tab.data_table.elementAt(i);
      if (!row[2].equals("S")) ((CHTabQuadro) handler).row_editable[i] = false;
      if (!row[3].equals("*")) ((CHTabQuadro) handler).row_autocalc[i] = row[3];
      }
  }




  void on_update(String colname,int nRow,String v,String x) {
    autocalc();
    numerar();
  }
  
  /**
   * Writes val[0..var+1] from ano_p onward into the first row whose rubrica matches, so val needs
   * at least var+2 entries. With no match nothing changes and autocalc does not run.
   */
  void on_update_rentab(String rub,double[] val) {
    int r=getColIndex("rubrica"), d=getColIndex("ano_p");
    for (int i=0;i<dados.size();i++) {
       String[] row = dados.elementAt(i);
       if (!row[r].equals(rub)) continue;
       for (int j=0;j<(1+var+1);j++)
         dados.elementAt(i)[j+d]= _lib.to_string(val[j]);
       autocalc();
       return;
       }
  }

CHValid_Grp validar(CHValid_Grp err_list, String err_text) {

  if (err_list==null) err_list=new CHValid_Grp(this,err_text);

return err_list;
}

}
