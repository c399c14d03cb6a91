/*
 * Tree node for a TrabalhadoresConsultas record, shown with the consulta icon and coloured by the
 * record's estado; date-based ordering comes from MarcacaoMutableTreeNode.
 */
package pelverex.medicina.processo.estrutura;

import java.awt.Color;
import java.util.Arrays;

import pelverex.database.cayenne.objects.TrabalhadoresConsultas;

public class ConsultaMutableTreeNode extends MarcacaoMutableTreeNode {

	private static final long serialVersionUID = 1L;
	public static final String ICON_PATH = "pelverex/medicina/processo/estrutura/icons/consulta.png";

	public ConsultaMutableTreeNode(TrabalhadoresConsultas userObject) {
		super(userObject);
	}

	public Color getColor() {
		Integer[] markedEstados = new Integer[] {7,0,1};
		// Estado 7, 0 or 1 gives red and any other value gives black; a node with no record skips
		// the cast and stays black.
		if ((userObject != null) && (Arrays.asList(markedEstados).contains(((TrabalhadoresConsultas)userObject).getEstado())) ) {
   			return Color.RED;
   		}
		return Color.BLACK;
	}

	protected String getIconPath() {
		return ICON_PATH;
	}

}
