/*
 * Sends the saved application file to the server in one HTTP POST and keeps the provisional
 * reference found in the reply. internet() finds the open CEnvio dialog, stops unless validation
 * returns "-", and reads the proxy and substitution settings from the dialog. It then validates
 * and saves, and takes nif, sector and ambito from the group row whose fileira is "G". After
 * streaming the file, it matches CBData.T_FMT in the response, marks the data as exported and
 * saves again to the same file.
 */
package fme;

import java.awt.Window;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.NoRouteToHostException;
import java.net.Proxy;
import java.net.URL;
import java.net.URLEncoder;
import java.net.UnknownHostException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.swing.JOptionPane;

/** Envio da candidatura pela Internet (botão "Enviar Candidatura" do CEnvio).
 * POST http://<server>/<atend>?nif=&aviso=&sector=&ambito=&T_subst= com o ficheiro da
 * candidatura (o zip gravado) no corpo; a resposta traz a referência provisória T (T_FMT).
 */
class CHEnvio {

	static void internet() {
		// With several visible CEnvio windows, the last in Window.getWindows() order wins; with
		// none, no proxy and an empty T_subst are used.
		CEnvio dlg = null; // o diálogo aberto que chamou
		for (Window w : Window.getWindows())
			if (w instanceof CEnvio && w.isVisible()) dlg = (CEnvio) w;

		// Any other result ends the call before anything is saved or sent.
		if (!"-".equals(fmeFrame.jMenuAccoes_Validar_actionPerformed(null))) return;

		Proxy proxy = Proxy.NO_PROXY;
		// Reset before reading the dialog so an earlier reference isn't resent when the checkbox
		// is clear.
		CBData.T_subst = "";
		if (dlg != null) {
			if (dlg.jCheckBox_Proxy.isSelected()) {
				try {
					// A non-numeric or out-of-range port throws here, and the catch ends the call
					// with a message.
					proxy = new Proxy(Proxy.Type.HTTP, new InetSocketAddress(dlg.jTextField_Proxy.getText().trim(),
							Integer.parseInt(dlg.jTextField_Porta.getText().trim())));
				} catch (Exception e) {
					JOptionPane.showMessageDialog(null, "O endereço ou a porta do servidor proxy não parecem correctos.");
					return;
				}
			}
			if (dlg.jCheckBox_Confirmar.isSelected())
				CBData.T_subst = dlg.jTextField_T_Subst.getText().toUpperCase();
		}

		fmeMain.validaCand();

		// gravar antes de enviar (no ficheiro actual ou num escolhido)
		if (!fmeMain.frame.gravar()) return;
		// Read after gravar() so it names the file just written.
		File file = fmeMain.LastFile;

		String nif = "", sector = "", ambito = "";
		// With several "G" rows the last one supplies the values; with none, all three go empty.
		for (int l = 0; l < CBData.Grupo.dados.size(); l++)
			if (CBData.Grupo.getColValue("fileira", l).equals("G")) {
				nif = CBData.Grupo.getColValue("nif", l);
				sector = CBData.Grupo.getColValue("sector", l);
				ambito = CBData.Grupo.getColValue("ambito", l);
			}

		try {
			// Each parameter is URL-encoded as UTF-8 so spaces and accented letters keep their
			// meaning in the query.
			URL url = new URL("http://" + CBData.server + "/" + CBData.atend
					+ "?nif=" + URLEncoder.encode(nif, "UTF-8") + "&aviso=" + URLEncoder.encode(CBData.aviso, "UTF-8")
					+ "&sector=" + URLEncoder.encode(sector, "UTF-8") + "&ambito=" + URLEncoder.encode(ambito, "UTF-8")
					+ "&T_subst=" + URLEncoder.encode(CBData.T_subst, "UTF-8"));
			System.out.println("Sending " + file + " to " + url);
			HttpURLConnection con = (HttpURLConnection) url.openConnection(proxy);
			// 30 s to connect and 120 s to wait for the reply.
			con.setConnectTimeout(30000);
			con.setReadTimeout(120000);
			con.setRequestMethod("POST");
			con.setRequestProperty("Content-Type", "application/zip");
			con.setDoOutput(true);
			// The zip is streamed without buffering it whole, so the bytes written must equal
			// file.length().
			con.setFixedLengthStreamingMode(file.length());
			byte[] data = new byte[2048];
			int n;
			try (OutputStream out = con.getOutputStream(); InputStream in = new FileInputStream(file)) {
				while ((n = in.read(data)) != -1)
					out.write(data, 0, n);
			}
			// A non-200 status becomes an IOException and reaches the same error dialog as network
			// failures.
			if (con.getResponseCode() != HttpURLConnection.HTTP_OK)
				throw new IOException("HTTP " + con.getResponseCode() + " " + con.getResponseMessage());
			InputStream in = con.getInputStream();
			ByteArrayOutputStream baos = new ByteArrayOutputStream();
			while ((n = in.read(data)) != -1)
				baos.write(data, 0, n);
			in.close();
			// ISO-8859-1 maps every byte to a character, so decoding can't fail.
			String response = new String(baos.toByteArray(), "ISO-8859-1");
			System.out.println("Response: " + response);
			Matcher m = Pattern.compile(CBData.T_FMT).matcher(response);
			// Without a match, T and exportado stay as they were and the file isn't saved again.
			if (!m.find()) {
				JOptionPane.showMessageDialog(null, "<html>O servidor não devolveu a referência provisória da candidatura.<br> Volte a tentar, se o problema persistir contacte o suporte do programa.</html>");
				return;
			}
			CBData.T = m.group();
			CBData.exportado = "1";
			fmeFrame.XML_Impressao = true; // impressão da candidatura submetida, enquanto não mudar
			// Taken after T and exportado are set, so both the current and last-saved snapshots
			// include them.
			fmeFrame.XML_Proj = fmeFrame.XML_Velho = fmeMain.xmltag + CBData.xml_parser.xmlSave("//AgroInd");
		} catch (Exception ex) {
			ex.printStackTrace();
			if (ex instanceof NoRouteToHostException || ex instanceof UnknownHostException)
				JOptionPane.showMessageDialog(null, "<html><center>Não foi possível enviar a candidatura.</center> Por favor, verifique a sua ligação de Internet.</html>");
			else
				JOptionPane.showMessageDialog(null, "<html>Não foi possível contactar o servidor para submissão da sua candidatura. <br> Volte a tentar, se o problema persistir contacte o suporte do programa.<br>Erro na ligação: " + ex.getMessage() + "</html>");
			return;
		}

		// Reached only on success, so the saved file then holds the reference and the exported
		// flag.
		CBData.xml_parser.saveInFile(file);
		if (dlg != null)
			fmeFrame.mostra_enviada(dlg);
	}
}
