/*
 * Checks a typed date and stores it as yyyy-MM-dd, also accepting day-first order and slashes;
 * static helpers convert between that text and Date through one shared formatter.
 */
package fme;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/******************************************************************************
 *   Data: guardada e mostrada aaaa-mm-dd (aceita também dd-mm-aaaa e "/")
 ******************************************************************************/
class CFType_Data extends CFType {

	static SimpleDateFormat FMT = formato();

	private static SimpleDateFormat formato() {
		SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd");
		// Non-lenient parsing refuses impossible dates such as 2023-02-30 instead of rolling them
		// into March.
		f.setLenient(false);
		return f;
	}

	boolean setText(String _t, boolean interact) {
		String t = _t == null ? "" : _t.trim().replace('/', '-');
		if (t.length() == 0) {
			v = "";
			return true;
		}
		// Day-first input is reordered, e.g. 31/12/2023 becomes 31-12-2023 after the slash swap
		// and then 2023-12-31.
		if (_lib.exact_match(t, "##-##-####"))
			t = t.substring(6) + "-" + t.substring(3, 5) + "-" + t.substring(0, 2);
		if (!_lib.exact_match(t, "####-##-##") || parse_date(t) == null) {
			return erro(interact, "Data inválida. Indique a data no formato aaaa-mm-dd.");
		}
		v = t;
		return true;
	}

	boolean acceptKey(char c) {
		return Character.isDigit(c) || c == '-' || c == '/';
	}

	// aaaa-mm-dd -> Date (null se vazia ou inválida)
	static Date parse_date(String s) {
		// The pattern check runs first because SimpleDateFormat.parse would accept a valid date
		// followed by extra characters.
		if (s == null || !_lib.exact_match(s.trim(), "####-##-##"))
			return null;
		try {
			return FMT.parse(s.trim());
		} catch (ParseException e) {
			return null;
		}
	}

	static String to_string(Date d) {
		if (d == null)
			return "";
		return FMT.format(d);
	}
}
