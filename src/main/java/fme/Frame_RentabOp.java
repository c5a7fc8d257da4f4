/*
 * Builds a page with a page-title label and one etched panel holding a caption and a scrollable
 * table, all placed with absolute coordinates. The constructor runs initialize, which creates the
 * content pane, panel, scroll pane and table through chained lazy getters and then records the
 * default label texts. set_params swaps the caption and setComponentSize resizes the scroll pane
 * and panel for a row count; both end in refresh, which recomputes the height reported by
 * getPreferredSize. print_page sets up a landscape print handler scaled to the table width, and
 * print delegates to it.
 */
package fme;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.print.PageFormat;
import java.util.HashMap;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

public class Frame_RentabOp extends DefaultFrame implements Pagina_Base {
	
	private static final long serialVersionUID=1L;
	private JPanel jContentPane=null;
	private JPanel jPanelTitulo=null;
	private JLabel jLabel_Design=null;
	private JScrollPane jScrollPane_RentabOp=null;
	private JTable_Tip jTable_RentabOp=null; 	
	private JTable_Tip jTable_AniComp=null; 	
	private JTable_Tip jTable_AniAlim=null; 	
	/**
	 * Public and null until assigned from outside; clear_page and validar_pg skip it while it is
	 * null.
	 */
	public CBTabela_RentabOp CBData_RentabOp=null;
	/**
	 * Default caption text captured in initialize, used when the DESIGN1 entry is missing.
	 */
	private String design1=null;
	@SuppressWarnings("unused")
	private String design2=null;
	@SuppressWarnings("unused")
	private String design3=null;
	
	public 	boolean compras =false;
	/**
	 * When true, refresh counts the panel's height (plus 10) in the preferred height; when false
	 * only the panel's top edge is counted.
	 */
	public  boolean aliment =true;
	 
	
/**
 * This is the default constructor
 */
public Frame_RentabOp() {
		super();  
		initialize();
	}

@SuppressWarnings("unchecked")
public void set_params(HashMap p){
	super.set_params(p);
	// actualiza o design ...
	jLabel_Design.setText(p.get("DESIGN1")==null?design1:(String)p.get("DESIGN1"));
	refresh();
}
	
	
	/**
	 * Preferred size source; my_height is recomputed by refresh, my_width stays fixed.
	 */
	private int my_height=470;  
	private int my_width=670;
	private void refresh(){
		 
		// With the panel at y=50 and height 292, aliment true gives 50+302+20=372; aliment false
		// gives 70.
		my_height= jPanelTitulo.getY()+(aliment?jPanelTitulo.getHeight()+10:0)+20;
		// Revalidate so the enclosing layout asks again for the new preferred size.
		this.revalidate();
		
	}
	
	@Override
	public Dimension getPreferredSize(){
			 
	   return new Dimension(my_width,my_height);
	}
		

/**
 * This method initializes this
 * 
 * @return void
 */	
	private void initialize() {
		this.setSize(670, 674);
		this.setContentPane(getJContentPane());
		this.setResizable(false);
		this.setBorder(null);
		getContentPane().setLayout(null);
		this.setDebugGraphicsOptions(0);
		this.setMaximumSize(new Dimension(Integer.MAX_VALUE,Integer.MAX_VALUE));
		// Must run after getJContentPane, which is where jLabel_Design is created.
		design1=jLabel_Design.getText();
		titulo=jLabel_PAG.getText();
		
	}
	
	
	// NOTA:
	// sempre que for necessario, esta funcao devera definir (e redefinir) o tamanho de TODos os Componentes. 
	public void setComponentSize(int linhas) {
		// Each row adds 18 pixels, matching the table's row height; for 10 rows h=52+180=232.
		int h=52+18*linhas;
		jScrollPane_RentabOp.setSize(610,h);
	    // The panel adds 36 for the scroll pane's top offset and 16 below it, so 10 rows give 284.
	    jPanelTitulo.setSize(640,h+36+16);
	    refresh();
	}
	
/**
 * This method initializes jContentPane
 * 
 * @return javax.swing.JPanel
 */
    private JPanel getJContentPane() {
		if (jContentPane == null) {

			jLabel_PAG = new JLabel();
			jLabel_PAG.setBounds(15, 10, 640, 30);
			jLabel_PAG.setText("   CARACTERIZAÇÃO DA OPERAÇÃO");
			jLabel_PAG.setFont(fmeFrame.letra_titulo);
			jLabel_PAG.setBorder(BorderFactory.createEtchedBorder());
			
			jContentPane = new JPanel();
			jContentPane.setLayout(null);
			jContentPane.setBorder(BorderFactory.createEmptyBorder(0,0,0,0) );
			jContentPane.add(jLabel_PAG, null);
			// Building the panel here also builds the caption label, scroll pane and table beneath
			// it.
			jContentPane.add(getjPanelTitulo(), null);
		}
		return jContentPane;
	}

	
	
	
/**
 * This method initializes jPanelTitulo
 * 
 * @return javax.swing.JPanel
 */
	private JPanel getjPanelTitulo() {
		if (jPanelTitulo == null) {
			jLabel_Design = new JLabel();
			jLabel_Design.setText("Áreas, Efectivos e Quantidades vendidas");
			jLabel_Design.setBounds(12, 10, 420, 18);
			jLabel_Design.setFont(fmeFrame.letra_titulo);
			// Assigned before the scroll pane is built, so the table constructor reached from
			// there gets a non-null panel.
			jPanelTitulo = new JPanel();
			jPanelTitulo.setLayout(null);
			jPanelTitulo.setBounds(15, 50, 640, 292);
			jPanelTitulo.setBorder(javax.swing.BorderFactory.createEtchedBorder());
			jPanelTitulo.add(jLabel_Design, null);
			jPanelTitulo.add(getjScrollPane_RentabOp(), null);
			jPanelTitulo.setName("RentabOp_Quadro");
			
		}
		return jPanelTitulo;
	}

/**
 * This method initializes jScrollPane	
 * 	
 * @return javax.swing.JScrollPane	
 */	
	public JScrollPane getjScrollPane_RentabOp() {
		if (jScrollPane_RentabOp == null) {
			jScrollPane_RentabOp = new JScrollPane();
			jScrollPane_RentabOp.setBounds(14, 36, 610, 242);
			jScrollPane_RentabOp.setViewportView(getjTable_RentabOp());
			jScrollPane_RentabOp.setHorizontalScrollBarPolicy(javax.swing.JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);
			jScrollPane_RentabOp.setVerticalScrollBarPolicy(javax.swing.JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
			jScrollPane_RentabOp.setBorder(BorderFactory.createEtchedBorder());
			jScrollPane_RentabOp.setName("RentabOp_ScrollPane");
		}
		return jScrollPane_RentabOp;
	}


	public JTable_Tip getjTable_RentabOp(){
		if(jTable_RentabOp==null){
			// Takes the panel as an argument, so this getter relies on jPanelTitulo already
			// existing.
			jTable_RentabOp=new JTable_Tip(60,31,jPanelTitulo);
			jTable_RentabOp.setRowHeight(18);
			jTable_RentabOp.setName("RentabOp_Tabela");	
		}
		return jTable_RentabOp;
	}

	
	public void print_page(){
        /////////////
        // PRINT PG
		String caption=fmeFrame.Paginas.getCaption();
		// A new handler on every call, kept in the inherited print_handler that print uses.
		print_handler=new CHPrint(this);
		print_handler.start();
		print_handler.setOrientation(PageFormat.LANDSCAPE);
        // garantir no fim q: jScrollPane_RentabOp.getWidth() == jTable_RentabOp.getWidth()
		print_handler.dx_expand = jTable_RentabOp.getWidth() - jScrollPane_RentabOp.getWidth();
		int w = this.jPanelTitulo.getWidth()+print_handler.dx_expand; 
		// With that 290, w=640+290=930 and the page is scaled to 976 (1.05×930, truncated).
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
	
	
public int print(Graphics g, PageFormat pf, int pageIndex ){
		
		// Relies on print_handler having been set by print_page.
		return print_handler.print(g,pf,pageIndex);
	}
	
	
	public void clear_page(){
		if(CBData_RentabOp!=null)
			CBData_RentabOp.clear();
	}
	
	
	
	
	public CHValid_Grp validar_pg(){
		
		CHValid_Grp grp = new CHValid_Grp(fmeFrame.Paginas.getCaption("RentabOp"));
		// The caption text is passed along with the data to be validated.
		if(CBData_RentabOp!=null) grp.add_grp(CBData_RentabOp.validar(null,jLabel_Design.getText()));	
		return grp;
	}
	
}  //  @jve:decl-index=0:visual-constraint="34,17"
