/*
 * Drives the hygiene-and-safety report management window through its buttons and trees against the
 * database. A single window, opened on the event thread before the tests with a company chosen, is
 * shared by every test. Its rows are not rolled back, so every name carries the run's TAG, and
 * queries by description match only this run's data. The tests create, rename, unlink and
 * soft-delete themes, risks, measures, areas, posts and legislation. After each click they check
 * the link tables. The helpers answer the inserter dialog, fetch single ids and find the buttons
 * of a titled section.
 */
package pelverex.higiene.gestao;

import static org.junit.Assert.assertEquals;
import static pelverex.Dialogs.all;
import static pelverex.Dialogs.button;
import static pelverex.Dialogs.click;
import static pelverex.Dialogs.find;
import static pelverex.Dialogs.node;
import static pelverex.Dialogs.onEventThread;
import static pelverex.Dialogs.press;
import static pelverex.Dialogs.select;
import static pelverex.Dialogs.type;
import static pelverex.TestDatabase.insert;
import static pelverex.TestDatabase.rows;
import static pelverex.TestDatabase.value;

import java.awt.Component;
import java.awt.Container;
import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JTextArea;
import javax.swing.JTree;
import javax.swing.border.TitledBorder;
import javax.swing.tree.DefaultMutableTreeNode;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import pelverex.Dialogs.Step;
import pelverex.TestDatabase;
import pelverex.higiene.gestao.legislacao.AdicionarLegislacaoPanel;
import pelverex.higiene.gestao.legislacao.GerirLegislacaoPanel;
import pelverex.higiene.gestao.postos.AdicionarAreasPanel;
import pelverex.higiene.gestao.postos.GerirAreasPanel;
import pelverex.higiene.gestao.riscos.AdicionarRiscosPanel;
import pelverex.higiene.gestao.riscos.GerirMedidaPanel;
import pelverex.higiene.gestao.riscos.GerirRiscosPanel;

/**
 * "Gestão de Relatório de Higiene e Segurança" as the menu opens it, driven through its buttons
 * against the local database; the dialogs the jobs open are answered as a user would.
 */
public class GestaoRelatorioWindowTest
{
	/**
	 * Keeps the last six digits of the nanosecond clock. For example, 123456789012 gives "789012",
	 * which suffixes every name inserted in this run.
	 */
	private static final String TAG = Long.toString( System.nanoTime() % 1000000 );
	private static Integer empresaId;
	private static Integer estabelecimentoId;
	private static GestaoRelatorioWindow window;

	@BeforeClass
	public static void open() throws Exception
	{
		TestDatabase.connect();
		empresaId = insert( "empresas", "designacao_social", "Empresa G" + TAG, "designacao_social_plain", "empresa g" + TAG );
		estabelecimentoId = insert( "estabelecimentos", "nome", "Sede G" + TAG, "nome_plain", "sede g" + TAG, "empresa_id", empresaId );
		// The seeded data serves the later tests: a plain law for the company legislation test, a
		// law under a category for the category test, and a theme with "Risco C" for the company
		// and post risk links.
		insert( "hs_legislacao", "description", "Lei G" + TAG );
		insert( "hs_legislacao", "description", "Lei E" + TAG, "categoria_id", insert( "hs_legislacao_categoria", "description", "Categoria E" + TAG ) );
		Integer tema = insert( "hs_risco_tema", "description", "Tema C" + TAG );
		insert( "hs_risco", "tema_id", tema, "description", "Risco C" + TAG );
		// The window is built and the company chosen on the event thread, where Swing components
		// are meant to be handled.
		onEventThread( () -> {
			window = new GestaoRelatorioWindow();
			window.open();
			select( find( find( window, EmpresaPanel.class, null ), JComboBox.class, null ), "Empresa G" + TAG );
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
		GerirRiscosPanel panel = find( window, GerirRiscosPanel.class, null );
		final JTree tree = find( panel, JTree.class, null );
		// Each section's buttons are split by its titled border. The tests use index 0 to create,
		// 1 to rename and 2 to delete.
		List<AbstractButton> tema = buttons( panel, "Tema" ), risco = buttons( panel, "Risco" ), medida = buttons( panel, "Requisito" );

		// type answers the name prompt the create button opens.
		click( tema.get( 0 ), type( "Tema G" + TAG ) );
		select( tree, "Tema G" + TAG );
		click( risco.get( 0 ), type( "Risco G" + TAG ) );
		// id also asserts the query found exactly one row. A duplicate name from this run would
		// fail here.
		long temaId = id( "SELECT id FROM hs_risco_tema WHERE description = ?", "Tema G" + TAG );
		assertEquals( temaId, id( "SELECT tema_id FROM hs_risco WHERE description = ?", "Risco G" + TAG ) );

		select( tree, "Risco G" + TAG );
		// The new measure is created without a prompt, so its id is read through the
		// risk-to-measure link table.
		click( medida.get( 0 ) );
		long medidaId = id( "SELECT m.id FROM hs_medida m, hs_risco_medida rm, hs_risco r WHERE rm.medida_id = m.id AND rm.risco_id = r.id AND r.description = ?", "Risco G" + TAG );
		// The measure appears as the risk node's first child, and it is selected by that node's
		// user object.
		select( tree, ( ( DefaultMutableTreeNode ) node( tree, "Risco G" + TAG ).getFirstChild() ).getUserObject() );
		GerirMedidaPanel medidaPanel = find( panel, GerirMedidaPanel.class, null );
		JTextArea requisito = find( medidaPanel, JTextArea.class, null );
		// The text is set on the event thread, and the panel's first button then stores it in
		// requesitos_legais.
		onEventThread( () -> requisito.setText( "Requisito G" + TAG ) );
		click( buttons( medidaPanel, null ).get( 0 ) );
		assertEquals( 1, rows( "SELECT 1 FROM hs_medida WHERE id = ? AND requesitos_legais = ?", ( int ) medidaId, "Requisito G" + TAG ).size() );

		// Renames keep the ids. The theme's id is unchanged, and the renamed risk still points to
		// it.
		select( tree, "Tema G" + TAG );
		click( tema.get( 1 ), type( "Tema H" + TAG ) );
		select( tree, "Risco G" + TAG );
		click( risco.get( 1 ), type( "Risco H" + TAG ) );
		assertEquals( temaId, id( "SELECT id FROM hs_risco_tema WHERE description = ?", "Tema H" + TAG ) );
		assertEquals( temaId, id( "SELECT tema_id FROM hs_risco WHERE description = ?", "Risco H" + TAG ) );

		// The measure's node shows its text followed by "...", so that label is what gets
		// selected.
		select( tree, "Requisito G" + TAG + "..." );
		// Removing a measure deletes its link row, which the next assertion checks.
		click( medida.get( 1 ), press( null ) );
		assertEquals( 0, rows( "SELECT 1 FROM hs_risco_medida WHERE medida_id = ?", ( int ) medidaId ).size() );
		select( tree, "Risco H" + TAG );
		click( risco.get( 2 ), press( null ) );
		select( tree, "Tema H" + TAG );
		click( tema.get( 2 ), press( null ) );
		// Risk and theme are soft-deleted: their rows stay with deleted_date set, while the
		// theme's node leaves the tree.
		assertEquals( 1, rows( "SELECT 1 FROM hs_risco WHERE description = ? AND deleted_date IS NOT NULL", "Risco H" + TAG ).size() );
		assertEquals( 1, rows( "SELECT 1 FROM hs_risco_tema WHERE id = ? AND deleted_date IS NOT NULL", ( int ) temaId ).size() );
		assertEquals( null, node( tree, "Tema H" + TAG ) );
	}

	@Test
	public void anAreaWithAPostIsAddedToTheCompanyAndLinkedToASiteAndACompanyRiskToThePost() throws Exception
	{
		GerirAreasPanel areas = find( window, GerirAreasPanel.class, null );
		click( areas.buttonAreaCriar, type( "Area G" + TAG ) );
		select( areas.tree, "Area G" + TAG );
		click( areas.buttonPostoCriar, type( "Posto G" + TAG ) );
		// The post is looked up through its area's company, which confirms that the area was
		// created for the chosen company.
		long postoId = id( "SELECT p.id FROM hs_posto p, hs_area a WHERE p.area_id = a.id AND a.empresa_id = ? AND p.description = ?", empresaId, "Posto G" + TAG );

		AdicionarAreasPanel site = find( find( window, GerirEstabelecimentosPanel.class, null ), AdicionarAreasPanel.class, null );
		// The site panel's first button opens the inserter, where the post is picked and added.
		click( buttons( site, null ).get( 0 ), inserted( "Posto G" + TAG ) );
		assertEquals( 1, rows( "SELECT 1 FROM hs_posto_estabelecimento WHERE posto_id = ? AND estabelecimento_id = ?", ( int ) postoId, estabelecimentoId ).size() );
		assertEquals( true, node( site.tree, "Posto G" + TAG ) != null );

		AdicionarRiscosPanel empresaRiscos = find( find( window, GerirEmpresaPanel.class, null ), AdicionarRiscosPanel.class, null );
		click( empresaRiscos.buttonAdicionar, inserted( "Risco C" + TAG ) );
		String sql = "SELECT 1 FROM hs_risco_empresa re, hs_risco r WHERE re.risco_id = r.id AND re.empresa_id = ? AND r.description = ?";
		assertEquals( 1, rows( sql, empresaId, "Risco C" + TAG ).size() );
		// Once the post is selected in the site tree, the risks panel found below works on that
		// post. That is why it is looked up again.
		select( site.tree, "Posto G" + TAG );
		AdicionarRiscosPanel postoRiscos = find( find( window, GerirEstabelecimentosPanel.class, null ), AdicionarRiscosPanel.class, null );
		click( postoRiscos.buttonAdicionar, inserted( "Risco C" + TAG ) );
		sql = "SELECT 1 FROM hs_posto_risco pr, hs_risco r WHERE pr.risco_id = r.id AND pr.posto_id = ? AND r.description = ?";
		assertEquals( 1, rows( sql, ( int ) postoId, "Risco C" + TAG ).size() );
		select( postoRiscos.tree, "Risco C" + TAG );
		// Removal deletes the post-risk link row, so the same query now finds nothing.
		click( postoRiscos.buttonRemover, press( null ) );
		assertEquals( 0, rows( sql, ( int ) postoId, "Risco C" + TAG ).size() );
	}

	@Test
	public void anAreaRenamedKeepsItsPlaceBeforeTheAreasAddedAfterIt() throws Exception
	{
		GerirAreasPanel areas = find( window, GerirAreasPanel.class, null );
		// P is created before Q. After P is renamed to R, ordering by ordem must still put R
		// first, so a rename does not change ordem.
		click( areas.buttonAreaCriar, type( "Area P" + TAG ) );
		click( areas.buttonAreaCriar, type( "Area Q" + TAG ) );
		select( areas.tree, "Area P" + TAG );
		click( areas.buttonAreaEditar, type( "Area R" + TAG ) );
		List<Object[]> ordered = rows( "SELECT description FROM hs_area WHERE empresa_id = ? AND description IN (?, ?) ORDER BY ordem", empresaId, "Area R" + TAG, "Area Q" + TAG );
		assertEquals( "Area R" + TAG, ordered.get( 0 )[ 0 ] );
	}

	/** Ticked for one company, then another chosen and the first again: nothing is written into the other, and the first shows and keeps its tick. */
	@Test
	public void choosingACompanyShowsItsWideTableFlagAndWritesNothing() throws Exception
	{
		// Two fresh companies are inserted with the wide-table flag left unset.
		final String[] nomes = { "Empresa K" + TAG, "Empresa L" + TAG };
		for( String nome : nomes )
		{
			insert( "empresas", "designacao_social", nome, "designacao_social_plain", nome.toLowerCase() );
		}
		final boolean[] ticked = new boolean[ 1 ];
		// A separate window is used and disposed inside, so the shared window's chosen company is
		// left untouched.
		onEventThread( () -> {
			GestaoRelatorioWindow other = new GestaoRelatorioWindow();
			EmpresaPanel panel = find( other, EmpresaPanel.class, null );
			select( find( panel, JComboBox.class, null ), nomes[ 0 ] );
			find( panel, JCheckBox.class, null ).doClick();
			select( find( panel, JComboBox.class, null ), nomes[ 1 ] );
			select( find( panel, JComboBox.class, null ), nomes[ 0 ] );
			// The tick is read after switching to the other company and back again.
			ticked[ 0 ] = find( panel, JCheckBox.class, null ).isSelected();
			other.dispose();
		} );
		assertEquals( true, ticked[ 0 ] );
		String sql = "SELECT imprimir_tabela_alargada FROM empresas WHERE designacao_social = ?";
		// The first company stored true. The second is still null, so switching companies wrote
		// nothing into it.
		assertEquals( true, value( sql, nomes[ 0 ] ) );
		assertEquals( null, value( sql, nomes[ 1 ] ) );
	}

	@Test
	public void legislationIsLinkedToTheCompanyThenUnlinked() throws Exception
	{
		AdicionarLegislacaoPanel panel = find( find( window, GerirEmpresaPanel.class, null ), AdicionarLegislacaoPanel.class, null );
		String sql = "SELECT 1 FROM hs_legislacao_empresa le, hs_legislacao l WHERE le.legislacao_id = l.id AND le.empresa_id = ? AND l.description = ?";
		// Linking adds an hs_legislacao_empresa row, and removing it deletes that row again.
		click( panel.buttonAdicionar, inserted( "Lei G" + TAG ) );
		assertEquals( 1, rows( sql, empresaId, "Lei G" + TAG ).size() );
		select( panel.tree, "Lei G" + TAG );
		click( panel.buttonRemover, press( null ) );
		assertEquals( 0, rows( sql, empresaId, "Lei G" + TAG ).size() );
	}

	/** In the specific legislation, a category's law chosen, then the category: the law is no longer there to remove. */
	@Test
	public void choosingACategoryAfterItsLawLeavesNoLawToRemove() throws Exception
	{
		GerirLegislacaoPanel panel = find( window, GerirLegislacaoPanel.class, null );
		// The second tree in the panel holds the categories and their laws.
		JTree categorias = all( panel, JTree.class ).get( 1 );
		select( categorias, "Lei E" + TAG );
		select( categorias, "Categoria E" + TAG );
		// With the category chosen instead of the law, the section's second button stays disabled.
		assertEquals( false, buttons( panel, "Legislação" ).get( 1 ).isEnabled() );
	}

	/** The tree inserter: the node picked on the left, "Adicionar", then "OK". */
	private static Step inserted( final String name )
	{
		// The step runs against the dialog that the click opens.
		return dialog -> {
			select( find( dialog, JTree.class, null ), name );
			button( dialog, "Adicionar" ).doClick();
			button( dialog, "OK" ).doClick();
		};
	}

	private static long id( String sql, Object... values ) throws Exception
	{
		List<Object[]> rows = rows( sql, values );
		assertEquals( 1, rows.size() );
		// Whatever Number type the driver returns is widened to long.
		return ( ( Number ) rows.get( 0 )[ 0 ] ).longValue();
	}

	/** The buttons, in order, of the part of the container titled so (any, with null). */
	private static List<AbstractButton> buttons( Container c, String title )
	{
		List<AbstractButton> result = new ArrayList<AbstractButton>();
		// With a null title, every button under the container is taken.
		if( title == null )
		{
			collect( c, result );
		}
		else
		{
			for( Component k : c.getComponents() )
			{
				// A child whose titled border matches has all of its buttons collected. Other
				// containers are searched further, depth first and in component order.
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
			// Check boxes are left out, so a section's check box does not shift the button indices
			// the tests rely on.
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
