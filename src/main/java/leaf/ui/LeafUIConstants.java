/*
 * The layout constants (FILL, PREFERRED, MINIMUM, ...) of the TableLayout the leaf panels use,
 * for classes that read them unqualified.
 */
package leaf.ui;

import info.clearthought.layout.TableLayoutConstants;

public interface LeafUIConstants extends TableLayoutConstants
{
}
