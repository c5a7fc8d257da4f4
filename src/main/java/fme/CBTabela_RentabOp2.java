/*
 * Holds a fixed eight-row income and cost statement with pre-operation and cruise-year values.
 * Both constructors end in initialize, which names the rows and locks rows 0, 2, 3 and 7 through
 * the CHTabQuadro handler. The constructor that takes a frame also sets force_xml. Each edit
 * recomputes the two total rows of the edited column.
 */
package fme;

class CBTabela_RentabOp2 extends CBTabela {
public String getPagina(){
	return "RentabOp2";
}

Frame_RentabOp2 PAG=null;

CBTabela_RentabOp2(){

PAG=(Frame_RentabOp2) fmeFrame.Paginas.getPage("RentabOp2");
// Without a registered page nothing is initialised and started stays false.
if (PAG==null) return;
initialize();
}

CBTabela_RentabOp2(Frame_RentabOp2 p){
PAG=p;
force_xml=true;
initialize();
}

void initialize(){
tag="RentabOp2";
started=true;

//DADOS TABELA

cols = new CHTabColModel[3];
keyCol=0;
  cols[0] = new CHTabColModel("rubrica", "Rubricas", 3, false, true, null);
  cols[1] = new CHTabColModel("pre_operacao", "Pré-Operação", 3, true, true, CFLib.VLD_VALOR_S0);
  cols[2] = new CHTabColModel("cruz", "Ano Cruzeiro", 3, true, true, CFLib.VLD_VALOR_S0);
  
init_dados(8);
init_handler(new CHTabQuadro(),PAG.getjTable_RentabOp2());

PAG.getjTable_RentabOp2().tab=this;
PAG.getjTable_RentabOp2().addKeyListener(new TableKeyListener(this));

handler.width=PAG.getjScrollPane_RentabOp2().getWidth()-2;
handler.set_col_text(0,0.4,"C");
handler.set_col_text(1,0.3,"C");
handler.set_col_text(2,0.3,"C");


// Row order is fixed: calcula_coluna reads rows 0, 1 and 3 to 6 by index and writes totals to rows
// 2 and 7.
setColValue("rubrica",0,"Vendas totais");
setColValue("rubrica",1,"Outros proveitos");
setColValue("rubrica",2,"TOTAL DE PROVEITOS");
setColValue("rubrica",3,"Custos especificos");
setColValue("rubrica",4,"Fornecimento e serviços externos");
setColValue("rubrica",5,"Amortização do exercício");
setColValue("rubrica",6,"Custos com pessoal");
setColValue("rubrica",7,"TOTAL DE CUSTOS");

((CHTabQuadro)handler).start_rows();
((CHTabQuadro)handler).row_editable[0]=false;
((CHTabQuadro)handler).row_editable[2]=false;
((CHTabQuadro)handler).row_editable[3]=false;
((CHTabQuadro)handler).row_editable[7]=false; 

}

void on_update(String tag,int row,String v, String x){
// An empty tag is ignored; any other tag recomputes that column.
if (tag.equals("")) {} else {
	calcula_coluna(tag);
}
}
	public void calcula_coluna(String tag){
		double proveitos=0,custos =0;	
		// Income total is row 0 plus row 1, e.g. 1000 and 200 give 1200 in row 2; row 7 gets the
		// sum of rows 3 to 6.
		proveitos=_lib.to_double(this.getColValue(tag,0))+_lib.to_double(this.getColValue(tag,1));
		custos=_lib.to_double(this.getColValue(tag,3))+_lib.to_double(this.getColValue(tag,4))+_lib.to_double(this.getColValue(tag,5))+_lib.to_double(this.getColValue(tag,6));
		
		setColValue(tag,2,_lib.to_string(proveitos));
		setColValue(tag,7,_lib.to_string(custos));
		
		handler.j.repaint();
	}
CHValid_Grp validar(CHValid_Grp err_list){
return validar(err_list,"");
}
CHValid_Grp validar(CHValid_Grp err_list,String nt){
// The label text is joined with nt; no checks are added.
if (err_list==null) err_list=new CHValid_Grp(this,"Curricula dos Técnicos do Promotor"+nt);

return err_list;
}


}
