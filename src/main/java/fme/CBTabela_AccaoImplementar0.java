/*
 * Backs the results-incorporation plan table, whose rows hold an entity number, a year and a goal.
 * The entity combo lists distinct numbers from CBData.Entidades, and a number picked twice is
 * cleared. Entering a year resets the year limits of RentabOp, and of PlanoDemostracao when
 * DadosOperacao has both dates, then clears two curricula lists. validar only requires rows, and
 * getAnoIncorporacao gives the later of the current year and the planned years.
 */
package fme;

import java.util.Calendar;
import java.util.Vector;

import javax.swing.JOptionPane;

class CBTabela_AccaoImplementar0 extends CBTabela {

	public String getPagina() {
		return "AccaoImplementar0";
	}

	Frame_AccaoImplementar0 PAG=null;
	CBTabela_AccaoImplementar0() {
		tag = "PlanoIncorp";
		PAG = (Frame_AccaoImplementar0 )fmeFrame.Paginas.getPage("AccaoImplementar0");
		if(PAG==null) return;
		
		/****************** INICIALIZA COLUNAS ********************/
		started = true;
		cols = new CHTabColModel[3];
		cols[0] = new CHTabColModel("nEntidade","<html>N.ºda  <br>Entidade",3,true,true,null);
		cols[1] = new CHTabColModel("data","Data Prevista (aaaa)",3,true,true,CFLib.VLD_ANO);
		cols[2] = new CHTabColModel("meta","Meta",3,true,true,null);

		init_dados(5);
		init_handler(PAG.getjTable_PlanoIncorp());
	
		PAG.getjTable_PlanoIncorp().tab=this;
		PAG.getjTable_PlanoIncorp().addKeyListener(new TableKeyListener(this));
		handler.width = PAG.getjScrollPane_PlanoIncorp().getWidth()-2;
		handler.set_col_comboF(0, 0.15,"C",CTabelas.N_Entidade,1,60); //n.º da entidade
		handler.set_col_text(1, 0.393,"C"); //data
		handler.set_col_text(2, 0.4,"R"); //meta
		
	}

	
	void on_update(String tag, int row, String v) {
		if(tag.equals("nEntidade") && !v.equals("")){
			boolean alreadyIn=false;
			boolean ko=false;
			// Counts rows whose entity equals v; the edited row already matches, so a second match
			// means a duplicate.
			for(int i=0;i<dados.size();i++)
				if(getColValue(tag,i).equals(v))
					if(alreadyIn){
						ko=true;
						break;
					}else{
						alreadyIn=true;
					}
			
			if(ko){
				javax.swing.JOptionPane.showMessageDialog(null, "Entidade Inválida ("+ getColValue(tag,row) + ").\n" +
						  "A entidade já se encontra na tabela." , "Erro", javax.swing.JOptionPane.ERROR_MESSAGE);
				setColValue(tag, row, "");
				
			}
		}
		if(tag.equals("data")&&!getColValue("data",row).equals("")){
			
			int anoB=CFLib.VLD_ANO_CAND.ano_inicial;
			// Fallback span of three years inclusive: an initial year of 2015 gives 2017.
			int anoC=anoB+3-1; //ano conclusão
			int anoI = 0, anoF=0;
			if(!CBData.DadosOperacao.getByName("cdataF").isEmpty()){
				// The year is the first four characters of the stored value; with no end date anoF
				// stays 0.
				String dataF = CBData.DadosOperacao.getByName("cdataF").v.substring(0, 4);
				String dataI = "";
				anoF = (int)_lib.to_double(dataF);
				if(!CBData.DadosOperacao.getByName("dataI").isEmpty()){
					dataI = CBData.DadosOperacao.getByName("dataI").v.substring(0, 4);
					anoI = (int)_lib.to_double(dataI);
					CBData.PlanoDemostracao.on_update_limites(anoI,anoF);
					
					// Re-runs each row's ano0 update so existing rows adapt to the new limits.
					for(int i=0;i<CBData.PlanoDemostracao.dados.size();i++)
						CBData.PlanoDemostracao.on_update("ano0",i,"","");
				}
			}
			
			
			// Both years must be positive, so a missing start date also falls back to anoB..anoC.
			if(anoI>0 && anoF>0)
				CBData.RentabOp.on_update_limites(anoI,anoF);
			else
				CBData.RentabOp.on_update_limites(anoB,anoC);
			
		
			CBData.Entidades.Lista_Curricula5.clear();
			CBData.Entidades.Lista_Curricula7.clear();
			
		}
	}
	
	
	
	int getAnoIncorporacao(){
		// Starts at the current calendar year, so the result is never earlier than it; a later
		// planned year such as 2030 replaces it.
		int anoInc=Calendar.getInstance().get(Calendar.YEAR);
		for(int i=0; i<dados.size(); i++){
			if(_lib.to_double(getColValue("data",i))>anoInc)
				anoInc=(int)_lib.to_double(getColValue("data",i));
		}
		return anoInc;
	}
	
	
	void _populate_n_entidade(SteppedComboBox cboFiltered,int i) {
		String n_entidade = getColValue("nEntidade", i);

		CTabela N_Entidade = new CTabela();
		Vector<String> locs = new Vector<String>();

		N_Entidade.dCol = 0;
		N_Entidade.cCol = 0;
		// Adds each Entidades row with a non-empty number once, keeping the first row seen for a
		// repeated number.
		if (!CBData.Entidades.dados.isEmpty()) {
			for (int ii = 0; ii < CBData.Entidades.dados.size(); ii++) {
				if (!CBData.Entidades.getColValue("nEntidade", ii)
						.equalsIgnoreCase("")
						&& !locs.contains((CBData.Entidades.getColValue(
								"nEntidade", ii)))) {
					N_Entidade.data_table.add(CBData.Entidades.dados
							.elementAt(ii));
					locs.add(CBData.Entidades.getColValue("nEntidade", ii));
				}
			}

		} else {
			N_Entidade.data_table = new Vector<String[]>();
		}

		N_Entidade._populateComboBox(cboFiltered, n_entidade);
	}

	
	CHValid_Grp validar(CHValid_Grp err_list) {
		if(err_list==null) err_list=new CHValid_Grp(this,"Plano de Incorporação de Resultados");
		if(isEmpty()){
			err_list.add_msg(new CHValid_Msg("nEntidade  ","Lista vazia"));
			return err_list;
		}
		
		return err_list;
	}
}
