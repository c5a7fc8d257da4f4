/*
 * Builds a Swing form page with absolute positioning for describing a promoter: an
 * economic-activity table, the VAT regime, a question about an R&D unit, a table of capital
 * participants, the company-size section, the consultant entity and a free-text justification.
 * Lazy getters create the widgets and panels, and the public getters hand them to other code. The
 * constructor runs initialize first, which builds the content pane and the panels it holds, and
 * then positionPanels, which stacks seven of those panels top to bottom with a fixed gap. refresh
 * shows or hides the panels that depend on the pme flag and the consultant Sim box, recomputes
 * their heights and restacks the page; getPreferredSize reports the height of that stack.
 * Validation, clearing and printing are handed to the CBData stores and to a CHPrint handler.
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
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JCheckBox;
import javax.swing.JFormattedTextField;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingConstants;

/**
 * Every child component is placed with setBounds on containers whose layout is null, so nothing
 * moves unless code moves it; positionPanels and refresh are the only places that rearrange the
 * sections after construction.
 */
public class Frame_IdPromotor2 extends DefaultFrame implements Pagina_Base
{
	private static final long serialVersionUID = 1L;
	private JPanel jContentPane = null;
	private ButtonGroup jButtonGroup_Dimensao = null;
	/**
	 * Created eagerly and never added to any panel; it is a member of jButtonGroup_Dimensao, so
	 * selecting it from code deselects Micro, Pequena, Media and NaoPME and leaves none of the
	 * visible size choices ticked.
	 */
	public JCheckBox jCheckBox_Dimensao_Clear = new JCheckBox();
	public JCheckBox jCheckBox_AutClear = new JCheckBox();
	/**
	 * Set by hide to the visibility it was asked to give the justification panel.
	 */
	private boolean valid = false;
	private JLabel jLabel_Empresa = null;
	private JLabel jLabel_Colectiva = null;
	private JLabel jLabel_Singular = null;
	private JCheckBox jCheckBox_Colectiva = null;
	private JCheckBox jCheckBox_Singular = null;
	public JCheckBox jCheckBox_PessoaClear = new JCheckBox();
	public JCheckBox jCheckBox_Consult_Clear = new JCheckBox();
	private JTextField jTextField_Regiao = null;
	private JTextField jTextField_NutsIII = null;
	/**
	 * Legal-form selector whose action listener, set up in its getter, triggers the online check
	 * of the caractJur field.
	 */
	private SteppedComboBox jComboBox_CaractJur = null;
	public JCheckBox jCheckBox_DifereClear = new JCheckBox();
	public JCheckBox jCheckBox_ivaClear = new JCheckBox();
	private JPanel jPanel_Consultora = null;
	private JLabel jLabel_Consultora = null;
	private JLabel jLabel_ConsultSN = null;
	private JCheckBox jCheckBox_Consult_Sim = null;
	private JCheckBox jCheckBox_Consult_Nao = null;
	public JCheckBox jCheckBox_ConsultClear = new JCheckBox();
	public JCheckBox jCheckBox_zifClear = new JCheckBox();
	public JCheckBox jCheckBox_PessoaClear2 = new JCheckBox();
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
	public JCheckBox jCheckBox_Socios_Clear = new JCheckBox();
	public JCheckBox jCheckBox_Part_Clear = new JCheckBox();
	private JLabel jLabel_QualTecnico = null;
	private JLabel jLabel_NomeTecnico = null;
	private JTextField jTextField_NomeTecnico = null;
	private JLabel jLabel_HabTecnico = null;
	private JTextField jTextField_HabTecnico = null;
	private JPanel jPanel_EmpCaixa = null;
	public JCheckBox jCheckBox_IvaClear = new JCheckBox();
	private ButtonGroup jButtonGroup_Iva = null;
	private JLabel jLabel_Beneficiario = null;
	/**
	 * individual, mostra_cae, mostra_pessoa and ambito are filled from outside through
	 * set_individual and set_params; mostra_pessoa starts false here, but set_params turns it true
	 * when its key is absent.
	 */
	public boolean individual = false;
	public boolean mostra_cae = true;
	public boolean mostra_pessoa = false;
	public String ambito = null;
	/**
	 * Height used only for the initial frame size in initialize; after that getPreferredSize and
	 * hide decide the size reported or set.
	 */
	private int my_height = 1058;
	private ButtonGroup jButtonGroup_Pessoa2 = null;
	/**
	 * Panels in their vertical order, rebuilt on every positionPanels call; it is null only until
	 * the constructor's first positionPanels, a case getPreferredSize checks.
	 */
	private Vector<JPanel> panels = null;
	/**
	 * Stack constants: y of the first panel, left margin, vertical gap between panels, and the
	 * width forced on every panel after the first.
	 */
	private int top = 50, left = 15, gap = 10, width = 640;
	private JTable_Tip jTable_CAE = null;
	private Component component = null;
	private JLabel jLabel_Constituicao = null;
	private JTextField jTextField_DataConst = null;
	private JLabel jLabel_capitalSocial = null;
	private JTextField jTextField_CapitalSocial = null;
	private JLabel jLabel_dataInicio = null;
	private JTextField jTextField_DataConst1 = null;
	private JPanel jPanel_EntConsultora = null;
	private JLabel jLabel_EntConsultora = null;
	private JLabel jLabel_EntConsultoraTitulo = null;
	private ButtonGroup jButtonGroup_Prom = null;
	private ButtonGroup jButtonGroup_Prom1 = null;
	public JCheckBox jCheckBox_PromClear = new JCheckBox();
	public JCheckBox jCheckBox_PromClear1 = new JCheckBox();
	private JCheckBox jCheckBox_EntConsultoraSim = null;
	private JCheckBox jCheckBox_EntConsultoraNao = null;
	/**
	 * Off-screen member of jButtonGroup_EntConsultora; selecting it deselects both the Sim and the
	 * Não consultant boxes.
	 */
	public JCheckBox jCheckBox_EntConsultoraClear = new JCheckBox();
	private ButtonGroup jButtonGroup_EntConsultora = null;
	private JLabel jLabel_URL1 = null;
	private JCheckBox jCheckBox_PromSim1 = null;
	private JCheckBox jCheckBox_PromNao1 = null;
	private JLabel jLabel_URL11 = null;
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
	/**
	 * Off-screen member of jButtonGroup_Iva; selecting it from code clears whichever regime box in
	 * jPanel_IVA1 was ticked.
	 */
	public JCheckBox jCheckBox_Iva_Clear = new JCheckBox();
	private JLabel jLabel_rata = null;
	public JPanel jPanel_CAE = null;
	private JLabel jLabel_CAE = null;
	private JScrollPane jScrollPane_CAE = null;
	/**
	 * Holds the same object as jTable_CAE once getComponent1 has run.
	 */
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
	 * Static, so one value is shared by every instance of the page; updateNames reloads it from
	 * CBData.Params on each call.
	 */
	static boolean gestora = false;
	private JPanel jPanel_IVA1 = null;
	private JLabel jLabel_IVA1 = null;
	private JLabel jLabel_PassivoBox1 = null;
	private JLabel jLabel_IsentoBox1 = null;
	private JLabel jLabel_Passivo1 = null;
	private JLabel jLabel_Isento1 = null;
	private JCheckBox jCheckBox_Normal1 = null;
	private JCheckBox jCheckBox_Real1 = null;
	private JCheckBox jCheckBox_ProRata1 = null;
	private JCheckBox jCheckBox_Isento_91 = null;
	private JCheckBox jCheckBox_Isento_21 = null;
	private JCheckBox jCheckBox_Isento_531 = null;
	private JFormattedTextField jTextField_ProTaxa1 = null;
	private JPanel jPanel_Aut = null;
	private JLabel jLabel = null;
	private JCheckBox jCheckBoxNucleoSim = null;
	private JCheckBox jCheckBoxNucleoNao = null;
	/**
	 * Off-screen member of buttonGroupNucleo, used to leave both the Sim and the Não R&D unit
	 * answers unticked.
	 */
	public JCheckBox jCheckBoxNucleo_Clear = new JCheckBox();
	public ButtonGroup buttonGroupNucleo = null;
	private JLabel jLabel_Visto = null;
	private JCheckBox jCheckBox_Visto = null;
	private JPanel jPanel_Visto = null;
	private JPanel jPanel_Socios = null;
	private JLabel jLabel_Socios = null;
	private JScrollPane jScrollPane_Socios = null;
	private JTable_Tip jTable_Socios = null;
	private JPanel jPanel_Part = null;
	private JLabel jLabel_Part = null;
	private JScrollPane jScrollPane_Part = null;
	private JTable_Tip jTable_Part = null;
	private JPanel jPanel_PME_Nao = null;
	private JLabel jLabel_ChkSocios = null;
	private JCheckBox jCheckBox_Socios_Sim = null;
	private JCheckBox jCheckBox_Socios_Nao = null;
	private JLabel jLabel_ChkPart = null;
	private JCheckBox jCheckBox_Part_Sim = null;
	private JCheckBox jCheckBox_Part_Nao = null;
	/**
	 * Decides which of jPanel_PME_Sim and jPanel_PME_Nao refresh shows; the default true selects
	 * the certification panel.
	 */
	boolean pme = true;
	private JPanel jPanel_Consultora1 = null;
	private JLabel jLabel_Consultora1 = null;
	private JLabel jLabel_ConsultSN1 = null;
	private JCheckBox jCheckBox_Consult_Sim1 = null;
	private JCheckBox jCheckBox_Consult_Nao1 = null;
	private JPanel jPanel_Consultora2 = null;
	private JLabel jLabel_ConsNIF1 = null;
	private JPanel jPanel_ResumoRentabOp2 = null;
	private JLabel jLabelRentabOp2 = null;
	private JScrollPane jScrollPane_Txt = null;
	private JTextArea jTextArea_RentabOp2 = null;

	/**
	 * Order matters: initialize builds the content pane and with it the panels that positionPanels
	 * reads straight from their fields, so reversing the two calls would leave null entries in the
	 * stack and fail on setBounds. refresh is not run here, so the first layout uses the heights
	 * given in each panel getter.
	 */
	public Frame_IdPromotor2()
	{
		super();
		this.initialize();
		this.positionPanels();
	}

	public void updateNames(String _long, String _short)
	{
		this.jLabel_PAG.setText("   CARACTERIZAÇÃO DO PROMOTOR ");
		this.jLabel_CAE.setText("Atividade Econ\u00f3mica do Promotor ");
		// gestora is static, so this update is seen by every instance of the page, not only this
		// one.
		Frame_IdPromotor2.gestora = CBData.Params.isGestora();
		// Restacks with the current panel heights; no visibility is recomputed here.
		this.positionPanels();
	}

	@Override
	public Dimension getPreferredSize()
	{
		// panels is null only before the constructor's positionPanels has run, for example if the
		// layout is queried while super() or initialize is still running; a fixed 670 by 100 is
		// returned then.
		if (this.panels != null)
		{
			// Width is the left margin twice plus the panel width, 15 + 640 + 15 = 670. Height is
			// the bottom of the last stacked panel plus one gap, less 320 when
			// CBData.Params.isFinanciadora() is false. Example after refresh with pme true and no
			// consultant: the justification panel sits at y 891 and is 306 high, giving 891 + 306
			// + 10 = 1207, or 887 for a non-financiadora setup.
			if (CBData.Params.isFinanciadora() == false) return new Dimension(this.left + this.width + this.left, this.panels
					.elementAt(this.panels.size() - 1).getY()
					+ this.panels.elementAt(this.panels.size() - 1).getHeight()
					+ this.gap - 320);
			else return new Dimension(this.left + this.width + this.left, this.panels.elementAt(this.panels.size() - 1).getY()
					+ this.panels.elementAt(this.panels.size() - 1).getHeight()
					+ this.gap);
		}
		else return new Dimension(670, 100);
	}

	public void positionPanels()
	{
		// A new list is built on each call, so the order of the adds below is exactly the
		// top-to-bottom order on screen.
		this.panels = new Vector<JPanel>();

		// Aut, Socios and ResumoRentabOp2 are fetched through their getters, but IVA1, CAE,
		// Dimensao and Consultora1 are read straight from their fields, so getJContentPane must
		// already have created them.
		this.panels.add(this.getJPanel_Aut());
		this.panels.add(this.jPanel_IVA1);
		this.panels.add(this.jPanel_CAE);
		this.panels.add(this.getJPanel_Socios());
		this.panels.add(this.jPanel_Dimensao);
		this.panels.add(this.jPanel_Consultora1);
		this.panels.add(this.getJPanel_ResumoRentabOp2());
		// The first panel keeps its own width and height and is only moved to the anchor point
		// (15, 50).
		this.panels.elementAt(0).setBounds(new Rectangle(this.left, this.top, this.jPanel_Aut.getWidth(), this.jPanel_Aut.getHeight()));
		// Each later panel goes one gap below the bottom of the one before, is forced to 640 wide
		// and keeps its current height. With the initial heights: Aut 38 high at y 50, IVA1 121
		// high at 98, CAE 217 high at 229, Socios 186 high at 456, then Dimensao at 652. A hidden
		// panel still keeps its height here, so it still takes room in the stack.
		for (int i = 1; i < this.panels.size(); i++)
			this.panels.elementAt(i).setBounds(
					new Rectangle(this.left, this.panels.elementAt(i - 1).getY() + this.panels.elementAt(i - 1).getHeight() + this.gap,
							this.width, this.panels.elementAt(i).getHeight()));

	}

	@SuppressWarnings("rawtypes")
	@Override
	public void set_params(HashMap params)
	{
		// The DefaultFrame part handles the map first, then this page reads its own keys.
		super.set_params(params);
		// Each value is cast to String, so a non-string value under one of these keys throws
		// ClassCastException; a missing ambito becomes the empty string.
		this.ambito = params.get("ambito") == null ? "" : (String) params.get("ambito");
		// mostra_cae and mostra_pessoa are true when their key is missing and otherwise true only
		// if the value equals "S" exactly, case included, so "s" or "Sim" gives false.
		this.mostra_cae = params.get("mostra_cae") == null ? true : ((String) params.get("mostra_cae")).equals("S");
		this.mostra_pessoa = params.get("mostra_pessoa") == null ? true : ((String) params.get("mostra_pessoa")).equals("S");
		// Recomputes visibility and layout once the flags are stored.
		this.refresh();
	}

	/**
	 * Stores the flag and reruns refresh so the whole page is laid out again.
	 */
	public void set_individual(boolean val)
	{
		this.individual = val;
		this.refresh();
	}

	private void initialize()
	{
		// Initial size only; the stacked height reported by getPreferredSize can differ from it.
		this.setSize(new Dimension(670, this.my_height));
		// Building the content pane creates jLabel_PAG and the page's panels, so this must come
		// before the title is read at the end of this method.
		this.setContentPane(this.getJContentPane());
		this.setResizable(false);
		this.setBorder(null);
		// With no layout manager, the components keep the bounds set in code and nothing is
		// arranged automatically.
		this.getContentPane().setLayout(null);
		this.setDebugGraphicsOptions(0);
		this.setMaximumSize(new Dimension(Integer.MAX_VALUE, Integer.MAX_VALUE));

		// titulo takes the header text once, at construction; updateNames later changes only the
		// label, not titulo.
		this.titulo = this.jLabel_PAG.getText();
	}

	private JPanel getJContentPane()
	{
		// Built on the first call only; later calls return the same pane.
		if (this.jContentPane == null)
		{
			// jLabel_PAG is an inherited field; it is created here, before any panel, so
			// initialize and updateNames can read and change its text.
			this.jLabel_PAG = new JLabel();
			this.jLabel_PAG.setBounds(new Rectangle(15, 10, 640, 30));
			this.jLabel_PAG.setText("   CARACTERIZAÇÃO DO PROMOTOR");
			this.jLabel_PAG.setFont(fmeFrame.letra_titulo);
			this.jLabel_PAG.setBorder(BorderFactory.createEtchedBorder());
			// jLabel_Visto is created here rather than in getJPanel_Visto, which only adds it, so
			// it must exist before that getter runs further down.
			this.jLabel_Visto = new JLabel();
			this.jLabel_Visto
					.setText("<html>Nos termos do n.º 5 da Recomendação da Comissão Europeia 2003/361/CE, declaro que para efeitos da qualificação da empresa como autónoma, parceira ou associada, os dados relativos aos limiares definidos para aferição do critério de PME, são os seguintes:</html>");
			this.jLabel_Visto.setBounds(new Rectangle(4, 7, 582, 60));
			this.jLabel_Visto.setFont(fmeFrame.letra);
			this.jContentPane = new JPanel();
			this.jContentPane.setLayout(null);
			this.jContentPane.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
			this.jContentPane.setSize(new Dimension(655, 1834));
			this.jContentPane.add(this.jLabel_PAG, null);
			// Each getter builds its panel on first call. positionPanels later overrides the
			// bounds of the panels it stacks; jPanel_Visto and jPanel_Part are not in that stack,
			// keep the bounds from their getters and start hidden.
			this.jContentPane.add(this.getJPanel_CAE(), null);
			this.jContentPane.add(this.getJPanel_Dimensao(), null);
			this.jContentPane.add(this.getJPanel_IVA1(), null);
			this.jContentPane.add(this.getJPanel_Aut(), null);
			this.jContentPane.add(this.getJPanel_Visto(), null);
			this.jContentPane.add(this.getJPanel_Socios(), null);
			this.jContentPane.add(this.getJPanel_Part(), null);
			this.jContentPane.add(this.getJPanel_Consultora1(), null);
			this.jContentPane.add(this.getJPanel_ResumoRentabOp2(), null);
		}
		return this.jContentPane;
	}

	public JCheckBox getJCheckBox_Colectiva()
	{
		if (this.jCheckBox_Colectiva == null)
		{
			this.jCheckBox_Colectiva = new JCheckBox();
			this.jCheckBox_Colectiva.setFont(fmeFrame.letra);
			this.jCheckBox_Colectiva.setEnabled(true);
			this.jCheckBox_Colectiva.setBounds(new Rectangle(98, 3, 21, 21));
			// Every click asks the Promotor field pessoa_sc to run its online check; any Exception
			// thrown is caught and dropped, so the click itself goes on.
			this.jCheckBox_Colectiva.addActionListener(new java.awt.event.ActionListener()
			{
				@Override
				public void actionPerformed(java.awt.event.ActionEvent e)
				{
					try
					{
						CBData.Promotor.getByName("pessoa_sc").vldOnline();
					}
					catch (Exception e1)
					{}
				}
			});
		}
		return this.jCheckBox_Colectiva;
	}

	public JCheckBox getJCheckBox_Singular()
	{
		if (this.jCheckBox_Singular == null)
		{
			this.jCheckBox_Singular = new JCheckBox();
			this.jCheckBox_Singular.setFont(fmeFrame.letra);
			this.jCheckBox_Singular.setEnabled(true);
			this.jCheckBox_Singular.setBounds(new Rectangle(98, 23, 21, 21));
			// Same online check of pessoa_sc as the collective box, so either choice revalidates
			// the shared field.
			this.jCheckBox_Singular.addActionListener(new java.awt.event.ActionListener()
			{
				@Override
				public void actionPerformed(java.awt.event.ActionEvent e)
				{
					try
					{
						CBData.Promotor.getByName("pessoa_sc").vldOnline();
					}
					catch (Exception e1)
					{}
				}
			});
		}
		return this.jCheckBox_Singular;
	}

	/**
	 * Must run after both visible checkboxes exist: ButtonGroup.add skips a null argument, and
	 * because the group is built only once, a box created later would never join it.
	 */
	private ButtonGroup getJButtonGroup_EntConsultora()
	{
		if (this.jButtonGroup_EntConsultora == null)
		{
			this.jButtonGroup_EntConsultora = new ButtonGroup();
			this.jButtonGroup_EntConsultora.add(this.jCheckBox_EntConsultoraSim);
			this.jButtonGroup_EntConsultora.add(this.jCheckBox_EntConsultoraNao);
			// Selecting this off-screen box deselects Sim and Não together.
			this.jButtonGroup_EntConsultora.add(this.jCheckBox_EntConsultoraClear);
		}
		return this.jButtonGroup_EntConsultora;
	}

	public JTextField getJTextField_Regiao()
	{
		if (this.jTextField_Regiao == null)
		{
			this.jTextField_Regiao = new JTextField();
			this.jTextField_Regiao.setBorder(BorderFactory.createLineBorder(Color.black));
			this.jTextField_Regiao.setBounds(new Rectangle(100, 234, 210, 18));
			this.jTextField_Regiao.setFont(fmeFrame.letra);
			// Display only: it cannot be edited or focused, so its text can only be set from code.
			this.jTextField_Regiao.setEditable(false);
			this.jTextField_Regiao.setFocusable(false);
			this.jTextField_Regiao.setForeground(Color.BLACK);
		}
		return this.jTextField_Regiao;
	}

	public JTextField getJTextField_NutsIII()
	{
		if (this.jTextField_NutsIII == null)
		{
			this.jTextField_NutsIII = new JTextField();
			this.jTextField_NutsIII.setBorder(BorderFactory.createLineBorder(Color.black));
			this.jTextField_NutsIII.setBounds(new Rectangle(414, 234, 210, 18));
			this.jTextField_NutsIII.setFont(fmeFrame.letra);
			this.jTextField_NutsIII.setEditable(false);
			this.jTextField_NutsIII.setFocusable(false);
			this.jTextField_NutsIII.setForeground(Color.BLACK);
		}
		return this.jTextField_NutsIII;
	}

	public SteppedComboBox getJComboBox_CaractJur()
	{
		if (this.jComboBox_CaractJur == null)
		{
			this.jComboBox_CaractJur = new SteppedComboBox();
			this.jComboBox_CaractJur.setBorder(BorderFactory.createLineBorder(Color.black));
			this.jComboBox_CaractJur.setBounds(new Rectangle(136, 237, 489, 18));
			this.jComboBox_CaractJur.setFont(fmeFrame.letra);
			this.jComboBox_CaractJur.setBackground(Color.WHITE);
			// JComboBox also fires action events when the selection is set from code, so loading a
			// value runs the online check of caractJur as well.
			this.jComboBox_CaractJur.addActionListener(new java.awt.event.ActionListener()
			{
				@Override
				public void actionPerformed(java.awt.event.ActionEvent e)
				{
					try
					{
						// Any Exception from the check is caught and dropped, so a failing check
						// does not stop the combo from changing.
						CBData.Promotor.getByName("caractJur").vldOnline();
					}
					catch (Exception e1)
					{}
				}
			});
		}
		return this.jComboBox_CaractJur;
	}

	public JTextField getJTextField_NomeTecnico()
	{
		if (this.jTextField_NomeTecnico == null)
		{
			this.jTextField_NomeTecnico = new JTextField();
			this.jTextField_NomeTecnico.setBounds(new Rectangle(12, 270, 612, 18));
			this.jTextField_NomeTecnico.setBorder(BorderFactory.createLineBorder(Color.black));
			this.jTextField_NomeTecnico.setFont(fmeFrame.letra);
		}
		return this.jTextField_NomeTecnico;
	}

	public JTextField getJTextField_HabTecnico()
	{
		if (this.jTextField_HabTecnico == null)
		{
			this.jTextField_HabTecnico = new JTextField();
			this.jTextField_HabTecnico.setBounds(new Rectangle(12, 314, 612, 18));
			this.jTextField_HabTecnico.setBorder(BorderFactory.createLineBorder(Color.black));
			this.jTextField_HabTecnico.setFont(fmeFrame.letra);
		}
		return this.jTextField_HabTecnico;
	}

	@Override
	public void print_page()
	{
		// The caption is read before printing; it supplies the header title and the page footer
		// below.
		String caption = fmeFrame.Paginas.getCaption();
		// When CBData.Params.isFinanciadora() is false, the justification panel is removed from
		// the content pane for the print and added back at the end.
		if (CBData.Params.isFinanciadora() == false) this.jContentPane.remove(this.jPanel_ResumoRentabOp2);
		// A new CHPrint handler is created for each print, and print(Graphics, PageFormat, int)
		// uses this field.
		this.print_handler = new CHPrint(this);
		this.print_handler.start();
		// dx_expand is the width by which the partners table exceeds its scroll pane, or zero when
		// it fits. Example: a 700-wide table in a 610-wide pane gives 90; with the panel at 640
		// the width to fit is 730, and scaleToWidth receives (int)(1.05 * 730) = 766.
		this.print_handler.dx_expand = Math.max(0, this.jTable_Socios.getWidth() - this.jScrollPane_Socios.getWidth());
		int w = this.jPanel_Socios.getWidth() + this.print_handler.dx_expand;
		this.print_handler.scaleToWidth((int) (1.05 * w));
		this.print_handler.margem_y = 50;
		this.print_handler.header = _lib.get_titulo(caption);
		this.print_handler.footer_medida = "Formulário PRODER";
		this.print_handler.footer_pag = _lib.get_pagina(caption);
		// The footer shows the current value of the promoter's nome field.
		this.print_handler.footer_promotor = CBData.Promotor.getByName("nome").v;
		this.print_handler.print_page();
		// Puts back the panel removed above; Container.add appends it to the end of the content
		// pane's child list.
		if (CBData.Params.isFinanciadora() == false) this.jContentPane.add(this.jPanel_ResumoRentabOp2);
	}

	public int print(Graphics g, PageFormat pf, int pageIndex)
	{
		// Uses the handler set in print_handler, as print_page does, so a handler must be in place
		// before this is called.
		return this.print_handler.print(g, pf, pageIndex);
	}

	@Override
	public void clear_page()
	{
		// Clears every data store behind this page's sections: VAT regime, economic activities,
		// project parameters, partners, participations and the financiadora justification.
		CBData.RegimeIva.clear();
		CBData.PromCae.clear();
		CBData.ParamProj.clear();
		CBData.Socios.clear();
		CBData.Part.clear();

		CBData.Fundamenta_Financiadora_Promotor.clear();


	}

	@Override
	public CHValid_Grp validar_pg()
	{
		// The group title is the caption registered for the key IdPromotor2.
		CHValid_Grp grp = new CHValid_Grp(fmeFrame.Paginas.getCaption("IdPromotor2"));
		// Results are appended in this order. RegimeIva is checked twice: by validar2 under the
		// page heading and by validar under the VAT heading.
		grp.add_grp(CBData.RegimeIva.validar2(null, "Caracterização do Promotor"));
		grp.add_grp(CBData.RegimeIva.validar(null, "Enquadramento do Regime do IVA"));
		grp.add_grp(CBData.PromCae.validar(null, "Atividade Econ\u00f3mica do Promotor"));
		grp.add_grp(CBData.Socios.validar(null, "Participantes no Capital do Promotor"));
		grp.add_grp(CBData.Part
				.validar(null, "Principais Participa\u00e7\u00f5es do Promotor no Capital de outras Entidades  "));
		// ParamProj is validated for two sections: validar_2 for the company size and validar_1
		// for the consultant entity.
		grp.add_grp(CBData.ParamProj.validar_2(null, "Aferição do Escalão Dimensional da Empresa"));
		grp.add_grp(CBData.ParamProj.validar_1(null, "Entidade Consultora"));
		grp.add_grp(CBData.Fundamenta_Financiadora_Promotor.validar(null));



		return grp;
	}

	/**
	 * Puts the collective and singular person checkboxes, with their labels, in a black-bordered
	 * box.
	 */
	private JPanel getJPanel_EmpCaixa()
	{
		if (this.jPanel_EmpCaixa == null)
		{
			this.jPanel_EmpCaixa = new JPanel();
			this.jPanel_EmpCaixa.setLayout(null);
			this.jPanel_EmpCaixa.setBorder(BorderFactory.createLineBorder(Color.black));
			this.jPanel_EmpCaixa.add(this.jLabel_Empresa, null);
			this.jPanel_EmpCaixa.add(this.jLabel_Colectiva, null);
			this.jPanel_EmpCaixa.add(this.jLabel_Singular, null);
			this.jPanel_EmpCaixa.add(this.getJCheckBox_Colectiva(), null);
			this.jPanel_EmpCaixa.add(this.getJCheckBox_Singular(), null);
		}
		return this.jPanel_EmpCaixa;
	}

	public JTextField getJTextField_DataConst()
	{
		if (this.jTextField_DataConst == null)
		{
			this.jTextField_DataConst = new JTextField();
			this.jTextField_DataConst.setBounds(new Rectangle(162, 263, 123, 18));
			this.jTextField_DataConst.setBorder(BorderFactory.createLineBorder(Color.black));
			this.jTextField_DataConst.setFont(fmeFrame.letra);
		}
		return this.jTextField_DataConst;
	}

	public JTextField getJTextField_CapitalSocial()
	{
		if (this.jTextField_CapitalSocial == null)
		{
			this.jTextField_CapitalSocial = new JTextField();
			this.jTextField_CapitalSocial.setBounds(new Rectangle(437, 263, 188, 18));
			this.jTextField_CapitalSocial.setBorder(BorderFactory.createLineBorder(Color.black));
			// Right-aligned, as in the page's other number fields.
			this.jTextField_CapitalSocial.setHorizontalAlignment(SwingConstants.RIGHT);
			this.jTextField_CapitalSocial.setFont(fmeFrame.letra);
		}
		return this.jTextField_CapitalSocial;
	}

	public JTextField getJTextField_DataConst1()
	{
		if (this.jTextField_DataConst1 == null)
		{
			this.jTextField_DataConst1 = new JTextField();
			this.jTextField_DataConst1.setBounds(new Rectangle(163, 292, 123, 18));
			this.jTextField_DataConst1.setBorder(BorderFactory.createLineBorder(Color.black));
			this.jTextField_DataConst1.setFont(fmeFrame.letra);
		}
		return this.jTextField_DataConst1;
	}

	/**
	 * Builds the consultant question panel; the button group is created last, once both checkboxes
	 * exist.
	 */
	private JPanel getJPanel_EntConsultora()
	{
		if (this.jPanel_EntConsultora == null)
		{
			this.jLabel_EntConsultoraTitulo = new JLabel();
			this.jLabel_EntConsultoraTitulo.setBounds(new Rectangle(13, 4, 493, 21));
			this.jLabel_EntConsultoraTitulo
					.setText("Entidade Consultora responsável pela elaboração do pedido de apoio");
			this.jLabel_EntConsultoraTitulo.setFont(fmeFrame.letra_titulo);
			this.jLabel_EntConsultora = new JLabel();
			this.jLabel_EntConsultora.setBounds(new Rectangle(17, 45, 324, 17));
			this.jLabel_EntConsultora.setText("O Pedido de Apoio foi elaborado por uma Entidade Consultora?");
			this.jLabel_EntConsultora.setFont(fmeFrame.letra);
			this.jPanel_EntConsultora = new JPanel();
			this.jPanel_EntConsultora.setBorder(BorderFactory.createEtchedBorder());
			this.jPanel_EntConsultora.setLayout(null);
			this.jPanel_EntConsultora.add(this.jLabel_EntConsultora, null);
			this.jPanel_EntConsultora.add(this.jLabel_EntConsultoraTitulo, null);
			this.jPanel_EntConsultora.add(this.getJCheckBox_EntConsultoraSim(), null);
			this.jPanel_EntConsultora.add(this.getJCheckBox_EntConsultoraNao(), null);
			this.getJButtonGroup_EntConsultora();
		}
		return this.jPanel_EntConsultora;
	}

	/**
	 * Clears ten PromResp fields: the consultant's address, locality, postal code and postal
	 * locality, telephone and e-mail, plus concelho, distrito, telefax and url.
	 */
	private void clearPromResp()
	{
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

	public JCheckBox getJCheckBox_EntConsultoraSim()
	{
		if (this.jCheckBox_EntConsultoraSim == null)
		{
			this.jCheckBox_EntConsultoraSim = new JCheckBox();
			this.jCheckBox_EntConsultoraSim.setBounds(new Rectangle(370, 44, 60, 18));
			this.jCheckBox_EntConsultoraSim.setFont(fmeFrame.letra);
			// With the text position set to LEFT, the label is drawn to the left of its box, so
			// the box sits on the right of "Sim".
			this.jCheckBox_EntConsultoraSim.setHorizontalTextPosition(SwingConstants.LEFT);
			this.jCheckBox_EntConsultoraSim.setText("Sim");
			this.jCheckBox_EntConsultoraSim.setEnabled(true);
		}
		return this.jCheckBox_EntConsultoraSim;
	}

	public JCheckBox getJCheckBox_EntConsultoraNao()
	{
		if (this.jCheckBox_EntConsultoraNao == null)
		{
			this.jCheckBox_EntConsultoraNao = new JCheckBox();
			this.jCheckBox_EntConsultoraNao.setBounds(new Rectangle(428, 44, 60, 18));
			this.jCheckBox_EntConsultoraNao.setFont(fmeFrame.letra);
			this.jCheckBox_EntConsultoraNao.setHorizontalTextPosition(SwingConstants.LEFT);
			this.jCheckBox_EntConsultoraNao.setText("Não");
			this.jCheckBox_EntConsultoraNao.setEnabled(true);
		}
		return this.jCheckBox_EntConsultoraNao;
	}

	public JCheckBox getJCheckBox_PromSim1()
	{
		if (this.jCheckBox_PromSim1 == null)
		{
			this.jCheckBox_PromSim1 = new JCheckBox();
			this.jCheckBox_PromSim1.setBounds(new Rectangle(289, 291, 47, 18));
			this.jCheckBox_PromSim1.setFont(fmeFrame.letra);
			this.jCheckBox_PromSim1.setHorizontalTextPosition(SwingConstants.LEFT);
			this.jCheckBox_PromSim1.setText("Sim");
			this.jCheckBox_PromSim1.setEnabled(true);
		}
		return this.jCheckBox_PromSim1;
	}

	public JCheckBox getJCheckBox_PromNao1()
	{
		if (this.jCheckBox_PromNao1 == null)
		{
			this.jCheckBox_PromNao1 = new JCheckBox();
			this.jCheckBox_PromNao1.setBounds(new Rectangle(351, 291, 51, 18));
			this.jCheckBox_PromNao1.setFont(fmeFrame.letra);
			this.jCheckBox_PromNao1.setHorizontalTextPosition(SwingConstants.LEFT);
			this.jCheckBox_PromNao1.setText("Não");
			this.jCheckBox_PromNao1.setEnabled(true);
		}
		return this.jCheckBox_PromNao1;
	}

	/**
	 * Exclusive set of Sim and Não plus the off-screen PromClear1; the two visible boxes must
	 * already be built when this first runs.
	 */
	private ButtonGroup getJButtonGroup_Prom1()
	{
		if (this.jButtonGroup_Prom1 == null)
		{
			this.jButtonGroup_Prom1 = new ButtonGroup();
			this.jButtonGroup_Prom1.add(this.jCheckBox_PromSim1);
			this.jButtonGroup_Prom1.add(this.jCheckBox_PromNao1);
			this.jButtonGroup_Prom1.add(this.jCheckBox_PromClear1);
		}
		return this.jButtonGroup_Prom1;
	}

	public JTextField getJTextField_nif_entidade()
	{
		if (this.jTextField_nif_entidade == null)
		{
			this.jTextField_nif_entidade = new JTextField();
			this.jTextField_nif_entidade.setBounds(new Rectangle(209, 315, 182, 18));
			this.jTextField_nif_entidade.setBorder(BorderFactory.createLineBorder(Color.black));
			this.jTextField_nif_entidade.setFont(fmeFrame.letra);
		}
		return this.jTextField_nif_entidade;
	}

	/**
	 * Builds a VAT regime panel from the checkboxes without the 1 suffix; its rate field and its
	 * "Taxa" label start hidden and only the Pro-rata listener shows them.
	 */
	private JPanel getJPanel_IVA()
	{
		if (this.jPanel_IVA == null)
		{
			this.jLabel_rata = new JLabel();
			this.jLabel_rata.setBounds(new Rectangle(217, 82, 29, 18));
			this.jLabel_rata.setText("Taxa");
			this.jLabel_rata.setFont(fmeFrame.letra);
			this.jLabel_rata.setVisible(false);
			this.jLabel_Isento = new JLabel();
			this.jLabel_Isento.setBounds(new Rectangle(336, 38, 120, 18));
			this.jLabel_Isento.setText("Sujeito Isento de IVA:");
			this.jLabel_Isento.setFont(fmeFrame.letra);
			this.jLabel_Passivo = new JLabel();
			this.jLabel_Passivo.setBounds(new Rectangle(22, 38, 120, 18));
			this.jLabel_Passivo.setText("Sujeito Passivo de IVA:");
			this.jLabel_Passivo.setFont(fmeFrame.letra);
			this.jLabel_IsentoBox = new JLabel();
			this.jLabel_IsentoBox.setBounds(new Rectangle(326, 32, 300, 75));
			this.jLabel_IsentoBox.setBorder(fmeFrame.bordo_cinzento);
			this.jLabel_PassivoBox = new JLabel();
			this.jLabel_PassivoBox.setBounds(new Rectangle(12, 32, 300, 75));
			this.jLabel_PassivoBox.setBorder(fmeFrame.bordo_cinzento);
			this.jLabel_IVA = new JLabel();
			this.jLabel_IVA.setBounds(new Rectangle(12, 10, 615, 18));
			this.jLabel_IVA.setText("Enquadramento do Regime do IVA");
			this.jLabel_IVA.setFont(fmeFrame.letra_titulo);
			this.jPanel_IVA = new JPanel();
			this.jPanel_IVA.setLayout(null);
			this.jPanel_IVA.setBorder(fmeFrame.bordo_gravado);
			this.jPanel_IVA.add(this.jLabel_IVA, null);
			this.jPanel_IVA.add(this.jLabel_PassivoBox, null);
			this.jPanel_IVA.add(this.jLabel_IsentoBox, null);
			this.jPanel_IVA.add(this.jLabel_Passivo, null);
			this.jPanel_IVA.add(this.jLabel_Isento, null);
			this.jPanel_IVA.add(this.getJCheckBox_Normal(), null);
			this.jPanel_IVA.add(this.getJCheckBox_Real(), null);
			this.jPanel_IVA.add(this.getJCheckBox_ProRata(), null);
			this.jPanel_IVA.add(this.getJCheckBox_Isento_9(), null);
			this.jPanel_IVA.add(this.getJCheckBox_Isento_2(), null);
			this.jPanel_IVA.add(this.getJCheckBox_Isento_53(), null);
			this.jPanel_IVA.add(this.getJTextField_ProTaxa(), null);
			this.jPanel_IVA.add(this.jLabel_rata, null);
			// Shares getJButtonGroup_Iva with getJPanel_IVA1; whichever getter runs first creates
			// the group, and its members are the boxes with the 1 suffix.
			this.getJButtonGroup_Iva();
		}
		return this.jPanel_IVA;
	}

	private ButtonGroup getJButtonGroup_Iva()
	{
		if (this.jButtonGroup_Iva == null)
		{
			// Members are the six regime boxes of jPanel_IVA1 plus the off-screen clear box.
			// ButtonGroup.add skips any box that is still null, and the group is built only once,
			// so it must first be requested after getJPanel_IVA1 has created all six.
			this.jButtonGroup_Iva = new ButtonGroup();
			this.jButtonGroup_Iva.add(this.jCheckBox_Normal1);
			this.jButtonGroup_Iva.add(this.jCheckBox_Real1);
			this.jButtonGroup_Iva.add(this.jCheckBox_ProRata1);
			this.jButtonGroup_Iva.add(this.jCheckBox_Isento_91);
			this.jButtonGroup_Iva.add(this.jCheckBox_Isento_21);
			this.jButtonGroup_Iva.add(this.jCheckBox_Isento_531);
			this.jButtonGroup_Iva.add(this.jCheckBox_Iva_Clear);
		}
		return this.jButtonGroup_Iva;
	}

	private ButtonGroup getJButtonGroup_Nucleo()
	{
		if (this.buttonGroupNucleo == null)
		{
			// Exclusive Não/Sim answer to the R&D unit question, plus the off-screen clear box.
			this.buttonGroupNucleo = new ButtonGroup();
			this.buttonGroupNucleo.add(this.jCheckBoxNucleoNao);
			this.buttonGroupNucleo.add(this.jCheckBoxNucleoSim);
			this.buttonGroupNucleo.add(this.jCheckBoxNucleo_Clear);
		}
		return this.buttonGroupNucleo;
	}

	public JCheckBox getJCheckBox_Normal()
	{
		if (this.jCheckBox_Normal == null)
		{
			this.jCheckBox_Normal = new JCheckBox();
			this.jCheckBox_Normal.setBounds(new Rectangle(150, 38, 120, 18));
			this.jCheckBox_Normal.setText("Regime Normal");
			this.jCheckBox_Normal.setFont(fmeFrame.letra);
		}
		return this.jCheckBox_Normal;
	}

	public JCheckBox getJCheckBox_Real()
	{
		if (this.jCheckBox_Real == null)
		{
			this.jCheckBox_Real = new JCheckBox();
			this.jCheckBox_Real.setBounds(new Rectangle(150, 60, 120, 18));
			this.jCheckBox_Real.setText("Afetação Real");
			this.jCheckBox_Real.setFont(fmeFrame.letra);
		}
		return this.jCheckBox_Real;
	}

	public JCheckBox getJCheckBox_ProRata()
	{
		if (this.jCheckBox_ProRata == null)
		{
			this.jCheckBox_ProRata = new JCheckBox();
			this.jCheckBox_ProRata.setBounds(new Rectangle(150, 82, 67, 18));
			this.jCheckBox_ProRata.setText("Pro-rata");
			this.jCheckBox_ProRata.setFont(fmeFrame.letra);
			// Item events arrive both on ticking and on unticking, so the rate field and its label
			// follow the box in both directions.
			this.jCheckBox_ProRata.addItemListener(new java.awt.event.ItemListener()
			{
				@Override
				public void itemStateChanged(java.awt.event.ItemEvent e)
				{
					// Reads the fields directly; getJPanel_IVA creates them after this checkbox,
					// so the box must not change state before that getter has finished.
					Frame_IdPromotor2.this.jTextField_ProTaxa.setVisible(Frame_IdPromotor2.this.jCheckBox_ProRata
							.isSelected());
					Frame_IdPromotor2.this.jLabel_rata.setVisible(Frame_IdPromotor2.this.jCheckBox_ProRata
							.isSelected());
				}
			});
		}
		return this.jCheckBox_ProRata;
	}

	public JCheckBox getJCheckBox_Isento_9()
	{
		if (this.jCheckBox_Isento_9 == null)
		{
			this.jCheckBox_Isento_9 = new JCheckBox();
			this.jCheckBox_Isento_9.setBounds(new Rectangle(464, 38, 120, 18));
			this.jCheckBox_Isento_9.setText("Artº.9º");
			this.jCheckBox_Isento_9.setFont(fmeFrame.letra);
		}
		return this.jCheckBox_Isento_9;
	}

	public JCheckBox getJCheckBox_Isento_2()
	{
		if (this.jCheckBox_Isento_2 == null)
		{
			this.jCheckBox_Isento_2 = new JCheckBox();
			this.jCheckBox_Isento_2.setBounds(new Rectangle(464, 60, 120, 18));
			this.jCheckBox_Isento_2.setText("Artº.2º");
			this.jCheckBox_Isento_2.setFont(fmeFrame.letra);
		}
		return this.jCheckBox_Isento_2;
	}

	public JCheckBox getJCheckBox_Isento_53()
	{
		if (this.jCheckBox_Isento_53 == null)
		{
			this.jCheckBox_Isento_53 = new JCheckBox();
			this.jCheckBox_Isento_53.setBounds(new Rectangle(464, 82, 120, 18));
			this.jCheckBox_Isento_53.setText("Artº.53º");
			this.jCheckBox_Isento_53.setFont(fmeFrame.letra);
		}
		return this.jCheckBox_Isento_53;
	}

	public JFormattedTextField getJTextField_ProTaxa()
	{
		if (this.jTextField_ProTaxa == null)
		{
			this.jTextField_ProTaxa = new JFormattedTextField();
			this.jTextField_ProTaxa.setBounds(new Rectangle(244, 82, 56, 18));
			this.jTextField_ProTaxa.setBorder(fmeFrame.bordo_simples);
			this.jTextField_ProTaxa.setHorizontalAlignment(SwingConstants.CENTER);
			this.jTextField_ProTaxa.setFont(fmeFrame.letra);
			// Starts hidden; the Pro-rata listener makes it visible only while that box is ticked.
			this.jTextField_ProTaxa.setVisible(false);
		}
		return this.jTextField_ProTaxa;
	}

	private JPanel getJPanel_CAE()
	{
		if (this.jPanel_CAE == null)
		{
			this.jLabel_notaCAE = new JLabel();
			this.jLabel_notaCAE.setBounds(new Rectangle(237, 190, 391, 18));
			this.jLabel_notaCAE.setHorizontalAlignment(SwingConstants.RIGHT);
			this.jLabel_notaCAE
					.setText("A % é relativa ao volume de negócios do ano anterior ao do pedido de apoio");
			this.jLabel_notaCAE.setFont(fmeFrame.letra_pequena);
			this.jLabel_CAE = new JLabel();
			this.jLabel_CAE.setBounds(new Rectangle(12, 10, 612, 18));
			this.jLabel_CAE.setText("Atividade Econ\u00f3mica do Promotor");
			this.jLabel_CAE.setFont(fmeFrame.letra_titulo);
			this.jPanel_CAE = new JPanel();
			this.jPanel_CAE.setLayout(null);
			// These bounds are replaced by positionPanels; only the height of 217 carries over
			// into the stack.
			this.jPanel_CAE.setBounds(new Rectangle(13, 69, 642, 217));
			this.jPanel_CAE.setBorder(fmeFrame.bordo_gravado);
			this.jPanel_CAE.add(this.jLabel_CAE, null);
			this.jPanel_CAE.add(this.getJScrollPane_CAE(), null);
			this.jPanel_CAE.add(this.jLabel_notaCAE, null);
		}
		return this.jPanel_CAE;
	}

	public JScrollPane getJScrollPane_CAE()
	{
		if (this.jScrollPane_CAE == null)
		{
			this.jScrollPane_CAE = new JScrollPane();
			this.jScrollPane_CAE.setBounds(new Rectangle(14, 36, 610, 145));
			this.jScrollPane_CAE.setBorder(fmeFrame.bordo_gravado);
			// Neither scroll bar is ever shown, so the table can only be seen within the 610 by
			// 145 pane.
			this.jScrollPane_CAE.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
			this.jScrollPane_CAE.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_NEVER);
			this.jScrollPane_CAE.setViewportView(this.getJTable_CAE());
		}
		return this.jScrollPane_CAE;
	}

	public JTable_Tip getJTable_CAE()
	{
		if (this.jTable_CAE == null)
		{
			this.jTable_CAE = new JTable_Tip(30);
			this.jTable_CAE.setRowHeight(18);
		}
		return this.jTable_CAE;
	}

	/**
	 * Returns the CAE table under a second field; both refer to the same object.
	 */
	private Component getComponent1()
	{
		if (this.component1 == null)
		{
			this.component1 = this.getJTable_CAE();
		}
		return this.component1;
	}

	private JPanel getJPanel_Dimensao()
	{
		if (this.jPanel_Dimensao == null)
		{
			this.jLabel_Nota_PME = new JLabel();
			this.jLabel_Nota_PME.setBounds(new Rectangle(472, 103, 153, 18));
			this.jLabel_Nota_PME.setHorizontalAlignment(SwingConstants.RIGHT);
			this.jLabel_Nota_PME.setText("(*) dados relativos ao promotor");
			this.jLabel_Nota_PME.setFont(fmeFrame.letra_pequena);
			this.jLabel_Activo_PME = new JLabel();
			this.jLabel_Activo_PME.setBounds(new Rectangle(471, 84, 61, 18));
			this.jLabel_Activo_PME.setHorizontalAlignment(SwingConstants.RIGHT);
			this.jLabel_Activo_PME.setText("Activo (*)");
			this.jLabel_Activo_PME.setFont(fmeFrame.letra);
			this.jLabel_VolNeg_PME = new JLabel();
			this.jLabel_VolNeg_PME.setBounds(new Rectangle(412, 60, 120, 18));
			this.jLabel_VolNeg_PME.setHorizontalAlignment(SwingConstants.RIGHT);
			this.jLabel_VolNeg_PME.setText("Volume de Negócios (*)");
			this.jLabel_VolNeg_PME.setFont(fmeFrame.letra);
			this.jLabel_nUTAs_PME = new JLabel();
			this.jLabel_nUTAs_PME.setBounds(new Rectangle(447, 35, 85, 18));
			this.jLabel_nUTAs_PME.setHorizontalAlignment(SwingConstants.RIGHT);
			this.jLabel_nUTAs_PME.setText("Nº de UTAs (*)");
			this.jLabel_nUTAs_PME.setFont(fmeFrame.letra);
			this.jLabel_DimCaixa = new JLabel();
			this.jLabel_DimCaixa.setBounds(new Rectangle(22, 38, 353, 51));
			this.jLabel_DimCaixa.setBorder(fmeFrame.bordo_cinzento);
			this.jLabel_DimTitulo = new JLabel();
			this.jLabel_DimTitulo.setBounds(new Rectangle(36, 46, 63, 16));
			this.jLabel_DimTitulo.setText("Dimensão");
			this.jLabel_DimTitulo.setFont(fmeFrame.letra);
			this.jLabel_Dimensao = new JLabel();
			this.jLabel_Dimensao.setBounds(new Rectangle(12, 10, 363, 18));
			this.jLabel_Dimensao.setText("Aferição do Escalão Dimensional da Empresa");
			this.jLabel_Dimensao.setFont(fmeFrame.letra_titulo);
			this.jPanel_Dimensao = new JPanel();
			this.jPanel_Dimensao.setLayout(null);
			// The height of 224 lasts only until refresh, which sets the panel to end 8 pixels
			// below jPanel_PME_Sim: 94 + 53 + 8 = 155.
			this.jPanel_Dimensao.setBounds(new Rectangle(13, 299, 641, 224));
			this.jPanel_Dimensao.setBorder(fmeFrame.bordo_gravado);
			this.jPanel_Dimensao.add(this.jLabel_Dimensao, null);
			this.jPanel_Dimensao.add(this.jLabel_DimTitulo, null);
			this.jPanel_Dimensao.add(this.jLabel_DimCaixa, null);
			this.jPanel_Dimensao.add(this.getJCheckBox_Micro(), null);
			this.jPanel_Dimensao.add(this.getJCheckBox_Pequena(), null);
			this.jPanel_Dimensao.add(this.getJCheckBox_Media(), null);
			this.jPanel_Dimensao.add(this.getJCheckBox_NaoPME(), null);
			// The group is created right after NaoPME so that all four size choices, and the clear
			// box, are already built when they are added to it.
			this.getJButtonGroup_Dimensao();
			this.jPanel_Dimensao.add(this.jLabel_nUTAs_PME, null);
			this.jPanel_Dimensao.add(this.getJTextField_nUTAs_PME(), null);
			this.jPanel_Dimensao.add(this.jLabel_VolNeg_PME, null);
			this.jPanel_Dimensao.add(this.getJTextField_VolNeg_PME(), null);
			this.jPanel_Dimensao.add(this.jLabel_Activo_PME, null);
			this.jPanel_Dimensao.add(this.getJTextField_Activo_PME(), null);
			this.jPanel_Dimensao.add(this.jLabel_Nota_PME, null);
			this.jPanel_Dimensao.add(this.getJPanel_PME_Sim(), null);
			this.jPanel_Dimensao.add(this.getJCheckBox_NaoPME(), null);
			// Once refresh has run, this panel sits on the same spot as jPanel_PME_Sim, and only
			// one of the two is visible.
			this.jPanel_Dimensao.add(this.getJPanel_PME_Nao(), null);
		}
		return this.jPanel_Dimensao;
	}

	private ButtonGroup getJButtonGroup_Dimensao()
	{
		if (this.jButtonGroup_Dimensao == null)
		{
			// Only one company size can be ticked at a time; selecting the off-screen clear box
			// leaves none of the four ticked.
			this.jButtonGroup_Dimensao = new ButtonGroup();
			this.jButtonGroup_Dimensao.add(this.jCheckBox_Micro);
			this.jButtonGroup_Dimensao.add(this.jCheckBox_Pequena);
			this.jButtonGroup_Dimensao.add(this.jCheckBox_Media);
			this.jButtonGroup_Dimensao.add(this.jCheckBox_NaoPME);
			this.jButtonGroup_Dimensao.add(this.jCheckBox_Dimensao_Clear);
		}
		return this.jButtonGroup_Dimensao;
	}

	public JCheckBox getJCheckBox_Micro()
	{
		if (this.jCheckBox_Micro == null)
		{
			this.jCheckBox_Micro = new JCheckBox();
			this.jCheckBox_Micro.setBounds(new Rectangle(121, 44, 119, 21));
			this.jCheckBox_Micro.setText("Micro  empresa");
			this.jCheckBox_Micro.setFont(fmeFrame.letra);
		}
		return this.jCheckBox_Micro;
	}

	public JCheckBox getJCheckBox_Pequena()
	{
		if (this.jCheckBox_Pequena == null)
		{
			this.jCheckBox_Pequena = new JCheckBox();
			this.jCheckBox_Pequena.setBounds(new Rectangle(121, 63, 124, 21));
			this.jCheckBox_Pequena.setText("Pequena  empresa");
			this.jCheckBox_Pequena.setFont(fmeFrame.letra);
		}
		return this.jCheckBox_Pequena;
	}

	public JCheckBox getJCheckBox_Media()
	{
		if (this.jCheckBox_Media == null)
		{
			this.jCheckBox_Media = new JCheckBox();
			this.jCheckBox_Media.setBounds(new Rectangle(266, 44, 103, 21));
			this.jCheckBox_Media.setText("Média  empresa");
			this.jCheckBox_Media.setFont(fmeFrame.letra);
		}
		return this.jCheckBox_Media;
	}

	public JFormattedTextField getJTextField_nUTAs_PME()
	{
		if (this.jTextField_nUTAs_PME == null)
		{
			this.jTextField_nUTAs_PME = new JFormattedTextField();
			this.jTextField_nUTAs_PME.setBounds(new Rectangle(535, 36, 47, 18));
			this.jTextField_nUTAs_PME.setBorder(fmeFrame.bordo_simples);
			this.jTextField_nUTAs_PME.setHorizontalAlignment(SwingConstants.RIGHT);
			this.jTextField_nUTAs_PME.setFont(fmeFrame.letra);
		}
		return this.jTextField_nUTAs_PME;
	}

	public JFormattedTextField getJTextField_VolNeg_PME()
	{
		if (this.jTextField_VolNeg_PME == null)
		{
			this.jTextField_VolNeg_PME = new JFormattedTextField();
			this.jTextField_VolNeg_PME.setBounds(new Rectangle(535, 60, 90, 18));
			this.jTextField_VolNeg_PME.setBorder(fmeFrame.bordo_simples);
			this.jTextField_VolNeg_PME.setHorizontalAlignment(SwingConstants.RIGHT);
			this.jTextField_VolNeg_PME.setFont(fmeFrame.letra);
		}
		return this.jTextField_VolNeg_PME;
	}

	public JFormattedTextField getJTextField_Activo_PME()
	{
		if (this.jTextField_Activo_PME == null)
		{
			this.jTextField_Activo_PME = new JFormattedTextField();
			this.jTextField_Activo_PME.setBounds(new Rectangle(535, 84, 90, 18));
			this.jTextField_Activo_PME.setBorder(fmeFrame.bordo_simples);
			this.jTextField_Activo_PME.setHorizontalAlignment(SwingConstants.RIGHT);
			this.jTextField_Activo_PME.setFont(fmeFrame.letra);
		}
		return this.jTextField_Activo_PME;
	}

	public JPanel getJPanel_PME_Sim()
	{
		if (this.jPanel_PME_Sim == null)
		{
			this.jLabel_ChkCertPME = new JLabel();
			this.jLabel_ChkCertPME.setBounds(new Rectangle(4, 4, 330, 46));
			this.jLabel_ChkCertPME
					.setText("<html>Procedi à certificação de PME, através do formulário disponibilizado eletronicamente pelo IAPMEI, I.P., de acordo com o estabelecido no Decreto-lei nº 372/2007, de 6 de Novembro</html>");
			this.jLabel_ChkCertPME.setFont(fmeFrame.letra);
			this.jPanel_PME_Sim = new JPanel();
			this.jPanel_PME_Sim.setLayout(null);
			// refresh uses this position, (18, 94), to place jPanel_PME_Nao and to compute the
			// height of jPanel_Dimensao.
			this.jPanel_PME_Sim.setBounds(new Rectangle(18, 94, 430, 53));
			this.jPanel_PME_Sim.add(this.jLabel_ChkCertPME, null);
			this.jPanel_PME_Sim.add(this.getJCheckBox_CertPME(), null);
		}
		return this.jPanel_PME_Sim;
	}

	public JCheckBox getJCheckBox_CertPME()
	{
		if (this.jCheckBox_CertPME == null)
		{
			this.jCheckBox_CertPME = new JCheckBox();
			// As tall as the two-line declaration label beside it, so the box lines up with the
			// text block.
			this.jCheckBox_CertPME.setBounds(new Rectangle(339, 4, 23, 46));
			this.jCheckBox_CertPME.setHorizontalAlignment(SwingConstants.CENTER);
			this.jCheckBox_CertPME.setText("");
			this.jCheckBox_CertPME.setFont(fmeFrame.letra);
		}
		return this.jCheckBox_CertPME;
	}

	public JCheckBox getJCheckBox_NaoPME()
	{
		if (this.jCheckBox_NaoPME == null)
		{
			this.jCheckBox_NaoPME = new JCheckBox();
			this.jCheckBox_NaoPME.setBounds(new Rectangle(266, 63, 89, 21));
			this.jCheckBox_NaoPME.setText("Não  PME");
			this.jCheckBox_NaoPME.setFont(fmeFrame.letra);
		}
		return this.jCheckBox_NaoPME;
	}

	public JPanel getJPanel_IVA1()
	{
		if (this.jPanel_IVA1 == null)
		{
			this.jLabel_Isento1 = new JLabel();
			this.jLabel_Isento1.setBounds(new Rectangle(336, 38, 120, 18));
			this.jLabel_Isento1.setText("Sujeito Isento de IVA:");
			this.jLabel_Isento1.setFont(fmeFrame.letra);
			this.jLabel_Passivo1 = new JLabel();
			this.jLabel_Passivo1.setBounds(new Rectangle(22, 38, 120, 18));
			this.jLabel_Passivo1.setText("Sujeito Passivo de IVA:");
			this.jLabel_Passivo1.setFont(fmeFrame.letra);
			this.jLabel_IsentoBox1 = new JLabel();
			this.jLabel_IsentoBox1.setBounds(new Rectangle(326, 32, 300, 75));
			this.jLabel_IsentoBox1.setBorder(fmeFrame.bordo_cinzento);
			this.jLabel_PassivoBox1 = new JLabel();
			this.jLabel_PassivoBox1.setBounds(new Rectangle(12, 32, 300, 75));
			this.jLabel_PassivoBox1.setBorder(fmeFrame.bordo_cinzento);
			this.jLabel_IVA1 = new JLabel();
			this.jLabel_IVA1.setBounds(new Rectangle(12, 10, 615, 18));
			this.jLabel_IVA1.setText("Enquadramento do Regime do IVA");
			this.jLabel_IVA1.setFont(fmeFrame.letra_titulo);
			this.jPanel_IVA1 = new JPanel();
			this.jPanel_IVA1.setLayout(null);
			// positionPanels replaces these bounds; only the height of 121 carries over into the
			// stack.
			this.jPanel_IVA1.setBounds(new Rectangle(14, 529, 640, 121));
			this.jPanel_IVA1.setBorder(fmeFrame.bordo_gravado);
			this.jPanel_IVA1.add(this.jLabel_IVA1, null);
			this.jPanel_IVA1.add(this.jLabel_PassivoBox1, null);
			this.jPanel_IVA1.add(this.jLabel_IsentoBox1, null);
			this.jPanel_IVA1.add(this.jLabel_Passivo1, null);
			this.jPanel_IVA1.add(this.jLabel_Isento1, null);
			this.jPanel_IVA1.add(this.getJCheckBox_Normal1(), null);
			this.jPanel_IVA1.add(this.getJCheckBox_Real1(), null);
			this.jPanel_IVA1.add(this.getJCheckBox_ProRata1(), null);
			this.jPanel_IVA1.add(this.getJCheckBox_Isento_91(), null);
			this.jPanel_IVA1.add(this.getJCheckBox_Isento_21(), null);
			this.jPanel_IVA1.add(this.getJCheckBox_Isento_531(), null);
			this.jPanel_IVA1.add(this.getJTextField_ProTaxa1(), null);
			// The six regime boxes above now exist, so the shared group is built with all of them,
			// together with the off-screen clear box.
			this.getJButtonGroup_Iva();
		}
		return this.jPanel_IVA1;
	}

	public JCheckBox getJCheckBox_Normal1()
	{
		if (this.jCheckBox_Normal1 == null)
		{
			this.jCheckBox_Normal1 = new JCheckBox();
			this.jCheckBox_Normal1.setBounds(new Rectangle(150, 38, 120, 18));
			this.jCheckBox_Normal1.setText("Regime  Normal");
			this.jCheckBox_Normal1.setFont(fmeFrame.letra);
		}
		return this.jCheckBox_Normal1;
	}

	public JCheckBox getJCheckBox_Real1()
	{
		if (this.jCheckBox_Real1 == null)
		{
			this.jCheckBox_Real1 = new JCheckBox();
			this.jCheckBox_Real1.setBounds(new Rectangle(150, 60, 120, 18));
			this.jCheckBox_Real1.setText("Afetação Real");
			this.jCheckBox_Real1.setFont(fmeFrame.letra);
		}
		return this.jCheckBox_Real1;
	}

	public JCheckBox getJCheckBox_ProRata1()
	{
		if (this.jCheckBox_ProRata1 == null)
		{
			this.jCheckBox_ProRata1 = new JCheckBox();
			this.jCheckBox_ProRata1.setBounds(new Rectangle(150, 82, 94, 18));
			this.jCheckBox_ProRata1.setText("Pro-rata, taxa");
			this.jCheckBox_ProRata1.setFont(fmeFrame.letra);
			// The rate field is shown only while Pro-rata is ticked; this box is in
			// jButtonGroup_Iva, so choosing another regime unticks it and hides the field again.
			this.jCheckBox_ProRata1.addItemListener(new java.awt.event.ItemListener()
			{
				@Override
				public void itemStateChanged(java.awt.event.ItemEvent e)
				{
					// Null-checked because getJPanel_IVA1 creates this checkbox before the rate
					// field, and an event could arrive before the field exists.
					if (Frame_IdPromotor2.this.jTextField_ProTaxa1 != null) Frame_IdPromotor2.this
							.getJTextField_ProTaxa1().setVisible(
									Frame_IdPromotor2.this.jCheckBox_ProRata1.isSelected());
				}
			});
		}
		return this.jCheckBox_ProRata1;
	}

	public JCheckBox getJCheckBox_Isento_91()
	{
		if (this.jCheckBox_Isento_91 == null)
		{
			this.jCheckBox_Isento_91 = new JCheckBox();
			this.jCheckBox_Isento_91.setBounds(new Rectangle(464, 38, 120, 18));
			this.jCheckBox_Isento_91.setText("Artº.9º");
			this.jCheckBox_Isento_91.setFont(fmeFrame.letra);
		}
		return this.jCheckBox_Isento_91;
	}

	public JCheckBox getJCheckBox_Isento_21()
	{
		if (this.jCheckBox_Isento_21 == null)
		{
			this.jCheckBox_Isento_21 = new JCheckBox();
			this.jCheckBox_Isento_21.setBounds(new Rectangle(464, 60, 120, 18));
			this.jCheckBox_Isento_21.setText("Artº.2º");
			this.jCheckBox_Isento_21.setFont(fmeFrame.letra);
		}
		return this.jCheckBox_Isento_21;
	}

	public JCheckBox getJCheckBox_Isento_531()
	{
		if (this.jCheckBox_Isento_531 == null)
		{
			this.jCheckBox_Isento_531 = new JCheckBox();
			this.jCheckBox_Isento_531.setBounds(new Rectangle(464, 82, 120, 18));
			this.jCheckBox_Isento_531.setText("Artº.53º");
			this.jCheckBox_Isento_531.setFont(fmeFrame.letra);
		}
		return this.jCheckBox_Isento_531;
	}

	public JFormattedTextField getJTextField_ProTaxa1()
	{
		if (this.jTextField_ProTaxa1 == null)
		{
			this.jTextField_ProTaxa1 = new JFormattedTextField();
			this.jTextField_ProTaxa1.setBounds(new Rectangle(244, 82, 56, 18));
			this.jTextField_ProTaxa1.setBorder(fmeFrame.bordo_simples);
			// Hidden at first; shown only while Pro-rata is ticked.
			this.jTextField_ProTaxa1.setVisible(false);
			this.jTextField_ProTaxa1.setHorizontalAlignment(SwingConstants.CENTER);
			this.jTextField_ProTaxa1.setFont(fmeFrame.letra);
		}
		return this.jTextField_ProTaxa1;
	}

	private JPanel getJPanel_Aut()
	{
		if (this.jPanel_Aut == null)
		{
			this.jLabel = new JLabel();
			this.jLabel.setBounds(new Rectangle(12, 8, 227, 21));
			this.jLabel.setFont(fmeFrame.letra);
			this.jLabel.setText("Possui  Núcleo/Departamento  de  I&DT?");
			this.jPanel_Aut = new JPanel();
			this.jPanel_Aut.setLayout(null);
			// First panel in the stack: positionPanels moves it to (15, 50) and, unlike the other
			// panels, keeps its own width of 640 and height of 38.
			this.jPanel_Aut.setBounds(new Rectangle(14, 655, 640, 38));
			this.jPanel_Aut.setBorder(fmeFrame.bordo_gravado);
			this.jPanel_Aut.add(this.jLabel, null);
			this.jPanel_Aut.add(this.getJCheckBoxNucleoSim(), null);
			this.jPanel_Aut.add(this.getJCheckBoxNucleoNao(), null);
			// Built after both Sim and Não exist, so both join the group.
			this.getJButtonGroup_Nucleo();
		}
		return this.jPanel_Aut;
	}

	public JCheckBox getJCheckBoxNucleoSim()
	{
		if (this.jCheckBoxNucleoSim == null)
		{
			this.jCheckBoxNucleoSim = new JCheckBox();
			this.jCheckBoxNucleoSim.setText("Sim");
			this.jCheckBoxNucleoSim.setFont(fmeFrame.letra);
			this.jCheckBoxNucleoSim.setBounds(new Rectangle(371, 10, 67, 17));
		}
		return this.jCheckBoxNucleoSim;
	}

	public JCheckBox getJCheckBoxNucleoNao()
	{
		if (this.jCheckBoxNucleoNao == null)
		{
			this.jCheckBoxNucleoNao = new JCheckBox();
			this.jCheckBoxNucleoNao.setText("Não");
			this.jCheckBoxNucleoNao.setFont(fmeFrame.letra);
			this.jCheckBoxNucleoNao.setBounds(new Rectangle(452, 10, 54, 17));
		}
		return this.jCheckBoxNucleoNao;
	}

	public JCheckBox getJCheckBox_Visto()
	{
		if (this.jCheckBox_Visto == null)
		{
			this.jCheckBox_Visto = new JCheckBox();
			this.jCheckBox_Visto.setHorizontalAlignment(SwingConstants.CENTER);
			this.jCheckBox_Visto.setBounds(new Rectangle(585, 7, 53, 59));
			this.jCheckBox_Visto.setFont(fmeFrame.letra);
		}
		return this.jCheckBox_Visto;
	}

	private JPanel getJPanel_Visto()
	{
		if (this.jPanel_Visto == null)
		{
			this.jPanel_Visto = new JPanel();
			this.jPanel_Visto.setLayout(null);
			// Not in the stacked list, so it keeps these bounds and stays hidden unless other code
			// shows it.
			this.jPanel_Visto.setBounds(new Rectangle(14, 702, 640, 76));
			this.jPanel_Visto.setBorder(fmeFrame.bordo_gravado);
			this.jPanel_Visto.add(this.jLabel_Visto, null);
			this.jPanel_Visto.add(this.getJCheckBox_Visto(), null);
			this.jPanel_Visto.setVisible(false);
		}
		return this.jPanel_Visto;
	}

	private JPanel getJPanel_Socios()
	{
		if (this.jPanel_Socios == null)
		{
			this.jLabel_Socios = new JLabel();
			this.jLabel_Socios.setBounds(new Rectangle(12, 10, 495, 18));
			this.jLabel_Socios.setText("Participantes no Capital do Promotor");
			this.jLabel_Socios.setFont(fmeFrame.letra_titulo);
			this.jPanel_Socios = new JPanel();
			this.jPanel_Socios.setLayout(null);
			// positionPanels replaces these bounds; only the height of 186 carries over.
			this.jPanel_Socios.setBounds(new Rectangle(15, 785, 638, 186));
			this.jPanel_Socios.setBorder(fmeFrame.bordo_gravado);
			this.jPanel_Socios.add(this.jLabel_Socios, null);
			this.jPanel_Socios.add(this.getJScrollPane_Socios(), null);
		}
		return this.jPanel_Socios;
	}

	public JScrollPane getJScrollPane_Socios()
	{
		if (this.jScrollPane_Socios == null)
		{
			this.jScrollPane_Socios = new JScrollPane();
			this.jScrollPane_Socios.setBounds(new Rectangle(14, 36, 610, 134));
			this.jScrollPane_Socios.setBorder(fmeFrame.bordo_gravado);
			// Both scroll bars are always shown, and print_page compares the table's width with
			// this pane's width to widen the print.
			this.jScrollPane_Socios.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);
			this.jScrollPane_Socios.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
			this.jScrollPane_Socios.setViewportView(this.getJTable_Socios());
		}
		return this.jScrollPane_Socios;
	}

	public JTable_Tip getJTable_Socios()
	{
		if (this.jTable_Socios == null)
		{
			// jPanel_Socios is assigned in getJPanel_Socios before this table is built, so the
			// table receives the panel; calling this getter before getJPanel_Socios would pass
			// null.
			this.jTable_Socios = new JTable_Tip(40, 7, this.jPanel_Socios);
			this.jTable_Socios.setRowHeight(18);
		}
		return this.jTable_Socios;
	}

	private JPanel getJPanel_Part()
	{
		if (this.jPanel_Part == null)
		{
			this.jLabel_Part = new JLabel();
			this.jLabel_Part.setBounds(new Rectangle(12, 10, 495, 18));
			this.jLabel_Part
					.setText("Principais Participações do Promotor no Capital de outras Entidades");
			this.jLabel_Part.setFont(fmeFrame.letra_titulo);
			this.jPanel_Part = new JPanel();
			this.jPanel_Part.setLayout(null);
			this.jPanel_Part.setBounds(new Rectangle(15, 979, 637, 182));
			this.jPanel_Part.setBorder(fmeFrame.bordo_gravado);
			this.jPanel_Part.add(this.jLabel_Part, null);
			this.jPanel_Part.add(this.getJScrollPane_Part(), null);
			// Hidden and not part of the stacked list; refresh reads its position and visibility
			// when placing jPanel_Consultora1.
			this.jPanel_Part.setVisible(false);
		}
		return this.jPanel_Part;
	}

	public JScrollPane getJScrollPane_Part()
	{
		if (this.jScrollPane_Part == null)
		{
			this.jScrollPane_Part = new JScrollPane();
			this.jScrollPane_Part.setBounds(new Rectangle(14, 36, 610, 134));
			this.jScrollPane_Part.setBorder(fmeFrame.bordo_gravado);
			this.jScrollPane_Part.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);
			this.jScrollPane_Part.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
			this.jScrollPane_Part.setViewportView(this.getJTable_Part());
		}
		return this.jScrollPane_Part;
	}

	public JTable_Tip getJTable_Part()
	{
		if (this.jTable_Part == null)
		{
			// Like the partners table, this gets its enclosing panel only when getJPanel_Part has
			// assigned jPanel_Part first.
			this.jTable_Part = new JTable_Tip(40, 7, this.jPanel_Part);
			this.jTable_Part.setRowHeight(18);
		}
		return this.jTable_Part;
	}

	private JPanel getJPanel_PME_Nao()
	{
		if (this.jPanel_PME_Nao == null)
		{
			this.jLabel_ChkPart = new JLabel();
			this.jLabel_ChkPart.setBounds(new Rectangle(4, 28, 316, 18));
			this.jLabel_ChkPart.setText("As participadas indicadas têm outros sócios ou participações?");
			this.jLabel_ChkPart.setFont(fmeFrame.letra);
			this.jLabel_ChkSocios = new JLabel();
			this.jLabel_ChkSocios.setBounds(new Rectangle(4, 4, 316, 18));
			this.jLabel_ChkSocios.setText("Os sócios indicados têm outros sócios ou participações?");
			this.jLabel_ChkSocios.setFont(fmeFrame.letra);
			this.jPanel_PME_Nao = new JPanel();
			this.jPanel_PME_Nao.setLayout(null);
			// refresh moves this panel onto jPanel_PME_Sim's position, so these bounds matter only
			// before the first refresh.
			this.jPanel_PME_Nao.setBounds(new Rectangle(19, 156, 430, 56));
			this.jPanel_PME_Nao.add(this.jLabel_ChkSocios, null);
			this.jPanel_PME_Nao.add(this.getJCheckBox_Socios_Sim(), null);
			this.jPanel_PME_Nao.add(this.getJCheckBox_Socios_Nao(), null);
			this.jPanel_PME_Nao.add(this.jLabel_ChkPart, null);
			this.jPanel_PME_Nao.add(this.getJCheckBox_Part_Sim(), null);
			this.jPanel_PME_Nao.add(this.getJCheckBox_Part_Nao(), null);
		}
		return this.jPanel_PME_Nao;
	}

	public JCheckBox getJCheckBox_Socios_Sim()
	{
		if (this.jCheckBox_Socios_Sim == null)
		{
			this.jCheckBox_Socios_Sim = new JCheckBox();
			this.jCheckBox_Socios_Sim.setBounds(new Rectangle(320, 4, 50, 18));
			this.jCheckBox_Socios_Sim.setText("Sim");
			this.jCheckBox_Socios_Sim.setFont(fmeFrame.letra);
		}
		return this.jCheckBox_Socios_Sim;
	}

	public JCheckBox getJCheckBox_Socios_Nao()
	{
		if (this.jCheckBox_Socios_Nao == null)
		{
			this.jCheckBox_Socios_Nao = new JCheckBox();
			this.jCheckBox_Socios_Nao.setBounds(new Rectangle(370, 4, 50, 18));
			this.jCheckBox_Socios_Nao.setText("Não");
			this.jCheckBox_Socios_Nao.setFont(fmeFrame.letra);
		}
		return this.jCheckBox_Socios_Nao;
	}

	public JCheckBox getJCheckBox_Part_Sim()
	{
		if (this.jCheckBox_Part_Sim == null)
		{
			this.jCheckBox_Part_Sim = new JCheckBox();
			this.jCheckBox_Part_Sim.setBounds(new Rectangle(320, 28, 50, 18));
			this.jCheckBox_Part_Sim.setText("Sim");
			this.jCheckBox_Part_Sim.setFont(fmeFrame.letra);
		}
		return this.jCheckBox_Part_Sim;
	}

	public JCheckBox getJCheckBox_Part_Nao()
	{
		if (this.jCheckBox_Part_Nao == null)
		{
			this.jCheckBox_Part_Nao = new JCheckBox();
			this.jCheckBox_Part_Nao.setBounds(new Rectangle(370, 28, 50, 18));
			this.jCheckBox_Part_Nao.setText("Não");
			this.jCheckBox_Part_Nao.setFont(fmeFrame.letra);
		}
		return this.jCheckBox_Part_Nao;
	}

	/**
	 * Stores which PME panel to show and lays the page out again.
	 */
	public void set_pme(boolean val)
	{
		this.pme = val;
		this.refresh();
	}

	private void refresh()
	{
		// The consultant's detail fields are shown only while Sim is ticked.
		this.jPanel_Consultora2.setVisible(this.jCheckBox_Consult_Sim1.isSelected());
		// Exactly one of the two PME panels is visible: the certification panel when pme is true,
		// the questions about partners and participations otherwise.
		this.jPanel_PME_Nao.setVisible(this.pme == false);
		this.jPanel_PME_Sim.setVisible(this.pme);
		// Both panels share the spot (18, 94) inside jPanel_Dimensao.
		this.jPanel_PME_Nao.setLocation(this.jPanel_PME_Sim.getX(), this.jPanel_PME_Sim.getY());
		// The height is measured from PME_Sim in both cases and ends 8 pixels below it, 94 + 53 +
		// 8 = 155; the 56-high PME_Nao ends at 150 in the same place, so it fits too.
		this.jPanel_Dimensao.setSize(640, this.jPanel_PME_Sim.getY() + this.jPanel_PME_Sim.getHeight() + 8);
		this.jPanel_Consultora1.setLocation(15, this.jPanel_Part.getY()
				+ (this.jPanel_Part.isVisible() ? this.jPanel_Part.getHeight() + 10 : 0));
		// The panel ends 6 pixels below the start of the detail panel, adding that panel's height
		// when it is visible: 58 + 164 + 6 = 228 with Sim ticked, 58 + 6 = 64 otherwise.
		this.jPanel_Consultora1.setSize(640, this.jPanel_Consultora2.getY()
				+ (this.jPanel_Consultora2.isVisible() ? this.jPanel_Consultora2.getHeight() + 6 : 6));
		// Restacks with the new heights, so every panel below a resized one moves up or down.
		this.positionPanels();
		// Marks the layout invalid and queues a new layout pass, so the changed sizes take effect
		// on screen.
		this.revalidate();
	}

	private JPanel getJPanel_Consultora1()
	{
		if (this.jPanel_Consultora1 == null)
		{
			this.jLabel_ConsultSN1 = new JLabel();
			this.jLabel_ConsultSN1.setBounds(new Rectangle(12, 36, 310, 18));
			this.jLabel_ConsultSN1.setText("O Pedido de Apoio foi elaborado por uma Entidade Consultora?");
			this.jLabel_ConsultSN1.setFont(fmeFrame.letra);
			this.jLabel_Consultora1 = new JLabel();
			this.jLabel_Consultora1.setBounds(new Rectangle(12, 10, 612, 18));
			this.jLabel_Consultora1
					.setText("Entidade Consultora responsável pela elaboração do Pedido de Apoio");
			this.jLabel_Consultora1.setFont(fmeFrame.letra_titulo);
			this.jPanel_Consultora1 = new JPanel();
			this.jPanel_Consultora1.setLayout(null);
			// positionPanels replaces these bounds; refresh sets the height to 228 or 64 before
			// the stacking.
			this.jPanel_Consultora1.setBounds(new Rectangle(15, 1170, 638, 230));
			this.jPanel_Consultora1.setBorder(fmeFrame.bordo_gravado);
			this.jPanel_Consultora1.add(this.jLabel_Consultora1, null);
			this.jPanel_Consultora1.add(this.jLabel_ConsultSN1, null);
			this.jPanel_Consultora1.add(this.getJCheckBox_Consult_Sim1(), null);
			this.jPanel_Consultora1.add(this.getJCheckBox_Consult_Nao1(), null);
			this.jPanel_Consultora1.add(this.getJPanel_Consultora2(), null);
			// Built after Sim and Não exist, together with the off-screen jCheckBox_Consult_Clear.
			this.getJButtonGroup_Consult();
		}
		return this.jPanel_Consultora1;
	}

	public JCheckBox getJCheckBox_Consult_Sim1()
	{
		if (this.jCheckBox_Consult_Sim1 == null)
		{
			this.jCheckBox_Consult_Sim1 = new JCheckBox();
			this.jCheckBox_Consult_Sim1.setBounds(new Rectangle(340, 36, 60, 18));
			this.jCheckBox_Consult_Sim1.setText("Sim");
			this.jCheckBox_Consult_Sim1.setFont(fmeFrame.letra);
			// Item events fire on deselection too, so ticking Não, or selecting the clear box,
			// which unticks Sim, also reruns refresh and hides the details.
			this.jCheckBox_Consult_Sim1.addItemListener(new java.awt.event.ItemListener()
			{
				@Override
				public void itemStateChanged(java.awt.event.ItemEvent e)
				{
					Frame_IdPromotor2.this.refresh();
				}
			});
		}
		return this.jCheckBox_Consult_Sim1;
	}

	public JCheckBox getJCheckBox_Consult_Nao1()
	{
		if (this.jCheckBox_Consult_Nao1 == null)
		{
			this.jCheckBox_Consult_Nao1 = new JCheckBox();
			this.jCheckBox_Consult_Nao1.setBounds(new Rectangle(400, 36, 60, 18));
			this.jCheckBox_Consult_Nao1.setText("Não");
			this.jCheckBox_Consult_Nao1.setFont(fmeFrame.letra);
		}
		return this.jCheckBox_Consult_Nao1;
	}

	public ButtonGroup getJButtonGroup_Consult()
	{
		if (this.jButtonGroup_Consult == null)
		{
			this.jButtonGroup_Consult = new ButtonGroup();
			this.jButtonGroup_Consult.add(this.jCheckBox_Consult_Sim1);
			this.jButtonGroup_Consult.add(this.jCheckBox_Consult_Nao1);
			this.jButtonGroup_Consult.add(this.jCheckBox_Consult_Clear);
		}
		return this.jButtonGroup_Consult;
	}

	private JPanel getJPanel_Consultora2()
	{
		if (this.jPanel_Consultora2 == null)
		{
			this.jLabel_ConsEmail = new JLabel();
			this.jLabel_ConsEmail.setBounds(new Rectangle(321, 137, 76, 18));
			this.jLabel_ConsEmail.setHorizontalAlignment(SwingConstants.RIGHT);
			this.jLabel_ConsEmail.setText("E-mail");
			this.jLabel_ConsEmail.setFont(fmeFrame.letra);
			this.jLabel_ConsTelefone = new JLabel();
			this.jLabel_ConsTelefone.setBounds(new Rectangle(8, 137, 85, 18));
			this.jLabel_ConsTelefone.setText("Telefone(s)");
			this.jLabel_ConsTelefone.setFont(fmeFrame.letra);
			this.jLabel_ConsContacto = new JLabel();
			this.jLabel_ConsContacto.setBounds(new Rectangle(8, 111, 85, 18));
			this.jLabel_ConsContacto.setText("Contacto");
			this.jLabel_ConsContacto.setFont(fmeFrame.letra);
			this.jLabel_ConsCodPostal = new JLabel();
			this.jLabel_ConsCodPostal.setBounds(new Rectangle(8, 85, 83, 18));
			this.jLabel_ConsCodPostal.setText("Código Postal");
			this.jLabel_ConsCodPostal.setFont(fmeFrame.letra);
			this.jLabel_ConsMorada = new JLabel();
			this.jLabel_ConsMorada.setBounds(new Rectangle(8, 59, 163, 18));
			this.jLabel_ConsMorada.setText("Morada (Sede Social)");
			this.jLabel_ConsMorada.setFont(fmeFrame.letra);
			this.jLabel_ConsNome = new JLabel();
			this.jLabel_ConsNome.setBounds(new Rectangle(8, 33, 163, 18));
			this.jLabel_ConsNome.setText("Nome ou Designação Social");
			this.jLabel_ConsNome.setFont(fmeFrame.letra);
			this.jLabel_ConsNIF = new JLabel();
			this.jLabel_ConsNIF.setBounds(new Rectangle(8, 7, 163, 18));
			this.jLabel_ConsNIF.setText("Nº de Identificação Fiscal");
			this.jLabel_ConsNIF.setFont(fmeFrame.letra);
			this.jPanel_Consultora2 = new JPanel();
			this.jPanel_Consultora2.setLayout(null);
			// refresh reads this y of 58 and height of 164 to size jPanel_Consultora1.
			this.jPanel_Consultora2.setBounds(new Rectangle(12, 58, 623, 164));
			this.jPanel_Consultora2.add(this.jLabel_ConsNIF, null);
			this.jPanel_Consultora2.add(this.getJTextField_ConsNIF(), null);
			this.jPanel_Consultora2.add(this.jLabel_ConsNome, null);
			this.jPanel_Consultora2.add(this.getJTextField_ConsNome(), null);
			this.jPanel_Consultora2.add(this.jLabel_ConsMorada, null);
			this.jPanel_Consultora2.add(this.getJTextField_ConsMorada(), null);
			this.jPanel_Consultora2.add(this.jLabel_ConsCodPostal, null);
			this.jPanel_Consultora2.add(this.getJTextField_ConsCodPostal(), null);
			this.jPanel_Consultora2.add(this.getJTextField_ConsLocPostal(), null);
			this.jPanel_Consultora2.add(this.jLabel_ConsContacto, null);
			this.jPanel_Consultora2.add(this.getJTextField_ConsContacto(), null);
			this.jPanel_Consultora2.add(this.jLabel_ConsTelefone, null);
			this.jPanel_Consultora2.add(this.getJTextField_ConsTelefone(), null);
			this.jPanel_Consultora2.add(this.jLabel_ConsEmail, null);
			this.jPanel_Consultora2.add(this.getJTextField_ConsEmail(), null);
		}
		return this.jPanel_Consultora2;
	}

	public JTextField getJTextField_ConsNIF()
	{
		if (this.jTextField_ConsNIF == null)
		{
			this.jTextField_ConsNIF = new JTextField();
			this.jTextField_ConsNIF.setBounds(new Rectangle(171, 7, 95, 18));
			this.jTextField_ConsNIF.setBorder(BorderFactory.createLineBorder(Color.black));
			this.jTextField_ConsNIF.setFont(fmeFrame.letra);
		}
		return this.jTextField_ConsNIF;
	}

	public JTextField getJTextField_ConsNome()
	{
		if (this.jTextField_ConsNome == null)
		{
			this.jTextField_ConsNome = new JTextField();
			this.jTextField_ConsNome.setBounds(new Rectangle(171, 33, 442, 18));
			this.jTextField_ConsNome.setBorder(BorderFactory.createLineBorder(Color.black));
			this.jTextField_ConsNome.setFont(fmeFrame.letra);
		}
		return this.jTextField_ConsNome;
	}

	public JTextField getJTextField_ConsMorada()
	{
		if (this.jTextField_ConsMorada == null)
		{
			this.jTextField_ConsMorada = new JTextField();
			this.jTextField_ConsMorada.setBounds(new Rectangle(171, 59, 442, 18));
			this.jTextField_ConsMorada.setBorder(BorderFactory.createLineBorder(Color.black));
			this.jTextField_ConsMorada.setFont(fmeFrame.letra);
		}
		return this.jTextField_ConsMorada;
	}

	public JTextField getJTextField_ConsCodPostal()
	{
		if (this.jTextField_ConsCodPostal == null)
		{
			this.jTextField_ConsCodPostal = new JTextField();
			this.jTextField_ConsCodPostal.setBounds(new Rectangle(105, 85, 60, 18));
			this.jTextField_ConsCodPostal.setBorder(BorderFactory.createLineBorder(Color.black));
			this.jTextField_ConsCodPostal.setFont(fmeFrame.letra);
		}
		return this.jTextField_ConsCodPostal;
	}

	public JTextField getJTextField_ConsLocPostal()
	{
		if (this.jTextField_ConsLocPostal == null)
		{
			this.jTextField_ConsLocPostal = new JTextField();
			this.jTextField_ConsLocPostal.setBounds(new Rectangle(171, 85, 146, 18));
			this.jTextField_ConsLocPostal.setBorder(BorderFactory.createLineBorder(Color.black));
			this.jTextField_ConsLocPostal.setFont(fmeFrame.letra);
		}
		return this.jTextField_ConsLocPostal;
	}

	public JTextField getJTextField_ConsContacto()
	{
		if (this.jTextField_ConsContacto == null)
		{
			this.jTextField_ConsContacto = new JTextField();
			this.jTextField_ConsContacto.setBounds(new Rectangle(105, 111, 507, 18));
			this.jTextField_ConsContacto.setBorder(BorderFactory.createLineBorder(Color.black));
			this.jTextField_ConsContacto.setFont(fmeFrame.letra);
		}
		return this.jTextField_ConsContacto;
	}

	public JTextField getJTextField_ConsTelefone()
	{
		if (this.jTextField_ConsTelefone == null)
		{
			this.jTextField_ConsTelefone = new JTextField();
			this.jTextField_ConsTelefone.setBounds(new Rectangle(105, 137, 210, 18));
			this.jTextField_ConsTelefone.setBorder(BorderFactory.createLineBorder(Color.black));
			this.jTextField_ConsTelefone.setFont(fmeFrame.letra);
		}
		return this.jTextField_ConsTelefone;
	}

	public JTextField getJTextField_ConsEmail()
	{
		if (this.jTextField_ConsEmail == null)
		{
			this.jTextField_ConsEmail = new JTextField();
			this.jTextField_ConsEmail.setBounds(new Rectangle(401, 137, 211, 18));
			this.jTextField_ConsEmail.setBorder(BorderFactory.createLineBorder(Color.black));
			this.jTextField_ConsEmail.setFont(fmeFrame.letra);
		}
		return this.jTextField_ConsEmail;
	}

	private JPanel getJPanel_ResumoRentabOp2()
	{
		if (this.jPanel_ResumoRentabOp2 == null)
		{
			this.jLabelRentabOp2 = new JLabel();
			this.jLabelRentabOp2.setBounds(new Rectangle(5, 3, 453, 17));
			this.jLabelRentabOp2
					.setText("Justificação para a sua participação enquanto Entidade Parceira Financiadora");
			this.jPanel_ResumoRentabOp2 = new JPanel();
			this.jPanel_ResumoRentabOp2.setLayout(null);
			this.jPanel_ResumoRentabOp2.setName("txt_texto");
			this.jPanel_ResumoRentabOp2.setBorder(BorderFactory.createEtchedBorder());
			// positionPanels replaces these bounds and stacks the panel last; its height of 306
			// counts in getPreferredSize even when the panel is hidden.
			this.jPanel_ResumoRentabOp2.setBounds(new Rectangle(12, 1415, 637, 306));
			this.jPanel_ResumoRentabOp2.add(this.jLabelRentabOp2, null);
			this.jPanel_ResumoRentabOp2.add(this.getJScrollPane_Txt(), null);
		}
		return this.jPanel_ResumoRentabOp2;
	}

	private JScrollPane getJScrollPane_Txt()
	{
		if (this.jScrollPane_Txt == null)
		{
			this.jScrollPane_Txt = new JScrollPane();
			this.jScrollPane_Txt.setBounds(new Rectangle(15, 36, 610, 250));
			this.jScrollPane_Txt.setBorder(fmeFrame.bordo_simples);
			this.jScrollPane_Txt.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED);
			this.jScrollPane_Txt.setViewportView(this.getJTextArea_RentabOp2());
			// The enclosing panel has a null layout, so the bounds set above decide this pane's
			// size; the preferred size plays no part in its placement there.
			this.jScrollPane_Txt.setPreferredSize(new Dimension(250, 250));
		}
		return this.jScrollPane_Txt;
	}

	/**
	 * Shows or hides the justification panel, sets the frame to 670 by 1200 in either case and
	 * records the request in valid. The panel stays in the panels list, so positionPanels and
	 * getPreferredSize still count its height.
	 */
	public void hide(boolean res)
	{
		this.getJPanel_ResumoRentabOp2().setVisible(res);
		this.setSize(new Dimension(670, 1200));
		if (res) this.valid = true;
		else this.valid = false;

	}

	public JTextArea getJTextArea_RentabOp2()
	{
		if (this.jTextArea_RentabOp2 == null)
		{
			this.jTextArea_RentabOp2 = new JTextArea();
			this.jTextArea_RentabOp2.setFont(fmeFrame.letra);
			// Long lines wrap at word boundaries, so the text never needs to scroll sideways.
			this.jTextArea_RentabOp2.setLineWrap(true);
			this.jTextArea_RentabOp2.setWrapStyleWord(true);
			this.jTextArea_RentabOp2.setMargin(new Insets(5, 5, 5, 5));
		}
		return this.jTextArea_RentabOp2;
	}

}
