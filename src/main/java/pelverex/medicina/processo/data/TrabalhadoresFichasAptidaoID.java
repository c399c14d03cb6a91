/*
 * Identifier type made empty or from a string id, with both constructors delegating unchanged to
 * IntegerID.
 */
package pelverex.medicina.processo.data;

import com.evolute.utils.jdo.jpox.IntegerID;

import java.io.Serializable;

public final class TrabalhadoresFichasAptidaoID extends IntegerID implements Serializable
{
	
	public TrabalhadoresFichasAptidaoID()
	{
		super();
	}

	public TrabalhadoresFichasAptidaoID(String id)
	{
		super(id);
	}
}
