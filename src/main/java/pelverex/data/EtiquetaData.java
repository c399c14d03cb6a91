/*
 * Holds one Etiqueta record as a map of named values covering ALTURA, LARGURA, margins, COLUNAS,
 * LINHAS, CONTINUA and the FOLHA dimensions, with getInnerClass pointing at Etiqueta. It is not
 * DisableDeleteable, so DisableDeleteHandler returns false for it and never writes an inactivo key
 * here.
 */
package pelverex.data;

import com.evolute.utils.jdo.JDOObject;

import java.util.HashMap;

public final class EtiquetaData extends JDOObject
    {
    public static final String ID = "id";
    public static final String DESCRICAO = "descricao";
    public static final String DESCRICAO_PLAIN = "descricao_plain";
    public static final String ALTURA = "altura";
    public static final String LARGURA = "largura";
    public static final String MARGEM_ESQUERDA = "margem_esquerda";
    public static final String MARGEM_CIMA = "margem_cima";
    public static final String COLUNAS = "colunas";
    public static final String LINHAS = "linhas";
    public static final String CONTINUA = "continua";
    public static final String ALTURA_FOLHA = "altura_folha";
    public static final String LARGURA_FOLHA = "largura_folha";
    public static final String MARGEM_VERTICAL_FOLHA = "margem_vertical_folha";
    public static final String MARGEM_HORIZONTAL_FOLHA = "margem_horizontal_folha";
        
    /**
     * Thirteen public keys. ALL_FIELD_NAMES is this same list with ID in front, so when a key is
     * added both lists must change together and keep the same order.
     */
    public static final String[] FIELD_NAMES = {
        DESCRICAO, DESCRICAO_PLAIN, ALTURA, LARGURA, MARGEM_ESQUERDA, MARGEM_CIMA, COLUNAS, LINHAS,
        CONTINUA, ALTURA_FOLHA, LARGURA_FOLHA, MARGEM_VERTICAL_FOLHA, MARGEM_HORIZONTAL_FOLHA
        };
    
    protected static final String[] ALL_FIELD_NAMES = {
        ID, DESCRICAO, DESCRICAO_PLAIN, ALTURA, LARGURA, MARGEM_ESQUERDA, MARGEM_CIMA, COLUNAS, LINHAS,
        CONTINUA, ALTURA_FOLHA, LARGURA_FOLHA, MARGEM_VERTICAL_FOLHA, MARGEM_HORIZONTAL_FOLHA
        };	
    
    /**
     * Values live here, one map per instance. innerGet returns null for any key not yet set,
     * including the sizes and counts, until a caller sets them.
     */
    private HashMap dataHash = new HashMap();

    protected Object innerGet(String fieldName) throws Exception {return dataHash.get(fieldName); }
    protected void innerSet(String fieldName, Object value) throws Exception { dataHash.put(fieldName, value); }
    public String[] getFieldNames(){ return FIELD_NAMES; } 
    protected String[] getAllFieldNames(){ return ALL_FIELD_NAMES; } 
    public Class getInnerClass(){ return Etiqueta.class; }
    }
