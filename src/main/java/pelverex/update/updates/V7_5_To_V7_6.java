/*
 * Moves the database from version 7.5 to 7.6 with one statement that adds the sub_motivo integer
 * column to trabalhadores_processo, run through the executer shared by the "DEFAULT_DBMANAGER"
 * singleton.
 */
package pelverex.update.updates;

import com.evolute.utils.Singleton;
import com.evolute.utils.db.DBManager;
import com.evolute.utils.db.Executer;

import pelverex.update.Update;

public class V7_5_To_V7_6 implements Update {


  public String[] listChanges ()
  {
    String[] changes =
    {
      "Alterar tabela dos processos"
    };
    return changes;
  }


  public double getStartVersion ()
  {
    return 7.5;
  }


  public double getEndVersion ()
  {
    return 7.6;
  }


  public void doUpdate ()
    throws Exception
  {
    DBManager dbm = (DBManager) Singleton.getInstance ( "DEFAULT_DBMANAGER" );
    Executer executer = dbm.getSharedExecuter ();
    // The column has no default, so existing process rows get NULL in sub_motivo.
    com.evolute.utils.sql.Update update = new com.evolute.utils.sql.Update ( "ALTER TABLE trabalhadores_processo ADD sub_motivo int4;" );
    executer.executeQuery ( update );
  }


  public String toString ()
  {
    return "v" + getStartVersion () + " para v" + getEndVersion ();
  }
}
