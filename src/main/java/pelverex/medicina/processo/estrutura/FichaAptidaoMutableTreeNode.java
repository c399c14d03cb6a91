/*
 * Structure-tree node that only supplies the fichaaptidao icon path; the base class loads and
 * caches it.
 */
package pelverex.medicina.processo.estrutura;

public class FichaAptidaoMutableTreeNode extends EstruturaProcessoMutableTreeNode {

	private static final long serialVersionUID = 1L;
	public static final String ICON_PATH = "pelverex/medicina/processo/estrutura/icons/fichaaptidao.png";	

	public FichaAptidaoMutableTreeNode(Object userObject) {
		super(userObject);
	}

	protected String getIconPath() {
		return ICON_PATH;
	}

}
