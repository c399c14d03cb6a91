package pelverex;

import static org.junit.Assert.assertEquals;
import static pelverex.TestDatabase.rows;

import java.util.List;

import org.junit.Test;

public class SHSTLoggerTest
{
	/** Error recording: a message becomes a LOG row, an exception an ERROR row with its message, and a too long text is cut with a note. */
	@Test
	public void recordsMessagesAndExceptionsInTheErrorsTable() throws Exception
	{
		TestDatabase.manager();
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
			List<Object[]> rows = rows( "SELECT type, description FROM errors WHERE description LIKE ? ORDER BY id", "%de teste%" );
			assertEquals( 2, rows.size() );
			assertEquals( "LOG", rows.get( 0 )[ 0 ] );
			assertEquals( longo.substring( 0, 254000 ) + " Message too big (300000), truncated.", rows.get( 0 )[ 1 ] );
			assertEquals( "ERROR", rows.get( 1 )[ 0 ] );
			assertEquals( true, ( ( String ) rows.get( 1 )[ 1 ] ).startsWith( "Exception Message: falha de teste do registo\nStack Trace: " ) );
		}
		finally
		{
			rows( "DELETE FROM errors WHERE description LIKE ?", "%de teste%" );
		}
	}
}
