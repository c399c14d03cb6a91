/*
 * Modal, undecorated dialog that lets the user write a text, with OK and cancel buttons. The
 * constructor builds the dialog and shows it, so it returns only after the user closes it; the
 * caller then reads the text through getText.
 */
package leaf.ui;

import info.clearthought.layout.TableLayout;
import info.clearthought.layout.TableLayoutConstraints;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.border.BevelBorder;

public class LeafTextDialog extends JDialog
{
	private static final long serialVersionUID = 1L;
	
	/**
	 * Set only by the OK button. When false, getText gives back the text the dialog opened with.
	 */
	private boolean ok = false;
	
	private final String text;
	
	private final JTextArea textArea = new JTextArea();
	
	/**
	 * @param parentFrame the window that owns the dialog
	 * @param parent the component the dialog opens over, or null for the centre of the screen
	 * @param text the text the dialog opens with
	 * @param editable whether the user may change the text
	 */
	public LeafTextDialog(LeafWindow parentFrame, Component parent, String text, boolean editable)
	{
		super(parentFrame);
		this.text = text;
		this.setModal(true);
		textArea.setText(text);
		textArea.setEditable(editable);
		this.setupComponents();
		this.setUndecorated(true);
		this.setLocationRelativeTo(parent);
		this.setVisible(true);
	}
	
	private void setupComponents()
	{
		TableLayout layout = new TableLayout(new double[] {TableLayout.FILL,TableLayout.FILL},new double[] {TableLayout.FILL,TableLayout.MINIMUM});
		
		this.getContentPane().setLayout(layout);
		
		textArea.setLineWrap(true);
		textArea.setWrapStyleWord(true);
		JScrollPane scroll = new JScrollPane(textArea);
		scroll.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
		scroll.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
		this.getContentPane().add(scroll, new TableLayoutConstraints(0, 0, 1, 0));
		
		LeafButton okButton = new LeafButton("OK");
		okButton.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent e) 
			{
				ok = true;
				close();
			}
		});
		
		LeafButton cancelarButton = new LeafButton("Cancelar");
		cancelarButton.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent e) 
			{
				ok = false;
				close();
			}
		});
		
		this.getContentPane().add(okButton, new TableLayoutConstraints(0, 1));
		this.getContentPane().add(cancelarButton, new TableLayoutConstraints(1, 1));
		
		setSize(400, 250);
		
		((JComponent)this.getContentPane()).setBorder(
				BorderFactory.createBevelBorder(BevelBorder.RAISED));
	}
	
	/**
	 * Returns the written text after OK, and the text the dialog opened with after cancel.
	 */
	public String getText()
	{
		return ok ? textArea.getText() : text;
	}
	
	public void close()
	{
		this.setVisible(false);
		dispose();
	}
}
