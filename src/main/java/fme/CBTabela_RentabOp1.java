/*
 * Keeps per-entity headcounts of men and women by functional area, both existing and after the
 * operation ends. The constructor looks up the RentabOp1 page, builds nine model columns and a
 * grouped header, then links the table and sets editors. If the page is absent it stops with
 * started false. on_update fills the hidden area code and recomputes both totals when a count
 * changes, and clear uses the same path to blank the totals.
 */
package fme;

import java.util.Vector;

class CBTabela_RentabOp1 extends CBTabela {
public String getPagina(){
	return "RentabOp1";
}

Frame_RentabOp1 PAG=null;

CBTabela_RentabOp1(){
tag="RentabOp1";
PAG=(Frame_RentabOp1) fmeFrame.Paginas.getPage("RentabOp1");
if (PAG==null) return;
started=true;
cols = new CHTabColModel[9];
  cols[0] = new CHTabColModel("nEntidade", "N.º da Entidade", 3, true, true, null);
  cols[1] = new CHTabColModel("areaF", "", 3, true, false, null);
  cols[2] = new CHTabColModel("areaF_d", "<html>Área Funcional</html>", 3, true, true, null);
  cols[3] = new CHTabColModel("homemA", "Homens", 3, true, true, CFLib.VLD_NUM);
  cols[4] = new CHTabColModel("mulherA", "Mulheres Total c/IVA", 3, true, true, CFLib.VLD_NUM);
  cols[5] = new CHTabColModel("totalA", "Total", 3, false, true, null);
  cols[6] = new CHTabColModel("homemB", "Homens", 3, true, true, CFLib.VLD_NUM);
  cols[7] = new CHTabColModel("mulherB", "Mulheres Total c/IVA", 3, true, true, CFLib.VLD_NUM);
  cols[8] = new CHTabColModel("totalB", "Total", 3, false, true, null);


  ui = new GroupableTableHeaderUI();
  // Header indexes skip the hidden areaF column, so Existente covers 2-4 and the after-operation
  // group 5-7, each label sharing the index of its first sub-column.
  ui.setH(4,PAG.getjTable_RentabOp1());
  ui.add_col(0,0,1,4,"N.º da Entidade");
  ui.add_col(1,0,1,4,"Área Funcional");
  ui.add_col(2,0,3,2,"Existente");
  ui.add_col(2, 2, 1, 2,"Homens");
  ui.add_col(3, 2, 1, 2,"Mulheres");
  ui.add_col(4, 2, 1, 2,"Total");
  ui.add_col(5,0,3,2,"<html>Após o termo <br> da operação");
  ui.add_col(5,2, 1, 2,"Homens");
  ui.add_col(6, 2, 1, 2,"Mulheres");
  ui.add_col(7, 2, 1, 2,"Total");
  
PAG.getjTable_RentabOp1().getTableHeader().setUI( ui );
init_dados(10);
init_handler(PAG.getjTable_RentabOp1());
PAG.getjTable_RentabOp1().tab=this;
PAG.getjTable_RentabOp1().addKeyListener(new TableKeyListener(this));
handler.width=PAG.getjScrollPane_RentabOp1().getWidth()-2;
// Editor indexes follow the model columns: the area combo sits on areaF_d at 2 and the counts on
// 3-8.
handler.set_col_comboF(0,0.1,null,CTabelas.N_Entidade,1,60);
handler.set_col_comboS(2,0.3,null,CTabelas.AreaFuncional,1,200);
handler.set_col_text(3,0.094,"C");
handler.set_col_text(4,0.094,"C");
handler.set_col_text(5,0.1,"C");
handler.set_col_text(6,0.094,"C");
handler.set_col_text(7,0.094,"C");
handler.set_col_text(8,0.1,"C");
}

/**
 * Tags are matched with contains, so any tag holding homemA or mulherA refreshes totalA, and
 * likewise for the B pair.
 */
void on_update(String tag,int row,String v, String x){
if (tag.equals("areaF_d")) {
 String areaF=CTabelas.AreaFuncional.lookup(0,v,1);
 setColValue("areaF",row,areaF);
 }
//totalizar os homens e mulheres de cada tabela em sua respectiva tabela
int totalPessoas=0;
if( tag.contains("homemA") || tag.contains("mulherA")) {
	// Each count is parsed as a double and truncated before adding, so homemA 3 and mulherA 2.7
	// give 5; values are read and written through the shared CBData.RentabOp1 table.
	totalPessoas=(int) _lib.to_double(CBData.RentabOp1.getColValue("homemA",row)) + (int)_lib.to_double(CBData.RentabOp1.getColValue("mulherA",row));
	// A total of zero or less is stored as an empty cell instead of 0.
	if(totalPessoas>0){
		CBData.RentabOp1.setColValue("totalA", row, _lib.to_string(totalPessoas));
	} else CBData.RentabOp1.setColValue("totalA", row, "");
}

if( tag.contains("homemB") || tag.contains("mulherB")) {
	totalPessoas=(int)_lib.to_double(CBData.RentabOp1.getColValue("homemB",row))+(int) _lib.to_double(CBData.RentabOp1.getColValue("mulherB",row));
	if(totalPessoas>0){
		CBData.RentabOp1.setColValue("totalB", row, _lib.to_string(totalPessoas));
	} else CBData.RentabOp1.setColValue("totalB", row, "");
}
}
/**
 * Editing is stopped before rows are blanked; idx_xml then goes back to -1 and the table is
 * repainted.
 */
public void clear(){
	handler.stop_editing();

	if (handler instanceof CHTabQuadro) {
	 	for (int i=0;i<dados.size();i++) {clearRow(i);}
	} else {
	 	for (int i=0;i<dados.size();i++) {clearRow(i);}
	}

	idx_xml=-1;
	handler.j.repaint();
	}
/**
 * Blanks every cell of row i and calls on_update for each column with an empty value, so the total
 * columns also end empty.
 */
void clearRow(int i){
	for (int j=0;j<cols.length;j++) {
		dados.elementAt(i)[j]="";
		if (dados.elementAt(i)[j]==null) dados.elementAt(i)[j]="";
		on_update(cols[j].col_tag,i,"","");
	}

	}		
/**
 * Same distinct, non-empty nEntidade list as the production grid, built from CBData.Entidades with
 * the first row kept per number.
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
 * Creates the group under a fixed label when none is passed; adds no checks.
 */
CHValid_Grp validar(CHValid_Grp err_list){
if (err_list==null) err_list=new CHValid_Grp(this,"Plano de Investimentos");

return err_list;
}

}
