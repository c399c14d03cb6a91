/*
 * Drops the posto-risk link from 9.5 and adds posto-medida links on two levels, moving the schema
 * from 9.6 to 9.7. One level links catalogue postos to catalogue measures, the other links report
 * postos to report measures. Existing rows in hs_posto_risco are discarded.
 */
package pelverex.update.updates;

import com.evolute.utils.Singleton;
import com.evolute.utils.db.DBManager;
import com.evolute.utils.db.Executer;

import pelverex.update.Update;

public class V9_6_To_V9_7 implements Update
{

	@Override
	public String[] listChanges()
	{
		return new String[]{"Relacao postoDeTrabalho <-> medida"};
	}

	@Override
	public double getStartVersion()
	{
		return 9.6;
	}

	@Override
	public double getEndVersion()
	{
		return 9.7;
	}

	@Override
	public void doUpdate() throws Exception
	{
		DBManager dbm = (DBManager) Singleton.getInstance("DEFAULT_DBMANAGER");
		Executer executer = dbm.getSharedExecuter();
		
		// hs_posto_risco can go first because none of the shown tables references it. Each new
		// table keys on a posto and medida pair, so a measure is linked to a posto at most once.
		com.evolute.utils.sql.Update update = new com.evolute.utils.sql.Update(
				  "drop table hs_posto_risco;"
				+ "create table hs_posto_medida("
				+ "	posto_id int4 REFERENCES hs_posto(id),"
				+ "	medida_id int4 REFERENCES hs_medida(id),"
				+ "	CONSTRAINT hs_posto_medida_pkey PRIMARY KEY(posto_id,medida_id)"
				+ ");"
				+ "create table hs_relatorio_posto_medida("
				+ "	posto_id int4 REFERENCES hs_relatorio_posto(id),"
				+ "	medida_id int4 REFERENCES hs_relatorio_medida(id),"
				+ "	CONSTRAINT hs_relatorio_posto_medida_pkey PRIMARY KEY(posto_id,medida_id)"
				+ ");"
		);
		
		executer.executeQuery(update);
	}

	@Override
	public String toString()
	{
		// Prints "v9.6 para v9.7".
		return "v"+getStartVersion()+" para v"+getEndVersion();
	}

}
