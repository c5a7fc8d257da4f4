package fme;

import javax.swing.JOptionPane;

/******************************************************************************
 *   Telefone: 9 algarismos (ou internacional: + seguido de 6 a 15 algarismos)
 ******************************************************************************/
class CFType_Telefone extends CFType {

	String v = "";

	boolean setText(String _t, boolean interact) {
		String t = _t == null ? "" : _t.replace(" ", "").trim();
		if (t.length() == 0) {
			v = "";
			return true;
		}
		if (!t.matches("[0-9]{9}") && !t.matches("\\+[0-9]{6,15}")) {
			if (interact)
				JOptionPane.showMessageDialog(null, "Número de telefone inválido. Indique 9 algarismos (ou + e o indicativo do país).", "Erro", JOptionPane.ERROR_MESSAGE);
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
		return Character.isDigit(c) || c == '+' || c == ' ';
	}
}
