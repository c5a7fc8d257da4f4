package fme;

import javax.swing.JOptionPane;

/******************************************************************************
 *   Formato de um campo: valida o texto escrito (apresentação) e converte-o
 *   na forma guardada (armazenamento) e vice-versa
 ******************************************************************************/
abstract class CFType {

	// texto escrito pelo utilizador; mostra a mensagem de erro
	boolean setText(String s) {
		return setText(s, true);
	}

	// texto escrito pelo utilizador; erro -> false (mensagem só se interact)
	abstract boolean setText(String s, boolean interact);

	String v = "";

	// valor guardado
	boolean setString(String s) {
		v = s == null ? "" : s;
		return true;
	}

	// forma de apresentação
	String getText() {
		return v;
	}

	// forma de armazenamento
	String getString() {
		return v;
	}

	// valor recusado: mensagem de erro só se interact
	static boolean erro(boolean interact, String msg) {
		if (interact)
			JOptionPane.showMessageDialog(null, msg, "Erro", JOptionPane.ERROR_MESSAGE);
		return false;
	}

	// teclas aceites ao escrever
	boolean acceptKey(char c) {
		return true;
	}

	// tecla a inserir (0: recusada)
	char acceptedKey(char c) {
		return acceptKey(c) ? c : 0;
	}
}
