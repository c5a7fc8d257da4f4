/*
 * Forwards each action event from the print button to the dialog's jButton_Print_actionPerformed
 * handler.
 */
package fme;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class CEnvio_jButton_Print_actionAdapter implements ActionListener {
	CEnvio adaptee;

	CEnvio_jButton_Print_actionAdapter(CEnvio adaptee) {
		this.adaptee = adaptee;
	}

	public void actionPerformed(ActionEvent e) {
		adaptee.jButton_Print_actionPerformed(e);
	}
}
