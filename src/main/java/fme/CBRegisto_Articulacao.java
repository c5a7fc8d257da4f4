/*
 * Binds the Operacao page's yes/no articulation checkboxes to a single option field and reports it
 * when it is unanswered.
 */
package fme;

@SuppressWarnings("serial")
class CBRegisto_Articulacao extends CBRegisto {
	public String getPagina() { return "Operacao"; }
	Frame_Operacao PAG = null;

	CBRegisto_Articulacao() {
		tag = "DadosArticulacao";
		PAG = (Frame_Operacao)fmeFrame.Paginas.getPage("Operacao");
		if (PAG == null) return;
		started = true;
		
		String opt2[] = {"1","0"};

		CHCampo_Opt tc = new CHCampo_Opt("tem_cons",opt2,this);
		tc.addComponent(PAG.getJCheckBox_ArticuladaSim()).addComponent(PAG.getJCheckBox_ArticuladaNao());
		tc.dummy = PAG.jCheckBox_ArticuladaClear;
		Campos.add(tc);
	}

	void on_update(String tag) {
		
	}
	/**
	 * Unlike the other records, validar does not call extract, so it checks tem_cons as it
	 * currently stands. Leaving it unanswered yields one error message.
	 */
	CHValid_Grp validar(CHValid_Grp err_list) {
		if (err_list==null) err_list = new CHValid_Grp(this,"Articulação com outras áreas de intervenção do Programa");
		if (getByName("tem_cons").isEmpty()) err_list.add_msg(new CHValid_Msg("tem_cons","A operação tem articulação com outras áreas de intervenção do Programa? - %o"));
		
		return err_list;
	}
}
