/*
 * Final, empty subclass of PrtGruposProtocolo; every member is inherited.
 */
package pelverex.data.outer;

import pelverex.data.inner.PrtGruposProtocolo;

public final class PrtGruposProtocoloData extends PrtGruposProtocolo
{
}
