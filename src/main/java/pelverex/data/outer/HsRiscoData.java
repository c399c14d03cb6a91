/*
 * Final subclass of HsRisco that adds no fields or methods.
 */
package pelverex.data.outer;

import pelverex.data.inner.HsRisco;

public final class HsRiscoData extends HsRisco
{
}
