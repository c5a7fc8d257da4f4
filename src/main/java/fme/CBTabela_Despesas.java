/*
 * Binds a nine-column expense table to the JTable on the "Despesas" page. The constructor fetches
 * the page, defines the column models, builds a two-level grouped header and sets each column's
 * editor. on_update turns the rate and category descriptions chosen by the user into code columns.
 * Row insert and delete act on the row index the caller passes in, and delete first asks for
 * confirmation. validar checks each row against a fixed mask and compares its completion date with
 * the start and end dates held at the same row index in CBData.PlanoDemostracao.
 */
package fme;

import javax.swing.JOptionPane;

//=============================================================================
// CBTabela_Despesas
//-----------------------------------------------------------------------------
class CBTabela_Despesas extends CBTabela {
    @Override
    public String getPagina() { return "Despesas"; }
    
    /**
     * Stays null when the "Despesas" page is not registered, and then the constructor returns
     * before cols, the header or the handler are set up.
     */
    Frame_Despesas PAG = null;

    //-------------------------------------------------------------------------
    // CBTabela_Despesas
    //-------------------------------------------------------------------------
    CBTabela_Despesas() {
    	
        tag = "Despesa";

        PAG = (Frame_Despesas)fmeFrame.Paginas.getPage("Despesas");
        if(PAG==null) return;

        started = true;
        force_xml = true;
        
        // Columns come in code/description pairs: rubrica/rubrica_d and t_iva/t_iva_d. on_update
        // fills the code columns 0 and 5 from the descriptions picked in columns 1 and 6.
        cols = new CHTabColModel[9];
        cols[0] = new CHTabColModel("rubrica", "", 3, true, false, null);
        cols[1] = new CHTabColModel("rubrica_d", "Rubricas de Despesa", 3, false, true, null);
        cols[2] = new CHTabColModel("desc", "Descrição", 3, true, true, null);
        cols[3] = new CHTabColModel("cIva", "Custo Total c/IVA", 3, true, true, CFLib.VLD_VALOR_S);
        cols[4] = new CHTabColModel("sIva", "Custo Total s/IVA", 3, true, true, CFLib.VLD_VALOR_S);
        cols[5] = new CHTabColModel("t_iva","",3,true,false,null);
        cols[6] = new CHTabColModel("t_iva_d","<html>Taxa (%)</html>",3,true,true,null);
        cols[7] = new CHTabColModel("custoT","Custo Total Elegível",3,true,true,CFLib.VLD_VALOR_S);
        cols[8] = new CHTabColModel("dataR", "Data de Realização (aaaa/mm)", 3, true, true, CFLib.VLD_ANO_MES);
    	
        // Header positions 0–6 cover only the seven model columns 1, 2, 3, 4, 6, 7 and 8, so the
        // code columns 0 and 5 get no header cell. The first call spans all seven positions under
        // one "Despesas" band.
        ui = new GroupableTableHeaderUI();
        ui.setH(8, PAG.getjTable_Despesas());
        ui.add_col(0, 0, 7, 2, "Despesas");
        ui.add_col(0, 2, 1, 6, "Rubricas de Despesa");
        ui.add_col(1, 2, 1, 6, "Descrição");
        ui.add_col(2, 2, 1, 6, "<html>Custo Total <br>c/IVA");
        ui.add_col(3, 2, 1, 6, "<html>Custo Total <br>s/IVA");
        ui.add_col(4, 2, 1, 6, "<html>Taxa (%)</html>");
        ui.add_col(5, 2, 1, 6, "<html>Custo Total<br> Elegível");
        ui.add_col(6, 2, 1, 6, "<html>Data de <br>Realização <br>(aaaa/mm)");
        
        PAG.getjTable_Despesas().getTableHeader().setUI(ui);
        
        init_dados(1); init_handler(PAG.getjTable_Despesas());
        PAG.getjTable_Despesas().tab = this;
        PAG.getjTable_Despesas().addKeyListener( new TableKeyListener(this) );

        handler.width = PAG.getjScrollPane_Despesas().getWidth() - 2;        
        
        // Each handler call below uses model column indices, and columns 0 and 5 are skipped in
        // the same way as in the header.
        handler.set_col_text(1, 0.65, "L");
        handler.set_col_text(2, 0.30, "L");
        handler.set_col_text(3, 0.10, "C");
        handler.set_col_text(4, 0.10, "C");
        // The rate column is a combo filled from CTabelas.Iva, and on_update maps the chosen text
        // back through the same table into t_iva.
        handler.set_col_comboS(6, 0.10, "C", CTabelas.Iva, 1, 80); //taxa de iva
        handler.set_col_text(7, 0.10, "C");
        handler.set_col_text(8, 0.10, "L");
    }
    //-------------------------------------------------------------------------
    // on_update
    //-------------------------------------------------------------------------
    @Override void on_update(String tag, int row, String v, String x) { 
    	//taxas
    	if(tag.equals("t_iva_d")){
    		
    		// Converts the selected rate text through the Iva table and stores the result in the
    		// t_iva column of the same row, so the code stays in step with the visible choice.
    		String t_iva = CTabelas.Iva.lookup(0, v, 1);    		
    		setColValue("t_iva", row, t_iva);
    	}
    	
    	//rubricas despesas
    	if(tag.equals("rubrica_d")){
    		String rubrica = CTabelas._Despesas.lookup(0, v, 1);
    		setColValue("rubrica", row, rubrica);
    	}
     }

    //-------------------------------------------------------------------------
    // on_ins_row
    //-------------------------------------------------------------------------
    boolean on_ins_row(boolean remove_empty,int selectedRow) {
        int n;

        // Ends any cell edit in progress before rows shift, so the pending value lands in the row
        // it was typed into.
        handler.stop_editing();
        
        n = selectedRow;
        // A negative index means no row is selected, and then nothing is inserted and false is
        // returned. remove_empty does not affect the result.
        if(n >= 0) {
            ins_row_at(n);
            handler.j.revalidate();
            handler.j.repaint();
            return true;
        }
        return false;
    }

    //-------------------------------------------------------------------------
    // on_del_row
    //-------------------------------------------------------------------------
    boolean on_del_row(boolean cascade,int selectedLine) {
        int n,m;
        int q;

        handler.stop_editing();

        n = selectedLine;
        m = handler.j.getRowCount();

        // -1 means no selection. Any index from 0 up to rowCount-1 opens the dialog. cascade only
        // adds the red warning text and does not change what gets deleted.
        if(n < m && n != -1) {
            Object[] options = {"   Sim   ", "   Não   "};
            q = JOptionPane.showOptionDialog(null,
                new StringBuilder("<html>A linha seleccionada ")
                .append(cascade ? "<font color='red'>e toda a informação associada</font> " : "")
                .append("será eliminada. Pretende continuar?</html>").toString(),
                "Apagar Linha",
                JOptionPane.YES_NO_OPTION,
                JOptionPane.QUESTION_MESSAGE,
                null,
                options,
                options[1]);
            // The default button is "Não". Closing the dialog returns a value other than
            // YES_OPTION, so the row is kept and false is returned.
            if(q==JOptionPane.YES_OPTION) {
                del_row_at(n);
                handler.j.revalidate();
                handler.j.repaint();
                return true;
            }
        }
        else {
            JOptionPane.showMessageDialog(null, "Não seleccionou nenhuma linha na tabela!", "Apagar Linha", JOptionPane.INFORMATION_MESSAGE, null);
            return false;
        }
        return false;
    }

    //-------------------------------------------------------------------------
    // validar
    //-------------------------------------------------------------------------
    CHValid_Grp validar(CHValid_Grp err_list) {
        TabError e[];
        // A new group is created only when the caller does not pass one, which lets several tables
        // add their messages to a shared list.
        if(err_list == null) err_list = new CHValid_Grp(this, "Plano de Investimentos - Classificação das Despesas");
        if(!isEmpty()) {
            for(int i=0 ; i< dados.size(); i++) {
                String mask = getMask(i);
                e = isIncompletAll(i, mask);
                for(int ii=0 ; e != null && ii < e.length; ii++)
                    err_list.add_msg(new CHValid_Msg(e[ii])); 
                
                // Validar a data de realização

                if(verificaData(CBData.PlanoDemostracao.getColValue("dataI", i),getColValue("dataR",i)))
                    err_list.add_msg(new CHValid_Msg("dataR", new StringBuilder()
                     	    .append("Linha ").append(i+1).append(" - Data de Realização anterior à data de Início da atividade.").toString())); 
                // verificaData(a, b) is true when a is later than b. The first call flags dataR
                // earlier than the activity's dataI, and this second call flags dataR later than
                // its dataF.
                if(verificaData(getColValue("dataR", i),CBData.PlanoDemostracao.getColValue("dataF", i)))
                    err_list.add_msg(new CHValid_Msg("dataR", new StringBuilder()
                    	    .append("Linha ").append(i+1).append(" - Data de Realização posterior à data de Termo da atividade.").toString()));
            }
        }
        else
            err_list.add_msg(new CHValid_Msg("desc  ", "Lista vazia"));
          return err_list;
    }
    
    
    /**
     * Compares two "aaaa/mm" strings and returns true only when dataI is strictly later than
     * dataF. Example: "2015/03" vs "2015/01" has equal years and 3 > 1, so the result is true. If
     * either string is empty the result is false. A non-empty string shorter than 7 characters
     * makes substring throw.
     */
    boolean verificaData(String dataI, String dataF) {
    	boolean passou=false;
    	// Verificar se as datas que vamos comparar estão preenchidas
    	if(!dataF.equals("") && !dataI.equals("")) {
    		// verificar o ano maior
    		if (_lib.to_double(dataI.substring(0, 4)) > _lib.to_double(dataF.substring(0, 4))) {
    			passou=true;
    		} else if (_lib.to_double(dataI.substring(0, 4)) == _lib.to_double(dataF.substring(0, 4))) {
    			// caso o ano for igual verificar o mes
    			if (_lib.to_double(dataI.substring(5, 7)) > _lib.to_double(dataF.substring(5, 7))) {
    				passou=true;
    			}
    		}
    	}
    return passou;	
    }
    //-------------------------------------------------------------------------
    // isRowEmpty
    //-------------------------------------------------------------------------
    @Override
    boolean isRowEmpty(int row) {
        String s;
        int j;

        //verificar todas as colunas
        for(j=0;j<cols.length;j++) {
            // Checks every column, including the code columns, so a row counts as empty only when
            // all nine values have length 0.
            s = dados.elementAt(row)[j];
            if(s.length() > 0) {
                return false;
            }
        }
        return true;
    }

    private String getMask(int nRow) {
        // There is one character per column, and 'R' marks a required column: desc, both cost
        // columns, the rate description, the eligible cost and dataR. The mask is the same for
        // every row.
        StringBuffer mask = new StringBuffer("--RRR-RRR");
        return mask.toString();
    }
}
