/*
 * Checks a year typed with four characters, optionally held between ano_inicial and ano_final, and
 * stores the trimmed text as it was typed; empty input clears the value.
 */
package fme;

/******************************************************************************
 *   Ano com 4 algarismos, entre ano_inicial e ano_final quando definidos
 ******************************************************************************/
class CFType_Ano extends CFType {

	/**
	 * Zero leaves a bound unset, and equal bounds accept just that year, e.g. 2020 and 2020 gives
	 * "O ano só pode ser 2020.".
	 */
	int ano_inicial = 0;
	int ano_final = 0;

	boolean setText(String _t, boolean interact) {
		String t = _t == null ? "" : _t.trim();
		if (t.length() == 0) {
			v = "";
			return true;
		}
		String erro = null;
		if (!_lib.exact_match(t, "####")) {
			erro = "Ano inválido. Indique o ano com 4 algarismos (aaaa).";
		} else {
			int ano = Integer.parseInt(t);
			// A year outside any set bound is refused, e.g. ano_inicial 2014, ano_final 0 and
			// input 2013 picks the "não pode ser anterior" message.
			if ((ano_inicial > 0 && ano < ano_inicial) || (ano_final > 0 && ano > ano_final)) {
				if (ano_inicial > 0 && ano_final > 0)
					erro = ano_inicial == ano_final ? "O ano só pode ser " + ano_inicial + "."
							: "O ano tem de estar entre " + ano_inicial + " e " + ano_final + ".";
				else if (ano_inicial > 0)
					erro = "O ano não pode ser anterior a " + ano_inicial + ".";
				else
					erro = "O ano não pode ser posterior a " + ano_final + ".";
			}
		}
		if (erro != null) {
			return erro(interact, erro);
		}
		v = t;
		return true;
	}

	/**
	 * Only digit keys get through while typing.
	 */
	boolean acceptKey(char c) {
		return c >= '0' && c <= '9';
	}
}
