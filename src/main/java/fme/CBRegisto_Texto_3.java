/*
 * Links the Txt2 text area of a Frame_RentabOp4 page to a record under a caller-chosen page name
 * and tag, and registers itself on that page as CBData_Texto3.
 */
package fme;

class CBRegisto_Texto_3 extends CBRegisto {

	public String getPagina() {
		return pag;
	}

	Frame_RentabOp4 PAG = null;

	String pag = null;

	CBRegisto_Texto_3(String pag, String tag) {
		this.pag = pag;
		this.tag = tag;
		PAG = (Frame_RentabOp4) fmeFrame.Paginas.getPage(pag);
		if (PAG == null) return;
		PAG.CBData_Texto3 = this;
		
		started = true;
		Campos.add(new CHCampo_TextArea("txt",PAG
				.getJTextArea_Txt2(),this));
	}


	CHValid_Grp validar(CHValid_Grp err_list, String err_text){
		if(err_list==null) err_list=new CHValid_Grp(this,err_text); 
		
		// Empty text and overlong text are exclusive cases, so at most one message is added per
		// call.
		if (getByName("txt").isEmpty()){
			err_list.add_msg(new CHValid_Msg("txt","Texto Descritivo - Necessário para a análise da candidatura"));
		}else if (getByName("txt").v.length() > 10000){
			err_list.add_msg(new CHValid_Msg("txt", "Texto demasiado extenso. Por favor, abrevie até 10000 caracteres."));
			return err_list;
		}
		return err_list;
	}
	
}
