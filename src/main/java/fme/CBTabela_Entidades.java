/*
 * Binds a two-column table (material used and its number) on the "Parceria" page, and validar
 * requires both values on every row. on_update maps description edits to their code columns and
 * applies rules tied to the row's beneficiary code in CBData.Entidades, then calls numerar. During
 * XML reading, xmlBegin advances a row counter for each "/Entidades/Reg" element and adds a row
 * when the counter goes past the existing rows. getHandler routes nested Curricula4–Curricula8
 * elements to the object stored at that counter in the matching list.
 */
package fme;

import java.util.Vector;

//=============================================================================
// CBTabela_Entidades
//-----------------------------------------------------------------------------
class CBTabela_Entidades extends CBTabela {
    @Override
    public String getPagina() { return "Parceria"; }
    
    Frame_Parceria PAG = null;

    
    /**
     * If the "Parceria" page is absent the constructor returns early, and cols and handler stay
     * unset.
     */
    CBTabela_Entidades(){
    	
    	tag = "Entidades";

        PAG = (Frame_Parceria)fmeFrame.Paginas.getPage("Parceria");
        if(PAG==null) return;
        started = true;

        cols = new CHTabColModel[2];
        cols[0] = new CHTabColModel("material", "Meio Material Utilizado",3, true, true, null);
        cols[1] = new CHTabColModel("numero", "Nº", 3, true, true, CFLib.VLD_NUM_S);
        
        init_dados(5);
        init_handler(PAG.getJTable_Entidades());
        
        PAG.getJTable_Entidades().tab = this;
        PAG.getJTable_Entidades().addKeyListener( new TableKeyListener(this) );        

        handler.width = PAG.getJScrollPane_Entidades().getWidth() - 2;

        // Column 0 takes most of the width and is left-aligned, while the number column is
        // centered.
        handler.set_col_text(0, 0.80,"L");        
        handler.set_col_text(1, 0.171,"C");  
    }
    
    //-------------------------------------------------------------------------
    // on_update
    //-------------------------------------------------------------------------
    void on_update(String tag, int row, String v) {
        String x = ""; 
        // Acts only when the looked-up code differs from the stored one, so picking the same
        // concelho again keeps the parish. Otherwise it clears both parish columns, because they
        // belong to the old concelho. The recursive call with "concelho" matches no branch here,
        // so it only runs numerar.
        if (tag.equals("concelho_d")) {
            x = CTabelas.Concelhos.lookup(1, v, 0);
            if (!x.equals(getColValue("concelho", row))) {
                setColValue("concelho", row, x);
                setColValue("freguesia_d", row, "");
                setColValue("freguesia", row, "");
                on_update("concelho", row, x); 
            }
        }
        
        //localização
        if (tag.equals("freguesia_d")) {
        	// The two directions use different tables: a description maps to a code through the
        	// filtered FreguesiasF1, and a code maps back to a description through the full
        	// Freguesias table.
        	x = CTabelas.FreguesiasF1.lookup(1, v, 0);
    		setColValue("freguesia", row, x);
        }
        if (tag.equals("freguesia")) {
        	x = CTabelas.Freguesias.lookup(0, v, 1);
    		setColValue("freguesia_d", row, x);
        }
        
        //beneficiario
        if (tag.equals("beneficiario_d")) {
        	// A new beneficiary clears the dimension and SME pairs, because their allowed values
        	// depend on the beneficiary code checked below.
        	x=CTabelas.Beneficiario.lookup(1, v, 0);
        	setColValue("beneficiario", row, x);
        	
        	setColValue("escDim_d", row, "");
        	setColValue("escDim",row,"");
        	
        	setColValue("pme", row, "");
        	setColValue("pme_d", row, "");
        }
        
        //cae
        if(tag.equals("cae_d")){
        	x=CTabelas.Cae.lookup(1, v, 0);
        	setColValue("cae", row, x);
        }
        
        //contPublica_d
        if(tag.equals("contPublica_d")){
        	x=CTabelas.SimNao.lookup(1,v,0);
        	setColValue("contPublica", row, x);
        }
        
        //regIva_d
        if(tag.equals("regIVA_d")){
        	x=CTabelas.RegimaIva.lookup(1, v, 0);
        	setColValue("regIVA", row, x);
        }
        
        if(tag.equals("t_iva")){
        	// A rate is kept only while the row's regIVA code in CBData.Entidades is "02". Any
        	// other regime erases a non-empty rate.
        	if(!CBData.Entidades.getColValue("regIVA", row).equals("02") && !v.equals("")){
        		setColValue("t_iva", row,"");
        	}
        }
        
        /**Beneficiario - Pequena Media Empresa*/
        
        //escDim_d
        if(tag.equals("escDim_d")){
        	// Beneficiary "01" accepts any non-empty choice. Any other beneficiary accepts only
        	// code "03". Example: beneficiary "02" choosing a description that maps to "01" clears
        	// both columns. An empty value under beneficiary "01" stores nothing.
        	x=CTabelas.DimEmpresa.lookup(1, v, 0);
        	
        	if(CBData.Entidades.getColValue("beneficiario", row).equals("01") && !v.equals("")){
        		setColValue("escDim", row, x);
        	}else
        		if(!CBData.Entidades.getColValue("beneficiario", row).equals("01") && x.equals("03")){
        			setColValue("escDim", row, x);
        		}else
        			if(!v.equals("")){
        				setColValue("escDim_d", row, "");
        				setColValue("escDim", row, "");
        			}
        }
        
        //pme_d
        if(tag.equals("pme_d")){
        	// Beneficiary "01" may not answer "0", and any other beneficiary may not answer "1". A
        	// rejected answer clears both columns. Every other result, including an empty code, is
        	// stored in pme.
        	x=CTabelas.SimNaoApl.lookup(1, v, 0);
        	
        	if(!CBData.Entidades.getColValue("beneficiario", row).equals("01") && x.equals("1")){
        		setColValue("pme", row, "");
        		setColValue("pme_d",row,"");
        	}else
        		if(CBData.Entidades.getColValue("beneficiario", row).equals("01") && x.equals("0")){
        			setColValue("pme", row,"");
        			setColValue("pme_d",row,"");
        		}else
	        		setColValue("pme", row, x);
        }
        
        //entAss_d
        if(tag.equals("entAss_d")){
        	// Beneficiary "01" cannot pick code "2", and any other beneficiary can only keep "2"
        	// (or a non-matching value). Codes "0" and "1" are rejected for them.
        	x=CTabelas.SimNaoNaoApl.lookup(1, v, 0);
        	if(!CBData.Entidades.getColValue("beneficiario", row).equals("01") &&
        			(x.equals("0") || x.equals("1"))){
        		setColValue("entAss_d", row, "");
        		setColValue("entAss", row, "");
        	}else	if(CBData.Entidades.getColValue("beneficiario", row).equals("01") && x.equals("2")){
        		setColValue("entAss_d", row, "");
        		setColValue("entAss", row, "");
        	}else
        		setColValue("entAss", row, x);
        	        	
        }
        
        //Certificado Ambiental  
        if(tag.equals("certAmbiental_d")){
        	x=CTabelas.CertAmbiental.lookup(1, v, 0);
        	setColValue("certAmbiental", row, x);
        }
        
        
        // actualizar is skipped while CBData.reading_xml is set, so loading a file does not
        // trigger it for each row.
        if(tag.equals("design")){
        	 if(!CBData.reading_xml)
                     actualizar(row);
        }
        
        // Runs after every update, whatever the tag.
        numerar();
    }
    
    //-------------------------------------------------------------------------
    // Leitura do XML
    //-------------------------------------------------------------------------
    public int xml_input_counter = -1;

    /**
     * Each list is indexed by row through xml_input_counter. getHandler casts the element to a
     * fixed type, so an element of another type throws ClassCastException, and an index past the
     * list's size makes elementAt throw.
     */
    Vector Lista_Curricula4 = new Vector();
    Vector Lista_Curricula5 = new Vector();
    Vector Lista_Curricula6 = new Vector();
    Vector Lista_Curricula7 = new Vector();
    Vector Lista_Curricula8 = new Vector();
    
    @Override 
    public void xmlBegin(String path) {
        // Only Reg elements are counted. A row is added only when the counter reaches the current
        // size, so the five rows created by init_dados are filled before any new one is added.
        if(path.endsWith("/Entidades/Reg")) {
            xml_input_counter++;
            if(dados.size() <= xml_input_counter) on_add_row();
            super.xmlBegin(path);
        }

    }
   
    @Override 
    public XMLDataHandler getHandler(String path) {
        // Paths are matched by suffix, and any other path yields null.
        if(path.endsWith("/Curricula4")) return (CBTabela_Estrutura_Financ)Lista_Curricula4.elementAt(xml_input_counter);
        if(path.endsWith("/Curricula5")) return (CBTabela_RentabOp2)Lista_Curricula5.elementAt(xml_input_counter);
        if(path.endsWith("/Curricula6")) return (CBRegisto_DescIncorp)Lista_Curricula6.elementAt(xml_input_counter);
        if(path.endsWith("/Curricula7")) return (CBTabela_RentabOp4)Lista_Curricula7.elementAt(xml_input_counter);
        if(path.endsWith("/Curricula8")) return (CBRegisto_ElegProm1) Lista_Curricula8.elementAt(xml_input_counter);
        return null;
    }

    //-------------------------------------------------------------------------
    // actualizar
    //-------------------------------------------------------------------------
    void actualizar(int nRow){
    	String nome = getColValue("design",nRow);
        getColValue("nif",nRow);
        // Names longer than 11 characters are cut to their first 8 characters plus "...". For
        // example, a 12-character name gives 8 characters and "...", while an 11-character name
        // stays whole.
        String small = nome.length()>11 ? nome.substring(0,8)+"..." : nome;
    }

    //-------------------------------------------------------------------------
    // _filter_populate_freguesias
    //-------------------------------------------------------------------------

    void _filter_populate_freguesias(SteppedComboBox cboFiltered, int row) {
        String freguesia = getColValue("freguesia", row);
        String concelho = getColValue("concelho", row);
        // With no concelho the combo is cleared. Otherwise FreguesiasF1 is filtered on its column
        // 2 by the concelho code. The row's current parish code is then passed to
        // _populateComboBox.
        if (concelho.length() == 0) {CTabelas.FreguesiasF1.clear_combo();
        } else { CTabelas.FreguesiasF1.set_filter(2, concelho); }
        CTabelas.FreguesiasF1._populateComboBox(cboFiltered, freguesia);
     }
    
    //-------------------------------------------------------------------------
    // validar
    //-------------------------------------------------------------------------
    CHValid_Grp validar(CHValid_Grp err_list) {
        TabError e[];
        if(err_list == null)
            err_list = new CHValid_Grp(this, "Meios Materiais Utilizados para a Operação");
        
        if(!isEmpty()){
            for(int i=0 ; i< dados.size(); i++) {
                String mask = getMask(i);
                e = isIncompletAll(i, mask);
                for(int ii=0 ; e != null && ii < e.length; ii++)
                    err_list.add_msg(new CHValid_Msg(e[ii])); 
              }
        }else
            err_list.add_msg(new CHValid_Msg("nEntidade", "Lista vazia"));
        return err_list;
    }
    
    //-------------------------------------------------------------------------
    // getMask
    //-------------------------------------------------------------------------
    private String getMask(int nRow) {
        // Both columns are required on every row.
        StringBuffer mask = new StringBuffer("RR");
       
        return mask.toString();
    }
}
