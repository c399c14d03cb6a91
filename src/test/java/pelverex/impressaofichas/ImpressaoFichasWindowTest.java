package pelverex.impressaofichas;

import static org.junit.Assert.assertEquals;

import java.sql.Date;

import org.junit.Test;

import com.evolute.utils.data.IDObject;
import com.evolute.utils.db.Executer;
import com.evolute.utils.db.keyretrievers.JDBCAutoKeyRetriever;
import com.evolute.utils.sql.Assignment;
import com.evolute.utils.sql.Begin;
import com.evolute.utils.sql.Insert;
import com.evolute.utils.sql.Rollback;
import com.evolute.utils.tables.ColumnizedObjectArray;
import com.evolute.utils.tables.VectorTableModel;

import pelverex.TestDatabase;

public class ImpressaoFichasWindowTest
{
	private Integer insert( Executer executer, String table, Assignment[] values ) throws Exception
	{
		return ( Integer ) executer.executeQuery( new Insert( table, values ), JDBCAutoKeyRetriever.DEFAULT ).get( 0, 0 );
	}

	private static int rowOf( VectorTableModel model, Integer id )
	{
		for( int r = 0; r < model.getRowCount(); r++ )
		{
			if( id.equals( ( ( IDObject ) model.getRowAt( r ) ).getID() ) )
			{
				return r;
			}
		}
		throw new AssertionError( "no row for " + id );
	}

	/**
	 * Choosing a company, then its site and a period, lists the site's exam records: one line per
	 * worker and day in the period, by day, showing the worker's name and the day, and carrying the exam's id for printing.
	 */
	@Test
	public void listsTheSitesExamsByWorkerAndDay() throws Exception
	{
		Executer executer = TestDatabase.manager().getSharedExecuter();
		executer.executeQuery( Begin.BEGIN );
		try
		{
			Integer empresa = insert( executer, "empresas", new Assignment[]{ new Assignment( "designacao_social", "Têxtil Norte" ),
					new Assignment( "designacao_social_plain", "textil norte" ) } );
			Integer estabelecimento = insert( executer, "estabelecimentos", new Assignment[]{ new Assignment( "empresa_id", empresa ),
					new Assignment( "nome", "Fábrica" ), new Assignment( "nome_plain", "fabrica" ) } );
			Integer ana = insert( executer, "trabalhadores", new Assignment[]{ new Assignment( "estabelecimento_id", estabelecimento ),
					new Assignment( "nome", "Ana Silva" ), new Assignment( "nome_plain", "ana silva" ) } );
			Integer rui = insert( executer, "trabalhadores", new Assignment[]{ new Assignment( "estabelecimento_id", estabelecimento ),
					new Assignment( "nome", "Rui Sá" ), new Assignment( "nome_plain", "rui sa" ) } );
						Integer exameRui = insert( executer, "exames", new Assignment[]{ new Assignment( "trabalhador_id", rui ),
					new Assignment( "data", Date.valueOf( "2024-03-05" ) ), new Assignment( "inactivo", "n" ) } );
			Integer exameAna = insert( executer, "exames", new Assignment[]{ new Assignment( "trabalhador_id", ana ),
					new Assignment( "data", Date.valueOf( "2024-03-07" ) ), new Assignment( "inactivo", "n" ) } );
			insert( executer, "exames", new Assignment[]{ new Assignment( "trabalhador_id", ana ),
					new Assignment( "data", Date.valueOf( "2024-05-01" ) ), new Assignment( "inactivo", "n" ) } );

			ImpressaoFichasWindow window = new ImpressaoFichasWindow();
			int e = rowOf( window.empresasModel, empresa );
			window.empresasTable.setRowSelectionInterval( e, e );
			assertEquals( 1, window.estabelecimentosTable.getRowCount() );
			assertEquals( "Fábrica", window.estabelecimentosTable.getValueAt( 0, 0 ).toString() );
			window.estabelecimentosTable.setRowSelectionInterval( 0, 0 );
			window.dataInicioPanel.setDate( Date.valueOf( "2024-03-01" ) );
			window.dataFimPanel.setDate( Date.valueOf( "2024-03-31" ) );
			window.procurar();

			assertEquals( 2, window.fichasTable.getRowCount() );
			assertEquals( "Rui Sá", window.fichasTable.getValueAt( 0, 0 ) );
			assertEquals( "05/03/24", window.fichasTable.getValueAt( 0, 1 ) );
			assertEquals( "Ana Silva", window.fichasTable.getValueAt( 1, 0 ) );
			assertEquals( "07/03/24", window.fichasTable.getValueAt( 1, 1 ) );
			assertEquals( exameRui, ( ( ColumnizedObjectArray ) window.fichasModel.getRowAt( 0 ) ).getID() );
			assertEquals( exameAna, ( ( ColumnizedObjectArray ) window.fichasModel.getRowAt( 1 ) ).getID() );
			window.dispose();
		}
		finally
		{
			executer.executeQuery( Rollback.ROLLBACK );
		}
	}
}
