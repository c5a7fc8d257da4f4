/*
 * Updates the running jar in two launches. The constructor asks the update service, through
 * hasUpdate, whether a newer form exists. If the user accepts, it downloads the package to
 * form.zip in the working directory, copies the running jar to a _run.jar sibling, starts that
 * copy with -update and exits. replaceJar, when run from the copy, unzips form.zip into ./data,
 * copies the jar found by getMainJarFilename over the original path and restarts it with -cleanup
 * -showmsg. getContent parses the tagged reply, and copyfile and unzip do the file work.
 */
package fme;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLDecoder;
import java.util.Date;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import javax.swing.JOptionPane;

public class FormUpdater
{

	/**
	 * These fields are set only by the second constructor and are only printed; hasUpdate reads
	 * CBData.aviso and its own locals instead.
	 */
	String aviso;
	String versao;
	
	public FormUpdater() {
		
	}
	
	public FormUpdater(String _aviso, String _versao) 
	{
		this.aviso = _aviso;
		this.versao = _versao;
		
		System.out.println( _aviso );
		System.out.println( _versao );
		
		try
		{
			// Path of the running code source, decoded through a URI; used below to name the
			// _run.jar copy that gets launched.
			String appfilename = new File(this.getClass().getProtectionDomain().getCodeSource().getLocation().toURI()).getPath();
			String update_link = hasUpdate();
			
			if(update_link != null) 
			{
				String options[] = {"Sim","Não"};
				int r = JOptionPane.showOptionDialog
				(
						null,
						"Existe uma atualização deste formulário disponível. Deseja atualizar?",
						"Actualização",
						JOptionPane.YES_NO_OPTION,
						JOptionPane.QUESTION_MESSAGE,
						null,
						options,
						"Sim"
				);

				// Only the first option, index 0, counts as yes; closing the dialog returns -1 and
				// nothing happens.
				if(r==JOptionPane.YES_OPTION)
				{
					getFormFile(update_link);
					
					String appfile2 = this.getClass().getProtectionDomain().getCodeSource().getLocation().getPath();
					appfile2 = URLDecoder.decode(appfile2, "UTF-8");
					
					System.out.println(appfile2);
					
					// The copy is launched instead of the original because replaceJar, running
					// from it, writes the new jar over the original path, which it rebuilds by
					// turning _run.jar back into .jar.
					copyfile(appfile2, appfile2.replace(".jar","_run.jar"));
					String jar = appfilename.replace(".jar","_run.jar");
					System.out.println (  "Executing "+jar    );
					Runtime.getRuntime().exec(new String[] {"java", "-Dfile.encoding=ISO-8859-1", "-cp", jar, "fme.fmeMain", "-update"});
					
					// Ends this process right after launching the copy, which then runs as a
					// separate process.
					System.exit(0);
				}
			}
        } 
		catch (Exception ex) 
        {
        	// Reached when downloading, decoding the path, copying or launching fails; hasUpdate
        	// catches its own errors.
        	JOptionPane.showMessageDialog(null, "Não foi possível atualizar o formulário. Por favor dirija-se ao site www.portal.example e descarregue a nova versão do formulário.");
            ex.printStackTrace();
        }
		
	}
	
	public String hasUpdate() 
	{
        try 
        {
        	// CBData.aviso is appended as the last path segment of the version-check address.
        	URL url = new URL(CBData.updates + "/validacoes/formValidaVersao/"+CBData.aviso);
        	System.out.println( url.getHost() );
        	System.out.println( url.getFile() );
        	System.out.println( url.getContent() );
            BufferedInputStream in = null;
            StringBuffer response = null;
            
        	in = new BufferedInputStream(url.openStream());
        	ByteArrayOutputStream baos = new ByteArrayOutputStream();
        	byte data[] = new byte[512];
            int readed = in.read( data, 0, 512);
            
            while(readed!=-1) 
            {
                    baos.write(data,0,readed);
                    readed = in.read( data, 0, 512);
            }
            in.close();
            
            // The bytes are turned into text with the platform's default charset.
            response = new StringBuffer(new String(baos.toByteArray()));
            baos.close();
            System.out.println(response);

        	String aviso = getContent(response,"aviso");
        	System.out.println(aviso);
            String versao = getContent(response,"versao");
            System.out.println(versao);
            
            String dataversao = getContent(response,"dataversao");
            System.out.println(dataversao);
            String link = getContent(response,"link");
            System.out.println(link);
            
            // A reply with none of the four tags means no update. If some tags are present but
            // versao is missing, the substring call below throws and the catch returns null.
            if( aviso == null &&
        		versao == null &&
        		dataversao == null &&
        		link == null
            ) return null;
        	
            // Version of this form: "<number> de <yyyy-mm-dd>"
            String form_version = CBData.vs.substring(0,5);
            
            // Both versions are compared by their first five characters read as a number and by
            // their last ten characters read as a date. A higher number or a later date on its own
            // is enough to report an update.
            double form_vsnum = _lib.to_double( form_version );
            System.out.println ("form_vsnum: "+form_vsnum    );
        	
            double update_vsnum = _lib.to_double( versao.substring(0,5) );
            System.out.println ("update_vsnum: "+update_vsnum );
            
            Date form_date = CFType_Data.parse_date(  CBData.vs.substring( CBData.vs.length()-10,CBData.vs.length()) );
            System.out.println ("form_date: "+form_date    );
        	
            Date update_date = CFType_Data.parse_date(  versao.substring( versao.length()-10,versao.length()) );
            System.out.println ("update_date: "+update_date );
        	
            if(
                    update_vsnum > form_vsnum ||
                    update_date.after(form_date)
            ) 
        	{
	            System.out.println("Has update...");
	            return link;
            } 
	        else 
	        {
	            System.out.println("No update...");
	            return null;
	        }

        } 
        catch (Exception ex) 
        {
        	// Any network, parsing or missing-field failure is reported as no update.
        	return null;
        }
    }
	public void getFormFile(String ufile) throws Exception 
	{
		        System.out.println("Getting file... "+ufile    );
			
				URL url = new URL(ufile);
	            // Writes to form.zip in the current working directory, replacing any earlier file;
	            // try-with-resources closes both streams even if the copy fails.
	            try (BufferedInputStream in = new BufferedInputStream(url.openStream());
	            		BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream("form.zip")))
	            {
	            	byte data[] = new byte[1024];
	            	int readed = in.read( data, 0, 1024);
	            	
	            	while(readed!=-1) 
	            	{
	            	        bos.write(data,0,readed);
	            	        readed = in.read( data, 0, 1024);
	            	}
	            }
	}
	
	private static void copyfile(String srFile, String dtFile) throws Exception
	{
	  File f1 = new File(srFile);
	  File f2 = new File(dtFile);
	  InputStream in = new FileInputStream(f1);
	  
	  //For Overwrite the file.
	  OutputStream out = new FileOutputStream(f2);

	  byte[] buf = new byte[1024];
	  int len;
	  while ((len = in.read(buf)) > 0){
	      out.write(buf, 0, len);
	  }
	  in.close();
	  out.close();
	  System.out.println("File copied.");
	}
	
	public void replaceJar() throws Exception
	{
		String jar = null;
		
		jar = new File(this.getClass().getProtectionDomain().getCodeSource().getLocation().toURI()).getPath();
		// Run from the _run.jar copy, this gives back the original jar path that will be
		// overwritten.
		jar = jar.replace("_run.jar", ".jar");
		
		File zip = new File("form.zip");
		File temp_folder = new File("./data");
		String main_jar = null;
		
		// Without form.zip nothing happens and the method returns normally.
		if(zip.exists()) 
		{
			unzip( zip, temp_folder );
			main_jar = getMainJarFilename();
			
			System.out.println("Copy file "+main_jar+" to "+jar);
			
			copyfile( "./data/"+main_jar,jar );
			
			System.out.println (  "Executing "+jar +" -cleanup -showmsg"   );
			Runtime.getRuntime().exec(new String[] {"java", "-Dfile.encoding=ISO-8859-1", "-cp", jar, "fme.fmeMain", "-cleanup", "-showmsg"});
			
			System.exit(0);		
		}
	}
	
	public static void unzip( File zip, File dir) throws Exception
	{
		// The canonical folder path with a trailing separator, so the prefix check below rejects a
		// sibling folder whose name merely starts with the same text.
		String tempSlash = dir.getCanonicalPath() + File.separator;
	    ZipInputStream in = new ZipInputStream(new FileInputStream(zip));
	    ZipEntry entry;

	    while((entry = in.getNextEntry()) != null)
	    {
	        File target = new File(tempSlash + entry.getName());

	        // skip entries that would land outside the target folder
	        if(!target.getCanonicalPath().startsWith(tempSlash))
	        {
	            continue;
	        }

	        if(entry.isDirectory())
	        {
	            target.mkdirs();
	        }
	        else
	        {
	            File par = target.getParentFile();
	            if(!par.exists())
	            {
	                par.mkdirs();
	            }
	            OutputStream out = new FileOutputStream(target);
	            byte[] data = new byte[2048];
	            int count;

	            // in.read stops at the end of the current entry, so each file receives only its
	            // own bytes.
	            while ((count = in.read(data)) > 0)
	            {
	                out.write(data, 0, count);
	            }
	            out.close();
	        }
	    }
	    in.close();
	}
	
	public String getMainJarFilename() 
	{
		String k;
		File f= new File("./data");
		String[] files = f.list();
		// Returns the first name, in the file system's listing order, that has the expected prefix
		// and a .jar suffix; null means no name matched.
		for ( int i=0 ; i!=files.length ; i++ )
			if ( files[i].startsWith("Proder") && files[i].endsWith(".jar")) { k=files[i]; return (k); }
		return (null);
	}
	
	public String getContent(StringBuffer src, String t) {
		// Content starts right after the opening tag, which is t.length()+2 characters long; for
		// "link" it starts after the six-character <link>. null is returned when the closing tag
		// is not found past position 0.
		int idx1 = src.indexOf("<"+t+">")+t.length()+2;
		int idx2 = src.indexOf("</"+t+">");
		if (idx1>0 && idx2>0) return (String)src.subSequence(idx1,idx2);
		else return null;
		
	}
	
	public String getAppFilename(String s) {
		
		// Returns the text after the last backslash, or after the last slash if there is no
		// backslash, or empty if there is neither: dir/a.jar gives a.jar.
		StringBuffer sb = new StringBuffer(s);
		int lastidx = sb.lastIndexOf("\\"); // backslash separator first
		if(lastidx==-1) {
			lastidx = sb.lastIndexOf("/"); // then forward slash
		}
		if (lastidx<0) return ("");
		return sb.substring(lastidx+1,sb.length());
	}
}
