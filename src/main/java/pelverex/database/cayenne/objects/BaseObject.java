/*
 * Common base for the entity classes below: it reports the Cayenne persistence state, sends
 * commit, rollback, save and delete through one shared MainDAO, and converts strings to and from
 * the UnicodeChecker escaped form for subclass getters and setters. delete sets deletedDate
 * instead of removing the object when the class has a public DELETED_DATE_PROPERTY field.
 * readProperty catches every property ending in "Array" and drops referring objects that are
 * marked deleted, or, for two-key objects, whose related objects are. compareTo ranks by an
 * integer "ordem" or "order" property first and by the StringPlainer form of toString after that.
 */
package pelverex.database.cayenne.objects;

import com.evolute.utils.strings.StringPlainer;
import com.evolute.utils.strings.UnicodeChecker;

import java.lang.reflect.Method;
import java.text.DateFormat;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.apache.cayenne.CayenneDataObject;
import org.apache.cayenne.ObjectId;
import org.apache.cayenne.PersistenceState;

import pelverex.database.cayenne.providers.MainDAO;

public class BaseObject extends CayenneDataObject implements Comparable<BaseObject> {
	private static final long serialVersionUID = 1L;
	/**
	 * Created once in the static block and shared by every instance of every subclass, so commit
	 * and rollback here always act through the same MainDAO.
	 */
	protected static MainDAO dao;
	
	public static final DateFormat DATE_FORMAT = 
			DateFormat.getDateInstance(java.text.DateFormat.SHORT, 
					new Locale("pt","PT"));

	final static protected String isNewMessage = " ";
	
	static {
		// Unicode conversions use double slashes for the escape sequences
		UnicodeChecker.setUseDoubleSlash(true);
		dao = new MainDAO();
	}

	
	public BaseObject() {
		super();
	}
	/**
	 * These checks only compare against Cayenne PersistenceState constants, so an object can match
	 * none of them, for example when it is HOLLOW or DELETED.
	 */
	public boolean isTransient(){
		return getPersistenceState() == PersistenceState.TRANSIENT;
	}

	public boolean isNew(){
		return getPersistenceState() == PersistenceState.NEW;
	}
	public boolean isCommited(){
		return getPersistenceState() == PersistenceState.COMMITTED;
	}
	public boolean isModified() {
		return getPersistenceState() == PersistenceState.MODIFIED;
	}
	public void commit(){
		dao.commit();
	}
	
	public void rollback(){
		dao.rollback();
	}
	
	/**
	 * If the object is transient it is registered in the context;
	 * in the end the context is always commited. It is like an update operation.
	 *  
	 * @throws Exception
	 */
	public void save() throws Exception {
		//register the object if it is transient
		if(isTransient()){
			 // Registering puts a transient object into the DAO context as NEW so the commit below
			 // writes it; objects already in a context are only committed.
			 dao.getContext().registerNewObject(this);
		}
		commit();
	}
	
	private boolean hasDeletedDate(){
		// Look up the public field 'DELETED_DATE_PROPERTY' by reflection.
		// If the field doesn't exist, the class doesn't have the deletedDate property
		boolean result = false;
		try {
			// Class.getField sees public fields only, inherited ones included; a missing field
			// throws NoSuchFieldException and result stays false.
			result = this.getClass().getField("DELETED_DATE_PROPERTY") != null;
		} catch (SecurityException e) {
			// Don't do nothing. we have the correct result (false).
		} catch (NoSuchFieldException e) {
			// Don't do nothing. we have the correct result (false).
		}
		return result;
	}
	
	/**
	 * Delete a register. If the field deletedDate doesn't exist, the object is really deleted from the context
	 * @throws Exception
	 */	
	public void delete() throws Exception {
		//change the deleted date field
		if (hasDeletedDate()) { // test if the Deleted date is a property
			// The row is kept and only deletedDate is set to now; getReferringObjects later hides
			// objects whose deletedDate is not null.
			writeProperty("deletedDate",new Date());
		} else {
			// No Deleted date!
			dao.getContext().deleteObject(this);
		}
		commit();
	}
	
	/**
	 * Null passes through unchanged in both directions, so an empty column stays null instead of
	 * becoming text.
	 */
	protected String parseToUnicode(String string){
		String result = string == null?null:UnicodeChecker.parseToUnicode(string);
		// collapse doubled backslashes into single ones
		return result == null ? null : result.replaceAll("\\\\\\\\","\\\\");
	}
	
	protected String parseFromUnicode(String string){
		return string == null ? null : UnicodeChecker.parseFromUnicode(string);
	}	

	// implement the comparable interface

	/**
	 * Compare weather this object or the one given by parameter is the one that comes mor first
	 * in a sorted collection
	 * 
	 * @return a positive value if the object is greater than the parameter, 0 if it is equal and a negative value if it is less 
	 */
	public int compareTo(BaseObject o){
		// result stays 0 unless both objects have order and both values are Integer; orders 2 and
		// 5 give a negative result, while equal orders such as 3 and 3 fall through to the text
		// comparison.
		int result = 0;
		
		//first try to compare by order if both elements have order
		//get the field common to all that have order
		if(dao.hasOrder(this) && dao.hasOrder(o)){
			Object orderedThis = readProperty("ordem"); //$NON-NLS-1$
			// ordem is read first; order is read only when ordem is null.
			orderedThis = orderedThis == null ? readProperty("order"):orderedThis;
			if(orderedThis != null && orderedThis instanceof Integer){
				Object orderedO = o.readProperty("ordem"); //$NON-NLS-1$
				orderedO = orderedO == null ? o.readProperty("order"):orderedO;
				if(orderedO != null && orderedO instanceof Integer){
					result = ((Integer)orderedThis).compareTo((Integer)orderedO);
				}		
			}
		}
		
		//otherwise compare by toString
		if(result == 0){
			result = StringPlainer.convertString(this.toString()).compareTo(
							o == null ? null : StringPlainer.convertString(o.toString()));
		}

		return result;
	}	
	/**
	 * A objectId is relational, when it has two keys.
	 * @param obj a BaseObject
	 * @return true if the objectId is permanent and has two keys
	 */
	private <OBJ_CLASS extends BaseObject> boolean isRelational(OBJ_CLASS obj){
		boolean result = false;
		ObjectId oid = obj.getObjectId();
		// A temporary id belongs to an object not yet committed, so such objects never count as
		// relational.
		if (oid != null && !oid.isTemporary()) {
			@SuppressWarnings("unchecked")
			Map<String, Object> ids = oid.getIdSnapshot();
			// Exactly two key columns counts as relational; one or three keys give false.
			if ( ids != null && ids.size() == 2 ) {
				result = true;
			}
		}
		return result;
	}

	/**
	 * This method calls all the "getTo" methods and checks the deletedDate of every
	 * related BaseObject returned.
	 * @param obj a BaseObject
	 * @return true if any of the deletedDates is not null
	 */
	private <OBJ_CLASS extends BaseObject> boolean isRelDeleted(OBJ_CLASS obj) {
		boolean result = false;
				
		if (obj != null){
			Object returned;
			String METHOD_PREFIX = "getTo"; //$NON-NLS-1$
			// getMethods includes inherited public methods, so every public getter whose name
			// starts with getTo is called with no arguments.
			for(Method mthd: obj.getClass().getMethods()){
				if ( mthd.getName().startsWith(METHOD_PREFIX)) {
					try {
						returned = mthd.invoke(obj, new Object[]{});
						if ((returned != null) && (returned instanceof BaseObject)) {
							// The non-short-circuit | means the loop keeps calling the remaining
							// getters after a deleted target is found.
							result = result | (null != ((BaseObject)returned).readProperty("deletedDate"));
						}
					} catch (Exception e) {
						// A getter that throws is printed and skipped and does not mark the object
						// deleted.
						e.printStackTrace();
					}
				}
			}
		}
		return result;
	}
	
	
	/*
	 * When reading a property that is a array we only read the
	 * referring objects, but those also where marked as deleted
	 * in the database.
	 * To solve this a simple check of the deletedDate property
	 * and if exists any relationship field with the concatenation
	 * of the words "To" with the object name
	 * 
	 * (non-Javadoc)
	 * @see org.apache.cayenne.PersistentObject#readProperty(java.lang.String)
	 */
	@Override
	public Object readProperty(String propertyName) {
		// Only names ending in "Array" are filtered; every other property, including ordem and
		// deletedDate, reads straight through.
		if ((propertyName != null) && (propertyName.endsWith("Array"))) {
			return getReferringObjects(propertyName);
		} else {
			return super.readProperty(propertyName);
		}
	}
	
	/*
	 * When reading a property that is a array we only read the
	 * referring objects, but those also where marked as deleted
	 * in the database.
	 * To solve this a simple check of the deletedDate property
	 * and if exists any relationship field with the concatenation
	 * of the words "To" with the object name
	 * 
	 *
	 */
	private <OBJ_CLASS extends BaseObject> List<OBJ_CLASS> 
											getReferringObjects(
											String arrayProperty) {
		
		List<OBJ_CLASS> result = 
					(List<OBJ_CLASS>) super.readProperty(arrayProperty);
		List<OBJ_CLASS> toDelete = new LinkedList<OBJ_CLASS>();
		Boolean isRel = null;
		
		/*
		 * To be faster, the check of the relational Id is only done
		 * on the first object: if it has a relational Id, all results
		 * are assumed to have one.
		 */
		for(OBJ_CLASS obj: result) {
			if (isRel == null) {
				isRel = isRelational(obj);
			}			
			// An object is dropped when its own deletedDate is set or, for relational objects,
			// when any getTo target has a deletedDate.
			if ((null != obj
					.readProperty("deletedDate")) ||
					(isRel ? isRelDeleted(obj):false)) {
				toDelete.add(obj);
			}
		}
		// Removal is a second pass because removing inside the for-each over result would throw
		// ConcurrentModificationException; the list object read from super.readProperty is itself
		// edited and returned.
		for(OBJ_CLASS obj: toDelete){
			result.remove(obj);
		}
		return result;
	}
}
