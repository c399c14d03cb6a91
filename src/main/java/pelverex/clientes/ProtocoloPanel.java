/*
 * Builds the protocol editor with two side-by-side profiles, "Perfil A" and "Perfil B", each a
 * scrollable PerfilProtocoloPanel. The group list is made from the provider's real groups plus one
 * extra "Outros" group with ID 0. The "Outros" group gathers the types of every group the provider
 * returns as false. Both profile panels share the same grupos and tipos arrays, and fill/save pass
 * a two-element Vector[], index 0 for A and index 1 for B.
 */
package pelverex.clientes;

import com.evolute.utils.data.IDObject;
import com.evolute.utils.data.MappableObject;
import com.evolute.utils.dataui.ControllableComponent;

import java.awt.GridLayout;
import java.util.Hashtable;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ScrollPaneConstants;

public class ProtocoloPanel extends JPanel implements ControllableComponent
{
	protected ClientesDataProvider provider=(ClientesDataProvider)ClientesDataProvider.getProvider();
	protected IDObject[] grupos;
	protected IDObject[][] tipos;
	protected PerfilProtocoloPanel[] perfisPanels;

	public ProtocoloPanel() throws Exception
	{
		super();
		IDObject[] gruposReais=provider.getAllGruposProtocoloReais();
		Vector gruposAux=new Vector(java.util.Arrays.asList(gruposReais));
		gruposAux.add(new MappableObject(new Integer(0),"Outros"));
		// The array has one slot more than gruposReais, and "Outros" sits in the last slot. For
		// example, 3 real groups give a length of 4 with "Outros" at index 3.
		grupos=(IDObject[])gruposAux.toArray(new IDObject[gruposReais.length+1]);
		IDObject[] gruposFalsos=provider.getAllGruposProtocoloFalsos();
		Hashtable tiposHash=provider.getAllTiposElementosProtocoloByGrupo();
		tipos=new IDObject[grupos.length][];
		for(int n=0;n<gruposReais.length;n++)
		{
			// Every real group ID must have an entry in tiposHash, because the Vector is used
			// without a null check.
			Vector tiposGrupo=(Vector)tiposHash.get(gruposReais[n].getID());
			tipos[n]=(IDObject[])tiposGrupo.toArray(new IDObject[tiposGrupo.size()]);
		}
		Vector outros=new Vector();
		for(int n=0;n<gruposFalsos.length;n++)
		{
			Vector tiposGrupo=(Vector)tiposHash.get(gruposFalsos[n].getID());
			outros.addAll(tiposGrupo);
		}
		// The last row holds the merged types of all false groups, in the order of gruposFalsos.
		// This keeps tipos aligned with grupos.
		tipos[gruposReais.length]=(IDObject[])outros.toArray(new IDObject[outros.size()]);
		setupComponents();
	}

	private void setupComponents()
	{
		perfisPanels=new PerfilProtocoloPanel[2];
		setLayout(new GridLayout(1,2));
		perfisPanels[0]=new PerfilProtocoloPanel(grupos,tipos);
		JScrollPane perfilAScp=new JScrollPane(perfisPanels[0],ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS,ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
		perfilAScp.setBorder(BorderFactory.createTitledBorder(BorderFactory.createEtchedBorder(),"Perfil A"));
		add(perfilAScp);
		perfisPanels[1]=new PerfilProtocoloPanel(grupos,tipos);
		JScrollPane perfilBScp=new JScrollPane(perfisPanels[1],ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS,ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
		perfilBScp.setBorder(BorderFactory.createTitledBorder(BorderFactory.createEtchedBorder(),"Perfil B"));
		add(perfilBScp);
	}

	public void fill(Object data)
	{
		// data must be a Vector[] of at least two elements. A null element just clears that
		// profile, as PerfilProtocoloPanel.fill allows.
		Vector[] lists=(Vector[])data;
		perfisPanels[0].fill(lists[0]);
		perfisPanels[1].fill(lists[1]);
	}

	public Object save()
	{
		Vector[] lists=new Vector[2];
		lists[0]=(Vector)perfisPanels[0].save();
		// The result has the same shape that fill expects, so saved data can be filled back in
		// directly.
		lists[1]=(Vector)perfisPanels[1].save();
		return lists;
	}

	public void setEnabled(boolean enable)
	{
		perfisPanels[0].setEnabled(enable);
		perfisPanels[1].setEnabled(enable);
	}

	public void clear()
	{
		perfisPanels[0].clear();
		perfisPanels[1].clear();
	}

}
