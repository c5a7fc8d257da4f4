/*
 * Checks that a page's Printable draws real sheets and then stops. The IdPromotor page is printed
 * into a book, which avoids the print dialog. Each sheet index is then drawn onto a white image
 * the size of the page, and the dark pixels in its body band are counted, until print returns
 * NO_SUCH_PAGE.
 */
package fme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.awt.print.PageFormat;
import java.awt.print.Printable;

import org.junit.Test;

/** Job 11: the Printable of a page draws its sheets and no more. */
public class ImprimirTest {

	// dark pixels between the header band and the footer band (the page's own content)
	static int escuros(BufferedImage img, PageFormat pf) {
		int n = 0;
		// Skips 60 units at the top and bottom of the imageable area, so header and footer alone
		// do not count. A pixel is dark when its low byte, the blue channel, is below 128.
		for (int y = (int) pf.getImageableY() + 60; y < pf.getImageableY() + pf.getImageableHeight() - 60; y++)
			for (int x = 0; x < img.getWidth(); x++)
				if ((img.getRGB(x, y) & 0xff) < 128)
					n++;
		return n;
	}

	@Test
	public void paginaDesenhaAsFolhasENaoMais() throws Exception {
		Programa.nova('G');
		Programa.edt(() -> {
			fmeMain.frame.select_page("IdPromotor");
			CBData.Promotor.getByName("nome").setStringValue("Conceição, Lda");
			Frame_IdPromotor pag = (Frame_IdPromotor) fmeFrame.Paginas.getPage("IdPromotor");
			CHPrint.startBook();   // joined to a book: no print dialog
			pag.print_page();
			PageFormat pf = new PageFormat();
			int n = 0;
			// The cap of 20 ends the loop even if print never answers NO_SUCH_PAGE.
			while (n < 20) {
				BufferedImage img = new BufferedImage((int) pf.getWidth(), (int) pf.getHeight(), BufferedImage.TYPE_INT_RGB);
				Graphics2D g = img.createGraphics();
				g.setColor(java.awt.Color.WHITE);
				g.fillRect(0, 0, img.getWidth(), img.getHeight());
				int r = pag.print(g, pf, n);
				if (r == Printable.NO_SUCH_PAGE)
					break;
				assertEquals(Printable.PAGE_EXISTS, r);
				// Each sheet needs more than 1000 dark pixels, so a blank sheet fails.
				assertTrue("sheet " + n + " drawn", escuros(img, pf) > 1000);
				n++;
			}
			assertTrue("sheets: " + n, n >= 1 && n < 20);
			// An index past the first missing sheet must also answer NO_SUCH_PAGE.
			assertEquals(Printable.NO_SUCH_PAGE, pag.print(new BufferedImage(10, 10, BufferedImage.TYPE_INT_RGB).createGraphics(), pf, n + 1));
		});
	}
}
