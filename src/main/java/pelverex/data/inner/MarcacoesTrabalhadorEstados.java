/*
 * Maps one row of the marcacoes_trabalhador_estados table onto a BaseObject: a generated id, a
 * date, an integer state and two integer foreign keys, each paired with a field that holds the
 * referenced object. Every field has a short name, a table-qualified name and a fixed integer
 * index. The static FIELD_INDEXES map turns either name into that index, and the generic get, set,
 * rawGet, rawSet and getFieldClass methods switch on it to reach the typed accessors or the bare
 * fields. Typed getters run prepare for their field before reading it, and typed setters run
 * preProcess before writing it. The primary key is built from a result row, and the
 * reverse-reference lookup needs it.
 */
package pelverex.data.inner;

import com.evolute.entity.ForeignKey;
import com.evolute.entity.evo.EvoDataException;
import com.evolute.entity.evo.EvoDataObject;
import com.evolute.entity.utils.IntegerPrimaryKey;
import com.evolute.utils.arrays.Virtual2DArray;

import java.util.Date;
import java.util.HashMap;
import java.util.List;

import pelverex.data.BaseObject;
import pelverex.data.outer.MarcacoesGruposRealizadosData;
import pelverex.data.outer.MarcacoesTrabalhadorData;
import pelverex.data.outer.PrestadoresData;

/**
* Объект класса MarcacoesTrabalhadorEstados (таблица marcacoes_trabalhador_estados).
*/
public class MarcacoesTrabalhadorEstados extends BaseObject {

    /**
     * Shared by all instances and filled once in the static block below. It holds both the short
     * and the table-qualified name of each stored column, so "estado" and
     * "marcacoes_trabalhador_estados.estado" both map to 2. It is declared before the static
     * blocks, so it already exists when they run.
     */
    private final static HashMap<String, Integer> FIELD_INDEXES = new HashMap<String, Integer>();
    /**
     * Per-instance record of fields set through the typed setters. Only the setters of stored
     * columns write to it, they only ever store true, and isPropertyLoaded reads it back.
     */
    private final HashMap<String, Boolean> LAZY_LOADED_OBJECTS = new HashMap<String, Boolean>();

    /* *******************************************
     * Внешние ключи.
     **********************************************/

    public final static ForeignKey ForeignKeymarcacao_idTomarcacoes_trabalhador;
    /**
     * Both foreign-key constants are blank finals assigned in the second static block. They link
     * marcacao_id and prestador_id to the id column of the referenced data classes.
     */
    public final static ForeignKey ForeignKeyprestador_idToprestadores;


    /* *******************************************
    * Константы класса
    **********************************************/
    /**===========================================
    * Константы: TABLENAME и CLASS_IDENTIFIER.
    * TABLENAME - название таблицы в БД.
    * CLASS_IDENTIFIER - идентификатор типа (класса). Используется для организации работы ссылок.
    *=============================================*/
    public final static String TABLENAME = "marcacoes_trabalhador_estados";
    /**
     * The same literal is passed to EvoDataObject.register in the static block, so keep the two
     * strings in step when renaming.
     */
    public final static String CLASS_IDENTIFIER = "pelverex.data.inner.marcacoes_trabalhador_estados";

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
     * Index constants 0 to 6 are the case labels in get, set, rawGet, rawSet and getFieldClass,
     * and their count matches the length of dirtyProperties. They must stay distinct, and -1 is
     * reserved for unknown names.
     */
    public final static int ID_INDEX = 0;

    /**===========================================
    * Константы: DATA, _FULL и _INDEX.
    * DATA - название постоянного поля класса.
    * DATA_FULL - полное название постоянного поля класса.
    * DATA_INDEX - индекс поля класса (используется для ускорения доступа).
    *=============================================*/
    public final static String DATA = "data";
    public final static String DATA_FULL = TABLENAME + "." + "data";
    public final static int DATA_INDEX = 1;

    /**===========================================
    * Константы: ESTADO, _FULL и _INDEX.
    * ESTADO - название постоянного поля класса.
    * ESTADO_FULL - полное название постоянного поля класса.
    * ESTADO_INDEX - индекс поля класса (используется для ускорения доступа).
    *=============================================*/
    public final static String ESTADO = "estado";
    public final static String ESTADO_FULL = TABLENAME + "." + "estado";
    public final static int ESTADO_INDEX = 2;

    /**===========================================
    * Константы: MARCACAO_ID, _FULL и _INDEX.
    * MARCACAO_ID - название постоянного поля класса.
    * MARCACAO_ID_FULL - полное название постоянного поля класса.
    * MARCACAO_ID_INDEX - индекс поля класса (используется для ускорения доступа).
    *=============================================*/
    public final static String MARCACAO_ID = "marcacao_id";
    public final static String MARCACAO_ID_FULL = TABLENAME + "." + "marcacao_id";
    public final static int MARCACAO_ID_INDEX = 3;

    /**===========================================
    * Константы: TO_MARCACAO_ID и _INDEX.
    * TO_MARCACAO_ID - название поля объекта, связанного по полю marcacao_id.
    * TO_MARCACAO_ID_INDEX - индекс поля класса (используется для ускорения доступа).
    *=============================================*/
    public final static String TO_MARCACAO_ID = "to_marcacao_id";
    /**
     * The to_ entries name fields that hold the referenced object rather than a column. They
     * appear in FIELD_NAMES but not in DB_FIELD_NAMES or DEFAULT_LOAD_SET, and FIELD_INDEXES maps
     * them only by their short name.
     */
    public final static int TO_MARCACAO_ID_INDEX = 4;

    /**===========================================
    * Константы: PRESTADOR_ID, _FULL и _INDEX.
    * PRESTADOR_ID - название постоянного поля класса.
    * PRESTADOR_ID_FULL - полное название постоянного поля класса.
    * PRESTADOR_ID_INDEX - индекс поля класса (используется для ускорения доступа).
    *=============================================*/
    public final static String PRESTADOR_ID = "prestador_id";
    public final static String PRESTADOR_ID_FULL = TABLENAME + "." + "prestador_id";
    public final static int PRESTADOR_ID_INDEX = 5;

    /**===========================================
    * Константы: TO_PRESTADOR_ID и _INDEX.
    * TO_PRESTADOR_ID - название поля объекта, связанного по полю prestador_id.
    * TO_PRESTADOR_ID_INDEX - индекс поля класса (используется для ускорения доступа).
    *=============================================*/
    public final static String TO_PRESTADOR_ID = "to_prestador_id";
    public final static int TO_PRESTADOR_ID_INDEX = 6;

    /**===========================================
    * Константы: FIELD_NAMES и _FULL.
    * FIELD_NAMES - названия полей (без ключа).
    * FIELD_NAMES_FULL - полные названия полей (без ключа).
    *=============================================*/
    public final static String[] FIELD_NAMES = {DATA, ESTADO, MARCACAO_ID, TO_MARCACAO_ID, PRESTADOR_ID, TO_PRESTADOR_ID};
    /**
     * Parallel to FIELD_NAMES position by position. The to_ entries are concatenated inline
     * because no _FULL constant exists for them.
     */
    public final static String[] FIELD_NAMES_FULL = {DATA_FULL, ESTADO_FULL, MARCACAO_ID_FULL, TABLENAME + "." + "to_marcacao_id", PRESTADOR_ID_FULL, TABLENAME + "." + "to_prestador_id"};

    /**===========================================
    * Константы: DB_FIELD_NAMES и PK_FIELD_NAMES.
    * DB_FIELD_NAMES - названия полей в базе данных.
    * PK_FIELD_NAMES - названия полей ключа класса.
    *=============================================*/
    protected final static String[] DB_FIELD_NAMES = {ID, DATA, ESTADO, MARCACAO_ID, PRESTADOR_ID};
    /**
     * DB_FIELD_NAMES lists the key first and then only real columns. PK_FIELD_NAMES has one entry,
     * which getPrimaryKeyName returns and the IntegerPrimaryKey is built from.
     */
    protected final static String[] PK_FIELD_NAMES = {ID};

    /**===========================================
    * Константы: DEFAULT_LOAD_SET.
    * DEFAULT_LOAD_SET - названия полей ключа класса и полей по умолчанию. Не содержат ссылки.
    *=============================================*/
    public final static String[] DEFAULT_LOAD_SET = {ID, DATA, ESTADO, MARCACAO_ID, PRESTADOR_ID};

    /**===========================================
    * Поля класса.
    *=============================================*/
    private Integer id;
    private Date data;
    private Integer estado;
    private Integer marcacao_id;
    /**
     * Holds the object linked through marcacao_id. Only setToMarcacao_id and rawSet write it, and
     * setMarcacao_id does not touch it, so the integer and the object can differ.
     */
    private MarcacoesTrabalhadorData to_marcacao_id;
    private Integer prestador_id;
    private PrestadoresData to_prestador_id;

    /**===========================================
    * Основные методы доступа к данным.
    *=============================================*/

    /**
    *  Получить значение поля id.
    */
    public Integer getId() {
        try {
            // Every typed getter records the access time and runs prepare for its field name
            // before reading the field. Any exception from either call, checked or not, is
            // rethrown wrapped in a RuntimeException.
            setLastAccess(System.currentTimeMillis());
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
            // Setters mark the object locked for refresh and pass the new value to preProcess
            // before storing it. If preProcess throws, the field keeps its old value and no mark
            // is recorded. Only EvoDataException is wrapped here; other runtime exceptions pass
            // through unchanged.
            setLockedForRefresh(true);
            preProcess(ID, id);
        } catch (EvoDataException edex) {
            throw new RuntimeException(edex);
        }
        this.id = id;
        // Records the field as set, for isPropertyLoaded.
        LAZY_LOADED_OBJECTS.put("id", true);
    }
    /**
    *  Получить список объектов MarcacoesGruposRealizadosData, ссылающихся на этот объект
    *  по полю marcacoes_trabalhador_estado_id.
    */
    public List<MarcacoesGruposRealizadosData> fromMarcacoesGruposRealizados_marcacoes_trabalhador_estado_id() {
        List<MarcacoesGruposRealizadosData> result = null;
        try {
            // Takes the id from the primary key object rather than from the id field, so it
            // reflects the value captured by setPrimaryKeyFromVirtual2DArray. Before that method
            // runs, getPrimaryKey returns null and this line throws NullPointerException.
            result = fromReference(MarcacoesGruposRealizadosData.class, (Integer) getPrimaryKey().getMap().get(ID), "marcacoes_trabalhador_estado_id");
        } catch (EvoDataException edex) {
            throw new RuntimeException(edex);
        }
        return result;

    }

    /**
    *  Получить значение поля data.
    */
    public Date getData() {
        try {
            setLastAccess(System.currentTimeMillis());
            prepare(DATA);
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
        return this.data;
    }
    /**
    *  Установить значение поля data.
    */
    public void setData(Date data) {
        try {
            setLockedForRefresh(true);
            preProcess(DATA, data);
        } catch (EvoDataException edex) {
            throw new RuntimeException(edex);
        }
        this.data = data;
        LAZY_LOADED_OBJECTS.put("data", true);
    }

    /**
    *  Получить значение поля estado.
    */
    public Integer getEstado() {
        try {
            setLastAccess(System.currentTimeMillis());
            prepare(ESTADO);
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
        return this.estado;
    }
    /**
    *  Установить значение поля estado.
    */
    public void setEstado(Integer estado) {
        try {
            setLockedForRefresh(true);
            preProcess(ESTADO, estado);
        } catch (EvoDataException edex) {
            throw new RuntimeException(edex);
        }
        this.estado = estado;
        LAZY_LOADED_OBJECTS.put("estado", true);
    }

    /**
    *  Получить значение поля marcacao_id.
    */
    public Integer getMarcacao_id() {
        try {
            setLastAccess(System.currentTimeMillis());
            prepare(MARCACAO_ID);
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
        return this.marcacao_id;
    }
    /**
    *  Установить значение поля marcacao_id.
    */
    public void setMarcacao_id(Integer marcacao_id) {
        try {
            setLockedForRefresh(true);
            preProcess(MARCACAO_ID, marcacao_id);
        } catch (EvoDataException edex) {
            throw new RuntimeException(edex);
        }
        this.marcacao_id = marcacao_id;
        LAZY_LOADED_OBJECTS.put("marcacao_id", true);
    }

    /**
    *  Получить объект связанный по полю marcacao_id
    */
    public MarcacoesTrabalhadorData toMarcacao_id() {
        try {
            // Unlike the column getters, the object getters skip setLastAccess and wrap only
            // EvoDataException.
            prepare(TO_MARCACAO_ID);
        } catch (EvoDataException edex) {
            throw new RuntimeException(edex);
        }
        return this.to_marcacao_id;
    }
    /**
    *  Установить объект связанный по полю marcacao_id
    */
    public void setToMarcacao_id(MarcacoesTrabalhadorData to_marcacao_id) {
        try {
            // The object setters skip setLockedForRefresh and leave no mark in
            // LAZY_LOADED_OBJECTS.
            preProcess(TO_MARCACAO_ID, to_marcacao_id);
        } catch (EvoDataException edex) {
            throw new RuntimeException(edex);
        }
        this.to_marcacao_id = to_marcacao_id;
    }

    /**
    *  Получить значение поля prestador_id.
    */
    public Integer getPrestador_id() {
        try {
            setLastAccess(System.currentTimeMillis());
            prepare(PRESTADOR_ID);
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
        return this.prestador_id;
    }
    /**
    *  Установить значение поля prestador_id.
    */
    public void setPrestador_id(Integer prestador_id) {
        try {
            setLockedForRefresh(true);
            preProcess(PRESTADOR_ID, prestador_id);
        } catch (EvoDataException edex) {
            throw new RuntimeException(edex);
        }
        this.prestador_id = prestador_id;
        LAZY_LOADED_OBJECTS.put("prestador_id", true);
    }

    /**
    *  Получить объект связанный по полю prestador_id
    */
    public PrestadoresData toPrestador_id() {
        try {
            prepare(TO_PRESTADOR_ID);
        } catch (EvoDataException edex) {
            throw new RuntimeException(edex);
        }
        return this.to_prestador_id;
    }
    /**
    *  Установить объект связанный по полю prestador_id
    */
    public void setToPrestador_id(PrestadoresData to_prestador_id) {
        try {
            preProcess(TO_PRESTADOR_ID, to_prestador_id);
        } catch (EvoDataException edex) {
            throw new RuntimeException(edex);
        }
        this.to_prestador_id = to_prestador_id;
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
        // An unknown name gives index -1, which matches no case, so the method returns null. A
        // known name, short or full, goes to the typed getter, so prepare runs. Example:
        // "marcacoes_trabalhador_estados.data" maps to 1 and returns getData().
        Integer index = getFieldIndex(fieldName);
        switch (index) {
            case ID_INDEX: value = getId(); break;
            case DATA_INDEX: value = getData(); break;
            case ESTADO_INDEX: value = getEstado(); break;
            case MARCACAO_ID_INDEX: value = getMarcacao_id(); break;
            case TO_MARCACAO_ID_INDEX: value = toMarcacao_id(); break;
            case PRESTADOR_ID_INDEX: value = getPrestador_id(); break;
            case TO_PRESTADOR_ID_INDEX: value = toPrestador_id(); break;
        }
        return value;
    }
    /**
     * Reads the backing field directly, skipping prepare and the access time, so it returns
     * whatever the field holds now, null if nothing was stored.
     */
    public Object rawGet(String fieldName) {
        Object value = null;
        Integer index = getFieldIndex(fieldName);
        switch (index) {
            case ID_INDEX: value = id; break;
            case DATA_INDEX: value = data; break;
            case ESTADO_INDEX: value = estado; break;
            case MARCACAO_ID_INDEX: value = marcacao_id; break;
            case TO_MARCACAO_ID_INDEX: value = to_marcacao_id; break;
            case PRESTADOR_ID_INDEX: value = prestador_id; break;
            case TO_PRESTADOR_ID_INDEX: value = to_prestador_id; break;
        }
        return value;
    }
    /*
     * set.
     */
    @Override
    public void set(String fieldName, Object value) {
        // Casts the value to the field's type and calls the typed setter. A value of the wrong
        // type throws ClassCastException before preProcess runs, and an unknown name is ignored
        // without error.
        Integer index = getFieldIndex(fieldName);
        switch (index) {
            case ID_INDEX: setId((Integer) value); break;
            case DATA_INDEX: setData((Date) value); break;
            case ESTADO_INDEX: setEstado((Integer) value); break;
            case MARCACAO_ID_INDEX: setMarcacao_id((Integer) value); break;
            case TO_MARCACAO_ID_INDEX: setToMarcacao_id((MarcacoesTrabalhadorData) value); break;
            case PRESTADOR_ID_INDEX: setPrestador_id((Integer) value); break;
            case TO_PRESTADOR_ID_INDEX: setToPrestador_id((PrestadoresData) value); break;
        }
    }
    /**
     * Assigns the backing field without preProcess, the refresh lock or the LAZY_LOADED_OBJECTS
     * mark.
     */
    public void rawSet(String fieldName, Object value) {
        Integer index = getFieldIndex(fieldName);
        switch (index) {
            case ID_INDEX: id = ((Integer) value); break;
            case DATA_INDEX: data = ((Date) value); break;
            case ESTADO_INDEX: estado = ((Integer) value); break;
            case MARCACAO_ID_INDEX: marcacao_id = ((Integer) value); break;
            case TO_MARCACAO_ID_INDEX: to_marcacao_id = ((MarcacoesTrabalhadorData) value); break;
            case PRESTADOR_ID_INDEX: prestador_id = ((Integer) value); break;
            case TO_PRESTADOR_ID_INDEX: to_prestador_id = ((PrestadoresData) value); break;
        }
    }

      /*
     * subsidiary methods
     */
    public String[] getFieldNames() {
        // Returns the shared static array itself, so a caller that writes into it changes it for
        // every instance.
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
        // Always "id", the single key column.
        return PK_FIELD_NAMES[0];
    }
    public Class<?> getFieldClass(String fieldName) {
        // Reports the Java type for each index, using the referenced data class for the to_
        // fields. Unknown names give null.
        Integer index = getFieldIndex(fieldName);
        Class<?> theClass = null;
        switch (index) {
            case ID_INDEX: theClass = Integer.class; break;
            case DATA_INDEX: theClass = Date.class; break;
            case ESTADO_INDEX: theClass = Integer.class; break;
            case MARCACAO_ID_INDEX: theClass = Integer.class; break;
            case TO_MARCACAO_ID_INDEX: theClass = MarcacoesTrabalhadorData.class; break;
            case PRESTADOR_ID_INDEX: theClass = Integer.class; break;
            case TO_PRESTADOR_ID_INDEX: theClass = PrestadoresData.class; break;
        }
        return theClass;
    }
    public Integer getFieldIndex(String fieldName) {
        // Never returns null: a missing name becomes _INVALID__INDEX, so the switches that unbox
        // the result never meet null.
        Integer index = FIELD_INDEXES.get(fieldName);
        return index != null ? index : _INVALID__INDEX;
    }

    static {
        FIELD_INDEXES.put(ID, ID_INDEX); FIELD_INDEXES.put(ID_FULL, ID_INDEX);
        FIELD_INDEXES.put(DATA, DATA_INDEX); FIELD_INDEXES.put(DATA_FULL, DATA_INDEX);
        FIELD_INDEXES.put(ESTADO, ESTADO_INDEX); FIELD_INDEXES.put(ESTADO_FULL, ESTADO_INDEX);

        // Registers the pairing of marcacao_id with to_marcacao_id under the class identifier. The
        // column is then mapped by its short and full names, and the object field only by its
        // short name.
        EvoDataObject.register("pelverex.data.inner.marcacoes_trabalhador_estados", "marcacao_id", "to_marcacao_id");
        FIELD_INDEXES.put(MARCACAO_ID, MARCACAO_ID_INDEX); FIELD_INDEXES.put(MARCACAO_ID_FULL, MARCACAO_ID_INDEX);
        FIELD_INDEXES.put(TO_MARCACAO_ID, TO_MARCACAO_ID_INDEX);

        EvoDataObject.register("pelverex.data.inner.marcacoes_trabalhador_estados", "prestador_id", "to_prestador_id");
        FIELD_INDEXES.put(PRESTADOR_ID, PRESTADOR_ID_INDEX); FIELD_INDEXES.put(PRESTADOR_ID_FULL, PRESTADOR_ID_INDEX);
        FIELD_INDEXES.put(TO_PRESTADOR_ID, TO_PRESTADOR_ID_INDEX);

    }
    static {
        // Static blocks run in source order after the static field initialisers, so these blank
        // final constants are assigned exactly once, after FIELD_INDEXES is filled.
        ForeignKeymarcacao_idTomarcacoes_trabalhador = new ForeignKey(MarcacoesTrabalhadorEstados.class, "marcacao_id", MarcacoesTrabalhadorData.class, "id");
        ForeignKeyprestador_idToprestadores = new ForeignKey(MarcacoesTrabalhadorEstados.class, "prestador_id", PrestadoresData.class, "id");
    }

    public String getTableName() {
        return TABLENAME;
    }
    public String getClassIdentifier() {
        return CLASS_IDENTIFIER;
    }

    public MarcacoesTrabalhadorEstados() {
        // Seven entries, all starting false, the same count as the index constants 0 to 6. Keep
        // the length equal to the number of index constants.
        dirtyProperties = new boolean[] {false, false, false, false, false, false, false};
    }

    /*
     * key methods
     */
    protected IntegerPrimaryKey primaryKey;
    protected void setPrimaryKeyFromVirtual2DArray(Virtual2DArray array, int row, int col) {
        // The key object is created only on the first call and keeps that row's id. Later calls
        // leave it unchanged but still pass their row's id to setId. Example: called with id 7 and
        // then with id 9, getPrimaryKey holds 7 while getId returns 9. The key occupies the single
        // column at col.
        if (primaryKey == null) {
            primaryKey = new IntegerPrimaryKey(TABLENAME, PK_FIELD_NAMES);
            primaryKey.set(0, (Integer) array.get(row, col + 0)); // id
        }
        setId((Integer) array.get(row, col + 0)); // id

    }
    @Override
    public IntegerPrimaryKey getPrimaryKey() {
        // Null until setPrimaryKeyFromVirtual2DArray has run.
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
        // Returns true when no entry exists and the stored value otherwise. Since the setters only
        // store true, every name reads as loaded.
        return LAZY_LOADED_OBJECTS.get(propertyName) == null ? true : LAZY_LOADED_OBJECTS.get(propertyName);
    }

}
