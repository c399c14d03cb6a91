/*
 * Swing panel that lists the workers of one establishment on the left, under a supplied toolbar,
 * and shows an editable form for one worker on the right. Each form widget is registered under a
 * field key in a ComponentsHashtable, and ComponentController uses those keys to move values
 * between a TrabalhadorData hash and the widgets in fill, save, clear and setEnabled. Selection
 * changes in the worker list are passed on to registered listeners with this panel as the event
 * source. setEnabled also changes the static counter EstabelecimentoPanel.disables, which decides
 * whether the external establishments table is enabled. setEstabelecimento must be called before
 * reloaList and save, and setTracker before the Marcações button is used.
 */
package pelverex.clientes;

import com.evolute.utils.data.IDObject;
import com.evolute.utils.data.MappableObject;
import com.evolute.utils.dataui.ComponentController;
import com.evolute.utils.dataui.ComponentsHashtable;
import com.evolute.utils.dataui.ControllableComponent;
import com.evolute.utils.error.ErrorLogger;
import com.evolute.utils.tables.BaseTable;
import com.evolute.utils.tables.VectorTableModel;
import com.evolute.utils.ui.DialogException;
import com.evolute.utils.ui.calendar.JCalendarPanel;
import com.evolute.utils.ui.panel.RadioButtonFixedPanel;
import com.evolute.utils.ui.text.CopyPasteHandler;

import info.clearthought.layout.TableLayout;
import info.clearthought.layout.TableLayoutConstraints;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Arrays;
import java.util.Hashtable;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

import pelverex.FichaDataProvider;
import pelverex.PELVEREXTracker;
import pelverex.data.EmpresaData;
import pelverex.data.EstabelecimentoData;
import pelverex.data.TrabalhadorData;

/**
 * Acts as the form component itself, as a listener for list selections, and as the action listener
 * for the Marcações button.
 */
public class TrabalhadorPanel extends JPanel implements ControllableComponent, ListSelectionListener, ActionListener
{
  /**
   * Obtained once in the constructor; used only to load the workers of an establishment.
   */
  private FichaDataProvider provider;
  /**
   * Record shown in the form; clear sets it to null, and save creates a new one when it is null.
   */
  private TrabalhadorData trabalhador;
  private ComponentsHashtable components;
  /**
   * Set only through setEstabelecimento; reloaList reads it, and save writes it into the record.
   */
  private EstabelecimentoData estabelecimento;
  /**
   * Table owned elsewhere; setEnabled enables it only while the shared disables counter is zero.
   */
  private JTable estabelecimentosTable;
  private JPanel toolbarPanel;

  private JPanel dadosTrabalhadorPanel;

  private JTextField nomeText;
  private RadioButtonFixedPanel sexoPanel;
  private JTextField biText;
  private JCalendarPanel dataNascimentoPanel;
  private JTextField nacionalidadeText;
  private JTextField numeroMecanograficoText;
  private JCalendarPanel dataAdmissaoPanel;
  private JTextField categoriaText;
  private JTextField localText;
  private JTextField funcaoText;
  private JCalendarPanel dataAdmissaoFuncaoPanel;
  private JCalendarPanel dataDemissaoPanel;
  private JTextField observacoesText;
  private RadioButtonFixedPanel perfilPanel;
  private PELVEREXTracker tracker;

  /**
   * Single-selection list whose rows are IDObjects (id plus name) held in trabalhadoresModel.
   */
  private BaseTable trabalhadoresTable;
  private VectorTableModel trabalhadoresModel;

  private JButton marcacoesButton;

  /**
   * Raw Vector of ListSelectionListener objects that receive re-sourced copies of this panel's
   * list selection events.
   */
  private Vector listeners;

  /**
   * setupComponents must run before setupComponentsHashtable, because the table registers widgets
   * that setupComponents creates.
   */
  public TrabalhadorPanel(JPanel toolbarPanel, JTable estabelecimentosTable) throws Exception
  {
    this.toolbarPanel = toolbarPanel;
    this.estabelecimentosTable = estabelecimentosTable;

    provider = FichaDataProvider.getProvider();

    listeners = new Vector();

    setupComponents();
    setupComponentsHashtable();
  }

  private void setupComponents()
  {
    dadosTrabalhadorPanel = new JPanel();
    JLabel nomeLabel = new JLabel("Nome");
    nomeText = new JTextField();
    JLabel sexoLabel = new JLabel("Sexo");
    // Radio ids 1 and 2 stand for male and female; the adapter in setupComponentsHashtable
    // converts them to and from "m"/"f".
    sexoPanel = new RadioButtonFixedPanel(new IDObject[] {new MappableObject(new Integer(1), "M"), new MappableObject(new Integer(2), "F")}, 1, 2, 0, false);
    JLabel biLabel = new JLabel("B.I.");
    biText = new JTextField();
    JLabel dataNascimentoLabel = new JLabel("Data de Nascimento");
    dataNascimentoPanel = new JCalendarPanel(null);
    JLabel nacionalidadeLabel = new JLabel("Nacionalidade");
    nacionalidadeText = new JTextField();
    JLabel numeroMecanograficoLabel = new JLabel("Número Mecanográfico/Outro");
    numeroMecanograficoText = new JTextField();
    JLabel dataAdmissaoLabel = new JLabel("Data de Admissão");
    dataAdmissaoPanel = new JCalendarPanel(null);
    JLabel categoriaLabel = new JLabel("Categoria Profissional");
    categoriaText = new JTextField();
    JLabel localLabel = new JLabel("Local de Trabalho");
    localText = new JTextField();
    JLabel funcaoLabel = new JLabel("Função Proposta");
    funcaoText = new JTextField();
    JLabel dataAdmissaoFuncaoLabel = new JLabel("Data de Admissão na Função");
    dataAdmissaoFuncaoPanel = new JCalendarPanel(null);
    JLabel perfilLabel = new JLabel("Perfil");
    perfilPanel = new RadioButtonFixedPanel(new IDObject[] {new MappableObject(new Integer(1), "A"), new MappableObject(new Integer(2), "B")}, 1, 2, 0, false);
    JLabel dataDemissaoLabel = new JLabel("Data de Demissão");
    dataDemissaoPanel = new JCalendarPanel(null);
    JLabel observacoesLabel = new JLabel("Observações");
    observacoesText = new JTextField();
    marcacoesButton = new JButton("Marcações");
    marcacoesButton.addActionListener(this);

    JScrollPane trabalhadoresScroll = new JScrollPane();
    trabalhadoresScroll.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
    trabalhadoresScroll.setPreferredSize(new Dimension(250, 300));
    trabalhadoresModel = new VectorTableModel(new String[] {"Trabalhadores"});
    trabalhadoresTable = new BaseTable(trabalhadoresModel);
    trabalhadoresTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
    trabalhadoresTable.setNonResizableNorReordable();
    trabalhadoresScroll.setViewportView(trabalhadoresTable);


    // Four columns form two label/field pairs per row; rows 0 to 7 take their minimum height, row
    // 8 fills the remaining space and row 9 holds the button.
    double[] cols = {TableLayout.MINIMUM, TableLayout.FILL, TableLayout.MINIMUM, TableLayout.FILL};
    double[] rows = {TableLayout.MINIMUM, TableLayout.MINIMUM, TableLayout.MINIMUM, TableLayout.MINIMUM, TableLayout.MINIMUM, TableLayout.MINIMUM, TableLayout.MINIMUM, TableLayout.MINIMUM, TableLayout.FILL, TableLayout.MINIMUM};
    TableLayout layout = new TableLayout(cols, rows);
    layout.setHGap(5);
    layout.setVGap(5);
    dadosTrabalhadorPanel.setLayout(layout);
    dadosTrabalhadorPanel.add(nomeLabel, new TableLayoutConstraints(0, 0));
    dadosTrabalhadorPanel.add(nomeText, new TableLayoutConstraints(1, 0, 3, 0));
    dadosTrabalhadorPanel.add(sexoLabel, new TableLayoutConstraints(0, 1));
    // A 1x2 GridLayout splits the cell into equal halves, so the sex radio takes only the left
    // half and an empty panel takes the right.
    JPanel sexoOuterPanel = new JPanel();
    sexoOuterPanel.setLayout(new GridLayout(1, 2));
    sexoOuterPanel.add(sexoPanel);
    sexoOuterPanel.add(new JPanel());
    dadosTrabalhadorPanel.add(sexoOuterPanel, new TableLayoutConstraints(1, 1));
    dadosTrabalhadorPanel.add(biLabel, new TableLayoutConstraints(2, 1));
    dadosTrabalhadorPanel.add(biText, new TableLayoutConstraints(3, 1));
    dadosTrabalhadorPanel.add(nacionalidadeLabel, new TableLayoutConstraints(0, 2));
    dadosTrabalhadorPanel.add(nacionalidadeText, new TableLayoutConstraints(1, 2));
    dadosTrabalhadorPanel.add(dataNascimentoLabel, new TableLayoutConstraints(2, 2));
    dadosTrabalhadorPanel.add(dataNascimentoPanel, new TableLayoutConstraints(3, 2));
    dadosTrabalhadorPanel.add(numeroMecanograficoLabel, new TableLayoutConstraints(0, 3));
    dadosTrabalhadorPanel.add(numeroMecanograficoText, new TableLayoutConstraints(1, 3));
    dadosTrabalhadorPanel.add(dataAdmissaoLabel, new TableLayoutConstraints(2, 3));
    dadosTrabalhadorPanel.add(dataAdmissaoPanel, new TableLayoutConstraints(3, 3));
    dadosTrabalhadorPanel.add(categoriaLabel, new TableLayoutConstraints(0, 4));
    dadosTrabalhadorPanel.add(categoriaText, new TableLayoutConstraints(1, 4));
    dadosTrabalhadorPanel.add(localLabel, new TableLayoutConstraints(2, 4));
    dadosTrabalhadorPanel.add(localText, new TableLayoutConstraints(3, 4));
    dadosTrabalhadorPanel.add(funcaoLabel, new TableLayoutConstraints(0, 5));
    dadosTrabalhadorPanel.add(funcaoText, new TableLayoutConstraints(1, 5));
    dadosTrabalhadorPanel.add(dataAdmissaoFuncaoLabel, new TableLayoutConstraints(2, 5));
    dadosTrabalhadorPanel.add(dataAdmissaoFuncaoPanel, new TableLayoutConstraints(3, 5));
    dadosTrabalhadorPanel.add(perfilLabel, new TableLayoutConstraints(0, 6));
    dadosTrabalhadorPanel.add(perfilPanel, new TableLayoutConstraints(1, 6));
    dadosTrabalhadorPanel.add(dataDemissaoLabel, new TableLayoutConstraints(2, 6));
    dadosTrabalhadorPanel.add(dataDemissaoPanel, new TableLayoutConstraints(3, 6));
    dadosTrabalhadorPanel.add(observacoesLabel, new TableLayoutConstraints(0, 7));
    // Observations has its label alone on row 7 and its field on row 8, across all four columns;
    // row 8 is the FILL row, so this field grows with the panel.
    dadosTrabalhadorPanel.add(observacoesText, new TableLayoutConstraints(0, 8, 3, 8));
    dadosTrabalhadorPanel.add(marcacoesButton, new TableLayoutConstraints(0, 9, 3, 9));


    JPanel leftPanel = new JPanel();
    leftPanel.setLayout(new BorderLayout());
    leftPanel.add(toolbarPanel, BorderLayout.NORTH);
    leftPanel.add(trabalhadoresScroll, BorderLayout.CENTER);

    setLayout(new BorderLayout());
    add(leftPanel, BorderLayout.WEST);
    add(dadosTrabalhadorPanel, BorderLayout.CENTER);

    // Selections in the worker list reach valueChanged through this listener and are forwarded to
    // the panel's own listeners.
    trabalhadoresTable.getSelectionModel().addListSelectionListener(this);

    new CopyPasteHandler(nomeText);
    new CopyPasteHandler(nacionalidadeText);
    new CopyPasteHandler(numeroMecanograficoText);
    new CopyPasteHandler(categoriaText);
    new CopyPasteHandler(localText);
    new CopyPasteHandler(funcaoText);
    new CopyPasteHandler(observacoesText);
  }

  private void setupComponentsHashtable()
  {
    // fill and save look up each field name of the record in this table, so every field name needs
    // a key here.
    components = new ComponentsHashtable();
    components.putComponent("nome", nomeText);
    // Adapter between the record's "m"/"f" text and the radio ids. fill selects 2 only for exactly
    // "f"; null, "m" or "F" select 1. save maps 1 to "m", any other id to "f", and no selection to
    // null.
    components.putComponent("sexo", new ControllableComponent()
    {
      public void fill(Object value)
      {
        if (value != null && value.equals("f"))
          sexoPanel.fill(new Integer(2));
        else
          sexoPanel.fill(new Integer(1));
      }

      public Object save()
      {
        Integer id = (Integer)sexoPanel.save();
        if (id == null)
          return null;
        if (id.intValue() == 1)
          return "m";
        return "f";
      }

      public void clear()
      {
        sexoPanel.clear();
      }

      public void setEnabled(boolean enable)
      {
        sexoPanel.setEnabled(enable);
      }
    });
    components.putComponent("bi", biText);
    components.putComponent("data_nascimento", dataNascimentoPanel); // JCalendarPanel
    components.putComponent("nacionalidade", nacionalidadeText);
    components.putComponent("numero_mecanografico", numeroMecanograficoText);
    components.putComponent("data_admissao", dataAdmissaoPanel); // JCalendarPanel
    components.putComponent("categoria", categoriaText);
    components.putComponent("local_trabalho", localText);
    components.putComponent("funcao_proposta", funcaoText);
    components.putComponent("data_admissao_funcao", dataAdmissaoFuncaoPanel); // JCalendarPanel
    components.putComponent("data_demissao", dataDemissaoPanel); // JCalendarPanel
    // The record key observacoes has no widget here; the visible observations field is bound to
    // observacoes_gestao instead.
    components.putDummy("observacoes");
    components.putComponent("observacoes_gestao", observacoesText);
    components.putComponent("perfil", perfilPanel);
    // No widget is bound to estabelecimento; save sets that value directly from the panel's field.
    components.putDummy("estabelecimento");
    components.putDummy("nome_plain");

  }

  @Override
  public void clear()
  {
    // Clears the widget under every registered key, and then drops the current record.
    String[] names = (String[])components.keySet().toArray(new String[0]);
    ComponentController.clear(names, components);
    trabalhador = null;
  }

  /**
   * Preenche o painel com a ficha de um trabalhador.
   * @param value TrabalhadorData
   */
  @Override
  public void fill(Object value)
  {
    // Clearing first means fields missing from the new record do not keep values from the previous
    // one. A null value also removes the list selection.
    clear();
    trabalhador = (TrabalhadorData)value;
    if (trabalhador == null)
    {
      trabalhadoresTable.clearSelection();
      return;
    }
    String[] names = trabalhador.getFieldNames();
    ComponentController.fill(names, trabalhador.getHashData(), components);
  }

  /**
   * Obtem uma Ficha de Trabalhador com os dados deste painel.
   * @return TrabalhadorData
   */
  @Override
  public Object save()
  {
    // An existing record is reused, so values such as its id carry over. The widget hash replaces
    // its data, and estabelecimento is set after that, so the panel's establishment always wins.
    if (trabalhador == null)
      trabalhador = new TrabalhadorData();
    String[] names = trabalhador.getFieldNames();
    Hashtable hash = new Hashtable();
    ComponentController.save(names, hash, components);
    trabalhador.setHashData(hash);
    trabalhador.set("estabelecimento", estabelecimento);
    return trabalhador;
  }

  /**
   * Remembers the last state so the shared counter changes only when the state actually switches;
   * two setEnabled(true) calls in a row count once.
   */
  private boolean lastEnable = false;

  @Override
  public void setEnabled(boolean enable)
  {
    super.setEnabled(enable);
    String[] names = (String[])components.keySet().toArray(new String[0]);
    ComponentController.setEnabled(names, enable, components);
    // The worker list is the opposite of the form: it is locked while editing and usable while the
    // form is read-only.
    trabalhadoresTable.setEnabled(!enable);
    // Counter example: if two panels are editing, disables is 2, and the establishments table is
    // enabled again only after both return to disabled and the count reaches 0.
    if (lastEnable != enable)
    {
      if (enable)
        EstabelecimentoPanel.disables++;
      else
        EstabelecimentoPanel.disables--;
      lastEnable = enable;
    }
    // This runs on every call, even when the counter did not change.
    estabelecimentosTable.setEnabled(EstabelecimentoPanel.disables == 0);
  }

  /**
   * A null establishment empties the list; otherwise the list is reloaded using the
   * establishment's "id". Provider exceptions go to the caller.
   */
  public void reloaList() throws Exception
  {
    if (estabelecimento == null)
      trabalhadoresModel.clearAll();
    else
    {
      Integer id = (Integer)estabelecimento.get("id");
      IDObject[] trabalhadores = provider.getAllTrabalhadoresForEstabelecimento(id);
      trabalhadoresModel.setValues(new Vector(Arrays.asList(trabalhadores)));
    }
  }

  /**
   * When the source is an EmpresaPanel, the list is reloaded for its selected establishment; when
   * the source is this panel's own list selection model, the event is forwarded.
   */
  public void valueChanged(ListSelectionEvent e)
  {
    Object source = e.getSource();
    if (source instanceof EmpresaPanel)
    {
      Integer id = ((EmpresaPanel)source).getSelectedEstabelecimento();
      // With no establishment selected, both the list and the form are emptied.
      if (id != null)
        try
        {
          IDObject[] trabalhadores = provider.getAllTrabalhadoresForEstabelecimento(id);
          trabalhadoresModel.setValues(new Vector(Arrays.asList(trabalhadores)));
        }
        catch (Exception ex)
        {
          // On a load failure the error is shown and the form cleared, and the list model keeps
          // its previous rows.
          DialogException.showExceptionMessage(ex, "Erro a carregar os trabalhadores", true);
          clear();
        }
      else
      {
        trabalhadoresModel.clearAll();
        clear();
      }
    }
    else if (source.equals(trabalhadoresTable.getSelectionModel()))
    {
      // Each listener gets a new event with this panel as its source and the original index range
      // and adjusting flag.
      for (int n=0; n<listeners.size(); n++)
      {
        ListSelectionEvent newEvent = new ListSelectionEvent(this, e.getFirstIndex(), e.getLastIndex(), e.getValueIsAdjusting());
        ((ListSelectionListener)listeners.elementAt(n)).valueChanged(newEvent);
      }
    }
  }

  /**
   * After a save, updates the list row from the record's id and nome. With no selection the row is
   * appended and selected; otherwise the selected row is replaced at the same index, so a save at
   * row 3 removes row 3, inserts at 3 and selects 3 again.
   */
  public void postSave()
  {
    int selected = trabalhadoresTable.getSelectedRow();
    if (trabalhador != null)
    {
      IDObject obj = new MappableObject((Integer)trabalhador.get("id"),
                                        trabalhador.get("nome"));
      if (selected == -1)
      {
        trabalhadoresModel.insertRowAt(obj, trabalhadoresTable.getRowCount());
        trabalhadoresTable.setRowSelectionInterval(trabalhadoresTable.getRowCount() - 1,
            trabalhadoresTable.getRowCount() - 1);
      }
      else
      {
        trabalhadoresModel.removeRowAt(selected);
        trabalhadoresModel.insertRowAt(obj, selected);
        trabalhadoresTable.setRowSelectionInterval(selected, selected);
      }
    }
  }

  /**
   * Restores the form from the record in memory, dropping unsaved edits; nothing is re-read from
   * the provider.
   */
  public void reload()
  {
    fill(trabalhador);
  }

  public void addListSelectionListener(ListSelectionListener listener)
  {
    listeners.add(listener);
  }

  public void removeListSelectionListener(ListSelectionListener listener)
  {
    listeners.remove(listener);
  }

  /**
   * Returns the id of the selected list row, or null when nothing is selected.
   */
  public Integer getSelectedTrabalhador()
  {
    int selected = trabalhadoresTable.getSelectedRow();
    if (selected == -1)
      return null;
    return ((IDObject)trabalhadoresModel.getRowAt(selected)).getID();
  }

  /**
   * Only stores the establishment; reloaList must be called to refresh the list.
   */
  public void setEstabelecimento(EstabelecimentoData estabelecimento)
  {
    this.estabelecimento = estabelecimento;
  }

  /**
   * Does a linear search of the list for the record's id and selects the first match, or removes
   * the selection if none matches. trab must not be null.
   */
  public void setSelectedTrabalhador(TrabalhadorData trab)
  {
    IDObject[] lista = (IDObject[])trabalhadoresModel.getValues().toArray(new IDObject[0]);
    Integer id = (Integer)trab.get("id");
    for (int n=0; n<lista.length; n++)
      if (lista[n].getID().equals(id))
      {
        trabalhadoresTable.setRowSelectionInterval(n, n);
        return;
      }
    trabalhadoresTable.clearSelection();
  }

  /**
   * Marcações requires a current record whose estabelecimento holds an empresa. It opens the
   * medicina window and passes the company, establishment and worker ids. Failures are only
   * logged, with no message to the user.
   */
  public void actionPerformed(ActionEvent e)
  {
    Object source = e.getSource();
    if (source.equals(marcacoesButton))
    {
      if (trabalhador == null)
        return;
      try
      {
        EstabelecimentoData estabelecimento = (EstabelecimentoData)trabalhador.get("estabelecimento");
        EmpresaData empresa = (EmpresaData)estabelecimento.get("empresa");
        tracker.getMedicinaWindow().setVisible(true);
        tracker.getMedicinaWindow().setEmpresaAndEstabelecimentoAndTrabalhador((Integer)empresa.get("id"), (Integer)estabelecimento.get("id"), (Integer)trabalhador.get("id"));
      }
      catch (Exception ex)
      {
        ErrorLogger.logException(ex);
      }
    }
  }

  public void setTracker(PELVEREXTracker tracker)
  {
    this.tracker = tracker;
  }
}
