/*
 * An outside provider (table prestadores, see package.jdo), whose values PrestadoresData holds.
 */
package pelverex.medicina.prestadores.data;

import com.evolute.utils.jdo.JDOInnerObject;

import javax.jdo.spi.PersistenceCapable;

import pelverex.data.PersistentObject;

public final class Prestadores extends PersistentObject implements PersistenceCapable, JDOInnerObject
{
    private Integer id;
    private String nome;
    private String nome_plain;
    private String morada;
    private String codigo_postal;
    private String localidade;
    private String localidade_cp;
    /**
     * Points to a contact by its id, as a plain Integer; no contact object is held here.
     */
    private Integer contacto_id;
    /**
     * These flags are stored as Strings, not Booleans, so their values are text.
     */
    private String activo;
    private String faz_consultas;
    private String faz_ecds;
    private String contribuinte;
    private String observacoes;

    /**
     * Pairs the record with PrestadoresData. The static block after it registers a blank instance
     * with PersistentObject when the class is first loaded.
     */
    public Class getOuterClass() { return PrestadoresData.class; }

    static { register(Prestadores.class, new Prestadores()); }
}
