/*
 * Final subclass of HsPosto that adds no fields or methods.
 */
package pelverex.data.outer;

import pelverex.data.inner.HsPosto;

public final class HsPostoData extends HsPosto
{
}
