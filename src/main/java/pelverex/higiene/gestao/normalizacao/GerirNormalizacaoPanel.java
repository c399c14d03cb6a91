/*
 * Maintains the master list of normalizações as two trees, Portuguese and international, plus an
 * editor for the selected entry's code and description. Selecting in one tree clears the other, so
 * at most one of selectedPortuguesa and selectedInternacional drives the editor, and the
 * international one is checked first. The create, edit and remove buttons act on their own tree
 * through input and confirm dialogs, save the HsNormalizacao, and call reload to rebuild both
 * trees from HigieneSegurancaLogic. Caret activity in the editor enables save and revert, which
 * write the fields to the entity or restore them from it.
 */
package pelverex.higiene.gestao.normalizacao;

import info.clearthought.layout.TableLayout;
import info.clearthought.layout.TableLayoutConstraints;

import java.awt.GridLayout;
import java.awt.LayoutManager;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Date;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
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

import pelverex.database.cayenne.objects.HsNormalizacao;
import pelverex.logic.HigieneSegurancaLogic;

public class GerirNormalizacaoPanel extends JPanel implements LeafUIConstants, CaretListener{
	
	private static final long serialVersionUID = 1L;
	
	private final JPanel panelPortuguesa = new JPanel();	
	private final JPanel panelInternacional = new JPanel();	
	
	private final JPanel panelButtonsPortuguesa = new JPanel();
	private final LeafButton buttonPortuguesaCriar = LeafIconButton.createDefaultNewButton();
	private final LeafButton buttonPortuguesaEditar = LeafIconButton.createDefaultEditButton();	
	private final LeafButton buttonPortuguesaRemover = LeafIconButton.createDefaultRemoveButton();
	
	private final JPanel panelButtonsInternacional = new JPanel();	
	private final LeafButton buttonInternacionalCriar = LeafIconButton.createDefaultNewButton();
	private final LeafButton buttonInternacionalEditar = LeafIconButton.createDefaultEditButton();	
	private final LeafButton buttonInternacionalRemover = LeafIconButton.createDefaultRemoveButton();	
	
	private final LeafButton buttonSave = LeafIconButton.createButton("leaf/ui/icons/save.png");	
	private final LeafButton buttonRevert = LeafIconButton.createButton("leaf/ui/icons/revert.png");
	
	private final DefaultMutableTreeNode rootPortuguesa = new DefaultMutableTreeNode();
	private final DefaultTreeModel modelPortuguesa = new DefaultTreeModel(rootPortuguesa);
	private final LeafTree treePortuguesa = new LeafTree(modelPortuguesa);
	
	private final JScrollPane scrollPortuguesa = new JScrollPane(treePortuguesa);	
	
	private final DefaultMutableTreeNode rootInternacional = new DefaultMutableTreeNode();
	private final DefaultTreeModel modelInternacional = new DefaultTreeModel(rootInternacional);
	private final LeafTree treeInternacional = new LeafTree(modelInternacional);
	private final JScrollPane scrollInternacional = new JScrollPane(treeInternacional);
	
	/**
	 * These hold the entity behind each tree's current selection; they decide what the editor
	 * shows, what save and revert act on, and which edit and remove buttons are enabled.
	 */
	private HsNormalizacao selectedPortuguesa = null;
	private HsNormalizacao selectedInternacional = null;	
	
	private final JPanel panelData = new JPanel();
	
	private final JTextField textCodigo = new JTextField(10);
	private final JTextArea textAreaDescricao = new JTextArea();
	
	/**
	 * Listeners are attached before reload fills the trees. setEnable runs last, so the edit and
	 * remove buttons start disabled while nothing is selected.
	 */
	public GerirNormalizacaoPanel(){
		startupComponents();
		startupLayout();
		
		placeComponents();
		setupListeners();
		
		reload();
		setEnable();
	}
	
	private void startupComponents(){
		panelPortuguesa.setBorder(BorderFactory.createTitledBorder("Normalização Portuguesa"));
		panelInternacional.setBorder(BorderFactory.createTitledBorder("Normalização Internacional"));
		
		treeInternacional.setRootVisible(false);
		treePortuguesa.setRootVisible(false);	
		
		treeInternacional.getSelectionModel().setSelectionMode(TreeSelectionModel.SINGLE_TREE_SELECTION);
		treePortuguesa.getSelectionModel().setSelectionMode(TreeSelectionModel.SINGLE_TREE_SELECTION);
		
		// The code field stays disabled until refreshData shows a selected entry, and save and
		// revert wait for the first caret event.
		textCodigo.setEnabled(false);
		
		buttonSave.setEnabled(false);
		buttonRevert.setEnabled(false);
	}
	
	private void startupLayout(){
		// The outer grid has two equal columns and two equal rows: the two tree panels stack in
		// column 0, and the data panel spans both rows of column 1.
		LayoutManager layout = new TableLayout(new double[]{TableLayout.FILL, TableLayout.FILL}
											, new double[]{TableLayout.FILL, TableLayout.FILL});
		setLayout(layout);

		layout = new TableLayout(new double[]{TableLayout.MINIMUM, TableLayout.FILL}
								, new double[]{TableLayout.MINIMUM, TableLayout.FILL});
		panelPortuguesa.setLayout(layout);
		((TableLayout)layout).setHGap(5);
		((TableLayout)layout).setVGap(5);
		
		layout = new TableLayout(new double[]{TableLayout.MINIMUM, TableLayout.FILL}
								, new double[]{TableLayout.MINIMUM, TableLayout.FILL});
		((TableLayout)layout).setHGap(5);
		((TableLayout)layout).setVGap(5);		
		panelInternacional.setLayout(layout);	
		
		layout = new GridLayout(1, 3, 5, 5);
		panelButtonsPortuguesa.setLayout(layout);
		layout = new GridLayout(1, 3, 5, 5);
		panelButtonsInternacional.setLayout(layout);

		// The grid has five columns and three rows. Save and revert sit in the two narrow
		// right-hand columns of the top row, the label and code field fill the second row, and the
		// description spans all five columns of the last row.
		layout = new TableLayout(new double[]{TableLayout.MINIMUM, TableLayout.PREFERRED, TableLayout.FILL, TableLayout.MINIMUM, TableLayout.MINIMUM},
								 new double[]{TableLayout.MINIMUM, TableLayout.MINIMUM, TableLayout.FILL});
		((TableLayout)layout).setHGap(5);
		((TableLayout)layout).setVGap(5);
		panelData.setLayout(layout);
	}
	
	private void placeComponents(){
		panelButtonsPortuguesa.add(buttonPortuguesaCriar);
		panelButtonsPortuguesa.add(buttonPortuguesaEditar);	
		panelButtonsPortuguesa.add(buttonPortuguesaRemover);
		
		panelButtonsInternacional.add(buttonInternacionalCriar);
		panelButtonsInternacional.add(buttonInternacionalEditar);
		panelButtonsInternacional.add(buttonInternacionalRemover);
		
		panelPortuguesa.add(panelButtonsPortuguesa, new TableLayoutConstraints(0, 0));
		// The scroll pane spans both columns of row 1, under the button row in column 0.
		panelPortuguesa.add(scrollPortuguesa, new TableLayoutConstraints(0, 1, 1, 1));
		
		panelInternacional.add(panelButtonsInternacional, new TableLayoutConstraints(0, 0));
		panelInternacional.add(scrollInternacional, new TableLayoutConstraints(0, 1, 1, 1));
		
		panelData.add(buttonSave, new TableLayoutConstraints(3, 0));
		panelData.add(buttonRevert, new TableLayoutConstraints(4, 0));		
		panelData.add(new JLabel("Código"), new TableLayoutConstraints(0, 1));
		panelData.add(textCodigo, new TableLayoutConstraints(1, 1));
		panelData.add(textAreaDescricao, new TableLayoutConstraints(0, 2, 4, 2));
		
		add(panelPortuguesa, new TableLayoutConstraints(0, 0));
		add(panelInternacional, new TableLayoutConstraints(0, 1));
		add(panelData, new TableLayoutConstraints(1, 0, 1, 1));
		
	}
	
	private void setupListeners(){
		treeInternacional.getSelectionModel().addTreeSelectionListener(new TreeSelectionListener() {			
			@Override
			public void valueChanged(TreeSelectionEvent e) {
				// A null new lead path means this tree's selection was cleared, for example by the
				// other tree's listener, so only this tree's entity is dropped. A non-null path
				// clears the other tree's selection, which makes that tree's listener null its
				// entity too.
				TreePath selectionPath = e.getNewLeadSelectionPath();
				if(selectionPath != null) {
					Object last = selectionPath.getLastPathComponent();
					if(last instanceof DefaultMutableTreeNode) {
						Object userObject = ((DefaultMutableTreeNode) last).getUserObject();
						if(userObject instanceof HsNormalizacao) {
							selectedInternacional = (HsNormalizacao) userObject;
						} 
					}
					// Clearing the other tree keeps the editor bound to a single entity.
					treePortuguesa.clearSelection();
					selectedPortuguesa = null;
				} else {
					selectedInternacional = null;
				}
				refreshData();
				setEnable();
			}
		});
		
		treePortuguesa.getSelectionModel().addTreeSelectionListener(new TreeSelectionListener() {			
			@Override
			public void valueChanged(TreeSelectionEvent e) {
				TreePath selectionPath = e.getNewLeadSelectionPath();
				if(selectionPath != null) {
					Object last = selectionPath.getLastPathComponent();
					if(last instanceof DefaultMutableTreeNode) {
						Object userObject = ((DefaultMutableTreeNode) last).getUserObject();
						if(userObject instanceof HsNormalizacao) {
							selectedPortuguesa = (HsNormalizacao) userObject;
						} 
					}
					treeInternacional.clearSelection();
					selectedInternacional = null;
				} else {
					selectedPortuguesa = null;
				}
				refreshData();
				setEnable();
			}
		});
		
		textCodigo.addCaretListener(this);
		textAreaDescricao.addCaretListener(this);
		
		buttonPortuguesaCriar.addActionListener(new ActionListener() {			
			@Override
			public void actionPerformed(ActionEvent e) {
				criarPortuguesa();				
			}
		});
		
		buttonPortuguesaEditar.addActionListener(new ActionListener() {			
			@Override
			public void actionPerformed(ActionEvent e) {
				editarPortuguesa();
			}
		});	
		
		buttonPortuguesaRemover.addActionListener(new ActionListener() {			
			@Override
			public void actionPerformed(ActionEvent e) {
				removerPortuguesa();
			}
		});		

		
		buttonInternacionalCriar.addActionListener(new ActionListener() {			
			@Override
			public void actionPerformed(ActionEvent e) {
				criarInternacional();				
			}
		});
		
		buttonInternacionalEditar.addActionListener(new ActionListener() {			
			@Override
			public void actionPerformed(ActionEvent e) {
				editarInternacional();
			}
		});	
		
		buttonInternacionalRemover.addActionListener(new ActionListener() {			
			@Override
			public void actionPerformed(ActionEvent e) {
				removerInternacional();
			}
		});			
		
		buttonSave.addActionListener(new ActionListener() {			
			@Override
			public void actionPerformed(ActionEvent e) {
				try {
					save();
				} catch(Exception e1) {
					LeafDialog.error(e1);
				}
			}
		});	

		buttonRevert.addActionListener(new ActionListener() {			
			@Override
			public void actionPerformed(ActionEvent e) {
				// Restores the editor from the selected entity, international first, discarding
				// any unsaved typing; nothing is written to the database.
				if(selectedInternacional != null) {
					textAreaDescricao.setText(selectedInternacional.getDescricao());
					textAreaDescricao.setEnabled(true);
					textCodigo.setText(selectedInternacional.getCodigo());
				} else if(selectedPortuguesa != null) {
					textAreaDescricao.setText(selectedPortuguesa.getDescricao());
					textAreaDescricao.setEnabled(true);
					textCodigo.setText(selectedPortuguesa.getCodigo());
				} else {
					textAreaDescricao.setText("");
					textCodigo.setText("");
				}
			}
		});			
	}
	
	/**
	 * International takes precedence, matching the listeners that keep only one selection. reload
	 * then rebuilds both trees from the saved data.
	 */
	private void save() throws Exception {
		if(selectedInternacional != null) {
			selectedInternacional.setCodigo(textCodigo.getText());
			selectedInternacional.setDescricao(textAreaDescricao.getText());
			selectedInternacional.save();
		} else if(selectedPortuguesa != null) {
			selectedPortuguesa.setCodigo(textCodigo.getText());
			selectedPortuguesa.setDescricao(textAreaDescricao.getText());	
			selectedPortuguesa.save();
		}	
		reload();
	}
	
	/**
	 * In create mode the dialog starts empty, with a title naming the kind of entry. In edit mode
	 * it is prefilled with the selected entry's current code, so the matching selected field must
	 * be non-null, which the edit methods check first. Cancelling either dialog returns null.
	 */
	private String getCodigoForNormalizacao(boolean criar, boolean portuguesa) {
		String result = null;
		if(criar) {
			result = JOptionPane.showInputDialog(this, "Código", "Criar normalização" + (portuguesa ? " Portuguesa" : " internacional"), JOptionPane.QUESTION_MESSAGE);
		} else {
			result = JOptionPane.showInputDialog(this, "Código", portuguesa ? selectedPortuguesa.getCodigo() : selectedInternacional.getCodigo());
		}
		return result;
	}
	
	/**
	 * Only null, which is what a cancelled input dialog returns, is rejected; an empty string is
	 * accepted as a code.
	 */
	private boolean isValidCodigo(String codigo) {
		boolean result = false;
		if(codigo != null) {
			result = true;
		}
		return result;
	}
	
	/**
	 * A new entry starts with an empty description and the portuguesa flag set to true;
	 * criarInternacional differs only in setting that flag to false.
	 */
	private void criarPortuguesa() {
		try {
			String codigo = getCodigoForNormalizacao(true, true);
			if(isValidCodigo(codigo)) {
				HsNormalizacao normalizacao = new HsNormalizacao();
				normalizacao.setDescricao("");
				normalizacao.setCodigo(codigo);
				normalizacao.setPortuguesa(true);
				normalizacao.save();
				reload();
			}
		} catch(Exception e) {
			LeafDialog.error(e);
		}	
	}
	
	/**
	 * Only the code is changed here; the description is edited through the editor and the save
	 * button.
	 */
	private void editarPortuguesa() {
		try {
			if(selectedPortuguesa != null) {
				String codigo = getCodigoForNormalizacao(false, true);
				if(isValidCodigo(codigo)) {
					selectedPortuguesa.setCodigo(codigo);
					selectedPortuguesa.save();
					reload();
				}
			}
		} catch(Exception e) {
			LeafDialog.error(e);
		}	
	}
	
	/**
	 * Removal keeps the row: after the user confirms, it stamps a deleted date and saves.
	 */
	private void removerPortuguesa() {
		try {
			if(selectedPortuguesa != null) {
				if(LeafDialog.confirmDelete(false, false, "normalização")) {
					selectedPortuguesa.setDeletedDate(new Date());
					selectedPortuguesa.save();
					reload();
				}
			}
		} catch(Exception e) {
			LeafDialog.error(e);
		}	
	}	
	
	private void criarInternacional() {
		try {
			String codigo = getCodigoForNormalizacao(true, false);
			if(isValidCodigo(codigo)) {
				HsNormalizacao normalizacao = new HsNormalizacao();
				normalizacao.setDescricao("");
				normalizacao.setCodigo(codigo);
				normalizacao.setPortuguesa(false);
				normalizacao.save();
				reload();
			}
		} catch(Exception e) {
			LeafDialog.error(e);
		}	
	}
	
	private void editarInternacional() {
		try {
			if(selectedInternacional != null) {
				String codigo = getCodigoForNormalizacao(false, false);
				if(isValidCodigo(codigo)) {
					selectedInternacional.setCodigo(codigo);
					selectedInternacional.save();
					reload();
				}
			}
		} catch(Exception e) {
			LeafDialog.error(e);
		}	
	}

	private void removerInternacional() {
		try {
			if(selectedInternacional != null) {
				if(LeafDialog.confirmDelete(false, false, "normalização")) {
					selectedInternacional.setDeletedDate(new Date());
					selectedInternacional.save();
					reload();
				}
			}
		} catch(Exception e) {
			LeafDialog.error(e);
		}	
	}		
	
	/**
	 * Clears both roots and the code field, then merges in fresh trees for Portuguese (true) and
	 * international (false) entries and redraws both trees. The description text is not cleared
	 * here.
	 */
	private void reload() {
		rootPortuguesa.removeAllChildren();	
		rootInternacional.removeAllChildren();
		textCodigo.setText("");
		TreeTools.merge(rootPortuguesa, HigieneSegurancaLogic.getNormalizacaoTree(true));
		TreeTools.merge(rootInternacional, HigieneSegurancaLogic.getNormalizacaoTree(false));
		TreeTools.refreshTree(treePortuguesa, rootPortuguesa, false);
		TreeTools.refreshTree(treeInternacional, rootInternacional, false);
	}	
	
	/**
	 * First disables every control that depends on the selection, then refills the editor from the
	 * selected entity. The setEnable call that follows in the listeners re-enables edit and remove
	 * for the tree holding the selection, and save and revert stay off until the next caret event.
	 */
	private void refreshData() {
		buttonInternacionalRemover.setEnabled(false);
		buttonPortuguesaRemover.setEnabled(false);
		buttonInternacionalEditar.setEnabled(false);
		buttonPortuguesaEditar.setEnabled(false);
		textAreaDescricao.setEnabled(false);
		buttonSave.setEnabled(false);			
		buttonRevert.setEnabled(false);
		if(selectedInternacional != null) {
			textAreaDescricao.setText(selectedInternacional.getDescricao());
			textAreaDescricao.setEnabled(true);
			textCodigo.setText(selectedInternacional.getCodigo());
			textCodigo.setEnabled(true);
		} else if(selectedPortuguesa != null) {
			textAreaDescricao.setText(selectedPortuguesa.getDescricao());
			textAreaDescricao.setEnabled(true);
			textCodigo.setText(selectedPortuguesa.getCodigo());
			textCodigo.setEnabled(true);
		} else {
			textAreaDescricao.setText("");
			textCodigo.setText("");
		}
	}
	
	/**
	 * Edit and remove in each tree depend only on that tree's own selected entity.
	 */
	private void setEnable() {
		buttonPortuguesaEditar.setEnabled(selectedPortuguesa != null);
		buttonPortuguesaRemover.setEnabled(selectedPortuguesa != null);
		buttonInternacionalEditar.setEnabled(selectedInternacional != null);
		buttonInternacionalRemover.setEnabled(selectedInternacional != null);		
	}

	@Override
	public void caretUpdate(CaretEvent e) {
		buttonSave.setEnabled(true);
		buttonRevert.setEnabled(true);
	}
}
