/*
 * Lets the user manage a three-level hierarchy in a Swing panel: themes (HsRiscoTema), risks
 * (HsRisco) under a theme, and risk–measure links (HsRiscoMedida) under a risk. The tree is always
 * rebuilt from HigieneSegurancaLogic.getRiscosTree() by refresh, which every create, edit and
 * delete action calls after saving or deleting. The current tree selection is the shared state. It
 * decides which entity the buttons act on, which buttons are enabled and which card the right-hand
 * data area shows. Only the measure card is filled with data, through GerirMedidaPanel.setMedida.
 */
package pelverex.higiene.gestao.riscos;

import info.clearthought.layout.TableLayout;
import info.clearthought.layout.TableLayoutConstraints;

import java.awt.CardLayout;
import java.awt.Dimension;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.BorderFactory;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreePath;
import javax.swing.tree.TreeSelectionModel;

import leaf.ui.LeafButton;
import leaf.ui.LeafDialog;
import leaf.ui.LeafIconButton;
import leaf.ui.LeafTree;
import leaf.ui.LeafUIConstants;
import leaf.ui.TreeTools;

import pelverex.database.cayenne.objects.HsMedida;
import pelverex.database.cayenne.objects.HsRisco;
import pelverex.database.cayenne.objects.HsRiscoMedida;
import pelverex.database.cayenne.objects.HsRiscoTema;
import pelverex.logic.HigieneSegurancaLogic;

/**
 * Implementing LeafUIConstants is what lets startupLayout use PREFERRED, FILL and MINIMUM
 * unqualified, since there are no static imports.
 */
public class GerirRiscosPanel extends JPanel implements LeafUIConstants {

	private static final long serialVersionUID = 1L;

	/**
	 * Card keys are registered in placeComponents and looked up in selectCard, so both must use
	 * these same constants.
	 */
	private static final String PANEL_TEMA = "PANEL_TEMA";
	private static final String PANEL_RISCO = "PANEL_RISCO";
	private static final String PANEL_MEDIDA = "PANEL_MEDIDA";

	private final JPanel panelButtons = new JPanel();
	private final JPanel panelTree = new JPanel();
	private final JPanel panelData = new JPanel();

	private final JPanel panelDataTema = new JPanel();
	private final JPanel panelDataRisco = new JPanel();
	private final GerirMedidaPanel panelDataMedida = new GerirMedidaPanel();

	private final LeafButton buttonTemaCriar = LeafIconButton
			.createDefaultNewButton();
	private final LeafButton buttonTemaEditar = LeafIconButton
			.createDefaultEditButton();
	private final LeafButton buttonTemaRemover = LeafIconButton
			.createDefaultRemoveButton();

	private final LeafButton buttonRiscoCriar = LeafIconButton
			.createDefaultNewButton();
	private final LeafButton buttonRiscoEditar = LeafIconButton
			.createDefaultEditButton();
	private final LeafButton buttonRiscoRemover = LeafIconButton
			.createDefaultRemoveButton();

	private final LeafButton buttonMedidaCriar = LeafIconButton
			.createDefaultNewButton();
	private final LeafButton buttonMedidaRemover = LeafIconButton
			.createDefaultRemoveButton();

	/**
	 * The same root, model and tree instances live for the whole panel; refresh only clears and
	 * refills the root's children.
	 */
	private final DefaultMutableTreeNode root = new DefaultMutableTreeNode();
	private final DefaultTreeModel model = new DefaultTreeModel(root);
	private final LeafTree tree = new LeafTree(model);

	private final JScrollPane scroll = new JScrollPane(tree);

	private final CardLayout cardLayout = new CardLayout();

	/**
	 * Listeners are attached after placement, and refresh runs last to load the initial tree; its
	 * setEnabled call leaves every button but buttonTemaCriar disabled until something is
	 * selected.
	 */
	public GerirRiscosPanel() {
		startupComponents();
		startupLayout();
		placeComponents();
		setupListeners();
		refresh();
	}

	private void setupListeners() {
		buttonTemaCriar.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				criarTema();
			}
		});
		buttonTemaEditar.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				editarTema();
			}
		});
		buttonTemaRemover.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				removerTema();
			}
		});

		buttonRiscoCriar.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				criarRisco();
			}
		});
		buttonRiscoEditar.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				editarRisco();
			}
		});
		buttonRiscoRemover.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				removerRisco();
			}
		});

		buttonMedidaCriar.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				criarMedida();
			}
		});

		buttonMedidaRemover.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				removerMedida();
			}
		});
		// Every selection change updates button state and the visible card together, so both
		// always reflect the same node.
		tree.getSelectionModel().addTreeSelectionListener(
				new TreeSelectionListener() {
					@Override
					public void valueChanged(TreeSelectionEvent e) {
						setEnabled();
						selectCard();
					}
				});
		// A measure edited in the side panel is only re-shown in the tree if the event carries a
		// non-null new value; refresh keeps the current selection.
		panelDataMedida.addPropertyChangeListener(
				"MEDIDA_CHANGED",
				new PropertyChangeListener() {
					@Override
					public void propertyChange(PropertyChangeEvent evt) {
						if (evt.getNewValue() != null) {
							refresh();
						}
					}
				});
	}

	/**
	 * Cancel returns null and saves nothing, but an empty input is accepted and saved as an empty
	 * description.
	 */
	private void criarTema() {
		try {
			final String temaString = JOptionPane.showInputDialog(this,
					"Criar tema", "Descrição", JOptionPane.QUESTION_MESSAGE);
			if (temaString != null) {
				HsRiscoTema tema = new HsRiscoTema();
				tema.setDescription(temaString);
				tema.save();
				refresh();
			}
		} catch (Exception e) {
			LeafDialog.error(e);
		}
	}

	private void editarTema() {
		try {
			final HsRiscoTema tema = getSelectedTema();
			if (tema != null) {
				// This three-argument form pre-fills the input with the current description.
				final String temaString = JOptionPane.showInputDialog(this,
						"Editar tema", tema.getDescription());
				if (temaString != null) {
					tema.setDescription(temaString);
					tema.save();
					refresh();
				}
			}
		} catch (Exception e) {
			LeafDialog.error(e);
		}
	}

	private void removerTema() {
		try {
			final HsRiscoTema tema = getSelectedTema();
			if (tema != null) {
				if (LeafDialog.confirmDelete(true, false, "tema")) {
					tema.delete();
					refresh();
				}
			}
		} catch (Exception e) {
			LeafDialog.error(e);
		}
	}

	/**
	 * Resolves the parent theme from whichever level is selected. For example, selecting a measure
	 * link under risk R in theme T creates the new risk in T.
	 */
	private void criarRisco() {
		try {
			HsRiscoTema tema = getSelectedTema();
			if (tema == null) {
				final HsRisco risco = getSelectedRisco();
				if (risco != null) {
					tema = risco.getToHsRiscoTema();
				} else {
					final HsRiscoMedida medida = getSelectedMedida();
					if (medida != null) {
						tema = medida.getToHsRisco().getToHsRiscoTema();
					}
				}
			}
			if (tema != null) {
				final String riscoString = JOptionPane.showInputDialog(this,
						"Criar risco", "Descrição", JOptionPane.QUESTION_MESSAGE);
				if (riscoString != null) {
					final HsRisco risco = new HsRisco();
					risco.setDescription(riscoString);
					// Links the new risk to the resolved theme before the save.
					risco.setToHsRiscoTema(tema);
					tema.save();
					refresh();
				}
			}
		} catch (Exception e) {
			LeafDialog.error(e);
		}
	}

	private void editarRisco() {
		try {
			final HsRisco risco = getSelectedRisco();
			if (risco != null) {
				String riscoString = JOptionPane.showInputDialog(this,
						"Editar risco", risco.getDescription());
				if (riscoString != null) {
					risco.setDescription(riscoString);
					risco.save();
					refresh();
				}
			}
		} catch (Exception e) {
			LeafDialog.error(e);
		}
	}

	private void removerRisco() {
		try {
			final HsRisco risco = getSelectedRisco();
			if (risco != null) {
				if (LeafDialog.confirmDelete(true, false, "risco")) {
					// A second confirmation is asked only when the risk is linked to companies.
					if (removerRiscoOK(risco)) {
						risco.delete();
						refresh();
					}
				}
			}
		} catch (Exception e) {
			LeafDialog.error(e);
		}
	}

	/**
	 * Returns false only on an explicit No. Closing the dialog yields CLOSED_OPTION, not
	 * NO_OPTION, so result stays true in that case.
	 */
	private boolean removerRiscoOK(HsRisco risco) {
		boolean result = true;
		if (risco.getHsRiscoEmpresaArray().size() > 0) {
			if (JOptionPane.NO_OPTION == JOptionPane
					.showConfirmDialog(
							this,
							"Este risco está associado a uma ou mais empresas, \n tem a certeza que o deseja remover?",
							"Aviso", JOptionPane.YES_NO_OPTION,
							JOptionPane.WARNING_MESSAGE)) {
				result = false;
			}
		}
		return result;
	}

	/**
	 * The parent risk comes from a selected risk, or from the risk of a selected measure link;
	 * with a theme selected nothing happens.
	 */
	private void criarMedida() {
		try {
			HsRisco risco = getSelectedRisco();
			if (risco == null) {
				final HsRiscoMedida medida = getSelectedMedida();
				if (medida != null) {
					risco = medida.getToHsRisco();
				}
			}
			if (risco != null) {
				// The measure starts with empty text and is saved before the link that references
				// it; its content is edited afterwards in GerirMedidaPanel.
				HsMedida medida = new HsMedida();
				medida.setDescription("");
				medida.setRequesitosLegais("");
				medida.save();
				HsRiscoMedida rel = new HsRiscoMedida();
				rel.setToHsRisco(risco);
				rel.setToHsMedida(medida);
				rel.save();
				refresh();
			}
		} catch (Exception e) {
			LeafDialog.error(e);
		}
	}

	private void removerMedida() {
		try {
			final HsRiscoMedida medida = getSelectedMedida();
			if (medida != null) {
				if (LeafDialog.confirmDelete(true, false, "requisisto")) {
					// Deletes the selected HsRiscoMedida link object held by the node, not the
					// HsMedida it points to.
					medida.delete();
					refresh();
				}
			}
		} catch (Exception e) {
			LeafDialog.error(e);
		}
	}

	/**
	 * Each getter returns null when nothing is selected or the selected node holds a different
	 * type, so with single selection at most one of the three is non-null.
	 */
	private HsRiscoTema getSelectedTema() {
		final Object object = getSelectedObject();
		return (object == null) ? null
				: (object instanceof HsRiscoTema) ? (HsRiscoTema) object : null;
	}

	private HsRisco getSelectedRisco() {
		final Object object = getSelectedObject();
		return (object == null) ? null : (object instanceof HsRisco) ? (HsRisco) object
				: null;
	}

	private HsRiscoMedida getSelectedMedida() {
		final Object object = getSelectedObject();
		return (object == null) ? null
				: (object instanceof HsRiscoMedida) ? (HsRiscoMedida) object
						: null;
	}

	private Object getSelectedObject() {
		final DefaultMutableTreeNode node = getSelectedNode();
		return (node == null) ? null : node.getUserObject();
	}

	/**
	 * The cast assumes every tree node is a DefaultMutableTreeNode.
	 */
	private DefaultMutableTreeNode getSelectedNode() {
		final TreePath path = tree.getSelectionPath();
		return (path == null) ? null : (DefaultMutableTreeNode) path
				.getLastPathComponent();
	}

	private void startupComponents() {
		// A height of 0 leaves the vertical size to the TableLayout rows; only the widths matter
		// here.
		panelButtons.setPreferredSize(new Dimension(150, 0));
		panelTree.setPreferredSize(new Dimension(600, 0));
		tree.setRootVisible(false);
		// Single selection makes getSelectionPath the only selected node, which all getSelected*
		// methods rely on.
		tree.getSelectionModel().setSelectionMode(
				TreeSelectionModel.SINGLE_TREE_SELECTION);
	}

	/**
	 * buttonTemaCriar is never touched and stays enabled. For example, with a measure link
	 * selected, Criar risco, Criar requisito and Remover requisito are enabled and all theme and
	 * risk edit and remove buttons are disabled.
	 */
	private void setEnabled() {
		final HsRiscoTema tema = getSelectedTema();
		final HsRisco risco = getSelectedRisco();
		final HsRiscoMedida medida = getSelectedMedida();
		buttonMedidaCriar.setEnabled((risco != null) || (medida != null));
		buttonRiscoCriar.setEnabled((tema != null) || (risco != null)
				|| (medida != null));
		buttonTemaEditar.setEnabled(tema != null);
		buttonRiscoEditar.setEnabled(risco != null);
		buttonMedidaRemover.setEnabled(medida != null);
		buttonRiscoRemover.setEnabled(risco != null);
		buttonTemaRemover.setEnabled(tema != null);
	}

	private void startupLayout() {
		// The main grid has columns (PREFERRED, FILL) and rows (MINIMUM, FILL): buttons at column
		// 0 row 0, tree at column 0 row 1, data at column 1 row 1.
		TableLayout layout = new TableLayout(new double[] { PREFERRED, FILL },
				new double[] { MINIMUM, FILL });
		layout.setHGap(5);
		layout.setVGap(5);
		setLayout(layout);
		// There are four equal columns, but placeComponents fills only columns 0 to 2.
		layout = new TableLayout(new double[] { FILL, FILL, FILL, FILL },
				new double[] { MINIMUM });
		layout.setHGap(5);
		layout.setVGap(5);
		panelButtons.setLayout(layout);
		layout = new TableLayout(new double[] { FILL }, new double[] { FILL });
		layout.setHGap(5);
		layout.setVGap(5);
		panelTree.setLayout(layout);
		layout = new TableLayout(new double[] { FILL }, new double[] { FILL });
		layout.setHGap(5);
		layout.setVGap(5);
		panelDataTema.setLayout(layout);
		layout = new TableLayout(new double[] { FILL }, new double[] { FILL });
		layout.setHGap(5);
		layout.setVGap(5);
		panelDataRisco.setLayout(layout);
		panelData.setLayout(cardLayout);
	}

	private void placeComponents() {
		JPanel panel = new JPanel();
		panel.setBorder(BorderFactory.createTitledBorder("Tema"));
		// Each group is a 1x3 grid. The requisito group adds an empty JPanel so its two buttons
		// get the same widths as the three-button groups.
		panel.setLayout(new GridLayout(1, 3));
		panel.add(buttonTemaCriar);
		panel.add(buttonTemaEditar);
		panel.add(buttonTemaRemover);
		panelButtons.add(panel, new TableLayoutConstraints(0, 0));
		panel = new JPanel();
		panel.setBorder(BorderFactory.createTitledBorder("Risco"));
		panel.setLayout(new GridLayout(1, 3));
		panel.add(buttonRiscoCriar);
		panel.add(buttonRiscoEditar);
		panel.add(buttonRiscoRemover);
		panelButtons.add(panel, new TableLayoutConstraints(1, 0));
		panel = new JPanel();
		panel.setBorder(BorderFactory.createTitledBorder("Requisito"));
		panel.setLayout(new GridLayout(1, 3));
		panel.add(buttonMedidaCriar);
		panel.add(buttonMedidaRemover);
		panel.add(new JPanel());
		panelButtons.add(panel, new TableLayoutConstraints(2, 0));

		panelTree.add(scroll, new TableLayoutConstraints(0, 0));

		panelData.add(panelDataTema, PANEL_TEMA);
		panelData.add(panelDataRisco, PANEL_RISCO);
		panelData.add(panelDataMedida, PANEL_MEDIDA);

		add(panelButtons, new TableLayoutConstraints(0, 0));
		add(panelTree, new TableLayoutConstraints(0, 1));
		add(panelData, new TableLayoutConstraints(1, 1));
	}

	/**
	 * When nothing matches, such as an empty selection, the previously shown card stays visible.
	 * The theme and risk cards are empty panels.
	 */
	private void selectCard() {
		final HsRiscoTema tema = getSelectedTema();
		final HsRisco risco = getSelectedRisco();
		final HsRiscoMedida medida = getSelectedMedida();
		if (tema != null) {
			cardLayout.show(panelData, PANEL_TEMA);
		} else if (risco != null) {
			cardLayout.show(panelData, PANEL_RISCO);
		} else if (medida != null) {
			cardLayout.show(panelData, PANEL_MEDIDA);
			panelDataMedida.setMedida(medida.getToHsMedida());
		}
	}

	/**
	 * Remembers the user object of the selected node, rebuilds the tree, then re-selects the node
	 * found for that object. If it was deleted, no match is found and the selection is dropped.
	 */
	private void refresh() {
		final TreePath selPath = tree.getSelectionPath();
		Object selObject = null;
		if (selPath != null) {
			final Object selNode = selPath.getLastPathComponent();
			if (selNode != null && selNode instanceof DefaultMutableTreeNode) {
				selObject = ((DefaultMutableTreeNode) selNode).getUserObject();
			}
		}
		// Clearing before the merge makes deleted entities disappear instead of lingering beside
		// the new data.
		root.removeAllChildren();
		TreeTools.merge(root, HigieneSegurancaLogic.getRiscosTree());
		TreeTools.refreshTree(tree, root, false);
		if (selObject != null) {
			final DefaultMutableTreeNode found = TreeTools
					.findNodeWithUserObject(selObject, root);
			if (found != null) {
				final TreePath selNew = TreeTools.getPathFor(found);
				if (selNew != null) {
					// Setting the path fires the selection listener again, which updates buttons
					// and the card for the re-selected node.
					tree.setSelectionPath(selNew);
					TreeTools.refreshTree(tree, found, false);
				}
			}
		}
		// Needed for the case where no selection is restored, since no selection event then
		// updates the buttons.
		setEnabled();
	}
}
