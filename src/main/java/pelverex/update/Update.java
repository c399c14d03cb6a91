/*
 * Contract for one schema migration: version range, change notes, and execution.
 */
package pelverex.update;

public interface Update
{
    public double getStartVersion();

    public double getEndVersion();

    public String[] listChanges();

    public void doUpdate()
       throws Exception;
}
