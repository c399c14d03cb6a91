/*
 * Maps one row of table trabalhadores_consultas_datas_emails onto seven properties: six stored
 * columns plus an object reference to the linked TrabalhadoresConsultasDatasData row. A static
 * block builds a name-to-index map and several name arrays. The generic get, set, rawGet, rawSet
 * and getFieldClass methods use the map to route a field name to the typed accessor or to the
 * field itself. Typed getters call prepare before returning a field, and setters call preProcess
 * before assigning, so both pass through BaseObject hooks; the raw variants read and write the
 * fields directly. setPrimaryKeyFromVirtual2DArray builds the primary key object from one cell of
 * a result array.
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
import pelverex.data.outer.TrabalhadoresConsultasDatasData;

/**
 * object for table 'trabalhadores_consultas_datas_emails'
 * 
 */
public class TrabalhadoresConsultasDatasEmails
 extends BaseObject {

	/**
	 * Shared by all instances and filled once in the static block. It maps both the short and the
	 * table-qualified name of each column to its index; the object reference field is keyed only
	 * by its short name, since it has no full-name constant.
	 */
	private static final HashMap<String,Integer> FIELD_INDEXES = new HashMap<String,Integer>();
	/**
	 * Per-instance record of fields assigned through a scalar setter. Every entry stored is TRUE,
	 * and isPropertyLoaded treats a missing entry as loaded too.
	 */
	private final HashMap<String,Boolean> LAZY_LOADED_OBJECTS = new HashMap<String,Boolean>();
	/** object static foreign key for field 'trabalhadores_consultas_datas_id' */ 
	public static final ForeignKey ForeignKeytrabalhadores_consultas_datas_idTotrabalhadores_consultas_datas;

	/** table name */
	public static final String TABLENAME = "trabalhadores_consultas_datas_emails";

	public static final String CLASS_IDENTIFIER = "pelverex.data.inner.trabalhadores_consultas_datas_emails";

	/**
	 * Returned by getFieldIndex for names absent from FIELD_INDEXES. No switch case matches it, so
	 * the dispatch methods fall through to their null or no-op result.
	 */
	public static final int _INVALID__INDEX = -1;

	/** Field Name for id **/
	public static final String ID = "id";

	/** Full Field Name for id**/
	public static final String ID_FULL = TABLENAME+".id";
	
	/** Index in the field array for id **/
	public static final int ID_INDEX = 0;

	/** Field Name for trabalhadores_consultas_datas_id **/
	public static final String TRABALHADORES_CONSULTAS_DATAS_ID = "trabalhadores_consultas_datas_id";

	/** Full Field Name for trabalhadores_consultas_datas_id**/
	public static final String TRABALHADORES_CONSULTAS_DATAS_ID_FULL = TABLENAME+".trabalhadores_consultas_datas_id";
	
	/** Index in the field array for trabalhadores_consultas_datas_id **/
	public static final int TRABALHADORES_CONSULTAS_DATAS_ID_INDEX = 1;

	/** Field Name for to_trabalhadores_consultas_datas_id **/
	public static final String TO_TRABALHADORES_CONSULTAS_DATAS_ID = "to_trabalhadores_consultas_datas_id";
	
	/** Index in the field array for to_trabalhadores_consultas_datas_id **/
	public static final int TO_TRABALHADORES_CONSULTAS_DATAS_ID_INDEX = 2;

	/** Field Name for destination **/
	public static final String DESTINATION = "destination";

	/** Full Field Name for destination**/
	public static final String DESTINATION_FULL = TABLENAME+".destination";
	
	/** Index in the field array for destination **/
	public static final int DESTINATION_INDEX = 3;

	/** Field Name for data **/
	public static final String DATA = "data";

	/** Full Field Name for data**/
	public static final String DATA_FULL = TABLENAME+".data";
	
	/** Index in the field array for data **/
	public static final int DATA_INDEX = 4;

	/** Field Name for subject **/
	public static final String SUBJECT = "subject";

	/** Full Field Name for subject**/
	public static final String SUBJECT_FULL = TABLENAME+".subject";
	
	/** Index in the field array for subject **/
	public static final int SUBJECT_INDEX = 5;

	/** Field Name for body **/
	public static final String BODY = "body";

	/** Full Field Name for body**/
	public static final String BODY_FULL = TABLENAME+".body";
	
	/** Index in the field array for body **/
	public static final int BODY_INDEX = 6;

	/**
	 * FIELD_NAMES leaves out ID but includes the object reference. DB_FIELD_NAMES and
	 * DEFAULT_LOAD_SET hold ID plus the five stored columns and omit the reference, which has no
	 * column of its own.
	 */
	public static final String[] FIELD_NAMES;
	public static final String[] FIELD_NAMES_FULL;
	protected static final String[] DB_FIELD_NAMES;
	protected static final String[] PK_FIELD_NAMES;
	public static final String[] DEFAULT_LOAD_SET;
	static{
		FIELD_INDEXES.put(ID,new Integer(0));
		FIELD_INDEXES.put(ID_FULL,new Integer(0));
		// Registers the class identifier with EvoDataObject, together with the foreign-key column
		// name and its object-valued counterpart.
		EvoDataObject.register( CLASS_IDENTIFIER
                                               , TRABALHADORES_CONSULTAS_DATAS_ID
			, TO_TRABALHADORES_CONSULTAS_DATAS_ID
		);	
		FIELD_INDEXES.put(TRABALHADORES_CONSULTAS_DATAS_ID,new Integer(1));
		FIELD_INDEXES.put(TRABALHADORES_CONSULTAS_DATAS_ID_FULL,new Integer(1));
		FIELD_INDEXES.put(TO_TRABALHADORES_CONSULTAS_DATAS_ID,new Integer(2));
		FIELD_INDEXES.put(DESTINATION,new Integer(3));
		FIELD_INDEXES.put(DESTINATION_FULL,new Integer(3));
		FIELD_INDEXES.put(DATA,new Integer(4));
		FIELD_INDEXES.put(DATA_FULL,new Integer(4));
		FIELD_INDEXES.put(SUBJECT,new Integer(5));
		FIELD_INDEXES.put(SUBJECT_FULL,new Integer(5));
		FIELD_INDEXES.put(BODY,new Integer(6));
		FIELD_INDEXES.put(BODY_FULL,new Integer(6));

		// Links the trabalhadores_consultas_datas_id column to the id column of
		// TrabalhadoresConsultasDatasData. It is public static, so the relation can be named
		// without an instance.
		ForeignKeytrabalhadores_consultas_datas_idTotrabalhadores_consultas_datas=new ForeignKey(TrabalhadoresConsultasDatasEmails.class, TRABALHADORES_CONSULTAS_DATAS_ID,TrabalhadoresConsultasDatasData.class,"id");

		FIELD_NAMES = new String[] {  TRABALHADORES_CONSULTAS_DATAS_ID
			, TO_TRABALHADORES_CONSULTAS_DATAS_ID
			, DESTINATION
			, DATA
			, SUBJECT
			, BODY
		};
		// Each entry is the table name, a dot and the short name. For example,
		// TABLENAME+"."+DESTINATION gives trabalhadores_consultas_datas_emails.destination, the
		// same string as DESTINATION_FULL.
		FIELD_NAMES_FULL = new String[] {  TABLENAME+"."+TRABALHADORES_CONSULTAS_DATAS_ID
		, TABLENAME+"."+TO_TRABALHADORES_CONSULTAS_DATAS_ID
		, TABLENAME+"."+DESTINATION
		, TABLENAME+"."+DATA
		, TABLENAME+"."+SUBJECT
		, TABLENAME+"."+BODY
		};
		DB_FIELD_NAMES = new String[] {  ID
			, TRABALHADORES_CONSULTAS_DATAS_ID
			, DESTINATION
			, DATA
			, SUBJECT
			, BODY
		};
		// Single-column key, so getPrimaryKeyName returns its first and only entry, "id".
		PK_FIELD_NAMES = new String[] {  ID
		};
		DEFAULT_LOAD_SET = new String[] {  ID
		, TRABALHADORES_CONSULTAS_DATAS_ID
		, DESTINATION
		, DATA
		, SUBJECT
		, BODY
		};
	}
	
	/** autoupdate for field {@link #ID} */
	private java.lang.Integer id;

	/** autoupdate for field {@link #TRABALHADORES_CONSULTAS_DATAS_ID} */
	private java.lang.Integer trabalhadores_consultas_datas_id;

	/** foreignkey for field {@link #TO_TRABALHADORES_CONSULTAS_DATAS_ID} */
	private pelverex.data.outer.TrabalhadoresConsultasDatasData to_trabalhadores_consultas_datas_id;

	/** autoupdate for field {@link #DESTINATION} */
	private java.lang.String destination;

	/** autoupdate for field {@link #DATA} */
	private java.util.Date data;

	/** autoupdate for field {@link #SUBJECT} */
	private java.lang.String subject;

	/** autoupdate for field {@link #BODY} */
	private java.lang.String body;

	/**
	 * Stays null until setPrimaryKeyFromVirtual2DArray builds it; this class assigns it nowhere
	 * else.
	 */
	protected com.evolute.entity.utils.IntegerPrimaryKey primaryKey;


	/** Constructor. Marks all properties as not dirty */
	public TrabalhadoresConsultasDatasEmails()
	{
		// One flag per property index 0 to 6, in the same order as the *_INDEX constants, so the
		// array length must grow with any new field.
		dirtyProperties = new boolean[] {
			false, false, false, false, false, false, false
		};
	}

	/** Getter for property {@link #ID} */
	public java.lang.Integer getId(){
		
		// Stamps the access time and lets prepare act on the field before it is read. Any
		// exception, checked or not, is rethrown wrapped in a RuntimeException, so the getter
		// keeps a plain signature.
		try { 
			setLastAccess(System.currentTimeMillis());
			prepare(ID);
		} catch (Exception ex) { throw new RuntimeException(ex);
		}

		return id;
	}	

	/** Setter. sets the new value for {@link #ID} */
	public void setId(java.lang.Integer id){
		
		try {
			// Locking and preProcess run before the assignment, so preProcess still sees the old
			// value in the field. If preProcess throws, the field stays unchanged.
			setLockedForRefresh(true);
			preProcess( ID, id );
		} catch ( EvoDataException edex ) {
			throw new RuntimeException(edex);
		}
	
	
		this.id = id;

		// Records the field as set on this instance, which isPropertyLoaded then reports as
		// loaded.
		LAZY_LOADED_OBJECTS.put(ID, Boolean.TRUE );
	}
	/** Getter for property {@link #TRABALHADORES_CONSULTAS_DATAS_ID} */
	public java.lang.Integer getTrabalhadores_consultas_datas_id(){
		
		try { 
			setLastAccess(System.currentTimeMillis());
			prepare(TRABALHADORES_CONSULTAS_DATAS_ID);
		} catch (Exception ex) { throw new RuntimeException(ex);
		}

		return trabalhadores_consultas_datas_id;
	}	

	/** Setter. sets the new value for {@link #TRABALHADORES_CONSULTAS_DATAS_ID} */
	public void setTrabalhadores_consultas_datas_id(java.lang.Integer trabalhadores_consultas_datas_id){
		
		try {
			setLockedForRefresh(true);
			preProcess( TRABALHADORES_CONSULTAS_DATAS_ID, trabalhadores_consultas_datas_id );
		} catch ( EvoDataException edex ) {
			throw new RuntimeException(edex);
		}
	
	
		this.trabalhadores_consultas_datas_id = trabalhadores_consultas_datas_id;

		LAZY_LOADED_OBJECTS.put(TRABALHADORES_CONSULTAS_DATAS_ID, Boolean.TRUE );
	}
	/** Getter for property {@link #TO_TRABALHADORES_CONSULTAS_DATAS_ID} */
	public pelverex.data.outer.TrabalhadoresConsultasDatasData toTrabalhadores_consultas_datas_id()
	{
		// Unlike the scalar getters, this neither stamps the access time nor catches anything but
		// EvoDataException.
		try {
			prepare( TO_TRABALHADORES_CONSULTAS_DATAS_ID );
		} catch ( EvoDataException edex ) {
			throw new RuntimeException( edex );
		}
		return to_trabalhadores_consultas_datas_id;
	}
	/** Setter. Sets the passed {@link pelverex.data.outer.TrabalhadoresConsultasDatasData} */
	public void setToTrabalhadores_consultas_datas_id( pelverex.data.outer.TrabalhadoresConsultasDatasData to_trabalhadores_consultas_datas_id )
	{
		// Only preProcess runs here: no refresh lock is taken, and LAZY_LOADED_OBJECTS gets no
		// entry for this field.
		try {
			preProcess( TO_TRABALHADORES_CONSULTAS_DATAS_ID, to_trabalhadores_consultas_datas_id );
		} catch ( EvoDataException edex ) {
			throw new RuntimeException( edex );
		}
		this.to_trabalhadores_consultas_datas_id = to_trabalhadores_consultas_datas_id;
	}
	/** Getter for property {@link #DESTINATION} */
	public java.lang.String getDestination(){
		
		try { 
			setLastAccess(System.currentTimeMillis());
			prepare(DESTINATION);
		} catch (Exception ex) { throw new RuntimeException(ex);
		}

		return destination;
	}	

	/** Setter. sets the new value for {@link #DESTINATION} */
	public void setDestination(java.lang.String destination){
		
		try {
			setLockedForRefresh(true);
			preProcess( DESTINATION, destination );
		} catch ( EvoDataException edex ) {
			throw new RuntimeException(edex);
		}
	
	
		this.destination = destination;

		LAZY_LOADED_OBJECTS.put(DESTINATION, Boolean.TRUE );
	}
	/** Getter for property {@link #DATA} */
	public java.util.Date getData(){
		
		try { 
			setLastAccess(System.currentTimeMillis());
			prepare(DATA);
		} catch (Exception ex) { throw new RuntimeException(ex);
		}

		return data;
	}	

	/** Setter. sets the new value for {@link #DATA} */
	public void setData(java.util.Date data){
		
		try {
			setLockedForRefresh(true);
			preProcess( DATA, data );
		} catch ( EvoDataException edex ) {
			throw new RuntimeException(edex);
		}
	
	
		this.data = data;

		LAZY_LOADED_OBJECTS.put(DATA, Boolean.TRUE );
	}
	/** Getter for property {@link #SUBJECT} */
	public java.lang.String getSubject(){
		
		try { 
			setLastAccess(System.currentTimeMillis());
			prepare(SUBJECT);
		} catch (Exception ex) { throw new RuntimeException(ex);
		}

		return subject;
	}	

	/** Setter. sets the new value for {@link #SUBJECT} */
	public void setSubject(java.lang.String subject){
		
		try {
			setLockedForRefresh(true);
			preProcess( SUBJECT, subject );
		} catch ( EvoDataException edex ) {
			throw new RuntimeException(edex);
		}
	
	
		this.subject = subject;

		LAZY_LOADED_OBJECTS.put(SUBJECT, Boolean.TRUE );
	}
	/** Getter for property {@link #BODY} */
	public java.lang.String getBody(){
		
		try { 
			setLastAccess(System.currentTimeMillis());
			prepare(BODY);
		} catch (Exception ex) { throw new RuntimeException(ex);
		}

		return body;
	}	

	/** Setter. sets the new value for {@link #BODY} */
	public void setBody(java.lang.String body){
		
		try {
			setLockedForRefresh(true);
			preProcess( BODY, body );
		} catch ( EvoDataException edex ) {
			throw new RuntimeException(edex);
		}
	
	
		this.body = body;

		LAZY_LOADED_OBJECTS.put(BODY, Boolean.TRUE );
	}

	public Object get(String fieldName){
		Object value = null;
		// The Integer from getFieldIndex is unboxed by the switch. An unknown name yields -1,
		// which matches no case, so null is returned.
		Integer index = this.getFieldIndex(fieldName);

		switch(index){
			case ID_INDEX: 
				value = this.getId();
			 break;
			case TRABALHADORES_CONSULTAS_DATAS_ID_INDEX: 
				value = this.getTrabalhadores_consultas_datas_id();
			 break;
			case TO_TRABALHADORES_CONSULTAS_DATAS_ID_INDEX: 
				value = this.toTrabalhadores_consultas_datas_id();
			 break;
			case DESTINATION_INDEX: 
				value = this.getDestination();
			 break;
			case DATA_INDEX: 
				value = this.getData();
			 break;
			case SUBJECT_INDEX: 
				value = this.getSubject();
			 break;
			case BODY_INDEX: 
				value = this.getBody();
			 break;
		}
		return value;
	}

	/**
	 * Same dispatch as get, but reads the fields directly and skips prepare and the access-time
	 * stamp. A field not yet prepared comes back with whatever it currently holds.
	 */
	public Object rawGet(String fieldName){
		Object value = null;
		Integer index = this.getFieldIndex(fieldName);

		switch(index){
			case ID_INDEX: 
				value = this.id;
			 break;
			case TRABALHADORES_CONSULTAS_DATAS_ID_INDEX: 
				value = this.trabalhadores_consultas_datas_id;
			 break;
			case TO_TRABALHADORES_CONSULTAS_DATAS_ID_INDEX: 
				value = this.to_trabalhadores_consultas_datas_id;
			 break;
			case DESTINATION_INDEX: 
				value = this.destination;
			 break;
			case DATA_INDEX: 
				value = this.data;
			 break;
			case SUBJECT_INDEX: 
				value = this.subject;
			 break;
			case BODY_INDEX: 
				value = this.body;
			 break;
		}
		return value;
	}
	/**
	 * Delegates to the typed setters, so preProcess and the refresh lock apply. A value of the
	 * wrong type throws ClassCastException, and an unknown name is silently ignored.
	 */
	public void set(String fieldName,Object value){
		Integer index = this.getFieldIndex(fieldName);

		switch(index){
			case ID_INDEX: 
				this.setId((java.lang.Integer)value);
			 break;
			case TRABALHADORES_CONSULTAS_DATAS_ID_INDEX: 
				this.setTrabalhadores_consultas_datas_id((java.lang.Integer)value);
			 break;
			case TO_TRABALHADORES_CONSULTAS_DATAS_ID_INDEX: 
				this.setToTrabalhadores_consultas_datas_id((pelverex.data.outer.TrabalhadoresConsultasDatasData)value);
			 break;
			case DESTINATION_INDEX: 
				this.setDestination((java.lang.String)value);
			 break;
			case DATA_INDEX: 
				this.setData((java.util.Date)value);
			 break;
			case SUBJECT_INDEX: 
				this.setSubject((java.lang.String)value);
			 break;
			case BODY_INDEX: 
				this.setBody((java.lang.String)value);
			 break;
		}
	}

	/**
	 * Assigns fields directly, without preProcess, the refresh lock or a LAZY_LOADED_OBJECTS
	 * entry. The casts still throw ClassCastException on a wrongly typed value.
	 */
	public void rawSet(String fieldName,Object value){
		Integer index = this.getFieldIndex(fieldName);

		switch(index){
			case ID_INDEX: 
				this.id = (java.lang.Integer)value;
			 break;
			case TRABALHADORES_CONSULTAS_DATAS_ID_INDEX: 
				this.trabalhadores_consultas_datas_id = (java.lang.Integer)value;
			 break;
			case TO_TRABALHADORES_CONSULTAS_DATAS_ID_INDEX: 
				this.to_trabalhadores_consultas_datas_id = (pelverex.data.outer.TrabalhadoresConsultasDatasData)value;
			 break;
			case DESTINATION_INDEX: 
				this.destination = (java.lang.String)value;
			 break;
			case DATA_INDEX: 
				this.data = (java.util.Date)value;
			 break;
			case SUBJECT_INDEX: 
				this.subject = (java.lang.String)value;
			 break;
			case BODY_INDEX: 
				this.body = (java.lang.String)value;
			 break;
		}
	}

	/**
	 * These return the shared static arrays themselves, so a caller that writes into one changes
	 * it for every instance.
	 */
	public String[] getFieldNames(){ return FIELD_NAMES; }
	public String[] getFieldNamesFull(){ return FIELD_NAMES_FULL; }
	public String[] getDBFieldNames(){ return DB_FIELD_NAMES; }
	public String[] getPrimaryKeyNames(){ return PK_FIELD_NAMES; }
	public String[] getDefaultLoadSet(){ return DEFAULT_LOAD_SET; }
	
	public String getPrimaryKeyName() {
		return PK_FIELD_NAMES[0];
	}
	
	/**
	 * Gives the declared Java type by index. For example,
	 * "trabalhadores_consultas_datas_emails.data" maps to index 4 and so to java.util.Date;
	 * unknown names give null.
	 */
	public Class<?> getFieldClass(String fieldName){
		Class<?> theClass = null;
		Integer index = this.getFieldIndex(fieldName);
		
		switch(index){	
			case ID_INDEX: 
				theClass = java.lang.Integer.class;
			 break;
			case TRABALHADORES_CONSULTAS_DATAS_ID_INDEX: 
				theClass = java.lang.Integer.class;
			 break;
			case TO_TRABALHADORES_CONSULTAS_DATAS_ID_INDEX: 
				theClass = pelverex.data.outer.TrabalhadoresConsultasDatasData.class;
			 break;
			case DESTINATION_INDEX: 
				theClass = java.lang.String.class;
			 break;
			case DATA_INDEX: 
				theClass = java.util.Date.class;
			 break;
			case SUBJECT_INDEX: 
				theClass = java.lang.String.class;
			 break;
			case BODY_INDEX: 
				theClass = java.lang.String.class;
			 break;
		}
		return theClass;
	}
	
	public Integer getFieldIndex( String fieldName ){
		Integer index = FIELD_INDEXES.get(fieldName);
		// HashMap.get returns null both for an unregistered name and for a null fieldName, and
		// either case becomes _INVALID__INDEX.
		return index != null ? index.intValue() : _INVALID__INDEX;
	}
	
	public String getTableName(){ return TABLENAME; }
	public String getClassIdentifier(){ return CLASS_IDENTIFIER; }


	protected void setPrimaryKeyFromVirtual2DArray( Virtual2DArray array, int row, int col ) 
	{
		// The key object is created only on the first call; later calls leave primaryKey at its
		// first value while still passing the new cell to setId. For row 2 and col 0, the id is
		// read from cell (2,0), col being the offset of the key column within the row.
		if ( primaryKey == null ) 
		{
			primaryKey = new IntegerPrimaryKey(TABLENAME,PK_FIELD_NAMES);
			primaryKey.set ( 0,(java.lang.Integer) array.get(row,col+0) );
		}
		// setId runs the full setter path, so loading a key also takes the refresh lock and
		// records ID in LAZY_LOADED_OBJECTS.
		this.setId((java.lang.Integer) array.get(row,col+0) );
	}

	public IntegerPrimaryKey getPrimaryKey() 
	{
		return primaryKey;
	}
	
	/**
	 * Empty: no field of this class is set up for lazy loading.
	 */
	public void initLazyLoadFields() {
		
	}
	
	/**
	 * A field with no entry counts as loaded. Since this class stores only TRUE in the map, the
	 * method returns true for every name.
	 */
	public boolean isPropertyLoaded( String fieldName ){
		if ( LAZY_LOADED_OBJECTS.get( fieldName ) == null )
			return true;
		else
			return LAZY_LOADED_OBJECTS.get( fieldName ).booleanValue();
	}

}
