/*
 * Booking of a worker exam that owns exam lines and keeps them, itself and the parent exam's state
 * in step. The state changers anular, realizar, porRealizar, the two desmarcar methods and faltou
 * each go through setEstadoForAllEcd, which writes one state to every exam line and to the
 * booking. Both setEstado and setEstadoForAllEcd end by calling the parent's
 * getGruposExamesForPerfil, so the parent recomputes its state from its bookings. Group operations
 * find exam lines by their protocol element's group, either within this booking or within the
 * worker's profile.
 */
package pelverex.data.outer;

import leaf.data.OrderedMap;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import pelverex.MedicinaConstants;
import pelverex.data.inner.TrabalhadoresEcdsDatas;

public final class TrabalhadoresEcdsDatasData extends TrabalhadoresEcdsDatas implements MedicinaConstants
{
    public String getDataString()
    {
        return getData() == null ? "" : DATE_FORMAT.format(getData());
    }

    public String getEstadoString()
    {
        // A null state or an index past ESTADOS_EXAME_STR gives an empty string. Unlike the parent
        // exam, there is no special case for unsaved records.
        return getEstado() != null && getEstado().intValue() < ESTADOS_EXAME_STR.length ? ESTADOS_EXAME_STR[getEstado()] : "";
    }

    public HashMap<Integer, String> getEstados()
    {
        HashMap<Integer, String>  result = new HashMap<Integer, String>();
        
        for(int i = 0; i < ESTADOS_EXAME_STR.length; i++)
        {
            if(ESTADOS_EXAME_STR[i] != null)
                result.put(new Integer(i), ESTADOS_EXAME_STR[i]);
        }
        
        return result;
    }
    
    public void setData(Date date)
    {
        // While the booking is in state 0 (por realizar), a non-null date is also copied to the
        // parent exam so its date follows the pending booking. In any other state only the
        // booking's own date changes.
        if (date != null && 
            toTrabalhadores_ecds_id() != null && 
            getEstado() != null && 
            new Integer(0).equals(getEstado()))
                toTrabalhadores_ecds_id().setData(date);
        
        super.setData(date);
    }

    public String toString()
    {
        return getDataString() + ": " + getEstadoString();
    }
    
    /**
     * Gets all the groups of exams of the current booking (trabalhadores_ecds_datas)
     */
    public OrderedMap<PrtGruposProtocoloData> getStatesForeGruposExames()
    {
        OrderedMap<PrtGruposProtocoloData> grupos = new OrderedMap<PrtGruposProtocoloData>();        
        
        List<TrabalhadoresEcdData> exames = fromTrabalhadoresEcd_trabalhadores_ecds_datas_id();
        if (exames != null)
        {
            for (TrabalhadoresEcdData exame : exames)
            {
                // Each group gets its description and then the state label of the first exam line
                // of that group met in this booking. Later lines of the same group do not change
                // it.
                String estadoString = MedicinaConstants.ESTADOS_EXAME_STR[exame.getEstado()];
                PrtGruposProtocoloData grupo = exame.toEcd_id().toGrupo_protocolo_id();
                if (!grupos.containsKey(grupo))
                {
                    grupos.putLast(grupo, grupo.getDescricao());
                    grupos.putLast(grupo, estadoString);
                }
            }
        }      

        grupos.order();
        
        return grupos;
    }
    
    /**
     * @param grupo exam's group
     * @return exams of the current booking that belong to the passed group (grupo_protocolo_id)
     */
    private List<PrtTiposElementosProtocoloData> getAllEcdForGrupoForThisMarcacao(PrtGruposProtocoloData grupo)
    {
        // Collects, in booking order, the protocol element of each exam line whose group equals
        // grupo. An element shared by two lines appears twice.
        List<PrtTiposElementosProtocoloData> result = new ArrayList<PrtTiposElementosProtocoloData>();
        
        for (TrabalhadoresEcdData ecd : fromTrabalhadoresEcd_trabalhadores_ecds_datas_id())
        {
            if (grupo.equals(ecd.toEcd_id().toGrupo_protocolo_id()))         
                result.add(ecd.toEcd_id());
        }
        
        return result;
    }
    
    /**
     * @param grupo exam's group
     * @return exams of the passed group in the profile ("perfil") of the trabalhadores' ecd (trabalhadores_ecds)
     */
    private List<PrtTiposElementosProtocoloData> getAllEcdForGrupoAndCurrentPerfil(PrtGruposProtocoloData grupo)
    {
        // Same profile walk as the parent's getGruposExamesForPerfil, but limited to one group and
        // adding each protocol element once. A worker without a profile number gives an empty
        // list.
        TrabalhadoresData trabalhador = toTrabalhadores_ecds_id().toTrabalhador_id();
    
        List<PrtTiposElementosProtocoloData> result = new ArrayList<PrtTiposElementosProtocoloData>();
        
        Integer perfil = trabalhador.getPerfil();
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
                    if (ecd != null && ecd.toGrupo_protocolo_id() != null && ecd.toGrupo_protocolo_id().equals(grupo))
                        if (!result.contains(ecd))
                            result.add(ecd);
                }
            }
        }
        
        return result;
    }
    
    public void marcarGrupoExames(PrtGruposProtocoloData grupo)
    {
        // Creates one exam line in state 0 for each protocol element of the group in the worker's
        // profile and points it at this booking. The parent exam then recomputes its state.
        List<PrtTiposElementosProtocoloData> group = getAllEcdForGrupoAndCurrentPerfil(grupo);
        for(PrtTiposElementosProtocoloData ecd : group)
        {
            TrabalhadoresEcdData trabEcd = new TrabalhadoresEcdData();
            trabEcd.setEstado(0);
            trabEcd.setToEcd_id(ecd);
            trabEcd.setToTrabalhadores_ecds_datas_id(this);
        }
        
        toTrabalhadores_ecds_id().getGruposExamesForPerfil();
    }
    
    public void setStateForGrupoProtocolo(PrtGruposProtocoloData grupo, Integer estado)
    {
        // Only exam lines of this booking whose protocol element belongs to the group receive the
        // new state.
        List<PrtTiposElementosProtocoloData> group = getAllEcdForGrupoForThisMarcacao(grupo);
        
        for (TrabalhadoresEcdData ecd : fromTrabalhadoresEcd_trabalhadores_ecds_datas_id())
        {
            if (group.contains(ecd.toEcd_id()))
                ecd.setEstado(estado);            
        }
    }

    public void setStateForGrupoProtocolo(PrtGruposProtocoloData grupo, String estado)
    {
        // Maps a label back to its index using the first equal entry. An unknown or null label
        // changes nothing.
        for (int i = 0; i < ESTADOS_EXAME_STR.length; i++) 
        {
            String currentEstado = ESTADOS_EXAME_STR[i];
            if (currentEstado != null && currentEstado.equals(estado))
            {
                setStateForGrupoProtocolo(grupo, i);
                break;
            }
        }
    }
    
    /**
     * All exams of the booking will be annulled.
     */
    public void anular() 
    {
        setEstadoForAllEcd(6);
    }
    
    /**
     * All exams of the booking will be realized.
     */
    public void realizar() 
    {
        setEstadoForAllEcd(2);
    }
    
    /**
     * All exams of the booking will be por realizar.
     */
    public void porRealizar()
    {
        setEstadoForAllEcd(0);
    }
    
    public void desmarcarPELVEREX()
    {
        setEstadoForAllEcd(4);
    }
    
    public void desmarcarTrabalhador()
    {
        setEstadoForAllEcd(3);
    }
    
    public void faltou()
    {
        setEstadoForAllEcd(5);
    }
    
    /**
     * A null line list still updates the booking. super.setEstado is used so that the overriding
     * setEstado below does not trigger an extra parent recomputation before the final one.
     */
    public void setEstadoForAllEcd(Integer estado) 
    {
        List<TrabalhadoresEcdData> allEcd = fromTrabalhadoresEcd_trabalhadores_ecds_datas_id();
        
        if (allEcd != null)
        {
            for (TrabalhadoresEcdData ecd : allEcd)
                ecd.setEstado(estado);
        }

        //this booking must also be updated
        super.setEstado(estado);
        
        toTrabalhadores_ecds_id().getGruposExamesForPerfil();
    }

    /**
     * Every direct state change also makes the parent exam recompute its state from all its
     * bookings.
     */
    public void setEstado(Integer estado) 
    {
        super.setEstado(estado);
        toTrabalhadores_ecds_id().getGruposExamesForPerfil();
    }
}
