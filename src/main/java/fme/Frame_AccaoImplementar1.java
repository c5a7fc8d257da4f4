/*
 * Builds one page as a fixed-layout Swing panel: a heading label and six bordered sections stacked
 * top to bottom. Five sections hold a caption and a scrolled text area, one of them also a yes/no
 * pair of check boxes, and the last holds a scrolled table. The constructor builds every widget
 * through lazy getters, then positionPanels restacks the sections a fixed gap apart, and
 * getPreferredSize reports the height that stack reaches. The getters depend on call order,
 * because the first section's getter creates captions that later section getters add. Clearing and
 * validating go to shared CBData stores, and printing goes to a CHPrint handler that print_page
 * creates and print uses.
 */
package fme;

import java.awt.Color;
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
import javax.swing.JTextArea;

public class Frame_AccaoImplementar1 extends DefaultFrame implements Pagina_Base {
	 
	private static final long serialVersionUID = 1L;
	private JPanel jContentPane = null;
	private Vector<JPanel> panels = null;
	
	/**
	 * Layout values used by positionPanels: the first section starts top pixels down, every
	 * section sits left pixels from the edge with the same width, and consecutive sections are gap
	 * pixels apart.
	 */
	private int top = 50;
	private int left = 15;
	private int gap = 10;
	private int width = 640;
	
	public boolean mostra_cae  = true;
	public boolean mostra_pessoa = false;
	public String ambito = null; 

	private JPanel jPanel_Curriculum = null;
	private JScrollPane jScrollPane_Indicadores = null;
	private JTable_Tip jTable_Indicadores = null;
	private JLabel jLabelDesign = null;
	private JPanel jPanel_AccoesImplementar = null;
	private JLabel jLabel_Accao1 = null;
	private JLabel jLabelCurriculum = null;
	/**
	 * Public and created at declaration, unlike the other widgets, so it already exists when the
	 * button group is built. It is grouped with the Sim and Não boxes but never added to a panel,
	 * so selecting it deselects both visible boxes, because a ButtonGroup keeps at most one
	 * selected.
	 */
	public JCheckBox jCheckBox_BeneficioAmbientalClear = new JCheckBox();
	private JScrollPane jScrollPane_Curriculum = null;
	private JTable_Tip jTable_Curriculum = null;
	private JTextArea jTextArea_Accao1 = null;
	private JLabel jLabel_Accao2 = null;
	private JTextArea jTextArea_Accao2 = null;
	private JLabel jLabel_Accao3 = null;
	private JTextArea jTextArea_Accao3 = null;
	private JLabel jLabel_BeneficioAmb = null;
	private JLabel jLabel_BeneficioAmb1 = null;
	private JCheckBox jCheckBox_BeneficioAmbientalSim = null;
	private JCheckBox jCheckBox_BeneficioAmbientalNao = null;
	/**
	 * Holds the Sim, Não and clear boxes so that at most one of them is selected at a time.
	 */
	private ButtonGroup jButtonGroup_BeneficioAmbiental = null;
	private JLabel jLabel_BeneficioAmb2 = null;
	private JTextArea jTextArea_Accao4 = null;
	private JLabel jLabel_Accao5 = null;
	private JTextArea jTextArea_Accao5 = null;
	private JPanel jPanel_Resumo2 = null;
	private JScrollPane jScrollPane_Curriculum1 = null;
	private Component component = null;
	private JScrollPane jScrollPane_Resumo2 = null;
	private JTextArea jTextArea_Resumo3 = null;
	private JPanel jPanel_Resumo3 = null;
	private JPanel jPanel_Resumo4 = null;
	private JPanel jPanel_Resumo5 = null;
	private JScrollPane jScrollPane_Resumo3 = null;
	private JTextArea jTextArea_Accao21 = null;
	private JScrollPane jScrollPane_Resumo1 = null;
	private JTextArea jTextArea_Accao211 = null;
	private JScrollPane jScrollPane_Resumo4 = null;
	private JTextArea jTextArea_Accao11 = null;
	private JScrollPane jScrollPane_Resumo5 = null;
	private JTextArea jTextArea_Accao41 = null;
	
	
	
	/**
	 * This is the default constructor
	 */
   public Frame_AccaoImplementar1() {
		
      // Order matters: initialize adds the sections to the content pane, and positionPanels then
      // moves those same cached instances into their stacked places.
      initialize();
      positionPanels();
   }


	/**
	 * Width is the left margin, the section width and a right margin (15+640+15 = 670). Height is
	 * the bottom edge of the last stacked section, the curriculum one, plus one gap. With the
	 * getters' heights of 160, 150, 146, 168, 150 and 257, the stack ends at 1131, which gives 670
	 * x 1141. Until positionPanels has filled panels, a fixed 670 x 100 is returned.
	 */
	public Dimension getPreferredSize(){
	      
	      if (panels!=null)
	          return new Dimension(left+width+left,panels.elementAt(panels.size()-1).getY()+panels.elementAt(panels.size()-1).getHeight() + gap);
	      else return new Dimension(670,100);    	  
	   }

	
	// Fixa distancia em altura entre paineis
	public void positionPanels(){
	      
	      // The list is rebuilt on every call, but the getters return the instances already built,
	      // so no section is created twice.
	      panels = new Vector<JPanel>();
	      
	      // aqui os paineis têm que ser adicionados na mesma ordem de aparição
	      panels.add(getjPanel_AccoesImplementar());
	   	  panels.add(getJPanel_Resumo2());
	   	  panels.add(getJPanel_Resumo3());
	   	  panels.add(getJPanel_Resumo4());
	   	  panels.add(getJPanel_Resumo5());

	   	  // The curriculum section must stay last, because getPreferredSize takes the page height
	   	  // from the last element.
	   	  panels.add(getjPanel_Curriculum());
	      
	      // Only the first section is placed at the fixed top. It keeps its own height, while the
	      // x, y and width written in its getter are replaced.
	      panels.elementAt(0).setBounds(new java.awt.Rectangle(left,top,width,panels.elementAt(0).getHeight()));
	      
	      // Each later section starts gap pixels below the previous one's bottom edge and keeps
	      // its own height. For example, the first section at y 50 with height 160 puts the second
	      // at 50+160+10 = 220, and the second's height of 150 puts the third at 380. Since only
	      // heights carry over, changing a section's height in its getter shifts every section
	      // below it.
	      for (int i=1;i<panels.size();i++)
	      panels.elementAt(i).setBounds(new java.awt.Rectangle(left,panels.elementAt(i-1).getY()+panels.elementAt(i-1).getHeight()+gap,width,panels.elementAt(i).getHeight()));
	   	  
	   }

	/**
	 * This method initializes this
	 * 
	 * @return void
	 */
	private void initialize() {
		
		
		// Fixed size of the page itself. The content pane is sized separately, to 655 x 2123, and
		// the sections are placed by positionPanels.
		this.setSize(new Dimension(630, 1020));
		// Builds the whole widget tree. It must run before titulo is read below, because it is
		// what creates jLabel_PAG.
		this.setContentPane(getJContentPane());
		this.setResizable(false);
		this.setBorder(null);
		// With a null layout, every child keeps the absolute bounds it was given, which
		// positionPanels relies on.
		this.getContentPane().setLayout(null);
		this.setDebugGraphicsOptions(0);
		this.setMaximumSize(new Dimension(Integer.MAX_VALUE,Integer.MAX_VALUE));
		// titulo takes the heading label's text exactly as set, including its leading spaces and
		// tab.
		this.titulo = jLabel_PAG.getText();
	}

	/**
	 * This method initializes jContentPane
	 * 
	 * @return javax.swing.JPanel
	 */
	private JPanel getJContentPane() {
		// Built only once; later calls return the same panel.
		if (jContentPane == null) {
			
			// jLabel_PAG is not declared in this class, so it is an inherited field; here it
			// becomes the page heading.
			jLabel_PAG = new JLabel();
			jLabel_PAG.setBounds(new Rectangle(15, 10, 640, 30));
			jLabel_PAG.setText("   \tCARACTERIZAÇÃO DA OPERAÇÃO");
			jLabel_PAG.setFont(fmeFrame.letra_titulo);
			jLabel_PAG.setBorder(BorderFactory.createEtchedBorder());
			
			// jLabelDesign must exist before getjPanel_AccoesImplementar runs, because that getter
			// adds it to the first section.
			jLabelDesign = new JLabel();
			jLabelDesign.setText("Ações a Implementar");
			jLabelDesign.setBounds(new Rectangle(11, 3, 164, 17));
			jContentPane = new JPanel();
			jContentPane.setLayout(null);
			jContentPane.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
			jContentPane.setSize(new Dimension(655, 2123));
			jContentPane.add(jLabel_PAG, null);
			// The first section must be built first. Its getter also creates the captions that the
			// Resumo2 to Resumo5 getters add, and in any other order those getters would add
			// labels that are still null.
			jContentPane.add(getjPanel_AccoesImplementar(), null);
			jContentPane.add(getJPanel_Resumo2(), null);
			jContentPane.add(getJPanel_Resumo3(), null);
			jContentPane.add(getJPanel_Resumo4(), null);
			jContentPane.add(getJPanel_Resumo5(), null);
			jContentPane.add(getjPanel_Curriculum(), null);
		}
		return jContentPane;
	}
	


	/**
	 * This method initializes jPanel_Curriculum	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private JPanel getjPanel_Curriculum() {
		// The panel field is assigned before the scroll pane and table are built, so
		// getjTable_Curriculum passes JTable_Tip this panel rather than null.
		if (jPanel_Curriculum == null) {
			jLabelCurriculum = new JLabel();
			jLabelCurriculum.setBounds(new Rectangle(5, 3, 461, 20));
			// The html prefix makes the label render the italic tag.
			jLabelCurriculum.setText("<html><i>Curriculum</i> de inovação da parceria");
			jPanel_Curriculum = new JPanel();
			jPanel_Curriculum.setLayout(null);
			jPanel_Curriculum.setBorder(BorderFactory.createEtchedBorder());
			// Only the height of 257 survives from these bounds; positionPanels resets x, y and
			// width.
			jPanel_Curriculum.setBounds(new Rectangle(15, 935, 638, 257));
			jPanel_Curriculum.add(jLabelCurriculum, null);
			jPanel_Curriculum.add(getjScrollPane_Curriculum(), null);
		}
		return jPanel_Curriculum;
	}




	/**
	 * método que coloca clear na página.
	 */
	public void clear_page(){
		// Empties the two CBData stores behind this page, the text data and the table data. No
		// widget is touched directly here.
		CBData.DadosAccaoImplementar1.clear();
		CBData.TabAccaoImplementar.clear();
	}
	
	
	/**
	 * método que imprime a página.
	 */
	public void print_page(){
		// The current page caption supplies the printed header and page number.
		String caption = fmeFrame.Paginas.getCaption();
		// A new handler is made on every call and stored in the inherited print_handler, which
		// print uses later. start runs before dx_expand is read, so the width below uses the value
		// as it stands after start.
		print_handler = new  CHPrint(this);
		print_handler.start();
		// The target print width is the first section's width plus the handler's extra width,
		// times 1.05. For example, a width of 640 with a dx_expand of 0 scales the page to fit 672
		// pixels; the int cast drops any fraction.
		int w=jPanel_AccoesImplementar.getWidth()+print_handler.dx_expand;
		print_handler.scaleToWidth((int)(1.05*w));
		print_handler.margem_x = 10;
		print_handler.margem_y = 50;

		print_handler.header  = _lib.get_titulo(caption);
		print_handler.footer_medida= "Formulário PRODER";
		print_handler.footer_pag = _lib.get_pagina(caption);
		// The promoter name is read from the shared Promotor data when printing starts.
		print_handler.footer_promotor = CBData.Promotor.getByName("nome").v;
		print_handler.print_page();		
	}
	
	
	public CHValid_Grp validar_pg(){
		// The result group is titled with the caption of the page that TabAccaoImplementar reports
		// as its own, not simply the caption on screen.
		CHValid_Grp grp = new CHValid_Grp(fmeFrame.Paginas.getCaption(CBData.TabAccaoImplementar.getPagina()));
		// Both stores are validated with a null argument, and their results are added in order:
		// the text data first, then the table.
		grp.add_grp(CBData.DadosAccaoImplementar1.validar(null));
		grp.add_grp(CBData.TabAccaoImplementar.validar(null));
		return grp;		
	}
	
	/**
	 * método que imprime efectivamente a página usando o graphics.
	 */
	public int print(Graphics g, PageFormat pf, int pageIndex) throws PrinterException{			
		// Delegates to the handler made by the latest print_page call, so print_page has to run
		// before this. Each print_page call replaces the handler used here.
		return print_handler.print(g, pf, pageIndex);
	}
	
	
	/**
	 * This method initializes jPanel_AccoesImplementar	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private JPanel getjPanel_AccoesImplementar() {
		// Besides building the first section, this getter creates the captions used by the
		// sections that follow: Accao2, Accao3, Accao5 and the three Benefício Ambiental labels.
		// Their bounds are relative to the panel that later adds them, not to this one.
		if (jPanel_AccoesImplementar == null) {

			
			jLabel_Accao5 = new JLabel();
			jLabel_Accao5.setText("<html>Identificação de projetos de I&D relevantes para a Operação e outras atividades de I&D ou aspectos determinantes para o <i>Curriculum</i> de inovação das entidades");
			jLabel_Accao5.setBounds(new java.awt.Rectangle(9,6,607,35));
			jLabel_Accao5.setFont(fmeFrame.letra);
			
			jLabel_BeneficioAmb2 = new JLabel();
			jLabel_BeneficioAmb2.setText("Se sim, descreva de que forma:");
			jLabel_BeneficioAmb2.setBounds(new Rectangle(23, 55, 189, 18));
			jLabel_BeneficioAmb2.setFont(fmeFrame.letra);
			
			jLabel_BeneficioAmb1 = new JLabel();
			jLabel_BeneficioAmb1.setText("A Operação gera um benefício ambiental direto ou indireto?");
			jLabel_BeneficioAmb1.setBounds(new Rectangle(24, 30, 298, 18));
			jLabel_BeneficioAmb1.setFont(fmeFrame.letra);
			
			jLabel_BeneficioAmb = new JLabel();
			jLabel_BeneficioAmb.setText("Benefício Ambiental");
			jLabel_BeneficioAmb.setBounds(new Rectangle(11, 9, 124, 18));
			jLabel_BeneficioAmb.setFont(fmeFrame.letra_bold);
			
			
			jLabel_Accao3 = new JLabel();
			jLabel_Accao3.setText("Fundamentação e impacto da Operação na atividade da empresa/setor");
			jLabel_Accao3.setBounds(new java.awt.Rectangle(8,9,597,18));
			jLabel_Accao3.setFont(fmeFrame.letra);
			
			jLabel_Accao2 = new JLabel();
			jLabel_Accao2.setText("<html>Fundamentação da existência de mercado para os objetivos a desenvolver/criar, nomeadamente número de potenciais destinatários dos resultados");
			jLabel_Accao2.setBounds(new java.awt.Rectangle(11,6,607,35));
			jLabel_Accao2.setFont(fmeFrame.letra);
			
			jLabel_Accao1 = new JLabel();
			jLabel_Accao1.setBounds(new Rectangle(11, 30, 574, 18));
			jLabel_Accao1.setText("Desenvolvimento técnico e tecnológico que a Operação vai gerar em relação ao atual conhecimento");
			jLabel_Accao1.setFont(fmeFrame.letra);
			jPanel_AccoesImplementar = new JPanel();
			jPanel_AccoesImplementar.setLayout(null);
			jPanel_AccoesImplementar.setBounds(new Rectangle(15, 45, 638, 160));
			jPanel_AccoesImplementar.setBorder(BorderFactory.createEtchedBorder());
			jPanel_AccoesImplementar.add(jLabelDesign, null);
			jPanel_AccoesImplementar.add(jLabel_Accao1, null);
			jPanel_AccoesImplementar.setName("_Operacao_texto");
			// Building this scroll pane also builds text area 1 as its view.
			jPanel_AccoesImplementar.add(getJScrollPane_Resumo1(), null);
		}
		return jPanel_AccoesImplementar;
	}


	/**
	 * This method initializes jScrollPane_Curriculum	
	 * 	
	 * @return javax.swing.JScrollPane	
	 */
	public JScrollPane getjScrollPane_Curriculum() {
		if (jScrollPane_Curriculum == null) {
			jScrollPane_Curriculum = new JScrollPane();
			jScrollPane_Curriculum.setBounds(new Rectangle(16, 40, 622, 202));
			jScrollPane_Curriculum.setBorder(BorderFactory.createEtchedBorder());
			// This table's vertical scroll bar is always shown, while the text areas' scroll panes
			// show one only when needed.
			jScrollPane_Curriculum.setVerticalScrollBarPolicy(javax.swing.JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
			jScrollPane_Curriculum.setViewportView(getjTable_Curriculum());
		}
		return jScrollPane_Curriculum;
	}


	/**
	 * This method initializes jTable_Curriculum	
	 * 	
	 * @return JTable_Tip	
	 */
	public JTable_Tip getjTable_Curriculum() {
		if (jTable_Curriculum == null) {
			// Receives jPanel_Curriculum, which is non-null only because getjPanel_Curriculum
			// assigns it before calling down to this getter. Calling this getter first would pass
			// null.
			jTable_Curriculum = new JTable_Tip(80,0,jPanel_Curriculum);
			jTable_Curriculum.setRowHeight(18);
			jTable_Curriculum.setName("Curriculum_Tabela");
		}
		return jTable_Curriculum;
	}


	/**
	 * This method initializes jTextArea_Accao1	
	 * 	
	 * @return javax.swing.JTextArea	
	 */
	public JTextArea getJTextArea_Accao1() {
		if (jTextArea_Accao1 == null) {
			jTextArea_Accao1 = new JTextArea();
			// Once the area is a scroll pane's viewport view, the viewport sets its position and
			// size, so these bounds have little effect.
			jTextArea_Accao1.setBounds(new java.awt.Rectangle(16, 87, 600, 120));
			jTextArea_Accao1.setMargin(new java.awt.Insets(5, 5, 5, 5));
			// Word wrapping makes long answers grow downward, so the scroll pane only needs to
			// scroll vertically.
			jTextArea_Accao1.setLineWrap(true);
			jTextArea_Accao1.setWrapStyleWord(true);
			jTextArea_Accao1.setFont(fmeFrame.letra);
		}
		return jTextArea_Accao1;
	}


	/**
	 * This method initializes jTextArea_Accao2	
	 * 	
	 * @return javax.swing.JTextArea	
	 */
	public JTextArea getJTextArea_Accao2() {
		if (jTextArea_Accao2 == null) {
			jTextArea_Accao2 = new JTextArea();
			jTextArea_Accao2.setBounds(new java.awt.Rectangle(16, 263, 600, 120));
			jTextArea_Accao2.setMargin(new java.awt.Insets(5, 5, 5, 5));
			jTextArea_Accao2.setLineWrap(true);
			jTextArea_Accao2.setWrapStyleWord(true);
			jTextArea_Accao2.setFont(fmeFrame.letra);
		}
		return jTextArea_Accao2;
	}


	/**
	 * This method initializes jTextArea_Accao3	
	 * 	
	 * @return javax.swing.JTextArea	
	 */
	public JTextArea getJTextArea_Accao3() {
		if (jTextArea_Accao3 == null) {
			jTextArea_Accao3 = new JTextArea();
			jTextArea_Accao3.setBounds(new java.awt.Rectangle(16, 430, 600, 100));
			jTextArea_Accao3.setMargin(new java.awt.Insets(5, 5, 5, 5));
			jTextArea_Accao3.setLineWrap(true);
			jTextArea_Accao3.setWrapStyleWord(true);
			jTextArea_Accao3.setFont(fmeFrame.letra);
		}
		return jTextArea_Accao3;
	}


	/**
	 * This method initializes jCheckBox_BeneficioAmbientalSim	
	 * 	
	 * @return javax.swing.JCheckBox	
	 */
	public JCheckBox getJCheckBox_BeneficioAmbientalSim() {
		if (jCheckBox_BeneficioAmbientalSim == null) {
			jCheckBox_BeneficioAmbientalSim = new JCheckBox();
			jCheckBox_BeneficioAmbientalSim.setFont(fmeFrame.letra);
			
			jCheckBox_BeneficioAmbientalSim.setHorizontalTextPosition(javax.swing.SwingConstants.LEFT);
			jCheckBox_BeneficioAmbientalSim.setText("Sim");
			jCheckBox_BeneficioAmbientalSim.setBounds(new Rectangle(341, 30, 51, 18));
			jCheckBox_BeneficioAmbientalSim.setEnabled(true);
			// Selecting Sim makes the description area editable. The listener ignores deselection,
			// so when the hidden clear box takes the selection, the area keeps whatever state it
			// had.
			jCheckBox_BeneficioAmbientalSim.addItemListener(new ItemListener(){
				public void itemStateChanged(ItemEvent e) {
					// The field is used directly; it is set when the Resumo4 section builds its
					// scroll pane, which the constructor finishes before any selection can come
					// from the page.
					if(jCheckBox_BeneficioAmbientalSim.isSelected())
						jTextArea_Accao4.setEditable(true);
				}});
		}
		return jCheckBox_BeneficioAmbientalSim;
	}


	/**
	 * This method initializes jCheckBox_BeneficioAmbientalNao	
	 * 	
	 * @return javax.swing.JCheckBox	
	 */
	public JCheckBox getJCheckBox_BeneficioAmbientalNao() {
		if (jCheckBox_BeneficioAmbientalNao == null) {
			jCheckBox_BeneficioAmbientalNao = new JCheckBox();
			jCheckBox_BeneficioAmbientalNao.setFont(fmeFrame.letra);
			
			jCheckBox_BeneficioAmbientalNao.setHorizontalTextPosition(javax.swing.SwingConstants.LEFT);
			jCheckBox_BeneficioAmbientalNao.setText("Não");
			jCheckBox_BeneficioAmbientalNao.setBounds(new Rectangle(400, 30, 50, 21));
			jCheckBox_BeneficioAmbientalNao.setEnabled(true);
			jCheckBox_BeneficioAmbientalNao.addItemListener(new ItemListener(){
				public void itemStateChanged(ItemEvent e) {
					// Selecting Não makes the description area read-only but leaves any text
					// already typed in it.
					if(jCheckBox_BeneficioAmbientalNao.isSelected())
						jTextArea_Accao4.setEditable(false);
				}});
		}
		return jCheckBox_BeneficioAmbientalNao;
	}


	/**
	 * This method initializes jButtonGroup_BeneficioAmbiental	
	 * 	
	 * @return javax.swing.ButtonGroup	
	 */
	private ButtonGroup getJButtonGroup_BeneficioAmbiental() {
		if (jButtonGroup_BeneficioAmbiental == null) {
			// Must run after both visible boxes are built so that they actually end up in the
			// group.
			jButtonGroup_BeneficioAmbiental = new ButtonGroup();
			jButtonGroup_BeneficioAmbiental.add(jCheckBox_BeneficioAmbientalSim);
			jButtonGroup_BeneficioAmbiental.add(jCheckBox_BeneficioAmbientalNao);
			jButtonGroup_BeneficioAmbiental.add(jCheckBox_BeneficioAmbientalClear);
		}
		return jButtonGroup_BeneficioAmbiental;
	}


	/**
	 * This method initializes jTextArea_Accao4	
	 * 	
	 * @return javax.swing.JTextArea	
	 */
	public JTextArea getJTextArea_Accao4() {
		if (jTextArea_Accao4 == null) {
			jTextArea_Accao4 = new JTextArea();
			// A JTextArea starts editable, so this area accepts text until Não is selected.
			jTextArea_Accao4.setBounds(new java.awt.Rectangle(16, 656, 597, 75));
			jTextArea_Accao4.setMargin(new java.awt.Insets(5, 5, 5, 5));
			jTextArea_Accao4.setLineWrap(true);
			jTextArea_Accao4.setWrapStyleWord(true);
			jTextArea_Accao4.setFont(fmeFrame.letra);
		}
		return jTextArea_Accao4;
	}


	/**
	 * This method initializes jTextArea_Accao5	
	 * 	
	 * @return javax.swing.JTextArea	
	 */
	public JTextArea getJTextArea_Accao5() {
		if (jTextArea_Accao5 == null) {
			jTextArea_Accao5 = new JTextArea();
			jTextArea_Accao5.setBounds(new java.awt.Rectangle(16, 790, 600, 75));
			jTextArea_Accao5.setMargin(new java.awt.Insets(5, 5, 5, 5));
			jTextArea_Accao5.setLineWrap(true);
			jTextArea_Accao5.setWrapStyleWord(true);
			jTextArea_Accao5.setFont(fmeFrame.letra);
		}
		return jTextArea_Accao5;
	}


	/**
	 * This method initializes jPanel_Resumo2	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private JPanel getJPanel_Resumo2() {
		if (jPanel_Resumo2 == null) {
			jPanel_Resumo2 = new JPanel();
			jPanel_Resumo2.setLayout(null);
			// Only the height of 150 is kept; positionPanels restacks this section below the first
			// one.
			jPanel_Resumo2.setBounds(new java.awt.Rectangle(15,1217,638,150));
			jPanel_Resumo2.setName("_Resumo2_texto");
			jPanel_Resumo2.setBorder(javax.swing.BorderFactory.createEtchedBorder());
			// jLabel_Accao2 is created by getjPanel_AccoesImplementar, so that getter must already
			// have run.
			jPanel_Resumo2.add(jLabel_Accao2, null);
			jPanel_Resumo2.add(getJScrollPane_Resumo2(), null);
		}
		return jPanel_Resumo2;
	}


	/**
	 * This method initializes jScrollPane_Resumo2	
	 * 	
	 * @return javax.swing.JScrollPane	
	 */
	private JScrollPane getJScrollPane_Resumo2() {
		if (jScrollPane_Resumo2 == null) {
			jScrollPane_Resumo2 = new JScrollPane();
			jScrollPane_Resumo2.setBounds(new java.awt.Rectangle(14,52,604,87));
			jScrollPane_Resumo2.setVerticalScrollBarPolicy(javax.swing.JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
			jScrollPane_Resumo2.setBorder(javax.swing.BorderFactory.createLineBorder(Color.black));
			jScrollPane_Resumo2.setViewportView(getJTextArea_Accao2());
			// Because the parent panel has a null layout, the bounds above decide this scroll
			// pane's size; the preferred size does not.
			jScrollPane_Resumo2.setPreferredSize(new Dimension(250, 250));
		}
		return jScrollPane_Resumo2;
	}


	/**
	 * This method initializes jPanel_Resumo3	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private JPanel getJPanel_Resumo3() {
		if (jPanel_Resumo3 == null) {
			jPanel_Resumo3 = new JPanel();
			jPanel_Resumo3.setLayout(null);
			jPanel_Resumo3.setBounds(new java.awt.Rectangle(15, 1410, 638, 146));
			jPanel_Resumo3.setBorder(javax.swing.BorderFactory.createEtchedBorder());
			jPanel_Resumo3.setName("_Resumo3_texto");
			// jLabel_Accao3 also comes from getjPanel_AccoesImplementar and is null if that getter
			// has not run.
			jPanel_Resumo3.add(jLabel_Accao3, null);
			jPanel_Resumo3.add(getJScrollPane_Resumo3(), null);
		}
		return jPanel_Resumo3;
	}


	/**
	 * This method initializes jPanel_Resumo4	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private JPanel getJPanel_Resumo4() {
		if (jPanel_Resumo4 == null) {
			jPanel_Resumo4 = new JPanel();
			jPanel_Resumo4.setLayout(null);
			// Only the height of 168 is kept; positionPanels replaces this width of 639 with the
			// shared width of 640.
			jPanel_Resumo4.setBounds(new java.awt.Rectangle(15, 1585, 639, 168));
			jPanel_Resumo4.setBorder(javax.swing.BorderFactory.createEtchedBorder());
			jPanel_Resumo4.setName("_Resumo4_texto");
			jPanel_Resumo4.add(jLabel_BeneficioAmb, null);
			jPanel_Resumo4.add(jLabel_BeneficioAmb1, null);
			jPanel_Resumo4.add(getJCheckBox_BeneficioAmbientalSim(), null);
			jPanel_Resumo4.add(getJCheckBox_BeneficioAmbientalNao(), null);
			jPanel_Resumo4.add(jLabel_BeneficioAmb2, null);
			jPanel_Resumo4.add(getJScrollPane_Resumo4(), null);
			// Called last, after the calls above have created both check boxes, so the group holds
			// them.
			getJButtonGroup_BeneficioAmbiental();
		}
		return jPanel_Resumo4;
	}


	/**
	 * This method initializes jPanel_Resumo5	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private JPanel getJPanel_Resumo5() {
		if (jPanel_Resumo5 == null) {
			jPanel_Resumo5 = new JPanel();
			jPanel_Resumo5.setLayout(null);
			jPanel_Resumo5.setBounds(new java.awt.Rectangle(15,1815,638,150));
			jPanel_Resumo5.setBorder(javax.swing.BorderFactory.createEtchedBorder());
			jPanel_Resumo5.setName("_Resumo5_texto");
			// jLabel_Accao5 is another caption created by getjPanel_AccoesImplementar.
			jPanel_Resumo5.add(jLabel_Accao5, null);
			jPanel_Resumo5.add(getJScrollPane_Resumo5(), null);
		}
		return jPanel_Resumo5;
	}


	/**
	 * This method initializes jScrollPane_Resumo3	
	 * 	
	 * @return javax.swing.JScrollPane	
	 */
	private JScrollPane getJScrollPane_Resumo3() {
		if (jScrollPane_Resumo3 == null) {
			jScrollPane_Resumo3 = new JScrollPane();
			jScrollPane_Resumo3.setBounds(new java.awt.Rectangle(15,39,604,96));
			jScrollPane_Resumo3.setVerticalScrollBarPolicy(javax.swing.JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
			jScrollPane_Resumo3.setBorder(javax.swing.BorderFactory.createLineBorder(Color.black));
			// Building this scroll pane also builds text area 3 as its view.
			jScrollPane_Resumo3.setViewportView(getJTextArea_Accao3());
			jScrollPane_Resumo3.setPreferredSize(new Dimension(250, 250));
		}
		return jScrollPane_Resumo3;
	}


	/**
	 * This method initializes jScrollPane_Resumo1	
	 * 	
	 * @return javax.swing.JScrollPane	
	 */
	private JScrollPane getJScrollPane_Resumo1() {
		if (jScrollPane_Resumo1 == null) {
			jScrollPane_Resumo1 = new JScrollPane();
			jScrollPane_Resumo1.setBounds(new java.awt.Rectangle(17,57,607,94));
			jScrollPane_Resumo1.setVerticalScrollBarPolicy(javax.swing.JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
			jScrollPane_Resumo1.setBorder(javax.swing.BorderFactory.createLineBorder(Color.black));
			jScrollPane_Resumo1.setViewportView(getJTextArea_Accao1());
			jScrollPane_Resumo1.setPreferredSize(new Dimension(250, 250));
		}
		return jScrollPane_Resumo1;
	}


	/**
	 * This method initializes jScrollPane_Resumo4	
	 * 	
	 * @return javax.swing.JScrollPane	
	 */
	private JScrollPane getJScrollPane_Resumo4() {
		if (jScrollPane_Resumo4 == null) {
			jScrollPane_Resumo4 = new JScrollPane();
			// Sits below the yes/no row and holds text area 4, whose editability the Sim and Não
			// listeners switch.
			jScrollPane_Resumo4.setBounds(new java.awt.Rectangle(15,78,601,81));
			jScrollPane_Resumo4.setVerticalScrollBarPolicy(javax.swing.JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
			jScrollPane_Resumo4.setBorder(javax.swing.BorderFactory.createLineBorder(Color.black));
			jScrollPane_Resumo4.setViewportView(getJTextArea_Accao4());
			jScrollPane_Resumo4.setPreferredSize(new Dimension(250, 250));
		}
		return jScrollPane_Resumo4;
	}


	/**
	 * This method initializes jScrollPane_Resumo5	
	 * 	
	 * @return javax.swing.JScrollPane	
	 */
	private JScrollPane getJScrollPane_Resumo5() {
		if (jScrollPane_Resumo5 == null) {
			jScrollPane_Resumo5 = new JScrollPane();
			// Building this scroll pane also builds text area 5 as its view, placed under the
			// two-line caption.
			jScrollPane_Resumo5.setBounds(new java.awt.Rectangle(14,45,608,96));
			jScrollPane_Resumo5.setVerticalScrollBarPolicy(javax.swing.JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
			jScrollPane_Resumo5.setBorder(javax.swing.BorderFactory.createLineBorder(Color.black));
			jScrollPane_Resumo5.setViewportView(getJTextArea_Accao5());
			jScrollPane_Resumo5.setPreferredSize(new Dimension(250, 250));
		}
		return jScrollPane_Resumo5;
	}
		
}
