/*
 * Builds the top-level frame for managing hygiene and safety reports. It holds two tabs: a global
 * panel and a per-company panel. Both are created as fields, so they exist before the constructor
 * places them. As a TrackableWindow it offers open, close and closeIfPossible, and main runs it on
 * its own.
 */
package pelverex.higiene.gestao;

import com.evolute.utils.tracker.TrackableWindow;

import java.awt.Dimension;

import javax.swing.JFrame;
import javax.swing.JTabbedPane;
import javax.swing.SwingUtilities;
import javax.swing.WindowConstants;

public class GestaoRelatorioWindow extends JFrame implements TrackableWindow {

	public static final String TITLE = "Gestão de Relatório de Higiene e Segurança";

	private static final Dimension SIZE = new Dimension(1024, 700);

	public static void main(String[] args) {
		GestaoRelatorioWindow window = new GestaoRelatorioWindow();
		// Only the standalone launch exits the JVM on close; otherwise the frame keeps JFrame's
		// default close behaviour.
		window.setDefaultCloseOperation(WindowConstants.EXIT_ON_CLOSE);
		window.open();
	}

	private static final long serialVersionUID = 1L;

	private final JTabbedPane tabs = new JTabbedPane();
	private final GlobalPanel panelGlobal = new GlobalPanel();
	private final EmpresaPanel panelEmpresa = new EmpresaPanel();

	/*
	 * Constructor
	 */
	public GestaoRelatorioWindow() {
		this.setTitle(TITLE);
		this.setSize(SIZE);
		// Centring uses the size set just before, so these two calls must stay in this order.
		this.setLocationRelativeTo(null);

		this.placeComponents();
	}

	private void placeComponents() {
		tabs.addTab("Global", panelGlobal);
		tabs.addTab("Por Empresa", panelEmpresa);

		this.setContentPane(tabs);
	}

	@Override
	public void refresh() {
	}

	@Override
	public void open() {
		this.setVisible(true);
	}

	@Override
	public void close() {
		// Hiding and disposing are queued on the event dispatch thread, so close may be called
		// from any thread.
		SwingUtilities.invokeLater(new Runnable() {
			@Override
			public void run() {
				GestaoRelatorioWindow.this.setVisible(false);
				GestaoRelatorioWindow.this.dispose();
			}
		});
	}

	@Override
	public boolean closeIfPossible() {
		// Closing is never refused; this always returns true.
		this.close();
		return true;
	}

}
