/*
 * Structure-tree node that only supplies the observacoes icon path; the base class loads and
 * caches it.
 */
package pelverex.medicina.processo.estrutura;

public class ObservacoesMutableTreeNode extends EstruturaProcessoMutableTreeNode {

	private static final long serialVersionUID = 1L;
	public static final String ICON_PATH = "pelverex/medicina/processo/estrutura/icons/observacoes.png";	

	public ObservacoesMutableTreeNode(Object userObject) {
		super(userObject);
	}

	protected String getIconPath() {
		return ICON_PATH;
	}

}
