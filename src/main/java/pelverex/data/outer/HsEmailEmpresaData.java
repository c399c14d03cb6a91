/*
 * Empty final subclass; it behaves exactly as HsEmailEmpresa does.
 */
package pelverex.data.outer;

import pelverex.data.inner.HsEmailEmpresa;

public final class HsEmailEmpresaData extends HsEmailEmpresa
{
}
