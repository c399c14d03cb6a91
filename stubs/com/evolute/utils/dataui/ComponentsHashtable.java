/* Replacement of the maker's library class, written from the program's callers: only the members they call. */
package com.evolute.utils.dataui;

import java.util.Hashtable;

/** The components of a form by field name, for ComponentController. */
public class ComponentsHashtable extends Hashtable<String, Object>
{
	public ComponentsHashtable()
	{
	}

	public void putComponent( String name, Object component )
	{
		put( name, component );
	}

	/** Registers a hidden field that keeps the value it is filled with and gives it back on save. */
	public void putDummy( String name )
	{
		put( name, new ControllableComponent<Object>()
		{
			private Object value;

			public void fill( Object value )
			{
				this.value = value;
			}

			public Object save()
			{
				return value;
			}

			public void clear()
			{
				value = null;
			}

			public void setEnabled( boolean enable )
			{
			}
		} );
	}
}
