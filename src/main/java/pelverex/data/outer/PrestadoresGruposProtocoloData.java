/*
 * Empty final subclass; it behaves exactly as PrestadoresGruposProtocolo does.
 */
package pelverex.data.outer;

import pelverex.data.inner.PrestadoresGruposProtocolo;

public final class PrestadoresGruposProtocoloData extends PrestadoresGruposProtocolo
{
}
