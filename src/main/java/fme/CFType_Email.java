/*
 * Checks a typed e-mail address by pattern only and stores it trimmed; empty input clears the
 * value.
 */
package fme;

/******************************************************************************
 *   Endereço de e-mail: nome@dominio.xx
 ******************************************************************************/
class CFType_Email extends CFType {

	boolean setText(String _t, boolean interact) {
		String t = _t == null ? "" : _t.trim();
		if (t.length() == 0) {
			v = "";
			return true;
		}
		if (!t.matches("[^@\\s]+@[^@\\s.]+(\\.[^@\\s.]+)+")) {
			return erro(interact, "Endereço de e-mail inválido.");
		}
		v = t;
		return true;
	}

	boolean acceptKey(char c) {
		return !Character.isWhitespace(c);
	}
}
