/*
 * Tree node for a TrabalhadoresEcds record, drawn with the ecds icon and coloured from the
 * record's estado; it sorts by date through MarcacaoMutableTreeNode.
 */
package pelverex.medicina.processo.estrutura;

import java.awt.Color;
import java.util.Arrays;

import pelverex.database.cayenne.objects.TrabalhadoresEcds;

public class ECDsMutableTreeNode extends MarcacaoMutableTreeNode {

	private static final long serialVersionUID = 1L;
	public static final String ICON_PATH = "pelverex/medicina/processo/estrutura/icons/ecds.png";	
	
	public ECDsMutableTreeNode(TrabalhadoresEcds userObject) {
		super(userObject);
	}

	public Color getColor() {
		Integer[] markedEstados = new Integer[] {7,0,1};
		// Estado 7, 0 or 1 gives red and anything else gives black; the null check keeps a node
		// without a record black.
		if ((userObject != null) && (Arrays.asList(markedEstados).contains(((TrabalhadoresEcds)userObject).getEstado())) ) {
   			return Color.RED;
   		}
		return Color.BLACK;
	}

	protected String getIconPath() {
		return ICON_PATH;
	}

}
