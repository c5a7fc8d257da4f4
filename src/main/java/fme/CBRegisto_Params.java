/*
 * Registers the Params2 page's entity-number field and a three-way entity choice, then switches
 * the whole form to match that choice. The choice is stored as "2", "1" or "0", which the is…
 * methods test for gestora, parceira and financiadora. Each mount_config_2/3/4 method does the
 * same steps in the same order. It sets CBData.ambito and componente, reconfigures the main frame
 * from three XML files and renames labels. It then refreshes the IdPromotor page and the
 * eligibility lists, and updates the group's fileira column. If the Params2 page cannot be found,
 * the constructor returns early, leaving started false and no fields registered.
 */
package fme;

class CBRegisto_Params extends CBRegisto {
	
	public String  getPagina (){return "Params2";}
    
	Frame_Params2	PAG =  null;

	public boolean	fullForm = false;   
	
	// ----------------------------------- Construtor
	CBRegisto_Params () {
				
		tag	 = "Params2" ;
		PAG	 = (Frame_Params2) fmeFrame.Paginas.getPage(tag);
		if(PAG == null) return;
		started = true;

		Campos.add( new CHCampo_Text ("num",		 PAG.getJTextField_num_ent()   ,null, this) );
		// Option values are listed in the same order as the three check boxes added below, and the
		// is… methods compare against these same strings.
		String[]	opt3 = new String[] {"2","1","0"};
		CHCampo_Opt pessoa_sc	= new CHCampo_Opt ("entidade", opt3, this );
		pessoa_sc.addComponent(PAG.getJCheckBox_gestora()	);
		pessoa_sc.addComponent(PAG.getJCheckBox_outros()		);
		pessoa_sc.addComponent(PAG.getJCheckBox_gestorafin() );

		pessoa_sc.dummy = PAG.jCheckBox_PromClear1;
		Campos.add		(pessoa_sc );

	}
	
	// --------------------------------------------------- Obter Tipo de Entidade
	public boolean isGestora		() { return getByName("entidade").getStringValue().equals("2"); }
	public boolean isParceira		() { return getByName("entidade").getStringValue().equals("1"); }
	public boolean isFinanciadora	() { return getByName("entidade").getStringValue().equals("0"); }

	// --------------------------------------------------- Actualizar apresentação ao Usuário
	void	on_update (String tag) {
			PAG.repaint();
	}

	// -------------------------------------------------  Montar Configuração 1
	void mount_config () {

		String config = null;
		
		// Montar configuração secundo caso
		if (CBData.Grupo.started) fmeMain.frame.reconfig(new String[]{CBData.cfg_grupo,CBData.cfg_param,config});
		else fmeMain.frame.reconfig(new String[]{CBData.cfg_param,config});
		// Jumping to the Params page is skipped while XML is being read, so loading a saved file
		// does not move the user around.
		if(!CBData.reading_xml) fmeMain.frame.select_page("Params");

	}
	
	// -------------------------------------------------  Montar Configuração 2
	void mount_config_2 (boolean novo) {

		// Actualizar parêmetros principais do formulário
		String	config [] =	new String[] 
		        	 			 { "cfg-default.xml" 	,"cfg-gestora.xml", 		"fme-gestora.xml" }
								;
			
		// An ambito containing "G" is what enables the operation-date checks in
		// CBRegisto_ProjInd.validar_2; "TP" and "TF" do not.
		CBData.ambito = "TG";
		CBData.componente = "41G";

		// Configurar formulário
		fmeMain.frame.reconfig 		 (config); 
		fmeMain.frame.select_page(1)		  ;
		CBData.updateNames		 ("Gestora da Parceria","Gestora")	;

		Frame_IdPromotor PAG2  = null;
		PAG2 = (Frame_IdPromotor ) fmeFrame.Paginas.getPage("IdPromotor");
		PAG2.set_params_local();
		
		Frame_PlanoDemonstracao PAG	= null;
		PAG	= (Frame_PlanoDemonstracao ) fmeFrame.Paginas.getPage("PlanoDemonstracao");
		// For the gestora case the operation start and end fields are shown. mount_config_3 hides
		// them, and mount_config_4 does not touch them, so they keep whatever state the previous
		// config left.
		PAG.jLabel_Calendar.setVisible(true);
		
		PAG.getJTextField_Inicio	 ().setVisible(true);
		PAG.jLabel_Inicio.setVisible (true);
		PAG.jLabel_InicioFmt.setVisible (true);
		PAG.getJTextField_Fim		 ().setVisible(true);
		PAG.jLabel_Fim.setVisible (true);
		PAG.jLabel_FimFmt.setVisible (true);

		CBData.eleg1.clear();
		CBData.eleg1.newList (CTabelas.ElegProm);
		CBData.ElegProm2.clear();
		CBData.ElegProm2.refresh();

		// Actualizar fileira
		if (novo) CBData.Grupo.setColValue ("fileira",fmeMain.n_grupo,"G") ;
					CBData.Grupo.on_update("fileira",fmeMain.n_grupo,"G","");

}	
	
	// -------------------------------------------------  Montar Configuração 3
	void mount_config_3 (boolean novo) {

	// Actualizar parêmetros principais do formulário
	String	config [] =	new String[] 
	       	 			 {"cfg-default.xml","cfg-parceria.xml","fme-parceria.xml"}
						;
	
	CBData.ambito = "TP";
	CBData.componente = "41P";
		
	// Configurar formulário
	fmeMain.frame.reconfig 		 (config); 
	fmeMain.frame.select_page(1)		  ;
	CBData.updateNames		 ("Parceira","Parceira")	;
	
	Frame_IdPromotor PAG2  = null;
	PAG2 = (Frame_IdPromotor ) fmeFrame.Paginas.getPage("IdPromotor");
	PAG2.set_params_local();
	
	Frame_PlanoDemonstracao PAG	= null;
	PAG	= (Frame_PlanoDemonstracao ) fmeFrame.Paginas.getPage("PlanoDemonstracao");
	PAG.jLabel_Calendar.setVisible(false);
	
	PAG.getJTextField_Inicio	 ().setVisible(false);
 	PAG.jLabel_Inicio.setVisible (false);
 	PAG.jLabel_InicioFmt.setVisible (false);
 	PAG.getJTextField_Fim		 ().setVisible(false);
 	PAG.jLabel_Fim.setVisible (false);
 	PAG.jLabel_FimFmt.setVisible (false);

	CBData.eleg1.clear();
	CBData.eleg1.newList (CTabelas.ElegProm);
	CBData.ElegProm2.clear();
	CBData.ElegProm2.refresh();

	// Actualizar fileira
	if (novo) CBData.Grupo.setColValue ("fileira",fmeMain.n_grupo,"P");
				CBData.Grupo.on_update("fileira",fmeMain.n_grupo,"P","");

	}

	// -------------------------------------------------  Montar Configuração 4
	void mount_config_4 (boolean novo) {

	// Actualizar parêmetros principais do formulário
	String	config [] =	new String[] 
	       	 			 {"cfg-default.xml","cfg-financiadora.xml","fme-financiadora.xml"}
						;
	
	CBData.ambito = "TF";
	CBData.componente = "41F";
		
	// Configurar formulário
	fmeMain.frame.reconfig 		 (config); 
	fmeMain.frame.select_page(1)		  ;
	CBData.updateNames		 ("Financeira","Financeira")	;
	
	Frame_IdPromotor PAG2  = null;
	PAG2 = (Frame_IdPromotor ) fmeFrame.Paginas.getPage("IdPromotor");
	PAG2.set_params_local();
	
	CBData.eleg1.clear();
	CBData.eleg1.newList (CTabelas.ElegProm);
	CBData.ElegProm2.clear();
	CBData.ElegProm2.refresh();

	// Actualizar fileira
	if (novo) CBData.Grupo.setColValue ("fileira",fmeMain.n_grupo,"F");
				CBData.Grupo.on_update("fileira",fmeMain.n_grupo,"F","");

	}


	
	
	// ------------------------------------------------  Validar
	CHValid_Grp validar(CHValid_Grp err_list
			) {
		// Adds no messages; the list passed in is returned unchanged, possibly null.
		return err_list;
		}

}
