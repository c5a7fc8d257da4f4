package fme;

import java.util.Stack;

import org.xml.sax.Attributes;
import org.xml.sax.helpers.DefaultHandler;

/******************************************************************************
 *   Leitura SAX de uma candidatura: passa a CBData.xml_parser o caminho de
 *   cada elemento ("//AgroInd/DadosGerais"...), o valor das folhas e o fim
 ******************************************************************************/
class CParse extends DefaultHandler {
	private Stack<String> paths = new Stack<String>();
	private StringBuffer texto = new StringBuffer();
	private boolean filhos = false;		// o elemento corrente tem sub-elementos

	public void startElement(String uri, String localName, String qName, Attributes atts) {
		String path = (paths.isEmpty() ? "/" : paths.peek()) + "/" + qName;
		paths.push(path);
		texto.setLength(0);
		filhos = false;
		CBData.xml_parser.xmlBegin(path);
	}

	public void characters(char[] ch, int start, int length) {
		texto.append(ch, start, length);
	}

	public void endElement(String uri, String localName, String qName) {
		String path = paths.pop();
		if (!filhos)
			CBData.xml_parser.xmlValue(path, qName, texto.toString());
		CBData.xml_parser.xmlEnd(path);
		texto.setLength(0);
		filhos = true;	// o elemento pai tem sub-elementos
	}
}
