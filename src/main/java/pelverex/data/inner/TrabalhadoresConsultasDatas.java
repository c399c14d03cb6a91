/*
 * Maps one row of the trabalhadores_consultas_datas table onto a persistent object with an id, a
 * date, an estado value and two integer columns that refer to other tables, each of which also has
 * a matching referenced-object property. A static table resolves field names to indexes 0 through
 * 6. The generic get, set, rawGet, rawSet and getFieldClass methods switch on those indexes to
 * reach the typed accessors or the backing fields. Getters call prepare before returning their
 * field, and setters call preProcess before assigning. The from... methods list rows of other
 * tables that point back to this row's primary key.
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
import pelverex.data.outer.LembretesData;
import pelverex.data.outer.PrestadoresData;
import pelverex.data.outer.TrabalhadoresConsultasData;
import pelverex.data.outer.TrabalhadoresConsultasDatasEmailsData;
import pelverex.data.outer.TrabalhadoresConsultasDatasObservacoesData;

public class TrabalhadoresConsultasDatas extends BaseObject {
	/**
	 * Shared by every instance and filled once in the static block; both the short and the
	 * table-prefixed name of a column map to the same index, so "estado" and
	 * "trabalhadores_consultas_datas.estado" both give 4.
	 */
	private static final HashMap<String, Integer> FIELD_INDEXES = new HashMap<>();
	/**
	 * Per-instance record of the names passed through the plain setters; isPropertyLoaded reads
	 * it, and fields never set here are absent.
	 */
	private final HashMap<String, Boolean> LAZY_LOADED_OBJECTS = new HashMap<>();

	public static final String 	TABLENAME = "trabalhadores_consultas_datas";
	public static final String 	CLASS_IDENTIFIER = "pelverex.data.inner.trabalhadores_consultas_datas";
	/**
	 * Returned by getFieldIndex for unknown names; it matches no case, so get, rawGet and
	 * getFieldClass return null and set and rawSet do nothing.
	 */
	public static final int 	_INVALID__INDEX = -1;
	
	public static final String	ID = "id";
	public static final String	ID_FULL = "trabalhadores_consultas_datas.id";
	public static final int 	ID_INDEX = 0;

	public static final String	DATA = "data";
	public static final String	DATA_FULL = "trabalhadores_consultas_datas.data";
	public static final int 	DATA_INDEX = 1;

	public static final String	TRABALHADORES_CONSULTAS_ID = "trabalhadores_consultas_id";
	public static final String	TRABALHADORES_CONSULTAS_ID_FULL = "trabalhadores_consultas_datas.trabalhadores_consultas_id";
	public static final int 	TRABALHADORES_CONSULTAS_ID_INDEX = 2;

	/**
	 * Referenced-object properties have only a short name and no table-prefixed form, because they
	 * are not columns of this table.
	 */
	public static final String	TO_TRABALHADORES_CONSULTAS_ID = "to_trabalhadores_consultas_id";
	public static final int 	TO_TRABALHADORES_CONSULTAS_ID_INDEX = 3;

	public static final String	ESTADO = "estado";
	public static final String	ESTADO_FULL = "trabalhadores_consultas_datas.estado";
	public static final int 	ESTADO_INDEX = 4;

	public static final String	PRESTADOR_ID = "prestador_id";
	public static final String	PRESTADOR_ID_FULL = "trabalhadores_consultas_datas.prestador_id";
	public static final int 	PRESTADOR_ID_INDEX = 5;

	public static final String	TO_PRESTADOR_ID = "to_prestador_id";
	public static final int 	TO_PRESTADOR_ID_INDEX = 6;

	static {
		FIELD_INDEXES.put(ID, ID_INDEX);
		FIELD_INDEXES.put(ID_FULL, ID_INDEX);

		FIELD_INDEXES.put(DATA, DATA_INDEX);
		FIELD_INDEXES.put(DATA_FULL, DATA_INDEX);

		// Ties the integer column to the name of its referenced-object property under this class
		// identifier, before the column's indexes are added.
		EvoDataObject.register(CLASS_IDENTIFIER, TRABALHADORES_CONSULTAS_ID, TO_TRABALHADORES_CONSULTAS_ID);
		FIELD_INDEXES.put(TRABALHADORES_CONSULTAS_ID, TRABALHADORES_CONSULTAS_ID_INDEX);
		FIELD_INDEXES.put(TRABALHADORES_CONSULTAS_ID_FULL, TRABALHADORES_CONSULTAS_ID_INDEX);

		FIELD_INDEXES.put(TO_TRABALHADORES_CONSULTAS_ID, TO_TRABALHADORES_CONSULTAS_ID_INDEX);

		FIELD_INDEXES.put(ESTADO, ESTADO_INDEX);
		FIELD_INDEXES.put(ESTADO_FULL, ESTADO_INDEX);

		EvoDataObject.register(CLASS_IDENTIFIER, PRESTADOR_ID, TO_PRESTADOR_ID);
		FIELD_INDEXES.put(PRESTADOR_ID, PRESTADOR_ID_INDEX);
		FIELD_INDEXES.put(PRESTADOR_ID_FULL, PRESTADOR_ID_INDEX);

		FIELD_INDEXES.put(TO_PRESTADOR_ID, TO_PRESTADOR_ID_INDEX);

	}

	/**
	 * Link each integer column to the id field of the referenced class;
	 * toTrabalhadores_consultas_id and toPrestador_id return objects of those classes.
	 */
	public final static ForeignKey ForeignKeytrabalhadores_consultas_idTotrabalhadores_consultas = new ForeignKey(TrabalhadoresConsultasDatas.class, "trabalhadores_consultas_id", TrabalhadoresConsultasData.class, "id");
	public final static ForeignKey ForeignKeyprestador_idToprestadores = new ForeignKey(TrabalhadoresConsultasDatas.class, "prestador_id", PrestadoresData.class, "id");

	/**
	 * Excludes id but includes both to_ properties, so it differs from DB_FIELD_NAMES, which has
	 * id and no to_ names.
	 */
	public static final String[] FIELD_NAMES = {"data", "trabalhadores_consultas_id", "to_trabalhadores_consultas_id", "estado", "prestador_id", "to_prestador_id"};
	public static final String[] FIELD_NAMES_FULL = {"trabalhadores_consultas_datas.data", "trabalhadores_consultas_datas.trabalhadores_consultas_id", "trabalhadores_consultas_datas.to_trabalhadores_consultas_id", "trabalhadores_consultas_datas.estado", "trabalhadores_consultas_datas.prestador_id", "trabalhadores_consultas_datas.to_prestador_id"};
	/**
	 * Only the five real columns; the to_ properties are resolved through references and have no
	 * database column.
	 */
	protected static final String[] DB_FIELD_NAMES = {"id", "data", "trabalhadores_consultas_id", "estado", "prestador_id"};
	protected static final String[] PK_FIELD_NAMES = {"id"};
	/**
	 * Same five names as DB_FIELD_NAMES, so a default load reads every stored column.
	 */
	public static final String[] DEFAULT_LOAD_SET = {"id", "data", "trabalhadores_consultas_id", "estado", "prestador_id"};

	private Integer id;
	private Date data;
	private Integer trabalhadores_consultas_id;
	private TrabalhadoresConsultasData to_trabalhadores_consultas_id;
	private Integer estado;
	private Integer prestador_id;
	private PrestadoresData to_prestador_id;
	
	/**
	 * Created in setPrimaryKeyFromVirtual2DArray and read by the from... methods through
	 * getPrimaryKey.
	 */
	protected IntegerPrimaryKey primaryKey;

	public TrabalhadoresConsultasDatas() {
		// One flag per field index 0 through 6, all clear for a new object.
		dirtyProperties = new 
			boolean[]{
				false,false,false,false,false,false,false};
	}

	/**
	 * Each plain getter stamps the access time and then calls prepare with its field name, which
	 * may fill the field before it is returned; any exception, checked or not, comes back wrapped
	 * in a RuntimeException.
	 */
	public Integer getId() {
		try {
			setLastAccess(System.currentTimeMillis());
			this.prepare(ID);
		} 
		catch(Exception ex)  	{
			throw new RuntimeException(ex);
		}
		return id;
	}

	/**
	* Assign new value to the property id<br>
	*/
	public void setId(Integer id) {
		// Each plain setter locks the object for refresh, then passes the new value to preProcess,
		// and assigns the field only if preProcess does not throw. It then records the name in
		// LAZY_LOADED_OBJECTS.
		try {
			setLockedForRefresh(true);
			preProcess(ID,id);
		} 
		catch(EvoDataException edex) 	{
			throw new RuntimeException(edex);
		}
		this.id = id;
		LAZY_LOADED_OBJECTS.put(ID, true);
	}

	/**
	 * Lists the LembretesData rows whose trabalhadores_consultas_datas_id column equals this row's
	 * id. The id is taken from the primary key object, not the id field, so getPrimaryKey must
	 * return a key here.
	 */
	public List<LembretesData> fromLembretes_trabalhadores_consultas_datas_id() {
		List<LembretesData> result = null;
		try {
			result = fromReference(LembretesData.class, (Integer)this.getPrimaryKey().getMap().get("id"), "trabalhadores_consultas_datas_id");
		} 
		catch(EvoDataException edex) 	{
			throw new RuntimeException(edex);
		}
		return result;
	}

	/**
	 * Same lookup as the reminders list, against the e-mails table's
	 * trabalhadores_consultas_datas_id column.
	 */
	public List<TrabalhadoresConsultasDatasEmailsData> fromTrabalhadoresConsultasDatasEmails_trabalhadores_consultas_datas_id() {
		List<TrabalhadoresConsultasDatasEmailsData> result = null;
		try {
			result = fromReference(TrabalhadoresConsultasDatasEmailsData.class, (Integer)this.getPrimaryKey().getMap().get("id"), "trabalhadores_consultas_datas_id");
		} 
		catch(EvoDataException edex) 	{
			throw new RuntimeException(edex);
		}
		return result;
	}

	/**
	 * Same lookup, against the observations table's trabalhadores_consultas_datas_id column.
	 */
	public List<TrabalhadoresConsultasDatasObservacoesData> fromTrabalhadoresConsultasDatasObservacoes_trabalhadores_consultas_datas_id() {
		List<TrabalhadoresConsultasDatasObservacoesData> result = null;
		try {
			result = fromReference(TrabalhadoresConsultasDatasObservacoesData.class, (Integer)this.getPrimaryKey().getMap().get("id"), "trabalhadores_consultas_datas_id");
		} 
		catch(EvoDataException edex) 	{
			throw new RuntimeException(edex);
		}
		return result;
	}

	public Date getData() {
		try {
			setLastAccess(System.currentTimeMillis());
			this.prepare(DATA);
		} 
		catch(Exception ex)  	{
			throw new RuntimeException(ex);
		}
		return data;
	}

	/**
	* Assign new value to the property data<br>
	*/
	public void setData(Date data) {
		try {
			setLockedForRefresh(true);
			preProcess(DATA,data);
		} 
		catch(EvoDataException edex) 	{
			throw new RuntimeException(edex);
		}
		this.data = data;
		LAZY_LOADED_OBJECTS.put(DATA, true);
	}

	public Integer getTrabalhadores_consultas_id() {
		try {
			setLastAccess(System.currentTimeMillis());
			this.prepare(TRABALHADORES_CONSULTAS_ID);
		} 
		catch(Exception ex)  	{
			throw new RuntimeException(ex);
		}
		return trabalhadores_consultas_id;
	}

	/**
	* Assign new value to the property trabalhadores_consultas_id<br>
	*/
	public void setTrabalhadores_consultas_id(Integer trabalhadores_consultas_id) {
		try {
			setLockedForRefresh(true);
			preProcess(TRABALHADORES_CONSULTAS_ID,trabalhadores_consultas_id);
		} 
		catch(EvoDataException edex) 	{
			throw new RuntimeException(edex);
		}
		this.trabalhadores_consultas_id = trabalhadores_consultas_id;
		LAZY_LOADED_OBJECTS.put(TRABALHADORES_CONSULTAS_ID, true);
	}
	
	/**
	* Read referenced value of the property trabalhadores_consultas_id<br>
	*/	
	public TrabalhadoresConsultasData toTrabalhadores_consultas_id() {
		try {
			// Unlike the plain getters, it does not set the access time, and it wraps only
			// EvoDataException.
			this.prepare(TO_TRABALHADORES_CONSULTAS_ID);
 		} catch(EvoDataException edex) {
			throw new RuntimeException(edex);
		}
		return to_trabalhadores_consultas_id;

	}
	
	/**
	* Assign a new value to the referenced property trabalhadores_consultas_id<br>
	*/	
	public void setToTrabalhadores_consultas_id(TrabalhadoresConsultasData to_trabalhadores_consultas_id) {
		try {
			// Unlike the plain setters, it neither locks for refresh nor records the name in
			// LAZY_LOADED_OBJECTS; the integer column is left unchanged.
			this.preProcess(TO_TRABALHADORES_CONSULTAS_ID, to_trabalhadores_consultas_id);
		} catch(EvoDataException edex) {
			throw new RuntimeException(edex);
		}
		this.to_trabalhadores_consultas_id = to_trabalhadores_consultas_id;
	}

	public Integer getEstado() {
		try {
			setLastAccess(System.currentTimeMillis());
			this.prepare(ESTADO);
		} 
		catch(Exception ex)  	{
			throw new RuntimeException(ex);
		}
		return estado;
	}

	/**
	* Assign new value to the property estado<br>
	*/
	public void setEstado(Integer estado) {
		try {
			setLockedForRefresh(true);
			preProcess(ESTADO,estado);
		} 
		catch(EvoDataException edex) 	{
			throw new RuntimeException(edex);
		}
		this.estado = estado;
		LAZY_LOADED_OBJECTS.put(ESTADO, true);
	}

	public Integer getPrestador_id() {
		try {
			setLastAccess(System.currentTimeMillis());
			this.prepare(PRESTADOR_ID);
		} 
		catch(Exception ex)  	{
			throw new RuntimeException(ex);
		}
		return prestador_id;
	}

	/**
	* Assign new value to the property prestador_id<br>
	*/
	public void setPrestador_id(Integer prestador_id) {
		try {
			setLockedForRefresh(true);
			preProcess(PRESTADOR_ID,prestador_id);
		} 
		catch(EvoDataException edex) 	{
			throw new RuntimeException(edex);
		}
		this.prestador_id = prestador_id;
		LAZY_LOADED_OBJECTS.put(PRESTADOR_ID, true);
	}
	
	/**
	* Read referenced value of the property prestador_id<br>
	*/	
	public PrestadoresData toPrestador_id() {
		try {
			this.prepare(TO_PRESTADOR_ID);
 		} catch(EvoDataException edex) {
			throw new RuntimeException(edex);
		}
		return to_prestador_id;

	}
	
	/**
	* Assign a new value to the referenced property prestador_id<br>
	*/	
	public void setToPrestador_id(PrestadoresData to_prestador_id) {
		try {
			this.preProcess(TO_PRESTADOR_ID, to_prestador_id);
		} catch(EvoDataException edex) {
			throw new RuntimeException(edex);
		}
		this.to_prestador_id = to_prestador_id;
	}

	/**
	 * Routes through the typed accessors, so prepare runs. For example,
	 * get("trabalhadores_consultas_datas.prestador_id") resolves to index 5 and calls
	 * getPrestador_id.
	 */
	@Override
	public Object get(String fieldName) {
		Object value = null;
		Integer index = getFieldIndex(fieldName);

		// getFieldIndex never returns null, so unboxing the index for the switch cannot fail.
		switch (index) {
				case ID_INDEX:
					value = getId();
					break;
				case DATA_INDEX:
					value = getData();
					break;
				case TRABALHADORES_CONSULTAS_ID_INDEX:
					value = getTrabalhadores_consultas_id();
					break;
				case TO_TRABALHADORES_CONSULTAS_ID_INDEX:
					value = toTrabalhadores_consultas_id();
					break;
				case ESTADO_INDEX:
					value = getEstado();
					break;
				case PRESTADOR_ID_INDEX:
					value = getPrestador_id();
					break;
				case TO_PRESTADOR_ID_INDEX:
					value = toPrestador_id();
					break;
		}		
		return value;
	}

	/**
	 * Reads the backing field directly, with no prepare and no access stamp, so a field not yet
	 * loaded comes back as whatever it currently holds.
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
				case TRABALHADORES_CONSULTAS_ID_INDEX:
					value = trabalhadores_consultas_id;
					break;
				case TO_TRABALHADORES_CONSULTAS_ID_INDEX:
					value = to_trabalhadores_consultas_id;
					break;
				case ESTADO_INDEX:
					value = estado;
					break;
				case PRESTADOR_ID_INDEX:
					value = prestador_id;
					break;
				case TO_PRESTADOR_ID_INDEX:
					value = to_prestador_id;
					break;
		}		
		return value;
	}

	/**
	 * Casts the value to the field's type, so a wrong type, such as a String for "data", throws
	 * ClassCastException. A null value passes the cast and is handed to the setter.
	 */
	@Override
	public void set(String fieldName, Object value) {
		Integer index = getFieldIndex(fieldName);
		switch (index){
			case ID_INDEX:
				setId((Integer)value);
				break;
			case DATA_INDEX:
				setData((Date)value);
				break;
			case TRABALHADORES_CONSULTAS_ID_INDEX:
				setTrabalhadores_consultas_id((Integer)value);
				break;
			case TO_TRABALHADORES_CONSULTAS_ID_INDEX:
				setToTrabalhadores_consultas_id((TrabalhadoresConsultasData)value);
				break;
			case ESTADO_INDEX:
				setEstado((Integer)value);
				break;
			case PRESTADOR_ID_INDEX:
				setPrestador_id((Integer)value);
				break;
			case TO_PRESTADOR_ID_INDEX:
				setToPrestador_id((PrestadoresData)value);
				break;
		}
	}
	
	/**
	 * Assigns the backing field directly, skipping preProcess, the refresh lock and the
	 * LAZY_LOADED_OBJECTS record.
	 */
	public void rawSet(String fieldName, Object value) {
		Integer index = getFieldIndex(fieldName);
		switch (index){
			case ID_INDEX:
				id = (Integer)value;
				break;
			case DATA_INDEX:
				data = (Date)value;
				break;
			case TRABALHADORES_CONSULTAS_ID_INDEX:
				trabalhadores_consultas_id = (Integer)value;
				break;
			case TO_TRABALHADORES_CONSULTAS_ID_INDEX:
				to_trabalhadores_consultas_id = (TrabalhadoresConsultasData)value;
				break;
			case ESTADO_INDEX:
				estado = (Integer)value;
				break;
			case PRESTADOR_ID_INDEX:
				prestador_id = (Integer)value;
				break;
			case TO_PRESTADOR_ID_INDEX:
				to_prestador_id = (PrestadoresData)value;
				break;
		}
	}
	
	/**
	* Returns the name of all serializable fields with short names<br>
	* @param none
	* @returns String[]
	*/
	public String[] getFieldNames() {
		return FIELD_NAMES;
	}

	/**
	* Returns the name of all serializable fields using prefixed names<br>
	* @param none
	* @returns String[]
	*/
	public String[] getFieldNamesFull() {
		return FIELD_NAMES_FULL;
	}
	

	/**
	* Returns the names of the fields stored in the database table.<br>
	* @param none
	* @returns String[]
	*/
	public String[] getDBFieldNames() {
		return DB_FIELD_NAMES;

	}

	/**
	* Returns the name of the primary key field using a short name.<br>
	* @parm none
	* @returns String[]
	*/
	public String[] getPrimaryKeyNames() {
		return PK_FIELD_NAMES;
	}

		
	/**
	 * Returns the default field load set.<br>
	 * @parm none
	 * @returns String[]
	*/
	public String[] getDefaultLoadSet() {
		return DEFAULT_LOAD_SET;
	}

	/**
	 * Returns the name of the primary key field using a short name.<br>
	 * @parm none
	 * @returns String
	*/
	public String getPrimaryKeyName() {
		// PK_FIELD_NAMES holds one name, so this is always "id".
		return PK_FIELD_NAMES[0];
	}


	/**
	 * Declared types per index; the two to_ properties report their referenced classes, not
	 * Integer.
	 */
	public Class<?> getFieldClass(String fieldName)	{
		Integer index = getFieldIndex(fieldName);
		Class<?> theClass = null;

		switch (index) {
				case ID_INDEX:
					theClass = Integer.class;
					break;
				case DATA_INDEX:
					theClass = Date.class;
					break;
				case TRABALHADORES_CONSULTAS_ID_INDEX:
					theClass = Integer.class;
					break;
				case TO_TRABALHADORES_CONSULTAS_ID_INDEX:
					theClass = TrabalhadoresConsultasData.class;
					break;
				case ESTADO_INDEX:
					theClass = Integer.class;
					break;
				case PRESTADOR_ID_INDEX:
					theClass = Integer.class;
					break;
				case TO_PRESTADOR_ID_INDEX:
					theClass = PrestadoresData.class;
					break;
		}
		return theClass;
	}

	/**
	 * Returns the index of the field, or _INVALID__INDEX if it is unknown
	 * @param fieldName
	 * @returns Integer
	 */
	public Integer getFieldIndex(String fieldName) 	{
		Integer index = FIELD_INDEXES.get(fieldName);
		// An unknown or null name finds no entry and gives -1.
		return (index != null) ? index.intValue() : _INVALID__INDEX;
	}
	
	public String getTableName(){
		return TABLENAME;
	}

	/**
	 * Returns the class identifier of this object.<br>
	 * @param none
	 * @returns String
	 */
	public String getClassIdentifier() {
		return CLASS_IDENTIFIER;
	}
	
	/**
	 * Assign the primary key value to the object from a virtual 2D array data structure.<br>
	 * @param data
	 * @param row, col
	 */
	protected void setPrimaryKeyFromVirtual2DArray(Virtual2DArray data, int row, int col) {
		// Only the first call builds the key and fills its single slot from column col of the
		// given row. Later calls keep the existing key unchanged.
		if (primaryKey == null) {
			primaryKey = new IntegerPrimaryKey(this.TABLENAME, PK_FIELD_NAMES);
			primaryKey.set(0,(Integer)data.get(row,col+0));
		} 
		// Runs on every call, so the id field goes through the full setter path. For example, with
		// row 2 and col 0 it sets id to data.get(2, 0).
		setId((Integer)data.get(row,col+0));
	}

	@Override
	public IntegerPrimaryKey getPrimaryKey() {
		return primaryKey;
	}
	
	/**
	 * Placeholder for lazy loading of fields. Implemented only by objects that perform lazy loading.<br>
	 * @param none
	 * @returns nothing
	 */
	public void initLazyLoadFields() {
	}

	/**
	 * Returns whether or not a particular property is loaded. All non lazy properties should return true for this.<br>
	 * @param fieldName
	 * @returns boolean
	 */
	public boolean isPropertyLoaded(String fieldName) {
		// A name no plain setter has recorded counts as loaded; a recorded name returns its stored
		// flag.
		if (LAZY_LOADED_OBJECTS.get(fieldName) == null)
			return true;
		else
			return LAZY_LOADED_OBJECTS.get(fieldName); 
	}
}
