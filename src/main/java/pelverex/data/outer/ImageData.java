/*
 * Empty final subclass; it behaves exactly as Image does.
 */
package pelverex.data.outer;

import pelverex.data.inner.Image;

public final class ImageData extends Image
{
}
