/*
 * Moves the database from version 7.9 to 8.0 by removing two foreign-key columns,
 * trabalhadores_ecds_id and prestador_id, from trabalhadores_ecd. For each column the constraint
 * is dropped first and the column second, all on the shared executer.
 */
package pelverex.update.updates;

import com.evolute.utils.Singleton;
import com.evolute.utils.db.DBManager;
import com.evolute.utils.db.Executer;

import pelverex.update.Update;

public class V7_9_To_V8_0 implements Update {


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
    return 7.9;
  }


  public double getEndVersion ()
  {
    return 8.0;
  }


  public void doUpdate ()
    throws Exception
  {
    DBManager dbm = (DBManager) Singleton.getInstance ( "DEFAULT_DBMANAGER" );
    Executer executer = dbm.getSharedExecuter ();
    // The constraint is dropped while its column still exists; dropping the column first would
    // remove the constraint with it and make this DROP CONSTRAINT fail.
    com.evolute.utils.sql.Update update = new com.evolute.utils.sql.Update ( "ALTER TABLE trabalhadores_ecd DROP CONSTRAINT trabalhadores_ecd_trabalhadores_ecds_id_fkey;");
    executer.executeQuery (update);
    update = new com.evolute.utils.sql.Update ( "ALTER TABLE trabalhadores_ecd DROP trabalhadores_ecds_id;" );
    executer.executeQuery ( update );
    update = new com.evolute.utils.sql.Update ( "ALTER TABLE trabalhadores_ecd DROP CONSTRAINT trabalhadores_ecg_prestador_id_fkey;");
    executer.executeQuery (update);
    update = new com.evolute.utils.sql.Update ( "ALTER TABLE trabalhadores_ecd DROP prestador_id;" );
    executer.executeQuery ( update );
  }


  public String toString ()
  {
    // Double.toString keeps the decimal, so this step reads "v7.9 para v8.0".
    return "v" + getStartVersion () + " para v" + getEndVersion ();
  }
}
