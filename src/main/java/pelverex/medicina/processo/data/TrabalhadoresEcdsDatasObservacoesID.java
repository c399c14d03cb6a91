/*
 * Identifier type with an empty constructor and one taking a string id, both passing directly to
 * IntegerID.
 */
package pelverex.medicina.processo.data;

import com.evolute.utils.jdo.jpox.IntegerID;

import java.io.Serializable;

public final class TrabalhadoresEcdsDatasObservacoesID extends IntegerID implements Serializable
{
	
	public TrabalhadoresEcdsDatasObservacoesID()
	{
		super();
	}

	public TrabalhadoresEcdsDatasObservacoesID(String id)
	{
		super(id);
	}
}
