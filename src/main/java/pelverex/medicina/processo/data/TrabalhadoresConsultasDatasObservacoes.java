/*
 * A remark on a consultation date (table trabalhadores_consultas_datas_observacoes), whose values TrabalhadoresConsultasDatasObservacoesData holds.
 */
package pelverex.medicina.processo.data;

import com.evolute.utils.jdo.JDOInnerObject;

import javax.jdo.spi.PersistenceCapable;

import pelverex.data.PersistentObject;

public final class TrabalhadoresConsultasDatasObservacoes extends PersistentObject implements PersistenceCapable, JDOInnerObject
{
    private Integer id;
    /**
     * Id of the consultation date this remark belongs to, held as a plain Integer rather than an
     * object reference.
     */
    private Integer trabalhadores_consultas_datas_id;
    private String observacao;

    /**
     * Pairs the record with its data class. The static block after it registers a blank instance
     * when the class is first loaded.
     */
    public Class getOuterClass() { return TrabalhadoresConsultasDatasObservacoesData.class; }

    static { register(TrabalhadoresConsultasDatasObservacoes.class, new TrabalhadoresConsultasDatasObservacoes()); }
}
