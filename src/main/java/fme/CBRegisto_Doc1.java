/*
 * Manages the documents page: an optional commitment checkbox and a DocList built from
 * CTabelas.Doc1. refresh lays out the list and then copies its notes and size onto the page.
 */
package fme;

class CBRegisto_Doc1 extends CBRegisto {
	public String getPagina(){return "Docs";}
DocList mostra=null;
Frame_Docs PAG=null;

CBRegisto_Doc1(){
	tag="Docs";	
	PAG=(Frame_Docs)fmeFrame.Paginas.getPage("Docs");	
	if(PAG==null)return;	
	started=true;
	PAG.CBData_Docs=this;
	String[] chk={"1"};
	// The manter field exists only when the page's manter flag is set, and validar checks that
	// same flag before it looks the field up.
	if(PAG.manter){
		CHCampo_Opt manter=new CHCampo_Opt("manter",chk,this);
		manter.addComponent(PAG.getJCheckBox_Manter());
		manter.dummy=PAG.jCheckBox_Manter_Clear;		
		Campos.add(manter);
	}
	mostra=new DocList(this,CTabelas.Doc1,PAG.getJPanel_Docs(),PAG.jLabel_ColunaFrame.getY(),Frame_Docs.box_left,Frame_Docs.box_width,Frame_Docs.col_width);
	refresh();
	}

/**
 * mostra.refresh runs first, because notas, height and n_notas are read from it afterwards.
 */
void refresh(){
	mostra.refresh(PAG.jLabel_ColunaFrame.getY());
	PAG.jLabel_Notas.setText("<html>"+mostra.notas+"</html>");
	PAG.setComponentSize(mostra.height,mostra.n_notas);
	}

CHValid_Grp validar(CHValid_Grp err_list){	
	if(err_list==null) err_list=new CHValid_Grp(this,"Elementos a remeter ao PRODER");
	if(PAG.manter && getByName("manter").isEmpty()) err_list.add_msg(new CHValid_Msg("manter","Compromisso de organização do dossier - %o"));	
	// extract is called after the manter check, so that check sees the value as it was before this
	// call.
	extract();	
	return err_list;
	}
}
