/*
 * Sends a group candidature to a local HTTP server process started from stubs/StubServer.java,
 * then checks the result on both sides. arrancaStub picks a free port, runs that source file with
 * the same Java installation and waits until it accepts connections; paraStub stops the process.
 * The test fills two rows, points CBData.server and CBData.balcao at the port, and sends once
 * before CHEnvio.internet is called and once after. It then reads the zip and properties file that
 * the server wrote under received, named after the reference CBData.T.
 */
package fme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileInputStream;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.file.Files;
import java.util.Properties;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/** Job 12: send to the submission server's stand-in (stubs/StubServer.java). */
public class EnviarTest {

	static Process stub;
	static File dados;
	static int porta;

	@BeforeClass
	public static void arrancaStub() throws Exception {
		// Binding to port 0 lets the system choose a free port. The socket is closed at once so
		// the server process can bind the same port.
		try (ServerSocket s = new ServerSocket(0)) {
			porta = s.getLocalPort();
		}
		dados = Files.createTempDirectory("fmestub").toFile();
		// Passing a .java file to the java launcher runs that single source file directly, with
		// the port and the data directory as its arguments.
		stub = new ProcessBuilder(System.getProperty("java.home") + File.separator + "bin" + File.separator + "java",
				new File("stubs/StubServer.java").getAbsolutePath(), "" + porta, dados.getPath()).inheritIO().start();
		// Polls every 200 ms for up to 60 seconds, and gives up early if the process has already
		// exited.
		long fim = System.currentTimeMillis() + 60000;
		while (true) {
			// A successful connection shows that the server is listening, and the socket is closed
			// straight away.
			try (Socket s = new Socket("127.0.0.1", porta)) {
				break;
			} catch (Exception e) {
				if (System.currentTimeMillis() > fim || !stub.isAlive())
					throw new AssertionError("stand-in server did not start");
				Thread.sleep(200);
			}
		}
	}

	@AfterClass
	public static void paraStub() {
		// The null check covers a failure in arrancaStub before the process started.
		if (stub != null)
			stub.destroy();
	}

	@Test
	public void enviarDevolveTEOServidorGuardaACandidatura() throws Exception {
		Programa.nova('G');
		Programa.edt(() -> {
			CBData.Promotor.getByName("nif").setStringValue("123456789");
			CBData.DadosAccaoImplementar0.getByName("sector").setStringValue("05");
			fmeMain.frame.jList_Paginas.setSelectedIndex(0);   // back to the list: the row takes nif and sector
			// Adds a second row, and clicking gestorafin on Params2 gives it the Financiadora
			// pages, as JanelaTest checks.
			CBData.Grupo.PAG.getJTable_Grupo().buttons[JTable_Tip.BT_ADD].doClick();
			((Frame_Params2) fmeFrame.Paginas.getPage("Params2")).getJCheckBox_gestorafin().doClick();
			fmeMain.frame.jList_Paginas.setSelectedIndex(0);
			// the list alone (as after Abrir), both rows already validated one by one (ValidarTest's job)
			fmeMain.frame.reconfig(new String[] { fmeMain.cfg_filename });
			for (int i = 0; i < 2; i++)
				CBData.Grupo.setColValue("valido", i, "1");
			CBData.server = "127.0.0.1:" + porta;
			CBData.balcao = "http://127.0.0.1:" + porta;
		});
		final File f = FicheirosTest.novo("enviada.zip");
		Programa.escolher = f;   // Gravar before sending asks where
		Programa.edt(() -> fmeMain.frame.enviar());   // never sent: no reference, no receipt
		// The CEnvio dialog is taken from Programa.fechado after the first send, so the test can
		// inspect it.
		CEnvio d = (CEnvio) Programa.fechado;
		assertTrue(!d.jLabel_Enviada.isVisible() && !d.jLabel_T.isVisible() && !d.jButton_Print.isEnabled());
		Programa.mensagens();
		// CHEnvio.internet must succeed without showing any message before the second send.
		Programa.edt(() -> CHEnvio.internet());
		assertEquals("", Programa.mensagens());
		Programa.edt(() -> fmeMain.frame.enviar());
		d = (CEnvio) Programa.fechado;
		assertTrue(d.jLabel_Enviada.isVisible() && d.jButton_Print.isEnabled());
		// After a real send the dialog shows the reference that the server returned.
		assertEquals(CBData.T, d.jLabel_T.getText());
		Programa.mensagens();
		// Ficheiro > Imprimir página once sent: printed as submitted (joined to a book: no print dialog)
		Programa.edt(() -> {
			CHPrint.startBook();
			new fmeFrame_jMenuFile_ImprimirPagina_actionAdapter(fmeMain.frame).actionPerformed(null);
		});
		assertEquals("Impressão da candidatura submetida.", Programa.mensagens());
		assertTrue(fmeFrame.XML_Impressao_Imagem);
		// The reference must match CBData.T_FMT, and CBData.exportado is set to "1" once the send
		// succeeds.
		assertTrue(CBData.T, CBData.T.matches(CBData.T_FMT));
		assertEquals("1", CBData.exportado);
		assertTrue("prints as submitted", fmeFrame.XML_Impressao);
		// The server stores each submission as received/<T>.zip, with a properties file of the
		// same name ending in .txt.
		File recebido = new File(dados, "received" + File.separator + CBData.T + ".zip");
		String entradas = "";
		try (ZipInputStream z = new ZipInputStream(new FileInputStream(recebido))) {
			for (ZipEntry e; (e = z.getNextEntry()) != null;)
				entradas += e.getName() + " ";
		}
		assertTrue(entradas, entradas.contains("lista_de_candidaturas.xml"));
		Properties p = new Properties();
		try (FileInputStream in = new FileInputStream(new File(dados, "received" + File.separator + CBData.T + ".txt"))) {
			p.load(in);
		}
		// The properties file carries the nif, sector and ambito that were sent.
		assertEquals("123456789 05 TG", p.getProperty("nif") + " " + p.getProperty("sector") + " " + p.getProperty("ambito"));
		// the same NIF, sector and ambito again: the server answers 0 and the user is warned
		Programa.edt(() -> fmeMain.validaCand());
		// This text must appear in the warning that validaCand gives for a duplicate.
		assertTrue(Programa.mensagens().contains("Já existe uma candidatura submetida"));
	}
}
