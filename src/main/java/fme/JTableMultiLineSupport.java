/*
 * One object serves as both renderer and editor for cells holding multi-line text. Painting uses
 * one word-wrapping text area coloured like the table's selection; editing uses a second wrapping
 * area inside a scroll pane, and the edited value is that area's text. The scroll pane forwards
 * the key bindings it receives to the inner area and moves focus there, so the keystroke that
 * started editing is typed into the text. Row heights are left as the table sets them.
 */
package fme;

import java.awt.Component;
import java.awt.event.KeyEvent;

import javax.swing.AbstractCellEditor;
import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.KeyStroke;
import javax.swing.UIManager;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;

/******************************************************************************
 *   Texto com várias linhas numa célula de tabela: desenha e edita
 *   (a altura das linhas é a da tabela; o editor tem barra de deslocamento)
 ******************************************************************************/
class JTableMultiLineSupport extends AbstractCellEditor implements TableCellRenderer, TableCellEditor {
	private static final long serialVersionUID = 1L;

	/**
	 * Separate areas for painting and editing, so painting other cells during an edit does not
	 * overwrite the text being edited.
	 */
	private JTextArea desenho = new JTextArea();
	private Area texto = new Area();
	/**
	 * Must be declared after texto: the Editor constructor passes texto to the scroll pane, and it
	 * would be null if editor were created first.
	 */
	private Editor editor = new Editor();

	JTableMultiLineSupport() {
		desenho.setLineWrap(true);
		desenho.setWrapStyleWord(true);
		desenho.setOpaque(true);
		texto.setLineWrap(true);
		texto.setWrapStyleWord(true);
		editor.setBorder(BorderFactory.createEmptyBorder());
	}

	public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected,
			boolean hasFocus, int row, int column) {
		desenho.setFont(table.getFont());
		desenho.setText(value == null ? "" : value.toString());
		desenho.setForeground(isSelected ? table.getSelectionForeground() : table.getForeground());
		desenho.setBackground(isSelected ? table.getSelectionBackground() : table.getBackground());
		desenho.setBorder(hasFocus ? UIManager.getBorder("Table.focusCellHighlightBorder")
				: BorderFactory.createEmptyBorder(1, 1, 1, 1));
		return desenho;
	}

	public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int row,
			int column) {
		texto.setFont(table.getFont());
		texto.setText(value == null ? "" : value.toString());
		// Caret at the end, so typing appends to the existing text.
		texto.setCaretPosition(texto.getText().length());
		return editor;
	}

	public Object getCellEditorValue() {
		// Always a String; a null cell value comes back as "".
		return texto.getText();
	}

	// área de texto que aceita a tecla que iniciou a edição na tabela
	class Area extends JTextArea {
		private static final long serialVersionUID = 1L;

		boolean tecla(KeyStroke ks, KeyEvent e, int condition, boolean pressed) {
			// Makes the protected processKeyBinding of the area callable from Editor.
			return processKeyBinding(ks, e, condition, pressed);
		}
	}

	// componente de edição: a área de texto com deslocamento
	class Editor extends JScrollPane {
		private static final long serialVersionUID = 1L;

		Editor() {
			super(texto);
		}

		protected boolean processKeyBinding(KeyStroke ks, KeyEvent e, int condition, boolean pressed) {
			// The key is handled as if the area already had focus, then focus moves there so the
			// next keys go straight to it; returns whether a binding consumed the key.
			boolean r = texto.tecla(ks, e, JComponent.WHEN_FOCUSED, pressed);
			if (!texto.hasFocus())
				texto.requestFocusInWindow();
			return r;
		}

		public void addNotify() {
			super.addNotify();
			// Gives the area focus as soon as the editor is placed in the table.
			texto.requestFocusInWindow();
		}
	}
}
