/* Replacement of the maker's library class, written from the program's callers: only the members they call. */
package com.evolute.utils.jdbc;

import com.evolute.utils.db.Executer;

/** Wraps the Executer that the library's other modules use for their statements. */
public class DBStatementExecuter
{
	private final Executer executer;

	public DBStatementExecuter( Executer executer )
	{
		this.executer = executer;
	}
}
