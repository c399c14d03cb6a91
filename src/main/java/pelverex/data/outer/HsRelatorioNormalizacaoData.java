/*
 * Empty final subclass; it behaves exactly as HsRelatorioNormalizacao does.
 */
package pelverex.data.outer;

import pelverex.data.inner.HsRelatorioNormalizacao;

public final class HsRelatorioNormalizacaoData extends HsRelatorioNormalizacao
{
}
