/*
 * Renderer for table cells that aligns their contents to the right; it otherwise keeps the default
 * renderer's behaviour.
 */
package fme;

import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableCellRenderer;

/******************************************************************************
 *   Células de tabela alinhadas à direita
 ******************************************************************************/
class DefaultTableCellRenderer_RIGTH extends DefaultTableCellRenderer {
	private static final long serialVersionUID = 1L;

	/**
	 * Alignment is set once at construction, so every cell this renderer paints is right-aligned.
	 */
	DefaultTableCellRenderer_RIGTH() {
		setHorizontalAlignment(SwingConstants.RIGHT);
	}
}
