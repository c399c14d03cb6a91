/*
 * Tree node for a TrabalhadoresProcesso record, drawn with the processo icon and coloured red or
 * black from the record's string estado.
 */
package pelverex.medicina.processo.estrutura;

import java.awt.Color;

import pelverex.database.cayenne.objects.TrabalhadoresProcesso;

public class ProcessoMutableTreeNode extends EstruturaProcessoMutableTreeNode {

	private static final long serialVersionUID = 1L;
	public static final String ICON_PATH = "pelverex/medicina/processo/estrutura/icons/processo.png";	
	
	public ProcessoMutableTreeNode(TrabalhadoresProcesso userObject) {
		super(userObject);
	}

	public Color getColor() {
		// Only the estado "a" gives red; calling equals on the literal means a null estado gives
		// black without throwing.
		if ((userObject != null) && ("a".equals(((TrabalhadoresProcesso)userObject).getEstado())) ) {
   			return Color.RED;
   		}
		return Color.BLACK;
	}

	protected String getIconPath() {
		return ICON_PATH;
	}

}
