/*
 * Schema update from 11.7 to 11.8 that lets each marcacoes_estabelecimento row point at a
 * marcacoes_tecnicos_hst row, then reruns the Importador import.
 */
package pelverex.update.updates;

import com.evolute.module.updater.AbstractUpdate;
import com.evolute.utils.db.Executer;
import com.evolute.utils.sql.Update;

import pelverex.higiene.gestao.importacao.Importador;

public class V11_7_To_V11_8 extends AbstractUpdate {

	public V11_7_To_V11_8() {
		super( 11.7, 11.8, new String[]{ "Adicionado suporte adicional para tecnicos superiores de higiene e seguranca" } );
	}

	public void doUpdate() throws Exception{
		Executer executer = this.getExecuter();
		// The column is nullable, so existing rows start unlinked. The reference only accepts ids
		// present in marcacoes_tecnicos_hst.
		Update update = new Update(
				"alter table marcacoes_estabelecimento add column tecnico_superior_hst int4 references marcacoes_tecnicos_hst(id); "				
		);
		executer.executeQuery( update );
        Importador importador = new Importador(executer);
        importador.importar();
        
	}
	

}
