package fme;

import java.awt.Rectangle;
import java.util.Vector;

import javax.swing.JComboBox;
import javax.swing.JOptionPane;

/******************************************************************************
 *   Dados de uma tabela: colunas (cols), linhas (dados: uma String[] por
 *   linha, um valor por coluna, na forma de armazenamento) e o modelo que
 *   as liga a uma JTable_Tip (handler).
 *   XML: cada linha é um <Reg> com um elemento por coluna exportável.
 *   Linhas fixas (quadros, keyCol >= 0): ao ler, a coluna chave indica a
 *   linha a preencher.
 ******************************************************************************/
class CBTabela extends XMLDataHandler {
	/**
	 * Each row holds one cell per entry of cols, in the same order, so cols[j] describes cell j of
	 * every row.
	 */
	CHTabColModel[] cols = null;
	Vector<String[]> dados = new Vector<String[]>();
	CHTabela handler = null;
	GroupableTableHeaderUI ui = null;

	int ordCol = -1;       // coluna da numeração das linhas (1..n)
	int keyCol = -1;       // coluna chave das linhas fixas
	int idx_xml = -1;      // linha em leitura do XML
	int df_nlines = 0;     // número inicial de linhas
	boolean force_xml = false;   // grava também as linhas vazias

	/**************************************************************************
	 *   Criação
	 **************************************************************************/
	void init_dados(int n) {
		// Kept so clear1 can rebuild free tables with this same number of empty rows.
		df_nlines = n;
		if (dados == null)
			dados = new Vector<String[]>();
		dados.removeAllElements();
		for (int i = 0; i < n; i++)
			dados.addElement(nova_linha());
		// xmlBegin increments idx_xml before using it, so -1 makes the first <Reg> fill row 0.
		idx_xml = -1;
		if (handler != null)
			handler.fireTableDataChanged();
	}

	String[] nova_linha() {
		// Cells start as "" rather than null, so code that calls equals on a cell does not meet
		// null.
		String[] row = new String[cols.length];
		for (int j = 0; j < row.length; j++)
			row[j] = "";
		return row;
	}

	void init_handler(JTable_Tip j) {
		init_handler(new CHTabela(), j);
	}

	void init_handler(CHTabela h, JTable_Tip j) {
		handler = h;
		h.start(this, j);
	}

	/**************************************************************************
	 *   Acesso aos valores
	 **************************************************************************/
	int getColIndex(String tag) {
		if (cols == null || tag == null)
			return -1;
		for (int j = 0; j < cols.length; j++)
			if (cols[j] != null && tag.equals(cols[j].col_tag))
				return j;
		return -1;
	}

	String getColValue(String tag, int row) {
		int j = getColIndex(tag);
		if (j < 0 || dados == null || row < 0 || row >= dados.size())
			return "";
		String[] r = dados.elementAt(row);
		return j < r.length && r[j] != null ? r[j] : "";
	}

	void setColValue(String tag, int row, String v) {
		int j = getColIndex(tag);
		if (j < 0 || dados == null || row < 0 || row >= dados.size())
			return;
		String[] r = dados.elementAt(row);
		if (j < r.length)
			r[j] = v == null ? "" : v;
	}

	// muda o valor e trata a mudança como se fosse escrita
	void updateValue(String tag, int row, String v) {
		// Checked again here so an unknown tag or an out-of-range row neither marks the data dirty
		// nor fires on_update.
		if (getColIndex(tag) < 0 || dados == null || row < 0 || row >= dados.size())
			return;
		setColValue(tag, row, v);
		CBData.setDirty();
		// There is no typed text, so x is "". Subclasses see the same call as for a cell edit.
		on_update(tag, row, v, "");
		if (handler != null)
			handler.j.repaint();
	}

	/**************************************************************************
	 *   Eventos (para as subclasses)
	 **************************************************************************/
	void on_update(String tag, int row, String v, String x) {
		// By default this forwards to the three-argument form, so a subclass overrides whichever
		// one it needs.
		on_update(tag, row, v);
	}

	void on_update(String tag, int row, String v) {
	}

	// a linha row passa a ser a actual
	void on_row(int row) {
		if (handler == null || row < 0 || row >= dados.size())
			return;
		seleccionar(row);
	}

	/**************************************************************************
	 *   Operações de linhas (botões e teclas)
	 **************************************************************************/
	private boolean linhas_livres() {
		// Quadros (CHTabQuadro) have fixed rows, so add, insert, delete, copy and move are refused
		// for them.
		return handler != null && dados != null && !(handler instanceof CHTabQuadro);
	}

	private int linha_seleccionada() {
		int n = handler.j.getSelectedRow();
		return n >= 0 && n < dados.size() ? n : -1;
	}

	// linha seleccionada para uma operação, acabada a edição (-1: nenhuma; -2: linhas fixas)
	private int linha_operacao() {
		if (!linhas_livres())
			return -2;
		// Finishing the edit first commits the typed value to its row before rows shift. A value
		// that is not accepted is discarded.
		handler.stop_editing();
		return linha_seleccionada();
	}

	void seleccionar(int n) {
		if (handler == null)
			return;
		if (n < 0 || n >= dados.size()) {
			handler.j.clearSelection();
		} else {
			handler.j.setRowSelectionInterval(n, n);
			Rectangle r = handler.j.getCellRect(n, 0, true);
			handler.j.scrollRectToVisible(r);
		}
		handler.j.enable_buttons();
	}

	// acrescenta uma linha no fim
	boolean on_add_row() {
		if (!linhas_livres())
			return false;
		handler.stop_editing();
		ins_row_at(dados.size());
		seleccionar(dados.size() - 1);
		return true;
	}

	// insere uma linha antes da seleccionada
	boolean on_ins_row() {
		int n = linha_operacao();
		if (n < 0)
			return false;
		ins_row_at(n);
		seleccionar(n);
		return true;
	}

	boolean on_del_row() {
		return on_del_row(false);
	}

	// apaga a linha seleccionada (pede confirmação se não está vazia)
	boolean on_del_row(boolean cascade) {
		int n = linha_operacao();
		// -2 (fixed rows) fails silently. Only -1 (nothing selected) shows the message.
		if (n == -2)
			return false;
		if (n < 0) {
			JOptionPane.showMessageDialog(null, "Não seleccionou nenhuma linha na tabela!", "Apagar Linha",
					JOptionPane.INFORMATION_MESSAGE);
			return false;
		}
		if (!isRowEmpty(n)) {
			Object[] options = { "   Sim   ", "   Não   " };
			int q = JOptionPane.showOptionDialog(null,
					"<html>A linha seleccionada "
							+ (cascade ? "<font color='red'>e toda a informação associada</font> " : "")
							+ "será eliminada. Pretende continuar?</html>",
					"Apagar Linha", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE, null, options,
					options[1]);
			if (q != JOptionPane.YES_OPTION)
				return false;
		}
		del_row_at(n);
		// After deleting the last row, the selection moves to the new last row. With no rows left,
		// min gives -1 and the selection is cleared.
		seleccionar(Math.min(n, dados.size() - 1));
		return true;
	}

	// copia a linha seleccionada para uma nova linha a seguir
	boolean on_copy_row() {
		int n = linha_operacao();
		if (n < 0)
			return false;
		// The cloned array is a separate row. Its Strings are shared, which is harmless because
		// cells are replaced, never changed in place.
		dados.insertElementAt(dados.elementAt(n).clone(), n + 1);
		// Renumbering gives the copy its own number. Copying row 2 of 3 yields numbers 1, 2, 3, 4.
		numerar();
		handler.fireTableRowsInserted(n + 1, n + 1);
		CBData.setDirty();
		seleccionar(n + 1);
		return true;
	}

	// troca a linha seleccionada com a anterior
	boolean on_up_row() {
		int n = linha_operacao();
		// n < 1 also excludes the first row, which has nothing above it.
		if (n < 1)
			return false;
		String[] r = dados.elementAt(n);
		dados.setElementAt(dados.elementAt(n - 1), n);
		dados.setElementAt(r, n - 1);
		numerar();
		// Both rows and every number may change, so the whole range is reported as updated.
		handler.fireTableRowsUpdated(0, dados.size() - 1);
		CBData.setDirty();
		seleccionar(n - 1);
		return true;
	}

	// nova linha vazia na posição n (n = dados.size(): no fim)
	void ins_row_at(int n) {
		if (n < 0 || n > dados.size())
			return;
		dados.insertElementAt(nova_linha(), n);
		numerar();
		if (handler != null) {
			handler.fireTableRowsInserted(n, n);
			// An insertion shifts the numbering of all following rows, so every row is reported as
			// updated.
			if (dados.size() > 1)
				handler.fireTableRowsUpdated(0, dados.size() - 1);
		}
		CBData.setDirty();
	}

	void del_row_at(int n) {
		if (n < 0 || n >= dados.size())
			return;
		dados.removeElementAt(n);
		numerar();
		if (handler != null) {
			handler.fireTableRowsDeleted(n, n);
			if (dados.size() > 0)
				handler.fireTableRowsUpdated(0, dados.size() - 1);
			handler.j.enable_buttons();
		}
		CBData.setDirty();
	}

	// numeração 1..n na coluna ordCol
	void numerar() {
		// ordCol -1 means the table has no numbering column.
		if (ordCol < 0 || dados == null)
			return;
		for (int i = 0; i < dados.size(); i++)
			dados.elementAt(i)[ordCol] = Integer.toString(i + 1);
	}

	/**************************************************************************
	 *   Limpar
	 **************************************************************************/
	public void clear() {
		if (handler != null)
			handler.stop_editing();
		clear1();
	}

	// limpa os dados (sem terminar a edição): quadros mantêm as linhas e a
	// coluna chave, as outras tabelas voltam às linhas iniciais vazias
	void clear1() {
		if (dados == null)
			return;
		// Fixed rows are identified by their key, so only editable non-key cells are cleared and
		// the row count stays the same.
		if (handler instanceof CHTabQuadro) {
			for (int i = 0; i < dados.size(); i++)
				clearRow(i);
		} else {
			dados.removeAllElements();
			for (int i = 0; i < df_nlines; i++)
				dados.addElement(nova_linha());
		}
		idx_xml = -1;
		if (handler != null) {
			handler.fireTableDataChanged();
			handler.j.enable_buttons();
		}
	}

	// limpa as colunas editáveis da linha i (fora a coluna chave)
	void clearRow(int i) {
		String[] r = dados.elementAt(i);
		for (int j = 0; j < cols.length && j < r.length; j++)
			if (j != keyCol && cols[j] != null && cols[j].editable)
				r[j] = "";
	}

	/**************************************************************************
	 *   Estado e contas
	 **************************************************************************/
	// linha vazia: sem valores nas colunas editáveis (a numeração não conta)
	boolean isRowEmpty(int i) {
		String[] r = dados.elementAt(i);
		for (int j = 0; j < cols.length && j < r.length; j++) {
			// Numbering, key and non-editable (computed) columns are ignored, so a row holding
			// only those still counts as empty.
			if (j == ordCol || j == keyCol || cols[j] == null || !cols[j].editable)
				continue;
			String s = r[j] == null ? "" : r[j].trim();
			// A check column holding "0" counts as unchecked, the same as "".
			if (s.length() == 0 || (cols[j].is_check && s.equals("0")))
				continue;
			return false;
		}
		return true;
	}

	boolean isEmpty() {
		if (dados == null)
			return true;
		for (int i = 0; i < dados.size(); i++)
			if (!isRowEmpty(i))
				return false;
		return true;
	}

	double getSum(String tag) {
		double s = 0;
		for (int i = 0; dados != null && i < dados.size(); i++)
			s += _lib.to_double(getColValue(tag, i));
		// Rounding is applied once to the total, not to each term.
		return _lib.round(s);
	}

	double getMax(String tag) {
		// NaN marks "nothing seen yet", so negative values can win: "-3" and "-1" give -1. With no
		// non-empty cell the result is 0.
		double m = Double.NaN;
		for (int i = 0; dados != null && i < dados.size(); i++) {
			String v = getColValue(tag, i);
			if (v.length() > 0 && (Double.isNaN(m) || _lib.to_double(v) > m))
				m = _lib.to_double(v);
		}
		return Double.isNaN(m) ? 0 : m;
	}

	// sem valores repetidos na coluna (os vazios não contam)
	boolean isUnique(String tag) {
		for (int i = 0; dados != null && i < dados.size(); i++) {
			String v = getColValue(tag, i);
			if (v.length() == 0)
				continue;
			// Values are compared as exact strings, so " 1" and "1" are treated as different.
			for (int k = i + 1; k < dados.size(); k++)
				if (v.equals(getColValue(tag, k)))
					return false;
		}
		return true;
	}

	boolean exists(String tag, String v) {
		for (int i = 0; dados != null && i < dados.size(); i++)
			if (getColValue(tag, i).equals(v))
				return true;
		return false;
	}

	/**************************************************************************
	 *   Validação
	 *   mask: um carácter por coluna de cols: 'R' obrigatória, outro não
	 **************************************************************************/
	// células obrigatórias vazias de uma linha preenchida (null se nenhuma)
	TabError[] isIncompletAll(int row, String mask) {
		// Empty rows are never reported. isIncompletAll2 checks a row even when it is empty.
		if (isRowEmpty(row))
			return null;
		return isIncompletAll2(row, mask);
	}

	// células obrigatórias vazias da linha, mesmo que esteja vazia (null se nenhuma)
	TabError[] isIncompletAll2(int row, String mask) {
		Vector<TabError> e = new Vector<TabError>();
		String[] r = dados.elementAt(row);
		// Columns beyond the length of mask are treated as optional.
		for (int j = 0; j < mask.length() && j < cols.length && j < r.length; j++) {
			if (mask.charAt(j) != 'R')
				continue;
			String s = r[j] == null ? "" : r[j].trim();
			if (s.length() == 0 || (cols[j].is_check && s.equals("0")))
				e.add(new TabError(row, j, this));
		}
		return e.size() == 0 ? null : e.toArray(new TabError[e.size()]);
	}

	// quadros de quantidades/valores (quant_p/val_p, quant_1/val_1.. quant_<var>/val_<var>,
	// quant_c/val_c): em cada linha preenchida são obrigatórios a designação, a unidade
	// e o par do ano cruzeiro; quantidade e valor de um ano preenchem-se juntos.
	// obrig: a tabela não pode estar vazia
	void chkQuantValInd(CHValid_Grp err_list, boolean obrig, int var) {
		if (isEmpty()) {
			if (obrig)
				err_list.add_msg(new CHValid_Msg(cols[0].col_tag, "Lista vazia"));
			return;
		}
		// For var = 2, anos is {"p", "1", "2", "c"}.
		String[] anos = new String[var + 2];
		anos[0] = "p";
		for (int k = 1; k <= var; k++)
			anos[k] = Integer.toString(k);
		anos[var + 1] = "c";

		for (int i = 0; i < dados.size(); i++) {
			if (isRowEmpty(i))
				continue;
			String[] obrigatorias = { "design", "unidade_d", "quant_c", "val_c" };
			for (int k = 0; k < obrigatorias.length; k++) {
				int c = getColIndex(obrigatorias[k]);
				if (c >= 0 && getColValue(obrigatorias[k], i).length() == 0)
					err_list.add_msg(new CHValid_Msg(new TabError(i, c, this)));
			}
			// The last entry ("c") is skipped because quant_c and val_c are already required on
			// their own above.
			for (int k = 0; k < anos.length - 1; k++) {
				int q = getColIndex("quant_" + anos[k]), v = getColIndex("val_" + anos[k]);
				if (q < 0 || v < 0)
					continue;
				boolean tq = getColValue("quant_" + anos[k], i).length() > 0;
				boolean tv = getColValue("val_" + anos[k], i).length() > 0;
				if (tq && !tv)
					err_list.add_msg(new CHValid_Msg(new TabError(i, v, this)));
				if (tv && !tq)
					err_list.add_msg(new CHValid_Msg(new TabError(i, q, this)));
			}
		}
	}

	/**************************************************************************
	 *   Cálculo automático das linhas de totais dos quadros (CHTabQuadro):
	 *   row_autocalc[i] é uma soma de linhas identificadas pelo valor da
	 *   coluna chave, por ex. "+01+02-05"; calcula-se em cada coluna sem
	 *   disable_row_calc
	 **************************************************************************/
	void autocalc() {
		if (!(handler instanceof CHTabQuadro) || keyCol < 0)
			return;
		String[] f = ((CHTabQuadro) handler).row_autocalc;
		if (f == null)
			return;
		// Rows are done in order. A total that refers to an earlier total row therefore sees that
		// row's updated value.
		for (int i = 0; i < dados.size() && i < f.length; i++) {
			if (f[i] == null || f[i].trim().length() == 0)
				continue;
			// "+01+02-05" becomes "#+01#+02#-05", which splits into "", "+01", "+02", "-05". The
			// leading "" is skipped below.
			String[] termos = f[i].replace(" ", "").replace("-", "#-").replace("+", "#+").split("#");
			for (int j = 0; j < cols.length; j++) {
				if (j == keyCol || cols[j] == null || cols[j].disable_row_calc)
					continue;
				double s = 0;
				boolean algum = false;
				for (int t = 0; t < termos.length; t++) {
					if (termos[t].length() == 0)
						continue;
					// A term with no sign counts as positive: "01-05" gives "01" and "-05".
					double sinal = termos[t].charAt(0) == '-' ? -1 : 1;
					String chave = termos[t].replaceFirst("^[+-]", "");
					for (int k = 0; k < dados.size(); k++) {
						String[] r = dados.elementAt(k);
						// The total row itself is excluded, and every row with a matching key is
						// added. If no referenced cell has a value, the result is "" rather than
						// 0.
						if (k != i && r[keyCol].equals(chave) && r[j].length() > 0) {
							s += sinal * _lib.to_double(r[j]);
							algum = true;
						}
					}
				}
				dados.elementAt(i)[j] = algum ? _lib.to_string(_lib.round(s)) : "";
			}
		}
		if (handler.j != null)
			handler.j.repaint();
	}

	/**************************************************************************
	 *   Renumeração de uma chave (ex: nº do local) usada noutra tabela t:
	 *   os valores velho[k] da coluna col de t passam a novo[k]; col_d (se
	 *   não null) recebe a designação do novo valor em tab; o combo cbo
	 *   volta a ser preenchido com a coluna idx de tab
	 **************************************************************************/
	void update_key(CBTabela t, JComboBox cbo, CTabela tab, int idx, String col, String col_d, String[] velho,
			String[] novo) {
		if (t == null || !t.started || t.dados == null)
			return;
		int c = t.getColIndex(col);
		if (c < 0)
			return;
		for (int i = 0; i < t.dados.size(); i++) {
			String v = t.dados.elementAt(i)[c];
			if (v == null || v.length() == 0)
				continue;
			// The loop stops at the first match, so each cell is renamed only once. With velho
			// {"1","2"} and novo {"2","3"}, a "1" becomes "2" and does not go on to "3".
			for (int k = 0; k < velho.length; k++) {
				if (!v.equals(velho[k]))
					continue;
				t.dados.elementAt(i)[c] = novo[k];
				if (col_d != null)
					t.setColValue(col_d, i, novo[k].length() > 0 ? tab.lookup(idx, novo[k], tab.dCol) : "");
				break;
			}
		}
		if (cbo != null)
			CHTabela.fill_combo(cbo, tab, idx);
		if (t.handler != null)
			t.handler.j.repaint();
	}

	/**************************************************************************
	 *   XML
	 **************************************************************************/
	// elementos extra de uma linha (dentro do <Reg>)
	String xmlPrintInternal(int row) {
		return "";
	}

	public String xmlPrint() {
		if (dados == null || cols == null)
			return "";
		StringBuffer xml = new StringBuffer();
		for (int i = 0; i < dados.size(); i++) {
			// Unless force_xml is set, empty rows are not written, so a free table reads back with
			// fewer rows.
			if (!force_xml && isRowEmpty(i))
				continue;
			// A single newline goes before the first <Reg>. With no rows written, the result is
			// "".
			if (xml.length() == 0)
				xml.append("\n");
			xml.append("<Reg>\n");
			String[] r = dados.elementAt(i);
			for (int j = 0; j < cols.length && j < r.length; j++) {
				// Bit 1 of xml_enabled allows writing the column. Bit 2 allows reading it (see
				// xmlValue).
				if (cols[j] == null || (cols[j].xml_enabled & 1) == 0)
					continue;
				String t = cols[j].col_tag;
				xml.append("<" + t + ">" + _lib.xml_encode(r[j] == null ? "" : r[j]) + "</" + t + ">\n");
			}
			xml.append(xmlPrintInternal(i));
			xml.append("</Reg>\n");
		}
		return xml.toString();
	}

	// cada <Reg> passa à linha seguinte (nas tabelas livres acrescenta-a se falta)
	public void xmlBegin(String path) {
		if (!path.endsWith("/Reg") || dados == null)
			return;
		// The row index advances for fixed-row tables too, but there the key value may then point
		// it at another row.
		idx_xml++;
		if (keyCol >= 0 || handler instanceof CHTabQuadro)
			return;
		if (idx_xml >= dados.size()) {
			int n = dados.size();
			// This fills any gap so that idx_xml is always a valid row.
			while (idx_xml >= dados.size())
				dados.addElement(nova_linha());
			if (handler != null)
				handler.fireTableRowsInserted(n, dados.size() - 1);
		}
	}

	public void xmlValue(String path, String tag, String v) {
		if (dados == null)
			return;
		int c = getColIndex(tag);
		if (c < 0 || (cols[c].xml_enabled & 2) == 0)
			return;
		if (v == null)
			v = "";
		if (c == keyCol) {
			// linhas fixas: a chave indica a linha
			for (int i = 0; i < dados.size(); i++)
				if (dados.elementAt(i)[c].equals(v) || dados.elementAt(i)[c].trim().equals(v.trim())) {
					idx_xml = i;
					return;
				}
			// A key that matches no row is written into the current row, but only if that row's
			// key is still empty.
			if (idx_xml >= 0 && idx_xml < dados.size() && dados.elementAt(idx_xml)[c].length() == 0)
				dados.elementAt(idx_xml)[c] = v;
			return;
		}
		// Values read before any <Reg>, or beyond the rows of a fixed table, are dropped.
		if (idx_xml < 0 || idx_xml >= dados.size())
			return;
		dados.elementAt(idx_xml)[c] = v;
		// Reading calls on_update so subclasses can react, but it does not mark the data dirty.
		on_update(tag, idx_xml, v, "");
	}
}
