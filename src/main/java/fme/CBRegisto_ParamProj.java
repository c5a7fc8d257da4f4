/*
 * Binds the IdPromotor2 page under the tag ParamProj: company size, SME certificate and visto
 * flags, size figures, yes/no choices for more partners, participations and a consultant, and the
 * consultant's contact details. validar_1 checks the consultant answer and, when it is yes, every
 * contact field. validar_2 checks the requirements that depend on company size. If the page is not
 * found, the constructor returns before adding any field.
 */
package fme;

class CBRegisto_ParamProj extends CBRegisto
{
	public String getPagina(){ return pag;}

	Frame_IdPromotor2 PAG = null;
	String pag="IdPromotor2";
	
	
	CBRegisto_ParamProj()
	{
	tag="ParamProj";
	PAG=(Frame_IdPromotor2)fmeFrame.Paginas.getPage(pag);
	if(PAG==null) return;
	started=true;
	
	// The value arrays give each option field its possible values: a single "1" for tick-only
	// flags, "1"/"0" for yes/no pairs, and "1" to "4" for size.
	final String[] opt1={"1"};
	final String[] opt2={"1","0"};
	final String[] opt4={"1","2","3","4"};
	
        CHCampo_Opt dim;
	// The four size checkboxes are added in the same order as the values in opt4. dummy holds the
	// page's clear checkbox for this group, and the yes/no groups below are set up the same way.
	Campos.add(dim=new CHCampo_Opt("dimensao",opt4,this));
        dim.addComponent(PAG.getJCheckBox_Micro());
        dim.addComponent(PAG.getJCheckBox_Pequena());
        dim.addComponent(PAG.getJCheckBox_Media());
        dim.addComponent(PAG.getJCheckBox_NaoPME());
        dim.dummy=PAG.jCheckBox_Dimensao_Clear;
	
	CHCampo_Opt crt;Campos.add(crt=new CHCampo_Opt("cert_pme",opt1,this));
        crt.addComponent(PAG.getJCheckBox_CertPME());
        
        CHCampo_Opt vis;Campos.add(vis=new CHCampo_Opt("visto",opt1,this));
        vis.addComponent(PAG.getJCheckBox_Visto());
        
	// The size figures use the value validator, and the consultant fields below use NIF, postal
	// code, telephone and email validators where one applies. The consultant fields are built
	// without passing this.
	Campos.add(new CHCampo_Text("n_uta",PAG.getJTextField_nUTAs_PME(),CFLib.VLD_VALOR,this));
	Campos.add(new CHCampo_Text("activo",PAG.getJTextField_Activo_PME(),CFLib.VLD_VALOR,this));
	Campos.add(new CHCampo_Text("vol_neg",PAG.getJTextField_VolNeg_PME(),CFLib.VLD_VALOR,this));
	
	CHCampo_Opt soc;Campos.add(soc=new CHCampo_Opt("mais_socios",opt2,this));
        soc.addComponent(PAG.getJCheckBox_Socios_Sim());
        soc.addComponent(PAG.getJCheckBox_Socios_Nao());
        soc.dummy=PAG.jCheckBox_Socios_Clear;
	
	CHCampo_Opt par;Campos.add(par=new CHCampo_Opt("mais_part",opt2,this));
        par.addComponent(PAG.getJCheckBox_Part_Sim());
        par.addComponent(PAG.getJCheckBox_Part_Nao());
        par.dummy=PAG.jCheckBox_Part_Clear;
        
        CHCampo_Opt tc;Campos.add(tc=new CHCampo_Opt("tem_cons",opt2,this));
        tc.addComponent(PAG.getJCheckBox_Consult_Sim1());
        tc.addComponent(PAG.getJCheckBox_Consult_Nao1());
        tc.dummy=PAG.jCheckBox_Consult_Clear;
	
	Campos.add(new CHCampo_Text("consultor_NIF",PAG.getJTextField_ConsNIF(),CFLib.VLD_NIF));
	Campos.add(new CHCampo_Text("consultor_Nome",PAG.getJTextField_ConsNome(),null));
	Campos.add(new CHCampo_Text("consultor_morada",PAG.getJTextField_ConsMorada(),null));
	Campos.add(new CHCampo_Text("consultor_cod_postal",PAG.getJTextField_ConsCodPostal(),CFLib.VLD_COD_POSTAL));
	Campos.add(new CHCampo_Text("consultor_loc_postal",PAG.getJTextField_ConsLocPostal(),null));
	Campos.add(new CHCampo_Text("consultor_contacto",PAG.getJTextField_ConsContacto(),null));
	Campos.add(new CHCampo_Text("consultor_telefone",PAG.getJTextField_ConsTelefone(),CFLib.VLD_TELEFONE));
	Campos.add(new CHCampo_Text("consultor_email",PAG.getJTextField_ConsEmail(),CFLib.VLD_EMAIL));
	
	}

	
	/** Called when on_change/on_keyup for a registo object occurs.
	* e.g. update needed possition if any;*/
	void on_update(String tag)
	{
        if((tag.equals("dimensao") || tag.equals("n_uta")) && !getByName("dimensao").v.equals(""))
            getByName("n_uta").v.equals("");
	}


    /**
     * The contact fields are checked only when tem_cons is "1". With "0" nothing more is required,
     * and with no answer only the tem_cons message is added.
     */
    CHValid_Grp validar_1(CHValid_Grp err_list,String err_text){
                if(err_list==null) err_list=new CHValid_Grp(this,err_text);
            
                if(getByName("tem_cons").isEmpty())
                    err_list.add_msg(new CHValid_Msg("tem_cons","Tem Entidade Consultora - %o"));
                
                if(getByName("tem_cons").v.equalsIgnoreCase("1")){
                    if(getByName("consultor_NIF").isEmpty())
                        err_list.add_msg(new CHValid_Msg("consultor_NIF","NIF do Consultor - %o"));
                    if(getByName("consultor_Nome").isEmpty())
                        err_list.add_msg(new CHValid_Msg("consultor_Nome","Nome do Consultor - %o"));
                    if(getByName("consultor_morada").isEmpty())
                        err_list.add_msg(new CHValid_Msg("consultor_morada","Morada do Promotor - %o"));
                    if(getByName("consultor_cod_postal").isEmpty())
                        err_list.add_msg(new CHValid_Msg("consultor_cod_postal","Código Postal do Consultor - %o"));
                    if(getByName("consultor_loc_postal").isEmpty())
                        err_list.add_msg(new CHValid_Msg("consultor_loc_postal","Código Postal (Localidade) do Consultor - %o"));
                    if(getByName("consultor_contacto").isEmpty())
                        err_list.add_msg(new CHValid_Msg("consultor_contacto","Contacto do Consultor - %o"));
                    if(getByName("consultor_telefone").isEmpty())
                        err_list.add_msg(new CHValid_Msg("consultor_telefone","Telefone do Consultor - %o"));
                    if(getByName("consultor_email").isEmpty())
                        err_list.add_msg(new CHValid_Msg("consultor_email","Email do Consultor - %o"));
                }
            return err_list;
    }
    
    CHValid_Grp validar_2(CHValid_Grp err_list,String err_text){
                if(err_list==null) err_list=new CHValid_Grp(this,err_text);
		// Size values "1" to "3" require the certificate flag, and "4" requires all three figures
		// instead. So size "2" with no certificate gives one message, and size "4" with all
		// figures blank gives three.
		String s=getByName("dimensao").getStringValue();
                if((s.equals("1")||s.equals("2")||s.equals("3")) && getByName("cert_pme").isEmpty())
                    err_list.add_msg(new CHValid_Msg("cert_pme","Certificação de PME - %o"));
		if(getByName("dimensao").v.equalsIgnoreCase("4")){
                    if(getByName("n_uta").isEmpty())
			err_list.add_msg(new CHValid_Msg("n_uta","Nº de UTAs - %o"));
                    if(getByName("vol_neg").isEmpty())
			err_list.add_msg(new CHValid_Msg("vol_neg","Volume de Negócios - %o"));
                    if(getByName("activo").isEmpty())
			err_list.add_msg(new CHValid_Msg("activo","Activo - %o"));
		}
                // The reverse check: a ticked certificate with no size chosen asks for the size.
                if(!getByName("cert_pme").isEmpty() && getByName("dimensao").isEmpty())
                   err_list.add_msg(new CHValid_Msg("dimensao","Dimensão da Empresa - %o")); 
		return err_list;
    }
}
