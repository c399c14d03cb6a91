/*
 * Fixed codes and labels for medical appointments: visit reasons, sub-reasons of an occasional
 * visit, and the states shared by consultations and exams, each int code paired with an Integer
 * wrapper and a display string. State codes also serve as indexes into the label arrays. As
 * interface fields they are all implicitly public, static and final.
 */
package pelverex;

import com.evolute.utils.Singleton;

/**
 * Constantes utilizados na Medicina.
 */
public interface MedicinaConstants {

    /** Motivo de Admissao */
    static final int MOTIVO_ADMISSAO = 1;
    /**
     * Reason codes run 1, 2, 3 and 5 with no 4, and SUB_MOTIVO_OUTRO jumps to 10, so these codes
     * cannot be used as array indexes.
     */
    Integer MOTIVO_ADMISSAO_INTEGER = new Integer(MOTIVO_ADMISSAO);
    String MOTIVO_ADMISSAO_STR = "Admissão";
    /** Motivo Periodico */
    static final int MOTIVO_PERIODICO = 2;
    Integer MOTIVO_PERIODICO_INTEGER = new Integer(MOTIVO_PERIODICO);
    String MOTIVO_PERIODICO_STR = "Periódico";
    /** Motivo Ocasional */
    static final int MOTIVO_OCASIONAL = 3;
    Integer MOTIVO_OCASIONAL_INTEGER = new Integer(MOTIVO_OCASIONAL);
    String MOTIVO_OCASIONAL_STR = "Ocasional";
    /** Motivo Periodico Inicial */
    static final int MOTIVO_PERIODICO_INICIAL = 5;
    Integer MOTIVO_PERIODICO_INICIAL_INTEGER = new Integer(MOTIVO_PERIODICO_INICIAL);
    String MOTIVO_PERIODICO_INICIAL_STR = "Periódico inicial";

    /** Sub-motivos de Ocasional */
    static final int SUB_MOTIVO_APOS_DOENCA = 1;
    Integer SUB_MOTIVO_APOS_DOENCA_INTEGER = new Integer( SUB_MOTIVO_APOS_DOENCA );
    String  SUB_MOTIVO_APOS_DOENCA_STR     = "Após doença";
    static final int SUB_MOTIVO_APOS_ACIDENTE = 2;
    Integer SUB_MOTIVO_APOS_ACIDENTE_INTEGER = new Integer( SUB_MOTIVO_APOS_ACIDENTE );
    String  SUB_MOTIVO_APOS_ACIDENTE_STR     = "Após acidente";
    static final int SUB_MOTIVO_PEDIDO_TRABALHADOR = 3;
    Integer SUB_MOTIVO_PEDIDO_TRABALHADOR_INTEGER = new Integer( SUB_MOTIVO_PEDIDO_TRABALHADOR );
    String  SUB_MOTIVO_PEDIDO_TRABALHADOR_STR     = "A pedido do trabalhador";
    static final int SUB_MOTIVO_PEDIDO_SERVICO = 4;
    Integer SUB_MOTIVO_PEDIDO_SERVICO_INTEGER = new Integer( SUB_MOTIVO_PEDIDO_SERVICO );
    String  SUB_MOTIVO_PEDIDO_SERVICO_STR     = "A pedido do serviço";
    static final int SUB_MOTIVO_MUDANCA_FUNCAO = 5;
    Integer SUB_MOTIVO_MUDANCA_FUNCAO_INTEGER = new Integer( SUB_MOTIVO_MUDANCA_FUNCAO );
    String  SUB_MOTIVO_MUDANCA_FUNCAO_STR     = "Por mudança de função";
    static final int SUB_MOTIVO_ALTERACAO_CONDICOES = 6;
    Integer SUB_MOTIVO_ALTERACAO_CONDICOES_INTEGER = new Integer( SUB_MOTIVO_ALTERACAO_CONDICOES );
    String  SUB_MOTIVO_ALTERACAO_CONDICOES_STR     = "Por alteração das condições de trabalho";
    static final int SUB_MOTIVO_OUTRO = 10;
    Integer SUB_MOTIVO_OUTRO_INTEGER = new Integer( SUB_MOTIVO_OUTRO );
    String  SUB_MOTIVO_OUTRO_STR     = "Outro";

    /** Estados de ConsultaData e de ExameData */
    static final int ESTADO_POR_REALIZAR = 0;
    static final int ESTADO_PARCIALMENTE_REALIZADO = 1;
    static final int ESTADO_REALIZADO = 2;
    static final int ESTADO_DESMARCADO_TRABALHADOR = 3;
    static final int ESTADO_DESMARCADO_EMPRESA = 4;
    static final int ESTADO_FALTOU = 5;
    static final int ESTADO_ANULADO = 6;
    static final int ESTADO_POR_MARCAR = 7;
    /**
     * The company acronym is read from Singleton when the interface is first initialized; using
     * only the int constants does not trigger that, but using any array or Integer field does, so
     * the entry must be set before then.
     */
    String [] ESTADOS_CONSULTA_STR = {
        "Por Realizar"
        , "Parcialmente Realizada"
        , "Realizada"
        , "Desmarcada pelo Trabalhador"
        , "Desmarcada pela "+Singleton.getInstance("company_acronym")
        , "Trabalhador Faltou"
        , "Anulada"
        , "Por Marcar"
    };
    String [] ESTADOS_EXAME_STR = {
        "Por Realizar"
        , "Parcialmente Realizados"
        , "Realizados"
        , "Desmarcados pelo Trabalhador"
        , "Desmarcados pela "+Singleton.getInstance("company_acronym")
        , "Trabalhador Faltou"
        , "Anulado"
        , "Por Marcar"
    };
    /**
     * Row 0 holds the exam labels and row 1 the consultation labels, so ESTADOS_STR[1][2] is
     * "Realizada".
     */
    String [][] ESTADOS_STR = new String[][] {
        ESTADOS_EXAME_STR
        , ESTADOS_CONSULTA_STR
    };

    String LEMBRETE_DESMARCOU_PELVEREX_STRING      = "PELVEREX Desmarcou";
    String LEMBRETE_DESMARCOU_TRABALHADOR_STRING = "Trabalhador Desmarcou";
    String LEMBRETE_FALTOU_TRABALHADOR_STRING    = "Trabalhador Faltou";
    String LEMBRETE_RENOVACAO_FICHA_APTIDAO_STRING = "Marcar novos Exames";
}
