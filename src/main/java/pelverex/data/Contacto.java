/*
 * A contact (table contactos, see package.jdo), whose values ContactoData holds.
 */
package pelverex.data;

import com.evolute.utils.jdo.JDOInnerObject;

import javax.jdo.spi.PersistenceCapable;

/**
 * PersistentObject numbers the fields declared below by name: cargo 0, email 1, fax 2, id 3, nome
 * 4, telefone 5, telemovel 6.
 */
public final class Contacto extends PersistentObject implements PersistenceCapable, JDOInnerObject
{
    private Integer id;
    private String nome;
    private String cargo;
    private String telefone;
    private String telemovel;
    private String fax;
    private String email;

    /**
     * The class that holds this record's values.
     */
    public Class getOuterClass() { return ContactoData.class; }

    static { register(Contacto.class, new Contacto()); }
}
