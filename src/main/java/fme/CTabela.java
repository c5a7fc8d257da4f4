package fme;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Vector;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JComboBox;
import javax.swing.MutableComboBoxModel;

/******************************************************************************
 *   Tabela de consulta (códigos, designações e outras colunas)
 *
 *   As linhas vêm do ficheiro /fme/tabelas.txt (UTF-8), lido uma só vez:
 *     [Nome]              começa a secção da tabela Nome
 *     #titles|T0|T1|...   títulos das colunas (opcional)
 *     # ...               comentário
 *     c0|c1|c2|...        uma linha da tabela, colunas separadas por '|'
 *
 *   Nos combos o item 0 é vazio e o item i (1..n) é a linha i-1.
 ******************************************************************************/
class CTabela {

	String name = "";
	String[] titles = new String[0];
	Vector<String[]> data_table = new Vector<String[]>();
	int cCol = 0;	// coluna do código
	int dCol = 1;	// coluna da designação

	private static HashMap<String, Vector<String[]>> seccoes = null;
	private static HashMap<String, String[]> titulos = null;

	CTabela() {
	}

	CTabela(String _name) {
		this(_name, _name);
	}

	// _dataName: nome da secção de dados (vem da configuração); se não existir, usa o nome da tabela
	CTabela(String _name, String _dataName) {
		name = _name;
		load();
		String sec = _dataName;
		if (sec == null || !seccoes.containsKey(sec)) sec = _name;
		Vector<String[]> rows = seccoes.get(sec);
		if (rows != null) {
			for (int i = 0; i < rows.size(); i++) data_table.add(rows.elementAt(i).clone());
		}
		if (titulos.get(sec) != null) titles = titulos.get(sec).clone();
	}

	private static synchronized void load() {
		if (seccoes != null) return;
		seccoes = new HashMap<String, Vector<String[]>>();
		titulos = new HashMap<String, String[]>();
		InputStream in = CTabela.class.getResourceAsStream("tabelas.txt");
		if (in == null) {
			System.err.println("Tabelas: recurso /fme/tabelas.txt não encontrado.");
			return;
		}
		try {
			BufferedReader r = new BufferedReader(new InputStreamReader(in, "UTF-8"));
			Vector<String[]> rows = null;
			String sec = null;
			String line;
			while ((line = r.readLine()) != null) {
				if (line.length() > 0 && line.charAt(0) == '\uFEFF') line = line.substring(1);
				if (line.trim().length() == 0) continue;
				if (line.startsWith("[") && line.trim().endsWith("]")) {
					sec = line.trim();
					sec = sec.substring(1, sec.length() - 1).trim();
					rows = seccoes.get(sec);
					if (rows == null) {
						rows = new Vector<String[]>();
						seccoes.put(sec, rows);
					}
					continue;
				}
				if (line.startsWith("#titles|")) {
					if (sec != null) titulos.put(sec, line.substring(8).split("\\|", -1));
					continue;
				}
				if (line.startsWith("#")) continue;
				if (rows != null) rows.add(line.split("\\|", -1));
			}
			r.close();
		} catch (Exception e) {
			System.err.println("Tabelas: erro ao ler /fme/tabelas.txt: " + e.getMessage());
		}
	}

	// valor da coluna col da linha (vazio se a linha não tiver essa coluna)
	private static String col(String[] row, int col) {
		return (row != null && col >= 0 && col < row.length && row[col] != null) ? row[col] : "";
	}

	// valor da coluna resCol da primeira linha cuja coluna keyCol é igual a key ("" se nenhuma)
	String lookup(int keyCol, String key, int resCol) {
		if (key == null) return "";
		for (int i = 0; i < data_table.size(); i++) {
			String[] row = data_table.elementAt(i);
			if (keyCol < row.length && key.equals(row[keyCol])) return col(row, resCol);
		}
		return "";
	}

	// designação do código
	String lookup(String code) {
		return getDesign(code);
	}

	String getDesign(String code) {
		return lookup(cCol, code, dCol);
	}

	// índice no combo (1..n) da linha com o código; -1 se não existir
	int getIndexFromCode(String code) {
		if (code == null) return -1;
		for (int i = 0; i < data_table.size(); i++) {
			if (code.equals(col(data_table.elementAt(i), cCol))) return i + 1;
		}
		return -1;
	}

	// código da linha do índice do combo (0 = item vazio -> "")
	String getCodeFromIndex(int index) {
		if (index < 1 || index > data_table.size()) return "";
		return col(data_table.elementAt(index - 1), cCol);
	}

	String getDesignFromIndex(int index) {
		if (index < 1 || index > data_table.size()) return "";
		return col(data_table.elementAt(index - 1), dCol);
	}

	// enche o combo: item vazio e a designação de cada linha; fica seleccionado o item vazio
	void _populateComboBox(JComboBox jc) {
		_populateComboBox(jc, null);
	}

	// idem e selecciona a linha do código indicado (o item vazio se não existir)
	@SuppressWarnings({ "unchecked", "rawtypes" })
	void _populateComboBox(JComboBox jc, String selectedCode) {
		if (jc == null) return;
		if (!(jc.getModel() instanceof MutableComboBoxModel)) jc.setModel(new DefaultComboBoxModel());
		jc.removeAllItems();
		jc.addItem("");
		for (int i = 0; i < data_table.size(); i++) {
			jc.addItem(col(data_table.elementAt(i), dCol));
		}
		int idx = selectedCode == null ? 0 : getIndexFromCode(selectedCode);
		jc.setSelectedIndex(idx < 0 ? 0 : idx);
	}

	// tabelas calculadas (CEstabAgr, CRecursoInt) refazem aqui as linhas
	void refresh() {
	}
}
