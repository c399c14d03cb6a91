/*
 * Final subclass of HsNormalizacaoEmpresa that declares no members of its own.
 */
package pelverex.data.outer;

import pelverex.data.inner.HsNormalizacaoEmpresa;

public final class HsNormalizacaoEmpresaData extends HsNormalizacaoEmpresa
{
}
