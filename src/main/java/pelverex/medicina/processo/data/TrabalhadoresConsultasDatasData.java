/*
 * Holds the values of one TrabalhadoresConsultasDatas record in a HashMap keyed by field name, for
 * use through the JDOObject base class. FIELD_NAMES lists the four non-key fields, and
 * ALL_FIELD_NAMES adds id in front of them. innerGet and innerSet read and write the map.
 */
package pelverex.medicina.processo.data;

import com.evolute.utils.jdo.JDOObject;

import java.util.HashMap;

public final class TrabalhadoresConsultasDatasData extends JDOObject
{
	public static final String ID = "id";
	public static final String DATA = "data";
	public static final String TRABALHADORES_CONSULTAS_ID = "trabalhadores_consultas_id";
	public static final String ESTADO = "estado";
	public static final String PRESTADOR_ID = "prestador_id";
	
	public static final String[] FIELD_NAMES=
	{
		DATA,
		TRABALHADORES_CONSULTAS_ID,
		ESTADO,
		PRESTADOR_ID,
	};
	
	protected static final String[] ALL_FIELD_NAMES=
	{
		ID,
		DATA,
		TRABALHADORES_CONSULTAS_ID,
		ESTADO,
		PRESTADOR_ID,
	};
	
	/**
	 * A name that was never set reads as null, and innerSet stores any name, even one missing from
	 * ALL_FIELD_NAMES.
	 */
	private HashMap dataHash=new HashMap();
	
	protected Object innerGet(String fldName) throws Exception
	{
		return dataHash.get(fldName);
	}
	
	protected void innerSet(String fldName,Object value) throws Exception
	{
		dataHash.put(fldName,value);
	}
	
	public String[] getFieldNames()
	{
		return FIELD_NAMES;
	}
	
	protected String[] getAllFieldNames()
	{
		return ALL_FIELD_NAMES;
	}
	
	public Class getInnerClass()
	{
		return TrabalhadoresConsultasDatas.class;
	}
}
