/*
 * Lets the user edit one protocol profile: whether it includes consultations, whether it includes
 * exams, and which element types are selected in each group. A "Consultas" check box and an
 * "Exames" check box are stacked above one titled CheckBoxPanel per entry in grupos, built from
 * the matching row of tipos. The group panels can be used only while the whole panel is enabled
 * and "Exames" is ticked; the item listener on examesCheck and setEnabled both enforce this. fill
 * and save exchange a Vector holding a boolean[2] (consultations, exams) and an Integer[] of the
 * chosen type IDs.
 */
package pelverex.clientes;

import com.evolute.utils.data.IDObject;
import com.evolute.utils.dataui.ControllableComponent;
import com.evolute.utils.ui.panel.CheckBoxPanel;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JCheckBox;
import javax.swing.JPanel;

public class PerfilProtocoloPanel extends JPanel implements ControllableComponent,ItemListener
{
	protected JCheckBox consultasCheck;
	protected JCheckBox examesCheck;
	/**
	 * One entry per group, in the same order as grupos and the rows of tipos.
	 */
	protected CheckBoxPanel[] tiposCheck;
	protected IDObject[] grupos;
	protected IDObject[][] tipos;


	public PerfilProtocoloPanel(IDObject[] grupos, IDObject[][] tipos)
	{
		super();
		this.grupos=grupos;
		this.tipos=tipos;
		setupComponents();
	}

	private void setupComponents()
	{
		consultasCheck=new JCheckBox("Consultas");
		examesCheck=new JCheckBox("Exames");
		examesCheck.addItemListener(this);
		tiposCheck=new CheckBoxPanel[grupos.length];
		GridBagLayout gridbag=new GridBagLayout();
		setLayout(gridbag);
		GridBagConstraints constraints=new GridBagConstraints();
		constraints.insets=new Insets(1,1,1,1);
		constraints.fill=GridBagConstraints.HORIZONTAL;
		constraints.weighty=0.0;
		constraints.weightx=1.0;
		constraints.gridheight=1;
		constraints.gridwidth=GridBagConstraints.REMAINDER;
		gridbag.setConstraints(consultasCheck,constraints);
		gridbag.setConstraints(examesCheck,constraints);
		add(consultasCheck);
		add(examesCheck);
		constraints.fill=GridBagConstraints.BOTH;
		// The remaining vertical space is split evenly among the groups, so 4 groups get 0.25
		// each. With no groups the weight is 0, which avoids dividing by zero.
		constraints.weighty=grupos.length>0?(double)1/(double)grupos.length:0.0;
		for(int n=0;n<grupos.length;n++)
		{
			tiposCheck[n]=setupComponentsGrupo(n);
			gridbag.setConstraints(tiposCheck[n],constraints);
			add(tiposCheck[n]);
			// Each group panel starts disabled because examesCheck starts unselected.
			tiposCheck[n].setEnabled(false);
		}
	}

	private CheckBoxPanel setupComponentsGrupo(int indice)
	{
		String desc=grupos[indice].toString();
		CheckBoxPanel panel=new CheckBoxPanel(tipos[indice]);
		panel.setBorder(BorderFactory.createTitledBorder(BorderFactory.createEtchedBorder(),desc));
		return panel;
	}

	public void fill(Object data)
	{
		// Clearing first means a null argument leaves the panel fully unselected. It also stops
		// selections from an earlier record carrying over.
		clear();
		if(data!=null)
		{
			Vector list=(Vector)data;
			boolean[] consultasExames=(boolean[])list.elementAt(0);
			Integer[] tiposEscolhidos=(Integer[])list.elementAt(1);
			consultasCheck.setSelected(consultasExames[0]);
			// setSelected fires itemStateChanged, so the group panels are re-enabled or disabled
			// here as a side effect.
			examesCheck.setSelected(consultasExames[1]);
			for(int n=0;n<tiposCheck.length;n++)
				tiposCheck[n].fill(tiposEscolhidos);
		}
	}

	public Object save()
	{
		boolean[] consultasExames=new boolean[2];
		consultasExames[0]=consultasCheck.isSelected();
		consultasExames[1]=examesCheck.isSelected();
		Vector tiposEscolhidos=new Vector();
		// Type IDs are collected only when exams are selected. Otherwise the second element saved
		// is an empty Integer[], even if group boxes are still ticked.
		if(consultasExames[1])
		{
			for(int n=0;n<tiposCheck.length;n++)
				tiposEscolhidos.addAll(java.util.Arrays.asList(tiposCheck[n].getSelected()));
		}
		Vector list=new Vector();
		list.add(consultasExames);
		list.add(tiposEscolhidos.toArray(new Integer[tiposEscolhidos.size()]));
		return list;
	}

	public void setEnabled(boolean enable)
	{
		consultasCheck.setEnabled(enable);
		examesCheck.setEnabled(enable);
		for(int n=0;n<tiposCheck.length;n++)
			tiposCheck[n].setEnabled(enable&&examesCheck.isSelected());
	}

	public void clear()
	{
		consultasCheck.setSelected(false);
		examesCheck.setSelected(false);
		for(int n=0;n<tiposCheck.length;n++)
			tiposCheck[n].clear();
	}

	public void itemStateChanged(ItemEvent e)
	{
		Object source=e.getSource();
		if(source.equals(examesCheck))
		{
			for(int n=0;n<tiposCheck.length;n++)
				tiposCheck[n].setEnabled(examesCheck.isEnabled()&&examesCheck.isSelected());
		}
	}

}
