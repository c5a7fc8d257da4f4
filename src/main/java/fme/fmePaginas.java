package fme;

import java.util.Vector;

/******************************************************************************
 *   Índice das páginas da configuração corrente (fmeFrame.Paginas)
 ******************************************************************************/
class fmePaginas {
	Vector<fmePagina> lista = new Vector<fmePagina>();	// páginas mostradas
	int sel = -1;											// página seleccionada

	// página com este tag (de todas as criadas)
	DefaultFrame getPage(String tag) {
		fmePagina p = getLoad(tag);
		return p == null ? null : p.frame;
	}

	static fmePagina getLoad(String tag) {
		for (int i = 0; i < fmeFrame.Load.size(); i++)
			if (fmeFrame.Load.elementAt(i).tag.equals(tag))
				return fmeFrame.Load.elementAt(i);
		return null;
	}

	int indexOf(String tag) {
		for (int i = 0; i < lista.size(); i++)
			if (lista.elementAt(i).tag.equals(tag))
				return i;
		return -1;
	}

	fmePagina getPagina() {
		return sel >= 0 && sel < lista.size() ? lista.elementAt(sel) : null;
	}

	// título da página seleccionada
	String getCaption() {
		fmePagina p = getPagina();
		return p == null ? "" : p.caption;
	}

	String getCaption(String tag) {
		int i = indexOf(tag);
		if (i >= 0) return lista.elementAt(i).caption;
		fmePagina p = getLoad(tag);
		return p == null ? "" : p.caption;
	}

	// tag da página seleccionada
	String getTag() {
		fmePagina p = getPagina();
		return p == null ? "" : p.tag;
	}
}
