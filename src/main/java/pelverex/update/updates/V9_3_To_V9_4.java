/*
 * Adds two report tables, moving the schema from 9.3 to 9.4: an area table and a posto table whose
 * area_id points at it. Neither new table references hs_relatorio or any other existing table.
 */
package pelverex.update.updates;

import com.evolute.utils.Singleton;
import com.evolute.utils.db.DBManager;
import com.evolute.utils.db.Executer;

import pelverex.update.Update;

public class V9_3_To_V9_4 implements Update
{

	@Override
	public String[] listChanges()
	{
		return new String[]{"Adicionados postos de trabalho relatorio"};
	}

	@Override
	public double getStartVersion()
	{
		return 9.3;
	}

	@Override
	public double getEndVersion()
	{
		return 9.4;
	}

	@Override
	public void doUpdate() throws Exception
	{
		DBManager dbm = (DBManager) Singleton.getInstance("DEFAULT_DBMANAGER");
		Executer executer = dbm.getSharedExecuter();
		
		// The area table is created first because hs_relatorio_medida_posto.area_id references it.
		// area_id is nullable, so a posto may have no area.
		com.evolute.utils.sql.Update update = new com.evolute.utils.sql.Update(
				  "create table hs_relatorio_medida_area("
				+ "	id serial PRIMARY KEY,"
				+ "	description varchar(256) NOT NULL"
				+ ");"
				+ "create table hs_relatorio_medida_posto("
				+ "	id serial PRIMARY KEY,"
				+ "	description varchar(256) NOT NULL,"
				+ "	area_id int4 REFERENCES hs_relatorio_medida_area(id)"
				+ ");"
		);
		
		executer.executeQuery(update);
	}

	@Override
	public String toString()
	{
		// Prints "v9.3 para v9.4".
		return "v"+getStartVersion()+" para v"+getEndVersion();
	}

}
