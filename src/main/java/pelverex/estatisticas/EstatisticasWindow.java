/*
 * Statistics window built on the application frame; the constructor runs the base frame
 * constructor and then its own component setup step.
 */
package pelverex.estatisticas;

import javax.swing.JComboBox;
import javax.swing.JPanel;

import pelverex.ui.PELVEREXFrame;

public class EstatisticasWindow extends PELVEREXFrame {

    private JPanel filtrosPanel;
    private JPanel agrupamentosPanel; 
    private JPanel buttonPanel;
    private JComboBox filtroEmpresa;

    public EstatisticasWindow() {
        super();
        setupComponents();
    }

    private void setupComponents() {
    }
}
