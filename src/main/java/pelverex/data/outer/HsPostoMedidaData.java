/*
 * Adds nothing to HsPostoMedida; being final, it cannot be extended further.
 */
package pelverex.data.outer;

import pelverex.data.inner.HsPostoMedida;

public final class HsPostoMedidaData extends HsPostoMedida
{
}
