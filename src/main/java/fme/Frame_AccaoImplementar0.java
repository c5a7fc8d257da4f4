/*
 * Builds one page of a Swing form with absolute positioning: a title label above two bordered
 * panels, the first holding the operation name field, combo boxes, yes/no check boxes and a
 * summary text area, the second a scrolling indicators table with a hidden attachment button. Each
 * widget comes from a lazy getter that creates it once and returns the same instance afterwards,
 * so the panel builders can share it. The constructor builds the content pane and then stacks the
 * panels from top to bottom, and getPreferredSize takes the page height from the last panel.
 * Clearing, validation and printing delegate to shared CBData stores and a CHPrint handler.
 */
package fme;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.print.PageFormat;
import java.awt.print.PrinterException;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SwingConstants;

/**
 * Implements Pagina_Base through clear_page, print_page, validar_pg and print. These work on
 * shared CBData stores and a print handler rather than on fields of this page.
 */
public class Frame_AccaoImplementar0 extends DefaultFrame implements Pagina_Base{

	private static final long serialVersionUID = 1L;

	private JPanel jContentPane = null;

	/**
	 * Holds the panels stacked by positionPanels, in list order. It stays null until the
	 * constructor calls positionPanels, and getPreferredSize checks for that.
	 */
	private Vector<JPanel> panels = null;
	/**
	 * Layout constants in pixels. top is the y of the first stacked panel, left is the margin on
	 * each side, gap is the vertical space between panels and below the last one, and width is
	 * every stacked panel's width.
	 */
	private int top = 50;
	private int left = 15;
	private int gap = 10;
	private int width = 640;

	public boolean mostra_cae = true;
	public boolean mostra_pessoa = false;
	public String ambito = null;

	private JPanel jPanel_PlanoIncorp = null;
	private JScrollPane jScrollPane_Indicadores = null;
	private JTable_Tip jTable_Indicadores = null;

	/**
	 * Public, so other code can reach it. getJButtonAnexo creates it hidden and the indicators
	 * panel holds it.
	 */
	public DocButton JButtonAnexo = null;
	private JLabel jLabelDesign = null;
	private JPanel jPanel_AccoesImplementar = null;
	private JLabel jLabel_Resumo1 = null;
	private JLabel jLabel_PlanoIncorp = null;
	/**
	 * Hidden member of the environmental-benefit button group; no panel here adds it. A
	 * ButtonGroup keeps one member selected once any has been, so selecting this box is how both
	 * visible Sim and Não boxes can be left unchecked.
	 */
	public JCheckBox jCheckBox_BeneficioAmbientalClear = new JCheckBox();
	private JScrollPane jScrollPane_PlanoIncorp = null;
	private JTable_Tip jTable_PlanoIncorp = null;
	private JTextArea jTextArea_Resumo1 = null;
	private JTextArea jTextArea_Resumo2 = null;
	private JLabel jLabel_Resumo3 = null;
	private JTextArea jTextArea_Resumo3 = null;
	private ButtonGroup jButtonGroup_BeneficioAmbiental = null;
	private JScrollPane jScrollPane_AccoesImplementar = null;
	private JTextArea jTextArea_Txt = null;
	private JScrollPane jScrollPane_AccoesImplementar1 = null;
	private JTextArea jTextArea_Resumo11 = null;
	private JScrollPane jScrollPane_AccoesImplementar11 = null;
	private JTextArea jTextArea_Resumo21 = null;
	private JPanel jPanel_Resumo2 = null;
	private JPanel jPanel_Resumo3 = null;
	private JLabel jLabel_Resumo2 = null;
	public JTextField jTextField_operacao = null;
	public JPanel jPanel_Resumo4 = null;
	public JLabel jLabel_BeneficioAmb = null;
	public JLabel jLabel_BeneficioAmb1 = null;
	public JCheckBox jCheckBox_BeneficioAmbientalSim = null;
	public JCheckBox jCheckBox_BeneficioAmbientalNao = null;
	public JLabel jLabel_BeneficioAmb2 = null;
	public JScrollPane jScrollPane_Resumo4 = null;
	public JTextArea jTextArea_Accao4 = null;
	public JTextArea jTextArea_Accao51 = null;
	public JTextArea jTextArea_Accao52 = null;
	public JTextArea jTextArea_Accao53 = null;
	public JTextArea jTextArea_Accao54 = null;
	private JPanel jPanel_Indicadores = null;
	private JScrollPane jScrollPane_Indicadores1 = null;
	private JLabel jLabel = null;
	private JPanel jPanel_Tipologia = null;
	private JLabel jLabel_Tipologia = null;
	private SteppedComboBox jComboBox_Investimento = null;
	private JLabel jLabel_natur = null;
	/**
	 * Hidden extra member of the Natureza button group, with the same role as the
	 * environmental-benefit clear box: selecting it unchecks the three visible nature boxes.
	 */
	public JCheckBox jCheckBox_NaturezaClear = new JCheckBox();
	public JCheckBox jCheckBox_Natureza_NProdutos = null;
	public JCheckBox jCheckBox_Natureza_NProcessos = null;
	public JCheckBox jCheckBox_Natureza_Ntecnologias = null;
	public ButtonGroup jButtonGroup_Natureza = null;
	private JLabel jLabelDesign_Sector = null;
	private SteppedComboBox jComboBox_Sector = null;
	private JLabel jLabel_titulo = null;

	JLabel jLabelInovacao = null;

	private SteppedComboBox jComboBoxAmbitoInovacao = null;
	private JCheckBox check_fileira_sim = null;
	private JCheckBox check_fileira_nao = null;

	/**
	 * Hidden extra member of the fileira button group. Selecting it leaves both visible Sim and
	 * Não boxes unchecked.
	 */
	public JCheckBox check_fileira_Clear = new JCheckBox();
	private JLabel l_qual = null;

	private ButtonGroup jButtonGroup_Fileira=null;

	private SteppedComboBox combo_fileira = null;

	private JTextField field_qual_fileira_d;
	private JLabel jLabelDesign_Act = null;
	public SteppedComboBox jComboBox_Act = null;
	private JLabel jLabelDesign_OrgProd = null;
	/**
	 * positionPanels runs after initialize so that its stacked bounds replace the fixed bounds the
	 * panel getters gave the two sections.
	 */
	public Frame_AccaoImplementar0() {
		super();
		initialize();
		positionPanels();
	}


	@Override
	public Dimension getPreferredSize(){
		// Width is the panel width plus the left margin on each side: 15 + 640 + 15 = 670,
		// matching the fallback. Height ends one gap below the last panel. With the default
		// heights the first panel sits at 50 with height 418, the second at 50 + 418 + 10 = 478
		// with height 274, so the height is 478 + 274 + 10 = 762.
		if(panels != null){
			return new Dimension(left+width+left,
					panels.elementAt(panels.size()-1).getY() + 
					panels.elementAt(panels.size()-1).getHeight()+gap);

		}else{
			// Reached while panels is still null, which holds until the constructor's
			// positionPanels call.
			return new Dimension(670,100);
		}
	}

	/**
	 * Rebuilds the panel list on every call and lays the panels out vertically at the left margin
	 * with the common width, keeping each panel's current height. To add a section, add its panel
	 * here in display order and to the content pane in getJContentPane. The list order decides the
	 * vertical order, and the last entry sets the preferred height.
	 */
	public void positionPanels(){
		this.panels = new Vector<JPanel>();

		this.panels.add(this.getjPanel_AccoesImplementar());
		this.panels.add(this.getJPanel_Indicadores());

		// The first panel is anchored at top and keeps its existing height, so a panel needs a
		// height from its getter or it is laid out zero pixels high.
		panels.elementAt(0).setBounds(new Rectangle(left, top, width, panels.elementAt(0).getHeight()));

		// Each later panel starts one gap below the bottom of the previous one. The stack has no
		// overlaps as long as every height is set before this runs.
		for(int i=1;i<panels.size();i++){
			panels.elementAt(i).setBounds(new Rectangle(left, panels.elementAt(i-1).getY()+panels.elementAt(i-1).getHeight()+gap, width, panels.elementAt(i).getHeight()));
		}
	}

	/**
	 * Gives the page a fixed size and a null layout so every child keeps its explicit bounds, and
	 * sets a maximum size with no limit.
	 */
	private void initialize() {
		this.setSize(new Dimension(630, 1020));
		this.setContentPane(getJContentPane());
		this.setResizable(false);
		this.setBorder(null);
		// The null layout is what lets the setBounds calls throughout the getters take effect; a
		// layout manager would replace those positions.
		this.getContentPane().setLayout(null);

		this.setDebugGraphicsOptions(0);
		this.setMaximumSize(new Dimension(Integer.MAX_VALUE,Integer.MAX_VALUE));
		// Must follow setContentPane(getJContentPane()), because jLabel_PAG is first created
		// inside getJContentPane. titulo takes its text as the page title.
		this.titulo = jLabel_PAG.getText();
	}

	/**
	 * Builds the content pane once: the title label at the top, then the two section panels, all
	 * on a null layout.
	 */
	private JPanel getJContentPane() {
		if (jContentPane == null) {

			// Bounds 15, 10, 640 x 30 put the title in the same 640-pixel column as the stacked
			// panels, ending just above top at 50.
			this.jLabel_PAG = new JLabel();
			this.jLabel_PAG.setBounds(new Rectangle(15, 10, 640, 30));
			this.jLabel_PAG.setText("   	PLANO DE DEMONSTRAÇÃO E INCORPORAÇÃO DE RESULTADOS ");
			this.jLabel_PAG.setFont(fmeFrame.letra_titulo);
			this.jLabel_PAG.setBorder(BorderFactory.createEtchedBorder());
			// Created here rather than in its panel's builder. It has to exist before
			// getjPanel_AccoesImplementar runs below, because that builder adds it to its panel.
			jLabelDesign = new JLabel();
			jLabelDesign.setText("Designação da Operação");
			jLabelDesign.setBounds(new Rectangle(39, 40, 126, 17));
			jLabelDesign.setFont(fmeFrame.letra);
			jContentPane = new JPanel();
			jContentPane.setLayout(null);
			jContentPane.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
			jContentPane.setSize(new Dimension(655, 757));

			jContentPane.add(jLabel_PAG, null);

			// These getters return the same instances that positionPanels later lists, so the
			// bounds it sets apply to the components added here.
			jContentPane.add(getjPanel_AccoesImplementar(), null);

			jContentPane.add(getJPanel_Indicadores(), null);
		}
		return jContentPane;
	}

	/**
	 * This method initializes jPanel_PlanoIncorp	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private JPanel getjPanel_PlanoIncorp() {
		// Builds the incorporation-plan panel once, with a header label and a scroll pane holding
		// jTable_PlanoIncorp. It sets no bounds of its own.
		if (jPanel_PlanoIncorp == null) {
			jLabel_PlanoIncorp = new JLabel();
			jLabel_PlanoIncorp.setBounds(new Rectangle(5, 3, 461, 20));
			jLabel_PlanoIncorp.setText("Plano de Incorporação de Resultados");
			jPanel_PlanoIncorp = new JPanel();
			jPanel_PlanoIncorp.setLayout(null);
			jPanel_PlanoIncorp.setBorder(BorderFactory.createEtchedBorder());
			jPanel_PlanoIncorp.add(jLabel_PlanoIncorp, null);
			jPanel_PlanoIncorp.add(getjScrollPane_PlanoIncorp(), null);
		}
		return jPanel_PlanoIncorp;
	}
	/**
	 * This method initializes JButtonAnexo	
	 * 	
	 * @return DocButton	
	 */
	public DocButton getJButtonAnexo() {
		// Created enabled but hidden. It sits at the right of the indicators panel's header row
		// and stays invisible until a caller makes it visible through the public field or this
		// getter.
		if (JButtonAnexo == null) {
			JButtonAnexo = new DocButton("Estudo");
			JButtonAnexo.setBounds(new Rectangle(530, 4, 100, 18));
			JButtonAnexo.setEnabled(true);
			JButtonAnexo.setVisible(false);
		}
		return JButtonAnexo;
	}


	/**
	 * Resets the page by clearing its three CBData stores. This method does not touch the widgets
	 * directly.
	 */
	public void clear_page() {
		CBData.DadosAccaoImplementar0.clear();
		CBData.RQualidade1.clear();

		CBData.TabAccaoImplementar0.clear();
	}

	public void print_page() {
		// The caption of the current page drives both the printed header and the page-number
		// footer.
		String caption = fmeFrame.Paginas.getCaption();

		// Each call replaces print_handler with a fresh handler bound to this page, which print
		// later uses.
		this.print_handler = new CHPrint(this);
		print_handler.start();
		// dx_expand is how much wider the indicators table is than the top panel, and it is never
		// negative. A 700-pixel table against the 638-pixel panel gives 62; a table narrower than
		// the panel gives 0.
		print_handler.dx_expand = Math.max(0, this.jTable_Indicadores.getWidth() - this.jPanel_AccoesImplementar.getWidth());

		// Output is scaled to 80% of the indicators panel width plus that extra. With the panel at
		// 633 and dx_expand at 62, w is 695 and the target width is (int)(0.8 * 695) = 556.
		int w = this.jPanel_Indicadores.getWidth()+ this.print_handler.dx_expand;
		this.print_handler.scaleToWidth((int) (0.8 * w));

		this.print_handler.margem_x = 30;
		this.print_handler.margem_y = 50;
		this.print_handler.header = _lib.get_titulo(caption);
		this.print_handler.footer_medida = "Formulário PRODER";
		this.print_handler.setOrientation(PageFormat.LANDSCAPE);
		this.print_handler.footer_pag = _lib.get_pagina(caption);
		// The footer's promoter is the value of the "nome" field in the CBData.Promotor store.
		this.print_handler.footer_promotor = CBData.Promotor.getByName("nome").v;
		print_handler.print_page();
	}

	public CHValid_Grp validar_pg() {
		// Titles the group with the caption of the page number held by TabAccaoImplementar0, then
		// collects the results of both stores' validations, each called with a null argument.
		CHValid_Grp grp = new CHValid_Grp(fmeFrame.Paginas.getCaption(CBData.TabAccaoImplementar0.getPagina()));

		grp.add_grp(CBData.DadosAccaoImplementar0.validar(null));
		grp.add_grp(CBData.RQualidade1.validar(null));

		return grp;
	}

	public int print(Graphics g, PageFormat pf, int pageIndex)throws PrinterException {
		// Printing callback. It hands each page request to the handler that print_page assigned,
		// so the header, footer and scale come from the last print_page call.
		return print_handler.print(g, pf, pageIndex);
	}
	/**
	 * This method initializes jPanel_AccoesImplementar	
	 *  	
	 * @return javax.swing.JPanel	
	 */
	private JPanel getjPanel_AccoesImplementar() {
		// Builds the top section panel once, placing every label and input at fixed coordinates on
		// a 638 x 418 panel with a null layout. positionPanels reuses this height.
		if (jPanel_AccoesImplementar == null) {
			jLabelDesign_OrgProd = new JLabel();
			jLabelDesign_OrgProd.setBounds(new Rectangle(30, 118, 136, 14));
			jLabelDesign_OrgProd.setText("Organização de Produtores");
			jLabelDesign_OrgProd.setFont(fmeFrame.letra);
			jLabelDesign_Act = new JLabel();
			jLabelDesign_Act.setBounds(new Rectangle(117, 65, 48, 17));
			jLabelDesign_Act.setText("Atividade");
			jLabelDesign_Act.setFont(fmeFrame.letra);
			jLabel_titulo = new JLabel();
			jLabel_titulo.setBounds(new Rectangle(14, 13, 144, 20));
			jLabel_titulo.setText("Descrição da Operação");
			jLabelDesign_Sector = new JLabel();
			jLabelDesign_Sector.setBounds(new Rectangle(129, 89, 36, 17));
			jLabelDesign_Sector.setText("Sector");
			jLabelDesign_Sector.setFont(fmeFrame.letra);
			// Local label, not kept in a field. Its HTML text lets the long question wrap inside
			// the 333 x 44 box beside the Sim and Não boxes.
			JLabel l_fileira = new JLabel();
			l_fileira.setBounds(175, 118, 333, 44);
			l_fileira.setText("<html>A entidade gestora pertence a uma Organização de Produtores ou algum parceiro é membro de uma Organização de Produtores reconhecida ou em fase de reconhecimento?</html>");
			l_fileira.setFont(fmeFrame.letra);

			// The "Qual?" label is created hidden and this method never adds it to the panel. The
			// fileira check box listeners remove it again whenever Sim or Não is selected.
			l_qual = new JLabel();
			l_qual.setBounds(290, 114, 123, 18);
			l_qual.setText("Qual?");
			l_qual.setFont(fmeFrame.letra);
			l_qual.setVisible(false);


			jLabel_Resumo3 = new JLabel();
			jLabel_Resumo3.setText("<html>Descrição da Operação com identificação dos objetivos e metas (com justificação da intervenção dos parceiros na Operação)");
			jLabel_Resumo3.setBounds(new Rectangle(11, 8, 597, 36));
			jLabel_Resumo3.setFont(fmeFrame.letra);
			jLabel_Resumo1 = new JLabel();
			jLabel_Resumo1.setBounds(new Rectangle(17, 262, 607, 18));

			jLabel_Resumo1.setText("Resumo da Operação");
			jLabel_Resumo1.setFont(fmeFrame.letra);
			jLabel_natur = new JLabel();
			jLabel_natur.setText("Natureza");
			jLabel_natur.setBounds(new Rectangle(111, 213, 49, 17));
			jLabel_natur.setFont(fmeFrame.letra);
			jLabel_Tipologia = new JLabel();
			jLabel_Tipologia.setText("Tipologia do Investimento");
			jLabel_Tipologia.setBounds(new Rectangle(37, 174, 123, 18));
			jLabel_Tipologia.setFont(fmeFrame.letra);
			jLabelInovacao = new JLabel();
			jLabelInovacao.setText("Âmbito da Inovação");
			jLabelInovacao.setBounds(new Rectangle(37, 240, 123, 18));
			jLabelInovacao.setFont(fmeFrame.letra);


			// positionPanels replaces the bounds set here and keeps only the height of 418.
			jPanel_AccoesImplementar = new JPanel();
			jPanel_AccoesImplementar.setLayout(null);
			jPanel_AccoesImplementar.setBounds(new Rectangle(15, 45, 638, 418));
			jPanel_AccoesImplementar.setBorder(BorderFactory.createEtchedBorder());
			jPanel_AccoesImplementar.add(jLabelDesign, null);
			jPanel_AccoesImplementar.add(jLabel_Resumo1, null);
			jPanel_AccoesImplementar.setName("Resumos_texto");
			jPanel_AccoesImplementar.add(getJScrollPane_AccoesImplementar(), null);
			jPanel_AccoesImplementar.add(jLabelInovacao, null);
			jPanel_AccoesImplementar.add(getJComboBoxAmbitoInovacao(), null);
			jPanel_AccoesImplementar.add(getJTextField_operacao(), null);
			jPanel_AccoesImplementar.add(jLabelDesign_Sector, null);
			jPanel_AccoesImplementar.add(l_fileira, null);
			jPanel_AccoesImplementar.add(getJCheckBox_FileiraSim(), null);
			jPanel_AccoesImplementar.add(getJCheckBox_FileiraNao(), null);
			jPanel_AccoesImplementar.add(jLabel_Tipologia, null);
			jPanel_AccoesImplementar.add(getJComboBox_Investimento(), null);
			jPanel_AccoesImplementar.add(jLabel_natur, null);
			jPanel_AccoesImplementar.add(getJCheckBox_Natureza_NProdutos(), null);
			jPanel_AccoesImplementar.add(getJCheckBox_Natureza_NProcessos(), null);
			jPanel_AccoesImplementar.add(getJCheckBox_Natureza_NTecnologias(), null);
			jPanel_AccoesImplementar.add(getJComboBox_Sector(), null);
			jPanel_AccoesImplementar.add(jLabel_titulo, null);
			jPanel_AccoesImplementar.add(jLabelDesign_Act, null);
			jPanel_AccoesImplementar.add(getJComboBox_Act(), null);
			jPanel_AccoesImplementar.add(jLabelDesign_OrgProd, null);
			// Building the fileira group after both check boxes were added above makes Sim and Não
			// mutually exclusive. The getters return the instances already on the panel.
			getJButtonGroup_Fileira();
		}
		return jPanel_AccoesImplementar;
	}
	/**
	 * This method initializes jScrollPane_PlanoIncorp	
	 * 	
	 * @return javax.swing.JScrollPane	
	 */
	public JScrollPane getjScrollPane_PlanoIncorp() {
		// Always shows its vertical scroll bar, whereas the other scroll panes on this page show
		// one only when needed.
		if (jScrollPane_PlanoIncorp == null) {
			jScrollPane_PlanoIncorp = new JScrollPane();
			jScrollPane_PlanoIncorp.setBounds(new Rectangle(150, 38, 311, 137));
			jScrollPane_PlanoIncorp.setBorder(BorderFactory.createEtchedBorder());
			jScrollPane_PlanoIncorp.setVerticalScrollBarPolicy(javax.swing.JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
			jScrollPane_PlanoIncorp.setViewportView(getjTable_PlanoIncorp());
		}
		return jScrollPane_PlanoIncorp;
	}
	/**
	 * This method initializes jTable_PlanoIncorp	
	 * 	
	 * @return JTable_Tip	
	 */
	public JTable_Tip getjTable_PlanoIncorp() {
		if (jTable_PlanoIncorp == null) {
			// Receives jPanel_PlanoIncorp as it is when this getter first runs. Reached through
			// getjPanel_PlanoIncorp, that panel already exists because it is assigned before
			// getjScrollPane_PlanoIncorp is called. If this getter is called directly first, it
			// receives null.
			jTable_PlanoIncorp = new JTable_Tip(40,31,this.jPanel_PlanoIncorp);
			jTable_PlanoIncorp.setRowHeight(18);
			jTable_PlanoIncorp.setName("PlanoIncorp_Tabela");
		}
		return jTable_PlanoIncorp;
	}
	/**
	 * This method initializes jTextArea_Resumo1	
	 * 	
	 * @return javax.swing.JTextArea	
	 */
	public JTextArea getjTextArea_Resumo1() {
		if (jTextArea_Resumo1 == null) {
			jTextArea_Resumo1 = new JTextArea();
			// Margins, word-boundary line wrap and the shared font are the setup every text area
			// on this page uses. With wrapping on, the enclosing scroll pane only ever needs to
			// scroll vertically.
			jTextArea_Resumo1.setMargin(new Insets(5, 5, 5, 5));
			jTextArea_Resumo1.setLineWrap(true);
			jTextArea_Resumo1.setWrapStyleWord(true);
			jTextArea_Resumo1.setFont(fmeFrame.letra);
		}
		return jTextArea_Resumo1;
	}
	/**
	 * This method initializes jTextArea_Resumo2	
	 * 	
	 * @return javax.swing.JTextArea	
	 */
	public JTextArea getjTextArea_Resumo2() {
		if (jTextArea_Resumo2 == null) {
			jTextArea_Resumo2 = new JTextArea();
			jTextArea_Resumo2.setBounds(new Rectangle(273, 247, 343, 120));
			jTextArea_Resumo2.setMargin(new Insets(5, 5, 5, 5));
			jTextArea_Resumo2.setLineWrap(true);
			jTextArea_Resumo2.setWrapStyleWord(true);
			jTextArea_Resumo2.setFont(fmeFrame.letra);
		}
		return jTextArea_Resumo2;
	}
	/**
	 * This method initializes jTextArea_Resumo3	
	 * 	
	 * @return javax.swing.JTextArea	
	 */
	public JTextArea getjTextArea_Resumo3() {
		if (jTextArea_Resumo3 == null) {
			jTextArea_Resumo3 = new JTextArea();
			jTextArea_Resumo3.setBounds(new Rectangle(294, 430, 322, 311));
			jTextArea_Resumo3.setMargin(new Insets(5, 5, 5, 5));
			jTextArea_Resumo3.setLineWrap(true);
			jTextArea_Resumo3.setWrapStyleWord(true);
			jTextArea_Resumo3.setFont(fmeFrame.letra);
		}
		return jTextArea_Resumo3;
	}

	/**
	 * This method initializes jScrollPane_AccoesImplementar	
	 * 	
	 * @return javax.swing.JScrollPane	
	 */
	private JScrollPane getJScrollPane_AccoesImplementar() {
		if (jScrollPane_AccoesImplementar == null) {
			jScrollPane_AccoesImplementar = new JScrollPane();
			// Sits under the "Resumo da Operação" label at y 262 and fills most of the rest of the
			// 418-high panel, ending at 284 + 116 = 400.
			jScrollPane_AccoesImplementar.setBounds(new Rectangle(19, 284, 599, 116));
			jScrollPane_AccoesImplementar.setVerticalScrollBarPolicy(javax.swing.JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
			jScrollPane_AccoesImplementar.setBorder(BorderFactory.createLineBorder(Color.black));
			jScrollPane_AccoesImplementar.setViewportView(getjTextArea_Resumo1());
			// Under the null layout the bounds above decide the on-screen size; the preferred size
			// only matters to a layout manager.
			jScrollPane_AccoesImplementar.setPreferredSize(new Dimension(250, 250));
		}
		return jScrollPane_AccoesImplementar;
	}

	/**
	 * This method initializes jTextArea_Txt	
	 * 	
	 * @return javax.swing.JTextArea	
	 */
	private JTextArea getJTextArea_Txt() {
		if (jTextArea_Txt == null) {
			jTextArea_Txt = new JTextArea();
			jTextArea_Txt.setFont(fmeFrame.letra);
			jTextArea_Txt.setLineWrap(true);
			jTextArea_Txt.setWrapStyleWord(true);
			jTextArea_Txt.setMargin(new Insets(5, 5, 5, 5));
		}
		return jTextArea_Txt;
	}

	/**
	 * This method initializes jScrollPane_AccoesImplementar1	
	 * 	
	 * @return javax.swing.JScrollPane	
	 */
	private JScrollPane getJScrollPane_AccoesImplementar1() {
		if (jScrollPane_AccoesImplementar1 == null) {
			jScrollPane_AccoesImplementar1 = new JScrollPane();
			jScrollPane_AccoesImplementar1.setVerticalScrollBarPolicy(javax.swing.JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
			jScrollPane_AccoesImplementar1.setBorder(BorderFactory.createLineBorder(Color.black));
			jScrollPane_AccoesImplementar1.setBounds(new Rectangle(15, 32, 602, 117));
			jScrollPane_AccoesImplementar1.setViewportView(getjTextArea_Resumo2());
			jScrollPane_AccoesImplementar1.setPreferredSize(new Dimension(250, 250));
		}
		return jScrollPane_AccoesImplementar1;
	}

	/**
	 * This method initializes jScrollPane_AccoesImplementar11	
	 * 	
	 * @return javax.swing.JScrollPane	
	 */
	private JScrollPane getJScrollPane_AccoesImplementar11() {
		if (jScrollPane_AccoesImplementar11 == null) {
			jScrollPane_AccoesImplementar11 = new JScrollPane();
			jScrollPane_AccoesImplementar11.setVerticalScrollBarPolicy(javax.swing.JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
			jScrollPane_AccoesImplementar11.setBorder(BorderFactory.createLineBorder(Color.black));
			jScrollPane_AccoesImplementar11.setBounds(new Rectangle(15, 50, 602, 318));
			// Shows jTextArea_Resumo3 below the two-line HTML label of the Resumo3 panel, which
			// ends at y 44.
			jScrollPane_AccoesImplementar11.setViewportView(getjTextArea_Resumo3());
			jScrollPane_AccoesImplementar11.setPreferredSize(new Dimension(250, 250));
		}
		return jScrollPane_AccoesImplementar11;
	}
	/**
	 * This method initializes jPanel_Resumo2	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private JPanel getJPanel_Resumo2() {
		if (jPanel_Resumo2 == null) {
			jLabel_Resumo2 = new JLabel();
			jLabel_Resumo2.setBounds(new Rectangle(11, 12, 552, 18));
			jLabel_Resumo2.setText("Resumo da Operação (em inglês)");
			jLabel_Resumo2.setFont(fmeFrame.letra);
			jPanel_Resumo2 = new JPanel();
			jPanel_Resumo2.setLayout(null);
			jPanel_Resumo2.setBorder(BorderFactory.createEtchedBorder());
			jPanel_Resumo2.setName("Resumo2_texto");
			jPanel_Resumo2.add(jLabel_Resumo2, null);
			jPanel_Resumo2.add(getJScrollPane_AccoesImplementar1(), null);
		}
		return jPanel_Resumo2;
	}
	/**
	 * This method initializes jPanel_Resumo3	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private JPanel getJPanel_Resumo3() {
		if (jPanel_Resumo3 == null) {
			jPanel_Resumo3 = new JPanel();
			jPanel_Resumo3.setLayout(null);
			jPanel_Resumo3.setBorder(BorderFactory.createEtchedBorder());
			jPanel_Resumo3.setName("Resumo3_texto");
			jPanel_Resumo3.add(jLabel_Resumo3, null);
			jPanel_Resumo3.add(getJScrollPane_AccoesImplementar11(), null);
		}
		return jPanel_Resumo3;
	}
	/**
	 * This method initializes jTextField_operacao	
	 * 	
	 * @return javax.swing.JTextField	
	 */
	public JTextField getJTextField_operacao() {
		if (jTextField_operacao == null) {
			jTextField_operacao = new JTextField();
			// Spans x 173 to 623, the same column as the combo boxes below it, beside the
			// "Designação da Operação" label.
			jTextField_operacao.setBounds(new Rectangle(173, 40, 450, 17));
			jTextField_operacao.setBorder(BorderFactory.createLineBorder(Color.black));
		}
		return jTextField_operacao;
	}

	/**
	 * This method initializes jPanel_Resumo4	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private JPanel getJPanel_Resumo4() {
		if (jPanel_Resumo4 == null) {
			jLabel_BeneficioAmb2 = new JLabel();
			jLabel_BeneficioAmb2.setBounds(new Rectangle(23, 55, 189, 18));
			jLabel_BeneficioAmb2.setText("Se sim, descreva de que forma:");
			jLabel_BeneficioAmb2.setFont(fmeFrame.letra);
			jLabel_BeneficioAmb1 = new JLabel();
			jLabel_BeneficioAmb1.setBounds(new Rectangle(24, 30, 298, 18));
			jLabel_BeneficioAmb1.setText("A Operação gera um benefício ambiental direto ou indireto?");
			jLabel_BeneficioAmb1.setFont(fmeFrame.letra);
			jLabel_BeneficioAmb = new JLabel();
			jLabel_BeneficioAmb.setBounds(new Rectangle(11, 9, 124, 18));
			jLabel_BeneficioAmb.setText("Benefício Ambiental");
			jLabel_BeneficioAmb.setFont(fmeFrame.letra_bold);

			// The three labels are built before the panel so they can be added in reading order.
			jPanel_Resumo4 = new JPanel();
			jPanel_Resumo4.setLayout(null);
			jPanel_Resumo4.setName("_Resumo4_texto");
			jPanel_Resumo4.setBorder(BorderFactory.createEtchedBorder());
			jPanel_Resumo4.add(jLabel_BeneficioAmb, null);
			jPanel_Resumo4.add(jLabel_BeneficioAmb1, null);
			jPanel_Resumo4.add(getJCheckBox_BeneficioAmbientalSim(), null);
			jPanel_Resumo4.add(getJCheckBox_BeneficioAmbientalNao(), null);
			jPanel_Resumo4.add(jLabel_BeneficioAmb2, null);
			jPanel_Resumo4.add(getJScrollPane_Resumo4(), null);

			// Runs after the Sim and Não getters on the lines above, so the group receives the
			// created boxes rather than null fields.
			getJButtonGroup_BeneficioAmbiental();

		}
		return jPanel_Resumo4;
	}
	/**
	 * This method initializes jCheckBox_BeneficioAmbientalSim	
	 * 	
	 * @return javax.swing.JCheckBox	
	 */
	public JCheckBox getJCheckBox_BeneficioAmbientalSim() {
		if (jCheckBox_BeneficioAmbientalSim == null) {
			jCheckBox_BeneficioAmbientalSim = new JCheckBox();
			// Text is drawn to the left of the box, as with every check box on this page.
			jCheckBox_BeneficioAmbientalSim.setBounds(new Rectangle(341, 30, 51, 18));
			jCheckBox_BeneficioAmbientalSim.setFont(fmeFrame.letra);
			jCheckBox_BeneficioAmbientalSim.setHorizontalTextPosition(SwingConstants.LEFT);
			jCheckBox_BeneficioAmbientalSim.setText("Sim");
			jCheckBox_BeneficioAmbientalSim.setEnabled(true);
		}
		return jCheckBox_BeneficioAmbientalSim;
	}
	/**
	 * This method initializes jCheckBox_BeneficioAmbientalNao	
	 * 	
	 * @return javax.swing.JCheckBox	
	 */
	public JCheckBox getJCheckBox_BeneficioAmbientalNao() {
		if (jCheckBox_BeneficioAmbientalNao == null) {
			jCheckBox_BeneficioAmbientalNao = new JCheckBox();
			jCheckBox_BeneficioAmbientalNao.setBounds(new Rectangle(400, 30, 50, 21));
			jCheckBox_BeneficioAmbientalNao.setFont(fmeFrame.letra);
			jCheckBox_BeneficioAmbientalNao.setHorizontalTextPosition(SwingConstants.LEFT);
			jCheckBox_BeneficioAmbientalNao.setText("Não");
			jCheckBox_BeneficioAmbientalNao.setEnabled(true);
		}
		return jCheckBox_BeneficioAmbientalNao;
	}
	/**
	 * This method initializes jScrollPane_Resumo4	
	 * 	
	 * @return javax.swing.JScrollPane	
	 */
	private JScrollPane getJScrollPane_Resumo4() {
		if (jScrollPane_Resumo4 == null) {
			jScrollPane_Resumo4 = new JScrollPane();
			jScrollPane_Resumo4.setBounds(new Rectangle(15, 78, 601, 81));
			jScrollPane_Resumo4.setBorder(BorderFactory.createLineBorder(Color.black));
			jScrollPane_Resumo4.setVerticalScrollBarPolicy(javax.swing.JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
			jScrollPane_Resumo4.setViewportView(getJTextArea_Accao4());
			jScrollPane_Resumo4.setPreferredSize(new Dimension(250, 250));
		}
		return jScrollPane_Resumo4;
	}
	/**
	 * This method initializes jButtonGroup_BeneficioAmbiental	
	 * 	
	 * @return javax.swing.ButtonGroup	
	 */
	private ButtonGroup getJButtonGroup_BeneficioAmbiental() {
		if (jButtonGroup_BeneficioAmbiental == null) {
			// Makes Sim, Não and the hidden clear box mutually exclusive. It reads the fields
			// directly, so the check box getters must have run first.
			jButtonGroup_BeneficioAmbiental = new ButtonGroup();
			jButtonGroup_BeneficioAmbiental.add(jCheckBox_BeneficioAmbientalSim);
			jButtonGroup_BeneficioAmbiental.add(jCheckBox_BeneficioAmbientalNao);
			jButtonGroup_BeneficioAmbiental.add(jCheckBox_BeneficioAmbientalClear);
		}
		return jButtonGroup_BeneficioAmbiental;
	}
	/**
	 * This method initializes jTextArea_Accao4	
	 * 	
	 * @return javax.swing.JTextArea	
	 */
	public JTextArea getJTextArea_Accao4() {
		if (jTextArea_Accao4 == null) {
			jTextArea_Accao4 = new JTextArea();
			jTextArea_Accao4.setBounds(new Rectangle(16, 656, 597, 75));
			jTextArea_Accao4.setMargin(new Insets(5, 5, 5, 5));
			jTextArea_Accao4.setLineWrap(true);
			jTextArea_Accao4.setWrapStyleWord(true);
			jTextArea_Accao4.setFont(fmeFrame.letra);
		}
		return jTextArea_Accao4;
	}
	/**
	 * Initializes and returns jTextArea_Accao4	
	 * 	
	 * @return javax.swing.JTextArea	
	 */
	public JTextArea getJTextArea_Accao51() {
		if (jTextArea_Accao4 == null) {
			jTextArea_Accao4 = new JTextArea();
			jTextArea_Accao4.setBounds(new Rectangle(16, 656, 597, 75));
			jTextArea_Accao4.setMargin(new Insets(5, 5, 5, 5));
			jTextArea_Accao4.setLineWrap(true);
			jTextArea_Accao4.setWrapStyleWord(true);
			jTextArea_Accao4.setFont(fmeFrame.letra);
		}
		return jTextArea_Accao4;
	}
	/**
	 * Initializes and returns jTextArea_Accao4	
	 * 	
	 * @return javax.swing.JTextArea	
	 */
	public JTextArea getJTextArea_Accao52() {
		if (jTextArea_Accao4 == null) {
			jTextArea_Accao4 = new JTextArea();
			jTextArea_Accao4.setBounds(new Rectangle(16, 656, 597, 75));
			jTextArea_Accao4.setMargin(new Insets(5, 5, 5, 5));
			jTextArea_Accao4.setLineWrap(true);
			jTextArea_Accao4.setWrapStyleWord(true);
			jTextArea_Accao4.setFont(fmeFrame.letra);
		}
		return jTextArea_Accao4;
	}
	/**
	 * Initializes and returns jTextArea_Accao4	
	 * 	
	 * @return javax.swing.JTextArea	
	 */
	public JTextArea getJTextArea_Accao53() {
		if (jTextArea_Accao4 == null) {
			jTextArea_Accao4 = new JTextArea();
			jTextArea_Accao4.setBounds(new Rectangle(16, 656, 597, 75));
			jTextArea_Accao4.setMargin(new Insets(5, 5, 5, 5));
			jTextArea_Accao4.setLineWrap(true);
			jTextArea_Accao4.setWrapStyleWord(true);
			jTextArea_Accao4.setFont(fmeFrame.letra);
		}
		return jTextArea_Accao4;
	}
	/**
	 * Initializes and returns jTextArea_Accao4	
	 * 	
	 * @return javax.swing.JTextArea	
	 */
	public JTextArea getJTextArea_Accao54() {
		if (jTextArea_Accao4 == null) {
			jTextArea_Accao4 = new JTextArea();
			jTextArea_Accao4.setBounds(new Rectangle(16, 656, 597, 75));
			jTextArea_Accao4.setMargin(new Insets(5, 5, 5, 5));
			jTextArea_Accao4.setLineWrap(true);
			jTextArea_Accao4.setWrapStyleWord(true);
			jTextArea_Accao4.setFont(fmeFrame.letra);
		}
		return jTextArea_Accao4;
	}
	/**
	 * This method initializes jPanel_Indicadores	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private JPanel getJPanel_Indicadores() {
		// Builds the lower section once: a header label, the indicators table in its scroll pane,
		// and the hidden attachment button at the header's right. positionPanels keeps its height
		// of 274.
		if (jPanel_Indicadores == null) {
			jLabel = new JLabel();
			jLabel.setBounds(new Rectangle(16, 4, 267, 18));
			jLabel.setText("Diagnóstico do Setor");
			jPanel_Indicadores = new JPanel();
			jPanel_Indicadores.setLayout(null);
			jPanel_Indicadores.setBorder(BorderFactory.createEtchedBorder());
			jPanel_Indicadores.setBounds(new Rectangle(17, 476, 633, 274));
			jPanel_Indicadores.add(getJScrollPane_Indicadores1(), null);
			jPanel_Indicadores.add(jLabel, null);
			jPanel_Indicadores.add(getJButtonAnexo(), null);
		}
		return jPanel_Indicadores;
	}
	/**
	 * This method initializes jScrollPane_Indicadores1	
	 * 	
	 * @return javax.swing.JScrollPane	
	 */
	public JScrollPane getJScrollPane_Indicadores1() {
		if (jScrollPane_Indicadores1 == null) {
			jScrollPane_Indicadores1 = new JScrollPane();
			// A 206-pixel-high view onto a table whose rows are 130 pixels tall, so fewer than two
			// rows are visible before scrolling.
			jScrollPane_Indicadores1.setBounds(new Rectangle(14, 29, 607, 206));
			jScrollPane_Indicadores1.setBorder(BorderFactory.createEtchedBorder());
			jScrollPane_Indicadores1.setVerticalScrollBarPolicy(javax.swing.JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
			jScrollPane_Indicadores1.setViewportView(getJTable_Indicadores());
			jScrollPane_Indicadores1.setName("RQualidade1_ScrollPane");
		}
		return jScrollPane_Indicadores1;
	}
	/**
	 * This method initializes jTable_Indicadores	
	 * 	
	 * @return JTable_Tip	
	 */
	public JTable_Tip getJTable_Indicadores() {
		if (jTable_Indicadores == null) {
			jTable_Indicadores = new JTable_Tip(60);
			jTable_Indicadores.setRowHeight(130);
			jTable_Indicadores.setName("RQualidade1_tabela");
		}
		return jTable_Indicadores;
	}

	/**
	 * This method initializes jPanel_Tipologia	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private JPanel getJPanel_Tipologia() {
		if (jPanel_Tipologia == null) {
			jLabel_natur = new JLabel();
			jLabel_natur.setText("Natureza");
			jLabel_natur.setBounds(new Rectangle(115, 109, 49, 17));
			jLabel_natur.setFont(fmeFrame.letra);
			jLabel_Tipologia = new JLabel();
			jLabel_Tipologia.setText("Tipologia do Investimento");
			jLabel_Tipologia.setBounds(new Rectangle(41, 81, 123, 18));
			jLabel_Tipologia.setFont(fmeFrame.letra);
			jPanel_Tipologia = new JPanel();
			jPanel_Tipologia.setBorder(BorderFactory.createEtchedBorder());
			jPanel_Tipologia.setLayout(null);
			getJButtonGroup_Natureza();
		}
		return jPanel_Tipologia;
	}
	
	/**
	 * This method initializes jComboBox_Investimento	
	 * 	
	 * @return SteppedComboBox	
	 */
	public SteppedComboBox getJComboBox_Investimento() {
		if (jComboBox_Investimento == null) {
			jComboBox_Investimento = new SteppedComboBox();
			jComboBox_Investimento.setFont(fmeFrame.letra);
			jComboBox_Investimento.setBorder(BorderFactory.createLineBorder(Color.black));
			jComboBox_Investimento.setBounds(new Rectangle(173, 174, 450, 17));
			jComboBox_Investimento.setBackground(Color.WHITE);
			// On each action event it validates the "tipo_inv" field of CBData.AccaoImplementar at
			// once. Any exception is caught and ignored, so the selection change itself still
			// completes.
			jComboBox_Investimento.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					try {       

						CBData.AccaoImplementar.getByName("tipo_inv").vldOnline();
					} catch (Exception e1) {
					}
				}
			});

		}

		return jComboBox_Investimento;
	}

	/**
	 * This method initializes jComboBoxAmbitoInovacao	
	 * 	
	 * @return SteppedComboBox	
	 */
	public SteppedComboBox getJComboBoxAmbitoInovacao() {
		// Has no listener, unlike the sector, activity and investment combos, so choosing a scope
		// triggers no immediate validation.
		if (jComboBoxAmbitoInovacao == null) {
			jComboBoxAmbitoInovacao = new SteppedComboBox();
			jComboBoxAmbitoInovacao.setFont(fmeFrame.letra);
			jComboBoxAmbitoInovacao.setBorder(BorderFactory.createLineBorder(Color.black));
			jComboBoxAmbitoInovacao.setBounds(new Rectangle(173, 240, 450, 17));
			jComboBoxAmbitoInovacao.setBackground(Color.WHITE);
		}

		return jComboBoxAmbitoInovacao;
	}
	/**
	 * This method initializes jCheckBox_Natureza_NProdutos	
	 * 	
	 * @return javax.swing.JCheckBox	
	 */
	public JCheckBox getJCheckBox_Natureza_NProdutos() {
		if (jCheckBox_Natureza_NProdutos == null) {
			jCheckBox_Natureza_NProdutos = new JCheckBox();
			jCheckBox_Natureza_NProdutos.setFont(fmeFrame.letra);
			jCheckBox_Natureza_NProdutos.setHorizontalTextPosition(SwingConstants.LEFT);
			jCheckBox_Natureza_NProdutos.setText("Novos Produtos");
			jCheckBox_Natureza_NProdutos.setBounds(new Rectangle(169, 213, 123, 18));
			jCheckBox_Natureza_NProdutos.setEnabled(true);

		}
		return jCheckBox_Natureza_NProdutos;
	}
	/**
	 * This method initializes jCheckBox_Natureza_NProcessos	
	 * 	
	 * @return javax.swing.JCheckBox	
	 */
	public JCheckBox getJCheckBox_Natureza_NProcessos() {
		if (jCheckBox_Natureza_NProcessos == null) {
			jCheckBox_Natureza_NProcessos = new JCheckBox();
			jCheckBox_Natureza_NProcessos.setFont(fmeFrame.letra);
			jCheckBox_Natureza_NProcessos.setHorizontalTextPosition(SwingConstants.LEFT);
			jCheckBox_Natureza_NProcessos.setText("Novos Processos");
			jCheckBox_Natureza_NProcessos.setBounds(new Rectangle(299, 213, 123, 18));
			jCheckBox_Natureza_NProcessos.setEnabled(true);
		}
		return jCheckBox_Natureza_NProcessos;
	}
	/**
	 * This method initializes jCheckBox_Natureza_Ntecnologias	
	 * 	
	 * @return javax.swing.JCheckBox	
	 */
	public JCheckBox getJCheckBox_Natureza_NTecnologias() {
		if (jCheckBox_Natureza_Ntecnologias == null) {
			jCheckBox_Natureza_Ntecnologias = new JCheckBox();
			jCheckBox_Natureza_Ntecnologias.setFont(fmeFrame.letra);
			jCheckBox_Natureza_Ntecnologias.setHorizontalTextPosition(SwingConstants.LEFT);
			jCheckBox_Natureza_Ntecnologias.setText("Novas Tecnologias");
			jCheckBox_Natureza_Ntecnologias.setBounds(new Rectangle(430, 213, 134, 18));
			jCheckBox_Natureza_Ntecnologias.setEnabled(true);

		}
		return jCheckBox_Natureza_Ntecnologias;
	}
	/**
	 * This method initializes jButtonGroup_Natureza	
	 * 	
	 * @return javax.swing.ButtonGroup	
	 */
	private ButtonGroup getJButtonGroup_Natureza() {
		// Groups the three nature boxes and the hidden clear box so that at most one visible box
		// is checked. It reads the fields directly, so the check box getters must run first.
		if (jButtonGroup_Natureza == null) {
			jButtonGroup_Natureza = new ButtonGroup();
			jButtonGroup_Natureza.add(jCheckBox_Natureza_NProdutos);
			jButtonGroup_Natureza.add(jCheckBox_Natureza_NProcessos);
			jButtonGroup_Natureza.add(jCheckBox_Natureza_Ntecnologias);
			jButtonGroup_Natureza.add(jCheckBox_NaturezaClear);
		}
		return jButtonGroup_Natureza;
	}

	/**
	 * Unlike the other group builders, this one calls the check box getters itself, so it gets
	 * real boxes whatever the creation order.
	 */
	private ButtonGroup getJButtonGroup_Fileira() {
		if (jButtonGroup_Fileira == null) {
			jButtonGroup_Fileira = new ButtonGroup();
			jButtonGroup_Fileira.add(getJCheckBox_FileiraSim());
			jButtonGroup_Fileira.add(getJCheckBox_FileiraNao());
			jButtonGroup_Fileira.add(check_fileira_Clear);
		}
		return jButtonGroup_Fileira;
	}

	/**
	 * This method initializes jComboBox_Sector	
	 * 	
	 * @return SteppedComboBox	
	 */
	public SteppedComboBox getJComboBox_Sector() {
		if (jComboBox_Sector == null) {
			jComboBox_Sector = new SteppedComboBox();
			jComboBox_Sector.setBounds(new Rectangle(173, 89, 450, 17));
			jComboBox_Sector.setFont(fmeFrame.letra);
			jComboBox_Sector.setBorder(BorderFactory.createLineBorder(Color.black));
			jComboBox_Sector.setBackground(Color.WHITE);
			// Uses the same immediate-validation pattern as the investment combo, here for the
			// "sector" field, and likewise ignores any exception.
			jComboBox_Sector.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					try {               
						CBData.AccaoImplementar.getByName("sector").vldOnline();
					} catch (Exception e1) {
					}
				}
			});
		}
		return jComboBox_Sector;
	}

	/**
	 * This method initializes check_fileira_sim	
	 * 	
	 * @return javax.swing.JCheckBox	
	 */
	public JCheckBox getJCheckBox_FileiraSim() {
		if (check_fileira_sim == null) {
			check_fileira_sim = new JCheckBox();
			check_fileira_sim.setFont(fmeFrame.letra);
			check_fileira_sim.setHorizontalTextPosition(SwingConstants.LEFT);
			check_fileira_sim.setText("Sim");
			check_fileira_sim.setBounds(new Rectangle(515, 130, 60, 18));
			check_fileira_sim.setEnabled(true);
			// When Sim becomes selected, the "Qual?" label and the fileira combo are taken off the
			// top panel and hidden. Deselection fails the isSelected test, so unchecking does
			// nothing.
			check_fileira_sim.addItemListener(new java.awt.event.ItemListener() {   
				public void itemStateChanged(java.awt.event.ItemEvent e) {    
					JCheckBox cb = (JCheckBox) e.getSource();
					if(l_qual!=null && cb.isSelected()){
						jPanel_AccoesImplementar.remove(l_qual);
						jPanel_AccoesImplementar.remove(combo_fileira);

						l_qual.setVisible(false);
						combo_fileira.setVisible(false);
					}
				}
			});	
		}
		return check_fileira_sim;
	}

	/**
	 * This method initializes check_fileira_nao	
	 * 	
	 * @return javax.swing.JCheckBox	
	 */
	public JCheckBox getJCheckBox_FileiraNao() {
		if (check_fileira_nao == null) {
			check_fileira_nao = new JCheckBox();
			check_fileira_nao.setFont(fmeFrame.letra);
			check_fileira_nao.setHorizontalTextPosition(SwingConstants.LEFT);
			check_fileira_nao.setText("Não");
			check_fileira_nao.setBounds(new Rectangle(572, 130, 50, 18));
			check_fileira_nao.setEnabled(true);
			// Acts like the Sim listener but hides before removing. Selecting either answer leaves
			// both components off the panel and invisible.
			check_fileira_nao.addItemListener(new java.awt.event.ItemListener() {   
				public void itemStateChanged(java.awt.event.ItemEvent e) { 
					JCheckBox cb = (JCheckBox) e.getSource();   
					if(l_qual!=null && cb.isSelected()){
						l_qual.setVisible(false);
						combo_fileira.setVisible(false);
						jPanel_AccoesImplementar.remove(l_qual);
						jPanel_AccoesImplementar.remove(combo_fileira);
					}
				}
			});	
		}
		return check_fileira_nao;
	}

	/**
	 * This method initializes combo_fileira	
	 *
	 * @return SteppedComboBox	
	 */
	public SteppedComboBox getComboFileira() {
		// Created hidden on the same row as the "Qual?" label, starting at x 330 and reaching 623
		// like the other combos.
		if (combo_fileira == null) {
			combo_fileira = new SteppedComboBox();
			combo_fileira.setFont(fmeFrame.letra);
			combo_fileira.setBorder(BorderFactory.createLineBorder(Color.black));
			combo_fileira.setBounds(new Rectangle(330, 114, 293, 17));
			combo_fileira.setBackground(Color.WHITE);
			combo_fileira.setName("fileira_SteppedComboBox");
			combo_fileira.setVisible(false);
		}
		return combo_fileira;
	}


	/**
	 * This method initializes field_qual_fileira_d	
	 * 	
	 * @return javax.swing.JTextField	
	 */
	public JTextField getJTextFieldQualFileiraD() {
		// Created bare, with no bounds, font or border, unlike the page's other inputs.
		if (field_qual_fileira_d == null) {
			field_qual_fileira_d = new JTextField();
		}
		return field_qual_fileira_d;
	}

	/**
	 * This method initializes jComboBox_Act	
	 * 	
	 * @return SteppedComboBox	
	 */
	public SteppedComboBox getJComboBox_Act() {
		if (jComboBox_Act == null) {
			jComboBox_Act = new SteppedComboBox();
			jComboBox_Act.setBounds(new Rectangle(173, 65, 450, 17));
			jComboBox_Act.setFont(fmeFrame.letra);
			jComboBox_Act.setBorder(BorderFactory.createLineBorder(Color.black));
			jComboBox_Act.setBackground(Color.WHITE);
			// Validates the "actividade" field, then calls on_update for it. Both calls share one
			// try block, so an exception from the validation skips the update, and any exception
			// is ignored.
			jComboBox_Act.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					try {     
						CBData.AccaoImplementar.getByName("actividade").vldOnline();
						CBData.AccaoImplementar.on_update("actividade");
					} catch (Exception e1) {
					}
				}
			});

		}
		return jComboBox_Act;
	}

}
