/*
 * Adds nothing to PrtTiposElementosProtocolo; being final, it cannot be extended further.
 */
package pelverex.data.outer;

import pelverex.data.inner.PrtTiposElementosProtocolo;

public final class PrtTiposElementosProtocoloData extends PrtTiposElementosProtocolo
{
}
