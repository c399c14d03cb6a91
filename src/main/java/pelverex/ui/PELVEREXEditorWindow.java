/*
 * Editor window base class. When built with a button set, it sets the application logo icon and
 * calls centerLater; the no-argument constructor does neither.
 */
package pelverex.ui;

import com.evolute.utils.ui.window.EditorWindow;

public class PELVEREXEditorWindow extends EditorWindow {
	
	private static final long serialVersionUID = 1L;
	
	public PELVEREXEditorWindow() throws Exception {
		super();
	}
	
	public PELVEREXEditorWindow(boolean[][] buttonSet) throws Exception {
		super(buttonSet);
		setIconImage(PELVEREXIcon.LOGO.getImage());
		this.centerLater();
	}
	
	public PELVEREXEditorWindow(int[][] buttonSet) throws Exception {
		super(buttonSet);
		setIconImage(PELVEREXIcon.LOGO.getImage());
		this.centerLater();
	}
	
}
