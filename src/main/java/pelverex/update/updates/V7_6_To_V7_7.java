/*
 * Moves the database from version 7.6 to 7.7 by adding a binary fo column to exames, creating
 * exames_portaria and seeding it with one row. The three statements run in sequence on the same
 * shared executer, and the insert depends on the table created just before it.
 */
package pelverex.update.updates;

import com.evolute.utils.Singleton;
import com.evolute.utils.db.DBManager;
import com.evolute.utils.db.Executer;
import com.evolute.utils.sql.Assignment;
import com.evolute.utils.sql.Field;
import com.evolute.utils.sql.Insert;

import pelverex.update.Update;

public class V7_6_To_V7_7 implements Update {


  public String[] listChanges ()
  {
    String[] changes =
    {
      "Alterar tabela dos exames e criar tabela exames_portaria"
    };
    return changes;
  }


  public double getStartVersion ()
  {
    return 7.6;
  }


  public double getEndVersion ()
  {
    return 7.7;
  }


  public void doUpdate ()
    throws Exception
  {
    DBManager dbm = (DBManager) Singleton.getInstance ( "DEFAULT_DBMANAGER" );
    Executer executer = dbm.getSharedExecuter ();
    com.evolute.utils.sql.Update update = new com.evolute.utils.sql.Update ( "ALTER TABLE exames ADD fo BYTEA;" );
    executer.executeQuery ( update );
    // id and data_entrada are NOT NULL but have defaults (the serial sequence and now()), so
    // inserts may omit them.
    update = new com.evolute.utils.sql.Update ( "CREATE TABLE exames_portaria ( id SERIAL NOT NULL, portaria VARCHAR(255) NOT NULL, data_entrada  timestamp without time zone NOT NULL DEFAULT now(), PRIMARY KEY( id ) );" );
    executer.executeQuery ( update );
    // Only portaria is assigned; for example, the seeded row gets id 1 from the new serial and the
    // current time as data_entrada.
    Insert insert = new Insert ( "exames_portaria", new Assignment[] { new Assignment ( new Field ( "portaria" ), "Portaria n. 299/2007, de 16 de Março" ) } );
    executer.executeQuery ( insert );
  }


  public String toString ()
  {
    return "v" + getStartVersion () + " para v" + getEndVersion ();
  }
}
