/*
 * Final, empty subclass of HsMedida; every member is inherited.
 */
package pelverex.data.outer;

import pelverex.data.inner.HsMedida;

public final class HsMedidaData extends HsMedida
{
}
