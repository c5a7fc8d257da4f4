/*
 * Builds the opening parameters page, made of a fixed header panel of logos and configuration
 * labels and a selection panel of entity-type check boxes. The check boxes share one ButtonGroup,
 * so at most one stays selected. Selecting a box rebuilds the form configuration through
 * CBData.Params, and for three of the boxes it also sets CBData.Estrutura_Financ.init before
 * calling initialize on it. set_params fills the header texts and decides whether the selection
 * panel is shown. print_page creates the CHPrint handler that print later delegates to, so
 * print_page must run before print; clear_page and validar_pg act on CBData.Params.
 */
package fme;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.print.PageFormat;
import java.util.HashMap;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.ImageIcon;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingConstants;

//
// PAGINA PARAMETROS (selecçao de 1a pag.)
//

@SuppressWarnings("unchecked")
public class Frame_Params2 extends DefaultFrame implements Pagina_Base
    {
     private static final long serialVersionUID = 1L;
     private JPanel jContentPane = null;
     /**
      * Public and placed in the button group but never added to a panel, so selecting it from code
      * deselects every visible box in the group without showing anything on screen.
      */
     public JCheckBox jCheckBox_PromClear1 = new JCheckBox();
     private JPanel jPanel_Inicio = null;
     private JLabel jLabel_Europa = null;
     private JLabel jLabel_Proder = null;
     private JLabel jLabel_Versao = null;
     private JLabel jLabel_Programa = null;
     private JLabel jLabel_Config1 = null;
     private JLabel jLabel_Config2 = null;
     private ButtonGroup jButtonGroup_Prom1 = null;
     private JPanel jPanel_Selected = null;
     /**
      * Size reported by getPreferredSize, smaller than the 670 by 890 size set in initialize;
      * containers that lay out by preferred size give this page 670 by 470.
      */
     private int my_height=470;
     private int my_width=670;
     private JLabel jLabel_agro = null;
     private JLabel jLabel_Config11 = null;
     private JCheckBox jCheckBox_gestora = null;
     private JCheckBox jCheckBox_parceira = null;
     private JLabel jLabel_Config111 = null;
     private JTextField jTextField_num_ent = null;
     private JCheckBox jCheckBox_outros = null;
     public JCheckBox jCheckBox_gestorafin = null;




    /**
     * This is the default constructor
     */
    public Frame_Params2()
        {
        super();
        initialize();
        }

    /**
     * Reads the values under CONFIG1 and CONFIG2 as Strings into the header labels through
     * fmeFrame.centered; a value of any other type throws ClassCastException at the cast. The
     * selection panel is hidden first and shown again only when the map has no SELECT entry, so
     * any non-null SELECT value keeps it hidden.
     */
    public void set_params(HashMap params)
     {
     	  jLabel_Config1.setText(fmeFrame.centered((String)params.get("CONFIG1")));
        jLabel_Config2.setText(fmeFrame.centered((String)params.get("CONFIG2")));
        jPanel_Selected.setVisible(false);
        if (params.get("SELECT")==null)
          {jPanel_Selected.setBounds(new Rectangle(15, 240, 640, 200));
             jPanel_Selected.setVisible(true);
          }

     } // set_params


	  public Dimension getPreferredSize()
	    {return new Dimension(my_width, my_height);
	    }

    private void initialize()
       {this.setSize(670, 890);
        this.setContentPane(getJContentPane());
        this.setResizable(false);
        this.setBorder(null);
        this.getContentPane().setLayout(null);
        this.setDebugGraphicsOptions(0);
        this.setMaximumSize(new Dimension(Integer.MAX_VALUE, Integer.MAX_VALUE));

       }

    /**
     * This method initializes jContentPane
     * @return javax.swing.JPanel
     */
    private JPanel getJContentPane()
        {if (jContentPane == null)
            {
             jContentPane = new JPanel();
             jContentPane.setLayout(null);
             jContentPane.setBorder(BorderFactory.createEmptyBorder(0,0,0,0));

             // The header panel spans y 10 to 230 (10 plus height 220) and the selection panel
             // starts at y 240, leaving a 10 pixel gap between them.
             jContentPane.add(getJPanel_Inicio(), null);
             jContentPane.add(getJPanel_Selected(), null);
            }
        return jContentPane;
        }

    /**
     * This method initializes jPanel_Inicio
     * @return javax.swing.JPanel
     */
    private JPanel getJPanel_Inicio()
       {if (jPanel_Inicio == null)
           {
            jLabel_agro = new JLabel();
            jLabel_agro.setBounds(new Rectangle(465, 135, 180, 90));
            // Image resources are resolved relative to the fmeFrame class, not this one, so the
            // image files must sit beside fmeFrame on the class path.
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
            jLabel_Versao.setBounds(new Rectangle(185, 162, 284, 51));
            jLabel_Versao.setHorizontalAlignment(SwingConstants.CENTER);
            jLabel_Versao.setVerticalAlignment(SwingConstants.CENTER);
            jLabel_Versao.setFont(fmeFrame.letra_grande);
            jLabel_Versao.setForeground(Color.RED);
            jLabel_Programa = new JLabel();
            jLabel_Programa.setBounds(new Rectangle(196, 16, 417, 31));
            jLabel_Programa.setHorizontalAlignment(SwingConstants.CENTER);
            jLabel_Programa.setVerticalAlignment(SwingConstants.CENTER);
            jLabel_Programa.setFont(fmeFrame.letra_grande);
            jLabel_Config1 = new JLabel();
            jLabel_Config1.setBounds(new Rectangle(195, 46, 436, 52));
            jLabel_Config1.setHorizontalAlignment(SwingConstants.CENTER);
            jLabel_Config1.setVerticalAlignment(SwingConstants.CENTER);
            jLabel_Config1.setFont(fmeFrame.letra_grande);
            jLabel_Config2 = new JLabel();
            jLabel_Config2.setBounds(new Rectangle(195, 104, 418, 42));
            jLabel_Config2.setHorizontalAlignment(SwingConstants.CENTER);
            jLabel_Config2.setVerticalAlignment(SwingConstants.CENTER);
            jLabel_Config2.setFont(fmeFrame.letra_grande);

            jPanel_Inicio = new JPanel();
            jPanel_Inicio.setBounds(new Rectangle(15, 10, 640, 220));
            jPanel_Inicio.setLayout(null);
            jPanel_Inicio.setBorder(BorderFactory.createEtchedBorder());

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
     * @return javax.swing.JPanel
     */
    private JPanel getJPanel_Selected()
        {
         if (jPanel_Selected == null)
         {
           jLabel_Config111 = new JLabel();
           jLabel_Config111.setBounds(new Rectangle(153, 112, 267, 18));
           jLabel_Config111.setHorizontalAlignment(SwingConstants.LEFT);
           jLabel_Config111.setText("Número de entidades que integram a parceria");
           jLabel_Config111.setVerticalAlignment(SwingConstants.CENTER);
           jLabel_Config111.setFont(fmeFrame.letra_titulo);

           jLabel_Config11 = new JLabel();
           jLabel_Config11.setBounds(new Rectangle(0, 17, 640, 31));
           jLabel_Config11.setHorizontalAlignment(SwingConstants.CENTER);
           jLabel_Config11.setText("<html>Escolha dos módulos a preencher<br>Tipos de módulos:</html>");
           jLabel_Config11.setVerticalAlignment(SwingConstants.CENTER);
           jLabel_Config11.setFont(fmeFrame.letra_titulo);
           jPanel_Selected = new JPanel();
           jPanel_Selected.setLayout(null);
           jPanel_Selected.setBounds(new Rectangle(15, 240, 640, 200));
           jPanel_Selected.setBorder(BorderFactory.createEtchedBorder());
           jPanel_Selected.add(jLabel_Config11, null);
           // Only these four boxes are placed on the panel; they stack at x 221 on rows y 60, 80,
           // 100 and 132, and the box on row 80 starts hidden.
           jPanel_Selected.add(getJCheckBox_gestora(), null);
           jPanel_Selected.add(getJCheckBox_parceira(), null);
           jPanel_Selected.add(getJCheckBox_outros(), null);
           jPanel_Selected.add(getJCheckBox_gestorafin(), null);

            // Must run after the four check box getters above, because the group adds the fields
            // directly and ButtonGroup.add ignores null, so calling it earlier would leave those
            // boxes ungrouped.
            getJButtonGroup_Prom1();
         }
        return jPanel_Selected;
        }

    /**
     * This method initializes jButtonGroup_Prom1
     *
     * @return javax.swing.ButtonGroup
     */
    private ButtonGroup getJButtonGroup_Prom1()
     {if (jButtonGroup_Prom1 == null)
         {jButtonGroup_Prom1 = new ButtonGroup();
          // Grouping makes the five boxes mutually exclusive: selecting one deselects the previous
          // one, which then fires its own deselect event that the listeners below filter out with
          // isSelected.
          jButtonGroup_Prom1.add(jCheckBox_gestora);
          jButtonGroup_Prom1.add(jCheckBox_parceira);
          jButtonGroup_Prom1.add(jCheckBox_outros);
          jButtonGroup_Prom1.add(jCheckBox_PromClear1);
          jButtonGroup_Prom1.add(jCheckBox_gestorafin);
         }
        return jButtonGroup_Prom1;
     }



    /**
     * These four accessors return static fields of CBData as they are; accao returns extensao and
     * tipo returns isolada, and the page keeps none of these values itself.
     */
    public String medida() // retorna sigla da medida
     {return CBData.medida;
     } // medida

    public String accao()
     {return CBData.extensao;
     }// accao


    public String aviso()
     {return CBData.aviso;
     } // aviso


    public String tipo()
     {return CBData.isolada;
     } // tipo


    public void print_page()
    {
      // The current page caption feeds both the header title and the footer page number through
      // _lib.
      String caption = fmeFrame.Paginas.getCaption(); // nome da pagina com *
      // A new handler is created on every call and stored in print_handler, which print then uses
      // for each page index.
      print_handler = new CHPrint(this);
      print_handler.start();
      // Scales to 5 percent wider than the header panel: with its width of 640 the target width is
      // 672.
      print_handler.scaleToWidth ((int)(1.05 * this.jPanel_Inicio.getWidth()));
      print_handler.margem_y=50;
      print_handler.header = _lib.get_titulo(caption);
      print_handler.footer_medida = "Formulário PRODER";
      print_handler.footer_pag = _lib.get_pagina(caption);
      // This page prints with no promoter name in the footer.
      print_handler.footer_promotor = null;
      print_handler.print_page();
    } // print_pagina
    /**
     * Depends on print_page having stored print_handler first.
     */
    public int print(Graphics g, PageFormat pf, int pageIndex)
    {return print_handler.print(g,pf,pageIndex);
    } // print


 public void clear_page()
 {
   // Resets the parameter data held in CBData.Params.
   CBData.Params.clear();
   // The group update runs only when a group object exists and fmeMain.n_grupo is zero or more; it
   // passes empty strings for the fileira entry of that group.
   if ((CBData.Grupo!=null) && (fmeMain.n_grupo >=0))
    CBData.Grupo.on_update("fileira",fmeMain.n_grupo, "", "");
 } // clear_page

 /**
  * Collects the parameter checks under the caption of the Params page, whatever page is current.
  */
 public CHValid_Grp validar_pg ()
   {CHValid_Grp grp
       = new CHValid_Grp(fmeFrame.Paginas.getCaption("Params"));
    grp.add_grp(CBData.Params.validar(null));
    return grp;
   } // validar_pg






    /**
     * This method initializes jCheckBox_gestora
     *
     * @return javax.swing.JCheckBox
     */
    public JCheckBox getJCheckBox_gestora() {
      if (jCheckBox_gestora == null) {
        jCheckBox_gestora = new JCheckBox();
        jCheckBox_gestora.setBounds(new Rectangle(221, 60, 222, 18));
        jCheckBox_gestora.setFont(fmeFrame.letra);
        jCheckBox_gestora.setHorizontalTextPosition(SwingConstants.RIGHT);
        jCheckBox_gestora.setText("Entidade Gestora da Parceria");
        jCheckBox_gestora.setEnabled(true);
        // An ActionListener fires for clicks and doClick but not for setSelected calls from code,
        // so restoring the selection programmatically does not rerun this setup.
        jCheckBox_gestora.addActionListener(new java.awt.event.ActionListener() {
          public void actionPerformed(java.awt.event.ActionEvent e) {
            if (jCheckBox_gestora.isSelected()) {
              CBData.Params.mount_config_2(true);
              // init is assigned before initialize, which is called right after it; this box and
              // outros use 0, gestorafin uses 3.
              CBData.Estrutura_Financ.init = 0;
              CBData.Estrutura_Financ.initialize();
            }

          } // actionperformed
        }); // actionlistener
      }
      return jCheckBox_gestora;
    } // init getjcheckbox gestora

    /**
     * This method initializes jCheckBox_parceira
     *
     * @return javax.swing.JCheckBox
     */
    public JCheckBox getJCheckBox_parceira() {
      if (jCheckBox_parceira == null) {
        jCheckBox_parceira = new JCheckBox();
        jCheckBox_parceira.setBounds(new Rectangle(221, 80, 253, 18));
        jCheckBox_parceira.setFont(fmeFrame.letra);
        jCheckBox_parceira.setHorizontalTextPosition(SwingConstants.RIGHT);
        jCheckBox_parceira.setText("Entidade Exclusivamente Financiadora");
        jCheckBox_parceira.setEnabled(true);
        // Starts hidden but stays in the button group, so it can still be selected from code.
        jCheckBox_parceira.setVisible(false);
        // Unlike gestora, this uses an ItemListener, which also fires when setSelected changes the
        // state from code and on deselection; the isSelected check limits the work to selection.
        jCheckBox_parceira.addItemListener(new java.awt.event.ItemListener() {
          public void itemStateChanged(java.awt.event.ItemEvent e) {
            if (jCheckBox_parceira.isSelected()) {
              // Applies configuration 3 without re-initialising Estrutura_Financ, unlike the
              // outros box, which applies the same configuration and then resets it.
              CBData.Params.mount_config_3(true);
            }
          } // itemStateChanged
        }); // itemlistener
      }
      return jCheckBox_parceira;
    } // init

    /**
     * This method initializes jTextField_num_ent
     *
     * @return javax.swing.JTextField
     */
    public JTextField getJTextField_num_ent() {
      if (jTextField_num_ent == null) {
        jTextField_num_ent = new JTextField();
        jTextField_num_ent.setBounds(new Rectangle(424, 112, 68, 18));
        jTextField_num_ent.setBorder(BorderFactory.createLineBorder(Color.
            black));
        jTextField_num_ent.setFont(fmeFrame.letra);
      }
      return jTextField_num_ent;
    } // ini

    /**
     * This method initializes jCheckBox_outros
     *
     * @return javax.swing.JCheckBox
     */
    public JCheckBox getJCheckBox_outros() {
      if (jCheckBox_outros == null) {
        jCheckBox_outros = new JCheckBox();
        jCheckBox_outros.setBounds(new Rectangle(221, 100, 186, 18));
        jCheckBox_outros.setFont(fmeFrame.letra);
        jCheckBox_outros.setHorizontalTextPosition(SwingConstants.RIGHT);
        jCheckBox_outros.setText("Entidade Parceira");
        jCheckBox_outros.setEnabled(true);
        jCheckBox_outros.addActionListener(new java.awt.event.ActionListener() {
          public void actionPerformed(java.awt.event.ActionEvent e) {
            if (jCheckBox_outros.isSelected()) {
              CBData.Params.mount_config_3(true);
              // The editable flag on column 9 of LocalInd is raised only for the clear call and
              // set back to false right after, so the column always ends non-editable whatever its
              // state was before.
              CBData.LocalInd.cols[9].editable = true;
              CBData.LocalInd.clear();
              CBData.LocalInd.cols[9].editable = false;
              CBData.Estrutura_Financ.init = 0;
              CBData.Estrutura_Financ.initialize();
            }

          }
        });
      }
      return jCheckBox_outros;
    } // ini

    /**
     * This method initializes jCheckBox_gestorafin
     *
     * @return javax.swing.JCheckBox
     */
    public JCheckBox getJCheckBox_gestorafin() {
      if (jCheckBox_gestorafin == null) {
        jCheckBox_gestorafin = new JCheckBox();
        jCheckBox_gestorafin.setBounds(new Rectangle(221, 132, 259, 22));
        jCheckBox_gestorafin.setFont(fmeFrame.letra);
        jCheckBox_gestorafin.setHorizontalTextPosition(SwingConstants.RIGHT);
        jCheckBox_gestorafin.setText(
            "Entidade Parceira Exclusivamente Financiadora");
        jCheckBox_gestorafin.setEnabled(true);
        // ItemListener, so this also runs when the box is selected from code; it applies
        // configuration 4 and sets init to 3 before re-initialising Estrutura_Financ.
        jCheckBox_gestorafin.addItemListener(new java.awt.event.ItemListener() {
          public void itemStateChanged(java.awt.event.ItemEvent e) {
            if (jCheckBox_gestorafin.isSelected()) {
              CBData.Params.mount_config_4(true);
              CBData.Estrutura_Financ.init = 3;
              CBData.Estrutura_Financ.initialize();
            }

          }
        });
      }
      return jCheckBox_gestorafin;
    } // init


} // Frame_Params2
