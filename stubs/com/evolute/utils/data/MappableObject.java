/* Replacement of the maker's library class, written from the program's callers: only the members they call. */
package com.evolute.utils.data;

/** An id with the value shown for it (in lists and combo boxes); equal by id. */
public class MappableObject implements Mappable
{
	private final Integer id;
	private final Object value;
	private boolean nullEqualsNull = false;

	public MappableObject( Integer id, Object value )
	{
		this.id = id;
		this.value = value;
	}

	public Integer getID()
	{
		return id;
	}

	public Object getValue()
	{
		return value;
	}

	public void nullEqualsNull( boolean nullEqualsNull )
	{
		this.nullEqualsNull = nullEqualsNull;
	}

	public String toString()
	{
		return String.valueOf( value );
	}

	public boolean equals( Object o )
	{
		if( !( o instanceof IDObject ) )
		{
			return false;
		}
		Integer other = ( ( IDObject ) o ).getID();
		if( id == null || other == null )
		{
			return id == other && nullEqualsNull;
		}
		return id.equals( other );
	}

	public int hashCode()
	{
		return id == null ? 0 : id.hashCode();
	}
}
