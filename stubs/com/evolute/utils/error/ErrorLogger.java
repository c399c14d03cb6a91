/* Replacement of the maker's library class, written from the program's callers: only the members they call. */
package com.evolute.utils.error;

/** Sends exceptions to the logger given at start-up; without one, or when it fails, prints them. */
public class ErrorLogger
{
	private static Logger logger;

	public static synchronized void initializeLogger( Logger newLogger )
	{
		logger = newLogger;
	}

	public static void logException( Throwable exception )
	{
		Logger current;
		synchronized( ErrorLogger.class )
		{
			current = logger;
		}
		if( current != null )
		{
			try
			{
				current.logException( exception );
				return;
			}
			catch( RuntimeException ex )
			{
				ex.printStackTrace();
			}
		}
		exception.printStackTrace();
	}
}
