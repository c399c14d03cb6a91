/*
 * Replaces the seven tables created by the 9.0 step with a new set prefixed hs_, moving the schema
 * from 9.0 to 9.1. doUpdate runs one script in two phases: it first drops the old tables, then
 * creates the hs_ tables in dependency order. Rows in the dropped tables are not copied anywhere.
 * email_plano_de_actuacao, image and empresas.empresa_logo_id from 9.0 are left untouched.
 */
package pelverex.update.updates;

import com.evolute.utils.Singleton;
import com.evolute.utils.db.DBManager;
import com.evolute.utils.db.Executer;

import pelverex.update.Update;

public class V9_0_To_V9_1 implements Update
{

	@Override
	public String[] listChanges()
	{
		// The two entries match the drop phase and the create phase of the script in doUpdate.
		return new String[]{"Refactorizar tabelas de higiene e seguranca", "Criar novas tabelas de higiene e seguranca"};
	}

	@Override
	public double getStartVersion()
	{
		return 9.0;
	}

	@Override
	public double getEndVersion()
	{
		return 9.1;
	}

	@Override
	public void doUpdate() throws Exception
	{
		// Same lookup as every other step, so all of them write through the one shared executer.
		DBManager dbm = (DBManager) Singleton.getInstance("DEFAULT_DBMANAGER");
		Executer executer = dbm.getSharedExecuter();
		
		// Each link table is dropped before the tables it references: risco_medida before risco
		// and medida, and the two _estabelecimento tables before legislacao and posto_de_trabalho.
		// In the reverse order, the foreign keys would make the DROP fail. On the create side,
		// hs_area precedes hs_posto, hs_risco_tema precedes hs_risco, and hs_relatorio,
		// hs_medida_classificacao and hs_relatorio_risco precede hs_relatorio_medida. REFERENCES
		// without a column list targets the primary key. hs_relatorio_medida keeps its own
		// description and requesitos_legais text rather than a reference to hs_medida. Composite
		// primary key columns are implicitly NOT NULL.
		com.evolute.utils.sql.Update update = new com.evolute.utils.sql.Update(
				  "drop table risco_medida;"
				+ "drop table risco;"
				+ "drop table medida;"
				+ "drop table legislacao_estabelecimento;"
				+ "drop table legislacao;"
				+ "drop table posto_de_trabalho_estabelecimento;"
				+ "drop table posto_de_trabalho;"
				+ "CREATE TABLE hs_area("
				+ "	id serial PRIMARY KEY,"
				+ "	empresa_id int4 REFERENCES empresas(id),"
				+ "	description varchar(256) NOT NULL"
				+ ");"
				+ "CREATE TABLE hs_posto("
				+ "	id serial PRIMARY KEY,"
				+ "	area_id int4 REFERENCES hs_area(id),"
				+ "	description varchar(256) NOT NULL"
				+ ");"
				+ "CREATE TABLE hs_medida("
				+ "	id serial PRIMARY KEY,"
				+ "	description varchar(1024) NOT NULL,"
				+ "	requesitos_legais varchar(1024)"
				+ ");"
				+ "CREATE TABLE hs_risco_tema("
				+ "	id serial PRIMARY KEY,"
				+ "	description varchar(256) NOT NULL"
				+ ");"
				+ "CREATE TABLE hs_risco("
				+ "	id serial PRIMARY KEY,"
				+ "	tema_id int4 REFERENCES hs_risco_tema(id),"
				+ "	description varchar(256) NOT NULL"
				+ ");"
				+ "CREATE TABLE hs_risco_medida("
				+ "	risco_id int4 REFERENCES hs_risco(id),"
				+ "	medida_id int4 REFERENCES hs_medida(id),"
				+ "	CONSTRAINT hs_risco_medida_pkey PRIMARY KEY(risco_id, medida_id)"
				+ ");"
				+ "create table hs_relatorio("
				+ "	id serial PRIMARY KEY,"
				+ "	data date NOT NULL,"
				+ "	deleted_date timestamp"
				+ ");"
				+ "create table hs_medida_classificacao("
				+ "	id serial PRIMARY KEY,"
				+ "	description varchar(255) NOT NULL"
				+ ");"
				+ "create table hs_relatorio_risco("
				+ "	id serial PRIMARY KEY,"
				+ "	relatorio_id int4 REFERENCES hs_relatorio NOT NULL,"
				+ "	description varchar(255) NOT NULL"
				+ ");"
				+ "create table hs_relatorio_medida("
				+ "	id serial PRIMARY KEY,"
				+ "	risco_id int4 REFERENCES hs_relatorio_risco NOT NULL,"
				+ "	description varchar(1024) NOT NULL,"
				+ "	requesitos_legais varchar(1024) NOT NULL,"
				+ "	severidade int4,"
				+ "	probabilidade int4,"
				+ "	classificacao_id int4 REFERENCES hs_medida_classificacao"
				+ ");"
				+ "create table hs_normalizacao("
				+ "	id serial PRIMARY KEY,"
				+ "	codigo varchar(128) NOT NULL,"
				+ "	descricao varchar(1024) NOT NULL,"
				+ "	portuguesa boolean NOT NULL"
				+ ");"
				+ "create table hs_equipamento_medico("
				+ "	id serial PRIMARY KEY,"
				+ "	nome varchar(255) NOT NULL"
				+ ");"
				+ "create table hs_legislacao_categoria("
				+ "	id serial PRIMARY KEY,"
				+ "	description varchar(255) NOT NULL"
				+ ");"
				+ "create table hs_legislacao("
				+ "	id serial PRIMARY KEY,"
				+ "	description varchar(1024) NOT NULL,"
				+ "	categoria_id int4 REFERENCES hs_legislacao_categoria(id)"
				+ ");"
				+ "create table hs_legislacao_empresa("
				+ "	legislacao_id int4 REFERENCES hs_legislacao(id),"
				+ "	empresa_id int4 REFERENCES empresas(id),"
				+ "	CONSTRAINT hs_legislacao_empresa_pkey PRIMARY KEY(legislacao_id, empresa_id)"
				+ ");"
				+ "create table hs_legislacao_estabelecimento("
				+ "	legislacao_id int4 REFERENCES hs_legislacao(id),"
				+ "	estabelecimento_id int4 REFERENCES estabelecimentos(id),"
				+ "	CONSTRAINT hs_legislacao_estabelecimento_pkey PRIMARY KEY(legislacao_id, estabelecimento_id)"
				+ ");"
			);
		
		executer.executeQuery(update);
	}

	@Override
	public String toString()
	{
		// Prints "v9.0 para v9.1" from the two getters.
		return "v"+getStartVersion()+" para v"+getEndVersion();
	}

}
