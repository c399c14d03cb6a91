/*
 * Manages the email addresses linked to one establishment, shown in a tree filled by
 * HigieneSegurancaLogic. Adding creates an HsEmail and then an HsEmailEstabelecimento that links
 * it to the current establishment. Removing deletes only the link object held by the selected
 * node. The tree, root and buttons are inherited from AdicionarPanel.
 */
package pelverex.higiene.gestao.email;

import javax.swing.JOptionPane;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreePath;

import leaf.ui.LeafDialog;
import leaf.ui.TreeTools;

import pelverex.database.cayenne.objects.Estabelecimentos;
import pelverex.database.cayenne.objects.HsEmail;
import pelverex.database.cayenne.objects.HsEmailEstabelecimento;
import pelverex.higiene.gestao.AdicionarPanel;
import pelverex.logic.HigieneSegurancaLogic;

public class AdicionarEmailsPanel extends AdicionarPanel {

	private static final long serialVersionUID = 1L;

	private Estabelecimentos estabelecimento = null;

	public void setEstabelecimento(Estabelecimentos estabelecimento) {

		// The establishment may be null; the tree and button states are then rebuilt for that
		// case.
		this.estabelecimento = estabelecimento;

		this.refresh();
		this.setEnabled();

	}

	@Override
	protected void add() {

		try {

			// Without an establishment no dialog is shown and nothing is saved.
			if (this.estabelecimento != null) {

				String emailString = JOptionPane.showInputDialog(this, "Email", "Adicionar novo Email", JOptionPane.QUESTION_MESSAGE);
				// showInputDialog returns null on cancel, which creates nothing; an empty string
				// is still saved as an email.
				if (emailString != null) {

					HsEmail email = new HsEmail();
					email.setEmail(emailString);
					// The email is saved first, so the link created next points at a stored
					// record.
					email.save();

					HsEmailEstabelecimento rel = new HsEmailEstabelecimento();
					rel.setToHsEmail(email);
					rel.setToEstabelecimento(this.estabelecimento);
					rel.save();

					this.refresh();

				}

			}

		} catch (Exception e) {
			LeafDialog.error(e);
		}

	}

	private boolean confirmDelete() {
		// showConfirmDialog returns 0 (YES_OPTION) only for Yes; choosing No or closing the dialog
		// gives false.
		return (0 == JOptionPane.showConfirmDialog(null, "Tem a certeza que deseja remover o email seleccionado?", "Confirmar remoção", JOptionPane.YES_NO_OPTION,
				JOptionPane.QUESTION_MESSAGE, null));
	}

	@Override
	protected void rem() {

		try {

			TreePath path = this.tree.getSelectionPath();
			if (path != null) {
				DefaultMutableTreeNode node = (DefaultMutableTreeNode) path.getLastPathComponent();
				if (node != null) {
					if (this.confirmDelete()) {
						Object obj = node.getUserObject();
						// Nodes that do not hold a link object are left untouched, even after the
						// user confirms.
						if (obj instanceof HsEmailEstabelecimento) {
							((HsEmailEstabelecimento) obj).delete();
							this.refresh();
						}
					}
				}
			}

		} catch (Exception e) {
			LeafDialog.error(e);
		}

	}

	@Override
	public void refresh() {

		// Clearing first means the tree holds only what the query returns now.
		this.root.removeAllChildren();

		TreeTools.merge(this.root, HigieneSegurancaLogic.getEmailsForEstabelecimento(this.estabelecimento));

		TreeTools.refreshTree(this.tree, this.root, false);

	}

	@Override
	protected void setEnabled() {
		this.buttonAdicionar.setEnabled(this.estabelecimento != null);
		// Remove depends only on there being a selection, not on an establishment.
		this.buttonRemover.setEnabled(tree.getSelectionCount() > 0);
	}

}
