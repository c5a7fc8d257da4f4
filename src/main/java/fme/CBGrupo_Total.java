package fme;

/******************************************************************************
 *   Totais de uma candidatura da lista do grupo (<Totais> em cada <Reg>
 *   da lista), usados para validar o grupo em conjunto
 *   Os vectores gravam-se como valores separados por ';'
 ******************************************************************************/
class CBGrupo_Total extends XMLDataHandler {
	int anoInd = -1;              // primeiro ano de compras_ind
	int anoAgr = -1;              // primeiro ano de vendas_exp, paga_serv e gestao
	double[] compras_ind = null;  // por ano, a partir de anoInd
	double[] gestao = null;       // por ano, a partir de anoAgr
	double[] paga_serv = null;
	double[] vendas_exp = null;

	CBGrupo_Total() {
		tag = "Totais";
	}

	public String xmlPrint() {
		String xml = "";
		xml += "<anoInd>" + anoInd + "</anoInd>\n";
		xml += "<anoAgr>" + anoAgr + "</anoAgr>\n";
		xml += xmlVector("compras_ind", compras_ind);
		xml += xmlVector("gestao", gestao);
		xml += xmlVector("paga_serv", paga_serv);
		xml += xmlVector("vendas_exp", vendas_exp);
		return xml;
	}

	private String xmlVector(String t, double[] v) {
		if (v == null)
			return "";
		String s = "";
		for (int i = 0; i < v.length; i++)
			s += (i > 0 ? ";" : "") + _lib.to_string(v[i]);
		return "<" + t + ">" + s + "</" + t + ">\n";
	}

	public void xmlValue(String path, String tag, String v) {
		if (tag.equals("anoInd"))
			anoInd = ano(v);
		if (tag.equals("anoAgr"))
			anoAgr = ano(v);
		if (tag.equals("compras_ind"))
			compras_ind = vector(v);
		if (tag.equals("gestao"))
			gestao = vector(v);
		if (tag.equals("paga_serv"))
			paga_serv = vector(v);
		if (tag.equals("vendas_exp"))
			vendas_exp = vector(v);
	}

	private int ano(String v) {
		try {
			return Integer.parseInt(v.trim());
		} catch (NumberFormatException e) {
			return -1;
		}
	}

	private double[] vector(String v) {
		if (v == null || v.trim().length() == 0)
			return null;
		String[] s = v.split(";");
		double[] r = new double[s.length];
		for (int i = 0; i < s.length; i++)
			r[i] = _lib.to_double(s[i].trim());
		return r;
	}
}
