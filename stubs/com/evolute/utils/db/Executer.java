/* Replacement of the maker's library class, written from the program's callers: only the members they call. */
package com.evolute.utils.db;

import com.evolute.utils.arrays.Virtual2DArray;
import com.evolute.utils.sql.SQLQuery;

/** Runs SQLQuery objects; rows come back as a Virtual2DArray of the values as JDBC gives them. */
public interface Executer
{
	Virtual2DArray executeQuery( SQLQuery query ) throws DBException;

	Virtual2DArray executeQuery( SQLQuery query, SQLRetriever keyRetriever ) throws DBException;
}
