package fme;

import javax.swing.JOptionPane;

/******************************************************************************
 *   Mês: 1 a 12
 ******************************************************************************/
class CFType_Mes extends CFType {

	String v = "";

	boolean setText(String _t, boolean interact) {
		String t = _t == null ? "" : _t.trim();
		if (t.length() == 0) {
			v = "";
			return true;
		}
		boolean ok = _lib.exact_match(t, "#") || _lib.exact_match(t, "##");
		int mes = ok ? Integer.parseInt(t) : 0;
		if (mes < 1 || mes > 12) {
			if (interact)
				JOptionPane.showMessageDialog(null, "Mês inválido (1 a 12).", "Erro", JOptionPane.ERROR_MESSAGE);
			return false;
		}
		v = Integer.toString(mes);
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
