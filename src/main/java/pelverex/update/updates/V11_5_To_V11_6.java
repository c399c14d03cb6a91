/*
 * Schema update from 11.5 to 11.6 that adds a nullable int4 id column to each of five
 * hs_relatorio_* tables. It then runs the Importador import on the same executer.
 */
package pelverex.update.updates;

import com.evolute.module.updater.AbstractUpdate;
import com.evolute.utils.db.Executer;
import com.evolute.utils.sql.Update;

import pelverex.higiene.gestao.importacao.Importador;

public class V11_5_To_V11_6 extends AbstractUpdate {

	public V11_5_To_V11_6() {
		super( 11.5, 11.6, new String[]{ "Adicionadas soft-references aos itens dos relatorios de H&S" } );
	}

	public void doUpdate() throws Exception{
		Executer executer = this.getExecuter();
		Update update = new Update(
				"alter table hs_relatorio_risco add column hs_risco_id int4; " +
				"alter table hs_relatorio_posto add column hs_posto_id int4; " +
				"alter table hs_relatorio_medida add column hs_medida_id int4; " +
				"alter table hs_relatorio_equipamento add column hs_equipamento_id int4; " +
				"alter table hs_relatorio_area add column hs_area_id int4; "
		);
		executer.executeQuery( update );
        // The import starts only after the ALTER statements have been executed on this executer.
        // An exception from either step propagates out of doUpdate.
        Importador importador = new Importador(executer);
        importador.importar();
        
	}
	

}
