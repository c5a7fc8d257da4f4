/*
 * Keeps the investment-expense table of the QInvAgr page, with 17 columns. The taxa_iva and
 * montante columns take part only when VAT mode is on. The constructor registers the table with
 * its page and builds the columns through on_update_colunas. Each cell edit then goes through
 * on_update, which maps descriptions back to codes, recomputes the VAT-inclusive amount in
 * refresh_row and asks CBData to refresh the yearly totals. validar walks the non-empty rows and
 * checks three things: the realization date against the incorporation period, the required cells,
 * and that the eligible amount does not exceed montante.
 */
package fme;

import java.util.Calendar;
import java.util.Date;

import javax.swing.JComboBox;

class CBTabela_QInvAgr4 extends CBTabela {
public String getPagina(){return pag;}

JComboBox
   cboEstabs = null;

Frame_QInvAgr
   PAG = null;

CBTabela geo = null;
String pag = "QInvAgr";
boolean iva = false;
CTabela
   tab=null,
   tab2=null;
int etapa;

CBTabela_QInvAgr4(String pag,String tag,CTabela tab,CTabela tab2,int etapa) {
  this.tag=tag;
  this.pag=pag;
  this.tab=tab;
  this.tab2=tab2;
  this.etapa=etapa;

  // If the page is not registered, the constructor stops here, so started stays false and
  // on_update_colunas returns at once.
  PAG = (Frame_QInvAgr)fmeFrame.Paginas.getPage(pag);
  if (PAG==null) return;
  PAG.CBData_QInvAgr4 = this;
  started=true;

  PAG.getJTable_QInvAgr().tab=this;
  PAG.getJTable_QInvAgr().setName(tag);
  PAG.getJTable_QInvAgr().addKeyListener( new TableKeyListener(this) );

  // The first build always uses iva=false, so the VAT columns stay out until on_update_colunas is
  // called again with true.
  on_update_colunas(iva);
  init_dados(14);
  }

void on_update_colunas(boolean iva) {
  if (!started) return;

  this.iva=iva;

  // definir colunas
  cols = new CHTabColModel[17];
  // ordCol points at n_ordem (index 0), the column that numerar fills in.
  ordCol = 0;

   /*0*/ cols[0] = new CHTabColModel("n_ordem","Nº no<br>Dossier",true,false,true,null);
   /*1*/ cols[1] = new CHTabColModel("design","Designação",true,true,true,null);

   /*2*/ cols[2] = new CHTabColModel("rubinv",null,true,false,false,null);
   /*3*/ cols[3] = new CHTabColModel("rubinv_d","Rubrica de<br>Despesa",true,true,true,null);
   
   /*4*/ cols[4] = new CHTabColModel("sem_iva",iva?"Despesa<br>sem IVA":"Despesa<br>Total",true,true,true,CFLib.VLD_VALOR_0);
   /*5*/ cols[5] = new CHTabColModel("escalao",null,true,true,false,null);
   /*6*/ cols[6] = new CHTabColModel("taxa_iva","Taxa<br>IVA",2,true,iva,null);
   /*7*/ cols[7] = new CHTabColModel("montante","Despesa<br>com IVA elegível",2,false,iva,CFLib.VLD_VALOR_0);
   /*8*/ cols[8] = new CHTabColModel("elegivel","Despesa<br>Elegível",true,true,true,CFLib.VLD_VALOR_0);
   /*9*/ cols[9] = new CHTabColModel("residual","Valor<br>Residual",true,true,true,CFLib.VLD_VALOR_0);

  /*10*/ cols[10] = new CHTabColModel("n_estab","Nº do<br>Local",true,true,true,null);
  /*11*/ cols[11] = new CHTabColModel("unidade",null,true,true,false,null);
  /*12*/ cols[12] = new CHTabColModel("unidade_d","Unidade",true,true,true,null);
  /*13*/ cols[13] = new CHTabColModel("quantidade","Quant.",true,true,true,CFLib.VLD_VALOR);
  /*14*/ cols[14] = new CHTabColModel("calendario","Realização<br>(aaaa-mm)",true,true,true,CFLib.VLD_ANO_MES2);
  /*15*/ cols[15] = new CHTabColModel("receitas","Receitas<br>Geradas",true,true,true,CFLib.VLD_VALOR);
  /*16*/ cols[16] = new CHTabColModel("entfinanc","Entidade<br>Financ.",
                        true,true,true,null);cols[16].is_check=true;
                        
   // definir handler
   init_handler(PAG.getJTable_QInvAgr());
   handler.width=PAG.getJScrollPane_QInvAgr().getWidth()-21;

   // indicar tabelas por coluna
   handler.set_col_text(0   ,0.075,"C");
   handler.set_col_text(1   ,0.250,null);
   // The combo on rubinv_d lists column 1 of tab. Picking an entry fires on_update("rubinv_d"),
   // which looks up the matching rubinv code.
   handler.set_col_comboS(3 ,0.280,null,tab,1,680);
   handler.set_col_text(4   ,0.150,"R");

   if (iva)
   handler.set_col_comboS(6 ,0.075,"C",CTabelas.Iva,1,0);
   if (iva)
   handler.set_col_text(7   ,0.150,"R");

   
   handler.set_col_text(8   ,0.150,"R");
   handler.set_col_text(9   ,0.150,"R");
 // The combo on n_estab, filled from tab2, is kept in a field so its list can be reached later.
 cboEstabs = handler.set_col_comboD(10    ,0.075,"C",tab2,0,200);
   handler.set_col_check(11 ,0.070);
   handler.set_col_comboS(12,0.140,null,CTabelas.UniExp,1,120);
   handler.set_col_text(13  ,0.120,"R");
   handler.set_col_text(14  ,0.100,"C");
   handler.set_col_text(15  ,0.100,"R");
   handler.set_col_check(16 ,0.100);

   // Until CBData.QInvAgr is set, the rows are not recomputed for the new column layout.
   if (CBData.QInvAgr==null) return;

   // actualizar linhas
   for (int i=0;i<dados.size();i++) refresh_row(i);
  }

void refresh_row(int nRow) {

   // Example with VAT on: sem_iva 1000, a 23% rate, regime_iva "2" and pro_rata 60 give rata 0.6,
   // so montante = 1000*(1+0.23*0.4) = 1092. With VAT off, montante is a plain copy of sem_iva.
   String montante = getColValue("sem_iva",nRow);
   if (iva) {
      // Se não houver escalão então não se calcula o montante com IVA elegível
      String escalao=getColValue("escalao",nRow);
      // Without an escalão the amount is blanked, not left at its old value.
      if (escalao.length()==0) montante="";
      else
      if (montante.length()!=0) {
         String taxa_iva = CTabelas.Iva.lookup(0,escalao,1);
         double valor=Double.parseDouble(montante),
                taxa=0;
         // If the rate looked up is not a number, taxa stays 0 and montante equals sem_iva.
         if (_lib.is_value(taxa_iva,' ',' ')) taxa=_lib.to_double(taxa_iva);

         // pro-rata do IVA
         double rata=0;
         // The pro-rata deduction applies only when regime_iva is "2". Otherwise the full rate is
         // added.
         if (CBData.RegimeIva.getByName("regime_iva").v.equals("2")) rata = CBData.RegimeIva.getByName("pro_rata").valueAsDouble()/100; 

         montante=_lib.to_number(valor*(1+(taxa/100)*(1-rata)));
      }
   }
   setColValue("montante",nRow,montante);
  }

/**
 * When the row's rubinv code has "M" in column 2 of DespAgr, the GenEspF1 filter is cleared before
 * the combo is filled. Otherwise the combo is cleared first. Either way it is then filled with the
 * row's current aplic passed in.
 */
void _filter_populate_aplic(SteppedComboBox cboFiltered,int row) {
   String rubinv=getColValue("rubinv",row);
   String aplic=getColValue("aplic",row);
   if ( rubinv.length()!=0
     && CTabelas.DespAgr.lookup(0,rubinv,2).equals("M")
      ) CTabelas.GenEspF1.clear_filter(); else
      CTabelas.GenEspF1.clear_combo();
      
   CTabelas.GenEspF1._populateComboBox(cboFiltered,aplic);
  }

/**
 * The totals are recomputed only when the parent actually deleted a row.
 */
boolean on_del_row() {
   if (!super.on_del_row()) return false;
   analisar();
   CBData.updateYearTotals();
   CBData.updateInvYearTotals();
   return true;
  }

boolean on_copy_row() {
   if (!super.on_copy_row()) return false;
   CBData.updateYearTotals();
   CBData.updateInvYearTotals();
   return true;
  }

/**
 * Parses each non-empty rubinv as an integer and sets a flag by code range. For example, 95 sets
 * electrific, 100–119, 120 or 130–159 set barragens, and 250–329 set construcoes. A non-numeric
 * code would throw NumberFormatException.
 */
void analisar() {
   String construcoes="",
          electrific="",
          barragens="";
   
   int c=getColIndex("rubinv");
   for (int i=0;i<dados.size();i++) {
      String[] row = dados.elementAt(i);
      if (row[c].length()>0) {
         int cod=Integer.parseInt(row[c]);
         if (cod==95) electrific="1";
         if (cod>=100 && cod<120) barragens="1";
         if (cod==120) barragens="1";
         if (cod>=130 && cod<160) barragens="1";
         if (cod>=250 && cod<330) construcoes="1";
         }
      }
  }

void on_update(String colname,int nRow,String v,String x) {
   super.on_update(colname,nRow,v,x);
   
   if (colname.equals("rubinv_d")) {
      String rubinv = CTabelas.DespAgr.lookup(1,v,0);
      // aplic_d is reset only when the code really changes, so choosing the same description again
      // keeps the application.
      if (!rubinv.equals(getColValue("rubinv",nRow))) {
         setColValue("rubinv",nRow,rubinv);
         updateValue("aplic_d",nRow,"");
         }
      }

   if (colname.equals("aplic_d")) {
      String aplic = CTabelas.GenEsp.lookup(1,v,0);
      setColValue("aplic",nRow,aplic);
      }

   // Editing sem_iva calls CBData.set_investimento exactly once in either mode: through this block
   // when iva is off, through the next line when it is on.
   if (colname.equals("sem_iva")) {
      refresh_row(nRow);
      if (!iva) CBData.set_investimento(iva);
      }
   
   if (colname.equals("sem_iva") && iva) CBData.set_investimento(iva);

   // escalao and taxa_iva mirror each other through columns 0 and 1 of the Iva table. Changing
   // either one updates the other and recomputes montante.
   if (colname.equals("escalao")) {
      String taxa_iva=CTabelas.Iva.lookup(0,v,1);
      setColValue("taxa_iva",nRow,taxa_iva);
      refresh_row(nRow);
      }
   
   if (colname.equals("taxa_iva")) {
      String escalao=CTabelas.Iva.lookup(1,v,0);
      setColValue("escalao",nRow,escalao);
      refresh_row(nRow);
      }
   
   if (colname.equals("unidade_d")) {
         String unidade = CTabelas.UniExp.lookup(1,v,0);
         setColValue("unidade",nRow,unidade);
      }

   if (colname.equals("entfinanc"))
      CBData.isFinanciado();
      
   // Only these columns feed the yearly totals. Other edits leave the totals alone.
   if (colname.equals("entfinanc")
    || colname.equals("montante")
    || colname.equals("calendario")
    || colname.equals("sem_iva")
    || colname.equals("taxa_iva")
      ) {
      CBData.updateYearTotals();
      CBData.updateInvYearTotals();
      }
   
   // After every edit, rows are renumbered and the rubinv codes are rescanned.
   numerar();
   analisar();
  }


CHValid_Grp validar(CHValid_Grp err_list, String err_text) {

  if (err_list==null) err_list=new CHValid_Grp(this,err_text);

  Calendar rend=Calendar.getInstance();

  int rubinv=getColIndex("rubinv"),
      estab=getColIndex("n_estab"),
      unid =getColIndex("unidade"),
      quant=getColIndex("quantidade"),
      c    =getColIndex("calendario"),
      valor=getColIndex("elegivel"),
      m    =getColIndex("montante");

   // validar célula a célula
  StringBuffer tab_msk = new StringBuffer("-R-RR-");
      if    (iva) tab_msk.append("RRRRR-R-R---");
      else
         tab_msk.append("---RR-R-R---");

         // parse_date may give null. The period check below runs only when both incorporation
         // dates and the row's realization date are present.
         Date concei  = CFType_Data.parse_date(CBData.ProjInd.getByName("conce_inicio").v),
              concef  = CFType_Data.parse_date(CBData.ProjInd.getByName("conce_fim").v),
              divulgi = CFType_Data.parse_date(CBData.ProjInd.getByName("divulg_inicio").v),
              divulgf = CFType_Data.parse_date(CBData.ProjInd.getByName("divulg_fim").v),
              incorp_inicio = CFType_Data.parse_date(CBData.ProjInd.getByName("incorp_inicio").v),
              incorp_fim    = CFType_Data.parse_date(CBData.ProjInd.getByName("incorp_fim").v);
   

  for (int i=0;i<dados.size();i++) {
    if(isRowEmpty(i)) continue;
    String[] row = dados.elementAt(i);

    if (incorp_inicio!=null) {
       // a realização é aceite desde um mês antes do início da incorporação
       Calendar cc = Calendar.getInstance(); cc.setTime(incorp_inicio);
       // The allowed window opens one month before incorporation starts and ends at incorporation
       // end. A realization before that month, or after the end, is reported.
       cc.add(Calendar.MONTH,-1);
       Date incorp_inicio_antes = cc.getTime();
       Date realizacao = CFType_AnoMes.parse_as_date(row[c]);
       
       if (incorp_inicio!=null && incorp_fim!=null && realizacao!=null)
          if (incorp_inicio_antes.after(realizacao) || incorp_fim.before(realizacao))
             err_list.add_msg(new CHValid_Msg("rubinv","Linha " + (i+1) + ": A data de realização não se encontra contida no periodo definido para a Etapa de Incorporação de Resultados."));
       }
   
    TabError[] e = isIncompletAll(i,tab_msk.toString());
    for (int ii=0;e!=null && ii<e.length;ii++)
       err_list.add_msg(new CHValid_Msg(e[ii]));
      
    double vv = _lib.to_double(row[valor]);
    double total_d = _lib.to_double(row[m]);
    // Both amounts are rounded before comparing, so small floating-point differences do not raise
    // the error. %L stands in for the row number.
    if (_lib.round(vv)>_lib.round(total_d))
       err_list.add_msg(new CHValid_Msg(
         new TabError(i,valor,this),
         "Linha %L: o Elegível não pode ser superior ao Investimento"
         ));
    }

  return err_list;
  }

}
