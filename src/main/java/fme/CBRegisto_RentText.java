/*
 * Binds the justification text area of a Frame_RentAgr1 page to a record under a caller-chosen
 * page name and tag, and registers itself on that page. Validation caps the text at 10000
 * characters and makes it required once either VendasAgr or CustosAgr holds data.
 */
package fme;

class CBRegisto_RentText extends CBRegisto {

	public String getPagina() {
		return pag;
	}

	Frame_RentAgr1 PAG = null;

	String pag = null;

	CBRegisto_RentText(String pag, String tag) {
		this.tag = tag;
		this.pag = pag;
		PAG = (Frame_RentAgr1) fmeFrame.Paginas.getPage(pag);
		if (PAG == null) return;
		PAG.CBData_RentText = this;

		started = true;
		Campos.add(new CHCampo_TextArea("fundament", PAG.getJTextArea_Fundam(),this));

	}

	
	CHValid_Grp validar(CHValid_Grp err_list, String err_text) {
		if(err_list==null) err_list = new CHValid_Grp(this,err_text);
		// The isEmpty check comes first, so an unfilled field skips the length test.
		if(!getByName("fundament").isEmpty() && getByName("fundament").v.length() > 10000){
			err_list.add_msg(new CHValid_Msg("fundament", "Texto demasiado extenso. Por favor, abrevie até 10000 caracteres."));	
		}
		
		// Entering any sales or cost row makes the text mandatory; with both tables empty no
		// message is added.
		if((!CBData.VendasAgr.isEmpty() || !CBData.CustosAgr.isEmpty()) && CBData.RentText.isEmpty()){
			err_list.add_msg(new CHValid_Msg("RentText", "Fundamentação dos valores previsionais - %o"));
		}
		return err_list;
	}

	
}
