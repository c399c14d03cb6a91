/*
 * Formats an exam record's date and estado and lists its possible states. getGruposExamesForPerfil
 * collects the protocol groups for the linked worker's perfil, each with a description and a state
 * label. As a side effect it recomputes this record's own estado from the distinct states of its
 * groups. Each group's state comes from getEstadoForGrupoEcd, which scans every dated entry and its
 * exam rows.
 */
package pelverex.database.cayenne.objects;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import leaf.data.OrderedMap;

import pelverex.MedicinaConstants;
import pelverex.database.cayenne.objects.auto._TrabalhadoresEcds;

public class TrabalhadoresEcds extends _TrabalhadoresEcds implements MedicinaConstants
{
    private static final long serialVersionUID = 1L;

    public String getDataString()
    {
	return getData() == null ? "(sem data definida)" : DATE_FORMAT.format(getData());
    }

    public String getEstadoString()
    {
	// Unsaved records show a blank. A null estado or one past the end of ESTADOS_EXAME_STR gives
	// an empty string.
	return isNew() ? " "
		: ((getEstado() != null) && (getEstado() < ESTADOS_EXAME_STR.length)) ? ESTADOS_EXAME_STR[getEstado()]
			: "";
    }

    public HashMap<Integer, String> getEstados()
    {
	// A new map on each call, from index to label, that skips null slots of ESTADOS_EXAME_STR.
	HashMap<Integer, String> result = new HashMap<Integer, String>();
	for (int i = 0; i < ESTADOS_EXAME_STR.length; i++)
	{
	    if (ESTADOS_EXAME_STR[i] != null)
	    {
		result.put(new Integer(i), ESTADOS_EXAME_STR[i]);
	    }
	}

	return result;
    }

    @Override
    public String toString()
    {
	return getDataString() + ": " + getEstadoString();
    }

    public OrderedMap<PrtGruposProtocolo> getGruposExamesForPerfil()
    {
	OrderedMap<PrtGruposProtocolo> grupos = new OrderedMap<PrtGruposProtocolo>();
	Trabalhadores trabalhador = getToTrabalhadores();
	// getToTrabalhadores is dereferenced without a check, so a linked worker is required. A null
	// perfil skips the group listing, but estado is still recomputed below.
	Integer perfil = trabalhador.getPerfil();
	// Distinct states of the groups in first-seen order.
	List<Integer> estados = new ArrayList<Integer>();

	if (perfil != null)
	{
	    Empresas empresa = trabalhador.getToEstabelecimentos().getToEmpresas();

	    // retrieve ecd's for the perfil
	    List<PrtElementosProtocolo> ecdsPerfil = empresa.getPrtElementosProtocoloArray();
	    for (PrtElementosProtocolo ecdPerfil : ecdsPerfil)
	    {
		// Only protocol elements whose profile number equals the worker's perfil contribute
		// groups.
		if (perfil.equals(ecdPerfil.getNumeroPerfil()))
		{
		    PrtTiposElementosProtocolo ecd = ecdPerfil.getToPrtTiposElementosProtocolo();
		    if (ecd != null)
		    {
			PrtGruposProtocolo grupoEcd = ecd.getToPrtGruposProtocolo();
			if (grupoEcd != null)
			{
			    String descricao = grupoEcd.getDescricao();
			    // Each group is added once, and only when its description is non-null.
			    if ((descricao != null) && !grupos.containsKey(grupoEcd))
			    {
				// The description is put first and the state label second, both under the same
				// group key.
				grupos.putLast(grupoEcd, descricao);
				Integer estado = getEstadoForGrupoEcd(grupoEcd);
				if (!estados.contains(estado))
				{
				    estados.add(estado);
				}
				// getEstadoForGrupoEcd falls back to 7 when no matching exam row has state 0, 2 or
				// 6.
				grupos.putLast(
					grupoEcd,
					(estado != null) ? MedicinaConstants.ESTADOS_EXAME_STR[estado] : " ");
			    }
			}
		    }
		}
	    }
	}

	// A single distinct state is copied as is: groups with states [2, 2] give estado 2.
	if (estados.size() == 1)
	{
	    setEstado(estados.get(0));
	} else if (estados.size() == 2)
	{
	    // Two states: {6, 2} gives 2, any pair with 7 gives 7, a pair holding only one of 6 or 2
	    // gives 1, and anything else gives 0. Example: {0, 6} gives 1.
	    if (estados.contains(new Integer(6)) && estados.contains(new Integer(2)))
	    {
		setEstado(2);
	    } else if (estados.contains(new Integer(7)))
	    {
		setEstado(7);
	    } else if (estados.contains(new Integer(6)) || estados.contains(new Integer(2)))
	    {
		setEstado(1);
	    } else
	    {
		setEstado(0);
	    }
	} else
	{
	    // No states or three or more: any 7 gives 7, both 6 and 2 give 1, otherwise 0. A record
	    // with no groups therefore ends with estado 0.
	    if (estados.contains(new Integer(7)))
	    {
		setEstado(7);
	    } else if (estados.contains(new Integer(6)) && estados.contains(new Integer(2)))
	    {
		setEstado(1);
	    } else
	    {
	    	setEstado(0);
	    }
	}

	grupos.order();
	return grupos;
    }

    /**
     * Returns a group's state. The first matching exam row in state 2 or 6 returns at once. A row
     * in state 0 is remembered and ends the scan of that dated entry only. If neither is found the
     * result is 7. Example: entries [[0], [6]] give 6. Each exam row needs a protocol type with a
     * group, since both are dereferenced.
     */
    private Integer getEstadoForGrupoEcd(PrtGruposProtocolo grupoEcd)
    {
	Integer estado = null;
	List<TrabalhadoresEcdsDatas> marcacoes = getTrabalhadoresEcdsDatasArray();
	if (marcacoes != null)
	{
	    for (TrabalhadoresEcdsDatas marcacao : marcacoes)
	    {
		List<TrabalhadoresEcd> ecds = marcacao.getTrabalhadoresEcdArray();
		for (TrabalhadoresEcd ecd : ecds)
		{
		    if (ecd.getToPrtTiposElementosProtocolo().getToPrtGruposProtocolo().equals(grupoEcd))
		    {
			if (new Integer(2).equals(ecd.getEstado()) || new Integer(6).equals(ecd.getEstado()))
			{
			    return ecd.getEstado();
			} else if (new Integer(0).equals(ecd.getEstado()))
			{
			    estado = ecd.getEstado();
			    break;
			}
		    }
		}
	    }
	}

	return estado == null ? 7 : estado;
    }
    
}
