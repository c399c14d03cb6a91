/*
 * Integer-based identifier for establishment history entries, created empty or from a string.
 */
package pelverex.data;

import com.evolute.utils.jdo.jpox.IntegerID;

public final class HistoricoEstabelecimentoID extends IntegerID 
    {
    public HistoricoEstabelecimentoID(){}
    public HistoricoEstabelecimentoID(String id){ super(id); }
    }
