/*
 * Binds a field to a DocButton: the button's doc value is the stored text, and each "doc" property
 * change runs vldOnline so the record sees the edit.
 */
package fme;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

/******************************************************************************
 *   Campo ligado a um DocButton: guarda o nome da pasta dos anexos
 ******************************************************************************/
class CHCampo_DocButton extends CHCampo {
	DocButton jcomp;

	CHCampo_DocButton(String _tag, DocButton c, CBRegisto _reg) {
		super(_tag, _reg);
		jcomp = c;
		jcomp.addPropertyChangeListener("doc", new PropertyChangeListener() {
			public void propertyChange(PropertyChangeEvent e) {
				vldOnline();
			}
		});
	}

	void extract() {
		v = jcomp.getDoc();
	}

	void mostrar() {
		// Runs inside setStringValue with a_mostrar set, so any "doc" change it fires is ignored
		// by vldOnline.
		jcomp.setDoc(v);
	}
}
