/*
 * Builds a fixed-position data-entry page of four stacked sections: three tables, for product
 * sales, service provision and raw-material costs, and a free-text justification section. It also
 * implements the page contract for printing, clearing and validating. Components are created
 * lazily by the get methods, which are first reached from initialize through getJContentPane. Most
 * of them are public fields, so other code can reach the tables and panels directly. The page's
 * data sits in shared CBData structures: clear_page empties four of them and validar_pg gathers
 * their results into one group.
 */
package fme;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.print.PageFormat;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.ScrollPaneConstants;

/**
 * Painel de Inserção dos Dados da Rentabilidade da Operação
 */
public class Frame_Rentab extends DefaultFrame implements Pagina_Base {

	private static final long serialVersionUID = 1L;
	private JPanel jContentPane = null;
	public JPanel jPanel_VendasProd = null;
	public JLabel jLabel_VendasProd = null;
	public JScrollPane jScrollPane_VendasProd = null;
	public JTable_Tip jTable_VendasProd = null;
	public JPanel jPanel_PrestServ = null;
	public JLabel jLabel_PrestServ = null;
	public JScrollPane jScrollPane_PrestServ = null;
	public JTable_Tip jTable_PrestServ = null;
	public JPanel jPanel_CMPC = null;
	public JLabel jLabel_CMPC = null;
	public JScrollPane jScrollPane_CMPC = null;
	public JTable_Tip jTable_CMPC = null;
	private JPanel jPanel_FundVal = null;
	private JLabel jLabel_FundVal = null;
	private JScrollPane jScrollPane_FundVal = null;
	private JTextArea jTextArea_FundVal = null;

	/**
	 * This is the default constructor
	 */
	public Frame_Rentab() {
		super();
		initialize();
	}

	/**
	 * This method initializes this
	 * 
	 * @return void
	 */
	private void initialize() {
		// The 1500 height covers the last section, which ends at 1085 + 385 = 1470, plus a
		// 30-pixel margin.
		this.setSize(670, 1500);
		this.setContentPane(getJContentPane());
		this.setResizable(false);
		this.setBorder(null);
		this.getContentPane().setLayout(null);
		this.setDebugGraphicsOptions(0);
		this.setMaximumSize(new Dimension(Integer.MAX_VALUE, Integer.MAX_VALUE));
		// Keeps the page caption built in getJContentPane, so it must come after that call.
		titulo = jLabel_PAG.getText();
	}

	/**
	 * This method initializes jContentPane
	 * 
	 * @return javax.swing.JPanel
	 */
	public JPanel getJContentPane() {
		if (jContentPane == null) {
			jLabel_PAG = new JLabel();
			jLabel_PAG.setBounds(new Rectangle(15, 10, 640, 30));
			jLabel_PAG.setText("   RENTABILIDADE DA OPERAÇÃO");
			jLabel_PAG.setFont(fmeFrame.letra_titulo);
			jLabel_PAG.setBorder(fmeFrame.bordo_gravado);
			jContentPane = new JPanel();
			jContentPane.setLayout(null);
			jContentPane.setBorder(fmeFrame.bordo_vazio);
			jContentPane.add(jLabel_PAG, null);
			// Sections are added top to bottom at fixed y positions 50, 395, 740 and 1085, each
			// leaving a 10-pixel gap below the 335-tall section above it.
			jContentPane.add(getJPanel_VendasProd(), null);
			jContentPane.add(getJPanel_PrestServ(), null);
			jContentPane.add(getJPanel_CMPC(), null);
			jContentPane.add(getJPanel_FundVal(), null);
		}
		return jContentPane;
	}

	/**
	 * This method initializes jPanel_VendasProd
	 * 
	 * @return javax.swing.JPanel
	 */
	public JPanel getJPanel_VendasProd() {
		if (jPanel_VendasProd == null) {
			jLabel_VendasProd = new JLabel();
			jLabel_VendasProd.setText("Venda de Produtos - Evolução Prevista");
			jLabel_VendasProd.setBounds(new Rectangle(12, 10, 500, 18));
			jLabel_VendasProd.setFont(fmeFrame.letra_titulo);
			jPanel_VendasProd = new JPanel();
			jPanel_VendasProd.setLayout(null);
			jPanel_VendasProd.setBounds(new Rectangle(15, 50, 640, 335));
			jPanel_VendasProd.setBorder(fmeFrame.bordo_gravado);
			jPanel_VendasProd.add(jLabel_VendasProd, null);
			// The scroll pane and its table are built only after jPanel_VendasProd is assigned,
			// because getJTable_VendasProd passes that panel to the table's constructor.
			jPanel_VendasProd.add(getJScrollPane_VendasProd(), null);
		}
		return jPanel_VendasProd;
	}

	/**
	 * This method initializes jScrollPane
	 * 
	 * @return javax.swing.JScrollPane
	 */
	public JScrollPane getJScrollPane_VendasProd() {
		if (jScrollPane_VendasProd == null) {
			jScrollPane_VendasProd = new JScrollPane();
			jScrollPane_VendasProd.setBounds(new Rectangle(14, 36, 610, 285));
			jScrollPane_VendasProd.setViewportView(getJTable_VendasProd());
			// Both scroll bars are always shown, so the viewport keeps the same size whether or
			// not the table overflows it.
			jScrollPane_VendasProd
					.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_ALWAYS);
			jScrollPane_VendasProd
					.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
			jScrollPane_VendasProd.setName("vendas_ScrollPane");
		}
		return jScrollPane_VendasProd;
	}

	/**
	 * This method initializes jTable_VendasProd
	 * 
	 * @return javax.swing.JTable
	 */
	public JTable_Tip getJTable_VendasProd() {
		if (jTable_VendasProd == null) {
			// Receives the enclosing section panel, which is already set when this is reached
			// through getJPanel_VendasProd; calling this getter first would pass null.
			jTable_VendasProd = new JTable_Tip(51, 7, jPanel_VendasProd);
			// altera altura das linhas
			jTable_VendasProd.setRowHeight(18);
			jTable_VendasProd.setName("Vendas_Tabela");
		}
		return jTable_VendasProd;
	}

	/**
	 * This method initializes jPanel_PrestServ
	 * 
	 * @return javax.swing.JPanel
	 */
	public JPanel getJPanel_PrestServ() {
		if (jPanel_PrestServ == null) {
			jLabel_PrestServ = new JLabel();
			jLabel_PrestServ
					.setText("Prestação de Serviços - Evolução Prevista");
			jLabel_PrestServ.setBounds(new Rectangle(12, 10, 500, 18));
			jLabel_PrestServ.setFont(fmeFrame.letra_titulo);
			jPanel_PrestServ = new JPanel();
			jPanel_PrestServ.setLayout(null);
			jPanel_PrestServ.setBounds(new Rectangle(15, 395, 640, 335));
			jPanel_PrestServ.setBorder(fmeFrame.bordo_gravado);
			jPanel_PrestServ.add(jLabel_PrestServ, null);
			// Same order as the sales section: jPanel_PrestServ is assigned before
			// getJTable_PrestServ reads it.
			jPanel_PrestServ.add(getJScrollPane_PrestServ(), null);
		}
		return jPanel_PrestServ;
	}

	/**
	 * This method initializes jScrollPane_PrestServ
	 * 
	 * @return javax.swing.JScrollPane
	 */
	public JScrollPane getJScrollPane_PrestServ() {
		if (jScrollPane_PrestServ == null) {
			jScrollPane_PrestServ = new JScrollPane();
			jScrollPane_PrestServ.setBounds(new Rectangle(14, 36, 610, 285));
			jScrollPane_PrestServ.setViewportView(getJTable_PrestServ());
			jScrollPane_PrestServ
					.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_ALWAYS);
			jScrollPane_PrestServ
					.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
		}
		return jScrollPane_PrestServ;
	}

	/**
	 * This method initializes jTable_PrestServ
	 * 
	 * @return javax.swing.JTable
	 */
	public JTable_Tip getJTable_PrestServ() {
		if (jTable_PrestServ == null) {
			jTable_PrestServ = new JTable_Tip(51, 7, jPanel_PrestServ);
			// altera altura das linhas
			jTable_PrestServ.setRowHeight(18);
		}
		return jTable_PrestServ;
	}

	/**
	 * This method initializes jPanel_CMPC
	 * 
	 * @return javax.swing.JPanel
	 */
	public JPanel getJPanel_CMPC() {
		if (jPanel_CMPC == null) {
			jLabel_CMPC = new JLabel();
			jLabel_CMPC
					.setText("Custo de Matérias Primas e Subsidiárias Consumidas - Evolução Prevista");
			jLabel_CMPC.setBounds(new Rectangle(12, 10, 500, 18));
			jLabel_CMPC.setFont(fmeFrame.letra_titulo);
			jPanel_CMPC = new JPanel();
			jPanel_CMPC.setLayout(null);
			jPanel_CMPC.setBounds(new Rectangle(15, 740, 640, 335));
			jPanel_CMPC.setBorder(fmeFrame.bordo_gravado);
			jPanel_CMPC.add(jLabel_CMPC, null);
			// Same order again: jPanel_CMPC must be assigned before getJTable_CMPC hands it to the
			// table.
			jPanel_CMPC.add(getJScrollPane_CMPC(), null);
		}
		return jPanel_CMPC;
	}

	/**
	 * This method initializes jScrollPane_CMPC
	 * 
	 * @return javax.swing.JScrollPane
	 */
	public JScrollPane getJScrollPane_CMPC() {
		if (jScrollPane_CMPC == null) {
			jScrollPane_CMPC = new JScrollPane();
			jScrollPane_CMPC.setBounds(new Rectangle(14, 36, 610, 285));
			jScrollPane_CMPC.setViewportView(getJTable_CMPC());
			jScrollPane_CMPC
					.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_ALWAYS);
			jScrollPane_CMPC
					.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
		}
		return jScrollPane_CMPC;
	}

	/**
	 * This method initializes jTable_CMPC
	 * 
	 * @return javax.swing.JTable
	 */
	public JTable_Tip getJTable_CMPC() {
		if (jTable_CMPC == null) {
			jTable_CMPC = new JTable_Tip(51, 7, jPanel_CMPC);
			// altera altura das linhas
			jTable_CMPC.setRowHeight(18);
		}
		return jTable_CMPC;
	}

	/**
	 * This method initializes jPanel_FundVal
	 * 
	 * @return javax.swing.JPanel
	 */
	private JPanel getJPanel_FundVal() {
		if (jPanel_FundVal == null) {
			jLabel_FundVal = new JLabel();
			jLabel_FundVal.setBounds(new Rectangle(12, 10, 619, 18));
			jLabel_FundVal
					.setText("Breve fundamentação dos valores previsionais e respetiva evolução");
			jLabel_FundVal.setFont(fmeFrame.letra_titulo);
			jPanel_FundVal = new JPanel();
			jPanel_FundVal.setLayout(null);
			// The text section is taller than the table sections, 385 against 335; its scroll pane
			// starts at y 36 with a height of 335, which leaves 14 pixels below it.
			jPanel_FundVal.setBounds(new Rectangle(15, 1085, 640, 385));
			jPanel_FundVal.setBorder(fmeFrame.bordo_gravado);
			jPanel_FundVal.setName("fund_val_texto");
			jPanel_FundVal.add(jLabel_FundVal, null);
			jPanel_FundVal.add(getJScrollPane_FundVal(), null);
		}
		return jPanel_FundVal;
	}

	/**
	 * This method initializes jScrollPane_FundVal
	 * 
	 * @return javax.swing.JScrollPane
	 */
	public JScrollPane getJScrollPane_FundVal() {
		if (jScrollPane_FundVal == null) {
			jScrollPane_FundVal = new JScrollPane();
			jScrollPane_FundVal.setBounds(new Rectangle(14, 36, 610, 335));
			// This preferred size does not affect placement, because the panel uses a null layout
			// and setBounds fixes the size.
			jScrollPane_FundVal.setPreferredSize(new java.awt.Dimension(250,
					250));
			jScrollPane_FundVal
					.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED);
			jScrollPane_FundVal.setBorder(fmeFrame.bordo_simples);
			jScrollPane_FundVal.setViewportView(getJTextArea_FundVal());
		}
		return jScrollPane_FundVal;
	}

	/**
	 * This method initializes jTextArea_FundVal
	 * 
	 * @return javax.swing.JTextArea
	 */
	public JTextArea getJTextArea_FundVal() {
		if (jTextArea_FundVal == null) {
			jTextArea_FundVal = new JTextArea();
			jTextArea_FundVal.setFont(fmeFrame.letra);
			// Word wrapping keeps long justification text inside the pane's width, so it scrolls
			// only vertically.
			jTextArea_FundVal.setLineWrap(true);
			jTextArea_FundVal.setWrapStyleWord(true);
			jTextArea_FundVal.setMargin(new Insets(5, 5, 5, 5));
		}
		return jTextArea_FundVal;
	}

	/**
	 * Handler de impressão da página
	 * 
	 * @see fme.Pagina_Base#print_page()
	 */
	public void print_page() {
		String caption = fmeFrame.Paginas.getCaption();
		print_handler = new CHPrint(this);
		print_handler.start();
		// Print scaling is based on the sales table only: the amount by which it is wider than its
		// pane, or zero if it fits, widens the printed width. Example: a 700-wide table in a
		// 610-wide pane gives 90, so w is 730 and the page is scaled to 766.
		print_handler.dx_expand = Math.max(0, jTable_VendasProd.getWidth()
				- jScrollPane_VendasProd.getWidth());
		int w = (jPanel_VendasProd.getWidth() + print_handler.dx_expand);
		print_handler.scaleToWidth((int) (1.05 * w));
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

	/*
	 * (non-Javadoc)
	 * 
	 * @see fme.Pagina_Base#print(java.awt.Graphics, java.awt.print.PageFormat,
	 *      int)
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
		// Clears the shared data behind all three tables and the Rentab structure; this method
		// touches no on-screen component directly.
		CBData.VendasProd.clear();
		CBData.PrestServ.clear();
		CBData.CMPC.clear();
		CBData.Rentab.clear();
	}

	/**
	 * Validar página
	 * 
	 * @see fme.Pagina_Base#validar_pg()
	 */
	public CHValid_Grp validar_pg() {
		CHValid_Grp grp;
		// The group caption is looked up by the fixed key "Rentab".
		grp = new CHValid_Grp(fmeFrame.Paginas.getCaption("Rentab"));
		// Each table is validated under its section caption, so changing a label's text also
		// changes the name shown with its results.
		grp.add_grp(CBData.VendasProd.validar(null, jLabel_VendasProd.getText()));
		grp.add_grp(CBData.PrestServ.validar(null, jLabel_PrestServ.getText()));
		grp.add_grp(CBData.CMPC.validar(null, jLabel_CMPC.getText()));
		// Rentab is validated without a caption being passed.
		grp.add_grp(CBData.Rentab.validar(null, null));
		return grp;
	}

}
