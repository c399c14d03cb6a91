/*
 * Application frame that always sets the logo icon and calls centerLater; the no-argument form
 * uses an empty title.
 */
package pelverex.ui;

import com.evolute.swing.frame.EvoFrame;

public class PELVEREXFrame extends EvoFrame {

	private static final long serialVersionUID=1L;
	
	
	public PELVEREXFrame() {
		this("");
	}
	
	public PELVEREXFrame(String title) {
		super(title);
		setIconImage(PELVEREXIcon.LOGO.getImage());
		this.centerLater();
	}
	
}
