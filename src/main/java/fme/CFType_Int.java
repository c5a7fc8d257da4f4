/*
 * Accepts a whole number written only with ASCII digits and stores it as typed, leading zeros
 * kept; empty input clears it.
 */
package fme;

/******************************************************************************
 *   Número inteiro: só algarismos
 ******************************************************************************/
class CFType_Int extends CFType {

	boolean setText(String _t, boolean interact) {
		String t = _t == null ? "" : _t.trim();
		if (t.length() == 0) {
			v = "";
			return true;
		}
		// Any sign, separator or decimal point fails here, so "-5" and "1.000" are refused.
		for (int i = 0; i < t.length(); i++) {
			if (t.charAt(i) < '0' || t.charAt(i) > '9') {
				return erro(interact, "Número inteiro inválido: indique só algarismos.");
			}
		}
		v = t;
		return true;
	}

	boolean acceptKey(char c) {
		return c >= '0' && c <= '9';
	}
}
