/*
 * Provides an editor window for scheduling health-and-safety visits to an establishment and
 * emailing notice of them. Picking a company and establishment in the upper panel sets empresaID
 * and estabelecimentoID and reloads the visit table through valueChanged and reload(INDEX_MAIN).
 * Picking a table row loads that visit into the detail panel through reload(INDEX_VISITA). save
 * and delete write or remove the visit object and then reload the main index, so the table
 * refreshes. The email button builds a mailto link from template strings and the loaded
 * establishment, so an establishment must be loaded first.
 */
package pelverex.higiene.marcacoes;

import com.evolute.utils.Singleton;
import com.evolute.utils.arrays.Object2DArray;
import com.evolute.utils.data.IDObject;
import com.evolute.utils.data.MappableObject;
import com.evolute.utils.jdo.JDOProvider;
import com.evolute.utils.ui.DialogException;
import com.evolute.utils.ui.panel.TableEditorPanel;
import com.evolute.utils.ui.text.CopyPasteHandler;
import com.evolute.utils.ui.window.EditorWindow;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.text.DateFormat;
import java.util.Date;
import java.util.Hashtable;
import java.util.Locale;

import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

import pelverex.PELVEREXTracker;
import pelverex.data.ContactoData;
import pelverex.data.EstabelecimentoData;
import pelverex.data.MarcacaoEstabelecimentoData;
import pelverex.higiene.HigieneDataProvider;

public class MarcacoesHigieneWindow extends EditorWindow implements ItemListener, ActionListener, ListSelectionListener {

	public static final String TITLE = "Marcações de Higiene e Segurança";

	private static final int[][] iPermissionArray = { // 0 1 2 3 4
	new int[] {}, // Read
			new int[] { 0, 1, 2, 3, 4 }, // Edit
	};

	/**
	 * These indexes choose which part of the window save, delete, clear, reload and the enable
	 * methods act on: INDEX_MAIN is the company/establishment context and INDEX_VISITA is the
	 * visit detail group.
	 */
	private static final int INDEX_MAIN = 0;
	private static final int INDEX_VISITA = 1;

	/**
	 * Portuguese short date format, used both in the email button label and for the XDATAX
	 * placeholder in the email body.
	 */
	private static final DateFormat DATE_FORMAT = DateFormat.getDateInstance(
			DateFormat.SHORT, new Locale("PT", "pt"));

	// Panels
	protected MarcacoesHigieneUpperPanel upperPanel;
	protected MarcacaoVisitaHSTPanel marcacaoPanel;

	// Table editor panels
	protected TableEditorPanel marcacaoEditorPanel;

	// Data
	protected HigieneDataProvider provider;
	protected JDOProvider JDO;
	protected PELVEREXTracker tracker;

	/**
	 * Filled by fillCombo and keyed by the technician code as the provider returns it. Each value
	 * is {Integer code, name, abbreviation, position in the combo}, and itemStateChanged uses the
	 * position to reselect a technician after the editor closes.
	 */
	private Hashtable tecnicosHash;

	protected Integer empresaID;
	protected String empresa;
	protected Integer estabelecimentoID;
	protected EstabelecimentoData estabelecimento;

	/**
	 * Set only by enableComponents for the visit group and cleared by a successful save;
	 * setEmpresaAndEstabelecimento refuses to switch establishment while it is true.
	 */
	protected boolean editing = false;

	public MarcacoesHigieneWindow() throws Exception {

		super(iPermissionArray);

		provider = (HigieneDataProvider) HigieneDataProvider.getProvider();
		this.JDO = (JDOProvider) Singleton
				.getInstance("DEFAULT_JDO_PROVIDER");

		this.tecnicosHash = new Hashtable();

		// Must run after provider and tecnicosHash are assigned, because fillCombo reads both.
		setupComponents();

		this.setExtendedState(this.getExtendedState()
				| javax.swing.JFrame.MAXIMIZED_HORIZ
				| javax.swing.JFrame.MAXIMIZED_VERT);

	}

	private void setupComponents() throws Exception {

		setTitle(TITLE);

		// Upper panel
		this.upperPanel = new MarcacoesHigieneUpperPanel();

		JPanel entityPanel = new JPanel();

		// Create the main layout
		GridBagLayout gridbag = new GridBagLayout();
		GridBagConstraints c = new GridBagConstraints();

		// Set layout manager
		getContentPane().setLayout(gridbag);

		c.insets = new Insets(2, 2, 2, 2);// top,left,botton,right

		c.fill = GridBagConstraints.BOTH;
		c.gridwidth = GridBagConstraints.REMAINDER; // end row;
		c.weightx = 1.0;
		c.gridheight = 1;
		c.weighty = 0.2;

		gridbag.setConstraints(upperPanel, c);
		// The upper panel gets weight 0.2 and the entity panel 0.8, so extra vertical space is
		// split 1:4 between them.
		c.weighty = 0.8;

		gridbag.setConstraints(entityPanel, c);

		getContentPane().add(upperPanel);
		getContentPane().add(entityPanel);

		changeGroupName(INDEX_VISITA, "Visitas");
		setActionName(INDEX_VISITA, 0, "Nova");
		setActionTooltip(INDEX_VISITA, 0, "Nova");

		JPanel visitasToolbar = this.getToolbarPanel(INDEX_VISITA);

		/* ========= painel Visitas============= */

		gridbag = new GridBagLayout();

		entityPanel.setLayout(gridbag);

		c.insets = new Insets(2, 2, 2, 2);// top,left,bottom,right

		c.fill = GridBagConstraints.BOTH;
		c.gridwidth = GridBagConstraints.REMAINDER; // end row;
		c.weightx = 1.0;
		c.weighty = 0.0;

		gridbag.setConstraints(visitasToolbar, c);
		entityPanel.add(visitasToolbar);

		// Table editor panel
		c.gridheight = 1;
		c.weighty = 1.0;
		try {
			this.marcacaoEditorPanel = new TableEditorPanel(new String[] {
					"Data", "Estado" }, new int[] { 0, 2 }, new int[] { 0, 0 },
					0.0, 1.0, new Dimension(350, 100));
			this.marcacaoPanel = new MarcacaoVisitaHSTPanel();

			new CopyPasteHandler(marcacaoPanel.getObservacoesText());

			// Add table editor
			this.marcacaoEditorPanel.addComponent(this.marcacaoPanel,
					new int[] { 0, 2 }, new int[] { 1, 2 }, 1.0, 1.0);
			// Selecting a row that has an ID loads that visit into the detail panel; an empty
			// selection clears the panel instead.
			this.marcacaoEditorPanel
					.addListSelectionListener(new ListSelectionListener() {
						public void valueChanged(ListSelectionEvent e) {
							// Load from database
							if (marcacaoEditorPanel.getID() != null) {
								reload(INDEX_VISITA);
								select(INDEX_VISITA);
							} else
								clear(INDEX_VISITA);
						}
					});

		} catch (Exception e) {
			// On failure the rest of the setup is skipped, including the email button listener,
			// the combo filling and the upper panel listener.
			DialogException.showException(e);
			return;
		}

		gridbag.setConstraints(this.marcacaoEditorPanel, c);
		entityPanel.add(this.marcacaoEditorPanel);

		this.marcacaoPanel.getEmailButton().addActionListener(this);

		fillCombo();

		// Listener
		this.upperPanel.addListSelectionListener(this);

	}

	public void fillCombo() throws Exception {
		// The listener is detached while the combo is rebuilt so that the adds and
		// setSelectedIndex calls do not reach itemStateChanged; it is attached again at the end.
		this.marcacaoPanel.getTecnicoList().removeItemListener(this);
		this.marcacaoPanel.getTecnicoList().removeAllItems();

		this.tecnicosHash.clear();

		Object[][] tecs = this.provider.getAllTecnicosHST();
		// Combo layout: position 0 is a blank entry with id -2, positions 1..n are the
		// technicians, and the last entry (id -1) opens the editor. With 3 technicians that gives
		// blank 0, technicians 1–3 and Novo/Editar 4, which is why t[3] is n + 1.
		this.marcacaoPanel.getTecnicoList().addItem(
				new MappableObject(new Integer(-2), " "));
		for (int n = 0; n < tecs.length; n++) {
			Object[] t = new Object[4];
			t[0] = new Integer(((Number) tecs[n][0]).intValue()); // COD
			t[1] = tecs[n][1]; // Nome
			t[2] = tecs[n][2]; // Abreviatura
			t[3] = new Integer(n + 1); // indice na lista
			this.tecnicosHash.put(tecs[n][0], t);
			this.marcacaoPanel.getTecnicoList().addItem(
					new MappableObject((Integer) t[0], t[1]));
		}
		// The blank entry is selected before the Novo/Editar entry is added, so the rebuilt combo
		// never starts on the editor entry.
		this.marcacaoPanel.getTecnicoList().setSelectedIndex(0);
		this.marcacaoPanel.getTecnicoList().addItem(
				new MappableObject(new Integer(-1), "Novo/Editar"));
		this.marcacaoPanel.getTecnicoList().addItemListener(this);
	}

	/**
	 * Only SELECTED events count, so each change is handled once and not also for the item being
	 * deselected. Choosing the last entry opens TecnicoEditor. If it returns no ID the combo goes
	 * back to blank; otherwise the combo is rebuilt and the returned technician is selected by its
	 * stored position.
	 */
	public void itemStateChanged(ItemEvent itemEvent) {
		if (itemEvent.getStateChange() != ItemEvent.SELECTED)
			return;
		int index = this.marcacaoPanel.getTecnicoList().getSelectedIndex();
		if (index == this.marcacaoPanel.getTecnicoList().getItemCount() - 1) {
			try { // Novo ou editar
				TecnicoEditor te = new TecnicoEditor(this);
				te.setVisible(true);
				Integer id = te.getID();

				if (id == null)
					this.marcacaoPanel.getTecnicoList().setSelectedIndex(0);
				else {
					fillCombo();
					if (id != null) {
						Object[] t = (Object[]) this.tecnicosHash.get(id);
						this.marcacaoPanel.getTecnicoList().setSelectedIndex(
								((Integer) t[3]).intValue());
					}
				}
			} catch (Exception e) {
				DialogException.showExceptionMessage(e,
						"Erro na janela de edição...", true);
				e.printStackTrace();
				this.marcacaoPanel.getTecnicoList().setSelectedIndex(0);
				return;
			}

		} else {
			IDObject mo = (IDObject) this.marcacaoPanel.getTecnicoList()
					.getItemAt(index);
			mo.getID();
		}
	}

	public boolean save(int index) {

		MarcacaoEstabelecimentoData visita;

		switch (index) {
		case INDEX_VISITA:

			// The visit must have a date. It is then tied to the loaded establishment, and
			// realizada is derived from estado: 2 gives "y" and any other value gives "n".
			visita = (MarcacaoEstabelecimentoData) this.marcacaoPanel.save();

			Date data = (Date) visita.get("data");
			if (data == null) {
				JOptionPane.showMessageDialog(this,
						"Tem de preencher uma data para a visita.", "Erro",
						JOptionPane.ERROR_MESSAGE);
				return false;
			}
			visita.set("estabelecimento", this.estabelecimento);

			try {
				// A null estado raises an exception here, which is caught below, shown as a save
				// error and makes save return false.
				int estado = ((Integer) visita.get("estado")).intValue();
				HigieneDataProvider p = this.provider;
				visita.set("realizada", estado == 2 ? "y" : "n");
				System.out.println("DATA " + visita.get("data"));

				Integer thst = (Integer) visita.get("tecnico_hst");

				// Negative IDs come from the combo placeholders (-2 blank, -1 Novo/Editar) and are
				// stored as null, so no placeholder code is saved as a technician.
				if (thst != null && thst.intValue() < 0) {
					visita.set("tecnico_hst", null);
				}

				visita.save();

			} catch (Exception e) {
				DialogException.showExceptionMessage(e, "Erro a gravar", true);
				return false;
			}
			break;
		}
		// The reload refreshes the table from the provider so it shows the saved state.
		reload(INDEX_MAIN);
		editing = false;
		return true;
	}

	public boolean delete(int index) {

		MarcacaoEstabelecimentoData visita;

		int option = JOptionPane.showConfirmDialog(this,
				"Tem a certeza que quer apagar a marcação?", "Apagar",
				JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE);
		// Any answer other than Yes, including closing the dialog, returns false and deletes
		// nothing.
		if (option != JOptionPane.YES_OPTION)
			return false;

		switch (index) {
		case INDEX_VISITA:
			// The object to delete is whatever the detail panel currently holds, taken through its
			// save method.
			visita = (MarcacaoEstabelecimentoData) this.marcacaoPanel.save();
			try {
				visita.delete();
			} catch (Exception e) {
				DialogException.showExceptionMessage(e, "Erro a apagar.", true);
				return false;
			}
			break;
		}
		reload(INDEX_MAIN);
		return true;
	}

	public void clear(int index) {
		switch (index) {
		case INDEX_MAIN:
			// Clearing the context means a later reload(INDEX_MAIN) needs a new selection from the
			// upper panel first.
			this.empresaID = null;
			this.empresa = null;
			this.estabelecimentoID = null;
			this.estabelecimento = null;
			this.upperPanel.clear();
			this.marcacaoEditorPanel.clear();
			break;
		case INDEX_VISITA:
			this.marcacaoPanel.clear();
			this.marcacaoPanel.getEmailButton().setText("Enviar email");
			break;
		}
	}

	public void enableComponents(int index, boolean enable) {
		switch (index) {
		case INDEX_VISITA:
			this.marcacaoPanel.setEnabled(enable);
			this.marcacaoPanel.getEmailButton().setEnabled(enable);
			// The upper panel is locked while a visit is being edited, so the establishment cannot
			// change mid-edit.
			this.upperPanel.setEnabled(!enable);
			this.editing = enable;
			break;
		}
		// Avisos
		if (this.tracker != null)
			this.tracker.getAvisosPanel().setEnabled(!this.editing, 1);
	}

	protected void enableSelect(int index, boolean enable) {
		switch (index) {
		case INDEX_VISITA:
			this.marcacaoEditorPanel.setEnabled(enable);
		}
	}

	public void reload(int index) {

		Object[][] visitas;

		switch (index) {
		case INDEX_MAIN:
			try {
				// Uses the IDs set by valueChanged. If the establishment has no visits the table
				// is cleared rather than given an empty array.
				this.empresa = this.provider.getEmpresa(this.empresaID);
				this.estabelecimento = (EstabelecimentoData) this.JDO.load(
						EstabelecimentoData.class, this.estabelecimentoID);

				visitas = this.provider
						.getVisitasEstabelecimento(this.estabelecimentoID);
				if (visitas.length > 0)
					this.marcacaoEditorPanel.setData(new Object2DArray(visitas));
				else
					this.marcacaoEditorPanel.clear();

			} catch (Exception e) {
				DialogException.showExceptionMessage(e,
						"Erro a carregar os dados.", true);
			}
			break;
		case INDEX_VISITA:

			Integer visitaID = this.marcacaoEditorPanel.getID();
			// With no row selected there is nothing to load, and the detail panel keeps its
			// contents.
			if (visitaID == null)
				return;
			try {
				MarcacaoEstabelecimentoData visita = (MarcacaoEstabelecimentoData) this.JDO
						.load(MarcacaoEstabelecimentoData.class, visitaID);

				this.marcacaoPanel.fill(visita);

				// The button label shows the date of the last email sent for this visit, if any.
				Date dataEmailVisita = (Date) visita.get("data_email");
				if (dataEmailVisita != null) {
					this.marcacaoPanel.getEmailButton().setText(
							"Enviar email ("
									+ DATE_FORMAT.format(dataEmailVisita) + ")");
				} else {
					this.marcacaoPanel.getEmailButton().setText("Enviar email");
				}

			} catch (Exception e) {
				DialogException.showExceptionMessage(e,
						"Erro a carregar os dados da visita.", true);
			}
			break;
		}
	}

	/**
	 * Invoked when an action occurs.
	 */
	public void actionPerformed(ActionEvent event) {
		Object source = event.getSource();
		if (source.equals(this.marcacaoPanel.getEmailButton()))
			enviarEmailVisita();
	}

	/**
	 * The templates come from the Singleton keys subject_visita and letter_visita. On success
	 * data_email is set on the visit object, but this method does not call its save.
	 */
	protected void enviarEmailVisita() {
		MarcacaoEstabelecimentoData visita = (MarcacaoEstabelecimentoData) this.marcacaoPanel
				.save();

		String subject = (String) Singleton.getInstance("subject_visita");
		String texto = (String) Singleton.getInstance("letter_visita");
		Date today = new Date();

		try {
			enviarEmail(subject, texto, (Date) visita.get("data"));
			visita.set("data_email", today);
			this.marcacaoPanel.getEmailButton().setText(
					"Enviar email (" + DATE_FORMAT.format(today) + ")");
		} catch (Exception e) {
			DialogException.showExceptionMessage(e, "Erro a enviar mail", true);
		}
	}

	protected void enviarEmail(String subject, String texto, Date data)
			throws Exception {
		String sede = encodeMailtoValue((String) this.estabelecimento
				.get("nome"));
		String dataStr = DATE_FORMAT.format(data);
		// Name and address are encoded before substitution, which turns '$' and '\' into percent
		// escapes. The encoded text therefore holds no characters that replaceAll treats specially
		// in a replacement.
		subject = subject.replaceAll("XNOMEX", sede);

		String morada = encodeMailtoValue((String) this.estabelecimento
				.get("morada"));
		texto = texto.replaceAll("XDATAX", dataStr);
		texto = texto.replaceAll("XNOMEX", sede);
		texto = texto.replaceAll("XMORADAX", morada);

		ContactoData contacto = (ContactoData) this.estabelecimento
				.get("contacto");
		String mail = "";

		if (contacto != null)
			mail = encodeMailtoValue((String) contacto.get("email"));

		// Encoded values already have spaces as %20, so the replacements below only change spaces
		// that remain in the template text. On Windows the link goes through cmd.exe start;
		// elsewhere it is passed as one argument to open with Mail.app.
		if (System.getProperty("os.name").startsWith("Windows")) {
			mail = mail.replaceAll(" ", "%20");
			subject = subject.replaceAll(" ", "%20");
			texto = texto.replaceAll(" ", "%20");

			Runtime.getRuntime().exec(
					"cmd.exe /c start mailto:\"" + mail + "?subject="
							+ subject + "&body=" + texto);

		} else {

			mail = mail.replaceAll(" ", "%20");
			subject = subject.replaceAll(" ", "%20");
			texto = texto.replaceAll(" ", "%20");

			Runtime.getRuntime().exec(
					new String[] {
							"/usr/bin/open",
							"/Applications/Mail.app",
							"mailto:" + mail + "?subject=" + subject + "&body="
									+ texto });
		}

	}

	/**
	 * Null becomes "". ASCII letters, digits, "-._~@" and any char from 0x80 up are kept as they
	 * are. Other chars become '%' plus two uppercase hex digits, with a leading 0 below 0x10:
	 * space gives %20, '&' gives %26 and a newline gives %0A.
	 */
	private static String encodeMailtoValue(String value) {
		if (value == null)
			return "";
		StringBuffer sb = new StringBuffer();
		for (int i = 0; i < value.length(); i++) {
			char c = value.charAt(i);
			if (c >= 0x80 || (c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z')
					|| (c >= '0' && c <= '9') || "-._~@".indexOf(c) >= 0) {
				sb.append(c);
			} else {
				sb.append('%');
				if (c < 0x10)
					sb.append('0');
				sb.append(Integer.toHexString(c).toUpperCase());
			}
		}
		return sb.toString();
	}

	public void valueChanged(ListSelectionEvent e) {
		Object source = e.getSource();
		if (source.equals(this.upperPanel)) {
			// The upper panel returns {company ID, establishment ID}. A null establishment clears
			// and unselects the main context; otherwise it is loaded and selected.
			Integer[] p = (Integer[]) this.upperPanel.save();
			this.empresaID = p[0];
			this.estabelecimentoID = p[1];

			if (p[1] == null) {
				clear(INDEX_MAIN);
				unselect(INDEX_MAIN);
			} else {
				reload(INDEX_MAIN);
				select(INDEX_MAIN);
			}
		}
	}

	public void setEmpresaAndEstabelecimento(Integer empresaID,
			Integer estabelecimentoID) {
		// While a visit is being edited the request is refused with a message, and the upper panel
		// is left as it is.
		if (this.editing)
			JOptionPane
					.showMessageDialog(this,
							"Esta janela está em edição.",
							"Erro...",
							JOptionPane.ERROR_MESSAGE);
		else
			this.upperPanel.fill(new Integer[] { empresaID, estabelecimentoID });
	}

	/**
	 * Sets the tracker.
	 * 
	 * @param tracker
	 *            The tracker to set
	 */
	public void setTracker(PELVEREXTracker tracker) {
		// Read by enableComponents to enable or disable the avisos panel.
		this.tracker = tracker;
	}

}
