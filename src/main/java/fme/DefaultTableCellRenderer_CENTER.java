/*
 * Renderer for table cells that centres their contents horizontally; it otherwise keeps the
 * default renderer's behaviour.
 */
package fme;

import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableCellRenderer;

/******************************************************************************
 *   Células de tabela centradas
 ******************************************************************************/
class DefaultTableCellRenderer_CENTER extends DefaultTableCellRenderer {
	private static final long serialVersionUID = 1L;

	/**
	 * Alignment is set once at construction, so every cell this renderer paints is centred.
	 */
	DefaultTableCellRenderer_CENTER() {
		setHorizontalAlignment(SwingConstants.CENTER);
	}
}
