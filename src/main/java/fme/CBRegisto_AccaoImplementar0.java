/*
 * Binds the AccaoImplementar0 page's inputs to named fields, keeps the sector combo and the
 * fileira description in step with the user's choices, and checks the record. The constructor
 * returns early, leaving started unset, when the page is missing. on_update reacts to a change by
 * its tag, on_xml adds table descriptions for the coded combos, and validar extracts values before
 * collecting messages into a CHValid_Grp.
 */
package fme;

@SuppressWarnings("serial")
class CBRegisto_AccaoImplementar0 extends CBRegisto {
	public String getPagina() { return "AccaoImplementar0"; }
	Frame_AccaoImplementar0 PAG = null;
	private static String textoMostrar;

	CBRegisto_AccaoImplementar0() {
		tag = "AccaoImplementar0";
		PAG = (Frame_AccaoImplementar0)fmeFrame.Paginas.getPage("AccaoImplementar0");
		if (PAG == null) return;
		started = true;
		
		textoMostrar = "";
		
		String opt[] = {"1","0"};

		Campos.add(new CHCampo_TextArea("resumo1",PAG.getjTextArea_Resumo1(),this));
		Campos.add(new CHCampo_Text("operacao",PAG.getJTextField_operacao(),null,this));
		Campos.add(new CHCampo_Combo("tipo_inv","Tipo_inv",PAG.getJComboBox_Investimento(),this));
		Campos.add(new CHCampo_Combo("actividade","ActAgr",PAG.getJComboBox_Act(),this));
		Campos.add(new CHCampo_Combo("sector","SectorAgr2F1",PAG.getJComboBox_Sector(),this));
		CHCampo_Opt fil = new CHCampo_Opt("OrgProd",opt,this);
		fil.addComponent(PAG.getJCheckBox_FileiraSim()).addComponent(PAG.getJCheckBox_FileiraNao());
		fil.dummy = PAG.check_fileira_Clear;
		Campos.add(fil);
		Campos.add(new CHCampo_Combo("qualfileira","Fileira3",PAG.getComboFileira(),this));
		Campos.add(new CHCampo_Text("qualfileira_d",PAG.getJTextFieldQualFileiraD(), null));
		Campos.add(new CHCampo_Combo("AmbitoInovacao","AmbitoInovacao",PAG.getJComboBoxAmbitoInovacao(),this));
		Campos.add(new CHCampo_DocButton("botaoAnexo",PAG.getJButtonAnexo(),this));
		String opt2[] = {"1","0"};
		CHCampo_Opt natureza = new CHCampo_Opt("natureza",opt2,this);
		natureza.addComponent(PAG.getJCheckBox_Natureza_NProdutos());
		Campos.add(natureza);
		CHCampo_Opt natureza2 = new CHCampo_Opt("natureza2",opt2,this);
		natureza2.addComponent(PAG.getJCheckBox_Natureza_NProcessos());
		Campos.add(natureza2);
		CHCampo_Opt natureza3 = new CHCampo_Opt("natureza3",opt2,this);
		natureza3.addComponent(PAG.getJCheckBox_Natureza_NTecnologias());
		Campos.add(natureza3);
		Campos.add(new CHCampo_TextArea("accao4",PAG.getJTextArea_Accao4(),this));
		Campos.add(new CHCampo_TextArea("num_sectorCustos",PAG.getJTextArea_Accao51(),this));
		Campos.add(new CHCampo_TextArea("sectorCustos",PAG.getJTextArea_Accao52(),this));
		Campos.add(new CHCampo_TextArea("num_sectorVendas",PAG.getJTextArea_Accao53(),this));
		Campos.add(new CHCampo_TextArea("sectorVendas",PAG.getJTextArea_Accao54(),this));
		
	}
	/**
	 * Returns a description element for the three coded combos, looked up in the matching table;
	 * any other tag contributes nothing.
	 */
	String on_xml(String tag) {
		if (tag.equals("actividade")) return on_xml_d(tag,CTabelas.ActAgr);
		if (tag.equals("sector"))     return on_xml_d(tag, CTabelas.SectorAgr2);
		if (tag.equals("tipo_inv"))   return on_xml_d(tag, CTabelas.Tipo_inv);
		return "";
	}
	
	void on_update(String tag) {
		if (tag.equals("actividade")) {
			// refilter the sector combo by the selected activity
			String act = CTabelas.ActAgr.lookup(0,getByName("actividade").getStringValue(),2);
			// With no key, the filter is set on column 1 with an empty value; otherwise
			// SectorAgr2F1 is filtered on column 4. In both cases the sector combo is repopulated
			// from the filtered table.
			if(act.length()==0){
				CTabelas.SectorAgr2F1.set_filter(1,act);
				CTabelas.SectorAgr2F1._populateComboBox(PAG.getJComboBox_Sector());
			}else{
				CTabelas.SectorAgr2F1.set_filter(4,act);
				CTabelas.SectorAgr2F1._populateComboBox(PAG.getJComboBox_Sector());
			}
			
		}
		if (tag.equals("qualfileira")) {
			// Fills qualfileira_d with the Fileira3 description of the chosen code, so the two
			// fields stay in step.
			String codigo = getByName("qualfileira").v;
			getByName("qualfileira_d").setStringValue( CTabelas.Fileira3.lookup(codigo) );
		}
		if (tag.equals("resumo1")) {
		}
		
	}
	
	/**
	 * Counts words as spaces plus one, so empty text gives 1 and "a b" gives 2. It also keeps in
	 * textoMostrar the characters read while the count is at most 200: the 200th space raises the
	 * count to 201, so that space and everything after it are left out.
	 */
	private int contaPalavras(String tag) {
		textoMostrar = "";
		String texto = getByName(tag).v;
		int nPalavras = 1;

		for(int i = 0; i < texto.length(); i++) {
			if(texto.charAt(i) == ' '){
				nPalavras ++;
			}
			
			if (nPalavras <= 200) {
				textoMostrar += texto.charAt(i);
			}
		}
		
		return nPalavras;
	}
	CHValid_Grp validar(CHValid_Grp err_list) {
		if (err_list==null) err_list = new CHValid_Grp(this,"Ações a implementar");
		extract();
		if (getByName("operacao").isEmpty()) err_list.add_msg(new CHValid_Msg("operacao","Designação da Operação - %o"));
		if (getByName("actividade").isEmpty()) err_list.add_msg(new CHValid_Msg("actividade","Atividade - %o"));
		if (getByName("sector").isEmpty()) err_list.add_msg(new CHValid_Msg("sector","Setor - %o"));
		if (getByName("AmbitoInovacao").isEmpty()) err_list.add_msg(new CHValid_Msg("AmbitoInovacao","Âmbito da Inovação - %o"));
		if (getByName("OrgProd").isEmpty()) err_list.add_msg(new CHValid_Msg("OrgProd","Organização de Produtores - %o"));
		if (getByName("tipo_inv").isEmpty()) err_list.add_msg(new CHValid_Msg("tipo_inv","Tipo de Investimento - %o"));
		// Natureza is reported once, on the first option, and only when all three single-checkbox
		// options are empty.
		if (getByName("natureza").isEmpty() && getByName("natureza2").isEmpty() && getByName("natureza3").isEmpty()) err_list.add_msg(new CHValid_Msg("natureza","Natureza - %o"));
		if (getByName("resumo1").isEmpty()) err_list.add_msg(new CHValid_Msg("resumo1","Resumo da Operação - %o"));
		// The length limit is checked separately from emptiness and counts characters, not words.
		if (getByName("resumo1").v.length() > 10000) err_list.add_msg(new CHValid_Msg("resumo1","Resumo da Operação - Texto demasiado extenso. Por favor, abrevie até 10000 caracteres."));
		
		return err_list;
	}

}
