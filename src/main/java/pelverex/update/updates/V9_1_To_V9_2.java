/*
 * Adds a nullable deleted_date timestamp to eleven hs_ tables, moving the schema from 9.1 to 9.2.
 * Existing rows get null in the new column. The composite-key link tables,
 * hs_medida_classificacao, and hs_relatorio (which already has the column from 9.1) are not
 * altered.
 */
package pelverex.update.updates;

import com.evolute.utils.Singleton;
import com.evolute.utils.db.DBManager;
import com.evolute.utils.db.Executer;

import pelverex.update.Update;

public class V9_1_To_V9_2 implements Update
{

	@Override
	public String[] listChanges()
	{
		return new String[]{"Soft-delete nas tabelas de higiene e saude"};
	}

	@Override
	public double getStartVersion()
	{
		return 9.1;
	}

	@Override
	public double getEndVersion()
	{
		return 9.2;
	}

	@Override
	public void doUpdate() throws Exception
	{
		// Looks up the shared DBManager and its executer, as the other steps do.
		DBManager dbm = (DBManager) Singleton.getInstance("DEFAULT_DBMANAGER");
		Executer executer = dbm.getSharedExecuter();
		
		// Each ALTER needs its table from the 9.1 script. Running this a second time fails,
		// because the column already exists.
		com.evolute.utils.sql.Update update = new com.evolute.utils.sql.Update(
				  "alter table hs_area add column deleted_date timestamp;"
				+ "alter table hs_equipamento_medico add column deleted_date timestamp;"
				+ "alter table hs_legislacao add column deleted_date timestamp;"
				+ "alter table hs_legislacao_categoria add column deleted_date timestamp;"
				+ "alter table hs_medida add column deleted_date timestamp;"
				+ "alter table hs_normalizacao add column deleted_date timestamp;"
				+ "alter table hs_posto add column deleted_date timestamp;"
				+ "alter table hs_relatorio_medida add column deleted_date timestamp;"
				+ "alter table hs_relatorio_risco add column deleted_date timestamp;"
				+ "alter table hs_risco add column deleted_date timestamp;"
				+ "alter table hs_risco_tema add column deleted_date timestamp;"
		);
		
		executer.executeQuery(update);
	}

	@Override
	public String toString()
	{
		// Prints "v9.1 para v9.2".
		return "v"+getStartVersion()+" para v"+getEndVersion();
	}

}
