/*
 * Key class for TrabalhadoresConsultas records, in which both constructors defer to IntegerID.
 */
package pelverex.medicina.processo.data;

import com.evolute.utils.jdo.jpox.IntegerID;

import java.io.Serializable;

public final class TrabalhadoresConsultasID extends IntegerID implements Serializable
{
	public TrabalhadoresConsultasID()
	{
	}
	
	public TrabalhadoresConsultasID(String str)
	{
		super(str);
	}
}
