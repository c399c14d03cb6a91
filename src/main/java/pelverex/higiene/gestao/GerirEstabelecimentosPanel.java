/*
 * Establishment-level management tab: a combo of the chosen company's establishments above
 * sub-panels for areas, risks, legislation, normalization and emails. Choosing an establishment
 * pushes it to the areas, emails, legislation and normalization panels. The risks panel instead
 * follows the work post selected in the areas panel through its SELECTION_CHANGED events.
 * setEmpresa refills the combo and selects the first establishment, which starts that chain.
 */
package pelverex.higiene.gestao;

import info.clearthought.layout.TableLayout;
import info.clearthought.layout.TableLayoutConstraints;

import java.awt.Dimension;
import java.awt.GridLayout;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.BorderFactory;
import javax.swing.JComboBox;
import javax.swing.JPanel;

import pelverex.database.cayenne.objects.Empresas;
import pelverex.database.cayenne.objects.Estabelecimentos;
import pelverex.database.cayenne.objects.HsPosto;
import pelverex.higiene.gestao.email.AdicionarEmailsPanel;
import pelverex.higiene.gestao.legislacao.AdicionarLegislacaoPanel;
import pelverex.higiene.gestao.normalizacao.AdicionarNormalizacaoPanel;
import pelverex.higiene.gestao.postos.AdicionarAreasPanel;
import pelverex.higiene.gestao.riscos.AdicionarRiscosPanel;

public class GerirEstabelecimentosPanel extends JPanel
{
	private static final long serialVersionUID = 1L;

	private final JComboBox comboEstabelecimentos = new JComboBox();
	private final JPanel panelAreasRiscos = new JPanel();
	private final AdicionarAreasPanel panelAreas = new AdicionarAreasPanel();
	private final AdicionarRiscosPanel panelRiscos = new AdicionarRiscosPanel();
	private final AdicionarEmailsPanel panelEmails = new AdicionarEmailsPanel();
	private final AdicionarLegislacaoPanel panelLegislacao = new AdicionarLegislacaoPanel();
	private final AdicionarNormalizacaoPanel panelNormalizacao = new AdicionarNormalizacaoPanel();
	
	public GerirEstabelecimentosPanel()
	{
		startupComponents();
		setupLayout();
		placeComponents();
		startupListeners();
	}
	
	private void startupComponents()
	{
		panelAreasRiscos.setBorder(BorderFactory.createTitledBorder("Riscos por posto de trabalho"));
		panelRiscos.setBorder(BorderFactory.createTitledBorder("Riscos"));
		
		panelEmails.setBorder(BorderFactory.createTitledBorder("Emails"));
		panelLegislacao.setBorder(BorderFactory.createTitledBorder("Legislação"));
		
		panelEmails.setPreferredSize(new Dimension(0,150));
	}
	
	private void setupLayout()
	{
		final double[] cols = {-1, -1, -1};
		// The combo row takes minimum height, the next two rows fill, and the last row takes the
		// emails panel's preferred height of 150.
		final double[] rows = {-3, -1, -1, -2};
		final TableLayout layout = new TableLayout(cols, rows);
		layout.setHGap(5);
		layout.setVGap(5);
		setLayout(layout);
		panelAreasRiscos.setLayout(new GridLayout(1,2));
	}
	
	private void placeComponents()
	{
		panelAreasRiscos.add(panelAreas);
		panelAreasRiscos.add(panelRiscos);
		
		add(comboEstabelecimentos, 	new TableLayoutConstraints(0,0,2,0));
		// The areas/risks pair spans columns 0–1 over rows 1–3, leaving column 2 for legislation,
		// normalization and emails.
		add(panelAreasRiscos,     	new TableLayoutConstraints(0,1,1,3));
		add(panelLegislacao,    new TableLayoutConstraints(2,1));
		add(panelNormalizacao,  new TableLayoutConstraints(2,2));
		
		add(panelEmails,      	new TableLayoutConstraints(2,3));
	}
	
	private void startupListeners()
	{
		comboEstabelecimentos.addItemListener(new ItemListener()
		{
			public void itemStateChanged(ItemEvent e)
			{
				// Reacts only to SELECTED events; the risks panel is not given the establishment
				// here.
				if ( ( e.getItem() != null ) && ( 1 == e.getStateChange() ) && ( e.getItem() instanceof Estabelecimentos ) )
				{
					final Estabelecimentos estabelecimento = (Estabelecimentos)e.getItem();
					panelAreas.setEstabelecimento(estabelecimento);
					panelEmails.setEstabelecimento(estabelecimento);
					panelLegislacao.setEstabelecimento(estabelecimento);
					panelNormalizacao.setEstabelecimento(estabelecimento);
				}
			}
		});
		panelAreas.addPropertyChangeListener(AdicionarPanel.SELECTION_CHANGED, new PropertyChangeListener()
		{
			public void propertyChange(PropertyChangeEvent evt)
			{
				final Object obj = evt.getNewValue();
				// A selected node that is not an HsPosto clears the risks panel; a cleared
				// selection sends no event, so the risks panel keeps the last post.
				if ( obj != null && obj instanceof HsPosto )
				{
					final HsPosto posto = (HsPosto) obj;
					panelRiscos.setPosto(posto);
				}
				else
					panelRiscos.setPosto(null);
			}
		});
	}

	public void setEmpresa(Empresas empresa)
	{
		// Clearing the combo fires only DESELECTED events, which the listener ignores, so with a
		// null company or no establishments the sub-panels are cleared below.
		comboEstabelecimentos.removeAllItems();
		if (empresa != null)
		{
			for (Estabelecimentos estabelecimento : empresa.getEstabelecimentosArray())
				comboEstabelecimentos.addItem(estabelecimento);
			// Selecting the first entry makes sure a SELECTED event reaches the listener, so the
			// sub-panels show that establishment.
			if ( comboEstabelecimentos.getItemCount() > 0 )
				comboEstabelecimentos.setSelectedIndex(0);
		}
		if ( comboEstabelecimentos.getItemCount() == 0 )
		{
			panelAreas.setEstabelecimento(null);
			panelEmails.setEstabelecimento(null);
			panelLegislacao.setEstabelecimento(null);
			panelNormalizacao.setEstabelecimento(null);
			panelRiscos.setPosto(null);
		}
	}
};
