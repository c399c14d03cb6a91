/*
 * Final subclass of ExamesPerfis that adds no fields or methods.
 */
package pelverex.data.outer;

import pelverex.data.inner.ExamesPerfis;

public final class ExamesPerfisData extends ExamesPerfis
{
}
