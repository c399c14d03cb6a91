/*
 * Describes an entity for the "version" table that has no fields: every name array is empty,
 * FIELD_INDEXES is never filled, and each generic accessor switches over no cases. As a result,
 * get, rawGet and getFieldClass return null for any name, and set and rawSet change nothing.
 */
package pelverex.data.inner;

import com.evolute.entity.evo.EvoDataObject;
import com.evolute.entity.utils.ObjectPrimaryKey;
import com.evolute.utils.arrays.Virtual2DArray;

import java.util.HashMap;

public class Version extends EvoDataObject<ObjectPrimaryKey> {
	
	private static final HashMap<String,Integer> FIELD_INDEXES = new HashMap<String,Integer>();
	private final HashMap<String,Boolean> LAZY_LOADED_OBJECTS = new HashMap<String,Boolean>();

	public static final String TABLENAME = "version";
	public static final String CLASS_IDENTIFIER = "pelverex.data.inner.version";
	public static final int	_INVALID__INDEX = -1;

		
	public static final String[] FIELD_NAMES = {
	};

	public static final String[] FIELD_NAMES_FULL = {
		};

	protected static final String[] DB_FIELD_NAMES = {
	};

	protected static final String[] PK_FIELD_NAMES = {	};

	public static final String[] DEFAULT_LOAD_SET = {
	};

			
	protected ObjectPrimaryKey primaryKey;

	public Version() {
		super();
		// There are zero fields, so the dirty-flag array is empty.
		dirtyProperties = new boolean[] {   
 };
	}

	@Override
	public Object get(String fieldName) {
		Object value = null;
		Integer index = getFieldIndex(fieldName);
		switch (index) { 
				} 
		return value;
	}

	public Object rawGet(String fieldName) {
		Object value = null;
		Integer index = getFieldIndex(fieldName);
		switch (index) { 
				} 
		return value;
	}

	@Override
	public void set(String fieldName, Object value) {
		Integer index = getFieldIndex(fieldName);
		switch (index) {
			}
	}

	public void rawSet(String fieldName, Object value) {
		Integer index = getFieldIndex(fieldName);
		switch (index) {
			}
	}

	public String[] getFieldNames() {
		return Version.FIELD_NAMES;
	}

	public String[] getFieldNamesFull() {
		return Version.FIELD_NAMES_FULL;
	}

	public String[] getDBFieldNames() {
		return Version.DB_FIELD_NAMES;
	}

	public String[] getPrimaryKeyNames() {
		return Version.PK_FIELD_NAMES;
	}

	public String[] getDefaultLoadSet() {
		return Version.DEFAULT_LOAD_SET;
	}

	/**
	 * With no key column, PK_FIELD_NAMES has no first entry to return, so the method throws
	 * instead.
	 */
	public String getPrimaryKeyName() {
		throw new RuntimeException("getPrimaryKeyName on Version is invalid");
	}
	
	public Class<?> getFieldClass(String fieldName) {
		Integer index = getFieldIndex(fieldName);
		Class<?> theClass = null;
		switch(index) {
			}
		return theClass;
	}

	/**
	 * FIELD_INDEXES stays empty, so this always yields _INVALID__INDEX (-1).
	 */
	public Integer getFieldIndex(String fieldName) {
		Integer index = Version.FIELD_INDEXES.get(fieldName);
		return (index!=null ? index : Integer.valueOf(Version._INVALID__INDEX));
	}

	public String getTableName() {
		return Version.TABLENAME;
	}

	public String getClassIdentifier() {
		return Version.CLASS_IDENTIFIER;
	}

	/**
	 * On the first call, builds an ObjectPrimaryKey with no columns; nothing is read from the
	 * array.
	 */
	protected void setPrimaryKeyFromVirtual2DArray(Virtual2DArray array, int row, int col) {
		if (this.primaryKey == null) { 
			this.primaryKey = new ObjectPrimaryKey(Version.TABLENAME, Version.PK_FIELD_NAMES);
		}
			}

	@Override
	public ObjectPrimaryKey getPrimaryKey() {
		return this.primaryKey;
	}

	public void initLazyLoadFields() {}

	/**
	 * LAZY_LOADED_OBJECTS is never written in this class, so this returns true for every name.
	 */
	public boolean isPropertyLoaded(String fieldName) {
		if(this.LAZY_LOADED_OBJECTS.get(fieldName) == null) return true;
		return this.LAZY_LOADED_OBJECTS.get(fieldName);
	}
}
