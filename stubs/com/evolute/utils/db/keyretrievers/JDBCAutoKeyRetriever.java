/* Replacement of the maker's library class, written from the program's callers: only the members they call. */
package com.evolute.utils.db.keyretrievers;

import com.evolute.utils.db.SQLRetriever;

/** The key retriever through JDBC's generated keys. */
public class JDBCAutoKeyRetriever extends SQLRetriever
{
	public static final JDBCAutoKeyRetriever DEFAULT = new JDBCAutoKeyRetriever();
}
