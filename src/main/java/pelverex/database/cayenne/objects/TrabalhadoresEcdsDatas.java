/*
 * Represents one dated booking of exams for a worker's exam record, holding a list of
 * TrabalhadoresEcd entries whose numeric state indexes ESTADOS_EXAME_STR. Booking-wide state
 * changes push the state to every exam, then ask the parent record (getToTrabalhadoresEcds) to
 * recompute through getGruposExamesForPerfil. marcarGrupoExames creates exam entries from the
 * company's protocol for the worker's profile, while setStateForGrupoProtocolo changes only this
 * booking's exams in one group. The state setters and marcarGrupoExames use the parent link
 * without a null check, so it must be set before they are called.
 */
package pelverex.database.cayenne.objects;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import leaf.data.OrderedMap;

import pelverex.MedicinaConstants;
import pelverex.database.cayenne.objects.auto._TrabalhadoresEcdsDatas;

public class TrabalhadoresEcdsDatas extends _TrabalhadoresEcdsDatas implements MedicinaConstants {

    private static final long serialVersionUID = 1L;

    public String getDataString() {
        return getData() == null ? "" : DATE_FORMAT.format(getData());
    }

    public String getEstadoString() {
        // Only the upper bound is checked, so with n labels a state of n or more, or a null state,
        // yields an empty string.
        return getEstado() != null && getEstado().intValue() < ESTADOS_EXAME_STR.length ? ESTADOS_EXAME_STR[getEstado().intValue()] : "";
    }

    public HashMap<Integer, String> getEstados() {
        HashMap<Integer, String> result = new HashMap<Integer, String>();
        // Slots holding null are skipped, so the keys are only the indexes that have a label and
        // need not be contiguous.
        for (int i = 0; i < ESTADOS_EXAME_STR.length; i++) {
            if (ESTADOS_EXAME_STR[i] != null) {
                result.put(new Integer(i), ESTADOS_EXAME_STR[i]);
            }
        }

        return result;
    }

    public void setData(Date date) {
        // The date is copied to the parent record only while this booking is in state 0, the state
        // porRealizar sets; the booking's own date is always stored afterwards.
        if (date != null && getToTrabalhadoresEcds() != null && getEstado() != null && new Integer(0).equals(getEstado())) {
            getToTrabalhadoresEcds().setData(date);
        }
        super.setData(date);
    }

    /*
     * Para representar na lista como <Data : estado>
     */
    public String toString() {
        return getDataString() + ": " + getEstadoString();
    }

    public OrderedMap<PrtGruposProtocolo> getStatesForeGruposExames() {
        OrderedMap<PrtGruposProtocolo> grupos = new OrderedMap<PrtGruposProtocolo>();

        List<TrabalhadoresEcd> exames = getTrabalhadoresEcdArray();
        if (exames != null) {
            for (TrabalhadoresEcd exame : exames) {
                String estadoString = ESTADOS_EXAME_STR[exame.getEstado().intValue()];
                PrtGruposProtocolo grupo = exame.getToPrtTiposElementosProtocolo().getToPrtGruposProtocolo();

                // Only the first exam met for each group adds entries: its description and then
                // its state label go under the same group key, so later exams of that group never
                // change the shown state.
                if (!grupos.containsKey(grupo)) {
                    grupos.putLast(grupo, grupo.getDescricao());
                    grupos.putLast(grupo, estadoString);
                }
            }
        }
        grupos.order();
        return grupos;
    }

    /**
     * Collects the protocol type of every exam in this booking that belongs to the group, keeping
     * duplicates.
     */
    private List<PrtTiposElementosProtocolo> getAllEcdForGrupoForThisMarcacao(PrtGruposProtocolo grupo) {
        List<PrtTiposElementosProtocolo> result = new ArrayList<PrtTiposElementosProtocolo>();
        for (TrabalhadoresEcd ecd : this.getTrabalhadoresEcdArray()) {
            if (grupo.equals(ecd.getToPrtTiposElementosProtocolo().getToPrtGruposProtocolo())) {
                result.add(ecd.getToPrtTiposElementosProtocolo());
            }
        }
        return result;
    }

    /**
     * Walks worker, establishment and company to the company's protocol elements, keeping each
     * type whose profile number equals the worker's profile and whose group matches, without
     * duplicates; a worker with no profile gives an empty list.
     */
    private List<PrtTiposElementosProtocolo> getAllEcdForGrupoAndCurrentPerfil(PrtGruposProtocolo grupo) {
        Trabalhadores trabalhador = getToTrabalhadoresEcds().getToTrabalhadores();

        List<PrtTiposElementosProtocolo> result = new ArrayList<PrtTiposElementosProtocolo>();
        Integer perfil = trabalhador.getPerfil();
        if (perfil != null) {
            Empresas empresa = trabalhador.getToEstabelecimentos().getToEmpresas();
            List<PrtElementosProtocolo> ecdsPerfil = empresa.getPrtElementosProtocoloArray();
            for (PrtElementosProtocolo ecdPerfil : ecdsPerfil) {
                if (perfil.equals(ecdPerfil.getNumeroPerfil())) {
                    PrtTiposElementosProtocolo ecd = ecdPerfil.getToPrtTiposElementosProtocolo();
                    if (ecd != null && grupo.equals(ecd.getToPrtGruposProtocolo()) && !result.contains(ecd)) {
                        result.add(ecd);
                    }
                }
            }
        }
        return result;
    }

    public void marcarGrupoExames(PrtGruposProtocolo grupo) {
        for (PrtTiposElementosProtocolo ecd : getAllEcdForGrupoAndCurrentPerfil(grupo)) {
            // Every new entry starts in state 0 and is linked both to its type and to this
            // booking; entries already present for the same type are not reused.
            TrabalhadoresEcd trabEcd = new TrabalhadoresEcd();
            trabEcd.setEstado(new Integer(0));
            trabEcd.setToPrtTiposElementosProtocolo(ecd);
            trabEcd.setToTrabalhadoresEcdsDatas(this);
            addToTrabalhadoresEcdArray(trabEcd);
        }
        // Refreshes the parent record so it sees the exams just added.
        getToTrabalhadoresEcds().getGruposExamesForPerfil();
    }

    public void setStateForGrupoProtocolo(PrtGruposProtocolo grupo, Integer estado) {
        // Neither the booking's own state nor the parent record is refreshed here, unlike
        // setEstadoForAllEcd.
        List<PrtTiposElementosProtocolo> group = this.getAllEcdForGrupoForThisMarcacao(grupo);
        for (TrabalhadoresEcd ecd : this.getTrabalhadoresEcdArray()) {
            if (group.contains(ecd.getToPrtTiposElementosProtocolo())) {
                ecd.setEstado(estado);
            }
        }
    }

    /*
     * O estado chega como String com a posição no vector ESTADOS_EXAME_STR; assume-se que este
     * continua inicializado da mesma forma.
     */
    public void setStateForGrupoProtocolo(PrtGruposProtocolo grupo, String estado) {
        for (int i = 0; i < ESTADOS_EXAME_STR.length; i++) {
            String currentEstado = ESTADOS_EXAME_STR[i];
            // The string is compared with the decimal index, so "2" selects index 2 if that slot
            // has a label; a string with no matching labelled index changes nothing.
            if (currentEstado != null && String.valueOf(i).equals(estado)) {
                setStateForGrupoProtocolo(grupo, new Integer(i));
                break;
            }
        }

    }

    /**
     * These shortcuts each pass a fixed index into ESTADOS_EXAME_STR to setEstadoForAllEcd: anular
     * 6, realizar 2, porRealizar 0, desmarcarPELVEREX 4, desmarcarTrabalhador 3, faltou 5.
     */
    public void anular() {
        setEstadoForAllEcd(Integer.valueOf(6));
    }

    public void realizar() {
        setEstadoForAllEcd(Integer.valueOf(2));
    }

    public void porRealizar() {
        setEstadoForAllEcd(Integer.valueOf(0));
    }

    public void desmarcarPELVEREX() {
        setEstadoForAllEcd(Integer.valueOf(4));
    }

    public void desmarcarTrabalhador() {
        setEstadoForAllEcd(Integer.valueOf(3));
    }

    public void faltou() {
        setEstadoForAllEcd(Integer.valueOf(5));
    }

    public void setEstadoForAllEcd(Integer estado) {
        List<TrabalhadoresEcd> allEcd = getTrabalhadoresEcdArray();
        if (allEcd != null) {
            for (TrabalhadoresEcd ecd : allEcd) {
                ecd.setEstado(estado);
            }
        }
        // Calling super here skips the overridden setEstado, so the parent is refreshed only once,
        // after all exams are updated.
        super.setEstado(estado);
        getToTrabalhadoresEcds().getGruposExamesForPerfil(); // Atualiza informação deste caso para o estado do trabalhador
                                                             // inteiro
    }

    public void setEstado(Integer estado) {
        // Changes only the booking's own state; its exams keep theirs.
        super.setEstado(estado);
        getToTrabalhadoresEcds().getGruposExamesForPerfil(); // Atualiza informação deste caso para o estado do trabalhador
                                                             // inteiro.
    }

}
