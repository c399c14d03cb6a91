/*
 * Tabbed window base class with three constructors. Each passes the tab labels, the button set and
 * either a main panel, a minimum weight or both to TabbedWindow. Each then sets the logo icon and
 * calls centerLater.
 */
package pelverex.ui;

import com.evolute.utils.ui.window.TabbedWindow;

import javax.swing.JPanel;

public class PELVEREXTabbedWindow extends TabbedWindow {
	
	private static final long serialVersionUID = 1L;
	
	public PELVEREXTabbedWindow(JPanel main_panel, String[] label_tab_panels, boolean[][] button_set)
    throws Exception {
		super(main_panel, label_tab_panels, button_set);
		setIconImage(PELVEREXIcon.LOGO.getImage());
		this.centerLater();
	}

	/**
	 * This form takes no main panel. both_dims and minWeight go unchanged to TabbedWindow, which
	 * defines what they mean.
	 */
	public PELVEREXTabbedWindow(boolean both_dims, String[] label_tab_panels, double minWeight, boolean[][] button_set)
	throws Exception {
		super(both_dims, label_tab_panels, minWeight, button_set);
		setIconImage(PELVEREXIcon.LOGO.getImage());
		this.centerLater();
	}

	public PELVEREXTabbedWindow(JPanel main_panel, String[] label_tab_panels, double minWeight, boolean[][] button_set)
	throws Exception {
		super(main_panel, label_tab_panels, minWeight, button_set);
		setIconImage(PELVEREXIcon.LOGO.getImage());
		this.centerLater();
	}

}
