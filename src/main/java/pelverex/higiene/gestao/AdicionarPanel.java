/*
 * Base panel that pairs an add/remove button strip with a single-selection tree over a hidden
 * root. The constructor builds the widgets, layout and listeners in a fixed order, and the buttons
 * start disabled. Subclasses fill the tree and implement add, rem, setEnabled and refresh. Each
 * new selection is published as a SELECTION_CHANGED property change carrying the selected node.
 */
package pelverex.higiene.gestao;

import info.clearthought.layout.TableLayout;
import info.clearthought.layout.TableLayoutConstraints;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreePath;
import javax.swing.tree.TreeSelectionModel;

import leaf.ui.LeafButton;
import leaf.ui.LeafIconButton;
import leaf.ui.LeafTree;

public abstract class AdicionarPanel extends JPanel
{
	private static final long serialVersionUID = 1L;
	
	private static final String ICON_NAME_SAVE = "pelverex/higiene/gestao/add.png";
	private static final String ICON_NAME_REVERT = "pelverex/higiene/gestao/delete.png";
	protected final LeafButton buttonAdicionar = LeafIconButton.createButton(ICON_NAME_SAVE);
	protected final LeafButton buttonRemover = LeafIconButton.createButton(ICON_NAME_REVERT);
	
	public static final String SELECTION_CHANGED = "SELECTION_CHANGED";
	
	/**
	 * The root is hidden in startupComponents, so its children show as the top level.
	 */
	protected final DefaultMutableTreeNode root = new DefaultMutableTreeNode();
	protected final DefaultTreeModel model = new DefaultTreeModel(root);
	protected final LeafTree tree = new LeafTree(model);
	protected final JScrollPane scroll = new JScrollPane(tree);
	
	public AdicionarPanel()
	{
		startupComponents();
		setupLayout();
		placeComponents();
		startupListeners();
	}
	
	private void startupComponents()
	{
		buttonAdicionar.setEnabled(false);
		buttonRemover.setEnabled(false);
		tree.setRootVisible(false);
		tree.getSelectionModel().setSelectionMode(TreeSelectionModel.SINGLE_TREE_SELECTION);
	}
	
	private void setupLayout()
	{
		// One fill column, a minimum-height row for the buttons and a fill row for the scrolled
		// tree.
		final TableLayout layout = new TableLayout(
			new double[]{ -1 },
			new double[]{ -3, -1 });
		layout.setHGap(5);
		layout.setVGap(5);
		setLayout(layout);
	}
	
	private void placeComponents()
	{
		final JPanel panel = new JPanel();
		final TableLayout layout = new TableLayout(
			new double[]{-3, -3, -1},
			new double[]{-3});
		layout.setHGap(5);
		layout.setVGap(5);
		panel.setLayout(layout);
		panel.add(buttonAdicionar, new TableLayoutConstraints(0, 0));
		panel.add(buttonRemover, new TableLayoutConstraints(1, 0));
		
		add(panel, new TableLayoutConstraints(0,0));
		add(scroll,new TableLayoutConstraints(0,1));
	}
	
	private void startupListeners()
	{
		buttonAdicionar.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{	add();	}
		});
		buttonRemover.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{	rem();	}
		});
		// With an old value of null the property change is always delivered; a cleared selection
		// fires nothing, yet setEnabled still runs so subclasses can update the buttons.
		tree.getSelectionModel().addTreeSelectionListener(new TreeSelectionListener()
		{
			public void valueChanged(TreeSelectionEvent e)
			{
				final TreePath path = tree.getSelectionPath();
				if (path != null)
				{	
					final Object selection = path.getLastPathComponent();
					firePropertyChange(SELECTION_CHANGED, null, selection);
				}
				setEnabled();
			}
		});
	}
	
	/**
	 * Hooks run by the buttons and by the selection listener, which subclasses implement over
	 * their own data.
	 */
	protected abstract void rem();
	protected abstract void add();
	protected abstract void setEnabled();
	public abstract void refresh();
}
