package fme;

/******************************************************************************
 *   Erro numa célula de uma tabela (validação)
 *   msg: texto do erro; "%L" é o número da linha (row+1) e "%o" o texto
 *   "Preenchimento obrigatório" (substituídos por CHValid_Msg)
 ******************************************************************************/
class TabError {
	int row;       // linha (0..n-1)
	int col;       // coluna (índice em CBTabela.cols)
	char kind;     // 'R': preenchimento obrigatório
	String tag;    // etiqueta da coluna
	String name;   // nome da coluna (texto simples)
	String msg;    // texto do erro

	TabError(int row, int col, char kind, String tag, String name) {
		this.row = row;
		this.col = col;
		this.kind = kind;
		this.tag = tag == null ? "" : tag;
		this.name = name == null ? "" : name;
		msg = "Linha %L incompleta: " + this.name + " - %o";
	}

	TabError(int row, int col, String name) {
		this(row, col, 'R', "", name);
	}

	TabError(int row, int col, CBTabela tab) {
		this(row, col, 'R', tag_de(tab, col), nome_de(tab, col));
	}

	static String tag_de(CBTabela tab, int col) {
		if (tab == null || tab.cols == null || col < 0 || col >= tab.cols.length || tab.cols[col] == null)
			return "";
		return tab.cols[col].col_tag;
	}

	static String nome_de(CBTabela tab, int col) {
		if (tab == null || tab.cols == null || col < 0 || col >= tab.cols.length || tab.cols[col] == null)
			return "";
		String s = texto(tab.cols[col].col_name);
		return s.length() > 0 ? s : tab.cols[col].col_tag;
	}

	// texto simples de um nome em html ("<html><center>Nº<br>UTAs</center></html>" -> "Nº UTAs")
	static String texto(String html) {
		if (html == null)
			return "";
		String s = html.replaceAll("(?i)<br\\s*/?>", " ").replaceAll("<[^>]*>", " ");
		s = s.replace("&nbsp;", " ").replace("&amp;", "&").replace("&lt;", "<").replace("&gt;", ">");
		return s.replaceAll("\\s+", " ").trim();
	}
}
