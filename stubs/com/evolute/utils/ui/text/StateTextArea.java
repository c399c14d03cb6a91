/* Replacement of the maker's library class, written from the program's callers: only the members they call. */
package com.evolute.utils.ui.text;

import javax.swing.JTextArea;

/** A text area whose text stays readable when it is disabled (the look and feel's inactive colours). */
public class StateTextArea extends JTextArea
{
	public StateTextArea()
	{
	}
}
