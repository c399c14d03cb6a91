/*
 * Frame for choosing a date, an analyser and a set of ECD groups ticked in a CheckBoxPanel, then
 * saving that choice through EnviarAnalisesWindowLogic. The logic object is built before the
 * components and registers its own window listener. Date changes from the calendar go to
 * logic.dateChanged, which rebuilds the checkbox panel with setEcds and then applies saved data
 * with fill. fill and save exchange the same three-slot Object array: date, analyser ID, chosen
 * ECD IDs.
 */
package pelverex.medicina.locais_analise;

import com.evolute.utils.data.IDObject;
import com.evolute.utils.dataui.ControllableComponent;
import com.evolute.utils.tracker.TrackableWindow;
import com.evolute.utils.ui.DialogException;
import com.evolute.utils.ui.calendar.JCalendarPanel;
import com.evolute.utils.ui.panel.CheckBoxPanel;

import info.clearthought.layout.TableLayout;
import info.clearthought.layout.TableLayoutConstraints;

import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.text.DateFormat;
import java.util.Date;
import java.util.Locale;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

public class EnviarAnalisesWindow extends JFrame implements TrackableWindow, ActionListener, ChangeListener, ControllableComponent {
	private static final long serialVersionUID = 1L;

	public static final String TITLE="Enviar ECDs PELVEREX para Análise"; 

	protected JCalendarPanel dataPanel;
	protected JComboBox prestadorCombo;
	protected JPanel ecdsOuterPanel;
	protected CheckBoxPanel ecdsPanel;
	protected JButton enviarButton;
	
	protected final EnviarAnalisesWindowLogic logic;
	
	public EnviarAnalisesWindow() throws Exception {
		// Created first, since setupComponents ends by calling logic.dateChanged for today's date.
		logic=new EnviarAnalisesWindowLogic(this);
		setupComponents();
	}

	private void setupComponents() {
		setTitle(TITLE);
		setSize(500,400);

		JLabel dataLabel=new JLabel("Data");
		JLabel prestadorLabel=new JLabel("Analisador");
		
		dataPanel=new JCalendarPanel(this);
		dataPanel.addChangeListener(this);
		prestadorCombo=new JComboBox();
		ecdsOuterPanel=new JPanel();
		ecdsOuterPanel.setLayout(new GridLayout(1,1));
		enviarButton=new JButton("Gravar");
		enviarButton.addActionListener(this);
		
		// In TableLayout -3 is minimum and -2 preferred size, and the middle row -1 fills, so the
		// ECD panel takes the spare height.
		TableLayout layout=new TableLayout(
				new double[]{ -3, -2, -3, -2 }, // columns 
				new double[]{ -3, -1, -3 } // rows 
		);
		layout.setHGap(2);
		layout.setVGap(2);
		getContentPane().setLayout(layout);
		
		getContentPane().add(dataLabel, new TableLayoutConstraints(0, 0));
		getContentPane().add(dataPanel, new TableLayoutConstraints(1, 0));
		
		getContentPane().add(prestadorLabel, new TableLayoutConstraints(2, 0));
		getContentPane().add(prestadorCombo, new TableLayoutConstraints(3, 0));
		
		getContentPane().add(ecdsOuterPanel, new TableLayoutConstraints(0, 1, 3, 1));
		
		getContentPane().add(enviarButton, new TableLayoutConstraints(1, 2, 2, 2));
		
		// make sure we can capture the window close event
		setDefaultCloseOperation(JFrame.DO_NOTHING_ON_CLOSE);
		// Closing goes through close(), so the window is hidden and disposed the same way as
		// through closeIfPossible.
		addWindowListener(
			new WindowAdapter() {
				public void windowClosing(WindowEvent e) {
					close();
				}
				public void windowOpened(WindowEvent e) {
				}
			}
		);
		
		dataPanel.setDate(new Date());
		
		try {
			// Loads today's groups directly; on failure the message names the date in short
			// Portuguese format, or the text null when no date is set.
			logic.dateChanged(dataPanel.getDate());
		} catch (Exception ex) {
			if (dataPanel.getDate() != null)
				DialogException.showExceptionMessage(ex, "Erro a carregar dados de "+DateFormat.getDateInstance(DateFormat.SHORT, new Locale("pt","PT")).format(dataPanel.getDate()), true);
			else
				DialogException.showExceptionMessage(ex, "Erro a carregar dados de null", true);
		}
	}

	/* (non-Javadoc)
	 * @see com.evolute.utils.tracker.TrackableWindow#refresh()
	 */
	public void refresh()
	{
	}

	/* (non-Javadoc)
	 * @see com.evolute.utils.tracker.TrackableWindow#open()
	 */
	public void open() {
		setVisible(true);
	}

	/* (non-Javadoc)
	 * @see com.evolute.utils.tracker.TrackableWindow#close()
	 */
	public void close() {
		// Hiding and disposing are queued on the Swing event thread rather than done inline in the
		// caller.
		SwingUtilities.invokeLater(new Runnable() {
			public void run() 
			{
				setVisible(false);
				dispose();
			}
		});
	}

	/* (non-Javadoc)
	 * @see com.evolute.utils.tracker.TrackableWindow#closeIfPossible()
	 */
	public boolean closeIfPossible()
	{
		close();
		// Closing is never refused, so this always reports true.
		return true;
	}

	protected void setPrestadores(IDObject[] prestadores) {
		// The combo is emptied and refilled on every call, so earlier items and the current
		// selection are replaced.
		prestadorCombo.removeAllItems();
		for (IDObject prestador : prestadores)
			prestadorCombo.addItem(prestador);
	}
	
	public void setEcds(IDObject[] ecds) {
		// A new CheckBoxPanel replaces the old one and drops any ticks; fill, called afterwards,
		// re-applies the saved ones.
		ecdsPanel=new CheckBoxPanel(ecds);
		ecdsOuterPanel.removeAll();
		ecdsOuterPanel.add(ecdsPanel);
		// Needed because the child of ecdsOuterPanel changed after layout.
		revalidateContentPane();
	}
	
	public void actionPerformed(ActionEvent e) {
		Object source=e.getSource();
		if (source.equals(enviarButton)) {
			try {
				logic.save();
			} catch (Exception ex) {
				DialogException.showExceptionMessage(ex, "Erro a gravar", true);
			}
		}
	}
	
	public void stateChanged(ChangeEvent e) {
		Object source=e.getSource();
		if (source.equals(dataPanel)){
			Date data=dataPanel.getDate();
			try {
				logic.dateChanged(data);
			} catch (Exception ex) {
				if (data != null)
					DialogException.showExceptionMessage(ex, "Erro a carregar dados de "+DateFormat.getDateInstance(DateFormat.SHORT, new Locale("pt","PT")).format(data), true);
				else
					DialogException.showExceptionMessage(ex, "Erro a carregar dados de null", true);								
			}
		}
	}

	public void clear() {
		// With an empty combo nothing is reset, not even the checkboxes.
		if (prestadorCombo.getItemCount() > 0) {
			prestadorCombo.setSelectedIndex(0);
			if (ecdsPanel != null) {
				ecdsPanel.clear();
			}
		}
	}

	public void fill(Object value) {
		clear();
		if (value!=null) {
			// value is a three-slot array: index 0 a Date, index 1 an Integer analyser ID or null,
			// index 2 an Integer array of ticked ECD IDs.
			Date data=(Date)((Object[])value)[0];
			Integer prestadorId=(Integer)((Object[])value)[1];
			Integer[] ecdsEscolhidos=(Integer[])((Object[])value)[2];
			if (prestadorId==null)
				prestadorCombo.setSelectedIndex(0);
			else {
				// Every item is checked and the last one with a matching ID wins; with no match,
				// the selection left by clear stays.
				for (int n=0; n < prestadorCombo.getItemCount(); n++) {
					IDObject prestador = (IDObject)prestadorCombo.getItemAt(n);
					if (prestadorId.equals(prestador.getID())) {
						prestadorCombo.setSelectedIndex(n);
					}
				}
			}
			ecdsPanel.fill(ecdsEscolhidos);
		}
	}

	public Object save() {
		// Produces the same three-slot layout that fill reads; the third slot is null when no
		// checkbox panel has been built yet.
		return new Object[] { dataPanel.getDate(), ((IDObject)prestadorCombo.getSelectedItem()).getID(), ecdsPanel!=null?ecdsPanel.save():null };
	}
	
	private void revalidateContentPane() {
		((JPanel)getContentPane()).revalidate();
	}
}
