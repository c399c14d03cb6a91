/*
 * Keeps one observation linked to a TrabalhadoresConsultasDatas in a HashMap keyed by field name.
 * FIELD_NAMES leaves out id, ALL_FIELD_NAMES puts id first, and getInnerClass names the persistent
 * class.
 */
package pelverex.medicina.processo.data;

import com.evolute.utils.jdo.JDOObject;

import java.util.HashMap;

public final class TrabalhadoresConsultasDatasObservacoesData extends JDOObject
{
	public static final String ID = "id";
	public static final String TRABALHADORES_CONSULTAS_DATAS_ID = "trabalhadores_consultas_datas_id";
	public static final String OBSERVACAO = "observacao";

	public static final String[] FIELD_NAMES=
	{
		TRABALHADORES_CONSULTAS_DATAS_ID,
		OBSERVACAO,
	};
	
	protected static final String[] ALL_FIELD_NAMES=
	{
		ID,
		TRABALHADORES_CONSULTAS_DATAS_ID,
		OBSERVACAO,
	};
	
	/**
	 * Reads of unset names return null, and writes accept any name.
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
		return TrabalhadoresConsultasDatasObservacoes.class;
	}
}
