/*
 * Prints lines of text onto one label of a sheet laid out in linhas rows by colunas columns,
 * starting at the position the user picks. print() builds an XSL stylesheet whose FO page margins
 * push the content to the picked label. It turns each data line into a one-row fixed table, runs
 * the stylesheet over an empty ETIQUETA document to get FO, and sends that FO to the printer. All
 * sizes are in centimetres and come from the EtiquetaData record read by the constructor.
 */
package pelverex.clientes;

import com.evolute.utils.ui.DialogException;
import com.evolute.utils.xml.SimpleXMLElement;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Hashtable;
import java.util.Locale;
import java.util.Vector;

import pelverex.data.EtiquetaData;
import pelverex.util.fop.FOPCreator;
import pelverex.util.fop.FOPPrinter;

/**
 * Prints a Vector of line Object[] 
 * [0] - texto
 * [1] - percentagem de largura
 * ...
 */
public class EtiquetaPrinter {

	protected static final DecimalFormat N_F = new DecimalFormat(); // PT locale symbols with '.' as decimal separator
	static {
		DecimalFormatSymbols dfs = new DecimalFormatSymbols(new Locale("pt","PT"));
		dfs.setDecimalSeparator('.');
		N_F.setDecimalFormatSymbols(dfs);
		N_F.setMaximumFractionDigits(4);
		// Up to four decimals and none forced, so 6.5 formats as "6.5" and 2.0 as "2", always with
		// a '.' separator as the FO units need.
		N_F.setMinimumFractionDigits(0);	
	}

	protected Double altura; // altura de cada etiqueta
	protected Double largura; // largura de cada etiqueta
	protected Double margemEsquerda; // As margens especificam o espaço entre etiquetas
	protected Double margemCima;
	protected Integer colunas; // Número de colunas
	protected Integer linhas; // Número de linhas
	protected boolean continua; // a folha é contínua?
	protected Double alturaFolha;
	protected Double larguraFolha;
	protected Double margemVerticalFolha;
	protected Double margemHorizontalFolha;
	
	/**
	 * Prepares an etiqueta printer based on an EtiquetaData 
	 * @param etiqueta
	 */
	public EtiquetaPrinter(EtiquetaData etiqueta) {
		// Each value is cast directly, so a field stored with another type throws
		// ClassCastException here.
		altura = (Double) etiqueta.get("altura");
		largura = (Double) etiqueta.get("largura");
		margemEsquerda = (Double) etiqueta.get("margem_esquerda");
		margemCima = (Double) etiqueta.get("margem_cima");
		colunas = (Integer) etiqueta.get("colunas");
		linhas = (Integer) etiqueta.get("linhas");
		// True only when the stored value is exactly the string "y".
		continua = "y".equals(etiqueta.get("continua"));
		alturaFolha = (Double) etiqueta.get("altura_folha");
		larguraFolha = (Double) etiqueta.get("largura_folha");
		margemVerticalFolha = (Double) etiqueta.get("margem_vertical_folha");
		margemHorizontalFolha = (Double) etiqueta.get("margem_horizontal_folha");		
	}
	
	/** Sends the data to the printer... */
	public void print(Vector<Object[]> data) {
		// The picker shows linhas rows and colunas columns, matching the sheet layout; the result
		// is zero-based.
		int[] pos = new EtiquetaChooserDialog(null,linhas,colunas).choose();
		if(pos==null) return; // Cancels
		int row = pos[0];
		int col = pos[1];

		// Prepended to the stylesheet text when it is passed to the FO creator.
		String header = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>"; // XML header
		SimpleXMLElement styleSheet = new SimpleXMLElement("xsl:stylesheet");
		styleSheet.addAttribute("version", "1.1");
		styleSheet.addAttribute("xmlns:xsl", "http://www.w3.org/1999/XSL/Transform");
		styleSheet.addAttribute("xmlns:fo", "http://www.w3.org/1999/XSL/Format");
		styleSheet.addAttribute("exclude-result-prefixes", "fo");
		styleSheet.setCompact(false);
		
		SimpleXMLElement output = new SimpleXMLElement("xsl:output");
		styleSheet.addElement(output);
		output.addAttribute("method", "xml");
		output.addAttribute("version", "1.0");
		output.addAttribute("omit-xml-declaration", "no");
		output.addAttribute("indent", "yes");
		
		SimpleXMLElement template = new SimpleXMLElement("xsl:template");
		styleSheet.addElement(template);
		// Matches the root of the fixed input document built below, so the whole FO tree is
		// emitted once.
		template.addAttribute("match", "ETIQUETA");
		
		SimpleXMLElement root = new SimpleXMLElement("fo:root");
		template.addElement(root);
		
		SimpleXMLElement layoutMasterSet = new SimpleXMLElement("fo:layout-master-set");
		root.addElement(layoutMasterSet);

		SimpleXMLElement simplePageMaster = new SimpleXMLElement("fo:simple-page-master");
		layoutMasterSet.addElement(simplePageMaster);
		simplePageMaster.addAttribute("master-name", "simpleA4");
		simplePageMaster.addAttribute("page-height", N_F.format(alturaFolha)+"cm");
		simplePageMaster.addAttribute("page-width",N_F.format(larguraFolha) + "cm");
		// Top margin skips the rows above the picked one; e.g. row 2, altura 3.5, margemCima 0.2
		// gives 0 + 2 * 3.7 = 7.4cm, and row 0 uses only the sheet's vertical margin.
		simplePageMaster.addAttribute("margin-top",N_F.format((row==0? margemVerticalFolha : 0.0)+
				row * (altura + margemCima)) + "cm");
		simplePageMaster.addAttribute("margin-bottom","0.5cm");
		// Same rule horizontally: col 1, largura 7, margemEsquerda 0.3 gives 7.3cm, and col 0 uses
		// the sheet's horizontal margin.
		simplePageMaster.addAttribute("margin-left",N_F.format((col==0?margemHorizontalFolha : 0.0)+
				col * (largura + margemEsquerda)) + "cm");
		// A right margin is set only for the last column; other columns get 0.
		simplePageMaster.addAttribute("margin-right",N_F.format(col==colunas-1?margemHorizontalFolha : 0.0) + "cm");
		
		SimpleXMLElement regionBody = new SimpleXMLElement("fo:region-body");
		simplePageMaster.addElement(regionBody);
		
		SimpleXMLElement pageSequence = new SimpleXMLElement("fo:page-sequence");
		root.addElement(pageSequence);
		pageSequence.addAttribute("master-reference", "simpleA4");
		
		SimpleXMLElement flow = new SimpleXMLElement("fo:flow");
		pageSequence.addElement(flow);
		flow.addAttribute("flow-name", "xsl-region-body");
		
		for(Object[] line : data) {
			SimpleXMLElement lineXML = createLine(line,
				largura-(col==0 || col == colunas -1?margemHorizontalFolha : 0.0));
			flow.addElement(lineXML);
		}
		
		// An empty element: all printed content comes from the stylesheet, and the input only
		// triggers the ETIQUETA template.
		String xml="<ETIQUETA></ETIQUETA>";
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		FOPCreator creator=FOPCreator.getFOPCreator();
		InputStream xmlIn = new ByteArrayInputStream(xml.getBytes());
		try{
			creator.createFOfromXML(xmlIn, new ByteArrayInputStream((header+styleSheet).getBytes("UTF-8")), out);
			ByteArrayInputStream in= new ByteArrayInputStream(out.toByteArray());
			Hashtable printOptions = new Hashtable();
			FOPPrinter printer= FOPPrinter.getFOPPrinter();
			printer.printFO(in, false,true,printOptions);
		} catch(Exception ex) {
			// Any failure in FO creation or printing is shown to the user; nothing is rethrown.
			DialogException.showExceptionMessage(ex,"Erro a imprimir",true);
		}				
	}
	
	/**
	 * Creates the line for a given row 
	 * @param line
	 * @param larguraDisponival in cm
	 * @return
	 */
	protected SimpleXMLElement createLine(Object[] line, Double larguraDisponival) {

		SimpleXMLElement table = new SimpleXMLElement("fo:table"); 
		table.addAttribute("table-layout", "fixed");
		table.addAttribute("width", N_F.format(larguraDisponival)+"cm");
		table.addAttribute("space-before.optimum", "0pt");
		table.addAttribute("space-after.optimum", "0pt");
		
		// Odd indices hold width fractions of the available width, e.g. 0.3 of 6.5cm gives a
		// 1.95cm column.
		for( int n = 1; n < line.length; n+= 2) {
			SimpleXMLElement tableColumn = new SimpleXMLElement("fo:table-column");
			table.addElement(tableColumn);
			tableColumn.addAttribute("column-width",
				N_F.format((Double) line[n] * larguraDisponival) + "cm");				
		}
		
		SimpleXMLElement tableBody = new SimpleXMLElement("fo:table-body");
		table.addElement(tableBody);
		
		SimpleXMLElement tableRow = new SimpleXMLElement("fo:table-row");
		tableBody.addElement(tableRow);

		// Even indices hold the cell texts, so a line of length n yields n/2 rounded up cells and
		// n/2 rounded down columns.
		for( int n = 0; n < line.length; n+= 2) {
			SimpleXMLElement tableCell = new SimpleXMLElement("fo:table-cell");
			tableRow.addElement(tableCell);

			SimpleXMLElement block = new SimpleXMLElement("fo:block");
			tableCell.addElement(block);
			block.addAttribute("font-size", "10pt");
			block.addAttribute("text-align", "left");
			// Each even entry must be a String, or the cast throws.
			block.addTextElement((String) line[n]);
		}
		
		return table;
	}

}
