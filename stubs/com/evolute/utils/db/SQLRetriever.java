/* Replacement of the maker's library class, written from the program's callers: only the members they call. */
package com.evolute.utils.db;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

/** Retrieves the keys an Insert generates, through the JDBC driver's generated keys. */
public class SQLRetriever
{
	public SQLRetriever()
	{
	}

	public PreparedStatement prepare( Connection connection, String sql ) throws SQLException
	{
		return connection.prepareStatement( sql, Statement.RETURN_GENERATED_KEYS );
	}

	public ResultSet getKeys( Statement statement ) throws SQLException
	{
		return statement.getGeneratedKeys();
	}
}
