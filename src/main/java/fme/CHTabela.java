package fme;

import java.awt.Component;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

import javax.swing.DefaultCellEditor;
import javax.swing.DefaultListCellRenderer;
import javax.swing.JComboBox;
import javax.swing.JList;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableColumn;

/******************************************************************************
 *   Modelo que liga os dados de uma CBTabela (d) a uma JTable_Tip (j)
 *   As colunas visíveis da JTable são as colunas visible de d.cols:
 *   cdx[coluna visível] = índice em d.cols.
 *   Os métodos set_col_* recebem o índice em d.cols e a largura como fracção
 *   de width (colunas invisíveis são ignoradas).
 ******************************************************************************/
class CHTabela extends AbstractTableModel {
	private static final long serialVersionUID = 1L;

	CBTabela d = null;
	JTable_Tip j = null;
	/**
	 * With visible flags [true, false, true], cdx is {0, 2}.
	 */
	int cdx[] = new int[0];   // coluna visível -> índice em d.cols
	int width = 0;            // largura de referência das colunas

	// liga o modelo aos dados e à tabela
	void start(CBTabela d, JTable_Tip j) {
		this.d = d;
		this.j = j;
		int n = 0;
		for (int c = 0; c < d.cols.length; c++)
			if (d.cols[c] != null && d.cols[c].visible)
				n++;
		cdx = new int[n];
		n = 0;
		for (int c = 0; c < d.cols.length; c++) {
			if (d.cols[c] == null)
				continue;
			if (d.cols[c].visible)
				cdx[n++] = c;
			// Every column starts as text. The set_col_* methods replace this type.
			d.cols[c].col_type = new ColTypeText(d.cols[c]);
		}
		j.tab = d;
		j.setModel(this);
		// por omissão as células de texto validam-se pelo formato da coluna
		for (int k = 0; k < cdx.length && k < j.getColumnModel().getColumnCount(); k++)
			if (!d.cols[cdx[k]].is_check)
				j.getColumnModel().getColumn(k).setCellEditor(new EditorTexto(d.cols[cdx[k]].vld));
		j.enable_buttons();
	}

	public int getRowCount() {
		return d == null || d.dados == null ? 0 : d.dados.size();
	}

	public int getColumnCount() {
		return cdx.length;
	}

	public String getColumnName(int c) {
		String s = d.cols[cdx[c]].col_name;
		return s == null ? "" : s;
	}

	public Class<?> getColumnClass(int c) {
		return d.cols[cdx[c]].is_check ? Boolean.class : String.class;
	}

	public boolean isCellEditable(int i, int c) {
		return d.cols[cdx[c]].editable;
	}

	public Object getValueAt(int i, int c) {
		CHTabColModel col = d.cols[cdx[c]];
		String s = d.dados.elementAt(i)[cdx[c]];
		if (s == null)
			s = "";
		if (col.is_check)
			return Boolean.valueOf(s.equals("1"));
		// The formatted text is shown when vld accepts the stored value; otherwise the raw value
		// is shown.
		if (col.vld != null && s.length() > 0 && col.vld.setString(s))
			return col.vld.getText();
		return s;
	}

	public void setValueAt(Object v, int i, int c) {
		CHTabColModel col = d.cols[cdx[c]];
		String s;
		if (v instanceof Boolean)
			s = ((Boolean) v).booleanValue() ? "1" : "";
		else
			s = v == null ? "" : v.toString();
		String escrito = s;   // o texto como foi escrito (x de on_update)

		if (col.vld != null) {
			s = s.trim();
			if (s.length() > 0) {
				// Rejected text leaves the cell unchanged.
				if (!col.vld.setText(s))
					return;
				s = col.vld.getString();
			}
		}
		// An unchanged value neither marks the data dirty nor fires on_update.
		if (s.equals(d.dados.elementAt(i)[cdx[c]]))
			return;
		store(i, cdx[c], s, escrito);
	}

	// guarda o valor já validado (forma de armazenamento) na linha i, coluna jj de d.cols; x: o texto escrito
	void store(int i, int jj, String s, String x) {
		d.dados.elementAt(i)[jj] = s;
		CBData.setDirty();
		d.on_update(d.cols[jj].col_tag, i, s, x);
		// on_update may change other rows, so every row is repainted.
		if (getRowCount() > 0)
			fireTableRowsUpdated(0, getRowCount() - 1);
		j.enable_buttons();
	}

	// validação do texto escrito antes de terminar a edição da célula (com mensagem)
	boolean valOnline(Object v, int i, int c) {
		CFType vld = d.cols[cdx[c]].vld;
		String s = v == null ? "" : v.toString().trim();
		if (s.length() == 0 || vld == null)
			return true;
		return vld.setText(s);
	}

	// termina a edição em curso (se o valor não é aceite, abandona-a)
	void stop_editing() {
		// Cancelling when the value is not accepted means no editor is left open before rows
		// change.
		if (j != null && j.isEditing() && !j.getCellEditor().stopCellEditing())
			j.getCellEditor().cancelCellEditing();
	}

	// coluna visível da coluna c de d.cols (-1 se invisível)
	int view_col(int c) {
		for (int k = 0; k < cdx.length; k++)
			if (cdx[k] == c)
				return k;
		return -1;
	}

	// largura e alinhamento ("L", "C", "R" ou null) da coluna c
	TableColumn set_col(int c, double w, String align) {
		int k = view_col(c);
		if (k < 0 || k >= j.getColumnModel().getColumnCount())
			return null;
		TableColumn tc = j.getColumnModel().getColumn(k);
		if (width > 0) {
			// With width 600 and w 0.25, the column is 150 px. When width is 0, widths are left as
			// they are.
			int px = (int) Math.round(w * width);
			tc.setPreferredWidth(px);
			tc.setWidth(px);
		}
		if ("R".equals(align))
			tc.setCellRenderer(CFLib.TCRenderer_Rigth);
		else if ("C".equals(align))
			tc.setCellRenderer(CFLib.TCRenderer_Center);
		else if ("L".equals(align))
			tc.setCellRenderer(new DefaultTableCellRenderer());
		return tc;
	}

	// coluna de texto, validada pelo formato da coluna (vld)
	void set_col_text(int c, double w, String align) {
		TableColumn tc = set_col(c, w, align);
		if (tc == null)
			return;
		tc.setCellEditor(new EditorTexto(d.cols[c].vld));
		d.cols[c].col_type = new ColTypeText(d.cols[c]);
	}

	// coluna de visto ("1" marcado, "" não)
	void set_col_check(int c, double w) {
		TableColumn tc = set_col(c, w, null);
		if (tc == null)
			return;
		d.cols[c].is_check = true;
		// With null, JTable falls back to its Boolean defaults, because getColumnClass reports
		// Boolean.
		tc.setCellEditor(null);   // visto da JTable (Boolean)
		tc.setCellRenderer(null);
		// These are the values pasteValidate can accept for a check column.
		d.cols[c].col_type = new ColTypeComboArray(new String[] { "1", "0", "" });
	}

	// combo com a coluna idx de tab; mostra e guarda essa coluna
	JComboBox set_col_comboS(int c, double w, String align, CTabela tab, int idx, int popup) {
		TableColumn tc = set_col(c, w, align);
		if (tc == null)
			return null;
		SteppedComboBox cb = new_combo(popup);
		tc.setCellEditor(new EditorCombo(cb, tab, idx));
		d.cols[c].col_type = new ColTypeCombo(tab, idx);
		return cb;
	}

	// combo com a coluna idx (o código) de tab; a lista mostra "código - designação", guarda o código
	JComboBox set_col_comboD(int c, double w, String align, final CTabela tab, final int idx, int popup) {
		TableColumn tc = set_col(c, w, align);
		if (tc == null)
			return null;
		SteppedComboBox cb = new_combo(popup);
		cb.setRenderer(new DefaultListCellRenderer() {
			private static final long serialVersionUID = 1L;

			public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected,
					boolean cellHasFocus) {
				String s = value == null ? "" : value.toString();
				// Index -1 is the closed combo's own display, which shows the code only.
				if (index >= 0 && s.length() > 0) {
					String design = tab.lookup(idx, s, tab.dCol);
					if (design.length() > 0 && !design.equals(s))
						s = s + " - " + design;
				}
				return super.getListCellRendererComponent(list, s, index, isSelected, cellHasFocus);
			}
		});
		tc.setCellEditor(new EditorCombo(cb, tab, idx));
		d.cols[c].col_type = new ColTypeCombo(tab, idx);
		fill_combo(cb, tab, idx);
		return cb;
	}

	// combo filtrado conforme a linha (FilteredCellEditor)
	JComboBox set_col_comboF(int c, double w, String align, CTabela tab, int idx, int popup) {
		TableColumn tc = set_col(c, w, align);
		if (tc == null)
			return null;
		SteppedComboBox cb = new_combo(popup);
		fill_combo(cb, tab, idx);
		tc.setCellEditor(new FilteredCellEditor(cb, tab));
		d.cols[c].col_type = new ColTypeComboFiltered(tab, idx, this, view_col(c));
		return cb;
	}

	// texto com várias linhas
	void set_col_text_area(int c, double w, JTableMultiLineSupport mls) {
		TableColumn tc = set_col(c, w, null);
		if (tc == null)
			return;
		tc.setCellRenderer(mls);
		tc.setCellEditor(mls);
		d.cols[c].col_type = new ColTypeText(d.cols[c]);
	}

	private SteppedComboBox new_combo(int popup) {
		SteppedComboBox cb = new SteppedComboBox();
		cb.setFont(j.getFont());
		cb.setPopupWidth(popup);
		return cb;
	}

	// preenche o combo com a coluna idx de tab (primeira opção vazia)
	@SuppressWarnings("unchecked")
	static void fill_combo(JComboBox cb, CTabela tab, int idx) {
		cb.removeAllItems();
		// The leading "" lets the user clear the cell.
		cb.addItem("");
		if (tab == null || tab.data_table == null)
			return;
		for (int i = 0; i < tab.data_table.size(); i++) {
			String[] item = tab.data_table.elementAt(i);
			// Rows of tab shorter than idx are skipped.
			if (idx < item.length)
				cb.addItem(item[idx]);
		}
	}

	/**************************************************************************
	 *   Colar texto (do Excel): linhas separadas por mudança de linha, células
	 *   por tabulação, a partir da linha i0 e da coluna visível c0; cada
	 *   célula passa pelo col_type da coluna e só é aceite se este a devolve.
	 *   Acrescenta linhas quando faltam (excepto em quadros de linhas fixas).
	 **************************************************************************/
	boolean colar(String texto, int i0, int c0) {
		if (texto == null || d == null || d.dados == null)
			return false;
		stop_editing();
		// A limit of -1 keeps empty pieces, so "a\tb\r\n" gives ["a\tb", ""], and the trailing ""
		// is dropped below.
		String[] linhas = texto.split("\r?\n|\r", -1);
		int n = linhas.length;
		if (n > 0 && linhas[n - 1].length() == 0)
			n--;   // a última mudança de linha não abre uma linha nova
		boolean feito = false;
		linhas: for (int l = 0; l < n; l++) {
			int i = i0 + l;
			String[] cel = linhas[l].split("\t", -1);
			boolean util = false;
			// A line whose cells all fall on read-only columns creates no row.
			for (int k = 0; k < cel.length && c0 + k < getColumnCount(); k++)
				util |= d.cols[cdx[c0 + k]].editable;
			if (!util)
				continue;
			// If no row can be added (fixed table or refused), pasting stops for all remaining
			// lines.
			while (i >= d.dados.size()) {
				int m = d.dados.size();
				if (!(this instanceof CHTabQuadro))
					d.on_add_row();
				if (d.dados.size() <= m)
					break linhas;
			}
			for (int k = 0; k < cel.length && c0 + k < getColumnCount(); k++) {
				int c = c0 + k;
				if (!isCellEditable(i, c))
					continue;
				CHTabColModel col = d.cols[cdx[c]];
				ColType t = col.col_type != null ? col.col_type : new ColTypeText(col);
				String v = t.pasteValidate(cel[k].trim(), i);
				if (v == null)
					continue;
				// Cells are written directly rather than through setValueAt, so there is one dirty
				// mark and one repaint at the end.
				d.dados.elementAt(i)[cdx[c]] = v;
				d.on_update(col.col_tag, i, v, cel[k].trim());
				feito = true;
			}
		}
		if (feito) {
			CBData.setDirty();
			if (getRowCount() > 0)
				fireTableRowsUpdated(0, getRowCount() - 1);
			j.enable_buttons();
		}
		return feito;
	}

	/**************************************************************************
	 *   Editor de texto: filtra as teclas pelo formato da coluna e não
	 *   termina a edição enquanto o valor não for aceite (com mensagem)
	 **************************************************************************/
	class EditorTexto extends DefaultCellEditor {
		private static final long serialVersionUID = 1L;
		int row = -1, col = -1;

		EditorTexto(final CFType vld) {
			super(new JTextField());
			final JTextField tf = (JTextField) getComponent();
			tf.setBorder(javax.swing.BorderFactory.createLineBorder(java.awt.Color.black));
			if (vld != null)
				tf.addKeyListener(new KeyAdapter() {
					public void keyTyped(KeyEvent e) {
						char c = e.getKeyChar();
						// Control characters and Delete pass unfiltered. acceptedKey returns 0 to
						// drop a key, or the character to insert in its place.
						if (c < ' ' || c == KeyEvent.CHAR_UNDEFINED || c == KeyEvent.VK_DELETE)
							return;
						char k = vld.acceptedKey(c);
						if (k == 0)
							e.consume();
						else
							e.setKeyChar(k);
					}
				});
		}

		public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int row,
				int column) {
			this.row = row;
			this.col = column;
			return super.getTableCellEditorComponent(table, value, isSelected, row, column);
		}

		public boolean stopCellEditing() {
			// A false result keeps the editor open.
			if (row >= 0 && row < getRowCount() && !valOnline(getCellEditorValue(), row, col))
				return false;
			return super.stopCellEditing();
		}
	}

	/**************************************************************************
	 *   Editor de combo: enche a lista com a coluna idx da tabela ao começar
	 *   (as tabelas auxiliares podem mudar) e mantém o valor actual
	 **************************************************************************/
	class EditorCombo extends DefaultCellEditor {
		private static final long serialVersionUID = 1L;
		CTabela tab;
		int idx;

		EditorCombo(JComboBox cb, CTabela tab, int idx) {
			super(cb);
			this.tab = tab;
			this.idx = idx;
		}

		@SuppressWarnings("unchecked")
		public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int row,
				int column) {
			JComboBox cb = (JComboBox) getComponent();
			// The list is refilled on every edit so changes to tab show up.
			fill_combo(cb, tab, idx);
			String v = value == null ? "" : value.toString();
			boolean existe = false;
			for (int i = 0; i < cb.getItemCount() && !existe; i++)
				existe = v.equals(cb.getItemAt(i));
			// A current value missing from the list is added so that starting an edit does not
			// lose it.
			if (!existe)
				cb.addItem(v);
			return super.getTableCellEditorComponent(table, value, isSelected, row, column);
		}
	}
}
