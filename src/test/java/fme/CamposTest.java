/*
 * Checks field formats and lookups. formato gives each CFType subclass a good value, compares its
 * display form (getText) and stored form (getString), then checks that setText refuses a bad value
 * when interaction is off. The other tests open a new type-G candidature and check four things:
 * the IdPromotor district and concelho combo boxes and the codes and NUTS fields they fill; the
 * Doc1 checkboxes against their table rows; the certification validator; and the candidature-year
 * field. Swing work runs inside Programa.edt, and Programa.mensagens reads the messages shown in
 * between.
 */
package fme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import javax.swing.JComboBox;

import org.junit.Test;

/** Jobs 4 (field formats) and 5 (lookups). */
public class CamposTest {

	// a good value (shown as shown, kept as kept) and a bad one, refused with no dialog (interact=false)
	static void formato(CFType f, String bom, String mostrado, String guardado, String mau) {
		// The simple class name starts every assertion message, so a failure names the format that
		// broke.
		String n = f.getClass().getSimpleName();
		assertTrue(n + " " + bom, f.setText(bom, false));
		assertEquals(n, mostrado, f.getText());
		// The stored form can differ from the displayed one. For example, CFType_Valor shows
		// "1234,5" as "1.234,50", with a thousands dot and two decimals, but keeps "1234.5" with a
		// decimal point.
		assertEquals(n, guardado, f.getString());
		assertFalse(n + " " + mau, f.setText(mau, false));
	}

	@Test
	public void cadaFormatoAceitaOBomERecusaOMau() throws Exception {
		Programa.iniciar();
		Programa.mensagens();
		// The refused NIF differs from the accepted one only in its last digit.
		formato(new CFType_Nif(), "123456789", "123456789", "123456789", "123456780");
		formato(new CFType_CodPostal(), "1000001", "1000-001", "1000-001", "1000-01");
		formato(new CFType_Email(), "ana@exemplo.pt", "ana@exemplo.pt", "ana@exemplo.pt", "ana@exemplo");
		formato(new CFType_Telefone(), "212 345 678", "212345678", "212345678", "21234");
		// The date is typed day first and comes back year first in both forms, while 30 February
		// is refused.
		formato(new CFType_Data(), "28-02-2014", "2014-02-28", "2014-02-28", "2014-02-30");
		formato(new CFType_Mes(), "07", "7", "7", "13");
		formato(new CFType_AnoMes2(), "2014-05", "2014-05", "2014-05", "2014-13");
		formato(new CFType_AnoMes(), "05/2014", "2014/05", "2014/05", "2014/13");
		formato(new CFType_Int(), "42", "42", "42", "4,2");
		// CFType_Valor refuses zero here and a negative value on the next line. CFType_ValorS
		// accepts "-5" and CFType_Valor0 accepts "0", so the three types differ only in those
		// limits.
		formato(new CFType_Valor(), "1234,5", "1.234,50", "1234.5", "0");
		// The third decimal is dropped: "1.234.567,891" is kept as "1234567.89" and shown as
		// "1.234.567,89".
		formato(new CFType_Valor(), "1.234.567,891", "1.234.567,89", "1234567.89", "-5");
		formato(new CFType_ValorS(), "-5", "-5,00", "-5", "12a");
		formato(new CFType_Valor0(), "0", "0,00", "0", "1,2,3");
		formato(new CFType_Num(), "2,5", "2,5", "2.5", "x");
		formato(new CFType_Quant(), "1.500", "1.500", "1500", "0");
		formato(new CFType_Perc(), "12,5", "12,5", "12.5", "100,01");
		// the year of the candidature: the configuration's ano_cand_inicial..ano_cand_final (2014)
		formato(CFLib.VLD_ANO_CAND, "2014", "2014", "2014", "2013");
		// A two-digit year is refused even though it ends the accepted year.
		assertFalse(CFLib.VLD_ANO_CAND.setText("14", false));
		// a bad value typed with interaction is refused with a message
		Programa.edt(() -> assertFalse(new CFType_Nif().setText("111111111")));
		// The message is read after the edt call returns, so it holds what the refused interactive
		// setText showed.
		assertEquals("NIF inválido.", Programa.mensagens());
	}

	@Test
	public void distritoFiltraConcelhosEConcelhoDaNuts() throws Exception {
		Programa.nova('G');
		Programa.edt(() -> {
			fmeMain.frame.select_page("IdPromotor");
			Frame_IdPromotor pag = (Frame_IdPromotor) fmeFrame.Paginas.getPage("IdPromotor");
			pag.getJComboBox_Distrito().setSelectedIndex(CTabelas.Distritos.getIndexFromCode("03"));
			assertEquals("03", CBData.Promotor.getByName("distrito").v);
			// only the concelhos of Braga, after the empty item
			JComboBox c = pag.getJComboBox_Concelho();
			StringBuilder esperado = new StringBuilder("[]");
			// The expected text is built from the concelhos table itself. It takes the name in
			// column 1 of each row whose column 3 holds the district code, after an empty first
			// item written as "[]".
			for (String[] r : CTabelas.Concelhos.data_table)
				if (r[3].equals("03"))
					esperado.append("[").append(r[1]).append("]");
			StringBuilder lista = new StringBuilder();
			int guimaraes = -1;
			for (int i = 0; i < c.getItemCount(); i++) {
				// A null item prints as "[]", so the combo's empty first item matches the expected
				// text.
				lista.append("[").append(c.getItemAt(i) == null ? "" : c.getItemAt(i).toString().trim()).append("]");
				if ("Guimarães".equals(String.valueOf(c.getItemAt(i)).trim()))
					guimaraes = i;
			}
			assertEquals(esperado.toString(), lista.toString());
			// Guimarães must come after the empty item, and the combo must hold fewer names than
			// the whole table, which shows that the list was filtered.
			assertTrue(guimaraes > 0 && c.getItemCount() - 1 < CTabelas.Concelhos.data_table.size());
			c.setSelectedIndex(guimaraes);
			// Choosing the concelho stores its code in Promotor and fills the region and NUTS III
			// fields read below.
			assertEquals("0308", CBData.Promotor.getByName("concelho").v);
			assertEquals("PT11 Norte PT113", pag.getJTextField_Regiao().getText() + " "
					+ pag.getJTextField_RegiaoD().getText() + " " + pag.getJTextField_NutsIII().getText());
			// The description is compared with the NUTS_III table, and the next line makes sure it
			// is not empty, so two empty strings cannot pass as equal.
			assertEquals(CTabelas.NUTS_III.getDesign("PT113"), pag.getJTextField_NutsIIID().getText());
			assertTrue(pag.getJTextField_NutsIIID().getText().length() > 0);
		});
	}

	@Test
	public void documentosDSMarcadosEBloqueadosOsEEditaveis() throws Exception {
		Programa.nova('G');   // the new candidature clears Docs
		Programa.edt(() -> {
			// In each Doc1 row with a matching doc_ field, the letters in column 3 decide the
			// checkbox: E means enabled and S means selected. Rows without a field are skipped.
			for (String[] r : CTabelas.Doc1.data_table) {
				CHCampo_Opt c = (CHCampo_Opt) CBData.Doc1.getByName("doc_" + r[0]);
				if (c == null)
					continue;
				javax.swing.JCheckBox b = c.jcomps.get(0);
				assertEquals(r[0], r[3].contains("E"), b.isEnabled());
				assertEquals(r[0], r[3].contains("S"), b.isSelected());
			}
		});
	}

	@Test
	public void certificacaoDesconhecidaRecusadaComAsConhecidas() throws Exception {
		Programa.iniciar();
		Programa.mensagens();
		// VLD_QUAL takes a comma-separated list, and one unknown code rejects the whole list.
		assertTrue(CFLib.VLD_QUAL.setText("DOP,IGP", false));
		assertFalse(CFLib.VLD_QUAL.setText("DOP,XYZ", false));
		Programa.edt(() -> assertFalse(CFLib.VLD_QUAL.setText("XYZ")));
		String m = Programa.mensagens();
		// The message must name the unknown code and also list the known ones.
		assertTrue(m, m.contains("'XYZ' não é reconhecida") && m.contains("DOP - Denominação de Origem Protegida"));
	}

	@Test
	public void soOCampoEditavelPrendeOCursorComUmValorMau() throws Exception {
		Programa.nova('G');
		Programa.mensagens();
		Programa.edt(() -> {
			fmeMain.frame.select_page("IdPromotor");
			CHCampo_Text ano = (CHCampo_Text) CBData.DadosGerais.getByName("ano_cand");
			ano.setStringValue("2026"); // the page's own year, outside 2014..2014
			assertTrue(ano.confirmar()); // read-only: the user can leave it
			ano.jcomp.setEditable(true);
			assertFalse(ano.confirmar()); // typed by the user: refused
			// Puts the field back to read-only, so later steps on the page see it as it was.
			ano.jcomp.setEditable(false);
		});
		// The refusal message cites the allowed year.
		assertTrue(Programa.mensagens().contains("2014"));
	}
}
