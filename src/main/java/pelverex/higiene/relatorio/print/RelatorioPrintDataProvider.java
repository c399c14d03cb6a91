/*
 * Loads everything a hygiene and safety report needs from the database through one shared executer
 * and assembles it into print objects. getRelatorioToPrint runs the header query, then calls the
 * getters for next visit, logo, technician, legislation, standards, equipment and areas. Areas go
 * down to postos, then risks, then measures, with one query per level and per parent row.
 * getProvider returns the single lazily created provider, whose constructor runs the database
 * setup if the local manager is not yet registered. getLogotipos and updateLogotipo read and write
 * image blobs apart from report assembly.
 */
package pelverex.higiene.relatorio.print;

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

public class RelatorioPrintDataProvider {

  /**
   * Guards lazy creation in getProvider so that concurrent first calls build a single provider.
   */
  private static final Object LOCK = new Object();

  /**
   * Qualitative risk labels, matched with equals against the joined qualitative-value description
   * when risks are sorted; a description matching none of them sorts last.
   */
  protected static final Object UNCONTROLLED = "Incontrolado";
  protected static final Object CONTROLLED = "Controlado";
  protected static final Object INDETERMINATE = "Indeterminado";

  private static RelatorioPrintDataProvider instance = null;

  /**
   * Shared executer taken from the local DB manager in the constructor; every query in this class
   * runs through it.
   */
  protected final Executer EXECUTER;

  public RelatorioPrintDataProvider() throws Exception {

    // Registers the local DB manager on first use so that the lookup below finds it; later
    // constructions reuse the existing registration.
    if (Singleton.getInstance("LOCAL DBMANAGER")==null) {
      RelatorioDBInit.initDB();
    }

    DBManager LOCAL_DBMANAGER =
      (DBManager)Singleton.getInstance("LOCAL DBMANAGER");
    EXECUTER = LOCAL_DBMANAGER.getSharedExecuter(this);

  }

  /**
   * Returns the process-wide provider and creates it on the first call; if the constructor throws,
   * instance stays null and the next call tries again.
   */
  public static RelatorioPrintDataProvider getProvider() throws Exception {

    synchronized(LOCK) {

      if (instance == null) {
        instance = new RelatorioPrintDataProvider();
      }

    }

    return instance;

  }


  /**
   * Reads the company's imprimir_tabela_alargada flag for a report id by joining report,
   * appointment, establishment and company. Any exception raised by the query, the row access or
   * the cast yields true instead of propagating.
   */
  public boolean empresaUsaPlanoAlargadoPorPlanoId(Integer planoId) throws Exception {

    try {
      Select select = new Select2(
          new String[] {"hs_relatorio","marcacoes_estabelecimento","estabelecimentos","empresas"},
          new Integer[] {Select2.JOIN_INNER, Select2.JOIN_INNER, Select2.JOIN_INNER},
          new Expression[]{
              new Field("hs_relatorio.marcacao_id").isEqual(new Field("marcacoes_estabelecimento.id")),
              new Field("marcacoes_estabelecimento.estabelecimento_id").isEqual(new Field("estabelecimentos.id")),
              new Field("estabelecimentos.empresa_id").isEqual(new Field("empresas.id"))
          },
          new String[] {"imprimir_tabela_alargada"},
          new Field("hs_relatorio.id").isEqual(planoId), null, null, null, null
      );

      Virtual2DArray array = EXECUTER.executeQuery(select);

      return (Boolean)array.get(0, 0);

    } catch (Exception ex) {
      return true;
    }

  }

  /**
   * Builds the full printable report. One joined query supplies company, establishment, dates,
   * companions, staff text, address and the initial-assessment flag, all read from the first row.
   * Separate queries supply the logo id, the next visit, the technician and the legislation,
   * standards, equipment and area sections. The column indexes below follow the order of the
   * select list.
   */
  public RelatorioToPrint getRelatorioToPrint(Integer id) throws Exception {

    Select select = new Select2(
        new String[] {"hs_relatorio","marcacoes_estabelecimento","estabelecimentos","empresas"},
        new Integer[] {Select2.JOIN_INNER, Select2.JOIN_INNER, Select2.JOIN_INNER},
        new Expression[]{
            new Field("hs_relatorio.marcacao_id").isEqual(new Field("marcacoes_estabelecimento.id")),
            new Field("marcacoes_estabelecimento.estabelecimento_id").isEqual(new Field("estabelecimentos.id")),
            new Field("estabelecimentos.empresa_id").isEqual(new Field("empresas.id"))
        },
        new String[] {"empresas.id",
                      "empresas.designacao_social",
                      "empresas.actividade",
                      "estabelecimentos.id",
                      "estabelecimentos.nome",
                      "hs_relatorio.data",
                      "marcacoes_estabelecimento.data",
                      "hs_relatorio.acompanhante1",
                      "hs_relatorio.funcao_acompanhante1",
                      "hs_relatorio.acompanhante2",
                      "hs_relatorio.funcao_acompanhante2",
                      "hs_relatorio.funcionarios",
                      "estabelecimentos.morada",
                      "hs_relatorio.avaliacao_inicial"},
        new Field("hs_relatorio.id").isEqual(id), null, null, null, null
    );

    Virtual2DArray array = EXECUTER.executeQuery(select);

    Integer empresaId = (Integer)array.get(0, 0);
    String nomeEmpresa = (String)array.get(0, 1);
    String actividadeEmpresa = (String)array.get(0, 2);

    Integer estabelecimentoId = (Integer)array.get(0, 3);
    String nomeEstabelecimento = (String)array.get(0, 4);

    // The logo id is only used to build the image URL; a null id is concatenated as the text null.
    Integer logoId = getLogotipoIdForEmpresaId(empresaId);

    Date dataRelatorio = (Date)array.get(0, 5);
    Date dataVisita = (Date)array.get(0, 6);
    // The next visit is computed from the establishment and this appointment's date, not from the
    // report date.
    Date dataProximaVisita = getDataProximaVisita(estabelecimentoId, dataVisita);

    String nomeAcompanhante = (String)array.get(0, 7);
    String funcaoAcompanhante = (String)array.get(0, 8);
    String nomeAcompanhante2 = (String)array.get(0, 9);
    String funcaoAcompanhante2 = (String)array.get(0, 10);

    String textoFuncionarios = (String)array.get(0, 11);
    String morada = (String)array.get(0, 12);

    // Null and false in avaliacao_inicial both give the periodic label; only true gives INICIAL.
    String tipoAvaliacao = ((array.get(0, 13)) != null && ((Boolean)array.get(0, 13)).booleanValue()) ? "INICIAL" : "PERIÓDICA";

    EmpresaToPrint empresa = new EmpresaToPrint(
        nomeEmpresa,
        "http://images.pelverex.example:13080/PELVEREXImages/image?id="+logoId,
        nomeEstabelecimento, actividadeEmpresa,
        nomeAcompanhante, funcaoAcompanhante,
        nomeAcompanhante2, funcaoAcompanhante2,
        morada
    );

    // Each date is wrapped with its element name only when present, so absent dates reach
    // RelatorioToPrint as null.
    RelatorioToPrint plano = new RelatorioToPrint(
        empresa,
        dataRelatorio!=null ? new DataToPrint("data-relatorio",dataRelatorio) : null,
        dataVisita!=null ? new DataToPrint("data-hs", dataVisita) : null,
        tipoAvaliacao,
        dataProximaVisita!=null ? new DataToPrint("data-proxima-hs", dataProximaVisita) : null,
        textoFuncionarios,
        getTecnicoHS(id),
        getLegislacaoAplicavel(id),
        getNormalizacaoAplicavel(id),
        getEquipamento(id),
        getAreasToPrint(id)
    );

    return plano;

  }

  /**
   * Finds the establishment's earliest appointment with estado 0 that falls strictly after
   * dataVisita. MIN over no matching rows yields SQL NULL, so both an empty result and no later
   * appointment return null.
   */
  public Date getDataProximaVisita(Integer estabelecimentoId, Date dataVisita) throws Exception {

    Select select = new Select2(
        new String[] {"marcacoes_estabelecimento"}, new Integer[0], new Expression[0],
        new String[] {"MIN( marcacoes_estabelecimento.data )"},
        new Field("marcacoes_estabelecimento.estabelecimento_id").isEqual(estabelecimentoId).
        and(new Field("marcacoes_estabelecimento.data").isGreater(dataVisita)).
        and(new Field("marcacoes_estabelecimento.estado").isEqual(0)),
        null, null, null, null
    );

    Virtual2DArray array = EXECUTER.executeQuery(select);

    if (array.columnLength()==0) return null;

    return (Date)array.get(0, 0);

  }

  /**
   * Returns the company's empresa_logo_id, or null when no company row matches.
   */
  public Integer getLogotipoIdForEmpresaId(Integer empresaId) throws Exception {

    Select select = new Select2(
        new String[] {"empresas"}, new Integer[0], new Expression[0],
        new String[] { "empresa_logo_id" },
        new Field("id").isEqual(empresaId), null, null, null, null
    );

    Virtual2DArray array = EXECUTER.executeQuery(select);

    return (array.columnLength()>0) ? (Integer)array.get(0, 0) : null;

  }


  /**
   * Loads the technician on the appointment behind the report, or null when the joins find no row.
   * The assinatura column is an image id that becomes an image URL in the same way as the logo, so
   * a null id gives a URL ending in null.
   */
  public TecnicoHSToPrint getTecnicoHS(Integer relatorioId) throws Exception {

    Select select = new Select2(
        new String[] {"hs_relatorio", "marcacoes_estabelecimento", "marcacoes_tecnicos_hst"},
        new Integer[] {Select2.JOIN_INNER, Select2.JOIN_INNER},
        new Expression[]{
            new Field("hs_relatorio.marcacao_id").isEqual(new Field("marcacoes_estabelecimento.id")),
            new Field("marcacoes_estabelecimento.tecnico_hst").isEqual(new Field("marcacoes_tecnicos_hst.id"))
        },
        new String[] { "marcacoes_tecnicos_hst.id", "marcacoes_tecnicos_hst.nome",
                       "marcacoes_tecnicos_hst.cap", "marcacoes_tecnicos_hst.formacao",
                       "marcacoes_tecnicos_hst.assinatura" },
        new Field("hs_relatorio.id").isEqual(relatorioId), null, null, null, null
    );

    Virtual2DArray array = EXECUTER.executeQuery(select);

    if (array.columnLength()==0) return null;

    Integer id = (Integer)array.get(0, 0);
    String nome = (String)array.get(0, 1);
    String cap = (String)array.get(0, 2);
    String formacao = (String)array.get(0, 3);
    Integer assinatura = (Integer)array.get(0, 4);

    return new TecnicoHSToPrint(id, nome, cap, formacao, "http://images.pelverex.example:13080/PELVEREXImages/image?id="+assinatura);

  }

  /**
   * Splits the report's legislation into general diplomas, whose categoria is null or blank, and
   * named categories with their own lists. Rows are ordered by COALESCE(categoria,'A') and then
   * ordem, so the rows of one category arrive together. Example: rows (null,d1), (B,d2), (B,d3),
   * (C,d4) give general [d1], names [B,C] and groups [[d2,d3],[d4]].
   */
  public LegislacaoAplicavelToPrint getLegislacaoAplicavel(Integer relatorioId) throws Exception {

    Select select = new Select2(
        new String[] {"hs_relatorio_legislacao"},new Integer[0], new Expression[0],
        new String[] {"hs_relatorio_legislacao.categoria", "hs_relatorio_legislacao.descricao",
                      "COALESCE(hs_relatorio_legislacao.categoria,'A')"},
        new Field("hs_relatorio_legislacao.hs_relatorio_id").isEqual(relatorioId), new String[] {"COALESCE(hs_relatorio_legislacao.categoria,'A')","ordem"}, null, null, null
    );

    Virtual2DArray array = EXECUTER.executeQuery(select);

    Vector<String> diplomasGerais = new Vector<String>();
    Vector<String> nomes = new Vector<String>();
    Vector<Vector<String>> diplomas = new Vector<Vector<String>>();

    String last = null;

    for (int n=0;n<array.columnLength();n++) {

      String categoria = (String)array.get(n, 0);
      String descricao = (String)array.get(n, 1);

      // COALESCE does not turn a blank categoria into 'A', but this check still treats a blank one
      // as general.
      if (categoria==null || categoria.trim().length()==0) {
        diplomasGerais.add(descricao);
      }
      else {

        // A new group starts whenever categoria differs from the previous categorised row; last
        // starts as null, so the first categorised row always opens a group.
        if (!categoria.equals(last)) {
          nomes.add(categoria);
          diplomas.add(new Vector<String>());
        }

        // last changes only on categorised rows, so a general row between two rows of the same
        // category does not split that category's group.
        last = categoria;

        // diplomas is never empty at this point, because the check above has already opened a
        // group for this categoria.
        diplomas.lastElement().add(descricao);

      }

    }

    LegislacaoAplicavelToPrint legislacao =
        new LegislacaoAplicavelToPrint(diplomasGerais, nomes.toArray(new String[nomes.size()]), diplomas.toArray(new Vector[diplomas.size()]));

    return legislacao;

  }

  /**
   * Splits the report's standards by the portuguesa flag into Portuguese and international lists;
   * each list keeps the description order of the query.
   */
  public NormalizacaoToPrint getNormalizacaoAplicavel(Integer relatorioId) throws Exception {

    Select select = new Select2(
        new String[] {"hs_relatorio_normalizacao"}, new Integer[0], new Expression[0],
        new String[] {"hs_relatorio_normalizacao.portuguesa", "hs_relatorio_normalizacao.descricao"},
        new Field("hs_relatorio_normalizacao.hs_relatorio_id").isEqual(relatorioId), new String[] {"hs_relatorio_normalizacao.portuguesa","hs_relatorio_normalizacao.descricao"}, null, null, null
    );

    Virtual2DArray array = EXECUTER.executeQuery(select);

    Vector<String> portuguesas = new Vector<String>();
    Vector<String> internacionais = new Vector<String>();

    for (int n=0;n<array.columnLength();n++) {

      Boolean portuguesa = (Boolean)array.get(n, 0);
      String descricao = (String)array.get(n, 1);

      // portuguesa is unboxed here, so a null value throws NullPointerException.
      if (portuguesa) portuguesas.add(descricao);
      else internacionais.add(descricao);

    }

    return new NormalizacaoToPrint(portuguesas, internacionais);

  }


  /**
   * Returns one EquipamentoToPrint per equipment row of the report, in whatever order the query
   * returns, since no ordering is requested.
   */
  public EquipamentosToPrint getEquipamento(Integer relatorioId) throws Exception {

    Select select = new Select2(
        new String[] {"hs_relatorio_equipamento"}, new Integer[0], new Expression[0],
        new String[] {"hs_relatorio_equipamento.tipo", "hs_relatorio_equipamento.marca", "hs_relatorio_equipamento.modelo"},
        new Field("hs_relatorio_equipamento.hs_relatorio_id").isEqual(relatorioId), null, null, null, null
    );

    Virtual2DArray array = EXECUTER.executeQuery(select);

    // The array is sized from the row count, so a report without equipment gives an empty array.
    EquipamentoToPrint[] equipamentos = new EquipamentoToPrint[array.columnLength()];

    for (int n=0;n<array.columnLength();n++) {

      String tipo = (String)array.get(n, 0);
      String marca = (String)array.get(n, 1);
      String modelo = (String)array.get(n, 2);

      equipamentos[n] =  new EquipamentoToPrint(tipo, marca, modelo);

    }

    return new EquipamentosToPrint(equipamentos);

  }

  /**
   * Builds the report's non-deleted areas with their postos and leaves out any area whose postos
   * list is empty. Rows are read in id order, and the list is then re-sorted by AreaToPrint's own
   * ordering, which receives the ordem column.
   */
  public Vector<AreaToPrint> getAreasToPrint(Integer relatorioId) throws Exception {

    Vector<AreaToPrint> areas = new Vector<AreaToPrint>();

    Select select = new Select2(
        new String[] {"hs_relatorio_area"}, new Integer[0], new Expression[0],
        new String[] {"id","description", "ordem"}, new Field("relatorio_id").isEqual(relatorioId).and(new Field("deleted_date").isEqual(null)),
        new String[] {"id"}, null, null, null
    );

    Virtual2DArray array = EXECUTER.executeQuery(select);

    for (int n=0;n<array.columnLength();n++) {

      Integer areaId = (Integer)array.get(n, 0);
      String areaDescricao = (String)array.get(n, 1);
      Integer ordem = (Integer)array.get(n, 2);


      Vector<PostoToPrint> postos = getPostosToPrintByAreaId(areaId);


      if (postos.size()>0) {

        // An area is marked generico when at least one of its postos is.
        boolean generico =  false;
        
        for (PostoToPrint posto : postos) {
          generico |= posto.isGenerico();
        }

        areas.add(new AreaToPrint(areaDescricao, postos, ordem, generico));

      }

    }

    Collections.sort(areas);

    return areas;

  }

  /**
   * Loads the postos of an area, principal ones first (a null is_principal counts as false), then
   * by id; each posto carries its risks.
   */
  public Vector<PostoToPrint> getPostosToPrintByAreaId(Integer areaId) throws Exception {

    Vector<PostoToPrint> postos = new Vector<PostoToPrint>();

    Select select = new Select2(
        new String[] {"hs_relatorio_posto"}, new Integer[0], new Expression[0],
        new String[] {"hs_relatorio_posto.id", "hs_relatorio_posto.description",
                      "coalesce(hs_relatorio_posto.is_principal,'FALSE')"},
        new Field("hs_relatorio_posto.area_id").isEqual(areaId), new String[] { "coalesce(hs_relatorio_posto.is_principal,'FALSE') DESC", "hs_relatorio_posto.id" }, null, null, null
    );

    Virtual2DArray array = EXECUTER.executeQuery(select);

    for (int n=0;n<array.columnLength();n++) {

      Integer id = (Integer)array.get(n, 0);
      String descricao = (String)array.get(n, 1);
      // The coalesced is_principal value is passed to PostoToPrint as its generico flag.
      Boolean generico = (Boolean)array.get(n, 2);

      postos.add(new PostoToPrint(descricao, this.getRiscosToPrintByPostoId(id), generico));

    }

    return postos;

  }

  public Vector<RiscoToPrint> getRiscosToPrintByPostoId(Integer postoId) throws Exception {

    Vector<RiscoToPrint> riscos = new Vector<RiscoToPrint>();

    // Loads the risks of a posto that are not deleted and have probabilidade, severidade or a
    // qualitative value set. The qualitative value is left-joined, so its description is null when
    // no value is linked. Each risk loads its own measures.
    Select select = new Select2(
        new String[] {"hs_relatorio_risco", "hs_relatorio_posto_risco", "hs_relatorio_risco_valor_qualitativo"},
        new Integer[] {Select2.JOIN_INNER, Select2.JOIN_LEFT_OUTER},
        new Expression[]{
            new Field("hs_relatorio_risco.id").isEqual(new Field("hs_relatorio_posto_risco.risco_id")),
            new Field("hs_relatorio_posto_risco.valor_qualitativo_id").isEqual(new Field("hs_relatorio_risco_valor_qualitativo.id"))
        },
        new String[] {"hs_relatorio_risco.id",
                      "hs_relatorio_risco.description",
                      "hs_relatorio_posto_risco.probabilidade",
                      "hs_relatorio_posto_risco.severidade",
                      "hs_relatorio_risco_valor_qualitativo.description"},
        new Field("hs_relatorio_posto_risco.posto_id").isEqual(postoId).and(
        new Field("hs_relatorio_risco.deleted_date").isEqual(null).and(
        new Field("hs_relatorio_posto_risco.probabilidade").isDifferent(null).or
        (new Field("hs_relatorio_posto_risco.severidade").isDifferent(null).or
        (new Field("hs_relatorio_posto_risco.valor_qualitativo_id").isDifferent(null)))
        )),
        new String[] {"hs_relatorio_posto_risco.probabilidade*hs_relatorio_posto_risco.severidade DESC"}, null, null, null
    );

    Virtual2DArray array = EXECUTER.executeQuery(select);

    Vector<String> lows = new Vector<String>();
    Vector<String> others = new Vector<String>();

    HashMap<String, Integer> riskValues = new HashMap<String, Integer>();

    for (int n=0;n<array.columnLength();n++) {

      Integer id = (Integer)array.get(n, 0);
      String descricao = (String)array.get(n, 1);
      Integer probabilidade = (Integer)array.get(n, 2);
      Integer severidade = (Integer)array.get(n, 3);
      String valorQualitativo = (String)array.get(n, 4);

      // Rows arrive ordered by probabilidade times severidade descending; Collections.sort is
      // stable, so risks with equal keys below keep this order.
      riscos.add(new RiscoToPrint(descricao, severidade, probabilidade, valorQualitativo, getMedidasToPrintByRiscoId(id)));

    }

    // quantified risks first (highest probabilidade*severidade first), then by qualitative value
    Collections.sort(riscos, new Comparator<RiscoToPrint>() {
      // Compares risks by a key in ascending order. Both numbers present give the negated product,
      // so higher products sort first. Otherwise uncontrolled, controlled and indeterminate give
      // 100, 200 and 300, and anything else gives 1000. Example: 3 by 4 gives -12, which sorts
      // before 2 by 2 at -4, which sorts before an uncontrolled risk at 100.
      public int compare(RiscoToPrint o1, RiscoToPrint o2) {
        Integer o1Value = 1000;
        Integer o2Value = 1000;
        // A risk with only one of the two numbers set falls back to the qualitative key.
        if (o1.probabilidade!=null && o1.severidade!=null) {
          o1Value = -o1.probabilidade*o1.severidade;
        }
        else {
          if (UNCONTROLLED.equals(o1.valorQualitativo)) o1Value = 100;
          else if (CONTROLLED.equals(o1.valorQualitativo)) o1Value = 200;
          else if (INDETERMINATE.equals(o1.valorQualitativo)) o1Value = 300;
        }

        if (o2.probabilidade!=null && o2.severidade!=null) {
          o2Value = -o2.probabilidade*o2.severidade;
        }
        else {
          if (UNCONTROLLED.equals(o2.valorQualitativo)) o2Value = 100;
          else if (CONTROLLED.equals(o2.valorQualitativo)) o2Value = 200;
          else if (INDETERMINATE.equals(o2.valorQualitativo)) o2Value = 300;
        }

        return o1Value.compareTo(o2Value);

      }
    });

    return riscos;

  }

  /**
   * Returns a risk's non-deleted measures ordered by id; the id column is selected, but only legal
   * requirements and description are kept.
   */
  public Vector<MedidaToPrint> getMedidasToPrintByRiscoId(Integer riscoId) throws Exception {

    Vector<MedidaToPrint> medidas = new Vector<MedidaToPrint>();

    Select select = new Select2(
        new String[] {"hs_relatorio_medida"}, new Integer[0], new Expression[0],
        new String[] {"hs_relatorio_medida.id", "hs_relatorio_medida.requesitos_legais", "hs_relatorio_medida.description"},
        new Field("hs_relatorio_medida.risco_id").isEqual(riscoId).and(new Field("hs_relatorio_medida.deleted_date").isEqual(null)), new String[] {"hs_relatorio_medida.id"}, null, null, null
    );

    Virtual2DArray array = EXECUTER.executeQuery(select);

    for (int n=0;n<array.columnLength();n++) {

      String requisitosLegais = (String)array.get(n, 1);
      String descricao = (String)array.get(n, 2);

      medidas.add(new MedidaToPrint(requisitosLegais, descricao));

    }

    return medidas;

  }

  /**
   * Reads every row of the image table as id-to-bytes pairs, with no filter and no ordering.
   */
  public Mappable[] getLogotipos() throws Exception {

    Select select = new Select2(
        new String[] { "image" }, new Integer[0], new Expression[0],
        new String[] { "id", "image_data" }, null, null, null, null, null
    );

    Virtual2DArray array = EXECUTER.executeQuery(select);

    Mappable[] logotipos = new Mappable[array.columnLength()];

    for(int n=0;n<logotipos.length;n++) {

      Integer id = (Integer)array.get(n, 0);
      byte[] data = (byte[])array.get(n, 1);

      logotipos[n] = new MappableObject(id, data);

    }

    return logotipos;

  }

  /**
   * Replaces the image_data blob of the image row with the given id.
   */
  public void updateLogotipo(Integer id, byte[] data) throws Exception {

    BlobUpdate update = new BlobUpdate(
        "image", "image_data", data, new Field("id").isEqual(id)
    );

    EXECUTER.executeQuery(update);

  }

}
