package fme;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.Vector;

import javax.swing.JComboBox;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;

/******************************************************************************
 *   Campo de escolha numa tabela (CTabela): guarda o código, mostra a
 *   designação. O item 0 da lista é vazio; o item i é a linha i-1 das linhas
 *   da tabela no momento em que a lista foi cheia (as tabelas filtradas,
 *   CTabelaF1, mudam de linhas e podem encher mais de um combo).
 ******************************************************************************/
class CHCampo_Combo extends CHCampo {
	JComboBox jcomp;
	CTabela tab;
	Vector<String[]> lista = null;  // linhas mostradas no combo

	CHCampo_Combo(String _tag, String tab_name, JComboBox c, CBRegisto _reg) {
		super(_tag, _reg);
		jcomp = c;
		tab = CTabelas.getTabByName(tab_name);
		jcomp.addPropertyChangeListener("model", new PropertyChangeListener() {
			public void propertyChange(PropertyChangeEvent e) {
				escutar();
			}
		});
		escutar();
		if (tab != null) {
			a_mostrar = true;
			try {
				tab._populateComboBox(jcomp);
			} finally {
				a_mostrar = false;
			}
		}
		jcomp.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				vldOnline();
			}
		});
	}

	// regista as linhas da tabela quando a lista do combo é cheia
	void escutar() {
		jcomp.getModel().addListDataListener(new ListDataListener() {
			public void intervalAdded(ListDataEvent e) {
				if (tab != null)
					lista = tab.data_table;
			}
			public void intervalRemoved(ListDataEvent e) {
			}
			public void contentsChanged(ListDataEvent e) {
			}
		});
	}

	String codigo(int i) {
		if (lista == null || i < 1 || i > lista.size())
			return "";
		String[] row = lista.elementAt(i - 1);
		return tab.cCol < row.length && row[tab.cCol] != null ? row[tab.cCol] : "";
	}

	int indice(String code) {
		if (lista == null)
			return -1;
		for (int i = 1; i <= lista.size(); i++)
			if (code.equals(codigo(i)))
				return i;
		return -1;
	}

	void extract() {
		if (tab == null)
			return;
		v = codigo(jcomp.getSelectedIndex());
	}

	void mostrar() {
		if (tab == null)
			return;
		int i = v.length() == 0 ? 0 : indice(v);
		if (i < 0 && tab instanceof CTabelaF1) {
			// o código não está na lista filtrada: mostra a lista completa
			((CTabelaF1) tab).clear_filter();
			tab._populateComboBox(jcomp);
			i = indice(v);
		}
		int n = jcomp.getItemCount();
		if (i < 0 || i >= n)
			i = n > 0 ? 0 : -1;
		if (jcomp.getSelectedIndex() != i)
			jcomp.setSelectedIndex(i);
	}
}
