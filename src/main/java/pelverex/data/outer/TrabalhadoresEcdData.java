/*
 * Worker exam line whose string form names its exam: the protocol element's description when one
 * is linked, otherwise the official exam's description tagged as official.
 */
package pelverex.data.outer;

import pelverex.data.inner.TrabalhadoresEcd;

public final class TrabalhadoresEcdData extends TrabalhadoresEcd
{    
    public String toString()
    {
        PrtTiposElementosProtocoloData exame = toEcd_id();
        String exameNome = exame == null ? null : exame.getDescricao();
        
        EcdOficialData exameOficial = toEcd_oficial_id();
        String exameOficialNome = exameOficial == null ? null : exameOficial.getDescricao();
        
        
        String result = "";
        
        
        // With no protocol element and an official exam "X", the result is "X [oficial]". With
        // neither, the result is an empty string. Whenever a protocol description exists, it is
        // used.
        if(exameNome == null && exameOficialNome != null)
            result = exameOficialNome + " [oficial]";
        else
            if(exameNome != null)
                result = exameNome;
        
        return result;
    }
}
