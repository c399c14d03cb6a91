/*
 * Final subclass of Lembretes that adds no fields or methods.
 */
package pelverex.data.outer;

import pelverex.data.inner.Lembretes;

public final class LembretesData extends Lembretes
{
}
