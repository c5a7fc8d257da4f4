/*
 * Builds a fixed-position Swing form page for one technician's curriculum. It has identification
 * fields, three yes/no choices, wrapped text areas for training, role and tasks, and a second
 * panel for describing past experience. The constructor calls initialize, which builds the content
 * pane through lazy getters. Each getter creates its component on the first call and returns that
 * same instance afterwards, and the public getters let outside code reach the input widgets.
 * Printing takes two steps: print_page sets up a CHPrint handler and starts the job, and the print
 * callback then delegates to that handler. clear_page and validar_pg delegate to CBData_CurricTec,
 * which starts null and must be assigned from outside before either is called.
 */
package fme;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.print.PageFormat;
import java.util.HashMap;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;

/**
 * Form page that also serves as a Pagina_Base, so it supplies printing, clearing and validation
 * for the surrounding application.
 */
public class Frame_CurricTec extends DefaultFrame implements Pagina_Base {
	private static final long serialVersionUID = 1L;
	
	// componentes: painel principal
	CHPrint     print_handler;
	private JPanel jContentPane = null;
	/**
	 * Gets bounds but no text or icon here; tirar_titulo hides it together with the page title.
	 */
	private JLabel jLabel_QREN = null;
	
	// componentes: painel 1
	private JPanel     jPanel_CurricTec      = null;
	private JLabel     jLabel_CurricTec      = null;
	private JLabel     jLabel_NIF            = null;
	private JTextField jTextField_NIF        = null;
	private JLabel     jLabel_Nome           = null;
	private JTextField jTextField_Nome       = null;
	private JLabel     jLabel_Bolseiro       = null;
	private JCheckBox  jCheckBox_BolseiroSim = null;
	private JCheckBox  jCheckBox_BolseiroNao = null;
	/**
	 * Never added to a panel. As the third member of the Bolseiro button group, selecting it in
	 * code deselects both visible boxes, which returns the question to "no answer".
	 */
	public  JCheckBox  jCheckBox_BolseiroClear = new JCheckBox();
	
	/**
	 * Makes Sim and Não mutually exclusive; it is built only after both boxes exist, see
	 * getJButtonGroupBolseiro.
	 */
	private ButtonGroup jButtonGroup_Bolseiro = null;
	private JLabel      jLabel_VincFP         = null;
	private JCheckBox   jCheckBox_VincFPSim   = null;
	private JCheckBox   jCheckBox_VincFPNao   = null;
	/**
	 * Hidden third member of the VincFP group, with the same role as jCheckBox_BolseiroClear.
	 */
	public  JCheckBox   jCheckBox_VincFPClear = new JCheckBox();
	private ButtonGroup jButtonGroup_VincFP   = null;
	private JLabel      jLabel_TipoVFP        = null;
	private JTextField  jTextField_TipoVFP    = null;
	private JLabel      jLabel_FormAcad       = null;
	private JScrollPane jScrollPane_FormAcad  = null;
	private JTextArea      jTextArea_FormAcad     = null;
	private JLabel      jLabel_FormProf       = null;
	private JScrollPane jScrollPane_FormProf  = null;
	private JTextArea      jTextArea_FormProf     = null;
	private JLabel      jLabel_Funcao         = null;
	private JScrollPane jScrollPane_Funcao    = null;
	private JTextArea      jTextArea_Funcao       = null;
	private JLabel      jLabel_Chefia         = null;
	private JCheckBox   jCheckBox_ChefiaSim   = null;
	private JCheckBox   jCheckBox_ChefiaNao   = null;
	/**
	 * Hidden third member of the Chefia group, used to clear the Sim/Não choice.
	 */
	public  JCheckBox   jCheckBox_ChefiaClear = new JCheckBox();
	private ButtonGroup jButtonGroup_Chefia   = null;
	private JLabel      jLabel_Tarefa         = null;
	private JScrollPane jScrollPane_Tarefa    = null;
	private JTextArea      jTextArea_Tarefa       = null;
	
	// componentes: painel 2
	private JPanel     jPanel_Passado      = null;
	private JLabel     jLabel_Passado      = null;
	private JScrollPane jScrollPane_Passado = null;
	private JTextArea      jTextArea_Passado    = null;
	
	/**
	 * Null until assigned elsewhere; clear_page and validar_pg dereference it without a check.
	 */
	CBRegisto_CurricTec CBData_CurricTec = null;
	/**
	 * Key used to look up this page's caption in fmeFrame.Paginas; it stays empty until set_params
	 * runs.
	 */
	String tag = "";
	public Frame_CurricTec() {
		super();
		
		initialize();
	}
	
	/**
	 * Always reports 630x755, whatever setSize in initialize stored. The lower panel ends at y
	 * 482+260=742, so the reported height still covers all content.
	 */
	@Override
	public Dimension getSize() {
		return new Dimension(630, 755);
	}
	
	/**
	 * Moves a component up by n pixels by editing the y of its bounds. This only sticks because
	 * the parents use a null layout; a layout manager would reposition it.
	 */
	void up_component(Component c, int n) {
		Rectangle r = c.getBounds();
		r.y -= n;
		c.setBounds(r);
	}	
	/**
	 * Hides the title and side label and moves both panels up 30 px, e.g. the curriculum panel
	 * from y 50 to 20 and the experience panel from 482 to 452. Each further call shifts them
	 * another 30 px.
	 */
	public void tirar_titulo() {
		jLabel_PAG.setVisible(false);
		jLabel_QREN.setVisible(false);

		up_component(jPanel_CurricTec, 30);
		up_component(jPanel_Passado, 30);
	}
	/**
	 * Only the tag is kept; the params map is not read.
	 */
	public void set_params(String _tag, HashMap params) {
		tag = _tag;
	}
	
	/**
	 * The order matters: getJContentPane creates jLabel_PAG, so the content pane must be built
	 * before its text is read into titulo.
	 */
	private void initialize() {
		setSize(670, 1000);
		setContentPane(this.getJContentPane());
		setResizable(false);
		setBorder(null);
		
		// Components are placed by absolute bounds throughout, so the content pane has no layout
		// manager.
		getContentPane().setLayout(null);
		setDebugGraphicsOptions(0);
		setMaximumSize(new Dimension(Integer.MAX_VALUE, Integer.MAX_VALUE));
		
		// Would fail if getJContentPane had not already created jLabel_PAG.
		titulo = jLabel_PAG.getText();
	}

	/**
	 * Builds the content pane once: the title label, the side label and the two panels, stacked by
	 * their fixed y positions (title 10, curriculum 50, experience 482).
	 */
	private JPanel getJContentPane() {
		if (jContentPane == null) {
			jLabel_PAG = new JLabel();
			jLabel_PAG.setBounds(new Rectangle(15, 10, 555, 30));
			jLabel_PAG.setText("   CARACTERIZAÇÃO DO PROJECTO");
			jLabel_PAG.setFont(fmeFrame.letra_titulo);
			jLabel_PAG.setBorder(BorderFactory.createEtchedBorder());
			
			jLabel_QREN = new JLabel();
			jLabel_QREN.setBounds(new Rectangle(578, 5, 76, 35));
			
			jContentPane = new JPanel();
			jContentPane.setLayout(null);
			jContentPane.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
			
			jContentPane.add(jLabel_PAG, null);
			jContentPane.add(jLabel_QREN, null);
			jContentPane.add(getJPanel_CurricTec(), null);			
			
			jContentPane.add(getJPanel_Passado(), null);			
		}
		return jContentPane;
	}
	
	/**
	 * Rows sit on a 26 px pitch (y 36, 62, 88, 114), then the text areas follow on a 62 px pitch
	 * (140, 202, 264). The Chefia row sits at 326 and the Tarefa area at 352, ending at 406,
	 * inside the panel's height of 422.
	 */
	private JPanel getJPanel_CurricTec() {	
		if (jPanel_CurricTec == null) {
			jLabel_CurricTec = new JLabel();
			jLabel_CurricTec.setBounds(new Rectangle(12, 10, 616, 18));
			jLabel_CurricTec.setText("Curricula dos técnicos afetos ao projeto");		
			jLabel_CurricTec.setFont(fmeFrame.letra_bold);
			
			jLabel_NIF = new JLabel();
			jLabel_NIF.setBounds(new Rectangle(22, 36, 52, 18));
			jLabel_NIF.setText("NIF");
			jLabel_NIF.setFont(fmeFrame.letra);
			
			jLabel_Nome = new JLabel();
			jLabel_Nome.setBounds(new Rectangle(22, 62, 52, 18));
			jLabel_Nome.setText("Nome");
			jLabel_Nome.setFont(fmeFrame.letra);
			
			jLabel_Bolseiro = new JLabel();
			jLabel_Bolseiro.setBounds(new Rectangle(22, 88, 52, 18));
			jLabel_Bolseiro.setText("Bolseiro");
			jLabel_Bolseiro.setFont(fmeFrame.letra);

			jLabel_VincFP = new JLabel();
			jLabel_VincFP.setBounds(new Rectangle(22, 114, 154, 18));
			jLabel_VincFP.setText("Vínculo à Função Pública");
			jLabel_VincFP.setFont(fmeFrame.letra);

			jLabel_TipoVFP = new JLabel();
			jLabel_TipoVFP.setBounds(new Rectangle(313, 114, 185, 18));
			jLabel_TipoVFP.setText("Caso afirmativo, que tipo de vínculo?");
			jLabel_TipoVFP.setFont(fmeFrame.letra);
			
			jLabel_FormAcad = new JLabel();
			jLabel_FormAcad.setBounds(new Rectangle(22, 140, 154, 18));
			jLabel_FormAcad.setText("Formação Académica");
			jLabel_FormAcad.setFont(fmeFrame.letra);

			jLabel_FormProf = new JLabel();
			jLabel_FormProf.setBounds(new Rectangle(22, 202, 154, 18));
			jLabel_FormProf.setText("Formação Profissional");
			jLabel_FormProf.setFont(fmeFrame.letra);
			
			jLabel_Funcao = new JLabel();
			jLabel_Funcao.setBounds(new Rectangle(22, 264, 154, 32));
			jLabel_Funcao.setText("<html>Função exercida no promotor ou entidade contratada</html>");
			jLabel_Funcao.setFont(fmeFrame.letra);

			jLabel_Chefia = new JLabel();
			jLabel_Chefia.setBounds(new Rectangle(22, 326, 154, 18));
			jLabel_Chefia.setText("Exercício de cargo de chefia");
			jLabel_Chefia.setFont(fmeFrame.letra);
			
			jLabel_Tarefa = new JLabel();
			jLabel_Tarefa.setBounds(new Rectangle(22, 352, 154, 32));
			jLabel_Tarefa.setText("<html>Tarefas desempenhadas antes do início deste projecto</html>");
			jLabel_Tarefa.setFont(fmeFrame.letra);
			
			jPanel_CurricTec = new JPanel();
			jPanel_CurricTec.setLayout(null);
			jPanel_CurricTec.setBounds(new Rectangle(15, 50, 640, 422));
			jPanel_CurricTec.setBorder(BorderFactory.createEtchedBorder());
			// The panel name may be read by code that locates the panel by name; it is a plain
			// string set here.
			jPanel_CurricTec.setName("curric_tec_texto");
			
			jPanel_CurricTec.add(jLabel_CurricTec, null);
			jPanel_CurricTec.add(jLabel_NIF, null);
			jPanel_CurricTec.add(getJTextField_NIF(), null);
			jPanel_CurricTec.add(jLabel_Nome, null);
			jPanel_CurricTec.add(getJTextField_Nome(), null);
			jPanel_CurricTec.add(jLabel_Bolseiro, null);
			jPanel_CurricTec.add(getJCheckBox_BolseiroSim());
			jPanel_CurricTec.add(getJCheckBox_BolseiroNao());
			// Called only for its side effect. It must come after both Bolseiro getters because
			// the group reads the fields directly.
			getJButtonGroupBolseiro();
			jPanel_CurricTec.add(jLabel_VincFP, null);
			jPanel_CurricTec.add(getJCheckBox_VincFPSim());
			jPanel_CurricTec.add(getJCheckBox_VincFPNao());
			// Same rule as for Bolseiro: the VincFP boxes must exist before the group is built.
			getJButtonGroupVincFP();
			jPanel_CurricTec.add(jLabel_TipoVFP, null);
			jPanel_CurricTec.add(getJTextField_TipoVFP(), null);
			jPanel_CurricTec.add(jLabel_FormAcad, null);
			jPanel_CurricTec.add(getJScrollPane_FormAcad(), null);
			jPanel_CurricTec.add(jLabel_FormProf, null);
			jPanel_CurricTec.add(getJScrollPane_FormProf(), null);
			jPanel_CurricTec.add(jLabel_Funcao, null);			
			jPanel_CurricTec.add(getJScrollPane_Funcao(), null);
			jPanel_CurricTec.add(jLabel_Chefia, null);
			jPanel_CurricTec.add(getJCheckBox_ChefiaSim());
			jPanel_CurricTec.add(getJCheckBox_ChefiaNao());
			// Builds the Chefia group after its two boxes have been created by the preceding
			// getters.
			getJButtonGroupChefia();
			jPanel_CurricTec.add(jLabel_Tarefa, null);
			jPanel_CurricTec.add(getJScrollPane_Tarefa(), null);
		}
		return jPanel_CurricTec;		
	}

	/**
	 * Public lazy getters hand out the same widget instances that are placed on the panel, so
	 * outside code reads and writes the on-screen values.
	 */
	public JTextField getJTextField_NIF() {
		if (jTextField_NIF == null) {
			jTextField_NIF = new JTextField();
			jTextField_NIF.setBounds(new Rectangle(76, 36, 90, 18));
			jTextField_NIF.setBorder(BorderFactory.createLineBorder(Color.black));
			jTextField_NIF.setFont(fmeFrame.letra);
		}
		return jTextField_NIF;
	}

	public JTextField getJTextField_Nome() {
		if (jTextField_Nome == null) {
			jTextField_Nome = new JTextField();
			jTextField_Nome.setBounds(new Rectangle(76, 62, 548, 18));
			jTextField_Nome.setBorder(BorderFactory.createLineBorder(Color.black));
			jTextField_Nome.setFont(fmeFrame.letra);
		}
		return jTextField_Nome;
	}

	/**
	 * Sits at x 76, right after the 52 px wide label starting at 22; Não follows 50 px further at
	 * 126.
	 */
	public JCheckBox getJCheckBox_BolseiroSim() {
		if (jCheckBox_BolseiroSim == null) {
			jCheckBox_BolseiroSim = new JCheckBox();
			jCheckBox_BolseiroSim.setBounds(new Rectangle(76, 88, 50, 18));
			jCheckBox_BolseiroSim.setText("Sim");
			jCheckBox_BolseiroSim.setFont(fmeFrame.letra);
		}
		return jCheckBox_BolseiroSim;
	}

	public JCheckBox getJCheckBox_BolseiroNao() {
		if (jCheckBox_BolseiroNao == null) {
			jCheckBox_BolseiroNao = new JCheckBox();
			jCheckBox_BolseiroNao.setBounds(new Rectangle(126, 88, 68, 18));
			jCheckBox_BolseiroNao.setText("Não");
			jCheckBox_BolseiroNao.setFont(fmeFrame.letra);
		}
		return jCheckBox_BolseiroNao;
	}
	
	/**
	 * Adds the fields rather than calling the getters, so it depends on the boxes having been
	 * created first. The hidden Clear box joins as a third member.
	 */
	private ButtonGroup getJButtonGroupBolseiro() {
		if (jButtonGroup_Bolseiro == null) {
			jButtonGroup_Bolseiro = new ButtonGroup();
			jButtonGroup_Bolseiro.add(jCheckBox_BolseiroSim);
			jButtonGroup_Bolseiro.add(jCheckBox_BolseiroNao);
			jButtonGroup_Bolseiro.add(jCheckBox_BolseiroClear);
		}
		return jButtonGroup_Bolseiro;
	}
	
	/**
	 * Starts at x 176 because this label is 154 px wide from x 22, unlike the narrower Bolseiro
	 * row at 76.
	 */
	public JCheckBox getJCheckBox_VincFPSim() {
		if (jCheckBox_VincFPSim == null) {
			jCheckBox_VincFPSim = new JCheckBox();
			jCheckBox_VincFPSim.setBounds(new Rectangle(176, 114, 50, 18));
			jCheckBox_VincFPSim.setText("Sim");
			jCheckBox_VincFPSim.setFont(fmeFrame.letra);
		}
		return jCheckBox_VincFPSim;
	}

	public JCheckBox getJCheckBox_VincFPNao() {
		if (jCheckBox_VincFPNao == null) {
			jCheckBox_VincFPNao = new JCheckBox();
			jCheckBox_VincFPNao.setBounds(new Rectangle(226, 114, 68, 18));
			jCheckBox_VincFPNao.setText("Não");
			jCheckBox_VincFPNao.setFont(fmeFrame.letra);
		}
		return jCheckBox_VincFPNao;
	}	

	private ButtonGroup getJButtonGroupVincFP() {
		if (jButtonGroup_VincFP == null) {
			jButtonGroup_VincFP = new ButtonGroup();
			jButtonGroup_VincFP.add(jCheckBox_VincFPSim);
			jButtonGroup_VincFP.add(jCheckBox_VincFPNao);
			jButtonGroup_VincFP.add(jCheckBox_VincFPClear);
		}
		return jButtonGroup_VincFP;
	}

	/**
	 * Nothing here links this field to the VincFP choice; it stays editable whether Sim or Não is
	 * selected.
	 */
	public JTextField getJTextField_TipoVFP() {
		if (jTextField_TipoVFP == null) {
			jTextField_TipoVFP = new JTextField();
			jTextField_TipoVFP.setBounds(new Rectangle(498, 114, 126, 18));
			jTextField_TipoVFP.setBorder(BorderFactory.createLineBorder(Color.black));
			jTextField_TipoVFP.setFont(fmeFrame.letra);
		}
		return jTextField_TipoVFP;
	}

	/**
	 * Null layout on the parent means these 448x54 bounds decide the size; the 250x250 preferred
	 * size does not affect placement here.
	 */
	private JScrollPane getJScrollPane_FormAcad() {
		if (jScrollPane_FormAcad == null) {
			jScrollPane_FormAcad = new JScrollPane();
			jScrollPane_FormAcad.setBounds(new Rectangle(176, 140, 448, 54));
			jScrollPane_FormAcad.setPreferredSize(new Dimension(250, 250));
			jScrollPane_FormAcad.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
			jScrollPane_FormAcad.setBorder(BorderFactory.createLineBorder(Color.black));
			jScrollPane_FormAcad.setViewportView(getJTextArea_FormAcad());
		}
		return jScrollPane_FormAcad;
	}
	/**
	 * Word wrapping keeps long text within the 448 px width, so only vertical scrolling is needed;
	 * the 5 px margin keeps text off the border.
	 */
	public JTextArea getJTextArea_FormAcad() {
		if (jTextArea_FormAcad == null) {
			jTextArea_FormAcad = new JTextArea();
			jTextArea_FormAcad.setFont(fmeFrame.letra);
			jTextArea_FormAcad.setLineWrap(true);
			jTextArea_FormAcad.setWrapStyleWord(true);
			jTextArea_FormAcad.setMargin(new Insets(5, 5, 5, 5));
		}
		return jTextArea_FormAcad;
	}
	
	private JScrollPane getJScrollPane_FormProf() {
		if (jScrollPane_FormProf == null) {
			jScrollPane_FormProf = new JScrollPane();
			jScrollPane_FormProf.setBounds(new Rectangle(176, 202, 448, 54));
			jScrollPane_FormProf.setPreferredSize(new Dimension(250, 250));
			jScrollPane_FormProf.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
			jScrollPane_FormProf.setBorder(BorderFactory.createLineBorder(Color.black));
			jScrollPane_FormProf.setViewportView(getJTextArea_FormProf());
		}
		return jScrollPane_FormProf;
	}
	public JTextArea getJTextArea_FormProf() {
		if (jTextArea_FormProf == null) {
			jTextArea_FormProf = new JTextArea();
			jTextArea_FormProf.setFont(fmeFrame.letra);
			jTextArea_FormProf.setLineWrap(true);
			jTextArea_FormProf.setWrapStyleWord(true);
			jTextArea_FormProf.setMargin(new Insets(5, 5, 5, 5));
		}
		return jTextArea_FormProf;
	}
	
	private JScrollPane getJScrollPane_Funcao() {
		if (jScrollPane_Funcao == null) {
			jScrollPane_Funcao = new JScrollPane();
			jScrollPane_Funcao.setBounds(new Rectangle(176, 264, 448, 54));
			jScrollPane_Funcao.setPreferredSize(new Dimension(250, 250));
			jScrollPane_Funcao.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
			jScrollPane_Funcao.setBorder(BorderFactory.createLineBorder(Color.black));
			jScrollPane_Funcao.setViewportView(getJTextArea_Funcao());
		}
		return jScrollPane_Funcao;
	}
	public JTextArea getJTextArea_Funcao() {
		if (jTextArea_Funcao == null) {
			jTextArea_Funcao = new JTextArea();
			jTextArea_Funcao.setFont(fmeFrame.letra);
			jTextArea_Funcao.setLineWrap(true);
			jTextArea_Funcao.setWrapStyleWord(true);
			jTextArea_Funcao.setMargin(new Insets(5, 5, 5, 5));
		}
		return jTextArea_Funcao;
	}
	
	/**
	 * Chefia choices line up with the VincFP ones at x 176 and 226 for a consistent column.
	 */
	public JCheckBox getJCheckBox_ChefiaSim() {
		if (jCheckBox_ChefiaSim == null) {
			jCheckBox_ChefiaSim = new JCheckBox();
			jCheckBox_ChefiaSim.setBounds(new Rectangle(176, 326, 50, 18));
			jCheckBox_ChefiaSim.setText("Sim");
			jCheckBox_ChefiaSim.setFont(fmeFrame.letra);
		}
		return jCheckBox_ChefiaSim;
	}

	public JCheckBox getJCheckBox_ChefiaNao() {
		if (jCheckBox_ChefiaNao == null) {
			jCheckBox_ChefiaNao = new JCheckBox();
			jCheckBox_ChefiaNao.setBounds(new Rectangle(226, 326, 68, 18));
			jCheckBox_ChefiaNao.setText("Não");
			jCheckBox_ChefiaNao.setFont(fmeFrame.letra);
		}
		return jCheckBox_ChefiaNao;
	}

	/**
	 * Same pattern as the other groups: Sim, Não and a hidden Clear box, read straight from the
	 * fields.
	 */
	private ButtonGroup getJButtonGroupChefia() {
		if (jButtonGroup_Chefia == null) {
			jButtonGroup_Chefia = new ButtonGroup();
			jButtonGroup_Chefia.add(jCheckBox_ChefiaSim);
			jButtonGroup_Chefia.add(jCheckBox_ChefiaNao);
			jButtonGroup_Chefia.add(jCheckBox_ChefiaClear);
		}
		return jButtonGroup_Chefia;
	}

	private JScrollPane getJScrollPane_Tarefa() {
		if (jScrollPane_Tarefa == null) {
			jScrollPane_Tarefa = new JScrollPane();
			jScrollPane_Tarefa.setBounds(new Rectangle(176, 352, 448, 54));
			jScrollPane_Tarefa.setPreferredSize(new Dimension(250, 250));
			jScrollPane_Tarefa.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
			jScrollPane_Tarefa.setBorder(BorderFactory.createLineBorder(Color.black));
			jScrollPane_Tarefa.setViewportView(getJTextArea_Tarefa());
		}
		return jScrollPane_Tarefa;
	}
	public JTextArea getJTextArea_Tarefa() {
		if (jTextArea_Tarefa == null) {
			jTextArea_Tarefa = new JTextArea();
			jTextArea_Tarefa.setFont(fmeFrame.letra);
			jTextArea_Tarefa.setLineWrap(true);
			jTextArea_Tarefa.setWrapStyleWord(true);
			jTextArea_Tarefa.setMargin(new Insets(5, 5, 5, 5));
		}
		return jTextArea_Tarefa;
	}
	
	/**
	 * Placed at y 482, 10 px below the curriculum panel's bottom edge at 50+422=472.
	 */
	private JPanel getJPanel_Passado() {	
		if (jPanel_Passado == null) {
			jLabel_Passado = new JLabel();
			jLabel_Passado.setBounds(new Rectangle(12, 10, 616, 18));
			jLabel_Passado.setText("Descreva sucintamente os conhecimentos e experiência passada úteis para o projecto:");		
			jLabel_Passado.setFont(fmeFrame.letra_bold);
			
			jPanel_Passado = new JPanel();
			jPanel_Passado.setLayout(null);
			jPanel_Passado.setBounds(new Rectangle(15, 482, 640, 260));
			jPanel_Passado.setBorder(BorderFactory.createEtchedBorder());
			jPanel_Passado.setName("Passado_texto");	
			
			jPanel_Passado.add(jLabel_Passado, null);			
			jPanel_Passado.add(getJScrollPane_Passado(), null);
		}
		return jPanel_Passado;		
	}
	
	/**
	 * 609 px wide from x 15, leaving the same 16 px right margin as the text areas in the first
	 * panel (15+609=624 of 640).
	 */
	private JScrollPane getJScrollPane_Passado() {
		if (jScrollPane_Passado == null) {
			jScrollPane_Passado = new JScrollPane();
			jScrollPane_Passado.setBounds(new Rectangle(15, 35, 609, 210));
			jScrollPane_Passado.setPreferredSize(new Dimension(250, 250));
			jScrollPane_Passado.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
			jScrollPane_Passado.setBorder(BorderFactory.createLineBorder(Color.black));
			jScrollPane_Passado.setViewportView(getJTextArea_Passado());
		}
		return jScrollPane_Passado;
	}
	public JTextArea getJTextArea_Passado() {
		 if (jTextArea_Passado == null) {
			 jTextArea_Passado = new JTextArea();
			 jTextArea_Passado.setFont(fmeFrame.letra);
			 jTextArea_Passado.setLineWrap(true);
			 jTextArea_Passado.setWrapStyleWord(true);
			 jTextArea_Passado.setMargin(new Insets(5, 5, 5, 5));
		 }
		 return jTextArea_Passado;
	}

	@Override
	public void print_page() {
		// The caption looked up by tag feeds both the printed header and the page footer.
		String caption = fmeFrame.Paginas.getCaption(tag);
		
		// A fresh handler is created on every call and replaces the previous one, so print always
		// uses the most recent setup.
		print_handler = new CHPrint(this);
		print_handler.start();
		// Scales output to 105% of the curriculum panel width, e.g. 1.05*640=672 px; the int cast
		// truncates any fraction.
		print_handler.scaleToWidth((int) (1.05* jPanel_CurricTec.getWidth()));		
		print_handler.margem_y = 50;
		
		print_handler.header = _lib.get_titulo(caption);
		print_handler.footer_medida = "Formulário PRODER";
		print_handler.footer_pag = _lib.get_pagina(caption);
		// The promoter's name comes from shared application data, not from this page's fields.
		print_handler.footer_promotor = CBData.Promotor.getByName("nome").v;
		
		print_handler.print_page();
	}
	/**
	 * Printing callback; it dereferences print_handler, so it is valid only after print_page has
	 * created one.
	 */
	@Override
	public int print(Graphics g, PageFormat pf, int pageIndex) {
		return print_handler.print(g, pf, pageIndex);		
	}
	
	@Override
	public void clear_page() {
		// Delegates to the bound data record and does not reset the widgets directly.
		CBData_CurricTec.clear();
	}
	
	@Override
	public CHValid_Grp validar_pg() {
		// Results are grouped under this page's caption, so messages can be shown per page.
		CHValid_Grp grp = new CHValid_Grp(fmeFrame.Paginas.getCaption(tag));

		// The record's validation is called with null and its result is nested as a subgroup.
		grp.add_grp(CBData_CurricTec.validar(null));
		
		return grp;
	}
}
