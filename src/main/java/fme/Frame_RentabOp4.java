/*
 * Builds a fixed-layout Swing page about an operation's environmental benefits, its impact over
 * time and its potential recipients, and ties its check boxes to shared data held in CBData. The
 * constructor first assembles the content pane through lazily created getters, then positionPanels
 * stacks the five section panels vertically, and getPreferredSize reports the stacked height. A
 * Sim/Não pair decides whether seven benefit boxes and a description area are enabled. Choosing
 * Não can clear the page's benefit data after a confirmation dialog, and the apagar flag controls
 * when that clearing runs. The page also supplies emptiness checks, clearing, validation and
 * printing to its host.
 */
package fme;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.print.PageFormat;
import java.awt.print.PrinterException;
import java.util.HashMap;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SwingConstants;

public class Frame_RentabOp4 extends DefaultFrame implements Pagina_Base {

	private static final long serialVersionUID = 1L;
	
	/* GUI elements */
	private JPanel jContentPane = null;
	/**
	 * Ordered list of section panels, filled by positionPanels; it stays null until then, which
	 * getPreferredSize checks.
	 */
	private Vector<JPanel> panels = null;
	/**
	 * Layout values in pixels: top is the y of the first section, left the margin on each side,
	 * gap the vertical space between sections, and width the width forced on every section.
	 */
	private int top	= 50;
	private int left = 15;
	private int gap = 10;
	private int width = 640;
	
	/* Opcoes saida */
	public boolean	mostra_cae	= true;
	public boolean	mostra_pessoa	= false;
	
	/**
	 * While true, selecting Não runs the clearing in jMenuAccoes_LimparPagina_actionPerformed.
	 * Sim's listener sets it back to true, and a confirmed clearing sets it to false before Não is
	 * reselected.
	 */
	public boolean apagar = true;
	public String ambito = null;
	CBTabela_BenefAmb CBData_BenefAmb = null;
	CBRegisto_Texto_3 CBData_Texto3 = null;
	CBRegisto_Dest CBData_Dest = null;
	
	/**
	 * Holds the tag given to set_params.
	 */
	String tag = "";
	
	private JPanel jPanel_Indicadores = null;
	private JScrollPane jScrollPane_Indicadores = null;
	private JTable_Tip jTable_Indicadores = null;
	private JTable_Tip jTable_RentabOp2 = null;
	private JPanel jPanel_MaoObra = null;
	private JScrollPane jScrollPane_MaoObra = null;
	private JTable_Tip jTable_RentabOp3 = null;
	private JLabel jLabel_MaoObra = null;
	private JLabel jLabel_BeneficioAmb2;
	private JPanel jPanel_Resumo4;
	private JLabel jLabel_BeneficioAmb1;
	private JLabel jLabel_BeneficioAmb;
	private JCheckBox jCheckBox_BeneficioAmbientalNao;
	private JCheckBox jCheckBox_BeneficioAmbientalSim;
	private JScrollPane jScrollPane_Resumo4;
	private ButtonGroup jButtonGroup_BeneficioAmbiental;
	/**
	 * Third member of the Sim/Não button group, never placed on a panel; because a button group
	 * keeps at most one member selected, selecting it from outside deselects both Sim and Não.
	 */
	public JCheckBox jCheckBox_BeneficioAmbientalClear = new JCheckBox();
	private JTextArea jTextArea_Accao4;
	
	/* beneficios ambientais */
	private JLabel jLabel_Beneficios = null;
	private JCheckBox jCheckBox_BeneficioAmbientalSim1 = null;
	private JCheckBox jCheckBox_BeneficioAmbientalSim11 = null;
	private JCheckBox jCheckBox_BeneficioAmbientalSim12 = null;
	private JCheckBox jCheckBox_BeneficioAmbientalSim13 = null;
	private JCheckBox jCheckBox_BeneficioAmbientalSim14 = null;
	private JCheckBox jCheckBox_BeneficioAmbientalSim15 = null;
	private JCheckBox jCheckBox_BeneficioAmbientalSim16 = null;
	
	private JPanel jPanel_texto = null;
	private JPanel jPanel_Txt2 = null;
	private JPanel jPanel_Destinatarios = null;
	private JLabel jLabel_Design2 = null;
	private JLabel jLabel_Subdesign2 = null;
	private JScrollPane jScrollPane_Txt2 = null;
	private JTextArea jTextArea_Txt2 = null;
	
	private JPanel jPanel_BenefAmb = null;
	private JScrollPane jScrollPane_BenefAmb = null;
	private JTable_Tip jTable_BenefAmb = null;
	private JTextField field_nDest = null;
	private JTextField field_univDest = null;
	private JScrollPane jScrollPane_JustDest = null;
	private JTextArea jTextArea_Dest = null;
		
	/* Construtor */
	public Frame_RentabOp4()
	{
		super();
		initialize();
		// Runs after initialize, so the panels are already in the content pane; it only rewrites
		// their bounds, replacing the x, y and width from each panel's getter and keeping its
		// height.
		positionPanels();
	}
	
	/**
	 * Width is the section width plus a left margin on each side, 15 + 640 + 15 = 670. Height is
	 * the bottom of the last stacked panel plus gap; with the current heights the panels end at
	 * 1581, giving 1591. Before positionPanels has run, a fixed 670 by 100 is returned.
	 */
	public Dimension getPreferredSize() {
		if(panels != null) 
			return new Dimension(left+width+left,panels.elementAt(panels.size()-1).getY() + panels.elementAt(panels.size()-1).getHeight() + gap);
		else
			return new Dimension(670,100);
	}
	
	/**
	 * Hides the title label; the layout is absolute, so the space it used stays empty.
	 */
	public void tirar_titulo()
	{
		jLabel_PAG.setVisible(false);
	}
	
	/**
	 * Builds a fresh list on each call, so a repeated call re-stacks the panels from scratch using
	 * their current heights. The order of this list, not the order in which panels were added to
	 * the content pane, fixes their vertical order on screen.
	 */
	public void positionPanels() {
		
		panels = new Vector<JPanel>();
		
		panels.add(getJPanel_Resumo4());
		panels.add(getJPanel_BenefAmb());
		panels.add(getJPanel_texto());
		panels.add(getJPanel_Txt2());
		panels.add(getJPanelDestinatarios());
		
	// CALCULAR POSICAO
		panels.elementAt(0).setBounds(new Rectangle(left,top,width,
				panels.elementAt(0).getHeight()));
		
		// Each later panel goes to the previous panel's y plus its height plus gap. Trace: Resumo4
		// (146 high) at 50, BenefAmb (314) at 206, texto (299) at 530, Txt2 (366) at 839 and
		// Destinatarios (366) at 1215.
		for(int i = 1; i < panels.size(); i++) 
			panels.elementAt(i).setBounds(new Rectangle(left,
					panels.elementAt(i-1).getY() + panels.elementAt(i-1).getHeight() 
					+ gap,width,
							panels.elementAt(i).getHeight()));
	}
	
	
	private void initialize() {

		setSize(new Dimension(630, 500));
		// With a null layout on the content pane, every child is placed only by its explicit
		// bounds.
		setContentPane(getJContentPane());
		setResizable(false);
		setBorder(null);
		getContentPane().setLayout(null);
		setDebugGraphicsOptions(0);
		setMaximumSize(new Dimension(Integer.MAX_VALUE, Integer.MAX_VALUE));
		// The title label is created and its text set inside getJContentPane, so titulo must be
		// read after setContentPane above.
		titulo = jLabel_PAG.getText();
	}

	/* PARÂMETROS VÁRIOS */
	public void set_params(String _tag, HashMap params) {
		tag = _tag;
	}

	/**
	 * Built once. The title label and the five sections are added here with provisional bounds,
	 * which positionPanels later replaces. getJPanel_Resumo4 is called before getJPanel_texto
	 * because it creates jLabel_BeneficioAmb2, the label that getJPanel_texto adds.
	 */
	private JPanel getJContentPane() {

		if (jContentPane == null) {

			// LABEL DE TÍTULO
			jLabel_PAG = new JLabel();
			jLabel_PAG.setBounds(new Rectangle(15, 10, 640, 30));
			jLabel_PAG
					.setText("   \tPLANO DE DEMONSTRAÇÃO E INCORPORAÇÃO DE RESULTADOS");
			jLabel_PAG.setFont(fmeFrame.letra_titulo);
			jLabel_PAG.setBorder(BorderFactory.createEtchedBorder());

			jContentPane = new JPanel();
			jContentPane.setLayout(null);
			jContentPane.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
			jContentPane.setSize(new Dimension(655, 1189));
			jContentPane.add(jLabel_PAG, null);
			jContentPane.add(getJPanel_Resumo4(), null);
			jContentPane.add(getJPanel_texto(), null);
			jContentPane.add(getJPanel_Txt2(), null);
			jContentPane.add(getJPanel_BenefAmb(), null);
			jContentPane.add(getJPanelDestinatarios(), null);

		}

		return jContentPane;
	}

	/**
	 * First section: the Sim/Não question at y 30 and, under a prompt, seven benefit boxes in two
	 * rows at y 88 and 114. It also creates jLabel_BeneficioAmb2, the prompt shown in the
	 * description section built by getJPanel_texto.
	 */
	private JPanel getJPanel_Resumo4() {
		if (jPanel_Resumo4 == null) {
			jLabel_Beneficios = new JLabel();
			jLabel_Beneficios.setBounds(new Rectangle(16, 60, 287, 16));
			jLabel_Beneficios	.setText("Assinale os benefícios ambientais da operação:");
			jLabel_Beneficios.setFont(fmeFrame.letra);
			
			jLabel_BeneficioAmb2 = new JLabel();
			jLabel_BeneficioAmb2.setText("Descreva de que forma são gerados os benefícios ambientais:");
			jLabel_BeneficioAmb2.setBounds(new Rectangle(9, 6, 307, 18));
			jLabel_BeneficioAmb2.setFont(fmeFrame.letra);
			jLabel_BeneficioAmb1 = new JLabel();
			jLabel_BeneficioAmb1.setBounds(new Rectangle(14, 30, 310, 18));
			jLabel_BeneficioAmb1
					.setText("A Operação gera benefícios ambientais diretos ou indiretos?");
			jLabel_BeneficioAmb1.setFont(fmeFrame.letra);
			jLabel_BeneficioAmb = new JLabel();
			jLabel_BeneficioAmb.setBounds(new Rectangle(11, 9, 124, 18));
			jLabel_BeneficioAmb.setText("Benefício Ambiental");
			jLabel_BeneficioAmb.setFont(fmeFrame.letra_bold);
			jPanel_Resumo4 = new JPanel();
			jPanel_Resumo4.setLayout(null);
			jPanel_Resumo4.setBounds(new Rectangle(15, 15, 608, 146));
			jPanel_Resumo4.setBorder(BorderFactory.createEtchedBorder());
			jPanel_Resumo4.add(jLabel_BeneficioAmb, null);
			jPanel_Resumo4.add(jLabel_BeneficioAmb1, null);
			jPanel_Resumo4.add(getJCheckBox_BeneficioAmbientalSim(), null);
			jPanel_Resumo4.add(getJCheckBox_BeneficioAmbientalNao(), null);
			jPanel_Resumo4.add(jLabel_Beneficios, null);
			jPanel_Resumo4.add(getJCheckBox_BeneficioAmbientalSim1(), null);
			jPanel_Resumo4.add(getJCheckBox_BeneficioAmbientalSim11(), null);
			jPanel_Resumo4.add(getJCheckBox_BeneficioAmbientalSim12(), null);
			jPanel_Resumo4.add(getJCheckBox_BeneficioAmbientalSim13(), null);
			jPanel_Resumo4.add(getJCheckBox_BeneficioAmbientalSim14(), null);
			jPanel_Resumo4.add(getJCheckBox_BeneficioAmbientalSim15(), null);
			jPanel_Resumo4.add(getJCheckBox_BeneficioAmbientalSim16(), null);
			// The group reads the Sim and Não fields directly, so it is built only after the
			// getter calls above have created both boxes; this makes the pair mutually exclusive.
			getJButtonGroup_BeneficioAmbiental();
			repaint();
		}
		return jPanel_Resumo4;
	}

	/**
	 * The listener fires on both selection and deselection and copies Sim's state onto the seven
	 * benefit boxes and the description area: selected enables them, deselected disables them.
	 * Because Sim and Não share a button group, picking Não deselects Sim and so disables them
	 * too.
	 */
	public JCheckBox getJCheckBox_BeneficioAmbientalSim() {
		if (jCheckBox_BeneficioAmbientalSim == null) {
			jCheckBox_BeneficioAmbientalSim = new JCheckBox();
			jCheckBox_BeneficioAmbientalSim.setBounds(new Rectangle(341, 30, 50, 18));
			jCheckBox_BeneficioAmbientalSim.setFont(fmeFrame.letra);
			jCheckBox_BeneficioAmbientalSim.setHorizontalTextPosition(SwingConstants.LEFT);
			jCheckBox_BeneficioAmbientalSim.setText("Sim");
			jCheckBox_BeneficioAmbientalSim.setEnabled(true);
			jCheckBox_BeneficioAmbientalSim.addItemListener(new ItemListener() {
				@Override
				public void itemStateChanged(ItemEvent e) {
					getJCheckBox_BeneficioAmbientalSim1().setEnabled(getJCheckBox_BeneficioAmbientalSim().isSelected());
					getJCheckBox_BeneficioAmbientalSim11().setEnabled(getJCheckBox_BeneficioAmbientalSim().isSelected());
					getJCheckBox_BeneficioAmbientalSim12().setEnabled(getJCheckBox_BeneficioAmbientalSim().isSelected());
					getJCheckBox_BeneficioAmbientalSim13().setEnabled(getJCheckBox_BeneficioAmbientalSim().isSelected());
					getJCheckBox_BeneficioAmbientalSim14().setEnabled(getJCheckBox_BeneficioAmbientalSim().isSelected());
					getJCheckBox_BeneficioAmbientalSim15().setEnabled(getJCheckBox_BeneficioAmbientalSim().isSelected());
					getJCheckBox_BeneficioAmbientalSim16().setEnabled(getJCheckBox_BeneficioAmbientalSim().isSelected());
					getJTextArea_Accao4().setEnabled(getJCheckBox_BeneficioAmbientalSim().isSelected());
					// Re-arms clearing, so the next switch to Não again offers to erase the
					// benefit data.
					apagar = true;
				}
			});
		}
		return jCheckBox_BeneficioAmbientalSim;
	}

	public JCheckBox getJCheckBox_BeneficioAmbientalNao() {
		if (jCheckBox_BeneficioAmbientalNao == null) {
			jCheckBox_BeneficioAmbientalNao = new JCheckBox();
			jCheckBox_BeneficioAmbientalNao.setBounds(new Rectangle(400, 30, 50, 18));
			jCheckBox_BeneficioAmbientalNao.setFont(fmeFrame.letra);
			jCheckBox_BeneficioAmbientalNao.setHorizontalTextPosition(SwingConstants.LEFT);
			jCheckBox_BeneficioAmbientalNao.setText("Não");
			jCheckBox_BeneficioAmbientalNao.setEnabled(true);
			jCheckBox_BeneficioAmbientalNao.addItemListener(new ItemListener() {
				@Override
				public void itemStateChanged(ItemEvent e) {
					// Only a selection of Não acts, and only while apagar is true; apagar is false
					// right after a confirmed clearing, so that reselection does not start another
					// clearing.
					if(jCheckBox_BeneficioAmbientalNao.isSelected()) {
						if(apagar)
						jMenuAccoes_LimparPagina_actionPerformed();
					}

				}
			});
		}
		return jCheckBox_BeneficioAmbientalNao;
	}

	/**
	 * Tells whether the page holds anything entered, so the clearing routine knows whether it must
	 * ask first. Any checked benefit box counts. So does any of rows 0 to 8 of the "ind" column
	 * that differs from its preset text, any non-empty "nivel" cell in any row of the table data,
	 * and text in any of the three text areas or the two recipient fields. It returns false only
	 * when every check matches its preset or is empty.
	 */
	public boolean iAmNotEmpty() {
		if(jCheckBox_BeneficioAmbientalSim1.isSelected() || jCheckBox_BeneficioAmbientalSim11.isSelected() || jCheckBox_BeneficioAmbientalSim12.isSelected() )
			return true;
		if(jCheckBox_BeneficioAmbientalSim13.isSelected() || jCheckBox_BeneficioAmbientalSim14.isSelected() || jCheckBox_BeneficioAmbientalSim15.isSelected() || jCheckBox_BeneficioAmbientalSim16.isSelected())
			return true;
		// Each preset indicator text is compared literally; if the table's preset texts change,
		// these strings must change with them, or the page will always count as non-empty.
		if(!CBData.BenefAmb.getColValue("ind", 0).equals("m3/ha"))return true;
		if(!CBData.BenefAmb.getColValue("ind", 1).equals("Indicador:"))return true;
		if(!CBData.BenefAmb.getColValue("ind", 2).equals("% matéria orgânica no solo"))return true;
		if(!CBData.BenefAmb.getColValue("ind", 3).equals("Número de mobilizações"))return true;
		if(!CBData.BenefAmb.getColValue("ind", 4).equals("Redução da utilização de máquinas pesadas"))return true;
		if(!CBData.BenefAmb.getColValue("ind", 5).equals("Indicador:"))return true;
		if(!CBData.BenefAmb.getColValue("ind", 6).equals("Unidade poluente/VAB gerado"))return true;
		if(!CBData.BenefAmb.getColValue("ind", 7).equals("Espécie em via de extinção"))return true;
		if(!CBData.BenefAmb.getColValue("ind", 8).equals("Espécie não em via de extinção"))return true;
		// Walks every row held in dados, so the "nivel" check covers the whole table, not only the
		// nine rows compared above.
		for(int i = 0; i != CBData.BenefAmb.dados.size(); i++) {
			if(!CBData.BenefAmb.getColValue("nivel",i).isEmpty())return true;
		}
		if(getJTextArea_Accao4().getText().length() > 0) return true;
		if(getJTextArea_Txt2().getText().length() > 0) return true;
		if(getJTextArea_Dest().getText().length() > 0) return true;
		if(getJTextFieldNDestinatarios().getText().length() > 0) return true;
		if(getJTextFieldUnivDestinatarios().getText().length() > 0) return true;
		return false;
	}

	/**
	 * Clears the benefit part of the page. While CBData.reading_xml is set, it only resets the
	 * boxes to Não, with no dialog and no data clearing. Otherwise it shows a confirmation dialog
	 * only when iAmNotEmpty finds content.
	 */
	void jMenuAccoes_LimparPagina_actionPerformed() {
		
		if(CBData.reading_xml) {
			// Unchecking a benefit box that was checked fires that box's own listener, so the
			// shared benefit data is updated box by box even on this path.
			getJCheckBox_BeneficioAmbientalNao().setSelected(true);
			getJCheckBox_BeneficioAmbientalSim1().setSelected(false);
			getJCheckBox_BeneficioAmbientalSim11().setSelected(false);
			getJCheckBox_BeneficioAmbientalSim12().setSelected(false);
			getJCheckBox_BeneficioAmbientalSim13().setSelected(false);
			getJCheckBox_BeneficioAmbientalSim14().setSelected(false);
			getJCheckBox_BeneficioAmbientalSim15().setSelected(false);
			getJCheckBox_BeneficioAmbientalSim16().setSelected(false);
		}
		else {
		String msg = "Os dados desta página vão ser eliminados.\nPretende continuar?";

		Object[] options = { "   Sim   ", "   Não   " };

		// n starts at 0, the value of JOptionPane.YES_OPTION, so an empty page is cleared at once.
		// Example: nothing entered, so iAmNotEmpty returns false, n stays 0 and the clearing
		// branch below runs.
		int n = 0;
		if (iAmNotEmpty()) {
			// The dialog's default button is "Não" (options[1]). Answering Não gives 1, and
			// closing the dialog gives JOptionPane.CLOSED_OPTION; both fail the YES_OPTION test
			// below.
			n = JOptionPane.showOptionDialog(jContentPane, msg, "Limpar Página",
					JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE, null, options,
					options[1]);
		}

		// Any answer other than Sim selects Sim again; through the button group this deselects
		// Não, and Sim's listener re-enables the benefit boxes, leaving the data as it was.
		if (n == JOptionPane.YES_OPTION) {
			// Four named BenefAmbiental values are blanked, then clear_page_part empties
			// BenefAmbiental and BenefAmb; Texto3 and the recipients data are left untouched.
			CBData.BenefAmbiental.getByName("agua").setStringValue("");
			CBData.BenefAmbiental.getByName("solos").setStringValue("");
			CBData.BenefAmbiental.getByName("eco").setStringValue("");
			CBData.BenefAmbiental.getByName("bio").setStringValue("");
			clear_page_part();
			CBData.setDirty();
			// apagar goes false before Não is reselected, so that if the Não listener fires again
			// it starts no second clearing. Unchecking the boxes afterwards fires their listeners,
			// which pass the unchecked state to the shared benefit data.
			apagar = false;
			getJCheckBox_BeneficioAmbientalNao().setSelected(true);
			getJCheckBox_BeneficioAmbientalSim1().setSelected(false);
			getJCheckBox_BeneficioAmbientalSim11().setSelected(false);
			getJCheckBox_BeneficioAmbientalSim12().setSelected(false);
			getJCheckBox_BeneficioAmbientalSim13().setSelected(false);
			getJCheckBox_BeneficioAmbientalSim14().setSelected(false);
			getJCheckBox_BeneficioAmbientalSim15().setSelected(false);
			getJCheckBox_BeneficioAmbientalSim16().setSelected(false);
		}
		else { getJCheckBox_BeneficioAmbientalSim().setSelected(true); }
		}
	}
	
	/**
	 * Scroll pane around the benefit description area; getJPanel_texto places it inside the
	 * description section.
	 */
	private JScrollPane getJScrollPane_Resumo4() {
		if (jScrollPane_Resumo4 == null) {
			jScrollPane_Resumo4 = new JScrollPane();
			jScrollPane_Resumo4.setBounds(new Rectangle(10, 33, 617, 259));
			jScrollPane_Resumo4.setBorder(BorderFactory.createLineBorder(Color.black));
			jScrollPane_Resumo4.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
			jScrollPane_Resumo4.setViewportView(getJTextArea_Accao4());
			jScrollPane_Resumo4.setPreferredSize(new Dimension(250, 250));
		}
		return jScrollPane_Resumo4;
	}

	/**
	 * Sim, Não and the off-panel Clear box are grouped so that at most one of them is selected.
	 */
	private ButtonGroup getJButtonGroup_BeneficioAmbiental() {
		if (jButtonGroup_BeneficioAmbiental == null) {
			jButtonGroup_BeneficioAmbiental = new ButtonGroup();
			jButtonGroup_BeneficioAmbiental.add(jCheckBox_BeneficioAmbientalSim);
			jButtonGroup_BeneficioAmbiental.add(jCheckBox_BeneficioAmbientalNao);
			jButtonGroup_BeneficioAmbiental.add(jCheckBox_BeneficioAmbientalClear);
		}
		return jButtonGroup_BeneficioAmbiental;
	}
	
	/**
	 * Starts disabled, and only Sim's listener enables it, so a description can be typed only
	 * while Sim is selected.
	 */
	public JTextArea getJTextArea_Accao4() {
		if (jTextArea_Accao4 == null) {
			jTextArea_Accao4 = new JTextArea();
			jTextArea_Accao4.setMargin(new Insets(5, 5, 5, 5));
			jTextArea_Accao4.setLineWrap(true);
			jTextArea_Accao4.setEnabled(false);
			jTextArea_Accao4.setWrapStyleWord(true);
			jTextArea_Accao4.setFont(fmeFrame.letra);
		}
		return jTextArea_Accao4;
	}
	
	/**
	 * Empties all four data sets behind this page, unlike clear_page_part, which keeps Texto3 and
	 * the recipients data.
	 */
	public void clear_page()
	{
		CBData.BenefAmbiental.clear();
		CBData.Texto3.clear();
		CBData.BenefAmb.clear();
		CBData.cbr_destinatarios.clear();
	}

	/**
	 * Partial clearing used by the confirmed Não answer: only the two benefit data sets are
	 * emptied.
	 */
	public void clear_page_part()
	{
		CBData.BenefAmbiental.clear();
		CBData.BenefAmb.clear();
	}
	
	/**
	 * Creates a new print handler for this page on each call, sets its scale, margins, header and
	 * footers, then hands off to its print_page. The header and the page footer come from the
	 * current page caption, and the promoter footer from the "nome" value in CBData.Promotor.
	 */
	public void print_page()
	{
		
		String caption = fmeFrame.Paginas.getCaption();

		print_handler = new CHPrint(this);
		print_handler.start();

		int w = jPanel_Resumo4.getWidth();

		// Scales to 5% more than the first section's width: after positionPanels that width is
		// 640, so the target is (int)(1.05 × 640) = 672.
		print_handler.scaleToWidth((int)(1.05*w));
		
		
		print_handler.margem_x = 10;
		print_handler.margem_y = 50;
		print_handler.header = _lib.get_titulo(caption);
		print_handler.footer_medida = "Formulário PRODER";
		print_handler.footer_pag = _lib.get_pagina(caption);
        print_handler.footer_promotor = CBData.Promotor.getByName("nome").v;
		
		print_handler.print_page();
	}
	
	
	
	/**
	 * Gathers the validation results of the page's four data sets into one group titled with the
	 * current page caption. The text passed for Texto3 is the same heading shown above the impact
	 * text area.
	 */
	public CHValid_Grp validar_pg()
	{
		CHValid_Grp grp = new CHValid_Grp(fmeFrame.Paginas.getCaption());
		
		grp.add_grp(CBData.BenefAmbiental.validar(null));
		grp.add_grp(CBData.BenefAmb.validar(null,""));
		grp.add_grp(CBData.Texto3.validar(null,"Descrição do impacte gerado pela operação ao longo do tempo"));
		grp.add_grp(CBData.cbr_destinatarios.validar(null,"Destinatarios"));
				
		return grp;
	}
	
	
	/**
	 * Printing callback that hands each page to the handler created in print_page, so print_page
	 * must have run before this is called.
	 */
	public int print(Graphics g, PageFormat pf, int pageIndex)
			throws PrinterException {
		
		return print_handler.print(g, pf, pageIndex);
	}

	/**
	 * Titled panel around the labour table; the panel, its scroll pane and the table each get a
	 * component name.
	 */
	private JPanel getJPanel_MaoObra() {
		if (jPanel_MaoObra == null) {
			jLabel_MaoObra = new JLabel();
			jLabel_MaoObra.setBounds(new Rectangle(15, 4, 295, 18));
			jLabel_MaoObra
			.setText("Mão de obra utilizada no Investimento ( em dias)");
			jPanel_MaoObra = new JPanel();
			jPanel_MaoObra.setLayout(null);
			jPanel_MaoObra.setName("RentabOp2_Quadro");
			jPanel_MaoObra.setBorder(BorderFactory.createEtchedBorder());
			jPanel_MaoObra.add(getJScrollPane_MaoObra(), null);
			jPanel_MaoObra.add(jLabel_MaoObra, null);
		}
		return jPanel_MaoObra;
	}

	public JScrollPane getJScrollPane_MaoObra() {
		if (jScrollPane_MaoObra == null) {
			jScrollPane_MaoObra = new JScrollPane();
			jScrollPane_MaoObra.setBounds(new Rectangle(14, 29, 619, 84));
			jScrollPane_MaoObra.setBorder(BorderFactory.createEtchedBorder());
			jScrollPane_MaoObra
			.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
			jScrollPane_MaoObra.setViewportView(getjTable_RentabOp3());
			jScrollPane_MaoObra.setName("MaoObra_ScrollPane");
		}
		return jScrollPane_MaoObra;
	}

	public JTable_Tip getjTable_RentabOp3() {
		if (jTable_RentabOp3 == null) {
			jTable_RentabOp3 = new JTable_Tip(40);
			jTable_RentabOp3.setName("MaoObra_Tabela");
			jTable_RentabOp3.setRowHeight(18);
		}
		return jTable_RentabOp3;
	}
	
	/**
	 * Each of the seven benefit boxes follows this pattern: disabled at creation and enabled by
	 * Sim's listener. On every change it passes its key and selected state to
	 * CBData.BenefAmbiental.actualizaTabela, then calls on_update for the "nivel" column at row 0
	 * with the same key. This box, first in the top row, uses "agua".
	 */
	public JCheckBox getJCheckBox_BeneficioAmbientalSim1() {
		if (jCheckBox_BeneficioAmbientalSim1 == null) {
			jCheckBox_BeneficioAmbientalSim1 = new JCheckBox();
			jCheckBox_BeneficioAmbientalSim1.setBounds(new Rectangle(18, 88, 118, 17));
			jCheckBox_BeneficioAmbientalSim1.setEnabled(false);
			jCheckBox_BeneficioAmbientalSim1.setFont(fmeFrame.letra);
			jCheckBox_BeneficioAmbientalSim1.setHorizontalTextPosition(SwingConstants.LEFT);
			jCheckBox_BeneficioAmbientalSim1.setText("Água - Consumo");
			jCheckBox_BeneficioAmbientalSim1.addItemListener(new ItemListener() {
				@Override
				public void itemStateChanged(ItemEvent e) {
					CBData.BenefAmbiental.actualizaTabela("agua",jCheckBox_BeneficioAmbientalSim1.isSelected());
					CBData.BenefAmb.on_update("nivel",0,"","agua");
				}
			});
		}
		return jCheckBox_BeneficioAmbientalSim1;
	}
	/**
	 * Same pattern with the key "solos", in the top row next to the "agua" box.
	 */
	public JCheckBox getJCheckBox_BeneficioAmbientalSim11() {
		if (jCheckBox_BeneficioAmbientalSim11 == null) {
			jCheckBox_BeneficioAmbientalSim11 = new JCheckBox();
			jCheckBox_BeneficioAmbientalSim11.setBounds(new Rectangle(168, 88, 119, 17));
			jCheckBox_BeneficioAmbientalSim11.setFont(fmeFrame.letra);
			jCheckBox_BeneficioAmbientalSim11.setEnabled(false);
			jCheckBox_BeneficioAmbientalSim11.setHorizontalTextPosition(SwingConstants.LEFT);
			jCheckBox_BeneficioAmbientalSim11.setText("Solos - Qualidade");
			jCheckBox_BeneficioAmbientalSim11.addItemListener(new ItemListener() {
				@Override
				public void itemStateChanged(ItemEvent e) {
					CBData.BenefAmbiental.actualizaTabela("solos",jCheckBox_BeneficioAmbientalSim11.isSelected());
					CBData.BenefAmb.on_update("nivel",0,"","solos");
				}
			});
		}
		return jCheckBox_BeneficioAmbientalSim11;
	}
	/**
	 * Same pattern with the key "eco", at the right end of the top row.
	 */
	public JCheckBox getJCheckBox_BeneficioAmbientalSim12() {
		if (jCheckBox_BeneficioAmbientalSim12 == null) {
			jCheckBox_BeneficioAmbientalSim12 = new JCheckBox();
			jCheckBox_BeneficioAmbientalSim12.setBounds(new Rectangle(458, 88, 99, 17));
			jCheckBox_BeneficioAmbientalSim12.setFont(fmeFrame.letra);
			jCheckBox_BeneficioAmbientalSim12.setEnabled(false);
			jCheckBox_BeneficioAmbientalSim12.setHorizontalTextPosition(SwingConstants.LEFT);
			jCheckBox_BeneficioAmbientalSim12.setText("Eco-eficiência");
			jCheckBox_BeneficioAmbientalSim12.addItemListener(new ItemListener() {
				@Override
				public void itemStateChanged(ItemEvent e) {
					CBData.BenefAmbiental.actualizaTabela("eco",jCheckBox_BeneficioAmbientalSim12.isSelected());
					CBData.BenefAmb.on_update("nivel",0,"","eco");
				}
			});
		}
		return jCheckBox_BeneficioAmbientalSim12;
	}
	/**
	 * Same pattern with the key "bio", in the bottom row at x 313, directly below the
	 * "solos_consumo" box.
	 */
	public JCheckBox getJCheckBox_BeneficioAmbientalSim13() {
		if (jCheckBox_BeneficioAmbientalSim13 == null) {
			jCheckBox_BeneficioAmbientalSim13 = new JCheckBox();
			jCheckBox_BeneficioAmbientalSim13.setBounds(new Rectangle(313, 114, 99, 17));
			jCheckBox_BeneficioAmbientalSim13.setFont(fmeFrame.letra);
			jCheckBox_BeneficioAmbientalSim13.setEnabled(false);
			jCheckBox_BeneficioAmbientalSim13.setHorizontalTextPosition(SwingConstants.LEFT);
			jCheckBox_BeneficioAmbientalSim13.setText("Biodiversidade");
			jCheckBox_BeneficioAmbientalSim13.addItemListener(new ItemListener() {
				@Override
				public void itemStateChanged(ItemEvent e) {
					CBData.BenefAmbiental.actualizaTabela("bio",jCheckBox_BeneficioAmbientalSim13.isSelected());
					CBData.BenefAmb.on_update("nivel",0,"","bio");
				}
			});
		}
		return jCheckBox_BeneficioAmbientalSim13;
	}
	/**
	 * Same pattern with the key "agua_qualidade", starting the bottom row below the "agua" box.
	 */
	public JCheckBox getJCheckBox_BeneficioAmbientalSim14() {
		if (jCheckBox_BeneficioAmbientalSim14 == null) {
			jCheckBox_BeneficioAmbientalSim14 = new JCheckBox();
			jCheckBox_BeneficioAmbientalSim14.setBounds(new Rectangle(18, 114, 114, 17));
			jCheckBox_BeneficioAmbientalSim14.setFont(fmeFrame.letra);
			jCheckBox_BeneficioAmbientalSim14.setEnabled(false);
			jCheckBox_BeneficioAmbientalSim14.setHorizontalTextPosition(SwingConstants.LEFT);
			jCheckBox_BeneficioAmbientalSim14.setText("Água - Qualidade");
			jCheckBox_BeneficioAmbientalSim14.addItemListener(new ItemListener() {
				@Override
				public void itemStateChanged(ItemEvent e) {
					CBData.BenefAmbiental.actualizaTabela("agua_qualidade",jCheckBox_BeneficioAmbientalSim14.isSelected());
					CBData.BenefAmb.on_update("nivel",0,"","agua_qualidade");
				}
			});
		}
		return jCheckBox_BeneficioAmbientalSim14;
	}
	/**
	 * Same pattern with the key "solos_erosao", in the bottom row below the "solos" box.
	 */
	public JCheckBox getJCheckBox_BeneficioAmbientalSim15() {
		if (jCheckBox_BeneficioAmbientalSim15 == null) {
			jCheckBox_BeneficioAmbientalSim15 = new JCheckBox();
			jCheckBox_BeneficioAmbientalSim15.setBounds(new Rectangle(168, 114, 118, 17));
			jCheckBox_BeneficioAmbientalSim15.setFont(fmeFrame.letra);
			jCheckBox_BeneficioAmbientalSim15.setEnabled(false);
			jCheckBox_BeneficioAmbientalSim15.setHorizontalTextPosition(SwingConstants.LEFT);
			jCheckBox_BeneficioAmbientalSim15.setText("Solos - Erosão");
			jCheckBox_BeneficioAmbientalSim15.addItemListener(new ItemListener() {
				@Override
				public void itemStateChanged(ItemEvent e) {
					CBData.BenefAmbiental.actualizaTabela("solos_erosao",jCheckBox_BeneficioAmbientalSim15.isSelected());
					CBData.BenefAmb.on_update("nivel",0,"","solos_erosao");
				}
			});
		}
		return jCheckBox_BeneficioAmbientalSim15;
	}
	/**
	 * Same pattern with the key "solos_consumo"; although it is the last getter, it sits in the
	 * top row at x 313.
	 */
	public JCheckBox getJCheckBox_BeneficioAmbientalSim16() {
		if (jCheckBox_BeneficioAmbientalSim16 == null) {
			jCheckBox_BeneficioAmbientalSim16 = new JCheckBox();
			jCheckBox_BeneficioAmbientalSim16.setBounds(new Rectangle(313, 88, 127, 17));
			jCheckBox_BeneficioAmbientalSim16.setFont(fmeFrame.letra);
			jCheckBox_BeneficioAmbientalSim16.setEnabled(false);
			jCheckBox_BeneficioAmbientalSim16.setHorizontalTextPosition(SwingConstants.LEFT);
			jCheckBox_BeneficioAmbientalSim16.setText("Solos - Consumo");
			jCheckBox_BeneficioAmbientalSim16.addItemListener(new ItemListener() {
				@Override
				public void itemStateChanged(ItemEvent e) {
					CBData.BenefAmbiental.actualizaTabela("solos_consumo",jCheckBox_BeneficioAmbientalSim16.isSelected());
					CBData.BenefAmb.on_update("nivel",0,"","solos_consumo");
				}
			});
		}
		return jCheckBox_BeneficioAmbientalSim16;
	}

	/**
	 * Description section: it adds the scroll pane and the prompt label created in
	 * getJPanel_Resumo4, so it relies on that getter having run first.
	 */
	private JPanel getJPanel_texto() {
		if (jPanel_texto == null) {
			jPanel_texto = new JPanel();
			jPanel_texto.setName("txt_texto");
			jPanel_texto.setLayout(null);
			jPanel_texto.setBorder(fmeFrame.bordo_gravado);
			jPanel_texto.setBounds(new Rectangle(9, 165, 635, 299));
			jPanel_texto.add(getJScrollPane_Resumo4(), null);
			jPanel_texto.add(jLabel_BeneficioAmb2, null);
		}
		return jPanel_texto;
	}
	
	/**
	 * Impact section with a title, a heading and a 610 by 300 scrolling text area; positionPanels
	 * replaces its initial bounds.
	 */
	private JPanel getJPanel_Txt2() {
		if (jPanel_Txt2 == null) {
			jLabel_Subdesign2 = new JLabel();
			jLabel_Subdesign2.setBounds(new Rectangle(24, 33, 600, 18));
			jLabel_Subdesign2.setText("Descrição do impacte gerado pela operação ao longo do tempo");
			jLabel_Subdesign2.setFont(fmeFrame.letra);
			jLabel_Design2 = new JLabel();
			jLabel_Design2.setBounds(new Rectangle(12, 10, 613, 18));
			jLabel_Design2.setText("Impacte Gerado pela Operação");
			jLabel_Design2.setFont(fmeFrame.letra_titulo);
			jPanel_Txt2 = new JPanel();
			jPanel_Txt2.setLayout(null);
			jPanel_Txt2.setBounds(new Rectangle(10, 475, 634, 366));
			jPanel_Txt2.setName("txt_texto");
			jPanel_Txt2.setBorder(fmeFrame.bordo_gravado);
			jPanel_Txt2.add(jLabel_Design2, null);
			jPanel_Txt2.add(jLabel_Subdesign2, null);
			jPanel_Txt2.add(getJScrollPane_Txt2(), null);
		}
		return jPanel_Txt2;
	}
	
	private JScrollPane getJScrollPane_Txt2() {
		if (jScrollPane_Txt2 == null) {
			jScrollPane_Txt2 = new JScrollPane();
			jScrollPane_Txt2.setBounds(new Rectangle(15, 56, 610, 300));
			jScrollPane_Txt2.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
			jScrollPane_Txt2.setBorder(fmeFrame.bordo_simples);
			jScrollPane_Txt2.setViewportView(getJTextArea_Txt2());
			jScrollPane_Txt2.setPreferredSize(new Dimension(250, 250));
		}
		return jScrollPane_Txt2;
	}
	
	/**
	 * Impact text area. Unlike the benefit description, it is enabled from the start; it wraps at
	 * word boundaries.
	 */
	public JTextArea getJTextArea_Txt2() {
		if (jTextArea_Txt2 == null) {
			jTextArea_Txt2 = new JTextArea();
			jTextArea_Txt2.setFont(fmeFrame.letra);
			jTextArea_Txt2.setLineWrap(true);
			jTextArea_Txt2.setWrapStyleWord(true);
			jTextArea_Txt2.setMargin(new Insets(5,5,5,5));
		}
		return jTextArea_Txt2;
	}

	/**
	 * Section holding only the scroll pane of the benefit indicator table.
	 */
	private JPanel getJPanel_BenefAmb() {
		if (jPanel_BenefAmb == null) {
			jPanel_BenefAmb = new JPanel();
			jPanel_BenefAmb.setLayout(null);
			jPanel_BenefAmb.setBounds(new Rectangle(11, 853, 636, 314));
			jPanel_BenefAmb.setBorder(fmeFrame.bordo_gravado);
			jPanel_BenefAmb.add(getJScrollPane_BenefAmb(), null);
		}
		return jPanel_BenefAmb;
	}

	/**
	 * Both scroll bars are disabled, so with 18-pixel rows only the rows that fit in the
	 * 219-pixel-high pane are visible, roughly a dozen; the table's content must stay within that
	 * area.
	 */
	public JScrollPane getJScrollPane_BenefAmb() {
		if (jScrollPane_BenefAmb == null) {
			jScrollPane_BenefAmb = new JScrollPane();
			jScrollPane_BenefAmb.setBounds(new Rectangle(14, 9, 580, 219));
			jScrollPane_BenefAmb.setBorder(fmeFrame.bordo_gravado);
			jScrollPane_BenefAmb.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
			jScrollPane_BenefAmb
					.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_NEVER);
			jScrollPane_BenefAmb.setViewportView(getJTable_BenefAmb());
		}
		return jScrollPane_BenefAmb;
	}

	/**
	 * The table is given its own section panel as a constructor argument and uses the same
	 * 18-pixel row height as the labour table.
	 */
	public JTable_Tip getJTable_BenefAmb() {
		if (jTable_BenefAmb == null) {
			jTable_BenefAmb = new JTable_Tip(45, 0, getJPanel_BenefAmb());
			jTable_BenefAmb.setRowHeight(18);
		}
		return jTable_BenefAmb;
	}

	/**
	 * Recipients section: a title, two labelled fields at x 400, and a justification text area
	 * below an HTML label whose long text wraps within 600 by 40 pixels. It starts with the same
	 * bounds as the impact section, and positionPanels then moves it below that section.
	 */
	private JPanel getJPanelDestinatarios() {
		if (jPanel_Destinatarios == null) {
			JLabel l_ndest = new JLabel();
			l_ndest.setBounds(new Rectangle(24, 50, 600, 18));
			l_ndest.setText("Número de Destinatários Potenciais");
			l_ndest.setFont(fmeFrame.letra);
			JLabel l_univdest = new JLabel();
			l_univdest.setBounds(new Rectangle(24, 80, 600, 18));
			l_univdest.setText("Universo Total de Destinatários Potenciais");
			l_univdest.setFont(fmeFrame.letra);
			JLabel jLabel_DestTitulo = new JLabel();
			jLabel_DestTitulo.setBounds(new Rectangle(12, 10, 613, 18));
			jLabel_DestTitulo.setText("Destinatários Potenciais dos Resultados do Desenvolvimento");
			jLabel_DestTitulo.setFont(fmeFrame.letra_titulo);
			JLabel l_just = new JLabel();
			l_just.setBounds(new Rectangle(24, 110, 600, 40));
			l_just.setText("<html>Justificação para os valores apresentados com indicação, nomeadamente, da localização geográfica, setor em que se inserem e, quando se verifique, identificação da associação ou cooperativa a que pertencem.<html>");
			l_just.setFont(fmeFrame.letra_bold);
			jPanel_Destinatarios = new JPanel();
			jPanel_Destinatarios.setLayout(null);
			jPanel_Destinatarios.setBounds(new Rectangle(10, 475, 634, 366));
			jPanel_Destinatarios.setName("txt_texto");
			jPanel_Destinatarios.setBorder(fmeFrame.bordo_gravado);
			jPanel_Destinatarios.add(jLabel_DestTitulo, null);
			jPanel_Destinatarios.add(l_ndest, null);
			jPanel_Destinatarios.add(l_univdest, null);
			jPanel_Destinatarios.add(l_just, null);
			jPanel_Destinatarios.add(getJTextFieldNDestinatarios(), null);
			jPanel_Destinatarios.add(getJTextFieldUnivDestinatarios());
			jPanel_Destinatarios.add(getJScrollPane_Dest(), null);
		}
		return jPanel_Destinatarios;
	}

	/**
	 * Field for the number of potential recipients; on this page its text is only checked for
	 * being non-empty, by iAmNotEmpty.
	 */
	public JTextField getJTextFieldNDestinatarios() {
		if (field_nDest == null) {
			field_nDest = new JTextField();
			field_nDest.setBounds(400, 50, 100, 25);
		}
		return field_nDest;
	}
	
	/**
	 * Field for the total universe of potential recipients; like the field above, iAmNotEmpty
	 * counts any text in it as content.
	 */
	public JTextField getJTextFieldUnivDestinatarios() {
		if (field_univDest == null) {
			field_univDest = new JTextField();
			field_univDest.setBounds(400, 80, 100, 25);
		}
		return field_univDest;
	}
	
	/**
	 * Placed at y 156, just below the justification label, which ends at y 150.
	 */
	private JScrollPane getJScrollPane_Dest() {
		if (jScrollPane_JustDest == null) {
			jScrollPane_JustDest = new JScrollPane();
			jScrollPane_JustDest.setBounds(new Rectangle(15, 156, 610, 200));
			jScrollPane_JustDest.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
			jScrollPane_JustDest.setBorder(fmeFrame.bordo_simples);
			jScrollPane_JustDest.setViewportView(getJTextArea_Dest());
			jScrollPane_JustDest.setPreferredSize(new Dimension(250, 250));
		}
		return jScrollPane_JustDest;
	}
	
	/**
	 * Justification text area; any text typed here makes iAmNotEmpty report the page as non-empty.
	 */
	public JTextArea getJTextArea_Dest() {
		if (jTextArea_Dest == null) {
			jTextArea_Dest = new JTextArea();
			jTextArea_Dest.setFont(fmeFrame.letra);
			jTextArea_Dest.setLineWrap(true);
			jTextArea_Dest.setWrapStyleWord(true);
			jTextArea_Dest.setMargin(new Insets(5,5,5,5));
		}
		return jTextArea_Dest;
	}
}
