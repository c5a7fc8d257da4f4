package fme;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

import javax.swing.JTextArea;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/******************************************************************************
 *   Campo de texto livre em várias linhas
 ******************************************************************************/
class CHCampo_TextArea extends CHCampo {
	JTextArea jcomp;

	CHCampo_TextArea(String _tag, JTextArea c, CBRegisto _reg) {
		super(_tag, _reg);
		jcomp = c;
		jcomp.putClientProperty(CHCampo.class, this);
		jcomp.setInputVerifier(CFLib.CHInputVerifier);
		jcomp.getDocument().addDocumentListener(new DocumentListener() {
			public void insertUpdate(DocumentEvent e) { editado(); }
			public void removeUpdate(DocumentEvent e) { editado(); }
			public void changedUpdate(DocumentEvent e) { }
		});
		jcomp.addFocusListener(new FocusAdapter() {
			public void focusLost(FocusEvent e) {
				if (!e.isTemporary()) vldOnline();
			}
		});
	}

	// o utilizador escreveu no componente
	void editado() {
		if (a_mostrar)
			return;
		CHCampo_InputVerifier.editing = this;
		CBData.setDirty();
	}

	void extract() {
		v = jcomp.getText();
	}

	void mostrar() {
		if (!v.equals(jcomp.getText()))
			jcomp.setText(v);
		jcomp.setCaretPosition(0);
	}
}
