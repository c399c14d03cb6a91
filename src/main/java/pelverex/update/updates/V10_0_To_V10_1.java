/*
 * Migration from 10.0 to 10.1 that adds two link tables tying norms to companies and to
 * establishments.
 */
package pelverex.update.updates;

import com.evolute.utils.Singleton;
import com.evolute.utils.db.DBManager;
import com.evolute.utils.db.Executer;

import pelverex.update.Update;

public class V10_0_To_V10_1
implements Update
{
	public String[] listChanges()
	{
		return new String[] {"adicionadas normalizacoes para estabelecimentos e empresas"};
	}

	public double getStartVersion()
	{
		return 10.0;
	}

	public double getEndVersion()
	{
		return 10.1;
	}

	public void doUpdate()
	throws Exception
	{
		DBManager dbm = (DBManager) Singleton.getInstance("DEFAULT_DBMANAGER");
		Executer executer = dbm.getSharedExecuter();
		com.evolute.utils.sql.Update update;
		
		// Each composite primary key lets a norm be linked to a given company or establishment at
		// most once. The REFERENCES clauses need hs_normalizacao, empresas and estabelecimentos to
		// exist already.
		update = new com.evolute.utils.sql.Update("CREATE TABLE hs_normalizacao_empresa ( "+
												"\tnormalizacao_id int4 REFERENCES hs_normalizacao(id), "+
												"\tempresa_id int4 REFERENCES empresas(id), "+
												"\tCONSTRAINT hs_normalizacao_empresa_pkey PRIMARY KEY(normalizacao_id,empresa_id) "+
												"); "+
                        "CREATE TABLE hs_normalizacao_estabelecimento ( "+
                        "\tnormalizacao_id int4 REFERENCES hs_normalizacao(id), "+
                        "\testabelecimento_id int4 REFERENCES estabelecimentos(id), "+
                        "\tCONSTRAINT hs_normalizacao_estabelecimento_pkey PRIMARY KEY(normalizacao_id,estabelecimento_id) "+
                        ");");
		// Both CREATE TABLE statements are sent in a single call, and if it throws, UpdateWindow
		// treats the step as failed.
		executer.executeQuery(update);
	}
	
	////////////////////////////////////////////////////////////////////////////
  // Java overrides
  ////////////////////////////////////////////////////////////////////////////

  public String toString ()
  {
    // Produces the label logged before the step runs, here "v10.0 para v10.1".
    return "v"+getStartVersion()+" para v"+getEndVersion();
  }

}
