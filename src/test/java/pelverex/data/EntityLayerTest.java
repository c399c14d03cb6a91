package pelverex.data;

import static org.junit.Assert.*;

import com.evolute.entity.ProviderInterface;
import com.evolute.entity.evo.EvoDataObject;
import com.evolute.utils.Singleton;
import com.evolute.utils.db.JDBCManager;

import java.io.File;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.Timestamp;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

import pelverex.ORMInitializer;
import pelverex.data.outer.ContactosData;
import pelverex.data.outer.EmpresasData;
import pelverex.data.outer.EstabelecimentosData;
import pelverex.data.outer.ExamesData;
import pelverex.data.outer.HsRiscoTemaData;
import pelverex.data.provider.PlanoActuacaoDataProvider;

/**
 * The entity classes of data/inner and data/outer on the local database, with the provider that
 * ORMInitializer publishes as Main.connect starts it.
 */
public class EntityLayerTest {

	private static final String URL = "jdbc:postgresql://localhost:5432/" + System.getProperty("pelverex.db", "exemplar_local");

	@BeforeClass
	public static void connect() throws Exception {
		Singleton.setInstance("DEFAULT_DBMANAGER", new JDBCManager(URL, "postgres", "CHANGE_ME", 10, 8, 8, null));
		new ORMInitializer().initializeORM(URL, "postgres", "CHANGE_ME");
	}

	private static ProviderInterface provider() {
		return (ProviderInterface) Singleton.getInstance("DEFAULT_EVO_DATA_PROVIDER");
	}

	private static Object column(String sql) throws Exception {
		try (Connection c = DriverManager.getConnection(URL, "postgres", "CHANGE_ME"); ResultSet rs = c.createStatement().executeQuery(sql)) {
			return rs.next() ? rs.getObject(1) : null;
		}
	}

	private static void execute(String sql) throws Exception {
		try (Connection c = DriverManager.getConnection(URL, "postgres", "CHANGE_ME")) {
			c.createStatement().execute(sql);
		}
	}

	private static EmpresasData empresa(String nome) throws Exception {
		EmpresasData empresa = new EmpresasData();
		empresa.setDesignacao_social(nome);
		empresa.save();
		return empresa;
	}

	@Test
	public void everyOuterClassLoadsFromTheSchema() throws Exception {
		File outer = new File(EmpresasData.class.getResource("EmpresasData.class").toURI()).getParentFile();
		for (String name : outer.list()) {
			Class<?> c = Class.forName("pelverex.data.outer." + name.replace(".class", ""));
			// Versao and Version name no column at all
			if (((EvoDataObject<?>) c.newInstance()).getDefaultLoadSet().length > 0) {
				provider().listLoad(c, new String[0]);
			}
		}
	}

	@Test
	public void anEmpresaSavedWithANewContactoLoadsBackWithIt() throws Exception {
		ContactosData contacto = new ContactosData();
		contacto.setNome("Ana Teste");
		EmpresasData empresa = new EmpresasData();
		empresa.setDesignacao_social("Empresa Teste");
		empresa.setToContacto_1(contacto);
		empresa.save();

		assertFalse(contacto.isNew());
		assertNotNull(contacto.getId());
		assertEquals(contacto.getId(), column("SELECT contacto_1 FROM empresas WHERE id = " + empresa.getId()));

		EmpresasData loaded = (EmpresasData) provider().load(EmpresasData.class, empresa.getId());
		assertNotSame(empresa, loaded);
		assertEquals(empresa, loaded);
		assertEquals("Empresa Teste", loaded.getDesignacao_social());
		assertEquals("Ana Teste", loaded.toContacto_1().getNome());
		assertNull(loaded.toContacto_2());
		assertTrue(contacto.fromEmpresas_contacto_1().contains(loaded));
	}

	@Test
	public void aRelationSetOnANewObjectLandsOnSaveAndAChangeWritesOnlyItsColumn() throws Exception {
		EmpresasData a = empresa("Empresa A");
		EmpresasData b = empresa("Empresa B");
		EstabelecimentosData estabelecimento = new EstabelecimentosData();
		estabelecimento.setNome("Sede");
		estabelecimento.setToEmpresa_id(a);
		estabelecimento.save();
		String row = "FROM estabelecimentos WHERE id = " + estabelecimento.getId();
		assertEquals(a.getId(), column("SELECT empresa_id " + row));

		execute("UPDATE estabelecimentos SET nome = 'Outro nome' WHERE id = " + estabelecimento.getId());
		estabelecimento.setToEmpresa_id(b);
		assertEquals(b.getId(), estabelecimento.getEmpresa_id());
		estabelecimento.save();
		assertEquals(b.getId(), column("SELECT empresa_id " + row));
		assertEquals("Outro nome", column("SELECT nome " + row));
		assertEquals("Empresa B", ((EstabelecimentosData) provider().load(EstabelecimentosData.class, estabelecimento.getId())).toEmpresa_id().getDesignacao_social());
	}

	@Test
	public void listLoadWithANullValueSelectsTheRowsWhereTheFieldIsNull() throws Exception {
		HsRiscoTemaData live = new HsRiscoTemaData();
		live.setDescription("Tema vivo " + System.nanoTime());
		live.save();
		HsRiscoTemaData deleted = new HsRiscoTemaData();
		deleted.setDescription("Tema apagado " + System.nanoTime());
		deleted.setDeleted_date(new Timestamp(System.currentTimeMillis()));
		deleted.save();

		List<HsRiscoTemaData> temas = PlanoActuacaoDataProvider.getProvider().getAllRiscoTemas();
		assertTrue(temas.contains(live));
		assertFalse(temas.contains(deleted));
		for (HsRiscoTemaData tema : temas) {
			assertNull(tema.getDeleted_date());
		}
	}

	@Test
	public void aLazyColumnIsReadOnDemandAndADeletedRowNoLongerLoads() throws Exception {
		ExamesData exame = new ExamesData();
		exame.setPdf(new byte[]{1, 2, 3});
		exame.save();

		ExamesData loaded = (ExamesData) provider().load(ExamesData.class, exame.getId());
		assertFalse(loaded.isPropertyLoaded("pdf"));
		assertArrayEquals(new byte[]{1, 2, 3}, loaded.getPdf());

		loaded.delete();
		assertNull(provider().load(ExamesData.class, exame.getId()));
	}
}
