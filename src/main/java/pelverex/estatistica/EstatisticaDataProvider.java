/*
 * Builds statistics about worker appointments (exams and consultations) and establishment audits
 * by running SQL selects through one shared Executer and shaping the results into String or Object
 * tables for display. Each query method follows the same path: build a Select from table names,
 * columns, an Expression filter and an optional order, run it with executer.executeQuery, then
 * copy rows out of the Virtual2DArray, where columnLength() serves as the row count. Counts of
 * workers without a carried-out appointment are derived as an active-worker total minus the
 * matching count-with method, so changing the filters on either side changes what the difference
 * means. Callers get the shared instance through getProvider, and the default DBManager must
 * already be registered before the first call.
 */
package pelverex.estatistica;

import com.evolute.utils.Singleton;
import com.evolute.utils.arrays.Virtual2DArray;
import com.evolute.utils.db.DBManager;
import com.evolute.utils.db.Executer;
import com.evolute.utils.metadb.MetaProvider;
import com.evolute.utils.sql.Expression;
import com.evolute.utils.sql.Field;
import com.evolute.utils.sql.Select;
import com.evolute.utils.sql.Select2;

import java.text.DateFormat;
import java.util.Date;

public class EstatisticaDataProvider extends MetaProvider {

	/**
	 * Guards the lazy creation of the single instance in getProvider.
	 */
	private static final Object LOCK = new Object();
	/**
	 * Created on the first getProvider call and reused from then on.
	 */
	private static EstatisticaDataProvider instance = null;

	/**
	 * Obtained once from the default DBManager and used by every query in this class.
	 */
	private final Executer executer;
	
	/**
	 * Shared short-style date formatter for the default locale; every date written into a result
	 * table goes through it, so changing it changes the date text of every report.
	 */
	public static final DateFormat DF = DateFormat.getDateInstance(DateFormat.SHORT);
	
	/**
	 * Looks up the object registered under DEFAULT_DBMANAGER, casts it to DBManager and asks it
	 * for a shared executer, so that registration must exist before the first instance is built.
	 */
	public EstatisticaDataProvider() throws Exception {
		DBManager dbm = (DBManager)Singleton.getInstance("DEFAULT_DBMANAGER");
		this.executer = dbm.getSharedExecuter(this);
	}

	/**
	 * Creates the instance on the first call inside the LOCK block, so concurrent first callers
	 * build only one; later calls return the same object. The declared return type is
	 * MetaProvider, so the query methods need a cast to EstatisticaDataProvider.
	 */
	public static MetaProvider getProvider() throws Exception {
		synchronized (LOCK) {
			if (instance == null) {
				instance = new EstatisticaDataProvider();
			}
		}
		return instance;
	}

	/**
	 * Lists every appointment dated from dataInicio to dataFim, both ends included, ordered by
	 * date. Each row holds five strings: company name, worker name, establishment name, formatted
	 * date, and '(Exame)' for tipo 0 or '(Consulta)' for any other tipo.
	 */
	public String[][] getMarcacoesPeriodo(Date dataInicio, Date dataFim) throws Exception {
		String[][] result = (String[][])null;
		
		// obter marcacoes
		Select select = new Select(
			new String[] { "marcacoes_trabalhador" },
			new String[] { "data", "trabalhador_id", "realizada", "tipo" },
			new Field("data").isGreaterOrEqual(dataInicio).and(
			new Field("data").isLessOrEqual(dataFim)),
			new String[] { "data" },
			null
		);
		Virtual2DArray array = this.executer.executeQuery(select);
		// Sized from the query result, so a range with no appointments gives an empty array, not
		// null.
		result = new String[array.columnLength()][5];
		for (int n = 0; n < result.length; n++) {
			Date data = (Date)array.get(n, 0);
			int trabalhadorID = ((Number)array.get(n, 1)).intValue();
			boolean realizada = "y".equals(array.get(n, 2));
			// Only 0 is treated as an exam; tipo 1 and any other value both get the consultation
			// label.
			int tipo = ((Number)array.get(n, 3)).intValue();
			
			// obter nomes
			String[] nomeEstabEmp = this.getNomeEstabelecimentoEmpresaForTrabalhador(trabalhadorID);
			
			// The name lookup costs one extra query per appointment and returns worker,
			// establishment and company in that order, so the indices are rearranged here to put
			// the company first. If the lookup found no single match, these three cells are null.
			result[n][0] = nomeEstabEmp[2];
			result[n][1] = nomeEstabEmp[0];
			result[n][2] = nomeEstabEmp[1];
			result[n][3] = DF.format(data);
			result[n][4] = (tipo == 0) ? "(Exame)" : "(Consulta)";
		}
		
		return result;
	}

	/**
	 * Returns a three-element array of worker name, establishment name and company designation,
	 * found by joining the worker to its establishment and company. The cells are filled only when
	 * exactly one row matches; with zero or several rows all three stay null, but the array itself
	 * is never null.
	 */
	public String[] getNomeEstabelecimentoEmpresaForTrabalhador(int trabalhadorID) throws Exception {
		String[] data = new String[3];
		Select select = new Select(
			new String[] { "trabalhadores", "estabelecimentos", "empresas" },
			new String[] { "trabalhadores.nome", "estabelecimentos.nome", "empresas.designacao_social" },
			new Field("trabalhadores.id").isEqual(new Integer(trabalhadorID)).and(
			new Field("trabalhadores.estabelecimento_id").isEqual(new Field("estabelecimentos.id"))).and(
			new Field("estabelecimentos.empresa_id").isEqual(new Field("empresas.id")))
		);
		Virtual2DArray array = this.executer.executeQuery(select);
		if (array.columnLength() == 1) {
			data[0] = (String)array.get(0, 0);
			data[1] = (String)array.get(0, 1);
			data[2] = (String)array.get(0, 2);
		}
		return data;
	}

	/**
	 * Counts exam appointments (tipo 0) dated within the inclusive range, whether or not they were
	 * carried out. An empty result or a null count both give 0.
	 */
	public int countExamesPeriodo(Date dataInicio, Date dataFim) throws Exception {
		Select select = new Select(
			new String[] { "marcacoes_trabalhador" },
			new String[] { "count(*)" },
			new Field("data").isGreaterOrEqual(dataInicio).and(
			new Field("data").isLessOrEqual(dataFim)).and(
			new Field("tipo").isEqual(new Integer(0)))
		);
		Virtual2DArray array = this.executer.executeQuery(select);
		// The short-circuit matters: array.get(0, 0) is read only when at least one row came back.
		if (array.columnLength() == 0 || array.get(0, 0) == null) {
			return 0;
		}
		else {
			return ((Number)array.get(0, 0)).intValue();
		}
	}

	/**
	 * Same as countExamesPeriodo but for consultations, tipo 1; a row with any other tipo is
	 * counted by neither method.
	 */
	public int countConsultasPeriodo(Date dataInicio, Date dataFim) throws Exception {
		Select select = new Select(
			new String[] { "marcacoes_trabalhador" },
			new String[] { "count(*)" },
			new Field("data").isGreaterOrEqual(dataInicio).and(
			new Field("data").isLessOrEqual(dataFim)).and(
			new Field("tipo").isEqual(new Integer(1)))
		);
		Virtual2DArray array = this.executer.executeQuery(select);
		if (array.columnLength() == 0 || array.get(0, 0) == null) {
			return 0;
		}
		else {
			return ((Number)array.get(0, 0)).intValue();
		}
	}

	/**
	 * Counts exam appointments in the range for one company by walking from the appointment to the
	 * worker, then to the establishment and its empresa_id. No inactive flags are checked, so
	 * appointments of inactive workers or establishments still count.
	 */
	public int countExamesPeriodoForEmpresa(Date dataInicio, Date dataFim, Integer empresaID) throws Exception {
		Select select = new Select(
			new String[] { "marcacoes_trabalhador", "trabalhadores", "estabelecimentos" },
			new String[] { "count(*)" },
			new Field("marcacoes_trabalhador.trabalhador_id").isEqual(new Field("trabalhadores.id")).and( 
			new Field("trabalhadores.estabelecimento_id").isEqual(new Field("estabelecimentos.id"))).and( 
			new Field("estabelecimentos.empresa_id").isEqual(empresaID)).and(  
			new Field("data").isGreaterOrEqual(dataInicio)).and( 
			new Field("data").isLessOrEqual(dataFim)).and( 
			new Field("tipo").isEqual(new Integer(0)))
		);
		
		Virtual2DArray array = this.executer.executeQuery(select);
		if (array.columnLength() == 0 || array.get(0, 0) == null) {
			return 0;
		}
		else {
			return ((Number)array.get(0, 0)).intValue();
		}
	}

	/**
	 * Consultation counterpart of countExamesPeriodoForEmpresa; it differs only in matching tipo
	 * 1.
	 */
	public int countConsultasPeriodoForEmpresa(Date dataInicio, Date dataFim, Integer empresaID) throws Exception {
		Select select = new Select(
			new String[] { "marcacoes_trabalhador", "trabalhadores", "estabelecimentos" },
			new String[] { "count(*)" },
			new Field("marcacoes_trabalhador.trabalhador_id").isEqual(new Field("trabalhadores.id")).and( 
			new Field("trabalhadores.estabelecimento_id").isEqual(new Field("estabelecimentos.id"))).and( 
			new Field("estabelecimentos.empresa_id").isEqual(empresaID)).and(  
			new Field("data").isGreaterOrEqual(dataInicio)).and( 
			new Field("data").isLessOrEqual(dataFim)).and( 
			new Field("tipo").isEqual(new Integer(1)))
		);
		
		Virtual2DArray array = this.executer.executeQuery(select);
		if (array.columnLength() == 0 || array.get(0, 0) == null) {
			return 0;
		}
		else {
			return ((Number)array.get(0, 0)).intValue();
		}
	}

	/**
	 * Returns the same five-column rows as getMarcacoesPeriodo, limited to appointments of workers
	 * whose estabelecimento_id equals the given id. Names still come from the per-worker lookup,
	 * at one extra query per row.
	 */
	public String[][] getMarcacoesPeriodoForEstabelecimento(Date dataInicio, Date dataFim,
		Integer estabelecimentoID) throws Exception {
		String[][] result = (String[][])null;
		
		// obter marcacoes
		Select select = new Select(
			new String[] { "marcacoes_trabalhador", "trabalhadores" },
			new String[] { "data", "trabalhador_id", "realizada", "tipo" },
			new Field("marcacoes_trabalhador.trabalhador_id").isEqual(new Field("trabalhadores.id")).and(
			new Field("trabalhadores.estabelecimento_id").isEqual(estabelecimentoID)).and(
			new Field("data").isGreaterOrEqual(dataInicio)).and(
			new Field("data").isLessOrEqual(dataFim)),
			new String[] { "data" },
			null
		);
		Virtual2DArray array = this.executer.executeQuery(select);
		result = new String[array.columnLength()][5];
		for (int n = 0; n < result.length; n++) {
			Date data = (Date)array.get(n, 0);
			int trabalhadorID = ((Number)array.get(n, 1)).intValue();
			boolean realizada = "y".equals(array.get(n, 2));
			int tipo = ((Number)array.get(n, 3)).intValue();
			
			// obter nomes
			String[] nomeEstabEmp = this.getNomeEstabelecimentoEmpresaForTrabalhador(trabalhadorID);
			
			result[n][0] = nomeEstabEmp[2];
			result[n][1] = nomeEstabEmp[0];
			result[n][2] = nomeEstabEmp[1];
			result[n][3] = DF.format(data);
			result[n][4] = (tipo == 0) ? "(Exame)" : "(Consulta)";
		}
		
		return result;
	}

	/**
	 * Counts exams for one establishment through the worker's estabelecimento_id, without joining
	 * the establishments table itself.
	 */
	public int countExamesPeriodoForEstabelecimento(Date dataInicio, Date dataFim, Integer estabelecimentoID) throws Exception {
		Select select = new Select(
			new String[] { "marcacoes_trabalhador", "trabalhadores" },
			new String[] { "count(*)" },
			new Field("marcacoes_trabalhador.trabalhador_id").isEqual(new Field("trabalhadores.id")).and( 
			new Field("trabalhadores.estabelecimento_id").isEqual(estabelecimentoID)).and(   
			new Field("data").isGreaterOrEqual(dataInicio)).and( 
			new Field("data").isLessOrEqual(dataFim)).and( 
			new Field("tipo").isEqual(new Integer(0)))
		);
		
		Virtual2DArray array = this.executer.executeQuery(select);
		if (array.columnLength() == 0 || array.get(0, 0) == null) {
			return 0;
		}
		else {
			return ((Number)array.get(0, 0)).intValue();
		}
	}

	/**
	 * Consultation counterpart of countExamesPeriodoForEstabelecimento.
	 */
	public int countConsultasPeriodoForEstabelecimento(Date dataInicio, Date dataFim, Integer estabelecimentoID) throws Exception {
		Select select = new Select(
			new String[] { "marcacoes_trabalhador", "trabalhadores" },
			new String[] { "count(*)" },
			new Field("marcacoes_trabalhador.trabalhador_id").isEqual(new Field("trabalhadores.id")).and( 
			new Field("trabalhadores.estabelecimento_id").isEqual(estabelecimentoID)).and( 
			new Field("data").isGreaterOrEqual(dataInicio)).and( 
			new Field("data").isLessOrEqual(dataFim)).and( 
			new Field("tipo").isEqual(new Integer(1)))
		);
		
		Virtual2DArray array = this.executer.executeQuery(select);
		if (array.columnLength() == 0 || array.get(0, 0) == null) {
			return 0;
		}
		else {
			return ((Number)array.get(0, 0)).intValue();
		}
	}


	/**
	 * Lists workers with no carried-out appointment of the chosen kind in the range; exames true
	 * means tipo 0 and false means tipo 1. It left-outer-joins the company, establishment and
	 * worker set to marcacoes_trabalhador on a condition that already holds the kind, realizada
	 * 'y' and the dates. It then keeps only rows whose joined trabalhador_id is null, meaning
	 * nothing matched. Rows hold company, establishment and worker names, sorted by their _plain
	 * forms.
	 */
	public String[][] getTrabalhadoresSemExamesOuConsultas(Date dataInicio, Date dataFim, boolean exames) throws Exception {
		Select select = new Select2(
			new String[] { "empresas, estabelecimentos, trabalhadores", "marcacoes_trabalhador" },
			new Integer[] { Select2.JOIN_LEFT_OUTER },
			new Expression[] { new Field("trabalhadores.id").isEqual(new Field("marcacoes_trabalhador.trabalhador_id")).and(
				new Field("marcacoes_trabalhador.tipo").isEqual(new Integer(exames ? 0 : 1))).and(
				new Field("marcacoes_trabalhador.realizada").isEqual("y")).and(
				new Field("marcacoes_trabalhador.data").isGreaterOrEqual(dataInicio)).and(
				new Field("marcacoes_trabalhador.data").isLessOrEqual(dataFim)) },
			new String[] { "empresas.designacao_social", "estabelecimentos.nome", "trabalhadores.nome",

				"empresas.designacao_social_plain", "estabelecimentos.nome_plain", "trabalhadores.nome_plain", },
			
			new Field("estabelecimentos.empresa_id").isEqual(new Field("empresas.id")).and( 
			new Field("trabalhadores.estabelecimento_id").isEqual(new Field("estabelecimentos.id"))).and(
			new Field("marcacoes_trabalhador.trabalhador_id").isEqual(null)).and( 
			new Field("estabelecimentos.inactivo").isDifferent("y")).and(
			new Field("trabalhadores.inactivo").isDifferent("y").or( 
			new Field("marcacoes_trabalhador.realizada").isDifferent("y"))),

			new String[] { "empresas.designacao_social_plain", "estabelecimentos.nome_plain", "trabalhadores.nome_plain" },
			null, null, null
		);
		// Only the first three selected columns are copied; the _plain columns are selected for
		// the ORDER BY.
		Virtual2DArray array = this.executer.executeQuery(select);
		String[][] data = new String[array.columnLength()][3];
		for (int r = 0; r < array.columnLength(); r++) {
			for (int c = 0; c < 3; c++) {
				data[r][c] = (String)array.get(r, c);
			}
		}
		
		return data;
	}
	
	/**
	 * Derived as the number of active workers minus countTrabalhadoresComExamesOuConsultasPeriodo.
	 * Example: 120 workers whose inactivo is not 'y', with 45 distinct active workers who had a
	 * carried-out exam in the range, give 75. The total ignores establishment status, as does the
	 * subtracted count, which checks only the worker's own flag.
	 */
	public int countTrabalhadoresSemExamesOuConsultas(Date dataInicio, Date dataFim, boolean exames) throws Exception {
		Select select = new Select(
			new String[] { "trabalhadores" },
			new String[] { "COUNT(*)" },
			new Field("inactivo").isDifferent("y")
		);
		int totalCount = 0;
		Virtual2DArray array = this.executer.executeQuery(select);
		// A missing row or a null COUNT leaves the total at 0 instead of failing on the cast.
		if (array.columnLength() > 0 && array.rowLength() > 0) {
			Number n = (Number)array.get(0, 0);
			if (n != null) {
				totalCount = n.intValue();
			}
		}
		
		return totalCount - this.countTrabalhadoresComExamesOuConsultasPeriodo(dataInicio, dataFim, exames);
	}
	
	/**
	 * Names the active workers of one active establishment who have no carried-out appointment of
	 * the chosen kind in the range, as [establishment name, worker name] rows sorted by worker
	 * name. It uses two queries: the first collects the ids of workers with such an appointment in
	 * any establishment, and the second excludes them with NOT IN.
	 */
	public String[][] getTrabalhadoresSemExamesOuConsultasEstabelecimento(
		Integer estabelecimentoID, Date dataInicio, Date dataFim, boolean exames) throws Exception {
		// procurar por ids de trabalhadores que efectuaram as marcacoes
		Select select = new Select(
			new String[] { "marcacoes_trabalhador" },
			new String[] { "trabalhador_id" },
			new Field("tipo").isEqual(new Integer(exames ? 0 : 1)).and(
			new Field("data").isGreaterOrEqual(dataInicio)).and(
			new Field("data").isLessOrEqual(dataFim)).and(
			new Field("realizada").isEqual("y"))
		);
		Virtual2DArray array = this.executer.executeQuery(select);
		// Each id is cast straight to Integer, so the driver must return that type for
		// trabalhador_id. The same worker can appear several times, which NOT IN tolerates.
		Integer[] ids = new Integer[array.columnLength()];
		for (int n = 0; n < ids.length; n++) {
			ids[n] = (Integer)array.get(n, 0);
		}
		// An empty id list is replaced by a single -1 so the NOT IN clause always has an element;
		// this relies on no worker having id -1. Example: if no exams were done in the range, ids
		// becomes {-1} and every active worker of the establishment is returned.
		if (ids.length == 0) {
			ids = new Integer[] { new Integer(-1) };
		}
		
		// procurar trabalhadores sem marcacoes para o estabelecimento
		select = new Select(
			new String[] { "estabelecimentos", "trabalhadores" },
			new String[] { "estabelecimentos.nome", "trabalhadores.nome" },
			new Field("estabelecimentos.id").isEqual(estabelecimentoID).and(
			new Field("trabalhadores.estabelecimento_id").isEqual(new Field("estabelecimentos.id"))).and(
			new Field("estabelecimentos.inactivo").isDifferent("y")).and(
			new Field("trabalhadores.inactivo").isDifferent("y")).and(
			new Field("trabalhadores.id").notIn(ids)),
			new String[] { "trabalhadores.nome" },
			null
		);
		
		array = this.executer.executeQuery(select);
		String[][] data = new String[array.columnLength()][2];
		for (int r = 0; r < array.columnLength(); r++) {
			for (int c = 0; c < 2; c++) {
				data[r][c] = (String)array.get(r, c);
			}
		}
		return data;
	}

	/**
	 * Builds one row per active company, ordered by plain name: [designacao_social, Integer count
	 * of active workers without a carried-out appointment of the kind, company id]. Each row costs
	 * two further queries, the total and the with-count, made through
	 * countTrabalhadoresSemExamesOuConsultasEmpresa.
	 */
	public Object[][] getCountTrabalhadoresSemExamesOuConsultasPeriodoForAllEmpresas(Date dataInicio,
		Date dataFim, boolean exames) throws Exception {
		Select select = new Select(
			new String[] { "empresas" },
			new String[] { "id", "designacao_social", "designacao_social_plain" },
			new Field("inactivo").isDifferent("y"),
			new String[] { "designacao_social_plain" },
			null
		);
		
		Virtual2DArray array = this.executer.executeQuery(select);
		Object[][] data = new Object[array.columnLength()][3];
		for (int n = 0; n < data.length; n++) {
			// Query column 1 is the display name; column 0, the id, is stored last in the row.
			data[n][0] = array.get(n, 1);
			Integer empresaID = (Integer)array.get(n, 0);
			
			data[n][1] = new Integer(
				this.countTrabalhadoresSemExamesOuConsultasEmpresa(
					empresaID,
					dataInicio,
					dataFim,
					exames
				)
			);
			data[n][2] = empresaID;
		}
		
		return data;
	}

	/**
	 * Counts active workers in active establishments of the company, minus
	 * countTrabalhadoresComExamesOuConsultasPeriodoForEmpresa. That method applies the same two
	 * inactive filters, so both sides cover the same worker set. Example: 30 such workers, 12 of
	 * whom had a consultation done in the range, give 18.
	 */
	public int countTrabalhadoresSemExamesOuConsultasEmpresa(Integer empresaID, Date dataInicio, Date dataFim, boolean exames) throws Exception {
		Select select = new Select(
			new String[] { "trabalhadores", "estabelecimentos" },
			new String[] { "COUNT(*)" },
			new Field("trabalhadores.estabelecimento_id").isEqual(new Field("estabelecimentos.id")).and( 
			new Field("estabelecimentos.empresa_id").isEqual(empresaID)).and(
			new Field("estabelecimentos.inactivo").isDifferent("y")).and(
			new Field("trabalhadores.inactivo").isDifferent("y"))
		);
		int totalCount = 0;
		Virtual2DArray array = this.executer.executeQuery(select);
		if (array.columnLength() > 0 && array.rowLength() > 0) {
			Number n = (Number)array.get(0, 0);
			if (n != null) {
				totalCount = n.intValue();
			}
		}
		// The argument order differs from this method's own: the with-count takes the company id
		// third, after the two dates.
		return totalCount - this.countTrabalhadoresComExamesOuConsultasPeriodoForEmpresa(dataInicio, dataFim, empresaID, exames);
	}

	/**
	 * Counts active workers of the establishment minus the with-count for it; neither side checks
	 * whether the establishment itself is inactive.
	 */
	public int countTrabalhadoresSemExamesOuConsultasEstabelecimento(Integer estabelecimentoID, Date dataInicio, Date dataFim, boolean exames) throws Exception {
		Select select = new Select(
			new String[] { "trabalhadores" },
			new String[] { "COUNT(*)" },
			new Field("trabalhadores.estabelecimento_id").isEqual(estabelecimentoID).and(
			new Field("trabalhadores.inactivo").isDifferent("y"))
		);
		int totalCount = 0;
		Virtual2DArray array = this.executer.executeQuery(select);
		if (array.columnLength() > 0 && array.rowLength() > 0) {
			Number n = (Number)array.get(0, 0);
			if (n != null) {
				totalCount = n.intValue();
			}
		}
		return totalCount - this.countTrabalhadoresComExamesOuConsultasPeriodoForEstabelecimento(dataInicio, dataFim, estabelecimentoID, exames);
	}


	/**
	 * Lists active workers of active establishments who had at least one carried-out appointment
	 * of the chosen kind in the range, as company, establishment and worker name rows. DISTINCT
	 * applies to the whole selected row, and trabalhadores.id is part of it. So each worker
	 * appears once however many appointments match, while two workers who share a name stay
	 * separate.
	 */
	public String[][] getTrabalhadoresComExamesOuConsultasPeriodo(Date dataInicio, Date dataFim, boolean exames) throws Exception {
		Select select = new Select(
			new String[] { "empresas", "estabelecimentos", "trabalhadores", "marcacoes_trabalhador" },
			new String[] { "DISTINCT empresas.designacao_social", "estabelecimentos.nome", "trabalhadores.nome",
				"empresas.designacao_social_plain", "estabelecimentos.nome_plain", "trabalhadores.nome_plain", "trabalhadores.id", },
			
			new Field("estabelecimentos.empresa_id").isEqual(new Field("empresas.id")).and( 
			new Field("trabalhadores.estabelecimento_id").isEqual(new Field("estabelecimentos.id"))).and( 
			new Field("estabelecimentos.inactivo").isDifferent("y")).and( 
			new Field("trabalhadores.inactivo").isDifferent("y")).and(
			new Field("marcacoes_trabalhador.trabalhador_id").isEqual(new Field("trabalhadores.id"))).and(  
			new Field("marcacoes_trabalhador.tipo").isEqual(new Integer(exames ? 0 : 1))).and(  
			new Field("marcacoes_trabalhador.realizada").isEqual("y")).and(  
			new Field("data").isGreaterOrEqual(dataInicio)).and( 
			new Field("data").isLessOrEqual(dataFim)),

			new String[] { "empresas.designacao_social_plain", "estabelecimentos.nome_plain", "trabalhadores.nome_plain" },
			null
		);
		
		// Only the three display names are copied out; the id and _plain columns serve DISTINCT
		// and the sort.
		Virtual2DArray array = this.executer.executeQuery(select);
		String[][] data = new String[array.columnLength()][3];
		for (int r = 0; r < array.columnLength(); r++) {
			for (int c = 0; c < 3; c++) {
				data[r][c] = (String)array.get(r, c);
			}
		}
		
		return data;
	}
	
	/**
	 * COUNT(DISTINCT trabalhadores.id) counts each worker once even with several matching
	 * appointments; only the worker's own inactivo flag is checked.
	 */
	public int countTrabalhadoresComExamesOuConsultasPeriodo(Date dataInicio, Date dataFim, boolean exames) throws Exception {
		Select select = new Select(
			new String[] { "marcacoes_trabalhador", "trabalhadores" },
			new String[] { "COUNT(DISTINCT trabalhadores.id)" },
			new Field("marcacoes_trabalhador.trabalhador_id").isEqual(new Field("trabalhadores.id")).and( 
			new Field("tipo").isEqual(new Integer(exames ? 0 : 1))).and( 
			new Field("realizada").isEqual("y")).and(
			new Field("trabalhadores.inactivo").isDifferent("y")).and(
			new Field("data").isGreaterOrEqual(dataInicio)).and( 
			new Field("data").isLessOrEqual(dataFim))
		);
		int count = 0;
		Virtual2DArray array = this.executer.executeQuery(select);
		// Both dimensions are checked before reading, and a null count is treated as 0.
		if (array.columnLength() > 0 && array.rowLength() > 0) {
			Number n = (Number)array.get(0, 0);
			if (n != null) {
				count = n.intValue();
			}
		}
		
		return count;
	}

	/**
	 * Two-column variant of getTrabalhadoresComExamesOuConsultasPeriodo for one active
	 * establishment, giving [establishment name, worker name] sorted by those names.
	 * trabalhadores.id is selected so that DISTINCT keeps workers with the same name apart.
	 */
	public String[][] getTrabalhadoresComExamesOuConsultasPeriodoForEstabelecimento(Date dataInicio, Date dataFim, Integer estabelecimentoID, boolean exames) throws Exception {
		Select select = new Select(
			new String[] { "estabelecimentos", "trabalhadores", "marcacoes_trabalhador" },
			new String[] { "DISTINCT estabelecimentos.nome", "trabalhadores.nome", "trabalhadores.id" },
			new Field("estabelecimentos.id").isEqual(estabelecimentoID).and(
			new Field("trabalhadores.estabelecimento_id").isEqual(new Field("estabelecimentos.id"))).and( 
			new Field("estabelecimentos.inactivo").isDifferent("y")).and( 
			new Field("trabalhadores.inactivo").isDifferent("y")).and(
			new Field("marcacoes_trabalhador.trabalhador_id").isEqual(new Field("trabalhadores.id"))).and(  
			new Field("marcacoes_trabalhador.tipo").isEqual(new Integer(exames ? 0 : 1))).and(  
			new Field("marcacoes_trabalhador.realizada").isEqual("y")).and(  
			new Field("data").isGreaterOrEqual(dataInicio)).and( 
			new Field("data").isLessOrEqual(dataFim)),

			new String[] { "estabelecimentos.nome", "trabalhadores.nome" },
			null
		);
		
		Virtual2DArray array = this.executer.executeQuery(select);
		String[][] data = new String[array.columnLength()][2];
		for (int r = 0; r < array.columnLength(); r++) {
			for (int c = 0; c < 2; c++) {
				data[r][c] = (String)array.get(r, c);
			}
		}
		
		return data;
	}


	/**
	 * Same row shape as the Sem version, [designacao_social, Integer with-count, company id] for
	 * each active company, with one count query per company.
	 */
	public Object[][] getCountTrabalhadoresComExamesOuConsultasPeriodoForAllEmpresas(Date dataInicio,
		Date dataFim, boolean exames) throws Exception {
		Select select = new Select(
			new String[] { "empresas" },
			new String[] { "id", "designacao_social", "designacao_social_plain" },
			new Field("inactivo").isDifferent("y"),
			new String[] { "designacao_social_plain" },
			null
		);
		
		Virtual2DArray array = this.executer.executeQuery(select);
		Object[][] data = new Object[array.columnLength()][3];
		for (int n = 0; n < data.length; n++) {
			data[n][0] = array.get(n, 1);
			Integer empresaID = (Integer)array.get(n, 0);
			
			data[n][1] = new Integer(
				this.countTrabalhadoresComExamesOuConsultasPeriodoForEmpresa(
					dataInicio,
					dataFim,
					empresaID,
					exames
				)
			);
			data[n][2] = empresaID;
		}
		
		return data;
	}

	/**
	 * Counts distinct active workers of active establishments of the company who had a carried-out
	 * appointment of the kind in the range. This is the number subtracted in
	 * countTrabalhadoresSemExamesOuConsultasEmpresa.
	 */
	public int countTrabalhadoresComExamesOuConsultasPeriodoForEmpresa(Date dataInicio, Date dataFim, Integer empresaID, boolean exames) throws Exception {
		Select select = new Select(
			new String[] { "marcacoes_trabalhador", "trabalhadores", "estabelecimentos" },
			new String[] { "COUNT(DISTINCT trabalhadores.id)" },
			new Field("marcacoes_trabalhador.trabalhador_id").isEqual(new Field("trabalhadores.id")).and( 
			new Field("trabalhadores.estabelecimento_id").isEqual(new Field("estabelecimentos.id"))).and(
			new Field("estabelecimentos.empresa_id").isEqual(empresaID)).and(
			new Field("tipo").isEqual(new Integer(exames ? 0 : 1))).and( 
			new Field("realizada").isEqual("y")).and( 
			new Field("trabalhadores.inactivo").isDifferent("y")).and(
			new Field("estabelecimentos.inactivo").isDifferent("y")).and(
			new Field("data").isGreaterOrEqual(dataInicio)).and( 
			new Field("data").isLessOrEqual(dataFim))
		);
		
		int count = 0;
		Virtual2DArray array = this.executer.executeQuery(select);
		if (array.columnLength() > 0 && array.rowLength() > 0) {
			Number n = (Number)array.get(0, 0);
			if (n != null) {
				count = n.intValue();
			}
		}
		
		return count;
	}

	/**
	 * Establishment version of the distinct with-count, filtered on the worker's
	 * estabelecimento_id; countTrabalhadoresSemExamesOuConsultasEstabelecimento subtracts it.
	 */
	public int countTrabalhadoresComExamesOuConsultasPeriodoForEstabelecimento(Date dataInicio, Date dataFim, Integer estabelecimentoID, boolean exames) throws Exception {
		Select select = new Select(
			new String[] { "marcacoes_trabalhador", "trabalhadores" },
			new String[] { "COUNT(DISTINCT trabalhadores.id)" },
			new Field("marcacoes_trabalhador.trabalhador_id").isEqual(new Field("trabalhadores.id")).and( 
			new Field("trabalhadores.estabelecimento_id").isEqual(estabelecimentoID)).and( 
			new Field("tipo").isEqual(new Integer(exames ? 0 : 1))).and( 
			new Field("realizada").isEqual("y")).and(
			new Field("trabalhadores.inactivo").isDifferent("y")).and( 
			new Field("data").isGreaterOrEqual(dataInicio)).and( 
			new Field("data").isLessOrEqual(dataFim))
		);
		int count = 0;
		Virtual2DArray array = this.executer.executeQuery(select);
		if (array.columnLength() > 0 && array.rowLength() > 0) {
			Number n = (Number)array.get(0, 0);
			if (n != null) {
				count = n.intValue();
			}
		}
		
		return count;
	}


	/**
	 * For each active worker of an active establishment, sorted by plain company, establishment
	 * and worker names, builds seven strings: company, establishment, worker, then the date and
	 * status of the latest exam and of the latest consultation. Latest means the most recent
	 * appointment dated on or before dataFim, with no lower bound, and that appointment may have
	 * been missed. Each worker adds two queries, so N workers cost 2N+1 queries.
	 */
	public String[][] getDadosTrabalhadoresPeriodo(Date dataInicio, Date dataFim) throws Exception {
		Select select = new Select(
			new String[] { "empresas", "estabelecimentos", "trabalhadores" },
			new String[] { "empresas.designacao_social", "estabelecimentos.nome", "trabalhadores.nome", "trabalhadores.id",
				"empresas.designacao_social_plain", "estabelecimentos.nome_plain", "trabalhadores.nome_plain", },
			new Field("trabalhadores.estabelecimento_id").isEqual(new Field("estabelecimentos.id")).and( 
			new Field("estabelecimentos.empresa_id").isEqual(new Field("empresas.id"))).and( 
			new Field("estabelecimentos.inactivo").isDifferent("y")).and( 
			new Field("trabalhadores.inactivo").isDifferent("y")),
			new String[] { "empresas.designacao_social_plain", "estabelecimentos.nome_plain", "trabalhadores.nome_plain" },
			null
		);
		Virtual2DArray array = this.executer.executeQuery(select);
		String[][] data = new String[array.columnLength()][7];
		for (int n = 0; n < array.columnLength(); n++) {
			data[n][0] = (String)array.get(n, 0);
			data[n][1] = (String)array.get(n, 1);
			data[n][2] = (String)array.get(n, 2);
			// The id is read through Number and rewrapped, and it feeds both per-worker selects
			// below.
			Integer id = new Integer(((Number)array.get(n, 3)).intValue());
			
			/**
			 * determinar o ultimo exame ate ao fim do periodo
			 */
			Select exameSelect = new Select(
				new String[] { "trabalhadores", "marcacoes_trabalhador" },
				new String[] { "data", "realizada" },
				
				new Field("marcacoes_trabalhador.trabalhador_id").isEqual(new Field("trabalhadores.id")).and(
				new Field("trabalhadores.id").isEqual(id)).and(
				new Field("marcacoes_trabalhador.data").isLessOrEqual(dataFim)).and(
				new Field("marcacoes_trabalhador.tipo").isEqual(new Integer(0))),
				
				new String[] { "data desc" },
				null
			);
			Virtual2DArray exameArray = this.executer.executeQuery(exameSelect);
			// The order is data desc, so row 0 is the latest and later rows are ignored. Example:
			// exams on the 3rd (missed) and the 20th (realizada 'y'), with dataFim after both,
			// give the 20th and 'Realizado'.
			if (exameArray.columnLength() > 0) {
				Date dataExame = (Date)exameArray.get(0, 0);
				String estado = (String)exameArray.get(0, 1);
				data[n][3] = DF.format(dataExame);
				data[n][4] = "y".equals(estado) ? "Realizado" : "Faltou";
			}
			else {
				// '--' in both cells marks a worker with no exam dated up to dataFim.
				data[n][3] = "--";
				data[n][4] = "--";
			}
			
			/**
			 * determinar a ultima consulta ate ao fim do periodo
			 */
			Select consultaSelect = new Select(
				new String[] { "trabalhadores", "marcacoes_trabalhador" },
				new String[] { "data", "realizada" },
				
				new Field("marcacoes_trabalhador.trabalhador_id").isEqual(new Field("trabalhadores.id")).and(
				new Field("trabalhadores.id").isEqual(id)).and(
				new Field("marcacoes_trabalhador.data").isLessOrEqual(dataFim)).and(
				new Field("marcacoes_trabalhador.tipo").isEqual(new Integer(1))),
				
				new String[] { "data desc" },
				null
			);
			Virtual2DArray consultaArray = this.executer.executeQuery(consultaSelect);
			if (consultaArray.columnLength() > 0) {
				Date dataConsulta = (Date)consultaArray.get(0, 0);
				String estado = (String)consultaArray.get(0, 1);
				data[n][5] = DF.format(dataConsulta);
				// The word here is 'Realizada', while the exam column uses 'Realizado'. 'Faltou'
				// covers any realizada value other than 'y', null included.
				data[n][6] = "y".equals(estado) ? "Realizada" : "Faltou";
			}
			else {
				data[n][5] = "--";
				data[n][6] = "--";
			}
		}
		
		return data;
	}

	/**
	 * For each active establishment of an active company, sorted by plain names, builds six
	 * strings: company, establishment, then the date, status and report date of the latest audit
	 * up to now, and the date of the next audit from now. Both lookups compare against the current
	 * time, taken separately for each query, so the output changes with the clock.
	 */
	public String[][] getDadosHigieneSeguranca() throws Exception {
		/**
		 * ir buscar nomes das empresas e estabelecimentos
		 */
		Select select = new Select(
			new String[] { "empresas", "estabelecimentos" },
			new String[] { "empresas.designacao_social", "estabelecimentos.nome", "estabelecimentos.id",
				"empresas.designacao_social_plain", "estabelecimentos.nome_plain", },
			new Field("estabelecimentos.empresa_id").isEqual(new Field("empresas.id")).and( 
			new Field("empresas.inactivo").isDifferent("y")).and( 
			new Field("estabelecimentos.inactivo").isDifferent("y")),
			new String[] { "empresas.designacao_social_plain", "estabelecimentos.nome_plain" },
			null
		);
		Virtual2DArray array = this.executer.executeQuery(select);
		String[][] data = new String[array.columnLength()][6];
		for (int n = 0; n < array.columnLength(); n++) {
			data[n][0] = (String)array.get(n, 0);
			data[n][1] = (String)array.get(n, 1);
			Integer id = new Integer(((Number)array.get(n, 2)).intValue());
			
			/**
			 * determinar a ultima auditoria ate a data actual
			 */
			Select ultimaSelect = new Select(
				new String[] { "marcacoes_estabelecimento" },
				new String[] { "data", "realizada", "data_relatorio" },
				
				new Field("marcacoes_estabelecimento.estabelecimento_id").isEqual(id).and(
				new Field("marcacoes_estabelecimento.data").isLessOrEqual(new Date())), // data actual
				
				new String[] { "data desc" },
				null
			);
			Virtual2DArray ultimaArray = this.executer.executeQuery(ultimaSelect);
			// Row 0 of the descending order is the latest audit dated on or before now.
			if (ultimaArray.columnLength() > 0) {
				Date dataAud = (Date)ultimaArray.get(0, 0);
				String estado = (String)ultimaArray.get(0, 1);
				Date dataRel = (Date)ultimaArray.get(0, 2);
				data[n][2] = DF.format(dataAud);
				// The 'not done' text carries an HTML entity, so it reads correctly only where the
				// table is rendered as HTML.
				data[n][3] = ("y".equals(estado) ? "Realizada" : "N&atilde;o Realizada");
				// A null data_relatorio shows as '--'.
				data[n][4] = (dataRel != null) ? DF.format(dataRel) : "--";
			}
			else {
				data[n][2] = "--";
				data[n][3] = "--";
				data[n][4] = "--";
			}
			
			/**
			 * determinar a proxima auditoria a partir da data actual
			 */
			Select proximaSelect = new Select(
				new String[] { "marcacoes_estabelecimento" },
				new String[] { "data" },
				
				new Field("marcacoes_estabelecimento.estabelecimento_id").isEqual(id).and(
				new Field("marcacoes_estabelecimento.data").isGreaterOrEqual(new Date())), // data actual
				
				new String[] { "data" },
				null
			);
			Virtual2DArray proximaArray = this.executer.executeQuery(proximaSelect);
			// Ascending order makes row 0 the nearest audit on or after now. Both bounds are
			// inclusive, so an audit dated exactly at the current instant can match both the
			// latest and the next query.
			if (proximaArray.columnLength() > 0) {
				Date dataProx = (Date)proximaArray.get(0, 0);
				data[n][5] = DF.format(dataProx);
			}
			else {
				data[n][5] = "--";
			}
		}
		
		return data;
	}
	
}
