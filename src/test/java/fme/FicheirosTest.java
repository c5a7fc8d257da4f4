/*
 * Covers saving and reopening a group file and exporting and importing a single candidature.
 * ficheiro clicks an item of the first menu by its text. novo returns a file name that does not
 * yet exist inside a fresh temporary directory. editar opens a row of the group table with its
 * button 7. Programa.escolher is set before each save, open, export or import to supply the file
 * that the chooser would ask for.
 */
package fme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import javax.swing.JMenu;

import org.junit.Test;

/** Jobs 9 (files: save and open) and 10 (group: export and import of a candidature). */
public class FicheirosTest {

	static void ficheiro(String item) {
		JMenu m = fmeMain.frame.getJMenuBar().getMenu(0);
		// Every item whose text matches is clicked, and null entries are skipped.
		for (int i = 0; i < m.getItemCount(); i++)
			if (m.getItem(i) != null && m.getItem(i).getText().equals(item))
				m.getItem(i).doClick();
	}

	static File novo(String nome) throws Exception {
		// createTempFile reserves a unique name, which is then deleted and recreated as a
		// directory. deleteOnExit removes that directory only if it is empty at exit.
		File d = File.createTempFile("fmeteste", "");
		d.delete();
		d.mkdir();
		d.deleteOnExit();
		return new File(d, nome);
	}

	static void editar(int linha) {
		JTable_Tip t = CBData.Grupo.PAG.getJTable_Grupo();
		fmeMain.frame.select_page("Grupo");
		// The row is selected first because the button acts on the selected row.
		t.changeSelection(linha, 0, false, false);
		t.buttons[7].doClick();   // Alterar Candidatura
	}

	@Test
	public void gravarEAbrirDevolvemOQueSeEscreveu() throws Exception {
		Programa.nova('G');
		final File f = novo("grupo.zip");
		Programa.edt(() -> {
			CBData.DadosGerais.getByName("ano_cand").setStringValue("2014");
			// The name mixes accented letters with &, < and >, which must survive XML escaping and
			// the file's encoding.
			CBData.Promotor.getByName("nome").setStringValue("Conceição & Irmãos <Lda>");
			fmeMain.frame.select_page("IdPromotor2");
			JTable_Tip t = CBData.Socios.handler.j;
			// Values go through setValueAt as an edit would, with column indexes looked up by
			// name.
			t.setValueAt("Sócio Ação", 0, Programa.coluna(CBData.Socios, "design"));
			t.setValueAt("50", 0, Programa.coluna(CBData.Socios, "perc"));
			CBData.TabArticulacao.handler.j.setValueAt(Boolean.TRUE, 0, Programa.coluna(CBData.TabArticulacao, "eixo11"));
		});
		Programa.escolher = f;
		Programa.edt(() -> ficheiro("Gravar como..."));
		assertTrue(f.exists());
		Programa.edt(() -> {
			ficheiro("Novo");
			// Novo must clear the group rows, the promoter name and the checkbox column.
			assertEquals(0, CBData.Grupo.dados.size());
			assertEquals("", CBData.Promotor.getByName("nome").v);
			assertEquals("", CBData.TabArticulacao.getColValue("eixo11", 0));
		});
		Programa.escolher = f;
		Programa.edt(() -> {
			ficheiro("Abrir...");
			assertEquals(1, CBData.Grupo.dados.size());
			// The list row already holds the promoter name as Designacao before the row is opened.
			// editar then loads the rest of the candidature.
			assertEquals("Conceição & Irmãos <Lda>", CBData.Grupo.getColValue("Designacao", 0));
			editar(0);
			assertEquals("Conceição & Irmãos <Lda>", CBData.Promotor.getByName("nome").v);
			assertEquals("2014", CBData.DadosGerais.getByName("ano_cand").v);
			assertEquals("1", CBData.TabArticulacao.getColValue("eixo11", 0));
			assertEquals("Sócio Ação|50", CBData.Socios.getColValue("design", 0) + "|" + CBData.Socios.getColValue("perc", 0));
			// After reopening, the pages shown must be those of the type-G configuration files.
			assertEquals(JanelaTest.paginas("cfg-default.xml", "cfg-gestora.xml", "fme-gestora.xml"), JanelaTest.mostradas());
		});
		assertEquals("", Programa.mensagens());
	}

	@Test
	public void gravarSemOXmlTemporarioFalha() throws Exception {
		Programa.nova('G');
		final File f = novo("grupo.zip");
		// Replacing the list's temporary XML with a directory makes writing it fail.
		final File xml = fmeMain.tempFile("lista_de_candidaturas.xml");
		Programa.edt(() -> {
			CBData.Promotor.getByName("nome").setStringValue("Não gravada");
			xml.delete();
			xml.mkdir();   // the list's temp xml can't be written
			// gravar returns false, no zip is created, and the dirty flag stays set, so the
			// unsaved changes are still marked.
			assertFalse(fmeMain.frame.gravar(f));
			assertFalse(f.exists());
			assertTrue(CBData.Grupo.dirty);
		});
		// Removes the directory so that later tests can write the temporary file again.
		xml.delete();
		assertTrue(Programa.mensagens().endsWith("ao guardar o ficheiro."));
	}

	@Test
	public void exportarEImportarUmaCandidatura() throws Exception {
		Programa.nova('G');
		final File x = novo("isolada.zip");
		Programa.edt(() -> {
			CBData.Promotor.getByName("nome").setStringValue("Exportação, Lda");
			CBData.Promotor.getByName("nif").setStringValue("123456789");
			fmeMain.frame.jList_Paginas.setSelectedIndex(0);   // back to the list
			// Row 0 is selected because Exportar acts on the selected row.
			CBData.Grupo.PAG.getJTable_Grupo().changeSelection(0, 0, false, false);
		});
		Programa.escolher = x;
		// Button 8 writes a zip holding only candidatura_isolada.xml.
		Programa.edt(() -> CBData.Grupo.PAG.getJTable_Grupo().buttons[8].doClick());   // Exportar
		List<String> entradas = new ArrayList<String>();
		try (ZipInputStream z = new ZipInputStream(new FileInputStream(x))) {
			for (ZipEntry e; (e = z.getNextEntry()) != null;)
				entradas.add(e.getName());
		}
		assertEquals("[candidatura_isolada.xml]", entradas.toString());
		Programa.escolher = x;
		Programa.edt(() -> {
			CBData.Grupo.PAG.getJTable_Grupo().buttons[9].doClick();   // Importar
			// Importar appends a new row instead of replacing one, and the new row gets its own
			// entrada value.
			assertEquals(2, CBData.Grupo.dados.size());
			assertEquals("Exportação, Lda|123456789", CBData.Grupo.getColValue("Designacao", 1) + "|"
					+ CBData.Grupo.getColValue("nif", 1));
			assertNotEquals(CBData.Grupo.getColValue("entrada", 0), CBData.Grupo.getColValue("entrada", 1));
			// The type is read before editar(1) opens the row.
			String tipo = CBData.Grupo.getColValue("fileira", 1);
			editar(1);
			assertEquals("Exportação, Lda", CBData.Promotor.getByName("nome").v);
			assertEquals("the imported row keeps its type", "G", tipo);
		});
		assertEquals("", Programa.mensagens());
	}
}
