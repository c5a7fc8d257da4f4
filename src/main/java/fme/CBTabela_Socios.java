/*
 * Backs the partners table on the IdPromotor2 page. The constructor binds twelve named columns to
 * that page's table and sets up their editors. on_update keeps each type and country code paired
 * with its description. validar checks each row against a mask from getMask, then checks the
 * participation total and repeated NIFs. If the page lookup fails, the constructor stops before
 * setting started or building any column or handler.
 */
package fme;

class CBTabela_Socios extends CBTabela
{

	@Override
	public String getPagina(){return pag;}

Frame_IdPromotor2 PAG=null;
String pag="IdPromotor2";

CBTabela_Socios()
{
	tag="Socios";
	PAG=(Frame_IdPromotor2)fmeFrame.Paginas.getPage(pag);
	// Stopping here leaves started as it was and the table without columns or handler, so nothing
	// below runs against a missing page.
	if(PAG==null) return;
	started=true;
	// monta colunas
	cols=new CHTabColModel[12];
	ordCol=0;
	cols[ 0]=new CHTabColModel("n_ordem", null	, 3, false,false , null);
	cols[ 1]=new CHTabColModel("tipo_soc",  null, 3, false,false , null);
	cols[ 2]=new CHTabColModel("tipo_soc_d",  "Tipo", 3, true,true , null);
	cols[ 3]=new CHTabColModel("pais",  null, 3, true,false , null);
	cols[ 4]=new CHTabColModel("pais_d",  "País", 3, true,true , null);
	cols[ 5]=new CHTabColModel("nif_soc" , "NIF/NIPC", 3, true,true , null);
	cols[ 6]=new CHTabColModel("design" , "Designação", 3, true,true , null);
	cols[ 7]=new CHTabColModel("cae" , "Cae", 3, true,true , null);
	cols[ 8]=new CHTabColModel("perc" , "% Particip.", 3, true,true , CFLib.VLD_PERC);
	cols[ 9]=new CHTabColModel("vol_neg" , "Vol. Neg.", 3, true,true , CFLib.VLD_VALOR);
	cols[10]=new CHTabColModel("activo" , "Activo", 3, true,true , CFLib.VLD_VALOR);
	cols[11]=new CHTabColModel("num_pt" , "Nº<br>UTAs", 3, true,true , CFLib.VLD_NUM);

	init_dados(4); 
	init_handler(PAG.getJTable_Socios()); 
	// The table holds a back-reference to this model, and the key listener sends its key events to
	// this same model.
	PAG.getJTable_Socios().tab=this;
	PAG.getJTable_Socios().addKeyListener(new TableKeyListener(this));


	// The handler gets the scroll pane width minus 20 pixels as the width it works from.
	handler.width=PAG.getJScrollPane_Socios().getWidth()-20;
	handler.set_col_comboS( 2, .165, null	, CTabelas.TipoPart, 1,340);
	handler.set_col_comboS( 4, .120, null	, CTabelas.Pais, 1, 170);
	handler.set_col_text( 5, .120,null);
	handler.set_col_text( 6, .420,null);
	handler.set_col_comboD( 7, .070,null,CTabelas.Cae,0,450);
	handler.set_col_text( 8, .110,"R");
	handler.set_col_text( 9, .135,"R");
	handler.set_col_text(10, .135,"R");
	handler.set_col_text(11, .065,"R");
}



@Override
boolean on_del_row()
{
	// analisar only reruns when the superclass accepted the deletion; a refused delete returns
	// false at once.
	if(!super.on_del_row()) return false;
	analisar();
	return true;
}


void analisar()
{
	boolean started=CBData.Doc1.started;
}

@Override
void on_update(String colname,int nRow,String v,String x)
{

	// Code and description columns are kept in step: a new description is looked up from column 1
	// to column 0 of the lookup table to get its code, and a new code is looked up from column 0
	// to column 1.
	if(colname.equals("tipo_soc_d"))
		{
		String tipo_soc=CTabelas.TipoPart.lookup(1,v,0);
		setColValue("tipo_soc",nRow,tipo_soc);
		}
	if(colname.equals("tipo_soc"))
		{
		String tipo_soc_d=CTabelas.TipoPart.lookup(0,v,1);
		setColValue("tipo_soc_d",nRow,tipo_soc_d);
		}

	if(colname.equals("pais_d"))
		{
		String pais=CTabelas.Pais.lookup(1,v,0);
		setColValue("pais",nRow,pais);
		}
	if(colname.equals("pais"))
		{
		String pais_d=CTabelas.Pais.lookup(0,v,1);
		setColValue("pais_d",nRow,pais_d);
		}
	analisar();
	}



CHValid_Grp validar(CHValid_Grp err_list,String err_text)
{
	// A null err_list gets a new group titled err_text; an empty table returns that group with no
	// messages.
	if(err_list==null) err_list=new CHValid_Grp(this,err_text);
	if(isEmpty()) return err_list;
	
	String mask="";
	for(int i=0;i<dados.size();i++)
	{
		mask=getMask(i);
		TabError[] e=isIncompletAll(i,mask);
		for(int ii=0;e!=null && ii<e.length;ii++)
			err_list.add_msg(new CHValid_Msg(e[ii]));
	}
	// Shares must total exactly 100, e.g. rows of 60 and 40 pass while 60 and 30 add a message.
	if(getSum("perc")!=100)
		err_list.add_msg(new CHValid_Msg("perc","As participações no capital do promotor devem perfazer 100%"));

	if(!isUnique("nif_soc"))
		err_list.add_msg(new CHValid_Msg("nif_soc","Não podem existir NIF's repetidos"));

	return err_list;
}


String getMask(int nRow)
{
	// One character per column in cols order; for this default mask a row whose country is not PT
	// gets position 5 (nif_soc) set to '-', giving --R-R-R-R---.
	StringBuffer mask=new StringBuffer("--R-RRR-R---");
	String tipo=dados.elementAt(nRow)[getColIndex("tipo_soc")];
	String pais=dados.elementAt(nRow)[getColIndex("pais")];
	// Partner types 01 and 08 get their own masks; any other type keeps the default.
	if(tipo.equals("01")) mask=new StringBuffer("--R-RRRNRNNN");
	if(tipo.equals("08")) mask=new StringBuffer("--R-RNRNRNNN");

	// NIF só é exigido para sócios portugueses
	if(!pais.equals("PT")) mask.setCharAt(getColIndex("nif_soc"),'-');
	return mask.toString();
}

}
