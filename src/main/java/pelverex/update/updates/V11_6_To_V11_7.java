/*
 * Schema update from 11.6 to 11.7 that adds a mandatory is_superior flag to
 * marcacoes_tecnicos_hst, then reruns the Importador import on the same executer.
 */
package pelverex.update.updates;

import com.evolute.module.updater.AbstractUpdate;
import com.evolute.utils.db.Executer;
import com.evolute.utils.sql.Update;

import pelverex.higiene.gestao.importacao.Importador;

public class V11_6_To_V11_7 extends AbstractUpdate {

	public V11_6_To_V11_7() {
		super( 11.6, 11.7, new String[]{ "Adicionado suporte para tecnicos superiores de higiene e seguranca" } );
	}

	public void doUpdate() throws Exception{
		Executer executer = this.getExecuter();
		// Order matters here. The column is added nullable and every existing row is set to 'n'
		// before NOT NULL is applied, which would otherwise fail on the null values. The check
		// limits values to 'y' or 'n'. The default 'y' only affects rows inserted later.
		Update update = new Update(
				"alter table marcacoes_tecnicos_hst add column is_superior char(1); " +
				"update marcacoes_tecnicos_hst set is_superior = 'n'; " +
				"alter table marcacoes_tecnicos_hst alter column is_superior set not null; " +
				"alter table marcacoes_tecnicos_hst add constraint check_is_superior check( is_superior = 'y' or is_superior = 'n' ); " +
				"alter table marcacoes_tecnicos_hst alter column is_superior set default 'y'; "
		);
		executer.executeQuery( update );
        Importador importador = new Importador(executer);
        importador.importar();
        
	}
	

}
