package fme;

import java.util.Vector;

/******************************************************************************
 *   Registo: conjunto de campos (CHCampo) de uma página, gravado em XML como
 *   <tag><campo>valor</campo>...</tag>
 ******************************************************************************/
class CBRegisto extends XMLDataHandler {

	Vector<CHCampo> Campos = new Vector<CHCampo>();

	CHCampo getByName(String _tag) {
		for (int i = 0; i < Campos.size(); i++) {
			CHCampo c = Campos.elementAt(i);
			if (c.tag.equals(_tag))
				return c;
		}
		return null;
	}

	// componentes -> valores
	void extract() {
		for (int i = 0; i < Campos.size(); i++)
			Campos.elementAt(i).extract();
	}

	void clear() {
		for (int i = 0; i < Campos.size(); i++)
			Campos.elementAt(i).clear();
	}

	boolean isEmpty() {
		for (int i = 0; i < Campos.size(); i++)
			if (!Campos.elementAt(i).isEmpty())
				return false;
		return true;
	}

	// um campo mudou
	void on_update(String tag) {
	}

	// validação do registo (as subclasses redefinem)
	CHValid_Grp validar(CHValid_Grp err_list) {
		return err_list;
	}

	CHValid_Grp validar() {
		return validar(null);
	}

	// XML adicional escrito a seguir ao campo tag
	String on_xml(String tag) {
		return "";
	}

	// designação do código do campo tag na tabela t
	String on_xml_d(String tag, CTabela t) {
		CHCampo c = getByName(tag);
		String d = "";
		if (c != null && c.v.length() > 0 && t != null)
			d = t.getDesign(c.v);
		return "<" + tag + "_d>" + _lib.xml_encode(d) + "</" + tag + "_d>\n";
	}

	public String xmlPrint() {
		extract();
		String xml = "\n";
		for (int i = 0; i < Campos.size(); i++) {
			CHCampo c = Campos.elementAt(i);
			xml += "<" + c.tag + ">" + _lib.xml_encode(c.v) + "</" + c.tag + ">\n";
			xml += on_xml(c.tag);
		}
		return xml;
	}

	public void xmlValue(String path, String tag, String v) {
		boolean found = false;
		for (int i = 0; i < Campos.size(); i++) {
			CHCampo c = Campos.elementAt(i);
			if (c.tag.equals(tag)) {
				c.setStringValue(v);
				found = true;
			}
		}
		if (found)
			on_update(tag);
	}
}
