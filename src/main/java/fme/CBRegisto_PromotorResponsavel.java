/*
 * Binds the promoter's contact details for the operation, the person responsible and the
 * consultant question on the IdPromotor page to named fields, and validates them in three groups.
 * The constructor registers two yes/no options and the text and combo fields in Campos. on_update
 * keeps distrito and the concelho list in step, and on_xml resolves both codes against their
 * tables. Each validar method calls extract() before testing for empty values.
 */
package fme;

class CBRegisto_PromotorResponsavel extends CBRegisto{

	public String getPagina() {
		return "IdPromotor";
	}
	/**
	 * Same page as the promoter record, but here the fields are bound to its "Prom" and "Resp"
	 * components; it stays null when the page is missing.
	 */
	Frame_IdPromotor PAG=null;
	
	CBRegisto_PromotorResponsavel (){
		tag="PromotorResp";
		// Iniciar com Página
		PAG=(Frame_IdPromotor)fmeFrame.Paginas.getPage("IdPromotor");
		// Without the page the constructor leaves started false and registers no fields.
		if (PAG==null) return; started=true; // É preciso iniciar Pagina para activar dados
		/////////////////////////////////////////////////////////////////////////
		//Se tiver componentes visuais//////////////////////////////////////////
		/////////////////////////////////////////////////////////////////////////
		/////////////   "Campos opção binária" Ex.: 0=Unchecked;         Validação =    não tem!!  
		String[] opt2={"1","0"};
		CHCampo_Opt tc;
		// The dados_dif answer decides whether validar demands the alternative contact fields; "1"
		// and "0" go with the two check boxes, and dummy takes the clear box.
		tc = new CHCampo_Opt("dados_dif",opt2,this);
		tc.addComponent(PAG.getJCheckBox_PromSim());
		tc.addComponent(PAG.getJCheckBox_PromNao());
		tc.dummy=PAG.jCheckBox_PromClear;
		Campos.add(tc);
		
		// The consultant question is only checked for an answer, by validar3.
		tc = new CHCampo_Opt("ent_consult",opt2,this);
		tc.addComponent(PAG.getJCheckBox_EntConsultoraSim());
		tc.addComponent(PAG.getJCheckBox_EntConsultoraNao());
		tc.dummy=PAG.jCheckBox_EntConsultoraClear;
		Campos.add(tc);
		
		Campos.add(new CHCampo_Text("consultor_morada",PAG.getJTextField_MoradaProm(),null));
		   Campos.add(new CHCampo_Text("consultor_localidade",PAG.getJTextField_LocalidadeProm(),null));
		   Campos.add(new CHCampo_Text("consultor_cod_postal",PAG.getJTextField_CodPostalProm(),CFLib.VLD_COD_POSTAL));
		   Campos.add(new CHCampo_Text("consultor_loc_postal",PAG.getJTextField_LocPostalProm(),null));
		   // These tags repeat concelho and distrito from the promoter record, but they belong to
		   // this record and are bound to the separate Prom combos.
		   Campos.add(new CHCampo_Combo("concelho","ConcelhosF1",PAG.getJComboBox_ConcelhoProm(),this));
		   Campos.add(new CHCampo_Combo("distrito","Distritos",PAG.getJComboBox_DistritoProm(),this));
		   Campos.add(new CHCampo_Text("consultor_telefone",PAG.getJTextField_TelefoneProm(),CFLib.VLD_TELEFONE));
		   Campos.add(new CHCampo_Text("consultor_email",PAG.getJTextField_EMailProm(),CFLib.VLD_EMAIL));
		   Campos.add(new CHCampo_Text("telefax",PAG.getJTextField_TelefaxProm(),CFLib.VLD_TELEFONE));
		   Campos.add(new CHCampo_Text("url",PAG.getJTextField_URLProm(),null));
		   
		   // Fields for the person responsible, which validar2 requires in every case.
		   Campos.add(new CHCampo_Text("resp_nome",PAG.getJTextField_RespNome(),null));
		   Campos.add(new CHCampo_Text("resp_funcao",PAG.getJTextField_RespFunc(),null));
		   Campos.add(new CHCampo_Text("resp_telefone",PAG.getJTextField_RespMovel(),CFLib.VLD_TELEFONE,this));
		   Campos.add(new CHCampo_Text("resp_email",PAG.getJTextField_RespEMail(),CFLib.VLD_EMAIL));
		   
		
	}
	@Override
	String on_xml(String tag){

	      // Only the two coded combos are translated through lookup tables; all other tags give an
	      // empty string.
	      if (tag.equals("concelho")) return on_xml_d(tag,CTabelas.Concelhos);
	      if (tag.equals("distrito")) return on_xml_d(tag,CTabelas.Distritos);
     
	     return  "";
	      }
	@Override
	void on_update(String tag){
		
		// A non-empty concelho sets distrito from its first two characters, which needs a code of
		// at least two characters; clearing concelho leaves distrito unchanged.
		if (tag.equals("concelho")){
			String concelho=getByName("concelho").getStringValue();
			if (concelho.length()>0){
			   getByName("distrito").setStringValue(concelho.substring(0,2));
			}
		}

 		if (tag.equals("distrito")) {
 			String dist_sel =getByName("distrito").getStringValue();
 			String conc_sel =getByName("concelho").getStringValue();
 			// An empty distrito restores the unfiltered concelho list in the Prom combo.
 			if (dist_sel.length()==0){
 				CTabelas.ConcelhosF1.clear_filter();
 				CTabelas.ConcelhosF1._populateComboBox(PAG.getJComboBox_ConcelhoProm());
 				}
 				else if (conc_sel.length()==0 || !dist_sel.equals(conc_sel.substring(0,2))) 
 						{
	                   // Filters on column 3 only when no concelho is set or the set one starts
	                   // with a different distrito code, so a matching selection survives.
	                   CTabelas.ConcelhosF1.set_filter(3,dist_sel);
	                   CTabelas.ConcelhosF1._populateComboBox(PAG.getJComboBox_ConcelhoProm());
	                   }
			   
 		}
	}
	CHValid_Grp validar(CHValid_Grp err_list){
	   // A null list starts a new titled group; the list is returned so further checks can add to
	   // it.
	   if (err_list==null) err_list=new CHValid_Grp(this,"Contactos do Promotor para efeitos da Operação");
	   extract();// Recuper dados dos componentes visuais.
	   
	   // The contact fields are required only when dados_dif is "1"; an empty or "0" answer adds
	   // no messages here.
	   if (!(getByName("dados_dif").isEmpty()) &&  getByName("dados_dif").v.equals("1"))
	   {
	       if (getByName("consultor_morada").isEmpty()) err_list.add_msg(new CHValid_Msg("consultor_morada","Morada do Promotor - %o"));
	       if (getByName("consultor_localidade").isEmpty()) err_list.add_msg(new CHValid_Msg("consultor_localidade","Localidade do Promotor - %o"));
	       if (getByName("consultor_cod_postal").isEmpty()) err_list.add_msg(new CHValid_Msg("consultor_cod_postal","Código Postal do Promotor - %o"));
	       if (getByName("consultor_loc_postal").isEmpty()) err_list.add_msg(new CHValid_Msg("consultor_loc_postal","Código Postal (Localidade) do Promotor - %o"));
		   if (getByName("concelho").isEmpty()) err_list.add_msg(new CHValid_Msg("concelho","Concelho do Promotor - %o"));
		   if (getByName("distrito").isEmpty()) err_list.add_msg(new CHValid_Msg("distrito","Distrito do Promotor - %o"));
		   if (getByName("consultor_telefone").isEmpty()) err_list.add_msg(new CHValid_Msg("consultor_telefone","Telefone do Promotor - %o"));
		   if (getByName("consultor_email").isEmpty()) err_list.add_msg(new CHValid_Msg("consultor_email","E-mail do Promotor - %o"));
		   if (getByName("telefax").isEmpty()) err_list.add_msg(new CHValid_Msg("telefax","Fax do Promotor - %o"));
	   }
		   return err_list;
		}
	CHValid_Grp validar2(CHValid_Grp err_list){
		   // Unlike validar, these four fields are required regardless of any option.
		   if (err_list==null) err_list=new CHValid_Grp(this,"Responsável pela Operação");
		   extract();// Recuper dados dos componentes visuais.
	       if (getByName("resp_nome").isEmpty()) err_list.add_msg(new CHValid_Msg("resp_nome","Nome - %o"));
	       if (getByName("resp_funcao").isEmpty()) err_list.add_msg(new CHValid_Msg("resp_funcao","Função - %o"));
	       if (getByName("resp_telefone").isEmpty()) err_list.add_msg(new CHValid_Msg("resp_telefone","Telefone(s) - %o"));
	       if (getByName("resp_email").isEmpty()) err_list.add_msg(new CHValid_Msg("resp_email","Email - %o"));
			
		   return err_list;
		   
	   }
	
	
	CHValid_Grp validar3(CHValid_Grp err_list){
		   if (err_list==null) err_list=new CHValid_Grp(this,"Entidade Consultora responsável pela elaboração do Pedido de Apoio");
		   extract();// Recuper dados dos componentes visuais.
	       // Only checks that the consultant question was answered; neither "1" nor "0" triggers
	       // further checks.
	       if (getByName("ent_consult").isEmpty()) err_list.add_msg(new CHValid_Msg("ent_consult","Pedido de Apoio foi elaborado por uma Entidade Consultora? - %o"));
			
		   return err_list;
		   
	   }

}
