/*
 * Runs FormUpdater.hasUpdate against an in-process HttpServer on a free loopback port, with
 * CBData.updates pointed at it. publish sets the XML that the handler returns, and the handler
 * records the requested path. hasUpdate returns the published link only when the published version
 * is newer than CBData.vs, and null otherwise.
 */
package fme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.io.OutputStream;
import java.net.InetSocketAddress;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

/** FormUpdater.hasUpdate against a local answer in the form of stubs/StubServer (no real address). */
public class FormUpdaterTest {

	HttpServer server;
	String answer = "";
	String path;

	@Before
	public void start() throws Exception {
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/", new HttpHandler() {
			public void handle(HttpExchange ex) throws java.io.IOException {
				path = ex.getRequestURI().getPath();
				// The body is encoded in ISO-8859-1, to match the encoding that the XML declares.
				byte[] b = answer.getBytes("ISO-8859-1");
				ex.getResponseHeaders().set("Content-Type", "text/xml"); // hasUpdate's url.getContent() needs one
				// A length of -1 tells HttpExchange there is no body, so the handler writes none.
				ex.sendResponseHeaders(200, b.length == 0 ? -1 : b.length);
				if (b.length > 0) {
					OutputStream out = ex.getResponseBody();
					out.write(b);
					out.close();
				}
				ex.close();
			}
		});
		server.start();
		CBData.updates = "http://127.0.0.1:" + server.getAddress().getPort();
	}

	@After
	public void stop() {
		server.stop(0);
	}

	String publish(String versao) {
		// The version string ends in a ten-character date and starts with a four-character number.
		// Both are placed in the link path that publish builds.
		String date = versao.substring(versao.length() - 10);
		String link = CBData.updates + "/versions/" + CBData.aviso + "/" + versao.substring(0, 4) + "_" + date + "/form.zip";
		answer = "<?xml version='1.0' encoding='ISO-8859-1'?>\n<formulario><aviso>" + CBData.aviso + "</aviso><versao>"
				+ versao + "</versao><dataversao>" + date + "</dataversao><link>" + link + "</link></formulario>\n";
		return link;
	}

	@Test
	public void newerVersionAnswersTheLink() {
		String link = publish("3.15 de 2014-07-01");
		assertEquals(link, new FormUpdater().hasUpdate());
		// hasUpdate must ask for formValidaVersao followed by CBData.aviso.
		assertEquals("/validacoes/formValidaVersao/" + CBData.aviso, path);
	}

	@Test
	public void sameOrOlderVersionAnswersNull() {
		// Publishing the running version itself yields null, because an equal version does not
		// count as newer.
		publish(CBData.vs);
		assertNull(new FormUpdater().hasUpdate());
		publish("3.13 de 2014-01-10");
		assertNull(new FormUpdater().hasUpdate());
	}
}
