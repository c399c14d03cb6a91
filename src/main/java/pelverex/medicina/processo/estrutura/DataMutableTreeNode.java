/*
 * Plain structure-tree node that only supplies the data icon path; loading, caching and colour
 * come from the base class.
 */
package pelverex.medicina.processo.estrutura;

public class DataMutableTreeNode extends EstruturaProcessoMutableTreeNode {

	private static final long serialVersionUID = 1L;
	public static final String ICON_PATH = "pelverex/medicina/processo/estrutura/icons/data.png";	

	public DataMutableTreeNode(Object userObject) {
		super(userObject);
	}

	protected String getIconPath() {
		return ICON_PATH;
	}

}
