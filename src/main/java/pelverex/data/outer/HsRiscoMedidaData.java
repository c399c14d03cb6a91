/*
 * Adds nothing to HsRiscoMedida; being final, it cannot be extended further.
 */
package pelverex.data.outer;

import pelverex.data.inner.HsRiscoMedida;

public final class HsRiscoMedidaData extends HsRiscoMedida
{
}
