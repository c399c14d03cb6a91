/*
 * Final subclass of Avisos that adds no fields or methods.
 */
package pelverex.data.outer;

import pelverex.data.inner.Avisos;

public final class AvisosData extends Avisos
{
}
