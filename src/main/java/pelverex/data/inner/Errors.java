/*
 * Maps one row of the errors table onto a BaseObject subclass: an integer id, a Timestamp date,
 * and three strings for type, environment and description. FIELD_INDEXES turns a column name, bare
 * or prefixed with "errors.", into an index from 0 to 4 that get, set, rawGet, rawSet and
 * getFieldClass all switch on. Typed getters record the access time and call prepare before
 * returning a field. Typed setters call setLockedForRefresh and preProcess before storing, and the
 * raw variants touch only the field. The primary key comes from one cell of a Virtual2DArray row.
 */
package pelverex.data.inner;

import com.evolute.entity.utils.IntegerPrimaryKey;
import com.evolute.utils.arrays.Virtual2DArray;

import java.sql.Timestamp;
import java.util.HashMap;

import pelverex.data.BaseObject;

public class Errors extends BaseObject{

    /**
     * Static and filled once in the static block; it holds ten entries, two per column, so "date"
     * and "errors.date" both resolve to 1.
     */
    private static final HashMap FIELD_INDEXES = new HashMap();
    /**
     * Belongs to one instance; a setter puts true under the bare column name once its value is
     * stored.
     */
    private final HashMap LAZY_LOADED_OBJECTS = new HashMap();

    public static final String TABLENAME = "errors";
    public static final String CLASS_IDENTIFIER = "pelverex.data.inner.errors";
    public static final int _INVALID__INDEX = -1;

    public static final String ID = "id";
    public static final String ID_FULL = "errors.id";
    public static final int ID_INDEX = 0;

    public static final String DATE = "date";
    public static final String DATE_FULL = "errors.date";
    public static final int DATE_INDEX = 1;

    public static final String TYPE = "type";
    public static final String TYPE_FULL = "errors.type";
    public static final int TYPE_INDEX = 2;

    public static final String ENVIRONMENT = "environment";
    public static final String ENVIRONMENT_FULL = "errors.environment";
    public static final int ENVIRONMENT_INDEX = 3;

    public static final String DESCRIPTION = "description";
    public static final String DESCRIPTION_FULL = "errors.description";
    public static final int DESCRIPTION_INDEX = 4;

    /**
     * Holds the four non-key columns in index order 1 to 4; DB_FIELD_NAMES and DEFAULT_LOAD_SET
     * add id at position 0, so each array position matches its *_INDEX constant.
     */
    public static final String[] FIELD_NAMES =
        new String[]{
                     DATE,
                TYPE,
                ENVIRONMENT,
                DESCRIPTION,
            };

    public static final String[] FIELD_NAMES_FULL =
        new String[]{
                     DATE_FULL,
                TYPE_FULL,
                ENVIRONMENT_FULL,
                DESCRIPTION_FULL
            };

    protected static final String[] DB_FIELD_NAMES =
    new String[]{
                 ID,                 DATE,                 TYPE,                 ENVIRONMENT,                 DESCRIPTION,    };

    /**
     * The single key column; getPrimaryKeyName returns element 0 of this array.
     */
    protected static final String[] PK_FIELD_NAMES =
    new String[]{
                 ID,    };

    public static final String[] DEFAULT_LOAD_SET =
    new String[]{
                 ID,                 DATE,                 TYPE,                 ENVIRONMENT,                 DESCRIPTION,    };

    static {
        FIELD_INDEXES.put(ID, new Integer(ID_INDEX));
        FIELD_INDEXES.put(ID_FULL, new Integer(ID_INDEX));
        FIELD_INDEXES.put(DATE, new Integer(DATE_INDEX));
        FIELD_INDEXES.put(DATE_FULL, new Integer(DATE_INDEX));
        FIELD_INDEXES.put(TYPE, new Integer(TYPE_INDEX));
        FIELD_INDEXES.put(TYPE_FULL, new Integer(TYPE_INDEX));
        FIELD_INDEXES.put(ENVIRONMENT, new Integer(ENVIRONMENT_INDEX));
        FIELD_INDEXES.put(ENVIRONMENT_FULL, new Integer(ENVIRONMENT_INDEX));
        FIELD_INDEXES.put(DESCRIPTION, new Integer(DESCRIPTION_INDEX));
        FIELD_INDEXES.put(DESCRIPTION_FULL, new Integer(DESCRIPTION_INDEX));
    }

    private Integer id;
    private Timestamp date;
    private String type;
    private String environment;
    private String description;

    public Errors() {
        // Five flags, one per entry of DB_FIELD_NAMES.
        dirtyProperties = new boolean[]{false,false,false,false,false};
    }

    protected IntegerPrimaryKey primaryKey;

    /**
     * Stamps the access time and calls prepare with the bare column name before reading the field;
     * any exception there, checked or not, reaches the caller wrapped in a RuntimeException.
     */
    public Integer getId() {
        // lazy-load logic begin
        try {
            setLastAccess(System.currentTimeMillis());
            prepare(ID);
        }
        catch(Exception ex) {
            throw new RuntimeException(ex);
        }
        // lazy-load logic end

        return this.id;
    }

    /**
     * Locks for refresh and runs preProcess before the assignment; an EvoDataException stops the
     * call before the field changes.
     */
    public void setId(Integer id) {
        try {
            this.setLockedForRefresh(true);
            preProcess(ID, id);
        } catch (com.evolute.entity.evo.EvoDataException edex){
            throw new RuntimeException(edex);
        }
        this.id = id;
        LAZY_LOADED_OBJECTS.put(ID, true);
    }

    public Timestamp getDate() {
        // lazy-load logic begin
        try {
            setLastAccess(System.currentTimeMillis());
            prepare(DATE);
        }
        catch(Exception ex) {
            throw new RuntimeException(ex);
        }
        // lazy-load logic end

        return this.date;
    }

    /**
     * Same order as setId: the new date is stored and marked in LAZY_LOADED_OBJECTS only after
     * preProcess returns.
     */
    public void setDate(Timestamp date) {
        try {
            this.setLockedForRefresh(true);
            preProcess(DATE, date);
        } catch (com.evolute.entity.evo.EvoDataException edex){
            throw new RuntimeException(edex);
        }
        this.date = date;
        LAZY_LOADED_OBJECTS.put(DATE, true);
    }

    public String getType() {
        // lazy-load logic begin
        try {
            setLastAccess(System.currentTimeMillis());
            prepare(TYPE);
        }
        catch(Exception ex) {
            throw new RuntimeException(ex);
        }
        // lazy-load logic end

        return this.type;
    }

    public void setType(String type) {
        try {
            this.setLockedForRefresh(true);
            preProcess(TYPE, type);
        } catch (com.evolute.entity.evo.EvoDataException edex){
            throw new RuntimeException(edex);
        }
        this.type = type;
        LAZY_LOADED_OBJECTS.put(TYPE, true);
    }

    public String getEnvironment() {
        // lazy-load logic begin
        try {
            setLastAccess(System.currentTimeMillis());
            prepare(ENVIRONMENT);
        }
        catch(Exception ex) {
            throw new RuntimeException(ex);
        }
        // lazy-load logic end

        return this.environment;
    }

    public void setEnvironment(String environment) {
        try {
            this.setLockedForRefresh(true);
            preProcess(ENVIRONMENT, environment);
        } catch (com.evolute.entity.evo.EvoDataException edex){
            throw new RuntimeException(edex);
        }
        this.environment = environment;
        LAZY_LOADED_OBJECTS.put(ENVIRONMENT, true);
    }

    public String getDescription() {
        // lazy-load logic begin
        try {
            setLastAccess(System.currentTimeMillis());
            prepare(DESCRIPTION);
        }
        catch(Exception ex) {
            throw new RuntimeException(ex);
        }
        // lazy-load logic end

        return this.description;
    }

    public void setDescription(String description) {
        try {
            this.setLockedForRefresh(true);
            preProcess(DESCRIPTION, description);
        } catch (com.evolute.entity.evo.EvoDataException edex){
            throw new RuntimeException(edex);
        }
        this.description = description;
        LAZY_LOADED_OBJECTS.put(DESCRIPTION, true);
    }

    /**
     * Routes through the typed getters, so each read also stamps the access time; for example,
     * "errors.type" gives index 2 and calls getType. An unrecognized name returns null.
     */
    public Object get(String fieldName) {
        Object value = null;
        Integer index = getFieldIndex(fieldName);
        switch(index.intValue()) {
        case ID_INDEX:
            value = getId();
            break;
        case DATE_INDEX:
            value = getDate();
            break;
        case TYPE_INDEX:
            value = getType();
            break;
        case ENVIRONMENT_INDEX:
            value = getEnvironment();
            break;
        case DESCRIPTION_INDEX:
            value = getDescription();
            break;
        }
        return value;
    }

    /**
     * Same lookup as get, but returns the stored field without calling prepare.
     */
    public Object rawGet(String fieldName) {
        Object value = null;
        Integer index = getFieldIndex(fieldName);
        switch(index.intValue()) {
        case ID_INDEX:
            value = id;
            break;
        case DATE_INDEX:
            value = date;
            break;
        case TYPE_INDEX:
            value = type;
            break;
        case ENVIRONMENT_INDEX:
            value = environment;
            break;
        case DESCRIPTION_INDEX:
            value = description;
            break;
        }
        return value;
    }

    /**
     * The value is cast to the field's declared type, so passing a String for "date" throws
     * ClassCastException; unknown names do nothing.
     */
    public void set(String fieldName, Object value) {
        Integer index = getFieldIndex(fieldName);
        switch(index.intValue()) {
        case ID_INDEX:
            setId((Integer) value);
            break;
        case DATE_INDEX:
            setDate((Timestamp) value);
            break;
        case TYPE_INDEX:
            setType((String) value);
            break;
        case ENVIRONMENT_INDEX:
            setEnvironment((String) value);
            break;
        case DESCRIPTION_INDEX:
            setDescription((String) value);
            break;
        }
    }

    /**
     * Writes straight to the field, bypassing preProcess and setLockedForRefresh, and does not
     * record the field in LAZY_LOADED_OBJECTS.
     */
    public void rawSet(String fieldName, Object value) {
        Integer index = getFieldIndex(fieldName);
        switch(index.intValue()) {
        case ID_INDEX:
            id = (Integer) value;
            break;
        case DATE_INDEX:
            date = (Timestamp) value;
            break;
        case TYPE_INDEX:
            type = (String) value;
            break;
        case ENVIRONMENT_INDEX:
            environment = (String) value;
            break;
        case DESCRIPTION_INDEX:
            description = (String) value;
            break;
        }
    }

    public String[] getFieldNames(){
        return FIELD_NAMES;
    }

    public String[] getFieldNamesFull(){
        return FIELD_NAMES_FULL;
    }

    public String[] getDBFieldNames(){
        return DB_FIELD_NAMES;
    }

    public String[] getPrimaryKeyNames(){
        return PK_FIELD_NAMES;
    }

    public String[] getDefaultLoadSet(){
        return DEFAULT_LOAD_SET;
    }

    public String getPrimaryKeyName(){
        return PK_FIELD_NAMES[0];
    }

    /**
     * Reports Timestamp for index 1 and String for indexes 2 to 4; index -1 yields null.
     */
    public Class<?> getFieldClass(String fieldName) {
        Integer index = getFieldIndex(fieldName);
        Class<?> theClass = null;
        switch(index.intValue()) {
          case ID_INDEX:
            theClass = Integer.class;
            break;
          case DATE_INDEX:
            theClass = Timestamp.class;
            break;
          case TYPE_INDEX:
            theClass = String.class;
            break;
          case ENVIRONMENT_INDEX:
            theClass = String.class;
            break;
          case DESCRIPTION_INDEX:
            theClass = String.class;
            break;
        }
        return theClass;
    }

    /**
     * Looks up the name exactly as given, so matching is case-sensitive; anything not in the map
     * becomes -1.
     */
    public Integer getFieldIndex(String fieldName){
        Integer index = (Integer) FIELD_INDEXES.get(fieldName);
        return index!=null ? index.intValue() : _INVALID__INDEX;
    }

    public String getTableName(){
        return TABLENAME;
    }

    public String getClassIdentifier() {
        return CLASS_IDENTIFIER;
    }

    /**
     * Builds the key from column col of the given row only while primaryKey is null, then always
     * passes the same cell to setId, which also runs preProcess.
     */
    protected void setPrimaryKeyFromVirtual2DArray(Virtual2DArray array, int row, int col) {
        if (primaryKey==null) {
           primaryKey = new IntegerPrimaryKey(TABLENAME, PK_FIELD_NAMES);
           primaryKey.set(0, (Integer)array.get(row,col + 0));
        }
        setId((Integer)array.get(row, col+0));
    }

    /**
     * Stays null until setPrimaryKeyFromVirtual2DArray has run, because nothing else in this class
     * assigns it.
     */
    public IntegerPrimaryKey getPrimaryKey() {
        return primaryKey;
    }

    public void initLazyLoadFields() {
    }

    /**
     * Names never passed to a setter have no entry and report true.
     */
    public boolean isPropertyLoaded(String fieldName) {
    	if(LAZY_LOADED_OBJECTS.get(fieldName) == null){
    		return true;
    	}else{
    		return ((Boolean)LAZY_LOADED_OBJECTS.get(fieldName)).booleanValue();
    	}
    }

}
