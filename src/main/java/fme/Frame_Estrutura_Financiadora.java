/*
 * Builds a Swing page that shows a financing-structure table and a free-text justification area
 * stacked under a title label, and that clears, validates and prints the page's data. The
 * constructor builds components lazily through cached getters, then positionPanels restacks the
 * two visible panels, and getPreferredSize derives the page size from the last one. Printing goes
 * through a CHPrint handler that print_page creates; print later delegates to that same handler,
 * so print_page must run first. Clearing and validation act on CBData.Estrutura_Financiadora and
 * CBData.Fundamenta_Financiadora rather than on the components.
 */
package fme;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.print.PageFormat;
import java.awt.print.PrinterException;
import java.util.HashMap;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

public class Frame_Estrutura_Financiadora extends DefaultFrame implements Pagina_Base
{

	private static final long serialVersionUID = 1L;
  private JPanel jContentPane = null;	

  /**
   * Panels in top-to-bottom order; stays null until positionPanels runs, and getPreferredSize
   * reads its last element.
   */
  private Vector<JPanel> panels = null;
  /**
   * Pixel layout values shared by positionPanels and getPreferredSize: first panel's y, x margin
   * on both sides, vertical spacing and panel width.
   */
  private int top = 50;
  private int left = 15;
  private int gap = 10;
  private int width = 640;
 
  public boolean mostra_cae = true;
  public boolean mostra_pessoa = false;
  public String ambito = null;
  String tag = "";
  
  private JPanel jPanel_Indicadores = null;
  private JScrollPane jScrollPane_Indicadores = null;
  private JTable_Tip jTable_Indicadores = null;
  private JScrollPane jScrollPane_Txt = null;
  
  private JPanel jPanel_Indicadores2 = null;
  private JScrollPane jScrollPane_Indicadores2 = null;
  private JTable_Tip jTable_Indicadores2 = null;
  private JPanel jPanel_Indicadores3 = null;
  private JScrollPane jScrollPane_Indicadores3 = null;
  private JTable_Tip jTable_Indicadores3 = null;
  private JPanel jPanel_Indicadores4 = null;
  private JScrollPane jScrollPane_Indicadores4 = null;
  private JTable_Tip jTable_Indicadores4 = null;
    private JLabel jLabel = null;
  private JPanel jPanel_ResumoRentabOp2 = null;
  private JLabel jLabelRentabOp2 = null;
  private JTextArea jTextArea_RentabOp2 = null;
  /**
   * This is the default constructor
   */
  public Frame_Estrutura_Financiadora()
  {
    super();	
    // Must run before positionPanels, because the panels it stacks are created through
    // getJContentPane here and their heights come from the bounds set in their getters.
    initialize();
    positionPanels();
  }

  /**
   * This method tells to the visual environment what is
   * the preferential size of this component
   *
   * @return (Dimension) size
   */
  @Override
  public Dimension getPreferredSize() 
  {
    if (panels!= null)
    {
      // Width is 15+640+15 = 670; height is the bottom of the last panel plus gap. After
      // positionPanels the second panel ends at 321+298 = 619, so the preferred size is 670 by
      // 629.
      return new Dimension(left+width+left,panels.elementAt(panels.size()-1).getY()+panels.elementAt(panels.size()-1).getHeight()+gap);
    }
    else
      return new Dimension(670,100);
  }
  
  public void tirar_titulo()
  {
    // Only hides the label; the panels keep their positions, so the space at the top stays empty.
    jLabel_PAG.setVisible(false);
  }
  
  /**
   * This method positions the panels contained in the panels Vector in vertical order
   * with 'gap' vertical spacing from 'left' on the X axis with 'width' width
   */
  public void positionPanels ()
  {
    // The list is rebuilt on every call and the add order fixes the stacking order; each panel
    // keeps the height set in its getter while x, y and width are replaced.
    panels = new Vector<JPanel>();
    panels.add(getJPanel_Indicadores4());  
    panels.add(getJPanel_ResumoRentabOp2());      
    
    // First panel starts at the top
    panels.elementAt(0).setBounds(new Rectangle(left,top,width,panels.elementAt(0).getHeight()));
    // Each panel starts gap pixels below the previous one's bottom, using bounds already updated
    // in this loop: the table panel ends at 50+261 = 311, so the text panel starts at 321.
    for (int i=1;i<panels.size();i++)
    {
      panels.elementAt(i).setBounds(new Rectangle(left,panels.elementAt(i-1).getY()+panels.elementAt(i-1).getHeight()+gap,width,panels.elementAt(i).getHeight()));
    }
  }  
  
  /**
   * This method initializes this
   * 
   */
  private void initialize() 
  {
    this.setSize(new Dimension(630, 500));
    this.setContentPane(getJContentPane());
    this.setResizable(false);
    this.setBorder(null);
    // With a null layout nothing is placed automatically, which is why every getter sets explicit
    // bounds.
    this.getContentPane().setLayout(null);
    this.setDebugGraphicsOptions(0);
    this.setMaximumSize(new Dimension(Integer.MAX_VALUE, Integer.MAX_VALUE));
    // jLabel_PAG is assigned inside getJContentPane, so the content pane must be built before the
    // label text is read.
    titulo = jLabel_PAG.getText();
  }
   
  public void set_params(String _tag,HashMap params)   
  {
    tag = _tag;
  }
  
  /**
   * This method initializes jContentPane
   * 
   * @return javax.swing.JPanel
   */
  private JPanel getJContentPane() 
  {
    // The getters cache their components, so the panels added here are the same instances that
    // positionPanels later moves.
    if (jContentPane == null) 
    {
      jLabel_PAG = new JLabel();
      jLabel_PAG.setBounds(new Rectangle(15, 10, 640, 30));
      jLabel_PAG.setText("   	PLANO DE DEMONSTRAÇÃO E INCORPORAÇÃO DE RESULTADOS");
      jLabel_PAG.setFont(fmeFrame.letra_titulo);
      jLabel_PAG.setBorder(BorderFactory.createEtchedBorder());
      jContentPane = new JPanel();
      jContentPane.setLayout(null);
      jContentPane.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
      jContentPane.setSize(new Dimension(655, 661));
      jContentPane.add(getJPanel_Indicadores4(), null);
      jContentPane.add(getJPanel_ResumoRentabOp2(), null);
      jContentPane.add(jLabel_PAG, null);
    }
    return jContentPane;
  }
	
	

	/**
	 * This method initializes jPanel_Indicadores	
	 * 	
	 * @return javax.swing.JPanel
	 */
	private JPanel getJPanel_Indicadores() {
		if (jPanel_Indicadores == null) {
			jPanel_Indicadores = new JPanel();
			jPanel_Indicadores.setLayout(null);
			jPanel_Indicadores.setBorder(BorderFactory.createEtchedBorder());
			jPanel_Indicadores.setName("RQualidade1_Quadro");
		}
		return jPanel_Indicadores;
	}

	/**
	 * This method initializes jScrollPane_Indicadores	
	 * 	
	 * @return javax.swing.JScrollPane
	 */
	public JScrollPane getJScrollPane_Indicadores() {
		if (jScrollPane_Indicadores == null) {
			jScrollPane_Indicadores = new JScrollPane();
			jScrollPane_Indicadores.setName("RQualidade1_ScrollPane");
			jScrollPane_Indicadores.setVerticalScrollBarPolicy(javax.swing.JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
			// The table sits in the scroll pane's viewport, so rows beyond the visible height
			// scroll vertically only when needed.
			jScrollPane_Indicadores.setViewportView(getJTable_Indicadores());
			jScrollPane_Indicadores.setBorder(BorderFactory.createEtchedBorder());
		}
		return jScrollPane_Indicadores;
	}

	/**
	 * This method initializes jTable_Indicadores	
	 * 	
	 * @return javax.swing.JTable
	 */
	public JTable_Tip getJTable_Indicadores() {
		if (jTable_Indicadores == null) {
			jTable_Indicadores = new JTable_Tip(60);
			jTable_Indicadores.setRowHeight(60);
			jTable_Indicadores.setName("RQualidade1_tabela");
		}
		return jTable_Indicadores;
	}

	@Override
	public void clear_page()
	{
		// Empties both data sets backing this page.
		CBData.Estrutura_Financiadora.clear();
		CBData.Fundamenta_Financiadora.clear();
	}

	@Override
	public void print_page()
	{
		// The current page caption supplies both the printed header and the footer page number.
		String caption = fmeFrame.Paginas.getCaption();
		// A fresh handler is made on each call and kept in print_handler, which print later uses.
		print_handler = new CHPrint(this);
		print_handler.start();
		
    // dx_expand is how far the table is wider than its scroll pane, clamped at 0: a 700-pixel
    // table in the 619-pixel scroll pane gives 81, a narrower table gives 0.
    if (jTable_Indicadores4.getWidth()-this.jScrollPane_Indicadores4.getWidth() >=0)
 		  print_handler.dx_expand = jTable_Indicadores4.getWidth()-this.jScrollPane_Indicadores4.getWidth();
    else
      print_handler.dx_expand = 0;		

    int w = jPanel_Indicadores4.getWidth()+print_handler.dx_expand;
		// Scales to 5% above the content width: with the 640-pixel panel and dx_expand 81, w is
		// 721 and the target is (int)756.05 = 756; with dx_expand 0 it is 672.
		print_handler.scaleToWidth((int)(1.05*w));
		print_handler.margem_x = 10;
		print_handler.margem_y = 50;		
		
		print_handler.header = _lib.get_titulo(caption);
		print_handler.footer_medida = "Formulário PRODER";
		print_handler.footer_pag = _lib.get_pagina(caption);
		print_handler.footer_promotor = CBData.Promotor.getByName("nome").v;
		
		// Runs only after every handler setting above is in place.
		print_handler.print_page();
	}

	/**
	 * Teste do ponto de vista de validações desta página
	 */
	@Override
	public CHValid_Grp validar_pg()
	{
		// The group is titled with the current page caption; only the justification data is
		// validated, with a null argument.
		CHValid_Grp grp = new CHValid_Grp(fmeFrame.Paginas.getCaption());

		grp.add_grp(CBData.Fundamenta_Financiadora.validar(null));
		return grp;
	}

	@Override
	public int print(Graphics g, PageFormat pf, int pageIndex) throws PrinterException
	{
		// Relies on print_handler having been created by print_page.
		return print_handler.print(g, pf, pageIndex);
	}
	
	/**
	 * This method initializes jPanel_Indicadores2	
	 * 	
	 * @return javax.swing.JPanel
	 */
	private JPanel getJPanel_Indicadores2() {
		if (jPanel_Indicadores2 == null) {
			jPanel_Indicadores2 = new JPanel();
			jPanel_Indicadores2.setLayout(null);
			jPanel_Indicadores2.setName("RQualidade2_Quadro");
			jPanel_Indicadores2.setBorder(BorderFactory.createEtchedBorder());
			// The panel field is assigned before this call, so getJTable_Indicadores2, reached
			// through the scroll pane getter, receives the existing panel rather than the field's
			// earlier value.
			jPanel_Indicadores2.add(getJScrollPane_Indicadores2(), null);
		}
		return jPanel_Indicadores2;
	}

	/**
	 * This method initializes jScrollPane_Indicadores2	
	 * 	
	 * @return javax.swing.JScrollPane
	 */
	public JScrollPane getJScrollPane_Indicadores2() {
		if (jScrollPane_Indicadores2 == null) {
			jScrollPane_Indicadores2 = new JScrollPane();
			jScrollPane_Indicadores2.setBounds(new Rectangle(14, 29, 619, 155));
			// Keeps the vertical scroll bar visible even when all rows fit.
			jScrollPane_Indicadores2.setVerticalScrollBarPolicy(javax.swing.JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
			jScrollPane_Indicadores2.setBorder(BorderFactory.createEtchedBorder());
			jScrollPane_Indicadores2.setViewportView(getJTable_Indicadores2());
			jScrollPane_Indicadores2.setName("RQualidade2_ScrollPane");
		}
		return jScrollPane_Indicadores2;
	}

	/**
	 * This method initializes jTable_Indicadores2	
	 * 	
	 * @return javax.swing.JTable
	 */
	public JTable_Tip getJTable_Indicadores2() {
		if (jTable_Indicadores2 == null) {
			// The panel argument is whatever jPanel_Indicadores2 holds at this moment.
			jTable_Indicadores2 = new JTable_Tip(60,31,jPanel_Indicadores2);
			jTable_Indicadores2.setRowHeight(18);
			jTable_Indicadores2.setName("RQualidade2_tabela");
		}
		return jTable_Indicadores2;
	}


	

	/**
	 * This method initializes jPanel_Indicadores4	
	 * 	
	 * @return javax.swing.JPanel
	 */
	private JPanel getJPanel_Indicadores4() {
		if (jPanel_Indicadores4 == null) {
			// Label coordinates are relative to the panel it is added to.
			jLabel = new JLabel();
			jLabel.setBounds(new Rectangle(15, 4, 295, 18));
			jLabel.setText("Estrutura de Financiamento (Recursos Financeiros)");
			jPanel_Indicadores4 = new JPanel();
			jPanel_Indicadores4.setLayout(null);
			jPanel_Indicadores4.setName("Estrutura_Financ");
			jPanel_Indicadores4.setBorder(BorderFactory.createEtchedBorder());
			// Only the 261-pixel height survives positionPanels; x, y and width become 15, 50 and
			// 640.
			jPanel_Indicadores4.setBounds(new Rectangle(10, 46, 633, 261));
			jPanel_Indicadores4.add(getJScrollPane_Indicadores4(), null);
			jPanel_Indicadores4.add(jLabel, null);
		}
		return jPanel_Indicadores4;
	}

	/**
	 * This method initializes jScrollPane_Indicadores4	
	 * 	
	 * @return javax.swing.JScrollPane
	 */
	public JScrollPane getJScrollPane_Indicadores4() {
		if (jScrollPane_Indicadores4 == null) {
			jScrollPane_Indicadores4 = new JScrollPane();
			// Placed at y 29 and 222 tall, it ends at 251, leaving a 10-pixel strip inside the
			// 261-pixel panel.
			jScrollPane_Indicadores4.setBounds(new Rectangle(14, 29, 619, 222));
			jScrollPane_Indicadores4.setVerticalScrollBarPolicy(javax.swing.JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
			jScrollPane_Indicadores4.setBorder(BorderFactory.createEtchedBorder());
			jScrollPane_Indicadores4.setViewportView(getJTable_Indicadores4());
			jScrollPane_Indicadores4.setName("Estrutura_Financ_ScrollPane");
		}
		return jScrollPane_Indicadores4;
	}

	/**
	 * This method initializes jTable_Indicadores4	
	 * 	
	 * @return javax.swing.JTable
	 */
	public JTable_Tip getJTable_Indicadores4() {
		if (jTable_Indicadores4 == null) {
			jTable_Indicadores4 = new JTable_Tip(60);
			jTable_Indicadores4.setName("Estrutura_Financ_Tabela");
			// Short 18-pixel rows suit single-line cells, unlike the 60-pixel rows of
			// jTable_Indicadores.
			jTable_Indicadores4.setRowHeight(18);
		}
		return jTable_Indicadores4;
	}

	/**
	 * This method initializes jPanel_ResumoRentabOp2	
	 * 	
	 * @return javax.swing.JPanel
	 */
	private JPanel getJPanel_ResumoRentabOp2() {
		if (jPanel_ResumoRentabOp2 == null) {
			jLabelRentabOp2 = new JLabel();
			jLabelRentabOp2.setBounds(new Rectangle(5, 3, 268, 17));
			jLabelRentabOp2.setText("Fundamentação das Fontes de Financiamento");
			jPanel_ResumoRentabOp2 = new JPanel();
			jPanel_ResumoRentabOp2.setLayout(null);
			// positionPanels moves this panel to y 321 and x 15 and keeps the 298-pixel height.
			jPanel_ResumoRentabOp2.setBounds(new Rectangle(11, 316, 640, 298));
			jPanel_ResumoRentabOp2.setName("txt_texto");
			jPanel_ResumoRentabOp2.setBorder(BorderFactory.createEtchedBorder());
			jPanel_ResumoRentabOp2.add(jLabelRentabOp2, null);
			jPanel_ResumoRentabOp2.add(getjScrollPane_Txt(), null);
		}
		return jPanel_ResumoRentabOp2;
	}

	/**
	 * This method initializes jScrollPane_Txt	
	 * 	
	 * @return javax.swing.JScrollPane
	 */
    public JScrollPane getjScrollPane_Txt() {
    	if (jScrollPane_Txt == null) {
    		jScrollPane_Txt = new JScrollPane();
    		// Ends at y 286, inside the 298-pixel panel, below the caption label.
    		jScrollPane_Txt.setBounds(15, 36, 610, 250);
    		jScrollPane_Txt.setPreferredSize(new Dimension(250, 250));
    		jScrollPane_Txt.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
    		jScrollPane_Txt.setBorder(fmeFrame.bordo_simples);
    		jScrollPane_Txt.setViewportView(getJTextArea_RentabOp2());
    	}
    	return jScrollPane_Txt;
    }

	/**
	 * This method initializes jTextArea_RentabOp2	
	 * 	
	 * @return javax.swing.JTextArea
	 */
	public JTextArea getJTextArea_RentabOp2() {
		if (jTextArea_RentabOp2 == null) {
			jTextArea_RentabOp2 = new JTextArea();
			jTextArea_RentabOp2.setMargin(new Insets(5, 5, 5, 5));
			// Word wrapping keeps lines within the viewport width, so the text scrolls only
			// vertically.
			jTextArea_RentabOp2.setLineWrap(true);
			jTextArea_RentabOp2.setWrapStyleWord(true);
			jTextArea_RentabOp2.setFont(fmeFrame.letra);
		}
		return jTextArea_RentabOp2;
	}


}
