/*
 * Checks a typed number, rounds it to casas decimals and stores a plain string, while getText
 * formats that string with fmt for display; subclasses adjust it through sinal, zero, fmt and
 * limites.
 */
package fme;

import java.text.DecimalFormat;

/******************************************************************************
 *   Montante (2 casas decimais): guardado "1234.56", mostrado "1.234,56"
 *   Base dos formatos numéricos (sinal: negativos aceites; zero: zero aceite)
 ******************************************************************************/
class CFType_Valor extends CFType {

	boolean sinal = false;
	boolean zero = false;
	int casas = 2;
	DecimalFormat fmt = _lib.formato("#,##0.00");

	boolean setText(String _t, boolean interact) {
		String t = _t == null ? "" : _t.trim();
		if (t.length() == 0) {
			v = "";
			return true;
		}
		Double d = _lib.parse_number(t);
		String erro = null;
		if (d == null)
			erro = "Valor inválido.";
		else if (!sinal && d.doubleValue() < 0)
			erro = "O valor não pode ser negativo.";
		else if (!zero && _lib.round(d.doubleValue(), casas) == 0)
			erro = "O valor não pode ser zero.";
		else
			erro = limites(d.doubleValue());
		if (erro != null) {
			return erro(interact, erro);
		}
		// The stored form is rebuilt from the rounded number, so the text as typed is not kept.
		v = _lib.to_string(_lib.round(d.doubleValue(), casas));
		return true;
	}

	// limites próprios do formato (null: aceite)
	String limites(double d) {
		return null;
	}

	String getText() {
		if (v.length() == 0)
			return v;
		try {
			// Adding 0.0 turns a negative zero into positive zero, so it is not shown as -0.
			return fmt.format(Double.parseDouble(v) + 0.0);
		} catch (NumberFormatException e) {
			// A stored value that is not a plain number is shown unchanged.
			return v;
		}
	}

	/**
	 * Comma and dot are both let through and left to _lib.parse_number; the minus key passes only
	 * when sinal is set.
	 */
	boolean acceptKey(char c) {
		if (Character.isDigit(c))
			return true;
		if (c == ',' || c == '.')
			return true;
		if (c == '-')
			return sinal;
		return false;
	}
}
