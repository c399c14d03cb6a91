/*
 * A doctor (table medicos, see package.jdo), whose values MedicoData holds.
 */
package pelverex.data;

import com.evolute.utils.jdo.JDOInnerObject;

import javax.jdo.spi.PersistenceCapable;

public final class Medico extends PersistentObject implements PersistenceCapable, JDOInnerObject
{
    private Integer id;
    private String nome;
    private String numero_cedula;
    private String inactivo;

    public Class getOuterClass() { return MedicoData.class; }

    static { register(Medico.class, new Medico()); }
}
