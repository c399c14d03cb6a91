/*
 * Map-backed wrapper for analysis records. Field values live in a HashMap keyed by name;
 * FIELD_NAMES lists the three non-key names, ALL_FIELD_NAMES puts id first, and getInnerClass
 * names the paired class.
 */
package pelverex.medicina.processo.data;

import java.util.HashMap;

public final class TrabalhadoresEcdsAnaliseData extends com.evolute.utils.jdo.JDOObject {

	public final static String ID = "id";
	public final static String DATA = "data";
	public final static String PRESTADOR_ID = "prestador_id";
	public final static String GRUPO_ECDS_ID = "grupo_ecds_id";

	public static final String[] FIELD_NAMES = { DATA, PRESTADOR_ID, GRUPO_ECDS_ID };

	protected static final String[] ALL_FIELD_NAMES = { ID, DATA, PRESTADOR_ID, GRUPO_ECDS_ID };

	/**
	 * A name never set reads back as null, and innerSet stores any name, including one not in the
	 * lists.
	 */
	private HashMap dataHash = new HashMap();

	protected Object innerGet(String fieldName) throws Exception {
		return dataHash.get(fieldName);
	}

	protected void innerSet(String fieldName, Object value) throws Exception {
		dataHash.put(fieldName, value);
	}

	public String[] getFieldNames() {
		return FIELD_NAMES;
	}

	protected String[] getAllFieldNames() {
		return ALL_FIELD_NAMES;
	}

	public Class getInnerClass() {
		return pelverex.medicina.processo.data.TrabalhadoresEcdsAnalise.class;
	}

}
