/*
 * Text field with an optional CFType: keys are filtered while typing, the text is checked when
 * focus leaves, and the field stores the format's storage form while showing its display text.
 */
package fme;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

import javax.swing.JTextField;

/******************************************************************************
 *   Campo de texto com formato (CFType) opcional: valida ao sair e mostra o
 *   valor formatado
 ******************************************************************************/
class CHCampo_Text extends CHCampo {
	JTextField jcomp;
	CFType vld;

	CHCampo_Text(String _tag, JTextField c, CFType _vld) {
		this(_tag, c, _vld, null);
	}

	CHCampo_Text(String _tag, JTextField c, CFType _vld, CBRegisto _reg) {
		super(_tag, _reg);
		jcomp = c;
		vld = _vld;
		ligar(jcomp);
		if (vld != null) {
			jcomp.addKeyListener(new KeyAdapter() {
				public void keyTyped(KeyEvent e) {
					char c = e.getKeyChar();
					// Control characters, Delete and Ctrl or Alt combinations pass untouched, so
					// editing keys keep working.
					if (c < ' ' || c == KeyEvent.VK_DELETE || e.isControlDown() || e.isAltDown())
						return;
					// A result of 0 drops the key, and a different character replaces the typed
					// one.
					char r = vld.acceptedKey(c);
					if (r == 0)
						e.consume();
					else if (r != c)
						e.setKeyChar(r);
				}
			});
		}
	}

	void extract() {
		String t = jcomp.getText();
		if (vld == null)
			v = t;
		else if (t.trim().length() == 0)
			v = "";
		else if (vld.setText(t.trim(), false))
			v = vld.getString();
	}

	void mostrar() {
		String t = v;
		if (vld != null && v.length() > 0) {
			// The stored value is loaded into the format so getText can give the display form.
			vld.setString(v);
			t = vld.getText();
		}
		if (!t.equals(jcomp.getText()))
			jcomp.setText(t);
		// The caret goes back to the start, so long values show their beginning.
		jcomp.setCaretPosition(0);
	}

	boolean valido() {
		String t = jcomp.getText().trim();
		// Empty text and read-only fields always pass; otherwise the result is setText with no
		// message.
		return vld == null || t.length() == 0 || !jcomp.isEditable() || vld.setText(t, false);
	}

	boolean confirmar() {
		String t = jcomp.getText().trim();
		// Shows the format's error dialog and returns false, so the verifier keeps the focus here.
		if (vld != null && t.length() > 0 && jcomp.isEditable() && !vld.setText(t, true))
			return false;
		String old = v;
		extract();
		// Writing v back puts the formatted text into the field after a valid entry.
		setStringValue(v);
		if (CHCampo_InputVerifier.editing == this)
			CHCampo_InputVerifier.editing = null;
		if (!v.equals(old))
			on_change();
		return true;
	}
}
