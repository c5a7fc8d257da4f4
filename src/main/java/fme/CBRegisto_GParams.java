/*
 * Binds the two text areas of the Grupo page, the investment object and its grounds, to the fields
 * txt_objectinv and txt_fundament under the tag Params, and validates them. If the page is not
 * found, the constructor returns before it marks the registo started or adds any field. validar
 * requires both texts to be filled in and caps their length.
 */
package fme;

/*
// Components with name: (CBRegisto.tag = "Params"):
txt_objectinv;
txt_fundament;
*/

class CBRegisto_GParams extends CBRegisto
{
	public String getPagina(){ return pag;}

	Frame_Grupo PAG = null;
	String pag = "Grupo";

	CBRegisto_GParams()
	{
	this.tag="Params";
	PAG=(Frame_Grupo)fmeFrame.Paginas.getPage(pag);
	if(PAG==null) return;
	started=true;
	Campos.add(new CHCampo_TextArea("txt_objectinv",PAG.getJTextArea_ObjectInv(),this));
	Campos.add(new CHCampo_TextArea("txt_fundament",PAG.getJTextArea_Fundament(),this));
    }

	/** Called when on_change/on_keyup for a registo object occurs.
	* e.g. update needed possition if any;*/
	void on_update(String tag){}
	

        CHValid_Grp validar(CHValid_Grp err_list,String err_text){
            
            // A caller may pass an existing group so messages collect in it; otherwise a new group
            // titled with err_text is made.
            if(err_list==null) err_list=new CHValid_Grp(this,err_text);
	    if(getByName("txt_objectinv").isEmpty()) 
		 err_list.add_msg(new CHValid_Msg("txt_objectinv","Objecto do Investimento necessário para avaliação da candidatura."));
            // The else-if gives the object text at most one length message: 10001 characters trips
            // only the first branch, and 1001 to 10000 trips only the second.
            if(getByName("txt_objectinv").v.length()>10000) 
		 err_list.add_msg(new CHValid_Msg("txt_objectinv","Texto demasiado extenso. Por favor, abrevie até 10000 caracteres."));
	    else if(getByName("txt_objectinv").v.length()>1000) 
		 err_list.add_msg(new CHValid_Msg(tag,"Texto demasiado extenso. Por favor, abrevie até "+CFLib.VLD_NUM.FMT.format(1000L)+" caracteres."));
		
	    if(getByName("txt_fundament").isEmpty()) 
             err_list.add_msg(new CHValid_Msg("txt_fundament","Descrição dos fundamentos necessário para avaliação da candidatura."));
            if(getByName("txt_fundament").v.length()>10000) 
             err_list.add_msg(new CHValid_Msg("txt_fundament","Texto demasiado extenso. Por favor, abrevie até 10000 caracteres."));
            
            return err_list;
	}
	
	
}
