/*
 * Update from 12.8 to 12.9 that copies the old per-company prices into empresa_preco_servico.
 * doUpdate walks every empresas row, and for each one insertPreco adds two rows: service kind 1
 * with preco_medicina and kind 2 with preco_higiene. Each row is marked active only when its old
 * price was not null.
 */
package pelverex.update.updates;

import com.evolute.module.updater.AbstractUpdate;
import com.evolute.utils.db.DBException;
import com.evolute.utils.sql.EvoQuery;
import com.evolute.utils.sql.Insert;
import com.evolute.utils.sql.Select;
import com.evolute.utils.tables.ColumnizedIDObject;

public class V12_8_To_V12_9
extends AbstractUpdate
{
	public V12_8_To_V12_9() {
		super( 12.8, 12.9, new String[] { "A converter valores de pagamentos antigos" } );
	}

	public void doUpdate()
	throws Exception
	{
		// The CASE columns turn a null price into false and any value into true. The row id comes
		// from getID, and the other four columns are read by positions 0 to 3 in select order.
		EvoQuery select = new EvoQuery( this.getExecuter(), new Select( "SELECT id, preco_medicina, CASE WHEN preco_medicina IS NULL THEN false ELSE true END AS preco_medicina_activo, preco_higiene, CASE WHEN preco_higiene IS NULL THEN false ELSE true END AS preco_higiene_activo FROM empresas" ) );
		for( ColumnizedIDObject row : select )
		{
			Integer empresaId = row.getID();
			Number precoMedicina = (Number)row.getValue( 0 ); 
			Boolean activeMedicina = (Boolean)row.getValue( 1 );
			Number precoHigiene = (Number)row.getValue( 2 ); 
			Boolean activeHigiene = (Boolean)row.getValue( 3 );
			// A null flag counts as false before unboxing, so no NullPointerException can occur
			// there.
			insertPreco( empresaId, precoMedicina, null != activeMedicina && activeMedicina, precoHigiene, null != activeHigiene && activeHigiene );
		}

	}
	
	private void insertPreco( Integer empresaId, Number precoMedicina, boolean activeMedicina, Number precoHigiene, boolean activeHigiene )
	throws DBException
	{
		// Values are concatenated into the SQL. A null price becomes the text null, so the round
		// of a null cast stores null. A price of 12.34567 is stored as 12.346.
		Insert insert = new Insert( "insert into empresa_preco_servico(empresa_preco_servico_tipo_id,empresa_id,valor,activo) values(1," + empresaId + ", round( cast( " + precoMedicina + " AS numeric ), 3 )," + activeMedicina + "); " );
		this.getExecuter().executeQuery( insert );
		insert = new Insert( "insert into empresa_preco_servico(empresa_preco_servico_tipo_id,empresa_id,valor,activo) values(2," + empresaId + ", round( cast( " + precoHigiene + " AS numeric ), 3 )," + activeHigiene + "); " );
		this.getExecuter().executeQuery( insert );
	}
}
