/*
 * Shows, in a CardLayout, one detail card for whatever is selected in a worker's medical file: the
 * worker, a processo, a ficha, a consulta or exame, their marcações, and those marcações' emails
 * and observações. Methods bound with LeafUIActionBinding fill a card's input fields from the
 * selected entity (SELECT_ and LOAD_ actions), prompt the user through dialogs when an entity is
 * created (CREATE_ actions), and copy edited field values back into the entity (SAVE_ actions).
 * Fields marked with ActionActivation name, as their onChange action, the SAVE_ action whose
 * handler reads them, so field and handler must agree on that name. A null prestador is shown as
 * Prestadores.prestadorNulo and a null recepção date as Date(0), and both are turned back into
 * null on save. The constructor must build each card's layout before the cards are added under the
 * name constants that every show call uses.
 */
package pelverex.medicina.processo.ui;

import com.evolute.utils.Singleton;

import info.clearthought.layout.TableLayout;
import info.clearthought.layout.TableLayoutConstraints;

import java.awt.CardLayout;
import java.io.File;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;

import leaf.data.OrderedMap;
import leaf.ui.LeafCalendarDialog;
import leaf.ui.LeafInputField;
import leaf.ui.LeafLogic.LeafUIActionBinding;
import leaf.ui.LeafOptionDialog;
import leaf.ui.LeafTextDialog;
import leaf.ui.LeafWindow;
import leaf.ui.LeafWindow.ActionActivation;

import pelverex.MedicinaConstants;
import pelverex.database.cayenne.objects.Contactos;
import pelverex.database.cayenne.objects.Estabelecimentos;
import pelverex.database.cayenne.objects.Prestadores;
import pelverex.database.cayenne.objects.PrtGruposProtocolo;
import pelverex.database.cayenne.objects.Trabalhadores;
import pelverex.database.cayenne.objects.TrabalhadoresConsultas;
import pelverex.database.cayenne.objects.TrabalhadoresConsultasDatas;
import pelverex.database.cayenne.objects.TrabalhadoresConsultasDatasEmails;
import pelverex.database.cayenne.objects.TrabalhadoresConsultasDatasObservacoes;
import pelverex.database.cayenne.objects.TrabalhadoresEcd;
import pelverex.database.cayenne.objects.TrabalhadoresEcds;
import pelverex.database.cayenne.objects.TrabalhadoresEcdsDatas;
import pelverex.database.cayenne.objects.TrabalhadoresEcdsDatasEmails;
import pelverex.database.cayenne.objects.TrabalhadoresEcdsDatasObservacoes;
import pelverex.database.cayenne.objects.TrabalhadoresFichasAptidao;
import pelverex.database.cayenne.objects.TrabalhadoresProcesso;
import pelverex.medicina.MedicinaDataProvider;
import pelverex.medicina.processo.mail.MailDialog;

public class ProcessoDadosPanel extends JPanel
{
	private static final long		serialVersionUID	= 1L;
	/**
	 * Owner window used as the parent of every dialog opened here and as the target of abortAction
	 * when a create step yields nothing usable.
	 */
	private final LeafWindow	parentWindow;
	
	
	/**
	 * Card names: each constant is the key a panel is added under in placeComponents and the key
	 * passed to cardLayout.show, so a name must match in both places, or show finds no card and
	 * the current one stays visible.
	 */
	private static final String	PANEL_START_NAME					= "START_PANEL";
	private static final String	PANEL_TRABALHADOR_NAME				= "TRABALHADOR_PANEL";
	private static final String	PANEL_PROCESSO_NAME					= "PROCESSO_PANEL";
	private static final String	PANEL_FICHA_NAME					= "PANEL_FICHA_NAME";
	private static final String	PANEL_CONSULTA_NAME					= "PANEL_CONSULTA_NAME";
	private static final String	PANEL_CONSULTA_MARCACAO_NAME		= "PANEL_CONSULTA_MARCACAO_NAME";
	private static final String	PANEL_CONSULTA_MARCACAO_EMAIL_NAME	= "PANEL_CONSULTA_MARCACAO_EMAIL_NAME";
	private static final String	PANEL_CONSULTA_MARCACAO_OBSERVACOES_NAME= "PANEL_CONSULTA_MARCACAO_OBSERVACOES_NAME";
	private static final String	PANEL_EXAME_NAME					= "EXAME_PANEL";
	private static final String	PANEL_EXAME_MARCACAO_NAME			= "PANEL_EXAME_MARCACAO_NAME";
	private static final String	PANEL_EXAME_MARCACAO_EMAIL_NAME		= "PANEL_EXAME_MARCACAO_EMAIL_NAME";
	private static final String	PANEL_EXAME_MARCACAO_OBSERVACAO_NAME= "PANEL_EXAME_MARCACAO_OBSERVACAO_NAME";
	
	/**
	 * Layout of this panel itself; setupLayout installs it before any card is added, and every
	 * setFor handler switches cards through it.
	 */
	private final CardLayout	cardLayout						= new CardLayout();
	
	
	private final JPanel		panelExame						= new JPanel();
	private final JPanel		panelExameMarcacao				= new JPanel();
	private final JPanel		panelExameMarcacaoEmail			= new JPanel();
	private final JPanel		panelExameMarcacaoObservacao	= new JPanel();
	private final JPanel		panelConsulta					= new JPanel();
	private final JPanel		panelConsultaMarcacao			= new JPanel();
	private final JPanel		panelConsultaMarcacaoEmail		= new JPanel();
	private final JPanel		panelConsultaMarcacaoObservacao	= new JPanel();
	private final JPanel		panelProcesso					= new JPanel();
	private final JPanel		panelTrabalhador				= new JPanel();
	private final JPanel		panelFicha						= new JPanel();
	/**
	 * Card shown when no worker is selected; it stays empty, and because it is added first it is
	 * the card CardLayout shows initially.
	 */
	private final JPanel		panelStart						= new JPanel();
	
	
	private final JLabel		labelTrabalhadorNome			= new JLabel("Nome");
	private final JLabel		labelTrabalhadorSexo			= new JLabel("Sexo");
	private final JLabel		labelTrabalhadorDataNascimento	= new JLabel("Data de Nascimento");
	private final JLabel		labelTrabalhadorNacionalidade	= new JLabel("Nacionalidade");
	private final JLabel		labelTrabalhadorBI				= new JLabel("B.I.");
	private final JLabel		labelTrabalhadorObservacoes		= new JLabel("Observações");
	private final JLabel		labelTrabalhadorDataAdmissao	= new JLabel("Data de Admissão");
	
	
	/**
	 * Input fields are public, unlike the labels; values go in with setObject, either as a single
	 * value or as an options map plus the selected key, and come back through getObject or
	 * getSelectedObject.
	 */
	public final LeafInputField<String>							inputTrabalhadorNome				= new LeafInputField<String>();
	public final LeafInputField<HashMap<String, String>>		inputTrabalhadorSexo				= new LeafInputField<HashMap<String, String>>();
	public final LeafInputField<Date>							inputTrabalhadorDataNascimento		= new LeafInputField<Date>();
	public final LeafInputField<String>							inputTrabalhadorNacionalidade		= new LeafInputField<String>();
	public final LeafInputField<String>							inputTrabalhadorBI					= new LeafInputField<String>();
	public final LeafInputField<String>							inputTrabalhadorObservacoes			= new LeafInputField<String>();
	public final LeafInputField<Date>							inputTrabalhadorDataAdmissao		= new LeafInputField<Date>();
	
	private final JLabel										labelProcessoEstado					= new JLabel("Estado");
	private final JLabel										labelProcessoDataInicio				= new JLabel("Início");
	private final JLabel										labelProcessoDataFim				= new JLabel("Fim");
	private final JLabel										labelProcessoMotivo					= new JLabel("Motivo");
	
	public final LeafInputField<HashMap<String, String>>		inputProcessoEstado					= new LeafInputField<HashMap<String, String>>();
	public final LeafInputField<Date>							inputProcessoDataInicio				= new LeafInputField<Date>();
	public final LeafInputField<Date>							inputProcessoDataFim				= new LeafInputField<Date>();
	
	/**
	 * Changing motivo fires SAVE_PROCESSO, the action updateToSaveProcesso is bound to, which
	 * copies the selected key back as an Integer.
	 */
	@ActionActivation(onSelect = "", onChange = "SAVE_PROCESSO")
	public final LeafInputField<HashMap<Integer, String>>		inputProcessoMotivo					= new LeafInputField<HashMap<Integer,String>>();
	
	private final JLabel										labelConsultaEstado					= new JLabel("Estado");
	private final JLabel										labelConsultaData					= new JLabel("Data");
	private final JLabel										labelConsultaPrestador				= new JLabel("Prestador");
	
	public final LeafInputField<HashMap<Integer, String>>		inputConsultaEstado					= new LeafInputField<HashMap<Integer,String>>();
	public final LeafInputField<Date>							inputConsultaData					= new LeafInputField<Date>();
	public final LeafInputField<String>							inputConsultaPrestador				= new LeafInputField<String>();
	
	private final JLabel										labelConsultaMarcacaoEstado			= new JLabel("Estado");
	private final JLabel										labelConsultaMarcacaoData			= new JLabel("Data");
	private final JLabel										labelConsultaMarcacaoPrestador		= new JLabel("Prestador");
	
	public final LeafInputField<HashMap<Integer, String>>		inputConsultaMarcacaoEstado			= new LeafInputField<HashMap<Integer,String>>();
	public final LeafInputField<Date>							inputConsultaMarcacaoData			= new LeafInputField<Date>();
	
	
	/**
	 * Lists all prestadores, with the selection falling back to prestadorNulo when the marcação
	 * has none; a change fires SAVE_CONSULTA_MARCACAO.
	 */
	@ActionActivation(onSelect = "", onChange = "SAVE_CONSULTA_MARCACAO")
	public final LeafInputField<OrderedMap<Prestadores>>		inputConsultaMarcacaoPrestador		= new LeafInputField<OrderedMap<Prestadores>>();
	
	private final JLabel										labelConsultaMarcacaoEmailData		= new JLabel("Data");
	private final JLabel										labelConsultaMarcacaoEmailSubject	= new JLabel("Assunto");
	private final JLabel										labelConsultaMarcacaoEmailBody		= new JLabel("Mensagem");
	
	public final LeafInputField<Date>							inputConsultaMarcacaoEmailData		= new LeafInputField<Date>();
	public final LeafInputField<String>							inputConsultaMarcacaoEmailSubject	= new LeafInputField<String>();
	public final LeafInputField<String>							inputConsultaMarcacaoEmailBody		= new LeafInputField<String>();
	
	/**
	 * Editable text of a consulta observação; each change fires
	 * SAVE_CONSULTA_MARCACAO_OBSERVACOES, which stores the field's whole text.
	 */
	@ActionActivation(onSelect = "", onChange = "SAVE_CONSULTA_MARCACAO_OBSERVACOES")
	public final LeafInputField<String>							inputConsultaMarcacaoObsMensagem	= new LeafInputField<String>();
	
	private final JLabel										labelExameEstado					= new JLabel("Estado");
	private final JLabel										labelExameData						= new JLabel("Data");
	private final JLabel										labelExameGruposEcds				= new JLabel("ECDs");
	
	public final LeafInputField<HashMap<Integer, String>>		inputExameEstado					= new LeafInputField<HashMap<Integer,String>>();
	public final LeafInputField<OrderedMap<PrtGruposProtocolo>>	inputExameGruposEcds				= new LeafInputField<OrderedMap<PrtGruposProtocolo>>();
	public final LeafInputField<Date>							inputExameData						= new LeafInputField<Date>();
	
	private final JLabel										labelExameMarcacaoEstado			= new JLabel("Estado");
	private final JLabel										labelExameMarcacaoData				= new JLabel("Data");
	private final JLabel										labelExameMarcacaoGruposEcds		= new JLabel("ECDs");
	private final JLabel										labelExameMarcacaoPrestador			= new JLabel("Prestador");
	private final JLabel										labelExameMarcacaoAnalisador		= new JLabel("Analisadores");
	private final JLabel										labelExameMarcacaoDataRecepcao		= new JLabel("Data de recepção");
	
	public final LeafInputField<HashMap<Integer, String>>		inputExameMarcacaoEstado			= new LeafInputField<HashMap<Integer,String>>();
	public final LeafInputField<Date>							inputExameMarcacaoData				= new LeafInputField<Date>();
	
	/**
	 * Three exame-marcação fields share the SAVE_EXAME_MARCACAO action, so editing any one of them
	 * rewrites the recepção date, the prestador and every ECD analisador together.
	 */
	@ActionActivation(onSelect = "", onChange = "SAVE_EXAME_MARCACAO")
	public final LeafInputField<Date>							inputExameMarcacaoDataRecepcao		= new LeafInputField<Date>();
	
	/**
	 * Shows the marcação's protocol groups; it has no ActionActivation, so edits here fire no
	 * save.
	 */
	public final LeafInputField<OrderedMap<PrtGruposProtocolo>>	inputExameMarcacaoGruposEcds		= new LeafInputField<OrderedMap<PrtGruposProtocolo>>();

	@ActionActivation(onSelect = "", onChange = "SAVE_EXAME_MARCACAO")
	public final LeafInputField<OrderedMap<Prestadores>>		inputExameMarcacaoPrestador			= new LeafInputField<OrderedMap<Prestadores>>();
	
	/**
	 * Each row, keyed by protocol group, holds the group's description and a nested LeafInputField
	 * of prestadores; setForExameMarcacao builds the rows and updateToSaveExameMarcacao reads the
	 * nested field at column 1.
	 */
	@ActionActivation(onSelect = "", onChange = "SAVE_EXAME_MARCACAO")
	public final LeafInputField<OrderedMap<PrtGruposProtocolo>>	inputExameMarcacaoAnalisador		= new LeafInputField<OrderedMap<PrtGruposProtocolo>>();
	
	private final JLabel										labelExameMarcacaoEmailData			= new JLabel("Data");
	private final JLabel										labelExameMarcacaoEmailSubject		= new JLabel("Assunto");
	private final JLabel										labelExameMarcacaoEmailBody			= new JLabel("Mensagem");
	
	public final LeafInputField<Date>							inputExameMarcacaoEmailData			= new LeafInputField<Date>();
	public final LeafInputField<String>							inputExameMarcacaoEmailSubject		= new LeafInputField<String>();
	public final LeafInputField<String>							inputExameMarcacaoEmailBody			= new LeafInputField<String>();

	/**
	 * Exame counterpart of the consulta observação field, saved through
	 * SAVE_EXAME_MARCACAO_OBSERVACOES.
	 */
	@ActionActivation(onSelect = "", onChange = "SAVE_EXAME_MARCACAO_OBSERVACOES")
	public final LeafInputField<String>							inputExameMarcacaoObsMensagem	= new LeafInputField<String>();

	/**
	 * Order matters: the card layout is set first, then each card gets its own TableLayout and
	 * children, and only then are the cards added under their names.
	 */
	public ProcessoDadosPanel(final LeafWindow parentWindow)
	{
		super();
		this.parentWindow = parentWindow;
		setupLayout();
		setupComponents();
		placeComponents();
	}
	
	private void setupLayout()
	{
		setLayout(cardLayout);
	}
	private void setupComponents()
	{
		// Each setup call configures one card's layout and children; none adds the card to this
		// panel, which placeComponents does afterwards.
		setupStartPanel();
		setupTrabalhadorPanel();
		setupProcessoPanel();
		setupFichaPanel();
		setupConsultaPanel();
		setupConsultaMarcacaoPanel();
		setupConsultaMarcacaoEmailPanel();
		setupConsultaMarcacaoObservacoesPanel();
		setupExamePanel();
		setupExameMarcacaoPanel();
		setupExameMarcacaoEmailPanel();
		setupExameMarcacaoObservacoesPanel();

	}
	private void placeComponents()
	{
		// panelStart is added first, so it is visible until a handler calls show.
		add(panelStart, 	PANEL_START_NAME);
		add(panelTrabalhador, 	PANEL_TRABALHADOR_NAME);
		add(panelFicha, 	PANEL_FICHA_NAME);
		add(panelProcesso, 		PANEL_PROCESSO_NAME);
		add(panelConsulta, 		PANEL_CONSULTA_NAME);
		add(panelConsultaMarcacao, PANEL_CONSULTA_MARCACAO_NAME);
		add(panelConsultaMarcacaoEmail, PANEL_CONSULTA_MARCACAO_EMAIL_NAME);
		add(panelConsultaMarcacaoObservacao, PANEL_CONSULTA_MARCACAO_OBSERVACOES_NAME);
		add(panelExame, 	PANEL_EXAME_NAME);
		add(panelExameMarcacao, PANEL_EXAME_MARCACAO_NAME);
		add(panelExameMarcacaoEmail, PANEL_EXAME_MARCACAO_EMAIL_NAME);
		// The exame observação card uses the ..._OBSERVACAO_NAME key while the consulta one uses
		// ..._OBSERVACOES_NAME; handlers must show the same key registered here.
		add(panelExameMarcacaoObservacao, PANEL_EXAME_MARCACAO_OBSERVACAO_NAME);
	}
	/**
	 * Computes whole years of age, returning 0 for a null date or a birth year not before the
	 * current one. It takes the year difference, moves the birth date forward by that many years
	 * and subtracts one if that anniversary is still ahead: a gap of 30 years whose anniversary
	 * falls later this year gives 29.
	 */
	private int getIdade(Date nascimento)
	{
		int result = 0;
		if (nascimento != null)
		{
			Calendar now = Calendar.getInstance();
			Calendar birth = Calendar.getInstance();
			birth.setTime(nascimento);
			int birthYear = birth.get(Calendar.YEAR);
			int currentYear = now.get(Calendar.YEAR);
			// A birth year equal to or after the current year skips the calculation, so a future
			// date yields 0 rather than a negative age.
			if (birthYear < currentYear)
			{
				result = currentYear - birthYear;
				// birth now holds this year's anniversary; after compares full timestamps, so on
				// the anniversary itself the year counts unless the stored time of day is later
				// than now.
				birth.add(Calendar.YEAR, result);
				if (birth.after(now))
					result--;
			}
		}
		return (result);
	}
	/**
	 * Handles both loading and selecting a worker: fills the worker card, appends the computed age
	 * to the birth-date label and shows that card; null shows the empty start card instead.
	 */
	@LeafUIActionBinding(action = {"LOAD_TRABALHADOR","SELECT_TRABALHADOR"})
	public void setForTrabalhador(Trabalhadores trabalhador)
	{
		if (trabalhador != null)
		{
			inputTrabalhadorDataNascimento.setObject(trabalhador.getDataNascimento());
			inputTrabalhadorSexo.setObject(trabalhador.getSexos(), trabalhador.getSexo());
			inputTrabalhadorNome.setObject(trabalhador.getNome());
			inputTrabalhadorNacionalidade.setObject(trabalhador.getNacionalidade());
			inputTrabalhadorBI.setObject(trabalhador.getBi());
			inputTrabalhadorObservacoes.setObject(trabalhador.getObservacoesGestao());
			inputTrabalhadorDataAdmissao.setObject(trabalhador.getDataAdmissao());
			// The label text is rebuilt on each call, so the age always matches the latest worker;
			// a null birth date shows 0 anos.
			labelTrabalhadorDataNascimento.setText("Data de Nascimento ("+getIdade(trabalhador.getDataNascimento())+" anos)");
			cardLayout.show(this, PANEL_TRABALHADOR_NAME);
		}
		else cardLayout.show(this, PANEL_START_NAME);
	}
	/**
	 * Fills the processo card; with null it returns to the worker card, which keeps the values of
	 * the last worker loaded.
	 */
	@LeafUIActionBinding(action = "SELECT_PROCESSO")
	public void setForProcesso(TrabalhadoresProcesso processo)
	{
		if (processo!=null)
		{
			// Estado "f" makes motivo read-only; setEditable runs before setObject, and the other
			// processo fields are set without touching editability.
			boolean isFechado = "f".equals(processo.getEstado());
			
			inputProcessoDataFim.setObject(processo.getDataFim());
			inputProcessoDataInicio.setObject(processo.getDataInicio());
			inputProcessoEstado.setObject(processo.getEstados(), processo.getEstado());
			
			inputProcessoMotivo.setEditable(!isFechado);
			inputProcessoMotivo.setObject(processo.getMotivos(),processo.getMotivo());
			
			cardLayout.show(this, PANEL_PROCESSO_NAME);
		}
		else cardLayout.show(this, PANEL_TRABALHADOR_NAME);
	}
	/**
	 * Only switches cards; the ficha card has no fields, so the entity itself is not read.
	 */
	@LeafUIActionBinding(action = "SELECT_FICHA")
	public void setForFicha(TrabalhadoresFichasAptidao ficha)
	{
		if (ficha!=null) cardLayout.show(this, PANEL_FICHA_NAME);
		else cardLayout.show(this, PANEL_TRABALHADOR_NAME);
	}
	@LeafUIActionBinding(action = "SELECT_CONSULTA")
	public void setForConsulta(TrabalhadoresConsultas consulta)
	{
		if (consulta != null)
		{
			// Estado options come from MedicinaDataProvider, whereas processo and exame supply
			// their own through getEstados.
			inputConsultaEstado.setObject(MedicinaDataProvider.getConsultaEstados(),consulta.getEstado());
			// A missing date is displayed as Date(0); no SAVE_ handler in this class reads
			// inputConsultaData, so the placeholder is display only.
			inputConsultaData.setObject(consulta.getData()==null ? new Date(0) : consulta.getData() );
			// A missing prestador, or one without a name, is shown as a single space.
			inputConsultaPrestador.setObject
			(
					(consulta.getToPrestadores()!=null && consulta.getToPrestadores().getNome()!=null) ? 
							consulta.getToPrestadores().getNome() : " "
			);
			
			cardLayout.show(this, PANEL_CONSULTA_NAME);
		}
		else
		{
			cardLayout.show(this, PANEL_TRABALHADOR_NAME);
		}
	}
	@LeafUIActionBinding(action = "SELECT_CONSULTA_MARCACAO")
	public void setForConsultaMarcacao(TrabalhadoresConsultasDatas marcacao)
	{
		if (marcacao != null)
		{
			inputConsultaMarcacaoData.setObject(marcacao.getData());
			inputConsultaMarcacaoEstado.setObject(MedicinaDataProvider.getConsultaEstados(),marcacao.getEstado());

			// Made editable on every selection; the prestador list is reloaded from
			// Prestadores.getAllPrestadores each time.
			inputConsultaMarcacaoPrestador.setEditable(true);
			
			Prestadores prestador = marcacao.getToPrestadores();
			List<Prestadores> allPrestadores = Prestadores.getAllPrestadores();
			
			// A null prestador selects Prestadores.prestadorNulo; updateToSaveConsultaMarcacao
			// maps that placeholder back to null, so the round trip keeps "no prestador".
			inputConsultaMarcacaoPrestador.setObject
			(
					new OrderedMap<Prestadores>(allPrestadores), 
					prestador==null ? Prestadores.prestadorNulo : prestador
			);
			
			cardLayout.show(this, PANEL_CONSULTA_MARCACAO_NAME);
		}
		else
		{
			cardLayout.show(this, PANEL_TRABALHADOR_NAME);
		}
	}
	/**
	 * Email cards only display the stored date, subject and body; none of their fields has an
	 * onChange save action.
	 */
	@LeafUIActionBinding(action = "SELECT_CONSULTA_MARCACAO_EMAIL")
	public void setForConsultaMarcacaoEmail(TrabalhadoresConsultasDatasEmails email)
	{
		if (email != null)
		{
			inputConsultaMarcacaoEmailBody.setObject(email.getBody());
			inputConsultaMarcacaoEmailSubject.setObject(email.getSubject());
			inputConsultaMarcacaoEmailData.setObject(email.getData());
			
			cardLayout.show(this, PANEL_CONSULTA_MARCACAO_EMAIL_NAME);
		}
		else
		{
			cardLayout.show(this, PANEL_TRABALHADOR_NAME);
		}
	}
	@LeafUIActionBinding(action = "SELECT_CONSULTA_MARCACAO_OBSERVACAO")
	public void setForConsultaMarcacaoObs(TrabalhadoresConsultasDatasObservacoes obs)
	{
		if (obs!=null)
		{
			inputConsultaMarcacaoObsMensagem.setEditable(true);
			// A null observação is shown as empty text.
			inputConsultaMarcacaoObsMensagem.setObject(obs.getObservacao() == null ? "" : obs.getObservacao());
			
			cardLayout.show(this, PANEL_CONSULTA_MARCACAO_OBSERVACOES_NAME);
		}
		else
		{
			cardLayout.show(this, PANEL_TRABALHADOR_NAME);
		}

	}
	/**
	 * Fills the exame card; groups come from getGruposExamesForPerfil, with the first one
	 * pre-selected and collapse turned off.
	 */
	@LeafUIActionBinding(action = "SELECT_EXAME")
	public void setForExame(TrabalhadoresEcds exame)
	{
		if (exame != null)
		{
			inputExameData.setObject(exame.getData());
			OrderedMap<PrtGruposProtocolo> grupos = exame.getGruposExamesForPerfil();
			inputExameEstado.setObject(exame.getEstados(), exame.getEstado());
			
			inputExameGruposEcds.setCollapseOptions(false);
			inputExameGruposEcds.setObject(grupos, grupos.getFirst());
			
			
			cardLayout.show(this, PANEL_EXAME_NAME);
		}
		else
		{
			cardLayout.show(this, PANEL_TRABALHADOR_NAME);
		}
	}
	/**
	 * Fills the exame-marcação card in steps: dates and estado, the group list, the prestador
	 * selector, then one analisador selector per protocol group found among the marcação's ECDs. A
	 * marcação with a prestador forces that prestador into every group's analisador and locks
	 * those selectors; without one, each group shows its first ECD's own analisador, or
	 * prestadorNulo, and stays editable.
	 */
	@LeafUIActionBinding(action = "SELECT_EXAME_MARCACAO")
	public void setForExameMarcacao(TrabalhadoresEcdsDatas exameMarcacao)
	{
		if (exameMarcacao != null)
		{
			inputExameMarcacaoData.setObject(exameMarcacao.getData());

			Date dataRecepcao = exameMarcacao.getDataRecepcao();
			// A null recepção date is shown as Date(0); updateToSaveExameMarcacao treats time 0 as
			// null, so the placeholder is never stored.
			inputExameMarcacaoDataRecepcao.setObject(dataRecepcao==null ? new Date(0L) : dataRecepcao);
			inputExameMarcacaoDataRecepcao.setEditable(true);
			
			inputExameMarcacaoEstado.setObject(exameMarcacao.getEstados(), exameMarcacao.getEstado());
			
			OrderedMap<PrtGruposProtocolo> grupos = exameMarcacao.getStatesForeGruposExames();
			inputExameMarcacaoGruposEcds.setCollapseOptions(false);
			
			inputExameMarcacaoGruposEcds.setObject(grupos,grupos.getFirst());
			
			Prestadores prestador = exameMarcacao.getToPrestadores();
			List<Prestadores> allPrestadores = Prestadores.getAllPrestadores();
			// From here on prestador is never null, so prestadorNulo stands for "none" in every
			// comparison below.
			prestador = prestador == null ? Prestadores.prestadorNulo : prestador;

			inputExameMarcacaoPrestador.setEditable(true);
			inputExameMarcacaoPrestador.setObject(new OrderedMap<Prestadores>(allPrestadores), prestador);

			// editable is true only when the marcação has no prestador, since a null prestador was
			// replaced by prestadorNulo just above.
			boolean editable = ((Object) Prestadores.prestadorNulo).equals(prestador);
			inputExameMarcacaoAnalisador.setCollapseOptions(false);

			List<TrabalhadoresEcd> allECDS = exameMarcacao.getTrabalhadoresEcdArray();
			OrderedMap<PrtGruposProtocolo> analisadoresForGrupos = new OrderedMap<PrtGruposProtocolo>();
			if (allECDS != null)
			{
				for (TrabalhadoresEcd current : allECDS)
				{
					Prestadores currentAnalisador = current.getToAnalisador();
					// A real marcação prestador overrides each ECD's own analisador for display;
					// otherwise a null analisador becomes prestadorNulo.
					if (!((Object) prestador).equals(Prestadores.prestadorNulo)) currentAnalisador = prestador;
					else currentAnalisador = currentAnalisador == null ? Prestadores.prestadorNulo : currentAnalisador;
					PrtGruposProtocolo grupo = current.getToPrtTiposElementosProtocolo().getToPrtGruposProtocolo();
					// Only the first ECD of each group creates a row: two ECDs of one group with
					// different analisadores show the first one's, and saving later writes that
					// one selection to both.
					if (!analisadoresForGrupos.containsKey(grupo))
					{
						// Two putLast calls for the same key fill the row's two columns,
						// description then nested selector; updateToSaveExameMarcacao reads column
						// 1, so this order is required.
						analisadoresForGrupos.putLast(grupo, grupo.getDescricao());
						// Each group gets its own nested field listing all prestadores, with
						// currentAnalisador selected and editability taken from editable.
						LeafInputField<OrderedMap<Prestadores>> analisadorInput = new LeafInputField<OrderedMap<Prestadores>>();
						analisadorInput.setObject(new OrderedMap<Prestadores>(allPrestadores), currentAnalisador);
						analisadorInput.setEditable(editable);
						analisadoresForGrupos.putLast(grupo, analisadorInput);
					}
				}
			}
			// When getTrabalhadoresEcdArray returns null the map set here has no rows.
			inputExameMarcacaoAnalisador.setObject(analisadoresForGrupos);
			inputExameMarcacaoAnalisador.setEditable(((Object) Prestadores.prestadorNulo).equals(prestador));
			cardLayout.show(this, PANEL_EXAME_MARCACAO_NAME);
		}
		else
		{
			cardLayout.show(this, PANEL_TRABALHADOR_NAME);
		}
	}
	@LeafUIActionBinding(action = "SELECT_EXAME_MARCACAO_EMAIL")
	public void setForExameMarcacaoEmail(TrabalhadoresEcdsDatasEmails email)
	{
		if (email != null)
		{
			inputExameMarcacaoEmailBody.setObject(email.getBody());
			inputExameMarcacaoEmailSubject.setObject(email.getSubject());
			inputExameMarcacaoEmailData.setObject(email.getData());
			
			cardLayout.show(this, PANEL_EXAME_MARCACAO_EMAIL_NAME);
		}
		else
		{
			cardLayout.show(this, PANEL_TRABALHADOR_NAME);
		}
	}
	@LeafUIActionBinding(action = "SELECT_EXAME_MARCACAO_OBSERVACAO")
	public void setForExameMarcacaoObs(TrabalhadoresEcdsDatasObservacoes obs)
	{
		if (obs != null)
		{
			// Unlike the consulta variant, the value is set before editability; both end editable.
			inputExameMarcacaoObsMensagem.setObject(obs.getObservacao()==null ? "" : obs.getObservacao());
			inputExameMarcacaoObsMensagem.setEditable(true);
			cardLayout.show(this, PANEL_EXAME_MARCACAO_OBSERVACAO_NAME);
		}
		else
		{
			cardLayout.show(this, PANEL_TRABALHADOR_NAME);
		}
	}
	/**
	 * On creation, asks the user to pick a motivo from the processo's own options, then fills the
	 * processo fields without switching card. The processo argument must be non-null, as
	 * getMotivos is called at once.
	 */
	@LeafUIActionBinding(action = "CREATE_PROCESSO")
	public void setForNewProcesso(TrabalhadoresProcesso processo) 
	{
		HashMap<Integer,String> tipos = processo.getMotivos();
		LeafOptionDialog<Integer> option = new LeafOptionDialog<Integer>(parentWindow,tipos,"Escolha o tipo de processo:");
		Integer chosen = option.getOption();
		// A cancelled choice leaves the processo's motivo unchanged, yet the field is still set
		// with a null selection.
		if (chosen!=null) processo.setMotivo(chosen);
		inputProcessoMotivo.setObject(tipos,chosen);
		
		inputProcessoDataInicio.setObject(processo.getDataInicio());
		inputProcessoDataFim.setObject(processo.getDataFim());
		inputProcessoEstado.setObject(processo.getEstados(),processo.getEstado());
	}

	/**
	 * Asks for the consulta marcação date in a calendar dialog; when it returns no date the window
	 * action is aborted with abortAction(true), and setData still receives the returned value.
	 */
	@LeafUIActionBinding(action = "CREATE_CONSULTA_MARCACAO")
	public void setForNewConsultaMarcacao(TrabalhadoresConsultasDatas marcacao)
	{
		LeafCalendarDialog calendar = new LeafCalendarDialog(parentWindow, false, true);
		Date date = calendar.getDate();
		if (date==null) parentWindow.abortAction(true);
		marcacao.setData(date);
	}

	/**
	 * Walks email, marcação, consulta, stopping without effect at any null link, then opens the
	 * mail dialog through sendMail and stores the subject and body as they stood when the user
	 * sent them.
	 */
	@LeafUIActionBinding(action = "CREATE_CONSULTA_MARCACAO_EMAIL")
	public void setForNewConsultaMarcacaoEmail(TrabalhadoresConsultasDatasEmails email)
	{
		String[] subjectAndBody;
		if (email != null)
		{
			TrabalhadoresConsultasDatas consultaMarcacao = email.getToTrabalhadoresConsultasDatas();
			if (consultaMarcacao != null)
			{
				TrabalhadoresConsultas consulta = consultaMarcacao.getToTrabalhadoresConsultas();
				if (consulta != null)
				{
					// Consulta estado 2 passes empty template names, otherwise the consulta letter
					// and subject templates; both branches insert the marcação date string.
					subjectAndBody = 2 == (consulta.getEstado()) ? 
							sendMail(consulta.getToTrabalhadores(), consultaMarcacao.getDataString(), "", "") :
								sendMail(consulta.getToTrabalhadores(), consultaMarcacao.getDataString(), "letter_consulta", "subject_consulta");

					if (subjectAndBody != null)
					{
						email.setSubject(subjectAndBody[0]);
						email.setBody(subjectAndBody[1]);
					}
					else
					{
						// A null result from sendMail aborts the create action.
						parentWindow.abortAction(true);
					}
				}
			}
		}
	}

	/**
	 * Same walk as setForNewConsultaMarcacaoEmail, but always with the vacinas letter and subject
	 * templates, whatever the consulta estado.
	 */
	@LeafUIActionBinding(action = "CREATE_CONSULTA_MARCACAO_EMAIL_VACINAS")
	public void setForNewConsultaMarcacaoEmailVacinas(TrabalhadoresConsultasDatasEmails email)
	{
		if (email != null)
		{
			TrabalhadoresConsultasDatas consultaMarcacao = email.getToTrabalhadoresConsultasDatas();
			if (consultaMarcacao != null)
			{
				TrabalhadoresConsultas consulta = consultaMarcacao.getToTrabalhadoresConsultas();
				if (consulta != null)
				{
					String[] subjectAndBody;
					subjectAndBody = sendMail(consulta.getToTrabalhadores(), consultaMarcacao.getDataString(), "letter_consulta_vacinas", "subject_consulta_vacinas");
					if (subjectAndBody != null)
					{
						email.setSubject(subjectAndBody[0]);
						email.setBody(subjectAndBody[1]);
					}
					else
					{
						parentWindow.abortAction(true);
					}
				}
			}
		}
	}

	/**
	 * Builds a subject and body from the objects Singleton.getInstance returns for subjectName and
	 * letterName, opens MailDialog addressed to the establishment's email, and returns {subject,
	 * message} read from the dialog when it reports sent. Returns null when the worker,
	 * establishment, contact or email is missing, when the dialog was not sent, or when creating
	 * or reading it throws.
	 */
	private String[] sendMail(Trabalhadores trabalhador, String data, String letterName, String subjectName)
	{
		String[] result = null;
		if (trabalhador != null)
		{
			Estabelecimentos estabelecimento = trabalhador.getToEstabelecimentos();
			if (estabelecimento != null)
			{
				String to = "";
				String bcc = "";
				String subject = "", body = "";
				// A missing subject template becomes an empty string, so the replacements below
				// never operate on null.
				subject = (String) Singleton.getInstance(subjectName);
				subject = subject == null ? "" : subject;
				subject = subject.replaceAll("XNOMEX", trabalhador.getNome());
				body = (String) Singleton.getInstance(letterName);
				body = body == null ? "" : body;

				// Every occurrence is replaced: in the body XDATAX becomes the date string and
				// XNOMEX the worker name, while the subject only gets XNOMEX.
				body = body.replaceAll("XDATAX", data);
				body = body.replaceAll("XNOMEX", trabalhador.getNome());
				// The literal text %0A in a template becomes an HTML line break, so Line1%0ALine2
				// turns into Line1<br>Line2.
				body = body.replaceAll("%0A", "<br>");
				
				Contactos estabelecimentoContacto = estabelecimento.getToContactos();
				if (estabelecimentoContacto != null)
				{
					String estabelecimentoEmail = estabelecimentoContacto.getEmail();
					if (estabelecimentoEmail != null)
					{
						to = estabelecimentoEmail;
						try
						{
							// bcc stays empty and the attachment list is a new empty Vector.
							MailDialog mailDialog = new MailDialog(parentWindow, to, bcc, subject, body, new Vector<File>());
							if (mailDialog.wasSent())
							{
								result = new String[2];
								result[0] = mailDialog.getSubject();
								result[1] = mailDialog.getMessage();
							}
						}
						catch (Exception e)
						{
							// The exception is printed to both standard output and standard error;
							// the caller then sees null and aborts.
							e.printStackTrace(System.out);
							e.printStackTrace();
							result = null;
						}
					}
				}
			}
		}
		return (result);
	}
	
	/**
	 * Asks for free text in a LeafTextDialog, stores it on the new observação as returned, and
	 * leaves the consulta observação field editable.
	 */
	@LeafUIActionBinding(action = "CREATE_CONSULTA_MARCACAO_OBSERVACOES")
	public void setForNewConsultaMarcacaoObservacoes(TrabalhadoresConsultasDatasObservacoes observacoes)
	{
		String text;
		LeafTextDialog textDialog = new LeafTextDialog(parentWindow, this, "", true);
		text = textDialog.getText();
		observacoes.setObservacao(text);
		inputConsultaMarcacaoObsMensagem.setEditable(true);
	}
	
	/**
	 * After the date prompt, offers only those groups of the parent exame's perfil whose state
	 * equals MedicinaConstants.ESTADOS_EXAME_STR[7], all pre-ticked, and marks each group the user
	 * keeps through marcarGrupoExames. The marcação must already link to its TrabalhadoresEcds,
	 * since getToTrabalhadoresEcds is dereferenced directly.
	 */
	@LeafUIActionBinding(action = "CREATE_EXAME_MARCACAO")
	public void setForNewExameMarcacao(TrabalhadoresEcdsDatas marcacao)
	{
		LeafCalendarDialog calendar = new LeafCalendarDialog(parentWindow, false, true);
		Date date = calendar.getDate();
		// As in the consulta variant, abortAction is called on a missing date and setData still
		// runs with the returned value.
		if (date==null) parentWindow.abortAction(true);
		marcacao.setData(date);
		
		
		OrderedMap<PrtGruposProtocolo> allGrupos = marcacao.getToTrabalhadoresEcds().getGruposExamesForPerfil();
		OrderedMap<PrtGruposProtocolo> grupos = new OrderedMap<PrtGruposProtocolo>();
		Map<PrtGruposProtocolo,Boolean> gruposSelected = new HashMap<PrtGruposProtocolo, Boolean>();
		
		// Rows are scanned by index; a row needs at least two columns for its state to be read.
		for (int row=0;row<allGrupos.rows();row++)
		{
			List<Object> grupo = allGrupos.getRow(row);
			if (grupo!=null && grupo.size()>1)
			{
				String estado = grupo.get(1).toString(); //Segundo valor é o estado
				// With no row in that state the dialog opens with an empty list and nothing gets
				// marked.
				if (MedicinaConstants.ESTADOS_EXAME_STR[7].equals(estado))
				{
					// The key is looked up again from the row value, and the same row is copied
					// into the offered map, so the dialog shows the same columns as the perfil.
					PrtGruposProtocolo key = allGrupos.getKeyForValue(grupo);
					gruposSelected.put(key,true);
					grupos.addRow(key, grupo);
				}
			}
		}
		
		// gruposSelected holds true for every offered group, so all start selected.
		LeafOptionDialog<PrtGruposProtocolo> gruposChosen = new LeafOptionDialog<PrtGruposProtocolo>(parentWindow,grupos, gruposSelected, null, "Escolha os ECDs para esta marcação", "Marcar >>");
		// Each kept group is marked once; unticked groups are left as they were.
		for (PrtGruposProtocolo grupo : gruposChosen.getSelected()) marcacao.marcarGrupoExames(grupo);
	}

	@LeafUIActionBinding(action = "CREATE_EXAME_MARCACAO_EMAIL")
	public void setForNewExameMarcacaoEmail(TrabalhadoresEcdsDatasEmails email)
	{
		String[] subjectAndBody;
		if (email != null)
		{
			TrabalhadoresEcdsDatas exameMarcacao = email.getToTrabalhadoresEcdsDatas();
			if (exameMarcacao != null)
			{
				TrabalhadoresEcds exame = exameMarcacao.getToTrabalhadoresEcds();
				if (exame != null)
				{
					// Exame estado 2 passes empty template names and the exame's date string;
					// otherwise the exames templates and the marcação's date string are used.
					subjectAndBody = 2 == (exame.getEstado()) ? 
							sendMail(exame.getToTrabalhadores(), exame.getDataString(), "", "") :
								sendMail(exame.getToTrabalhadores(), exameMarcacao.getDataString(), "letter_exames", "subject_exames");
					if (subjectAndBody != null)
					{
						email.setSubject(subjectAndBody[0]);
						email.setBody(subjectAndBody[1]);
					}
					else
					{
						parentWindow.abortAction(true);
					}
				}
			}
		}
	}
	
	@LeafUIActionBinding(action = "CREATE_EXAME_MARCACAO_OBSERVACOES")
	public void setForNewExameMarcacaoObservacoes(TrabalhadoresEcdsDatasObservacoes observacoes)
	{
		String text;
		LeafTextDialog textDialog = new LeafTextDialog(parentWindow, this, "", true);
		text = textDialog.getText();
		observacoes.setObservacao(text);
		inputExameMarcacaoObsMensagem.setEditable(true);		
	}
	
	/**
	 * Copies the motivo key chosen in inputProcessoMotivo into the processo; it runs on each
	 * motivo change through that field's onChange action.
	 */
	@LeafUIActionBinding(action="SAVE_PROCESSO")
	public void updateToSaveProcesso(TrabalhadoresProcesso processo)
	{
		processo.setMotivo((Integer) inputProcessoMotivo.getSelectedObject());
	}
	@LeafUIActionBinding(action="SAVE_CONSULTA_MARCACAO")
	public void updateToSaveConsultaMarcacao(TrabalhadoresConsultasDatas marcacao)
	{
		Prestadores prestador = (Prestadores) inputConsultaMarcacaoPrestador.getSelectedObject();
		// The prestadorNulo placeholder becomes null, undoing the substitution made in
		// setForConsultaMarcacao.
		prestador = ((Object) Prestadores.prestadorNulo).equals(prestador) ? null : prestador;
		marcacao.setToPrestadores(prestador);
	}
	@LeafUIActionBinding(action="SAVE_CONSULTA_MARCACAO_OBSERVACOES")
	public void updateToSaveConsultaMarcacaoObservacoes(TrabalhadoresConsultasDatasObservacoes observacoes)
	{
		// Stores the field's whole text, replacing the previous observação.
		observacoes.setObservacao(inputConsultaMarcacaoObsMensagem.getObject());
	}
	/**
	 * Writes back the recepção date, the marcação prestador and, for every ECD, an analisador
	 * taken from its group's row in inputExameMarcacaoAnalisador. It is bound to changes in any of
	 * the three SAVE_EXAME_MARCACAO fields, so all three values are written each time.
	 */
	@LeafUIActionBinding(action="SAVE_EXAME_MARCACAO")
	public void updateToSaveExameMarcacao(TrabalhadoresEcdsDatas marcacao)
	{
		Date dataRecepcao = inputExameMarcacaoDataRecepcao.getObject();
		// Time 0 is the Date(0) placeholder from setForExameMarcacao, so epoch or empty both mean
		// no recepção date.
		if (dataRecepcao == null || dataRecepcao.getTime() == 0) marcacao.setDataRecepcao(null);
		else marcacao.setDataRecepcao(dataRecepcao);
		
		Prestadores prestador = (Prestadores) inputExameMarcacaoPrestador.getSelectedObject();
		prestador = ((Object) Prestadores.prestadorNulo).equals(prestador) ? null : prestador;
		marcacao.setToPrestadores(prestador);
		

		
		//Lista dos ECDs desta marcação
		List<TrabalhadoresEcd> allEcd = marcacao.getTrabalhadoresEcdArray();
		if (allEcd != null)
		{
			//Mapa de grupos->Analisador
			OrderedMap<PrtGruposProtocolo> map = inputExameMarcacaoAnalisador.getObject();
			for (TrabalhadoresEcd ecd : allEcd)
			{	

				PrtGruposProtocolo grupo = ecd.getToPrtTiposElementosProtocolo().getToPrtGruposProtocolo();
				// Column 1 is the nested selector stored second by setForExameMarcacao; when
				// getValue returns null the ECD keeps its current analisador.
				Object value = map.getValue(grupo, 1);
				if (value != null)																		//Achou...
				{
					// The cast is unchecked and relies on setForExameMarcacao having stored a
					// LeafInputField of prestadores at column 1.
					LeafInputField<OrderedMap<Prestadores>> analisadorInput = (LeafInputField<OrderedMap<Prestadores>>)value;
					Prestadores ecdAnalisador = ((Object) Prestadores.prestadorNulo).equals((Prestadores) analisadorInput.getSelectedObject()) ? 
							null : (Prestadores) analisadorInput.getSelectedObject();	//Pega no prestador selecionado para esse ECD
					ecd.setToAnalisador(prestador != null ? prestador : ecdAnalisador);	//e põe-o lá neste TrabalhadorECD (o prestador da marcação, se o há, como o painel mostra)
					
				}
			}
		
		}
	}
	/**
	 * Exame counterpart of updateToSaveConsultaMarcacaoObservacoes.
	 */
	@LeafUIActionBinding(action="SAVE_EXAME_MARCACAO_OBSERVACOES")
	public void updateToSaveExameMarcacaoObservacoes(TrabalhadoresEcdsDatasObservacoes observacoes)
	{
		observacoes.setObservacao(inputExameMarcacaoObsMensagem.getObject());
	}
	/**
	 * The start card gets no layout or children; it stays a blank JPanel.
	 */
	private void setupStartPanel()
	{
	}
	/**
	 * Stacks the given components in one full-width TableLayout column, one row each, with 5-pixel
	 * gaps and an optional etched titled border. Every row uses -2.0 (TableLayout.PREFERRED)
	 * except the last, which uses -1.0 (TableLayout.FILL) and takes all leftover height: with nine
	 * components, rows 0 to 7 get preferred height and row 8 fills.
	 */
	private void setupSimpleDataPanel(JPanel panel, String name, JComponent... field)
	{
		double[] cols = {-1.0};
		double[] rows = new double[field.length];
		int i=0;
		while(i<field.length) rows[i++] = -2.0;
		// At least one component must be passed; with none, rows.length-1 is -1 and this index
		// throws.
		rows[rows.length-1] = -1.0;
		TableLayout layout = new TableLayout(cols,rows);
		layout.setHGap(5);
		layout.setVGap(5);
		
		panel.setLayout(layout);
		// A null name leaves the panel without a border; every caller here passes a title.
		if (name != null) panel.setBorder(BorderFactory.createTitledBorder(BorderFactory.createEtchedBorder(), name));
		// Row index equals argument position, so argument order is top-to-bottom order and each
		// label sits directly above its input.
		for (int index = 0; index < field.length; index++) panel.add(field[index], new TableLayoutConstraints(0, index));
	}
	private void setupTrabalhadorPanel()
	{
		setupSimpleDataPanel
		(
				panelTrabalhador, 
				"Trabalhador", 
				labelTrabalhadorNome, 					inputTrabalhadorNome,
				labelTrabalhadorSexo, 					inputTrabalhadorSexo,
				labelTrabalhadorBI, 					inputTrabalhadorBI,
				labelTrabalhadorNacionalidade, 			inputTrabalhadorNacionalidade,
				labelTrabalhadorDataNascimento, 		inputTrabalhadorDataNascimento,
				labelTrabalhadorDataAdmissao,			inputTrabalhadorDataAdmissao,
				labelTrabalhadorObservacoes,			inputTrabalhadorObservacoes
		);
	}
	/**
	 * The trailing empty JPanel takes the fill row, keeping the processo fields at preferred
	 * height at the top.
	 */
	private void setupProcessoPanel()
	{
		setupSimpleDataPanel
		(
				panelProcesso, 
				"Processo", 
				labelProcessoEstado, 					inputProcessoEstado,
				labelProcessoDataInicio, 				inputProcessoDataInicio,
				labelProcessoDataFim, 					inputProcessoDataFim,
				labelProcessoMotivo,					inputProcessoMotivo, 
				new JPanel()
		);
	}
	private void setupConsultaPanel()
	{
		setupSimpleDataPanel
		(
				panelConsulta, 
				"Consulta",
				labelConsultaEstado,					inputConsultaEstado,
				labelConsultaData, 						inputConsultaData,
				labelConsultaPrestador,					inputConsultaPrestador,
				new JPanel()
		);
	}

	/**
	 * The only component is the empty filler panel, so the ficha card shows just its titled
	 * border.
	 */
	private void setupFichaPanel()
	{
		setupSimpleDataPanel
		(
				panelFicha,
				"Ficha de Aptidão",
				new JPanel()
				
		);
	}
	
	private void setupConsultaMarcacaoPanel()
	{
		setupSimpleDataPanel
		(
				panelConsultaMarcacao, 
				"Marcação de Consulta",
				labelConsultaMarcacaoEstado,			inputConsultaMarcacaoEstado,
				labelConsultaMarcacaoData, 				inputConsultaMarcacaoData,
				labelConsultaMarcacaoPrestador,			inputConsultaMarcacaoPrestador,
				new JPanel()			
		);
	}
	/**
	 * No filler panel here: the body input is last and so stretches over the remaining height.
	 */
	private void setupConsultaMarcacaoEmailPanel()
	{
		setupSimpleDataPanel
		(
				panelConsultaMarcacaoEmail,
				"Email",
				labelConsultaMarcacaoEmailData,			inputConsultaMarcacaoEmailData,
				labelConsultaMarcacaoEmailSubject,		inputConsultaMarcacaoEmailSubject,
				labelConsultaMarcacaoEmailBody,			inputConsultaMarcacaoEmailBody
		);
	}
	/**
	 * The single observação input is both first and last row, so it fills the whole card.
	 */
	private void setupConsultaMarcacaoObservacoesPanel()
	{
		setupSimpleDataPanel
		(
				panelConsultaMarcacaoObservacao,
				"Observações",
				inputConsultaMarcacaoObsMensagem
		);
	}
	private void setupExamePanel()
	{
		setupSimpleDataPanel
		(
				panelExame, 
				"Exame",
				labelExameEstado,						inputExameEstado,
				labelExameData, 						inputExameData,
				labelExameGruposEcds,					inputExameGruposEcds,
				new JPanel()
		);
	}
	/**
	 * Six label-input pairs plus a filler give thirteen rows, twelve at preferred height and the
	 * filler taking the rest.
	 */
	private void setupExameMarcacaoPanel()
	{
		setupSimpleDataPanel
		(
				panelExameMarcacao, 
				"Marcação de Exame",
				labelExameMarcacaoEstado,				inputExameMarcacaoEstado,
				labelExameMarcacaoData, 				inputExameMarcacaoData,
				labelExameMarcacaoGruposEcds,			inputExameMarcacaoGruposEcds,
				labelExameMarcacaoPrestador,			inputExameMarcacaoPrestador,
				labelExameMarcacaoAnalisador,			inputExameMarcacaoAnalisador,
				labelExameMarcacaoDataRecepcao,			inputExameMarcacaoDataRecepcao,
				
				new JPanel()
		);
	}
	/**
	 * As in the consulta email card, the body field is last and takes the fill row.
	 */
	private void setupExameMarcacaoEmailPanel()
	{
		setupSimpleDataPanel
		(
				panelExameMarcacaoEmail,
				"Email",
				labelExameMarcacaoEmailData,			inputExameMarcacaoEmailData,
				labelExameMarcacaoEmailSubject,			inputExameMarcacaoEmailSubject,
				labelExameMarcacaoEmailBody,			inputExameMarcacaoEmailBody
		);
	}
	/**
	 * Like the consulta observações card, the one input fills the whole panel.
	 */
	private void setupExameMarcacaoObservacoesPanel()
	{
		setupSimpleDataPanel
		(
				panelExameMarcacaoObservacao,
				"Observações",
				inputExameMarcacaoObsMensagem
		);
	}
	
	
	

}
