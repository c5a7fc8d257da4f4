/*
 * Builds a fixed-layout input page for the demonstration and results-incorporation plan: a
 * calendar panel with start and end date fields for the operation and three stages, a location
 * panel with a table, and a plan panel with a table, stacked under a title label. The constructor
 * calls initialize, which builds the whole component tree through lazy getters that create each
 * component on the first call and return the same instance afterwards. clear_page and validar_pg
 * both act on CBData.ProjInd and CBData.LocalInd, and validation runs only once CBData_PlanoDem
 * has been set elsewhere. Printing has two phases: print_page configures a CHPrint handler, and
 * the print callback then hands each page to it.
 */
package fme;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.event.MouseEvent;
import java.awt.print.PageFormat;
import java.util.HashMap;

import javax.swing.JFormattedTextField;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

/**
 * Pagina: Plano de Demonstracao E Incorporacao de Resultados
 */
public class Frame_PlanoDemonstracao extends DefaultFrame implements Pagina_Base
{
	private static final long serialVersionUID = 1L;

	/**
	 * Root of the absolutely positioned component tree; getJContentPane creates it once and
	 * returns it on later calls.
	 */
	private JPanel jContentPane = null;
	private JPanel jPanelTitulo = null;
	private JLabel jLabel_Design = null;
	private JScrollPane jScrollPane_PlanoDem = null;
	private JTable_Tip jTable_PlanoDem = null;
	private JTable_Tip jTable_AniComp = null;
	private JTable_Tip jTable_AniAlim = null;

	/**
	 * In this class it only acts as a gate: while it is null, validar_pg skips both checks.
	 */
	public CBTabela_PlanoDem CBData_PlanoDem = null;

	private String design1 = null;
	private String design2 = null;
	private String design3 = null;

	public boolean compras = false;
	public boolean aliment = false;

	/**
	 * Preferred height, not the initial one: the plan panel starts at y=512 and is 292 high,
	 * ending at 804, and 814 leaves a 10-pixel margin below it, while initialize sets the frame
	 * itself to 670x514.
	 */
	private int my_height = 814;
	private int my_width = 670;
	private JPanel jPanel_Calendar = null;
	public JLabel jLabel_Calendar = null;
	public JLabel jLabel_Inicio = null;
	private JFormattedTextField jTextField_Inicio = null;
	public JLabel jLabel_InicioFmt = null;
	public JLabel jLabel_Fim = null;
	private JFormattedTextField jTextField_Fim = null;
	public JLabel jLabel_FimFmt = null;
	private JPanel jPanel_PromLocal = null;
	private JLabel jLabel_PromLocal = null;
	private JScrollPane jScrollPane_PromLocal = null;
	private JTable_Tip jTable_PromLocal = null;
	private JLabel jLabel_Calendar1 = null;
	private JLabel jLabel_Inicio1 = null;
	private JLabel jLabel_Fim1 = null;
	private JLabel jLabel_Calendar11 = null;
	private JLabel jLabel_Calendar12 = null;
	private JLabel jLabel_Calendar13 = null;
	private JFormattedTextField jTextField_InicioAdapt = null;
	private JFormattedTextField jTextField_FimAdapt = null;
	private JFormattedTextField jTextField_InicioDivulg = null;
	private JFormattedTextField jTextField_InicioIncorp = null;
	private JFormattedTextField jTextField_FimDivug = null;
	private JFormattedTextField jTextField_FimIncorp = null;

	/**
	 * Constructor
	 */
	public Frame_PlanoDemonstracao()
	{
		super();
		initialize();
	}

	/**
	 * inicializar os parametros da pagina.
	 */
	@Override public void set_params(HashMap parms)
	{
		// Parameters go to the superclass first, so its state is set before the layout is
		// revalidated.
		super.set_params(parms);

		refresh();
	}

	/**
	 * Shared by set_params and setComponentSize so that bounds changed under the null layout are
	 * picked up by a new layout pass.
	 */
	private void refresh()
	{
		revalidate();
	}

	@Override public Dimension getPreferredSize()
	{
		return new Dimension(my_width, my_height);
	}

	/**
	 * Inicializar os componentes da pagina.
	 */
	private void initialize()
	{
		// Null layout: every child is placed by explicit setBounds in the getters below, so moving
		// one panel means adjusting the coordinates of the panels around it by hand.
		this.setSize(670, 514);
		this.setContentPane(getJContentPane());
		this.setResizable(false);

		this.setBorder(null);
		getContentPane().setLayout(null);
		this.setDebugGraphicsOptions(javax.swing.DebugGraphics.NONE_OPTION);
		this.setMaximumSize(new Dimension(Integer.MAX_VALUE, Integer.MAX_VALUE));

		// Must follow getJContentPane, which creates jLabel_PAG; the page title is read back from
		// that label's text.
		titulo = jLabel_PAG.getText();
	}

	/**
	 * Redimensiona componentes
	 * 
	 * @param linhas
	 */
	public void setComponentSize(int linhas)
	{
		// Height grows 18 pixels per table row, matching the row height set in getjTable_PlanoDem.
		// For example, linhas=10 gives 36+16+180=232, so the scroll pane becomes 610x232 and the
		// enclosing panel 640x284. Only sizes change: the panel stays at y=512, and
		// getPreferredSize still reports 814 whatever the row count.
		int h = 36 + 16 + (18 * linhas); // 36=AltTitulo(fonte) 16=gap 18 por linha
		jScrollPane_PlanoDem.setSize(610, h);
		// Adds back the title strip and gap (36+16) above the scroll pane, which sits at y=36
		// inside this panel.
		jPanelTitulo.setSize(640, h + 36 + 16); // Comp.abaixo

		refresh();
	}

	void jButton_copyexcel_mouseClicked(MouseEvent e)
	{

	}

	/**
	 * This method initializes jContentPane
	 * 
	 * @return javax.swing.JPanel
	 */
	private JPanel getJContentPane()
	{
		// Panels are stacked top to bottom: title label at y=10, calendar panel from y=79 to 285,
		// location panel from y=293 to 504, and plan panel from y=512.
		if (jContentPane == null)
		{
			// jLabel_PAG is an inherited field; it is created here because initialize reads its
			// text right after this method returns.
			jLabel_PAG = new JLabel();
			jLabel_PAG.setBounds(15, 10, 640, 30);
			jLabel_PAG.setText("   PLANO DE DEMONSTRAÇÃO E INCORPORAÇÃO DE RESULTADOS");
			jLabel_PAG.setFont(fmeFrame.letra_titulo);
			jLabel_PAG.setBorder(javax.swing.BorderFactory.createEtchedBorder());

			jContentPane = new JPanel();
			jContentPane.setLayout(null);
			jContentPane.setBorder(javax.swing.BorderFactory.createEmptyBorder(0, 0, 0, 0));
			jContentPane.setSize(new java.awt.Dimension(655, 514));
			jContentPane.add(getJPanel_Calendar(), null);
			jContentPane.add(getJPanel_PromLocal(), null);
			jContentPane.add(getjPanelTitulo(), null);

			jContentPane.add(jLabel_PAG, null);

		}
		return jContentPane;
	}

	/**
	 * This method initializes jPanelTitulo
	 * 
	 * @return javax.swing.JPanel
	 */
	private JPanel getjPanelTitulo()
	{
		if (jPanelTitulo == null)
		{
			jLabel_Design = new JLabel();
			jLabel_Design.setText("Plano de Demonstração");
			jLabel_Design.setBounds(12, 10, 174, 18);
			jLabel_Design.setFont(fmeFrame.letra_titulo);
			jPanelTitulo = new JPanel();
			jPanelTitulo.setLayout(null);
			// These are initial bounds only; setComponentSize later resizes this panel to fit the
			// row count.
			jPanelTitulo.setBounds(13, 512, 640, 292);
			jPanelTitulo.setBorder(javax.swing.BorderFactory.createEtchedBorder());
			jPanelTitulo.add(jLabel_Design, null);
			// Must come after jPanelTitulo is assigned: this call builds the table, which receives
			// jPanelTitulo in its constructor.
			jPanelTitulo.add(getjScrollPane_PlanoDem(), null);
		}
		return jPanelTitulo;
	}

	/**
	 * This method initializes jScrollPane_PlanoDem
	 * 
	 * @return javax.swing.JScrollPane
	 */
	public JScrollPane getjScrollPane_PlanoDem()
	{
		if (jScrollPane_PlanoDem == null)
		{
			jScrollPane_PlanoDem = new JScrollPane();
			// Both scroll bars are always shown, and print_page measures how far the table
			// overflows against this pane's width.
			jScrollPane_PlanoDem.setBounds(14, 36, 610, 242);
			jScrollPane_PlanoDem.setViewportView(getjTable_PlanoDem());
			jScrollPane_PlanoDem.setHorizontalScrollBarPolicy(javax.swing.JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);
			jScrollPane_PlanoDem.setVerticalScrollBarPolicy(javax.swing.JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
			jScrollPane_PlanoDem.setBorder(javax.swing.BorderFactory.createEtchedBorder());
			jScrollPane_PlanoDem.setName("PlanoDem_ScrollPane");
		}
		return jScrollPane_PlanoDem;
	}

	/**
	 * This method initializes jTable_PlanoDem
	 * 
	 * @return jTable_PlanoDem
	 */
	public JTable_Tip getjTable_PlanoDem()
	{
		if (jTable_PlanoDem == null)
		{
			// The first call must come through getjPanelTitulo, as the constructor does, because
			// jPanelTitulo is passed to the table and is null until that getter assigns it. The
			// row height of 18 must stay in step with the per-row factor in setComponentSize.
			jTable_PlanoDem = new JTable_Tip(50, 7, jPanelTitulo);
			jTable_PlanoDem.setRowHeight(18);
			jTable_PlanoDem.setName("PlanoDem_Tabela");
		}
		return jTable_PlanoDem;
	}

	/**
	 * Imprimir pagina
	 */
	@Override public void print_page()
	{
		// The caption is read once and used for both the header title and the footer page label.
		String cap = fmeFrame.Paginas.getCaption();

		// A new handler is created on every print. Its settings are applied after start and before
		// print_page, and print later delegates to this same handler.
		print_handler = new CHPrint(this);
		print_handler.start();

		// dx_expand is how far the wider of the two tables overflows its scroll pane, floored at
		// 0. Example: an 800-pixel location table in its 610-pixel pane gives 190, so dx = 639 +
		// 190 = 829, and the page is scaled to 1.05*829 = 870.45, truncated to 870 pixels wide.
		print_handler.dx_expand = Math.max(0, Math.max(jTable_PromLocal.getWidth() - jScrollPane_PromLocal.getWidth(), jTable_PlanoDem.getWidth() - jScrollPane_PlanoDem.getWidth()));
		int dx = jPanel_PromLocal.getWidth() + print_handler.dx_expand;
		print_handler.scaleToWidth((int) (1.05 * dx));

		print_handler.margem_x = 10;
		print_handler.margem_y = 50;

		print_handler.header = _lib.get_titulo(cap);
		print_handler.footer_medida = "Formulário PRODER";
		print_handler.footer_pag = _lib.get_pagina(cap);

		// The footer takes the value of the promoter's "nome" entry from the shared data.
		print_handler.footer_promotor = CBData.Promotor.getByName("nome").v;

		// print
		print_handler.print_page();
	}

	/**
	 * Handler de impressao
	 */
	@Override public int print(Graphics graphics, PageFormat pf, int pageIndex)
	{
		// Delegates each page to the handler created by the most recent print_page call in this
		// class.
		return print_handler.print(graphics, pf, pageIndex);
	}

	/**
	 * limpar componentes de captura de dados.
	 */
	@Override public void clear_page()
	{
		// Clears the same two data sets that validar_pg checks; CBData_PlanoDem is left as it is.
		CBData.LocalInd.clear();
		CBData.ProjInd.clear();
	}

	/**
	 * Validar dados superficialmente
	 */
	@Override public CHValid_Grp validar_pg()
	{
		// The group is created before the gate, so a group is always returned; with
		// CBData_PlanoDem null it stays empty.
		CHValid_Grp grp = new CHValid_Grp(fmeFrame.Paginas.getCaption("PlanoDemonstracao"));
		if (CBData_PlanoDem != null)
		{
			// Date-limit checks on the project data come first, then location checks labelled with
			// the location panel's title, which relies on getJPanel_PromLocal having built
			// jLabel_PromLocal, as the constructor does.
			grp.add_grp(CBData.ProjInd.validar_2(null, "Limites das datas de Início e de Termo"));
			grp.add_grp(CBData.LocalInd.validar(null, jLabel_PromLocal.getText()));
		}
		return grp;
	}

	/**
	 * This method initializes jPanel_Calendar
	 * 
	 * @return javax.swing.JPanel
	 */
	private JPanel getJPanel_Calendar()
	{
		if (jPanel_Calendar == null)
		{
			// Two groups share a start column at x=264 and an end column at x=469: the operation
			// row at y≈42 with format hints, then three stage rows at y=121, 149 and 176, each
			// label on the left lined up with its pair of date fields.
			jLabel_Calendar13 = new JLabel();
			jLabel_Calendar13.setBounds(new java.awt.Rectangle(15, 176, 142, 18));
			jLabel_Calendar13.setText("Incorporação de Resultados");
			jLabel_Calendar13.setFont(fmeFrame.letra);
			jLabel_Calendar12 = new JLabel();
			jLabel_Calendar12.setBounds(new java.awt.Rectangle(15, 149, 215, 18));
			jLabel_Calendar12.setText("Divulgação ou Demonstração de Resultados");
			jLabel_Calendar12.setFont(fmeFrame.letra);
			jLabel_Calendar11 = new JLabel();
			jLabel_Calendar11.setBounds(new java.awt.Rectangle(15, 121, 130, 18));
			jLabel_Calendar11.setText("Concepção ou Adaptação");
			jLabel_Calendar11.setFont(fmeFrame.letra);
			jLabel_Fim1 = new JLabel();
			jLabel_Fim1.setBounds(new java.awt.Rectangle(469, 85, 77, 18));
			jLabel_Fim1.setText("Data de Termo");
			jLabel_Fim1.setFont(fmeFrame.letra);
			jLabel_Inicio1 = new JLabel();
			jLabel_Inicio1.setBounds(new java.awt.Rectangle(264, 83, 77, 18));
			jLabel_Inicio1.setText("Data de Início");
			jLabel_Inicio1.setFont(fmeFrame.letra);
			jLabel_Calendar1 = new JLabel();
			jLabel_Calendar1.setBounds(new java.awt.Rectangle(10, 84, 167, 18));
			jLabel_Calendar1.setText("Calendarização das Etapas");
			jLabel_Calendar1.setFont(fmeFrame.letra_titulo);
			jLabel_FimFmt = new JLabel();
			jLabel_FimFmt.setBounds(new java.awt.Rectangle(562, 42, 70, 18));
			jLabel_FimFmt.setText("(aaaa-mm-dd)");
			jLabel_FimFmt.setFont(fmeFrame.letra);
			jLabel_Fim = new JLabel();
			jLabel_Fim.setBounds(new java.awt.Rectangle(469, 17, 77, 18));
			jLabel_Fim.setText("Data de Termo");
			jLabel_Fim.setFont(fmeFrame.letra);
			jLabel_InicioFmt = new JLabel();
			jLabel_InicioFmt.setBounds(new java.awt.Rectangle(358, 43, 70, 18));
			jLabel_InicioFmt.setText("(aaaa-mm-dd)");
			jLabel_InicioFmt.setFont(fmeFrame.letra);
			jLabel_Inicio = new JLabel();
			jLabel_Inicio.setBounds(new java.awt.Rectangle(264, 18, 77, 18));
			jLabel_Inicio.setText("Data de Início");
			jLabel_Inicio.setFont(fmeFrame.letra);
			jLabel_Calendar = new JLabel();
			jLabel_Calendar.setBounds(new java.awt.Rectangle(10, 43, 172, 18));
			jLabel_Calendar.setText("Calendarização da Operação:");
			jLabel_Calendar.setFont(fmeFrame.letra_titulo);
			jPanel_Calendar = new JPanel();
			jPanel_Calendar.setLayout(null);
			jPanel_Calendar.setBorder(fmeFrame.bordo_gravado);
			jPanel_Calendar.setBounds(new java.awt.Rectangle(13, 79, 639, 206));
			// Under the null layout, the name passed as a constraint has no effect on placement;
			// calling getJTextField_Inicio twice returns the same lazily built field.
			jPanel_Calendar.add(jLabel_Calendar, jLabel_Calendar.getName());
			jPanel_Calendar.add(jLabel_Inicio, jLabel_Inicio.getName());
			jPanel_Calendar.add(getJTextField_Inicio(), getJTextField_Inicio().getName());
			jPanel_Calendar.add(jLabel_InicioFmt, jLabel_InicioFmt.getName());
			jPanel_Calendar.add(jLabel_Fim, jLabel_Fim.getName());
			jPanel_Calendar.add(getJTextField_Fim(), getJTextField_Fim().getName());
			jPanel_Calendar.add(jLabel_FimFmt, jLabel_FimFmt.getName());
			jPanel_Calendar.add(jLabel_Calendar1, null);
			jPanel_Calendar.add(jLabel_Inicio1, null);
			jPanel_Calendar.add(jLabel_Fim1, null);
			jPanel_Calendar.add(jLabel_Calendar11, null);
			jPanel_Calendar.add(jLabel_Calendar12, null);
			jPanel_Calendar.add(jLabel_Calendar13, null);
			// Stage fields pair by row: Adapt at y=121, Divulg at y=149 and Incorp at y=176, with
			// Inicio fields in the start column and Fim fields in the end column.
			jPanel_Calendar.add(getJTextField_InicioAdapt(), null);
			jPanel_Calendar.add(getJTextField_FimAdapt(), null);
			jPanel_Calendar.add(getJTextField_InicioDivulg(), null);
			jPanel_Calendar.add(getJTextField_InicioIncorp(), null);
			jPanel_Calendar.add(getJTextField_FimDivug(), null);
			jPanel_Calendar.add(getJTextField_FimIncorp(), null);
		}
		return jPanel_Calendar;
	}

	public JFormattedTextField getJTextField_Inicio()
	{
		if (jTextField_Inicio == null)
		{
			// Operation start date; the (aaaa-mm-dd) label beside it shows the expected format,
			// but no formatter is installed here.
			jTextField_Inicio = new JFormattedTextField();
			jTextField_Inicio.setBounds(new java.awt.Rectangle(264, 42, 81, 18));
			jTextField_Inicio.setBorder(fmeFrame.bordo_simples);
			jTextField_Inicio.setFont(fmeFrame.letra);
		}
		return jTextField_Inicio;
	}

	public JFormattedTextField getJTextField_Fim()
	{
		if (jTextField_Fim == null)
		{
			jTextField_Fim = new JFormattedTextField();
			jTextField_Fim.setBounds(new java.awt.Rectangle(469, 42, 81, 18));
			jTextField_Fim.setBorder(fmeFrame.bordo_simples);
			jTextField_Fim.setFont(fmeFrame.letra);
		}
		return jTextField_Fim;
	}

	/**
	 * This method initializes jPanel_PromLocal
	 * 
	 * @return javax.swing.JPanel
	 */
	private JPanel getJPanel_PromLocal()
	{
		if (jPanel_PromLocal == null)
		{
			jLabel_PromLocal = new JLabel();
			jLabel_PromLocal.setBounds(new java.awt.Rectangle(12, 10, 156, 18));
			jLabel_PromLocal.setText("Localização da Operação");
			jLabel_PromLocal.setFont(fmeFrame.letra_titulo);
			jPanel_PromLocal = new JPanel();
			jPanel_PromLocal.setLayout(null);
			// Sits between the calendar panel, which ends at y=285, and the plan panel, which
			// starts at y=512; its width of 639 is the base width print_page scales from.
			jPanel_PromLocal.setBounds(new java.awt.Rectangle(13, 293, 639, 211));
			jPanel_PromLocal.setBorder(fmeFrame.bordo_gravado);
			jPanel_PromLocal.add(jLabel_PromLocal, null);
			// Follows the assignment of jPanel_PromLocal, so the table built inside receives that
			// panel.
			jPanel_PromLocal.add(getJScrollPane_PromLocal(), null);
		}
		return jPanel_PromLocal;
	}

	/**
	 * This method initializes jScrollPane_PromLocal
	 * 
	 * @return javax.swing.JScrollPane
	 */
	public JScrollPane getJScrollPane_PromLocal()
	{
		if (jScrollPane_PromLocal == null)
		{
			jScrollPane_PromLocal = new JScrollPane();
			jScrollPane_PromLocal.setBounds(new java.awt.Rectangle(14, 36, 610, 165));
			jScrollPane_PromLocal.setBorder(fmeFrame.bordo_gravado);
			// Always-visible scroll bars keep the viewport size the same whether or not the table
			// overflows.
			jScrollPane_PromLocal.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);
			jScrollPane_PromLocal.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
			jScrollPane_PromLocal.setViewportView(getJTable_PromLocal());
		}
		return jScrollPane_PromLocal;
	}

	/**
	 * This method initializes jTable_PromLocal
	 * 
	 * @return JTable_Tip
	 */
	public JTable_Tip getJTable_PromLocal()
	{
		if (jTable_PromLocal == null)
		{
			// The first call must come through getJPanel_PromLocal, as the constructor does, since
			// jPanel_PromLocal is passed to the table and is null until that getter assigns it.
			// Rows are 18 high, like the plan table's.
			jTable_PromLocal = new JTable_Tip(46, 7, jPanel_PromLocal);
			jTable_PromLocal.setRowHeight(18);
		}
		return jTable_PromLocal;
	}

	/**
	 * This method initializes jTextField_InicioAdapt
	 * 
	 * @return javax.swing.JFormattedTextField
	 */
	public JFormattedTextField getJTextField_InicioAdapt()
	{
		if (jTextField_InicioAdapt == null)
		{
			// Stage field with the same 81x18 size and simple border as the operation date fields;
			// its bounds place it in the start column of the adaptation row.
			jTextField_InicioAdapt = new JFormattedTextField();
			jTextField_InicioAdapt.setBorder(fmeFrame.bordo_simples);
			jTextField_InicioAdapt.setBounds(new java.awt.Rectangle(264, 121, 81, 18));
		}
		return jTextField_InicioAdapt;
	}

	/**
	 * This method initializes jTextField_FimAdapt
	 * 
	 * @return javax.swing.JFormattedTextField
	 */
	public JFormattedTextField getJTextField_FimAdapt()
	{
		if (jTextField_FimAdapt == null)
		{
			jTextField_FimAdapt = new JFormattedTextField();
			jTextField_FimAdapt.setBorder(fmeFrame.bordo_simples);
			jTextField_FimAdapt.setBounds(new java.awt.Rectangle(469, 121, 81, 18));
		}
		return jTextField_FimAdapt;
	}

	/**
	 * This method initializes jTextField_InicioDivulg
	 * 
	 * @return javax.swing.JFormattedTextField
	 */
	public JFormattedTextField getJTextField_InicioDivulg()
	{
		if (jTextField_InicioDivulg == null)
		{
			jTextField_InicioDivulg = new JFormattedTextField();
			jTextField_InicioDivulg.setBorder(fmeFrame.bordo_simples);
			jTextField_InicioDivulg.setBounds(new java.awt.Rectangle(264, 149, 81, 18));
		}
		return jTextField_InicioDivulg;
	}

	/**
	 * This method initializes jTextField_InicioIncorp
	 * 
	 * @return javax.swing.JFormattedTextField
	 */
	public JFormattedTextField getJTextField_InicioIncorp()
	{
		if (jTextField_InicioIncorp == null)
		{
			jTextField_InicioIncorp = new JFormattedTextField();
			jTextField_InicioIncorp.setBorder(fmeFrame.bordo_simples);
			jTextField_InicioIncorp.setBounds(new java.awt.Rectangle(264, 176, 81, 18));
		}
		return jTextField_InicioIncorp;
	}

	/**
	 * This method initializes jTextField_FimDivug
	 * 
	 * @return javax.swing.JFormattedTextField
	 */
	public JFormattedTextField getJTextField_FimDivug()
	{
		if (jTextField_FimDivug == null)
		{
			jTextField_FimDivug = new JFormattedTextField();
			// The end-column fields of the last two stage rows set the page font explicitly, as
			// the operation date fields do.
			jTextField_FimDivug.setBounds(new java.awt.Rectangle(469, 149, 81, 18));
			jTextField_FimDivug.setBorder(fmeFrame.bordo_simples);
			jTextField_FimDivug.setFont(fmeFrame.letra);
		}
		return jTextField_FimDivug;
	}

	/**
	 * This method initializes jTextField_FimIncorp
	 * 
	 * @return javax.swing.JFormattedTextField
	 */
	public JFormattedTextField getJTextField_FimIncorp()
	{
		if (jTextField_FimIncorp == null)
		{
			jTextField_FimIncorp = new JFormattedTextField();
			jTextField_FimIncorp.setBounds(new java.awt.Rectangle(469, 176, 81, 18));
			jTextField_FimIncorp.setBorder(fmeFrame.bordo_simples);
			jTextField_FimIncorp.setFont(fmeFrame.letra);
		}
		return jTextField_FimIncorp;
	}

}
