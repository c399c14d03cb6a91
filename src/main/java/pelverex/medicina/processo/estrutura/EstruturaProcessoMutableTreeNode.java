/*
 * Base for every process-structure tree node: subclasses name an icon resource, and this class
 * loads and caches it on first request. getColor returns the color field unless a subclass
 * overrides it.
 */
package pelverex.medicina.processo.estrutura;

import com.evolute.utils.images.ImageIconLoader;

import java.awt.Color;

import javax.swing.Icon;
import javax.swing.tree.DefaultMutableTreeNode;

public abstract class EstruturaProcessoMutableTreeNode extends DefaultMutableTreeNode {
	
	protected Icon icon = null;
	protected Color color = null;
	
	public EstruturaProcessoMutableTreeNode(Object userObject) {
		super(userObject);
	}

	protected abstract String getIconPath();
	
	public Icon getIcon() {
		loadIcon();
		return icon;
	}

	public Color getColor() {
		return color;
	}

	protected void loadIcon() {
		// The icon is loaded once and then reused. A null path means the node never has an icon.
		if ((icon == null) && (getIconPath() != null)) {
			try {
				icon = ImageIconLoader.loadImageIcon(this.getClass(),getIconPath());
			} catch (Exception ex) {
				ex.printStackTrace();
			}
		}
	}
	
}
