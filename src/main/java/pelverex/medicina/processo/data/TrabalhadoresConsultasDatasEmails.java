/*
 * An e-mail sent about a consultation date (table trabalhadores_consultas_datas_emails), whose values TrabalhadoresConsultasDatasEmailsData holds.
 */
package pelverex.medicina.processo.data;

import com.evolute.utils.jdo.JDOInnerObject;

import java.util.Date;

import javax.jdo.spi.PersistenceCapable;

import pelverex.data.PersistentObject;

public final class TrabalhadoresConsultasDatasEmails extends PersistentObject implements PersistenceCapable, JDOInnerObject
{
    private Integer id;
    /**
     * Id of the consultation date row this e-mail belongs to, held as a plain Integer rather than
     * an object reference.
     */
    private Integer trabalhadores_consultas_datas_id;
    private String destination;
    /**
     * A java.util.Date, so it carries the time of day as well as the day.
     */
    private Date data;
    private String subject;
    private String body;

    /**
     * Pairs the record with its data class. The static block after it registers a blank instance
     * when the class is first loaded.
     */
    public Class getOuterClass() { return TrabalhadoresConsultasDatasEmailsData.class; }

    static { register(TrabalhadoresConsultasDatasEmails.class, new TrabalhadoresConsultasDatasEmails()); }
}
