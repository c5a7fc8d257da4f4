/*
 * Holds a single-row table of five multi-line text fields on the AccaoImplementar0 page: diagnosis
 * scope, strengths, weaknesses, needs and opportunities. Every cell is required, and an empty
 * table raises a single error.
 */
package fme;

class CBTabela_RQualidade1 extends CBTabela {
   
  public String getPagina(){return "AccaoImplementar0";}
  
  Frame_AccaoImplementar0 PAG;

  
  CBTabela_RQualidade1() {
    PAG = (Frame_AccaoImplementar0)fmeFrame.Paginas.getPage("AccaoImplementar0");
    // Without the page, initialize is skipped and started stays false.
    if (PAG==null) return;
    initialize();
  }
  
  CBTabela_RQualidade1(Frame_AccaoImplementar0 p) {
    PAG=p;
    initialize();
  }
  
  void initialize() {
    tag="RQualidade1";
    started=true;

    // criar tabela de dados
    cols = new CHTabColModel[5];
    cols[0] = new CHTabColModel("ambitos_diagnostico"   ,"<html>Ambitos do<br>Diagnóstico</html>",3,true,true,null);
    cols[1] = new CHTabColModel("pfortes"   ,"<html>Pontos<br>Fortes</html>",3,true,true,null);
    cols[2] = new CHTabColModel("pfracos"   ,"<html>Pontos<br>Fracos</html>",3,true,true,null);
    cols[3] = new CHTabColModel("necessidades"   ,"Necessidades",3,true,true,null);
    cols[4] = new CHTabColModel("oportunidades"   ,"Oportunidades",3,true,true,null);
    init_dados(1);

    // The handler is bound before the JTable's tab is pointed at this object, so both exist before
    // the key listener starts passing keys.
    init_handler(PAG.getJTable_Indicadores());
    PAG.getJTable_Indicadores().tab=this;

    PAG.getJTable_Indicadores().addKeyListener( new TableKeyListener(this) );

    handler.width=PAG.getJScrollPane_Indicadores1().getWidth()-2;
    JTableMultiLineSupport mls=new JTableMultiLineSupport();
    handler.set_col_text_area(0,0.47,mls);
    handler.set_col_text_area(1,0.47,mls);
    handler.set_col_text_area(2,0.47,mls);
    handler.set_col_text_area(3,0.47,mls);
    handler.set_col_text_area(4,0.47,mls);
    
  }

  /**
   * Edits here trigger no recalculation or propagation.
   */
  void on_update(String tag,int row,String v,String x) {
  }


  /**
   * Calls the two-argument form with an empty title suffix.
   */
  CHValid_Grp validar(CHValid_Grp err_list) { return validar(err_list,""); }

  CHValid_Grp validar(CHValid_Grp err_list, String nt) {

     if (err_list==null) err_list=new CHValid_Grp(this,"Diagnóstico e definição de objetivos"+nt);

     
     // An empty table gives one message and skips the per-row checks.
     if (isEmpty()) {
        err_list.add_msg(new CHValid_Msg("","Tabela encontra-se vazia"));
        return err_list;
       }

     
     for (int i=0;i<dados.size();i++) {
        // The mask is "RRRRR" for every row, so all five columns are required.
        String mask=getMask(i);
        TabError[] e = isIncompletAll2(i,mask);
        for (int ii=0;e!=null && ii<e.length;ii++)
           err_list.add_msg(new CHValid_Msg(e[ii]));
        }

     return err_list;
  }
  
  private String getMask(int nRow) {
      StringBuffer mask = new StringBuffer("RRRRR");
      return mask.toString();
  }


}
