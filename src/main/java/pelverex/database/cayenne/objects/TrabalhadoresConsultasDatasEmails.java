/*
 * Formats the record's date as text, empty when unset, and displays the record by its subject.
 */
package pelverex.database.cayenne.objects;

import pelverex.database.cayenne.objects.auto._TrabalhadoresConsultasDatasEmails;

public class TrabalhadoresConsultasDatasEmails extends _TrabalhadoresConsultasDatasEmails
{
    private static final long serialVersionUID = 1L;

    public String getDataString()
    {
	return getData() == null ? "" : DATE_FORMAT.format(getData());
    }

    @Override
    public String toString()
    {
	return getSubject();
    }
}
