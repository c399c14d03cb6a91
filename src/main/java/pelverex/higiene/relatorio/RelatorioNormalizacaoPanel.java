/*
 * Shows the standards of one HsRelatorio in a table with code, description and a
 * Portuguese-or-international origin column, with a button above it that asks
 * HigieneSegurancaLogic to revert those standards for the report's establishment. setRelatorio
 * stores the report and rebuilds the rows. The button handler rebuilds them again after reverting,
 * so both paths end in refresh.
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
import pelverex.database.cayenne.objects.HsRelatorioNormalizacao;
import pelverex.database.cayenne.objects.MarcacoesEstabelecimento;
import pelverex.logic.HigieneSegurancaLogic;

public class RelatorioNormalizacaoPanel extends JPanel {

	private static final long serialVersionUID = 1L;
	
	private HsRelatorio relatorio = null;
	
	/**
	 * Its handler is attached in startupComponents and does nothing while no report is set.
	 */
	private final JButton revert = new JButton("Reverter");
	
	private final SimpleTable<ColumnizedObjectArray> table = new SimpleTable<ColumnizedObjectArray>("Código", "Normalização", "");

	public RelatorioNormalizacaoPanel() {
		super();
		startupComponents();
		setupLayout();
		placeComponents();
	}

	private void startupComponents() {
		// Fixes the code column at 50 pixels and the unnamed origin column at 100, leaving
		// Normalização to fill the rest.
		table.getTable().fixColumnWidth(0, 50);
		table.getTable().fixColumnWidth(2, 100);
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
								HigieneSegurancaLogic.reverterNormalizacao(relatorio, estabelecimento);
							} catch (Exception e1) {
								ErrorLogger.logException(e1);
								JOptionPane.showMessageDialog(RelatorioNormalizacaoPanel.this, "Erro ao reverter normalização", "Erro", JOptionPane.ERROR_MESSAGE);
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
		// The button sits in the top-left minimum cell, and the table spans both columns of the
		// filling bottom row.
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
			List<HsRelatorioNormalizacao> normalizacoes = relatorio.getHsRelatorioNormalizacaoArray();
			// Sorts the list returned by the report in place, by the entity's natural ordering.
			Collections.sort(normalizacoes);
			Vector<ColumnizedObjectArray> rows = new Vector<ColumnizedObjectArray>();
			for (HsRelatorioNormalizacao normalizacao : normalizacoes) {
				// Each row holds the entity itself followed by one value per header, which makes
				// four objects for three headers.
				rows.add(new ColumnizedObjectArray(
						new Object[] {
								normalizacao,
								normalizacao.getCodigo(),
								normalizacao.getDescricao(),
								normalizacao.getPortuguesa().booleanValue() ? "Portuguesa" : "Internacional"
						}, true
				));
			}
			table.setRows(rows);
		}
	}
}
