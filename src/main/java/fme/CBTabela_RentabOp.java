/*
 * Drives the Frame_RentabOp grid of planned production per entity. The constructor finds the page
 * by name and links itself and a key listener to its table. It then builds columns for a
 * three-year span starting at CFLib.VLD_ANO_CAND.ano_inicial. on_update_limites creates the model
 * columns, has updateUI install the grouped header, and then sets up editors; calls made before
 * construction succeeded are ignored through started. The entity combo is filled from the shared
 * CBData.Entidades rows.
 */
package fme;

import java.util.Calendar;
import java.util.Vector;

import javax.swing.JComboBox;

class CBTabela_RentabOp extends CBTabela {
public String getPagina(){
	return pag;
}
	

JComboBox cboEstabs=null;

Frame_RentabOp PAG=null;
String pag=null;
/**
 * Year span minus one, e.g. 2 for three years; set on each on_update_limites call.
 */
int var=-1;

CBTabela_RentabOp(String pag,String tag){
this.pag=pag;
this.tag=tag;
// When no page is registered under pag the constructor stops here, so started stays false and no
// columns or handler are built.
PAG=(Frame_RentabOp) fmeFrame.Paginas.getPage(pag);
if (PAG==null) return;
PAG.CBData_RentabOp=this;
started=true;
PAG.getjTable_RentabOp().tab=this;
PAG.getjTable_RentabOp().addKeyListener(new TableKeyListener(this));

int anoB=CFLib.VLD_ANO_CAND.ano_inicial;
// anoC is two past anoB, giving three years.
int anoC=anoB+3-1;
on_update_limites(anoB,anoC);
init_dados(10);
}

void on_update_limites(int anoB,int anoC){
if(!started) return;

var=(anoC-anoB);
String hp=(CBData.no_ambito("J") ? "Situação<br>Inicial" : "Pré<br>Operação"); 
String hc=(CBData.no_ambito("J") ? Integer.toString(anoC) : "Ano<br>Cruzeiro");

// Seven fixed columns, three per year, then three for the incorporation year and three for its
// closing; with three years that is 7+9+6 = 22 slots, indexes 0 to 21.
cols = new CHTabColModel[7+((anoC-anoB)+1)*3+6];
cols[0] = new CHTabColModel("nEntidade", "N.º da Entidade", 3, true, true, null);
  cols[1] = new CHTabColModel("sector", "", 3, true, false, null);	
  cols[2] = new CHTabColModel("sector_d", "Setor", 3, true, true, null);		
  cols[3] = new CHTabColModel("actividade", "", 3, true, false, null);	  
  cols[4] = new CHTabColModel("actividade_d", "Atividade", 3, true, true, null);	  
  cols[5] = new CHTabColModel("tipologia", "", 3, true, false, null);	  
  cols[6] = new CHTabColModel("tipologia_d", "Tipologia", 3, true, true, null);	
// c is the next free slot; j numbers the years from 0, so tags read area0, quantidade0, unidade0
// and so on.
int c=7;
 int n=1;
 for (int ano=anoB,j=0;ano<=anoC;ano++) {
 cols[c++] = new CHTabColModel("area" + j, "<html>Área (ha) <br>ou n.º de <br>cabeças", 3, true, true, CFLib.VLD_VALOR_0);
 cols[c++] = new CHTabColModel("quantidade" + j, "Quantidade", 3, true, true, CFLib.VLD_VALOR_0);
 cols[c++] = new CHTabColModel("unidade" + j,"Unidade",3,true,true,null);
 j++;
 n++;
 }
//3 Campos ano incorporação
cols[c++] = new CHTabColModel("areaInc", "<html>Área (ha) <br>ou n.º de <br>cabeças", 3, true, true, CFLib.VLD_VALOR_0);
 cols[c++] = new CHTabColModel("quantidadeInc", "Quantidade", 3, true, true, CFLib.VLD_VALOR_0);
  cols[c++] = new CHTabColModel("unidadeInc","Unidade",3,true,true,null);
  
 //3 Campos ano Fecho Incorporação
cols[c++] = new CHTabColModel("areaFecho", "<html>Área (ha) <br>ou n.º de <br>cabeças", 3, true, true, CFLib.VLD_VALOR_0);
 cols[c++] = new CHTabColModel("quantidadeFecho", "Quantidade", 3, true, true, CFLib.VLD_VALOR_0);
  // Last slot, so c is not advanced; with three years this writes index 21.
  cols[c] = new CHTabColModel("unidadFecho","Unidade",3,true,true,null);
  
  updateUI(anoB,anoC);
init_handler(PAG.getjTable_RentabOp());
// Width comes from the scroll pane less two, so the pane needs a real size by now.
handler.width=PAG.getjScrollPane_RentabOp().getWidth()-2;
handler.set_col_comboF(0,0.1,null,CTabelas.N_Entidade,1,60);
handler.set_col_text(2,0.1,"L");
handler.set_col_text(4,0.1,"L");
handler.set_col_comboS(6,0.5,null,CTabelas.Tipologia,1,120);
for (int c1=4,ano1=anoB;ano1<=anoC;ano1++){
  handler.set_col_text(c1,0.1,"C");
}
}
void updateUI(int anoB,int anoC){
int ano=anoB;
ui = new GroupableTableHeaderUI();
ui.setH(6,PAG.getjTable_RentabOp()); 
// Header indexes count only the four shown descriptive columns, so year groups start at 4 while
// the model places them at 7.
ui.add_col(0,0,1,6,"N.º da Entidade");
ui.add_col(1,0,1,6,"Setor");
ui.add_col(2,0,1,6,"Atividade");
ui.add_col(3,0,1,6,"Tipologia");

int c=4;
// Each year label spans three columns at the same index as its first sub-column; with three years
// the groups cover 4-12 and leave c at 13.
for (ano=anoB;ano<=anoC;ano++) {
 ui.add_col(c,0,3,2,_lib.to_string(ano));
 ui.add_col(c++,2,1,4,"<html>Área (ha) <br>ou n.º de <br>cabeças");
 ui.add_col(c++,2,1,4,"Quantidade");
 ui.add_col(c++,2,1,4,"Unidade");
 }
 //3 Campos ano incorporação
  if(CBData.TabAccaoImplementar0!=null) {
  	ui.add_col(c,0,3,2,_lib.to_string(CBData.TabAccaoImplementar0.getAnoIncorporacao()));
  	} else {
  	ui.add_col(c,0,3,2,_lib.to_string(Calendar.getInstance().get(Calendar.YEAR)));
  	}
  ui.add_col(c,2,1,4,"<html>Área (ha) <br>ou n.º de <br>cabeças");
 ui.add_col(++c,2,1,4,"Quantidade");
  ui.add_col(++c,2,1,4,"Unidade");
  
  //3 Campos ano fecho incorporação
  ui.add_col(++c,0,3,2,"Fecho do 1.º ciclo de Incorporação");
  ui.add_col(c,2,1,4,"<html>Área (ha) <br>ou n.º de <br>cabeças");
 ui.add_col(++c,2,1,4,"Quantidade");
  ui.add_col(++c,2,1,4,"Unidade");

PAG.getjTable_RentabOp().getTableHeader().setUI( ui );
 }



/**
 * Returns false when the base class refuses the deletion.
 */
boolean on_del_row(){
if (!super.on_del_row()) return false;
return true;
}

 
/**
 * Fills the combo with one entry per distinct, non-empty nEntidade in CBData.Entidades, keeping
 * the first row for each; e.g. numbers 1, blank, 1, 2 give two entries, from the first and last
 * rows. The current row's value is passed along with the list.
 */
void _populate_n_entidade(SteppedComboBox cboFiltered,int row){
 String n_entidade=getColValue("nEntidade",row);
 CTabela N_Entidade=new CTabela();
 Vector<String> locs=new Vector();
 N_Entidade.dCol=0; N_Entidade.cCol=0;
  if (!CBData.Entidades.dados.isEmpty()) {
  	for (int i=0;i<CBData.Entidades.dados.size();i++) {
  		if (!CBData.Entidades.getColValue("nEntidade",i).equalsIgnoreCase("") && !locs.contains(CBData.Entidades.getColValue("nEntidade",i))) {
  			N_Entidade.data_table.add(CBData.Entidades.dados.elementAt(i));	
  			locs.add(CBData.Entidades.getColValue("nEntidade",i));
  		}
  	}
  } else {N_Entidade.data_table=new Vector();}
 
N_Entidade._populateComboBox(cboFiltered, n_entidade);
}
		
		
/**
 * Only rubrica_d edits are handled: the code found for v in CTabelas.Despesas is written to
 * rubrica in the same row.
 */
void on_update(String tag,int nRow,String v){
if (tag.equals("rubrica_d")) {
 String rubrica=CTabelas.Despesas.lookup(0,v,1);
 setColValue("rubrica",nRow,rubrica);
 }
}

/**
 * Creates the error group under the caller's text when none is passed; no checks are added.
 */
CHValid_Grp validar(CHValid_Grp err_list,String err_text){
if (err_list==null) err_list=new CHValid_Grp(this,err_text);

return err_list;
}
}
