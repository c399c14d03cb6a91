/*
 * Moves the database from version 7.7 to 7.8 by giving both the exam-date and the
 * consultation-date tables a prestador_id column that references prestadores. Each ALTER is built
 * and executed in turn on the shared executer of the "DEFAULT_DBMANAGER" singleton.
 */
package pelverex.update.updates;

import com.evolute.utils.Singleton;
import com.evolute.utils.db.DBManager;
import com.evolute.utils.db.Executer;

import pelverex.update.Update;

public class V7_7_To_V7_8 implements Update {


  public String[] listChanges ()
  {
    String[] changes =
    {
      "Alterar tabela das datas de exames para incluir o prestador",
      "Alterar tabela das datas de consulta para incluir o prestador"
    };
    return changes;
  }


  public double getStartVersion ()
  {
    return 7.7;
  }


  public double getEndVersion ()
  {
    return 7.8;
  }


  public void doUpdate ()
    throws Exception
  {
    DBManager dbm = (DBManager) Singleton.getInstance ( "DEFAULT_DBMANAGER" );
    Executer executer = dbm.getSharedExecuter ();
    // The new column is nullable, so existing exam-date rows keep NULL and the reference is only
    // checked for non-null values.
    com.evolute.utils.sql.Update update = new com.evolute.utils.sql.Update ( "ALTER TABLE trabalhadores_ecds_datas ADD prestador_id INTEGER REFERENCES prestadores( id );" );
    executer.executeQuery ( update );
    update = new com.evolute.utils.sql.Update ( "ALTER TABLE trabalhadores_consultas_datas ADD prestador_id INTEGER REFERENCES prestadores( id );" );
    executer.executeQuery ( update );
  }


  public String toString ()
  {
    return "v" + getStartVersion () + " para v" + getEndVersion ();
  }
}
