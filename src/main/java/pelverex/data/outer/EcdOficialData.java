/*
 * Adds nothing to EcdOficial; being final, it cannot be extended further.
 */
package pelverex.data.outer;

import pelverex.data.inner.EcdOficial;

public final class EcdOficialData extends EcdOficial
{
}
