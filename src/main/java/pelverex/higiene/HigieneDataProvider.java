/*
 * Serves the hygiene module's database reads: active HST technicians, active companies and their
 * establishments, a company's name, an establishment's visit history and a yearly visit calendar.
 * All queries go through one shared Executer taken from the default DBManager, and getProvider
 * keeps a single lazily built instance. getVisitasEstabelecimento turns numeric visit states into
 * labels through ESTADOS_STR. getMapaAnual joins visits with cached establishment, company and
 * technician data into a 31×12 day/month grid.
 */
package pelverex.higiene;

import com.evolute.utils.Singleton;
import com.evolute.utils.arrays.Virtual2DArray;
import com.evolute.utils.db.DBManager;
import com.evolute.utils.db.Executer;
import com.evolute.utils.metadb.MetaProvider;
import com.evolute.utils.sql.Field;
import com.evolute.utils.sql.Select;
import com.evolute.utils.tables.ColumnizedMappable;

import java.awt.Color;
import java.util.Calendar;
import java.util.Hashtable;
import java.util.Vector;

public class HigieneDataProvider extends MetaProvider
{
	public static final int ESTADO_POR_REALIZAR			= 0;
	public static final int ESTADO_REALIZADO				= 2;
	public static final int ESTADO_DESMARCADO_TRABALHADOR	= 3;
	public static final int ESTADO_DESMARCADO_EMPRESA	= 4;
	public static final int ESTADO_FALTOU				= 5;
	/**
	 * Indexed directly by the numeric estado stored with a visit, as in getVisitasEstabelecimento,
	 * so position 1 is an empty filler because no state uses the value 1; a stored state above 5
	 * would run past the end of the array.
	 */
	public static final String[] ESTADOS_STR = {"Por realizar","", "Realizada", "Desmarcada empresa","Desmarcada "+Singleton.getInstance("company_acronym"),"Faltou"};
	/**
	 * Indexed by a technician's identificador column in getMapaAnual; for example identificador 2
	 * gives Color.blue, and any value outside 0..6 throws ArrayIndexOutOfBoundsException.
	 */
	public static final Color[] CORES_TECNICOS = {Color.white, Color.red.darker(), Color.blue, Color.green.darker(), Color.yellow.darker(), Color.gray, Color.pink.darker()};
	
	private static final Object LOCK = new Object();
	private static HigieneDataProvider instance = null;
	
	/**
	 * Every query in this class runs through this executer, which is shared with other users of
	 * the same DBManager.
	 */
	private final Executer executer;
	
	public HigieneDataProvider() throws Exception
	{
		// A DBManager must already be registered in Singleton under this key before the first
		// instance is built, otherwise the call on dbm throws NullPointerException.
		final DBManager dbm = (DBManager) Singleton.getInstance("DEFAULT_DBMANAGER");
		executer = dbm.getSharedExecuter(this);
	}
	
	public static MetaProvider getProvider() throws Exception
	{
		// Locking around the null check means concurrent first callers still end up with one
		// instance.
		synchronized (LOCK)
		{
			if (instance == null)
				instance = new HigieneDataProvider();
		}
		return instance;
	}
	
	public Object[][] getAllTecnicosHST() throws Exception
	{
		// Column order is id, nome, iniciais, identificador, nome_plain, and getMapaAnual relies
		// on that order when it reads index 1 as the name and index 3 as the colour index.
		Select select = new Select(
			new String[]{"marcacoes_tecnicos_hst"},
			new String[] { "id", "nome", "iniciais", "identificador", "nome_plain" },
			new Field("inactivo").isDifferent("y"),
			new String[] { "nome_plain" },
			null );
		Virtual2DArray array = executer.executeQuery(select);
		return array.getObjects();
	}
	
	public ColumnizedMappable[] getAllEmpresas() throws Exception
	{
		Select select = new Select(
			new String[]{"empresas"},
			new String[] { "id", "designacao_social","designacao_social_plain" },
			new Field("inactivo").isDifferent("y"),
			new String[] { "designacao_social_plain" },
			null );
		Virtual2DArray array = executer.executeQuery(select);
		// columnLength() is used here as the row count, and each row becomes an (id,
		// designacao_social) pair; the plain column only serves the ordering.
		ColumnizedMappable[] empresas = new ColumnizedMappable[array.columnLength()];
		for ( int n=0; n<empresas.length; n++ )
		{
			Integer id = (Integer)array.get(n,0);
			String designacao = (String)array.get(n,1);
			empresas[n] = new ColumnizedMappable(id,designacao);
		}
		return empresas;
		
	}
	
	public ColumnizedMappable[] getAllEstabelecimentosForEmpresa(final Integer empresaID) throws Exception
	{
		Select select = new Select(
			new String[]{"estabelecimentos"},
			new String[] { "id", "nome","nome_plain" },
			new Field("empresa_id").isEqual(empresaID).and(new Field("inactivo").isDifferent("y")),
			new String[] { "nome_plain" },
			null );
		Virtual2DArray array = executer.executeQuery(select);
		ColumnizedMappable[] estabelecimentos = new ColumnizedMappable[array.columnLength()];
		for ( int n=0; n<estabelecimentos.length; n++ )
		{
			Integer id = (Integer)array.get(n,0);
			String nome = (String)array.get(n,1);
			estabelecimentos[n] = new ColumnizedMappable(id,nome);
		}
		return estabelecimentos;
		
	}
	
	public String getEmpresa(final Integer empresaID) throws Exception
	{
		String[] nomes = new String[2];
		Select select = new Select(
			new String[]{"empresas"},
			new String[] { "designacao_social" },
			new Field("id").isEqual(empresaID));
		Virtual2DArray array = executer.executeQuery(select);
		// Reads the designacao_social of the first returned row.
		return (String)array.get(0,0);
	}
	
	
	public Object[][] getVisitasEstabelecimento(final Integer estabelecimentoID) throws Exception
	{
		Select select = new Select(
			new String[]{"marcacoes_estabelecimento"},
			new String[] {"id","data","estado"},
			new Field("estabelecimento_id").isEqual(estabelecimentoID),
			new String[] { "data desc" }, 
			null
		);
		Virtual2DArray array = executer.executeQuery(select);
		Object[][] data = array.getObjects();
		// Replaces the numeric state in column 2 with its label in place, so callers receive text,
		// with the newest visit first.
		for ( int n=0; n<data.length; n++ )
		{
			int estado = ((Integer)data[n][2]).intValue();
			data[n][2] = ESTADOS_STR[estado];
		}
		return data;
	}
	
	public Vector[][] getMapaAnual(final Integer ano) throws Exception
	{
		// Sentinel stored in the name caches for inactive records and later compared by identity,
		// not by equals.
		final String deleted ="__DELETED__";
		
		Select select = new Select(
			new String[]{"marcacoes_tecnicos_hst"},
			new String[] { "id", "nome", "iniciais", "identificador", "nome_plain" },
			new Field("inactivo").isDifferent("y"),
			new String[] { "nome_plain" },
			null );
		Virtual2DArray array = executer.executeQuery(select);
		Object[][] tecnicosArr = array.getObjects();
		Hashtable tecnicos = new Hashtable();
		for ( int n=0; n<tecnicosArr.length; n++ )
			tecnicos.put(tecnicosArr[n][0],tecnicosArr[n]);
		
		final Hashtable empresas = new Hashtable();
		final Hashtable estabelecimentos = new Hashtable();
		final Hashtable empresasEstabelecimentos = new Hashtable();
		
		// Indexed as [day-1][month], with month zero-based as Calendar returns it.
		Vector[][] data = new Vector[31][12];
		
		select = new Select(
			new String[]{"marcacoes_estabelecimento"},
			new String[] {"data","estabelecimento_id","tecnico_hst"},
			new Field("data").between(new Object[] {ano+"-01-01", ano+"-12-31"}).and(new Field("estado").in(new Integer[]{new Integer(0),new Integer(2)})) 
			);
		array = executer.executeQuery(select);
		for ( int n=0; n<array.columnLength(); n++ )
		{
			final java.util.Date dataVisita = (java.util.Date) array.get(n,0);
			final Integer estabelecimentoID = (Integer) array.get(n,1);
			final Integer tecnicoID = (Integer) array.get(n,2);
			Integer empresaID = null;
			
			// The first time an establishment is met, one query loads it and, if its company is
			// not cached yet, one more loads the company, so each id costs at most one lookup per
			// call.
			if ( !estabelecimentos.containsKey(estabelecimentoID) )
			{
				select = new Select(
					new String[]{"estabelecimentos"},
					new String[] {"nome","empresa_id","inactivo"},
					new Field("id").isEqual(estabelecimentoID) 
					);
				Virtual2DArray estabelecimentoArray = executer.executeQuery(select);
				if ( "y".equals(estabelecimentoArray.get(0,2)) )
					estabelecimentos.put(estabelecimentoID,deleted);
				else
					estabelecimentos.put(estabelecimentoID,estabelecimentoArray.get(0,0));
				empresaID = (Integer)estabelecimentoArray.get(0,1);
				empresasEstabelecimentos.put(estabelecimentoID, empresaID);
				if ( !empresas.containsKey(empresaID) )
				{
					select = new Select(
						new String[]{"empresas"},
						new String[] {"designacao_social","inactivo"},
						new Field("id").isEqual(empresaID) 
						);
					Virtual2DArray empresaArray = executer.executeQuery(select);
					if ( "y".equals(empresaArray.get(0,1)) )
						empresas.put(empresaID,deleted);
					else
						empresas.put(empresaID,empresaArray.get(0,0));
				}
			}
			
			final String nomeEstabelecimento = (String)estabelecimentos.get(estabelecimentoID);
			empresaID = (Integer)empresasEstabelecimentos.get(estabelecimentoID);
			final String nomeEmpresa = (String) empresas.get(empresaID);
			
			String nomeTecnico = " ";
			Integer indiceCor = null;
			Color cor = null;
			// A visit with no technician, or with an inactive one, keeps a blank name and a null
			// colour.
			if ( tecnicoID != null && tecnicos.containsKey(tecnicoID) )
			{
				final Object[] tecnico = (Object[])tecnicos.get(tecnicoID);
				nomeTecnico = (String)tecnico[1];
				indiceCor = (Integer)tecnico[3];
				cor = CORES_TECNICOS[indiceCor.intValue()];
			}
			
			final Calendar cal = Calendar.getInstance();
			cal.setTime(dataVisita);
			// Example: a visit on 15 March gives dia 14 and mes 2, so it lands in data[14][2].
			final int dia = cal.get(Calendar.DAY_OF_MONTH)-1;
			final int mes = cal.get(Calendar.MONTH);
			
			if ( data[dia][mes] == null )
			{
				data[dia][mes] = new Vector();
				// The first element of every cell is the day number, for example {15}, and visit
				// rows follow it.
				data[dia][mes].add(new Object[]{new Integer(dia+1)});
			}
			// Visits of an inactive establishment or company are dropped, but the cell created
			// above still keeps its day marker.
			if (nomeEmpresa != deleted && nomeEstabelecimento != deleted)
				data[dia][mes].add(new Object[]{nomeEmpresa, nomeEstabelecimento, nomeTecnico, cor});
		}
		
		return data;
	}
	
}
