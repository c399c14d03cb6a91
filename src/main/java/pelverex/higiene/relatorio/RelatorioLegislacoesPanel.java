/*
 * Declares a JPanel subclass that adds no behaviour of its own.
 */
package pelverex.higiene.relatorio;

import javax.swing.JPanel;

public class RelatorioLegislacoesPanel extends JPanel {
	private static final long serialVersionUID = 1L;

}
