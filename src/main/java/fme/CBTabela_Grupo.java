/*
 * Manages the group list table, where each row is one application whose data is kept in a file and
 * an optional folder named after the row's "entrada" value through fmeMain.tempFile. Every row
 * operation (add, insert, copy, move up, delete, import, export, edit) keeps the shared vector
 * fmeMain.totais aligned index by index with the table rows. While an application is being
 * created, loaded or exported, fmeMain.n_grupo and fmeMain.entrada name it; they return to -1 and
 * null when no application is open. During XML reading, each row record gets a fresh
 * CBGrupo_Total, and xmlPrintInternal writes it back per row. validar and financiamento then check
 * the rows together: per-row validity, yearly balances across rows, how many managing entities
 * there are, and partner dates and sectors.
 */
package fme;

import java.awt.Cursor;
import java.io.File;
import java.io.IOException;
import java.util.Date;
import java.util.Vector;

import javax.swing.JFileChooser;
import javax.swing.JOptionPane;

/**
 * Table for the "Grupo" page, with one row per application in the group.
 */
class CBTabela_Grupo extends CBTabela
{
	/**
	 * Looked up from the page registry in the constructor; if it is null the constructor returns
	 * early, leaving started false and no columns defined.
	 */
	Frame_Grupo PAG = null;
	String pag = "Grupo";
	@Override
	public String getPagina(){return pag;}
	/**
	 * Set to true by every operation that changes rows or their files, and cleared by init().
	 */
	boolean dirty = false;

	CBTabela_Grupo()
    {
		tag = "Lista";
    	PAG = (Frame_Grupo)fmeFrame.Paginas.getPage(pag);
    	if(PAG == null) return;
    	started = true;
		// set_col_text and the header groups below refer to columns by index, so any change to
		// this order must also move indices 0, 1, 3 and 4 there. Other methods use the column
		// names as keys in getColValue and setColValue.
		cols = new CHTabColModel[16];
		cols[0] = new CHTabColModel("Designacao","Designação",3,false,true,null);
		cols[1] = new CHTabColModel("tipo","Atividade da Fileira",3,false,true,null);
		cols[2] = new CHTabColModel("fileira","Tipo",3,false,false,null);
		cols[3] = new CHTabColModel("fileira_d","Tipo",3,false,true,null);
		cols[4] = new CHTabColModel("valido","Válido",3,false,true,CFLib.VLD_NIF);
		cols[5] = new CHTabColModel("entrada",null,3,true,false,null);
		cols[6] = new CHTabColModel("tipofileira",null,3, true, false, null);
		cols[7] = new CHTabColModel("total2012",null,3, true, false, null);
		cols[8] = new CHTabColModel("total2013",null,3, true, false, null);
		cols[9] = new CHTabColModel("total2014",null,3, true, false, null);
		cols[10] = new CHTabColModel("data_inicio",null,3, true, false, null);
		cols[11] = new CHTabColModel("data_fim",null,3, true, false, null);
		cols[12] = new CHTabColModel("sector","Sector",3, true, false, null);
		cols[13] = new CHTabColModel("ambito",null,3,true,false,null);
		cols[14] = new CHTabColModel("nif",null,3,true,false,null);
		cols[15] = new CHTabColModel("total2009",null,3, true, false, null);



		//		Tabela
    	init_handler(PAG.getJTable_Grupo());
    	PAG.getJTable_Grupo().tab = this;
    	PAG.getJTable_Grupo().addKeyListener(new TableKeyListener(this));
		//		Linha de Cabeçalhos
		PAG.getJTable_Grupo().getTableHeader().setUI(ui);
		handler.width = PAG.getJScrollPane_Grupo().getWidth() - 2;

		//		Cabeçalhos agrupados
		ui = new GroupableTableHeaderUI();
    	ui.setH(6,PAG.getJTable_Grupo());
		ui.add_col(0,0,3,3,"Entidade");
		ui.add_col(0,3,1,3,"Designação");
		ui.add_col(1,3,1,3,"Atividade da Fileira");
		ui.add_col(2,3,1,3,"Tipo");

		ui.add_col(3,0,1,6,"Válido");
		PAG.getJTable_Grupo().getTableHeader().setUI(ui);
		//		Tabela
		init_handler(PAG.getJTable_Grupo());
		PAG.getJTable_Grupo().tab = this;
		PAG.getJTable_Grupo().addKeyListener(new TableKeyListener(this));
		// The handler is set up a second time against the table, with the scroll pane width minus
		// a margin; init() then resets the shared group state before the text formats are applied.
		handler.width = PAG.getJScrollPane_Grupo().getWidth()-21;
		init();
		//		Formatos de Texto
		handler.set_col_text(0,0.4,"L");
		handler.set_col_text(1,0.2,"L");
		handler.set_col_text(3,0.25,"C");
		handler.set_col_text(4,0.15,"R");
    }
    /**
     * Resets the shared state before rows are loaded: the group page is disabled, totais is
     * emptied, and no application is marked open (entrada null, n_grupo -1).
     */
    public void init()
    {
    	fmeMain.frame.enable_Grupo(false);
		fmeMain.totais = new Vector<CBGrupo_Total>();
		fmeMain.entrada = null;
		fmeMain.n_grupo = -1;
		dirty = false;
		init_dados(0);
    }

    /** Financiamento */
	public void financiamento (CHValid_Grp grp) {
		double totalF2009 = 0;
		double totalF2012 = 0;
		double totalF2013 = 0;
		double totalF2014 = 0;
		double totalNF2009 = 0;
		double totalNF2012 = 0;
		double totalNF2013 = 0;
		double totalNF2014 = 0;


		for(int i = 0; i != dados.size(); i++)
		{
			if(getColValue("fileira",i).contains("P") || getColValue("fileira",i).contains("G")) {
				totalNF2009 += _lib.round(_lib.to_double(getColValue("total2009",i)));
				totalNF2012 += _lib.round(_lib.to_double(getColValue("total2012",i)));
				totalNF2013 += _lib.round(_lib.to_double(getColValue("total2013",i)));
				totalNF2014 += _lib.round(_lib.to_double(getColValue("total2014",i)));
			} else if(getColValue("fileira",i).contains("F"))  {
				totalF2009 += _lib.round(_lib.to_double(getColValue("total2009",i)));
				totalF2012 += _lib.round(_lib.to_double(getColValue("total2012",i)));
				totalF2013 += _lib.round(_lib.to_double(getColValue("total2013",i)));
				totalF2014 += _lib.round(_lib.to_double(getColValue("total2014",i)));
			}
		}

		// Each year is compared separately, so up to four messages can be added.
		if(_lib.round(totalNF2009) != _lib.round(totalF2009)){
			grp.add(new CHValid_Msg("","O valor financiado não é igual ao valor investido no último ano."));
		}
		if(_lib.round(totalNF2012) != _lib.round(totalF2012)){
			grp.add(new CHValid_Msg("","O valor financiado não é igual ao valor investido no primeiro ano."));
		}
		if(_lib.round(totalNF2013) != _lib.round(totalF2013)){
			grp.add(new CHValid_Msg("","O valor financiado não é igual ao valor investido no segundo ano."));
		}
		if(_lib.round(totalNF2014) != _lib.round(totalF2014)){
			grp.add(new CHValid_Msg("","O valor financiado não é igual ao valor investido no terceiro ano."));
		}

	}

    boolean on_import_row()
	{
		boolean done = false;
		File temp = null;
		// Taken before the row is appended, so n is the index the new row will occupy.
		int n = handler.j.getRowCount();
		// n = linha onde vou colocar a nova candidatura
		//Cursor
		PAG.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
		//Seleccao da candidatura
		JFileChooser fc = new JFileChooser();

		try
		{
			fc.setCurrentDirectory(new File(new File(".").getCanonicalPath()));
			fc.setDialogTitle("Escolha a candidatura que pretende importar");
			fc.addChoosableFileFilter(new OneFileFilter());
			int returnVal = fc.showOpenDialog(fmeMain.frame);
			if(returnVal == JFileChooser.APPROVE_OPTION)
			{
				File source = fc.getSelectedFile();
				if (!source.exists())
					JOptionPane.showMessageDialog(fmeMain.frame, "A candidatura " + source.getName() + " não existe.");
				else
				{
					String tempSlash;
					File xml;
					// The unique temp file is deleted and recreated as a directory to get a
					// scratch folder; if either step fails, an IOException goes to the catch
					// below.
					temp = java.io.File.createTempFile("fmt",""); // ficheiro temporário
					if(!temp.delete()) throw new IOException();
					if(!temp.mkdir()) throw new IOException();
					XMLParser.unzip(source,temp);
					tempSlash = temp.getCanonicalPath() + File.separator;
					// The archive must contain candidatura_isolada.xml, the name on_export_row
					// writes; otherwise no row is added.
					if(!(xml = new File(tempSlash + "candidatura_isolada" + ".xml")).exists())
					{
						JOptionPane.showMessageDialog(fmeMain.frame,"Formato desconhecido.");
					}
					else if(super.on_add_row())
					{
						// The new row gets a new entrada, and a null totais slot keeps totais
						// aligned with the rows. The extracted XML is then renamed to that entrada
						// so that loadFromTemp(entrada) finds it.
						setColValue("entrada",n,fmeMain.nova_entrada());
						CBData.before_open();
						CBData.clearCand();
						fmeMain.n_grupo = n;
						fmeMain.totais.addElement(null);
						fmeMain.entrada = getColValue("entrada",n);
						// entrada onde vou colocar a candidatura
						xml.renameTo(fmeMain.tempFile(fmeMain.entrada + ".xml"));

						//	        		nomeio agora ficheiro.xml para o número de entrada
						File folder;
						if((folder = new File(tempSlash + "candidatura_isolada")).exists())
							folder.renameTo(fmeMain.tempFile(fmeMain.entrada));
						// The configuration is rebuilt before loading, and the application is
						// saved while entrada and n_grupo still point at row n.
						fmeMain.frame.reconfig(new String[] {CBData.cfg_grupo,CBData.cfg_param});
						CBData.xml_parser.loadFromTemp(fmeMain.entrada);
						CBData.after_open();
						// guarda candidatura
						fmeFrame.guarda_cand(false);
						fmeMain.entrada = null;
						fmeMain.n_grupo = -1;
						dirty = true;
						done = true;
						// A cleared valido means the imported application fails validar's check
						// for "1" until it is validated again.
						setColValue("valido",n,"");
					}
				}
			}
			fmeFrame.XML_Impressao = false;
		}
		catch(Exception e)
		{
			e.printStackTrace();
			JOptionPane.showMessageDialog(null,"Erro '"+e.getMessage()+"' ao importar candidatura.");
		}
		// The scratch folder is removed whether the import worked or not; errors from the delete
		// are ignored.
		if(temp != null) try { FileUtil.delete(temp); } catch(Exception e) {}
		// Runs even when the dialog was cancelled. It takes the character at index 2 of
		// CBData.componente as row n's fileira, then goes through on_update so fileira_d gets its
		// label.
		setColValue("fileira",n,CBData.componente.substring(2, 3));
		on_update("fileira",n, CBData.componente.substring(2, 3),"");
		PAG.setCursor(Cursor.getDefaultCursor());
		PAG.enable_Grupo();
		return done;
	}

    /**
     * Packs the selected row's application file and folder into a single archive chosen by the
     * user.
     */
    boolean on_export_row()
    {
		boolean done = false;
		File temp = null;
		// Returns false with no dialog when no row is selected (-1).
		int n = handler.j.getSelectedRow();
		if(n < 0) return false;
		PAG.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
		//Seleccao da candidatura
		JFileChooser fc = new JFileChooser();

		try
		{
			fc.setCurrentDirectory(new File(new File(".").getCanonicalPath()));
			fc.setDialogTitle("Dê um nome à candidatura que pretende exportar");
			fc.addChoosableFileFilter(new OneFileFilter());
			int returnVal = fc.showSaveDialog(fmeMain.frame);
			if(returnVal == JFileChooser.APPROVE_OPTION)
			{
				File target = fc.getSelectedFile();
				String path = target.getAbsolutePath();
				// Adds the extension when it is missing, e.g. "grupo1" becomes "grupo1." followed
				// by CBData.isolada.
				String ext = "." + CBData.isolada;
				if(!path.endsWith(ext)) target = new File(path + ext);
				int opt = JOptionPane.YES_OPTION;
				if(target.exists())
				{
					// "Não" is the default button; any answer other than YES_OPTION, including
					// closing the dialog, writes nothing.
					Object[] yes_no ={"   Sim   ","   Não   "};
					opt = JOptionPane.showOptionDialog(fmeMain.frame,
							"Já existe um ficheiro com esse nome.\nDeseja sobrep\u00f4r?",
							"Exportar",
							JOptionPane.YES_NO_OPTION,JOptionPane.QUESTION_MESSAGE,null,
							yes_no,yes_no[1]);
				}
				if(opt==JOptionPane.YES_OPTION)
				{
					String tempSlash;
					File xml;
					temp = java.io.File.createTempFile("fmt",""); // ficheiro temporário
					if(!temp.delete()) throw new IOException();
					if(!temp.mkdir()) throw new IOException();
					// numero da linha da grelha de Candidaturas
					fmeMain.n_grupo = n;
					fmeMain.entrada = getColValue("entrada",n);
					tempSlash = temp.getCanonicalPath() + File.separator;
					// ficheiro com os dados da candidatura
					xml = fmeMain.tempFile(fmeMain.entrada + ".xml");
					// No dir temp ponho o ficheiro com o nome candidatura_isolada
					FileUtil.copy(xml,new File(tempSlash + "candidatura_isolada" + ".xml"));
					// copiar a pasta com os dados da candidatura
					File folder;
					// The folder is optional; only the XML file is always copied.
					if((folder = fmeMain.tempFile(fmeMain.entrada)).exists())
					{
						FileUtil.copy(folder,new File(tempSlash + "candidatura_isolada"));
					}
					XMLParser.zip(temp,target);
					fmeMain.entrada = null;
					fmeMain.n_grupo = -1;
					done = true;
				}
			}
			fmeFrame.XML_Impressao = false;
		}
		catch(Exception e)
		{
			e.printStackTrace();
			JOptionPane.showMessageDialog(null,"Erro '"+e.getMessage()+"' ao exportar candidatura.");
		}
		if(temp != null) try { FileUtil.delete(temp); } catch(Exception e) {}
		PAG.setCursor(Cursor.getDefaultCursor());
		PAG.enable_Grupo();
		return done;
    }

    /**
     * Loads the selected row's application into the shared CBData state and opens its first page.
     * fileira picks the parameter setup: G uses mount_config_2, P uses mount_config_3 and F uses
     * mount_config_4, while any other value leaves Params unchanged. Returns false only when no
     * row is selected.
     */
    boolean on_edit_row()
    {
    	int n = handler.j.getSelectedRow();
    	if(n < 0) return false;
		PAG.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
		CBData.before_open();
		CBData.clearCand();
		CBData.LocalInd.clear1(); // Levar este reset da lina de separador para cada candidatura
		fmeMain.n_grupo = n;
		fmeMain.entrada = getColValue("entrada",n);
		String fileira = getColValue("fileira",n);
		if(fileira.equals("G"))CBData.Params.mount_config_2(false);
		else if(fileira.equals("P"))CBData.Params.mount_config_3(false);
		else if(fileira.equals("F"))CBData.Params.mount_config_4(false);
		CBData.Estrutura_Financ.initialize();
		CBData.xml_parser.loadFromTemp(fmeMain.entrada);
		CBData.after_open();
		PAG.setCursor(Cursor.getDefaultCursor());
		fmeMain.frame.select_page(CBData.pagina);
		fmeMain.frame.enable_Grupo(false);
		PAG.enable_Grupo();
		return true;
    }

	/**
	 * Duplicates the selected row at n+1. The copy gets a new entrada, an empty valido and copies
	 * of the source's files, and its totais slot at n+1 is null rather than copied. If copying a
	 * file fails, the new row and its slot are removed, but the method still marks the table dirty
	 * and returns true.
	 */
	@Override
	boolean on_copy_row()
	{
		int n = handler.j.getSelectedRow();
		if(!super.on_copy_row()) return false;
		PAG.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
		fmeMain.totais.insertElementAt(null,n+1);
		String entrada = fmeMain.nova_entrada();
		setColValue("entrada",n+1,entrada);
		setColValue("valido",n+1,"");

		try
		{
			File xml = fmeMain.tempFile(getColValue("entrada",n) + ".xml");
			FileUtil.copy(xml,fmeMain.tempFile(getColValue("entrada",n+1) + ".xml"));
			File folder;
			if((folder = fmeMain.tempFile(getColValue("entrada",n))).exists())
			{
				FileUtil.copy(folder,fmeMain.tempFile(getColValue("entrada",n+1)));
			}
			fmeFrame.XML_Impressao = false;
		}
		catch(Exception e)
		{
			del_row_at(n+1);
			fmeMain.totais.removeElementAt(n+1);
			JOptionPane.showMessageDialog(null,"Erro '"+e.getMessage()+"' ao copiar candidatura.");
		}
		PAG.setCursor(Cursor.getDefaultCursor());
		PAG.enable_Grupo();
		dirty = true;
		return true;
	}
	/**
	 * After the base class moves the row up, the totais entries at n-1 and n are swapped so they
	 * stay aligned with their rows.
	 */
	@Override
	boolean on_up_row()
    {
		int n = handler.j.getSelectedRow();
		if(!super.on_up_row()) return false;
		PAG.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
		CBGrupo_Total row_1 = fmeMain.totais.elementAt(n - 1);
		CBGrupo_Total row_2 = fmeMain.totais.elementAt(n);
		fmeMain.totais.setElementAt(row_2,n - 1);
		fmeMain.totais.setElementAt(row_1,n);
		PAG.setCursor(Cursor.getDefaultCursor());
		PAG.enable_Grupo();
		dirty = true;
		fmeFrame.XML_Impressao = false;
		return true;
    }

	/**
	 * Appends a row at index n (the old row count) with a new entrada and a null totais slot. The
	 * application is marked open, and page 1 is selected so it can be filled in.
	 */
	@Override
	boolean on_add_row()
	{
		int n = handler.j.getRowCount();
		if(!super.on_add_row()) return false;
		setColValue("entrada",n,fmeMain.nova_entrada());
		PAG.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
		CBData.clearCand();
		fmeMain.n_grupo = n;
		fmeMain.totais.addElement(null);
		fmeMain.entrada = getColValue("entrada",n);
		fmeMain.frame.reconfig(new String[] {CBData.cfg_grupo,CBData.cfg_param});
		PAG.setCursor(Cursor.getDefaultCursor());
		fmeMain.frame.enable_Grupo(false);
		fmeMain.frame.select_page(1);
		PAG.enable_Grupo();
		dirty = true;
		fmeFrame.XML_Impressao = false;
		return true;
	}

	/**
	 * Same as on_add_row, except the row and its null totais slot are inserted at the selected
	 * index n instead of appended.
	 */
	@Override
	boolean on_ins_row()
    {
		int n = handler.j.getSelectedRow();
		if(!super.on_ins_row()) return false;
		setColValue("entrada",n,fmeMain.nova_entrada());
		PAG.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
		CBData.clearCand();
		fmeMain.n_grupo = n;
		fmeMain.totais.insertElementAt(null,n);
		fmeMain.entrada = getColValue("entrada",n);
		fmeMain.frame.reconfig(new String[] {CBData.cfg_grupo,CBData.cfg_param});
		PAG.setCursor(Cursor.getDefaultCursor());
		fmeMain.frame.enable_Grupo(false);
		fmeMain.frame.select_page(1);
		PAG.enable_Grupo();
		dirty = true;
		fmeFrame.XML_Impressao = false;
		return true;
    }

	/**
	 * Removes the selected row together with its files and its totais slot.
	 */
	@Override
	boolean on_del_row()
	{
		int n = handler.j.getSelectedRow();
		int m = handler.j.getRowCount();
	      // entrada is read before the base class deletes the row, because afterwards index n
	      // holds the next row. When nothing valid is selected, it is "".
	      String entrada = n<m && n!=-1 ? getColValue("entrada",n) : "";
		if(!super.on_del_row(true)) return false;
		PAG.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
		fmeMain.delete(entrada + ".xml");
		fmeMain.delete(entrada);
		fmeMain.totais.removeElementAt(n);
		PAG.setCursor(Cursor.getDefaultCursor());
		PAG.enable_Grupo();
		dirty = true;
		fmeFrame.XML_Impressao = false;
		return true;
	}

    /**
     * Keeps derived columns in step with an edited or loaded value. componente and componente_d
     * are looked up from each other, and a failed lookup blanks the edited cell. fileira sets the
     * fileira_d label: G and F have their own labels, any other non-empty value is a partner, and
     * empty clears it.
     */
    @Override
    void on_update(String colname,int row,String v,String x)
    {
    	// While XML is being read, valido is blanked, so a loaded validity flag is not kept.
    	if(colname.equals("valido") && CBData.reading_xml) setColValue(colname,row,"");
    	if(colname.equals("componente_d"))
    	{
    		String r = CTabelas.Componentes.lookup(1,v,0);
    		if(r.length()==0) setColValue(colname,row,"");
    		setColValue("componente",row, r);
    	}
    	if(colname.equals("componente"))
    	{
    		String r = CTabelas.Componentes.lookup(0,v,1);
    		if(r.length()==0) setColValue(colname,row,"");
    		setColValue("componente_d",row,r);

    	}

    	// Columns starting with total, data, sector, ambito or nif store the value exactly as
    	// given.
    	if(colname.startsWith("total"))
    	{
    		setColValue(colname,row,v);
    	}
    	if (colname.startsWith("valido") && CBData.reading_xml)
    	{
    		setColValue(colname,row,"");
    	}
    	if(colname.startsWith("data"))
    	{
    		setColValue(colname,row,v);
    	}
    	if(colname.startsWith("sector"))
    	{
    		setColValue(colname,row,v);
    	}

		if(colname.startsWith("ambito"))
		{
			setColValue(colname,row,v);
		}

		if(colname.startsWith("nif"))
		{
			setColValue(colname,row,v);
		}

    	if(colname.equals("fileira")) {
    		if(!v.equals("")) {
    			if(v.equals("G"))
    				setColValue("fileira_d",row, "Ent.Gestora da Parceria");
    			else if(v.equals("F"))
    				setColValue("fileira_d", row, "Ent.Financiadora");
    			else
    				setColValue("fileira_d", row, "Ent.Parceira");
    		} else {
    			setColValue("fileira_d", row, "");
    		}
    	}
    }

   /**
    * Writes this row's totals inside a Totais element. It expects totais to hold a CBGrupo_Total
    * at the same index as the row.
    */
   @Override
   String xmlPrintInternal(int row)
    {
		String xml = "";
		xml += "<" + "Totais" + ">\n";
		xml += fmeMain.totais.elementAt(row).xmlPrint();
		xml += "</" + "Totais" + ">\n";
		return xml;
    }

    /**
     * During XML reading, each /Lista/Reg appends a new CBGrupo_Total, and the /Totais path that
     * follows returns the last one. Totals are therefore matched to rows by their order in the
     * file. Any other path returns null.
     */
    @Override
    public XMLDataHandler getHandler(String path)
    {
		if(path.endsWith("/Lista/Reg"))
		{
			fmeMain.totais.addElement(new CBGrupo_Total());
		}
		if (path.endsWith("/Totais"))
		{
			return fmeMain.totais.lastElement();
		}
		return null;
    }

	/**
	 * Adds group-level errors to err_list, creating it when it is null, and returns it. An empty
	 * list adds a message but the checks still run.
	 */
	CHValid_Grp validar(CHValid_Grp err_list,String err_text)
	{
		if(err_list==null) err_list = new CHValid_Grp(this,err_text);

		if(isEmpty()) err_list.add_msg(new CHValid_Msg("grupo","Lista vazia"));

			// Only the first row whose valido is not "1" adds a message; the loop then stops.
			for(int i=0; i < dados.size(); i++)
			{
				String[] row = dados.elementAt(i);
				if(!row[getColIndex("valido")].equals("1"))
				{
					err_list.add_msg(new CHValid_Msg("grupo","Todas as candidaturas devem ser validadas individualmente."));
					break;
				}
			}
			//    	Processa todas as candidaturas em conjunto
			CBGrupo_Total t;
			int i,j,k;
			int min = Integer.MAX_VALUE;
			int max = Integer.MIN_VALUE;
			// Finds the earliest and latest start years, skipping -1. If there are none, min stays
			// MAX_VALUE and max stays MIN_VALUE; max - min then wraps to 1, giving m = 11.
			for (i=0;i<fmeMain.totais.size();i++)
			{
				t = fmeMain.totais.elementAt(i);
				if (t.anoInd != -1 && t.anoInd < min) min = t.anoInd;
				if (t.anoInd != -1 && t.anoInd > max) max = t.anoInd;
				if (t.anoAgr != -1 && t.anoAgr < min) min = t.anoAgr;
				if (t.anoAgr != -1 && t.anoAgr > max) max = t.anoAgr;
		    }
			// The arrays cover the year range plus nine more years. For example, start years 2012
			// to 2014 give m = 12, with index 0 for 2012.
			int m = max - min + 10;
			double vc[] = new double[m];
			double vv[] = new double[m];
			double vp[] = new double[m];
			double vg[] = new double[m];
			// Variaveis auxiliares
			boolean fileira = false;
			boolean conjunto = false;
			for (i=0;i<fmeMain.totais.size();i++)
			{
				t = fmeMain.totais.elementAt(i);
				if (t.compras_ind != null)
				{
					fileira = true;
					j=0;
					// A series is added from its start year's offset and then keeps its last value
					// to the end. For example, anoInd 2013, min 2012 and compras_ind {5,7} add 5
					// to vc[1] and 7 to vc[2] up to vc[m-1].
					while (j<t.compras_ind.length) { vc[t.anoInd-min+j] += t.compras_ind[j]; j++; }
					// anos seguintes repetem o ultimo valor
					k=t.anoInd-min+j;
					while (k<m) { vc[k] += t.compras_ind[j-1]; k++; }
				}
				if (t.vendas_exp != null)
				{
					j=0;
					while (j<t.vendas_exp.length) { vv[t.anoAgr-min+j] += t.vendas_exp[j]; j++; }
					k=t.anoAgr-min+j;
					while (k<m) { vv[k] += t.vendas_exp[j-1]; k++; }
				}
				if (t.paga_serv != null)
				{
					j=0;
					while (j<t.paga_serv.length) { vp[t.anoAgr-min+j] += t.paga_serv[j]; j++; }
					k=t.anoAgr-min+j;
					while (k<m) { vp[k] += t.paga_serv[j-1]; k++; }
				}
				if (t.gestao != null)
				{
					conjunto = true;
					j=0;
					while (j<t.gestao.length) { vg[t.anoAgr-min+j] += t.gestao[j]; j++; }
					k=t.anoAgr-min+j;
					while (k<m) { vg[k] += t.gestao[j-1]; k++; }
				}
			}
			// Runs only if some total has gestao. The tolerance is half a percent of the sum: vp
			// 1000 against vg 1008 passes (8 ≤ 10.04), and against 1030 it fails (30 > 10.15).
			// Only the first failing year is reported, as year i+min.
			if (conjunto)
			{
				// e' um grupo
				for (i=0;i < max - min + 10;i++)
				{
					if (Math.abs(vp[i]-vg[i]) > Math.abs(vp[i]+vg[i])/2/100)
					{
						err_list.add_msg(new CHValid_Msg("grupo",
								"Os pagamentos de serviços à entidade gestora [" + vp[i] +
								"] são diferentes das prestações de serviços à mesma [" + vg[i] +
								"] para o ano " + (i+min) + "."));
						break;
					}
				}
			}
			if(CBData.Grupo.dados.size() < 2)
				err_list.add_msg(new CHValid_Msg("grupo", "O pedido de apoio deve ser apresentado por dois ou mais promotores"));
			// For agrupamento "11F", at least one total must have compras_ind.
			if(CBData.agrupamento.equals("11F") && !fileira)
				err_list.add_msg(new CHValid_Msg("grupo", "Um dos promotores deve apresentar investimentos na componente 2"));

			// Validar entidade gestora e entidades parceiras
			Date data_gestorai = null;
			Date data_gestoraf = null;
			Date data_parceirai = null;
			Date data_parceiraf = null;
			boolean rep = false;
			int count_rep = 0;
			int np = 0;
			String sectorG = null, sectorP = null;
				// Counts rows with fileira G, and each G row after the first adds its own message.
				// Dates and sector come from the last G row that has them.
				for(int n = 0; n < dados.size(); n++) {
					if(getColValue("fileira", n).equals("G")) {
						count_rep++;
						if(CBData.Grupo.getColValue("data_inicio", n).length() >0) {
							data_gestorai  = CFType_Data.parse_date(CBData.Grupo.getColValue("data_inicio", n));
						}
						if(CBData.Grupo.getColValue("data_fim", n).length() >0) {
							data_gestoraf  = CFType_Data.parse_date(CBData.Grupo.getColValue("data_fim", n));
						}
						if(count_rep >1) {
							err_list.add_msg(new CHValid_Msg("fileira_d","Existe mais que uma Entidade Gestora da Parceria "));
						}
						if(!CBData.Grupo.getColValue("sector", n).isEmpty())
						{
							sectorG = CBData.Grupo.getColValue("sector", n);
						}


					}
				}
				if(count_rep < 1) {
					err_list.add_msg(new CHValid_Msg("fileira_d","Tem de existir uma Entidade Gestora da Parceria "));
				}



				// A partner's dates are parsed only when data_inicio is longer than 6 characters;
				// otherwise the previous partner's dates stay. Partners starting before the
				// managing entity or ending after it are counted, and the sector check stops at
				// the first mismatch.
				for(int n = 0; n < dados.size(); n++) {
					if(getColValue("fileira",n).equals("P")) {
						if(CBData.Grupo.getColValue("data_inicio", n).length() >6) {
							data_parceirai = CFType_Data.parse_date(CBData.Grupo.getColValue("data_inicio", n));
							data_parceiraf = CFType_Data.parse_date(CBData.Grupo.getColValue("data_fim", n));
						}
						if(data_parceirai != null && data_parceiraf != null && data_gestorai != null && data_gestoraf != null) {
							if(data_parceirai.before(data_gestorai) || data_gestoraf.before(data_parceiraf)) {
								np++;
							}
						}
						if(!CBData.Grupo.getColValue("sector", n).isEmpty())
						{
							sectorP = CBData.Grupo.getColValue("sector", n);
						}
						if(sectorP != null && sectorG != null && !sectorG.equals(sectorP))
						{
							err_list.add_msg(new CHValid_Msg("sector", "Nem todos os sectores das Entidades Parceiras são iguais ao Sector (página 7) indicada pela Entidade Gestora"));
							break;
						}
					}
				}
				// A single message covers any number of partners whose dates are out of range.
				if(np > 0) {
					err_list.add_msg(new CHValid_Msg("fileira_d","Nem todos as datas das Entidades Parceiras se encontram dentro da data indicada pela Entidade Gestora"));
				}

			return err_list;

	}
}
