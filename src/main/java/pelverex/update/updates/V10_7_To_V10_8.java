/*
 * Migration from 10.7 to 10.8 that inserts three qualitative risk values into
 * hs_relatorio_risco_valor_qualitativo.
 */
package pelverex.update.updates;

import com.evolute.utils.Singleton;
import com.evolute.utils.db.DBManager;
import com.evolute.utils.db.Executer;

import pelverex.update.Update;

public class V10_7_To_V10_8
implements Update
{
	public String[] listChanges()
	{
		return new String[] {"relatorio de higiene e seguranca: insercao de valores qualitativos"};
	}

	public double getStartVersion()
	{
		return 10.7;
	}

	public double getEndVersion()
	{
		return 10.8;
	}

	public void doUpdate()
	throws Exception
	{
		DBManager dbm = (DBManager) Singleton.getInstance("DEFAULT_DBMANAGER");
		Executer executer = dbm.getSharedExecuter();
		com.evolute.utils.sql.Update update;
		
		// Only description is given, so any other column takes its default. This refills the table
		// that V10_4_To_V10_5 emptied, and all three inserts are sent in one call.
		update = new com.evolute.utils.sql.Update("insert into hs_relatorio_risco_valor_qualitativo(description) values('Controlado'); "+ 
                        "insert into hs_relatorio_risco_valor_qualitativo(description) values('Incontrolado'); "+
                        "insert into hs_relatorio_risco_valor_qualitativo(description)values('Indeterminado'); ");
		executer.executeQuery(update);
	}
	
	////////////////////////////////////////////////////////////////////////////
  // Java overrides
  ////////////////////////////////////////////////////////////////////////////

  public String toString ()
  {
    // Logged as "v10.7 para v10.8".
    return "v"+getStartVersion()+" para v"+getEndVersion();
  }

}
