/*
 * A health and safety technician (table marcacoes_tecnicos_hst, see package.jdo), whose values TecnicoHSTData holds.
 */
package pelverex.data;

import com.evolute.utils.jdo.JDOInnerObject;

import javax.jdo.spi.PersistenceCapable;

public final class TecnicoHST extends PersistentObject implements PersistenceCapable, JDOInnerObject
{
    private Integer id;
    private String nome;
    private String nome_plain;
    private String iniciais;
    private Integer identificador;
    private String inactivo;

    public Class getOuterClass() { return TecnicoHSTData.class; }

    static { register(TecnicoHST.class, new TecnicoHST()); }
}
