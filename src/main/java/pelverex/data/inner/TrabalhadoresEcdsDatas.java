/*
 * Maps one row of the table trabalhadores_ecds_datas onto a BaseObject with eleven fields, each at
 * a fixed index: eight are stored columns and three hold the objects that the id columns refer to.
 * Callers reach a field either through its typed getter and setter, or by name through get, set,
 * rawGet and rawSet, which turn the name into an index via the static FIELD_INDEXES map and switch
 * on it. The typed getters call the base class's prepare for the field before returning it, and
 * the setters call preProcess before storing, while the raw variants touch the fields directly.
 * The from* methods pass the primary key's id, which setPrimaryKeyFromVirtual2DArray fills, to
 * fromReference to obtain lists of related objects from other classes.
 */
package pelverex.data.inner;

import com.evolute.entity.evo.EvoDataException;
import com.evolute.entity.evo.EvoDataObject;

import java.util.HashMap;

import pelverex.data.BaseObject;

/**
 * Each instance holds one row's values, while the static members describe the table layout that
 * all instances share.
 */
public class TrabalhadoresEcdsDatas extends BaseObject
{
	/**
	 * Shared by all instances and filled once in the static block below. It maps both the short
	 * and the table-qualified name of each column to its index, but maps the three to_* reference
	 * fields only by short name, so "trabalhadores_ecds_datas.to_prestador_id" resolves to -1.
	 */
	private static final HashMap<String, Integer> FIELD_INDEXES = new HashMap<String, Integer>();
	/**
	 * Per instance, despite its constant-style name; each column setter stores true under the
	 * column's short name, and isPropertyLoaded reads it back.
	 */
	private final HashMap<String, Boolean> LAZY_LOADED_OBJECTS = new HashMap<String, Boolean>();
	/**
	 * Links the trabalhadores_ecds_id column to the id column of TrabalhadoresEcdsData; the next
	 * two constants link prestador_id and analisador_id both to the id of PrestadoresData, so two
	 * separate references target the same class.
	 */
	public static final com.evolute.entity.ForeignKey ForeignKeytrabalhadores_ecds_idTotrabalhadores_ecds = new com.evolute.entity.ForeignKey(pelverex.data.inner.TrabalhadoresEcdsDatas.class, "trabalhadores_ecds_id", pelverex.data.outer.TrabalhadoresEcdsData.class, "id");
	public static final com.evolute.entity.ForeignKey ForeignKeyprestador_idToprestadores = new com.evolute.entity.ForeignKey(pelverex.data.inner.TrabalhadoresEcdsDatas.class, "prestador_id", pelverex.data.outer.PrestadoresData.class, "id");
	public static final com.evolute.entity.ForeignKey ForeignKeyanalisador_idToprestadores = new com.evolute.entity.ForeignKey(pelverex.data.inner.TrabalhadoresEcdsDatas.class, "analisador_id", pelverex.data.outer.PrestadoresData.class, "id");
	public static final String TABLENAME = "trabalhadores_ecds_datas";
	public static final String CLASS_IDENTIFIER = "pelverex.data.inner.trabalhadores_ecds_datas";
	/**
	 * Returned by getFieldIndex for unknown names; no switch in this class has a case for it, so
	 * get, rawGet and getFieldClass then yield null and set and rawSet do nothing.
	 */
	public static final int _INVALID__INDEX = -1;
	public static final String ID = "id";
	public static final String ID_FULL = "trabalhadores_ecds_datas.id";
	public static final int ID_INDEX = 0;
		public static final String TRABALHADORES_ECDS_ID = "trabalhadores_ecds_id";
	public static final String TRABALHADORES_ECDS_ID_FULL = "trabalhadores_ecds_datas.trabalhadores_ecds_id";
	public static final int TRABALHADORES_ECDS_ID_INDEX = 1;
		/**
		 * Names a reference field that holds the related TrabalhadoresEcdsData object rather than
		 * a column, so it has no table-qualified constant and is absent from DB_FIELD_NAMES.
		 */
		public static final String TO_TRABALHADORES_ECDS_ID = "to_trabalhadores_ecds_id";
	public static final int TO_TRABALHADORES_ECDS_ID_INDEX = 2;
		public static final String DATA = "data";
	public static final String DATA_FULL = "trabalhadores_ecds_datas.data";
	public static final int DATA_INDEX = 3;
		public static final String ESTADO = "estado";
	public static final String ESTADO_FULL = "trabalhadores_ecds_datas.estado";
	public static final int ESTADO_INDEX = 4;
		public static final String PRESTADOR_ID = "prestador_id";
	public static final String PRESTADOR_ID_FULL = "trabalhadores_ecds_datas.prestador_id";
	public static final int PRESTADOR_ID_INDEX = 5;
		public static final String TO_PRESTADOR_ID = "to_prestador_id";
	public static final int TO_PRESTADOR_ID_INDEX = 6;
		public static final String ANALISADOR_ID = "analisador_id";
	public static final String ANALISADOR_ID_FULL = "trabalhadores_ecds_datas.analisador_id";
	public static final int ANALISADOR_ID_INDEX = 7;
		public static final String TO_ANALISADOR_ID = "to_analisador_id";
	public static final int TO_ANALISADOR_ID_INDEX = 8;
		public static final String DATA_ENVIO = "data_envio";
	public static final String DATA_ENVIO_FULL = "trabalhadores_ecds_datas.data_envio";
	public static final int DATA_ENVIO_INDEX = 9;
		public static final String DATA_RECEPCAO = "data_recepcao";
	public static final String DATA_RECEPCAO_FULL = "trabalhadores_ecds_datas.data_recepcao";
	public static final int DATA_RECEPCAO_INDEX = 10;
		/**
		 * Lists every field except id, in index order 1 to 10, including the reference fields;
		 * FIELD_NAMES_FULL follows the same order with table-qualified names.
		 */
		public static final String[] FIELD_NAMES = new String[] { TRABALHADORES_ECDS_ID, TO_TRABALHADORES_ECDS_ID, DATA, ESTADO, PRESTADOR_ID, TO_PRESTADOR_ID, ANALISADOR_ID, TO_ANALISADOR_ID, DATA_ENVIO, DATA_RECEPCAO };
	public static final String[] FIELD_NAMES_FULL = new String[] { TRABALHADORES_ECDS_ID_FULL, "trabalhadores_ecds_datas.to_trabalhadores_ecds_id", DATA_FULL, ESTADO_FULL, PRESTADOR_ID_FULL, "trabalhadores_ecds_datas.to_prestador_id", ANALISADOR_ID_FULL, "trabalhadores_ecds_datas.to_analisador_id", DATA_ENVIO_FULL, DATA_RECEPCAO_FULL };	
	/**
	 * Only the eight real columns, starting with id, without the three to_* reference fields;
	 * DEFAULT_LOAD_SET holds the same eight names in the same order.
	 */
	protected static final String[] DB_FIELD_NAMES = new String[] { ID, TRABALHADORES_ECDS_ID, DATA, ESTADO, PRESTADOR_ID, ANALISADOR_ID, DATA_ENVIO, DATA_RECEPCAO };
	/**
	 * Single-column key; getPrimaryKeyName and setPrimaryKeyFromVirtual2DArray both rely on id
	 * being at position 0.
	 */
	protected static final String[] PK_FIELD_NAMES = new String[] { ID };
	public static final String[] DEFAULT_LOAD_SET = new String[] { ID, TRABALHADORES_ECDS_ID, DATA, ESTADO, PRESTADOR_ID, ANALISADOR_ID, DATA_ENVIO, DATA_RECEPCAO };
	
		/**
		 * Boxed types, so a column with no value is held as null.
		 */
		private java.lang.Integer id;
	private java.lang.Integer trabalhadores_ecds_id;
	private pelverex.data.outer.TrabalhadoresEcdsData to_trabalhadores_ecds_id;
	private java.util.Date data;
	private java.lang.Integer estado;
	private java.lang.Integer prestador_id;
	private pelverex.data.outer.PrestadoresData to_prestador_id;
	private java.lang.Integer analisador_id;
	private pelverex.data.outer.PrestadoresData to_analisador_id;
	private java.util.Date data_envio;
	private java.util.Date data_recepcao;
	/**
	 * Stays null until setPrimaryKeyFromVirtual2DArray runs; the from* methods call getMap() on
	 * it, so calling them before then throws NullPointerException.
	 */
	protected com.evolute.entity.utils.IntegerPrimaryKey primaryKey;
	static
	{
		FIELD_INDEXES.put("id", 0);
		FIELD_INDEXES.put("trabalhadores_ecds_datas.id", 0);
		// Registers, under the class identifier, the pair made of the key column and its reference
		// field; the same call is made for prestador_id and analisador_id, so a new foreign key
		// needs its own pair here.
		EvoDataObject.register("pelverex.data.inner.trabalhadores_ecds_datas", "trabalhadores_ecds_id", "to_trabalhadores_ecds_id");
		FIELD_INDEXES.put("trabalhadores_ecds_id", 1);
		FIELD_INDEXES.put("trabalhadores_ecds_datas.trabalhadores_ecds_id", 1);
		FIELD_INDEXES.put("to_trabalhadores_ecds_id", 2);
		FIELD_INDEXES.put("data", 3);
		FIELD_INDEXES.put("trabalhadores_ecds_datas.data", 3);
		FIELD_INDEXES.put("estado", 4);
		FIELD_INDEXES.put("trabalhadores_ecds_datas.estado", 4);
		EvoDataObject.register("pelverex.data.inner.trabalhadores_ecds_datas", "prestador_id", "to_prestador_id");
		FIELD_INDEXES.put("prestador_id", 5);
		FIELD_INDEXES.put("trabalhadores_ecds_datas.prestador_id", 5);
		FIELD_INDEXES.put("to_prestador_id", 6);
		EvoDataObject.register("pelverex.data.inner.trabalhadores_ecds_datas", "analisador_id", "to_analisador_id");
		FIELD_INDEXES.put("analisador_id", 7);
		FIELD_INDEXES.put("trabalhadores_ecds_datas.analisador_id", 7);
		FIELD_INDEXES.put("to_analisador_id", 8);
		FIELD_INDEXES.put("data_envio", 9);
		FIELD_INDEXES.put("trabalhadores_ecds_datas.data_envio", 9);
		FIELD_INDEXES.put("data_recepcao", 10);
		FIELD_INDEXES.put("trabalhadores_ecds_datas.data_recepcao", 10);
			}
	
	public TrabalhadoresEcdsDatas()
	{
		super();
				// One flag per field index, 0 to 10, so the array's length must stay equal to the
				// number of fields.
				dirtyProperties = new boolean[] { false, false, false, false, false, false, false, false, false, false, false };
	}
	
		/**
		 * Like every column getter, this stamps the access time and calls prepare with the field
		 * name before returning the stored value; any exception from either call is rethrown
		 * unchecked.
		 */
		public java.lang.Integer getId()
	{
		try
		{ setLastAccess(System.currentTimeMillis()); prepare(ID); }
		catch(Exception ex)
		{ throw new RuntimeException(ex); }
		return id;
	}
	
	/**
	 * Like every column setter, this marks the object locked for refresh and passes the new value
	 * to preProcess before storing it, then records the field as loaded; if preProcess throws, the
	 * field keeps its old value. It does not touch primaryKey.
	 */
	public void setId(java.lang.Integer id)
	{		
		try
		{ setLockedForRefresh(true); preProcess(ID, id); }
		catch(com.evolute.entity.evo.EvoDataException edex)
		{ throw new RuntimeException(edex); }
		this.id = id;
				LAZY_LOADED_OBJECTS.put(ID, true);
		
	}
	
		/**
		 * Passes this row's id, taken from the primary key map rather than from the id field, plus
		 * the column name trabalhadores_ecds_datas_id to fromReference, and casts the result to a
		 * list of LembretesData; the three methods after this one differ only in the target class.
		 */
		public java.util.List<pelverex.data.outer.LembretesData> fromLembretes_trabalhadores_ecds_datas_id()
	{
		java.util.List<pelverex.data.outer.LembretesData> result = null;
		try
		{
			result = (java.util.List<pelverex.data.outer.LembretesData>) fromReference(pelverex.data.outer.LembretesData.class, (java.lang.Integer) getPrimaryKey().getMap().get("id"), "trabalhadores_ecds_datas_id");
		}
		catch(EvoDataException edex) 
		{ 
			throw new RuntimeException(edex); 
		}
		return result;
	}
		public java.util.List<pelverex.data.outer.TrabalhadoresEcdData> fromTrabalhadoresEcd_trabalhadores_ecds_datas_id()
	{
		java.util.List<pelverex.data.outer.TrabalhadoresEcdData> result = null;
		try
		{
			result = (java.util.List<pelverex.data.outer.TrabalhadoresEcdData>) fromReference(pelverex.data.outer.TrabalhadoresEcdData.class, (java.lang.Integer) getPrimaryKey().getMap().get("id"), "trabalhadores_ecds_datas_id");
		}
		catch(EvoDataException edex) 
		{ 
			throw new RuntimeException(edex); 
		}
		return result;
	}
		public java.util.List<pelverex.data.outer.TrabalhadoresEcdsDatasEmailsData> fromTrabalhadoresEcdsDatasEmails_trabalhadores_ecds_datas_id()
	{
		java.util.List<pelverex.data.outer.TrabalhadoresEcdsDatasEmailsData> result = null;
		try
		{
			result = (java.util.List<pelverex.data.outer.TrabalhadoresEcdsDatasEmailsData>) fromReference(pelverex.data.outer.TrabalhadoresEcdsDatasEmailsData.class, (java.lang.Integer) getPrimaryKey().getMap().get("id"), "trabalhadores_ecds_datas_id");
		}
		catch(EvoDataException edex) 
		{ 
			throw new RuntimeException(edex); 
		}
		return result;
	}
		public java.util.List<pelverex.data.outer.TrabalhadoresEcdsDatasObservacoesData> fromTrabalhadoresEcdsDatasObservacoes_trabalhadores_ecds_datas_id()
	{
		java.util.List<pelverex.data.outer.TrabalhadoresEcdsDatasObservacoesData> result = null;
		try
		{
			result = (java.util.List<pelverex.data.outer.TrabalhadoresEcdsDatasObservacoesData>) fromReference(pelverex.data.outer.TrabalhadoresEcdsDatasObservacoesData.class, (java.lang.Integer) getPrimaryKey().getMap().get("id"), "trabalhadores_ecds_datas_id");
		}
		catch(EvoDataException edex) 
		{ 
			throw new RuntimeException(edex); 
		}
		return result;
	}
	
		public java.lang.Integer getTrabalhadores_ecds_id()
	{
		try
		{ setLastAccess(System.currentTimeMillis()); prepare(TRABALHADORES_ECDS_ID); }
		catch(Exception ex)
		{ throw new RuntimeException(ex); }
		return trabalhadores_ecds_id;
	}
	
	public void setTrabalhadores_ecds_id(java.lang.Integer trabalhadores_ecds_id)
	{		
		try
		{ setLockedForRefresh(true); preProcess(TRABALHADORES_ECDS_ID, trabalhadores_ecds_id); }
		catch(com.evolute.entity.evo.EvoDataException edex)
		{ throw new RuntimeException(edex); }
		this.trabalhadores_ecds_id = trabalhadores_ecds_id;
				LAZY_LOADED_OBJECTS.put(TRABALHADORES_ECDS_ID, true);
		
	}
	
	/**
	 * Unlike the column getters, the reference getters call only prepare, without stamping the
	 * access time, and they catch only EvoDataException.
	 */
	public pelverex.data.outer.TrabalhadoresEcdsData toTrabalhadores_ecds_id()
	{
		try
		{ prepare(TO_TRABALHADORES_ECDS_ID); }
		catch(EvoDataException edex)
		{ throw new RuntimeException(edex); }
		return to_trabalhadores_ecds_id;
	}
	
	/**
	 * Reference setters call preProcess but neither lock for refresh nor record the field in
	 * LAZY_LOADED_OBJECTS, so isPropertyLoaded keeps its default answer of true for these names.
	 */
	public void setToTrabalhadores_ecds_id(pelverex.data.outer.TrabalhadoresEcdsData to_trabalhadores_ecds_id)
	{		
		try
		{ preProcess(TO_TRABALHADORES_ECDS_ID, to_trabalhadores_ecds_id); }
		catch(com.evolute.entity.evo.EvoDataException edex)
		{ throw new RuntimeException(edex); }
		this.to_trabalhadores_ecds_id = to_trabalhadores_ecds_id;
				
	}
	
		public java.util.Date getData()
	{
		try
		{ setLastAccess(System.currentTimeMillis()); prepare(DATA); }
		catch(Exception ex)
		{ throw new RuntimeException(ex); }
		return data;
	}
	
	public void setData(java.util.Date data)
	{		
		try
		{ setLockedForRefresh(true); preProcess(DATA, data); }
		catch(com.evolute.entity.evo.EvoDataException edex)
		{ throw new RuntimeException(edex); }
		this.data = data;
				LAZY_LOADED_OBJECTS.put(DATA, true);
		
	}
	
		public java.lang.Integer getEstado()
	{
		try
		{ setLastAccess(System.currentTimeMillis()); prepare(ESTADO); }
		catch(Exception ex)
		{ throw new RuntimeException(ex); }
		return estado;
	}
	
	public void setEstado(java.lang.Integer estado)
	{		
		try
		{ setLockedForRefresh(true); preProcess(ESTADO, estado); }
		catch(com.evolute.entity.evo.EvoDataException edex)
		{ throw new RuntimeException(edex); }
		this.estado = estado;
				LAZY_LOADED_OBJECTS.put(ESTADO, true);
		
	}
	
		public java.lang.Integer getPrestador_id()
	{
		try
		{ setLastAccess(System.currentTimeMillis()); prepare(PRESTADOR_ID); }
		catch(Exception ex)
		{ throw new RuntimeException(ex); }
		return prestador_id;
	}
	
	public void setPrestador_id(java.lang.Integer prestador_id)
	{		
		try
		{ setLockedForRefresh(true); preProcess(PRESTADOR_ID, prestador_id); }
		catch(com.evolute.entity.evo.EvoDataException edex)
		{ throw new RuntimeException(edex); }
		this.prestador_id = prestador_id;
				LAZY_LOADED_OBJECTS.put(PRESTADOR_ID, true);
		
	}
	
	/**
	 * Returns the PrestadoresData for prestador_id; toAnalisador_id below returns the one for
	 * analisador_id, which is held in a separate field.
	 */
	public pelverex.data.outer.PrestadoresData toPrestador_id()
	{
		try
		{ prepare(TO_PRESTADOR_ID); }
		catch(EvoDataException edex)
		{ throw new RuntimeException(edex); }
		return to_prestador_id;
	}
	
	public void setToPrestador_id(pelverex.data.outer.PrestadoresData to_prestador_id)
	{		
		try
		{ preProcess(TO_PRESTADOR_ID, to_prestador_id); }
		catch(com.evolute.entity.evo.EvoDataException edex)
		{ throw new RuntimeException(edex); }
		this.to_prestador_id = to_prestador_id;
				
	}
	
		public java.lang.Integer getAnalisador_id()
	{
		try
		{ setLastAccess(System.currentTimeMillis()); prepare(ANALISADOR_ID); }
		catch(Exception ex)
		{ throw new RuntimeException(ex); }
		return analisador_id;
	}
	
	public void setAnalisador_id(java.lang.Integer analisador_id)
	{		
		try
		{ setLockedForRefresh(true); preProcess(ANALISADOR_ID, analisador_id); }
		catch(com.evolute.entity.evo.EvoDataException edex)
		{ throw new RuntimeException(edex); }
		this.analisador_id = analisador_id;
				LAZY_LOADED_OBJECTS.put(ANALISADOR_ID, true);
		
	}
	
	public pelverex.data.outer.PrestadoresData toAnalisador_id()
	{
		try
		{ prepare(TO_ANALISADOR_ID); }
		catch(EvoDataException edex)
		{ throw new RuntimeException(edex); }
		return to_analisador_id;
	}
	
	public void setToAnalisador_id(pelverex.data.outer.PrestadoresData to_analisador_id)
	{		
		try
		{ preProcess(TO_ANALISADOR_ID, to_analisador_id); }
		catch(com.evolute.entity.evo.EvoDataException edex)
		{ throw new RuntimeException(edex); }
		this.to_analisador_id = to_analisador_id;
				
	}
	
		public java.util.Date getData_envio()
	{
		try
		{ setLastAccess(System.currentTimeMillis()); prepare(DATA_ENVIO); }
		catch(Exception ex)
		{ throw new RuntimeException(ex); }
		return data_envio;
	}
	
	public void setData_envio(java.util.Date data_envio)
	{		
		try
		{ setLockedForRefresh(true); preProcess(DATA_ENVIO, data_envio); }
		catch(com.evolute.entity.evo.EvoDataException edex)
		{ throw new RuntimeException(edex); }
		this.data_envio = data_envio;
				LAZY_LOADED_OBJECTS.put(DATA_ENVIO, true);
		
	}
	
		public java.util.Date getData_recepcao()
	{
		try
		{ setLastAccess(System.currentTimeMillis()); prepare(DATA_RECEPCAO); }
		catch(Exception ex)
		{ throw new RuntimeException(ex); }
		return data_recepcao;
	}
	
	public void setData_recepcao(java.util.Date data_recepcao)
	{		
		try
		{ setLockedForRefresh(true); preProcess(DATA_RECEPCAO, data_recepcao); }
		catch(com.evolute.entity.evo.EvoDataException edex)
		{ throw new RuntimeException(edex); }
		this.data_recepcao = data_recepcao;
				LAZY_LOADED_OBJECTS.put(DATA_RECEPCAO, true);
		
	}
	
	/**
	 * Dispatches on the field index to the typed accessors, so prepare runs first and, for
	 * columns, the access time is stamped. For example, get("trabalhadores_ecds_datas.estado")
	 * resolves to index 4 and returns getEstado().
	 */
	public Object get(String fieldName)
	{
		Object value = null;
		Integer index = (Integer) getFieldIndex(fieldName);
		switch(index)
		{
			case 0 : value = getId(); break;
			case 1 : value = getTrabalhadores_ecds_id(); break;
			case 2 : value = toTrabalhadores_ecds_id(); break;
			case 3 : value = getData(); break;
			case 4 : value = getEstado(); break;
			case 5 : value = getPrestador_id(); break;
			case 6 : value = toPrestador_id(); break;
			case 7 : value = getAnalisador_id(); break;
			case 8 : value = toAnalisador_id(); break;
			case 9 : value = getData_envio(); break;
			case 10 : value = getData_recepcao(); break;
		}
		return value;
	}
	
	/**
	 * Reads the backing field directly without calling prepare, so a field that has not been
	 * filled comes back as whatever it currently holds, which is null on a fresh object.
	 */
	public Object rawGet(String fieldName)
	{
		Object value = null;
		Integer index = (Integer) getFieldIndex(fieldName);
		switch(index)
		{
			case 0 : value = id; break;
			case 1 : value = trabalhadores_ecds_id; break;
			case 2 : value = to_trabalhadores_ecds_id; break;
			case 3 : value = data; break;
			case 4 : value = estado; break;
			case 5 : value = prestador_id; break;
			case 6 : value = to_prestador_id; break;
			case 7 : value = analisador_id; break;
			case 8 : value = to_analisador_id; break;
			case 9 : value = data_envio; break;
			case 10 : value = data_recepcao; break;
		}
		return value;
	}
		
	/**
	 * Routes through the typed setters, so preProcess and loaded tracking apply; a value of the
	 * wrong type throws ClassCastException, while null passes any of the casts.
	 */
	public void set(String fieldName, Object value)
	{
		Integer index = (Integer) getFieldIndex(fieldName);
		switch(index)
		{
			case 0: setId((java.lang.Integer) value); break;
			case 1: setTrabalhadores_ecds_id((java.lang.Integer) value); break;
			case 2: setToTrabalhadores_ecds_id((pelverex.data.outer.TrabalhadoresEcdsData) value); break;
			case 3: setData((java.util.Date) value); break;
			case 4: setEstado((java.lang.Integer) value); break;
			case 5: setPrestador_id((java.lang.Integer) value); break;
			case 6: setToPrestador_id((pelverex.data.outer.PrestadoresData) value); break;
			case 7: setAnalisador_id((java.lang.Integer) value); break;
			case 8: setToAnalisador_id((pelverex.data.outer.PrestadoresData) value); break;
			case 9: setData_envio((java.util.Date) value); break;
			case 10: setData_recepcao((java.util.Date) value); break;
		}
	}
	
	/**
	 * Writes only the backing field, skipping preProcess, the refresh lock and
	 * LAZY_LOADED_OBJECTS, and does not touch dirtyProperties.
	 */
	public void rawSet(String fieldName, Object value)
	{
		Integer index = (Integer) getFieldIndex(fieldName);
		switch(index)
		{
			case 0 : id = (java.lang.Integer) value; break;
			case 1 : trabalhadores_ecds_id = (java.lang.Integer) value; break;
			case 2 : to_trabalhadores_ecds_id = (pelverex.data.outer.TrabalhadoresEcdsData) value; break;
			case 3 : data = (java.util.Date) value; break;
			case 4 : estado = (java.lang.Integer) value; break;
			case 5 : prestador_id = (java.lang.Integer) value; break;
			case 6 : to_prestador_id = (pelverex.data.outer.PrestadoresData) value; break;
			case 7 : analisador_id = (java.lang.Integer) value; break;
			case 8 : to_analisador_id = (pelverex.data.outer.PrestadoresData) value; break;
			case 9 : data_envio = (java.util.Date) value; break;
			case 10 : data_recepcao = (java.util.Date) value; break;
		}
	}
	
	/**
	 * Returns the shared static array itself, as do the other name getters below, so writing into
	 * it affects every instance.
	 */
	public String[] getFieldNames()
	{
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
	
	/**
	 * Always id, since PK_FIELD_NAMES has one entry.
	 */
	public String getPrimaryKeyName()
	{
			return PK_FIELD_NAMES[0];
			}
	
	/**
	 * Gives the Java type stored at each index, matching the casts in set and rawSet; an unknown
	 * name gives null.
	 */
	public Class<?> getFieldClass(String fieldName)
	{
		Integer index = (Integer) getFieldIndex(fieldName);
		Class<?> theClass = null;
		switch(index)
		{
			case 0: theClass = java.lang.Integer.class; break;
			case 1: theClass = java.lang.Integer.class; break;
			case 2: theClass = pelverex.data.outer.TrabalhadoresEcdsData.class; break;
			case 3: theClass = java.util.Date.class; break;
			case 4: theClass = java.lang.Integer.class; break;
			case 5: theClass = java.lang.Integer.class; break;
			case 6: theClass = pelverex.data.outer.PrestadoresData.class; break;
			case 7: theClass = java.lang.Integer.class; break;
			case 8: theClass = pelverex.data.outer.PrestadoresData.class; break;
			case 9: theClass = java.util.Date.class; break;
			case 10: theClass = java.util.Date.class; break;
		}
		return theClass;
	}
	
	/**
	 * Looks up the exact, case-sensitive string: "data" gives 3, while "Data" or "to_data" give
	 * -1.
	 */
	public Integer getFieldIndex(String fieldName)
	{
		Integer index = (Integer) FIELD_INDEXES.get(fieldName);
		return index != null ? index : _INVALID__INDEX;		
	}
	
	public String getTableName()
	{
		return TABLENAME;
	}
	
	public String getClassIdentifier()
	{
		return CLASS_IDENTIFIER;
	}
	
	/**
	 * Builds the key from the cell at the given row and column only when no key exists yet; later
	 * calls keep the first key but still pass the cell to setId. For example, with col 2 both
	 * reads take array.get(row, 2), so the id must sit at that column, which is the key's offset
	 * 0.
	 */
	protected void setPrimaryKeyFromVirtual2DArray(com.evolute.utils.arrays.Virtual2DArray array, int row, int col)
	{
		if(primaryKey == null)
		{
			primaryKey = new com.evolute.entity.utils.IntegerPrimaryKey(TABLENAME, PK_FIELD_NAMES);
			primaryKey.set(0, (java.lang.Integer) array.get(row, col + 0));
		}
		setId( (java.lang.Integer) array.get(row, col + 0));
	}
	
	public com.evolute.entity.utils.IntegerPrimaryKey getPrimaryKey()
	{
		return primaryKey;
	}
	
	/**
	 * Does nothing for this class.
	 */
	public void initLazyLoadFields()
	{
	}
	
	/**
	 * A field with no entry counts as loaded, so this returns true for any name until a setter
	 * stores an entry, and the setters shown store only true.
	 */
	public boolean isPropertyLoaded(String fieldName)
	{
		if(LAZY_LOADED_OBJECTS.get(fieldName) == null)
			return true;
		else 
			return ((Boolean) LAZY_LOADED_OBJECTS.get(fieldName)).booleanValue();
	}
	
	
}
