/*
 * Integer-based identifier for company Marcacao records, created empty or from a string.
 */
package pelverex.data;

import com.evolute.utils.jdo.jpox.IntegerID;

public final class MarcacaoEmpresaID extends IntegerID 
    {
    public MarcacaoEmpresaID(){}
    public MarcacaoEmpresaID(String id){ super(id); }
    }
