/*
 * Final subclass of EmpresaPrecoServico that adds no fields or methods.
 */
package pelverex.data.outer;

import pelverex.data.inner.EmpresaPrecoServico;

public final class EmpresaPrecoServicoData extends EmpresaPrecoServico
{
}
