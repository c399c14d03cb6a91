/* Replacement of the maker's library class, written from the program's callers: only the members they call. */
package com.evolute.utils;

import java.util.HashMap;
import java.util.Map;

/** The program's global registry of settings and shared objects; an absent key gives null. */
public final class Singleton
{
	private static final Map<String, Object> INSTANCES = new HashMap<String, Object>();

	private Singleton()
	{
	}

	public static synchronized Object getInstance( String key )
	{
		return INSTANCES.get( key );
	}

	public static synchronized void setInstance( String key, Object value )
	{
		INSTANCES.put( key, value );
	}

	public static synchronized void clear()
	{
		INSTANCES.clear();
	}
}
