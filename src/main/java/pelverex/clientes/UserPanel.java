/*
 * Lets a user view and change the web login, a user name and a password, stored for one company
 * through UserDataProvider. setEmpresaID must be called before the buttons are used: it clears the
 * fields, loads the stored name through reload() and then shows a password placeholder through
 * refresh(). Apply saves only if the provider accepts the name for this company, and Cancel
 * reloads the stored values. The flag passwordEdited records real typing in the password field, so
 * every placeholder write detaches the document listener first. The flag error records a failed
 * load and keeps setEnabled from turning the controls back on.
 */
package pelverex.clientes;

import com.evolute.utils.ui.DialogException;
import com.evolute.utils.ui.text.CopyPasteHandler;

import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * The panel is its own listener: it handles document and focus events from the password field and
 * action events from both buttons.
 */
public class UserPanel extends JPanel implements DocumentListener,FocusListener,ActionListener{

  /**
   * Taken once in the constructor, and used for every load, name check and save.
   */
  private UserDataProvider provider;

  private JTextField userNameText,passwordText;
  private JButton applyButton,cancelButton;
  /**
   * passwordEdited means the password text changed since the last load or save; hasPassword means
   * a stored user was found or a save succeeded; error is set only when setEmpresaID fails.
   */
  private boolean passwordEdited=false,hasPassword=false,error=false;
  /**
   * Stays null until setEmpresaID is called, and is passed unchanged to every provider call.
   */
  private Integer empresaID;

  /**
   * Builds the widgets only; no data is read until setEmpresaID.
   */
  public UserPanel() throws Exception {
    provider=(UserDataProvider)UserDataProvider.getProvider();
    setupComponents();
  }

  private void setupComponents(){

    JLabel userNameLabel=new JLabel("Utilizador");
    userNameText=new JTextField();

    JLabel passwordLabel=new JLabel("Senha");
    passwordText=new JTextField();

    applyButton=new JButton("Actualizar");
    cancelButton=new JButton("Cancelar");

    userNameText.setPreferredSize(new Dimension(200,20));
    passwordText.setPreferredSize(new Dimension(200,20));
    passwordText.setText("<Não Definida>");

    GridBagLayout gridbag=new GridBagLayout();
    this.setLayout(gridbag);

    GridBagConstraints constraints=new GridBagConstraints();
    constraints.insets=new Insets(1,1,1,1);
    constraints.fill=GridBagConstraints.HORIZONTAL;
    constraints.weighty=0.0;
    constraints.gridheight=1;
    constraints.weightx=1;
    // With gridwidth REMAINDER every component gets its own row, so the rows follow the add order:
    // label, field, label, field, buttons.
    constraints.gridwidth=GridBagConstraints.REMAINDER;

    // One constraints object is reused for all components because GridBagLayout.setConstraints
    // stores a copy.
    gridbag.setConstraints(userNameLabel,constraints);
    gridbag.setConstraints(passwordLabel,constraints);
    gridbag.setConstraints(userNameText,constraints);
    gridbag.setConstraints(passwordText,constraints);

    JPanel buttonPanel=new JPanel();
    gridbag.setConstraints(buttonPanel,constraints);

    this.add(userNameLabel);
    this.add(userNameText);
    this.add(passwordLabel);
    this.add(passwordText);
    this.add(buttonPanel);

    buttonPanel.setLayout(new FlowLayout(FlowLayout.RIGHT));

    buttonPanel.add(applyButton);
    buttonPanel.add(cancelButton);

    passwordText.addFocusListener(this);
    passwordText.getDocument().addDocumentListener(this);

    applyButton.addActionListener(this);
    cancelButton.addActionListener(this);

    new CopyPasteHandler(userNameText);
    new CopyPasteHandler(passwordText);

  }

//---// DocumentListener-Interface //---//

  @Override
  public void changedUpdate(DocumentEvent documentEvent){
    // Any change counts as an edit, including deleting all the text.
    passwordEdited=true;
  }

  @Override
  public void insertUpdate(DocumentEvent documentEvent){
    passwordEdited=true;
  }

  @Override
  public void removeUpdate(DocumentEvent documentEvent){
    passwordEdited=true;
  }

//---// FocusListener-Interface //---//

  // Clears the placeholder text without marking the password as edited
  @Override
  public void focusGained(FocusEvent focusEvent){
    // The placeholder is cleared only while nothing has been typed, so focusing the field again
    // keeps typed text; the listener is detached so that clearing does not count as an edit.
    if (!passwordEdited){
      passwordText.getDocument().removeDocumentListener(this);
      passwordText.setText("");
      passwordText.getDocument().addDocumentListener(this);
    }
  }

  @Override
  public void focusLost(FocusEvent focusEvent){
  }

//---// ActionListener-Interface //---//

  public void actionPerformed(ActionEvent actionEvent){
    try{
      Object source=actionEvent.getSource();
      // On success save() has reset passwordEdited and hasPassword becomes true, so refresh shows
      // "<Definida>"; if the name is taken, passwordEdited stays as it was and a typed password
      // remains visible.
      if (applyButton.equals(source)){
        if (save()){
          hasPassword=true;
        }
        refresh();
      } else if (cancelButton.equals(source)){
        // reload() resets passwordEdited, which lets refresh() write the placeholder back over any
        // typed password.
        reload();
        refresh();
      }
    } catch (Exception ex){
      // Provider failures from either button end here, and any flags changed before the exception
      // keep their new values.
      DialogException.showExceptionMessage(ex,"Erro na ligação à Base de Dados WEB",true);
    }
  }

  /**
   * The text is rewritten only when the user has not typed anything, and the listener is detached
   * so the rewrite is not counted as an edit.
   */
  private void refresh(){
    passwordText.getDocument().removeDocumentListener(this);
    if (!passwordEdited){
      if (hasPassword){
        passwordText.setText("<Definida>");
      } else{
        passwordText.setText("<Não Definida>");
      }
    }
    passwordText.getDocument().addDocumentListener(this);
  }

  public void setEmpresaID(Integer empresaID){
    try{
      userNameText.setText("");
      passwordText.setText("");
      passwordEdited=false;
      hasPassword=false;
      this.empresaID=empresaID;
      reload();
      refresh();
      // error is cleared only after reload and refresh both succeed.
      error=false;
    } catch (Exception ex){
      DialogException.showExceptionMessage(ex,"Erro na ligação à Base de Dados WEB",true);
      userNameText.setText("Erro na ligação");
      // setEnabled(false) runs while error is still false and disables every control; once error
      // is true, later setEnabled(true) calls cannot turn them back on until a successful
      // setEmpresaID.
      setEnabled(false);
      error=true;
    }
  }

  private boolean save()
    throws Exception{
    // The field text is sent as the password only once typed; otherwise a stored user keeps its
    // password (null) and a new one is not saved. The last argument is true only when no stored
    // user has been loaded or saved yet.
    if (!passwordEdited&&!hasPassword){
      JOptionPane.showMessageDialog(null,"Introduza a senha do Utilizador "+userNameText.getText()+".");
      return false;
    }
    if (provider.checkNewName(userNameText.getText(),empresaID)){
      provider.saveUser(userNameText.getText(),passwordEdited?passwordText.getText():null,empresaID,!hasPassword);
    } else{
      JOptionPane.showMessageDialog(null,"O Utilizador "+userNameText.getText()+" já está em uso por outra entidade.");
      return false;
    }
    passwordEdited=false;
    return true;
  }

  private boolean reload()
    throws Exception{
    String userName=provider.getUserName(empresaID);
    // A null name leaves the name field and hasPassword as they were; the method always returns
    // true.
    if (userName!=null){
      userNameText.setText(userName);
      hasPassword=true;
    }
    passwordEdited=false;
    return true;
  }

  @Override
  public void setEnabled(boolean enable){
    // Only the four controls are toggled, and each is enabled only if enable is true and error is
    // false.
    userNameText.setEnabled(enable&&!error);
    passwordText.setEnabled(enable&&!error);
    applyButton.setEnabled(enable&&!error);
    cancelButton.setEnabled(enable&&!error);
  }

}
