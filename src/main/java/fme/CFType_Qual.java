/*
 * Validates a comma-separated list of certification codes against the CertQual table and stores
 * the raw text. When interactive, it stops at the first unknown code and shows every known code in
 * an error dialog. acceptedKey uppercases letters, keeps commas and rejects other keys with 0.
 */
package fme;

import javax.swing.JOptionPane;

class CFType_Qual extends CFType {

	boolean setText(String _v, boolean interact) {

		v = _v;

		if (_v.length() == 0)
			return true;

		// Virgula garante que se processa sempre a string
		String[] list = (v + ",*").split(",");

		// String.split drops trailing empty entries, so the added "*" keeps them; stopping one
		// short skips it, and "A," checks both A and an empty code.
		for (int i = 0; i < list.length - 1; i++) {
			if (CTabelas.CertQual.getIndexFromCode(list[i]) == -1) {
				if (interact) {
					String erro = "A certificação '" + (list[i].length() == 0 ? "vazia" : list[i]) + "' não é reconhecida.";
					erro += " As certificações atualmente reconhecidas são:\n\n";
					for (int j = 1; j < CTabelas.CertQual.data_table.size() + 1; j++) {
						erro += CTabelas.CertQual.getCodeFromIndex(j) + " - ";
						erro += CTabelas.CertQual.getDesignFromIndex(j) + "\n";
					}

					erro += "\nIndique uma lista de certificações separadas por vírgulas, como: ";
					// The suggested example is built from the codes at indices 3 and 2.
					erro += CTabelas.CertQual.getCodeFromIndex(3) + "," + CTabelas.CertQual.getCodeFromIndex(2);

					JOptionPane.showMessageDialog(null, erro, "Erro", JOptionPane.ERROR_MESSAGE);
				}
				return false;
			}
		}

		return true;
	}

	char acceptedKey(char c) {
		if (Character.isLetter(c))
			return Character.toUpperCase(c);
		if (c == ',')
			return c;
		return 0;
	}

	boolean setString(String s) {
		v = s;
		return true;
	}

	String getString() {
		return v;
	}

	String getText() {
		return v;
	}

	String v;
}
