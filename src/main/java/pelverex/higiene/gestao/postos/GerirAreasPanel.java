/*
 * Maintains a company's areas and their work posts as a two-level tree. setEmpresa stores the
 * company and calls refresh, which rebuilds the root with one AreaNode per area, each holding
 * PostoNodes for the posts that have no deleted date. Every create, edit and remove button acts on
 * the current selection through getSelectedArea or getSelectedPosto, saves the entity, then
 * refreshes. The Genérico checkbox writes the selected post's isPrincipal flag straight back.
 * setSelected derives which buttons and the checkbox are enabled from the selected node's type; it
 * runs on each selection change and at the end of refresh.
 */
package pelverex.higiene.gestao.postos;

import leaf.ui.TreeTools;

import info.clearthought.layout.TableLayout;
import info.clearthought.layout.TableLayoutConstraints;

import java.awt.Dimension;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.sql.Timestamp;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.JCheckBox;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;
import javax.swing.tree.TreeSelectionModel;

import leaf.ui.LeafButton;
import leaf.ui.LeafDialog;
import leaf.ui.LeafIconButton;
import leaf.ui.LeafTree;
import leaf.ui.LeafUIConstants;

import pelverex.database.cayenne.objects.Empresas;
import pelverex.database.cayenne.objects.HsArea;
import pelverex.database.cayenne.objects.HsPosto;
import pelverex.logic.node.AreaNode;
import pelverex.logic.node.PostoNode;

public class GerirAreasPanel extends JPanel implements LeafUIConstants {

	private final static long serialVersionUID = 1L;

	private final JPanel panelButtons = new JPanel();
	private final JPanel panelTree = new JPanel();

	public final LeafButton buttonAreaCriar = LeafIconButton.createDefaultNewButton();
	public final LeafButton buttonAreaEditar = LeafIconButton.createDefaultEditButton();
	public final LeafButton buttonAreaRemover = LeafIconButton.createDefaultRemoveButton();
	public final LeafButton buttonPostoCriar = LeafIconButton.createDefaultNewButton();
	public final LeafButton buttonPostoEditar = LeafIconButton.createDefaultEditButton();
	public final LeafButton buttonPostoRemover = LeafIconButton.createDefaultRemoveButton();
	/**
	 * Shows and edits the isPrincipal flag of the selected post; a null flag displays as
	 * unchecked.
	 */
	private final JCheckBox checkGenerico = new JCheckBox("Genérico");
	
	private final DefaultMutableTreeNode root = new DefaultMutableTreeNode();
	private final DefaultTreeModel model = new DefaultTreeModel(root);

	public final LeafTree tree = new LeafTree(model);

	private final JScrollPane scroll = new JScrollPane(tree);

	/**
	 * A null company leaves the tree empty and disables area creation.
	 */
	private Empresas empresa = null;

	public GerirAreasPanel() {
		super();
		startupComponents();
		startupLayout();
		placeComponents();
		setupListeners();
	}

	private void startupComponents() {
		panelButtons.setPreferredSize(new Dimension(150, 0));
		panelTree.setPreferredSize(new Dimension(300, 0));
		tree.setRootVisible(false);
		tree.getSelectionModel().setSelectionMode(TreeSelectionModel.SINGLE_TREE_SELECTION);
	}

	private void startupLayout() {
		TableLayout layout = new TableLayout(new double[] { -1 }, new double[] { -3, -1 });
		layout.setHGap(5);
		layout.setVGap(5);
		setLayout(layout);

		// Four columns: the area buttons, the post buttons and the checkbox at minimum width, and
		// a last column taking the remaining space.
		layout = new TableLayout(new double[] { -3, -3, -3, -1 }, new double[] { -3 });
		layout.setHGap(5);
		layout.setVGap(5);
		panelButtons.setLayout(layout);
		
		layout = new TableLayout(new double[] { -1 }, new double[] { -1 });
		layout.setHGap(5);
		layout.setVGap(5);
		panelTree.setLayout(layout);
		
	}

	private void placeComponents() {
		JPanel panel = new JPanel();
		panel.setBorder(BorderFactory.createTitledBorder("Area"));
		panel.setLayout(new GridLayout(1, 3));
		panel.add(buttonAreaCriar);
		panel.add(buttonAreaEditar);
		panel.add(buttonAreaRemover);
		
		panelButtons.add(panel, new TableLayoutConstraints(0, 0));

		panel = new JPanel();
		panel.setBorder(BorderFactory.createTitledBorder("Posto"));
		panel.setLayout(new GridLayout(1, 3));
		
		panel.add(buttonPostoCriar);
		panel.add(buttonPostoEditar);
		panel.add(buttonPostoRemover);

		panelButtons.add(panel, new TableLayoutConstraints(1, 0));

		
		panelButtons.add(checkGenerico, new TableLayoutConstraints(2, 0));

		panelTree.add(scroll, new TableLayoutConstraints(0, 0));

		add(panelButtons, new TableLayoutConstraints(0, 0));
		add(panelTree, new TableLayoutConstraints(0, 1));
	}

	private void setupListeners() {
		tree.getSelectionModel().addTreeSelectionListener(new TreeSelectionListener() {
			public void valueChanged(TreeSelectionEvent e) {
				setSelected();
			}
		});

		buttonAreaCriar.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				criarArea();
			}
		});
		buttonAreaEditar.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				editarArea();
			}
		});
		buttonAreaRemover.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				removerArea();
			}
		});

		buttonPostoCriar.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				criarPosto();
			}
		});
		buttonPostoEditar.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				editarPosto();
			}
		});
		buttonPostoRemover.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				removerPosto();
			}
		});

		// This also fires when setSelected changes the box programmatically. By then the selection
		// is already the new post, so that post's own displayed value (false for a null flag) is
		// written back and saved. Save errors are only printed, not shown in a dialog as
		// elsewhere.
		checkGenerico.addItemListener(new ItemListener() {
			@Override
			public void itemStateChanged(ItemEvent e) {
				HsPosto posto = getSelectedPosto();
				if (posto != null) {
					posto.setIsPrincipal(checkGenerico.isSelected());
					try {
						posto.save();
					} catch (Exception e1) {
						e1.printStackTrace();
					}
				}
			}
		});
	}

	private void criarArea() {
		try {
			if (empresa != null) {
				String areaString = JOptionPane.showInputDialog(this, "Descrição", "Criar nova área",
						JOptionPane.QUESTION_MESSAGE);
				// A null result means the dialog was cancelled. An empty string still creates an
				// area with an empty description.
				if (areaString != null) {
					HsArea area = new HsArea();
					area.setToEmpresas(empresa);
					area.setDescription(areaString);
					area.save();
					refresh();
				}
			}
		} catch (Exception e) {
			LeafDialog.error(e);
		}
	}

	private void editarArea() {
		try {
			HsArea area = getSelectedArea();
			if (area != null) {
				// The dialog is prefilled with the current description; cancelling returns null
				// and leaves the area unchanged.
				String areaString = JOptionPane.showInputDialog(this, "Descrição", area.getDescription());
				if (areaString != null) {
					area.setDescription(areaString);
					area.save();
					refresh();
				}
			}
		} catch (Exception e) {
			LeafDialog.error(e);
		}
	}

	private void removerArea() {
		try {
			HsArea area = getSelectedArea();
			if (area != null && LeafDialog.confirmDelete(false, false, "área")) {
				// Areas are deleted outright, unlike posts, which removerPosto only marks as
				// deleted.
				area.delete();
				refresh();
			}
		} catch (Exception e) {
			LeafDialog.error(e);
		}
	}

	private void criarPosto() {
		try {
			// With a post selected this yields its parent area, so the new post lands beside the
			// selected one.
			HsArea area = getSelectedArea();
			if (area != null) {
				String postoString = JOptionPane.showInputDialog(this, "Descrição",
						"Criar novo posto de trabalho", JOptionPane.QUESTION_MESSAGE);
				if (postoString != null) {
					HsPosto posto = new HsPosto();
					posto.setToHsArea(area);
					posto.setDescription(postoString);
					posto.save();
					refresh();
				}
				// Refreshes again, even when the dialog was cancelled.
				refresh();
			}
		} catch (Exception e) {
			LeafDialog.error(e);
		}
	}

	private void editarPosto() {
		try {
			HsPosto posto = getSelectedPosto();
			if (posto != null) {
				String postoString = JOptionPane.showInputDialog(this, "Descrição", posto.getDescription());
				if (postoString != null) {
					posto.setDescription(postoString);
					posto.save();
					refresh();
				}
			}
		} catch (Exception e) {
			LeafDialog.error(e);
		}
	}

	private void removerPosto() {
		try {
			HsPosto posto = getSelectedPosto();
			if (posto != null && LeafDialog.confirmDelete(true, false, "posto")) {
				// Soft delete: the current time is stored as the deleted date and saved, and
				// addPosto then hides the post from the tree.
				posto.setDeletedDate(new Timestamp(new Date().getTime()));
				posto.save();
				refresh();
			}
		} catch (Exception e) {
			LeafDialog.error(e);
		}
	}

	/*
	 * Utilities
	 */
	private HsArea getSelectedArea() {
		// Returns the AreaNode's own area, or the area of a selected PostoNode's post; returns
		// null for no selection or any other node.
		HsArea result = null;
		TreePath path = tree.getSelectionPath();
		if (path != null) {
			Object selected = path.getLastPathComponent();
			if (selected != null) {
				if (selected instanceof AreaNode) {
					result = (HsArea)((AreaNode)selected).getUserObject();
				} else if (selected instanceof PostoNode) {
					result = ((HsPosto)((PostoNode)selected).getUserObject()).getToHsArea();
				}
			}
		}
		return result;
	}

	private HsPosto getSelectedPosto() {
		HsPosto result = null;
		TreePath path = tree.getSelectionPath();
		if (path != null) {
			Object selected = path.getLastPathComponent();
			// An area selection returns null, so post edit, remove and the checkbox listener do
			// nothing for areas.
			if (selected != null && selected instanceof PostoNode) {
				result = (HsPosto)((PostoNode)selected).getUserObject();
			}
		}
		return result;
	}

	/**
	 * Enabling rules: selecting a post enables post create, edit and remove plus the checkbox.
	 * Selecting an area enables post create and area edit and remove. Area create depends only on
	 * a company being set. With no selection, everything but area create is disabled.
	 */
	private void setSelected() {
		TreePath path = tree.getSelectionPath();
		TreeNode node = path == null ? null : (TreeNode)path.getLastPathComponent();
		boolean areaSelected = node != null && (node instanceof AreaNode);
		boolean postoSelected = node != null && (node instanceof PostoNode);

		buttonPostoCriar.setEnabled(areaSelected || postoSelected);
		buttonPostoEditar.setEnabled(postoSelected);
		buttonPostoRemover.setEnabled(postoSelected);

		buttonAreaRemover.setEnabled(areaSelected);
		
		buttonAreaCriar.setEnabled(empresa != null);
		buttonAreaEditar.setEnabled(areaSelected);
		
		checkGenerico.setEnabled(postoSelected);
		boolean generico = false;
		if (postoSelected && node != null) {
			HsPosto posto = (HsPosto)((PostoNode)node).getUserObject();
			// A null isPrincipal counts as not generic.
			generico = posto != null && posto.getIsPrincipal() != null && posto.getIsPrincipal();
		}
		checkGenerico.setSelected(generico);
	}

	/**
	 * Re-fills the tree with all areas
	 */
	public void refresh() {
		root.removeAllChildren();
		if (empresa != null) {
			List<HsArea> areas = empresa.getHsAreaArray();
			// Sorting uses HsArea's natural ordering on the list returned by getHsAreaArray, and
			// this decides the display order.
			Collections.sort(areas);
			for (HsArea area : areas) {
				addArea(area);
			}
		}
		setSelected();
		// setSelected runs before the tree is redisplayed, so it sees the selection as it stood
		// before the rebuild.
		TreeTools.refreshTree(tree, root, false);
	}

	/**
	 * An area node is added even if none of its posts remains visible.
	 */
	private void addArea(HsArea area) {
		if (area != null) {
			AreaNode areaNode = new AreaNode(area);
			for (HsPosto posto : area.getHsPostoArray()) {
				addPosto(posto, areaNode);
			}
			root.add(areaNode);
		}
	}

	private void addPosto(HsPosto posto, AreaNode areaNode) {
		// Skips soft-deleted posts, i.e. those with a deleted date set.
		if (posto != null && posto.getDeletedDate() == null) {
			PostoNode postoNode = new PostoNode(posto);
			areaNode.add(postoNode);
		}
	}

	public void setEmpresa(Empresas empresa) {
		this.empresa = empresa;
		refresh();
	}

}
