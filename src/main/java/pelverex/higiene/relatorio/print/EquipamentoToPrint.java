/*
 * Writes one piece of equipment as a single "equipamento" element with combined text.
 */
package pelverex.higiene.relatorio.print;

import org.jdom.Element;

public class EquipamentoToPrint implements PrintableInterface {
	
	protected String tipo;
	protected String marca;
	protected String modelo;

	public EquipamentoToPrint(String tipo, String marca, String modelo) {
		this.tipo = tipo;
		this.marca = marca;
		this.modelo = modelo;
	}

	public Element toJdomElement() throws Exception {
		
		Element equipamentoElement = new Element("equipamento");
		
		// The text reads tipo (marca modelo). For example, X, Y and Z give "X (Y Z)", and a null
		// part appears as the text null.
		equipamentoElement.setText(tipo + " (" + marca + " " + modelo + ")");

		return equipamentoElement;
	}
}
