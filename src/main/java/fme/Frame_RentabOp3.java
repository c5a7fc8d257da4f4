/*
 * Builds a fixed-layout Swing page with a title label above a single panel holding a word-wrapping
 * text area in a scroll pane. The constructor assembles the content pane through lazy, cached
 * getters. positionPanels then moves the panel to the top of the page and records it so
 * getPreferredSize can size the page. print_page sets up a CHPrint handler that the print callback
 * delegates to, clear_page does nothing, and validar_pg adds no checks to the group it returns.
 */
package fme;

import java.awt.Color;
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

public class Frame_RentabOp3 extends DefaultFrame implements Pagina_Base {
	private static final long serialVersionUID = 1L;
	private JPanel jContentPane = null;
	
	/**
	 * Holds just the one panel after positionPanels; while it is null, getPreferredSize falls back
	 * to 670 by 100.
	 */
	private Vector<JPanel> panels = null;
	private int top = 50;
	private int left = 15;
	private int gap = 10;
	private int width = 640;
	
	public Dimension getPreferredSize() { 
		// With the single 266-high panel at y 50, the preferred size is 670 by 50+266+10=326.
		if (panels != null) return new Dimension(left+width+left, panels.elementAt(panels.size()-1).getY() + panels.elementAt(panels.size()-1).getHeight() + gap );
		else return new Dimension(670, 100); 
	}
	
	public boolean mostra_cae=true;
	public boolean mostra_pessoa=false;
	public String ambito=null;
	String tag="";
	
	public Frame_RentabOp3(){
		super();
		initialize();
		// Runs after initialize, so the panel being placed is the same cached instance already in
		// the content pane.
		positionPanels();
	}
	
	public void tirar_titulo(){
		this.jLabel_PAG.setVisible(false);
	}
	
	public void positionPanels() {
		panels = new Vector<JPanel>();
		panels.add(this.getJPanel_ResumoRentabOp2());

		// Keeps the panel's height of 266 from its getter and replaces x, y and width with 15, 50
		// and 640.
		panels.elementAt(0).setBounds(new Rectangle(left, top, width, panels.elementAt(0).getHeight()));
	}
	
	private void initialize() {
		this.setSize(new Dimension(630, 500));
		this.setContentPane(getJContentPane());
		this.setResizable(false);
		this.setBorder(null);
		this.getContentPane().setLayout(null);
		setDebugGraphicsOptions(0);
		this.setMaximumSize(new Dimension(Integer.MAX_VALUE, Integer.MAX_VALUE));
		// jLabel_PAG was created by getJContentPane when the content pane was set above, so its
		// text is available here.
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
			jLabel_PAG.setText(	"   \tRegimes de Qualidade");
			jLabel_PAG.setFont(fmeFrame.letra_titulo);
			jLabel_PAG.setBorder(BorderFactory.createEtchedBorder());
			jContentPane = new JPanel();
			jContentPane.setLayout(null);
			jContentPane.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
			jContentPane.setSize(new Dimension(655, 717));			
			jContentPane.add(getJPanel_ResumoRentabOp2(), null);
			jContentPane.add(jLabel_PAG, null);
		}
		return jContentPane;
	}

	private JPanel jPanel_Indicadores = null;

	private JScrollPane jScrollPane_Indicadores = null;
	
	private JTable_Tip jTable_Indicadores=null;

	private JTable_Tip jTable_Indicadores2;

	private JTable_Tip jTable_RentabOp2 = null;
	private JPanel jPanel_ResumoRentabOp2 = null;
	private JLabel jLabelRentabOp2;
	private JTextArea jTextArea_RentabOp2 = null;
	private JScrollPane jScrollPane_Desc = null;
	private JTextArea jTextArea_Accao1 = null;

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

	/**
	 * Nothing to clear: no CBData store is tied to this page in this class.
	 */
	public void clear_page() {
	}
	
	public void print_page(){
		String caption=fmeFrame.Paginas.getCaption();
		print_handler=new CHPrint(this);
		print_handler.start();
		// No dx_expand is computed for this page, so w uses whatever value CHPrint holds after
		// start(); if that is 0, w is 632 and the target width is (int) 663.6 = 663.
		int w=jPanel_ResumoRentabOp2.getWidth()+print_handler.dx_expand;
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
		// Nothing is added to the group here.
		CHValid_Grp grp=new CHValid_Grp(fmeFrame.Paginas.getCaption());
		return grp;
	}
	
	public int print(Graphics g, PageFormat pf, int pageIndex)throws PrinterException{
		// Delegates to the handler assigned in print_page, so print_page must run before the
		// printing system calls this method.
		return print_handler.print(g,pf,pageIndex);
	}


	/**
	 * This method initializes jTable_RentabOp2	
	 * 	
	 * @return JTable_Tip	
	 */
	public JTable_Tip getjTable_RentabOp2() {
		if (jTable_RentabOp2 == null) {
			jTable_RentabOp2 = new JTable_Tip(60);
			jTable_RentabOp2.setName("RentabOp2_tabela");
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
			jLabelRentabOp2.setBounds(new Rectangle(5, 3, 164, 17));
			jLabelRentabOp2.setText("Ações a Implementar");
			jPanel_ResumoRentabOp2 = new JPanel();
			jPanel_ResumoRentabOp2.setLayout(null);
			// positionPanels replaces these bounds except the height of 266.
			jPanel_ResumoRentabOp2.setBounds(new Rectangle(15, 340, 632, 266));
			jPanel_ResumoRentabOp2.setName("Operacao_texto");
			jPanel_ResumoRentabOp2.setBorder(BorderFactory.createEtchedBorder());
			jPanel_ResumoRentabOp2.add(jLabelRentabOp2, null);
			// The text area is added to the panel here, but the scroll pane added next makes it
			// its viewport view; a Swing component has only one parent, so the area ends up shown
			// inside the scroll pane.
			jPanel_ResumoRentabOp2.add(getJTextArea_RentabOp2(), null);
			jPanel_ResumoRentabOp2.add(getJScrollPane_Desc(), null);
		}
		return jPanel_ResumoRentabOp2;
	}

	/**
	 * This method initializes jTextArea_RentabOp2	
	 * 	
	 * @return javax.swing.JTextArea	
	 */
	public JTextArea getJTextArea_RentabOp2() {
		if (jTextArea_RentabOp2 == null) {
			jTextArea_RentabOp2 = new JTextArea();
			// These bounds apply only while the area sits directly in the panel; once it becomes
			// the scroll pane's viewport view, the viewport sizes it.
			jTextArea_RentabOp2.setBounds(new Rectangle(16, 224, 600, 23));
			jTextArea_RentabOp2.setMargin(new Insets(5, 5, 5, 5));
			jTextArea_RentabOp2.setLineWrap(true);
			jTextArea_RentabOp2.setWrapStyleWord(true);			
			jTextArea_RentabOp2.setFont(fmeFrame.letra);
		}
		return jTextArea_RentabOp2;
	}


	/**
	 * This method initializes jScrollPane_Desc	
	 * 	
	 * @return javax.swing.JScrollPane	
	 */
	private JScrollPane getJScrollPane_Desc() {
		if (jScrollPane_Desc == null) {
			jScrollPane_Desc = new JScrollPane();
			// Placed below the label at y 3, the scroll pane ends at 31+219=250, inside the
			// 266-high panel.
			jScrollPane_Desc.setBounds(new Rectangle(16, 31, 585, 219));
			jScrollPane_Desc.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
			jScrollPane_Desc.setBorder(BorderFactory.createLineBorder(Color.black));
			jScrollPane_Desc.setViewportView(getJTextArea_RentabOp2());
			// Under the panel's null layout, this preferred size does not set the size; the bounds
			// above do.
			jScrollPane_Desc.setPreferredSize(new Dimension(250, 250));
		}
		return jScrollPane_Desc;
	}
}
