/*
 * Writes the applicable legislation under "legislacao-aplicavel": one general list of diplomas,
 * followed by named groups of specific diplomas.
 */
package pelverex.higiene.relatorio.print;

import java.util.Vector;

import org.jdom.Element;

public class LegislacaoAplicavelToPrint implements PrintableInterface {
	
	protected Vector<String> diplomasGerais;
	protected String[] nomesGruposEspecificos;
	/**
	 * Runs parallel to nomesGruposEspecificos: entry e lists the diplomas of group e, so this
	 * array needs at least as many entries.
	 */
	protected Vector<String>[] diplomasEspecificos;

	public LegislacaoAplicavelToPrint(Vector<String> diplomasGerais, String[] nomesGruposEspecificos, Vector<String>[] diplomasEspecificos) {
		this.diplomasGerais = diplomasGerais;
		this.nomesGruposEspecificos = nomesGruposEspecificos;
		this.diplomasEspecificos = diplomasEspecificos;
	}

	public Element toJdomElement() throws Exception {
		
		Element legislacaoAplicavelElement = new Element("legislacao-aplicavel");
		
		// legislacao geral
		
		Element legislacaoGeralElement = new Element("legislacao-geral");

		for (String diploma : diplomasGerais) {
			Element diplomaElement = new Element("diploma");
			diplomaElement.setText(diploma);
			legislacaoGeralElement.addContent(diplomaElement);
		}
		legislacaoAplicavelElement.addContent(legislacaoGeralElement);
		
		// legislacao especifica
		
		for (int e=0; e<nomesGruposEspecificos.length; e++) {

			Element legislacaoEspecificaElement = new Element("legislacao-especifica");
			
			Element designacaoElement = new Element("designacao");
			designacaoElement.setText(nomesGruposEspecificos[e]);
			legislacaoEspecificaElement.addContent(designacaoElement);

			for (String diploma : diplomasEspecificos[e]) {
				Element diplomaElement = new Element("diploma");
				diplomaElement.setText(diploma);
				legislacaoEspecificaElement.addContent(diplomaElement);
			}
			
			legislacaoAplicavelElement.addContent(legislacaoEspecificaElement);
			
		}

		return legislacaoAplicavelElement;
	}
}
