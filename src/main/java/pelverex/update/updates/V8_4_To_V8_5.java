/*
 * Moves the database from version 8.4 to 8.5 by adding an analisador_id column with a prestadores
 * foreign key to prt_grupos_protocolo. This mirrors the 8.4 step on the ecd table, and both
 * statements are sent as one string.
 */
package pelverex.update.updates;

import com.evolute.utils.Singleton;
import com.evolute.utils.db.DBManager;
import com.evolute.utils.db.Executer;

import pelverex.update.Update;

public class V8_4_To_V8_5 implements Update
{

  public String[] listChanges()
  {
    String[] changes =
    {
      "Adicionado analisador [prestador] por PrtGruposProtocolo"
    };
    return changes;
  }


  public double getStartVersion()
  {
    return 8.4;
  }


  public double getEndVersion()
  {
    return 8.5;
  }


  public void doUpdate()
   throws Exception
  {
    DBManager dbm = (DBManager) Singleton.getInstance ( "DEFAULT_DBMANAGER" );
    Executer executer = dbm.getSharedExecuter ();
    // The column is created first so that the following ADD CONSTRAINT can refer to it; existing
    // groups get NULL.
    com.evolute.utils.sql.Update update = new com.evolute.utils.sql.Update("ALTER TABLE prt_grupos_protocolo ADD COLUMN analisador_id int4;" +
                               "ALTER TABLE prt_grupos_protocolo ADD CONSTRAINT analisador_id_fkey FOREIGN KEY(analisador_id) REFERENCES prestadores(id);");
    executer.executeQuery ( update );
  }


  public String toString ()
  {
    return "v" + getStartVersion () + " para v" + getEndVersion ();
  }
}
