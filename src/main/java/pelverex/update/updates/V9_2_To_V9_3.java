/*
 * Reworks the report tables from 9.2 to 9.3. The grading columns leave hs_relatorio_medida, and
 * hs_relatorio_risco gains probabilidade, severidade, a qualitative value and a plan flag instead.
 * hs_relatorio gains a link to marcacoes_estabelecimento and an is_submetido timestamp. Values in
 * the dropped columns are not carried over.
 */
package pelverex.update.updates;

import com.evolute.utils.Singleton;
import com.evolute.utils.db.DBManager;
import com.evolute.utils.db.Executer;

import pelverex.update.Update;

public class V9_2_To_V9_3 implements Update
{

	@Override
	public String[] listChanges()
	{
		return new String[]{"Adicionados campos ao relatorio"};
	}

	@Override
	public double getStartVersion()
	{
		return 9.2;
	}

	@Override
	public double getEndVersion()
	{
		return 9.3;
	}

	@Override
	public void doUpdate() throws Exception
	{
		// Looks up the shared DBManager and its executer.
		DBManager dbm = (DBManager) Singleton.getInstance("DEFAULT_DBMANAGER");
		Executer executer = dbm.getSharedExecuter();
		
		// classificacao_id is dropped before hs_medida_classificacao; otherwise the column's
		// foreign key would block the DROP TABLE. In the same way,
		// hs_relatorio_risco_valor_qualitativo is created before the column that references it.
		// REFERENCES without a column list targets the referenced table's primary key.
		com.evolute.utils.sql.Update update = new com.evolute.utils.sql.Update(
				  "alter table hs_relatorio_medida drop column severidade;"
				+ "alter table hs_relatorio_medida drop column probabilidade;"
				+ "alter table hs_relatorio_medida drop column classificacao_id;"
				+ "drop table hs_medida_classificacao;"
				+ "alter table hs_relatorio add column marcacao_id int4 REFERENCES marcacoes_estabelecimento;"
				+ "alter table hs_relatorio add column is_submetido timestamp;"
				+ "alter table hs_relatorio_risco add column probabilidade int4;"
				+ "alter table hs_relatorio_risco add column severidade int4;"
				+ "create table hs_relatorio_risco_valor_qualitativo("
				+ "	id serial PRIMARY KEY,"
				+ "	description varchar(64)"
				+ ");"
				+ "alter table hs_relatorio_risco add column valor_qualitativo_id int4 REFERENCES hs_relatorio_risco_valor_qualitativo;"
				+ "alter table hs_relatorio_risco add column is_plano_actuacao char(1);"
		);
		
		executer.executeQuery(update);
	}

	@Override
	public String toString()
	{
		// Prints "v9.2 para v9.3".
		return "v"+getStartVersion()+" para v"+getEndVersion();
	}

}
