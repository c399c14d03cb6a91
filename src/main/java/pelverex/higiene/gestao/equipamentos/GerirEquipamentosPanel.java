/*
 * Edits the global equipment catalogue: a tree of HsEquipamento items beside text fields for tipo,
 * marca and modelo. Selecting an item copies its values into the fields. Each caret update in a
 * field calls setEnabled, which enables save and revert only while the fields differ from the
 * stored item. Save writes the fields back and refresh rebuilds the tree from
 * HigieneSegurancaLogic; revert reloads the fields from the item. Creating asks only for a tipo,
 * and removing stamps a deletion date rather than deleting.
 */
package pelverex.higiene.gestao.equipamentos;

import info.clearthought.layout.TableLayout;
import info.clearthought.layout.TableLayoutConstraints;

import java.awt.Dimension;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Date;

import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.event.CaretEvent;
import javax.swing.event.CaretListener;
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

import pelverex.database.cayenne.objects.HsEquipamento;
import pelverex.logic.HigieneSegurancaLogic;

/**
 * Tree of equipamentos and details for editing them
 */
public class GerirEquipamentosPanel extends JPanel implements CaretListener, LeafUIConstants {

	private static final long serialVersionUID = 1L;

	/**
	 * Save and revert act on the selected item's fields; setEnabled enables them only while the
	 * fields hold unsaved edits.
	 */
	private LeafIconButton buttonSaveRequesito = LeafIconButton.createButton("leaf/ui/icons/save.png");
	private LeafIconButton buttonRevertRequesito = LeafIconButton.createButton("leaf/ui/icons/revert.png");

	private final JPanel panelButtons = new JPanel();
	private final JPanel panelTree = new JPanel();
	private final JPanel panelData = new JPanel();

	private final JTextField textTipo = new JTextField(20);
	private final JTextField textMarca = new JTextField(20);
	private final JTextField textModelo = new JTextField(20);

	private final LeafButton buttonCriar = LeafIconButton.createDefaultNewButton();
	private final LeafButton buttonRemover = LeafIconButton.createDefaultRemoveButton();

	private final DefaultMutableTreeNode root = new DefaultMutableTreeNode();
	private final DefaultTreeModel model = new DefaultTreeModel(root);

	private final LeafTree tree = new LeafTree(this.model);
	private final JScrollPane scroll = new JScrollPane(this.tree);

	/*
	 * Constructor
	 */
	public GerirEquipamentosPanel() {

		this.startupComponents();

		this.startupLayout();
		this.placeComponents();

		this.setupListeners();

		// Runs after the listeners are registered, so the first setEnabled sees no selection and
		// disables the editing controls.
		this.refresh();
	}

	private void setupListeners() {

		this.buttonCriar.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				criar();
			}
		});

		this.buttonRemover.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				remover();
			}
		});

		this.buttonSaveRequesito.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				save();
			}
		});
		this.buttonRevertRequesito.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				revert();
			}
		});

		this.tree.getSelectionModel().addTreeSelectionListener(new TreeSelectionListener() {
			public void valueChanged(TreeSelectionEvent e) {

				// The new lead path is null when the selection is cleared, and that blanks all
				// three fields.
				TreePath path = e.getNewLeadSelectionPath();
				if (path != null) {
					DefaultMutableTreeNode node = (DefaultMutableTreeNode) path.getLastPathComponent();
					Object obj = node.getUserObject();
					if (obj instanceof HsEquipamento) {
						textTipo.setText(((HsEquipamento) obj).getTipo());
						textMarca.setText(((HsEquipamento) obj).getMarca());
						textModelo.setText(((HsEquipamento) obj).getModelo());
					}
				} else {
					textTipo.setText("");
					textMarca.setText("");
					textModelo.setText("");
				}

				// Runs after the fields are filled, so the change check compares freshly loaded
				// values.
				setEnabled();
			}
		});

		// Caret updates fire on typing as well as on cursor moves, so the save and revert state
		// follows each edit.
		this.textTipo.addCaretListener(this);
		this.textMarca.addCaretListener(this);
		this.textModelo.addCaretListener(this);

	}

	private void criar() {

		try {

			String tipo = JOptionPane.showInputDialog(this, "Tipo", "Criar novo equipamento", JOptionPane.QUESTION_MESSAGE);
			// Cancel returns null and creates nothing; marca and modelo start unset.
			if (tipo != null) {

				HsEquipamento equipamento = new HsEquipamento();
				equipamento.setTipo(tipo);
				equipamento.save();

				this.refresh();
			}

		} catch (Exception e) {
			LeafDialog.error(e);
		}

	}

	private void remover() {

		try {

			HsEquipamento equipamento = this.getSelected();
			if (equipamento != null && this.confirmDelete()) {
				// A soft delete: the item keeps its record, gets the current time as its deletion
				// date, and the tree is then rebuilt.
				equipamento.setDeletedDate(new Date());
				equipamento.save();
				this.refresh();
			}

		} catch (Exception e) {
			LeafDialog.error(e);
		}

	}

	private boolean confirmDelete() {
		return (0 == JOptionPane.showConfirmDialog(null, "Tem a certeza que deseja remover o equipamento seleccionado?", "Confirmar remoção",
				JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE, null));
	}

	private void save() {

		try {

			// get selected
			HsEquipamento equipamento = this.getSelected();

			if (equipamento != null) {

				// Fields are written as typed, so a field the user empties is stored as an empty
				// string.
				equipamento.setTipo(textTipo.getText());
				equipamento.setMarca(textMarca.getText());
				equipamento.setModelo(textModelo.getText());
				equipamento.save();

				this.refresh();
			}

		} catch (Exception e) {
			LeafDialog.error(e);
		}

	}

	private void revert() {

		// Only the fields change here; nothing is written to the database.
		HsEquipamento equipamento = this.getSelected();

		if (equipamento != null) {
			textTipo.setText(equipamento.getTipo());
			textMarca.setText(equipamento.getMarca());
			textModelo.setText(equipamento.getModelo());
		}

	}

	private HsEquipamento getSelected() {

		Object object = getSelectedObject();

		// Null when there is no selection or the selected node does not hold an HsEquipamento.
		return (object == null) ? null : (object instanceof HsEquipamento) ? ((HsEquipamento) object) : null;

	}

	private Object getSelectedObject() {

		DefaultMutableTreeNode node = getSelectedNode();

		return (node == null) ? null : node.getUserObject();

	}

	private DefaultMutableTreeNode getSelectedNode() {

		TreePath path = this.tree.getSelectionPath();

		return (path == null) ? null : (DefaultMutableTreeNode) path.getLastPathComponent();

	}

	private void startupComponents() {

		// The main layout sizes the tree's columns from its components, so this 400x400 preference
		// sets the width of the tree area.
		this.panelTree.setPreferredSize(new Dimension(400, 400));

		this.tree.setRootVisible(false);
		this.tree.getSelectionModel().setSelectionMode(TreeSelectionModel.SINGLE_TREE_SELECTION);

	}

	private void setEnabled() {

		HsEquipamento equipamento = this.getSelected();

		this.buttonRemover.setEnabled(equipamento != null);

		// The fields can be edited only while an item is selected.
		this.textTipo.setEnabled(equipamento != null);
		this.textMarca.setEnabled(equipamento != null);
		this.textModelo.setEnabled(equipamento != null);

		/*
		 * Enable save and revert buttons only when there are changes
		 */
		this.buttonSaveRequesito.setEnabled(false);
		this.buttonRevertRequesito.setEnabled(false);
		if (equipamento != null) {
			boolean changed = !this.textTipo.getText().equals(equipamento.getTipo());
			// A null marca or modelo counts as an empty field. For example, stored marca null with
			// an empty field means no change, while typing X sets changed to true and enables both
			// buttons.
			changed |= !this.textMarca.getText().equals((equipamento.getMarca() == null) ? "" : equipamento.getMarca());
			changed |= !this.textModelo.getText().equals((equipamento.getModelo() == null) ? "" : equipamento.getModelo());
			this.buttonSaveRequesito.setEnabled(changed);
			this.buttonRevertRequesito.setEnabled(changed);
		}

	}

	private void startupLayout() {

		// Main grid: row 0 holds the create and remove buttons; row 1 holds the tree across
		// columns 0–1 and the data panel in the FILL column 2.
		double[] col = new double[] { TableLayout.MINIMUM, TableLayout.PREFERRED, TableLayout.FILL };
		double[] row = new double[] { TableLayout.MINIMUM, TableLayout.FILL };
		TableLayout layout = new TableLayout(col, row);
		layout.setHGap(5);
		layout.setVGap(5);
		this.setLayout(layout);

		col = new double[] { TableLayout.MINIMUM, TableLayout.MINIMUM };
		row = new double[] { TableLayout.MINIMUM };
		layout = new TableLayout(col, row);
		layout.setHGap(5);
		layout.setVGap(5);
		this.panelButtons.setLayout(layout);

		// Data grid: the text fields span columns 1–3, with save and revert above them in columns
		// 2 and 3 of row 0.
		col = new double[] { TableLayout.MINIMUM, TableLayout.FILL, TableLayout.MINIMUM, TableLayout.MINIMUM };
		row = new double[] { TableLayout.MINIMUM, TableLayout.MINIMUM, TableLayout.MINIMUM, TableLayout.MINIMUM };
		layout = new TableLayout(col, row);
		layout.setHGap(5);
		layout.setVGap(5);
		this.panelData.setLayout(layout);

		// GridLayout ignores the TableLayoutConstraints passed when the scroll pane is added, so
		// the scroll pane fills the single cell.
		this.panelTree.setLayout(new GridLayout(1, 1));

	}

	private void placeComponents() {

		/*
		 * Buttons
		 */
		this.panelButtons.add(this.buttonCriar, new TableLayoutConstraints(0, 0));
		this.panelButtons.add(this.buttonRemover, new TableLayoutConstraints(1, 0));

		/*
		 * Tree
		 */
		this.panelTree.add(this.scroll, new TableLayoutConstraints(0, 0));

		/*
		 * Panel Data
		 */
		this.panelData.add(this.buttonSaveRequesito, new TableLayoutConstraints(2, 0));
		this.panelData.add(this.buttonRevertRequesito, new TableLayoutConstraints(3, 0));
		this.panelData.add(new JLabel("Tipo"), new TableLayoutConstraints(0, 1));
		this.panelData.add(this.textTipo, new TableLayoutConstraints(1, 1, 3, 1));
		this.panelData.add(new JLabel("Marca"), new TableLayoutConstraints(0, 2));
		this.panelData.add(this.textMarca, new TableLayoutConstraints(1, 2, 3, 2));
		this.panelData.add(new JLabel("Modelo"), new TableLayoutConstraints(0, 3));
		this.panelData.add(this.textModelo, new TableLayoutConstraints(1, 3, 3, 3));

		/*
		 * Main Component
		 */
		this.add(this.panelButtons, new TableLayoutConstraints(0, 0));
		this.add(this.panelTree, new TableLayoutConstraints(0, 1, 1, 1));
		this.add(this.panelData, new TableLayoutConstraints(2, 1));

	}

	private void refresh() {

		/*
		 * Re create all nodes in the tree
		 */
		this.root.removeAllChildren();
		// Clearing first means the tree holds only what getEquipamentosTree returns now.
		TreeTools.merge(this.root, HigieneSegurancaLogic.getEquipamentosTree());
		TreeTools.refreshTree(this.tree, this.root, false);

		// Buttons and fields are checked again against whatever selection is left after the
		// rebuild.
		this.setEnabled();

	}

	public void caretUpdate(CaretEvent e) {
		// Every caret event checks the changed state again, so typing enables save and revert and
		// undoing the edit disables them.
		this.setEnabled();
	}

}
