/*
 * Worker process record that renders as "motive : state" using lookup tables and exposes the
 * code-to-label maps for states and motives. It also reports whether any consultations, exams or
 * aptitude sheets are linked to it. Motive labels come from a static table filled once when the
 * class loads, while the state label comes from ESTADO_PROCESSO_BY_CODE in ProcessoConstants.
 */
package pelverex.data.outer;

import java.util.HashMap;

import pelverex.MedicinaConstants;
import pelverex.ProcessoConstants;
import pelverex.data.inner.TrabalhadoresProcesso;

public final class TrabalhadoresProcessoData extends TrabalhadoresProcesso implements ProcessoConstants
{
    /**
     * Shared by all instances and filled only in the static block below, while getMotivos builds
     * an equivalent map afresh on each call.
     */
    private static final HashMap<Integer, String> MOTIVOS_BY_ID = new HashMap<Integer, String>();

    static
    {
        MOTIVOS_BY_ID.put(MedicinaConstants.MOTIVO_ADMISSAO_INTEGER, "Admissão");
        MOTIVOS_BY_ID.put(MedicinaConstants.MOTIVO_PERIODICO_INTEGER, "Periódico");
        MOTIVOS_BY_ID.put(MedicinaConstants.MOTIVO_OCASIONAL_INTEGER, "Ocasional");
        MOTIVOS_BY_ID.put(MedicinaConstants.MOTIVO_PERIODICO_INICIAL_INTEGER, "Periódico inicial");
    }

    private String getDescricaoEstadoProcessoByCodigo()
    {
        return ESTADO_PROCESSO_BY_CODE.get(getEstado());
    }

    private String getMotivoString()
    {
        // A null motive shows as an empty string instead of being looked up.
        return getMotivo() == null ? "" : MOTIVOS_BY_ID.get(getMotivo());
    }

    public String toString()
    {
        return getMotivoString() + " : " + getDescricaoEstadoProcessoByCodigo();
    }

    public HashMap<String, String> getEstados()
    {
        // State codes here are single letters, while motive codes are the Integer constants of
        // MedicinaConstants.
        HashMap<String, String> result = new HashMap<String, String>();
        result.put("a", "Aberto");
        result.put("c", "Cancelado");
        result.put("f", "Fechado");

        return result;
    }

    public HashMap<Integer, String> getMotivos()
    {
        HashMap<Integer, String> result = new HashMap<Integer, String>();
        result.put(MedicinaConstants.MOTIVO_ADMISSAO_INTEGER, "Admissão");
        result.put(MedicinaConstants.MOTIVO_OCASIONAL_INTEGER, "Ocasional");
        result.put(MedicinaConstants.MOTIVO_PERIODICO_INICIAL_INTEGER, "Periódico inicial");
        result.put(MedicinaConstants.MOTIVO_PERIODICO_INTEGER, "Periódico");

        return result;
    }

    public boolean isEmpty()
    {
        // True only when all three child lists are empty; a single consultation, exam or sheet
        // makes the process non-empty.
        boolean noConsultas = fromTrabalhadoresConsultas_processo_id().isEmpty();
        boolean noExames = fromTrabalhadoresEcds_processo_id().isEmpty();
        boolean noFicha = fromTrabalhadoresFichasAptidao_processo_id().isEmpty();

        return noConsultas && noExames && noFicha;
    }
}
