/*
 * Drives a single editor slot, identified by index, through a few numeric states, enabling or
 * disabling its components and setting its six action flags on each transition. The integer state
 * inherited from EditorManager ties the methods together: newItem sets 0; select, saveItem and
 * editItem set 1; and disable, unselect, cancelling a new item and a successful delete set 6.
 * Calls that involve sub-managers, a main manager or locking throw RuntimeException, so this
 * manager only works on its own. refresh applies the current state to the editor again.
 */
package pelverex.ficha;

import com.evolute.utils.editormanager.Editor;
import com.evolute.utils.editormanager.EditorManager;
import com.evolute.utils.editormanager.EditorManagerFactory;
import com.evolute.utils.editormanager.EditorManagerInterface;

public class FichaAptidaoEditorManager extends EditorManager {
  /**
   * Single factory instance shared by every caller of getEditorManagerFactory.
   */
  private static final EditorManagerFactory FACTORY=new FichaAptidaoEditorManagerFactory();

  public static EditorManagerFactory getEditorManagerFactory(){
    return FACTORY;
  }

  public FichaAptidaoEditorManager(Editor ed,int index) {
    super(ed,index);
  }

  /**
   * Always throws once the superclass is initialised, so no instance with sub-managers can be
   * obtained.
   */
  public FichaAptidaoEditorManager(Editor ed,int index,EditorManagerInterface subMan) {
    super(ed,index,subMan);
    throw new RuntimeException("FichaAptidaoEditorManager cannot have subManagers");  
  }

  /**
   * The same rule applies to an array of sub-managers.
   */
  public FichaAptidaoEditorManager(Editor ed,int index,EditorManagerInterface[] subMan) {
    super(ed,index,subMan);
    throw new RuntimeException("FichaAptidaoEditorManager cannot have subManagers");
  }
  /**
   * Any state other than 6 counts as editing, including state 1, which select reaches without any
   * change to the data.
   */
  public boolean isEditing(){
    if(state!=6)
      return true;
    return false;
  }

  public void enable() {
    editor.enableComponents(index,false);
    editor.actions(index,true,false,false,false,false,true);
    enabled=true;
  }

  public void disable(){
    editor.clear(index);
    editor.enableComponents(index,false);
    editor.actions(index,false,false,false,false,false,false);
    enabled=false;
    state=6;
  }

  /**
   * Components stay disabled whatever the direction. The actions offered depend only on whether a
   * record is current (a state other than 6), and nothing is offered while the manager is
   * disabled.
   */
  public void unlock(boolean direction){
    editor.enableComponents(index,false);
    if(enabled){
      if(state==6)
        editor.actions(index,true,false,false,false,false,true);
      else
        editor.actions(index,true,true,false,false,true,true);
    }
  }

  public void lock(boolean direction) {
    throw new RuntimeException("lock cannot be called on FichaAptidaoEditorManager");
  }

  public void select(){
    editor.actions(index,true,true,true,true,true,true);
    state=1;
  }

  public void unselect(){
    editor.actions(index,true,false,false,false,false,true);
    state=6;
  }

  public void newItem() {
    editor.enableComponents(index,true);
    editor.actions(index,false,false,true,true,true,false);
    state=0;
  }

  /**
   * Cancelling a new record (state 0) empties the form and returns to state 6. Cancelling an edit
   * (state 1) reloads the stored values and stays in state 1. Other states are ignored.
   */
  public void cancelItem(){
    if(state==0){
      editor.clear(index);
      editor.enableComponents(index,false);
      editor.actions(index,true,false,false,false,false,true);
      state=6;
    } else if(state==1){
      editor.reload(index);
      editor.enableComponents(index,false);
      editor.actions(index,true,true,true,true,true,true);
      state=1;
    }
  }

  /**
   * When editor.save reports failure, the form, flags and state are left unchanged, so the user
   * can correct the input and save again.
   */
  public void saveItem(){
    if(!editor.save(index))
      return;
    editor.enableComponents(index,false);
    editor.actions(index,true,true,false,false,true,true);
    state=1;
  }

  public void deleteItem(){
    if(editor.delete(index)){
      editor.clear(index);
      editor.enableComponents(index,false);
      editor.actions(index,true,false,false,false,false,true);
      state=6;
    }
  }

  /**
   * While disabled, refresh falls back to disable, which also clears the form. In state 0,
   * editItem forces state 1, so state is set back to 0 afterwards to keep a new record marked as
   * new.
   */
  public void refresh() {
    if(!enabled){
      disable();
      return;
    }

    switch(state){
      case 6: enable();
                          break;

      case 0: editItem();
                          state=0;
                          break;

      case 1: editItem();
                        break;

      case 5: throw new RuntimeException("FichaAptidaoEditorManager cannot be in STATE_SELECT");
    }
  }

  public void registerMain(EditorManagerInterface mainMan){
    throw new RuntimeException("registerMain cannot be called on FichaAptidaoEditorManager");
  }

  /**
   * Sets state 1, enables the components and sets the action flags.
   */
  public void editItem(){
    state=1;
    editor.enableComponents(index,true);
    editor.actions(index,false,false,true,true,true,false);
  }
}
