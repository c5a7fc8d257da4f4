/*
 * Presents a filtered view of a base lookup table, sharing its titles and code and description
 * columns. Until a filter is set, data_table is the base's own row vector. Each set_ method
 * replaces it with a new vector holding the matching base rows, so filters never stack and the
 * base vector is not altered. clear_filter restores the shared vector and clear_combo leaves the
 * view empty.
 */
package fme;

import java.util.Vector;

class CTabelaF1 extends CTabela {
	CTabela base;

	CTabelaF1(CTabela _base) {
		this(_base, _base.name + "F1");
	}

	CTabelaF1(CTabela _base, String _name) {
		base = _base;
		name = _name;
		titles = base.titles;
		data_table = base.data_table;
		cCol = base.cCol;
		dCol = base.dCol;
	}

	public void clear_filter() {
		data_table = base.data_table;
	}
	
	public void clear_combo() {
		data_table = new Vector<String[]>();
	}

	public boolean set_filterProd(int nfCol, String key) {
		data_table = new Vector<String[]>();
		for (int i = 0; i < base.data_table.size(); i++) {
			String[] item = base.data_table.elementAt(i);
			// Item deve ter o mesmo tamanho da chave
			for (int j=0;j<item[nfCol].length();j++) {
				// An item is kept when both strings have '1' at the same position, e.g. item 0110
				// and key 0101 match at index 1.
				if (item[nfCol].charAt(j) == key.charAt(j)) {
					if (key.charAt(j) == '1') {
					data_table.addElement(item);
					break;
					}
				}
			}
		}
		return true;
	}

	public boolean set_filter(int nfCol, String key) {
		data_table = new Vector<String[]>();
		for (int i = 0; i < base.data_table.size(); i++) {
			String[] item = base.data_table.elementAt(i);
			if (item[nfCol].equals(key))
				data_table.addElement(item);
		}

		return true;
	}

	public boolean set_filter(int nfCol, String[] key) {
		data_table = new Vector<String[]>();
		for (int i = 0; i < base.data_table.size(); i++) {
			String[] item = base.data_table.elementAt(i);
			for (int j = 0; j < key.length; j++) {
				if (item[nfCol].equals(key[j])) {
					data_table.addElement(item);
					break;
				}
			}
		}

		return true;
	}

	public boolean set_filter(CTabela rel, String key) {
		data_table = new Vector<String[]>();
		for (int i = 0; i < base.data_table.size(); i++) {
			String[] item = base.data_table.elementAt(i);
			for (int j = 0; j < rel.data_table.size(); j++) {
				String[] link = rel.data_table.elementAt(j);
				// Reads rel as a link table: column 0 holds the key and column 1 a code of this
				// table; an item is kept if any link pairs them.
				if (link[0].equals(key) && link[1].equals(item[cCol])) {
					data_table.addElement(item);
					break;
				}
			}
		}

		return true;
	}

	public boolean set_found(int nfCol, String key) {
		data_table = new Vector<String[]>();
		for (int i = 0; i < base.data_table.size(); i++) {
			String[] item = base.data_table.elementAt(i);
			// A substring test, so code AB is kept for key XAB,Y, and an empty code is kept for
			// any key.
			if (key.indexOf(item[nfCol]) >= 0)
				data_table.addElement(item);
		}

		return true;
	}

	public boolean set_range(String first, String last) {
		data_table = new Vector<String[]>();
		for (int i = 0; i < base.data_table.size(); i++) {
			String[] item = base.data_table.elementAt(i);
			// Bounds are inclusive and compared as strings, so code 10 falls between 1 and 2.
			if (item[cCol].compareTo(first) >= 0 && item[cCol].compareTo(last) <= 0)
				data_table.addElement(item);
		}

		return true;
	}

	private static int nTipo = 2;

	static boolean isValidRow(String local, String sector, String qual, CBTabela ani, boolean veg, boolean tur) {
		// verificar se a celula é válida...

		// chave vazia...
		if (local.length() == 0 || sector.length() == 0)
			return false;

		String tipo;
		// The sector's type decides the rule: V and T return their flags directly, and A needs a
		// matching row in ani.
		tipo = CTabelas.SectAgro.lookup(0, sector, nTipo);

		if (tipo.equals("V"))
			return veg;

		if (tipo.equals("T"))
			return tur;

		// With a null ani, or for any other type, the row is invalid.
		if (tipo.equals("A") && ani != null) {
			int n = ani.getColIndex("n_estab");
			int s = ani.getColIndex("sector");
			int q = ani.getColIndex("qual");

			// The row is valid only if ani holds a row with this n_estab, sector and qual.
			for (int i = 0; i < ani.dados.size(); i++) {
				String[] row = ani.dados.elementAt(i);
				if (row[n].equals(local))
					if (row[s].equals(sector))
						if (row[q].equals(qual))
							return true;
			}
		}

		return false;
	}
}
