/*
 * Validates and holds a year-month value in "YYYY/MM" form, also accepting input typed as
 * "MM/YYYY", and converts such text to a Date for the first day of that month.
 */
package fme;

import java.util.Date;

import javax.swing.JOptionPane;

class CFType_AnoMes extends CFType {
    private static final long serialVersionUID = 1L;

    String v;

    boolean setText(String _t, boolean interact) {
        // v is stored before any check, so getText returns the latest text even when it is
        // rejected; empty text is accepted.
        v = _t;
        if (v.length() == 0)
            return true;
        if (_lib.exact_match(_t, "##/####")) {
            String s = _t;
            // Reorders month-first input: "03/2015" becomes "2015" + "/" + "03", that is
            // "2015/03".
            v = _t = s.substring(3) + "/" + s.substring(0, 2);
        }
        boolean ok = _lib.exact_match(_t, "####/##");
        if (!ok) {
            if (interact)
                JOptionPane.showMessageDialog(null,
                        "Ano/Mês inválido.",
                        "Erro", JOptionPane.ERROR_MESSAGE); // mensagem standard
            return ok;
        }
        // After the "####/##" match, the month starts at index 5; values such as 00 or 13 fail
        // here.
        int mes = Integer.parseInt(_t.substring(5));
        if (mes < 1 || mes > 12) {
            if (interact)
                JOptionPane.showMessageDialog(null,
                        "Mês inválido.",
                        "Erro", JOptionPane.ERROR_MESSAGE); // mensagem standard
            return false;
        }

        return true;
    }

    boolean setString(String s) {
        v = s;
        return true;
    }

    String getText() {
        return v;
    }

    String getString() {
        return v;
    }

    static Date parse_as_date(String s) {
        if (s == null)
            return null;
        // Only seven-character text is converted; anything else gives null.
        if (s.length() != 7)
            return null;
        int ano = Integer.parseInt(s.substring(0, 4));
        int mes = Integer.parseInt(s.substring(5));
        // This Date constructor counts years from 1900 and months from zero: "2015/03" gives (115,
        // 2, 1), which is 1 March 2015 in local time.
        Date d = new Date(ano - 1900, mes - 1, 1);
        return d;
    }

    boolean acceptKey(char c) {
        // Limits typing to digits and the slash.
        if (Character.isDigit(c))
            return true;
        if (c == '/')
            return true;
        return false;
    }

}
