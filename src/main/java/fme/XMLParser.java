/*
 * Routes SAX parse events to data handlers chosen by element path, and rebuilds XML from the same
 * handlers when saving. The constructor registers a path for each section whose handler reports
 * started. During parsing, the CParse handler given to the SAX parser drives xmlBegin, xmlValue
 * and xmlEnd, which keep a stack of open handlers. xmlSave walks the registered paths recursively
 * by prefix. The XML is kept DES-encrypted in the temp folder, which is zipped into the user's
 * file on save and unzipped from it on open; shared static state in CBData and fmeFrame is read
 * and set along the way.
 */
package fme;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.StringBufferInputStream;
import java.nio.charset.Charset;
import java.security.spec.KeySpec;
import java.util.Stack;
import java.util.Vector;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;
import javax.swing.JOptionPane;
import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

class XMLParser {
	/**
	 * Pairs an absolute path, written with a leading //, with its handler; used both for the
	 * registered entries and for the entries pushed while parsing.
	 */
	class xml_tag_handler {// entry in list of xml tag to xml handler class
		public String path;
		public XMLDataHandler handler;
		xml_tag_handler(String p,XMLDataHandler h){path=p;handler=h;}
		}

    /**
     * Order matters: xmlBegin and xmlSave take the first exact match, and xmlSave emits children
     * in this order.
     */
    Vector tlist=new  Vector();// list of xml tags with associated handlers
	/**
	 * Stack of open entries; its top receives every event whose path is not registered. It is
	 * empty until a registered root path is begun.
	 */
	Stack stk=new Stack();

	CBData cdata;

	/**
	 * A section that is not started gets no entry, so on load its element falls through to the
	 * enclosing handler, and on save it is not written at all.
	 */
	XMLParser(CBData da){
		cdata=da;
		
		if(CBData.Grupo.started)
			{
			tlist.add(new xml_tag_handler("//Grupo",CBData.GHead));
			tlist.add(new xml_tag_handler("//Grupo/Lista",CBData.Grupo));
			tlist.add(new xml_tag_handler("//Grupo/Params",CBData.GParams));
			}
			
			
		tlist.add(new xml_tag_handler("//AgroInd",da));
		if(CBData.Params.started)
			tlist.add(new xml_tag_handler("//AgroInd/Params2",CBData.Params));
		if(CBData.DadosGerais.started)
			tlist.add(new xml_tag_handler("//AgroInd/DadosGerais",CBData.DadosGerais));
		if(CBData.Promotor.started)
			tlist.add(new xml_tag_handler("//AgroInd/DadosGerais/Promotor",CBData.Promotor));
		if(CBData.RegimeIva.started)
			tlist.add(new xml_tag_handler("//AgroInd/DadosGerais/RegimeIva",CBData.RegimeIva));
		if(CBData.ParamProj.started)
			tlist.add(new xml_tag_handler("//AgroInd/DadosGerais/ParamProj",CBData.ParamProj));
		if(CBData.PromResp.started)
			tlist.add(new xml_tag_handler("//AgroInd/DadosGerais/PromotorResp",CBData.PromResp));
		if(CBData.PromCae.started)
			tlist.add(new xml_tag_handler("//AgroInd/DadosGerais/Promotor/CAEs",CBData.PromCae));
		if(CBData.Params.started)
			tlist.add(new xml_tag_handler("//AgroInd/Estrutura_Id_Promotor2_R",CBData.Fundamenta_Financiadora_Promotor));
		if(CBData.Socios.started)
			tlist.add(new xml_tag_handler("//AgroInd/DadosGerais/Socios",CBData.Socios));
		if(CBData.Part.started)
			tlist.add(new xml_tag_handler("//AgroInd/DadosGerais/Part",CBData.Part));
		if(CBData.RQualidade1.started)
			tlist.add(new xml_tag_handler("//AgroInd/DadosGerais/RQualidade1",CBData.RQualidade1));
		if(CBData.DadosOperacao.started)
			{
			tlist.add(new xml_tag_handler("//AgroInd/DescOperacao",CBData.DadosOperacao));
			tlist.add(new xml_tag_handler("//AgroInd/Operacao",CBData.Operacao));
			tlist.add(new xml_tag_handler("//AgroInd/DadosArticulacao",CBData.DadosArticulacao));
			tlist.add(new xml_tag_handler("//AgroInd/ArtOperacao",CBData.TabArticulacao));
			tlist.add(new xml_tag_handler("//AgroInd/PrioridadesOperacao",CBData.TabPrioridades));
			}
		if(CBData.eleg1.started)
			tlist.add(new xml_tag_handler("//AgroInd/Eleg1",CBData.eleg1));
		if(CBData.ElegProm2.started)
			tlist.add(new xml_tag_handler("//AgroInd/ElegProm2",CBData.ElegProm2));
		if(CBData.Texto2.started)
			tlist.add(new xml_tag_handler("//AgroInd/Texto_2",CBData.Texto2));
		if(CBData.BenefAmbiental.started)
			tlist.add(new xml_tag_handler("//AgroInd/BenefAmbiental",CBData.BenefAmbiental));
		if(CBData.BenefAmb.started)
			tlist.add(new xml_tag_handler("//AgroInd/BenefAmb",CBData.BenefAmb));
		if(CBData.Texto3.started)
			tlist.add(new xml_tag_handler("//AgroInd/Texto_3",CBData.Texto3));
		if(CBData.cbr_destinatarios.started)
			tlist.add(new xml_tag_handler("//AgroInd/Destinatarios",CBData.cbr_destinatarios));
		if(CBData.ProjInd.started)
			tlist.add(new xml_tag_handler("//AgroInd/Proj",CBData.ProjInd));
		if(CBData.LocalInd.started)
			tlist.add(new xml_tag_handler("//AgroInd/LocalInd",CBData.LocalInd));
		if(CBData.QInvAgr.started)
			{
			// These element names come from each handler's tag field rather than a literal, so the
			// saved and loaded paths follow that field.
			tlist.add(new xml_tag_handler("//AgroInd/"+CBData.QInvAgr.tag,CBData.QInvAgr));
			tlist.add(new xml_tag_handler("//AgroInd/"+CBData.InfQInv.tag,CBData.InfQInv));
			}
		if(CBData.QInvAgr2.started)
			{
			tlist.add(new xml_tag_handler("//AgroInd/"+CBData.QInvAgr2.tag,CBData.QInvAgr2));
			tlist.add(new xml_tag_handler("//AgroInd/"+CBData.InfQInv2.tag,CBData.InfQInv2));
			}
		if(CBData.QInvAgr3.started)
			{
			tlist.add(new xml_tag_handler("//AgroInd/"+CBData.QInvAgr3.tag,CBData.QInvAgr3));
			tlist.add(new xml_tag_handler("//AgroInd/"+CBData.InfQInv3.tag,CBData.InfQInv3));
			}
		if(CBData.QInvAgr4.started)
			{
			tlist.add(new xml_tag_handler("//AgroInd/"+CBData.QInvAgr4.tag,CBData.QInvAgr4));
			tlist.add(new xml_tag_handler("//AgroInd/"+CBData.InfQInv4.tag,CBData.InfQInv4));
			}
		if(CBData.QInvAgr5.started)
			{
			tlist.add(new xml_tag_handler("//AgroInd/"+CBData.QInvAgr5.tag,CBData.QInvAgr5));
			tlist.add(new xml_tag_handler("//AgroInd/"+CBData.InfQInv5.tag,CBData.InfQInv5));
			}
		if(CBData.QInvAgr6.started)
			{
			tlist.add(new xml_tag_handler("//AgroInd/"+CBData.QInvAgr6.tag,CBData.QInvAgr6));
			tlist.add(new xml_tag_handler("//AgroInd/"+CBData.InfQInv6.tag,CBData.InfQInv6));
			}
		if(CBData.IdEntidades.started)
			{
			tlist.add(new xml_tag_handler("//AgroInd/IdEntidade",CBData.IdEntidades));
			tlist.add(new xml_tag_handler("//AgroInd/IdEntidade/Entidades",CBData.Entidades));
			tlist.add(new xml_tag_handler("//AgroInd/IdEntidade/EquipaTecn",CBData.EquipaTecnica));
			}
		if(CBData.Estrutura_Financ.started)
			{
			tlist.add(new xml_tag_handler("//AgroInd/Estrutura_Financ",CBData.Estrutura_Financ));
			tlist.add(new xml_tag_handler("//AgroInd/Estrutura_Financ_R",CBData.Fundamenta));
			}
		if(CBData.Estrutura_Financiadora.started)
			{
			tlist.add(new xml_tag_handler("//AgroInd/Estrutura_Financiadora",CBData.Estrutura_Financiadora));
			tlist.add(new xml_tag_handler("//AgroInd/Estrutura_Financiadora_R",CBData.Fundamenta_Financiadora));
			}
		if(CBData.VendasAgr.started)
			{
			tlist.add(new xml_tag_handler("//AgroInd/VendasAgr",CBData.VendasAgr));
			tlist.add(new xml_tag_handler("//AgroInd/CustosAgr",CBData.CustosAgr));
			tlist.add(new xml_tag_handler("//AgroInd/RentText",CBData.RentText));
			}
		if(CBData.AccaoImplementarResumo.started)
			{
			tlist.add(new xml_tag_handler("//AgroInd/AccaoImplementarResumo",CBData.AccaoImplementarResumo));
			tlist.add(new xml_tag_handler("//AgroInd/AccaoImplementarResumo/AccaoImplementar0",CBData.DadosAccaoImplementar0));
			tlist.add(new xml_tag_handler("//AgroInd/AccaoImplementarResumo/PlanoIncorp",CBData.TabAccaoImplementar0));

			}
		if(CBData.AccaoImplementar.started)
			{
			tlist.add(new xml_tag_handler("//AgroInd/AccaoImplementar",CBData.AccaoImplementar));
			tlist.add(new xml_tag_handler("//AgroInd/AccaoImplementar/DadosAccaoImplementar",CBData.DadosAccaoImplementar1));
			tlist.add(new xml_tag_handler("//AgroInd/AccaoImplementar/Curriculum",CBData.TabAccaoImplementar));
			}
		if(CBData.PlanoDemostracao.started)
			tlist.add(new xml_tag_handler("//AgroInd/PlanoDem",CBData.PlanoDemostracao));
		if(CBData.CurricTec.started)
			tlist.add(new xml_tag_handler("//AgroInd/CurricTec",CBData.CurricTec));
		if(CBData.Rentab.started)
			tlist.add(new xml_tag_handler("//AgroInd/RentProj",CBData.Rentab));
		if(CBData.VendasProd.started)
			tlist.add(new xml_tag_handler("//AgroInd/RentProj/VendProd",CBData.VendasProd));
		if(CBData.PrestServ.started)
			tlist.add(new xml_tag_handler("//AgroInd/RentProj/PrestServ",CBData.PrestServ));
		if(CBData.CMPC.started)
			tlist.add(new xml_tag_handler("//AgroInd/RentProj/CMPC",CBData.CMPC));
		if(CBData.Despesas.started)
			tlist.add(new xml_tag_handler("//AgroInd/Despesa",CBData.Despesas));
		if(CBData.RentabOp.started)
			tlist.add(new xml_tag_handler("//AgroInd/RentabOp",CBData.RentabOp));
		if(CBData.PTrabalho.started)
			tlist.add(new xml_tag_handler("//AgroInd/PostosTrab",CBData.PTrabalho));
		if(CBData.RentabOp1.started)
			tlist.add(new xml_tag_handler("//AgroInd/RentabOp1",CBData.RentabOp1));
		if(CBData.RentabOp2.started)
			tlist.add(new xml_tag_handler("//AgroInd/RentabOp2",CBData.RentabOp2));
		if(CBData.Fundamenta2.started)
			tlist.add(new xml_tag_handler("//AgroInd/Fundamenta2",CBData.Fundamenta2));
		if(CBData.Doc1.started)
			tlist.add(new xml_tag_handler("//AgroInd/Docs",CBData.Doc1));

		}

	/**
	 * Resolution order: an exact registered path pushes its entry; otherwise the top handler's
	 * getHandler may supply a sub-handler, which is pushed under this path; otherwise the top
	 * handler handles the element itself. For example, "//AgroInd/DadosGerais" pushes its
	 * registered entry, and an unregistered child of it goes to the DadosGerais handler. Calling
	 * this for an unregistered path while the stack is empty makes Stack.peek throw
	 * EmptyStackException.
	 */
	public void xmlBegin(String p)
		{
		int i;
		for(i=0;i<tlist.size();i++)
			{
			String s=((xml_tag_handler)tlist.elementAt(i)).path;
			if(p.equals(s))	break;
			}
		// i equal to the size means no registered path matched.
		if(i!=tlist.size())
			{
			stk.push(tlist.elementAt(i));
			return;
			}
		XMLDataHandler h=((xml_tag_handler)stk.peek()).handler.getHandler(p);
		if(h!=null)
			{
			xml_tag_handler xtg=new xml_tag_handler(p,h);
			stk.push(xtg);
			return;
			}
		((xml_tag_handler)stk.peek()).handler.xmlBegin(p);
		}

	/**
	 * Pops only when the closing path equals the path of the top entry, so closing tags of
	 * elements the handler took in directly are passed to that handler instead; this relies on
	 * begins and ends arriving balanced.
	 */
	public void xmlEnd(String p)
		{
		String s=((xml_tag_handler)stk.peek()).path;
		if(p.equals(s))
			{
			stk.pop();
			return;
			}
		((xml_tag_handler)stk.peek()).handler.xmlEnd(p);
		}

	public void xmlValue(String p,String tag,String v)
		{
		// Values that arrive before any registered element has opened are dropped.
		if(stk.size()<1) return;
		((xml_tag_handler)stk.peek()).handler.xmlValue(p,tag,v);
		}

	/**
	 * Returns "?" for an unregistered path and "" for a disabled handler. Otherwise it returns the
	 * handler's begin text, its own content, each direct child's output and its end text. A
	 * registered path is a direct child when it starts with p and its last '/' sits at index
	 * p.length(). For p "//AgroInd" (length 9), "//AgroInd/Params2" qualifies.
	 * "//AgroInd/DadosGerais/Promotor" has its last '/' at 21, so it is written through
	 * "//AgroInd/DadosGerais" instead.
	 */
	public String xmlSave(String p){
		String xml="";
		int i,k;

		for(i=0;i<tlist.size();i++)
			{
			String s=((xml_tag_handler)tlist.elementAt(i)).path;
			if(p.equals(s))	break;
			}

		if(i==tlist.size()) return "?";

		// A disabled handler drops its whole subtree, children included.
		if(!(((xml_tag_handler)tlist.elementAt(i)).handler.enabled)) return "";

		xml=((xml_tag_handler)tlist.elementAt(i)).handler.xmlPrintBegin();
		xml+=((xml_tag_handler)tlist.elementAt(i)).handler.xmlPrint();

		// check for children
		for(k=0;k<tlist.size();k++)
			{
			String s=((xml_tag_handler)tlist.elementAt(k)).path;
			if(s.startsWith(p))
				{
				if(s.lastIndexOf('/')==p.length())
					xml+=xmlSave(s);
				}
			}
		xml+=((xml_tag_handler)tlist.elementAt(i)).handler.xmlPrintEnd();
		return xml;
		}

	// SAX parser that does not resolve external entities
	private static SAXParser newParser() throws Exception {
		SAXParserFactory f = SAXParserFactory.newInstance();
		f.setFeature("http://xml.org/sax/features/external-general-entities", false);
		f.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
		return f.newSAXParser();
	}

	/**
	 * Reads key.xml from the temp folder, decrypts it, parses it through CParse and keeps the
	 * decrypted text in fmeFrame.XML_Velho. If the file is missing, the IOException is only
	 * printed, so nothing is parsed and XML_Velho keeps its old value.
	 */
	public void loadFromTemp(String key){

		try{

			File xml= fmeMain.tempFile(key+".xml");
			if(!xml.exists()){
				throw new IOException();
			}

			SAXParser p = newParser();
			// StringBufferInputStream takes the low eight bits of each char, which fits the
			// ISO-8859-1 declaration that saveInTemp writes.
			p.parse(new StringBufferInputStream(decrypt(xml)), new CParse());
		 	fmeFrame.XML_Velho=decrypt(xml);

		}catch(Exception e){
			e.printStackTrace();
		}
	}

	/**
	 * Prepends the ISO-8859-1 declaration and passes the text through an ISO-8859-1 round trip,
	 * which turns characters outside that set into '?'. It then encrypts the result and writes it
	 * to key.xml in the temp folder. Failures are rethrown as RuntimeException so that
	 * saveInFile's catch can report them.
	 */
	public void saveInTemp(String path,String key){
		try{
			FileOutputStream fos = new FileOutputStream(fmeMain.tempFile(key+".xml"));
			fos.write(encrypt("<?xml version='1.0' encoding='ISO-8859-1'?>\n"+ new String(xmlSave(path).getBytes(Charset.forName("ISO-8859-1")), Charset.forName("ISO-8859-1"))));
			fos.flush();
			fos.close();
			}
		  catch (Exception e) {
			e.printStackTrace();
			throw new RuntimeException(e.getMessage(), e);
			}
		}
	
	/**
	 * Writes the same XML without encryption, using FileWriter's default platform encoding; errors
	 * are only printed. decrypt's fallback still returns such a file as plain text.
	 */
	public void saveInTempUncrypted(String path,String key){
		try{
			FileWriter out = new FileWriter(fmeMain.tempFile(key+".xml"));
			out.write("<?xml version='1.0' encoding='ISO-8859-1'?>\n");
			out.write(xmlSave(path));
			out.flush();
			out.close();
			
		  } catch (Exception e) {
		    e.printStackTrace();
			}
		}
		
	
	/**
	 * Encrypts the UTF-8 bytes with DES in the provider's default mode and padding. The key comes
	 * from a fixed constant that must match the one in decrypt. Returns null on any failure.
	 */
	public static byte[] encrypt( String buffer )
		{
		try
			{
			Cipher cipher =Cipher.getInstance("DES");
			KeySpec ks = new DESKeySpec( ("PRODER41").getBytes("UTF8") ); // "chave de encriptacao"
			SecretKeyFactory kf = SecretKeyFactory.getInstance("DES");
			SecretKey ky = kf.generateSecret( ks );
			cipher.init( Cipher.ENCRYPT_MODE, ky ) ;
			byte[] enc = cipher.doFinal( buffer.getBytes("UTF8") );
			return enc;
			}
		  catch ( Exception ex ) { return null; }
		}
	
	/**
	 * Reads the whole file, decrypts it, decodes the result as UTF-8 and passes it through an
	 * ISO-8859-1 round trip. If decryption fails after the file has been read, for example on an
	 * unencrypted file, it returns the raw bytes read as ISO-8859-1 text.
	 */
	public static String decrypt(File xml){
		String original_data=null;
	      try {
				Cipher cipher =Cipher.getInstance("DES");
				KeySpec ks = new DESKeySpec(("PRODER41").getBytes("UTF8")); // "chave de encriptacao"
				SecretKeyFactory kf = SecretKeyFactory.getInstance("DES");
				SecretKey ky = kf.generateSecret( ks );
				cipher.init( Cipher.DECRYPT_MODE, ky );
			long file_length=xml.length();
			System.out.println("file length: "+file_length);
			byte[] buffer = new byte[(int)file_length];
			FileInputStream rdr = new FileInputStream(xml);
			rdr.read(buffer, 0, (int)file_length);
			rdr.close();
			original_data=new String(buffer, Charset.forName("ISO-8859-1"));
			String decrypted=new String(cipher.doFinal(buffer),"UTF8");
			return new String(decrypted.getBytes(Charset.forName("ISO-8859-1")), Charset.forName("ISO-8859-1"));
		 }catch ( Exception ex ){
			ex.printStackTrace();
			return new String(original_data.getBytes(Charset.forName("ISO-8859-1")), Charset.forName("ISO-8859-1"));
		 }
	 }	
	
	/**
	 * In single mode it saves //AgroInd under the key "candidatura_isolada". In group mode it
	 * first calls fmeFrame.guarda_cand and then saves //Grupo as "lista_de_candidaturas". Both
	 * names are the ones Open looks for. It then zips the whole temp folder into file. Dirty flags
	 * are cleared only when all of this succeeds; any exception shows a dialog and returns false.
	 */
	public boolean saveInFile(File file){
		
		try {
			if(!CBData.Grupo.started)
				{
				saveInTemp("//AgroInd","candidatura_isolada");
				}
			else
				{
				fmeFrame.guarda_cand();
				saveInTemp("//Grupo","lista_de_candidaturas");
				}		
			
			zip(fmeMain.TempFolder,file);							
			
			CBData.Grupo.dirty=false;
			CBData.dirty=false; 
		} catch (Exception e) {
			e.printStackTrace();
			JOptionPane.showMessageDialog(null,"Erro '"+e.getMessage()+"' ao guardar o ficheiro.");
			return false;
		}	
		
		return true;
	}
	
	/**
	 * A file becomes an entry named soFar plus its own name. A directory adds no entry of its own
	 * but recurses with its name and File.separator appended, so an empty directory leaves nothing
	 * in the archive.
	 */
	private static void saveInZip(ZipOutputStream out,File source,String soFar) throws Exception{
	    if (!source.isDirectory()) 
	    {
	        out.putNextEntry(new ZipEntry(soFar + source.getName()));
	        InputStream in = new FileInputStream(source);
	        byte[] data = new byte[2048];
	        int count;
	        while((count = in.read(data)) != -1)
	            out.write(data, 0, count);        

	        in.close();
	    } 
	    else 
	    {
	        final File[] list = source.listFiles();
	        String soNew = soFar + source.getName() + File.separator;
	        for (int i = 0; i < list.length; i++)
	            saveInZip(out,list[i], soNew);

	    }    
	}
	
	/**
	 * Top-level items of dir go in with an empty prefix, so dir itself is not part of the entry
	 * names. The archive is written to zip's path plus ".temp" and only then replaces zip, so a
	 * failure while writing leaves any earlier file in place. A failed rename throws IOException.
	 */
	public static void zip(File dir, File zip) throws Exception{
		File temp=new File(zip.getCanonicalPath()+".temp");
		ZipOutputStream out=new ZipOutputStream(new FileOutputStream(temp));
		
		final File[] list = dir.listFiles();
		for (int i = 0; i < list.length; i++)
        saveInZip(out,list[i], "");
	    
		out.close();
		
		if(zip.exists())
			zip.delete();
		
		if(!temp.renameTo(zip))
			throw new IOException();
	}
			
	/**
	 * Resolves each entry under dir. An entry whose canonical path leaves dir stops the whole
	 * extraction with IOException, but entries written before it stay on disk. Files get their
	 * parent folders created first. The archive stream is closed in a finally block.
	 */
	public static void unzip(File zip, File dir) throws Exception{
		String tempSlash=dir.getCanonicalPath()+File.separator;
		      ZipInputStream in=new ZipInputStream(new FileInputStream(zip));
		      ZipEntry entry;
		      try {
		      while( (entry = in.getNextEntry()) != null) {
		         File target=new File(tempSlash+entry.getName());
		         // entrada fora da pasta de destino: recusa o ficheiro
		         if(!target.getCanonicalPath().startsWith(tempSlash)) throw new IOException(entry.getName());
		         if(entry.isDirectory()) {
		        	target.mkdirs();
		         } else {
		        	File par=target.getParentFile();
		            if(!par.exists()) par.mkdirs();
		            OutputStream out=new FileOutputStream(target);
		            try {
		            byte[] data=new byte[2048];
		            int count;
		            // read returns -1 at the end of the current entry, which ends this loop.
		            while((count = in.read(data)) > 0) {
		                out.write(data, 0, count);
		            }
		            } finally {
		            out.close();
		            }
		         }
		      }
		      } finally {
		      in.close();
		      }
		   }
	
	/**
	 * A missing file shows a message and returns. Otherwise the archive is unzipped into the temp
	 * folder, and the XML expected for the current mode is parsed, with its decrypted text kept in
	 * fmeFrame.XML_Proj. Parse exceptions go to the caller.
	 */
	public static void Open(File file) throws Exception{
		
		if(!file.exists()){
			JOptionPane.showMessageDialog(null,file.getCanonicalPath()+"\nO ficheiro não foi encontrado!");
			return;
		}
		
		unzip(file,fmeMain.TempFolder);
		
		String tempSlash=fmeMain.TempFolder.getCanonicalPath()+File.separator;
		File xml;
		
		if(!CBData.Grupo.started && ((xml= new File(tempSlash+"candidatura_isolada"+".xml")).exists())){	
		    SAXParser p = newParser();
			p.parse(new StringBufferInputStream(decrypt(xml)), new CParse());
			fmeFrame.XML_Proj=decrypt(xml);
			// After parsing, a CBData value equal to fmeMain's means no reconfiguration; a
			// different value, or no expected XML at all, leads to reconfig below.
			if(CBData.componente.equals(fmeMain.componente)) return;
		}else if(CBData.Grupo.started && ((xml= new File(tempSlash+"lista_de_candidaturas"+".xml")).exists())){	
		    SAXParser p = newParser();
			p.parse(new StringBufferInputStream(decrypt(xml)), new CParse());
			fmeFrame.XML_Proj=decrypt(xml);
			if(CBData.agrupamento.equals(fmeMain.agrupamento)) return;
		}
		
		fmeMain.frame.reconfig(fmeMain.Config);
	}
	
}
