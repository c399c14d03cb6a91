/*
 * Swing form for editing one MarcacaoEmpresaData record, with a date picker, a "Realizada"
 * checkbox and a word-wrapped text area. The three widgets are bound by field name in a
 * ComponentsHashtable, so ComponentController can clear, fill, save and enable them together. fill
 * loads a record while the filling flag is set, so the listeners attached in initButtons ignore
 * those programmatic changes. The first real user change detaches the listeners, enables saving
 * and restyles the back button as a cancel button. Saving needs a date, writes the record with the
 * company given through setEmpresa, and then asks the owning EmpresaPanel to reload its list.
 */
package pelverex.clientes;

import com.evolute.utils.EVUtilsImageLib;
import com.evolute.utils.dataui.ComponentController;
import com.evolute.utils.dataui.ComponentsHashtable;
import com.evolute.utils.dataui.ControllableComponent;
import com.evolute.utils.ui.DialogException;
import com.evolute.utils.ui.calendar.JCalendarPanel;
import com.evolute.utils.ui.text.CopyPasteHandler;

import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Hashtable;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

import pelverex.data.EmpresaData;
import pelverex.data.MarcacaoEmpresaData;

public class MarcacaoEmpresaPanel extends JPanel
    implements ControllableComponent, DocumentListener, ActionListener, ChangeListener
{
    protected static final String LIST_PANEL = "LIST_PANEL";
    protected static final String EDIT_PANEL = "EDIT_PANEL";

    /**
     * Maps record field names to widgets ("data", "texto", "realizada") plus a dummy "empresa"
     * entry; every bulk operation below iterates over its key set.
     */
    private ComponentsHashtable components;
    private EmpresaPanel owner;
    private JCalendarPanel calendarPanel;
    private JTextArea text;
    private JCheckBox realizadaCheck;
    private JButton saveButton;
    private JButton cancelButton;
    private EmpresaData empresa;

    private boolean changed = false;
    /**
     * True only while fill runs, so the document and change events fired by loading values are not
     * taken as user edits.
     */
    private boolean filling = false;

    private MarcacaoEmpresaData marcacao;

     /**
      * setupComponents must run first, because setupComponentsHashtable registers the widgets it
      * creates.
      */
     public MarcacaoEmpresaPanel(EmpresaPanel owner)
     {
         this.owner = owner;
         setupComponents();
         setupComponentsHashtable();
     }

     private void setupComponents()
     {
        calendarPanel = new JCalendarPanel(null);
        text = new JTextArea();
        new CopyPasteHandler(text);
        text.setLineWrap(true);
        text.setWrapStyleWord(true);
        JScrollPane textScp = new JScrollPane(text,
            JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);

        realizadaCheck = new JCheckBox("Realizada");

        saveButton = new JButton("Guardar");
        saveButton.addActionListener(this);
        cancelButton = new JButton("Voltar");
        cancelButton.addActionListener(this);

        GridBagLayout gridbag = new GridBagLayout();
        this.setLayout(gridbag);
        GridBagConstraints constraints = new GridBagConstraints();
        constraints.insets = new Insets(1, 1, 1, 1);
        constraints.fill = GridBagConstraints.HORIZONTAL;

        constraints.weightx = 0.;
        constraints.gridwidth = 1;
        constraints.weighty = 0.;
        constraints.gridheight = 1;

        // A fixed preferred size of 130 by 30 pixels keeps the date picker usable, since its
        // column gets no extra width (weightx 0).
        calendarPanel.setPreferredSize(new Dimension(130, 30));
        gridbag.setConstraints(calendarPanel, constraints);
        this.add(calendarPanel);

        gridbag.setConstraints(realizadaCheck, constraints);
        this.add(realizadaCheck);

        // The button panel ends the first row and takes all spare width, so with the right-aligned
        // FlowLayout set below the buttons sit at the far right.
        constraints.weightx = 1.;
        constraints.gridwidth = GridBagConstraints.REMAINDER;
        JPanel buttonPanel = new JPanel();
        gridbag.setConstraints(buttonPanel, constraints);
        this.add(buttonPanel);

        // The text area fills every remaining row and column and is the only widget that grows
        // vertically (weighty 1).
        constraints.fill = GridBagConstraints.BOTH;
        constraints.weighty = 1.;
        constraints.gridheight = GridBagConstraints.REMAINDER;
        constraints.gridwidth = GridBagConstraints.REMAINDER;
        constraints.weightx = 1.;
        gridbag.setConstraints(textScp, constraints);
        this.add(textScp);


        buttonPanel.setLayout(new FlowLayout(FlowLayout.RIGHT));
        // Attaches the edit listeners, disables saving and sets the icon styling before the
        // buttons go into the panel.
        initButtons();
        buttonPanel.add(cancelButton);
        buttonPanel.add(saveButton);
     }

     private void setupComponentsHashtable()
     {
         components = new ComponentsHashtable();
         components.putComponent("data", calendarPanel);
         components.putComponent("texto", text);
         components.putComponent("realizada", realizadaCheck);
         // "empresa" has no widget; save puts the company value straight into the hash instead.
         components.putDummy("empresa");
    }


    public void clear()
    {
        // Clears all registered fields, including the dummy one, and then drops the current record
        // so the next save creates a new one.
        String[] names = (String[])(String[])components.keySet().toArray(new String[0]);
        ComponentController.clear(names, components);
        marcacao = null;
    }

    /**
     * The filling flag is set before clear() and initButtons(), so no widget reset counts as an
     * edit. A null value leaves the form empty with saving disabled.
     */
    public void fill(Object value)
    {
        filling = true;
        clear();
        initButtons();

        // Any non-null value that is not a MarcacaoEmpresaData throws ClassCastException here.
        marcacao = (MarcacaoEmpresaData)value;
        if (marcacao == null)
        {
            filling = false;
            return;
        }

        String[] names = marcacao.getFieldNames();
        ComponentController.fill(names, marcacao.getHashData(), components);
        filling = false;
    }

    /**
     * Reuses the record given to fill, so saving after fill updates that same object. With no
     * record loaded, a new one is created.
     */
    public Object save()
    {
        if (marcacao == null)
            marcacao = new MarcacaoEmpresaData();

        String[] names = marcacao.getFieldNames();
        Hashtable hash = new Hashtable();
        ComponentController.save(names, hash, components);
        // The company comes from setEmpresa, not from a widget. Hashtable rejects null values, so
        // this throws if setEmpresa was never called.
        hash.put("empresa", empresa);

        marcacao.setHashData(hash);

System.out.println("EMPRESA:: " + marcacao.get("empresa"));
        return marcacao;
    }

    /**
     * Enables or disables the panel and every bound widget in one call.
     */
    public void setEnabled(boolean enable)
    {
        super.setEnabled(enable);
        String[] names = (String[])(String[])components.keySet().toArray(new String[0]);
        ComponentController.setEnabled(names, enable, components);
    }


    public void changedUpdate(DocumentEvent documentEvent)
    {
        startEditedState();
    }

    public void insertUpdate(DocumentEvent documentEvent)
    {
        startEditedState();
    }

    public void removeUpdate(DocumentEvent documentEvent)
    {
        startEditedState();
    }

    /**
     * Runs once per edit session. It removes its own listeners, so later keystrokes do nothing
     * until the next fill calls initButtons again.
     */
    private void startEditedState()
    {
        if (!filling)
        {
            calendarPanel.removeChangeListener(this);
            text.getDocument().removeDocumentListener(this);
            realizadaCheck.removeChangeListener(this);
            changed = true;
            saveButton.setEnabled(true);
            changeButton();
        }
    }

    /**
     * Removing each listener before adding it avoids double registration across repeated fills,
     * because Swing keeps duplicate listeners and would call each one again.
     */
    private void initButtons()
    {
        saveButton.setEnabled(false);
        calendarPanel.removeChangeListener(this);
        realizadaCheck.removeChangeListener(this);
        text.getDocument().removeDocumentListener(this);
        calendarPanel.addChangeListener(this);
        realizadaCheck.addChangeListener(this);
        text.getDocument().addDocumentListener(this);

        // The icon images are loaded as resources through the class loader of the EVUtilsImageLib
        // library.
        ClassLoader cl =  new EVUtilsImageLib().getClass().getClassLoader();
        Icon normal = new ImageIcon(cl.getResource("buttons/save_normal.gif"));
        Icon rollover = new ImageIcon(cl.getResource("buttons/save_rollover.gif"));
        Icon pressed = new ImageIcon(cl.getResource("buttons/save_pressed.gif"));
        Icon disabled = new ImageIcon(cl.getResource("buttons/save_disabled.gif"));
        saveButton.setIcon(normal);
        saveButton.setRolloverIcon(rollover);
        saveButton.setPressedIcon(pressed);
        saveButton.setDisabledIcon(disabled);
        // Clearing the text makes these icon-only buttons, with the tooltips carrying the labels.
        saveButton.setText(null);
        saveButton.setBorderPainted(false);
        saveButton.setRequestFocusEnabled(false);
        saveButton.setMargin(new Insets(0,0,0,0));
        saveButton.setToolTipText("Gravar");

        normal = new ImageIcon(cl.getResource("buttons/shiftl_normal.gif"));
        rollover = new ImageIcon(cl.getResource("buttons/shiftl_rollover.gif"));
        pressed = new ImageIcon(cl.getResource("buttons/shiftl_pressed.gif"));
        disabled = new ImageIcon(cl.getResource("buttons/shiftl_disabled.gif"));
        cancelButton.setIcon(normal);
        cancelButton.setRolloverIcon(rollover);
        cancelButton.setPressedIcon(pressed);
        cancelButton.setDisabledIcon(disabled);
        cancelButton.setText(null);
        cancelButton.setBorderPainted(false);
        cancelButton.setRequestFocusEnabled(false);
        cancelButton.setMargin(new Insets(0,0,0,0));
        cancelButton.setToolTipText("Voltar à lista");
    }

    /**
     * Only the cancel button's look and tooltip change; it still returns to the list through
     * actionPerformed.
     */
    private void changeButton()
    {
        ClassLoader cl =  new EVUtilsImageLib().getClass().getClassLoader();
        Icon normal = new ImageIcon(cl.getResource("buttons/cancel_normal.gif"));
        Icon rollover = new ImageIcon(cl.getResource("buttons/cancel_rollover.gif"));
        Icon pressed = new ImageIcon(cl.getResource("buttons/cancel_pressed.gif"));
        Icon disabled = new ImageIcon(cl.getResource("buttons/cancel_disabled.gif"));
        cancelButton.setIcon(normal);
        cancelButton.setRolloverIcon(rollover);
        cancelButton.setPressedIcon(pressed);
        cancelButton.setDisabledIcon(disabled);
        cancelButton.setToolTipText("Cancelar");
    }


    /**
     * Save checks that a date is chosen, copies the widgets into the record and persists it. If
     * persisting fails, it shows the error and stays on the form, and the owner reloads only after
     * a successful save.
     */
    public void actionPerformed(ActionEvent e)
    {
        Object source = e.getSource();
        if (source.equals(saveButton))
        {
            if (calendarPanel.getDate() == null)
            {
                JOptionPane.showMessageDialog(this, "Tem de escolher uma data", "Erro...", JOptionPane.ERROR_MESSAGE);
                return;
            }
            // save() also stores the record in the marcacao field, so a retry after an error
            // writes to the same object.
            MarcacaoEmpresaData marc = (MarcacaoEmpresaData)save();
            try {
                marc.save();
            }
            catch (Exception ex)
            {
                DialogException.showExceptionMessage(ex, "Erro a gravar", true);
                return;
            }
            owner.reloadMarcacoes();
        }
        else if (source.equals(cancelButton))
        {
            owner.showMarcacoes();
        }
    }

    /**
     * Must be called before saving; the value is written into the record's "empresa" field on
     * every save.
     */
    public void setEmpresa(EmpresaData empresa)
    {
        this.empresa = empresa;
    }

    /**
     * Fired by the calendar panel and the checkbox; text changes arrive through the
     * DocumentListener methods instead.
     */
    public void stateChanged(ChangeEvent changeEvent)
    {
        startEditedState();
    }
}
