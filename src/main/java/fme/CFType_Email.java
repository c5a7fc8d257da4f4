package fme;

import javax.swing.JOptionPane;

/******************************************************************************
 *   Endereço de e-mail: nome@dominio.xx
 ******************************************************************************/
class CFType_Email extends CFType {

	String v = "";

	boolean setText(String _t, boolean interact) {
		String t = _t == null ? "" : _t.trim();
		if (t.length() == 0) {
			v = "";
			return true;
		}
		if (!t.matches("[^@\\s]+@[^@\\s.]+(\\.[^@\\s.]+)+")) {
			if (interact)
				JOptionPane.showMessageDialog(null, "Endereço de e-mail inválido.", "Erro", JOptionPane.ERROR_MESSAGE);
			return false;
		}
		v = t;
		return true;
	}

	boolean setString(String s) {
		v = s == null ? "" : s;
		return true;
	}

	String getText() {
		return v;
	}

	String getString() {
		return v;
	}

	boolean acceptKey(char c) {
		return !Character.isWhitespace(c);
	}
}
