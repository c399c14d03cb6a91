/*
 * Serializable integer-based ID type, built empty or from a string that is handed to the IntegerID
 * superclass.
 */
package pelverex.data;

import com.evolute.utils.jdo.jpox.IntegerID;

import java.io.Serializable;

public final class MarcacaoEstabelecimentoID extends IntegerID implements Serializable
{
	public MarcacaoEstabelecimentoID()
	{
	}
						
	public MarcacaoEstabelecimentoID(String id)
	{
		super(id);					
	}	
}
