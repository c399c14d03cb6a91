/*
 * Base of the entity classes in data/inner: the date format their outer classes show dates in, and
 * the order their lists sort in, by an integer "ordem" field first and by the plain form of
 * toString after that.
 */
package pelverex.data;

import com.evolute.entity.evo.EvoDataObject;
import com.evolute.entity.utils.IntegerPrimaryKey;
import com.evolute.utils.strings.StringPlainer;

import java.text.DateFormat;
import java.util.Locale;

public abstract class BaseObject extends EvoDataObject<IntegerPrimaryKey> implements Comparable<BaseObject>
{
	public static final DateFormat DATE_FORMAT = DateFormat.getDateInstance( DateFormat.SHORT, new Locale( "pt", "PT" ) );

	public int compareTo( BaseObject o )
	{
		int result = 0;
		Object ordem = getFieldIndex( "ordem" ).intValue() < 0 ? null : get( "ordem" );
		Object otherOrdem = o.getFieldIndex( "ordem" ).intValue() < 0 ? null : o.get( "ordem" );
		if( ordem instanceof Integer && otherOrdem instanceof Integer )
		{
			result = ( ( Integer ) ordem ).compareTo( ( Integer ) otherOrdem );
		}
		if( result == 0 )
		{
			result = StringPlainer.convertString( String.valueOf( this ) ).compareTo( StringPlainer.convertString( String.valueOf( o ) ) );
		}
		return result;
	}
}
