package fme;

/******************************************************************************
 *   Mensagem de erro da validação
 *   "%o" -> "Preenchimento obrigatório"; "%L" -> número da linha (row+1)
 ******************************************************************************/
class CHValid_Msg {
	String tag = "";		// campo (ou coluna) em erro
	String msg = "";		// texto da mensagem
	int row = -1;			// linha da tabela (base 0), -1 sem linha
	int col = -1;			// coluna da tabela
	String pagina = "";		// página onde está o erro

	CHValid_Msg(String _tag, String _msg) {
		this(_tag, _msg, -1, -1);
	}

	/**
	 * A null tag or text becomes "", so getText never works on null.
	 */
	CHValid_Msg(String _tag, String _msg, int _row, int _col) {
		tag = _tag == null ? "" : _tag;
		msg = _msg == null ? "" : _msg;
		row = _row;
		col = _col;
	}

	CHValid_Msg(TabError e) {
		this(e, e.msg);
	}

	CHValid_Msg(TabError e, String _msg) {
		this("", _msg, e.row, e.col);
	}

	/**
	 * "%L" is replaced only when row >= 0, so a message without a row keeps "%L" as typed.
	 * Example: row 4 shows as line "5".
	 */
	String getText() {
		String s = msg.replace("%o", "Preenchimento obrigatório");
		if (row >= 0) s = s.replace("%L", "" + (row + 1));
		return s;
	}

	public String toString() {
		return getText();
	}
}
