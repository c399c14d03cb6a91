/*
 * Final subclass of PrtElementosProtocolo that adds no fields or methods.
 */
package pelverex.data.outer;

import pelverex.data.inner.PrtElementosProtocolo;

public final class PrtElementosProtocoloData extends PrtElementosProtocolo
{
}
