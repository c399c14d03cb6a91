/*
 * Empty final subclass; it behaves exactly as Exames does.
 */
package pelverex.data.outer;

import pelverex.data.inner.Exames;

public final class ExamesData extends Exames
{
}
