/* Replacement of the maker's library class, written from the program's callers: only the members they call. */
package com.evolute.utils.jdbc;

/** Holds the statement executer given at connection time. */
public class StatementExecuterFactory
{
	private static DBStatementExecuter executer;

	public static synchronized void initialize( DBStatementExecuter statementExecuter )
	{
		executer = statementExecuter;
	}
}
