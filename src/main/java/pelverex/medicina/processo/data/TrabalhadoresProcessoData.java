/*
 * Names the persisted fields of TrabalhadoresProcesso and keeps their values in a HashMap keyed by
 * those names, for use through the JDOObject base class. getInnerClass links to
 * TrabalhadoresProcesso, whose getOuterClass points back here.
 */
package pelverex.medicina.processo.data;

import com.evolute.utils.jdo.JDOObject;

public final class TrabalhadoresProcessoData extends JDOObject{
	
	public static final String ID ="id";
	public static final String TRABALHADOR_ID ="trabalhador_id";
	public static final String ESTADO ="estado";
	public static final String DATA_INICIO ="data_inicio";
	public static final String DATA_FIM ="data_fim";
	public static final String MOTIVO ="motivo";
	public static final String SUB_MOTIVO ="sub_motivo";
	public static final String ACTIVO ="activo";
	
	/**
	 * Leaves out ID, unlike ALL_FIELD_NAMES, so getFieldNames exposes only the non-key fields.
	 */
	public static final String[] FIELD_NAMES = {
		
		TRABALHADOR_ID,
		ESTADO,
		DATA_INICIO,
		DATA_FIM,
		MOTIVO,
		SUB_MOTIVO,
		ACTIVO,

	};
	
	protected static final String[] ALL_FIELD_NAMES = {
		
		ID,
		TRABALHADOR_ID,
		ESTADO,
		DATA_INICIO,
		DATA_FIM,
		MOTIVO,
		SUB_MOTIVO,
		ACTIVO,
	
	};
	
	/**
	 * Keyed by property name; innerGet returns null for any name that has never been set.
	 */
	private java.util.HashMap dataHash = new java.util.HashMap();
	
	protected Object innerGet(String propName) throws Exception {
		return dataHash.get(propName);
	}
	  
	/**
	 * @see com.evolute.utils.jdo.JDOObject#innerSet(java.lang.String, java.lang.Object)
	 */
	protected void innerSet(String propertyName, Object value) throws Exception {
		dataHash.put(propertyName, value);
	}

	  /**
	   * @see JDOObject#getFieldNames()
	   */
	  public String[] getFieldNames() {
		return FIELD_NAMES;
	  }
	  
	  /**
	   * @see JDOObject#getAllFieldNames()
	   */
	  protected String[] getAllFieldNames() {
		return ALL_FIELD_NAMES;
	  }

	  /**
	   * @see com.evolute.utils.jdo.JDOObject#getInnerClass()
	   */
	  public Class getInnerClass() {
		return TrabalhadoresProcesso.class;
	  }	
	
}
