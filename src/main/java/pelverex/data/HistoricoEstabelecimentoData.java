/*
 * History entry for an establishment whose values sit in a per-instance map. It gets its column
 * display from Historico and points getInnerClass at HistoricoEstabelecimento.
 */
package pelverex.data;

import java.util.HashMap;

public final class HistoricoEstabelecimentoData extends Historico 
    {
    public static final String ID = "id";
    /**
     * DATA and TEXTO repeat the strings used in Historico, so getValue's reads through
     * Historico.DATA and Historico.TEXTO reach the same map keys.
     */
    public static final String DATA = "data";
    public static final String TEXTO = "texto";
    public static final String ESTABELECIMENTO = "estabelecimento";

    public static final String[] FIELD_NAMES = 
        { 
        DATA, TEXTO, ESTABELECIMENTO
        };
    
    /**
     * Same as FIELD_NAMES with ID in front.
     */
    protected static final String[] ALL_FIELD_NAMES = 
        { 
        ID, DATA, TEXTO, ESTABELECIMENTO
        };	
    
    private HashMap dataHash = new HashMap();
    
    protected Object innerGet(String fieldName) throws Exception {return dataHash.get(fieldName); }
    protected void innerSet(String fieldName, Object value) throws Exception { dataHash.put(fieldName, value); }
    public String[] getFieldNames(){ return FIELD_NAMES; } 
    protected String[] getAllFieldNames(){ return ALL_FIELD_NAMES; } 
    public Class getInnerClass(){ return HistoricoEstabelecimento.class; }
    }
