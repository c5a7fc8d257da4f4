package fme;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Insets;
import java.util.Vector;

import javax.swing.JComponent;
import javax.swing.JTable;
import javax.swing.plaf.basic.BasicHTML;
import javax.swing.plaf.basic.BasicTableHeaderUI;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumnModel;
import javax.swing.text.View;

/******************************************************************************
 *   Cabeçalho de tabela com títulos agrupados
 *   O cabeçalho divide-se em h linhas iguais (setH); cada título ocupa, a
 *   partir da coluna visível col e da linha row, colspan colunas e rowspan
 *   linhas (add_col). As partes de uma coluna sem título mostram o nome da
 *   própria coluna.
 ******************************************************************************/
class GroupableTableHeaderUI extends BasicTableHeaderUI {
	int h = 1;                  // número de linhas do cabeçalho
	JTable_Tip table = null;
	Vector<int[]> pos = new Vector<int[]>();       // {col, row, colspan, rowspan}
	Vector<String> titulos = new Vector<String>();

	void setH(int h, JTable_Tip table) {
		this.h = h < 1 ? 1 : h;
		this.table = table;
		pos.clear();
		titulos.clear();
	}

	void add_col(int col, int row, int colspan, int rowspan, String text) {
		pos.add(new int[] { col, row, colspan, rowspan });
		titulos.add(text);
	}

	public void paint(Graphics g, JComponent c) {
		JTableHeader header = (JTableHeader) c;
		TableColumnModel cm = header.getColumnModel();
		int n = cm.getColumnCount();
		if (n == 0)
			return;

		int[] x = new int[n + 1];
		for (int i = 0; i < n; i++)
			x[i + 1] = x[i] + cm.getColumn(i).getWidth();

		boolean[][] ocupado = new boolean[n][h];

		for (int k = 0; k < pos.size(); k++) {
			int[] p = pos.elementAt(k);
			int c0 = Math.max(p[0], 0), c1 = Math.min(p[0] + p[2], n);
			int r0 = Math.max(p[1], 0), r1 = Math.min(p[1] + p[3], h);
			if (c0 >= c1 || r0 >= r1)
				continue;
			for (int i = c0; i < c1; i++)
				for (int r = r0; r < r1; r++)
					ocupado[i][r] = true;
			desenha(g, header, titulos.elementAt(k), c0, x[c0], y(header, r0), x[c1] - x[c0],
					y(header, r1) - y(header, r0));
		}

		// partes sem título agrupado: nome da própria coluna
		for (int i = 0; i < n; i++) {
			int r = 0;
			while (r < h) {
				if (ocupado[i][r]) {
					r++;
					continue;
				}
				int r0 = r;
				while (r < h && !ocupado[i][r])
					r++;
				Object v = cm.getColumn(i).getHeaderValue();
				desenha(g, header, v == null ? "" : v.toString(), i, x[i], y(header, r0), x[i + 1] - x[i],
						y(header, r) - y(header, r0));
			}
		}
		rendererPane.removeAll();
	}

	private int y(JTableHeader header, int r) {
		return (int) Math.round((double) r * header.getHeight() / h);
	}

	private void desenha(Graphics g, JTableHeader header, String texto, int col, int x, int y, int w, int ht) {
		if (w <= 0 || ht <= 0)
			return;
		TableCellRenderer r = header.getDefaultRenderer();
		JTable t = header.getTable();
		Component comp = r.getTableCellRendererComponent(t, html(texto), false, false, -1, col);
		largura_html(comp, w);
		rendererPane.paintComponent(g, comp, header, x, y, w, ht, true);
	}

	// altura mínima para os textos caberem nas linhas que ocupam
	public Dimension getPreferredSize(JComponent c) {
		JTableHeader header = (JTableHeader) c;
		TableColumnModel cm = header.getColumnModel();
		int n = cm.getColumnCount();
		int w = 0;
		for (int i = 0; i < n; i++)
			w += cm.getColumn(i).getWidth();
		int u = 0;   // altura de uma linha do cabeçalho
		boolean[] agrupada = new boolean[n];
		for (int k = 0; k < pos.size(); k++) {
			int[] p = pos.elementAt(k);
			if (p[0] < 0 || p[0] >= n)
				continue;
			for (int i = p[0]; i < Math.min(p[0] + p[2], n); i++)
				agrupada[i] = true;
			int cw = 0;
			for (int i = p[0]; i < Math.min(p[0] + p[2], n); i++)
				cw += cm.getColumn(i).getWidth();
			u = Math.max(u, (altura(header, titulos.elementAt(k), p[0], cw) + Math.max(p[3], 1) - 1) / Math.max(p[3], 1));
		}
		for (int i = 0; i < n; i++) {
			if (agrupada[i])
				continue;
			Object v = cm.getColumn(i).getHeaderValue();
			u = Math.max(u, (altura(header, v == null ? "" : v.toString(), i, cm.getColumn(i).getWidth()) + h - 1) / h);
		}
		return new Dimension(w, u * h);
	}

	// altura do texto na largura w (o html parte as linhas que não cabem)
	private int altura(JTableHeader header, String texto, int col, int w) {
		Component comp = header.getDefaultRenderer().getTableCellRendererComponent(header.getTable(), html(texto),
				false, false, -1, col);
		int ht = comp.getPreferredSize().height;
		View v = largura_html(comp, w);
		if (v != null) {
			Insets in = ((JComponent) comp).getInsets();
			ht = Math.max(ht, (int) Math.ceil(v.getPreferredSpan(View.Y_AXIS)) + in.top + in.bottom);
		}
		return ht;
	}

	// o html do texto passa a partir as linhas na largura w (para a altura e o centrar)
	private View largura_html(Component comp, int w) {
		if (!(comp instanceof JComponent))
			return null;
		View v = (View) ((JComponent) comp).getClientProperty(BasicHTML.propertyKey);
		Insets in = ((JComponent) comp).getInsets();
		int livre = w - in.left - in.right;
		if (v == null || livre <= 0)
			return null;
		v.setSize(livre, 0);
		return v;
	}

	// texto centrado em html (aceita texto simples, com <br> ou já em <html>)
	static String html(String s) {
		if (s == null)
			return "";
		String t = s.trim();
		if (t.regionMatches(true, 0, "<html>", 0, 6))
			t = t.substring(6);
		if (t.regionMatches(true, Math.max(t.length() - 7, 0), "</html>", 0, 7))
			t = t.substring(0, t.length() - 7);
		return "<html><center>" + t + "</center></html>";
	}
}
