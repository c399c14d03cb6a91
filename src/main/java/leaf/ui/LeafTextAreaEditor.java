/*
 * A text area with a save and a revert button. setValue loads the stored text; every caret move
 * compares the text with it, so that revert is enabled while they differ and save while they
 * differ and the validator accepts the text. Save takes the text as the stored one and fires
 * ACTION_SAVE with it as the new value, for the listener to persist; revert puts the stored text
 * back.
 */
package leaf.ui;

import info.clearthought.layout.TableLayout;
import info.clearthought.layout.TableLayoutConstraints;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.event.CaretEvent;
import javax.swing.event.CaretListener;

import leaf.data.Validator;

public class LeafTextAreaEditor extends JPanel
{
	private static final long serialVersionUID = 1L;
	
	/**
	 * The property fired on save, with an old value of null so the event is always delivered.
	 */
	public static final String ACTION_SAVE = "ACTION_SAVE";
	
	private final LeafIconButton buttonSave = LeafIconButton.createButton("leaf/ui/icons/save.png");
	private final LeafIconButton buttonRevert = LeafIconButton.createButton("leaf/ui/icons/revert.png");
	
	private final JTextArea textArea = new JTextArea();
	private final JScrollPane scroll = new JScrollPane(textArea);
	
	private final Validator<String> validator;
	
	/**
	 * The stored text, as last given to setValue or saved; "" stands for none.
	 */
	private String value = "";
	
	public LeafTextAreaEditor(Validator<String> validator)
	{
		this.validator = validator;
		startupComponents();
		placeComponents();
		setupListeners();
		setEnabled();
	}
	
	private void startupComponents()
	{
		textArea.setLineWrap(true);
		textArea.setWrapStyleWord(true);
		scroll.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
		scroll.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
		buttonSave.setToolTipText("Gravar");
		buttonRevert.setToolTipText("Reverter");
	}
	
	private void placeComponents()
	{
		TableLayout layout = new TableLayout(
				new double[] { TableLayout.FILL, TableLayout.MINIMUM, TableLayout.MINIMUM },
				new double[] { TableLayout.MINIMUM, TableLayout.FILL });
		layout.setHGap(5);
		layout.setVGap(5);
		setLayout(layout);
		add(buttonSave, new TableLayoutConstraints(1, 0));
		add(buttonRevert, new TableLayoutConstraints(2, 0));
		add(scroll, new TableLayoutConstraints(0, 1, 2, 1));
	}
	
	private void setupListeners()
	{
		textArea.addCaretListener(new CaretListener()
		{
			public void caretUpdate(CaretEvent e)
			{
				setEnabled();
			}
		});
		buttonSave.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				save();
			}
		});
		buttonRevert.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				setValue(value);
			}
		});
	}
	
	/**
	 * Loads the stored text; null shows an empty area.
	 */
	public void setValue(String value)
	{
		this.value = value == null ? "" : value;
		textArea.setText(this.value);
		setEnabled();
	}
	
	@Override
	public void setEnabled(boolean enabled)
	{
		super.setEnabled(enabled);
		setEnabled();
	}
	
	private void setEnabled()
	{
		boolean changed = isEnabled() && !value.equals(textArea.getText());
		textArea.setEnabled(isEnabled());
		buttonSave.setEnabled(changed && (validator == null || validator.isValid(textArea.getText())));
		buttonRevert.setEnabled(changed);
	}
	
	private void save()
	{
		value = textArea.getText();
		setEnabled();
		firePropertyChange(ACTION_SAVE, null, value);
	}
}
