/* Replacement of the maker's library class, written from the program's callers: only the members they call. */
package com.evolute.entity.utils;

/** A primary key of columns of any type (the program's only one has no columns). */
public class ObjectPrimaryKey extends PrimaryKey
{
	public ObjectPrimaryKey( String table, String[] names )
	{
		super( table, names );
	}
}
