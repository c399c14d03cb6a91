/*
 * Represents one row of the hs_normalizacao table as an entity on top of BaseObject, with five
 * columns: id, codigo, descricao, the Boolean portuguesa and deleted_date. Each column can be read
 * or written through its typed accessor, or by name through get, set, rawGet and rawSet. The
 * by-name methods map the name to an index through the static FIELD_INDEXES table and dispatch on
 * it. Typed getters go through setLastAccess and prepare, typed setters through
 * setLockedForRefresh and preProcess, and the raw accessors bypass both. Reverse lookups to the
 * company and establishment link records depend on the primary key that
 * setPrimaryKeyFromVirtual2DArray builds.
 */
package pelverex.data.inner;

import com.evolute.entity.utils.IntegerPrimaryKey;
import com.evolute.utils.arrays.Virtual2DArray;

import java.sql.Timestamp;
import java.util.HashMap;
import java.util.List;

import pelverex.data.BaseObject;

public class HsNormalizacao extends BaseObject {
	/**
	 * Filled once by the static block with ten entries, two per column; "codigo" and
	 * "hs_normalizacao.codigo" both map to 1.
	 */
	private static final HashMap<String,Integer> FIELD_INDEXES=new HashMap<String,Integer>();

	/**
	 * Per-instance map from bare column name to TRUE, written by each typed setter only after
	 * preProcess has succeeded.
	 */
	private final HashMap<String,Boolean>LAZY_LOADED_OBJECTS=new HashMap<String,Boolean>();

	public final static String TABLENAME="hs_normalizacao";

	public final static String CLASS_IDENTIFIER="pelverex.data.inner.hs_normalizacao";

	/**
	 * Matches no case in any switch below, so lookups by an unknown name return null and writes by
	 * an unknown name are ignored.
	 */
	public final static int _INVALID__INDEX=-1;

	public final static String ID="id";

	public final static String ID_FULL="hs_normalizacao.id";

	public final static int ID_INDEX=0;

	public final static String CODIGO="codigo";

	public final static String CODIGO_FULL="hs_normalizacao.codigo";

	public final static int CODIGO_INDEX=1;

	public final static String DESCRICAO="descricao";

	public final static String DESCRICAO_FULL="hs_normalizacao.descricao";

	public final static int DESCRICAO_INDEX=2;

	public final static String PORTUGUESA="portuguesa";

	public final static String PORTUGUESA_FULL="hs_normalizacao.portuguesa";

	public final static int PORTUGUESA_INDEX=3;

	public final static String DELETED_DATE="deleted_date";

	public final static String DELETED_DATE_FULL="hs_normalizacao.deleted_date";

	public final static int DELETED_DATE_INDEX=4;

	/**
	 * Lists the four non-key columns; id appears only in DB_FIELD_NAMES, PK_FIELD_NAMES and
	 * DEFAULT_LOAD_SET.
	 */
	public final static String[]FIELD_NAMES={
		CODIGO,
		DESCRICAO,
		PORTUGUESA,
		DELETED_DATE,
	};

	public final static String[]FIELD_NAMES_FULL={
		CODIGO_FULL,
		DESCRICAO_FULL,
		PORTUGUESA_FULL,
		DELETED_DATE_FULL,
	};

	/**
	 * Holds all five columns in index order, id first, so position i here matches the *_INDEX
	 * value i.
	 */
	protected final static String[]DB_FIELD_NAMES={
	ID,
		CODIGO,
		DESCRICAO,
		PORTUGUESA,
		DELETED_DATE,
	};

	protected final static String[]PK_FIELD_NAMES={
	ID,
	};

	public final static String[]DEFAULT_LOAD_SET={
		ID,
	CODIGO,
	DESCRICAO,
	PORTUGUESA,
	DELETED_DATE,
	};
	private java.lang.Integer id;

	private java.lang.String codigo;

	private java.lang.String descricao;

	/**
	 * Uses the wrapper type, so the column holds true, false or null; unboxing a null from
	 * getPortuguesa throws NullPointerException.
	 */
	private java.lang.Boolean portuguesa;

	private java.sql.Timestamp deleted_date;


	static{
		FIELD_INDEXES.put(ID,ID_INDEX);
		FIELD_INDEXES.put(ID_FULL,ID_INDEX);
		FIELD_INDEXES.put(CODIGO,CODIGO_INDEX);
		FIELD_INDEXES.put(CODIGO_FULL,CODIGO_INDEX);
		FIELD_INDEXES.put(DESCRICAO,DESCRICAO_INDEX);
		FIELD_INDEXES.put(DESCRICAO_FULL,DESCRICAO_INDEX);
		FIELD_INDEXES.put(PORTUGUESA,PORTUGUESA_INDEX);
		FIELD_INDEXES.put(PORTUGUESA_FULL,PORTUGUESA_INDEX);
		FIELD_INDEXES.put(DELETED_DATE,DELETED_DATE_INDEX);
		FIELD_INDEXES.put(DELETED_DATE_FULL,DELETED_DATE_INDEX);
	}

	protected com.evolute.entity.utils.IntegerPrimaryKey primaryKey;

	@SuppressWarnings("unchecked")
	public HsNormalizacao(){
		// Holds five flags, one per column from ID_INDEX 0 to DELETED_DATE_INDEX 4.
		dirtyProperties=new boolean[]{
			false,
			false,
			false,
			false,
			false
		};
	}

	public java.lang.Integer getId(){
		// prepare is called with the column name before the field is returned; checked or
		// unchecked exceptions from it are wrapped in RuntimeException.
		try{
			setLastAccess(System.currentTimeMillis());
			prepare(ID);
		}
		catch(Exception ex){
			throw new RuntimeException(ex);
		}
		return id;
	}

	public void setId(java.lang.Integer id){
		try{
			// setLockedForRefresh and preProcess both run before the assignment; an
			// EvoDataException leaves the old id in place.
			setLockedForRefresh(true);
			preProcess(ID,id);
		}catch(com.evolute.entity.evo.EvoDataException edex){
			throw new RuntimeException(edex);
		}
		this.id = id;
		LAZY_LOADED_OBJECTS.put(ID,Boolean.TRUE);
	}

			public List<pelverex.data.outer.HsNormalizacaoEmpresaData> fromHsNormalizacaoEmpresa_normalizacao_id(){
				List<pelverex.data.outer.HsNormalizacaoEmpresaData> result=null;
				try{
					// Returns the HsNormalizacaoEmpresaData records whose normalizacao_id equals
					// the id stored in the primary key map; the primary key must already be set,
					// or getPrimaryKey().getMap() throws NullPointerException.
					result=fromReference(pelverex.data.outer.HsNormalizacaoEmpresaData.class,(java.lang.Integer)getPrimaryKey().getMap().get(ID),"normalizacao_id");
				}catch(com.evolute.entity.evo.EvoDataException edex){
					throw new RuntimeException(edex);
				}
				return result;
			}
			public List<pelverex.data.outer.HsNormalizacaoEstabelecimentoData> fromHsNormalizacaoEstabelecimento_normalizacao_id(){
				List<pelverex.data.outer.HsNormalizacaoEstabelecimentoData> result=null;
				try{
					// Does the same lookup for HsNormalizacaoEstabelecimentoData, also matching
					// its normalizacao_id column.
					result=fromReference(pelverex.data.outer.HsNormalizacaoEstabelecimentoData.class,(java.lang.Integer)getPrimaryKey().getMap().get(ID),"normalizacao_id");
				}catch(com.evolute.entity.evo.EvoDataException edex){
					throw new RuntimeException(edex);
				}
				return result;
			}
	public java.lang.String getCodigo(){
		try{
			setLastAccess(System.currentTimeMillis());
			prepare(CODIGO);
		}
		catch(Exception ex){
			throw new RuntimeException(ex);
		}
		return codigo;
	}

	public void setCodigo(java.lang.String codigo){
		try{
			setLockedForRefresh(true);
			preProcess(CODIGO,codigo);
		}catch(com.evolute.entity.evo.EvoDataException edex){
			throw new RuntimeException(edex);
		}
		this.codigo = codigo;
		LAZY_LOADED_OBJECTS.put(CODIGO,Boolean.TRUE);
	}

	public java.lang.String getDescricao(){
		try{
			setLastAccess(System.currentTimeMillis());
			prepare(DESCRICAO);
		}
		catch(Exception ex){
			throw new RuntimeException(ex);
		}
		return descricao;
	}

	public void setDescricao(java.lang.String descricao){
		try{
			setLockedForRefresh(true);
			preProcess(DESCRICAO,descricao);
		}catch(com.evolute.entity.evo.EvoDataException edex){
			throw new RuntimeException(edex);
		}
		this.descricao = descricao;
		LAZY_LOADED_OBJECTS.put(DESCRICAO,Boolean.TRUE);
	}

	public java.lang.Boolean getPortuguesa(){
		try{
			setLastAccess(System.currentTimeMillis());
			prepare(PORTUGUESA);
		}
		catch(Exception ex){
			throw new RuntimeException(ex);
		}
		return portuguesa;
	}

	public void setPortuguesa(java.lang.Boolean portuguesa){
		try{
			setLockedForRefresh(true);
			// Receives the Boolean as given, null included, before it is stored.
			preProcess(PORTUGUESA,portuguesa);
		}catch(com.evolute.entity.evo.EvoDataException edex){
			throw new RuntimeException(edex);
		}
		this.portuguesa = portuguesa;
		LAZY_LOADED_OBJECTS.put(PORTUGUESA,Boolean.TRUE);
	}

	public java.sql.Timestamp getDeleted_date(){
		try{
			setLastAccess(System.currentTimeMillis());
			prepare(DELETED_DATE);
		}
		catch(Exception ex){
			throw new RuntimeException(ex);
		}
		return deleted_date;
	}

	public void setDeleted_date(java.sql.Timestamp deleted_date){
		try{
			setLockedForRefresh(true);
			preProcess(DELETED_DATE,deleted_date);
		}catch(com.evolute.entity.evo.EvoDataException edex){
			throw new RuntimeException(edex);
		}
		this.deleted_date = deleted_date ;
		LAZY_LOADED_OBJECTS.put(DELETED_DATE,Boolean.TRUE);
	}
	public Object get(String fieldName){
		Object value=null;
		Integer index=getFieldIndex(fieldName);
		// Dispatches through the typed getters, so prepare runs; "portuguesa" gives index 3 and
		// returns getPortuguesa, while an unknown name gives -1 and null.
		switch(index){
			case ID_INDEX:value=getId();break;
			case CODIGO_INDEX:value=getCodigo();break;
			case DESCRICAO_INDEX:value=getDescricao();break;
			case PORTUGUESA_INDEX:value=getPortuguesa();break;
			case DELETED_DATE_INDEX:value=getDeleted_date();break;
		}
		return value;
	}

	public Object rawGet(String fieldName){
		Object value=null;
		Integer index=getFieldIndex(fieldName);
		// Returns the stored field with no prepare call, so it reflects whatever is in memory.
		switch(index){
			case ID_INDEX:value=id;break;
			case CODIGO_INDEX:value=codigo;break;
			case DESCRICAO_INDEX:value=descricao;break;
			case PORTUGUESA_INDEX:value=portuguesa;break;
			case DELETED_DATE_INDEX:value=deleted_date;break;
		}
		return value;
	}

	public void set(String fieldName,Object value){
		Integer index=getFieldIndex(fieldName);
		// The cast happens before the setter, so a String passed for "portuguesa" throws
		// ClassCastException and nothing changes.
		switch(index){
			case ID_INDEX:setId((java.lang.Integer)value);break;
			case CODIGO_INDEX:setCodigo((java.lang.String)value);break;
			case DESCRICAO_INDEX:setDescricao((java.lang.String)value);break;
			case PORTUGUESA_INDEX:setPortuguesa((java.lang.Boolean)value);break;
			case DELETED_DATE_INDEX:setDeleted_date((java.sql.Timestamp)value);break;
		}
	}

	public void rawSet(String fieldName,Object value){
		Integer index=getFieldIndex(fieldName);
		// Writes the field directly, without preProcess and without marking LAZY_LOADED_OBJECTS.
		switch(index){
			case ID_INDEX:id=(java.lang.Integer)value;break;
			case CODIGO_INDEX:codigo=(java.lang.String)value;break;
			case DESCRICAO_INDEX:descricao=(java.lang.String)value;break;
			case PORTUGUESA_INDEX:portuguesa=(java.lang.Boolean)value;break;
			case DELETED_DATE_INDEX:deleted_date=(java.sql.Timestamp)value;break;
		}
	}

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

	public String getPrimaryKeyName(){
		// Since PK_FIELD_NAMES has one entry, this returns "id".
		return PK_FIELD_NAMES[0];
	}

	public Class<?>getFieldClass(String fieldName){
		Integer index=getFieldIndex(fieldName);
		Class<?> theClass=null;
		// Mirrors the field types: Integer for id, String for codigo and descricao, Boolean for
		// portuguesa, Timestamp for deleted_date, and null for -1.
		switch(index){
			case ID_INDEX:theClass=Integer.class;break;
			case CODIGO_INDEX:theClass=String.class;break;
			case DESCRICAO_INDEX:theClass=String.class;break;
			case PORTUGUESA_INDEX:theClass=Boolean.class;break;
			case DELETED_DATE_INDEX:theClass=Timestamp.class;break;
		}
		return theClass;
	}

	public Integer getFieldIndex(String fieldName){
		// The exact-match HashMap lookup makes names case-sensitive; "CODIGO" resolves to -1.
		Integer index = (Integer)FIELD_INDEXES.get(fieldName);
		return index!=null?index.intValue():_INVALID__INDEX;
	}

	public String getTableName(){
		return TABLENAME;
	}

	public String getClassIdentifier(){
		return CLASS_IDENTIFIER;
	}

	protected void setPrimaryKeyFromVirtual2DArray(Virtual2DArray array,int row,int col){
		// Only the first call builds the key and sets its single slot 0; every call then passes
		// the same cell, array.get(row, col), to setId, so for row 0 and col 3 the id comes from
		// array.get(0, 3).
		if(primaryKey==null){
			primaryKey=new IntegerPrimaryKey(TABLENAME,PK_FIELD_NAMES);
			primaryKey.set(0,(java.lang.Integer)array.get(row,col+0));
		}
		setId((java.lang.Integer)array.get(row,col+0));
	}

	public IntegerPrimaryKey getPrimaryKey(){
		return primaryKey;
	}

	public void initLazyLoadFields(){
	}

	public boolean isPropertyLoaded(String fieldName){
		// A missing entry, including an unknown name, counts as loaded; the setters store only
		// TRUE, so the result is true in every case.
		if(LAZY_LOADED_OBJECTS.get(fieldName)==null){
			return true;
		}
		else{
			return LAZY_LOADED_OBJECTS.get(fieldName);
		}
	}
}
