/*
 * Displays the image name, or an empty string when no name is set.
 */
package pelverex.database.cayenne.objects;

import pelverex.database.cayenne.objects.auto._Image;

public class Image extends _Image
{
    @Override
    public String toString()
    {
	return (getName() == null) ? "" : getName();
    }
}
