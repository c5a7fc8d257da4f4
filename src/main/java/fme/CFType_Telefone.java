/*
 * Checks a phone number, removing any spaces, and stores it without them; empty input clears the
 * value.
 */
package fme;

/******************************************************************************
 *   Telefone: 9 algarismos (ou internacional: + seguido de 6 a 15 algarismos)
 ******************************************************************************/
class CFType_Telefone extends CFType {

	boolean setText(String _t, boolean interact) {
		String t = _t == null ? "" : _t.replace(" ", "").trim();
		if (t.length() == 0) {
			v = "";
			return true;
		}
		// Either exactly nine digits or a plus followed by 6 to 15 digits, e.g. "123 456 789" is
		// stored as 123456789.
		if (!t.matches("[0-9]{9}") && !t.matches("\\+[0-9]{6,15}")) {
			return erro(interact, "Número de telefone inválido. Indique 9 algarismos (ou + e o indicativo do país).");
		}
		v = t;
		return true;
	}

	/**
	 * The space key is allowed because setText strips spaces before checking.
	 */
	boolean acceptKey(char c) {
		return Character.isDigit(c) || c == '+' || c == ' ';
	}
}
