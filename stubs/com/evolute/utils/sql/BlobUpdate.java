/* Replacement of the maker's library class, written from the program's callers: only the members they call. */
package com.evolute.utils.sql;

/** UPDATE table SET column = ? [WHERE where], the bytes bound as binary data. */
public class BlobUpdate extends SQLQuery
{
	public BlobUpdate( String table, String column, byte[] data, Expression where )
	{
		StringBuilder sb = new StringBuilder( "UPDATE " ).append( table ).append( " SET " ).append( column ).append( " = ?" );
		parameters.add( data );
		appendClauses( sb, where, null, null, null, null );
		sql = sb.toString();
	}
}
