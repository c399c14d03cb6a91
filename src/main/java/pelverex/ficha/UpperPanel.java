/*
 * Header panel showing the company and establishment name, the worker's name, and a doctor chosen
 * from a combo box with that doctor's c.p. value beside it. fill takes three IDs, loads each
 * non-null one through the default JDO provider, and preselects the doctor that the data provider
 * links to the establishment. fillCombo rebuilds the combo and the index table medicosHash, which
 * itemStateChanged uses to show the c.p. value for the selection. The last combo entry opens a
 * MedicoEditor, and save returns the selected doctor's MedicoData or throws ValuesException when
 * no doctor is chosen.
 */
package pelverex.ficha;

import com.evolute.utils.Singleton;
import com.evolute.utils.data.IDObject;
import com.evolute.utils.data.MappableObject;
import com.evolute.utils.dataui.ControllableComponent;
import com.evolute.utils.jdo.JDOProvider;
import com.evolute.utils.ui.DialogException;
import com.evolute.utils.ui.text.CopyPasteHandler;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Hashtable;

import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;

import pelverex.FichaDataProvider;
import pelverex.data.EmpresaData;
import pelverex.data.EstabelecimentoData;
import pelverex.data.MedicoData;
import pelverex.data.TrabalhadorData;

public class UpperPanel extends JPanel implements ControllableComponent, ItemListener
{
    protected JDOProvider JDO;
    /**
     * Parent frame passed to MedicoEditor; it is protected and not assigned in this class.
     */
    protected JFrame owner;

    private JTextField empresaText;
    private JTextField nomeText;
    private JComboBox medicosCombo;
    private JTextField cpText;

    private FichaDataProvider provider = FichaDataProvider.getProvider();
    /**
     * Maps each doctor ID, keyed by the value getAllMedicos returned, to an array of Integer ID,
     * name, c.p. text and combo index; fillCombo rebuilds it, and itemStateChanged reads it.
     */
    private Hashtable medicosHash = new Hashtable();

    /** Creates new UpperPanel */
    public UpperPanel() throws Exception
    {
        super();
        JDO = (JDOProvider) Singleton.getInstance("DEFAULT_JDO_PROVIDER");
        setupComponents();
    }

    private void setupComponents() throws Exception
    {
        JLabel empresaLabel = new JLabel("Empresa/Entidade");
        empresaText = new JTextField();
        empresaText.setEditable(false);
        JLabel nomeLabel = new JLabel("Nome");
        nomeText = new JTextField();
        nomeText.setEditable(false);
        JLabel medicoLabel = new JLabel("Médico");
        medicosCombo = new JComboBox();
        JLabel cpLabel = new JLabel("c.p.");
        cpText = new JTextField();
        cpText.setEditable(false);

        // Besides filling the combo, this registers the panel as its item listener.
        fillCombo();

        GridBagLayout gridbag = new GridBagLayout();
        setLayout(gridbag);
        GridBagConstraints constraints = new GridBagConstraints();
        constraints.insets = new Insets(0,1,0,1);
        constraints.fill = GridBagConstraints.HORIZONTAL;
        constraints.gridheight = 1;
        constraints.weighty = 0;
        constraints.gridwidth = 1;
        constraints.weightx = 0;
        gridbag.setConstraints(empresaLabel, constraints);
        add(empresaLabel);
        constraints.gridwidth = GridBagConstraints.REMAINDER;
        constraints.weightx = 1;
        gridbag.setConstraints(empresaText, constraints);
        add(empresaText);
        constraints.gridwidth = 1;
        constraints.weightx = 0;
        gridbag.setConstraints(nomeLabel, constraints);
        add(nomeLabel);
        constraints.gridwidth = GridBagConstraints.REMAINDER;
        constraints.weightx = 1;
        gridbag.setConstraints(nomeText, constraints);
        add(nomeText);

        constraints.gridwidth = 1;
        constraints.weightx = 0;
        gridbag.setConstraints(medicoLabel, constraints);
        add(medicoLabel);
        constraints.gridwidth = 1;
        // The combo and the c.p. field split spare width 0.8 to 0.2, so the doctor name gets most
        // of it.
        constraints.weightx = 0.8;
        gridbag.setConstraints(medicosCombo, constraints);
        add(medicosCombo);
        constraints.gridwidth = 1;
        constraints.weightx = 0;
        gridbag.setConstraints(cpLabel, constraints);
        add(cpLabel);
        constraints.gridwidth = GridBagConstraints.REMAINDER;
        constraints.weightx = 0.2;
        gridbag.setConstraints(cpText, constraints);
        add(cpText);

        new CopyPasteHandler(empresaText);
        new CopyPasteHandler(nomeText);
        new CopyPasteHandler(cpText);
    }

    /**
     * Expects an Integer array of at least three entries: company, establishment and worker IDs,
     * each of which may be null. Loads run in the order worker, establishment, company, and a
     * failed load shows a dialog and skips the remaining steps, leaving what was already set.
     */
    public void fill(Object value)
    {
        Integer[] values = (Integer[]) value;
        Integer empresaID = values[0];
        Integer estabelecimentoID = values[1];
        Integer trabalhadorID = values[2];
        // Runs after the array is unpacked, so a wrong argument fails before the fields are
        // emptied.
        clear();

        try {
            if (trabalhadorID != null) {
                TrabalhadorData trabalhador = (TrabalhadorData) JDO.load(TrabalhadorData.class, trabalhadorID);
                String nome = (String) trabalhador.get("nome");
                nomeText.setText(nome);
            }
            String nomeEstabelecimento = "";
            if (estabelecimentoID != null) {
                EstabelecimentoData estabelecimento = (EstabelecimentoData) JDO.load(EstabelecimentoData.class, estabelecimentoID);
                nomeEstabelecimento = (String) estabelecimento.get("nome");

                // Doctor lookup errors are ignored so the names still show; an ID below 0, or one
                // not in the combo, keeps the first item that clear selected.
                try {
                    Integer medicoID = provider.getMedicoForEstabelecimento(estabelecimentoID);
                    if (medicoID != null && medicoID.intValue() > -1) {
                        for (int n = 0; n < medicosCombo.getItemCount(); n++) {
                            IDObject medico = (IDObject) medicosCombo.getItemAt(n);
                            if (medico.getID().equals(medicoID)) {
                                medicosCombo.setSelectedIndex(n);
                                break;
                            }
                        }
                    }
                }
                catch (Exception ex) {}
            }
            if (empresaID != null) {
                EmpresaData empresa = (EmpresaData) JDO.load(EmpresaData.class, empresaID);
                String nomeEmpresa = (String) empresa.get("designacao_social");
                // With company X and establishment Y the field reads "X / Y"; without an
                // establishment it is just "X".
                empresaText.setText(nomeEmpresa + (nomeEstabelecimento.length() > 0 ? " / " + nomeEstabelecimento : ""));
            }
        }
        catch (Exception ex) {
            DialogException.showExceptionMessage(ex, "Erro a carregar os dados do cabeçalho...", true);
        }
    }


    /**
     * Returns the selected doctor's MedicoData, or null if loading it fails. The placeholder item
     * added when there are no doctors has a null ID and leads to the ValuesException below.
     */
    public Object save() {
        Integer id = ((IDObject) medicosCombo.getSelectedItem()).getID();
        if (id != null) {
            try {
                MedicoData medico = (MedicoData) JDO.load(MedicoData.class, id);
                return medico;
            }
            catch (Exception ex) {
                ex.printStackTrace();
                return null;
            }
        }
        throw new ValuesException("A ficha tem de ter um médico associado");
    }

    /**
     * Rebuilds the combo with the listener detached, so removing and adding items does not fire
     * itemStateChanged or reopen the editor. Items are the doctors in provider order, or one blank
     * placeholder with a null ID when there are none, always followed by Novo/Editar with ID -1,
     * which itemStateChanged finds by its last position; two doctors give items 0 and 1, plus
     * Novo/Editar at 2.
     */
    public void fillCombo() throws Exception {
        medicosCombo.removeItemListener(this);
        medicosCombo.removeAllItems();
        medicosHash.clear();
        Object[][] medicos = provider.getAllMedicos();
        for (int n = 0; n < medicos.length; n++) {
            Object[] medico = new Object[4];
            // The provider's ID is only known to be a Number, so it is turned into an Integer to
            // match the combo items and the lookups.
            medico[0] = new Integer(((Number)medicos[n][0]).intValue());
            medico[1] = medicos[n][1];
            medico[2] = medicos[n][2];
            // Stores the combo position so itemStateChanged can reselect a doctor by ID after a
            // rebuild.
            medico[3] = new Integer(n);
            medicosHash.put(medicos[n][0],medico);
            medicosCombo.addItem(new MappableObject((Integer)medico[0], medico[1]));
        }
        if (medicos.length > 0) {
            medicosCombo.setSelectedIndex(0);
            // Index 0 is selected while the listener is off, so the c.p. field is set here
            // directly.
            cpText.setText(medicos[0][2] != null ? (String)medicos[0][2] : "");
        }
        else {
            medicosCombo.addItem(new MappableObject(null,""));
            medicosCombo.setSelectedIndex(0);
            cpText.setText("");
        }
        medicosCombo.addItem(new MappableObject(new Integer(-1), "Novo/Editar"));
        medicosCombo.addItemListener(this);
    }

    /**
     * Selecting the last entry shows a MedicoEditor and then reads its ID: a null ID returns the
     * selection to the first item, while any other ID rebuilds the combo and selects that doctor
     * by its stored index. Any other entry shows its c.p. text, or blank for the placeholder.
     */
    public void itemStateChanged(ItemEvent itemEvent)
    {
        int index = medicosCombo.getSelectedIndex();
        if (index == medicosCombo.getItemCount() - 1) {
            try {
                MedicoEditor me = new MedicoEditor(owner);
                me.setVisible(true);
                Integer id = me.getID();
                if (id == null) {
                    medicosCombo.setSelectedIndex(0);
                }
                else {
                    fillCombo();
                    if (id != null) {
                        Object[] medico = (Object[]) medicosHash.get(id);
                        medicosCombo.setSelectedIndex(((Integer)medico[3]).intValue());
                    }
                }
            }
            catch (Exception ex) {
                JOptionPane.showMessageDialog(null, "Erro a abrir a janela de edição...", "Erro...", JOptionPane.ERROR_MESSAGE);
                ex.printStackTrace();
                // Falls back to the first item so Novo/Editar does not stay selected after an
                // error.
                medicosCombo.setSelectedIndex(0);
                return;
            }
        }
        else {
            IDObject selected = (IDObject) medicosCombo.getItemAt(index);
            Integer id = selected.getID();
            if (id == null)
                cpText.setText("");
            else {
                Object[] medico = (Object[]) medicosHash.get(id);
                cpText.setText(medico[2] != null ? (String)medico[2] : "");
            }
        }
    }


    /**
     * The c.p. field is not cleared directly; it is updated only if selecting index 0 changes the
     * selection and fires itemStateChanged.
     */
    public void clear() {
        empresaText.setText("");
        nomeText.setText("");
        medicosCombo.setSelectedIndex(0);
    }
    /**
     * Only the combo is toggled; the three text fields are made read-only in setupComponents and
     * stay that way.
     */
    public void setEnabled(boolean enable) {
        medicosCombo.setEnabled(enable);
    }

}
