package fme;

/******************************************************************************
 *   Base de todas as classes de dados que se gravam e lêem em XML
 *   (XMLParser: xmlSave, xmlBegin, xmlValue, xmlEnd)
 ******************************************************************************/
class XMLDataHandler {
	String tag = "";          // nome do elemento XML
	boolean started = false;  // página ligada (existe na configuração)
	boolean enabled = true;   // grava-se em XML

	public String getPagina() {
		return "";
	}

	// handler de um sub-elemento (null: continua neste)
	public XMLDataHandler getHandler(String path) {
		return null;
	}

	public void xmlBegin(String path) {
	}

	public void xmlValue(String path, String tag, String v) {
	}

	public void xmlEnd(String path) {
	}

	public String xmlPrintBegin() {
		return "<" + tag + ">";
	}

	public String xmlPrint() {
		return "";
	}

	public String xmlPrintEnd() {
		return "</" + tag + ">\n";
	}
}
