/*
 * Opens a modal dialog with the news that the web portal shows, read from the web database through
 * UserDataProvider. "Actualizar" stores the edited text as the latest news and "Cancelar" closes
 * the dialog.
 */
package pelverex.clientes;

import com.evolute.utils.ui.CustomJDialog;
import com.evolute.utils.ui.DialogException;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

/**
 * Both buttons report to this dialog, and actionPerformed tells them apart by the event source.
 */
public class NoticiasDialog extends CustomJDialog implements ActionListener{

  protected UserDataProvider provider;
  protected JTextArea noticiasText;
  protected JButton applyButton,cancelButton;

  public NoticiasDialog(JFrame owner)
    throws Exception{
    super(owner,true);
    provider=(UserDataProvider)UserDataProvider.getProvider();
    setupComponents();
    // This has to follow setupComponents, which creates the text area. Any exception from reading
    // the news leaves the constructor through its throws clause.
    noticiasText.setText(provider.getNoticias());
    centerSuper();
  }

  private void setupComponents(){
    this.setSize(500,300);
    this.setTitle("Notícias");
    noticiasText=new JTextArea();
    noticiasText.setLineWrap(true);
    noticiasText.setWrapStyleWord(true);
    applyButton=new JButton("Actualizar");
    cancelButton=new JButton("Cancelar");
    JPanel buttonPanel=new JPanel(new FlowLayout(FlowLayout.RIGHT));
    buttonPanel.add(applyButton);
    buttonPanel.add(cancelButton);
    this.getContentPane().setLayout(new BorderLayout());
    this.getContentPane().add(new JScrollPane(noticiasText),BorderLayout.CENTER);
    this.getContentPane().add(buttonPanel,BorderLayout.SOUTH);
    applyButton.addActionListener(this);
    cancelButton.addActionListener(this);
  }

  public void actionPerformed(ActionEvent actionEvent){
    // Any event other than the apply button, that is the cancel button, skips the save and goes
    // straight to closing.
    if (applyButton.equals(actionEvent.getSource())){
      try{
        provider.saveNoticias(noticiasText.getText());
      } catch (Exception ex){
        // When the save fails, the message is shown and the early return keeps the dialog open
        // with the edited text, so the user can try again or cancel.
        DialogException.showExceptionMessage(ex,"Erro na ligação à Base de Dados WEB",true);
        return;
      }
    }
    // Only reached after a successful save or after cancel.
    setVisible(false);
    dispose();
  }

}
