/*
 * Each test inserts its rows inside a transaction that open() begins, then report() drives the
 * annual report window the way a user would: it types the year, picks the company and clicks
 * "Pesquisar", and the tests check the plain text that the window's editor pane shows. report()
 * keeps the window in the shared field so that close() can dispose it. close() then rolls back, so
 * none of the inserted rows outlive the test.
 */
package pelverex.pesquisas;

import static org.junit.Assert.assertTrue;
import static pelverex.Dialogs.answer;
import static pelverex.Dialogs.button;
import static pelverex.Dialogs.find;
import static pelverex.Dialogs.saveAs;
import static pelverex.Dialogs.select;
import static pelverex.TestDatabase.insert;

import java.io.File;
import java.nio.file.Files;
import java.sql.Date;

import javax.swing.JEditorPane;
import javax.swing.JTextField;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import com.evolute.utils.tables.BaseTable;

import pelverex.TestDatabase;

/** "Relatório Anual" as the tracker opens it: year and company, "Pesquisar", the HTML report. */
public class PesquisasWindowTest
{
	/**
	 * Stays null when a test fails before report() runs; close() checks for that.
	 */
	private PesquisasWindow window;

	@Before
	public void open() throws Exception
	{
		TestDatabase.connect();
		// Every insert of the test runs inside this transaction, which is why close() can undo
		// them all with one rollback.
		TestDatabase.begin();
	}

	@After
	public void close() throws Exception
	{
		// A failure during the inserts leaves no window to dispose.
		if( window != null )
		{
			window.dispose();
		}
		// Discards every row the test inserted, so each test starts from the same data.
		TestDatabase.rollback();
	}

	/** The company's report of 2025, as the window shows it after "Pesquisar", with its spaces folded. */
	private String report( Integer empresa ) throws Exception
	{
		window = new PesquisasWindow();
		window.open();
		// The year of the report; the ages and exam dates in the tests are all chosen relative to
		// 2025.
		find( window.getContentPane(), JTextField.class, null ).setText( "2025" );
		select( find( window.getContentPane(), BaseTable.class, null ), empresa );
		button( window.getContentPane(), "Pesquisar" ).doClick();
		JEditorPane resultado = find( window.getContentPane(), JEditorPane.class, null );
		return resultado.getDocument().getText( 0, resultado.getDocument().getLength() ).replaceAll( "[\\s\\u00a0]+", " " );
	}

	/** The company's data and contact, and two workers of a site, 35 and 60 years old at the end of the year, each counted in his age group; exported as .html. */
	@Test( timeout = 60000 )
	public void reportCountsTheWorkersByAgeGroup() throws Exception
	{
		Integer contacto = insert( "contactos", "telefone", "253000001", "fax", "253000002" );
		Integer empresa = insert( "empresas", "designacao_social", "Metalúrgica Lda", "designacao_social_plain", "metalurgica lda", "localidade", "Braga", "contacto_2", contacto );
		Integer estabelecimento = insert( "estabelecimentos", "nome", "Fábrica", "empresa_id", empresa );
		// Born in March 1990, Rui is 35 on 31 December 2025, so he falls in the 18 to 49 row,
		// men's column.
		insert( "trabalhadores", "estabelecimento_id", estabelecimento, "nome", "Rui", "sexo", "m", "data_nascimento", Date.valueOf( "1990-03-01" ) );
		// Born in March 1965, Ana is 60 at the end of 2025, so she falls in the over-50 row,
		// women's column.
		insert( "trabalhadores", "estabelecimento_id", estabelecimento, "nome", "Ana", "sexo", "f", "data_nascimento", Date.valueOf( "1965-03-01" ) );
		String text = report( empresa );

		assertTrue( text, text.contains( "DESIGNAÇÃO SOCIAL: Metalúrgica Lda" ) );
		assertTrue( text, text.contains( "TELEFONE: 253000001 FAX: 253000002 " ) );
		assertTrue( text, text.contains( "NOME: Fábrica" ) );
		// The figures are total 2, men 1, women 1, taken from the two workers above.
		assertTrue( text, text.contains( "DEZEMBRO DE 2025: TOTAL HOMENS MULHERES TOTAL 2 1 1 " ) );
		assertTrue( text, text.contains( "MENOS DE 18 ANOS 0 0 0 " ) );
		assertTrue( text, text.contains( "18 A 49 ANOS 1 1 0 " ) );
		assertTrue( text, text.contains( "MAIS DE 50 ANOS 1 0 1 " ) );

		File folder = Files.createTempDirectory( "relatorio" ).toFile();
		// The reply to the save dialog is queued before exportar() asks for the file. The name is
		// given as "anual", and the file read back is anual.html.
		answer( saveAs( folder, "anual" ) );
		window.exportar();
		String html = new String( Files.readAllBytes( new File( folder, "anual.html" ).toPath() ) );
		// The title's "ó" is written as an HTML entity. "Braga" comes from the company's
		// localidade column.
		assertTrue( html, html.contains( "<b>Relat&oacute;rio Anual</b>" ) && html.contains( "Braga" ) );
	}

	/** A company on the new exam protocols: the report counts each exam done in the year, not one pending nor one of the year before. */
	@Test( timeout = 60000 )
	public void reportCountsTheNewProtocolsExamsDoneInTheYear() throws Exception
	{
		Integer empresa = insert( "empresas", "designacao_social", "Gráfica Lda", "designacao_social_plain", "grafica lda" );
		Integer estabelecimento = insert( "estabelecimentos", "nome", "Oficina", "empresa_id", empresa );
		Integer trabalhador = insert( "trabalhadores", "estabelecimento_id", estabelecimento, "nome", "Rui", "sexo", "m" );
		Integer ecds = insert( "trabalhadores_ecds", "trabalhador_id", trabalhador );
		// Each row holds a description, a date and an estado. Only "Prova de esforço" is dated
		// 2025 with estado 2. "Prova de visão" has the same date but estado 0, and "Prova de
		// audição" is dated 2024.
		Object[][] exames = { { "Prova de esforço", "2025-04-02", 2 }, { "Prova de visão", "2025-04-02", 0 }, { "Prova de audição", "2024-11-20", 2 } };
		for( Object[] exame : exames )
		{
			Integer tipo = insert( "prt_tipos_elementos_protocolo", "descricao", exame[ 0 ] );
			// Each exam type becomes part of the company's protocol under profile 1.
			insert( "prt_elementos_protocolo", "tipo_elemento_protocolo_id", tipo, "empresa_id", empresa, "numero_perfil", 1 );
			Integer data = insert( "trabalhadores_ecds_datas", "trabalhadores_ecds_id", ecds, "data", Date.valueOf( ( String ) exame[ 1 ] ) );
			insert( "trabalhadores_ecd", "ecd_id", tipo, "trabalhadores_ecds_datas_id", data, "estado", exame[ 2 ] );
		}
		String text = report( empresa );

		// The exam table closes the report, and only the 2025 exam with estado 2 is listed,
		// counted once.
		assertTrue( text, text.endsWith( "EXAMES COMPLEMENTARES REALIZADOS TIPO DE EXAME Nº TOTAL DE EXAMES Prova de esforço 1 " ) );
	}
}
