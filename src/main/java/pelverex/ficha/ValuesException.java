/*
 * Unchecked exception carrying the user-facing message of a failed form check.
 */
package pelverex.ficha;

public class ValuesException
    extends RuntimeException
{
    public ValuesException(String msg) {
        super(msg);
    }
}
