package fme;

/**
 * Page "Eleg1B": one option field per row of CTabelas.Declara2, each named "prom_" plus the letter
 * in column 0 of that row.
 */
class CBRegisto_ElegProm1B extends CBRegisto
{
	public String getPagina(){ return "Eleg1B";}
	
	Frame_Eleg1B PAG=null;
	ElegList mostra=null;
	String pag=null;

	static final String prefix="prom";
	
	/**
	* Campos de valores lidos do XML
	*/
	String reg_letra,reg_valor;


	

	CBRegisto_ElegProm1B(Frame_Eleg1B p)
	{
		PAG=p; initialize();
	}

	
	/**
	 * If the page isn't registered, the object stays unstarted and mostra stays null, so refresh
	 * must not be called.
	 */
	CBRegisto_ElegProm1B()
	{
		pag="Eleg1B";
		PAG=(Frame_Eleg1B)fmeFrame.Paginas.getPage(pag);
		if(PAG==null) return;
		initialize();
	}
	
	void newList(CTabela t) //Attached to a new list.
	{
		refresh();
	}
	
	
	void initialize()
	{
		// xmlEnd matches on the suffix "Eleg1/Reg", so this tag and that suffix must change
		// together.
		tag="Eleg1";
		started=true;
		mostra=new ElegList(this,CTabelas.Declara2,
			PAG.getjPanel_Promotor(),
			PAG.get_promotor_top(),
			"prom",14,610,188,63);
		
		refresh();
	}
	
	void refresh()
	{
		mostra.refresh(PAG.get_promotor_top());
		PAG.jLabel_Notas.setText("<html>"+mostra.notas+"</html>");
		PAG.set_promotor_size(mostra.height,mostra.n_notas);
	}

	/**converts the registo_table into xml string.*/
    public String xmlPrint()
	{
	String xml="";
	for(int i=0;i<CTabelas.Declara2.data_table.size();i++) 
		{
		String letra = CTabelas.Declara2.data_table.elementAt(i)[0];
		CHCampo fld = getByName(prefix+"_"+letra);
		if(fld==null) continue;
		
		xml+="<Reg>\n";
		// n_ordem is the 1-based table row, and rows skipped above still count. Row 0 with letter
		// "a" gives n_ordem 1 and simbolo "a)".
		xml+="<n_ordem>"+Integer.toString(i+1)+"</n_ordem>\n";		
		xml+="<simbolo>"+letra+")"+"</simbolo>\n";
		xml+="<valor>"+fld.getStringValue()+"</valor>\n";
		xml+="</Reg>\n";
		}
	return xml;
	}
		
        /** Called when new element opens. viewer on the path and name = tag;*/
    public void xmlBegin(String tag){}
        
        /** Called when a value is reached: path, local name, and the value*/
    public void xmlValue(String path, String tag, String v)
	{
	// Drops the ")" that xmlPrint appends, so "a)" reads back as "a". The value must have at least
	// one character.
	if(tag.equals("simbolo")) reg_letra=v.substring(0,v.length()-1);
	if(tag.equals("valor")) reg_valor=v;
	}
        
        /** Called when the main element ends: viewer on the path and name = tag;*/
    public void xmlEnd(String tag)
	{
	if(!tag.endsWith("Eleg1/Reg")) return;
	CHCampo opt = getByName(prefix+"_"+reg_letra);
	if(opt==null) return;
	opt.setStringValue(reg_valor);
	}


	/** Called when on_change/on_keyup for a registo object occurs.
	* e.g. update needed possition if any;*/
	void on_update(String tag){}

    CHValid_Grp validar(CHValid_Grp err_list)
	{
	if(err_list==null) err_list=new CHValid_Grp(this,"Elegibilidade do Promotor");
	extract();
	
	for(int i=0;i<CTabelas.Declara2.data_table.size();i++) 
			{
			String letra = CTabelas.Declara2.data_table.elementAt(i)[0];
			CHCampo_Opt opt = (CHCampo_Opt)getByName(prefix+"_"+letra);
			if(opt==null) continue;
			if(!opt.jcomps.elementAt(0).isVisible()) continue; //ignore if invisible => not needed.
			
			if(opt.isEmpty()) err_list.add_msg(new CHValid_Msg(prefix+"_"+letra,"Alínea "+letra+") - %o"));
			}
	return err_list;
	}

    CHValid_Grp validar(CHValid_Grp err_list,String nt)
	{
	if(err_list==null) err_list=new CHValid_Grp(this,"Condições de Elegibilidade do Promotor"+nt);
	extract();
	
	for(int i=0;i<CTabelas.Declara2.data_table.size();i++) 
			{
			String letra = CTabelas.Declara2.data_table.elementAt(i)[0];
			CHCampo_Opt opt = (CHCampo_Opt)getByName(prefix+"_"+letra);
			if(opt==null) continue;
			if(!opt.jcomps.elementAt(0).isVisible()) continue; //ignore if invisible => not needed.
			
			if(opt.isEmpty()) err_list.add_msg(new CHValid_Msg(prefix+"_"+letra,"Alínea "+letra+") - %o"));
			}
	return err_list;
	}


}
