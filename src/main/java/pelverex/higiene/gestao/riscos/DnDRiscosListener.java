/*
 * Handles drag and drop inside the risk tree, where topics (tema) contain risks and risks contain
 * measures (medida). dragEnter decides whether the drag is allowed at all. dragOver expands a
 * topic when a measure hovers over it. drop turns the target node into a new parent, saves the
 * changed reference and then moves the tree node. A dropped risk always ends under a topic, and a
 * dropped measure under a risk. Dropping onto a sibling of the same kind uses that sibling's
 * parent.
 */
package pelverex.higiene.gestao.riscos;

import com.evolute.entity.evo.EvoDataException;
import com.evolute.swing.tree.EvoTreeDnDListener;
import com.evolute.utils.error.ErrorLogger;

import java.awt.Point;
import java.awt.dnd.DropTargetDragEvent;
import java.awt.dnd.DropTargetDropEvent;

import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreePath;

import pelverex.data.outer.HsRiscoData;
import pelverex.data.outer.HsRiscoMedidaData;
import pelverex.data.outer.HsRiscoTemaData;

public class DnDRiscosListener extends EvoTreeDnDListener {

	private TreeRiscos tree;
	/**
	 * Set in dragEnter and read in dragOver, so hover expansion only happens for drags that were
	 * accepted.
	 */
	private boolean drag=true;

	public DnDRiscosListener(TreeRiscos tree) {
		super(tree);
		this.tree=tree;
	}
	
	@Override
	public void dragEnter(DropTargetDragEvent dtde) {
		// Rejects the drag when nothing is selected, the root is selected, or the parent node
		// carries no user object.
		TreePath selectionPath = tree.getSelectionPath();
		drag = selectionPath != null && selectionPath.getParentPath() != null
				&& ((DefaultMutableTreeNode) selectionPath.getParentPath().getLastPathComponent()).getUserObject()!=null;
		if(!drag){
			dtde.rejectDrag();
		}
	}

	@Override
	public void dragOver(DropTargetDragEvent dtde) {
		super.dragOver(dtde);
		Point pt = dtde.getLocation();
		if(drag){
			
			TreePath sourcePath = tree.getClosestPathForLocation(pt.x, pt.y);
			Object destObject = ((DefaultMutableTreeNode)sourcePath.getLastPathComponent()).getUserObject();
			// Expansion depends on the selected node, which is the dragged one, being a measure
			// and the hovered node being a topic, so its risks become visible as targets.
			if(tree.getSelectedMedida()!=null && destObject instanceof HsRiscoTemaData){
				tree.expandPath(sourcePath);
			}
		}
	}

	@Override
	public void drop(DropTargetDropEvent dtde) {
		// The drop is accepted before its validity is checked; unsupported source and target pairs
		// simply change nothing.
		dtde.acceptDrop(dtde.getDropAction());
		
		Point pt = dtde.getLocation();
		TreePath destinationPath = tree.getClosestPathForLocation(pt.x, pt.y);
		
		Object destinationComponent = destinationPath.getLastPathComponent();
		System.out.println(destinationPath);
		System.out.println();
		if(destinationComponent instanceof DefaultMutableTreeNode){
			System.out.println("moving node ...");
			DefaultMutableTreeNode destinationNode = ((DefaultMutableTreeNode) destinationComponent);
			Object destinationObject = destinationNode.getUserObject();
			TreePath sourcePath = tree.getSelectionPath();
			Object sourceComponent = sourcePath.getLastPathComponent();
			if(sourceComponent instanceof DefaultMutableTreeNode){
				DefaultMutableTreeNode sourceNode =(DefaultMutableTreeNode) sourceComponent;
				Object sourceObject = sourceNode.getUserObject();
				if(destinationObject instanceof HsRiscoTemaData){
					
					if(sourceObject instanceof HsRiscoData){
						System.out.println("\tmove risco -> tema");
						HsRiscoTemaData destTema = (HsRiscoTemaData) destinationObject;
						moveRisco(destinationNode, sourceNode, sourceObject, destTema);
					}
				}else if(destinationObject instanceof HsRiscoData){
					
					if(sourceObject instanceof HsRiscoMedidaData){
						System.out.println("\tmove medida -> risco");
						HsRiscoData destRisco = (HsRiscoData) destinationObject;
						moveMedida(destinationNode, sourceNode, sourceObject,destRisco);
					}else if(sourceObject instanceof HsRiscoData){
						// Dropping a risk on another risk moves it into that risk's parent topic.
						System.out.println("\tmove risco -> risco ( risco -> tema )");
						destinationComponent = destinationPath.getParentPath().getLastPathComponent();
						destinationNode = ((DefaultMutableTreeNode) destinationComponent);
						destinationObject = destinationNode.getUserObject();
						HsRiscoTemaData destTema = (HsRiscoTemaData) destinationObject;
						moveRisco(destinationNode, sourceNode, sourceObject,destTema);
					}
				}else if(destinationObject instanceof HsRiscoMedidaData){

					if(sourceObject instanceof HsRiscoMedidaData){
						// Dropping a measure on another measure moves it under that measure's
						// parent risk.
						System.out.println("\tmove medida -> medida parent ( risco )");
						destinationComponent = destinationPath.getParentPath().getLastPathComponent();
						destinationNode = ((DefaultMutableTreeNode) destinationComponent);
						destinationObject = destinationNode.getUserObject();
						HsRiscoData destRisco = (HsRiscoData) destinationObject;
						moveMedida(destinationNode, sourceNode, sourceObject,destRisco);
					}
				}
				
			}
		}
		// Reported as complete in every case, including when no move happened.
		dtde.dropComplete(true);
	}

	/**
	 * Saves the new risk link first; the tree node is moved only if the save succeeds, so the
	 * display never shows an unsaved move. DefaultMutableTreeNode.add detaches the node from its
	 * old parent.
	 */
	private void moveMedida(DefaultMutableTreeNode destinationNode, DefaultMutableTreeNode sourceNode, Object sourceObject, HsRiscoData destRisco) {
		HsRiscoMedidaData source = (HsRiscoMedidaData) sourceObject;
		source.setToRisco_id(destRisco);
		try {
			source.save();
			destinationNode.add(sourceNode);
			tree.updateUI();
		} catch (EvoDataException e) {
			ErrorLogger.logException(e);
		}
	}

	/**
	 * Same save-then-move order as moveMedida, but links the risk to the target topic.
	 */
	private void moveRisco(DefaultMutableTreeNode destinationNode, DefaultMutableTreeNode sourceNode, Object soruceObject, HsRiscoTemaData destTema) {
		HsRiscoData source = (HsRiscoData) soruceObject;
		source.setToTema_id(destTema);
		try {
			source.save();
			destinationNode.add(sourceNode);
			tree.updateUI();
		} catch (EvoDataException e) {
			ErrorLogger.logException(e);
		}
	}


}
