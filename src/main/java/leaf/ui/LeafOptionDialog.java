/*
 * Modal, undecorated dialog that offers options, each under a key. With no OK label it is a
 * single choice: pressing an option picks it and closes the dialog, and getOption gives its key.
 * With an OK label it is a multiple choice of check boxes, some ticked beforehand, and getSelected
 * gives the keys ticked when the OK button is pressed. The constructor shows the dialog, so it
 * returns only after the user closes it.
 */
package leaf.ui;

import info.clearthought.layout.TableLayout;
import info.clearthought.layout.TableLayoutConstraints;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.swing.BorderFactory;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.border.BevelBorder;

import leaf.data.OrderedMap;

public class LeafOptionDialog<KeyClass> extends JDialog
{
	private static final long serialVersionUID = 1L;
	
	/**
	 * The text shown for each key, in the order the options are offered.
	 */
	private final Map<KeyClass, String> options = new LinkedHashMap<KeyClass, String>();
	
	private final Map<KeyClass, JCheckBox> checkBoxes = new LinkedHashMap<KeyClass, JCheckBox>();
	
	/**
	 * The key of the option pressed in a single choice; null until one is pressed.
	 */
	private KeyClass option = null;
	
	/**
	 * The keys ticked when OK was pressed in a multiple choice; null until then.
	 */
	private List<KeyClass> selected = null;
	
	/**
	 * A single choice among the values of the map.
	 */
	public LeafOptionDialog(LeafWindow parentFrame, Map<KeyClass, String> options, String title)
	{
		super(parentFrame);
		if(options != null)
		{
			this.options.putAll(options);
		}
		setup(title, null, null);
	}
	
	/**
	 * Offers the rows of the map, each shown as its values one after the other.
	 * 
	 * @param preselected the keys whose check boxes start ticked (mapped to true); may be null
	 * @param okLabel the text of the OK button of a multiple choice; null for a single choice
	 */
	public LeafOptionDialog(LeafWindow parentFrame, OrderedMap<KeyClass> options, Map<KeyClass, Boolean> preselected, Object unused, String title, String okLabel)
	{
		super(parentFrame);
		if(options != null)
		{
			for(KeyClass key : options)
			{
				StringBuilder text = new StringBuilder();
				for(Object value : options.getValues(key))
				{
					text.append(text.length() > 0 ? " - " : "").append(value == null ? "" : value.toString());
				}
				this.options.put(key, text.toString());
			}
		}
		setup(title, preselected, okLabel);
	}
	
	private void setup(String title, Map<KeyClass, Boolean> preselected, String okLabel)
	{
		this.setModal(true);
		
		double[] rows = new double[options.size() + 2];
		for(int i = 0; i < rows.length; i++)
		{
			rows[i] = TableLayout.PREFERRED;
		}
		TableLayout layout = new TableLayout(new double[] {TableLayout.FILL,TableLayout.FILL}, rows);
		layout.setHGap(5);
		layout.setVGap(5);
		this.getContentPane().setLayout(layout);
		
		if(title != null)
		{
			this.getContentPane().add(new JLabel(title), new TableLayoutConstraints(0, 0, 1, 0));
		}
		
		int row = 1;
		for(final KeyClass key : options.keySet())
		{
			JComponent component;
			if(okLabel == null)
			{
				LeafButton button = new LeafButton(options.get(key));
				button.addActionListener(new ActionListener(){
					public void actionPerformed(ActionEvent e) 
					{
						option = key;
						close();
					}
				});
				component = button;
			}
			else
			{
				JCheckBox check = new JCheckBox(options.get(key));
				check.setSelected(preselected != null && Boolean.TRUE.equals(preselected.get(key)));
				checkBoxes.put(key, check);
				component = check;
			}
			this.getContentPane().add(component, new TableLayoutConstraints(0, row, 1, row));
			row++;
		}
		
		if(okLabel != null)
		{
			LeafButton okButton = new LeafButton(okLabel);
			okButton.addActionListener(new ActionListener(){
				public void actionPerformed(ActionEvent e) 
				{
					selected = new ArrayList<KeyClass>();
					for(KeyClass key : checkBoxes.keySet())
					{
						if(checkBoxes.get(key).isSelected())
						{
							selected.add(key);
						}
					}
					close();
				}
			});
			this.getContentPane().add(okButton, new TableLayoutConstraints(0, row));
		}
		
		LeafButton cancelarButton = new LeafButton("Cancelar");
		cancelarButton.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent e) 
			{
				close();
			}
		});
		this.getContentPane().add(cancelarButton, new TableLayoutConstraints(1, row));
		
		((JComponent)this.getContentPane()).setBorder(
				BorderFactory.createBevelBorder(BevelBorder.RAISED));
		
		this.setUndecorated(true);
		this.pack();
		this.setLocationRelativeTo(null);
		this.setVisible(true);
	}
	
	/**
	 * The key of the option pressed, or null when the dialog was cancelled.
	 */
	public KeyClass getOption()
	{
		return option;
	}
	
	/**
	 * The keys ticked when OK was pressed, or null when the dialog was cancelled.
	 */
	public List<KeyClass> getSelected()
	{
		return selected;
	}
	
	public void close()
	{
		this.setVisible(false);
		dispose();
	}
}
