/*
 * Edits the resumo1 text area of a RentabOp2 page. The text is required only when certain cells of
 * the CBData.RentabOp2 table are non-zero, and it is limited to 10000 characters.
 */
package fme;

class CBRegisto_DescIncorp2 extends CBRegisto {
	public String getPagina(){return pag;}
Frame_RentabOp2 PAG=null;
String pag="";

/**
 * Keeps the tag it is given, because initialize sets none. The frame constructor leaves tag as the
 * base class sets it.
 */
CBRegisto_DescIncorp2(String pag,String tag){
	this.tag=tag;
	
	this.pag=pag;
	PAG=(Frame_RentabOp2)fmeFrame.Paginas.getPage(pag);
	if(PAG==null)return;
	initialize();
	}
CBRegisto_DescIncorp2(Frame_RentabOp2 page){
	PAG=page;
	initialize();
	}

void initialize(){
 	started=true;
	Campos.add(new CHCampo_TextArea("resumo1",PAG.getJTextArea_RentabOp2(),this));
	}

void on_update(String tag){}

CHValid_Grp validar(CHValid_Grp err_list){

	// Reads columns 2 and 7 of the rows pre_operacao and cruz through _lib.to_double. For example,
	// zero in all four cells leaves an empty text unreported, while 150 in any one of them makes
	// the text required.
	if(err_list==null)err_list=new CHValid_Grp(this,"Fundamentação das Fontes de Financiamento");
		// a fundamentação só é obrigatória quando há valores de pré-operação ou cruzados
		if(getByName("resumo1").isEmpty() && ( (_lib.to_double(CBData.RentabOp2.getColValue("pre_operacao",2)) != 0) || (_lib.to_double(CBData.RentabOp2.getColValue("pre_operacao",7)) != 0) || (_lib.to_double(CBData.RentabOp2.getColValue("cruz",2)) != 0) || (_lib.to_double(CBData.RentabOp2.getColValue("cruz",7)) != 0) ) ) {err_list.add_msg(new CHValid_Msg("resumo1","Fundamentação - %o"));}
		// The length limit applies whether or not the text is required.
		if( !getByName("resumo1").isEmpty() && getByName("resumo1").v.length() > 10000) err_list.add_msg(new CHValid_Msg("resumo1","Texto demasiado extenso. Por favor, abrevie até 10000 caracteres."));
		
	
	
	return err_list;
	}
}
