/*
 * Holds one establishment record as a map of named values, with getInnerClass pointing at
 * Estabelecimento. As a DisableDeleteable it is accepted by DisableDeleteHandler, which sets its
 * INACTIVO key to "n" on a save when the key is unset and to "y" on a delete. INACTIVO and
 * ACTUALIZACAO are tracked but are not part of the public field list.
 */
package pelverex.data;

import com.evolute.utils.jdo.JDOObject;

import java.util.HashMap;

public final class EstabelecimentoData extends JDOObject implements DisableDeleteable, ActualizacaoSaveable
    {
    public static final String ID = "id";
    public static final String NOME = "nome";
    public static final String NOME_PLAIN = "nome_plain";
    public static final String MORADA = "morada";
    public static final String CODIGO_POSTAL = "codigo_postal";
    public static final String LOCALIDADE = "localidade";
    public static final String HISTORICO = "historico";
    public static final String EMPRESA = "empresa";
    public static final String CONTACTO = "contacto";
    public static final String INACTIVO = "inactivo";
    public static final String ACTUALIZACAO = "actualizacao";
    public static final String PRESTADOR_CONSULTA_ID = "prestador_consulta_id";
    public static final String PRESTADOR_ECDS_ID = "prestador_ecds_id";
        
    /**
     * Ten public keys. ALL_FIELD_NAMES puts ID in front of these and adds INACTIVO and
     * ACTUALIZACAO at the end, so both lists must change together.
     */
    public static final String[] FIELD_NAMES = {
        NOME, NOME_PLAIN, MORADA, CODIGO_POSTAL, LOCALIDADE, HISTORICO, EMPRESA, CONTACTO,
        PRESTADOR_CONSULTA_ID, PRESTADOR_ECDS_ID
        };
    
    protected static final String[] ALL_FIELD_NAMES = {
        ID, NOME, NOME_PLAIN, MORADA, CODIGO_POSTAL, LOCALIDADE, HISTORICO, EMPRESA, CONTACTO,
        PRESTADOR_CONSULTA_ID, PRESTADOR_ECDS_ID, INACTIVO, ACTUALIZACAO
        };	
    
    /**
     * Per-instance values: innerSet accepts any key, and a key that was never set reads as null.
     */
    private HashMap dataHash = new HashMap();
    
    protected Object innerGet(String fieldName) throws Exception {return dataHash.get(fieldName); }
    protected void innerSet(String fieldName, Object value) throws Exception { dataHash.put(fieldName, value); }
    public String[] getFieldNames(){ return FIELD_NAMES; } 
    protected String[] getAllFieldNames(){ return ALL_FIELD_NAMES; } 
    public Class getInnerClass(){ return Estabelecimento.class; }
	

    }
