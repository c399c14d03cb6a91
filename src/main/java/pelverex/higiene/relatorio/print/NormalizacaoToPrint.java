/*
 * Writes the applicable standards under "normalizacao-aplicavel", split into a Portuguese section
 * and an international section. Both sections use addNormas to emit one "norma" per entry.
 */
package pelverex.higiene.relatorio.print;

import java.util.Vector;

import org.jdom.Element;

public class NormalizacaoToPrint implements PrintableInterface {
	
	protected Vector<String> normasPortuguesas;
	protected Vector<String> normasInternacionais;

	public NormalizacaoToPrint(Vector<String> normasPortuguesas, Vector<String> normasInternacionais) {
		this.normasPortuguesas = normasPortuguesas;
		this.normasInternacionais = normasInternacionais;
	}

	public Element toJdomElement() throws Exception {
		
		Element normalizacaoElement = new Element("normalizacao-aplicavel");

		
		// Both sections are written even when their lists are empty, and the Portuguese one always
		// comes first.
		Element portuguesaElement = new Element("normalizacao-portuguesa");
		
		addNormas(portuguesaElement, normasPortuguesas);
		
		normalizacaoElement.addContent(portuguesaElement);
		
		
		Element internacionalElement = new Element("normalizacao-internacional");
		
		addNormas(internacionalElement, normasInternacionais);
		
		normalizacaoElement.addContent(internacionalElement);
		
		
		return normalizacaoElement;
	}

	/**
	 * Appends the entries in vector order, so the vector must be non-null.
	 */
	protected void addNormas(Element element, Vector<String> normas) {
		for (String norma : normas) {
			Element normaElement = new Element("norma");
			normaElement.setText(norma);
			element.addContent(normaElement);
		}
	}
}
