/*
 * Edits one contact's name, role, phone, mobile, fax and email in six text fields, laid out as
 * label and field rows. setupComponents builds the fields, and setupComponentsHashtable then maps
 * each one to a field name. clear, fill, save and setEnabled all work through that name map with
 * ComponentController. The ContactoData last passed to fill is kept and changed in place by save,
 * or a new one is created when none is held.
 */
package pelverex.clientes;

import com.evolute.utils.dataui.ComponentController;
import com.evolute.utils.dataui.ComponentsHashtable;
import com.evolute.utils.dataui.ControllableComponent;
import com.evolute.utils.ui.text.CopyPasteHandler;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.Hashtable;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

import pelverex.data.ContactoData;

/**
 * Implementa o painel de informação relativa a um contacto. 
 */
public class ContactoPanel extends JPanel implements ControllableComponent {

    /**
     * The contact shown by the last fill, or the one that save created; it is null after clear,
     * which makes the next save build a new ContactoData.
     */
    private ContactoData contacto;
    /**
     * Maps the field names used by ContactoData to this panel's text fields; its key set is the
     * list of names handed to clear and setEnabled.
     */
    private ComponentsHashtable components;
    
    private JTextField nomeText;
    private JTextField cargoText;
    private JTextField telefoneText;
    private JTextField telemovelText;
    private JTextField faxText;
    private JTextField emailText;

    public ContactoPanel() {
        // Must run before setupComponentsHashtable, which puts the text fields into the map; in
        // the other order the map would receive null references.
        setupComponents();
        setupComponentsHashtable();
    }

    /**
     * Implementa a constituição gráfica com recurso ao Swing.
     */
    private void setupComponents() {
        JLabel nomeLabel = new JLabel("Nome");
        nomeText = new JTextField();
        JLabel cargoLabel = new JLabel("Cargo");
        cargoText = new JTextField();
        JLabel telefoneLabel = new JLabel("Telef.");
        telefoneText = new JTextField();
        JLabel telemovelLabel = new JLabel("Tlm.");
        telemovelText = new JTextField();
        JLabel faxLabel = new JLabel("Fax");
        faxText = new JTextField();
        JLabel emailLabel = new JLabel("Email");
        emailText = new JTextField();

        GridBagLayout gridbag = new GridBagLayout();
        this.setLayout(gridbag);
        GridBagConstraints constraints = new GridBagConstraints();
        constraints.insets = new Insets(1,1,1,1);

        constraints.fill = GridBagConstraints.HORIZONTAL;
        constraints.gridheight = 1;
        constraints.weighty = 0; 
        
        // Each row is a label with weightx 0 followed by a field whose gridwidth REMAINDER ends
        // the row, so labels keep their preferred width and the field takes all spare width.
        constraints.weightx = 0;
        constraints.gridwidth = 1;
        gridbag.setConstraints(nomeLabel, constraints);
        this.add(nomeLabel);
        constraints.weightx = 1;
        constraints.gridwidth = GridBagConstraints.REMAINDER;
        gridbag.setConstraints(nomeText, constraints);
        this.add(nomeText);

        constraints.weightx = 0;
        constraints.gridwidth = 1;
        gridbag.setConstraints(cargoLabel, constraints);
        this.add(cargoLabel);
        constraints.weightx = 1;
        constraints.gridwidth = GridBagConstraints.REMAINDER;
        gridbag.setConstraints(cargoText, constraints);
        this.add(cargoText);

        constraints.weightx = 0;
        constraints.gridwidth = 1;
        gridbag.setConstraints(telefoneLabel, constraints);
        this.add(telefoneLabel);
        // Phone and mobile share one row: each field has weightx 0.5 and only the mobile field
        // ends the row, so spare width is split evenly between the two, e.g. 100 extra pixels give
        // each field 50.
        constraints.weightx = 0.5;
        constraints.gridwidth = 1;
        gridbag.setConstraints(telefoneText, constraints);
        this.add(telefoneText);

        constraints.weightx = 0;
        constraints.gridwidth = 1;
        gridbag.setConstraints(telemovelLabel, constraints);
        this.add(telemovelLabel);
        constraints.weightx = 0.5;
        constraints.gridwidth = GridBagConstraints.REMAINDER;
        gridbag.setConstraints(telemovelText, constraints);
        this.add(telemovelText);

        constraints.weightx = 0;
        constraints.gridwidth = 1;
        gridbag.setConstraints(faxLabel, constraints);
        this.add(faxLabel);
        constraints.weightx = 1;
        constraints.gridwidth = GridBagConstraints.REMAINDER;
        gridbag.setConstraints(faxText, constraints);
        this.add(faxText);
        
        constraints.weightx = 0;
        constraints.gridwidth = 1;
        gridbag.setConstraints(emailLabel, constraints);
        this.add(emailLabel);
        constraints.weightx = 1;
        constraints.gridwidth = GridBagConstraints.REMAINDER;
        gridbag.setConstraints(emailText, constraints);
        this.add(emailText);

        // The handlers are created only for what their constructors do to each field; no reference
        // to them is kept.
        new CopyPasteHandler(nomeText);
        new CopyPasteHandler(cargoText);
        new CopyPasteHandler(telefoneText);
        new CopyPasteHandler(telemovelText);
        new CopyPasteHandler(faxText);
        new CopyPasteHandler(emailText);
    }
    
    /**
     * Mapeamento dos componentes utilizados neste painel para nomes reconhecidos pela classe
     * {@link com.evolute.utils.dataui.ComponentController 
     * ComponentController}, usando o método 
     * {@link com.evolute.utils.dataui.ComponentsHashtable#putComponent(java.lang.String, java.awt.Component) }.
     */
    private void setupComponentsHashtable() {
        components = new ComponentsHashtable();
        components.putComponent("nome", nomeText);
        components.putComponent("cargo", cargoText);
        components.putComponent("telefone", telefoneText);
        components.putComponent("telemovel", telemovelText);
        components.putComponent("fax", faxText);
        components.putComponent("email", emailText);
    }

    /**
     * Implementação da interface {@link com.evolute.utils.dataui.ControllableComponent 
     * ControllableComponent}. Limpa o estado deste painel.
     */
    public void clear(){
        // Names come from the map's own keys, so a field added in setupComponentsHashtable is
        // cleared without any change to this method.
        String[] names = (String[]) components.keySet().toArray(new String[0]);
        ComponentController.clear(names, components);

        // Dropping the reference means a later save creates a new contact instead of overwriting
        // the one that was shown.
        contacto = null;
    }

    /**
     * Implementação da interface {@link com.evolute.utils.dataui.ControllableComponent 
     * ControllableComponent}. Preenche o estado deste painel com a informação de um 
     * contacto. O contacto pode ser <code>null</code>, caso em que o painel deve ser
     * apenas limpo ({@link #clear() clear()}).
     */
    public void fill(Object o){
        // Clearing first keeps values of the previous contact out of fields the new data leaves
        // unset; it also nulls contacto before the new one is cast and stored.
        clear();
        contacto = (ContactoData)o;
        if (contacto == null) 
            return;

        // Only the names the data object declares are filled, each looked up in the map against
        // the values from getHashData.
        String[] names = contacto.getFieldNames();
        ComponentController.fill(names, contacto.getHashData(), components);
    }

    /**
     * Implementação da interface {@link com.evolute.utils.dataui.ControllableComponent 
     * ControllableComponent}. Guarda a informação presente neste painel no objecto
     * contacto que lhe tenha sido indicado, alterando-o directamente, ou num novo
     * contacto caso nenhum tenha sido indicado.
     */
    public Object save(){
        // With no contact held, a new ContactoData is made and kept, so two saves in a row without
        // a fill in between return the same object.
        if (contacto == null) contacto = new ContactoData();

        String[] names = contacto.getFieldNames();
        // A fresh table is filled only from the widgets, so the values given to setHashData are
        // exactly what the fields show.
        Hashtable hash = new Hashtable();
        ComponentController.save(names, hash, components);
        contacto.setHashData(hash);

        return contacto;
    }

    /**
     * Implementação da interface {@link com.evolute.utils.dataui.ControllableComponent 
     * ControllableComponent}. Habilita ou desabilita o painel.
     */
    @Override
    public void setEnabled(boolean enable){
        // Uses the same key list as clear, so enabling or disabling covers exactly the fields
        // registered in the map.
        String[] names = (String[]) components.keySet().toArray(new String[0]);
        ComponentController.setEnabled(names, enable, components);
    }
}
