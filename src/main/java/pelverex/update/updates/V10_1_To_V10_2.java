/*
 * Migration from 10.1 to 10.2 that replaces the medical-equipment tables with a general equipment
 * table and a report link table, copying existing rows across before dropping the old tables.
 */
package pelverex.update.updates;

import com.evolute.utils.Singleton;
import com.evolute.utils.db.DBManager;
import com.evolute.utils.db.Executer;

import pelverex.update.Update;

public class V10_1_To_V10_2
implements Update
{
	public String[] listChanges()
	{
		return new String[] {"adicionadas normalizacoes para estabelecimentos e empresas"};
	}

	public double getStartVersion()
	{
		return 10.1;
	}

	public double getEndVersion()
	{
		return 10.2;
	}

	public void doUpdate()
	throws Exception
	{
		DBManager dbm = (DBManager) Singleton.getInstance("DEFAULT_DBMANAGER");
		Executer executer = dbm.getSharedExecuter();
		com.evolute.utils.sql.Update update;
		
    // The copies keep the old ids, and the old name becomes tipo, so existing report links still
    // point at the same equipment. Both INSERT ... SELECT statements must run before the DROP
    // TABLE statements, and hs_equipamento is filled before the link rows that reference it. The
    // copied ids were inserted explicitly and did not advance the SERIAL sequence, so the final
    // setval makes the next generated id 1001.
    update = new com.evolute.utils.sql.Update("CREATE TABLE hs_equipamento( "+
      									"id SERIAL PRIMARY KEY, "+		
      									"tipo VARCHAR(512) NOT NULL, "+
                        "marca VARCHAR(255), "+
                        "modelo VARCHAR(255), "+
                        "deleted_date TIMESTAMP "+
                        "); "+
                         																										
                        "CREATE TABLE hs_relatorio_equipamento( "+
		                    "hs_relatorio_id INT4 REFERENCES hs_relatorio(id), "+
		                    "hs_equipamento INT4 REFERENCES hs_equipamento(id), "+
                        "CONSTRAINT hs_relatorio_equipamento_pkey PRIMARY KEY (hs_relatorio_id,hs_equipamento) "+
                        "); "+
                        
                        "INSERT INTO hs_equipamento(id, tipo) "+
                        " SELECT id, nome FROM hs_equipamento_medico ; "+ 
  											                                                        
                        "INSERT INTO hs_relatorio_equipamento(hs_relatorio_id, hs_equipamento) "+
                        	"SELECT hs_relatorio_id, hs_equipamento_medico_id "+ 
                        "FROM hs_relatorio_equipamento_medico; "+
                        "DROP TABLE hs_relatorio_equipamento_medico; "+
                        "DROP TABLE hs_equipamento_medico; "+
                        		                        							
                        "SELECT setval('hs_equipamento_id_seq',1000);"
		                    );

		executer.executeQuery(update);
	}

	////////////////////////////////////////////////////////////////////////////
  // Java overrides
  ////////////////////////////////////////////////////////////////////////////

  public String toString ()
  {
    // Logged as "v10.1 para v10.2".
    return "v"+getStartVersion()+" para v"+getEndVersion();
  }

}
