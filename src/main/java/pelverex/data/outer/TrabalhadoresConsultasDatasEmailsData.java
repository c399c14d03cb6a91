/*
 * Email record that formats its date with the inherited DATE_FORMAT, giving an empty string when
 * there is no date, and whose string form is its subject.
 */
package pelverex.data.outer;

import pelverex.data.inner.TrabalhadoresConsultasDatasEmails;

public final class TrabalhadoresConsultasDatasEmailsData extends TrabalhadoresConsultasDatasEmails
{
    public String getDataString()
    {
        return getData() == null ? "" : DATE_FORMAT.format(getData());
    }

    public String toString()
    {
        return getSubject();
    }     
}
