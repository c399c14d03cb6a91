/*
 * The attendance window. For a chosen date and provider it loads that day's ECD and consultation
 * appointments into two tabs. Each row offers outcome actions built by PresencasActionFactory.
 * setupComponents sets today's date and fills the provider combo before the first load, because
 * carregar reads both. carregar keeps the ECD array and its date in ECDS and dataECDS.
 * imprimirAuxiliares prints from that snapshot, not from the date currently shown in the calendar.
 */
package pelverex.medicina.presencas;

import com.evolute.utils.data.IDObject;
import com.evolute.utils.data.MappableObject;
import com.evolute.utils.tracker.TrackableWindow;
import com.evolute.utils.ui.DialogException;
import com.evolute.utils.ui.calendar.JCalendarPanel;
import com.evolute.utils.ui.panel.multipleactionlist.MultipleActionListPanel;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.text.DateFormat;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.Hashtable;
import java.util.List;
import java.util.Locale;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.SwingUtilities;

import org.jdom.Document;
import org.jdom.Element;
import org.jdom.output.XMLOutputter;

import pelverex.clientes.ClientesDataProvider;
import pelverex.medicina.MedicinaDataProvider;
import pelverex.medicina.prestadores.PrestadoresDataProvider;
import pelverex.ui.PELVEREXFrame;
import pelverex.util.fop.FOPCreator;
import pelverex.util.fop.FOPPrinter;

public class RegistarPresencasWindow
extends PELVEREXFrame
implements ActionListener, TrackableWindow {

  /**
   * A classpath resource used as the XSL stylesheet that turns the list XML into FO for printing.
   */
  protected static final String PRINT_TEMPLATE =
    "/pelverex/medicina/presencas/auxiliares.xsl";

  protected static final DateFormat D_F =
    DateFormat.getDateInstance(DateFormat.SHORT, new Locale("pt", "PT"));

  protected static final Integer PRESTADOR_ID_PELVEREX = new Integer(-1);
  protected static final Integer PRESTADOR_ID_TODOS = new Integer(-2);

  protected static final IDObject PRESTADOR_PELVEREX =
    new MappableObject(PRESTADOR_ID_PELVEREX, "PELVEREX");
  protected static final IDObject PRESTADOR_TODOS =
    new MappableObject(PRESTADOR_ID_TODOS, "Todos");

  protected JCalendarPanel dataPanel;
  protected JButton carregarButton;

  protected JComboBox prestadoresCombo;
  protected JButton recarregarPrestadoresButton;

  protected JButton imprimirAuxiliaresButton;

  protected JScrollPane listECDsScroll;
  protected JScrollPane listConsultasScroll;

  protected MultipleActionListPanel listECDsPanel;
  protected MultipleActionListPanel listConsultasPanel;

  protected MedicinaDataProvider provider;
  protected PrestadoresDataProvider prestadoresProvider;

  /**
   * The ECDs from the last load, kept for printing. The field is set to null at the start of each
   * load and stays null if that load fails before the ECD list is built, and then printing does
   * nothing.
   */
  protected Presenca[] ECDS;
  /**
   * The date the ECDS array was loaded for. It is not cleared when a load fails, but printing also
   * requires ECDS to be non-null.
   */
  private Date dataECDS;

  public RegistarPresencasWindow() throws Exception {
    super();

    provider = (MedicinaDataProvider)MedicinaDataProvider.getProvider();
    prestadoresProvider = PrestadoresDataProvider.getProvider();

    setupComponents();
  }

  private void setupComponents() {
    setTitle("Presenças");

    setSize(1000, 700);

    JLabel dataLabel = new JLabel("Data");
    dataPanel = new JCalendarPanel(this);
    carregarButton = new JButton("Carregar");
    carregarButton.addActionListener(this);

    JLabel prestadoresLabel = new JLabel("Prestador");
    prestadoresCombo = new JComboBox();

    recarregarPrestadoresButton = new JButton("Recarregar Prestadores");
    recarregarPrestadoresButton.addActionListener(this);

    imprimirAuxiliaresButton = new JButton("Imprimir");
    imprimirAuxiliaresButton.addActionListener(this);

    // There is one factory per outcome, and the same instances are shared by both lists.
    PresencasActionFactory realizouFactory = new PresencasActionFactory(
      PresencasActionFactory.REALIZOU);
    PresencasActionFactory realizouParcialmenteFactory = new PresencasActionFactory(
      PresencasActionFactory.REALIZOU_PARCIALMENTE);
    PresencasActionFactory trabalhadorDesmarcouFactory = new PresencasActionFactory(
      PresencasActionFactory.TRABALHADOR_DESMARCOU);
    PresencasActionFactory shstDesmarcouFactory = new PresencasActionFactory(
      PresencasActionFactory.SHST_DESMARCOU);
    PresencasActionFactory faltouFactory = new PresencasActionFactory(
      PresencasActionFactory.FALTOU);

    getContentPane().setLayout(new BorderLayout(5, 5));

    JPanel upperPanel = new JPanel();
    getContentPane().add(upperPanel, BorderLayout.NORTH);

    JTabbedPane tabbedPane = new JTabbedPane();
    getContentPane().add(tabbedPane, BorderLayout.CENTER);

    listECDsPanel = new MultipleActionListPanel(
      new PresencasActionFactory[] {},
      new PresencasActionFactory[] {
        realizouFactory,
        realizouParcialmenteFactory,
        trabalhadorDesmarcouFactory,
        shstDesmarcouFactory,
        faltouFactory
      });
    listECDsScroll = new JScrollPane(
      listECDsPanel,
      JScrollPane.VERTICAL_SCROLLBAR_ALWAYS,
      JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);

    // Consultations get the same factories except REALIZOU_PARCIALMENTE, so partial completion is
    // offered only on the ECD tab.
    listConsultasPanel = new MultipleActionListPanel(
      new PresencasActionFactory[] {},
      new PresencasActionFactory[] {
        realizouFactory,
        trabalhadorDesmarcouFactory,
        shstDesmarcouFactory,
        faltouFactory
      });
    listConsultasScroll = new JScrollPane(
      listConsultasPanel,
      JScrollPane.VERTICAL_SCROLLBAR_ALWAYS,
      JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);

    tabbedPane.add("ECDs", listECDsScroll);
    tabbedPane.add("Consultas", listConsultasScroll);

    upperPanel.setLayout(new FlowLayout(FlowLayout.CENTER));

    upperPanel.add(dataLabel);
    upperPanel.add(dataPanel);
    upperPanel.add(carregarButton);

    upperPanel.add(prestadoresLabel);
    upperPanel.add(prestadoresCombo);
    upperPanel.add(recarregarPrestadoresButton);

    upperPanel.add(imprimirAuxiliaresButton);

    // Closing from the title bar goes through close, which hides and disposes the window on a
    // later event-queue turn, the same path closeIfPossible takes.
    setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
    addWindowListener(new WindowAdapter() {
      public void windowOpened(WindowEvent e) {

      }

      public void windowClosing(WindowEvent e) {
        close();
      }
    });

    // The date is set first, then the providers, then carregar, because carregar reads both.
    // Adding the first item to the empty combo selects it, so the first load filters on
    // PRESTADOR_PELVEREX, which means appointments with no provider.
    dataPanel.setDate(new Date());

    recarregarPrestadores();

    carregar();
  }

  public void actionPerformed(ActionEvent event) {
    Object source = event.getSource();

    if (source.equals(carregarButton)) {
      carregar();

    } else if (source.equals(recarregarPrestadoresButton)) {
      recarregarPrestadores();

    } else if (source.equals(imprimirAuxiliaresButton)) {
      imprimirAuxiliares();
    }
  }

  public void refresh() {
  }

  public void open() {
    setVisible(true);
  }

  public void close() {
    SwingUtilities.invokeLater(new Runnable() {
      public void run() {
        setVisible(false);
        dispose();
      }
    });
  }

  /**
   * Never refuses: it schedules the close and always reports true.
   */
  public boolean closeIfPossible() {
    close();
    return true;
  }

  protected void carregar() {
    ECDS = null;

    IDObject prestador = (IDObject)prestadoresCombo.getSelectedItem();
    boolean filtrar = true;
    Integer prestadorID = null;
    if (PRESTADOR_TODOS.equals(prestador)) {
      filtrar = false;

    } else if (prestador != null && !PRESTADOR_PELVEREX.equals(prestador)) {
      prestadorID = prestador.getID();
    }

    try {
      Date data = dataPanel.getDate();

      // The columns are read as appointment id, name, plain name, company, type and provider id.
      // The provider id may be null, but the type column must not be, since intValue is called on
      // it.
      Object[][] ecdsArray = provider.getListaECDsByData(data);
      List <Presenca> ecds = new Vector <Presenca> ();
      for (int n = 0; n < ecdsArray.length; n++) {
        Integer id = (Integer)ecdsArray[n][0];
        String nome = (String)ecdsArray[n][1];
        String nomePlain = (String)ecdsArray[n][2];
        String empresa = (String)ecdsArray[n][3];
        int tipo = ((Integer)ecdsArray[n][4]).intValue();

        Integer prestadorMarcacao = (Integer)ecdsArray[n][5];

        if (!filtrar ||
          (prestadorID == null ?
            prestadorMarcacao == null :
            prestadorID.equals(prestadorMarcacao))) {

          ecds.add(new Presenca(
            id,
            nome,
            nomePlain,
            empresa,
            new Integer(tipo)));
        }
      }

      // Rows are sorted by plain name through Presenca.compareTo.
      Collections.sort(ecds);

      // ECDS and dataECDS are assigned together, only after the ECD list is complete, so a later
      // print pairs the list with the date it was loaded for.
      ECDS = ecds.toArray(new Presenca[ecds.size()]);
      dataECDS = data;

      listECDsPanel.showList(ECDS);
      listECDsScroll.setViewportView(listECDsPanel);


      // Consultations use the same columns and filter but are not kept in a field, so printing
      // covers only the ECD tab.
      Object[][] consultasArray = provider.getListaConsultasByData(data);
      List <Presenca> consultas = new Vector <Presenca> ();
      for (int n = 0; n < consultasArray.length; n++) {
        Integer id = (Integer)consultasArray[n][0];
        String nome = (String)consultasArray[n][1];
        String nomePlain = (String)consultasArray[n][2];
        String empresa = (String)consultasArray[n][3];
        int tipo = ((Integer)consultasArray[n][4]).intValue();

        Integer prestadorMarcacao = (Integer)consultasArray[n][5];

        if (!filtrar ||
          (prestadorID == null ?
            prestadorMarcacao == null :
            prestadorID.equals(prestadorMarcacao))) {

          consultas.add(new Presenca(
            id,
            nome,
            nomePlain,
            empresa,
            new Integer(tipo)));
        }
      }

      Collections.sort(consultas);

      listConsultasPanel.showList(
        consultas.toArray(new Presenca[consultas.size()]));
      listConsultasScroll.setViewportView(listConsultasPanel);
    } catch (Exception e) {
      DialogException.showExceptionMessage(
        e,
        "Erro a carregar dados",
        true);
    }
  }

  /**
   * The active providers are fetched before the combo is cleared, so a failed fetch leaves the old
   * entries in place. The two pseudo entries always come first. The lists are not reloaded here,
   * so they keep the previous filter until Carregar is pressed.
   */
  protected void recarregarPrestadores() {
    try {
      IDObject[] prestadores = prestadoresProvider.getPrestadoresActivos();
      prestadoresCombo.removeAllItems();
      prestadoresCombo.addItem(PRESTADOR_PELVEREX);
      prestadoresCombo.addItem(PRESTADOR_TODOS);
      for (int n = 0; n < prestadores.length; n++) {
        prestadoresCombo.addItem(prestadores[n]);
      }
    } catch (Exception e) {
      DialogException.showExceptionMessage(
        e,
        "Erro a carregar prestadores",
        true);
    }
  }

  protected void imprimirAuxiliares() {
    try {

      Date data = dataECDS;

      // With nothing loaded, or an empty ECD list, printing returns silently and shows no message.
      if (ECDS == null || data == null || ECDS.length == 0) {
        return;
      }

      ClientesDataProvider clientesProvider =
        (ClientesDataProvider)ClientesDataProvider.getProvider();
      MedicinaDataProvider medicinaProvider =
        (MedicinaDataProvider)MedicinaDataProvider.getProvider();

      String dataStr = D_F.format(data);

      Element rootElement = new Element("lista-presencas");
      for (int n = 0; n < ECDS.length; n++) {
        Element presencaElement = new Element("presenca");
        Element trabalhadorElement = new Element("trabalhador");
        trabalhadorElement.setText(ECDS[n].getNome());
        presencaElement.addContent(trabalhadorElement);

        Element empresaElement = new Element("empresa");
        empresaElement.setText(ECDS[n].getNomeEmpresa());
        presencaElement.addContent(empresaElement);

        Element dataElement = new Element("data");
        dataElement.setText(dataStr);
        presencaElement.addContent(dataElement);

        // Each appointment is mapped to its worker and then to the worker's company, which are the
        // two keys needed to ask which ECD groups are valid for that worker.
        Integer trabalhadorID =
          medicinaProvider.getTrabalhadorIDByMarcacaoID(ECDS[n].getID());
        Integer empresaID =
          clientesProvider.getEmpresaIDByTrabalhadorID(trabalhadorID);

        Integer[] realizados =
          medicinaProvider.getDetalhesRealizadosForMarcacao(ECDS[n].getID());

        // Vector.contains compares with equals, so the Integer ids match by value. Example: valid
        // groups {1, 2, 3} with done {2} produce ecd elements for 1 and 3.
        Vector realizadosVector = new Vector();
        realizadosVector.addAll(Arrays.asList(realizados));

        IDObject[] validos =
          medicinaProvider.getDetalhesValidosTrabalhador(
            empresaID, trabalhadorID);

        // list only the ECDs still to be done
        for (int v = 0; v < validos.length; ++v) {
          Integer id = validos[v].getID();
          if (!realizadosVector.contains(id)) {
            Element ecdElement = new Element("ecd");
            // The valid entry's toString is the label written into the ecd element.
            ecdElement.setText(validos[v].toString());
            presencaElement.addContent(ecdElement);
          }
        }

        rootElement.addContent(presencaElement);
      }

      Document doc = new Document(rootElement);

      // The XML is serialised to bytes in memory and read back as FOP's input. The FO result is
      // also held in memory and then passed to the printer.
      ByteArrayOutputStream baos = new ByteArrayOutputStream();
      new XMLOutputter().output(doc, baos);

      ByteArrayOutputStream out = new ByteArrayOutputStream();
      FOPCreator creator = FOPCreator.getFOPCreator();
      InputStream xmlIn = new ByteArrayInputStream(baos.toByteArray());

      creator.createFOfromXML(
        xmlIn,
        getClass().getResourceAsStream(PRINT_TEMPLATE),
        out);

      ByteArrayInputStream in = new ByteArrayInputStream(out.toByteArray());

      Hashtable printOptions = new Hashtable();
      FOPPrinter.getFOPPrinter().printFO(in, true, true, printOptions);

    } catch (Exception ex) {
      // A failure in any lookup, in the transformation or in printing ends the whole print and
      // shows a single "Erro a imprimir" dialog.
      DialogException.showExceptionMessage(
        ex,
        "Erro a imprimir",
        true);
    }
  }
}
