/*
 * Reuses the Metal look and feel as is, changing only the name and description it reports.
 */
package leaf.ui;

import javax.swing.plaf.metal.MetalLookAndFeel;

public class LeafLookAndFeel extends MetalLookAndFeel
{

    private static final long serialVersionUID = 1L;

    /*
     * (non-Javadoc)
     *
     * @see javax.swing.plaf.metal.MetalLookAndFeel#getName()
	 */
	public String getName()
	{
		return "LEAF";
	}

	/*
	 * (non-Javadoc)
	 *
	 * @see javax.swing.plaf.metal.MetalLookAndFeel#getDescription()
	 */
	public String getDescription()
	{
		return "Evolute's LEAF Look And Feel";
	}

}
