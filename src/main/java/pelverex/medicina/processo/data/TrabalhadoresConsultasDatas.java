/*
 * Maps one persistent record of one Date and four Integer values onto the JDO PersistenceCapable
 * contract, so that a JDO state manager can load, track and store it. Reads and writes go through
 * static jdoGet/jdoSet helpers. These use the Java field directly when no manager is attached or
 * the field needs no mediation, and otherwise pass through the manager by field number. The
 * manager moves values in bulk through jdoProvideField and jdoReplaceField, using the numbering
 * set by jdoFieldNames, and the integer id is the only key, copied to and from
 * TrabalhadoresConsultasDatasID. This class and TrabalhadoresConsultasDatasData name each other
 * through getOuterClass and getInnerClass.
 */
package pelverex.medicina.processo.data;

import com.evolute.utils.jdo.JDOInnerObject;

import java.util.Date;

import javax.jdo.PersistenceManager;
import javax.jdo.spi.JDOImplHelper;
import javax.jdo.spi.JDOPermission;
import javax.jdo.spi.PersistenceCapable;
import javax.jdo.spi.StateManager;

public final class TrabalhadoresConsultasDatas implements JDOInnerObject, PersistenceCapable {
	/**
	 * Field numbers used by the state manager follow jdoFieldNames, not this declaration order:
	 * data 0, estado 1, id 2, prestador_id 3, trabalhadores_consultas_id 4.
	 */
	private Date data;
	private Integer trabalhadores_consultas_id;
	private Integer estado;
	private Integer id;
	private Integer prestador_id;

	// identity comparison first for interned names, then equals as fallback
	public Object getField(String name) {
		if (name == "id")
			return jdoGetid(this);

		if (name == "data")
			return jdoGetdata(this);

		if (name == "trabalhadores_consultas_id")
			return jdoGettrabalhadores_consultas_id(this);

		if (name == "estado")
			return jdoGetestado(this);

		if (name == "prestador_id")
			return jdoGetprestador_id(this);

		// A name equal in content but not the same instance, such as one built at run time,
		// reaches these equals checks. An unknown name returns null, and a null name throws
		// NullPointerException at the first equals call.
		if (name.equals("id"))
			return jdoGetid(this);

		if (name.equals("data"))
			return jdoGetdata(this);

		if (name.equals("trabalhadores_consultas_id"))
			return jdoGettrabalhadores_consultas_id(this);

		if (name.equals("estado"))
			return jdoGetestado(this);

		if (name.equals("prestador_id"))
			return jdoGetprestador_id(this);

		return null;
	}

	public void setField(String name, Object value) {
		// Each branch casts value to that field's type, so a value of the wrong type throws
		// ClassCastException. An unknown name is ignored without error, and writes go through the
		// jdoSet helpers so an attached manager sees them.
		if (name == "id") {
			jdoSetid(this, (Integer) value);
		}

		else if (name == "data") {
			jdoSetdata(this, (Date) value);
		}

		else if (name == "trabalhadores_consultas_id") {
			jdoSettrabalhadores_consultas_id(this, (Integer) value);
		}

		else if (name == "estado") {
			jdoSetestado(this, (Integer) value);
		}

		else if (name == "prestador_id") {
			jdoSetprestador_id(this, (Integer) value);
		}

		else if (name.equals("id")) {
			jdoSetid(this, (Integer) value);
		}

		else if (name.equals("data")) {
			jdoSetdata(this, (Date) value);
		}

		else if (name.equals("trabalhadores_consultas_id")) {
			jdoSettrabalhadores_consultas_id(this, (Integer) value);
		}

		else if (name.equals("estado")) {
			jdoSetestado(this, (Integer) value);
		}

		else if (name.equals("prestador_id")) {
			jdoSetprestador_id(this, (Integer) value);
		}
	}

	/**
	 * Returns the map-backed wrapper class, whose getInnerClass returns this class.
	 */
	public Class getOuterClass() {
		return TrabalhadoresConsultasDatasData.class;
	}

	private static final byte[] jdoFieldFlags;

	private static final Class jdoPersistenceCapableSuperclass;

	private static final Class[] jdoFieldTypes;

	private static final String[] jdoFieldNames = __jdoFieldNamesInit();

	/**
	 * Zero inherited fields and a null persistent superclass mean the field numbers in this class
	 * start at 0 and need no offset.
	 */
	private static final int jdoInheritedFieldCount;

	// --------------- from and to ObjectId methods ----------------------------

	public void jdoCopyKeyFieldsFromObjectId(
			PersistenceCapable.ObjectIdFieldConsumer fc, Object oid) {
		// Hands the key to the consumer as field 2, the number given to id.
		if (fc == null) {
			throw new IllegalArgumentException("ObjectIdFieldConsumer is null");
		}
		if (!(oid instanceof TrabalhadoresConsultasDatasID)) {
			throw new IllegalArgumentException(
					"oid is not instanceof pelverex.medicina.processo.data.TrabalhadoresConsultasDatasID");
		}
		TrabalhadoresConsultasDatasID o = (TrabalhadoresConsultasDatasID) oid;
		fc.storeObjectField(2, o.id);
	}

	/**
	 * Writes id directly without going through a state manager, which is why jdoNewInstance(sm,
	 * oid) calls it before attaching sm. A null oid fails the instanceof test and throws.
	 */
	protected void jdoCopyKeyFieldsFromObjectId(Object oid) {
		if (!(oid instanceof TrabalhadoresConsultasDatasID))
			throw new IllegalArgumentException(
					"key class is not pelverex.medicina.processo.data.TrabalhadoresConsultasDatasID or null");
		TrabalhadoresConsultasDatasID o = (TrabalhadoresConsultasDatasID) oid;
		this.id = o.id;
	}

	/**
	 * Fills the caller's ID object in place instead of creating a new one.
	 */
	public final void jdoCopyKeyFieldsToObjectId(Object oid) {
		if (!(oid instanceof TrabalhadoresConsultasDatasID))
			throw new IllegalArgumentException(
					"key class is not pelverex.medicina.processo.data.TrabalhadoresConsultasDatasID or null");
		TrabalhadoresConsultasDatasID o = (TrabalhadoresConsultasDatasID) oid;
		o.id = this.id;
	}

	public final void jdoCopyKeyFieldsToObjectId(
			PersistenceCapable.ObjectIdFieldSupplier fm, Object oid) {

		if (fm == null) {
			throw new IllegalArgumentException("fm is null");
		}
		if (!(oid instanceof TrabalhadoresConsultasDatasID)) {
			throw new IllegalArgumentException(
					"oid is not instanceof pelverex.medicina.processo.data.TrabalhadoresConsultasDatasID");
		}
		TrabalhadoresConsultasDatasID o = (TrabalhadoresConsultasDatasID) oid;
		// Field 2 must come back as an Integer, or this cast throws ClassCastException.
		o.id = (Integer) fm.fetchObjectField(2);
	}

	// ----------------------------------------------------------------------------

	public final Object jdoGetObjectId() {
		// This and the status queries below return null or false when no state manager is
		// attached, for example on an instance created with new and never given to a manager.
		return jdoStateManager != null ? jdoStateManager.getObjectId(this)
				: null;
	}

	protected final void jdoPreSerialize() {
		if (jdoStateManager != null)
			jdoStateManager.preSerialize(this);
	}

	public final PersistenceManager jdoGetPersistenceManager() {
		return jdoStateManager != null ? jdoStateManager
				.getPersistenceManager(this) : null;
	}

	public final Object jdoGetTransactionalObjectId() {
		return jdoStateManager != null ? jdoStateManager
				.getTransactionalObjectId(this) : null;
	}

	public final boolean jdoIsDeleted() {
		return jdoStateManager != null ? jdoStateManager.isDeleted(this)
				: false;
	}

	public final boolean jdoIsDirty() {
		return jdoStateManager != null ? jdoStateManager.isDirty(this) : false;
	}

	public final boolean jdoIsNew() {
		return jdoStateManager != null ? jdoStateManager.isNew(this) : false;
	}

	public final boolean jdoIsPersistent() {
		return jdoStateManager != null ? jdoStateManager.isPersistent(this)
				: false;
	}

	public final boolean jdoIsTransactional() {
		return jdoStateManager != null ? jdoStateManager.isTransactional(this)
				: false;
	}

	public final void jdoMakeDirty(String fieldName) {
		if (jdoStateManager != null) {
			jdoStateManager.makeDirty(this, fieldName);
		}
	}

	public final Object jdoNewObjectIdInstance() {
		return new TrabalhadoresConsultasDatasID();
	}

	public final Object jdoGetVersion() { return jdoStateManager != null ? jdoStateManager.getVersion(this) : null; }
	/**
	 * Always reports not detached, whatever the state manager says.
	 */
	public final boolean jdoIsDetached() { return false; }
	public final Object jdoNewObjectIdInstance(Object o) {
		// The argument is first turned into its string form, so an Integer 7 becomes "7", and a
		// null becomes "null".
		return new TrabalhadoresConsultasDatasID(String.valueOf(o));
	}

	public final void jdoProvideFields(int[] indices) {
		if (indices == null) {
			throw new IllegalArgumentException("argment is null");
		}
		// Provides fields from the last index to the first. An out-of-range index throws from
		// jdoProvideField only after the later indices were already provided.
		for (int i = indices.length - 1; i >= 0; --i) {
			jdoProvideField(indices[i]);
		}
	}

	public final void jdoReplaceFields(int[] indices) {
		if (indices == null) {
			throw new IllegalArgumentException("argment is null");
		}
		int i = 0;
		// Unlike jdoProvideFields, this walks the indices from first to last.
		for (int c = indices.length; i < c; ++i) {
			jdoReplaceField(indices[i]);
		}
	}

	public final void jdoReplaceFlags() {
		if (jdoStateManager != null)
			jdoFlags = jdoStateManager.replacingFlags(this);
	}

	public final synchronized void jdoReplaceStateManager(StateManager sm) {
		// An attached manager decides whether to hand over to sm. With none attached, a security
		// check applies if a SecurityManager is installed.
		if (jdoStateManager != null) {
			jdoStateManager = jdoStateManager.replacingStateManager(this, sm);
		} else {
			SecurityManager sec = System.getSecurityManager();
			if (sec != null) {
				sec.checkPermission(new JDOPermission("setStateManager"));
			}
			jdoStateManager = sm;
			// LOAD_REQUIRED makes later getter calls ask the new manager whether each field is
			// loaded.
			jdoFlags = (byte) LOAD_REQUIRED;
		}
	}

	static {
		// jdoFieldNames is set by its initializer, which comes earlier in the file and so runs
		// before this block. As a result, all four arrays are filled when registerClass reads
		// them, and the prototype instance lets JDOImplHelper create instances through
		// jdoNewInstance.
		jdoFieldTypes = __jdoFieldTypesInit();
		jdoFieldFlags = __jdoFieldFlagsInit();
		jdoInheritedFieldCount = __jdoGetInheritedFieldCount();
		jdoPersistenceCapableSuperclass = __jdoPersistenceCapableSuperclassInit();
		JDOImplHelper.registerClass(___jdo$loadClass(
				"pelverex.medicina.processo.data.TrabalhadoresConsultasDatas"), jdoFieldNames,
				jdoFieldTypes, jdoFieldFlags,
				jdoPersistenceCapableSuperclass,
				new TrabalhadoresConsultasDatas());
	}

	public PersistenceCapable jdoNewInstance(StateManager sm) {
		TrabalhadoresConsultasDatas result = new TrabalhadoresConsultasDatas();
		// A value of 1, the same as LOAD_REQUIRED, sends the first reads of non-key fields to sm.
		result.jdoFlags = 1;
		result.jdoStateManager = sm;
		return result;
	}

	public PersistenceCapable jdoNewInstance(StateManager sm, Object oid) {
		TrabalhadoresConsultasDatas result = new TrabalhadoresConsultasDatas();
		result.jdoCopyKeyFieldsFromObjectId(oid);
		result.jdoFlags = 1;
		result.jdoStateManager = sm;
		return result;
	}

	public void jdoReplaceField(int fieldNumber) {
		if (jdoStateManager == null) {
			throw new IllegalStateException("state manager is null");
		}
		// The manager supplies the new value, and the cast must match the type listed at the same
		// index in jdoFieldTypes.
		switch (fieldNumber) {

		case 0:
			this.data = (Date) jdoStateManager.replacingObjectField(this,
					fieldNumber);
			return;

		case 1:
			this.estado = (Integer) jdoStateManager.replacingObjectField(this,
					fieldNumber);
			return;

		case 2:
			this.id = (Integer) jdoStateManager.replacingObjectField(this,
					fieldNumber);
			return;

		case 3:
			this.prestador_id = (Integer) jdoStateManager
					.replacingObjectField(this, fieldNumber);
			return;

		case 4:
			this.trabalhadores_consultas_id = (Integer) jdoStateManager
					.replacingObjectField(this, fieldNumber);
			return;

		default:
			throw new IllegalArgumentException("out of field index :"
					+ fieldNumber);
		}
	}

	public void jdoProvideField(int fieldNumber) {
		if (jdoStateManager == null) {
			throw new IllegalStateException("state manager is null");
		}
		// Pushes the current raw value of one field to the manager without any load check.
		switch (fieldNumber) {

		case 0:
			jdoStateManager.providedObjectField(this, fieldNumber, this.data);
			return;

		case 1:
			jdoStateManager.providedObjectField(this, fieldNumber,
					this.estado);
			return;

		case 2:
			jdoStateManager.providedObjectField(this, fieldNumber, this.id);
			return;

		case 3:
			jdoStateManager.providedObjectField(this, fieldNumber,
					this.prestador_id);
			return;

		case 4:
			jdoStateManager.providedObjectField(this, fieldNumber,
					this.trabalhadores_consultas_id);
			return;

		default:
			throw new IllegalArgumentException("out of field index :"
					+ fieldNumber);
		}
	}

	protected final void jdoCopyField(TrabalhadoresConsultasDatas obj,
			int index) {
		// Copies the raw field between instances with no state manager involvement.
		switch (index) {

		case 0:
			this.data = obj.data;
			return;

		case 1:
			this.estado = obj.estado;
			return;

		case 2:
			this.id = obj.id;
			return;

		case 3:
			this.prestador_id = obj.prestador_id;
			return;

		case 4:
			this.trabalhadores_consultas_id = obj.trabalhadores_consultas_id;
			return;

		default:
			throw new IllegalArgumentException("out of field index :" + index);
		}
	}

	public void jdoCopyFields(Object obj, int[] indices) {
		if (jdoStateManager == null) {
			throw new IllegalStateException("state manager is null");
		}
		if (indices == null) {
			throw new IllegalStateException("fieldNumbers is null");
		}
		if (!(obj instanceof TrabalhadoresConsultasDatas)) {
			throw new IllegalArgumentException(
					"object is not" +
					"pelverex.medicina.processo.data.TrabalhadoresConsultasDatas");
		}
		TrabalhadoresConsultasDatas me = (TrabalhadoresConsultasDatas) obj;
		// Both instances must share one manager, so that values never cross between managers.
		if (this.jdoStateManager != me.jdoStateManager) {
			throw new IllegalArgumentException("state manager unmatch");
		}
		for (int i = indices.length - 1; i >= 0; --i) {
			jdoCopyField(me, indices[i]);
		}
	}

	protected static int jdoGetManagedFieldCount() {
		// This count must match the length of each of the three field arrays.
		return 5;
	}

	private static final String[] __jdoFieldNamesInit() {
		return new String[] {
				"data", "estado", "id", "prestador_id",
				"trabalhadores_consultas_id" };
	};

	private static final Class[] __jdoFieldTypesInit() {
		return new Class[] {
				___jdo$loadClass("java.util.Date"),
				___jdo$loadClass("java.lang.Integer"),
				___jdo$loadClass("java.lang.Integer"),
				___jdo$loadClass("java.lang.Integer"),
				___jdo$loadClass("java.lang.Integer") };
	}

	private static final byte[] __jdoFieldFlagsInit() {
		// id gets a different flag value from the other four, which matches its accessors:
		// jdoGetid reads id directly, and jdoSetid goes through an attached manager whatever
		// jdoFlags holds.
		return new byte[] { 21, 21, 24, 21, 21 };
	}

	protected static int __jdoGetInheritedFieldCount() {
		return 0;
	}

	private static Class __jdoPersistenceCapableSuperclassInit() {
		return null;
	}

	public static Class ___jdo$loadClass(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			// A missing class becomes an Error, so a failure during static initialization stops
			// the class from loading.
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

	private Object jdoSuperClone() {
		try {
			// Clears the flags and the manager on the copy so that it is not bound to the
			// original's manager. Any Throwable is passed on unchanged through rethrow.
			Object sc = super.clone();
			((TrabalhadoresConsultasDatas) sc).jdoFlags = 0;
			((TrabalhadoresConsultasDatas) sc).jdoStateManager = null;
			return sc;
		} catch (Throwable t) {
			throw rethrow(t);
		}
	}

	protected transient StateManager jdoStateManager;

	protected transient byte jdoFlags;

	private static <T extends Throwable> RuntimeException rethrow(Throwable t)
			throws T {
		// The cast to T is erased at run time, so a checked exception passes through without being
		// declared. The RuntimeException return type lets callers write throw rethrow(t).
		throw (T) t;
	}

	private static final void jdoSetdata(TrabalhadoresConsultasDatas objPC,
			Date val) {
		// A nonzero jdoFlags value with a manager attached routes the write through setObjectField
		// with the old and new values. Otherwise the field is set directly, as on a plain object.
		if (objPC.jdoFlags != 0
				&& objPC.jdoStateManager != null) {
			objPC.jdoStateManager.setObjectField(objPC, 0, objPC.data, val);
		} else {
			objPC.data = val;
		}
	}

	private static final Date jdoGetdata(TrabalhadoresConsultasDatas objPC) {
		// A jdoFlags value of 0 or less, no manager, or a field already loaded returns the field
		// as it is. For example, with flags 1 and data not loaded, getObjectField fetches the
		// value.
		if (objPC.jdoFlags <= 0
				|| objPC.jdoStateManager == null
				|| objPC.jdoStateManager.isLoaded(objPC, 0))
			return objPC.data;
		return (Date) objPC.jdoStateManager.getObjectField(objPC, 0,
				objPC.data);
	}

	private static final void jdoSetestado(
			TrabalhadoresConsultasDatas objPC, Integer val) {
		if (objPC.jdoFlags != 0
				&& objPC.jdoStateManager != null) {
			objPC.jdoStateManager
					.setObjectField(objPC, 1, objPC.estado, val);
		} else {
			objPC.estado = val;
		}
	}

	private static final Integer jdoGetestado(
			TrabalhadoresConsultasDatas objPC) {
		if (objPC.jdoFlags <= 0
				|| objPC.jdoStateManager == null
				|| objPC.jdoStateManager.isLoaded(objPC, 1))
			return objPC.estado;
		return (Integer) objPC.jdoStateManager.getObjectField(
				objPC, 1, objPC.estado);
	}

	private static final void jdoSetid(
			TrabalhadoresConsultasDatas objPC, Integer val) {
		// Unlike the other setters, this one ignores jdoFlags, so any attached manager sees
		// changes to the key.
		if (objPC.jdoStateManager == null) {
			objPC.id = val;
		} else {
			objPC.jdoStateManager.setObjectField(objPC, 2, objPC.id, val);
		}
	}

	private static final Integer jdoGetid(TrabalhadoresConsultasDatas objPC) {
		// The key is read straight from the field with no load check.
		return objPC.id;
	}

	private static final void jdoSetprestador_id(
			TrabalhadoresConsultasDatas objPC, Integer val) {
		if (objPC.jdoFlags != 0
				&& objPC.jdoStateManager != null) {
			objPC.jdoStateManager.setObjectField(objPC, 3,
					objPC.prestador_id, val);
		} else {
			objPC.prestador_id = val;
		}
	}

	private static final Integer jdoGetprestador_id(
			TrabalhadoresConsultasDatas objPC) {
		if (objPC.jdoFlags <= 0
				|| objPC.jdoStateManager == null
				|| objPC.jdoStateManager.isLoaded(objPC, 3))
			return objPC.prestador_id;
		return (Integer) objPC.jdoStateManager.getObjectField(
				objPC, 3, objPC.prestador_id);
	}

	private static final void jdoSettrabalhadores_consultas_id(
			TrabalhadoresConsultasDatas objPC, Integer val) {
		if (objPC.jdoFlags != 0
				&& objPC.jdoStateManager != null) {
			objPC.jdoStateManager.setObjectField(objPC, 4,
					objPC.trabalhadores_consultas_id, val);
		} else {
			objPC.trabalhadores_consultas_id = val;
		}
	}

	private static final Integer jdoGettrabalhadores_consultas_id(
			TrabalhadoresConsultasDatas objPC) {
		if (objPC.jdoFlags <= 0
				|| objPC.jdoStateManager == null
				|| objPC.jdoStateManager.isLoaded(objPC, 4))
			return objPC.trabalhadores_consultas_id;
		return (Integer) objPC.jdoStateManager.getObjectField(
				objPC, 4, objPC.trabalhadores_consultas_id);
	}

}
