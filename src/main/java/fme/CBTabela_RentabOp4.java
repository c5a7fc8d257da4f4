/*
 * Builds a one-row table with one column per operation year, from the start year in dataI to the
 * end year in cdataF, followed by incorporation-year and closing columns. Both years are read from
 * CBData.DadosOperacao. The table is attached to the page's RentabOp3 table and sized from the
 * MaoObra scroll pane.
 */
package fme;

import java.util.Calendar;

class CBTabela_RentabOp4 extends CBTabela {
public String getPagina(){
	return "RentabOp4";
}

Frame_RentabOp4 PAG=null;

CBTabela_RentabOp4(){
PAG=(Frame_RentabOp4) fmeFrame.Paginas.getPage("RentabOp4");
if (PAG==null) return;
initialize();
}
CBTabela_RentabOp4(Frame_RentabOp4 p){
PAG=p;
initialize();
}

void initialize(){
tag="MaoObra";
started=true;

String anosDados = "";
int ano = 0;	
// The year is the first four characters of the stored value, so that value must be at least four
// characters long.
if((CBData.DadosOperacao != null) && (!CBData.DadosOperacao.getByName("dataI").isEmpty())) {	
	anosDados = CBData.DadosOperacao.getByName("dataI").v.substring(0, 4);		
	ano=(int)_lib.to_double((anosDados));
}
String dataF ="";	// ANO FIM DA OPERACAO
int anoF=0;
if((CBData.DadosOperacao != null) && (!CBData.DadosOperacao.getByName("cdataF").isEmpty())) {
	dataF = CBData.DadosOperacao.getByName("cdataF").v.substring(0, 4);
	anoF=(int)_lib.to_double((dataF));
}

 int anoB = 0, anoC = 0;
 // If either year is missing, a fixed three-year span starting at 2009 is used.
 if(anoF==0 || ano==0) {
	ano=2009;
	anoF=ano+3-1;
}
// One slot per year plus two: from 2009 to 2011 that is 2+3 = 5 columns, ano0 to ano2, anoInc and
// anoFecho.
cols = new CHTabColModel[(anoF-ano)+3];
int c=0;

 int n=1;
 for (int anoN=ano,j=0;anoN<=anoF;anoN++) {
 cols[c++] = new CHTabColModel("ano"+j, _lib.to_string(anoN), 3, true, true, CFLib.VLD_VALOR_S);
 j++;
 n++;
 }	
 // The incorporation header uses the year from TabAccaoImplementar0 when present, else the current
 // year.
 if(CBData.TabAccaoImplementar0!=null) {
 	cols[c++] = new CHTabColModel("anoInc",_lib.to_string(CBData.TabAccaoImplementar0.getAnoIncorporacao()), 3, false, true, CFLib.VLD_VALOR_S);
 }else{
 	cols[c++] = new CHTabColModel("anoInc",_lib.to_string(Calendar.getInstance().get(Calendar.YEAR)), 3, false, true, CFLib.VLD_VALOR_S);
 }
 cols[c++] = new CHTabColModel("anoFecho","<html>Fecho do 1º ciclo<br> de incorporação", 3, false, true, CFLib.VLD_VALOR_S);
 
init_dados(1);
init_handler(PAG.getjTable_RentabOp3());

PAG.getjTable_RentabOp3().tab=this;
PAG.getjTable_RentabOp3().addKeyListener(new TableKeyListener(this));

handler.width=PAG.getJScrollPane_MaoObra().getWidth()-2;
 c=0; int n1=1;
 // Widths mirror the column loop: one 0.15 text column per year, then two more for the extra
 // columns.
 for (int anoN1=ano,j1=0;anoN1<=anoF;anoN1++) {
       handler.set_col_text(c++,0.15,"C");
       j1++;
       n1++;
 }
 handler.set_col_text(c++,0.15,"C");
 handler.set_col_text(c,0.15,"C");
 

}

/**
 * No values are derived here, so edits trigger nothing.
 */
void on_update(String tag,int row,String v){
}

CHValid_Grp validar(CHValid_Grp err_list){
return validar(err_list,"");
}
CHValid_Grp validar(CHValid_Grp err_list,String nt){
if (err_list==null) err_list=new CHValid_Grp(this,"Curricula dos Técnicos do Promotor"+nt);

return err_list;
}
}
