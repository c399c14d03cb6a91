/*
 * Shows a titled "Acções" box holding a deck of button cards, one card per kind of selected item:
 * worker, process, aptitude record, consultation, consultation booking, exam and exam booking. The
 * constructor installs the layouts, then fills each card with buttons stacked in TableLayout rows,
 * then registers the cards under their names. The setFor* methods are bound to selection actions
 * through LeafUIActionBinding. Each one shows the card that matches the selected object and
 * enables or disables buttons from that object's estado and child lists. A null selection falls
 * back to the worker card, or to the start card for the worker action itself.
 */
package pelverex.medicina.processo.ui;

import info.clearthought.layout.TableLayout;
import info.clearthought.layout.TableLayoutConstraints;

import java.awt.CardLayout;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JPanel;

import leaf.ui.LeafButton;
import leaf.ui.LeafLogic;
import leaf.ui.LeafWindow;

import pelverex.database.cayenne.objects.Trabalhadores;
import pelverex.database.cayenne.objects.TrabalhadoresConsultas;
import pelverex.database.cayenne.objects.TrabalhadoresConsultasDatas;
import pelverex.database.cayenne.objects.TrabalhadoresConsultasDatasEmails;
import pelverex.database.cayenne.objects.TrabalhadoresConsultasDatasObservacoes;
import pelverex.database.cayenne.objects.TrabalhadoresEcds;
import pelverex.database.cayenne.objects.TrabalhadoresEcdsDatas;
import pelverex.database.cayenne.objects.TrabalhadoresEcdsDatasEmails;
import pelverex.database.cayenne.objects.TrabalhadoresEcdsDatasObservacoes;
import pelverex.database.cayenne.objects.TrabalhadoresFichasAptidao;
import pelverex.database.cayenne.objects.TrabalhadoresProcesso;

/**
 * One CardLayout deck sits in a single-cell TableLayout, so only one card is visible at a time.
 * The most recent setFor* call decides which card that is.
 */
public class ProcessoAccoesPanel extends JPanel {
	private static final long serialVersionUID = 1L;

	final private LeafWindow parentWindow;

	/**
	 * These keys register each card in placeComponents and are passed to cardLayout.show later.
	 * CardLayout ignores show for a name that was never added, so each key must match its add call
	 * exactly.
	 */
	private static final String PANEL_START_NAME = "START_PANEL";
	private static final String PANEL_TRABALHADOR_NAME = "TRABALHADOR_PANEL";
	private static final String PANEL_PROCESSO_NAME = "PROCESSO_PANEL";
	private static final String PANEL_FICHA_NAME = "PANEL_FICHA_NAME";
	private static final String PANEL_CONSULTA_NAME = "PANEL_CONSULTA_NAME";
	private static final String PANEL_CONSULTA_MARCACAO_NAME = "PANEL_CONSULTA_MARCACAO_NAME";
	private static final String PANEL_EXAME_NAME = "EXAME_PANEL";
	private static final String PANEL_EXAME_MARCACAO_NAME = "PANEL_EXAME_MARCACAO_NAME";

	/**
	 * The deck holding every card. cardLayout is installed on it in setupLayout, and that must
	 * happen before placeComponents, because CardLayout only records a card's name when the card
	 * is added under an already-installed layout.
	 */
	final private JPanel cardPanel = new JPanel();
	final private CardLayout cardLayout = new CardLayout();

	/**
	 * The card panels. They are empty until the setup* methods give each its own TableLayout and
	 * buttons.
	 */
	final private JPanel panelExame = new JPanel();
	final private JPanel panelExameMarcacao = new JPanel();
	final private JPanel panelConsulta = new JPanel();
	final private JPanel panelConsultaMarcacao = new JPanel();
	final private JPanel panelProcesso = new JPanel();
	final private JPanel panelFicha = new JPanel();
	final private JPanel panelTrabalhador = new JPanel();
	final private JPanel panelStart = new JPanel();

	/**
	 * Each button carries a LeafWindow ActionActivation naming the action or actions it is tied
	 * to, with onChange left empty. The setFor* methods below switch these same fields on and off,
	 * so a button's enabled state depends on the last selection.
	 */
	@LeafWindow.ActionActivation(onSelect = { "CREATE_PROCESSO" }, onChange = "")
	public final LeafButton buttonNovoTrabalhadorProcesso = new LeafButton("Novo Processo");
	@LeafWindow.ActionActivation(onSelect = { "CREATE_LEMBRETE" }, onChange = "")
	public final LeafButton buttonNovoLembrete = new LeafButton("Novo Lembrete");

	@LeafWindow.ActionActivation(onSelect = { "FECHAR_PROCESSO" }, onChange = "")
	public final LeafButton buttonFecharProcesso = new LeafButton("Fechar Processo");

	@LeafWindow.ActionActivation(onSelect = { "CREATE_FICHA" }, onChange = "")
	public final LeafButton buttonCriarFicha = new LeafButton("Ficha de Aptidão");

	/**
	 * This button lists two actions, CREATE_CONSULTA and CREATE_CONSULTA_MARCACAO, in that order.
	 * The exam button further down follows the same pattern with its own pair.
	 */
	@LeafWindow.ActionActivation(onSelect = { "CREATE_CONSULTA", "CREATE_CONSULTA_MARCACAO" }, onChange = "")
	public final LeafButton buttonNovoProcessoConsulta = new LeafButton("Nova Consulta");

	@LeafWindow.ActionActivation(onSelect = { "CREATE_EXAME", "CREATE_EXAME_MARCACAO" }, onChange = "")
	public final LeafButton buttonNovoProcessoExame = new LeafButton("Novo Exame");

	@LeafWindow.ActionActivation(onSelect = { "APAGAR_PROCESSO" }, onChange = "")
	public final LeafButton buttonApagarProcesso = new LeafButton("Remover Processo");

	@LeafWindow.ActionActivation(onSelect = { "APAGAR_CONSULTA" }, onChange = "")
	public final LeafButton buttonApagarConsulta = new LeafButton("Apagar Consulta");

	@LeafWindow.ActionActivation(onSelect = { "CREATE_CONSULTA_MARCACAO" }, onChange = "")
	public final LeafButton buttonNovoConsultaMarcacao = new LeafButton("Nova Marcação");

	@LeafWindow.ActionActivation(onSelect = { "APAGAR_CONSULTA_MARCACAO" }, onChange = "")
	public final LeafButton buttonApagarConsultaMarcacao = new LeafButton("Apagar Marcação");

	@LeafWindow.ActionActivation(onSelect = { "CREATE_CONSULTA_MARCACAO_EMAIL" }, onChange = "")
	public final LeafButton buttonNovoConsultaMarcacaoEmail = new LeafButton("e-Mail");

	@LeafWindow.ActionActivation(onSelect = { "CREATE_CONSULTA_MARCACAO_EMAIL_VACINAS" }, onChange = "")
	public final LeafButton buttonNovoConsultaMarcacaoEmailVacinas = new LeafButton("e-Mail: Boletim");

	@LeafWindow.ActionActivation(onSelect = { "CREATE_CONSULTA_MARCACAO_OBSERVACOES" }, onChange = "")
	public final LeafButton buttonNovoConsultaMarcacaoObservacoes = new LeafButton("Adicionar Observação");

	@LeafWindow.ActionActivation(onSelect = { "DESMARCAR_PELVEREX_CONSULTA_MARCACAO" }, onChange = "")
	public final LeafButton buttonConsultaMarcacaoDesmarcarPelverex = new LeafButton("Desmarcar (PELVEREX)");

	@LeafWindow.ActionActivation(onSelect = { "DESMARCAR_TRABALHADOR_CONSULTA_MARCACAO" }, onChange = "")
	public final LeafButton buttonConsultaMarcacaoDesmarcarTrabalhador = new LeafButton("Desmarcar (Trab)");

	@LeafWindow.ActionActivation(onSelect = { "REALIZAR_CONSULTA_MARCACAO" }, onChange = "")
	public final LeafButton buttonConsultaMarcacaoRealizar = new LeafButton("Realizar");

	@LeafWindow.ActionActivation(onSelect = { "FALTOU_CONSULTA_MARCACAO" }, onChange = "")
	public final LeafButton buttonConsultaMarcacaoFaltou = new LeafButton("Faltou");

	@LeafWindow.ActionActivation(onSelect = { "APAGAR_EXAME" }, onChange = "")
	public final LeafButton buttonApagarExame = new LeafButton("Apagar Exame");

	@LeafWindow.ActionActivation(onSelect = { "CREATE_EXAME_MARCACAO" }, onChange = "")
	public final LeafButton buttonNovoExameMarcacao = new LeafButton("Nova Marcação");

	@LeafWindow.ActionActivation(onSelect = { "APAGAR_EXAME_MARCACAO" }, onChange = "")
	public final LeafButton buttonApagarExameMarcacao = new LeafButton("Apagar Marcação");

	@LeafWindow.ActionActivation(onSelect = { "CREATE_EXAME_MARCACAO_EMAIL" }, onChange = "")
	public final LeafButton buttonNovoExameMarcacaoEmail = new LeafButton("e-Mail");

	@LeafWindow.ActionActivation(onSelect = { "CREATE_EXAME_MARCACAO_OBSERVACOES" }, onChange = "")
	public final LeafButton buttonNovoExameMarcacaoObservacoes = new LeafButton("Adicionar Observação");

	@LeafWindow.ActionActivation(onSelect = { "DESMARCAR_PELVEREX_EXAME_MARCACAO" }, onChange = "")
	public final LeafButton buttonExameMarcacaoDesmarcarPelverex = new LeafButton("Desmarcar (PELVEREX)");

	@LeafWindow.ActionActivation(onSelect = { "DESMARCAR_TRABALHADOR_EXAME_MARCACAO" }, onChange = "")
	public final LeafButton buttonExameMarcacaoDesmarcarTrabalhador = new LeafButton("Desmarcar (Trab)");

	@LeafWindow.ActionActivation(onSelect = { "REALIZAR_EXAME_MARCACAO" }, onChange = "")
	public final LeafButton buttonExameMarcacaoRealizar = new LeafButton("Realizar");

	@LeafWindow.ActionActivation(onSelect = { "REALIZAR_PARCIAL_EXAME_MARCACAO" }, onChange = "")
	public final LeafButton buttonExameMarcacaoRealizarParcial = new LeafButton("Realizar Parcial.");

	@LeafWindow.ActionActivation(onSelect = { "FALTOU_EXAME_MARCACAO" }, onChange = "")
	public final LeafButton buttonExameMarcacaoFaltou = new LeafButton("Faltou");

	@LeafWindow.ActionActivation(onSelect = { "ANULAR_EXAME_MARCACAO" }, onChange = "")
	public final LeafButton buttonExameMarcacaoAnular = new LeafButton("Anular");

	/**
	 * The order matters: layouts first so the named adds register with CardLayout, then the card
	 * contents, then the cards themselves.
	 */
	public ProcessoAccoesPanel(final LeafWindow parentWindow) {
		this.parentWindow = parentWindow;
		setupLayout();
		setupComponents();
		placeComponents();
	}

	/**
	 * A single FILL column and FILL row, so the deck placed at (0, 0) takes all the space inside
	 * the titled border.
	 */
	private void setupLayout() {
		// Define the sizes
		final double f = TableLayoutConstraints.FILL;
		final double[] colSizes = { f };
		final double[] rowSizes = { f };

		// Apply the sizes
		final TableLayout layout = new TableLayout(colSizes, rowSizes);
		this.setLayout(layout);
		cardPanel.setLayout(cardLayout);
	}

	private void setupComponents() {
		this.setBorder(BorderFactory.createTitledBorder(BorderFactory.createEtchedBorder(), "Acções"));

		// Each call fills a separate panel and shares no state with the others, so their order
		// does not change the result.
		setupStartPanel();
		setupTrabalhadorPanel();
		setupProcessoPanel();
		setupFichaPanel();
		setupConsultaPanel();
		setupConsultaMarcacaoPanel();
		setupExamePanel();
		setupExameMarcacaoPanel();
	}

	private void placeComponents() {

		// The first card added is the start card, and CardLayout shows the first card added until
		// show is called.
		this.cardPanel.add(this.panelStart, PANEL_START_NAME);
		this.cardPanel.add(this.panelTrabalhador, PANEL_TRABALHADOR_NAME);
		this.cardPanel.add(this.panelProcesso, PANEL_PROCESSO_NAME);
		this.cardPanel.add(this.panelFicha, PANEL_FICHA_NAME);
		this.cardPanel.add(this.panelConsulta, PANEL_CONSULTA_NAME);
		this.cardPanel.add(this.panelConsultaMarcacao, PANEL_CONSULTA_MARCACAO_NAME);
		this.cardPanel.add(this.panelExame, PANEL_EXAME_NAME);
		this.cardPanel.add(this.panelExameMarcacao, PANEL_EXAME_MARCACAO_NAME);

		this.add(this.cardPanel, new TableLayoutConstraints(0, 0));
	}

	/**
	 * Scans the worker's processes for estado "a" and stops at the first match. For example,
	 * estados "f" then "a" stop on the second one, which disables buttonNovoTrabalhadorProcesso.
	 * With no processes at all the flag stays false and the button is enabled.
	 */
	@LeafLogic.LeafUIActionBinding(action = { "LOAD_TRABALHADOR", "SELECT_TRABALHADOR" })
	public void setForTrabalhador(final Trabalhadores trabalhador) {
		if (trabalhador != null) {
			boolean processoAberto = false;

			for (final TrabalhadoresProcesso processo : trabalhador.getTrabalhadoresProcessoArray())
				if ("a".equals(processo.getEstado())) {
					processoAberto = true;
					break;
				}

			this.buttonNovoTrabalhadorProcesso.setEnabled(!processoAberto);
			// Whenever a worker is set, a new reminder is always allowed.
			this.buttonNovoLembrete.setEnabled(true);

			this.cardLayout.show(this.cardPanel, PANEL_TRABALHADOR_NAME);
		} else {
			// Without a worker there is nothing to act on, so the start card is shown.
			this.cardLayout.show(this.cardPanel, PANEL_START_NAME);
		}
	}

	/**
	 * Fechar is enabled for any estado other than "f", and a null estado counts as other than "f".
	 * Remover follows processo.isEmpty(). Nova Consulta is disabled as soon as one consultation
	 * has estado 0.
	 */
	@LeafLogic.LeafUIActionBinding(action = { "SELECT_PROCESSO" })
	public void setForProcesso(final TrabalhadoresProcesso processo) {
		if (processo != null) {
			this.buttonFecharProcesso.setEnabled(!"f".equals(processo.getEstado()));
			this.buttonApagarProcesso.setEnabled(processo.isEmpty());

			boolean consultaAberta = false;

			for (final TrabalhadoresConsultas consulta : processo.getTrabalhadoresConsultasArray())
				if (Integer.valueOf(0).equals(consulta.getEstado())) {
					consultaAberta = true;
					break;
				}

			this.buttonNovoProcessoConsulta.setEnabled(!consultaAberta);

			this.cardLayout.show(this.cardPanel, PANEL_PROCESSO_NAME);
		} else {
			this.cardLayout.show(this.cardPanel, PANEL_TRABALHADOR_NAME);
		}
	}

	@LeafLogic.LeafUIActionBinding(action = "SELECT_FICHA")
	public void setForFicha(final TrabalhadoresFichasAptidao ficha) {
		if (ficha != null) {
			this.cardLayout.show(this.cardPanel, PANEL_FICHA_NAME);
		} else {
			this.cardLayout.show(this.cardPanel, PANEL_TRABALHADOR_NAME);
		}
	}

	/**
	 * Nova Marcação needs both no booking with estado 0 and a consultation estado other than 2.
	 * Apagar Consulta is the reverse of the first check and needs an estado 0 booking to exist.
	 * Example: one booking at estado 0 gives Nova Marcação disabled and Apagar enabled.
	 */
	@LeafLogic.LeafUIActionBinding(action = "SELECT_CONSULTA")
	public void setForConsulta(final TrabalhadoresConsultas consulta) {
		if (consulta != null) {
			boolean marcacaoAberta = false;

			for (final TrabalhadoresConsultasDatas marcacao : consulta.getTrabalhadoresConsultasDatasArray())
				if (Integer.valueOf(0).equals(marcacao.getEstado())) {
					marcacaoAberta = true;
					break;
				}

			this.buttonNovoConsultaMarcacao.setEnabled(!marcacaoAberta
					&& !Integer.valueOf(2).equals(consulta.getEstado()));
			this.buttonApagarConsulta.setEnabled(marcacaoAberta);
			this.cardLayout.show(this.cardPanel, PANEL_CONSULTA_NAME);
		} else {
			this.cardLayout.show(this.cardPanel, PANEL_TRABALHADOR_NAME);
		}
	}

	/**
	 * porRealizar means estado 0 and realizada means estado 2. A null estado makes both false,
	 * which disables every estado-driven button on this card. The plain e-Mail button is never
	 * touched here, so it keeps whatever state it already had.
	 */
	@LeafLogic.LeafUIActionBinding(action = "SELECT_CONSULTA_MARCACAO")
	public void setForConsultaMarcacao(final TrabalhadoresConsultasDatas marcacao) {
		if (marcacao != null) {
			final boolean porRealizar = Integer.valueOf(0).equals(marcacao.getEstado());
			final boolean realizada = Integer.valueOf(2).equals(marcacao.getEstado());
			final List<?> list = marcacao.getTrabalhadoresConsultasDatasObservacoesArray();
			// A null observation list is treated the same as an empty one, so Adicionar Observação
			// is offered only while there are no observations.
			final boolean noObservacoes = (list == null) || (list.size() == 0);

			this.buttonConsultaMarcacaoDesmarcarPelverex.setEnabled(porRealizar);
			this.buttonConsultaMarcacaoDesmarcarTrabalhador.setEnabled(porRealizar);
			this.buttonConsultaMarcacaoFaltou.setEnabled(porRealizar);
			this.buttonConsultaMarcacaoRealizar.setEnabled(porRealizar);
			this.buttonNovoConsultaMarcacaoObservacoes.setEnabled(noObservacoes);
			// The Boletim e-mail is offered only for estado 2. Example: estado 2 with one
			// observation gives Boletim enabled and the observation button plus the five estado 0
			// buttons disabled.
			this.buttonNovoConsultaMarcacaoEmailVacinas.setEnabled(realizada);
			this.buttonApagarConsultaMarcacao.setEnabled(porRealizar);

			this.cardLayout.show(this.cardPanel, PANEL_CONSULTA_MARCACAO_NAME);
		} else {
			this.cardLayout.show(this.cardPanel, PANEL_TRABALHADOR_NAME);
		}
	}

	/**
	 * Selecting a booking e-mail shows the start card, which setupStartPanel leaves with no
	 * components, so no actions are offered for that selection.
	 */
	@LeafLogic.LeafUIActionBinding(action = "SELECT_CONSULTA_MARCACAO_EMAIL")
	public void setForConsultaMarcacaoEmail(final TrabalhadoresConsultasDatasEmails email) {
		if (email != null) {
			this.cardLayout.show(this.cardPanel, PANEL_START_NAME);
		} else {
			this.cardLayout.show(this.cardPanel, PANEL_TRABALHADOR_NAME);
		}
	}

	/**
	 * Same handling as the e-mail selection: a non-null observation shows the start card.
	 */
	@LeafLogic.LeafUIActionBinding(action = "SELECT_CONSULTA_MARCACAO_OBSERVACAO")
	public void setForConsultaMarcacaoObservacao(final TrabalhadoresConsultasDatasObservacoes obs) {
		if (obs != null) {
			this.cardLayout.show(this.cardPanel, PANEL_START_NAME);
		} else {
			this.cardLayout.show(this.cardPanel, PANEL_TRABALHADOR_NAME);
		}
	}

	/**
	 * Nova Marcação needs exame estado 7, and Apagar Exame needs estado 0. Since one estado cannot
	 * equal both, at most one of the two buttons is ever enabled. A null estado disables both.
	 */
	@LeafLogic.LeafUIActionBinding(action = "SELECT_EXAME")
	public void setForExame(final TrabalhadoresEcds exame) {
		if (null != exame) {
			final boolean porMarcar = Integer.valueOf(7).equals(exame.getEstado());
			final boolean porRealizado = Integer.valueOf(0).equals(exame.getEstado());
			this.buttonNovoExameMarcacao.setEnabled(porMarcar);
			this.buttonApagarExame.setEnabled(porRealizado);
			this.cardLayout.show(this.cardPanel, PANEL_EXAME_NAME);
		} else {
			this.cardLayout.show(this.cardPanel, PANEL_TRABALHADOR_NAME);
		}
	}

	/**
	 * All seven state buttons follow porRealizar, that is, estado 0. The observation button
	 * follows an empty or null list, and the e-Mail button is left unchanged.
	 */
	@LeafLogic.LeafUIActionBinding(action = "SELECT_EXAME_MARCACAO")
	public void setForExameMarcacao(final TrabalhadoresEcdsDatas marcacao) {
		if (marcacao != null) {
			final boolean porRealizar = Integer.valueOf(0).equals(marcacao.getEstado());
			final List<?> list = marcacao.getTrabalhadoresEcdsDatasObservacoesArray();
			final boolean noObservacoes = (list == null) || (list.size() == 0);

			this.buttonExameMarcacaoDesmarcarPelverex.setEnabled(porRealizar);
			this.buttonExameMarcacaoDesmarcarTrabalhador.setEnabled(porRealizar);
			this.buttonExameMarcacaoFaltou.setEnabled(porRealizar);
			this.buttonExameMarcacaoRealizar.setEnabled(porRealizar);
			this.buttonExameMarcacaoRealizarParcial.setEnabled(porRealizar);
			this.buttonExameMarcacaoAnular.setEnabled(porRealizar);
			this.buttonApagarExameMarcacao.setEnabled(porRealizar);

			this.buttonNovoExameMarcacaoObservacoes.setEnabled(noObservacoes);

			this.cardLayout.show(this.cardPanel, PANEL_EXAME_MARCACAO_NAME);
		} else {
			this.cardLayout.show(this.cardPanel, PANEL_TRABALHADOR_NAME);
		}
	}

	@LeafLogic.LeafUIActionBinding(action = "SELECT_EXAME_MARCACAO_EMAIL")
	public void setForExameMarcacaoEmail(final TrabalhadoresEcdsDatasEmails email) {
		if (email != null) {
			this.cardLayout.show(this.cardPanel, PANEL_START_NAME);
		} else {
			this.cardLayout.show(this.cardPanel, PANEL_TRABALHADOR_NAME);
		}
	}

	@LeafLogic.LeafUIActionBinding(action = "SELECT_EXAME_MARCACAO_OBSERVACAO")
	public void setForExameMarcacaoObservacao(final TrabalhadoresEcdsDatasObservacoes obs) {
		if (obs != null) {
			this.cardLayout.show(this.cardPanel, PANEL_START_NAME);
		} else {
			this.cardLayout.show(this.cardPanel, PANEL_TRABALHADOR_NAME);
		}
	}

	/**
	 * panelStart keeps JPanel's default FlowLayout and gets no children.
	 */
	private void setupStartPanel() {

	}

	/**
	 * The trailing empty JPanel takes the FILL row, so both buttons keep their minimum height at
	 * the top of the card.
	 */
	private void setupTrabalhadorPanel() {
		setupSimpleActionsPanel(this.panelTrabalhador, this.buttonNovoTrabalhadorProcesso, this.buttonNovoLembrete,
				new JPanel());
	}

	/**
	 * Consulta and exame creation go in the top strip; ficha, fechar and apagar go in the bottom
	 * strip, with a filler between the two.
	 */
	private void setupProcessoPanel() {
		final JPanel panelTopProcesso = new JPanel();
		final JPanel panelBottomProcesso = new JPanel();

		setupSimpleActionsPanel(panelTopProcesso, this.buttonNovoProcessoConsulta, this.buttonNovoProcessoExame);
		setupSimpleActionsPanel(panelBottomProcesso, this.buttonCriarFicha, this.buttonFecharProcesso,
				this.buttonApagarProcesso);
		setupTopBottomSimpleActionsPanel(this.panelProcesso, panelTopProcesso, panelBottomProcesso);
	}

	/**
	 * The only component is a filler panel, so the ficha card shows no buttons.
	 */
	private void setupFichaPanel() {
		setupSimpleActionsPanel(this.panelFicha, new JPanel());
	}

	/**
	 * A filler again comes last so Nova Marcação and Apagar Consulta stay compact at the top.
	 */
	private void setupConsultaPanel() {
		setupSimpleActionsPanel(this.panelConsulta, this.buttonNovoConsultaMarcacao, this.buttonApagarConsulta,
				new JPanel());
	}

	private void setupConsultaMarcacaoPanel() {
		final JPanel consultaMarcacaoUpperPanel = new JPanel();
		final JPanel consultaMarcacaoLowerPanel = new JPanel();
		// The upper strip has the e-mail and observation actions. The lower strip has the booking
		// estado actions in the order they appear on screen.
		setupSimpleActionsPanel(consultaMarcacaoUpperPanel, this.buttonNovoConsultaMarcacaoEmail,
				this.buttonNovoConsultaMarcacaoEmailVacinas, this.buttonNovoConsultaMarcacaoObservacoes);
		setupSimpleActionsPanel(consultaMarcacaoLowerPanel, this.buttonConsultaMarcacaoRealizar,
				this.buttonConsultaMarcacaoDesmarcarPelverex, this.buttonConsultaMarcacaoDesmarcarTrabalhador,
				this.buttonConsultaMarcacaoFaltou, this.buttonApagarConsultaMarcacao);

		setupTopBottomSimpleActionsPanel(this.panelConsultaMarcacao, consultaMarcacaoUpperPanel,
				consultaMarcacaoLowerPanel);
	}

	private void setupExameMarcacaoPanel() {
		final JPanel exameMarcacaoUpperPanel = new JPanel();
		final JPanel exameMarcacaoLowerPanel = new JPanel();
		// Unlike the consultation card, this upper strip has no Boletim button, so a filler panel
		// takes the last row.
		setupSimpleActionsPanel(exameMarcacaoUpperPanel, this.buttonNovoExameMarcacaoEmail,
				this.buttonNovoExameMarcacaoObservacoes, new JPanel());
		// The lower strip has no filler, so buttonApagarExameMarcacao lands in the FILL row that
		// setupSimpleActionsPanel assigns to the last component.
		setupSimpleActionsPanel(exameMarcacaoLowerPanel, this.buttonExameMarcacaoRealizar,
				this.buttonExameMarcacaoRealizarParcial, this.buttonExameMarcacaoFaltou, 
				this.buttonExameMarcacaoAnular, this.buttonExameMarcacaoDesmarcarTrabalhador,
				this.buttonExameMarcacaoDesmarcarPelverex,
				this.buttonApagarExameMarcacao);

		setupTopBottomSimpleActionsPanel(this.panelExameMarcacao, exameMarcacaoUpperPanel, exameMarcacaoLowerPanel);
	}

	/**
	 * Same shape as the consultation card: two buttons followed by a filler.
	 */
	private void setupExamePanel() {
		setupSimpleActionsPanel(this.panelExame, this.buttonNovoExameMarcacao, this.buttonApagarExame, new JPanel());
	}

	/**
	 * The rows are MINIMUM, FILL, MINIMUM. The empty panel in the middle row absorbs the spare
	 * height, which pins `top` to the upper edge and `bottom` to the lower edge.
	 */
	private void setupTopBottomSimpleActionsPanel(final JPanel panel, final JPanel top, final JPanel bottom) {
		final double[] colSizes = { TableLayoutConstraints.FILL };
		final double[] rowSizes = { TableLayoutConstraints.MINIMUM, TableLayoutConstraints.FILL,
				TableLayoutConstraints.MINIMUM };
		final TableLayout layout = new TableLayout(colSizes, rowSizes);
		panel.setLayout(layout);
		panel.add(top, new TableLayoutConstraints(0, 0));
		panel.add(new JPanel(), new TableLayoutConstraints(0, 1));
		panel.add(bottom, new TableLayoutConstraints(0, 2));
	}

	/**
	 * Builds one FILL column and one row per component. Every row is MINIMUM except the last,
	 * which is FILL. Example: three components give rows {MINIMUM, MINIMUM, FILL}. With zero
	 * components, rows[rows.length - 1] would index -1 and throw, and every caller here passes at
	 * least one.
	 */
	private void setupSimpleActionsPanel(final JPanel panel, final JComponent... components) {
		final double[] cols = new double[] { TableLayoutConstraints.FILL };
		final double[] rows = new double[components.length];

		{
			int i = 0;
			// This loop marks every row MINIMUM first; the following statement then overrides only
			// the last entry.
			while (i < components.length) {
				rows[i++] = TableLayoutConstraints.MINIMUM;
			}
		}
		// the last component takes the remaining space
		rows[rows.length - 1] = TableLayoutConstraints.FILL;

		final TableLayout layout = new TableLayout(cols, rows);
		panel.setLayout(layout);

		// Component i goes to column 0, row i, so the argument order is the top-to-bottom order on
		// screen.
		for (int i = 0; i < components.length; i++) {
			panel.add(components[i], new TableLayoutConstraints(0, i));
		}
	}
}
