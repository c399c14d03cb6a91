/*
 * Empty final subclass; it behaves exactly as EmpresaPrecoPeriodicidadeTipo does.
 */
package pelverex.data.outer;

import pelverex.data.inner.EmpresaPrecoPeriodicidadeTipo;

public final class EmpresaPrecoPeriodicidadeTipoData extends EmpresaPrecoPeriodicidadeTipo
{
}
