/*
 * Runs the medical fitness record window, a two-tab editor where a company, establishment and
 * worker are chosen through chained searches and an exam is filled in. Saving writes the exam and
 * worker, renders the record both as FO bytes from JDOM XML and as a PDF from a key/value map,
 * stores both with the exam, adjusts appointments and may add a reminder. The selected IDs kept in
 * fields are shared by reload, save, print, export and the previous-record dialogs. Printing
 * always reloads a stored exam by ID and uses its saved PDF bytes. One instance is reached through
 * getWindow, and editTrabalhador opens it on a given worker.
 */
package pelverex.ficha;

import com.evolute.utils.Singleton;
import com.evolute.utils.data.IDObject;
import com.evolute.utils.jdo.JDOProvider;
import com.evolute.utils.strings.StringPlainer;
import com.evolute.utils.ui.DialogException;
import com.evolute.utils.ui.dialog.ListAction;
import com.evolute.utils.ui.dialog.ListActionDialog;
import com.evolute.utils.ui.search.SearchDialog;
import com.evolute.utils.ui.window.ActionHandler;
import com.evolute.utils.ui.window.ProgressDialog;
import com.evolute.utils.ui.window.TabbedWindow;

import java.awt.FileDialog;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FilenameFilter;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Vector;

import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.JPanel;

import org.jdom.Document;
import org.jdom.Element;
import org.jdom.output.XMLOutputter;

import pelverex.FichaDataProvider;
import pelverex.data.EmpresaData;
import pelverex.data.EstabelecimentoData;
import pelverex.data.ExameData;
import pelverex.data.MedicoData;
import pelverex.data.TrabalhadorData;
import pelverex.importer.Importer;
import pelverex.lembretes.LembretesDataProvider;
import pelverex.medicina.MarcacoesMedicinaHandler;
import pelverex.printer.Printer;

/**
 * Acts both as the TabbedWindow editor, whose save, newItem, reload, clear and enableComponents
 * hooks receive a tab index or mode, and as the ListAction that printOld hands to its
 * previous-record dialog.
 */
public class FichaWindow extends TabbedWindow
    implements ListAction, FichaAptidaoConstants
{
    // Data Provider
    private JDOProvider JDO;

    /**
     * Panels built in setupComponents; save reads each one back, reload refills each from the
     * current IDs, and clear and enableComponents act on all five together.
     */
    private UpperPanel upperPanel;
    private EmpresaPanel empresaPanel;
    private TrabalhadorPanel trabalhadorPanel;
    private ObservacoesPanel observacoesPanel;
    private ExamePanel examePanel;

    /**
     * Used only in save, to add a reminder for exams whose next-exam motive is 3 and that carry a next-exam
     * date.
     */
    private LembretesDataProvider lembretesProvider;

    /**
     * fdpProvider drives the three chained searches in newItem and answers the ID lookups for
     * printing and the previous-record lists; marcacoesHandler adjusts appointments after each
     * successful save.
     */
    private FichaDataProvider fdpProvider;
    private MarcacoesMedicinaHandler marcacoesHandler;

    /**
     * Current selection, set by newItem or derived from imposedTrabalhadorID and read by reload.
     * trabalhadorID is also refreshed from the saved worker, and print, export and both
     * previous-record dialogs do nothing while it is null.
     */
    private Integer empresaID;
    private Integer estabelecimentoID;
    private Integer trabalhadorID;

	/**
	 * One instance both renders the PDF in createPDF and sends stored PDF bytes to print in
	 * print(Integer, boolean).
	 */
	private final ExamePDF ePDF = new ExamePDF();

    /**
     * Single row handed to TabbedWindow.createPermissions in the constructor.
     */
    private static int[][] permissions = new int[][] {{0, 2, 3}};

    /**
     * Created lazily by getWindow; every caller shares this instance and its selection state.
     */
    private static FichaWindow window = null;

    /**
     * One-shot worker ID set by editTrabalhador; newItem uses it instead of the searches and
     * resets it to null, so the following newItem searches again.
     */
    private Integer imposedTrabalhadorID = null;

    /**
     * Notified once after the next successful save and then cleared; newItem also clears it, so it
     * survives only when assigned after the new-item step.
     */
    private SaveExameListener exameListener = null;

    private boolean useFO = false;

    private FichaWindow()
        throws Exception
    {
        // The tab titles given here line up with getTab(0) and getTab(1) in setupComponents; the
        // upper panel is built inline because nothing on the instance can be used before super
        // runs, and the field is filled from getUpperPanel right after.
        super(new UpperPanel(), new String[] {"Empresa/Trabalhador", "Exame"}, TabbedWindow.createPermissions(permissions));

        // Installed before setupComponents builds the panels and registers the actions.
        setEditorManagerFactory(FichaAptidaoEditorManager.getEditorManagerFactory());

        upperPanel = (UpperPanel)getUpperPanel();
        // Gives the upper panel a back-reference to this window.
        upperPanel.owner = this;

        fdpProvider = FichaDataProvider.getProvider();

        // The provider is fetched from the Singleton registry under the DEFAULT_JDO_PROVIDER key
        // and is later used to load exams by ID for printing and deletion.
        JDO = (JDOProvider)Singleton.getInstance("DEFAULT_JDO_PROVIDER");

        marcacoesHandler = new MarcacoesMedicinaHandler();

        lembretesProvider = LembretesDataProvider.getProvider();

        // Must follow the super call, since it fills the tabs returned by getTab.
        setupComponents();
    }

    /**
     * Creates the window on the first call and returns the same instance afterwards; if
     * construction throws, window stays null and the next call tries again.
     */
    public static FichaWindow getWindow()
        throws Exception
    {
        if (window == null)
            window = new FichaWindow();

        return window;
    }

    private void setupComponents()
        throws Exception
    {
        setSize(700, 640);
        setResizable(false);

        setTitle("Ficha de Aptidão");

        JPanel empresaTrabalhadorPanel = getTab(0);
        JPanel exameRecomendacoesPanel = getTab(1);

        GridBagLayout gridbag;
        GridBagConstraints constraints;

        gridbag = new GridBagLayout();
        empresaTrabalhadorPanel.setLayout(gridbag);

        // Every panel on tab 0 spans a full row (REMAINDER) and stretches horizontally; only
        // observacoesPanel gets weighty 1.0, so it takes all spare height while the company and
        // worker panels keep their preferred height.
        constraints = new GridBagConstraints();
        constraints.insets = new Insets(0, 1, 0, 1);
        constraints.fill = GridBagConstraints.BOTH;
        constraints.weightx = 1.0;
        constraints.gridwidth = GridBagConstraints.REMAINDER;
        constraints.gridheight = 1;
        constraints.weighty = 0.0;

        empresaPanel = new EmpresaPanel();
        // The company panel starts disabled; enableComponents later switches it together with the
        // other panels.
        empresaPanel.setEnabled(false);
        gridbag.setConstraints(empresaPanel, constraints);
        empresaTrabalhadorPanel.add(empresaPanel);

        constraints.weighty = 0.0;
        trabalhadorPanel = new TrabalhadorPanel();
        gridbag.setConstraints(trabalhadorPanel, constraints);
        empresaTrabalhadorPanel.add(trabalhadorPanel);

        constraints.weighty = 1.0;
        observacoesPanel = new ObservacoesPanel();
        gridbag.setConstraints(observacoesPanel, constraints);
        empresaTrabalhadorPanel.add(observacoesPanel);

        gridbag = new GridBagLayout();
        exameRecomendacoesPanel.setLayout(gridbag);

        constraints = new GridBagConstraints();
        constraints.insets = new Insets(0, 1, 0, 1);
        constraints.fill = GridBagConstraints.BOTH;
        constraints.weightx = 1.0;
        constraints.gridwidth = GridBagConstraints.REMAINDER;
        constraints.gridheight = 1;
        constraints.weighty = 0.0;

        // The weighty of 0.0 above is overwritten at once, so the single exam panel takes all the
        // height of tab 1.
        constraints.weighty = 1.0;
        examePanel = new ExamePanel();
        gridbag.setConstraints(examePanel, constraints);
        exameRecomendacoesPanel.add(examePanel);

        // All four actions report themselves active only when the save or edit flag is set; print
        // and export act on the worker's last stored exam, not on values still unsaved in the
        // form.
        registerAction(new ActionHandler() {
            public void execute()
            {
                print();
            }

            public boolean activate(boolean newItem, boolean editItem, boolean cancelEdit,
                                    boolean saveItem, boolean deleteItem, boolean selectItem)
            {
                return saveItem || editItem;
            }
        }, "Imprimir", "Imprimir Ficha", "print", 0, true);

        registerAction(new ActionHandler() {
            public void execute()
            {
                printOld();
            }

            public boolean activate(boolean newItem, boolean editItem, boolean cancelEdit,
                                    boolean saveItem, boolean deleteItem, boolean selectItem)
            {
                return saveItem || editItem;
            }
        }, "Imprimir Fichas Anteriores", "Imprimir Fichas Anteriores", null, 0, false);

        registerAction(new ActionHandler() {
            public void execute()
            {
                deleteOld();
            }

            public boolean activate(boolean newItem, boolean editItem, boolean cancelEdit,
                                    boolean saveItem, boolean deleteItem, boolean selectItem)
            {
                return saveItem || editItem;
            }
        }, "Apagar Fichas Anteriores", "Apagar Fichas Anteriores", null, 0, false);

        registerAction(new ActionHandler() {
            public void execute()
            {
                printToFile();
            }

            public boolean activate(boolean newItem, boolean editItem, boolean cancelEdit,
                                    boolean saveItem, boolean deleteItem, boolean selectItem)
            {
                return saveItem || editItem;
            }
        }, "Exportar", "Exportar para PDF", null, 0, true);
    }

    /**
     * Reads the medico from upperPanel and the establishment, worker and exam from their panels,
     * collecting every ValuesException message so all invalid panels are reported in one dialog.
     * Only when all four objects exist does it link them, store the FO and PDF renderings on the
     * exam and persist. Returns true on success and false after a validation dialog or a save
     * error; in both false cases the listener is neither notified nor cleared.
     */
    public boolean save(int index)
    {
        new ProgressDialog(this, "A gravar...", new Runnable() {
            public void run()
            {
            }
        });

        StringBuilder msg = new StringBuilder();

        MedicoData medico;

        try
        {
            medico = (MedicoData)upperPanel.save();
        }
        catch (ValuesException vex)
        {
            msg.append(vex.getMessage());

            medico = null;
        }

        EstabelecimentoData estabelecimento;

        try
        {
            estabelecimento = (EstabelecimentoData)empresaPanel.save();
        }
        catch (ValuesException vex)
        {
            msg.append(vex.getMessage());

            estabelecimento = null;
        }

        TrabalhadorData trabalhador;

        try
        {
            trabalhador = (TrabalhadorData)trabalhadorPanel.save();
        }
        catch (ValuesException vex)
        {
            msg.append(vex.getMessage());

            trabalhador = null;
        }

        ExameData exame;

        try
        {
            exame = (ExameData)examePanel.save();
        }
        catch (ValuesException vex)
        {
            msg.append(vex.getMessage());

            exame = null;
        }

        if ((estabelecimento != null) && (trabalhador != null) &&
            (exame != null) && (medico != null))
        {
            // Observations are stored on the worker, so both createMapFromExame and
            // createXmlFromExame read them from trabalhador rather than from the exam.
            String observacoes = (String)observacoesPanel.save();

            // The nome_plain copies hold StringPlainer's plain form of each name and are refreshed
            // on every save, so they follow edits to nome.
            estabelecimento.set("nome_plain", StringPlainer.convertString((String)estabelecimento.get("nome")));

            // These links must be in place before createFO and createPDF, which walk exame to
            // trabalhador to estabelecimento to empresa, and exame to medico.
            trabalhador.set("estabelecimento", estabelecimento);
            trabalhador.set("observacoes", observacoes);
            trabalhador.set("nome_plain", StringPlainer.convertString((String)trabalhador.get("nome")));

            exame.set("medico", medico);
            exame.set("trabalhador", trabalhador);

            byte[] fo = null;

            try
            {
                // A failure building the FO only shows a dialog; fo stays null, the save carries
                // on and null is stored in fo.
                fo = createFO(exame);
            }
            catch (Exception ex)
            {
                DialogException.showExceptionMessage(ex, "Erro a criar nova versão de ficha", true);
            }

            try
            {
                exame.set("fo", fo);

                // A failure in createPDF jumps to the outer catch, so unlike the FO step it aborts
                // the save before anything is persisted.
                exame.set("pdf", createPDF(exame));

                // The exam is saved before the worker; if the worker save throws, the exam is
                // already stored and the method still returns false.
                exame.save();

                trabalhador.save();

                // Linking the doctor to the establishment is best-effort: any exception is
                // swallowed and the save still counts as successful.
                try
                {
                    if (medico != null)
                        fdpProvider.setMedicoForEstabelecimento((Integer)estabelecimento.get("id"), (Integer)medico.get("id"));
                }
                catch (Exception mex)
                {
                    // falhas ao associar o médico são ignoradas
                }

                // Taken from the saved worker, so a worker created in this save becomes the
                // current selection for print, export and the previous-record actions.
                trabalhadorID = (Integer)trabalhador.get("id");

                try
                {
                    // Appointment adjustment failures are only printed to the console and never
                    // fail the save.
                    marcacoesHandler.ajustarMarcacoes(trabalhadorID,
                                                      (Integer)exame.get("tipo"), (Date)exame.get("data"),
                                                      examePanel.getMotivoProximoExame(),
                                                      (Date)exame.get("proximo_exame"));
                }
                catch (Exception iex)
                {
                    iex.printStackTrace();
                }

                // A reminder is made only when the next-exam motive is 3 and proximo_exame is set and
                // later than the epoch. Its date is two months before the next exam, or now if
                // that point has already passed. Example: a next exam five months away gives a
                // reminder three months from now; one a month away gives now.
                Integer motivoProximoExame = examePanel.getMotivoProximoExame();
                if ((motivoProximoExame != null) && motivoProximoExame.equals(new Integer(3)))
                {
                    Date proximoExameDate = (Date)exame.get("proximo_exame");
                    if ((proximoExameDate != null) && (proximoExameDate.getTime() > 0))
                    {
                        Calendar whenCal = Calendar.getInstance();
                        whenCal.setTime(proximoExameDate);
                        whenCal.add(Calendar.MONTH, -2);

                        Date now = new Date();
                        Date when = whenCal.getTime();

                        lembretesProvider.criarLembreteFicha(exame, now.after(when) ? now : when);
                        System.out.println(new Date() + ": A criar lembrete");
                    }
                }
            }
            catch (Exception ex)
            {
                DialogException.showExceptionMessage(ex, "Erro a guardar", true);

                return false;
            }

            // Reached only when everything above succeeded; the listener receives the worker and
            // new exam IDs once and is dropped, so later saves do not notify it again.
            if (exameListener != null)
            {
                exameListener.exameSaved(trabalhadorID, (Integer)exame.get("id"));
                exameListener = null;
            }

            return true;
        }
        else
        {
            JOptionPane.showMessageDialog(this, msg.toString(), "Erro...", JOptionPane.ERROR_MESSAGE);

            return false;
        }
    }

    /**
     * Chooses the worker to edit. Without an imposed ID it runs up to three searches, each scoped
     * by the previous choice through setSearch and setSearchID; cancelling a search returns false,
     * and choosing new at some level stops there with the deeper IDs left null. With an imposed ID
     * it derives establishment and company from the worker. Returns true once the panels were
     * cleared or reloaded.
     */
    public boolean newItem(int index)
    {
        // Cleared first so a listener never carries over into an edit it was not registered for;
        // editTrabalhador assigns its listener only after executeAction returns.
        exameListener = null;

        if (imposedTrabalhadorID == null)
        {
            fdpProvider.setSearch(0);

            Integer oldID = empresaID;
            SearchDialog search = new SearchDialog(fdpProvider, null, false, null, true);

            empresaID = (Integer)search.getSelected();
            // No company picked: choosing new drops the establishment and worker IDs and clears
            // every panel; otherwise the search was cancelled and false is returned.
            if (empresaID == null)
            {
                if (search.getIsNew())
                {
                    estabelecimentoID = null;
                    trabalhadorID = null;

                    clear(0);

                    return true;
                }
                else
                    return false;
            }

            // Search 1 lists the establishments of the chosen company.
            fdpProvider.setSearch(1);
            fdpProvider.setSearchID(0, empresaID);

            search = new SearchDialog(fdpProvider, null, false, null, true);

            estabelecimentoID = (Integer)search.getSelected();
            // Choosing new keeps the company and reloads with estabelecimentoID and trabalhadorID
            // both null, so the panels show the company without an establishment or worker.
            if (estabelecimentoID == null)
            {
                if (search.getIsNew())
                {
                    trabalhadorID = null;

                    reload(0);

                    return true;
                }
                else
                    return false;
            }

            // Search 2 lists the workers of the chosen establishment.
            fdpProvider.setSearch(2);
            fdpProvider.setSearchID(1, estabelecimentoID);

            search = new SearchDialog(fdpProvider, null, false, null, true);

            trabalhadorID = (Integer)search.getSelected();
            // Choosing new reloads with the company and establishment only; a cancel falls through
            // to the null check below and returns false.
            if (trabalhadorID == null)
            {
                if (search.getIsNew())
                {
                    reload(0);

                    return true;
                }
            }
        }
        else
        {
            // The imposed ID is consumed here, so it applies to a single newItem only.
            trabalhadorID = imposedTrabalhadorID;

            imposedTrabalhadorID = null;

            try
            {
                // Lookups go from worker to establishment to company; a failure shows a dialog and
                // returns false with trabalhadorID already set.
                estabelecimentoID = fdpProvider.getEstabelecimentoIDForTrabalhador(trabalhadorID);
                empresaID = fdpProvider.getEmpresaIDForEstabelecimento(estabelecimentoID);
            }
            catch (Exception ex)
            {
                DialogException.showExceptionMessage(ex, "Erro a carregar dados.", true);

                return false;
            }
        }

        // A null worker reaches this point only when the worker search was cancelled.
        if (trabalhadorID == null)
            return false;

        reload(0);

        return true;
    }

    /**
     * The tab-level delete does nothing and reports success; stored exams are removed one by one
     * through deleteOld.
     */
    public boolean delete(int index)
    {
        return true;
    }

    /**
     * Lists every stored record of the current worker in a one-column dialog whose Apagar action
     * hands the chosen row's ID to delete. Does nothing without a worker, and stops after an error
     * dialog if the list cannot be built.
     */
    public void deleteOld()
    {
        if (trabalhadorID == null) 
            return;

        Vector linhas;

        try
        {
            IDObject[] fichas = fdpProvider.getAllFichasForTrabalhador(trabalhadorID);

            linhas = new Vector(Arrays.asList(fichas));
        }
        catch (Exception ex)
        {
            DialogException.showExceptionMessage(ex, "Erro a criar lista de Fichas anteriores", true);

            return;
        }

        ListActionDialog dialog = new ListActionDialog(this, "Apagar Fichas Anteriores", new String[] {"Data"},
                                                       linhas, new ListAction() {

            public String getListActionName()
            {
                return "Apagar";
            }

            public boolean executeListAction(int line, Object value)
            {
                // A null row value counts as done; after an error the dialog is shown and false is
                // returned.
                if (value == null) 
                    return true;

                try
                {
                    delete(((IDObject)value).getID());

                    return true;
                }
                catch (Exception ex)
                {
                    DialogException.showExceptionMessage(ex, "Erro a Apagar Ficha", true);

                    return false;
                }
            }
        });

        dialog.setSize(250, 200);
        dialog.setVisible(true);
    }

    /**
     * Pushes the three current IDs into the panels; null IDs pass through unchanged, which is how
     * a choice of new in newItem reaches the form.
     */
    public void reload(int index)
    {
        Integer[] upperData = new Integer[] {empresaID, estabelecimentoID, trabalhadorID};
        upperPanel.fill(upperData);

        Object[] empresaData = new Object[] {empresaID, estabelecimentoID};
        empresaPanel.fill(empresaData);

        trabalhadorPanel.fill(trabalhadorID);
        observacoesPanel.fill(trabalhadorID);
        examePanel.fill(trabalhadorID);
    }

    /**
     * The mode argument is ignored here and in clear; all five panels follow the same flag or are
     * cleared together.
     */
    public void enableComponents(int mode, boolean enable)
    {
        upperPanel.setEnabled(enable);
        empresaPanel.setEnabled(enable);
        trabalhadorPanel.setEnabled(enable);
        observacoesPanel.setEnabled(enable);
        examePanel.setEnabled(enable);
    }

    public void clear(int mode)
    {
        upperPanel.clear();
        empresaPanel.clear();
        trabalhadorPanel.clear();
        observacoesPanel.clear();
        examePanel.clear();
    }

    /**
     * Prints the most recent stored exam of the current worker, looked up by ID, so unsaved edits
     * on screen are not included. A missing worker or exam only logs to the console; lookup or
     * print errors show a dialog.
     */
    public void print()
    {
        try
        {
            if (trabalhadorID == null)
            {
                System.out.println("no trab");
                return;
            }

            Integer id = fdpProvider.getLastExameIDForTrabalhador(trabalhadorID);

            if (id == null)
            {
                System.out.println("no id");
                return;
            }

            print(id, false);
        }
        catch (Exception ex)
        {
            DialogException.showExceptionMessage(ex, "Não foi possível imprimir", true);
        }
    }

    /**
     * Loads the exam by ID and uses its stored pdf bytes. With toFile they are written to a chosen
     * folder; otherwise they go to ePDF.print with the worker's name as the document name. Throws
     * when no exam exists for that ID.
     */
    private void print(Integer exameID, boolean toFile)
        throws Exception
    {
        ExameData exame = (ExameData)JDO.load(ExameData.class, exameID);
        if (exame == null) 
            throw new Exception("Não existe exame");

        byte[] fo = (byte[])exame.get("fo");
        byte[] pdf = (byte[])exame.get("pdf");

        if (toFile)
        {
            TrabalhadorData trabalhadorExame = (TrabalhadorData) exame.get("trabalhador");
            // The file name is the plain form of the worker's name followed by today's date as
            // _dd-MM-yyyy, with spaces turned into underscores; a name "A B" becomes "A_B_"
            // followed by the date.
            String fileName = StringPlainer.convertString((String)trabalhadorExame.get("nome"));
            SimpleDateFormat sdf = new SimpleDateFormat("_dd-MM-yyyy");
            Date date = new Date();
            fileName = fileName + sdf.format(date);

            fileName = fileName.replace(' ', '_');

            JFileChooser dialog = new JFileChooser();
            // Only a folder is chosen, since the file name is fixed above; cancelling the chooser
            // writes nothing and shows no message.
            dialog.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);

            int result = dialog.showSaveDialog(this);
			if (result == JFileChooser.APPROVE_OPTION)
			{
				File selectedFile = dialog.getSelectedFile();

				if (selectedFile != null)
				{
					String absolutePath = selectedFile.getAbsolutePath();

					if (absolutePath != null)
					{
						// Adds a trailing separator when missing, so folder "docs" and name
						// "A_B_x" join as "docs/A_B_x.pdf" where the separator is '/'; a path that
						// already ends in a separator is left as it is.
						if (absolutePath.charAt(absolutePath.length() - 1) != File.separatorChar)
							absolutePath += File.separatorChar;

						fileName = absolutePath + fileName + ".pdf";
					}

					Printer.printPDFToFile(pdf, fileName, true);

					JOptionPane.showMessageDialog(this, "Ficha exportada para: " + fileName);
				}
			}
        }
		else
        {
			TrabalhadorData trabalhadorExame = (TrabalhadorData) exame.get("trabalhador");
			// The same name conversion without a date; replaceAll here matches one literal space,
			// just like replace above.
			String nomeFicheiro = StringPlainer.convertString((String)trabalhadorExame.get("nome"));
			nomeFicheiro = nomeFicheiro.replaceAll(" ", "_");

			ePDF.print(pdf, nomeFicheiro);
        }
    }

    /**
     * Same lookup as print but exports to a file; with no worker or no stored exam it returns
     * silently.
     */
    private void printToFile()
    {
        try
        {
            if (trabalhadorID == null)
                return;

            Integer id = fdpProvider.getLastExameIDForTrabalhador(trabalhadorID);

            if (id == null)
                return;

            print(id, true);
        }
        catch (Exception ex)
        {
            DialogException.showExceptionMessage(ex, "Não foi possível exportar", true);
        }
    }

    /**
     * Serializes the exam graph to XML bytes and hands them to FichaAptidaoCreator, whose FO
     * result save stores in the exam's fo field.
     */
    public byte[] createFO(ExameData exame)
        throws Exception
    {
        byte[] xml = createXmlFromExame(exame);

        return FichaAptidaoCreator.getCreator().createFO(xml);
    }

    /**
     * Flattens the exam graph into string fields and lets ExamePDF render the bytes that save
     * stores in the exam's pdf field.
     */
    public byte[] createPDF(ExameData exame)
        throws Exception
    {
		HashMap<String, String> ht = createMapFromExame(exame);
		
        return ePDF.createPDF(ht);
    }

	/**
	 * Builds the field map for the PDF. Requires exame to carry medico and trabalhador, and the
	 * worker an establishment with an empresa, as save arranges. Optional text and dates become
	 * empty strings, and each choice group becomes one marker key per option.
	 */
	private HashMap<String, String> createMapFromExame(ExameData exame)
	{
        Object medico = exame.get("medico");
        Object trabalhador = exame.get("trabalhador");
        Object estabelecimento = ((TrabalhadorData)trabalhador).get("estabelecimento");
        Object empresa = ((EstabelecimentoData)estabelecimento).get("empresa");

		HashMap<String, String> ht = new HashMap<String, String>();

		/* campos empresa */
		ht.put("designacao_social", (String)((EmpresaData) empresa).get("designacao_social"));

		/* campos estabelecimento */
		ht.put("estabelecimentos.nome", (String)((EstabelecimentoData) estabelecimento).get("nome"));
		// localidade may be null and is stored as an empty string; the name and designation fields
		// are put as they come, null included.
		String aux = (String)((EstabelecimentoData) estabelecimento).get("localidade");
		ht.put("estabelecimentos.localidade", aux!=null? aux : "");

		/* servico_saude */
		Integer tipo = (Integer) ((EmpresaData) empresa).get("servico_saude_tipo");
		// Choice groups: every option key first gets the unselected marker, then the case matching
		// the stored code overwrites one key with the selected marker. Example: servico_saude_tipo
		// 3 leaves interno, interempresas and sns unselected and marks externo. A code outside 1
		// to 4 leaves all unselected; the code itself must not be null, since the switch unboxes
		// it.
		ht.put("servico_saude_tipo_interno", "&#x25CB;");
		ht.put("servico_saude_tipo_interempresas", "&#x25CB;");
		ht.put("servico_saude_tipo_externo", "&#x25CB;");
		ht.put("servico_saude_tipo_sns", "&#x25CB;");
		switch(tipo) {
		case 1: ht.put("servico_saude_tipo_interno", "&#x25CF;"); break;
		case 2: ht.put("servico_saude_tipo_interempresas", "&#x25CF;"); break;
		case 3: ht.put("servico_saude_tipo_externo", "&#x25CF;"); break;
		case 4: ht.put("servico_saude_tipo_sns", "&#x25CF;"); break;
		}
		ht.put("servico_saude_designacao", (String) ((EmpresaData) empresa).get("servico_saude_designacao"));

		/* servico_higiene */
		tipo = (Integer)((EmpresaData) empresa).get("servico_higiene_tipo");
		// Same scheme for the hygiene service, with outro in the fourth slot instead of sns.
		ht.put("servico_higiene_tipo_interno", "&#x25CB;");
		ht.put("servico_higiene_tipo_interempresas", "&#x25CB;");
		ht.put("servico_higiene_tipo_externo", "&#x25CB;");
		ht.put("servico_higiene_tipo_outro", "&#x25CB;");
		switch(tipo) {
		case 1: ht.put("servico_higiene_tipo_interno", "&#x25CF;"); break;
		case 2: ht.put("servico_higiene_tipo_interempresas", "&#x25CF;"); break;
		case 3: ht.put("servico_higiene_tipo_externo", "&#x25CF;"); break;
		case 4: ht.put("servico_higiene_tipo_outro", "&#x25CF;"); break;
		}
		ht.put("servico_higiene_designacao", (String)((EmpresaData) empresa).get("servico_higiene_designacao"));

		/* campos trabalhador */
		ht.put("trabalhadores.nome", (String)((TrabalhadorData) trabalhador).get("nome"));
		// Only the first character of sexo is used: lower-case 'f' or 'm' sets the label, and any
		// other character leaves no sexo key at all. An empty or null value cannot be read here.
		aux = (String)((TrabalhadorData) trabalhador).get("sexo");
		switch(aux.charAt(0)) {
		case 'f': ht.put("sexo", "Feminino"); break;
		case 'm': ht.put("sexo", "Masculino"); break;
		}
		// Short-style dates in the default locale; every null date becomes an empty string, except
		// proximo_exame further down.
		DateFormat df = DateFormat.getDateInstance(DateFormat.SHORT);
		Date data = (Date)((TrabalhadorData) trabalhador).get("data_nascimento");
		ht.put("data_nascimento", data!=null? df.format(data) : "");
		aux = (String)((TrabalhadorData) trabalhador).get("nacionalidade");
		ht.put("nacionalidade", aux!=null? aux : "");
		aux = (String)((TrabalhadorData) trabalhador).get("numero_mecanografico");
		ht.put("numero_mecanografico", aux!=null? aux : "");
		data = (Date)((TrabalhadorData) trabalhador).get("data_admissao");
		ht.put("data_admissao", data!=null? df.format(data) : "");
		aux = (String)((TrabalhadorData) trabalhador).get("categoria");
		ht.put("categoria", aux!=null? aux : "");
		aux = (String)((TrabalhadorData) trabalhador).get("local_trabalho");
		ht.put("local_trabalho", aux!=null? aux : "");
		aux = (String)((TrabalhadorData) trabalhador).get("funcao_proposta");
		ht.put("funcao_proposta", aux!=null? aux : "");
		data = (Date)((TrabalhadorData) trabalhador).get("data_admissao_funcao");
		ht.put("data_admissao_funcao", data!=null? df.format(data) : "");
		aux = (String)((TrabalhadorData) trabalhador).get("observacoes");
		ht.put("observacoes", aux!=null? aux : "");

		/* campos ExameData */
		data = (Date)((ExameData) exame).get("data");
		ht.put("exames.data", data!=null? df.format(data) : "");
		tipo = (Integer) ((ExameData) exame).get("tipo");
		ht.put("tipo_admissao", "&#x25CB;");
		ht.put("tipo_periodico", "&#x25CB;");
		ht.put("tipo_ocasional", "&#x25CB;");
		ht.put("tipo_apos_doenca", "&#x25CB;");
		ht.put("tipo_apos_acidente", "&#x25CB;");
		ht.put("tipo_pedido_trabalhador", "&#x25CB;");
		ht.put("tipo_pedido_empresa", "&#x25CB;");
		ht.put("tipo_mudanca_funcao", "&#x25CB;");
		ht.put("tipo_trabalho", "&#x25CB;");
		ht.put("tipo_outro", "&#x25CB;");

		// The ocasional sub-options are marked only when tipo is 3; ocasional codes 1 to 6 and 10
		// each mark one sub-option, and any other code marks none. For tipo 1 or 2 all sub-options
		// stay unselected whatever ocasional holds.
		switch(tipo) {
		case 1: ht.put("tipo_admissao", "&#x25CF;"); break;
		case 2: ht.put("tipo_periodico", "&#x25CF;"); break;
		case 3:
			ht.put("tipo_ocasional", "&#x25CF;");
			tipo = (Integer) ((ExameData) exame).get("ocasional");
			switch(tipo) {
			case 1: ht.put("tipo_apos_doenca", "&#x25CF;"); break;
			case 2: ht.put("tipo_apos_acidente", "&#x25CF;"); break;
			case 3: ht.put("tipo_pedido_trabalhador", "&#x25CF;"); break;
			case 4: ht.put("tipo_pedido_empresa", "&#x25CF;"); break;
			case 5: ht.put("tipo_mudanca_funcao", "&#x25CF;"); break;
			case 6: ht.put("tipo_trabalho", "&#x25CF;"); break;
			case 10: ht.put("tipo_outro", "&#x25CF;"); break;
			}
			break;
		}
		// outro_tipo is copied whatever the tipo, so text entered for another case still reaches
		// the PDF.
		aux = (String)((ExameData) exame).get("outro_tipo");
		ht.put("tipo_outro_texto", aux!=null? aux : "");

		tipo = (Integer) ((ExameData) exame).get("resultado");
		ht.put("resultado_apto", "&#x25CB;");
		ht.put("resultado_apto_condicionalmente", "&#x25CB;");
		ht.put("resultado_inapto_temp", "&#x25CB;");
		ht.put("resultado_inapto_def", "&#x25CB;");

		// resultado codes 1 to 4 mark apto, apto condicionalmente, inapto temporário and inapto
		// definitivo in that order; any other code marks none.
		switch(tipo) {
		case 1: ht.put("resultado_apto", "&#x25CF;"); break;
		case 2: ht.put("resultado_apto_condicionalmente", "&#x25CF;"); break;
		case 3: ht.put("resultado_inapto_temp", "&#x25CF;"); break;
		case 4: ht.put("resultado_inapto_def", "&#x25CF;"); break;
		}

		aux = (String)((ExameData) exame).get("outra_funcao_1");
		ht.put("outra_funcao_1", aux!=null? aux : "");
		aux = (String)((ExameData) exame).get("outra_funcao_2");
		ht.put("outra_funcao_2", aux!=null? aux : "");
		aux = (String)((ExameData) exame).get("outra_funcao_3");
		ht.put("outra_funcao_3", aux!=null? aux : "");
		aux = (String)((ExameData) exame).get("outra_funcao_4");
		ht.put("outra_funcao_4", aux!=null? aux : "");
		aux = (String)((ExameData) exame).get("outras_recomendacoes");
		ht.put("outras_recomendacoes", aux!=null? aux : "");
		data = (Date)((ExameData) exame).get("proximo_exame");
		// A missing next-exam date is shown as n/d rather than left blank.
		ht.put("proximo_exame", data!=null? df.format(data) : "n/d");

		/* campos medico */
		aux = (String)((MedicoData) medico).get("nome");
		// Doctor name and cédula number fall back to empty strings when unset.
		ht.put("medicos.nome", aux!=null? aux : "");
		aux = (String)((MedicoData) medico).get("numero_cedula");
		ht.put("numero_cedula", aux!=null? aux : "");

		return ht;
	}

    /**
     * Builds the FichaAptidao XML tree: portaria text, company, establishment with its two service
     * groups, worker, observations, exam type and result, next exam, recommendations and doctor.
     * Choice options are written as child elements holding y or n, and the tree is serialized with
     * XMLOutputter's default settings. Needs the same object graph as createMapFromExame.
     */
    private byte[] createXmlFromExame(ExameData exame)
        throws Exception
    {
        MedicoData medico = (MedicoData)exame.get("medico");
        TrabalhadorData trabalhador = (TrabalhadorData)exame.get("trabalhador");
        EstabelecimentoData estabelecimento = (EstabelecimentoData)trabalhador.get("estabelecimento");
        EmpresaData empresa = (EmpresaData)estabelecimento.get("empresa");

        Element rootElement = new Element("FichaAptidao");

        Element portariaElement = new Element("portaria");
        // This fixed text is written into every generated document.
        portariaElement.setText("Portaria n. 299/2007, de 16 de Março");
        rootElement.addContent(portariaElement);

        Element empresaElement = new Element("empresa");
        Element designacaoSocialEmpresaElement = new Element("designacao-social");
        designacaoSocialEmpresaElement.setText((String)empresa.get("designacao_social"));
        empresaElement.addContent(designacaoSocialEmpresaElement);
        rootElement.addContent(empresaElement);

        // Service codes come from the company but are written under the establishment element;
        // each option element holds y only when the code equals its position, 1 interno, 2
        // interempresas, 3 externo and 4 sns or outro.
        Integer tipoServicoSaude = (Integer)empresa.get("servico_saude_tipo");
        Integer tipoServicoHigieneSeguranca = (Integer)empresa.get("servico_higiene_tipo");

        Element estabelecimentoElement = new Element("estabelecimento");

        Element nomeEstabelecimentoElement = new Element("nome");
        nomeEstabelecimentoElement.setText((String)estabelecimento.get("nome"));
        estabelecimentoElement.addContent(nomeEstabelecimentoElement);

        Element localidadeEstabelecimentoElement = new Element("localidade");
        // Text fields here go straight to setText, without the empty-string fallback that the PDF
        // map uses.
        localidadeEstabelecimentoElement.setText((String)estabelecimento.get("localidade"));
        estabelecimentoElement.addContent(localidadeEstabelecimentoElement);

        Element servicoSaudeEstabelecimentoElement = new Element("servico-saude");

        Element tipoServicoSaudeEstabelecimentoElement = new Element("tipo");

        Element internoTipoServicoSaudeEstabelecimentoElement = new Element("interno");
        internoTipoServicoSaudeEstabelecimentoElement.setText((tipoServicoSaude.intValue() == 1) ? "y" : "n");
        tipoServicoSaudeEstabelecimentoElement.addContent(internoTipoServicoSaudeEstabelecimentoElement);

        Element interempresasTipoServicoSaudeEstabelecimentoElement = new Element("interempresas");
        interempresasTipoServicoSaudeEstabelecimentoElement.setText((tipoServicoSaude.intValue() == 2) ? "y" : "n");
        tipoServicoSaudeEstabelecimentoElement.addContent(interempresasTipoServicoSaudeEstabelecimentoElement);

        Element externoTipoServicoSaudeEstabelecimentoElement = new Element("externo");
        externoTipoServicoSaudeEstabelecimentoElement.setText((tipoServicoSaude.intValue() == 3) ? "y" : "n");
        tipoServicoSaudeEstabelecimentoElement.addContent(externoTipoServicoSaudeEstabelecimentoElement);

        Element snsTipoServicoSaudeEstabelecimentoElement = new Element("sns");
        snsTipoServicoSaudeEstabelecimentoElement.setText((tipoServicoSaude.intValue() == 4) ? "y" : "n");
        tipoServicoSaudeEstabelecimentoElement.addContent(snsTipoServicoSaudeEstabelecimentoElement);

        servicoSaudeEstabelecimentoElement.addContent(tipoServicoSaudeEstabelecimentoElement);

        Element designacaoServicoSaudeEstabelecimentoElement = new Element("designacao");
        designacaoServicoSaudeEstabelecimentoElement.setText((String)empresa.get("servico_saude_designacao"));
        servicoSaudeEstabelecimentoElement.addContent(designacaoServicoSaudeEstabelecimentoElement);

        estabelecimentoElement.addContent(servicoSaudeEstabelecimentoElement);

        Element servicoHigieneSegurancaEstabelecimentoElement = new Element("servico-higiene-seguranca");

        Element tipoServicoHigieneSegurancaEstabelecimentoElement = new Element("tipo");

        Element internoTipoServicoHigieneSegurancaEstabelecimentoElement = new Element("interno");
        internoTipoServicoHigieneSegurancaEstabelecimentoElement.setText((tipoServicoHigieneSeguranca.intValue() == 1) ? "y" : "n");
        tipoServicoHigieneSegurancaEstabelecimentoElement.addContent(internoTipoServicoHigieneSegurancaEstabelecimentoElement);

        Element interempresasTipoServicoHigieneSegurancaEstabelecimentoElement = new Element("interempresas");
        interempresasTipoServicoHigieneSegurancaEstabelecimentoElement.setText((tipoServicoHigieneSeguranca.intValue() == 2) ? "y" : "n");
        tipoServicoHigieneSegurancaEstabelecimentoElement.addContent(interempresasTipoServicoHigieneSegurancaEstabelecimentoElement);

        Element externoTipoServicoHigieneSegurancaEstabelecimentoElement = new Element("externo");
        externoTipoServicoHigieneSegurancaEstabelecimentoElement.setText((tipoServicoHigieneSeguranca.intValue() == 3) ? "y" : "n");
        tipoServicoHigieneSegurancaEstabelecimentoElement.addContent(externoTipoServicoHigieneSegurancaEstabelecimentoElement);

        Element outroTipoServicoHigieneSegurancaEstabelecimentoElement = new Element("outro");
        outroTipoServicoHigieneSegurancaEstabelecimentoElement.setText((tipoServicoHigieneSeguranca.intValue() == 4) ? "y" : "n");
        tipoServicoHigieneSegurancaEstabelecimentoElement.addContent(outroTipoServicoHigieneSegurancaEstabelecimentoElement);

        servicoHigieneSegurancaEstabelecimentoElement.addContent(tipoServicoHigieneSegurancaEstabelecimentoElement);

        Element designacaoServicoHigieneSegurancaEstabelecimentoElement = new Element("designacao");
        designacaoServicoHigieneSegurancaEstabelecimentoElement.setText((String)empresa.get("servico_higiene_designacao"));
        servicoHigieneSegurancaEstabelecimentoElement.addContent(designacaoServicoHigieneSegurancaEstabelecimentoElement);

        estabelecimentoElement.addContent(servicoHigieneSegurancaEstabelecimentoElement);

        rootElement.addContent(estabelecimentoElement);

        // sexo becomes Masculino only for 'm'; every other first character, 'f' included, gives
        // Feminino, whereas the PDF map sets no label for unknown characters.
        char sexo = ((String)trabalhador.get("sexo")).charAt(0);

        DateFormat df = DateFormat.getDateInstance(DateFormat.SHORT);

        Date dataNascimento = (Date)trabalhador.get("data_nascimento");
        Date dataAdmissao = (Date)trabalhador.get("data_admissao");
        Date dataAdmissaoFuncao = (Date)trabalhador.get("data_admissao_funcao");

        Element trabalhadorElement = new Element("trabalhador");

        // nome is created here but appended after nacionalidade, so in the output it follows sexo,
        // data-nascimento and nacionalidade; funcao-proposta is likewise appended after
        // data-admissao-funcao, since child order follows the addContent calls.
        Element nomeTrabalhadorElement = new Element("nome");
        nomeTrabalhadorElement.setText((String)trabalhador.get("nome"));

        Element sexoTrabalhadorElement = new Element("sexo");
        sexoTrabalhadorElement.setText((sexo == 'm') ? "Masculino" : "Feminino");
        trabalhadorElement.addContent(sexoTrabalhadorElement);

        Element dataNascimentoTrabalhadorElement = new Element("data-nascimento");
        dataNascimentoTrabalhadorElement.setText((dataNascimento != null) ? df.format(dataNascimento) : "");
        trabalhadorElement.addContent(dataNascimentoTrabalhadorElement);

        Element nacionalidadeTrabalhadorElement = new Element("nacionalidade");
        nacionalidadeTrabalhadorElement.setText((String)trabalhador.get("nacionalidade"));
        trabalhadorElement.addContent(nacionalidadeTrabalhadorElement);

        trabalhadorElement.addContent(nomeTrabalhadorElement);

        Element numeroMecanograficoTrabalhadorElement = new Element("numero-mecanografico");
        numeroMecanograficoTrabalhadorElement.setText((String)trabalhador.get("numero_mecanografico"));
        trabalhadorElement.addContent(numeroMecanograficoTrabalhadorElement);

        Element dataAdmissaoTrabalhadorElement = new Element("data-admissao");
        dataAdmissaoTrabalhadorElement.setText((dataAdmissao != null) ? df.format(dataAdmissao) : "");
        trabalhadorElement.addContent(dataAdmissaoTrabalhadorElement);

        Element categoriaProfissionalTrabalhadorElement = new Element("categoria-profissional");
        categoriaProfissionalTrabalhadorElement.setText((String)trabalhador.get("categoria"));
        trabalhadorElement.addContent(categoriaProfissionalTrabalhadorElement);

        Element localTrabalhoTrabalhadorElement = new Element("local-trabalho");
        localTrabalhoTrabalhadorElement.setText((String)trabalhador.get("local_trabalho"));
        trabalhadorElement.addContent(localTrabalhoTrabalhadorElement);

        Element funcaoPropostaTrabalhadorElement = new Element("funcao-proposta");
        funcaoPropostaTrabalhadorElement.setText((String)trabalhador.get("funcao_proposta"));

        Element dataAdmissaoFuncaoTrabalhadorElement = new Element("data-admissao-funcao");
        dataAdmissaoFuncaoTrabalhadorElement.setText((dataAdmissaoFuncao != null) ? df.format(dataAdmissaoFuncao) : "");
        trabalhadorElement.addContent(dataAdmissaoFuncaoTrabalhadorElement);

        trabalhadorElement.addContent(funcaoPropostaTrabalhadorElement);

        rootElement.addContent(trabalhadorElement);

        Element observacoesElement = new Element("observacoes");
        observacoesElement.setText((String)trabalhador.get("observacoes"));
        rootElement.addContent(observacoesElement);

        Date dataExameMedico = (Date)exame.get("data");
        Integer tipoExameMedico = (Integer)exame.get("tipo");
        // ocasional may be null and the ocasional-* elements check for it, while tipo and
        // resultado are unboxed directly and must be set.
        Integer tipoOcasionalExameMedico = (Integer)exame.get("ocasional");
        Integer resultadoExameMedico = (Integer)exame.get("resultado");

        Element exameMedicoElement = new Element("exame-medico");

        Element dataExameMedicoElement = new Element("data");
        dataExameMedicoElement.setText((dataExameMedico != null) ? df.format(dataExameMedico) : "");
        exameMedicoElement.addContent(dataExameMedicoElement);

        Element tipoExameMedicoElement = new Element("tipo");

        Element admissaoTipoExameMedicoElement = new Element("admissao");
        admissaoTipoExameMedicoElement.setText((tipoExameMedico.intValue() == 1) ? "y" : "n");
        tipoExameMedicoElement.addContent(admissaoTipoExameMedicoElement);

        Element periodicoTipoExameMedicoElement = new Element("periodico");
        periodicoTipoExameMedicoElement.setText((tipoExameMedico.intValue() == 2) ? "y" : "n");
        tipoExameMedicoElement.addContent(periodicoTipoExameMedicoElement);

        Element ocasionalTipoExameMedicoElement = new Element("ocasional");
        ocasionalTipoExameMedicoElement.setText((tipoExameMedico.intValue() == 3) ? "y" : "n");
        tipoExameMedicoElement.addContent(ocasionalTipoExameMedicoElement);

        // Each ocasional-* element holds y only when tipo is 3 and ocasional equals its code: 1
        // doença, 2 acidente, 3 pedido do trabalhador, 4 pedido do serviço, 5 mudança de função, 6
        // alteração de condições, 10 outro. Example: tipo 3 with ocasional 5 writes y in ocasional
        // and ocasional-mudanca-funcao and n everywhere else.
        Element ocasionalDoencaTipoExameMedicoElement = new Element("ocasional-doenca");
        ocasionalDoencaTipoExameMedicoElement.setText(((tipoExameMedico.intValue() == 3) &&
                                                       (tipoOcasionalExameMedico != null) &&
                                                       (tipoOcasionalExameMedico.intValue() == 1)) ? "y" : "n");
        tipoExameMedicoElement.addContent(ocasionalDoencaTipoExameMedicoElement);

        Element ocasionalAcidenteTipoExameMedicoElement = new Element("ocasional-acidente");
        ocasionalAcidenteTipoExameMedicoElement.setText(((tipoExameMedico.intValue() == 3) &&
                                                         (tipoOcasionalExameMedico != null) &&
                                                         (tipoOcasionalExameMedico.intValue() == 2)) ? "y" : "n");
        tipoExameMedicoElement.addContent(ocasionalAcidenteTipoExameMedicoElement);

        Element ocasionalPedidoTrabalhadorTipoExameMedicoElement = new Element("ocasional-pedido-trabalhador");
        ocasionalPedidoTrabalhadorTipoExameMedicoElement.setText(((tipoExameMedico.intValue() == 3) &&
                                                                  (tipoOcasionalExameMedico != null) &&
                                                                  (tipoOcasionalExameMedico.intValue() == 3)) ? "y" : "n");
        tipoExameMedicoElement.addContent(ocasionalPedidoTrabalhadorTipoExameMedicoElement);

        Element ocasionalPedidoServicoTipoExameMedicoElement = new Element("ocasional-pedido-servico");
        ocasionalPedidoServicoTipoExameMedicoElement.setText(((tipoExameMedico.intValue() == 3) &&
                                                              (tipoOcasionalExameMedico != null) &&
                                                              (tipoOcasionalExameMedico.intValue() == 4)) ? "y" : "n");
        tipoExameMedicoElement.addContent(ocasionalPedidoServicoTipoExameMedicoElement);

        Element ocasionalMudancaoFuncaoTipoExameMedicoElement = new Element("ocasional-mudanca-funcao");
        ocasionalMudancaoFuncaoTipoExameMedicoElement.setText(((tipoExameMedico.intValue() == 3) &&
                                                               (tipoOcasionalExameMedico != null) &&
                                                               (tipoOcasionalExameMedico.intValue() == 5)) ? "y" : "n");
        tipoExameMedicoElement.addContent(ocasionalMudancaoFuncaoTipoExameMedicoElement);

        Element ocasionalAlteracaoCondicoesTrabalhoTipoExameMedicoElement = new Element("ocasional-alteracao-condicoes-trabalho");
        ocasionalAlteracaoCondicoesTrabalhoTipoExameMedicoElement.setText(((tipoExameMedico.intValue() == 3) &&
                                                                            (tipoOcasionalExameMedico != null) &&
                                                                            (tipoOcasionalExameMedico.intValue() == 6)) ? "y" : "n");
        tipoExameMedicoElement.addContent(ocasionalAlteracaoCondicoesTrabalhoTipoExameMedicoElement);

        Element ocasionalOutroTipoExameMedicoElement = new Element("ocasional-outro");
        ocasionalOutroTipoExameMedicoElement.setText(((tipoExameMedico.intValue() == 3) &&
                                                      (tipoOcasionalExameMedico != null) &&
                                                      (tipoOcasionalExameMedico.intValue() == 10)) ? "y" : "n");
        tipoExameMedicoElement.addContent(ocasionalOutroTipoExameMedicoElement);

        Element ocasionalOutroDescricaoTipoExameMedicoElement = new Element("ocasional-outro-descricao");
        // The free-text description is written whatever the tipo, as in the PDF map.
        ocasionalOutroDescricaoTipoExameMedicoElement.setText((String)exame.get("outro_tipo"));
        tipoExameMedicoElement.addContent(ocasionalOutroDescricaoTipoExameMedicoElement);

        exameMedicoElement.addContent(tipoExameMedicoElement);

        Element resultadoExameMedicoElement = new Element("resultado");

        // resultado codes 1 to 4 set apto, apto-condicionalmente, inapto-temporariamente and
        // inapto-definitivamente in that order.
        Element aptoResultadoExameMedicoElement = new Element("apto");
        aptoResultadoExameMedicoElement.setText((resultadoExameMedico.intValue() == 1) ? "y" : "n");
        resultadoExameMedicoElement.addContent(aptoResultadoExameMedicoElement);

        Element aptoCondicionalmenteResultadoExameMedicoElement = new Element("apto-condicionalmente");
        aptoCondicionalmenteResultadoExameMedicoElement.setText((resultadoExameMedico.intValue() == 2) ? "y" : "n");
        resultadoExameMedicoElement.addContent(aptoCondicionalmenteResultadoExameMedicoElement);

        Element inaptoTemporariamenteResultadoExameMedicoElement = new Element("inapto-temporariamente");
        inaptoTemporariamenteResultadoExameMedicoElement.setText((resultadoExameMedico.intValue() == 3) ? "y" : "n");
        resultadoExameMedicoElement.addContent(inaptoTemporariamenteResultadoExameMedicoElement);

        Element inaptoDefinitivamenteResultadoExameMedicoElement = new Element("inapto-definitivamente");
        inaptoDefinitivamenteResultadoExameMedicoElement.setText((resultadoExameMedico.intValue() == 4) ? "y" : "n");
        resultadoExameMedicoElement.addContent(inaptoDefinitivamenteResultadoExameMedicoElement);

        Element outrasFuncoes1ResultadoExameMedicoElement = new Element("outras-funcoes-1");
        outrasFuncoes1ResultadoExameMedicoElement.setText((String)exame.get("outra_funcao_1"));
        resultadoExameMedicoElement.addContent(outrasFuncoes1ResultadoExameMedicoElement);

        Element outrasFuncoes2ResultadoExameMedicoElement = new Element("outras-funcoes-2");
        outrasFuncoes2ResultadoExameMedicoElement.setText((String)exame.get("outra_funcao_2"));
        resultadoExameMedicoElement.addContent(outrasFuncoes2ResultadoExameMedicoElement);

        Element outrasFuncoes3ResultadoExameMedicoElement = new Element("outras-funcoes-3");
        outrasFuncoes3ResultadoExameMedicoElement.setText((String)exame.get("outra_funcao_3"));
        resultadoExameMedicoElement.addContent(outrasFuncoes3ResultadoExameMedicoElement);

        Element outrasFuncoes4ResultadoExameMedicoElement = new Element("outras-funcoes-4");
        outrasFuncoes4ResultadoExameMedicoElement.setText((String)exame.get("outra_funcao_4"));
        resultadoExameMedicoElement.addContent(outrasFuncoes4ResultadoExameMedicoElement);

        exameMedicoElement.addContent(resultadoExameMedicoElement);

        rootElement.addContent(exameMedicoElement);

        Date dataProximoExame = (Date)exame.get("proximo_exame");

        // The next exam date goes under proximo-element and is empty when no date is set, unlike
        // the n/d shown in the PDF.
        Element proximoExameElement = new Element("proximo-element");
        proximoExameElement.setText((dataProximoExame != null) ? df.format(dataProximoExame) : "");
        rootElement.addContent(proximoExameElement);

        Element outrasRecomendacoesElement = new Element("outras-recomendacoes");
        outrasRecomendacoesElement.setText((String)exame.get("outras_recomendacoes"));
        rootElement.addContent(outrasRecomendacoesElement);

        Element medicoElement = new Element("medico");

        Element nomeMedicoElement = new Element("nome");
        nomeMedicoElement.setText((String)medico.get("nome"));
        medicoElement.addContent(nomeMedicoElement);

        Element cedulaMedicoElement = new Element("cedula");
        cedulaMedicoElement.setText((String)medico.get("numero_cedula"));
        medicoElement.addContent(cedulaMedicoElement);

        rootElement.addContent(medicoElement);

        // The document is written into memory and returned as bytes for createFO.
        Document doc = new Document(rootElement);

        ByteArrayOutputStream baos = new ByteArrayOutputStream();

        new XMLOutputter().output(doc, baos);

        return baos.toByteArray();
    }

    private void excel()
    {
        FileDialog fd = new FileDialog(this, "Escolha um ficheiro Excel:", FileDialog.LOAD);

        fd.setDirectory(System.getProperty("user.home"));

        fd.setFilenameFilter(new FilenameFilter() {
            public boolean accept(File dir, String name)
            {
                return name != null && name.indexOf(".xls") != -1;
            }
        });

        fd.setVisible(true);

        String filename = fd.getFile();

        if (filename != null)
        {
            filename = fd.getDirectory() + File.separator + filename;

            try
            {
                Importer importer = new Importer(this,filename,false,0);
    
                Hashtable hash = importer.getData();
      
                if (hash != null)
                    trabalhadorPanel.setData(hash);
            }
            catch (Exception ex)
            {
                ex.printStackTrace();

                JOptionPane.showMessageDialog(this, "Erro a importar", "Erro...", JOptionPane.ERROR_MESSAGE);
            }
        }
    }

    /**
     * Lists all stored records of the current worker; this window is the dialog's ListAction, so
     * picking a row calls executeListAction below, which prints that exam.
     */
    private void printOld()
    {
        if (trabalhadorID != null)
        {
            Vector linhas;

            try
            {
                IDObject[] fichas = fdpProvider.getAllFichasForTrabalhador(trabalhadorID);

                linhas = new Vector(Arrays.asList(fichas));
            }
            catch (Exception ex)
            {
                DialogException.showExceptionMessage(ex, "Erro a criar lista de Fichas anteriores", true);

                return;
            }

            ListActionDialog dialog = new ListActionDialog(this, "Imprimir Fichas Anteriores",
                                                           new String[] {"Data"}, linhas, this);

            dialog.setSize(250, 200);

            useFO = false;

            dialog.setVisible(true);
        }
    }

    /**
     * Prints the chosen record from its stored PDF; a null value counts as success, and an error
     * shows a dialog and returns false.
     */
    public boolean executeListAction(int line, Object value)
    {
        if (value != null)
        {
            try
            {
                print(((IDObject)value).getID(), false);
            }
            catch (Exception ex)
            {
                DialogException.showExceptionMessage(ex, "Erro a imprimir Ficha", true);

                return false;
            }
        }

        return true;
    }

    /**
     * Label of the action button in the printOld dialog.
     */
    public String getListActionName()
    {
        return "Imprimir";
    }

    /**
     * Loads the exam, throws if it no longer exists, and deletes it only after the user confirms;
     * the prompt shows the stored data value as text.
     */
    private void delete(Integer exameID)
        throws Exception
    {
        ExameData exame = (ExameData)JDO.load(ExameData.class, exameID);
        if (exame == null) throw new Exception("Não existe exame");

        if (JOptionPane.showConfirmDialog(this, "Tem a certeza que quer apagar o exame de " +
                                          exame.get("data") + "?", "...", JOptionPane.YES_NO_OPTION,
                                          JOptionPane.WARNING_MESSAGE, null) == JOptionPane.YES_OPTION)
        {
            exame.delete();
        }
    }

    /**
     * Entry point for other screens: brings the window forward or shows it, sets the worker to
     * impose, runs action 0 and then installs the listener. The listener is assigned last because
     * newItem clears exameListener, so assigning it before executeAction would lose it whenever
     * that action reaches newItem.
     */
    public void editTrabalhador(Integer trabalhadorID, SaveExameListener listener)
    {
        System.out.println("edit trabalhador: "+trabalhadorID);

        if (isVisible())
            toFront();
        else
            setVisible(true);

        imposedTrabalhadorID = trabalhadorID;

        executeAction(0);

        exameListener = listener;
    }

    /**
     * Same as the two-argument form, then preloads the exam panel with the last consultation and
     * the motivo; this runs after that call returns, so these values are applied on top of
     * whatever it loaded.
     */
    public void editTrabalhador(Integer trabalhadorID, Date ultimaConsulta, Integer motivoProcesso, SaveExameListener listener)
    {
        editTrabalhador(trabalhadorID, listener);

        examePanel.setup(ultimaConsulta, motivoProcesso);
    }
}
