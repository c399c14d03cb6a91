/*
 * Dialog for choosing, creating and editing doctors. A table lists every doctor from
 * FichaDataProvider, selecting a row copies it into two text fields, and OK writes the fields back
 * through MedicoData before closing. The fields id and isNew hold the outcome: id is the key of
 * the selected or newly saved record, and isNew tells whether Novo was pressed, so code holding
 * the dialog can read both through getID and getIsNew. Rows are read from the provider once,
 * during construction.
 */
package pelverex.ficha;

import com.evolute.utils.Singleton;
import com.evolute.utils.jdo.JDOProvider;
import com.evolute.utils.tables.BaseTable;
import com.evolute.utils.tables.VectorTableModel;
import com.evolute.utils.ui.CustomJDialog;
import com.evolute.utils.ui.DialogException;
import com.evolute.utils.ui.text.CopyPasteHandler;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.ScrollPaneConstants;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

import pelverex.FichaDataProvider;
import pelverex.data.DisableDeleteHandler;
import pelverex.data.MedicoData;

public class MedicoEditor extends CustomJDialog implements ActionListener, ListSelectionListener {

  private JDOProvider JDO;
  private FichaDataProvider provider;
  private BaseTable table;
  private VectorTableModel model;
  private JButton okButton;
  private JButton cancelarButton;
  private JButton novoButton;
  private JTextField nomeText;
  private JTextField numeroText;
  private Integer id;
  private boolean isNew=false;

  static{
    // Runs once when the class loads, before any dialog saves a MedicoData, and attaches
    // DisableDeleteHandler.INSTANCE to that class.
    MedicoData.registerOperationHandlerForClass(DisableDeleteHandler.INSTANCE,MedicoData.class);
  }

  /**
   * Gets the data provider and the JDO provider registered under DEFAULT_JDO_PROVIDER before
   * building the UI, because setupComponents reads the doctor list through the provider.
   */
  public MedicoEditor(JFrame owner) throws Exception{
    super(owner,true);
    provider=FichaDataProvider.getProvider();
    JDO=(JDOProvider)Singleton.getInstance("DEFAULT_JDO_PROVIDER");
    setupComponents();
  }


  private void setupComponents() throws Exception {
    this.setSize(600,300);
    this.setResizable(false);
    this.setTitle("Criar/Editar Médico");
    centerSuper();

    model=new VectorTableModel(new String[]{"Nome","NC"});
    table=new BaseTable(model);
    table.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
    JScrollPane scp=new JScrollPane();
    scp.setMinimumSize(new Dimension(300,200));
    scp.setMaximumSize(new Dimension(300,200));
    scp.setPreferredSize(new Dimension(300,200));
    scp.setSize(new Dimension(300,200));
    scp.setViewportView(table);
    scp.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
    scp.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
    // Only the name column gets a fixed width; the number column takes the rest.
    table.fixColumnWidth(0,200);
    table.setNonResizableNorReordable();
    table.getSelectionModel().addListSelectionListener(this);
    // Each provider row is read by position as id, name, number. A row holding other types fails
    // with ClassCastException here and stops construction.
    Object[][] obj=provider.getAllMedicos();
    Vector medicos=new Vector();
    for(int n=0;n<obj.length;n++){
      medicos.add(new MedicoColumnizedObject((Integer)obj[n][0],
                                             (String)obj[n][1],
                                             (String)obj[n][2]));
    }
    model.setValues(medicos);

    okButton=new JButton("OK");
    cancelarButton=new JButton("Cancelar");
    novoButton=new JButton("Novo");
    okButton.addActionListener(this);
    cancelarButton.addActionListener(this);
    novoButton.addActionListener(this);

    nomeText=new JTextField();
    // The fields stay disabled until a row is selected or Novo is pressed, so there is always a
    // record to edit.
    nomeText.setEnabled(false);
    numeroText=new JTextField();
    numeroText.setEnabled(false);

    GridBagLayout gridbag=new GridBagLayout();
    this.getContentPane().setLayout(gridbag);
    GridBagConstraints constraints=new GridBagConstraints();
    constraints.insets=new Insets(1,1,1,1);
    constraints.fill=GridBagConstraints.BOTH;
    constraints.weighty=1;
    constraints.weightx=1;
    constraints.gridwidth=GridBagConstraints.REMAINDER;
    constraints.gridheight=1;

    JPanel upperPanel=new JPanel();
    upperPanel.setLayout(new GridLayout(1,2));
    upperPanel.add(scp);
    JPanel textPanel=new JPanel();
    upperPanel.add(textPanel);
    gridbag.setConstraints(upperPanel,constraints);
    this.getContentPane().add(upperPanel);
    // The same constraints object is reused for the buttons, which share one row. Novo and OK take
    // one cell each, and Cancelar ends the row with REMAINDER.
    constraints.fill=GridBagConstraints.HORIZONTAL;
    constraints.weighty=0;
    constraints.weightx=0.3;
    constraints.gridwidth=1;
    constraints.gridheight=GridBagConstraints.REMAINDER;
    gridbag.setConstraints(novoButton,constraints);
    this.getContentPane().add(novoButton);
    gridbag.setConstraints(okButton,constraints);
    this.getContentPane().add(okButton);
    constraints.gridwidth=GridBagConstraints.REMAINDER;
    gridbag.setConstraints(cancelarButton,constraints);
    this.getContentPane().add(cancelarButton);

    // The text panel gets its own layout but keeps the insets and HORIZONTAL fill left on the
    // reused constraints.
    gridbag=new GridBagLayout();
    textPanel.setLayout(gridbag);
    constraints.weighty=0;
    constraints.weightx=1;
    constraints.gridwidth=GridBagConstraints.REMAINDER;
    constraints.gridheight=1;
    JLabel nomeLabel=new JLabel("Nome");
    gridbag.setConstraints(nomeLabel,constraints);
    textPanel.add(nomeLabel);
    gridbag.setConstraints(nomeText,constraints);
    textPanel.add(nomeText);
    JLabel numeroLabel=new JLabel("Número");
    gridbag.setConstraints(numeroLabel,constraints);
    textPanel.add(numeroLabel);
    gridbag.setConstraints(numeroText,constraints);
    textPanel.add(numeroText);

    // An empty pad with weighty 1 takes up the leftover height, so the labels and fields stay at
    // the top.
    constraints.weighty=1;
    constraints.gridheight=GridBagConstraints.REMAINDER;
    JPanel pad=new JPanel();
    gridbag.setConstraints(pad,constraints);
    textPanel.add(pad);

    new CopyPasteHandler(nomeText);
    new CopyPasteHandler(numeroText);

  }


  /**
   * OK closes the dialog only when save succeeds, so a validation or storage error leaves it open.
   * The Novo check is a separate if, but each event has one source, so at most one branch runs.
   */
  public void actionPerformed(ActionEvent e){
    if(e.getSource().equals(okButton)){
      if(save())
        close();
    } else
    if(e.getSource().equals(cancelarButton)){
      close();
    }
    if(e.getSource().equals(novoButton)){
      // Removing the selection listener stops later row clicks from overwriting the fields or
      // resetting id. Without this, a new record could turn into an edit of an existing one.
      table.getSelectionModel().removeListSelectionListener(this);
      nomeText.setText("");
      numeroText.setText("");
      nomeText.setEnabled(true);
      numeroText.setEnabled(true);
      // A null id makes save create a new MedicoData instead of loading one.
      id=null;
      isNew=true;
    }
  }

  public void valueChanged(ListSelectionEvent listSelectionEvent) {
    // -1 means no row is selected, for example after the selection is cleared; the fields then
    // keep their previous contents.
    int selected=table.getSelectedRow();
    if(selected==-1)
      return;
    MedicoColumnizedObject row=(MedicoColumnizedObject)model.getRowAt(selected);
    id=row.getID();
    String nome=(String)row.getValue(0);
    String numero=(String)row.getValue(1);
    nomeText.setText(nome);
    numeroText.setText(numero);
    nomeText.setEnabled(true);
    numeroText.setEnabled(true);
  }

  private void close(){
    this.setVisible(false);
    this.dispose();
  }

  public boolean getIsNew(){
    return isNew;
  }

  public Integer getID(){
    return id;
  }

  /**
   * Returns false, after showing a message, when the trimmed name is empty or persistence throws.
   * The number may be empty. For example, the input "  abc  " is stored as "abc".
   */
  private boolean save() {
    String nome=nomeText.getText().trim();
    String numero=numeroText.getText().trim();
    if(nome.length()==0){
      JOptionPane.showMessageDialog(this,"O Nome não pode ser vazio.","Erro...",JOptionPane.ERROR_MESSAGE);
      return false;
    }
    try{
      MedicoData medico;
      if(id!=null)
        medico=(MedicoData)JDO.load(MedicoData.class,id);
      else
        medico=new MedicoData();
      medico.set("nome",nome);
      medico.set("numero_cedula",numero);
      medico.save();
      // After the first save of a new record, its generated id is kept, so a later save from the
      // same dialog updates that record instead of inserting another.
      if(id==null)
        id=(Integer)medico.get("id");
    }catch(Exception ex){
      DialogException.showExceptionMessage(ex,"Erro a gravar...",false);
      return false;
    }
    return true;
  }

}
