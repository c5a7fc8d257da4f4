/*
 * Holds the general data of the promoter identification page: the application year and a data-use
 * authorization. The constructor registers both fields, init fills the year with the current
 * calendar year, and validar checks that the year is present and inside the bounds of
 * CFLib.VLD_ANO_CAND and that the authorization is set.
 */
package fme;

import java.util.Calendar;

class CBRegisto_DadosGerais extends CBRegisto {
	public String getPagina(){return "IdPromotor";}
Frame_IdPromotor PAG=null;

CBRegisto_DadosGerais(){
	tag="DadosGerais";
	PAG= (Frame_IdPromotor)fmeFrame.Paginas.getPage("IdPromotor");
	// With no IdPromotor page, started stays unset and no fields exist.
	if(PAG==null)return;
	started=true;
	 
	Campos.add(new CHCampo_Text("ano_cand",PAG.getjTextField_AnoCand(),CFLib.VLD_ANO_CAND,this));
	CHCampo_Opt aut=new CHCampo_Opt("aut_dados",this);
	// Only the Sim checkbox is attached, so this option field has a single visible box.
	aut.setOptions("1","0");
	aut.addComponent(PAG.getJCheckBox_AutSim());
	aut.dummy=PAG.jCheckBox_AutClear;
	Campos.add(aut);
	}
boolean firstTimeUpdate=true;
/**
 * Overwrites whatever year the field held with the year of the system clock.
 */
void init(){       	
	java.util.Date date = new java.util.Date();
	Calendar cal= Calendar.getInstance();
	cal.setTime(date);
	int year=cal.get(Calendar.YEAR);
	CHCampo ano=getByName("ano_cand");	    	
	ano.setStringValue(Integer.toString(year));
	on_update("ano_cand");
	// firstTimeUpdate is cleared only after the first on_update call has run.
	firstTimeUpdate=false;    
	}
void on_update(String tag){
	if(tag.equals("ano_cand")){


		}
	}
CHValid_Grp validar(CHValid_Grp err_list){
	String msg="";
	if(err_list==null)err_list=new CHValid_Grp(this,"Dados Gerais");	
	extract();
	if( getByName("ano_cand").isEmpty()) {
		err_list.add_msg(new CHValid_Msg("ano_cand","Ano de Candidatura - %o"));
	}else{
		//validar ano de candidatura dentro do intervalo permitido
		int ano_cand=Integer.parseInt(getByName("ano_cand").v);
		if(ano_cand<CFLib.VLD_ANO_CAND.ano_inicial || ano_cand >CFLib.VLD_ANO_CAND.ano_final ){
			// Equal bounds of 5 and 5 give "só pode ser 5"; bounds of 5 and 7 give "começa em 5 e
			// termina em 7".
			msg= (CFLib.VLD_ANO_CAND.ano_inicial == CFLib.VLD_ANO_CAND.ano_final) ? "só pode ser "+CFLib.VLD_ANO_CAND.ano_inicial : "começa em "+CFLib.VLD_ANO_CAND.ano_inicial+" e termina em "+CFLib.VLD_ANO_CAND.ano_final; 
			err_list.add_msg(new CHValid_Msg("ano_cand","Ano de Candidatura "+msg));
		 	}	
		}
	if( getByName("aut_dados").isEmpty()) {err_list.add_msg(new CHValid_Msg("aut_dados","Autorização de utilização de dados - %o"));}
	return err_list;
	}

}
