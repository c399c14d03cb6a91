/*
 * Moves the database from version 8.6 to 8.7 by adding data_envio and data_recepcao date columns
 * to trabalhadores_ecd. Each date is added by its own statement on the shared executer.
 */
package pelverex.update.updates;

import com.evolute.utils.Singleton;
import com.evolute.utils.db.DBManager;
import com.evolute.utils.db.Executer;

import pelverex.update.Update;

public class V8_6_To_V8_7 implements Update
{

  public String[] listChanges()
  {
    String[] changes =
    {
 "Adicionados campos data_envio e data_recepcao a cada instancia de ECD"
    };
    return changes;
  }


  public double getStartVersion()
  {
    return 8.6;
  }


  public double getEndVersion()
  {
    return 8.7;
  }


  public void doUpdate()
   throws Exception
  {
    DBManager dbm = (DBManager) Singleton.getInstance ( "DEFAULT_DBMANAGER" );
    Executer executer = dbm.getSharedExecuter ();
    // These columns repeat on each ecd the dates that the 8.2 step added to
    // trabalhadores_ecds_datas; both start out NULL.
    com.evolute.utils.sql.Update update = new com.evolute.utils.sql.Update("ALTER TABLE trabalhadores_ecd ADD data_envio DATE;");
    executer.executeQuery ( update );
    update = new com.evolute.utils.sql.Update("ALTER TABLE trabalhadores_ecd ADD data_recepcao DATE;");
    executer.executeQuery ( update );
  }


  public String toString ()
  {
    return "v" + getStartVersion () + " para v" + getEndVersion ();
  }
}
