/*
 * Moves the database from version 7.8 to 7.9 by adding two default-provider columns to
 * estabelecimentos and replacing the contacto column with an integer contacto_id that references
 * contactos. Its six statements run in order on one shared executer, and the later steps depend on
 * the earlier ones.
 */
package pelverex.update.updates;

import com.evolute.utils.Singleton;
import com.evolute.utils.db.DBManager;
import com.evolute.utils.db.Executer;

import pelverex.update.Update;

public class V7_8_To_V7_9 implements Update {


  public String[] listChanges ()
  {
    String[] changes =
    {
      "Alterar tabela dos estabelecimentos para ter prestadores por defeito"
    };
    return changes;
  }


  public double getStartVersion ()
  {
    return 7.8;
  }


  public double getEndVersion ()
  {
    return 7.9;
  }


  public void doUpdate ()
    throws Exception
  {
    DBManager dbm = (DBManager) Singleton.getInstance ( "DEFAULT_DBMANAGER" );
    Executer executer = dbm.getSharedExecuter ();
    com.evolute.utils.sql.Update update = new com.evolute.utils.sql.Update ( "ALTER TABLE estabelecimentos ADD prestador_consulta_id INTEGER REFERENCES prestadores( id );" );
    executer.executeQuery ( update );
    update = new com.evolute.utils.sql.Update ( "ALTER TABLE estabelecimentos ADD prestador_ecds_id INTEGER REFERENCES prestadores( id );" );
    executer.executeQuery ( update );
    // aux is a temporary column; it holds the converted contact ids until the final rename gives
    // it its lasting name.
    update = new com.evolute.utils.sql.Update ( "ALTER TABLE estabelecimentos ADD aux INT REFERENCES contactos(id);" );
    executer.executeQuery ( update );
    // Every contacto value must convert to an integer and must match a contactos id, or this
    // UPDATE fails; NULL contacto gives NULL aux.
    update = new com.evolute.utils.sql.Update ( "UPDATE estabelecimentos SET aux = CAST( contacto AS INTEGER);" );
    executer.executeQuery ( update );
    // The old column is renamed, not dropped, so the original values stay available as
    // contacto_backup.
    update = new com.evolute.utils.sql.Update ( "ALTER TABLE estabelecimentos RENAME contacto TO contacto_backup;" );
    executer.executeQuery ( update );
    update = new com.evolute.utils.sql.Update( "ALTER TABLE estabelecimentos RENAME aux TO contacto_id;" );
    executer.executeQuery ( update );
    
    
  }


  public String toString ()
  {
    return "v" + getStartVersion () + " para v" + getEndVersion ();
  }
}
