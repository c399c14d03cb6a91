/*
 * Swing editor window that lets the user pick an empresa, then one of its estabelecimentos, then a
 * date range, load the matching fichas into a table, and send the chosen or all fichas to a named
 * printer along with an output directory. Construction builds the widgets, fills the empresas
 * table from the provider and restores the saved directory. Selection events then drive the flow:
 * choosing an empresa reloads the estabelecimentos, and choosing an estabelecimento enables
 * loading. The directory is persisted through PropertyHandler, and fill/save exchange a
 * two-element Integer array of empresa and estabelecimento IDs.
 */
package pelverex.impressaofichas;

import com.evolute.utils.properties.PropertyHandler;
import com.evolute.utils.tables.BaseTable;
import com.evolute.utils.tables.ColumnizedMappable;
import com.evolute.utils.tables.ColumnizedObjectArray;
import com.evolute.utils.tables.VectorTableModel;
import com.evolute.utils.ui.DialogException;
import com.evolute.utils.ui.calendar.JCalendarPanel;
import com.evolute.utils.ui.window.EditorWindow;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.io.IOException;
import java.util.Arrays;
import java.util.Date;
import java.util.Properties;
import java.util.Vector;

import javax.print.PrintService;
import javax.print.PrintServiceLookup;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public class ImpressaoFichasWindow extends EditorWindow
    implements ListSelectionListener, ActionListener {

  public static final String TITLE="Impressão de Fichas de Aptidão";
  /**
   * Appended to the runtime class name to form the property key, so a subclass stores its
   * directory under its own key rather than sharing this one.
   */
  protected static final String PATH_PROPERTY_SUFFIX=".path";

  /**
   * Passed unchanged to the EditorWindow constructor; it holds a single empty row.
   */
  private static final int [][] iPermissionArray=new int[][]{
      {}
    };

  protected JCalendarPanel dataInicioPanel;
  protected JCalendarPanel dataFimPanel;

  protected VectorTableModel empresasModel;
  protected BaseTable empresasTable;

  protected VectorTableModel estabelecimentosModel;
  protected BaseTable estabelecimentosTable;
  protected VectorTableModel fichasModel;

  protected BaseTable fichasTable;
  protected JButton procurarButton;

  protected JTextField pathText;
  protected JButton pathButton;

  protected JComboBox impressorasCombo;
  protected JButton imprimirButton;
  protected JButton imprimirTodasButton;

  /**
   * One provider serves every query the window makes: empresas, estabelecimentos and fichas.
   */
  protected ImpressaoFichasDataProvider provider=
      (ImpressaoFichasDataProvider)ImpressaoFichasDataProvider.getProvider();

  /**
   * Loads and saves the directory property; setDirectorio reloads before each save so other stored
   * keys are kept.
   */
  protected PropertyHandler propertyHandler=new PropertyHandler();


  public ImpressaoFichasWindow() throws Exception {
    super(iPermissionArray);

    // setupComponents already queries the provider, so a failure to load the empresas makes the
    // constructor throw.
    setupComponents();
  }

  private void setupComponents() throws Exception {
    setTitle(TITLE);
    /////////////////////////////////////////
    // Criar tabela para as empresas
    /////////////////////////////////////////

    empresasModel=new VectorTableModel(new String[]{"empresas"});
    empresasTable=new BaseTable(empresasModel);
    empresasTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
    empresasTable.setNonResizableNorReordable();

    JScrollPane empresasScroll=new JScrollPane(
                                   empresasTable
                                   ,JScrollPane.VERTICAL_SCROLLBAR_ALWAYS
                                   ,JScrollPane.HORIZONTAL_SCROLLBAR_NEVER
                                   );
    // All three tables share this listener; valueChanged tells them apart by comparing the event
    // source with each selection model.
    empresasTable.getSelectionModel().addListSelectionListener(this);

    /////////////////////////////////////////
    // Criar as estabelecimentos
    /////////////////////////////////////////

    estabelecimentosModel=new VectorTableModel(new String[]{"estabelecimentos"});
    estabelecimentosTable=new BaseTable(estabelecimentosModel);
    estabelecimentosTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
    estabelecimentosTable.setNonResizableNorReordable();
    JScrollPane estabelecimentosScroll=new JScrollPane(
                                       estabelecimentosTable
                                       ,JScrollPane.VERTICAL_SCROLLBAR_ALWAYS
                                       ,JScrollPane.HORIZONTAL_SCROLLBAR_NEVER
                                       );
    estabelecimentosTable.getSelectionModel().addListSelectionListener(this);

    /////////////////////////////////////////
    // Criar as fichas
    /////////////////////////////////////////

    fichasModel=new VectorTableModel(new String[]{
        "trabalhador","data"
    });

    fichasTable=new BaseTable(fichasModel);
    // Column 1 is the date column, fixed at 120 pixels so the worker name column takes the
    // remaining width.
    fichasTable.fixColumnWidth(1,120);
    fichasTable.setNonResizableNorReordable();
    // Multiple intervals let imprimir print any subset of rows, since it passes getSelectedRows
    // straight to imprimirLinhas.
    fichasTable.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
    fichasTable.getSelectionModel().addListSelectionListener(this);
    JScrollPane fichasScroll=new JScrollPane(
                                 fichasTable
                                 ,JScrollPane.VERTICAL_SCROLLBAR_ALWAYS
                                 ,JScrollPane.HORIZONTAL_SCROLLBAR_NEVER
                                 );

    /////////////////////////////////////////
    // Filtros de data das fichas
    /////////////////////////////////////////

    JLabel inicioLabel=new JLabel("Início");
    // With a null initial date, getDate can return null, and procurar treats that as an unset
    // bound.
    dataInicioPanel=new JCalendarPanel(null);

    JLabel fimLabel=new JLabel("Fim");
    dataFimPanel=new JCalendarPanel(null);

    procurarButton=new JButton("Carregar");
    procurarButton.addActionListener(this);
    // Stays disabled until an estabelecimento row is selected (see valueChanged).
    procurarButton.setEnabled(false);

    /////////////////////////////////////////
    // Resto das opções
    /////////////////////////////////////////

    pathText=new JTextField();
    pathText.setEditable(false);

    pathButton=new JButton("Escolher Directório");
    pathButton.addActionListener(this);

    ///////////////////////////////////////
    // Impressoras
    /////////////////////////////////////////

    impressorasCombo=new JComboBox();
    // With null flavor and attributes, every print service is returned. Only the names go into the
    // combo, and the name string is what reaches FichasPrinter; with no printers the combo is
    // empty and the selected item is null.
    PrintService printers[] = PrintServiceLookup.lookupPrintServices(null, null);
    for(int n=0;n<printers.length;n++) {
      impressorasCombo.addItem(printers[n].getName());
    }
    imprimirButton=new JButton("Imprimir escolhidas");
    imprimirButton.addActionListener(this);
    imprimirButton.setEnabled(false);

    imprimirTodasButton=new JButton("Imprimir Todas");
    imprimirTodasButton.addActionListener(this);
    // Enabled only by procurar, once a load leaves at least one row.
    imprimirTodasButton.setEnabled(false);

    JPanel upperPad=new JPanel();
    JPanel lowerPad=new JPanel();

    JPanel upperPanel=new JPanel();

    /////////////////////////////////////////////
    // Layout
    /////////////////////////////////////////////

    GridBagLayout gridbag=new GridBagLayout();
    setLayout(gridbag);
    GridBagConstraints constraints=new GridBagConstraints();
    constraints.insets=new Insets(1,1,1,1);
    constraints.fill=GridBagConstraints.BOTH;
    constraints.gridheight=1;

    // The upper panel spans the whole first row and takes 35% of the extra vertical space.
    constraints.weighty=0.35;
    constraints.weightx=1.0;
    constraints.gridwidth=GridBagConstraints.REMAINDER;
    gridbag.setConstraints(upperPanel,constraints);

    constraints.gridwidth=2;
    constraints.weightx=1.0;
    constraints.weighty=0.65;
    // A gridheight of 0 is GridBagConstraints.REMAINDER, so the fichas list runs from here to the
    // bottom across two columns, and every control below stacks in the column to its right.
    constraints.gridheight=0;
    gridbag.setConstraints(fichasScroll, constraints);

    constraints.weighty=0.0;
    constraints.gridheight=1;
    constraints.weightx=0.0;
    // REMAINDER width ends the row after each control, giving one control per row in the right
    // column.
    constraints.gridwidth=GridBagConstraints.REMAINDER;
    gridbag.setConstraints(inicioLabel,constraints);
    gridbag.setConstraints(dataInicioPanel,constraints);
    gridbag.setConstraints(fimLabel,constraints);
    gridbag.setConstraints(dataFimPanel,constraints);
    gridbag.setConstraints(procurarButton,constraints);
    gridbag.setConstraints(pathText,constraints);
    gridbag.setConstraints(pathButton, constraints);
    gridbag.setConstraints(impressorasCombo,constraints);
    gridbag.setConstraints(imprimirButton,constraints);
    gridbag.setConstraints(imprimirTodasButton, constraints);

    // The two pads soak up extra vertical space. Because they are added before the date controls
    // and before the directory button, they separate those groups.
    constraints.weighty=0.32;
    gridbag.setConstraints(upperPad,constraints);
    gridbag.setConstraints(lowerPad,constraints);

    // No gridx or gridy is set, so the order of these add calls fixes each component's cell.
    add(upperPanel);
    add(fichasScroll);
    add(upperPad);
    add(inicioLabel);
    add(dataInicioPanel);
    add(fimLabel);
    add(dataFimPanel);
    add(procurarButton);
    add(lowerPad);
    add(pathButton);
    add(pathText);
    add(impressorasCombo);
    add(imprimirButton);
    add(imprimirTodasButton);

    /////////////////////////////////////////////
    // Painel superior
    /////////////////////////////////////////////

    upperPanel.setLayout(new GridLayout(1,2));
    upperPanel.add(empresasScroll);
    upperPanel.add(estabelecimentosScroll);
    // Empresas are loaded only once, here; later changes in the data are not reflected until the
    // window is rebuilt.
    ColumnizedMappable[]empresas=provider.getAllEmpresas();
    Vector values=empresasModel.getValues();
    values.addAll(Arrays.asList(empresas));
    empresasModel.setValues(values);

    ///////////////////////////////////////////////
    // Propriedades
    ///////////////////////////////////////////////
    Properties properties=propertyHandler.load();
    System.out.println(properties);
    String path=(String)properties.get(getClass().getName()+PATH_PROPERTY_SUFFIX);
    if( path == null ) {
      // With no saved key, the home directory becomes the default and setDirectorio saves it right
      // away.
      setDirectorio(System.getProperty("user.home"));
    } else {
      pathText.setText(path);
    }
  }

  public void valueChanged(ListSelectionEvent e) {
    Object source=e.getSource();
    // Skips the intermediate events fired while a selection is still being dragged, so the
    // estabelecimentos are reloaded once per change.
    if( e.getValueIsAdjusting() ) return;

    if( source.equals(empresasTable.getSelectionModel())) {
      // carregarEstabelecimentos clears the estabelecimento selection, and that comes back here
      // for the estabelecimentos table, disabling Carregar when a row had been selected.
      carregarEstabelecimentos();
    } else if (source.equals(estabelecimentosTable.getSelectionModel())) {
      procurarButton.setEnabled(estabelecimentosTable.getSelectedRow()!=-1);
    } else if (source.equals(fichasTable.getSelectionModel())) {
      imprimirButton.setEnabled(fichasTable.getSelectedRow()!=-1);
    }
  }

  /**
   * Clears the selection before emptying the model, so the listener sees no selected row. On any
   * provider error it shows the exception and leaves the table empty.
   */
  protected void carregarEstabelecimentos() {
    estabelecimentosTable.clearSelection();
    int selected=empresasTable.getSelectedRow();
    estabelecimentosModel.clearAll();
    if( selected>-1 ) {
      try {
        Integer empresaID=((ColumnizedMappable)empresasModel.getRowAt(selected)).getID();
        ColumnizedMappable [] estabelecimentos=provider.getAllEstabelecimentosForEmpresa(empresaID);
        Vector values=estabelecimentosModel.getValues();
        values.addAll(Arrays.asList(estabelecimentos));
        estabelecimentosModel.setValues(values);
      } catch(Exception ex) {
        DialogException.showExceptionMessage(ex, "Erro a carregar os estabelecimentos.", true);
        estabelecimentosModel.clearAll();
      }
    }
  }

  /**
   * Clearing the empresa selection also empties the estabelecimentos through valueChanged.
   */
  public void clear() {
    empresasTable.clearSelection();
  }

  /**
   * Expects the array produced by save: index 0 is the empresa ID and index 1 the estabelecimento
   * ID. Selecting the empresa row fires valueChanged synchronously, so the estabelecimentos are
   * already loaded when the second loop searches them. An ID with no matching row leaves that
   * table's selection unchanged.
   */
  public void fill(Object value) {
    if( value==null ) {
      clear();
      return;
    }
    Integer [] ids=(Integer [])value;
    for(int n=0;n<empresasTable.getRowCount();n++) {
      if( ((ColumnizedMappable)empresasModel.getRowAt(n)).getID().equals(ids[0]) ) {
        empresasTable.setRowSelectionInterval(n,n);
        break;
      }
    }
    for(int n=0;n<estabelecimentosTable.getRowCount();n++) {
      if( ((ColumnizedMappable)estabelecimentosModel.getRowAt(n)).getID().equals(ids[1]) ) {
        estabelecimentosTable.setRowSelectionInterval(n,n);
        break;
      }
    }
  }

  /**
   * Returns a two-element array with null where no row is selected, e.g. {7, null} when only the
   * empresa with ID 7 is chosen.
   */
  public Object save() {
    int
        empresaSelected=empresasTable.getSelectedRow(),
        estabelecimentoSelected=estabelecimentosTable.getSelectedRow()
        ;
    return new Integer[]{
        empresaSelected==-1?null:
        ((ColumnizedMappable)empresasModel.getRowAt(empresaSelected)).getID()
        ,
        estabelecimentoSelected==-1?null:
        ((ColumnizedMappable)estabelecimentosModel.getRowAt(estabelecimentoSelected)).getID()
    };
  }

  /**
   * Only the two selection tables are switched; the buttons keep their own enabled state.
   */
  public void setEnabled(boolean enable) {
    empresasTable.setEnabled(enable);
    estabelecimentosTable.setEnabled(enable);
  }

  public void actionPerformed(ActionEvent e) {
    Object source=e.getSource();
    if( source.equals(procurarButton) ) {
      procurar();
    } else if( source.equals(imprimirButton) ) {
      imprimir();
    } else if( source.equals(imprimirTodasButton)) {
      imprimirTodas();
    } else if( source.equals(pathButton) ) {
      escolherDirectorio();
    }
  }

  /**
   * Needs an estabelecimento and at least one date. A missing bound is copied from the other, so
   * with only Início set the query covers that single day. Each returned row is wrapped in a
   * ColumnizedObjectArray, and imprimirLinhas later reads its ID from that object.
   */
  public void procurar() {
    int selected=estabelecimentosTable.getSelectedRow();
    Date dataInicio=dataInicioPanel.getDate(),dataFim=dataFimPanel.getDate();

    if( ((selected==-1)) || ((dataInicio==null)&&(dataFim==null)) ) {
      JOptionPane.showMessageDialog(this,"Tem de escolher pelo menos uma data e um estabelecimento.", "Erro",JOptionPane.ERROR_MESSAGE);
      return;
    }
    if( dataInicio==null ) dataInicio=dataFim; else
    if( dataFim==null ) dataFim=dataInicio;

    // The old list is cleared before the query, so a failed load leaves the fichas table empty.
    fichasModel.clearAll();
    try {
      Integer estabelecimentoID=((ColumnizedMappable)estabelecimentosModel.getRowAt(selected)).getID();
      Object [][] fichas=provider.getAllFichasForEstabelecimentoAndDatas(estabelecimentoID, dataInicio, dataFim);
      Vector values=fichasModel.getValues();
      for(int n=0;n<fichas.length;n++) {
        values.add(new ColumnizedObjectArray(fichas[n], true));
      }
      fichasModel.setValues(values);
    } catch(Exception ex) {
      DialogException.showExceptionMessage(ex, "Erro a carregar a lista.", true);
      fichasModel.clearAll();
    }
    // Runs after a failure too, so Imprimir Todas is disabled whenever no rows remain.
    imprimirTodasButton.setEnabled(fichasTable.getRowCount()>0);
  }

  public void imprimir() {
    imprimirLinhas(fichasTable.getSelectedRows());
  }

  public void imprimirTodas() {
    // Builds the row indexes 0 to rowCount-1; e.g. 3 rows give {0,1,2}.
    int [] linhas=new int[fichasTable.getRowCount()];
    for(int n=0;n<linhas.length;n++) linhas[n]=n;
    imprimirLinhas(linhas);
  }

  /**
   * Checks that the directory exists, maps the rows to ficha IDs, and asks for confirmation. Only
   * on YES does it call start() on a new FichasPrinter. The empresa and estabelecimento texts come
   * from the current selections, so both tables must still have a selected row at that point.
   */
  protected void imprimirLinhas( int [] linhas ) {
    try {
      File file=new File(pathText.getText().trim());
      // The IOException only routes the message into the error dialog below and stops printing; it
      // never leaves this method.
      if( !file.exists() || !file.isDirectory() ) throw new IOException("Directório inexistente ou indisponível: "+pathText.getText().trim()); 
    } catch(IOException ioex) {
      JOptionPane.showMessageDialog(this,ioex.getMessage(),"Erro...",JOptionPane.ERROR_MESSAGE);
      return;
    }
    if( empresasTable.getSelectedRow()==-1 || estabelecimentosTable.getSelectedRow()==-1 ) {
      JOptionPane.showMessageDialog(this,"Tem de escolher uma empresa e um estabelecimento.","Erro...",JOptionPane.ERROR_MESSAGE);
      return;
    }
    String impressora=(String)impressorasCombo.getSelectedItem();
    Integer [] ids=new Integer[linhas.length];
    for(int n=0;n<ids.length;n++) {
      ids[n]=((ColumnizedObjectArray)fichasModel.getRowAt(linhas[n])).getID();
    }
    // The count is the number of rows passed in, e.g. "Imprimir as 3 fichas para a impressora X?".
    int option=JOptionPane.showConfirmDialog(this, "Imprimir as "+ids.length+" fichas para a impressora "+impressora+"?","Imprimir",JOptionPane.YES_NO_OPTION,JOptionPane.QUESTION_MESSAGE);
    if( option==JOptionPane.YES_OPTION ) {
      System.out.println("imprimir");
      new FichasPrinter(ids, impressora, pathText.getText().trim(), empresasModel.getRowAt(empresasTable.getSelectedRow()).toString(), estabelecimentosModel.getRowAt(estabelecimentosTable.getSelectedRow()).toString() ).start();
    }
  }

  protected void escolherDirectorio() {
    JFileChooser chooser=new JFileChooser();
    chooser.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
    int returnVal=chooser.showOpenDialog(this);
    // Cancelling the chooser keeps the current path and the stored property unchanged.
    if(returnVal == JFileChooser.APPROVE_OPTION) {
      setDirectorio(chooser.getSelectedFile().getAbsolutePath());
    }
  }

  /**
   * A null path is ignored. If saving fails, the stack trace is printed but the text field still
   * shows the new path, so it is used for this session only.
   */
  protected void setDirectorio(String path) {
    if( path != null ) {
      pathText.setText(path);
      Properties properties=propertyHandler.load();
      properties.setProperty(getClass().getName()+PATH_PROPERTY_SUFFIX,path);
      try {
        propertyHandler.save(properties);
      } catch(IOException ioex) {
        ioex.printStackTrace();
     }
    }
  }
}
