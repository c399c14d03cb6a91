/*
 * Adds nothing to MarcacoesTrabalhadorEstados; being final, it cannot be extended further.
 */
package pelverex.data.outer;

import pelverex.data.inner.MarcacoesTrabalhadorEstados;

public final class MarcacoesTrabalhadorEstadosData extends MarcacoesTrabalhadorEstados
{
}
