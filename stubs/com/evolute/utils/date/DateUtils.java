/* Replacement of the maker's library class, written from the program's callers: only the members they call. */
package com.evolute.utils.date;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/** Portuguese month and weekday names, and reading and writing dates as text. */
public class DateUtils
{
	public static final String[] MONTHS_FULL_PT = { "Janeiro", "Fevereiro", "Março", "Abril", "Maio", "Junho",
			"Julho", "Agosto", "Setembro", "Outubro", "Novembro", "Dezembro" };

	/** From Monday (index 0) to Sunday (index 6). */
	public static final String[] WEEKDAYS_FULL_PT = { "Segunda-feira", "Terça-feira", "Quarta-feira", "Quinta-feira",
			"Sexta-feira", "Sábado", "Domingo" };

	/**
	 * Reads a date written day first (dd/MM/yyyy, with / - or . between, two-digit years allowed) or
	 * year first (yyyy-MM-dd); anything else gives null.
	 */
	public static Date guessDate( String text )
	{
		if( text == null || text.trim().length() == 0 )
		{
			return null;
		}
		String date = text.trim().split( "\\s+" )[ 0 ].replace( '-', '/' ).replace( '.', '/' );
		String pattern;
		if( date.matches( "\\d{1,2}/\\d{1,2}/\\d{4}" ) )
		{
			pattern = "dd/MM/yyyy";
		}
		else if( date.matches( "\\d{1,2}/\\d{1,2}/\\d{2}" ) )
		{
			pattern = "dd/MM/yy";
		}
		else if( date.matches( "\\d{4}/\\d{1,2}/\\d{1,2}" ) )
		{
			pattern = "yyyy/MM/dd";
		}
		else
		{
			return null;
		}
		SimpleDateFormat format = new SimpleDateFormat( pattern );
		format.setLenient( false );
		try
		{
			return format.parse( date );
		}
		catch( ParseException ex )
		{
			return null;
		}
	}

	/** The date as yyyyMMdd, for file names. */
	public static String plainFormatDate( Date date )
	{
		return new SimpleDateFormat( "yyyyMMdd" ).format( date );
	}
}
