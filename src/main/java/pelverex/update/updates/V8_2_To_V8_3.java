/*
 * Moves the database from version 8.2 to 8.3 by creating trabalhadores_ecds_analise, which records
 * a dated analysis for a protocol group and a provider. One DDL string is executed on the shared
 * executer.
 */
package pelverex.update.updates;

import com.evolute.utils.Singleton;
import com.evolute.utils.db.DBManager;
import com.evolute.utils.db.Executer;

import pelverex.update.Update;

public class V8_2_To_V8_3 implements Update {


  public String[] listChanges ()
  {
    String[] changes =
    {
      "Criar tabela para locais de análise"
    };
    return changes;
  }


  public double getStartVersion ()
  {
    return 8.2;
  }


  public double getEndVersion ()
  {
    return 8.3;
  }


  public void doUpdate ()
    throws Exception
  {
    DBManager dbm = (DBManager) Singleton.getInstance ( "DEFAULT_DBMANAGER" );
    Executer executer = dbm.getSharedExecuter ();
    // All three data columns are NOT NULL, and the NO ACTION keys reject deleting a referenced
    // prt_grupos_protocolo or prestadores row while an analysis points at it.
    com.evolute.utils.sql.Update update = new com.evolute.utils.sql.Update("CREATE TABLE trabalhadores_ecds_analise(id serial, data date NOT NULL, prestador_id int4 NOT NULL, grupo_ecds_id int4 NOT NULL, CONSTRAINT trabalhadores_ecds_analise_pkey PRIMARY KEY (id), CONSTRAINT trabalhadores_ecds_analise_grupo_ecds_id_fkey FOREIGN KEY (grupo_ecds_id) \tREFERENCES prt_grupos_protocolo (id) MATCH SIMPLE \tON UPDATE NO ACTION ON DELETE NO ACTION, CONSTRAINT trabalhadores_ecds_analise_prestador_id_fkey FOREIGN KEY (prestador_id) \tREFERENCES prestadores (id) MATCH SIMPLE  ON UPDATE NO ACTION ON DELETE NO ACTION ) WITHOUT OIDS; ALTER TABLE trabalhadores_ecds_analise OWNER TO postgres;" );
    executer.executeQuery ( update );
  }


  public String toString ()
  {
    return "v" + getStartVersion () + " para v" + getEndVersion ();
  }
}
