/*
 * Registers the AccaoImplementar1 page's environmental-benefit option and its text areas as named
 * fields and validates them. The constructor returns early, leaving started unset, when the page
 * is not found. validar extracts values and requires the first three texts and the option. It
 * makes the accao4 description depend on the option and caps every text at 10000 characters.
 */
package fme;

@SuppressWarnings("serial")
class CBRegisto_AccaoImplementar1 extends CBRegisto {
	public String getPagina() { return "AccaoImplementar1"; }
	Frame_AccaoImplementar1 PAG = null;
	CBRegisto_AccaoImplementar1() {
		tag = "DadosAccaoImplementar";
		PAG = (Frame_AccaoImplementar1)fmeFrame.Paginas.getPage("AccaoImplementar1");
		if (PAG == null) return;
		started = true;
		
		// Value codes for the yes/no option tem_cons. Its checkboxes are added in the order Sim,
		// then Nao.
		String opt2[] = {"1","0"};

		CHCampo_Opt tc = new CHCampo_Opt("tem_cons",opt2,this);
		tc.addComponent(PAG.getJCheckBox_BeneficioAmbientalSim()).addComponent(PAG.getJCheckBox_BeneficioAmbientalNao());
		tc.dummy = PAG.jCheckBox_BeneficioAmbientalClear;
		Campos.add(tc);
		Campos.add(new CHCampo_TextArea("accao4",PAG.getJTextArea_Accao4(),this));
		Campos.add(new CHCampo_TextArea("accao1",PAG.getJTextArea_Accao1(),this));
		Campos.add(new CHCampo_TextArea("accao2",PAG.getJTextArea_Accao2(),this));
		Campos.add(new CHCampo_TextArea("accao3",PAG.getJTextArea_Accao3(),this));
		Campos.add(new CHCampo_TextArea("accao4",PAG.getJTextArea_Accao4(),this));
		Campos.add(new CHCampo_TextArea("accao5",PAG.getJTextArea_Accao5(),this));
	}
	/**
	 * No field on this page needs a reaction to changes.
	 */
	void on_update(String tag) {
		
		
	}
	CHValid_Grp validar(CHValid_Grp err_list) {
		if (err_list==null) err_list = new CHValid_Grp(this,"Ações a implementar");
		extract();
		
			if (getByName("accao1").isEmpty()) err_list.add_msg(new CHValid_Msg("accao1","Desenvolvimento técnico e tecnológico que a operação vai gerar em relação ao actual conhecimento - %o"));
			if (getByName("accao2").isEmpty()) err_list.add_msg(new CHValid_Msg("accao2","Fundamentação da existência de mercado para os objetivos a desenvolver/criar, nomeadamente número de potenciais destinatários dos resultados - %o"));
			if (getByName("accao3").isEmpty()) err_list.add_msg(new CHValid_Msg("accao3","Fundamentação e impacto da operação na atividade da empresa/setor - %o"));
			// The accao4 rule follows tem_cons. With "1" the description is required, and with "0"
			// it must be empty. Any other non-empty value adds no message about it.
			if (getByName("tem_cons").isEmpty()) err_list.add_msg(new CHValid_Msg("tem_cons","Benefício Ambiental - %o"));
			else if (getByName("tem_cons").v.equals("1")){
					if (getByName("accao4").isEmpty()) err_list.add_msg(new CHValid_Msg("accao4","Descrição Benefício Ambiental - %o"));
				}
			else if (getByName("tem_cons").v.equals("0")){
					if (!getByName("accao4").isEmpty()) err_list.add_msg(new CHValid_Msg("accao4","Descrição Benefício Ambiental não pode ser preenchida nesta situação."));	
				}
				
			// The length caps run after the content checks and cover all five texts, including
			// accao5, which has no emptiness check. A 10001-character text gets this message even
			// when every other rule passes.
			if(getByName("accao1").v.length() > 10000) err_list.add_msg(new CHValid_Msg("accao1","Texto demasiado extenso. Por favor, abrevie até 10000 caracteres."));
			if(getByName("accao2").v.length() > 10000) err_list.add_msg(new CHValid_Msg("accao2","Texto demasiado extenso. Por favor, abrevie até 10000 caracteres."));
			if(getByName("accao3").v.length() > 10000) err_list.add_msg(new CHValid_Msg("accao3","Texto demasiado extenso. Por favor, abrevie até 10000 caracteres."));
			if(getByName("accao4").v.length() > 10000) err_list.add_msg(new CHValid_Msg("accao4","Texto demasiado extenso. Por favor, abrevie até 10000 caracteres."));
			if(getByName("accao5").v.length() > 10000) err_list.add_msg(new CHValid_Msg("accao5","Texto demasiado extenso. Por favor, abrevie até 10000 caracteres."));
	
		return err_list;
	}

}
