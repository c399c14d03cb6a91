/*
 * Key class for TrabalhadoresConsultasDatasEmails records, in which both constructors pass
 * straight through to IntegerID.
 */
package pelverex.medicina.processo.data;

import com.evolute.utils.jdo.jpox.IntegerID;

import java.io.Serializable;

public final class TrabalhadoresConsultasDatasEmailsID extends IntegerID implements Serializable
{
	public TrabalhadoresConsultasDatasEmailsID()
	{
	}
	
	public TrabalhadoresConsultasDatasEmailsID(String str)
	{
		super(str);
	}
}
