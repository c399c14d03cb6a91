package leaf.ui;

import com.evolute.utils.tables.BaseTable;
import com.evolute.utils.tables.ColumnizedMappable;
import com.evolute.utils.tables.VectorTableModel;
import com.evolute.utils.tracker.TrackableWindow;

import info.clearthought.layout.TableLayout;
import info.clearthought.layout.TableLayoutConstraints;

import java.awt.Cursor;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.lang.annotation.Annotation;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Queue;

import javax.swing.BorderFactory;
import javax.swing.DefaultListSelectionModel;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JTree;
import javax.swing.SwingUtilities;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.table.TableModel;

import leaf.data.Pair;

/**
 * The leaf window uses annotations to connect the UI with the logic.
 * 
 * Supported annotated components:<br>
 *   BaseTable (with VectorTableModel or LeafTableModel) - selection<br>
 *   JTree - selection<br>
 *   JButton - press<br>
 *   LeafInputField - property change<br>
 */
public class LeafWindow extends JFrame implements TrackableWindow, ListSelectionListener, TreeSelectionListener, ActionListener, PropertyChangeListener{
  private static final long serialVersionUID = 1L;
  // internal data
  private final LeafLogic logicController;
  
  // Default sizes
  private static final int DEFAULT_HEIGHT = 480;
  private static final int DEFAULT_WIDTH  = 640;
  
  // Collection with all the subpanels
  private List<JPanel> subPanels = new ArrayList<JPanel>();
  
  // Collection with ActionsType for all the names
  private Map<String, LeafLogic.Action> mapActionByName = new HashMap<String, LeafLogic.Action>(); 
  
  // Collection with ActionWatchers for all the names
  private Map<String, List<Object>> mapWindowOnSelectFieldByActionName = new HashMap<String, List<Object>>();
  private Map<String, List<Object>> mapWindowOnChangeFieldByActionName = new HashMap<String, List<Object>>();
  
  // Collection with LeafObject from Filed by actions
  private Map<String, Field> mapLeafObjectByActionName = new HashMap<String, Field>();
  
  // Collection with all the current instances for the fields
  private Map<Field, Object> mapInstanceByField = new HashMap<Field, Object>();
  
  // Collection with all the annotated methods (from the window and its subpanels) by action
  private Map<String, List<Method>> mapWindowMethodsByActionName = new HashMap<String, List<Method>>();
  
  // Collection with all dataModule methods by action
  private Map<String, Method> mapLogicMethodByActionName = new HashMap<String, Method>();
  
  // Collection with all the current instances for the methods
  private Map<Method, Object> mapInstanceByMethod = new HashMap<Method, Object>();
  
  // Collection for fast access to annotation by Object - we store here all the watchers
  // Method(ActionBinding), Field(ActionActivation)
  private Map<Object, Annotation> mapAnnotationByObject = new HashMap<Object, Annotation>();
  
  // Queue with actions to being run
  private Queue<Pair<String, Object>> listRunLater = new LinkedList<Pair<String,Object>>();
  
  
  /**
   * constructor; the window is registered with the given logic controller
   * @param aLeafLogic the DataModule from which we extract the data
   */
  public LeafWindow(LeafLogic aLeafLogic){
    super();
    setSize(DEFAULT_WIDTH, DEFAULT_HEIGHT);
    logicController = aLeafLogic;
    if(logicController!=null)
      logicController.addWindow(this);
  } /* LeafWindow() */
  
  /**
   * open the window
   */
  public void open(){
    setVisible(true);
  }
  
  /**
   * close the window
   */
  public void close() {
    // hide, then dispose the window - in the swing thread
    SwingUtilities.invokeLater(new Runnable() {  // run in the swing thread !!!
      @Override
      public void run() {
        setVisible(false);
        LeafWindow.this.dispose();
      }
    });       
  }
  
  /**
   *  close the window; always returns true
   */
  public boolean closeIfPossible(){
    close();  
    return true; 
  } /* closeIfPossible() */    

  /**
   * Does nothing.
   */
  public void refresh() {
  } /* refresh() */


  /**
   * Runs the cancel action, then throws a LeafRuntimeException to stop the current action.
   * @param all passed to the thrown LeafRuntimeException
   */
  public void abortAction(boolean all){
    listRunLater.clear();
    runGivenAction("ACTION_CANCEL", null);
    throw new LeafRuntimeException(all);
  } /* abortAction() */

/*
 * SUPPORT ACTIONS
 */  
  
  /**
   * Run given action without an argument.
   * 
   * @param actionName
   * @return false if the action was aborted
   * @see #abortAction(boolean)
   */
  protected boolean runAction(String actionName){
    return runAction(actionName, null);
  } /* runAction() */
  
  /**
   * Run given action with the argument; if the argument is null, the LeafObject
   * bound to the action is used.
   * 
   * @param actionName
   * @return false if the action was aborted
   * @see #abortAction(boolean)
   */
  protected boolean runAction(String actionName, Object argument){
    boolean result = true;
    if(argument==null){
      // identify the action argument - we need this process to ensure we get the object when button takes the argument
      Field field = mapLeafObjectByActionName.get(actionName);
      if(field!=null){
        Object instance = mapInstanceByField.get(field);
        if(instance!=null){
          try {
            argument = field.get(instance);
          } catch (IllegalArgumentException e) {
            e.printStackTrace(System.out);;
          } catch (IllegalAccessException e) {
            e.printStackTrace(System.out);
          }
        } /* instance valid */
      } /* field valid */
    }
    try{
      runGivenAction(actionName, argument);
    } catch(LeafRuntimeException leafRuntimeException){
      result = !leafRuntimeException.isAbort();
    }
    if(result){
      runPendingActions();
    } else {
        listRunLater.clear();
    }
    return result;
  } /* runAction */
  
  /**
   * This is called from the code at the end of current action; The action with the given name will be queued for
   * execution at the end of the current action
   * @param action - name of the action
   */
  public void runActionLater(String action){
    runActionLater(action, null);
  } /* runActionLater() */
  
  public void runActionLater(String action, Object argument){
    if((action!=null) && (mapActionByName.containsKey(action))){
      listRunLater.add(new Pair<String, Object>(action, argument));
    }
  } /* runActionLater() */
  
  /**
   * Completes the initialization, runs the startup action and shows the window.
   * 
   * This is done after the initialization of Object is finished
   */
  public void completeSetup() {
    try {
      // get instances
      loadLeafs();                               // 1. register the children as Leafs
      loadActions();                             // 2. prepare the list / map with all the possible actions; we need this for various other operations
      loadFields();                              // 3. prepare two maps: field-instance instance-field
      loadMethods();                             // 4. prepare all the dataModule and window methods
      runAction("ACTION_STARTUP", null);         // 5. first action
      setVisible(true);
    } catch (Exception e) {
      e.printStackTrace(System.out);
    }
    
  } /* completeSetup() */
  
/*
 * SUPPORT METHODS
 */  
  
  public static void setupTopBottomSimpleActionsPanel(JPanel where, JPanel top, JPanel bottom){
    TableLayout aLayout = new TableLayout(new double[]{TableLayout.FILL}, new double[]{TableLayout.FILL*3, TableLayout.FILL, TableLayout.FILL*3});
    where.setLayout(aLayout);
    where.add(top, new TableLayoutConstraints(0,0));
    where.add(new JPanel(), new TableLayoutConstraints(0,1));
    where.add(bottom, new TableLayoutConstraints(0,2));
  }
  /**
   * Setup a panel 
   * @param where the panel to be set up
   * @param name  title of the border, or null for no border
   * @param field object displayed on the panel - we use PREFERRED setting for all the components but the last one, which is fill
   */
  public static void setupSimpleDataPanel(JPanel where, String name, JComponent ... field){
    // Implementation details
    // 1. Width is fill only
    // 2. Height is preferred for all components but last (for filling)
    double[] aCols = new double[]{TableLayout.FILL};
    double[] aRows = new double[field.length];
    for(int i=0; i < aRows.length; i++){
      // all the rows are preferred - the last one is changed below
      aRows[i]=TableLayout.PREFERRED;
    }
    aRows[aRows.length-1]=TableLayout.FILL;
    TableLayout aLayout = new TableLayout(aCols, aRows);
    aLayout.setHGap(5);
    aLayout.setVGap(5);
    where.setLayout(aLayout);
    if(name!=null)
      where.setBorder(BorderFactory.createTitledBorder(BorderFactory.createEtchedBorder(),  name));
    for(int i = 0; i < field.length; i++){
      where.add(field[i], new TableLayoutConstraints(0,i));
    }
  } /* setupSimpleDataPanel() */
  
  /**
   * Put the children under management
   * @throws IllegalAccessException
   * @throws IllegalArgumentException
   */
  private void loadLeafs() throws IllegalArgumentException, IllegalAccessException{
    Field[] aFieldSet = this.getClass().getDeclaredFields();
    if(aFieldSet!=null){
      for(Field field : aFieldSet){
        if(field.getAnnotation(LeafPanel.class)!=null){
          if(field.get(this)!=null){
            subPanels.add((JPanel)field.get(this));
          }
        }
      }
    }
  } /* loadLeafs() */
  
  /**
   * This loads the actions - the DataModule settings is used only
   * @throws IllegalAccessException
   * @throws IllegalArgumentException
   */
  private void loadActions() throws IllegalArgumentException, IllegalAccessException{
    Field[] allLogicFields = logicController.getClass().getFields();
    for(Field field : allLogicFields){
      LeafLogic.Action action = field.getAnnotation(LeafLogic.Action.class);
      if(action!=null){
        String value = (String)field.get(this);
        if(value!=null){
          mapActionByName.put(value, action);
          mapWindowMethodsByActionName.put(value, new ArrayList<Method>());
          mapWindowOnSelectFieldByActionName.put(value, new ArrayList<Object>());
          mapWindowOnChangeFieldByActionName.put(value, new ArrayList<Object>());
        } /* action not null */
      } /* action present */
    }
  } /* loadActions */
  /**
   * Load the annotated fields of the given instance:
   * 1. ActionActivation fields are stored by their change / select actions and get a listener
   * 2. LeafObject fields are stored by the actions they are used with
   */
  private void loadFields(Field[] fields, Object instance) {
    try {
      for(Field field : fields){
        ActionActivation componentBehaviour = field.getAnnotation(ActionActivation.class);
        if(componentBehaviour!=null){
          // Change action processing
          String[] allChanges = componentBehaviour.onChange();
          if(allChanges!=null){
            for(String onChange : allChanges){
              if(mapActionByName.containsKey(onChange)){
                mapAnnotationByObject.put(field.get(instance), componentBehaviour);
                mapWindowOnChangeFieldByActionName.get(onChange).add(field.get(instance));
                if(!mapInstanceByField.containsKey(field)){
                  addListenerForField(componentBehaviour, field, instance);
                  mapInstanceByField.put(field, instance);
                }
              } /* action OK */
            }
          } /* changes ok */

          // Select action processing
          String[] allSelect = componentBehaviour.onSelect();
          if(allSelect!=null){
            for(String onSelect : allSelect){
              if(mapActionByName.containsKey(onSelect)){
                mapAnnotationByObject.put(field.get(instance), componentBehaviour);
                mapWindowOnSelectFieldByActionName.get(onSelect).add(field.get(instance));
                if(!mapInstanceByField.containsKey(field)){
                  addListenerForField(componentBehaviour, field, instance);
                  mapInstanceByField.put(field, instance);
                }
              } /* action OK */
            }
          } /* selections ok */
        } /* field WatchActivation check */
        // prepare the field-instance
        LeafObject leafObject = field.getAnnotation(LeafObject.class);
        if(leafObject!=null){
          String[] useWith = leafObject.useWith();
          if(useWith!=null){
            for(String current:useWith){
              if(mapActionByName.containsKey(current)){
                mapLeafObjectByActionName.put(current, field);
                mapInstanceByField.put(field, instance);
              } /* action OK */
            }
          } /* useWith valid */
        } /* field LeafObject check */
      } /* field process */
    } catch (IllegalAccessException exception) {
      exception.printStackTrace(System.out);
    }
  } /* loadFields() */
  
  /**
   * Load the fields of the window, the logic and the subpanels
   */
  private void loadFields(){
    Field[] allFields = null;
    allFields = this.getClass().getDeclaredFields();
    if(allFields!=null)
      loadFields(allFields, this);
    allFields = logicController.getClass().getDeclaredFields();
    if(allFields!=null)
      loadFields(allFields, logicController);
    for(JPanel panel:subPanels){
      allFields = panel.getClass().getDeclaredFields();
      if(allFields!=null)
        loadFields(allFields, panel);
    }
  }
  
  /**
   * This loads all the UI Bindings
   * @param windowMethods  the declared methods of the instance class
   * @param instance       to which instance this belong
   */
  private void loadWindowMethods(Method[] windowMethods, Object instance) {
    for(Method method : windowMethods){
      LeafLogic.LeafUIActionBinding actionBinding = method.getAnnotation(LeafLogic.LeafUIActionBinding.class);
      if(actionBinding!=null){
        String[] actions = actionBinding.action();
        for(String actionName : actions){
          if(mapActionByName.containsKey(actionName)){
            mapWindowMethodsByActionName.get(actionName).add(method);
            mapAnnotationByObject.put(method, actionBinding);
            mapInstanceByMethod.put(method, instance);
          } /* actionName valid */
        } /* all action names */
      } /* UI ActionBinding present */
    } /* window Method scan cycle */
  }
  
  /**
   * Load the logic methods
   */
  private void loadLogicMethods(){
    // Load all the methods
    Method[] allLogicMethods = null;
    allLogicMethods = logicController.getClass().getDeclaredMethods();
    if(allLogicMethods!=null){
      for(Method method : allLogicMethods){
        LeafLogic.LeafLogicActionBinding actionBinding = method.getAnnotation(LeafLogic.LeafLogicActionBinding.class);
        if(actionBinding!=null){
          String[] actions = actionBinding.actions();
          if(actions!=null){
            for(String actionName : actions){
              if(mapActionByName.containsKey(actionName)){
                mapAnnotationByObject.put(method, actionBinding);
                mapLogicMethodByActionName.put(actionName, method);
                mapInstanceByMethod.put(method, logicController);
              } /* actionName valid */
            } /* all action names */
          } /* action not null */
        } /* LogicBinding present */
      } 
    }
  } /* loadLogicMethods() */
  
  /**
   * Load the methods of the logic, the window and the subpanels
   */
  private void loadMethods(){
    loadLogicMethods();
    
    // Load all the methods from windows, also
    Method[] allWindowMethods = null;
    allWindowMethods = this.getClass().getDeclaredMethods();
    if(allWindowMethods!=null)
      loadWindowMethods(allWindowMethods, this);
    for(JPanel panel:subPanels){
      allWindowMethods = panel.getClass().getDeclaredMethods();
      if(allWindowMethods!=null)
        loadWindowMethods(allWindowMethods, panel);
    }
  }

  /**
   * retrieve given argument for button
   * @param actionName
   * @return the value of the LeafObject field bound to the action, or null
   */
  private Object getObjectForAction(String actionName){
    Object result = null;
    Field field = mapLeafObjectByActionName.get(actionName);
    if(field!=null){
      Object instance = mapInstanceByField.get(field);
      if(instance!=null){
        try {
          result = field.get(instance);
        } catch (IllegalArgumentException e) {
          e.printStackTrace();
        } catch (IllegalAccessException e) {
          e.printStackTrace();
        }
      } /* instance valid */
    } /* field valid */
    return result;
  } /* getObjectForAction */
  
  /**
   * Run the actions in the run list, until there are no more actions to run - the list is empty
   */
  public void runPendingActions(){
    while(listRunLater.size()>0){
      Pair<String, Object> pending = listRunLater.poll();
      runAction(pending.getCar(), pending.getCdr());
    }
  } /* runPendingActions() */
  
  /**
   * This runs a call-back action
   * @param actionName
   * @param argument
   * In a call-back action:
   * 1. The data management is in the hand of window methods
   * 2. The logic update is to be handled by the method defined in the logic
   */
  private void runGivenAction(String actionName, Object argument){
    System.out.println("Running: " + actionName);
    try{
      setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
      if((actionName!=null) && (mapActionByName.containsKey(actionName))){
        LeafLogic.Action action = mapActionByName.get(actionName);
        if(action.isSave()){
          // Save action logic:
          // 1. Use the LeafObject bound to the action, or else the argument sent in
          // 2. If still null, use the first non-null result of the window methods
          //    we need window method to get an intermediary object to be passed to the data module
          Object windowArgument = getObjectForAction(actionName);
          if(windowArgument==null)
            windowArgument=argument;  // Use it if no window argument is available
          Object logicArgument = windowArgument;
          // We run all window methods
          for (Method currentWindowMethod:mapWindowMethodsByActionName.get(actionName)){
            Object currentLogicArgument = runWindowMethod(currentWindowMethod, windowArgument!=null?windowArgument:argument);
            logicArgument = logicArgument==null ? currentLogicArgument: logicArgument;
          }
          // Run the DataModule action
          runLogicMethod(mapLogicMethodByActionName.get(actionName), logicArgument);
        } else {
          // Command action logic
          // 1. the dataModule method runs first
          // 2. its return value is provided to all the window methods;
          //    if it is null, the original argument is provided
          Object windowArgument = runLogicMethod(mapLogicMethodByActionName.get(actionName), argument);
          for (Method currentWindowMethod:mapWindowMethodsByActionName.get(actionName)){
            runWindowMethod(currentWindowMethod, windowArgument!=null?windowArgument:argument);
          }
        } /* save type - save or update*/
      } /* valid window */
    } finally {
      setCursor(Cursor.getDefaultCursor());
    } /* try-finally means this must be finalized */
  } /* runGivenAction() */
  
  /**
   * Run the logic method
   * @param logicMethod
   * @return the result returned by the method
   * @throws LeafRuntimeException assumed thrown by the caller service; this must be handled;
   */
  private Object runLogicMethod(Method logicMethod, Object argument) throws LeafRuntimeException{
    Object result = null;
    try {
      if(logicMethod!=null){
        if(logicMethod.getParameterTypes().length>0){
          result = logicMethod.invoke(logicController, argument);
        } else {
          result = logicMethod.invoke(logicController);
        }
      }
    } catch (IllegalArgumentException e) {
      System.out.println("Error in: " + logicMethod.getName());
      System.out.println("Got: " + argument + 
          " expected: " + 
          (logicMethod.getParameterTypes().length>0 ?logicMethod.getParameterTypes()[0].getCanonicalName():"(nothing)"));
      e.printStackTrace(System.out);
    } catch (IllegalAccessException e) {
      e.printStackTrace(System.out);
    } catch (InvocationTargetException e) {
      if(e.getCause() instanceof LeafRuntimeException){
        throw (LeafRuntimeException)e.getCause();
      }
      e.printStackTrace(System.out);
    }
    return result;
  } /* runLogicMethod() */
  
  /**
   * Run the window method
   * @param windowMethod
   * @return the result returned by the method
   * @throws LeafRuntimeException assumed thrown by the caller service; this must be handled;
   */
  private Object runWindowMethod(Method windowMethod, Object argument) throws LeafRuntimeException{
    Object result = null;
    try {
      if(windowMethod!=null){
        if(windowMethod.getParameterTypes().length>0){
          result = windowMethod.invoke(mapInstanceByMethod.get(windowMethod), argument);
        } else {
          result = windowMethod.invoke(mapInstanceByMethod.get(windowMethod));
        }
      }
    } catch (IllegalArgumentException e) {
      System.out.println("Error in: " + windowMethod.getName());
      System.out.println("Got: " + argument + 
          " expected: " + 
          (windowMethod.getParameterTypes().length>0 ?windowMethod.getParameterTypes()[0].getCanonicalName():"(nothing)"));
      e.printStackTrace(System.out);
    } catch (IllegalAccessException e) {
      e.printStackTrace(System.out);
    } catch (InvocationTargetException e) {
      if(e.getCause() instanceof LeafRuntimeException){
        throw (LeafRuntimeException)e.getCause();
      }
      e.printStackTrace(System.out);
    }
    return result;
  } /* runWindowMethod */
  
  private void addListenerForField(ActionActivation annotation, Field field, Object instance){
    if((instance instanceof JFrame)||(instance instanceof JPanel)){
      try{
        Object value = field.get(instance);
        if(value instanceof BaseTable){
          ((BaseTable)value).getSelectionModel().addListSelectionListener(this);
        } else if(value instanceof JTree){
          ((JTree)value).addTreeSelectionListener(this);
        } else if(value instanceof JButton){
          ((JButton)value).addActionListener(this);
        } else if(value instanceof LeafInputField){
          ((LeafInputField)value).addPropertyChangeListener(this);
        }
      } catch(IllegalAccessException iae){
        iae.printStackTrace(System.out);
      } catch(NullPointerException e){
        e.printStackTrace(System.out);;
      }
    }
  } /* addListenerForField() */
  
/*
 * ACTION CONDITIONS - GETTERS
 */
  
  /**
   * Get select argument for the given action
   * @param actionName
   * @param event
   * @return the id / key of the selected row, a list of them for multiple rows, or null
   */
  private Object getArgumentListSelectionEvent(String actionName, ListSelectionEvent event){
    Object source = event.getSource();
    List<Object> allComponents = mapWindowOnSelectFieldByActionName.get(actionName);
    for(Object component:allComponents){
      if(component instanceof BaseTable){
        if(((BaseTable)component).getSelectionModel().equals(source)){
          int[] indexes = ((BaseTable)component).getSelectedRows();
          if((indexes!=null)&&(indexes.length>0)){
            TableModel model = ((BaseTable)component).getModel();
            if(model instanceof VectorTableModel<?>){
              // POJO objects using id-s, may be arrays with multiple objects
              if((indexes.length==1)&&(indexes[0]>(-1))){
                return ((ColumnizedMappable)((VectorTableModel<?>)model).getRowAt(indexes[0])).getID();
              } else {
                List<Object> allSelected = new ArrayList<Object>();
                for(int i=0;i<indexes.length;i++){
                  allSelected.add(((ColumnizedMappable)((VectorTableModel<?>)model).getRowAt(indexes[i])).getID());
                }
                return allSelected;
              }
            } else if(model instanceof LeafTableModel){
              // LeafTableModel stores keys, may be arrays with multiple objects
              if((indexes.length==1)&&(indexes[0]>(-1))){
                return ((LeafTableModel)model).getKey(indexes[0]);
              } else {
                List<Object> allSelected = new ArrayList<Object>();
                for(int i=0;i<indexes.length;i++){
                  allSelected.add(((LeafTableModel)model).getKey(indexes[i]));
                }
                return allSelected;
              }
            }
          }
        }
      }
    }
    return null;
  } /* getArgumentListSelectionEvent() */
  
  /**
   * Define the action/or actions that must run in case of a certain list selection
   * @param event
   * @return the list of actions that must run for the selection
   */
  private List<String> getActionListSelectionEvent(ListSelectionEvent event){
    List<String> result = new ArrayList<String>();
    if(event.getSource() instanceof DefaultListSelectionModel){
      DefaultListSelectionModel model = (DefaultListSelectionModel) event.getSource();
      BaseTable table = null;
      for(List<Object> allComponents:mapWindowOnSelectFieldByActionName.values()){
        for(Object component:allComponents){
          if(component instanceof BaseTable){
            if(((BaseTable)component).getSelectionModel().equals(model)){
              table = (BaseTable)component;
            }
          }
          if(table!=null) break;
        } /* all the given fields */
        if(table!=null) break;
      } /* all the actions */
      Annotation annotation = mapAnnotationByObject.get(table);
      if((annotation!=null)&&(annotation instanceof ActionActivation)){
        String[] actions = ((ActionActivation) annotation).onSelect();
        for(String actionName:actions){
          result.add(actionName);
        }
      }
      return result;
    }
    return result;
  } /* getActionListSelectionEvent() */
  
  /**
   * Default method for identifying the argument for the selection event
   * @param name
   * @param event
   * @return the last node of the selected path, or null
   */
  private Object getArgumentTreeSelectionEvent(String name, TreeSelectionEvent event){
    List<Object> components = mapWindowOnSelectFieldByActionName.get(name);
    for(Object component:components){
      if(component instanceof JTree){
        if(event.getPath()!=null){
          Object[] nodes = event.getPath().getPath();  // this returns all the nodes from the root
          if((nodes!=null)&&(nodes.length>0)){
            return nodes[nodes.length-1];
          }
        }
      }
    }
    return null;
  } /* getArgumentTreeSelectionEvent() */
  
  /**
   * Define the action/or actions that must run in case of a certain tree selection
   * @param event
   * @return the list of actions that must run for the selection
   */
  private List<String> getActionTreeSelectionEvent(TreeSelectionEvent event){
    List<String> result = new ArrayList<String>();
    
    Annotation annotation = mapAnnotationByObject.get(event.getSource());
    if((annotation!=null)&&(annotation instanceof ActionActivation)){
      String[] actions = ((ActionActivation) annotation).onSelect();
      for(String actionName:actions){
        result.add(actionName);
      }
    }
    return result;
  } /* getActionTreeSelectionEvent() */

  /**
   * Define the action/or actions that must run in case of a certain button selection
   * @param event
   * @return the list of actions that must run for the button press
   */
  private List<String> getActionActionEvent(ActionEvent event){
    List<String> result = new ArrayList<String>();
    
    Annotation annotation = mapAnnotationByObject.get(event.getSource());
    if((annotation!=null)&&(annotation instanceof ActionActivation)){
      String[] actions = ((ActionActivation) annotation).onSelect();
      for(String actionName:actions){
        result.add(actionName);
      }
    }
    return result;
  } /* getActionActionEvent() */
  
  /**
   * Define the action/or actions that must run in case of a certain property change 
   * @param evt
   * @return the list of actions that must run for the property change
   */
  private List<String> getActionsForPropertyChangeEvent(PropertyChangeEvent evt) {
    List<String> result = new ArrayList<String>();
    // the source must be an annotated LeafInputField and the property the leaf input change
    Annotation annotation = mapAnnotationByObject.get(evt.getSource());
    if((annotation!=null)&&(annotation instanceof ActionActivation)&&(evt.getSource() instanceof LeafInputField)){
      if("LEAF_INPUT_PROPERTY_CHANGED".equals(evt.getPropertyName())){
        String[] actions = ((ActionActivation) annotation).onChange();
        for(String actionName:actions){
          result.add(actionName);
        }
      }
    }
    return result;
  } /* getActionsForPropertyChangeEvent() */
  
/*
 * * EVENT LISTENERS *
 */
  
  /**
   * On tree selection: run all the selection actions, stop at the first aborted one
   */
  @Override
  public void valueChanged(TreeSelectionEvent event) {
    if(event.getNewLeadSelectionPath()==null) return;  // a cleared selection selects no node
    // Get actions that must run - also here: get multiple actions
    List<String> actions = getActionTreeSelectionEvent(event);
    for (String action:actions){
      Object argument = getArgumentTreeSelectionEvent(action, event);
      if(!runAction(action, argument)){
        break;
      } /* Run action with argument */
    } /* action entries */
  } /* valueChanged() */
  
  @Override
  public void valueChanged(ListSelectionEvent event) {
    if (!event.getValueIsAdjusting()) {
      // Get actions that must run - also here: get multiple actions
      List<String> actionNames = getActionListSelectionEvent(event);
      for (String action:actionNames){
        Object argument = getArgumentListSelectionEvent(action, event);
        if(!runAction(action, argument)){
          break;
        } /* Run action with argument */
      } /* action entries */
    } /* value aadjusted */
  } /* valueChanged() */
  
  /**
   * This deals with a button event:
   * 1. Get the actions that must be run for this event
   * 2. Queue all the actions but the first in the run later list
   * 3. Run the first action
   */
  @Override
  public void actionPerformed(ActionEvent event) {
    // Get actions that must run - also here: get multiple actions
    List<String> actionNames = getActionActionEvent(event);
    if(actionNames.size()>0){
      for(int i = 1; i < actionNames.size(); i++){
        runActionLater(actionNames.get(i));
      }
      runAction(actionNames.get(0)); 
    }
  } /* actionPerformed() */
  
  @Override
  public void propertyChange(PropertyChangeEvent evt) {
    List<String> actionNames = getActionsForPropertyChangeEvent(evt);
    if(actionNames.size()>0){
      for(int i = 1; i < actionNames.size(); i++){
        runActionLater(actionNames.get(i));
      }
      runAction(actionNames.get(0));
    }
  } /* propertyChange() */
  
/*
 * ANNOTATIONS
 */
  
  /**
   * Marks the fields holding subpanels managed by the window.
   */
  @Retention(RetentionPolicy.RUNTIME)
  public @interface LeafPanel{ }

  /**
   * Connect a Leaf class with a set of actions.
   *
   */
  @Retention(RetentionPolicy.RUNTIME)
  public @interface LeafObject{
    String[] useWith();
  }
  
  /**
   * Actions to be performed in case of a selection or a change. 
   */
  @Retention(RetentionPolicy.RUNTIME)
  public @interface ActionActivation{
    String[] onSelect();  // selection change
    String[] onChange();  // data change
  }
  
} /* LeafWindow */
