/*
 * Handles the print-page menu action: before calling the frame's page-print handler, it decides
 * whether this print is a draft or the submitted application, and stores the result in
 * fmeFrame.XML_Impressao_Imagem. When fmeFrame.XML_Impressao is set, it serializes the current
 * data under "//AgroInd" and compares the body after "</Header>" with a saved copy. That copy is
 * XML_Proj when no page is active or the page is "Grupo", and XML_Velho otherwise. Only a changed
 * body, on a page other than "Grupo", with CBData.exportado equal to "0", gives a draft.
 */
package fme;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.Charset;

import javax.swing.JOptionPane;

class fmeFrame_jMenuFile_ImprimirPagina_actionAdapter implements ActionListener{
	fmeFrame adaptee;
	fmeFrame_jMenuFile_ImprimirPagina_actionAdapter(fmeFrame adaptee) {
		this.adaptee = adaptee;
	}

	public void actionPerformed(ActionEvent e) {
		// Without XML_Impressao there is nothing to compare, so the print is always a draft.
		if(fmeFrame.XML_Impressao){
			/*Testar se há alterações no XML DRAFT em relação ao XML do PROJ submetido*/
			String path = "//AgroInd";
			String nome = "candidatura_isolada";
			String XML_Novo = null;
			try {
				FileOutputStream fos = new FileOutputStream(fmeMain.tempFile(nome+".xml"));
				// Encoding to ISO-8859-1 bytes and decoding back with the same charset turns
				// characters the charset cannot hold into its replacement byte, so the text
				// matches what an ISO-8859-1 file would store; the XML declaration is prepended.
				XML_Novo = (fmeMain.xmltag + new String(CBData.xml_parser.xmlSave(path).getBytes(Charset.forName(fmeMain.xmlenc)), Charset.forName(fmeMain.xmlenc)));
				fos.close();
			} catch (IOException e1) {
				e1.printStackTrace();
			}
			
			XML_Novo = XML_Novo.replace("","");
			// Element 1 is the text after the first "</Header>" up to any second one, so header
			// content is left out of the comparison; both documents must contain "</Header>" for
			// element 1 to exist.
			String[] XML_Novo_v = XML_Novo.split("</Header>");
			String[] XML_Proj_v = null;
			if(CBData.pagina.isEmpty() || CBData.pagina.equals("Grupo")){
				/*Sem pagina ativa ou pagina do Grupo: compara com o XML do projeto*/
				XML_Proj_v = fmeFrame.XML_Proj.split("</Header>");
			}else{
				XML_Proj_v = fmeFrame.XML_Velho.split("</Header>");
			}
			// With page "Grupo", or with exportado other than "0", this branch never runs, so the
			// print counts as the submitted application even if the body differs.
			if(!XML_Novo_v[1].equals(XML_Proj_v[1]) && !CBData.pagina.isEmpty() && !CBData.pagina.equals("Grupo") && CBData.exportado.equals("0")){
				JOptionPane.showMessageDialog(null, "<html>Impressão DRAFT.<br/>Foram efetuadas alterações à candidatura submetida.</html>", "Impressão", JOptionPane.WARNING_MESSAGE);
				fmeFrame.XML_Impressao_Imagem=false;
			}else{
				JOptionPane.showMessageDialog(null, "Impressão da candidatura submetida.", "Impressão", JOptionPane.WARNING_MESSAGE);
				fmeFrame.XML_Impressao_Imagem = true;
			}
		}else{
			JOptionPane.showMessageDialog(null, "Impressão DRAFT.", "Impressão", JOptionPane.WARNING_MESSAGE);
			fmeFrame.XML_Impressao_Imagem=false;
		}
		// Runs after the flag is set in every branch, so the print handler can read it.
		adaptee.jMenuFile_ImprimirPagina_actionPerformed(e);
	}
}
