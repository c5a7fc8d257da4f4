/*
 * JUnit tests that drive the table pages of a new candidature the way a user does: on the event
 * thread through Programa.edt, they type into cells with setValueAt, press the table buttons or
 * send key events, and then read back the stored values with CBTabela.getColValue and the totals
 * in the dependent tables. Dialogs raised meanwhile are closed by Programa's watcher, and
 * Programa.mensagens() returns and clears their texts, so each check sees only the dialogs since
 * the previous call.
 */
package fme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Toolkit;
import java.awt.datatransfer.StringSelection;
import java.awt.event.KeyEvent;

import org.junit.Test;

/** Jobs 6 (tables: row operations, cell formats, totals) and 7 (paste from Excel). */
public class TabelasTest {

	/**
	 * Builds a KEY_PRESSED event with the given modifier mask and key code, and no typed
	 * character, and dispatches it straight to the table, so the table's key handling runs at once
	 * on the calling thread.
	 */
	static void tecla(JTable_Tip t, int mod, int key) {
		t.dispatchEvent(new KeyEvent(t, KeyEvent.KEY_PRESSED, System.currentTimeMillis(), mod, key, KeyEvent.CHAR_UNDEFINED));
	}

	/**
	 * Renders every stored row as "n_ordem:design", separated by spaces and trimmed at the ends; a
	 * row with no design still shows its number, as in "1:A 2: 3:B", so blank rows and renumbering
	 * stay visible.
	 */
	static String linhas(CBTabela t) {
		StringBuilder s = new StringBuilder();
		for (int i = 0; i < t.dados.size(); i++)
			s.append(t.getColValue("n_ordem", i)).append(":").append(t.getColValue("design", i)).append(" ");
		return s.toString().trim();
	}

	@Test
	public void operacoesDeLinhasMantemDadosENumeracao() throws Exception {
		Programa.nova('G');
		Programa.edt(() -> {
			fmeMain.frame.select_page("IdPromotor2");
			CBTabela s = CBData.Socios;
			JTable_Tip t = s.handler.j;
			// setValueAt takes view column indices, so the data tag is mapped through
			// Programa.coluna first; the same holds in every test below.
			int d = Programa.coluna(s, "design");
			t.setValueAt("A", 0, d);
			t.setValueAt("B", 1, d);
			t.changeSelection(1, d, false, false);
			t.buttons[JTable_Tip.BT_INS].doClick();            // empty row before B
			// The expected string shows B renumbered from 2 to 3 after the insert, and the table
			// holding five rows.
			assertEquals("1:A 2: 3:B 4: 5:", linhas(s));
			t.changeSelection(0, d, false, false);
			tecla(t, KeyEvent.CTRL_DOWN_MASK, KeyEvent.VK_D);   // copy A
			// Ctrl+D on row 0 leaves a copy of A at row 2, so B moves down to 4.
			assertEquals("1:A 2:A 3: 4:B 5: 6:", linhas(s));
			t.changeSelection(3, d, false, false);
			tecla(t, KeyEvent.CTRL_DOWN_MASK, KeyEvent.VK_UP);  // B up
			// Ctrl+Up on row 3 swaps B with the empty row above it.
			assertEquals("1:A 2:A 3:B 4: 5: 6:", linhas(s));
			t.changeSelection(4, d, false, false);
			tecla(t, 0, KeyEvent.VK_DELETE);                    // an empty row goes without asking
			// An empty string means the watcher closed no dialog, so no confirmation was shown.
			assertEquals("", Programa.mensagens());
			t.buttons[JTable_Tip.BT_ADD].doClick();
			// After the add, the table holds six rows again, the same as before the delete.
			assertEquals("1:A 2:A 3:B 4: 5: 6:", linhas(s));
			t.changeSelection(2, d, false, false);
			t.buttons[JTable_Tip.BT_DEL].doClick();             // a filled one asks; closed = kept
			// Programa.sim is false, so the watcher closes the question without answering it and
			// the row is expected to stay.
			assertTrue(Programa.mensagens().contains("será eliminada"));
			assertEquals("1:A 2:A 3:B 4: 5: 6:", linhas(s));
		});
	}

	@Test
	public void montanteRecusadoOuFormatadoESomaNaEstruturaFinanc() throws Exception {
		Programa.nova('G');
		Programa.edt(() -> {
			// The concession period 2014 to 2016 puts 2015, the year used below, inside it.
			CBData.ProjInd.getByName("conce_inicio").setStringValue("2014-01-01");
			CBData.ProjInd.getByName("conce_fim").setStringValue("2016-12-31");
			fmeMain.frame.select_page("QInvAgr");
			CBTabela q = CBData.QInvAgr;
			JTable_Tip t = q.handler.j;
			int v = Programa.coluna(q, "sem_iva");
			// A non-numeric amount raises "Valor inválido." and leaves the stored cell empty.
			t.setValueAt("abc", 0, v);
			assertEquals("Valor inválido.", Programa.mensagens());
			assertEquals("", q.getColValue("sem_iva", 0));
			t.setValueAt(Boolean.TRUE, 0, Programa.coluna(q, "entfinanc"));
			t.setValueAt("2015-03", 0, Programa.coluna(q, "calendario"));
			t.setValueAt("1000,5", 0, v);
			t.setValueAt(Boolean.TRUE, 1, Programa.coluna(q, "entfinanc"));
			t.setValueAt("2015-06", 1, Programa.coluna(q, "calendario"));
			t.setValueAt("99,5", 1, v);
			assertEquals("", Programa.mensagens());
			assertEquals("1000.5", q.getColValue("sem_iva", 0));
			// "1000,5" is typed with a decimal comma, stored as "1000.5" and displayed as
			// "1.000,50".
			assertEquals("1.000,50", t.getValueAt(0, v));
			// 2015 is the second year (ano1) of Estrutura_Financ: financed (row 5) and invested (row 7)
			CBTabela e = CBData.Estrutura_Financ;
			for (int r : new int[] { 5, 7 }) {
				// 1000.5 + 99.5 = 1100 both in ano1 and in the total, with nothing in ano0.
				assertEquals("row " + r, 1100, _lib.to_double(e.getColValue("ano1", r)), 0.001);
				assertEquals("row " + r, 0, _lib.to_double(e.getColValue("ano0", r)), 0.001);
				assertEquals("row " + r, 1100, _lib.to_double(e.getColValue("total", r)), 0.001);
			}
		});
	}

	@Test
	public void totaisSeguemCopiaApagarEDataRecusada() throws Exception {
		Programa.nova('G');
		Programa.edt(() -> {
			CBData.ProjInd.getByName("conce_inicio").setStringValue("2014-01-01");
			CBData.ProjInd.getByName("conce_fim").setStringValue("2016-12-31");
			fmeMain.frame.select_page("QInvAgr");
			CBTabela q = CBData.QInvAgr, e = CBData.Estrutura_Financ;
			JTable_Tip t = q.handler.j;
			String[][] linhas = { { "2015-03", "1000,5" }, { "2015-06", "99,5" } };
			for (int i = 0; i < 2; i++) {
				t.setValueAt(Boolean.TRUE, i, Programa.coluna(q, "entfinanc"));
				t.setValueAt(linhas[i][0], i, Programa.coluna(q, "calendario"));
				t.setValueAt(linhas[i][1], i, Programa.coluna(q, "sem_iva"));
			}
			t.changeSelection(0, 1, false, false);
			// The copy is expected to add 1000.5 to ano1 row 5: 1100 + 1000.5 = 2100.5.
			t.buttons[JTable_Tip.BT_COPY].doClick();            // the first row again: 2015 financed
			assertEquals(2100.5, _lib.to_double(e.getColValue("ano1", 5)), 0.001);
			// After the copy the 99,5 row sits at index 2.
			t.changeSelection(2, 1, false, false);
			// While sim is true, the watcher answers the delete question with its first option
			// instead of closing it; it is set back to false straight after, so later deletes are
			// closed unanswered again.
			Programa.sim = true;
			t.buttons[JTable_Tip.BT_DEL].doClick();             // the 99,5 row, answered Sim
			Programa.sim = false;
			// 2100.5 − 99.5 = 2001.
			assertEquals(2001, _lib.to_double(e.getColValue("ano1", 5)), 0.001);
			// Divulgação has no dates: the date is refused, cleared and not counted
			fmeMain.frame.select_page("QInvAgr3");
			CBTabela q3 = CBData.QInvAgr3;
			q3.handler.j.setValueAt("300", 0, Programa.coluna(q3, "sem_iva"));
			q3.handler.j.setValueAt("2016-05", 0, Programa.coluna(q3, "calendario"));
			assertTrue(Programa.mensagens().contains("Preencher em primeiro"));
			assertEquals("", q3.getColValue("calendario", 0));
			// The 300 entered on QInvAgr3 must not reach ano2 of row 7.
			assertEquals(0, _lib.to_double(e.getColValue("ano2", 7)), 0.001);
		});
	}

	@Test
	public void totalDaLinhaApagadoComAParcela() throws Exception {
		Programa.nova('G');
		Programa.edt(() -> {
			fmeMain.frame.select_page("RentabOp1");
			CBTabela p = CBData.RentabOp1;
			p.handler.j.setValueAt("3", 0, Programa.coluna(p, "homemA"));
			p.handler.j.setValueAt("2", 0, Programa.coluna(p, "mulherA"));
			// 3 men + 2 women give totalA 5; clearing both parcels must clear the total to "", not
			// to 0.
			assertEquals("5", p.getColValue("totalA", 0));
			p.handler.j.setValueAt("", 0, Programa.coluna(p, "homemA"));
			p.handler.j.setValueAt("", 0, Programa.coluna(p, "mulherA"));
			assertEquals("", p.getColValue("totalA", 0));
			// Vendas: the quantity (pré-operação) or the unit price (ano cruzeiro) cleared
			fmeMain.frame.select_page("RentAgr1");
			CBTabela v = CBData.VendasAgr;
			// In each row: the quantity column, the price column, the column cleared afterwards,
			// the row total column in VendasAgr, and the matching column in RentabOp2.
			String[][] k = { { "quant_p", "preco_p", "quant_p", "total_p", "pre_operacao" },
					{ "quant_c", "preco_c", "preco_c", "total_c", "cruz" } };
			for (String[] c : k) {
				v.handler.j.setValueAt("10", 0, Programa.coluna(v, c[0]));
				v.handler.j.setValueAt("5", 0, Programa.coluna(v, c[1]));
				// 10 × 5 = 50 is expected in RentabOp2; clearing one factor must empty both the
				// row total and that figure.
				assertEquals(50, _lib.to_double(CBData.RentabOp2.getColValue(c[4], 0)), 0.001);
				v.handler.j.setValueAt("", 0, Programa.coluna(v, c[2]));
				assertEquals("", v.getColValue(c[3], 0));
				assertEquals("", CBData.RentabOp2.getColValue(c[4], 0));
			}
		});
		assertEquals("", Programa.mensagens());
	}

	@Test
	public void areaComVirgulaAceiteEComPontoAvisada() throws Exception {
		Programa.nova('G');
		Programa.edt(() -> {
			fmeMain.frame.select_page("PlanoDemonstracao");
			CBTabela l = CBData.LocalInd;
			int a = Programa.coluna(l, "area");
			l.handler.j.setValueAt("1,5", 0, a);
			assertEquals("", Programa.mensagens());
			// "1,5" with a comma is accepted and stored as "1.5".
			assertEquals("1.5", l.getColValue("area", 0));
			l.handler.j.setValueAt("1.5", 1, a);
			// "1.5" with a point on the next row raises a warning that starts with "Formato
			// Incorrecto".
			assertTrue(Programa.mensagens().startsWith("Formato Incorrecto"));
		});
	}

	@Test
	public void estruturasDeFinanciamentoLimpamTotalEPercentagem() throws Exception {
		Programa.nova('G');
		Programa.edt(() -> {
			// only the end date of the operation, then another type: the table is built again
			CBData.DadosOperacao.getByName("cdataF").setStringValue("2016-12-31");
			((Frame_Params2) fmeFrame.Paginas.getPage("Params2")).getJCheckBox_outros().doClick();
			CBData.DadosOperacao.getByName("cdataF").setStringValue("");
			fmeMain.frame.select_page("Estrutura_Financ");
			CBTabela e = CBData.Estrutura_Financ;
			int a = Programa.coluna(e, "ano0");
			e.handler.j.setValueAt("100", 0, a);
			e.handler.j.setValueAt("300", 3, a);
			// The expected 25 matches 100 / (100 + 300) × 100.
			assertEquals("25", e.getColValue("perc", 0));
			e.handler.j.setValueAt("", 0, a);
			// The two values are joined so that a single assertion checks that both are empty.
			assertEquals("", e.getColValue("total", 0) + e.getColValue("perc", 0));
		});
		// A second candidature of type 'F' checks the same clearing rule on the financiadora
		// table.
		Programa.nova('F');
		Programa.edt(() -> {
			fmeMain.frame.select_page("Estrutura_Financiadora");
			CBTabela f = CBData.Estrutura_Financiadora;
			int a = Programa.coluna(f, "ano0");
			f.handler.j.setValueAt("100", 0, a);
			f.handler.j.setValueAt("", 0, a);
			assertEquals("", f.getColValue("total", 0) + f.getColValue("perc", 0));
		});
	}

	@Test
	public void colarDoExcelDeixaForaACelulaMa() throws Exception {
		Programa.nova('G');
		Programa.edt(() -> {
			fmeMain.frame.select_page("Despesas");
			Frame_Despesas pag = (Frame_Despesas) fmeFrame.Paginas.getPage("Despesas");
			CBTabela d = CBData.Despesas;
			Toolkit.getDefaultToolkit().getSystemClipboard().setContents(
					new StringSelection("Obra A\t1.000,00\t900\nObra B\tabc\t800\nObra C\t50\t40\n"), null);
			// The selected cell, row 0 of the desc column, sets where the paste begins.
			pag.getjTable_Despesas().changeSelection(0, Programa.coluna(d, "desc"), false, false);
			pag.jButton_copyexcel_mouseClicked(null);
			StringBuilder s = new StringBuilder();
			for (int i = 0; i < d.dados.size(); i++)
				s.append(d.getColValue("desc", i)).append("|").append(d.getColValue("cIva", i)).append("|")
						.append(d.getColValue("sIva", i)).append("\n");
			assertEquals("Obra A|1000|900\nObra B||800\nObra C|50|40\n", s.toString());
		});
		// The bad cell is left out without any dialog.
		assertEquals("", Programa.mensagens());
	}
}
