/*
 * Dialog that lets the user pick a colour, starting from a given colour. OK stores the chooser's
 * colour and Cancel leaves it unset, and both then close the dialog. Callers read the outcome
 * through getColor once the dialog is hidden.
 */
package pelverex.medicina.processo.mail;

import com.evolute.utils.ui.CustomJDialog;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JColorChooser;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;
import javax.swing.colorchooser.AbstractColorChooserPanel;

public class ColorChooserDialog extends CustomJDialog implements ActionListener {
	
	private static final long serialVersionUID = 1L;
	protected JColorChooser colorChooser;
	protected JButton okButton;
	protected JButton cancelButton;
	protected Color initialColor;
	protected Color selectedColor;
 
	public ColorChooserDialog(JFrame owner,Color color) {
		super(owner,true);
		initialColor = color;
		setupComponents();
		if (owner != null) centerSuper(); else center();
	}
	
	private void setupComponents() {
		setTitle("Escolha a cor");
		colorChooser = new JColorChooser(initialColor);
		// Keeps only the chooser's first panel, so the other picking modes are never shown.
		colorChooser.setChooserPanels(new AbstractColorChooserPanel[] {colorChooser.getChooserPanels()[0]});
		// An empty panel takes the place of the default preview area.
		colorChooser.setPreviewPanel(new JPanel());
		okButton = new JButton("OK");
		cancelButton = new JButton("Cancelar");
		setLayout(new BorderLayout());
		add(colorChooser, BorderLayout.CENTER);
		JPanel buttonPanel = new JPanel();
		add(buttonPanel, BorderLayout.SOUTH);
		buttonPanel.setLayout(new FlowLayout(FlowLayout.CENTER));
		buttonPanel.add(okButton);
		buttonPanel.add(cancelButton);
		okButton.addActionListener(this);
		cancelButton.addActionListener(this);
		pack();
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		Object source = e.getSource();
		// Only OK records a choice, so after Cancel or a plain close getColor returns null, or a
		// colour chosen in an earlier OK.
		if (source.equals(okButton))
			selectedColor = colorChooser.getColor();
		close();
	}
	
	public void close() {
		// Hiding and disposing are queued on the Swing event thread instead of running inside the
		// listener.
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				setVisible(false);
				dispose();
			}
		});	
	}
 
	/**
	 * Returns the colour from the last OK press, or null if OK was never pressed.
	 */
	public Color getColor() {
		return selectedColor;
	}

}
