/* Replacement of the maker's library class, written from the program's callers: only the members they call. */
package com.evolute.entity.utils;

import java.util.LinkedHashMap;
import java.util.Map;

/** The primary key of an entity object: its column names and their values. */
public abstract class PrimaryKey
{
	protected final String table;
	protected final String[] names;
	private final Map<String, Object> map = new LinkedHashMap<String, Object>();

	public PrimaryKey( String table, String[] names )
	{
		this.table = table;
		this.names = names;
	}

	/** The key's values by column name. */
	public Map<String, Object> getMap()
	{
		return map;
	}

	protected void setValue( int i, Object value )
	{
		map.put( names[ i ], value );
	}
}
