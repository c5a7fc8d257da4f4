/*
 * Builds the opening page: a top panel with logos, the programme title and two configuration
 * lines, plus a lower panel holding a small table with no scroll bars. set_params fills the two
 * configuration labels from a map and decides whether the lower panel is shown. The panel getters
 * are lazy and are chained from initialize through getJContentPane, so every label that set_params
 * writes to exists once the constructor returns. print_page scales the output to the top panel
 * only. medida, accao, aviso and tipo return static fields of CBData as they stand.
 */
package fme;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.print.PageFormat;
import java.util.HashMap;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingConstants;

public class Frame_Params  extends DefaultFrame implements Pagina_Base
{

	private static final long serialVersionUID = 1L;
	
	private JPanel jContentPane = null;
	
	private JTable_Tip   jTable_entidade = null;
	private JPanel jPanel_Inicio = null;
	private JLabel jLabel_Europa = null;
	private JLabel jLabel_Proder = null;
	private JLabel jLabel_Versao = null;
	private JLabel jLabel_Programa = null;
	private JLabel jLabel_Config1 = null;
	private JLabel jLabel_Config2 = null;
	private JPanel jPanel_Selected = null;
	
	private int my_height = 470;
	private int my_width = 670 ;
	
	
	@Override
	public  void set_params(HashMap params)
	{
       // Each value is cast to String, so a value of any other type throws ClassCastException. If
       // the key is missing, string concatenation puts the text "null" inside the label.
       jLabel_Config1.setText("<html><div align='center'>" + (String)params.get("CONFIG1") +"</div></html>");
       jLabel_Config2.setText("<html><div align='center'>" + (String)params.get("CONFIG2") + "</div></html>");
   	   
       // The panel is hidden first and shown again only when "SELECT" maps to null or is absent.
       // Any non-null value keeps it hidden, even if the panel was visible after an earlier call.
       jPanel_Selected.setVisible(false);
   	   
   	   if (params.get("SELECT") == null) 
   	   {
   		  // These bounds are the same ones getJPanel_Selected set, so the panel goes back to its
   		  // first position each time it is shown.
   		  jPanel_Selected.setBounds(new Rectangle(15, 240, 640, 200));
   		  jPanel_Selected.setVisible(true);
   	   }   		
   	}
	
	private JLabel jLabel_agro = null;

	private JScrollPane jScrollPane_entidade = null;

	private Component component = null;

	/**
	 * The preferred size is a fixed 670 by 470 from the two fields and does not follow the 670 by
	 * 890 size that initialize sets, so any layout that asks for the preferred size gets the
	 * shorter height.
	 */
	public Dimension getPreferredSize()
	{
		return new Dimension(my_width,my_height);

	}
	/**
	 * This is the default constructor
	 */
	public Frame_Params() {
		super();
		initialize();
	}


	/**
	 * This method initializes this
	 * 
	 * @return void
	 */
	private void initialize() {
				// 470 + 420 gives a height of 890.
				this.setSize(670, 470+420);
		this.setContentPane(getJContentPane());
		this.setResizable(false);
		this.setBorder(null);
		getContentPane().setLayout(null);
		this.setDebugGraphicsOptions(0);
		this.setMaximumSize(new Dimension(Integer.MAX_VALUE, Integer.MAX_VALUE));
	}

	/**
	 * This method initializes jContentPane
	 * 
	 * @return javax.swing.JPanel
	 */
	private JPanel getJContentPane() {
		if (jContentPane == null) {
			jContentPane = new JPanel();
			jContentPane.setLayout(null);
			jContentPane.setBorder(javax.swing.BorderFactory.createEmptyBorder(0, 0, 0, 0));
			jContentPane.add(getJPanel_Inicio(), null);
			jContentPane.add(getJPanel_Selected(), null);
		}
		return jContentPane;
	}

	/**   
	 * This method initializes jPanel_Inicio	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private JPanel getJPanel_Inicio()
	{
		if (jPanel_Inicio == null) {
			jLabel_agro = new JLabel();
			jLabel_agro.setBounds(new Rectangle(465, 135, 180, 90));
			// All images are loaded as resources relative to the fmeFrame class. If a file is
			// absent, getResource returns null and building the ImageIcon from it throws, so the
			// page cannot be built.
			jLabel_agro.setIcon(new ImageIcon(fmeFrame.class.getResource("mamaot_3.png")));
			jLabel_agro.setText("");
			jLabel_agro.setHorizontalAlignment(SwingConstants.CENTER);
			jLabel_Europa = new JLabel();
			jLabel_Europa.setBounds(new Rectangle(11, 153, 160, 50));
			jLabel_Europa.setIcon(new ImageIcon(fmeFrame.class.getResource("ue_2.png")));
			jLabel_Europa.setHorizontalAlignment(SwingConstants.CENTER);
			jLabel_Proder = new JLabel();
			jLabel_Proder.setBounds(new Rectangle(12, 2, 177, 122));
			jLabel_Proder.setIcon(new ImageIcon(fmeFrame.class.getResource("logo_PRODER.png")));
			jLabel_Proder.setHorizontalAlignment(SwingConstants.CENTER);
			jLabel_Versao = new JLabel();
			// No text is given to this label here; set_params does not write to it either.
			jLabel_Versao.setBounds(new Rectangle(185, 171, 284, 42));
			jLabel_Versao.setHorizontalAlignment(SwingConstants.CENTER);
			jLabel_Versao.setVerticalAlignment(SwingConstants.CENTER);
			jLabel_Versao.setFont(fmeFrame.letra_grande);
			jLabel_Programa = new JLabel();
			jLabel_Programa.setText("<html><div style=\"text-align:center\">Programa de Desenvolvimento Rural</div></html>");
			jLabel_Programa.setBounds(new Rectangle(203, 16, 410, 47));
			jLabel_Programa.setHorizontalAlignment(SwingConstants.CENTER);
			jLabel_Programa.setVerticalAlignment(SwingConstants.CENTER);
			jLabel_Programa.setFont(fmeFrame.letra_grande);
			jLabel_Config1 = new JLabel();
			jLabel_Config1.setBounds(new Rectangle(203, 57, 410, 41));
			jLabel_Config1.setHorizontalAlignment(SwingConstants.CENTER);
			jLabel_Config1.setVerticalAlignment(SwingConstants.CENTER);
			jLabel_Config1.setFont(fmeFrame.letra_grande);
			jLabel_Config2 = new JLabel();
			jLabel_Config2.setBounds(new Rectangle(203, 104, 410, 42));
			jLabel_Config2.setHorizontalAlignment(SwingConstants.CENTER);
			jLabel_Config2.setVerticalAlignment(SwingConstants.CENTER);
			jLabel_Config2.setFont(fmeFrame.letra_grande);
			jPanel_Inicio = new JPanel();
			jPanel_Inicio.setBounds(new Rectangle(15, 10, 640, 220));
			jPanel_Inicio.setLayout(null);
			jPanel_Inicio.setBorder(javax.swing.BorderFactory.createEtchedBorder());
			jPanel_Inicio.add(jLabel_Europa, null);
			jPanel_Inicio.add(jLabel_Proder, null);
			jPanel_Inicio.add(jLabel_Versao, null);
			jPanel_Inicio.add(jLabel_Programa, null);
			jPanel_Inicio.add(jLabel_Config1, null);
			jPanel_Inicio.add(jLabel_Config2, null);
			jPanel_Inicio.add(jLabel_agro, null);
		}
		return jPanel_Inicio;
	}

	/**   
	 * This method initializes jPanel_Selected	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private JPanel getJPanel_Selected() {
		if (jPanel_Selected == null) {
			jPanel_Selected = new JPanel();
			jPanel_Selected.setLayout(null);
			jPanel_Selected.setBounds(new Rectangle(15, 240, 640, 200));
			jPanel_Selected.setBorder(javax.swing.BorderFactory.createEtchedBorder());
			jPanel_Selected.add(getJScrollPane_entidade(), null);
		}
		return jPanel_Selected;
	}
	public String medida()
	{
		return CBData.medida;
	}
	public String accao() {
		return CBData.extensao;
	}
	public String aviso() {
		return CBData.aviso;
	}
	public String tipo() {
		return CBData.isolada;
	}
	@Override
	public void print_page() {
		String caption = fmeFrame.Paginas.getCaption();

		this.print_handler= new CHPrint(this);
		this.print_handler.start();
		
		// The scale uses only the top panel's width (640, which gives (int)(1.05 * 640) = 672),
		// and no dx_expand is set, so the print is sized to the top panel.
		print_handler.scaleToWidth((int) (1.05*jPanel_Inicio.getWidth()));
		print_handler.margem_y= 50;
	
		print_handler.header = _lib.get_titulo(caption);
		print_handler.footer_medida = "Formulário PRODER";
		print_handler.footer_pag  = _lib.get_pagina(caption);
		// Unlike Frame_PTrabalho, this page leaves the promoter footer null rather than reading it
		// from CBData.Promotor.
		print_handler.footer_promotor = null;
		
		print_handler.print_page();		
	}
	@Override
	public void clear_page() {
		CBData.Params.clear();
	}
	@Override
	public CHValid_Grp validar_pg() {
		CHValid_Grp grp = new CHValid_Grp(fmeFrame.Paginas.getCaption("Params"));
		// Validation is given only a null argument here; the work-posts page also passes its label
		// text.
		grp.add_grp(CBData.Params.validar(null));
		return grp;
	}
	public int print(Graphics g, PageFormat pf, int pageIndex) {
		return this.print_handler.print(g,pf,pageIndex);
	}

	/**   
	 * This method initializes jScrollPane_entidade	
	 * 	
	 * @return javax.swing.JScrollPane	
	 */
	public JScrollPane getJScrollPane_entidade() {
		if (jScrollPane_entidade == null) {
			jScrollPane_entidade = new JScrollPane();
			jScrollPane_entidade.setBounds(new Rectangle(163, 67, 305, 57));
			jScrollPane_entidade.setBorder(fmeFrame.bordo_gravado);
			jScrollPane_entidade.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
			// With both scroll bars turned off, only the rows that fit in the 57-pixel height can
			// be seen. At 18-pixel rows that is at most three full rows, fewer once the border and
			// any header take their space.
			jScrollPane_entidade.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_NEVER);
			jScrollPane_entidade.setViewportView(getJTable_entidade());
		}
		return jScrollPane_entidade;
	}

	/**   
	 * This method initializes jTable_entidade	
	 * 	
	 * @return fme.JTable_Tip	
	 */
	public JTable_Tip  getJTable_entidade() {
		if (jTable_entidade == null) {
			jTable_entidade = new JTable_Tip(35);
			jTable_entidade.setRowHeight(18);
		}
		return jTable_entidade;
	}

}
