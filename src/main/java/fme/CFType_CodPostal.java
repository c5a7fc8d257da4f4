package fme;

import javax.swing.JOptionPane;

/******************************************************************************
 *   Código postal: ####-###
 ******************************************************************************/
class CFType_CodPostal extends CFType {

	String v = "";

	boolean setText(String _t, boolean interact) {
		String t = _t == null ? "" : _t.trim();
		if (t.length() == 0) {
			v = "";
			return true;
		}
		if (_lib.exact_match(t, "#######"))
			t = t.substring(0, 4) + "-" + t.substring(4);
		if (!_lib.exact_match(t, "####-###")) {
			if (interact)
				JOptionPane.showMessageDialog(null, "Código postal inválido. Indique o código no formato ####-###.", "Erro", JOptionPane.ERROR_MESSAGE);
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
		return Character.isDigit(c) || c == '-';
	}
}
