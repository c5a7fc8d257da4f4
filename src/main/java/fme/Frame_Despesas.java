/*
 * Swing page of the form that shows the expense classification table inside one bordered title
 * panel, with a button that pastes Excel data into that table. The component tree is built lazily
 * through the getters: the content pane adds the title panel, which creates the scroll pane, which
 * creates the table. After that, positionPanels restacks the panels from the layout fields, and
 * getPreferredSize sizes the page from the last one. Clearing and validation delegate to
 * CBData.Despesas, and printing sets up a CHPrint handler that later serves the print callback.
 */
package fme;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.awt.print.PageFormat;
import java.awt.print.PrinterException;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ScrollPaneConstants;

public class Frame_Despesas extends DefaultFrame implements Pagina_Base {
  private static final long serialVersionUID = 1L;
  private JPanel jContentPane = null;
  private Vector<JPanel> panels = null;
  /**
   * Layout values read by positionPanels and getPreferredSize: the first panel's top offset, the
   * side margin, the vertical spacing between panels and the panel width.
   */
  private int top    = 50;
  private int left   = 15;
  private int gap    = 10;
  private int width  = 640;
  public boolean mostra_cae = true;
  public boolean mostra_pessoa = false;
  public String ambito = null;
  private JScrollPane jScrollPane_Despesas = null;
  private JTable_Tip jTable_Despesas = null;
  private JLabel jLabelDesign = null;
  private JPanel jPanelTitulo = null;
  public JCheckBox jCheckBox_ArticuladaClear = new JCheckBox();
  private JButton jButton_btoExcel = null;

  public Frame_Despesas() {
    super();
    // initialize must run first, because positionPanels reads the height of the title panel, and
    // that panel is created while the content pane is built.
    initialize();
    positionPanels();
  }

@Override
public Dimension getPreferredSize() {
    // Width is margin + panel width + margin (15+640+15 = 670). Height ends gap pixels below the
    // last stacked panel, for example 50+280+10 = 340 for the title panel alone. Until
    // positionPanels has filled panels, a fixed 670x100 is returned.
    if (panels != null)
        return new Dimension(left + width + left,
                panels.elementAt(panels.size() - 1).getY() + panels.elementAt(panels.size() - 1).getHeight() + gap);
    else
        return new Dimension(670, 100);
}

public void positionPanels() {
    panels = new Vector<JPanel>();
    panels.add(getJPanelTitulo());

    // Replaces the bounds set in getJPanelTitulo (15,45,638,280) with (15,50,640,280), keeping
    // only the height.
    panels.elementAt(0).setBounds(new Rectangle(left, top, width, panels.elementAt(0).getHeight()));
    // Each later panel is placed gap pixels below the previous one; with only the title panel in
    // the list, this loop does not run.
    for (int i = 1; i < panels.size(); i++) {
        panels.elementAt(i).setBounds(
                new Rectangle(left, panels.elementAt(i - 1).getY() + panels.elementAt(i - 1).getHeight() + gap, width,
                        panels.elementAt(i).getHeight()));
    }
}

private void initialize() {

    this.setSize(new Dimension(630, 1020));
    this.setContentPane(getJContentPane());
    this.setResizable(false);
    this.setBorder(null);
    this.getContentPane().setLayout(null);
    this.setDebugGraphicsOptions(0);
    this.setMaximumSize(new Dimension(Integer.MAX_VALUE, Integer.MAX_VALUE));
    // Reads the page label text, so it has to follow setContentPane, which creates jLabel_PAG.
    titulo = jLabel_PAG.getText();
}

private JPanel getJContentPane() {
    if(jContentPane == null) {
        jLabel_PAG = new JLabel();
        jLabel_PAG.setBounds(new Rectangle(15, 10, 640, 30));
        jLabel_PAG.setText("   \tCARACTERIZAÇÃO DA OPERAÇÃO");
        jLabel_PAG.setFont(fmeFrame.letra_titulo);
        jLabel_PAG.setBorder(BorderFactory.createEtchedBorder());
        // jLabelDesign is created before getJPanelTitulo is called below, because that method adds
        // it to the title panel.
        jLabelDesign = new JLabel();
        jLabelDesign.setText("Plano de Investimentos - Classificação das Despesas");
        jLabelDesign.setBounds(new Rectangle(11, 3, 412, 17));
        jContentPane = new JPanel();
        jContentPane.setLayout(null);
        jContentPane.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
        jContentPane.setSize(new Dimension(655, 954));
        jContentPane.add(jLabel_PAG, null);
        jContentPane.add(getJPanelTitulo(), null);
    }
    return jContentPane;
}

public JScrollPane getjScrollPane_Despesas() {
    if (jScrollPane_Despesas == null) {
        jScrollPane_Despesas = new JScrollPane();
        jScrollPane_Despesas.setBounds(new Rectangle(11, 33, 619, 236));
        jScrollPane_Despesas.setName("Despesas_ScrollPane");
        jScrollPane_Despesas.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
        jScrollPane_Despesas.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_ALWAYS);
        jScrollPane_Despesas.setViewportView(getjTable_Despesas());
        jScrollPane_Despesas.setBorder(BorderFactory.createEtchedBorder());
    }
    return jScrollPane_Despesas;
}

public JTable_Tip getjTable_Despesas() {
    if (jTable_Despesas == null) {
        // The title panel is passed in. When this runs from getJPanelTitulo it is already
        // assigned, since that method stores the new panel before asking for the scroll pane.
        jTable_Despesas =
                new JTable_Tip(80, 0, jPanelTitulo);
        jTable_Despesas.setRowHeight(18);
        jTable_Despesas.setName("Despesas_Tabela");
    }
    return jTable_Despesas;
}

  public void clear_page() {
    CBData.Despesas.clear();
  }

  public void print_page() {
    String caption = fmeFrame.Paginas.getCaption();
    print_handler = new CHPrint(this);
    print_handler.start();
    // dx_expand is how many pixels the table is wider than its scroll pane, clamped at zero, so
    // the columns hidden by scrolling are included on paper; a 900-px table in a 619-px pane gives
    // 281.
    if (jTable_Despesas.getWidth() - jScrollPane_Despesas.getWidth() >= 0)
      print_handler.dx_expand =
        jTable_Despesas.getWidth() - jScrollPane_Despesas.getWidth();
    else
      print_handler.dx_expand = 0;
    int w = jPanelTitulo.getWidth() + print_handler.dx_expand;
    // Scales to 5% more than the panel width plus that expansion: 640+281 = 921 becomes 967.
    print_handler.scaleToWidth((int)(1.05*w));
    print_handler.margem_x = 10;
    print_handler.margem_y = 50;
    print_handler.header = _lib.get_titulo(caption);
    print_handler.footer_medida = "Formulário PRODER";
    print_handler.footer_pag = _lib.get_pagina(caption);
    print_handler.footer_promotor =
        CBData.Promotor.getByName("nome").v;
    print_handler.print_page();
  }

  public CHValid_Grp validar_pg() {
    CHValid_Grp grp =
      new CHValid_Grp(fmeFrame.Paginas.getCaption(CBData.Despesas.getPagina()));
    // The results of validar(null) are merged into a group titled with the caption of the Despesas
    // page.
    grp.add_grp(CBData.Despesas.validar(null));
    return grp;
  }

  public int print(Graphics g, PageFormat pf, int pageIndex) throws PrinterException {
    // Delegates to the handler created by the latest print_page, so print_page must run before
    // this callback.
    return print_handler.print(g, pf, pageIndex);
  }

  private JPanel getJPanelTitulo() {
        if(jPanelTitulo == null) {
                jPanelTitulo = new JPanel();
                jPanelTitulo.setLayout(null);
                // These bounds are provisional; positionPanels resets them from top, left and
                // width.
                jPanelTitulo.setBounds(new Rectangle(15, 45, 638, 280));
                jPanelTitulo.setBorder(BorderFactory.createEtchedBorder());
                jPanelTitulo.add(jLabelDesign, null);
                jPanelTitulo.add(getjScrollPane_Despesas(), null);
                jPanelTitulo.add(getJButton_btoExcel(), null);
        }
        return jPanelTitulo;
  }

  /**
 * This method initializes jButton_btoExcel	
 * 	
 * @return javax.swing.JButton	
 */
    private JButton getJButton_btoExcel() {
        if(jButton_btoExcel == null) {
            jButton_btoExcel = new JButton(fmeFrame.copyPastExcel);
            jButton_btoExcel.setToolTipText("Colar do Excel");
            jButton_btoExcel.setBounds(new Rectangle(597, 5, 30, 22));
            // Clicks reach jButton_copyexcel_mouseClicked through the adapter.
            jButton_btoExcel.addMouseListener(new Frame_Despesas_jButton_copyexcel_mouseAdapter(this));
            jButton_btoExcel.setBorder(BorderFactory.createEtchedBorder());

        }
        return jButton_btoExcel;
    }

    void jButton_copyexcel_mouseClicked(MouseEvent e) {
        // Forwards to the table's colar; the table exists once the frame has been built.
        jTable_Despesas.colar();
    }

}
