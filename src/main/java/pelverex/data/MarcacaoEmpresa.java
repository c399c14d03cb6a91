/*
 * A company task (table marcacoes_empresa, see package.jdo), whose values MarcacaoEmpresaData holds.
 */
package pelverex.data;

import com.evolute.utils.jdo.JDOInnerObject;

import java.util.Date;

import javax.jdo.spi.PersistenceCapable;

/**
 * PersistentObject numbers the fields declared below by name: data 0, empresa 1, id 2, realizada
 * 3, texto 4.
 */
public final class MarcacaoEmpresa extends PersistentObject implements PersistenceCapable, JDOInnerObject
{
    private Integer id;
    private Date data;
    private String texto;
    private String realizada;
    private Empresa empresa;

    /**
     * The class that holds this record's values.
     */
    public Class getOuterClass() { return MarcacaoEmpresaData.class; }

    static { register(MarcacaoEmpresa.class, new MarcacaoEmpresa()); }
}
