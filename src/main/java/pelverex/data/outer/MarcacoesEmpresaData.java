/*
 * Adds nothing to MarcacoesEmpresa; being final, it cannot be extended further.
 */
package pelverex.data.outer;

import pelverex.data.inner.MarcacoesEmpresa;

public final class MarcacoesEmpresaData extends MarcacoesEmpresa
{
}
