/*
 * Builds a fixed-size page that shows a bordered panel holding a scrolling table of work posts,
 * and forwards the page's print, clear and validate actions elsewhere. initialize sets the content
 * pane, and that call runs a chain of lazy getters: the content pane's getter builds the panel,
 * the panel's getter builds the scroll pane, and the scroll pane's getter builds the table.
 * print_page creates and sets up a new CHPrint handler, and print sends each page request to the
 * handler that print_page last created. Clearing and validation work on CBData.PTrabalho.
 */
package fme;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.print.PageFormat;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ScrollPaneConstants;

public class Frame_PTrabalho  extends DefaultFrame implements Pagina_Base {

	private static final long serialVersionUID = 1L;
	private JPanel jContentPane = null;
	private JPanel jPanel_PTrabalho = null;
	private JLabel jLabel_PTrabalho = null;
	private JScrollPane jScrollPane_PTrabalho = null;
	private JTable_Tip jTable_PTrabalho = null;

	/**
	 * This is the default constructor
	 */
	public Frame_PTrabalho() {
		super();
		initialize();
	}

	/**
	 * This method initializes this
	 * 
	 * @return void
	 */
	private void initialize() {
		this.setSize(670, 470);
		this.setContentPane(getJContentPane());
		this.setResizable(false);
		this.setBorder(null);
		getContentPane().setLayout(null);
		this.setDebugGraphicsOptions(0);
		this.setMaximumSize(new Dimension(Integer.MAX_VALUE, Integer.MAX_VALUE));
		// This must come after setContentPane(getJContentPane()), because that call is what
		// creates jLabel_PAG and gives it the title text copied here.
		titulo = jLabel_PAG.getText();
	}

	/**
	 * This method initializes jContentPane
	 * 
	 * @return javax.swing.JPanel
	 */
	private JPanel getJContentPane() {
		// Each getter builds its component only on the first call and hands back the same instance
		// on later calls, so the layout work runs once however often the getters are called.
		if (jContentPane == null) {
			jLabel_PAG = new JLabel();
			jLabel_PAG.setBounds(15, 10, 640, 30);
			jLabel_PAG.setText(   "   PLANO DE DEMONSTRAÇÃO E INCORPORAÇÃO DE RESULTADOS");
			jLabel_PAG.setFont(fmeFrame.letra_titulo);
			jLabel_PAG.setBorder(fmeFrame.bordo_gravado);
			jContentPane = new JPanel();
			jContentPane.setLayout(null);
			jContentPane.setBorder(fmeFrame.bordo_vazio);
			jContentPane.add(jLabel_PAG, null);
			jContentPane.add(getJPanel_PTrabalho(), null);
		}
		return jContentPane;
	}

	/**
	 * This method initializes jPanel_PTrabalho	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private JPanel getJPanel_PTrabalho() {
		if (jPanel_PTrabalho == null) {
			jLabel_PTrabalho = new JLabel();
			jLabel_PTrabalho.setBounds(12, 10, 301, 18);
			jLabel_PTrabalho.setText("Postos de Trabalho");
			jLabel_PTrabalho.setFont(fmeFrame.letra_titulo);
			// The panel is assigned before getJScrollPane_PTrabalho is called on the line that
			// adds it. That order matters because the table getter further down the chain passes
			// jPanel_PTrabalho to the table, and it would still be null otherwise.
			jPanel_PTrabalho = new JPanel();
			jPanel_PTrabalho.setLayout(null);
			jPanel_PTrabalho.setBounds(15, 50, 640, 387);
			jPanel_PTrabalho.setBorder(fmeFrame.bordo_gravado);
			jPanel_PTrabalho.add(jLabel_PTrabalho, null);
			jPanel_PTrabalho.add(getJScrollPane_PTrabalho(), null);
		}
		return jPanel_PTrabalho;
	}

	/**
	 * This method initializes jScrollPane_PTrabalho	
	 * 	
	 * @return javax.swing.JScrollPane	
	 */
	public JScrollPane getJScrollPane_PTrabalho() {
		if (jScrollPane_PTrabalho == null) {
			jScrollPane_PTrabalho = new JScrollPane();
			jScrollPane_PTrabalho.setBounds(14, 36, 610, 335);
			jScrollPane_PTrabalho.setViewportView(getJTable_PTrabalho());
			jScrollPane_PTrabalho.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
			// The horizontal bar is never shown, so a table wider than the viewport is cut off on
			// screen; print_page makes up for that width when printing.
			jScrollPane_PTrabalho.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
			jScrollPane_PTrabalho.setBorder(fmeFrame.bordo_gravado);
		}
		return jScrollPane_PTrabalho;
	}

	/**
	 * This method initializes jTable_PTrabalho	
	 * 	
	 * @return fme.JTable_Tip	
	 */
	public JTable_Tip getJTable_PTrabalho() {
		if (jTable_PTrabalho == null) {
			jTable_PTrabalho = new JTable_Tip(60,31,jPanel_PTrabalho);
			jTable_PTrabalho.setRowHeight(18);
		}
		return jTable_PTrabalho;
	}
	@Override
	public void print_page() {
		String caption = fmeFrame.Paginas.getCaption();

		this.print_handler= new CHPrint(this);
		this.print_handler.start();
		
		// dx_expand is how far the table is wider than the scroll pane, floored at zero. For
		// example, a 700-pixel table in the 610-pixel pane gives 90, so w is 640 + 90 = 730 and
		// the print is scaled to (int)(1.05 * 730) = 766.
		this.print_handler.dx_expand = Math.max(0,jTable_PTrabalho.getWidth() - jScrollPane_PTrabalho.getWidth());
		int w = jPanel_PTrabalho.getWidth() + print_handler.dx_expand;
		
		print_handler.scaleToWidth((int) (1.05*w));
		print_handler.margem_x = 10;
		print_handler.margem_y = 50;
		print_handler.header = _lib.get_titulo(caption);
		print_handler.footer_medida = "Formulário PRODER";
		print_handler.footer_pag  = _lib.get_pagina(caption);
		// The promoter name is read from CBData.Promotor at print time, so the footer shows
		// whatever value is current at that moment.
		print_handler.footer_promotor = CBData.Promotor.getByName("nome").v;
		
		print_handler.print_page();		
	}

	@Override
	public void clear_page() {
		CBData.PTrabalho.clear();
	}

	@Override
	public CHValid_Grp validar_pg() {
		CHValid_Grp grp = new CHValid_Grp(fmeFrame.Paginas.getCaption("PTrabalho"));
		// The table label's text is passed along with the data, so any change to the label's
		// wording also changes what validation is given.
		grp.add_grp(CBData.PTrabalho.validar(null, jLabel_PTrabalho.getText()));
		return grp;
	}

	/**
	 * This relies on print_page having already set print_handler for this frame.
	 */
	public int print(Graphics g, PageFormat pf, int pageIndex) {
		return this.print_handler.print(g,pf,pageIndex);
	}

}
