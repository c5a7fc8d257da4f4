/*
 * File chooser filter that accepts every folder, so the user can browse, plus files whose name
 * ends, ignoring case, in either CBData extension.
 */
package fme;

import java.io.File;

import javax.swing.filechooser.FileFilter;

/******************************************************************************
 *   Filtro do JFileChooser: pastas e ficheiros de candidatura
 ******************************************************************************/
class OneFileFilter extends FileFilter {

	public boolean accept(File f) {
		if (f.isDirectory()) return true;
		String nome = f.getName().toLowerCase();
		return nome.endsWith("." + CBData.isolada.toLowerCase())
			|| nome.endsWith("." + CBData.extensao.toLowerCase());
	}

	public String getDescription() {
		String d = "Candidaturas (*." + CBData.extensao;
		// The second extension is named only when it differs from the first, so it is never listed
		// twice.
		if (!CBData.isolada.equals(CBData.extensao)) d += ", *." + CBData.isolada;
		return d + ")";
	}
}
