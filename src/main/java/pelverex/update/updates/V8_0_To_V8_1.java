/*
 * Moves the database from version 8.0 to 8.1 by giving trabalhadores_ecd.id an auto-numbered
 * default from a newly created sequence. The two statements must run in the order shown.
 */
package pelverex.update.updates;

import com.evolute.utils.Singleton;
import com.evolute.utils.db.DBManager;
import com.evolute.utils.db.Executer;

import pelverex.update.Update;

public class V8_0_To_V8_1 implements Update {


  public String[] listChanges ()
  {
    String[] changes =
    {
      "Alterar tabela dos ecds"
    };
    return changes;
  }


  public double getStartVersion ()
  {
    return 8.0;
  }


  public double getEndVersion ()
  {
    return 8.1;
  }


  public void doUpdate ()
    throws Exception
  {
    DBManager dbm = (DBManager) Singleton.getInstance ( "DEFAULT_DBMANAGER" );
    Executer executer = dbm.getSharedExecuter ();
    // The sequence has to exist before the next statement, because NEXTVAL with a quoted name is
    // resolved when the default is set.
    com.evolute.utils.sql.Update update = new com.evolute.utils.sql.Update ( "CREATE SEQUENCE trabalhadores_ecd_id_seq;");
    executer.executeQuery (update);
    // After this change, inserts that omit id take the next value from the sequence.
    update = new com.evolute.utils.sql.Update ( "ALTER TABLE trabalhadores_ecd ALTER COLUMN id SET DEFAULT NEXTVAL('trabalhadores_ecd_id_seq');" );
    executer.executeQuery ( update );
  }


  public String toString ()
  {
    return "v" + getStartVersion () + " para v" + getEndVersion ();
  }
}
