/* Replacement of the maker's library class, written from the program's callers: only the members they call. */
package com.evolute.utils.db;

/** Hands out Executers on a database's connections. */
public interface DBManager
{
	Executer getSharedExecuter( Object requester ) throws DBException;

	Executer getSharedExecuter() throws DBException;

	Executer getExclusiveExecuter( Object requester ) throws DBException;

	void close() throws DBException;
}
