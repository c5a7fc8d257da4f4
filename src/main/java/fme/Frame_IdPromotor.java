/*
 * Builds the Swing page where the promoter is identified: the application year, the
 * data-protection consent, the promoter's identity and address, and the person responsible for the
 * operation. Each widget comes from a lazy getter that creates it on the first call and returns
 * the same cached instance after that. The constructor first runs initialize, which assembles the
 * four main panels inside getJContentPane, and then positionPanels, which stacks those panels with
 * fixed margins; getPreferredSize reads its size from that stack. Changes in the combo boxes and
 * checkboxes go to field checks in the shared CBData model. Clearing, validating and printing the
 * page all act on the CBData groups rather than on the widgets.
 */
package fme;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.print.PageFormat;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JFormattedTextField;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.SwingConstants;

/**
 * Page component built on DefaultFrame and Pagina_Base. Its public getters hand single widgets to
 * callers outside the class. Its private getters build the panels and button groups that only this
 * page puts together. Because the layout is null, every bounds rectangle is in the coordinates of
 * the parent it is added to.
 */
public class Frame_IdPromotor extends DefaultFrame implements Pagina_Base {

	private static final long serialVersionUID = 1L;
	private JPanel jContentPane = null;
	private JPanel jPanel_EmpCaixa = null;
	private ButtonGroup jButtonGroup_Dimensao  = null;
	/**
	 * A box that is never added to any panel and is the hidden extra member of the Dimensao button
	 * group. Selecting it from code leaves every visible size box in that group unchecked, because
	 * the group allows only one selected member at a time.
	 */
	public JCheckBox jCheckBox_Dimensao_Clear = new JCheckBox();
	private JPanel jPanel_AnoCand = null;
	private JLabel jLabel_AnoCand = null;
	private JTextField jTextField_AnoCand = null;
	private JPanel jPanel_Aut = null;
	private JLabel jLabel_Aut = null;
	private JCheckBox jCheckBox_AutSim = null;
	/**
	 * Hidden extra member of the Aut button group, which otherwise holds only the consent box.
	 * Selecting it in code unticks the visible box through the group's one-selected-member rule.
	 */
	public JCheckBox jCheckBox_AutClear = new JCheckBox();
	private ButtonGroup jButtonGroup_Aut = null;
	private JPanel jPanel_Promotor = null;
	private JLabel jLabel_Promotor = null;
	private JLabel jLabel_Empresa = null;
	private JLabel jLabel_Colectiva = null;
	private JLabel jLabel_Singular = null;
	private JCheckBox jCheckBox_Colectiva = null;
	private JCheckBox jCheckBox_Singular = null;
	public JCheckBox jCheckBox_PessoaClear = new JCheckBox();
	private ButtonGroup jButtonGroup_Pessoa = null;
	private ButtonGroup jButtonGroup_zif = null;
	private JLabel jLabel_NIF = null;
	private JTextField jTextField_NIF = null;
	private JLabel jLabel_NIFAP = null;
	private JTextField jTextField_NIFAP = null;
	private JLabel jLabel_Nome = null;
	private JTextField jTextField_Nome = null;
	private JLabel jLabel_Morada = null;
	private JTextField jTextField_Morada = null;
	private JLabel jLabel_Localidade = null;
	private JTextField jTextField_Localidade = null;
	private JLabel jLabel_CodPostal = null;
	private JTextField jTextField_CodPostal = null;
	private JTextField jTextField_LocPostal = null;
	private JLabel jLabel_Distrito = null;
	private SteppedComboBox jComboBox_Distrito = null;
	private JLabel jLabel_Concelho = null;
	private SteppedComboBox jComboBox_Concelho = null;
	private JTextField jTextField_Regiao = null;
	private JTextField jTextField_NutsIII = null;
	private JLabel jLabel_Telefone = null;
	private JTextField jTextField_Telefone = null;
	private JLabel jLabel_Telefax = null;
	private JTextField jTextField_Telefax = null;
	private JLabel jLabel_EMail = null;
	private JTextField jTextField_EMail = null;
	private JLabel jLabel_URL = null;
	private JTextField jTextField_URL = null;
	private SteppedComboBox jComboBox_CaractJur= null;
	private JPanel jPanel_Responsavel = null;
	private JLabel jLabel_Responsavel = null;
	public JCheckBox jCheckBox_DifereClear = new JCheckBox();
	public JCheckBox jCheckBox_ivaClear = new JCheckBox();
	private JPanel jPanel_Difere = null;
	private JLabel jLabel_RespNome = null;
	private JTextField jTextField_RespNome = null;
	private JLabel jLabel_RespFunc = null;
	private JTextField jTextField_RespFunc = null;
	private JLabel jLabel_RespMovel = null;
	private JTextField jTextField_RespMovel = null;
	private JLabel jLabel_RespEMail = null;
	private JTextField jTextField_RespEMail = null;
	private JPanel jPanel_Consultora = null;
	private JLabel jLabel_Consultora = null;
	private JLabel jLabel_ConsultSN = null;
	private JCheckBox jCheckBox_Consult_Sim = null;
	private JCheckBox jCheckBox_Consult_Nao = null;
	/**
	 * Hidden extra member of the Consult button group. Selecting it from code clears the visible
	 * Sim and Não choices, because only one member of a group can be selected.
	 */
	public  JCheckBox jCheckBox_ConsultClear = new JCheckBox();
	public  JCheckBox jCheckBox_zifClear = new JCheckBox();
	public  JCheckBox jCheckBox_PessoaClear2 = new JCheckBox();
	private ButtonGroup jButtonGroup_Consult = null;
	private JPanel jPanel_Consult = null;
	private JLabel jLabel_ConsNIF = null;
	private JTextField jTextField_ConsNIF = null;
	private JLabel jLabel_ConsNome = null;
	private JTextField jTextField_ConsNome = null;
	private JLabel jLabel_ConsMorada = null;
	private JTextField jTextField_ConsMorada = null;
	private JLabel jLabel_ConsCodPostal = null;
	private JTextField jTextField_ConsCodPostal = null;
	private JTextField jTextField_ConsLocPostal = null;
	private JLabel jLabel_ConsContacto = null;
	private JTextField jTextField_ConsContacto = null;
	private JLabel jLabel_ConsTelefone = null;
	private JTextField jTextField_ConsTelefone = null;
	private JLabel jLabel_ConsEmail = null;
	private JTextField jTextField_ConsEmail = null;
	private JLabel jLabel_QualTecnico = null;
	private JLabel jLabel_NomeTecnico = null;
	private JTextField jTextField_NomeTecnico = null;
	private JLabel jLabel_HabTecnico = null;
	private JTextField jTextField_HabTecnico = null;
	public  JCheckBox jCheckBox_IvaClear = new JCheckBox();
	private ButtonGroup jButtonGroup_Iva = null;
	private JLabel jLabel_Beneficiario = null;

	/**
	 * Switches the page title and section headings to the promoter wording. It reads the gestora
	 * flag from CBData.Params and lays the panels out again. Both text arguments are ignored: the
	 * label texts are fixed strings in the body.
	 */
	public void updateNames(String _long, String _short) {
		jLabel_PAG.setText("   CARACTERIZAÇÃO DO PROMOTOR ");
		jLabel_Promotor.setText("Identificação do Promotor ");
		jLabel_ContactoPromotor.setText("Contactos do Promotor para efeitos da Operação");
		// Stored in a static field, so the value from the latest call is shared by every instance
		// of this page.
		gestora = CBData.Params.isGestora();
		// positionPanels rebuilds the panel list and all bounds from scratch, so calling it again
		// after the constructor already did does not stack panels twice.
		positionPanels();
	}
	/**
	 * Set only through set_individual, which also triggers refresh.
	 */
	public  boolean individual = false;
	/**
	 * Starts true and is recomputed by set_params: true when the "mostra_cae" parameter is absent
	 * or exactly "S".
	 */
	public  boolean mostra_cae = true;
	/**
	 * Starts false, but set_params sets it to true when the "mostra_pessoa" parameter is missing.
	 * The field default therefore only holds until set_params runs.
	 */
	public  boolean mostra_pessoa = false;
	/**
	 * Null until set_params runs. After that it is never null, because a missing "ambito"
	 * parameter becomes the empty string.
	 */
	public  String ambito = null;
	/**
	 * Initial frame height passed to setSize in initialize. The stacked panels can end above or
	 * below this height, and getPreferredSize reports the stacked extent instead.
	 */
	private  int my_height =  1058;
	private ButtonGroup jButtonGroup_Pessoa2 = null;
	/**
	 * The panels in stacking order, rebuilt by every positionPanels call. The last element decides
	 * the preferred height, so a panel appended later becomes the bottom edge.
	 */
	private Vector<JPanel> panels = null;
	/**
	 * Layout constants shared by positionPanels and getPreferredSize. Panels start 50 pixels from
	 * the top and 15 from the left, with 2 pixels between stacked panels and a 640-pixel content
	 * width. That gives a preferred width of 15 + 640 + 15 = 670.
	 */
	private int top=50,left=15,gap=2,width=640;
	private JTable_Tip jTable_CAE = null;
	private Component component = null;
	private JLabel jLabel_Constituicao = null;
	private JTextField jTextField_DataConst = null;
	private JLabel jLabel_capitalSocial = null;
	private JTextField jTextField_CapitalSocial = null;
	private JLabel jLabel_dataInicio = null;
	private JTextField jTextField_DataConst1 = null;
	private JLabel jLabel_Regiao = null;
	private JTextField jTextField_RegiaoD = null;
	private JLabel jLabel_NutsIII = null;
	private JTextField jTextField_NutsIIID = null;
	private JLabel jLabel_ContactoPromotor = null;
	private JLabel jLabel_DadosContacto = null;
	private JLabel jLabel_MoradaPro = null;
	private JLabel jLabel_LocalidadeProm = null;
	private JTextField jTextField_MoradaProm = null;
	private JTextField jTextField_LocalidadeProm = null;
	private JLabel jLabel_CodPostalProm = null;
	private JTextField jTextField_CodPostalProm = null;
	private JTextField jTextField_LocPostalProm = null;
	private JLabel jLabel_ConcelhoProm = null;
	private JLabel jLabel_TelefoneProm = null;
	private JLabel jLabel_TelefaxProm = null;
	private SteppedComboBox jComboBox_ConcelhoProm = null;
	private JLabel jLabel_DistritoProm = null;
	private SteppedComboBox jComboBox_DistritoProm = null;
	private JTextField jTextField_TelefoneProm = null;
	private JTextField jTextField_TelefaxProm = null;
	private JLabel jLabel_EMailProm = null;
	private JTextField jTextField_EMailProm = null;
	private JLabel jLabel_URLProm = null;
	private JTextField jTextField_URLProm = null;
	private JPanel jPanel_EntConsultora = null;
	private JLabel jLabel_EntConsultora = null;
	private JLabel jLabel_EntConsultoraTitulo = null;
	private JCheckBox jCheckBox_PromSim = null;
	private JCheckBox jCheckBox_PromNao = null;
	private ButtonGroup jButtonGroup_Prom = null;
	private ButtonGroup jButtonGroup_Prom1 = null;
	public  JCheckBox jCheckBox_PromClear = new JCheckBox();
	public  JCheckBox jCheckBox_PromClear1 = new JCheckBox();
	private JCheckBox jCheckBox_EntConsultoraSim = null;
	private JCheckBox jCheckBox_EntConsultoraNao = null;
	public  JCheckBox jCheckBox_EntConsultoraClear = new JCheckBox();
	private ButtonGroup jButtonGroup_EntConsultora = null;
	private SteppedComboBox jComboBox_entidade = null;
	private JLabel jLabel_Entidade = null;
	private SteppedComboBox jComboBox_fileira = null;
	private JLabel jLabel_Fileira = null;
	private JLabel jLabel_Independente = null;
	private SteppedComboBox jComboBox_fileira2 = null;
	private JCheckBox jCheckBox_PromSim1 = null;
	private JCheckBox jCheckBox_PromNao1 = null;
	private JLabel jLabel_NifEntidade = null;
	private JLabel jLabel_Fileira2 = null;
	private JTextField jTextField_nif_entidade = null;
	private JPanel jPanel_IVA = null;
	private JLabel jLabel_IVA = null;
	private JLabel jLabel_PassivoBox = null;
	private JLabel jLabel_IsentoBox = null;
	private JLabel jLabel_Passivo = null;
	private JLabel jLabel_Isento = null;
	private JCheckBox jCheckBox_Normal = null;
	private JCheckBox jCheckBox_Real = null;
	private JCheckBox jCheckBox_ProRata = null;
	private JCheckBox jCheckBox_Isento_9 = null;
	private JCheckBox jCheckBox_Isento_2 = null;
	private JCheckBox jCheckBox_Isento_53 = null;
	private JFormattedTextField jTextField_ProTaxa = null;
	public JCheckBox jCheckBox_Iva_Clear = new JCheckBox();
	private JLabel jLabel_rata = null;
	private JPanel jPanel_CAE = null;
	private JLabel jLabel_CAE = null;
	private JScrollPane jScrollPane_CAE = null;
	private Component component1 = null;
	private JLabel jLabel_notaCAE = null;
	private JPanel jPanel_Dimensao = null;
	private JLabel jLabel_Dimensao = null;
	private JLabel jLabel_DimTitulo = null;
	private JLabel jLabel_DimCaixa = null;
	private JCheckBox jCheckBox_Micro = null;
	private JCheckBox jCheckBox_Pequena = null;
	private JCheckBox jCheckBox_Media = null;
	private JLabel jLabel_nUTAs_PME = null;
	private JFormattedTextField jTextField_nUTAs_PME = null;
	private JLabel jLabel_VolNeg_PME = null;
	private JFormattedTextField jTextField_VolNeg_PME = null;
	private JLabel jLabel_Activo_PME = null;
	private JFormattedTextField jTextField_Activo_PME = null;
	private JLabel jLabel_Nota_PME = null;
	private JPanel jPanel_PME_Sim = null;
	private JLabel jLabel_ChkCertPME = null;
	private JCheckBox jCheckBox_CertPME = null;
	private JCheckBox jCheckBox_NaoPME = null;
	/**
	 * Static, package-visible flag written by updateNames from CBData.Params.isGestora(). It is
	 * not per instance.
	 */
	static boolean gestora = false;
	
	/**
	 * initialize must run first because it creates the panels through getJContentPane.
	 * positionPanels then reads their widths and heights to compute the stacked bounds.
	 */
	public Frame_IdPromotor() {
		super();
		initialize();
		positionPanels();
	}

	/**
	 * Width is left + width + left = 670. Height is the bottom of the last stacked panel plus gap.
	 * With the default panels that is Responsavel at y 447, height 105, plus 2, so 554.
	 */
	public Dimension getPreferredSize() {
		// panels is null only before positionPanels has run, for example if Swing asks for a size
		// during construction. In that case a fixed 670 by 100 is returned.
		if(panels!=null) 
			return new Dimension(left+width+left, 
					panels.elementAt(panels.size()-1).getY()+panels.elementAt(panels.size()-1).getHeight()+gap);
		else
			return new Dimension(670, 100);
    }

	/**
	 * Stacks the page's panels. The first two share the top row: the year box is 90 wide and the
	 * consent box fills the rest. Each later panel spans the full width directly below the
	 * previous one and keeps its own height. Every bounds value set in the panel getters is
	 * overwritten here, except those heights.
	 */
	public void positionPanels() {
		panels = new Vector<JPanel>();
		
		panels.add(getJPanel_AnoCand());
		panels.add(getJPanel_Aut());
		panels.add(getJPanel_Promotor());
		panels.add(getJPanel_Responsavel());
			
		// Moves the year panel from the bounds set in its getter (15,43,90,87) to (15,50,90,95).
		// The top row is therefore always 95 pixels tall.
		panels.elementAt(0).setBounds(new Rectangle(left, top, 90, 95));
		// x = 15 + 90 + 2 = 107 and width = 640 - 90 - 2 = 548. The two top panels together end at
		// 655, the same right edge as the full-width panels below them.
		panels.elementAt(1).setBounds(new Rectangle(left+getJPanel_AnoCand().getWidth()+gap, top, 
				width-getJPanel_AnoCand().getWidth()-gap, 95));
		// Starts at index 2 because indices 0 and 1 share the first row. Each y is the previous
		// panel's bottom plus gap. Promotor gets 50 + 95 + 2 = 147, and Responsavel gets 147 + 298
		// + 2 = 447. A panel's height must be set before this runs, or it collapses to zero.
		for (int i=2; i<panels.size(); i++) 
			panels.elementAt(i).setBounds(new Rectangle(
					left, 
					panels.elementAt(i-1).getY()+panels.elementAt(i-1).getHeight()+gap, 
					width,
					panels.elementAt(i).getHeight()));
	}
	
	/**
	 * Sets the editability of the four responsible-person fields from the static CBData.ambito
	 * rather than from the ambito field. It then repaints the page.
	 */
	public void set_params_local(){
		
		// "G" is tested first, so a scope such as "GP" makes the fields editable. Only "P" or "F"
		// without "G" makes them read-only. Any other scope leaves them as they were.
		if (CBData.ambito.contains("G")) {
			getJTextField_RespNome().setEditable(true);
			getJTextField_RespFunc().setEditable(true);
			getJTextField_RespMovel().setEditable(true);
			getJTextField_RespEMail().setEditable(true);
			}
		else if(CBData.ambito.contains("P") || CBData.ambito.contains("F")) {
			getJTextField_RespNome().setEditable(false);
			getJTextField_RespFunc().setEditable(false);
			getJTextField_RespMovel().setEditable(false);
			getJTextField_RespEMail().setEditable(false);
		}
		// Repaints so the editable or read-only look of the fields shows at once.
		repaint();
	}
	
	/**
	 * Reads the page parameters and applies them. The superclass handling runs first, then the
	 * scope and the two display flags are stored, and the responsible-person fields are made
	 * editable or read-only.
	 */
	@SuppressWarnings("rawtypes")
	public void set_params(HashMap params) {
		// Runs first, so any work the superclass does with the same map is finished before this
		// page interprets it.
		super.set_params(params);
		// A missing "ambito" key becomes the empty string. That keeps the contains tests below
		// from running on null.
		ambito = params.get("ambito") == null ? "" : (String) params.get("ambito");
		// True when the key is missing or equals "S" exactly. "N" gives false, and because equals
		// is case-sensitive, so does "s".
		mostra_cae = params.get("mostra_cae") == null || ((String) params.get("mostra_cae")).equals("S");
		// Same rule as mostra_cae: a missing key or "S" gives true, anything else gives false.
		mostra_pessoa = params.get("mostra_pessoa") == null || ((String) params.get("mostra_pessoa")).equals("S");		
		
		// Uses the ambito parameter just read, not CBData.ambito. Unlike set_params_local there is
		// no "F" branch, so a scope of "F" leaves editability unchanged here.
		if (ambito.contains("G")) {
			getJTextField_RespNome().setEditable(true);
			getJTextField_RespFunc().setEditable(true);
			getJTextField_RespMovel().setEditable(true);
			getJTextField_RespEMail().setEditable(true);
		}
		else if (ambito.contains("P")) {
			getJTextField_RespNome().setEditable(false);
			getJTextField_RespFunc().setEditable(false);
			getJTextField_RespMovel().setEditable(false);
			getJTextField_RespEMail().setEditable(false);
		}
		refresh();
	}
	
	/**
	 * Stores the flag and asks the page to refresh.
	 */
	public void set_individual(boolean val) {
		individual=val;
		refresh();
	}
	
	private void refresh() {
	}
	
	/**
	 * Fixes the frame size and installs the content pane with null layout so that every child uses
	 * absolute bounds. It also records the page title in titulo.
	 */
	private void initialize() {


		// 670 matches the width getPreferredSize computes; my_height is 1058.
		this.setSize(new Dimension(670, my_height));
		// getJContentPane also creates jLabel_PAG, so it must run before the titulo assignment
		// below reads that label.
		this.setContentPane(getJContentPane());
		this.setResizable(false);
		this.setBorder(null);
		// Null layout is what lets positionPanels and every getter place components by explicit
		// rectangles.
		this.getContentPane().setLayout(null);
		this.setDebugGraphicsOptions(0);
		this.setMaximumSize(new Dimension(java.lang.Integer.MAX_VALUE, java.lang.Integer.MAX_VALUE));
		// Captures the label text as it stands at construction, which is the entity-manager
		// heading. A later updateNames call changes the label but not titulo.
		titulo = jLabel_PAG.getText();
	}

	/**
	 * This method initializes jContentPane
	 *
	 * @return javax.swing.JPanel
	 */
	private JPanel getJContentPane() {
		// Builds the content pane once: the title label and the four main panels. Their bounds
		// here are provisional, because the constructor calls positionPanels right after
		// initialize.
		if (jContentPane == null) {
			jLabel_PAG = new JLabel();
			jLabel_PAG.setBounds(new Rectangle(15, 10, 640, 30));
			// Replaced by the promoter heading whenever updateNames runs.
			jLabel_PAG.setText("   CARACTERIZAÇÃO DA ENTIDADE GESTORA DA PARCERIA");
			jLabel_PAG.setFont(fmeFrame.letra_titulo);
			jLabel_PAG.setBorder(BorderFactory.createEtchedBorder());
			jContentPane = new JPanel();
			jContentPane.setLayout(null);
			jContentPane.setBorder(BorderFactory.createEmptyBorder(0,0,0,0));
			// The pane's size is fixed here independently of the frame size and of the stacked
			// panel extent.
			jContentPane.setSize(new Dimension(655, 1834));
			// Each panel getter builds its subtree on first call. positionPanels later calls the
			// same getters and receives these same instances, so nothing is built twice.
			jContentPane.add(getJPanel_AnoCand(), null);
			jContentPane.add(getJPanel_Aut(), null);
			jContentPane.add(jLabel_PAG, null);
			jContentPane.add(getJPanel_Promotor(), null);
			jContentPane.add(getJPanel_Responsavel(), null);
		}
		return jContentPane;
	}

	/**
	 * This method initializes jPanel_AnoCand	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private JPanel getJPanel_AnoCand() {
		// Builds the small year panel: a centred two-line caption above a read-only year field.
		if (jPanel_AnoCand == null) {
			jLabel_AnoCand = new JLabel();
			// Swing renders text that starts with <html> as HTML, so the br tag splits the caption
			// over two lines inside the 69-pixel label.
			jLabel_AnoCand.setText("<html><div align='center'>Ano de<br>Candidatura</div></html>");
			jLabel_AnoCand.setBounds(new Rectangle(11, 10, 69, 32));
			jLabel_AnoCand.setHorizontalAlignment(SwingConstants.CENTER);
			jLabel_AnoCand.setHorizontalTextPosition(SwingConstants.CENTER);
			jLabel_AnoCand.setBorder(BorderFactory.createEmptyBorder(0,0,0,0));
			jLabel_AnoCand.setFont(fmeFrame.letra);
			jPanel_AnoCand = new JPanel();
			jPanel_AnoCand.setLayout(null);
		
		
			// Provisional: positionPanels later moves this panel to (15,50) and makes it 95 tall.
			jPanel_AnoCand.setBounds(new Rectangle(15, 43, 90, 87));
			jPanel_AnoCand.setBorder(BorderFactory.createEtchedBorder());
			jPanel_AnoCand.add(jLabel_AnoCand, null);
			jPanel_AnoCand.add(getjTextField_AnoCand(), null);
		}
		return jPanel_AnoCand;
	}

	/**
	 * This method initializes jTextField_AnoCand	
	 * 	
	 * @return javax.swing.JTextField	
	 */
	public JTextField getjTextField_AnoCand() {
		// Shows the calendar year at the moment the field is first built, for example 2024 if
		// built during that year. The value does not change if the program keeps running into a
		// new year.
		if (jTextField_AnoCand == null) {
			jTextField_AnoCand = new JTextField();
			jTextField_AnoCand.setText(_lib.to_string(Calendar.getInstance().get(Calendar.YEAR)));
			jTextField_AnoCand.setBounds(new Rectangle(28, 50, 35, 18));
			jTextField_AnoCand.setFont(fmeFrame.letra);
			jTextField_AnoCand.setBorder(BorderFactory.createLineBorder(Color.black));
			// Read-only, so the year can only come from this initial value or from code that sets
			// the text.
			jTextField_AnoCand.setEditable(false);
			
		}
		return jTextField_AnoCand;
	}

	/**
	 * This method initializes jPanel_Aut	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private JPanel getJPanel_Aut() {
		// Builds the consent panel. The bold authorisation statement sits on top, the smaller
		// data-protection notice below it, and the "Autorizo" checkbox is placed at (404,23)
		// inside the panel.
		if (jPanel_Aut == null) {
			jLabel_Aut = new JLabel();
			// The HTML wrapper makes the long notice wrap within the 521-pixel label width instead
			// of running on one line.
			jLabel_Aut.setText("<html>Os dados pessoais recolhidos destinam-se exclusivamente à identificação e análise do presente pedido de apoio para efeitos de eventual concessão de financiamento. O promotor tem, nos termos legais, o direito de informação, acesso e oposição ao tratamento dos dados  recolhidos.</html>");
			jLabel_Aut.setBounds(new Rectangle(4, 44, 521, 37));
			jLabel_Aut.setBorder(BorderFactory.createEmptyBorder(0,0,0,0));
			jLabel_Aut.setFont(fmeFrame.letra_pequena);
			JLabel jLabel_Aut2 = new JLabel();
			jLabel_Aut2.setText("<html>Declaro que autorizo a transmissão dos dados pessoais constantes desta candidatura para efeitos de outorga do  contrato de financiamento respetivo.</html>");
			jLabel_Aut2.setBounds(new Rectangle(4, 5, 521, 38));
			jLabel_Aut2.setBorder(BorderFactory.createEmptyBorder(0,0,0,0));
			jLabel_Aut2.setFont(fmeFrame.letra_bold);
			jPanel_Aut = new JPanel();
			jPanel_Aut.setLayout(null);
			jPanel_Aut.setBounds(new Rectangle(106, 43, 547, 87));
			jPanel_Aut.setBorder(BorderFactory.createEtchedBorder());
			jPanel_Aut.add(jLabel_Aut, null);
			// The checkbox getter is called here, so the consent box exists once this panel has
			// been built.
			jPanel_Aut.add(getJCheckBox_AutSim(), null);
			jPanel_Aut.add(jLabel_Aut2, null);
		}
		return jPanel_Aut;
	}

	/**
	 * This method initializes jCheckBox_AutSim	
	 * 	
	 * @return javax.swing.JCheckBox	
	 */
	public JCheckBox getJCheckBox_AutSim() {
		// Consent checkbox labelled "Autorizo". Its selection state is read from outside through
		// this public getter.
		if (jCheckBox_AutSim == null) {
			jCheckBox_AutSim = new JCheckBox();
			jCheckBox_AutSim.setBounds(new Rectangle(404, 23, 82, 21));
			jCheckBox_AutSim.setText("Autorizo");
			jCheckBox_AutSim.setFont(fmeFrame.letra);
		}
		return jCheckBox_AutSim;
	}

	/**
	 * This method initializes jButtonGroup_Aut	
	 * 	
	 * @return javax.swing.ButtonGroup	
	 */
	private ButtonGroup getJButtonGroup_Aut() {
		// Groups the consent box with its hidden clear box. The group reads both fields as they
		// stand, so the consent box must already exist when this first runs. Later calls return
		// the same group unchanged.
		if (jButtonGroup_Aut == null) {
			jButtonGroup_Aut = new ButtonGroup();
			jButtonGroup_Aut.add(jCheckBox_AutSim);
			jButtonGroup_Aut.add(jCheckBox_AutClear);
		}
		return jButtonGroup_Aut;
	}

	/**
	 * This method initializes jPanel_Promotor	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private JPanel getJPanel_Promotor() {
		// Builds the promoter identification panel: tax numbers, name, address, postal code,
		// municipality and district, NUTS regions, phone, fax, e-mail, URL, entity type and sector
		// combos. It creates more labels than it adds; only the components passed to add appear in
		// the panel.
		if (jPanel_Promotor == null) {
			jLabel_NIFAP = new JLabel();
			jLabel_NIFAP.setBounds(new Rectangle(277, 40, 42, 19));
			jLabel_NIFAP.setHorizontalAlignment(SwingConstants.RIGHT);
			jLabel_NIFAP.setHorizontalTextPosition(SwingConstants.RIGHT);
			jLabel_NIFAP.setText("NIFAP");
			jLabel_NIFAP.setFont(fmeFrame.letra);
			jLabel_Fileira2 = new JLabel();
			jLabel_Fileira2.setBounds(new Rectangle(17, 265, 117, 18));
			jLabel_Fileira2.setHorizontalAlignment(SwingConstants.LEFT);
			jLabel_Fileira2.setText("Tipologia do Beneficiário");
			jLabel_Fileira2.setFont(fmeFrame.letra);
			jLabel_NifEntidade = new JLabel();
			jLabel_NifEntidade.setBounds(new Rectangle(17, 315, 186, 18));
			jLabel_NifEntidade.setHorizontalAlignment(SwingConstants.LEFT);
			jLabel_NifEntidade.setText("Indique o NIF da entidade associada");
			jLabel_NifEntidade.setFont(fmeFrame.letra);
			jLabel_Independente = new JLabel();
			jLabel_Independente.setBounds(new Rectangle(17, 291, 261, 18));
			jLabel_Independente.setHorizontalAlignment(SwingConstants.LEFT);
			jLabel_Independente.setText("A entidade é independente das restantes parceiras?");
			jLabel_Independente.setFont(fmeFrame.letra);
			jLabel_Fileira = new JLabel();
			jLabel_Fileira.setBounds(new Rectangle(302, 238, 109, 18));
			jLabel_Fileira.setHorizontalAlignment(SwingConstants.RIGHT);
			jLabel_Fileira.setText("Atividade da Fileira");
			jLabel_Fileira.setFont(fmeFrame.letra);
			jLabel_Entidade = new JLabel();
			jLabel_Entidade.setBounds(new Rectangle(4, 240, 89, 18));
			jLabel_Entidade.setHorizontalAlignment(SwingConstants.RIGHT);
			jLabel_Entidade.setText("Tipo de Entidade");
			jLabel_Entidade.setFont(fmeFrame.letra);
			jLabel_NutsIII = new JLabel();
			jLabel_NutsIII.setBounds(new Rectangle(326, 165, 84, 18));
			jLabel_NutsIII.setHorizontalAlignment(SwingConstants.RIGHT);
			jLabel_NutsIII.setText("NUTS III");
			jLabel_NutsIII.setFont(fmeFrame.letra);
			jLabel_Regiao = new JLabel();
			jLabel_Regiao.setBounds(new Rectangle(17, 165, 45, 18));
			jLabel_Regiao.setText("NUTS II");
			jLabel_Regiao.setFont(fmeFrame.letra);
			jLabel_dataInicio = new JLabel();
			jLabel_dataInicio.setBounds(new Rectangle(16, 292, 141, 18));
			jLabel_dataInicio.setText(" Data de Início de Atividade");
			jLabel_dataInicio.setFont(fmeFrame.letra);
			jLabel_capitalSocial = new JLabel();
			jLabel_capitalSocial.setBounds(new Rectangle(357, 263, 71, 18));
			jLabel_capitalSocial.setText("Capital Social");
			jLabel_capitalSocial.setFont(fmeFrame.letra);
			jLabel_Constituicao = new JLabel();
			jLabel_Constituicao.setBounds(new Rectangle(17, 263, 112, 18));
			jLabel_Constituicao.setText("Data de Constituição");
			jLabel_Constituicao.setFont(fmeFrame.letra);
			jLabel_Beneficiario = new JLabel();
			jLabel_Beneficiario.setBounds(new Rectangle(17, 237, 120, 18));
			jLabel_Beneficiario.setText("Caracterização Jurídica");
			jLabel_Beneficiario.setFont(fmeFrame.letra);
			jLabel_URL = new JLabel();
			jLabel_URL.setText("URL");
			jLabel_URL.setFont(fmeFrame.letra);
			jLabel_URL.setBounds(new Rectangle(386, 214, 24, 18));
			jLabel_URL.setHorizontalAlignment(SwingConstants.CENTER);
			jLabel_EMail = new JLabel();
			jLabel_EMail.setBounds(new Rectangle(348, 188, 61, 18));
			jLabel_EMail.setText("E-mail");
			jLabel_EMail.setHorizontalAlignment(SwingConstants.RIGHT);
			jLabel_EMail.setFont(fmeFrame.letra);
			jLabel_Telefax = new JLabel();
			jLabel_Telefax.setBounds(new Rectangle(17, 213, 53, 18));
			jLabel_Telefax.setText("Fax");
			jLabel_Telefax.setFont(fmeFrame.letra);
			jLabel_Telefax.setHorizontalAlignment(SwingConstants.LEADING);
			jLabel_Telefone = new JLabel();
			jLabel_Telefone.setBounds(new Rectangle(17, 188, 61, 18));
			jLabel_Telefone.setText("Telefone");
			jLabel_Telefone.setFont(fmeFrame.letra);
			jLabel_Concelho = new JLabel();
			jLabel_Concelho.setBounds(new Rectangle(17, 140, 50, 18));
			jLabel_Concelho.setText("Concelho");
			jLabel_Concelho.setFont(fmeFrame.letra);
			jLabel_Distrito = new JLabel();
			jLabel_Distrito.setBounds(new Rectangle(326, 140, 83, 18));
			jLabel_Distrito.setHorizontalAlignment(SwingConstants.RIGHT);
			jLabel_Distrito.setText("Distrito");
			jLabel_Distrito.setFont(fmeFrame.letra);
			jLabel_CodPostal = new JLabel();
			jLabel_CodPostal.setBounds(new Rectangle(340, 115, 69, 18));
			jLabel_CodPostal.setText("Código Postal");
			jLabel_CodPostal.setHorizontalAlignment(SwingConstants.LEFT);
			jLabel_CodPostal.setFont(fmeFrame.letra);
			jLabel_Localidade = new JLabel();
			jLabel_Localidade.setBounds(new Rectangle(17, 115, 56, 18));
			jLabel_Localidade.setText("Localidade");
			jLabel_Localidade.setFont(fmeFrame.letra);
			jLabel_Morada = new JLabel();
			jLabel_Morada.setBounds(new Rectangle(17, 90, 166, 18));
			jLabel_Morada.setText("Morada (Sede Social)");
			jLabel_Morada.setFont(fmeFrame.letra);
			jLabel_Nome = new JLabel();
			jLabel_Nome.setBounds(new Rectangle(17, 65, 163, 18));
			jLabel_Nome.setText( "Nome ou Designação Social");
			jLabel_Nome.setFont(fmeFrame.letra);
			jLabel_NIF = new JLabel();
			jLabel_NIF.setBounds(new Rectangle(17, 40, 163, 18));
			jLabel_NIF.setText("Nº de Identificação Fiscal");
			jLabel_NIF.setFont(fmeFrame.letra);
			jLabel_Empresa = new JLabel();
			jLabel_Empresa.setText("Entidade");
			jLabel_Empresa.setBounds(new Rectangle(16, 6, 68, 16));
			jLabel_Empresa.setFont(fmeFrame.letra);
			jLabel_Colectiva = new JLabel();
			jLabel_Colectiva.setText("Publica");
			jLabel_Colectiva.setBounds(new Rectangle(119, 5, 70, 17));
			jLabel_Colectiva.setFont(fmeFrame.letra);
			jLabel_Singular = new JLabel();
			jLabel_Singular.setText("Privada");
			jLabel_Singular.setBounds(new Rectangle(119, 25, 70, 17));
			jLabel_Singular.setFont(fmeFrame.letra);
			jLabel_Promotor = new JLabel();
			jLabel_Promotor.setText("Identificação do Promotor");
			jLabel_Promotor.setBounds(new Rectangle(12, 10, 186, 18));
			jLabel_Promotor.setFont(fmeFrame.letra_titulo);
			jPanel_Promotor = new JPanel();
			jPanel_Promotor.setLayout(null);
			// positionPanels replaces x, y and width but keeps the height of 298. Changing this
			// height moves the Responsavel panel below it by the same amount.
			jPanel_Promotor.setBounds(new Rectangle(7, 140, 640, 298));
			jPanel_Promotor.setBorder(BorderFactory.createEtchedBorder());
			jPanel_Promotor.add(jLabel_Promotor, null);
			jPanel_Promotor.add(jLabel_NIF, null);
			jPanel_Promotor.add(getJTextField_NIF(), null);
			jPanel_Promotor.add(jLabel_Nome, null);
			jPanel_Promotor.add(getJTextField_Nome(), null);
			jPanel_Promotor.add(jLabel_Morada, null);
			jPanel_Promotor.add(getJTextField_Morada(), null);
			jPanel_Promotor.add(jLabel_Localidade, null);
			jPanel_Promotor.add(getJTextField_Localidade(), null);
			jPanel_Promotor.add(jLabel_CodPostal, null);
			jPanel_Promotor.add(getJTextField_CodPostal(), null);
			jPanel_Promotor.add(getJTextField_LocPostal(), null);
			jPanel_Promotor.add(jLabel_Distrito, null);
			jPanel_Promotor.add(getJComboBox_Distrito(), null);
			jPanel_Promotor.add(jLabel_Concelho, null);
			jPanel_Promotor.add(getJComboBox_Concelho(), null);
			jTextField_Regiao = getJTextField_Regiao();
			jTextField_NutsIII = getJTextField_NutsIII();
			jPanel_Promotor.add(jLabel_Telefone, null);
			jPanel_Promotor.add(getJTextField_Telefone(), null);
			jPanel_Promotor.add(jLabel_Telefax, null);
			jPanel_Promotor.add(getJTextField_Telefax(), null);
			jPanel_Promotor.add(jLabel_EMail, null);
			jPanel_Promotor.add(getJTextField_EMail(), null);
			jPanel_Promotor.add(jLabel_Regiao, null);
			// The NUTS II display field placed next to its label at y 165. It is read-only, so the
			// value is filled in by code.
			jPanel_Promotor.add(getJTextField_RegiaoD(), null);
			jPanel_Promotor.add(jLabel_NutsIII, null);
			jPanel_Promotor.add(getJTextField_NutsIIID(), null);
			jPanel_Promotor.add(getJComboBox_entidade(), null);
			jPanel_Promotor.add(jLabel_Entidade, null);
			jPanel_Promotor.add(getJComboBox_fileira(), null);
			jPanel_Promotor.add(jLabel_Fileira, null);
			jPanel_Promotor.add(getJComboBox_fileira2(), null);
			jPanel_Promotor.add(jLabel_Fileira2, null);
			jPanel_Promotor.add(getJTextField_URL(), null);
			jPanel_Promotor.add(jLabel_URL, null);
			jButtonGroup_Prom1 = getJButtonGroup_Prom1();
			
			// The NIFAP label and field are added last. They sit on the NIF row, between the NIF
			// field (ending at x 276) and the right half of the panel.
			jPanel_Promotor.add(jLabel_NIFAP, null);
			jPanel_Promotor.add(getJTextField_NIFAP(), null);
		}
		return jPanel_Promotor;
	}

	/**
	 * This method initializes jCheckBox_Colectiva	
	 * 	
	 * @return javax.swing.JCheckBox	
	 */
	public JCheckBox getJCheckBox_Colectiva() {
		// "Publica" checkbox. Each click asks the CBData.Promotor field named "pessoa_sc" to run
		// its vldOnline check.
		if (jCheckBox_Colectiva == null) {
			jCheckBox_Colectiva = new JCheckBox();
			jCheckBox_Colectiva.setFont(fmeFrame.letra);
			jCheckBox_Colectiva.setEnabled(true);
			jCheckBox_Colectiva.setBounds(new Rectangle(98, 3, 21, 21));
			jCheckBox_Colectiva.addActionListener(new java.awt.event.ActionListener() { 
				public void actionPerformed(java.awt.event.ActionEvent e) {
					// Any exception from the lookup or the check is caught and dropped here, so a
					// click never raises it into the Swing event thread.
					try {
						CBData.Promotor.getByName("pessoa_sc").vldOnline();
					}catch(Exception ex){}
				}
			});
		}
		return jCheckBox_Colectiva;
	}

	/**
	 * This method initializes jCheckBox_Singular	
	 * 	
	 * @return javax.swing.JCheckBox	
	 */
	public JCheckBox getJCheckBox_Singular() {
		// "Privada" checkbox. Clicks trigger the same "pessoa_sc" check as the Publica box, so
		// either choice re-runs one shared check.
		if (jCheckBox_Singular == null) {
			jCheckBox_Singular = new JCheckBox();
			jCheckBox_Singular.setFont(fmeFrame.letra);
			jCheckBox_Singular.setEnabled(true);
			jCheckBox_Singular.setBounds(new Rectangle(98, 23, 21, 21));
			jCheckBox_Singular.addActionListener(new java.awt.event.ActionListener() { 
				public void actionPerformed(java.awt.event.ActionEvent e) {
					try {
						CBData.Promotor.getByName("pessoa_sc").vldOnline();
					}catch(Exception ex){}
				}
			});
		}
		return jCheckBox_Singular;
	}

	/**
	 * This method initializes jButtonGroup_Pessoa	
	 * 	
	 * @return javax.swing.ButtonGroup	
	 */
	private ButtonGroup getJButtonGroup_Pessoa() {
		// Built once from the current checkbox fields. Each member must have been created by its
		// getter before the first call, because the group reads the fields directly.
		if (jButtonGroup_Pessoa == null) {
			jButtonGroup_Pessoa = new ButtonGroup();
			jButtonGroup_Pessoa.add(jCheckBox_Colectiva);
			jButtonGroup_Pessoa.add(jCheckBox_Singular);
			jButtonGroup_Pessoa.add(jCheckBox_ConsultClear);
		}
		return jButtonGroup_Pessoa;
	}
	
	/**
	 * Makes the Sim and Não boxes of the contact question mutually exclusive, with the hidden
	 * clear box as a third member for deselecting both.
	 */
	private ButtonGroup getJButtonGroup_Prom() {
		if (jButtonGroup_Prom == null) {
			jButtonGroup_Prom = new ButtonGroup();
			jButtonGroup_Prom.add(jCheckBox_PromSim);
			jButtonGroup_Prom.add(jCheckBox_PromNao);
			jButtonGroup_Prom.add(jCheckBox_PromClear);
		}
		return jButtonGroup_Prom;
	}
	
	/**
	 * Groups the consultant Sim and Não boxes with a hidden clear box. All three fields must exist
	 * before the first call.
	 */
	private ButtonGroup getJButtonGroup_EntConsultora() {
		if (jButtonGroup_EntConsultora == null) {
			jButtonGroup_EntConsultora = new ButtonGroup();
			jButtonGroup_EntConsultora.add(jCheckBox_EntConsultoraSim);
			jButtonGroup_EntConsultora.add(jCheckBox_EntConsultoraNao);
			jButtonGroup_EntConsultora.add(jCheckBox_EntConsultoraClear);
		}
		return jButtonGroup_EntConsultora;
	}
	
	/**
	 * This method initializes jTextField_NIF	
	 * 	
	 * @return javax.swing.JTextField	
	 */
	public JTextField getJTextField_NIF() {
		if (jTextField_NIF == null) {
			jTextField_NIF = new JTextField();
			// The field starts at x 181, just past the 163-pixel label that starts at x 17 (17 +
			// 163 = 180). It is 95 wide, which leaves room for the NIFAP label at x 277.
			jTextField_NIF.setBounds(new Rectangle(181, 40, 95, 18));
			jTextField_NIF.setBorder(BorderFactory.createLineBorder(Color.black));
			jTextField_NIF.setFont(fmeFrame.letra);
		}
		return jTextField_NIF;
	}

	/**
	 * This method initializes jTextField_Nome	
	 * 	
	 * @return javax.swing.JTextField	
	 */
	public JTextField getJTextField_Nome() {
		if (jTextField_Nome == null) {
			jTextField_Nome = new JTextField();
			// Same left edge as the NIF field. The width of 442 brings the right edge to 623, the
			// right margin shared by the other full-row fields.
			jTextField_Nome.setBounds(new Rectangle(181, 65, 442, 18));
			jTextField_Nome.setBorder(BorderFactory.createLineBorder(Color.black));
			jTextField_Nome.setFont(fmeFrame.letra);
		}
		return jTextField_Nome;
	}

	/**
	 * This method initializes jTextField_Morada	
	 * 	
	 * @return javax.swing.JTextField	
	 */
	public JTextField getJTextField_Morada() {
		if (jTextField_Morada == null) {
			jTextField_Morada = new JTextField();
			jTextField_Morada.setBounds(new Rectangle(181, 90, 442, 18));
			jTextField_Morada.setBorder(BorderFactory.createLineBorder(Color.black));
			jTextField_Morada.setFont(fmeFrame.letra);
		}
		return jTextField_Morada;
	}

	/**
	 * This method initializes jTextField_Localidade	
	 * 	
	 * @return javax.swing.JTextField	
	 */
	public JTextField getJTextField_Localidade() {
		if (jTextField_Localidade == null) {
			jTextField_Localidade = new JTextField();
			// Left half of the Localidade row, from x 75 to 285. The right half holds the postal
			// code and its locality.
			jTextField_Localidade.setBounds(new Rectangle(75, 115, 210, 18));
			jTextField_Localidade.setBorder(BorderFactory.createLineBorder(Color.black));
			jTextField_Localidade.setFont(fmeFrame.letra);
		}
		return jTextField_Localidade;
	}

	/**
	 * This method initializes jTextField_CodPostal	
	 * 	
	 * @return javax.swing.JTextField	
	 */
	public JTextField getJTextField_CodPostal() {
		if (jTextField_CodPostal == null) {
			jTextField_CodPostal = new JTextField();
			// Starts at x 414, the same column as the Distrito, E-mail, URL and NUTS III widgets.
			// The 60-pixel code field is followed by its locality field at 479.
			jTextField_CodPostal.setBounds(new Rectangle(414, 115, 60, 18));
			jTextField_CodPostal.setBorder(BorderFactory.createLineBorder(Color.black));
			jTextField_CodPostal.setFont(fmeFrame.letra);
		}
		return jTextField_CodPostal;
	}

	/**
	 * This method initializes jTextField_LocPostal	
	 * 	
	 * @return javax.swing.JTextField	
	 */
	public JTextField getJTextField_LocPostal() {
		if (jTextField_LocPostal == null) {
			jTextField_LocPostal = new JTextField();
			// Ends at 479 + 145 = 624, the right margin of the promoter panel.
			jTextField_LocPostal.setBounds(new Rectangle(479, 115, 145, 18));
			jTextField_LocPostal.setBorder(BorderFactory.createLineBorder(Color.black));
			jTextField_LocPostal.setFont(fmeFrame.letra);
		}
		return jTextField_LocPostal;
	}

	/**
	 * This method initializes jComboBox_Distrito	
	 * 	
	 * @return javax.swing.JComboBox	
	 */
	public JComboBox getJComboBox_Distrito() {
		// District combo in the right column. Each action event, whether from the user or from
		// code changing the selection, runs the vldOnline check of the CBData.Promotor field
		// "distrito". Exceptions are discarded.
		if (jComboBox_Distrito == null) {
			jComboBox_Distrito = new SteppedComboBox();
			jComboBox_Distrito.setBounds(new Rectangle(414, 140, 210, 18));
			jComboBox_Distrito.setBorder(BorderFactory.createLineBorder(Color.black));
			jComboBox_Distrito.setFont(fmeFrame.letra);
			jComboBox_Distrito.setBackground(Color.white);
			jComboBox_Distrito.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					try {
						CBData.Promotor.getByName("distrito").vldOnline();
					}catch(Exception ex){}
				}
			});
		}
		return jComboBox_Distrito;
	}

	/**
	 * This method initializes jComboBox_Concelho	
	 * 	
	 * @return javax.swing.JComboBox	
	 */
	public JComboBox getJComboBox_Concelho() {
		// Municipality combo in the left column of the same row as Distrito. Its action events run
		// the check on the CBData.Promotor field "concelho". Exceptions are discarded.
		if (jComboBox_Concelho == null) {
			jComboBox_Concelho = new SteppedComboBox();
			jComboBox_Concelho.setBorder(BorderFactory.createLineBorder(Color.black));
			jComboBox_Concelho.setBounds(new Rectangle(75, 140, 210, 18));
			jComboBox_Concelho.setFont(fmeFrame.letra);
			jComboBox_Concelho.setBackground(Color.white);
			jComboBox_Concelho.addActionListener(new java.awt.event.ActionListener() { 
				public void actionPerformed(java.awt.event.ActionEvent e) {
					try {
						CBData.Promotor.getByName("concelho").vldOnline();
					}catch(Exception ex){}
				}
			});
		}
		return jComboBox_Concelho;
	}

	/**
	 * This method initializes jTextField_Regiao	
	 * 	
	 * @return javax.swing.JTextField	
	 */
	public JTextField getJTextField_Regiao() {
		// Read-only and not focusable, so Tab skips it and the user can neither type in it nor
		// select it.
		if (jTextField_Regiao == null) {
			jTextField_Regiao = new JTextField();
			jTextField_Regiao.setBorder(BorderFactory.createLineBorder(Color.black));
			jTextField_Regiao.setBounds(new Rectangle(100, 234, 210, 18));
			jTextField_Regiao.setFont(fmeFrame.letra);
			jTextField_Regiao.setEditable(false);
			jTextField_Regiao.setFocusable(false);
			jTextField_Regiao.setForeground(Color.black);
		}
		return jTextField_Regiao;
	}

	/**
	 * This method initializes jTextField_NutsIII	
	 * 	
	 * @return javax.swing.JTextField	
	 */
	public JTextField getJTextField_NutsIII() {
		// Built like the Regiao field: read-only, not focusable and black text. It is placed in
		// the right column at y 234.
		if (jTextField_NutsIII == null) {
			jTextField_NutsIII = new JTextField();
			jTextField_NutsIII.setBorder(BorderFactory.createLineBorder(Color.black));
			jTextField_NutsIII.setBounds(new Rectangle(414, 234, 210, 18));
			jTextField_NutsIII.setFont(fmeFrame.letra);
			jTextField_NutsIII.setEditable(false);
			jTextField_NutsIII.setFocusable(false);
			jTextField_NutsIII.setForeground(Color.black);
		}
		return jTextField_NutsIII;
	}

	/**
	 * This method initializes jTextField_Telefone	
	 * 	
	 * @return javax.swing.JTextField	
	 */
	public JTextField getJTextField_Telefone() {
		if (jTextField_Telefone == null) {
			jTextField_Telefone = new JTextField();
			jTextField_Telefone.setBounds(new Rectangle(76, 188, 210, 18));
			jTextField_Telefone.setBorder(BorderFactory.createLineBorder(Color.black));
			jTextField_Telefone.setFont(fmeFrame.letra);
		}
		return jTextField_Telefone;
	}

	/**
	 * This method initializes jTextField_Telefax	
	 * 	
	 * @return javax.swing.JTextField	
	 */
	public JTextField getJTextField_Telefax() {
		if (jTextField_Telefax == null) {
			jTextField_Telefax = new JTextField();
			jTextField_Telefax.setBounds(new Rectangle(76, 213, 210, 18));
			jTextField_Telefax.setBorder(BorderFactory.createLineBorder(Color.black));
			jTextField_Telefax.setFont(fmeFrame.letra);
		}
		return jTextField_Telefax;
	}

	/**
	 * This method initializes jTextField_EMail	
	 * 	
	 * @return javax.swing.JTextField	
	 */
	public JTextField getJTextField_EMail() {
		if (jTextField_EMail == null) {
			jTextField_EMail = new JTextField();
			jTextField_EMail.setBounds(new Rectangle(414, 188, 210, 18));
			jTextField_EMail.setBorder(BorderFactory.createLineBorder(Color.black));
			jTextField_EMail.setFont(fmeFrame.letra);
		}
		return jTextField_EMail;
	}

	/**
	 * This method initializes jTextField_URL	
	 * 	
	 * @return javax.swing.JTextField	
	 */
	public JTextField getJTextField_URL() {
		if (jTextField_URL == null) {
			jTextField_URL = new JTextField();
			jTextField_URL.setBorder(BorderFactory.createLineBorder(Color.black));
			jTextField_URL.setBounds(new Rectangle(414, 213, 210, 18));
			jTextField_URL.setFont(fmeFrame.letra);
		}
		return jTextField_URL;
	}

	/**
	 * This method initializes jComboBox_CaractJur	
	 * 	
	 * @return javax.swing.JComboBox	
	 */
	public SteppedComboBox getJComboBox_CaractJur() {
		// Legal-form combo. Action events run the vldOnline check of the CBData.Promotor field
		// "caractJur", and exceptions are discarded.
		if (jComboBox_CaractJur == null) {
			jComboBox_CaractJur = new SteppedComboBox();
			jComboBox_CaractJur.setBorder(BorderFactory.createLineBorder(Color.black));
			jComboBox_CaractJur.setBounds(new Rectangle(136, 237, 489, 18));
			jComboBox_CaractJur.setFont(fmeFrame.letra);
			jComboBox_CaractJur.setBackground(Color.white);
			jComboBox_CaractJur.addActionListener(new java.awt.event.ActionListener() { 
				public void actionPerformed(java.awt.event.ActionEvent e) {
					try {
						CBData.Promotor.getByName("caractJur").vldOnline();
					}catch(Exception ex){}
				}
			});
		}
		return jComboBox_CaractJur;
	}

	/**
	 * This method initializes jPanel_Responsavel	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private JPanel getJPanel_Responsavel() {
		// Builds the responsible-person panel. The visible part is the title plus the name,
		// function, phone and e-mail block from getJPanel_Difere. The promoter contact labels,
		// fields and the Sim/Não question are all added but start hidden.
		if (jPanel_Responsavel == null) {
			jLabel_URLProm = new JLabel();
			jLabel_URLProm.setBounds(new Rectangle(337, 175, 105, 18));
			jLabel_URLProm.setHorizontalAlignment(SwingConstants.RIGHT);

			jLabel_URLProm.setText("URL");
			jLabel_URLProm.setFont(fmeFrame.letra);
			// Hidden from the start, like every contact label below. Nothing in this panel makes
			// them visible again.
			jLabel_URLProm.setVisible(false);
			jLabel_EMailProm = new JLabel();
			jLabel_EMailProm.setBounds(new Rectangle(337, 148, 105, 18));
			jLabel_EMailProm.setHorizontalAlignment(SwingConstants.RIGHT);
			jLabel_EMailProm.setText("E-mail");
			jLabel_EMailProm.setFont(fmeFrame.letra);
			jLabel_EMailProm.setVisible(false);
			jLabel_DistritoProm = new JLabel();
			jLabel_DistritoProm.setBounds(new Rectangle(338, 121, 105, 18));
			jLabel_DistritoProm.setHorizontalAlignment(SwingConstants.RIGHT);
			jLabel_DistritoProm.setText("Distrito");
			jLabel_DistritoProm.setFont(fmeFrame.letra);
			jLabel_DistritoProm.setVisible(false);
			jLabel_TelefaxProm = new JLabel();
			jLabel_TelefaxProm.setBounds(new Rectangle(17, 175, 75, 18));
			jLabel_TelefaxProm.setHorizontalAlignment(SwingConstants.LEADING);
			jLabel_TelefaxProm.setText("Telefax");
			jLabel_TelefaxProm.setFont(fmeFrame.letra);
			jLabel_TelefaxProm.setVisible(false);
			jLabel_TelefoneProm = new JLabel();
			jLabel_TelefoneProm.setBounds(new Rectangle(17, 148, 75, 18));
			jLabel_TelefoneProm.setText("Telefone(s)");
			jLabel_TelefoneProm.setFont(fmeFrame.letra);
			jLabel_TelefoneProm.setVisible(false);
			jLabel_ConcelhoProm = new JLabel();
			jLabel_ConcelhoProm.setBounds(new Rectangle(17, 121, 75, 18));
			jLabel_ConcelhoProm.setText("Concelho");
			jLabel_ConcelhoProm.setFont(fmeFrame.letra);
			jLabel_ConcelhoProm.setVisible(false);
			jLabel_CodPostalProm = new JLabel();
			jLabel_CodPostalProm.setBounds(new Rectangle(338, 95, 106, 18));
			jLabel_CodPostalProm.setHorizontalAlignment(SwingConstants.RIGHT);
			jLabel_CodPostalProm.setText("Código Postal");
			jLabel_CodPostalProm.setFont(fmeFrame.letra);
			jLabel_CodPostalProm.setVisible(false);
			jLabel_LocalidadeProm = new JLabel();
			jLabel_LocalidadeProm.setBounds(new Rectangle(17, 95, 75, 18));
			jLabel_LocalidadeProm.setText("Localidade");
			jLabel_LocalidadeProm.setFont(fmeFrame.letra);
			jLabel_LocalidadeProm.setVisible(false);
			jLabel_MoradaPro = new JLabel();
			jLabel_MoradaPro.setBounds(new Rectangle(17, 69, 75, 18));
			jLabel_MoradaPro.setText("Morada");
			jLabel_MoradaPro.setFont(fmeFrame.letra);
			jLabel_MoradaPro.setVisible(false);
			jLabel_DadosContacto = new JLabel();
			jLabel_DadosContacto.setBounds(new Rectangle(17, 43, 259, 18));
			jLabel_DadosContacto.setText("Dados de contacto diferentes dos da Sede Social?");
			jLabel_DadosContacto.setFont(fmeFrame.letra);
			jLabel_DadosContacto.setVisible(false);
			jLabel_ContactoPromotor = new JLabel();
			jLabel_ContactoPromotor.setBounds(new Rectangle(12, 10, 416, 18));
			jLabel_ContactoPromotor.setText("Contactos da Entidade Gestora para efeitos da Operação");
			jLabel_ContactoPromotor.setFont(fmeFrame.letra_titulo);
			// Hidden even though updateNames rewrites its text, so the new heading stays invisible
			// until the label is shown.
			jLabel_ContactoPromotor.setVisible(false);
			jLabel_Responsavel = new JLabel();
			jLabel_Responsavel.setText("Responsável pela Operação");
			jLabel_Responsavel.setBounds(new Rectangle(12, 10, 612, 18));
			jLabel_Responsavel.setFont(fmeFrame.letra_titulo);
			jPanel_Responsavel = new JPanel();
			jPanel_Responsavel.setLayout(null);
			// positionPanels keeps the height of 105 and overwrites the rest. That height is the
			// page's bottom edge in getPreferredSize.
			jPanel_Responsavel.setBounds(new Rectangle(12, 611, 638, 105));
			jPanel_Responsavel.setBorder(BorderFactory.createEtchedBorder());
			jPanel_Responsavel.add(jLabel_Responsavel, null);
			// The Difere subpanel is added before the contact fields, so it sits at a lower index
			// and paints over any hidden widget that overlaps its 624 by 56 area.
			jPanel_Responsavel.add(getJPanel_Difere(), null);
			jPanel_Responsavel.add(jLabel_ContactoPromotor, null);
			jPanel_Responsavel.add(jLabel_DadosContacto, null);
			jPanel_Responsavel.add(jLabel_MoradaPro, null);
			jPanel_Responsavel.add(jLabel_LocalidadeProm, null);
			jPanel_Responsavel.add(getJTextField_MoradaProm(), null);
			jPanel_Responsavel.add(getJTextField_LocalidadeProm(), null);
			jPanel_Responsavel.add(jLabel_CodPostalProm, null);
			jPanel_Responsavel.add(getJTextField_CodPostalProm(), null);
			jPanel_Responsavel.add(getJTextField_LocPostalProm(), null);
			jPanel_Responsavel.add(jLabel_ConcelhoProm, null);
			jPanel_Responsavel.add(jLabel_TelefoneProm, null);
			jPanel_Responsavel.add(jLabel_TelefaxProm, null);
			jPanel_Responsavel.add(getJComboBox_ConcelhoProm(), null);
			jPanel_Responsavel.add(jLabel_DistritoProm, null);
			jPanel_Responsavel.add(getJComboBox_DistritoProm(), null);
			jPanel_Responsavel.add(getJTextField_TelefoneProm(), null);
			jPanel_Responsavel.add(getJTextField_TelefaxProm(), null);
			jPanel_Responsavel.add(jLabel_EMailProm, null);
			jPanel_Responsavel.add(getJTextField_EMailProm(), null);
			jPanel_Responsavel.add(jLabel_URLProm, null);
			jPanel_Responsavel.add(getJTextField_URLProm(), null);
			// The Sim box's listener changes the editability of the contact fields built just
			// above. Building it after them guarantees those fields exist before any state change
			// can reach the listener.
			jPanel_Responsavel.add(getJCheckBox_PromSim(), null);
			jPanel_Responsavel.add(getJCheckBox_PromNao(), null);
			// Must come after the two checkbox getters above. The group reads the fields directly,
			// and adding a null button to a ButtonGroup is ignored, which would leave only the
			// hidden box in the group.
			jButtonGroup_Prom = getJButtonGroup_Prom();
		}
		return jPanel_Responsavel;
	}

	/**
	 * This method initializes jPanel_Difere	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private JPanel getJPanel_Difere() {
		// Builds the borderless block of responsible-person fields in two columns: name and
		// function on the left, phone and e-mail on the right.
		if (jPanel_Difere == null) {
			jLabel_RespNome = new JLabel();
			jLabel_RespNome.setBounds(new Rectangle(9, 4, 56, 18));
			jLabel_RespNome.setText("Nome");
			jLabel_RespNome.setFont(fmeFrame.letra);
			jLabel_RespFunc = new JLabel();
			jLabel_RespFunc.setBounds(new Rectangle(9, 30, 56, 18));
			jLabel_RespFunc.setText("Função");
			jLabel_RespFunc.setFont(fmeFrame.letra);
			jLabel_RespMovel = new JLabel();
			jLabel_RespMovel.setBounds(new Rectangle(352, 4, 56, 18));
			jLabel_RespMovel.setText("Telefone");
			jLabel_RespMovel.setFont(fmeFrame.letra);
			jLabel_RespEMail = new JLabel();
			jLabel_RespEMail.setBounds(new Rectangle(352, 30, 56, 18));
			jLabel_RespEMail.setText("E-mail");
			jLabel_RespEMail.setFont(fmeFrame.letra);
			jPanel_Difere = new JPanel();
			jPanel_Difere.setLayout(null);
			// Placed at y 37, just under the 18-pixel title at y 10. It fills most of the
			// 105-pixel Responsavel panel.
			jPanel_Difere.setBounds(new Rectangle(12, 37, 624, 56));
			jPanel_Difere.add(jLabel_RespNome, null);
			jPanel_Difere.add(getJTextField_RespNome(), null);
			jPanel_Difere.add(jLabel_RespFunc, null);
			jPanel_Difere.add(getJTextField_RespFunc(), null);
			jPanel_Difere.add(jLabel_RespMovel, null);
			jPanel_Difere.add(getJTextField_RespMovel(), null);
			jPanel_Difere.add(jLabel_RespEMail, null);
			jPanel_Difere.add(getJTextField_RespEMail(), null);
		}
		return jPanel_Difere;
	}

	/**
	 * This method initializes jTextField_RespNome	
	 * 	
	 * @return javax.swing.JTextField	
	 */
	public JTextField getJTextField_RespNome() {
		// Editability of this field and the three below it is switched by set_params and
		// set_params_local: editable for a scope containing "G", read-only for "P".
		if (jTextField_RespNome == null) {
			jTextField_RespNome = new JTextField();
			jTextField_RespNome.setBounds(new Rectangle(69, 4, 256, 18));
			jTextField_RespNome.setBorder(BorderFactory.createLineBorder(Color.black));
			jTextField_RespNome.setFont(fmeFrame.letra);
		}
		return jTextField_RespNome;
	}

	/**
	 * This method initializes jTextField_RespFunc	
	 * 	
	 * @return javax.swing.JTextField	
	 */
	public JTextField getJTextField_RespFunc() {
		if (jTextField_RespFunc == null) {
			jTextField_RespFunc = new JTextField();
			jTextField_RespFunc.setBounds(new Rectangle(69, 30, 256, 18));
			jTextField_RespFunc.setBorder(BorderFactory.createLineBorder(Color.black));
			jTextField_RespFunc.setFont(fmeFrame.letra);
		}
		return jTextField_RespFunc;
	}

	/**
	 * This method initializes jTextField_RespMovel	
	 * 	
	 * @return javax.swing.JTextField	
	 */
	public JTextField getJTextField_RespMovel() {
		if (jTextField_RespMovel == null) {
			jTextField_RespMovel = new JTextField();
			jTextField_RespMovel.setBounds(new Rectangle(412, 4, 200, 18));
			jTextField_RespMovel.setBorder(BorderFactory.createLineBorder(Color.black));
			jTextField_RespMovel.setFont(fmeFrame.letra);
		}
		return jTextField_RespMovel;
	}

	/**
	 * This method initializes jTextField_RespEMail	
	 * 	
	 * @return javax.swing.JTextField	
	 */
	public JTextField getJTextField_RespEMail() {
		if (jTextField_RespEMail == null) {
			jTextField_RespEMail = new JTextField();
			jTextField_RespEMail.setBounds(new Rectangle(412, 30, 200, 18));
			jTextField_RespEMail.setBorder(BorderFactory.createLineBorder(Color.black));
			jTextField_RespEMail.setFont(fmeFrame.letra);
		}
		return jTextField_RespEMail;
	}

	/**
	 * This method initializes jPanel_Consultora	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private JPanel getJPanel_Consultora() {
		// Builds the consultant panel. It holds a yes/no question, the consultant's identification
		// and contact fields, and two fields for the technician who prepared the request. An
		// empty, hidden subpanel sits under the fields.
		if (jPanel_Consultora == null) {
			jLabel_Consultora = new JLabel();
			jLabel_Consultora.setBounds(new Rectangle(12, 10, 612, 18));
			jLabel_Consultora.setText("Entidade consultora responsável pela elaboração do pedido de apoio");
			jLabel_Consultora.setFont(fmeFrame.letra_titulo);
			jLabel_ConsultSN = new JLabel();
			jLabel_ConsultSN.setBounds(new Rectangle(12, 36, 310, 18));
			jLabel_ConsultSN.setText("O pedido de apoio foi elaborado por uma entidade consultora?");
			jLabel_ConsultSN.setFont(fmeFrame.letra);
			jLabel_QualTecnico = new JLabel();
			jLabel_QualTecnico.setBounds(new Rectangle(12, 226, 612, 18));
			jLabel_QualTecnico.setText("Qualificação do responsável pela elaboração do pedido de apoio");
			jLabel_QualTecnico.setFont(fmeFrame.letra_titulo);
			jLabel_NomeTecnico = new JLabel();
			jLabel_NomeTecnico.setBounds(new Rectangle(12, 252, 612, 18));
			jLabel_NomeTecnico.setText("Nome do técnico responsável pela elaboração/acompanhamento");
			jLabel_NomeTecnico.setFont(fmeFrame.letra);
			jLabel_HabTecnico = new JLabel();
			jLabel_HabTecnico.setBounds(new Rectangle(12, 296, 612, 18));
			jLabel_HabTecnico.setText("Habilitações do responsável pela elaboração do pedido de apoio");
			jLabel_HabTecnico.setFont(fmeFrame.letra);
			jLabel_ConsEmail = new JLabel();
			jLabel_ConsEmail.setBounds(new Rectangle(325, 200, 76, 18));
			jLabel_ConsEmail.setHorizontalAlignment(SwingConstants.RIGHT);
			jLabel_ConsEmail.setText("E-mail");
			jLabel_ConsEmail.setFont(fmeFrame.letra);
			jLabel_ConsTelefone = new JLabel();
			jLabel_ConsTelefone.setBounds(new Rectangle(12, 200, 85, 18));
			jLabel_ConsTelefone.setText("Telefone(s)");
			jLabel_ConsTelefone.setFont(fmeFrame.letra);
			jLabel_ConsContacto = new JLabel();
			jLabel_ConsContacto.setBounds(new Rectangle(12, 174, 85, 18));
			jLabel_ConsContacto.setText("Contacto");
			jLabel_ConsContacto.setFont(fmeFrame.letra);
			jLabel_ConsCodPostal = new JLabel();
			jLabel_ConsCodPostal.setBounds(new Rectangle(12, 148, 83, 18));
			jLabel_ConsCodPostal.setText("Código Postal");
			jLabel_ConsCodPostal.setFont(fmeFrame.letra);
			jLabel_ConsMorada = new JLabel();
			jLabel_ConsMorada.setBounds(new Rectangle(12, 122, 163, 18));
			jLabel_ConsMorada.setText("Morada (Sede Social)");
			jLabel_ConsMorada.setFont(fmeFrame.letra);
			jLabel_ConsNome = new JLabel();
			jLabel_ConsNome.setBounds(new Rectangle(12, 96, 163, 18));
			jLabel_ConsNome.setText("Nome ou Designação Social");
			jLabel_ConsNome.setFont(fmeFrame.letra);
			jLabel_ConsNIF = new JLabel();
			jLabel_ConsNIF.setBounds(new Rectangle(12, 70, 163, 18));
			jLabel_ConsNIF.setText("Nº de Identificação Fiscal");
			jLabel_ConsNIF.setFont(fmeFrame.letra);
			jPanel_Consultora = new JPanel();
			jPanel_Consultora.setLayout(null);
			jPanel_Consultora.setBorder(BorderFactory.createEtchedBorder());
			jPanel_Consultora.add(jLabel_Consultora, null);
			jPanel_Consultora.add(jLabel_ConsultSN, null);
			jPanel_Consultora.add(getJCheckBox_Consult_Sim(), null);
			jPanel_Consultora.add(getJCheckBox_Consult_Nao(), null);
			// Called after both checkbox getters so that Sim and Não are real members of the group
			// alongside the hidden clear box.
			jButtonGroup_Consult = getJButtonGroup_Consult();
			// The subpanel starts hidden and contains nothing.
			jPanel_Consultora.add(getJPanel_Consult(), null);
			jPanel_Consultora.add(jLabel_ConsNIF, null);
			jPanel_Consultora.add(getJTextField_ConsNIF(), null);
			jPanel_Consultora.add(jLabel_ConsNome, null);
			jPanel_Consultora.add(getJTextField_ConsNome(), null);
			jPanel_Consultora.add(jLabel_ConsMorada, null);
			jPanel_Consultora.add(getJTextField_ConsMorada(), null);
			jPanel_Consultora.add(jLabel_ConsCodPostal, null);
			jPanel_Consultora.add(getJTextField_ConsCodPostal(), null);
			jPanel_Consultora.add(getJTextField_ConsLocPostal(), null);
			jPanel_Consultora.add(jLabel_ConsContacto, null);
			jPanel_Consultora.add(getJTextField_ConsContacto(), null);
			jPanel_Consultora.add(jLabel_ConsTelefone, null);
			jPanel_Consultora.add(getJTextField_ConsTelefone(), null);
			jPanel_Consultora.add(jLabel_ConsEmail, null);
			jPanel_Consultora.add(getJTextField_ConsEmail(), null);
			jPanel_Consultora.add(jLabel_QualTecnico, null);
			jPanel_Consultora.add(jLabel_NomeTecnico, null);
			jPanel_Consultora.add(getJTextField_NomeTecnico(), null);
			jPanel_Consultora.add(jLabel_HabTecnico, null);
			jPanel_Consultora.add(getJTextField_HabTecnico(), null);
		}
		return jPanel_Consultora;
	}

	/**
	 * This method initializes jTextField_NomeTecnico	
	 * 	
	 * @return javax.swing.JTextField	
	 */
	public JTextField getJTextField_NomeTecnico() {
		if (jTextField_NomeTecnico == null) {
			jTextField_NomeTecnico = new JTextField();
			jTextField_NomeTecnico.setBounds(new Rectangle(12, 270, 612, 18));
			jTextField_NomeTecnico.setBorder(BorderFactory.createLineBorder(Color.black));
			jTextField_NomeTecnico.setFont(fmeFrame.letra);
		}
		return jTextField_NomeTecnico;
	}

	/**
	 * This method initializes jTextField_HabTecnico	
	 * 	
	 * @return javax.swing.JTextField	
	 */
	public JTextField getJTextField_HabTecnico() {
		if (jTextField_HabTecnico == null) {
			jTextField_HabTecnico = new JTextField();
			jTextField_HabTecnico.setBounds(new Rectangle(12, 314, 612, 18));
			jTextField_HabTecnico.setBorder(BorderFactory.createLineBorder(Color.black));
			jTextField_HabTecnico.setFont(fmeFrame.letra);
		}
		return jTextField_HabTecnico;
	}

	/**
	 * This method initializes jPanel_Consult	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private JPanel getJPanel_Consult() {
		// Empty container at (8,66) sized 624 by 267. It starts invisible.
		if (jPanel_Consult == null) {
			jPanel_Consult = new JPanel();
			jPanel_Consult.setLayout(null);
			jPanel_Consult.setBounds(new Rectangle(8, 66, 624, 267));
			jPanel_Consult.setVisible(false);
		}
		return jPanel_Consult;
	}

	/**
	 * This method initializes jCheckBox_Consult_Sim	
	 * 	
	 * @return javax.swing.JCheckBox	
	 */
	public JCheckBox getJCheckBox_Consult_Sim() {
		// "Sim" answer to the consultant question. It is exclusive with "Não" only once
		// getJButtonGroup_Consult has run.
		if (jCheckBox_Consult_Sim == null) {
			jCheckBox_Consult_Sim = new JCheckBox();
			jCheckBox_Consult_Sim.setBounds(new Rectangle(340, 36, 60, 18));
			jCheckBox_Consult_Sim.setText("Sim");
			jCheckBox_Consult_Sim.setFont(fmeFrame.letra);
			jCheckBox_Consult_Sim.addItemListener(new java.awt.event.ItemListener() { 
				public void itemStateChanged(java.awt.event.ItemEvent e) {
					refresh();
				}
			});
		}
		return jCheckBox_Consult_Sim;
	}

	/**
	 * This method initializes jCheckBox_Consult_Nao	
	 * 	
	 * @return javax.swing.JCheckBox	
	 */
	public JCheckBox getJCheckBox_Consult_Nao() {
		if (jCheckBox_Consult_Nao == null) {
			jCheckBox_Consult_Nao = new JCheckBox();
			jCheckBox_Consult_Nao.setBounds(new Rectangle(400, 36, 60, 18));
			jCheckBox_Consult_Nao.setText("Não");
			jCheckBox_Consult_Nao.setFont(fmeFrame.letra);
		}
		return jCheckBox_Consult_Nao;
	}

	/**
	 * This method initializes jButtonGroup_Consult	
	 * 	
	 * @return javax.swing.ButtonGroup	
	 */
	private ButtonGroup getJButtonGroup_Consult() {
		// Group built once from the current fields. Sim and Não must already exist; the hidden
		// clear box is included to deselect both.
		if (jButtonGroup_Consult == null) {
			jButtonGroup_Consult = new ButtonGroup();
			jButtonGroup_Consult.add(jCheckBox_Consult_Sim);
			jButtonGroup_Consult.add(jCheckBox_Consult_Nao);
			jButtonGroup_Consult.add(jCheckBox_ConsultClear);
		}
		return jButtonGroup_Consult;
	}

	/**
	 * This method initializes jTextField_ConsNIF	
	 * 	
	 * @return javax.swing.JTextField	
	 */
	public JTextField getJTextField_ConsNIF() {
		if (jTextField_ConsNIF == null) {
			jTextField_ConsNIF = new JTextField();
			jTextField_ConsNIF.setBounds(new Rectangle(175, 70, 95, 18));
			jTextField_ConsNIF.setBorder(BorderFactory.createLineBorder(Color.black));
			jTextField_ConsNIF.setFont(fmeFrame.letra);
		}
		return jTextField_ConsNIF;
	}

	/**
	 * This method initializes jTextField_ConsNome	
	 * 	
	 * @return javax.swing.JTextField	
	 */
	public JTextField getJTextField_ConsNome() {
		if (jTextField_ConsNome == null) {
			jTextField_ConsNome = new JTextField();
			jTextField_ConsNome.setBounds(new Rectangle(175, 96, 442, 18));
			jTextField_ConsNome.setBorder(BorderFactory.createLineBorder(Color.black));
			jTextField_ConsNome.setFont(fmeFrame.letra);
		}
		return jTextField_ConsNome;
	}

	/**
	 * This method initializes jTextField_ConsMorada	
	 * 	
	 * @return javax.swing.JTextField	
	 */
	public JTextField getJTextField_ConsMorada() {
		if (jTextField_ConsMorada == null) {
			jTextField_ConsMorada = new JTextField();
			jTextField_ConsMorada.setBounds(new Rectangle(175, 122, 442, 18));
			jTextField_ConsMorada.setBorder(BorderFactory.createLineBorder(Color.black));
			jTextField_ConsMorada.setFont(fmeFrame.letra);
		}
		return jTextField_ConsMorada;
	}

	/**
	 * This method initializes jTextField_ConsCodPostal	
	 * 	
	 * @return javax.swing.JTextField	
	 */
	public JTextField getJTextField_ConsCodPostal() {
		if (jTextField_ConsCodPostal == null) {
			jTextField_ConsCodPostal = new JTextField();
			// Ends at 109 + 60 = 169, just before the postal locality field that starts at x 175.
			jTextField_ConsCodPostal.setBounds(new Rectangle(109, 148, 60, 18));
			jTextField_ConsCodPostal.setBorder(BorderFactory.createLineBorder(Color.black));
			jTextField_ConsCodPostal.setFont(fmeFrame.letra);
		}
		return jTextField_ConsCodPostal;
	}

	/**
	 * This method initializes jTextField_ConsLocPostal	
	 * 	
	 * @return javax.swing.JTextField	
	 */
	public JTextField getJTextField_ConsLocPostal() {
		if (jTextField_ConsLocPostal == null) {
			jTextField_ConsLocPostal = new JTextField();
			// Starts at the same x (175) as the NIF, name and address fields above, so the column
			// lines up.
			jTextField_ConsLocPostal.setBounds(new Rectangle(175, 148, 146, 18));
			jTextField_ConsLocPostal.setBorder(BorderFactory.createLineBorder(Color.black));
			jTextField_ConsLocPostal.setFont(fmeFrame.letra);
		}
		return jTextField_ConsLocPostal;
	}

	/**
	 * This method initializes jTextField_ConsContacto	
	 * 	
	 * @return javax.swing.JTextField	
	 */
	public JTextField getJTextField_ConsContacto() {
		if (jTextField_ConsContacto == null) {
			jTextField_ConsContacto = new JTextField();
			jTextField_ConsContacto.setBounds(new Rectangle(109, 174, 507, 18));
			jTextField_ConsContacto.setBorder(BorderFactory.createLineBorder(Color.black));
			jTextField_ConsContacto.setFont(fmeFrame.letra);
		}
		return jTextField_ConsContacto;
	}

	/**
	 * This method initializes jTextField_ConsTelefone	
	 * 	
	 * @return javax.swing.JTextField	
	 */
	public JTextField getJTextField_ConsTelefone() {
		if (jTextField_ConsTelefone == null) {
			jTextField_ConsTelefone = new JTextField();
			jTextField_ConsTelefone.setBounds(new Rectangle(109, 200, 210, 18));
			jTextField_ConsTelefone.setBorder(BorderFactory.createLineBorder(Color.black));
			jTextField_ConsTelefone.setFont(fmeFrame.letra);
		}
		return jTextField_ConsTelefone;
	}

	/**
	 * This method initializes jTextField_ConsEmail	
	 * 	
	 * @return javax.swing.JTextField	
	 */
	public JTextField getJTextField_ConsEmail() {
		if (jTextField_ConsEmail == null) {
			jTextField_ConsEmail = new JTextField();
			jTextField_ConsEmail.setBounds(new Rectangle(405, 200, 211, 18));
			jTextField_ConsEmail.setBorder(BorderFactory.createLineBorder(Color.black));
			jTextField_ConsEmail.setFont(fmeFrame.letra);
		}
		return jTextField_ConsEmail;
	}

	/**
	 * Prints this page. A fresh CHPrint handler is created for the page and configured, and then
	 * the page is printed through it. The header, page footer and promoter footer all come from
	 * the current page caption and from the CBData.Promotor "nome" field.
	 */
	public void print_page(){
    	String caption = fmeFrame.Paginas.getCaption();
    	// A new handler replaces any earlier one on each call. print below always uses the most
    	// recent handler.
    	this.print_handler = new CHPrint(this);
    	this.print_handler.start();
    	// Scales to 5% wider than the promoter panel to leave a small margin. With the standard
    	// 640-pixel panel the target is 672; the int cast drops any fraction, so 641 gives 673.
    	this.print_handler.scaleToWidth((int)(jPanel_Promotor.getWidth()*1.05));
    	this.print_handler.margem_y = 50;
    	this.print_handler.header = _lib.get_titulo(caption);
    	this.print_handler.footer_medida = "Formulário PRODER";
    	this.print_handler.footer_pag = _lib.get_pagina(caption);
    	// Reads the v value of the CBData.Promotor field "nome" as it is at print time.
    	this.print_handler.footer_promotor = CBData.Promotor.getByName("nome").v;
    	this.print_handler.print_page();
    }
	
	/**
	 * Printable-style callback that hands each page to the handler set up by print_page.
	 */
	public int print(Graphics g, PageFormat pf, int pageIndex) {
    	return this.print_handler.print(g, pf, pageIndex);
    }
	
	/**
	 * Clears the page's data in the CBData model rather than in the widgets: the general data, the
	 * promoter, the promoter's activity codes and the responsible-person group.
	 */
	public	void	clear_page(){
		CBData.DadosGerais.clear();
		CBData.Promotor.clear();
		CBData.PromCae.clear();
		CBData.PromResp.clear();
		// init runs after the clears. Whatever it sets up is therefore not wiped by the
		// DadosGerais.clear call above.
		CBData.DadosGerais.init();
	}
	
	/**
	 * Collects validation results for this page into one group captioned with the "IdPromotor"
	 * page caption. It checks the general data, the promoter and the responsible person in that
	 * order, and adds a second responsible-person check when the scope contains "G".
	 */
	public CHValid_Grp	validar_pg() {
		CHValid_Grp grp = new CHValid_Grp(fmeFrame.Paginas.getCaption("IdPromotor"));
		// Gerais
		grp.add_grp(CBData.DadosGerais.validar(null));
		// Promotor
		grp.add_grp(CBData.Promotor.validar(null));
		// Responsavel
		grp.add_grp(CBData.PromResp.validar(null));
		// Uses the static CBData.ambito, not this page's ambito field, so the extra check follows
		// the global scope.
		if(CBData.ambito.contains("G")){
			grp.add_grp(CBData.PromResp.validar2(null));	
		}
		return grp;
	}
	
	/**
	 * This method initializes jPanel_EmpCaixa	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private JPanel getJPanel_EmpCaixa() {
		// Builds the small bordered box with the Entidade label and the Publica and Privada
		// choices. It adds labels that getJPanel_Promotor creates, so that method must have run
		// first; otherwise those fields are still null when they are added.
		if (jPanel_EmpCaixa == null) {

			jPanel_EmpCaixa = new JPanel();
			jPanel_EmpCaixa.setLayout(null);
			jPanel_EmpCaixa.setBorder(BorderFactory.createLineBorder(Color.black));
			jPanel_EmpCaixa.add(jLabel_Empresa, null);
			jPanel_EmpCaixa.add(jLabel_Colectiva, null);
			jPanel_EmpCaixa.add(jLabel_Singular, null);
			jPanel_EmpCaixa.add(getJCheckBox_Colectiva(), null);
			jPanel_EmpCaixa.add(getJCheckBox_Singular(), null);
			jButtonGroup_Pessoa = getJButtonGroup_Pessoa();
		}
		return jPanel_EmpCaixa;
	}

	/**
	 * This method initializes jTextField_DataConst	
	 * 	
	 * @return javax.swing.JTextField	
	 */
	public JTextField getJTextField_DataConst() {
		// Field to the right of its label. It is 123 wide, from x 162 to 285, in the same left
		// half as the other two-column rows.
		if (jTextField_DataConst == null) {
			jTextField_DataConst = new JTextField();
			jTextField_DataConst.setBounds(new Rectangle(162, 263, 123, 18));
			jTextField_DataConst.setBorder(BorderFactory.createLineBorder(Color.black));
			jTextField_DataConst.setFont(fmeFrame.letra);
		}
		return jTextField_DataConst;
	}

	/**
	 * This method initializes jTextField_CapitalSocial	
	 * 	
	 * @return javax.swing.JTextField	
	 */
	public JTextField getJTextField_CapitalSocial() {
		if (jTextField_CapitalSocial == null) {
			jTextField_CapitalSocial = new JTextField();
			jTextField_CapitalSocial.setBounds(new Rectangle(437, 263, 188, 18));
			jTextField_CapitalSocial.setBorder(BorderFactory.createLineBorder(Color.black));
			jTextField_CapitalSocial.setHorizontalAlignment(SwingConstants.RIGHT);
			jTextField_CapitalSocial.setFont(fmeFrame.letra);
		}
		return jTextField_CapitalSocial;
	}

	/**
	 * This method initializes jTextField_DataConst1	
	 * 	
	 * @return javax.swing.JTextField	
	 */
	public JTextField getJTextField_DataConst1() {
		if (jTextField_DataConst1 == null) {
			jTextField_DataConst1 = new JTextField();
			jTextField_DataConst1.setBounds(new Rectangle(163, 292, 123, 18));
			jTextField_DataConst1.setBorder(BorderFactory.createLineBorder(Color.black));
			jTextField_DataConst1.setFont(fmeFrame.letra);
		}
		return jTextField_DataConst1;
	}

	/**
	 * This method initializes jTextField_RegiaoD	
	 * 	
	 * @return javax.swing.JTextField	
	 */
	public JTextField getJTextField_RegiaoD() {
		// Read-only but, unlike getJTextField_Regiao, still focusable. The user can tab into it
		// and select its text but cannot edit it.
		if (jTextField_RegiaoD == null) {
			jTextField_RegiaoD = new JTextField();
			jTextField_RegiaoD.setBounds(new Rectangle(76, 165, 210, 18));
			jTextField_RegiaoD.setForeground(Color.black);
			jTextField_RegiaoD.setBorder(BorderFactory.createLineBorder(Color.black));
			jTextField_RegiaoD.setEditable(false);
			jTextField_RegiaoD.setFont(fmeFrame.letra);
		}
		return jTextField_RegiaoD;
	}

	/**
	 * This method initializes jTextField_NutsIIID	
	 * 	
	 * @return javax.swing.JTextField	
	 */
	public JTextField getJTextField_NutsIIID() {
		// NUTS III display field with the same settings as RegiaoD, placed in the right column on
		// the y 165 row.
		if (jTextField_NutsIIID == null) {
			jTextField_NutsIIID = new JTextField();
			jTextField_NutsIIID.setBounds(new Rectangle(414, 165, 209, 18));
			jTextField_NutsIIID.setForeground(Color.black);
			jTextField_NutsIIID.setBorder(BorderFactory.createLineBorder(Color.black));
			jTextField_NutsIIID.setEditable(false);
			jTextField_NutsIIID.setFont(fmeFrame.letra);
		}
		return jTextField_NutsIIID;
	}

	/**
	 * This method initializes jTextField_MoradaProm	
	 * 	
	 * @return javax.swing.JTextField	
	 */
	public JTextField getJTextField_MoradaProm() {
		// Starts read-only and hidden. setFieldsContactosEditable changes only its editability,
		// never its visibility.
		if (jTextField_MoradaProm == null) {
			jTextField_MoradaProm = new JTextField();
			jTextField_MoradaProm.setBounds(new Rectangle(95, 69, 442, 18));
			jTextField_MoradaProm.setBorder(BorderFactory.createLineBorder(Color.black));
			jTextField_MoradaProm.setFont(fmeFrame.letra);
			jTextField_MoradaProm.setEditable(false);
			jTextField_MoradaProm.setVisible(false);
		}
		return jTextField_MoradaProm;
	}

	/**
	 * This method initializes jTextField_LocalidadeProm	
	 * 	
	 * @return javax.swing.JTextField	
	 */
	public JTextField getJTextField_LocalidadeProm() {
		if (jTextField_LocalidadeProm == null) {
			jTextField_LocalidadeProm = new JTextField();
			jTextField_LocalidadeProm.setBounds(new Rectangle(95, 95, 241, 18));
			jTextField_LocalidadeProm.setBorder(BorderFactory.createLineBorder(Color.black));
			jTextField_LocalidadeProm.setFont(fmeFrame.letra);
			jTextField_LocalidadeProm.setEditable(false);
			jTextField_LocalidadeProm.setVisible(false);
		}
		return jTextField_LocalidadeProm;
	}

	/**
	 * This method initializes jTextField_CodPostalProm	
	 * 	
	 * @return javax.swing.JTextField	
	 */
	public JTextField getJTextField_CodPostalProm() {
		if (jTextField_CodPostalProm == null) {
			jTextField_CodPostalProm = new JTextField();
			jTextField_CodPostalProm.setBounds(new Rectangle(447, 95, 60, 18));
			jTextField_CodPostalProm.setBorder(BorderFactory.createLineBorder(Color.black));
			jTextField_CodPostalProm.setFont(fmeFrame.letra);
			jTextField_CodPostalProm.setEditable(false);
			jTextField_CodPostalProm.setVisible(false);
		}
		return jTextField_CodPostalProm;
	}

	/**
	 * This method initializes jTextField_LocPostalProm	
	 * 	
	 * @return javax.swing.JTextField	
	 */
	public JTextField getJTextField_LocPostalProm() {
		if (jTextField_LocPostalProm == null) {
			jTextField_LocPostalProm = new JTextField();
			jTextField_LocPostalProm.setBounds(new Rectangle(511, 95, 119, 18));
			jTextField_LocPostalProm.setBorder(BorderFactory.createLineBorder(Color.black));
			jTextField_LocPostalProm.setFont(fmeFrame.letra);
			jTextField_LocPostalProm.setEditable(false);
			jTextField_LocPostalProm.setVisible(false);
		}
		return jTextField_LocPostalProm;
	}

	/**
	 * This method initializes jComboBox_ConcelhoProm	
	 * 	
	 * @return javax.swing.JComboBox	
	 */
	public SteppedComboBox getJComboBox_ConcelhoProm() {
		// Starts disabled and hidden. Its action events run the vldOnline check of the
		// CBData.PromResp field "concelho", not the Promotor one, and exceptions are discarded.
		if (jComboBox_ConcelhoProm == null) {
			jComboBox_ConcelhoProm = new SteppedComboBox();
			jComboBox_ConcelhoProm.setBounds(new Rectangle(95, 121, 241, 18));
			jComboBox_ConcelhoProm.setFont(fmeFrame.letra);
			jComboBox_ConcelhoProm.setBorder(BorderFactory.createLineBorder(Color.black));
			jComboBox_ConcelhoProm.setBackground(Color.white);
			jComboBox_ConcelhoProm.setEnabled(false);
			jComboBox_ConcelhoProm.addActionListener(new java.awt.event.ActionListener() { 
				public void actionPerformed(java.awt.event.ActionEvent e) {
					try {
						CBData.PromResp.getByName("concelho").vldOnline();
					}catch(Exception ex){}
				}
			});
			jComboBox_ConcelhoProm.setVisible(false);
		}
		return jComboBox_ConcelhoProm;
	}

	/**
	 * This method initializes jComboBox_DistritoProm	
	 * 	
	 * @return javax.swing.JComboBox	
	 */
	public SteppedComboBox getJComboBox_DistritoProm() {
		// District combo for the contact address. It starts disabled and hidden, and it checks the
		// CBData.PromResp field "distrito" on each action event.
		if (jComboBox_DistritoProm == null) {
			jComboBox_DistritoProm = new SteppedComboBox();
			jComboBox_DistritoProm.setBounds(new Rectangle(447, 121, 184, 18));
			jComboBox_DistritoProm.setFont(fmeFrame.letra);
			jComboBox_DistritoProm.setBorder(BorderFactory.createLineBorder(Color.black));
			jComboBox_DistritoProm.setBackground(Color.white);
			jComboBox_DistritoProm.setEnabled(false);
			jComboBox_DistritoProm.addActionListener(new java.awt.event.ActionListener() { 
				public void actionPerformed(java.awt.event.ActionEvent e) {
					try {
						CBData.PromResp.getByName("distrito").vldOnline();
					}catch(Exception ex){}
				}
			});
			jComboBox_DistritoProm.setVisible(false);
		}
		return jComboBox_DistritoProm;
	}

	/**
	 * This method initializes jTextField_TelefoneProm	
	 * 	
	 * @return javax.swing.JTextField	
	 */
	public JTextField getJTextField_TelefoneProm() {
		if (jTextField_TelefoneProm == null) {
			jTextField_TelefoneProm = new JTextField();
			jTextField_TelefoneProm.setBounds(new Rectangle(95, 148, 211, 18));
			jTextField_TelefoneProm.setBorder(BorderFactory.createLineBorder(Color.black));
			jTextField_TelefoneProm.setFont(fmeFrame.letra);
			jTextField_TelefoneProm.setEditable(false);
			jTextField_TelefoneProm.setVisible(false);
		}
		return jTextField_TelefoneProm;
	}

	/**
	 * This method initializes jTextField_TelefaxProm	
	 * 	
	 * @return javax.swing.JTextField	
	 */
	public JTextField getJTextField_TelefaxProm() {
		if (jTextField_TelefaxProm == null) {
			jTextField_TelefaxProm = new JTextField();
			jTextField_TelefaxProm.setBounds(new Rectangle(95, 175, 211, 18));
			jTextField_TelefaxProm.setBorder(BorderFactory.createLineBorder(Color.black));
			jTextField_TelefaxProm.setFont(fmeFrame.letra);
			jTextField_TelefaxProm.setEditable(false);
			jTextField_TelefaxProm.setVisible(false);
		}
		return jTextField_TelefaxProm;
	}

	/**
	 * This method initializes jTextField_EMailProm	
	 * 	
	 * @return javax.swing.JTextField	
	 */
	public JTextField getJTextField_EMailProm() {
		if (jTextField_EMailProm == null) {
			jTextField_EMailProm = new JTextField();
			jTextField_EMailProm.setBounds(new Rectangle(447, 148, 184, 18));
			jTextField_EMailProm.setBorder(BorderFactory.createLineBorder(Color.black));
			jTextField_EMailProm.setFont(fmeFrame.letra);
			jTextField_EMailProm.setEditable(false);
			jTextField_EMailProm.setVisible(false);
		}
		return jTextField_EMailProm;
	}

	/**
	 * This method initializes jTextField_URLProm	
	 * 	
	 * @return javax.swing.JTextField	
	 */
	public JTextField getJTextField_URLProm() {
		if (jTextField_URLProm == null) {
			jTextField_URLProm = new JTextField();
			jTextField_URLProm.setBounds(new Rectangle(447, 175, 184, 18));
			jTextField_URLProm.setBorder(BorderFactory.createLineBorder(Color.black));
			jTextField_URLProm.setFont(fmeFrame.letra);
			jTextField_URLProm.setEditable(false);
			jTextField_URLProm.setVisible(false);
		}
		return jTextField_URLProm;
	}

	/**
	 * This method initializes jPanel_EntConsultora	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private JPanel getJPanel_EntConsultora() {
		// Builds the consultant question panel: a title, the question label and Sim and Não boxes.
		// The boxes become exclusive through getJButtonGroup_EntConsultora, called after both
		// exist.
		if (jPanel_EntConsultora == null) {
			jLabel_EntConsultoraTitulo = new JLabel();
			jLabel_EntConsultoraTitulo.setBounds(new Rectangle(13, 4, 493, 21));
			jLabel_EntConsultoraTitulo.setText("Entidade Consultora responsável pela elaboração do pedido de apoio");
			jLabel_EntConsultoraTitulo.setFont(fmeFrame.letra_titulo);
			jLabel_EntConsultora = new JLabel();
			jLabel_EntConsultora.setBounds(new Rectangle(17, 45, 324, 17));
			jLabel_EntConsultora.setText("O Pedido de Apoio foi elaborado por uma Entidade Consultora?");
			jLabel_EntConsultora.setFont(fmeFrame.letra);
			jPanel_EntConsultora = new JPanel();
			jPanel_EntConsultora.setBorder(BorderFactory.createEtchedBorder());
			jPanel_EntConsultora.setLayout(null);
			jPanel_EntConsultora.add(jLabel_EntConsultora, null);
			jPanel_EntConsultora.add(jLabel_EntConsultoraTitulo, null);
			jPanel_EntConsultora.add(getJCheckBox_EntConsultoraSim(), null);
			jPanel_EntConsultora.add(getJCheckBox_EntConsultoraNao(), null);
			jButtonGroup_EntConsultora = getJButtonGroup_EntConsultora();
		}
		return jPanel_EntConsultora;
	}

	/**
	 * This method initializes jCheckBox_PromSim	
	 * 	
	 * @return javax.swing.JCheckBox	
	 */
	public JCheckBox getJCheckBox_PromSim() {
		// "Sim" for the question whether contact data differ from the registered office. Every
		// selection change, including deselection when Não is picked through the group, passes the
		// new state to setFieldsContactosEditable.
		if (jCheckBox_PromSim == null) {
			jCheckBox_PromSim = new JCheckBox();
			jCheckBox_PromSim.setBounds(new Rectangle(292, 43, 56, 18));
			jCheckBox_PromSim.setFont(fmeFrame.letra);
			jCheckBox_PromSim.setHorizontalTextPosition(SwingConstants.LEFT);
			jCheckBox_PromSim.setText("Sim");
			jCheckBox_PromSim.setEnabled(true);
			jCheckBox_PromSim.addItemListener(new java.awt.event.ItemListener() {
				public void itemStateChanged(java.awt.event.ItemEvent e) {
					// isSelected is read inside the listener, so the value is the state after the
					// change. Ticking passes true and unticking passes false.
					setFieldsContactosEditable(jCheckBox_PromSim.isSelected());
				}
			});
			// Starts hidden like the rest of the contact block.
			jCheckBox_PromSim.setVisible(false);
		}
		return jCheckBox_PromSim;
	}

	/**
	 * Switches every contact widget of the responsible-person panel between editable and
	 * read-only. Text fields use setEditable and the two combos use setEnabled. When status is
	 * false the stored contact values are cleared first, so the fields do not keep data the user
	 * has just turned off.
	 */
	private void setFieldsContactosEditable(boolean status) {
		// Runs before the widgets are locked. For example, moving from Sim to Não fires with
		// false, the CBData.PromResp contact fields are wiped, and the widgets then become
		// read-only.
		if (!status) {
			clearPromResp();
		}
		// All ten widgets are read through their fields, not their getters, so they must already
		// exist. getJPanel_Responsavel creates them before the Sim box.
		jTextField_MoradaProm.setEditable(status);
		jTextField_LocalidadeProm.setEditable(status);
		jTextField_CodPostalProm.setEditable(status);
		jTextField_LocPostalProm.setEditable(status);
		jComboBox_ConcelhoProm.setEnabled(status);
		jComboBox_DistritoProm.setEnabled(status);
		jTextField_TelefoneProm.setEditable(status);
		jTextField_EMailProm.setEditable(status);
		jTextField_TelefaxProm.setEditable(status);
		jTextField_URLProm.setEditable(status);	
	}

	/**
	 * Clears the ten contact entries of CBData.PromResp by name. Several model names differ from
	 * the widget names: the address is "consultor_morada", the phone "consultor_telefone" and the
	 * e-mail "consultor_email".
	 */
	private void clearPromResp() {
		CBData.PromResp.getByName("consultor_morada").clear();
		CBData.PromResp.getByName("consultor_localidade").clear();
		CBData.PromResp.getByName("consultor_cod_postal").clear();
		CBData.PromResp.getByName("consultor_loc_postal").clear();
		CBData.PromResp.getByName("concelho").clear();
		CBData.PromResp.getByName("distrito").clear();
		CBData.PromResp.getByName("consultor_telefone").clear();
		CBData.PromResp.getByName("consultor_email").clear();
		CBData.PromResp.getByName("telefax").clear();
		CBData.PromResp.getByName("url").clear();
	}

	/**
	 * This method initializes jCheckBox_PromNao	
	 * 	
	 * @return javax.swing.JCheckBox	
	 */
	public JCheckBox getJCheckBox_PromNao() {
		// "Não" answer to the contact question. It starts hidden and is exclusive with Sim through
		// the Prom button group.
		if (jCheckBox_PromNao == null) {
			jCheckBox_PromNao = new JCheckBox();
			jCheckBox_PromNao.setBounds(new Rectangle(357, 43, 64, 18));
			jCheckBox_PromNao.setFont(fmeFrame.letra);
			jCheckBox_PromNao.setHorizontalTextPosition(SwingConstants.LEFT);
			jCheckBox_PromNao.setText("Não");
			jCheckBox_PromNao.setEnabled(true);
			jCheckBox_PromNao.addItemListener(new java.awt.event.ItemListener() {
				public void itemStateChanged(java.awt.event.ItemEvent e) {
					jCheckBox_PromNao.isSelected();
				}
			});
			jCheckBox_PromNao.setVisible(false);
		}
		return jCheckBox_PromNao;
	}

	/**
	 * This method initializes jCheckBox_EntConsultoraSim	
	 * 	
	 * @return javax.swing.JCheckBox	
	 */
	public JCheckBox getJCheckBox_EntConsultoraSim() {
		// Sim answer to the consultant question, with its text to the left of the box. It is
		// exclusive with Não once the EntConsultora group is built.
		if (jCheckBox_EntConsultoraSim == null) {
			jCheckBox_EntConsultoraSim = new JCheckBox();
			jCheckBox_EntConsultoraSim.setBounds(new Rectangle(370, 44, 60, 18));
			jCheckBox_EntConsultoraSim.setFont(fmeFrame.letra);
			jCheckBox_EntConsultoraSim.setHorizontalTextPosition(SwingConstants.LEFT);
			jCheckBox_EntConsultoraSim.setText("Sim");
			jCheckBox_EntConsultoraSim.setEnabled(true);
		}
		return jCheckBox_EntConsultoraSim;
	}

	/**
	 * This method initializes jCheckBox_EntConsultoraNao	
	 * 	
	 * @return javax.swing.JCheckBox	
	 */
	public JCheckBox getJCheckBox_EntConsultoraNao() {
		// Não answer, placed at x 428 immediately right of Sim (370 + 60 = 430, overlapping by 2
		// pixels).
		if (jCheckBox_EntConsultoraNao == null) {
			jCheckBox_EntConsultoraNao = new JCheckBox();
			jCheckBox_EntConsultoraNao.setBounds(new Rectangle(428, 44, 60, 18));
			jCheckBox_EntConsultoraNao.setFont(fmeFrame.letra);
			jCheckBox_EntConsultoraNao.setHorizontalTextPosition(SwingConstants.LEFT);
			jCheckBox_EntConsultoraNao.setText("Não");
			jCheckBox_EntConsultoraNao.setEnabled(true);
		}
		return jCheckBox_EntConsultoraNao;
	}

	/**
	 * This method initializes jComboBox_entidade	
	 * 	
	 * @return javax.swing.JComboBox	
	 */
	public SteppedComboBox getJComboBox_entidade() {
		// Entity-type combo. Action events run the vldOnline check of the CBData.Promotor field
		// "Entidade", whose name is capitalised, and exceptions are discarded.
		if (jComboBox_entidade == null) {
			jComboBox_entidade = new SteppedComboBox();
			jComboBox_entidade.setBounds(new Rectangle(96, 239, 190, 18));
			jComboBox_entidade.setFont(fmeFrame.letra);
			jComboBox_entidade.setBorder(BorderFactory.createLineBorder(Color.black));
			jComboBox_entidade.setBackground(Color.white);
			jComboBox_entidade.addActionListener(new java.awt.event.ActionListener() { 
				public void actionPerformed(java.awt.event.ActionEvent e) {
					try {
						CBData.Promotor.getByName("Entidade").vldOnline();
					}catch(Exception ex){}
				}
			});
		}
		return jComboBox_entidade;
	}

	/**
	 * This method initializes jComboBox_fileira	
	 * 	
	 * @return javax.swing.JComboBox	
	 */
	public SteppedComboBox getJComboBox_fileira() {
		// Sector-activity combo in the right column. Action events check the CBData.Promotor field
		// "Fileira".
		if (jComboBox_fileira == null) {
			jComboBox_fileira = new SteppedComboBox();
			jComboBox_fileira.setBounds(new Rectangle(414, 238, 210, 18));
			jComboBox_fileira.setFont(fmeFrame.letra);
			jComboBox_fileira.setBorder(BorderFactory.createLineBorder(Color.black));
			jComboBox_fileira.setBackground(Color.white);
			jComboBox_fileira.addActionListener(new java.awt.event.ActionListener() { 
				public void actionPerformed(java.awt.event.ActionEvent e) {
					try {
						CBData.Promotor.getByName("Fileira").vldOnline();
					}catch(Exception ex){}
				}
			});
		}
		return jComboBox_fileira;
	}

	/**
	 * This method initializes jComboBox_fileira2	
	 * 	
	 * @return javax.swing.JComboBox	
	 */
	public SteppedComboBox getJComboBox_fileira2() {
		// Wide beneficiary-type combo from x 139 to 624. Action events check the CBData.Promotor
		// field "Fileira2".
		if (jComboBox_fileira2 == null) {
			jComboBox_fileira2 = new SteppedComboBox();
			jComboBox_fileira2.setBounds(new Rectangle(139, 265, 485, 18));
			jComboBox_fileira2.setFont(fmeFrame.letra);
			jComboBox_fileira2.setBorder(BorderFactory.createLineBorder(Color.black));
			jComboBox_fileira2.setBackground(Color.white);
			jComboBox_fileira2.addActionListener(new java.awt.event.ActionListener() { 
				public void actionPerformed(java.awt.event.ActionEvent e) {
					try {
						CBData.Promotor.getByName("Fileira2").vldOnline();
					}catch(Exception ex){}
				}
			});
		}
		return jComboBox_fileira2;
	}

	/**
	 * This method initializes jCheckBox_PromSim1	
	 * 	
	 * @return javax.swing.JCheckBox	
	 */
	public JCheckBox getJCheckBox_PromSim1() {
		// Sim answer to the independence question, on the y 291 row next to its label.
		if (jCheckBox_PromSim1 == null) {
			jCheckBox_PromSim1 = new JCheckBox();
			jCheckBox_PromSim1.setBounds(new Rectangle(289, 291, 47, 18));
			jCheckBox_PromSim1.setFont(fmeFrame.letra);
			jCheckBox_PromSim1.setHorizontalTextPosition(SwingConstants.LEFT);
			jCheckBox_PromSim1.setText("Sim");
			jCheckBox_PromSim1.setEnabled(true);
		}
		return jCheckBox_PromSim1;
	}

	/**
	 * This method initializes jCheckBox_PromNao1	
	 * 	
	 * @return javax.swing.JCheckBox	
	 */
	public JCheckBox getJCheckBox_PromNao1() {
		// Não answer, placed at x 351 right of Sim, which ends at 289 + 47 = 336.
		if (jCheckBox_PromNao1 == null) {
			jCheckBox_PromNao1 = new JCheckBox();
			jCheckBox_PromNao1.setBounds(new Rectangle(351, 291, 51, 18));
			jCheckBox_PromNao1.setFont(fmeFrame.letra);
			jCheckBox_PromNao1.setHorizontalTextPosition(SwingConstants.LEFT);
			jCheckBox_PromNao1.setText("Não");
			jCheckBox_PromNao1.setEnabled(true);
		}
		return jCheckBox_PromNao1;
	}

	/**
	 * This method initializes jButtonGroup_Prom1	
	 * 	
	 * @return javax.swing.ButtonGroup	
	 */
	private ButtonGroup getJButtonGroup_Prom1() {
		// Built once from the fields as they are at the first call. Any box still null at that
		// moment is ignored by ButtonGroup.add and stays outside the group.
		if (jButtonGroup_Prom1 == null) {
			jButtonGroup_Prom1 = new ButtonGroup();
			jButtonGroup_Prom1.add(jCheckBox_PromSim1);
			jButtonGroup_Prom1.add(jCheckBox_PromNao1);
			jButtonGroup_Prom1.add(jCheckBox_PromClear1);
		}
		return jButtonGroup_Prom1;
	}

	/**
	 * This method initializes jTextField_nif_entidade	
	 * 	
	 * @return javax.swing.JTextField	
	 */
	public JTextField getJTextField_nif_entidade() {
		// Text field for the associated entity's tax number, placed right of its label at x 209.
		if (jTextField_nif_entidade == null) {
			jTextField_nif_entidade = new JTextField();
			jTextField_nif_entidade.setBounds(new Rectangle(209, 315, 182, 18));
			jTextField_nif_entidade.setBorder(BorderFactory.createLineBorder(Color.black));
			jTextField_nif_entidade.setFont(fmeFrame.letra);
		}
		return jTextField_nif_entidade;
	}

	/**
	 * This method initializes jPanel_IVA	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private JPanel getJPanel_IVA() {
		// Builds the VAT panel. Two grey boxes, drawn as empty bordered labels, frame the taxable
		// choices on the left and the exempt choices on the right. All six choices end up in one
		// button group, so only one regime can be selected across both boxes.
		if (jPanel_IVA == null) {
			jLabel_rata = new JLabel();
			jLabel_rata.setBounds(new Rectangle(217, 82, 29, 18));
			jLabel_rata.setText("Taxa");
			jLabel_rata.setFont(fmeFrame.letra);
			// Hidden until Pro-rata is selected. The Pro-rata listener shows and hides this label
			// together with the rate field.
			jLabel_rata.setVisible(false);
			jLabel_Isento = new JLabel();
			jLabel_Isento.setBounds(new Rectangle(336, 38, 120, 18));
			jLabel_Isento.setText("Sujeito Isento de IVA:");
			jLabel_Isento.setFont(fmeFrame.letra);
			jLabel_Passivo = new JLabel();
			jLabel_Passivo.setBounds(new Rectangle(22, 38, 120, 18));
			jLabel_Passivo.setText("Sujeito Passivo de IVA:");
			jLabel_Passivo.setFont(fmeFrame.letra);
			jLabel_IsentoBox = new JLabel();
			jLabel_IsentoBox.setBounds(new Rectangle(326, 32, 300, 75));
			jLabel_IsentoBox.setBorder(fmeFrame.bordo_cinzento);
			jLabel_PassivoBox = new JLabel();
			jLabel_PassivoBox.setBounds(new Rectangle(12, 32, 300, 75));
			jLabel_PassivoBox.setBorder(fmeFrame.bordo_cinzento);
			jLabel_IVA = new JLabel();
			jLabel_IVA.setBounds(new Rectangle(12, 10, 615, 18));
			jLabel_IVA.setText("Enquadramento do Regime do IVA");
			jLabel_IVA.setFont(fmeFrame.letra_titulo);
			jPanel_IVA = new JPanel();
			jPanel_IVA.setLayout(null);
			jPanel_IVA.setBorder(fmeFrame.bordo_gravado);
			jPanel_IVA.add(jLabel_IVA, null);
			jPanel_IVA.add(jLabel_PassivoBox, null);
			jPanel_IVA.add(jLabel_IsentoBox, null);
			jPanel_IVA.add(jLabel_Passivo, null);
			jPanel_IVA.add(jLabel_Isento, null);
			jPanel_IVA.add(getJCheckBox_Normal(), null);
			jPanel_IVA.add(getJCheckBox_Real(), null);
			jPanel_IVA.add(getJCheckBox_ProRata(), null);
			jPanel_IVA.add(getJCheckBox_Isento_9(), null);
			jPanel_IVA.add(getJCheckBox_Isento_2(), null);
			jPanel_IVA.add(getJCheckBox_Isento_53(), null);
			jPanel_IVA.add(getJTextField_ProTaxa(), null);
			jPanel_IVA.add(jLabel_rata, null);
			 // Called after all six checkbox getters, so every visible choice is a real member of
			 // the group.
			 jButtonGroup_Iva = getJButtonGroup_Iva();
		}
		return jPanel_IVA;
	}

	/**
	 * This method initializes jButtonGroup_Iva	
	 * 	
	 * @return javax.swing.ButtonGroup	
	 */
	private ButtonGroup getJButtonGroup_Iva() {
		// Seven members: the six visible regimes and the hidden clear box. Selecting the clear box
		// from code leaves all six unticked.
		if (jButtonGroup_Iva == null) {
			jButtonGroup_Iva = new ButtonGroup();
			jButtonGroup_Iva.add(jCheckBox_Normal);
			jButtonGroup_Iva.add(jCheckBox_Real);
			jButtonGroup_Iva.add(jCheckBox_ProRata);
			jButtonGroup_Iva.add(jCheckBox_Isento_9);
			jButtonGroup_Iva.add(jCheckBox_Isento_2);
			jButtonGroup_Iva.add(jCheckBox_Isento_53);
			jButtonGroup_Iva.add(jCheckBox_Iva_Clear);
		}
		return jButtonGroup_Iva;
	}

	/**
	 * This method initializes jCheckBox_Normal	
	 * 	
	 * @return javax.swing.JCheckBox	
	 */
	public JCheckBox getJCheckBox_Normal() {
		if (jCheckBox_Normal == null) {
			jCheckBox_Normal = new JCheckBox();
			jCheckBox_Normal.setBounds(new Rectangle(150, 38, 120, 18));
			jCheckBox_Normal.setText("Regime Normal");
			jCheckBox_Normal.setFont(fmeFrame.letra);
		}
		return jCheckBox_Normal;
	}

	/**
	 * This method initializes jCheckBox_Real	
	 * 	
	 * @return javax.swing.JCheckBox	
	 */
	public JCheckBox getJCheckBox_Real() {
		if (jCheckBox_Real == null) {
			jCheckBox_Real = new JCheckBox();
			jCheckBox_Real.setBounds(new Rectangle(150, 60, 120, 18));
			jCheckBox_Real.setText("Afetação Real");
			jCheckBox_Real.setFont(fmeFrame.letra);
		}
		return jCheckBox_Real;
	}

	/**
	 * This method initializes jCheckBox_ProRata	
	 * 	
	 * @return javax.swing.JCheckBox	
	 */
	public JCheckBox getJCheckBox_ProRata() {
		if (jCheckBox_ProRata == null) {
			jCheckBox_ProRata = new JCheckBox();
			jCheckBox_ProRata.setBounds(new Rectangle(150, 82, 67, 18));
			jCheckBox_ProRata.setText("Pro-rata");
			jCheckBox_ProRata.setFont(fmeFrame.letra);
			// On each selection change the rate field and its label are shown exactly when
			// Pro-rata is ticked. Choosing any other regime unticks Pro-rata through the group and
			// hides them again. Both widgets must exist before the first change, which
			// getJPanel_IVA ensures.
			jCheckBox_ProRata.addItemListener(new java.awt.event.ItemListener() {
				public void itemStateChanged(java.awt.event.ItemEvent e) {
					jTextField_ProTaxa.setVisible(jCheckBox_ProRata.isSelected());
					jLabel_rata.setVisible(jCheckBox_ProRata.isSelected());
				}
			});
		}
		return jCheckBox_ProRata;
	}

	/**
	 * This method initializes jCheckBox_Isento_9	
	 * 	
	 * @return javax.swing.JCheckBox	
	 */
	public JCheckBox getJCheckBox_Isento_9() {
		if (jCheckBox_Isento_9 == null) {
			jCheckBox_Isento_9 = new JCheckBox();
			jCheckBox_Isento_9.setBounds(new Rectangle(464, 38, 120, 18));
			jCheckBox_Isento_9.setText("Artº.9º");
			jCheckBox_Isento_9.setFont(fmeFrame.letra);
		}
		return jCheckBox_Isento_9;
	}

	/**
	 * This method initializes jCheckBox_Isento_2	
	 * 	
	 * @return javax.swing.JCheckBox	
	 */
	public JCheckBox getJCheckBox_Isento_2() {
		if (jCheckBox_Isento_2 == null) {
			jCheckBox_Isento_2 = new JCheckBox();
			jCheckBox_Isento_2.setBounds(new Rectangle(464, 60, 120, 18));
			jCheckBox_Isento_2.setText("Artº.2º");
			jCheckBox_Isento_2.setFont(fmeFrame.letra);
		}
		return jCheckBox_Isento_2;
	}

	/**
	 * This method initializes jCheckBox_Isento_53	
	 * 	
	 * @return javax.swing.JCheckBox	
	 */
	public JCheckBox getJCheckBox_Isento_53() {
		if (jCheckBox_Isento_53 == null) {
			jCheckBox_Isento_53 = new JCheckBox();
			jCheckBox_Isento_53.setBounds(new Rectangle(464, 82, 120, 18));
			jCheckBox_Isento_53.setText("Artº.53º");
			jCheckBox_Isento_53.setFont(fmeFrame.letra);
		}
		return jCheckBox_Isento_53;
	}

	/**
	 * This method initializes jTextField_ProTaxa	
	 * 	
	 * @return javax.swing.JFormattedTextField	
	 */
	public JFormattedTextField getJTextField_ProTaxa() {
		// Rate input, hidden at first and shown only while Pro-rata is selected. It is placed at x
		// 244, right after the "Taxa" label that ends at 246.
		if (jTextField_ProTaxa == null) {
			jTextField_ProTaxa = new JFormattedTextField();
			jTextField_ProTaxa.setBounds(new Rectangle(244, 82, 56, 18));
			jTextField_ProTaxa.setBorder(fmeFrame.bordo_simples);
			jTextField_ProTaxa.setHorizontalAlignment(SwingConstants.CENTER);
			jTextField_ProTaxa.setFont(fmeFrame.letra);
			jTextField_ProTaxa.setVisible(false);
		}
		return jTextField_ProTaxa;
	}

	/**
	 * This method initializes jPanel_CAE	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private JPanel getJPanel_CAE() {
		// Builds the economic-activity panel: a title, the scrolling CAE table and a small note
		// right-aligned beneath it.
		if (jPanel_CAE == null) {
			jLabel_notaCAE = new JLabel();
			jLabel_notaCAE.setBounds(new Rectangle(232, 85, 391, 18));
			jLabel_notaCAE.setHorizontalAlignment(SwingConstants.RIGHT);
			jLabel_notaCAE.setText("A % é relativa ao volume de negócios do ano anterior ao do pedido de apoio");
			jLabel_notaCAE.setFont(fmeFrame.letra_pequena);
			jLabel_CAE = new JLabel();
			jLabel_CAE.setBounds(new Rectangle(12, 10, 612, 18));
			jLabel_CAE.setText("Atividade Económica da Entidade Gestora");
			jLabel_CAE.setFont(fmeFrame.letra_titulo);
			jPanel_CAE = new JPanel();
			jPanel_CAE.setLayout(null);
			jPanel_CAE.setBorder(fmeFrame.bordo_gravado);
			jPanel_CAE.add(jLabel_CAE, null);
			jPanel_CAE.add(getJScrollPane_CAE(), null);
			jPanel_CAE.add(jLabel_notaCAE, null);
		}
		return jPanel_CAE;
	}

	/**
	 * This method initializes jScrollPane_CAE	
	 * 	
	 * @return javax.swing.JScrollPane	
	 */
	public JScrollPane getJScrollPane_CAE() {
		// Both scroll bars are turned off. The 47-pixel-high pane, minus its border, shows only
		// about two 18-pixel rows, and rows beyond that cannot be scrolled into view.
		if (jScrollPane_CAE == null) {
			jScrollPane_CAE = new JScrollPane();
			jScrollPane_CAE.setBounds(new Rectangle(14, 36, 610, 47));
			jScrollPane_CAE.setBorder(fmeFrame.bordo_gravado);
			jScrollPane_CAE.setName("CAE_HOHOHO");
			jScrollPane_CAE.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
			jScrollPane_CAE.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_NEVER);
			jScrollPane_CAE.setViewportView(getJTable_CAE());
		}
		return jScrollPane_CAE;
	}

	/**
	 * This method initializes jTable_CAE	
	 * 	
	 * @return JTable_Tip	
	 */
	public JTable_Tip getJTable_CAE() {
		// The table is created without a model here; rows are fixed at 18 pixels to match the
		// height of the page's text fields.
		if (jTable_CAE == null) {
			jTable_CAE = new JTable_Tip();

			jTable_CAE.setName("CAE");
			jTable_CAE.setRowHeight(18);
		}
		return jTable_CAE;
	}

	/**
	 * This method initializes component1	
	 * 	
	 * @return java.awt.Component	
	 */
	private Component getComponent1() {
		// Caches the same object getJTable_CAE returns, so both getters refer to one table.
		if (component1 == null) {
			component1 = getJTable_CAE();
		}
		return component1;
	}

	/**
	 * This method initializes jPanel_Dimensao	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private JPanel getJPanel_Dimensao() {
		// Builds the firm-size panel. A grey box holds the size choices, three numeric fields
		// marked (*) stand on the right, and a sub-panel holds the PME certification statement and
		// its checkbox.
		if (jPanel_Dimensao == null) {
			jLabel_Nota_PME = new JLabel();
			jLabel_Nota_PME.setBounds(new Rectangle(472, 103, 153, 18));
			jLabel_Nota_PME.setHorizontalAlignment(SwingConstants.RIGHT);
			jLabel_Nota_PME.setText("(*) dados relativos ao promotor");
			jLabel_Nota_PME.setFont(fmeFrame.letra_pequena);
			jLabel_Activo_PME = new JLabel();
			jLabel_Activo_PME.setBounds(new Rectangle(471, 84, 61, 18));
			jLabel_Activo_PME.setHorizontalAlignment(SwingConstants.RIGHT);
			jLabel_Activo_PME.setText("Activo (*)");
			jLabel_Activo_PME.setFont(fmeFrame.letra);
			jLabel_VolNeg_PME = new JLabel();
			jLabel_VolNeg_PME.setBounds(new Rectangle(412, 60, 120, 18));
			jLabel_VolNeg_PME.setHorizontalAlignment(SwingConstants.RIGHT);
			jLabel_VolNeg_PME.setText("Volume de Negócios (*)");
			jLabel_VolNeg_PME.setFont(fmeFrame.letra);
			jLabel_nUTAs_PME = new JLabel();
			jLabel_nUTAs_PME.setBounds(new Rectangle(447, 35, 85, 18));
			jLabel_nUTAs_PME.setHorizontalAlignment(SwingConstants.RIGHT);
			jLabel_nUTAs_PME.setText("Nº de UTAs (*)");
			jLabel_nUTAs_PME.setFont(fmeFrame.letra);
			jLabel_DimCaixa = new JLabel();
			jLabel_DimCaixa.setBounds(new Rectangle(22, 38, 353, 51));
			jLabel_DimCaixa.setBorder(fmeFrame.bordo_cinzento);
			jLabel_DimTitulo = new JLabel();
			jLabel_DimTitulo.setBounds(new Rectangle(36, 46, 63, 16));
			jLabel_DimTitulo.setText("Dimensão");
			jLabel_DimTitulo.setFont(fmeFrame.letra);
			jLabel_Dimensao = new JLabel();
			jLabel_Dimensao.setBounds(new Rectangle(12, 10, 363, 18));
			jLabel_Dimensao.setText("Aferição do Escalão Dimensional da Empresa");
			jLabel_Dimensao.setFont(fmeFrame.letra_titulo);
			jPanel_Dimensao = new JPanel();
			jPanel_Dimensao.setLayout(null);
			jPanel_Dimensao.setBorder(fmeFrame.bordo_gravado);
			jPanel_Dimensao.add(jLabel_Dimensao, null);
			jPanel_Dimensao.add(jLabel_DimTitulo, null);
			jPanel_Dimensao.add(jLabel_DimCaixa, null);
			jPanel_Dimensao.add(getJCheckBox_Micro(), null);
			jPanel_Dimensao.add(getJCheckBox_Pequena(), null);
			jPanel_Dimensao.add(getJCheckBox_Media(), null);
			// The group is built at this point, after the Micro, Pequena and Media getters have
			// run.
			jButtonGroup_Dimensao = getJButtonGroup_Dimensao();
			jPanel_Dimensao.add(jLabel_nUTAs_PME, null);
			jPanel_Dimensao.add(getJTextField_nUTAs_PME(), null);
			jPanel_Dimensao.add(jLabel_VolNeg_PME, null);
			jPanel_Dimensao.add(getJTextField_VolNeg_PME(), null);
			jPanel_Dimensao.add(jLabel_Activo_PME, null);
			jPanel_Dimensao.add(getJTextField_Activo_PME(), null);
			jPanel_Dimensao.add(jLabel_Nota_PME, null);
			jPanel_Dimensao.add(getJPanel_PME_Sim(), null);
			jPanel_Dimensao.add(getJCheckBox_NaoPME(), null);
		}
		return jPanel_Dimensao;
	}

	/**
	 * This method initializes jButtonGroup_Dimensao	
	 * 	
	 * @return javax.swing.ButtonGroup	
	 */
	private ButtonGroup getJButtonGroup_Dimensao() {
		// Built once from the current fields, with Dimensao_Clear as the hidden member for
		// clearing the choice. Members still null at the first call are left out by
		// ButtonGroup.add.
		if (jButtonGroup_Dimensao == null) {
			jButtonGroup_Dimensao = new ButtonGroup();
			jButtonGroup_Dimensao.add(jCheckBox_Micro);
			jButtonGroup_Dimensao.add(jCheckBox_Pequena);
			jButtonGroup_Dimensao.add(jCheckBox_Media);
			jButtonGroup_Dimensao.add(jCheckBox_NaoPME);
			jButtonGroup_Dimensao.add(jCheckBox_Dimensao_Clear);
		}
		return jButtonGroup_Dimensao;
	}

	/**
	 * This method initializes jCheckBox_Micro	
	 * 	
	 * @return javax.swing.JCheckBox	
	 */
	public JCheckBox getJCheckBox_Micro() {
		if (jCheckBox_Micro == null) {
			jCheckBox_Micro = new JCheckBox();
			// The four size boxes form a 2 by 2 grid inside the grey box at (22,38,353,51): Micro
			// and Pequena at x 121, Média and Não PME at x 266, on rows y 44 and y 63.
			jCheckBox_Micro.setBounds(new Rectangle(121, 44, 119, 21));
			jCheckBox_Micro.setText("Micro empresa");
			jCheckBox_Micro.setFont(fmeFrame.letra);
		}
		return jCheckBox_Micro;
	}

	/**
	 * This method initializes jCheckBox_Pequena	
	 * 	
	 * @return javax.swing.JCheckBox	
	 */
	public JCheckBox getJCheckBox_Pequena() {
		if (jCheckBox_Pequena == null) {
			jCheckBox_Pequena = new JCheckBox();
			jCheckBox_Pequena.setBounds(new Rectangle(121, 63, 124, 21));
			jCheckBox_Pequena.setText("Pequena empresa");
			jCheckBox_Pequena.setFont(fmeFrame.letra);
		}
		return jCheckBox_Pequena;
	}

	/**
	 * This method initializes jCheckBox_Media	
	 * 	
	 * @return javax.swing.JCheckBox	
	 */
	public JCheckBox getJCheckBox_Media() {
		if (jCheckBox_Media == null) {
			jCheckBox_Media = new JCheckBox();
			jCheckBox_Media.setBounds(new Rectangle(266, 44, 103, 21));
			jCheckBox_Media.setText("Média empresa");
			jCheckBox_Media.setFont(fmeFrame.letra);
		}
		return jCheckBox_Media;
	}

	/**
	 * This method initializes jTextField_nUTAs_PME	
	 * 	
	 * @return javax.swing.JFormattedTextField	
	 */
	public JFormattedTextField getJTextField_nUTAs_PME() {
		// Numeric field with right-aligned text. It is 47 wide, narrower than the two amount
		// fields below, which are 90.
		if (jTextField_nUTAs_PME == null) {
			jTextField_nUTAs_PME = new JFormattedTextField();
			jTextField_nUTAs_PME.setBounds(new Rectangle(535, 36, 47, 18));
			jTextField_nUTAs_PME.setBorder(fmeFrame.bordo_simples);
			jTextField_nUTAs_PME.setHorizontalAlignment(SwingConstants.RIGHT);
			jTextField_nUTAs_PME.setFont(fmeFrame.letra);
		}
		return jTextField_nUTAs_PME;
	}

	/**
	 * This method initializes jTextField_VolNeg_PME	
	 * 	
	 * @return javax.swing.JFormattedTextField	
	 */
	public JFormattedTextField getJTextField_VolNeg_PME() {
		if (jTextField_VolNeg_PME == null) {
			jTextField_VolNeg_PME = new JFormattedTextField();
			jTextField_VolNeg_PME.setBounds(new Rectangle(535, 60, 90, 18));
			jTextField_VolNeg_PME.setBorder(fmeFrame.bordo_simples);
			jTextField_VolNeg_PME.setHorizontalAlignment(SwingConstants.RIGHT);
			jTextField_VolNeg_PME.setFont(fmeFrame.letra);
		}
		return jTextField_VolNeg_PME;
	}

	/**
	 * This method initializes jTextField_Activo_PME	
	 * 	
	 * @return javax.swing.JFormattedTextField	
	 */
	public JFormattedTextField getJTextField_Activo_PME() {
		if (jTextField_Activo_PME == null) {
			jTextField_Activo_PME = new JFormattedTextField();
			jTextField_Activo_PME.setBounds(new Rectangle(535, 84, 90, 18));
			jTextField_Activo_PME.setBorder(fmeFrame.bordo_simples);
			jTextField_Activo_PME.setHorizontalAlignment(SwingConstants.RIGHT);
			jTextField_Activo_PME.setFont(fmeFrame.letra);
		}
		return jTextField_Activo_PME;
	}

	/**
	 * This method initializes jPanel_PME_Sim	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	public JPanel getJPanel_PME_Sim() {
		// Sub-panel with the certification statement on the left and a single unlabeled checkbox
		// on the right. It is placed at (18,94) under the size box.
		if (jPanel_PME_Sim == null) {
			jLabel_ChkCertPME = new JLabel();
			jLabel_ChkCertPME.setBounds(new Rectangle(4, 4, 330, 46));
			// The HTML wrapper lets the long statement wrap inside the 330 by 46 label.
			jLabel_ChkCertPME.setText("<html>Procedi à certificação de PME, através do formulário disponibilizado eletronicamente pelo IAPMEI, I.P., de acordo com o estabelecido no Decreto-lei nº 372/2007, de 6 de Novembro</html>");
			jLabel_ChkCertPME.setFont(fmeFrame.letra);
			jPanel_PME_Sim = new JPanel();
			jPanel_PME_Sim.setLayout(null);
			jPanel_PME_Sim.setBounds(new Rectangle(18, 94, 430, 53));
			jPanel_PME_Sim.add(jLabel_ChkCertPME, null);
			jPanel_PME_Sim.add(getJCheckBox_CertPME(), null);
		}
		return jPanel_PME_Sim;
	}

	/**
	 * This method initializes jCheckBox_CertPME	
	 * 	
	 * @return javax.swing.JCheckBox	
	 */
	public JCheckBox getJCheckBox_CertPME() {
		// The box has no text of its own; the label to its left carries the statement. It is 46
		// tall, the same as that label, and centred so the tick lines up with the middle of the
		// wrapped text.
		if (jCheckBox_CertPME == null) {
			jCheckBox_CertPME = new JCheckBox();
			jCheckBox_CertPME.setBounds(new Rectangle(339, 4, 23, 46));
			jCheckBox_CertPME.setHorizontalAlignment(SwingConstants.CENTER);
			jCheckBox_CertPME.setText("");
			jCheckBox_CertPME.setFont(fmeFrame.letra);
		}
		return jCheckBox_CertPME;
	}

	/**
	 * This method initializes jCheckBox_NaoPME	
	 * 	
	 * @return javax.swing.JCheckBox	
	 */
	public JCheckBox getJCheckBox_NaoPME() {
		if (jCheckBox_NaoPME == null) {
			jCheckBox_NaoPME = new JCheckBox();
			// Fourth slot of the size grid, under Média (266,44). It ends at x 369, inside the
			// grey box's right edge at 375.
			jCheckBox_NaoPME.setBounds(new Rectangle(266, 63, 103, 21));
			jCheckBox_NaoPME.setText("Não PME");
			jCheckBox_NaoPME.setFont(fmeFrame.letra);
		}
		return jCheckBox_NaoPME;
	}

	/**
	 * This method initializes jTextField_NIFAP	
	 * 	
	 * @return javax.swing.JTextField	
	 */
	public JTextField getJTextField_NIFAP() {
		// Starts at x 320, just right of the NIFAP label (277 + 42 = 319), on the same row as the
		// NIF field.
		if (jTextField_NIFAP == null) {
			jTextField_NIFAP = new JTextField();
			jTextField_NIFAP.setBounds(new Rectangle(320, 39, 90, 18));
			jTextField_NIFAP.setBorder(BorderFactory.createLineBorder(Color.black));
			jTextField_NIFAP.setFont(fmeFrame.letra);
		}
		return jTextField_NIFAP;
	}

}
