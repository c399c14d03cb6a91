/*
 * Identifier type created empty or from a string id, each constructor simply calling IntegerID's.
 */
package pelverex.medicina.processo.data;

import com.evolute.utils.jdo.jpox.IntegerID;

import java.io.Serializable;

public final class TrabalhadoresEcdsID extends IntegerID implements Serializable
{
	
	public TrabalhadoresEcdsID()
	{
		super();
	}

	public TrabalhadoresEcdsID(String id)
	{
		super(id);
	}
}
