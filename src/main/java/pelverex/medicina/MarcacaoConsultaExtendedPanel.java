/*
 * An empty JPanel; its constructor runs setupComponents, whose body adds no components.
 */
package pelverex.medicina;

import javax.swing.JPanel;

public class MarcacaoConsultaExtendedPanel extends JPanel {
	
	public MarcacaoConsultaExtendedPanel() {
		super();
		setupComponents();
	}
	
	private void setupComponents() {
		
	}
}
