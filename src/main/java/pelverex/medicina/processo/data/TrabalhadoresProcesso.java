/*
 * Holds one persisted row with an Integer key and seven data fields, and lets a JDO StateManager
 * track, load and write those fields. Each field has a private static getter and setter pair. The
 * pairs for non-key fields go through jdoStateManager when one is attached and jdoFlags calls for
 * it; otherwise they read or write the field directly. The string-keyed getField and setField
 * dispatch to those pairs, while the jdoReplaceField, jdoProvideField and jdoCopyField switches
 * move values by absolute field number. Field numbers follow the alphabetical order of the arrays
 * registered in the static block, so those arrays, the switch cases and the accessor offsets must
 * stay in step.
 */
package pelverex.medicina.processo.data;

import com.evolute.utils.jdo.JDOInnerObject;

import java.util.Date;

import javax.jdo.PersistenceManager;
import javax.jdo.spi.JDOImplHelper;
import javax.jdo.spi.JDOPermission;
import javax.jdo.spi.PersistenceCapable;
import javax.jdo.spi.StateManager;

/**
 * Paired with TrabalhadoresProcessoData through getOuterClass: this class carries the persistent
 * field values, and that class lists their names and points back here through getInnerClass.
 */
public final class TrabalhadoresProcesso implements JDOInnerObject, javax.jdo.spi.PersistenceCapable {
	
		/**
		 * Primary key, field number 4. Its accessors bypass the state manager, so it is always
		 * read and written directly, and the jdoCopyKeyFields methods move it to and from
		 * TrabalhadoresProcessoID.
		 */
		private Integer id;
		
			private Integer trabalhador_id;
			private  String estado;
			private Date data_inicio;
			private Date data_fim;
			private Integer motivo;
			private Integer sub_motivo;
			private  String activo;
			
			/**
			 * Null while the object is unmanaged. The status queries then return false or null
			 * instead of delegating, and the per-field switches throw IllegalStateException.
			 */
			protected transient StateManager jdoStateManager;
			/**
			 * Under the JDO PersistenceCapable constants, 0 lets accessors use the fields
			 * directly. LOAD_REQUIRED, which is positive, makes getters ask the state manager for
			 * unloaded fields. Setters are mediated for any non-zero value.
			 */
			protected transient byte jdoFlags;
	
	/**
	 * Generated Methods
	 */
				  	
			   		private static void jdoSetactivo(TrabalhadoresProcesso objPC, String activo_c) {
					    // Field number jdoInheritedFieldCount + 0, which is 0 because nothing is
					    // inherited; this matches "activo" at index 0 of jdoFieldNames. When the
					    // write is mediated, the state manager gets both the old and the new value
					    // and stores the change itself, which is why the method returns without
					    // assigning.
					    if (objPC.jdoFlags != 0 && objPC.jdoStateManager != null) {
					    	objPC.jdoStateManager.setStringField(objPC, jdoInheritedFieldCount + 0, objPC.activo, activo_c);
					        return;
					    }
				        // Reached when unmanaged or when jdoFlags is 0, so the write is a plain
				        // assignment.
				        objPC.activo = activo_c;
					}
					
					private static String jdoGetactivo(TrabalhadoresProcesso objPC) {
					    // The getter tests > 0 while the setter tests != 0, so a negative flag
					    // lets reads go straight to the field but still mediates writes. The
					    // manager is consulted only for a field it reports as not loaded, and it
					    // is passed the current value as well.
					    if (objPC.jdoFlags > 0
					            && objPC.jdoStateManager != null
					            && ! objPC.jdoStateManager.isLoaded (objPC, jdoInheritedFieldCount + 0))
					        return(String) objPC.jdoStateManager.getStringField(objPC, jdoInheritedFieldCount + 0, objPC.activo);
					    return objPC.activo;
					}
			   	
			   
			   
			   		private static void jdoSetdata_fim(TrabalhadoresProcesso objPC, Date data_fim_c) {
					    if (objPC.jdoFlags != 0 && objPC.jdoStateManager != null) {
					    	// data_fim is field 1, the second name in jdoFieldNames. Date and
					    	// Integer fields use the object-field callbacks, and String fields use
					    	// the string-field ones.
					    	objPC.jdoStateManager.setObjectField(objPC, jdoInheritedFieldCount + 1, objPC.data_fim, data_fim_c);
					        return;
					    }
				        objPC.data_fim = data_fim_c;
					}
					
					private static Date jdoGetdata_fim(TrabalhadoresProcesso objPC) { 
					    if (objPC.jdoFlags > 0
					            && objPC.jdoStateManager != null
					            && ! objPC.jdoStateManager.isLoaded (objPC, jdoInheritedFieldCount + 1))
					        return(Date) objPC.jdoStateManager.getObjectField(objPC,
					                jdoInheritedFieldCount + 1,
					                objPC.data_fim);
					    return objPC.data_fim;
					}
			   		
			   
			   
			   		private static void jdoSetdata_inicio(TrabalhadoresProcesso objPC, Date data_inicio_c) {
					    if (objPC.jdoFlags != 0 && objPC.jdoStateManager != null) {
					    	// data_inicio is field 2, so its offset follows data_fim in the
					    	// alphabetical order.
					    	objPC.jdoStateManager.setObjectField(objPC, jdoInheritedFieldCount + 2, objPC.data_inicio, data_inicio_c);
					        return;
					    }
				        objPC.data_inicio = data_inicio_c;
					}
					
					private static Date jdoGetdata_inicio(TrabalhadoresProcesso objPC) { 
					    if (objPC.jdoFlags > 0
					            && objPC.jdoStateManager != null
					            && ! objPC.jdoStateManager.isLoaded (objPC, jdoInheritedFieldCount + 2))
					        return(Date) objPC.jdoStateManager.getObjectField(objPC,
					                jdoInheritedFieldCount + 2,
					                objPC.data_inicio);
					    return objPC.data_inicio;
					}
			   	
			   
			   
			   		private static void jdoSetestado(TrabalhadoresProcesso objPC, String estado_c) {
					    if (objPC.jdoFlags != 0 && objPC.jdoStateManager != null) {
					    	// Worked example: with jdoFlags equal to LOAD_REQUIRED and a manager
					    	// attached, setting estado calls setStringField(this, 3, old, new) and
					    	// leaves the field for the manager to replace.
					    	objPC.jdoStateManager.setStringField(objPC, jdoInheritedFieldCount + 3, objPC.estado, estado_c);
					        return;
					    }
				        objPC.estado = estado_c;
					}
					
					private static String jdoGetestado(TrabalhadoresProcesso objPC) {
					    if (objPC.jdoFlags > 0
					            && objPC.jdoStateManager != null
					            && ! objPC.jdoStateManager.isLoaded (objPC, jdoInheritedFieldCount + 3))
					        return(String) objPC.jdoStateManager.getStringField(objPC, jdoInheritedFieldCount + 3, objPC.estado);
					    return objPC.estado;
					}
			   	
			   
			   	
			   		/**
			   		 * No flag or manager check is made, so the key is assigned directly even on a
			   		 * managed object.
			   		 */
			   		private static void jdoSetid(TrabalhadoresProcesso objPC, Integer id_n) {
					    objPC.id =  id_n;
					}
					
					private static Integer jdoGetid(TrabalhadoresProcesso objPC) { 
					    return objPC.id;
					}
			  
			  
		
	   		private static void jdoSetmotivo(TrabalhadoresProcesso objPC, Integer  motivo_c) {
			    if (objPC.jdoFlags != 0 && objPC.jdoStateManager != null) {
			    	// Field 5 follows a gap at 4, because 4 belongs to id in the alphabetical
			    	// ordering.
			    	objPC.jdoStateManager.setObjectField(objPC, jdoInheritedFieldCount + 5, objPC.motivo, motivo_c);
			        return;
			    }
		        objPC.motivo = motivo_c;
			}
			
			private static Integer jdoGetmotivo(TrabalhadoresProcesso objPC) {
			    if (objPC.jdoFlags > 0
			            && objPC.jdoStateManager != null
			            && ! objPC.jdoStateManager.isLoaded (objPC, jdoInheritedFieldCount + 5))
			        return(Integer) objPC.jdoStateManager.getObjectField(objPC,
			                jdoInheritedFieldCount + 5,
			                objPC.motivo);
			    return objPC.motivo;
			}
			
			
			private static void jdoSetsub_motivo(TrabalhadoresProcesso objPC, Integer sub_motivo_c) {
			    if (objPC.jdoFlags != 0 && objPC.jdoStateManager != null) {
			    	// sub_motivo is field 6.
			    	objPC.jdoStateManager.setObjectField(objPC, jdoInheritedFieldCount + 6, objPC.sub_motivo, sub_motivo_c);
			        return;
			    }
		        objPC.sub_motivo = sub_motivo_c;
			}
			
			private static Integer jdoGetsub_motivo(TrabalhadoresProcesso objPC) { 
			    if (objPC.jdoFlags > 0
			            && objPC.jdoStateManager != null
			            && ! objPC.jdoStateManager.isLoaded (objPC, jdoInheritedFieldCount + 6))
			        return(Integer) objPC.jdoStateManager.getObjectField(objPC,
			                jdoInheritedFieldCount + 6,
			                objPC.sub_motivo);
			    return objPC.sub_motivo;
			}
	   		
	   		

	   		private static void jdoSettrabalhador_id(TrabalhadoresProcesso objPC, Integer trabalhador_id_c) {
			    if (objPC.jdoFlags != 0 && objPC.jdoStateManager != null) {
			    	// trabalhador_id is field 7, the last index; jdoGetManagedFieldCount reports 8
			    	// fields, numbered 0 to 7.
			    	objPC.jdoStateManager.setObjectField(objPC, jdoInheritedFieldCount + 7, objPC.trabalhador_id, trabalhador_id_c);
			        return;
			    }
		        objPC.trabalhador_id = trabalhador_id_c;
			}
			
			private static Integer jdoGettrabalhador_id(TrabalhadoresProcesso objPC) {
			    if (objPC.jdoFlags > 0
			            && objPC.jdoStateManager != null
			            && ! objPC.jdoStateManager.isLoaded (objPC, jdoInheritedFieldCount + 7))
			        return(Integer) objPC.jdoStateManager.getObjectField(objPC,
			                jdoInheritedFieldCount + 7,
			                objPC.trabalhador_id);
			    return objPC.trabalhador_id;
			}
			
	   		

	    
	    
	    @Override
	    public Object getField(String fieldName) {
			// This first pass compares references, so it matches only interned strings, such as
			// literals or the TrabalhadoresProcessoData constants. Any other equal string falls
			// through to the equals pass below. An unknown name returns null, which looks the same
			// as a field whose value is null.
			if (fieldName == "id")     { return jdoGetid(this);	}
			if (fieldName == "trabalhador_id")     { return jdoGettrabalhador_id(this);	}
	        if (fieldName == "estado" )    { return jdoGetestado(this);	}
	        if (fieldName == "data_inicio" ) { return jdoGetdata_inicio(this);}
	        if (fieldName == "data_fim" ) { return jdoGetdata_fim(this);}
	        if (fieldName == "motivo" ) { return jdoGetmotivo(this);}
	        if (fieldName == "sub_motivo" ) { return jdoGetsub_motivo(this);}
	        if (fieldName == "activo" )    { return jdoGetactivo(this);}
			//verifications for others if are not equal ( == )
			if ( fieldName.equals("id") )  { return jdoGetid(this); }
			if ( fieldName.equals("trabalhador_id") )  { return jdoGettrabalhador_id(this); }
	        if ( fieldName.equals("estado")   ) { return jdoGetestado(this); }
	        if ( fieldName.equals("data_inicio")  )  { return jdoGetdata_inicio(this); }
	        if ( fieldName.equals("data_fim")  )  { return jdoGetdata_fim(this); }
	        if ( fieldName.equals("motivo")  )  { return jdoGetmotivo(this); }
	        if ( fieldName.equals("sub_motivo")  )  { return jdoGetsub_motivo(this); }
	        if ( fieldName.equals("activo")   ) { return jdoGetactivo(this); }
	     
	    	
	    	// Reached only for names that match none of the eight fields.
	    	return null;
	    }
	    
	    @Override
		public void setField(String fieldName, Object value) {
	    	// Uses the same two-pass matching as getField. The value is cast to the field's type,
	    	// so a value of the wrong type throws ClassCastException. An unknown name is ignored
	    	// without error, and a null name throws NullPointerException in the equals chain.
	    	if (fieldName == "id")     { jdoSetid(this,(Integer) value);	}
	    	else if (fieldName == "trabalhador_id")     { jdoSettrabalhador_id(this,(Integer) value);	}
	        else if (fieldName == "estado" )    { jdoSetestado(this,(String) value); }
	        else if (fieldName == "data_inicio" ) { jdoSetdata_inicio(this, (Date) value);}
	        else if (fieldName == "data_fim" ) { jdoSetdata_fim(this, (Date) value);}
	        else if (fieldName == "motivo" ) { jdoSetmotivo(this, (Integer) value);}
	        else if (fieldName == "sub_motivo" ) { jdoSetsub_motivo(this, (Integer) value);}
	        else if (fieldName == "activo" )    { jdoSetactivo(this, (String) value);  }
			//verifications for others if are not equal ( == )
	    	else if ( fieldName.equals("id") )  { jdoSetid(this, (Integer) value); }
	    	else if ( fieldName.equals("trabalhador_id") )  { jdoSettrabalhador_id(this, (Integer) value); }
	        else if ( fieldName.equals("estado") )   { jdoSetestado(this, (String)  value); }
	        else if ( fieldName.equals("data_inicio")  ) { jdoSetdata_inicio(this,  (Date)  value); }
	        else if ( fieldName.equals("data_fim")  ) { jdoSetdata_fim(this,  (Date)  value); }
	        else if ( fieldName.equals("motivo")  ) { jdoSetmotivo(this,  (Integer)  value); }
	        else if ( fieldName.equals("sub_motivo")  ) { jdoSetsub_motivo(this,  (Integer)  value); }
	        else if ( fieldName.equals("activo") )    { jdoSetactivo(this, (String)  value); }
	        
	    	
	    	
	    }
	    
	    /*
	     * Outer class
	    */
	   @Override
	   public Class getOuterClass() { return TrabalhadoresProcessoData.class; }

	    
	    
		 	/** The byte-array of fieldFlags */
		 	private static final byte[] jdoFieldFlags = __jdoFieldFlagsInit();
		    
		    /** The array of fieldNames */
		    private static final String[] jdoFieldNames = __jdoFieldNamesInit();
		
		    /** The array of fieldTypes */
		    private static final Class[] jdoFieldTypes = __jdoFieldTypesInit();
		
		    /**
		     * Stays null because the class has no persistence-capable superclass; it is assigned
		     * in the static block below.
		     */
		    private static final Class jdoPersistenceCapableSuperclass;

		    /**
		     * Use a static block to call registerClass and to initialize static
		     * final fields.
		     */
		    static {
		        // The static finals above are initialised in textual order before this block runs,
		        // so the three arrays passed to registerClass already exist. The blank instance
		        // registered here is what JDOImplHelper calls jdoNewInstance on to create further
		        // objects.
		        jdoPersistenceCapableSuperclass = jdoPersistenceCapableSuperclassInit();
		        JDOImplHelper.registerClass(___jdo$loadClass("pelverex.medicina.processo.data.TrabalhadoresProcesso"),
		                                    jdoFieldNames, jdoFieldTypes, jdoFieldFlags,
		                                    jdoPersistenceCapableSuperclass,
		                                    new TrabalhadoresProcesso());
		    }
		    
		 	/**
		 	 * Return the fieldFlags value to register with the
		 	 * JDOImplHelper.
		 	 *
		 	 */
		 	private static final byte[] __jdoFieldFlagsInit(){
		 		// Entries are positional, so index i describes the field at index i of
		 		// jdoFieldNames; the id entry at index 4 is the only one that differs.
		 		return new byte[]{
		
		    21, //activo 	
		    21, //data_fim 	
		    21, //data_inicio 	
		    21, //estado 	
		    24, //id 		PRIMARY KEY	
		    21, //motivo 	
		    21, //sub_motivo 	
		    21, //trabalhador_id 	
		
		        };
		    }
		    
		    /**
		     * Return the FieldNames value to register with the
		     * JDOImplHelper.
		     *
		     */
		    private static final String[] __jdoFieldNamesInit () {
		        // This alphabetical order defines every field number in the class, from activo at
		        // 0 to trabalhador_id at 7. Adding a field means inserting it here and shifting
		        // the flags, the types, the switch cases and the accessor offsets that come after
		        // it.
		        return new String[] {
		    
		    		"activo", 
		"data_fim", 
		"data_inicio", 
		"estado", 
		"id", 
		"motivo", 
		"sub_motivo", 
		"trabalhador_id", 
		    	};
		    }
		    
		    /**
		     * Return the FieldTypes value to register with the
		     * JDOImplHelper.
		     *
		     */
		    private static final Class[] __jdoFieldTypesInit () {
		        // Matches jdoFieldNames by index: for example, index 1 (data_fim) is Date and
		        // index 4 (id) is Integer.
		        return new Class[] {
		    	
		    		___jdo$loadClass("java.lang.String"), 
		___jdo$loadClass("java.util.Date"), 
		___jdo$loadClass("java.util.Date"), 
		___jdo$loadClass("java.lang.String"), 
		___jdo$loadClass("java.lang.Integer"), 
		___jdo$loadClass("java.lang.Integer"), 
		___jdo$loadClass("java.lang.Integer"), 
		___jdo$loadClass("java.lang.Integer"), 
		    	};
		    }
		 
		    

		    /** The count of managed fields. */
		    protected static int jdoGetManagedFieldCount() {
		        // Must equal the length of the three registration arrays.
		        return 8;
		    }

		    /** The count of inherited managed fields. */
		    protected static int __jdoGetInheritedFieldCount () {
		        // Zero, so jdoInheritedFieldCount + n is simply n in every accessor and key
		        // method.
		        return 0;
		    }

		    /** The persistence-capable superclass. */
		    private static Class jdoPersistenceCapableSuperclassInit() {
		
		        return null;
		    }
		    
		    /**
		     * Wraps the checked ClassNotFoundException in NoClassDefFoundError, an unchecked
		     * Error, so this can be called from static field initialisers.
		     */
		    public static Class ___jdo$loadClass(String name) {
		        try {
		            return Class.forName(name);
		        } catch (ClassNotFoundException ex) {
		            throw new NoClassDefFoundError(ex.getMessage());
		        }
		    }
		    
		    
		 	/**
		 	 * The number of inherited Field objects from all managed
		 	 * superclasses
		 	 */
		 	private static final int jdoInheritedFieldCount;
		
		 	static {
		 	    // Runs after the registration block in textual order. Any earlier read would see
		 	    // the default 0, which is the same value assigned here.
		 	    jdoInheritedFieldCount = __jdoGetInheritedFieldCount();
		 	}
		 
		 	/**
		 	 * Clears the flags and the state manager on the copy, so it starts unmanaged and does
		 	 * not share the original's manager. Any Throwable from super.clone, including the
		 	 * checked CloneNotSupportedException, is rethrown unchanged through rethrow$.
		 	 */
		 	private Object jdoSuperClone() {
		        try {
		            TrabalhadoresProcesso o = (TrabalhadoresProcesso) super.clone();
		            o.jdoFlags = 0;
		            o.jdoStateManager = null;
		            return o;
		        } catch (Throwable e) {
		        	throw rethrow$(e);
		        }
		    }

		    /** Rethrows any throwable, checked or not, without wrapping it. */
		    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
		        // The cast to T is unchecked and erased, so the original throwable propagates as
		        // it is. The declared RuntimeException return type only lets callers write throw
		        // rethrow$(e).
		        throw (T) thrown;
		    }

		  /**
		   * Passes the key held in the ID object to the consumer as field 4. A null oid fails the
		   * instanceof test and throws IllegalArgumentException.
		   */
		  public void jdoCopyKeyFieldsFromObjectId(PersistenceCapable.ObjectIdFieldConsumer fm, Object oid) {
		        if (fm == null) {
		            throw new IllegalArgumentException("ObjectIdFieldConsumer is null");
		        }
		        if (!(oid instanceof TrabalhadoresProcessoID)) {
		            throw new IllegalArgumentException("oid is not instanceof pelverex.medicina.processo.data.TrabalhadoresProcessoID");
		        }
		        TrabalhadoresProcessoID o = (TrabalhadoresProcessoID) oid;
		        fm.storeObjectField(jdoInheritedFieldCount + 4, o.id);
		    }
		    
		    /**
		     * Used by jdoNewInstance(sm, oid) to preset the key before any state manager is
		     * attached, so the id is written directly.
		     */
		    protected void jdoCopyKeyFieldsFromObjectId(Object oid) {
		        if (!(oid instanceof TrabalhadoresProcessoID)) {
		            throw new IllegalArgumentException("key class is not pelverex.medicina.processo.data.TrabalhadoresProcessoID or null");
		        }
		        TrabalhadoresProcessoID o = (TrabalhadoresProcessoID) oid;
		        this.id = o.id;
		    }
		    
		    /**
		     * Works in the reverse direction, copying this object's id into an existing ID
		     * instance.
		     */
		    public final void jdoCopyKeyFieldsToObjectId(Object obj) {
		        if (!(obj instanceof TrabalhadoresProcessoID)) {
		            throw new IllegalArgumentException("key class is not pelverex.medicina.processo.data.TrabalhadoresProcessoID or null");
		        }
		        TrabalhadoresProcessoID o = (TrabalhadoresProcessoID) obj;
		        o.id = this.id;
		    }
		    
		    /**
		     * Takes the key from the supplier's field 4 rather than from this object's own id.
		     */
		    public final void jdoCopyKeyFieldsToObjectId(PersistenceCapable.ObjectIdFieldSupplier fm, Object oid) {
		        if (fm == null) {
		            throw new IllegalArgumentException("fm is null");
		        }
		        if (!(oid instanceof TrabalhadoresProcessoID)) {
		            throw new IllegalArgumentException("oid is not instanceof " + "pelverex.medicina.processo.data.TrabalhadoresProcessoID");

		        }
		        TrabalhadoresProcessoID o = (TrabalhadoresProcessoID) oid;
		        o.id = (java.lang.Integer)
		                     fm.fetchObjectField (jdoInheritedFieldCount + 4);
		    }
		    
		    /**
		     * Without a state manager the object has no identity, so this returns null. The status
		     * queries below likewise return null or false when unmanaged.
		     */
		    public final Object jdoGetObjectId() {
		        return jdoStateManager != null?
		               jdoStateManager.getObjectId(this): null;
		    }

		    protected final void jdoPreSerialize() {
		        if (jdoStateManager != null) {
		            jdoStateManager.preSerialize(this);
		        }
		    }

		    public final PersistenceManager jdoGetPersistenceManager() {
		        return (jdoStateManager != null?
		                jdoStateManager.getPersistenceManager(this): null);

		    }

		    public final Object jdoGetTransactionalObjectId() {
		        return jdoStateManager != null?
		               jdoStateManager.getTransactionalObjectId(this): null;

		    }

		    public final boolean jdoIsDeleted() {
		        return jdoStateManager != null? jdoStateManager.isDeleted(this): false;

		    }

		    public final boolean jdoIsDirty() {
		        return jdoStateManager != null? jdoStateManager.isDirty(this): false;

		    }

		    public final boolean jdoIsNew() {
		        return jdoStateManager != null? jdoStateManager.isNew(this): false;

		    }

		    public final boolean jdoIsPersistent() {
		        return jdoStateManager != null? jdoStateManager.isPersistent(this): false;

		    }

		    public final boolean jdoIsTransactional() {
		        return jdoStateManager != null? jdoStateManager.isTransactional(this): false;

		    }

		    /**
		     * Silently ignored when no state manager is attached.
		     */
		    public final void jdoMakeDirty(String fieldName) {
		        if (jdoStateManager != null) {
		            jdoStateManager.makeDirty(this, fieldName);
		        }
		    }

		    /**
		     * Returns an ID with no key value set.
		     */
		    public final Object jdoNewObjectIdInstance() {
		        return new TrabalhadoresProcessoID();
		    }

		    public final Object jdoGetVersion() { return jdoStateManager != null ? jdoStateManager.getVersion(this) : null; }
		    /**
		     * Always false: instances never report themselves as detached.
		     */
		    public final boolean jdoIsDetached() { return false; }
		    public final Object jdoNewObjectIdInstance(Object o) {
		        // The argument is converted with String.valueOf, so a null argument reaches the ID
		        // constructor as the text "null".
		        return new TrabalhadoresProcessoID(String.valueOf(o));
		    }

		    /**
		     * A null array is rejected. Each listed number, taken from the end of the array back
		     * to the start, is passed to jdoProvideField, which hands that field's value to the
		     * state manager.
		     */
		    public final void jdoProvideFields(int[] fieldId) {
		        if (fieldId == null) {
		            throw new IllegalArgumentException("argment is null");
		        }
		        for (int i = fieldId.length-1; i >=0; --i) {
		            jdoProvideField(fieldId[i]);
		        }
		    }

		    /**
		     * The forward-walking counterpart: for each listed field, it takes a new value from
		     * the state manager and stores it.
		     */
		    public final void jdoReplaceFields(int[] fieldId) {
		        if (fieldId == null) {
		            throw new IllegalArgumentException("argment is null");
		        }
		        int n = fieldId.length;
		        for(int i=0; i<n; ++i) {
		            jdoReplaceField(fieldId[i]);
		        }
		    }

		    /**
		     * Does nothing when unmanaged; otherwise the state manager decides the new flag value.
		     */
		    public final void jdoReplaceFlags() {
		        if (jdoStateManager != null) {
		            jdoFlags = jdoStateManager.replacingFlags(this);
		        }
		    }

		    /**
		     * Synchronized so two callers cannot attach managers at the same time. An attached
		     * manager decides whether to accept the replacement and returns the manager to keep.
		     * On first attach, the security permission is checked and the flags become
		     * LOAD_REQUIRED, so getters fetch unloaded fields.
		     */
		    public final synchronized void jdoReplaceStateManager(StateManager sm) {
		        if (jdoStateManager != null) {
		            jdoStateManager = jdoStateManager.replacingStateManager(this, sm);
		        } else {
		            SecurityManager s = System.getSecurityManager();
		            if (s != null) {
		                s.checkPermission(new JDOPermission("setStateManager"));
		            }
		            jdoStateManager = sm;
		            jdoFlags = LOAD_REQUIRED;
		        }
		    }
		     
		    /**
		     * Creates an instance already bound to sm and marked LOAD_REQUIRED, so its field reads
		     * go through the manager.
		     */
		    public PersistenceCapable jdoNewInstance(StateManager sm) {
		        TrabalhadoresProcesso result = new TrabalhadoresProcesso();
		        result.jdoFlags = LOAD_REQUIRED;
		        result.jdoStateManager = sm;
		        return result;
		    }
		    
		    public PersistenceCapable jdoNewInstance(StateManager sm, Object oid) {
		        TrabalhadoresProcesso result = new TrabalhadoresProcesso();
		        // The key is copied before the manager is attached, so it is a plain field write.
		        // A null oid or one of the wrong type throws IllegalArgumentException, and no
		        // instance is returned.
		        result.jdoCopyKeyFieldsFromObjectId(oid);
		        result.jdoFlags = LOAD_REQUIRED;
		        result.jdoStateManager = sm;
		        return result;
		    }
		     

		    /**
		     * Stores the value the state manager supplies for one field number; numbers outside 0
		     * to 7 throw IllegalArgumentException. For example, fieldIndex 3 sets estado from
		     * replacingStringField.
		     */
		    public void jdoReplaceField(int fieldIndex) {
		        if (jdoStateManager == null) {
		            throw new IllegalStateException("state manager is null");
		        }
		        switch(fieldIndex) {
		                    case 0: activo = jdoStateManager.replacingStringField(this, fieldIndex);break;
			case 1: data_fim = (java.util.Date)jdoStateManager.replacingObjectField(this, fieldIndex);break;
			case 2: data_inicio = (java.util.Date)jdoStateManager.replacingObjectField(this, fieldIndex);break;
			case 3: estado = jdoStateManager.replacingStringField(this, fieldIndex);break;
			case 4: id = (java.lang.Integer)jdoStateManager.replacingObjectField(this, fieldIndex);break;
			case 5: motivo = (java.lang.Integer)jdoStateManager.replacingObjectField(this, fieldIndex);break;
			case 6: sub_motivo = (java.lang.Integer)jdoStateManager.replacingObjectField(this, fieldIndex);break;
			case 7: trabalhador_id = (java.lang.Integer)jdoStateManager.replacingObjectField(this, fieldIndex);break;
			         default: throw new IllegalArgumentException("out of field index :" + fieldIndex);
	        }
	    }
		
	    /**
	     * Hands the current value of one field to the state manager, using the string callback for
	     * String fields and the object callback for the rest.
	     */
	    public void jdoProvideField(int fieldIndex){
	        if (jdoStateManager == null) {
	            throw new IllegalStateException ("state manager is null");
	        }
	        switch(fieldIndex){
	       
	        case 0: jdoStateManager.providedStringField(this, fieldIndex, activo); break;
	case 1: jdoStateManager.providedObjectField(this, fieldIndex, data_fim); break;
	case 2: jdoStateManager.providedObjectField(this, fieldIndex, data_inicio); break;
	case 3: jdoStateManager.providedStringField(this, fieldIndex, estado); break;
	case 4: jdoStateManager.providedObjectField(this, fieldIndex, id); break;
	case 5: jdoStateManager.providedObjectField(this, fieldIndex, motivo); break;
	case 6: jdoStateManager.providedObjectField(this, fieldIndex, sub_motivo); break;
	case 7: jdoStateManager.providedObjectField(this, fieldIndex, trabalhador_id); break;
	        default:
	            throw new IllegalArgumentException("out of field index :" + fieldIndex);
	        }
	    }
		     
		     /**
		      * Copies one field directly, without involving the state manager. jdoCopyFields
		      * checks that both objects share a manager before calling it.
		      */
		     protected final  void jdoCopyField(TrabalhadoresProcesso obj , int index) {
		        switch(index) {
		            case 0: this.activo = obj.activo; break;
			case 1: this.data_fim = obj.data_fim; break;
			case 2: this.data_inicio = obj.data_inicio; break;
			case 3: this.estado = obj.estado; break;
			case 4: this.id = obj.id; break;
			case 5: this.motivo = obj.motivo; break;
			case 6: this.sub_motivo = obj.sub_motivo; break;
			case 7: this.trabalhador_id = obj.trabalhador_id; break;
		   default:
		            throw new IllegalArgumentException("out of field index :" + index);
		        }
		    }
		     
		     
		    /**
		     * Copies the listed fields from another instance only when both have the same non-null
		     * state manager. A null field array throws IllegalStateException rather than
		     * IllegalArgumentException.
		     */
		    public void jdoCopyFields(Object obj, int[] fieldNumbers) {
		        if (jdoStateManager == null) {
		            throw new IllegalStateException ("state manager is null");
		        }
		        if (fieldNumbers == null) {
		            throw new IllegalStateException ("fieldNumbers is null");
		        }
		        if(!(obj instanceof TrabalhadoresProcesso)){
		            throw new IllegalArgumentException("object is not" + "pelverex.medicina.processo.data.TrabalhadoresProcesso");
		        }
		        TrabalhadoresProcesso me = (TrabalhadoresProcesso) obj;
		        if (jdoStateManager != me.jdoStateManager) {
		            throw new IllegalArgumentException("state manager unmatch");
		        }
		        // Walks the field numbers from last to first; the order has no effect, because
		        // each copy touches only one field.
		        for (int i=fieldNumbers.length - 1;i >= 0;i--) {
		        	jdoCopyField(me, fieldNumbers[i]);
		        }
		    }
}
