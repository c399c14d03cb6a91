/*
 * Maps one row of the marcacoes_tecnicos_hst table onto an object with eleven indexed properties:
 * ten stored columns plus to_assinatura, which holds the ImageData that the integer assinatura
 * column points at. The static block runs once per class and builds the tables that everything
 * else reads: name-to-index lookups, the name arrays and the foreign key. Typed getters and
 * setters route each access through the inherited prepare and preProcess hooks. The generic get,
 * set, rawGet, rawSet and getFieldClass methods turn a field name into an index with getFieldIndex
 * and then switch on that index. The two from… methods find MarcacoesEstabelecimentoData rows that
 * point back at this row's primary key.
 */
package pelverex.data.inner;

import com.evolute.entity.ForeignKey;
import com.evolute.entity.evo.EvoDataException;
import com.evolute.entity.evo.EvoDataObject;
import com.evolute.entity.utils.IntegerPrimaryKey;
import com.evolute.utils.arrays.Virtual2DArray;

import java.util.HashMap;
import java.util.List;

import pelverex.data.BaseObject;
import pelverex.data.outer.ImageData;
import pelverex.data.outer.MarcacoesEstabelecimentoData;

public class MarcacoesTecnicosHst extends BaseObject
{
    
    /**
     * Shared by all instances. Both the short name and the table-qualified name of each column map
     * to the same index, so "nome" and "marcacoes_tecnicos_hst.nome" both resolve to 1.
     * TO_ASSINATURA is registered only under its short name.
     */
    private static final HashMap<String, Integer> FIELD_INDEXES = new HashMap<String, Integer>();
    /**
     * Belongs to one instance. Each setter that writes here stores TRUE under its field name, and
     * isPropertyLoaded treats a name with no entry as loaded.
     */
    private final HashMap<String, Boolean> LAZY_LOADED_OBJECTS = new HashMap<String, Boolean>();
    /**
     * Links the assinatura column to ImageData's id column; it is assigned in the static block
     * because it is a static final field.
     */
    public static final ForeignKey ForeignKeyassinaturaToimage;
    public static final String TABLENAME = "marcacoes_tecnicos_hst";
    public static final String CLASS_IDENTIFIER = "pelverex.data.inner.marcacoes_tecnicos_hst";
    /**
     * getFieldIndex returns this for any name that is not in FIELD_INDEXES. No switch case matches
     * it, so get, rawGet and getFieldClass return null and set and rawSet do nothing.
     */
    public static final int _INVALID__INDEX = -1;
    public static final String ID = "id";
    public static final String ID_FULL = "marcacoes_tecnicos_hst.id";
    /**
     * The *_INDEX constants must stay equal to the values stored in FIELD_INDEXES and to the
     * positions in dirtyProperties, because every switch in the class relies on that match.
     */
    public static final int ID_INDEX = 0;
    public static final String NOME = "nome";
    public static final String NOME_FULL = "marcacoes_tecnicos_hst.nome";
    public static final int NOME_INDEX = 1;
    public static final String NOME_PLAIN = "nome_plain";
    public static final String NOME_PLAIN_FULL = "marcacoes_tecnicos_hst.nome_plain";
    public static final int NOME_PLAIN_INDEX = 2;
    public static final String INICIAIS = "iniciais";
    public static final String INICIAIS_FULL = "marcacoes_tecnicos_hst.iniciais";
    public static final int INICIAIS_INDEX = 3;
    public static final String IDENTIFICADOR = "identificador";
    public static final String IDENTIFICADOR_FULL = "marcacoes_tecnicos_hst.identificador";
    public static final int IDENTIFICADOR_INDEX = 4;
    public static final String INACTIVO = "inactivo";
    public static final String INACTIVO_FULL = "marcacoes_tecnicos_hst.inactivo";
    public static final int INACTIVO_INDEX = 5;
    public static final String CAP = "cap";
    public static final String CAP_FULL = "marcacoes_tecnicos_hst.cap";
    public static final int CAP_INDEX = 6;
    public static final String FORMACAO = "formacao";
    public static final String FORMACAO_FULL = "marcacoes_tecnicos_hst.formacao";
    public static final int FORMACAO_INDEX = 7;
    public static final String ASSINATURA = "assinatura";
    public static final String ASSINATURA_FULL = "marcacoes_tecnicos_hst.assinatura";
    public static final int ASSINATURA_INDEX = 8;
    /**
     * to_assinatura has no table-qualified constant and no column: it is absent from
     * DB_FIELD_NAMES and DEFAULT_LOAD_SET.
     */
    public static final String TO_ASSINATURA = "to_assinatura";
    public static final int TO_ASSINATURA_INDEX = 9;
    public static final String IS_SUPERIOR = "is_superior";
    public static final String IS_SUPERIOR_FULL = "marcacoes_tecnicos_hst.is_superior";
    public static final int IS_SUPERIOR_INDEX = 10;
    /**
     * FIELD_NAMES and FIELD_NAMES_FULL leave out id and include to_assinatura. DB_FIELD_NAMES and
     * DEFAULT_LOAD_SET include id and leave out to_assinatura. Keep all four in the same column
     * order when adding a field.
     */
    public final static String[] FIELD_NAMES;
    public final static String[] FIELD_NAMES_FULL;
    protected final static String[] DB_FIELD_NAMES;
    protected final static String[] PK_FIELD_NAMES;
    public final static String[] DEFAULT_LOAD_SET;
    private Integer id;
    private String nome;
    private String nome_plain;
    private String iniciais;
    private Integer identificador;
    private String inactivo;
    private String cap;
    private String formacao;
    private Integer assinatura;
    /**
     * Set apart from assinatura. setAssinatura does not change this object and setToAssinatura
     * does not change the integer, so callers must keep the two consistent themselves.
     */
    private ImageData to_assinatura;
    private String is_superior;
    
    /**
     * Stays null until setPrimaryKeyFromVirtual2DArray creates it. Code that reads
     * getPrimaryKey().getMap() before then throws a NullPointerException.
     */
    protected IntegerPrimaryKey primaryKey;

    /**
     * Statements run in source order. FIELD_INDEXES is filled before the arrays are built, and the
     * final static fields must each be assigned exactly once here.
     */
    static
    {
        FIELD_INDEXES.put("id", new Integer(0));
        FIELD_INDEXES.put(ID_FULL, new Integer(0));
        FIELD_INDEXES.put("nome", new Integer(1));
        FIELD_INDEXES.put(NOME_FULL, new Integer(1));
        FIELD_INDEXES.put("nome_plain", new Integer(2));
        FIELD_INDEXES.put(NOME_PLAIN_FULL, new Integer(2));
        FIELD_INDEXES.put("iniciais", new Integer(3));
        FIELD_INDEXES.put(INICIAIS_FULL, new Integer(3));
        FIELD_INDEXES.put("identificador", new Integer(4));
        FIELD_INDEXES.put(IDENTIFICADOR_FULL, new Integer(4));
        FIELD_INDEXES.put("inactivo", new Integer(5));
        FIELD_INDEXES.put(INACTIVO_FULL, new Integer(5));
        FIELD_INDEXES.put("cap", new Integer(6));
        FIELD_INDEXES.put(CAP_FULL, new Integer(6));
        FIELD_INDEXES.put("formacao", new Integer(7));
        FIELD_INDEXES.put(FORMACAO_FULL, new Integer(7));

        // The class identifier string here equals CLASS_IDENTIFIER; the call pairs the assinatura
        // column with the to_assinatura property.
        EvoDataObject.register("pelverex.data.inner.marcacoes_tecnicos_hst", "assinatura",  "to_assinatura");
        FIELD_INDEXES.put("assinatura", new Integer(8));
        FIELD_INDEXES.put(ASSINATURA_FULL, new Integer(8));
        FIELD_INDEXES.put(TO_ASSINATURA, new Integer(9));
        FIELD_INDEXES.put("is_superior", new Integer(10));
        FIELD_INDEXES.put(IS_SUPERIOR_FULL, new Integer(10));
        // The same pair of columns appears in the register call above. Both refer to ImageData, so
        // changing the target class means editing both places.
        ForeignKeyassinaturaToimage = new ForeignKey(pelverex.data.inner.MarcacoesTecnicosHst.class,"assinatura",pelverex.data.outer.ImageData.class,"id");
        FIELD_NAMES = new String[] {"nome","nome_plain","iniciais","identificador","inactivo","cap","formacao","assinatura","to_assinatura","is_superior"};
        FIELD_NAMES_FULL = new String[] {NOME_FULL,NOME_PLAIN_FULL,INICIAIS_FULL,IDENTIFICADOR_FULL,INACTIVO_FULL,CAP_FULL,FORMACAO_FULL,ASSINATURA_FULL,"marcacoes_tecnicos_hst.to_assinatura",IS_SUPERIOR_FULL};
        // These are the names used for the table's columns, so they must match the table.
        // PK_FIELD_NAMES has a single entry, which getPrimaryKeyName and the IntegerPrimaryKey
        // constructor depend on.
        DB_FIELD_NAMES = new String[] {"id","nome","nome_plain","iniciais","identificador","inactivo","cap","formacao","assinatura","is_superior"};
        PK_FIELD_NAMES = new String[] {"id"};
        DEFAULT_LOAD_SET = new String[] {"id","nome","nome_plain","iniciais","identificador","inactivo","cap","formacao","assinatura","is_superior"};
    }
    public MarcacoesTecnicosHst()
    {
        super();
        // Holds eleven flags, one for each index from ID_INDEX (0) to IS_SUPERIOR_INDEX (10).
        // Adding a property means making this array longer.
        dirtyProperties = new boolean[]{false,false,false,false,false,false,false,false,false,false,false};
    }
    /**
     * Every typed getter follows this pattern: it stamps the access time, lets prepare act on the
     * field, and then returns the stored value. Any exception, checked or not, is rethrown wrapped
     * in a RuntimeException.
     */
    public Integer getId()
    {
        try
        {
        this.setLastAccess(System.currentTimeMillis());
            this.prepare(ID);
        }
        catch (Exception ex)
        {
            throw new RuntimeException(ex);
        }
        return this.id;
    }

    /**
     * Every typed setter follows this pattern. If preProcess throws, the field keeps its old value
     * because the assignment comes afterwards. Only EvoDataException is wrapped, and the field is
     * then recorded as loaded.
     */
    public void setId(Integer id)
    {
        try{
            this.setLockedForRefresh(true);
            preProcess(ID,id);
        }
        catch(com.evolute.entity.evo.EvoDataException edex)
        {
            throw new RuntimeException(edex);
        }
        
        this.id  = id;
        LAZY_LOADED_OBJECTS.put(ID,Boolean.TRUE);
        
    }
    /**
     * Takes the key from the primaryKey map rather than from getId, so
     * setPrimaryKeyFromVirtual2DArray must already have run. It returns the
     * MarcacoesEstabelecimentoData rows whose tecnico_hst column refers to this row.
     */
    public List<pelverex.data.outer.MarcacoesEstabelecimentoData> fromMarcacoesEstabelecimento_tecnico_hst()
    {
        List<pelverex.data.outer.MarcacoesEstabelecimentoData> result = null;
        try
        {
            result = this.fromReference(MarcacoesEstabelecimentoData.class, (Integer)this.getPrimaryKey().getMap().get("id"), "tecnico_hst");
        }
        catch (EvoDataException edex)
        {
            throw new RuntimeException(edex);
        }
        return result;
    }
    /**
     * Works the same way as the previous method but matches on the tecnico_superior_hst column, so
     * one technician row can be found through either role.
     */
    public List<pelverex.data.outer.MarcacoesEstabelecimentoData> fromMarcacoesEstabelecimento_tecnico_superior_hst()
    {
        List<pelverex.data.outer.MarcacoesEstabelecimentoData> result = null;
        try
        {
            result = this.fromReference(MarcacoesEstabelecimentoData.class, (Integer)this.getPrimaryKey().getMap().get("id"), "tecnico_superior_hst");
        }
        catch (EvoDataException edex)
        {
            throw new RuntimeException(edex);
        }
        return result;
    }

    public String getNome()
    {
        try
        {
        this.setLastAccess(System.currentTimeMillis());
            this.prepare(NOME);
        }
        catch (Exception ex)
        {
            throw new RuntimeException(ex);
        }
        return this.nome;
    }

    public void setNome(String nome)
    {
        try{
            this.setLockedForRefresh(true);
            preProcess(NOME,nome);
        }
        catch(com.evolute.entity.evo.EvoDataException edex)
        {
            throw new RuntimeException(edex);
        }
        
        this.nome  = nome;
        LAZY_LOADED_OBJECTS.put(NOME,Boolean.TRUE);
        
    }

    public String getNome_plain()
    {
        try
        {
        this.setLastAccess(System.currentTimeMillis());
            this.prepare(NOME_PLAIN);
        }
        catch (Exception ex)
        {
            throw new RuntimeException(ex);
        }
        return this.nome_plain;
    }

    public void setNome_plain(String nome_plain)
    {
        try{
            this.setLockedForRefresh(true);
            preProcess(NOME_PLAIN,nome_plain);
        }
        catch(com.evolute.entity.evo.EvoDataException edex)
        {
            throw new RuntimeException(edex);
        }
        
        this.nome_plain  = nome_plain;
        LAZY_LOADED_OBJECTS.put(NOME_PLAIN,Boolean.TRUE);
        
    }

    public String getIniciais()
    {
        try
        {
        this.setLastAccess(System.currentTimeMillis());
            this.prepare(INICIAIS);
        }
        catch (Exception ex)
        {
            throw new RuntimeException(ex);
        }
        return this.iniciais;
    }

    public void setIniciais(String iniciais)
    {
        try{
            this.setLockedForRefresh(true);
            preProcess(INICIAIS,iniciais);
        }
        catch(com.evolute.entity.evo.EvoDataException edex)
        {
            throw new RuntimeException(edex);
        }
        
        this.iniciais  = iniciais;
        LAZY_LOADED_OBJECTS.put(INICIAIS,Boolean.TRUE);
        
    }

    public Integer getIdentificador()
    {
        try
        {
        this.setLastAccess(System.currentTimeMillis());
            this.prepare(IDENTIFICADOR);
        }
        catch (Exception ex)
        {
            throw new RuntimeException(ex);
        }
        return this.identificador;
    }

    public void setIdentificador(Integer identificador)
    {
        try{
            this.setLockedForRefresh(true);
            preProcess(IDENTIFICADOR,identificador);
        }
        catch(com.evolute.entity.evo.EvoDataException edex)
        {
            throw new RuntimeException(edex);
        }
        
        this.identificador  = identificador;
        LAZY_LOADED_OBJECTS.put(IDENTIFICADOR,Boolean.TRUE);
        
    }

    public String getInactivo()
    {
        try
        {
        this.setLastAccess(System.currentTimeMillis());
            this.prepare(INACTIVO);
        }
        catch (Exception ex)
        {
            throw new RuntimeException(ex);
        }
        return this.inactivo;
    }

    public void setInactivo(String inactivo)
    {
        try{
            this.setLockedForRefresh(true);
            preProcess(INACTIVO,inactivo);
        }
        catch(com.evolute.entity.evo.EvoDataException edex)
        {
            throw new RuntimeException(edex);
        }
        
        this.inactivo  = inactivo;
        LAZY_LOADED_OBJECTS.put(INACTIVO,Boolean.TRUE);
        
    }

    public String getCap()
    {
        try
        {
        this.setLastAccess(System.currentTimeMillis());
            this.prepare(CAP);
        }
        catch (Exception ex)
        {
            throw new RuntimeException(ex);
        }
        return this.cap;
    }

    public void setCap(String cap)
    {
        try{
            this.setLockedForRefresh(true);
            preProcess(CAP,cap);
        }
        catch(com.evolute.entity.evo.EvoDataException edex)
        {
            throw new RuntimeException(edex);
        }
        
        this.cap  = cap;
        LAZY_LOADED_OBJECTS.put(CAP,Boolean.TRUE);
        
    }

    public String getFormacao()
    {
        try
        {
        this.setLastAccess(System.currentTimeMillis());
            this.prepare(FORMACAO);
        }
        catch (Exception ex)
        {
            throw new RuntimeException(ex);
        }
        return this.formacao;
    }

    public void setFormacao(String formacao)
    {
        try{
            this.setLockedForRefresh(true);
            preProcess(FORMACAO,formacao);
        }
        catch(com.evolute.entity.evo.EvoDataException edex)
        {
            throw new RuntimeException(edex);
        }
        
        this.formacao  = formacao;
        LAZY_LOADED_OBJECTS.put(FORMACAO,Boolean.TRUE);
        
    }

    /**
     * Holds the integer id of the signature image; toAssinatura returns the related ImageData
     * object instead.
     */
    public Integer getAssinatura()
    {
        try
        {
        this.setLastAccess(System.currentTimeMillis());
            this.prepare(ASSINATURA);
        }
        catch (Exception ex)
        {
            throw new RuntimeException(ex);
        }
        return this.assinatura;
    }

    public void setAssinatura(Integer assinatura)
    {
        try{
            this.setLockedForRefresh(true);
            preProcess(ASSINATURA,assinatura);
        }
        catch(com.evolute.entity.evo.EvoDataException edex)
        {
            throw new RuntimeException(edex);
        }
        
        this.assinatura  = assinatura;
        LAZY_LOADED_OBJECTS.put(ASSINATURA,Boolean.TRUE);
        
    }
    /**
     * Unlike the column getters, it does not update the last-access time and wraps only
     * EvoDataException.
     */
    public ImageData toAssinatura()
    {
        try
        {
            this.prepare(TO_ASSINATURA);
        }
        catch (com.evolute.entity.evo.EvoDataException edex)
        {
            throw new RuntimeException(edex);
        }
        return this.to_assinatura;
    }

    /**
     * Skips setLockedForRefresh and does not write to LAZY_LOADED_OBJECTS, unlike the column
     * setters, so this property never gets an explicit entry.
     */
    public void setToAssinatura(ImageData to_assinatura)
    {
        try
        {
            preProcess(TO_ASSINATURA,to_assinatura);
        }
        catch (com.evolute.entity.evo.EvoDataException edex)
        {
            throw new RuntimeException(edex);
        }
        this.to_assinatura  = to_assinatura;
        
    }

    public String getIs_superior()
    {
        try
        {
        this.setLastAccess(System.currentTimeMillis());
            this.prepare(IS_SUPERIOR);
        }
        catch (Exception ex)
        {
            throw new RuntimeException(ex);
        }
        return this.is_superior;
    }

    public void setIs_superior(String is_superior)
    {
        try{
            this.setLockedForRefresh(true);
            preProcess(IS_SUPERIOR,is_superior);
        }
        catch(com.evolute.entity.evo.EvoDataException edex)
        {
            throw new RuntimeException(edex);
        }
        
        this.is_superior  = is_superior;
        LAZY_LOADED_OBJECTS.put(IS_SUPERIOR,Boolean.TRUE);
        
    }
    
    /**
     * Goes through the typed getters, so prepare and the access stamp run. For example,
     * get("marcacoes_tecnicos_hst.cap") resolves to index 6 and calls getCap; an unknown name
     * returns null.
     */
    @Override
    public Object get(String fieldName)
    {
        Object value = null;
        Integer index = this.getFieldIndex(fieldName);
        switch (index.intValue())
        {
            case ID_INDEX:
                value = (Object)(this.getId());
                break;
            case NOME_INDEX:
                value = (Object)(this.getNome());
                break;
            case NOME_PLAIN_INDEX:
                value = (Object)(this.getNome_plain());
                break;
            case INICIAIS_INDEX:
                value = (Object)(this.getIniciais());
                break;
            case IDENTIFICADOR_INDEX:
                value = (Object)(this.getIdentificador());
                break;
            case INACTIVO_INDEX:
                value = (Object)(this.getInactivo());
                break;
            case CAP_INDEX:
                value = (Object)(this.getCap());
                break;
            case FORMACAO_INDEX:
                value = (Object)(this.getFormacao());
                break;
            case ASSINATURA_INDEX:
                value = (Object)(this.getAssinatura());
                break;
            case TO_ASSINATURA_INDEX:
                value = (Object)(this.toAssinatura());
                break;
            case IS_SUPERIOR_INDEX:
                value = (Object)(this.getIs_superior());
                break;
        }
        return value;
    }
    /**
     * Reads the backing field directly, without prepare or the access stamp, so it returns
     * whatever is currently held, even null for a field that has not been prepared.
     */
    public Object rawGet(String fieldName)
    {
        Object value = null;
        Integer index = this.getFieldIndex(fieldName);
        switch (index.intValue())
        {
            case ID_INDEX:
                value = (Object)(id);
                break;
            case NOME_INDEX:
                value = (Object)(nome);
                break;
            case NOME_PLAIN_INDEX:
                value = (Object)(nome_plain);
                break;
            case INICIAIS_INDEX:
                value = (Object)(iniciais);
                break;
            case IDENTIFICADOR_INDEX:
                value = (Object)(identificador);
                break;
            case INACTIVO_INDEX:
                value = (Object)(inactivo);
                break;
            case CAP_INDEX:
                value = (Object)(cap);
                break;
            case FORMACAO_INDEX:
                value = (Object)(formacao);
                break;
            case ASSINATURA_INDEX:
                value = (Object)(assinatura);
                break;
            case TO_ASSINATURA_INDEX:
                value = (Object)(to_assinatura);
                break;
            case IS_SUPERIOR_INDEX:
                value = (Object)(is_superior);
                break;
        }
        return value;
    }

    /**
     * Casts the value to the field's type before calling the typed setter. A value of the wrong
     * type throws ClassCastException, and an unknown name is ignored without any error.
     */
    @Override
    public void set(String fieldName, Object value)
    {
        Integer index = this.getFieldIndex(fieldName);
        switch (index.intValue())
        {
            case ID_INDEX:
                this.setId((java.lang.Integer)value);
                break;
            case NOME_INDEX:
                this.setNome((java.lang.String)value);
                break;
            case NOME_PLAIN_INDEX:
                this.setNome_plain((java.lang.String)value);
                break;
            case INICIAIS_INDEX:
                this.setIniciais((java.lang.String)value);
                break;
            case IDENTIFICADOR_INDEX:
                this.setIdentificador((java.lang.Integer)value);
                break;
            case INACTIVO_INDEX:
                this.setInactivo((java.lang.String)value);
                break;
            case CAP_INDEX:
                this.setCap((java.lang.String)value);
                break;
            case FORMACAO_INDEX:
                this.setFormacao((java.lang.String)value);
                break;
            case ASSINATURA_INDEX:
                this.setAssinatura((java.lang.Integer)value);
                break;
            case TO_ASSINATURA_INDEX:
                this.setToAssinatura((pelverex.data.outer.ImageData)value);
                break;
            case IS_SUPERIOR_INDEX:
                this.setIs_superior((java.lang.String)value);
                break;
        }
    }
    /**
     * Assigns the backing field with no preProcess call, no refresh lock and no
     * LAZY_LOADED_OBJECTS entry, unlike set.
     */
    public void rawSet(String fieldName, Object value)
    {
        Integer index = this.getFieldIndex(fieldName);
        switch (index.intValue())
        {
            case ID_INDEX:
                id = (java.lang.Integer)value;
                break;
            case NOME_INDEX:
                nome = (java.lang.String)value;
                break;
            case NOME_PLAIN_INDEX:
                nome_plain = (java.lang.String)value;
                break;
            case INICIAIS_INDEX:
                iniciais = (java.lang.String)value;
                break;
            case IDENTIFICADOR_INDEX:
                identificador = (java.lang.Integer)value;
                break;
            case INACTIVO_INDEX:
                inactivo = (java.lang.String)value;
                break;
            case CAP_INDEX:
                cap = (java.lang.String)value;
                break;
            case FORMACAO_INDEX:
                formacao = (java.lang.String)value;
                break;
            case ASSINATURA_INDEX:
                assinatura = (java.lang.Integer)value;
                break;
            case TO_ASSINATURA_INDEX:
                to_assinatura = (pelverex.data.outer.ImageData)value;
                break;
            case IS_SUPERIOR_INDEX:
                is_superior = (java.lang.String)value;
                break;
        }
    }
    
    

    
    /**
     * Returns the shared static array itself, so changing an element changes it for every
     * instance.
     */
    public String[] getFieldNames()
    {
        return FIELD_NAMES;
    }
    
    public String[] getFieldNamesFull()
    {
        return FIELD_NAMES_FULL;
    }
    
    public String[] getDBFieldNames()
    {
        return DB_FIELD_NAMES;
    }

    public String[] getPrimaryKeyNames()
    {
        return PK_FIELD_NAMES;
    }
    
    public String[] getDefaultLoadSet()
    {
        return DEFAULT_LOAD_SET;
    }

    /**
     * Always returns "id", the only entry in PK_FIELD_NAMES.
     */
    public String getPrimaryKeyName()
    {
        return PK_FIELD_NAMES[0];
    }
    
    
    /**
     * Gives the Java type that set and rawSet cast to for each index. It returns null for unknown
     * names, for example a full name for to_assinatura.
     */
    public java.lang.Class<?> getFieldClass(String fieldName)
    {
        Integer index = this.getFieldIndex(fieldName);
        java.lang.Class<?> theClass = null;
        switch (index.intValue())
        {
            case ID_INDEX:
                 theClass = java.lang.Integer.class;
                 break;
            case NOME_INDEX:
                 theClass = java.lang.String.class;
                 break;
            case NOME_PLAIN_INDEX:
                 theClass = java.lang.String.class;
                 break;
            case INICIAIS_INDEX:
                 theClass = java.lang.String.class;
                 break;
            case IDENTIFICADOR_INDEX:
                 theClass = java.lang.Integer.class;
                 break;
            case INACTIVO_INDEX:
                 theClass = java.lang.String.class;
                 break;
            case CAP_INDEX:
                 theClass = java.lang.String.class;
                 break;
            case FORMACAO_INDEX:
                 theClass = java.lang.String.class;
                 break;
            case ASSINATURA_INDEX:
                 theClass = java.lang.Integer.class;
                 break;
            case TO_ASSINATURA_INDEX:
                 theClass = pelverex.data.outer.ImageData.class;
                 break;
            case IS_SUPERIOR_INDEX:
                 theClass = java.lang.String.class;
                 break;
        }
        return theClass;
    }
    /**
     * Looks up the name in the static map and returns the invalid index when nothing is found. For
     * example, "iniciais" gives 3 and "marcacoes_tecnicos_hst.to_assinatura" gives -1.
     */
    public Integer getFieldIndex(String fieldName)
    {
        Integer index = FIELD_INDEXES.get(fieldName);
        return index!=null ? index.intValue() : _INVALID__INDEX;
    }

    public String getTableName()
    {
        return TABLENAME;
    }
    
    public String getClassIdentifier()
    {
        return CLASS_IDENTIFIER;
    }
    /**
     * Reads the key from cell (row, col) of the result array. The key object is built only on the
     * first call, and later calls leave it unchanged but still overwrite id through setId, which
     * locks the object and runs preProcess.
     */
    protected void setPrimaryKeyFromVirtual2DArray(Virtual2DArray array, int row, int col)
    {
        if (primaryKey==null)
        {
            primaryKey = new IntegerPrimaryKey(TABLENAME,PK_FIELD_NAMES);
            this.primaryKey.set(0,(java.lang.Integer)array.get(row,col+0));
        }
        this.setId((java.lang.Integer)array.get(row,col+0));
        
    }
    
    @Override
    public IntegerPrimaryKey getPrimaryKey()
    {
        return (IntegerPrimaryKey)primaryKey;
    }
    public void initLazyLoadFields()
    {
    }
    /**
     * Reads the per-instance map. A field with no entry counts as loaded; otherwise the stored
     * flag is returned, and setters store TRUE.
     */
    public boolean isPropertyLoaded(String fieldName)
    {
        if (LAZY_LOADED_OBJECTS.get(fieldName)==null) return true;
        return LAZY_LOADED_OBJECTS.get(fieldName).booleanValue();
        
    }
}
