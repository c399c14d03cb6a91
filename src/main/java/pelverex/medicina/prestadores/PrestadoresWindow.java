/*
 * Provides an editor window for service providers with two tabs. The first tab edits one provider
 * record. A name-to-component table lets ComponentController fill, clear, enable and save the form
 * against the record's hash data. The protocol-group check boxes are kept apart in gruposProtocolo
 * and saved with their own provider call. The second tab shows each protocol group with a combo
 * box of all providers, and writes every new choice straight to that group. The constructor builds
 * the analyzers tab before the providers tab, and it must build the component table only after
 * both tabs exist.
 */
package pelverex.medicina.prestadores;

import com.evolute.utils.Singleton;
import com.evolute.utils.data.IDObject;
import com.evolute.utils.dataui.ComponentController;
import com.evolute.utils.dataui.ComponentsHashtable;
import com.evolute.utils.dataui.JDOControllable;
import com.evolute.utils.dataui.JTextComponentPlainFillerSaver;
import com.evolute.utils.jdo.JDOProvider;
import com.evolute.utils.ui.DialogException;
import com.evolute.utils.ui.panel.CheckBoxPanel;
import com.evolute.utils.ui.search.SearchDialog;
import com.evolute.utils.ui.window.EditorWindow;

import info.clearthought.layout.TableLayout;
import info.clearthought.layout.TableLayoutConstraints;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JTabbedPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;

import leaf.ui.LeafDialog;

import pelverex.clientes.ClientesDataProvider;
import pelverex.clientes.ContactoPanel;
import pelverex.data.ContactoData;
import pelverex.database.cayenne.objects.Prestadores;
import pelverex.database.cayenne.objects.PrtGruposProtocolo;
import pelverex.database.cayenne.providers.MedicinaDAO;
import pelverex.medicina.prestadores.data.PrestadoresData;

public class PrestadoresWindow extends EditorWindow {

	private static final long serialVersionUID = 1L;

	public static final String TITLE = "Prestadores";
	
	protected JTextField nomeText;
	protected JCheckBox activoCheck;
	protected JCheckBox consultasCheck;
	protected JCheckBox ecdsCheck;
	protected CheckBoxPanel ecdsPanel;
	protected JTextArea moradaText;
	protected JTextField codigoPostalText;
	protected JTextField localidadeCodigoPostalText;
	protected JTextField localidadeText;
	
	protected ContactoPanel contactoPanel;
	protected JTextField contribuinteText;
	private final JLabel labelObservacoes = new JLabel("Observações");
	private final JTextArea textObservacoes = new JTextArea();
	
	protected PrestadoresDataProvider provider;
	protected ClientesDataProvider clientesProvider;
		
	/**
	 * Maps the data keys used by the provider's hash data to the form components bound to them. It
	 * is filled only by setupComponentsHashtable, and every fill, clear, save and enable call
	 * iterates all of its keys.
	 */
	protected ComponentsHashtable components;
	/**
	 * The record being edited, or null when the form holds nothing loaded; save creates a new one
	 * in that case.
	 */
	protected PrestadoresData prestador;
	/**
	 * IDs of the protocol groups checked for the current provider; null after clear, and loaded or
	 * saved together with prestador.
	 */
	protected Integer[] gruposProtocolo;
	private final JTabbedPane tabbedPane = new JTabbedPane();
	private final JPanel prestadoresPanel = new JPanel();
	private final JPanel analisadoresPanel = new JPanel();
	private final JLabel labelGrupos = new JLabel("Tipos de ECDs");
	private final JLabel labelAnalisador = new JLabel("Analisadores");
	private final JLabel labelMessage = new JLabel(" ");
	/**
	 * Both maps are keyed by group and filled together in setupAnalisadoresTabComponents. The
	 * listener finds a combo's group by scanning mapComboBox.
	 */
	private final Map<PrtGruposProtocolo, JLabel> mapLabel = new HashMap<PrtGruposProtocolo, JLabel>();
	private final Map<PrtGruposProtocolo, JComboBox> mapComboBox = new HashMap<PrtGruposProtocolo, JComboBox>();
	private final List<Prestadores> listAnalisadores = new ArrayList<Prestadores>();
	/**
	 * Order of this list fixes the row order of the analyzers tab: group i is placed in row i+1.
	 */
	private final List<PrtGruposProtocolo> listGrupos = new ArrayList<PrtGruposProtocolo>();
	
	// CAYENNE
	private final MedicinaDAO medicinaCayenneDAO = new MedicinaDAO();
	
	public PrestadoresWindow() throws Exception {
		super(new int[][] {{0,1,2,3,4,5}});
		provider = PrestadoresDataProvider.getProvider();
		clientesProvider = (ClientesDataProvider)ClientesDataProvider.getProvider();
		// setupComponentsHashtable must follow setupComponents, because it registers the fields
		// that setupPrestadoresTab creates; called earlier it would register nulls.
		setupComponents();
		setupComponentsHashtable();
	}
	
	private void setupComponents() {
		setTitle(TITLE);
		setSize(800, 600);
		tabbedPane.addTab("Prestadores", prestadoresPanel);
		tabbedPane.addTab("Analisadores", analisadoresPanel);
		setupAnalisadoresTab();
		// Runs second, and also installs the tabbed pane as the content of the whole window.
		setupPrestadoresTab();
	}
	
	private void setupPrestadoresTab() {

		try {
			
			JLabel nomeLabel = new JLabel("Designação");
			nomeText = new JTextField();
			nomeText.setPreferredSize(new Dimension(500, 20));
			activoCheck = new JCheckBox("Activo (actualmente fornece serviços à PELVEREX)");
			consultasCheck = new JCheckBox("Faz consultas");
			ecdsCheck = new JCheckBox("Faz ecds");
			// Real groups come first, then false ones; a null or empty array from either call is
			// skipped, so the check-box panel may get an empty array.
			List<IDObject> gruposProtocolo = new Vector<IDObject>();
			IDObject[] gruposProtocoloReais = clientesProvider.getAllGruposProtocoloReais();
			if (gruposProtocoloReais != null && gruposProtocoloReais.length > 0) {
				gruposProtocolo.addAll(Arrays.asList(gruposProtocoloReais));
			}
			IDObject[] gruposProtocoloFalsos = clientesProvider.getAllGruposProtocoloFalsos();
			if (gruposProtocoloFalsos != null && gruposProtocoloFalsos.length > 0) {
				gruposProtocolo.addAll(Arrays.asList(gruposProtocoloFalsos));
			}
			ecdsPanel = new CheckBoxPanel(
					gruposProtocolo.toArray(new IDObject[gruposProtocolo.size()]));
			
			JLabel contactoLabel = new JLabel("Contacto");
			contactoPanel = new ContactoPanel();
			contactoPanel.setPreferredSize(new Dimension(350, 120));
			contactoPanel.setBorder(BorderFactory.createEtchedBorder());
			
			JLabel moradaLabel = new JLabel("Morada");
			moradaText = new JTextArea();
			moradaText.setLineWrap(true);
			moradaText.setWrapStyleWord(true);
			JScrollPane moradaScroll = new JScrollPane(moradaText, 
					JScrollPane.VERTICAL_SCROLLBAR_ALWAYS, JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
			moradaScroll.setPreferredSize(new Dimension(500, 50));
			
			JLabel codigoPostalLabel = new JLabel("Código Postal");
			codigoPostalText = new JTextField();
			codigoPostalText.setPreferredSize(new Dimension(100, 50));
			localidadeCodigoPostalText = new JTextField();
			localidadeCodigoPostalText.setPreferredSize(new Dimension(150, 50));
			
			JLabel localidadeLabel = new JLabel("Localidade");
			localidadeText = new JTextField();

			JLabel contribuinteLabel = new JLabel("Contribuinte");
			contribuinteText = new JTextField();
			contribuinteText.setPreferredSize(new Dimension(100, 50));
			
			double[] cols = {TableLayout.MINIMUM, TableLayout.PREFERRED, TableLayout.PREFERRED,
					TableLayout.FILL};
			double[] rows = {TableLayout.MINIMUM, TableLayout.MINIMUM, TableLayout.MINIMUM,
					TableLayout.FILL, TableLayout.PREFERRED, TableLayout.PREFERRED, TableLayout.MINIMUM,
					TableLayout.MINIMUM, TableLayout.MINIMUM, TableLayout.MINIMUM,TableLayout.FILL};
			TableLayout tableLayout = new TableLayout(cols, rows);
			prestadoresPanel.setLayout(tableLayout);
			// The content pane gets a one-cell FILL layout, so the tabbed pane takes the whole
			// window.
			tableLayout = new TableLayout(new double[]{TableLayout.FILL}, new double[]{TableLayout.FILL});
			getContentPane().setLayout(tableLayout);
			getContentPane().add(tabbedPane, new TableLayoutConstraints(0, 0));
			
			prestadoresPanel.add(nomeLabel, new TableLayoutConstraints(0, 0));
			prestadoresPanel.add(nomeText, new TableLayoutConstraints(1, 0, 3, 0));
			prestadoresPanel.add(activoCheck, new TableLayoutConstraints(0, 1, 2, 1));
			prestadoresPanel.add(consultasCheck, new TableLayoutConstraints(0, 2));
			// Row 3 is the first FILL row, so the ECD check box and group panel take the spare
			// height above the contact block.
			prestadoresPanel.add(ecdsCheck, new TableLayoutConstraints(0, 3));
			prestadoresPanel.add(ecdsPanel, new TableLayoutConstraints(1, 3, 2, 3));
			prestadoresPanel.add(contactoLabel, new TableLayoutConstraints(0, 4));
			prestadoresPanel.add(contactoPanel, new TableLayoutConstraints(1, 4, 2, 4));
			prestadoresPanel.add(moradaLabel, new TableLayoutConstraints(0, 5));
			prestadoresPanel.add(moradaScroll, new TableLayoutConstraints(1, 5, 3, 5));
			prestadoresPanel.add(codigoPostalLabel, new TableLayoutConstraints(0, 6));
			prestadoresPanel.add(codigoPostalText, new TableLayoutConstraints(1, 6));
			prestadoresPanel.add(localidadeCodigoPostalText, new TableLayoutConstraints(2, 6, 3, 6));
			
			prestadoresPanel.add(localidadeLabel, new TableLayoutConstraints(0, 7));
			prestadoresPanel.add(localidadeText, new TableLayoutConstraints(1, 7, 3, 7));
			prestadoresPanel.add(contribuinteLabel, new TableLayoutConstraints(0, 8));
			prestadoresPanel.add(contribuinteText, new TableLayoutConstraints(1, 8));
			prestadoresPanel.add(labelObservacoes, new TableLayoutConstraints(0, 9));
			// Observations span all four columns in the last FILL row.
			prestadoresPanel.add(textObservacoes, new TableLayoutConstraints(0, 10, 3, 10));
		} catch (Exception e) {e.printStackTrace(); throw new RuntimeException(e);}
		
	}
	
	private void setupComponentsHashtable() {
		
		components = new ComponentsHashtable();
		components.putComponent("nome", nomeText);
		// A second key wraps the same nomeText in a plain filler/saver, so that field is filled
		// and saved under both keys.
		components.putComponent("nome_plain", new JTextComponentPlainFillerSaver(nomeText));
		components.putComponent("morada", moradaText);
		components.putComponent("codigo_postal", codigoPostalText);
		components.putComponent("localidade_cp", localidadeCodigoPostalText);
		components.putComponent("localidade", localidadeText);
		components.putComponent("contribuinte", contribuinteText);
		components.putComponent("observacoes", textObservacoes);
		components.putComponent("activo", activoCheck);
		components.putComponent("faz_consultas", consultasCheck);
		components.putComponent("faz_ecds", ecdsCheck);
		
		// The contact is bound through a JDOControllable built on the singleton default JDO
		// provider, linking ContactoData by its id to contactoPanel.
		components.putComponent("contacto_id",
				new JDOControllable(
					(JDOProvider)Singleton.getInstance("DEFAULT_JDO_PROVIDER"),
					ContactoData.class, new String[]{"id"}, contactoPanel));
		
	}
	
	/**
	 * Returns false when the dialog yields no selection, and leaves the form untouched in that
	 * case. Otherwise it clears the form first, so a failed load leaves an empty form with
	 * prestador null.
	 */
	public boolean searchByName() {

		SearchDialog search = new SearchDialog(provider);
		Integer id = (Integer)search.getSelected();
		if (id == null) {
			return false;
		} else {
			clear(0);
			try {
				prestador = provider.getPrestadorByID(id);
				gruposProtocolo = provider.getGruposProtocoloIDByPrestadorID(id);
				reload(0);
				return true;
			} catch (Exception ex) {
				DialogException.showExceptionMessage(ex, "Ocorreu um erro a carregar o prestador.", true);
				return false;
			}
		}
	}

	/**
	 * The index is ignored. ecdsPanel is not in the component table, so it is enabled or disabled
	 * separately.
	 */
	public void enableComponents(int index, boolean enable) {
		String[] names = (String[])components.keySet().toArray(new String[0]);
		ComponentController.setEnabled(names, enable, components);
		ecdsPanel.setEnabled(enable);
	}

	/**
	 * Expects prestador to be set. Any exception, including one from a null prestador, is caught
	 * and shown in an error dialog instead of being thrown.
	 */
	public void reload(int index) {
		try {
			String[] names = (String[])components.keySet().toArray(new String[0]);
			ComponentController.fill(names, prestador.getHashData(), components);
			ecdsPanel.setSelected(gruposProtocolo);
		} catch (Exception ex) {
			DialogException.showExceptionMessage(ex, "Erro a carregar dados", true);
		}
	}

	/**
	 * Resetting both prestador and gruposProtocolo makes the next save create a new record rather
	 * than overwrite the last one.
	 */
	public void clear(int index) {
		String[] names = (String[])components.keySet().toArray(new String[0]);
		ComponentController.clear(names, components);
		ecdsPanel.clear();
		prestador = null;
		gruposProtocolo = null;
	}

	/**
	 * Accepts the new-item request at once, without changing the form or the state fields.
	 */
	public boolean newItem(int index) {
		return true;
	}

	/**
	 * Copies every registered component's value into the record's hash data and writes it back.
	 * The record is saved first, then the group IDs are saved under the record's "id" as read
	 * after that save. Returns false after showing a dialog if either call fails.
	 */
	public boolean save(int index) {
		if (prestador == null) {
			prestador = new PrestadoresData();
		}
		String[] names = (String[])components.keySet().toArray(new String[0]);
		Hashtable data = prestador.getHashData();
		ComponentController.save(names, data, components);
		prestador.setHashData(data);
		// The field takes the panel's selection before persisting, so it reflects the panel even
		// when the save fails.
		gruposProtocolo = ecdsPanel.getSelected();
		try {
			provider.savePrestador(prestador);
			provider.setGruposProtocoloForPrestador((Integer)prestador.get("id"), gruposProtocolo);
		} catch (Exception ex) {
			DialogException.showExceptionMessage(ex,"Erro a guardar dados",true);
			return false;
		}
		return true;
	}
	
	/**
	 * The order matters: data sizes the layout, the components must exist before placement, and
	 * listeners are added last. That way the initial setSelectedItem calls do not trigger saves.
	 */
	private void setupAnalisadoresTab() {
		loadAnalisadoresTabData();
		setupAnalisadoresTabLayout();
		setupAnalisadoresTabComponents();
		placeAnalisadoresTabComponents();
		setupAnalisadoresTabListeners();
	}
	
	private void loadAnalisadoresTabData() {
		// Clearing first keeps repeated loads from duplicating groups, providers or map entries.
		clearAnalisadoresTabData();
		listGrupos.addAll(medicinaCayenneDAO.getAllPrtGruposProtocolo());
		listAnalisadores.addAll(Prestadores.getAllPrestadores());
	}

	private void clearAnalisadoresTabData() {
		mapComboBox.clear();
		mapLabel.clear();
		listGrupos.clear();
		listAnalisadores.clear();
		shout(null);
	}

	private void setupAnalisadoresTabLayout() {
		double[] cols = {TableLayout.MINIMUM, TableLayout.FILL};
		// Rows are one header, one per group, then a separator and a message line. With 4 groups
		// that is 7 rows: header 0, groups 1 to 4, separator 5, message 6.
		double[] rows = new double[1+listGrupos.size()+2];
		for (int i=0; i<rows.length; i++) rows[i] = TableLayout.MINIMUM; 
		TableLayout layout = new TableLayout(cols, rows);
		layout.setHGap(5);
		layout.setVGap(5);
		analisadoresPanel.setLayout(layout);
	}

	private void setupAnalisadoresTabComponents() {
		// A single array of all providers serves as the items of every combo.
		Object[] analisadores = listAnalisadores.toArray();
		for (PrtGruposProtocolo grupo : listGrupos) {
			JLabel label = new JLabel(grupo.getDescricao());
			mapLabel.put(grupo, label);
			JComboBox combo = new JComboBox(analisadores);
			Prestadores analisador = grupo.getToAnalisador();
			// A group with no analyzer shows the prestadorNulo placeholder, so each combo starts
			// with a selected item.
			combo.setSelectedItem(analisador == null ? Prestadores.prestadorNulo : analisador);
			mapComboBox.put(grupo, combo);
		}
		labelMessage.setForeground(Color.RED.darker().darker());
	}

	private void placeAnalisadoresTabComponents() {
		analisadoresPanel.add(labelGrupos, new TableLayoutConstraints(0,0));
		analisadoresPanel.add(labelAnalisador, new TableLayoutConstraints(1,0));
		for (int i=0; i<listGrupos.size(); i++) {
			PrtGruposProtocolo grupo = listGrupos.get(i);
			JLabel label = mapLabel.get(grupo);
			analisadoresPanel.add(label, new TableLayoutConstraints(0,i+1));
			JComboBox combo = mapComboBox.get(grupo);
			analisadoresPanel.add(combo, new TableLayoutConstraints(1,i+1));
		}
		// The separator goes on row groups+1 and the message on the next row, matching the two
		// extra rows counted in the layout.
		int line = listGrupos.size()+1;
		analisadoresPanel.add(new JSeparator(), new TableLayoutConstraints(0,line,1,line));
		line++;
		analisadoresPanel.add(labelMessage, new TableLayoutConstraints(0,line,1,line));
	}

	private void setupAnalisadoresTabListeners() {
		for (PrtGruposProtocolo grupo : listGrupos) {
			JComboBox combo = mapComboBox.get(grupo);
			setupListenersFor(combo);
		}
	}

	/**
	 * Reacts only to SELECTED events. A change in selection also fires a DESELECTED event for the
	 * old item, which is ignored so each change saves once.
	 */
	private void setupListenersFor(JComboBox combo) {
		combo.addItemListener(new ItemListener() {
			public void itemStateChanged(ItemEvent itemEvent) {
				try {
					if (ItemEvent.SELECTED == itemEvent.getStateChange()) {
						JComboBox combo = (JComboBox)itemEvent.getSource();
						// Scans every group to find the one owning the source combo, since the
						// maps are keyed by group, not by combo.
						for (PrtGruposProtocolo grupo : mapComboBox.keySet()) {
							if (mapComboBox.get(grupo).equals(combo)) {
								Prestadores analisador = (Prestadores)combo.getSelectedItem();
								grupo.setToAnalisador(
									Prestadores.prestadorNulo.equals(analisador)? null : analisador);
								grupo.save();
								// The message uses the chosen item's name, the placeholder's own
								// when "none" is picked. Any failure here is shown through
								// LeafDialog.error instead of propagating.
								shout("Tipo de ECD: " + grupo.getDescricao() + " -> Analisador: " + analisador.getNome() + " [guardado]");
							}
						}
					}
				} catch (Exception e) {LeafDialog.error(e);}
			}
		});
	}

	/**
	 * A null message becomes a single space so the label keeps its one-line height in its
	 * MINIMUM-sized row instead of collapsing.
	 */
	private void shout(String message) {
		labelMessage.setText(message == null ? " " : message);
	}
}
