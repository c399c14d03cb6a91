/*
 * Writes one measure as a "medida" element holding its legal requirements and then its
 * description.
 */
package pelverex.higiene.relatorio.print;

import org.jdom.Element;

public class MedidaToPrint implements PrintableInterface {
	
	protected String requisitosLegais;
	protected String descricao;

	public MedidaToPrint(String requisitosLegais, String descricao) {
		this.requisitosLegais = requisitosLegais;
		this.descricao = descricao;
	}

	public Element toJdomElement() throws Exception {
		
		Element medidaElement = new Element("medida");
		
		// Both children are always written, whatever their values.
		Element requisitosLegaisElement = new Element("requisitos-legais");
		requisitosLegaisElement.setText(requisitosLegais);
		medidaElement.addContent(requisitosLegaisElement);
		
		Element descricaoElement = new Element("descricao");
		descricaoElement.setText(descricao);
		medidaElement.addContent(descricaoElement);

		return medidaElement;
	}
}
