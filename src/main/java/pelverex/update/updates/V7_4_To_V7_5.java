/*
 * Moves the database from version 7.4 to 7.5 by creating trabalhadores_fichas_aptidao, which links
 * a process row to an exam row. doUpdate sends all of its SQL through the shared executer of the
 * DBManager registered under "DEFAULT_DBMANAGER".
 */
package pelverex.update.updates;

import com.evolute.utils.Singleton;
import com.evolute.utils.db.DBManager;
import com.evolute.utils.db.Executer;

import pelverex.update.Update;

public class V7_4_To_V7_5 implements Update {


  public String[] listChanges ()
  {
    String[] changes =
    {
      "Ligar processo a ficha de aptidão"
    };
    return changes;
  }


  public double getStartVersion ()
  {
    return 7.4;
  }


  public double getEndVersion ()
  {
    return 7.5;
  }


  public void doUpdate ()
    throws Exception
  {
    // The cast expects the singleton under this key to be a DBManager; anything else throws before
    // any SQL runs.
    DBManager dbm = (DBManager) Singleton.getInstance ( "DEFAULT_DBMANAGER" );
    Executer executer = dbm.getSharedExecuter ();
    // Both foreign keys are RESTRICT, so a linked exame or trabalhadores_processo row cannot be
    // deleted or re-keyed while a link row points at it.
    com.evolute.utils.sql.Update update = new com.evolute.utils.sql.Update (
      "CREATE TABLE trabalhadores_fichas_aptidao("
      + "  id serial,"
      + "  processo_id int4,"
      + "  exame_id int4,"
      + "  CONSTRAINT trabalhadores_fichas_aptidao_pkey PRIMARY KEY (id),"
      + "  CONSTRAINT trabalhadores_fichas_aptidao_exame_id_fkey FOREIGN KEY (exame_id)"
      + " REFERENCES exames (id)"
      + " ON UPDATE RESTRICT ON DELETE RESTRICT,"
      + "  CONSTRAINT trabalhadores_fichas_aptidao_processo_id_fkey FOREIGN KEY (processo_id)"
      + " REFERENCES trabalhadores_processo (id)"
      + " ON UPDATE RESTRICT ON DELETE RESTRICT)"
      + "WITHOUT OIDS;"
      + "ALTER TABLE trabalhadores_fichas_aptidao OWNER TO postgres;");
    executer.executeQuery ( update );
  }


  public String toString ()
  {
    // For this step the result is "v7.4 para v7.5".
    return "v" + getStartVersion () + " para v" + getEndVersion ();
  }
}
