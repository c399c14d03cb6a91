/*
 * Final subclass of HsLegislacao that declares no members of its own.
 */
package pelverex.data.outer;

import pelverex.data.inner.HsLegislacao;

public final class HsLegislacaoData extends HsLegislacao
{
}
