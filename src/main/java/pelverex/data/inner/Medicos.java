/*
 * Maps one row of the medicos table onto a BaseObject with a generated integer id and three text
 * columns, nome, numero_cedula and inactivo. It also offers two reverse lookups for rows of other
 * tables that point at it through medico_id. Names, full names and indexes 0 to 3 fill the static
 * FIELD_INDEXES map, which the generic get, set, rawGet, rawSet and getFieldClass methods use to
 * dispatch by name. Typed getters run prepare before reading and typed setters run preProcess
 * before writing, while the raw methods touch the fields directly. The key is filled from a result
 * row and must exist before either reverse lookup is called.
 */
package pelverex.data.inner;

import com.evolute.entity.evo.EvoDataException;
import com.evolute.entity.utils.IntegerPrimaryKey;
import com.evolute.utils.arrays.Virtual2DArray;

import java.util.HashMap;
import java.util.List;

import pelverex.data.BaseObject;
import pelverex.data.outer.EstabelecimentosData;
import pelverex.data.outer.ExamesData;

/**
* Объект класса Medicos (таблица medicos).
*/
public class Medicos extends BaseObject {

    /**
     * Filled once by the static block with each column's short and table-qualified name; for
     * example, "nome" and "medicos.nome" both give 1.
     */
    private final static HashMap<String, Integer> FIELD_INDEXES = new HashMap<String, Integer>();
    /**
     * Per-instance marks, written only by the four setters and always with true.
     */
    private final HashMap<String, Boolean> LAZY_LOADED_OBJECTS = new HashMap<String, Boolean>();

    /* *******************************************
    * Константы класса
    **********************************************/
    /**===========================================
    * Константы: TABLENAME и CLASS_IDENTIFIER.
    * TABLENAME - название таблицы в БД.
    * CLASS_IDENTIFIER - идентификатор типа (класса). Используется для организации работы ссылок.
    *=============================================*/
    public final static String TABLENAME = "medicos";
    public final static String CLASS_IDENTIFIER = "pelverex.data.inner.medicos";

    /**===========================================
    * Константы: _INVALID__INDEX.
    * _INVALID__INDEX - значение для индекса несуществующего поля
    *=============================================*/
    public final static int _INVALID__INDEX = -1;

    /**===========================================
    * Константы: ID, _FULL и _INDEX.
    * ID - название однокомпонентного ключа, по совместительству название постоянного поля класса.
    * ID_FULL - полное название однокомпонентного ключа.
    * ID_INDEX - индекс поля класса (используется для ускорения доступа).
    *=============================================*/
    public final static String ID = "id";
    public final static String ID_FULL = TABLENAME + "." + "id";
    /**
     * Indexes 0 to 3 cover every field, since this class has no object-reference fields. They are
     * the case labels in the switches, and their count equals the length of dirtyProperties.
     */
    public final static int ID_INDEX = 0;

    /**===========================================
    * Константы: NOME, _FULL и _INDEX.
    * NOME - название постоянного поля класса.
    * NOME_FULL - полное название постоянного поля класса.
    * NOME_INDEX - индекс поля класса (используется для ускорения доступа).
    *=============================================*/
    public final static String NOME = "nome";
    public final static String NOME_FULL = TABLENAME + "." + "nome";
    public final static int NOME_INDEX = 1;

    /**===========================================
    * Константы: NUMERO_CEDULA, _FULL и _INDEX.
    * NUMERO_CEDULA - название постоянного поля класса.
    * NUMERO_CEDULA_FULL - полное название постоянного поля класса.
    * NUMERO_CEDULA_INDEX - индекс поля класса (используется для ускорения доступа).
    *=============================================*/
    public final static String NUMERO_CEDULA = "numero_cedula";
    public final static String NUMERO_CEDULA_FULL = TABLENAME + "." + "numero_cedula";
    public final static int NUMERO_CEDULA_INDEX = 2;

    /**===========================================
    * Константы: INACTIVO, _FULL и _INDEX.
    * INACTIVO - название постоянного поля класса.
    * INACTIVO_FULL - полное название постоянного поля класса.
    * INACTIVO_INDEX - индекс поля класса (используется для ускорения доступа).
    *=============================================*/
    public final static String INACTIVO = "inactivo";
    public final static String INACTIVO_FULL = TABLENAME + "." + "inactivo";
    public final static int INACTIVO_INDEX = 3;

    /**===========================================
    * Константы: FIELD_NAMES и _FULL.
    * FIELD_NAMES - названия полей (без ключа).
    * FIELD_NAMES_FULL - полные названия полей (без ключа).
    *=============================================*/
    public final static String[] FIELD_NAMES = {NOME, NUMERO_CEDULA, INACTIVO};
    /**
     * Same order as FIELD_NAMES. The id column is in neither array but leads DB_FIELD_NAMES.
     */
    public final static String[] FIELD_NAMES_FULL = {NOME_FULL, NUMERO_CEDULA_FULL, INACTIVO_FULL};

    /**===========================================
    * Константы: DB_FIELD_NAMES и PK_FIELD_NAMES.
    * DB_FIELD_NAMES - названия полей в базе данных.
    * PK_FIELD_NAMES - названия полей ключа класса.
    *=============================================*/
    protected final static String[] DB_FIELD_NAMES = {ID, NOME, NUMERO_CEDULA, INACTIVO};
    protected final static String[] PK_FIELD_NAMES = {ID};

    /**===========================================
    * Константы: DEFAULT_LOAD_SET.
    * DEFAULT_LOAD_SET - названия полей ключа класса и полей по умолчанию. Не содержат ссылки.
    *=============================================*/
    public final static String[] DEFAULT_LOAD_SET = {ID, NOME, NUMERO_CEDULA, INACTIVO};

    /**===========================================
    * Поля класса.
    *=============================================*/
    private Integer id;
    private String nome;
    private String numero_cedula;
    /**
     * inactivo is held as a String; getFieldClass and set both treat it as String.
     */
    private String inactivo;

    /**===========================================
    * Основные методы доступа к данным.
    *=============================================*/

    /**
    *  Получить значение поля id.
    */
    public Integer getId() {
        try {
            setLastAccess(System.currentTimeMillis());
            // Records the access time, then runs prepare for the field before returning it. Any
            // exception is wrapped in a RuntimeException.
            prepare(ID);
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
        return this.id;
    }
    /**
    *  Установить значение поля id.
    */
    public void setId(Integer id) {
        try {
            setLockedForRefresh(true);
            // preProcess runs before the assignment, so a rejected value leaves the old one in
            // place and stores no mark. Only EvoDataException is wrapped.
            preProcess(ID, id);
        } catch (EvoDataException edex) {
            throw new RuntimeException(edex);
        }
        this.id = id;
        LAZY_LOADED_OBJECTS.put("id", true);
    }
    /**
    *  Получить список объектов EstabelecimentosData, ссылающихся на этот объект по полю medico_id.
    */
    public List<EstabelecimentosData> fromEstabelecimentos_medico_id() {
        List<EstabelecimentosData> result = null;
        try {
            // Both reverse lookups read the id from the primary key object, not from the id field,
            // and match it against the medico_id column of the other table. They throw
            // NullPointerException if called before setPrimaryKeyFromVirtual2DArray has created
            // the key.
            result = fromReference(EstabelecimentosData.class, (Integer) getPrimaryKey().getMap().get(ID), "medico_id");
        } catch (EvoDataException edex) {
            throw new RuntimeException(edex);
        }
        return result;

    }
    /**
    *  Получить список объектов ExamesData, ссылающихся на этот объект по полю medico_id.
    */
    public List<ExamesData> fromExames_medico_id() {
        List<ExamesData> result = null;
        try {
            // Same lookup against ExamesData. Each call goes through fromReference again; this
            // method keeps no result.
            result = fromReference(ExamesData.class, (Integer) getPrimaryKey().getMap().get(ID), "medico_id");
        } catch (EvoDataException edex) {
            throw new RuntimeException(edex);
        }
        return result;

    }

    /**
    *  Получить значение поля nome.
    */
    public String getNome() {
        try {
            setLastAccess(System.currentTimeMillis());
            prepare(NOME);
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
        return this.nome;
    }
    /**
    *  Установить значение поля nome.
    */
    public void setNome(String nome) {
        try {
            setLockedForRefresh(true);
            preProcess(NOME, nome);
        } catch (EvoDataException edex) {
            throw new RuntimeException(edex);
        }
        this.nome = nome;
        LAZY_LOADED_OBJECTS.put("nome", true);
    }

    /**
    *  Получить значение поля numero_cedula.
    */
    public String getNumero_cedula() {
        try {
            setLastAccess(System.currentTimeMillis());
            prepare(NUMERO_CEDULA);
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
        return this.numero_cedula;
    }
    /**
    *  Установить значение поля numero_cedula.
    */
    public void setNumero_cedula(String numero_cedula) {
        try {
            setLockedForRefresh(true);
            preProcess(NUMERO_CEDULA, numero_cedula);
        } catch (EvoDataException edex) {
            throw new RuntimeException(edex);
        }
        this.numero_cedula = numero_cedula;
        LAZY_LOADED_OBJECTS.put("numero_cedula", true);
    }

    /**
    *  Получить значение поля inactivo.
    */
    public String getInactivo() {
        try {
            setLastAccess(System.currentTimeMillis());
            prepare(INACTIVO);
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
        return this.inactivo;
    }
    /**
    *  Установить значение поля inactivo.
    */
    public void setInactivo(String inactivo) {
        try {
            setLockedForRefresh(true);
            preProcess(INACTIVO, inactivo);
        } catch (EvoDataException edex) {
            throw new RuntimeException(edex);
        }
        this.inactivo = inactivo;
        LAZY_LOADED_OBJECTS.put("inactivo", true);
    }


    /**===========================================
    * Служебные методы класса.
    *=============================================*/


    /*
     * get.
     */
    @Override
    public Object get(String fieldName) {
        Object value = null;
        // An unknown name maps to -1 and returns null. "medicos.numero_cedula" maps to 2 and
        // returns getNumero_cedula(), which runs prepare on the way.
        Integer index = getFieldIndex(fieldName);
        switch (index) {
            case ID_INDEX: value = getId(); break;
            case NOME_INDEX: value = getNome(); break;
            case NUMERO_CEDULA_INDEX: value = getNumero_cedula(); break;
            case INACTIVO_INDEX: value = getInactivo(); break;
        }
        return value;
    }
    public Object rawGet(String fieldName) {
        // Skips prepare and the access time and returns the field as it stands.
        Object value = null;
        Integer index = getFieldIndex(fieldName);
        switch (index) {
            case ID_INDEX: value = id; break;
            case NOME_INDEX: value = nome; break;
            case NUMERO_CEDULA_INDEX: value = numero_cedula; break;
            case INACTIVO_INDEX: value = inactivo; break;
        }
        return value;
    }
    /*
     * set.
     */
    @Override
    public void set(String fieldName, Object value) {
        // Every value except id is cast to String, so passing a non-String for nome throws
        // ClassCastException before the setter runs. Unknown names change nothing.
        Integer index = getFieldIndex(fieldName);
        switch (index) {
            case ID_INDEX: setId((Integer) value); break;
            case NOME_INDEX: setNome((String) value); break;
            case NUMERO_CEDULA_INDEX: setNumero_cedula((String) value); break;
            case INACTIVO_INDEX: setInactivo((String) value); break;
        }
    }
    public void rawSet(String fieldName, Object value) {
        // Writes the field without preProcess, the refresh lock or a mark.
        Integer index = getFieldIndex(fieldName);
        switch (index) {
            case ID_INDEX: id = ((Integer) value); break;
            case NOME_INDEX: nome = ((String) value); break;
            case NUMERO_CEDULA_INDEX: numero_cedula = ((String) value); break;
            case INACTIVO_INDEX: inactivo = ((String) value); break;
        }
    }

      /*
     * subsidiary methods
     */
    public String[] getFieldNames() {
        return FIELD_NAMES;
    }
    public String[] getFieldNamesFull() {
        return FIELD_NAMES_FULL;
    }

    public String[] getDBFieldNames() {
        return DB_FIELD_NAMES;
    }
    public String[] getPrimaryKeyNames() {
        return PK_FIELD_NAMES;
    }

    public String[] getDefaultLoadSet() {
        return DEFAULT_LOAD_SET;
    }

    public String getPrimaryKeyName() {
        return PK_FIELD_NAMES[0];
    }
    public Class<?> getFieldClass(String fieldName) {
        // Gives Integer for id, String for the three text fields and null for unknown names.
        Integer index = getFieldIndex(fieldName);
        Class<?> theClass = null;
        switch (index) {
            case ID_INDEX: theClass = Integer.class; break;
            case NOME_INDEX: theClass = String.class; break;
            case NUMERO_CEDULA_INDEX: theClass = String.class; break;
            case INACTIVO_INDEX: theClass = String.class; break;
        }
        return theClass;
    }
    public Integer getFieldIndex(String fieldName) {
        // Unknown names become -1 instead of null, which keeps the unboxing in the switch
        // statements from throwing.
        Integer index = FIELD_INDEXES.get(fieldName);
        return index != null ? index : _INVALID__INDEX;
    }

    static {
        // Only stored columns are mapped here. Nothing is registered with EvoDataObject, since
        // this class has no object-reference fields.
        FIELD_INDEXES.put(ID, ID_INDEX); FIELD_INDEXES.put(ID_FULL, ID_INDEX);
        FIELD_INDEXES.put(NOME, NOME_INDEX); FIELD_INDEXES.put(NOME_FULL, NOME_INDEX);
        FIELD_INDEXES.put(NUMERO_CEDULA, NUMERO_CEDULA_INDEX); FIELD_INDEXES.put(NUMERO_CEDULA_FULL, NUMERO_CEDULA_INDEX);
        FIELD_INDEXES.put(INACTIVO, INACTIVO_INDEX); FIELD_INDEXES.put(INACTIVO_FULL, INACTIVO_INDEX);

    }

    public String getTableName() {
        return TABLENAME;
    }
    public String getClassIdentifier() {
        return CLASS_IDENTIFIER;
    }

    public Medicos() {
        // Four false entries, one per index constant 0 to 3.
        dirtyProperties = new boolean[] {false, false, false, false};
    }

    /*
     * key methods
     */
    protected IntegerPrimaryKey primaryKey;
    protected void setPrimaryKeyFromVirtual2DArray(Virtual2DArray array, int row, int col) {
        // Creates the key only once, from the id at column col of the given row. Every call,
        // including later ones, also sets the id field: after rows with ids 3 and then 5, the key
        // keeps 3 while getId gives 5.
        if (primaryKey == null) {
            primaryKey = new IntegerPrimaryKey(TABLENAME, PK_FIELD_NAMES);
            primaryKey.set(0, (Integer) array.get(row, col + 0)); // id
        }
        setId((Integer) array.get(row, col + 0)); // id

    }
    @Override
    public IntegerPrimaryKey getPrimaryKey() {
        // Null until the first call to setPrimaryKeyFromVirtual2DArray.
        return primaryKey;
    }

    /**
    * Предварительная загрузка полей; для этого класса ничего не делает.
    */
    public void initLazyLoadFields() {

    }

    /**
    * Поле считается загруженным, если о нём нет отметки.
    */
    public boolean isPropertyLoaded(String propertyName) {
        // Names never set through a setter have no entry and report true. Set names store true, so
        // the result is true for every name.
        return LAZY_LOADED_OBJECTS.get(propertyName) == null ? true : LAZY_LOADED_OBJECTS.get(propertyName);
    }

}
