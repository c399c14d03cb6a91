/*
 * Builds the printable action plan for one report as a tree: company, dates, applicable
 * legislation, areas, risks, measures and workstations. Each level has its own query method that
 * calls the next level down. The `web` flag, fixed when the single shared instance is created,
 * chooses the source for every level. When it is set, the `planos_actuacao`/`plano_*` tables are
 * read through `WEB_EXECUTER`; otherwise the `hs_relatorio*` tables are read through
 * `LOCAL_EXECUTER`. Both branches return their columns in the same order, so the code that reads
 * the rows is shared. Legislation, logos and the extended-table flag always come from the local
 * database.
 */
package pelverex.planoactuacao.print;

import com.evolute.utils.Singleton;
import com.evolute.utils.arrays.Virtual2DArray;
import com.evolute.utils.data.Mappable;
import com.evolute.utils.data.MappableObject;
import com.evolute.utils.db.DBManager;
import com.evolute.utils.db.Executer;
import com.evolute.utils.sql.BlobUpdate;
import com.evolute.utils.sql.Expression;
import com.evolute.utils.sql.Field;
import com.evolute.utils.sql.Select;
import com.evolute.utils.sql.Select2;

import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.Vector;

import pelverex.planoactuacao.db.PlanoActuacaoDBInit;

public class PlanoActuacaoPrintDataProvider {

	/**
	 * Guards lazy creation in `getProvider`, so concurrent first calls build only one provider.
	 */
	private static final Object LOCK = new Object();
	private static PlanoActuacaoPrintDataProvider instance = null;
	
	/**
	 * The next three values are the qualitative risk labels that the risk comparator ranks, in the
	 * order uncontrolled, controlled, indeterminate.
	 */
	protected static final Object UNCONTROLLED = "Incontrolado";
	protected static final Object CONTROLLED = "Controlado";
	protected static final Object INDETERMINATE = "Indeterminado";
	
	protected final Executer WEB_EXECUTER;
	protected final Executer LOCAL_EXECUTER;
	protected final boolean web;
	
	/**
	 * Sets up the database managers if the web manager is not registered yet. After that, it
	 * expects both the "WEB DBMANAGER" and "LOCAL DBMANAGER" singletons to exist, and takes a
	 * shared executer from each with this provider as owner.
	 */
	public PlanoActuacaoPrintDataProvider(boolean web) throws Exception {
		
		this.web = web;
		
		if(Singleton.getInstance("WEB DBMANAGER") == null) {
			PlanoActuacaoDBInit.initDB(web);
		}
		
		DBManager WEB_DBMANAGER = (DBManager) Singleton.getInstance("WEB DBMANAGER");
		WEB_EXECUTER = WEB_DBMANAGER.getSharedExecuter(this);
		
		DBManager LOCAL_DBMANAGER = (DBManager) Singleton.getInstance("LOCAL DBMANAGER");
		LOCAL_EXECUTER = LOCAL_DBMANAGER.getSharedExecuter(this);
		
	}
	
	/**
	 * Returns the one shared provider. Only the first call's `web` value is used, and later calls
	 * get that same instance whatever flag they pass.
	 */
	public static PlanoActuacaoPrintDataProvider getProvider(boolean web) throws Exception {
		synchronized(LOCK) {
			if(instance == null) {
				instance = new PlanoActuacaoPrintDataProvider(web);
			}
		}
		return instance;
	}
	
	/**
	 * Follows report → marking → establishment → company to read the company's
	 * `imprimir_tabela_alargada` flag. A null flag gives false, and any exception while querying
	 * or reading the result gives true.
	 */
	public boolean empresaUsaPlanoAlargadoPorPlanoId(Integer planoId) throws Exception {
		
		try {
			
			Select select = new Select2(
				new String[] {
					"hs_relatorio",
					"marcacoes_estabelecimento",
					"estabelecimentos",
					"empresas"
				},
				new Integer[] {
					Select2.JOIN_INNER,
					Select2.JOIN_INNER,
					Select2.JOIN_INNER
				},
				new Expression[] {
					new Field("hs_relatorio.marcacao_id").isEqual(new Field("marcacoes_estabelecimento.id")),
					new Field("marcacoes_estabelecimento.estabelecimento_id").isEqual(new Field("estabelecimentos.id")),
					new Field("estabelecimentos.empresa_id").isEqual(new Field("empresas.id")),
				}, 
				new String[] {
					"imprimir_tabela_alargada"
				},
				new Field("hs_relatorio.id").isEqual(planoId),
				null, null, null, null
			);
			
			Virtual2DArray array = LOCAL_EXECUTER.executeQuery(select);
			
			return array.get(0, 0) != null ? (Boolean)array.get(0, 0) : false;
			
		}catch (Exception ex) {
			return true;
		}
	
	}
	
	/**
	 * Reads the report header and company row from the source chosen by `web`. It then builds the
	 * nested areas, risks and measures through `getAreasToPrintByPlanoId`. A date becomes a
	 * `DataToPrint` only when it is present.
	 */
	public PlanoActuacaoToPrint getPlanoToPrint(Integer id) throws Exception {
		
		Select select;
		Virtual2DArray array;
		
		if(web) {
			
			select = new Select2(
				new String[] { "planos_actuacao" },
				new Integer[0],
				new Expression[0],
				new String[] { "empresa_id", "nome_empresa", "estabelecimento_id", "nome_estabelecimento", "data_relatorio", "data_visita", "observacoes_dl", "observacoes_dns", "validacao_director_loja", "validacao_dns" },
				new Field("id").isEqual(id),
				null, null, null, null
			);
			
			array = WEB_EXECUTER.executeQuery(select);
			
		} else {
			
			// The local schema has no observations or validation columns. Literals fill columns
			// 6–9, so the reads below get empty texts and false validations. With false
			// validations, no opinion is ever defaulted locally.
			select = new Select2(
				new String[] {
					"hs_relatorio",
					"marcacoes_estabelecimento",
					"estabelecimentos",
					"empresas"
				},
				new Integer[] {
					Select2.JOIN_INNER,
					Select2.JOIN_INNER,
					Select2.JOIN_INNER
				},
				new Expression[] {
					new Field("hs_relatorio.marcacao_id").isEqual(new Field("marcacoes_estabelecimento.id")),
					new Field("marcacoes_estabelecimento.estabelecimento_id").isEqual(new Field("estabelecimentos.id")),
					new Field("estabelecimentos.empresa_id").isEqual(new Field("empresas.id")),
				}, 
				new String[] {
					"empresas.id",
					"empresas.designacao_social",
					"estabelecimentos.id",
					"estabelecimentos.nome",
					"hs_relatorio.data",
					"marcacoes_estabelecimento.data",
					"''",
					"''",
					"false", // validadoDL
					"false" // validadoDNS
				},
				new Field("hs_relatorio.id").isEqual(id),
				null, null, null, null
			);
			
			array = LOCAL_EXECUTER.executeQuery(select);
			
		}
		
		Integer empresaId = (Integer) array.get(0, 0);
		String nomeEmpresa = (String) array.get(0, 1);
		Integer estabelecimentoId = (Integer) array.get(0, 2);
		String nomeEstabelecimento = (String) array.get(0, 3);
		
		// Always looked up locally, even in web mode. It is only used to build the logo image
		// address.
		Integer logoId = getLogotipoIdForEmpresaId(empresaId);
		
		Date dataRelatorio = (Date) array.get(0, 4);
		Date dataVisita = (Date) array.get(0, 5);
		
		String observacoesDl = (String) array.get(0, 6);
		String observacoesDns = (String) array.get(0, 7);
		
		Boolean validacaoDl = (Boolean) array.get(0, 8);
		Boolean validacaoDns = (Boolean) array.get(0, 9);
		
		EmpresaToPrint empresa = new EmpresaToPrint(
			nomeEmpresa,
			"http://www.images.example:13080/PELVEREXImages/image?id="+logoId,
			nomeEstabelecimento
		);
		
		PlanoActuacaoToPrint plano = new PlanoActuacaoToPrint(
			empresa,
			dataRelatorio != null ? new DataToPrint("data-relatorio", dataRelatorio) : null,
			dataVisita != null ? new DataToPrint("data-hs", dataVisita) : null,
			getLegislacaoAplicavel(id),
			getAreasToPrintByPlanoId(id, validacaoDl, validacaoDns),
			observacoesDl,
			observacoesDns
		);
		
		return plano;
		
	}
	
	/**
	 * Returns the company's `empresa_logo_id`, or null when no company row matches.
	 * `columnLength()` is used here, as elsewhere in this class, as the number of result rows.
	 */
	public Integer getLogotipoIdForEmpresaId(Integer empresaId) throws Exception {
		
		Select select = new Select2(
			new String[] { "empresas" },
			new Integer[0],
			new Expression[0],
			new String[] { "empresa_logo_id" },
			new Field("id").isEqual(empresaId),
			null, null, null, null
		);
		
		Virtual2DArray array = LOCAL_EXECUTER.executeQuery(select);
		
		return array.columnLength() > 0 ? (Integer)array.get(0, 0) : null;
		
	}
	
	/**
	 * Groups the report's legislation by category. Rows with a null or blank category go into the
	 * general list. Every other row goes into a run of consecutive rows with the same category.
	 * Example: rows (null,"D1"), ("B","D2"), ("B","D3"), ("C","D4") give general ["D1"], names
	 * ["B","C"] and groups [["D2","D3"],["D4"]].
	 */
	public LegislacaoAplicavelToPrint getLegislacaoAplicavel(Integer relatorioId) throws Exception {
		
		Select select = new Select2(
			new String[] {
				"hs_relatorio_legislacao"
			},
			new Integer[0],
			new Expression[0],
			new String[] {
				"hs_relatorio_legislacao.categoria",
				"hs_relatorio_legislacao.descricao",
				"COALESCE(hs_relatorio_legislacao.categoria,'A')"
			},
			new Field("hs_relatorio_legislacao.hs_relatorio_id").isEqual(relatorioId),
			new String[] { "COALESCE(hs_relatorio_legislacao.categoria,'A')", "ordem" },
			null, null, null
		);
		
		Virtual2DArray array = LOCAL_EXECUTER.executeQuery(select);
		
		Vector<String> diplomasGerais = new Vector<String>();
		
		Vector<String> nomes = new Vector<String>();
		Vector<Vector<String>> diplomas = new Vector<Vector<String>>();
		
		String last = null;
		for(int n = 0; n < array.columnLength(); n++) {
			
			String categoria = (String) array.get(n, 0);
			String descricao = (String) array.get(n, 1);
			
			if(categoria == null || categoria.trim().length() == 0) {
				
				diplomasGerais.add(descricao);
				
			} else {
				
				// A new name and an empty group start only when the category changes from the
				// previous categorised row. Blank-category rows in between do not reset `last`.
				if(!categoria.equals(last)) {
					nomes.add(categoria);
					diplomas.add(new Vector<String>());
				}
				
				last = categoria;
				
				diplomas.lastElement().add(descricao);
				
			}
			
		}
		
		LegislacaoAplicavelToPrint legislacao = new LegislacaoAplicavelToPrint(
			diplomasGerais,
			nomes.toArray(new String[nomes.size()]),
			diplomas.toArray(new Vector[diplomas.size()])
		);
		
		return legislacao;
		
	}
	
	/**
	 * Lists a plan's areas, attaches their risks, and drops every area whose risk list comes out
	 * empty.
	 */
	public Vector<AreaToPrint> getAreasToPrintByPlanoId(Integer planoId, boolean validacaoDl, boolean validacaoDns) throws Exception {
		
		Vector<AreaToPrint> areas = new Vector<AreaToPrint>();
		
		Select select;
		Virtual2DArray array;
		
		if(web) {
		
			select = new Select2(
				new String[] {
					"plano_areas"
				},
				new Integer[0],
				new Expression[0],
				new String[] {
					"id",
					"descricao",
					"1"
				},
				new Field("plano_id").isEqual(planoId),
				new String[] { "id" },
				null, null, null
			);
			
			array = WEB_EXECUTER.executeQuery(select);
			
		} else {

			select = new Select2(
				new String[] {
					"hs_relatorio_area"
				},
				new Integer[0],
				new Expression[0],
				new String[] {
					"id",
					"description",
					"ordem" 
				},
				new Field("relatorio_id").isEqual(planoId).and(new Field("deleted_date").isEqual(null)),
				new String[] { "id" },
				null, null, null
			);
			
			array = LOCAL_EXECUTER.executeQuery(select);
			
		}
		
		for(int n = 0; n < array.columnLength(); n++) {
			
			Integer areaId = (Integer) array.get(n, 0);
			String areaDescricao = (String) array.get(n, 1);
			Integer ordem = (Integer) array.get(n, 2);
			
			boolean generico = false;
			
			// Locally, an area is flagged generic when at least one of its workstations has
			// `is_principal` true. In web mode the flag stays false.
			if(!web) {
				
				Select selectGen = new Select2(
					new String[] { "hs_relatorio_posto" },
					new Integer[0],
					new Expression[0],
					new String[] { "COUNT( hs_relatorio_posto.id )" },
					new Field("hs_relatorio_posto.area_id").isEqual(areaId).and(new Field("hs_relatorio_posto.is_principal").isEqual(Boolean.valueOf(true))),
					null, null, null, null
				);
				
				Virtual2DArray genArray = LOCAL_EXECUTER.executeQuery(selectGen);
				
				if(genArray.columnLength() > 0 && genArray.get(0, 0) != null) {
					generico = ((Number) genArray.get(0, 0)).intValue() > 0;
				}
				
			}
			
			Vector<RiscoToPrint> riscos = getRiscosToPrintByAreaId(areaId, validacaoDl, validacaoDns);
			
			if(riscos.size() > 0) {
				areas.add(new AreaToPrint(areaDescricao, riscos, ordem, generico));
			}
			
		}
		
		// Final order follows `AreaToPrint`'s own ordering, not the query's id order.
		Collections.sort(areas);
		
		return areas;
		
	}
	
	/**
	 * Builds one area's risks, each holding its measures, and sorts them by severity. Web rows map
	 * one-to-one to risks. Local rows are merged by description and value, as described below.
	 */
	public Vector<RiscoToPrint> getRiscosToPrintByAreaId(Integer areaId, boolean validacaoDl, boolean validacaoDns) throws Exception {
		
		Vector<RiscoToPrint> riscos = new Vector<RiscoToPrint>();
		
		if(web) {
			
			Select select = new Select2(
				new String[] { "plano_riscos" },
				new Integer[0],
				new Expression[0],
				new String[] {
					"id",
					"descricao",
					"valor",
					"responsavel_execucao",
					"recursos_necessarios",
					"data_inicio",
					"data_fim",
					"parecer_dl",
					"parecer_dns",
					"verificacao_pelverex"
				},
				new Field("area_id").isEqual(areaId).and(new Field("activo").isEqual("y")),
				new String[] { "id" },
				null, null, null
			);
			
			Virtual2DArray array = WEB_EXECUTER.executeQuery(select);
			
			for(int n = 0; n < array.columnLength(); n++) {
				
				Integer id = (Integer) array.get(n, 0);
				String descricao = (String) array.get(n, 1);
				Integer valor = (Integer) array.get(n, 2);
				String responsavelExecucao = (String) array.get(n, 3);
				String recursosNecessarios = (String) array.get(n, 4); 
				Date dataInicio = (Date) array.get(n, 5);
				Date dataFim = (Date) array.get(n, 6);
				
				String parecerDl = (String) array.get(n, 7);
				// A missing or blank opinion is printed as "De acordo" only when the plan was
				// validated by that party. An opinion that was written is kept as is.
				if((parecerDl == null || parecerDl.trim().length() == 0) && validacaoDl) {
					parecerDl = "De acordo";
				}
				String parecerDns = (String) array.get(n, 8);
				if((parecerDns == null || parecerDns.trim().length() == 0) && validacaoDns) {
					parecerDns = "De acordo";
				}
				String verificacaoPelverex = (String) array.get(n, 9);
				
				riscos.add(
					new RiscoToPrint(
						descricao,
						valor+"",
						getMedidasToPrintByRiscoId(id),
						responsavelExecucao,
						recursosNecessarios,
						dataInicio != null ? new DataToPrint("data-prevista-inicio", dataInicio) : null,
						dataFim != null ? new DataToPrint("data-prevista-conclusao", dataFim) : null,
						parecerDl,
						parecerDns,
						verificacaoPelverex,
						null,
						null
					)
				);
				
			}
			
		} else {
			
			// Locally, a risk exists once per workstation. The left join keeps workstation risks
			// that have no qualitative value. The quantitative value is probability times
			// severity.
			Select select = new Select2(
				new String[] {
					"hs_relatorio_risco",
					"hs_relatorio_posto_risco",
					"hs_relatorio_posto",
					"hs_relatorio_risco_valor_qualitativo"
				},
				new Integer[] {
					Select2.JOIN_INNER,
					Select2.JOIN_INNER,
					Select2.JOIN_LEFT_OUTER
				},
				new Expression[] {
					new Field("hs_relatorio_risco.id").isEqual(new Field("hs_relatorio_posto_risco.risco_id")),
					new Field("hs_relatorio_posto_risco.posto_id").isEqual(new Field("hs_relatorio_posto.id")),
					new Field("hs_relatorio_posto_risco.valor_qualitativo_id").isEqual(new Field("hs_relatorio_risco_valor_qualitativo.id"))
				},
				new String[] {
					"hs_relatorio_risco.id",
					"hs_relatorio_risco.description",
					"hs_relatorio_posto_risco.probabilidade * hs_relatorio_posto_risco.severidade",
					"hs_relatorio_risco_valor_qualitativo.description",
					"hs_relatorio_posto.id",
					"null",
					"null",
					"null",
					"null",
					"null"
				},
				new Field("hs_relatorio_posto.area_id").isEqual(areaId)
					.and(new Field("hs_relatorio_risco.deleted_date").isEqual(null))
					.and(new Field("hs_relatorio_posto.deleted_date").isEqual(null)),
				new String[] { "hs_relatorio_risco.id" },
				null, null, null
			);
			
			Virtual2DArray array = LOCAL_EXECUTER.executeQuery(select);
			
			Vector<String> riscosVector = new Vector<String>();
			HashMap<String, Vector<Integer[]>> riscosIdMap = new HashMap<String, Vector<Integer[]>>();
			HashMap<Integer, Integer> riscoPostoMap = new HashMap<Integer, Integer>();
			HashMap<String, Integer> valoresQuantitativos = new HashMap<String, Integer>();
			HashMap<String, String> valoresQualitativos = new HashMap<String, String>();
			
			// First pass
			for(int n = 0; n < array.columnLength(); n++) {
				
				Integer id = (Integer) array.get(n, 0);
				
				String descricao = (String) array.get(n, 1);
				Integer risco = (Integer) array.get(n, 2);
				String riscoQualitativo = (String) array.get(n, 3);
				
				if(riscoQualitativo != null) {
					riscoQualitativo = riscoQualitativo.substring(0,3).toUpperCase();
				}
				
				Integer posto = (Integer) array.get(n, 4);
				
				String finalRisco = null;
				
				if(risco != null) {
					finalRisco = risco+"";
				} else if(riscoQualitativo != null) {
					finalRisco = riscoQualitativo+"";
				} else {
					continue;
				}
				
				String key = descricao+"_"+finalRisco;
				
				if(!riscosIdMap.containsKey(key)) {
					riscosIdMap.put(key, new Vector<Integer[]>());
					riscosVector.add(key);
				}
				
				riscosIdMap.get(key).add(new Integer[] { id, posto });
				riscoPostoMap.put(id, posto);
				
				// Rows sharing a key overwrite these entries, so the last row's values are the
				// ones used for sorting. The qualitative map stores the full label, not the
				// three-letter prefix.
				valoresQuantitativos.put(key, risco);
				valoresQualitativos.put(key, (String) array.get(n, 3));
				
			}
			
			// Splits each key at its last underscore, so descriptions containing underscores
			// survive. For example, "Queda_altura_6" gives description "Queda_altura" and value
			// "6".
			for(String risco : riscosVector) {
				
				int index = risco.lastIndexOf("_");
				
				String descricao = risco.substring(0, index);
				String valor = risco.substring(index + 1, risco.length());
				
				Vector<MedidaToPrint> medidas = new Vector<MedidaToPrint>();
				
				for(Integer[] idPosto : riscosIdMap.get(risco)) {
					Integer id = idPosto[0];
					Integer posto = idPosto[1];
					
					// Collects the measures of every (risk id, workstation) pair merged under this
					// key, each filtered to its own workstation. A merged risk with no measures is
					// not printed.
					medidas.addAll(getMedidasToPrintByRiscoId(id, posto));
				}
				
				if(medidas.size() > 0) {
					riscos.add(new RiscoToPrint(descricao, valor, medidas, null, null, null, null, null, null, null, valoresQuantitativos.get(risco), valoresQualitativos.get(risco)));
				}
				
			}
			
		}
		
		// Numeric values are negated, so higher risks come first. For example, 12 becomes -12 and
		// sorts before 4 (-4). Non-negative products also sort before the qualitative ranks:
		// uncontrolled 100, controlled 200, indeterminate 300. Anything else gets 1000, and
		// because `Collections.sort` is stable, such ties keep their earlier order.
		Collections.sort(riscos, new Comparator<RiscoToPrint>() {

			@Override
			public int compare(RiscoToPrint o1, RiscoToPrint o2) {
				
				Integer o1Value = 1000;
				Integer o2Value = 1000;
				
				if(o1.valorQuantitativo != null) {
					o1Value = -o1.valorQuantitativo;
				} else {
					if(UNCONTROLLED.equals(o1.valorQualitativo)) {
						o1Value = 100;
					} else if(CONTROLLED.equals(o1.valorQualitativo)) {
						o1Value = 200;
					} else if(INDETERMINATE.equals(o1.valorQualitativo)) {
						o1Value = 300;
					}
				}
				
				if(o2.valorQuantitativo != null) {
					o2Value = -o2.valorQuantitativo;
				} else {
					if(UNCONTROLLED.equals(o2.valorQualitativo)) {
						o2Value = 100;
					} else if(CONTROLLED.equals(o2.valorQualitativo)) {
						o2Value = 200;
					} else if(INDETERMINATE.equals(o2.valorQualitativo)) {
						o2Value = 300;
					}
				}
				
				return o1Value.compareTo(o2Value);
				
			}
			
		});
		
		return riscos;
		
	}
	
	/**
	 * Loads a risk's measures without a workstation filter. The web branch calls this overload.
	 */
	public Vector<MedidaToPrint> getMedidasToPrintByRiscoId(Integer riscoId) throws Exception {
		return getMedidasToPrintByRiscoId(riscoId, null);
	}
	
	/**
	 * Loads a risk's measures in id order. A measure is kept only if it has at least one
	 * workstation and, locally, is marked for the action plan.
	 */
	public Vector<MedidaToPrint> getMedidasToPrintByRiscoId(Integer riscoId, Integer posto) throws Exception {
		
		Vector<MedidaToPrint> medidas = new Vector<MedidaToPrint>();
		
		Select select;
		Virtual2DArray array;
		
		if(web) {
			
			select = new Select2(
				new String[] { "plano_medidas" },
				new Integer[0],
				new Expression[0],
				new String[] { "id", "descricao" },
				new Field("risco_id").isEqual(riscoId),
				new String[] { "id" },
				null, null, null
			);
			
			array = WEB_EXECUTER.executeQuery(select);
			
		} else {
			
			// Locally, deleted measures and measures with an empty description are excluded. A
			// non-null `posto` limits the results to measures linked to that workstation.
			Expression filter = new Field("hs_relatorio_medida.risco_id").isEqual(riscoId)
				.and(new Field("hs_relatorio_medida.deleted_date").isEqual(null))
				.and(new Field("hs_relatorio_medida.description").isDifferent(""));
			
			if(posto != null) {
				filter = filter.and(new Field("hs_relatorio_posto_medida.posto_id").isEqual(posto));
			}
			
			select = new Select2(
				new String[] { "hs_relatorio_medida", "hs_relatorio_posto_medida" },
				new Integer[] { Select2.JOIN_INNER },
				new Expression[] { new Field("hs_relatorio_medida.id").isEqual(new Field("hs_relatorio_posto_medida.medida_id")) },
				new String[] { "hs_relatorio_medida.id", "hs_relatorio_medida.description", "hs_relatorio_posto_medida.is_plano_actuacao" },
				filter,
				new String[] { "hs_relatorio_medida.id" },
				null, null, null
			);
			
			array = LOCAL_EXECUTER.executeQuery(select);
			
		}
		
		for(int n = 0; n < array.columnLength(); n++) {
			
			Integer id = (Integer) array.get(n, 0);
			String descricao = (String) array.get(n, 1);
			
			// The web source has no plan flag, so every web measure counts as part of the plan.
			Boolean isPlanoActuacao = true;
			if(!web) {
				isPlanoActuacao = (Boolean) array.get(n, 2);
			}
			
			Vector<PostoToPrint> postos = getPostosToPrintByMedidaId(id);
			
			if(postos.size() > 0 && isPlanoActuacao) {
				medidas.add(
					new MedidaToPrint(
						descricao,
						postos
					)
				);
			}
			
		}
		
		return medidas;
		
	}
	
	/**
	 * Returns the workstations linked to a measure, in id order. Only their descriptions are
	 * printed, so the id column is read by nothing but the sort.
	 */
	public Vector<PostoToPrint> getPostosToPrintByMedidaId(Integer medidaId) throws Exception {
		
		Vector<PostoToPrint> postos = new Vector<PostoToPrint>();
		
		Select select;
		Virtual2DArray array;
		
		if(web) {
			
			select = new Select2(
				new String[] { "plano_postos_trabalho" },
				new Integer[0],
				new Expression[0],
				new String[] { "id", "descricao" },
				new Field("medida_id").isEqual(medidaId),
				new String[] { "id" },
				null, null, null
			);
			
			array = WEB_EXECUTER.executeQuery(select);
		
		} else {
			
			select = new Select2(
				new String[] { "hs_relatorio_posto", "hs_relatorio_posto_medida" },
				new Integer[] { Select2.JOIN_INNER },
				new Expression[] { new Field("hs_relatorio_posto.id").isEqual(new Field("hs_relatorio_posto_medida.posto_id")) },
				new String[] { "hs_relatorio_posto.id", "hs_relatorio_posto.description" },
				new Field("hs_relatorio_posto_medida.medida_id").isEqual(medidaId),
				new String[] { "hs_relatorio_posto.id" },
				null, null, null
			);
			
			array = LOCAL_EXECUTER.executeQuery(select);
			
		}
		
		for(int n = 0; n < array.columnLength(); n++) {
			String descricao = (String) array.get(n, 1);
			postos.add(
				new PostoToPrint(
					descricao
				)
			);
		}
		
		return postos;
		
	}
	
	/**
	 * Loads every stored image, paired as id to raw bytes, with one entry per row.
	 */
	public Mappable[] getLogotipos() throws Exception {
		
		Select select = new Select2(
			new String[] { "image" },
			new Integer[0],
			new Expression[0],
			new String[] { "id", "image_data" }, 
			null,
			null, null, null, null
		);
		
		Virtual2DArray array = LOCAL_EXECUTER.executeQuery(select);
		
		Mappable[] logotipos = new Mappable[array.columnLength()];
		
		for(int n = 0; n < logotipos.length; n++) {
			
			Integer id = (Integer) array.get(n, 0);
			byte[] data = (byte[]) array.get(n, 1);
			
			logotipos[n] = new MappableObject(id, data);
			
		}
		
		return logotipos;
		
	}
	
	/**
	 * Overwrites the `image_data` blob of the image row whose id matches. The write goes through
	 * the local executer.
	 */
	public void updateLogotipo(Integer id, byte[] data) throws Exception {
		
		BlobUpdate update = new BlobUpdate(
			"image",
			"image_data",
			data,
			new Field("id").isEqual(id)
		);
		
		LOCAL_EXECUTER.executeQuery(update);
		
	}
	
}
