package pelverex;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import com.evolute.utils.arrays.Virtual2DArray;
import com.evolute.utils.db.Executer;
import com.evolute.utils.sql.Delete;
import com.evolute.utils.sql.Field;
import com.evolute.utils.sql.Select;

public class SHSTLoggerTest
{
	/** Error recording: a message becomes a LOG row, an exception an ERROR row with its message, and a too long text is cut with a note. */
	@Test
	public void recordsMessagesAndExceptionsInTheErrorsTable() throws Exception
	{
		Executer executer = TestDatabase.manager().getSharedExecuter();
		SHSTLogger logger = new SHSTLogger();
		StringBuilder longo = new StringBuilder( "registo de teste " );
		while( longo.length() < 300000 )
		{
			longo.append( 'x' );
		}
		try
		{
			logger.log( longo.toString() );
			logger.logException( new IllegalStateException( "falha de teste do registo" ) );
			Virtual2DArray rows = executer.executeQuery( new Select( new String[]{ "errors" }, new String[]{ "type", "description" },
					new Field( "description" ).isLike( "%de teste%" ), new String[]{ "id" }, null ) );
			assertEquals( 2, rows.columnLength() );
			assertEquals( "LOG", rows.get( 0, 0 ) );
			assertEquals( longo.substring( 0, 254000 ) + " Message too big (300000), truncated.", rows.get( 0, 1 ) );
			assertEquals( "ERROR", rows.get( 1, 0 ) );
			assertEquals( true, ( ( String ) rows.get( 1, 1 ) ).startsWith( "Exception Message: falha de teste do registo\nStack Trace: " ) );
		}
		finally
		{
			executer.executeQuery( new Delete( "errors", new Field( "description" ).isLike( "%de teste%" ) ) );
		}
	}
}
