/*
 * Exercises the Cayenne objects, MedicinaDAO and ImageDAO against the local database, which
 * connect() opens once for the class. Tests save through Cayenne and check the result with SQL
 * through value(). They also read back through a DAO after invalidating the cached object, so the
 * DAO has to fetch from the database. Saved rows are not deleted.
 */
package pelverex.database.cayenne.providers;

import static org.junit.Assert.*;
import static pelverex.TestDatabase.value;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

import pelverex.TestDatabase;
import pelverex.database.cayenne.objects.Empresas;
import pelverex.database.cayenne.objects.HsArea;
import pelverex.database.cayenne.objects.Prestadores;
import pelverex.database.cayenne.objects.Trabalhadores;
import pelverex.database.cayenne.objects.TrabalhadoresEcd;
import pelverex.database.cayenne.objects.TrabalhadoresEcds;
import pelverex.database.cayenne.objects.TrabalhadoresEcdsDatas;

/**
 * The Cayenne layer against the local database, set up as Main.initializeCayenne does.
 */
public class CayenneDAOTest {

	/**
	 * JUnit builds a new test instance for each test, so each test gets its own DAO.
	 */
	private final MedicinaDAO medicinaDAO = new MedicinaDAO();

	@BeforeClass
	public static void initializeCayenne() throws Exception {
		TestDatabase.connect();
	}

	@Test
	public void getTrabalhadorByIDReturnsAWorkerSavedThroughCayenne() throws Exception {
		Trabalhadores trabalhador = new Trabalhadores();
		trabalhador.setNome("Jos\u00e9 Teste");
		trabalhador.save();
		Integer id = trabalhador.getId();
		assertNotNull(id);
		assertEquals("Jos\u00e9 Teste", value("SELECT nome FROM trabalhadores WHERE id = ?", id));

		// Dropping the cached copy makes getTrabalhadorByID read the row rather than hand back the
		// object saved above.
		medicinaDAO.getContext().invalidateObjects(Collections.singleton(trabalhador));
		assertEquals("Jos\u00e9 Teste", medicinaDAO.getTrabalhadorByID(id).getNome());
		// No saved row has key -1; the expected result is null, not an exception.
		assertNull(medicinaDAO.getTrabalhadorByID(-1));
	}

	@Test
	public void imageForEmpresaRoundTripAndUpdateInPlace() throws Exception {
		Empresas empresa = new Empresas();
		empresa.setDesignacaoSocial("Empresa do logotipo");
		empresa.save();
		Integer id = empresa.getId();
		ImageDAO imageDAO = new ImageDAO();

		assertNull(imageDAO.getImageForEmpresaID(id));
		imageDAO.setImageForEmpresaID(id, null);
		assertNull(value("SELECT empresa_logo_id FROM empresas WHERE id = ?", id));

		imageDAO.setImageForEmpresaID(id, new byte[] { 1, 2, 3 });
		// The second call replaces the bytes: after invalidation the read gives {4, 5}, and the
		// company is linked to one image row.
		imageDAO.setImageForEmpresaID(id, new byte[] { 4, 5 });
		assertEquals(1L, value("SELECT count(*) FROM image i JOIN empresas e ON e.empresa_logo_id = i.id WHERE e.id = ?", id));

		imageDAO.getContext().invalidateObjects(Collections.singleton(empresa));
		assertArrayEquals(new byte[] { 4, 5 }, imageDAO.getImageForEmpresaID(id).getImageData());
	}

	@Test
	public void rollbackLeavesNothingBehind() throws Exception {
		Trabalhadores existente = new Trabalhadores();
		existente.setNome("Antes");
		existente.save();
		// Counted after existente is saved, so only the pending rename and the new object are at
		// stake below.
		Object before = value("SELECT count(*) FROM trabalhadores");

		existente.setNome("Depois");
		Trabalhadores novo = new Trabalhadores();
		novo.setNome("Novo");
		medicinaDAO.getContext().registerNewObject(novo);
		// rollback() drops the unsaved rename and the registered object. The commit after it then
		// has nothing to write, so the count and the stored name stay as they were.
		medicinaDAO.rollback();
		medicinaDAO.commit();

		assertEquals("Antes", existente.getNome());
		assertTrue(novo.isTransient());
		assertEquals(before, value("SELECT count(*) FROM trabalhadores"));
		assertEquals("Antes", value("SELECT nome FROM trabalhadores WHERE id = ?", existente.getId()));
	}

	@Test
	public void pendingExamesAreThoseOfTheAnalyserOrWithoutOneForThePlaceholder() throws Exception {
		Prestadores analisador = new Prestadores();
		analisador.setNome("Laborat\u00f3rio");
		analisador.save();
		Trabalhadores trabalhador = new Trabalhadores();
		trabalhador.save();
		TrabalhadoresEcds exame = new TrabalhadoresEcds();
		exame.setToTrabalhadores(trabalhador);
		TrabalhadoresEcdsDatas pendente = marcacao(exame, 2);
		TrabalhadoresEcdsDatas realizada = marcacao(exame, 1);
		TrabalhadoresEcd doAnalisador = ecd(pendente, analisador);
		TrabalhadoresEcd semAnalisador = ecd(pendente, null);
		TrabalhadoresEcd jaRealizado = ecd(realizada, analisador);

		Collection<TrabalhadoresEcd> doLaboratorio = medicinaDAO.getPendingExamesForAnalisador(analisador);
		// For a real analyser, only its own exam on the pending appointment is expected. The exam
		// without an analyser and the one on the done appointment are left out.
		assertEquals(Collections.singletonList(doAnalisador), new ArrayList<TrabalhadoresEcd>(doLaboratorio));
		// Rows from earlier runs may also lack an analyser, so only membership is checked here.
		Collection<TrabalhadoresEcd> semLaboratorio = medicinaDAO.getPendingExamesForAnalisador(Prestadores.prestadorNulo);
		assertTrue(semLaboratorio.contains(semAnalisador));
		assertFalse(semLaboratorio.contains(doAnalisador) || semLaboratorio.contains(jaRealizado));
	}

	private static TrabalhadoresEcdsDatas marcacao(TrabalhadoresEcds exame, int estado) throws Exception {
		TrabalhadoresEcdsDatas marcacao = new TrabalhadoresEcdsDatas();
		marcacao.setToTrabalhadoresEcds(exame);
		marcacao.setEstado(estado);
		marcacao.save();
		return marcacao;
	}

	private static TrabalhadoresEcd ecd(TrabalhadoresEcdsDatas datas, Prestadores analisador) throws Exception {
		TrabalhadoresEcd ecd = new TrabalhadoresEcd();
		ecd.setToTrabalhadoresEcdsDatas(datas);
		ecd.setToAnalisador(analisador);
		ecd.save();
		return ecd;
	}

	@Test
	public void objectsWithAnOrderSortByItBeforeTheirText() {
		HsArea segunda = new HsArea();
		segunda.setDescription("A");
		segunda.setOrder(2);
		HsArea primeira = new HsArea();
		primeira.setDescription("B");
		primeira.setOrder(1);
		List<HsArea> areas = Arrays.asList(segunda, primeira);
		// This test uses no database. Order 2 with text "A" sorts after order 1 with text "B", so
		// the order decides before the text.
		Collections.sort(areas);
		assertEquals(Arrays.asList(primeira, segunda), areas);
	}
}
