/* Replacement of the maker's library class, written from the program's callers: only the members they call. */
package com.evolute.entity.utils;

/** A primary key of integer columns. */
public class IntegerPrimaryKey extends PrimaryKey
{
	public IntegerPrimaryKey( String table, String[] names )
	{
		super( table, names );
	}

	public void set( int i, Integer value )
	{
		setValue( i, value );
	}
}
