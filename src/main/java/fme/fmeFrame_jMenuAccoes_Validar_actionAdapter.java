/*
 * Runs fmeFrame's static validation on this menu action. Only when it returns "-" does it show a
 * no-errors message and call enable_Grupo(true) on the adaptee; any other result does nothing
 * here.
 */
package fme;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JOptionPane;

class fmeFrame_jMenuAccoes_Validar_actionAdapter implements ActionListener {
	fmeFrame adaptee;

	fmeFrame_jMenuAccoes_Validar_actionAdapter(fmeFrame adaptee) {
		this.adaptee = adaptee;
	}

	public void actionPerformed(ActionEvent e) {
	
		if(fmeFrame.jMenuAccoes_Validar_actionPerformed(e).equals("-")){
			JOptionPane.showMessageDialog(null,"Não foram detectados erros.","Validações Globais",JOptionPane.INFORMATION_MESSAGE);
			adaptee.enable_Grupo(true);
		}
	}
}
