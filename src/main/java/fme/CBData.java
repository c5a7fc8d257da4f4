/*
 * Holds the form's whole state in static fields: header values, server addresses taken from
 * configuration, and one table or record object per form section, all built by the constructor.
 * The constructor must run before any static helper, because every helper reads those section
 * objects directly. Opening a file runs before_open, then the parser passes each header tag to
 * xmlValue, then after_open checks the version and clears the dirty flag; saving writes the header
 * through xmlPrint. The other helpers sum the investment, sales and cost tables into fixed rows of
 * Estrutura_Financ, clear pages, and attach or remove folders of copied files for a table row.
 */
package fme;

import java.io.File;
import java.io.IOException;
import java.util.Vector;

import javax.swing.JFileChooser;
import javax.swing.JOptionPane;

/**
 * Extends XMLDataHandler so that the XMLParser built in the constructor can call back into
 * xmlPrint and xmlValue. All data sits in static fields, so building a second instance replaces
 * every section object of the first.
 */
class CBData extends XMLDataHandler {

    fmeFrame frame;
    static final boolean teste = false;
    /**
     * Written into every saved header by xmlPrint and compared with vs_lida in compara_vs.
     */
    static final String vs = "3.14 de 2014-06-18"; // versao actual
    /**
     * Starts equal to vs and changes only when xmlValue sees a vs tag, so a file without that tag
     * keeps whatever value was read last.
     */
    static String vs_lida = vs; // versao do ficheiro lida
    /**
     * Both default to the text "0"; clear resets them, and after_open turns empty text read from a
     * file back into "0".
     */
    static String exportado = "0";
    static String ficheiro = "0";

    //Etiqueta do pedido de aprovação
    static String T = "";
    /**
     * Pattern for T: the letter T, nine digits, a hyphen and eight digits; the backslashes are
     * doubled because this is a Java string literal.
     */
    static String T_FMT = "T\\d{9}-\\d{8}";

    //Identificação do PIR
    static String pir = "";

    //Etiqueta antiga a substituir
    static String T_subst = "";
    /**
     * Set only from the pagina header tag in xmlValue; xmlPrint writes the current page tag, not
     * this field.
     */
    static String pagina = "";

    //Identificação da medida e da componente
    static String medida = "";
    static String componente = "";

    //Identificação do agrupamento de entidades
    static String agrupamento = null;

    //Formato do ficheiro zipado principal
    static String extensao = "zip";
    /**
     * extensao and isolada default to zip, and hconfig replaces each one with the config key of
     * the same name when that key is present.
     */
    static String isolada = "zip";

    /**
     * Default only; hconfig replaces it with the aviso config value when there is one.
     */
    static String aviso = "03-41-2012";

    //Servidor para onde exportar a candidatura
    static String server = "atendedor.example";
    /**
     * server, atend, balcao and updates start from these defaults and are replaced by config keys;
     * server, balcao and updates can then be replaced again by environment variables.
     */
    static String atend = "atend-cand/atend_crypt.php";
    static String balcao = "https://balcao.candidaturas.example"; // validacoes da submissao
    static String updates = "https://updates.portal.example"; // versoes do formulario

    /**
     * Fallback scope string for no_ambito, used only while Promotor.ambitoPromotor is empty.
     */
    static String ambito = "";

    /**
     * Set by setDirty and cleared by resetDirty, which clear and after_open both call, so loading
     * or clearing a form never leaves it marked as modified.
     */
    static boolean dirty = false;           //indica se houve modificacoes
    /**
     * Written to the header as 1 or 0, read back from the valido tag, and reset to false by clear.
     */
    static boolean valid = false;       		//indica se esta marcada como valida

    /**
     * True from before_open until after_open, that is, while the parser is reading a file.
     */
    static boolean reading_xml = false;		//indica se estamos a ler um ficheiro xml; relevante para varias rotinas


    static double stopOnUp = 0.0;
    /**
     * cfg_grupo and cfg_param stay null unless hconfig finds them in the configuration map.
     */
    static String cfg_grupo = null;
    static String cfg_param = null;

    /**
     * Built at the end of the constructor, with this instance as its handler.
     */
    static XMLParser xml_parser;

    public static void setDirty() {
        dirty = true;
    }
    ;

    public static void resetDirty() {
        dirty = false;
    }
    ;

    static int varInd = -1;
    static int varAgr = -1;

    /**
     * Section objects: each is created in the constructor and then reached statically by the
     * helpers below and by the pages.
     */
    public static CBRegisto_Params Params;
    public static CBTabela_Grupo Grupo;
    public static CBTabela_PromCae PromCae;
    public static CBRegisto_DadosGerais DadosGerais;
    public static CBRegisto_GParams GParams;
    public static CBGrupo_Header GHead;
    public static CBRegisto_CurricTec CurricTec;
    public static CBRegisto_Doc1 Doc1;
    public static CBRegisto_Promotor Promotor;
    public static CBRegisto_RegimeIva RegimeIva;
    public static CBTabela_Socios Socios;
    public static CBTabela_Part Part;
    public static CBRegisto_ParamProj ParamProj;
    public static CBRegisto_ElegProm1 eleg1;
    public static CBRegisto_ElegProm1B eleg1B;
    public static CBRegisto_PromotorResponsavel PromResp;
    public static CBTabela_RQualidade1 RQualidade1;
    public static CBRegisto_XmlPath IdEntidades;
    public static CBTabela_Entidades Entidades;
    public static CBTabela_EquipaTecn EquipaTecnica;

    /**
     * The six investment tables each carry an iva flag, and the year-total helpers use it to
     * choose between the montante and sem_iva columns.
     */
    public static CBTabela_QInvAgr QInvAgr;
    public static CBRegisto_InfQInv InfQInv;
    public static CBTabela_QInvAgr2 QInvAgr2;
    public static CBRegisto_InfQInv InfQInv2;
    public static CBTabela_QInvAgr QInvAgr3;
    public static CBRegisto_InfQInv InfQInv3;
    public static CBTabela_QInvAgr2 QInvAgr4;
    public static CBRegisto_InfQInv InfQInv4;
    public static CBTabela_QInvAgr3 QInvAgr5;
    public static CBRegisto_InfQInv InfQInv5;
    public static CBTabela_QInvAgr4 QInvAgr6;
    public static CBRegisto_InfQInv InfQInv6;
    public static CBRegisto_Rentab Rentab;
    public static CBTabela_VendasProd VendasProd;
    public static CBTabela_PrestServ PrestServ;

    public static CBTabela_CMPC CMPC;
    public static CBTabela_PlanoDem PlanoDemostracao;
    public static CBTabela_Estrutura_Financ Estrutura_Financ;
    public static CBTabela_Estrutura_Financiadora Estrutura_Financiadora;
    public static CBRegisto_ElegProm2 ElegProm2;

    public static CBRegisto_XmlPath DescOperacao;

    public static CBTabela_Operacao Operacao;
    public static CBRegisto_Operacao DadosOperacao;
    public static CBRegisto_Articulacao DadosArticulacao;
    public static CBTabela_Articulacao TabArticulacao;
    public static CBTabela_Prioridades TabPrioridades;

    public static CBRegisto_XmlPath AccaoImplementarResumo;
    public static CBRegisto_AccaoImplementar0 DadosAccaoImplementar0;

    public static CBTabela_AccaoImplementar0 TabAccaoImplementar0;

    public static CBRegisto_XmlPath AccaoImplementar;
    public static CBRegisto_AccaoImplementar1 DadosAccaoImplementar1;

    public static CBTabela_AccaoImplementar1 TabAccaoImplementar;
    public static CBTabela_RentabOp RentabOp;
    public static CBTabela_RentabOp1 RentabOp1;
    public static CBTabela_RentabOp2 RentabOp2;
    public static CBTabela_Despesas Despesas;

    public static CBRegisto_DescIncorp Fundamenta;
    public static CBRegisto_DescIncorp2 Fundamenta2;
    public static CBRegisto_DescIncorp3 Fundamenta_Financiadora;
    public static CBRegisto_DescIncorp4 Fundamenta_Financiadora_Promotor;

    public static CBTabela_PTrabalho PTrabalho;
    public static CBRegisto_ProjInd ProjInd;
    public static CBTabela_LocalInd LocalInd;

    public static CBRegisto_Texto_2 Texto2;
    public static CBRegisto_Texto_3 Texto3;
    public static CBRegisto_Dest cbr_destinatarios;

    public static CBRegisto_BenefAmbiental BenefAmbiental;
    public static CBRegisto_RentText RentText;
    public static CBTabela_BenefAmb BenefAmb;
    public static CBTabela_VendasAgr VendasAgr;
    public static CBTabela_CustosAgr CustosAgr;


    //Definições gerais para pedidos de aprovação
    static final int MAX_ANO_CRUZ = 10;       //Numero máximo de anos no cruzeiro
    static final int MIN_ANO_CRUZ = 1;        //Numero mínimo de anos no cruzeiro
    static final int MAX_ANO_INV = 3;        //Numero máximo de anos no investimento
    static final int MIN_ANO_INV = 1;        //Numero mínimo de anos no investimento

    /**
     * Sets the inherited tag and the default range of candidate years, lets hconfig override that
     * range and the server fields, then builds every section object. The parser is created last,
     * after every section object exists.
     */
    public CBData() {

        tag = "AgroInd";

        // hconfig, called next, overwrites these defaults when the config holds ano_cand_inicial
        // or ano_cand_final.
        CFLib.VLD_ANO_CAND.ano_inicial = 2007;
        CFLib.VLD_ANO_CAND.ano_final = 2013;

        hconfig();
        GParams = new CBRegisto_GParams();
        GHead = new CBGrupo_Header();
        Grupo = new CBTabela_Grupo();
        Params = new CBRegisto_Params();
        PromCae = new CBTabela_PromCae();
        DadosGerais = new CBRegisto_DadosGerais();
        Promotor = new CBRegisto_Promotor();
        RegimeIva = new CBRegisto_RegimeIva();
        Socios = new CBTabela_Socios();
        Part = new CBTabela_Part();
        RQualidade1 = new CBTabela_RQualidade1();
        // The last argument pairs each Rubricas1 table with its Rubricas2 twin: QInvAgr and
        // QInvAgr2 get 1, QInvAgr3 and QInvAgr4 get 2, QInvAgr5 and QInvAgr6 get 3. Each InfQInv
        // record gets its table's name as its first argument.
        QInvAgr = new CBTabela_QInvAgr("QInvAgr", "QInvAgr", CTabelas.Rubricas1, CTabelas.EstabAgr, 1);
        InfQInv = new CBRegisto_InfQInv("QInvAgr", "InfQInv");
        QInvAgr2 = new CBTabela_QInvAgr2("QInvAgr2", "QInvAgr2", CTabelas.Rubricas2, CTabelas.EstabAgr,1);
        InfQInv2 = new CBRegisto_InfQInv("QInvAgr2", "InfQInv2");
        QInvAgr3 = new CBTabela_QInvAgr("QInvAgr3", "QInvAgr3", CTabelas.Rubricas1, CTabelas.EstabAgr, 2);
        InfQInv3 = new CBRegisto_InfQInv("QInvAgr3", "InfQInv3");
        QInvAgr4 = new CBTabela_QInvAgr2("QInvAgr4", "QInvAgr4", CTabelas.Rubricas2, CTabelas.EstabAgr,2);
        InfQInv4 = new CBRegisto_InfQInv("QInvAgr4", "InfQInv4");
        QInvAgr5 = new CBTabela_QInvAgr3("QInvAgr5", "QInvAgr5", CTabelas.Rubricas1, CTabelas.EstabAgr, 3);
        InfQInv5 = new CBRegisto_InfQInv("QInvAgr5", "InfQInv5");
        QInvAgr6 = new CBTabela_QInvAgr4("QInvAgr6", "QInvAgr6", CTabelas.Rubricas2, CTabelas.EstabAgr, 3);
        InfQInv6 = new CBRegisto_InfQInv("QInvAgr6", "InfQInv6");
        VendasProd = new CBTabela_VendasProd();
        PrestServ = new CBTabela_PrestServ();
        CMPC = new CBTabela_CMPC();
        Rentab = new CBRegisto_Rentab();
        eleg1 = new CBRegisto_ElegProm1();
        eleg1B = new CBRegisto_ElegProm1B();
        Fundamenta = new CBRegisto_DescIncorp("Estrutura_Financ", "Fundamenta");
        Fundamenta2 = new CBRegisto_DescIncorp2("RentabOp2", "Fundamenta2");
        Fundamenta_Financiadora = new CBRegisto_DescIncorp3("Estrutura_Financiadora", "Fundamenta");
        Fundamenta_Financiadora_Promotor = new CBRegisto_DescIncorp4("IdPromotor2", "FundamentaProm");
        PTrabalho = new CBTabela_PTrabalho();
        ProjInd = new CBRegisto_ProjInd();
        LocalInd = new CBTabela_LocalInd();
        Texto2 = new CBRegisto_Texto_2("Texto_2", "Texto_2");
        Texto3 = new CBRegisto_Texto_3("RentabOp4", "Texto_3");
        cbr_destinatarios = new CBRegisto_Dest("RentabOp4", "Destinatarios");
        Doc1 = new CBRegisto_Doc1();
        BenefAmbiental = new CBRegisto_BenefAmbiental();
        // VendasAgr and CustosAgr share the name RentAgr1, and the calcula methods below add up
        // their columns.
        VendasAgr = new CBTabela_VendasAgr("RentAgr1", "VendasAgr", CTabelas.EstabAgr, null, null, false, false);
        CustosAgr = new CBTabela_CustosAgr("RentAgr1", "CustosAgr", CTabelas.EstabAgr, null, null, false, false);
        RentText = new CBRegisto_RentText("RentAgr1", "RentText");
        BenefAmb = new CBTabela_BenefAmb();
        Promotor = new CBRegisto_Promotor();
        PromResp = new CBRegisto_PromotorResponsavel();
        ParamProj = new CBRegisto_ParamProj();
        IdEntidades = new CBRegisto_XmlPath("IdEntidade");
        Entidades = new CBTabela_Entidades();
        EquipaTecnica = new CBTabela_EquipaTecn();
        CurricTec = new CBRegisto_CurricTec();
        DadosOperacao = new CBRegisto_Operacao();
        Operacao = new CBTabela_Operacao();
        DadosArticulacao = new CBRegisto_Articulacao();
        TabArticulacao = new CBTabela_Articulacao();
        TabPrioridades = new CBTabela_Prioridades();
        PlanoDemostracao = new CBTabela_PlanoDem("PlanoDemonstracao", "PlanoDem");
        Estrutura_Financ = new CBTabela_Estrutura_Financ();
        Estrutura_Financiadora = new CBTabela_Estrutura_Financiadora();
        ElegProm2 = new CBRegisto_ElegProm2();
        RentabOp = new CBTabela_RentabOp("RentabOp", "RentabOp");
        RentabOp2 = new CBTabela_RentabOp2();
        AccaoImplementarResumo = new CBRegisto_XmlPath("AccaoImplementarResumo");
        DadosAccaoImplementar0 = new CBRegisto_AccaoImplementar0();
        TabAccaoImplementar0 = new CBTabela_AccaoImplementar0();
        AccaoImplementar = new CBRegisto_XmlPath("AccaoImplementar");
        DadosAccaoImplementar1 = new CBRegisto_AccaoImplementar1();
        TabAccaoImplementar = new CBTabela_AccaoImplementar1();
        Despesas = new CBTabela_Despesas();
        RentabOp1 = new CBTabela_RentabOp1();

        xml_parser = new XMLParser(this);

    }

    /**
     * Reads the parsed configuration map and copies each key that is present into its field; a
     * missing key keeps the current value. agrupamento and pir are reset first, so without their
     * keys they become null and empty text, even if they held other values before.
     */
    static void hconfig() {
        agrupamento = null;
        pir = "";
        if (CParseConfig.hconfig.get("ano_cand_inicial") != null) {
            // Integer.parseInt throws NumberFormatException if the configured year is not a plain
            // integer, and then none of the later keys are read.
            CFLib.VLD_ANO_CAND.ano_inicial = Integer.parseInt(CParseConfig.hconfig.get("ano_cand_inicial"));
        }
        if (CParseConfig.hconfig.get("ano_cand_final") != null) {
            CFLib.VLD_ANO_CAND.ano_final = Integer.parseInt(CParseConfig.hconfig.get("ano_cand_final"));
        }
        ;

        if (CParseConfig.hconfig.get("extensao") != null) {
            extensao = CParseConfig.hconfig.get("extensao");
        }
        if (CParseConfig.hconfig.get("agrupamento") != null) {
            agrupamento = CParseConfig.hconfig.get("agrupamento");
        }
        if (CParseConfig.hconfig.get("isolada") != null) {
            isolada = CParseConfig.hconfig.get("isolada");
        }
        if (CParseConfig.hconfig.get("medida") != null) {
            medida = CParseConfig.hconfig.get("medida");
        }
        if (CParseConfig.hconfig.get("componente") != null) {
            componente = CParseConfig.hconfig.get("componente");
        }
        if (CParseConfig.hconfig.get("aviso") != null) {
            aviso = CParseConfig.hconfig.get("aviso");
        }
        if (CParseConfig.hconfig.get("server") != null) {
            server = CParseConfig.hconfig.get("server");
        }
        if (CParseConfig.hconfig.get("pir") != null) {
            pir = CParseConfig.hconfig.get("pir");
        }
        if (CParseConfig.hconfig.get("atend") != null) {
            atend = CParseConfig.hconfig.get("atend");
        }
        if (CParseConfig.hconfig.get("cfg_grupo") != null) {
            cfg_grupo = CParseConfig.hconfig.get("cfg_grupo");
        }
        if (CParseConfig.hconfig.get("cfg_param") != null) {
            cfg_param = CParseConfig.hconfig.get("cfg_param");
        }
        if (CParseConfig.hconfig.get("balcao") != null) {
            balcao = CParseConfig.hconfig.get("balcao");
        }
        if (CParseConfig.hconfig.get("updates") != null) {
            updates = CParseConfig.hconfig.get("updates");
        }
        // servidores substituidos pelo ambiente (ensaios): FME_SERVER, FME_BALCAO, FME_UPDATES
        if (System.getenv("FME_SERVER") != null) server = System.getenv("FME_SERVER");
        if (System.getenv("FME_BALCAO") != null) balcao = System.getenv("FME_BALCAO");
        if (System.getenv("FME_UPDATES") != null) updates = System.getenv("FME_UPDATES");
    }

    ;

	/**
	 * Refreshes only Params, DadosGerais and Promotor, in that order.
	 */
	static void extract() {
        Params.extract();
        DadosGerais.extract();
        Promotor.extract();
    }
    ;

    /**
     * Adds up the total_p column over every VendasAgr row, converting each cell with
     * _lib.to_double; an empty table gives 0.
     */
    public static double calculaVendasPreOp() {
        double total = 0;
        for (int i = 0; i != VendasAgr.dados.size(); i++) {
            total += _lib.to_double(VendasAgr.getColValue("total_p", i));
        }
        return total;
    }

    /**
     * Same sum over the total_c column.
     */
    public static double calculaVendasCruz() {
        double total = 0;
        for (int i = 0; i != VendasAgr.dados.size(); i++) {
            total += _lib.to_double(VendasAgr.getColValue("total_c", i));
        }
        return total;
    }

    /**
     * Adds up val_p over every CustosAgr row; a table with no rows gives 0.
     */
    public static double calculaCustosPreOp() {
        double total = 0;
        for (int i = 0; i != CustosAgr.dados.size(); i++) {
            total += _lib.to_double(CustosAgr.getColValue("val_p", i));
        }
        return total;
    }

    /**
     * Same sum over the val_c column.
     */
    public static double calculaCustosCruz() {
        double total = 0;
        for (int i = 0; i != CustosAgr.dados.size(); i++) {
            total += _lib.to_double(CustosAgr.getColValue("val_c", i));
        }
        return total;
    }

    /**
     * Returns true if any non-empty row of any of the six investment tables has entfinanc exactly
     * "1". Each break leaves only that table's loop, so the later tables are still scanned, but
     * once flag is true nothing sets it back to false.
     */
    public static boolean isFinanciado() {
        boolean flag = false;
        for (int j = 0; j < QInvAgr.dados.size(); j++) {
            if (!QInvAgr.isRowEmpty(j)) {
                if (QInvAgr.getColValue("entfinanc", j).equals("1")) {
                    flag = true;
                    break;
                }
            }
        }

        for (int j = 0; j < QInvAgr2.dados.size(); j++) {
            if (!QInvAgr2.isRowEmpty(j)) {
                if (QInvAgr2.getColValue("entfinanc", j).equals("1")) {
                    flag = true;
                    break;
                }
            }
        }
        for (int j = 0; j < QInvAgr3.dados.size(); j++) {
            if (!QInvAgr3.isRowEmpty(j)) {
                if (QInvAgr3.getColValue("entfinanc", j).equals("1")) {
                    flag = true;
                    break;
                }
            }
        }
        for (int j = 0; j < QInvAgr4.dados.size(); j++) {
            if (!QInvAgr4.isRowEmpty(j)) {
                if (QInvAgr4.getColValue("entfinanc", j).equals("1")) {
                    flag = true;
                    break;
                }
            }
        }
        for (int j = 0; j < QInvAgr5.dados.size(); j++) {
            if (!QInvAgr5.isRowEmpty(j)) {
                if (QInvAgr5.getColValue("entfinanc", j).equals("1")) {
                    flag = true;
                    break;
                }
            }
        }
        for (int j = 0; j < QInvAgr6.dados.size(); j++) {
            if (!QInvAgr6.isRowEmpty(j)) {
                if (QInvAgr6.getColValue("entfinanc", j).equals("1")) {
                    flag = true;
                    break;
                }
            }
        }
        return flag;
    }

    /**
     * Adds up financed investment (entfinanc "1" and a non-empty calendario) into six yearly slots
     * and writes them into row 5 of Estrutura_Financ. The slot index is the four-digit year at the
     * start of calendario minus the base year written in the code. Example: a row whose calendario
     * starts one year after the base, with montante 1000 and iva true, adds 1000 to slot 1, which
     * ends up in ano1.
     */
    static void updateYearTotals() {
        // Slots 0 to 3 feed the ano0 to ano3 cells; slots 4 and 5 count only toward the total
        // cell.
        double totais_anuais[] = {0, 0, 0, 0, 0, 0};
        for (int j = 0; j < QInvAgr.dados.size(); j++) {
            if (!QInvAgr.isRowEmpty(j) && QInvAgr.getColValue("entfinanc", j).equals("1") && !QInvAgr.getColValue("calendario", j).isEmpty()) { //se estiver preenchida
                // substring(0, 4) throws StringIndexOutOfBoundsException if a non-empty calendario
                // is shorter than four characters.
                String data = QInvAgr.getColValue("calendario", j).substring(0, 4);
                int ano = (int) _lib.to_double(data);
                // Example: a year one before the base gives index -1 and the row is skipped, and
                // so is any year six or more after the base.
                int index = ano - 2014;
                if ((index < 0) || (index >= 6)) { //intervalo de 6 anos entre 2014 e 2019
                    //skip
                } else { //anos validos
                    //Update do total anual
                    double to_add = 0;
                    // The table's own iva flag chooses the column: montante when it is true,
                    // sem_iva otherwise.
                    if (QInvAgr.iva) {
                        to_add = _lib.to_double(QInvAgr.getColValue("montante", j)); //coluna "montante
                    } else {
                        to_add = _lib.to_double(QInvAgr.getColValue("sem_iva", j)); //Sem IVA
                    }
                    totais_anuais[index] += to_add;
                }
            } //Fim se a linha esta preenchida
        }

        //QINVAGR2
        for (int j = 0; j < QInvAgr2.dados.size(); j++) {
            if (!QInvAgr2.isRowEmpty(j) && QInvAgr2.getColValue("entfinanc", j).equals("1") && !QInvAgr2.getColValue("calendario", j).isEmpty()) { //se estiver preenchida
                String data = QInvAgr2.getColValue("calendario", j).substring(0, 4);
                int ano = (int) _lib.to_double(data);
                int index = ano - 2014;
                if ((index < 0) || (index >= 6)) { //intervalo de 6 anos entre 2014 e 2019
                    //skip
                } else { //anos validos
                    //Update do total anual
                    double to_add = 0;
                    if (QInvAgr2.iva) {
                        to_add = _lib.to_double(QInvAgr2.getColValue("montante", j)); //coluna "montante
                    } else {
                        to_add = _lib.to_double(QInvAgr2.getColValue("sem_iva", j)); //Sem IVA
                    }
                    totais_anuais[index] += to_add;
                }
            } //Fim se a linha esta preenchida
        }

        //QINVAGR3
        for (int j = 0; j < QInvAgr3.dados.size(); j++) {
            if (!QInvAgr3.isRowEmpty(j) && QInvAgr3.getColValue("entfinanc", j).equals("1") && !QInvAgr3.getColValue("calendario", j).isEmpty()) { //se estiver preenchida
                String data = QInvAgr3.getColValue("calendario", j).substring(0, 4);
                int ano = (int) _lib.to_double(data);
                int index = ano - 2014;
                if ((index < 0) || (index >= 6)) { //intervalo de 6 anos entre 2014 e 2019
                    //skip
                } else { //anos validos
                    //Update do total anual
                    double to_add = 0;
                    if (QInvAgr3.iva) {
                        to_add = _lib.to_double(QInvAgr3.getColValue("montante", j)); //coluna "montante
                    } else {
                        to_add = _lib.to_double(QInvAgr3.getColValue("sem_iva", j)); //Sem IVA
                    }
                    totais_anuais[index] += to_add;
                }
            } //Fim se a linha esta preenchida
        }

        //QINVAGR4
        for (int j = 0; j < QInvAgr4.dados.size(); j++) {
            if (!QInvAgr4.isRowEmpty(j) && QInvAgr4.getColValue("entfinanc", j).equals("1") && !QInvAgr4.getColValue("calendario", j).isEmpty()) { //se estiver preenchida
                String data = QInvAgr4.getColValue("calendario", j).substring(0, 4);
                int ano = (int) _lib.to_double(data);
                int index = ano - 2014;
                if ((index < 0) || (index >= 6)) { //intervalo de 6 anos entre 2014 e 2019
                    //skip
                } else { //anos validos
                    //Update do total anual
                    double to_add = 0;
                    if (QInvAgr4.iva) {
                        to_add = _lib.to_double(QInvAgr4.getColValue("montante", j)); //coluna "montante
                    } else {
                        to_add = _lib.to_double(QInvAgr4.getColValue("sem_iva", j)); //Sem IVA
                    }
                    totais_anuais[index] += to_add;
                }
            } //Fim se a linha esta preenchida
        }

        //QINVAGR5
        for (int j = 0; j < QInvAgr5.dados.size(); j++) {
            if (!QInvAgr5.isRowEmpty(j) && QInvAgr5.getColValue("entfinanc", j).equals("1") && !QInvAgr5.getColValue("calendario", j).isEmpty()) { //se estiver preenchida
                String data = QInvAgr5.getColValue("calendario", j).substring(0, 4);
                int ano = (int) _lib.to_double(data);
                int index = ano - 2014;
                if ((index < 0) || (index >= 6)) { //intervalo de 6 anos entre 2014 e 2019
                    //skip
                } else { //anos validos
                    //Update do total anual
                    double to_add = 0;
                    if (QInvAgr5.iva) {
                        to_add = _lib.to_double(QInvAgr5.getColValue("montante", j)); //coluna "montante
                    } else {
                        to_add = _lib.to_double(QInvAgr5.getColValue("sem_iva", j)); //Sem IVA
                    }
                    totais_anuais[index] += to_add;
                }
            } //Fim se a linha esta preenchida
        }

        //QINVAGR6
        for (int j = 0; j < QInvAgr6.dados.size(); j++) {
            if (!QInvAgr6.isRowEmpty(j) && QInvAgr6.getColValue("entfinanc", j).equals("1") && !QInvAgr6.getColValue("calendario", j).isEmpty()) { //se estiver preenchida
                String data = QInvAgr6.getColValue("calendario", j).substring(0, 4);
                int ano = (int) _lib.to_double(data);
                int index = ano - 2014;
                if ((index < 0) || (index >= 6)) { //intervalo de 6 anos entre 2014 e 2019
                    //skip
                } else { //anos validos
                    //Update do total anual
                    double to_add = 0;
                    if (QInvAgr6.iva) {
                        to_add = _lib.to_double(QInvAgr6.getColValue("montante", j)); //coluna "montante
                    } else {
                        to_add = _lib.to_double(QInvAgr6.getColValue("sem_iva", j)); //Sem IVA
                    }
                    totais_anuais[index] += to_add;
                }
            } //Fim se a linha esta preenchida
        }

        //Update Estrutura_Financ
        Estrutura_Financ.setColValue("ano0", 5, "" + totais_anuais[0]);
        Estrutura_Financ.setColValue("ano1", 5, "" + totais_anuais[1]);
        Estrutura_Financ.setColValue("ano2", 5, "" + totais_anuais[2]);
        Estrutura_Financ.setColValue("ano3", 5, "" + totais_anuais[3]);
        // The total adds all six slots, so amounts in slots 4 and 5 show up here but in no year
        // column.
        Estrutura_Financ.setColValue("total", 5, "" + (totais_anuais[0] + totais_anuais[1] + totais_anuais[2] + totais_anuais[3] + totais_anuais[4] + totais_anuais[5]));
        //Recalcula os valores das colunas
        Estrutura_Financ.calculaValorColuna("ano0");
        Estrutura_Financ.calculaValorColuna("ano1");
        Estrutura_Financ.calculaValorColuna("ano2");
        Estrutura_Financ.calculaValorColuna("ano3");
        Estrutura_Financ.calculaValorColuna("total");
        Estrutura_Financ.calculaValorColuna("perc");

    }

    /**
     * Splits amounts by year exactly as updateYearTotals does, but without the entfinanc filter,
     * so every dated non-empty row counts; the results go to row 7.
     */
    static void updateInvYearTotals() {
        double totais_anuais[] = {0, 0, 0, 0, 0, 0};
        for (int j = 0; j < QInvAgr.dados.size(); j++) {
            // The only row conditions are a non-empty row and a non-empty calendario; a financed
            // and an unfinanced row of the same year add to the same slot.
            if (!QInvAgr.isRowEmpty(j) && !QInvAgr.getColValue("calendario", j).isEmpty()) { //se estiver preenchida
                String data = QInvAgr.getColValue("calendario", j).substring(0, 4);
                int ano = (int) _lib.to_double(data);
                int index = ano - 2014;
                if ((index < 0) || (index >= 6)) { //intervalo de 6 anos entre 2014 e 2019
                    //skip
                } else { //anos validos
                    //Update do total anual
                    double to_add = 0;
                    if (QInvAgr.iva) {
                        to_add = _lib.to_double(QInvAgr.getColValue("montante", j)); //coluna "montante
                    } else {
                        to_add = _lib.to_double(QInvAgr.getColValue("sem_iva", j)); //Sem IVA
                    }
                    totais_anuais[index] += to_add;
                }
            } //Fim se a linha esta preenchida
        }

        //QINVAGR2
        for (int j = 0; j < QInvAgr2.dados.size(); j++) {
            if (!QInvAgr2.isRowEmpty(j) && !QInvAgr2.getColValue("calendario", j).isEmpty()) { //se estiver preenchida
                String data = QInvAgr2.getColValue("calendario", j).substring(0, 4);
                int ano = (int) _lib.to_double(data);
                int index = ano - 2014;
                if ((index < 0) || (index >= 6)) { //intervalo de 6 anos entre 2014 e 2019
                    //skip
                } else { //anos validos
                    //Update do total anual
                    double to_add = 0;
                    if (QInvAgr2.iva) {
                        to_add = _lib.to_double(QInvAgr2.getColValue("montante", j)); //coluna "montante
                    } else {
                        to_add = _lib.to_double(QInvAgr2.getColValue("sem_iva", j)); //Sem IVA
                    }
                    totais_anuais[index] += to_add;
                }
            } //Fim se a linha esta preenchida
        }

        //QINVAGR3
        for (int j = 0; j < QInvAgr3.dados.size(); j++) {
            if (!QInvAgr3.isRowEmpty(j) && !QInvAgr3.getColValue("calendario", j).isEmpty()) { //se estiver preenchida
                String data = QInvAgr3.getColValue("calendario", j).substring(0, 4);
                int ano = (int) _lib.to_double(data);
                int index = ano - 2014;
                if ((index < 0) || (index >= 6)) { //intervalo de 6 anos entre 2014 e 2019
                    //skip
                } else { //anos validos
                    //Update do total anual
                    double to_add = 0;
                    if (QInvAgr3.iva) {
                        to_add = _lib.to_double(QInvAgr3.getColValue("montante", j)); //coluna "montante
                    } else {
                        to_add = _lib.to_double(QInvAgr3.getColValue("sem_iva", j)); //Sem IVA
                    }
                    totais_anuais[index] += to_add;
                }
            } //Fim se a linha esta preenchida
        }

        //QINVAGR4
        for (int j = 0; j < QInvAgr4.dados.size(); j++) {
            if (!QInvAgr4.isRowEmpty(j) && !QInvAgr4.getColValue("calendario", j).isEmpty()) { //se estiver preenchida
                String data = QInvAgr4.getColValue("calendario", j).substring(0, 4);
                int ano = (int) _lib.to_double(data);
                int index = ano - 2014;
                if ((index < 0) || (index >= 6)) { //intervalo de 6 anos entre 2014 e 2019
                    //skip
                } else { //anos validos
                    //Update do total anual
                    double to_add = 0;
                    if (QInvAgr4.iva) {
                        to_add = _lib.to_double(QInvAgr4.getColValue("montante", j)); //coluna "montante
                    } else {
                        to_add = _lib.to_double(QInvAgr4.getColValue("sem_iva", j)); //Sem IVA
                    }
                    totais_anuais[index] += to_add;
                }
            } //Fim se a linha esta preenchida
        }

        //QINVAGR5
        for (int j = 0; j < QInvAgr5.dados.size(); j++) {
            if (!QInvAgr5.isRowEmpty(j) && !QInvAgr5.getColValue("calendario", j).isEmpty()) { //se estiver preenchida
                String data = QInvAgr5.getColValue("calendario", j).substring(0, 4);
                int ano = (int) _lib.to_double(data);
                int index = ano - 2014;
                if ((index < 0) || (index >= 6)) { //intervalo de 6 anos entre 2014 e 2019
                    //skip
                } else { //anos validos
                    //Update do total anual
                    double to_add = 0;
                    if (QInvAgr5.iva) {
                        to_add = _lib.to_double(QInvAgr5.getColValue("montante", j)); //coluna "montante
                    } else {
                        to_add = _lib.to_double(QInvAgr5.getColValue("sem_iva", j)); //Sem IVA
                    }
                    totais_anuais[index] += to_add;
                }
            } //Fim se a linha esta preenchida
        }

        //QINVAGR6
        for (int j = 0; j < QInvAgr6.dados.size(); j++) {
            if (!QInvAgr6.isRowEmpty(j) && !QInvAgr6.getColValue("calendario", j).isEmpty()) { //se estiver preenchida
                String data = QInvAgr6.getColValue("calendario", j).substring(0, 4);
                int ano = (int) _lib.to_double(data);
                int index = ano - 2014;
                if ((index < 0) || (index >= 6)) { //intervalo de 6 anos entre 2014 e 2019
                    //skip
                } else { //anos validos
                    //Update do total anual
                    double to_add = 0;
                    if (QInvAgr6.iva) {
                        to_add = _lib.to_double(QInvAgr6.getColValue("montante", j)); //coluna "montante
                    } else {
                        to_add = _lib.to_double(QInvAgr6.getColValue("sem_iva", j)); //Sem IVA
                    }
                    totais_anuais[index] += to_add;
                }
            } //Fim se a linha esta preenchida
        }

        //Update Estrutura_Financ
        Estrutura_Financ.setColValue("ano0", 7, "" + totais_anuais[0]);
        Estrutura_Financ.setColValue("ano1", 7, "" + totais_anuais[1]);
        Estrutura_Financ.setColValue("ano2", 7, "" + totais_anuais[2]);
        Estrutura_Financ.setColValue("ano3", 7, "" + totais_anuais[3]);
        Estrutura_Financ.setColValue("total", 7, "" + (totais_anuais[0] + totais_anuais[1] + totais_anuais[2] + totais_anuais[3] + totais_anuais[4] + totais_anuais[5]));

        //Recalcula os valores das colunas
        Estrutura_Financ.calculaValorColuna("ano0");
        Estrutura_Financ.calculaValorColuna("ano1");
        Estrutura_Financ.calculaValorColuna("ano2");
        Estrutura_Financ.calculaValorColuna("ano3");
        Estrutura_Financ.calculaValorColuna("total");
        Estrutura_Financ.calculaValorColuna("perc");

    }

    /**
     * Adds montante (when iva is true) or sem_iva (when false) over every row of all six tables,
     * with no year filter, skipping empty cells rather than empty rows. The single sum goes to
     * ano0 of row 6. The column is chosen by the parameter, not by each table's iva flag, and a
     * null Boolean throws NullPointerException when it is unboxed.
     */
    static void set_investimento(Boolean iva) {
        double investimento = 0;
        //QINVAGR
        for (int i = 0; i < QInvAgr.dados.size(); i++) {
            if (iva) {
                if (!QInvAgr.getColValue("montante", i).equals("")) {
                    investimento += _lib.to_double(QInvAgr.getColValue("montante", i));
                }
            } else {
                if (!QInvAgr.getColValue("sem_iva", i).equals("")) {
                    investimento += _lib.to_double(QInvAgr.getColValue("sem_iva", i));
                }
            }
        }
        //QINVAGR2
        for (int i = 0; i < QInvAgr2.dados.size(); i++) {
            if (iva) {
                if (!QInvAgr2.getColValue("montante", i).equals("")) {
                    investimento += _lib.to_double(QInvAgr2.getColValue("montante", i));
                }
            } else {
                if (!QInvAgr2.getColValue("sem_iva", i).equals("")) {
                    investimento += _lib.to_double(QInvAgr2.getColValue("sem_iva", i));
                }
            }
        }

        //QINVAGR3
        for (int i = 0; i < QInvAgr3.dados.size(); i++) {
            if (iva) {
                if (!QInvAgr3.getColValue("montante", i).equals("")) {
                    investimento += _lib.to_double(QInvAgr3.getColValue("montante", i));
                }
            } else {
                if (!QInvAgr3.getColValue("sem_iva", i).equals("")) {
                    investimento += _lib.to_double(QInvAgr3.getColValue("sem_iva", i));
                }
            }
        }

        //QINVAGR4
        for (int i = 0; i < QInvAgr4.dados.size(); i++) {
            if (iva) {
                if (!QInvAgr4.getColValue("montante", i).equals("")) {
                    investimento += _lib.to_double(QInvAgr4.getColValue("montante", i));
                }
            } else {
                if (!QInvAgr4.getColValue("sem_iva", i).equals("")) {
                    investimento += _lib.to_double(QInvAgr4.getColValue("sem_iva", i));
                }
            }
        }

        //QINVAGR5
        for (int i = 0; i < QInvAgr5.dados.size(); i++) {
            if (iva) {
                if (!QInvAgr5.getColValue("montante", i).equals("")) {
                    investimento += _lib.to_double(QInvAgr5.getColValue("montante", i));
                }
            } else {
                if (!QInvAgr5.getColValue("sem_iva", i).equals("")) {
                    investimento += _lib.to_double(QInvAgr5.getColValue("sem_iva", i));
                }
            }
        }

        //QINVAGR6
        for (int i = 0; i < QInvAgr6.dados.size(); i++) {
            if (iva) {
                if (!QInvAgr6.getColValue("montante", i).equals("")) {
                    investimento += _lib.to_double(QInvAgr6.getColValue("montante", i));
                }
            } else {
                if (!QInvAgr6.getColValue("sem_iva", i).equals("")) {
                    investimento += _lib.to_double(QInvAgr6.getColValue("sem_iva", i));
                }
            }
        }

        //Update Estrutura_Financ
        Estrutura_Financ.setColValue("ano0", 6, _lib.to_string(investimento));
    }


    /**
     * Scans VendasProd and then PrestServ for a row with qual "1" and a non-zero quant_c, and sets
     * declQual to "1" at the first match. A table is scanned only when its started flag is true.
     */
    static void set_rendoc() {

        String declQual = "";
        if (VendasProd.started) {
            int i, c, q;
            c = VendasProd.getColIndex("quant_c");
            q = VendasProd.getColIndex("qual");
            // The loop condition stops at the first match, and once declQual is set the PrestServ
            // loop body does not run at all.
            for (i = 0; (i < VendasProd.dados.size()) && declQual.equals(""); i++) {
                // The column indexes are looked up once above and used directly on each row array.
                String[] row = VendasProd.dados.elementAt(i);
                if (row[q].equals("1") && (_lib.to_double(row[c]) != 0)) {
                    declQual = "1";
                }
            }
        }
        if (PrestServ.started) {
            int i, c, q;
            c = PrestServ.getColIndex("quant_c");
            q = PrestServ.getColIndex("qual");
            for (i = 0; (i < PrestServ.dados.size()) && declQual.equals(""); i++) {
                String[] row = PrestServ.dados.elementAt(i);
                if (row[q].equals("1") && (_lib.to_double(row[c]) != 0)) {
                    declQual = "1";
                }
            }
        }
    }

    ;

    /**
     * Clears the form but keeps the Grupo page.
     */
    static void clearCand() {
        clear(false);
    }

    /**
     * Clears every page, the Grupo page included.
     */
    static void clear() {
        clear(true);
    }

    /**
     * Resets the header fields and cancels any field still being edited before the pages are
     * wiped. It then clears every loaded page, skipping Grupo.PAG only when all is false, and ends
     * by clearing the dirty and valid flags.
     */
    static void clear(boolean all) {
        exportado = "0";
        ficheiro = "0";
        T = "";
        cancel_editing();
        for (int i = 0; i < fmeFrame.Load.size(); i++) {
            fmePagina f = fmeFrame.Load.elementAt(i);

            if (all || f.frame != Grupo.PAG) {
                ((Pagina_Base) f.frame).clear_page();
            }
        }
        resetDirty();
        valid = false;
    }
    ;

    /**
     * Must be followed by after_open; until then other routines can tell that a file is being
     * read.
     */
    static void before_open() {
        reading_xml = true;
    }
    ;

    /**
     * Runs after parsing: ends reading mode and sets the Entidades input counter to -1 so the next
     * read starts at the first element. It then warns if the file's version is newer and turns
     * empty exportado and ficheiro into "0".
     */
    static void after_open() {
        reading_xml = false;
        Entidades.xml_input_counter = -1; //Set lista para inicializar primeiro elemento

        compara_vs();

        if (exportado.equals("")) {
            exportado = "0";
        }
        ;
        if (ficheiro.equals("")) {
            ficheiro = "0";
        }
        ;

        fmeFrame.contexto = "menu";
        // Cleared last, so values set while the file was read do not mark the form as modified.
        resetDirty();
    }
    ;

    /**
     * Returns true if any character of ref occurs in the promoter's scope string, or in ambito
     * when that string is empty. Example: ref "AB" with scope "BC" is true through 'B'; an empty
     * ref is always false.
     */
    static boolean no_ambito(String ref) {
        if (Promotor.ambitoPromotor.equals("")) {
            for (int i = 0; i < ref.length(); i++) {
                if (ambito.indexOf(ref.charAt(i)) >= 0) {
                    return true;
                }
            }
            return false;
        } else {
            for (int i = 0; i < ref.length(); i++) {
                if (Promotor.ambitoPromotor.indexOf(ref.charAt(i)) >= 0) {
                    return true;
                }
            }
            return false;
        }
    }
    ;

    /**
     * Compares the two versions as plain strings, character by character, not as numbers; only a
     * file version that sorts after vs shows the warning, and an equal or lower one passes
     * silently.
     */
    static void compara_vs() {
        if (vs_lida.compareTo(vs) > 0) {
            String msg = "O ficheiro de pedido de apoio que abriu é de uma versão posterior (" + vs_lida + ") à do formulário (" + vs + ").\nPoderão ocorrer alguns problemas!";
            JOptionPane.showMessageDialog(null, msg, "Aviso", JOptionPane.WARNING_MESSAGE);
        }
    }
    ;

    /**
     * Builds the Header block from the static fields; string concatenation writes a null
     * agrupamento as the text null.
     */
    public String xmlPrint() {

        String xml = "\n<Header>\n";
        xml += "<vs>" + vs + "</vs>\n";
        xml += "<pir>" + pir + "</pir>\n";  //identificador do PIR
        xml += "<medida>" + medida + "</medida>\n";  //identificador da medida
        xml += "<componente>" + componente + "</componente>\n";  //identificador da componente
        xml += "<agrupamento>" + agrupamento + "</agrupamento>\n";  //identificador das entidades
        xml += "<exportado>" + exportado + "</exportado>\n";
        xml += "<T>" + T + "</T>\n";
        xml += "<ficheiro>" + ficheiro + "</ficheiro>\n";
        xml += "<valido>" + (valid ? "1" : "0") + "</valido>\n";
        // The current page's tag is written here, not the pagina field.
        xml += "<pagina>" + fmeFrame.Paginas.getTag() + "</pagina>\n";
        xml += "</Header>\n";
        return xml;
    }

    /**
     * The parser calls this for each element. Only vs, componente, exportado, T, ficheiro, valido
     * and pagina are taken, path is not used, and other header tags leave their fields at the
     * configured values. The vs tag fills vs_lida and leaves vs unchanged, and valido becomes true
     * only for exactly "1".
     */
    public void xmlValue(String path, String tag, String v) {

        if (tag.equals("vs")) {
            vs_lida = v;
        }
        if (tag.equals("componente")) {
            componente = v;
        }
        if (tag.equals("exportado")) {
            exportado = v;
        }
        if (tag.equals("T")) {
            T = v;
        }
        if (tag.equals("ficheiro")) {
            ficheiro = v;
        }
        if (tag.equals("valido")) {
            valid = "1".equals(v);
        }
        if (tag.equals("pagina")) {
            pagina = v;
        }
    }
    ;

    //se estivermos a editar um campo, cancela a edição em curso
    static void cancel_editing() {
        // editing is a static field holding the field currently being edited, or null when none
        // is.
        if (CHCampo_InputVerifier.editing != null) {
            CHCampo_InputVerifier.editing.cancel_editing();
        }
    }
    ;

    // numera cada tabela de v (pelo menos uma)
    public static void numerarMult(Vector v, int col) {
        ((CBTabela) v.elementAt(0)).numerar();
        // Numbers every table in v and repaints its grid, keeping in start the largest getMax
        // value of column col. v must hold at least one CBTabela, because elementAt(0) throws on
        // an empty Vector; the first table is numbered once before the loop and again inside it.
        int start = 0, max = 0;
        for (Object u : v) {
            ((CBTabela) u).numerar();
            ((CBTabela) u).handler.j.repaint();
            // getMax is cast to int and start only grows: maxima 3, 7 and 5 leave start at 7.
            if ((max = (int) ((CBTabela) u).getMax(((CBTabela) u).cols[col].col_tag)) > start) {
                start = max;
            }
        }
    }
    ;

    /**
     * Casts the IdPromotor page to Frame_IdPromotor and passes both names on to it.
     */
    static void updateNames(String _long, String _short) {
        ((Frame_IdPromotor) fmeFrame.Paginas.getPage("IdPromotor")).updateNames(_long, _short);
    }

    /**
     * Toggles the attachment of the selected table row. If doc_dir is set, it lists the files,
     * asks whether to remove them and then empties the cell; otherwise it copies the chosen files
     * into a new folder and stores that folder's name in doc_dir.
     */
    static void on_set_doc(CBTabela tab) {

        int n = tab.handler.j.getSelectedRow();
        int m = tab.handler.j.getRowCount();
        // Covers both no selection (-1) and a selected index past the grid's last row.
        if (n == -1 || n >= m) {
            JOptionPane.showMessageDialog(null, "Não seleccionou nenhuma linha na tabela!", "Cartografia", JOptionPane.INFORMATION_MESSAGE);
            return;
        }

        // Holds the new folder so that the catch block can delete it if copying fails partway
        // through.
        File pasta = null;
        try {
            File folder = fmeMain.tempFile(fmeMain.entrada);
            String doc_dir = tab.getColValue("doc_dir", n);
            if (doc_dir.length() > 0) {
                String msg = "Esta entrada tem os seguintes ficheiros:\n";
                File path = new File(folder + File.separator + doc_dir);
                // If the folder no longer exists, the prompt is still shown, with an empty file
                // list.
                if (path.exists()) {
                    File[] dir = path.listFiles();
                    for (int i = 0; i < dir.length; i++) {
                        msg += "-  " + dir[i].getName() + "\n";
                    }
                }
                msg += "Pretende removê-los?";
                Object[] yes_no = {"   Sim   ", "   Não   "};
                // Any answer other than Sim, including closing the dialog, keeps the files.
                if (JOptionPane.showOptionDialog(null, msg, "Confirmação",
                        JOptionPane.YES_NO_OPTION,
                        JOptionPane.QUESTION_MESSAGE,
                        null, yes_no, yes_no[1]) != JOptionPane.YES_OPTION) {
                    return;
                }
                delete_doc(doc_dir);
                tab.updateValue("doc_dir", n, "");
                tab.handler.j.enable_buttons();
                tab.handler.j.repaint();
                return;
            }

            JFileChooser fc = new JFileChooser(fmeMain.GeoDir);
            fc.setDialogTitle("Seleccione com Ctrl TODOS os ficheiros relacionados");
            fc.setMultiSelectionEnabled(true);
            if (fc.showOpenDialog(fmeMain.frame) != JFileChooser.APPROVE_OPTION) {
                return;
            }

            File[] source = fc.getSelectedFiles();
            // Remembers the folder of the first chosen file as the starting folder for the next
            // chooser.
            fmeMain.GeoDir = source[0].getParentFile();
            if (!folder.exists()) {
                folder.mkdir();
            }

            if (doc_dir.length() > 0) {
                delete_doc(doc_dir);
            }

            // cria um nome único e usa-o como directório
            File dir = pasta = File.createTempFile("doc", "", folder);
            if (!dir.delete()) {
                throw new IOException();
            }
            if (!dir.mkdir()) {
                throw new IOException();
            }

            String[] doc = new String[source.length];
            // Only the folder name, not its full path, goes into doc_dir; delete_doc and check_doc
            // rebuild the path from fmeMain.entrada.
            String nome = dir.getName();

            // Each file keeps its own name inside the new folder, and the copy stops at the first
            // file that fails.
            for (int i = 0; i < source.length; i++) {
                doc[i] = source[i].getName();
                FileUtil.copyFile(
                        source[i],
                        new File(
                        dir.getCanonicalPath() + File.separator + doc[i]));
            }

            tab.updateValue("doc_dir", n, nome);
            tab.handler.j.enable_buttons();
            tab.handler.j.repaint();
        } catch (Exception e) {
            e.printStackTrace();
            if (pasta != null) {
                delete_doc(pasta.getName());
            }
            JOptionPane.showMessageDialog(null, "Erro '" + e.getMessage() + "' ao copiar os ficheiros.");
        }
    }

    /**
     * An empty name returns at once, so a row without an attachment does nothing.
     */
    static void delete_doc(String doc_dir) {
        if (doc_dir.length() == 0) {
            return;
        }
        fmeMain.delete(fmeMain.entrada + File.separator + doc_dir);
    }

    /**
     * Deletes every row's attachment folder; does nothing when the temporary folder or entrada is
     * not set.
     */
    static void clear_doc(CBTabela tab) {

        if (fmeMain.TempFolder == null) {
            return;
        }

        if (fmeMain.entrada == null) {
            return;
        }

        for (int n = 0; n < tab.dados.size(); n++) {
            delete_doc(tab.getColValue("doc_dir", n));
        }
    }

    /**
     * Accepts the files only if all exist, each has an extension from the list, and together they
     * match exactly the first four entries (mask 0xf) or all six (mask 0x3f). Each match sets the
     * bit for its position in the list; the first failure stops the loop, leaving i below
     * source.length.
     */
    static boolean valid_doc(File[] source) {

        String[] valid = {"dbf", "prj", "shp", "shx", "sbn", "sbx"};
        int i;
        int v = 0;

        for (i = 0; i < source.length; i++) {
            if (!source[i].exists()) {
                break;
            }

            int p = source[i].getName().lastIndexOf('.');
            if (p == -1) {
                break;
            }

            String ext = source[i].getName().substring(p + 1).toLowerCase();

            int j;
            for (j = 0; j < valid.length; j++) {
                if (ext.equals(valid[j])) {
                    break;
                }
            }
            if (j == valid.length) {
                break;
            }
            // Example: dbf, prj, shp and shx set bits 1, 2, 4 and 8, giving 0xf with i equal to 4;
            // putting sbn in place of shx gives 0x17 and is rejected. A repeated extension sets
            // the same bit again, so four files with one duplicate never reach 0xf.
            v |= (int) Math.pow(2, j);
        }

        return i == source.length && (
                i == 4 && v == 0xf
                || i == 6 && v == 0x3f);
    }

    /**
     * An empty doc_dir counts as present; otherwise the result is true only if the folder still
     * exists under the temporary location built from entrada.
     */
    static boolean check_doc(String doc_dir) {
        if (doc_dir.length() == 0) {
            return true;
        }
        File path = fmeMain.tempFile(fmeMain.entrada
                + File.separator + doc_dir);

        if (!path.exists()) {
            return false;
        }

        return true;
    }
}
