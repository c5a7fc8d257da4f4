/*
 * Models the sales table on a Frame_RentAgr1 page, where each row holds a local, sector, activity,
 * certifications and a quantity, unit value, unit and total for Pré-Operação and for Ano Cruzeiro.
 * The constructor stores its lookup tables, registers itself on the page and builds the columns
 * through on_update_limites. on_update derives row totals, writes the aggregated sales into row 0
 * of CBData.RentabOp2 and reruns both analysis passes. validar checks rows against getMask,
 * compares row sectors with the sector in CBData.DadosAccaoImplementar0 and writes back how many
 * other sectors occur.
 */
package fme;

import javax.swing.JComboBox;

class CBTabela_VendasAgr extends CBTabela
{
	@Override
	public String getPagina(){return pag;}

CBTabela_RentAgr tab=null;
/**
 * Combo returned when column 1 is set up; replaced each time on_update_limites rebuilds the
 * columns.
 */
JComboBox cboEstabs=null;
Frame_RentAgr1 PAG=null;
boolean tur=false;
boolean ja=false;
CBTabela ani=null;
CTabela loc=null;

String pag=null;
/**
 * anoC minus anoB from the last on_update_limites call, -1 until that runs past its started check.
 */
int var=-1;
CBTabela_VendasAgr(String pag,String tag,CTabela loc,CBTabela ani,CBTabela_RentAgr tab,boolean tur,boolean ja)
{
	this.pag=pag;
	this.tag=tag;
	this.ani=ani;
	this.loc=loc;
	this.tab=tab;
	this.tur=tur;
	this.ja=ja;
	
	PAG=(Frame_RentAgr1)fmeFrame.Paginas.getPage(pag);
	// Without the page the model stays unstarted, so on_update_limites would return at once and
	// nothing is bound.
	if(PAG==null) return;
	PAG.CBData_VendasAgr=this;
	// started must be true before on_update_limites is called, because that method returns
	// immediately otherwise.
	started=true;
	PAG.getJTable_VendasAgr().tab=this;
	PAG.getJTable_VendasAgr().setName(tag);
	PAG.getJTable_VendasAgr().addKeyListener(new TableKeyListener(this));

	int anoB=CFLib.VLD_ANO_CAND.ano_inicial;
	// A ten-year window: start year Y gives anoC = Y+9, so var becomes 9.
	int anoC=anoB+10-1;
	on_update_limites(anoB,anoC);

	init_dados(10);

}

	void on_update_limites(int anoB,int anoC)
	{
		// Each call past this check rebuilds every column, the handler and the grouped header from
		// scratch.
		if(started==false) return;
		var=anoC-anoB;

		// The Comp2 column is shown, and gets a check editor, only when ambitos A and E apply
		// without F.
		boolean auto = CBData.no_ambito("A") && (CBData.no_ambito("E") && !CBData.no_ambito("F"));

		cols=new CHTabColModel[16];
		ordCol=0;
		cols[ 0]=new CHTabColModel("n_ordem" , null, 	true,true ,false, null);
		cols[ 1]=new CHTabColModel("n_estab" , "Nº do<br>Local" ,  	true,true ,true, null);
		cols[ 2]=new CHTabColModel("sector" , null, 			true,false,false, null);
		cols[ 3]=new CHTabColModel("sector_d" , "Setor", 		true,true ,true, null);
		cols[ 4]=new CHTabColModel("activ", null,     		true,false,false, null);
		cols[ 5]=new CHTabColModel("activ_d", "Designação", 		true,true ,true, null);
		cols[ 6]=new CHTabColModel("qual" , "Certificação",	3,   	true,true ,null);
		// qual holds a comma-separated list of certification codes, which analisar matches entry
		// by entry.
		cols[ 6].is_check=true;
		cols[ 7]=new CHTabColModel("auto" , "Comp2",	3,   true,auto ,null,"Produto consumido na componente 2 desta operação");
		cols[ 9]=new CHTabColModel("preco_p" , "Valor Unitário",true,true ,true, CFLib.VLD_VALOR_0);
		cols[ 8]=new CHTabColModel("quant_p" , "Quantidade", 	true,true ,true, CFLib.VLD_VALOR_0);
		cols[10]=new CHTabColModel("uni_p", "Unidade", 			 true,true ,true, null);
		cols[11]=new CHTabColModel("total_p", "Total", 		true,false,true, CFLib.VLD_VALOR_0);


		cols[12]=new CHTabColModel("quant_c" , "Quantidade",	true,  true,true ,CFLib.VLD_VALOR_0);
		cols[13]=new CHTabColModel("preco_c" , "Valor Unitário", true,   true,true ,CFLib.VLD_VALOR_0);
		cols[14]=new CHTabColModel("uni_c", "Unidade", 				  true,   true,true ,null);
		cols[15]=new CHTabColModel("total_c", "Total", 		true,false,true, CFLib.VLD_VALOR_0);

		init_handler(PAG.getJTable_VendasAgr()); 

		// define tamanho das colunas

		handler.width=PAG.getJScrollPane_VendasAgr().getWidth()-21;
		// The header is rebuilt with grouped labels: four single labels, then Pré-Operação and Ano
		// Cruzeiro, each above Quantidade, Valor Unitário, Unidade and Total.
		ui=new GroupableTableHeaderUI();
		ui.setH(5,PAG.getJTable_VendasAgr());

		cboEstabs=handler.set_col_comboD( 1, auto?.075:.075,"C"   ,loc, 0,200);
		handler.set_col_comboS( 3, .210,null  	, CTabelas.SectorAgr2, 1, 230);
		handler.set_col_check( 6, .1);


		// unidade produção
		handler.set_col_comboS(10, .14, "C",CTabelas.UniExp,1,120);
		handler.set_col_comboS(14, .14, "C",CTabelas.UniExp,1,120);
		handler.set_col_text(13, .1, "C");

		if(auto) handler.set_col_check( 7, .070);

		handler.set_col_text( 8, .12,"R");
		handler.set_col_text( 9, .12,"R");
		handler.set_col_text(11, .100,"R");

		handler.set_col_text(12, .100,"R");
		handler.set_col_text(13, .100,"R");
		handler.set_col_text(15, .100,"R");


		ui.add_col(0,0,1,5,"Nºdo<br>Local");
		ui.add_col(1,0,1,5,"Setor");
		ui.add_col(2,0,1,5,"Designação");
		ui.add_col(3,0,1,5,"Certificação");

		ui.add_col(4,0,4,2,"Pré-Operação");
		ui.add_col(4,2,1,3,"Quantidade");
		ui.add_col(5,2,1,3,"Valor Unitário");
		ui.add_col(6,2,1,3,"Unidade");
		ui.add_col(7,2,1,3,"Total");

		ui.add_col(8,0,4,2,"Ano Cruzeiro");
		ui.add_col(8,2,1,3,"Quantidade");
		ui.add_col(9,2,1,3,"Valor Unitário");
		ui.add_col(10,2,1,3,"Unidade");
		ui.add_col(11,2,1,3,"Total");

		PAG.getJTable_VendasAgr().getTableHeader().setUI(ui);

	}

void _filter_populate_sectores(SteppedComboBox cboFiltered,int row)
	{
		String local=getColValue("n_estab",row);
		String sector=getColValue("sector",row);
		// With no local on the row, the shared SectAgroF1 list is cleared before the combo is
		// filled.
		if(local.length()==0)
			CTabelas.SectAgroF1.clear_combo();
		CTabelas.SectAgroF1._populateComboBox(cboFiltered,sector);
	}

void _filter_populate_actividades(SteppedComboBox cboFiltered,int row)
	{
		String sector=getColValue("sector",row);
		String activ=getColValue("activ",row);
		// Activities are filtered through VendeLink by the row's sector; an empty sector clears
		// the list instead.
		if(sector.length()==0)
			CTabelas.ActivAgroF1.clear_combo();
		else
			CTabelas.ActivAgroF1.set_filter(CTabelas.VendeLink,sector);
		CTabelas.ActivAgroF1._populateComboBox(cboFiltered,activ);
	}

@Override
void on_update(String colname,int nRow,String v,String x)
{
	//Qualquer destes, multiplica o preço de referenciação com a quantidade, e preenche o campo "Total"
	if((colname.equals("quant_p") && !getColValue("preco_p",nRow).isEmpty())|| (!getColValue("quant_p",nRow).isEmpty() && colname.equals("preco_p")))
		{	
			// The total is preco*quantidade rounded to 2 decimals, e.g. 12.5 and 3 give 37.5, and
			// it is blank when either input is empty.
			double preco = _lib.to_double(getColValue("preco_p",nRow));
			double quantidade = _lib.to_double(getColValue("quant_p",nRow));
			if(!getColValue("preco_p",nRow).isEmpty() && !getColValue("quant_p",nRow).isEmpty())
				setColValue("total_p",nRow,(_lib.round(preco*quantidade,2))+"");
			else setColValue("total_p",nRow,"");
			// Row 0's pre_operacao in RentabOp2 receives calculaVendasPreOp(), blank when that is
			// 0.0, and the column is then recalculated.
			CBData.RentabOp2.setColValue("pre_operacao",0,CBData.calculaVendasPreOp()==0.0?"":_lib.to_string(CBData.calculaVendasPreOp()));
			CBData.RentabOp2.calcula_coluna("pre_operacao");
		}

	// Same steps for the Ano Cruzeiro columns, feeding RentabOp2's cruz column.
	if((colname.equals("preco_c") && !getColValue("quant_c",nRow).isEmpty())|| (!getColValue("preco_c",nRow).isEmpty() && colname.equals("quant_c")))
		{
			double preco = _lib.to_double(getColValue("preco_c",nRow));
			double quantidade = _lib.to_double(getColValue("quant_c",nRow));
			if(!getColValue("preco_c",nRow).isEmpty() && !getColValue("quant_c",nRow).isEmpty())
				setColValue("total_c",nRow,(_lib.round(preco*quantidade,2))+"");
			else setColValue("total_c",nRow,"");
			CBData.RentabOp2.setColValue("cruz",0,CBData.calculaVendasCruz()==0.0?"":_lib.to_string(CBData.calculaVendasCruz()));
			CBData.RentabOp2.calcula_coluna("cruz");
		}
		
	colname.equals("n_estab");

	if(colname.equals("sector_d"))
		{
			String sector=CTabelas.SectorAgr2.lookup(1,v,0);
			// sector is only written when the code looked up from the description differs from the
			// stored one.
			if(!sector.equals(this.getColValue("sector",nRow)))
				{
					this.setColValue("sector",nRow,sector);
				}
		}
	// On a page flagged livre, rows are renumbered after each edit.
	if(PAG.livre)	
		{
			numerar();
		}

	// Both analysis passes rescan every row after each edit.
	analisar();
	analisar2();

}

void analisar2()
{
	String licensa="";
	String suinos="";String equinos="";String varios="";String apicult="";String aves="";
	int isec=getColIndex("sector");
	for(int i=0;i<dados.size();i++)
	{
		String[] row=dados.elementAt(i);
		// Sector codes are tested here as numbers for ranges, and below as exact strings for
		// single codes.
		if((_lib.to_double(row[isec])>=21 && _lib.to_double(row[isec])<=61) ||(_lib.to_double(row[isec])>=94 && _lib.to_double(row[isec])<=98) ||
		 (_lib.to_double(row[isec])>=87 && _lib.to_double(row[isec])<=88)||_lib.to_double(row[isec])==64)
		{			
			aves="1";
			// suinos is only reachable inside the block that sets aves, so any row setting suinos
			// also sets aves.
			if((_lib.to_double(row[isec])>=58 && _lib.to_double(row[isec])<=61)||_lib.to_double(row[isec])==98)
				suinos="1";
		}
		// licensa comes from column 2 of SectAgro for the row's sector, which is looked up in
		// column 0.
		if(CTabelas.SectAgro.lookup(0,row[isec],2).equals("A"))
			licensa="1";
		if(row[isec].equals("70"))
			equinos="1";
		if(row[isec].equals("74")||row[isec].equals("76")||row[isec].equals("84")||row[isec].equals("66")||row[isec].equals("75")||row[isec].equals("68"))
			varios="1";
		// Code 62 sets apicult and also aves.
		if(row[isec].equals("62"))
		{apicult="1";
		 aves="1";}
		if(row[isec].equals("74")||row[isec].equals("71")||row[isec].equals("73")||row[isec].equals("89")||row[isec].equals("91")
			||row[isec].equals("69")||row[isec].equals("86")||row[isec].equals("93")||(_lib.to_double(row[isec])>=79 && _lib.to_double(row[isec])<=83)||row[isec].equals("92"))
		{

		aves="1";
		}
	}
}

void analisar()
{
	
	String bov_leite="";
	String qual_mpb="";
	String qual_igp="";
	String qual_dop="";
	String qual_etg="";
	String qual_prodi="";
	String qual_outras="";
	String viveir="";
	String vinha="";
	String vrega="";
	int iquant=getColIndex("quant_p");
	int isec=getColIndex("sector");
	int iact=getColIndex("activ");
	int iqual=getColIndex("qual");
	getColIndex("tipo");
	for(int i=0;i<dados.size();i++)
	{
		String[] row=dados.elementAt(i);

		// bov_leite needs sector 21 or 22, activity 906 and a non-empty pre-operation quantity.
		if((row[isec].equals("21")||row[isec].equals("22")) && row[iact].equals("906")&&row[iquant].length()>0)
			bov_leite="1";
		if(row[isec].equals("05")&& row[iact].equals("079"))
			viveir="1";
		if(row[isec].equals("12")&& (row[iact].equals("163")||row[iact].equals("164")))
			viveir="1";
		if(row[isec].equals("11"))
			vinha="1";
		
		// certificações separadas por vírgulas
		String qual=","+row[iqual]+",";
		
		// Wrapping in commas makes each test match a whole entry, e.g. MPB,IGP becomes ,MPB,IGP,
		// which contains ,IGP, whereas an entry XIGP would not match.
		if(qual.indexOf(",MPB,")!=-1)
			qual_mpb="1";
		if(qual.indexOf(",IGP,")!=-1)
			qual_igp="1";
		if(qual.indexOf(",DOP,")!=-1)
			qual_dop="1";
		if(qual.indexOf(",ETG,")!=-1)
			qual_etg="1";
		if(qual.indexOf(",PRODI,")!=-1)
			qual_prodi="1";
		// Any one of these four codes sets the same qual_outras flag.
		if(qual.indexOf(",GLOBALGAP,")!=-1||qual.indexOf(",EUREPGAP,")!=-1||qual.indexOf(",HACCP,")!=-1||qual.indexOf(",OUTRA,")!=-1)
			qual_outras="1";
	}

}

	CHValid_Grp validar(CHValid_Grp err_list,String err_text)
	{
		// A null err_list gets a new group titled err_text; an empty table returns it with no
		// messages.
		if(err_list==null) err_list=new CHValid_Grp(this,err_text);
		if(isEmpty()) return err_list;

		// The reference sector is rounded to a whole number, and each row's sector is rounded the
		// same way before comparing.
		double set1 = _lib.round(_lib.to_double(CBData.DadosAccaoImplementar0.getByName("sector").v),0);
		int vend=0;
		java.util.Set<String> contados=new java.util.HashSet<String>();
		for(int i=0;i<dados.size();i++)
		{
			double set2 = _lib.round(_lib.to_double(getColValue("sector",i)),0);
			String mask=getMask(i);
			TabError[] e=isIncompletAll(i,mask);
		for(int ii=0;e!=null && ii<e.length;ii++)
			err_list.add_msg(new CHValid_Msg(e[ii]));
		// A mismatch is reported only when both the row sector and the reference sector are filled
		// in.
		if(set1!=set2&& !getColValue("sector",i).isEmpty() && !CBData.DadosAccaoImplementar0.getByName("sector").isEmpty())
			err_list.add_msg(new CHValid_Msg("sector ","Linha "+(i+1)+" - O Setor tem de ser igual ao preenchido na página 7 da Entidade Gestora da Parceira."));
		String venda1=getColValue("sector",0);
		// contados.add returns false for a sector already seen, so vend counts distinct sectors
		// other than row 0's, e.g. sectors 21, 21, 30, 30, 45 give vend 2.
		if(!venda1.equals(getColValue("sector",i))&& !getColValue("sector",i).isEmpty() && contados.add(getColValue("sector",i)))
			vend++;
		}
		// With other sectors present, only the count is stored and sectorVendas is blanked.
		if(vend>0)
			
			{
				CBData.DadosAccaoImplementar0.getByName("num_sectorVendas").setStringValue(_lib.to_string(vend));
				CBData.DadosAccaoImplementar0.getByName("sectorVendas").setStringValue("");
			}
		// With none, a count of 0 and row 0's sector are stored.
		if(vend==0)
			
			{
				CBData.DadosAccaoImplementar0.getByName("num_sectorVendas").setStringValue(_lib.to_string(vend));
				CBData.DadosAccaoImplementar0.getByName("sectorVendas").setStringValue(getColValue("sector",0));
			}

		return err_list;
	}

	private String getMask(int nRow)
	{
		// Every row gets this same mask: R sits at positions 1, 3, 8, 9, 10, 12, 13 and 14, which
		// are n_estab, sector_d, quant_p, preco_p, uni_p, quant_c, preco_c and uni_c.
		StringBuffer mask=new StringBuffer("-R-R----RRR-RRR-");
		return mask.toString();
	}
}
