/*
 * JUnit tests of Acções > Validar: validar runs the menu action on the event thread, finds the
 * JTree in fmeFrame.janela_erros and flattens every CHValid_Msg leaf into a "page > group >
 * message" string. Each test builds a candidature with Programa.nova, fills or leaves out data
 * through the tables and data fields, and then checks which of those strings are present or
 * absent.
 */
package fme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;

import org.junit.Test;

/** Job 8: Acções > Validar lists the errors by page and field. */
public class ValidarTest {

	/** Acções > Validar; each error shown as "page caption > ... > message" */
	static List<String> validar() throws Exception {
		// r is filled inside the event-thread action; Programa.edt waits for that action to
		// finish, so the list is complete when it is returned.
		final List<String> r = new ArrayList<String>();
		Programa.edt(() -> {
			// The action's result must differ from "-" before the tree is read.
			assertNotEquals("-", fmeFrame.jMenuAccoes_Validar_actionPerformed(null));
			// procura searches depth first, so the first JTree inside the error window is used.
			JTree t = Programa.procura(fmeFrame.janela_erros, JTree.class);
			listar((DefaultMutableTreeNode) t.getModel().getRoot(), "", r);
		});
		return r;
	}

	/**
	 * Walks the tree recursively: the root adds nothing to the prefix, and every other node adds
	 * its user object followed by " > ". Only leaves that hold a CHValid_Msg are recorded, so a
	 * message under page P and group G becomes "P > G > message", built from the toString of each
	 * node.
	 */
	static void listar(DefaultMutableTreeNode n, String pais, List<String> r) {
		if (n.isLeaf() && n.getUserObject() instanceof CHValid_Msg)
			r.add(pais + n.getUserObject());
		for (int i = 0; i < n.getChildCount(); i++)
			listar((DefaultMutableTreeNode) n.getChildAt(i), n.isRoot() ? "" : pais + n.getUserObject() + " > ", r);
	}

	/**
	 * True when some error both begins with inicio and ends with fim; an empty fim matches any
	 * ending, so tem(e, prefix, "") checks only for an error under that prefix.
	 */
	static boolean tem(List<String> erros, String inicio, String fim) {
		for (String e : erros)
			if (e.startsWith(inicio) && e.endsWith(fim))
				return true;
		return false;
	}

	@Test
	public void candidaturaVaziaListaOsObrigatoriosPorPagina() throws Exception {
		Programa.nova('G');
		List<String> e = validar();
		String p2 = "2. Identificação da Entidade > ";
		assertTrue(e.toString(), tem(e, p2 + "Dados Gerais > Ano de Candidatura", ""));
		assertTrue(e.toString(), e.contains(p2 + "Dados Gerais > Autorização de utilização de dados - Preenchimento obrigatório"));
		assertTrue(e.toString(), e.contains(p2 + "Identificação do Promotor > Nº de Identificação Fiscal - Preenchimento obrigatório"));
		// The page caption is taken from Paginas instead of being written out as text.
		assertTrue(e.toString(), tem(e, fmeFrame.Paginas.getCaption("Despesas") + " > ", "Lista vazia"));
		// choosing an error opens its page
		Programa.edt(() -> {
			// Another page is opened first, so the check below shows that selecting the error
			// changed the page.
			fmeMain.frame.select_page("Grupo");
			JTree t = Programa.procura(fmeFrame.janela_erros, JTree.class);
			for (int i = 0; i < t.getRowCount(); i++)
				if (String.valueOf(t.getPathForRow(i).getLastPathComponent()).startsWith("Nº de Identificação Fiscal"))
					t.setSelectionPath(t.getPathForRow(i));
			assertEquals("IdPromotor", fmeFrame.Paginas.getTag());
		});
		// the Docs page's mandatory box (MANTER=S in fme-gestora.xml)
		assertTrue(e.toString(), tem(e, fmeFrame.Paginas.getCaption("Docs") + " > ", "Compromisso de organização do dossier - Preenchimento obrigatório"));
	}

	@Test
	public void preenchidaDeixaDeListarEssesCamposELinhaIncompletaTemONumero() throws Exception {
		Programa.nova('G');
		Programa.edt(() -> {
			String[][] v = { { "ano_cand", "2014" }, { "aut_dados", "1" } };
			for (String[] c : v)
				CBData.DadosGerais.getByName(c[0]).setStringValue(c[1]);
			String[][] p = { { "nif", "123456789" }, { "nifap", "1234567" }, { "nome", "Conceição & Filhos, Lda" },
					{ "morada", "Rua Direita, 1" }, { "localidade", "Guimarães" }, { "cod_postal", "4800-001" },
					{ "loc_postal", "Guimarães" }, { "distrito", "03" }, { "concelho", "0308" }, { "telefone", "253000000" },
					{ "telefax", "253000001" }, { "email", "geral@conceicao.pt" }, { "entidade", "01" }, { "fileira", "01" },
					{ "fileira2", "01" } };
			for (String[] c : p)
				CBData.Promotor.getByName(c[0]).setStringValue(c[1]);
			String[][] r = { { "resp_nome", "Ana Sá" }, { "resp_funcao", "Gerente" }, { "resp_telefone", "912345678" },
					{ "resp_email", "ana@conceicao.pt" } };
			for (String[] c : r)
				CBData.PromResp.getByName(c[0]).setStringValue(c[1]);
			fmeMain.frame.select_page("IdPromotor2");
			// Only the second row (Linha 2) gets a name, so it is expected to be reported as
			// incomplete for Tipo and % Particip., while the empty first row is not reported.
			CBData.Socios.handler.j.setValueAt("Sócio Ação", 1, Programa.coluna(CBData.Socios, "design"));
		});
		List<String> e = validar();
		assertFalse(e.toString(), tem(e, "2. Identificação da Entidade > ", ""));
		String s = "3. Caracterização da Entidade > Participantes no Capital do Promotor > Linha ";
		assertTrue(e.toString(), e.contains(s + "2 incompleta: Tipo - Preenchimento obrigatório"));
		assertTrue(e.toString(), e.contains(s + "2 incompleta: % Particip. - Preenchimento obrigatório"));
		assertFalse(e.toString(), tem(e, s + "1", ""));
	}

	@Test
	public void estruturaFinancUltimoAnoEOrcamentoDoPlanoPorAno() throws Exception {
		Programa.nova('G');
		Programa.edt(() -> {
			fmeMain.frame.select_page("Estrutura_Financ");
			CBTabela e = CBData.Estrutura_Financ;
			// 500 financed in ano3 with nothing invested is expected to produce the message that
			// investment must equal financing.
			e.handler.j.setValueAt("500", 0, Programa.coluna(e, "ano3"));   // 2017 financed, nothing invested
		});
		List<String> e = validar();
		assertTrue(e.toString(), tem(e, fmeFrame.Paginas.getCaption("Estrutura_Financ") + " > ", "O Investimento Total deverá ser igual ao Financiamento Total"));
		// operation 2014-2016, activity 2014-2015: its 2014 amount is right, its 2016 one is not
		Programa.edt(() -> {
			CBData.DadosOperacao.getByName("dataI").setStringValue("2014-01-01");
			CBData.DadosOperacao.getByName("cdataF").setStringValue("2016-12-31");
			CBTabela p = CBData.PlanoDemostracao;
			String[][] v = { { "dataI", "2014/01" }, { "dataF", "2015/12" }, { "ano0", "100" }, { "ano2", "50" } };
			for (String[] c : v)
				p.handler.j.setValueAt(c[1], 0, Programa.coluna(p, c[0]));
			List<String> o = new ArrayList<String>();
			// The table is validated directly, and only the messages that mention "orçamento" are
			// kept, each tagged with its column.
			for (CHValid_Msg m : CBData.PlanoDemostracao.validar(null, "").msgs)
				if (m.msg.contains("orçamento"))
					o.add(m.tag + ": " + m.msg);
			// The activity runs 2014/01 to 2015/12, so 100 in ano0 (2014) is accepted and 50 in
			// ano2 (2016) gives the only budget message.
			assertEquals("[ano2: Linha 1 - O orçamento para o ano 2016 não pode ser preenchido]", o.toString());
		});
	}

	/**
	 * Sets the concession period to 2014 to 2016 and makes row 0 of CBData.QInvAgr, as it is at
	 * the time of the call, a financed 2015 investment of the given amount; it must run on the
	 * event thread.
	 */
	static void investe(String valor) {
		CBData.ProjInd.getByName("conce_inicio").setStringValue("2014-01-01");
		CBData.ProjInd.getByName("conce_fim").setStringValue("2016-12-31");
		JTable_Tip t = CBData.QInvAgr.handler.j;
		t.setValueAt(Boolean.TRUE, 0, Programa.coluna(CBData.QInvAgr, "entfinanc"));
		t.setValueAt("2015-03", 0, Programa.coluna(CBData.QInvAgr, "calendario"));
		t.setValueAt(valor, 0, Programa.coluna(CBData.QInvAgr, "sem_iva"));
	}

	@Test
	public void vinculoDesmarcadoEFinanciamentoComCentimos() throws Exception {
		Programa.nova('G');
		Programa.edt(() -> {
			// a bond ticked, then unticked: none chosen
			JTable_Tip t = CBData.EquipaTecnica.handler.j;
			t.setValueAt("Rui Sá", 0, Programa.coluna(CBData.EquipaTecnica, "design"));
			t.setValueAt(Boolean.TRUE, 0, Programa.coluna(CBData.EquipaTecnica, "vinculoA"));
			// Ticking and then unticking vinculoA leaves no bond chosen, which is expected to be
			// reported under Parceria.
			t.setValueAt(Boolean.FALSE, 0, Programa.coluna(CBData.EquipaTecnica, "vinculoA"));
			// 2015 financed: 10,10 (gestora) + 20,20 (parceira) = 30,30 (financiadora)
			investe("10,10");
			Frame_Params2 par = (Frame_Params2) fmeFrame.Paginas.getPage("Params2");
			JTable_Tip g = CBData.Grupo.PAG.getJTable_Grupo();
			for (char tipo : "PF".toCharArray()) {
				// Goes back to the first page of the list before each new Grupo row and its entity
				// type are added.
				fmeMain.frame.jList_Paginas.setSelectedIndex(0);
				g.buttons[JTable_Tip.BT_ADD].doClick();
				(tipo == 'P' ? par.getJCheckBox_outros() : par.getJCheckBox_gestorafin()).doClick();
				if (tipo == 'P')
					investe("20,20");
			}
			// 10,10 + 20,20 = 30,30 is entered as the financiadora's 2015 amount; the sum of the
			// doubles 10.1 and 20.2 may not be exactly 30.3, and the check must still treat these
			// amounts as equal.
			CBData.Estrutura_Financiadora.handler.j.setValueAt("30,30", 0, Programa.coluna(CBData.Estrutura_Financiadora, "ano1"));
			fmeMain.frame.jList_Paginas.setSelectedIndex(0);
			FicheirosTest.editar(0);
		});
		List<String> e = validar();
		// No second-year financed-versus-invested message is expected, since the amounts match to
		// the cent.
		assertFalse(e.toString(), tem(e, "", "valor financiado não é igual ao valor investido no segundo ano."));
		assertTrue(e.toString(), tem(e, fmeFrame.Paginas.getCaption("Parceria") + " > ", "Vínculo A - Preenchimento obrigatório"));
	}
}
