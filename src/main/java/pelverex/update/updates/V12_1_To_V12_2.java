/*
 * Update from 12.1 to 12.2 that adds foreign keys from trabalhador_id in marcacoes_trabalhador,
 * avisos and exames to trabalhadores(id). Each key is added in its own statement.
 */
package pelverex.update.updates;

import com.evolute.module.updater.AbstractUpdate;
import com.evolute.utils.sql.Update;

public class V12_1_To_V12_2 extends AbstractUpdate {

	public V12_1_To_V12_2() {
		super( 12.1, 12.2, new String[]{ "A corrigir a tabela de marcacoes de trabalhadores", "A corrigir a tabela de avisos", "A corrigir a tabela de exames" } );
	}

	public void doUpdate() throws Exception{
		
		// A constraint fails if any existing trabalhador_id has no matching trabalhadores row. A
		// failing statement throws, and the statements after it are not attempted.
		Update update = new Update( 
				"ALTER TABLE marcacoes_trabalhador ADD CONSTRAINT marcacoes_trabalhador_trabalhador_id_fkey FOREIGN KEY (trabalhador_id) REFERENCES trabalhadores (id); "
		);
		this.executeQuery( update );

		update = new Update( "ALTER TABLE avisos ADD CONSTRAINT avisos_trabalhador_id_fkey FOREIGN KEY (trabalhador_id) REFERENCES trabalhadores (id); ");
		this.executeQuery( update );
		
		update = new Update( "ALTER TABLE exames ADD CONSTRAINT exames_trabalhador_id_fkey FOREIGN KEY (trabalhador_id) REFERENCES trabalhadores(id); " );
		this.executeQuery( update );

	}


}
