/*
 * Migration from 10.5 to 10.6 that widens two hs_medida text columns and then runs Importador over
 * the shared executer.
 */
package pelverex.update.updates;

import com.evolute.utils.Singleton;
import com.evolute.utils.db.DBManager;
import com.evolute.utils.db.Executer;

import pelverex.higiene.gestao.importacao.Importador;
import pelverex.update.Update;

public class V10_5_To_V10_6
implements Update
{
	public String[] listChanges()
	{
		return new String[] {"Importação de riscos e medidas"};
	}

	public double getStartVersion()
	{
		return 10.5;
	}

	public double getEndVersion()
	{
		return 10.6;
	}

	public void doUpdate()
	throws Exception
	{
		DBManager dbm = (DBManager) Singleton.getInstance("DEFAULT_DBMANAGER");
		Executer executer = dbm.getSharedExecuter();
		com.evolute.utils.sql.Update update;
		
		//1. Alterar o campo description para suportar 8k
		update = new com.evolute.utils.sql.Update("alter table hs_medida alter column description type character varying(8192);");
		executer.executeQuery(update);
		update = new com.evolute.utils.sql.Update("alter table hs_medida alter column requesitos_legais type character varying(8192);");
		executer.executeQuery(update);
		
		//2. Importacao
		Importador importador = new Importador(executer);
		// The import comes after both ALTER statements, so it runs against the widened columns.
		// Any exception from importar() propagates out of doUpdate, and UpdateWindow then treats
		// the step as failed.
		importador.importar();
	}
	
	////////////////////////////////////////////////////////////////////////////
  // Java overrides
  ////////////////////////////////////////////////////////////////////////////

  public String toString ()
  {
    // Logged as "v10.5 para v10.6".
    return "v"+getStartVersion()+" para v"+getEndVersion();
  }

}
