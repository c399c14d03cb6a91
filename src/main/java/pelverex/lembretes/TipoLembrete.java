/*
 * Holds a reminder type's ID, code, description and display order, and compares types by that
 * display order.
 */
package pelverex.lembretes;

import com.evolute.utils.data.IDObject;

public class TipoLembrete implements IDObject, Comparable {

    protected Integer id;
    protected String codigo;
    protected String descricao;
    protected Integer ordem;

    public TipoLembrete(Integer id, String codigo, String descricao, Integer ordem) {
        this.id = id;
        this.codigo = codigo;
        this.descricao = descricao;
        this.ordem = ordem;
    }
    
    @Override
    public Integer getID() {
        return this.id;
    }
    
    protected String getCodigo() {
        return this.codigo;
    }
    
    protected String getDescricao() {
        return this.descricao;
    }
    
    protected Integer getOrdem() {
        return this.ordem;
    }

    /**
     * Orders types by ordem, so ordem 1 sorts before ordem 3. Any object that is not a
     * TipoLembrete compares as equal.
     */
    @Override
    public int compareTo(Object other) {
        if(!(other instanceof TipoLembrete))
            return 0;

        TipoLembrete outroTipo = (TipoLembrete)other;
        
        return getOrdem().compareTo(outroTipo.getOrdem());
    }
}
