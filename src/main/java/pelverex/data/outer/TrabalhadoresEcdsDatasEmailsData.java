/*
 * Booking email record whose string form is its subject line.
 */
package pelverex.data.outer;

import pelverex.data.inner.TrabalhadoresEcdsDatasEmails;

public final class TrabalhadoresEcdsDatasEmailsData extends TrabalhadoresEcdsDatasEmails
{   
    public String toString()
    {
        return getSubject();
    }   
}
