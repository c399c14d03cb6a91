/*
 * An e-mail sent about an exam date (table trabalhadores_ecds_datas_emails), whose values TrabalhadoresEcdsDatasEmailsData holds.
 */
package pelverex.medicina.processo.data;

import com.evolute.utils.jdo.JDOInnerObject;

import java.util.Date;

import javax.jdo.spi.PersistenceCapable;

import pelverex.data.PersistentObject;

public final class TrabalhadoresEcdsDatasEmails extends PersistentObject implements PersistenceCapable, JDOInnerObject
{
    private Integer id;
    /**
     * Id of the exam date row this e-mail belongs to, held as a plain Integer rather than an
     * object reference.
     */
    private Integer trabalhadores_ecds_datas_id;
    private String destination;
    private Date data;
    private String subject;
    private String body;

    /**
     * Pairs the record with its data class. The static block after it registers a blank instance
     * when the class is first loaded.
     */
    public Class getOuterClass() { return TrabalhadoresEcdsDatasEmailsData.class; }

    static { register(TrabalhadoresEcdsDatasEmails.class, new TrabalhadoresEcdsDatasEmails()); }
}
