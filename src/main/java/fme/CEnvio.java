/*
 * Shows the dialog for sending the application over the internet. It offers an optional proxy
 * address and port, a box for replacing an application already sent under a provisional reference,
 * and a button that prints a receipt. jbInit places the widgets by absolute bounds. setCheck runs
 * at the end of jbInit and on every checkbox change, and makes the proxy and reference fields
 * editable only while their checkbox is ticked. Sending checks the typed reference against
 * CBData.T_FMT before handing off to CHEnvio.internet, and the receipt is drawn from CBData.T and
 * the promoter rows in CBData.
 */
package fme;

import java.awt.Color;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.SystemColor;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.print.PageFormat;
import java.awt.print.Printable;
import java.awt.print.PrinterException;
import java.awt.print.PrinterJob;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingConstants;

class CEnvio extends JDialog {

	  JPanel jPanel_Enviar  = new JPanel();
	  JLabel jLabel_Enviar  = new JLabel();
	  JCheckBox jCheckBox_Proxy  = new JCheckBox();
	  JLabel jLabel_Proxy  = new JLabel();
	  JLabel jLabel_Porta  = new JLabel();
	  JTextField jTextField_Proxy  = new JTextField();
	  JTextField jTextField_Porta  = new JTextField();
	  JButton jButton_Enviar  = new JButton();
	  JLabel jLabel_Enviada  = new JLabel();
	  JLabel jLabel_T  = new JLabel();
	  JPanel jPanel_Substituir  = new JPanel();
	  JLabel jLabel_Substituir  = new JLabel();
	  JCheckBox jCheckBox_Confirmar  = new JCheckBox();
	  JTextField jTextField_T_Subst  = new JTextField();
	  JButton jButton_Cancel = new JButton();
	  JButton jButton_Print = new JButton();

	public CEnvio( java.awt.Frame frame, String title, boolean modal)  {
		super( frame, title, modal);
		// Any failure while building the widgets is printed, and the dialog is still created.
		try {
			jbInit();
			pack();
		} catch( Exception ex) {
			ex.printStackTrace();
		}
	}

	public CEnvio()  {
		// Has no owner and an empty title; the false passed here is overridden, since jbInit calls
		// setModal(true).
		this( null, "", false);
	}
	
	/**
	 * Reads both checkboxes and greys out the fields they govern; at startup no checkbox is
	 * ticked, so both proxy fields and the reference field start read-only.
	 */
	private void setCheck() {
		boolean b = jCheckBox_Proxy.isSelected();
		jTextField_Proxy.setEditable(b);
		jTextField_Porta.setEditable(b);
		jTextField_Proxy.setForeground(b?Color.black:SystemColor.inactiveCaptionText);
		jTextField_Porta.setForeground(b?Color.black:SystemColor.inactiveCaptionText);
		
		b = jCheckBox_Confirmar.isSelected();
		jTextField_T_Subst.setEditable(b);
		jTextField_T_Subst.setForeground(b?Color.black:SystemColor.inactiveCaptionText);
		
	}

	private void jbInit() throws Exception {
		// With a null layout, each widget is placed by the pixel bounds set below.
		getContentPane().setLayout( null);
		
	      jPanel_Enviar.setBorder(BorderFactory.createEtchedBorder());
	      jPanel_Enviar.setBounds(new Rectangle(16, 19, 528, 155));
	      jPanel_Enviar.setLayout(null);
	      jLabel_Enviar.setBounds(new Rectangle(18, 21, 276, 15));
	      jLabel_Enviar.setText("Envio da Candidatura pela Internet");
	      jLabel_Enviar.setFont(fmeFrame.letra_titulo);
	      jCheckBox_Proxy.setBounds(new Rectangle(22, 46, 234, 50));
	      jCheckBox_Proxy.setText("<html><div style='padding-left:6'>Usar um servidor proxy para a LAN (não aplicável a ligações por modem/ADSL ou VPN)</div></html>");
	      jCheckBox_Proxy.addItemListener(new ItemListener() {
			public void itemStateChanged(ItemEvent e) {
				setCheck();
			}
	      	}
		  );
	      jLabel_Proxy.setBounds(new Rectangle(26, 111, 58, 15));
	      jLabel_Proxy.setText("Endereço");
	      jTextField_Proxy.setBounds(new Rectangle(82, 109, 90, 19));
	      jTextField_Proxy.setBorder(BorderFactory.createLineBorder(Color.black));
	      jLabel_Porta.setBounds(new Rectangle(186, 111, 34, 15));
	      jLabel_Porta.setText("Porta");
	      jTextField_Porta.setBounds(new Rectangle(221, 109, 37, 19));
	      jTextField_Porta.setBorder(BorderFactory.createLineBorder(Color.black));
	      jButton_Enviar.setBounds(new Rectangle(327, 17, 176, 28));
	      jButton_Enviar.setText("Enviar Candidatura");
	      jButton_Enviar.addActionListener(new CEnvio_jButton_Enviar_actionAdapter(this));
	      jLabel_Enviada.setBounds(new Rectangle(328, 61, 178, 15));
	      jLabel_Enviada.setHorizontalAlignment(SwingConstants.CENTER);
	      jLabel_Enviada.setText("Candidatura Enviada");
	      jLabel_T.setBounds(new Rectangle(330, 81, 173, 20));
	      jLabel_T.setHorizontalAlignment(SwingConstants.CENTER);
	      jLabel_T.setFont(new Font("Dialog", Font.BOLD, 11));
	      jLabel_T.setForeground(Color.white);
	      jLabel_T.setBackground(Color.red);
	      jLabel_T.setOpaque(true);
	      jPanel_Substituir.setBorder(BorderFactory.createEtchedBorder());
	      jPanel_Substituir.setBounds(new Rectangle(17, 185, 528, 103));
	      jPanel_Substituir.setLayout(null);
	      jLabel_Substituir.setBounds(new Rectangle(17, 18, 276, 15));
	      jLabel_Substituir.setText("Substituição de uma Candidatura");
	      jLabel_Substituir.setFont(fmeFrame.letra_titulo);
	      jCheckBox_Confirmar.setBounds(new Rectangle(22, 48, 270, 34));
	      jCheckBox_Confirmar.setText("<html><div style='padding-left:6'>Pretendo substituir a candidatura que recebeu a seguinte referência provisória:</div></html>");
	      jCheckBox_Confirmar.addItemListener(new ItemListener() {
			public void itemStateChanged(ItemEvent e) {
				setCheck();
			}
	      	}
		  );
	      jTextField_T_Subst.setBounds(new Rectangle(330, 55, 173, 20));
	      jTextField_T_Subst.setBorder(BorderFactory.createLineBorder(Color.black));
	      jTextField_T_Subst.setHorizontalAlignment(SwingConstants.CENTER);
	      jTextField_T_Subst.setFont(new Font("Dialog", Font.BOLD, 11));
	      jButton_Cancel.setBounds(new Rectangle(448, 299, 96, 26));
	      jButton_Cancel.setText("Fechar");
	      jButton_Cancel.addActionListener(new CEnvio_jButton_Cancel_actionAdapter(this));
	      jButton_Print.setBounds(new Rectangle(340, 299, 96, 26));
	      jButton_Print.setText("Imprimir");
	      jButton_Print.addActionListener(new CEnvio_jButton_Print_actionAdapter(this));
	      jPanel_Enviar.add(jLabel_Enviar, null);
	      jPanel_Enviar.add(jCheckBox_Proxy, null);
	      jPanel_Enviar.add(jLabel_Proxy, null);
	      jPanel_Enviar.add(jTextField_Proxy, null);
	      jPanel_Enviar.add(jLabel_Porta, null);
	      jPanel_Enviar.add(jTextField_Porta, null);
	      jPanel_Enviar.add(jButton_Enviar, null);
	      jPanel_Enviar.add(jLabel_Enviada, null);
	      jPanel_Enviar.add(jLabel_T, null);
	      jPanel_Substituir.add(jTextField_T_Subst, null);
	      jPanel_Substituir.add(jCheckBox_Confirmar, null);
	      jPanel_Substituir.add(jLabel_Substituir, null);
	      getContentPane().add(jPanel_Enviar, null);
	      getContentPane().add(jPanel_Substituir, null);
	      getContentPane().add(jButton_Cancel, null);
	      getContentPane().add(jButton_Print, null);

	      setResizable(false);
	      // Makes the dialog modal whatever the constructor received.
	      setModal(true);
	      
	      setCheck();
	}
	
	void jButton_Enviar_actionPerformed(ActionEvent e) {
		// The reference is checked only when replacing, and it is uppercased first, so lowercase
		// input that otherwise fits T_FMT passes. On a mismatch the field is focused and its text
		// selected for retyping, and nothing is sent.
		if (jCheckBox_Confirmar.isSelected())
			if (!jTextField_T_Subst.getText().toUpperCase().matches(CBData.T_FMT)) {
				JOptionPane.showMessageDialog( null, "A referência provisória indicada não parece correcta.");
				jTextField_T_Subst.requestFocus();
				jTextField_T_Subst.selectAll();
				return;
			}
        CHEnvio.internet();
	}
	
	void jButton_Cancel_actionPerformed(ActionEvent e) {
		// Only hides the dialog; the instance keeps its field values and can be shown again.
		hide();
	}

	void jButton_Print_actionPerformed(ActionEvent e) {
	      // Prints at once on the default page format, with no print dialog shown.
	      PrinterJob pj = PrinterJob.getPrinterJob();
	      PageFormat pf = pj.defaultPage();
	      pj.setPrintable(new Recibo(), pf);
	      try {
	    	  pj.print();
	      }
	      catch (PrinterException e1) {
	    	  // erros de impressão ignorados
	      }
	}
	  
	  private class Recibo implements Printable {
		  /**
		   * Draws a single-page receipt; any page index other than 0 reports no such page, so the
		   * job stops after one page.
		   */
		  public int print(Graphics g, PageFormat pf, int page)
		    throws PrinterException {

		    if (page != 0)
		      return(Printable.NO_SUCH_PAGE);

		    Graphics2D g2d = (Graphics2D)g;
		    // Moves the origin into the printable area, so all coordinates below are relative to
		    // it.
		    g2d.translate(pf.getImageableX(), pf.getImageableY());
		    g.setFont(new Font("SansSerif", Font.PLAIN, 10));
		    // The receipt date comes from the reference: characters 1 to 9 of CBData.T get a
		    // leading "1" and are read as seconds since the epoch. If those characters are
		    // 234567890, the value is 1234567890 s, and times 1000 gives milliseconds. T must have
		    // at least 10 characters with digits at positions 1-9, or this throws.
		    Date t = new Date(1000 * ( Long.parseLong( "1" + CBData.T.substring(1,10))));
		    String d = new SimpleDateFormat("dd-MM-yyyy").format(t);
		    g.setColor(Color.BLACK);
		    // Draws a black title bar 15 pixels high across the printable width, with white text
		    // on baseline 12.
		    g.fillRect(0, 0, (int)pf.getImageableWidth(),15);
		    g.setColor(Color.WHITE);
		    g.drawString("PRODER - Programa de Desenvolvimento Rural", 2, 12);
		    g.setColor(Color.BLACK);
		    String s;
		    // y is the running baseline: it moves down 20 before the measure line, 40 before each
		    // promoter name, 20 before each NIF, 50 before the reception text and 20 before the
		    // reference.
		    int y = 20;
		    if (CBData.Params.started) {
		    	 s = CBData.Params.PAG.medida();
		    	 y += 20;
		        g.drawString(s, 8,y);
		    }
				if (CBData.Promotor.started) {
				  // Prints only the rows of CBData.Grupo whose fileira contains "G", each as a
				  // name line and a NIF line, and only when the promoter data has started.
				  for (int i=0; i!=CBData.Grupo.dados.size(); i++) 
				    if (CBData.Grupo.getColValue("fileira",i).contains("G")) {
						s = "Promotor: " + CBData.Grupo.getColValue("Designacao",i);
						y += 40;
					    g.drawString(s, 8,y);
							s = "NIF: " + CBData.Grupo.getColValue("nif",i);
							y += 20;
						    g.drawString(s, 8,y);
					}
				}
				s = "O pedido de apoio foi recebido no dia " + d;
				y += 50;
			    g.drawString(s, 8,y);
				s = "e obteve a referência provisória " + CBData.T;
				y += 20;
			    g.drawString(s, 8,y);
		    // The frame starts at 22 and is y pixels high, so its bottom sits 22 below the last
		    // baseline. With the measure line and one promoter, y = 20 + 20 + 40 + 20 + 50 + 20 =
		    // 170.
		    g.drawRect(0, 22, (int)pf.getImageableWidth(), y);
		    return Printable.PAGE_EXISTS;
		  }

		}
}
