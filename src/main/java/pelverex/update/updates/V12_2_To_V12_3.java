/*
 * Update from 12.2 to 12.3 that gives the id column of sixteen tables a sequence-backed default.
 * doUpdate calls fixIdColumn once per table. Each call creates the sequence, sets the column
 * default and then calls PSQLSequenceUtils.fixSequence for that table and column.
 */
package pelverex.update.updates;

import com.evolute.module.updater.AbstractUpdate;
import com.evolute.utils.db.PSQLSequenceUtils;
import com.evolute.utils.sql.Update;

public class V12_2_To_V12_3 extends AbstractUpdate
{
	public V12_2_To_V12_3()
	{
		super( 12.2, 12.3, new String[]{ "A corrigir chaves primarias" } );
	}

	public void doUpdate() throws Exception
	{
		fixIdColumn( "avisos", "id" );
		fixIdColumn( "contactos", "id" );
		fixIdColumn( "empresas", "id" );
		fixIdColumn( "estabelecimentos", "id" );
		fixIdColumn( "exames", "id" );
		fixIdColumn( "exames_perfis", "id" );
		fixIdColumn( "historico_estabelecimento", "id" );
		fixIdColumn( "marcacoes_empresa", "id" );
		fixIdColumn( "marcacoes_estabelecimento", "id" );
		fixIdColumn( "marcacoes_tecnicos_hst", "id" );
		fixIdColumn( "marcacoes_trabalhador", "id" );
		fixIdColumn( "medicos", "id" );
		fixIdColumn( "prt_grupos_protocolo", "id" );
		fixIdColumn( "prt_tipos_elementos_protocolo", "id" );
		fixIdColumn( "tipos_exames_comp", "id" );
		fixIdColumn( "trabalhadores", "id" );
	}

	/**
	 * The first parameter holds the table name. The sequence is named table_column_seq, so avisos
	 * and id give avisos_id_seq. create sequence fails if that name already exists.
	 */
	private void fixIdColumn( String columnName, String idField ) throws Exception
	{
		// Creates a sequence for the id column and uses it as the column default
		executeQuery( new Update( 
				"create sequence " + columnName + "_" + idField + "_seq; " +
				"alter table " + columnName + " alter column " + idField + " set default nextval(('" + columnName + "_" + idField + "_seq'::text)::regclass); "
		) );
		// A new PostgreSQL sequence starts at 1 whatever ids the table already holds. fixSequence
		// is called right after, with the same table and column.
		PSQLSequenceUtils.fixSequence(columnName, idField);
	}
}
