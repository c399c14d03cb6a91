/*
 * A remark on an exam date (table trabalhadores_ecds_datas_observacoes), whose values TrabalhadoresEcdsDatasObservacoesData holds.
 */
package pelverex.medicina.processo.data;

import com.evolute.utils.jdo.JDOInnerObject;

import javax.jdo.spi.PersistenceCapable;

import pelverex.data.PersistentObject;

public final class TrabalhadoresEcdsDatasObservacoes extends PersistentObject implements PersistenceCapable, JDOInnerObject
{
    private Integer id;
    /**
     * Id of the exam date this remark belongs to, held as a plain Integer rather than an object
     * reference.
     */
    private Integer trabalhadores_ecds_datas_id;
    private String observacao;

    /**
     * Pairs the record with its data class. The static block after it registers a blank instance
     * at class load.
     */
    public Class getOuterClass() { return TrabalhadoresEcdsDatasObservacoesData.class; }

    static { register(TrabalhadoresEcdsDatasObservacoes.class, new TrabalhadoresEcdsDatasObservacoes()); }
}
