/* Replacement of the maker's library class, written from the program's callers: only the members they call. */
package com.evolute.utils.sql;

/** Marker the Executer turns into the ROLLBACK of a transaction on its connection. */
public class Rollback extends SQLQuery
{
	public static final Rollback ROLLBACK = new Rollback();

	private Rollback()
	{
		sql = "ROLLBACK";
	}
}
