/*
 * Binds the designation, start date and end date of the Operacao page under the tag DescOperacao,
 * and checks that all three are filled in. Both date fields get the date validator and the
 * designation gets none. verificaData compares two dates held as yyyy-mm-dd strings by their
 * numeric year, month and day parts.
 */
package fme;

/*
// Components with name: (CBRegisto.tag = "DescOperacao"):
designOperacao
dataI
cdataF
*/

class CBRegisto_Operacao extends CBRegisto
{
	public String getPagina(){ return "Operacao";}
    
	Frame_Operacao PAG = null;
	
	
	CBRegisto_Operacao()
	{
	tag="DescOperacao";
	PAG=(Frame_Operacao)fmeFrame.Paginas.getPage("Operacao");
	if(PAG==null) return;
	started=true;
	Campos.add(new CHCampo_Text("designOperacao",PAG.getJTextFieldDesignacao(),null));
	Campos.add(new CHCampo_Text("dataI",PAG.getJTextFieldDataI(),CFLib.VLD_DATA,this));
	Campos.add(new CHCampo_Text("cdataF",PAG.getJTextFieldDataF(),CFLib.VLD_DATA,this));
	}

	/** Called when on_change/on_keyup for a registo object occurs.
	* e.g. update needed possition if any;*/
	void on_update(String tag){}


    
    /** True when dataI (yyyy-mm-dd) is on or after dataF. */
    boolean verificaData(String dataI, String dataF)
    {
        // The year decides first. Months are compared only when years are equal, and days only
        // when months are equal. With equal years, month 06 against 05 gives true without reading
        // the days, and equal dates give true through the final >=. Both strings need at least ten
        // characters for the substring calls.
        boolean passou = false;
        if(_lib.to_double(dataI.substring(0,4)) > _lib.to_double(dataF.substring(0,4)))
            passou = true;
        else if(_lib.to_double(dataI.substring(0,4)) == _lib.to_double(dataF.substring(0,4)))
            if(_lib.to_double(dataI.substring(5,7)) > _lib.to_double(dataF.substring(5,7)))
                passou = true;
            else if(_lib.to_double(dataI.substring(5,7)) == _lib.to_double(dataF.substring(5,7)))
                if(_lib.to_double(dataI.substring(8,10)) >= _lib.to_double(dataF.substring(8,10)))
                    passou = true;
        
        return passou;
    }
    
    
    CHValid_Grp validar(CHValid_Grp err_list)
	{   
	if(err_list==null) err_list=new CHValid_Grp(this,"Descrição da Operação");
	extract();

	// The three checks are independent, so a form with everything blank yields three messages, one
	// per field.
	if(getByName("designOperacao").isEmpty())
	    err_list.add_msg(new CHValid_Msg("designOperacao","Designação - %o"));
        
	if(getByName("dataI").isEmpty())
		err_list.add_msg(new CHValid_Msg("dataI","Data de Início - %o"));
		
	if(getByName("cdataF").isEmpty())
		err_list.add_msg(new CHValid_Msg("cdataF","Data de Termo - %o"));
	
	return err_list;
	}



}
