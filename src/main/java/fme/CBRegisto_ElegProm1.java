/*
 * Drives the promoter eligibility checklist built from the rows of CTabelas.ElegProm. Each row's
 * letter, in column 0, names an option field "prom_"+letter that is looked up with getByName.
 * xmlPrint writes one Reg element per row that has a field. xmlValue and xmlEnd read them back,
 * keeping the symbol and value between calls until the closing Reg sets the field.
 */
package fme;

class CBRegisto_ElegProm1 extends CBRegisto {
	public String getPagina(){return "Eleg1";}
static final String prefix="prom";
Frame_Eleg1 PAG=null;
ElegList mostra=null;
String pag=null;

CBRegisto_ElegProm1(Frame_Eleg1 page){
	PAG=page;
	initialize();
	}
CBRegisto_ElegProm1(){
	pag="Eleg1";
	PAG=(Frame_Eleg1)fmeFrame.Paginas.getPage(pag);
	if(PAG==null)return;
	initialize();
	}

/**
 * The table argument is ignored, and the list is simply redrawn.
 */
void newList(CTabela t){refresh();}

void initialize(){
	tag="Eleg1";	
	started=true;
	mostra=new ElegList(this,CTabelas.ElegProm,PAG.getjPanel_Promotor(),PAG.get_promotor_top(),prefix,14,610,188,63);
	refresh();
	}

void refresh(){
	mostra.refresh(PAG.get_promotor_top());
	PAG.jLabel_Notas.setText("<html>"+ mostra.notas +"</html>");
	PAG.set_promotor_size(mostra.height,mostra.n_notas);
	}
		
public String xmlPrint(){
	String xml="";
	// n_ordem comes from the row index, so rows without a field leave gaps; for example, letter
	// "a" in row 0 with value 1 gives n_ordem 1, simbolo "a)", valor 1.
	for(int i=0;i<CTabelas.ElegProm.data_table.size();i++){
		String letra=CTabelas.ElegProm.data_table.elementAt(i)[0];
		CHCampo fld=getByName(prefix+"_"+letra);
		if(fld!=null){
			xml+="<Reg>\n";
			xml+="<n_ordem>"+Integer.toString(i+1)+"</n_ordem>\n";
			xml+="<simbolo>"+ letra+")" +"</simbolo>\n";
			xml+="<valor>"+fld.getStringValue()+"</valor>\n";
			xml+="</Reg>\n";
			}
		}
	return xml;
	}

public void xmlBegin(String tag){}
/**
 * State shared between xmlValue and xmlEnd. If a Reg lacks simbolo or valor, the values from the
 * previous Reg are reused.
 */
String reg_letra,reg_valor;
public void xmlValue(String path,String tag,String value){
	// Drops the trailing ")", so "a)" becomes "a". An empty value makes substring throw
	// StringIndexOutOfBoundsException.
	if(tag.equals("simbolo")) reg_letra=value.substring(0,value.length()-1);
	if(tag.equals("valor")) reg_valor=value;
	}
public void xmlEnd(String tag){
	// Only closing tags ending in Eleg1/Reg apply a value.
	if(!tag.endsWith("Eleg1/Reg")) return;
	CHCampo opt;
	if((opt=getByName(prefix+"_"+reg_letra))!=null)opt.setStringValue(reg_valor);
	}
		
void on_update(String tag){}
CHValid_Grp validar(CHValid_Grp err_list){	
	if(err_list==null)err_list=new CHValid_Grp(this,"Elegibilidade do Promotor");
	extract();	
	for(int i=0;i<CTabelas.ElegProm.data_table.size();i++){
		String letra=CTabelas.ElegProm.data_table.elementAt(i)[0];
		// The label is the first two characters of column 2.
		String letra_mostrar=CTabelas.ElegProm.data_table.elementAt(i)[2].substring(0,2);		
		CHCampo_Opt opt=(CHCampo_Opt)getByName(prefix+"_"+letra);		
		// Only fields whose first component is visible are required. The cast throws
		// ClassCastException if a field under that name is not a CHCampo_Opt.
		if(opt!=null)if(opt.jcomps.elementAt(0).isVisible())
		if(opt.isEmpty()) err_list.add_msg(new CHValid_Msg(prefix+"_"+letra,"Alínea "+letra_mostrar+" - %o") );
		}	
	return err_list;
	}
	
/**
 * Same checks as the other validar, but the group title carries the suffix nt and messages show
 * the raw letter followed by ")".
 */
CHValid_Grp validar(CHValid_Grp err_list,String nt){	
	if(err_list==null)err_list=new CHValid_Grp(this,"Condições de Elegibilidade do Promotor"+nt);
	extract();
	for(int i=0;i<CTabelas.ElegProm.data_table.size();i++){
		String letra=CTabelas.ElegProm.data_table.elementAt(i)[0];
		CHCampo_Opt opt=(CHCampo_Opt)getByName(prefix+"_"+letra);
		if(opt!=null)if(opt.jcomps.elementAt(0).isVisible())
		if(opt.isEmpty()) err_list.add_msg(new CHValid_Msg(prefix+"_"+letra,"Alínea "+letra+") - %o"));
		}	
	return err_list;
	}	
}
