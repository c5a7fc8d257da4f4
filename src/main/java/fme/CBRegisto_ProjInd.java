/*
 * Holds the operation start and end dates and the start and end dates of three stages
 * (concepção/adaptação, divulgação, incorporação) on the PlanoDemonstracao page, and checks them
 * against reference dates. The constructor derives these dates from today: dti is today, dtf is
 * today plus 36 months, dti2 is 1 January of next year and dti3 is 31 December of this year.
 * on_update checks a single field as the user edits it, shows an error dialog and clears any value
 * that breaks a rule. validar_2 re-checks all fields together and adds messages to a CHValid_Grp
 * instead. The operation-date rules apply only when CBData.ambito contains "G".
 */
package fme;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import javax.swing.JOptionPane;

class CBRegisto_ProjInd extends CBRegisto {

	public String  getPagina (){return pag;}
	
	Frame_PlanoDemonstracao		 	PAG	= null;
	String	pag	= "PlanoDemonstracao" ;
	/**
	 * Maximum span in months, used both from today (dtf) and from a typed start date.
	 */
	private int limite_meses=36;
	/**
	 * Shifted forward by limite_meses inside the constructor, so afterwards it holds today plus 36
	 * months rather than today.
	 */
	private Calendar cal=Calendar.getInstance();
	private String data_act,data_fm;
	private Date dti,dtf,dti2,dti3;
	int anoMax;

	
	// ----------------------------------- Construtor
	CBRegisto_ProjInd () {
		
		tag	 = "Proj" ;
		PAG	 = (Frame_PlanoDemonstracao ) fmeFrame.Paginas.getPage(pag);		
		if	(PAG == null) return ;
		started = true;
		
        /*****obter data actual**********/
        try {
        	anoMax=cal.get(Calendar.YEAR);
        	System.out.println(anoMax);
			// If the current year is Y, dti2 becomes Y+1-01-01 and dti3 becomes Y-12-31. A start
			// on or after dti2 is rejected, and dti3 is the date shown in the message.
			dti2=CFType_Data.FMT.parse(((anoMax+1)+"-01-01"));
			dti3=CFType_Data.FMT.parse((anoMax+"-12-31"));
        	// Formatting and re-parsing keeps only the day part, so dti compares equal to a date
        	// typed for today.
        	data_act=CFType_Data.FMT.format(cal.getTime());
			dti=CFType_Data.FMT.parse((data_act));
			// For example, a day D of month M becomes the same day D of month M three years later,
			// which is stored as data_fm and dtf.
			cal.add(Calendar.MONTH, limite_meses);
			data_fm=CFType_Data.FMT.format(cal.getTime());	
			dtf=CFType_Data.FMT.parse((data_fm));	
		} catch (ParseException e) {
			e.printStackTrace();
		}

		Campos.add( new CHCampo_Text ("data_inicio"		,PAG.getJTextField_Inicio	()					   	,CFLib.VLD_DATA, this) );
		Campos.add( new CHCampo_Text ("data_fim"		,PAG.getJTextField_Fim		()				 		,CFLib.VLD_DATA, this) );
		
		Campos.add( new CHCampo_Text ("conce_inicio"	,PAG.getJTextField_InicioAdapt	()		 		,CFLib.VLD_DATA, this) );
		Campos.add( new CHCampo_Text ("divulg_inicio"	,PAG.getJTextField_InicioDivulg	()		 		,CFLib.VLD_DATA, this) );
		Campos.add( new CHCampo_Text ("incorp_inicio"	,PAG.getJTextField_InicioIncorp	()		 		,CFLib.VLD_DATA, this) );
		
		Campos.add( new CHCampo_Text ("conce_fim"	    ,PAG.getJTextField_FimAdapt		()		 		,CFLib.VLD_DATA, this) );
		Campos.add( new CHCampo_Text ("divulg_fim"		,PAG.getJTextField_FimDivug		()		 		,CFLib.VLD_DATA, this) );
		Campos.add( new CHCampo_Text ("incorp_fim"		,PAG.getJTextField_FimIncorp	()		 		,CFLib.VLD_DATA, this) );

	}

	/**
	 * Returns an empty string for every tag.
	 */
	String on_xml(String tag) {
		return "";
	}
	// ----------------------------------------------- Actualização
	void	on_update (String tag) {
		String tmp_data_fm = "";
		// Skipped while loading XML, so saved values are not checked one by one or cleared.
		if(!CBData.reading_xml) {
			/******valida data_inicio***********/
			if(tag.contains("inicio")&&(!getByName(tag).isEmpty()) && !tag.equals("divulg_inicio") && (!tag.equals("incorp_inicio")) ) {
				// campos[0] is the prefix ("data" or "conce") used to find the paired _inicio and
				// _fim fields.
				String[] campos=tag.split("_");
				DateFormat data= new SimpleDateFormat("yyyy-MM-dd");
				Date dt=new Date();
				// If parsing fails, dt keeps the current time from new Date().
				try {
					dt=data.parse(getByName(campos[0]+"_inicio").v);
				} catch (ParseException e1) {
					e1.printStackTrace();
				}
				// Being neither before nor after dti means the operation start must be exactly
				// today.
				if(tag.equals("data_inicio") && ( (dt.before(dti)||(dt.after(dti))))){
					JOptionPane.showMessageDialog(null, "A Data de Início de Operação tem de ser "+data_act,
						       "Erro",JOptionPane.ERROR_MESSAGE);
						       getByName(campos[0]+"_inicio").clear();
				}
				// A stage start must be no earlier than today, earlier than 1 January of next
				// year, and not after its own end date if one is filled in.
				if(!tag.equals("data_inicio")){
					 if(dt.before(dti)){
						 JOptionPane.showMessageDialog(null, "A Data inserida não pode ser anterior a "+data_act,
						 "Erro",JOptionPane.ERROR_MESSAGE);
						 getByName(campos[0]+"_inicio").clear();
					 }
					
					if((dti2!=null) && (dt.after(dti2) || dt.equals(dti2))){
						 JOptionPane.showMessageDialog(null, "A Data de início não pode ser posterior a "+CFType_Data.to_string(dti3),
								 						"Erro",JOptionPane.ERROR_MESSAGE);
								 						getByName(campos[0]+"_inicio").clear();
					}
					if(!getByName(campos[0]+"_fim").isEmpty()) {
						Date d_temp_f=new Date();
						try {
							d_temp_f=data.parse(getByName(campos[0]+"_fim").v);
						} catch (ParseException e) {
							e.printStackTrace();
						}
						
						if(dt.after(d_temp_f)) {
							JOptionPane.showMessageDialog(null, "A Data inserida não pode ser posterior a "+data.format(d_temp_f),
									 "Erro",JOptionPane.ERROR_MESSAGE);
									 getByName(campos[0]+"_inicio").clear();
						}
					}
				}

			}
			/******valida data_fim******************/
			if(tag.contains("fim")&&(!getByName(tag).isEmpty()) && !tag.equals("divulg_fim") && (!tag.equals("incorp_fim")) ) {
				String[] campos=tag.split("_");
				DateFormat data= new SimpleDateFormat("yyyy-MM-dd");
				Date dt=new Date();
				Date dtv=new Date();
				try {
					dt=data.parse(getByName(campos[0]+"_fim").v);
					if(!getByName(campos[0]+"_inicio").isEmpty()) {
						dtv=data.parse(getByName(campos[0]+"_inicio").v);
					}
				} catch (ParseException e) {
					e.printStackTrace();
				}
				 // An end date before today is rejected.
				 if(dt.before(dti)){
				 JOptionPane.showMessageDialog(null, "A Data inserida não pode ser anterior a "+data_act,
				 "Erro",JOptionPane.ERROR_MESSAGE);
				 getByName(campos[0]+"_fim").clear();
				}
				 // With no start date, the end date is bounded by today plus 36 months.
				 if(getByName(campos[0]+"_inicio").isEmpty() && !campos[0].equalsIgnoreCase("incorp")) {
					 if(dt.after(dtf)){
					 JOptionPane.showMessageDialog(null, "A Data inserida não pode ser posterior a "+data_fm,
					 "Erro",JOptionPane.ERROR_MESSAGE);
					 getByName(campos[0]+"_fim").clear();
					 }
				}else {
					// With a start date, the bound is that start plus limite_meses. For example, a
					// start on day D of month M allows an end up to day D of month M three years
					// later.
					Date d_temp_f=new Date();
					try {
						
						Date temp_i= data.parse(getByName(campos[0]+"_inicio").v);
						Calendar cl=Calendar.getInstance();
						cl.setTime(temp_i);
						cl.add(Calendar.MONTH, limite_meses);
						tmp_data_fm=CFType_Data.FMT.format(cl.getTime());
						d_temp_f=CFType_Data.FMT.parse(tmp_data_fm);
						}
							 catch (ParseException e) {
								e.printStackTrace();
						}
										
					if(dt.after(d_temp_f)) {
						JOptionPane.showMessageDialog(null, "A Data inserida não pode ser posterior a "+tmp_data_fm,
								 "Erro",JOptionPane.ERROR_MESSAGE);
								 getByName(campos[0]+"_fim").clear();
					}
				
				}
				// dtv still holds the current time when the start is empty, so this check is
				// guarded on the start being filled.
				if(dt.compareTo(dtv)<0 && (!getByName(campos[0]+"_inicio").isEmpty())) {
					JOptionPane.showMessageDialog(null, "A Data de Conclusão não pode ser anterior à Data de Início",
							 "Erro",JOptionPane.ERROR_MESSAGE);
							 getByName(campos[0]+"_fim").clear();
				}
			
			}
		}

	}

	// -----------------------------------------------  validar Projectos

		CHValid_Grp validar_1 (CHValid_Grp err_list, String err_text) {
			
			if(err_list == null )
				err_list = new CHValid_Grp(this,err_text);	
				
			return err_list;
		}
		
		CHValid_Grp validar_2 (CHValid_Grp err_list, String err_text
				) {
			
			if(err_list == null )
				err_list = new CHValid_Grp(this,err_text);	
			// Operation start and end are required only when the ambito contains "G".
			if(CBData.ambito.contains("G")) {
				if (getByName ("data_inicio").isEmpty())
					err_list.add_msg(	new CHValid_Msg ("data_inicio", "Data de Início do Investimento - %o"));
				}
			if(CBData.ambito.contains("G")) {
				if (getByName ("data_fim").isEmpty())
					err_list.add_msg(	new CHValid_Msg ("data_fim", "Data de Fim do Investimento - %o"));
				}
			    
			// Validar informação obrigatória
			if ( getByName ("conce_inicio").isEmpty() ||  (getByName ("conce_fim").isEmpty()   ))
			  	if	 ( getByName ("incorp_inicio").isEmpty() || (getByName ("incorp_fim").isEmpty() ))
					if ( getByName ("divulg_inicio").isEmpty() || (getByName ("divulg_fim").isEmpty()   ))
						 	err_list.add_msg(	new CHValid_Msg ("conce_inicio",
									"Obrigatório a existência de uma etapa com as suas datas definidas"));
			/*******************************************
			*****ETAPA CONCEPCAO OU ADAPTACAO
			*********************************************/
			 
			if(CBData.ambito.contains("G")&&  !getByName("data_inicio").isEmpty() &&  (!getByName("data_fim").isEmpty())){
				Date temp_i= CFType_Data.parse_date(getByName("data_inicio").v);
				Calendar cl=Calendar.getInstance();
				cl.setTime(temp_i);
				cl.add(Calendar.MONTH,limite_meses);
				String tmp_data_fm=CFType_Data.FMT.format(cl.getTime());
				Date d_temp_f=null;
				try {
					d_temp_f=CFType_Data.FMT.parse(tmp_data_fm);
				} catch (ParseException e) {
					
					e.printStackTrace();
				}
				
			
			  if((d_temp_f!= null) &&  CFType_Data.parse_date(( getByName("data_fim").v)).after( d_temp_f )){
				  err_list.add_msg(new CHValid_Msg("data_fim", "A Data inserida não pode ser posterior a "+CFType_Data.FMT.format(d_temp_f)));
			  }
			  
			  
				if(!CFType_Data.parse_date(( getByName("data_inicio").v)).equals(dti)){
					 err_list.add_msg(new CHValid_Msg("data_inicio", "A Data de Início de Operação tem ser "+data_act));
				  }
			}
			
			
			// A null from parse_date is treated below as a missing date.
			Date conce_inicio= CFType_Data.parse_date( getByName("conce_inicio").v );
			Date conce_fim= CFType_Data.parse_date( getByName("conce_fim").v );
			
		    // Reports a stage where exactly one of the two dates is filled.
		    if  ( (conce_inicio != null) && (conce_fim == null) ||
		    	  (conce_inicio == null) && (conce_fim != null) )
				 	err_list.add_msg(	new CHValid_Msg ("conce_inicio",
								"Etapa Concepção ou Adaptação ambas as datas são de %o "));
		    
		    if(conce_inicio != null) {
			 	if(conce_inicio.before(dti)) {
			 		err_list.add_msg(	new CHValid_Msg ("conce_inicio",
							"Início do Investimento da Etapa Concepção ou Adaptação não pode ser anterior a "+data_act));
			 	}
			}
			
		    if( (conce_inicio != null) && (conce_fim != null)  ) {
			    // The end must be strictly after the start; an equal date is also reported.
			    if (conce_fim.equals(conce_inicio) || conce_fim.before(conce_inicio)) 
			 		err_list.add_msg(	new CHValid_Msg ("conce_fim", 
							"Conclusão do Investimento da Etapa Concepção ou Adaptação não pode ser anterior ou igual ao Início"));		    	
		    }
		    
		    
		    // The concepção end must not pass today plus 36 months (dtf).
		    if((conce_fim!= null) && conce_fim.after( dtf ) ) { 
		    		err_list.add_msg(	new CHValid_Msg ("conce_fim", 
							"Conclusão do Investimento da Etapa Concepção ou Adaptação não pode ser superior a "+data_fm));
		    }
		    
		    
		    // In the G scope, both concepção dates must fall within the operation's start and end.
		    if(CBData.ambito.contains("G")) {		    
		    	Date data_inicio =CFType_Data.parse_date((getByName("data_inicio").v));
				Date data_fim =CFType_Data.parse_date((getByName("data_fim").v));
		    	if( (data_inicio!= null) &&  (data_fim!= null )  &&
		    		(conce_inicio != null)  && (conce_fim != null) ) {
					if( conce_inicio.before(data_inicio) || conce_fim.after(data_fim)  ) {
					  
					 	err_list.add_msg(	new CHValid_Msg ("conce_fim", "As datas de ínicio e termo da etapa de concepção e adaptação têm de estar compreendidas entre as datas de ínicio e termo da operação"));
				}
				
			}
		    }
					
			/*********************************************************
			**************ETAPA DIVULGACAO OU DEMONSTRACAO DE RESULTADOS
			**************************************************************/
		    
		    Date divulg_inicio= CFType_Data.parse_date( getByName("divulg_inicio").v );
		    Date divulg_fim= CFType_Data.parse_date( getByName("divulg_fim").v );
		    
		    if ( (divulg_inicio != null) && (divulg_fim == null) || 
		    	 (divulg_inicio == null) && (divulg_fim != null) )
				 	err_list.add_msg(	new CHValid_Msg ("divulg_inicio",
								"Etapa Divulgação ou Demonstração de Resultados ambas as datas são de %o "));
		    // Same rules as concepção, except there is no check against today or dtf.
		    if( (divulg_inicio != null) && (divulg_fim != null)  ) {
			    if (divulg_fim.equals(divulg_inicio) || divulg_fim.before(divulg_inicio)) 
			 		err_list.add_msg(	new CHValid_Msg ("divulg_fim", 
							"Conclusão do Investimento da Etapa Divulgação ou Demonstração de Resultados não pode ser anterior ou igual ao Início"));		    	
		    }
		    
		    
		    if(CBData.ambito.contains("G")) {		    
		    	Date data_inicio =CFType_Data.parse_date((getByName("data_inicio").v));
				Date data_fim =CFType_Data.parse_date((getByName("data_fim").v));
		    	if( ( data_inicio!= null) &&   ( data_fim!= null ) && (divulg_inicio != null)  &&
		  				(divulg_fim != null) ) {
					if( divulg_inicio.before(data_inicio) || divulg_fim.after(data_fim)  )
				 		err_list.add_msg(	new CHValid_Msg ("divulg_fim", "As datas de ínicio e termo da etapa de divulgação têm de estar compreendidas entre as datas de ínicio e termo da operação"));
				}
		    }
		   
			
			/***************************************************
			***********ETAPA INCORPORACAO DE RESULTADOS
			***************************************************/
		    Date incorp_inicio= CFType_Data.parse_date( getByName("incorp_inicio").v );
		    Date incorp_fim= CFType_Data.parse_date( getByName("incorp_fim").v );
		    
		    if ( (incorp_inicio != null) && (incorp_fim == null) ||
		    	 (incorp_inicio == null) && (incorp_fim != null) )
				 	err_list.add_msg(	new CHValid_Msg ("incorp_inicio",
								"Etapa Incorporação de Resultados ambas as datas são de %o "));
		    if( (incorp_inicio != null) && (incorp_fim != null)  ) {
			    if (incorp_fim.equals(incorp_inicio) || incorp_fim.before(incorp_inicio)) 
			 		err_list.add_msg(	new CHValid_Msg ("incorp_fim", 
							"Conclusão do Investimento da Etapa Incorporação de Resultados não pode ser anterior ou igual ao Início"));		    	
		    }
		    // For incorporação only the start is required to fall within the operation range; its
		    // end is not compared to the operation.
		    if(CBData.ambito.contains("G")) {		    
		    	Date data_inicio =CFType_Data.parse_date((getByName("data_inicio").v));
				Date data_fim =CFType_Data.parse_date((getByName("data_fim").v));
		    	if( ( data_inicio!= null) && (data_fim!= null)   &&  (incorp_inicio != null)   ) {
					if( incorp_inicio.before(data_inicio) || incorp_inicio.after(data_fim)  )
				 		err_list.add_msg(	new CHValid_Msg ("incorp_inicio", "A data de ínicio  da etapa de incorporação tem de estar compreendida entre as datas de ínicio e termo da operação"));
				}
		    }
			
			return err_list;
		}
		
		/**
		 * Adds a required-field message when tem_iso is empty.
		 */
		CHValid_Grp validar_3 (CHValid_Grp err_list, String err_text
				) {
			
			if(err_list == null )
				err_list = new CHValid_Grp(this,err_text);	
			
			// Validar informação obrigatória
			if (getByName ("tem_iso").isEmpty())
		 		err_list.add_msg(	new CHValid_Msg ("tem_iso", "Certificação NP EN ISO 14001:2004 - %o"));

			return err_list;
		}
}
