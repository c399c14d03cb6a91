/*
 * Lazily created, process-wide access point that loads and saves worker, exam, company and
 * provider entities through a shared entity provider taken from the Singleton registry. Callers
 * get it from getProvider, then use lookups that load by primary key or list with filter values
 * and sort columns. Lookups log any failure and return null, or for pending exams whatever was
 * gathered, instead of throwing. fecharProcesso is the only write and rethrows after restoring
 * state. getDefaultPrestador hands out the sentinel that getPendingExamesForAnalisador reads as
 * "no analyser assigned".
 */
package pelverex.data.provider;

import com.evolute.entity.ProviderInterface;
import com.evolute.utils.Singleton;
import com.evolute.utils.dataedition.persistence.Persistent;
import com.evolute.utils.db.DBManager;
import com.evolute.utils.db.Executer;
import com.evolute.utils.error.ErrorLogger;
import com.evolute.utils.sql.Expression;
import com.evolute.utils.sql.Field;

import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import pelverex.data.outer.EmpresasData;
import pelverex.data.outer.ExamesData;
import pelverex.data.outer.LembretesTiposData;
import pelverex.data.outer.PrestadoresData;
import pelverex.data.outer.PrtGruposProtocoloData;
import pelverex.data.outer.TrabalhadoresConsultasDatasData;
import pelverex.data.outer.TrabalhadoresData;
import pelverex.data.outer.TrabalhadoresEcdData;
import pelverex.data.outer.TrabalhadoresEcdsDatasData;
import pelverex.data.outer.TrabalhadoresProcessoData;

public class MedicinaDataProvider {

	/**
	 * Set once by getProvider; it stays null if the constructor throws, so the next call tries
	 * again.
	 */
	private static MedicinaDataProvider INSTANCE = null;
	private ProviderInterface<Persistent<?>, Exception> ENTITY_PROVIDER;
	private Executer executer;

	/**
	 * Both collaborators come from the Singleton registry under fixed keys, so they need to be
	 * registered before the first getProvider call.
	 */
	private MedicinaDataProvider() throws Exception{
		DBManager manager = (DBManager) Singleton.getInstance("DEFAULT_DBMANAGER");
		this.executer = manager.getSharedExecuter(this);
		this.ENTITY_PROVIDER = (ProviderInterface<Persistent<?>,Exception>) Singleton.getInstance("DEFAULT_EVO_DATA_PROVIDER");
	}
	/**
	 * Synchronized so that concurrent first calls build only one instance; the constructor's
	 * exception reaches the caller.
	 */
	public synchronized static MedicinaDataProvider getProvider() throws Exception{
		if(INSTANCE == null)
			INSTANCE = new MedicinaDataProvider();
		return INSTANCE;
	}
	
	/**
	 * Returns null when the load throws, and the exception is only logged, so callers must
	 * null-check; the next three lookups behave the same way.
	 */
	public TrabalhadoresData getTrabalhadorByID(Integer id){
		TrabalhadoresData result = null;
		try{
			result = ENTITY_PROVIDER.load(TrabalhadoresData.class, id);
		} catch(Exception e){
			ErrorLogger.logException(e);
		}
		return result;
	}

	public TrabalhadoresConsultasDatasData getConsultaMarcacaoByID(Integer id){
		TrabalhadoresConsultasDatasData result = null;
		try{
			result = ENTITY_PROVIDER.load(TrabalhadoresConsultasDatasData.class, id);
		} catch(Exception e){
			ErrorLogger.logException(e);
		}
		return result;
	}
	
	public TrabalhadoresEcdsDatasData getExameMarcacaoByID(Integer id){
		TrabalhadoresEcdsDatasData result = null;
		try{
			result = ENTITY_PROVIDER.load(TrabalhadoresEcdsDatasData.class, id);
		} catch(Exception e){
			ErrorLogger.logException(e);
		}
		return result;
	}

	public ExamesData getExameForExameID(Integer currentFichaExameID) {
		ExamesData result = null;
		try{
			result = ENTITY_PROVIDER.load(ExamesData.class, currentFichaExameID);
		} catch(Exception e){
			ErrorLogger.logException(e);
		}
		return result;
	}

	/**
	 * Always loads the LembretesTiposData row with primary key 1; null if that load fails.
	 */
	public LembretesTiposData getTipoLembretesCustomizavel() {
		LembretesTiposData result = null;
		try{
			result = ENTITY_PROVIDER.load(LembretesTiposData.class, 1);
		} catch(Exception e){
			ErrorLogger.logException(e);
		}
		return result;
	}
	public List<EmpresasData> getAllEmpresas() {
		List<EmpresasData> result = null;
		try{
			// Keeps rows whose inactivo is anything other than "y", sorted by
			// designacao_social_plain.
			Expression where = new Field("inactivo").isDifferent("y");
			result = ENTITY_PROVIDER.listLoad(EmpresasData.class, where, new String[]{"designacao_social_plain"}, null);
		} catch(Exception e){
			ErrorLogger.logException(e);
		}
		return result;
	}
	public List<PrestadoresData> getAllPrestadores(){
		List<PrestadoresData> result = null;
		try{
			// The first array holds filter values and the second the matching columns, so this
			// keeps activo = "y", sorted by nome.
			result = ENTITY_PROVIDER.listLoad(PrestadoresData.class, new Object[]{"y"}, new String[]{"activo"}, new String[]{"nome"});
		} catch(Exception e){
			ErrorLogger.logException(e);
		}
		return result;
	}
	public List<PrtGruposProtocoloData> getAllPrtGruposProtocolo(){
		List<PrtGruposProtocoloData> result = null;
		try{
			// No filter is applied; only the sort column descricao_plain is given.
			result = ENTITY_PROVIDER.listLoad(PrtGruposProtocoloData.class, new String[]{"descricao_plain"});
		} catch(Exception e){
			ErrorLogger.logException(e);
		}
		return result;
	}
	/**
	 * Marks the process closed by setting estado to "f" and saving. If the save fails, the
	 * in-memory estado is restored before the exception is rethrown unchecked, so the object does
	 * not report "f" unless it was stored.
	 */
	public void fecharProcesso(TrabalhadoresProcessoData currentProcesso) {
		String estadoAnterior = null;
		try{
			estadoAnterior = currentProcesso.getEstado();
			currentProcesso.setEstado("f");
			currentProcesso.save();
		} catch(Exception e){
			ErrorLogger.logException(e);
			currentProcesso.setEstado(estadoAnterior);
			throw new RuntimeException(e);
		}
	}
	
	public PrestadoresData getDefaultPrestador(){
		// Sentinel that getPendingExamesForAnalisador compares by equals to select exams with no
		// analyser.
		return PrestadoresData.prestadorNulo;
	}
	public Collection<TrabalhadoresEcdData> getPendingExamesForAnalisador(PrestadoresData currentAnalisador) {
		// Keyed by the exam itself, so exams equal under equals/hashCode appear once; the returned
		// values view has no defined order, so the load order is lost.
		Map<TrabalhadoresEcdData, TrabalhadoresEcdData> resultMap = new HashMap<TrabalhadoresEcdData, TrabalhadoresEcdData>();
		try{
			// Pairs the value null with data_recepcao, asking for exams whose data_recepcao is
			// null.
			List<TrabalhadoresEcdData> all = ENTITY_PROVIDER.listLoad(TrabalhadoresEcdData.class, new Object[]{null}, new String[]{"data_recepcao"}, null);
			for(TrabalhadoresEcdData ecd:all){
				TrabalhadoresEcdsDatasData data = ecd.toTrabalhadores_ecds_datas_id();
				// Se estado do exame é Pendente (2)
				if(new Integer(2).equals(data.getEstado())){
					// An exam qualifies if its analyser equals the given one, or if the caller
					// passed the sentinel and the exam has no analyser; e.g. passing
					// getDefaultPrestador() returns pending exams with no analyser set.
					if(currentAnalisador.equals(ecd.toAnalisador_id())){
						resultMap.put(ecd, ecd);
					} else if(PrestadoresData.prestadorNulo.equals(currentAnalisador) && ecd.toAnalisador_id() == null){
						resultMap.put(ecd, ecd);
					}
				}
			}
		} catch(Exception e){
			// A failure part-way still returns the exams collected so far, possibly none.
			ErrorLogger.logException(e);
		}
		return resultMap.values();
	}
	


}
