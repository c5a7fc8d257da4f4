/*
 * Free multi-line text field whose content is stored as is, with ligar adding edit tracking and
 * the check on focus exit.
 */
package fme;

import javax.swing.JTextArea;

/******************************************************************************
 *   Campo de texto livre em várias linhas
 ******************************************************************************/
class CHCampo_TextArea extends CHCampo {
	JTextArea jcomp;

	CHCampo_TextArea(String _tag, JTextArea c, CBRegisto _reg) {
		super(_tag, _reg);
		jcomp = c;
		ligar(jcomp);
	}

	void extract() {
		v = jcomp.getText();
	}

	void mostrar() {
		// The document is rewritten only when the text differs from v.
		if (!v.equals(jcomp.getText()))
			jcomp.setText(v);
		jcomp.setCaretPosition(0);
	}
}
