package fme;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/******************************************************************************
 *   Cópia e remoção de ficheiros e pastas
 ******************************************************************************/
class FileUtil {

	// copia um ficheiro ou uma pasta (com o seu conteúdo)
	static void copy(File from, File to) throws IOException {
		if (from.isDirectory()) {
			// An existing target folder is not emptied first; the copied files overwrite their
			// namesakes and other files stay.
			if (!to.exists() && !to.mkdirs()) throw new IOException("Não foi possível criar " + to);
			File[] lista = from.listFiles();
			for (int i = 0; i < lista.length; i++)
				copy(lista[i], new File(to, lista[i].getName()));
		} else
			copyFile(from, to);
	}

	static void copyFile(File from, File to) throws IOException {
		InputStream in = new FileInputStream(from);
		// The streams are nested so the output is closed before the input, and the input is still
		// closed if opening the output fails.
		try {
			OutputStream out = new FileOutputStream(to);
			try {
				byte[] buf = new byte[8192];
				int n;
				while ((n = in.read(buf)) != -1)
					out.write(buf, 0, n);
			} finally {
				out.close();
			}
		} finally {
			in.close();
		}
	}

	// apaga um ficheiro ou uma pasta (com o seu conteúdo)
	static void delete(File f) throws IOException {
		if (f.isDirectory()) {
			File[] lista = f.listFiles();
			for (int i = 0; i < lista.length; i++)
				delete(lista[i]);
		}
		// Children go first because a folder must be empty to delete. A path that no longer exists
		// is not an error.
		if (f.exists() && !f.delete()) throw new IOException("Não foi possível apagar " + f);
	}
}
