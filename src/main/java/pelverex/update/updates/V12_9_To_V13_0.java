/*
 * Update from 12.9 to 13.0 that drops preco_higiene and preco_medicina from empresas. Whatever
 * values those columns still hold are discarded with them.
 */
package pelverex.update.updates;

import com.evolute.module.updater.AbstractUpdate;
import com.evolute.utils.sql.Update;

public class V12_9_To_V13_0
extends AbstractUpdate
{
	public V12_9_To_V13_0() {
		super( 12.9, 13.0, new String[] { "A remover valores de pagamentos antigos" } );
	}

	public void doUpdate()
	throws Exception
	{
		Update update = new Update( "alter table empresas drop column preco_higiene; alter table empresas drop column preco_medicina; " );
		this.getExecuter().executeQuery( update );
	}
}
