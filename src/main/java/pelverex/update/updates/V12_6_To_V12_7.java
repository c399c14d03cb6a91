/*
 * Update from 12.6 to 12.7 that delegates to CreateFunctionPlainUpdate, built with the same 12.6
 * and 12.7 versions, and calls its doUpdate directly.
 */
package pelverex.update.updates;

import com.evolute.module.updater.AbstractUpdate;
import com.evolute.sql.CreateFunctionPlainUpdate;

public class V12_6_To_V12_7
extends AbstractUpdate
{
	public V12_6_To_V12_7() {
		
		super( 12.6, 12.7, new String[] { "Adicionar funcao plain()." } );
	}

	public void doUpdate()
	throws Exception
	{
		CreateFunctionPlainUpdate update = new CreateFunctionPlainUpdate( 12.6, 12.7 );
		update.doUpdate();
		
	}
}
