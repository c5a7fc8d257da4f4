package fme;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

/******************************************************************************
 *   Teclas das operações de linhas de uma tabela (fora da edição de células)
 *     Ctrl+N       acrescentar uma linha no fim
 *     Insert       inserir uma linha antes da seleccionada
 *     Delete       apagar a linha seleccionada
 *     Ctrl+D       copiar (duplicar) a linha seleccionada
 *     Ctrl+Cima    subir a linha seleccionada
 *     Ctrl+V       colar do Excel a partir da célula seleccionada
 *   Actua sobre os dados ligados à tabela no momento (JTable_Tip.tab).
 ******************************************************************************/
class TableKeyListener extends KeyAdapter {
	CBTabela tab;

	TableKeyListener(CBTabela tab) {
		this.tab = tab;
	}

	public void keyPressed(KeyEvent e) {
		if (e.isConsumed())
			return;   // já tratada por outro TableKeyListener da mesma tabela
		CBTabela t = tab;
		if (e.getSource() instanceof JTable_Tip && ((JTable_Tip) e.getSource()).tab != null)
			t = ((JTable_Tip) e.getSource()).tab;
		if (t == null || t.handler == null || t.handler.j.isEditing())
			return;

		int k = e.getKeyCode();
		boolean ctrl = e.isControlDown() && !e.isAltDown() && !e.isShiftDown();
		boolean nada = e.getModifiers() == 0;

		if (ctrl && k == KeyEvent.VK_V)
			t.handler.j.colar();
		else if (ctrl && k == KeyEvent.VK_N)
			t.on_add_row();
		else if (nada && k == KeyEvent.VK_INSERT)
			t.on_ins_row();
		else if (nada && k == KeyEvent.VK_DELETE)
			t.on_del_row();
		else if (ctrl && k == KeyEvent.VK_D)
			t.on_copy_row();
		else if (ctrl && k == KeyEvent.VK_UP)
			t.on_up_row();
		else
			return;
		e.consume();
	}
}
