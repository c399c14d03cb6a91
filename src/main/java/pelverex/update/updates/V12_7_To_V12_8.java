/*
 * Update from 12.7 to 12.8 that adds an optional departamento text column of up to 256 characters
 * to contactos. Existing contacts get null.
 */
package pelverex.update.updates;

import com.evolute.module.updater.AbstractUpdate;
import com.evolute.utils.sql.Update;

public class V12_7_To_V12_8 
extends AbstractUpdate
{
	public V12_7_To_V12_8() {
		
		super( 12.7, 12.8, new String[] { "Adicionar campo departamento em contactos." } );
	}

	public void doUpdate() 
	throws Exception
	{
		Update update = new Update( "ALTER TABLE contactos ADD COLUMN departamento character varying( 256 );" );
		
		this.executeQuery( update );
		
	}
}
