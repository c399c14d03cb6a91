/*
 * A plain panel whose only change is a fixed light grey background.
 */
package leaf.ui;

import java.awt.Color;

import javax.swing.JPanel;

public class LeafGradientPanel extends JPanel
{
	private static final long serialVersionUID = 1L;
	
	public LeafGradientPanel()
	{
		setBackground(new Color(220, 220, 220));
	}
}
