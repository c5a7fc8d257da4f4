/*
 * Checks a postal code, accepting it with or without the hyphen, and always stores it as ####-###;
 * empty input clears the value.
 */
package fme;

/******************************************************************************
 *   Código postal: ####-###
 ******************************************************************************/
class CFType_CodPostal extends CFType {

	boolean setText(String _t, boolean interact) {
		String t = _t == null ? "" : _t.trim();
		if (t.length() == 0) {
			v = "";
			return true;
		}
		// Seven characters get the hyphen inserted after the fourth, e.g. 1000001 becomes
		// 1000-001, before the format check.
		if (_lib.exact_match(t, "#######"))
			t = t.substring(0, 4) + "-" + t.substring(4);
		if (!_lib.exact_match(t, "####-###")) {
			return erro(interact, "Código postal inválido. Indique o código no formato ####-###.");
		}
		v = t;
		return true;
	}

	boolean acceptKey(char c) {
		return Character.isDigit(c) || c == '-';
	}
}
