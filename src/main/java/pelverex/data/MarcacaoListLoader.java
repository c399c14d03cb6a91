/*
 * Loads the Marcacao records for one target through a JDO query run inside a provider session,
 * newest date first, and wraps each stored object in its outer class. The tipo argument picks both
 * the persistent class and the filter, and the session is rolled back only if a RuntimeException
 * escapes.
 */
package pelverex.data;

import com.evolute.utils.Singleton;
import com.evolute.utils.jdo.JDOInnerObject;
import com.evolute.utils.jdo.JDOProvider;

import java.util.Collection;

import javax.jdo.Query;

public class MarcacaoListLoader 
{
	private JDOProvider JDO = (JDOProvider)Singleton.getInstance("DEFAULT_JDO_PROVIDER");
	
	public Marcacao[] load(int tipo, Integer targetID) throws Exception
	{
		Class theClass;
		String filterString;
		
		// tipo 0 and 1 both query MarcacaoTrabalhador and also filter on tipo, so tipo 1 with
		// targetID 7 gives "(trabalhador.id == 7) && (tipo == 1)". Any other tipo returns an empty
		// array without opening a session.
		switch (tipo)
		{
		case 0: case 1:
			theClass = MarcacaoTrabalhador.class;
			filterString = "(trabalhador.id == "+targetID+") && (tipo == "+tipo+")";
		break;
		case 2:
			theClass = MarcacaoEstabelecimento.class;
			filterString = "estabelecimento.id == "+targetID;
		break;
		default:
			return new Marcacao[0];
		}				
		Object sessionID=null;	
		try
		{
				sessionID = JDO.begin();
				Query q = JDO.getManager().newQuery(theClass, filterString);
				q.setOrdering("data descending");
				Collection c = (Collection)q.execute();
				JDOInnerObject[]innerObjects = (JDOInnerObject[])c.toArray(new JDOInnerObject[0]);
				JDO.commit(sessionID);
				
				Marcacao[] marcacoes = new Marcacao[innerObjects.length];
				for (int n=0; n<marcacoes.length; n++) 
				{
					// Each result is wrapped in a new instance of the class that its inner object
					// reports, so that class needs an accessible no-argument constructor.
					marcacoes[n] = (Marcacao)innerObjects[n].getOuterClass().newInstance();
					marcacoes[n].setInnerObject(innerObjects[n]);
				}
				
				return marcacoes;
		}
		catch (RuntimeException ex)
		{
			JDO.rollback(sessionID);
			throw ex;
		}
	}
}
