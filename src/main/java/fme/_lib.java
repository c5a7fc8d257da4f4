/*
 * Helper routines for Portuguese-style numbers, digit masks, page captions and XML text. Numbers
 * have two text forms: a storage form with a dot and no grouping (to_string, to_number) and a
 * display form "1.234,56" from the shared FMT_VALOR. parse_number reads user input in either
 * convention, and to_double falls back on it when plain Java parsing fails. Rounding is half-up
 * through BigDecimal. get_titulo and get_pagina split a caption at its leading numbering, found
 * with sem_html and fim_numero.
 */
package fme;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;

/******************************************************************************
 *   Funções auxiliares: números, máscaras, títulos e XML
 ******************************************************************************/
class _lib {

	// formato numérico português: "1.234,56"
	static DecimalFormat formato(String pattern) {
		DecimalFormatSymbols s = new DecimalFormatSymbols();
		s.setDecimalSeparator(',');
		s.setGroupingSeparator('.');
		s.setMinusSign('-');
		DecimalFormat f = new DecimalFormat(pattern, s);
		// HALF_UP replaces the DecimalFormat default HALF_EVEN, so display rounding matches
		// round().
		f.setRoundingMode(RoundingMode.HALF_UP);
		return f;
	}

	static DecimalFormat FMT_VALOR = formato("#,##0.00");

	// lê um número escrito pelo utilizador: "1234,56", "1.234,56", "1234.56", "-12";
	// devolve null quando não é um número
	static Double parse_number(String s) {
		if (s == null) return null;
		// Inner spaces and no-break spaces are dropped, so "1 234,56" reads as 1234,56.
		s = s.trim().replace(" ", "").replace("\u00a0", "");
		if (s.length() == 0) return null;
		boolean neg = false;
		if (s.startsWith("-")) { neg = true; s = s.substring(1); }
		else if (s.startsWith("+")) s = s.substring(1);
		if (s.length() == 0) return null;
		for (int i = 0; i < s.length(); i++) {
			char c = s.charAt(i);
			// Any other character, such as a second sign or an exponent, rejects the input.
			if (!Character.isDigit(c) && c != '.' && c != ',') return null;
		}
		int pc = s.lastIndexOf(','), pp = s.lastIndexOf('.');
		int nc = conta(s, ','), np = conta(s, '.');
		int dec = -1;          // posição do separador decimal
		char grp = 0;          // separador de milhares
		// With both separators, the last one is decimal and the other groups: "1.234,56" gives dec
		// at ',' and grp '.'. A repeated decimal character rejects the input.
		if (pc >= 0 && pp >= 0) {
			dec = Math.max(pc, pp);
			grp = dec == pc ? '.' : ',';
			if (conta(s, s.charAt(dec)) > 1) return null;
		} else if (pc >= 0) {
			// Several commas mean grouping ("1,234,567"), but a single comma is always decimal, so
			// "1,234" is 1.234.
			if (nc > 1) grp = ','; else dec = pc;
		} else if (pp >= 0) {
			// A single dot followed by exactly three digits, after one to three leading digits not
			// starting with 0, is grouping: "1.234" is 1234, while "0.234" and "1234.567" are
			// decimals.
			if (np > 1) grp = '.';
			else if (s.length() - pp - 1 == 3 && pp >= 1 && pp <= 3 && s.charAt(0) != '0') grp = '.';
			else dec = pp;
		}
		String inteira = dec >= 0 ? s.substring(0, dec) : s;
		String decimal = dec >= 0 ? s.substring(dec + 1) : "";
		if (grp != 0) {
			// grupos de 3 algarismos
			String[] g = inteira.split(grp == '.' ? "\\." : ",", -1);
			for (int i = 0; i < g.length; i++) {
				// The first group takes 1 to 3 digits and later groups exactly 3, so "12.34.567"
				// gives null.
				if (i == 0 ? (g[i].length() < 1 || g[i].length() > 3) : g[i].length() != 3) return null;
			}
			inteira = inteira.replace(String.valueOf(grp), "");
		}
		if (inteira.indexOf('.') >= 0 || inteira.indexOf(',') >= 0 || decimal.indexOf('.') >= 0 || decimal.indexOf(',') >= 0)
			return null;
		if (inteira.length() == 0 && decimal.length() == 0) return null;
		// A leading separator such as ",5" gets an integer part of "0", giving 0.5; a lone "," was
		// already rejected.
		if (inteira.length() == 0) inteira = "0";
		double d = Double.parseDouble(inteira + (decimal.length() > 0 ? "." + decimal : ""));
		return neg ? -d : d;
	}

	private static int conta(String s, char c) {
		int n = 0;
		for (int i = 0; i < s.length(); i++) if (s.charAt(i) == c) n++;
		return n;
	}

	// valor numérico de um texto ("1.234,56" ou "1234.56"); "" ou inválido -> 0
	static double to_double(String s) {
		if (s == null) return 0;
		s = s.trim();
		if (s.length() == 0) return 0;
		try {
			// Plain Java syntax is tried first, so a storage string "1.234" comes back as 1.234
			// here, although parse_number would read it as 1234.
			return Double.parseDouble(s);
		} catch (NumberFormatException e) {
		}
		Double d = parse_number(s);
		return d == null ? 0 : d.doubleValue();
	}

	// verdadeiro se s é um número (ignorando os caracteres a e b)
	static boolean is_value(String s, char a, char b) {
		if (s == null) return false;
		// Every occurrence of a and b is removed, not only at the ends.
		s = s.replace(String.valueOf(a), "").replace(String.valueOf(b), "");
		if (s.length() == 0) return false;
		return parse_number(s) != null;
	}

	// forma de armazenamento: "1234.5", sem milhares nem ".0" final
	static String to_string(double d) {
		if (Double.isNaN(d) || Double.isInfinite(d)) return "";
		// Scale 10 removes binary noise: 0.1+0.2 (0.30000000000000004) becomes "0.3".
		BigDecimal b = BigDecimal.valueOf(d).setScale(10, RoundingMode.HALF_UP).stripTrailingZeros();
		if (b.signum() == 0) return "0";
		return b.toPlainString();
	}

	static String to_string(int i) {
		return Integer.toString(i);
	}

	// forma de apresentação: "1.234,56"
	static String to_format(double d) {
		if (Double.isNaN(d) || Double.isInfinite(d)) return "";
		// Rounding first through BigDecimal gives 2.675 -> 2.68 -> "2,68".
		return FMT_VALOR.format(round(d) + 0.0);
	}

	// valor arredondado a 2 casas na forma de armazenamento
	static String to_number(double d) {
		return to_string(round(d));
	}

	static double round(double d) {
		return round(d, 2);
	}

	static double round(double d, int casas) {
		if (Double.isNaN(d) || Double.isInfinite(d)) return d;
		// BigDecimal.valueOf works from the shortest decimal text of d, so 1.005 rounds to 1.01
		// and not to the binary value's 1.00.
		return BigDecimal.valueOf(d).setScale(casas, RoundingMode.HALF_UP).doubleValue();
	}

	// '#' = algarismo, outros caracteres literais
	static boolean exact_match(String value, String mask) {
		if (value == null || mask == null) return false;
		// Lengths must match, so mask "##-###" accepts only values like "12-345".
		if (value.length() != mask.length()) return false;
		for (int i = 0; i < mask.length(); i++) {
			char m = mask.charAt(i), c = value.charAt(i);
			if (m == '#') {
				if (c < '0' || c > '9') return false;
			} else if (m != c) return false;
		}
		return true;
	}

	// título da página (sem html nem numeração): "3. Identificação" -> "Identificação"
	static String get_titulo(String caption) {
		String s = sem_html(caption);
		int n = fim_numero(s);
		if (n > 0) s = s.substring(n);
		return s.trim();
	}

	// numeração da página: "3. Identificação" -> "Pág. 3"
	static String get_pagina(String caption) {
		String s = sem_html(caption);
		int n = fim_numero(s);
		if (n == 0) return "";
		// "3.1 - Dados" has prefix "3.1 - ", which is stripped to "3.1" and gives "Pág. 3.1"; "3."
		// loses its final dot.
		String num = s.substring(0, n).replaceAll("[^0-9A-Za-z.]", "").replaceAll("\\.+$", "");
		return "Pág. " + num;
	}

	private static String sem_html(String s) {
		if (s == null) return "";
		// Tags become spaces so that "Nº<br>UTAs" keeps its words apart.
		return s.replaceAll("<[^>]*>", " ").replace("&nbsp;", " ").replaceAll("\\s+", " ").trim();
	}

	// comprimento do prefixo de numeração ("3.", "3.1 -", "12)") ou 0
	private static int fim_numero(String s) {
		int i = 0;
		while (i < s.length() && (Character.isDigit(s.charAt(i)) || s.charAt(i) == '.')) i++;
		// The prefix must begin with a digit, so ".5 x" has no numbering.
		if (i == 0 || !Character.isDigit(s.charAt(0))) return 0;
		while (i < s.length() && (s.charAt(i) == ' ' || s.charAt(i) == '-' || s.charAt(i) == ')')) i++;
		return i;
	}

	// valores escritos em XML
	static String xml_encode(String s) {
		if (s == null) return "";
		StringBuilder b = new StringBuilder(s.length());
		for (int i = 0; i < s.length(); i++) {
			char c = s.charAt(i);
			switch (c) {
			// Each '&' is replaced in a single pass, so existing entities like "&amp;" become
			// "&amp;amp;".
			case '&': b.append("&amp;"); break;
			case '<': b.append("&lt;"); break;
			case '>': b.append("&gt;"); break;
			case '"': b.append("&quot;"); break;
			default: b.append(c);
			}
		}
		return b.toString();
	}
}
