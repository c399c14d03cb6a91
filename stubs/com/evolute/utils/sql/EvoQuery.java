/* Replacement of the maker's library class, written from the program's callers: only the members they call. */
package com.evolute.utils.sql;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import com.evolute.utils.arrays.Virtual2DArray;
import com.evolute.utils.db.DBException;
import com.evolute.utils.db.Executer;
import com.evolute.utils.tables.ColumnizedIDObject;
import com.evolute.utils.tables.ColumnizedObjectArray;

/** The rows of a query, run when it is built: column 0 is each row's id, the others its values. */
public class EvoQuery implements Iterable<ColumnizedIDObject>
{
	private final List<ColumnizedIDObject> rows = new ArrayList<ColumnizedIDObject>();

	public EvoQuery( Executer executer, SQLQuery query ) throws DBException
	{
		Virtual2DArray array = executer.executeQuery( query );
		for( int r = 0; r < array.columnLength(); r++ )
		{
			rows.add( new ColumnizedObjectArray( array.getRow( r ), true ) );
		}
	}

	public Iterator<ColumnizedIDObject> iterator()
	{
		return rows.iterator();
	}
}
