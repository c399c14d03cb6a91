/*
 * Moves the database from version 8.8 to 8.9 by adding a deleted_date timestamp to lembretes. One
 * lower-case ALTER statement runs on the shared executer.
 */
package pelverex.update.updates;

import com.evolute.utils.Singleton;
import com.evolute.utils.db.DBManager;
import com.evolute.utils.db.Executer;

import pelverex.update.Update;

public class V8_8_To_V8_9 implements Update
{

  public String[] listChanges()
  {
    String[] changes =
    {
 "Adicionada coluna em 'lembretes' para marcar lembretes já tratados"
    };
    return changes;
  }


  public double getStartVersion()
  {
    return 8.8;
  }


  public double getEndVersion()
  {
    return 8.9;
  }


  public void doUpdate()
   throws Exception
  {
    DBManager dbm = (DBManager) Singleton.getInstance ( "DEFAULT_DBMANAGER" );
    Executer executer = dbm.getSharedExecuter ();
    // Existing reminders get NULL here, so before this step none of them counts as handled.
    com.evolute.utils.sql.Update update = new com.evolute.utils.sql.Update("alter table lembretes add column deleted_date timestamp;");
    executer.executeQuery ( update );
  }


  public String toString ()
  {
    return "v" + getStartVersion () + " para v" + getEndVersion ();
  }
}
