package fme;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.HeadlessException;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.geom.AffineTransform;
import java.awt.image.BufferedImage;
import java.awt.print.Book;
import java.awt.print.PageFormat;
import java.awt.print.Printable;
import java.awt.print.PrinterException;
import java.awt.print.PrinterJob;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.swing.JComponent;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JViewport;

/**
 * Impressão de uma página (Frame_*): o painel da página é posto no papel à
 * escala pedida, repartido por tantas folhas quantas precisar, com o
 * cabeçalho no topo e os rodapés no fundo de cada folha.
 *
 * Unidades: margem_x e margem_y em pontos (1/72 pol.) dentro da área
 * imprimível; dx_expand, scaleToWidth e scaleToHeight em pixels do ecrã.
 */
class CHPrint implements Printable {

	/* formato do papel (impressora por omissão) */
	static PageFormat pf = formato_defeito();

	/* livro aberto por startBook(): as páginas acumulam-se até printBook() */
	private static Book livro = null;

	private DefaultFrame frame;

	int dx_expand = 0;		// largura a mais das tabelas largas que o seu scroll pane
	int margem_x = 10;		// margem esquerda e direita
	int margem_y = 50;		// altura das faixas do cabeçalho (topo) e dos rodapés (fundo)
	String header = null;
	String footer_medida = null;
	String footer_pag = null;
	String footer_promotor = null;

	private int largura = 0;	// largura (pixels) que ocupa a largura do papel
	private int altura = 0;		// altura (pixels) que cabe numa folha
	private int orientacao = PageFormat.PORTRAIT;

	private static final int FAIXA_MIN = 24;
	private static final double RESOLUCAO = 3;
	private static final Font letra_cabecalho = new Font("SansSerif", Font.BOLD, 10);
	private static final Font letra_rodape = new Font("SansSerif", Font.PLAIN, 8);
	private static final Font letra_rascunho = new Font("SansSerif", Font.BOLD, 96);

	CHPrint(DefaultFrame frame) {
		this.frame = frame;
	}

	private static PageFormat formato_defeito() {
		try {
			return PrinterJob.getPrinterJob().defaultPage();
		} catch (Throwable e) {
			return new PageFormat();
		}
	}

	/* começa a preparação da impressão da página */
	void start() {
		if (pf == null) pf = formato_defeito();
		dx_expand = 0;
		largura = 0;
		altura = 0;
		orientacao = PageFormat.PORTRAIT;
	}

	/* w pixels do painel ocupam a largura do papel (entre as margens) */
	void scaleToWidth(int w) {
		largura = w;
	}

	/* h pixels do painel (ou todo o painel, se mais alto) cabem numa folha */
	void scaleToHeight(int h) {
		altura = h;
	}

	/* PageFormat.LANDSCAPE (0), PORTRAIT (1) */
	void setOrientation(int o) {
		orientacao = o;
	}

	/* imprime a página, ou junta-a ao livro aberto por startBook() */
	void print_page() {
		PageFormat f = (PageFormat) pf.clone();
		f.setOrientation(orientacao);
		Book b = (livro != null) ? livro : new Book();
		final int inicio = b.getNumberOfPages();
		b.append(new Printable() {
			public int print(Graphics g, PageFormat f, int pageIndex) {
				return CHPrint.this.print(g, f, pageIndex - inicio);
			}
		}, f, folhas(f));
		if (livro == null) imprimir(b);
	}

	/* imprimir todas as páginas num só trabalho */
	static void startBook() {
		livro = new Book();
	}

	static void printBook() {
		Book b = livro;
		livro = null;
		if (b != null && b.getNumberOfPages() > 0) imprimir(b);
	}

	private static void imprimir(Book b) {
		PrinterJob pj = PrinterJob.getPrinterJob();
		pj.setJobName("Formulario PRODER");
		pj.setPageable(b);
		try {
			if (pj.printDialog()) pj.print();
		} catch (PrinterException e) {
			JOptionPane.showMessageDialog(null, "Não foi possível imprimir.\n" + e.getMessage(),
					"Impressão", JOptionPane.ERROR_MESSAGE);
		} catch (HeadlessException e) {
			System.err.println("Impressão: sem ambiente gráfico.");
		}
	}

	/* desenha a folha pageIndex da página */
	public int print(Graphics g, PageFormat pf, int pageIndex) {
		int n = folhas(pf);
		if (pageIndex < 0 || pageIndex >= n) return NO_SUCH_PAGE;

		double w = pf.getImageableWidth();
		double h = pf.getImageableHeight();
		int faixa = faixa();
		double escala = escala(pf);
		double fatia = (h - 2 * faixa) / escala;

		Graphics2D g2 = (Graphics2D) g.create();
		g2.translate(pf.getImageableX(), pf.getImageableY());

		/* conteúdo: pintado numa imagem (RESOLUCAO pixels por ponto) que vai
		 * para o papel; as bordas do Swing não se pintam bem com as
		 * transformações da impressora (ex.: EtchedBorder com y invertido) */
		int lw = (int) Math.ceil((w - 2 * margem_x) * RESOLUCAO);
		int lh = (int) Math.ceil((h - 2 * faixa) * RESOLUCAO);
		BufferedImage img = new BufferedImage(Math.max(1, lw), Math.max(1, lh), BufferedImage.TYPE_INT_RGB);
		Graphics2D gi = img.createGraphics();
		gi.setColor(Color.WHITE);
		gi.fillRect(0, 0, img.getWidth(), img.getHeight());
		gi.scale(escala * RESOLUCAO, escala * RESOLUCAO);
		gi.translate(0, -pageIndex * fatia);
		pintar(gi);
		gi.dispose();
		AffineTransform t = AffineTransform.getTranslateInstance(margem_x, faixa);
		t.scale(1 / RESOLUCAO, 1 / RESOLUCAO);
		g2.drawImage(img, t, null);

		/* cabeçalho */
		g2.setColor(Color.BLACK);
		g2.setStroke(new BasicStroke(0.5f));
		if (header != null) {
			g2.setFont(letra_cabecalho);
			g2.drawString(header, margem_x, g2.getFontMetrics().getAscent());
		}
		g2.drawLine(margem_x, 16, (int) (w - margem_x), 16);

		/* rodapés */
		g2.setFont(letra_rodape);
		FontMetrics fm = g2.getFontMetrics();
		int y = (int) h - fm.getDescent();
		g2.drawLine(margem_x, (int) h - 14, (int) (w - margem_x), (int) h - 14);
		int esq = margem_x;
		if (footer_medida != null) {
			g2.drawString(footer_medida, margem_x, y);
			esq += fm.stringWidth(footer_medida) + 10;
		}
		String pag = footer_pag == null ? "" : footer_pag;
		if (n > 1) pag += " (" + (pageIndex + 1) + "/" + n + ")";
		int dir = (int) w - margem_x - fm.stringWidth(pag);
		g2.drawString(pag, dir, y);
		if (footer_promotor != null && footer_promotor.length() > 0) {
			String s = footer_promotor;
			while (s.length() > 4 && fm.stringWidth(s) > dir - 10 - esq)
				s = s.substring(0, s.length() - 4) + "...";
			g2.drawString(s, Math.max(esq, (int) (w - fm.stringWidth(s)) / 2), y);
		}

		/* rascunho */
		if (!fmeFrame.XML_Impressao_Imagem) {
			Graphics2D gr = (Graphics2D) g2.create();
			gr.setColor(new Color(128, 128, 128, 50));
			gr.setFont(letra_rascunho);
			gr.translate(w / 2, h / 2);
			gr.rotate(-Math.atan2(h, w));
			String s = "DRAFT";
			gr.drawString(s, -gr.getFontMetrics().stringWidth(s) / 2, gr.getFontMetrics().getAscent() / 3);
			gr.dispose();
		}

		g2.dispose();
		return PAGE_EXISTS;
	}

	private int faixa() {
		return Math.max(margem_y, FAIXA_MIN);
	}

	private Container painel() {
		return frame.getContentPane();
	}

	/* fundo do último componente visível do painel */
	private int altura_conteudo() {
		Container c = painel();
		int a = 0;
		for (Component k : c.getComponents())
			if (k.isVisible()) a = Math.max(a, k.getY() + k.getHeight());
		return Math.max(1, a > 0 ? a : c.getHeight());
	}

	private int largura_conteudo() {
		Container c = painel();
		int l = c.getWidth();
		for (Component k : c.getComponents())
			if (k.isVisible()) l = Math.max(l, k.getX() + k.getWidth());
		return Math.max(1, l + dx_expand);
	}

	private double escala(PageFormat f) {
		double w = f.getImageableWidth() - 2 * margem_x;
		double h = f.getImageableHeight() - 2 * faixa();
		double e = w / (largura > 0 ? largura : largura_conteudo());
		if (altura > 0) e = Math.min(e, h / Math.max(altura, altura_conteudo()));
		return e > 0 ? e : 1;
	}

	/* número de folhas da página no formato f */
	private int folhas(PageFormat f) {
		double fatia = (f.getImageableHeight() - 2 * faixa()) / escala(f);
		if (fatia <= 0) return 1;
		return Math.max(1, (int) Math.ceil(altura_conteudo() / fatia - 0.001));
	}

	/* pinta o painel da página; com dx_expand, as tabelas mais largas que o
	 * seu scroll pane são mostradas por inteiro */
	private void pintar(Graphics2D g) {
		Container c = painel();
		if (!c.isValid()) dispor(c);
		Map<Component, Rectangle> orig = new LinkedHashMap<Component, Rectangle>();
		Map<JViewport, Point> pos = new LinkedHashMap<JViewport, Point>();
		if (dx_expand > 0) alargar(c, c, orig, pos);
		try {
			if (c instanceof JComponent)
				((JComponent) c).printAll(g);
			else
				c.paint(g);
		} finally {
			for (Map.Entry<Component, Rectangle> e : orig.entrySet())
				e.getKey().setBounds(e.getValue());
			for (Component k : orig.keySet())
				if (k instanceof JScrollPane) dispor((Container) k);
			for (Map.Entry<JViewport, Point> e : pos.entrySet())
				e.getKey().setViewPosition(e.getValue());
		}
	}

	private void alargar(Container c, Container raiz, Map<Component, Rectangle> orig,
			Map<JViewport, Point> pos) {
		for (Component k : c.getComponents()) {
			if (k instanceof JScrollPane) {
				JScrollPane sp = (JScrollPane) k;
				JViewport vp = sp.getViewport();
				Component v = vp.getView();
				int d = (v == null) ? 0 : v.getWidth() - vp.getWidth();
				if (d > 0) {
					pos.put(vp, vp.getViewPosition());
					for (Component a = sp; a != null; a = a.getParent()) {
						if (!orig.containsKey(a)) orig.put(a, a.getBounds());
						int l = orig.get(a).width + d;
						if (a.getWidth() < l) a.setSize(l, a.getHeight());
						if (a == raiz) break;
					}
					dispor(sp);
					vp.setViewPosition(new Point(0, vp.getViewPosition().y));
				}
			} else if (k instanceof Container) {
				alargar((Container) k, raiz, orig, pos);
			}
		}
	}

	private static void dispor(Container c) {
		c.doLayout();
		for (Component k : c.getComponents())
			if (k instanceof Container) dispor((Container) k);
	}
}
