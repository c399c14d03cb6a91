package pelverex.higiene.gestao;

import static org.junit.Assert.assertEquals;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JTabbedPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.JTree;
import javax.swing.SwingUtilities;
import javax.swing.border.TitledBorder;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreePath;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import pelverex.Dialogs;
import pelverex.Dialogs.Step;
import pelverex.higiene.gestao.legislacao.AdicionarLegislacaoPanel;
import pelverex.higiene.gestao.postos.AdicionarAreasPanel;
import pelverex.higiene.gestao.postos.GerirAreasPanel;
import pelverex.higiene.gestao.riscos.AdicionarRiscosPanel;
import pelverex.higiene.gestao.riscos.GerirMedidaPanel;
import pelverex.higiene.gestao.riscos.GerirRiscosPanel;
import pelverex.medicina.MedicinaTestDatabase;

/**
 * "Gestão de Relatório de Higiene e Segurança" as the menu opens it, driven through its buttons
 * against the local database; the dialogs the jobs open are answered as a user would.
 */
public class GestaoRelatorioWindowTest
{
	private static final String TAG = Long.toString( System.nanoTime() % 1000000 );
	private static Integer empresaId;
	private static Integer estabelecimentoId;
	private static GestaoRelatorioWindow window;

	@BeforeClass
	public static void open() throws Exception
	{
		MedicinaTestDatabase.connect();
		empresaId = ( Integer ) MedicinaTestDatabase.rows( "INSERT INTO empresas (designacao_social, designacao_social_plain, inactivo) VALUES (?, ?, 'n') RETURNING id", "Empresa G" + TAG, "empresa g" + TAG ).get( 0 )[ 0 ];
		estabelecimentoId = ( Integer ) MedicinaTestDatabase.rows( "INSERT INTO estabelecimentos (nome, nome_plain, inactivo, empresa_id) VALUES (?, ?, 'n', ?) RETURNING id", "Sede G" + TAG, "sede g" + TAG, empresaId ).get( 0 )[ 0 ];
		MedicinaTestDatabase.rows( "INSERT INTO hs_legislacao (description) VALUES (?)", "Lei G" + TAG );
		Object tema = MedicinaTestDatabase.rows( "INSERT INTO hs_risco_tema (description) VALUES (?) RETURNING id", "Tema C" + TAG ).get( 0 )[ 0 ];
		MedicinaTestDatabase.rows( "INSERT INTO hs_risco (tema_id, description) VALUES (?, ?)", tema, "Risco C" + TAG );
		SwingUtilities.invokeAndWait( new Runnable()
		{
			public void run()
			{
				window = new GestaoRelatorioWindow();
				window.open();
				JComboBox combo = find( find( window, EmpresaPanel.class ), JComboBox.class );
				for( int i = 0; i < combo.getItemCount(); i++ )
				{
					if( combo.getItemAt( i ).toString().equals( "Empresa G" + TAG ) )
					{
						combo.setSelectedIndex( i );
					}
				}
			}
		} );
	}

	@AfterClass
	public static void close() throws Exception
	{
		window.closeIfPossible();
	}

	@Test
	public void riskThemeRiskAndMeasureAreCreatedRenamedAndRemoved() throws Exception
	{
		GerirRiscosPanel panel = find( window, GerirRiscosPanel.class );
		final JTree tree = find( panel, JTree.class );
		List<AbstractButton> tema = buttons( panel, "Tema" ), risco = buttons( panel, "Risco" ), medida = buttons( panel, "Requisito" );

		click( tema.get( 0 ), type( "Tema G" + TAG ) );
		select( tree, "Tema G" + TAG );
		click( risco.get( 0 ), type( "Risco G" + TAG ) );
		long temaId = id( "SELECT id FROM hs_risco_tema WHERE description = ?", "Tema G" + TAG );
		assertEquals( temaId, id( "SELECT tema_id FROM hs_risco WHERE description = ?", "Risco G" + TAG ) );

		select( tree, "Risco G" + TAG );
		click( medida.get( 0 ) );
		long medidaId = id( "SELECT m.id FROM hs_medida m, hs_risco_medida rm, hs_risco r WHERE rm.medida_id = m.id AND rm.risco_id = r.id AND r.description = ?", "Risco G" + TAG );
		SwingUtilities.invokeAndWait( new Runnable()
		{
			public void run()
			{
				tree.setSelectionPath( new TreePath( ( ( DefaultMutableTreeNode ) node( tree, "Risco G" + TAG ).getChildAt( 0 ) ).getPath() ) );
			}
		} );
		GerirMedidaPanel medidaPanel = find( panel, GerirMedidaPanel.class );
		setText( find( medidaPanel, JTextArea.class ), "Requisito G" + TAG );
		click( buttons( medidaPanel, null ).get( 0 ) );
		assertEquals( 1, MedicinaTestDatabase.rows( "SELECT 1 FROM hs_medida WHERE id = ? AND requesitos_legais = ?", ( int ) medidaId, "Requisito G" + TAG ).size() );

		select( tree, "Tema G" + TAG );
		click( tema.get( 1 ), type( "Tema H" + TAG ) );
		select( tree, "Risco G" + TAG );
		click( risco.get( 1 ), type( "Risco H" + TAG ) );
		assertEquals( temaId, id( "SELECT id FROM hs_risco_tema WHERE description = ?", "Tema H" + TAG ) );
		assertEquals( temaId, id( "SELECT tema_id FROM hs_risco WHERE description = ?", "Risco H" + TAG ) );

		select( tree, "Requisito G" + TAG + "..." );
		click( medida.get( 1 ), yes() );
		assertEquals( 0, MedicinaTestDatabase.rows( "SELECT 1 FROM hs_risco_medida WHERE medida_id = ?", ( int ) medidaId ).size() );
		select( tree, "Risco H" + TAG );
		click( risco.get( 2 ), yes() );
		select( tree, "Tema H" + TAG );
		click( tema.get( 2 ), yes() );
		assertEquals( 1, MedicinaTestDatabase.rows( "SELECT 1 FROM hs_risco WHERE description = ? AND deleted_date IS NOT NULL", "Risco H" + TAG ).size() );
		assertEquals( 1, MedicinaTestDatabase.rows( "SELECT 1 FROM hs_risco_tema WHERE id = ? AND deleted_date IS NOT NULL", ( int ) temaId ).size() );
		assertEquals( null, node( tree, "Tema H" + TAG ) );
	}

	@Test
	public void anAreaWithAPostIsAddedToTheCompanyAndLinkedToASiteAndACompanyRiskToThePost() throws Exception
	{
		GerirAreasPanel areas = find( window, GerirAreasPanel.class );
		click( areas.buttonAreaCriar, type( "Area G" + TAG ) );
		select( areas.tree, "Area G" + TAG );
		click( areas.buttonPostoCriar, type( "Posto G" + TAG ) );
		long postoId = id( "SELECT p.id FROM hs_posto p, hs_area a WHERE p.area_id = a.id AND a.empresa_id = ? AND p.description = ?", empresaId, "Posto G" + TAG );

		AdicionarAreasPanel site = find( find( window, GerirEstabelecimentosPanel.class ), AdicionarAreasPanel.class );
		click( buttons( site, null ).get( 0 ), insert( "Posto G" + TAG ) );
		assertEquals( 1, MedicinaTestDatabase.rows( "SELECT 1 FROM hs_posto_estabelecimento WHERE posto_id = ? AND estabelecimento_id = ?", ( int ) postoId, estabelecimentoId ).size() );
		assertEquals( true, node( site.tree, "Posto G" + TAG ) != null );

		AdicionarRiscosPanel empresaRiscos = find( find( window, GerirEmpresaPanel.class ), AdicionarRiscosPanel.class );
		click( empresaRiscos.buttonAdicionar, insert( "Risco C" + TAG ) );
		String sql = "SELECT 1 FROM hs_risco_empresa re, hs_risco r WHERE re.risco_id = r.id AND re.empresa_id = ? AND r.description = ?";
		assertEquals( 1, MedicinaTestDatabase.rows( sql, empresaId, "Risco C" + TAG ).size() );
		select( site.tree, "Posto G" + TAG );
		AdicionarRiscosPanel postoRiscos = find( find( window, GerirEstabelecimentosPanel.class ), AdicionarRiscosPanel.class );
		click( postoRiscos.buttonAdicionar, insert( "Risco C" + TAG ) );
		sql = "SELECT 1 FROM hs_posto_risco pr, hs_risco r WHERE pr.risco_id = r.id AND pr.posto_id = ? AND r.description = ?";
		assertEquals( 1, MedicinaTestDatabase.rows( sql, ( int ) postoId, "Risco C" + TAG ).size() );
		select( postoRiscos.tree, "Risco C" + TAG );
		click( postoRiscos.buttonRemover, yes() );
		assertEquals( 0, MedicinaTestDatabase.rows( sql, ( int ) postoId, "Risco C" + TAG ).size() );
	}

	@Test
	public void theWideTableFlagOfTheCompanyIsSavedWhenTicked() throws Exception
	{
		click( find( find( window, EmpresaPanel.class ), javax.swing.JCheckBox.class ) );
		assertEquals( 1, MedicinaTestDatabase.rows( "SELECT 1 FROM empresas WHERE id = ? AND imprimir_tabela_alargada", empresaId ).size() );
	}

	/** Ticked for one company, then another chosen and the first again: nothing is written into the other, and the first shows and keeps its tick. */
	@Test
	public void choosingACompanyShowsItsWideTableFlagAndWritesNothing() throws Exception
	{
		final String[] nomes = { "Empresa K" + TAG, "Empresa L" + TAG };
		for( String nome : nomes )
		{
			MedicinaTestDatabase.rows( "INSERT INTO empresas (designacao_social, designacao_social_plain, inactivo) VALUES (?, ?, 'n')", nome, nome.toLowerCase() );
		}
		final boolean[] ticked = new boolean[ 1 ];
		SwingUtilities.invokeAndWait( new Runnable()
		{
			public void run()
			{
				GestaoRelatorioWindow other = new GestaoRelatorioWindow();
				EmpresaPanel panel = find( other, EmpresaPanel.class );
				choose( find( panel, JComboBox.class ), nomes[ 0 ] );
				find( panel, javax.swing.JCheckBox.class ).doClick();
				choose( find( panel, JComboBox.class ), nomes[ 1 ] );
				choose( find( panel, JComboBox.class ), nomes[ 0 ] );
				ticked[ 0 ] = find( panel, javax.swing.JCheckBox.class ).isSelected();
				other.dispose();
			}
		} );
		assertEquals( true, ticked[ 0 ] );
		String sql = "SELECT imprimir_tabela_alargada FROM empresas WHERE designacao_social = ?";
		assertEquals( true, MedicinaTestDatabase.value( sql, nomes[ 0 ] ) );
		assertEquals( null, MedicinaTestDatabase.value( sql, nomes[ 1 ] ) );
	}

	@Test
	public void legislationIsLinkedToTheCompanyThenUnlinked() throws Exception
	{
		AdicionarLegislacaoPanel panel = find( find( window, GerirEmpresaPanel.class ), AdicionarLegislacaoPanel.class );
		String sql = "SELECT 1 FROM hs_legislacao_empresa le, hs_legislacao l WHERE le.legislacao_id = l.id AND le.empresa_id = ? AND l.description = ?";
		click( panel.buttonAdicionar, insert( "Lei G" + TAG ) );
		assertEquals( 1, MedicinaTestDatabase.rows( sql, empresaId, "Lei G" + TAG ).size() );
		select( panel.tree, "Lei G" + TAG );
		click( panel.buttonRemover, yes() );
		assertEquals( 0, MedicinaTestDatabase.rows( sql, empresaId, "Lei G" + TAG ).size() );
	}

	/*
	 * What the user does in the window and its dialogs.
	 */
	/** Presses the button on the event thread, answering in turn the dialogs it opens. */
	private static void click( final AbstractButton button, final Step... steps ) throws Exception
	{
		Dialogs.answer( steps );
		SwingUtilities.invokeAndWait( new Runnable()
		{
			public void run()
			{
				button.doClick();
			}
		} );
	}

	private static void choose( JComboBox combo, String name )
	{
		for( int i = 0; i < combo.getItemCount(); i++ )
		{
			if( combo.getItemAt( i ).toString().equals( name ) )
			{
				combo.setSelectedIndex( i );
			}
		}
	}

	/** An input dialog: the text typed, then its first button (OK). */
	private static Step type( final String text )
	{
		return new Step()
		{
			public void run( Window dialog )
			{
				find( dialog, JTextField.class ).setText( text );
				buttons( dialog, null ).get( 0 ).doClick();
			}
		};
	}

	private static Step yes()
	{
		return new Step()
		{
			public void run( Window dialog )
			{
				buttons( dialog, null ).get( 0 ).doClick();
			}
		};
	}

	/** The tree inserter: the node picked on the left, "Adicionar", then "OK". */
	private static Step insert( final String name )
	{
		return new Step()
		{
			public void run( Window dialog )
			{
				select( find( dialog, JTree.class ), name );
				for( AbstractButton b : buttons( dialog, null ) )
				{
					if( "Adicionar".equals( b.getToolTipText() ) )
					{
						b.doClick();
					}
				}
				for( AbstractButton b : buttons( dialog, null ) )
				{
					if( "OK".equals( b.getText() ) )
					{
						b.doClick();
					}
				}
			}
		};
	}

	private static void setText( final JTextArea area, final String text ) throws Exception
	{
		SwingUtilities.invokeAndWait( new Runnable()
		{
			public void run()
			{
				area.setText( text );
			}
		} );
	}

	private static void select( final JTree tree, final String name )
	{
		Runnable r = new Runnable()
		{
			public void run()
			{
				DefaultMutableTreeNode node = node( tree, name );
				if( node == null )
				{
					throw new AssertionError( "no node " + name );
				}
				tree.setSelectionPath( new TreePath( node.getPath() ) );
			}
		};
		if( SwingUtilities.isEventDispatchThread() )
		{
			r.run();
		}
		else
		{
			try
			{
				SwingUtilities.invokeAndWait( r );
			}
			catch( Exception ex )
			{
				throw new AssertionError( ex );
			}
		}
	}

	private static DefaultMutableTreeNode node( JTree tree, String name )
	{
		Enumeration<?> nodes = ( ( DefaultMutableTreeNode ) tree.getModel().getRoot() ).preorderEnumeration();
		while( nodes.hasMoreElements() )
		{
			DefaultMutableTreeNode node = ( DefaultMutableTreeNode ) nodes.nextElement();
			if( node.getUserObject() != null && name.equals( node.getUserObject().toString() ) )
			{
				return node;
			}
		}
		return null;
	}

	private static long id( String sql, Object... values ) throws Exception
	{
		List<Object[]> rows = MedicinaTestDatabase.rows( sql, values );
		assertEquals( 1, rows.size() );
		return ( ( Number ) rows.get( 0 )[ 0 ] ).longValue();
	}

	/** The first component of the type in the container, in the tabs too. */
	private static <T> T find( Container c, Class<T> type )
	{
		for( Component k : c.getComponents() )
		{
			if( type.isInstance( k ) )
			{
				return type.cast( k );
			}
			if( k instanceof Container )
			{
				T found = find( ( Container ) k, type );
				if( found != null )
				{
					return found;
				}
			}
		}
		return null;
	}

	/** The buttons, in order, of the part of the container titled so (any, with null). */
	private static List<AbstractButton> buttons( Container c, String title )
	{
		List<AbstractButton> result = new ArrayList<AbstractButton>();
		if( title == null )
		{
			collect( c, result );
		}
		else
		{
			for( Component k : c.getComponents() )
			{
				if( k instanceof JComponent && ( ( JComponent ) k ).getBorder() instanceof TitledBorder
						&& title.equals( ( ( TitledBorder ) ( ( JComponent ) k ).getBorder() ).getTitle() ) )
				{
					collect( ( Container ) k, result );
				}
				else if( k instanceof Container )
				{
					result.addAll( buttons( ( Container ) k, title ) );
				}
			}
		}
		return result;
	}

	private static void collect( Container c, List<AbstractButton> result )
	{
		for( Component k : c.getComponents() )
		{
			if( k instanceof AbstractButton && !( k instanceof javax.swing.JCheckBox ) )
			{
				result.add( ( AbstractButton ) k );
			}
			else if( k instanceof Container )
			{
				collect( ( Container ) k, result );
			}
		}
	}
}
