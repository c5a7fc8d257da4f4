/*
 * Holds single shared instances of the field validators, two cell renderers and an input verifier.
 * They are created when the class loads and reused by every table column and field that names
 * them, so state kept on one instance is seen by all its users.
 */
package fme;

class CFLib {
    /**
     * CBTabela_VendasProd reads ano_inicial from this instance to start its ten-year window.
     */
    static CFType_Ano VLD_ANO_CAND = new CFType_Ano(); // ano da candidatura
    // para saber o ano inicial
    static CFType_Ano VLD_ANO = new CFType_Ano(); // ano qq
    static CFType_Mes VLD_MES = new CFType_Mes();
    static CFType_AnoMes VLD_ANO_MES = new CFType_AnoMes();
    static CFType_AnoMes2 VLD_ANO_MES2 = new CFType_AnoMes2();
    static CFType_Perc VLD_PERC = new CFType_Perc(); // percentagem
    static CFType_Data VLD_DATA = new CFType_Data();
    static CFType_NumS VLD_NUM_S = new CFType_NumS();
    static CFType_Int VLD_INT = new CFType_Int();
    static CFType_Num VLD_NUM = new CFType_Num();
    static CFType_Num0 VLD_NUM_0 = new CFType_Num0();
    static CFType_ValorS VLD_VALOR_S = new CFType_ValorS();
    static CFType_Valor VLD_VALOR = new CFType_Valor();
    static CFType_ValorS0 VLD_VALOR_S0 = new CFType_ValorS0();
    static CFType_Valor0 VLD_VALOR_0 = new CFType_Valor0();
    static CFType_QuantS VLD_QUANT_S = new CFType_QuantS();
    static CFType_Quant VLD_QUANT = new CFType_Quant();
    static CFType_QuantS0 VLD_QUANT_S0 = new CFType_QuantS0();
    static CFType_Quant0 VLD_QUANT_0 = new CFType_Quant0();
    /**
     * Used by the Válido column of CBTabela_ent.
     */
    static CFType_Nif VLD_NIF = new CFType_Nif();
    static CFType_Email VLD_EMAIL = new CFType_Email();
    static CFType_CodPostal VLD_COD_POSTAL = new CFType_CodPostal();
    static CFType_Telefone VLD_TELEFONE = new CFType_Telefone();
    static CFType_Qual VLD_QUAL = new CFType_Qual();

    // formatar dados nas tabelas
    static DefaultTableCellRenderer_RIGTH TCRenderer_Rigth = new DefaultTableCellRenderer_RIGTH();

    static DefaultTableCellRenderer_CENTER TCRenderer_Center = new DefaultTableCellRenderer_CENTER();

    static CHCampo_InputVerifier CHInputVerifier = new CHCampo_InputVerifier();

}
