/*
 * Structure-tree node that only supplies the mail icon path; the base class loads and caches it.
 */
package pelverex.medicina.processo.estrutura;

public class MailMutableTreeNode extends EstruturaProcessoMutableTreeNode {

	private static final long serialVersionUID = 1L;
	public static final String ICON_PATH = "pelverex/medicina/processo/estrutura/icons/mail.png";	

	public MailMutableTreeNode(Object userObject) {
		super(userObject);
	}

	protected String getIconPath() {
		return ICON_PATH;
	}
	
}
