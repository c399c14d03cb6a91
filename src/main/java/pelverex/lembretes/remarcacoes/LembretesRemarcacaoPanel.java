/*
 * Builds a two-column Swing panel that lists reminders of appointments to reschedule: worker
 * consultations and ECDs on the left, hygiene and safety on the right. The constructor stores the
 * company and establishment filter, gets the shared RemarcacoesDataProvider, and then builds the
 * components. The left list is filled with the IDObject rows from
 * getLembretesRemarcacaoTrabalhador. Each list gets a RemarcacoesActionFactory of the matching
 * kind, which builds the "Tratar" actions for its rows.
 */
package pelverex.lembretes.remarcacoes;

import com.evolute.utils.jdo.JDOProvider;
import com.evolute.utils.ui.panel.multipleactionlist.MultipleActionListPanel;

import java.awt.BorderLayout;
import java.awt.GridLayout;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ScrollPaneConstants;

import pelverex.lembretes.LembretesConstants;

public class LembretesRemarcacaoPanel extends JPanel implements LembretesConstants {
	
	protected JScrollPane listTrabalhadoresScroll, listEstabelecimentosScroll;
	protected MultipleActionListPanel listTrabalhadoresPanel, listEstabelecimentosPanel;
	
	protected RemarcacoesDataProvider provider;
	
	private final Integer empresaID, estabelecimentoID;

	private JDOProvider JDO;
	
	/**
	 * The ids are assigned before setupComponents runs because it reads them. A null empresaID
	 * makes the provider skip both the company and the establishment filters. Any failure while
	 * creating the provider or running the query is thrown from here.
	 */
	public LembretesRemarcacaoPanel(Integer empresaID, Integer estabelecimentoID) throws Exception {
		super();
		this.empresaID = empresaID;
		this.estabelecimentoID = estabelecimentoID;
		provider = RemarcacoesDataProvider.getProvider();
		setupComponents();
	}
	
	private void setupComponents() throws Exception {
		
		// The TRABALHADOR factory makes every action built for this list a
		// TratarMarcacaoTrabalhadorAction for its row.
		listTrabalhadoresPanel = new MultipleActionListPanel(
				new RemarcacoesActionFactory[] {},
				new RemarcacoesActionFactory[] {
					new RemarcacoesActionFactory(RemarcacoesActionFactory.TRABALHADOR)
				}
		);
		// The vertical scrollbar is always shown and the horizontal one never is, so rows can only
		// scroll up and down.
		listTrabalhadoresScroll = new JScrollPane(listTrabalhadoresPanel, ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS, ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);

		listEstabelecimentosPanel = new MultipleActionListPanel(
				new RemarcacoesActionFactory[] {},
				new RemarcacoesActionFactory[] {
					new RemarcacoesActionFactory(RemarcacoesActionFactory.ESTABELECIMENTO)
				}
		);
		listEstabelecimentosScroll = new JScrollPane(listEstabelecimentosPanel, ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS, ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
		
		// GridLayout(1, 2) gives the two columns equal width, and the order of the add calls puts
		// the workers column on the left.
		setLayout(new GridLayout(1, 2));
		
		JPanel trabalhadoresPanel = new JPanel();
		JPanel estabelecimentosPanel = new JPanel();
		add(trabalhadoresPanel);
		add(estabelecimentosPanel);
		
		trabalhadoresPanel.setLayout(new BorderLayout());
		trabalhadoresPanel.add(new JLabel("Consultas / ECDs", JLabel.CENTER), BorderLayout.NORTH);
		trabalhadoresPanel.add(listTrabalhadoresScroll, BorderLayout.CENTER);
		
		estabelecimentosPanel.setLayout(new BorderLayout());
		estabelecimentosPanel.add(new JLabel("Higiene e Segurança", JLabel.CENTER), BorderLayout.NORTH);
		estabelecimentosPanel.add(listEstabelecimentosScroll, BorderLayout.CENTER);

		// The list is filled only after the scroll panes are in place. Each row's text is the HTML
		// label built by the provider, and its ID is the reminder id.
		listTrabalhadoresPanel.showList(provider.getLembretesRemarcacaoTrabalhador(empresaID, estabelecimentoID));
	}

	protected String criarDetalhesMarcacaoTrabalhador(Integer marcacaoID) {
		return null;
	}

	
}
