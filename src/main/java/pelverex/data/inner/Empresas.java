/*
 * Maps one row of the empresas table onto a Java object: forty-four column values plus three slots
 * for related ContactosData and ImageData objects, reachable through typed getters and setters or
 * by name through get, set, rawGet and rawSet. Every name lookup goes through the shared
 * FIELD_INDEXES map, which the static block fills so that the bare name and the
 * "empresas."-prefixed name give the same integer index; an unknown name gives -1 and matches no
 * case in any switch. Typed getters call prepare before reading their field. Setters call
 * preProcess before writing and then record the name in the per-instance LAZY_LOADED_OBJECTS map,
 * while the raw accessors skip all of those calls. The lookups of related rows read the id from
 * primaryKey, which in this class is assigned only in setPrimaryKeyFromVirtual2DArray, so that
 * method has to run first.
 */
package pelverex.data.inner;

import com.evolute.entity.ForeignKey;
import com.evolute.entity.evo.EvoDataException;
import com.evolute.entity.evo.EvoDataObject;
import com.evolute.entity.utils.IntegerPrimaryKey;
import com.evolute.utils.arrays.Virtual2DArray;

import java.sql.Timestamp;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import pelverex.data.BaseObject;
import pelverex.data.outer.AvisosData;
import pelverex.data.outer.ContactosData;
import pelverex.data.outer.EmpresaPrecoServicoData;
import pelverex.data.outer.EstabelecimentosData;
import pelverex.data.outer.HsAreaData;
import pelverex.data.outer.HsEmailEmpresaData;
import pelverex.data.outer.HsLegislacaoEmpresaData;
import pelverex.data.outer.HsNormalizacaoEmpresaData;
import pelverex.data.outer.HsRiscoEmpresaData;
import pelverex.data.outer.ImageData;
import pelverex.data.outer.LembretesData;
import pelverex.data.outer.MarcacoesEmpresaData;
import pelverex.data.outer.PrtElementosProtocoloData;

/**
 *<p>Title: Empresas</p>
 *<p>Fields:</p>
 *<ul>
 * <li>id <b>ID</b> -%gt; INTEGER
 * <li>designacao_social  -%gt; VARCHAR
 * <li>servico_saude_tipo  -%gt; INTEGER
 * <li>servico_saude_designacao  -%gt; VARCHAR
 * <li>servico_higiene_tipo  -%gt; INTEGER
 * <li>servico_higiene_designacao  -%gt; VARCHAR
 * <li>inactivo  -%gt; VARCHAR
 * <li>morada  -%gt; VARCHAR
 * <li>codigo_postal  -%gt; VARCHAR
 * <li>localidade  -%gt; VARCHAR
 * <li>distrito  -%gt; VARCHAR
 * <li>concelho  -%gt; VARCHAR
 * <li>numero_trabalhadores  -%gt; INTEGER
 * <li>data_proposta  -%gt; DATE
 * <li>data_aceitacao  -%gt; DATE
 * <li>perfil_1  -%gt; VARCHAR
 * <li>perfil_2  -%gt; VARCHAR
 * <li>data_envio_contrato  -%gt; DATE
 * <li>data_recepcao_contrato  -%gt; DATE
 * <li>data_envio_idict  -%gt; DATE
 * <li>cae  -%gt; VARCHAR
 * <li>contribuinte  -%gt; VARCHAR
 * <li>seguranca_social  -%gt; VARCHAR
 * <li>codigo_1  -%gt; VARCHAR
 * <li>codigo_2  -%gt; VARCHAR
 * <li>codigo_3  -%gt; VARCHAR
 * <li>servicos  -%gt; INTEGER
 * <li>contacto_1  -%gt; INTEGER
 * <li>contacto_2  -%gt; INTEGER
 * <li>data_relatorio_anual  -%gt; DATE
 * <li>periodicidade  -%gt; VARCHAR
 * <li>actividade  -%gt; VARCHAR
 * <li>actualizacao  -%gt; TIMESTAMP
 * <li>designacao_social_plain  -%gt; VARCHAR
 * <li>a_consultas  -%gt; VARCHAR
 * <li>a_exames  -%gt; VARCHAR
 * <li>b_consultas  -%gt; VARCHAR
 * <li>b_exames  -%gt; VARCHAR
 * <li>data_cancelamento  -%gt; DATE
 * <li>duracao  -%gt; INTEGER
 * <li>inicio_contrato  -%gt; DATE
 * <li>empresa_logo_id  -%gt; INTEGER
 * <li>imprimir_tabela_alargada  -%gt; BOOLEAN
 * <li>codigo_relatorio_unico  -%gt; VARCHAR
 *
 *</ul>
 */
@SuppressWarnings("unused")
public class Empresas
        extends BaseObject {

    /**
     * Shared by all instances and written only in the static block below, so a given name resolves
     * to the same index for every Empresas object. Each column has two keys, bare and
     * table-qualified, while the three to_ relation names appear only in bare form. Nothing
     * removes entries, so a new or renamed constant needs its own put there, or getFieldIndex
     * returns -1 for it.
     */
    private static final HashMap<String, Integer> FIELD_INDEXES = new HashMap();
    /**
     * Per instance and keyed by field name. Each typed column setter puts true under its own name
     * after a successful assignment, and the relation setters setToContacto_1, setToContacto_2 and
     * setToEmpresa_logo_id leave it alone. isPropertyLoaded reads it and treats a missing key as
     * loaded.
     */
    private final HashMap<String, Boolean> LAZY_LOADED_OBJECTS = new HashMap<String, Boolean>();

//Foreign Key Extension  Members
    public static final ForeignKey ForeignKeycontacto_1Tocontactos = new ForeignKey(Empresas.class, "contacto_1",
            ContactosData.class, "id");
    /**
     * Pairs the contacto_2 column of this class with the id column of ContactosData. The static
     * block registers the same column with its to_contacto_2 partner, and toContacto_2 returns the
     * object side of that link.
     */
    public static final ForeignKey ForeignKeycontacto_2Tocontactos = new ForeignKey(Empresas.class, "contacto_2",
            ContactosData.class, "id");
    /**
     * Pairs empresa_logo_id with the id column of ImageData; the object side of the link is the
     * to_empresa_logo_id field, returned by toEmpresa_logo_id.
     */
    public static final ForeignKey ForeignKeyempresa_logo_idToimage = new ForeignKey(Empresas.class, "empresa_logo_id",
            ImageData.class, "id");
// Table Members

    public static final String TABLENAME = "empresas";
    /**
     * Passed to EvoDataObject.register for each relation pair and returned by getClassIdentifier.
     * It is a string of its own, so renaming the class leaves it unchanged.
     */
    public static final String CLASS_IDENTIFIER = "pelverex.data.inner.empresas";

    /**
     * Returned by getFieldIndex for names missing from FIELD_INDEXES. No case label uses -1, so
     * get and rawGet return null, set and rawSet do nothing, and getFieldClass returns null for
     * such a name.
     */
    public static final int _INVALID__INDEX = -1;
  // Field Members
    public static final String ID = "id";
    /**
     * The table-qualified form of a column name. FIELD_INDEXES maps it to the same index as the
     * bare name, so get("empresas.id") and get("id") both reach getId.
     */
    public static final String ID_FULL = "empresas.id";
    /**
     * Indexes run from 0 for id to 46 for codigo_relatorio_unico with no gaps, and the
     * constructor's dirtyProperties array holds one flag per index in that same order. A field
     * inserted in the middle shifts every later index, every case label that uses them and the
     * flag positions together.
     */
    public static final int ID_INDEX = 0;
    public static final String DESIGNACAO_SOCIAL = "designacao_social";
    public static final String DESIGNACAO_SOCIAL_FULL = "empresas.designacao_social";
    public static final int DESIGNACAO_SOCIAL_INDEX = 1;
    public static final String SERVICO_SAUDE_TIPO = "servico_saude_tipo";
    public static final String SERVICO_SAUDE_TIPO_FULL = "empresas.servico_saude_tipo";
    public static final int SERVICO_SAUDE_TIPO_INDEX = 2;
    public static final String SERVICO_SAUDE_DESIGNACAO = "servico_saude_designacao";
    public static final String SERVICO_SAUDE_DESIGNACAO_FULL = "empresas.servico_saude_designacao";
    public static final int SERVICO_SAUDE_DESIGNACAO_INDEX = 3;
    public static final String SERVICO_HIGIENE_TIPO = "servico_higiene_tipo";
    public static final String SERVICO_HIGIENE_TIPO_FULL = "empresas.servico_higiene_tipo";
    public static final int SERVICO_HIGIENE_TIPO_INDEX = 4;
    public static final String SERVICO_HIGIENE_DESIGNACAO = "servico_higiene_designacao";
    public static final String SERVICO_HIGIENE_DESIGNACAO_FULL = "empresas.servico_higiene_designacao";
    public static final int SERVICO_HIGIENE_DESIGNACAO_INDEX = 5;
    public static final String INACTIVO = "inactivo";
    public static final String INACTIVO_FULL = "empresas.inactivo";
    public static final int INACTIVO_INDEX = 6;
    public static final String MORADA = "morada";
    public static final String MORADA_FULL = "empresas.morada";
    public static final int MORADA_INDEX = 7;
    public static final String CODIGO_POSTAL = "codigo_postal";
    public static final String CODIGO_POSTAL_FULL = "empresas.codigo_postal";
    public static final int CODIGO_POSTAL_INDEX = 8;
    public static final String LOCALIDADE = "localidade";
    public static final String LOCALIDADE_FULL = "empresas.localidade";
    public static final int LOCALIDADE_INDEX = 9;
    public static final String DISTRITO = "distrito";
    public static final String DISTRITO_FULL = "empresas.distrito";
    public static final int DISTRITO_INDEX = 10;
    public static final String CONCELHO = "concelho";
    public static final String CONCELHO_FULL = "empresas.concelho";
    public static final int CONCELHO_INDEX = 11;
    public static final String NUMERO_TRABALHADORES = "numero_trabalhadores";
    public static final String NUMERO_TRABALHADORES_FULL = "empresas.numero_trabalhadores";
    public static final int NUMERO_TRABALHADORES_INDEX = 12;
    public static final String DATA_PROPOSTA = "data_proposta";
    public static final String DATA_PROPOSTA_FULL = "empresas.data_proposta";
    public static final int DATA_PROPOSTA_INDEX = 13;
    public static final String DATA_ACEITACAO = "data_aceitacao";
    public static final String DATA_ACEITACAO_FULL = "empresas.data_aceitacao";
    public static final int DATA_ACEITACAO_INDEX = 14;
    public static final String PERFIL_1 = "perfil_1";
    public static final String PERFIL_1_FULL = "empresas.perfil_1";
    public static final int PERFIL_1_INDEX = 15;
    public static final String PERFIL_2 = "perfil_2";
    public static final String PERFIL_2_FULL = "empresas.perfil_2";
    public static final int PERFIL_2_INDEX = 16;
    public static final String DATA_ENVIO_CONTRATO = "data_envio_contrato";
    public static final String DATA_ENVIO_CONTRATO_FULL = "empresas.data_envio_contrato";
    public static final int DATA_ENVIO_CONTRATO_INDEX = 17;
    public static final String DATA_RECEPCAO_CONTRATO = "data_recepcao_contrato";
    public static final String DATA_RECEPCAO_CONTRATO_FULL = "empresas.data_recepcao_contrato";
    public static final int DATA_RECEPCAO_CONTRATO_INDEX = 18;
    public static final String DATA_ENVIO_IDICT = "data_envio_idict";
    public static final String DATA_ENVIO_IDICT_FULL = "empresas.data_envio_idict";
    public static final int DATA_ENVIO_IDICT_INDEX = 19;
    public static final String CAE = "cae";
    public static final String CAE_FULL = "empresas.cae";
    public static final int CAE_INDEX = 20;
    public static final String CONTRIBUINTE = "contribuinte";
    public static final String CONTRIBUINTE_FULL = "empresas.contribuinte";
    public static final int CONTRIBUINTE_INDEX = 21;
    public static final String SEGURANCA_SOCIAL = "seguranca_social";
    public static final String SEGURANCA_SOCIAL_FULL = "empresas.seguranca_social";
    public static final int SEGURANCA_SOCIAL_INDEX = 22;
    public static final String CODIGO_1 = "codigo_1";
    public static final String CODIGO_1_FULL = "empresas.codigo_1";
    public static final int CODIGO_1_INDEX = 23;
    public static final String CODIGO_2 = "codigo_2";
    public static final String CODIGO_2_FULL = "empresas.codigo_2";
    public static final int CODIGO_2_INDEX = 24;
    public static final String CODIGO_3 = "codigo_3";
    public static final String CODIGO_3_FULL = "empresas.codigo_3";
    public static final int CODIGO_3_INDEX = 25;
    public static final String SERVICOS = "servicos";
    public static final String SERVICOS_FULL = "empresas.servicos";
    public static final int SERVICOS_INDEX = 26;
    public static final String CONTACTO_1 = "contacto_1";
    public static final String CONTACTO_1_FULL = "empresas.contacto_1";
    public static final int CONTACTO_1_INDEX = 27;
    /**
     * Names the ContactosData object linked through contacto_1. It has no _FULL constant and no
     * entry in DB_FIELD_NAMES or DEFAULT_LOAD_SET, so it is a property of the object rather than a
     * column, and FIELD_INDEXES knows it only by its bare name.
     */
    public static final String TO_CONTACTO_1 = "to_contacto_1";
    /**
     * Sits between CONTACTO_1_INDEX at 27 and CONTACTO_2_INDEX at 29, which is why the indexes of
     * later columns run ahead of their positions in DB_FIELD_NAMES.
     */
    public static final int TO_CONTACTO_1_INDEX = 28;
    public static final String CONTACTO_2 = "contacto_2";
    public static final String CONTACTO_2_FULL = "empresas.contacto_2";
    public static final int CONTACTO_2_INDEX = 29;
    public static final String TO_CONTACTO_2 = "to_contacto_2";
    /**
     * Second relation slot. From here on each column index is two more than its DB_FIELD_NAMES
     * position: data_relatorio_anual is index 31 but DB_FIELD_NAMES[29].
     */
    public static final int TO_CONTACTO_2_INDEX = 30;
    public static final String DATA_RELATORIO_ANUAL = "data_relatorio_anual";
    public static final String DATA_RELATORIO_ANUAL_FULL = "empresas.data_relatorio_anual";
    public static final int DATA_RELATORIO_ANUAL_INDEX = 31;
    public static final String PERIODICIDADE = "periodicidade";
    public static final String PERIODICIDADE_FULL = "empresas.periodicidade";
    public static final int PERIODICIDADE_INDEX = 32;
    public static final String ACTIVIDADE = "actividade";
    public static final String ACTIVIDADE_FULL = "empresas.actividade";
    public static final int ACTIVIDADE_INDEX = 33;
    public static final String ACTUALIZACAO = "actualizacao";
    public static final String ACTUALIZACAO_FULL = "empresas.actualizacao";
    public static final int ACTUALIZACAO_INDEX = 34;
    public static final String DESIGNACAO_SOCIAL_PLAIN = "designacao_social_plain";
    public static final String DESIGNACAO_SOCIAL_PLAIN_FULL = "empresas.designacao_social_plain";
    public static final int DESIGNACAO_SOCIAL_PLAIN_INDEX = 35;
    public static final String A_CONSULTAS = "a_consultas";
    public static final String A_CONSULTAS_FULL = "empresas.a_consultas";
    public static final int A_CONSULTAS_INDEX = 36;
    public static final String A_EXAMES = "a_exames";
    public static final String A_EXAMES_FULL = "empresas.a_exames";
    public static final int A_EXAMES_INDEX = 37;
    public static final String B_CONSULTAS = "b_consultas";
    public static final String B_CONSULTAS_FULL = "empresas.b_consultas";
    public static final int B_CONSULTAS_INDEX = 38;
    public static final String B_EXAMES = "b_exames";
    public static final String B_EXAMES_FULL = "empresas.b_exames";
    public static final int B_EXAMES_INDEX = 39;
    public static final String DATA_CANCELAMENTO = "data_cancelamento";
    public static final String DATA_CANCELAMENTO_FULL = "empresas.data_cancelamento";
    public static final int DATA_CANCELAMENTO_INDEX = 40;
    public static final String DURACAO = "duracao";
    public static final String DURACAO_FULL = "empresas.duracao";
    public static final int DURACAO_INDEX = 41;
    public static final String INICIO_CONTRATO = "inicio_contrato";
    public static final String INICIO_CONTRATO_FULL = "empresas.inicio_contrato";
    public static final int INICIO_CONTRATO_INDEX = 42;
    public static final String EMPRESA_LOGO_ID = "empresa_logo_id";
    public static final String EMPRESA_LOGO_ID_FULL = "empresas.empresa_logo_id";
    public static final int EMPRESA_LOGO_ID_INDEX = 43;
    /**
     * Relation property for empresa_logo_id, holding an ImageData. Like the two contact links, it
     * has no _FULL form and no column in DB_FIELD_NAMES.
     */
    public static final String TO_EMPRESA_LOGO_ID = "to_empresa_logo_id";
    /**
     * After this slot the offset grows to three: imprimir_tabela_alargada has index 45 and sits at
     * DB_FIELD_NAMES[42], and codigo_relatorio_unico has index 46 and sits at DB_FIELD_NAMES[43].
     */
    public static final int TO_EMPRESA_LOGO_ID_INDEX = 44;
    public static final String IMPRIMIR_TABELA_ALARGADA = "imprimir_tabela_alargada";
    public static final String IMPRIMIR_TABELA_ALARGADA_FULL = "empresas.imprimir_tabela_alargada";
    public static final int IMPRIMIR_TABELA_ALARGADA_INDEX = 45;
    public static final String CODIGO_RELATORIO_UNICO = "codigo_relatorio_unico";
    public static final String CODIGO_RELATORIO_UNICO_FULL = "empresas.codigo_relatorio_unico";
    /**
     * Highest index. FIELD_INDEXES, the switches in get, rawGet, set, rawSet and getFieldClass,
     * and dirtyProperties all end at 46.
     */
    public static final int CODIGO_RELATORIO_UNICO_INDEX = 46;

  // Field Names Array
  public static final String[] FIELD_NAMES = {
      "designacao_social",
      "servico_saude_tipo",
      "servico_saude_designacao",
      "servico_higiene_tipo",
      "servico_higiene_designacao",
      "inactivo",
      "morada",
      "codigo_postal",
      "localidade",
      "distrito",
      "concelho",
      "numero_trabalhadores",
      "data_proposta",
      "data_aceitacao",
      "perfil_1",
      "perfil_2",
      "data_envio_contrato",
      "data_recepcao_contrato",
      "data_envio_idict",
      "cae",
      "contribuinte",
      "seguranca_social",
      "codigo_1",
      "codigo_2",
      "codigo_3",
      "servicos",
      "contacto_1",
      "to_contacto_1",
      "contacto_2",
      "to_contacto_2",
      "data_relatorio_anual",
      "periodicidade",
      "actividade",
      "actualizacao",
      "designacao_social_plain",
      "a_consultas",
      "a_exames",
      "b_consultas",
      "b_exames",
      "data_cancelamento",
      "duracao",
      "inicio_contrato",
      "empresa_logo_id",
      "to_empresa_logo_id",
      "imprimir_tabela_alargada",
      "codigo_relatorio_unico"
    };


/**
   *<p>Fields:
   *<ul>
   * <li>id <b>ID</b> -%gt; INTEGER
   * <li>designacao_social  -%gt; VARCHAR
   * <li>servico_saude_tipo  -%gt; INTEGER
   * <li>servico_saude_designacao  -%gt; VARCHAR
   * <li>servico_higiene_tipo  -%gt; INTEGER
   * <li>servico_higiene_designacao  -%gt; VARCHAR
   * <li>inactivo  -%gt; VARCHAR
   * <li>morada  -%gt; VARCHAR
   * <li>codigo_postal  -%gt; VARCHAR
   * <li>localidade  -%gt; VARCHAR
   * <li>distrito  -%gt; VARCHAR
   * <li>concelho  -%gt; VARCHAR
   * <li>numero_trabalhadores  -%gt; INTEGER
   * <li>data_proposta  -%gt; DATE
   * <li>data_aceitacao  -%gt; DATE
   * <li>perfil_1  -%gt; VARCHAR
   * <li>perfil_2  -%gt; VARCHAR
   * <li>data_envio_contrato  -%gt; DATE
   * <li>data_recepcao_contrato  -%gt; DATE
   * <li>data_envio_idict  -%gt; DATE
   * <li>cae  -%gt; VARCHAR
   * <li>contribuinte  -%gt; VARCHAR
   * <li>seguranca_social  -%gt; VARCHAR
   * <li>codigo_1  -%gt; VARCHAR
   * <li>codigo_2  -%gt; VARCHAR
   * <li>codigo_3  -%gt; VARCHAR
   * <li>servicos  -%gt; INTEGER
   * <li>contacto_1  -%gt; INTEGER
   * <li>contacto_2  -%gt; INTEGER
   * <li>data_relatorio_anual  -%gt; DATE
   * <li>periodicidade  -%gt; VARCHAR
   * <li>actividade  -%gt; VARCHAR
   * <li>actualizacao  -%gt; TIMESTAMP
   * <li>designacao_social_plain  -%gt; VARCHAR
   * <li>a_consultas  -%gt; VARCHAR
   * <li>a_exames  -%gt; VARCHAR
   * <li>b_consultas  -%gt; VARCHAR
   * <li>b_exames  -%gt; VARCHAR
   * <li>data_cancelamento  -%gt; DATE
   * <li>duracao  -%gt; INTEGER
   * <li>inicio_contrato  -%gt; DATE
   * <li>empresa_logo_id  -%gt; INTEGER
   * <li>imprimir_tabela_alargada  -%gt; BOOLEAN
   * <li>codigo_relatorio_unico  -%gt; VARCHAR
   *</ul>
   */
  public static final String[] FIELD_NAMES_FULL = {
      "empresas.designacao_social",
      "empresas.servico_saude_tipo",
      "empresas.servico_saude_designacao",
      "empresas.servico_higiene_tipo",
      "empresas.servico_higiene_designacao",
      "empresas.inactivo",
      "empresas.morada",
      "empresas.codigo_postal",
      "empresas.localidade",
      "empresas.distrito",
      "empresas.concelho",
      "empresas.numero_trabalhadores",
      "empresas.data_proposta",
      "empresas.data_aceitacao",
      "empresas.perfil_1",
      "empresas.perfil_2",
      "empresas.data_envio_contrato",
      "empresas.data_recepcao_contrato",
      "empresas.data_envio_idict",
      "empresas.cae",
      "empresas.contribuinte",
      "empresas.seguranca_social",
      "empresas.codigo_1",
      "empresas.codigo_2",
      "empresas.codigo_3",
      "empresas.servicos",
      "empresas.contacto_1",
      "empresas.to_contacto_1",
      "empresas.contacto_2",
      "empresas.to_contacto_2",
      "empresas.data_relatorio_anual",
      "empresas.periodicidade",
      "empresas.actividade",
      "empresas.actualizacao",
      "empresas.designacao_social_plain",
      "empresas.a_consultas",
      "empresas.a_exames",
      "empresas.b_consultas",
      "empresas.b_exames",
      "empresas.data_cancelamento",
      "empresas.duracao",
      "empresas.inicio_contrato",
      "empresas.empresa_logo_id",
      "empresas.to_empresa_logo_id",
      "empresas.imprimir_tabela_alargada",
      "empresas.codigo_relatorio_unico"
    };

  /**
   * <p>DB Field Names Array</p>
   */
  protected static final String[] DB_FIELD_NAMES =
      {
      "id",
      "designacao_social",
      "servico_saude_tipo",
      "servico_saude_designacao",
      "servico_higiene_tipo",
      "servico_higiene_designacao",
      "inactivo",
      "morada",
      "codigo_postal",
      "localidade",
      "distrito",
      "concelho",
      "numero_trabalhadores",
      "data_proposta",
      "data_aceitacao",
      "perfil_1",
      "perfil_2",
      "data_envio_contrato",
      "data_recepcao_contrato",
      "data_envio_idict",
      "cae",
      "contribuinte",
      "seguranca_social",
      "codigo_1",
      "codigo_2",
      "codigo_3",
      "servicos",
      "contacto_1",
      "contacto_2",
      "data_relatorio_anual",
      "periodicidade",
      "actividade",
      "actualizacao",
      "designacao_social_plain",
      "a_consultas",
      "a_exames",
      "b_consultas",
      "b_exames",
      "data_cancelamento",
      "duracao",
      "inicio_contrato",
      "empresa_logo_id",
      "imprimir_tabela_alargada",
      "codigo_relatorio_unico"
    };

    /** Primary Key Field Names Array */
    protected static final String[] PK_FIELD_NAMES =
        { "id" };



  /** Default Load Fields Field Names Array */
  public static final String[] DEFAULT_LOAD_SET  =
      {
      "id",
      "designacao_social",
      "servico_saude_tipo",
      "servico_saude_designacao",
      "servico_higiene_tipo",
      "servico_higiene_designacao",
      "inactivo",
      "morada",
      "codigo_postal",
      "localidade",
      "distrito",
      "concelho",
      "numero_trabalhadores",
      "data_proposta",
      "data_aceitacao",
      "perfil_1",
      "perfil_2",
      "data_envio_contrato",
      "data_recepcao_contrato",
      "data_envio_idict",
      "cae",
      "contribuinte",
      "seguranca_social",
      "codigo_1",
      "codigo_2",
      "codigo_3",
      "servicos",
      "contacto_1",
      "contacto_2",
      "data_relatorio_anual",
      "periodicidade",
      "actividade",
      "actualizacao",
      "designacao_social_plain",
      "a_consultas",
      "a_exames",
      "b_consultas",
      "b_exames",
      "data_cancelamento",
      "duracao",
      "inicio_contrato",
      "empresa_logo_id",
      "imprimir_tabela_alargada",
      "codigo_relatorio_unico"
    };


      /**
       * Backing fields use the types getFieldClass reports: boxed Integer and Boolean, String,
       * java.util.Date for DATE columns and java.sql.Timestamp for actualizacao, so each can hold
       * null. id is also copied from the same array cell that fills the primary key in
       * setPrimaryKeyFromVirtual2DArray.
       */
      private Integer id;
       private String designacao_social;
       private Integer servico_saude_tipo;
       private String servico_saude_designacao;
       private Integer servico_higiene_tipo;
       private String servico_higiene_designacao;
       private String inactivo;
       private String morada;
       private String codigo_postal;
       private String localidade;
       private String distrito;
       private String concelho;
       private Integer numero_trabalhadores;
       /**
        * DATE columns are held as java.util.Date. set casts the incoming value to Date, so a
        * java.sql.Date or a Timestamp, both subclasses of it, is accepted too.
        */
       private Date data_proposta;
       private Date data_aceitacao;
       private String perfil_1;
       private String perfil_2;
       private Date data_envio_contrato;
       private Date data_recepcao_contrato;
       private Date data_envio_idict;
       private String cae;
       private String contribuinte;
       private String seguranca_social;
       private String codigo_1;
       private String codigo_2;
       private String codigo_3;
       private Integer servicos;
       /**
        * Foreign key value for a ContactosData row. The object form lives separately in
        * to_contacto_1, and neither setter in this class writes the other field.
        */
       private Integer contacto_1;
       /**
        * Holds the linked contact object itself, filled through setToContacto_1, set or rawSet.
        * Its index, 28, sits between the two contact ids.
        */
       private ContactosData to_contacto_1;
       private Integer contacto_2;
       private ContactosData to_contacto_2;
       private Date data_relatorio_anual;
       private String periodicidade;
       private String actividade;
       /**
        * The only TIMESTAMP column. set casts to Timestamp, so a plain java.util.Date passed
        * through set throws ClassCastException.
        */
       private Timestamp actualizacao;
       private String designacao_social_plain;
       private String a_consultas;
       private String a_exames;
       private String b_consultas;
       private String b_exames;
       private Date data_cancelamento;
       private Integer duracao;
       private Date inicio_contrato;
       private Integer empresa_logo_id;
       /**
        * Holds the ImageData object paired with empresa_logo_id. It is written only by
        * setToEmpresa_logo_id, set and rawSet, never by setEmpresa_logo_id.
        */
       private ImageData to_empresa_logo_id;
       /**
        * Boxed Boolean, so it can be true, false or null; a caller that unboxes the getter result
        * must allow for null.
        */
       private Boolean imprimir_tabela_alargada;
       private String codigo_relatorio_unico;
  /**
   * <p>Primary Key Object</p>
   */
  protected IntegerPrimaryKey primaryKey;

  static { FIELD_INDEXES.put(ID, ID_INDEX);
    // Runs once when the class is initialised, before any instance exists, and puts two keys per
    // column into FIELD_INDEXES, both mapped to one index. For example, both "morada" and
    // "empresas.morada" map to 7.
    FIELD_INDEXES.put(ID_FULL, ID_INDEX);
    FIELD_INDEXES.put(DESIGNACAO_SOCIAL, DESIGNACAO_SOCIAL_INDEX);
    FIELD_INDEXES.put(DESIGNACAO_SOCIAL_FULL, DESIGNACAO_SOCIAL_INDEX);
    FIELD_INDEXES.put(SERVICO_SAUDE_TIPO, SERVICO_SAUDE_TIPO_INDEX);
    FIELD_INDEXES.put(SERVICO_SAUDE_TIPO_FULL, SERVICO_SAUDE_TIPO_INDEX);
    FIELD_INDEXES.put(SERVICO_SAUDE_DESIGNACAO, SERVICO_SAUDE_DESIGNACAO_INDEX);
    FIELD_INDEXES.put(SERVICO_SAUDE_DESIGNACAO_FULL, SERVICO_SAUDE_DESIGNACAO_INDEX);
    FIELD_INDEXES.put(SERVICO_HIGIENE_TIPO, SERVICO_HIGIENE_TIPO_INDEX);
    FIELD_INDEXES.put(SERVICO_HIGIENE_TIPO_FULL, SERVICO_HIGIENE_TIPO_INDEX);
    FIELD_INDEXES.put(SERVICO_HIGIENE_DESIGNACAO, SERVICO_HIGIENE_DESIGNACAO_INDEX);
    FIELD_INDEXES.put(SERVICO_HIGIENE_DESIGNACAO_FULL, SERVICO_HIGIENE_DESIGNACAO_INDEX);
    FIELD_INDEXES.put(INACTIVO, INACTIVO_INDEX);
    FIELD_INDEXES.put(INACTIVO_FULL, INACTIVO_INDEX);
    FIELD_INDEXES.put(MORADA, MORADA_INDEX);
    FIELD_INDEXES.put(MORADA_FULL, MORADA_INDEX);
    FIELD_INDEXES.put(CODIGO_POSTAL, CODIGO_POSTAL_INDEX);
    FIELD_INDEXES.put(CODIGO_POSTAL_FULL, CODIGO_POSTAL_INDEX);
    FIELD_INDEXES.put(LOCALIDADE, LOCALIDADE_INDEX);
    FIELD_INDEXES.put(LOCALIDADE_FULL, LOCALIDADE_INDEX);
    FIELD_INDEXES.put(DISTRITO, DISTRITO_INDEX);
    FIELD_INDEXES.put(DISTRITO_FULL, DISTRITO_INDEX);
    FIELD_INDEXES.put(CONCELHO, CONCELHO_INDEX);
    FIELD_INDEXES.put(CONCELHO_FULL, CONCELHO_INDEX);
    FIELD_INDEXES.put(NUMERO_TRABALHADORES, NUMERO_TRABALHADORES_INDEX);
    FIELD_INDEXES.put(NUMERO_TRABALHADORES_FULL, NUMERO_TRABALHADORES_INDEX);
    FIELD_INDEXES.put(DATA_PROPOSTA, DATA_PROPOSTA_INDEX);
    FIELD_INDEXES.put(DATA_PROPOSTA_FULL, DATA_PROPOSTA_INDEX);
    FIELD_INDEXES.put(DATA_ACEITACAO, DATA_ACEITACAO_INDEX);
    FIELD_INDEXES.put(DATA_ACEITACAO_FULL, DATA_ACEITACAO_INDEX);
    FIELD_INDEXES.put(PERFIL_1, PERFIL_1_INDEX);
    FIELD_INDEXES.put(PERFIL_1_FULL, PERFIL_1_INDEX);
    FIELD_INDEXES.put(PERFIL_2, PERFIL_2_INDEX);
    FIELD_INDEXES.put(PERFIL_2_FULL, PERFIL_2_INDEX);
    FIELD_INDEXES.put(DATA_ENVIO_CONTRATO, DATA_ENVIO_CONTRATO_INDEX);
    FIELD_INDEXES.put(DATA_ENVIO_CONTRATO_FULL, DATA_ENVIO_CONTRATO_INDEX);
    FIELD_INDEXES.put(DATA_RECEPCAO_CONTRATO, DATA_RECEPCAO_CONTRATO_INDEX);
    FIELD_INDEXES.put(DATA_RECEPCAO_CONTRATO_FULL, DATA_RECEPCAO_CONTRATO_INDEX);
    FIELD_INDEXES.put(DATA_ENVIO_IDICT, DATA_ENVIO_IDICT_INDEX);
    FIELD_INDEXES.put(DATA_ENVIO_IDICT_FULL, DATA_ENVIO_IDICT_INDEX);
    FIELD_INDEXES.put(CAE, CAE_INDEX);
    FIELD_INDEXES.put(CAE_FULL, CAE_INDEX);
    FIELD_INDEXES.put(CONTRIBUINTE, CONTRIBUINTE_INDEX);
    FIELD_INDEXES.put(CONTRIBUINTE_FULL, CONTRIBUINTE_INDEX);
    FIELD_INDEXES.put(SEGURANCA_SOCIAL, SEGURANCA_SOCIAL_INDEX);
    FIELD_INDEXES.put(SEGURANCA_SOCIAL_FULL, SEGURANCA_SOCIAL_INDEX);
    FIELD_INDEXES.put(CODIGO_1, CODIGO_1_INDEX);
    FIELD_INDEXES.put(CODIGO_1_FULL, CODIGO_1_INDEX);
    FIELD_INDEXES.put(CODIGO_2, CODIGO_2_INDEX);
    FIELD_INDEXES.put(CODIGO_2_FULL, CODIGO_2_INDEX);
    FIELD_INDEXES.put(CODIGO_3, CODIGO_3_INDEX);
    FIELD_INDEXES.put(CODIGO_3_FULL, CODIGO_3_INDEX);
    FIELD_INDEXES.put(SERVICOS, SERVICOS_INDEX);
    FIELD_INDEXES.put(SERVICOS_FULL, SERVICOS_INDEX);
    // Registers the contacto_1 column with its to_contacto_1 property under CLASS_IDENTIFIER, just
    // before the map entries for that pair. The same pattern repeats for contacto_2 and
    // empresa_logo_id, the three links also declared as ForeignKey constants.
    EvoDataObject.register(CLASS_IDENTIFIER,  CONTACTO_1, TO_CONTACTO_1);
    FIELD_INDEXES.put(CONTACTO_1, CONTACTO_1_INDEX);
    FIELD_INDEXES.put(CONTACTO_1_FULL, CONTACTO_1_INDEX);
    // The relation name gets only a bare key, mapped to 28, so get("to_contacto_1") dispatches to
    // toContacto_1.
    FIELD_INDEXES.put(TO_CONTACTO_1, TO_CONTACTO_1_INDEX);

    // Second contact link: contacto_2 and empresas.contacto_2 map to 29, and to_contacto_2 maps to
    // 30.
    EvoDataObject.register(CLASS_IDENTIFIER,  CONTACTO_2, TO_CONTACTO_2);
    FIELD_INDEXES.put(CONTACTO_2, CONTACTO_2_INDEX);
    FIELD_INDEXES.put(CONTACTO_2_FULL, CONTACTO_2_INDEX);
    FIELD_INDEXES.put(TO_CONTACTO_2, TO_CONTACTO_2_INDEX);

    FIELD_INDEXES.put(DATA_RELATORIO_ANUAL, DATA_RELATORIO_ANUAL_INDEX);
    FIELD_INDEXES.put(DATA_RELATORIO_ANUAL_FULL, DATA_RELATORIO_ANUAL_INDEX);
    FIELD_INDEXES.put(PERIODICIDADE, PERIODICIDADE_INDEX);
    FIELD_INDEXES.put(PERIODICIDADE_FULL, PERIODICIDADE_INDEX);
    FIELD_INDEXES.put(ACTIVIDADE, ACTIVIDADE_INDEX);
    FIELD_INDEXES.put(ACTIVIDADE_FULL, ACTIVIDADE_INDEX);
    FIELD_INDEXES.put(ACTUALIZACAO, ACTUALIZACAO_INDEX);
    FIELD_INDEXES.put(ACTUALIZACAO_FULL, ACTUALIZACAO_INDEX);
    FIELD_INDEXES.put(DESIGNACAO_SOCIAL_PLAIN, DESIGNACAO_SOCIAL_PLAIN_INDEX);
    FIELD_INDEXES.put(DESIGNACAO_SOCIAL_PLAIN_FULL, DESIGNACAO_SOCIAL_PLAIN_INDEX);
    FIELD_INDEXES.put(A_CONSULTAS, A_CONSULTAS_INDEX);
    FIELD_INDEXES.put(A_CONSULTAS_FULL, A_CONSULTAS_INDEX);
    FIELD_INDEXES.put(A_EXAMES, A_EXAMES_INDEX);
    FIELD_INDEXES.put(A_EXAMES_FULL, A_EXAMES_INDEX);
    FIELD_INDEXES.put(B_CONSULTAS, B_CONSULTAS_INDEX);
    FIELD_INDEXES.put(B_CONSULTAS_FULL, B_CONSULTAS_INDEX);
    FIELD_INDEXES.put(B_EXAMES, B_EXAMES_INDEX);
    FIELD_INDEXES.put(B_EXAMES_FULL, B_EXAMES_INDEX);
    FIELD_INDEXES.put(DATA_CANCELAMENTO, DATA_CANCELAMENTO_INDEX);
    FIELD_INDEXES.put(DATA_CANCELAMENTO_FULL, DATA_CANCELAMENTO_INDEX);
    FIELD_INDEXES.put(DURACAO, DURACAO_INDEX);
    FIELD_INDEXES.put(DURACAO_FULL, DURACAO_INDEX);
    FIELD_INDEXES.put(INICIO_CONTRATO, INICIO_CONTRATO_INDEX);
    FIELD_INDEXES.put(INICIO_CONTRATO_FULL, INICIO_CONTRATO_INDEX);

    // Logo link: empresa_logo_id and its qualified form map to 43, and to_empresa_logo_id maps to
    // 44.
    EvoDataObject.register(CLASS_IDENTIFIER,  EMPRESA_LOGO_ID, TO_EMPRESA_LOGO_ID);
    FIELD_INDEXES.put(EMPRESA_LOGO_ID, EMPRESA_LOGO_ID_INDEX);
    FIELD_INDEXES.put(EMPRESA_LOGO_ID_FULL, EMPRESA_LOGO_ID_INDEX);
    FIELD_INDEXES.put(TO_EMPRESA_LOGO_ID, TO_EMPRESA_LOGO_ID_INDEX);

    FIELD_INDEXES.put(IMPRIMIR_TABELA_ALARGADA, IMPRIMIR_TABELA_ALARGADA_INDEX);
    FIELD_INDEXES.put(IMPRIMIR_TABELA_ALARGADA_FULL, IMPRIMIR_TABELA_ALARGADA_INDEX);
    FIELD_INDEXES.put(CODIGO_RELATORIO_UNICO, CODIGO_RELATORIO_UNICO_INDEX);
    // Last entries. An index constant added without a put in this block resolves to -1 and cannot
    // be reached through get, set, rawGet, rawSet or getFieldClass.
    FIELD_INDEXES.put(CODIGO_RELATORIO_UNICO_FULL, CODIGO_RELATORIO_UNICO_INDEX);
  }

    /**
     * Creates an object with every backing field null and primaryKey unset; values arrive later
     * through the setters, set, rawSet or setPrimaryKeyFromVirtual2DArray.
     */
    public Empresas() {
        super();
        // The inherited dirtyProperties field gets 47 flags, one per index from 0 to 46, all
        // false. Each trailing note names the field and type at that position, so position 28
        // belongs to TO_CONTACTO_1 and position 44 to TO_EMPRESA_LOGO_ID.
        dirtyProperties = new boolean[]{
            false, // ID; INTEGER
            false, // DESIGNACAO_SOCIAL; VARCHAR
            false, // SERVICO_SAUDE_TIPO; INTEGER
            false, // SERVICO_SAUDE_DESIGNACAO; VARCHAR
            false, // SERVICO_HIGIENE_TIPO; INTEGER
            false, // SERVICO_HIGIENE_DESIGNACAO; VARCHAR
            false, // INACTIVO; VARCHAR
            false, // MORADA; VARCHAR
            false, // CODIGO_POSTAL; VARCHAR
            false, // LOCALIDADE; VARCHAR
            false, // DISTRITO; VARCHAR
            false, // CONCELHO; VARCHAR
            false, // NUMERO_TRABALHADORES; INTEGER
            false, // DATA_PROPOSTA; DATE
            false, // DATA_ACEITACAO; DATE
            false, // PERFIL_1; VARCHAR
            false, // PERFIL_2; VARCHAR
            false, // DATA_ENVIO_CONTRATO; DATE
            false, // DATA_RECEPCAO_CONTRATO; DATE
            false, // DATA_ENVIO_IDICT; DATE
            false, // CAE; VARCHAR
            false, // CONTRIBUINTE; VARCHAR
            false, // SEGURANCA_SOCIAL; VARCHAR
            false, // CODIGO_1; VARCHAR
            false, // CODIGO_2; VARCHAR
            false, // CODIGO_3; VARCHAR
            false, // SERVICOS; INTEGER
            false, // CONTACTO_1; INTEGER
            false, // TO_CONTACTO_1; ContactosData
            false, // CONTACTO_2; INTEGER
            false, // TO_CONTACTO_2; ContactosData
            false, // DATA_RELATORIO_ANUAL; DATE
            false, // PERIODICIDADE; VARCHAR
            false, // ACTIVIDADE; VARCHAR
            false, // ACTUALIZACAO; TIMESTAMP
            false, // DESIGNACAO_SOCIAL_PLAIN; VARCHAR
            false, // A_CONSULTAS; VARCHAR
            false, // A_EXAMES; VARCHAR
            false, // B_CONSULTAS; VARCHAR
            false, // B_EXAMES; VARCHAR
            false, // DATA_CANCELAMENTO; DATE
            false, // DURACAO; INTEGER
            false, // INICIO_CONTRATO; DATE
            false, // EMPRESA_LOGO_ID; INTEGER
            false, // TO_EMPRESA_LOGO_ID; ImageData
            false, // IMPRIMIR_TABELA_ALARGADA; BOOLEAN
            false // CODIGO_RELATORIO_UNICO; VARCHAR
        };
    }

    /**
     * Typed column getters share one shape: record the current time through setLastAccess, call
     * prepare with the field's name, then read the field. The read comes after prepare, so a value
     * that prepare stores in the field is what the caller receives. Any Exception from either call
     * is rethrown inside a RuntimeException, so no getter declares a checked exception.
     */
    public Integer getId() {
        try {
            setLastAccess(System.currentTimeMillis());
            // ID is "id", the same key the related-row lookups read from the primary key's map.
            // getId itself returns the field, not the key object.
            prepare(ID);
        } catch (Exception ex) {
            // Catches Exception rather than EvoDataException, so a RuntimeException thrown by
            // prepare comes out wrapped inside a second RuntimeException.
            throw new RuntimeException(ex);
        }
        return id;
    }

  /**
   * Column setters share one order: setLockedForRefresh(true), then preProcess with the name and
   * the new value, and only then the assignment and the LAZY_LOADED_OBJECTS entry. If preProcess
   * throws, the old value stays in the field, no entry is made, and the EvoDataException leaves as
   * the cause of a RuntimeException.
   */
  public void setId(Integer id) {
    try {
        setLockedForRefresh(true);
        // The field still holds the old value while preProcess runs, so rawGet("id") at that
        // moment returns the previous id, not the new one.
        preProcess(ID,  id);
    } catch (EvoDataException edex) {
      throw new RuntimeException(edex);
    }
    // Changes only this field. primaryKey is a separate object and keeps the value it was given in
    // setPrimaryKeyFromVirtual2DArray.
    this.id = id;
    // Marks id as set; isPropertyLoaded("id") then returns true.
    LAZY_LOADED_OBJECTS.put(ID, true);
  }
  /**
   * The related-row lookups share one shape: read the value under "id" from the primary key's map,
   * cast it to Integer, and pass it with the target class and the column name "empresa_id" to
   * fromReference. getPrimaryKey returns null until setPrimaryKeyFromVirtual2DArray has run, so
   * calling any of them on a freshly constructed object throws NullPointerException before
   * fromReference is reached.
   */
  public List<AvisosData> fromAvisos_empresa_id() {
     // Starts null but is returned only after fromReference completes; a failure leaves through
     // the throw below instead.
     List<AvisosData> result = null;
     try {
       // The key comes from primaryKey, not from the id field, so a later setId does not change
       // which rows are looked up.
       result = fromReference(AvisosData.class,
                          (Integer) getPrimaryKey().getMap().get(ID), "empresa_id");
     } catch (EvoDataException edex) {
       // Only EvoDataException is caught. The NullPointerException from a missing key and a
       // ClassCastException from a non-Integer key value pass through unwrapped.
       throw new RuntimeException(edex);
     }
     return result;
   }
  /**
   * Same lookup with EmpresaPrecoServicoData as the target class. Nothing here keeps the list, so
   * each call runs fromReference again.
   */
  public List<EmpresaPrecoServicoData> fromEmpresaPrecoServico_empresa_id() {
     List<EmpresaPrecoServicoData> result = null;
     try {
       result = fromReference(EmpresaPrecoServicoData.class,
                          (Integer) getPrimaryKey().getMap().get(ID), "empresa_id");
     } catch (EvoDataException edex) {
       throw new RuntimeException(edex);
     }
     return result;
   }
  /**
   * Target class EstabelecimentosData. The result is whatever List fromReference returns, passed
   * back unchanged.
   */
  public List<EstabelecimentosData> fromEstabelecimentos_empresa_id() {
     List<EstabelecimentosData> result = null;
     try {
       result = fromReference(EstabelecimentosData.class,
                          (Integer) getPrimaryKey().getMap().get(ID), "empresa_id");
     } catch (EvoDataException edex) {
       throw new RuntimeException(edex);
     }
     return result;
   }
  /**
   * Target class HsAreaData, matched on the same empresa_id column and the same key value.
   */
  public List<HsAreaData> fromHsArea_empresa_id() {
     List<HsAreaData> result = null;
     try {
       result = fromReference(HsAreaData.class,
                          (Integer) getPrimaryKey().getMap().get(ID), "empresa_id");
     } catch (EvoDataException edex) {
       throw new RuntimeException(edex);
     }
     return result;
   }
  public List<HsEmailEmpresaData> fromHsEmailEmpresa_empresa_id() {
     List<HsEmailEmpresaData> result = null;
     try {
       result = fromReference(HsEmailEmpresaData.class,
                          (Integer) getPrimaryKey().getMap().get(ID), "empresa_id");
     } catch (EvoDataException edex) {
       throw new RuntimeException(edex);
     }
     return result;
   }
  public List<HsLegislacaoEmpresaData> fromHsLegislacaoEmpresa_empresa_id() {
     List<HsLegislacaoEmpresaData> result = null;
     try {
       result = fromReference(HsLegislacaoEmpresaData.class,
                          (Integer) getPrimaryKey().getMap().get(ID), "empresa_id");
     } catch (EvoDataException edex) {
       throw new RuntimeException(edex);
     }
     return result;
   }
  /**
   * Target class HsNormalizacaoEmpresaData. Like the others, it throws on a null primary key
   * rather than returning an empty list.
   */
  public List<HsNormalizacaoEmpresaData> fromHsNormalizacaoEmpresa_empresa_id() {
     List<HsNormalizacaoEmpresaData> result = null;
     try {
       result = fromReference(HsNormalizacaoEmpresaData.class,
                          (Integer) getPrimaryKey().getMap().get(ID), "empresa_id");
     } catch (EvoDataException edex) {
       throw new RuntimeException(edex);
     }
     return result;
   }
  public List<HsRiscoEmpresaData> fromHsRiscoEmpresa_empresa_id() {
     List<HsRiscoEmpresaData> result = null;
     try {
       result = fromReference(HsRiscoEmpresaData.class,
                          (Integer) getPrimaryKey().getMap().get(ID), "empresa_id");
     } catch (EvoDataException edex) {
       throw new RuntimeException(edex);
     }
     return result;
   }
  public List<LembretesData> fromLembretes_empresa_id() {
     List<LembretesData> result = null;
     try {
       result = fromReference(LembretesData.class,
                          (Integer) getPrimaryKey().getMap().get(ID), "empresa_id");
     } catch (EvoDataException edex) {
       throw new RuntimeException(edex);
     }
     return result;
   }
  public List<MarcacoesEmpresaData> fromMarcacoesEmpresa_empresa_id() {
     List<MarcacoesEmpresaData> result = null;
     try {
       result = fromReference(MarcacoesEmpresaData.class,
                          (Integer) getPrimaryKey().getMap().get(ID), "empresa_id");
     } catch (EvoDataException edex) {
       throw new RuntimeException(edex);
     }
     return result;
   }
  /**
   * Last of the eleven lookups. Each passes the same key and the same "empresa_id" column string,
   * so a child table whose link column has another name would need a different literal.
   */
  public List<PrtElementosProtocoloData> fromPrtElementosProtocolo_empresa_id() {
     List<PrtElementosProtocoloData> result = null;
     try {
       result = fromReference(PrtElementosProtocoloData.class,
                          (Integer) getPrimaryKey().getMap().get(ID), "empresa_id");
     } catch (EvoDataException edex) {
       throw new RuntimeException(edex);
     }
     return result;
   }
    /**
     * Index 1, which is FIELD_NAMES[0] and DB_FIELD_NAMES[1]. FIELD_NAMES starts one position
     * earlier because it leaves out id.
     */
    public String getDesignacao_social() {
        try {
            setLastAccess(System.currentTimeMillis());
            prepare(DESIGNACAO_SOCIAL);
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
        return designacao_social;
    }

  /**
   * designacao_social_plain, at index 35, is a separate column with its own setter; setting this
   * one does not touch it.
   */
  public void setDesignacao_social(String designacao_social) {
    try {
        setLockedForRefresh(true);
        preProcess(DESIGNACAO_SOCIAL,  designacao_social);
    } catch (EvoDataException edex) {
      throw new RuntimeException(edex);
    }
    this.designacao_social = designacao_social;
    LAZY_LOADED_OBJECTS.put(DESIGNACAO_SOCIAL, true);
  }
    /**
     * Index 2, typed Integer. set casts to Integer, so passing a Long or a String through set
     * throws ClassCastException.
     */
    public Integer getServico_saude_tipo() {
        try {
            setLastAccess(System.currentTimeMillis());
            prepare(SERVICO_SAUDE_TIPO);
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
        return servico_saude_tipo;
    }

  /**
   * No null or range check happens in this method, so any Integer, including null, reaches the
   * field once preProcess returns.
   */
  public void setServico_saude_tipo(Integer servico_saude_tipo) {
    try {
        setLockedForRefresh(true);
        preProcess(SERVICO_SAUDE_TIPO,  servico_saude_tipo);
    } catch (EvoDataException edex) {
      throw new RuntimeException(edex);
    }
    this.servico_saude_tipo = servico_saude_tipo;
    LAZY_LOADED_OBJECTS.put(SERVICO_SAUDE_TIPO, true);
  }
    /**
     * Index 3, a String stored and returned as given.
     */
    public String getServico_saude_designacao() {
        try {
            setLastAccess(System.currentTimeMillis());
            prepare(SERVICO_SAUDE_DESIGNACAO);
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
        return servico_saude_designacao;
    }

  public void setServico_saude_designacao(String servico_saude_designacao) {
    try {
        setLockedForRefresh(true);
        preProcess(SERVICO_SAUDE_DESIGNACAO,  servico_saude_designacao);
    } catch (EvoDataException edex) {
      throw new RuntimeException(edex);
    }
    this.servico_saude_designacao = servico_saude_designacao;
    LAZY_LOADED_OBJECTS.put(SERVICO_SAUDE_DESIGNACAO, true);
  }
    /**
     * Index 4. Index and DB_FIELD_NAMES position are equal here, as for every column up to
     * contacto_1 at 27.
     */
    public Integer getServico_higiene_tipo() {
        try {
            setLastAccess(System.currentTimeMillis());
            prepare(SERVICO_HIGIENE_TIPO);
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
        return servico_higiene_tipo;
    }

  public void setServico_higiene_tipo(Integer servico_higiene_tipo) {
    try {
        setLockedForRefresh(true);
        preProcess(SERVICO_HIGIENE_TIPO,  servico_higiene_tipo);
    } catch (EvoDataException edex) {
      throw new RuntimeException(edex);
    }
    this.servico_higiene_tipo = servico_higiene_tipo;
    LAZY_LOADED_OBJECTS.put(SERVICO_HIGIENE_TIPO, true);
  }
    /**
     * Index 5. Like every typed getter, it reads the field only after prepare.
     */
    public String getServico_higiene_designacao() {
        try {
            setLastAccess(System.currentTimeMillis());
            prepare(SERVICO_HIGIENE_DESIGNACAO);
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
        return servico_higiene_designacao;
    }

  public void setServico_higiene_designacao(String servico_higiene_designacao) {
    try {
        setLockedForRefresh(true);
        preProcess(SERVICO_HIGIENE_DESIGNACAO,  servico_higiene_designacao);
    } catch (EvoDataException edex) {
      throw new RuntimeException(edex);
    }
    this.servico_higiene_designacao = servico_higiene_designacao;
    LAZY_LOADED_OBJECTS.put(SERVICO_HIGIENE_DESIGNACAO, true);
  }
    /**
     * Index 6. The value is a String, and this class neither parses nor checks it.
     */
    public String getInactivo() {
        try {
            setLastAccess(System.currentTimeMillis());
            prepare(INACTIVO);
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
        return inactivo;
    }

  public void setInactivo(String inactivo) {
    try {
        setLockedForRefresh(true);
        preProcess(INACTIVO,  inactivo);
    } catch (EvoDataException edex) {
      throw new RuntimeException(edex);
    }
    this.inactivo = inactivo;
    LAZY_LOADED_OBJECTS.put(INACTIVO, true);
  }
    /**
     * Index 7, reachable by "morada" or "empresas.morada".
     */
    public String getMorada() {
        try {
            setLastAccess(System.currentTimeMillis());
            prepare(MORADA);
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
        return morada;
    }

  public void setMorada(String morada) {
    try {
        setLockedForRefresh(true);
        preProcess(MORADA,  morada);
    } catch (EvoDataException edex) {
      throw new RuntimeException(edex);
    }
    this.morada = morada;
    LAZY_LOADED_OBJECTS.put(MORADA, true);
  }
    /**
     * Index 8, a String with no format check in this class.
     */
    public String getCodigo_postal() {
        try {
            setLastAccess(System.currentTimeMillis());
            prepare(CODIGO_POSTAL);
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
        return codigo_postal;
    }

  public void setCodigo_postal(String codigo_postal) {
    try {
        setLockedForRefresh(true);
        preProcess(CODIGO_POSTAL,  codigo_postal);
    } catch (EvoDataException edex) {
      throw new RuntimeException(edex);
    }
    this.codigo_postal = codigo_postal;
    LAZY_LOADED_OBJECTS.put(CODIGO_POSTAL, true);
  }
    /**
     * Index 9, which is FIELD_NAMES[8] and DB_FIELD_NAMES[9].
     */
    public String getLocalidade() {
        try {
            setLastAccess(System.currentTimeMillis());
            prepare(LOCALIDADE);
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
        return localidade;
    }

  public void setLocalidade(String localidade) {
    try {
        setLockedForRefresh(true);
        preProcess(LOCALIDADE,  localidade);
    } catch (EvoDataException edex) {
      throw new RuntimeException(edex);
    }
    this.localidade = localidade;
    LAZY_LOADED_OBJECTS.put(LOCALIDADE, true);
  }
    /**
     * Index 10, a String; get("distrito") reaches this getter.
     */
    public String getDistrito() {
        try {
            setLastAccess(System.currentTimeMillis());
            prepare(DISTRITO);
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
        return distrito;
    }

  public void setDistrito(String distrito) {
    try {
        setLockedForRefresh(true);
        preProcess(DISTRITO,  distrito);
    } catch (EvoDataException edex) {
      throw new RuntimeException(edex);
    }
    this.distrito = distrito;
    LAZY_LOADED_OBJECTS.put(DISTRITO, true);
  }
    /**
     * Index 11, the last address part before numero_trabalhadores.
     */
    public String getConcelho() {
        try {
            setLastAccess(System.currentTimeMillis());
            prepare(CONCELHO);
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
        return concelho;
    }

  public void setConcelho(String concelho) {
    try {
        setLockedForRefresh(true);
        preProcess(CONCELHO,  concelho);
    } catch (EvoDataException edex) {
      throw new RuntimeException(edex);
    }
    this.concelho = concelho;
    LAZY_LOADED_OBJECTS.put(CONCELHO, true);
  }
    /**
     * Index 12, an Integer. No bounds are checked here, so zero or a negative count is stored as
     * given.
     */
    public Integer getNumero_trabalhadores() {
        try {
            setLastAccess(System.currentTimeMillis());
            prepare(NUMERO_TRABALHADORES);
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
        return numero_trabalhadores;
    }

  public void setNumero_trabalhadores(Integer numero_trabalhadores) {
    try {
        setLockedForRefresh(true);
        preProcess(NUMERO_TRABALHADORES,  numero_trabalhadores);
    } catch (EvoDataException edex) {
      throw new RuntimeException(edex);
    }
    this.numero_trabalhadores = numero_trabalhadores;
    LAZY_LOADED_OBJECTS.put(NUMERO_TRABALHADORES, true);
  }
    /**
     * Index 13 and the first DATE column; getFieldClass reports java.util.Date for it.
     */
    public Date getData_proposta() {
        try {
            setLastAccess(System.currentTimeMillis());
            prepare(DATA_PROPOSTA);
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
        return data_proposta;
    }

  /**
   * The setter stores the Date reference it receives, so mutating that Date after the call also
   * changes what the field holds.
   */
  public void setData_proposta(Date data_proposta) {
    try {
        setLockedForRefresh(true);
        preProcess(DATA_PROPOSTA,  data_proposta);
    } catch (EvoDataException edex) {
      throw new RuntimeException(edex);
    }
    this.data_proposta = data_proposta;
    LAZY_LOADED_OBJECTS.put(DATA_PROPOSTA, true);
  }
    /**
     * Index 14, a java.util.Date.
     */
    public Date getData_aceitacao() {
        try {
            setLastAccess(System.currentTimeMillis());
            prepare(DATA_ACEITACAO);
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
        return data_aceitacao;
    }

  public void setData_aceitacao(Date data_aceitacao) {
    try {
        setLockedForRefresh(true);
        preProcess(DATA_ACEITACAO,  data_aceitacao);
    } catch (EvoDataException edex) {
      throw new RuntimeException(edex);
    }
    this.data_aceitacao = data_aceitacao;
    LAZY_LOADED_OBJECTS.put(DATA_ACEITACAO, true);
  }
    /**
     * Index 15, which is FIELD_NAMES[14].
     */
    public String getPerfil_1() {
        try {
            setLastAccess(System.currentTimeMillis());
            prepare(PERFIL_1);
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
        return perfil_1;
    }

  public void setPerfil_1(String perfil_1) {
    try {
        setLockedForRefresh(true);
        preProcess(PERFIL_1,  perfil_1);
    } catch (EvoDataException edex) {
      throw new RuntimeException(edex);
    }
    this.perfil_1 = perfil_1;
    LAZY_LOADED_OBJECTS.put(PERFIL_1, true);
  }
    /**
     * Index 16, kept separately from perfil_1 with no link between them in this class.
     */
    public String getPerfil_2() {
        try {
            setLastAccess(System.currentTimeMillis());
            prepare(PERFIL_2);
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
        return perfil_2;
    }

  public void setPerfil_2(String perfil_2) {
    try {
        setLockedForRefresh(true);
        preProcess(PERFIL_2,  perfil_2);
    } catch (EvoDataException edex) {
      throw new RuntimeException(edex);
    }
    this.perfil_2 = perfil_2;
    LAZY_LOADED_OBJECTS.put(PERFIL_2, true);
  }
    /**
     * Index 17, a java.util.Date.
     */
    public Date getData_envio_contrato() {
        try {
            setLastAccess(System.currentTimeMillis());
            prepare(DATA_ENVIO_CONTRATO);
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
        return data_envio_contrato;
    }

  public void setData_envio_contrato(Date data_envio_contrato) {
    try {
        setLockedForRefresh(true);
        preProcess(DATA_ENVIO_CONTRATO,  data_envio_contrato);
    } catch (EvoDataException edex) {
      throw new RuntimeException(edex);
    }
    this.data_envio_contrato = data_envio_contrato;
    LAZY_LOADED_OBJECTS.put(DATA_ENVIO_CONTRATO, true);
  }
    /**
     * Index 18, a java.util.Date.
     */
    public Date getData_recepcao_contrato() {
        try {
            setLastAccess(System.currentTimeMillis());
            prepare(DATA_RECEPCAO_CONTRATO);
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
        return data_recepcao_contrato;
    }

  public void setData_recepcao_contrato(Date data_recepcao_contrato) {
    try {
        setLockedForRefresh(true);
        preProcess(DATA_RECEPCAO_CONTRATO,  data_recepcao_contrato);
    } catch (EvoDataException edex) {
      throw new RuntimeException(edex);
    }
    this.data_recepcao_contrato = data_recepcao_contrato;
    LAZY_LOADED_OBJECTS.put(DATA_RECEPCAO_CONTRATO, true);
  }
    /**
     * Index 19, the last of the DATE columns before cae.
     */
    public Date getData_envio_idict() {
        try {
            setLastAccess(System.currentTimeMillis());
            prepare(DATA_ENVIO_IDICT);
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
        return data_envio_idict;
    }

  public void setData_envio_idict(Date data_envio_idict) {
    try {
        setLockedForRefresh(true);
        preProcess(DATA_ENVIO_IDICT,  data_envio_idict);
    } catch (EvoDataException edex) {
      throw new RuntimeException(edex);
    }
    this.data_envio_idict = data_envio_idict;
    LAZY_LOADED_OBJECTS.put(DATA_ENVIO_IDICT, true);
  }
    /**
     * Index 20; get("empresas.cae") resolves here as well.
     */
    public String getCae() {
        try {
            setLastAccess(System.currentTimeMillis());
            prepare(CAE);
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
        return cae;
    }

  public void setCae(String cae) {
    try {
        setLockedForRefresh(true);
        preProcess(CAE,  cae);
    } catch (EvoDataException edex) {
      throw new RuntimeException(edex);
    }
    this.cae = cae;
    LAZY_LOADED_OBJECTS.put(CAE, true);
  }
    /**
     * Index 21, a String with no format check in this class.
     */
    public String getContribuinte() {
        try {
            setLastAccess(System.currentTimeMillis());
            prepare(CONTRIBUINTE);
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
        return contribuinte;
    }

  public void setContribuinte(String contribuinte) {
    try {
        setLockedForRefresh(true);
        preProcess(CONTRIBUINTE,  contribuinte);
    } catch (EvoDataException edex) {
      throw new RuntimeException(edex);
    }
    this.contribuinte = contribuinte;
    LAZY_LOADED_OBJECTS.put(CONTRIBUINTE, true);
  }
    /**
     * Index 22, a String.
     */
    public String getSeguranca_social() {
        try {
            setLastAccess(System.currentTimeMillis());
            prepare(SEGURANCA_SOCIAL);
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
        return seguranca_social;
    }

  public void setSeguranca_social(String seguranca_social) {
    try {
        setLockedForRefresh(true);
        preProcess(SEGURANCA_SOCIAL,  seguranca_social);
    } catch (EvoDataException edex) {
      throw new RuntimeException(edex);
    }
    this.seguranca_social = seguranca_social;
    LAZY_LOADED_OBJECTS.put(SEGURANCA_SOCIAL, true);
  }
    /**
     * Index 23; codigo_1, codigo_2 and codigo_3 are three independent String columns.
     */
    public String getCodigo_1() {
        try {
            setLastAccess(System.currentTimeMillis());
            prepare(CODIGO_1);
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
        return codigo_1;
    }

  public void setCodigo_1(String codigo_1) {
    try {
        setLockedForRefresh(true);
        preProcess(CODIGO_1,  codigo_1);
    } catch (EvoDataException edex) {
      throw new RuntimeException(edex);
    }
    this.codigo_1 = codigo_1;
    LAZY_LOADED_OBJECTS.put(CODIGO_1, true);
  }
    /**
     * Index 24.
     */
    public String getCodigo_2() {
        try {
            setLastAccess(System.currentTimeMillis());
            prepare(CODIGO_2);
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
        return codigo_2;
    }

  public void setCodigo_2(String codigo_2) {
    try {
        setLockedForRefresh(true);
        preProcess(CODIGO_2,  codigo_2);
    } catch (EvoDataException edex) {
      throw new RuntimeException(edex);
    }
    this.codigo_2 = codigo_2;
    LAZY_LOADED_OBJECTS.put(CODIGO_2, true);
  }
    /**
     * Index 25.
     */
    public String getCodigo_3() {
        try {
            setLastAccess(System.currentTimeMillis());
            prepare(CODIGO_3);
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
        return codigo_3;
    }

  public void setCodigo_3(String codigo_3) {
    try {
        setLockedForRefresh(true);
        preProcess(CODIGO_3,  codigo_3);
    } catch (EvoDataException edex) {
      throw new RuntimeException(edex);
    }
    this.codigo_3 = codigo_3;
    LAZY_LOADED_OBJECTS.put(CODIGO_3, true);
  }
    /**
     * Index 26, an Integer, the last column before the first relation pair.
     */
    public Integer getServicos() {
        try {
            setLastAccess(System.currentTimeMillis());
            prepare(SERVICOS);
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
        return servicos;
    }

  public void setServicos(Integer servicos) {
    try {
        setLockedForRefresh(true);
        preProcess(SERVICOS,  servicos);
    } catch (EvoDataException edex) {
      throw new RuntimeException(edex);
    }
    this.servicos = servicos;
    LAZY_LOADED_OBJECTS.put(SERVICOS, true);
  }
    /**
     * Index 27 and DB_FIELD_NAMES[27], the last column whose index equals its DB_FIELD_NAMES
     * position. It returns only the id; toContacto_1 gives the object.
     */
    public Integer getContacto_1() {
        try {
            setLastAccess(System.currentTimeMillis());
            prepare(CONTACTO_1);
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
        return contacto_1;
    }

  /**
   * Changes only the id. to_contacto_1 keeps whatever object it held, so the two can disagree
   * until the other setter is called too.
   */
  public void setContacto_1(Integer contacto_1) {
    try {
        setLockedForRefresh(true);
        preProcess(CONTACTO_1,  contacto_1);
    } catch (EvoDataException edex) {
      throw new RuntimeException(edex);
    }
    this.contacto_1 = contacto_1;
    LAZY_LOADED_OBJECTS.put(CONTACTO_1, true);
  }
    /**
     * Unlike the column getters, it skips setLastAccess and catches only EvoDataException, so
     * other exceptions from prepare pass through unwrapped. prepare receives TO_CONTACTO_1, the
     * name registered with CONTACTO_1 in the static block.
     */
    public ContactosData toContacto_1() {
        try {
            prepare(TO_CONTACTO_1);
        } catch (EvoDataException edex) {
            throw new RuntimeException(edex);
        }
        return to_contacto_1;
    }
  /**
   * Calls preProcess but neither setLockedForRefresh nor the LAZY_LOADED_OBJECTS update, so
   * isPropertyLoaded("to_contacto_1") keeps returning true through the missing-key rule.
   */
  public void setToContacto_1(ContactosData to_contacto_1) {
    try {
        preProcess(TO_CONTACTO_1,  to_contacto_1);
    } catch (EvoDataException edex) {
      throw new RuntimeException(edex);
    }
    this.to_contacto_1 = to_contacto_1;
  }
    /**
     * Index 29 but DB_FIELD_NAMES[28], one behind because to_contacto_1 has no column.
     */
    public Integer getContacto_2() {
        try {
            setLastAccess(System.currentTimeMillis());
            prepare(CONTACTO_2);
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
        return contacto_2;
    }

  /**
   * As with setContacto_1, the id and the to_contacto_2 object are kept in separate fields.
   */
  public void setContacto_2(Integer contacto_2) {
    try {
        setLockedForRefresh(true);
        preProcess(CONTACTO_2,  contacto_2);
    } catch (EvoDataException edex) {
      throw new RuntimeException(edex);
    }
    this.contacto_2 = contacto_2;
    LAZY_LOADED_OBJECTS.put(CONTACTO_2, true);
  }
    /**
     * Mirrors toContacto_1 for the second contact at index 30, with the same narrower catch and no
     * setLastAccess.
     */
    public ContactosData toContacto_2() {
        try {
            prepare(TO_CONTACTO_2);
        } catch (EvoDataException edex) {
            throw new RuntimeException(edex);
        }
        return to_contacto_2;
    }
  /**
   * Assigns after preProcess returns; a null argument is stored as null.
   */
  public void setToContacto_2(ContactosData to_contacto_2) {
    try {
        preProcess(TO_CONTACTO_2,  to_contacto_2);
    } catch (EvoDataException edex) {
      throw new RuntimeException(edex);
    }
    this.to_contacto_2 = to_contacto_2;
  }
    /**
     * Index 31 and DB_FIELD_NAMES[29], two behind now that both contact relations sit among the
     * indexes.
     */
    public Date getData_relatorio_anual() {
        try {
            setLastAccess(System.currentTimeMillis());
            prepare(DATA_RELATORIO_ANUAL);
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
        return data_relatorio_anual;
    }

  public void setData_relatorio_anual(Date data_relatorio_anual) {
    try {
        setLockedForRefresh(true);
        preProcess(DATA_RELATORIO_ANUAL,  data_relatorio_anual);
    } catch (EvoDataException edex) {
      throw new RuntimeException(edex);
    }
    this.data_relatorio_anual = data_relatorio_anual;
    LAZY_LOADED_OBJECTS.put(DATA_RELATORIO_ANUAL, true);
  }
    /**
     * Index 32 and DB_FIELD_NAMES[30].
     */
    public String getPeriodicidade() {
        try {
            setLastAccess(System.currentTimeMillis());
            prepare(PERIODICIDADE);
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
        return periodicidade;
    }

  public void setPeriodicidade(String periodicidade) {
    try {
        setLockedForRefresh(true);
        preProcess(PERIODICIDADE,  periodicidade);
    } catch (EvoDataException edex) {
      throw new RuntimeException(edex);
    }
    this.periodicidade = periodicidade;
    LAZY_LOADED_OBJECTS.put(PERIODICIDADE, true);
  }
    /**
     * Index 33 and DB_FIELD_NAMES[31].
     */
    public String getActividade() {
        try {
            setLastAccess(System.currentTimeMillis());
            prepare(ACTIVIDADE);
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
        return actividade;
    }

  public void setActividade(String actividade) {
    try {
        setLockedForRefresh(true);
        preProcess(ACTIVIDADE,  actividade);
    } catch (EvoDataException edex) {
      throw new RuntimeException(edex);
    }
    this.actividade = actividade;
    LAZY_LOADED_OBJECTS.put(ACTIVIDADE, true);
  }
    /**
     * Index 34 and DB_FIELD_NAMES[32], returned as a java.sql.Timestamp.
     */
    public Timestamp getActualizacao() {
        try {
            setLastAccess(System.currentTimeMillis());
            prepare(ACTUALIZACAO);
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
        return actualizacao;
    }

  /**
   * Besides preProcess, only this setter, set and rawSet assign this field in the class.
   */
  public void setActualizacao(Timestamp actualizacao) {
    try {
        setLockedForRefresh(true);
        preProcess(ACTUALIZACAO,  actualizacao);
    } catch (EvoDataException edex) {
      throw new RuntimeException(edex);
    }
    this.actualizacao = actualizacao;
    LAZY_LOADED_OBJECTS.put(ACTUALIZACAO, true);
  }
    /**
     * Index 35 and DB_FIELD_NAMES[33]. It is read independently of designacao_social.
     */
    public String getDesignacao_social_plain() {
        try {
            setLastAccess(System.currentTimeMillis());
            prepare(DESIGNACAO_SOCIAL_PLAIN);
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
        return designacao_social_plain;
    }

  public void setDesignacao_social_plain(String designacao_social_plain) {
    try {
        setLockedForRefresh(true);
        preProcess(DESIGNACAO_SOCIAL_PLAIN,  designacao_social_plain);
    } catch (EvoDataException edex) {
      throw new RuntimeException(edex);
    }
    this.designacao_social_plain = designacao_social_plain;
    LAZY_LOADED_OBJECTS.put(DESIGNACAO_SOCIAL_PLAIN, true);
  }
    /**
     * Index 36 and DB_FIELD_NAMES[34].
     */
    public String getA_consultas() {
        try {
            setLastAccess(System.currentTimeMillis());
            prepare(A_CONSULTAS);
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
        return a_consultas;
    }

  public void setA_consultas(String a_consultas) {
    try {
        setLockedForRefresh(true);
        preProcess(A_CONSULTAS,  a_consultas);
    } catch (EvoDataException edex) {
      throw new RuntimeException(edex);
    }
    this.a_consultas = a_consultas;
    LAZY_LOADED_OBJECTS.put(A_CONSULTAS, true);
  }
    /**
     * Index 37 and DB_FIELD_NAMES[35].
     */
    public String getA_exames() {
        try {
            setLastAccess(System.currentTimeMillis());
            prepare(A_EXAMES);
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
        return a_exames;
    }

  public void setA_exames(String a_exames) {
    try {
        setLockedForRefresh(true);
        preProcess(A_EXAMES,  a_exames);
    } catch (EvoDataException edex) {
      throw new RuntimeException(edex);
    }
    this.a_exames = a_exames;
    LAZY_LOADED_OBJECTS.put(A_EXAMES, true);
  }
    /**
     * Index 38 and DB_FIELD_NAMES[36].
     */
    public String getB_consultas() {
        try {
            setLastAccess(System.currentTimeMillis());
            prepare(B_CONSULTAS);
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
        return b_consultas;
    }

  public void setB_consultas(String b_consultas) {
    try {
        setLockedForRefresh(true);
        preProcess(B_CONSULTAS,  b_consultas);
    } catch (EvoDataException edex) {
      throw new RuntimeException(edex);
    }
    this.b_consultas = b_consultas;
    LAZY_LOADED_OBJECTS.put(B_CONSULTAS, true);
  }
    /**
     * Index 39 and DB_FIELD_NAMES[37].
     */
    public String getB_exames() {
        try {
            setLastAccess(System.currentTimeMillis());
            prepare(B_EXAMES);
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
        return b_exames;
    }

  public void setB_exames(String b_exames) {
    try {
        setLockedForRefresh(true);
        preProcess(B_EXAMES,  b_exames);
    } catch (EvoDataException edex) {
      throw new RuntimeException(edex);
    }
    this.b_exames = b_exames;
    LAZY_LOADED_OBJECTS.put(B_EXAMES, true);
  }
    /**
     * Index 40 and DB_FIELD_NAMES[38], a java.util.Date.
     */
    public Date getData_cancelamento() {
        try {
            setLastAccess(System.currentTimeMillis());
            prepare(DATA_CANCELAMENTO);
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
        return data_cancelamento;
    }

  public void setData_cancelamento(Date data_cancelamento) {
    try {
        setLockedForRefresh(true);
        preProcess(DATA_CANCELAMENTO,  data_cancelamento);
    } catch (EvoDataException edex) {
      throw new RuntimeException(edex);
    }
    this.data_cancelamento = data_cancelamento;
    LAZY_LOADED_OBJECTS.put(DATA_CANCELAMENTO, true);
  }
    /**
     * Index 41 and DB_FIELD_NAMES[39], an Integer with no unit or bounds applied here.
     */
    public Integer getDuracao() {
        try {
            setLastAccess(System.currentTimeMillis());
            prepare(DURACAO);
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
        return duracao;
    }

  public void setDuracao(Integer duracao) {
    try {
        setLockedForRefresh(true);
        preProcess(DURACAO,  duracao);
    } catch (EvoDataException edex) {
      throw new RuntimeException(edex);
    }
    this.duracao = duracao;
    LAZY_LOADED_OBJECTS.put(DURACAO, true);
  }
    /**
     * Index 42 and DB_FIELD_NAMES[40], a java.util.Date.
     */
    public Date getInicio_contrato() {
        try {
            setLastAccess(System.currentTimeMillis());
            prepare(INICIO_CONTRATO);
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
        return inicio_contrato;
    }

  public void setInicio_contrato(Date inicio_contrato) {
    try {
        setLockedForRefresh(true);
        preProcess(INICIO_CONTRATO,  inicio_contrato);
    } catch (EvoDataException edex) {
      throw new RuntimeException(edex);
    }
    this.inicio_contrato = inicio_contrato;
    LAZY_LOADED_OBJECTS.put(INICIO_CONTRATO, true);
  }
    /**
     * Index 43 and DB_FIELD_NAMES[41]. It returns the id only; toEmpresa_logo_id returns the
     * ImageData.
     */
    public Integer getEmpresa_logo_id() {
        try {
            setLastAccess(System.currentTimeMillis());
            prepare(EMPRESA_LOGO_ID);
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
        return empresa_logo_id;
    }

  /**
   * Leaves to_empresa_logo_id as it was, so the stored id and the stored ImageData are set
   * independently.
   */
  public void setEmpresa_logo_id(Integer empresa_logo_id) {
    try {
        setLockedForRefresh(true);
        preProcess(EMPRESA_LOGO_ID,  empresa_logo_id);
    } catch (EvoDataException edex) {
      throw new RuntimeException(edex);
    }
    this.empresa_logo_id = empresa_logo_id;
    LAZY_LOADED_OBJECTS.put(EMPRESA_LOGO_ID, true);
  }
    /**
     * Index 44, with the same shape as the contact relation getters: prepare only, and only
     * EvoDataException is caught.
     */
    public ImageData toEmpresa_logo_id() {
        try {
            prepare(TO_EMPRESA_LOGO_ID);
        } catch (EvoDataException edex) {
            throw new RuntimeException(edex);
        }
        return to_empresa_logo_id;
    }
  /**
   * Calls preProcess but skips setLockedForRefresh and LAZY_LOADED_OBJECTS, like the other
   * relation setters.
   */
  public void setToEmpresa_logo_id(ImageData to_empresa_logo_id) {
    try {
        preProcess(TO_EMPRESA_LOGO_ID,  to_empresa_logo_id);
    } catch (EvoDataException edex) {
      throw new RuntimeException(edex);
    }
    this.to_empresa_logo_id = to_empresa_logo_id;
  }
    /**
     * Index 45 and DB_FIELD_NAMES[42]. It can return null as well as true or false.
     */
    public Boolean getImprimir_tabela_alargada() {
        try {
            setLastAccess(System.currentTimeMillis());
            prepare(IMPRIMIR_TABELA_ALARGADA);
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
        return imprimir_tabela_alargada;
    }

  public void setImprimir_tabela_alargada(Boolean imprimir_tabela_alargada) {
    try {
        setLockedForRefresh(true);
        preProcess(IMPRIMIR_TABELA_ALARGADA,  imprimir_tabela_alargada);
    } catch (EvoDataException edex) {
      throw new RuntimeException(edex);
    }
    this.imprimir_tabela_alargada = imprimir_tabela_alargada;
    LAZY_LOADED_OBJECTS.put(IMPRIMIR_TABELA_ALARGADA, true);
  }
    /**
     * Index 46 and DB_FIELD_NAMES[43], the last column and the highest index.
     */
    public String getCodigo_relatorio_unico() {
        try {
            setLastAccess(System.currentTimeMillis());
            prepare(CODIGO_RELATORIO_UNICO);
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
        return codigo_relatorio_unico;
    }

  /**
   * The last column setter; it follows the same lock, preProcess, assign and mark order as all the
   * others.
   */
  public void setCodigo_relatorio_unico(String codigo_relatorio_unico) {
    try {
        setLockedForRefresh(true);
        preProcess(CODIGO_RELATORIO_UNICO,  codigo_relatorio_unico);
    } catch (EvoDataException edex) {
      throw new RuntimeException(edex);
    }
    this.codigo_relatorio_unico = codigo_relatorio_unico;
    LAZY_LOADED_OBJECTS.put(CODIGO_RELATORIO_UNICO, true);
  }

  /**
   * <p>Returns the property value.</p>
   * @return Object
   * @param fieldName String
   */
  public Object get(String fieldName) {


    // Starts null and stays null when the name is unknown, since -1 matches no case, and also when
    // the chosen getter returns null, so a null result does not tell the two apart.
    Object value = null;
    // getFieldIndex never returns null, because unknown names map to -1, so unboxing index for the
    // switch cannot throw.
    Integer index = getFieldIndex(fieldName);
    // Each case calls the typed getter, so prepare and setLastAccess run just as for a direct
    // call. For example, get("empresas.cae") resolves to 20 and returns getCae().
    switch (index) {
      case ID_INDEX: value = this.getId(); break;
      case DESIGNACAO_SOCIAL_INDEX: value = this.getDesignacao_social(); break;
      case SERVICO_SAUDE_TIPO_INDEX: value = this.getServico_saude_tipo(); break;
      case SERVICO_SAUDE_DESIGNACAO_INDEX: value = this.getServico_saude_designacao(); break;
      case SERVICO_HIGIENE_TIPO_INDEX: value = this.getServico_higiene_tipo(); break;
      case SERVICO_HIGIENE_DESIGNACAO_INDEX: value = this.getServico_higiene_designacao(); break;
      case INACTIVO_INDEX: value = this.getInactivo(); break;
      case MORADA_INDEX: value = this.getMorada(); break;
      case CODIGO_POSTAL_INDEX: value = this.getCodigo_postal(); break;
      case LOCALIDADE_INDEX: value = this.getLocalidade(); break;
      case DISTRITO_INDEX: value = this.getDistrito(); break;
      case CONCELHO_INDEX: value = this.getConcelho(); break;
      case NUMERO_TRABALHADORES_INDEX: value = this.getNumero_trabalhadores(); break;
      case DATA_PROPOSTA_INDEX: value = this.getData_proposta(); break;
      case DATA_ACEITACAO_INDEX: value = this.getData_aceitacao(); break;
      case PERFIL_1_INDEX: value = this.getPerfil_1(); break;
      case PERFIL_2_INDEX: value = this.getPerfil_2(); break;
      case DATA_ENVIO_CONTRATO_INDEX: value = this.getData_envio_contrato(); break;
      case DATA_RECEPCAO_CONTRATO_INDEX: value = this.getData_recepcao_contrato(); break;
      case DATA_ENVIO_IDICT_INDEX: value = this.getData_envio_idict(); break;
      case CAE_INDEX: value = this.getCae(); break;
      case CONTRIBUINTE_INDEX: value = this.getContribuinte(); break;
      case SEGURANCA_SOCIAL_INDEX: value = this.getSeguranca_social(); break;
      case CODIGO_1_INDEX: value = this.getCodigo_1(); break;
      case CODIGO_2_INDEX: value = this.getCodigo_2(); break;
      case CODIGO_3_INDEX: value = this.getCodigo_3(); break;
      case SERVICOS_INDEX: value = this.getServicos(); break;
      case CONTACTO_1_INDEX: value = this.getContacto_1(); break;
      // A relation name reaches the relation getter, which skips setLastAccess; indexes 28, 30 and
      // 44 are handled this way.
      case TO_CONTACTO_1_INDEX: value = this.toContacto_1(); break;
      case CONTACTO_2_INDEX: value = this.getContacto_2(); break;
      case TO_CONTACTO_2_INDEX: value = this.toContacto_2(); break;
      case DATA_RELATORIO_ANUAL_INDEX: value = this.getData_relatorio_anual(); break;
      case PERIODICIDADE_INDEX: value = this.getPeriodicidade(); break;
      case ACTIVIDADE_INDEX: value = this.getActividade(); break;
      case ACTUALIZACAO_INDEX: value = this.getActualizacao(); break;
      case DESIGNACAO_SOCIAL_PLAIN_INDEX: value = this.getDesignacao_social_plain(); break;
      case A_CONSULTAS_INDEX: value = this.getA_consultas(); break;
      case A_EXAMES_INDEX: value = this.getA_exames(); break;
      case B_CONSULTAS_INDEX: value = this.getB_consultas(); break;
      case B_EXAMES_INDEX: value = this.getB_exames(); break;
      case DATA_CANCELAMENTO_INDEX: value = this.getData_cancelamento(); break;
      case DURACAO_INDEX: value = this.getDuracao(); break;
      case INICIO_CONTRATO_INDEX: value = this.getInicio_contrato(); break;
      case EMPRESA_LOGO_ID_INDEX: value = this.getEmpresa_logo_id(); break;
      case TO_EMPRESA_LOGO_ID_INDEX: value = this.toEmpresa_logo_id(); break;
      case IMPRIMIR_TABELA_ALARGADA_INDEX: value = this.getImprimir_tabela_alargada(); break;
      case CODIGO_RELATORIO_UNICO_INDEX: value = this.getCodigo_relatorio_unico(); break;
    }
    return value;
  }
  /**
   * <p>Returns the raw property value.</p>
   * @return Object
   * @param fieldName String
   */
  public Object rawGet(String fieldName) {


      // Returns the field as it stands, without prepare or setLastAccess, so a field that prepare
      // would fill can still read null here.
      Object value = null;
      Integer index = getFieldIndex(fieldName);
      // Uses the same indexes as get, including the three relation slots; an unknown name returns
      // null.
      switch (index) {
	  case ID_INDEX: value = this.id; break;
	  case DESIGNACAO_SOCIAL_INDEX: value = this.designacao_social; break;
	  case SERVICO_SAUDE_TIPO_INDEX: value = this.servico_saude_tipo; break;
	  case SERVICO_SAUDE_DESIGNACAO_INDEX: value = this.servico_saude_designacao; break;
	  case SERVICO_HIGIENE_TIPO_INDEX: value = this.servico_higiene_tipo; break;
	  case SERVICO_HIGIENE_DESIGNACAO_INDEX: value = this.servico_higiene_designacao; break;
	  case INACTIVO_INDEX: value = this.inactivo; break;
	  case MORADA_INDEX: value = this.morada; break;
	  case CODIGO_POSTAL_INDEX: value = this.codigo_postal; break;
	  case LOCALIDADE_INDEX: value = this.localidade; break;
	  case DISTRITO_INDEX: value = this.distrito; break;
	  case CONCELHO_INDEX: value = this.concelho; break;
	  case NUMERO_TRABALHADORES_INDEX: value = this.numero_trabalhadores; break;
	  case DATA_PROPOSTA_INDEX: value = this.data_proposta; break;
	  case DATA_ACEITACAO_INDEX: value = this.data_aceitacao; break;
	  case PERFIL_1_INDEX: value = this.perfil_1; break;
	  case PERFIL_2_INDEX: value = this.perfil_2; break;
	  case DATA_ENVIO_CONTRATO_INDEX: value = this.data_envio_contrato; break;
	  case DATA_RECEPCAO_CONTRATO_INDEX: value = this.data_recepcao_contrato; break;
	  case DATA_ENVIO_IDICT_INDEX: value = this.data_envio_idict; break;
	  case CAE_INDEX: value = this.cae; break;
	  case CONTRIBUINTE_INDEX: value = this.contribuinte; break;
	  case SEGURANCA_SOCIAL_INDEX: value = this.seguranca_social; break;
	  case CODIGO_1_INDEX: value = this.codigo_1; break;
	  case CODIGO_2_INDEX: value = this.codigo_2; break;
	  case CODIGO_3_INDEX: value = this.codigo_3; break;
	  case SERVICOS_INDEX: value = this.servicos; break;
	  case CONTACTO_1_INDEX: value = this.contacto_1; break;
	  case TO_CONTACTO_1_INDEX: value = this.to_contacto_1; break;
	  case CONTACTO_2_INDEX: value = this.contacto_2; break;
	  case TO_CONTACTO_2_INDEX: value = this.to_contacto_2; break;
	  case DATA_RELATORIO_ANUAL_INDEX: value = this.data_relatorio_anual; break;
	  case PERIODICIDADE_INDEX: value = this.periodicidade; break;
	  case ACTIVIDADE_INDEX: value = this.actividade; break;
	  case ACTUALIZACAO_INDEX: value = this.actualizacao; break;
	  case DESIGNACAO_SOCIAL_PLAIN_INDEX: value = this.designacao_social_plain; break;
	  case A_CONSULTAS_INDEX: value = this.a_consultas; break;
	  case A_EXAMES_INDEX: value = this.a_exames; break;
	  case B_CONSULTAS_INDEX: value = this.b_consultas; break;
	  case B_EXAMES_INDEX: value = this.b_exames; break;
	  case DATA_CANCELAMENTO_INDEX: value = this.data_cancelamento; break;
	  case DURACAO_INDEX: value = this.duracao; break;
	  case INICIO_CONTRATO_INDEX: value = this.inicio_contrato; break;
	  case EMPRESA_LOGO_ID_INDEX: value = this.empresa_logo_id; break;
	  case TO_EMPRESA_LOGO_ID_INDEX: value = this.to_empresa_logo_id; break;
	  case IMPRIMIR_TABELA_ALARGADA_INDEX: value = this.imprimir_tabela_alargada; break;
	  case CODIGO_RELATORIO_UNICO_INDEX: value = this.codigo_relatorio_unico; break;
      }
      return value;
  }

  /**
   * <p>Sets the property value.</p>
   * @param fieldName String
   * @param value Object
   */
  public void set(String fieldName, Object value) {
    // Routes through the typed setters, so preProcess, the refresh lock and LAZY_LOADED_OBJECTS
    // behave as for direct calls; an unknown name is ignored without error.
    Integer index = getFieldIndex(fieldName);
    // Each case casts value to the field's type before the call: set("numero_trabalhadores", "5")
    // throws ClassCastException, while set("numero_trabalhadores", null) stores null.
    switch (index) {

            case ID_INDEX: this.setId((Integer) value ); break;
            case DESIGNACAO_SOCIAL_INDEX: this.setDesignacao_social((String) value ); break;
            case SERVICO_SAUDE_TIPO_INDEX: this.setServico_saude_tipo((Integer) value ); break;
            case SERVICO_SAUDE_DESIGNACAO_INDEX: this.setServico_saude_designacao((String) value ); break;
            case SERVICO_HIGIENE_TIPO_INDEX: this.setServico_higiene_tipo((Integer) value ); break;
            case SERVICO_HIGIENE_DESIGNACAO_INDEX: this.setServico_higiene_designacao((String) value ); break;
            case INACTIVO_INDEX: this.setInactivo((String) value ); break;
            case MORADA_INDEX: this.setMorada((String) value ); break;
            case CODIGO_POSTAL_INDEX: this.setCodigo_postal((String) value ); break;
            case LOCALIDADE_INDEX: this.setLocalidade((String) value ); break;
            case DISTRITO_INDEX: this.setDistrito((String) value ); break;
            case CONCELHO_INDEX: this.setConcelho((String) value ); break;
            case NUMERO_TRABALHADORES_INDEX: this.setNumero_trabalhadores((Integer) value ); break;
            case DATA_PROPOSTA_INDEX: this.setData_proposta((Date) value ); break;
            case DATA_ACEITACAO_INDEX: this.setData_aceitacao((Date) value ); break;
            case PERFIL_1_INDEX: this.setPerfil_1((String) value ); break;
            case PERFIL_2_INDEX: this.setPerfil_2((String) value ); break;
            case DATA_ENVIO_CONTRATO_INDEX: this.setData_envio_contrato((Date) value ); break;
            case DATA_RECEPCAO_CONTRATO_INDEX: this.setData_recepcao_contrato((Date) value ); break;
            case DATA_ENVIO_IDICT_INDEX: this.setData_envio_idict((Date) value ); break;
            case CAE_INDEX: this.setCae((String) value ); break;
            case CONTRIBUINTE_INDEX: this.setContribuinte((String) value ); break;
            case SEGURANCA_SOCIAL_INDEX: this.setSeguranca_social((String) value ); break;
            case CODIGO_1_INDEX: this.setCodigo_1((String) value ); break;
            case CODIGO_2_INDEX: this.setCodigo_2((String) value ); break;
            case CODIGO_3_INDEX: this.setCodigo_3((String) value ); break;
            case SERVICOS_INDEX: this.setServicos((Integer) value ); break;
            case CONTACTO_1_INDEX: this.setContacto_1((Integer) value ); break;
            // Relation names reach setToContacto_1 and its two siblings, which skip
            // setLockedForRefresh and the loaded map.
            case TO_CONTACTO_1_INDEX: this.setToContacto_1((ContactosData) value ); break;
            case CONTACTO_2_INDEX: this.setContacto_2((Integer) value ); break;
            case TO_CONTACTO_2_INDEX: this.setToContacto_2((ContactosData) value ); break;
            case DATA_RELATORIO_ANUAL_INDEX: this.setData_relatorio_anual((Date) value ); break;
            case PERIODICIDADE_INDEX: this.setPeriodicidade((String) value ); break;
            case ACTIVIDADE_INDEX: this.setActividade((String) value ); break;
            case ACTUALIZACAO_INDEX: this.setActualizacao((Timestamp) value ); break;
            case DESIGNACAO_SOCIAL_PLAIN_INDEX: this.setDesignacao_social_plain((String) value ); break;
            case A_CONSULTAS_INDEX: this.setA_consultas((String) value ); break;
            case A_EXAMES_INDEX: this.setA_exames((String) value ); break;
            case B_CONSULTAS_INDEX: this.setB_consultas((String) value ); break;
            case B_EXAMES_INDEX: this.setB_exames((String) value ); break;
            case DATA_CANCELAMENTO_INDEX: this.setData_cancelamento((Date) value ); break;
            case DURACAO_INDEX: this.setDuracao((Integer) value ); break;
            case INICIO_CONTRATO_INDEX: this.setInicio_contrato((Date) value ); break;
            case EMPRESA_LOGO_ID_INDEX: this.setEmpresa_logo_id((Integer) value ); break;
            case TO_EMPRESA_LOGO_ID_INDEX: this.setToEmpresa_logo_id((ImageData) value ); break;
            case IMPRIMIR_TABELA_ALARGADA_INDEX: this.setImprimir_tabela_alargada((Boolean) value ); break;
            case CODIGO_RELATORIO_UNICO_INDEX: this.setCodigo_relatorio_unico((String) value ); break;
    }
  }

  /**
   * <p>Sets the raw property value. This bypasses dirty and pre-process when setting values.</p>
   * @param fieldName String
   * @param value Object
   */
  public void rawSet(String fieldName, Object value) {
     // Assigns straight to the field, bypassing setLockedForRefresh, preProcess and
     // LAZY_LOADED_OBJECTS. The casts still apply, so a wrong type throws ClassCastException, and
     // an unknown name changes nothing.
     Integer index = getFieldIndex(fieldName);
     switch (index) {
         // Setting id this way changes only the field; primaryKey is left as it was.
         case ID_INDEX: this.id = (Integer) value; break;
            case DESIGNACAO_SOCIAL_INDEX: this.designacao_social = (String) value; break;
            case SERVICO_SAUDE_TIPO_INDEX: this.servico_saude_tipo = (Integer) value; break;
            case SERVICO_SAUDE_DESIGNACAO_INDEX: this.servico_saude_designacao = (String) value; break;
            case SERVICO_HIGIENE_TIPO_INDEX: this.servico_higiene_tipo = (Integer) value; break;
            case SERVICO_HIGIENE_DESIGNACAO_INDEX: this.servico_higiene_designacao = (String) value; break;
            case INACTIVO_INDEX: this.inactivo = (String) value; break;
            case MORADA_INDEX: this.morada = (String) value; break;
            case CODIGO_POSTAL_INDEX: this.codigo_postal = (String) value; break;
            case LOCALIDADE_INDEX: this.localidade = (String) value; break;
            case DISTRITO_INDEX: this.distrito = (String) value; break;
            case CONCELHO_INDEX: this.concelho = (String) value; break;
            case NUMERO_TRABALHADORES_INDEX: this.numero_trabalhadores = (Integer) value; break;
            case DATA_PROPOSTA_INDEX: this.data_proposta = (Date) value; break;
            case DATA_ACEITACAO_INDEX: this.data_aceitacao = (Date) value; break;
            case PERFIL_1_INDEX: this.perfil_1 = (String) value; break;
            case PERFIL_2_INDEX: this.perfil_2 = (String) value; break;
            case DATA_ENVIO_CONTRATO_INDEX: this.data_envio_contrato = (Date) value; break;
            case DATA_RECEPCAO_CONTRATO_INDEX: this.data_recepcao_contrato = (Date) value; break;
            case DATA_ENVIO_IDICT_INDEX: this.data_envio_idict = (Date) value; break;
            case CAE_INDEX: this.cae = (String) value; break;
            case CONTRIBUINTE_INDEX: this.contribuinte = (String) value; break;
            case SEGURANCA_SOCIAL_INDEX: this.seguranca_social = (String) value; break;
            case CODIGO_1_INDEX: this.codigo_1 = (String) value; break;
            case CODIGO_2_INDEX: this.codigo_2 = (String) value; break;
            case CODIGO_3_INDEX: this.codigo_3 = (String) value; break;
            case SERVICOS_INDEX: this.servicos = (Integer) value; break;
            case CONTACTO_1_INDEX: this.contacto_1 = (Integer) value; break;
            case TO_CONTACTO_1_INDEX: this.to_contacto_1 = (ContactosData) value; break;
            case CONTACTO_2_INDEX: this.contacto_2 = (Integer) value; break;
            case TO_CONTACTO_2_INDEX: this.to_contacto_2 = (ContactosData) value; break;
            case DATA_RELATORIO_ANUAL_INDEX: this.data_relatorio_anual = (Date) value; break;
            case PERIODICIDADE_INDEX: this.periodicidade = (String) value; break;
            case ACTIVIDADE_INDEX: this.actividade = (String) value; break;
            case ACTUALIZACAO_INDEX: this.actualizacao = (Timestamp) value; break;
            case DESIGNACAO_SOCIAL_PLAIN_INDEX: this.designacao_social_plain = (String) value; break;
            case A_CONSULTAS_INDEX: this.a_consultas = (String) value; break;
            case A_EXAMES_INDEX: this.a_exames = (String) value; break;
            case B_CONSULTAS_INDEX: this.b_consultas = (String) value; break;
            case B_EXAMES_INDEX: this.b_exames = (String) value; break;
            case DATA_CANCELAMENTO_INDEX: this.data_cancelamento = (Date) value; break;
            case DURACAO_INDEX: this.duracao = (Integer) value; break;
            case INICIO_CONTRATO_INDEX: this.inicio_contrato = (Date) value; break;
            case EMPRESA_LOGO_ID_INDEX: this.empresa_logo_id = (Integer) value; break;
            case TO_EMPRESA_LOGO_ID_INDEX: this.to_empresa_logo_id = (ImageData) value; break;
            case IMPRIMIR_TABELA_ALARGADA_INDEX: this.imprimir_tabela_alargada = (Boolean) value; break;
            case CODIGO_RELATORIO_UNICO_INDEX: this.codigo_relatorio_unico = (String) value; break;
    }
 }

   /**
     * <p>Returns the array of field names</p>
     * @return String[]
     */
    public String[] getFieldNames() {
        // Returns the shared static array itself, so writing into it changes it for every
        // instance. It holds 46 names: every index except id, including the three relation names,
        // and FIELD_NAMES[i] belongs to index i+1.
        return FIELD_NAMES;
    }

    public String[] getFieldNamesFull() {
        // The same 46 names with the "empresas." prefix and in the same order;
        // FIELD_NAMES_FULL[26] is "empresas.contacto_1", which is index 27.
        return FIELD_NAMES_FULL;
    }

    /**
     * <p>Returns the array of DB field names; (the real names of the DB fields)</p>
     * @return String[]
     */
    public String[] getDBFieldNames() {
        // DB_FIELD_NAMES holds 44 columns: id plus every name except the three relations. Its
        // positions drift from the field indexes after contacto_1, so names have to be translated
        // with getFieldIndex rather than by position.
        return DB_FIELD_NAMES;
    }

    /**
     * <p>Returns the array of Primary key field names.</p>
     * @return String[]
     */
    public String[] getPrimaryKeyNames() {
        // A one-element array holding "id", returned without copying.
        return PK_FIELD_NAMES;
    }

  /**
     * <p>Returns the array of Default Load Set.</p>
     * @return String[]
     */
    public String[] getDefaultLoadSet() {
        // DEFAULT_LOAD_SET lists the same 44 names as DB_FIELD_NAMES in the same order, so it
        // names every column and no relation property.
        return DEFAULT_LOAD_SET;
    }

    /**
     * <p>Returns the name of a primary key.</p>
     * @return String
     */
    public String getPrimaryKeyName(){
        // Reads position 0 of PK_FIELD_NAMES, which is "id", the only entry there.
        return PK_FIELD_NAMES[0];
    }

   /**
   * <p>Returns the class of a field</p>
   * @return Class
   * @param fieldName String
   */
  public Class<?> getFieldClass(String fieldName) {
    // Answers from the index alone, without touching the instance's values, so it gives the same
    // result on an empty object. Unknown names give null.
    Integer index = getFieldIndex(fieldName);
    Class<?> theClass = null;
    switch (index) {
    // DATE columns report java.util.Date, actualizacao reports Timestamp, and the relation slots
    // report ContactosData or ImageData; these match the casts used in set and rawSet.
    case ID_INDEX: theClass = Integer.class; break;
    case DESIGNACAO_SOCIAL_INDEX: theClass = String.class; break;
    case SERVICO_SAUDE_TIPO_INDEX: theClass = Integer.class; break;
    case SERVICO_SAUDE_DESIGNACAO_INDEX: theClass = String.class; break;
    case SERVICO_HIGIENE_TIPO_INDEX: theClass = Integer.class; break;
    case SERVICO_HIGIENE_DESIGNACAO_INDEX: theClass = String.class; break;
    case INACTIVO_INDEX: theClass = String.class; break;
    case MORADA_INDEX: theClass = String.class; break;
    case CODIGO_POSTAL_INDEX: theClass = String.class; break;
    case LOCALIDADE_INDEX: theClass = String.class; break;
    case DISTRITO_INDEX: theClass = String.class; break;
    case CONCELHO_INDEX: theClass = String.class; break;
    case NUMERO_TRABALHADORES_INDEX: theClass = Integer.class; break;
    case DATA_PROPOSTA_INDEX: theClass = Date.class; break;
    case DATA_ACEITACAO_INDEX: theClass = Date.class; break;
    case PERFIL_1_INDEX: theClass = String.class; break;
    case PERFIL_2_INDEX: theClass = String.class; break;
    case DATA_ENVIO_CONTRATO_INDEX: theClass = Date.class; break;
    case DATA_RECEPCAO_CONTRATO_INDEX: theClass = Date.class; break;
    case DATA_ENVIO_IDICT_INDEX: theClass = Date.class; break;
    case CAE_INDEX: theClass = String.class; break;
    case CONTRIBUINTE_INDEX: theClass = String.class; break;
    case SEGURANCA_SOCIAL_INDEX: theClass = String.class; break;
    case CODIGO_1_INDEX: theClass = String.class; break;
    case CODIGO_2_INDEX: theClass = String.class; break;
    case CODIGO_3_INDEX: theClass = String.class; break;
    case SERVICOS_INDEX: theClass = Integer.class; break;
    case CONTACTO_1_INDEX: theClass = Integer.class; break;
    case TO_CONTACTO_1_INDEX: theClass = ContactosData.class; break;
    case CONTACTO_2_INDEX: theClass = Integer.class; break;
    case TO_CONTACTO_2_INDEX: theClass = ContactosData.class; break;
    case DATA_RELATORIO_ANUAL_INDEX: theClass = Date.class; break;
    case PERIODICIDADE_INDEX: theClass = String.class; break;
    case ACTIVIDADE_INDEX: theClass = String.class; break;
    case ACTUALIZACAO_INDEX: theClass = Timestamp.class; break;
    case DESIGNACAO_SOCIAL_PLAIN_INDEX: theClass = String.class; break;
    case A_CONSULTAS_INDEX: theClass = String.class; break;
    case A_EXAMES_INDEX: theClass = String.class; break;
    case B_CONSULTAS_INDEX: theClass = String.class; break;
    case B_EXAMES_INDEX: theClass = String.class; break;
    case DATA_CANCELAMENTO_INDEX: theClass = Date.class; break;
    case DURACAO_INDEX: theClass = Integer.class; break;
    case INICIO_CONTRATO_INDEX: theClass = Date.class; break;
    case EMPRESA_LOGO_ID_INDEX: theClass = Integer.class; break;
    case TO_EMPRESA_LOGO_ID_INDEX: theClass = ImageData.class; break;
    case IMPRIMIR_TABELA_ALARGADA_INDEX: theClass = Boolean.class; break;
    case CODIGO_RELATORIO_UNICO_INDEX: theClass = String.class; break;
    }
    return theClass;
  }

    /**
     * <p>Returns the index of the field given the field name.</p>
     * @param fieldName String
     * @return Integer
     */
    public Integer getFieldIndex(String fieldName) {
        // One lookup in the static map. Names must match exactly, so "Morada" or "empresas.MORADA"
        // give -1.
        Integer index = FIELD_INDEXES.get(fieldName);
        // Falls back to _INVALID__INDEX, which keeps the switch callers free of null checks.
        return (index != null ? index : _INVALID__INDEX);
    }

    /**
     * <p>Returns the name of the DB Table that matches this DataObject</p>
     * @return String
     */
    public String getTableName(){
        // Returns "empresas", the same prefix used in every _FULL constant.
        return TABLENAME;
    }

    /**
     * Returns the identifier that has been used to register this class
     * @return String
     */
    public String getClassIdentifier() {
        // Returns the identifier used in the static block's register calls.
        return CLASS_IDENTIFIER;
    }

    /**
   * <p>Sets the primary key of the DataObject using a Virtual2Array and a row number</p>
   * @param array Virtual2DArray
   * @param row int
   * @param col int
   */
  protected void setPrimaryKeyFromVirtual2DArray(Virtual2DArray array, int row, int col) {
     // Builds the key object only on the first call, from TABLENAME and PK_FIELD_NAMES, and fills
     // its position 0 from the cell at row and col.
     if (primaryKey == null) {
         primaryKey = new IntegerPrimaryKey(TABLENAME,PK_FIELD_NAMES);
         // The cast requires the cell to be an Integer or null; any other type throws
         // ClassCastException.
         primaryKey.set(0,(Integer)  array.get(row, col+0));
     }
     // Runs on every call, so id follows the array through setId, with its lock, preProcess and
     // loaded mark. The key is not touched on later calls: a first call on a cell holding 7, then
     // a call on a cell holding 9, leaves the key at 7 and id at 9.
     setId((Integer) array.get(row, col+0));


  }

  /**
   * <p>Gets the primary key of the DataObject.</p>
   * @return the primaryKey
   */
  public IntegerPrimaryKey getPrimaryKey() {
    // Null until setPrimaryKeyFromVirtual2DArray first runs, as far as this class goes, and the
    // related-row lookups dereference it directly.
    return primaryKey;
  }

  public void initLazyLoadFields() {

  }

  /**
   * A name with no entry counts as loaded, otherwise the stored flag is returned. Within this
   * class only the column setters store entries, and they store true, so "morada" reads true both
   * before and after setMorada.
   */
  public boolean isPropertyLoaded(String fieldName){
      // The null check comes first so that the second lookup can be unboxed to boolean without
      // throwing.
      if(LAZY_LOADED_OBJECTS.get(fieldName)==null) return true;
      return LAZY_LOADED_OBJECTS.get(fieldName);
  }
}
