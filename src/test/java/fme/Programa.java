package fme;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;
import javax.swing.Timer;

/** The program started once per JVM as fmeMain.main starts it, and what the tests share:
 *  work on the EDT, a watcher that closes modal dialogs (recording their text, answering file
 *  choosers), and a new candidature made the way the user makes it. */
final class Programa {

	interface Acao {
		void run() throws Exception;
	}

	/** texts of the message dialogs closed by the watcher */
	static final List<String> mensagens = new ArrayList<String>();
	/** the file the next JFileChooser gets (null: the chooser is cancelled) */
	static volatile File escolher = null;
	/** true: a question with options is answered with the first (Sim) instead of being closed */
	static boolean sim = false;
	/** the last dialog the watcher closed */
	static JDialog fechado;

	private static boolean iniciado = false;

	static synchronized void iniciar() throws Exception {
		if (iniciado)
			return;
		iniciado = true;
		SwingUtilities.invokeAndWait(new Runnable() {
			public void run() {
				// A Swing timer fires on the EDT. While a modal dialog runs its own event loop the
				// timer still fires, so it can close dialogs opened from inside edt().
				Timer t = new Timer(100, e -> fechar_dialogos());
				t.start();
			}
		});
		// The watcher starts before main, so dialogs shown during startup are closed too.
		fmeMain.main(new String[0]);
		long fim = System.currentTimeMillis() + 30000;
		// Waits up to 30 seconds for the main window to show.
		while ((fmeMain.frame == null || !fmeMain.frame.isShowing()) && System.currentTimeMillis() < fim)
			Thread.sleep(50);
		edt(() -> arranque = fmeFrame.Paginas.getTag() + " " + fmeMain.frame.modelo
				+ (fmeMain.frame.pagina != null && fmeMain.frame.pagina.isShowing() ? " showing" : " hidden"));
	}

	/** the page selected, the page list and whether the page shows, right after the start */
	static String arranque;

	private static void fechar_dialogos() {
		for (Window w : Window.getWindows()) {
			if (!(w instanceof JDialog) || !w.isShowing() || !((JDialog) w).isModal())
				continue;
			JFileChooser fc = procura(w, JFileChooser.class);
			if (fc != null) {
				// Each file set in escolher answers one chooser only. With none set, the chooser
				// is cancelled.
				File f = escolher;
				escolher = null;
				if (f == null) {
					fc.cancelSelection();
				} else {
					fc.setSelectedFile(f);
					fc.approveSelection();
				}
				continue;
			}
			JOptionPane op = procura(w, JOptionPane.class);
			// Without sim, a question is disposed with no option chosen.
			if (sim && op != null && op.getOptions() != null)
				op.setValue(op.getOptions()[0]);
			// Kept so a test can read a dialog's fields after it was disposed.
			fechado = (JDialog) w;
			// The list is filled on the EDT and read from the test thread.
			synchronized (mensagens) {
				mensagens.add(op == null ? ((JDialog) w).getTitle() : String.valueOf(op.getMessage()));
			}
			w.dispose();
		}
	}

	static <T> T procura(Component c, Class<T> k) {
		if (k.isInstance(c))
			return k.cast(c);
		if (c instanceof Container)
			for (Component f : ((Container) c).getComponents()) {
				T r = procura(f, k);
				if (r != null)
					return r;
			}
		return null;
	}

	static String mensagens() {
		synchronized (mensagens) {
			String s = String.join("\n", mensagens);
			mensagens.clear();
			return s;
		}
	}

	/**
	 * Runs on the EDT and waits. A failure there is rethrown on the test thread: exceptions as
	 * they are, errors such as AssertionError wrapped in AssertionError.
	 */
	static void edt(final Acao a) throws Exception {
		final Throwable[] erro = new Throwable[1];
		SwingUtilities.invokeAndWait(new Runnable() {
			public void run() {
				try {
					a.run();
				} catch (Throwable e) {
					erro[0] = e;
				}
			}
		});
		if (erro[0] instanceof Exception)
			throw (Exception) erro[0];
		if (erro[0] != null)
			throw new AssertionError(erro[0]);
	}

	/** Ficheiro > Novo (nothing to save), then a new row of the Grupo list and the entity type
	 *  ticked on Parâmetros: 'G' gestora, 'P' parceira, 'F' financiadora. */
	static void nova(char tipo) throws Exception {
		iniciar();
		edt(() -> {
			// Clearing the dirty flags first keeps novo from asking to save.
			CBData.resetDirty();
			CBData.Grupo.dirty = false;
			fmeMain.frame.novo();
			CBData.Grupo.PAG.getJTable_Grupo().buttons[JTable_Tip.BT_ADD].doClick();
			Frame_Params2 p = (Frame_Params2) fmeFrame.Paginas.getPage("Params2");
			(tipo == 'G' ? p.getJCheckBox_gestora() : tipo == 'P' ? p.getJCheckBox_outros() : p.getJCheckBox_gestorafin()).doClick();
		});
		// Drops messages raised while making the candidature.
		mensagens();
	}

	/** view column of the data column tag */
	static int coluna(CBTabela t, String tag) {
		// The view may hide or reorder columns. cdx gives the data column of each view column.
		int c = t.getColIndex(tag);
		for (int k = 0; k < t.handler.cdx.length; k++)
			if (t.handler.cdx[k] == c)
				return k;
		throw new AssertionError("no visible column " + tag);
	}
}
