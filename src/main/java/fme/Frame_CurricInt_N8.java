/*
 * Shows a fixed-size page with a title label above a tab strip, where each tab holds a borderless
 * Frame_Eleg1 wrapped in a null-layout panel. Tabs are added through nova_pagina. Print, clear and
 * validate act on every entry of CBData.Entidades.Lista_Curricula8, or only on the selected tab
 * when fmeFrame.contexto is "toolbar". Changing the tab passes its index to
 * CBData.Entidades.on_row. Tab i, list element i and entity row i are all treated as the same
 * entry.
 */
package fme;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.print.PageFormat;
import java.util.HashMap;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.plaf.basic.BasicInternalFrameUI;

public class Frame_CurricInt_N8 extends DefaultFrame implements Pagina_Base {
  private static final long serialVersionUID = 1L;
  /**
   * print() forwards every call here, so it must be set before a printer job calls print.
   */
  CHPrint print_handler;
  private JPanel jContentPane = null;
  private JLabel jLabel_QREN = null;
  public JTabbedPane jTabbedPane = null;
  String tag = "";


  public Frame_CurricInt_N8() {
    super();
    initialize();
  }
  
  /**
   * getJTabbedPane derives the tab area from this size: width 630+40=670, height 500-50=450,
   * placed at y=50.
   */
  @Override
  public Dimension getSize() { return new Dimension(630, 500); }
  
  public void set_params(String _tag, HashMap params) {
    tag = _tag;
  }
  

/**
 * The content pane is built first because that step creates jLabel_PAG, whose text then becomes
 * titulo.
 */
private void initialize() {
    this.setSize(670, 500);
    this.setContentPane(getJContentPane());
    this.setResizable(false);
    this.setBorder(null);
    getContentPane().setLayout(null);
    this.setDebugGraphicsOptions(0);
    this.setMaximumSize(new java.awt.Dimension(Integer.MAX_VALUE, Integer.MAX_VALUE));

    
    titulo = jLabel_PAG.getText();

    
    
  }



  private JPanel getJContentPane() {
    if (jContentPane == null) {

      jLabel_PAG = new JLabel();
      jLabel_PAG.setBounds(new Rectangle(15, 10, 640, 30));
      jLabel_PAG.setBorder(BorderFactory.createEtchedBorder());
      jLabel_PAG.setText("   ELEGIBILIDADE DOS PROMOTORES");
      jLabel_PAG.setFont(fmeFrame.letra_titulo);

      jLabel_QREN = new JLabel();
      jLabel_QREN.setBounds(new Rectangle(578, 5, 76, 35));
      jContentPane = new JPanel();
      jContentPane.setLayout(null);

      jContentPane.setBorder(BorderFactory.createEmptyBorder());
       jContentPane.add(getJTabbedPane(), null);
       jContentPane.add(jLabel_PAG, null);
       jContentPane.add(jLabel_QREN, null);


    }
    return jContentPane;
  }
  
    
  @Override
public void print_page() {
    if (!fmeFrame.contexto.equals("toolbar")) {
        // Assumes there is a tab for each list entry; getComponentAt throws for an index past the
        // last tab.
        for (int i=0; i<CBData.Entidades.Lista_Curricula8.size(); i++) {
            Component p = getJTabbedPane().getComponentAt(i);
            // The point (100,100) falls inside the Frame_Eleg1 that nova_pagina placed at 0,0 with
            // size 680x500, so that frame is what gets returned.
            p = p.getComponentAt(100,100);
            Frame_Eleg1 frame = (Frame_Eleg1)p;
            frame._tag = tag;
            frame.print_page();            
        }
            
    } else {
        // With no tab selected the index is -1, and getComponentAt throws.
        int i = getJTabbedPane().getSelectedIndex();
        Component p = getJTabbedPane().getComponentAt(i);
        p = p.getComponentAt(100,100);
        Frame_Eleg1 frame = (Frame_Eleg1)p;
        frame._tag = tag;
        frame.print_page();            
    }
}
  
  @Override
public int print(Graphics g, PageFormat pf, int pageIndex) { 
	return print_handler.print(g, pf, pageIndex);
}

  @Override
public void clear_page() {
    if (!fmeFrame.contexto.equals("toolbar")) {
        // Clears the stored records directly rather than going through the child frames.
        for (int i=0; i<CBData.Entidades.Lista_Curricula8.size(); i++)
            ((CBRegisto_ElegProm1)CBData.Entidades.Lista_Curricula8.elementAt(i)).clear();
    } else {
        int i = getJTabbedPane().getSelectedIndex();
        ((CBRegisto_ElegProm1)CBData.Entidades.Lista_Curricula8.elementAt(i)).clear();
    }
}


  @Override
public CHValid_Grp validar_pg() {

    // The caption comes from the fixed key "Curricula8", not from tag.
    CHValid_Grp grp = new CHValid_Grp(fmeFrame.Paginas.getCaption("Curricula8"));
    if (!fmeFrame.contexto.equals("toolbar")) {
        for (int i=0; i<CBData.Entidades.Lista_Curricula8.size(); i++)
            if (!CBData.Entidades.isRowEmpty(i)) {
            // For example, i=1 gives "Entidade 2"; the toolbar branch below adds a leading space,
            // giving " Entidade 2".
            String na = "Entidade " + (i+1);
            grp.add_grp(((CBRegisto_ElegProm1)CBData.Entidades.Lista_Curricula8.elementAt(i)).validar(null, na));
            
            }
    } else {
        int i = getJTabbedPane().getSelectedIndex();
        if (!CBData.Entidades.isRowEmpty(i)) {
            String na =  " Entidade " + (i+1);
        grp.add_grp(((CBRegisto_ElegProm1)CBData.Entidades.Lista_Curricula8.elementAt(i)).validar(null, na));
        }
    }

    return grp;
}
  

  public JTabbedPane getJTabbedPane() {
    if(jTabbedPane == null) {
      jTabbedPane = new JTabbedPane();
      jTabbedPane.setBounds(new Rectangle(0, 50, getSize().width+40, getSize().height-50));
      jTabbedPane.setBorder(BorderFactory.createEmptyBorder());
      jTabbedPane.setFont(fmeFrame.letra);
      jTabbedPane.setTabLayoutPolicy(JTabbedPane.SCROLL_TAB_LAYOUT);
      
      // Keeps the current entity row in step with the selected tab; any exception from on_row is
      // caught so that switching tabs is never interrupted.
      jTabbedPane.addChangeListener(new ChangeListener() {
          @Override
          public void stateChanged(ChangeEvent evt) {
              int sel = ((JTabbedPane)evt.getSource()).getSelectedIndex();
              try {
                      CBData.Entidades.on_row(sel);
              } catch (Exception e) { }
          
          }      
      });
      
    }
    return jTabbedPane;
  }


  /**
   * Reads the jTabbedPane field directly, so getJTabbedPane must have run first (initialize does
   * this).
   */
  public Frame_Eleg1 nova_pagina(String s, int n)
  {
      Frame_Eleg1 pg = new Frame_Eleg1();
      Dimension d = pg.getSize();
      pg.setPreferredSize(d);
      pg.setBounds(new Rectangle(0, 0, 680, 500));
      ((BasicInternalFrameUI)pg.getUI()).setNorthPane(null);
      pg.setVisible(true);
      pg.tirar_titulo();
      JPanel jp = new JPanel();
      jp.setLayout(null);
      jp.setBounds(new Rectangle(0, 0, 680, 500));
      jp.add(pg, null);
      jp.setBorder(BorderFactory.createEmptyBorder());
      // n must lie between 0 and the current tab count, otherwise insertTab throws; the 500-high
      // page is taller than the 450-high tab area.
      jTabbedPane.insertTab(s, null, jp, null, n);
      jTabbedPane.setTabLayoutPolicy(JTabbedPane.SCROLL_TAB_LAYOUT);
      
      return pg;
  }

  
  
}
