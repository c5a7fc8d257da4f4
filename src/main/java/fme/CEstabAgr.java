/*
 * Lists the establishments of the LocalInd table as lookup entries, keeping only the rows that
 * have an establishment number.
 */
package fme;

class CEstabAgr extends CTabela {

	CEstabAgr() { 
		name = "EstabAgr";
		cCol=0;
		dCol=1;
	}
		
	void refresh() {
		// Rebuilt from scratch on each call; each entry holds the number, "descricao - concelho_d"
		// and the concelho.
		data_table.clear();
		for (int i=0; i<CBData.LocalInd.dados.size(); i++) {
			String n_estab = CBData.LocalInd.getColValue("n_estab", i);
			if (n_estab.length() > 0) {
				String [] d = new String[3];
				d[0] = n_estab;
				d[1] = CBData.LocalInd.getColValue("descricao", i) + " - " + CBData.LocalInd.getColValue("concelho_d", i);
				d[2] = CBData.LocalInd.getColValue("concelho", i);
				data_table.add(d);
			}
		}
	}

}
