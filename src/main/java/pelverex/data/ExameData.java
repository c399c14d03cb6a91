/*
 * Holds one Exame record as a map of named values, with getInnerClass pointing at Exame. It
 * implements DisableDeleteable, so DisableDeleteHandler defaults INACTIVO to "n" on a save and
 * sets it to "y" on a delete. TRABALHADOR, MEDICO, PDF and FO are plain keys here, and the class
 * places no limit on what is stored under them.
 */
package pelverex.data;

import com.evolute.utils.jdo.JDOObject;

import java.util.HashMap;

public final class ExameData extends JDOObject implements DisableDeleteable
    {
    public static final String ID = "id";
    public static final String DATA = "data";
    public static final String TIPO = "tipo";
    public static final String OCASIONAL = "ocasional";
    public static final String OUTRO_TIPO = "outro_tipo";
    public static final String RESULTADO = "resultado";
    public static final String OUTRA_FUNCAO_1 = "outra_funcao_1";
    public static final String OUTRA_FUNCAO_2 = "outra_funcao_2";
    public static final String OUTRA_FUNCAO_3 = "outra_funcao_3";
    public static final String OUTRA_FUNCAO_4 = "outra_funcao_4";
    public static final String PROXIMO_EXAME = "proximo_exame";
    public static final String OUTRAS_RECOMENDACOES = "outras_recomendacoes";
    public static final String TRABALHADOR = "trabalhador";
    public static final String MEDICO = "medico";
    public static final String PDF = "pdf";
    public static final String FO = "fo";
    public static final String INACTIVO = "inactivo";
    
    /**
     * Fifteen public keys. ID and INACTIVO appear only in ALL_FIELD_NAMES, which is this list with
     * ID first and INACTIVO last.
     */
    public static final String[] FIELD_NAMES = {
        DATA, TIPO, OCASIONAL, OUTRO_TIPO, RESULTADO,
        OUTRA_FUNCAO_1, OUTRA_FUNCAO_2, OUTRA_FUNCAO_3, OUTRA_FUNCAO_4,
        PROXIMO_EXAME, OUTRAS_RECOMENDACOES,
        TRABALHADOR, MEDICO, PDF, FO
        };
    
    protected static final String[] ALL_FIELD_NAMES = {
        ID, DATA, TIPO, OCASIONAL, OUTRO_TIPO, RESULTADO,
        OUTRA_FUNCAO_1, OUTRA_FUNCAO_2, OUTRA_FUNCAO_3, OUTRA_FUNCAO_4,
        PROXIMO_EXAME, OUTRAS_RECOMENDACOES,
        TRABALHADOR, MEDICO, PDF, FO,
        INACTIVO
        };	
    
    /**
     * Per-instance store: innerSet takes any key and overwrites any earlier value stored under the
     * same key.
     */
    private HashMap dataHash = new HashMap();
    
    protected Object innerGet(String fieldName) throws Exception {return dataHash.get(fieldName); }
    protected void innerSet(String fieldName, Object value) throws Exception { dataHash.put(fieldName, value); }
    public String[] getFieldNames(){ return FIELD_NAMES; } 
    protected String[] getAllFieldNames(){ return ALL_FIELD_NAMES; } 
    public Class getInnerClass(){ return Exame.class; }
    
    }
