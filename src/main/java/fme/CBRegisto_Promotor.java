/*
 * Binds the promoter identification fields of the IdPromotor page to named data fields, keeps
 * dependent fields in step when one of them changes, and checks that required answers are filled.
 * The constructor registers each field in Campos with its component and validator, and some fields
 * also get this record. on_update reacts to a changed tag: it fills the NUTS codes from the
 * concelho, filters the concelho list by distrito, and switches an editable column in another
 * table. on_xml resolves coded combo values against their lookup tables. validar and validar2
 * first read the components back with extract() and then test for empty values.
 */
package fme;

class CBRegisto_Promotor extends CBRegisto{

	@Override
	public String getPagina() {
		return "IdPromotor";
	}
	/**
	 * Page that owns every bound component; it stays null when the page cannot be obtained, and
	 * then the constructor returns before registering any field.
	 */
	Frame_IdPromotor PAG=null;
	/**
	 * Set only by the fileira branch of on_update, to CBData.ambito plus one letter; it stays
	 * empty until that branch runs with a non-empty fileira.
	 */
	String ambitoPromotor="";
	CBRegisto_Promotor (){
		tag="Promotor";
		// Iniciar com Página
		PAG=(Frame_IdPromotor)fmeFrame.Paginas.getPage("IdPromotor");
		// Without the page there is nothing to bind, so started stays false and Campos stays empty
		// for this record.
		if (PAG==null) return; started=true; // É preciso iniciar Pagina para activar dados
		/////////////////////////////////////////////////////////////////////////
		//Se tiver componentes visuais//////////////////////////////////////////
		/////////////////////////////////////////////////////////////////////////
    		/////////////   "Campos opção binária" Ex.: 0=Unchecked;         Validação =    não tem!!  
    		String[] opt2={"1","0"};
    		
			// The two values "1" and "0" go with the Yes and No check boxes, and dummy takes the
			// page's separate clear check box.
			CHCampo_Opt pessoa_sc = new CHCampo_Opt("ent_independente",opt2,this);
    		pessoa_sc.addComponent(PAG.getJCheckBox_PromSim1());
    		pessoa_sc.addComponent(PAG.getJCheckBox_PromNao1());
    		pessoa_sc.dummy=PAG.jCheckBox_PromClear1;

    		   
    		   // Text fields take a tag, a component and a validator constant, or null for no
    		   // format check; only some of them also receive this record as a fourth argument.
    		   Campos.add(new CHCampo_Text("nif",PAG.getJTextField_NIF(),CFLib.VLD_NIF,this));
    		   Campos.add(new CHCampo_Text("nifap",PAG.getJTextField_NIFAP(),CFLib.VLD_INT,this));
    		   Campos.add(new CHCampo_Text("nome",PAG.getJTextField_Nome(),null,this));
    		   Campos.add(new CHCampo_Text("morada",PAG.getJTextField_Morada(),null));
    		   Campos.add(new CHCampo_Text("localidade",PAG.getJTextField_Localidade(),null));
    		   Campos.add(new CHCampo_Text("cod_postal",PAG.getJTextField_CodPostal(),CFLib.VLD_COD_POSTAL));
    		   Campos.add(new CHCampo_Text("loc_postal",PAG.getJTextField_LocPostal(),null));
    		   // Combo fields name their lookup table; concelho is bound to ConcelhosF1, the same
    		   // list that the distrito branch of on_update filters and repopulates.
    		   Campos.add(new CHCampo_Combo("concelho","ConcelhosF1",PAG.getJComboBox_Concelho(),this));
    		   Campos.add(new CHCampo_Combo("distrito","Distritos",PAG.getJComboBox_Distrito(),this));
    		   Campos.add(new CHCampo_Combo("entidade","Entidade",PAG.getJComboBox_entidade(),this));
    		   Campos.add(new CHCampo_Combo("fileira","Fileira",PAG.getJComboBox_fileira(),this));
    		   Campos.add(new CHCampo_Combo("fileira2","Fileira2",PAG.getJComboBox_fileira2(),this));
    		   // The four NUTS fields are written by on_update whenever concelho changes, and they
    		   // are cleared when concelho is emptied.
    		   Campos.add(new CHCampo_Text("nuts_ii",PAG.getJTextField_Regiao(),null));
     		   Campos.add(new CHCampo_Text("nuts_ii_d",PAG.getJTextField_RegiaoD(),null));
     		   Campos.add(new CHCampo_Text("nuts_iii",PAG.getJTextField_NutsIII(),null));
     		   Campos.add(new CHCampo_Text("nuts_iii_d",PAG.getJTextField_NutsIIID(),null));
    		   Campos.add(new CHCampo_Text("telefone",PAG.getJTextField_Telefone(),CFLib.VLD_TELEFONE));
    		   Campos.add(new CHCampo_Text("telefax",PAG.getJTextField_Telefax(),CFLib.VLD_TELEFONE));
    		   Campos.add(new CHCampo_Text("email",PAG.getJTextField_EMail(),CFLib.VLD_EMAIL));
    		   Campos.add(new CHCampo_Text("url",PAG.getJTextField_URL(),null));

	}
	@Override
	void on_update(String tag){
		// The number is parsed and stored in CBData.stopOnUp before it is written back in
		// formatted form, so a repeat call carrying the same number skips this block.
		if (tag.equalsIgnoreCase("capital") && !getByName("capital").v.equalsIgnoreCase("") && _lib.to_double(getByName("capital").v)!=CBData.stopOnUp){
			double capital = _lib.to_double(getByName("capital").v);
			CBData.stopOnUp=capital;
			getByName("capital").setStringValue(_lib.to_string(capital));//!!!!!!!!!!!!!!!!!!!!!ATENÇÃO À CONFIGURAÇÃO DO SEPARADOR
		}
		// A fileira2 change is passed on to CBData.ParamProj as a "dimensao" update.
		if (tag.equals("fileira2")) CBData.ParamProj.on_update("dimensao");
		
		if (tag.equals("fileira")) {
			// Fileira codes 01, 05, 07 and 08 make column 9 of CBData.LocalInd editable; any other
			// code, including an empty one, makes it read-only.
			if (getByName(tag).v.equals("01") || getByName(tag).v.equals("05") || getByName(tag).v.equals("07") || getByName(tag).v.equals("08")){
				CBData.LocalInd.cols[9].editable=true;
			}else CBData.LocalInd.cols[9].editable=false;
			// This runs only when the scope contains "P" and fileira is set. Example: ambito "P"
			// with fileira "01" gives "PO", and with fileira "05" it gives "PC".
			if ((CBData.ambito.contains("P") ) && !getByName(tag).v.equals("")){
				ambitoPromotor=CBData.ambito;
				if (getByName(tag).v.equals("01")) ambitoPromotor+="O";
				else ambitoPromotor+="C";
			}
		
		}
		if (tag.equals("concelho")){
			String concelho=getByName("concelho").getStringValue();
			
			// A non-empty concelho fills distrito from the first two characters of its code, so
			// the code must have at least two characters or substring throws.
			if (concelho.length()>0)
			{
			   // Looks up the Concelhos row whose column 0 equals the code; column 8 gives the
			   // NUTS II code and column 7 the NUTS III code, and the NUTS tables then supply
			   // their descriptions.
			   String nut2 =CTabelas.Concelhos.lookup(0,concelho, 8);
			   String nut3 =CTabelas.Concelhos.lookup(0,concelho, 7);
			   getByName("distrito").setStringValue(concelho.substring(0,2));
	  		   getByName("nuts_ii").setStringValue(nut2);
	  		   getByName("nuts_ii_d").setStringValue(CTabelas.NUTS_II.getDesign(nut2));
	  		   getByName("nuts_iii").setStringValue(nut3);
	  		   getByName("nuts_iii_d").setStringValue(CTabelas.NUTS_III.getDesign(nut3));
			}
			else{
				// Clearing concelho empties the four NUTS fields but leaves distrito unchanged.
				getByName("nuts_iii_d").setStringValue("");
				getByName("nuts_iii").setStringValue("");
				getByName("nuts_ii_d").setStringValue("");
				getByName("nuts_ii").setStringValue("");
			}
		}
	
	
		
		if (tag.equals("distrito")) {
 			String dist_sel =getByName("distrito").getStringValue();
 			String conc_sel =getByName("concelho").getStringValue();
 			// With no distrito selected, the filter is removed and the full concelho list is
 			// restored in the combo.
 			if (dist_sel.length()==0){
 				CTabelas.ConcelhosF1.clear_filter();
 				CTabelas.ConcelhosF1._populateComboBox(PAG.getJComboBox_Concelho());
 				}
 				else if (conc_sel.length()==0 || !dist_sel.equals(conc_sel.substring(0,2))) 
 						{
	                   // The list is refiltered on column 3 only when no concelho is chosen or the
	                   // chosen one starts with another distrito code; if it already matches, the
	                   // combo is left alone and its selection is kept.
	                   CTabelas.ConcelhosF1.set_filter(3,dist_sel);
	                   CTabelas.ConcelhosF1._populateComboBox(PAG.getJComboBox_Concelho());
	                   }
			   
 		}
		if (tag.equals("nome")){
		}
		if (tag.equals("nif")){
		}
		if (tag.equals("concelho")){
			 String conc =getByName(tag).v;
			 if (!conc.equals("")) {
				}
			 }
		}
	@Override
	String on_xml(String tag){
		      // Coded combo fields are translated through their tables by on_xml_d; every other
		      // tag produces an empty string.
		      if (tag.equals("concelho")) return on_xml_d(tag,CTabelas.Concelhos);
		      if (tag.equals("distrito")) return on_xml_d(tag,CTabelas.Distritos);
		      if (tag.equals("caractJur")) return on_xml_d(tag,CTabelas.CaracJur); 
		      if (tag.equals("entidade")) return on_xml_d(tag,CTabelas.Entidade);
		      if (tag.equals("fileira")) return on_xml_d(tag,CTabelas.Fileira); 
		      if (tag.equals("fileira2")) return on_xml_d(tag,CTabelas.Fileira2);
		     return  "";
		      }
	

    CHValid_Grp validar(CHValid_Grp err_list){
    	   // A null list starts a new group with this section's title, and the same list is
    	   // returned so that callers can chain several records into it.
    	   if (err_list==null) err_list=new CHValid_Grp(this,"Identificação do Promotor");
    	   extract();// Recuper dados dos componentes visuais.
    	   if (getByName("nif").isEmpty()) err_list.add_msg(new CHValid_Msg("nif","Nº de Identificação Fiscal - %o"));
    	   // NIFAP is required only when CBData.ambito contains "G" or "P"; the other fields in
    	   // this method are required in every scope.
    	   if ((CBData.ambito.contains("G")  || CBData.ambito.contains("P") ) && getByName("nifap").isEmpty()) err_list.add_msg(new CHValid_Msg("nifap","NIFAP - %o"));
    	   if (getByName("nome").isEmpty()) err_list.add_msg(new CHValid_Msg("nome","Nome ou Designação Social - %o"));
    	   if (getByName("morada").isEmpty()) err_list.add_msg(new CHValid_Msg("morada","Morada (Sede Social) - %o"));
           if (getByName("localidade").isEmpty()) err_list.add_msg(new CHValid_Msg("localidade","Localidade - %o"));
           if (getByName("cod_postal").isEmpty()) err_list.add_msg(new CHValid_Msg("cod_postal","Código Postal - %o"));
           if (getByName("loc_postal").isEmpty()) err_list.add_msg(new CHValid_Msg("loc_postal","Código Postal (localidade) - %o"));
		   if (getByName("distrito").isEmpty()) err_list.add_msg(new CHValid_Msg("distrito","Distrito - %o"));
		   if (getByName("concelho").isEmpty()) err_list.add_msg(new CHValid_Msg("concelho","Concelho - %o"));
		   if (getByName("telefone").isEmpty()) err_list.add_msg(new CHValid_Msg("telefone","Telefone - %o"));
		   if (getByName("telefax").isEmpty()) err_list.add_msg(new CHValid_Msg("telefax","Fax - %o"));
		   if (getByName("email").isEmpty()) err_list.add_msg(new CHValid_Msg("email","E-mail - %o"));
		   if (getByName("entidade").isEmpty()) err_list.add_msg(new CHValid_Msg("entidade","Tipo Entidade - %o"));
		   if (getByName("fileira").isEmpty()) err_list.add_msg(new CHValid_Msg("fileira","Atividade da Fileira - %o"));
		   if (getByName("fileira2").isEmpty()) err_list.add_msg(new CHValid_Msg("fileira2","Tipologia do Beneficiário - %o"));
		   return err_list;
		}
    CHValid_Grp validar2(CHValid_Grp err_list){
 	   // validar2 uses its own group title, so its messages appear apart from those of validar.
 	   if (err_list==null) err_list=new CHValid_Grp(this,"Entidade consultora responsável pela elaboração do pedido de apoio");
 	   extract();// Recuper dados dos componentes visuais.
 	   // An empty tem_cons adds one message and nothing else; only the value "1" goes on to demand
 	   // the consultant and technician fields, and any other value adds nothing.
 	   if (getByName("tem_cons").isEmpty()) err_list.add_msg(new CHValid_Msg("tem_cons","Dados de contacto diferentes dos da Sede Social? - %o"));
 	   else if (getByName("tem_cons").v.equals("1"))
 	   {
 	    if (getByName("consultor_nif").isEmpty()) err_list.add_msg(new CHValid_Msg("consultor_nif","Nº de Identificação Social do Consultor - %o"));
 		   if ( getByName("consultor_nome").isEmpty()) err_list.add_msg(new CHValid_Msg("consultor_nome","Nome ou Designação Social do Consultor - %o"));
 		   if (getByName("consultor_morada").isEmpty()) err_list.add_msg(new CHValid_Msg("consultor_morada","Morada (Sede Social) do Consultor - %o"));
 	       if (getByName("consultor_cod_postal").isEmpty()) err_list.add_msg(new CHValid_Msg("consultor_cod_postal","Código Postal do Consultor - %o"));
 	       if (getByName("consultor_loc_postal").isEmpty()) err_list.add_msg(new CHValid_Msg("consultor_loc_postal","Código Postal (Localidade) do Consultor - %o"));
 		   if (getByName("consultor_contacto").isEmpty()) err_list.add_msg(new CHValid_Msg("consultor_contacto","Contacto do Consultor - %o"));
 		   if (getByName("consultor_telefone").isEmpty()) err_list.add_msg(new CHValid_Msg("consultor_telefone","Telefone do Consultor - %o"));
 		   if (getByName("consultor_email").isEmpty()) err_list.add_msg(new CHValid_Msg("consultor_email","E-mail do Consultor - %o"));
 		   if (getByName("tecnico_nome").isEmpty()) err_list.add_msg(new CHValid_Msg("tecnico_nome","Nome do técnico responsável - %o"));
 		   if (getByName("tecnico_habilitacoes").isEmpty()) err_list.add_msg(new CHValid_Msg("tecnico_habilitacoes","Habilitações do responsável - %o"));
 	   }
 		   return err_list;
 		}
}
