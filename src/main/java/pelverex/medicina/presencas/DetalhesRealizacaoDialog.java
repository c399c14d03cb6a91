/*
 * A dialog that lists options as checkboxes and records which ones were ticked when OK is pressed.
 * The constructor stores the options, builds the layout, centres the window and shows it, in that
 * order. A caller reads the result through getSelected. OK copies the panel's selection into the
 * selected field before closing. Cancel closes without touching that field.
 */
package pelverex.medicina.presencas;

import com.evolute.utils.data.IDObject;
import com.evolute.utils.ui.CustomJDialog;
import com.evolute.utils.ui.panel.CheckBoxPanel;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

import pelverex.ui.PELVEREXFrame;

public class DetalhesRealizacaoDialog
extends CustomJDialog
implements ActionListener {

  protected JButton okButton;
  protected JButton cancelButton;
  protected CheckBoxPanel opcoesPanel;
  protected IDObject[] opcoes;
  /**
   * Holds null until OK is pressed, and pressing Cancel leaves it null, so callers of getSelected
   * must handle null.
   */
  protected Integer[] selected;

  public DetalhesRealizacaoDialog(
    PELVEREXFrame parentFrame,
    IDObject[] opcoes) {
    super(parentFrame, true);
    this.opcoes = opcoes;
    setupComponents();

    if (parentFrame != null) {
      centerSuper();

    } else {
      center();
    }

    // Showing the dialog is the constructor's last step, so the window appears only after its
    // components, size and position are set.
    setVisible(true);
  }

  private void setupComponents() {

    setTitle("Escolha os ECD's realizados");

    okButton = new JButton("OK");
    okButton.addActionListener(this);

    cancelButton = new JButton("Cancelar");
    cancelButton.addActionListener(this);

    opcoesPanel = new CheckBoxPanel(opcoes);

    setLayout(new BorderLayout());

    add(opcoesPanel, BorderLayout.CENTER);

    JPanel buttonPanel = new JPanel();
    add(buttonPanel, BorderLayout.SOUTH);
    buttonPanel.setLayout(new FlowLayout(FlowLayout.RIGHT));
    buttonPanel.add(okButton);
    buttonPanel.add(cancelButton);

    setSize(250, 300);
  }

  public void actionPerformed(ActionEvent e) {
    Object source = e.getSource();

    if (source.equals(okButton)) {
      // The selection is copied out of the panel before close runs, so it is still there after the
      // dialog is disposed.
      selected = opcoesPanel.getSelected(); 
      close();

    } else if (source.equals(cancelButton)) {
      close();
    }
  }

  public void close() {
    // The hide and the dispose go through invokeLater, so they run on a later turn of the Swing
    // event queue, after the current button handler has returned.
    SwingUtilities.invokeLater(new Runnable() {
      public void run() {
        setVisible(false);
        dispose();
      }
    });
  }

  public Integer[] getSelected() {
    return selected;
  }

}
