/* Replacement of the maker's library class, written from the program's callers: only the members they call. */
package com.evolute.utils.sql;

/** Marker the Executer turns into the COMMIT of a transaction on its connection. */
public class Commit extends SQLQuery
{
	public static final Commit COMMIT = new Commit();

	private Commit()
	{
		sql = "COMMIT";
	}
}
