/*
 * Accepts a month from 1 to 12 written with one or two characters and stores it without leading
 * zeros.
 */
package fme;

/******************************************************************************
 *   Mês: 1 a 12
 ******************************************************************************/
class CFType_Mes extends CFType {

	boolean setText(String _t, boolean interact) {
		String t = _t == null ? "" : _t.trim();
		if (t.length() == 0) {
			v = "";
			return true;
		}
		boolean ok = _lib.exact_match(t, "#") || _lib.exact_match(t, "##");
		// Text that fails both patterns becomes 0, so the range test rejects it; "07" is stored as
		// "7".
		int mes = ok ? Integer.parseInt(t) : 0;
		if (mes < 1 || mes > 12) {
			return erro(interact, "Mês inválido (1 a 12).");
		}
		v = Integer.toString(mes);
		return true;
	}

	boolean acceptKey(char c) {
		return c >= '0' && c <= '9';
	}
}
