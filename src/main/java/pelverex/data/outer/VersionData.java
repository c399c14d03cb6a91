/*
 * Second version record, a bare subclass with no added behaviour.
 */
package pelverex.data.outer;

import pelverex.data.inner.Version;

public final class VersionData extends Version
{
}
