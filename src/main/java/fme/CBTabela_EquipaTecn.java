/*
 * Binds the technical-team table on the "Parceria" page. Its columns hold name, NIF, a
 * qualification code/description pair, document columns, three link checkboxes and four yearly
 * time shares. on_update maps the chosen qualification to its code, keeps at most one link box
 * checked, rejects time values above 1.0 and then hands every update to the base class. validar
 * requires a NIF unless the name contains "A admitir -", and through getMask it requires a link
 * box only while none is checked.
 */
package fme;

import java.util.Vector;

import javax.swing.JOptionPane;

//=============================================================================
// CBTabela_EquipaTecn
//-----------------------------------------------------------------------------
class CBTabela_EquipaTecn extends CBTabela {
    @Override
    public String getPagina() { return "Parceria"; }
    
    Frame_Parceria PAG = null;

    CBTabela_EquipaTecn(){
    	
    	// If the "Parceria" page is absent the constructor returns before any columns or handler
    	// exist.
    	tag = "EquipaTecn";

        PAG = (Frame_Parceria)fmeFrame.Paginas.getPage("Parceria");
        if(PAG==null) return;
        started = true;

        // The three vínculo columns and "doc" are checkbox columns. habilitacoes holds the code
        // that on_update derives from habilitacoes_d.
        cols = new CHTabColModel[13];
        cols[0] = new CHTabColModel("design", "<html>Nome <br>do <br>Técnico", 3, true, true, null);
        cols[1] = new CHTabColModel("nif", "NIF", 3, true, true, CFLib.VLD_NIF);
        cols[2] = new CHTabColModel("habilitacoes", "", 3, true, false, null);
        cols[3] = new CHTabColModel("habilitacoes_d", "Nível de Habilitações", 3, true, true, null);
        
        cols[4] = new CHTabColModel("doc", "C.V.", 3, false, false, null);
        cols[4].is_check = true;
        cols[5] = new CHTabColModel("doc_dir", "Doc", 3, true, false, null);
        
        cols[6] = new CHTabColModel("vinculoA", "Vínculo A", 3, true, true, null);
        cols[6].is_check = true;
        cols[7] = new CHTabColModel("vinculoB", "Vínculo B", 3, true, true, null);
        cols[7].is_check = true;
        cols[8] = new CHTabColModel("vinculoC", "Vínculo C", 3, true, true, null);
        cols[8].is_check = true;
        
        cols[9] = new CHTabColModel("tempo_1", "2014", 3, true, true, CFLib.VLD_VALOR_0);
        cols[10] = new CHTabColModel("tempo_2", "2015", 3, true, true, CFLib.VLD_VALOR_0);
        cols[11] = new CHTabColModel("tempo_3", "2016", 3, true, true, CFLib.VLD_VALOR_0);
        cols[12] = new CHTabColModel("tempo_4", "2017", 3, true, true, CFLib.VLD_VALOR_0);
       
        init_dados(9);
        init_handler(PAG.getJTable_EquipaTecn());
        
        PAG.getJTable_EquipaTecn().tab = this;
        PAG.getJTable_EquipaTecn().addKeyListener( new TableKeyListener(this) );
        
        // Header positions 0–9 stand for model columns 0, 1, 3, 6–8 and 9–12. Columns 2, 4 and 5
        // get no header cell and no editor below. The "Vínculo" and "Tempo" bands span their
        // sub-columns on the upper row.
        ui = new GroupableTableHeaderUI();
        ui.setH(4, PAG.getJTable_EquipaTecn());
        ui.add_col(0, 0, 1, 4, "Nome");
        ui.add_col(1, 0, 1, 4, "NIF");
        ui.add_col(2, 0, 1, 4, "Nível de Habilitações");
        ui.add_col(3, 0, 3, 2, "Vínculo (*)");
        ui.add_col(3, 2, 1, 2, "Vínculo A");
        ui.add_col(4, 2, 1, 2, "Vínculo B");
        ui.add_col(5, 2, 1, 2, "Vínculo C");
        ui.add_col(6, 0, 4, 2, "Tempo (ETI)");
        ui.add_col(6, 2, 1, 2, "2014");
        ui.add_col(7, 2, 1, 2, "2015");
        ui.add_col(8, 2, 1, 2, "2016");
        ui.add_col(9, 2, 1, 2, "2017");
        
        PAG.getJTable_EquipaTecn().getTableHeader().setUI(ui);

        handler.width = PAG.getJScrollPane_EquipaTecn().getWidth() - 2;        
      
        handler.set_col_text(0, 0.25,"R");        
        handler.set_col_text(1, 0.12,"R");      
        handler.set_col_comboS(3, 0.45, null, CTabelas.HabLiterarias,1,250);
        handler.set_col_check(6, 0.10);
        handler.set_col_check(7, 0.10);
        handler.set_col_check(8, 0.10);
        handler.set_col_text(9, 0.10,"R");
        handler.set_col_text(10, 0.10,"R");
        handler.set_col_text(11, 0.10,"R");
        handler.set_col_text(12, 0.10,"R");	
    }
    
    //-------------------------------------------------------------------------
    // on_update
    //-------------------------------------------------------------------------
    @Override 
    void on_update(String tag, int row, String v, String x) {
    	//Habilitações
    	if(tag.equals("habilitacoes_d")){
    		// Converts the chosen qualification description through HabLiterarias into the hidden
    		// code column of the same row.
    		String habilitacoes = CTabelas.HabLiterarias.lookup(1, v, 0);
    		setColValue("habilitacoes", row, habilitacoes);
    	}
    //Vinculos
    		if (tag.equals("vinculoA")) {
    			auxDesactivateCheck(row,"vinculoA","vinculoB","vinculoC");
    		}
    		if (tag.equals("vinculoB")) {
    			auxDesactivateCheck(row,tag,"vinculoA","vinculoC");
    		}
    		if (tag.equals("vinculoC")) {
    			auxDesactivateCheck(row,tag,"vinculoA","vinculoB");
    		}
    		
    		// Any tempo_ column holding more than 1.0 is reported and cleared. For example, 1.5
    		// shows a dialog and empties the cell, while exactly 1.0 is kept.
    		if(tag.contains("tempo_") && _lib.to_double((getColValue(tag, row))) > 1.0){
    			JOptionPane.showMessageDialog(null,
              		    new StringBuilder("Valor inválido (").append(_lib.to_double(getColValue(tag, row))).append(").\n")
              		    .append("O valor máximo permitido é 1,00!").toString(),
              		    "Erro",
              		    JOptionPane.ERROR_MESSAGE);
    			
    			setColValue(tag, row, "");
        	}
    		
    	// The base class still sees every tag after the local rules have run.
    	super.on_update(tag, row, v, x);
    }
    
    /**
     * Acts only when the column just changed is now "1": it sets the other two to "0". Example:
     * with A checked, checking B sets A and C to "0". Unchecking a box leaves the others as they
     * are.
     */
    private void auxDesactivateCheck(int linha, String colToSearch, String col2, String col3){
    	if(getColValue(colToSearch, linha).equals("1")){
    		setColValue(col2, linha, "0");
    		setColValue(col3, linha, "0");
    		handler.j.repaint();
    	}
    }
    //-------------------------------------------------------------------------
    // _populate_n_entidade - Filtered combobox
    //-------------------------------------------------------------------------

    void _populate_n_entidade(SteppedComboBox cboFiltered, int row) {
        String n_entidade = getColValue("nEntidade", row);
        // Builds a temporary table from CBData.Entidades rows that have a non-empty nEntidade.
        // Rows are de-duplicated by that value, so the first row with a given value wins. Column 0
        // of the copied rows serves as both display and code.
        CTabela N_Entidade = new CTabela();
        Vector<String> locs = new Vector<String>();
        N_Entidade.dCol = 0;
        N_Entidade.cCol = 0;
        
        if(!CBData.Entidades.dados.isEmpty()){
            for(int i=0 ; i<CBData.Entidades.dados.size() ; i++){
                
        	if (!CBData.Entidades.getColValue("nEntidade",i).equalsIgnoreCase("") && !locs.contains(CBData.Entidades.getColValue("nEntidade", i))) {
        		N_Entidade.data_table.add( CBData.Entidades.dados.elementAt(i)); 
        		locs.add(CBData.Entidades.getColValue("nEntidade", i) );
                }
        	}
        	}
        else
            N_Entidade.data_table = new Vector<String[]>();

        N_Entidade._populateComboBox(cboFiltered, n_entidade);
        
    }
    

    
    //-------------------------------------------------------------------------
    // validar
    //-------------------------------------------------------------------------
    CHValid_Grp validar(CHValid_Grp err_list) {
        TabError e[];
        if(err_list == null)
            err_list = new CHValid_Grp(this, "Equipa Técnica da Operação");
        
        if(!isEmpty()){
            for(int i=0 ; i< dados.size(); i++) {
                String mask = getMask(i);
                e = isIncompletAll(i, mask);
                // Verificar dados do NIF
                if(
                   (getColValue("design", i).equals("") || !getColValue("design", i).contains("A admitir -"))
                   &&
                   getColValue("nif", i).equals("") && !isRowEmpty(i)
                 )
                    err_list.add_msg(new CHValid_Msg(new TabError(i, 1, 'R', "nif", "NIF")));
                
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
        // The NIF position is '-' because validar checks it separately, with its name exemption.
        StringBuffer mask = new StringBuffer("R--R--");
        // Vínculo A, B e C
        if(
        	!getColValue("vinculoA", nRow).equals("1") &&
            !getColValue("vinculoB", nRow).equals("1") &&
            !getColValue("vinculoC", nRow).equals("1")
          )
        	mask.append("RRR");
        else
        	mask.append("---");
        mask.append("RRRRRR");
       
        return mask.toString();
    }
}
