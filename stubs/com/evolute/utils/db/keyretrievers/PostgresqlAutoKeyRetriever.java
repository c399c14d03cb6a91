/* Replacement of the maker's library class, written from the program's callers: only the members they call. */
package com.evolute.utils.db.keyretrievers;

import com.evolute.utils.db.SQLRetriever;

/** The key retriever for PostgreSQL, whose driver returns the inserted rows as generated keys. */
public class PostgresqlAutoKeyRetriever extends SQLRetriever
{
	public static final PostgresqlAutoKeyRetriever RETRIEVER = new PostgresqlAutoKeyRetriever();
}
