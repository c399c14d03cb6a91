/*
 * Final subclass of HsRelatorioMedida that declares no members of its own.
 */
package pelverex.data.outer;

import pelverex.data.inner.HsRelatorioMedida;

public final class HsRelatorioMedidaData extends HsRelatorioMedida
{
}
