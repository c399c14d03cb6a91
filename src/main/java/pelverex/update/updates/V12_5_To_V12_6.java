/*
 * Update from 12.5 to 12.6 that adds a nullable impresso_stamp timestamp column to exames.
 * Existing rows start with null.
 */
package pelverex.update.updates;

import com.evolute.module.updater.AbstractUpdate;
import com.evolute.utils.sql.Update;

public class V12_5_To_V12_6 
extends AbstractUpdate
{
	public V12_5_To_V12_6() {
		
		super( 12.5, 12.6, new String[] { "Adicionar campos em algumas tabelas." } );
	}

	public void doUpdate() 
	throws Exception
	{
		Update update = new Update( "ALTER TABLE exames ADD COLUMN impresso_stamp timestamp without time zone;" );
		
		this.executeQuery( update );
		
	}
}
