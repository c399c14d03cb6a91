/*
 * Holds one record's values in a HashMap keyed by field name. The record has a destination, a
 * date, a subject and a body, and refers to a TrabalhadoresConsultasDatas through
 * trabalhadores_consultas_datas_id. FIELD_NAMES leaves out the key id, and ALL_FIELD_NAMES puts it
 * first.
 */
package pelverex.medicina.processo.data;

import com.evolute.utils.jdo.JDOObject;

import java.util.HashMap;

public final class TrabalhadoresConsultasDatasEmailsData extends JDOObject
{
	public static final String ID = "id";
	public static final String TRABALHADORES_CONSULTAS_DATAS_ID = "trabalhadores_consultas_datas_id";
	public static final String DESTINATION = "destination";
	public static final String DATA = "data";
	public static final String SUBJECT = "subject";
	public static final String BODY = "body";

	public static final String[] FIELD_NAMES=
	{
		TRABALHADORES_CONSULTAS_DATAS_ID,
		DESTINATION,
		DATA,
		SUBJECT,
		BODY,
	};
	
	protected static final String[] ALL_FIELD_NAMES=
	{
		ID,
		TRABALHADORES_CONSULTAS_DATAS_ID,
		DESTINATION,
		DATA,
		SUBJECT,
		BODY
	};
	
	/**
	 * An unset name reads as null, and a repeated put replaces the earlier value.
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
		return TrabalhadoresConsultasDatasEmails.class;
	}
}
