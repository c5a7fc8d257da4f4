/*
 * Builds one fixed-layout Swing page of a form: a title, a sales table panel, a specific-costs
 * table panel and a free-text justification area, all placed at absolute pixel bounds inside a
 * null-layout content pane. The constructor runs initialize, which builds the component tree
 * through lazy getters and then records the default label texts. set_params later overrides those
 * labels, shows or hides the two table panels and sets the height that getPreferredSize reports.
 * The data objects in the public CBData_ fields, when set, are cleared by clear_page and checked
 * by validar_pg, with the current label text naming each check. print_page prepares a CHPrint
 * handler, and print then delegates to it.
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

public class Frame_RentAgr1 extends DefaultFrame implements Pagina_Base {
	private static final long serialVersionUID = 1L;
	
	public Frame_RentAgr1() { 
		super(); 
		initialize();
	}
 	
	@Override public void set_params (HashMap params) {
		super.set_params(params);
		// Missing keys fall back to the default caption captured in initialize, so calling
		// set_params with a map lacking DESIGN1 and DESIGN3 restores the built-in texts.
		jLabel_VendasAgr.setText(params.get("DESIGN1") == null ? design1 : (String)params.get("DESIGN1"));
		jLabel_CustosAgr.setText(params.get("DESIGN3") == null ? design3 : (String)params.get("DESIGN3"));
		// The assignment inside the call also stores the result in the public flag. A panel is
		// shown when the key is absent or holds exactly "S", so any other value, including
		// lowercase "s", hides it.
		jPanel_VendasAgr.setVisible(vendas = (params.get("VENDAS") == null || ((String)params.get("VENDAS")).equals("S")));
		jPanel_CustosAgr.setVisible(custos = (params.get("CUSTOS") == null || ((String)params.get("CUSTOS")).equals("S")));
		// The height is measured from the justification panel, the lowest added component: with
		// its y of 655 and height of 306 this gives 655 + 316 + 20 = 991, replacing the initial
		// 470. It does not depend on which table panels are visible.
		my_height = getJPanel_Fundam().getY() + (getJPanel_Fundam().getHeight() + 10) + 20;		
		
		revalidate();
	} 
	
	/**
	 * Returns the size derived in set_params, so an enclosing view gets 670 by 470 until
	 * set_params has run.
	 */
	public Dimension getPreferredSize() {
		return new Dimension(my_width, my_height);
	}
	
  	private JPanel jContentPane = null;
 
	public JPanel jPanel_VendasAgr = null;
	public JLabel jLabel_VendasAgr = null;
	public JScrollPane jScrollPane_VendasAgr = null;
	public JTable_Tip jTable_VendasAgr = null;

	public JPanel jPanel_SubsidAgr = null;
	public JLabel jLabel_SubsidAgr = null;
	public JScrollPane jScrollPane_SubsidAgr = null;
	public JTable_Tip jTable_SubsidAgr = null;
	
	public JPanel jPanel_CustosAgr = null;
	public JLabel jLabel_CustosAgr = null;
	public JScrollPane jScrollPane_CustosAgr = null;
	public JTable_Tip jTable_CustosAgr = null;
	
	public JPanel jPanel_MaoDeObra = null;
	public JLabel jLabel_MaoDeObra = null;
	public JScrollPane jScrollPane_MaoDeObra = null;
	public JTable_Tip jTable_MaoDeObra = null;

	/**
	 * Data bindings assigned from outside this class; each may be null, which clear_page and
	 * validar_pg check before use.
	 */
	public CBTabela_VendasAgr CBData_VendasAgr = null;
	public CBTabela_CustosAgr CBData_CustosAgr = null;
	public CBRegisto_RentText CBData_RentText = null;
	
	private String design1 = null, design2 = null, design3 = null, design4 = null;
	public boolean vendas = false, subsid = false, custos = false, mdobra = false, livre = false;
	/**
	 * Default preferred size, kept until set_params recomputes the height.
	 */
	private int my_height = 470, my_width = 670;

	private JPanel jPanel_Fundam = null;

	private JLabel jLabel_Fundam = null;

	private JScrollPane jScrollPane_Fundam = null;

	private JTextArea jTextArea_Fundam = null;
 	 	 	 	
  	/**
  	 * The content pane is built first so the labels exist before their texts are read; reading
  	 * design1, design3 or titulo before getJContentPane would dereference null labels.
  	 */
  	private void initialize(){
		this.setSize(670, 1100);
		this.setContentPane(getJContentPane());
		this.setResizable(false);
		this.setBorder(null);
		getContentPane().setLayout(null);
		setDebugGraphicsOptions(0);
		setMaximumSize(new Dimension(Integer.MAX_VALUE, Integer.MAX_VALUE));
 		design1 = jLabel_VendasAgr.getText();
		design3 = jLabel_CustosAgr.getText();
 		titulo = jLabel_PAG.getText();
	} 	

	public JPanel getJContentPane() {
		if (jContentPane == null) {
			// jLabel_PAG and titulo are not declared here, so they come from DefaultFrame;
			// initialize copies this text into titulo.
			jLabel_PAG = new JLabel();
			jLabel_PAG.setBounds(15, 10, 640, 30);
			jLabel_PAG.setText("   PLANO DE DEMONSTRAÇÃO E INCORPORAÇÃO DE RESULTADOS");
			jLabel_PAG.setFont(fmeFrame.letra_titulo);
			jLabel_PAG.setBorder(fmeFrame.bordo_gravado);
 			jContentPane = new JPanel();
			jContentPane.setLayout(null);
			jContentPane.setBorder(fmeFrame.bordo_vazio);
			jContentPane.setSize(new Dimension(655, 969));
			jContentPane.add(jLabel_PAG, null);
			// The sales panel sits at y 50 and the costs panel at y 351, just below the sales
			// panel's 288-pixel height, with the justification panel at y 655.
			jContentPane.add(getJPanel_VendasAgr(), null);
			jContentPane.add(getJPanel_CustosAgr(), null);
 			jContentPane.add(getJPanel_Fundam(), null);
		}
		return jContentPane;
  	}
 
	public JPanel getJPanel_VendasAgr() {
		if (jPanel_VendasAgr == null) {
			jLabel_VendasAgr = new JLabel();
			jLabel_VendasAgr.setText("Vendas");
			jLabel_VendasAgr.setBounds(12, 10, 420, 18);
			jLabel_VendasAgr.setFont(fmeFrame.letra_titulo);
			jPanel_VendasAgr = new JPanel();
			jPanel_VendasAgr.setLayout(null);
			jPanel_VendasAgr.setBounds(15, 50, 640, 288);
			jPanel_VendasAgr.setBorder(fmeFrame.bordo_gravado);
			jPanel_VendasAgr.add(jLabel_VendasAgr, null);
			jPanel_VendasAgr.add(getJScrollPane_VendasAgr(), null);
		}
		return jPanel_VendasAgr;
	}

	public JScrollPane getJScrollPane_VendasAgr() {
		if (jScrollPane_VendasAgr == null) {
			jScrollPane_VendasAgr = new JScrollPane();
			jScrollPane_VendasAgr.setBounds(14, 36, 620, 238);
			jScrollPane_VendasAgr.setViewportView(getJTable_VendasAgr());
			// Both scroll bars are always shown, keeping the viewport size fixed whatever the
			// table's width or row count.
			jScrollPane_VendasAgr.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);
			jScrollPane_VendasAgr.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
			jScrollPane_VendasAgr.setBorder(fmeFrame.bordo_gravado);
		}
		return jScrollPane_VendasAgr;
	}

	public JTable_Tip getJTable_VendasAgr() {
		if (jTable_VendasAgr == null) {
			// This getter runs inside getJPanel_VendasAgr after jPanel_VendasAgr has been
			// assigned, so the table receives that panel as its third argument. Called first on
			// its own, the panel would still be null here.
			jTable_VendasAgr = new JTable_Tip(36, 7, jPanel_VendasAgr);
			jTable_VendasAgr.setRowHeight(18);
		}
		return jTable_VendasAgr;
	}

	public JPanel getJPanel_SubsidAgr() {
		if (jPanel_SubsidAgr == null) {
			jLabel_SubsidAgr = new JLabel();
			jLabel_SubsidAgr.setText("Subsídios Diretos à Produção (em euros)");
			jLabel_SubsidAgr.setBounds(12, 10, 420, 18);
			jLabel_SubsidAgr.setFont(fmeFrame.letra_titulo);
			jPanel_SubsidAgr = new JPanel();
			jPanel_SubsidAgr.setLayout(null);
			jPanel_SubsidAgr.setBounds(15, 348, 640, 288);
			jPanel_SubsidAgr.setBorder(fmeFrame.bordo_gravado);
			jPanel_SubsidAgr.add(jLabel_SubsidAgr, null);
			jPanel_SubsidAgr.add(getJScrollPane_SubsidAgr(), null);
		}
		return jPanel_SubsidAgr;
	}

	public JScrollPane getJScrollPane_SubsidAgr() {
		if (jScrollPane_SubsidAgr == null) {
			jScrollPane_SubsidAgr = new JScrollPane();
			jScrollPane_SubsidAgr.setBounds(14, 36, 610, 238);
			jScrollPane_SubsidAgr.setViewportView(getJTable_SubsidAgr());
			jScrollPane_SubsidAgr.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);
			jScrollPane_SubsidAgr.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
			jScrollPane_SubsidAgr.setBorder(fmeFrame.bordo_gravado);
		}
		return jScrollPane_SubsidAgr;
	}

	public JTable_Tip getJTable_SubsidAgr() {
		if (jTable_SubsidAgr == null) {
			// Built the same way as the sales table, receiving jPanel_SubsidAgr, which
			// getJPanel_SubsidAgr assigns before reaching this getter.
			jTable_SubsidAgr = new JTable_Tip(36, 7, jPanel_SubsidAgr);
			jTable_SubsidAgr.setRowHeight(18);
		}
		return jTable_SubsidAgr;
	}

	public JPanel getJPanel_CustosAgr() {
		if (jPanel_CustosAgr == null) {
			jLabel_CustosAgr = new JLabel();
			jLabel_CustosAgr.setText("Custos Específicos (euros)");
			jLabel_CustosAgr.setBounds(12, 10, 420, 18);
			jLabel_CustosAgr.setFont(fmeFrame.letra_titulo);
			jPanel_CustosAgr = new JPanel();
			jPanel_CustosAgr.setLayout(null);
			jPanel_CustosAgr.setBounds(15, 351, 640, 288);
			jPanel_CustosAgr.setBorder(fmeFrame.bordo_gravado);
			jPanel_CustosAgr.add(jLabel_CustosAgr, null);
			jPanel_CustosAgr.add(getJScrollPane_CustosAgr(), null);
		}
		return jPanel_CustosAgr;
	}

	public JScrollPane getJScrollPane_CustosAgr() {
		if (jScrollPane_CustosAgr == null) {
			jScrollPane_CustosAgr = new JScrollPane();
			jScrollPane_CustosAgr.setBounds(14, 36, 610, 238);
			jScrollPane_CustosAgr.setViewportView(getJTable_CustosAgr());
			jScrollPane_CustosAgr.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);
			jScrollPane_CustosAgr.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
			jScrollPane_CustosAgr.setBorder(fmeFrame.bordo_gravado);
		}
		return jScrollPane_CustosAgr;
	}

	public JTable_Tip getJTable_CustosAgr() {
		if (jTable_CustosAgr == null) {
			jTable_CustosAgr = new JTable_Tip(36, 7, jPanel_CustosAgr);
			jTable_CustosAgr.setRowHeight(18);
		}
		return jTable_CustosAgr;
	}

	public JPanel getJPanel_MaoDeObra() {
		if (jPanel_MaoDeObra == null) {
			jLabel_MaoDeObra = new JLabel();
			jLabel_MaoDeObra.setText("Mão de Obra Utilizada no Investimento (em dias)");
			jLabel_MaoDeObra.setBounds(12, 10, 420, 18);
			jLabel_MaoDeObra.setFont(fmeFrame.letra_titulo);
			jPanel_MaoDeObra = new JPanel();
			jPanel_MaoDeObra.setLayout(null);
			jPanel_MaoDeObra.setBounds(15, 944, 640, 126);
			jPanel_MaoDeObra.setBorder(fmeFrame.bordo_gravado);
			jPanel_MaoDeObra.add(jLabel_MaoDeObra, null);
			jPanel_MaoDeObra.add(getJScrollPane_MaoDeObra(), null);
		}
		return jPanel_MaoDeObra;
	}

	public JScrollPane getJScrollPane_MaoDeObra() {
		if (jScrollPane_MaoDeObra == null) {
			jScrollPane_MaoDeObra = new JScrollPane();
			jScrollPane_MaoDeObra.setBounds(14, 36, 610, 76);
			jScrollPane_MaoDeObra.setViewportView(getJTable_MaoDeObra());
			jScrollPane_MaoDeObra.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);
			// With vertical scrolling disabled, only the rows that fit the 76-pixel viewport at 18
			// pixels each can be seen.
			jScrollPane_MaoDeObra.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_NEVER);
			jScrollPane_MaoDeObra.setBorder(fmeFrame.bordo_gravado);
		}
		return jScrollPane_MaoDeObra;
	}
   
	public JTable_Tip getJTable_MaoDeObra() {
		if (jTable_MaoDeObra == null) {
			// Uses the one-argument JTable_Tip constructor, so unlike the other tables this one is
			// given no owning panel.
			jTable_MaoDeObra = new JTable_Tip(36);
			jTable_MaoDeObra.setRowHeight(18);
		}
		return jTable_MaoDeObra;
	}

	public void print_page() {  
		String caption = fmeFrame.Paginas.getCaption();
		print_handler = new CHPrint(this);
		print_handler.start();
		// This is the extra width needed when the sales table is wider than its scroll pane,
		// clamped at zero; an 800-pixel table in the 620-pixel pane gives 180.
		print_handler.dx_expand = Math.max(0, jTable_VendasAgr.getWidth() - jScrollPane_VendasAgr.getWidth());
		int w = jPanel_VendasAgr.getWidth() + print_handler.dx_expand;
		// The print is scaled to 5% more than the panel width plus the overflow: with the
		// 640-pixel panel and 180 extra, w is 820 and the target width is 861.
		print_handler.scaleToWidth((int)(1.05 * w));
		print_handler.margem_x = 10;
		print_handler.margem_y = 50;
		print_handler.header = _lib.get_titulo(caption);
		print_handler.footer_medida = "Formulário PRODER";
		print_handler.footer_pag = _lib.get_pagina(caption);
		// The footer takes the value of the promoter record's "nome" field.
		print_handler.footer_promotor =  CBData.Promotor.getByName("nome").v;
		print_handler.print_page();
    }

    public int print(Graphics g, PageFormat pf, int pageIndex)  {
     	// Relies on print_page having created print_handler, since this class assigns that field
     	// only there.
     	return print_handler.print(g, pf, pageIndex);
	}

  	public void clear_page() { 
  		// The sales data is reset through clear1 while the other two bindings use clear; each
  		// binding is skipped while null.
  		if (CBData_VendasAgr != null) CBData_VendasAgr.clear1();
		if (CBData_CustosAgr != null) CBData_CustosAgr.clear();
		if (CBData_RentText != null) CBData_RentText.clear();
 	}
	
	public CHValid_Grp validar_pg() { 
		// Results are grouped under the caption looked up for the "RentAgr1" page.
		CHValid_Grp grp = new CHValid_Grp(fmeFrame.Paginas.getCaption("RentAgr1"));
		// The live label text is passed, so a caption overridden through DESIGN1 in set_params is
		// the name shown in the validation results.
		if (CBData_VendasAgr != null) grp.add_grp(CBData_VendasAgr.validar(null, jLabel_VendasAgr.getText()));
		if (CBData_CustosAgr != null) grp.add_grp(CBData_CustosAgr.validar(null, jLabel_CustosAgr.getText()));
		// The text binding has no label field to read, so it is named with the same fixed caption
		// shown on jLabel_Fundam.
		if (CBData_RentText != null) grp.add_grp(CBData_RentText.validar(null, "Fundamentação dos valores previsionais"));
		return grp;
	}

	/**
	 * This method initializes jPanel_Fundam	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private JPanel getJPanel_Fundam() {
		if (jPanel_Fundam == null) {
			jLabel_Fundam = new JLabel();
			jLabel_Fundam.setBounds(new Rectangle(12, 10, 609, 18));
			jLabel_Fundam.setText("Fundamentação dos valores previsionais");
			jLabel_Fundam.setFont(fmeFrame.letra_titulo);
			jPanel_Fundam = new JPanel();
			jPanel_Fundam.setLayout(null);
			// Its y and height define my_height in set_params, so moving or resizing this panel
			// changes the page's preferred height.
			jPanel_Fundam.setBounds(new Rectangle(15, 655, 636, 306));
			jPanel_Fundam.setName("fundam_texto");
			jPanel_Fundam.setBorder(fmeFrame.bordo_gravado);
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
	private JScrollPane getJScrollPane_Fundam() {
		if (jScrollPane_Fundam == null) {
			jScrollPane_Fundam = new JScrollPane();
			jScrollPane_Fundam.setBounds(new Rectangle(15, 36, 606, 255));
			jScrollPane_Fundam.setBorder(fmeFrame.bordo_simples);
			// Only vertical scrolling is set because the text area wraps its lines.
			jScrollPane_Fundam.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
			jScrollPane_Fundam.setViewportView(getJTextArea_Fundam());
			jScrollPane_Fundam.setPreferredSize(new Dimension(250, 250));
		}
		return jScrollPane_Fundam;
	}

	/**
	 * This method initializes jTextArea_Fundam	
	 * 	
	 * @return javax.swing.JTextArea	
	 */
	public JTextArea getJTextArea_Fundam() {
		if (jTextArea_Fundam == null) {
			jTextArea_Fundam = new JTextArea();
			jTextArea_Fundam.setFont(fmeFrame.letra);
			// Wrapping at word boundaries keeps text within the scroll pane's width, so long lines
			// never need horizontal scrolling.
			jTextArea_Fundam.setLineWrap(true);
			jTextArea_Fundam.setWrapStyleWord(true);
			jTextArea_Fundam.setMargin(new Insets(5, 5, 5, 5));
		}

		return jTextArea_Fundam;
	}

}
