/*
 * A JTable for the forms with single-row selection, fixed column order, no automatic column
 * resizing, an optional minimum header height, and small row buttons laid right to left along the
 * top of a given panel. The button mask chooses which built-in buttons exist; each forwards to the
 * row methods of the CBTabela in tab and does nothing while tab is null. Buttons are re-enabled
 * from the selection each time it settles. Tooltips show the column's col_tip or, failing that,
 * the cell's full text as HTML.
 */
package fme;

import java.awt.Dimension;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.datatransfer.DataFlavor;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.awt.event.MouseEvent;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.JTableHeader;

/******************************************************************************
 *   Tabela dos formulários: cabeçalho com altura dada, dicas nas células e
 *   botões de linhas no canto superior direito do painel da tabela.
 *   buttons: máscara dos botões a colocar (bit = posição, a contar da direita)
 *     bit 0 acrescentar linha, 1 inserir linha, 2 apagar linha,
 *     bit 3 copiar linha, 4 subir linha, 6 colar do Excel
 *   As posições 7 em diante ficam para botões da página (add_button).
 ******************************************************************************/
class JTable_Tip extends JTable {
	private static final long serialVersionUID = 1L;

	/**
	 * Each constant is at once the bit in the mask, the index in buttons and the slot counted from
	 * the right edge.
	 */
	static final int BT_ADD = 0, BT_INS = 1, BT_DEL = 2, BT_COPY = 3, BT_UP = 4, BT_PASTE = 6;
	/**
	 * Pixels: slot i has its left edge at width - 11 - 30 - 32*i, 5 from the top, size 30x22; in a
	 * 600-wide panel the paste button (6) lands at x = 600 - 11 - 30 - 192 = 367.
	 */
	static final int BT_W = 30, BT_H = 22, BT_GAP = 2, BT_TOP = 5, BT_MARGEM = 11;

	CBTabela tab = null;      // dados da tabela
	int altura = 0;           // altura do cabeçalho (0: a normal)
	/**
	 * Indexed by slot; place_button enlarges it for page buttons beyond index 9.
	 */
	JButton buttons[] = new JButton[10];
	JPanel panel = null;

	JTable_Tip() {
		this(0, 0, null);
	}

	JTable_Tip(int headerHeight) {
		this(headerHeight, 0, null);
	}

	JTable_Tip(int headerHeight, int buttons, JPanel panel) {
		super();
		altura = headerHeight;
		this.panel = panel;
		setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		getTableHeader().setReorderingAllowed(false);
		// Standard JTable property: a cell edit is stopped when focus leaves the table.
		putClientProperty("terminateEditOnFocusLost", Boolean.TRUE);
		setSurrendersFocusOnKeystroke(true);   // as teclas seguintes vão ao editor da célula

		getSelectionModel().addListSelectionListener(new ListSelectionListener() {
			public void valueChanged(ListSelectionEvent e) {
				// Skips intermediate events while a selection is still being dragged.
				if (!e.getValueIsAdjusting())
					enable_buttons();
			}
		});

		// Without a panel the mask is ignored and no resize listener is registered.
		if (panel == null)
			return;
		if ((buttons & (1 << BT_ADD)) != 0)
			add_button(BT_ADD, panel, "+", "Acrescentar uma linha no fim da tabela").addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					if (tab != null)
						tab.on_add_row();
				}
			});
		if ((buttons & (1 << BT_INS)) != 0)
			add_button(BT_INS, panel, "Ins", "Inserir uma linha antes da linha seleccionada").addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					if (tab != null)
						tab.on_ins_row();
				}
			});
		if ((buttons & (1 << BT_DEL)) != 0)
			add_button(BT_DEL, panel, "-", "Apagar a linha seleccionada").addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					if (tab != null)
						tab.on_del_row();
				}
			});
		if ((buttons & (1 << BT_COPY)) != 0)
			add_button(BT_COPY, panel, "Cp", "Copiar a linha seleccionada para a linha seguinte").addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					if (tab != null)
						tab.on_copy_row();
				}
			});
		if ((buttons & (1 << BT_UP)) != 0)
			add_button(BT_UP, panel, "^", "Subir a linha seleccionada").addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					if (tab != null)
						tab.on_up_row();
				}
			});
		if ((buttons & (1 << BT_PASTE)) != 0)
			add_button(BT_PASTE, panel, fmeFrame.copyPastExcel, "Colar do Excel").addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					colar();
				}
			});

		// os botões acompanham a largura do painel
		panel.addComponentListener(new ComponentAdapter() {
			public void componentResized(ComponentEvent e) {
				place_buttons();
			}
		});
	}

	protected JTableHeader createDefaultTableHeader() {
		return new JTableHeader(columnModel) {
			private static final long serialVersionUID = 1L;

			public Dimension getPreferredSize() {
				Dimension d = super.getPreferredSize();
				if (altura > 0)
					d.height = Math.max(altura, getUI() instanceof GroupableTableHeaderUI ? d.height : 0);
				return d;
			}
		};
	}

	// botão com imagem na posição index (a contar da direita) do canto superior direito do painel
	JButton add_button(int index, JPanel panel, ImageIcon icon, String tip) {
		JButton b = new JButton(icon);
		return place_button(index, panel, b, tip);
	}

	private JButton add_button(int index, JPanel panel, String text, String tip) {
		JButton b = new JButton(text);
		// Text buttons get a 10-point font to fit the 30-pixel width.
		b.setFont(getFont().deriveFont(10f));
		return place_button(index, panel, b, tip);
	}

	private JButton place_button(int index, JPanel panel, JButton b, String tip) {
		b.setToolTipText(tip);
		b.setMargin(new Insets(0, 0, 0, 0));
		// Not focusable, so a click leaves keyboard focus with the table.
		b.setFocusable(false);
		if (index >= buttons.length) {
			// Grows the array to index + 1, keeping the buttons already placed.
			JButton[] bb = new JButton[index + 1];
			System.arraycopy(buttons, 0, bb, 0, buttons.length);
			buttons = bb;
		}
		buttons[index] = b;
		if (panel != null) {
			if (this.panel == null)
				this.panel = panel;
			// Index 0 puts the button at the top of the panel's z-order, so it is painted above
			// the panel's other children.
			panel.add(b, 0);
		}
		place_buttons();
		return b;
	}

	void place_buttons() {
		if (panel == null)
			return;
		for (int i = 0; i < buttons.length; i++)
			if (buttons[i] != null)
				buttons[i].setBounds(panel.getWidth() - BT_MARGEM - BT_W - i * (BT_W + BT_GAP), BT_TOP, BT_W, BT_H);
	}

	// activa os botões de linhas conforme a linha seleccionada
	void enable_buttons() {
		int n = getSelectedRow();
		int m = getRowCount();
		boolean sel = n >= 0 && n < m;
		// Row buttons need a handler that is not a CHTabQuadro; paste only needs a handler.
		boolean linhas = tab != null && tab.handler != null && !(tab.handler instanceof CHTabQuadro);
		if (buttons[BT_ADD] != null)
			buttons[BT_ADD].setEnabled(linhas);
		if (buttons[BT_INS] != null)
			buttons[BT_INS].setEnabled(linhas && sel);
		if (buttons[BT_DEL] != null)
			buttons[BT_DEL].setEnabled(linhas && sel);
		if (buttons[BT_COPY] != null)
			buttons[BT_COPY].setEnabled(linhas && sel);
		// Moving up needs a row above: with row 0 selected, Ins, - and Cp are enabled but ^ is
		// not.
		if (buttons[BT_UP] != null)
			buttons[BT_UP].setEnabled(linhas && sel && n > 0);
		if (buttons[BT_PASTE] != null)
			buttons[BT_PASTE].setEnabled(tab != null && tab.handler != null);
	}

	// cola o texto da área de transferência a partir da célula seleccionada
	boolean colar() {
		if (tab == null || tab.handler == null)
			return false;
		String s;
		try {
			// A clipboard without text, or one that is busy, makes the paste return false.
			s = (String) Toolkit.getDefaultToolkit().getSystemClipboard().getData(DataFlavor.stringFlavor);
		} catch (Exception e) {
			return false;
		}
		int i = getSelectedRow(), c = getSelectedColumn();
		// With no selection the paste starts at row 0, column 0; the handler decides what is
		// stored and returns the result.
		return tab.handler.colar(s, i < 0 ? 0 : i, c < 0 ? 0 : c);
	}

	// dica: a da coluna ou o texto completo da célula
	public String getToolTipText(MouseEvent e) {
		Point p = e.getPoint();
		int i = rowAtPoint(p), c = columnAtPoint(p);
		if (i < 0 || c < 0 || tab == null || tab.handler == null || getModel() != tab.handler)
			return super.getToolTipText(e);
		// cdx maps the view column to its entry in tab.cols.
		CHTabColModel col = tab.cols[tab.handler.cdx[c]];
		if (col.col_tip != null)
			return col.col_tip;
		Object v = getValueAt(i, c);
		// Non-text or blank cells show no tooltip.
		if (!(v instanceof String) || ((String) v).trim().length() == 0)
			return null;
		// & is escaped first so the &lt; and &gt; added next are not escaped again; newlines
		// become <br> so multi-line text shows as lines.
		String s = ((String) v).replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
		return "<html>" + s.replace("\n", "<br>") + "</html>";
	}
}
