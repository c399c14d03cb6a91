/*
 * Swing panel that edits one medical exam for a worker and turns the form into a new ExameData.
 * The constructor builds the widgets and then registers them by field name in a
 * ComponentsHashtable. fill, save, clear and setEnabled all drive the widgets through that table,
 * while the exam type is read from and written to the three radio buttons directly. fill loads the
 * worker's scheduled and last appointment data; save checks the exam date, joins the
 * recommendation lines and copies widget values into the record. The Ocasional radio and the
 * occasional-reason list decide, through the two listener methods, which dependent widgets are
 * enabled.
 */
package pelverex.ficha;

import com.evolute.utils.Singleton;
import com.evolute.utils.data.IDObject;
import com.evolute.utils.data.MappableObject;
import com.evolute.utils.dataui.ComponentController;
import com.evolute.utils.dataui.ComponentsHashtable;
import com.evolute.utils.dataui.ControllableComponent;
import com.evolute.utils.documents.MaximumLengthDocument;
import com.evolute.utils.jdo.JDOProvider;
import com.evolute.utils.ui.button.BetterButtonGroup;
import com.evolute.utils.ui.calendar.JCalendarPanel;
import com.evolute.utils.ui.panel.RadioButtonFixedPanel;
import com.evolute.utils.ui.text.CopyPasteHandler;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.util.Calendar;
import java.util.Date;
import java.util.Hashtable;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

import pelverex.FichaDataProvider;
import pelverex.data.DisableDeleteHandler;
import pelverex.data.ExameData;
import pelverex.data.MarcacaoTrabalhadorData;

public class ExamePanel extends JPanel implements ChangeListener, ControllableComponent, ListSelectionListener {
	private JCalendarPanel dataExamePanel;
	private BetterButtonGroup tipoGroup;
	private JRadioButton admissaoRadio;
	private JRadioButton periodicoRadio;
	private JRadioButton ocasionalRadio;
	private RadioButtonFixedPanel ocasionalPanel;
	private JTextField especificarText;
	private RadioButtonFixedPanel tipoProximoPanel;
	private JCalendarPanel proximoExamePanel;
	private RadioButtonFixedPanel resultadoPanel;
	/**
	 * One field per numbered row of other functions; setupComponentsHashtable maps indexes 0 to 3
	 * onto outra_funcao_1 to outra_funcao_4, so the array length and those keys must stay in step.
	 */
	private JTextField[] outrasFuncoesTexts;
	private JTextArea recomendacoesText;

	private JDOProvider JDO;
	private FichaDataProvider provider = FichaDataProvider.getProvider();
	private ComponentsHashtable components;
	private Integer trabalhadorID;
	/**
	 * Loaded by fill from the worker's appointment id and reset to null by clear; here it is only
	 * read for its data value.
	 */
	private MarcacaoTrabalhadorData marcacao;

	static {
		// Runs once when the class loads, before any panel exists, registering the shared handler
		// instance for ExameData records.
		ExameData.registerOperationHandlerForClass(DisableDeleteHandler.INSTANCE, ExameData.class);
	}

	public ExamePanel() throws Exception {
		// The provider comes from the Singleton registry under this key; the constructor passes on
		// any exception from the lookup.
		JDO = (JDOProvider) Singleton.getInstance("DEFAULT_JDO_PROVIDER");
		// Must run before setupComponentsHashtable, which stores references to the widgets created
		// here; in the other order the table would hold nulls.
		setupComponents();
		setupComponentsHashtable();
	}

	private void setupComponents() {
		setBorder(BorderFactory.createTitledBorder(BorderFactory.createEtchedBorder(),"Exame Médico"));
		JPanel leftPanel=new JPanel();
		JPanel rightPanel=new JPanel();

		JPanel dataExameOuterPanel=new JPanel();
		JLabel dataExameLabel=new JLabel("Data do Exame");
		dataExamePanel=new JCalendarPanel(null);
		JPanel tipoPanel=new JPanel();
		tipoPanel.setBorder(BorderFactory.createTitledBorder(BorderFactory.createEtchedBorder(),"Tipo"));
		tipoGroup=new BetterButtonGroup(false);
		admissaoRadio=new JRadioButton("Admissão");
		tipoGroup.add(admissaoRadio);
		periodicoRadio=new JRadioButton("Periódico");
		tipoGroup.add(periodicoRadio);
		ocasionalRadio=new JRadioButton("Ocasional");
		tipoGroup.add(ocasionalRadio);
		// Enables or disables ocasionalPanel whenever this radio's state changes, so the reason
		// list is usable only while Ocasional is chosen.
		ocasionalRadio.addChangeListener(this);
		// The ids are the values the panel saves into ocasional; id 10, Outro, is the one that
		// enables the free-text especificarText field.
		ocasionalPanel=new RadioButtonFixedPanel(new IDObject[] {
			new MappableObject(new Integer(1), "Após doença"),
			new MappableObject(new Integer(2), "Após acidente"),
			new MappableObject(new Integer(3), "A pedido do trabalhador"),
			new MappableObject(new Integer(4), "A pedido do serviço"),
			new MappableObject(new Integer(5), "Por mudança de função"),
			new MappableObject(new Integer(6), "Por alteração das condições de trabalho"),
			new MappableObject(new Integer(10), "Outro")
		}, false);
		ocasionalPanel.addListSelectionListener(this);
		// Starts disabled because no type is selected yet; stateChanged and setEnabled turn it on
		// again.
		ocasionalPanel.setEnabled(false);
		especificarText=new JTextField();
		especificarText.setEnabled(false);

		JPanel proximoExameOuterPanel=new JPanel();
		proximoExameOuterPanel.setBorder(BorderFactory.createTitledBorder(BorderFactory.createEtchedBorder(),"Próximo Exame"));
		proximoExamePanel=new JCalendarPanel(null);
		// Ids 2 and 3 reuse the exam-type codes for Periódico and Ocasional; clear selects 2 by
		// default, and getMotivoProximoExame returns the chosen id.
		tipoProximoPanel=new RadioButtonFixedPanel(new IDObject[] {
			new MappableObject(new Integer(2), "Periódico"),
			new MappableObject(new Integer(3), "Ocasional")
		}, 0, 1, 2, false);

		JPanel resultadoOuterPanel=new JPanel();
		resultadoOuterPanel.setBorder(BorderFactory.createTitledBorder(BorderFactory.createEtchedBorder(),"Resultado"));
		resultadoPanel=new RadioButtonFixedPanel(new IDObject[] {
			new MappableObject(new Integer(1), "Apto"),
			new MappableObject(new Integer(2), "Apto condicionalmente"),
			new MappableObject(new Integer(3), "Inapto temporariamente"),
			new MappableObject(new Integer(4), "Inapto definitivamente")
		}, false);
		JLabel outrasFuncoesLabel=new JLabel("Outras funções que pode desempenhar", JLabel.CENTER);
		JPanel outrasFuncoesPanel=new JPanel();
		JLabel outrasFuncoesLabels[]=new JLabel[4];
		outrasFuncoesTexts=new JTextField[4];
		for(int n=0; n<4; n++) {
			outrasFuncoesLabels[n]=new JLabel(""+(n+1));
			outrasFuncoesTexts[n]=new JTextField();
		}
		JScrollPane recomendacoesScp=new JScrollPane();
		recomendacoesScp.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
		recomendacoesScp.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
		recomendacoesText=new JTextArea();
		recomendacoesText.setLineWrap(true);
		recomendacoesText.setWrapStyleWord(true);
		recomendacoesText.setDocument(new MaximumLengthDocument(300));
		recomendacoesScp.setViewportView(recomendacoesText);
		recomendacoesScp.setBorder(BorderFactory.createTitledBorder(BorderFactory.createEtchedBorder(), "Outras recomendações"));

		setLayout(new GridLayout(1,2));
		add(leftPanel);
		add(rightPanel);

		leftPanel.setLayout(new BorderLayout());

		dataExameOuterPanel.setLayout(new BorderLayout());
		dataExameOuterPanel.add(dataExameLabel, BorderLayout.WEST);
		dataExameOuterPanel.add(dataExamePanel, BorderLayout.CENTER);
		leftPanel.add(dataExameOuterPanel, BorderLayout.NORTH);
		leftPanel.add(tipoPanel, BorderLayout.CENTER);
		proximoExameOuterPanel.setLayout(new BorderLayout());
		proximoExameOuterPanel.add(proximoExamePanel, BorderLayout.CENTER);
		proximoExameOuterPanel.add(tipoProximoPanel, BorderLayout.SOUTH);
		// The next-exam section is only shown when this registry flag is true; if the lookup
		// yields null, unboxing it throws NullPointerException.
		if((Boolean) Singleton.getInstance("ficha_marca_exames"))
			leftPanel.add(proximoExameOuterPanel, BorderLayout.SOUTH);
		GridBagLayout gridbag=new GridBagLayout();
		tipoPanel.setLayout(gridbag);
		GridBagConstraints constraints=new GridBagConstraints();
		// One constraints object is reused for every component; GridBagLayout.setConstraints keeps
		// a copy, so later changes do not alter components already placed.
		constraints.insets=new Insets(0,1,0,1);
		constraints.fill=GridBagConstraints.HORIZONTAL;
		constraints.weighty=0;
		constraints.gridheight=1;
		constraints.weightx=1.0;
		constraints.gridwidth=GridBagConstraints.REMAINDER;
		gridbag.setConstraints(admissaoRadio, constraints);
		tipoPanel.add(admissaoRadio);
		gridbag.setConstraints(periodicoRadio, constraints);
		tipoPanel.add(periodicoRadio);
		gridbag.setConstraints(ocasionalRadio, constraints);
		tipoPanel.add(ocasionalRadio);
		// A narrow empty pad (weight 0.1) followed by the reason list (weight 0.9) indents the
		// list under the Ocasional radio.
		constraints.weightx=0.1;
		constraints.gridwidth=1;
		JPanel pad=new JPanel();
		gridbag.setConstraints(pad, constraints);
		tipoPanel.add(pad);
		constraints.weightx=0.9;
		constraints.gridwidth=GridBagConstraints.REMAINDER;
		gridbag.setConstraints(ocasionalPanel, constraints);
		tipoPanel.add(ocasionalPanel);
		constraints.weightx=1.0;
		constraints.gridwidth=GridBagConstraints.REMAINDER;
		gridbag.setConstraints(especificarText, constraints);
		tipoPanel.add(especificarText);

		gridbag=new GridBagLayout();
		rightPanel.setLayout(gridbag);
		// fill BOTH stays in effect for the resultado layout below as well, since the same
		// constraints object is carried on.
		constraints.fill=GridBagConstraints.BOTH;
		constraints.weightx=1.0;
		constraints.gridwidth=GridBagConstraints.REMAINDER;
		constraints.gridheight=1;
		constraints.weighty=0;
		gridbag.setConstraints(resultadoOuterPanel, constraints);
		rightPanel.add(resultadoOuterPanel);
		constraints.weightx=1.0;
		constraints.gridwidth=GridBagConstraints.REMAINDER;
		// weighty 1 gives all spare vertical space to the recommendations area; the resultado
		// block above keeps its preferred height.
		constraints.weighty=1;
		gridbag.setConstraints(recomendacoesScp, constraints);
		rightPanel.add(recomendacoesScp);

		gridbag=new GridBagLayout();
		resultadoOuterPanel.setLayout(gridbag);
		constraints.weightx=1.0;
		constraints.gridwidth=GridBagConstraints.REMAINDER;
		constraints.gridheight=1;
		constraints.weighty=0;
		gridbag.setConstraints(resultadoPanel, constraints);
		resultadoOuterPanel.add(resultadoPanel);
		gridbag.setConstraints(outrasFuncoesLabel, constraints);
		resultadoOuterPanel.add(outrasFuncoesLabel);
		gridbag.setConstraints(outrasFuncoesPanel, constraints);
		resultadoOuterPanel.add(outrasFuncoesPanel);

		// Each row is a pad of weight 0.1, the row number with weight 0, and the text field taking
		// the rest with REMAINDER ending the row.
		for (int n=0; n<outrasFuncoesTexts.length; n++) {
			constraints.weightx=0.1;
			constraints.gridwidth=1;
			pad=new JPanel();
			gridbag.setConstraints(pad, constraints);
			resultadoOuterPanel.add(pad);
			constraints.weightx=0.0;
			gridbag.setConstraints(outrasFuncoesLabels[n], constraints);
			resultadoOuterPanel.add(outrasFuncoesLabels[n]);
			constraints.weightx=1.0;
			constraints.gridwidth=GridBagConstraints.REMAINDER;
			gridbag.setConstraints(outrasFuncoesTexts[n], constraints);
			resultadoOuterPanel.add(outrasFuncoesTexts[n]);
			new CopyPasteHandler(outrasFuncoesTexts[n]);
		}

		new CopyPasteHandler(especificarText);
		new CopyPasteHandler(recomendacoesText);
	}

	private void setupComponentsHashtable() {
		components=new ComponentsHashtable();

		// tipo has no single widget, so it is a placeholder entry; save sets it from the radios
		// and fill and clear drive tipoGroup directly.
		components.putDummy("tipo");
		components.putComponent("data", dataExamePanel);
		components.putComponent("ocasional", ocasionalPanel);
		components.putComponent("outro_tipo", especificarText);
		components.putComponent("proximo_exame", proximoExamePanel);
		components.putComponent("resultado", resultadoPanel);
		components.putComponent("outra_funcao_1", outrasFuncoesTexts[0]);
		components.putComponent("outra_funcao_2", outrasFuncoesTexts[1]);
		components.putComponent("outra_funcao_3", outrasFuncoesTexts[2]);
		components.putComponent("outra_funcao_4", outrasFuncoesTexts[3]);
		components.putComponent("outras_recomendacoes", recomendacoesText);
		// Further placeholder entries for fields this panel has no widget for, kept in the table
		// alongside the real components.
		components.putDummy("inactivo");
		components.putDummy("trabalhador");
		components.putDummy("medico");
		components.putDummy("pdf");
		components.putDummy("fo");
	}

	public void stateChanged(ChangeEvent e) {
		if(e.getSource().equals(ocasionalRadio)) {
			// The list is enabled only when Ocasional is both selected and enabled, so a disabled
			// panel keeps the list off even with Ocasional selected.
			ocasionalPanel.setEnabled(ocasionalRadio.isSelected() && ocasionalRadio.isEnabled());
		}
	}

	public void fill(Object value) {
		// Clearing first means no values from a previous worker remain, even when the id is null
		// or a lookup below fails.
		clear();
		trabalhadorID=(Integer) value;
		if (trabalhadorID==null)
			return;
		try {
			// A worker with a scheduled appointment gets that appointment's date shown as the next
			// exam.
			Integer marcacaoID=provider.getMarcacaoIDByTrabalhador(trabalhadorID);
			if (marcacaoID!=null) {
				marcacao=(MarcacaoTrabalhadorData) JDO.load(MarcacaoTrabalhadorData.class, marcacaoID);
				proximoExamePanel.setDate((Date) marcacao.get("data"));
			}

			Object[] dadosMarcacao=provider.getDadosUltimaMarcacao(trabalhadorID);
			// Element 0 is taken as the exam date and element 1 as the type code; a missing row or
			// a null date leaves the cleared defaults.
			if (dadosMarcacao!=null && dadosMarcacao[0]!=null) {
				dataExamePanel.setDate((Date) dadosMarcacao[0]);
				Integer tipo=(Integer) dadosMarcacao[1];
				int tipoValue=tipo != null ? tipo.intValue() : 0;
				// The code minus one is passed, so 1 gives 0, 2 gives 1 and 3 gives 2, matching
				// the order in which the three radios were added to tipoGroup; a null or zero code
				// also gives 0.
				tipoGroup.setIntSelected(tipoValue > 0 ? (tipoValue - 1) : 0);
			}

		} catch (Exception ex) {
			// Failures are only printed; the form keeps whatever was filled before the exception.
			ex.printStackTrace();
		}
	}

	public Object save() {
		StringBuffer msg=new StringBuffer();
		boolean hasMsg=false;
		boolean hasData=false;
		Date dataExame=dataExamePanel.getDate();
		// An empty date field is treated as now, which always passes the check below.
		dataExame=(dataExame!=null)?dataExame:new Date();
		Calendar cal=Calendar.getInstance();
		// The limit is now plus one day: any exam date strictly before that instant is accepted,
		// later ones abort the save with a ValuesException raised before the try block.
		cal.add(Calendar.DATE, 1);
		if (!(cal.getTime().after(dataExame)))
			throw new ValuesException("Não é possível gravar exames com datas futuras.");
		ExameData exame;
		try {
			String recomendacoes=recomendacoesText.getText();
			// Blank lines are dropped and the rest are joined with single spaces, for example "a",
			// "", "b" becomes "a b"; when every line is blank the original text is kept and only
			// trimmed.
			String[] linhas=recomendacoes.split("\\n");
			Vector linhasV=new Vector();
			for(int n=0; n<linhas.length; n++) {
				if (linhas[n].trim().length() > 0)
					linhasV.add(linhas[n]);
			}
			if (linhasV.size() > 0) {
				linhas=(String[]) linhasV.toArray(new String[0]);
				boolean compress=false;
				for(int n=0; n<linhas.length-1; n++) {
					linhas[n]=linhas[n]+" ";
				}
				recomendacoes="";
				for(int n=0; n<linhas.length; n++)
					recomendacoes+=linhas[n];
			}
			// The joined text is written back to the text area so the component table below reads
			// the normalised value.
			recomendacoesText.setText(recomendacoes.trim());
			exame=new ExameData();
			String[] names=exame.getFieldNames();
			Hashtable hash=new Hashtable();
			// Copies each field name of ExameData found in the table from its widget into the
			// hash, which then becomes the new record's data.
			ComponentController.save(names, hash, components);
			exame.setHashData(hash);

			// Type codes are 1 Admissão, 2 Periódico and 3 Ocasional; with no radio selected the
			// record gets 0.
			int tipo=0;
			if (admissaoRadio.isSelected()) {
				tipo=1;
			}
			else if (periodicoRadio.isSelected()) {
				tipo=2;
			}
			else if (ocasionalRadio.isSelected()) {
				tipo=3;
			}
			exame.set("tipo", new Integer(tipo));

			// clean unused components
			if (tipo!=3) {
				// Non-occasional exams drop any reason and free text left in the disabled widgets.
				exame.set("ocasional", null);
				exame.set("outro_tipo", "");
			}
			else {
				// For occasional exams the free text is kept only when the chosen reason is Outro,
				// id 10.
				Integer ocasionalID=(Integer) ocasionalPanel.save();
				if (ocasionalID==null || ocasionalID.intValue()!=10)
					exame.set("outro_tipo", "");
			}
		} catch(Exception ex) {
			ex.printStackTrace();
			// Any failure while building the record is printed and save returns null instead of a
			// record.
			return null;
		}
		if (hasMsg)
			throw new ValuesException(msg.toString());
		return exame;
	}

	public void clear() {
		// Every registered key, placeholders included, is passed so the controller clears all
		// fields in one call.
		String[] names = (String[]) components.keySet().toArray(new String[0]);
		ComponentController.clear(names, components);
		// Then type, exam date and next-exam reason get defaults: index 0 of the group, today, and
		// Periódico (id 2).
		tipoGroup.setIntSelected(0);
		dataExamePanel.setDate(new Date());
		tipoProximoPanel.setSelected(new Integer(2));
		marcacao=null;
	}

	public void setEnabled(boolean enable) {
		String[] names = (String[]) components.keySet().toArray(new String[0]);
		ComponentController.setEnabled(names, enable, components);
		// The radios are switched before the dependent widgets because ocasionalPanel and
		// especificarText derive their state from the Ocasional radio's enabled flag.
		admissaoRadio.setEnabled(enable);
		periodicoRadio.setEnabled(enable);
		ocasionalRadio.setEnabled(enable);
		ocasionalPanel.setEnabled(ocasionalRadio.isSelected() && ocasionalRadio.isEnabled());
		setEspecificarState();
	}

	public void valueChanged(ListSelectionEvent listSelectionEvent) {
		setEspecificarState();
	}

	public void setEspecificarState() {
		// save on the reason panel returns the selected id, or null when nothing is chosen.
		Integer id=(Integer) ocasionalPanel.save();
		// The free-text field is usable only when Outro (id 10) is chosen and the Ocasional radio
		// is selected and enabled; every other case disables it.
		if (id!=null && id.intValue()==10)
			especificarText.setEnabled(ocasionalRadio.isSelected() && ocasionalRadio.isEnabled());
		else
			especificarText.setEnabled(false);
	}

	public Integer getMotivoProximoExame() {
		// Returns the selected next-exam id, 2 or 3 as defined in setupComponents.
		return tipoProximoPanel.getSelected();
	}

	public void setup(Date fichaDate, Integer motivoProcesso) {
		if (fichaDate!=null) {
			dataExamePanel.setDate(fichaDate);
			// The next exam is set to the same day and month two years after the ficha date;
			// Calendar moves a 29 February start to 28 February in a non-leap year.
			Calendar proximo=java.util.Calendar.getInstance();
			proximo.setTime(fichaDate);
			proximo.add(java.util.Calendar.YEAR, 2);
			proximoExamePanel.setDate(proximo.getTime());
		}
		if (motivoProcesso!=null) {
			// Codes 1, 2 and 3 select the matching radio and 5 also selects Periódico; any other
			// code leaves the current selection unchanged. Selecting Ocasional fires stateChanged,
			// which enables the reason list.
			switch(motivoProcesso) {
				case 1: admissaoRadio.setSelected(true); break;
				case 2: periodicoRadio.setSelected(true); break;
				case 3: ocasionalRadio.setSelected(true); break;
				case 5: periodicoRadio.setSelected(true); break;
				default: break;
			}
		}
	}
}
