/*
 * Holds one row of the avisos table as an entity object on top of the base class, with typed
 * getters and setters for twelve properties: nine stored columns and three related objects reached
 * through foreign keys. A static block builds a name-to-index table that get, set, rawGet, rawSet
 * and getFieldClass all use to dispatch by field name, accepting either the short or the
 * table-qualified form of a column. Getters stamp an access time and call prepare before returning
 * the field, and setters call preProcess before assigning and then record the property in a
 * per-instance map that isPropertyLoaded reads. rawGet and rawSet read and write the fields
 * directly without those hooks. The primary key object exists only after
 * setPrimaryKeyFromVirtual2DArray has run, so getPrimaryKey returns null before that.
 */
package pelverex.data.inner;

public class Avisos extends pelverex.data.BaseObject {
    /**
     * Static lookup from field name to index, filled once in the static block; the short and
     * "avisos."-qualified forms of each column map to the same index, while each to_ relation has
     * only its short form, so "avisos.to_empresa_id" resolves to no index.
     */
    private final static java.util.HashMap<String, Integer> FIELD_INDEXES = new java.util.HashMap<String, Integer>();
/**
 * Per-instance record of which properties a setter has assigned; the plain setters put true after
 * assigning, and isPropertyLoaded treats a missing key as loaded.
 */
private final java.util.HashMap<String, Boolean> LAZY_LOADED_OBJECTS = new java.util.HashMap<String, Boolean>();
/**
* Constant representing the ForeignKey relation 'Avisos.empresa_idToempresas'.
*/
public final static com.evolute.entity.ForeignKey ForeignKeyempresa_idToempresas;
/**
* Constant representing the ForeignKey relation 'Avisos.estabelecimento_idToestabelecimentos'.
*/
public final static com.evolute.entity.ForeignKey ForeignKeyestabelecimento_idToestabelecimentos;
/**
* Constant representing the ForeignKey relation 'Avisos.trabalhador_idTotrabalhadores'.
*/
public final static com.evolute.entity.ForeignKey ForeignKeytrabalhador_idTotrabalhadores;
	/**
	 * Returned by getTableName and passed to the IntegerPrimaryKey built in
	 * setPrimaryKeyFromVirtual2DArray; the *_FULL constants repeat this text literally rather than
	 * building on it, so renaming the table means changing both.
	 */
	public final static String TABLENAME = "avisos";
/**
 * Key under which the three id/relation pairs are registered with EvoDataObject in the static
 * block; also returned by getClassIdentifier.
 */
public final static String CLASS_IDENTIFIER = "pelverex.data.inner.avisos";
  /**
   * Returned by getFieldIndex for a name absent from FIELD_INDEXES; no switch has a case for it,
   * so get and rawGet return null, set and rawSet do nothing, and getFieldClass returns null.
   */
  public final static int _INVALID__INDEX = -1;
  public final static String ID = "id";
  public final static String ID_FULL = "avisos.id";
  /**
   * Indexes 0 to 11 are the case labels of the name-based switches; ID_INDEX also serves as the
   * column offset read in setPrimaryKeyFromVirtual2DArray.
   */
  public final static int ID_INDEX = 0;
  public final static String TIPO = "tipo";
  public final static String TIPO_FULL = "avisos.tipo";
  public final static int TIPO_INDEX = 1;
  public final static String EMPRESA_ID = "empresa_id";
  public final static String EMPRESA_ID_FULL = "avisos.empresa_id";
  public final static int EMPRESA_ID_INDEX = 2;
  /**
   * Each to_ name has no qualified form and is not a table column; it names the related object
   * reached through the foreign-key column just above it, and its index sits between that column's
   * index and the next column's.
   */
  public final static String TO_EMPRESA_ID = "to_empresa_id";
  public final static int TO_EMPRESA_ID_INDEX = 3;
  public final static String ESTABELECIMENTO_ID = "estabelecimento_id";
  public final static String ESTABELECIMENTO_ID_FULL = "avisos.estabelecimento_id";
  public final static int ESTABELECIMENTO_ID_INDEX = 4;
  public final static String TO_ESTABELECIMENTO_ID = "to_estabelecimento_id";
  public final static int TO_ESTABELECIMENTO_ID_INDEX = 5;
  public final static String TRABALHADOR_ID = "trabalhador_id";
  public final static String TRABALHADOR_ID_FULL = "avisos.trabalhador_id";
  public final static int TRABALHADOR_ID_INDEX = 6;
  public final static String TO_TRABALHADOR_ID = "to_trabalhador_id";
  public final static int TO_TRABALHADOR_ID_INDEX = 7;
  public final static String EVENTO_ID = "evento_id";
  public final static String EVENTO_ID_FULL = "avisos.evento_id";
  public final static int EVENTO_ID_INDEX = 8;
  public final static String DATA_AVISO = "data_aviso";
  public final static String DATA_AVISO_FULL = "avisos.data_aviso";
  public final static int DATA_AVISO_INDEX = 9;
  public final static String DATA_EVENTO = "data_evento";
  public final static String DATA_EVENTO_FULL = "avisos.data_evento";
  public final static int DATA_EVENTO_INDEX = 10;
  public final static String DESCRICAO = "descricao";
  public final static String DESCRICAO_FULL = "avisos.descricao";
  public final static int DESCRICAO_INDEX = 11;
  /**
   * Property names without "id" but with the three to_ relations; eleven entries, in index order 1
   * to 11.
   */
  public final static String[] FIELD_NAMES = {"tipo","empresa_id","to_empresa_id","estabelecimento_id","to_estabelecimento_id","trabalhador_id","to_trabalhador_id","evento_id","data_aviso","data_evento","descricao"};
  public final static String[] FIELD_NAMES_FULL = {"avisos.tipo","avisos.empresa_id","avisos.to_empresa_id","avisos.estabelecimento_id","avisos.to_estabelecimento_id","avisos.trabalhador_id","avisos.to_trabalhador_id","avisos.evento_id","avisos.data_aviso","avisos.data_evento","avisos.descricao"};
  /**
   * The stored columns: "id" plus the eight plain columns, without the to_ relations, nine in all.
   */
  protected final static String[] DB_FIELD_NAMES = {"id","tipo","empresa_id","estabelecimento_id","trabalhador_id","evento_id","data_aviso","data_evento","descricao"};
  /**
   * Single-column key; getPrimaryKeyName returns element 0 and the primary key object is built
   * from this array.
   */
  protected final static String[] PK_FIELD_NAMES = {"id",};
  /**
   * Same nine columns as DB_FIELD_NAMES, so the default load set covers every stored column and
   * none of the related objects.
   */
  public final static String[] DEFAULT_LOAD_SET = {"id","tipo","empresa_id","estabelecimento_id","trabalhador_id","evento_id","data_aviso","data_evento","descricao"};
  private java.lang.Integer id;
  private java.lang.Integer tipo;
  private java.lang.Integer empresa_id;
  /**
   * Held apart from empresa_id: setEmpresa_id does not touch this field and setToEmpresa_id does
   * not touch empresa_id, so changing one leaves the other as it was.
   */
  private pelverex.data.outer.EmpresasData to_empresa_id;
  private java.lang.Integer estabelecimento_id;
  private pelverex.data.outer.EstabelecimentosData to_estabelecimento_id;
  private java.lang.Integer trabalhador_id;
  private pelverex.data.outer.TrabalhadoresData to_trabalhador_id;
  private java.lang.Integer evento_id;
  private java.util.Date data_aviso;
  private java.util.Date data_evento;
  private java.lang.String descricao;
  /**
   * Stays null until setPrimaryKeyFromVirtual2DArray first runs; getPrimaryKey returns it as is.
   */
  protected com.evolute.entity.utils.IntegerPrimaryKey primaryKey;

    static {
    	// Each column is entered twice, short and qualified, so callers may pass either form to
    	// the name-based methods.
    	FIELD_INDEXES.put(ID, ID_INDEX);
    	FIELD_INDEXES.put(ID_FULL, ID_INDEX);
    	FIELD_INDEXES.put(TIPO, TIPO_INDEX);
    	FIELD_INDEXES.put(TIPO_FULL, TIPO_INDEX);
  		// Links a foreign-key column to its to_ relation name under CLASS_IDENTIFIER; three such
  		// pairs are registered, one before each column's index entries.
  		com.evolute.entity.evo.EvoDataObject.register(CLASS_IDENTIFIER,EMPRESA_ID,TO_EMPRESA_ID);
  		FIELD_INDEXES.put(EMPRESA_ID, EMPRESA_ID_INDEX);
  		FIELD_INDEXES.put(EMPRESA_ID_FULL, EMPRESA_ID_INDEX);
  		FIELD_INDEXES.put(TO_EMPRESA_ID, TO_EMPRESA_ID_INDEX);
  		com.evolute.entity.evo.EvoDataObject.register(CLASS_IDENTIFIER,ESTABELECIMENTO_ID,TO_ESTABELECIMENTO_ID);
  		FIELD_INDEXES.put(ESTABELECIMENTO_ID, ESTABELECIMENTO_ID_INDEX);
  		FIELD_INDEXES.put(ESTABELECIMENTO_ID_FULL, ESTABELECIMENTO_ID_INDEX);
  		FIELD_INDEXES.put(TO_ESTABELECIMENTO_ID, TO_ESTABELECIMENTO_ID_INDEX);
  		com.evolute.entity.evo.EvoDataObject.register(CLASS_IDENTIFIER,TRABALHADOR_ID,TO_TRABALHADOR_ID);
  		FIELD_INDEXES.put(TRABALHADOR_ID, TRABALHADOR_ID_INDEX);
  		FIELD_INDEXES.put(TRABALHADOR_ID_FULL, TRABALHADOR_ID_INDEX);
  		FIELD_INDEXES.put(TO_TRABALHADOR_ID, TO_TRABALHADOR_ID_INDEX);
    	FIELD_INDEXES.put(EVENTO_ID, EVENTO_ID_INDEX);
    	FIELD_INDEXES.put(EVENTO_ID_FULL, EVENTO_ID_INDEX);
    	FIELD_INDEXES.put(DATA_AVISO, DATA_AVISO_INDEX);
    	FIELD_INDEXES.put(DATA_AVISO_FULL, DATA_AVISO_INDEX);
    	FIELD_INDEXES.put(DATA_EVENTO, DATA_EVENTO_INDEX);
    	FIELD_INDEXES.put(DATA_EVENTO_FULL, DATA_EVENTO_INDEX);
    	FIELD_INDEXES.put(DESCRICAO, DESCRICAO_INDEX);
    	FIELD_INDEXES.put(DESCRICAO_FULL, DESCRICAO_INDEX);

		// Each ForeignKey ties a column here to the "id" property of the related data class; the
		// three constants are declared final without an initializer, so this block is their only
		// assignment.
		ForeignKeyempresa_idToempresas = new com.evolute.entity.ForeignKey(Avisos.class,EMPRESA_ID,pelverex.data.outer.EmpresasData.class,"id");
		ForeignKeyestabelecimento_idToestabelecimentos = new com.evolute.entity.ForeignKey(Avisos.class,ESTABELECIMENTO_ID,pelverex.data.outer.EstabelecimentosData.class,"id");
		ForeignKeytrabalhador_idTotrabalhadores = new com.evolute.entity.ForeignKey(Avisos.class,TRABALHADOR_ID,pelverex.data.outer.TrabalhadoresData.class,"id");

    }

	public Avisos() {
      super();
           // Twelve dirty flags, as many as there are indexes 0 to 11, all starting false.
           dirtyProperties = new boolean[]{false,false,false,false,false,false,false,false,false,false,false,false};
		}
  

		   
			/**
			 * Each plain getter stamps the access time, calls prepare with the property name, and
			 * only then reads the field, so anything prepare assigns is what gets returned; any
			 * exception from either call is rethrown wrapped in a RuntimeException.
			 */
			public java.lang.Integer getId() {
			try {
		      	setLastAccess(System.currentTimeMillis());
		      	prepare(ID);
			}catch (Exception ex) {
		        // Wrapping keeps checked exceptions out of the getter's signature; the caught
		        // exception is kept as the cause.
		        throw new RuntimeException(ex);
		    }
		      return id;
			}
			
					   
		/**
		 * Each plain setter marks the object locked for refresh, hands name and new value to
		 * preProcess, then assigns and records the name in LAZY_LOADED_OBJECTS. If preProcess
		 * throws, the wrapped exception escapes before the assignment, so the field and the map
		 * keep their old state, though setLockedForRefresh(true) has already run.
		 */
		public void setId(java.lang.Integer id) {
	    	try {
				setLockedForRefresh(true);
				preProcess(ID, id);
			}
			catch (com.evolute.entity.evo.EvoDataException edex) {
				throw new RuntimeException(edex);
			}
			
		 this.id = id;
		 // From here on isPropertyLoaded(ID) returns true; a call with null counts the same as any
		 // other value.
		 LAZY_LOADED_OBJECTS.put(ID, true);
		 }
		   
			public java.lang.Integer getTipo() {
			try {
		      	setLastAccess(System.currentTimeMillis());
		      	prepare(TIPO);
			}catch (Exception ex) {
		        throw new RuntimeException(ex);
		    }
		      return tipo;
			}
			
					   
		public void setTipo(java.lang.Integer tipo) {
	    	try {
				setLockedForRefresh(true);
				preProcess(TIPO, tipo);
			}
			catch (com.evolute.entity.evo.EvoDataException edex) {
				throw new RuntimeException(edex);
			}
			
		 this.tipo = tipo;
		 LAZY_LOADED_OBJECTS.put(TIPO, true);
		 }
		   
     		public java.lang.Integer getEmpresa_id() {
			try {
		      	setLastAccess(System.currentTimeMillis());
		      	prepare(EMPRESA_ID);
			}catch (Exception ex) {
		        throw new RuntimeException(ex);
		    }
		      return empresa_id;
			}
     		
				   
		public void setEmpresa_id(java.lang.Integer empresa_id) {

	    	try {
				setLockedForRefresh(true);
        		preProcess(EMPRESA_ID, empresa_id);
			}
			catch (com.evolute.entity.evo.EvoDataException edex) {
				throw new RuntimeException(edex);
			}
			
		 this.empresa_id = empresa_id;
		 LAZY_LOADED_OBJECTS.put(EMPRESA_ID, true);
		 }
		   
		/**
		 * Unlike the plain getters, the to_ readers do not stamp the access time and catch only
		 * EvoDataException, so an unchecked exception from prepare propagates unwrapped.
		 */
		public pelverex.data.outer.EmpresasData toEmpresa_id() {
		    try {
		    	prepare(TO_EMPRESA_ID);
	    	}catch (com.evolute.entity.evo.EvoDataException edex) {
	    		throw new RuntimeException(edex);
			}
			return to_empresa_id;
  		}
		
		/**
		 * The to_ setters skip setLockedForRefresh and leave LAZY_LOADED_OBJECTS untouched, so
		 * isPropertyLoaded(TO_EMPRESA_ID) stays true on its missing-key rule whether or not this
		 * ran; empresa_id keeps its value.
		 */
		public void setToEmpresa_id(pelverex.data.outer.EmpresasData to_empresa_id) {
			try {
				preProcess(TO_EMPRESA_ID, to_empresa_id);
			}
			catch (com.evolute.entity.evo.EvoDataException edex) {
				throw new RuntimeException(edex);
			}
			 this.to_empresa_id = to_empresa_id;
		}
		
     		public java.lang.Integer getEstabelecimento_id() {
			try {
		      	setLastAccess(System.currentTimeMillis());
		      	prepare(ESTABELECIMENTO_ID);
			}catch (Exception ex) {
		        throw new RuntimeException(ex);
		    }
		      return estabelecimento_id;
			}
     		
				   
		public void setEstabelecimento_id(java.lang.Integer estabelecimento_id) {

	    	try {
				setLockedForRefresh(true);
        		preProcess(ESTABELECIMENTO_ID, estabelecimento_id);
			}
			catch (com.evolute.entity.evo.EvoDataException edex) {
				throw new RuntimeException(edex);
			}
			
		 this.estabelecimento_id = estabelecimento_id;
		 LAZY_LOADED_OBJECTS.put(ESTABELECIMENTO_ID, true);
		 }
		   
		public pelverex.data.outer.EstabelecimentosData toEstabelecimento_id() {
		    try {
		    	prepare(TO_ESTABELECIMENTO_ID);
	    	}catch (com.evolute.entity.evo.EvoDataException edex) {
	    		throw new RuntimeException(edex);
			}
			return to_estabelecimento_id;
  		}
		
		public void setToEstabelecimento_id(pelverex.data.outer.EstabelecimentosData to_estabelecimento_id) {
			try {
				preProcess(TO_ESTABELECIMENTO_ID, to_estabelecimento_id);
			}
			catch (com.evolute.entity.evo.EvoDataException edex) {
				throw new RuntimeException(edex);
			}
			 this.to_estabelecimento_id = to_estabelecimento_id;
		}
		
     		public java.lang.Integer getTrabalhador_id() {
			try {
		      	setLastAccess(System.currentTimeMillis());
		      	prepare(TRABALHADOR_ID);
			}catch (Exception ex) {
		        throw new RuntimeException(ex);
		    }
		      return trabalhador_id;
			}
     		
				   
		public void setTrabalhador_id(java.lang.Integer trabalhador_id) {

	    	try {
				setLockedForRefresh(true);
        		preProcess(TRABALHADOR_ID, trabalhador_id);
			}
			catch (com.evolute.entity.evo.EvoDataException edex) {
				throw new RuntimeException(edex);
			}
			
		 this.trabalhador_id = trabalhador_id;
		 LAZY_LOADED_OBJECTS.put(TRABALHADOR_ID, true);
		 }
		   
		public pelverex.data.outer.TrabalhadoresData toTrabalhador_id() {
		    try {
		    	prepare(TO_TRABALHADOR_ID);
	    	}catch (com.evolute.entity.evo.EvoDataException edex) {
	    		throw new RuntimeException(edex);
			}
			return to_trabalhador_id;
  		}
		
		public void setToTrabalhador_id(pelverex.data.outer.TrabalhadoresData to_trabalhador_id) {
			try {
				preProcess(TO_TRABALHADOR_ID, to_trabalhador_id);
			}
			catch (com.evolute.entity.evo.EvoDataException edex) {
				throw new RuntimeException(edex);
			}
			 this.to_trabalhador_id = to_trabalhador_id;
		}
		
		   
			public java.lang.Integer getEvento_id() {
			try {
		      	setLastAccess(System.currentTimeMillis());
		      	prepare(EVENTO_ID);
			}catch (Exception ex) {
		        throw new RuntimeException(ex);
		    }
		      return evento_id;
			}
			
					   
		public void setEvento_id(java.lang.Integer evento_id) {
	    	try {
				setLockedForRefresh(true);
				preProcess(EVENTO_ID, evento_id);
			}
			catch (com.evolute.entity.evo.EvoDataException edex) {
				throw new RuntimeException(edex);
			}
			
		 this.evento_id = evento_id;
		 LAZY_LOADED_OBJECTS.put(EVENTO_ID, true);
		 }
		   
			public java.util.Date getData_aviso() {
			try {
		      	setLastAccess(System.currentTimeMillis());
		      	prepare(DATA_AVISO);
			}catch (Exception ex) {
		        throw new RuntimeException(ex);
		    }
		      return data_aviso;
			}
			
					   
		public void setData_aviso(java.util.Date data_aviso) {
	    	try {
				setLockedForRefresh(true);
				preProcess(DATA_AVISO, data_aviso);
			}
			catch (com.evolute.entity.evo.EvoDataException edex) {
				throw new RuntimeException(edex);
			}
			
		 this.data_aviso = data_aviso;
		 LAZY_LOADED_OBJECTS.put(DATA_AVISO, true);
		 }
		   
			public java.util.Date getData_evento() {
			try {
		      	setLastAccess(System.currentTimeMillis());
		      	prepare(DATA_EVENTO);
			}catch (Exception ex) {
		        throw new RuntimeException(ex);
		    }
		      return data_evento;
			}
			
					   
		public void setData_evento(java.util.Date data_evento) {
	    	try {
				setLockedForRefresh(true);
				preProcess(DATA_EVENTO, data_evento);
			}
			catch (com.evolute.entity.evo.EvoDataException edex) {
				throw new RuntimeException(edex);
			}
			
		 this.data_evento = data_evento;
		 LAZY_LOADED_OBJECTS.put(DATA_EVENTO, true);
		 }
		   
			public java.lang.String getDescricao() {
			try {
		      	setLastAccess(System.currentTimeMillis());
		      	prepare(DESCRICAO);
			}catch (Exception ex) {
		        throw new RuntimeException(ex);
		    }
		      return descricao;
			}
			
					   
		public void setDescricao(java.lang.String descricao) {
	    	try {
				setLockedForRefresh(true);
				preProcess(DESCRICAO, descricao);
			}
			catch (com.evolute.entity.evo.EvoDataException edex) {
				throw new RuntimeException(edex);
			}
			
		 this.descricao = descricao;
		 LAZY_LOADED_OBJECTS.put(DESCRICAO, true);
		 }
		   
  /**
   * Name-based read that goes through the typed getters, so prepare and the access stamp run just
   * as with a direct call; "to_empresa_id" gives index 3 and calls toEmpresa_id. An unknown name
   * gives -1 and returns null, which looks the same as a null property value.
   */
  @Override
  public Object get(String fieldName){
   		Object value = null;
		Integer index = getFieldIndex(fieldName);
		switch(index.intValue()){
			case ID_INDEX:
				value = getId();
				break;
			case TIPO_INDEX:
				value = getTipo();
				break;
			case EMPRESA_ID_INDEX:
				value = getEmpresa_id();
				break;
			case TO_EMPRESA_ID_INDEX:
				value = toEmpresa_id();
				break;
			case ESTABELECIMENTO_ID_INDEX:
				value = getEstabelecimento_id();
				break;
			case TO_ESTABELECIMENTO_ID_INDEX:
				value = toEstabelecimento_id();
				break;
			case TRABALHADOR_ID_INDEX:
				value = getTrabalhador_id();
				break;
			case TO_TRABALHADOR_ID_INDEX:
				value = toTrabalhador_id();
				break;
			case EVENTO_ID_INDEX:
				value = getEvento_id();
				break;
			case DATA_AVISO_INDEX:
				value = getData_aviso();
				break;
			case DATA_EVENTO_INDEX:
				value = getData_evento();
				break;
			case DESCRICAO_INDEX:
				value = getDescricao();
				break;
			default: break;
		}return value;
	}

  /**
   * Reads the field behind the name directly, with no prepare and no access stamp, so it returns
   * whatever is held now, including null for a field never assigned.
   */
  public Object rawGet(String fieldName){
		Object value = null;
		Integer index = getFieldIndex(fieldName);
		switch(index.intValue()){
			case ID_INDEX:
				value = id;
				break;
			case TIPO_INDEX:
				value = tipo;
				break;
			case EMPRESA_ID_INDEX:
				value = empresa_id;
				break;
			case TO_EMPRESA_ID_INDEX:
				value = to_empresa_id;
				break;
			case ESTABELECIMENTO_ID_INDEX:
				value = estabelecimento_id;
				break;
			case TO_ESTABELECIMENTO_ID_INDEX:
				value = to_estabelecimento_id;
				break;
			case TRABALHADOR_ID_INDEX:
				value = trabalhador_id;
				break;
			case TO_TRABALHADOR_ID_INDEX:
				value = to_trabalhador_id;
				break;
			case EVENTO_ID_INDEX:
				value = evento_id;
				break;
			case DATA_AVISO_INDEX:
				value = data_aviso;
				break;
			case DATA_EVENTO_INDEX:
				value = data_evento;
				break;
			case DESCRICAO_INDEX:
				value = descricao;
				break;
			default: break;
		}return value;
  }

  /**
   * Name-based write through the typed setters, so preProcess, the refresh lock and the loaded-map
   * update all happen; the cast throws ClassCastException if value has the wrong type, e.g. a Long
   * for "tipo". An unknown name is ignored without error.
   */
  @Override
  public void set(String fieldName, Object value){
    Integer index = getFieldIndex(fieldName);
    switch(index.intValue()){
			case ID_INDEX:
				setId((java.lang.Integer)value);
				break;
			case TIPO_INDEX:
				setTipo((java.lang.Integer)value);
				break;
			case EMPRESA_ID_INDEX:
				setEmpresa_id((java.lang.Integer)value);
				break;
			case TO_EMPRESA_ID_INDEX:
				setToEmpresa_id((pelverex.data.outer.EmpresasData)value);
				break;
			case ESTABELECIMENTO_ID_INDEX:
				setEstabelecimento_id((java.lang.Integer)value);
				break;
			case TO_ESTABELECIMENTO_ID_INDEX:
				setToEstabelecimento_id((pelverex.data.outer.EstabelecimentosData)value);
				break;
			case TRABALHADOR_ID_INDEX:
				setTrabalhador_id((java.lang.Integer)value);
				break;
			case TO_TRABALHADOR_ID_INDEX:
				setToTrabalhador_id((pelverex.data.outer.TrabalhadoresData)value);
				break;
			case EVENTO_ID_INDEX:
				setEvento_id((java.lang.Integer)value);
				break;
			case DATA_AVISO_INDEX:
				setData_aviso((java.util.Date)value);
				break;
			case DATA_EVENTO_INDEX:
				setData_evento((java.util.Date)value);
				break;
			case DESCRICAO_INDEX:
				setDescricao((java.lang.String)value);
				break;
			default: break;
    }
  }
  /**
   * Assigns the field directly, skipping preProcess, setLockedForRefresh and LAZY_LOADED_OBJECTS,
   * so isPropertyLoaded is unaffected; the casts are the same as in set.
   */
  public void rawSet(String fieldName, Object value){
    Integer index = getFieldIndex(fieldName);
    switch(index.intValue()){
			case ID_INDEX:
				id = (java.lang.Integer) value;
			break;
			case TIPO_INDEX:
				tipo = (java.lang.Integer) value;
			break;
			case EMPRESA_ID_INDEX:
				empresa_id = (java.lang.Integer) value;
			break;
			case TO_EMPRESA_ID_INDEX:
				to_empresa_id = (pelverex.data.outer.EmpresasData) value;
			break;
			case ESTABELECIMENTO_ID_INDEX:
				estabelecimento_id = (java.lang.Integer) value;
			break;
			case TO_ESTABELECIMENTO_ID_INDEX:
				to_estabelecimento_id = (pelverex.data.outer.EstabelecimentosData) value;
			break;
			case TRABALHADOR_ID_INDEX:
				trabalhador_id = (java.lang.Integer) value;
			break;
			case TO_TRABALHADOR_ID_INDEX:
				to_trabalhador_id = (pelverex.data.outer.TrabalhadoresData) value;
			break;
			case EVENTO_ID_INDEX:
				evento_id = (java.lang.Integer) value;
			break;
			case DATA_AVISO_INDEX:
				data_aviso = (java.util.Date) value;
			break;
			case DATA_EVENTO_INDEX:
				data_evento = (java.util.Date) value;
			break;
			case DESCRICAO_INDEX:
				descricao = (java.lang.String) value;
			break;
			default: break;
		}}
  /**
   * Returns the static array itself, so a caller writing into it changes it for every instance;
   * the same holds for the three array getters below.
   */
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

	/**
	 * Always "id", the single entry of PK_FIELD_NAMES.
	 */
	public String getPrimaryKeyName() {
		
				return PK_FIELD_NAMES[0];
			
	}
/**
 * Declared type for each index, matching the field types and the casts in set and rawSet; null for
 * an unknown name.
 */
public Class<?> getFieldClass(String fieldName){
    Integer index = getFieldIndex(fieldName);
		Class<?> theClass = null;
		switch(index.intValue()){
			case ID_INDEX:
				theClass = java.lang.Integer.class;
				break;
			case TIPO_INDEX:
				theClass = java.lang.Integer.class;
				break;
			case EMPRESA_ID_INDEX:
				theClass = java.lang.Integer.class;
				break;
			case TO_EMPRESA_ID_INDEX:
				theClass = pelverex.data.outer.EmpresasData.class;
				break;
			case ESTABELECIMENTO_ID_INDEX:
				theClass = java.lang.Integer.class;
				break;
			case TO_ESTABELECIMENTO_ID_INDEX:
				theClass = pelverex.data.outer.EstabelecimentosData.class;
				break;
			case TRABALHADOR_ID_INDEX:
				theClass = java.lang.Integer.class;
				break;
			case TO_TRABALHADOR_ID_INDEX:
				theClass = pelverex.data.outer.TrabalhadoresData.class;
				break;
			case EVENTO_ID_INDEX:
				theClass = java.lang.Integer.class;
				break;
			case DATA_AVISO_INDEX:
				theClass = java.util.Date.class;
				break;
			case DATA_EVENTO_INDEX:
				theClass = java.util.Date.class;
				break;
			case DESCRICAO_INDEX:
				theClass = java.lang.String.class;
				break;
			default: break;
		}
		return theClass;
  }
  /**
   * Looks the name up exactly as given, so case and the "avisos." prefix must match a key:
   * "DESCRICAO" gives -1, while "avisos.descricao" and "descricao" both give 11.
   */
  public Integer getFieldIndex(String fieldName){
    Integer index = FIELD_INDEXES.get(fieldName);
    return index != null ? index.intValue() : _INVALID__INDEX;
  }

	public String getTableName(){
		return TABLENAME;
	}

	public String getClassIdentifier(){
		return CLASS_IDENTIFIER;
	}
  
  /**
   * Reads the id from column tableStartIndex + ID_INDEX of the given row, so with tableStartIndex
   * 4 it reads column 4; the key object is built and filled only on the first call, while setId
   * runs on every call.
   */
  protected void setPrimaryKeyFromVirtual2DArray(com.evolute.utils.arrays.Virtual2DArray data, int lineIndex, int tableStartIndex){
    if (primaryKey == null){
        primaryKey = new com.evolute.entity.utils.IntegerPrimaryKey(TABLENAME, PK_FIELD_NAMES);

		// The key takes the row's id once; a later call with another row updates id through setId
		// but leaves this key holding the first value.
		primaryKey.set(0, (java.lang.Integer) data.get(lineIndex, tableStartIndex + ID_INDEX));
		}
// Going through setId runs preProcess and marks ID in LAZY_LOADED_OBJECTS, which rawSet would not
// do.
this.setId((java.lang.Integer) data.get(lineIndex, tableStartIndex + ID_INDEX));

  }
  
  /**
   * Null until setPrimaryKeyFromVirtual2DArray has run once.
   */
  @Override
  public com.evolute.entity.utils.IntegerPrimaryKey getPrimaryKey(){
    return primaryKey;
    }
    
    /**
     * Does nothing: the loaded-state map starts empty and fills only through the plain setters.
     */
    public void initLazyLoadFields(){
    }
    /**
     * Answers from LAZY_LOADED_OBJECTS alone, so prepare and rawSet do not change the result; the
     * setters here store only true, so any name, even an unknown one, returns true.
     */
    public boolean isPropertyLoaded(String propertyName){
		// properties never touched by a setter count as loaded
		if (LAZY_LOADED_OBJECTS.get(propertyName) == null)
			return true;
		
		return LAZY_LOADED_OBJECTS.get(propertyName);
	}
}
