/*
 * An event in a site's history (table historico_estabelecimento, see package.jdo), whose values HistoricoEstabelecimentoData holds.
 */
package pelverex.data;

import com.evolute.utils.jdo.JDOInnerObject;

import java.util.Date;

import javax.jdo.spi.PersistenceCapable;

public final class HistoricoEstabelecimento extends PersistentObject implements PersistenceCapable, JDOInnerObject
{
    private Integer id;
    private Date data;
    private String texto;
    private Estabelecimento estabelecimento;

    public Class getOuterClass() { return HistoricoEstabelecimentoData.class; }

    static { register(HistoricoEstabelecimento.class, new HistoricoEstabelecimento()); }
}
