/*
 * Maps one row of the table trabalhadores_ecds_analise onto a BaseObject: an id, a date, and two
 * integer foreign keys, each paired with a slot for the related PrestadoresData or
 * PrtGruposProtocoloData object. Static tables tie field names, in short and table-qualified form,
 * to indexes 0 to 5. The generic get, set, rawGet, rawSet and getFieldClass resolve a name through
 * getFieldIndex and then switch on that index. Typed getters call prepare from BaseObject before
 * returning a field, and typed setters call preProcess before assigning, wrapping checked failures
 * in RuntimeException. The raw accessors read and write the fields directly and skip those hooks.
 */
package pelverex.data.inner;

import com.evolute.entity.ForeignKey;
import com.evolute.entity.evo.EvoDataObject;
import com.evolute.entity.utils.IntegerPrimaryKey;
import com.evolute.utils.arrays.Virtual2DArray;

import java.util.HashMap;

import pelverex.data.BaseObject;
import pelverex.data.outer.PrestadoresData;
import pelverex.data.outer.PrtGruposProtocoloData;

public class TrabalhadoresEcdsAnalise extends BaseObject {

    /**
     * Filled once by the static block below, so it must be declared above that block for the map
     * to exist when the block runs. The to_ names are put in only in short form.
     */
    private final static HashMap<String,Integer> FIELD_INDEXES = new HashMap<String,Integer>();
    /**
     * Per-instance record of fields assigned through a typed setter. It is private, so only this
     * class writes it, and every value this class stores is true.
     */
    private final HashMap<String, Boolean> LAZY_LOADED_OBJECTS = new HashMap< String, Boolean >();

    /**
     * Assigned in the second static block, each linking a local integer column to the id column of
     * the related class.
     */
    public final static ForeignKey ForeignKeyprestador_idToprestadores;
    public final static ForeignKey ForeignKeygrupo_ecds_idToprt_grupos_protocolo;

    public final static String TABLENAME = "trabalhadores_ecds_analise";
    /**
     * The same string is passed to EvoDataObject.register in the static block, so the identifier
     * and the registered relations name the same class.
     */
    public final static String CLASS_IDENTIFIER = "pelverex.data.inner." + "trabalhadores_ecds_analise";

    /**
     * Returned by getFieldIndex for an unknown name. It matches no case in the switches, so get
     * and getFieldClass return null, and set and rawSet do nothing.
     */
    public static final int _INVALID__INDEX = -1;

    public final static String ID = "id"    ;
    public final static String ID_FULL = "trabalhadores_ecds_analise."    + "id"   ;
    public final static int ID_INDEX =  0  ;

    public final static String DATA = "data"  ;
    public final static String DATA_FULL = "trabalhadores_ecds_analise."  + "data" ;
    public final static int DATA_INDEX =  1  ;

    public final static String PRESTADOR_ID = "prestador_id"    ;
    public final static String PRESTADOR_ID_FULL = "trabalhadores_ecds_analise."    + "prestador_id"   ;
    public final static int PRESTADOR_ID_INDEX =  2  ;
    public final static String TO_PRESTADOR_ID = "to_prestador_id";
    /**
     * The to_ fields hold related objects, not columns, so they have indexes but are absent from
     * DB_FIELD_NAMES and DEFAULT_LOAD_SET.
     */
    public final static int TO_PRESTADOR_ID_INDEX =  3  ;

    public final static String GRUPO_ECDS_ID = "grupo_ecds_id"    ;
    public final static String GRUPO_ECDS_ID_FULL = "trabalhadores_ecds_analise."    + "grupo_ecds_id"   ;
    public final static int GRUPO_ECDS_ID_INDEX =  4  ;
    public final static String TO_GRUPO_ECDS_ID = "to_grupo_ecds_id";
    public final static int TO_GRUPO_ECDS_ID_INDEX =  5  ;


    /**
     * Leaves out ID, which is reported instead through the primary key names.
     */
    public static final String[] FIELD_NAMES = new String []{ DATA,PRESTADOR_ID,TO_PRESTADOR_ID,GRUPO_ECDS_ID,TO_GRUPO_ECDS_ID };
    public static final String[] FIELD_NAMES_FULL = new String []{ DATA_FULL,PRESTADOR_ID_FULL,"trabalhadores_ecds_analise." + TO_PRESTADOR_ID,GRUPO_ECDS_ID_FULL,"trabalhadores_ecds_analise." + TO_GRUPO_ECDS_ID };
    /**
     * The four stored columns, with ID first as in PK_FIELD_NAMES.
     */
    protected static final String[] DB_FIELD_NAMES = new String []{ID,DATA,PRESTADOR_ID,GRUPO_ECDS_ID };
    protected static final String[] PK_FIELD_NAMES = new String []{ID};
    public static final String[] DEFAULT_LOAD_SET = new String[]{ID,DATA,PRESTADOR_ID,GRUPO_ECDS_ID };
    static {
        FIELD_INDEXES.put(ID, ID_INDEX);
        FIELD_INDEXES.put(ID_FULL, ID_INDEX);
        FIELD_INDEXES.put(DATA, DATA_INDEX);
        FIELD_INDEXES.put(DATA_FULL, DATA_INDEX);
        // Foreign Key Relationship
        EvoDataObject.register(
                "pelverex.data.inner.trabalhadores_ecds_analise",
                "prestador_id",
                "to_prestador_id");

        FIELD_INDEXES.put(PRESTADOR_ID, PRESTADOR_ID_INDEX);
        FIELD_INDEXES.put(PRESTADOR_ID_FULL, PRESTADOR_ID_INDEX);
        FIELD_INDEXES.put(TO_PRESTADOR_ID, TO_PRESTADOR_ID_INDEX);
        // Foreign Key Relationship
        EvoDataObject.register(
                "pelverex.data.inner.trabalhadores_ecds_analise",
                "grupo_ecds_id",
                "to_grupo_ecds_id");

        FIELD_INDEXES.put(GRUPO_ECDS_ID, GRUPO_ECDS_ID_INDEX);
        FIELD_INDEXES.put(GRUPO_ECDS_ID_FULL, GRUPO_ECDS_ID_INDEX);
        FIELD_INDEXES.put(TO_GRUPO_ECDS_ID, TO_GRUPO_ECDS_ID_INDEX);
    }
    static {
        // Runs after the first static block because static initializers execute in textual order.
        // The target column is given as the string "id".
        ForeignKeyprestador_idToprestadores = new ForeignKey( TrabalhadoresEcdsAnalise.class, PRESTADOR_ID, PrestadoresData.class, "id" );
        ForeignKeygrupo_ecds_idToprt_grupos_protocolo = new ForeignKey( TrabalhadoresEcdsAnalise.class, GRUPO_ECDS_ID, PrtGruposProtocoloData.class, "id" );
    }

    private Integer id;
    private java.util.Date data;
    private Integer prestador_id;
    private PrestadoresData to_prestador_id;
    private Integer grupo_ecds_id;
    private PrtGruposProtocoloData to_grupo_ecds_id;

    protected IntegerPrimaryKey primaryKey;
    public TrabalhadoresEcdsAnalise() {
        // One flag per field index, 0 to 5, all false at construction, so adding a field needs one
        // more slot here.
        dirtyProperties = new boolean[] {false, false, false, false, false, false  };
    }

    public Integer getId() {
        try{
            // Last access is stamped before prepare, so a read that then fails still counts as an
            // access.
            setLastAccess( System.currentTimeMillis() );
            // Any exception from prepare, checked or unchecked, reaches the caller wrapped in a
            // RuntimeException.
            prepare(ID);

        }catch( Exception ex ) {
            throw new RuntimeException( ex );
        }
        return id;
    }

    public void setId(Integer id) {
        try{
            // Locking and preProcess come before the assignment. If preProcess throws, id keeps
            // its old value and is not marked in LAZY_LOADED_OBJECTS.
            setLockedForRefresh(true);
            preProcess(ID, id );
        }catch( com.evolute.entity.evo.EvoDataException edex ) {
            throw new RuntimeException( edex );
        }
        this.id = id;
        LAZY_LOADED_OBJECTS.put( ID, true );
    }


    public java.util.Date getData() {
        try{
            setLastAccess( System.currentTimeMillis() );
            prepare(DATA);

        }catch( Exception ex ) {
            throw new RuntimeException( ex );
        }
        return data;
    }

    public void setData(java.util.Date data) {
        try{
            setLockedForRefresh(true);
            preProcess(DATA, data );
        }catch( com.evolute.entity.evo.EvoDataException edex ) {
            throw new RuntimeException( edex );
        }
        this.data = data;
        LAZY_LOADED_OBJECTS.put( DATA, true );
    }


    public Integer getPrestador_id() {
        try{
            setLastAccess( System.currentTimeMillis() );
            prepare(PRESTADOR_ID);

        }catch( Exception ex ) {
            throw new RuntimeException( ex );
        }
        return prestador_id;
    }

    public void setPrestador_id(Integer prestador_id) {
        try{
            setLockedForRefresh(true);
            preProcess(PRESTADOR_ID, prestador_id );
        }catch( com.evolute.entity.evo.EvoDataException edex ) {
            throw new RuntimeException( edex );
        }
        this.prestador_id = prestador_id;
        LAZY_LOADED_OBJECTS.put( PRESTADOR_ID, true );
    }
    /**
     * Unlike getPrestador_id, this does not stamp last access, and it catches only
     * EvoDataException.
     */
    public PrestadoresData toPrestador_id(){
        try{
            prepare(TO_PRESTADOR_ID);
        }catch( com.evolute.entity.evo.EvoDataException edex ) {
            throw new RuntimeException( edex );
        }
        return to_prestador_id ;
    }

    /**
     * Does not lock for refresh, does not mark LAZY_LOADED_OBJECTS and does not change
     * prestador_id, so the key and the object are set independently.
     */
    public void setToPrestador_id(PrestadoresData to_prestador_id) {
        try {
            preProcess(TO_PRESTADOR_ID, to_prestador_id );
        } catch (com.evolute.entity.evo.EvoDataException edex) {
            throw new RuntimeException(edex);
        }
        this.to_prestador_id = to_prestador_id;
    }
    public Integer getGrupo_ecds_id() {
        try{
            setLastAccess( System.currentTimeMillis() );
            prepare(GRUPO_ECDS_ID);

        }catch( Exception ex ) {
            throw new RuntimeException( ex );
        }
        return grupo_ecds_id;
    }

    public void setGrupo_ecds_id(Integer grupo_ecds_id) {
        try{
            setLockedForRefresh(true);
            preProcess(GRUPO_ECDS_ID, grupo_ecds_id );
        }catch( com.evolute.entity.evo.EvoDataException edex ) {
            throw new RuntimeException( edex );
        }
        this.grupo_ecds_id = grupo_ecds_id;
        LAZY_LOADED_OBJECTS.put( GRUPO_ECDS_ID, true );
    }
    public PrtGruposProtocoloData toGrupo_ecds_id(){
        try{
            prepare(TO_GRUPO_ECDS_ID);
        }catch( com.evolute.entity.evo.EvoDataException edex ) {
            throw new RuntimeException( edex );
        }
        return to_grupo_ecds_id ;
    }

    public void setToGrupo_ecds_id(PrtGruposProtocoloData to_grupo_ecds_id) {
        try {
            preProcess(TO_GRUPO_ECDS_ID, to_grupo_ecds_id );
        } catch (com.evolute.entity.evo.EvoDataException edex) {
            throw new RuntimeException(edex);
        }
        this.to_grupo_ecds_id = to_grupo_ecds_id;
    }

    @Override
    public Object get(String fieldName) {
        Object value = null;
        // getFieldIndex never returns null, so unboxing in the switch cannot throw.
        Integer index = getFieldIndex(fieldName);
            // Example: "trabalhadores_ecds_analise.data" maps to 1, so getData runs with its
            // access stamp and prepare.
            switch (index) {
                case ID_INDEX:
                    value = getId();
                    break;
                case DATA_INDEX:
                    value = getData();
                    break;
                case PRESTADOR_ID_INDEX:
                    value = getPrestador_id();
                    break;
                case TO_PRESTADOR_ID_INDEX:
                    value = toPrestador_id();
                    break;
                case GRUPO_ECDS_ID_INDEX:
                    value = getGrupo_ecds_id();
                    break;
                case TO_GRUPO_ECDS_ID_INDEX:
                    value = toGrupo_ecds_id();
                    break;
            }
        return value;
    }
    /**
     * Same dispatch as get, but it reads the fields directly, without a last-access stamp or
     * prepare.
     */
    public Object rawGet(String fieldName) {
        Object value = null;
        Integer index = getFieldIndex(fieldName);
            switch (index) {
                case ID_INDEX:
                    value = id;
                    break;
                case DATA_INDEX:
                    value = data;
                    break;
                case PRESTADOR_ID_INDEX:
                    value = prestador_id;
                    break;
                case TO_PRESTADOR_ID_INDEX:
                    value = to_prestador_id;
                    break;
                case GRUPO_ECDS_ID_INDEX:
                    value = grupo_ecds_id;
                    break;
                case TO_GRUPO_ECDS_ID_INDEX:
                    value = to_grupo_ecds_id;
                    break;
            }
        return value;
    }

    @Override
    public void set(String fieldName, Object value){
        Integer index = getFieldIndex(fieldName);
            switch (index) {
            case ID_INDEX:
                    // A value of the wrong type throws ClassCastException here, while null passes
                    // the cast and reaches the setter.
                    setId ((Integer)value);
                    break;
                case DATA_INDEX:
                    setData ((java.util.Date)value);
                    break;
                case PRESTADOR_ID_INDEX:
                    setPrestador_id ((Integer)value);
                    break;
                case TO_PRESTADOR_ID_INDEX:
                    setToPrestador_id ((PrestadoresData)value);
                    break;
                case GRUPO_ECDS_ID_INDEX:
                    setGrupo_ecds_id ((Integer)value);
                    break;
                case TO_GRUPO_ECDS_ID_INDEX:
                    setToGrupo_ecds_id ((PrtGruposProtocoloData)value);
                    break;
            }
    }
    /**
     * Assigns without locking, preProcess or a LAZY_LOADED_OBJECTS entry, so dirtyProperties
     * handling in preProcess and isPropertyLoaded see nothing of these writes.
     */
    public void rawSet(String fieldName, Object value){
        Integer index = getFieldIndex(fieldName);
            switch (index) {
            case ID_INDEX:
                    id = (Integer)value ;
                    break;
                case DATA_INDEX:
                    data = (java.util.Date)value ;
                    break;
                case PRESTADOR_ID_INDEX:
                    prestador_id = (Integer)value ;
                    break;
                case TO_PRESTADOR_ID_INDEX:
                    to_prestador_id = (PrestadoresData)value;
                    break;
                case GRUPO_ECDS_ID_INDEX:
                    grupo_ecds_id = (Integer)value ;
                    break;
                case TO_GRUPO_ECDS_ID_INDEX:
                    to_grupo_ecds_id = (PrtGruposProtocoloData)value;
                    break;
            }
    }

    public String[] getFieldNames(){return FIELD_NAMES;}
    public String[] getFieldNamesFull(){return FIELD_NAMES_FULL;}
    public String[] getDBFieldNames(){return DB_FIELD_NAMES;}
    public String[] getPrimaryKeyNames(){return PK_FIELD_NAMES;}
    public String[] getDefaultLoadSet(){return DEFAULT_LOAD_SET;}
    /**
     * The key has a single column, so element 0 is the whole key.
     */
    public String getPrimaryKeyName(){return PK_FIELD_NAMES[0];}

    /**
     * Gives the type a value must have for the casts in set and rawSet to succeed. An unknown name
     * yields null.
     */
    public Class<?> getFieldClass(String fieldName) {
        Integer index = getFieldIndex(fieldName);
        Class<?> theClass = null;
        switch (index) {
            case ID_INDEX:
                theClass = java.lang.Integer.class;
                break;
            case DATA_INDEX:
                theClass = java.util.Date.class;
                break;
            case PRESTADOR_ID_INDEX:
                theClass = java.lang.Integer.class;
                break;
            case TO_PRESTADOR_ID_INDEX:
                theClass = pelverex.data.outer.PrestadoresData.class;
                break;
            case GRUPO_ECDS_ID_INDEX:
                theClass = java.lang.Integer.class;
                break;
            case TO_GRUPO_ECDS_ID_INDEX:
                theClass = pelverex.data.outer.PrtGruposProtocoloData.class;
                break;
        }
        return theClass;
    }


    public Integer getFieldIndex(String fieldName){
        // Example: "prestador_id" and "trabalhadores_ecds_analise.prestador_id" both give 2 and
        // "to_prestador_id" gives 3, but the qualified to_ names in FIELD_NAMES_FULL are not keys
        // and give -1.
        Integer index = FIELD_INDEXES.get( fieldName );
        if (index != null) {
            return index.intValue();
        }
        return _INVALID__INDEX;
    }

    public String getTableName(){return TABLENAME;}
    public String getClassIdentifier(){
        return CLASS_IDENTIFIER;
    }

    protected void setPrimaryKeyFromVirtual2DArray( Virtual2DArray array, int row, int col) {
        // The key is built only on the first call. Later calls leave primaryKey as it is and
        // change only id through setId.
        if( primaryKey == null ) {
            primaryKey = new IntegerPrimaryKey( TABLENAME, PK_FIELD_NAMES );
            // Example: row 2 and col 4 read cell (2, 4). The cell must hold an Integer or null, or
            // the cast throws.
            primaryKey.set( 0, (java.lang.Integer) array.get(row, col + 0));
        }
        // Goes through setId, so the id read from the array is also locked for refresh, passed
        // through preProcess and marked as loaded.
        setId( (java.lang.Integer) array.get(row, col + 0));
    }

    @Override
    public IntegerPrimaryKey getPrimaryKey(){
        // Null until setPrimaryKeyFromVirtual2DArray has run on this instance.
        return primaryKey;
    }


    
    public void initLazyLoadFields() {
                    
    }
    public boolean isPropertyLoaded( String fieldName ) {
        // A missing entry means the field was never given a value through a typed setter, and it
        // is reported as loaded. Since this class stores only true, the result is true for every
        // name.
        if( LAZY_LOADED_OBJECTS.get( fieldName ) == null ) {
            return true;
        }
        return LAZY_LOADED_OBJECTS.get( fieldName );
    }
    


}
