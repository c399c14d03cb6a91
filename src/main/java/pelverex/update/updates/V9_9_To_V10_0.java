/*
 * Moves the schema from 9.9 to 10.0. It ties each report to legislation, standards and medical
 * equipment through three link tables, and adds to hs_relatorio an initial-assessment flag plus up
 * to three companions with their roles. It also makes each report area belong to a report. The
 * is_plano_actuacao flag moves from hs_posto_medida, where it was char(1), to
 * hs_relatorio_posto_medida as a boolean, and existing flag values are not copied.
 */
package pelverex.update.updates;

import com.evolute.utils.Singleton;
import com.evolute.utils.db.DBManager;
import com.evolute.utils.db.Executer;

import pelverex.update.Update;

public class V9_9_To_V10_0 implements Update
{

	@Override
	public String[] listChanges()
	{
		return new String[]{"extensao da definicao de 'relatorio de higiene e seguranca'"};
	}

	@Override
	public double getStartVersion()
	{
		return 9.9;
	}

	@Override
	public double getEndVersion()
	{
		return 10.0;
	}

	@Override
	public void doUpdate() throws Exception
	{
		DBManager dbm = (DBManager) Singleton.getInstance("DEFAULT_DBMANAGER");
		Executer executer = dbm.getSharedExecuter();
		
		// The link tables need hs_relatorio, hs_legislacao, hs_normalizacao and
		// hs_equipamento_medico from the 9.1 step. relatorio_id is added as NOT NULL with no
		// default, which PostgreSQL rejects on a table that already holds rows, so
		// hs_relatorio_area must be empty when this runs. The companion columns are nullable, so a
		// report may record fewer than three companions.
		com.evolute.utils.sql.Update update = new com.evolute.utils.sql.Update(
				  "create table hs_relatorio_legislacao( "
				+ "	hs_relatorio_id int4 REFERENCES hs_relatorio(id), "
				+ "	hs_legislacao_id int4 REFERENCES hs_legislacao(id), "
				+ "	CONSTRAINT hs_relatorio_legislacao_pkey PRIMARY KEY (hs_relatorio_id,hs_legislacao_id) "
				+ "); "
				+ "create table hs_relatorio_normalizacao( "
				+ "	hs_relatorio_id int4 REFERENCES hs_relatorio(id), "
				+ "	hs_normalizacao_id int4 REFERENCES hs_normalizacao(id), "
				+ "	CONSTRAINT hs_relatorio_normalizacao_pkey PRIMARY KEY (hs_relatorio_id,hs_normalizacao_id) "
				+ "); "
				+ "create table hs_relatorio_equipamento_medico( "
				+ "	hs_relatorio_id int4 REFERENCES hs_relatorio(id), "
				+ "	hs_equipamento_medico_id int4 REFERENCES hs_equipamento_medico(id), "
				+ "	CONSTRAINT hs_relatorio_equipamento_medico_pkey PRIMARY KEY (hs_relatorio_id,hs_equipamento_medico_id) "
				+ "); "
				+ "alter table hs_relatorio add column avaliacao_inicial boolean; "
				+ "alter table hs_relatorio add column acompanhante1 varchar(256); "
				+ "alter table hs_relatorio add column funcao_acompanhante1 varchar(128); "
				+ "alter table hs_relatorio add column acompanhante2 varchar(256); "
				+ "alter table hs_relatorio add column funcao_acompanhante2 varchar(128); "
				+ "alter table hs_relatorio add column acompanhante3 varchar(256); "
				+ "alter table hs_relatorio add column funcao_acompanhante3 varchar(128);"
				+ "alter table hs_relatorio_area add column relatorio_id int4 REFERENCES hs_relatorio(id) NOT NULL; "
				+ "alter table hs_posto_medida drop column is_plano_actuacao;"
				+ "alter table hs_relatorio_posto_medida add column is_plano_actuacao boolean; "
		);
		
		executer.executeQuery(update);
	}

	@Override
	public String toString()
	{
		// Prints "v9.9 para v10.0", since 10.0 as a double prints with its trailing ".0".
		return "v"+getStartVersion()+" para v"+getEndVersion();
	}

}
