/*
 * A fitness certificate in a worker's process (table trabalhadores_fichas_aptidao), whose values TrabalhadoresFichasAptidaoData holds.
 */
package pelverex.medicina.processo.data;

import com.evolute.utils.jdo.JDOInnerObject;

import javax.jdo.spi.PersistenceCapable;

import pelverex.data.PersistentObject;

public final class TrabalhadoresFichasAptidao extends PersistentObject implements PersistenceCapable, JDOInnerObject
{
    private Integer id;
    private Integer processo_id;
    private Integer exame_id;

    public Class getOuterClass() { return TrabalhadoresFichasAptidaoData.class; }

    static { register(TrabalhadoresFichasAptidao.class, new TrabalhadoresFichasAptidao()); }
}
