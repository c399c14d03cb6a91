package pelverex.higiene.mapa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.awt.Component;
import java.sql.Date;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JLabel;

import org.junit.Test;

import com.evolute.utils.db.Executer;
import com.evolute.utils.db.keyretrievers.JDBCAutoKeyRetriever;
import com.evolute.utils.sql.Assignment;
import com.evolute.utils.sql.Begin;
import com.evolute.utils.sql.Insert;
import com.evolute.utils.sql.Rollback;

import pelverex.TestDatabase;
import pelverex.higiene.HigieneDataProvider;

public class MapaHigienePanelTest
{
	private Integer insert( Executer executer, String table, Assignment[] values ) throws Exception
	{
		return ( Integer ) executer.executeQuery( new Insert( table, values ), JDBCAutoKeyRetriever.DEFAULT ).get( 0, 0 );
	}

	private static Component shown( MapaHigienePanel panel, int row, int col )
	{
		return panel.yearTable.prepareRenderer( panel.yearTable.getCellRenderer( row, col ), row, col );
	}

	private static List<JButton> buttons( Component cell )
	{
		List<JButton> buttons = new ArrayList<JButton>();
		for( Component c : ( ( DiaPanel ) cell ).getComponents() )
		{
			if( c instanceof JButton )
			{
				buttons.add( ( JButton ) c );
			}
		}
		return buttons;
	}

	/**
	 * The year's map shows each visit in the cell of its day (row) and month (column), as a button
	 * with the company and the site in the colour of the technician; the row grows to fit.
	 */
	@Test
	public void yearMapShowsEachVisitOnItsDay() throws Exception
	{
		Executer executer = TestDatabase.manager().getSharedExecuter();
		executer.executeQuery( Begin.BEGIN );
		try
		{
			Integer empresa = insert( executer, "empresas", new Assignment[]{ new Assignment( "designacao_social", "Têxtil Norte" ) } );
			Integer estabelecimento = insert( executer, "estabelecimentos", new Assignment[]{ new Assignment( "empresa_id", empresa ),
					new Assignment( "nome", "Fábrica" ) } );
			Integer tecnico = insert( executer, "marcacoes_tecnicos_hst", new Assignment[]{ new Assignment( "nome", "Rui Sá" ),
					new Assignment( "identificador", 2 ) } );
			insert( executer, "marcacoes_estabelecimento", new Assignment[]{ new Assignment( "estabelecimento_id", estabelecimento ),
					new Assignment( "data", Date.valueOf( "1999-03-15" ) ), new Assignment( "estado", 0 ), new Assignment( "tecnico_hst", tecnico ) } );
			MapaHigienePanel panel = new MapaHigienePanel();

			panel.fill( ( ( HigieneDataProvider ) HigieneDataProvider.getProvider() ).getMapaAnual( 1999 ) );

			assertEquals( "15", ( ( JLabel ) shown( panel, 14, 0 ) ).getText() );
			List<JButton> visits = buttons( shown( panel, 14, 3 ) );
			assertEquals( 1, visits.size() );
			assertTrue( visits.get( 0 ).getText().contains( "Têxtil Nor" ) );
			assertTrue( visits.get( 0 ).getText().contains( "Fábrica" ) );
			assertEquals( Color.blue, visits.get( 0 ).getBackground() );
			assertEquals( 0, buttons( shown( panel, 14, 4 ) ).size() );
			assertEquals( 60, panel.yearTable.getRowHeight( 14 ) );
		}
		finally
		{
			executer.executeQuery( Rollback.ROLLBACK );
		}
	}
}
