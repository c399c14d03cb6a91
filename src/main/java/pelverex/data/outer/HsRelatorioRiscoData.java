/*
 * Final subclass of HsRelatorioRisco that declares no members of its own.
 */
package pelverex.data.outer;

import pelverex.data.inner.HsRelatorioRisco;

public final class HsRelatorioRiscoData extends HsRelatorioRisco
{
}
