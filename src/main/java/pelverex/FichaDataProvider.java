/*
 * Runs the database reads, plus one write, for worker records: each query is built with the
 * Select, Select2 or Update builders and sent through one shared Executer. Callers normally obtain
 * the single instance through getProvider, so its search state and doctor cache are shared by
 * every caller. As a SearchExecuter it serves a search dialog. setSearch chooses which table
 * search() queries, and setSearchID must first store the parent company, establishment or worker
 * IDs that narrow the lower-level searches. The remaining methods turn result rows into IDObject
 * arrays, plain row arrays or single IDs, and return null or an empty array when nothing matches.
 */
package pelverex;

import com.evolute.utils.Singleton;
import com.evolute.utils.arrays.Virtual2DArray;
import com.evolute.utils.data.IDObject;
import com.evolute.utils.data.MappableObject;
import com.evolute.utils.db.DBException;
import com.evolute.utils.db.DBManager;
import com.evolute.utils.db.Executer;
import com.evolute.utils.sql.Assignment;
import com.evolute.utils.sql.Expression;
import com.evolute.utils.sql.Field;
import com.evolute.utils.sql.Select;
import com.evolute.utils.sql.Select2;
import com.evolute.utils.sql.Update;
import com.evolute.utils.strings.StringPlainer;
import com.evolute.utils.ui.search.SearchDialog;
import com.evolute.utils.ui.search.SearchExecuter;

import java.text.DateFormat;
import java.util.Date;
import java.util.Hashtable;

public class FichaDataProvider implements SearchExecuter {

	/**
	 * Guards the lazy creation of instance in getProvider.
	 */
	private static final Object LOCK = new Object();
	private static FichaDataProvider instance = null;

	/**
	 * Obtained once in the constructor and used for every query and update this class issues.
	 */
	private final Executer executer;
	
	// table and column names
	public static final String PELVEREX = "ACME - Companhia Exemplo de Seguran\u00e7a no Trabalho";
	public static final String T_EMPRESAS = "empresas";
	public static final String ID = "id";
	public static final String DESIGNACAO_SOCIAL = "designacao_social";
	public static final String SERVICO_SAUDE_TIPO = "servico_saude_tipo";
	public static final String SERVICO_SAUDE_DESIGNACAO = "servico_saude_designacao";
	public static final String SERVICO_HIGIENE_TIPO = "servico_higiene_tipo";
	public static final String SERVICO_HIGIENE_DESIGNACAO = "servico_higiene_designacao";
	
	public static final String INACTIVO = "inactivo";

	
	public static final String T_ESTABELECIMENTOS = "estabelecimentos";
	public static final String NOME = "nome";
	public static final String LOCALIDADE = "localidade";
	public static final String EMPRESA_ID = "empresa_id";

	public static final String T_TRABALHADORES = "trabalhadores";
	public static final String SEXO = "sexo";
	public static final String DATA_NASCIMENTO = "data_nascimento";
	public static final String NACIONALIDADE = "nacionalidade";
	public static final String NUMERO_MECANOGRAFICO = "numero_mecanografico";
	public static final String DATA_ADMISSAO = "data_admissao";
	public static final String CATEGORIA = "categoria";
	public static final String LOCAL_TRABALHO = "local_trabalho";
	public static final String FUNCAO_PROPOSTA = "funcao_proposta";
	public static final String DATA_ADMISSAO_FUNCAO = "data_admissao_funcao";
	public static final String OBSERVACOES ="observacoes";
	public static final String ESTABELECIMENTO_ID = "estabelecimento_id";
	
	public static final String T_MEDICOS = "medicos";
	public static final String NUMERO_CEDULA = "numero_cedula";
	
	public static final String T_EXAMES = "exames";
	public static final String DATA = "data";
	public static final String TIPO = "tipo";
	public static final String OCASIONAL = "ocasional";
	public static final String OUTRO_TIPO = "outro_tipo";
	public static final String RESULTADO = "resultado";
	public static final String OUTRA_FUNCAO_1 = "outra_funcao_1";
	public static final String OUTRA_FUNCAO_2 = "outra_funcao_2";
	public static final String OUTRA_FUNCAO_3 = "outra_funcao_3";
	public static final String OUTRA_FUNCAO_4 = "outra_funcao_4";
	public static final String PROXIMO_EXAME = "proximo_exame";
	public static final String OUTRAS_RECOMENDACOES = "outras_recomendacoes";
	public static final String TRABALHADOR_ID = "trabalhador_id";
	public static final String MEDICO_ID = "medico_id";
	public static final String PDF = "pdf";

	public static final int SEARCH_EMPRESAS = 0;
	public static final int SEARCH_ESTABELECIMENTOS = 1;
	public static final int SEARCH_TRABALHADORES = 2;
	public static final int SEARCH_EXAMES = 3;

	/**
	 * Current search mode. Only setSearch changes it, and only to one of the four SEARCH_
	 * constants, so it always holds a valid mode.
	 */
	private int SEARCH = SEARCH_EMPRESAS;

	/**
	 * Parent IDs used as filters by the search methods. Each stays -1 until setSearchID stores a
	 * real ID, so a search run before that filters on -1.
	 */
	private int SEARCH_EMPRESAS_ID = -1;
	private int SEARCH_ESTABELECIMENTOS_ID = -1;
	private int SEARCH_TRABALHADORES_ID = -1;
	private int SEARCH_EXAMES_ID = -1;
	
	/**
	 * Caches medico_id per establishment ID. getMedicoForEstabelecimento and
	 * setMedicoForEstabelecimento fill it, and -1 stands for no doctor.
	 */
	protected final Hashtable medicosEstabelecimentosHash;

	public FichaDataProvider() throws Exception {
		medicosEstabelecimentosHash  = new Hashtable();

		// The DBManager must already be registered in Singleton under DEFAULT_DBMANAGER before the
		// first provider is built.
		DBManager dbm = (DBManager) Singleton.getInstance("DEFAULT_DBMANAGER");
		executer = dbm.getSharedExecuter(this);
		
	}

	public static FichaDataProvider getProvider() throws Exception {
		// Creation happens under LOCK, so concurrent first callers still build only one provider.
		synchronized(LOCK) {
			if (instance == null) {
				instance = new FichaDataProvider();
			}
		}
		return instance;
	}

	public String[] getColumnNames() {
		return new String[] {"Nome"};
	}
	
	public String getSearchTitle() {
		switch(SEARCH) {
		case SEARCH_EMPRESAS:
			return "Procurar empresa";
		case SEARCH_ESTABELECIMENTOS:
			return "Procurar estabelecimento";
		case SEARCH_TRABALHADORES:
			return "Procurar trabalhador";
		case SEARCH_EXAMES:
			return "Procurar exame";
		default:
			return "";
		}
	}

	public boolean hasDetails() {
		return false;
	}

	/**
	 * Values outside the four SEARCH_ constants are ignored and leave the current mode unchanged.
	 */
	public void setSearch(int what) {
		switch(what) {
		case SEARCH_EMPRESAS:
		case SEARCH_ESTABELECIMENTOS:
		case SEARCH_TRABALHADORES:
		case SEARCH_EXAMES:
			SEARCH = what;
		}
	}
	
	/**
	 * Unknown values of what are ignored. Set the company ID before searching establishments, and
	 * set both the company and establishment IDs before searching workers.
	 */
	public void setSearchID(int what, int id) {
		switch(what) {
		case SEARCH_EMPRESAS:
			SEARCH_EMPRESAS_ID = id;
			break;
		case SEARCH_ESTABELECIMENTOS:
			SEARCH_ESTABELECIMENTOS_ID = id;
			break;
		case SEARCH_TRABALHADORES:
			SEARCH_TRABALHADORES_ID = id;
			break;
		case SEARCH_EXAMES:
			SEARCH_EXAMES_ID = id;
			break;
		}
	}
	
	/**
	 * Dispatches on the mode chosen by setSearch; each branch reads the parent IDs stored by
	 * setSearchID.
	 */
	public Virtual2DArray search(String pattern) throws Exception {
		switch(SEARCH) {
		case SEARCH_EMPRESAS:
			return searchEmpresas(pattern);
		case SEARCH_ESTABELECIMENTOS:
			return searchEstabelecimentos(pattern);
		case SEARCH_TRABALHADORES:
			return searchTrabalhadores(pattern);
		case SEARCH_EXAMES:
			return searchExames(pattern);
		}
		return null;
	}

	public Virtual2DArray searchEmpresas(String pattern) throws Exception {
		// The pattern is passed through StringPlainer and wrapped in % on both sides, so it can
		// match anywhere in the _plain column. Companies whose inactivo is y are excluded, and
		// results are sorted by the _plain name.
		Select select =	new Select(
				new String[] {T_EMPRESAS}, 
				new String[] { 
						ID,
						DESIGNACAO_SOCIAL,
						
						//field used only for alphabetic sorting
						DESIGNACAO_SOCIAL+"_plain"
				},

				new Field(DESIGNACAO_SOCIAL+"_plain")
				.isLike("%" + StringPlainer.convertString(pattern,false,false)+ "%")
				.and(new Field(INACTIVO).isDifferent("y")),

				new String[] {
						DESIGNACAO_SOCIAL+"_plain"
				},
				null);
		return executer.executeQuery(select);
	}

	public Virtual2DArray searchEstabelecimentos(String pattern) throws Exception {
		// Same matching as searchEmpresas, further limited to establishments of the company stored
		// in SEARCH_EMPRESAS_ID.
		Select select =	new Select(
				new String[] {T_ESTABELECIMENTOS},
				new String[] { 
						ID,
						NOME,

						//field used only for alphabetic sorting
						NOME+"_plain"
				},

				new Field(NOME+"_plain").isLike("%" + StringPlainer.convertString(pattern,false,false)+ "%")
				.and(new Field(EMPRESA_ID).isEqual(new Integer(SEARCH_EMPRESAS_ID)))
				.and(new Field(INACTIVO).isDifferent("y")),

				new String[] {NOME+"_plain"},
				null);
		return executer.executeQuery(select);
	}

	public Virtual2DArray searchTrabalhadores(String pattern) throws Exception {
		// Joins trabalhadores to estabelecimentos through estabelecimento_id. It keeps only
		// workers of the stored establishment, and that establishment must belong to the stored
		// company, so the two stored IDs have to agree for any row to come back. Only ID and name
		// are selected; sorting uses trabalhadores.nome_plain.
		Select select =	new Select(
				new String[] {T_TRABALHADORES, T_ESTABELECIMENTOS},

				new String[] { 
						T_TRABALHADORES+"."+ID,
						T_TRABALHADORES+"."+NOME
				},

				new Field(T_TRABALHADORES+"."+NOME+"_plain")
				.isLike("%" + StringPlainer.convertString(pattern,false,false)+ "%")
				.and(new Field(ESTABELECIMENTO_ID)
				.isEqual(new Field(T_ESTABELECIMENTOS+"."+ID)))
				.and(new Field(ESTABELECIMENTO_ID)
						.isEqual(new Integer(SEARCH_ESTABELECIMENTOS_ID)))
				.and(new Field(EMPRESA_ID).isEqual(new Integer(SEARCH_EMPRESAS_ID)))
				.and(new Field(T_TRABALHADORES+"."+INACTIVO).isDifferent("y")),

				new String[] {T_TRABALHADORES+"."+NOME+"_plain"},
				null);
		return executer.executeQuery(select);
	}

	public Virtual2DArray searchExames(String pattern) throws Exception {
		// The pattern is not used. Every exam of the worker stored in SEARCH_TRABALHADORES_ID is
		// listed, newest date first, with the int ID concatenated into the SQL text.
		Select select =	new Select("SELECT e."+ID+", e."+DATA+
				" FROM "+T_EXAMES+" e "+
				" WHERE e."+TRABALHADOR_ID+" = "+SEARCH_TRABALHADORES_ID+
				" ORDER BY e."+DATA+" DESC;");
		return executer.executeQuery(select);
	}

	/**
	 * Empty, matching hasDetails returning false.
	 */
	public void showDetails(SearchDialog dialog, Object o) throws Exception { }


	/**
	 * Returns every doctor row as id, nome, numero_cedula, ordered by name, with no filter.
	 */
	public Object[][] getAllMedicos() throws Exception {
		Select select = new Select(	new String[] {T_MEDICOS},
				new String[] { 
						ID,
						NOME,
						NUMERO_CEDULA
				},
				null,
				new String[] {NOME},
				null);
		Virtual2DArray array = executer.executeQuery(select);
		return array.getObjects();
	}

	public Integer getLastExameIDForTrabalhador(Integer trabalhadorID) throws Exception {
		// Orders by date and then by ID, both descending, so when two exams share the latest date
		// the one with the higher ID wins. Returns null when the worker has no exams; inactive
		// exams are not excluded here.
		Select select = new Select(	new String[] {T_EXAMES},
				new String[] { 
						ID,
						DATA
				},
				new Field(TRABALHADOR_ID).isEqual(trabalhadorID),
				new String[] {DATA+" DESC",ID+" DESC"},
				null);
		Virtual2DArray array = executer.executeQuery(select);
		if (array.columnLength() == 0)
			return null;

		// The ID is read through Number and rebuilt as an Integer, whatever numeric type the row
		// holds.
		return new Integer(((Number) array.get(0,0)).intValue());
	}

	public IDObject[] getAllFichasForTrabalhador(Integer trabalhadorID) throws Exception {
		// Groups by date and keeps MAX(id) for each date, so a worker with two active exams on the
		// same day gets one entry carrying the higher ID. Only exams with inactivo n are included,
		// newest date first.
		Select select = new Select(	
				new String[] {T_EXAMES},
				new String[] { 
						"MAX("+ID+")",
						DATA
				},
				new Field(TRABALHADOR_ID).isEqual(trabalhadorID).and(
						new Field(INACTIVO).isEqual("n")),
				new String[] {DATA+" DESC"},
				new String[] {DATA});
		
		Virtual2DArray array = executer.executeQuery(select);
		// columnLength() is used as the number of result rows here, since get takes the row index
		// first.
		IDObject[] exames = new IDObject[array.columnLength()];		
		DateFormat df = DateFormat.getDateInstance(DateFormat.SHORT);
		String description;
		for (int n = 0; n < exames.length; n++) {
			Date date = (Date)array.get(n,1);
			Integer id = new Integer(((Number)array.get(n,0)).intValue());
			// A null date gives an empty description instead of reaching format.
			description = date != null ? df.format(date) : "";
			exames[n] = new MappableObject(id, description);
		}
		
		return exames;
	}
	
	public IDObject[] getAllEstabelecimentosForEmpresa(Integer empresaID) throws Exception {	
		// Lists the active establishments of one company as ID and name pairs, sorted by the
		// _plain name.
		Select select = new Select(
				new String[] {T_ESTABELECIMENTOS},
				new String[] { 
						ID,
						NOME,
						/* field used for alphabetic sorting */
						NOME+"_plain"				
				},
				new Field(EMPRESA_ID).isEqual(empresaID).and(
						new Field(INACTIVO).isDifferent("y")),	
				new String[] {NOME+"_plain"},
				null);
		Virtual2DArray array = executer.executeQuery(select);
		IDObject[] objects = new IDObject[array.columnLength()];		
		for (int n = 0; n < objects.length; n++) {
			Integer id = new Integer(((Number)array.get(n,0)).intValue());
			String desc = (String)array.get(n,1);
			objects[n] = new MappableObject(id, desc);
		}
		
		return objects;
	}

	public IDObject[] getAllTrabalhadoresForEmpresa(Integer empresaID) throws Exception {	
		// Joins workers to their establishments and keeps those whose establishment belongs to the
		// company. No inactivo condition is applied to either table, so inactive workers and
		// establishments are listed too.
		Select select = new Select(new String[] {T_TRABALHADORES, T_ESTABELECIMENTOS},
				new String[] { 
						T_TRABALHADORES+"."+ID,
						T_TRABALHADORES+"."+NOME,
						T_TRABALHADORES+"."+NOME+"_plain"
				},
				
				new Field(T_ESTABELECIMENTOS+"."+EMPRESA_ID).isEqual(empresaID)
				.and(new Field(T_TRABALHADORES+"."+ESTABELECIMENTO_ID)
						.isEqual(new Field(T_ESTABELECIMENTOS+"."+ID))),
				new String[] {T_TRABALHADORES+"."+NOME+"_plain"},
				null);
		
		Virtual2DArray array = executer.executeQuery(select);
		IDObject[] objects = new IDObject[array.columnLength()];		
		
		for (int n = 0; n < objects.length; n++) {
			Integer id = new Integer(((Number)array.get(n,0)).intValue());
			String desc = (String)array.get(n,1);
			objects[n] = new MappableObject(id, desc);
		}
		
		return objects;
	}

	public IDObject[] getAllTrabalhadoresForEstabelecimento(Integer estabelecimentoID) throws Exception {	
		// Active workers of one establishment, sorted by _plain name, as ID and name pairs.
		Select select = new Select(	new String[] {T_TRABALHADORES},
				new String[] { 
						ID,
						NOME,
						NOME+"_plain"
				},
				new Field(ESTABELECIMENTO_ID).isEqual(estabelecimentoID).and(
						new Field(INACTIVO).isDifferent("y")),
				new String[] {NOME+"_plain"},
				null);		
		Virtual2DArray array = executer.executeQuery(select);
		IDObject[] objects = new IDObject[array.columnLength()];		
		for (int n = 0; n < objects.length; n++) {
			Integer id = new Integer(((Number)array.get(n,0)).intValue());
			String desc = (String)array.get(n,1);
			objects[n] = new MappableObject(id, desc);
		}
		
		return objects;
	}
	
	public Integer getEstabelecimentoIDForTrabalhador(Integer trabalhadorID) throws Exception {
		// Returns null when no active worker has that ID; the cast expects the column to come back
		// as an Integer.
		Select select = new Select(	new String[] {T_TRABALHADORES},
				new String[] { 
						ESTABELECIMENTO_ID
				},
				new Field(ID).isEqual(trabalhadorID).and(
						new Field(INACTIVO).isDifferent("y")),
				null,
				null);
		
		Virtual2DArray array = executer.executeQuery(select);
		Integer estabelecimentoID = null;
		if (array != null && array.columnLength() > 0)
			estabelecimentoID = (Integer)array.get(0,0);
		
		return estabelecimentoID;
	}
	
	public Integer getEmpresaIDForEstabelecimento(Integer estabelecimentoID) throws Exception {
		// Same pattern as getEstabelecimentoIDForTrabalhador one level up: the company of an
		// active establishment, or null.
		Select select = new Select(	new String[] {T_ESTABELECIMENTOS},
				new String[] { 
						EMPRESA_ID
				},
				new Field(ID).isEqual(estabelecimentoID).and(
						new Field(INACTIVO).isDifferent("y")),
				null,
				null);
		
		Virtual2DArray array = executer.executeQuery(select);
		Integer empresaID = null;
		if (array != null && array.columnLength() > 0)
			empresaID = (Integer)array.get(0,0);
		
		return empresaID;
	}
	
	public Integer[] getAvisosIDByTipoAndDate(Integer tipo, Date date) throws Exception {
		// Returns the IDs of avisos of the given tipo whose data_aviso is on or before date, in
		// data_evento order. The array is empty when none match.
		Select select = new Select(	new String[] {"avisos"},
				new String[] { "id", "data_evento" },
				new Field("tipo").isEqual(tipo).and(
						new Field("data_aviso").isLessOrEqual(date)),
				new String[] {"data_evento"},
				null);
		
		Virtual2DArray array = executer.executeQuery(select);
		Integer[] ids = new Integer[array.columnLength()];
		
		for (int n = 0; n < ids.length; n++)
			ids[n] = new Integer(((Number) array.get(n,0)).intValue());
		
		return ids;
	}
	
	public Object[][] getAvisosTrabalhadorByDate(Date date) throws Exception {
		// Selects avisos with tipo 0 due by date, joined to their company, establishment and
		// worker. Each row holds id, data_evento, descricao, company name, establishment name,
		// worker name and data_aviso, in that column order. Rows lacking any of those links drop
		// out through the join conditions.
		Select select = new Select(new String[] {"avisos","empresas","estabelecimentos","trabalhadores"},
				new String[] { "avisos.id", "avisos.data_evento", "avisos.descricao",
				"empresas.designacao_social", "estabelecimentos.nome", "trabalhadores.nome",
			"data_aviso" },
				new Field("tipo").isEqual(new Integer(0)).and(
						new Field("data_aviso").isLessOrEqual(date)).and(
							new Field("avisos.empresa_id").isEqual(
									new Field("empresas.id"))).and(
										new Field("avisos.estabelecimento_id")
										.isEqual(new Field("estabelecimentos.id"))).and(
											new Field("avisos.trabalhador_id").isEqual(
													new Field("trabalhadores.id"))),
				new String[] {"data_evento"},
				null);
		
		Virtual2DArray array = executer.executeQuery(select);
		return array.getObjects();
	}
	
	public Object[][] getAvisosEstabelecimentoByDate(Date date) throws Exception {
		// Tipo 1 counterpart of getAvisosTrabalhadorByDate, joined only down to the establishment,
		// so rows have six columns and no worker name.
		Select select = new Select(new String[] {"avisos","empresas","estabelecimentos"},
				new String[] { "avisos.id", "avisos.data_evento", "avisos.descricao",
				"empresas.designacao_social", "estabelecimentos.nome",
			"data_aviso" },
				new Field("tipo").isEqual(new Integer(1)).and(
						new Field("data_aviso").isLessOrEqual(date)).and(
							new Field("avisos.empresa_id").isEqual(
									new Field("empresas.id"))).and(
										new Field("avisos.estabelecimento_id")
										.isEqual(new Field("estabelecimentos.id"))),
				new String[] {"data_evento"},
				null);
		
		Virtual2DArray array = executer.executeQuery(select);
		return array.getObjects();
	}
	
	public Object[][] getAvisosEmpresaByDate(Date date) throws Exception {
		// Tipo 2 counterpart joined only to the company; rows hold id, data_evento, descricao,
		// company name and data_aviso.
		Select select = new Select(new String[] {"avisos","empresas"},
				new String[] { "avisos.id", "avisos.data_evento", "avisos.descricao",
				"empresas.designacao_social",
			"data_aviso" },
				new Field("tipo").isEqual(new Integer(2)).and(
						new Field("data_aviso").isLessOrEqual(date)).and(
							new Field("avisos.empresa_id").isEqual(
									new Field("empresas.id"))),
				new String[] {"data_evento"},
				null);
		
		Virtual2DArray array = executer.executeQuery(select);
		return array.getObjects();
	}
	
	/**
	 * Works in two steps. It first finds the latest date of a tipo 1 marcacao with estado 2, then
	 * takes the lowest ID among tipo 1 marcacoes with estado 0 dated after it. Example: the latest
	 * estado 2 date is X, and estado 0 rows have id 7 before X and ids 9 and 12 after it; the
	 * result is 9.
	 */
	public Integer getMarcacaoIDByTrabalhador(Integer trabalhadorID) throws Exception {
		//procurar ultima data em que foi feita marcacao
		Select realizadaSelect = new Select(	new String[] {"marcacoes_trabalhador"},
				new String[] { "MAX(data)" },
				new Field("trabalhador_id").isEqual(trabalhadorID).and(
						new Field("estado").isEqual(new Integer(2))).and(
								new Field("tipo").isEqual(new Integer(1))));
		Virtual2DArray realizadaArray = executer.executeQuery(realizadaSelect);
		// An aggregate without GROUP BY yields exactly one row, holding null when nothing matched,
		// so get(0,0) is read directly.
		Date realizada = (Date)realizadaArray.get(0,0);

		Select select;
		// With no estado 2 marcacao, the date condition is dropped and the lowest estado 0 ID
		// overall is taken.
		if (realizada == null) {
			//nenhuma marcacao foi realizada
			select = new Select(	new String[] {"marcacoes_trabalhador"},
					new String[] { "MIN(id)" },
					new Field("trabalhador_id").isEqual(trabalhadorID).and(
							new Field("estado").isEqual(new Integer(0))).and(
									new Field("tipo").isEqual(new Integer(1))));
		} else {
			select = new Select(	new String[] {"marcacoes_trabalhador"},
					new String[] { "MIN(id)" },
					new Field("trabalhador_id").isEqual(trabalhadorID).and(
							new Field("estado").isEqual(new Integer(0))).and(
									new Field("data").isGreater(realizada)).and(
											new Field("tipo").isEqual(new Integer(1))));
		}
		
		Virtual2DArray array = executer.executeQuery(select);
		// MIN over no matching rows gives a null value, which is returned as null.
		if (array.columnLength() == 0 || array.get(0,0) == null)
			return null;

		return new Integer(((Number) array.get(0,0)).intValue());
	}
		
	public IDObject[] getAllEmpresasDeleted() throws Exception {	
		// Lists companies marked inactivo y, sorted by _plain name, as ID and designacao_social
		// pairs.
		Select select = new Select(new String[] {T_EMPRESAS},
				new String[] { 
						ID,
						DESIGNACAO_SOCIAL,
						
						//field used only for alphabetic sorting
						DESIGNACAO_SOCIAL+"_plain"
				},				
				
				new Field(INACTIVO).isEqual("y"),

				new String[] {
						DESIGNACAO_SOCIAL+"_plain"
				},
				null);
		Virtual2DArray array = executer.executeQuery(select);
		IDObject[] empresas = new IDObject[array.columnLength()];		
		int id;
		String designacao;
		for (int n = 0; n < array.columnLength(); n++) {
			id = ((Number)array.get(n,0)).intValue();
			designacao = (String)array.get(n,1);
			empresas[n] = new MappableObject(new Integer(id), designacao);
		}
		
		return empresas;
	}


	public IDObject[] getAllEstabelecimentosDeletedForEmpresa(Integer empresaID) throws Exception {	
		// Counterpart of getAllEstabelecimentosForEmpresa that keeps only rows with inactivo y.
		Select select = new Select(new String[] {T_ESTABELECIMENTOS},
				new String[] { 
						ID,
						NOME,
					
						/* field used for alphabetic sorting */
						NOME+"_plain",				
				},
				new Field(EMPRESA_ID).isEqual(empresaID).and(
						new Field(INACTIVO).isEqual("y")),	
				new String[] {NOME+"_plain"},
				null);
		Virtual2DArray array = executer.executeQuery(select);
		IDObject[] objects = new IDObject[array.columnLength()];		
		for (int n = 0; n < objects.length; n++) {
			Integer id = new Integer(((Number)array.get(n,0)).intValue());
			String desc = (String)array.get(n,1);
			objects[n] = new MappableObject(id, desc);
		}
		
		return objects;
	}
	
	public IDObject[] getAllTrabalhadoresDeletedForEstabelecimento(Integer estabelecimentoID) throws Exception {	
		// Counterpart of getAllTrabalhadoresForEstabelecimento that keeps only rows with inactivo
		// y.
		Select select = new Select(new String[] {T_TRABALHADORES},
				new String[] { 
						ID,
						NOME,
						NOME+"_plain"
				},
				new Field(ESTABELECIMENTO_ID).isEqual(estabelecimentoID).and(
						new Field(INACTIVO).isEqual("y")),
				new String[] {NOME+"_plain"},
				null);		
		Virtual2DArray array = executer.executeQuery(select);
		IDObject[] objects = new IDObject[array.columnLength()];		
		for (int n = 0; n < objects.length; n++) {
			Integer id = new Integer(((Number)array.get(n,0)).intValue());
			String desc = (String)array.get(n,1);
			objects[n] = new MappableObject(id, desc);
		}
		
		return objects;
	}
	
	/**
	 * Returns a two-element array of date and motivo for the worker's most recent tipo 1 marcacao
	 * that is realizada y or has estado 2. Returns {null, null} when there is none.
	 */
	public Object[] getDadosUltimaMarcacao(Integer trabalhadorID) throws Exception {
		Select select = new Select(	new String[] {"marcacoes_trabalhador"},
				new String[] { "MAX( data )" },
				new Field("trabalhador_id").isEqual(trabalhadorID).and(
						new Field("tipo").isEqual(new Integer(1))).and(
								new Field("realizada").isEqual("y").or(
										new Field("estado").isEqual(new Integer(2)))));		
		Virtual2DArray array = executer.executeQuery(select);
		if (array.columnLength() == 0 || array.get(0,0) == null)
			return new Object[] {null, null};
		
		Date data = (Date) array.get(0,0);
		
		// Re-reads the matching rows on that date ordered by ID, and the first row's motivo is
		// used. When two qualifying rows fall on the same day, the lower ID decides.
		select = new Select(new String[] {"marcacoes_trabalhador"},
				new String[] { "motivo", "id" },
				new Field("data").isEqual(data).and(
						new Field("trabalhador_id").isEqual(trabalhadorID)).and(
								new Field("tipo").isEqual(new Integer(1))).and(
										new Field("realizada").isEqual("y").or(
												new Field("estado").isEqual(new Integer(2)))),
				new String[] { "id" },
				null);
		
		array = executer.executeQuery(select);
		Integer tipo = (Integer) array.get(0,0);
		// A motivo of 5 is reported as 2; any other value passes through unchanged.
		if (tipo.intValue() == 5)
			tipo = new Integer(2);
		
		return new Object[] { data, tipo };
	}
	
	/**
	 * Skips the UPDATE when the cached value already equals medicoID, while an uncached
	 * establishment always gets the UPDATE. medicoID must be non-null, since equals is called on
	 * it.
	 */
	public void setMedicoForEstabelecimento(Integer estabelecimentoID, Integer medicoID) throws Exception {
		Integer medicoAntigo = (Integer) medicosEstabelecimentosHash.get(estabelecimentoID);
		if (medicoID.equals(medicoAntigo))
			return;
		Update update = new Update("estabelecimentos",
				new Assignment[] { new Assignment(new Field("medico_id"), medicoID) },
				new Field("id").isEqual(estabelecimentoID));

		executer.executeQuery(update);
		// The cache changes only after the UPDATE ran without throwing, so a failed write leaves
		// the old cached value.
		medicosEstabelecimentosHash.put(estabelecimentoID, medicoID);
	}
	
	public Integer getMedicoForEstabelecimento(Integer estabelecimentoID) throws Exception {
		// Reads the database once per establishment. Later calls return the cached value,
		// including values written through setMedicoForEstabelecimento.
		if(!medicosEstabelecimentosHash.containsKey(estabelecimentoID)) {
			Select select = new Select(	new String[] {"estabelecimentos"},
					new String[] { "medico_id" },
					new Field("id").isEqual(estabelecimentoID));
			Virtual2DArray array = executer.executeQuery(select);
			Integer medicoID = (Integer) array.get(0,0);
			// Hashtable rejects null values, so a missing doctor is cached as -1 and callers
			// receive -1 rather than null.
			if (medicoID == null)
				medicoID = new Integer(-1);
			
			medicosEstabelecimentosHash.put(estabelecimentoID, medicoID);
		}
		return (Integer) medicosEstabelecimentosHash.get(estabelecimentoID);
	}


	/**
	 * Counts workers with inactivo n and no data_demissao in establishments with inactivo n of the
	 * given company. The count uses inner joins from trabalhadores through estabelecimentos to
	 * empresas.
	 */
	public Long countTrabalhadoresActivosForEmpresa(Integer empresaID){
		Virtual2DArray returned;
		Long result = new Long(0);
		try {
			Select2 query = new Select2(
					new String[]{"trabalhadores","estabelecimentos","empresas"},
					new Integer[]{Select2.JOIN_INNER,Select2.JOIN_INNER},
					new Expression[]{new Field("estabelecimentos.id").isEqual(new Field("trabalhadores.estabelecimento_id")),new Field("empresas.id").isEqual(new Field("estabelecimentos.empresa_id"))},
					new String[]{"count(trabalhadores.id)"},

					new Field("empresas.id").isEqual(empresaID).and(
							new Field("trabalhadores.inactivo").isEqual("n")).and(
									new Field("trabalhadores.data_demissao").isEqual(null)).and(
											new Field("estabelecimentos.inactivo").isEqual("n")),

											null, null, null, null
					);
			returned = executer.executeQuery(query);
			// The count is read as a Long; the default of 0 stays when no row comes back.
			if (returned.columnLength() > 0)
				result = (Long) returned.get(0,0);
		} catch (DBException e) {
			// A DBException is passed on unchecked, so a failed count is never reported as 0.
			throw new RuntimeException(e);
		}
		return result;
	}
}
