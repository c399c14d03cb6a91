/*
 * A draggable tree of topics, risks and measures. It installs its own drag-and-drop listener and
 * offers typed accessors for the selected node's object.
 */
package pelverex.higiene.gestao.riscos;

import com.evolute.swing.tree.EvoDraggableTree;

import java.awt.dnd.DropTarget;

import javax.swing.tree.TreeModel;

import pelverex.data.outer.HsRiscoData;
import pelverex.data.outer.HsRiscoMedidaData;
import pelverex.data.outer.HsRiscoTemaData;

public class TreeRiscos extends EvoDraggableTree {

	private static final long serialVersionUID = 1L;

	public TreeRiscos(TreeModel model) {
		super(model);
	}

	/**
	 * Must be called for drag-and-drop moves to work, since the constructor installs no listener.
	 */
	public void setDropTarget() {
		setDropTarget(new DropTarget(this,new DnDRiscosListener(this)));
	}

	/**
	 * Returns null both when nothing is selected and when the selection holds another type, e.g. a
	 * risk. The two getters below follow the same rule.
	 */
	public HsRiscoTemaData getSelectedTema() {
		Object object = getSelectedObject();
		return object==null?null:object instanceof HsRiscoTemaData?(HsRiscoTemaData) object:null;
	}
	
	public HsRiscoData getSelectedRisco() {
		Object object = getSelectedObject();
		return object==null?null:object instanceof HsRiscoData?(HsRiscoData) object:null;
	}
	
	public HsRiscoMedidaData getSelectedMedida() {
		Object object = getSelectedObject();
		return object==null?null:object instanceof HsRiscoMedidaData?(HsRiscoMedidaData) object:null;
	}

}
