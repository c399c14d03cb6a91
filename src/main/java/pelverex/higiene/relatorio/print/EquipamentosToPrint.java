/*
 * Wraps an array of equipment and writes each item, in array order, inside one "equipamentos"
 * element.
 */
package pelverex.higiene.relatorio.print;

import org.jdom.Element;

public class EquipamentosToPrint implements PrintableInterface {
	
	protected EquipamentoToPrint[] equipamentos;

	public EquipamentosToPrint(EquipamentoToPrint[] equipamentos) {
		this.equipamentos = equipamentos;
	}

	public Element toJdomElement() throws Exception {
		
		Element equipamentosElement = new Element("equipamentos");
		
		// An empty array gives an empty element, but the array itself must be non-null.
		for (EquipamentoToPrint equipamento : equipamentos) {
			equipamentosElement.addContent(equipamento.toJdomElement());
		}
		
		return equipamentosElement;
	}
}
