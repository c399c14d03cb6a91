/*
 * Final, empty subclass of EmpresaPrecoServicoTipo; every member is inherited.
 */
package pelverex.data.outer;

import pelverex.data.inner.EmpresaPrecoServicoTipo;

public final class EmpresaPrecoServicoTipoData extends EmpresaPrecoServicoTipo
{
}
