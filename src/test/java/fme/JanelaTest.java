/*
 * Checks the main window: the start on the list page with its exact menus, a new row moving
 * through Params2 to the pages of its chosen type, every page of each type G, P and F opening with
 * content, the demonstration plan table and the About dialog. paginas reads page tags straight
 * from the configuration resources. mostradas lists the tags in fmeFrame.Paginas.lista, so
 * comparing the two ties the pages shown to the files.
 */
package fme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.awt.image.BufferedImage;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.swing.JMenu;
import javax.swing.JMenuBar;

import org.junit.Test;

/** Jobs 1 (start), 2 (new candidature), 3 (pages) and 14 (about). */
public class JanelaTest {

	@Test
	public void arrancaNaListaDeCandidaturasComMenus() throws Exception {
		Programa.iniciar();
		assertEquals("Grupo [Lista de Candidaturas] showing", Programa.arranque);
		Programa.edt(() -> {
			JMenuBar b = fmeMain.frame.getJMenuBar();
			StringBuilder s = new StringBuilder();
			for (int i = 0; i < b.getMenuCount(); i++) {
				JMenu m = b.getMenu(i);
				s.append(m.getText()).append(":");
				for (int k = 0; k < m.getItemCount(); k++)
					if (m.getItem(k) != null)
						s.append(" ").append(m.getItem(k).getText());
				s.append("\n");
			}
			// Null menu entries are skipped, so only named items appear, separated by spaces, with
			// one menu per line.
			assertEquals("Ficheiro: Novo Abrir... Gravar Gravar como... Imprimir página Imprimir Sair\n"
					+ "Acções: Validar Enviar\nAjuda: Acerca\n", s.toString());
		});
	}

	// the pages the configuration files give a type, in order (read here from the files themselves)
	static List<String> paginas(String... ficheiros) throws Exception {
		List<String> r = new ArrayList<String>();
		for (String f : ficheiros) {
			// The \A delimiter makes next() return the whole resource as one string.
			try (InputStream in = fmeFrame.class.getResourceAsStream(f); Scanner sc = new Scanner(in, "UTF-8")) {
				Matcher m = Pattern.compile("<pagina\\s+tag=\"([^\"]+)\"").matcher(sc.useDelimiter("\\A").next());
				// A tag that appears in several files keeps the position where it first appeared.
				while (m.find())
					if (!r.contains(m.group(1)))
						r.add(m.group(1));
			}
		}
		return r;
	}

	static List<String> mostradas() {
		List<String> r = new ArrayList<String>();
		for (fmePagina p : fmeFrame.Paginas.lista)
			r.add(p.tag);
		return r;
	}

	@Test
	public void novaLinhaLevaAosParametrosEOTipoDaAsSuasPaginas() throws Exception {
		Programa.nova('G');
		final List<String> g = paginas("cfg-default.xml", "cfg-gestora.xml", "fme-gestora.xml");
		final List<String> p = paginas("cfg-default.xml", "cfg-parceria.xml", "fme-parceria.xml");
		final List<String> f = paginas("cfg-default.xml", "cfg-financiadora.xml", "fme-financiadora.xml");
		Programa.edt(() -> {
			assertEquals(g, mostradas());
			Frame_Params2 par = (Frame_Params2) fmeFrame.Paginas.getPage("Params2");
			// back to the list, a second row: Params2 first, then Parceira; a third: Financiadora
			for (int n = 1; n <= 2; n++) {
				fmeMain.frame.jList_Paginas.setSelectedIndex(0);
				CBData.Grupo.PAG.getJTable_Grupo().buttons[JTable_Tip.BT_ADD].doClick();
				assertEquals("[Grupo, Params2]", mostradas().toString());
				assertEquals("Params2", fmeFrame.Paginas.getTag());
				(n == 1 ? par.getJCheckBox_outros() : par.getJCheckBox_gestorafin()).doClick();
				assertEquals(n == 1 ? p : f, mostradas());
			}
			fmeMain.frame.jList_Paginas.setSelectedIndex(0);
			assertEquals(3, CBData.Grupo.dados.size());
			// The rows keep the types G, P and F in the order they were created, and fileira_d
			// holds the type's description.
			assertEquals("G P F", CBData.Grupo.getColValue("fileira", 0) + " " + CBData.Grupo.getColValue("fileira", 1)
					+ " " + CBData.Grupo.getColValue("fileira", 2));
			assertEquals("Ent.Parceira", CBData.Grupo.getColValue("fileira_d", 1));
		});
	}

	@Test
	public void todasAsPaginasDeCadaTipoAbrem() throws Exception {
		for (char tipo : "GPF".toCharArray()) {
			Programa.nova(tipo);
			Programa.edt(() -> {
				BufferedImage img = new BufferedImage(1000, 1000, BufferedImage.TYPE_INT_RGB);
				for (int i = 0; i < fmeFrame.Paginas.lista.size(); i++) {
					// Each page is selected by index and laid out before isShowing is checked.
					fmeMain.frame.select_page(i);
					fmeMain.frame.validate();
					DefaultFrame pag = fmeFrame.Paginas.lista.elementAt(i).frame;
					assertSame(pag, fmeMain.frame.pagina);
					assertTrue(fmeFrame.Paginas.lista.elementAt(i).tag, pag.isShowing() && pag.getContentPane().getComponentCount() > 0);
					// Painting the root pane into an image runs each page's paint code, and any
					// error would show up as a message.
					fmeMain.frame.getRootPane().paint(img.getGraphics());
				}
			});
		}
		assertEquals("", Programa.mensagens());
	}

	@Test
	public void planoDeDemonstracaoMostraATabelaDoPlano() throws Exception {
		Programa.nova('G');
		Programa.edt(() -> {
			fmeMain.frame.select_page("PlanoDemonstracao");
			((Frame_PlanoDemonstracao) fmeMain.frame.pagina).setComponentSize(3);
			fmeMain.frame.validate();
			// The plan table must be showing once the page is sized and laid out.
			assertTrue(CBData.PlanoDemostracao.handler.j.isShowing());
		});
	}

	@Test
	public void acercaAbre() throws Exception {
		Programa.iniciar();
		Programa.mensagens();
		// Menu 2, item 0 is Ajuda > Acerca, as the menu check in the first test shows, and the
		// test reads the dialog's title as the message.
		Programa.edt(() -> fmeMain.frame.getJMenuBar().getMenu(2).getItem(0).doClick());
		assertEquals("Acerca do Formulário", Programa.mensagens());
	}
}
