/*
 * Maps one row of the hs_relatorio_area table to an object with typed fields for id, description,
 * deleted date, report id, order and area id, plus a reference to the HsRelatorioData row named by
 * relatorio_id. Static tables translate both short and table-qualified field names to integer
 * indexes. The generic get, set, rawGet, rawSet and getFieldClass methods switch on those indexes
 * to reach the typed accessors or the fields themselves. Typed getters record the access time and
 * call prepare before returning a field. Typed setters lock the object for refresh and call
 * preProcess before storing the value.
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
import pelverex.data.outer.HsRelatorioData;
import pelverex.data.outer.HsRelatorioPostoData;

/**
 * HsRelatorioArea
 */
public class HsRelatorioArea extends BaseObject {
   // Map field names to their indexes
   // =================================
   private static final HashMap<String,Integer> FIELD_INDEXES=new HashMap<String,Integer>();

   // Lazy loading instrumentation
   // ============================
   private final HashMap<String,Boolean> LAZY_LOADED_OBJECTS=new HashMap<String,Boolean>();

   // Relations: Master (sources and targets for joins)
   // ================================================
   public final static ForeignKey ForeignKeyrelatorio_idTohs_relatorio=new ForeignKey(HsRelatorioArea.class,"relatorio_id",HsRelatorioData.class,"id");

   // DB tables and fields
   // ====================
   public final static String TABLENAME="hs_relatorio_area";
   /**
    * Passed to EvoDataObject.register in the static block together with the foreign-key column and
    * the name of its reference.
    */
   public final static String CLASS_IDENTIFIER="pelverex.data.inner.hs_relatorio_area";

   /**
    * getFieldIndex returns this for unknown names; no switch case matches it, so the generic
    * accessors fall through to default and do nothing or return null.
    */
   public final static int _INVALID__INDEX=-1;

   // ID
   public final static String ID="id";
   /**
    * Table-qualified form, "hs_relatorio_area.id"; the static block maps it to the same index as
    * the short name, so callers may use either.
    */
   public final static String ID_FULL=TABLENAME+"."+ID;
   /**
    * Indexes are the switch labels of the generic accessors, and ID_INDEX is also the column
    * offset read in setPrimaryKeyFromVirtual2DArray.
    */
   public final static int ID_INDEX=0;

   // DESCRIPTION
   public final static String DESCRIPTION="description";
   public final static String DESCRIPTION_FULL=TABLENAME+"."+DESCRIPTION;
   public final static int DESCRIPTION_INDEX=1;

   // DELETED_DATE
   public final static String DELETED_DATE="deleted_date";
   public final static String DELETED_DATE_FULL=TABLENAME+"."+DELETED_DATE;
   public final static int DELETED_DATE_INDEX=2;

   // RELATORIO_ID
   public final static String RELATORIO_ID="relatorio_id";
   public final static String RELATORIO_ID_FULL=TABLENAME+"."+RELATORIO_ID;
   public final static int RELATORIO_ID_INDEX=3;

   // TO_RELATORIO_ID
   public final static String TO_RELATORIO_ID="to_relatorio_id";
   /**
    * Index 4 names a referenced object, not a column: it has no _FULL constant and is left out of
    * DB_FIELD_NAMES and DEFAULT_LOAD_SET.
    */
   public final static int TO_RELATORIO_ID_INDEX=4;

   // ORDEM
   public final static String ORDEM="ordem";
   public final static String ORDEM_FULL=TABLENAME+"."+ORDEM;
   public final static int ORDEM_INDEX=5;

   // HS_AREA_ID
   public final static String HS_AREA_ID="hs_area_id";
   public final static String HS_AREA_ID_FULL=TABLENAME+"."+HS_AREA_ID;
   public final static int HS_AREA_ID_INDEX=6;

   // All fields of the object
   // ========================
   public final static String[] FIELD_NAMES=
            {
   DESCRIPTION, DELETED_DATE, RELATORIO_ID, TO_RELATORIO_ID,ORDEM,HS_AREA_ID
            };
   /**
    * Same order as FIELD_NAMES, each entry qualified with the table name. Like FIELD_NAMES it
    * lists the non-key fields, including the reference, without ID.
    */
   public final static String[] FIELD_NAMES_FULL=
            {
    DESCRIPTION_FULL, DELETED_DATE_FULL, RELATORIO_ID_FULL, TABLENAME+"."+TO_RELATORIO_ID, ORDEM_FULL,HS_AREA_ID_FULL
            };

   /** 
      All fields that will be covered by default in queries
   */
   protected final static String[] DB_FIELD_NAMES=
            {
    ID, DESCRIPTION, DELETED_DATE, RELATORIO_ID, ORDEM,HS_AREA_ID
            };
   /**
    * Single-column key; setPrimaryKeyFromVirtual2DArray builds the IntegerPrimaryKey from these
    * names.
    */
   protected final static String[] PK_FIELD_NAMES=
            {ID};

   // Fields that are loaded by default in queries 
   //  - all db fields per default (could be less than all fields, because of lazy loading)
   public final static String[] DEFAULT_LOAD_SET=
            {
   ID, DESCRIPTION, DELETED_DATE, RELATORIO_ID,ORDEM,HS_AREA_ID
            };

   // Data fields
   // ===========

   private Integer id;
   private String description;
   private Timestamp deleted_date;
   private Integer relatorio_id;
   /**
    * Holds the HsRelatorioData object for relatorio_id; filled only through setToRelatorio_id, set
    * or rawSet, never by the typed relatorio_id setter.
    */
   private HsRelatorioData to_relatorio_id;
   private Integer ordem;
   private Integer hs_area_id;
   /**
    * Null until setPrimaryKeyFromVirtual2DArray first runs; getPrimaryKey returns it as is.
    */
   protected IntegerPrimaryKey primaryKey;

   /**
    * Runs once when the class loads, so the name-to-index map is shared by every instance. Each
    * column gets two keys, short and qualified, both with the same index.
    */
   static
   {
// Initialize indexes
// ==================
      FIELD_INDEXES.put(ID,ID_INDEX);
      FIELD_INDEXES.put(ID_FULL,ID_INDEX);
      FIELD_INDEXES.put(DESCRIPTION,DESCRIPTION_INDEX);
      FIELD_INDEXES.put(DESCRIPTION_FULL,DESCRIPTION_INDEX);
      FIELD_INDEXES.put(DELETED_DATE,DELETED_DATE_INDEX);
      FIELD_INDEXES.put(DELETED_DATE_FULL,DELETED_DATE_INDEX);

      // Register this object
      // ====================
      EvoDataObject.register(CLASS_IDENTIFIER,RELATORIO_ID,TO_RELATORIO_ID);

      // Register relations
      // ==================
      FIELD_INDEXES.put(RELATORIO_ID,RELATORIO_ID_INDEX);
      FIELD_INDEXES.put(RELATORIO_ID_FULL,RELATORIO_ID_INDEX);
      FIELD_INDEXES.put(TO_RELATORIO_ID,TO_RELATORIO_ID_INDEX);

      FIELD_INDEXES.put(ORDEM,ORDEM_INDEX);
      FIELD_INDEXES.put(ORDEM_FULL,ORDEM_INDEX);

      FIELD_INDEXES.put(HS_AREA_ID,HS_AREA_ID_INDEX);
      FIELD_INDEXES.put(HS_AREA_ID_FULL,HS_AREA_ID_INDEX);
   }

   /**
    * HsRelatorioArea
    */
   public HsRelatorioArea()
   {
      super();
      // One dirty flag per index 0 to 6, so the array length must grow with any added field index.
      dirtyProperties=new boolean[]{false,false,false,false,false,false,false};
   }

   /**
    * Get id
   */
   public Integer getId() {
      try {
         this.setLastAccess(System.currentTimeMillis());
         // prepare may load the field before it is returned; any exception, checked or not, is
         // wrapped in a RuntimeException so the getter declares none.
         prepare(ID);
      } catch (Exception ex) {
         throw new RuntimeException(ex);
      }
      return id;
   }

   /**
    * Set id
   */
   public void setId(Integer id)
   {
// Fire preprocessing event
// ========================
      try
      {
         // The refresh lock is set before preProcess, so it stays set even when preProcess throws
         // and the field is left unchanged.
         this.setLockedForRefresh(true);
         preProcess(ID,id);
      }
      catch (EvoDataException edex)
      {
         throw new RuntimeException(edex);
      }
      this.id=id;
      // Marks the field as loaded, so isPropertyLoaded reports true for it from now on.
      LAZY_LOADED_OBJECTS.put(ID,true);
   }

   /**
    * From HsRelatorioPosto_area_id
    */
   public List<HsRelatorioPostoData> fromHsRelatorioPosto_area_id()
   {
      List<HsRelatorioPostoData> res=null;
      try
      {
         // Returns the HsRelatorioPostoData rows whose area_id equals this object's key. The id
         // comes from the primary key, not from the id field, so this needs
         // setPrimaryKeyFromVirtual2DArray to have run; otherwise getPrimaryKey is null and the
         // call fails with a NullPointerException.
         res = fromReference(HsRelatorioPostoData.class, (Integer) this.getPrimaryKey().getMap().get("id"), "area_id");
      }
      catch (EvoDataException edex)
      {
         throw new RuntimeException(edex);
      }
      return res;
   }

   /**
    * Get description
   */
   public String getDescription() {
      try {
         this.setLastAccess(System.currentTimeMillis());
         prepare(DESCRIPTION);
      } catch (Exception ex) {
         throw new RuntimeException(ex);
      }
      return description;
   }

   /**
    * Set description
   */
   public void setDescription(String description)
   {
// Fire preprocessing event
// ========================
      try
      {
         this.setLockedForRefresh(true);
         preProcess(DESCRIPTION,description);
      }
      catch (EvoDataException edex)
      {
         throw new RuntimeException(edex);
      }
      this.description=description;
      LAZY_LOADED_OBJECTS.put(DESCRIPTION,true);
   }

   /**
    * Get deleted_date
   */
   public Timestamp getDeleted_date() {
      try {
         this.setLastAccess(System.currentTimeMillis());
         prepare(DELETED_DATE);
      } catch (Exception ex) {
         throw new RuntimeException(ex);
      }
      return deleted_date;
   }

   /**
    * Set deleted_date
   */
   public void setDeleted_date(Timestamp deleted_date)
   {
// Fire preprocessing event
// ========================
      try
      {
         this.setLockedForRefresh(true);
         preProcess(DELETED_DATE,deleted_date);
      }
      catch (EvoDataException edex)
      {
         throw new RuntimeException(edex);
      }
      this.deleted_date=deleted_date;
      LAZY_LOADED_OBJECTS.put(DELETED_DATE,true);
   }

   /**
    * Get RELATORIO_ID
   */
   public Integer getRelatorio_id() {
      try {
         this.setLastAccess(System.currentTimeMillis());
         prepare(RELATORIO_ID);
      } catch (Exception ex) {
         throw new RuntimeException(ex);
      }
      return relatorio_id;
   }

   /**
    * Set RELATORIO_ID
   */
   public void setRelatorio_id(Integer relatorio_id)
   {
// Fire preprocessing event
// ========================
      try
      {
         this.setLockedForRefresh(true);
         preProcess(RELATORIO_ID,relatorio_id);
      }
      catch (EvoDataException edex)
      {
         throw new RuntimeException(edex);
      }
      this.relatorio_id=relatorio_id;
      LAZY_LOADED_OBJECTS.put(RELATORIO_ID,true);
   }

   /**
    * Get TO_RELATORIO_ID
   */
   public HsRelatorioData toRelatorio_id()
   {
      // Unlike the column getters, this one does not update the last-access time.
      try
      {
         prepare(TO_RELATORIO_ID);
      }
      catch (EvoDataException edex)
      {
         throw new RuntimeException(edex);
      }
      return to_relatorio_id;
   }

   /**
    * Set TO_RELATORIO_ID
   */
   public void setToRelatorio_id(HsRelatorioData to_relatorio_id)
   {
// Fire preprocessing event
// ========================
      try
      {
         // Unlike the column setters, this neither locks for refresh nor marks the field in
         // LAZY_LOADED_OBJECTS, so isPropertyLoaded keeps its default answer for it.
         preProcess(TO_RELATORIO_ID,to_relatorio_id);
      }
      catch (EvoDataException edex)
      {
         throw new RuntimeException(edex);
      }
      this.to_relatorio_id=to_relatorio_id;
   }

   /**
    * Get ORDEM
   */
   public Integer getOrdem() {
      try {
         this.setLastAccess(System.currentTimeMillis());
         prepare(ORDEM);
      } catch (Exception ex) {
         throw new RuntimeException(ex);
      }
      return ordem;
   }

   /**
    * Set ORDEM
   */
   public void setOrdem(Integer ordem)
   {
// Fire preprocessing event
// ========================
      try
      {
         this.setLockedForRefresh(true);
         preProcess(ORDEM,ordem);
      }
      catch (EvoDataException edex)
      {
         throw new RuntimeException(edex);
      }
      this.ordem=ordem;
      LAZY_LOADED_OBJECTS.put(ORDEM,true);
   }

   /**
    * Get hs_area_id
   */
   public Integer getHs_area_id() {
      try {
         this.setLastAccess(System.currentTimeMillis());
         prepare(HS_AREA_ID);
      } catch (Exception ex) {
         throw new RuntimeException(ex);
      }
      return hs_area_id;
   }

   /**
    * Set hs_area_id
   */
   public void setHs_area_id(Integer hs_area_id)
   {
// Fire preprocessing event
// ========================
      try
      {
         this.setLockedForRefresh(true);
         preProcess(HS_AREA_ID,hs_area_id);
      }
      catch (EvoDataException edex)
      {
         throw new RuntimeException(edex);
      }
      this.hs_area_id=hs_area_id;
      LAZY_LOADED_OBJECTS.put(HS_AREA_ID,true);
   }

   /**
    *  getter
    *  =======
    */
   @Override
   public Object get(String fieldName) {
      Object value=null;
      // getFieldIndex never returns null, so unboxing for the switch is safe from
      // NullPointerException; an unknown name gives -1 and the method returns null.
      Integer index=getFieldIndex(fieldName);
      switch (index) {
         case ID_INDEX:
            value=getId();
            break;
         case DESCRIPTION_INDEX:
            value=getDescription();
            break;
         case DELETED_DATE_INDEX:
            value=getDeleted_date();
            break;
         case RELATORIO_ID_INDEX:
            value=getRelatorio_id();
            break;
         case TO_RELATORIO_ID_INDEX:
            value=toRelatorio_id();
            break;
         case ORDEM_INDEX:
            value=getOrdem();
            break;
         case HS_AREA_ID_INDEX:
            value=getHs_area_id();
            break;
         default:
            break;
      }
      return value;
   }

   /**
    *  raw getter
    *  =======
    */
   public Object rawGet(String fieldName) {
      // Reads fields directly, with no prepare and no access-time update, so a field not yet
      // loaded comes back as whatever it currently holds, possibly null.
      Object value=null;
      Integer index=getFieldIndex(fieldName);
      switch (index) {
         case ID_INDEX:
            value=id;
            break;
         case DESCRIPTION_INDEX:
            value=description;
            break;
         case DELETED_DATE_INDEX:
            value=deleted_date;
            break;
         case RELATORIO_ID_INDEX:
            value=relatorio_id;
            break;
         case TO_RELATORIO_ID_INDEX:
            value=to_relatorio_id;
            break;
         case ORDEM_INDEX:
            value=ordem;
            break;
         case HS_AREA_ID_INDEX:
            value=hs_area_id;
            break;
         default:
            break;
      }
      return value;
   }

   /**
    *  setter
    *  =======
    */
   @Override
   public void set(String fieldName, Object value) {
      // Each value is cast to the field's type, so a value of the wrong type throws
      // ClassCastException. An unknown name is ignored without error.
      Integer index=getFieldIndex(fieldName);
      switch (index) {
         case ID_INDEX:
             setId((Integer)  value);
            break;
         case DESCRIPTION_INDEX:
             setDescription((String)  value);
            break;
         case DELETED_DATE_INDEX:
             setDeleted_date((Timestamp)  value);
            break;
         case RELATORIO_ID_INDEX:
             setRelatorio_id((Integer)  value);
            break;
         case TO_RELATORIO_ID_INDEX:
             setToRelatorio_id((HsRelatorioData)  value);
            break;
         case ORDEM_INDEX:
             setOrdem((Integer)  value);
            break;
         case HS_AREA_ID_INDEX:
             setHs_area_id((Integer)  value);
            break;
         default:
            break;
      }
   }

   /**
    *  setter without populating flags
    *  =======
    */
   public void rawSet(String fieldName, Object value) {
      // Bypasses preProcess, the refresh lock and the loaded marks that the typed setters apply;
      // the casts still throw ClassCastException on a wrong type.
      Integer index=getFieldIndex(fieldName);
      switch (index) {
         case ID_INDEX:
            id=(Integer)  value;
            break;
         case DESCRIPTION_INDEX:
            description=(String)  value;
            break;
         case DELETED_DATE_INDEX:
            deleted_date=(Timestamp)  value;
            break;
         case RELATORIO_ID_INDEX:
            relatorio_id=(Integer)  value;
            break;
         case TO_RELATORIO_ID_INDEX:
            to_relatorio_id=(HsRelatorioData)  value;
            break;
         case ORDEM_INDEX:
            ordem=(Integer)  value;
            break;
         case HS_AREA_ID_INDEX:
            hs_area_id=(Integer)  value;
            break;
         default:
            break;
      }
   }

   /**
    *  get all field names
    *  =======
    */
   public String[] getFieldNames() {
      // Returns the shared static array itself, so a caller that changes an element changes it for
      // every instance.
      return FIELD_NAMES;
   }

   /**
    *  get all full field names
    *  =======
    */
   public String[] getFieldNamesFull() {
      return FIELD_NAMES_FULL;
   }

   /** get names of database fields
   */
   public String[] getDBFieldNames()
   {
      return DB_FIELD_NAMES;
   }

   public String[] getPrimaryKeyNames()
   {
      return PK_FIELD_NAMES;
   }

   /**
   @return fields being loaded by database queries by default
   */
   public String[] getDefaultLoadSet() {
      return DEFAULT_LOAD_SET;
   }

   /** get name of primary key db field
   */
   public String getPrimaryKeyName()
   {
      return ID;
   }

   /**
    *  field specific class getter
    *  =======
    */
   public Class<?> getFieldClass(String fname) {
      // Returns null for an unknown name, so callers must check before using the class.
      Integer index = getFieldIndex(fname);
      Class<?> theClass=null;
      switch (index) {
         case ID_INDEX:
            theClass = Integer.class;
            break;
         case DESCRIPTION_INDEX:
            theClass = String.class;
            break;
         case DELETED_DATE_INDEX:
            theClass = Timestamp.class;
            break;
         case RELATORIO_ID_INDEX:
            theClass = Integer.class;
            break;
         case TO_RELATORIO_ID_INDEX:
            theClass = HsRelatorioData.class;
            break;
         case ORDEM_INDEX:
            theClass = Integer.class;
            break;
         case HS_AREA_ID_INDEX:
            theClass = Integer.class;
            break;
         default:
            break;
      }
      return theClass;
   }

   /**
   Simple helper function to access an elements index
   for a given identifier string
   @param id an identifier string
   @return corresponding index of associated object
   or _INVALID__INDEX in case it does not exist
   */
   public Integer getFieldIndex(String id) {
      // For example, "ordem" and "hs_relatorio_area.ordem" both give 5, while a name not in the
      // map gives -1.
      Integer index=FIELD_INDEXES.get(id);
      return index != null ? index : _INVALID__INDEX;
   }

   /** get table name
   */
   public String getTableName() {
      return TABLENAME;
   }

   /** get class identifier
   */
   public String getClassIdentifier() {
      return CLASS_IDENTIFIER;
   }

   @Override
   protected void setPrimaryKeyFromVirtual2DArray(Virtual2DArray result, int row, int start)
   {
      // The key is built only on the first call. Later calls keep that key while still updating
      // the id field, so the two can differ if a different row is read. The id is taken from
      // column start + ID_INDEX. For example, start 0 reads column 0, and start 7, as when this
      // table's columns follow others in a join, reads column 7.
      if (primaryKey==null)
      {
         primaryKey=new IntegerPrimaryKey(TABLENAME, PK_FIELD_NAMES);
         primaryKey.set(0,(Integer)result.get(row,start+ID_INDEX));
      }

      // Goes through setId, so preProcess runs, the refresh lock is set and ID is marked loaded.
      setId((Integer)result.get(row,start+ID_INDEX));
   }

   @Override
   public IntegerPrimaryKey getPrimaryKey()
   {
      return primaryKey;
   }

   /**
    * No field here is loaded lazily, which matches DEFAULT_LOAD_SET covering every database
    * column, so there is nothing to initialise.
    */
   public void initLazyLoadFields() {

   }

   public boolean isPropertyLoaded(String fieldName) {
      // A name never put in the map counts as loaded; only an explicit false would mean not
      // loaded, and this class stores only true. The map is per instance, so each object tracks
      // its own fields.
      return LAZY_LOADED_OBJECTS.get(fieldName)==null ? true:LAZY_LOADED_OBJECTS.get(fieldName);
   }
}
