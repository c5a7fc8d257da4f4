package fme;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

import javax.swing.JTextField;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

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
		if (vld != null) {
			jcomp.addKeyListener(new KeyAdapter() {
				public void keyTyped(KeyEvent e) {
					char c = e.getKeyChar();
					if (c < ' ' || c == KeyEvent.VK_DELETE || e.isControlDown() || e.isAltDown())
						return;
					char r = vld.acceptedKey(c);
					if (r == 0)
						e.consume();
					else if (r != c)
						e.setKeyChar(r);
				}
			});
		}
	}

	// o utilizador escreveu no componente
	void editado() {
		if (a_mostrar)
			return;
		CHCampo_InputVerifier.editing = this;
		CBData.setDirty();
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
			vld.setString(v);
			t = vld.getText();
		}
		if (!t.equals(jcomp.getText()))
			jcomp.setText(t);
		jcomp.setCaretPosition(0);
	}

	boolean valido() {
		String t = jcomp.getText().trim();
		return vld == null || t.length() == 0 || vld.setText(t, false);
	}

	boolean confirmar() {
		String t = jcomp.getText().trim();
		if (vld != null && t.length() > 0 && !vld.setText(t, true))
			return false;
		String old = v;
		extract();
		setStringValue(v);
		if (CHCampo_InputVerifier.editing == this)
			CHCampo_InputVerifier.editing = null;
		if (!v.equals(old))
			on_change();
		return true;
	}
}
