package fme;

import java.awt.print.Printable;

/******************************************************************************
 *   Métodos comuns a todas as páginas do formulário
 ******************************************************************************/
interface Pagina_Base extends Printable {
	/**
	 * Printing and validation skip any page frame that does not implement this interface.
	 */
	void print_page();
	void clear_page();
	CHValid_Grp validar_pg();
}
