/*
 * Holds the application's lookup tables as static fields, plus a static registry, Tabelas, that
 * getTabByName searches by name. Most tables are built when the class initializes. A few take
 * labels from CParseConfig.tabelas, and the CTabelaF1 wrappers wrap base tables built earlier.
 * Constructing a CTabelas appends a chosen set of tables to the registry in a fixed order and
 * creates the financial, DR and Doc tables, so an instance must exist before any name lookup can
 * succeed. Tables never added to the registry are reachable only through their fields.
 */
package fme;

import java.util.Vector;

import javax.swing.JOptionPane;

public class CTabelas {

	/**
	 * Starts empty and is filled only by the constructor. Each constructor call appends every
	 * entry again, so a second instance leaves duplicates, and getTabByName keeps returning the
	 * first copy.
	 */
	static Vector<CTabela> Tabelas = new Vector<CTabela>();

	/**
	 * Built once, when the class first initializes, in declaration order; the F1 wrappers further
	 * down rely on that order.
	 */
	static CTabela Distritos	= new CTabela("Distritos");
	static CTabela Concelhos	= new CTabela("Concelhos");
	static CTabela Entidade 	= new CTabela("Entidade");
	static CTabela Fileira		= new CTabela("Fileira");
	static CTabela Fileira2		= new CTabela("Fileira2");
	static CTabela Fileira3 	= new CTabela("Fileira3");
	static CTabela Cae			= new CTabela("Cae");
	static CTabela Pais 		= new CTabela("Pais");
	/**
	 * getConfigName runs here during class initialization, so CParseConfig.tabelas must already
	 * hold its entries at that moment; otherwise the plain name "DespInd" is used as the second
	 * argument.
	 */
	static CTabela DespInd		= new CTabela("DespInd", getConfigName("DespInd"));	// labels from config 

	static CTabela TipoProj 	= new CTabela("TipoProj");
	static CTabela Tipo2		= new CTabela("Tipo2");
	static CTabela TipoPart 	= new CTabela("TipoPart");
	static CTabela TipoLink 	= new CTabela("TipoLink");
	static CTabela TipoFlor 	= new CTabela("TipoFlor");
	static CTabela ImpCustos	= new CTabela("ImpCustos");
	static CTabela AreasFunc 	= new CTabela("AreasFunc");
	static CTabela AreaProd  	= new CTabela("AreaProd");
	static CTabela SimNao		= new CTabela("SimNao");
	static CTabela NiveisQual 	= new CTabela("NiveisQual");
	static CTabela UniInd		= new CTabela("UniInd", getConfigName("UniInd"));	// labels from config
	static CTabela UniMerc		= new CTabela("UniMerc");
	static CTabela UniVend		= new CTabela("UniVend");
	static CTabela UniServ		= new CTabela("UniServ");
	static CTabela UniCMPC		= new CTabela("UniCMPC", getConfigName("UniCMPC"));	// labels from config
	static CTabela Tipologia	= new CTabela("Tipologia");
	static CTabela Natureza		= new CTabela("Natureza");
	static CTabela Sectores		= new CTabela("Sectores");
	static CTabela NUTS_III		= new CTabela("NUTS_III");
	static CTabela NUTS_II		= new CTabela("NUTS_II");
	static CTabela Freguesias 	= new CTabela("Freguesias");
	static CTabela Exploracao 	= new CTabela("Exploracao");
	static CTabela SectActForm 	= new CTabela("SectActForm");
	static CTabela ContFormacao	= new CTabela("ContFormacao");
	static CTabela TipoExp		= new CTabela("TipoExp");
	static CTabela DespAgr		= new CTabela("DespAgr");
	/**
	 * The field altVeg holds a table named "_alt_veg"; lookups must pass that exact string,
	 * underscore included.
	 */
	static CTabela altVeg 		= new CTabela("_alt_veg");
	static CTabela ClasseExp 	= new CTabela("ClasseExp");
	static CTabela RentAgr		= new CTabela("RentAgr");
	static CTabela ActivAgro	= new CTabela("ActivAgro");
	static CTabela ActivLink 	= new CTabela("ActivLink");
	static CTabela RacaAnim		= new CTabela("RacaAnim");
	static CTabela ExisteAnim 	= new CTabela("ExisteAnim");
	static CTabela ExisteLink	= new CTabela("ExisteLink");
	static CTabela CertQual 	= new CTabela("CertQual");
	static CTabela SectAgro 	= new CTabela("SectAgro");
	static CTabela UniExp		= new CTabela("UniExp");
	static CTabela Medidas 		= new CTabela("Medidas");
	static CTabela ElegProm 	= new CTabela("ElegProm", getConfigName("ElegProm"));	// labels from config
	static CTabela ElegProj		= new CTabela("ElegProj", getConfigName("ElegProj"));	// labels from config
	static CTabela ElegNorm		= new CTabela("ElegNorm", getConfigName("ElegNorm"));	// labels from config
	static CTabela CaracJur 	= new CTabela("CaracJur");
	static CTabela GrupoAnim	= new CTabela("GrupoAnim");
	static CTabela GenEsp 		= new CTabela("GenEsp");
	/**
	 * Declara is built with the name "Declara2", the same name as Declara2 below; the two are
	 * separate objects.
	 */
	static CTabela Declara		= new CTabela("Declara2");
	static CTabela DeclaraB		= new CTabela("DeclaraB");
	static CTabela Declara2		= new CTabela("Declara2");
	static CTabela Componentes	= new CTabela("Componentes");
	static CTabela Tipo_inv		= new CTabela("Tipo_inv");
	static CTabela Tipo_Actividade	= new CTabela("Tipo_Actividade");
	static CTabela SectorAgr2	= new CTabela("SectorAgr2");
	static CTabela Rubricas1	= new CTabela("Rubricas1");
	static CTabela Rubricas2	= new CTabela("Rubricas2");
	
	static CTabela ActAgr 	= new CTabela("ActAgr");
	static CTabela DRAP		= new CTabela("DRAP");
	static CTabela Tipos	= new CTabela("Tipos");
	
	static CTabela Mercado	= new CTabela("Mercado");
	static CTabela Rubrica		= new CTabela("Rubrica");
	static CTabela Produtos		= new CTabela("Produtos");
	static CTabela CategoriaP	= new CTabela("CategoriaP");
	static CTabela Tipo41		= new CTabela("Tipo41");
	static CTabela N_Entidade		= new CTabela("N_Entidade");
	
	/**
	 * The field RegimaIva holds the table named "RegimeIva"; lookups go by the string, not the
	 * field name.
	 */
	static CTabela RegimaIva	= new CTabela("RegimeIva");		
	
	static CTabela DimEmpresa	= new CTabela("DimEmpresa");

	static CTabela CertAmbiental	= new CTabela("CertAmbiental");
	static CTabela SimNaoApl		= new CTabela("SimNaoApl");
	static CTabela SimNaoNaoApl		= new CTabela("SimNaoNaoApl");
	static CTabela HabLiterarias	= new CTabela("HabLiterarias");
	
	static CTabela Area				= new CTabela("Area");
	static CTabela SubArea			= new CTabela("SubArea");
	static CTabela TipInv			= new CTabela("TipInv");
	static CTabela AreaTematica		= new CTabela("AreaTematica");
	static CTabela FilEstrategica	= new CTabela("FilEstrategica");
	static CTabela AreaFuncional	= new CTabela("AreaFuncional");
	
	/**
	 * Built from the name "DespInd" but without the config label that DespInd receives.
	 */
	static CTabela _Despesas	= new CTabela("DespInd");


	/* tabelas produção florestal */
	static CTabela AflorRoc  	= new CTabela("AflorRoc");
	/**
	 * SoloDer is named "SoloDerivado" and ObjProd "_ObjProd"; the string is what getTabByName
	 * matches.
	 */
	static CTabela SoloDer  	= new CTabela("SoloDerivado");
	static CTabela RegimeEst  	= new CTabela("RegimeEst");
	static CTabela Regime  	= new CTabela("Regime");
	static CTabela ObjProd  	= new CTabela("_ObjProd");
	static CTabela Regeneracao  	= new CTabela("Regeneracao");

	/* tabelas manha */
	static CTabela Declive  	= new CTabela("Declive");
	static CTabela Textura  	= new CTabela("Textura");
	static CTabela SubRoc  	= new CTabela("SubRoc");
	static CTabela TipoVege  	= new CTabela("TipoVege");
	static CTabela ElemsGross  	= new CTabela("ElemsGross");
	static CTabela Operacao  	= new CTabela("Operacao");
	static CTabela Beneficiario  	= new CTabela("Beneficiario");
	static CTabela Fexploracao  	= new CTabela("Fexploracao");
	static CTabela Exposicao  	= new CTabela("Exposicao");
	static CTabela Profundidade  	= new CTabela("Profundidade");
	static CTabela AbunVege  	= new CTabela("AbunVege");
	static CTabela Especies  	= new CTabela("Especies");
	static CTabela Especies2  	= new CTabela("Especies2");
	static CTabela Investimento  	= new CTabela("Investimento");
	static CTabela EstadoCaminho  	= new CTabela("EstadoCaminho");
	static CTabela Programas  	= new CTabela("Programas");
	static CTabela PROF  			= new CTabela("PROF");
	static CTabela SubRegiao  		= new CTabela("SubRegiao");

	/* nova atividade */
	static CTabela limpeza  	= new CTabela("Limpeza");
	static CTabela limpeza_matos  	= new CTabela("Limpeza_Matos");
	static CTabela ripagem  	= new CTabela("Ripagem");
	static CTabela subsolagem  	= new CTabela("Subsolagem");
	static CTabela vala  		= new CTabela("Vala");
	static CTabela lavoura  	= new CTabela("Lavoura");
	static CTabela marcacao  	= new CTabela("Marcacao");
	static CTabela destruicao  	= new CTabela("Destruicao");
	static CTabela abertura_covas  	= new CTabela("Abertura_Covas");
	static CTabela plantacao_sementeira  	= new CTabela("Plantacao_Sementeira");
	static CTabela volume_contentor  	= new CTabela("Volume_Contentor");
	static CTabela adubacao  	= new CTabela("Adubacao");
	static CTabela aplicacao_adubo  	= new CTabela("Aplicacao_Adubo");

	static CTabela sinalizacao  	= new CTabela("_sinalizacao");
	static CTabela seleccao_arvores  	= new CTabela("_seleccao_arvores");
	static CTabela rolagem  	= new CTabela("_rolagem");
	static CTabela controle_vegetacao  	= new CTabela("_controle_vegetacao");
	static CTabela perc_intervencao  	= new CTabela("_perc_intervencao");
	static CTabela controlo_densidade  	= new CTabela("_controlo_densidade");
	static CTabela altura  	= new CTabela("_altura");
	static CTabela cap  	= new CTabela("_cap");
	static CTabela alt_desramacao  	= new CTabela("_alt_desramacao");
	static CTabela varas_retirar  	= new CTabela("_varas_retirar");
	static CTabela idade_varas  	= new CTabela("_idade_varas");
	static CTabela tratamentos  	= new CTabela("_tratamentos");
	static CTabela control_especies  	= new CTabela("_control_especies");
	static CTabela n_plantas  	= new CTabela("_n_plantas");
	static CTabela alt_plantas  	= new CTabela("_alt_plantas");

	/**
	 * Despesas, named "_despesas", is a different object from _Despesas above, and it is the base
	 * table of RubricaF1.
	 */
	static CTabela Despesas		= new CTabela("_despesas");
	/* nova atividade */
	
	/* recursos internos */
	static CTabela Tipo		= new CTabela("_Tipo");
	static CTabela Substrato= new CTabela("_Substrato");
	static CTabela Designacao= new CTabela("_Designacao");
	static CTabela N_Local		= new CTabela("N_Local");
	static CTabela N_Local1		= new CTabela("N_Local1");
	static CTabela N_Local2		= new CTabela("N_Local2");
	static CTabela Iva			= new CTabela("_Iva");
	/* recursos internos */

	static CTabela VendeLink	= new CTabela("VendeLink");
	static CTabela AmbitoInovacao	= new CTabela("AmbitoInovacao");

	
	/**
	 * These have no initializer, so they stay null until the constructor creates them; each later
	 * constructor call replaces them with fresh instances.
	 */
	static CTabela FinancInd;
	static CTabela FinancAgr;
	static CTabela Balanco;
	static CTabela Variacoes_1;
	static CTabela Variacoes_2;
	static CTabela ComAgro;

	static CTabela DR_Agr;
	static CTabela DR_Ind;
	static CTabela DR;

	static CTabela Doc1;
	static CTabela Doc2;
	static CTabela Doc3;

	/**
	 * Assigned and registered only inside the constructor, so it is null before the first instance
	 * is built.
	 */
	static CRecursoInt RecursoInt;
	/**
	 * Each wrapper's base table must be declared above it: static fields initialize in textual
	 * order, so a base declared below would still be null when passed in.
	 */
	static CTabelaF1 RubricaF1 	= new CTabelaF1(Despesas);
	static CTabelaF1 TipoFlorF1	= new CTabelaF1(TipoFlor);
	static CTabelaF1 CaracJurF1	= new CTabelaF1(CaracJur);
	static CTabelaF1 ConcelhosF1 	= new CTabelaF1(Concelhos);
	static CTabelaF1 FreguesiasF1 	= new CTabelaF1(Freguesias);
	static CTabelaF1 ClasseExpF1 	= new CTabelaF1(ClasseExp);
	static CTabelaF1 RacaAnimF1 	= new CTabelaF1(RacaAnim);
	static CTabelaF1 ExisteAnimF1 	= new CTabelaF1(ExisteAnim);
	static CTabelaF1 ActivAgroF1 	= new CTabelaF1(ActivAgro);
	static CTabelaF1 CertQualF1 	= new CTabelaF1(CertQual);
	static CTabelaF1 GenEspF1 		= new CTabelaF1(GenEsp);
	static CTabelaF1 SectAgroF1 	= new CTabelaF1(SectAgro);
	/**
	 * SectLocal and CConcelhos wrap SectAgro and Concelhos under their own names; the constructor
	 * configures them with set_filter and set_range before registering them.
	 */
	static CTabelaF1 SectLocal 		= new CTabelaF1(SectAgro,"SectLocal");
	static CTabelaF1 CConcelhos 	= new CTabelaF1(Concelhos,"CConcelhos");
	static CTabelaF1 AreasProdF1 	= new CTabelaF1(AreaProd); 	
	static CTabelaF1 OperacaoF1	= new CTabelaF1(Operacao);
	static CTabelaF1 DespIndF1 	= new CTabelaF1(DespInd);
	static CTabelaF1 SubRegiaoF1 	= new CTabelaF1(SubRegiao);
	static CTabelaF1 ProdutosF1	= new CTabelaF1(Produtos);
	static CTabelaF1 N_EntidadeF1	= new CTabelaF1(N_Entidade);
	static CTabelaF1 SectorAgr2F1 	= new CTabelaF1(SectorAgr2);
	
	
	/**
	 * Created at class initialization but registered only by the constructor, right after
	 * RecursoInt.
	 */
	static CEstabAgr EstabAgr = new CEstabAgr();
	

	/**
	 * Order matters because getTabByName scans from the start and stops at the first name match.
	 * Tables not added here, such as Pais, Cae, Componentes or those under "nova atividade",
	 * cannot be found by name.
	 */
	public CTabelas(){

		Tabelas.addElement(SubRegiao);

		Tabelas.addElement(Entidade);
		Tabelas.addElement(Fileira);
		Tabelas.addElement(Fileira2);
		Tabelas.addElement(Fileira3);
		Tabelas.addElement(PROF);
		Tabelas.addElement(Programas);
		Tabelas.addElement(Investimento);
		Tabelas.addElement(EstadoCaminho);
		Tabelas.addElement(Exposicao);
		Tabelas.addElement(Profundidade);
		Tabelas.addElement(AbunVege);
		Tabelas.addElement(Tipo2);
		Tabelas.addElement(altVeg);
		Tabelas.addElement(Especies);
		Tabelas.addElement(Especies2);
		Tabelas.addElement(Beneficiario);
		Tabelas.addElement(Fexploracao);
		Tabelas.addElement(Operacao);
		Tabelas.addElement(ElemsGross);
		Tabelas.addElement(TipoVege);
		Tabelas.addElement(Declive);
		Tabelas.addElement(Textura);
		Tabelas.addElement(SubRoc);
		Tabelas.addElement(AflorRoc);
		Tabelas.addElement(SoloDer);
		Tabelas.addElement(RegimeEst);
		Tabelas.addElement(Regime);
		Tabelas.addElement(ObjProd);
		Tabelas.addElement(Regeneracao);
		
		
		// Created and registered in one expression, so the field and the registry entry are the
		// same object.
		Tabelas.addElement(RecursoInt = new CRecursoInt());
		Tabelas.addElement(EstabAgr);
		
		Tabelas.addElement(Distritos);
		Tabelas.addElement(Concelhos);
		Tabelas.addElement(TipoPart);
		Tabelas.addElement(TipoLink);
		Tabelas.addElement(TipoFlor);
		Tabelas.addElement(ConcelhosF1);
		Tabelas.addElement(AreasFunc);
		Tabelas.addElement(TipoProj);
		Tabelas.addElement(SimNao);
		Tabelas.addElement(NiveisQual);
		Tabelas.addElement(UniInd);
		Tabelas.addElement(UniVend);
		Tabelas.addElement(UniServ);
		Tabelas.addElement(UniCMPC);
		Tabelas.addElement(Tipologia);
		Tabelas.addElement(Natureza);
		Tabelas.addElement(Sectores);
		Tabelas.addElement(NUTS_III);
		Tabelas.addElement(NUTS_II);
		Tabelas.addElement(Freguesias);
		Tabelas.addElement(FreguesiasF1);
		Tabelas.addElement(UniMerc);
		Tabelas.addElement(Exploracao);
		Tabelas.addElement(SectActForm);
		Tabelas.addElement(ContFormacao);
		Tabelas.addElement(TipoExp);
		Tabelas.addElement(DespInd);
		Tabelas.addElement(DespAgr);
		Tabelas.addElement(ClasseExp);
		Tabelas.addElement(RentAgr);
		Tabelas.addElement(ClasseExpF1);
		Tabelas.addElement(UniExp);
		Tabelas.addElement(ActivLink);
		Tabelas.addElement(ActivAgro);
		Tabelas.addElement(ActivAgroF1);
		Tabelas.addElement(CertQual);
		Tabelas.addElement(CertQualF1);
		Tabelas.addElement(SectAgro);
		Tabelas.addElement(SectAgroF1);
		Tabelas.addElement(RacaAnim);
		Tabelas.addElement(RacaAnimF1);
		Tabelas.addElement(ExisteLink);
		Tabelas.addElement(ExisteAnim);
		Tabelas.addElement(ExisteAnimF1);
		Tabelas.addElement(CaracJurF1);
		Tabelas.addElement(TipoFlorF1);
		Tabelas.addElement(ProdutosF1);
		Tabelas.addElement(N_EntidadeF1);
		Tabelas.addElement(CaracJur);
		Tabelas.addElement(ElegProm);
		Tabelas.addElement(ElegProj);
		Tabelas.addElement(ElegNorm);
		Tabelas.addElement(GrupoAnim);
		Tabelas.addElement(GenEspF1);
		Tabelas.addElement(GenEsp);
		Tabelas.addElement(Medidas);
		// Created here rather than at class initialization; Doc1 to Doc3 also read their config
		// labels at this point, so CParseConfig must be filled before the first instance is
		// constructed.
		Tabelas.addElement(FinancInd 	= new CTabela("FinancInd"));
        Tabelas.addElement(FinancAgr	= new CTabela("FinancAgr"));
        Tabelas.addElement(Balanco	 	= new CTabela("Balanco"));
        Tabelas.addElement(Variacoes_1 	= new CTabela("Variacoes_1"));
        Tabelas.addElement(Variacoes_2 	= new CTabela("Variacoes_2"));
        Tabelas.addElement(ComAgro 		= new CTabela("ComAgro"));

        Tabelas.addElement(DR_Agr	 		= new CTabela("DR_Agr"));
        Tabelas.addElement(DR_Ind	 		= new CTabela("DR_Ind"));
        Tabelas.addElement(DR	 	 		= new CTabela("DR"));

        Tabelas.addElement(Doc1	 	= new CTabela("Doc1", getConfigName("Doc1")));	// labels from config
        Tabelas.addElement(Doc2	 	= new CTabela("Doc2", getConfigName("Doc2")));	// labels from config
        Tabelas.addElement(Doc3	 	= new CTabela("Doc3", getConfigName("Doc3")));	// labels from config

        // Applied to the static wrappers before they join the registry; because the objects are
        // static, every further constructor call applies the same settings to the same instances
        // again.
        SectLocal.set_filter(2, new String[]{"V","P"});
    	CConcelhos.set_range("0000","2999");
    	Tabelas.addElement(SectLocal);
        Tabelas.addElement(CConcelhos);
        Tabelas.addElement(Tipo_inv);
        Tabelas.addElement(Tipo_Actividade);
        Tabelas.addElement(SectorAgr2);
        Tabelas.addElement(Rubricas1);
        Tabelas.addElement(Rubricas2);
        
        Tabelas.addElement(VendeLink);
        Tabelas.addElement(AmbitoInovacao);
        
        Tabelas.addElement(ActAgr);
        Tabelas.addElement(SectorAgr2F1);
        Tabelas.addElement(Tipo41);
        Tabelas.addElement(RegimaIva);
        Tabelas.addElement(DimEmpresa);
        Tabelas.addElement(CertAmbiental);
        Tabelas.addElement(SimNaoApl);
        Tabelas.addElement(SimNaoNaoApl);
        Tabelas.addElement(HabLiterarias);
        Tabelas.addElement(Area);
        Tabelas.addElement(SubArea);
        Tabelas.addElement(TipInv);
        Tabelas.addElement(AreaTematica);
        Tabelas.addElement(FilEstrategica);
        Tabelas.addElement(AreaFuncional);
        // Added last, so any earlier entry with the same name shadows it in getTabByName.
        Tabelas.addElement(_Despesas);
	}
	
	/**
	 * Returns the value mapped to _name in CParseConfig.tabelas, or _name itself when there is no
	 * entry; for example, with no "UniInd" key, UniInd gets "UniInd" as its second argument.
	 */
	private static String getConfigName(String _name)
	{
		if(CParseConfig.tabelas.get(_name)==null)
			return _name;
		return CParseConfig.tabelas.get(_name);
	}
	
	/**
	 * Linear search of the registry by exact, case-sensitive name, returning the first match. On a
	 * miss it shows a modal message dialog naming the table and returns null, so callers must
	 * check for null; before any constructor call, every lookup misses.
	 */
	public static CTabela getTabByName(String _name)
	{
		for(int i=0;i<Tabelas.size();i++)
		{
			CTabela ctab = Tabelas.elementAt(i);
			if(ctab.name.equals(_name))
				return ctab;
		}
		JOptionPane.showMessageDialog(null, "tabela "+_name+" ?");
		return null;
	}

}
