/*
 * Shows a modal HTML e-mail composer. The constructor fills it from its arguments, then the user
 * edits recipients, subject, a rich-text body and an attachment list, and the send button hands it
 * all to MailSender. The constructor builds every component through commonStartup before any
 * setter runs, because the setters write straight into the fields and pane that step creates.
 * Attachments are held in a one-column table model as strings of the form "name (dir)": attach
 * writes them and send parses them back into files. The dialog is modal and made visible at the
 * end of the constructor, so callers read wasSent once the constructor returns.
 */
package pelverex.medicina.processo.mail;

import com.evolute.utils.images.ImageIconLoader;
import com.evolute.utils.tables.BaseTable;
import com.evolute.utils.tables.VectorTableModel;
import com.evolute.utils.ui.CustomJDialog;

import info.clearthought.layout.TableLayout;
import info.clearthought.layout.TableLayoutConstraints;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Cursor;
import java.awt.FileDialog;
import java.awt.FlowLayout;
import java.awt.GraphicsEnvironment;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.io.File;
import java.util.Arrays;
import java.util.Comparator;
import java.util.LinkedList;
import java.util.List;
import java.util.Vector;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.ActionMap;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.JTextPane;
import javax.swing.SwingUtilities;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.text.AttributeSet;
import javax.swing.text.StyleConstants;
import javax.swing.text.StyledEditorKit;
import javax.swing.text.html.HTMLEditorKit;

/**
 * Dialog whose Swing components double as the state that send reads, so nothing is copied out
 * until the send button fires.
 */
public class MailDialog extends CustomJDialog {

	private static final long serialVersionUID = 1L;

	/**
	 * Font-size actions taken from HTMLEditorKit, without size 16, sorted by ascending size;
	 * FONT_SIZES holds the matching point sizes, so index n of one array always describes index n
	 * of the other.
	 */
	protected StyledEditorKit.FontSizeAction[] FONT_SIZE_ACTIONS;

	protected int[] FONT_SIZES;

	/**
	 * Parent for the file and colour dialogs and the switch between centerSuper and center; may be
	 * null.
	 */
	protected JFrame owner;

	protected JTextField toText;

	protected JTextField bccText;

	protected JTextField subjectText;

	protected BaseTable attachmentsTable;

	/**
	 * Each row is one attachment string "name (dir)", built by attach(String, String) and split
	 * again in send.
	 */
	protected VectorTableModel<String> attachmentsModel;

	protected JTextPane bodyPane;

	/**
	 * Kept as a field so the table's selection listener can enable it only while a row is
	 * selected.
	 */
	protected Action removeAttachmentAction;

	/**
	 * Becomes true only after MailSender.send returns without throwing; a failed send leaves it
	 * false.
	 */
	private boolean sent = false;
	
	/**
	 * Extra blind-copy addresses placed before the typed Cópia text in send; an empty array when
	 * the caller passes none.
	 */
	private final String[] additionalBCCs;

	public MailDialog(JFrame owner, String to,String bcc, String subject, String message,
			Vector<File> files,String...additionalBCCs)
			throws Exception {
		super(owner, true);
		this.additionalBCCs = additionalBCCs;
		this.owner = owner;
		// Must run first: the setters below use toText, bccText, subjectText, bodyPane and
		// attachmentsModel, which stay null until the components are built.
		commonStartup();
		setTo(to);
		setBcc(bcc);
		setSubject(subject);
		setMessage(message);
		// files must not be null; each entry becomes one "name (dir)" row.
		attach(files);
		setModal(true);
		setSize(800, 600);
		setLocationRelativeTo(null);
		// On a modal dialog this call blocks until close disposes it, so the constructor returns
		// only after the user has finished with the dialog.
		setVisible(true);
	}

	private void commonStartup() throws Exception {
		this.setupComponents();
		// Centres on the owner when there is one, otherwise uses the plain centring of the base
		// dialog.
		if (owner != null)
			this.centerSuper();
		else
			this.center();
	}

	private void setupComponents() throws Exception {
		getContentPane().setLayout(new BorderLayout());
		JPanel headerPanel = new JPanel();
		this.setupHeaderComponents(headerPanel);
		getContentPane().add(headerPanel, BorderLayout.NORTH);
		JPanel htmlPanel = new JPanel();
		setupHTMLComponents(htmlPanel);
		getContentPane().add(htmlPanel, BorderLayout.CENTER);
	}

	private void setupHeaderComponents(JPanel headerPanel) throws Exception {
		Action sendAction = new AbstractAction("send") {
			private static final long serialVersionUID = 1L;

			public void actionPerformed(ActionEvent e) {
				try {
					// The finally restores the default cursor even if send throws. close then
					// hides the dialog whenever send returns, including when sending failed inside
					// send, so callers must check wasSent.
					setCursor(new Cursor(Cursor.WAIT_CURSOR));
					send();
				} finally {
					setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
				}
				close();
			}
		};
		sendAction.putValue(Action.SHORT_DESCRIPTION, "Enviar");
		JButton sendButton = createButton(sendAction, "pelverex/medicina/processo/mail/icons/mail2.png");
		Action attachAction = new AbstractAction("attach") {
			private static final long serialVersionUID = 1L;

			public void actionPerformed(ActionEvent e) {
				// The file dialog opens in the user's home directory; getFile returns null when
				// the user cancels, and then nothing is attached.
				FileDialog fd = new FileDialog(owner, "Escolha um ficheiro",
						FileDialog.LOAD);
				fd.setDirectory(System.getProperty("user.home"));
				fd.setVisible(true);
				String filename = fd.getFile();
				if (filename != null) {
					String dir = fd.getDirectory();
					// The directory from FileDialog is stored as given, and send later joins it
					// directly with the file name.
					attach(filename, dir);
				}
			}
		};
		attachAction.putValue(Action.SHORT_DESCRIPTION, "Acrescentar anexo");
		JButton attachButton = createButton(attachAction,
				"pelverex/medicina/processo/mail/icons/mail_attachment.png");
		removeAttachmentAction = new AbstractAction("remove-attachment") {
			private static final long serialVersionUID = 1L;

			public void actionPerformed(ActionEvent e) {
				int selected = attachmentsTable.getSelectedRow();
				// Guards against no selection (-1) and against an index past the last row.
				if (selected < 0 || selected >= attachmentsTable.getRowCount())
					return;
				attachmentsModel.removeRowAt(selected);
			}
		};
		removeAttachmentAction.putValue(Action.SHORT_DESCRIPTION,
				"Remover anexo");
		JButton removeAttachmentButton = createButton(removeAttachmentAction,
				"pelverex/medicina/processo/mail/icons/delete2.png");
		// Starts disabled because no row is selected yet; the selection listener below turns it on
		// and off.
		removeAttachmentAction.setEnabled(false);
		JPanel buttonPanel = new JPanel();
		buttonPanel.setLayout(new GridLayout(1, 2));
		JPanel leftButtonPanel = new JPanel();
		buttonPanel.add(leftButtonPanel);
		JPanel rightButtonPanel = new JPanel();
		leftButtonPanel.setLayout(new FlowLayout(FlowLayout.LEFT));
		leftButtonPanel.add(sendButton);
		rightButtonPanel.setLayout(new FlowLayout(FlowLayout.RIGHT));
		rightButtonPanel.add(attachButton);
		rightButtonPanel.add(removeAttachmentButton);
		JLabel toLabel = new JLabel("Para:");
		toText = new JTextField();
		JLabel bccLabel = new JLabel("Cópia:");
		bccText = new JTextField();
		JLabel assuntoLabel = new JLabel("Assunto:");
		subjectText = new JTextField();
		// A single column with an empty header, holding the attachment strings.
		attachmentsModel = new VectorTableModel<String>(new String[] { "" });
		attachmentsTable = new BaseTable(attachmentsModel);
		attachmentsTable.getSelectionModel().addListSelectionListener(
				new ListSelectionListener() {
					public void valueChanged(ListSelectionEvent e) {
						removeAttachmentAction.setEnabled(attachmentsTable
								.getSelectedRow() != -1);
					}
				});

		// Two columns (labels at minimum width, fields filling the rest) and four rows: the button
		// bar at preferred height, then the To, Cópia and Assunto rows.
		double[][] layoutSize = new double[][] { { TableLayout.MINIMUM,
				TableLayout.FILL },
				{ TableLayout.PREFERRED, TableLayout.MINIMUM,
						TableLayout.MINIMUM, TableLayout.MINIMUM } };
		TableLayout layout = new TableLayout(layoutSize);
		layout.setHGap(2);
		layout.setVGap(2);
		headerPanel.setLayout(layout);
		// first row contains buttons
		headerPanel.add(buttonPanel, new TableLayoutConstraints(0, 0, 1, 0));
		// second row: to text
		headerPanel.add(toLabel, new TableLayoutConstraints(0, 1));
		headerPanel.add(toText, new TableLayoutConstraints(1, 1));
		// third row: bcc text
		headerPanel.add(bccLabel, new TableLayoutConstraints(0, 2));
		headerPanel.add(bccText, new TableLayoutConstraints(1, 2));
		// fourth row: subject text
		headerPanel.add(assuntoLabel, new TableLayoutConstraints(0, 3));
		headerPanel.add(subjectText, new TableLayoutConstraints(1, 3));
	}

	@SuppressWarnings("unchecked")
	private void setupHTMLComponents(JPanel htmlPanel) throws Exception {
		HTMLEditorKit kit = new HTMLEditorKit();
		Action actions[] = kit.getActions();
		Vector<StyledEditorKit.FontSizeAction> fontSizeActions = new Vector<StyledEditorKit.FontSizeAction>();
		for (int n = 0; n < actions.length; n++) {
			// The kit exposes its size actions under names like "font-size-12"; splitting on "-"
			// makes element 2 the point size.
			String actionName = actions[n].getValue(Action.NAME).toString();
			if (actionName.toLowerCase().indexOf("font-size") != -1) {
				int size = Integer.parseInt(actionName.split("-")[2]);
				// Size 16 is left out of the list, so the bigger and smaller buttons never step
				// onto it.
				if (size != 16) {
					fontSizeActions
							.add((StyledEditorKit.FontSizeAction) actions[n]);
				}
			}
		}
		FONT_SIZE_ACTIONS = fontSizeActions
				.toArray(new StyledEditorKit.FontSizeAction[fontSizeActions
						.size()]);
		// Ascending order lets the bigger and smaller actions find the next size with a simple
		// forward or backward scan.
		Arrays.sort(FONT_SIZE_ACTIONS, new Comparator<StyledEditorKit.FontSizeAction>() {
			public int compare(StyledEditorKit.FontSizeAction fsa1, StyledEditorKit.FontSizeAction fsa2) {
				String name1 = fsa1.getValue(Action.NAME).toString();
				String name2 = fsa2.getValue(Action.NAME).toString();
				int size1 = Integer.parseInt(name1.split("-")[2]);
				int size2 = Integer.parseInt(name2.split("-")[2]);
				return (size1 > size2) ? 1 : -1;
			}
		});
		// Parses the same name part once more so the size searches compare plain ints against the
		// caret's size.
		FONT_SIZES = new int[FONT_SIZE_ACTIONS.length];
		for (int n = 0; n < FONT_SIZES.length; n++) {
			FONT_SIZES[n] = Integer.parseInt(FONT_SIZE_ACTIONS[n].getValue(
					Action.NAME).toString().split("-")[2]);
		}
		// The HTML kit makes setMessage and getMessage work with HTML markup rather than plain
		// text.
		bodyPane = new JTextPane();
		bodyPane.setEditorKit(kit);
		// The standard editing actions come from the pane's own action map and only gain
		// Portuguese tooltips here; their behaviour stays the kit's.
		ActionMap am = bodyPane.getActionMap();
		Action cutAction = am.get("cut-to-clipboard");
		cutAction.putValue(Action.SHORT_DESCRIPTION, "Cortar");
		Action copyAction = am.get("copy-to-clipboard");
		copyAction.putValue(Action.SHORT_DESCRIPTION, "Copiar");
		Action pasteAction = am.get("paste-from-clipboard");
		pasteAction.putValue(Action.SHORT_DESCRIPTION, "Colar");
		Action boldAction = am.get("font-bold");
		boldAction.putValue(Action.SHORT_DESCRIPTION, "Bold");
		Action italicAction = am.get("font-italic");
		italicAction.putValue(Action.SHORT_DESCRIPTION, "Itálico");
		Action underlineAction = am.get("font-underline");
		underlineAction.putValue(Action.SHORT_DESCRIPTION, "Sublinhado");
		Action fontBiggerAction = new StyledEditorKit.FontSizeAction(
				"font-bigger", 30) {
			private static final long serialVersionUID = 1L;

			public void actionPerformed(ActionEvent e) {
				// Reads the font size of the character at the selection start and fires the first
				// listed size strictly larger. With sizes 12, 14, 18 and the caret in 14-point
				// text, the scan stops at 18; at or above the largest size nothing changes.
				int start = bodyPane.getSelectionStart();
				AttributeSet set = bodyPane.getStyledDocument()
						.getCharacterElement(start).getAttributes();
				int size = StyleConstants.getFontSize(set);
				for (int n = 0; n < FONT_SIZES.length; n++) {
					if (size < FONT_SIZES[n]) {
						FONT_SIZE_ACTIONS[n].actionPerformed(e);
						break;
					}
				}
				bodyPane.requestFocusInWindow();
			}
		};
		fontBiggerAction.putValue(Action.SHORT_DESCRIPTION, "Fonte maior");
		Action fontSmallerAction = new StyledEditorKit.FontSizeAction(
				"font-smaller", 5) {
			private static final long serialVersionUID = 1L;

			public void actionPerformed(ActionEvent e) {
				int start = bodyPane.getSelectionStart();
				AttributeSet set = bodyPane.getStyledDocument()
						.getCharacterElement(start).getAttributes();
				int size = StyleConstants.getFontSize(set);
				// Mirror of font-bigger: scans from the largest size down and fires the first one
				// strictly smaller. In 14-point text with sizes 12, 14, 18 it picks 12; at or
				// below the smallest size nothing changes.
				for (int n = FONT_SIZES.length - 1; n >= 0; n--) {
					if (size > FONT_SIZES[n]) {
						FONT_SIZE_ACTIONS[n].actionPerformed(e);
						break;
					}
				}
				bodyPane.requestFocusInWindow();
			}
		};
		fontSmallerAction.putValue(Action.SHORT_DESCRIPTION, "Fonte menor");
		Action colorAction = new StyledEditorKit.ForegroundAction("color",
				Color.black) {
			private static final long serialVersionUID = 1L;

			public void actionPerformed(ActionEvent e) {
				// A null colour from the chooser skips the change and only returns focus to the
				// body.
				ColorChooserDialog dialog = new ColorChooserDialog(owner,
						Color.black);
				dialog.setVisible(true);
				Color color = dialog.getColor();
				if (color != null) {
					bodyPane.requestFocusInWindow();
					// A new ForegroundAction is built for every choice because its colour is fixed
					// when it is created; focus goes back to the body pane first so the styled
					// action works on it.
					StyledEditorKit.ForegroundAction colorTempAction = new StyledEditorKit.ForegroundAction(
							"color-temp", color);
					bodyPane.getActionMap().put("color-temp", colorTempAction);
					colorTempAction.actionPerformed(e);
				}
				bodyPane.requestFocusInWindow();
			}
		};
		colorAction.putValue(Action.SHORT_DESCRIPTION, "Côr");
		// Lists every font family installed on the local graphics environment.
		String[] fontFamilies = GraphicsEnvironment
				.getLocalGraphicsEnvironment().getAvailableFontFamilyNames();
		JComboBox fontCombo = new JComboBox();
		for (int n = 0; n < fontFamilies.length; n++) {
			fontCombo.addItem(fontFamilies[n]);
		}
		fontCombo.addItemListener(new ItemListener() {
			public void itemStateChanged(ItemEvent e) {
				// Each item event builds a FontFamilyAction for that family, registers it in the
				// pane's action map and fires it with a new event that has an empty command.
				String selected = (String) e.getItem();
				StyledEditorKit.FontFamilyAction familyAction = new StyledEditorKit.FontFamilyAction(
						"font-family-action", selected);
				bodyPane.getActionMap().put("font-family-action", familyAction);
				familyAction.actionPerformed(new ActionEvent(e.getSource(), e
						.getID(), ""));
				bodyPane.requestFocusInWindow();
			}
		});
		Action alignLeftAction = am.get("left-justify");
		alignLeftAction.putValue(Action.SHORT_DESCRIPTION, "Alinhado à esquerda");
		Action alignCenterAction = am.get("center-justify");
		alignCenterAction.putValue(Action.SHORT_DESCRIPTION, "Centrado");
		Action alignRightAction = am.get("right-justify");
		alignRightAction.putValue(Action.SHORT_DESCRIPTION, "Alinhado à direita");
		// The map offers no justified alignment under this name, so one is created and registered
		// as "justify".
		Action alignJustifyAction = new StyledEditorKit.AlignmentAction(
				"justify", StyleConstants.ALIGN_JUSTIFIED);
		am.put("justify", alignJustifyAction);
		alignJustifyAction.putValue(Action.SHORT_DESCRIPTION, "Justificado");
		JButton exportButton = new JButton("X");
		exportButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				System.out.println(bodyPane.getText());
			}
		});
		JPanel upperPanel = new JPanel();
		upperPanel.setLayout(new FlowLayout(FlowLayout.LEFT));
		upperPanel.add(exportButton);
		
		upperPanel.add(createButton(cutAction,
				"pelverex/medicina/processo/mail/icons/cut.png"));
		upperPanel.add(createButton(copyAction,
				"pelverex/medicina/processo/mail/icons/copy.png"));
		upperPanel.add(createButton(pasteAction,
				"pelverex/medicina/processo/mail/icons/paste.png"));
		upperPanel.add(new JLabel(" "));
		upperPanel.add(createButton(boldAction,
				"pelverex/medicina/processo/mail/icons/text_bold.png"));
		upperPanel.add(createButton(italicAction,
				"pelverex/medicina/processo/mail/icons/text_italics.png"));
		upperPanel.add(createButton(underlineAction,
				"pelverex/medicina/processo/mail/icons/text_underlined.png"));
		upperPanel.add(createButton(fontBiggerAction,
				"pelverex/medicina/processo/mail/icons/font_bigger.png"));
		upperPanel.add(createButton(fontSmallerAction,
				"pelverex/medicina/processo/mail/icons/font_smaller.png"));
		upperPanel.add(createButton(colorAction,
				"pelverex/medicina/processo/mail/icons/colorwheel.png"));
		upperPanel.add(fontCombo);
		upperPanel.add(new JLabel(" "));
		upperPanel.add(createButton(alignLeftAction,
				"pelverex/medicina/processo/mail/icons/text_align_left.png"));
		upperPanel.add(createButton(alignCenterAction,
				"pelverex/medicina/processo/mail/icons/text_align_center.png"));
		upperPanel.add(createButton(alignRightAction,
				"pelverex/medicina/processo/mail/icons/text_align_right.png"));
		upperPanel
				.add(createButton(alignJustifyAction,
						"pelverex/medicina/processo/mail/icons/text_align_justified.png"));
		// Toolbar on top, body below in a scroll pane that scrolls only vertically.
		htmlPanel.setLayout(new BorderLayout());
		htmlPanel.add(upperPanel, BorderLayout.NORTH);
		htmlPanel.add(new JScrollPane(bodyPane,
				JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,
				JScrollPane.HORIZONTAL_SCROLLBAR_NEVER), BorderLayout.CENTER);

	}

	private JButton createButton(Action action, String iconPath)
			throws Exception {
		// Loads the icon relative to this class into the action. The text is then cleared so the
		// button shows only the icon, and the action's SHORT_DESCRIPTION becomes its tooltip.
		action.putValue(Action.SMALL_ICON, ImageIconLoader.loadImageIcon(this
				.getClass(), iconPath));
		JButton button = new JButton(action);
		button.setText(null);
		return button;
	}

	/**
	 * The accessors read and write the header fields and body pane directly; the body goes through
	 * the HTML kit as markup.
	 */
	public void setTo(String to) {
		toText.setText(to);
	}

	public String getTo() {
		return toText.getText();
	}

	public void setBcc(String bcc) {
		bccText.setText(bcc);
	}

	public String getBcc() {
		return bccText.getText();
	}

	public void setSubject(String subject) {
		subjectText.setText(subject);
	}

	public String getSubject() {
		return subjectText.getText();
	}

	public void setMessage(String message) {
		bodyPane.setText(message);
	}

	public String getMessage() {
		return bodyPane.getText();
	}

	public void send() {
		String to = toText.getText();
		String bcc = bccText.getText();
		// Prepends each extra address followed by ", ". E.g. {"a@x", "b@y"} with typed "c@z" gives
		// "a@x, b@y, c@z".
		if(additionalBCCs != null){
			String bccconcat = "";
			for(String b: additionalBCCs){
				bccconcat = bccconcat + b + ", ";
			}
			bcc = bccconcat + bcc;
			// Only when the typed field is empty does the joined text end in ", ": "a@x, b@y, "
			// becomes "a@x, b@y".
			if(bcc.endsWith(", ")){
				bcc = bcc.substring(0,bcc.length()-2);
			}
		}
		String subject = subjectText.getText();
		String body = bodyPane.getText();
		// One slot per table row; both this array and the file list go to the sender.
		String[] attachmentList = new String[attachmentsTable.getRowCount()];
		List<File> attachments = new LinkedList<File>();
		Vector<String> values = attachmentsModel.getValues();
		for (int n = 0; n < attachmentList.length; n++) {
			String entry = values.elementAt(n);
			// Splits "report.pdf (/home/u/)" into name "report.pdf" (the text before the last " (") and
			// path "/home/u/" (the text inside the parentheses).
			String name = entry.substring(0, entry.lastIndexOf(" ("));
			String path = entry.substring(entry.lastIndexOf(" (") + 2, entry
					.lastIndexOf(")"));
			// The path already ends with a separator, so plain concatenation gives
			// "/home/u/report.pdf"; entries whose file no longer exists are skipped.
			File file = new File(path + name);
			if (file != null && file.exists()) {
				attachments.add(file);
			}
		}
		// Any exception from the sender is printed and swallowed, leaving sent false.
		MailSender sender = new MailSender();
		try {
			sender.send(to, bcc, subject, body, attachmentList, attachments);
			sent = true;
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	public boolean wasSent() {
		return sent;
	}

	public void close() {
		// invokeLater delays hiding and disposing until the current event, such as the send
		// button's own handler, has finished.
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				setVisible(false);
				dispose();
			}
		});
	}

	private void attach(Vector<File> files) {
		for (File file : files) {
			// Adds a separator after getParent so the stored directory ends the same way
			// FileDialog's directory does for attach(String, String).
			attach(file.getName(), file.getParent() + File.separator);
		}
	}

	public void attach(String filename, String dir) {
		// Builds the "name (dir)" form that send relies on, with one space before the opening
		// parenthesis.
		String full = filename + " (" + dir + ")";
		// Appends to the model's vector and passes it back through setValues, so duplicates are
		// kept as separate rows.
		Vector<String> values = attachmentsModel.getValues();
		values.add(full);
		attachmentsModel.setValues(values);
	}
}
