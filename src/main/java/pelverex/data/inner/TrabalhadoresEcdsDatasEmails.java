/*
 * Maps one row of the trabalhadores_ecds_datas_emails table (id, parent row id, destination, date,
 * subject and body) onto an entity built on BaseObject. Callers reach fields either through the
 * typed getters and setters or by name, where FIELD_INDEXES turns a plain or table-qualified
 * column name into a fixed index that get, set, rawGet, rawSet and getFieldClass switch on. Typed
 * getters run the inherited prepare hook before returning a field, and typed setters run
 * preProcess before assigning it, while the raw accessors skip both. The parent row is held twice:
 * as an Integer id and as a TrabalhadoresEcdsDatasData object, tied together by a registration and
 * a ForeignKey.
 */
package pelverex.data.inner;

import com.evolute.entity.ForeignKey;
import com.evolute.entity.evo.EvoDataException;
import com.evolute.entity.evo.EvoDataObject;
import com.evolute.entity.utils.IntegerPrimaryKey;
import com.evolute.utils.arrays.Virtual2DArray;

import java.util.Date;
import java.util.HashMap;

import pelverex.data.BaseObject;
import pelverex.data.outer.TrabalhadoresEcdsDatasData;

public class TrabalhadoresEcdsDatasEmails extends BaseObject {

    public final static String TABLENAME = "trabalhadores_ecds_datas_emails";
    public final static String CLASS_IDENTIFIER = "pelverex.data.inner.trabalhadores_ecds_datas_emails";

    // Field indexes and names
    public final static int _INVALID__INDEX = -1;

    public final static String ID = "id";
    public final static String ID_FULL = TABLENAME + "." + ID;
    /**
     * The indexes 0 to 6 serve as switch labels and as positions in dirtyProperties, so each must
     * stay unique and below that array's length.
     */
    public final static int ID_INDEX = 0;

    public final static String TRABALHADORES_ECDS_DATAS_ID = "trabalhadores_ecds_datas_id";
    public final static String TRABALHADORES_ECDS_DATAS_ID_FULL = TABLENAME + "." + TRABALHADORES_ECDS_DATAS_ID;
    public final static int TRABALHADORES_ECDS_DATAS_ID_INDEX = 1;

    /**
     * Name of the object-valued parent property; it has no _FULL constant, and FIELD_INDEXES holds
     * only this plain form.
     */
    public final static String TO_TRABALHADORES_ECDS_DATAS_ID = "to_trabalhadores_ecds_datas_id";

    public final static int TO_TRABALHADORES_ECDS_DATAS_ID_INDEX = 2;

    public final static String DESTINATION = "destination";
    public final static String DESTINATION_FULL = TABLENAME + "." + DESTINATION;
    public final static int DESTINATION_INDEX = 3;

    public final static String DATA = "data";
    public final static String DATA_FULL = TABLENAME + "." + DATA;
    public final static int DATA_INDEX = 4;

    public final static String SUBJECT = "subject";
    public final static String SUBJECT_FULL = TABLENAME + "." + SUBJECT;
    public final static int SUBJECT_INDEX = 5;

    public final static String BODY = "body";
    public final static String BODY_FULL = TABLENAME + "." + BODY;
    public final static int BODY_INDEX = 6;

    
    // Fixed Attributes
    public final static String[] FIELD_NAMES = new String[]{
    		TRABALHADORES_ECDS_DATAS_ID,
        TO_TRABALHADORES_ECDS_DATAS_ID,
        DESTINATION,
        DATA,
        SUBJECT,
        BODY
    };
    
    /**
     * Same order as FIELD_NAMES with each name prefixed by the table name; the object property's
     * entry is built inline because it has no _FULL constant.
     */
    public final static String[] FIELD_NAMES_FULL = new String[] {
    		TRABALHADORES_ECDS_DATAS_ID_FULL,
        TABLENAME + "." + TO_TRABALHADORES_ECDS_DATAS_ID,
        DESTINATION_FULL,
        DATA_FULL,
        SUBJECT_FULL,
        BODY_FULL
    };
    
    /**
     * Column names as stored: includes ID but leaves out the object-valued parent property, which
     * has no column of its own.
     */
    protected final static String[] DB_FIELD_NAMES = new String[]{
        ID,
        TRABALHADORES_ECDS_DATAS_ID,
        DESTINATION,
        DATA,
        SUBJECT,
        BODY
    };

    /**
     * A single-entry key array; getPrimaryKeyName and the IntegerPrimaryKey built in
     * setPrimaryKeyFromVirtual2DArray both read element 0.
     */
    protected final static String[] PK_FIELD_NAMES = new String[]{
        ID,};

    public final static String[] DEFAULT_LOAD_SET = {
        ID,
        TRABALHADORES_ECDS_DATAS_ID,
        DESTINATION,
        DATA,
        SUBJECT,
        BODY
    };

    /**
     * Shared lookup from column name to index, filled once by the static block and only read
     * afterwards.
     */
    private final static HashMap<String, Integer> FIELD_INDEXES = new HashMap<String, Integer>();
    
    static {
        // Each column goes in under both its plain and its table-qualified name, so "subject" and
        // "trabalhadores_ecds_datas_emails.subject" both resolve to SUBJECT_INDEX.
        FIELD_INDEXES.put(ID, ID_INDEX);
        FIELD_INDEXES.put(ID_FULL, ID_INDEX);
        // Registers the parent id column and the parent object property as a pair under
        // CLASS_IDENTIFIER before indexing the id column.
        EvoDataObject.register(CLASS_IDENTIFIER, TRABALHADORES_ECDS_DATAS_ID, TO_TRABALHADORES_ECDS_DATAS_ID);FIELD_INDEXES.put(TRABALHADORES_ECDS_DATAS_ID, TRABALHADORES_ECDS_DATAS_ID_INDEX);
        FIELD_INDEXES.put(TRABALHADORES_ECDS_DATAS_ID_FULL, TRABALHADORES_ECDS_DATAS_ID_INDEX);
        
        // Only the plain name is indexed here, so the qualified form of this property resolves to
        // _INVALID__INDEX.
        FIELD_INDEXES.put(TO_TRABALHADORES_ECDS_DATAS_ID, TO_TRABALHADORES_ECDS_DATAS_ID_INDEX);
        
        FIELD_INDEXES.put(DESTINATION, DESTINATION_INDEX);
        FIELD_INDEXES.put(DESTINATION_FULL, DESTINATION_INDEX);
        FIELD_INDEXES.put(DATA, DATA_INDEX);
        FIELD_INDEXES.put(DATA_FULL, DATA_INDEX);
        FIELD_INDEXES.put(SUBJECT, SUBJECT_INDEX);
        FIELD_INDEXES.put(SUBJECT_FULL, SUBJECT_INDEX);
        FIELD_INDEXES.put(BODY, BODY_INDEX);
        FIELD_INDEXES.put(BODY_FULL, BODY_INDEX);
        }
    /**
     * Declares that this table's trabalhadores_ecds_datas_id column points at the id column of
     * TrabalhadoresEcdsDatasData.
     */
    public static final ForeignKey ForeignKeytrabalhadores_ecds_datas_idTotrabalhadores_ecds_datas = new ForeignKey(
            TrabalhadoresEcdsDatasEmails.class, TRABALHADORES_ECDS_DATAS_ID,
            TrabalhadoresEcdsDatasData.class, "id");

    /**
     * Per-instance record of which fields a typed setter has written; each write in this class
     * stores TRUE, and isPropertyLoaded reads it.
     */
    private final HashMap<String, Boolean> LAZY_LOADED_OBJECTS = new HashMap<String, Boolean>();

    private Integer id;
    private Integer trabalhadores_ecds_datas_id;
    private TrabalhadoresEcdsDatasData to_trabalhadores_ecds_datas_id;
    private String destination;
    private Date data;
    private String subject;
    private String body;

    /**
     * Stays null until setPrimaryKeyFromVirtual2DArray first runs, so getPrimaryKey returns null
     * for an instance built only through the constructor.
     */
    protected IntegerPrimaryKey primaryKey;
    
    public TrabalhadoresEcdsDatasEmails() {
        super();
        // The inherited dirty-flag array gets one slot per field index (0 to 6), so adding a field
        // means enlarging it and adding a matching reset line.
        dirtyProperties = new boolean[7];
        dirtyProperties[ID_INDEX] = false;
        dirtyProperties[TRABALHADORES_ECDS_DATAS_ID_INDEX] = false;
        dirtyProperties[TO_TRABALHADORES_ECDS_DATAS_ID_INDEX] = false;
        dirtyProperties[DESTINATION_INDEX] = false;
        dirtyProperties[DATA_INDEX] = false;
        dirtyProperties[SUBJECT_INDEX] = false;
        dirtyProperties[BODY_INDEX] = false;
    }

    // Start Java Beans getters and setters.
    // GETTERS AND SETTERS FOR id
    public Integer getId() {
        try {
            // Stamps the access time and then lets prepare act on this field before the value is
            // read; any exception, checked or not, comes back wrapped in a RuntimeException.
            setLastAccess(System.currentTimeMillis());
            prepare(ID);
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
        return id;
    }

    public void setId(Integer newId) {
        try {
            // Locks the object against refresh and passes the new value to preProcess before
            // assigning it; if preProcess throws, id keeps its old value.
            setLockedForRefresh(true);
            preProcess(ID, newId);
        } catch (EvoDataException edex) {
            throw new RuntimeException(edex);
        }

        id = newId;

        // Marks the field as set so isPropertyLoaded reports it as loaded.
        LAZY_LOADED_OBJECTS.put(ID, Boolean.TRUE);
    }
    

    // GETTERS AND SETTERS FOR trabalhadores_ecds_datas_id
    public Integer getTrabalhadores_ecds_datas_id() {
        try {
            setLastAccess(System.currentTimeMillis());
            prepare(TRABALHADORES_ECDS_DATAS_ID);
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
        return trabalhadores_ecds_datas_id;
    }

    public void setTrabalhadores_ecds_datas_id(Integer newTrabalhadores_ecds_datas_id) {
        try {
            setLockedForRefresh(true);
            // Only the Integer id changes here; the cached parent object in
            // to_trabalhadores_ecds_datas_id is left as it was.
            preProcess(TRABALHADORES_ECDS_DATAS_ID, newTrabalhadores_ecds_datas_id);
        } catch (EvoDataException edex) {
            throw new RuntimeException(edex);
        }
        trabalhadores_ecds_datas_id = newTrabalhadores_ecds_datas_id;
        LAZY_LOADED_OBJECTS.put(TRABALHADORES_ECDS_DATAS_ID, Boolean.TRUE);
    }

    // FOREIGN PROPERTIES FOR to_trabalhadores_ecds_datas_id
    public TrabalhadoresEcdsDatasData toTrabalhadores_ecds_datas_id() {
        try {
            // Unlike the plain getters, this one calls prepare without updating the last access
            // time, and only EvoDataException is caught and wrapped.
            prepare(TO_TRABALHADORES_ECDS_DATAS_ID);
        } catch (EvoDataException edex) {
            throw new RuntimeException(edex);
        }
        return to_trabalhadores_ecds_datas_id;
    }
    
    public void setToTrabalhadores_ecds_datas_id(TrabalhadoresEcdsDatasData to_trabalhadores_ecds_datas_id) {
        try {
            // Runs preProcess and stores the object; it does not lock for refresh, does not mark
            // the property in LAZY_LOADED_OBJECTS and does not update trabalhadores_ecds_datas_id.
            preProcess(TO_TRABALHADORES_ECDS_DATAS_ID, to_trabalhadores_ecds_datas_id);
        } catch (EvoDataException edex) {
            throw new RuntimeException(edex);
        }
        this.to_trabalhadores_ecds_datas_id = to_trabalhadores_ecds_datas_id;
    }

    // GETTERS AND SETTERS FOR destination
    public String getDestination() {
        try {
            setLastAccess(System.currentTimeMillis());
            prepare(DESTINATION);
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
        return destination;
    }

    public void setDestination(String newDestination) {
        try {
            setLockedForRefresh(true);
            preProcess(DESTINATION, newDestination);
        } catch (EvoDataException edex) {
            throw new RuntimeException(edex);
        }

        destination = newDestination;

        LAZY_LOADED_OBJECTS.put(DESTINATION, Boolean.TRUE);
    }
    

    // GETTERS AND SETTERS FOR data
    public Date getData() {
        try {
            setLastAccess(System.currentTimeMillis());
            prepare(DATA);
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
        return data;
    }

    public void setData(Date newData) {
        try {
            setLockedForRefresh(true);
            preProcess(DATA, newData);
        } catch (EvoDataException edex) {
            throw new RuntimeException(edex);
        }

        data = newData;

        LAZY_LOADED_OBJECTS.put(DATA, Boolean.TRUE);
    }
    

    // GETTERS AND SETTERS FOR subject
    public String getSubject() {
        try {
            setLastAccess(System.currentTimeMillis());
            prepare(SUBJECT);
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
        return subject;
    }

    public void setSubject(String newSubject) {
        try {
            setLockedForRefresh(true);
            preProcess(SUBJECT, newSubject);
        } catch (EvoDataException edex) {
            throw new RuntimeException(edex);
        }

        subject = newSubject;

        LAZY_LOADED_OBJECTS.put(SUBJECT, Boolean.TRUE);
    }
    

    // GETTERS AND SETTERS FOR body
    public String getBody() {
        try {
            setLastAccess(System.currentTimeMillis());
            prepare(BODY);
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
        return body;
    }

    public void setBody(String newBody) {
        try {
            setLockedForRefresh(true);
            preProcess(BODY, newBody);
        } catch (EvoDataException edex) {
            throw new RuntimeException(edex);
        }

        body = newBody;

        LAZY_LOADED_OBJECTS.put(BODY, Boolean.TRUE);
    }
    

    
    // End Java Beans getters and setters.
    // Generic getter, returns the value of a specific field from a string identifier.
    @Override
    public Object get(String propertyName) {
        Object o = null;
        // getFieldIndex never returns null, so the unboxing switch always gets an int; an unknown
        // name yields -1, matches no case and leaves o as null.
        Integer i = getFieldIndex(propertyName);

        switch (i) {
            case ID_INDEX:
                // Dispatches to the typed getter so prepare runs; for "data" this ends up in
                // getData and returns a Date.
                o = getId();
                break;
            case TRABALHADORES_ECDS_DATAS_ID_INDEX:
                o = getTrabalhadores_ecds_datas_id();
                break;
            case TO_TRABALHADORES_ECDS_DATAS_ID_INDEX:
                o = toTrabalhadores_ecds_datas_id();
                break;
            case DESTINATION_INDEX:
                o = getDestination();
                break;
            case DATA_INDEX:
                o = getData();
                break;
            case SUBJECT_INDEX:
                o = getSubject();
                break;
            case BODY_INDEX:
                o = getBody();
                break;
        }
        return o;
    }
    public Object rawGet(String propertyName) {
        // Reads the backing fields directly, skipping prepare and the access-time stamp, so a
        // value prepare would have supplied may still be null here.
        Object o = null;
        Integer i = getFieldIndex(propertyName);

        switch (i) {
            case ID_INDEX:
                o = id;
                break;
            case TRABALHADORES_ECDS_DATAS_ID_INDEX:
                o = trabalhadores_ecds_datas_id;
                break;
            case TO_TRABALHADORES_ECDS_DATAS_ID_INDEX:
                o = to_trabalhadores_ecds_datas_id;
                break;
            case DESTINATION_INDEX:
                o = destination;
                break;
            case DATA_INDEX:
                o = data;
                break;
            case SUBJECT_INDEX:
                o = subject;
                break;
            case BODY_INDEX:
                o = body;
                break;
        }
        return o;
    }

    // Generic setter, sets a field using a string identifier, assumes the value is of the correct data type.
    @Override
    public void set(String propertyName, Object propertyValue) {
        // An unknown name resolves to -1 and the call does nothing; a value of the wrong type
        // fails with ClassCastException at the cast before any setter runs.
        Integer i = getFieldIndex(propertyName);
        switch (i) {
            case ID_INDEX:
                setId((Integer) propertyValue);
                break;
            case TRABALHADORES_ECDS_DATAS_ID_INDEX:
                setTrabalhadores_ecds_datas_id((Integer) propertyValue);
                break;
            case TO_TRABALHADORES_ECDS_DATAS_ID_INDEX:
                // Only the parent object is set here; a caller that wants the Integer id changed
                // too must also set TRABALHADORES_ECDS_DATAS_ID.
                setToTrabalhadores_ecds_datas_id((TrabalhadoresEcdsDatasData) propertyValue);
                break;
            case DESTINATION_INDEX:
                setDestination((String) propertyValue);
                break;
            case DATA_INDEX:
                setData((Date) propertyValue);
                break;
            case SUBJECT_INDEX:
                setSubject((String) propertyValue);
                break;
            case BODY_INDEX:
                setBody((String) propertyValue);
                break;
        }
    }
    public void rawSet(String propertyName, Object propertyValue) {
        // Writes the backing field directly with no lock, no preProcess and no LAZY_LOADED_OBJECTS
        // entry; unknown names are ignored, and a wrong type throws ClassCastException.
        Integer i = getFieldIndex(propertyName);
        switch (i) {
            case ID_INDEX:
                id = (Integer) propertyValue;
                break;
            case TRABALHADORES_ECDS_DATAS_ID_INDEX:
                trabalhadores_ecds_datas_id = (Integer) propertyValue;
                break;
            case TO_TRABALHADORES_ECDS_DATAS_ID_INDEX:
                to_trabalhadores_ecds_datas_id = (TrabalhadoresEcdsDatasData) propertyValue;
                break;
            case DESTINATION_INDEX:
                destination = (String) propertyValue;
                break;
            case DATA_INDEX:
                data = (Date) propertyValue;
                break;
            case SUBJECT_INDEX:
                subject = (String) propertyValue;
                break;
            case BODY_INDEX:
                body = (String) propertyValue;
                break;
        }
    }

    // Additional Methods, accessors to constant properties
    
    // Returns a list with all field names in the class
    public String[] getFieldNames() {
        // Returns the shared static array itself, so changing an element changes it for every
        // instance.
        return FIELD_NAMES;
    }
    // Returns a list with all field names in the class with full qualification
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
        // Always "id", the only entry in PK_FIELD_NAMES.
        return PK_FIELD_NAMES[0];
    }

    public Class<?> getFieldClass(String propertyName) {
        // Unknown names fall through every case and give a null class.
        Integer i = getFieldIndex(propertyName);
        Class<?> c = null;
        switch (i) {
            case ID_INDEX:
                c = Integer.class;
                break;
            case TRABALHADORES_ECDS_DATAS_ID_INDEX:
                c = Integer.class;
                break;
            case TO_TRABALHADORES_ECDS_DATAS_ID_INDEX:
                c = TrabalhadoresEcdsDatasData.class;
                break;
            case DESTINATION_INDEX:
                c = String.class;
                break;
            case DATA_INDEX:
                c = Date.class;
                break;
            case SUBJECT_INDEX:
                c = String.class;
                break;
            case BODY_INDEX:
                c = String.class;
                break;
        }
        return c;
    }

    public Integer getFieldIndex(String propertyName) {
        // Works for both the plain and the table-qualified names stored in FIELD_INDEXES; for
        // example "trabalhadores_ecds_datas_emails.body" gives 6, while an unlisted name gives -1.
        Integer i = FIELD_INDEXES.get(propertyName);
        if (i == null) {
            return _INVALID__INDEX;
        }
        return i.intValue();
    }

    public String getTableName() {
        return TABLENAME;
    }
    public String getClassIdentifier() {
        return CLASS_IDENTIFIER;
    }
    
    protected void setPrimaryKeyFromVirtual2DArray(Virtual2DArray array, int row, int col) {
        // The key object is built and filled only on the first call; later calls leave primaryKey
        // holding the first value but still overwrite id through setId.
        if (primaryKey == null) {
            primaryKey = new IntegerPrimaryKey(TABLENAME, PK_FIELD_NAMES);
            // The key is read from column col of the given row; with row 3 and col 0 the value
            // comes from array.get(3, 0) and is cast to Integer.
            primaryKey.set(0, (Integer) array.get(row, col + 0));
        }
        // Going through setId rather than assigning the field also locks for refresh, runs
        // preProcess and marks ID as loaded.
        setId((Integer) array.get(row, col + 0));
    }
    
    @Override
    public IntegerPrimaryKey getPrimaryKey() {
        return this.primaryKey;
    }

    public void initLazyLoadFields() {
    }

    public boolean isPropertyLoaded(String propertyName) {
        // A name that was never set counts as loaded; every write in this class stores TRUE, so
        // the method returns true for any name here.
        if (LAZY_LOADED_OBJECTS.get(propertyName) == null) {
            return true;
        }
        return LAZY_LOADED_OBJECTS.get(propertyName);
    }
}
