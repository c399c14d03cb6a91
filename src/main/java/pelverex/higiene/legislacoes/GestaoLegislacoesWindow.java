/*
 * A tracked frame whose close request always succeeds: closeIfPossible schedules hiding and
 * disposal, then returns true at once, while refresh does nothing.
 */
package pelverex.higiene.legislacoes;

import com.evolute.utils.tracker.TrackableWindow;

import javax.swing.SwingUtilities;

import pelverex.ui.PELVEREXFrame;

public class GestaoLegislacoesWindow extends PELVEREXFrame implements TrackableWindow{
	
	private static final long serialVersionUID = 1L;
	public static final String TITLE = "Gestão de Legislações" ;

	public void refresh() {
	}

	public boolean closeIfPossible() {
		close();
		return true;

	}
	public void close() {
		// Queued on the Swing event thread, so the frame is hidden and disposed only after the
		// current event finishes.
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				GestaoLegislacoesWindow.this.setVisible(false);
				GestaoLegislacoesWindow.this.dispose();
			}
		});
	}
	public void open() {
		setVisible(true);
	}

}
