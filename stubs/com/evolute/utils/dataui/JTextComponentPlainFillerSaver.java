/* Replacement of the maker's library class, written from the program's callers: only the members they call. */
package com.evolute.utils.dataui;

import javax.swing.text.JTextComponent;

import com.evolute.utils.strings.StringPlainer;

/** Saves the plain form (for searching) of another field's text; it shows nothing of its own. */
public class JTextComponentPlainFillerSaver implements ControllableComponent<Object>
{
	private final JTextComponent source;

	public JTextComponentPlainFillerSaver( JTextComponent source )
	{
		this.source = source;
	}

	public void fill( Object value )
	{
	}

	public Object save()
	{
		return StringPlainer.convertString( source.getText() );
	}

	public void clear()
	{
	}

	public void setEnabled( boolean enable )
	{
	}
}
