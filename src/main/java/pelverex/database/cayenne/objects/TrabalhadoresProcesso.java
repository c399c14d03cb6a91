/*
 * A worker's medical process, shown in lists by its reason and its state. Reason codes from
 * MedicinaConstants map to labels in a static table built once at class load, and state
 * descriptions come from ESTADO_PROCESSO_BY_CODE. getEstados and getMotivos build fresh maps on
 * each call for selection lists. isEmpty reports whether the process has no consultations, exams
 * or aptitude sheets.
 */
package pelverex.database.cayenne.objects;

import java.util.HashMap;

import pelverex.MedicinaConstants;
import pelverex.ProcessoConstants;
import pelverex.database.cayenne.objects.auto._TrabalhadoresProcesso;

public class TrabalhadoresProcesso extends _TrabalhadoresProcesso implements ProcessoConstants {

    private static final long serialVersionUID = 1L;

    /**
     * Shared table filled once by the static block below and only read afterwards.
     */
    private static final HashMap<Integer, String> MOTIVOS_BY_ID;

    static {
        MOTIVOS_BY_ID = new HashMap<Integer, String>();
        MOTIVOS_BY_ID.put(MedicinaConstants.MOTIVO_ADMISSAO_INTEGER, "Admissão");
        MOTIVOS_BY_ID.put(MedicinaConstants.MOTIVO_PERIODICO_INTEGER, "Periódico");
        MOTIVOS_BY_ID.put(MedicinaConstants.MOTIVO_OCASIONAL_INTEGER, "Ocasional");
        MOTIVOS_BY_ID.put(MedicinaConstants.MOTIVO_PERIODICO_INICIAL_INTEGER, "Periódico inicial");
    }

    private String getDescricaoEstadoProcessoByCodigo() {
        // Gives null when the state code has no entry in the table.
        return ESTADO_PROCESSO_BY_CODE.get(getEstado());
    }

    private String getMotivoString() {
        // A null reason gives an empty string, but a code not in the table gives null, which
        // toString then prints as "null".
        return getMotivo() == null ? "" : MOTIVOS_BY_ID.get(getMotivo());
    }

    private String getDataInicioString() {
        return getDataInicio() == null ? "" : DATE_FORMAT.format(getDataInicio());
    }

    public String toString() {
        return getMotivoString() + " : " + getDescricaoEstadoProcessoByCodigo();
    }

    /**
     * Keys are single-letter state codes; a new map is built on every call, so a caller may change
     * it without affecting others.
     */
    public HashMap<String, String> getEstados() {
        HashMap<String, String> result = new HashMap<String, String>();
        result.put("a", "Aberto");
        result.put("c", "Cancelado");
        result.put("f", "Fechado");
        return result;
    }

    public HashMap<Integer, String> getMotivos() {
        HashMap<Integer, String> result = new HashMap<Integer, String>();
        result.put(MedicinaConstants.MOTIVO_ADMISSAO_INTEGER, "Admissão");
        result.put(MedicinaConstants.MOTIVO_OCASIONAL_INTEGER, "Ocasional");
        result.put(MedicinaConstants.MOTIVO_PERIODICO_INICIAL_INTEGER, "Periódico inicial");
        result.put(MedicinaConstants.MOTIVO_PERIODICO_INTEGER, "Periódico");
        return result;
    }

    /*
     * Verifica se não tem consultas, exames nem fichas de aptidão.
     */
    public boolean isEmpty() {
        // A null list and an empty list count the same; the method is true only when all three
        // kinds of records are absent.
        boolean noConsultas = getTrabalhadoresConsultasArray() == null || getTrabalhadoresConsultasArray().size() == 0;
        boolean noExames = getTrabalhadoresEcdsArray() == null || getTrabalhadoresEcdsArray().size() == 0;
        boolean noFicha = getTrabalhadoresFichasAptidaoArray() == null || getTrabalhadoresFichasAptidaoArray().size() == 0;

        return noConsultas && noExames && noFicha;
    }
}
