/*
 * Binds the RentabOp4 page's environmental-benefit checkboxes and description to named fields,
 * maps the ticked benefits onto rows of the shared CBData.BenefAmb table, and validates the
 * answers. actualizaTabela builds the row mask through linhasAssinaladas, then rebuilds and
 * redraws the table. The constructor returns early, leaving started unset, when the page is
 * missing.
 */
package fme;

@SuppressWarnings("serial")
class CBRegisto_BenefAmbiental extends CBRegisto {
	public String getPagina() { return "RentabOp4"; }
	Frame_RentabOp4 PAG = null;

	CBRegisto_BenefAmbiental() {
		tag = "BenefAmbiental";
		PAG = (Frame_RentabOp4)fmeFrame.Paginas.getPage("RentabOp4");
		if (PAG == null) return;
		started = true;
		
		// Each benefit option has one checkbox, while tem_cons has Sim and Nao boxes plus a clear
		// box.
		String opt2[] = {"1","0"};

		CHCampo_Opt agua = new CHCampo_Opt("agua",opt2,this);
		agua.addComponent(PAG.getJCheckBox_BeneficioAmbientalSim1());
		Campos.add(agua);
		
		CHCampo_Opt solos = new CHCampo_Opt("solos",opt2,this);
		solos.addComponent(PAG.getJCheckBox_BeneficioAmbientalSim11());
		Campos.add(solos);
		
		CHCampo_Opt eco = new CHCampo_Opt("eco",opt2,this);
		eco.addComponent(PAG.getJCheckBox_BeneficioAmbientalSim12());
		Campos.add(eco);
		
		CHCampo_Opt bio = new CHCampo_Opt("bio",opt2,this);
		bio.addComponent(PAG.getJCheckBox_BeneficioAmbientalSim13());
		Campos.add(bio);
		
		CHCampo_Opt agua2 = new CHCampo_Opt("agua_qualidade",opt2,this);
		agua2.addComponent(PAG.getJCheckBox_BeneficioAmbientalSim14());
		Campos.add(agua2);
		
		CHCampo_Opt solos2 = new CHCampo_Opt("solos_erosao",opt2,this);
		solos2.addComponent(PAG.getJCheckBox_BeneficioAmbientalSim15());
		Campos.add(solos2);
		
		CHCampo_Opt solos3 = new CHCampo_Opt("solos_consumo",opt2,this);
		solos3.addComponent(PAG.getJCheckBox_BeneficioAmbientalSim16());
		Campos.add(solos3);

		CHCampo_Opt tc = new CHCampo_Opt("tem_cons",opt2,this);
		tc.addComponent(PAG.getJCheckBox_BeneficioAmbientalSim()).addComponent(PAG.getJCheckBox_BeneficioAmbientalNao());
		tc.dummy = PAG.jCheckBox_BeneficioAmbientalClear;
		Campos.add(tc);
		Campos.add(new CHCampo_TextArea("accao4",PAG.getJTextArea_Accao4(),this));
	}
	
	public void actualizaTabela(String tag, boolean _check) {
		// Rebuilds the table with the rows chosen by linhasAssinaladas, then revalidates and
		// repaints its component so the new rows show.
		boolean[] index = linhasAssinaladas(tag, _check);
		
		CBData.BenefAmb.initTable(true,index);
		
		CBData.BenefAmb.handler.j.revalidate();
		CBData.BenefAmb.handler.j.repaint();
	}
	
	// maps the checked benefit options to table rows; the option named by tag takes _check instead of its stored value
	public boolean [] linhasAssinaladas(String tag, boolean _check) {
		// Nine rows map to seven options: agua 0, agua_qualidade 1, solos 2, solos_erosao 3 and 4,
		// solos_consumo 5, eco 6, bio 7 and 8. Rows left unset stay false. Example: with bio
		// stored as "1", tag "bio" and _check false, rows 7 and 8 end up false, because the tag
		// override runs after the stored value.
		boolean[] index = new boolean[9];

		if (getByName("agua").v.equals("1")) {
			index[0] = true;
		}
		if (tag.equals("agua")) {
			index[0] = _check;
		}
		if (getByName("solos").v.equals("1")) {
			index[2] = true;
		}
		if (tag.equals("solos")) {
			index[2] = _check;
		}
		if (getByName("eco").v.equals("1")) {
			index[6] = true;
		}
		if (tag.equals("eco")) {
			index[6] = _check;
		}
		if (getByName("bio").v.equals("1")) {
			index[7] = true;
			index[8] = true;
		}
		if (tag.equals("bio")) {
			index[7] = _check;
			index[8] = _check;
		}
		if (getByName("agua_qualidade").v.equals("1")) {
			index[1] = true;
		}
		if (tag.equals("agua_qualidade")) {
			index[1] = _check;
		}
		if (getByName("solos_erosao").v.equals("1")) {
			index[3] = true;
			index[4] = true;
		}
		if (tag.equals("solos_erosao")) {
			index[3] = _check;
			index[4] = _check;
		}
		if (getByName("solos_consumo").v.equals("1")) {
			index[5] = true;
		}
		if (tag.equals("solos_consumo")) {
			index[5] = _check;
		}

		return index;
	}

	CHValid_Grp validar(CHValid_Grp err_list) {
		if (err_list==null) err_list = new CHValid_Grp(this,"Benefício Ambiental");
		
		// tem_cons decides the rules. Unanswered gives one message. "1" needs at least one benefit
		// ticked, reported on agua, plus a description. "0" forbids a description.
		if (getByName("tem_cons").isEmpty()) err_list.add_msg(new CHValid_Msg("tem_cons","Gera benefícios ambientais - %o"));
		else if (getByName("tem_cons").v.equals("1")){
				if (getByName("agua").isEmpty() && getByName("solos").isEmpty() && getByName("eco").isEmpty() && getByName("bio").isEmpty() && getByName("agua_qualidade").isEmpty() && getByName("solos_erosao").isEmpty() && getByName("solos_consumo").isEmpty()) err_list.add_msg(new CHValid_Msg("agua","Benefícios Ambientais - %o"));
				if (getByName("accao4").isEmpty()) err_list.add_msg(new CHValid_Msg("accao4","Descrição Benefício Ambiental - %o"));
			}
		else if (getByName("tem_cons").v.equals("0")){
				if (!getByName("accao4").isEmpty()) err_list.add_msg(new CHValid_Msg("accao4","Descrição Benefício Ambiental não pode ser preenchida nesta situação."));	
			}
		
		// The 10000-character cap applies whatever tem_cons holds, so an over-long description
		// under "0" gets two messages.
		if(getByName("accao4").v.length() > 10000) err_list.add_msg(new CHValid_Msg("accao4","Texto demasiado extenso. Por favor, abrevie até 10000 caracteres."));
		return err_list;
	}
}
