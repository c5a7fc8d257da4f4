/*
 * Builds the main window and drives the page workflow. Construction instantiates each configured
 * page by class name and keeps it in Load, and reconfig chooses which of those pages appear in the
 * list (Paginas). Picking an entry in the list calls mostra, which places that page at its own
 * fixed size inside a scroll pane. File actions pass through guardar_alteracoes before discarding
 * edits, and load or save through CBData and XMLParser. Validation runs validar_pg on each listed
 * page, writes the outcome into the group's row via guarda_cand, and shows the errors as a tree
 * whose selection jumps to the page. The static fields are shared with the pages.
 */
package fme;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.KeyboardFocusManager;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.URL;
import java.util.HashMap;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.DefaultListModel;
import javax.swing.ImageIcon;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JList;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTable;
import javax.swing.JTree;
import javax.swing.ListSelectionModel;
import javax.swing.SwingUtilities;
import javax.swing.border.Border;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.plaf.basic.BasicInternalFrameUI;
import javax.swing.tree.DefaultMutableTreeNode;

/******************************************************************************
 *   Janela principal: menus, lista das páginas e página seleccionada
 ******************************************************************************/
class fmeFrame extends JFrame {
	private static final long serialVersionUID = 1L;

	// ----------------------------------------------------------- letras
	static Font letra = new Font("Dialog", Font.PLAIN, 10);
	static Font letra_bold = new Font("Dialog", Font.BOLD, 10);
	static Font letra_grande = new Font("Dialog", Font.BOLD, 13);
	static Font letra_pequena = new Font("Dialog", Font.PLAIN, 9);
	static Font letra_titulo = new Font("Dialog", Font.BOLD, 11);

	// ----------------------------------------------------------- bordos
	static Border bordo_cinzento = BorderFactory.createLineBorder(Color.gray);
	static Border bordo_discreto = BorderFactory.createLineBorder(Color.lightGray);
	static Border bordo_gravado = BorderFactory.createEtchedBorder();
	static Border bordo_simples = BorderFactory.createLineBorder(Color.black);
	static Border bordo_vazio = BorderFactory.createEmptyBorder();

	// ----------------------------------------------------------- ícones
	static ImageIcon copyPastExcel = icone("copyPastExcel.png");
	static ImageIcon editarLinha = icone("editarLinha.png");
	static ImageIcon exportarLinha = icone("exportarLinha.png");
	static ImageIcon importarLinha = icone("importarLinha.png");

	// ----------------------------------------------------------- estado
	static String contexto = "menu";		// "toolbar": só o separador visível da página
	/**
	 * Set by abrir when the opened data has exportado equal to "1" or a non-empty T, and cleared
	 * by novo.
	 */
	static boolean XML_Impressao = false;	// candidatura aberta já foi enviada
	static boolean XML_Impressao_Imagem = false;
	static String XML_Proj = "";			// XML do ficheiro aberto
	static String XML_Velho = "";			// XML da candidatura lida da pasta temporária

	/**
	 * cria adds pages here and this class never removes them, so a page left out by reconfig keeps
	 * its frame.
	 */
	static Vector<fmePagina> Load = new Vector<fmePagina>();	// todas as páginas criadas
	static fmePaginas Paginas = new fmePaginas();				// páginas da configuração corrente

	/**
	 * Holds at most one open error dialog; mostra_erros and a validation without errors dispose
	 * the previous one.
	 */
	static JDialog janela_erros = null;

	DefaultListModel<String> modelo = new DefaultListModel<String>();
	JList<String> jList_Paginas = new JList<String>(modelo);
	JScrollPane jScrollPane_Pagina = null;
	JPanel jPanel_Pagina = null;
	DefaultFrame pagina = null;				// página mostrada
	/**
	 * Raised around programmatic list changes so the selection listener neither calls mostra twice
	 * nor triggers guarda_cand.
	 */
	boolean a_mudar = false;				// selecção feita pelo programa
	JMenuItem jMenuAccoes_Enviar = new JMenuItem("Enviar");

	/**
	 * Null file names and null parse results are skipped, and pages whose class cannot be created
	 * are dropped because cria returns null. The menus and list are built only after every page
	 * exists.
	 */
	fmeFrame(String[] files) {
		// cria uma página por cada tag das configurações
		for (int i = 0; files != null && i < files.length; i++) {
			if (files[i] == null) continue;
			Vector<fmePagina> v = CParseConfig.parse(files[i]);
			for (int k = 0; v != null && k < v.size(); k++)
				cria(v.elementAt(k));
		}
		jbInit();
	}

	/**
	 * Returns null when the resource is missing, so any of the icon fields above may be null.
	 */
	static ImageIcon icone(String nome) {
		URL u = fmeFrame.class.getResource(nome);
		return u == null ? null : new ImageIcon(u);
	}

	static String centered(String s) {
		return s == null ? null : "<html><center>" + s + "</center></html>";
	}

	// página já criada com este tag, ou criada agora (pela classe)
	static fmePagina cria(fmePagina p) {
		// When a page with this tag already exists it is returned unchanged, so the new
		// descriptor's class is ignored. Otherwise fme.<classe> is created with its no-argument
		// constructor, and any Throwable yields null. params defaults to an empty map before
		// set_params passes it on.
		fmePagina l = fmePaginas.getLoad(p.tag);
		if (l != null) return l;
		try {
			p.frame = (DefaultFrame) Class.forName("fme." + p.classe).newInstance();
		} catch (Throwable e) {
			e.printStackTrace();
			return null;
		}
		if (p.params == null) p.params = new HashMap();
		Load.add(p);
		set_params(p);
		return p;
	}

	private void jbInit() {
		setTitle("PRODER - Formulário Electrónico de Candidatura (Acção 4.1) - Versão " + CBData.vs);
		setSize(new Dimension(960, 740));
		// Closing the window does nothing on its own and goes through sair instead, which can be
		// cancelled from the save prompt.
		setDefaultCloseOperation(JFrame.DO_NOTHING_ON_CLOSE);
		addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent e) {
				sair();
			}
		});

		// menus
		JMenuBar barra = new JMenuBar();
		JMenu jMenuFile = new JMenu("Ficheiro");
		jMenuFile.add(item("Novo", new ActionListener() {
			public void actionPerformed(ActionEvent e) { novo(); }
		}));
		jMenuFile.add(item("Abrir...", new ActionListener() {
			public void actionPerformed(ActionEvent e) { abrir(); }
		}));
		jMenuFile.add(item("Gravar", new ActionListener() {
			public void actionPerformed(ActionEvent e) { gravar(); }
		}));
		jMenuFile.add(item("Gravar como...", new ActionListener() {
			public void actionPerformed(ActionEvent e) { gravar_como(); }
		}));
		jMenuFile.addSeparator();
		jMenuFile.add(item("Imprimir página", new fmeFrame_jMenuFile_ImprimirPagina_actionAdapter(this)));
		jMenuFile.add(item("Imprimir", new fmeFrame_jMenuFile_Imprimir_actionAdapter(this)));
		jMenuFile.addSeparator();
		jMenuFile.add(item("Sair", new ActionListener() {
			public void actionPerformed(ActionEvent e) { sair(); }
		}));
		JMenu jMenuAccoes = new JMenu("Acções");
		jMenuAccoes.add(item("Validar", new fmeFrame_jMenuAccoes_Validar_actionAdapter(this)));
		jMenuAccoes_Enviar.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) { enviar(); }
		});
		jMenuAccoes.add(jMenuAccoes_Enviar);
		JMenu jMenuAjuda = new JMenu("Ajuda");
		jMenuAjuda.add(item("Acerca", new ActionListener() {
			public void actionPerformed(ActionEvent e) { new fmeAcerca(); }
		}));
		barra.add(jMenuFile);
		barra.add(jMenuAccoes);
		barra.add(jMenuAjuda);
		setJMenuBar(barra);

		// lista das páginas
		jList_Paginas.setFont(letra);
		jList_Paginas.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		jList_Paginas.addListSelectionListener(new ListSelectionListener() {
			public void valueChanged(ListSelectionEvent e) {
				// Skips intermediate drag events and changes made by select_page or reconfig.
				if (e.getValueIsAdjusting() || a_mudar) return;
				int i = jList_Paginas.getSelectedIndex();
				if (i < 0) return;
				// regresso à lista do grupo: guarda a candidatura em edição
				fmePagina p = Paginas.getPagina();
				// Only a user move from another page onto the group page saves the candidature
				// first, so the group row shows its current values.
				if (CBData.Grupo != null && CBData.Grupo.PAG != null
						&& Paginas.lista.elementAt(i).frame == CBData.Grupo.PAG
						&& p != null && p.frame != CBData.Grupo.PAG)
					guarda_cand();
				mostra(i);
			}
		});
		JScrollPane jScrollPane_Lista = new JScrollPane(jList_Paginas);
		jScrollPane_Lista.setPreferredSize(new Dimension(250, 100));

		// página seleccionada (tamanho fixo, dado pela página)
		jPanel_Pagina = new JPanel(null) {
			private static final long serialVersionUID = 1L;
			public Dimension getPreferredSize() {
				return pagina == null ? new Dimension(0, 0) : tamanho(pagina);
			}
			public void doLayout() {
				if (pagina == null) return;
				Dimension d = tamanho(pagina);
				pagina.setBounds(0, 0, d.width, d.height);
			}
		};
		jScrollPane_Pagina = new JScrollPane(jPanel_Pagina);
		jScrollPane_Pagina.getVerticalScrollBar().setUnitIncrement(16);
		jScrollPane_Pagina.getHorizontalScrollBar().setUnitIncrement(16);

		JSplitPane split = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT, jScrollPane_Lista, jScrollPane_Pagina);
		getContentPane().add(split, BorderLayout.CENTER);
	}

	private JMenuItem item(String texto, ActionListener l) {
		JMenuItem m = new JMenuItem(texto);
		m.addActionListener(l);
		return m;
	}

	// tamanho da página: o preferido, se a página o define, senão o que ela fixou
	static Dimension tamanho(DefaultFrame f) {
		// The preferred size is used only when getPreferredSize is declared in DefaultFrame or a
		// subclass of it. For example, a page that only calls setSize(700, 900) is shown at
		// 700x900.
		try {
			Method m = f.getClass().getMethod("getPreferredSize");
			if (DefaultFrame.class.isAssignableFrom(m.getDeclaringClass()))
				return f.getPreferredSize();
		} catch (NoSuchMethodException e) {
		}
		return new Dimension(f.getWidth(), f.getHeight());
	}

	/**
	 * The page component is swapped and the view scrolled back to the top-left only when a
	 * different page is selected. The internal frame's title bar is removed so that only the page
	 * body shows. Revalidation runs every time, so a size change on the same page still takes
	 * effect.
	 */
	private void mostra(int i) {
		Paginas.sel = i;
		DefaultFrame f = Paginas.lista.elementAt(i).frame;
		if (f != pagina) {
			jPanel_Pagina.removeAll();
			pagina = f;
			if (f != null) {
				if (f.getUI() instanceof BasicInternalFrameUI)
					((BasicInternalFrameUI) f.getUI()).setNorthPane(null);
				f.setVisible(true);
				jPanel_Pagina.add(f);
			}
			jScrollPane_Pagina.getViewport().setViewPosition(new Point(0, 0));
		}
		jPanel_Pagina.revalidate();
		jPanel_Pagina.repaint();
	}

	/**
	 * Indexes out of range, including -1 from an unknown tag, are ignored. Because the listener is
	 * muted, mostra is called here directly and guarda_cand is not run.
	 */
	void select_page(int i) {
		if (i < 0 || i >= Paginas.lista.size()) return;
		a_mudar = true;
		jList_Paginas.setSelectedIndex(i);
		jList_Paginas.ensureIndexIsVisible(i);
		a_mudar = false;
		mostra(i);
	}

	void select_page(String tag) {
		if (tag == null) return;
		select_page(Paginas.indexOf(tag));
	}

	// mostra só as páginas destes ficheiros de configuração, pela ordem
	void reconfig(String[] files) {
		// The dirty flag is saved here and restored at the end, so rebuilding the pages does not
		// count as an edit.
		boolean dirty = CBData.dirty;
		String tag = Paginas.getTag();
		Vector<fmePagina> v = new Vector<fmePagina>();
		for (int i = 0; files != null && i < files.length; i++) {
			if (files[i] == null) continue;
			Vector<fmePagina> lidas = CParseConfig.parse(files[i]);
			for (int k = 0; lidas != null && k < lidas.size(); k++) {
				fmePagina p = lidas.elementAt(k);
				fmePagina l = cria(p);
				if (l == null) continue;
				// The same tag appearing twice keeps only its first entry. A kept descriptor
				// shares the frame that cria returned, so its params reach the existing page.
				boolean repetida = false;
				for (int j = 0; j < v.size(); j++)
					if (v.elementAt(j).tag.equals(p.tag)) repetida = true;
				if (repetida) continue;
				p.frame = l.frame;
				if (p.params == null) p.params = new HashMap();
				v.add(p);
			}
		}
		// Changes to the list model must not fire mostra, because Paginas.sel has just been reset.
		a_mudar = true;
		Paginas.lista = v;
		Paginas.sel = -1;
		modelo.clear();
		for (int i = 0; i < v.size(); i++)
			modelo.addElement(v.elementAt(i).caption);
		a_mudar = false;
		for (int i = 0; i < v.size(); i++)
			set_params(v.elementAt(i));
		CBData.hconfig();
		int i = Paginas.indexOf(tag);
		// The page shown before keeps the selection if its tag is still listed; for example, a tag
		// missing from the new configuration gives -1, so page 0 is selected.
		select_page(i < 0 ? 0 : i);
		CBData.dirty = dirty;
	}

	// set_params(tag, params) ou set_params(params), o que a página declarar
	static void set_params(fmePagina p) {
		try {
			Method m;
			try {
				m = p.frame.getClass().getMethod("set_params", String.class, HashMap.class);
			} catch (NoSuchMethodException e) {
				p.frame.set_params(p.params);
				return;
			}
			m.invoke(p.frame, p.tag, p.params);
		} catch (InvocationTargetException e) {
			e.getCause().printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	void mount_new_config(String cfg) {
		// Unlike reconfig alone, this always ends on the first page, even if the previous tag is
		// still listed.
		reconfig(new String[] {cfg});
		select_page(0);
	}

	// Enviar: só depois de validado o grupo sem erros
	void enable_Grupo(boolean b) {
		jMenuAccoes_Enviar.setEnabled(b);
	}

	// ------------------------------------------------------------ Candidatura do grupo

	static void guarda_cand() {
		guarda_cand(CBData.valid);
	}

	// grava a candidatura em edição na pasta temporária e actualiza a sua linha do grupo
	static void guarda_cand(boolean valido) {
		CBTabela_Grupo g = CBData.Grupo;
		if (g == null || !g.started || CBData.reading_xml) return;
		for (int i = 0; fmeMain.totais != null && i < fmeMain.totais.size(); i++)
			if (fmeMain.totais.elementAt(i) == null)
				fmeMain.totais.setElementAt(new CBGrupo_Total(), i);
		// o tipo de cada linha (fileira_d), que a limpeza da página Params2 apaga
		for (int i = 0; i < g.dados.size(); i++)
			g.on_update("fileira", i, g.getColValue("fileira", i), "");
		if (fmeMain.entrada == null) return;
		int n = -1;
		// If several rows match, the last one wins.
		for (int i = 0; i < g.dados.size(); i++)
			if (g.getColValue("entrada", i).equals(fmeMain.entrada)) n = i;
		if (n < 0) return;
		fmeMain.n_grupo = n;
		// Commits any cell still being edited before the data is written to the temporary folder.
		para_edicao();
		CBData.valid = valido;
		CBData.xml_parser.saveInTemp("//AgroInd", fmeMain.entrada);

		if (CBData.Promotor.started) {
			g.setColValue("Designacao", n, CBData.Promotor.getByName("nome").v);
			g.setColValue("nif", n, CBData.Promotor.getByName("nif").v);
			g.setColValue("tipo", n, CTabelas.Fileira.getDesign(CBData.Promotor.getByName("fileira").v));
		}
		if (CBData.ProjInd.started) {
			g.setColValue("data_inicio", n, CBData.ProjInd.getByName("data_inicio").v);
			g.setColValue("data_fim", n, CBData.ProjInd.getByName("data_fim").v);
		}
		if (CBData.DadosAccaoImplementar0.started)
			g.setColValue("sector", n, CBData.DadosAccaoImplementar0.getByName("sector").v);
		g.setColValue("ambito", n, CBData.ambito);
		// totais por ano: financiamento da entidade financiadora (pedido ou dado)
		CBTabela t = null;
		int r = 0;
		// Rows with fileira "F" take row 4 of Estrutura_Financiadora, and the others take row 5 of
		// Estrutura_Financ. If the chosen table has not started, the totals are left empty.
		if (g.getColValue("fileira", n).equals("F")) {
			if (CBData.Estrutura_Financiadora.started) { t = CBData.Estrutura_Financiadora; r = 4; }
		} else if (CBData.Estrutura_Financ.started) { t = CBData.Estrutura_Financ; r = 5; }
		// Column ano0 goes to total2012, ano1 to total2013, ano2 to total2014 and ano3 to
		// total2009. A column the table lacks gives "".
		String[] anos = {"total2012", "total2013", "total2014", "total2009"};
		for (int a = 0; a < anos.length; a++)
			g.setColValue(anos[a], n, t != null && t.getColIndex("ano" + a) >= 0 ? t.getColValue("ano" + a, r) : "");
		// só é válida uma candidatura com o tipo de entidade escolhido
		g.setColValue("valido", n, valido && g.getColValue("fileira", n).length() > 0 ? "1" : "");

		// This only ever raises the group's dirty flag; it is cleared by novo and abrir.
		if (CBData.dirty) g.dirty = true;
		if (g.PAG != null) g.PAG.getJTable_Grupo().repaint();
	}

	// termina a edição em curso numa célula de tabela
	static void para_edicao() {
		// Finds the table that has the focus, either directly or because an editor inside it has
		// the focus.
		Component c = KeyboardFocusManager.getCurrentKeyboardFocusManager().getFocusOwner();
		JTable t = c instanceof JTable ? (JTable) c
				: (JTable) SwingUtilities.getAncestorOfClass(JTable.class, c);
		if (t != null && t.isEditing()) t.getCellEditor().stopCellEditing();
	}

	// ------------------------------------------------------------ Ficheiro

	// pergunta se guarda as alterações; false: não continuar
	boolean guardar_alteracoes(String titulo) {
		if (!CBData.dirty && (CBData.Grupo == null || !CBData.Grupo.dirty)) return true;
		Object[] opcoes = {"   Sim   ", "   Não   ", "Cancelar"};
		int r = JOptionPane.showOptionDialog(this,
				"Deseja guardar as alterações efectuadas à candidatura?", titulo,
				JOptionPane.YES_NO_CANCEL_OPTION, JOptionPane.QUESTION_MESSAGE, null,
				opcoes, opcoes[0]);
		if (r == JOptionPane.YES_OPTION) return gravar();
		return r == JOptionPane.NO_OPTION;
	}

	void novo() {
		if (!guardar_alteracoes("Novo")) return;
		CBData.clear();
		// Order matters: the data is cleared before the configuration is remounted and the
		// temporary folder recreated, and the dirty flags are reset last.
		fmeMain.configure(fmeMain.cfg_filename);
		fmeMain.create_TempFolder();
		fmeMain.LastFile = null;
		XML_Impressao = false;
		XML_Proj = "";
		XML_Velho = "";
		CBData.resetDirty();
		CBData.Grupo.dirty = false;
	}

	void abrir() {
		if (!guardar_alteracoes("Abrir")) return;
		JFileChooser fc = new JFileChooser(fmeMain.DocDir);
		fc.setDialogTitle("Abrir candidatura");
		fc.addChoosableFileFilter(new OneFileFilter());
		if (fc.showOpenDialog(this) != JFileChooser.APPROVE_OPTION) return;
		abrir(fc.getSelectedFile());
	}

	/**
	 * The data is cleared and the configuration remounted before parsing, between before_open and
	 * after_open. On failure reading_xml is reset and a message shown. In both cases the dirty
	 * flags are cleared and the saved page, or else the first page, is selected.
	 */
	void abrir(File f) {
		setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
		try {
			CBData.clear();
			reconfig(new String[] {fmeMain.cfg_filename});
			fmeMain.create_TempFolder();
			CBData.pagina = "";
			CBData.before_open();
			XMLParser.Open(f);
			CBData.after_open();
			XML_Impressao = CBData.exportado.equals("1") || CBData.T.length() > 0;
			fmeMain.LastFile = f;
			fmeMain.DocDir = f.getAbsoluteFile().getParentFile();
		} catch (Exception e) {
			CBData.reading_xml = false;
			e.printStackTrace();
			JOptionPane.showMessageDialog(this, "Erro '" + e.getMessage() + "' ao abrir o ficheiro.");
		}
		CBData.resetDirty();
		CBData.Grupo.dirty = false;
		setCursor(Cursor.getDefaultCursor());
		if (Paginas.indexOf(CBData.pagina) >= 0) select_page(CBData.pagina);
		else select_page(0);
	}

	boolean gravar() {
		if (fmeMain.LastFile == null) return gravar_como();
		return gravar(fmeMain.LastFile);
	}

	boolean gravar_como() {
		JFileChooser fc = new JFileChooser(fmeMain.DocDir);
		fc.setDialogTitle("Gravar candidatura");
		fc.addChoosableFileFilter(new OneFileFilter());
		if (fmeMain.LastFile != null) fc.setSelectedFile(fmeMain.LastFile);
		if (fc.showSaveDialog(this) != JFileChooser.APPROVE_OPTION) return false;
		File f = fc.getSelectedFile();
		// The extension depends on whether the group page is started. It is added when the name
		// lacks it, compared case-insensitively; for example, "proj" becomes "proj.<extension>".
		String ext = "." + (CBData.Grupo.started ? CBData.extensao : CBData.isolada);
		if (!f.getName().toLowerCase().endsWith(ext.toLowerCase()))
			f = new File(f.getPath() + ext);
		// The overwrite prompt appears only for an existing file other than the current one, and
		// it defaults to No.
		if (f.exists() && !f.equals(fmeMain.LastFile)) {
			Object[] yes_no = {"   Sim   ", "   Não   "};
			if (JOptionPane.showOptionDialog(this,
					"Já existe um ficheiro com esse nome.\nDeseja sobrepôr?", "Gravar",
					JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE, null,
					yes_no, yes_no[1]) != JOptionPane.YES_OPTION)
				return false;
		}
		return gravar(f);
	}

	boolean gravar(File f) {
		// A pending cell edit is committed before saving. LastFile and DocDir change only when the
		// save succeeds.
		para_edicao();
		setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
		boolean ok = CBData.xml_parser.saveInFile(f);
		setCursor(Cursor.getDefaultCursor());
		if (ok) {
			fmeMain.LastFile = f;
			fmeMain.DocDir = f.getAbsoluteFile().getParentFile();
		}
		return ok;
	}

	void sair() {
		// The temporary folder is deleted only after the user chooses not to cancel.
		if (!guardar_alteracoes("Sair")) return;
		fmeMain.delete_TempFolder();
		System.exit(0);
	}

	// ------------------------------------------------------------ Imprimir

	void jMenuFile_ImprimirPagina_actionPerformed(ActionEvent e) {
		fmePagina p = Paginas.getPagina();
		if (p == null || !(p.frame instanceof Pagina_Base)) return;
		contexto = "menu";
		((Pagina_Base) p.frame).print_page();
	}

	// todas as páginas da configuração, num só trabalho de impressão
	void jMenuFile_Imprimir_actionPerformed(ActionEvent e) {
		// Each page is selected before printing so it is laid out at screen size and supplies its
		// own caption. The original selection is restored in finally before the book is printed;
		// if no page was selected, select_page(-1) is ignored.
		contexto = "menu";
		int sel = Paginas.sel;
		CHPrint.startBook();
		try {
			for (int i = 0; i < Paginas.lista.size(); i++) {
				fmePagina p = Paginas.lista.elementAt(i);
				if (!(p.frame instanceof Pagina_Base)) continue;
				select_page(i);	// mostrada: com o tamanho de ecrã; getCaption() da página a imprimir
				validate();
				((Pagina_Base) p.frame).print_page();
			}
		} finally {
			select_page(sel);
		}
		CHPrint.printBook();
	}

	// ------------------------------------------------------------ Acções

	void enviar() {
		CEnvio d = new CEnvio(this, "Enviar Candidatura", true);
		d.setSize(new Dimension(570, 370));
		d.setLocationRelativeTo(this);
		mostra_enviada(d);
		d.setVisible(true);
	}

	// "Candidatura Enviada", a referência e o recibo só quando a candidatura já tem T
	static void mostra_enviada(CEnvio d) {
		// The T text is always set, but the label, the reference and the print button become
		// visible or enabled only when T matches T_FMT.
		boolean enviada = CBData.T.matches(CBData.T_FMT);
		d.jLabel_Enviada.setVisible(enviada);
		d.jLabel_T.setText(CBData.T);
		d.jLabel_T.setVisible(enviada);
		d.jButton_Print.setEnabled(enviada);
	}

	// valida todas as páginas da configuração; "-" se não há erros
	static String jMenuAccoes_Validar_actionPerformed(ActionEvent e) {
		para_edicao();
		contexto = "menu";
		int n = Paginas.lista.size();
		CHValid_Grp[] res = new CHValid_Grp[n];
		int grupo = -1, erros = 0;
		for (int i = 0; i < n; i++) {
			fmePagina p = Paginas.lista.elementAt(i);
			if (CBData.Grupo != null && CBData.Grupo.PAG != null && p.frame == CBData.Grupo.PAG) {
				grupo = i;
				continue;
			}
			res[i] = valida(p);
			if (res[i] != null) erros += res[i].count();
		}
		// a candidatura em edição fica marcada (ou não) como válida na lista do grupo
		CBData.valid = erros == 0;
		guarda_cand(CBData.valid);
		if (grupo >= 0) res[grupo] = valida(Paginas.lista.elementAt(grupo));

		CHValid_Grp todos = new CHValid_Grp("");
		for (int i = 0; i < n; i++)
			todos.add_grp(res[i]);
		if (todos.count() == 0) {
			if (janela_erros != null) janela_erros.dispose();
			return "-";
		}
		mostra_erros(todos);
		return "" + todos.count();
	}

	/**
	 * Pages that do not implement Pagina_Base, or whose validar_pg throws, give null. If the
	 * result names a page that is not listed, its pagina becomes this page's tag so the error tree
	 * can still navigate.
	 */
	static CHValid_Grp valida(fmePagina p) {
		if (!(p.frame instanceof Pagina_Base)) return null;
		CHValid_Grp g = null;
		int sel = Paginas.sel;
		Paginas.sel = Paginas.lista.indexOf(p); // as páginas tiram o título da página seleccionada
		try {
			g = ((Pagina_Base) p.frame).validar_pg();
		} catch (Exception ex) {
			ex.printStackTrace();
		} finally {
			Paginas.sel = sel;
		}
		if (g != null && Paginas.indexOf(g.pagina) < 0) g.pagina = p.tag;
		return g;
	}

	// lista dos erros por página; escolher um erro abre a sua página
	static void mostra_erros(CHValid_Grp todos) {
		// Errors are grouped by page under a root that shows the total count. The dialog is
		// non-modal, so pages can be edited while it stays open.
		if (janela_erros != null) janela_erros.dispose();
		DefaultMutableTreeNode raiz = new DefaultMutableTreeNode(
				"Foram detectados " + todos.count() + " erros");
		for (int i = 0; i < todos.grps.size(); i++)
			no(raiz, todos.grps.elementAt(i), todos.grps.elementAt(i).pagina);
		final JTree arvore = new JTree(raiz);
		arvore.setFont(letra);
		for (int i = 0; i < arvore.getRowCount(); i++)
			arvore.expandRow(i);
		arvore.addTreeSelectionListener(new TreeSelectionListener() {
			public void valueChanged(TreeSelectionEvent e) {
				Object o = arvore.getLastSelectedPathComponent();
				if (o == null) return;
				o = ((DefaultMutableTreeNode) o).getUserObject();
				// Both messages and groups navigate by their pagina tag; select_page ignores tags
				// that are not listed.
				if (o instanceof CHValid_Msg) fmeMain.frame.select_page(((CHValid_Msg) o).pagina);
				if (o instanceof CHValid_Grp) fmeMain.frame.select_page(((CHValid_Grp) o).pagina);
			}
		});
		janela_erros = new JDialog(fmeMain.frame, "Validações Globais", false);
		janela_erros.getContentPane().add(new JScrollPane(arvore));
		janela_erros.setSize(new Dimension(600, 420));
		janela_erros.setLocationRelativeTo(fmeMain.frame);
		janela_erros.setVisible(true);
	}

	/**
	 * Empty groups are skipped. A group whose page is unknown inherits tag from its parent, and
	 * groups without a caption add their messages straight to the parent node. Messages with an
	 * unlisted page are given the group's tag, and subgroups recurse with that tag.
	 */
	private static void no(DefaultMutableTreeNode pai, CHValid_Grp g, String tag) {
		if (g.count() == 0) return;
		if (Paginas.indexOf(g.pagina) >= 0) tag = g.pagina;
		g.pagina = tag;
		DefaultMutableTreeNode n = pai;
		if (g.caption.trim().length() > 0) {
			n = new DefaultMutableTreeNode(g);
			pai.add(n);
		}
		for (int i = 0; i < g.msgs.size(); i++) {
			CHValid_Msg m = g.msgs.elementAt(i);
			if (Paginas.indexOf(m.pagina) < 0) m.pagina = tag;
			n.add(new DefaultMutableTreeNode(m));
		}
		for (int i = 0; i < g.grps.size(); i++)
			no(n, g.grps.elementAt(i), tag);
	}
}
