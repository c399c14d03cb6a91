/*
 * Update from 12.3 to 12.4 that adds nullable columns in three separate statements: nif and
 * numero_utente on trabalhadores, medico_id and inserted_stamp on marcacoes_trabalhador, and
 * codigo_relatorio_unico on empresas.
 */
package pelverex.update.updates;

import com.evolute.module.updater.AbstractUpdate;
import com.evolute.utils.sql.Update;

public class V12_3_To_V12_4 
extends AbstractUpdate
{
	public V12_3_To_V12_4() {
		
		super( 12.3, 12.4, new String[] { "Adicionar campos em algumas tabelas." } );
	}

	public void doUpdate() 
	throws Exception
	{
		Update update = new Update( "ALTER TABLE trabalhadores ADD COLUMN nif CHARACTER VARYING( 255 );" +
				"ALTER TABLE trabalhadores ADD COLUMN numero_utente CHARACTER VARYING( 255 );" );
		
		this.executeQuery( update );
		
		// Because of the now() default, existing rows get the time the ALTER ran and later rows
		// get their insert time. medico_id has no foreign key.
		update = new Update(  "ALTER TABLE marcacoes_trabalhador ADD COLUMN medico_id INTEGER;" +
				"ALTER TABLE marcacoes_trabalhador ADD COLUMN inserted_stamp TIMESTAMP WITHOUT TIME ZONE DEFAULT now();" );
		
		this.executeQuery( update );
		
		update = new Update( "ALTER TABLE empresas ADD COLUMN codigo_relatorio_unico CHARACTER VARYING( 64 );" );
		
		this.executeQuery( update );
		
	}
}
