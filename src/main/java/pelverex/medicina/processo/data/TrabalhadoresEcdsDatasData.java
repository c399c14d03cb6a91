/*
 * Holds a TrabalhadoresEcdsDatas record as values keyed by field name, and getInnerClass names
 * that persistent class. innerGet and innerSet read and write dataHash by name. The two name
 * arrays list the known names, and only the full list includes id.
 */
package pelverex.medicina.processo.data;

import com.evolute.utils.jdo.JDOObject;

import java.util.HashMap;

public final class TrabalhadoresEcdsDatasData extends JDOObject {
	/**
	 * These are compile-time constants, so they are the same interned strings that getField and
	 * setField in TrabalhadoresEcdsDatas compare with ==.
	 */
	public static final String ID = "id";
	public static final String TRABALHADORES_ECDS_ID = "trabalhadores_ecds_id";
	public static final String DATA	= "data";
	public static final String ESTADO = "estado";
	public static final String PRESTADOR_ID = "prestador_id";
	public static final String ANALISADOR_ID = "analisador_id";
	public static final String DATA_ENVIO = "data_envio";
	public static final String DATA_RECEPCAO = "data_recepcao";
	
	/**
	 * The public field list, which leaves out the id key.
	 */
	public static final String[] FIELD_NAMES = new String[]{
		TrabalhadoresEcdsDatasData.TRABALHADORES_ECDS_ID,
		TrabalhadoresEcdsDatasData.DATA,
		TrabalhadoresEcdsDatasData.ESTADO,
		TrabalhadoresEcdsDatasData.PRESTADOR_ID,
		TrabalhadoresEcdsDatasData.ANALISADOR_ID,
		TrabalhadoresEcdsDatasData.DATA_ENVIO,
		TrabalhadoresEcdsDatasData.DATA_RECEPCAO,
	};
	
	protected static final String[] ALL_FIELD_NAMES = new String[]{
		TrabalhadoresEcdsDatasData.ID,
		TrabalhadoresEcdsDatasData.TRABALHADORES_ECDS_ID,
		TrabalhadoresEcdsDatasData.DATA,
		TrabalhadoresEcdsDatasData.ESTADO,
		TrabalhadoresEcdsDatasData.PRESTADOR_ID,
		TrabalhadoresEcdsDatasData.ANALISADOR_ID,
		TrabalhadoresEcdsDatasData.DATA_ENVIO,
		TrabalhadoresEcdsDatasData.DATA_RECEPCAO,
	};
	
	/**
	 * Starts empty, so innerGet returns null for a name never set. Setting a name again replaces
	 * its earlier value.
	 */
	private HashMap dataHash = new HashMap();
	
	protected Object innerGet(String fieldName) throws Exception {
		return this.dataHash.get(fieldName);
	}
	
	protected void innerSet(String fieldName, Object value) throws Exception {
		this.dataHash.put(fieldName, value);
	}
	
	public String[] getFieldNames() {
		return FIELD_NAMES;
	}

	protected String[] getAllFieldNames() {
		return ALL_FIELD_NAMES;
	}

	public Class getInnerClass() {
		return TrabalhadoresEcdsDatas.class;
	}
}
