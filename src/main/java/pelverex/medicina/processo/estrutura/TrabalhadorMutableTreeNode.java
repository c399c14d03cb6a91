/*
 * Structure-tree node for a worker whose getIconPath returns null, so the base class never loads
 * an icon and getIcon returns null.
 */
package pelverex.medicina.processo.estrutura;

public class TrabalhadorMutableTreeNode extends EstruturaProcessoMutableTreeNode {

	private static final long serialVersionUID = 1L;
	public static final String ICON_PATH = "pelverex/medicina/processo/estrutura/icons/trabalhador.png";	

	public TrabalhadorMutableTreeNode(Object userObject) {
		super(userObject);
	}

	protected String getIconPath() {
		return null;
	}

}
