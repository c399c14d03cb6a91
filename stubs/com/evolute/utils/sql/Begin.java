/* Replacement of the maker's library class, written from the program's callers: only the members they call. */
package com.evolute.utils.sql;

/** Marker the Executer turns into the BEGIN of a transaction on its connection. */
public class Begin extends SQLQuery
{
	public static final Begin BEGIN = new Begin();

	private Begin()
	{
		sql = "BEGIN";
	}
}
