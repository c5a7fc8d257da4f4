/*
 * Field whose value is the option of the first selected checkbox, boxes and values matched by
 * position; each click runs vldOnline, and mostrar selects the box whose option equals the stored
 * value.
 */
package fme;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

import javax.swing.JCheckBox;

/******************************************************************************
 *   Campo de opção: um grupo de caixas, cada uma com o seu valor (options[i]
 *   para jcomps[i]); nenhuma seleccionada -> "". A caixa dummy (escondida, no
 *   mesmo ButtonGroup) serve para limpar a escolha.
 ******************************************************************************/
class CHCampo_Opt extends CHCampo {
	/**
	 * options[i] is the value of jcomps.elementAt(i); entries past the shorter of the two are
	 * ignored.
	 */
	String[] options;
	Vector<JCheckBox> jcomps = new Vector<JCheckBox>();
	JCheckBox dummy = null;

	CHCampo_Opt(String _tag, CBRegisto _reg) {
		this(_tag, new String[0], _reg);
	}

	CHCampo_Opt(String _tag, String[] _options) {
		this(_tag, _options, null);
	}

	CHCampo_Opt(String _tag, String[] _options, CBRegisto _reg) {
		super(_tag, _reg);
		options = _options;
	}

	void setOptions(String... _options) {
		options = _options;
	}

	/**
	 * Order of adding decides which options entry each box stands for; returns this so calls can
	 * be chained.
	 */
	CHCampo_Opt addComponent(JCheckBox c) {
		jcomps.add(c);
		c.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				vldOnline();
			}
		});
		return this;
	}

	void extract() {
		String s = "";
		// The earliest selected box wins; with none selected, v becomes empty.
		for (int i = 0; i < jcomps.size() && i < options.length; i++) {
			if (jcomps.elementAt(i).isSelected()) {
				s = options[i];
				break;
			}
		}
		v = s;
	}

	void mostrar() {
		int k = -1;
		if (v.length() > 0) {
			for (int i = 0; i < options.length && i < jcomps.size(); i++) {
				if (options[i].equals(v)) {
					k = i;
					break;
				}
			}
		}
		// An empty or unknown v leaves k at -1, so every box is cleared.
		if (k >= 0)
			jcomps.elementAt(k).setSelected(true);
		for (int i = 0; i < jcomps.size(); i++) {
			if (i != k)
				jcomps.elementAt(i).setSelected(false);
		}
		// With no matching option, the dummy box, when set, takes the selection.
		if (k < 0 && dummy != null)
			dummy.setSelected(true);
	}
}
