/*
 * Edits one worker's exam booking through a date calendar, a six-option state radio panel and a
 * word-wrapped notes area. These sit on a three-column grid along with an email button and a
 * titled details panel. The constructor builds the widgets, registers the three editable ones in a
 * key-to-component table and then lays everything out. fill, save, clear and setEnabled all walk
 * that table's keys through ComponentController, so only the "data", "estado" and "observacoes"
 * entries of the booking's hash data move between model and screen. The booking last given to fill
 * is kept and written back by save.
 */
package pelverex.medicina;

import com.evolute.utils.Singleton;
import com.evolute.utils.data.IDObject;
import com.evolute.utils.data.MappableObject;
import com.evolute.utils.data.PropertyObject;
import com.evolute.utils.dataui.ComponentController;
import com.evolute.utils.dataui.ComponentsHashtable;
import com.evolute.utils.dataui.ControllableComponent;
import com.evolute.utils.dataui.DataClassAware;
import com.evolute.utils.dataui.JPanelControllable;
import com.evolute.utils.db.DBManager;
import com.evolute.utils.db.SQLExecuter;
import com.evolute.utils.ui.calendar.JCalendarPanel;
import com.evolute.utils.ui.panel.RadioButtonFixedPanel;
import com.evolute.utils.ui.text.StateTextArea;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.Hashtable;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.SwingConstants;

import pelverex.data.MarcacaoTrabalhadorData;

public class MarcacaoExamePanel extends JPanel implements ControllableComponent, DataClassAware
{
	/**
	 * Booking currently on screen. clear sets it to null and save reuses it, so hash keys other
	 * than the three edited ones are carried through a fill and save round trip.
	 */
	private MarcacaoTrabalhadorData marcacaoTrabalhadorData;
	/**
	 * Maps property names to the widgets that edit them; it is the only source of keys for fill,
	 * save, clear and setEnabled.
	 */
	private final ComponentsHashtable components = new ComponentsHashtable();
	/**
	 * Stays null when no DEFAULT_DBMANAGER singleton is registered.
	 */
	protected final SQLExecuter EXECUTER;
	private final JLabel dataLabel = new JLabel("Data dos Exames", SwingConstants.RIGHT);
	private final JCalendarPanel dataPanel = new JCalendarPanel(null);
	private final JButton emailButton = new JButton("Enviar Email");
	private final JPanelControllable detalhesPanel = new JPanelControllable();
	private RadioButtonFixedPanel estadoList;
	private final JScrollPane observacoesTextScroll = new JScrollPane();
	private final StateTextArea observacoesText = new StateTextArea();

	public MarcacaoExamePanel() throws Exception
	{
		DBManager dbm = (DBManager)Singleton.getInstance("DEFAULT_DBMANAGER");
		if (dbm != null)
		{
			EXECUTER = (SQLExecuter)dbm.getSharedExecuter(this);
		}
		else
		{
			EXECUTER = null;
		}
		// Order matters: estadoList is created in setupComponents, so registering or placing
		// components before it would hand null to the table and the layout.
		setupComponents();
		setupComponentsHashtable();
		place();
	}

	public void setupComponents() throws Exception
	{
		JPanel panel = this;
		emailButton.setMinimumSize(new Dimension(300, 20));
		emailButton.setPreferredSize(new Dimension(200, 20));
		detalhesPanel.setBorder(BorderFactory.createTitledBorder(BorderFactory.createEtchedBorder(), "Detalhes"));
		// Option ids 0 to 5 are the integers stored under "estado"; MarcacoesMedicinaHandler
		// writes 2 ("Realizados") for a finished consultation and 0 for a newly created following
		// one.
		IDObject[] estadoListOptions =
		{
			new MappableObject(new Integer(0), "Por realizar"),
			new MappableObject(new Integer(1), "Parcialmente realizados"),
			new MappableObject(new Integer(2), "Realizados"),
			new MappableObject(new Integer(3), "Desmarcados pelo trabalhador"),
			new MappableObject(new Integer(4), "Desmarcados pela PELVEREX"),
			new MappableObject(new Integer(5), "Faltou")
		};
		estadoList = new RadioButtonFixedPanel(estadoListOptions, 6, 1, 1, false, null);
		estadoList.setBorder(BorderFactory.createTitledBorder(BorderFactory.createEtchedBorder(), "Estado"));
		observacoesTextScroll.setBorder(BorderFactory.createTitledBorder(BorderFactory.createEtchedBorder(), "Observações"));
		observacoesText.setLineWrap(true);
		observacoesText.setWrapStyleWord(true);
		observacoesText.setRows(5);
	}

	public void place()
	{
		JComponent panel = this;
		GridBagConstraints detalhesPanelGBC = new GridBagConstraints();
		detalhesPanelGBC.insets = new Insets(1, 1, 1, 1);
		GridBagLayout detalhesPanelLayout = new GridBagLayout();
		detalhesPanel.setLayout(detalhesPanelLayout);

		// Row 0 holds the label, the calendar and the button; row 1 puts details across columns 0
		// and 1 and the state list in column 2; row 2 gives the notes all three columns.
		GridBagConstraints panelGBC = new GridBagConstraints();
		panelGBC.insets = new Insets(1, 1, 1, 1);
		GridBagLayout panelLayout = new GridBagLayout();
		panel.setLayout(panelLayout);

		//dataLabel
		panelGBC.gridx = 0;
		panelGBC.gridy = 0;
		panelGBC.gridwidth = 1;
		panelGBC.gridheight = 1;
		panelGBC.weightx = 0.0;
		panelGBC.weighty = 0.0;
		panelGBC.fill = GridBagConstraints.HORIZONTAL;
		panelLayout.setConstraints(dataLabel, panelGBC);
		panel.add(dataLabel);

		//dataPanel
		panelGBC.gridx = 1;
		panelGBC.gridy = 0;
		panelGBC.gridwidth = 1;
		panelGBC.gridheight = 1;
		panelGBC.weightx = 0.5;
		panelGBC.weighty = 0.0;
		panelGBC.fill = GridBagConstraints.HORIZONTAL;
		panelLayout.setConstraints(dataPanel, panelGBC);
		panel.add(dataPanel);

		//emailButton
		panelGBC.gridx = 2;
		panelGBC.gridy = 0;
		panelGBC.gridwidth = 1;
		panelGBC.gridheight = 1;
		panelGBC.weightx = 0.5;
		panelGBC.weighty = 0.0;
		// NONE keeps the button at its preferred 200x20 instead of stretching to fill the
		// 0.5-weighted column.
		panelGBC.fill = GridBagConstraints.NONE;
		panelLayout.setConstraints(emailButton, panelGBC);
		panel.add(emailButton);

		//detalhesPanel
		panelGBC.gridx = 0;
		panelGBC.gridy = 1;
		panelGBC.gridwidth = 2;
		panelGBC.gridheight = 1;
		panelGBC.weightx = 0.5;
		panelGBC.weighty = 0.0;
		panelGBC.fill = GridBagConstraints.BOTH;
		panelLayout.setConstraints(detalhesPanel, panelGBC);
		panel.add(detalhesPanel);

		//estadoList
		panelGBC.gridx = 2;
		panelGBC.gridy = 1;
		panelGBC.gridwidth = 1;
		panelGBC.gridheight = 1;
		panelGBC.weightx = 0.5;
		panelGBC.weighty = 0.0;
		panelGBC.fill = GridBagConstraints.BOTH;
		panelLayout.setConstraints(estadoList, panelGBC);
		panel.add(estadoList);

		//observacoesTextScroll
		panelGBC.gridx = 0;
		panelGBC.gridy = 2;
		panelGBC.gridwidth = 3;
		panelGBC.gridheight = 1;
		// The notes are the only cell with weighty 1.0, so all extra vertical space goes to them.
		panelGBC.weightx = 1.0;
		panelGBC.weighty = 1.0;
		// No horizontal scrollbar is needed because the text area wraps at word boundaries, so
		// long lines flow downward.
		observacoesTextScroll.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
		observacoesTextScroll.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
		observacoesTextScroll.setViewportView(observacoesText);
		panelGBC.fill = GridBagConstraints.BOTH;
		panelLayout.setConstraints(observacoesTextScroll, panelGBC);
		panel.add(observacoesTextScroll);
	}

	private void setupComponentsHashtable()
	{
		components.putComponent("data", dataPanel);
		components.putComponent("estado", estadoList);
		components.putComponent("observacoes", observacoesText);
	}

	@Override
	@SuppressWarnings(
		{
			"unchecked"
		})
	public void fill(Object toFill)
	{
		// Clearing first also drops the previous booking, so an argument that is not a
		// PropertyObject leaves an empty form and no booking.
		clear();
		if ((toFill != null) && (toFill instanceof PropertyObject))
		{
			Hashtable data = null;
			if (toFill instanceof PropertyObject)
			{
				data = ((PropertyObject)toFill).getHashData();
				// A MarcacaoTrabalhadorData is kept by reference; any other PropertyObject has its
				// hash data copied into a new booking below.
				if (toFill instanceof MarcacaoTrabalhadorData)
				{
					marcacaoTrabalhadorData = (MarcacaoTrabalhadorData)toFill;
				}
			}
			else if (toFill instanceof Hashtable)
			{
				data = (Hashtable)toFill;
			}
			else
			{
				return;
			}
			if (marcacaoTrabalhadorData == null)
			{
				marcacaoTrabalhadorData = new MarcacaoTrabalhadorData();
				marcacaoTrabalhadorData.setHashData(data);
			}
			PropertyObject po = (PropertyObject)toFill;
			String[] properties = components.keySet().toArray(new String[]
			{

			});
			// Copies each registered key from the argument's hash data into the matching widget.
			ComponentController.fill(properties, po.getHashData(), components);
		}
	}

	@Override
	@SuppressWarnings(
		{
			"unchecked"
		})
	public Object save()
	{
		// Saving without a prior fill builds a fresh booking to hold the edited values.
		if (marcacaoTrabalhadorData == null)
		{
			marcacaoTrabalhadorData = new MarcacaoTrabalhadorData();
		}
		Hashtable data = marcacaoTrabalhadorData.getHashData();
		String[] properties = components.keySet().toArray(new String[]
		{

		});
		// Reads each widget back into the hash table under its key, overwriting only those three
		// entries.
		ComponentController.save(properties, data, components);
		if (!(marcacaoTrabalhadorData instanceof PropertyObject))
		{
			return data;
		}
		marcacaoTrabalhadorData.setHashData(data);
		return marcacaoTrabalhadorData;
	}

	@Override
	public void clear()
	{
		// Forgetting the booking here means a save after clear starts a new booking instead of
		// editing the last one shown.
		marcacaoTrabalhadorData = null;
		String[] properties = components.keySet().toArray(new String[]
		{

		});
		ComponentController.clear(properties, components);
	}

	@Override
	public void setEnabled(boolean enable)
	{
		String[] properties = components.keySet().toArray(new String[]
		{

		});
		// Only the three registered widgets are toggled; the email button and this panel's own
		// enabled state are left unchanged.
		ComponentController.setEnabled(properties, enable, components);
	}

	public Class getDataClass()
	{
		// Tells the data framework which model class this panel edits and save returns.
		return MarcacaoTrabalhadorData.class;
	}

	/**
	 * @return the dataLabel
	 */
	public JLabel getDataLabel()
	{
		return dataLabel;
	}

	/**
	 * @return the dataPanel
	 */
	public JCalendarPanel getDataPanel()
	{
		return dataPanel;
	}

	/**
	 * @return the detalhesPanel
	 */
	public JPanelControllable getDetalhesPanel()
	{
		return detalhesPanel;
	}

	/**
	 * @return the emailButton
	 */
	public JButton getEmailButton()
	{
		return emailButton;
	}

	/**
	 * @return the estadoList
	 */
	public RadioButtonFixedPanel getEstadoList()
	{
		return estadoList;
	}

	/**
	 * @return the observacoesText
	 */
	public StateTextArea getObservacoesText()
	{
		return observacoesText;
	}
}
