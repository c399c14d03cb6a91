/*
 * Moves the schema from 9.8 to 9.9. It adds a plan flag to hs_posto_medida, creates an email
 * table, and adds link tables tying emails to establishments and companies, and risks to
 * companies. Each link table keys on its id pair, so any pair is stored at most once.
 */
package pelverex.update.updates;

import com.evolute.utils.Singleton;
import com.evolute.utils.db.DBManager;
import com.evolute.utils.db.Executer;

import pelverex.update.Update;

public class V9_8_To_V9_9 implements Update
{

	@Override
	public String[] listChanges()
	{
		return new String[]{"Criacao de tabelas para associacao de emails e riscos a empresas"};
	}

	@Override
	public double getStartVersion()
	{
		return 9.8;
	}

	@Override
	public double getEndVersion()
	{
		return 9.9;
	}

	@Override
	public void doUpdate() throws Exception
	{
		DBManager dbm = (DBManager) Singleton.getInstance("DEFAULT_DBMANAGER");
		Executer executer = dbm.getSharedExecuter();
		
		// hs_email is created before both email link tables because they reference hs_email(id).
		// The email column is nullable and has no unique constraint, so the same address can sit
		// in several rows.
		com.evolute.utils.sql.Update update = new com.evolute.utils.sql.Update(
				  "alter table hs_posto_medida add column is_plano_actuacao char(1); "
				+ "create table hs_email( "
				+ "	id serial PRIMARY KEY, "
				+ "	email varchar(128) "
				+ "); "
				+ "create table hs_email_estabelecimento( "
				+ "	email_id int4 REFERENCES hs_email(id), "
				+ "	estabelecimento_id int4 REFERENCES estabelecimentos(id), "
				+ "	constraint hs_email_estabelecimento_pkey PRIMARY KEY(email_id,estabelecimento_id) "
				+ "); "
				+ "create table hs_email_empresa( "
				+ "	email_id int4 REFERENCES hs_email(id), "
				+ "	empresa_id int4 REFERENCES empresas(id), "
				+ "	constraint hs_email_empresa_pkey PRIMARY KEY(email_id,empresa_id) "
				+ "); "
				+ "create table hs_risco_empresa( "
				+ "	risco_id int4 REFERENCES hs_risco(id), "
				+ "	empresa_id int4 REFERENCES empresas(id), "
				+ "	constraint hs_risco_empresa_pkey PRIMARY KEY(risco_id,empresa_id) "
				+ ");"
		);
		
		executer.executeQuery(update);
	}

	@Override
	public String toString()
	{
		// Prints "v9.8 para v9.9".
		return "v"+getStartVersion()+" para v"+getEndVersion();
	}

}
