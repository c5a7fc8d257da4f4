/*
 * Binds the complementary-information text area of one investment-table page to the field
 * inf_comp. The caller supplies the page name and tag, so one class serves several such pages. The
 * constructor also stores itself on the page in CBData_InfQInv. validar makes the text required
 * only when the matching CBData table holds data.
 */
package fme;

/**
* This can be used for data entry in pages: 
	"QInvAgr"-"QInvAgr6"
*/

/*
// Components with name: (CBRegisto.tag = Name-prefix?):
inf_comp;
*/

class CBRegisto_InfQInv extends CBRegisto
{
	public String getPagina(){ return pag; }
	
	Frame_QInvAgr PAG = null;
	String pag="QInvAgr";
	
	
	CBRegisto_InfQInv(String pag,String tag)
	{
	this.tag=tag;
	this.pag=pag;
	PAG=(Frame_QInvAgr)fmeFrame.Paginas.getPage(pag);
	if(PAG==null) return;
	PAG.CBData_InfQInv=this;
	started=true;
	
	Campos.add(new CHCampo_TextArea("inf_comp",PAG.getJTextArea_InfComp(),this));
	}

    CHValid_Grp validar(CHValid_Grp err_list,String err_text){
	if(err_list==null) err_list=new CHValid_Grp(this,err_text);
	if(getByName("inf_comp").isEmpty()){
	    // Each page name is paired with its own CBData table. A page name outside QInvAgr to
	    // QInvAgr6 never reports an empty text, and the message reuses the page's label text.
	    if(pag.equals("QInvAgr") && !CBData.QInvAgr.isEmpty())
		err_list.add_msg(new CHValid_Msg("inf_comp",PAG.jLabel_InfComp.getText()+" - %o"));
	    if(pag.equals("QInvAgr2") && !CBData.QInvAgr2.isEmpty())
		err_list.add_msg(new CHValid_Msg("inf_comp",PAG.jLabel_InfComp.getText()+" - %o"));
	    if(pag.equals("QInvAgr3") && !CBData.QInvAgr3.isEmpty())
		err_list.add_msg(new CHValid_Msg("inf_comp",PAG.jLabel_InfComp.getText()+" - %o"));
	    if(pag.equals("QInvAgr4") && !CBData.QInvAgr4.isEmpty())
		err_list.add_msg(new CHValid_Msg("inf_comp",PAG.jLabel_InfComp.getText()+" - %o"));
	    if(pag.equals("QInvAgr5") && !CBData.QInvAgr5.isEmpty())
		err_list.add_msg(new CHValid_Msg("inf_comp",PAG.jLabel_InfComp.getText()+" - %o"));
	    if(pag.equals("QInvAgr6") && !CBData.QInvAgr6.isEmpty())
		err_list.add_msg(new CHValid_Msg("inf_comp",PAG.jLabel_InfComp.getText()+" - %o"));
	}
	// The length cap applies whether or not the text was required, so an oversized text on a page
	// with an empty table is still reported.
	if(getByName("inf_comp").v.length()>10000) 
		err_list.add_msg(new CHValid_Msg("inf_comp","Texto demasiado extenso. Por favor, abrevie até 10000 caracteres."));
	return err_list;
	}


}
