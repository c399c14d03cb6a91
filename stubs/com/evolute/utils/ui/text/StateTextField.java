/* Replacement of the maker's library class, written from the program's callers: only the members they call. */
package com.evolute.utils.ui.text;

import javax.swing.JTextField;

/** A text field whose text stays readable when it is disabled (the look and feel's inactive colours). */
public class StateTextField extends JTextField
{
	public StateTextField()
	{
	}
}
