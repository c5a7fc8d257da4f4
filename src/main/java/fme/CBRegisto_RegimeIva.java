/*
 * Binds the VAT regime answers of the IdPromotor2 page to named fields and validates them. The
 * constructor registers a yes/no nucleo option, a six-way regime_iva option and a pro_rata
 * percentage. on_update passes the regime choice to six CBData.QInvAgr tables as a column switch.
 * The two validar methods take their group title from the caller.
 */
package fme;

class CBRegisto_RegimeIva extends CBRegisto{

	@Override
	public String getPagina() {
		return "IdPromotor2";
	}
	Frame_IdPromotor2 PAG=null;
	CBRegisto_RegimeIva (){
		tag="RegimeIva";
		// Iniciar com Página
		PAG=(Frame_IdPromotor2)fmeFrame.Paginas.getPage("IdPromotor2");
		if (PAG==null) return; started=true; // É preciso iniciar Pagina para activar dados
		/////////////////////////////////////////////////////////////////////////
		//Se tiver componentes visuais//////////////////////////////////////////
		/////////////////////////////////////////////////////////////////////////
    		/////////////   "Campos opção binária" Ex.: 0=Unchecked;         Validação =    não tem!!  
    		String[] opt2={"1","0"};
    		// Six values for the six regime check boxes added below; validar treats "2" as the
    		// regime that needs a pro-rata percentage.
    		String[] opt6={"0","1","2","3","4","5"};
    		
    		CHCampo_Opt nucleo = new CHCampo_Opt("nucleo",opt2,this);
    		nucleo.addComponent(PAG.getJCheckBoxNucleoSim());
    		nucleo.addComponent(PAG.getJCheckBoxNucleoNao());
    		nucleo.dummy=PAG.jCheckBoxNucleo_Clear;
    		Campos.add(nucleo);
    		
    		
    		CHCampo_Opt iva = new CHCampo_Opt("regime_iva",opt6,this);
    		iva.addComponent(PAG.getJCheckBox_Normal1());
    		iva.addComponent(PAG.getJCheckBox_Real1());
    		iva.addComponent(PAG.getJCheckBox_ProRata1());
    		iva.addComponent(PAG.getJCheckBox_Isento_91());
    		iva.addComponent(PAG.getJCheckBox_Isento_21());
    		iva.addComponent(PAG.getJCheckBox_Isento_531());
    		   iva.dummy=PAG.jCheckBox_Iva_Clear;
    		   Campos.add(iva);
    		   // The percentage is checked by VLD_PERC and is required by validar only for regime
    		   // "2".
    		   Campos.add(new CHCampo_Text("pro_rata",PAG.getJTextField_ProTaxa1(),CFLib.VLD_PERC,this));
	}
	@Override
	void on_update(String tag){
		// The number is parsed and stored in CBData.stopOnUp before the formatted write-back, so a
		// repeat call with the same value skips the block.
		if (tag.equalsIgnoreCase("capital") && !getByName("capital").v.equalsIgnoreCase("") && _lib.to_double(getByName("capital").v)!=CBData.stopOnUp){
			double capital = _lib.to_double(getByName("capital").v);
			CBData.stopOnUp=capital;
			getByName("capital").setStringValue(_lib.to_string(capital));//!!!!!!!!!!!!!!!!!!!!!ATENÇÃO À CONFIGURAÇÃO DO SEPARADOR
		}

		
		if (tag.equals("regime_iva") ){
			String regime=getByName(tag).v;
			// Regimes "0", "4" and "5" count as standard, while "1", "2" and "3" do not. Example:
			// "2" gives std_iva false, so true is passed to each table.
			boolean std_iva = (regime.equals("4") || regime.equals("0") ||   regime.equals("5"));
			// An empty regime leaves the tables' columns as they are; otherwise all six tables
			// receive the same flag.
			if (!regime.equals("")){
				CBData.QInvAgr.on_update_colunas(!std_iva);
							 CBData.QInvAgr2.on_update_colunas(!std_iva);	
			 				 CBData.QInvAgr3.on_update_colunas(!std_iva);
			 				 CBData.QInvAgr4.on_update_colunas(!std_iva);
			 				 CBData.QInvAgr5.on_update_colunas(!std_iva);			
			 				 CBData.QInvAgr6.on_update_colunas(!std_iva);
			
			}
		}
		
		
		
	}
	@Override
	String on_xml(String tag){
		     return  "";
		      }
    CHValid_Grp validar(CHValid_Grp err_list,String err_text){
    	   if (err_list==null) err_list=new CHValid_Grp(this,err_text);
    	   extract();// Recuper dados dos componentes visuais.
    	   // An empty regime reports only the regime itself; pro_rata is demanded only when regime
    	   // "2" is chosen.
    	   if (getByName("regime_iva").isEmpty()) err_list.add_msg(new CHValid_Msg("regime_iva","Regime do Iva  - %o"));
    	   else if (getByName("regime_iva").v.equalsIgnoreCase("2") && getByName("pro_rata").isEmpty()) err_list.add_msg(new CHValid_Msg("pro_rata","Pro-rata  - %o"));
		   return err_list;
		}
    CHValid_Grp validar2(CHValid_Grp err_list,String err_text){
 	   if (err_list==null) err_list=new CHValid_Grp(this,err_text);
 	   
        // Unlike validar it does not call extract(), so it checks the nucleo value as it stood at
        // the last extract.
        if (getByName("nucleo").isEmpty()) err_list.add_msg(new CHValid_Msg("nucleo","Nucleo/Departamento - %o"));
	   
	   return err_list;
	}

    
    
}
