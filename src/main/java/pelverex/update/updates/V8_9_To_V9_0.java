/*
 * Moves the schema from version 8.9 to 9.0 by sending one batch of PostgreSQL DDL through the
 * shared database executer. The version getters declare where this step starts and ends,
 * listChanges returns a readable list of changes, and doUpdate does the work. Tables are created
 * before any table or column that references them. The script needs the empresas and
 * estabelecimentos tables to exist already.
 */
package pelverex.update.updates;

import com.evolute.utils.Singleton;
import com.evolute.utils.db.DBManager;
import com.evolute.utils.db.Executer;

import pelverex.update.Update;

public class V8_9_To_V9_0 implements Update
{

	@Override
	public String[] listChanges()
	{
		// Descriptive text only: doUpdate never reads it, so only the SQL below decides what is
		// created.
		return new String[]{"Criar tabela 'posto_de_trabalho'","Criar tabela 'legislacao'","Criar tabela relacional 'posto_de_trabalho_estabelecimento'","Criar tabela relacional 'legislacao_estabelecimento'","Criar tabela 'medida'","Criar tabela 'risco'","Criar tabela 'medida'","Criar tabela relacional 'risco_medida'","Criar tabela 'image'","Adicionar logotipo a empresa"};
	}

	@Override
	public double getStartVersion()
	{
		return 8.9;
	}

	@Override
	public double getEndVersion()
	{
		return 9.0;
	}

	@Override
	public void doUpdate() throws Exception
	{
		// The cast throws ClassCastException if something other than a DBManager is registered
		// under this key.
		DBManager dbm = (DBManager) Singleton.getInstance("DEFAULT_DBMANAGER");
		Executer executer = dbm.getSharedExecuter();
		
		// All statements go into one Update and one executeQuery call. image comes just before the
		// final ALTER because empresas.empresa_logo_id references image(id). The three link tables
		// follow the tables their keys point at, and their composite primary keys let each pair
		// appear only once.
		com.evolute.utils.sql.Update update = new com.evolute.utils.sql.Update(
				  "create table email_plano_de_actuacao("
				+ "id serial PRIMARY KEY,"
				+ "description varchar(255) NOT NULL,"
				+ "estabelecimento_id int4 REFERENCES estabelecimentos(id)"
				+ ");"
				+ "create table posto_de_trabalho("
				+ "id serial PRIMARY KEY,"
				+ "description varchar(1024) NOT NULL"
				+ ");"
				+ "create table legislacao("
				+ "id serial PRIMARY KEY,"
				+ "parent_id int4 REFERENCES legislacao(id),"
				+ "description varchar(8192) NOT NULL"
				+ ");"
				+ "create table posto_de_trabalho_estabelecimento("
				+ "posto_de_trabalho_id int4 REFERENCES posto_de_trabalho(id) NOT NULL,"
				+ "estabelecimento_id int4 REFERENCES estabelecimentos(id) NOT NULL,"
				+ "CONSTRAINT posto_de_trabalho_estabelecimento_pkey PRIMARY KEY(posto_de_trabalho_id, estabelecimento_id)"
				+ ");"
				+ "create table legislacao_estabelecimento("
				+ "legislacao_id int4 REFERENCES legislacao(id) NOT NULL,"
				+ "estabelecimento_id int4 REFERENCES estabelecimentos(id) NOT NULL,"
				+ "CONSTRAINT legislacao_estabelecimento_pkey PRIMARY KEY(legislacao_id, estabelecimento_id)"
				+ ");"
				+ "create table risco("
				+ "id serial PRIMARY KEY,"
				+ "description varchar(255) NOT NULL,"
				+ "value int4 NOT NULL"
				+ ");"
				+ "create table medida("
				+ "id serial PRIMARY KEY,"
				+ "description varchar(255) NOT NULL"
				+ ");"
				+ "create table risco_medida("
				+ "risco_id int4 REFERENCES risco(id) NOT NULL,"
				+ "medida_id int4 REFERENCES medida(id) NOT NULL,"
				+ "CONSTRAINT risco_medida_pkey PRIMARY KEY(risco_id, medida_id)"
				+ ");"
				+ "create table image("
				+ "id serial PRIMARY KEY,"
				+ "name varchar(255) NOT NULL,"
				+ "image_data bytea NOT NULL"
				+ ");"
				+ "alter table empresas add column empresa_logo_id int4 REFERENCES image(id);"
			);
		
		executer.executeQuery(update);
	}

	@Override
	public String toString()
	{
		// Built from the two getters, so 8.9 and 9.0 print as "v8.9 para v9.0".
		return "v"+getStartVersion()+" para v"+getEndVersion();
	}

}
