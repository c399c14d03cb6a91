/*
 * Final subclass of HsEmail that declares no members of its own.
 */
package pelverex.data.outer;

import pelverex.data.inner.HsEmail;

public final class HsEmailData extends HsEmail
{
}
