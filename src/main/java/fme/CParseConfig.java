/*
 * Reads one configuration resource under /fme/ with SAX and returns the pages it declares, in file
 * order. Each pagina element creates an fmePagina that collects the nested p elements as its
 * params until its end tag clears the current page. Values from param and tabela go into two
 * static maps that every call to parse shares and never clears, so a later file replaces a key set
 * by an earlier one. A null name, a missing resource or a parse error is reported on standard
 * error, and the call returns whatever pages were collected, possibly none.
 */
package fme;

import java.io.InputStream;
import java.util.HashMap;
import java.util.Vector;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.helpers.DefaultHandler;

/******************************************************************************
 *   Leitura dos ficheiros de configuração /fme/cfg-*.xml e /fme/fme-*.xml
 *
 *   <config>
 *     <param name="aviso" value="03-41-2012"/>           -> hconfig
 *     <tabela name="ElegProm" config="ElegProm"/>        -> tabelas
 *     <pagina tag="IdPromotor" classe="Frame_IdPromotor" caption="2. ...">
 *       <p name="ambito" value="TG"/>                    -> fmePagina.params
 *     </pagina>
 *   </config>
 ******************************************************************************/
class CParseConfig extends DefaultHandler {

	/**
	 * Filled by every parse; a param without a name attribute is stored under the null key,
	 * because SAX returns null for a missing attribute.
	 */
	static HashMap<String, String> hconfig = new HashMap<String, String>();
	static HashMap<String, String> tabelas = new HashMap<String, String>();

	private Vector<fmePagina> paginas = new Vector<fmePagina>();
	/**
	 * The page whose element is still open; only while it is set are p elements kept.
	 */
	private fmePagina pagina = null;

	// lê o ficheiro de configuração e devolve as páginas que lista, por ordem
	static Vector<fmePagina> parse(String name) {
		CParseConfig cfg = new CParseConfig();
		if (name == null) return cfg.paginas;
		InputStream in = CParseConfig.class.getResourceAsStream("/fme/" + name);
		if (in == null) {
			System.err.println("Configuração " + name + " não encontrada.");
			return cfg.paginas;
		}
		try {
			SAXParserFactory f = SAXParserFactory.newInstance();
			// Turns off loading of external entities; a parser that does not support these
			// features throws here, and the catch below then returns an empty list.
			f.setFeature("http://xml.org/sax/features/external-general-entities", false);
			f.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			SAXParser p = f.newSAXParser();
			p.parse(in, cfg);
		} catch (Exception e) {
			// Pages are added as their start tags arrive, so those read before the error stay in
			// the returned vector.
			System.err.println("Erro ao ler a configuração " + name + ": " + e.getMessage());
		} finally {
			try { in.close(); } catch (Exception e) {}
		}
		return cfg.paginas;
	}

	public void startElement(String uri, String localName, String qName, Attributes a) {
		if (qName.equals("param")) {
			hconfig.put(a.getValue("name"), a.getValue("value"));
		} else if (qName.equals("tabela")) {
			tabelas.put(a.getValue("name"), a.getValue("config"));
		} else if (qName.equals("pagina")) {
			pagina = new fmePagina();
			pagina.tag = a.getValue("tag");
			pagina.caption = a.getValue("caption");
			pagina.classe = a.getValue("classe");
			pagina.params = new HashMap<String, String>();
			// Added at its start tag, so the list keeps the order of the file even if a later
			// element fails.
			paginas.add(pagina);
		} else if (qName.equals("p") && pagina != null) {
			pagina.params.put(a.getValue("name"), a.getValue("value"));
		}
	}

	public void endElement(String uri, String localName, String qName) {
		// After the page closes, a stray p outside any pagina is dropped by the pagina != null
		// test.
		if (qName.equals("pagina")) pagina = null;
	}
}
