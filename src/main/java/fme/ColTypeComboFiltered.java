/*
 * Checks pasted text against column idx of the table's rows, like a plain combo column, but first
 * prepares the column's cell editor for the target row.
 */
package fme;

class ColTypeComboFiltered extends ColType{
	int idx,col;
	CTabela tab;
	CHTabela handler;
	public ColTypeComboFiltered(CTabela _tab, int _idx, CHTabela _handler, int _col) {
		tab = _tab;
		idx = _idx;
		col = _col;
		handler = _handler;
	}
	String pasteValidate(String txt, int row) {
		// The editor's return value is discarded; the call runs only for its effects, and the scan
		// below reads tab.data_table as it stands afterwards.
		handler.j.getColumnModel().getColumn(col).getCellEditor().getTableCellEditorComponent(
				handler.j, "", false, row, col); 
		for(int i=0; i<tab.data_table.size(); i++){
			String[] item = tab.data_table.elementAt(i);
			if(item[idx].equalsIgnoreCase(txt))
				return item[idx];
		}
		return null;
	}
}
