/*
 * Key class for TrabalhadoresConsultasDatas: jdoNewObjectIdInstance creates it, and the copy-key
 * methods read and write its id.
 */
package pelverex.medicina.processo.data;

import com.evolute.utils.jdo.jpox.IntegerID;

import java.io.Serializable;

public final class TrabalhadoresConsultasDatasID extends IntegerID implements Serializable
{
	public TrabalhadoresConsultasDatasID()
	{
	}
	
	public TrabalhadoresConsultasDatasID(String str)
	{
		super(str);
	}
}
