/*
 * Adds nothing to HsArea; being final, it cannot be extended further.
 */
package pelverex.data.outer;

import pelverex.data.inner.HsArea;

public final class HsAreaData extends HsArea
{
}
