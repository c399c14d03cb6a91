/*
 * Final subclass of Medicos that declares no members of its own.
 */
package pelverex.data.outer;

import pelverex.data.inner.Medicos;

public final class MedicosData extends Medicos
{
}
