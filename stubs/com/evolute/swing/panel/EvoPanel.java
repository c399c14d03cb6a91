/* Replacement of the maker's library class, written from the program's callers: only the members they call. */
package com.evolute.swing.panel;

import javax.swing.JPanel;

/** The program's base panel. */
public class EvoPanel extends JPanel
{
	private static final long serialVersionUID = 1L;

	public EvoPanel()
	{
		super();
	}
}
