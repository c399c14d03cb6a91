/* Replacement of the maker's library class, written from the program's callers: only the members they call. */
package com.evolute.sql;

import com.evolute.module.updater.AbstractUpdate;
import com.evolute.utils.sql.Update;

/** Creates the SQL function plain(text): the text in lower case without diacritics, as StringPlainer gives it. */
public class CreateFunctionPlainUpdate extends AbstractUpdate
{
	public CreateFunctionPlainUpdate( double startVersion, double endVersion )
	{
		super( startVersion, endVersion, new String[]{ "Função plain()" } );
	}

	public void doUpdate() throws Exception
	{
		executeQuery( new Update( "CREATE OR REPLACE FUNCTION plain( text ) RETURNS text AS "
				+ "$$ SELECT translate( lower( $1 ), 'áàâãäåéèêëíìîïóòôõöúùûüçñý', 'aaaaaaeeeeiiiiooooouuuucny' ) $$ "
				+ "LANGUAGE sql IMMUTABLE" ) );
	}
}
