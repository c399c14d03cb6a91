/*
 * Holds one persistent record with seven values plus an Integer id, and lets a JDO StateManager
 * mediate access to them. The field numbers 0 to 7 follow the order of jdoFieldNames, with 5 being
 * the id key. jdoReplaceField, jdoProvideField, jdoCopyField and the static accessors all use that
 * numbering. getField and setField map a field name to a static accessor. Once a manager is
 * attached and jdoFlags is nonzero, the accessor goes through the state manager; otherwise it
 * touches the field directly. The jdoCopyKeyFields methods move the id to and from
 * TrabalhadoresEcdsDatasID objects, and the static block registers names, types and flags with
 * JDOImplHelper when the class loads.
 */
package pelverex.medicina.processo.data;

import com.evolute.utils.jdo.JDOInnerObject;

import java.util.Date;

import javax.jdo.PersistenceManager;
import javax.jdo.spi.JDOImplHelper;
import javax.jdo.spi.JDOPermission;
import javax.jdo.spi.PersistenceCapable;
import javax.jdo.spi.PersistenceCapable.ObjectIdFieldConsumer;
import javax.jdo.spi.PersistenceCapable.ObjectIdFieldSupplier;
import javax.jdo.spi.StateManager;

public final class TrabalhadoresEcdsDatas implements JDOInnerObject, PersistenceCapable {
	
	/**
	 * Boxed types, so each value may be null; setField casts its argument to the matching type.
	 */
	private Integer trabalhadores_ecds_id;
	private Date data;
	private Integer estado;
	private Integer prestador_id;
	private Integer analisador_id;
	private Date data_envio;
	private Date data_recepcao;
	
	// identity comparison first for the interned field name constants, then equals
	public Object getField(String fieldName) {
		// An unknown name falls through both chains and returns null. A null fieldName fails every
		// identity check and then throws NullPointerException at the first equals call.
		if(fieldName == "id") return jdoGetid(this);
		else if(fieldName == "trabalhadores_ecds_id") return jdoGettrabalhadores_ecds_id(this);
		else if(fieldName == "data") return jdoGetdata(this);
		else if(fieldName == "estado") return jdoGetestado(this);
		else if(fieldName == "prestador_id") return jdoGetprestador_id(this);
		else if(fieldName == "analisador_id") return jdoGetanalisador_id(this);
		else if(fieldName == "data_envio") return jdoGetdata_envio(this);
		else if(fieldName == "data_recepcao") return jdoGetdata_recepcao(this);
		else if(fieldName.equals("id")) return jdoGetid(this);
		else if(fieldName.equals("trabalhadores_ecds_id")) return jdoGettrabalhadores_ecds_id(this);
		else if(fieldName.equals("data")) return jdoGetdata(this);
		else if(fieldName.equals("estado")) return jdoGetestado(this);
		else if(fieldName.equals("prestador_id")) return jdoGetprestador_id(this);
		else if(fieldName.equals("analisador_id")) return jdoGetanalisador_id(this);
		else if(fieldName.equals("data_envio")) return jdoGetdata_envio(this);
		else if(fieldName.equals("data_recepcao")) return jdoGetdata_recepcao(this);
		else return null;
	}

	/**
	 * An unknown name is ignored, and a null value is passed on as is. A value of the wrong type
	 * throws ClassCastException at the cast, and a null name throws NullPointerException at the
	 * first equals, as in getField.
	 */
	public void setField(String fieldName,Object value) {
		if(fieldName == "id") jdoSetid(this,(Integer)value);
		else if(fieldName == "trabalhadores_ecds_id") jdoSettrabalhadores_ecds_id(this,(Integer)value);
		else if(fieldName == "data") jdoSetdata(this,(Date)value);
		else if(fieldName == "estado") jdoSetestado(this,(Integer)value);
		else if(fieldName == "prestador_id") jdoSetprestador_id(this,(Integer)value);
		else if(fieldName == "analisador_id") jdoSetanalisador_id(this,(Integer)value);
		else if(fieldName == "data_envio") jdoSetdata_envio(this,(Date)value);
		else if(fieldName == "data_recepcao") jdoSetdata_recepcao(this,(Date)value);
		else if(fieldName.equals("id")) jdoSetid(this,(Integer)value);
		else if(fieldName.equals("trabalhadores_ecds_id")) jdoSettrabalhadores_ecds_id(this,(Integer)value);
		else if(fieldName.equals("data")) jdoSetdata(this,(Date)value);
		else if(fieldName.equals("estado")) jdoSetestado(this,(Integer)value);
		else if(fieldName.equals("prestador_id")) jdoSetprestador_id(this,(Integer)value);
		else if(fieldName.equals("analisador_id")) jdoSetanalisador_id(this,(Integer)value);
		else if(fieldName.equals("data_envio")) jdoSetdata_envio(this,(Date)value);
		else if(fieldName.equals("data_recepcao")) jdoSetdata_recepcao(this,(Date)value);
	}

	/**
	 * Links this persistent class to its TrabalhadoresEcdsDatasData wrapper, whose getInnerClass
	 * points back here.
	 */
	public Class getOuterClass() {
		return TrabalhadoresEcdsDatasData.class;
	}

	/**
	 * Key field, at position 5 in jdoFieldNames; the jdoCopyKeyFields methods copy it to and from
	 * TrabalhadoresEcdsDatasID.
	 */
	private Integer id;


/**
 * Unlike the other setters, this writes id directly, without consulting jdoFlags or the state
 * manager.
 */
private static void jdoSetid(TrabalhadoresEcdsDatas objPC, Integer id_n) {
    objPC.id = id_n;
}

/**
 * Reads id directly, with no loaded check.
 */
private static Integer jdoGetid(TrabalhadoresEcdsDatas objPC) {
    return objPC.id;
}


	/**
	 * Stores the key's id in the consumer under field number 5, the position of id in
	 * jdoFieldNames. A null fc or an oid of another type throws IllegalArgumentException before
	 * anything is stored.
	 */
	public void jdoCopyKeyFieldsFromObjectId(ObjectIdFieldConsumer fc, Object oid) {
		if (fc == null) {
			throw new IllegalArgumentException("ObjectIdFieldConsumer is null");
		}
		if (!(oid instanceof TrabalhadoresEcdsDatasID)) {
			throw new IllegalArgumentException("oid is not instanceof pelverex.medicina.processo.data.TrabalhadoresEcdsDatasID");
		}
		TrabalhadoresEcdsDatasID o = (TrabalhadoresEcdsDatasID) oid;
		fc.storeObjectField(5,o.id);
	}

	/**
	 * Sets this instance's id from the key. jdoNewInstance(StateManager, Object) calls this, so a
	 * wrong key type aborts creation there.
	 */
	protected void jdoCopyKeyFieldsFromObjectId(Object oid) {
		if (!(oid instanceof TrabalhadoresEcdsDatasID)) {
			throw new IllegalArgumentException("key class is not pelverex.medicina.processo.data.TrabalhadoresEcdsDatasID or null");
		}
		TrabalhadoresEcdsDatasID o = (TrabalhadoresEcdsDatasID) oid;
		id = o.id;
	}

	/**
	 * Writes this instance's id into the given key, which must already be a
	 * TrabalhadoresEcdsDatasID.
	 */
	public final void jdoCopyKeyFieldsToObjectId(Object obj) {
		if (!(obj instanceof TrabalhadoresEcdsDatasID)) {
			throw new IllegalArgumentException("key class is not pelverex.medicina.processo.data.TrabalhadoresEcdsDatasID or null");
		}
		TrabalhadoresEcdsDatasID o = (TrabalhadoresEcdsDatasID) obj;
		o.id = id;
	}

	/**
	 * Fills the key from the supplier's field 5 and casts it to Integer, so the supplier must hold
	 * an Integer or null there.
	 */
	public final void jdoCopyKeyFieldsToObjectId(ObjectIdFieldSupplier fm, Object oid) {
		if (fm == null) {
			throw new IllegalArgumentException("fm is null");
		}
		if (!(oid instanceof TrabalhadoresEcdsDatasID)) {
			throw new IllegalArgumentException("oid is not instanceof pelverex.medicina.processo.data.TrabalhadoresEcdsDatasID");
		}
		TrabalhadoresEcdsDatasID o = (TrabalhadoresEcdsDatasID) oid;
		o.id = (Integer) fm.fetchObjectField(5);
	}

	/**
	 * Null while the instance is unmanaged; the status methods below then return null or false
	 * instead of delegating.
	 */
	protected transient  StateManager jdoStateManager;
	/**
	 * Set to 0 by jdoSuperClone and to 1 when a manager is first attached. Getters delegate only
	 * when it is positive, and setters only when it is nonzero.
	 */
	protected transient  byte jdoFlags;
	private static final  byte[] jdoFieldFlags;
	private static final  Class jdoPersistenceCapableSuperclass;
	private static final  Class[] jdoFieldTypes;
	/**
	 * Initialised at its declaration, which comes before the static block, so it is already set
	 * when registerClass reads it; the other static arrays are filled inside that block.
	 */
	private static final  String[] jdoFieldNames = __jdoFieldNamesInit();
	private static final  int jdoInheritedFieldCount;

	public final Object jdoGetObjectId() {
		return jdoStateManager != null ? jdoStateManager.getObjectId(this) : null;
	}

	protected final void jdoPreSerialize() {
		if (jdoStateManager != null) {
			jdoStateManager.preSerialize(this);
		}
	}

	public final PersistenceManager jdoGetPersistenceManager() {
		return jdoStateManager != null ? jdoStateManager.getPersistenceManager(this) : null;
	}

	public final Object jdoGetTransactionalObjectId() {
		return jdoStateManager != null ? jdoStateManager.getTransactionalObjectId(this) : null;
	}

	public final boolean jdoIsDeleted() {
		return jdoStateManager != null ? jdoStateManager.isDeleted(this) : false;
	}

	public final boolean jdoIsDirty() {
		return jdoStateManager != null ? jdoStateManager.isDirty(this) : false;
	}

	public final boolean jdoIsNew() {
		return jdoStateManager != null ? jdoStateManager.isNew(this) : false;
	}

	public final boolean jdoIsPersistent() {
		return jdoStateManager != null ? jdoStateManager.isPersistent(this) : false;
	}

	public final boolean jdoIsTransactional() {
		return jdoStateManager != null ? jdoStateManager.isTransactional(this) : false;
	}

	/**
	 * Does nothing on an unmanaged instance, so no dirty marking is recorded there.
	 */
	public final void jdoMakeDirty(String fieldName) {
		if (jdoStateManager != null) {
			jdoStateManager.makeDirty(this,fieldName);
		}
	}

	/**
	 * Returns a new key from its no-argument constructor, which jdoCopyKeyFieldsToObjectId can
	 * then fill.
	 */
	public final Object jdoNewObjectIdInstance() {
		return new TrabalhadoresEcdsDatasID();
	}

	public final Object jdoGetVersion() { return jdoStateManager != null ? jdoStateManager.getVersion(this) : null; }
	/**
	 * Returns false in every case, whatever the state manager holds.
	 */
	public final boolean jdoIsDetached() { return false; }
	/**
	 * String.valueOf turns a null argument into the text "null" before it reaches the key's String
	 * constructor.
	 */
	public final Object jdoNewObjectIdInstance(Object o) {
		return new TrabalhadoresEcdsDatasID(String.valueOf(o));
	}

	/**
	 * Walks the array from its last entry back to its first, and an empty array does nothing. An
	 * index outside 0..7 throws from jdoProvideField after the later positions have already been
	 * provided.
	 */
	public final void jdoProvideFields(int[] fieldId) {
		if (fieldId == null) {
			throw new IllegalArgumentException("argment is null");
		}
		int i;
		for (i = fieldId.length - 1; i >= 0; --i) {
			jdoProvideField(fieldId[i]);
		}
	}

	/**
	 * Walks the array front to back. A bad index stops the loop after the earlier fields have
	 * already been replaced.
	 */
	public final void jdoReplaceFields(int[] fieldId) {
		if (fieldId == null) {
			throw new IllegalArgumentException("argment is null");
		}
		int i;
		int count = fieldId.length;
		for (i = 0; i < count; ++i) {
			jdoReplaceField(fieldId[i]);
		}
	}

	/**
	 * Takes the new flag value from the state manager; with no manager, the flags stay unchanged.
	 */
	public final void jdoReplaceFlags() {
		if (jdoStateManager != null) {
			jdoFlags = jdoStateManager.replacingFlags(this);
		}
	}

	/**
	 * When a manager is already attached, the current manager decides the replacement through
	 * replacingStateManager. Only a first attachment is checked against the setStateManager
	 * JDOPermission, and only when a SecurityManager is installed. That first attachment also sets
	 * jdoFlags to 1, so the accessors start delegating. synchronized keeps two threads from
	 * attaching at once.
	 */
	public final synchronized void jdoReplaceStateManager(StateManager stateManager) {
		if (jdoStateManager != null) {
			jdoStateManager = jdoStateManager.replacingStateManager(this,stateManager);
			return;
		}
		SecurityManager securityManager = System.getSecurityManager();
		if (securityManager != null) {
			securityManager.checkPermission(new JDOPermission("setStateManager"));
		}
		jdoStateManager = stateManager;
		jdoFlags = 1;
	}

	/**
	 * Builds a blank managed instance by setting flags 1 and the given manager directly, without
	 * going through jdoReplaceStateManager or its permission check.
	 */
	public  PersistenceCapable jdoNewInstance(StateManager sm) {
		TrabalhadoresEcdsDatas result = new TrabalhadoresEcdsDatas();
		result.jdoFlags = 1;
		result.jdoStateManager = sm;
		return result;
	}

	/**
	 * Copies the key first, so a key of the wrong type throws IllegalArgumentException before any
	 * manager is assigned.
	 */
	public  PersistenceCapable jdoNewInstance(StateManager sm,Object o) {
		TrabalhadoresEcdsDatas result = new TrabalhadoresEcdsDatas();
		result.jdoCopyKeyFieldsFromObjectId(o);
		result.jdoFlags = 1;
		result.jdoStateManager = sm;
		return result;
	}

	/**
	 * Asks the manager for one field's new value and stores it, cast to the field's declared type.
	 * The cases follow jdoFieldNames, so for example 2 is data_envio and 5 is id. Needs an
	 * attached manager.
	 */
	public  void jdoReplaceField(int fieldIndex) {
		if (jdoStateManager == null) {
			throw new IllegalStateException("state manager is null");
		}
		switch (fieldIndex) {
		case 0: 
			analisador_id = (Integer) jdoStateManager.replacingObjectField(this,fieldIndex);
			break;
		case 1: 
			data = (Date) jdoStateManager.replacingObjectField(this,fieldIndex);
			break;
		case 2: 
			data_envio = (Date) jdoStateManager.replacingObjectField(this,fieldIndex);
			break;
		case 3: 
			data_recepcao = (Date) jdoStateManager.replacingObjectField(this,fieldIndex);
			break;
		case 4: 
			estado = (Integer) jdoStateManager.replacingObjectField(this,fieldIndex);
			break;
		case 5: 
			id = (Integer) jdoStateManager.replacingObjectField(this,fieldIndex);
			break;
		case 6: 
			prestador_id = (Integer) jdoStateManager.replacingObjectField(this,fieldIndex);
			break;
		case 7: 
			trabalhadores_ecds_id = (Integer) jdoStateManager.replacingObjectField(this,fieldIndex);
			break;
		default: 
			throw new IllegalArgumentException("out of field index :" + fieldIndex);
		}
	}

	/**
	 * Hands one field's current value to the manager, using the same numbering as jdoReplaceField.
	 */
	public  void jdoProvideField(int fieldIndex) {
		if (jdoStateManager == null) {
			throw new IllegalStateException("state manager is null");
		}
		switch (fieldIndex) {
		case 0: 
			jdoStateManager.providedObjectField(this,fieldIndex,analisador_id);
			break;
		case 1: 
			jdoStateManager.providedObjectField(this,fieldIndex,data);
			break;
		case 2: 
			jdoStateManager.providedObjectField(this,fieldIndex,data_envio);
			break;
		case 3: 
			jdoStateManager.providedObjectField(this,fieldIndex,data_recepcao);
			break;
		case 4: 
			jdoStateManager.providedObjectField(this,fieldIndex,estado);
			break;
		case 5: 
			jdoStateManager.providedObjectField(this,fieldIndex,id);
			break;
		case 6: 
			jdoStateManager.providedObjectField(this,fieldIndex,prestador_id);
			break;
		case 7: 
			jdoStateManager.providedObjectField(this,fieldIndex,trabalhadores_ecds_id);
			break;
		default: 
			throw new IllegalArgumentException("out of field index :" + fieldIndex);
		}
	}

	/**
	 * Copies one field straight from another instance, with no call to the state manager.
	 */
	protected final void jdoCopyField(TrabalhadoresEcdsDatas obj,int index) {
		switch (index) {
		case 0: 
			analisador_id = obj.analisador_id;
			break;
		case 1: 
			data = obj.data;
			break;
		case 2: 
			data_envio = obj.data_envio;
			break;
		case 3: 
			data_recepcao = obj.data_recepcao;
			break;
		case 4: 
			estado = obj.estado;
			break;
		case 5: 
			id = obj.id;
			break;
		case 6: 
			prestador_id = obj.prestador_id;
			break;
		case 7: 
			trabalhadores_ecds_id = obj.trabalhadores_ecds_id;
			break;
		default: 
			throw new IllegalArgumentException("out of field index :" + index);
		}
	}

	/**
	 * Checks run in this order: a manager must be attached, fieldNumbers must be non-null, then
	 * obj must be this type and share the same manager. A null obj fails the instanceof check. The
	 * copy runs from the last field number back to the first.
	 */
	public void jdoCopyFields(Object obj,int[] fieldNumbers) {
		if (jdoStateManager == null) {
			throw new IllegalStateException("state manager is null");
		}
		if (fieldNumbers == null) {
			throw new IllegalStateException("fieldNumbers is null");
		}
		if (!(obj instanceof TrabalhadoresEcdsDatas)) {
			throw new IllegalArgumentException("object is notsiprp.medicina.processo.data.TrabalhadoresEcdsDatas");
		}
		TrabalhadoresEcdsDatas me = (TrabalhadoresEcdsDatas) obj;
		if (jdoStateManager != me.jdoStateManager) {
			throw new IllegalArgumentException("state manager unmatch");
		}
		for (int i = fieldNumbers.length - 1; i >= 0; --i) {
			jdoCopyField(me,fieldNumbers[i]);
		}
	}
	
	static {
		// All four values must be set before registerClass receives them, together with the names
		// and a new instance of this class.
		jdoFieldTypes = __jdoFieldTypesInit();
		jdoFieldFlags = __jdoFieldFlagsInit();
		jdoInheritedFieldCount = __jdoGetInheritedFieldCount();
		jdoPersistenceCapableSuperclass = __jdoPersistenceCapableSuperclassInit();
		JDOImplHelper.registerClass(___jdo$loadClass("pelverex.medicina.processo.data.TrabalhadoresEcdsDatas"),jdoFieldNames,jdoFieldTypes,jdoFieldFlags,jdoPersistenceCapableSuperclass,new TrabalhadoresEcdsDatas());
	}
	
	private static final String[]  __jdoFieldNamesInit() {
		// This order defines the field numbers used throughout: analisador_id is 0, id is 5 and
		// trabalhadores_ecds_id is 7.
		return new String[]{"analisador_id","data","data_envio","data_recepcao","estado","id","prestador_id","trabalhadores_ecds_id"};
	}

	private static final Class[]  __jdoFieldTypesInit() {
		// One entry per name, at the same position as in jdoFieldNames: Integer for the ids and
		// estado, Date for the three dates.
		return new Class[]{___jdo$loadClass("java.lang.Integer"),___jdo$loadClass("java.util.Date"),___jdo$loadClass("java.util.Date"),___jdo$loadClass("java.util.Date"),___jdo$loadClass("java.lang.Integer"),___jdo$loadClass("java.lang.Integer"),___jdo$loadClass("java.lang.Integer"),___jdo$loadClass("java.lang.Integer")};
	}

	private static final byte[]  __jdoFieldFlagsInit() {
		// Per-field flag bytes in jdoFieldNames order; the id at position 5 has a different value
		// from the other seven.
		return new byte[]{21,21,21,21,21,24,21,21};
	}

	/**
	 * With no inherited fields, numbering starts at 0, and the managed count of 8 matches the
	 * eight names.
	 */
	protected static  int __jdoGetInheritedFieldCount() {
		return 0;
	}

	protected static  int jdoGetManagedFieldCount() {
		return 8;
	}

	private static  Class __jdoPersistenceCapableSuperclassInit() {
		return null;
	}

	/**
	 * Rethrows a missing class as NoClassDefFoundError, an unchecked Error, so the static code
	 * around it needs no try block.
	 */
	public static Class ___jdo$loadClass(String className) {
		try {
		return Class.forName(className);
		} catch (ClassNotFoundException e) {
		throw new NoClassDefFoundError(e.getMessage());
		}
	}
	
	/**
	 * The clone gets no manager and flags 0, so its accessors use the fields directly until a
	 * manager is attached. Any Throwable from cloning is rethrown unchanged through sneakyThrow.
	 */
	private Object jdoSuperClone() {
		try {
			TrabalhadoresEcdsDatas o = (TrabalhadoresEcdsDatas) super.clone();
			o.jdoFlags = 0;
			o.jdoStateManager = null;
			return o;
		} catch (Throwable e) {
			throw sneakyThrow(e);
		}
	}

/**
 * On a managed instance, the old and new values go to the manager under field 7, and the manager
 * stores the value; otherwise the field is written directly.
 */
private static void jdoSettrabalhadores_ecds_id(TrabalhadoresEcdsDatas objPC, Integer trabalhadores_ecds_id_c) {
    if (objPC.jdoFlags != 0 && objPC.jdoStateManager != null) {
        objPC.jdoStateManager.setObjectField(objPC, 7, objPC.trabalhadores_ecds_id, trabalhadores_ecds_id_c);
    } else {
        objPC.trabalhadores_ecds_id = trabalhadores_ecds_id_c;
    }
}

/**
 * Asks the manager only when the flags are positive and field 7 is not loaded, passing the current
 * value; otherwise it returns the field as held.
 */
private static Integer jdoGettrabalhadores_ecds_id(TrabalhadoresEcdsDatas objPC) {
    if (objPC.jdoFlags > 0 && objPC.jdoStateManager != null && !objPC.jdoStateManager.isLoaded(objPC, 7)) {
        return (Integer) objPC.jdoStateManager.getObjectField(objPC, 7, objPC.trabalhadores_ecds_id);
    }
    return objPC.trabalhadores_ecds_id;
}


/**
 * Same pattern as the trabalhadores_ecds_id pair, with field number 1.
 */
private static void jdoSetdata(TrabalhadoresEcdsDatas objPC, Date data_c) {
    if (objPC.jdoFlags != 0 && objPC.jdoStateManager != null) {
        objPC.jdoStateManager.setObjectField(objPC, 1, objPC.data, data_c);
    } else {
        objPC.data = data_c;
    }
}

private static Date jdoGetdata(TrabalhadoresEcdsDatas objPC) {
    if (objPC.jdoFlags > 0 && objPC.jdoStateManager != null && !objPC.jdoStateManager.isLoaded(objPC, 1)) {
        return (Date) objPC.jdoStateManager.getObjectField(objPC, 1, objPC.data);
    }
    return objPC.data;
}


/**
 * Same pattern, with field number 4.
 */
private static void jdoSetestado(TrabalhadoresEcdsDatas objPC, Integer estado_c) {
    if (objPC.jdoFlags != 0 && objPC.jdoStateManager != null) {
        objPC.jdoStateManager.setObjectField(objPC, 4, objPC.estado, estado_c);
    } else {
        objPC.estado = estado_c;
    }
}

private static Integer jdoGetestado(TrabalhadoresEcdsDatas objPC) {
    if (objPC.jdoFlags > 0 && objPC.jdoStateManager != null && !objPC.jdoStateManager.isLoaded(objPC, 4)) {
        return (Integer) objPC.jdoStateManager.getObjectField(objPC, 4, objPC.estado);
    }
    return objPC.estado;
}


/**
 * Same pattern, with field number 6.
 */
private static void jdoSetprestador_id(TrabalhadoresEcdsDatas objPC, Integer prestador_id_c) {
    if (objPC.jdoFlags != 0 && objPC.jdoStateManager != null) {
        objPC.jdoStateManager.setObjectField(objPC, 6, objPC.prestador_id, prestador_id_c);
    } else {
        objPC.prestador_id = prestador_id_c;
    }
}

private static Integer jdoGetprestador_id(TrabalhadoresEcdsDatas objPC) {
    if (objPC.jdoFlags > 0 && objPC.jdoStateManager != null && !objPC.jdoStateManager.isLoaded(objPC, 6)) {
        return (Integer) objPC.jdoStateManager.getObjectField(objPC, 6, objPC.prestador_id);
    }
    return objPC.prestador_id;
}


/**
 * Same pattern, with field number 0.
 */
private static void jdoSetanalisador_id(TrabalhadoresEcdsDatas objPC, Integer analisador_id_c) {
    if (objPC.jdoFlags != 0 && objPC.jdoStateManager != null) {
        objPC.jdoStateManager.setObjectField(objPC, 0, objPC.analisador_id, analisador_id_c);
    } else {
        objPC.analisador_id = analisador_id_c;
    }
}

private static Integer jdoGetanalisador_id(TrabalhadoresEcdsDatas objPC) {
    if (objPC.jdoFlags > 0 && objPC.jdoStateManager != null && !objPC.jdoStateManager.isLoaded(objPC, 0)) {
        return (Integer) objPC.jdoStateManager.getObjectField(objPC, 0, objPC.analisador_id);
    }
    return objPC.analisador_id;
}


/**
 * Same pattern, with field number 2.
 */
private static void jdoSetdata_envio(TrabalhadoresEcdsDatas objPC, Date data_envio_c) {
    if (objPC.jdoFlags != 0 && objPC.jdoStateManager != null) {
        objPC.jdoStateManager.setObjectField(objPC, 2, objPC.data_envio, data_envio_c);
    } else {
        objPC.data_envio = data_envio_c;
    }
}

private static Date jdoGetdata_envio(TrabalhadoresEcdsDatas objPC) {
    if (objPC.jdoFlags > 0 && objPC.jdoStateManager != null && !objPC.jdoStateManager.isLoaded(objPC, 2)) {
        return (Date) objPC.jdoStateManager.getObjectField(objPC, 2, objPC.data_envio);
    }
    return objPC.data_envio;
}

/**
 * Same pattern, with field number 3.
 */
private static void jdoSetdata_recepcao(TrabalhadoresEcdsDatas objPC, Date data_recepcao_c) {
    if (objPC.jdoFlags != 0 && objPC.jdoStateManager != null) {
        objPC.jdoStateManager.setObjectField(objPC, 3, objPC.data_recepcao, data_recepcao_c);
    } else {
        objPC.data_recepcao = data_recepcao_c;
    }
}

private static Date jdoGetdata_recepcao(TrabalhadoresEcdsDatas objPC) {
    if (objPC.jdoFlags > 0 && objPC.jdoStateManager != null && !objPC.jdoStateManager.isLoaded(objPC, 3)) {
        return (Date) objPC.jdoStateManager.getObjectField(objPC, 3, objPC.data_recepcao);
    }
    return objPC.data_recepcao;
}

/**
 * The cast to T is erased, so any Throwable, checked or not, leaves without a throws clause at the
 * caller. The RuntimeException return type only lets callers write throw sneakyThrow(e).
 */
@SuppressWarnings("unchecked")
private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
    throw (T) t;
}
}
