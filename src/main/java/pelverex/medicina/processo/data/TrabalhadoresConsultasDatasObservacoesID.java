/*
 * Key class for TrabalhadoresConsultasDatasObservacoes records, with both constructors deferring
 * to IntegerID.
 */
package pelverex.medicina.processo.data;

import com.evolute.utils.jdo.jpox.IntegerID;

import java.io.Serializable;

public final class TrabalhadoresConsultasDatasObservacoesID extends IntegerID implements Serializable
{
	public TrabalhadoresConsultasDatasObservacoesID()
	{
	}
	
	public TrabalhadoresConsultasDatasObservacoesID(String str)
	{
		super(str);
	}
}
