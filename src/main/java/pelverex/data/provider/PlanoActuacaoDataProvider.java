/*
 * Lazily created singleton that reads and creates establishments, reports, risks, legislation,
 * standards, equipment and e-mail records. Most work goes through a shared entity provider;
 * findHsRiscosFor also runs one raw query on a shared executer. getProvider fetches both from the
 * Singleton registry when it first builds the instance. List methods mostly filter on deleted_date
 * being null and sort by a named column. Create methods build an entity, link it to its parent and
 * save it. Failures are logged and yield null or a partial list, except in loadHsRiscoDataByID,
 * which propagates its error to findHsRiscosFor.
 */
package pelverex.data.provider;

import com.evolute.entity.ProviderInterface;
import com.evolute.utils.Singleton;
import com.evolute.utils.arrays.Virtual2DArray;
import com.evolute.utils.dataedition.persistence.Persistent;
import com.evolute.utils.db.DBManager;
import com.evolute.utils.db.Executer;
import com.evolute.utils.error.ErrorLogger;
import com.evolute.utils.sql.Expression;
import com.evolute.utils.sql.Field;
import com.evolute.utils.sql.Select2;

import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;

import pelverex.data.outer.EmailPlanoDeActuacaoData;
import pelverex.data.outer.EstabelecimentosData;
import pelverex.data.outer.HsEmailEstabelecimentoData;
import pelverex.data.outer.HsEquipamentoData;
import pelverex.data.outer.HsLegislacaoCategoriaData;
import pelverex.data.outer.HsLegislacaoData;
import pelverex.data.outer.HsNormalizacaoData;
import pelverex.data.outer.HsPostoData;
import pelverex.data.outer.HsPostoRiscoData;
import pelverex.data.outer.HsRelatorioData;
import pelverex.data.outer.HsRelatorioRiscoData;
import pelverex.data.outer.HsRelatorioRiscoValorQualitativoData;
import pelverex.data.outer.HsRiscoData;
import pelverex.data.outer.HsRiscoTemaData;
import pelverex.data.outer.MarcacoesEstabelecimentoData;

public class PlanoActuacaoDataProvider {

	private static PlanoActuacaoDataProvider INSTANCE = null;
	private ProviderInterface<Persistent<?>, Exception> ENTITY_PROVIDER;
	private Executer executer;
	/**
	 * Company id that both getRelatoriosNotIn overloads require of a report's establishment;
	 * reports of any other company are skipped.
	 */
	private static final Integer ID_COMPANHIA_HIPERMERCADOS = new Integer(32);
	/**
	 * Like the medicine provider, both collaborators must already be registered in the Singleton
	 * registry under these keys.
	 */
	private PlanoActuacaoDataProvider() throws Exception{
		DBManager manager = (DBManager) Singleton.getInstance("DEFAULT_DBMANAGER");
		this.executer = manager.getSharedExecuter(this);
		this.ENTITY_PROVIDER = (ProviderInterface<Persistent<?>,Exception>) Singleton.getInstance("DEFAULT_EVO_DATA_PROVIDER");
	}
	/**
	 * Synchronized lazy creation; if the constructor throws, INSTANCE stays null and a later call
	 * retries.
	 */
	public synchronized static PlanoActuacaoDataProvider getProvider() throws Exception{
		if(INSTANCE == null)
			INSTANCE = new PlanoActuacaoDataProvider();
		return INSTANCE;
	}

	public EstabelecimentosData getEstabelecimentoByID(Integer id){
		EstabelecimentosData result = null;
		try{
			result = ENTITY_PROVIDER.load(EstabelecimentosData.class, id);
		} catch(Exception e){
			ErrorLogger.logException(e);
		}
		return result;
	}

	/**
	 * Saves a new EmailPlanoDeActuacaoData holding the address and linked to the establishment;
	 * errors are only logged, so the caller cannot tell whether the save happened.
	 */
	public void addEmailToEstabelecimento(String email, EstabelecimentosData estabelecimento) {
		// Create e.mail
		try{
			EmailPlanoDeActuacaoData emailObject = new EmailPlanoDeActuacaoData();
			emailObject.setDescription(email);
			emailObject.setToEstabelecimento_id(estabelecimento);
			emailObject.save();
		} catch(Exception e){
			ErrorLogger.logException(e);
		}
	}
	public List<HsRiscoTemaData> getAllRiscoTemas() {
		List<HsRiscoTemaData> result = null;
		try{
			// Non-deleted themes (deleted_date null), sorted by description.
			result = ENTITY_PROVIDER.listLoad(HsRiscoTemaData.class, new Object[]{(Object) null}, new String[]{"deleted_date"},
		    			 new String[]{"description"});
		} catch(Exception e){
			ErrorLogger.logException(e);
		}
		return result;
	}
	
	/**
	 * A null visit returns null without saving; otherwise the report is stamped with the current
	 * time and saved. Since result is assigned before save, a failed save still returns the
	 * unsaved object.
	 */
	public HsRelatorioData criarRelatorioForVisita(MarcacoesEstabelecimentoData visita) {
		HsRelatorioData result = null;
		try{
			if(visita != null) {
				result = new HsRelatorioData();
				result.setToMarcacao_id(visita);
				result.setData(new java.util.Date());
				result.save();
			}
		} catch(Exception e){
			ErrorLogger.logException(e);
		}
		return result;
	}
	
	/**
	 * Either argument null gives null. As in criarRelatorioForVisita, a failed save still returns
	 * the unsaved object.
	 */
	public HsPostoRiscoData createValoresFor(HsRiscoData risco, HsPostoData posto) {
		HsPostoRiscoData result = null;
		try{
			if(risco != null && posto != null) {
				result = new HsPostoRiscoData();
				result.setToPosto_id(posto);
				result.setToRisco_id(risco);
				result.setIs_plano_actuacao("n");
				result.save();
			}
		} catch(Exception e){
			ErrorLogger.logException(e);
		}
		return result;
	}
	
	public List<HsRelatorioRiscoValorQualitativoData> getAllValoresQualitativos() {
		List<HsRelatorioRiscoValorQualitativoData> result = null;
		try{
			// An empty sort array is passed, so no ordering column is requested.
			result = ENTITY_PROVIDER.listLoad(HsRelatorioRiscoValorQualitativoData.class, new String[]{});
		} catch(Exception e){
			ErrorLogger.logException(e);
		}
		return result;
	}
	/**
	 * Scans submitted, non-deleted reports and keeps those whose visit belongs to the
	 * ID_COMPANHIA_HIPERMERCADOS company, matches estabelecimentoID when one is given, and has a
	 * date not in dates. A null dates counts as empty. List.contains uses Date.equals, which
	 * compares milliseconds. If dates holds a visit's exact timestamp, that report is dropped, but
	 * a visit at another time on the same day is kept.
	 */
	public List<HsRelatorioData> getRelatoriosNotIn(List<Date> dates, Integer estabelecimentoID) {
		List<HsRelatorioData> result = new LinkedList<HsRelatorioData>();
		dates = dates == null?new LinkedList<Date>():dates;
		try{
			Expression where = new Field("is_submetido").isDifferent(null).and(new Field("deleted_date").isEqual(null));
			final List<HsRelatorioData> all = ENTITY_PROVIDER.listLoad(HsRelatorioData.class, where, null, null);
			for (HsRelatorioData relatorio : all) {
				MarcacoesEstabelecimentoData visita = relatorio.toMarcacao_id();
				if(visita != null && visita.toEstabelecimento_id() != null 
						&& visita.toEstabelecimento_id().toEmpresa_id().getId().equals(ID_COMPANHIA_HIPERMERCADOS)
						){
					if(estabelecimentoID == null || 
							(estabelecimentoID != null && estabelecimentoID.equals(visita.getEstabelecimento_id())) ){
						java.util.Date dateVisita = visita.getData();
						// Reports whose visit has no date are never returned.
						if(dateVisita != null) {
							if(!dates.contains(dateVisita)) {
								result.add(relatorio);
							}
						}
					}
				}
			}
		} catch(Exception e){
			// Any exception ends the scan, and the list built so far, possibly empty, is returned
			// instead of null.
			ErrorLogger.logException(e);
		}
		return result;
	}

	/**
	 * Same company filter as the date overload, but drops reports whose establishment id is in
	 * knownEstabelecimentosIDs, compared by Integer.equals. A null list counts as empty, so every
	 * qualifying report is returned. E.g. known [5] drops reports for establishment 5 and keeps
	 * those for 7.
	 */
	public List<HsRelatorioData> getRelatoriosNotIn(List<Integer> knownEstabelecimentosIDs) {
		List<HsRelatorioData> result = new LinkedList<HsRelatorioData>();
		knownEstabelecimentosIDs = knownEstabelecimentosIDs == null?new LinkedList<Integer>():knownEstabelecimentosIDs;
		try{
			Expression where = new Field("is_submetido").isDifferent(null).and(new Field("deleted_date").isEqual(null));
			final List<HsRelatorioData> all = ENTITY_PROVIDER.listLoad(HsRelatorioData.class, where, null, null);
			for (HsRelatorioData relatorio : all) {
				MarcacoesEstabelecimentoData visita = relatorio.toMarcacao_id();
				if(visita != null && visita.toEstabelecimento_id() != null 
						&& visita.toEstabelecimento_id().toEmpresa_id().getId().equals(ID_COMPANHIA_HIPERMERCADOS)
						){
					Integer estabelecimentoID = visita.toEstabelecimento_id().getId();
					if(!knownEstabelecimentosIDs.contains(estabelecimentoID)) {
						result.add(relatorio);
					}
				}
			}
		} catch(Exception e){
			ErrorLogger.logException(e);
		}
		return result;
	}
	public List<HsLegislacaoData> getAllLegislacaoGeral() {
		List<HsLegislacaoData> result = null;
		try{
			// Both deleted_date and categoria_id must be null, so only non-deleted legislation
			// without a category is returned.
			result = ENTITY_PROVIDER.listLoad(HsLegislacaoData.class, new Object[]{(Object) null, null}, new String[]{"deleted_date", "categoria_id"},
		    			 new String[]{"description"});
		} catch(Exception e){
			ErrorLogger.logException(e);
		}
		return result;
	}
	public List<HsLegislacaoCategoriaData> getAllLegislacaoCategorias() {
		List<HsLegislacaoCategoriaData> result = null;
		try{
			// Non-deleted categories, sorted by description.
			result = ENTITY_PROVIDER.listLoad(HsLegislacaoCategoriaData.class, new Object[]{(Object) null}, new String[]{"deleted_date"},
		    			 new String[]{"description"});
		} catch(Exception e){
			ErrorLogger.logException(e);
		}
		return result;
	}
	
	public List<HsNormalizacaoData> getNormalizacao(boolean portuguesa) {
		List<HsNormalizacaoData> result = null;
		try{
			// The boolean is boxed and paired with the portuguesa column next to the deleted_date
			// filter; the empty sort array requests no ordering.
			result = ENTITY_PROVIDER.listLoad(HsNormalizacaoData.class, new Object[]{(Object) null, portuguesa}, new String[]{"deleted_date", "portuguesa"},
		    			 new String[]{});
		} catch(Exception e){
			ErrorLogger.logException(e);
		}
		return result;
	}

	public List<HsEquipamentoData> getAllEquipamentos() {
		List<HsEquipamentoData> result = null;
		try{
			// Non-deleted equipment, sorted by tipo.
			result = ENTITY_PROVIDER.listLoad(HsEquipamentoData.class, new Object[]{(Object) null}, new String[]{"deleted_date"},
		    			 new String[]{"tipo"});
		} catch(Exception e){
			ErrorLogger.logException(e);
		}
		return result;
	}

	public List<HsEmailEstabelecimentoData> getEmailsForEstabelecimento(EstabelecimentosData estabelecimento) {
		List<HsEmailEstabelecimentoData> result = null;
		try{
			// A null estabelecimento throws inside the try, so the method logs it and returns
			// null.
			result = ENTITY_PROVIDER.listLoad(HsEmailEstabelecimentoData.class, new Object[]{(Object) estabelecimento.getId()}, new String[]{"estabelecimento_id"},
		    			 null);
		} catch(Exception e){
			ErrorLogger.logException(e);
		}
		return result;
	}

	public List<HsRiscoData> findHsRiscosFor(HsRelatorioRiscoData relatorioRisco) {
		List<HsRiscoData> result = null;
		try{
			// Selects hs_risco.id where hs_risco.description ILIKE the given risk's description,
			// so the match is case-insensitive and any % or _ in that text acts as a wildcard.
			Select2 query = new Select2(
					new String[]{"hs_risco"},
					new Integer[]{},
					new Expression[]{},
					new String[]{"hs_risco.id"},
					new Field("hs_risco.description").isILike(relatorioRisco.getDescription()),
					null, null, null, null);
			Virtual2DArray array = executer.executeQuery(query);
			result = new ArrayList<HsRiscoData>();
			// Each result row holds one id in column 0, and each id costs one more provider load;
			// if a load throws, the loop stops and the partly filled list is returned.
			for(int i = 0; i < array.columnLength(); i++) {
				Integer id = (Integer) array.get(i, 0);
				result.add(loadHsRiscoDataByID(id));
			}
		} catch(Exception e){
			ErrorLogger.logException(e);
		}
		return result;
	}

	/**
	 * Unlike the other lookups, this throws instead of logging, so findHsRiscosFor's own catch
	 * handles the failure.
	 */
	public HsRiscoData loadHsRiscoDataByID(Integer id) throws Exception {
		return ENTITY_PROVIDER.load(HsRiscoData.class, id);
	}
	
}
