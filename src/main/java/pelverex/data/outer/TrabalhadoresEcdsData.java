/*
 * Worker exam that groups several bookings, formats its date and state, and works out a state for
 * each exam group of the worker's profile. getGruposExamesForPerfil collects each exam group
 * reached by the company's protocol elements for the worker's profile number and pairs it with a
 * state from getEstadoForGrupoEcd. It then recomputes this exam's own state from the distinct
 * states of its bookings. Because that method writes the state as a side effect, the booking class
 * calls it after state changes to keep this exam in step.
 */
package pelverex.data.outer;

import leaf.data.OrderedMap;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import pelverex.MedicinaConstants;
import pelverex.data.inner.TrabalhadoresEcds;

public final class TrabalhadoresEcdsData extends TrabalhadoresEcds implements MedicinaConstants
{
    public String getDataString()
    {
        // A missing date shows a placeholder text, not the empty string that the booking and email
        // records use.
        return getData() == null ? "(sem data definida)" : DATE_FORMAT.format(getData());
    }
    
    public String getEstadoString() 
    {
        // An unsaved exam shows a single space. A null state or an index past the label array
        // shows an empty string.
        return isNew() ? " " : (getEstado() != null && getEstado().intValue() < ESTADOS_EXAME_STR.length ? ESTADOS_EXAME_STR[getEstado()] : "");
    }
    
    public HashMap<Integer, String> getEstados()
    {
        // Builds a fresh map on each call, from index to label, skipping null slots, so its keys
        // are exactly the indices that have labels.
        HashMap<Integer, String>  result = new HashMap<Integer, String>();
        
        for(int i = 0; i < ESTADOS_EXAME_STR.length; i++)
        {
            if(ESTADOS_EXAME_STR[i] != null)
                result.put(new Integer(i), ESTADOS_EXAME_STR[i]);
        }
        
        return result;
    }
    
    public String toString()
    {
        return getDataString() + ": " + getEstadoString();
    }
    
    /**
     * Gets all the groups of exams of the profile(s) of the current exam (trabalhadores_ecds)
     */
    public OrderedMap<PrtGruposProtocoloData> getGruposExamesForPerfil()
    {
        OrderedMap<PrtGruposProtocoloData> grupos = new OrderedMap<PrtGruposProtocoloData>();
        
        TrabalhadoresData trabalhador = toTrabalhador_id();
        Integer perfil = trabalhador.getPerfil();
        // Without a profile number no groups are collected, but the exam state below is still
        // recomputed.
        if (perfil != null)
        {            
            EmpresasData empresa = trabalhador.toEstabelecimento_id().toEmpresa_id();
            List<PrtElementosProtocoloData> ecdsPerfil = empresa.fromPrtElementosProtocolo_empresa_id();

            for (PrtElementosProtocoloData ecdPerfil : ecdsPerfil)
            {
                // Ver se a ecd é do perfil do trabalhador
                if (perfil.equals(ecdPerfil.getNumero_perfil()))
                {
                    PrtTiposElementosProtocoloData ecd = ecdPerfil.toTipo_elemento_protocolo_id();
                    if (ecd != null)
                    {
                        PrtGruposProtocoloData grupoEcd = ecd.toGrupo_protocolo_id();
    
                        if (grupoEcd != null)
                        {
                            String descricao = grupoEcd.getDescricao();
                            if (descricao != null) 
                            {
                                // A group reached by several profile elements is added only once,
                                // with its description first and then its state label.
                                if (!grupos.containsKey(grupoEcd))
                                {
                                    grupos.putLast(grupoEcd, descricao);
                                    Integer estado = getEstadoForGrupoEcd(grupoEcd); 
                                    grupos.putLast(grupoEcd, estado != null ? ESTADOS_EXAME_STR[estado.intValue()] : " ");
                                }
                            }
                        }
                    }
                }
            }
        }
        
        // need to set state for the overall exam by visiting all its bookings
        List<Integer> estados = new ArrayList<Integer>();
        // Distinct booking states, null included, are kept in first-seen order.
        List<TrabalhadoresEcdsDatasData> marcacoes = fromTrabalhadoresEcdsDatas_trabalhadores_ecds_id();
        if (marcacoes != null)            
        {
            for (TrabalhadoresEcdsDatasData marcacao : marcacoes)
            {
                Integer estado = marcacao.getEstado();
                if (!estados.contains(estado))
                    estados.add(estado);
            }
        }
        
        // A single distinct state is copied as is. For two states: {6, 2} gives 2, a pair holding
        // 7 gives 7, a pair with just one of 6 or 2 gives 1, and anything else gives 0, so {0, 6}
        // gives 1 and {3, 4} gives 0. For three or more: any 7 gives 7, both 6 and 2 give 1, and
        // otherwise 0, so {0, 2, 6} gives 1. No bookings at all also falls into that last branch
        // and sets 0.
        if (estados.size() == 1)
            setEstado(estados.get(0));
        else if (estados.size() == 2)
            if (estados.contains(new Integer(6)) && estados.contains(new Integer(2)))
                setEstado(2);
            else
                if (estados.contains(new Integer(7)))
                    setEstado(7);
                else
                    if (estados.contains(new Integer(6)) || estados.contains(new Integer(2)))
                        setEstado(1);
                    else
                        setEstado(0);
        else
            if (estados.contains(new Integer(7)))
                setEstado(7);
            else
                if (estados.contains(new Integer(6)) && estados.contains(new Integer(2)))
                    setEstado(1);
                else
                    setEstado(0);


        grupos.order();
        
        return grupos;
    }
    
    /**
     * A group line in state 2 or 6 is returned at once. A line in state 0 is remembered and ends
     * only that booking's scan, so a later booking at 2 or 6 still wins. If no line matches, the
     * result is 7, so it is never null. Example: booking A has the group at 0 and booking B at 2,
     * which gives 2.
     */
    private Integer getEstadoForGrupoEcd(PrtGruposProtocoloData grupoEcd)
    {
        Integer estado = null;
        
        List<TrabalhadoresEcdsDatasData> marcacoes = fromTrabalhadoresEcdsDatas_trabalhadores_ecds_id();
        if (marcacoes != null)
        {
            for (TrabalhadoresEcdsDatasData marcacao : marcacoes)
            {
                List<TrabalhadoresEcdData> ecds = marcacao.fromTrabalhadoresEcd_trabalhadores_ecds_datas_id();
                for (TrabalhadoresEcdData ecd : ecds)
                {
                    if (ecd.toEcd_id().toGrupo_protocolo_id().equals(grupoEcd))
                    {
                        // if an ecd of the group was realized or annulled, that is the group's state
                        if (new Integer(2).equals(ecd.getEstado()) || new Integer(6).equals(ecd.getEstado()))
                        {
                            return ecd.getEstado(); 
                        }
                        else
                        {
                            if (new Integer(0).equals(ecd.getEstado()))
                            {
                                estado = ecd.getEstado();
                                break;
                            }
                        }
                    }
                }
            }
        }
        
        return estado == null ? 7 : estado;
    }
}
