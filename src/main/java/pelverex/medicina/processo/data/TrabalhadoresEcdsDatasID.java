/*
 * Identifier type built either empty or from a string id, each constructor delegating directly to
 * IntegerID.
 */
package pelverex.medicina.processo.data;

import com.evolute.utils.jdo.jpox.IntegerID;

import java.io.Serializable;

public final class TrabalhadoresEcdsDatasID extends IntegerID implements Serializable
{
	
	public TrabalhadoresEcdsDatasID()
	{
		super();
	}

	public TrabalhadoresEcdsDatasID(String id)
	{
		super(id);
	}
}
