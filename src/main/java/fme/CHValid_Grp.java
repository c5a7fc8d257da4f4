package fme;

import java.util.Vector;

/******************************************************************************
 *   Grupo de erros da validação: título, mensagens e sub-grupos
 ******************************************************************************/
class CHValid_Grp {
	String caption = "";	// título do grupo
	String pagina = "";		// página dos erros (da classe de dados)
	Vector<CHValid_Msg> msgs = new Vector<CHValid_Msg>();
	Vector<CHValid_Grp> grps = new Vector<CHValid_Grp>();

	CHValid_Grp(String _caption) {
		caption = _caption == null ? "" : _caption;
	}

	CHValid_Grp(XMLDataHandler h, String text) {
		this(text);
		if (h != null) pagina = h.getPagina();
	}

	void add_grp(CHValid_Grp g) {
		if (g != null && g != this) grps.add(g);
	}

	void add_msg(CHValid_Msg m) {
		if (m == null) return;
		if (m.pagina.length() == 0) m.pagina = pagina;
		msgs.add(m);
	}

	void add(CHValid_Msg m) {
		add_msg(m);
	}

	// número de erros (deste grupo e dos sub-grupos)
	int count() {
		int n = msgs.size();
		for (int i = 0; i < grps.size(); i++)
			n += grps.elementAt(i).count();
		return n;
	}

	public String toString() {
		return caption;
	}
}
