/*
 * Implements the medical-appointments window: an upper panel picks a company, establishment and
 * worker, and two tabs list and edit that worker's consultation and exam bookings as
 * MarcacaoTrabalhadorData records. A change in the upper panel arrives in valueChanged, which
 * calls reload(INDEX_MAIN) to load the worker, refill both tables and rebuild the exam-detail
 * checkboxes. A row chosen in a table calls reload for that group and fills the matching form. The
 * tabbed superclass drives save, delete, clear and enableComponents by group index. The email
 * buttons fill message templates and hand a mailto link to the operating system.
 */
package pelverex.medicina;

import com.evolute.utils.Singleton;
import com.evolute.utils.arrays.Object2DArray;
import com.evolute.utils.data.IDObject;
import com.evolute.utils.jdo.JDOProvider;
import com.evolute.utils.ui.DialogException;
import com.evolute.utils.ui.panel.CheckBoxPanel;
import com.evolute.utils.ui.panel.TableEditorPanel;
import com.evolute.utils.ui.text.CopyPasteHandler;
import com.evolute.utils.ui.window.TabbedWindow;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.DateFormat;
import java.util.Date;
import java.util.Locale;

import javax.swing.BorderFactory;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

import pelverex.FichaDataProvider;
import pelverex.PELVEREXTracker;
import pelverex.data.ContactoData;
import pelverex.data.EstabelecimentoData;
import pelverex.data.MarcacaoTrabalhadorData;
import pelverex.data.TrabalhadorData;

/**
 * Listens both to the upper panel's selection and to the two email buttons; the table listeners
 * are anonymous classes set up per tab.
 */
public class MedicinaWindow extends TabbedWindow implements ActionListener, ListSelectionListener {

    /**
     * Converted by createPermissions and given to the superclass; it has one row for each of the
     * three group indexes declared below.
     */
    private static int[][] iPermissionArray =
            new int[][]{
                new int[]{},
                { 0, 1, 3, 4, 2 },
                { 0, 1, 3, 4, 2 },
            };


    /**
     * Tab positions as used by getTab, which are distinct from the group indexes below that the
     * superclass passes to save, reload and the other callbacks.
     */
    private static final int TAB_CONSULTA = 0;
    private static final int TAB_EXAME = 1;

    /**
     * Group indexes: 0 is the upper selection panel, 1 the consultation group and 2 the exam
     * group; every switch in this class dispatches on them.
     */
    private static final int INDEX_MAIN = 0;
    private static final int INDEX_CONSULTA = 1;
    private static final int INDEX_EXAME = 2;

    /**
     * Order must match TAB_CONSULTA and TAB_EXAME, since getTab looks tabs up by position.
     */
    private static final String[] tabNames = new String[]
    {
        "Consultas",
        "Exames",
    };

    /**
     * Short date style shared by the email button labels and the XDATAX placeholder in the email
     * body.
     */
    private static final DateFormat DATE_FORMAT =
            DateFormat.getDateInstance(
                DateFormat.SHORT,
                new Locale("PT", "pt"));

    protected MedicinaDataProvider provider;
    protected FichaDataProvider fichaProvider;
    protected JDOProvider JDO;
    protected PELVEREXTracker tracker;

    protected MedicinaUpperPanel upperPanel;

    protected MarcacaoConsultaPanel marcacaoConsultaPanel;
    protected TableEditorPanel marcacaoConsultaEditorPanel;
    protected MarcacaoExamePanel marcacaoExamePanel;
    protected TableEditorPanel marcacaoExameEditorPanel;
    protected CheckBoxPanel detalhesExamePanel;

    /**
     * Current selection, written by valueChanged and cleared by clear(INDEX_MAIN); trabalhador is
     * the loaded record that the save and email paths rely on.
     */
    protected Integer empresaID;
    protected String empresa;
    protected Integer estabelecimentoID;
    protected String estabelecimento;
    protected Integer trabalhadorID;
    protected TrabalhadorData trabalhador;

    /**
     * Edit flags per group: index 0 is set by the exam group and index 1 by the consultation
     * group, and enableComponents combines them.
     */
    protected boolean[] estado = {false, false};

    /**
     * Order matters: the superclass builds the tabs and toolbars first, then the providers are
     * fetched, and only then does setupComponents lay out the tabs that already exist.
     */
    public MedicinaWindow() throws Exception
    {
        super(new MedicinaUpperPanel(),tabNames,0.7,createPermissions(iPermissionArray));
        upperPanel = (MedicinaUpperPanel)getUpperPanel();
        provider = (MedicinaDataProvider)MedicinaDataProvider.getProvider();
        fichaProvider = FichaDataProvider.getProvider();
        JDO = (JDOProvider)Singleton.getInstance("DEFAULT_JDO_PROVIDER");
        setupComponents();
        this.maximizeOnNextActivate();
    }

    /**
     * Builds both tabs and only then registers for upper-panel selection, so no worker change can
     * reach valueChanged before the editor panels exist.
     */
    private void setupComponents() throws Exception
    {
        setTitle("Medicina");

        setupConsultaComponents();
        setupExameComponents();

        upperPanel.addListSelectionListener(this);
    }

    /**
     * Lays out the consultation tab: the group toolbar on top, then a table of bookings with Data
     * and Estado columns, with the booking form attached beneath it.
     */
    private void setupConsultaComponents()
    {
        JPanel panel = getTab(TAB_CONSULTA);
        panel.setBorder(
                BorderFactory.createTitledBorder(
                        BorderFactory.createEtchedBorder(),
                        "Consultas"));
        changeGroupName(INDEX_CONSULTA,"Consultas");
        setActionName(INDEX_CONSULTA,0,"Nova");
        setActionTooltip(INDEX_CONSULTA,0,"Nova");

        JPanel toolbar = getToolbarPanel(INDEX_CONSULTA);

        GridBagLayout         gridbag = new GridBagLayout();
        GridBagConstraints c = new GridBagConstraints();
        panel.setLayout(gridbag);

        // The toolbar spans the full width with weighty still 0, so it keeps its height while the
        // table row below takes the extra vertical space.
        c.insets = new Insets(2,2,2,2);
        c.fill = GridBagConstraints.BOTH;
        c.gridwidth = GridBagConstraints.REMAINDER;
        c.weightx = 1;
        gridbag.setConstraints(toolbar,c);
        panel.add(toolbar);

        // weighty is raised only after the toolbar is placed, so these constraints apply to the
        // editor panel alone.
        c.gridheight = 1;
        c.weighty = 1;

        try
        {
            marcacaoConsultaEditorPanel =
                    new TableEditorPanel(
                            new String[] { "Data","Estado" },
                            new int[] { 0,2 },
                            new int[] { 0,0 },
                            0.0,
                            1.0,
                            new Dimension(350,100));
            marcacaoConsultaPanel = new MarcacaoConsultaPanel();
            // Attaches copy and paste support to the observations text field of the form.
            new CopyPasteHandler(marcacaoConsultaPanel.getObservacoesText());
            marcacaoConsultaEditorPanel.addComponent(
                    marcacaoConsultaPanel,
                    new int[] { 0,2 },
                    new int[] { 1,2 },
                    1,
                    1);
            // Selecting a row loads that booking into the form and enters the selected state;
            // deselecting, where getID is null, empties the form.
            marcacaoConsultaEditorPanel.addListSelectionListener(new ListSelectionListener()
                    {
                        public void valueChanged(ListSelectionEvent e)
                        {
                            if (marcacaoConsultaEditorPanel.getID()!=null)
                            {
                                reload(INDEX_CONSULTA);
                                select(INDEX_CONSULTA);
                            }
                            else
                                clear(INDEX_CONSULTA);
                        }
                    });
        }
        catch (Exception ex)
        {
            // If construction fails, the error dialog is shown and the method returns before the
            // editor panel is added or the email button is wired.
            DialogException.showException(ex);
            return;
        }

        gridbag.setConstraints(marcacaoConsultaEditorPanel,c);
        panel.add(marcacaoConsultaEditorPanel);
        // Routes clicks to actionPerformed, which tells the two email buttons apart by their
        // source.
        marcacaoConsultaPanel.getEmailButton().addActionListener(this);

    }

    /**
     * Same layout and table behaviour as the consultation tab, except that the toolbar action name
     * is left unchanged.
     */
    private void setupExameComponents()
    {
        JPanel panel = getTab(TAB_EXAME);
        panel.setBorder(
                BorderFactory.createTitledBorder(
                        BorderFactory.createEtchedBorder(),
                        "Exames"));
        changeGroupName(INDEX_EXAME,"Exames");

        JPanel toolbar = getToolbarPanel(INDEX_EXAME);

        GridBagLayout         gridbag = new GridBagLayout();
        GridBagConstraints c = new GridBagConstraints();
        panel.setLayout(gridbag);

        c.insets = new Insets(2,2,2,2);
        c.fill = GridBagConstraints.BOTH;
        c.gridwidth = GridBagConstraints.REMAINDER;
        c.weightx = 1;
        gridbag.setConstraints(toolbar,c);
        panel.add(toolbar);

        c.gridheight = 1;
        c.weighty = 1;

        try
        {
            marcacaoExameEditorPanel =
                    new TableEditorPanel(
                            new String[] { "Data","Estado" },
                            new int[] { 0,2 },
                            new int[] { 0,0 },
                            0.0,
                            1.0,
                            new Dimension(350,100));
            marcacaoExamePanel = new MarcacaoExamePanel();
            new CopyPasteHandler(marcacaoExamePanel.getObservacoesText());
            marcacaoExameEditorPanel.addComponent(
                    marcacaoExamePanel,
                    new int[] { 0,2 },
                    new int[] { 1,2 },
                    1,
                    1);
            // Mirrors the consultation listener for the exam table.
            marcacaoExameEditorPanel.addListSelectionListener(new ListSelectionListener()
                    {
                        public void valueChanged(ListSelectionEvent e)
                        {
                            if (marcacaoExameEditorPanel.getID()!=null)
                            {
                                reload(INDEX_EXAME);
                                select(INDEX_EXAME);
                            }
                            else
                                clear(INDEX_EXAME);
                        }
                    });
        }
        catch (Exception ex)
        {
            DialogException.showException(ex);
            return;
        }
        gridbag.setConstraints(marcacaoExameEditorPanel,c);
        panel.add(marcacaoExameEditorPanel);
        // Routes exam email clicks to actionPerformed.
        marcacaoExamePanel.getEmailButton().addActionListener(this);

    }

    /**
     * Validates and persists the form of the given group, and returns false so that the caller
     * stays in edit mode. On success it reloads the main group, which refreshes both tables from
     * the provider.
     */
    public boolean save(int index)
    {
        Date data;
        switch (index)
        {
            // A booking without a date is rejected before anything is written.
            case INDEX_CONSULTA:
                MarcacaoTrabalhadorData consulta = (MarcacaoTrabalhadorData)marcacaoConsultaPanel.save();
                data = (Date)consulta.get("data");
                if (data==null)
                {
                    JOptionPane.showMessageDialog(
                            this,
                            "Tem de preencher uma data para a consulta.",
                            "Erro",
                            JOptionPane.ERROR_MESSAGE);
                    return false;
                }
                // Type 1 marks a consultation and type 0 an exam; the worker link comes from the
                // record loaded for the current selection.
                consulta.set("tipo",new Integer(1));
                consulta.set("trabalhador",trabalhador);
                try
                {
                    // Expects the form to have set estado; a null value raises an exception that
                    // the catch turns into a failed save.
                    int estado = ((Integer)consulta.get("estado")).intValue();
                    // estado 2 corresponde a marcacao realizada
                    consulta.set("realizada",estado==2 ? "y" : "n");
                    consulta.save();
                }
                catch (Exception ex)
                {
                    DialogException.showExceptionMessage(ex,"Erro a gravar",true);
                    return false;
                }
                break;
            case INDEX_EXAME:
                // Exam save follows the consultation path and then also stores which detail
                // checkboxes are ticked.
                MarcacaoTrabalhadorData exame = (MarcacaoTrabalhadorData)marcacaoExamePanel.save();
                data = (Date)exame.get("data");
                if (data==null)
                {
                    JOptionPane.showMessageDialog(
                            this,
                            "Tem de preencher uma data para os exames.",
                            "Erro",
                            JOptionPane.ERROR_MESSAGE);
                    return false;
                }
                exame.set("tipo",new Integer(0));
                exame.set("trabalhador",trabalhador);
                try
                {
                    int estado = ((Integer)exame.get("estado")).intValue();
                    exame.set("realizada",estado==2 ? "y" : "n");
                    exame.save();
                    // The id is read only after save, and the ticked detail ids are stored against
                    // it through the provider.
                    Integer exameID = (Integer)exame.get("id");
                    Integer[] detalhesRealizados = detalhesExamePanel.getSelected();
                    provider.setDetalhesRealziadosForMarcacao(
                            exameID,
                            detalhesRealizados);
                }
                catch (Exception ex)
                {
                    DialogException.showExceptionMessage(ex,"Erro a gravar",true);
                    return false;
                }
                break;
        }
        // Reached only on success; the refresh also replaces the detail checkbox panel with a new
        // one.
        reload(INDEX_MAIN);
        return true;
    }

    /**
     * Asks for confirmation first and returns false without touching data if the answer is
     * anything but Yes. On success it reloads the main group.
     */
    public boolean delete(int index)
    {
        int option = JOptionPane.showConfirmDialog(
                this,
                "Tem a certeza que quer apagar a marcação?",
                "Apagar",
                JOptionPane.YES_NO_OPTION,
                JOptionPane.QUESTION_MESSAGE);
        if (option==JOptionPane.YES_OPTION)
        {
            switch (index)
            {
                case INDEX_CONSULTA:
                    // The data object to delete is taken from the form via save, not reloaded from
                    // the table selection.
                    MarcacaoTrabalhadorData consulta = (MarcacaoTrabalhadorData)marcacaoConsultaPanel.save();
                    try
                    {
                        consulta.delete();
                    }
                    catch (Exception ex)
                    {
                        DialogException.showExceptionMessage(ex,"Erro a apagar.",true);
                        return false;
                    }
                    break;
                case INDEX_EXAME:
                    MarcacaoTrabalhadorData exame = (MarcacaoTrabalhadorData)marcacaoExamePanel.save();
                    try
                    {
                        exame.delete();
                    }
                    catch (Exception ex)
                    {
                        DialogException.showExceptionMessage(ex,"Erro a apagar.",true);
                        return false;
                    }
                    break;
            }
            reload(INDEX_MAIN);
            return true;
        }
        return false;
    }

    /**
     * Main clears the whole selection and both tables and drops the detail checkbox panel. The
     * group cases only empty their form and reset the email label.
     */
    public void clear(int index)
    {
        switch (index)
        {
            case INDEX_MAIN:
                empresaID = null;
                empresa = null;
                estabelecimentoID = null;
                estabelecimento = null;
                trabalhadorID = null;
                trabalhador = null;
                upperPanel.clear();
                marcacaoExameEditorPanel.clear();
                marcacaoConsultaEditorPanel.clear();
                // Set to null until the next reload(INDEX_MAIN) builds a new one, which is why the
                // exam branches test it for null.
                detalhesExamePanel = null;
                break;
            case INDEX_CONSULTA:
                marcacaoConsultaPanel.clear();
                // Drops any last-sent date shown in the label.
                marcacaoConsultaPanel.getEmailButton().setText("Enviar email");
                break;
            case INDEX_EXAME:
                marcacaoExamePanel.clear();
                marcacaoExamePanel.getEmailButton().setText("Enviar email");
                if (detalhesExamePanel!=null)
                    detalhesExamePanel.clear();
                break;
        }
    }


    /**
     * Enables or disables one group's form and email button. The upper panel stays locked while a
     * form is being edited, so the worker cannot change in mid-edit.
     */
    public void enableComponents(int index, boolean enable)
    {
        switch (index)
        {
            case INDEX_CONSULTA:
                marcacaoConsultaPanel.setEnabled(enable);
                marcacaoConsultaPanel.getEmailButton().setEnabled(enable);
                // The upper panel gets the opposite of the form's state.
                upperPanel.setEnabled(!enable);
                estado[1] = enable;
                break;
            case INDEX_EXAME:
                marcacaoExamePanel.setEnabled(enable);
                marcacaoExamePanel.getEmailButton().setEnabled(enable);
                if (detalhesExamePanel!=null)
                    detalhesExamePanel.setEnabled(enable);
                upperPanel.setEnabled(!enable);
                // Both flags are kept, so the tracker's warnings panel re-enables only after
                // neither group is editing; for example, editing a consultation and then finishing
                // an exam still leaves it disabled.
                estado[0] = enable;
                break;
        }
        // desactivar o painel de avisos do tracker enquanto houver edicao
        if (tracker!=null)
            tracker.getAvisosPanel().setEnabled(
                    !estado[0] && !estado[1],
                    0);

    }

    /**
     * Enables or disables the booking table of one group; the main group has no case and is
     * ignored.
     */
    protected void enableSelect(int index, boolean select)
    {
        switch (index)
        {
            case INDEX_CONSULTA:
                marcacaoConsultaEditorPanel.setEnabled(select);
                break;
            case INDEX_EXAME:
                marcacaoExameEditorPanel.setEnabled(select);
                break;
        }
    }

    /**
     * Main loads names, the worker, the valid exam details and both booking lists for the current
     * ids. A group index loads the selected booking into its form and returns quietly when no row
     * is selected.
     */
    public void reload(int index)
    {
        switch (index)
        {
            case INDEX_MAIN:
                try
                {
                    // Array order: index 0 is the company name and index 1 the establishment name.
                    String[] nomes = provider.getEmpresaEstabelecimento(empresaID,estabelecimentoID);
                    this.empresa = nomes[0];
                    this.estabelecimento = nomes[1];
                    trabalhador = (TrabalhadorData)JDO.load(TrabalhadorData.class,trabalhadorID);
                    // detalhes
                    IDObject[] detalhesExame =
                        provider.getDetalhesValidosTrabalhador(empresaID,trabalhadorID);
                    // A new checkbox panel is built from the details valid for this company and
                    // worker, replacing the previous one.
                    detalhesExamePanel = new CheckBoxPanel(detalhesExame);
                    JPanel detalhesExameOuterPanel = marcacaoExamePanel.getDetalhesPanel();
                    // A 1x1 grid makes the checkbox panel fill the outer container; validate
                    // re-lays it out after the removeAll and add.
                    detalhesExameOuterPanel.setLayout(new GridLayout(1,1));
                    detalhesExameOuterPanel.removeAll();
                    detalhesExameOuterPanel.add(detalhesExamePanel);
                    detalhesExameOuterPanel.validate();
                    Object[][] examesTrabalhador = provider.getExamesTrabalhador(trabalhadorID);
                    Object[][] consultasTrabalhador = provider.getConsultasTrabalhador(trabalhadorID);
                    // An empty result clears the table rather than passing an empty array to
                    // setData.
                    if (examesTrabalhador.length>0)
                        marcacaoExameEditorPanel.setData(new Object2DArray(examesTrabalhador));
                    else
                        marcacaoExameEditorPanel.clear();
                    if (consultasTrabalhador.length>0)
                        marcacaoConsultaEditorPanel.setData(new Object2DArray(consultasTrabalhador));
                    else
                        marcacaoConsultaEditorPanel.clear();
                }
                catch (Exception ex)
                {
                    DialogException.showExceptionMessage(
                            ex,
                            "Erro a carregar os dados.",
                            true);
                }
                break;
            case INDEX_CONSULTA:
                // The id comes from the selected table row; with no selection the form is left as
                // it is.
                Integer consultaID = (Integer)marcacaoConsultaEditorPanel.getID();
                if (consultaID==null) return;
                try
                {
                    MarcacaoTrabalhadorData consulta =
                            (MarcacaoTrabalhadorData)JDO.load(MarcacaoTrabalhadorData.class,consultaID);
                    marcacaoConsultaPanel.fill(consulta);
                    Date dataEmailConsulta = (Date)consulta.get("data_email");
                    // The label shows when an email was last sent, for example "Enviar email
                    // (05-03-21)" in short date style, or the plain text if none was sent.
                    if (dataEmailConsulta!=null)
                        marcacaoConsultaPanel.getEmailButton().setText("Enviar email ("+DATE_FORMAT.format(dataEmailConsulta)+")");
                    else
                        marcacaoConsultaPanel.getEmailButton().setText("Enviar email");
                }
                catch (Exception ex)
                {
                    DialogException.showExceptionMessage(
                            ex,
                            "Erro a carregar os dados da consulta.",
                            true);
                }
                break;
            case INDEX_EXAME:
                Integer exameID = (Integer)marcacaoExameEditorPanel.getID();
                if (exameID==null) return;
                try
                {
                    MarcacaoTrabalhadorData exame =
                            (MarcacaoTrabalhadorData)JDO.load(MarcacaoTrabalhadorData.class,exameID);
                    marcacaoExamePanel.fill(exame);
                    Date dataEmailExame = (Date)exame.get("data_email");
                    if (dataEmailExame!=null)
                        marcacaoExamePanel.getEmailButton().setText("Enviar email ("+DATE_FORMAT.format(dataEmailExame)+")");
                    else
                        marcacaoExamePanel.getEmailButton().setText("Enviar email");
                    // Ticks the stored details of this exam within the checkbox panel built by the
                    // last main reload.
                    Integer[] detalhesRealizados =
                        provider.getDetalhesRealizadosForMarcacao(exameID);
                    detalhesExamePanel.setSelected(detalhesRealizados);
                }
                catch (Exception ex)
                {
                    DialogException.showExceptionMessage(
                            ex,
                            "Erro a carregar os dados do exame.",
                            true);
                }
                break;
        }
    }

    /**
     * Compares the event source with each form's email button; any other source is ignored.
     */
    public void actionPerformed(ActionEvent e)
    {
        Object source = e.getSource();
        if (source.equals(marcacaoExamePanel.getEmailButton()))
            enviarEmailExame();
        else if (source.equals(marcacaoConsultaPanel.getEmailButton()))
            enviarEmailConsulta();
    }

    /**
     * Builds the consultation email from the subject_consulta and letter_consulta templates and
     * the booking date in the form.
     */
    protected void enviarEmailConsulta()
    {
        MarcacaoTrabalhadorData consulta = (MarcacaoTrabalhadorData)marcacaoConsultaPanel.save();
        String subject = (String)Singleton.getInstance("subject_consulta");
        String texto = (String)Singleton.getInstance("letter_consulta");
        Date today = new Date();
        try
        {
            enviarEmail(subject,texto,(Date)consulta.get("data"));
            marcacaoConsultaPanel.getEmailButton().setText("Enviar email ("+DATE_FORMAT.format(today)+")");
            // The label and data_email are updated only when enviarEmail returned without
            // throwing.
            consulta.set("data_email",today);
        }
        catch (Exception ex)
        {
            DialogException.showExceptionMessage(
                    ex,
                    "Erro a enviar mail",
                    true);
        }
    }

    /**
     * Exam counterpart using the subject_exames and letter_exames templates.
     */
    protected void enviarEmailExame()
    {
        MarcacaoTrabalhadorData exame = (MarcacaoTrabalhadorData)marcacaoExamePanel.save();
        String subject = (String)Singleton.getInstance("subject_exames");
        String texto = (String)Singleton.getInstance("letter_exames");
        Date today = new Date();
        try
        {
            enviarEmail(subject,texto,(Date)exame.get("data"));
            marcacaoExamePanel.getEmailButton().setText("Enviar email ("+DATE_FORMAT.format(today)+")");
            exame.set("data_email",today);
        }
        catch (Exception ex)
        {
            DialogException.showExceptionMessage(
                    ex,
                    "Erro a enviar mail",
                    true);
        }
    }

    /**
     * Fills the templates and opens a mail client through a mailto link addressed to the
     * establishment's contact email.
     */
    protected void enviarEmail(String subject, String texto,Date data) throws Exception
    {
        String nome = (String)trabalhador.get("nome");
        String dataStr = DATE_FORMAT.format(data);
        // The subject takes only the worker's name, while the body takes both the date and the
        // name.
        subject = subject.replaceAll("XNOMEX",nome);
        texto = texto.replaceAll("XDATAX",dataStr);
        texto = texto.replaceAll("XNOMEX",nome);
        EstabelecimentoData estabelecimento = (EstabelecimentoData)JDO.load(EstabelecimentoData.class,estabelecimentoID);
        ContactoData contacto =(ContactoData)estabelecimento.get("contacto");
        // With no contact or no email the address stays empty, so the link opens with no
        // recipient.
        String mail = "";
        if (contacto!=null && contacto.get("email")!=null)
            mail = (String)contacto.get("email");
        // Windows goes through cmd's start command; every other system runs /usr/bin/open with
        // Mail.app.
        if (System.getProperty("os.name").startsWith("Windows"))
        {
            // The address keeps @ , and + literal; the subject escapes everything but unreserved
            // characters; the body also keeps % as it is.
            mail = encodeMailtoPart(mail,"-._~@,+");
            subject = encodeMailtoPart(subject,"-._~");
            texto = encodeMailtoPart(texto,"-._~%");
            Runtime.getRuntime().exec(
                    "cmd.exe /c start mailto:\""+mail+"?subject="+subject+"&body="+texto);
        }
        else
        {
            mail = encodeMailtoPart(mail,"-._~@,+");
            subject = encodeMailtoPart(subject,"-._~");
            texto = encodeMailtoPart(texto,"-._~%");
            Runtime.getRuntime().exec(
                    new String[]{
                        "/usr/bin/open",
                        "/Applications/Mail.app",
                        "mailto:"+mail+"?subject="+subject+"&body="+texto
                    });
        }

    }

    /**
     * Percent-encodes each character that is not an ASCII letter or digit, not above 127 and not
     * in allowed. Characters above 127 pass through unencoded.
     */
    private static String encodeMailtoPart(String value, String allowed)
    {
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < value.length(); i++)
        {
            char ch = value.charAt(i);
            // Example: a space (0x20) becomes %20, and é (233) is copied as it is because it is
            // above 127.
            if ((ch >= 'a' && ch <= 'z') || (ch >= 'A' && ch <= 'Z') || (ch >= '0' && ch <= '9')
                    || ch > 127 || allowed.indexOf(ch) >= 0)
                sb.append(ch);
            else
            {
                // A newline gives hex "A", which is padded to %0A.
                String hex = Integer.toHexString(ch).toUpperCase();
                sb.append('%');
                if (hex.length() < 2)
                    sb.append('0');
                sb.append(hex);
            }
        }
        return sb.toString();
    }

    /**
     * Reacts only to the upper panel, reading the ids back in the order company, establishment,
     * worker.
     */
    public void valueChanged(ListSelectionEvent e)
    {
        Object source = e.getSource();
        if (source.equals(upperPanel)) // se for troca de trabalhador
        {
            Integer[] ids = (Integer[])upperPanel.save();
            empresaID = ids[0];
            estabelecimentoID = ids[1];
            trabalhadorID = ids[2];
            // The worker id alone decides the path: without it everything is cleared and
            // unselected, even if a company is chosen.
            if (ids[2]==null)
            {
                clear(INDEX_MAIN);
                unselect(INDEX_MAIN);
            }
            else
            {
                reload(INDEX_MAIN);
                select(INDEX_MAIN);
            }
        }
    }

    /**
     * Lets another window point this one at a selection; it is refused with a message while the
     * upper panel is in edit mode.
     */
    public void setEmpresaAndEstabelecimentoAndTrabalhador(
            Integer empresaID,
            Integer estabelecimentoID,
            Integer trabalhadorID)
    {
        if (upperPanel.editing)
        {
            JOptionPane.showMessageDialog(
                    this,
                    "Esta janela está em edição.",
                    "Erro...",
                    JOptionPane.ERROR_MESSAGE);
        }
        else
            upperPanel.fill(new Integer[] {empresaID,estabelecimentoID,trabalhadorID});
    }

    /**
     * Used by enableComponents to toggle the warnings panel; while unset, that step is skipped.
     */
    public void setTracker(PELVEREXTracker tracker)
    {
        this.tracker = tracker;
    }


}
