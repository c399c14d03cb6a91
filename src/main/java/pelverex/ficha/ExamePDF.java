/*
 * Builds a one-page A4 medical fitness form as PDF bytes from a map of field values, then hands
 * those bytes to a viewer or a printer. createPDF draws a title and a stack of bordered tables,
 * filling each one from values looked up by field name. Every option box is drawn by
 * doCheckedPhrase, using the Wingdings font that the constructor resolves. print and printSilent
 * write the bytes to a file named by nomeFicheiro plus a timestamp and run an external program on
 * it; cleanSilentPrint removes the files printSilent leaves behind. main runs the whole path once
 * with sample data.
 */
package pelverex.ficha;

import com.evolute.utils.Singleton;
import com.lowagie.text.Cell;
import com.lowagie.text.Chunk;
import com.lowagie.text.Document;
import com.lowagie.text.Element;
import com.lowagie.text.Font;
import com.lowagie.text.FontFactory;
import com.lowagie.text.PageSize;
import com.lowagie.text.Paragraph;
import com.lowagie.text.Phrase;
import com.lowagie.text.Table;
import com.lowagie.text.pdf.BaseFont;
import com.lowagie.text.pdf.PdfWriter;

import java.awt.Color;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;

public class ExamePDF implements FichaAptidaoConstants {
		
		  /**
		   * Bold is used for each table's header row; normal is used for all body text and option
		   * labels.
		   */
		  private final Font FONT_BOLD = FontFactory.getFont("Arial", 8, Font.BOLD);
		  private final Font FONT_NORMAL = FontFactory.getFont("Arial", 8, Font.NORMAL);
		  private final Font FONT_ZAPFDINGBATS = new Font(Font.ZAPFDINGBATS,12f,Font.NORMAL,new Color(0,0,0));
			private BaseFont BASE_WINGDINGS;
			/**
			 * Set only by the constructor and read by doCheckedPhrase to draw the box glyphs.
			 */
			private Font FONT_WINGDINGS;
		    public ExamePDF(){        
		        // Registers the system font folders with FontFactory, so Wingdings can be looked
		        // up by family name below.
		        FontFactory.registerDirectories();
		        String[] possibleNames={"Wingdings","WingDings","wingdings","WINGDINGS"};
		        // Tries each spelling in turn and stops at the first one whose resolved family
		        // name, lower-cased, is "wingdings". If no spelling matches, the field keeps
		        // whatever the last lookup returned.
		        for(int n=0;n<possibleNames.length;n++){
		        	FONT_WINGDINGS=FontFactory.getFont(possibleNames[n]);
		        	if(FONT_WINGDINGS.getFamilyname().toLowerCase().equals("wingdings"))
		        		break;
		        }	       
		        
		        
		    }

		    /**
		     * Sample run: builds a small value map, renders it, opens the result through cmd.exe,
		     * waits, and then deletes the file. Keys not put in the map print as "null" in the
		     * form.
		     */
		    public static void main(String args[]) {
		    	try {
		    	  HashMap<String,String> ht = new HashMap<String,String>();
		    	  ht.put("trabalhadores.nome", "Trabalhador do com\u00e9rcio");
		    	  ht.put("servico_saude_designacao", "Designacao servico saude");
		    	  ht.put("servico_saude_tipo_externo", ""+Boolean.TRUE);
		    	  ht.put("tipo_periodico", ""+Boolean.TRUE);
		    	  ht.put("resultado_inapto_temp", ""+Boolean.TRUE);
		    	  
		    	  // The backslash separator and cmd.exe below tie this sample run to Windows.
		    	  FileOutputStream fos = new FileOutputStream(System.getProperty("user.home")+"\\report.pdf");
		    	  fos.write(new ExamePDF().createPDF(ht));
		    	  fos.close();
		    	  System.out.println("File saved.");
		    	  
		    		Process proc = Runtime.getRuntime().exec("cmd.exe /c \"" + System.getProperty("user.home") + "\\report.pdf\"");
		    		proc.waitFor();
		    	  new File(System.getProperty("user.home")+"\\report.pdf").delete();
		    	  System.out.println( "Done." );
		    	  
		    	} catch ( Exception e ){
		    	  e.printStackTrace();
		    	}
		    }
		    
		    
		    
		    /**
		     * Saves the PDF in the user's home folder as the sanitized name plus a millisecond
		     * timestamp, then opens it in a way that depends on the OS.
		     */
		    public void print(byte[] pdf, String nome) throws Exception{
		        nome = nomeFicheiro(nome);
		        long time = System.currentTimeMillis();        
		        // The timestamp keeps repeated prints of the same name from overwriting each
		        // other.
		        FileOutputStream fos = new FileOutputStream( System.getProperty("user.home") + System.getProperty("file.separator") + nome + "_" + time + ".pdf");
		        try {
		        	// The finally block closes the stream even when the write fails; the exception
		        	// still propagates to the caller.
		        	fos.write(pdf);
		        } finally {
		        	fos.close();
		        }
		            System.out.println("File saved ( " + nome + "_" + time + " ).");
		            // On Windows, cmd /c with the quoted path opens the file with its associated
		            // program. After waitFor returns, the file is deleted, and a failed delete is
		            // only reported on stderr.
		            if (System.getProperty("os.name").startsWith("Windows")) {
		                    Process proc = Runtime.getRuntime().exec("cmd.exe /c \"" + System.getProperty("user.home") + System.getProperty("file.separator") + nome + "_" + time +".pdf\"");
		                    proc.waitFor();		                    

		                    if( !new File(System.getProperty("user.home") + System.getProperty("file.separator") + nome + "_" + time + ".pdf").delete() ) 
		                    	System.err.println("File: " + nome + "_" + time + ".pdf - NOT DELETED");	                    

		            } else 
		                //Unix or linux
		                try {
		                        // On other systems the file is passed to /usr/bin/open without
		                        // waiting and is not deleted. A launch failure is printed, not
		                        // thrown.
		                        Runtime.getRuntime().exec(new String[]{"/usr/bin/open", "" + System.getProperty("user.home") + System.getProperty("file.separator") + nome + "_" + time + ".pdf" });
		                } catch (Exception ex){
		                        ex.printStackTrace();
		                }    
		    }
		    
		    /**
		     * Sends the PDF straight to a named printer through print.bat in the user's home
		     * folder, passing the PDF path and printer name as its two arguments. On non-Windows
		     * systems it does nothing at all.
		     */
		    public void printSilent(byte[] pdf, String nome,String printerName) throws InterruptedException, IOException{
		        nome = nomeFicheiro(nome);
		        long time = System.currentTimeMillis();        
		        if (System.getProperty("os.name").startsWith("Windows")) {
			        // The c:\temp folder must already exist, or this throws. Files written here
			        // stay until cleanSilentPrint runs.
			        FileOutputStream fos = new FileOutputStream( "c:\\temp\\" + nome + "_" + time + ".pdf");
			        try {
			        	fos.write(pdf);
			        } finally {
			        	fos.close();
			        }
		            System.out.println("File saved ( " + nome + "_" + time + " ).");
		        	Process proc=Runtime.getRuntime().exec(new String[]{ System.getProperty("user.home") +"\\print.bat","c:\\temp\\" +nome + "_" + time +".pdf",printerName});
		            proc.waitFor();
		        }
		    }    
		    
		    /**
		     * Turns the name into a file-name-safe string. Each character that is not a Unicode
		     * letter, a digit, a space, '.', '_' or '-' becomes '_'; for example "Ana/Silva:2"
		     * becomes "Ana_Silva_2". A null name becomes "null".
		     */
		    private static String nomeFicheiro(String nome){
		    	return String.valueOf(nome).replaceAll("[^\\p{L}\\p{N} ._-]", "_");
		    }
		    
		    /**
		     * Deletes every .pdf in c:\temp, including any not written by printSilent, and waits
		     * for cmd to finish.
		     */
		    public void cleanSilentPrint() throws Exception{
		    	Process proc = Runtime.getRuntime().exec("cmd /c \"del c:\\temp\\*.pdf\"");
		    	proc.waitFor();
		    }
		    
		    /**
		     * Returns the whole PDF as a byte array. It returns null if any step throws, after
		     * printing the stack trace. Any key missing from values shows as the text "null" in
		     * its field.
		     */
		    public byte[] createPDF( HashMap<String,String> values ) {    
		    	Document document = new Document();
		        ByteArrayOutputStream bos = new ByteArrayOutputStream();
		        document.setPageSize(PageSize.A4);
		    	try {
		    	  // Binds a writer to the document so that everything added afterwards is encoded
		    	  // into bos.
		    	  PdfWriter.getInstance( document, bos );
		    	  // Title, author and creator are set before open() so that they are written into
		    	  // the document info.
		    	  document.addTitle( "Ficha de Aptid\u00e3o" );
		    	  // The author comes from the shared Singleton store, with "n/a" used when no
		    	  // acronym is set.
		    	  String acronym=(String) Singleton.getInstance("company_acronym");
		    	  document.addAuthor( (acronym!=null)?acronym:"n/a" );
		    	  document.addCreator( "Evolute" );
		   	
		    	  document.open();		    	 
		    	  Paragraph conteudo = new Paragraph();
		    	  conteudo.add( new Chunk( "\n\nFICHA DE APTID\u00c3O\n", FontFactory.getFont( "Arial", 10, Font.BOLD ) ) );
		    	  conteudo.add( new Chunk( "(Portaria n.\u00BA 299/2007, de 16 de Mar\u00E7o)", FontFactory.getFont( "Arial", 7, Font.BOLD ) ) );
		    	  conteudo.setAlignment( Element.ALIGN_CENTER );		    	  
		    	  document.add( conteudo );

		    	  // Each section is a one-column table at 100% page width with a 1pt border and
		    	  // 5pt padding. Offset 0 removes the gap above it, so the sections stack directly
		    	  // one on another.
		    	  Table table = new Table( 1 );
		    	  table.setBorderWidth( 1f );		    	  
		    	  table.setPadding(5f);
		    	  table.setOffset( 0 );
		    	  table.setWidth( 100 );
		    	  table.addCell( new Phrase( "Empresa/Entidade", FONT_BOLD ) );		    	  
		    	  StringBuilder texto = new StringBuilder();
		    	  Cell cell;
		    	  // One phrase with 12pt leading collects the whole employer block: plain text
		    	  // chunks with the service-type boxes inlined between them.
		    	  Phrase ph = new Phrase(12f);
		    	  cell = new Cell();
		    	  
		    	  texto.append("DESIGNA\u00c7\u00c3O SOCIAL:  " + values.get( "designacao_social" ) +"\n");
		    	  texto.append("ESTABELECIMENTO:  " + values.get( "estabelecimentos.nome" ) + "            LOCALIDADE:  " + values.get( "estabelecimentos.localidade" ) + "\n");
		    	  texto.append("SERVI\u00c7O DE SA\u00daDE: Tipo                       ");
		    	  ph.add(new Chunk(texto.toString(), FONT_NORMAL));
		    	  		    			    	
		    	  
		    	  //Servi\u00e7o de sa\u00fade
		    	  texto = new StringBuilder("Interno");		    	
		    	  ph.add(doCheckedPhrase(texto.toString(),values.get( "servico_saude_tipo_interno"))); 
		    	  
		    	  texto = new StringBuilder("Interempresas");
		    	  // Passing true indents the box by three spaces, which spaces out the options
		    	  // that follow on the same line; the first option of each row goes unindented.
		    	  ph.add(doCheckedPhrase(texto.toString(),values.get( "servico_saude_tipo_interempresas"),true)); 

		    	  texto = new StringBuilder("Externo");
		    	  ph.add(doCheckedPhrase(texto.toString(),values.get( "servico_saude_tipo_externo"),true)); 
		    	  
		    	  texto = new StringBuilder("Servi\u00E7o Nacional de Sa\u00FAde\n");
		    	  ph.add(doCheckedPhrase(texto.toString(),values.get( "servico_saude_tipo_sns"),true)); 
		    	  
		    	  //Designacao
		    	  texto = new StringBuilder();
		    	  texto.append("DESIGNA\u00c7\u00c3O:  " + values.get( "servico_saude_designacao" ) + "\n");
		    	  texto.append("SERVI\u00c7O DE HIGIENE E SEGURAN\u00c7A: Tipo                       ");
		    	  ph.add(new Chunk(texto.toString(), FONT_NORMAL));
		    	  
		    	  //Servico de higiene e seguranca
		    	  texto = new StringBuilder("Interno");		    	 
		    	  ph.add(doCheckedPhrase(texto.toString(),values.get( "servico_higiene_tipo_interno"))); 
		    	  
		    	  texto = new StringBuilder("Interempresas");
		    	  ph.add(doCheckedPhrase(texto.toString(),values.get( "servico_higiene_tipo_interempresas"),true)); 
		    	  
		    	  texto = new StringBuilder("Externo");
		    	  ph.add(doCheckedPhrase(texto.toString(),values.get( "servico_higiene_tipo_externo"),true)); 
		    	  
		    	  texto = new StringBuilder("Outro\n");
		    	  ph.add(doCheckedPhrase(texto.toString(),values.get( "servico_higiene_tipo_outro"),true)); 

		    	  texto = new StringBuilder();
		    	  texto.append( "DESIGNA\u00c7\u00c3O:  " + values.get( "servico_higiene_designacao" ) + "" );
		    	  ph.add( new Chunk( texto.toString(), FONT_NORMAL ) );
		    	  
		    	  // Wrapping the phrase in a Cell lets the mixed-font content fill the table's
		    	  // single body row.
		    	  cell.addElement(ph);
		    	  table.addCell( cell );
		    	  document.add( table );

		    	  table = new Table( 1 );
		    	  table.setBorderWidth( 1f );		    	  
		    	  table.setPadding(5f);
		    	  table.setOffset( 0 );
		    	  table.setWidth( 100 );
		    	  table.addCell( new Phrase( "Trabalhador", FONT_BOLD ) );
		    	  texto = new StringBuilder();
		    	  texto.append( "NOME:  " + values.get( "trabalhadores.nome" ) + "\n" );		    	
		    	  texto.append( "SEXO:  " + values.get( "sexo" ) + "        DATA DE NASCIMENTO:  " + values.get( "data_nascimento" ) + "            NACIONALIDADE:  " + values.get( "nacionalidade" ) + "\n" );
		    	  texto.append("N\u00daMERO MECANOGR\u00c1FICO/OUTRO:  " + values.get( "numero_mecanografico" ) + "           DATA DE ADMISS\u00c3O:  " + values.get( "data_admissao" ) + "\n");
		    	  texto.append( "CATEGORIA PROFISSIONAL:  " + values.get( "categoria" ) + "          LOCAL DE TRABALHO:  " + values.get( "local_trabalho" ) + "\n"); 
		    	  texto.append( "FUN\u00c7\u00c3O PROPOSTA:  " + values.get( "funcao_proposta" ) + "           DATA DE ADMISS\u00c3O NA FUN\u00c7\u00c3O: " + values.get( "data_admissao_funcao" ) + "");
		    	  	    	  		    	  
		    	  table.addCell( new Phrase(12f, texto.toString(), FONT_NORMAL ));		    	
		    	  document.add( table );

	    		  table = new Table( 1 );
		    	  table.setBorderWidth( 1f );		    	  
		    	  table.setOffset( 0 );
		    	  table.setPadding(5f);
		    	  table.setWidth( 100 );
		    	  table.addCell(new Phrase( "Observa\u00e7\u00f5es", FONT_BOLD ) );
		    	  texto = new StringBuilder();
		    	  texto.append(values.get("observacoes"));
		    	  table.addCell( new Phrase( 12f, texto.toString(), FONT_NORMAL ));
		    	  document.add(table);


		    	  // Two columns: the header cell spans both, then the exam type list fills the
		    	  // left cell and the result list fills the right.
		    	  table = new Table( 2 );
		    	  table.setBorderWidth( 1f );		    	  
		    	  table.setOffset( 0 );
		    	  table.setPadding(5f);
		    	  table.setWidth( 100 );
		    	  
		    	  cell = new Cell(new Phrase( "Exame M\u00e9dico", FONT_BOLD ));
		    	  cell.setColspan( 2 );
		    	  table.addCell( cell );		 		    	    
		    	  texto = new StringBuilder();
		    	  ph = new Phrase( 12f );
		    	  texto.append("DATA DO EXAME:  " + values.get( "exames.data" ) + "\n");
		    	  texto.append( "TIPO\n" );
		    	  ph.add( new Chunk( texto.toString(), FONT_NORMAL ) );
		    	  
		    	  ph.add(doCheckedPhrase("ADMISS\u00C3O\n", values.get( "tipo_admissao")));
		    	  ph.add(doCheckedPhrase("PERI\u00D3DICO\n", values.get( "tipo_periodico")));
		    	  ph.add(doCheckedPhrase("OCASIONAL\n", values.get( "tipo_ocasional")));
		    	  // Only the first three types start flush left; the later ones get the
		    	  // three-space indent.
		    	  ph.add(doCheckedPhrase("AP\u00D3S DOEN\u00C7A\n", values.get( "tipo_apos_doenca"),true));
		    	  ph.add(doCheckedPhrase("AP\u00D3S ACIDENTE\n", values.get( "tipo_apos_acidente"),true));
		    	  ph.add(doCheckedPhrase("A PEDIDO DO TRABALHADOR\n", values.get( "tipo_pedido_trabalhador"),true));
		    	  ph.add(doCheckedPhrase("A PEDIDO DO SERVI\u00C7O\n", values.get( "tipo_pedido_empresa"),true));
		    	  ph.add(doCheckedPhrase("POR MUDAN\u00C7A DE FUN\u00C7\u00C3O\n", values.get( "tipo_mudanca_funcao"),true));
		    	  ph.add(doCheckedPhrase("POR ALTERA\u00C7\u00C3O DAS CONDI\u00C7\u00D5ES DE TRABALHO\n", values.get( "tipo_trabalho"),true));		    	  
		    	  ph.add(doCheckedPhrase("OUTRO\n", values.get( "tipo_outro"),true)); 
		    	  texto = new StringBuilder();
			      texto.append("  ESPECIFIQUE:  " + values.get( "tipo_outro_texto" ));
			      ph.add( new Chunk( texto.toString(), FONT_NORMAL ) );

		    	  // With two columns, this first addCell fills the left cell and the next one
		    	  // fills the right.
		    	  table.addCell( ph );
		    	  
		    	  ph = new Phrase( 12f ); 
		    	  ph.add( new Chunk( "RESULTADO\n" , FONT_NORMAL ) );		    			    	  		    	
		    	  ph.add(doCheckedPhrase("APTO\n", values.get( "resultado_apto")));
		    	  // The double newlines add a blank line after this box, splitting the results
		    	  // into two pairs.
		    	  ph.add(doCheckedPhrase("APTO CONDICIONALMENTE\n\n", values.get( "resultado_apto_condicionalmente")));
		    	  ph.add(doCheckedPhrase("INAPTO TEMPORARIAMENTE\n", values.get( "resultado_inapto_temp")));
		    	  ph.add(doCheckedPhrase("INAPTO DEFINITIVAMENTE\n\n", values.get( "resultado_inapto_def")));

		    	  texto = new StringBuilder();
		    	  texto.append( "OUTRAS FUN\u00c7\u00d5ES QUE PODE DESEMPENHAR\n" );
		    	  texto.append( "\t        1  " + values.get("outra_funcao_1") + "\n" );
		    	  texto.append( "\t        2  " + values.get("outra_funcao_2") + "\n" );
		    	  texto.append( "\t        3  " + values.get("outra_funcao_3") + "\n" );
		    	  texto.append( "\t        4  " + values.get("outra_funcao_4") + "\n" );
		    	  ph.add( new Chunk( texto.toString(), FONT_NORMAL ) );
		    	  table.addCell( ph );
		    	  document.add( table );
		    	  
		    	  
		    	  table = new Table(1);
		   	 	  table.setBorderWidth( 1f );		    	  
		  	  	  table.setOffset(0);
		  	  	  table.setPadding(5f);
		  	  	  table.setWidth(100);
		  	  	  table.addCell(new Phrase("Outras Recomenda\u00e7\u00f5es",FONT_BOLD));
		  	  	  texto = new StringBuilder();
		  	  	  // The cast and unboxing need a Boolean stored under "ficha_marca_exames". If
		  	  	  // there is none, this throws, and the whole method returns null. When the stored
		  	  	  // value is true, the next-exam line is placed before the recommendations.
		  	  	  if((Boolean)Singleton.getInstance("ficha_marca_exames")){
		  	  		  System.out.println("ficha marca exames");
		  	  	  	  texto.append("PR\u00D3XIMO EXAME: "+values.get( "proximo_exame" )+"\n");
		  	  	  }
		  	  	  // The empty strings on both sides force string conversion, so a missing value
		  	  	  // prints as "null".
		  	  	  texto.append(""+values.get( "outras_recomendacoes" )+"");
		  	  	  table.addCell(new Phrase(12f, texto.toString(), FONT_NORMAL ));
		  	  	  document.add(table);
		    	  
		    	  table = new Table( 1 );
		    	  table.setBorderWidth( 1f );		    	  
		    	  table.setOffset( 0 );
		    	  table.setPadding(5f);
		    	  table.setWidth( 100 );
		    	  texto = new StringBuilder();
		    	    	  
		    	  texto.append( "M\u00c9DICO DO TRABALHO:  " + values.get( "medicos.nome" ) + "          C.P.  " + values.get( "numero_cedula" ) + "\n" );
		    	  texto.append( "ASSINATURA  _____________________________________________________________________________________\n\n" );
		    	  texto.append( "TOMEI CONHECIMENTO ___________________________________________________________  DATA:____/____/________\n" );
		    	  texto.append( "                                              O RESPONS\u00c1VEL DOS RECURSOS HUMANOS" );
		    	  // Leading of 18pt, rather than 12, gives the signature lines more vertical
		    	  // space.
		    	  table.addCell( new Phrase( 18f, texto.toString(), FONT_NORMAL ) );  
		    	  document.add( table );		    	  
		    		    	  		    	  
		    	 // close() finishes the PDF and flushes it into bos; reading the bytes before this
		    	 // would give an incomplete file.
		    	 document.close();
		    	} catch ( Exception e ){
		    	  e.printStackTrace();
		    	  return null;
		    	}
		    	return bos.toByteArray();
		    }
		    
		    /**
		     * Builds one option as a box glyph followed by its label. The box is drawn checked
		     * only when the value equals the exact marker string compared below; null, "true" or
		     * any other text gives an empty box.
		     */
		    private Phrase doCheckedPhrase(String text, String phrase, boolean indent){
		    	boolean checked=false;
		    	if("&#x25CF;".equals(phrase))
		    		checked=true;
		    
		    	Phrase p=new Phrase(12f);
	    		// The glyph is a single char taken from its numeric code and drawn in the
	    		// Wingdings font found by the constructor.
	    		p.add(new Chunk((indent?"   ":"")+(char)(checked?254:168),FONT_WINGDINGS)); // Wingdings: 254 marcado, 168 vazio
	    		p.add(new Chunk(text,FONT_NORMAL));
	    		return p;
	    	}
		    
		    /**
		     * Same as the three-argument form, with no indent.
		     */
		    private Phrase doCheckedPhrase(String text, String phrase){
		    	return doCheckedPhrase(text,phrase,false);
		    }

}
