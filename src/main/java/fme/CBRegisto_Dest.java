/*
 * Holds the potential-recipient figures of a RentabOp4 page: two integer fields and a
 * justification text. The constructor registers all three fields, and validar requires each of
 * them and limits the justification to 10000 characters.
 */
package fme;

class CBRegisto_Dest extends CBRegisto {
	public String getPagina(){return pag;}
Frame_RentabOp4 PAG=null;
String pag=null;

CBRegisto_Dest(String pag,String tag){
	this.pag=pag;
	this.tag=tag;
	
	PAG=(Frame_RentabOp4)fmeFrame.Paginas.getPage(pag);
	if(PAG==null)return;
	// Links the page back to this record.
	PAG.CBData_Dest=this;
	started=true;
	// Both counts use the CFLib.VLD_INT validator.
	Campos.add(new CHCampo_Text("NumeroDestinatarios",PAG.getJTextFieldNDestinatarios(),CFLib.VLD_INT,this));
	Campos.add(new CHCampo_Text("UniversoDestinatarios",PAG.getJTextFieldUnivDestinatarios(),CFLib.VLD_INT,this));
	Campos.add(new CHCampo_TextArea("JustificaDestinatarios",PAG.getJTextArea_Dest(),this));
	}

/**
 * The caller supplies the group title through err_text, which is used only when no group is passed
 * in.
 */
CHValid_Grp validar(CHValid_Grp err_list,String err_text){
	if(err_list==null)err_list=new CHValid_Grp(this,err_text);
		if( getByName("NumeroDestinatarios").isEmpty()) {err_list.add_msg(new CHValid_Msg("NumeroDestinatarios","Número de Destinatários Potenciais - %o"));}
		if( getByName("UniversoDestinatarios").isEmpty()) {err_list.add_msg(new CHValid_Msg("UniversoDestinatarios","Universo Total de Destinatários Potenciais - %o"));}
		if( getByName("JustificaDestinatarios").isEmpty()) {err_list.add_msg(new CHValid_Msg("JustificaDestinatarios","Justificação - %o"));}
		// An empty justification has length 0, so it gets only the missing-field message.
		if( getByName("JustificaDestinatarios").v.length() > 10000){err_list.add_msg(new CHValid_Msg("JustificaDestinatarios","Texto demasiado extenso. Por favor, abrevie até 10000 caracteres."));}
		
	
	return err_list;
	}
	
}
