/*
 * A frame for printing by date. The constructor creates a calendar panel, owned by this frame, and
 * a print button, and keeps both in protected fields.
 */
package pelverex.medicina.presencas;

import com.evolute.utils.ui.calendar.JCalendarPanel;

import javax.swing.JButton;
import javax.swing.JLabel;

import pelverex.ui.PELVEREXFrame;

public class ImpressaoAuxiliaresWindow
extends PELVEREXFrame {

  protected JCalendarPanel calendarPanel;

  protected JButton imprimirButton;

  public ImpressaoAuxiliaresWindow() {
    setupComponents();
  }

  private void setupComponents() {

    setTitle("Imprimir");

    JLabel dataLabel = new JLabel("Data");
    calendarPanel = new JCalendarPanel(this);

    imprimirButton = new JButton("Imprimir");

  }

}
