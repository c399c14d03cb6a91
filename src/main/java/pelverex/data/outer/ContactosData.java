/*
 * Final, empty subclass of Contactos; all its members come from Contactos.
 */
package pelverex.data.outer;

import pelverex.data.inner.Contactos;

public final class ContactosData extends Contactos
{
}
