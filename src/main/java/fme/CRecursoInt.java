/*
 * Rebuilds a two-column code/name table from the Entidades rows, pairing each n_ordem with its
 * nome and skipping rows whose name is empty.
 */
package fme;

class CRecursoInt extends CTabela {
	CRecursoInt() {
		name = "RecursoInt";
		cCol = 0;
		dCol = 1;
	}

	void refresh() {
		// limpar tabela acessória
		data_table.clear();
		for (int i=0;i<CBData.Entidades.dados.size();i++) {
			String n_ordem = CBData.Entidades.getColValue("n_ordem", i);
			String nome = CBData.Entidades.getColValue("nome", i);
			if (nome.length()>0) {
				String[] d = new String[2];
				d[0] = n_ordem;
				d[1] = nome;
				data_table.add(d);
			}
		}
	}
}
