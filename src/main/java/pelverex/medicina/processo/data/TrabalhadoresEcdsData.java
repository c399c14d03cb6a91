/*
 * Map-backed counterpart of TrabalhadoresEcds: values sit in a HashMap under the same five names
 * that TrabalhadoresEcds.getField accepts. getInnerClass points at TrabalhadoresEcds, whose
 * getOuterClass names this class in return.
 */
package pelverex.medicina.processo.data;

import java.util.HashMap;

public final class TrabalhadoresEcdsData extends com.evolute.utils.jdo.JDOObject {

	public final static String ID = "id";
	public final static String TRABALHADOR_ID = "trabalhador_id";
	public final static String ESTADO = "estado";
	public final static String DATA = "data";
	public final static String PROCESSO_ID = "processo_id";

	/**
	 * The order here is not alphabetical, so positions in these arrays are not the JDO field
	 * numbers used in TrabalhadoresEcds.
	 */
	public static final String[] FIELD_NAMES = { TRABALHADOR_ID, ESTADO, DATA, PROCESSO_ID };

	protected static final String[] ALL_FIELD_NAMES = { ID, TRABALHADOR_ID, ESTADO, DATA, PROCESSO_ID };

	/**
	 * Unset names read back as null; innerSet also accepts names outside the lists.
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
		return pelverex.medicina.processo.data.TrabalhadoresEcds.class;
	}

}
