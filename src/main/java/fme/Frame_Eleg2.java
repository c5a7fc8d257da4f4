/*
 * Lays out, with absolute positioning, the operation eligibility page: a title bar above a panel
 * with a bordered statement box, a "Cumpre" header over three subheaders (Sim, Não and N/A), three
 * empty bordered columns and a notes label. The answer data lives in CBData.ElegProm2: set_params
 * refreshes it once it has started, clear_page clears it, and validar_pg collects its validation
 * results. get_promotor_top and set_promotor_size let callers fit the columns and notes around
 * that content, which in turn sets the height getPreferredSize reports. print_page creates the
 * print handler that print then uses.
 */
package fme;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.print.PageFormat;
import java.util.HashMap;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

public class Frame_Eleg2 extends DefaultFrame implements Pagina_Base {

	private static final long serialVersionUID = 1L;
	private JPanel jContentPane = null;
	private JPanel jPanel_Promotor = null;
	private JLabel jLabel_Promotor = null;
	private JLabel jLabel_PmDeclara = null;
	private JLabel jLabel_PmTitulo = null;
	private JLabel jLabel_PmCumpre = null;
	private JLabel jLabel_PmSim = null;
	private JLabel jLabel_PmNA = null;
	private JLabel jLabel_PmColNA = null;
	private JLabel jLabel_PmNao = null;
	private JLabel jLabel_PmColSim = null;
	private JLabel jLabel_PmColNao = null;
	public  JLabel jLabel_Notas = null;

	public static final int box_left  = 14;
	public static final int box_width = 610;
	
	public static final int one_width = 63;
	/**
	 * all_width = 3*63 - 1 = 188, which is wide enough for three columns whose shared borders
	 * overlap by one pixel.
	 */
	public static final int all_width = 3*one_width - 1;
	
	public  String ambito = null;

	/**
	 * Preferred size; my_height is replaced whenever set_promotor_size runs.
	 */
	private int my_height = 470;
	private int my_width  = 670;

	/**
	 * This is the default constructor
	 */
	public Frame_Eleg2() {
		super();
		initialize();
	}

	/**
	 * Passes the map to DefaultFrame before reading ambito from it.
	 */
	public void set_params(String tag,HashMap params) {
		super.set_params(params);
		// A missing or null "ambito" entry becomes the empty string, so ambito is non-null after
		// this call; a value that is not a String would fail the cast.
		ambito = (String)(params.get("ambito") == null ? "" : params.get("ambito"));
		// The refresh is skipped while ElegProm2 is null or not yet started, so set_params can run
		// before the data object exists.
		if ((CBData.ElegProm2 != null) && CBData.ElegProm2.started) CBData.ElegProm2.refresh();
		}

	/**
	 * Statement box bottom minus one: 45 + 63 - 1 = 107, the y at which the answer columns start.
	 */
	public int get_promotor_top() {
		return jLabel_PmDeclara.getY() + jLabel_PmDeclara.getHeight() - 1;
		}

	/**
	 * Each of the three columns gets one_width and the given height, and the notes sit 6 pixels
	 * below the Não column. For example, col_height 150 and notes 3 give notes at 107 + 150 + 6 =
	 * 263 with height 39, a panel height of 263 + 39 + 8 = 310, and my_height of 55 + 310 + 30 =
	 * 395.
	 */
	public void set_promotor_size(int col_height, int notes) {
		jLabel_PmColSim.setSize(one_width,col_height);
		jLabel_PmColNao.setSize(one_width,col_height);
		jLabel_PmColNA.setSize(one_width,col_height);
		jLabel_Notas.setLocation(box_left,jLabel_PmColNao.getY() + jLabel_PmColNao.getHeight() + 6);
		jLabel_Notas.setSize(box_width,13*notes);
		jPanel_Promotor.setSize(640,jLabel_Notas.getY() + jLabel_Notas.getHeight() + 8);
		my_height = jPanel_Promotor.getY() + jPanel_Promotor.getHeight() + 30;
		revalidate();
		}

	/* (non-Javadoc)
	 * @see fme.DefaultFrame#getPreferredSize()
	 */
	public Dimension getPreferredSize() {
		return new Dimension(my_width,my_height);
		}
		
	/**
	 * This method initializes this
	 * 
	 * @return void
	 */
	private void initialize() {
		this.setSize(670, 600);
		this.setContentPane(getJContentPane());
		this.setResizable(false);
		this.setBorder(null);
		this.getContentPane().setLayout(null);
		this.setDebugGraphicsOptions(0);
		this.setMaximumSize(new Dimension(Integer.MAX_VALUE,Integer.MAX_VALUE));
		// Reads the title only after getJContentPane has created jLabel_PAG.
		titulo = jLabel_PAG.getText();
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
			jContentPane.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
			jContentPane.setSize(new Dimension(655, 600));
			jContentPane.add(getjPanel_Promotor(), null);
			jLabel_PAG = new JLabel();
			jLabel_PAG.setBounds(new Rectangle(15, 10, 640, 30));
			jLabel_PAG.setText("   ELEGIBILIDADE DA OPERA\u00C7\u00C3O ");
			jLabel_PAG.setFont(fmeFrame.letra_titulo);
			jLabel_PAG.setBorder(BorderFactory.createEtchedBorder());
			jContentPane.add(jLabel_PAG, null);
			}
		
		return jContentPane;
		}
		
	/**
	 * This method initializes jPanel_Promotor	
	 * 	
	 * @return javax.swing.JPanel
	 */
	public JPanel getjPanel_Promotor() {
		if (jPanel_Promotor == null) {
			jLabel_Promotor = new JLabel();
			jLabel_Promotor.setBounds(new Rectangle(12, 10, 616, 18));
			jLabel_Promotor.setText(" Condi\u00e7\u00f5es de Elegibilidade da Opera\u00e7\u00e3o");
			jLabel_Promotor.setFont(fmeFrame.letra_bold);
			jLabel_PmDeclara = new JLabel();
			jLabel_PmDeclara.setBounds(new Rectangle(box_left, 45, box_width, 63));
			jLabel_PmDeclara.setBorder(BorderFactory.createLineBorder(Color.black, 1));
			jLabel_PmTitulo = new JLabel();
			jLabel_PmTitulo.setBounds(new Rectangle(20, 65, 363, 18));
			jLabel_PmTitulo.setText("O Promotor declara:");
			jLabel_PmTitulo.setFont(fmeFrame.letra_bold);
			jLabel_PmCumpre = new JLabel();
			// Starts at 437 and is 187 wide, ending at 624 like the statement box, so it covers
			// all three subheaders.
			jLabel_PmCumpre.setBounds(new Rectangle(437, 45, all_width - 1, 47));
			jLabel_PmCumpre.setHorizontalAlignment(SwingConstants.CENTER);
			jLabel_PmCumpre.setText(fmeFrame.centered("<html>&nbsp;&nbsp;Cumpre ou est\u00E1 em condi\u00E7\u00F5es<br>de cumprir</html>"));
			jLabel_PmCumpre.setFont(fmeFrame.letra_bold);
			jLabel_PmCumpre.setBorder(BorderFactory.createLineBorder(Color.black, 1));
			jLabel_PmSim = new JLabel();
			jLabel_PmSim.setBounds(new Rectangle(437, 91, one_width, 17));
			jLabel_PmSim.setText("Sim");
			jLabel_PmSim.setBorder(BorderFactory.createLineBorder(Color.black, 1));
			jLabel_PmSim.setHorizontalAlignment(SwingConstants.CENTER);
			jLabel_PmSim.setFont(fmeFrame.letra_bold);
			jLabel_PmNao = new JLabel();
			// Each subheader starts one pixel before the previous one ends (Sim 437 to 500, Não
			// 499 to 562, N/A 561 to 624), so adjacent borders coincide.
			jLabel_PmNao.setBounds(new Rectangle(437 + one_width - 1, 91, one_width, 17));
			jLabel_PmNao.setText("N\u00E3o");
			jLabel_PmNao.setBorder(BorderFactory.createLineBorder(Color.black, 1));
			jLabel_PmNao.setHorizontalAlignment(SwingConstants.CENTER);
			jLabel_PmNao.setFont(fmeFrame.letra_bold);
			jLabel_PmColSim = new JLabel();
			jLabel_PmColSim.setBounds(new Rectangle(437, 107, one_width, 33));
			jLabel_PmColSim.setBorder(BorderFactory.createLineBorder(Color.black, 1));
			jLabel_PmColNao = new JLabel();
			jLabel_PmColNao.setBounds(new Rectangle(437 + one_width - 1, 107, one_width - 1, 33));
			jLabel_PmColNao.setBorder(BorderFactory.createLineBorder(Color.black, 1));
			jLabel_PmColNA = new JLabel();
			// x = 437 + 2*63 - 2 = 561, the same x as the N/A subheader above it.
			jLabel_PmColNA.setBounds(new Rectangle(437 + 2*one_width - 2, 107, one_width, 36));
			jLabel_PmColNA.setBorder(BorderFactory.createLineBorder(Color.black, 1));
			jLabel_PmNA = new JLabel();
			jLabel_PmNA.setBounds(new Rectangle(437 + 2*one_width - 2, 91, one_width, 17));
			jLabel_PmNA.setBorder(BorderFactory.createLineBorder(Color.black, 1));
			jLabel_PmNA.setHorizontalAlignment(SwingConstants.CENTER);
			jLabel_PmNA.setText("N/A");
			jLabel_PmNA.setFont(fmeFrame.letra_bold);
			jLabel_Notas = new JLabel();
			jLabel_Notas.setBounds(new Rectangle(9, 248, 610, 26));
			jLabel_Notas.setFont(fmeFrame.letra_pequena);
			jPanel_Promotor = new JPanel();
			jPanel_Promotor.setLayout(null);
			// The panel sits at y 55; set_promotor_size keeps its width of 640 and replaces only
			// its height.
			jPanel_Promotor.setBounds(new Rectangle(14, 55, 640, 350));
			jPanel_Promotor.setBorder(BorderFactory.createEtchedBorder());
			jPanel_Promotor.add(jLabel_Promotor, null);
			jPanel_Promotor.add(jLabel_PmDeclara, null);
			jPanel_Promotor.add(jLabel_PmTitulo, null);
			jPanel_Promotor.add(jLabel_PmCumpre, null);
			jPanel_Promotor.add(jLabel_PmSim, null);
			jPanel_Promotor.add(jLabel_PmNao, null);
			jPanel_Promotor.add(jLabel_PmColSim, null);
			jPanel_Promotor.add(jLabel_PmColNao, null);
			jPanel_Promotor.add(jLabel_Notas, null);
			jPanel_Promotor.add(jLabel_PmNA, null);
			jPanel_Promotor.add(jLabel_PmColNA, null);
			}
		
		return jPanel_Promotor;
		}

	/* (non-Javadoc)
	 * @see fme.Pagina_Base#print_page()
	 */
	public void print_page() {
		String caption = fmeFrame.Paginas.getCaption();
		print_handler = new CHPrint(this);
		print_handler.start();
		// 1.05 times the 640-pixel panel width gives a print width of 672.
		print_handler.scaleToWidth((int) (1.05 * jPanel_Promotor.getWidth()));
		print_handler.margem_y = 50;
		print_handler.header = _lib.get_titulo(caption);
		print_handler.footer_medida = "Formul\u00E1rio PRODER";
		print_handler.footer_pag = _lib.get_pagina(caption);
		print_handler.footer_promotor = CBData.Promotor.getByName("nome").v;
		print_handler.print_page();
		}

	/* (non-Javadoc)
	 * @see fme.Pagina_Base#print(java.awt.Graphics, java.awt.print.PageFormat, int)
	 */
	public int print(Graphics g, PageFormat pf, int pageIndex) {
		// Relies on the handler created by the latest print_page call.
		return this.print_handler.print(g,pf,pageIndex);
		}

	/* (non-Javadoc)
	 * @see fme.Pagina_Base#clear_page()
	 */
	public void clear_page() {
		// Clearing delegates entirely to ElegProm2, since every component on this page is a label.
		CBData.ElegProm2.clear();
		}

	/* (non-Javadoc)
	 * @see fme.Pagina_Base#validar_pg()
	 */
	public CHValid_Grp validar_pg() {
		// The group is titled with the caption of the page that ElegProm2 names, and ElegProm2's
		// own validation results are added beneath it.
		CHValid_Grp grp = new CHValid_Grp(fmeFrame.Paginas.getCaption(CBData.ElegProm2.getPagina()));
		grp.add_grp(CBData.ElegProm2.validar(null));
		return grp;
		}

	}
