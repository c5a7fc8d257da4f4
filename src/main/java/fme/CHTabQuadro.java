/*
 * Adapts the rows in d.dados to a table view, with per-row validators, editability flags and
 * autocalc strings kept in arrays parallel to those rows. start_rows sizes the arrays from the
 * current row count, so it must run before any other method indexes them by row. Each method first
 * maps the view column through cdx to a column in d.cols. A row validator takes precedence over
 * the column validator.
 */
package fme;

class CHTabQuadro extends CHTabela {
	private static final long serialVersionUID = 1L;
	
	void start_rows() {
		int n = d.dados.size();
		row_vld = new CFType[n];
		row_editable = new boolean[n];
		row_autocalc = new String[n];

		for (int i = 0; i < n; i++) {
			row_vld[i] = null;
			row_editable[i] = true;
			row_autocalc[i] = null;
		}
	}

	public void setValueAt(Object v, int i, int j) {
		String s = (String) v;

		j = cdx[j]; // dx

		CFType col_vld = d.cols[j].vld;
		boolean ok = true;

		// Empty input bypasses validation and clears the cell.
		if (s.length() == 0) {
			d.dados.elementAt(i)[j] = s;
			
		} else if (row_vld[i] != null) {
			// On a failed check the cell keeps its old value, but the data is still marked dirty
			// and on_update still fires below.
			ok = row_vld[i].setText(s);
			if (ok)
				d.dados.elementAt(i)[j] = row_vld[i].getString();

		} else if (col_vld != null) {
			ok = col_vld.setText(s);
			if (ok)
				d.dados.elementAt(i)[j] = col_vld.getString();
		} else {
			d.dados.elementAt(i)[j] = s;
		}

		CBData.setDirty();
		// on_update receives the raw typed text, not the normalized string that was stored.
		d.on_update(d.cols[j].col_tag, i, s, "");
	}

	public Object getValueAt(int i, int j) {

		j = cdx[j]; // dx_col

		CFType col_vld = d.cols[j].vld;
		String s = d.dados.elementAt(i)[j];

		// Row validators format only editable columns; other columns fall back to the column
		// validator.
		if (d.cols[j].editable && row_vld[i] != null) {
			row_vld[i].setString(s);
			s = row_vld[i].getText();

		} else if (col_vld != null) {
			col_vld.setString(s);
			s = col_vld.getText();
		}

		return s;
	}

	public boolean isCellEditable(int i, int j) {
		j = cdx[j]; // dx

		if (!row_editable[i])
			return false;
		if (!d.cols[j].editable)
			return false;
		return true;
	}

	public boolean isRowEditable(int i) {
		return row_editable[i];
	}

	public boolean isColEditable(int j) {
		j = cdx[j]; // dx
		return d.cols[j].editable;
	}

	/**
	 * Checks input without writing it into the row data, using the same validator order as
	 * setValueAt.
	 */
	public boolean valOnline(Object v, int i, int j) {
		j = cdx[j]; // dx

		CFType vld = d.cols[j].vld;
		String s = (String) v;

		boolean ok = true;

		if (s.length() == 0)
			return true;

		if (row_vld[i] != null) {
			ok = row_vld[i].setText(s);
			return ok;
		}

		if (vld != null) {
			ok = vld.setText(s);
			return ok;
		}

		return true;
	}

	CFType row_vld[];
	boolean row_editable[];
	String row_autocalc[];
}
