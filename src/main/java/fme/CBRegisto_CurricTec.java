/*
 * Binds the technician-curriculum page's widgets to named fields of this record and checks that
 * its free-text fields are not too long. Both constructors end in initialize, which registers the
 * record on the page, adds the fields in a fixed order and marks the record started. validar then
 * calls extract before it measures the stored text.
 */
package fme;

class CBRegisto_CurricTec extends CBRegisto {
	public String getPagina(){return "CurricTec";}
Frame_CurricTec PAG;

CBRegisto_CurricTec(){
	// When the page registry has no CurricTec page, the constructor returns before initialize, so
	// started stays unset and no fields are added.
	PAG= (Frame_CurricTec)fmeFrame.Paginas.getPage("CurricTec");
	if(PAG==null)
		return;
	initialize();
	}
CBRegisto_CurricTec(Frame_CurricTec frame){
	PAG=frame;
	initialize();
	}
void initialize(){
	// These values are shared by the three yes/no option fields and are listed in the same order
	// as each field's Sim and Não checkboxes are added.
	String[] sn={"1","0"};
	// Links the page back to this record, so the page can reach its data object.
	PAG.CBData_CurricTec=this;
	tag="CurricTec";
	started=true;
	Campos.add(new CHCampo_Text("nif",PAG.getJTextField_NIF(),null,this));
	Campos.add(new CHCampo_Text("nome",PAG.getJTextField_Nome(),null,this));
	
	CHCampo_Opt bols=new CHCampo_Opt("bolseiro",sn,this);
	bols.addComponent(PAG.getJCheckBox_BolseiroSim());
	bols.addComponent(PAG.getJCheckBox_BolseiroNao());
	// The Clear checkbox is set as the dummy component rather than added as a third option.
	bols.dummy=PAG.jCheckBox_BolseiroClear;Campos.add(bols);
	
	CHCampo_Opt vfp=new CHCampo_Opt("vinc_fp",sn,this);
	vfp.addComponent(PAG.getJCheckBox_VincFPSim());
	vfp.addComponent(PAG.getJCheckBox_VincFPNao());
	vfp.dummy=PAG.jCheckBox_VincFPClear;Campos.add(vfp);

	Campos.add(new CHCampo_Text("tipo_vfp",PAG.getJTextField_TipoVFP(),null,this));
	Campos.add(new CHCampo_TextArea("form_acad",PAG.getJTextArea_FormAcad(),this));
	Campos.add(new CHCampo_TextArea("form_prof",PAG.getJTextArea_FormProf(),this));
	Campos.add(new CHCampo_TextArea("funcao",PAG.getJTextArea_Funcao(),this));

	CHCampo_Opt ecc=new CHCampo_Opt("chefia",sn,this);
	ecc.addComponent(PAG.getJCheckBox_ChefiaSim());
	ecc.addComponent(PAG.getJCheckBox_ChefiaNao());
	ecc.dummy=PAG.jCheckBox_ChefiaClear;Campos.add(ecc);

	Campos.add(new CHCampo_TextArea("tarefa",PAG.getJTextArea_Tarefa(),this));
	Campos.add(new CHCampo_TextArea("passado",PAG.getJTextArea_Passado(),this));
	
	}


void on_update(String tag){}
String on_xml(String tag){return "";}
/**
 * Validates with an empty suffix on the group title.
 */
CHValid_Grp validar(CHValid_Grp err_list){return validar(err_list,"");}
CHValid_Grp validar(CHValid_Grp err_list,String nt){
	// A new group is created only when the caller passes none, and nt is appended to its title;
	// for example, nt " 2" gives "Curricula dos Técnicos do Promotor 2".
	if(err_list==null)err_list=new CHValid_Grp(this,"Curricula dos Técnicos do Promotor"+nt);
	
	// extract runs before the checks, so each field's v is refreshed from its widget before it is
	// measured.
	extract();
	
	// Each text area may hold up to 10000 characters: 10000 passes, while 10001 adds a message
	// under that field's name. Empty fields are never reported here.
	if(getByName("form_acad").v.length() > 10000) err_list.add_msg(new CHValid_Msg("form_acad","Texto demasiado extenso. Por favor, abrevie até 10000 caracteres."));
	if(getByName("form_prof").v.length() > 10000) err_list.add_msg(new CHValid_Msg("form_prof","Texto demasiado extenso. Por favor, abrevie até 10000 caracteres."));
	if(getByName("funcao").v.length() > 10000) err_list.add_msg(new CHValid_Msg("funcao","Texto demasiado extenso. Por favor, abrevie até 10000 caracteres."));
	if(getByName("tarefa").v.length() > 10000) err_list.add_msg(new CHValid_Msg("tarefa","Texto demasiado extenso. Por favor, abrevie até 10000 caracteres."));
	if(getByName("passado").v.length() > 10000) err_list.add_msg(new CHValid_Msg("passado","Texto demasiado extenso. Por favor, abrevie até 10000 caracteres."));
	

	return err_list;
	}
}
