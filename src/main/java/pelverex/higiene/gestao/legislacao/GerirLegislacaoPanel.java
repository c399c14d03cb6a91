/*
 * Shows a screen for managing legislation: a tree of general legislation, a tree of categories
 * holding specific legislation, and a text editor for the description of the selected item. Each
 * tree's selection listener records the chosen object in one of three selection fields and clears
 * the other tree, so at most one legislation item is being edited at a time. Button handlers and
 * the editor's save event create, edit or mark objects as deleted, call save on them, and then
 * rebuild both trees with reload. After each selection change, refreshData shows the selected text
 * and setEnable enables only the buttons that have a target.
 */
package pelverex.higiene.gestao.legislacao;

import info.clearthought.layout.TableLayout;
import info.clearthought.layout.TableLayoutConstraints;

import java.awt.GridLayout;
import java.awt.LayoutManager;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.Date;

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

import leaf.data.Validator;
import leaf.ui.LeafButton;
import leaf.ui.LeafDialog;
import leaf.ui.LeafIconButton;
import leaf.ui.LeafTextAreaEditor;
import leaf.ui.LeafTree;
import leaf.ui.LeafUIConstants;
import leaf.ui.TreeTools;

import pelverex.database.cayenne.objects.HsLegislacao;
import pelverex.database.cayenne.objects.HsLegislacaoCategoria;
import pelverex.logic.HigieneSegurancaLogic;

public class GerirLegislacaoPanel extends JPanel implements LeafUIConstants {

	private static final long serialVersionUID = 1L;

	/**
	 * Titled container for the general legislation tree and its buttons, placed in the top-left
	 * cell of this panel.
	 */
	private final JPanel panelGeral = new JPanel();
	private final JPanel panelCategorias = new JPanel();

	private final JPanel panelButtonsGeral = new JPanel();
	private final LeafButton buttonGeralCriar = LeafIconButton.createDefaultNewButton();
	private final LeafButton buttonGeralRemover = LeafIconButton.createDefaultRemoveButton();

	private final JPanel panelButtonsCategoriasCategoria = new JPanel();
	private final LeafButton buttonCategoriaCriar = LeafIconButton.createDefaultNewButton();
	private final LeafButton buttonCategoriaEditar = LeafIconButton.createDefaultEditButton();
	private final LeafButton buttonCategoriaRemover = LeafIconButton.createDefaultRemoveButton();

	private final JPanel panelButtonsCategoriasLegislacao = new JPanel();
	private final LeafButton buttonCategoriasLegislacaoCriar = LeafIconButton.createDefaultNewButton();
	private final LeafButton buttonCategoriasLegislacaoRemover = LeafIconButton.createDefaultRemoveButton();

	private final DefaultMutableTreeNode rootGeral = new DefaultMutableTreeNode();
	private final DefaultTreeModel modelGeral = new DefaultTreeModel(rootGeral);
	private final LeafTree treeGeral = new LeafTree(modelGeral);
	private final JScrollPane scrollGeral = new JScrollPane(treeGeral);

	private final DefaultMutableTreeNode rootCategorias = new DefaultMutableTreeNode();
	private final DefaultTreeModel modelCategorias = new DefaultTreeModel(rootCategorias);
	private final LeafTree treeCategorias = new LeafTree(modelCategorias);
	private final JScrollPane scrollCategorias = new JScrollPane(treeCategorias);

	/**
	 * The last chosen general legislation item, or null; cleared whenever the categories tree gets
	 * a selection.
	 */
	private HsLegislacao selectedLegislacaoGeral = null;
	/**
	 * The legislation item chosen inside the categories tree, or null; the editor's save writes to
	 * this one first when it is set.
	 */
	private HsLegislacao selectedLegislacaoEspecifica = null;
	/**
	 * The category acted on by the category buttons and by new specific legislation; choosing a
	 * legislation node leaves it unchanged, so it keeps the last category chosen.
	 */
	private HsLegislacaoCategoria selectedCategoria = null;

	/**
	 * The validator accepts any string, including an empty one, so the editor never blocks a save.
	 */
	private final LeafTextAreaEditor panelData = new LeafTextAreaEditor(new Validator<String>() {
		public boolean isValid(final String object) {
			return true;
		}
	});

	/**
	 * The steps run in this order because listeners must exist before reload fills the trees, and
	 * setEnable runs last so that, with nothing selected, every button that needs a target starts
	 * disabled.
	 */
	public GerirLegislacaoPanel() {
		startupComponents();
		startupLayout();
		placeComponents();
		setupListeners();
		reload();
		setEnable();
	}

	private void startupComponents() {
		panelGeral.setBorder(BorderFactory.createTitledBorder("Legislação de aplicação geral"));
		panelCategorias.setBorder(BorderFactory.createTitledBorder("Legislação específica"));
		panelButtonsCategoriasCategoria.setBorder(BorderFactory.createTitledBorder("Categoria"));
		panelButtonsCategoriasLegislacao.setBorder(BorderFactory.createTitledBorder("Legislação"));
		treeCategorias.setRootVisible(false);
		treeGeral.setRootVisible(false);
		treeCategorias.getSelectionModel().setSelectionMode(TreeSelectionModel.SINGLE_TREE_SELECTION);
		treeGeral.getSelectionModel().setSelectionMode(TreeSelectionModel.SINGLE_TREE_SELECTION);
	}

	/**
	 * Each TableLayout takes column sizes, then row sizes. The outer panel is a 2 by 2 grid of
	 * FILL cells. Both legislation panels use a MINIMUM row for buttons above a FILL row for the
	 * tree.
	 */
	private void startupLayout() {
		LayoutManager layout;
		layout = new TableLayout(new double[] { TableLayout.FILL, TableLayout.FILL }, new double[] { TableLayout.FILL, TableLayout.FILL });
		this.setLayout(layout);

		layout = new TableLayout(new double[] { TableLayout.MINIMUM, TableLayout.FILL }, new double[] { TableLayout.MINIMUM, TableLayout.FILL });
		panelGeral.setLayout(layout);

		layout = new TableLayout(new double[] { TableLayout.MINIMUM, TableLayout.MINIMUM, TableLayout.FILL },
				new double[] { TableLayout.MINIMUM, TableLayout.FILL });
		panelCategorias.setLayout(layout);

		// Each button row is a single GridLayout row with 5-pixel gaps, so every cell in a row
		// gets the same width.
		layout = new GridLayout(1, 2, 5, 5);
		panelButtonsGeral.setLayout(layout);

		layout = new GridLayout(1, 4, 5, 5);
		panelButtonsCategoriasCategoria.setLayout(layout);

		layout = new GridLayout(1, 4, 5, 5);
		panelButtonsCategoriasLegislacao.setLayout(layout);
	}

	private void placeComponents() {
		panelButtonsGeral.add(buttonGeralCriar);
		panelButtonsGeral.add(buttonGeralRemover);

		panelButtonsCategoriasCategoria.add(buttonCategoriaCriar);
		panelButtonsCategoriasCategoria.add(buttonCategoriaEditar);
		panelButtonsCategoriasCategoria.add(buttonCategoriaRemover);
		// Empty panels fill the spare grid cells, so both category button groups have four equal
		// cells: three buttons plus one filler here, two buttons plus two fillers below.
		panelButtonsCategoriasCategoria.add(new JPanel());

		panelButtonsCategoriasLegislacao.add(buttonCategoriasLegislacaoCriar);
		panelButtonsCategoriasLegislacao.add(buttonCategoriasLegislacaoRemover);
		panelButtonsCategoriasLegislacao.add(new JPanel());
		panelButtonsCategoriasLegislacao.add(new JPanel());

		panelGeral.add(panelButtonsGeral, new TableLayoutConstraints(0, 0));
		// TableLayoutConstraints(col1, row1, col2, row2) makes the tree span columns 0 to 1 of row
		// 1, under the button row that sits in cell (0,0).
		panelGeral.add(scrollGeral, new TableLayoutConstraints(0, 1, 1, 1));

		panelCategorias.add(panelButtonsCategoriasCategoria, new TableLayoutConstraints(0, 0));
		panelCategorias.add(panelButtonsCategoriasLegislacao, new TableLayoutConstraints(1, 0));
		// The tree spans all three columns, under both button groups that sit side by side in row
		// 0.
		panelCategorias.add(scrollCategorias, new TableLayoutConstraints(0, 1, 2, 1));

		this.add(panelGeral, new TableLayoutConstraints(0, 0));
		this.add(panelCategorias, new TableLayoutConstraints(0, 1));
		// The editor spans both rows of column 1, next to both trees.
		this.add(panelData, new TableLayoutConstraints(1, 0, 1, 1));
	}

	private void setupListeners() {

		treeCategorias.getSelectionModel().addTreeSelectionListener(new TreeSelectionListener() {
			public void valueChanged(final TreeSelectionEvent e) {
				// A null lead path means the selection was cleared, for example by the other
				// tree's listener.
				final TreePath selectionPath = e.getNewLeadSelectionPath();
				if (selectionPath != null) {
					final Object last = selectionPath.getLastPathComponent();
					if (last instanceof DefaultMutableTreeNode) {
						final Object userObject = ((DefaultMutableTreeNode) last).getUserObject();
						if (userObject instanceof HsLegislacao) {
							selectedLegislacaoEspecifica = (HsLegislacao) userObject;
						} else if (userObject instanceof HsLegislacaoCategoria) {
							selectedCategoria = (HsLegislacaoCategoria) userObject;
							selectedLegislacaoEspecifica = null;
						}
					}
					// If treeGeral had a selection, clearing it fires that tree's own listener
					// with a null path before this handler goes on.
					treeGeral.clearSelection();
					selectedLegislacaoGeral = null;
				} else {
					selectedLegislacaoEspecifica = null;
					selectedCategoria = null;
				}
				// refreshData runs before setEnable, so the button states that setEnable works out
				// from the selection fields are the ones that remain.
				refreshData();
				setEnable();
			}
		});

		treeGeral.getSelectionModel().addTreeSelectionListener(new TreeSelectionListener() {
			public void valueChanged(final TreeSelectionEvent e) {
				final TreePath selectionPath = e.getNewLeadSelectionPath();
				if (selectionPath != null) {
					final Object last = selectionPath.getLastPathComponent();
					if (last instanceof DefaultMutableTreeNode) {
						final Object userObject = ((DefaultMutableTreeNode) last).getUserObject();
						if (userObject instanceof HsLegislacao) {
							selectedLegislacaoGeral = (HsLegislacao) userObject;
						}
					}
					treeCategorias.clearSelection();
					selectedLegislacaoEspecifica = null;
					selectedCategoria = null;
				} else {
					selectedLegislacaoGeral = null;
				}
				refreshData();
				setEnable();
			}
		});

		// The editor fires ACTION_SAVE with the edited text as its new value. Specific legislation
		// is checked first, and the trees are rebuilt even when nothing was selected.
		panelData.addPropertyChangeListener("ACTION_SAVE", new PropertyChangeListener() {
			public void propertyChange(final PropertyChangeEvent evt) {
				try {
					final String newValue = (String) evt.getNewValue();
					if (selectedLegislacaoEspecifica != null) {
						selectedLegislacaoEspecifica.setDescription(newValue);
						selectedLegislacaoEspecifica.save();
					} else if (selectedLegislacaoGeral != null) {
						selectedLegislacaoGeral.setDescription(newValue);
						selectedLegislacaoGeral.save();
					}
					reload();
				} catch (final Exception e) {
					LeafDialog.error(e);
				}

			}
		});

		buttonCategoriaCriar.addActionListener(new ActionListener() {
			public void actionPerformed(final ActionEvent e) {
				criarCategoria();
			}
		});

		buttonCategoriaEditar.addActionListener(new ActionListener() {
			public void actionPerformed(final ActionEvent e) {
				editarCategoria();
			}
		});

		buttonCategoriaRemover.addActionListener(new ActionListener() {
			public void actionPerformed(final ActionEvent e) {
				removerCategoria();
			}
		});

		buttonCategoriasLegislacaoCriar.addActionListener(new ActionListener() {
			public void actionPerformed(final ActionEvent e) {
				criarCategoriaLegislacao();
			}
		});

		buttonCategoriasLegislacaoRemover.addActionListener(new ActionListener() {
			public void actionPerformed(final ActionEvent e) {
				removerCategoriaLegislacao();
			}
		});

		buttonGeralCriar.addActionListener(new ActionListener() {
			public void actionPerformed(final ActionEvent e) {
				criarGeral();
			}
		});

		buttonGeralRemover.addActionListener(new ActionListener() {
			public void actionPerformed(final ActionEvent e) {
				removerGeral();
			}
		});

	}

	/**
	 * showInputDialog returns null on cancel, and nothing is created then. An empty string is
	 * accepted and saved as the description.
	 */
	private void criarCategoria() {
		try {
			final String categoriaString = JOptionPane.showInputDialog(this, "Nova categoria", "");
			if (categoriaString != null) {
				final HsLegislacaoCategoria novaCategoria = new HsLegislacaoCategoria();
				novaCategoria.setDescription(categoriaString);
				novaCategoria.save();
				reload();
			}
		} catch (final Exception e) {
			LeafDialog.error(e);
		}
	}

	private void editarCategoria() {
		try {
			if (selectedCategoria != null) {
				// The dialog starts with the current description. Cancelling leaves the category
				// unchanged.
				final String categoriaString = JOptionPane.showInputDialog(this, "Nova categoria", selectedCategoria
						.getDescription());
				if (categoriaString != null) {
					selectedCategoria.setDescription(categoriaString);
					selectedCategoria.save();
					reload();
				}
			}
		} catch (final Exception e) {
			LeafDialog.error(e);
		}
	}

	/**
	 * Nothing is removed from the trees directly: the category gets a deleted date, is saved, and
	 * both trees are rebuilt from HigieneSegurancaLogic.
	 */
	private void removerCategoria() {
		try {
			if (selectedCategoria != null) {
				if (LeafDialog.confirmDelete(false, false, "categoria")) {
					selectedCategoria.setDeletedDate(new Date());
					selectedCategoria.save();
					reload();
				}
			}
		} catch (final Exception e) {
			LeafDialog.error(e);
		}
	}

	/**
	 * Creates an item with an empty description linked to the selected category. Its text is
	 * entered afterwards by selecting it and saving from the editor.
	 */
	private void criarCategoriaLegislacao() {
		try {
			if (selectedCategoria != null) {
				final HsLegislacao novaLegislacao = new HsLegislacao();
				novaLegislacao.setDescription("");
				novaLegislacao.setToHsLegislacaoCategoria(selectedCategoria);
				novaLegislacao.save();
				reload();
			}
		} catch (final Exception e) {
			LeafDialog.error(e);
		}
	}

	/**
	 * Marks the selected specific legislation with the current date as its deleted date after the
	 * user confirms, then saves and rebuilds the trees.
	 */
	private void removerCategoriaLegislacao() {
		try {
			if (selectedLegislacaoEspecifica != null) {
				if (LeafDialog.confirmDelete(false, false, "legislação")) {
					selectedLegislacaoEspecifica.setDeletedDate(new Date());
					selectedLegislacaoEspecifica.save();
					reload();
				}
			}
		} catch (final Exception e) {
			LeafDialog.error(e);
		}
	}

	private void removerGeral() {
		try {
			if (selectedLegislacaoGeral != null) {
				if (LeafDialog.confirmDelete(false, false, "legislação")) {
					selectedLegislacaoGeral.setDeletedDate(new Date());
					selectedLegislacaoGeral.save();
					reload();
				}
			}
		} catch (final Exception e) {
			LeafDialog.error(e);
		}
	}

	/**
	 * Unlike criarCategoriaLegislacao, the new item is saved with no category link and with an
	 * empty description.
	 */
	private void criarGeral() {
		try {
			final HsLegislacao legislacao = new HsLegislacao();
			legislacao.setDescription("");
			legislacao.save();
			reload();
		} catch (final Exception e) {
			LeafDialog.error(e);
		}
	}

	/**
	 * Both roots are emptied and refilled from HigieneSegurancaLogic on every change, so the trees
	 * show the saved state instead of being patched node by node. The selection fields keep their
	 * objects across the rebuild.
	 */
	private void reload() {
		rootGeral.removeAllChildren();
		rootCategorias.removeAllChildren();
		TreeTools.merge(rootGeral, HigieneSegurancaLogic.getLegislacaoGeral());
		TreeTools.merge(rootCategorias, HigieneSegurancaLogic.getLegislacaoEspecifica());
		TreeTools.refreshTree(treeGeral, rootGeral, false);
		TreeTools.refreshTree(treeCategorias, rootCategorias, false);
	}

	/**
	 * Turns off every button that depends on a selection and the editor, then turns the editor
	 * back on only for a selected legislation item. Specific legislation wins over general when
	 * both fields are set. With neither set, the editor is cleared with a null value. Only the
	 * category buttons are turned back on here; setEnable, called next, settles the others.
	 */
	private void refreshData() {
		buttonCategoriaEditar.setEnabled(false);
		buttonCategoriaRemover.setEnabled(false);
		buttonCategoriasLegislacaoCriar.setEnabled(false);
		buttonCategoriasLegislacaoRemover.setEnabled(false);
		buttonGeralRemover.setEnabled(false);
		panelData.setEnabled(false);
		if (selectedLegislacaoEspecifica != null) {
			panelData.setValue(selectedLegislacaoEspecifica.getDescription());
			panelData.setEnabled(true);
		} else if (selectedLegislacaoGeral != null) {
			panelData.setValue(selectedLegislacaoGeral.getDescription());
			panelData.setEnabled(true);
		} else {
			panelData.setValue(null);
		}
		if (selectedCategoria != null) {
			buttonCategoriaEditar.setEnabled(true);
			buttonCategoriaRemover.setEnabled(true);
		}
	}

	/**
	 * Works out each button's state from the selection fields alone: for example, with only a
	 * category selected, edit, remove and new-legislation are enabled and both legislation remove
	 * buttons are disabled. It does not touch the editor, whose state is set only by refreshData.
	 */
	private void setEnable() {
		buttonCategoriaEditar.setEnabled(selectedCategoria != null);
		buttonCategoriaRemover.setEnabled(selectedCategoria != null);
		buttonCategoriasLegislacaoCriar.setEnabled(selectedCategoria != null);
		buttonCategoriasLegislacaoRemover.setEnabled(selectedLegislacaoEspecifica != null);
		buttonGeralRemover.setEnabled(selectedLegislacaoGeral != null);
	}

}
