/*
 * Adds nothing to HsRelatorioLegislacao; being final, it cannot be extended further.
 */
package pelverex.data.outer;

import pelverex.data.inner.HsRelatorioLegislacao;

public final class HsRelatorioLegislacaoData extends HsRelatorioLegislacao
{
}
