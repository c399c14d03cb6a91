/*
 * Moves the schema from 9.7 to 9.8. It recreates hs_posto_risco with grading columns, moves the
 * is_plano_actuacao flag from hs_relatorio_risco onto it, and seeds three qualitative values.
 * Values in the dropped flag column are not copied.
 */
package pelverex.update.updates;

import com.evolute.utils.Singleton;
import com.evolute.utils.db.DBManager;
import com.evolute.utils.db.Executer;

import pelverex.update.Update;

public class V9_7_To_V9_8 implements Update
{

	@Override
	public String[] listChanges()
	{
		return new String[]{"Relacao postoDeTrabalho <-> risco"};
	}

	@Override
	public double getStartVersion()
	{
		return 9.7;
	}

	@Override
	public double getEndVersion()
	{
		return 9.8;
	}

	@Override
	public void doUpdate() throws Exception
	{
		DBManager dbm = (DBManager) Singleton.getInstance("DEFAULT_DBMANAGER");
		Executer executer = dbm.getSharedExecuter();
		
		// The table is created before the ALTER that adds is_plano_actuacao to it.
		// valor_qualitativo has no _id suffix but still references the primary key of
		// hs_relatorio_risco_valor_qualitativo. The inserts give only a description, so each id
		// comes from the serial sequence, in the order Controlado, Incontrolado, Indeterminado.
		com.evolute.utils.sql.Update update = new com.evolute.utils.sql.Update(
				  "create table hs_posto_risco("
				+ "		posto_id int4 REFERENCES hs_posto(id),"
				+ "		risco_id int4 REFERENCES hs_risco(id),"
				+ "		probabilidade int4,"
				+ "		severidade int4,"
				+ "		valor_qualitativo int4 REFERENCES hs_relatorio_risco_valor_qualitativo,"
				+ "		CONSTRAINT hs_posto_risco_pkey PRIMARY KEY(posto_id, risco_id)"
				+ ");"
				+ "ALTER TABLE hs_relatorio_risco DROP COLUMN is_plano_actuacao;"
				+ "ALTER TABLE hs_posto_risco ADD COLUMN is_plano_actuacao char(1);"
				+ "insert into hs_relatorio_risco_valor_qualitativo (description) values('Controlado');"
				+ "insert into hs_relatorio_risco_valor_qualitativo (description) values('Incontrolado');"
				+ "insert into hs_relatorio_risco_valor_qualitativo (description) values('Indeterminado');"
		);
		
		executer.executeQuery(update);
	}

	@Override
	public String toString()
	{
		// Prints "v9.7 para v9.8".
		return "v"+getStartVersion()+" para v"+getEndVersion();
	}

}
