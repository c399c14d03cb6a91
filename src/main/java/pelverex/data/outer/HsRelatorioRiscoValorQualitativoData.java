/*
 * Empty final subclass; it behaves exactly as HsRelatorioRiscoValorQualitativo does.
 */
package pelverex.data.outer;

import pelverex.data.inner.HsRelatorioRiscoValorQualitativo;

public final class HsRelatorioRiscoValorQualitativoData extends HsRelatorioRiscoValorQualitativo
{
}
