/*
 * Shared logo image from the relative path logo/icon.png, used as the icon by the PELVEREX frame
 * and window classes.
 */
package pelverex.ui;

import com.evolute.utils.image.EvoImage;

public class PELVEREXIcon {
	
	public static final EvoImage LOGO = new EvoImage("logo/icon.png");
	
}
