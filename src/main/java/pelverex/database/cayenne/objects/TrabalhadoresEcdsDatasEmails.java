/*
 * Email record tied to an exam booking, shown in lists by its subject and giving its date as text,
 * or an empty string when the date is unset.
 */
package pelverex.database.cayenne.objects;

import pelverex.database.cayenne.objects.auto._TrabalhadoresEcdsDatasEmails;

public class TrabalhadoresEcdsDatasEmails extends _TrabalhadoresEcdsDatasEmails {

    private static final long serialVersionUID = 1L;

    public String getDataString() {
        return getData() == null ? "" : DATE_FORMAT.format(getData());
    }

    /**
     * Para representar na lista
     */
    public String toString() {
        return getSubject();
    }

}
