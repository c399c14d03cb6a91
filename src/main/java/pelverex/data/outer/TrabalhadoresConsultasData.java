/*
 * Empty final subclass; it behaves exactly as TrabalhadoresConsultas does.
 */
package pelverex.data.outer;

import pelverex.data.inner.TrabalhadoresConsultas;

public final class TrabalhadoresConsultasData extends TrabalhadoresConsultas
{
}
