/*
 * Builds a page with a title bar and two bordered table panels, the technical team table and the
 * Entidades table, each inside a scroll pane that always shows its vertical scroll bar. The
 * constructor creates the components through lazy getters, then positionPanels stacks the panels
 * top to bottom, which also fixes the size getPreferredSize reports. clear_page and validar_pg act
 * on the CBData.EquipaTecnica and CBData.Entidades models. print_page prepares the CHPrint handler
 * that print delegates to.
 */
package fme;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.print.PageFormat;
import java.awt.print.PrinterException;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

@SuppressWarnings("unchecked")
public class Frame_Parceria extends DefaultFrame implements Pagina_Base
 {private static final long serialVersionUID = 1L;

  private JPanel jContentPane = null; //  @jve:decl-index=0:visual-constraint="23,12"
  private JLabel jLabel_Titulo = null;
  /**
   * Panels in top-to-bottom order; stays null until positionPanels runs, which getPreferredSize
   * checks.
   */
  private Vector<JPanel> panels = null;
  private int top = 50; // coordenadas do painel 1
  private int left = 15;
  /**
   * Vertical space between stacked panels and below the last one.
   */
  private int gap = 10;
  private int width = 640;
  public boolean mostra_cae = true;
  public boolean mostra_pessoa = false;
  public String ambito = null;

  private JPanel jPanel_Entidades = null;
  private JScrollPane jScrollPane_Entidades = null;
  private JTable_Tip jTable_Entidades = null;
  private JPanel jPanel_EquipaTecn = null;
  private JScrollPane jScrollPane_EquipaTecn = null;
  private JTable_Tip jTable_EquipaTecn;

  private JLabel jLabel_Nota = null;
  private javax.swing.JLabel jLabel_id = null;
  private javax.swing.JLabel jLabel_Eq = null;

  /**
   * This is the default constructor
   */
  public Frame_Parceria()
   {super();
    // initialize must come first, because positionPanels reads the panel heights set by the
    // getters that initialize triggers.
    initialize();
    positionPanels();
   } // Frame_Parceria

 /**
  * Width is left + width + left = 15 + 640 + 15 = 670; height is the bottom of the last panel plus
  * gap. With the getters' heights the team panel ends at 50 + 359 = 409 and Entidades spans 419 to
  * 726, so the height is 736.
  */
 public Dimension getPreferredSize()
  {if (panels!=null)
    return new Dimension(left + width + left,
       			 panels.elementAt(panels.size()-1).getY() +
                         panels.elementAt(panels.size()-1).getHeight() + gap);
   else // no começo
    return new Dimension(670, 100);
  } // getPreferredSize


  /**
   * Only the heights set in the getters survive: every panel gets x 15 and width 640, the first
   * goes to y 50 and each next one starts gap pixels below the previous bottom. The team panel is
   * listed first, so it sits above Entidades although its getter placed it lower.
   */
  public void positionPanels()
   {panels = new Vector<JPanel>();
    panels.add(this.getJPanel_EquipaTecn());
    panels.add(this.getJPanel_Entidades());

    panels.elementAt(0).setBounds(new Rectangle(left, top, width,
         			panels.elementAt(0).getHeight()));
    for (int i=1; i<panels.size(); i++)
     {panels.elementAt(i).setBounds(
       new Rectangle(left, (panels.elementAt(i-1).getY() +
    		   panels.elementAt(i-1).getHeight() + gap),
                      width, panels.elementAt(i).getHeight()));
     } // for
  } // positionPanels


  /**
   * This method initializes this
   *
   * @return void
   */
  private void initialize()
   {this.setSize(new Dimension(630, 1020));
    this.setContentPane(getJContentPane());
    this.setResizable(false);
    this.setBorder(null);
    this.getContentPane().setLayout(null);

    this.setDebugGraphicsOptions(0);
    this.setMaximumSize(new Dimension(Integer.MAX_VALUE, Integer.MAX_VALUE));
    // jLabel_PAG is created inside getJContentPane, so this read depends on setContentPane above
    // having already built the content pane.
    titulo = jLabel_PAG.getText();
   } // initialize




  /**
   * This method initializes jContentPane
   *
   * @return javax.swing.JPanel
   */
  private JPanel getJContentPane()
   {if (jContentPane == null)
     {jLabel_PAG = new javax.swing.JLabel();
      jLabel_PAG.setBounds(new Rectangle(15, 10, 640, 30));
      jLabel_PAG.setText("   \tPLANO DE DEMONSTRAÇÃO E INCORPORAÇÃO DE RESULTADOS ");
      jLabel_PAG.setFont(fmeFrame.letra_titulo);
      jLabel_PAG.setBorder(BorderFactory.createEtchedBorder());
      jContentPane = new JPanel();
      jContentPane.setLayout(null);
      jContentPane.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
      jContentPane.setSize(new Dimension(655, 954));
      jContentPane.add(jLabel_PAG, null);
      // Panel bounds set in these getters are provisional; the constructor's positionPanels call
      // replaces them.
      jContentPane.add(getJPanel_EquipaTecn(), null);
      jContentPane.add(getJPanel_Entidades(), null);
     }
    return jContentPane;
   } // ContentPane

//Tabela Entidades

  private JPanel getJPanel_Entidades()
   {if (jPanel_Entidades == null)
     {jLabel_id = new javax.swing.JLabel();
      jLabel_id.setBounds(new Rectangle(12, 4, 254, 18));
      jLabel_id.setText("Meios Materiais Utilizados para a Operação");
      jPanel_Entidades = new JPanel();
      jPanel_Entidades.setLayout(null);
      jPanel_Entidades.setBorder(BorderFactory.createEtchedBorder());
      jPanel_Entidades.setName("Entidades_Quadro");
      jPanel_Entidades.setBounds(new Rectangle(13, 19, 640, 307));
      jPanel_Entidades.add(getJScrollPane_Entidades(), null);
      jPanel_Entidades.add(jLabel_id, null);
     }
    return jPanel_Entidades;
   } // jPanel Entidades



  public JScrollPane getJScrollPane_Entidades()
   {if (jScrollPane_Entidades == null)
     {jScrollPane_Entidades = new JScrollPane();
      jScrollPane_Entidades.setBounds(new Rectangle(14, 52, 619, 241));
      jScrollPane_Entidades.setName("Entidades_ScrollPane");
      jScrollPane_Entidades.setVerticalScrollBarPolicy(JScrollPane.
          VERTICAL_SCROLLBAR_ALWAYS);
      jScrollPane_Entidades.setViewportView(getJTable_Entidades());
      jScrollPane_Entidades.setBorder(BorderFactory.createEtchedBorder());
     }
    return jScrollPane_Entidades;
   } // jScrollPane_Entidades



  public JTable_Tip getJTable_Entidades()
   {if (jTable_Entidades == null)
     {jTable_Entidades = new JTable_Tip(90,7, jPanel_Entidades);
      jTable_Entidades.setRowHeight(18);
      jTable_Entidades.setName("Entidades_Tabela");
     }
    return jTable_Entidades;
   } // jTable_Entidades


  public void clear_page()
  {
    // Clears both data models behind the page's tables.
    CBData.Entidades.clear();
    CBData.EquipaTecnica.clear();
   } // clear_page

  public void print_page()
   {String caption = fmeFrame.Paginas.getCaption(); // nome da pagina com *
    print_handler = new CHPrint(this);
    print_handler.start();
    // The extra width is how far the team table extends past its scroll pane, never negative. A
    // 700 wide table in the 619 wide pane gives 81; the 640 wide panel then yields w = 721 and a
    // target of 757. Only the team table is measured.
    print_handler.dx_expand = Math.max(0, jTable_EquipaTecn.getWidth() - jScrollPane_EquipaTecn.getWidth());
    int w = jPanel_EquipaTecn.getWidth() + print_handler.dx_expand;
    print_handler.scaleToWidth(((int)(1.05 * w)));
    print_handler.margem_x=10;
    print_handler.margem_y=50;
    print_handler.header = _lib.get_titulo(caption);
    print_handler.footer_medida = "Formulário PRODER";
    print_handler.footer_pag = _lib.get_pagina(caption);
    // The footer carries the promoter name read from the nome field of CBData.Promotor.
    print_handler.footer_promotor = CBData.Promotor.getByName("nome").v;
    print_handler.print_page();
   } // print_pagina


  /**
   * The caption comes from the page name CBData.Entidades reports; team checks are added before
   * Entidades checks, which sets their order in the group.
   */
  public CHValid_Grp validar_pg()
   {CHValid_Grp grp
       = new CHValid_Grp(fmeFrame.Paginas.
           getCaption(CBData.Entidades.getPagina()));
    grp.add_grp(CBData.EquipaTecnica.validar(null));
    grp.add_grp(CBData.Entidades.validar(null));
    return grp;
   } // validar_pg

  /**
   * Uses the handler from the most recent print_page call.
   */
  public int print(Graphics g, PageFormat pf, int pageIndex) throws
       PrinterException
   {return print_handler.print(g, pf, pageIndex);
   } // print

 //EquipaTecnica

 private JPanel getJPanel_EquipaTecn()
  {if (jPanel_EquipaTecn == null)
    {jLabel_Eq = new javax.swing.JLabel();
     jLabel_Eq.setBounds(new Rectangle(12, 6, 178, 18));
     jLabel_Eq.setText("Equipa Técnica da Operação");
     jLabel_Nota = new JLabel();
     // The note sits just below the scroll pane, which ends at y 318 (54 plus 264), and explains
     // the A, B and C link codes asked for in the team table.
     jLabel_Nota.setBounds(new Rectangle(14, 320, 611, 32));
     jLabel_Nota.setText("<html>(*) Assinalar o Vínculo: <b>A</b>- Técnico pertencente ao quadro de pessoal da entidade; <b>B</b>- Técnico não pertencente ao quadro de pessoal da entidade; <b>C</b>- Técnico a contratar.<html>");
     jLabel_Nota.setFont(fmeFrame.letra);
     jPanel_EquipaTecn = new JPanel();
     jPanel_EquipaTecn.setLayout(null);
     jPanel_EquipaTecn.setBounds(new Rectangle(15, 387, 638, 359));
     jPanel_EquipaTecn.setBorder(BorderFactory.createEtchedBorder());
     jPanel_EquipaTecn.add(getJScrollPane_EquipaTecn(), null);
     jPanel_EquipaTecn.add(jLabel_Nota, null);
     jPanel_EquipaTecn.add(jLabel_Eq, null);
    }
   return jPanel_EquipaTecn;
  } // jPanel EquipaTecn


 public JScrollPane getJScrollPane_EquipaTecn()
  {if (jScrollPane_EquipaTecn == null)
    {jScrollPane_EquipaTecn = new JScrollPane();
     jScrollPane_EquipaTecn.setBounds(new Rectangle(13, 54, 619, 264));
     jScrollPane_EquipaTecn.setVerticalScrollBarPolicy(JScrollPane.
         VERTICAL_SCROLLBAR_ALWAYS);
     jScrollPane_EquipaTecn.setBorder(BorderFactory.createEtchedBorder());
     jScrollPane_EquipaTecn.setName("EquipaTecn_ScrollPane");
     jScrollPane_EquipaTecn.setViewportView(getJTable_EquipaTecn());
    }
   return jScrollPane_EquipaTecn;
  } //  @jve:decl-index=0:visual-constraint="0,-22"



 public JTable_Tip getJTable_EquipaTecn()
  {if (jTable_EquipaTecn == null)
    {jTable_EquipaTecn = new JTable_Tip(60,7, jPanel_EquipaTecn);
     jTable_EquipaTecn.setRowHeight(18);
     jTable_EquipaTecn.setName("EquipaTecn_Tabela");
    }
   return jTable_EquipaTecn;
  } //  @jve:decl-index=0:visual-constraint="183,-34"
 } // Frame_Parceria
