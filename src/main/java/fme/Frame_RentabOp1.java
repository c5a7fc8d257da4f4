/*
 * Builds a page with a page-title label and one etched panel holding a caption and a table in a
 * scroll pane that scrolls only vertically. After initialize creates the components through lazy
 * getters, positionPanels rebuilds the list of stacked panels and places them from the top down;
 * getPreferredSize is then taken from the bottom edge of the last panel. print_page scales a print
 * handler to the panel and table width and print delegates to it. clear_page empties
 * CBData.RentabOp1, and validar_pg returns a group named after that data's page with nothing added
 * to it.
 */
package fme;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.print.PageFormat;
import java.awt.print.PrinterException;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

public class Frame_RentabOp1 extends DefaultFrame implements Pagina_Base { 
	
	private static final long serialVersionUID=1L;
	
	private JPanel jContentPane=null;
		/**
		 * Null until positionPanels fills it; getPreferredSize falls back to 670x100 while it is
		 * null.
		 */
		private Vector<JPanel> panels=null; 
		
	       /**
	        * Layout constants: first panel's y, left margin, vertical spacing between panels, and
	        * panel width.
	        */
	       private int top=50, left=15,gap=10,width=640;
		   public boolean mostra_cae=true;
		   public boolean mostra_pessoa=false;
		   public String ambito=null;
	
    private JScrollPane jScrollPane_RentabOp1=null;
    private JTable_Tip jTable_RentabOp1=null;
	private JLabel jLabelDesign=null;
	private JPanel jPanelTitulo=null;
	
	public JCheckBox jCheckBox_ArticuladaClear=new JCheckBox();
	
	/////////////////
	
	public Frame_RentabOp1() {
		super();
		
		initialize();
		// Overrides the panel bounds set in getJPanelTitulo, moving it from y=45 to y=50.
		positionPanels();
	}
	  
 
	@Override
	public Dimension getPreferredSize(){
		// With one panel at y=50, height 280: width 15+640+15=670, height 50+280+10=340.
		if(this.panels!=null) 		return new Dimension( left+width+left, panels.elementAt(panels.size()-1).getY()+panels.elementAt(panels.size()-1).getHeight()+gap);
		else 						return new Dimension(670,100);
		
	}
	
	
	public void positionPanels(){
		  panels=new Vector<JPanel>();
		  panels.add(getJPanelTitulo());	  
		  // Only the position and width are forced; the panel keeps its own height.
		  panels.elementAt(0).setBounds(new java.awt.Rectangle(left,top,width,panels.elementAt(0).getHeight()));  
		  // With one panel this loop does not run; any later panel would be placed gap pixels
		  // below the previous one.
		  for(int i =1; i<panels.size();i++){
			  panels.elementAt(i).setBounds(new java.awt.Rectangle(left,panels.elementAt(i-1).getY()+panels.elementAt(i-1).getHeight()+gap,width,panels.elementAt(i).getHeight()));
		  }
	}
	
	
	private void initialize() {
		this.setSize(new Dimension(630,1020));
		this.setContentPane(getJContentPane());
		this.setResizable(false);
		this.setBorder(null);
		getContentPane().setLayout(null);
		this.setDebugGraphicsOptions(0);
		this.setMaximumSize(new Dimension(Integer.MAX_VALUE,Integer.MAX_VALUE));
		
		titulo=jLabel_PAG.getText();  		
	}


	private JPanel getJContentPane() {
		if (jContentPane == null) {
			jLabel_PAG = new JLabel();
			jLabel_PAG.setBounds(new java.awt.Rectangle(15,10,640,30));
			jLabel_PAG.setText("   \tCaracterização da Operação");
			jLabel_PAG.setFont(fmeFrame.letra_titulo);
			jLabel_PAG.setBorder(javax.swing.BorderFactory.createEtchedBorder());
			// Created before getJPanelTitulo runs, because that method adds this label to the
			// panel.
			jLabelDesign = new JLabel();
			jLabelDesign.setText("Distribuição dos Postos de Trabalho por Área Funcional");
			jLabelDesign.setBounds(new java.awt.Rectangle(5,3,327,17));
			jContentPane = new JPanel();
			jContentPane.setLayout(null);
			jContentPane.setBorder(javax.swing.BorderFactory.createEmptyBorder(0,0,0,0));
			jContentPane.setSize(new java.awt.Dimension(655,954));
			jContentPane.add(jLabel_PAG, null);
			jContentPane.add(getJPanelTitulo(), null );
		}
		return jContentPane;
	}
	
	
	
	/**
	 * This method initializes jScrollPane_RentabOp1	
	 * 	
	 * @return javax.swing.JScrollPane	
	 */
	public JScrollPane getjScrollPane_RentabOp1() {
		if (jScrollPane_RentabOp1 == null) {
			jScrollPane_RentabOp1 = new JScrollPane();
			jScrollPane_RentabOp1.setBounds(new java.awt.Rectangle(11,33,619,236));
			jScrollPane_RentabOp1.setName("RentabOp1_ScrollPane");
			jScrollPane_RentabOp1.setVerticalScrollBarPolicy(javax.swing.JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
			// No horizontal scrolling here, unlike the other page's table, which shows both scroll
			// bars.
			jScrollPane_RentabOp1.setHorizontalScrollBarPolicy(javax.swing.JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
			jScrollPane_RentabOp1.setViewportView(getjTable_RentabOp1());
			jScrollPane_RentabOp1.setBorder(BorderFactory.createEtchedBorder());
		}
		return jScrollPane_RentabOp1;
	}
	/**
	 * This method initializes jTable_RentabOp1	
	 * 	
	 * @return JTable_Tip	
	 */
	 
	public JTable_Tip getjTable_RentabOp1() {
		if (jTable_RentabOp1 == null) {
			// Reached from getJPanelTitulo after jPanelTitulo is assigned, so the panel passed in
			// is non-null there.
			jTable_RentabOp1 = new JTable_Tip(60,31,jPanelTitulo);
			jTable_RentabOp1.setRowHeight(18);
			jTable_RentabOp1.setName("RentabOp1_Tabela");
			
		}
		return jTable_RentabOp1;
	}
	 
	
	public void clear_page(){
		// Clears the shared CBData.RentabOp1 directly, without a null check.
		CBData.RentabOp1.clear();
	}
	
	
	
	public void print_page(){
        /////////////
        // PRINT PG
		String caption=fmeFrame.Paginas.getCaption();
		print_handler=new CHPrint(this);
		print_handler.start();
        // Negative differences are clamped to 0, so a 600-wide table in the 619 pane adds no extra
        // width.
        if((jTable_RentabOp1.getWidth()-jScrollPane_RentabOp1.getWidth())>=0) {
        	print_handler.dx_expand=jTable_RentabOp1.getWidth()-jScrollPane_RentabOp1.getWidth();
        } else print_handler.dx_expand=0;
        int w=jPanelTitulo.getWidth()+print_handler.dx_expand; 
        // With no extra width, w=638 and the page is scaled to 669 (1.05×638, truncated).
        print_handler.scaleToWidth((int)(1.05*w)); 
        print_handler.margem_x=10;
        print_handler.margem_y=50;
                          
        print_handler.header=_lib.get_titulo(caption);
		print_handler.footer_medida="Formulário PRODER";
        print_handler.footer_pag=_lib.get_pagina(caption);
        print_handler.footer_promotor=CBData.Promotor.getByName("nome").v;
        
        print_handler.print_page();
		/////////////////
		
	}
		
	
	public CHValid_Grp validar_pg(){
		// No checks are added, so the group returned is always empty.
		CHValid_Grp grp = new CHValid_Grp(fmeFrame.Paginas.getCaption(CBData.RentabOp1.getPagina()));
		return grp;
	}

	@Override
	public int print(Graphics g, PageFormat pf, int pageIndex)
			throws PrinterException {
		// Relies on print_handler having been set by print_page.
		return print_handler.print(g,pf,pageIndex);
	}
	 
	private JPanel getJPanelTitulo() {
		if (jPanelTitulo == null) {
			jPanelTitulo = new JPanel();
			jPanelTitulo.setLayout(null);
			// These bounds are replaced by positionPanels right after construction.
			jPanelTitulo.setBounds(new java.awt.Rectangle(15,45,638,280));
			jPanelTitulo.setBorder(BorderFactory.createEtchedBorder());
			jPanelTitulo.add(jLabelDesign, null);
			jPanelTitulo.add(getjScrollPane_RentabOp1(), null);
			jPanelTitulo.setName("RentabOp1_Quadro");
		}
		return jPanelTitulo;
	}
	
	
}
