/*
 * Installs the NimROD look and feel for Swing, with a custom blue-grey theme, as an application
 * initializer step named "UI".
 */
package pelverex.initializer;

import com.evolute.application.EvoAbstractAppInitializer;
import com.nilo.plaf.nimrod.NimRODLookAndFeel;
import com.nilo.plaf.nimrod.NimRODTheme;

import java.awt.Color;

import javax.swing.UIManager;

public class SIPRPUIInitializer extends EvoAbstractAppInitializer {

	public SIPRPUIInitializer() {
		super("UI", false, false, false);
	}

	public boolean doInit() throws Exception {
		// UI
		NimRODTheme nt = new NimRODTheme();
		nt.setPrimary1( new Color(  150,180,200 )); 
		nt.setPrimary2( new Color(  150,180,200 )); 
		nt.setPrimary3( new Color(  150,150,150 ));
		nt.setSecondary1( new Color(  150,150,150 )); 
		nt.setSecondary2( new Color(  200,210,220 ));		
		nt.setSecondary3( new Color(  235,235,235 ));

		NimRODLookAndFeel NimRODLF = new NimRODLookAndFeel();
		// The theme is set before the look and feel is installed, so that installing it uses these
		// colors.
		NimRODLookAndFeel.setCurrentTheme( nt );
		UIManager.setLookAndFeel( NimRODLF );				

		// A failure from setLookAndFeel surfaces as an exception rather than a false result.
		return true;
	}
	
}
