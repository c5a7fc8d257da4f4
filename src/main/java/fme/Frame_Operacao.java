/*
 * Builds a fixed-layout form page for describing an operation, with three stacked sections:
 * description, dates and an indicators table; a yes/no articulation question whose answer turns
 * editing of an articulation table on or off; and a priorities table. The constructor first builds
 * every component through lazy getters (initialize → getJContentPane → section getters), then
 * positionPanels re-stacks the three sections vertically, and getPreferredSize derives the page
 * height from the last one. clear_page and validar_pg work on shared static data objects in CBData
 * rather than on the widgets. print_page creates and configures the inherited print_handler, which
 * print then uses.
 */
package fme;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.print.PageFormat;
import java.awt.print.PrinterException;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.ScrollPaneConstants;

public class Frame_Operacao extends DefaultFrame implements Pagina_Base {

	private static final long serialVersionUID = 1L;
	private JPanel jContentPane = null;
	private Vector<JPanel> panels = null;
	/**
	 * Layout constants used by positionPanels and getPreferredSize: first section's y, left
	 * margin, vertical gap between sections, and section width.
	 */
	private int top = 50;
	private int left = 15;
	private int gap = 10;
	private int width = 640;

	public boolean mostra_cae = true; // visibilidade do campo CAE
	public boolean mostra_pessoa = false; // visibilidade do campo TIPO DE
											// PESSOA
	public String ambito = null;
	/**
	 * Despite its name, this panel holds the articulation question, its checkboxes and the
	 * articulation table; positionPanels places it second.
	 */
	private JPanel jPanel_Indicadores = null;
	private JScrollPane jScrollPane_Indicadores = null;
	/**
	 * Lives inside the title panel (jPanelTitulo), not inside jPanel_Indicadores.
	 */
	private JTable_Tip jTable_Indicadores = null; 
	private JLabel jLabelDesign = null;
	private JPanel jPanelTitulo = null;
	private JTextField jTextFieldDesignacao = null;
	private JPanel jPanel_Indicadores3 = null;
	private JTextField jTextField_InvTotal = null;
	private JTextField jTextField_InvEleg = null;
	private JTextField jTextField_AnoCruz = null;
	private JTextField jTextField_InvInit = null;
	private JTextField jTextField_InvFim = null;
	private JLabel jLabelInvTotal = null;
	private JLabel jLabelInv = null;
	private JLabel jLabel_Design = null;
	private JLabel jLabel_DataI = null;
	private JTextField jTextFieldDataI = null;
	private JLabel jLabel_DataF = null;
	private JTextField jTextFieldDataF = null;
	private JLabel jLabelArticulacao = null;
	private JLabel jLabel_Artic = null;
	private JCheckBox jCheckBox_ArticuladaSim = null;
	private JCheckBox jCheckBox_ArticuladaNao = null;
	/**
	 * Public and in the same ButtonGroup as Sim and Não but never placed on a panel; selecting it
	 * leaves neither visible box selected, which resets the yes/no answer.
	 */
	public JCheckBox jCheckBox_ArticuladaClear = new JCheckBox();
	private ButtonGroup jButtonGroup_Articulada = null;
	private JLabel jLabel_TemArtic = null;
	private JScrollPane jScrollPane_Articulacao = null;
	private JTable_Tip jTable_Artic = null;
	private JPanel jPanel_Prioridades = null;
	private JLabel jLabelPrioridades = null;
	private JTable_Tip jTable_Prioridades = null;
	private JScrollPane jScrollPane_Prioridades = null;

	private Component component = null;
	
	/**
	 * This is the default constructor
	 */
	public Frame_Operacao() {
		super();
		// initialize must run first: it creates the panels that positionPanels then reads heights
		// from and re-bounds.
		initialize();
		positionPanels();
	}

	/**
	 * Width is left + width + left = 15 + 640 + 15 = 670. Height is the bottom of the last stacked
	 * panel plus one gap; with heights 280, 335 and 153 the panels sit at y 50, 340 and 685, so
	 * the height is 685 + 153 + 10 = 848. The 670x100 fallback applies only before positionPanels
	 * has filled the list.
	 */
	public Dimension getPreferredSize() {
		if (panels != null)
			return new Dimension(left + width + left, panels.elementAt(panels.size() - 1).getY()
					+ panels.elementAt(panels.size() - 1).getHeight() + gap);
		else
			return new Dimension(670, 100);
	}

	/**
	 * Overrides the x, y and width each section getter set, keeping only each panel's own height;
	 * so the hard-coded y values in those getters (e.g. 334, 700) have no lasting effect, and
	 * changing a section's height is enough to shift everything below it.
	 */
	public void positionPanels() {
		panels = new Vector<JPanel>();
		panels.add(getJPanelTitulo());
		panels.add(getJPanel_Indicadores());
		panels.add(getJPanel_Prioridades());

		// The title panel's width becomes 640 here even though its getter set 638.
		panels.elementAt(0).setBounds(new Rectangle(left, top, width, panels.elementAt(0).getHeight()));

		for (int i = 1; i < panels.size(); i++) {
			// Each panel starts gap pixels below the bottom of the previous one.
			panels.elementAt(i).setBounds(new Rectangle(left, panels.elementAt(i - 1).getY() + panels.elementAt(i - 1).getHeight() + gap, width, panels.elementAt(i).getHeight()));
		}
	}

	private void initialize() {
		this.setSize(new Dimension(630, 1500));
		// Building the content pane builds all three sections and their tables as a side effect.
		this.setContentPane(getJContentPane());
		this.setResizable(false);
		this.setBorder(null);
		// Null layout means every component relies on its explicit setBounds; nothing is resized
		// automatically.
		this.getContentPane().setLayout(null);
		this.setDebugGraphicsOptions(0);
		this.setMaximumSize(new Dimension(Integer.MAX_VALUE, Integer.MAX_VALUE));
		
		// jLabel_PAG is only created inside getJContentPane, so this read must stay after the
		// content pane is set.
		titulo = this.jLabel_PAG.getText();

}

/**
 * Builds the page only once; jLabelDesign is created here rather than in getJPanelTitulo, so it
 * must exist before getJPanelTitulo runs, because that getter adds it to the title panel.
 */
private JPanel getJContentPane() {
		if (jContentPane == null) {
			jLabel_PAG = new JLabel();
			jLabel_PAG.setBounds(new Rectangle(15, 10, 640, 30));
			jLabel_PAG.setText("   \tCARACTERIZAÇÃO DA OPERAÇÃO");
			jLabel_PAG.setFont(fmeFrame.letra_titulo);
			jLabel_PAG.setBorder(BorderFactory.createEtchedBorder());
			jLabelDesign = new JLabel();
			jLabelDesign.setText("Descrição da Operação");
			jLabelDesign.setBounds(new Rectangle(11, 3, 164, 17));
			jContentPane = new JPanel();
			jContentPane.setLayout(null);
			jContentPane.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
			jContentPane.setSize(new Dimension(655, 871));
			jContentPane.add(jLabel_PAG, null);
			jContentPane.add(getJPanelTitulo(), null);
			jContentPane.add(getJPanel_Indicadores(), null);
			jContentPane.add(getJPanel_Prioridades(), null);
		}
		return jContentPane;
	}	
	
	
	/**
	 * The articulation section; its table lives in getJScrollPane_Articulacao and its checkbox
	 * behaviour in the two checkbox getters.
	 */
	private JPanel getJPanel_Indicadores() {
		if (jPanel_Indicadores == null) {
			jLabel_TemArtic = new JLabel();
			jLabel_TemArtic.setBounds(new Rectangle(11, 62, 240, 18));
			jLabel_TemArtic.setText("Se sim, indentifique quais:");
			jLabel_TemArtic.setFont(fmeFrame.letra); 
			jLabel_Artic = new JLabel();
			jLabel_Artic.setBounds(new Rectangle(11, 31, 379, 18));
			jLabel_Artic.setText("A operação tem articulação com outras áreas de intervenção do Programa?");
			jLabel_Artic.setFont(fmeFrame.letra); 
			jLabelArticulacao = new JLabel();
			jLabelArticulacao.setBounds(new Rectangle(11, 3, 461, 20));
			jLabelArticulacao.setText("Articulação com outras áreas de intervenção do Programa");
			jPanel_Indicadores = new JPanel();
			jPanel_Indicadores.setLayout(null);
			jPanel_Indicadores.setBorder(BorderFactory.createEtchedBorder());
			jPanel_Indicadores.setBounds(new Rectangle(15, 334, 640, 335));
			jPanel_Indicadores.add(jLabelArticulacao, null);
			jPanel_Indicadores.add(jLabel_Artic, null);
			jPanel_Indicadores.add(getJCheckBox_ArticuladaSim(), null);
			jPanel_Indicadores.add(getJCheckBox_ArticuladaNao(), null);
			jPanel_Indicadores.add(jLabel_TemArtic, null);
			jPanel_Indicadores.add(getJScrollPane_Articulacao(), null); 
			// The group adds the checkbox fields directly rather than through their getters, so it
			// must be built after both checkboxes have been created above.
			getJButtonGroup_Articulada();
		}
		return jPanel_Indicadores;
	}
	
	/**
	 * Placed inside the title panel by getJPanelTitulo; the vertical scrollbar is always shown so
	 * the viewport width stays constant.
	 */
	public JScrollPane getJScrollPane_Indicadores() {
		if (jScrollPane_Indicadores == null) {
			jScrollPane_Indicadores = new JScrollPane();
			jScrollPane_Indicadores.setBounds(new Rectangle(11, 90, 619, 179)); 
			jScrollPane_Indicadores.setName("Operacao_ScrollPane");
			jScrollPane_Indicadores.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
			jScrollPane_Indicadores.setViewportView(getJTable_Indicadores());
			jScrollPane_Indicadores.setBorder(BorderFactory.createEtchedBorder());
		}
		return jScrollPane_Indicadores;
	}
	
	public JTable_Tip getJTable_Indicadores() {
		if (jTable_Indicadores == null) {
			// jPanelTitulo is already assigned when this runs from getJPanelTitulo, since that
			// getter creates the panel before adding this scroll pane.
			jTable_Indicadores = new JTable_Tip(60, 7, jPanelTitulo); 
			jTable_Indicadores.setRowHeight(36);
			jTable_Indicadores.setName("Operacao_Tabela");
		}
		return jTable_Indicadores;
	}

	/**
	 * Resets the page's data objects in CBData, including the priorities table, which validar_pg
	 * does not check.
	 */
	public void clear_page() {
		CBData.DadosOperacao.clear();
		CBData.Operacao.clear();
		CBData.TabPrioridades.clear();
		CBData.DadosArticulacao.clear();
		CBData.TabArticulacao.clear();
	}
	
	public void print_page() {

		// The current page caption feeds both the printed header title and the footer page number.
		String caption = fmeFrame.Paginas.getCaption();
		
		// A fresh handler is made on each call; print later relies on this one, so print_page must
		// be called before print.
		print_handler = new CHPrint(this);
	    print_handler.start();
	    
		// se tabela maior que fme então expande-a para caber na página
	    if(this.jTable_Indicadores.getWidth() - this.jScrollPane_Indicadores.getWidth() >= 0)
			 print_handler.dx_expand = this.jTable_Indicadores.getWidth() - this.jScrollPane_Indicadores.getWidth();
		 else
			 print_handler.dx_expand = 0;
	      
		// Printed width is the section width plus that overflow, scaled with 5% slack: 640 + 281 =
		// 921, and (int)(1.05 * 921) = 967.
		int w = this.jPanel_Indicadores.getWidth() + print_handler.dx_expand;
		print_handler.scaleToWidth( (int)(1.05 * w) ); // captura da página
	     
	    print_handler.margem_x = 10;
	    print_handler.margem_y = 50;
	    
	    print_handler.header = _lib.get_titulo(caption); // por este valor no cabeçalho e no rodapé
	    print_handler.footer_medida = "Formulário PRODER";
	    print_handler.footer_pag = _lib.get_pagina(caption);
	    // The footer shows the promoter's "nome" value, read from the shared CBData.Promotor data
	    // rather than from this page.
	    print_handler.footer_promotor = CBData.Promotor.getByName("nome").v;
	    
		print_handler.print_page();
	}
	
	/**
	 * Results are grouped under the caption of the page that CBData.Operacao reports, then the
	 * four sub-validations are merged into that one group.
	 */
	public CHValid_Grp validar_pg() {
		
	      CHValid_Grp grp = new CHValid_Grp(fmeFrame.Paginas.getCaption(CBData.Operacao.getPagina()));
	      
	      grp.add_grp(CBData.DadosOperacao.validar(null));
	      grp.add_grp(CBData.Operacao.validar(null));
	      grp.add_grp(CBData.DadosArticulacao.validar(null));
	      grp.add_grp(CBData.TabArticulacao.validar(null));
	      	      
		  return grp;  
	}
	
	public int print(Graphics g, PageFormat pf, int pageIndex) throws PrinterException {
		
		// Delegates each page request to the handler set up by print_page.
		return print_handler.print(g, pf, pageIndex);	// passar o apontador para a função impressão página
	}
	
	/**
	 * This method initializes jPanelTitulo	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private JPanel getJPanelTitulo() {
		if (jPanelTitulo == null) {
			jLabel_DataF = new JLabel();
			jLabel_DataF.setBounds(new Rectangle(255, 58, 79, 18));
			jLabel_DataF.setText("Data de Termo:");
			jLabel_DataF.setFont(fmeFrame.letra); 		
			jLabel_DataI = new JLabel();
			jLabel_DataI.setBounds(new Rectangle(11, 58, 77, 18));
			jLabel_DataI.setText("Data de Início:");
			jLabel_DataI.setFont(fmeFrame.letra);
			jLabel_Design = new JLabel();
			jLabel_Design.setBounds(new Rectangle(11, 31, 78, 18));
			jLabel_Design.setText("Designação");
			jLabel_Design.setFont(fmeFrame.letra);
			jPanelTitulo = new JPanel();
			jPanelTitulo.setLayout(null);
			// Width and y here are overridden by positionPanels; only the height of 280 survives.
			jPanelTitulo.setBounds(new Rectangle(15, 45, 638, 280));
			jPanelTitulo.setBorder(BorderFactory.createEtchedBorder());
			jPanelTitulo.add(jLabelDesign, null);
			jPanelTitulo.add(getJTextFieldDesignacao(), null);
			jPanelTitulo.add(jLabel_Design, null);
			jPanelTitulo.add(jLabel_DataI, null);
			jPanelTitulo.add(getJTextFieldDataI(), null);
			jPanelTitulo.add(jLabel_DataF, null);
			jPanelTitulo.add(getJTextFieldDataF(), null);
			jPanelTitulo.add(getJScrollPane_Indicadores(), null);			
			jPanelTitulo.setName("Operacao_Quadro");
		}
		return jPanelTitulo;
	}

	/**
	 * This method initializes jTextFieldDesignacao	
	 * 	
	 * @return javax.swing.JTextField	
	 */
	public JTextField getJTextFieldDesignacao() {
		if (jTextFieldDesignacao == null) {
			jTextFieldDesignacao = new JTextField();
			jTextFieldDesignacao.setBounds(new Rectangle(96, 31, 540, 18));
		}
		return jTextFieldDesignacao;
	}

	/**
	 * This method initializes jPanel_Indicadores3	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private JPanel getJPanel_Indicadores3() {
		// Sets only a size, no location, so if added anywhere it would sit at that container's
		// origin.
		if (jPanel_Indicadores3 == null) {
			jLabelInv = new JLabel();
			jLabelInv.setBounds(new Rectangle(9, 8, 179, 18));
			jLabelInv.setText("Investimento e Calendarização");
			jLabelInvTotal = new JLabel();
			jLabelInvTotal.setBounds(new Rectangle(39, 45, 114, 18));
			jLabelInvTotal.setText("Investimento Total");
			jPanel_Indicadores3 = new JPanel();
			jPanel_Indicadores3.setLayout(null);
			
			jPanel_Indicadores3.setName("Operacao3_Quadro");
			jPanel_Indicadores3.setBorder(BorderFactory.createEtchedBorder());
			jPanel_Indicadores3.setSize(new Dimension(590, 143));
			jPanel_Indicadores3.add(getJTextField_InvTotal(), null);
			jPanel_Indicadores3.add(getJTextField_InvEleg(), null);
			jPanel_Indicadores3.add(getJTextField_AnoCruz(), null);
			jPanel_Indicadores3.add(getJTextField_InvInit(), null);
			jPanel_Indicadores3.add(getJTextField_InvFim(), null);
			jPanel_Indicadores3.add(jLabelInvTotal, null);
			jPanel_Indicadores3.add(jLabelInv, null);
		}
		return jPanel_Indicadores3;
	}

	/**
	 * This method initializes jTextField_InvTotal	
	 * 	
	 * @return javax.swing.JTextField	
	 */
	private JTextField getJTextField_InvTotal() {
		if (jTextField_InvTotal == null) {
			jTextField_InvTotal = new JTextField();
			jTextField_InvTotal.setBounds(new Rectangle(164, 47, 108, 18));
		}
		return jTextField_InvTotal;
	}

	/**
	 * This method initializes jTextField_InvEleg	
	 * 	
	 * @return javax.swing.JTextField	
	 */
	private JTextField getJTextField_InvEleg() {
		if (jTextField_InvEleg == null) {
			jTextField_InvEleg = new JTextField();
			jTextField_InvEleg.setBounds(new Rectangle(164, 77, 109, 18));
		}
		return jTextField_InvEleg;
	}

	/**
	 * This method initializes jTextField_AnoCruz	
	 * 	
	 * @return javax.swing.JTextField	
	 */
	private JTextField getJTextField_AnoCruz() {
		if (jTextField_AnoCruz == null) {
			jTextField_AnoCruz = new JTextField();
			jTextField_AnoCruz.setBounds(new Rectangle(164, 105, 109, 18));
		}
		return jTextField_AnoCruz;
	}

	/**
	 * This method initializes jTextField_InvInit	
	 * 	
	 * @return javax.swing.JTextField	
	 */
	private JTextField getJTextField_InvInit() {
		if (jTextField_InvInit == null) {
			jTextField_InvInit = new JTextField();
			jTextField_InvInit.setBounds(new Rectangle(473, 33, 117, 18));
		}
		return jTextField_InvInit;
	}

	/**
	 * This method initializes jTextField_InvFim	
	 * 	
	 * @return javax.swing.JTextField	
	 */
	private JTextField getJTextField_InvFim() {
		if (jTextField_InvFim == null) {
			jTextField_InvFim = new JTextField();
			jTextField_InvFim.setBounds(new Rectangle(474, 79, 110, 18));
		}
		return jTextField_InvFim;
	}

	/**
	 * This method initializes jTextFieldDataI	
	 * 	
	 * @return javax.swing.JTextField	
	 */
	public JTextField getJTextFieldDataI() {
		if (jTextFieldDataI == null) {
			jTextFieldDataI = new JTextField();
			jTextFieldDataI.setBounds(new Rectangle(96, 58, 135, 18));
		}
		return jTextFieldDataI;
	}

	/**
	 * This method initializes jTextFieldDataF	
	 * 	
	 * @return javax.swing.JTextField	
	 */
	public JTextField getJTextFieldDataF() {
		if (jTextFieldDataF == null) {
			jTextFieldDataF = new JTextField();
			jTextFieldDataF.setBounds(new Rectangle(344, 58, 135, 18));
		}
		return jTextFieldDataF;
	}

	/**
	 * This method initializes jCheckBox_ArticuladaSim	
	 * 	
	 * @return javax.swing.JCheckBox	
	 */
	public JCheckBox getJCheckBox_ArticuladaSim() {
		if (jCheckBox_ArticuladaSim == null) {
			jCheckBox_ArticuladaSim = new JCheckBox();
			jCheckBox_ArticuladaSim.setBounds(new Rectangle(405, 31, 67, 18));
			jCheckBox_ArticuladaSim.setFont(fmeFrame.letra);
			jCheckBox_ArticuladaSim.setHorizontalTextPosition(JCheckBox.LEFT);
			jCheckBox_ArticuladaSim.setText("Sim");
			jCheckBox_ArticuladaSim.setEnabled(true);
			// ItemListener fires on both selection and deselection, so the isSelected check makes
			// this act only when Sim becomes selected.
			jCheckBox_ArticuladaSim.addItemListener(new ItemListener() { 
				public void itemStateChanged(ItemEvent e) {   
					if(jCheckBox_ArticuladaSim.isSelected() == true) {
						int i;
						// Makes every column before the "eixo31" column editable; e.g. if eixo31
						// is column 5, columns 0 to 4 open up, and eixo31 and later columns keep
						// their current setting.
						for( i = 0; i < CBData.TabArticulacao.getColIndex("eixo31"); i++)
							CBData.TabArticulacao.cols[i].editable = true;
						// Repaints the table attached to the shared TabArticulacao data so the
						// changed editability shows at once.
						CBData.TabArticulacao.handler.j.repaint();
					}
				}
			});
		}
		return jCheckBox_ArticuladaSim;
	}
	
	/**
	 * This method initializes jCheckBox_ArticuladaNao	
	 * 	
	 * @return javax.swing.JCheckBox	
	 */
	public JCheckBox getJCheckBox_ArticuladaNao() {
		if (jCheckBox_ArticuladaNao == null) {
			jCheckBox_ArticuladaNao = new JCheckBox();
			jCheckBox_ArticuladaNao.setBounds(new Rectangle(470, 31, 69, 18));
			jCheckBox_ArticuladaNao.setFont(fmeFrame.letra);
			jCheckBox_ArticuladaNao.setHorizontalTextPosition(JCheckBox.LEFT);
			jCheckBox_ArticuladaNao.setText("Não");
			jCheckBox_ArticuladaNao.setEnabled(true);
			// Mirror of the Sim listener: on selection of Não, the same columns before "eixo31"
			// are locked again.
			jCheckBox_ArticuladaNao.addItemListener(new ItemListener() {  
				public void itemStateChanged(ItemEvent e) {    
					if(jCheckBox_ArticuladaNao.isSelected() == true) {
						int i;
						for( i = 0; i < CBData.TabArticulacao.getColIndex("eixo31"); i++)
							CBData.TabArticulacao.cols[i].editable = false;
						CBData.TabArticulacao.handler.j.repaint();
					}
				}
			});
		}
		return jCheckBox_ArticuladaNao;
	}

	/**
	 * This method initializes jButtonGroup_Articulada	
	 * 	
	 * @return javax.swing.ButtonGroup	
	 */
	private ButtonGroup getJButtonGroup_Articulada() {
		// Makes Sim, Não and the hidden clear box mutually exclusive, so at most one is selected.
		if (jButtonGroup_Articulada == null) {
			jButtonGroup_Articulada = new ButtonGroup();
			jButtonGroup_Articulada.add(jCheckBox_ArticuladaSim);
			jButtonGroup_Articulada.add(jCheckBox_ArticuladaNao);
			jButtonGroup_Articulada.add(jCheckBox_ArticuladaClear);
		}
		return jButtonGroup_Articulada;
	}

	/**
	 * This method initializes jScrollPane_Articulacao	
	 * 	
	 * @return javax.swing.JScrollPane	
	 */
	public JScrollPane getJScrollPane_Articulacao() {
		if (jScrollPane_Articulacao == null) {
			jScrollPane_Articulacao = new JScrollPane();
			// Sits below the question and the "Se sim" label inside the articulation section.
			jScrollPane_Articulacao.setBounds(new Rectangle(16, 95, 622, 228));
			jScrollPane_Articulacao.setBorder(BorderFactory.createEtchedBorder());
			jScrollPane_Articulacao.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
			jScrollPane_Articulacao.setViewportView(getJTable_Artic());
			jScrollPane_Articulacao.setName("Articulacao_ScrollPane");
		}
		return jScrollPane_Articulacao;
	}

	/**
	 * This method initializes jTable_Artic	
	 * 	
	 * @return JTable_Tip	
	 */
	public JTable_Tip getJTable_Artic() {
		if (jTable_Artic == null) {
			// jPanel_Indicadores is already assigned when this runs from getJPanel_Indicadores,
			// since the panel is created before the scroll pane is added.
			jTable_Artic = new JTable_Tip(105, 0, jPanel_Indicadores); 
			jTable_Artic.setRowHeight(18);
			jTable_Artic.setName("Articulacao_Tabela");
		}
		return jTable_Artic;
	}

	/**
	 * This method initializes jPanel_Prioridades	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private JPanel getJPanel_Prioridades() {
		if (jPanel_Prioridades == null) {
			jLabelPrioridades = new JLabel();
			jLabelPrioridades.setBounds(new Rectangle(11, 3, 461, 20));
			jLabelPrioridades.setText("Prioridades Visadas");
			jPanel_Prioridades = new JPanel();
			jPanel_Prioridades.setLayout(null);
			jPanel_Prioridades.setName("Prioridades_Quadro");
			jPanel_Prioridades.setBorder(BorderFactory.createEtchedBorder());
			// Only the height of 153 survives positionPanels; x, y and width are reset there.
			jPanel_Prioridades.setBounds(new Rectangle(15, 700, 640, 153));
			jPanel_Prioridades.add(jLabelPrioridades, null);
			jPanel_Prioridades.add(getJScrollPane_Prioridades(), null);
		}
		return jPanel_Prioridades;
	}

	/**
	 * This method initializes jScrollPane_Prioridades	
	 * 	
	 * @return javax.swing.JScrollPane	
	 */
	public JScrollPane getJScrollPane_Prioridades() {
		if (jScrollPane_Prioridades == null) {
			jScrollPane_Prioridades = new JScrollPane();
			// A narrow 205-pixel pane placed toward the middle of the 640-wide section, below the
			// section label.
			jScrollPane_Prioridades.setBounds(new Rectangle(230, 32, 205, 102));
			jScrollPane_Prioridades.setBorder(BorderFactory.createEtchedBorder());
			jScrollPane_Prioridades.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
			jScrollPane_Prioridades.setViewportView(getJTable_Prioridades());
			jScrollPane_Prioridades.setName("Prioridades_ScrollPane");
		}
		return jScrollPane_Prioridades;
	}

	/**
	 * This method initializes jTable_Prioridades	
	 * 	
	 * @return JTable_Tip	
	 */
	public JTable_Tip getJTable_Prioridades() {
		if (jTable_Prioridades == null) {
			// jPanel_Prioridades is already assigned when this runs, because getJPanel_Prioridades
			// creates the panel before requesting this table's scroll pane.
			jTable_Prioridades = new JTable_Tip(40, 0, jPanel_Prioridades); 
			jTable_Prioridades.setRowHeight(18);
			jTable_Prioridades.setName("Prioridades_Tabela");
		}
		return jTable_Prioridades;
	}

}
