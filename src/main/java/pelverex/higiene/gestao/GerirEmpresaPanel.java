/*
 * Company-level management tab: titled sub-panels for work areas, risks, legislation and
 * normalization, laid out in three columns. setEmpresa forwards the chosen company to each placed
 * sub-panel, and those panels load and edit their own data.
 */
package pelverex.higiene.gestao;

import info.clearthought.layout.TableLayout;
import info.clearthought.layout.TableLayoutConstraints;

import java.awt.Dimension;

import javax.swing.BorderFactory;
import javax.swing.JPanel;

import pelverex.database.cayenne.objects.Empresas;
import pelverex.higiene.gestao.email.AdicionarEmailsPanel;
import pelverex.higiene.gestao.legislacao.AdicionarLegislacaoPanel;
import pelverex.higiene.gestao.normalizacao.AdicionarNormalizacaoPanel;
import pelverex.higiene.gestao.postos.GerirAreasPanel;
import pelverex.higiene.gestao.riscos.AdicionarRiscosPanel;

public class GerirEmpresaPanel extends JPanel
{
	private static final long serialVersionUID = 1L;

	private final GerirAreasPanel panelAreas = new GerirAreasPanel();
	private final AdicionarRiscosPanel panelRiscos = new AdicionarRiscosPanel();
	private final AdicionarEmailsPanel panelEmails = new AdicionarEmailsPanel();
	private final AdicionarLegislacaoPanel panelLegislacao = new AdicionarLegislacaoPanel();
	private final AdicionarNormalizacaoPanel panelNormalizacao = new AdicionarNormalizacaoPanel();
	
	public GerirEmpresaPanel()
	{
		startupComponents();
		setupLayout();
		placeComponents();
		startupListeners();
	}
	
	private void startupComponents()
	{
		panelAreas.setBorder(BorderFactory.createTitledBorder("Postos de trabalho"));
		panelRiscos.setBorder(BorderFactory.createTitledBorder("Riscos"));
		panelEmails.setBorder(BorderFactory.createTitledBorder("Emails"));
		panelLegislacao.setBorder(BorderFactory.createTitledBorder("Legislação"));
		panelNormalizacao.setBorder(BorderFactory.createTitledBorder("Normalizações"));
		panelEmails.setPreferredSize(new Dimension(0,150));
	}
	
	private void setupLayout()
	{
		// Three equal fill columns and two fill rows: areas and risks each span both rows, and
		// legislation and normalization share the third column.
		final double[] cols = {-1, -1, -1};
		final double[] rows = {-1, -1};
		final TableLayout layout = new TableLayout(cols, rows);
		layout.setHGap(5);
		layout.setVGap(5);
		setLayout(layout);
	}
	
	private void placeComponents()
	{	
		add(panelAreas,     	new TableLayoutConstraints(0,0,0,1));
		add(panelRiscos,      	new TableLayoutConstraints(1,0,1,1));
		add(panelLegislacao,    new TableLayoutConstraints(2,0));
		add(panelNormalizacao,  new TableLayoutConstraints(2,1));
	}
	
	private void startupListeners()
	{
	}

	/**
	 * Called by EmpresaPanel whenever a company is selected.
	 */
	public void setEmpresa(Empresas empresa)
	{
		panelAreas.setEmpresa(empresa);
		panelLegislacao.setEmpresa(empresa);
		panelRiscos.setEmpresa(empresa);
		panelNormalizacao.setEmpresa(empresa);
		}
};
