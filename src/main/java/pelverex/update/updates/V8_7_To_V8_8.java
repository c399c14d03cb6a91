/*
 * Moves the database from version 8.7 to 8.8 by linking lembretes to consultation and exam
 * bookings through two nullable foreign-key columns. Each column is added by a separate statement
 * on the shared executer.
 */
package pelverex.update.updates;

import com.evolute.utils.Singleton;
import com.evolute.utils.db.DBManager;
import com.evolute.utils.db.Executer;

import pelverex.update.Update;

public class V8_7_To_V8_8 implements Update
{

  public String[] listChanges()
  {
    String[] changes =
    {
 "Adicionada coluna em 'lembretes' que referencia nova tabela das marcacoes (trabalhadores_consultas_datas)"
    };
    return changes;
  }


  public double getStartVersion()
  {
    return 8.7;
  }


  public double getEndVersion()
  {
    return 8.8;
  }


  public void doUpdate()
   throws Exception
  {
    DBManager dbm = (DBManager) Singleton.getInstance ( "DEFAULT_DBMANAGER" );
    Executer executer = dbm.getSharedExecuter ();
    // Every non-null value must match an existing trabalhadores_consultas_datas id, and that
    // booking cannot be deleted while a reminder points at it.
    com.evolute.utils.sql.Update update = new com.evolute.utils.sql.Update("ALTER TABLE lembretes ADD COLUMN trabalhadores_consultas_datas_id int4 REFERENCES trabalhadores_consultas_datas(id);");
    executer.executeQuery ( update );
    update = new com.evolute.utils.sql.Update("ALTER TABLE lembretes ADD COLUMN trabalhadores_ecds_datas_id int4 REFERENCES trabalhadores_ecds_datas(id);");
    executer.executeQuery ( update );
  }


  public String toString ()
  {
    return "v" + getStartVersion () + " para v" + getEndVersion ();
  }
}
