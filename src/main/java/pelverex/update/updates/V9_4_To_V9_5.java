/*
 * Restructures the report from 9.4 to 9.5. It drops the two tables created in 9.4 and moves
 * probabilidade, severidade and the qualitative value off hs_relatorio_risco onto a per-posto link
 * table. It also adds hs_posto_risco, which links catalogue postos to catalogue risks, plus
 * report-side area and posto tables that carry their own deleted_date. Values in the dropped
 * columns are not copied.
 */
package pelverex.update.updates;

import com.evolute.utils.Singleton;
import com.evolute.utils.db.DBManager;
import com.evolute.utils.db.Executer;

import pelverex.update.Update;

public class V9_4_To_V9_5 implements Update
{

	@Override
	public String[] listChanges()
	{
		return new String[]{"Refactorizacao do relatorio"};
	}

	@Override
	public double getStartVersion()
	{
		return 9.4;
	}

	@Override
	public double getEndVersion()
	{
		return 9.5;
	}

	@Override
	public void doUpdate() throws Exception
	{
		DBManager dbm = (DBManager) Singleton.getInstance("DEFAULT_DBMANAGER");
		Executer executer = dbm.getSharedExecuter();
		
		// hs_relatorio_medida_posto is dropped before hs_relatorio_medida_area because its area_id
		// references that table. On the create side, area precedes posto, and both precede
		// hs_relatorio_posto_risco. That table's composite key allows one row per posto and risk
		// pair, so the grading is stored per pair.
		com.evolute.utils.sql.Update update = new com.evolute.utils.sql.Update(
				  "drop table hs_relatorio_medida_posto;"
				+ "drop table hs_relatorio_medida_area;"
				+ "alter table hs_relatorio_risco drop column probabilidade;"
				+ "alter table hs_relatorio_risco drop column severidade;"
				+ "alter table hs_relatorio_risco drop column valor_qualitativo_id;"
				+ "create table hs_posto_risco("
				+ "	posto_id int4 REFERENCES hs_posto(id),"
				+ "	risco_id int4 REFERENCES hs_risco(id),"
				+ "	CONSTRAINT hs_posto_risco_pkey PRIMARY KEY (posto_id,risco_id)"
				+ ");"
				+ "create table hs_relatorio_area("
				+ "	id serial PRIMARY KEY,"
				+ "	description varchar(256) NOT NULL,"
				+ "	deleted_date timestamp"
				+ ");"
				+ "create table hs_relatorio_posto("
				+ "	id serial PRIMARY KEY,"
				+ "	description varchar(256) NOT NULL,"
				+ "	area_id int4 REFERENCES hs_relatorio_area(id),"
				+ "	deleted_date timestamp"
				+ ");"
				+ "create table hs_relatorio_posto_risco("
				+ "	posto_id int4 REFERENCES hs_relatorio_posto(id),"
				+ "	risco_id int4 REFERENCES hs_relatorio_risco(id),"
				+ "	probabilidade int4,"
				+ "	severidade int4,"
				+ "	valor_qualitativo_id int4 REFERENCES hs_relatorio_risco_valor_qualitativo(id),"
				+ "	CONSTRAINT hs_relatorio_posto_risco_pkey PRIMARY KEY (posto_id,risco_id)"
				+ ");"
		);
		
		executer.executeQuery(update);
	}

	@Override
	public String toString()
	{
		// Prints "v9.4 para v9.5".
		return "v"+getStartVersion()+" para v"+getEndVersion();
	}

}
