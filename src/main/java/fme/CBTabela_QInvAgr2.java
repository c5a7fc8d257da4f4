/*
 * Drives the QInvAgr page's expense table: 19 columns, whose VAT columns show only when iva is
 * true, with a with-VAT amount derived for each row, codes kept in step with the descriptions
 * picked in combos, and row validation. The constructor finds the page, registers itself on it and
 * its JTable, then builds the columns and loads the data. Each cell edit goes through on_update,
 * which syncs the hidden code columns, recomputes montante through refresh_row, refreshes the
 * CBData year totals, then renumbers rows. validar checks each non-empty row for required columns,
 * for a realization month inside the stage period, and that elegivel does not exceed montante.
 */
package fme;

import java.util.Calendar;
import java.util.Date;

import javax.swing.JComboBox;

/**
 * Table model for one stage of the QInvAgr page, with that stage chosen by etapa.
 */
class CBTabela_QInvAgr2 extends CBTabela {

	
@Override
	public String getPagina()
	{
	return pag;
	}

JComboBox cboEstabs=null;
Frame_QInvAgr PAG=null;
CBTabela geo=null;
String pag="QInvAgr";
/**
 * Set by on_update_colunas; it selects the column headers, the VAT columns and how montante is
 * derived.
 */
boolean iva=false; 
CTabela tab=null; 
CTabela tab2=null; 
int etapa=0;

CBTabela_QInvAgr2(String pag,String tag,CTabela tab,CTabela tab2,int etapa)
{
this.tag=tag;
this.pag=pag;
this.tab=tab;
this.tab2=tab2;
this.etapa=etapa;
// If the page is not registered, the constructor returns here with started still false, so
// on_update_colunas would do nothing.
PAG=(Frame_QInvAgr)fmeFrame.Paginas.getPage(pag);
if(PAG==null)
	return ;
PAG.CBData_QInvAgr2=this;
started=true;
PAG.getJTable_QInvAgr().tab=this;
PAG.getJTable_QInvAgr().setName(tag); 
PAG.getJTable_QInvAgr().addKeyListener(new TableKeyListener(this));



on_update_colunas(iva);
init_dados(14);
}

void on_update_colunas(boolean iva)
{

if(started==false)
	return;
this.iva=iva;
	
// The handler calls below address columns by their position in this array, for example 6 is
// sem_iva and 12 is n_estab, so inserting or reordering columns means renumbering them.
cols=new CHTabColModel[19];
int i=-1;
ordCol=0;

cols[++i]=new CHTabColModel("n_ordem","Nº no<br>Dossier",true,false,true,null); 
cols[++i]=new CHTabColModel("design","Designação",true,true,true,null); 
cols[++i]=new CHTabColModel("rubinv",null,true,false,false,null); 
cols[++i]=new CHTabColModel("rubinv_d","Rubrica de<br>Despesa",true,true,true,null); 
cols[++i]=new CHTabColModel("aplic",null,true,false,false,null); 
cols[++i]=new CHTabColModel("aplic_d","Tipo de<br>Atividade",true,true,true,null); 
// Without VAT the amount entered is already the total; with VAT it is the net amount before tax.
cols[++i]=new CHTabColModel("sem_iva",iva?"Despesa<br>sem IVA":"Despesa<br>Total",true,true,true,CFLib.VLD_VALOR_0); 
cols[++i]=new CHTabColModel("escalao",null,true,true,false,null);
cols[++i]=new CHTabColModel("taxa_iva","Taxa<br>IVA",2,true,iva,null);
cols[++i]=new CHTabColModel("montante","Despesa<br>com IVA elegível",2,false,iva,CFLib.VLD_VALOR_0); 
cols[++i]=new CHTabColModel("elegivel","Despesa<br>Elegível",true,true,true,CFLib.VLD_VALOR_0); 
cols[++i]=new CHTabColModel("residual","Valor<br>Residual",true,true,true,CFLib.VLD_VALOR_0); 
cols[++i]=new CHTabColModel("n_estab","Nº do<br>Local",true,true,true,null); 
cols[++i]=new CHTabColModel("unidade",null,true,true,false,null); 
cols[++i]=new CHTabColModel("unidade_d","Unidade",true,true,true,null); 
cols[++i]=new CHTabColModel("quantidade","Quant.",true,true,true,CFLib.VLD_VALOR); 
cols[++i]=new CHTabColModel("calendario","Realização<br>(aaaa-mm)",true,true,true,CFLib.VLD_ANO_MES2); 
cols[++i]=new CHTabColModel("receitas","Receitas<br>Geradas",true,true,true,CFLib.VLD_VALOR); 
cols[++i]=new CHTabColModel("entfinanc","Entidade<br>Financ.",true,true,true,null); 
// Marks the last column, entfinanc, as a checkbox, matching set_col_check(18) below.
cols[i].is_check=true;
init_handler(PAG.getJTable_QInvAgr());

// Each fraction passed below is a share of this width.
handler.width=PAG.getJScrollPane_QInvAgr().getWidth()-21;
handler.set_col_text(0,0.075,"C");
handler.set_col_text(1,0.25,null);
handler.set_col_comboS(3,0.28,null,tab,1,680);
handler.set_col_comboS(5,0.25,null,CTabelas.Tipo_Actividade,1,0);
handler.set_col_text(6,0.15,"R");
if(iva)handler.set_col_comboS(8,0.075,"C",CTabelas.Iva,1,0);
if(iva)handler.set_col_text(9,0.15,"R");
handler.set_col_text(10,0.15,"R");
handler.set_col_text(11,0.15,"R");
// The local-number combo is built from tab2 and kept in cboEstabs.
cboEstabs=handler.set_col_comboD(12,0.075,"C",tab2,0,200);
handler.set_col_check(13,0.07);
handler.set_col_comboS(14,0.14,null,CTabelas.UniExp,1,120);
handler.set_col_text(15,0.12,"R");
handler.set_col_text(16,0.10,"C");
handler.set_col_text(17,0.10,"R");
handler.set_col_check(18,0.10);



// Rows are recomputed only once the page's data exists.
if (CBData.QInvAgr==null)
	return;

for(int r=0;r<dados.size();r++)
	refresh_row(r);

}

void refresh_row(int nRow)
{
// Without VAT, montante simply copies sem_iva. With VAT, an empty escalao clears montante, and an
// empty sem_iva leaves it empty.
String montante=getColValue("sem_iva",nRow);
if(iva)
	{
	String escalao=getColValue("escalao",nRow);
	if(escalao.length()==0)
		montante="";
	else
		if(montante.length()==0)
		{}
		else
			{
			String taxa_iva=CTabelas.Iva.lookup(0,escalao,1);
			double valor=Double.parseDouble(montante);
			double taxa=0;
			// If the looked-up rate is not a value, taxa stays 0 and montante equals sem_iva.
			if(_lib.is_value(taxa_iva,' ',' '))
				taxa=_lib.to_double(taxa_iva);
			double rata=0;
			// Pro-rata applies only under regime "2". Example: 1000 at 23% with pro_rata 40 gives
			// 1000*(1+0.23*0.6)=1138.
			if(CBData.RegimeIva.getByName("regime_iva").v.equals("2"))
				rata=CBData.RegimeIva.getByName("pro_rata").valueAsDouble()/100.0;
			montante=_lib.to_number((valor*(1.0+((taxa/100.0)*(1.0-rata)))));
			}
	}
setColValue("montante",nRow,montante);
}



void _filter_populate_aplic(SteppedComboBox cboFiltered,int row)
{
String rubinv=getColValue("rubinv",row);
String aplic=getColValue("aplic",row);
// Rows whose expense category is flagged "M" in the third DespAgr column get the filter cleared;
// other rows get the combo cleared. Either way the list is then populated with the current aplic
// selected.
if (rubinv.length()!=0 && CTabelas.DespAgr.lookup(0,rubinv,2).equals("M"))
	CTabelas.GenEspF1.clear_filter();
else
	CTabelas.GenEspF1.clear_combo();

CTabelas.GenEspF1._populateComboBox(cboFiltered,aplic);

}

boolean on_del_row()
{
// Totals are refreshed only when the base class actually removed a row.
if(super.on_del_row()==false)
	return false;
analisar();
CBData.updateYearTotals();
CBData.updateInvYearTotals();
return true;
}

boolean on_copy_row()
{
if(super.on_copy_row()==false)
	return false;

CBData.updateYearTotals();
CBData.updateInvYearTotals();
return true;
}


/**
 * Sets flags from the rubinv codes: 95, then 100–120 and 130–159, then 250–329. A non-numeric code
 * makes Integer.parseInt throw.
 */
void analisar()
{
String construcoes="";
String electrific="";
String barragens="";
int c=getColIndex("rubinv");
for(int i=0;i<dados.size();i++)
	{
    String row[]=dados.elementAt(i);
    if(row[c].length()>0)
    	{
	    int cod=Integer.parseInt(row[c]);
	    if(cod==95)
	    	electrific="1";
	    if(cod>=100 && cod<120)
	    	barragens="1";
	    if(cod==120)
	    	barragens="1";
	    if(cod>=130 && cod<160)
	    	barragens="1";
	    if(cod>=250 && cod<330)
	    	construcoes="1";
        }
	}
}


void on_update(String colname,int nRow,String v,String x)
{
super.on_update(colname,nRow,v,x);

if(colname.equals("rubinv_d"))
	{
    // Maps the chosen description back to its code. Only a real change of category resets the
    // activity type chosen for the old one.
    String rubinv=CTabelas.DespAgr.lookup(1,v,0);
    if(rubinv.equals(getColValue("rubinv",nRow))==false)
    	{
    	setColValue("rubinv",nRow,rubinv);
    	updateValue("aplic_d",nRow,"");
    	}
	}

if(colname.equals("aplic_d"))
	{
    String aplic=CTabelas.GenEsp.lookup(1,v,0);
    setColValue("aplic",nRow,aplic);
	}

// set_investimento runs on every sem_iva edit, from the branch here when iva is false and from the
// check below when it is true.
if(colname.equals("sem_iva"))
	{
	refresh_row(nRow);
	if(iva==false) CBData.set_investimento(iva);
	}

if(colname.equals("sem_iva")&&iva==true)
	CBData.set_investimento(iva);
	
if(colname.equals("escalao"))
	{
// escalao and taxa_iva mirror each other through the Iva table's code and rate columns, and each
// change recomputes montante.
String taxa_iva=CTabelas.Iva.lookup(0,v,1);
setColValue("taxa_iva",nRow,taxa_iva);
refresh_row(nRow);
	}

if(colname.equals("taxa_iva"))
	{
String escalao=CTabelas.Iva.lookup(1,v,0);
setColValue("escalao",nRow,escalao);
refresh_row(nRow);
	}

if(colname.equals("unidade_d"))
	{
String unidade=CTabelas.UniExp.lookup(1,v,0);
setColValue("unidade",nRow,unidade);
	}

if(colname.equals("entfinanc"))
	{
	CBData.isFinanciado();
	}

// Any edit that can alter an amount, the financing flag or the month refreshes both year totals.
if(colname.equals("entfinanc")||colname.equals("montante")||colname.equals("calendario")||
   colname.equals("sem_iva")||colname.equals("taxa_iva"))
	{
	CBData.updateYearTotals();
	CBData.updateInvYearTotals();
	}



// Runs after every edit, so row numbers and flags always reflect the latest change.
numerar();
analisar();
}


CHValid_Grp validar(CHValid_Grp err_list,String err_text)
{
if(err_list==null)
	err_list=new CHValid_Grp(this,err_text);

int col_rubinv=getColIndex("rubinv");
int col_estab=getColIndex("n_estab");
int col_unidade=getColIndex("unidade");
int col_quant=getColIndex("quantidade");
int col_cal=getColIndex("calendario");
int col_eleg=getColIndex("elegivel");
int m=getColIndex("montante");
// One character per column, 19 in all; 'R' marks the columns that isIncompletAll checks. With VAT,
// taxa_iva and montante are checked as well.
StringBuffer mask=new StringBuffer("-R-R-RR-");
if(iva)mask.append("RRRRR--RR--");
else mask.append("--RRR--RR--");

//Calendário de aplicação dos fundos
	Date conce_inicio=	CFType_Data.parse_date(CBData.ProjInd.getByName("conce_inicio").v);
	Date conce_fim=		CFType_Data.parse_date(CBData.ProjInd.getByName("conce_fim").v);
	Date divulg_inicio=	CFType_Data.parse_date(CBData.ProjInd.getByName("divulg_inicio").v);
	Date divulg_fim=	CFType_Data.parse_date(CBData.ProjInd.getByName("divulg_fim").v);
	Date incorp_inicio=	CFType_Data.parse_date(CBData.ProjInd.getByName("incorp_inicio").v);
	Date incorp_fim=	CFType_Data.parse_date(CBData.ProjInd.getByName("incorp_fim").v);



for(int i=0;i<dados.size();i++)
{
	 if(isRowEmpty(i)) continue;
     String row[]=dados.elementAt(i);
     // The date check runs only when the current stage, 1 for conception or 2 for dissemination,
     // has a start date.
     if(
    		(conce_inicio!=null&&etapa==1)||
    		(divulg_inicio!=null&&etapa==2)
    		)
   {
	// a realização pode começar um mês antes do início da etapa
	Calendar cc=Calendar.getInstance();
	if(conce_inicio!=null)
		cc.setTime(conce_inicio);
	// Moves the start back one month, so a realization dated in the month before the stage begins
	// is still accepted.
	cc.add(Calendar.MONTH, -1);
	Date conc_inicio_antes=	cc.getTime();

	Calendar dd=Calendar.getInstance();
	if(divulg_inicio!=null)
		dd.setTime(divulg_inicio);
	dd.add(Calendar.MONTH, -1);
	Date divulg_inicio_antes=	dd.getTime();

	// An empty or unparsable month skips the period check for this row.
	Date realizacao=CFType_AnoMes.parse_as_date(row[col_cal]);

	if(etapa==1)
	{
	if(conce_inicio!=null&&conce_fim!=null&&realizacao!=null)
		{
		if(conc_inicio_antes.after(realizacao)||conce_fim.before(realizacao))
			err_list.add_msg(new CHValid_Msg("rubinv","Linha "+(i+1)+": A data de realização não se encontra contida no periodo definido para a Etapa de Concepção."));
		}
	}
	else
		if(etapa==2)
		{
		if(divulg_inicio!=null&&divulg_fim!=null&&realizacao!=null)
			if(divulg_inicio_antes.after(realizacao)||divulg_fim.before(realizacao))
				err_list.add_msg(new CHValid_Msg("rubinv","Linha "+(i+1)+": A data de realização não se encontra contida no periodo definido para a Etapa de Divulgação."));
		}    	 
   }


		int ii=0;
	    // Adds one message for each incomplete required column of the row.
	    TabError err[]=isIncompletAll(i,mask.toString());
	    while(err!=null && ii<err.length)
	    	err_list.add_msg(new CHValid_Msg(err[ii++]));
	    
	    // The values are rounded before comparing, so tiny floating differences do not raise the
	    // error. Without VAT, montante equals sem_iva.
	    double eleg=_lib.to_double(row[col_eleg]);
	    double inv=_lib.to_double(row[m]);
	    if(_lib.round(eleg)>_lib.round(inv))
	    	err_list.add_msg(new CHValid_Msg(new TabError(i,col_eleg,this),"Linha %L: o Elegível não pode ser superior ao Investimento"));
	    
}
	
	// Returns the list, created here when the caller passed null, so callers can chain groups.
	return err_list;
	}

}
