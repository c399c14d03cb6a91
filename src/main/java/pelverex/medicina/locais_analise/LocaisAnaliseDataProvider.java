/*
 * Reads and writes analysis-day data through a lazily created singleton that holds one shared
 * Executer, obtained from the DBManager registered as DEFAULT_DBMANAGER. Group lookups join
 * trabalhadores_ecd to protocol element types and then to protocol groups, filtered by the given
 * marcacao ids. The save and read methods both work on trabalhadores_ecds_analise, keyed by date.
 * Saving replaces the whole day inside one transaction, so the rows for a date are always those of
 * the latest save.
 */
package pelverex.medicina.locais_analise;

import com.evolute.utils.Singleton;
import com.evolute.utils.arrays.Virtual2DArray;
import com.evolute.utils.data.IDObject;
import com.evolute.utils.data.MappableObject;
import com.evolute.utils.db.DBManager;
import com.evolute.utils.db.Executer;
import com.evolute.utils.sql.Assignment;
import com.evolute.utils.sql.Begin;
import com.evolute.utils.sql.Commit;
import com.evolute.utils.sql.Delete;
import com.evolute.utils.sql.Expression;
import com.evolute.utils.sql.Field;
import com.evolute.utils.sql.Insert;
import com.evolute.utils.sql.Rollback;
import com.evolute.utils.sql.Select;
import com.evolute.utils.sql.Select2;

import java.util.Date;

import pelverex.medicina.locais_realizacao.LocaisRealizacaoConstants;

public class LocaisAnaliseDataProvider {

	private static final Object LOCK = new Object();
	private static LocaisAnaliseDataProvider instance = null;
	/**
	 * Executer requested from the DBManager with this provider as argument; every statement of
	 * this class runs through it, including BEGIN, COMMIT and ROLLBACK.
	 */
	private Executer EXECUTER;

	private LocaisAnaliseDataProvider() throws Exception {
		DBManager dbm = (DBManager)Singleton.getInstance("DEFAULT_DBMANAGER");
		this.EXECUTER = dbm.getSharedExecuter(this);
	}

	/**
	 * The single provider is created on the first call under LOCK, so concurrent first callers
	 * share one instance; if the constructor throws, instance stays null and a later call tries
	 * again.
	 */
	public static LocaisAnaliseDataProvider getProvider() throws Exception {
		synchronized (LOCK) {
			if (instance == null) {
				instance = new LocaisAnaliseDataProvider();
			}
		}

		return instance;
	}

	protected IDObject[] getGruposEcdsByMarcacoes(Integer[] marcacoesIds) throws Exception {
		IDObject[] grupos;

		// Null or empty ids return an empty array without touching the database, which also avoids
		// building an IN clause with no values.
		if (marcacoesIds == null || marcacoesIds.length == 0) {
			return new IDObject[] {};
		}

		// Construir select
		Select select = new Select2(
				new String[] { "trabalhadores_ecd", "prt_tipos_elementos_protocolo", "prt_grupos_protocolo" },
				new Integer[] { Select2.JOIN_INNER, Select2.JOIN_INNER },
				new Expression[] {
						new Field("trabalhadores_ecd.ecd_id")
								.isEqual(new Field("prt_tipos_elementos_protocolo.id")),
						new Field("prt_tipos_elementos_protocolo.grupo_protocolo_id")
								.isEqual(new Field("prt_grupos_protocolo.id")) },
				new String[] {
						"DISTINCT prt_grupos_protocolo.id", "prt_grupos_protocolo.descricao", "prt_grupos_protocolo.ordem" },
				new Field("trabalhadores_ecd.trabalhadores_ecds_datas_id").in(marcacoesIds),
				new String[] { "prt_grupos_protocolo.ordem" }, null, null, null);
		// End of query definition

		// Execute query
		Virtual2DArray array = this.EXECUTER.executeQuery(select);
		// Builds one MappableObject per result row, in ascending ordem; column 0 is the group id
		// and column 1 its description, while ordem is selected only for sorting.
		grupos = new IDObject[array.columnLength()];
		for (int n = 0; n < grupos.length; n++) {
			Integer id = (Integer) array.get(n, 0);
			String descricao = (String) array.get(n, 1);
			grupos[n] = new MappableObject(id, descricao);
		}
		return grupos;
	}

	public void savePrestadorEGruposData(java.util.Date data, Integer prestadorId, Integer[] gruposIds) throws Exception {
		// The delete and the optional insert run between BEGIN and COMMIT, so a failure rolls the
		// day back instead of leaving it emptied.
		this.EXECUTER.executeQuery(Begin.BEGIN);
		try {
			// Limpar o dia
			Delete delete = new Delete("trabalhadores_ecds_analise", new Field("data").isEqual(data));
			this.EXECUTER.executeQuery(delete);

			// Inserir o dia 
			if (prestadorId != null && !LocaisRealizacaoConstants.PRESTADOR_ID_PELVEREX.equals(prestadorId)
					&& gruposIds != null && gruposIds.length > 0) {
				Insert insert = new Insert(
						"trabalhadores_ecds_analise",
							new Assignment[] {
									new Assignment(new Field("data"), data),
									new Assignment(new Field("prestador_id"), prestadorId),
									new Assignment(new Field("grupo_ecds_id"), gruposIds) });
				this.EXECUTER.executeQuery(insert);
			}
			this.EXECUTER.executeQuery(Commit.COMMIT);
		} catch (Exception e) {
			// Rolls back before rethrowing so the shared executer is not left inside an open
			// transaction; the caller still receives the original exception.
			this.EXECUTER.executeQuery(Rollback.ROLLBACK);
			throw e;
		}
	}

	public Object[] getDataPrestadorEGruposByData(java.util.Date data) throws Exception {
		Select select = new Select2(
				new String[] { "trabalhadores_ecds_analise" },
				new Integer[] {},
				new Expression[] {},
				new String[] { "prestador_id", "grupo_ecds_id" },
				new Field("data").isEqual(data),
				null, null, null, null);
		Virtual2DArray array = this.EXECUTER.executeQuery(select);
		// An empty result means nothing is stored for that date and yields null, not an empty
		// array.
		if (array.columnLength() == 0) {
			return null;
		} else {
			// Takes one group per row from the grupo_ecds_id column and reads the prestador from
			// the first row only; for example, rows (5, 10) and (5, 12) give {data, 5, [10, 12]}.
			Integer[] grupos = new Integer[array.columnLength()];
			for (int n = 0; n < grupos.length; n++) {
				grupos[n] = (Integer)array.get(n, 1);
			}
			return new Object[] { 
					data,
					array.get(0, 0),
					grupos
			};
		}
	}
}
