package pelverex.higiene.mapa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Rectangle;
import java.awt.Window;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.sql.Date;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import com.evolute.utils.db.Executer;
import com.evolute.utils.db.keyretrievers.JDBCAutoKeyRetriever;
import com.evolute.utils.sql.Assignment;
import com.evolute.utils.sql.Begin;
import com.evolute.utils.sql.Insert;
import com.evolute.utils.sql.Rollback;

import pelverex.TestDatabase;

/** The "Mapa de Higiene e Segurança" window over a visit on 20 May 1998 by a technician of colour 4. */
public class MapaHigieneWindowTest
{
	private Executer executer;
	private MapaHigieneWindow window;

	private Integer insert( String table, Assignment[] values ) throws Exception
	{
		return ( Integer ) executer.executeQuery( new Insert( table, values ), JDBCAutoKeyRetriever.DEFAULT ).get( 0, 0 );
	}

	private static List<JLabel> labels( Container container, List<JLabel> found )
	{
		for( Component c : container.getComponents() )
		{
			if( c instanceof JLabel )
			{
				found.add( ( JLabel ) c );
			}
			if( c instanceof Container )
			{
				labels( ( Container ) c, found );
			}
		}
		return found;
	}

	@Before
	public void openWithAVisit() throws Exception
	{
		executer = TestDatabase.manager().getSharedExecuter();
		executer.executeQuery( Begin.BEGIN );
		Integer empresa = insert( "empresas", new Assignment[]{ new Assignment( "designacao_social", "Moagem Central" ) } );
		Integer estabelecimento = insert( "estabelecimentos", new Assignment[]{ new Assignment( "empresa_id", empresa ), new Assignment( "nome", "Silos" ) } );
		Integer tecnico = insert( "marcacoes_tecnicos_hst", new Assignment[]{ new Assignment( "nome", "Zélia Prata" ), new Assignment( "nome_plain", "zelia prata" ),
				new Assignment( "identificador", 4 ) } );
		insert( "marcacoes_estabelecimento", new Assignment[]{ new Assignment( "estabelecimento_id", estabelecimento ),
				new Assignment( "data", Date.valueOf( "1998-05-20" ) ), new Assignment( "estado", 2 ), new Assignment( "tecnico_hst", tecnico ) } );
		window = new MapaHigieneWindow();
		window.setSize( 1400, 900 );
		window.setVisible( true );
		SwingUtilities.invokeAndWait( new Runnable()
		{
			public void run()
			{
				window.anoText.setText( "1998" );
				window.actualizarButton.doClick();
			}
		} );
	}

	@After
	public void close() throws Exception
	{
		window.dispose();
		executer.executeQuery( Rollback.ROLLBACK );
	}

	/** The legend names each technician beside a label in the technician's colour, and "Actualizar" puts the year's visit on its day. */
	@Test
	public void yearMapAndLegend() throws Exception
	{
		List<JLabel> legenda = labels( window.getContentPane(), new ArrayList<JLabel>() );
		int i = 0;
		while( !"Zélia Prata".equals( legenda.get( i ).getText() ) )
		{
			i++;
		}
		assertEquals( Color.yellow.darker(), legenda.get( i - 1 ).getBackground() );
		Object[][] dia = ( Object[][] ) window.mainPanel.yearTable.getValueAt( 19, 5 );
		assertEquals( 2, dia.length );
		assertEquals( "Moagem Central", dia[ 1 ][ 0 ] );
	}

	/** A click on the visit's button in the map shows its technician, company and site. */
	@Test
	public void clickShowsTheVisit() throws Exception
	{
		final JTable table = window.mainPanel.yearTable;
		final Rectangle cell = table.getCellRect( 19, 5, true );
		SwingUtilities.invokeLater( new Runnable()
		{
			public void run()
			{
				long now = System.currentTimeMillis();
				int x = cell.x + cell.width / 2, y = cell.y + 25;
				table.dispatchEvent( new MouseEvent( table, MouseEvent.MOUSE_PRESSED, now, InputEvent.BUTTON1_DOWN_MASK, x, y, 1, false, MouseEvent.BUTTON1 ) );
				table.dispatchEvent( new MouseEvent( table, MouseEvent.MOUSE_RELEASED, now, 0, x, y, 1, false, MouseEvent.BUTTON1 ) );
			}
		} );
		StringBuilder text = new StringBuilder();
		for( int wait = 0; wait < 100 && text.length() == 0; wait++ )
		{
			Thread.sleep( 100 );
			for( Window w : Window.getWindows() )
			{
				if( w instanceof JDialog && w.isShowing() )
				{
					for( JLabel l : labels( ( ( JDialog ) w ).getContentPane(), new ArrayList<JLabel>() ) )
					{
						text.append( l.getText() );
					}
					w.dispose();
				}
			}
		}
		assertTrue( text.toString(), text.toString().contains( "Técnico: Zélia Prata" ) );
		assertTrue( text.toString(), text.toString().contains( "Empresa: Moagem Central" ) );
		assertTrue( text.toString(), text.toString().contains( "Estabelecimento: Silos" ) );
	}
}
