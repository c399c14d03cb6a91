/*
 * Moves the database from version 8.5 to 8.6 by adding activo to trabalhadores_processo,
 * observacoes to prestadores and bi to trabalhadores. The three ALTER statements go to the shared
 * executer as one concatenated string.
 */
package pelverex.update.updates;

import com.evolute.utils.Singleton;
import com.evolute.utils.db.DBManager;
import com.evolute.utils.db.Executer;

import pelverex.update.Update;

public class V8_5_To_V8_6 implements Update
{

  public String[] listChanges()
  {
    // The three notes are joined into one array element separated by line breaks, so callers see a
    // single change entry.
    String[] changes =
    {
 "Adicionado campo 'activo' a TrabalhadoresProcesso\n" +
 "Adicionada observacao a Prestadores\n" +
 "Adicionado BI a Trabalhadores\n"
    };
    return changes;
  }


  public double getStartVersion()
  {
    return 8.5;
  }


  public double getEndVersion()
  {
    return 8.6;
  }


  public void doUpdate()
   throws Exception
  {
    DBManager dbm = (DBManager) Singleton.getInstance ( "DEFAULT_DBMANAGER" );
    Executer executer = dbm.getSharedExecuter ();
    // The default 'y' also fills activo on process rows that already exist, so current processes
    // start out active.
    com.evolute.utils.sql.Update update = new com.evolute.utils.sql.Update("ALTER TABLE trabalhadores_processo ADD COLUMN activo char default 'y';" +
                               "ALTER TABLE prestadores ADD COLUMN observacoes character varying(65535);"+
                               "ALTER TABLE trabalhadores ADD COLUMN bi character varying(255);");
    executer.executeQuery ( update );
  }


  public String toString ()
  {
    return "v" + getStartVersion () + " para v" + getEndVersion ();
  }
}
