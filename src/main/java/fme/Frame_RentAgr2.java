/*
 * Lays out a fixed-position page with a profitability table section and an optional justification
 * text section, and implements the page contract for printing, clearing and validating. The
 * component tree is built lazily by the get methods, which are first reached from initialize
 * through getJContentPane. initialize then records the default table and page captions. set_params
 * can replace the table caption and hide the text section. setComponentSize later resizes every
 * section for a given row and column count and stores the size that getPreferredSize reports.
 */
package fme;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.print.PageFormat;
import java.util.HashMap;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.ScrollPaneConstants;

public class Frame_RentAgr2 extends DefaultFrame implements Pagina_Base {

	private static final long serialVersionUID = 1L;
	private JPanel jContentPane = null;
	private JPanel jPanel_RentAgr = null;
	private JLabel jLabel_RentAgr = null;
	private JScrollPane jScrollPane_RentAgr = null;
	private JTable_Tip jTable_RentAgr = null;
	private JPanel jPanel_Fundam = null;
	private JLabel jLabel_Fundam = null;
	private JScrollPane jScrollPane_Fundam = null;
	private JTextArea jTextArea_Fundam = null;

	// Connectors Base de Dados
	public CBTabela_RentAgr CBData_RentAgr = null;
	/**
	 * Both data connectors are public and set from outside; clear_page and validar_pg skip
	 * whichever one is still null.
	 */
	public CBRegisto_RentText CBData_RentText = null;

	/**
	 * Default table caption, captured in initialize and restored by set_params when no DESIGN
	 * parameter is given.
	 */
	private String design = null;
	/**
	 * Whether the justification section is shown; set_params writes it and setComponentSize reads
	 * it to decide whether that section's height counts.
	 */
	public boolean texto = true;
	
	/**
	 * Size reported by getPreferredSize; it starts at the size set in initialize and
	 * setComponentSize recomputes it.
	 */
	private int my_height = 747;
	private int my_width = 670;
	/**
	 * This is the default constructor
	 */
	public Frame_RentAgr2() {
		super();
		initialize();
	}

	/* (non-Javadoc)
	 * @see fme.Pagina_Base#set_params(java.util.HashMap)
	 */
	public void set_params(HashMap params) {
		super.set_params(params);
		// A DESIGN parameter overrides the table caption; without one, the caption captured at
		// construction is restored, so a page reused with other parameters does not keep an
		// earlier override.
		jLabel_RentAgr.setText((params.get("DESIGN")==null)?design:(String)params.get("DESIGN"));
		// The text section is shown when TEXTO is absent or exactly "S"; any other value, such as
		// "N", hides it. The result is also stored in texto, so call this before setComponentSize
		// if the computed height should match.
		jPanel_Fundam.setVisible(texto = (params.get("TEXTO")==null) || ((String)params.get("TEXTO")).equals("S"));
	}
	
	public Dimension getPreferredSize() {
		return new Dimension(my_width,my_height);
	}
	
	/**
	 * Note label that sits inside the table section, not the text section.
	 */
	private JLabel jLabel_Fundam_txt = null;
	/**
	 * This method initializes this
	 * 
	 * @return void
	 */
	private void initialize() {
		this.setSize(670, 747);
		this.setContentPane(getJContentPane());
		this.setResizable(false);
		this.setBorder(null);
		this.getContentPane().setLayout(null);
		this.setDebugGraphicsOptions(0);
		this.setMaximumSize(new Dimension(Integer.MAX_VALUE, Integer.MAX_VALUE));
		// Must run after getJContentPane, which creates this label, so the default text exists
		// before set_params needs it.
		design = jLabel_RentAgr.getText();
		titulo = jLabel_PAG.getText();
	}
	

	/**
	 * Set componente bounds to match number of rows and cols
	 * @param rows
	 */
	public void setComponentSize(int rows,int cols) {
		// Height grows by 18 per row, the row height set in getJTable_RentAgr, and width grows by
		// 90 per column; width is then held to at least 640. Example: rows 10 and cols 3 give y
		// 214 and x 470, which is raised to 640.
		int y = 34 + 18*rows,x = 200+90*cols;
		x = (x<640)?640:x;
		jLabel_PAG.setBounds(15, 10, x, 30);
		jScrollPane_RentAgr.setBounds(14, 36, x - 30, y);
		// Continuing the example, the note label goes at y 266, and after the next step the table
		// section is 296 tall.
		y+=80-28;
		jLabel_Fundam_txt.setBounds(14, y, 547, 24);
		y+=30;
		jPanel_RentAgr.setBounds(15, 50, x, y);
		// The text section starts 10 pixels below the table section's bottom edge, which is at 50
		// plus its height; in the example that is y 356.
		y+=60;
		jScrollPane_Fundam.setBounds(15, 36, x-34, 255);
		jPanel_Fundam.setBounds(15, y, x, 310);
		// When the text section is shown, its 310 height is added; when hidden, 10 is taken off.
		// Example: 356 becomes 666, giving a preferred height of 696, or 346 and 376 when hidden;
		// the preferred width is 670.
		y+=(texto?310:-10);
		my_height = y + 30;
		my_width = x + 30;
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
			jLabel_PAG.setText("   RENTABILIDADE DA OPERAÇÃO");
			jLabel_PAG.setFont(fmeFrame.letra_titulo);
			jLabel_PAG.setBorder(fmeFrame.bordo_gravado);
			// The note label must exist before getJPanel_RentAgr runs, because that method adds it
			// to the table panel and Container.add rejects a null component.
			jLabel_Fundam_txt = new JLabel();
			jLabel_Fundam_txt.setText("As fórmulas de cálculo do VAL e da TIR encontram-se descritas em Orientação Técnica Específica Nº 04/2008.");
			jLabel_Fundam_txt.setBounds(new Rectangle(6, 295, 547, 24));
			jLabel_Fundam_txt.setFont(fmeFrame.letra);
			
			jContentPane = new JPanel();
			jContentPane.setLayout(null);
			jContentPane.setBorder(fmeFrame.bordo_vazio);
			jContentPane.add(jLabel_PAG, null);
			jContentPane.add(getJPanel_RentAgr(), null);
			jContentPane.add(getJPanel_Fundam(), null);
		}
		return jContentPane;
	}

	/**
	 * This method initializes jPanel_RentAgr
	 * 
	 * @return javax.swing.JPanel
	 */
	private JPanel getJPanel_RentAgr() {
		if (jPanel_RentAgr == null) {
			jLabel_RentAgr = new JLabel();
			jLabel_RentAgr.setBounds(12, 10, 444, 18);
			jLabel_RentAgr.setText("Rentabilidade da Operação (em euros)");
			jLabel_RentAgr.setFont(fmeFrame.letra_titulo);
			jPanel_RentAgr = new JPanel();
			jPanel_RentAgr.setLayout(null);
			jPanel_RentAgr.setBounds(15, 50, 640, 329);
			jPanel_RentAgr.setBorder(fmeFrame.bordo_gravado);
			jPanel_RentAgr.add(jLabel_RentAgr, null);
			jPanel_RentAgr.add(getJScrollPane_RentAgr(), null);
			jPanel_RentAgr.add(jLabel_Fundam_txt, null);
		}
		return jPanel_RentAgr;
	}

	/**
	 * This method initializes jScrollPane	
	 * 	
	 * @return javax.swing.JScrollPane	
	 */    
	public JScrollPane getJScrollPane_RentAgr() {
		if (jScrollPane_RentAgr == null) {
			jScrollPane_RentAgr = new JScrollPane();
			jScrollPane_RentAgr.setBounds(14, 36, 610, 196);
			jScrollPane_RentAgr.setViewportView(getJTable_RentAgr());
			// Both scroll bars are disabled; the pane's size comes from setComponentSize instead.
			jScrollPane_RentAgr
					.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
			jScrollPane_RentAgr
					.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_NEVER);
			jScrollPane_RentAgr.setBorder(fmeFrame.bordo_gravado);
		}
		return jScrollPane_RentAgr;
	}

	/**
	 * This method initializes jTable	
	 * 	
	 * @return javax.swing.JTable	
	 */    
	public JTable_Tip getJTable_RentAgr() {
		if (jTable_RentAgr == null) {
			jTable_RentAgr = new JTable_Tip(30);
			// altera altura das lins
			jTable_RentAgr.setRowHeight(18);
		}
		return jTable_RentAgr;
	}

	/**
	 * This method initializes jPanel_Fundam	
	 * 	
	 * @return javax.swing.JPanel	
	 */    
	private JPanel getJPanel_Fundam() {
		if (jPanel_Fundam == null) {
			jLabel_Fundam = new JLabel();
			jLabel_Fundam.setBounds(12, 10, 609, 18);
			jLabel_Fundam
					.setText("Fundamentação dos valores previsionais e respetiva evolução");
			jLabel_Fundam.setFont(fmeFrame.letra_titulo);
			jPanel_Fundam = new JPanel();
			jPanel_Fundam.setLayout(null);
			jPanel_Fundam.setBounds(15, 387, 640, 304);
			jPanel_Fundam.setBorder(fmeFrame.bordo_gravado);
			jPanel_Fundam.setName("fundam_texto");
			jPanel_Fundam.add(jLabel_Fundam, null);
			jPanel_Fundam.add(getJScrollPane_Fundam(), null);
		}
		return jPanel_Fundam;
	}

	/**
	 * This method initializes jScrollPane_Fundam	
	 * 	
	 * @return javax.swing.JScrollPane	
	 */    
	public JScrollPane getJScrollPane_Fundam() {
		if (jScrollPane_Fundam == null) {
			jScrollPane_Fundam = new JScrollPane();
			jScrollPane_Fundam.setBounds(15, 36, 606, 255);
			jScrollPane_Fundam.setPreferredSize(new java.awt.Dimension(250,
					250));
			jScrollPane_Fundam
					.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED);
			jScrollPane_Fundam.setBorder(fmeFrame.bordo_simples);
			jScrollPane_Fundam.setViewportView(getJTextArea_Fundam());
		}
		return jScrollPane_Fundam;
	}

	/**
	 * This method initializes 
	 * 	
	 * @return javax.swing.JTextArea	
	 */    
	public JTextArea getJTextArea_Fundam() {
		if (jTextArea_Fundam == null) {
			jTextArea_Fundam = new JTextArea();
			jTextArea_Fundam.setFont(fmeFrame.letra);
			// Long text wraps at word boundaries, so only vertical scrolling is ever needed.
			jTextArea_Fundam.setLineWrap(true);
			jTextArea_Fundam.setWrapStyleWord(true);
			jTextArea_Fundam.setMargin(new Insets(5, 5, 5, 5));
		}
		return jTextArea_Fundam;
	}

	/**
	 * Handler de impressão da página
	 * @see fme.Pagina_Base#print_page()
	 */
	public void print_page() {
		String caption = fmeFrame.Paginas.getCaption();
		print_handler = new CHPrint(this);
		print_handler.start();
		// Extra width by which the table exceeds its scroll pane, or zero when it fits. Example: a
		// 700-wide table in a 610-wide pane gives 90, so w is 640 + 90 = 730 and the page is
		// scaled to 766.
		print_handler.dx_expand = Math.max(0,jTable_RentAgr.getWidth() - jScrollPane_RentAgr.getWidth());
		int w = (jPanel_RentAgr.getWidth() + print_handler.dx_expand);
		print_handler.scaleToWidth((int)(1.05*w));
		print_handler.margem_x = 10;
		print_handler.margem_y = 50;
		print_handler.header = _lib.get_titulo(caption);
		print_handler.footer_medida = "Formulário PRODER";
		print_handler.footer_pag = _lib.get_pagina(caption);
		// The footer shows the promoter name taken from the shared data.
		print_handler.footer_promotor = CBData.Promotor
				.getByName("nome").v;
		print_handler.print_page();
	}

	/* (non-Javadoc)
	 * @see fme.Pagina_Base#print(java.awt.Graphics, java.awt.print.PageFormat, int)
	 */
	public int print(Graphics g, PageFormat pf, int pageIndex) {
		// Within this class print_handler is assigned only in print_page, so this relies on
		// print_page having run first.
		return print_handler.print(g, pf, pageIndex);
	}
	
	/**
	 * Limpa página
	 * 
	 * @see fme.Pagina_Base#clear_page()
	 */
	public void clear_page() {
		if (CBData_RentAgr != null) CBData_RentAgr.clear();
		if (CBData_RentText != null) CBData_RentText.clear();
	}

	/**
	 * Validar página
	 * @see fme.Pagina_Base#validar_pg()
	 */
	public CHValid_Grp validar_pg() {
		CHValid_Grp grp;
			grp = new CHValid_Grp(fmeFrame.Paginas.getCaption(CBData_RentAgr.pag));
			if (CBData_RentAgr != null)
				grp.add_grp(CBData_RentAgr.validar(null,jLabel_RentAgr.getText()));
			if (CBData_RentText != null)
				grp.add_grp(CBData_RentText.validar(null,"Fundamentação dos valores previsionais"));
		return grp;
	}
	
}
