/*
 * An exam group sent for analysis (table trabalhadores_ecds_analise), whose values TrabalhadoresEcdsAnaliseData holds.
 */
package pelverex.medicina.processo.data;

import com.evolute.utils.jdo.JDOInnerObject;

import java.util.Date;

import javax.jdo.spi.PersistenceCapable;

import pelverex.data.PersistentObject;

public final class TrabalhadoresEcdsAnalise extends PersistentObject implements PersistenceCapable, JDOInnerObject
{
    private Integer id;
    private Date data;
    /**
     * Provider and exam group are referred to by plain Integer ids, not by objects.
     */
    private Integer prestador_id;
    private Integer grupo_ecds_id;

    /**
     * Pairs the record with its data class. The static block after it registers a blank instance
     * at class load.
     */
    public Class getOuterClass() { return TrabalhadoresEcdsAnaliseData.class; }

    static { register(TrabalhadoresEcdsAnalise.class, new TrabalhadoresEcdsAnalise()); }
}
