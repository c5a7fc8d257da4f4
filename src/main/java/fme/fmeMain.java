/*
 * Entry point and shared static state of the form. The constructor optionally deletes leftover run
 * files, optionally replaces the jar, builds the frame and data objects, applies the default
 * config, and sizes and centres the window. It then creates the working temp folder and, on a
 * normal launch only, starts an update check. validaCand sends the group's identifiers to the
 * server and reacts to its reply codes. nova_entrada makes unique entry names. The file helpers
 * resolve names inside TempFolder, so create_TempFolder must have succeeded before they are used.
 */
package fme;

import java.awt.Desktop;
import java.awt.Dimension;
import java.awt.Toolkit;
import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.net.URL;
import java.net.URLDecoder;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Vector;

import javax.swing.JOptionPane;
import javax.swing.filechooser.FileSystemView;

public class fmeMain 
{	
	/**
	 * Config file names handed to the frame; set in the constructor.
	 */
	static String Config[] = null;
	static fmeFrame frame;
	static Vector arquivo = null; // historico de imagens (backup para permitir retomar projetos)
	static Vector<CBGrupo_Total> totais = null;
	static String entrada=null; // entrada actual no format candidatura_XXXXXXXX
	static int n_grupo=-1;
	static File DocDir = FileSystemView.getFileSystemView().getHomeDirectory();
	static Desktop desktop = null;
	/**
	 * True only when Desktop is supported and supports OPEN; set near the end of the constructor.
	 */
	static boolean canOpen = false;
	
	final static String xmlenc = "ISO-8859-1";
	final static String xmltag = "<?xml version='1.0' encoding='" + xmlenc + "'?>\n";
	final static String prefix = "candidatura_";
	final static String sufix = ".xml";
	
	final static String lista = "lista_de_candidaturas"; // lista das gravadas
	/**
	 * Name used for the single entry; its part after the prefix is seven characters long, and
	 * nova_entrada uses that length.
	 */
	final static String unica = prefix + "isolada"; // candidatura desgarrada

	final static String cfg_filename = "cfg-default.xml";
	
	static File TempFolder=null;    // pasta temporaria de trabalho
	static File LastFile = null;
	static File GeoDir = FileSystemView.getFileSystemView().getHomeDirectory();
	static String componente=null;
	static String agrupamento=null;

	
	/**
	 * The order matters: cleanup and the jar update run before any UI exists, and the data objects
	 * are built after the frame and CTabelas.
	 */
	public fmeMain(boolean update, boolean clean, boolean showmsg) {

		if(clean) {
			try {
				// Path of the running jar, URL-decoded as UTF-8, with ".jar" swapped for
				// "_run.jar", e.g. "/app/fme.jar" becomes "/app/fme_run.jar".
				File run = new File(URLDecoder.decode(this.getClass().getProtectionDomain().getCodeSource().getLocation().getPath(),"UTF-8").replace(".jar","_run.jar"));
				if(run.exists()) {
					run.delete();
				}
				
				File form = new File("form.zip");
				if(form.exists()) {
					form.delete();
				}
	
				File data = new File("./data");
				String[] files = data.list();
				// Files are removed one by one first, because File.delete only removes an empty
				// directory.
				for(int i = 0; i != files.length; i++) {
					new File("./data/" + files[i]).delete();
				}
				data.delete();

			} catch(Exception exc) {
				exc.printStackTrace();
			}
		}

		if(update) {
			System.out.println("Updating...");
			try {
				FormUpdater updater = new FormUpdater();
				updater.replaceJar();
			} catch(Exception ex) {
				// A failed update shows a message and startup goes on with the current jar.
				JOptionPane.showMessageDialog(null, "Não foi possível atualizar o formulário para a versão " + CBData.vs + ". Por favor dirija-se ao site www.candidaturas.example e descarregue a nova versão do formulário.");
				ex.printStackTrace();
			}
		}
		
		Config = new String[] { 
				cfg_filename,
				"cfg-gestora.xml",
				"cfg-parceria.xml",
				"cfg-financiadora.xml",
				"fme-default.xml",
				"fme-gestora.xml",
				"fme-parceria.xml",
				"fme-financiadora.xml"
		};

		frame = new fmeFrame(Config);
		new CTabelas();
		if(Config==null)
			new CBData_Noconfig();
		else {
			new CBData();
			// agrupamento
			agrupamento=CBData.agrupamento;
			componente=CBData.componente;
			CBData.clear();
		}	
		// config default
		frame.reconfig(new String[] {cfg_filename});
		// primeira caixa s/ registos
		frame.select_page(0);
		frame.validate();

		if(showmsg) {
			JOptionPane.showMessageDialog(null, "O formulário foi atualizado para a versão " + CBData.vs, "Sucesso", JOptionPane.INFORMATION_MESSAGE);

			// track form version available
			try {
				System.out.println("Calling " + CBData.balcao + "/validacoes/formDownloadIncrement/" + CBData.aviso + "/" + CBData.vs.replace(" ", "%20"));
				// Spaces in the version are replaced with %20 for the URL, e.g. "1.0 b" becomes
				// "1.0%20b".
				URL url = new URL(CBData.balcao + "/validacoes/formDownloadIncrement/" + CBData.aviso + "/" + CBData.vs.replace(" ", "%20")); 
				BufferedInputStream in = null; 
				StringBuffer response = null;
				in = new BufferedInputStream(url.openStream());
				ByteArrayOutputStream baos = new ByteArrayOutputStream();
				byte data[] = new byte[512];
				// Reads the reply in 512-byte chunks until read returns -1; it is decoded with the
				// platform's default charset.
				int readed = in.read(data,0,512);
				while(readed != -1) {
					baos.write(data,0,readed);
					readed = in.read(data,0,512);
				}
				in.close();
				response = new StringBuffer(new String(baos.toByteArray()));
				baos.close();
				System.out.println("Response: " +  response);
				
			} catch (Exception ex) {
				// A failed tracking call is only printed; startup continues.
				ex.printStackTrace();
			}
		}
		
		//define o tamanho da janela mediante a resolução do ecra                    
		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
		// Clamps the frame to the screen, then centres it: screen 1366x768 and frame 1024x900 give
		// height 768 and location (171, 0).
		Dimension frameSize = frame.getSize();
		if (frameSize.height > screenSize.height)
			frameSize.height = screenSize.height;
		if (frameSize.width > screenSize.width)
			frameSize.width = screenSize.width;
		frame.setSize(frameSize);
		frame.setLocation(
				(screenSize.width - frameSize.width) / 2,
				(screenSize.height - frameSize.height) / 2
		);
		frame.setVisible(true);

		// Done after the window is shown; tempFile and copy/delete by name depend on TempFolder.
		create_TempFolder();
		
		
		// To open a document
		if (Desktop.isDesktopSupported()) {
			desktop = Desktop.getDesktop();
			canOpen = desktop.isSupported(Desktop.Action.OPEN);
		}

		// The background update check runs only on a normal launch, not during an update or after
		// the update message.
		if(!update && !showmsg)
			new FormUpdater(CBData.aviso, CBData.vs);

	}
	
	

	/** Consulta o servidor para validar a submissão da candidatura
	 * (NIF, aviso, sector, ambito e data atual do sistema).
	 */
	public static void validaCand(){
		/*
		 * Os dados que são usados para fazer a virificação é o Setor e Objetivo
		 */
		try{
		String sector_proj = null;
		String ambito_proj = null;
		String nif_proj = null;
		// Takes sector, scope and NIF from the last row whose fileira is "G"; if no row matches
		// they stay null and appear as "null" in the URL.
		for(int l = 0; l < CBData.Grupo.dados.size();l++){
			if(CBData.Grupo.getColValue("fileira", l).equals("G")){
				sector_proj = CBData.Grupo.getColValue("sector", l);
				ambito_proj = CBData.Grupo.getColValue("ambito", l);
				nif_proj = CBData.Grupo.getColValue("nif", l);
			}
		}
		
		// The pattern gives year.month.day-hour:minute:second, sent as the last path segment.
		SimpleDateFormat formatter = new SimpleDateFormat ("yyyy.MM.dd-HH:mm:ss");
		Date currTime = new Date();
		String dataCurr = formatter.format(currTime);
		
		URL url = null;
		System.out.println("Calling " + CBData.balcao + "/validacoes/validaSubmissaoCandidatura41/" + nif_proj + "/" + CBData.aviso + "/" + sector_proj + "/" + ambito_proj + "/" + dataCurr);
		url = new URL(CBData.balcao + "/validacoes/validaSubmissaoCandidatura41/" + nif_proj + "/" + CBData.aviso + "/" + sector_proj + "/" + ambito_proj + "/" + dataCurr); 
        
        BufferedInputStream in = null; 
        StringBuffer response = null;
		in = new BufferedInputStream(url.openStream());
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
        byte data[] = new byte[512];
        int readed = in.read(data,0,512);
        while(readed != -1) {
            baos.write(data,0,readed);
            readed = in.read(data,0,512);
        }
        in.close();
        response = new StringBuffer(new String(baos.toByteArray()));
        baos.close();
		System.out.println("Response: " +  response);
		// Reply "0" only warns about a duplicate and goes on; "Y" warns and returns; a reply
		// containing "ano" warns and then applies the year after the first colon.
		if(response.toString().equalsIgnoreCase("0")){
			JOptionPane.showMessageDialog(null, "<html>Já existe uma candidatura submetida para este Setor de Atividade e para o mesmo Âmbito de Inovação.<br> Se pretende efetuar uma substituição da candidatura existente deve proceder primeiro à desistência da mesma e posteriormente submeter uma nova.<br> Caso contrário as candidaturas poderão ser consideradas duplicadas e serão anuladas.</html>", "Submissão de mais do que uma candidatura",JOptionPane.WARNING_MESSAGE);
		}
		if(response.toString().equalsIgnoreCase("Y")){
			JOptionPane.showMessageDialog(null, "<html>Ano de Candidatura incorrecto na página 2, verifique as definições da data do seu sistema.</html>", "Ano de Candidatura incorrecto",JOptionPane.WARNING_MESSAGE);
			return;
		}
		if(response.toString().contains("ano")){
			JOptionPane.showMessageDialog(null, "<html>Ano de Candidatura incorrecto na página 2, verifique as definições da data do seu sistema.</html>", "Ano de Candidatura incorrecto",JOptionPane.WARNING_MESSAGE);
			// Needs a colon in the reply; the text after it becomes the new ano_cand when it
			// differs, ignoring case.
			String ano = response.toString().split(":")[1];
			//Corrige o ano de candidatura se estiver mal
			if(!CBData.DadosGerais.getByName("ano_cand").v.equalsIgnoreCase(ano)){
				CBData.DadosGerais.getByName("ano_cand").setStringValue(ano);
			}
		}
		}catch(Exception ex){
			// Wraps the exception so that getMessage is not null for the contains checks below.
			if(ex.getMessage() == null) ex = new Exception(ex.toString(), ex);
			String routeconnect = "No route to host: connect";
			String linkconnect = "http://172.16.1.116/balcao/";
			String link2connect = "balcao.candidaturas.example";
			// Each marker that matches, ignoring case, shows its own dialog; the generic message
			// shows only when none match.
			if(ex.getMessage().toLowerCase().contains(routeconnect.toLowerCase())){
				JOptionPane.showMessageDialog(null, "<html><center>Não foi possível enviar a candidatura.</center> Por favor, verifique a sua ligação de Internet.</html>");
			}
			if(ex.getMessage().toLowerCase().contains(linkconnect.toLowerCase())){
				JOptionPane.showMessageDialog(null, "<html>Não foi possível contactar o servidor para submissão da sua candidatura. <br> Volte a tentar, se o problema persistir contacte o suporte do programa.</html>");
			}
			if(ex.getMessage().toLowerCase().contains(link2connect.toLowerCase())){
				JOptionPane.showMessageDialog(null, "<html>Não foi possível contactar o servidor para submissão da sua candidatura. <br> Volte a tentar, se o problema persistir contacte o suporte do programa.</html>");
				}
			if(!ex.getMessage().toLowerCase().contains(routeconnect.toLowerCase()) && !ex.getMessage().toLowerCase().contains(linkconnect.toLowerCase()) && !ex.getMessage().toLowerCase().contains(link2connect.toLowerCase())){
				JOptionPane.showMessageDialog(null, "Erro na ligação: " + ex.getMessage());
			}
			ex.printStackTrace();
		}
	}
	
	
	public static void main(String[] args) {
		// instanciate
		boolean cleanup = false;
		// args[0] selects either "-cleanup" or "-update", so both can never be on together;
		// "-showmsg" is read only from args[1].
		if(args.length > 0 && args[0].equals("-cleanup")) {
			cleanup = true;
		}
		boolean showmsg = false;
		if(args.length > 1 && args[1].equals("-showmsg")) {
			showmsg = true;
		}
		fmeMain app = null;
		if(args.length > 0 && args[0].equals("-update")) {
			app = new fmeMain(true, cleanup, showmsg);
		} else {
			app = new fmeMain(false, cleanup, showmsg);
		}
	}
	
	public static void configure(String cfgfilename) {
		frame.mount_new_config(cfgfilename);
	}
	
	
	public static void reconfig(String params, String config) {
		frame.reconfig(
				new String[] {
						params,
						config
				}
		);
		// The page switch is skipped while XML is being loaded.
		if(!CBData.reading_xml)
			frame.select_page("Params");
	}
	
	public static String nova_entrada() {
		// Before the group has started, the fixed single-entry name is used.
		if(!CBData.Grupo.started) return unica;
		// nd is 7 here, so z is 10,000,000 and names get a seven-digit suffix.
		int nd=unica.length()-prefix.length();
		long z = (long)Math.pow(10,nd);
		long t = (new Date()).getTime();
		String v;
		while(true) {
			// Steps from the current time in milliseconds: t = 5,000,000 gives (5,000,000 +
			// 987,654,321) % 10,000,000 = 2,654,321, i.e. "candidatura_2654321".
			t = ((t+987654321)%z);
			v = prefix + t;
			// Values under z/10 would have fewer than seven digits and are skipped; the loop ends
			// at the first name not already in Grupo's "entrada" column.
			if( t < (z/10))
				continue;
			if(!CBData.Grupo.exists("entrada",v))
				break;
		}
		return v;
	}
	
	public static void delete(File file) {
		// Errors are printed and not passed to the caller.
		try {
			if( file.exists() ) {
				FileUtil.delete(file);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	public static void copy(File from, File to) {
		try {
			if( from.exists() )
				FileUtil.copy(from,to);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
		
	public static File tempFile(String path) {
		// TempFolder must be set; the name is joined to its absolute path with the platform
		// separator.
		return new File( TempFolder.getAbsolutePath() + File.separator + path );
	}
	public static void delete(String path) {
		delete(tempFile(path));
	}
	public static void copy(String source, String target) {
		copy(tempFile(source),tempFile(target));
	}
	
	
	
	public static void delete_TempFolder() {
		if(TempFolder!=null)
			delete(TempFolder);
		// Cleared even if nothing was deleted, so a later create starts fresh.
		TempFolder=null;
	}
	
	public static void create_TempFolder() {
		
		try {
			delete_TempFolder();
			// createTempFile reserves a unique name; deleting the file and making a directory with
			// that name gives a unique working folder.
			File tf = File.createTempFile("fme","");
			// substitui o ficheiro temporario por uma pasta com o mesmo nome
			if(!( tf.delete() ) ) {
				throw new IOException();
			}
			if(!( tf.mkdir() ) ) {
				throw new IOException();
			}
			// Set only after both steps succeed; on failure it stays null from delete_TempFolder.
			TempFolder = tf;
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			// inicializar o historico de imagens
			arquivo = new Vector();
		}
	}
	
}
