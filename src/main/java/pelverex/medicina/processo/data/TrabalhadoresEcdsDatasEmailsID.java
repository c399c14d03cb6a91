/*
 * Identifier type built either empty or from a string id, with both constructors passing straight
 * to IntegerID.
 */
package pelverex.medicina.processo.data;

import com.evolute.utils.jdo.jpox.IntegerID;

import java.io.Serializable;

public final class TrabalhadoresEcdsDatasEmailsID extends IntegerID implements Serializable
{
	
	public TrabalhadoresEcdsDatasEmailsID()
	{
		super();
	}

	public TrabalhadoresEcdsDatasEmailsID(String id)
	{
		super(id);
	}
}
