/*
 * Shows the legislation entries of one HsRelatorio in a two-column table, with a button above it
 * that asks HigieneSegurancaLogic to revert that legislation for the report's establishment.
 * setRelatorio stores the report and rebuilds the rows. The button handler rebuilds them again
 * after reverting, so both paths end in refresh.
 */
package pelverex.higiene.relatorio;

import com.evolute.utils.error.ErrorLogger;
import com.evolute.utils.tables.ColumnizedObjectArray;

import info.clearthought.layout.TableLayout;
import info.clearthought.layout.TableLayoutConstraints;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Collections;
import java.util.List;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JOptionPane;
import javax.swing.JPanel;

import leaf.ui.SimpleTable;

import pelverex.database.cayenne.objects.Estabelecimentos;
import pelverex.database.cayenne.objects.HsRelatorio;
import pelverex.database.cayenne.objects.HsRelatorioLegislacao;
import pelverex.database.cayenne.objects.MarcacoesEstabelecimento;
import pelverex.logic.HigieneSegurancaLogic;

public class RelatorioLegislacaoPanel extends JPanel {
	
	private static final long serialVersionUID = 1L;

	/**
	 * Its handler is attached in startupComponents and does nothing while no report is set.
	 */
	private final JButton revert = new JButton("Reverter");

	private HsRelatorio relatorio = null;
	
	private final SimpleTable<ColumnizedObjectArray> table = new SimpleTable<ColumnizedObjectArray>("Categoria", "Legislação"); 

	public RelatorioLegislacaoPanel() {
		super();
		startupComponents();
		setupLayout();
		placeComponents();
	}

	private void startupComponents() {
		// Keeps the Categoria column at a fixed 200 pixels, so Legislação takes the remaining
		// width.
		table.getTable().fixColumnWidth(0, 200);
		revert.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				if (relatorio != null) {
					MarcacoesEstabelecimento marcacao = relatorio.getToHsMarcacoesEstabelecimento();
					if (marcacao != null) {
						Estabelecimentos estabelecimento = marcacao.getToEstabelecimentos();
						if (estabelecimento != null) {
							try {
								// Failures are logged and reported to the user. The table is still refreshed
								// afterwards, so it shows whatever state the report is left in.
								HigieneSegurancaLogic.reverterLegislacao(relatorio, estabelecimento);
							} catch (Exception e1) {
								ErrorLogger.logException(e1);
								JOptionPane.showMessageDialog(RelatorioLegislacaoPanel.this, "Erro ao reverter legislação", "Erro", JOptionPane.ERROR_MESSAGE);
							}
						}
					}
					// Runs whenever a report is set, even when the marcacao or estabelecimento
					// link is missing and nothing was reverted.
					refresh();
				}
			}
		});
	}

	private void setupLayout() {
		// Two columns and two rows: the button sits alone in the top-left minimum cell, and the
		// table spans both columns of the filling bottom row.
		TableLayout layout = new TableLayout(
				new double[] { TableLayout.MINIMUM, TableLayout.FILL },
				new double[] { TableLayout.MINIMUM, TableLayout.FILL });
		setLayout(layout);
	}

	private void placeComponents() {
		add(table, new TableLayoutConstraints(0, 1, 1, 1));
		add(revert, new TableLayoutConstraints(0, 0));
	}
	
	public void setRelatorio(HsRelatorio relatorio) {
		this.relatorio = relatorio;
		refresh();
	}
	
	private void refresh() {
		// Cleared first, so a null report leaves an empty table rather than the previous report's
		// rows.
		table.clear();
		if (relatorio != null) {
			List<HsRelatorioLegislacao> legislacoes = relatorio.getHsRelatorioLegislacaoArray();
			// Sorts the list returned by the report in place, using the entity's own natural
			// ordering.
			Collections.sort(legislacoes);
			Vector<ColumnizedObjectArray> rows = new Vector<ColumnizedObjectArray>();
			for (HsRelatorioLegislacao legislacao : legislacoes) {
				// Each row holds the entity itself followed by one value per column header, which
				// makes three objects for two headers.
				rows.add(new ColumnizedObjectArray(
						new Object[] {
								legislacao,
								legislacao.getCategoria(),
								legislacao.getDescricao()
						}, true
				));
			}
			table.setRows(rows);
		}
	}
}
