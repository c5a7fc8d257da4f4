/*
 * Swing page listing the documents the promoter must send to the managing authority. A
 * confirmation text with a check box, a section title, a right-hand column frame and a notes label
 * are absolutely positioned in one bordered panel. The column frame and notes label are public, so
 * setComponentSize can resize them from outside; it restacks the notes and panel and updates
 * my_height, which getPreferredSize reports. set_params stores ambito and refreshes CBData.Doc1
 * once that has started; clearing delegates to CBData.Doc1, and printing uses a CHPrint handler
 * built by print_page.
 */
package fme;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.SystemColor;
import java.awt.print.PageFormat;
import java.util.HashMap;

import javax.swing.BorderFactory;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

public class Frame_Doc1 extends DefaultFrame implements  Pagina_Base {
  private static final long serialVersionUID = 1L;

  private JPanel jContentPane = null;
  private JPanel jPanel_Docs = null;
  private JLabel jLabel_Visto = null;
  private JLabel jLabel_VistoFrame = null;
  private JCheckBox jCheckBox_Visto = null;
  public JCheckBox jCheckBox_VistoClear = new JCheckBox();
  private JLabel jLabel_Titulo = null;
  private JLabel jLabel_TituloFrame = null;
  public JLabel jLabel_ColunaFrame = null;
  public JLabel jLabel_Notas = null;
  /**
   * Horizontal geometry of the bordered boxes: they span x 12 to 628, and the column frame is
   * col_width wide at their right edge (579+49 = 628).
   */
  public static final int box_left = 12;
  public static final int box_width = 616;
  public static final int col_width = 49;
  public String ambito = null;
  /**
   * Size reported by getPreferredSize; the height starts at the initial page height and is
   * replaced by setComponentSize.
   */
  private int my_height = 470;
  private int my_width = 670;

  public Frame_Doc1() {
    super();
    initialize();
  }

  public void set_params(HashMap params) {
    super.set_params(params);
    // A missing ambito entry becomes an empty string rather than null.
    ambito = params.get("ambito") == null ? "" : (String)params.get("ambito");
    // Refreshes only when the data object exists and has been started; otherwise only the
    // parameters are stored.
    if ((CBData.Doc1 != null) && (CBData.Doc1.started == true))
      CBData.Doc1.refresh();
  }

  public void setComponentSize(int col_height, int notes) {
      jLabel_ColunaFrame.setSize(col_width, col_height);
      // Notes go 6 px below the resized column frame at 13 px per note line, and the panel ends 8
      // px below them. With col_height 200 and 3 notes, the column at y 95 puts the notes at y 301
      // with height 39, the panel height becomes 348, and my_height becomes 50+348+30 = 428.
      jLabel_Notas.setLocation(box_left, jLabel_ColunaFrame.getY() + jLabel_ColunaFrame.getHeight() + 6);
      jLabel_Notas.setSize(box_width, 13*notes);
      jPanel_Docs.setSize(640, jLabel_Notas.getY() + jLabel_Notas.getHeight() + 8);
      my_height = jPanel_Docs.getY() + jPanel_Docs.getHeight() + 30;
      // Revalidating lets the enclosing layout pick up the new preferred size.
      this.revalidate();
  }

  public Dimension getPreferredSize() {
      return new Dimension(my_width, my_height);
  }

  /**
   * This method initializes this
   *
   */

  private void initialize() {
    this.setSize(670, 470);
    this.setContentPane(getJContentPane());
    this.setResizable(false);
    this.setBorder(null);
    this.getContentPane().setLayout(null);
    this.setDebugGraphicsOptions(0);
    this.setMaximumSize(new Dimension(Integer.MAX_VALUE, Integer.MAX_VALUE));
    // Must follow setContentPane, which creates jLabel_PAG.
    titulo = jLabel_PAG.getText();
  }

  /**
   * This method initializes jContentPane
   *
   * @return javax.swing.JPanel
   */
  private JPanel getJContentPane() {
    if(jContentPane == null) {
      jLabel_PAG = new JLabel();
      jLabel_PAG.setBounds(new Rectangle(15, 10, 640, 30));
      jLabel_PAG.setText("   ELEMENTOS A REMETER À ENTIDADE GESTORA");
      jLabel_PAG.setBorder(BorderFactory.createEtchedBorder());
      jLabel_PAG.setFont(fmeFrame.letra_titulo);
      jContentPane = new JPanel();
      jContentPane.setLayout(null);
      jContentPane.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
      jContentPane.setSize(new Dimension(655, 268));
      jContentPane.add(jLabel_PAG, null);
      jContentPane.add(getjPanel_Docs(), null);
    }
    return jContentPane;
  }

  /**
   * This method initializes jPanel_Docs
   *
   * @return javax.swing.JPanel
   */
  public JPanel getjPanel_Docs() {
    if(jPanel_Docs == null) {
      jLabel_VistoFrame = new JLabel();
      jLabel_VistoFrame.setBorder(BorderFactory.createLineBorder(SystemColor.inactiveCaption,1));
      jLabel_VistoFrame.setBounds(new Rectangle(12, 12, 616, 43));
      jLabel_Visto = new JLabel();
      jLabel_Visto.setText("<html>O promotor compromete-se a apresentar junto da Autoridade de Gestão os documentos abaixo referenciados, no caso do seu pedido de apoio ser seleccionado.</html>");
      jLabel_Visto.setBounds(new Rectangle(18, 16, 564, 35));
      jLabel_Visto.setFont(fmeFrame.letra_bold);
      jLabel_TituloFrame = new JLabel();
      jLabel_TituloFrame.setBounds(new Rectangle(12, 70, 616, 26));
      jLabel_TituloFrame.setBorder(BorderFactory.createLineBorder(SystemColor.inactiveCaption,1));
      jLabel_Titulo = new JLabel();
      jLabel_Titulo.setBounds(new Rectangle(16, jLabel_TituloFrame.getY() + 4,
                                            608, 18));
       jLabel_Titulo.setText("DOCUMENTAÇÃO PARA CARACTERIZAÇÃO DO PROPONENTE E DA EXPLORAÇÃO");
       jLabel_Titulo.setFont(fmeFrame.letra_bold);
       jLabel_ColunaFrame = new JLabel();
       // The column frame starts one pixel above the title frame's bottom (70+26-1 = 95), so the
       // two borders overlap; its initial height of 49 is later replaced by setComponentSize.
       jLabel_ColunaFrame.setBounds(new Rectangle(579,
                                                  jLabel_TituloFrame.getY() +
                                                  jLabel_TituloFrame.getHeight() - 1, col_width, 49));
       jLabel_ColunaFrame.setBorder(BorderFactory.createLineBorder(SystemColor.inactiveCaption,1));
       jLabel_Notas = new JLabel();
       // Notes start 6 px under the column frame: 95+49+6 = 150.
       jLabel_Notas.setBounds(new Rectangle(box_left,
                                            jLabel_ColunaFrame.getY() +
                                            jLabel_ColunaFrame.getHeight() + 6,
                                            box_width, 13));
       jLabel_Notas.setFont(fmeFrame.letra_pequena);
       jPanel_Docs = new JPanel();
       jPanel_Docs.setLayout(null);
       // The initial panel height ends 8 px below the notes (150+13+8 = 171); setComponentSize
       // recomputes it the same way.
       jPanel_Docs.setBounds(new Rectangle(15, 50, 640, jLabel_Notas.getY() + jLabel_Notas.getHeight() + 8));
       jPanel_Docs.setBorder(BorderFactory.createEtchedBorder());
       jPanel_Docs.add(jLabel_VistoFrame, null);
       jPanel_Docs.add(jLabel_Visto, null);
      jPanel_Docs.add(getJCheckBox_Visto(), null);
      jPanel_Docs.add(jLabel_TituloFrame, null);
      jPanel_Docs.add(jLabel_Titulo, null);
      jPanel_Docs.add(jLabel_ColunaFrame, null);
      jPanel_Docs.add(jLabel_Notas, null);
    }
    return jPanel_Docs;
  }
  /**
   * This method initializes jCheckBox
   *
   * @return javax.swing.JCheckBox
   */
  public JCheckBox getJCheckBox_Visto() {
    if(jCheckBox_Visto == null) {
      jCheckBox_Visto = new JCheckBox();
      // Placed at the right of the confirmation frame (12,12,616,43), beside the text label, which
      // ends at x 582.
      jCheckBox_Visto.setBounds(new Rectangle(587, 16, 35, 35));
      jCheckBox_Visto.setHorizontalAlignment(SwingConstants.CENTER);
    }
    return jCheckBox_Visto;
  }

  public void print_page() {
    String caption = fmeFrame.Paginas.getCaption();
    print_handler = new CHPrint(this);
    print_handler.start();
    // Scales to the docs panel's width and to 1.1 times its current height, so any size set by
    // setComponentSize is used.
    print_handler.scaleToWidth(this.getjPanel_Docs().getWidth());
    print_handler.scaleToHeight((int)(1.1*this.getjPanel_Docs().getHeight()));
    print_handler.margem_x = 20;
    print_handler.margem_y = 50;
    print_handler.header = _lib.get_titulo(caption);
    print_handler.footer_medida = "Formulário PRODER";
    print_handler.footer_pag = _lib.get_pagina(caption);
    print_handler.footer_promotor =
        CBData.Promotor.getByName("nome").v;
    print_handler.print_page();
  }

  public int print(Graphics g, PageFormat pf, int pageIndex) {
    // Delegates to the handler from the latest print_page, which must run first.
    return print_handler.print(g, pf, pageIndex);
  }

  public void clear_page() {
    CBData.Doc1.clear();
  }

  public CHValid_Grp validar_pg() {
    CHValid_Grp grp;
    // No checks are added; the group carries only the caption looked up for the key Doc1.
    grp = new CHValid_Grp(fmeFrame.Paginas.getCaption("Doc1"));
    return grp;
  }

}
