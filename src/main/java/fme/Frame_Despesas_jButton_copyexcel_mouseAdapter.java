/*
 * Passes mouse clicks on the Frame_Despesas Excel button to the adaptee frame's
 * jButton_copyexcel_mouseClicked handler.
 */
package fme;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class Frame_Despesas_jButton_copyexcel_mouseAdapter extends MouseAdapter {
  Frame_Despesas adaptee;

  Frame_Despesas_jButton_copyexcel_mouseAdapter(Frame_Despesas adaptee) {
    this.adaptee = adaptee;
  }

  public void mouseClicked(MouseEvent e) {
    adaptee.jButton_copyexcel_mouseClicked(e);
  }
}
