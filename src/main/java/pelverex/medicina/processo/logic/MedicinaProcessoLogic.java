/*
 * Holds the occupational-medicine process screen's current selection and the actions that act on
 * it: company, establishment, worker, process, appointments and exams, their bookings, and each
 * booking's e-mails and observations. Selecting a tree node routes to a select method that stores
 * the node's object in a matching current field. The create, state-change and delete actions then
 * read those fields to build, alter or remove records. Most changes end by requesting one of the
 * SAVE actions, which funnel into saveObject. That method persists the object and requests
 * REFRESH. Rescheduling actions also write a reminder through the reminder provider before the
 * save is requested.
 */
package pelverex.medicina.processo.logic;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.swing.tree.DefaultMutableTreeNode;

import leaf.ui.LeafDialog;
import leaf.ui.LeafLogic;
import leaf.ui.LeafWindow;

import pelverex.database.cayenne.objects.BaseObject;
import pelverex.database.cayenne.objects.Empresas;
import pelverex.database.cayenne.objects.Estabelecimentos;
import pelverex.database.cayenne.objects.Exames;
import pelverex.database.cayenne.objects.Lembretes;
import pelverex.database.cayenne.objects.Prestadores;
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
import pelverex.database.cayenne.providers.MedicinaDAO;
import pelverex.ficha.FichaWindow;
import pelverex.ficha.SaveExameListener;
import pelverex.lembretes.LembretesDataProvider;
import pelverex.medicina.processo.estrutura.FichaAptidaoMutableTreeNode;

/**
 * Every current field below is plain shared state between action calls, so the order in which the
 * window fires actions matters: a create or state-change action uses whatever the last select or
 * create left in the fields.
 */
public class MedicinaProcessoLogic extends LeafLogic {

    /**
     * Selection actions carry isSave = false; each one only stores the passed object in a current
     * field and returns it.
     */
    @LeafLogic.Action(isSave = false)
    public final static String SELECT_EMPRESA = "SELECT_EMPRESA";
    @LeafLogic.Action(isSave = false)
    public final static String SELECT_ESTABELECIMENTO = "SELECT_ESTABLECIMENTO";
    @LeafLogic.Action(isSave = false)
    public final static String LOAD_TRABALHADOR = "LOAD_TRABALHADOR";
    @LeafLogic.Action(isSave = false)
    public final static String SELECT_TRABALHADOR = "SELECT_TRABALHADOR";
    @LeafLogic.Action(isSave = false)
    public final static String SELECT_PROCESSO = "SELECT_PROCESSO";
    @LeafLogic.Action(isSave = false)
    public final static String SELECT_CONSULTA = "SELECT_CONSULTA";
    @LeafLogic.Action(isSave = false)
    public final static String SELECT_CONSULTA_MARCACAO = "SELECT_CONSULTA_MARCACAO";
    @LeafLogic.Action(isSave = false)
    public final static String SELECT_CONSULTA_MARCACAO_EMAIL = "SELECT_CONSULTA_MARCACAO_EMAIL";
    @LeafLogic.Action(isSave = false)
    public final static String SELECT_CONSULTA_MARCACAO_OBSERVACAO = "SELECT_CONSULTA_MARCACAO_OBSERVACAO";
    @LeafLogic.Action(isSave = false)
    public final static String SELECT_EXAME = "SELECT_EXAME";
    @LeafLogic.Action(isSave = false)
    public final static String SELECT_EXAME_MARCACAO = "SELECT_EXAME_MARCACAO";
    @LeafLogic.Action(isSave = false)
    public final static String SELECT_EXAME_MARCACAO_EMAIL = "SELECT_EXAME_MARCACAO_EMAIL";
    @LeafLogic.Action(isSave = false)
    public final static String SELECT_EXAME_MARCACAO_OBSERVACAO = "SELECT_EXAME_MARCACAO_OBSERVACAO";
    @LeafLogic.Action(isSave = false)
    public final static String SELECT_FICHA = "SELECT_FICHA";
    @LeafLogic.Action(isSave = false)
    public final static String SELECT_TREE_NODE = "SELECT_TREE_NODE";

    /**
     * Create actions are also isSave = false, even though most of them go on to request a SAVE
     * action for the new object.
     */
    @LeafLogic.Action(isSave = false)
    public final static String CREATE_PROCESSO = "CREATE_PROCESSO";
    @LeafLogic.Action(isSave = false)
    public final static String CREATE_LEMBRETE = "CREATE_LEMBRETE";
    @LeafLogic.Action(isSave = false)
    public final static String CREATE_FICHA = "CREATE_FICHA";
    @LeafLogic.Action(isSave = false)
    public final static String CREATE_CONSULTA = "CREATE_CONSULTA";
    @LeafLogic.Action(isSave = false)
    public final static String CREATE_CONSULTA_MARCACAO = "CREATE_CONSULTA_MARCACAO";
    @LeafLogic.Action(isSave = false)
    public final static String CREATE_CONSULTA_MARCACAO_EMAIL = "CREATE_CONSULTA_MARCACAO_EMAIL";
    @LeafLogic.Action(isSave = false)
    public final static String CREATE_CONSULTA_MARCACAO_EMAIL_VACINAS = "CREATE_CONSULTA_MARCACAO_EMAIL_VACINAS";
    @LeafLogic.Action(isSave = false)
    public final static String CREATE_CONSULTA_MARCACAO_OBSERVACOES = "CREATE_CONSULTA_MARCACAO_OBSERVACOES";
    @LeafLogic.Action(isSave = false)
    public final static String CREATE_EXAME = "CREATE_EXAME";
    @LeafLogic.Action(isSave = false)
    public final static String CREATE_EXAME_MARCACAO = "CREATE_EXAME_MARCACAO";
    @LeafLogic.Action(isSave = false)
    public final static String CREATE_EXAME_MARCACAO_EMAIL = "CREATE_EXAME_MARCACAO_EMAIL";
    @LeafLogic.Action(isSave = false)
    public final static String CREATE_EXAME_MARCACAO_OBSERVACOES = "CREATE_EXAME_MARCACAO_OBSERVACOES";

    /**
     * Every SAVE action is bound to the single saveObject method, which receives the object to
     * persist as its argument.
     */
    @LeafLogic.Action(isSave = true)
    public final static String SAVE_PROCESSO = "SAVE_PROCESSO";
    @LeafLogic.Action(isSave = true)
    public final static String SAVE_LEMBRETE = "SAVE_LEMBRETE";
    @LeafLogic.Action(isSave = true)
    public final static String SAVE_CONSULTA = "SAVE_CONSULTA";
    @LeafLogic.Action(isSave = true)
    public final static String SAVE_CONSULTA_MARCACAO = "SAVE_CONSULTA_MARCACAO";
    @LeafLogic.Action(isSave = true)
    public final static String SAVE_CONSULTA_MARCACAO_EMAIL = "SAVE_CONSULTA_MARCACAO_EMAIL";
    @LeafLogic.Action(isSave = true)
    public final static String SAVE_CONSULTA_MARCACAO_OBSERVACOES = "SAVE_CONSULTA_MARCACAO_OBSERVACOES";
    @LeafLogic.Action(isSave = true)
    public final static String SAVE_FICHA = "SAVE_FICHA";
    @LeafLogic.Action(isSave = true)
    public final static String SAVE_EXAME = "SAVE_EXAME";
    @LeafLogic.Action(isSave = true)
    public final static String SAVE_EXAME_MARCACAO = "SAVE_EXAME_MARCACAO";
    @LeafLogic.Action(isSave = true)
    public final static String SAVE_EXAME_MARCACAO_EMAIL = "SAVE_EXAME_MARCACAO_EMAIL";
    @LeafLogic.Action(isSave = true)
    public final static String SAVE_EXAME_MARCACAO_OBSERVACOES = "SAVE_EXAME_MARCACAO_OBSERVACOES";

    /**
     * FECHAR_PROCESSO is marked isSave = true, while the APAGAR actions are isSave = false;
     * apagarProcesso still ends by requesting SAVE_PROCESSO.
     */
    @LeafLogic.Action(isSave = true)
    public final static String FECHAR_PROCESSO = "FECHAR_PROCESSO";
    @LeafLogic.Action(isSave = false)
    public final static String APAGAR_PROCESSO = "APAGAR_PROCESSO";
    @LeafLogic.Action(isSave = false)
    public final static String APAGAR_CONSULTA = "APAGAR_CONSULTA";
    @LeafLogic.Action(isSave = false)
    public final static String APAGAR_CONSULTA_MARCACAO = "APAGAR_CONSULTA_MARCACAO";
    @LeafLogic.Action(isSave = false)
    public final static String APAGAR_EXAME = "APAGAR_EXAME";
    @LeafLogic.Action(isSave = false)
    public final static String APAGAR_EXAME_MARCACAO = "APAGAR_EXAME_MARCACAO";

    /**
     * REFRESH is requested after each successful saveObject call and after a new aptitude record
     * is stored in createFicha.
     */
    @LeafLogic.Action(isSave = false)
    public final static String REFRESH = "REFRESH";
    @LeafLogic.Action(isSave = false)
    public final static String CLOSE = "CLOSE";

    /**
     * These booking state changes are all isSave = true; each bound method changes the booking's
     * state and then requests the matching SAVE action.
     */
    @LeafLogic.Action(isSave = true)
    public final static String DESMARCAR_PELVEREX_CONSULTA_MARCACAO = "DESMARCAR_PELVEREX_CONSULTA_MARCACAO";
    @LeafLogic.Action(isSave = true)
    public final static String DESMARCAR_TRABALHADOR_CONSULTA_MARCACAO = "DESMARCAR_TRABALHADOR_CONSULTA_MARCACAO";
    @LeafLogic.Action(isSave = true)
    public final static String REALIZAR_CONSULTA_MARCACAO = "REALIZAR_CONSULTA_MARCACAO";
    @LeafLogic.Action(isSave = true)
    public final static String FALTOU_CONSULTA_MARCACAO = "FALTOU_CONSULTA_MARCACAO";
    @LeafLogic.Action(isSave = true)
    public final static String DESMARCAR_PELVEREX_EXAME_MARCACAO = "DESMARCAR_PELVEREX_EXAME_MARCACAO";
    @LeafLogic.Action(isSave = true)
    public final static String DESMARCAR_TRABALHADOR_EXAME_MARCACAO = "DESMARCAR_TRABALHADOR_EXAME_MARCACAO";
    @LeafLogic.Action(isSave = true)
    public final static String REALIZAR_EXAME_MARCACAO = "REALIZAR_EXAME_MARCACAO";
    @LeafLogic.Action(isSave = true)
    public final static String REALIZAR_PARCIAL_EXAME_MARCACAO = "REALIZAR_PARCIAL_EXAME_MARCACAO";
    @LeafLogic.Action(isSave = true)
    public final static String FALTOU_EXAME_MARCACAO = "FALTOU_EXAME_MARCACAO";
    @LeafLogic.Action(isSave = true)
    public final static String ANULAR_EXAME_MARCACAO = "ANULAR_EXAME_MARCACAO";

    /**
     * Both providers are built in the constructor; if either constructor throws, the field stays
     * null.
     */
    private LembretesDataProvider lembretesDataProvider = null;
    private MedicinaDAO provider = null;
    
    /**
     * The company and establishment are not annotated like the fields below, but
     * novoLembreteRemarcacao and createLembrete read their ids and objects.
     */
    public Empresas currentEmpresa = null;
	public Estabelecimentos currentEstabelecimento = null;
    /**
     * The annotation lists the actions this worker field is used with; the same object is set by
     * both LOAD_TRABALHADOR and SELECT_TRABALHADOR.
     */
    @LeafWindow.LeafObject(useWith = {LOAD_TRABALHADOR, SELECT_TRABALHADOR})
	public Trabalhadores currentTrabalhador = null;
    @LeafWindow.LeafObject(useWith = {SAVE_PROCESSO, APAGAR_PROCESSO})
	public TrabalhadoresProcesso currentProcesso = null;
    @LeafWindow.LeafObject(useWith = {SAVE_CONSULTA, APAGAR_CONSULTA})
	public TrabalhadoresConsultas currentConsulta = null;
    @LeafWindow.LeafObject(useWith = {SAVE_CONSULTA_MARCACAO, APAGAR_CONSULTA_MARCACAO})
	public TrabalhadoresConsultasDatas currentConsultaMarcacao = null;
    @LeafWindow.LeafObject(useWith = {SAVE_CONSULTA_MARCACAO_EMAIL})
	public TrabalhadoresConsultasDatasEmails currentConsultaMarcacaoEmail = null;
    @LeafWindow.LeafObject(useWith = {SAVE_CONSULTA_MARCACAO_OBSERVACOES})
	public TrabalhadoresConsultasDatasObservacoes currentConsultaMarcacaoObservacao = null;
    @LeafWindow.LeafObject(useWith = {SAVE_FICHA})
	public TrabalhadoresFichasAptidao currentFicha = null;
    @LeafWindow.LeafObject(useWith = {SAVE_EXAME_MARCACAO_OBSERVACOES})
	public TrabalhadoresEcdsDatasObservacoes currentExameMarcacaoObservacao = null;
    @LeafWindow.LeafObject(useWith = {SAVE_EXAME_MARCACAO_EMAIL})
	public TrabalhadoresEcdsDatasEmails currentExameMarcacaoEmail = null;
    /**
     * The exam booking is listed with REALIZAR_PARCIAL_EXAME_MARCACAO too, because
     * realizarParcialExame changes no state itself and only requests the save of this object.
     */
    @LeafWindow.LeafObject(useWith = {SAVE_EXAME_MARCACAO, REALIZAR_PARCIAL_EXAME_MARCACAO, APAGAR_EXAME_MARCACAO})
	public TrabalhadoresEcdsDatas currentExameMarcacao = null;
    @LeafWindow.LeafObject(useWith = {SAVE_EXAME, APAGAR_EXAME})
	public TrabalhadoresEcds currentExame = null;
    /**
     * Set only inside the createFicha callback, to the exam id reported by the ficha window,
     * before that exam is loaded and linked to a new aptitude record.
     */
    public Integer currentFichaExameID = null;

    /**
     * Creates the data providers. A failure is only printed to standard output, so the instance is
     * still constructed, with the failed provider left null.
     */
    public MedicinaProcessoLogic() {
        try {
            this.provider = new MedicinaDAO();
            this.lembretesDataProvider = new LembretesDataProvider();

        }
        catch (Exception e) {
            e.printStackTrace(System.out);
        }
    }

    /**
     * Bound to the startup action, so the company list is the first data the window loads.
     */
    @LeafLogicActionBinding(actions = {"ACTION_STARTUP"})
    public List<Empresas> getAllEmpresas() {
        return provider.getAllEmpresas();
    }

    @LeafLogicActionBinding(actions = {SELECT_EMPRESA})
    public Empresas setEmpresa(Empresas empresa) {
        this.currentEmpresa = empresa;
        return currentEmpresa;
    }

    @LeafLogicActionBinding(actions = {SELECT_ESTABELECIMENTO})
    public Estabelecimentos setEstabelecimento(Estabelecimentos estabelecimento) {
        this.currentEstabelecimento = estabelecimento;
        return this.currentEstabelecimento;
    }

    /**
     * LOAD_TRABALHADOR and SELECT_TRABALHADOR both just store the worker; abortAction fires both
     * after a rollback.
     */
    @LeafLogicActionBinding(actions = {LOAD_TRABALHADOR})
    public Trabalhadores getDadosTrabalhador(Trabalhadores trabalhador) {
        this.currentTrabalhador = trabalhador;
        return this.currentTrabalhador;
    }
    
    /**
     * Closes the selected process by stamping the current time as its end date and setting state
     * "f". createProcesso uses "a" for an open process. A null current process makes this a no-op.
     */
    @LeafLogicActionBinding(actions = {FECHAR_PROCESSO})
    public void fecharProcesso() {
		if (this.currentProcesso != null) {
			this.currentProcesso.setDataFim(new Date());
			this.currentProcesso.setEstado("f");
			this.runActionLater(SAVE_PROCESSO);
		}
	}
    
    /**
     * Soft delete: the row stays and activo goes from "y", as set by createProcesso, to "n". This
     * only happens when isEmpty() on the process returns true; otherwise nothing changes and no
     * save is requested.
     */
    @LeafLogicActionBinding(actions = {APAGAR_PROCESSO})
    public void apagarProcesso() {
		if (this.currentProcesso != null && this.currentProcesso.isEmpty()) {
			this.currentProcesso.setActivo("n");
			this.runActionLater(SAVE_PROCESSO);
		}
	}
    
    /**
     * Writes a reminder of the type looked up by the code "REMARCACOES", dated now, carrying the
     * given message and the current company, establishment and worker ids plus the id of the
     * booking being changed. Consulta bookings and exam bookings go to separate provider methods.
     */
    private void novoLembreteRemarcacao(String mensagem, boolean isConsulta) {
        // The type lookup sits outside the try, so an exception here reaches the calling action
        // instead of being printed.
        Integer tipoID = lembretesDataProvider.getTipoLembreteIDByCodigo("REMARCACOES");

        try {
            // The consulta branch is chosen only when isConsulta is true and all four current
            // objects are non-null.
            if (isConsulta && currentEmpresa != null && currentEstabelecimento != null &&
                    currentTrabalhador != null && currentConsultaMarcacao != null) {

                // The fourth argument is passed as null; the booking id is the last argument.
                lembretesDataProvider.criarLembreteConsulta(tipoID, new Date(), mensagem, null, currentEmpresa.getId(), currentEstabelecimento.getId(),
                        this.currentTrabalhador.getId(), this.currentConsultaMarcacao.getId());
            } else {
                // Any exception from either provider call is caught below and printed, so the
                // caller still goes on to request the booking save.
                lembretesDataProvider.criarLembreteExame(tipoID, new Date(), mensagem, null, currentEmpresa.getId(), currentEstabelecimento.getId(),
                        this.currentTrabalhador.getId(), this.currentExameMarcacao.getId());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    
    /**
     * Sets the consulta booking to state 4, writes a reminder with the message shown, then
     * requests SAVE_CONSULTA_MARCACAO. The reminder is written through its own provider before
     * that save is requested.
     */
    @LeafLogicActionBinding(actions = {DESMARCAR_PELVEREX_CONSULTA_MARCACAO})
    public void desmarcarConsultaPelverex() {
		if (this.currentConsultaMarcacao != null) {
			this.currentConsultaMarcacao.setEstado(4);
            novoLembreteRemarcacao("PELVEREX Desmarcou", true);
			this.runActionLater(SAVE_CONSULTA_MARCACAO);
		}
	}
    
    /**
     * Same sequence as desmarcarConsultaPelverex, but it stores state 3 and uses the message
     * "Trabalhador Desmarcou".
     */
    @LeafLogicActionBinding(actions = {DESMARCAR_TRABALHADOR_CONSULTA_MARCACAO})
    public void desmarcarConsultaTrabalhador() {
		if (this.currentConsultaMarcacao != null) {
			this.currentConsultaMarcacao.setEstado(3);
            novoLembreteRemarcacao("Trabalhador Desmarcou", true);
			this.runActionLater(SAVE_CONSULTA_MARCACAO);
		}
	}

    /**
     * Stores state 4's sibling value 5 with the message "Trabalhador Faltou", then requests the
     * booking save.
     */
    @LeafLogicActionBinding(actions = {FALTOU_CONSULTA_MARCACAO})
    public void faltouConsulta() {
        if (this.currentConsultaMarcacao != null) {
            this.currentConsultaMarcacao.setEstado(5);
            novoLembreteRemarcacao("Trabalhador Faltou", true);
            this.runActionLater(SAVE_CONSULTA_MARCACAO);
        }
    }

    /**
     * State 2 is the value getUltimaConsultaMarcacaoDateForProcesso treats as a completed booking.
     * No reminder is written here.
     */
    @LeafLogicActionBinding(actions = {REALIZAR_CONSULTA_MARCACAO})
    public void realizarConsulta() {
        if (this.currentConsultaMarcacao != null) {
            this.currentConsultaMarcacao.setEstado(2);
            this.runActionLater(SAVE_CONSULTA_MARCACAO);
        }
    }

    /**
     * Exam bookings change state through their own methods instead of numeric setEstado calls.
     * Otherwise this follows the consulta pattern: change, reminder, save request.
     */
    @LeafLogicActionBinding(actions = {DESMARCAR_PELVEREX_EXAME_MARCACAO})
    public void desmarcarExamePelverex() {
        if (this.currentExameMarcacao != null) {
            this.currentExameMarcacao.desmarcarPELVEREX();
            novoLembreteRemarcacao("PELVEREX Desmarcou", false);
            this.runActionLater(SAVE_EXAME_MARCACAO);
        }
    }

    /**
     * Calls desmarcarTrabalhador on the exam booking, writes the "Trabalhador Desmarcou" reminder
     * with isConsulta false, then requests SAVE_EXAME_MARCACAO.
     */
    @LeafLogicActionBinding(actions = {DESMARCAR_TRABALHADOR_EXAME_MARCACAO})
    public void desmarcarExameTrabalhador() {
        if (this.currentExameMarcacao != null) {
            this.currentExameMarcacao.desmarcarTrabalhador();
            novoLembreteRemarcacao("Trabalhador Desmarcou", false);
            this.runActionLater(SAVE_EXAME_MARCACAO);
        }
    }

    /**
     * Calls faltou on the exam booking, writes the "Trabalhador Faltou" reminder, then requests
     * the exam booking save.
     */
    @LeafLogicActionBinding(actions = {FALTOU_EXAME_MARCACAO})
    public void faltouExame() {
        if (this.currentExameMarcacao != null) {
            this.currentExameMarcacao.faltou();
            novoLembreteRemarcacao("Trabalhador Faltou", false);
            this.runActionLater(SAVE_EXAME_MARCACAO);
        }
    }

    /**
     * Cancelling through anular writes no reminder, unlike the three actions above.
     */
    @LeafLogicActionBinding(actions = {ANULAR_EXAME_MARCACAO})
    public void anularExame() {
        if (this.currentExameMarcacao != null) {
            this.currentExameMarcacao.anular();
            this.runActionLater(SAVE_EXAME_MARCACAO);
        }
    }

    /**
     * Calls realizar and requests the save, with no reminder.
     */
    @LeafLogicActionBinding(actions = {REALIZAR_EXAME_MARCACAO})
    public void realizarExame() {
        if (this.currentExameMarcacao != null) {
            this.currentExameMarcacao.realizar();
            this.runActionLater(SAVE_EXAME_MARCACAO);
        }
    }

    /**
     * Requests only the save of the current exam booking. Whatever partial completion was recorded
     * on that object before this action is what gets persisted.
     */
    @LeafLogicActionBinding(actions = {REALIZAR_PARCIAL_EXAME_MARCACAO})
    public void realizarParcialExame() {
        if (this.currentExameMarcacao != null) {
            this.runActionLater(SAVE_EXAME_MARCACAO);
        }
    }

	/**
	 * Same effect as getDadosTrabalhador: the worker is stored and returned unchanged.
	 */
	@LeafLogicActionBinding(actions = {SELECT_TRABALHADOR})
    public Trabalhadores selectTrabalhador(Trabalhadores trabalhador) {
    	this.currentTrabalhador = trabalhador;
    	return this.currentTrabalhador;
    }

	/**
	 * Replacing the current process does not clear the current consulta, exam or booking fields,
	 * which keep pointing at objects picked under the previous selection.
	 */
	@LeafLogicActionBinding(actions = {SELECT_PROCESSO})
    public TrabalhadoresProcesso selectProcesso(TrabalhadoresProcesso processo) {
    	this.currentProcesso = processo;
    	return this.currentProcesso;
    }

	@LeafLogicActionBinding(actions = {SELECT_CONSULTA})
    public TrabalhadoresConsultas selectConsulta(TrabalhadoresConsultas consulta) {
    	this.currentConsulta = consulta;
    	return this.currentConsulta;
    }
	
	@LeafLogicActionBinding(actions = {SELECT_CONSULTA_MARCACAO})
    public TrabalhadoresConsultasDatas selectConsultaMarcacao(TrabalhadoresConsultasDatas consultaMarcacao) {
    	this.currentConsultaMarcacao = consultaMarcacao;
    	return this.currentConsultaMarcacao;
    }
	
	@LeafLogicActionBinding(actions = {SELECT_CONSULTA_MARCACAO_EMAIL})
    public TrabalhadoresConsultasDatasEmails selectConsultaMarcacaoEmail(TrabalhadoresConsultasDatasEmails consultaMarcacaoEmail) {
    	this.currentConsultaMarcacaoEmail = consultaMarcacaoEmail;
    	return this.currentConsultaMarcacaoEmail;
    }

    @LeafLogicActionBinding(actions = {SELECT_CONSULTA_MARCACAO_OBSERVACAO})
    public TrabalhadoresConsultasDatasObservacoes selectConsultaMarcacaoObservacoes(TrabalhadoresConsultasDatasObservacoes consultaMarcacaoObservacoes) {
        this.currentConsultaMarcacaoObservacao = consultaMarcacaoObservacoes;
        return this.currentConsultaMarcacaoObservacao;
    }

    @LeafLogicActionBinding(actions = {SELECT_EXAME})
    public TrabalhadoresEcds selectExame(TrabalhadoresEcds exame) {
    	this.currentExame = exame;
    	return this.currentExame;
    }

    @LeafLogicActionBinding(actions = {SELECT_EXAME_MARCACAO})
    public TrabalhadoresEcdsDatas selectExameMarcacao(TrabalhadoresEcdsDatas exameMarcacao) {
    	this.currentExameMarcacao = exameMarcacao;
    	return this.currentExameMarcacao;
    }

    @LeafLogicActionBinding(actions = {SELECT_EXAME_MARCACAO_EMAIL})
    public TrabalhadoresEcdsDatasEmails selectExameMarcacaoEmail(TrabalhadoresEcdsDatasEmails exameMarcacaoEmail) {
    	this.currentExameMarcacaoEmail = exameMarcacaoEmail;
    	return this.currentExameMarcacaoEmail;
    }

    @LeafLogicActionBinding(actions = {SELECT_EXAME_MARCACAO_OBSERVACAO})
    public TrabalhadoresEcdsDatasObservacoes selectExameMarcacaoObservacoes(TrabalhadoresEcdsDatasObservacoes exameMarcacaoObservacoes) {
        this.currentExameMarcacaoObservacao = exameMarcacaoObservacoes;
        return this.currentExameMarcacaoObservacao;
    }
    
    /**
     * Receives the tree node's user object, as passed by nodeSelected, not the node itself.
     */
    @LeafLogicActionBinding(actions = {SELECT_FICHA})
	public TrabalhadoresFichasAptidao selectFichaAptidao(TrabalhadoresFichasAptidao ficha) {
		this.currentFicha = ficha;
		return this.currentFicha;
    }

    /**
     * Maps the selected node's user object, by its class, to one SELECT action. It then runs that
     * action with the user object, so the matching select method stores it in its current field.
     * For example, a node holding a TrabalhadoresEcdsDatas runs SELECT_EXAME_MARCACAO, and
     * currentExameMarcacao becomes that booking. The node is returned unchanged.
     */
    @LeafLogicActionBinding(actions = {SELECT_TREE_NODE})
    public DefaultMutableTreeNode nodeSelected(DefaultMutableTreeNode node) {
    	String action = null;

    	if(node.getUserObject() != null) {
    		if (node.getUserObject() instanceof Trabalhadores) {
                action = SELECT_TRABALHADOR;
            } else if (node.getUserObject() instanceof TrabalhadoresProcesso) {
                action = SELECT_PROCESSO;
            } else if (node.getUserObject() instanceof TrabalhadoresConsultas) {
                action = SELECT_CONSULTA;
            } else if (node.getUserObject() instanceof TrabalhadoresConsultasDatas) {
                action = SELECT_CONSULTA_MARCACAO;
            } else if (node.getUserObject() instanceof TrabalhadoresConsultasDatasObservacoes) {
                action = SELECT_CONSULTA_MARCACAO_OBSERVACAO;
            } else if (node.getUserObject() instanceof TrabalhadoresConsultasDatasEmails) {
                action = SELECT_CONSULTA_MARCACAO_EMAIL;
            } else if (node.getUserObject() instanceof TrabalhadoresEcds) {
                action = SELECT_EXAME;
            } else if (node.getUserObject() instanceof TrabalhadoresEcdsDatas) {
                action = SELECT_EXAME_MARCACAO;
            } else if (node.getUserObject() instanceof TrabalhadoresEcdsDatasEmails) {
                action = SELECT_EXAME_MARCACAO_EMAIL;
            } else if (node.getUserObject() instanceof TrabalhadoresEcdsDatasObservacoes) {
                action = SELECT_EXAME_MARCACAO_OBSERVACAO;
            } else if (node instanceof  FichaAptidaoMutableTreeNode) {
                action = SELECT_FICHA;
           }
         }

        this.runAction(action, node.getUserObject());
        return node;
    }
    
    /**
     * Opens the ficha window for the current worker. It passes the latest completed booking date
     * and the process motive. A listener is registered so that, when the window reports a saved
     * exam for this worker, a new aptitude record links that exam to the process. If getWindow
     * returns null, nothing happens. Exceptions while opening are printed, not shown in a dialog.
     */
    @LeafLogicActionBinding(actions = {CREATE_FICHA})
	public void createFicha() {
    	try {
	    	final FichaWindow fichaWindow = FichaWindow.getWindow();
	    	if (fichaWindow != null) {
	    		// The process is captured now, so the new aptitude record attaches to the process
	    		// that was current when the window opened, even if the selection changes before
	    		// the callback.
	    		final TrabalhadoresProcesso processo = this.currentProcesso;
	    		Date data = getUltimaConsultaMarcacaoDateForProcesso();
	    		fichaWindow.editTrabalhador(this.currentTrabalhador.getId(), data, this.currentProcesso.getMotivo(), new SaveExameListener() {
					// The worker check compares the reported id with the worker current at
					// callback time, not when the window was opened. A report for another worker,
					// or with a null id, is ignored.
					public void exameSaved(Integer trabalhadorID, Integer exameID) {
						try {
							if (trabalhadorID != null && exameID != null &&
									trabalhadorID.equals(MedicinaProcessoLogic.this.currentTrabalhador.getId())) {
								MedicinaProcessoLogic.this.currentFichaExameID = exameID;
								// If no exam is found for the reported id, the callback stops
								// there; no record is created and no refresh is run.
								Exames exame = MedicinaProcessoLogic.this.provider.getExameForExameID(MedicinaProcessoLogic.this.currentFichaExameID);
								if (exame != null) {
									// The record is saved directly, not through SAVE_FICHA, and
									// REFRESH is run with runAction rather than requested through
									// runActionLater. Any failure is shown with LeafDialog.error.
									MedicinaProcessoLogic.this.currentFicha = new TrabalhadoresFichasAptidao();
									MedicinaProcessoLogic.this.currentFicha.setToTrabalhadoresProcesso(processo);
									MedicinaProcessoLogic.this.currentFicha.setToExames(exame);
									MedicinaProcessoLogic.this.currentFicha.save();
									MedicinaProcessoLogic.this.runAction(REFRESH);
								}
							}
						} catch (Exception e) {
							LeafDialog.error(e);
						}
					}
				});
	    	}
    	} catch (Exception e) {
    		e.printStackTrace();
    	}
	}
    
    /**
     * Returns the latest date among bookings in state 2 that belong to consultas in state 2 of the
     * current process. Returns null when there is no process or no such dated booking. Example:
     * consulta A in state 2 has bookings at d1 (state 2), d3 (state 0) and d2 (state 2), with d1 <
     * d2 < d3, so the result is d2. Consulta B in state 0 is skipped whatever its bookings hold.
     */
    private Date getUltimaConsultaMarcacaoDateForProcesso() {
    	Date result = null;
    	if (this.currentProcesso != null) {
    		List<TrabalhadoresConsultas> consultas = this.currentProcesso.getTrabalhadoresConsultasArray();
    		for (TrabalhadoresConsultas consulta: consultas) {
    			if (new Integer(2).equals(consulta.getEstado())) {	// consulta realizada
    				List<TrabalhadoresConsultasDatas> marcacoes = consulta.getTrabalhadoresConsultasDatasArray();
	    			for (TrabalhadoresConsultasDatas marcacao: marcacoes) {
	    				if (new Integer(2).equals(marcacao.getEstado())) {	// marcação realizada
		    				Date marcacaoDate = marcacao.getData();
		    				// A null date is ignored, and `before` keeps the larger date, so equal
		    				// dates leave the first one found.
		    				if (marcacaoDate != null && (result == null || result.before(marcacaoDate))) {
		    					result = marcacaoDate;
		    				}
	    				}
		    		}
    			}
    		}
    	}
    	return result;
	}
    
    /**
     * Builds a consulta for the current worker and process with state 0 and the appointment
     * provider. Unlike the other create methods, it requests no save, so the consulta stays
     * unsaved until SAVE_CONSULTA runs.
     */
    @LeafLogicActionBinding(actions = {CREATE_CONSULTA})
	public TrabalhadoresConsultas createConsulta() {
    	this.currentConsulta = new TrabalhadoresConsultas();
    	this.currentConsulta.setToTrabalhadores(this.currentTrabalhador);
    	this.currentConsulta.setToTrabalhadoresProcesso(this.currentProcesso);
    	// getPrestador(true) picks the establishment's appointment provider. It returns null when
    	// the worker or its establishment is null, or when the provider is the null-provider
    	// sentinel.
    	this.currentConsulta.setToPrestadores(getPrestador(true));
    	this.currentConsulta.setEstado(0);
    	return this.currentConsulta;
    }
	
    /**
     * The new booking hangs off whatever consulta is current. It starts in state 0, gets the
     * appointment provider, and a save is requested at once.
     */
    @LeafLogicActionBinding(actions = {CREATE_CONSULTA_MARCACAO})
    public TrabalhadoresConsultasDatas createConsultaMarcacao() {
    	this.currentConsultaMarcacao = new TrabalhadoresConsultasDatas();
    	this.currentConsultaMarcacao.setToTrabalhadoresConsultas(this.currentConsulta);
    	this.currentConsultaMarcacao.setToPrestadores(getPrestador(true));
    	this.currentConsultaMarcacao.setEstado(0);
    	this.runActionLater(SAVE_CONSULTA_MARCACAO);
    	return this.currentConsultaMarcacao;
    }

    /**
     * Links a new e-mail record to the current consulta booking and requests its save.
     */
    @LeafLogicActionBinding(actions = {CREATE_CONSULTA_MARCACAO_EMAIL})
    public TrabalhadoresConsultasDatasEmails createConsultaMarcacaoEmails() {
    	this.currentConsultaMarcacaoEmail = new TrabalhadoresConsultasDatasEmails();
    	this.currentConsultaMarcacaoEmail.setToTrabalhadoresConsultasDatas(this.currentConsultaMarcacao);
    	this.runActionLater(SAVE_CONSULTA_MARCACAO_EMAIL);
    	return this.currentConsultaMarcacaoEmail;
    }

    /**
     * Builds the record exactly like createConsultaMarcacaoEmails: same type, same parent, same
     * save action.
     */
    @LeafLogicActionBinding(actions = {CREATE_CONSULTA_MARCACAO_EMAIL_VACINAS})
    public TrabalhadoresConsultasDatasEmails createConsultaMarcacaoEmailsVacinas() {
    	this.currentConsultaMarcacaoEmail = new TrabalhadoresConsultasDatasEmails();
    	this.currentConsultaMarcacaoEmail.setToTrabalhadoresConsultasDatas(this.currentConsultaMarcacao);
    	this.runActionLater(SAVE_CONSULTA_MARCACAO_EMAIL);
    	return this.currentConsultaMarcacaoEmail;
    }

    /**
     * Links a new observation to the current consulta booking and requests
     * SAVE_CONSULTA_MARCACAO_OBSERVACOES.
     */
    @LeafLogicActionBinding(actions = {CREATE_CONSULTA_MARCACAO_OBSERVACOES})
    public TrabalhadoresConsultasDatasObservacoes createConsultaMarcacaoObservacoes() {
    	this.currentConsultaMarcacaoObservacao = new TrabalhadoresConsultasDatasObservacoes();
    	this.currentConsultaMarcacaoObservacao.setToTrabalhadoresConsultasDatas(this.currentConsultaMarcacao);
    	this.runActionLater(SAVE_CONSULTA_MARCACAO_OBSERVACOES);
    	return this.currentConsultaMarcacaoObservacao;
    }

    /**
     * The exam is tied to the current worker and process with state 0. No provider is set on it,
     * unlike createConsulta; providers go on its bookings instead.
     */
    @LeafLogicActionBinding(actions = {CREATE_EXAME})
    public TrabalhadoresEcds createExame() {
    	this.currentExame = new TrabalhadoresEcds();
    	this.currentExame.setToTrabalhadores(this.currentTrabalhador);
    	this.currentExame.setToTrabalhadoresProcesso(this.currentProcesso);
    	this.currentExame.setEstado(0);
    	this.runActionLater(SAVE_EXAME);
    	return this.currentExame;
    }

    /**
     * Exam bookings take the establishment's second provider for both setToPrestadores and
     * setToAnalisador, since getAnalisador is getPrestador(false). The initial state comes from
     * porRealizar rather than a number.
     */
    @LeafLogicActionBinding(actions = {CREATE_EXAME_MARCACAO})
    public TrabalhadoresEcdsDatas createExameMarcacao() {
    	this.currentExameMarcacao = new TrabalhadoresEcdsDatas();
    	this.currentExameMarcacao.setToTrabalhadoresEcds(this.currentExame);
    	this.currentExameMarcacao.setToPrestadores(getPrestador(false));
    	this.currentExameMarcacao.setToAnalisador(getAnalisador());
    	this.currentExameMarcacao.porRealizar();
    	this.runActionLater(SAVE_EXAME_MARCACAO);
    	return this.currentExameMarcacao;
    }

    /**
     * Links a new observation to the current exam booking and requests
     * SAVE_EXAME_MARCACAO_OBSERVACOES.
     */
    @LeafLogicActionBinding(actions = {CREATE_EXAME_MARCACAO_OBSERVACOES})
    public TrabalhadoresEcdsDatasObservacoes createExameMarcacaoObservacao() {
    	this.currentExameMarcacaoObservacao = new TrabalhadoresEcdsDatasObservacoes();
    	this.currentExameMarcacaoObservacao.setToTrabalhadoresEcdsDatas(this.currentExameMarcacao);
    	this.runActionLater(SAVE_EXAME_MARCACAO_OBSERVACOES);
    	return this.currentExameMarcacaoObservacao;
    }

    /**
     * Links a new e-mail record to the current exam booking and requests
     * SAVE_EXAME_MARCACAO_EMAIL.
     */
    @LeafLogicActionBinding(actions = {CREATE_EXAME_MARCACAO_EMAIL})
    public TrabalhadoresEcdsDatasEmails createExameMarcacaoEmail() {
    	this.currentExameMarcacaoEmail = new TrabalhadoresEcdsDatasEmails();
    	this.currentExameMarcacaoEmail.setToTrabalhadoresEcdsDatas(this.currentExameMarcacao);
    	this.runActionLater(SAVE_EXAME_MARCACAO_EMAIL);
    	return this.currentExameMarcacaoEmail;
    }

    /**
     * A new process starts now, in state "a" with activo "y", for the current worker.
     * fecharProcesso later sets "f", and apagarProcesso sets activo "n".
     */
    @LeafLogicActionBinding(actions = {CREATE_PROCESSO})
    public TrabalhadoresProcesso createProcesso() {
    	this.currentProcesso = new TrabalhadoresProcesso();
    	this.currentProcesso.setDataInicio(new Date());
    	this.currentProcesso.setEstado("a");
    	this.currentProcesso.setToTrabalhadores(this.currentTrabalhador);
    	this.currentProcesso.setActivo("y");
    	this.runActionLater(SAVE_PROCESSO);
    	return this.currentProcesso;
    }

    /**
     * No current field holds the reminder, so the object is passed explicitly with SAVE_LEMBRETE.
     * The reminder type comes from the DAO's customisable type, not from the "REMARCACOES" code
     * used for rescheduling.
     */
    @LeafLogicActionBinding(actions = {CREATE_LEMBRETE})
	public Lembretes createLembrete() {
    	Lembretes result = new Lembretes();
    	result.setToTrabalhadores(this.currentTrabalhador);
        result.setToEmpresas(this.currentEmpresa);
        result.setToEstabelecimentos(this.currentEstabelecimento);
        result.setToLembretesTipos(this.provider.getTipoLembretesCustomizavel());
    	this.runActionLater(SAVE_LEMBRETE, result);
		return result;
    }

    /**
     * Single save path for every SAVE action. REFRESH is requested only after save() returns; an
     * exception shows an error dialog and skips the refresh.
     */
    @LeafLogicActionBinding(actions = {SAVE_PROCESSO, SAVE_LEMBRETE, SAVE_CONSULTA, SAVE_CONSULTA_MARCACAO, SAVE_CONSULTA_MARCACAO_EMAIL, SAVE_CONSULTA_MARCACAO_OBSERVACOES, SAVE_EXAME, SAVE_EXAME_MARCACAO, SAVE_EXAME_MARCACAO_EMAIL, SAVE_EXAME_MARCACAO_OBSERVACOES})
    public void saveObject(BaseObject object) {
    	try {
    		object.save();
    		this.runActionLater(REFRESH);
    	} catch (Exception e) {
    		LeafDialog.error(e);
    	}
    }
    
    /**
     * Dispatches on the object's class. Then it requests SELECT_PROCESSO with no object, whether
     * or not a delete ran or succeeded.
     */
    @LeafLogicActionBinding(actions = {APAGAR_CONSULTA, APAGAR_EXAME})
	public void deleteObject(BaseObject object) {
    	if (object instanceof TrabalhadoresConsultas) {
    		apagarConsulta((TrabalhadoresConsultas)object);
    	}
    	if (object instanceof TrabalhadoresEcds) {
    		apagarExame((TrabalhadoresEcds)object);
    	}
    	this.runActionLater(SELECT_PROCESSO);
    }
    
    /**
     * Hard-deletes a consulta together with all its bookings and each booking's e-mails and
     * observations. Children are deleted before their parent, and the consulta goes last. Any
     * exception stops the cascade where it occurred and is shown in a dialog.
     */
    private void apagarConsulta(TrabalhadoresConsultas consulta) {
    	try {
			// Each child list is copied before looping, so deletes that change the relationship
			// list cannot disturb the iteration.
			List<TrabalhadoresConsultasDatas> marcacoes = new ArrayList<TrabalhadoresConsultasDatas>(consulta.getTrabalhadoresConsultasDatasArray());
			this.provider.getContext().invalidateObjects(marcacoes); // refetched, so reminders written by SQL since go with them (map: Cascade)
			if (marcacoes != null) {
				for (TrabalhadoresConsultasDatas marcacao: marcacoes) {
					List<TrabalhadoresConsultasDatasEmails> emails = new ArrayList<TrabalhadoresConsultasDatasEmails>(marcacao.getTrabalhadoresConsultasDatasEmailsArray());
					if (emails != null) {
						for (TrabalhadoresConsultasDatasEmails email: emails) {
							email.delete();
						}
					}
					List<TrabalhadoresConsultasDatasObservacoes> observacoes = new ArrayList<TrabalhadoresConsultasDatasObservacoes>(marcacao.getTrabalhadoresConsultasDatasObservacoesArray());
					if (observacoes != null) {
						for (TrabalhadoresConsultasDatasObservacoes observacao: observacoes) {
							observacao.delete();
						}
					}
					marcacao.delete();
				}
				consulta.delete();
        	}
    	} catch (Exception e) {
    		LeafDialog.error(e);
    	}
    }
    
    /**
     * Same cascade as apagarConsulta for an exam. Each booking also loses its TrabalhadoresEcd
     * rows first, then its e-mails and observations, then the booking itself; the exam is deleted
     * last.
     */
    private void apagarExame(TrabalhadoresEcds exame) {
    	try {
			List<TrabalhadoresEcdsDatas> marcacoes = new ArrayList<TrabalhadoresEcdsDatas>(exame.getTrabalhadoresEcdsDatasArray());
			this.provider.getContext().invalidateObjects(marcacoes); // refetched, so reminders written by SQL since go with them (map: Cascade)
			if (marcacoes != null) {
				for (TrabalhadoresEcdsDatas marcacao: marcacoes) {
					List<TrabalhadoresEcd> ecds = new ArrayList<TrabalhadoresEcd>(marcacao.getTrabalhadoresEcdArray());
					if (ecds != null) {
						for (TrabalhadoresEcd ecd: ecds) {
							ecd.delete();
						}
					}
					List<TrabalhadoresEcdsDatasEmails> emails = new ArrayList<TrabalhadoresEcdsDatasEmails>(marcacao.getTrabalhadoresEcdsDatasEmailsArray());
					if (emails != null) {
						for (TrabalhadoresEcdsDatasEmails email: emails) {
							email.delete();
						}
					}
					List<TrabalhadoresEcdsDatasObservacoes> observacoes = new ArrayList<TrabalhadoresEcdsDatasObservacoes>(marcacao.getTrabalhadoresEcdsDatasObservacoesArray());
					if (observacoes != null) {
						for (TrabalhadoresEcdsDatasObservacoes observacao: observacoes) {
							observacao.delete();
						}
					}
					marcacao.delete();
				}
				exame.delete();
        	}
    	} catch (Exception e) {
    		LeafDialog.error(e);
    	}
    }
    
    /**
     * Bound to the cancel action. The rollback runs first so that the two worker actions that
     * follow run against the rolled-back state. Both run with no argument.
     */
    @LeafLogicActionBinding(actions = {"ACTION_CANCEL"})
    public void abortAction() {
    	this.provider.rollback();
		this.runAction(LOAD_TRABALHADOR);
		this.runAction(SELECT_TRABALHADOR);
    }
    
    /**
     * The consulta flag chooses between the establishment's two provider links: getToPrestadores
     * for appointments, getToPrestadores1 otherwise.
     */
    private Prestadores getPrestador(boolean consulta) {
    	Prestadores result = null;
    	if (this.currentTrabalhador != null && this.currentTrabalhador.getToEstabelecimentos() != null) {
    		result = consulta ? this.currentTrabalhador.getToEstabelecimentos().getToPrestadores() : this.currentTrabalhador.getToEstabelecimentos().getToPrestadores1();
			// The prestadorNulo sentinel is turned into null, so callers store no provider instead
			// of the sentinel record.
			if (Prestadores.prestadorNulo.equals(result)) {
				result = null;
			}
    	}
		return result;
    }

	/**
	 * Exam analyser and exam provider come from the same establishment link.
	 */
	private Prestadores getAnalisador() {
		return getPrestador(false);
	}

}
