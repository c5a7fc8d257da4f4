/*
 * Edits a single required text area, resumo1, on a financing-structure page, and reports it when
 * it is empty or longer than 10000 characters.
 */
package fme;

class CBRegisto_DescIncorp extends CBRegisto {
	public String getPagina(){return pag;}
Frame_Estrutura_Financ PAG=null;
String pag="";

CBRegisto_DescIncorp(String pag,String tag){
	this.tag=tag;
	
	this.pag=pag;
	PAG=(Frame_Estrutura_Financ)fmeFrame.Paginas.getPage(pag);
	if(PAG==null)return;
	initialize();
	}
CBRegisto_DescIncorp(Frame_Estrutura_Financ page){
	PAG=page;
	initialize();
	}

void initialize(){
	// Replaces any tag given to the first constructor, so both constructors end with this same
	// tag.
	tag="Estrutura_Financ_R";
	
	started=true;
	Campos.add(new CHCampo_TextArea("resumo1",PAG.getJTextArea_RentabOp2(),this));
	}

void on_update(String tag){}

CHValid_Grp validar(CHValid_Grp err_list){
	if(err_list==null)err_list=new CHValid_Grp(this,"Fundamentação das Fontes de Financiamento");
		
		// validar does not call extract, so it checks the values as last stored. Text over 10000
		// characters is flagged only when the field is not empty.
		if(getByName("resumo1").isEmpty()) {err_list.add_msg(new CHValid_Msg("resumo1","Fundamentação - %o"));}
		if( !getByName("resumo1").isEmpty() && getByName("resumo1").v.length() > 10000) err_list.add_msg(new CHValid_Msg("resumo1","Texto demasiado extenso. Por favor, abrevie até 10000 caracteres."));
		
	
	return err_list;
	}
}
