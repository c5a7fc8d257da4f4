/*
 * Builds a fixed-layout form page with a scrollable table classifying investments and expenses
 * above a word-wrapped justification text area. It links that page to up to four table data
 * objects and one text record, which it clears, validates and prints. The constructor builds every
 * widget through lazily created getters. initialize then saves the default label texts so that
 * set_params can fall back to them when DESIGN or DESIGN2 is absent. Printing takes two steps:
 * print_page configures and starts a CHPrint handler, and print forwards each page request to that
 * same handler.
 */
package fme;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.print.PageFormat;
import java.util.HashMap;

import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

public class Frame_QInvAgr extends DefaultFrame implements Pagina_Base
{
	private static final long serialVersionUID = 1L;
	
	private javax.swing.JPanel jContentPane = null;
	private javax.swing.JPanel jPanel_QInvAgr = null;
	public javax.swing.JLabel jLabel_QInvAgr = null;
	private javax.swing.JScrollPane jScrollPane_QInvAgr = null;
	private JTable_Tip jTable_QInvAgr = null;

	private javax.swing.JPanel jPanel_InfComp = null;
	public javax.swing.JLabel jLabel_InfComp = null;
	private javax.swing.JScrollPane jScrollPane_InfComp = null;
	private javax.swing.JTextArea jTextArea_InfComp = null;

	//DADOS DESTA PAGINA
	//AS TABELAS TRATAM DA APRESENTACAO E VALIDACAO DOS DADOS CORRESPONDENTES
	//DA BASE DE DADOS (consultar esta) DESTAS INFORMACOES
	//USAM CLASSES DE TABELAS - MEMORIA
	public CBTabela_QInvAgr   CBData_QInvAgr = null; //classes de dados (no acesso a BD)
	public CBTabela_QInvAgr2  CBData_QInvAgr2 = null;
	public CBTabela_QInvAgr3  CBData_QInvAgr3 = null;
	public CBTabela_QInvAgr4  CBData_QInvAgr4 = null;
	public CBRegisto_InfQInv CBData_InfQInv   = null;

	private String design=null;
	private String design2=null;
	
	/**
	 * Evaluated once when the instance is created. print_page and validar_pg ask fmeFrame.Paginas
	 * for a caption again rather than reading this field.
	 */
	public String caption2=fmeFrame.Paginas.getCaption(); //caption com proximo numero de pagina disponivel

	/**
	 * This is the default constructor
	 */
	public Frame_QInvAgr()
	{
		this.initialize();
	}

	public void set_params(HashMap params)
	{
		// The base class handles params first. Each section label then takes the supplied text or
		// reverts to the default captured in initialize, so a page given params without a key does
		// not keep an earlier custom title.
		super.set_params(params);

		jLabel_QInvAgr.setText((params.get("DESIGN")==null)? design: (String) params.get("DESIGN"));

		jLabel_InfComp.setText((params.get("DESIGN2")==null)? design2: (String) params.get("DESIGN2"));
	}

	/**
	 * This method initializes this
	 *
	 * @return void
	 */
	private void initialize()
	{
          this.setSize(670, 764);
          // getJContentPane creates all labels, panels, the table and the text area, so it must
          // run before the label texts are read below; otherwise those labels would still be null.
          this.setContentPane(getJContentPane());
          this.setResizable(false);
          this.setBorder(null);
          // Layout is absolute: every child is placed with setBounds, so sizes here and in the
          // getters must be kept consistent by hand. The two section panels span y 50 to 414 and
          // 424 to 734 inside the 764-high frame.
          this.getContentPane().setLayout(null);
          this.setDebugGraphicsOptions(0);
          this.setMaximumSize(new Dimension(Integer.MAX_VALUE, Integer.MAX_VALUE));
		  // Snapshots of the built-in label texts, used by set_params as fallbacks.
		  design=jLabel_QInvAgr.getText();
		  design2=jLabel_InfComp.getText();
		  titulo=jLabel_PAG.getText();
	}
	/**
	 * This method initializes jContentPane
	 *
	 * @return javax.swing.JPanel
	 */
	public javax.swing.JPanel getJContentPane()
      {
		// Lazy creation: repeated calls return the same pane instead of building a second set of
		// widgets.
		if(jContentPane == null)
            {
			jLabel_PAG = new JLabel();
			jLabel_PAG.setBounds(15, 10, 640, 30);
			jLabel_PAG.setText(" PLANO DE DEMONSTRAÇÃO E INCORPORAÇÃO DE RESULTADOS ");
			jLabel_PAG.setFont(fmeFrame.letra_titulo);
			jLabel_PAG.setBorder(fmeFrame.bordo_gravado);
			jContentPane = new javax.swing.JPanel();
			jContentPane.setLayout(null);
			jContentPane.setBorder(fmeFrame.bordo_vazio);
			jContentPane.add(jLabel_PAG, null);
			jContentPane.add(getJPanel_QInvAgr(), null);
			jContentPane.add(getJPanel_InfComp(), null);
		}
        return jContentPane;
      }

	/**
	 * This method initializes jPanel_QInvAgr
	 *
	 * @return javax.swing.JPanel
	 */
	private javax.swing.JPanel getJPanel_QInvAgr()
      {
		if(jPanel_QInvAgr == null)
            {
			jLabel_QInvAgr = new javax.swing.JLabel();
			jLabel_QInvAgr.setText("Classificação dos Investimentos/Despesas");
			jLabel_QInvAgr.setBounds(12, 10, 262, 18);
			jLabel_QInvAgr.setFont(fmeFrame.letra_titulo);
			jPanel_QInvAgr = new javax.swing.JPanel();
			jPanel_QInvAgr.setLayout(null);
			jPanel_QInvAgr.setBounds(15, 50, 640, 364);
    		    jPanel_QInvAgr.setBorder(fmeFrame.bordo_gravado);
			jPanel_QInvAgr.setName("q_inv_agr_quadro");
			jPanel_QInvAgr.add(jLabel_QInvAgr, null);
			jPanel_QInvAgr.add(getJScrollPane_QInvAgr(), null);
		}
        return jPanel_QInvAgr;
      }
	/**
	 * This method initializes jScrollPane_QInvAgr
	 *
	 * @return javax.swing.JScrollPane
	 */
    public javax.swing.JScrollPane getJScrollPane_QInvAgr()
      {
		if(jScrollPane_QInvAgr == null)
            {
			jScrollPane_QInvAgr = new javax.swing.JScrollPane();
			jScrollPane_QInvAgr.setBounds(14, 36, 610, 313);
			jScrollPane_QInvAgr.setViewportView(getJTable_QInvAgr());
			// Both scroll bars are always shown, so the viewport keeps the same size whether or
			// not the table overflows. print_page compares the table width against this scroll
			// pane's width.
			jScrollPane_QInvAgr.setHorizontalScrollBarPolicy(javax.swing.JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);
			jScrollPane_QInvAgr.setVerticalScrollBarPolicy(javax.swing.JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
			jScrollPane_QInvAgr.setBorder(fmeFrame.bordo_gravado);
		}
        return jScrollPane_QInvAgr;
      }
	/**
	 * This method initializes jTable_QInvAgr
	 *
	 * @return JTable_Tip
	 */
      public JTable_Tip getJTable_QInvAgr()
      {
		if(jTable_QInvAgr==null)
            {
            // The owning panel is passed in. On the construction path through
            // getJScrollPane_QInvAgr from getJPanel_QInvAgr, that panel has already been assigned,
            // so it is not null here.
            jTable_QInvAgr=new JTable_Tip(40, 95, jPanel_QInvAgr);
            jTable_QInvAgr.setRowHeight(18);
		}

		return jTable_QInvAgr;
      }
	/**
	 * This method initializes jPanel_InfComp
	 *
	 * @return javax.swing.JPanel
	 */
	private javax.swing.JPanel getJPanel_InfComp()
      {
		if(jPanel_InfComp == null)
            {
			jLabel_InfComp = new javax.swing.JLabel();
			jLabel_InfComp.setBounds(12, 10, 609, 18);
			jLabel_InfComp.setText("Justificação dos Investimentos/Despesas Propostos");
			jLabel_InfComp.setFont(fmeFrame.letra_titulo);
			jPanel_InfComp = new javax.swing.JPanel();
			jPanel_InfComp.setLayout(null);
			jPanel_InfComp.setBounds(15, 424, 640, 310);
    		    jPanel_InfComp.setName("inf_comp_texto");
			jPanel_InfComp.setBorder(fmeFrame.bordo_gravado);
			jPanel_InfComp.add(jLabel_InfComp, null);
			jPanel_InfComp.add(getJScrollPane_InfComp(), null);
			jPanel_InfComp.setName("inf_texto");
		}
        return jPanel_InfComp;
      }
	/**
	 * This method initializes jScrollPane_InfComp
	 *
	 * @return javax.swing.JScrollPane
	 */
	private javax.swing.JScrollPane getJScrollPane_InfComp()
      {
		if(jScrollPane_InfComp == null)
            {
			jScrollPane_InfComp = new javax.swing.JScrollPane();
			jScrollPane_InfComp.setBounds(15, 36, 606, 255);
			jScrollPane_InfComp.setBorder(fmeFrame.bordo_simples);
			jScrollPane_InfComp.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
			jScrollPane_InfComp.setViewportView(getJTextArea_InfComp());
			jScrollPane_InfComp.setPreferredSize(new java.awt.Dimension(250, 250));
		    jScrollPane_InfComp.setName("inf_ScrollPane");
		}
        return jScrollPane_InfComp;
      }
	/**
	 * This method initializes jTextArea_InfComp
	 *
	 * @return javax.swing.JTextArea
	 */
      public JTextArea getJTextArea_InfComp()
      {
		if(jTextArea_InfComp==null)
            {
            jTextArea_InfComp=new javax.swing.JTextArea();
			jTextArea_InfComp.setFont(fmeFrame.letra);
			// With line wrapping at word boundaries, text never extends sideways, which is why
			// only the vertical policy is set on the enclosing scroll pane.
			jTextArea_InfComp.setLineWrap(true);
			jTextArea_InfComp.setWrapStyleWord(true);
			jTextArea_InfComp.setMargin(new java.awt.Insets(5,5,5,5));
			jTextArea_InfComp.setName("inf_TextArea");
		}
        return jTextArea_InfComp;
      }

	public void print_page()
	{
		// The caption is read at print time, so the header title and page footer follow the page's
		// current numbering.
		String caption=fmeFrame.Paginas.getCaption();
		print_handler=new CHPrint(this);
		print_handler.start();
		print_handler.setOrientation(PageFormat.LANDSCAPE);

        // This is the extra width the table has beyond its visible scroll pane, clamped at zero.
        // Example: a table 800 wide and a scroll pane 610 wide give dx_expand 190. With the
        // 640-wide panel, w becomes 830 and the page is scaled to (int)(1.05*830) = 871.
        print_handler.dx_expand=Math.max(0, jTable_QInvAgr.getWidth()-jScrollPane_QInvAgr.getWidth());
		int w=jPanel_QInvAgr.getWidth()+print_handler.dx_expand;

		print_handler.scaleToWidth((int) (1.05*w));

		print_handler.margem_x=10;
		print_handler.margem_y=0;

		print_handler.header=_lib.get_titulo(caption);
		print_handler.footer_medida="Formulário PRODER";
		print_handler.footer_pag=_lib.get_pagina(caption);
		print_handler.footer_promotor=CBData.Promotor.getByName("nome").v;
		print_handler.print_page();
	}
	public int print(Graphics g, PageFormat pf, int pageIndex)
	{
		// Relies on print_handler having been created by print_page; before that call the field is
		// not set by this class.
		return(print_handler.print(g, pf, pageIndex));
	}

	public void clear_page()
	{
		// Each data object is attached from outside and may be absent, hence the separate null
		// checks.
		if(CBData_QInvAgr!=null) CBData_QInvAgr.clear();
		if(CBData_QInvAgr2!=null) CBData_QInvAgr2.clear();
		if(CBData_QInvAgr3!=null) CBData_QInvAgr3.clear();
		if(CBData_QInvAgr4!=null) CBData_QInvAgr4.clear();
		if(CBData_InfQInv!=null) CBData_InfQInv.clear();
	}
	public CHValid_Grp validar_pg()
	{
		CHValid_Grp grp=null;

		// Each table that is present gets a group captioned through fmeFrame.Paginas.getCaption
		// with that table's pag value. Every table is validated under the title currently shown in
		// jLabel_QInvAgr.
		if(CBData_QInvAgr!=null)
		{
 		grp=new CHValid_Grp(fmeFrame.Paginas.getCaption(CBData_QInvAgr.pag));
		grp.add_grp(CBData_QInvAgr.validar(null, jLabel_QInvAgr.getText()));
		}

		if(CBData_QInvAgr2!=null)
		{
		grp=new CHValid_Grp(fmeFrame.Paginas.getCaption(CBData_QInvAgr2.pag));
		grp.add_grp(CBData_QInvAgr2.validar(null, jLabel_QInvAgr.getText()));
		}

		if(CBData_QInvAgr3!=null)
		{
		grp=new CHValid_Grp(fmeFrame.Paginas.getCaption(CBData_QInvAgr3.pag));
		grp.add_grp(CBData_QInvAgr3.validar(null, jLabel_QInvAgr.getText()));
		}

		if(CBData_QInvAgr4!=null)
		{
		grp=new CHValid_Grp(fmeFrame.Paginas.getCaption(CBData_QInvAgr4.pag));
		grp.add_grp(CBData_QInvAgr4.validar(null, jLabel_QInvAgr.getText()));
		}

		// The justification text is validated under its own section title, taken from
		// jLabel_InfComp.
		grp.add_grp(CBData_InfQInv.validar(null, jLabel_InfComp.getText())); //no new; mantem o grupo anterior

		return(grp);
	}

}
