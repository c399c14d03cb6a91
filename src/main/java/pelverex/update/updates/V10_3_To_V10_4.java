/*
 * Migration from 10.3 to 10.4 that adds a boolean imprimir_tabela_alargada column to empresas.
 */
package pelverex.update.updates;

import com.evolute.utils.Singleton;
import com.evolute.utils.db.DBManager;
import com.evolute.utils.db.Executer;

import pelverex.update.Update;

public class V10_3_To_V10_4
implements Update
{
	public String[] listChanges()
	{
		return new String[] {"adicionado campo a empresa (Imprimir tabela alargada)"};
	}

	public double getStartVersion()
	{
		return 10.3;
	}

	public double getEndVersion()
	{
		return 10.4;
	}

	public void doUpdate()
	throws Exception
	{
		DBManager dbm = (DBManager) Singleton.getInstance("DEFAULT_DBMANAGER");
		Executer executer = dbm.getSharedExecuter();
		com.evolute.utils.sql.Update update;
		// No default or NOT NULL is given, so existing companies get NULL in the new column rather
		// than false, and code reading it has to handle three states.
		update = new com.evolute.utils.sql.Update("alter table empresas add column imprimir_tabela_alargada boolean;");
		executer.executeQuery(update);
	}
	
	////////////////////////////////////////////////////////////////////////////
  // Java overrides
  ////////////////////////////////////////////////////////////////////////////

  public String toString ()
  {
    // Logged as "v10.3 para v10.4".
    return "v"+getStartVersion()+" para v"+getEndVersion();
  }

}
