/*
 * Checks pasted text against column idx of the table's rows, ignoring case, and returns the stored
 * spelling of the first match, or null.
 */
package fme;

class ColTypeCombo extends ColType{
	int idx;
	CTabela tab;
	public ColTypeCombo(CTabela _tab, int _idx) {
		tab = _tab;
		idx = _idx;
	}
	String pasteValidate(String txt, int row) {
		for(int i=0; i<tab.data_table.size(); i++){
			String[] item = tab.data_table.elementAt(i);
			if(item[idx].equalsIgnoreCase(txt))
				return item[idx];
		}
		return null;
	}
}
