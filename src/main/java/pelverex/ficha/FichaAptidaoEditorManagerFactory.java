/*
 * Builds FichaAptidaoEditorManager instances for the editormanager framework. Only the
 * two-argument method returns a usable manager; both sub-manager variants reach constructors that
 * always throw RuntimeException.
 */
package pelverex.ficha;

import com.evolute.utils.editormanager.Editor;
import com.evolute.utils.editormanager.EditorManagerFactory;
import com.evolute.utils.editormanager.EditorManagerInterface;

public class FichaAptidaoEditorManagerFactory implements EditorManagerFactory {

  public EditorManagerInterface createEditorManager(Editor ed,int index){
    return new FichaAptidaoEditorManager(ed,index);
  }

  public EditorManagerInterface createEditorManager(Editor ed,int index,EditorManagerInterface[] subMan){
    return new FichaAptidaoEditorManager(ed,index,subMan);
  }

  public EditorManagerInterface createEditorManager(Editor ed,int index,EditorManagerInterface subMan){
    return new FichaAptidaoEditorManager(ed,index,subMan);
  }

}
