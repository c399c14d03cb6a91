/*
 * Maps one row of the hs_relatorio_posto table to an object for the Evolute entity layer. Each
 * field has a short name, a table-qualified name and a fixed index, and a static name-to-index map
 * lets the generic get, set, rawGet, rawSet and getFieldClass methods pick the typed accessor by
 * name. Typed getters call prepare before returning the stored value, and setters call preProcess
 * and lock the object for refresh before storing, so the base class sees every access. The
 * to_area_id slot holds the related area object, not a column, and is left out of DB_FIELD_NAMES.
 * The reverse-reference lists read the id from the primary key, so setPrimaryKeyFromVirtual2DArray
 * must run before them.
 */
package pelverex.data.inner;

import com.evolute.entity.ForeignKey;
import com.evolute.entity.evo.EvoDataException;
import com.evolute.entity.evo.EvoDataObject;
import com.evolute.entity.utils.IntegerPrimaryKey;
import com.evolute.utils.arrays.Virtual2DArray;

import java.sql.Timestamp;
import java.util.HashMap;
import java.util.List;

import pelverex.data.BaseObject;
import pelverex.data.outer.HsRelatorioAreaData;
import pelverex.data.outer.HsRelatorioPostoMedidaData;
import pelverex.data.outer.HsRelatorioPostoRiscoData;

public class HsRelatorioPosto extends BaseObject
{

	/**
	 * Shared by all instances and filled once in the static block below. Both the short name and
	 * the table-qualified name of a field map to the same index, so "area_id" and
	 * "hs_relatorio_posto.area_id" both give 2. Any other name is absent, and getFieldIndex turns
	 * that into -1.
	 */
	private static final HashMap<String, Integer> FIELD_INDEXES = new HashMap<String, Integer>();
	/**
	 * Per-instance flags keyed by short field name. Only the typed setters write to it, and they
	 * always store true; isPropertyLoaded reads it.
	 */
	private final HashMap<String, Boolean> LAZY_LOADED_OBJECTS = new HashMap<String, Boolean>();

	/* foreign key
	************************************************************************************************/
	public static final ForeignKey ForeignKeyarea_idTohs_relatorio_area;

	/* constants
	************************************************************************************************/
	public static final String TABLENAME                    = "hs_relatorio_posto";
	/**
	 * Passed to EvoDataObject.register in the static block and returned by getClassIdentifier.
	 */
	public static final String CLASS_IDENTIFIER             = "pelverex.data.inner.hs_relatorio_posto";

	/**
	 * Same value that getFieldIndex returns for a name missing from FIELD_INDEXES, although
	 * getFieldIndex writes the literal -1 rather than using this constant.
	 */
	public static final int _INVALID__INDEX = -1;

	/**
	 * Field id
	 */
	public static final String ID       			= "id";
	public static final String ID_FULL  			= "hs_relatorio_posto.id";
	/**
	 * Also used as the column offset and key slot when the primary key is read from a
	 * Virtual2DArray row.
	 */
	public static final int ID_INDEX    			= 0;

	/**
	 * Field description
	 */
	public static final String DESCRIPTION          = "description";
	public static final String DESCRIPTION_FULL     = "hs_relatorio_posto.description";
	public static final int DESCRIPTION_INDEX       = 1;

	/**
	 * Field area_id
	 */
	public static final String AREA_ID              = "area_id";
	public static final String AREA_ID_FULL         = "hs_relatorio_posto.area_id";
	public static final int AREA_ID_INDEX           = 2;

	/**
	 * Field to_area_id
	 */
	public static final String TO_AREA_ID           = "to_area_id";
	/**
	 * Index 3 is an object slot, not a stored column: it is absent from DB_FIELD_NAMES and
	 * DEFAULT_LOAD_SET, and no _FULL constant exists for it.
	 */
	public static final int TO_AREA_ID_INDEX        = 3;

	/**
	 * Field deleted_date
	 */
	public static final String DELETED_DATE         = "deleted_date";
	public static final String DELETED_DATE_FULL    = "hs_relatorio_posto.deleted_date";
	public static final int DELETED_DATE_INDEX      = 4;

	/**
	 * Field is_principal
	 */
	public static final String IS_PRINCIPAL         = "is_principal";
	public static final String IS_PRINCIPAL_FULL    = "hs_relatorio_posto.is_principal";
	public static final int IS_PRINCIPAL_INDEX      = 5;

	/**
	 * Field hs_posto_id
	 */
	public static final String HS_POSTO_ID          = "hs_posto_id";
	public static final String HS_POSTO_ID_FULL     = "hs_relatorio_posto.hs_posto_id";
	public static final int HS_POSTO_ID_INDEX       = 6;

	/**
	 * names
	 */
	public static final String[] FIELD_NAMES  =
		{
	 	/* field names		*/
		 DESCRIPTION,
		 AREA_ID,
		 TO_AREA_ID,
		 DELETED_DATE,
		 IS_PRINCIPAL,
		 HS_POSTO_ID,
		};
	/**
	 * Lines up position by position with FIELD_NAMES; like that array, it leaves out id, so both
	 * hold six entries while the indexes run from 0 to 6.
	 */
	public static final String[] FIELD_NAMES_FULL = {
		 DESCRIPTION_FULL,
		 AREA_ID_FULL,
		 "hs_relatorio_posto.to_area_id",
		 DELETED_DATE_FULL,
		 IS_PRINCIPAL_FULL,
		 HS_POSTO_ID_FULL,
	};
	/**
	 * database field names
	 */
	protected static final String[] DB_FIELD_NAMES = {
	 	/* primary key */
		 ID,
		 DESCRIPTION,
		 AREA_ID,
		 DELETED_DATE,
		 IS_PRINCIPAL,
		 HS_POSTO_ID,
	};

	/**
	 * primary keys
	 */
	protected static final String[] PK_FIELD_NAMES = { ID };

	/**
	 * default load set
	 */
	public static final String[] DEFAULT_LOAD_SET = { ID, DESCRIPTION, AREA_ID, DELETED_DATE, IS_PRINCIPAL, HS_POSTO_ID };

	static {
		/**
		 * name --> index map
		 */
		FIELD_INDEXES.put(ID, 0);
		FIELD_INDEXES.put(ID_FULL, 0);
		FIELD_INDEXES.put(DESCRIPTION, 1);
		FIELD_INDEXES.put(DESCRIPTION_FULL, 1);
		// Passes the class identifier together with the area_id and to_area_id names to
		// EvoDataObject, once when the class is loaded.
		EvoDataObject.register(CLASS_IDENTIFIER, AREA_ID, TO_AREA_ID);
		FIELD_INDEXES.put(AREA_ID, 2);
		FIELD_INDEXES.put(AREA_ID_FULL, 2);
		FIELD_INDEXES.put(TO_AREA_ID, 3);
		FIELD_INDEXES.put(DELETED_DATE, 4);
		FIELD_INDEXES.put(DELETED_DATE_FULL, 4);
		FIELD_INDEXES.put(IS_PRINCIPAL, 5);
		FIELD_INDEXES.put(IS_PRINCIPAL_FULL, 5);
		FIELD_INDEXES.put(HS_POSTO_ID, 6);
		FIELD_INDEXES.put(HS_POSTO_ID_FULL, 6);
	}

	static {
		/**
		 * foreign key area_id to hs_relatorio_area
		 */
		ForeignKeyarea_idTohs_relatorio_area = new ForeignKey(HsRelatorioPosto.class, AREA_ID, HsRelatorioAreaData.class, "id");
	}

	/* status variables
	********************/
	private Integer id;
	private String description;
	private Integer area_id;
	private HsRelatorioAreaData to_area_id;
	private Timestamp deleted_date;
	private Boolean is_principal;
	private Integer hs_posto_id;
	/**
	 * Stays null until setPrimaryKeyFromVirtual2DArray runs. getPrimaryKey returns it as is, so
	 * the fromHs... list methods depend on it being set.
	 */
	protected IntegerPrimaryKey primaryKey;

	/* constructor
	************************************************************************************************/
	public HsRelatorioPosto()
	{
		// One flag for each field index 0 to 6, to_area_id included; the array is inherited from
		// BaseObject.
		this.dirtyProperties = new boolean[] { false, false, false, false, false, false, false };
	}
	/* getter
	************************************************************************************************/
	/**
	 * <code>get</code> for attribute id
	 * @return <code>Integer</code>
	 */
	public Integer getId()
	{
		// Same pattern in every typed getter: record the access time, then let prepare act on the
		// field before the value is read. Any exception from either call is rethrown wrapped in a
		// RuntimeException.
		try {
			setLastAccess(System.currentTimeMillis());
			prepare(ID);
		}
		catch (Exception ex) {
			throw new RuntimeException(ex);
		}
		return this.id;
	}
	/* setter
        ************************************************************************************************/  
	/**
	 * Set <code>id</code>
	 */

	public void setId(Integer id) {
		try {
			// Same pattern in every typed setter: lock the object against refresh, then run
			// preProcess with the new value. The field is assigned only if preProcess does not
			// throw, so a failure leaves the old value in place.
			setLockedForRefresh(true);
			preProcess(ID, id);
		}
		catch (EvoDataException edex) {
			throw new RuntimeException(edex);
		}
		this.id = id;
		// Marks id as loaded, so isPropertyLoaded keeps returning true for it.
		LAZY_LOADED_OBJECTS.put(ID, true);
	}

	/* getter
	************************************************************************************************/
	/**
	 * <code>getList</code> for foreign key posto_id in HsRelatorioPostoMedidaData
	 * @return <code>List&lt;HsRelatorioPostoMedidaData&gt;</code>
	 */

	public List<HsRelatorioPostoMedidaData> fromHsRelatorioPostoMedida_posto_id()
	{
		List<HsRelatorioPostoMedidaData> result = null;
		try {
			// Fetches the HsRelatorioPostoMedidaData rows whose posto_id equals this object's id,
			// taken from the primary key map rather than the id field. If primaryKey is still null
			// this throws NullPointerException. The cast to the typed list is unchecked.
			result = (List<HsRelatorioPostoMedidaData>)fromReference(HsRelatorioPostoMedidaData.class, (Integer)getPrimaryKey().getMap().get(ID), "posto_id");
		}
		catch (EvoDataException edex) {
			throw new RuntimeException(edex);
		}
		return result;
	}
	/* getter
	************************************************************************************************/
	/**
	 * <code>getList</code> for foreign key posto_id in HsRelatorioPostoRiscoData
	 * @return <code>List&lt;HsRelatorioPostoRiscoData&gt;</code>
	 */

	public List<HsRelatorioPostoRiscoData> fromHsRelatorioPostoRisco_posto_id()
	{
		List<HsRelatorioPostoRiscoData> result = null;
		try {
			// Same lookup as for the medida list, against HsRelatorioPostoRiscoData rows whose
			// posto_id equals this object's id.
			result = (List<HsRelatorioPostoRiscoData>)fromReference(HsRelatorioPostoRiscoData.class, (Integer)getPrimaryKey().getMap().get(ID), "posto_id");
		}
		catch (EvoDataException edex) {
			throw new RuntimeException(edex);
		}
		return result;
	}
	/* getter
		        ************************************************************************************************/  
		/**
		* <code>get</code> for attribute description
		* @return <code>String</code>
		*/
		public String getDescription()
		{
			try {
				setLastAccess(System.currentTimeMillis());
				prepare(DESCRIPTION);
			}
			catch (Exception ex) {
				throw new RuntimeException(ex);
			}
			return this.description;
		}
		/* setter
	        ************************************************************************************************/  
		/**
		 * Set <code>description</code>
		 */

		public void setDescription(String description) {
			try {
				setLockedForRefresh(true);
				preProcess(DESCRIPTION, description);
			}
			catch (EvoDataException edex) {
				throw new RuntimeException(edex);
			}
			this.description = description;
			LAZY_LOADED_OBJECTS.put(DESCRIPTION, true);
		}
		/* getter
		        ************************************************************************************************/  
			/**
			* <code>get</code> for attribute area_id
			* @return <code>Integer</code>
			*/
			public Integer getArea_id()
			{
				try {
					setLastAccess(System.currentTimeMillis());
					prepare(AREA_ID);
				}
				catch (Exception ex) {
					throw new RuntimeException(ex);
				}
				return this.area_id;
			}
			/* setter
		        ************************************************************************************************/  
			/**
			 * Set <code>area_id</code>
			 */

			public void setArea_id(Integer area_id) {
				try {
					setLockedForRefresh(true);
					preProcess(AREA_ID, area_id);
				}
				catch (EvoDataException edex) {
					throw new RuntimeException(edex);
				}
				this.area_id = area_id;
				LAZY_LOADED_OBJECTS.put(AREA_ID, true);
			}
			/* getter
			************************************************************************************************/
			/**
			* <code>get</code> for the area referenced by area_id
			* @return <code>HsRelatorioAreaData</code>
			*/
			public HsRelatorioAreaData toArea_id()
				{
				try {
				// Unlike the column getters, this does not record the last access time and catches
				// only EvoDataException, so any other exception from prepare propagates unwrapped.
				prepare(TO_AREA_ID);
				}
				catch (EvoDataException edex) {
				throw new RuntimeException(edex);
				}
			return this.to_area_id;
			}
			/* setter
			************************************************************************************************/
			/**
			 * Set <code>to_area_id</code>
			 */
			public void setToArea_id(HsRelatorioAreaData to_area_id) {
			try {
			// Unlike the column setters, this does not lock the object for refresh and does not
			// add an entry to LAZY_LOADED_OBJECTS.
			preProcess(TO_AREA_ID, to_area_id);
			} catch (EvoDataException edex) {
			throw new RuntimeException(edex);
			}
			this.to_area_id = to_area_id;
			}
			/* getter
		        ************************************************************************************************/  
			/**
			* <code>get</code> for attribute deleted_date
			* @return <code>Timestamp</code>
			*/
			public Timestamp getDeleted_date()
			{
				try {
					setLastAccess(System.currentTimeMillis());
					prepare(DELETED_DATE);
				}
				catch (Exception ex) {
					throw new RuntimeException(ex);
				}
				return this.deleted_date;
			}
			/* setter
		        ************************************************************************************************/  
			/**
			 * Set <code>deleted_date</code>
			 */

			public void setDeleted_date(Timestamp deleted_date) {
				try {
					setLockedForRefresh(true);
					preProcess(DELETED_DATE, deleted_date);
				}
				catch (EvoDataException edex) {
					throw new RuntimeException(edex);
				}
				this.deleted_date = deleted_date;
				LAZY_LOADED_OBJECTS.put(DELETED_DATE, true);
			}
			/* getter
		        ************************************************************************************************/  
			/**
			* <code>get</code> for attribute is_principal
			* @return <code>Boolean</code>
			*/
			public Boolean getIs_principal()
			{
				try {
					setLastAccess(System.currentTimeMillis());
					prepare(IS_PRINCIPAL);
				}
				catch (Exception ex) {
					throw new RuntimeException(ex);
				}
				return this.is_principal;
			}
			/* setter
		        ************************************************************************************************/  
			/**
			 * Set <code>is_principal</code>
			 */

			public void setIs_principal(Boolean is_principal) {
				try {
					setLockedForRefresh(true);
					preProcess(IS_PRINCIPAL, is_principal);
				}
				catch (EvoDataException edex) {
					throw new RuntimeException(edex);
				}
				this.is_principal = is_principal;
				LAZY_LOADED_OBJECTS.put(IS_PRINCIPAL, true);
			}
			/* getter
		        ************************************************************************************************/  
			/**
			* <code>get</code> for attribute hs_posto_id
			* @return <code>Integer</code>
			*/
			public Integer getHs_posto_id()
			{
				try {
					setLastAccess(System.currentTimeMillis());
					prepare(HS_POSTO_ID);
				}
				catch (Exception ex) {
					throw new RuntimeException(ex);
				}
				return this.hs_posto_id;
			}
			/* setter
		        ************************************************************************************************/  
			/**
			 * Set <code>hs_posto_id</code>
			 */

			public void setHs_posto_id(Integer hs_posto_id) {
				try {
					setLockedForRefresh(true);
					preProcess(HS_POSTO_ID, hs_posto_id);
				}
				catch (EvoDataException edex) {
					throw new RuntimeException(edex);
				}
				this.hs_posto_id = hs_posto_id;
				LAZY_LOADED_OBJECTS.put(HS_POSTO_ID, true);
			}
@Override
public Object get(String fieldName)
	{
		Object value = null;

		Integer index = this.getFieldIndex(fieldName);

		// The Integer index is unboxed for the switch. An unknown name gives -1, which matches no
		// case, so null is returned. For example, "hs_relatorio_posto.area_id" maps to 2 and is
		// read through getArea_id, including its prepare call.
		switch (index) {
			case ID_INDEX:
				value = this.getId();
				break;

			case DESCRIPTION_INDEX:
				value = this.getDescription();
				break;

			case AREA_ID_INDEX:
				value = this.getArea_id();
				break;

			case TO_AREA_ID_INDEX:
				value = this.toArea_id();
				break;

			case DELETED_DATE_INDEX:
				value = this.getDeleted_date();
				break;

			case IS_PRINCIPAL_INDEX:
				value = this.getIs_principal();
				break;

			case HS_POSTO_ID_INDEX:
				value = this.getHs_posto_id();
				break;

		}
		return value;
	}

	public Object rawGet(String fieldName)
	{
		Object value = null;

		Integer index = this.getFieldIndex(fieldName);

		// Reads the stored field directly, skipping prepare and setLastAccess, so a field that
		// prepare would load may still be null here. Unknown names return null.
		switch (index) {
			case ID_INDEX:
				value = this.id;
				break;

			case DESCRIPTION_INDEX:
				value = this.description;
				break;

			case AREA_ID_INDEX:
				value = this.area_id;
				break;

			case TO_AREA_ID_INDEX:
				value = this.to_area_id;
				break;

			case DELETED_DATE_INDEX:
				value = this.deleted_date;
				break;

			case IS_PRINCIPAL_INDEX:
				value = this.is_principal;
				break;

			case HS_POSTO_ID_INDEX:
				value = this.hs_posto_id;
				break;

		}
		return value;
	}

	@Override
	public void set(String fieldName, Object value)
	{
		Integer index = this.getFieldIndex(fieldName);
		// Routes through the typed setters, so preProcess and the refresh lock apply. A value of
		// the wrong type fails its cast with ClassCastException, and an unknown name is ignored.
		switch (index) {
			case ID_INDEX:
				this.setId((Integer)value);
				break;

			case DESCRIPTION_INDEX:
				this.setDescription((String)value);
				break;

			case AREA_ID_INDEX:
				this.setArea_id((Integer)value);
				break;

			case TO_AREA_ID_INDEX:
				this.setToArea_id((HsRelatorioAreaData)value);
				break;

			case DELETED_DATE_INDEX:
				this.setDeleted_date((Timestamp)value);
				break;

			case IS_PRINCIPAL_INDEX:
				this.setIs_principal((Boolean)value);
				break;

			case HS_POSTO_ID_INDEX:
				this.setHs_posto_id((Integer)value);
				break;

		}
	}

	public void rawSet(String fieldName, Object value)
	{
		Integer index = this.getFieldIndex(fieldName);
		// Assigns the field directly: no preProcess, no refresh lock and no LAZY_LOADED_OBJECTS
		// entry, unlike set.
		switch (index) {
			case ID_INDEX:
				this.id = (Integer)value;
				break;

			case DESCRIPTION_INDEX:
				this.description = (String)value;
				break;

			case AREA_ID_INDEX:
				this.area_id = (Integer)value;
				break;

			case TO_AREA_ID_INDEX:
				this.to_area_id = (HsRelatorioAreaData)value;
				break;

			case DELETED_DATE_INDEX:
				this.deleted_date = (Timestamp)value;
				break;

			case IS_PRINCIPAL_INDEX:
				this.is_principal = (Boolean)value;
				break;

			case HS_POSTO_ID_INDEX:
				this.hs_posto_id = (Integer)value;
				break;

		}
	}


	public String[] getFieldNames()
	{
		// Returns the shared static array itself, so a caller that changes an element changes it
		// for every instance.
		return FIELD_NAMES;
	}

	public String[] getFieldNamesFull()
	{
		return FIELD_NAMES_FULL;
	}

	public String[] getDBFieldNames()
	{
		return DB_FIELD_NAMES;
	}

	public String[] getPrimaryKeyNames()
	{
		return PK_FIELD_NAMES;
	}

	public String[] getDefaultLoadSet()
	{
		return DEFAULT_LOAD_SET;
	}

	public String getPrimaryKeyName()
	{
		// The key has a single column, so element 0 is always "id".
		return PK_FIELD_NAMES[0];
	}

	public Class<?> getFieldClass(String fieldName)
	{
		Integer index = this.getFieldIndex(fieldName);
		Class<?> theClass = null;
		// Unknown names give -1, which matches no case, so null is returned.
		switch (index) {
			case ID_INDEX:
				theClass = Integer.class;
				break;

			case DESCRIPTION_INDEX:
				theClass = String.class;
				break;

			case AREA_ID_INDEX:
				theClass = Integer.class;
				break;

			case TO_AREA_ID_INDEX:
				theClass = HsRelatorioAreaData.class;
				break;

			case DELETED_DATE_INDEX:
				theClass = Timestamp.class;
				break;

			case IS_PRINCIPAL_INDEX:
				theClass = Boolean.class;
				break;

			case HS_POSTO_ID_INDEX:
				theClass = Integer.class;
				break;

		}
		return theClass;
	}

	public Integer getFieldIndex(String fieldName)
	{
		Integer index = FIELD_INDEXES.get(fieldName);
		// A name missing from the map yields -1 instead of null, so callers can switch on the
		// result without null checks.
		return (index != null)?(int)index:-1;
	}

	public String getTableName()
	{
		return TABLENAME;
	}

	public String getClassIdentifier()
	{
		return CLASS_IDENTIFIER;
	}

	protected void setPrimaryKeyFromVirtual2DArray(Virtual2DArray array, int row, int col)
	{
		// The key is built and filled only the first time; later calls leave it unchanged. With
		// col 3, the id is read from array column 3 + ID_INDEX = 3 of the given row.
		if (this.primaryKey == null) {
			this.primaryKey = new IntegerPrimaryKey(TABLENAME, PK_FIELD_NAMES);
			this.primaryKey.set(ID_INDEX, (Integer)array.get(row, col + ID_INDEX));
		}

			// Runs on every call, even when the key already exists, so the id field goes through
			// setId's preProcess and refresh lock each time.
			this.setId((Integer)array.get(row, col + ID_INDEX));
	}

	@Override
	public IntegerPrimaryKey getPrimaryKey()
	{
		return this.primaryKey;
	}

	public void initLazyLoadFields()
	{
	}

	public boolean isPropertyLoaded(String fieldName)
	{
		// A field with no entry counts as loaded. Entries appear only through the typed setters,
		// which always store true, so this returns true for every name.
		if (LAZY_LOADED_OBJECTS.get(fieldName) == null) {
			return true;
		} else {
			return LAZY_LOADED_OBJECTS.get(fieldName);
		}
	}
}
