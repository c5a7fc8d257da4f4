/*
 * Builds a fixed-layout Swing page with a title label above two stacked panels. One panel holds a
 * table in a scroll pane and the other holds a word-wrapping text area in a scroll pane. The
 * constructor first assembles the content pane through lazy getters, each of which creates its
 * component once and caches it in a field. positionPanels then re-stacks the two panels and
 * records them so getPreferredSize can report the page height. clear_page empties two shared
 * CBData stores, validar_pg validates one of them, and print_page sets up a CHPrint handler that
 * the print callback later delegates to.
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

public class Frame_RentabOp2 extends DefaultFrame implements Pagina_Base {
	private static final long serialVersionUID = 1L;
	private JPanel jContentPane = null;
	
	/**
	 * Panels in top-to-bottom order, filled by positionPanels; it stays null until then, and
	 * getPreferredSize uses that to choose its fallback size.
	 */
	private Vector<JPanel> panels = null;
	/**
	 * Layout constants for positionPanels and getPreferredSize: panels start 50 pixels down and 15
	 * from the left, are 640 wide, and are separated by 10 pixels.
	 */
	private int top = 50;
	private int left = 15;
	private int gap = 10;
	private int width = 640;
	
	public Dimension getPreferredSize() { 
		// Width is the panel width plus a left margin on each side, 15+640+15=670; height is the
		// bottom edge of the last panel plus one gap, which after positionPanels is
		// 321+294+10=625.
		if (panels != null) return new Dimension(left+width+left, panels.elementAt(panels.size()-1).getY() + panels.elementAt(panels.size()-1).getHeight() + gap );
		else return new Dimension(670, 100); 
	}
	
	public boolean mostra_cae=true;
	public boolean mostra_pessoa=false;
	public String ambito=null;
	String tag="";
	
	public Frame_RentabOp2(){
		super();
		// initialize must come first: it builds the content pane, so the panels that
		// positionPanels moves are the same cached instances already added to it.
		initialize();
		positionPanels();
	}
	
	public void tirar_titulo(){
		this.jLabel_PAG.setVisible(false);
	}
	
	public void positionPanels() {
		panels = new Vector<JPanel>();
		panels.add(this.getjPanel_RentabOp2());
		panels.add(this.getJPanel_ResumoRentabOp2());

		// Each panel keeps the height its getter gave it while x, y and width are replaced; the
		// first sits at top, and each next one starts gap pixels below the previous bottom edge,
		// so the second lands at 50+261+10=321.
		panels.elementAt(0).setBounds(new Rectangle(left, top, width, panels.elementAt(0).getHeight()));
		for (int i = 1; i < panels.size(); i++)
			panels.elementAt(i).setBounds(new Rectangle(left, panels.elementAt(i-1).getY() + panels.elementAt(i-1).getHeight() + gap, width, panels.elementAt(i).getHeight()));
	}
	
	private void initialize() {
		this.setSize(new Dimension(630, 500));
		this.setContentPane(getJContentPane());
		this.setResizable(false);
		this.setBorder(null);
		this.getContentPane().setLayout(null);
		setDebugGraphicsOptions(0);
		this.setMaximumSize(new Dimension(Integer.MAX_VALUE, Integer.MAX_VALUE));
		// Copies the title text into the inherited titulo field; this needs getJContentPane,
		// called just above, to have created jLabel_PAG.
		titulo=this.jLabel_PAG.getText();
	}
	
	/**
	 * Only the tag is kept; the params map is not read.
	 */
	public void set_params(String _tag,HashMap params){
		tag=_tag;
	}

	private JPanel getJContentPane() {
		if (jContentPane == null) {
			jLabel_PAG = new JLabel();
			jLabel_PAG.setBounds(new Rectangle(15, 10, 640, 30));
			jLabel_PAG.setText(	"   \tPLANO DE DEMONSTRAÇÃO E INCORPORAÇÃO DE RESULTADOS");
			jLabel_PAG.setFont(fmeFrame.letra_titulo);
			jLabel_PAG.setBorder(BorderFactory.createEtchedBorder());
			jContentPane = new JPanel();
			jContentPane.setLayout(null);
			jContentPane.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
			jContentPane.setSize(new Dimension(655, 717));			
			// Adding the panels here triggers their lazy getters, which also build the scroll
			// panes, table and text area nested inside them.
			jContentPane.add(getjPanel_RentabOp2(), null);
			jContentPane.add(getJPanel_ResumoRentabOp2(), null);
			jContentPane.add(jLabel_PAG, null);
		}
		return jContentPane;
	}

	private JPanel jPanel_Indicadores = null;

	private JScrollPane jScrollPane_Indicadores = null;
	
	private JTable_Tip jTable_Indicadores=null;

	private JScrollPane jScrollPane_Txt = null;

	private JTable_Tip jTable_Indicadores2;

	private JPanel jPanel_RentabOp2 = null;

	private JScrollPane jScrollPane_RentabOp2 = null;

	private JTable_Tip jTable_RentabOp2 = null;
	private JLabel jLabel = null;
	private JPanel jPanel_ResumoRentabOp2 = null;
	private JLabel jLabelRentabOp2;
	private JTextArea jTextArea_RentabOp2 = null;
	private JPanel jPanel_MaoObra = null;
	private JScrollPane jScrollPane_MaoObra = null;
	private JTable_Tip jTable_RentabOp3 = null;
	private JLabel jLabel_MaoObra = null;			

	private JPanel getJPanel_Indicadores() {
		if (jPanel_Indicadores == null) {
			jPanel_Indicadores = new JPanel();
			jPanel_Indicadores.setLayout(null);
			jPanel_Indicadores.setBorder(BorderFactory.createEtchedBorder());
			jPanel_Indicadores.setName("RQualidade1_Quadro");
		}
		return jPanel_Indicadores;
	}

	public JScrollPane getJScrollPane_Indicadores() {
		if (jScrollPane_Indicadores == null) {
			jScrollPane_Indicadores = new JScrollPane();
			jScrollPane_Indicadores.setName("RQualidade1_ScrollPane");
			jScrollPane_Indicadores.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
			jScrollPane_Indicadores.setViewportView(getJTable_Indicadores());
			jScrollPane_Indicadores.setBorder(BorderFactory.createEtchedBorder());
		}
		return jScrollPane_Indicadores;
	}

	public JTable_Tip getJTable_Indicadores() {
		if (jTable_Indicadores == null) {
			jTable_Indicadores = new JTable_Tip(60);
			jTable_Indicadores.setRowHeight(60);
			jTable_Indicadores.setName("RQualidade1_tabela");
		}
		return jTable_Indicadores;
	}

	public void clear_page() {
		// Clears the two shared CBData stores behind this page; the widgets themselves are not
		// touched here.
		CBData.RentabOp2.clear();
		CBData.Fundamenta2.clear();
	}
	
	public void print_page(){
		String caption=fmeFrame.Paginas.getCaption();
		// A new handler is made on each call, so the print callback below always uses the settings
		// of the latest print_page.
		print_handler=new CHPrint(this);
		print_handler.start();
		//se o jTable é + largo, dar essa largura q falta ao JFrame...
		if((jTable_RentabOp2.getWidth()-jScrollPane_RentabOp2.getWidth())>=0){
			print_handler.dx_expand=(jTable_RentabOp2.getWidth()-jScrollPane_RentabOp2.getWidth());
		}else print_handler.dx_expand=0;
		// The scale target is the panel width plus that extra, with 5 percent slack; with the
		// 633-wide panel and a dx_expand of 81, w is 714 and the target is (int) 749.7 = 749.
		int w=jPanel_RentabOp2.getWidth()+print_handler.dx_expand;
		print_handler.scaleToWidth((int) (1.05*w));
		print_handler.margem_x=10;	print_handler.margem_y=50;
		print_handler.header=_lib.get_titulo(caption);
		print_handler.footer_medida="Formulário PRODER";
		print_handler.footer_pag=_lib.get_pagina(caption);
		// The result of getByName is dereferenced without a check, so a "nome" entry is expected
		// to exist.
		print_handler.footer_promotor=CBData.Promotor.getByName("nome").v;
		print_handler.print_page();
	}
	
	public CHValid_Grp validar_pg(){
		CHValid_Grp grp=new CHValid_Grp(fmeFrame.Paginas.getCaption());
		// Validation of this page comes only from the Fundamenta2 store, called with a null
		// argument; the table's RentabOp2 store is not validated here.
		grp.add_grp(CBData.Fundamenta2.validar(null));
		return grp;
	}
	
	public int print(Graphics g, PageFormat pf, int pageIndex)throws PrinterException{
		// Delegates to the handler assigned in print_page, so print_page must run before the
		// printing system calls this method.
		return print_handler.print(g,pf,pageIndex);
	}

	/**
	 * This method initializes jPanel_RentabOp2	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private JPanel getjPanel_RentabOp2() {
		if (jPanel_RentabOp2 == null) {
			jLabel = new JLabel();
			jLabel.setBounds(new Rectangle(15, 4, 295, 18));
			jLabel.setText("Rentabilidade da Operação (em euros)");
			jPanel_RentabOp2 = new JPanel();
			jPanel_RentabOp2.setLayout(null);
			jPanel_RentabOp2.setName("RentabOp3");
			jPanel_RentabOp2.setBorder(BorderFactory.createEtchedBorder());
			// positionPanels overwrites these bounds except the height of 261, which is what fixes
			// this panel's size on the page.
			jPanel_RentabOp2.setBounds(new Rectangle(10, 46, 633, 261));
			jPanel_RentabOp2.add(getjScrollPane_RentabOp2(), null);
			jPanel_RentabOp2.add(jLabel, null);
		}
		return jPanel_RentabOp2;
	}

	/**
	 * This method initializes jScrollPane_RentabOp2	
	 * 	
	 * @return javax.swing.JScrollPane	
	 */
	public JScrollPane getjScrollPane_RentabOp2() {
		if (jScrollPane_RentabOp2 == null) {
			jScrollPane_RentabOp2 = new JScrollPane();
			// print_page compares the table's width against this scroll pane's width to decide how
			// much extra print width is needed.
			jScrollPane_RentabOp2.setBounds(new Rectangle(14, 29, 619, 217));
			jScrollPane_RentabOp2.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
			jScrollPane_RentabOp2.setBorder(BorderFactory.createEtchedBorder());
			jScrollPane_RentabOp2.setViewportView(getjTable_RentabOp2());
			jScrollPane_RentabOp2.setName("RentabOp2_ScrollPane");
		}
		return jScrollPane_RentabOp2;
	}

	/**
	 * This method initializes jTable_RentabOp2	
	 * 	
	 * @return JTable_Tip	
	 */
	public JTable_Tip getjTable_RentabOp2() {
		if (jTable_RentabOp2 == null) {
			jTable_RentabOp2 = new JTable_Tip(60);
			jTable_RentabOp2.setName("RentabOp2_Tabela");
			jTable_RentabOp2.setRowHeight(18);
		}
		return jTable_RentabOp2;
	}

	/**
	 * This method initializes jPanel_ResumoRentabOp2	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private JPanel getJPanel_ResumoRentabOp2() {
		if (jPanel_ResumoRentabOp2 == null) {
			jLabelRentabOp2 = new JLabel();
			jLabelRentabOp2.setBounds(new Rectangle(5, 3, 247, 17));
			jLabelRentabOp2.setText("Fundamentação dos Valores Previsionais");
			jPanel_ResumoRentabOp2 = new JPanel();
			jPanel_ResumoRentabOp2.setLayout(null);
			jPanel_ResumoRentabOp2.setName("Operacao_texto");
			jPanel_ResumoRentabOp2.setBorder(BorderFactory.createEtchedBorder());
			// As with the first panel, only the height of 294 survives positionPanels.
			jPanel_ResumoRentabOp2.setBounds(new Rectangle(11, 315, 631, 294));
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
			jScrollPane_Txt.setBounds(15, 36, 610, 248);
			// Under the panel's null layout, the bounds set above decide the size; the preferred
			// size does not.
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
			// Because line wrapping is on, the text area follows the viewport's width, so long
			// text breaks at word boundaries and only vertical scrolling is needed.
			jTextArea_RentabOp2.setMargin(new Insets(5, 5, 5, 5));
			jTextArea_RentabOp2.setLineWrap(true);
			jTextArea_RentabOp2.setWrapStyleWord(true);			
			jTextArea_RentabOp2.setFont(fmeFrame.letra);
		}
		return jTextArea_RentabOp2;
	}

	/**
	 * This method initializes jPanel_MaoObra	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private JPanel getJPanel_MaoObra() {
		// Unlike the two stacked panels, this panel gets no bounds here, so its size has to be set
		// wherever it is placed.
		if (jPanel_MaoObra == null) {
			jLabel_MaoObra = new JLabel();
			jLabel_MaoObra.setBounds(new Rectangle(15, 4, 295, 18));
			jLabel_MaoObra.setText("Mão de obra utilizada no Investimento ( em dias)");
			jPanel_MaoObra = new JPanel();
			jPanel_MaoObra.setLayout(null);
			jPanel_MaoObra.setName("MaoObra_Quadro");
			jPanel_MaoObra.setBorder(BorderFactory.createEtchedBorder());
			jPanel_MaoObra.add(getJScrollPane_MaoObra(), null);
			jPanel_MaoObra.add(jLabel_MaoObra, null);
		}
		return jPanel_MaoObra;
	}

	/**
	 * This method initializes jScrollPane_MaoObra	
	 * 	
	 * @return javax.swing.JScrollPane	
	 */
	private JScrollPane getJScrollPane_MaoObra() {
		if (jScrollPane_MaoObra == null) {
			jScrollPane_MaoObra = new JScrollPane();
			jScrollPane_MaoObra.setBounds(new Rectangle(14, 29, 619, 45));
			jScrollPane_MaoObra.setBorder(BorderFactory.createEtchedBorder());
			jScrollPane_MaoObra.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
			jScrollPane_MaoObra.setViewportView(getjTable_RentabOp3());
			jScrollPane_MaoObra.setName("MaoObra_ScrollPane");
		}
		return jScrollPane_MaoObra;
	}

	/**
	 * This method initializes jTable_RentabOp3	
	 * 	
	 * @return JTable_Tip	
	 */
	public JTable_Tip getjTable_RentabOp3() {
		if (jTable_RentabOp3 == null) {
			// Uses the same 18-pixel rows as the operation table, inside a scroll pane only 45
			// pixels tall.
			jTable_RentabOp3 = new JTable_Tip(60);			
			jTable_RentabOp3.setName("MaoObra_tabela");
			jTable_RentabOp3.setRowHeight(18);
		}
		return jTable_RentabOp3;
	}
}
