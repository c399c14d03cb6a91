/* Replacement of the maker's library class, written from the program's callers: only the members they call. */
package com.evolute.utils.jdo.jpox;

import java.io.Serializable;

/** Object id of a persistent class whose primary key is the Integer field id. */
public class IntegerID implements Serializable
{
	public Integer id;

	public IntegerID()
	{
	}

	public IntegerID( String id )
	{
		this.id = Integer.valueOf( id.trim() );
	}

	public String toString()
	{
		return String.valueOf( id );
	}

	public boolean equals( Object o )
	{
		return o != null && o.getClass() == getClass()
			&& ( id == null ? ( ( IntegerID ) o ).id == null : id.equals( ( ( IntegerID ) o ).id ) );
	}

	public int hashCode()
	{
		return id == null ? 0 : id.hashCode();
	}
}
