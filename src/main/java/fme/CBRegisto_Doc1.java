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
	if(PAG.manter){
		CHCampo_Opt manter=new CHCampo_Opt("manter",chk,this);
		manter.addComponent(PAG.getJCheckBox_Manter());
		manter.dummy=PAG.jCheckBox_Manter_Clear;		
		Campos.add(manter);
	}
	refresh();
	}

void refresh(){
	}

CHValid_Grp validar(CHValid_Grp err_list){	
	if(err_list==null) err_list=new CHValid_Grp(this,"Elementos a remeter ao PRODER");
	if(PAG.manter && getByName("manter").isEmpty()) err_list.add_msg(new CHValid_Msg("manter","Compromisso de organização do dossier - %o"));	
	extract();	
	return err_list;
	}
}
