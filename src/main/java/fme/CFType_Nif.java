/*
 * Checks a nine-digit tax number by its modulo 11 check digit, removing any spaces typed inside it
 * first.
 */
package fme;

/******************************************************************************
 *   NIF: 9 algarismos com dígito de controlo (módulo 11)
 ******************************************************************************/
class CFType_Nif extends CFType {

	boolean setText(String _t, boolean interact) {
		String t = _t == null ? "" : _t.replace(" ", "").trim();
		if (t.length() == 0) {
			v = "";
			return true;
		}
		if (!valido(t)) {
			return erro(interact, "NIF inválido.");
		}
		v = t;
		return true;
	}

	static boolean valido(String nif) {
		if (!_lib.exact_match(nif, "#########"))
			return false;
		// Weights run from 9 down to 2, e.g. 123456789 sums 9+16+21+24+25+24+21+16=156, 156 % 11 =
		// 2, check 11-2 = 9, which matches the last digit.
		int soma = 0;
		for (int i = 0; i < 8; i++)
			soma += (nif.charAt(i) - '0') * (9 - i);
		int resto = soma % 11;
		// Remainders 0 and 1 both give check digit 0.
		int controlo = resto < 2 ? 0 : 11 - resto;
		return controlo == nif.charAt(8) - '0';
	}

	boolean acceptKey(char c) {
		return c >= '0' && c <= '9';
	}
}
