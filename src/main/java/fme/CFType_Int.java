package fme;

import javax.swing.JOptionPane;

/******************************************************************************
 *   Número inteiro: só algarismos
 ******************************************************************************/
class CFType_Int extends CFType {

	String v = "";

	boolean setText(String _t, boolean interact) {
		String t = _t == null ? "" : _t.trim();
		if (t.length() == 0) {
			v = "";
			return true;
		}
		for (int i = 0; i < t.length(); i++) {
			if (t.charAt(i) < '0' || t.charAt(i) > '9') {
				if (interact)
					JOptionPane.showMessageDialog(null, "Número inteiro inválido: indique só algarismos.", "Erro", JOptionPane.ERROR_MESSAGE);
				return false;
			}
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
		return c >= '0' && c <= '9';
	}
}
