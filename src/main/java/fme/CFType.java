package fme;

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

	// valor guardado
	abstract boolean setString(String s);

	// forma de apresentação
	abstract String getText();

	// forma de armazenamento
	abstract String getString();

	// teclas aceites ao escrever
	boolean acceptKey(char c) {
		return true;
	}

	// tecla a inserir (0: recusada)
	char acceptedKey(char c) {
		return acceptKey(c) ? c : 0;
	}
}
