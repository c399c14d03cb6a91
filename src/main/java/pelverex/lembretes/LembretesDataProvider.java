package pelverex.lembretes;

import com.evolute.utils.Singleton;
import com.evolute.utils.arrays.Virtual2DArray;
import com.evolute.utils.db.DBException;
import com.evolute.utils.db.DBManager;
import com.evolute.utils.db.Executer;
import com.evolute.utils.sql.Assignment;
import com.evolute.utils.sql.Field;
import com.evolute.utils.sql.Insert;
import com.evolute.utils.sql.Select;
import com.evolute.utils.sql.Select2;
import com.evolute.utils.sql.Update;

import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;

import pelverex.data.ExameData;
import pelverex.database.cayenne.objects.Empresas;
import pelverex.database.cayenne.objects.Estabelecimentos;
import pelverex.database.cayenne.objects.Trabalhadores;
import pelverex.database.cayenne.providers.MedicinaDAO;

/**Data provider para aceder aos lembretes (tipos e populacao)
 * 
 *
 */
public class LembretesDataProvider {
	
	private static final Object LOCK = new Object(); 
	private static LembretesDataProvider instance = null;
	
	
	private final HashMap<String, TipoLembrete> TIPOS_LEMBRETES_BY_CODIGO = new HashMap<String, TipoLembrete>();
	private final HashMap<Integer, TipoLembrete> TIPOS_LEMBRETES_BY_ID = new HashMap<Integer, TipoLembrete>();
	private TipoLembrete[] tiposLembrete;
	
	
	private MedicinaDAO medicinaDAO = null;
	private Executer EXECUTER; 
	
	
	
	public LembretesDataProvider() throws Exception
	{
		DBManager dbm = (DBManager) Singleton.getInstance("DEFAULT_DBMANAGER");
		EXECUTER = dbm.getSharedExecuter(this);
		medicinaDAO = new MedicinaDAO();
	}
	
	public static LembretesDataProvider getProvider() throws Exception
	{
		synchronized (LOCK) 
		{
			if ( instance == null)
			{
				instance = new LembretesDataProvider();
			}
		}
		return instance;
	}

	
	/**Obtem os tipos de lembretes
	 * 
	 * @return
	 */
	public TipoLembrete[] getTiposLembrete() throws Exception
	{
		if ( tiposLembrete == null)
		{
			Select select = new Select(new String[] { "lembretes_tipos" }, new String[] { "id", "codigo", "descricao", "ordem" }, new Field("activo").isEqual("y"), new String[] { "ordem" }, null);
			Virtual2DArray array = EXECUTER.executeQuery( select );
			
			tiposLembrete = new TipoLembrete[ array.columnLength() ];
			for ( int n = 0; n < tiposLembrete.length; n++ )
			{
				Integer id = (Integer)array.get( n, 0 );
				String codigo = (String)array.get( n, 1 );
				String descricao = (String)array.get( n, 2 );
				Integer ordem = (Integer)array.get( n, 3 );
				
				tiposLembrete[ n ] = new TipoLembrete(id, codigo, descricao, ordem);
				
				//para consultas rapidas
				TIPOS_LEMBRETES_BY_CODIGO.put(codigo, tiposLembrete[n]);
				TIPOS_LEMBRETES_BY_ID.put(id, tiposLembrete[n]);
			}
		}
		return tiposLembrete;
	}
	
	
	/**Obtem ID do lembrete a partir do codigo
	 * @param codigo do lemrbete
	 * @return
	 */
	public Integer getTipoLembreteIDByCodigo(final String codigo)
	{
		Integer r = null;
		try {
			TipoLembrete t = getTipoLembreteByCodigo(codigo);
			if ( t != null )
			{
				r = t.getID();
			}
		}
		catch( Exception e){ throw new RuntimeException( e ); }
		return r;
	}
	
	
	public TipoLembrete getTipoLembreteByCodigo(String codigo) throws Exception
	{
		getTiposLembrete();
		return TIPOS_LEMBRETES_BY_CODIGO.get(codigo);
	}
	public TipoLembrete getTipoLembreteByID(Integer id) throws Exception
	{
		getTiposLembrete();
		return TIPOS_LEMBRETES_BY_ID.get(id);
	}
	
	/**Cria um novo lembrete
	 * parametros
	 * 
	 * @param tipoID ID do tipo
	 * @param data Data
	 * @param descricao Descricao
	 * @param texto Texto
	 * @param empresaID ID da empresa (afecta o destinatario)
	 * @param estabelecimentoID ID do estabelecimento (afecta o destinatario)
	 * @param trabalhadorID ID do trabalhador (afecta o destinatario)
	 * @param marcacaoEstabelecimentoID ID da marcacao (estabelecimento)
	 * @param marcacaoTrabalhadorID ID da marcacao (trabalhador)
	 * @param enviarEmail se tem k ser enviado um e-mail 
	 * @param periodicidadeDias periodicidade em dias, se for n&atilde;o recorrente deixar 0
	 * @param periodicidadeMeses periodicidade em meses, se for n&atilde;o recorrente deixar 0
	 * @throws Exception
	 */
	public void criarLembrete(Integer tipoID, Date data, String descricao, String texto, Integer empresaID, Integer estabelecimentoID, Integer trabalhadorID, Integer marcacaoEstabelecimentoID, Integer marcacaoTrabalhadorID, boolean enviarEmail, Integer periodicidadeDias, Integer periodicidadeMeses) throws Exception
	{
		Insert insert = new Insert ( 
				"lembretes", 
				new Assignment[] { 
						new Assignment( new Field("tipo_id"), tipoID),
						new Assignment( new Field("data"), data),
						new Assignment( new Field("descricao"), descricao),
						new Assignment( new Field("texto"), texto),
						new Assignment( new Field("empresa_id"), empresaID),
						new Assignment( new Field("estabelecimento_id"), estabelecimentoID),
						new Assignment( new Field("trabalhador_id"), trabalhadorID),
						new Assignment( new Field("marcacao_estabelecimento_id"), marcacaoEstabelecimentoID),
						new Assignment( new Field("marcacao_trabalhador_id"), marcacaoTrabalhadorID),
						new Assignment( new Field("enviar_email"), enviarEmail ? "y" : "n"),
						new Assignment( new Field("periodicidade_dias"), periodicidadeDias),
						new Assignment( new Field("periodicidade_meses"), periodicidadeMeses)
						}
				);
		
		EXECUTER.executeQuery( insert );
	}
	
	
	/**Cria um lembrete de consulta
	 * @param tipoID ID do tipo de lembrete
	 * @param date Data do lembrete
	 * @param descricao Descricao curta
	 * @param texto O texto em si do Lembrete
	 * @param empresaID ID da empresa
	 * @param estabelecimentoID ID do estabelecimento
	 * @param trabalhadorID ID do trabalhador
	 * @param consulta ID da marcacao de consulta
	 */
	public void criarLembreteConsulta( Integer tipoID, Date date, String descricao, String texto, Integer empresaID, Integer estabelecimentoID, Integer trabalhadorID, Integer consulta )
	{
		criarLembreteNew(tipoID, date, descricao, texto, empresaID, estabelecimentoID, trabalhadorID, consulta, true );
	}
	
	/**Cria um lembrete de exame
	 * @param tipoID ID do tipo de lembrete
	 * @param date Data do lembrete
	 * @param descricao Descricao curta
	 * @param texto O texto em si do Lembrete
	 * @param empresaID ID da empresa
	 * @param estabelecimentoID ID do estabelecimento
	 * @param trabalhadorID ID do trabalhador
	 * @param exame ID do exame
	 */
	public void criarLembreteExame( Integer tipoID, Date date, String descricao, String texto, Integer empresaID, Integer estabelecimentoID, Integer trabalhadorID, Integer exame )
	{
		criarLembreteNew(tipoID, date, descricao, texto, empresaID, estabelecimentoID, trabalhadorID, exame, false );
	}

	private void criarLembreteNew( Integer tipoID, Date date, String descricao, String texto, Integer empresaID, Integer estabelecimentoID, Integer trabalhadorID, Integer marcacaoID, boolean isConsulta )
	{
		try{
			Select2 query = new Select2( new String[] { "lembretes" },
					null, //fields row
					null, //declaracoes
					new String[] { "id" },
					new Field("tipo_id").isEqual(tipoID).and(new Field("data").isEqual(date).and(new Field("trabalhador_id").isEqual(trabalhadorID))),
					null, //orderFields
					null, //groupbyTables
					null, //having
					null //postClausule (limit..)
					);
			Virtual2DArray array = EXECUTER.executeQuery( query );
			
			if ( array.columnLength() == 0 )
			{
				Insert insert = new Insert ( 
						"lembretes", 
						new Assignment[] { 
								new Assignment( new Field("tipo_id"), tipoID),
								new Assignment( new Field("data"), date),
								new Assignment( new Field("descricao"), descricao),
								new Assignment( new Field("texto"), texto),
								new Assignment( new Field("empresa_id"), empresaID),
								new Assignment( new Field("estabelecimento_id"), estabelecimentoID),
								new Assignment( new Field("trabalhador_id"), trabalhadorID),
								new Assignment( new Field(isConsulta ? "trabalhadores_consultas_datas_id" : "trabalhadores_ecds_datas_id" ), marcacaoID )
								}
						);
				
				EXECUTER.executeQuery( insert );
			}
		}
		catch( Exception e ){ throw new RuntimeException( e ); }
	}
	
	
	/**Apaga um lembrete a partir do seu ID
	 * @param ID
	 */
	public void apagarLembreteByID(Integer id) throws Exception
	{
		Update update = new Update( "lembretes", 
				new Assignment[]{ new Assignment(new Field("deleted_date"), new Date()) }, 
				new Field("id").isEqual( id ) );
		EXECUTER.executeQuery( update );
	}
	
	/**Apaga qualquer lembrete associado a uma dada marcacao
	 * @param id ID da marcacao
	 * @throws Exception
	 */
	public void apagarLembreteByMarcacaoTrabalhadorID(Integer id) throws Exception
	{
		Update update = new Update( "lembretes", 
				new Assignment[]{ new Assignment(new Field("deleted_date"), new Date()) }, 
				new Field("marcacao_trabalhador_id").isEqual( id ) );
		EXECUTER.executeQuery( update );
	}
	
	
	/**Obtem o numero lembretes de um dado tipo
	 * @param tipoID da tabela lembretes_tipos
	 * @return numero total de lembretes
	 * @throws Exception
	 */
	public int countLembretesByTipo(Integer tipoID) throws Exception{
		Select select = new Select( 
				new String[] { "lembretes" }, 
				new String[] { "COUNT(*)" }, 
				new Field("tipo_id").isEqual(tipoID).and(new Field("data").isLessOrEqual(new Date())).and(new Field("deleted_date").isEqual(null)));
		Virtual2DArray array = EXECUTER.executeQuery( select );
		
		if( array.columnLength() != 0 )
		{
			if ( array.get(0, 0) != null)
			{
				return ((Number)array.get(0, 0)).intValue();
			}
		}
		return 0;
	}
	
	
	/**Obtem os lembretes para um dado tipo
	 * 
	 * @param tipoID ID do tipo de lembrete
	 * @return array de lembretes correspondentes
	 * @throws Exception
	 */
	public Lembrete[] getLembretesByTipo(Integer tipoID) throws Exception
	{
		Select select = new Select( 
				new String[] { "lembretes" }, 
				new String[] { "id", "tipo_id", "data", "descricao", "texto", "empresa_id", "estabelecimento_id", "trabalhador_id", "marcacao_estabelecimento_id", "marcacao_trabalhador_id", "enviar_email", "periodicidade_dias", "periodicidade_meses", "trabalhadores_consultas_datas_id", "trabalhadores_ecds_datas_id" },
				new Field("tipo_id").isEqual(tipoID).and(new Field("data").isLessOrEqual(new Date())).and(new Field("deleted_date").isEqual(null)));
		Virtual2DArray array = EXECUTER.executeQuery( select );
		Lembrete[] lembretes = new Lembrete[ array.columnLength() ];
		
		for ( int n = 0; n < lembretes.length; n++ )
		{
			Integer id = (Integer)array.get(n, 0);
			Date data = (Date)array.get(n,2);
			String descricao = (String)array.get(n, 3);
			String texto = (String)array.get(n, 4);
			Integer empresaID = (Integer)array.get(n, 5);
			Integer estabelecimentoID = (Integer)array.get(n, 6);
			Integer trabalhadorID = (Integer)array.get(n, 7);
			Integer marcacaoEstabelecimentoID = (Integer)array.get(n, 8);
			Integer marcacaoTrabalhadorID = (Integer)array.get(n, 9);
			boolean enviarEmail = "y".equals(array.get(n, 10));
			Integer periodicidadeDias = (Integer)array.get(n, 11);
			Integer periodicidadeMeses = (Integer)array.get(n, 12);
			Integer consultaDataID = (Integer)array.get(n,13);
			Integer exameDataID = (Integer)array.get(n,14);
			
			lembretes[ n ] = new Lembrete(id, tipoID, data, descricao, texto, empresaID, estabelecimentoID, trabalhadorID, marcacaoEstabelecimentoID, marcacaoTrabalhadorID, enviarEmail, periodicidadeDias, periodicidadeMeses, consultaDataID, exameDataID );
		}
		
		return lembretes;
	}
	
	/**Obtem os um lembrete pelo seu id
	 * @param id O id do lembrete
	 * @return O proprio lembrete
	 * @throws Exception
	 */
	public Lembrete getLembreteByID(Integer id) throws Exception
	{
		Select select = new Select( 
				new String[] { "lembretes" }, 
				new String[] { "id", "tipo_id", "data", "descricao", "texto", "empresa_id", "estabelecimento_id", "trabalhador_id", "marcacao_estabelecimento_id", "marcacao_trabalhador_id", "enviar_email", "periodicidade_dias", "periodicidade_meses", "trabalhadores_consultas_datas_id", "trabalhadores_ecds_datas_id" },
				new Field("id").isEqual(id).and(new Field("deleted_date").isEqual(null)));
		Virtual2DArray array = EXECUTER.executeQuery( select );

		if ( array.columnLength() == 0 ) { 
			
			return null;
		}
		Integer tipoID = (Integer)array.get(0,1);
		Date data = (Date)array.get(0,2);
		String descricao = (String)array.get(0, 3);
		String texto = (String)array.get(0, 4);
		Integer empresaID = (Integer)array.get(0, 5);
		Integer estabelecimentoID = (Integer)array.get(0, 6);
		Integer trabalhadorID = (Integer)array.get(0, 7);
		Integer marcacaoEstabelecimentoID = (Integer)array.get(0, 8);
		Integer marcacaoTrabalhadorID = (Integer)array.get(0, 9);
		boolean enviarEmail = "y".equals(array.get(0, 10));
		Integer periodicidadeDias = (Integer)array.get(0, 11);
		Integer periodicidadeMeses = (Integer)array.get(0, 12);
		Integer consultaDataID = (Integer)array.get(0,13);
		Integer exameDataID = (Integer)array.get(0,14);

		return new Lembrete(id, tipoID, data, descricao, texto, empresaID, estabelecimentoID, trabalhadorID, marcacaoEstabelecimentoID, marcacaoTrabalhadorID, enviarEmail, periodicidadeDias, periodicidadeMeses, consultaDataID, exameDataID );	
	}
	
	/**Gets a Calendar instance with the date of today (setting time info to zero)*/
	private Calendar makeDateCalendar()
	{
		Calendar now = Calendar.getInstance();
		Calendar nowDate = Calendar.getInstance();
		nowDate.clear();
		nowDate.set(Calendar.YEAR, now.get(Calendar.YEAR) );
		nowDate.set(Calendar.MONTH, now.get(Calendar.MONTH));
		nowDate.set(Calendar.DATE, now.get(Calendar.DATE));
		return nowDate;
	}	

	/**Obtem uma lista com os id's das fichas clinicas dos trabalhadores que se encontram expiradas. Para "expiradas" entende-se
	 * fichas de tipo 2 cuja coluna proximo_exame eh de hoje
	 *
	 * @return a lista de fihas expriradas
	**/
	public List<Integer> getFichasExpiradasID()
	{
		List<Integer> fichasExpiradas = new LinkedList<Integer>();
		try
		{
			Calendar nowDate = makeDateCalendar();	
			Select2 query = new Select2( new String[] { "exames" }, 
					null /*fieldsRow*/, 
					null /*Declarations*/,
					new String[] { "id" }/*lista de fields a seleccionar*/,
					new Field("proximo_exame").isEqual(nowDate.getTime()).and(new Field("tipo").isEqual( 2 )) /*clausula where*/, 
					null /*Order fields*/, 
					null /*groupby fields*/, 
					null /*having*/,
					null/*post clausule*/);
			
			Virtual2DArray array = EXECUTER.executeQuery( query );
			
			for (int i = 0 ; i < array.columnLength() ; i++ )
				fichasExpiradas.add((Integer)array.get(i, 0 ) );
		}
		catch( DBException e ) { throw new RuntimeException( e ); }
		
		return fichasExpiradas;
	}
	
	
	public void createLembretesForFichas( List<Integer> fichasID ) 	{
		
		Integer tipoID = getTipoLembreteIDByCodigo(LembretesConstants.CODE_MARCACOES);
		for ( Integer fId : fichasID ) {
			createLembreteForFicha( fId, tipoID, makeDateCalendar().getTime() );
		}				
		
	}

	
	private Integer getTrabalhadorIDForFichaID( Integer idFicha ) {
		Integer res = null;
		try
		{
			Select2 query = new Select2( new String[] { "exames" }, 
					null /*fieldsRow*/, 
					null /*Declarations*/,
					new String[] { "trabalhador_id" }/*lista de fields a seleccionar*/,
					new Field("id").isEqual(idFicha)/*clausula where*/, 
					null /*Order fields*/, 
					null /*groupby fields*/, 
					null /*having*/,
					null/*post clausule*/);
			
			Virtual2DArray array = EXECUTER.executeQuery( query );
			res = (Integer) array.get(0, 0 );
		}
		catch( DBException e ) { e.printStackTrace() ; }
				
		return res;
	}
	

	
	private void createLembreteForFicha( Integer idfFicha, Integer tipoID, Date when ) {
		try
		{
			Integer trabID = getTrabalhadorIDForFichaID( idfFicha );
			Trabalhadores trab = medicinaDAO.getTrabalhadorByID( trabID );
			Estabelecimentos estabelecimento = trab.getToEstabelecimentos();
			Empresas empresa = estabelecimento.getToEmpresas();			
			criarLembreteConsulta(tipoID, when ==  null ? new Date() : when, "Marcar novos Exames", null, empresa.getId(), estabelecimento.getId(), trab.getId(), null );
		}
		catch( Exception e ) { System.out.println(e); }		
	}
	
	public void criarLembreteFicha( ExameData  exame, Date when ) {
		
		Integer tipoID = getTipoLembreteIDByCodigo(LembretesConstants.CODE_MARCACOES);
		createLembreteForFicha((Integer)exame.get("id"), tipoID, when);
		
	}
}
