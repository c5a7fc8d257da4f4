/*
 * A button that attaches files by copying them into a new uniquely named subfolder of the base
 * folder that pasta returns, and keeps only that subfolder's name in doc. A click with nothing
 * attached opens a multi-select file chooser; a click with an attachment lists its files and
 * offers to delete the whole subfolder. setDoc keeps the text, the tooltip and a "doc" property
 * change in step, so listeners see both attaching and removal.
 */
package fme;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JOptionPane;

/******************************************************************************
 *   Botão para anexar documentos: copia os ficheiros escolhidos para uma
 *   pasta da candidatura (na pasta temporária) e guarda o nome dessa pasta
 ******************************************************************************/
class DocButton extends JButton {
	private static final long serialVersionUID = 1L;

	String caption;
	/**
	 * A name relative to pasta(), not a full path.
	 */
	String doc = "";  // pasta dos documentos anexados ("" nenhum)

	DocButton(String _caption) {
		super(_caption);
		caption = _caption;
		addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				escolher();
			}
		});
	}

	void setDoc(String d) {
		String old = doc;
		doc = d == null ? "" : d;
		setText(doc.length() == 0 ? caption : caption + " (anexo)");
		setToolTipText(doc.length() == 0 ? null : lista());
		// Fires only when the old and new names differ.
		firePropertyChange("doc", old, doc);
	}

	String getDoc() {
		return doc;
	}

	File pasta() {
		// Without TempFolder there is no base folder, and escolher then does nothing.
		if (fmeMain.TempFolder == null)
			return null;
		return fmeMain.entrada == null ? fmeMain.TempFolder : fmeMain.tempFile(fmeMain.entrada);
	}

	File pasta_doc() {
		File folder = pasta();
		return folder == null ? null : new File(folder, doc);
	}

	/**
	 * One line "-  name" per entry of the attachment folder, used for the tooltip and the removal
	 * prompt; empty when the folder does not exist.
	 */
	String lista() {
		String msg = "";
		File path = pasta_doc();
		if (path != null && path.exists()) {
			File[] dir = path.listFiles();
			for (int i = 0; dir != null && i < dir.length; i++)
				msg += "-  " + dir[i].getName() + "\n";
		}
		return msg;
	}

	void escolher() {
		File folder = pasta();
		if (folder == null)
			return;

		if (doc.length() > 0) {
			String msg = "Estão anexados os seguintes ficheiros:\n" + lista() + "Pretende removê-los?";
			Object[] yes_no = { "   Sim   ", "   Não   " };
			// The result is the index of the chosen option, so "Sim" (index 0) matches YES_OPTION;
			// "Não" or closing the dialog keeps the attachment.
			if (JOptionPane.showOptionDialog(null, msg, caption, JOptionPane.YES_NO_OPTION,
					JOptionPane.QUESTION_MESSAGE, null, yes_no, yes_no[1]) != JOptionPane.YES_OPTION)
				return;
			fmeMain.delete(pasta_doc());
			setDoc("");
			return;
		}

		JFileChooser fc = new JFileChooser(fmeMain.DocDir);
		fc.setDialogTitle(caption + " - seleccione os ficheiros a anexar");
		fc.setMultiSelectionEnabled(true);
		if (fc.showOpenDialog(fmeMain.frame) != JFileChooser.APPROVE_OPTION)
			return;
		File[] source = fc.getSelectedFiles();
		if (source == null || source.length == 0)
			return;
		// The chooser opens next time in the folder of the first chosen file.
		fmeMain.DocDir = source[0].getParentFile();

		try {
			if (!folder.exists())
				folder.mkdirs();
			// nome único usado como pasta
			File dir = File.createTempFile("doc", "", folder);
			if (!dir.delete() || !dir.mkdir())
				throw new IOException("pasta " + dir);
			for (int i = 0; i < source.length; i++)
				Files.copy(source[i].toPath(), new File(dir, source[i].getName()).toPath(), StandardCopyOption.REPLACE_EXISTING);
			// doc changes only after every copy has succeeded; on an exception it keeps its
			// previous value.
			setDoc(dir.getName());
		} catch (Exception e) {
			e.printStackTrace();
			JOptionPane.showMessageDialog(null, "Erro ao anexar os ficheiros: " + e.getMessage(), "Erro", JOptionPane.ERROR_MESSAGE);
		}
	}
}
