/*
 * Adds nothing to Empresas; being final, it cannot be extended further.
 */
package pelverex.data.outer;

import pelverex.data.inner.Empresas;

public final class EmpresasData extends Empresas
{
}
