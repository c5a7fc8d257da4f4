/*
 * Builds and shows a fixed-size, modal, always-on-top dialog on a white panel with absolute
 * positions. It holds a logo, an HTML label with the version from CBData.vs and the running JVM's
 * version, and two more logos. Building happens in the constructor and ends with setVisible. Since
 * the dialog is modal, that call blocks, so the constructor returns only after the user closes it.
 * Any exception thrown while building is printed and otherwise ignored.
 */
package fme;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Rectangle;
import java.awt.Toolkit;

import javax.swing.ImageIcon;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

public class fmeAcerca extends JDialog { 
	
	private static final long serialVersionUID = 1L;
	private JPanel jPanel_Acerca;
	private JLabel jLabel_GPP;
	private JLabel jLabel_Funcao;
	private JLabel jLabel_Proder = null;
	private JLabel jLabel_Europa = null;

	/**
	 * This is the default constructor
	 */
	public fmeAcerca() {
		super();
		try {
			jbInit();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * This method initializes this
	 */
	private void jbInit() throws Exception{
		// With a null layout, each component appears only where its setBounds puts it.
		this.getContentPane().setLayout(null);
		jPanel_Acerca = new JPanel();
		jPanel_Acerca.setBackground(Color.white);
		jPanel_Acerca.setBounds(new Rectangle(2, 4, 328, 332));
		jPanel_Acerca.setLayout(null);
		jPanel_Acerca.setBorder(null);
		this.setSize(new Dimension(340, 360));
		this.setAlwaysOnTop(true);
		this.setModal(true);
		this.setResizable(false);
		this.setTitle("Acerca do Formul\u00e1rio");
		// For example, a 1280x800 screen and this 340x360 size place the dialog at (470, 220).
		this.setLocation(Toolkit.getDefaultToolkit().getScreenSize().width/2-this.getSize().width/2,Toolkit.getDefaultToolkit().getScreenSize().height/2-this.getSize().height/2);//posicionar janela no meio do ecrã
		
		jLabel_GPP = new JLabel();
		jLabel_GPP.setBounds(new Rectangle(5, 0, 319, 112));
		jLabel_GPP.setIcon(new ImageIcon(fmeFrame.class.getResource("logo_PRODER.png")));
		jLabel_GPP.setHorizontalAlignment(SwingConstants.CENTER);
		
		// Wrapping the text in HTML lets a single JLabel show several centered lines.
		String msg="";
		msg+="<html>";
		msg+="<div align='center' >";
		msg+="<strong><font size=3>Formul\u00E1rio Electr\u00F3nico de Candidatura ao</font>";
		msg+="<br><br><font size=5>PRODER (A\u00e7\u00e3o 4.1)</font></strong>";
		msg+="<br>";
		msg+="Vers\u00e3o " + CBData.vs;
		msg+="<br>";
		msg+="Java V.M.: "+System.getProperty("java.vm.version");
		msg+="<br>";
		msg+="PRODER \u00A9 2007";  
		msg+="</div>";
		msg+="</html>";
	
		jLabel_Funcao = new JLabel();
		jLabel_Funcao.setBounds(new Rectangle(6, 121, 315, 125));
		jLabel_Funcao.setHorizontalAlignment(SwingConstants.CENTER);
		jLabel_Funcao.setFont(fmeFrame.letra);
		jLabel_Funcao.setText(msg);
		
		jLabel_Europa = new JLabel();
		jLabel_Europa.setBounds(new Rectangle(10, 255, 165, 66));
		jLabel_Europa.setIcon(new ImageIcon(fmeFrame.class.getResource("logo_UE.JPG")));
		jLabel_Europa.setHorizontalAlignment(SwingConstants.CENTER);

		jLabel_Proder = new JLabel();
		jLabel_Proder.setBounds(new Rectangle(182, 255, 137, 66));
		jLabel_Proder.setIcon(new ImageIcon(fmeFrame.class.getResource("logo_MADRP.gif")));
		jLabel_Proder.setHorizontalAlignment(SwingConstants.CENTER);
		
		jPanel_Acerca.add(jLabel_GPP, null);
		jPanel_Acerca.add(jLabel_Funcao, null);
		jPanel_Acerca.add(jLabel_Proder, null);
		jPanel_Acerca.add(jLabel_Europa, null);

		this.getContentPane().add(jPanel_Acerca, null);
		
		// Shown last, after all components are added; the modal call blocks here.
		this.setVisible(true);
	}
}
