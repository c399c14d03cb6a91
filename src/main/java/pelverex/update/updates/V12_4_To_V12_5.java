/*
 * Update from 12.4 to 12.5 that creates the per-company price tables. Two lookup tables, one for
 * billing period and one for service kind, are seeded with fixed ids. A third table,
 * empresa_preco_servico, ties a company to a service kind, an optional period, a value and a
 * required active flag. All statements run as one begin/commit script, and the sequences of the
 * two lookup tables are adjusted afterwards.
 */
package pelverex.update.updates;

import com.evolute.module.updater.AbstractUpdate;
import com.evolute.utils.db.PSQLSequenceUtils;
import com.evolute.utils.sql.Update;

public class V12_4_To_V12_5 extends AbstractUpdate {
	

	public V12_4_To_V12_5() {
		super( 12.4, 12.5, new String[]{ "A adicionar novos pagamentos por empresa" } );
	}

	public void doUpdate() throws Exception{
	

		
		
		// The lookup rows get explicit ids, which does not advance their serial sequences, so
		// fixSequence is called for exactly those two tables. Service kind ids 1 and 2 are the
		// ones the 12.8 to 12.9 update writes for the old prices.
		Update update = new Update(
				"begin; " +
				"create table empresa_preco_periodicidade_tipo( " +
				"\tid serial primary key, " +
				"\tnome varchar(64) not null " +
				"); " +
				"insert into empresa_preco_periodicidade_tipo(id,nome) values(1,'Anual'); " +
				"insert into empresa_preco_periodicidade_tipo(id,nome) values(2,'Semestral'); " +
				"insert into empresa_preco_periodicidade_tipo(id,nome) values(3,'Trimestral'); " +
				"insert into empresa_preco_periodicidade_tipo(id,nome) values(4,'Mensal'); " +
				"insert into empresa_preco_periodicidade_tipo(id,nome) values(5,'Pontual'); " +
				
				"create table empresa_preco_servico_tipo( " +
				"\tid serial primary key, " +
				"\tnome varchar(64) not null " +
				"); " +
				"insert into empresa_preco_servico_tipo(id,nome) values(1,'Medicina'); " +
				"insert into empresa_preco_servico_tipo(id,nome) values(2,'Higiene e Seguran\\\\u00e7a'); " +
				"insert into empresa_preco_servico_tipo(id,nome) values(3,'Outro'); " +
				"create table empresa_preco_servico( " +
				"\tid serial primary key, " +
				"\tempresa_preco_servico_tipo_id int4 not null references empresa_preco_servico_tipo(id), " +
				"\tempresa_preco_periodicidade_tipo_id int4 references empresa_preco_periodicidade_tipo(id), " +
				"\ttipo_outro varchar(64), " +
				"\tempresa_id int4 not null references empresas(id), " +
				"\tvalor double precision, " +
				"\tiniciado timestamp, " +
				"\tactivo boolean not null " +
				"); " +
				"commit; "
			);
		this.getExecuter().executeQuery( update );
		PSQLSequenceUtils.fixSequence( "empresa_preco_periodicidade_tipo", "id" );
		PSQLSequenceUtils.fixSequence( "empresa_preco_servico_tipo", "id" );
	}
}
