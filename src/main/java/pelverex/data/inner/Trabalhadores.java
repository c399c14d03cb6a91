/*
 * Maps one row of the trabalhadores table onto an object with 23 indexed properties: 22 stored
 * columns, plus one object-valued property paired with the estabelecimento_id column. A static
 * initializer builds a name-to-index map and several name arrays. getFieldIndex turns a short or
 * table-qualified name into the index that the switches in get, set, rawGet, rawSet and
 * getFieldClass dispatch on. Typed getters call setLastAccess and prepare before they return a
 * field. Typed setters call setLockedForRefresh and preProcess before they assign, then record the
 * name in a per-instance map that isPropertyLoaded reads. The primary key object is built only by
 * setPrimaryKeyFromVirtual2DArray, and each from method passes that key's id to fromReference
 * together with the column name trabalhador_id.
 */
package pelverex.data.inner;

import com.evolute.entity.ForeignKey;
import com.evolute.entity.evo.EvoDataException;
import com.evolute.entity.evo.EvoDataObject;
import com.evolute.entity.utils.IntegerPrimaryKey;

import java.util.HashMap;

import pelverex.data.BaseObject;
import pelverex.data.outer.AvisosData;
import pelverex.data.outer.EstabelecimentosData;
import pelverex.data.outer.ExamesData;
import pelverex.data.outer.LembretesData;
import pelverex.data.outer.MarcacoesTrabalhadorData;
import pelverex.data.outer.TrabalhadoresConsultasData;
import pelverex.data.outer.TrabalhadoresEcdsData;
import pelverex.data.outer.TrabalhadoresProcessoData;

/**
 * Relies on members declared higher in the hierarchy (setLastAccess, prepare, preProcess,
 * setLockedForRefresh, fromReference, dirtyProperties). A new property needs all of these: an
 * index constant, FIELD_INDEXES entries, entries in the name arrays, one more dirtyProperties
 * slot, a backing field, typed accessors, and a case in each of the five switches.
 */
public class Trabalhadores extends BaseObject {

    /**
     * Static lookup from the short name and the table-qualified name of each property to its
     * index, filled once by the static block below. Java runs static initializers in textual
     * order, so this map already exists when the block runs; declaring it below the block would
     * leave it null there. Only to_estabelecimento_id is keyed by its short name alone.
     */
    private static final java.util.HashMap<String, Integer> FIELD_INDEXES = new java.util.HashMap<String, Integer>();

    /**
     * Declares the link from this class's estabelecimento_id column to the id column of
     * EstabelecimentosData. It is built during class initialization, before the static block runs.
     */
    public static final ForeignKey ForeignKeyestabelecimento_idToestabelecimentos = 
    new ForeignKey(Trabalhadores.class, "estabelecimento_id", EstabelecimentosData.class, "id");

    /**
     * Used as the prefix of the qualified names, as the table passed to the primary key
     * constructor, and as the value of getTableName.
     */
    public static final String TABLENAME = "trabalhadores";
    /**
     * Returned by getClassIdentifier, and passed first to EvoDataObject.register when the
     * estabelecimento column and object property are paired.
     */
    public static final String CLASS_IDENTIFIER = "pelverex.data.inner.trabalhadores";
    /**
     * Value that getFieldIndex returns for a name it does not know. No switch below has a case for
     * it, so get, rawGet and getFieldClass return null, and set and rawSet do nothing.
     */
    public static final int _INVALID__INDEX = -1;
    /**
     * Each property has a short column name, a table-qualified name and an index. The indices run
     * from 0 to 22 without gaps and must stay distinct, because they are the case labels of every
     * switch in this class.
     */
    public static final String ID = "id";
    public static final String ID_FULL = "trabalhadores.id";
    public static final int ID_INDEX = 0;
    public static final String NOME = "nome";
    public static final String NOME_FULL = "trabalhadores.nome";
    public static final int NOME_INDEX = 1;
    public static final String SEXO = "sexo";
    public static final String SEXO_FULL = "trabalhadores.sexo";
    public static final int SEXO_INDEX = 2;
    public static final String DATA_NASCIMENTO = "data_nascimento";
    public static final String DATA_NASCIMENTO_FULL = "trabalhadores.data_nascimento";
    public static final int DATA_NASCIMENTO_INDEX = 3;
    public static final String NACIONALIDADE = "nacionalidade";
    public static final String NACIONALIDADE_FULL = "trabalhadores.nacionalidade";
    public static final int NACIONALIDADE_INDEX = 4;
    public static final String NUMERO_MECANOGRAFICO = "numero_mecanografico";
    public static final String NUMERO_MECANOGRAFICO_FULL = "trabalhadores.numero_mecanografico";
    public static final int NUMERO_MECANOGRAFICO_INDEX = 5;
    public static final String DATA_ADMISSAO = "data_admissao";
    public static final String DATA_ADMISSAO_FULL = "trabalhadores.data_admissao";
    public static final int DATA_ADMISSAO_INDEX = 6;
    public static final String CATEGORIA = "categoria";
    public static final String CATEGORIA_FULL = "trabalhadores.categoria";
    public static final int CATEGORIA_INDEX = 7;
    public static final String LOCAL_TRABALHO = "local_trabalho";
    public static final String LOCAL_TRABALHO_FULL = "trabalhadores.local_trabalho";
    public static final int LOCAL_TRABALHO_INDEX = 8;
    public static final String FUNCAO_PROPOSTA = "funcao_proposta";
    public static final String FUNCAO_PROPOSTA_FULL = "trabalhadores.funcao_proposta";
    public static final int FUNCAO_PROPOSTA_INDEX = 9;
    public static final String DATA_ADMISSAO_FUNCAO = "data_admissao_funcao";
    public static final String DATA_ADMISSAO_FUNCAO_FULL = "trabalhadores.data_admissao_funcao";
    public static final int DATA_ADMISSAO_FUNCAO_INDEX = 10;
    public static final String OBSERVACOES = "observacoes";
    public static final String OBSERVACOES_FULL = "trabalhadores.observacoes";
    public static final int OBSERVACOES_INDEX = 11;
    public static final String INACTIVO = "inactivo";
    public static final String INACTIVO_FULL = "trabalhadores.inactivo";
    public static final int INACTIVO_INDEX = 12;
    public static final String ESTABELECIMENTO_ID = "estabelecimento_id";
    public static final String ESTABELECIMENTO_ID_FULL = "trabalhadores.estabelecimento_id";
    public static final int ESTABELECIMENTO_ID_INDEX = 13;
    /**
     * Names the object-valued property, which has no qualified-name constant and no column of its
     * own. It is absent from DB_FIELD_NAMES and DEFAULT_LOAD_SET, so every column after it has an
     * index one higher than its position in those arrays.
     */
    public static final String TO_ESTABELECIMENTO_ID = "to_estabelecimento_id";
    public static final int TO_ESTABELECIMENTO_ID_INDEX = 14;
    public static final String DATA_DEMISSAO = "data_demissao";
    public static final String DATA_DEMISSAO_FULL = "trabalhadores.data_demissao";
    public static final int DATA_DEMISSAO_INDEX = 15;
    public static final String OBSERVACOES_GESTAO = "observacoes_gestao";
    public static final String OBSERVACOES_GESTAO_FULL = "trabalhadores.observacoes_gestao";
    public static final int OBSERVACOES_GESTAO_INDEX = 16;
    public static final String PERFIL = "perfil";
    public static final String PERFIL_FULL = "trabalhadores.perfil";
    public static final int PERFIL_INDEX = 17;
    public static final String ACTUALIZACAO = "actualizacao";
    public static final String ACTUALIZACAO_FULL = "trabalhadores.actualizacao";
    public static final int ACTUALIZACAO_INDEX = 18;
    public static final String NOME_PLAIN = "nome_plain";
    public static final String NOME_PLAIN_FULL = "trabalhadores.nome_plain";
    public static final int NOME_PLAIN_INDEX = 19;
    public static final String BI = "bi";
    public static final String BI_FULL = "trabalhadores.bi";
    public static final int BI_INDEX = 20;
    public static final String NIF = "nif";
    public static final String NIF_FULL = "trabalhadores.nif";
    public static final int NIF_INDEX = 21;
    public static final String NUMERO_UTENTE = "numero_utente";
    public static final String NUMERO_UTENTE_FULL = "trabalhadores.numero_utente";
    public static final int NUMERO_UTENTE_INDEX = 22;

    /**
     * Holds 22 names: every property except id, and including to_estabelecimento_id. Position i
     * holds the property with index i + 1, so position 0 is nome (index 1) and position 13 is
     * to_estabelecimento_id (index 14).
     */
    public static final String[] FIELD_NAMES;
    /**
     * Parallel to FIELD_NAMES, position for position, with each name qualified by the table.
     */
    public static final String[] FIELD_NAMES_FULL;

    /**
     * Holds 22 column names, id first and without to_estabelecimento_id. Up to estabelecimento_id
     * each position equals the index; after it the position is one less, so data_demissao (index
     * 15) sits at position 14.
     */
    protected static final String[] DB_FIELD_NAMES;
    /**
     * Holds one entry, id. getPrimaryKeyName reads element 0, and the IntegerPrimaryKey is built
     * from this array.
     */
    protected static final String[] PK_FIELD_NAMES;
    /**
     * Lists the same names in the same order as DB_FIELD_NAMES, as a separate array object.
     */
    public static final String[] DEFAULT_LOAD_SET;

    /**
     * Per-instance record of which short names were written through a typed setter. Every typed
     * setter except setToEstabelecimento_id stores TRUE under its name. Nothing in this class
     * stores FALSE or removes an entry.
     */
    private final java.util.HashMap<String, Boolean> LAZY_LOADED_OBJECTS = new HashMap<String, Boolean>();

    /**
     * Backing fields, one per index. The typed getters and rawGet read them; the typed setters and
     * rawSet write them. All use object types, so a property never assigned is null.
     */
    private Integer id;
    private String nome;
    private String sexo;
    /**
     * The date-only properties use java.util.Date, while actualizacao uses java.sql.Timestamp.
     * getFieldClass reports the same split, and the casts in set and rawSet depend on it.
     */
    private java.util.Date data_nascimento;
    private String nacionalidade;
    private String numero_mecanografico;
    private java.util.Date data_admissao;
    private String categoria;
    private String local_trabalho;
    private String funcao_proposta;
    private java.util.Date data_admissao_funcao;
    private String observacoes;
    private String inactivo;
    private Integer estabelecimento_id;
    /**
     * Holds the related object apart from estabelecimento_id. Neither setEstabelecimento_id nor
     * setToEstabelecimento_id changes the other field, so the two can disagree until something
     * outside this class aligns them.
     */
    private EstabelecimentosData to_estabelecimento_id;
    private java.util.Date data_demissao;
    private String observacoes_gestao;
    private Integer perfil;
    private java.sql.Timestamp actualizacao;
    private String nome_plain;
    private String bi;
    private String nif;
    private String numero_utente;

    /**
     * Stays null until setPrimaryKeyFromVirtual2DArray runs. setId does not touch it, so the id
     * field and the key's id can differ.
     */
    protected IntegerPrimaryKey primaryKey;

    static {
        // Each property gets two keys that map to one index, so getFieldIndex("nome") and
        // getFieldIndex("trabalhadores.nome") both return 1.
        FIELD_INDEXES.put(ID, ID_INDEX);
        FIELD_INDEXES.put(ID_FULL, ID_INDEX);
        FIELD_INDEXES.put(NOME, NOME_INDEX);
        FIELD_INDEXES.put(NOME_FULL, NOME_INDEX);
        FIELD_INDEXES.put(SEXO, SEXO_INDEX);
        FIELD_INDEXES.put(SEXO_FULL, SEXO_INDEX);
        FIELD_INDEXES.put(DATA_NASCIMENTO, DATA_NASCIMENTO_INDEX);
        FIELD_INDEXES.put(DATA_NASCIMENTO_FULL, DATA_NASCIMENTO_INDEX);
        FIELD_INDEXES.put(NACIONALIDADE, NACIONALIDADE_INDEX);
        FIELD_INDEXES.put(NACIONALIDADE_FULL, NACIONALIDADE_INDEX);
        FIELD_INDEXES.put(NUMERO_MECANOGRAFICO, NUMERO_MECANOGRAFICO_INDEX);
        FIELD_INDEXES.put(NUMERO_MECANOGRAFICO_FULL, NUMERO_MECANOGRAFICO_INDEX);
        FIELD_INDEXES.put(DATA_ADMISSAO, DATA_ADMISSAO_INDEX);
        FIELD_INDEXES.put(DATA_ADMISSAO_FULL, DATA_ADMISSAO_INDEX);
        FIELD_INDEXES.put(CATEGORIA, CATEGORIA_INDEX);
        FIELD_INDEXES.put(CATEGORIA_FULL, CATEGORIA_INDEX);
        FIELD_INDEXES.put(LOCAL_TRABALHO, LOCAL_TRABALHO_INDEX);
        FIELD_INDEXES.put(LOCAL_TRABALHO_FULL, LOCAL_TRABALHO_INDEX);
        FIELD_INDEXES.put(FUNCAO_PROPOSTA, FUNCAO_PROPOSTA_INDEX);
        FIELD_INDEXES.put(FUNCAO_PROPOSTA_FULL, FUNCAO_PROPOSTA_INDEX);
        FIELD_INDEXES.put(DATA_ADMISSAO_FUNCAO, DATA_ADMISSAO_FUNCAO_INDEX);
        FIELD_INDEXES.put(DATA_ADMISSAO_FUNCAO_FULL, DATA_ADMISSAO_FUNCAO_INDEX);
        FIELD_INDEXES.put(OBSERVACOES, OBSERVACOES_INDEX);
        FIELD_INDEXES.put(OBSERVACOES_FULL, OBSERVACOES_INDEX);
        FIELD_INDEXES.put(INACTIVO, INACTIVO_INDEX);
        FIELD_INDEXES.put(INACTIVO_FULL, INACTIVO_INDEX);
        // Passes the class identifier, the column name and the object property name together,
        // pairing estabelecimento_id with to_estabelecimento_id for this class.
        EvoDataObject.register(CLASS_IDENTIFIER, ESTABELECIMENTO_ID , TO_ESTABELECIMENTO_ID );
        FIELD_INDEXES.put(ESTABELECIMENTO_ID, ESTABELECIMENTO_ID_INDEX);
        FIELD_INDEXES.put(ESTABELECIMENTO_ID_FULL, ESTABELECIMENTO_ID_INDEX);
        // Only the short name is mapped here, because no qualified constant exists for this
        // property.
        FIELD_INDEXES.put(TO_ESTABELECIMENTO_ID, TO_ESTABELECIMENTO_ID_INDEX);
        FIELD_INDEXES.put(DATA_DEMISSAO, DATA_DEMISSAO_INDEX);
        FIELD_INDEXES.put(DATA_DEMISSAO_FULL, DATA_DEMISSAO_INDEX);
        FIELD_INDEXES.put(OBSERVACOES_GESTAO, OBSERVACOES_GESTAO_INDEX);
        FIELD_INDEXES.put(OBSERVACOES_GESTAO_FULL, OBSERVACOES_GESTAO_INDEX);
        FIELD_INDEXES.put(PERFIL, PERFIL_INDEX);
        FIELD_INDEXES.put(PERFIL_FULL, PERFIL_INDEX);
        FIELD_INDEXES.put(ACTUALIZACAO, ACTUALIZACAO_INDEX);
        FIELD_INDEXES.put(ACTUALIZACAO_FULL, ACTUALIZACAO_INDEX);
        FIELD_INDEXES.put(NOME_PLAIN, NOME_PLAIN_INDEX);
        FIELD_INDEXES.put(NOME_PLAIN_FULL, NOME_PLAIN_INDEX);
        FIELD_INDEXES.put(BI, BI_INDEX);
        FIELD_INDEXES.put(BI_FULL, BI_INDEX);
        FIELD_INDEXES.put(NIF, NIF_INDEX);
        FIELD_INDEXES.put(NIF_FULL, NIF_INDEX);
        FIELD_INDEXES.put(NUMERO_UTENTE, NUMERO_UTENTE_INDEX);
        FIELD_INDEXES.put(NUMERO_UTENTE_FULL, NUMERO_UTENTE_INDEX);
        // Built after the map, from the same constants. Its order must follow the indices, offset
        // by one because id is left out.
        FIELD_NAMES = new String[]{NOME, SEXO, DATA_NASCIMENTO, NACIONALIDADE, NUMERO_MECANOGRAFICO, DATA_ADMISSAO, CATEGORIA, LOCAL_TRABALHO, FUNCAO_PROPOSTA, DATA_ADMISSAO_FUNCAO, OBSERVACOES, INACTIVO, ESTABELECIMENTO_ID, TO_ESTABELECIMENTO_ID, DATA_DEMISSAO, OBSERVACOES_GESTAO, PERFIL, ACTUALIZACAO, NOME_PLAIN, BI, NIF, NUMERO_UTENTE};
        // Has no constant for to_estabelecimento_id, so that entry is composed from TABLENAME,
        // giving trabalhadores.to_estabelecimento_id.
        FIELD_NAMES_FULL = new String[]{NOME_FULL, SEXO_FULL, DATA_NASCIMENTO_FULL, NACIONALIDADE_FULL, NUMERO_MECANOGRAFICO_FULL, DATA_ADMISSAO_FULL, CATEGORIA_FULL, LOCAL_TRABALHO_FULL, FUNCAO_PROPOSTA_FULL, DATA_ADMISSAO_FUNCAO_FULL, OBSERVACOES_FULL, INACTIVO_FULL, ESTABELECIMENTO_ID_FULL, TABLENAME + "." + TO_ESTABELECIMENTO_ID, DATA_DEMISSAO_FULL, OBSERVACOES_GESTAO_FULL, PERFIL_FULL, ACTUALIZACAO_FULL, NOME_PLAIN_FULL, BI_FULL, NIF_FULL, NUMERO_UTENTE_FULL};
        // Lists only stored columns, id first, in index order with to_estabelecimento_id skipped.
        DB_FIELD_NAMES = new String[]{ID, NOME, SEXO, DATA_NASCIMENTO, NACIONALIDADE, NUMERO_MECANOGRAFICO, DATA_ADMISSAO, CATEGORIA, LOCAL_TRABALHO, FUNCAO_PROPOSTA, DATA_ADMISSAO_FUNCAO, OBSERVACOES, INACTIVO, ESTABELECIMENTO_ID, DATA_DEMISSAO, OBSERVACOES_GESTAO, PERFIL, ACTUALIZACAO, NOME_PLAIN, BI, NIF, NUMERO_UTENTE};
        PK_FIELD_NAMES = new String[]{ID};
        // Lists the same 22 names as DB_FIELD_NAMES.
        DEFAULT_LOAD_SET = new String[]{ID, NOME, SEXO, DATA_NASCIMENTO, NACIONALIDADE, NUMERO_MECANOGRAFICO, DATA_ADMISSAO, CATEGORIA, LOCAL_TRABALHO, FUNCAO_PROPOSTA, DATA_ADMISSAO_FUNCAO, OBSERVACOES, INACTIVO, ESTABELECIMENTO_ID, DATA_DEMISSAO, OBSERVACOES_GESTAO, PERFIL, ACTUALIZACAO, NOME_PLAIN, BI, NIF, NUMERO_UTENTE};
    }

    /**
     * Sets dirtyProperties to 23 false entries, the same count as the indices 0 to 22. Adding a
     * property means adding an entry here.
     */
    public Trabalhadores() {
        super();
        this.dirtyProperties = new boolean[]{false,false,false,false,false,false,false,false,false,false,false,false,false,false,false,false,false,false,false,false,false,false,false};
    }

   
    /**
     * Stamps the current wall-clock millis, then calls prepare with the short name, and reads the
     * field only after prepare returns. Any exception from either call, checked or not, is
     * rethrown wrapped in RuntimeException, so callers never handle a checked exception.
     */
    public Integer getId() {
        try {
            setLastAccess(System.currentTimeMillis());
            prepare(ID);
        } catch(Exception ex) {
            throw new RuntimeException(ex);
        }
        return this.id;
    }
    /**
     * preProcess receives the new value while the field still holds the old one. If preProcess
     * throws, the exception is wrapped, the field and the map stay unchanged, and the refresh lock
     * has already been set. The map entry is written only after the assignment. The primary key
     * object is not updated.
     */
    public void setId(Integer id) {
        try {
            setLockedForRefresh(true);
            this.preProcess(ID, id);
        } catch(EvoDataException edex) {
            throw new RuntimeException(edex);
        }

        this.id = id;
       
        LAZY_LOADED_OBJECTS.put(ID, Boolean.TRUE);
    }     
    
    /**
     * Reads the id entry of the primary key map, casts it to Integer (or uses null when the entry
     * is absent), and asks fromReference for AvisosData whose trabalhador_id matches.
     * getPrimaryKey returns the field as it is, so this needs setPrimaryKeyFromVirtual2DArray to
     * have run first.
     */
    public java.util.List<AvisosData> fromAvisos_trabalhador_id() {
        java.util.List<AvisosData> result = null;
        try {
            result = (this.fromReference(AvisosData.class, this.getPrimaryKey().getMap().get("id") != null ? ((Integer) this.getPrimaryKey().getMap().get("id")): null , "trabalhador_id"));
        } catch(EvoDataException edex) {
            throw new RuntimeException(edex);
        }
        return result;
    }
    /**
     * Matches on the key's id, not on the id field, so a value written only through setId does not
     * change which ExamesData rows are asked for.
     */
    public java.util.List<ExamesData> fromExames_trabalhador_id() {
        java.util.List<ExamesData> result = null;
        try {
            result = (this.fromReference(ExamesData.class, this.getPrimaryKey().getMap().get("id") != null ? ((Integer) this.getPrimaryKey().getMap().get("id")): null , "trabalhador_id"));
        } catch(EvoDataException edex) {
            throw new RuntimeException(edex);
        }
        return result;
    }
    /**
     * Returns whatever list fromReference gives. An EvoDataException surfaces as a
     * RuntimeException instead of a null result.
     */
    public java.util.List<LembretesData> fromLembretes_trabalhador_id() {
        java.util.List<LembretesData> result = null;
        try {
            result = (this.fromReference(LembretesData.class, this.getPrimaryKey().getMap().get("id") != null ? ((Integer) this.getPrimaryKey().getMap().get("id")): null , "trabalhador_id"));
        } catch(EvoDataException edex) {
            throw new RuntimeException(edex);
        }
        return result;
    }
    /**
     * Reads the key map twice, once for the null test and once for the cast. A non-Integer id
     * entry would fail the cast with ClassCastException.
     */
    public java.util.List<MarcacoesTrabalhadorData> fromMarcacoesTrabalhador_trabalhador_id() {
        java.util.List<MarcacoesTrabalhadorData> result = null;
        try {
            result = (this.fromReference(MarcacoesTrabalhadorData.class, this.getPrimaryKey().getMap().get("id") != null ? ((Integer) this.getPrimaryKey().getMap().get("id")): null , "trabalhador_id"));
        } catch(EvoDataException edex) {
            throw new RuntimeException(edex);
        }
        return result;
    }
    /**
     * Asks for TrabalhadoresConsultasData on the same trabalhador_id column name as the other from
     * methods.
     */
    public java.util.List<TrabalhadoresConsultasData> fromTrabalhadoresConsultas_trabalhador_id() {
        java.util.List<TrabalhadoresConsultasData> result = null;
        try {
            result = (this.fromReference(TrabalhadoresConsultasData.class, this.getPrimaryKey().getMap().get("id") != null ? ((Integer) this.getPrimaryKey().getMap().get("id")): null , "trabalhador_id"));
        } catch(EvoDataException edex) {
            throw new RuntimeException(edex);
        }
        return result;
    }
    /**
     * Asks for TrabalhadoresEcdsData. With a null id entry, null is what reaches fromReference.
     */
    public java.util.List<TrabalhadoresEcdsData> fromTrabalhadoresEcds_trabalhador_id() {
        java.util.List<TrabalhadoresEcdsData> result = null;
        try {
            result = (this.fromReference(TrabalhadoresEcdsData.class, this.getPrimaryKey().getMap().get("id") != null ? ((Integer) this.getPrimaryKey().getMap().get("id")): null , "trabalhador_id"));
        } catch(EvoDataException edex) {
            throw new RuntimeException(edex);
        }
        return result;
    }
    /**
     * Asks for TrabalhadoresProcessoData, the last of the seven reverse lookups, all keyed by this
     * object's id.
     */
    public java.util.List<TrabalhadoresProcessoData> fromTrabalhadoresProcesso_trabalhador_id() {
        java.util.List<TrabalhadoresProcessoData> result = null;
        try {
            result = (this.fromReference(TrabalhadoresProcessoData.class, this.getPrimaryKey().getMap().get("id") != null ? ((Integer) this.getPrimaryKey().getMap().get("id")): null , "trabalhador_id"));
        } catch(EvoDataException edex) {
            throw new RuntimeException(edex);
        }
        return result;
    } 
 
    /**
     * Index 1. Both nome and trabalhadores.nome reach this getter through get.
     */
    public String getNome() {
        try {
            setLastAccess(System.currentTimeMillis());
            prepare(NOME);
        } catch(Exception ex) {
            throw new RuntimeException(ex);
        }
        return this.nome;
    }
    /**
     * rawSet("nome", v) assigns the same field without preProcess, the refresh lock or the map
     * entry that this setter adds.
     */
    public void setNome(String nome) {
        try {
            setLockedForRefresh(true);
            this.preProcess(NOME, nome);
        } catch(EvoDataException edex) {
            throw new RuntimeException(edex);
        }

        this.nome = nome;
       
        LAZY_LOADED_OBJECTS.put(NOME, Boolean.TRUE);
    }     
 
    /**
     * Index 2, typed String; get returns it as Object.
     */
    public String getSexo() {
        try {
            setLastAccess(System.currentTimeMillis());
            prepare(SEXO);
        } catch(Exception ex) {
            throw new RuntimeException(ex);
        }
        return this.sexo;
    }
    /**
     * Calling set with a non-String value for sexo fails at the cast in set with
     * ClassCastException, before this setter runs.
     */
    public void setSexo(String sexo) {
        try {
            setLockedForRefresh(true);
            this.preProcess(SEXO, sexo);
        } catch(EvoDataException edex) {
            throw new RuntimeException(edex);
        }

        this.sexo = sexo;
       
        LAZY_LOADED_OBJECTS.put(SEXO, Boolean.TRUE);
    }     
 
    /**
     * Index 3, typed java.util.Date.
     */
    public java.util.Date getData_nascimento() {
        try {
            setLastAccess(System.currentTimeMillis());
            prepare(DATA_NASCIMENTO);
        } catch(Exception ex) {
            throw new RuntimeException(ex);
        }
        return this.data_nascimento;
    }
    /**
     * Keeps the Date object that was passed in, not a copy, so later changes the caller makes to
     * it show through this field.
     */
    public void setData_nascimento(java.util.Date data_nascimento) {
        try {
            setLockedForRefresh(true);
            this.preProcess(DATA_NASCIMENTO, data_nascimento);
        } catch(EvoDataException edex) {
            throw new RuntimeException(edex);
        }

        this.data_nascimento = data_nascimento;
       
        LAZY_LOADED_OBJECTS.put(DATA_NASCIMENTO, Boolean.TRUE);
    }     
 
    /**
     * Index 4, typed String.
     */
    public String getNacionalidade() {
        try {
            setLastAccess(System.currentTimeMillis());
            prepare(NACIONALIDADE);
        } catch(Exception ex) {
            throw new RuntimeException(ex);
        }
        return this.nacionalidade;
    }
    public void setNacionalidade(String nacionalidade) {
        try {
            setLockedForRefresh(true);
            this.preProcess(NACIONALIDADE, nacionalidade);
        } catch(EvoDataException edex) {
            throw new RuntimeException(edex);
        }

        this.nacionalidade = nacionalidade;
       
        LAZY_LOADED_OBJECTS.put(NACIONALIDADE, Boolean.TRUE);
    }     
 
    /**
     * Index 5; appears at position 4 in FIELD_NAMES and at position 5 in DB_FIELD_NAMES.
     */
    public String getNumero_mecanografico() {
        try {
            setLastAccess(System.currentTimeMillis());
            prepare(NUMERO_MECANOGRAFICO);
        } catch(Exception ex) {
            throw new RuntimeException(ex);
        }
        return this.numero_mecanografico;
    }
    public void setNumero_mecanografico(String numero_mecanografico) {
        try {
            setLockedForRefresh(true);
            this.preProcess(NUMERO_MECANOGRAFICO, numero_mecanografico);
        } catch(EvoDataException edex) {
            throw new RuntimeException(edex);
        }

        this.numero_mecanografico = numero_mecanografico;
       
        LAZY_LOADED_OBJECTS.put(NUMERO_MECANOGRAFICO, Boolean.TRUE);
    }     
 
    /**
     * Index 6, typed java.util.Date.
     */
    public java.util.Date getData_admissao() {
        try {
            setLastAccess(System.currentTimeMillis());
            prepare(DATA_ADMISSAO);
        } catch(Exception ex) {
            throw new RuntimeException(ex);
        }
        return this.data_admissao;
    }
    /**
     * Like the other Date setters, stores the passed reference as it is.
     */
    public void setData_admissao(java.util.Date data_admissao) {
        try {
            setLockedForRefresh(true);
            this.preProcess(DATA_ADMISSAO, data_admissao);
        } catch(EvoDataException edex) {
            throw new RuntimeException(edex);
        }

        this.data_admissao = data_admissao;
       
        LAZY_LOADED_OBJECTS.put(DATA_ADMISSAO, Boolean.TRUE);
    }     
 
    /**
     * Index 7, typed String.
     */
    public String getCategoria() {
        try {
            setLastAccess(System.currentTimeMillis());
            prepare(CATEGORIA);
        } catch(Exception ex) {
            throw new RuntimeException(ex);
        }
        return this.categoria;
    }
    public void setCategoria(String categoria) {
        try {
            setLockedForRefresh(true);
            this.preProcess(CATEGORIA, categoria);
        } catch(EvoDataException edex) {
            throw new RuntimeException(edex);
        }

        this.categoria = categoria;
       
        LAZY_LOADED_OBJECTS.put(CATEGORIA, Boolean.TRUE);
    }     
 
    /**
     * Index 8, typed String.
     */
    public String getLocal_trabalho() {
        try {
            setLastAccess(System.currentTimeMillis());
            prepare(LOCAL_TRABALHO);
        } catch(Exception ex) {
            throw new RuntimeException(ex);
        }
        return this.local_trabalho;
    }
    public void setLocal_trabalho(String local_trabalho) {
        try {
            setLockedForRefresh(true);
            this.preProcess(LOCAL_TRABALHO, local_trabalho);
        } catch(EvoDataException edex) {
            throw new RuntimeException(edex);
        }

        this.local_trabalho = local_trabalho;
       
        LAZY_LOADED_OBJECTS.put(LOCAL_TRABALHO, Boolean.TRUE);
    }     
 
    /**
     * Index 9, typed String.
     */
    public String getFuncao_proposta() {
        try {
            setLastAccess(System.currentTimeMillis());
            prepare(FUNCAO_PROPOSTA);
        } catch(Exception ex) {
            throw new RuntimeException(ex);
        }
        return this.funcao_proposta;
    }
    public void setFuncao_proposta(String funcao_proposta) {
        try {
            setLockedForRefresh(true);
            this.preProcess(FUNCAO_PROPOSTA, funcao_proposta);
        } catch(EvoDataException edex) {
            throw new RuntimeException(edex);
        }

        this.funcao_proposta = funcao_proposta;
       
        LAZY_LOADED_OBJECTS.put(FUNCAO_PROPOSTA, Boolean.TRUE);
    }     
 
    /**
     * Index 10, typed java.util.Date.
     */
    public java.util.Date getData_admissao_funcao() {
        try {
            setLastAccess(System.currentTimeMillis());
            prepare(DATA_ADMISSAO_FUNCAO);
        } catch(Exception ex) {
            throw new RuntimeException(ex);
        }
        return this.data_admissao_funcao;
    }
    public void setData_admissao_funcao(java.util.Date data_admissao_funcao) {
        try {
            setLockedForRefresh(true);
            this.preProcess(DATA_ADMISSAO_FUNCAO, data_admissao_funcao);
        } catch(EvoDataException edex) {
            throw new RuntimeException(edex);
        }

        this.data_admissao_funcao = data_admissao_funcao;
       
        LAZY_LOADED_OBJECTS.put(DATA_ADMISSAO_FUNCAO, Boolean.TRUE);
    }     
 
    /**
     * Index 11, typed String.
     */
    public String getObservacoes() {
        try {
            setLastAccess(System.currentTimeMillis());
            prepare(OBSERVACOES);
        } catch(Exception ex) {
            throw new RuntimeException(ex);
        }
        return this.observacoes;
    }
    public void setObservacoes(String observacoes) {
        try {
            setLockedForRefresh(true);
            this.preProcess(OBSERVACOES, observacoes);
        } catch(EvoDataException edex) {
            throw new RuntimeException(edex);
        }

        this.observacoes = observacoes;
       
        LAZY_LOADED_OBJECTS.put(OBSERVACOES, Boolean.TRUE);
    }     
 
    /**
     * Index 12, typed String. The class applies no check on its content.
     */
    public String getInactivo() {
        try {
            setLastAccess(System.currentTimeMillis());
            prepare(INACTIVO);
        } catch(Exception ex) {
            throw new RuntimeException(ex);
        }
        return this.inactivo;
    }
    /**
     * Stores any String, including null. Only preProcess sees the value before assignment.
     */
    public void setInactivo(String inactivo) {
        try {
            setLockedForRefresh(true);
            this.preProcess(INACTIVO, inactivo);
        } catch(EvoDataException edex) {
            throw new RuntimeException(edex);
        }

        this.inactivo = inactivo;
       
        LAZY_LOADED_OBJECTS.put(INACTIVO, Boolean.TRUE);
    }     
 
    /**
     * Index 13, the column that the ForeignKey constant and the register call both name.
     */
    public Integer getEstabelecimento_id() {
        try {
            setLastAccess(System.currentTimeMillis());
            prepare(ESTABELECIMENTO_ID);
        } catch(Exception ex) {
            throw new RuntimeException(ex);
        }
        return this.estabelecimento_id;
    }
    /**
     * Changes only the id column. to_estabelecimento_id keeps whatever object it held, so callers
     * that need both in step must set both.
     */
    public void setEstabelecimento_id(Integer estabelecimento_id) {
        try {
            setLockedForRefresh(true);
            this.preProcess(ESTABELECIMENTO_ID, estabelecimento_id);
        } catch(EvoDataException edex) {
            throw new RuntimeException(edex);
        }

        this.estabelecimento_id = estabelecimento_id;
       
        LAZY_LOADED_OBJECTS.put(ESTABELECIMENTO_ID, Boolean.TRUE);
    }    
       
    /**
     * Unlike the column getters, this does not call setLastAccess, and it catches only
     * EvoDataException. Unchecked exceptions from prepare propagate unwrapped.
     */
    public EstabelecimentosData toEstabelecimento_id() {
        try {
            this.prepare(TO_ESTABELECIMENTO_ID);
        } catch(EvoDataException edex) {
            throw new RuntimeException(edex);
        }
        return this.to_estabelecimento_id;
    } 

    /**
     * Skips setLockedForRefresh and the map entry that the column setters add, and leaves
     * estabelecimento_id unchanged.
     */
    public void setToEstabelecimento_id(EstabelecimentosData to_estabelecimento_id) {
        try {
            this.preProcess(TO_ESTABELECIMENTO_ID, to_estabelecimento_id);
        } catch(EvoDataException edex) {
            throw new RuntimeException(edex);
        }
        this.to_estabelecimento_id = to_estabelecimento_id;
    } 
 
    /**
     * Index 15, typed java.util.Date; position 14 in DB_FIELD_NAMES.
     */
    public java.util.Date getData_demissao() {
        try {
            setLastAccess(System.currentTimeMillis());
            prepare(DATA_DEMISSAO);
        } catch(Exception ex) {
            throw new RuntimeException(ex);
        }
        return this.data_demissao;
    }
    public void setData_demissao(java.util.Date data_demissao) {
        try {
            setLockedForRefresh(true);
            this.preProcess(DATA_DEMISSAO, data_demissao);
        } catch(EvoDataException edex) {
            throw new RuntimeException(edex);
        }

        this.data_demissao = data_demissao;
       
        LAZY_LOADED_OBJECTS.put(DATA_DEMISSAO, Boolean.TRUE);
    }     
 
    /**
     * Index 16, typed String.
     */
    public String getObservacoes_gestao() {
        try {
            setLastAccess(System.currentTimeMillis());
            prepare(OBSERVACOES_GESTAO);
        } catch(Exception ex) {
            throw new RuntimeException(ex);
        }
        return this.observacoes_gestao;
    }
    public void setObservacoes_gestao(String observacoes_gestao) {
        try {
            setLockedForRefresh(true);
            this.preProcess(OBSERVACOES_GESTAO, observacoes_gestao);
        } catch(EvoDataException edex) {
            throw new RuntimeException(edex);
        }

        this.observacoes_gestao = observacoes_gestao;
       
        LAZY_LOADED_OBJECTS.put(OBSERVACOES_GESTAO, Boolean.TRUE);
    }     
 
    /**
     * Index 17, typed Integer.
     */
    public Integer getPerfil() {
        try {
            setLastAccess(System.currentTimeMillis());
            prepare(PERFIL);
        } catch(Exception ex) {
            throw new RuntimeException(ex);
        }
        return this.perfil;
    }
    public void setPerfil(Integer perfil) {
        try {
            setLockedForRefresh(true);
            this.preProcess(PERFIL, perfil);
        } catch(EvoDataException edex) {
            throw new RuntimeException(edex);
        }

        this.perfil = perfil;
       
        LAZY_LOADED_OBJECTS.put(PERFIL, Boolean.TRUE);
    }     
 
    /**
     * Index 18, the only Timestamp property. Because Timestamp extends Date, a plain Date passed
     * to set("actualizacao", d) fails the Timestamp cast with ClassCastException.
     */
    public java.sql.Timestamp getActualizacao() {
        try {
            setLastAccess(System.currentTimeMillis());
            prepare(ACTUALIZACAO);
        } catch(Exception ex) {
            throw new RuntimeException(ex);
        }
        return this.actualizacao;
    }
    public void setActualizacao(java.sql.Timestamp actualizacao) {
        try {
            setLockedForRefresh(true);
            this.preProcess(ACTUALIZACAO, actualizacao);
        } catch(EvoDataException edex) {
            throw new RuntimeException(edex);
        }

        this.actualizacao = actualizacao;
       
        LAZY_LOADED_OBJECTS.put(ACTUALIZACAO, Boolean.TRUE);
    }     
 
    /**
     * Index 19, typed String. Nothing here derives it from nome; it is stored and read like any
     * other column.
     */
    public String getNome_plain() {
        try {
            setLastAccess(System.currentTimeMillis());
            prepare(NOME_PLAIN);
        } catch(Exception ex) {
            throw new RuntimeException(ex);
        }
        return this.nome_plain;
    }
    public void setNome_plain(String nome_plain) {
        try {
            setLockedForRefresh(true);
            this.preProcess(NOME_PLAIN, nome_plain);
        } catch(EvoDataException edex) {
            throw new RuntimeException(edex);
        }

        this.nome_plain = nome_plain;
       
        LAZY_LOADED_OBJECTS.put(NOME_PLAIN, Boolean.TRUE);
    }     
 
    /**
     * Index 20, typed String.
     */
    public String getBi() {
        try {
            setLastAccess(System.currentTimeMillis());
            prepare(BI);
        } catch(Exception ex) {
            throw new RuntimeException(ex);
        }
        return this.bi;
    }
    public void setBi(String bi) {
        try {
            setLockedForRefresh(true);
            this.preProcess(BI, bi);
        } catch(EvoDataException edex) {
            throw new RuntimeException(edex);
        }

        this.bi = bi;
       
        LAZY_LOADED_OBJECTS.put(BI, Boolean.TRUE);
    }     
 
    /**
     * Index 21, typed String.
     */
    public String getNif() {
        try {
            setLastAccess(System.currentTimeMillis());
            prepare(NIF);
        } catch(Exception ex) {
            throw new RuntimeException(ex);
        }
        return this.nif;
    }
    public void setNif(String nif) {
        try {
            setLockedForRefresh(true);
            this.preProcess(NIF, nif);
        } catch(EvoDataException edex) {
            throw new RuntimeException(edex);
        }

        this.nif = nif;
       
        LAZY_LOADED_OBJECTS.put(NIF, Boolean.TRUE);
    }     
 
    /**
     * Index 22, the highest index and the last slot of dirtyProperties.
     */
    public String getNumero_utente() {
        try {
            setLastAccess(System.currentTimeMillis());
            prepare(NUMERO_UTENTE);
        } catch(Exception ex) {
            throw new RuntimeException(ex);
        }
        return this.numero_utente;
    }
    public void setNumero_utente(String numero_utente) {
        try {
            setLockedForRefresh(true);
            this.preProcess(NUMERO_UTENTE, numero_utente);
        } catch(EvoDataException edex) {
            throw new RuntimeException(edex);
        }

        this.numero_utente = numero_utente;
       
        LAZY_LOADED_OBJECTS.put(NUMERO_UTENTE, Boolean.TRUE);
    }     
 
    /**
     * Dispatches to the typed getter, so prepare and setLastAccess run as for a direct call.
     * getFieldIndex never returns null, so unboxing in the switch cannot throw
     * NullPointerException. For example, get("trabalhadores.bi") finds index 20 and calls getBi,
     * while an unknown name gives -1 and returns null, the same result as a null-valued property.
     */
    @Override
    public Object get(String fieldName) {
        Object value = null;
        Integer index = this.getFieldIndex(fieldName);
        switch (index) {
                case ID_INDEX:
                    value = this.getId();
                    break;
                case NOME_INDEX:
                    value = this.getNome();
                    break;
                case SEXO_INDEX:
                    value = this.getSexo();
                    break;
                case DATA_NASCIMENTO_INDEX:
                    value = this.getData_nascimento();
                    break;
                case NACIONALIDADE_INDEX:
                    value = this.getNacionalidade();
                    break;
                case NUMERO_MECANOGRAFICO_INDEX:
                    value = this.getNumero_mecanografico();
                    break;
                case DATA_ADMISSAO_INDEX:
                    value = this.getData_admissao();
                    break;
                case CATEGORIA_INDEX:
                    value = this.getCategoria();
                    break;
                case LOCAL_TRABALHO_INDEX:
                    value = this.getLocal_trabalho();
                    break;
                case FUNCAO_PROPOSTA_INDEX:
                    value = this.getFuncao_proposta();
                    break;
                case DATA_ADMISSAO_FUNCAO_INDEX:
                    value = this.getData_admissao_funcao();
                    break;
                case OBSERVACOES_INDEX:
                    value = this.getObservacoes();
                    break;
                case INACTIVO_INDEX:
                    value = this.getInactivo();
                    break;
                case ESTABELECIMENTO_ID_INDEX:
                    value = this.getEstabelecimento_id();
                    break;
                // Routes the object property to toEstabelecimento_id, so this case skips
                // setLastAccess.
                case TO_ESTABELECIMENTO_ID_INDEX:
                        value = this.toEstabelecimento_id();
                    break;
                case DATA_DEMISSAO_INDEX:
                    value = this.getData_demissao();
                    break;
                case OBSERVACOES_GESTAO_INDEX:
                    value = this.getObservacoes_gestao();
                    break;
                case PERFIL_INDEX:
                    value = this.getPerfil();
                    break;
                case ACTUALIZACAO_INDEX:
                    value = this.getActualizacao();
                    break;
                case NOME_PLAIN_INDEX:
                    value = this.getNome_plain();
                    break;
                case BI_INDEX:
                    value = this.getBi();
                    break;
                case NIF_INDEX:
                    value = this.getNif();
                    break;
                case NUMERO_UTENTE_INDEX:
                    value = this.getNumero_utente();
                    break;
        }
       
        return value;
    }
 
    /**
     * Reads the backing field directly, with no prepare and no last-access stamp, so it returns
     * whatever the field holds at that moment, null included.
     */
    public Object rawGet(String fieldName) {
        Object value = null;
        Integer index = this.getFieldIndex(fieldName);
        switch (index) {
                case ID_INDEX:
                    value = this.id;
                    break;
                case NOME_INDEX:
                    value = this.nome;
                    break;
                case SEXO_INDEX:
                    value = this.sexo;
                    break;
                case DATA_NASCIMENTO_INDEX:
                    value = this.data_nascimento;
                    break;
                case NACIONALIDADE_INDEX:
                    value = this.nacionalidade;
                    break;
                case NUMERO_MECANOGRAFICO_INDEX:
                    value = this.numero_mecanografico;
                    break;
                case DATA_ADMISSAO_INDEX:
                    value = this.data_admissao;
                    break;
                case CATEGORIA_INDEX:
                    value = this.categoria;
                    break;
                case LOCAL_TRABALHO_INDEX:
                    value = this.local_trabalho;
                    break;
                case FUNCAO_PROPOSTA_INDEX:
                    value = this.funcao_proposta;
                    break;
                case DATA_ADMISSAO_FUNCAO_INDEX:
                    value = this.data_admissao_funcao;
                    break;
                case OBSERVACOES_INDEX:
                    value = this.observacoes;
                    break;
                case INACTIVO_INDEX:
                    value = this.inactivo;
                    break;
                case ESTABELECIMENTO_ID_INDEX:
                    value = this.estabelecimento_id;
                    break;
                case TO_ESTABELECIMENTO_ID_INDEX:
                    value = this.to_estabelecimento_id;
                    break;
                case DATA_DEMISSAO_INDEX:
                    value = this.data_demissao;
                    break;
                case OBSERVACOES_GESTAO_INDEX:
                    value = this.observacoes_gestao;
                    break;
                case PERFIL_INDEX:
                    value = this.perfil;
                    break;
                case ACTUALIZACAO_INDEX:
                    value = this.actualizacao;
                    break;
                case NOME_PLAIN_INDEX:
                    value = this.nome_plain;
                    break;
                case BI_INDEX:
                    value = this.bi;
                    break;
                case NIF_INDEX:
                    value = this.nif;
                    break;
                case NUMERO_UTENTE_INDEX:
                    value = this.numero_utente;
                    break;
        }
       
        return value;
    }
 
    /**
     * Casts value to the property's declared type before calling the typed setter. A null value
     * passes any cast, a wrong type throws ClassCastException, and an unknown name is ignored
     * without error.
     */
    @Override
    public void set(String fieldName, Object value) {
        Integer index = this.getFieldIndex(fieldName);
        switch (index) {
                case ID_INDEX:
                    this.setId((Integer)value);
                    break;
                case NOME_INDEX:
                    this.setNome((String)value);
                    break;
                case SEXO_INDEX:
                    this.setSexo((String)value);
                    break;
                case DATA_NASCIMENTO_INDEX:
                    this.setData_nascimento((java.util.Date)value);
                    break;
                case NACIONALIDADE_INDEX:
                    this.setNacionalidade((String)value);
                    break;
                case NUMERO_MECANOGRAFICO_INDEX:
                    this.setNumero_mecanografico((String)value);
                    break;
                case DATA_ADMISSAO_INDEX:
                    this.setData_admissao((java.util.Date)value);
                    break;
                case CATEGORIA_INDEX:
                    this.setCategoria((String)value);
                    break;
                case LOCAL_TRABALHO_INDEX:
                    this.setLocal_trabalho((String)value);
                    break;
                case FUNCAO_PROPOSTA_INDEX:
                    this.setFuncao_proposta((String)value);
                    break;
                case DATA_ADMISSAO_FUNCAO_INDEX:
                    this.setData_admissao_funcao((java.util.Date)value);
                    break;
                case OBSERVACOES_INDEX:
                    this.setObservacoes((String)value);
                    break;
                case INACTIVO_INDEX:
                    this.setInactivo((String)value);
                    break;
                case ESTABELECIMENTO_ID_INDEX:
                    this.setEstabelecimento_id((Integer)value);
                    break;
                // Routes to setToEstabelecimento_id, so the value must be an EstabelecimentosData
                // or null.
                case TO_ESTABELECIMENTO_ID_INDEX:
                    this.setToEstabelecimento_id((EstabelecimentosData)value);
                    break;
                case DATA_DEMISSAO_INDEX:
                    this.setData_demissao((java.util.Date)value);
                    break;
                case OBSERVACOES_GESTAO_INDEX:
                    this.setObservacoes_gestao((String)value);
                    break;
                case PERFIL_INDEX:
                    this.setPerfil((Integer)value);
                    break;
                case ACTUALIZACAO_INDEX:
                    this.setActualizacao((java.sql.Timestamp)value);
                    break;
                case NOME_PLAIN_INDEX:
                    this.setNome_plain((String)value);
                    break;
                case BI_INDEX:
                    this.setBi((String)value);
                    break;
                case NIF_INDEX:
                    this.setNif((String)value);
                    break;
                case NUMERO_UTENTE_INDEX:
                    this.setNumero_utente((String)value);
                    break;
        }
    }
 
    /**
     * Assigns the backing field without preProcess, setLockedForRefresh or a LAZY_LOADED_OBJECTS
     * entry. It applies the same casts as set, so a wrong type still throws ClassCastException.
     */
    public void rawSet(String fieldName, Object value) {
        Integer index = this.getFieldIndex(fieldName);
        switch (index) {
                case ID_INDEX:
                    this.id = (Integer)value;
                    break;
                case NOME_INDEX:
                    this.nome = (String)value;
                    break;
                case SEXO_INDEX:
                    this.sexo = (String)value;
                    break;
                case DATA_NASCIMENTO_INDEX:
                    this.data_nascimento = (java.util.Date)value;
                    break;
                case NACIONALIDADE_INDEX:
                    this.nacionalidade = (String)value;
                    break;
                case NUMERO_MECANOGRAFICO_INDEX:
                    this.numero_mecanografico = (String)value;
                    break;
                case DATA_ADMISSAO_INDEX:
                    this.data_admissao = (java.util.Date)value;
                    break;
                case CATEGORIA_INDEX:
                    this.categoria = (String)value;
                    break;
                case LOCAL_TRABALHO_INDEX:
                    this.local_trabalho = (String)value;
                    break;
                case FUNCAO_PROPOSTA_INDEX:
                    this.funcao_proposta = (String)value;
                    break;
                case DATA_ADMISSAO_FUNCAO_INDEX:
                    this.data_admissao_funcao = (java.util.Date)value;
                    break;
                case OBSERVACOES_INDEX:
                    this.observacoes = (String)value;
                    break;
                case INACTIVO_INDEX:
                    this.inactivo = (String)value;
                    break;
                case ESTABELECIMENTO_ID_INDEX:
                    this.estabelecimento_id = (Integer)value;
                    break;
                case TO_ESTABELECIMENTO_ID_INDEX:
                    this.to_estabelecimento_id = (EstabelecimentosData)value;
                    break;
                case DATA_DEMISSAO_INDEX:
                    this.data_demissao = (java.util.Date)value;
                    break;
                case OBSERVACOES_GESTAO_INDEX:
                    this.observacoes_gestao = (String)value;
                    break;
                case PERFIL_INDEX:
                    this.perfil = (Integer)value;
                    break;
                case ACTUALIZACAO_INDEX:
                    this.actualizacao = (java.sql.Timestamp)value;
                    break;
                case NOME_PLAIN_INDEX:
                    this.nome_plain = (String)value;
                    break;
                case BI_INDEX:
                    this.bi = (String)value;
                    break;
                case NIF_INDEX:
                    this.nif = (String)value;
                    break;
                case NUMERO_UTENTE_INDEX:
                    this.numero_utente = (String)value;
                    break;
        }
    }
 
    /**
     * Returns the static array itself. Any change to its elements is seen by every instance and
     * through FIELD_NAMES.
     */
    public String[] getFieldNames() {
        return FIELD_NAMES;
    }

    public String[] getFieldNamesFull() {
        return FIELD_NAMES_FULL;
    }

    /**
     * Returns the shared static array of 22 stored columns, which excludes to_estabelecimento_id.
     */
    public String[] getDBFieldNames() {
        return DB_FIELD_NAMES;
    }

    public String[] getPrimaryKeyNames() {
        return PK_FIELD_NAMES;
    }

    public String[] getDefaultLoadSet() {
        return DEFAULT_LOAD_SET;
    }

    /**
     * PK_FIELD_NAMES holds exactly one entry, so this is always id.
     */
    public String getPrimaryKeyName() {
        return PK_FIELD_NAMES[0];
    }

    /**
     * Mirrors the declared types of the backing fields, returning EstabelecimentosData for the
     * object property and null for an unknown name. set and rawSet cast to these same types.
     */
    public Class<?> getFieldClass(String fieldName) {
        Integer index = this.getFieldIndex(fieldName);
        Class<?> theClass = null;
        switch (index) {
                case ID_INDEX:
                    theClass = java.lang.Integer.class;
                    break;
                case NOME_INDEX:
                    theClass = java.lang.String.class;
                    break;
                case SEXO_INDEX:
                    theClass = java.lang.String.class;
                    break;
                case DATA_NASCIMENTO_INDEX:
                    theClass = java.util.Date.class;
                    break;
                case NACIONALIDADE_INDEX:
                    theClass = java.lang.String.class;
                    break;
                case NUMERO_MECANOGRAFICO_INDEX:
                    theClass = java.lang.String.class;
                    break;
                case DATA_ADMISSAO_INDEX:
                    theClass = java.util.Date.class;
                    break;
                case CATEGORIA_INDEX:
                    theClass = java.lang.String.class;
                    break;
                case LOCAL_TRABALHO_INDEX:
                    theClass = java.lang.String.class;
                    break;
                case FUNCAO_PROPOSTA_INDEX:
                    theClass = java.lang.String.class;
                    break;
                case DATA_ADMISSAO_FUNCAO_INDEX:
                    theClass = java.util.Date.class;
                    break;
                case OBSERVACOES_INDEX:
                    theClass = java.lang.String.class;
                    break;
                case INACTIVO_INDEX:
                    theClass = java.lang.String.class;
                    break;
                case ESTABELECIMENTO_ID_INDEX:
                    theClass = java.lang.Integer.class;
                    break;
                case TO_ESTABELECIMENTO_ID_INDEX:
                    theClass = pelverex.data.outer.EstabelecimentosData.class;
                    break;
                case DATA_DEMISSAO_INDEX:
                    theClass = java.util.Date.class;
                    break;
                case OBSERVACOES_GESTAO_INDEX:
                    theClass = java.lang.String.class;
                    break;
                case PERFIL_INDEX:
                    theClass = java.lang.Integer.class;
                    break;
                case ACTUALIZACAO_INDEX:
                    theClass = java.sql.Timestamp.class;
                    break;
                case NOME_PLAIN_INDEX:
                    theClass = java.lang.String.class;
                    break;
                case BI_INDEX:
                    theClass = java.lang.String.class;
                    break;
                case NIF_INDEX:
                    theClass = java.lang.String.class;
                    break;
                case NUMERO_UTENTE_INDEX:
                    theClass = java.lang.String.class;
                    break;
        }

        return theClass;
    }

    /**
     * Accepts short or qualified names. For example, "trabalhadores.perfil" gives 17, while a name
     * that is not a key (a null name included) gives -1.
     */
    public Integer getFieldIndex(String fieldName) {
        Integer index = FIELD_INDEXES.get(fieldName);
        return index != null? index.intValue(): _INVALID__INDEX;
    }

    public String getTableName() {
        return TABLENAME;
    }

    public String getClassIdentifier() {
        return CLASS_IDENTIFIER;
    }

    /**
     * The key is built and filled from cell (row, col) only when primaryKey is still null. For row
     * 2 and col 5 it reads the cell at (2, 5). setId runs with that same cell on every call, so a
     * later call changes the id field but leaves the key holding the first value read. The cell
     * must hold an Integer or null, or the cast throws.
     */
    protected void setPrimaryKeyFromVirtual2DArray(com.evolute.utils.arrays.Virtual2DArray array, int row, int col) {
        if (primaryKey == null) {
            primaryKey = new IntegerPrimaryKey(TABLENAME, PK_FIELD_NAMES);
            primaryKey.set(0, (Integer)array.get(row, col + 0));
        }

        this.setId((Integer)array.get(row, col + 0));
    }

    /**
     * Returns null until setPrimaryKeyFromVirtual2DArray has built the key.
     */
    @Override
    public IntegerPrimaryKey getPrimaryKey() {
        return primaryKey;
    }

    /**
     * Has an empty body; this class sets up no lazy fields here.
     */
    public void initLazyLoadFields() { 
   
    }
       
    /**
     * A name with no entry yields true, and the setters only ever store TRUE, so with the code in
     * this class every name, qualified or unknown, yields true. The setters key the map by short
     * names, so a qualified name never finds an entry.
     */
    public boolean isPropertyLoaded(String fieldName) {
        if (LAZY_LOADED_OBJECTS.get(fieldName) == null)
            return true;
        return LAZY_LOADED_OBJECTS.get(fieldName).booleanValue();
    }
    
}
