/*
 * Maps one row of the prt_grupos_protocolo table onto an entity object built on BaseObject. Bare
 * and table-qualified column names are registered against integer indexes in a static map. The
 * generic accessors get, set, rawGet, rawSet and getFieldClass all resolve a name through
 * getFieldIndex and then switch on the index. The typed getters call prepare before returning
 * their field, and the setters call preProcess before storing the value. The analisador_id column
 * also has an object counterpart, to_analisador_id, declared as a foreign key to PrestadoresData,
 * while the from methods list rows of other tables that point back at this row's primary key.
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
import pelverex.data.outer.MarcacoesGruposRealizadosData;
import pelverex.data.outer.PrestadoresData;
import pelverex.data.outer.PrestadoresGruposProtocoloData;
import pelverex.data.outer.PrtTiposElementosProtocoloData;
import pelverex.data.outer.TrabalhadoresEcdsAnaliseData;

/**
 * Estrutura de prt_grupos_protocolo
 */
public class PrtGruposProtocolo extends BaseObject {

    //Start of Static Area
	private static final HashMap<String, Integer> FIELD_INDEXES = new HashMap<>();
    /**
     * Per-instance record of which fields have been assigned through a column setter. Each setter
     * stores true under the bare field name, and isPropertyLoaded reads it back.
     */
    private final HashMap<String, Boolean> LAZY_LOADED_OBJECTS = new HashMap<>();

    /**
     * Links the analisador_id column of this table to the id column of PrestadoresData, which is
     * the same pairing that the to_analisador_id accessors expose as an object.
     */
    public static final ForeignKey ForeignKeyanalisador_idToprestadores = new ForeignKey(PrtGruposProtocolo.class, "analisador_id", PrestadoresData.class, "id");

    public static final String TABLENAME = "prt_grupos_protocolo";
	public static final String CLASS_IDENTIFIER = "pelverex.data.inner.prt_grupos_protocolo";

	/**
	 * getFieldIndex returns this for any unknown name. No switch has a case for it, so get, rawGet
	 * and getFieldClass return null, and set and rawSet do nothing.
	 */
	public static final int _INVALID__INDEX = -1;

	public static final String ID = "id";
	public static final String ID_FULL = "prt_grupos_protocolo.id";
	public static final int ID_INDEX = 0;

	public static final String DESCRICAO = "descricao";
	public static final String DESCRICAO_FULL = "prt_grupos_protocolo.descricao";
	public static final int DESCRICAO_INDEX = 1;

	public static final String DESCRICAO_PLAIN = "descricao_plain";
	public static final String DESCRICAO_PLAIN_FULL = "prt_grupos_protocolo.descricao_plain";
	public static final int DESCRICAO_PLAIN_INDEX = 2;

	public static final String GRUPO_REAL = "grupo_real";
	public static final String GRUPO_REAL_FULL = "prt_grupos_protocolo.grupo_real";
	public static final int GRUPO_REAL_INDEX = 3;

	public static final String ORDEM = "ordem";
	public static final String ORDEM_FULL = "prt_grupos_protocolo.ordem";
	public static final int ORDEM_INDEX = 4;

	public static final String ANALISADOR_ID = "analisador_id";
	public static final String ANALISADOR_ID_FULL = "prt_grupos_protocolo.analisador_id";
	public static final int ANALISADOR_ID_INDEX = 5;

    /**
     * Object-valued field with index 6 but no table column. It has no qualified constant and no
     * qualified entry in FIELD_INDEXES, so only the bare name resolves to 6.
     */
    public static final String TO_ANALISADOR_ID = "to_analisador_id";
    public static final int TO_ANALISADOR_ID_INDEX = 6;

	/**
	 * FIELD_NAMES leaves out id and includes the object field. DB_FIELD_NAMES and DEFAULT_LOAD_SET
	 * are the six real table columns, id first.
	 */
	public static final String[] FIELD_NAMES = { DESCRICAO, DESCRICAO_PLAIN, GRUPO_REAL, ORDEM, ANALISADOR_ID, TO_ANALISADOR_ID };
	public static final String[] FIELD_NAMES_FULL = { DESCRICAO_FULL, DESCRICAO_PLAIN_FULL, GRUPO_REAL_FULL, ORDEM_FULL, ANALISADOR_ID_FULL, "prt_grupos_protocolo.to_analisador_id" };
	protected static final String[] DB_FIELD_NAMES = { ID, DESCRICAO, DESCRICAO_PLAIN, GRUPO_REAL, ORDEM, ANALISADOR_ID };
	protected static final String[] PK_FIELD_NAMES = { ID };
	public static final String[] DEFAULT_LOAD_SET = { ID, DESCRICAO, DESCRICAO_PLAIN, GRUPO_REAL, ORDEM, ANALISADOR_ID };

	static {

		// Each column is registered under both spellings, so "ordem" and
		// "prt_grupos_protocolo.ordem" both resolve to 4.
		FIELD_INDEXES.put(ID, ID_INDEX); 
		FIELD_INDEXES.put(ID_FULL, ID_INDEX); 
		FIELD_INDEXES.put(DESCRICAO, DESCRICAO_INDEX); 
		FIELD_INDEXES.put(DESCRICAO_FULL, DESCRICAO_INDEX); 
		FIELD_INDEXES.put(DESCRICAO_PLAIN, DESCRICAO_PLAIN_INDEX); 
		FIELD_INDEXES.put(DESCRICAO_PLAIN_FULL, DESCRICAO_PLAIN_INDEX); 
		FIELD_INDEXES.put(GRUPO_REAL, GRUPO_REAL_INDEX); 
		FIELD_INDEXES.put(GRUPO_REAL_FULL, GRUPO_REAL_INDEX); 
		FIELD_INDEXES.put(ORDEM, ORDEM_INDEX); 
		FIELD_INDEXES.put(ORDEM_FULL, ORDEM_INDEX); 
		// Registers analisador_id and to_analisador_id as a pair under this class's identifier.
		// The call runs once, when the class is initialised, together with the index map.
		EvoDataObject.register(PrtGruposProtocolo.CLASS_IDENTIFIER, PrtGruposProtocolo.ANALISADOR_ID, PrtGruposProtocolo.TO_ANALISADOR_ID);
		FIELD_INDEXES.put(ANALISADOR_ID, ANALISADOR_ID_INDEX); 

		FIELD_INDEXES.put(ANALISADOR_ID_FULL, ANALISADOR_ID_INDEX); 
		FIELD_INDEXES.put(TO_ANALISADOR_ID,TO_ANALISADOR_ID_INDEX);
	}
    //End of Static Area



    private Integer id;
    private String descricao;
    private String descricao_plain;
    private String grupo_real;
    private Integer ordem;
    private Integer analisador_id;
    private PrestadoresData to_analisador_id;
    protected IntegerPrimaryKey primaryKey;

 	public PrtGruposProtocolo(){
		// The array holds one flag per field index, 0 through 6, so a new field needs both a new
		// index and a longer array.
		dirtyProperties = new boolean[]{ false, false, false, false, false, false, false };   //always specify the number of the defined fields to the arrays created! here
	}

	/* Methods for column id */
  	public Integer getId(){
		// prepare runs before the field is read, so the base class can act on this field first.
		// Any exception it throws reaches the caller wrapped in a RuntimeException.
		try{
			setLastAccess(System.currentTimeMillis());
			prepare(ID);
		}catch(Exception ex){
			throw new RuntimeException(ex);
		}
		return id;
	}

    public void setId(Integer id){
		// check for dirty flag begin
		try{
			// The order matters: lock for refresh, then preProcess while the field still holds the
			// old value, then assign and mark. If preProcess throws, the field stays unchanged and
			// is not marked in LAZY_LOADED_OBJECTS.
			setLockedForRefresh(true);
			preProcess(ID,id);
		}catch(EvoDataException edex){
			throw new RuntimeException(edex);
		}
		// check for dirty flag end
        this.id = id;
 		LAZY_LOADED_OBJECTS.put(ID,(boolean) true);
 	}

    public List<MarcacoesGruposRealizadosData> fromMarcacoesGruposRealizados_grupo_protocolo_id() {
        List<MarcacoesGruposRealizadosData> result = null;
        try {
            // Passes this row's id, taken from the primary key map, together with the referencing
            // column name to fromReference. getPrimaryKey returns null until
            // setPrimaryKeyFromVirtual2DArray has run, so calling this earlier throws a
            // NullPointerException.
            result = fromReference(MarcacoesGruposRealizadosData.class, (Integer)getPrimaryKey().getMap().get("id"), "grupo_protocolo_id");
        } catch(EvoDataException edex){
            throw new RuntimeException(edex);
        }

        return result;
    }

    public List<PrestadoresGruposProtocoloData> fromPrestadoresGruposProtocolo_grupo_protocolo_id() {
        List<PrestadoresGruposProtocoloData> result = null;
        try {
            // Same lookup as above, applied to PrestadoresGruposProtocoloData rows whose
            // grupo_protocolo_id equals this id.
            result = fromReference(PrestadoresGruposProtocoloData.class, (Integer)getPrimaryKey().getMap().get("id"), "grupo_protocolo_id");
        } catch(EvoDataException edex){
            throw new RuntimeException(edex);
        }

        return result;
    }

    public List<PrtTiposElementosProtocoloData> fromPrtTiposElementosProtocolo_grupo_protocolo_id() {
        List<PrtTiposElementosProtocoloData> result = null;
        try {
            // Same lookup as above, applied to PrtTiposElementosProtocoloData rows through their
            // grupo_protocolo_id column.
            result = fromReference(PrtTiposElementosProtocoloData.class, (Integer)getPrimaryKey().getMap().get("id"), "grupo_protocolo_id");
        } catch(EvoDataException edex){
            throw new RuntimeException(edex);
        }

        return result;
    }

    public List<TrabalhadoresEcdsAnaliseData> fromTrabalhadoresEcdsAnalise_grupo_ecds_id() {
        List<TrabalhadoresEcdsAnaliseData> result = null;
        try {
            // Unlike the three methods above, the back-reference here matches on the grupo_ecds_id
            // column.
            result = fromReference(TrabalhadoresEcdsAnaliseData.class, (Integer)getPrimaryKey().getMap().get("id"), "grupo_ecds_id");
        } catch(EvoDataException edex){
            throw new RuntimeException(edex);
        }

        return result;
    }


	/* Methods for column descricao */
  	public String getDescricao(){
		try{
			setLastAccess(System.currentTimeMillis());
			// Same prepare-then-read pattern as getId, keyed by DESCRICAO.
			prepare(DESCRICAO);
		}catch(Exception ex){
			throw new RuntimeException(ex);
		}
		return descricao;
	}

    public void setDescricao(String descricao){
		// check for dirty flag begin
		try{
			// Same lock, preProcess, assign and mark sequence as setId.
			setLockedForRefresh(true);
			preProcess(DESCRICAO,descricao);
		}catch(EvoDataException edex){
			throw new RuntimeException(edex);
		}
		// check for dirty flag end
        this.descricao = descricao;
 		LAZY_LOADED_OBJECTS.put(DESCRICAO,(boolean) true);
 	}

	/* Methods for column descricao_plain */
  	public String getDescricao_plain(){
		try{
			setLastAccess(System.currentTimeMillis());
			prepare(DESCRICAO_PLAIN);
		}catch(Exception ex){
			throw new RuntimeException(ex);
		}
		return descricao_plain;
	}

    public void setDescricao_plain(String descricao_plain){
		// check for dirty flag begin
		try{
			setLockedForRefresh(true);
			preProcess(DESCRICAO_PLAIN,descricao_plain);
		}catch(EvoDataException edex){
			throw new RuntimeException(edex);
		}
		// check for dirty flag end
        this.descricao_plain = descricao_plain;
 		LAZY_LOADED_OBJECTS.put(DESCRICAO_PLAIN,(boolean) true);
 	}

	/* Methods for column grupo_real */
  	public String getGrupo_real(){
		try{
			setLastAccess(System.currentTimeMillis());
			prepare(GRUPO_REAL);
		}catch(Exception ex){
			throw new RuntimeException(ex);
		}
		return grupo_real;
	}

    public void setGrupo_real(String grupo_real){
		// check for dirty flag begin
		try{
			setLockedForRefresh(true);
			preProcess(GRUPO_REAL,grupo_real);
		}catch(EvoDataException edex){
			throw new RuntimeException(edex);
		}
		// check for dirty flag end
        this.grupo_real = grupo_real;
 		LAZY_LOADED_OBJECTS.put(GRUPO_REAL,(boolean) true);
 	}

	/* Methods for column ordem */
  	public Integer getOrdem(){
		try{
			setLastAccess(System.currentTimeMillis());
			prepare(ORDEM);
		}catch(Exception ex){
			throw new RuntimeException(ex);
		}
		return ordem;
	}

    public void setOrdem(Integer ordem){
		// check for dirty flag begin
		try{
			setLockedForRefresh(true);
			preProcess(ORDEM,ordem);
		}catch(EvoDataException edex){
			throw new RuntimeException(edex);
		}
		// check for dirty flag end
        this.ordem = ordem;
 		LAZY_LOADED_OBJECTS.put(ORDEM,(boolean) true);
 	}

	/* Methods for column analisador_id */
  	public Integer getAnalisador_id(){
		try{
			setLastAccess(System.currentTimeMillis());
			// Returns only the raw foreign key integer. toAnalisador_id gives the related
			// PrestadoresData object instead.
			prepare(ANALISADOR_ID);
		}catch(Exception ex){
			throw new RuntimeException(ex);
		}
		return analisador_id;
	}

    public void setAnalisador_id(Integer analisador_id){
		// check for dirty flag begin
		try{
			setLockedForRefresh(true);
			// Only the integer field changes here. to_analisador_id is left as it was.
			preProcess(ANALISADOR_ID,analisador_id);
		}catch(EvoDataException edex){
			throw new RuntimeException(edex);
		}
		// check for dirty flag end
        this.analisador_id = analisador_id;
 		LAZY_LOADED_OBJECTS.put(ANALISADOR_ID,(boolean) true);
 	}

    public PrestadoresData toAnalisador_id(){
        try{
            // Unlike the column getters, this does not update the last-access time, and it catches
            // only EvoDataException.
            prepare(TO_ANALISADOR_ID);
        }catch(EvoDataException edex){
            throw new RuntimeException(edex);
        }
        return (to_analisador_id);
    }

    public void setToAnalisador_id(PrestadoresData c){
        try{
            // No lock for refresh and no entry in LAZY_LOADED_OBJECTS are made here, and
            // analisador_id is not changed to match the new object.
            preProcess(TO_ANALISADOR_ID,c);
        }catch(EvoDataException edex){
            throw new RuntimeException(edex);
        }
        to_analisador_id = c;
    }


	@Override
	public Object get(String fieldName){
		Object value = null;
		// Example: get("prt_grupos_protocolo.descricao") resolves to 1 and returns getDescricao().
		// An unknown name resolves to -1, matches no case, and returns null.
		Integer index = getFieldIndex(fieldName);
		
		// The switch unboxes the Integer safely, because getFieldIndex never returns null.
		switch(index){
			case ID_INDEX: 
				value = getId();
				break;
			case DESCRICAO_INDEX: 
				value = getDescricao();
				break;
			case DESCRICAO_PLAIN_INDEX: 
				value = getDescricao_plain();
				break;
			case GRUPO_REAL_INDEX: 
				value = getGrupo_real();
				break;
			case ORDEM_INDEX: 
				value = getOrdem();
				break;
			case ANALISADOR_ID_INDEX: 
				value = getAnalisador_id();
				break;
			case TO_ANALISADOR_ID_INDEX:
			    value = toAnalisador_id();
			    break;
		}
		return value;
	}

	/**
	 * Reads the fields directly, with no prepare call and no access-time update, so a field the
	 * base class has not yet prepared comes back as it currently stands.
	 */
	public Object rawGet(String fieldName){
		Object value = null;
		Integer index = getFieldIndex(fieldName);
		
		switch(index){
			case ID_INDEX: 
				value = id;
				break;
			case DESCRICAO_INDEX: 
				value = descricao;
				break;
			case DESCRICAO_PLAIN_INDEX: 
				value = descricao_plain;
				break;
			case GRUPO_REAL_INDEX: 
				value = grupo_real;
				break;
			case ORDEM_INDEX: 
				value = ordem;
				break;
			case ANALISADOR_ID_INDEX: 
				value = analisador_id;
				break;
            case TO_ANALISADOR_ID_INDEX:
                value = to_analisador_id;
                break;
		}
		return value;
	}

	@Override
	public void set(String fieldName, Object value){
		// The value is cast to the field's own type, so passing, for example, a String for "ordem"
		// throws a ClassCastException. Every case goes through the typed setter and its preProcess
		// step.
		Integer index = getFieldIndex(fieldName);
		
		switch(index){
			case ID_INDEX: 
				setId((Integer)value);
				break;
			case DESCRICAO_INDEX: 
				setDescricao((String)value);
				break;
			case DESCRICAO_PLAIN_INDEX: 
				setDescricao_plain((String)value);
				break;
			case GRUPO_REAL_INDEX: 
				setGrupo_real((String)value);
				break;
			case ORDEM_INDEX: 
				setOrdem((Integer)value);
				break;
			case ANALISADOR_ID_INDEX: 
				setAnalisador_id((Integer)value);
				break;
            case TO_ANALISADOR_ID_INDEX:
                setToAnalisador_id((PrestadoresData)value);
                break;
		}
	}

	/**
	 * Writes the fields directly, bypassing the refresh lock, preProcess and LAZY_LOADED_OBJECTS.
	 * Because of this, later isPropertyLoaded calls behave as if the field was never set.
	 */
	public void rawSet(String fieldName, Object value){
		Integer index = getFieldIndex(fieldName);
		
		switch(index){
			case ID_INDEX: 
				this.id = (Integer)value;
				break;
			case DESCRICAO_INDEX: 
				this.descricao = (String)value;
				break;
			case DESCRICAO_PLAIN_INDEX: 
				this.descricao_plain = (String)value;
				break;
			case GRUPO_REAL_INDEX: 
				this.grupo_real = (String)value;
				break;
			case ORDEM_INDEX: 
				this.ordem = (Integer)value;
				break;
			case ANALISADOR_ID_INDEX: 
				this.analisador_id = (Integer)value;
				break;
            case TO_ANALISADOR_ID_INDEX:
                this.to_analisador_id = (PrestadoresData)value;
                break;
		}
	}

	/**
	 * @return (String [])[descricao, descricao_plain, grupo_real, ordem, analisador_id, to_analisador_id] 
	 */
	public String[] getFieldNames(){ return FIELD_NAMES; }

	/**
	 * @return (String [])[prt_grupos_protocolo.descricao, prt_grupos_protocolo.descricao_plain, prt_grupos_protocolo.grupo_real, prt_grupos_protocolo.ordem, prt_grupos_protocolo.analisador_id, prt_grupos_protocolo.to_analisador_id] 
	 */
	public String[] getFieldNamesFull(){ return FIELD_NAMES_FULL; }

	/**
	 * @return (String [])[id, descricao, descricao_plain, grupo_real, ordem, analisador_id] 
	 */
	public String[] getDBFieldNames(){ return DB_FIELD_NAMES; } 

	/**
	 * @return (String [])[id] 
	 */
	public String[] getPrimaryKeyNames(){ return PK_FIELD_NAMES; }

	/**
	 * @return (String [])[id, descricao, descricao_plain, grupo_real, ordem, analisador_id] 
	 */
	public String[] getDefaultLoadSet(){ return DEFAULT_LOAD_SET; }

	/**
	 * @return (String)[id] 
	 */
	public String getPrimaryKeyName(){ return PK_FIELD_NAMES[0]; }
	
	/**
	 * @param fieldName The field name whose class we want to retrieve ("id","descricao","descricao_plain","grupo_real","ordem","analisador_id","to_analisador_id").
	 * @return (Class)[id=Integer,descricao=String,descricao_plain=String,grupo_real=String,ordem=Integer,analisador_id=Integer,to_analisador_id=PrestadoresData,null]
	 */
	public Class<?> getFieldClass(String fieldName){
		// Returns null for an unknown name, because the -1 index matches no case.
		Integer index = getFieldIndex(fieldName);
		Class<?> theClass = null;
		
		switch(index){
			case ID_INDEX: 
				theClass = java.lang.Integer.class;
				break;
			case DESCRICAO_INDEX: 
				theClass = java.lang.String.class;
				break;
			case DESCRICAO_PLAIN_INDEX: 
				theClass = java.lang.String.class;
				break;
			case GRUPO_REAL_INDEX: 
				theClass = java.lang.String.class;
				break;
			case ORDEM_INDEX: 
				theClass = java.lang.Integer.class;
				break;
			case ANALISADOR_ID_INDEX: 
				theClass = java.lang.Integer.class;
				break;
            case TO_ANALISADOR_ID_INDEX:
                theClass = PrestadoresData.class;
                break;
		}
		return theClass;
	}

	/**
	 * @param fieldName The field name whose index we want to retrieve ("id","descricao","descricao_plain","grupo_real","ordem","analisador_id","to_analisador_id").
	 * @return (Integer)[0 = id,1 = descricao,2 = descricao_plain,3 = grupo_real,4 = ordem,5 = analisador_id,6 = to_analisador_id, otherwise -1]
	 */
	public Integer getFieldIndex(String fieldName){  
		// Example: "descricao_plain" maps to 2. A name missing from the map, such as "foo", gives
		// null, which becomes -1.
		Integer index = FIELD_INDEXES.get(fieldName);
		return (index != null) ? index : _INVALID__INDEX;
	}

	/**
	 * The DB table that stores this type of entities.
	 */
	public String getTableName(){ return TABLENAME; } 

	/**
	 * The fully qualified name of the java class that represents the entities of this type.
	 */
	public String getClassIdentifier(){ return CLASS_IDENTIFIER; }

	protected void setPrimaryKeyFromVirtual2DArray(Virtual2DArray array, int row, int col) {
		// The key object is built only on the first call, from column col of the given row. Later
		// calls keep the existing key but still pass the new value through setId.
		if (primaryKey == null) {
			primaryKey = new IntegerPrimaryKey(TABLENAME, PK_FIELD_NAMES);
			primaryKey.set(0, (Integer) array.get(row, col + 0));
		}
		// Going through setId means the id also passes through preProcess and is marked in
		// LAZY_LOADED_OBJECTS.
		setId((Integer)array.get(row,col + 0));
	}

	@Override
	public IntegerPrimaryKey getPrimaryKey() {
		return primaryKey;
	}

	/**
	 * Intentionally empty: no fields of this entity need lazy initialisation.
	 */
	public void initLazyLoadFields(){ //do nothing here 
    }

	public boolean isPropertyLoaded(String fieldName){
		// A name with no entry counts as loaded. For names that do have an entry, the setters only
		// ever store true, so this returns true in both cases.
		if(LAZY_LOADED_OBJECTS.get(fieldName) == null){
			return true;
		}
		return LAZY_LOADED_OBJECTS.get(fieldName);
	}
}
