/*
 * Links catalogue postos to establishments through one join table, moving the schema from 9.5 to
 * 9.6. The composite key stores each pair once and makes both columns non-null.
 */
package pelverex.update.updates;

import com.evolute.utils.Singleton;
import com.evolute.utils.db.DBManager;
import com.evolute.utils.db.Executer;

import pelverex.update.Update;

public class V9_5_To_V9_6 implements Update
{

	@Override
	public String[] listChanges()
	{
		return new String[]{"Relacao postoDeTrabalho <-> estabelecimento"};
	}

	@Override
	public double getStartVersion()
	{
		return 9.5;
	}

	@Override
	public double getEndVersion()
	{
		return 9.6;
	}

	@Override
	public void doUpdate() throws Exception
	{
		DBManager dbm = (DBManager) Singleton.getInstance("DEFAULT_DBMANAGER");
		Executer executer = dbm.getSharedExecuter();
		
		// Needs hs_posto from the 9.1 step and the estabelecimentos table to exist.
		com.evolute.utils.sql.Update update = new com.evolute.utils.sql.Update(
				  "create table hs_posto_estabelecimento("
				+ "		posto_id int4 REFERENCES hs_posto(id),"
				+ "		estabelecimento_id int4 REFERENCES estabelecimentos(id),"
				+ "		CONSTRAINT hs_posto_estabelecimento_pkey PRIMARY KEY(posto_id,estabelecimento_id)"
				+ ");"
		);
		
		executer.executeQuery(update);
	}

	@Override
	public String toString()
	{
		// Prints "v9.5 para v9.6".
		return "v"+getStartVersion()+" para v"+getEndVersion();
	}

}
