/*
 * STAND-IN SERVER FOR RUNS AND TESTS ONLY. It is NOT the real submission server (atendedor /
 * balcao) nor the real update server: it stands in for both so the form can be exercised
 * without calling the real addresses.
 *
 * Start:  java stubs/StubServer.java <port> <dataDir>        (single-file launch, Java 11+)
 * Point the form at it (environment, read by CBData.hconfig()):
 *   FME_SERVER=127.0.0.1:<port> FME_BALCAO=http://127.0.0.1:<port> FME_UPDATES=http://127.0.0.1:<port>
 *
 * What it answers:
 *   POST /<any path>?nif=&aviso=&sector=&ambito=&T_subst=   body = the candidature file (zip)
 *        stores it as <dataDir>/received/<T>.zip (+ <T>.txt with the parameters) and answers the
 *        provisional reference T (text/plain): "T" + 9 digits (second received - 1000000000)
 *        + "-" + 8-digit serial.
 *   GET /validacoes/validaSubmissaoCandidatura41/<nif>/<aviso>/<sector>/<ambito>/<yyyy.MM.dd-HH:mm:ss>
 *        "0" when a candidature with that nif, sector and ambito was already received,
 *        else "ano:<this year>" when the date sent is of another year, else "1".
 *   GET /validacoes/formDownloadIncrement/<aviso>/<versao>
 *        appends a line to <dataDir>/downloads.log and answers the count for that aviso/versao.
 *   GET /validacoes/formValidaVersao/<aviso>
 *        the newest published version of <dataDir>/versions/<aviso>/<N.NN>_<YYYY-MM-DD>/form.zip as
 *        <formulario><aviso>..</aviso><versao>N.NN de YYYY-MM-DD</versao><dataversao>YYYY-MM-DD</dataversao>
 *        <link>http://<host>/versions/<aviso>/<N.NN>_<YYYY-MM-DD>/form.zip</link></formulario>;
 *        an empty answer when none is published (always with a Content-Type: hasUpdate calls
 *        url.getContent(), which fails without one).
 *   GET /versions/...   the files under <dataDir>/versions (the linked form.zip).
 */
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardOpenOption;
import java.time.Year;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

public class StubServer {

	static File data, received, versions, downloads;

	public static void main(String[] args) throws Exception {
		if (args.length != 2) {
			System.err.println("usage: java stubs/StubServer.java <port> <dataDir>");
			System.exit(2);
		}
		int port = Integer.parseInt(args[0]);
		data = new File(args[1]).getCanonicalFile();
		received = new File(data, "received");
		versions = new File(data, "versions");
		downloads = new File(data, "downloads.log");
		received.mkdirs();
		versions.mkdirs();
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		server.createContext("/", StubServer::handle);
		server.start();
		System.out.println("Stand-in server on http://127.0.0.1:" + port + "/ data " + data);
	}

	static void handle(HttpExchange ex) throws IOException {
		try {
			String path = ex.getRequestURI().getPath().replaceFirst("^/+", "/");
			System.out.println(ex.getRequestMethod() + " " + ex.getRequestURI());
			if (ex.getRequestMethod().equals("POST"))
				send(ex, 200, "text/plain", receive(ex).getBytes(StandardCharsets.ISO_8859_1));
			else if (path.startsWith("/validacoes/validaSubmissaoCandidatura41/"))
				send(ex, 200, "text/plain", valida(path.split("/", -1)).getBytes(StandardCharsets.ISO_8859_1));
			else if (path.startsWith("/validacoes/formDownloadIncrement/"))
				send(ex, 200, "text/plain", increment(path.split("/", -1)).getBytes(StandardCharsets.ISO_8859_1));
			else if (path.startsWith("/validacoes/formValidaVersao/"))
				send(ex, 200, "text/xml", versao(path.substring("/validacoes/formValidaVersao/".length()), ex).getBytes(StandardCharsets.ISO_8859_1));
			else if (path.startsWith("/versions/")) {
				File f = new File(versions, path.substring("/versions/".length())).getCanonicalFile();
				if (!f.getPath().startsWith(versions.getPath() + File.separator) || !f.isFile())
					send(ex, 404, "text/plain", "not found".getBytes());
				else
					send(ex, 200, "application/zip", Files.readAllBytes(f.toPath()));
			} else
				send(ex, 404, "text/plain", "not found".getBytes());
		} catch (Exception e) {
			e.printStackTrace();
			send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.ISO_8859_1));
		} finally {
			ex.close();
		}
	}

	static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
		ex.getResponseHeaders().set("Content-Type", type);
		ex.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
		if (body.length > 0) {
			OutputStream out = ex.getResponseBody();
			out.write(body);
			out.close();
		}
	}

	/** Stores the candidature file and answers its provisional reference T. */
	static synchronized String receive(HttpExchange ex) throws IOException {
		byte[] body;
		try (InputStream in = ex.getRequestBody()) {
			body = in.readAllBytes();
		}
		if (body.length == 0)
			throw new IOException("empty candidature file");
		Map<String, String> q = new HashMap<>();
		String query = ex.getRequestURI().getRawQuery();
		if (query != null)
			for (String kv : query.split("&")) {
				int i = kv.indexOf('=');
				if (i > 0)
					q.put(URLDecoder.decode(kv.substring(0, i), "UTF-8"), URLDecoder.decode(kv.substring(i + 1), "UTF-8"));
			}
		String[] zips = received.list((d, n) -> n.endsWith(".zip"));
		long serial = zips.length + 1;
		String t = String.format("T%09d-%08d", System.currentTimeMillis() / 1000 - 1000000000L, serial);
		Files.write(new File(received, t + ".zip").toPath(), body);
		Properties p = new Properties();
		for (String k : new String[] {"nif", "aviso", "sector", "ambito", "T_subst"})
			p.setProperty(k, q.getOrDefault(k, ""));
		try (OutputStream out = Files.newOutputStream(new File(received, t + ".txt").toPath())) {
			p.store(out, "received " + t);
		}
		System.out.println("received " + t + " " + p);
		return t;
	}

	/** /validacoes/validaSubmissaoCandidatura41/nif/aviso/sector/ambito/date */
	static String valida(String[] s) throws IOException {
		String nif = s[3], sector = s[5], ambito = s[6], date = s[7];
		for (File f : received.listFiles((d, n) -> n.endsWith(".txt"))) {
			Properties p = new Properties();
			try (InputStream in = Files.newInputStream(f.toPath())) {
				p.load(in);
			}
			if (nif.equals(p.getProperty("nif")) && sector.equals(p.getProperty("sector")) && ambito.equals(p.getProperty("ambito")))
				return "0";
		}
		String year = String.valueOf(Year.now().getValue());
		if (!date.startsWith(year))
			return "ano:" + year;
		return "1";
	}

	/** /validacoes/formDownloadIncrement/aviso/versao */
	static synchronized String increment(String[] s) throws IOException {
		String key = s[3] + "\t" + s[4];
		Files.write(downloads.toPath(), (key + "\n").getBytes(StandardCharsets.UTF_8),
				StandardOpenOption.CREATE, StandardOpenOption.APPEND);
		long n = Files.readAllLines(downloads.toPath(), StandardCharsets.UTF_8).stream().filter(key::equals).count();
		return String.valueOf(n);
	}

	/** The newest version published for the aviso, in the form FormUpdater.hasUpdate reads. */
	static String versao(String aviso, HttpExchange ex) {
		String[] dirs = new File(versions, aviso).list((d, n) -> n.matches("\\d\\.\\d\\d_\\d{4}-\\d\\d-\\d\\d")
				&& new File(d, n + File.separator + "form.zip").isFile());
		if (aviso.contains("/") || aviso.contains("..") || dirs == null || dirs.length == 0)
			return "";
		String best = dirs[0];
		for (String d : dirs) {
			String k = d.substring(5) + d.substring(0, 4), kb = best.substring(5) + best.substring(0, 4);
			if (k.compareTo(kb) > 0)
				best = d;
		}
		String num = best.substring(0, 4), date = best.substring(5);
		String host = ex.getRequestHeaders().getFirst("Host");
		if (host == null)
			host = "127.0.0.1:" + ex.getLocalAddress().getPort();
		return "<?xml version='1.0' encoding='ISO-8859-1'?>\n<formulario>"
				+ "<aviso>" + aviso + "</aviso>"
				+ "<versao>" + num + " de " + date + "</versao>"
				+ "<dataversao>" + date + "</dataversao>"
				+ "<link>http://" + host + "/versions/" + aviso + "/" + best + "/form.zip</link>"
				+ "</formulario>\n";
	}
}
