/*
 * A modal dialog for picking nodes out of a full tree (left) and building a second tree of chosen
 * items (right), which the caller reads back through getResult. The constructor builds both trees,
 * wires the buttons and selection listeners, restores the left tree's expansion from a static
 * list, then shows itself modally. It therefore returns only after ok or cancel hides it. move
 * copies each selected node into the other tree together with its ancestors, matching nodes by
 * user object, and then prunes the node from its source. Closing records which left-tree user
 * objects are expanded, so the next dialog instance can reopen them.
 */
package leaf.ui;

import com.evolute.utils.error.ErrorLogger;
import com.evolute.utils.images.ImageException;
import com.evolute.utils.images.ImageIconLoader;
import leaf.ui.TreeTools;

import info.clearthought.layout.TableLayout;
import info.clearthought.layout.TableLayoutConstraints;

import java.awt.Dimension;
import java.awt.Insets;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Enumeration;
import java.util.LinkedList;
import java.util.List;

import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.JTree;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreePath;
import javax.swing.tree.TreeSelectionModel;

public class TreeInserterDialog extends JDialog {
	
	private static final long serialVersionUID = 1L;

	private static final Dimension DIALOG_DEFAULT_DIMENSIONS = new Dimension(800,500);
	private static final String ICON_NAME_ADD = "leaf/ui/icons/add.png";
	private static final String ICON_NAME_REM = "leaf/ui/icons/rem.png";
	
	/**
	 * The right tree's root is hidden, and its children are the result; cancel empties it.
	 */
	private final DefaultMutableTreeNode newRoot = new DefaultMutableTreeNode();
	private final DefaultTreeModel newModel = new DefaultTreeModel(newRoot);
	private final JTree newTree = new JTree(newModel);
	private final JScrollPane newScroll = new JScrollPane(newTree);
	
	/**
	 * The caller's root is used directly, so nodes moved out of the left tree are removed from the
	 * caller's own node structure.
	 */
	private final DefaultMutableTreeNode allRoot;
	private final DefaultTreeModel allModel;
	private final JTree allTree;
	private final JScrollPane allScroll;
	
	private LeafButton buttonAdd = null;
	private LeafButton buttonRemove = null;
	private final LeafButton buttonOK = new LeafButton("OK");
	private final LeafButton buttonCancel = new LeafButton("Cancelar");

	// user objects of the expanded nodes, kept between dialog instances
	private static List<Object> expandedNodes = new LinkedList<Object>();

	public TreeInserterDialog (String title, DefaultMutableTreeNode root) {
		super();
		this.allRoot = root;
		this.allModel = new DefaultTreeModel(allRoot);
		this.allTree = new JTree(allModel);
		this.allScroll = new JScrollPane(allTree);
		setTitle(title);
		try {
			buttonAdd = new LeafButton(ImageIconLoader.loadImageIcon(ICON_NAME_ADD));
			buttonRemove = new LeafButton(ImageIconLoader.loadImageIcon(ICON_NAME_REM));
		} catch (ImageException e) {
			ErrorLogger.logException(e);
		}
		// setupLayout must run before placeComponents, because the TableLayoutConstraints only
		// apply once the content pane uses a TableLayout.
		startupComponents();
		setupLayout();
		placeComponents();
		startupListeners();
		loadExpansionState();

		setEnabled();
		Toolkit tk = Toolkit.getDefaultToolkit();
		if (tk!=null) {
			// When a toolkit is available, only the default height of 500 is kept, and the width
			// spans the whole screen.
			setSize(tk.getScreenSize().width, DIALOG_DEFAULT_DIMENSIONS.height);
		} else  {
			setSize(DIALOG_DEFAULT_DIMENSIONS);
		}
		setLocationRelativeTo(null);
		// setVisible(true) on a modal dialog blocks, so the caller reaches getResult only after
		// close has hidden the dialog.
		setModal(true);
		setVisible(true);
	}

	private void loadExpansionState() {
		// Passes whether any expansion state was saved, then expands each saved user object in the
		// fresh tree.
		TreeTools.refreshTree(allTree, allRoot, expandedNodes.isEmpty());
		for (Object userObject : expandedNodes) {
			TreeTools.expandNodeForObject(userObject, allTree);
		}
	}

	private void startupComponents() {
		newTree.setRootVisible(false);
		// Discontiguous selection lets several unrelated paths be moved with one button press.
		newTree.getSelectionModel().setSelectionMode(TreeSelectionModel.DISCONTIGUOUS_TREE_SELECTION);
		allTree.setRootVisible(false);
		allTree.getSelectionModel().setSelectionMode(TreeSelectionModel.DISCONTIGUOUS_TREE_SELECTION);
		allScroll.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
		allScroll.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
		newScroll.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
		newScroll.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
		
		buttonAdd.setToolTipText("Adicionar");
		buttonRemove.setToolTipText("Remover");
		buttonAdd.setMargin(new Insets(0,0,0,0));
		buttonRemove.setMargin(new Insets(0,0,0,0));
	}

	private void setupLayout() {
		// In TableLayout, -1.0 is FILL and -3.0 is MINIMUM, so the two tree columns (0 and 2) and
		// the spacer row 2 share the spare space, while the button column and the other rows stay
		// minimal.
		TableLayout layout = new TableLayout(new double[]{-1.0, -3.0, -1.0, -3.0, -3.0}, new double[]{-3.0, -3.0, -1.0, -3.0, -3.0});
		layout.setHGap(5);
		layout.setVGap(5);
		getContentPane().setLayout(layout);
	}
	
	private void placeComponents() {
		getContentPane().add(new JLabel("Todos"), new TableLayoutConstraints(0,0));
		getContentPane().add(new JLabel("a adicionar..."), new TableLayoutConstraints(2,0,4,0));
		// The left tree spans rows 1 to 4 of column 0, and the right tree spans columns 2 to 4
		// over rows 1 to 3, with OK and Cancel below it.
		getContentPane().add(allScroll, new TableLayoutConstraints(0,1,0,4));
		getContentPane().add(buttonAdd, new TableLayoutConstraints(1,1));
		getContentPane().add(buttonRemove, new TableLayoutConstraints(1,3));
		getContentPane().add(newScroll, new TableLayoutConstraints(2,1,4,3));
		getContentPane().add(buttonOK, new TableLayoutConstraints(3,4));
		getContentPane().add(buttonCancel, new TableLayoutConstraints(4,4));
	}

	private void startupListeners() {
		buttonAdd.addActionListener( new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				move(allTree, newTree);
			}
		});
		buttonRemove.addActionListener( new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				move(newTree, allTree);
			}
		});
		buttonOK.addActionListener( new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				ok();
			}
		});
		buttonCancel.addActionListener( new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				cancel();
			}
		});
		allTree.getSelectionModel().addTreeSelectionListener(new TreeSelectionListener() {
			public void valueChanged(TreeSelectionEvent e) {
				setEnabled();
			}
		});
		newTree.getSelectionModel().addTreeSelectionListener(new TreeSelectionListener() {
			public void valueChanged(TreeSelectionEvent e) {
				setEnabled();
			}
		});
	}
	
	private void move(JTree from, JTree to) {
		TreePath[] paths = from.getSelectionPaths();
		if (paths!=null) {
			DefaultMutableTreeNode fromRoot = (DefaultMutableTreeNode) from.getModel().getRoot();
			DefaultMutableTreeNode toRoot = (DefaultMutableTreeNode) to.getModel().getRoot();
			for (TreePath path: paths) {
				// Index 0, the hidden root, is skipped. For path [root, A, B, C], A and B are
				// added only if missing, each as a shallow clone without children under the target
				// node that holds its parent's user object. C gets a full clone, or is merged into
				// an existing match.
				for (int i=1; i<path.getPathCount(); i++) {
					DefaultMutableTreeNode node = (DefaultMutableTreeNode) path.getPathComponent(i);
					DefaultMutableTreeNode parent = (DefaultMutableTreeNode) path.getPathComponent(i-1);
					if (node != null && parent != null) {
						DefaultMutableTreeNode exists = TreeTools.findNodeWithUserObject(node.getUserObject(), toRoot);
						if (exists == null) {
							add(node, parent.getUserObject(), toRoot, path.getPathCount()==i+1);
						} else {
							if (i+1 == path.getPathCount()) {
								TreeTools.merge(exists, node);
							}
						}
					}
				}
				// Only the selected node leaves the source, and removeNode then prunes any
				// ancestors it leaves empty.
				removeNode((DefaultMutableTreeNode) path.getLastPathComponent(), fromRoot);
			}
			TreeTools.refreshTree(from, fromRoot, true);
			TreeTools.refreshTree(to, toRoot, true);
		}
	}

	/**
	 * Recursion climbs while parents become childless and stops at a node with no parent, such as
	 * the root.
	 */
	private void removeNode(DefaultMutableTreeNode node, DefaultMutableTreeNode root) {
		DefaultMutableTreeNode parent = (DefaultMutableTreeNode) node.getParent();
		node.removeFromParent();
		if (parent != null && parent.getChildCount() == 0) {
			removeNode(parent, root);
		}
	}

	private void add(DefaultMutableTreeNode node, Object parent, DefaultMutableTreeNode where, boolean fullClone) {
		// If the parent's user object is not found in the target tree, as for the hidden root, the
		// node is attached directly under the target root.
		DefaultMutableTreeNode parentNode = TreeTools.findNodeWithUserObject(parent, where);
		if (parentNode==null) {
			parentNode = where;
		}
		parentNode.add(fullClone? TreeTools.cloneFullNode(node) : (DefaultMutableTreeNode) node.clone() );
	}

	private void ok() {
		close();
	}
	
	private void cancel() {
		// Clearing the right tree makes getResult return an empty root after a cancel, while ok
		// keeps the choices.
		this.newRoot.removeAllChildren();
		close();
	}
	
	private void close() {
		saveExpandedState();
		setVisible(false);
	}

	private void setEnabled() {
		boolean allSelected = this.allTree.getSelectionPath() != null;
		boolean newSelected = this.newTree.getSelectionPath() != null;
		// OK requires at least one top-level node in the right tree.
		boolean somethingToAdd = this.newRoot.getChildCount()>0;
		buttonAdd.setEnabled(allSelected);
		buttonRemove.setEnabled(newSelected);
		buttonOK.setEnabled(somethingToAdd);
	}
	
	public DefaultMutableTreeNode getResult() {
		return this.newRoot;
	}

	private void saveExpandedState() {
		// The static list is rebuilt from scratch, so it reflects only the dialog that closed
		// last.
		expandedNodes.clear();
		if (allTree!=null) {
			Object root = allTree.getModel().getRoot();
			if (root!=null) {
				savePath(new TreePath(root));
			}
		}
	}

	private void savePath(TreePath treePath) {
		if (treePath != null) {
			// Each expanded path below treePath is recorded by its node's user object, not by the
			// node itself, because the next dialog may get different node instances. Nodes with a
			// null user object are skipped.
			Enumeration<TreePath> expanded = allTree.getExpandedDescendants(treePath);
			if (expanded != null) {
				while (expanded.hasMoreElements()) {
					TreePath path = expanded.nextElement();
					if (path != null) {
						Object lastComponent = path.getLastPathComponent();
						if (lastComponent instanceof DefaultMutableTreeNode) {
							Object userObject = ((DefaultMutableTreeNode) lastComponent).getUserObject();
							if (userObject != null) {
								expandedNodes.add(userObject);
							}
						}
					}
					savePath(path);
				}
			}
		}
	}
	
}
