/*
 * Swing editor for one health-and-safety report record: it shows the report's date, evaluation
 * type, technicians and companions, hosts sub-panels for staff text, measuring equipment, action
 * plan, legislation and standards, and drives saving, reloading, PDF export and submission by
 * email. setRelatorio is the entry point: it stores the record that every other method reads,
 * hands it to each sub-panel, copies it into the fields through refresh and sets what may be
 * edited. Edits raise caret, change or action events that turn the save and revert buttons on;
 * save writes the fields back, while revert and refresh copy the record back into them. Submission
 * runs a chain of checks and dialogs, mails both generated PDFs, and only then stamps the record
 * as submitted, which makes the panel read-only.
 */
package pelverex.higiene.relatorio;

import leaf.data.Validator;
import com.evolute.utils.ui.calendar.JCalendarPanel;

import info.clearthought.layout.TableLayout;
import info.clearthought.layout.TableLayoutConstraints;

import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.EventObject;
import java.util.List;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;
import javax.swing.event.CaretEvent;
import javax.swing.event.CaretListener;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

import leaf.ui.LeafButton;
import leaf.ui.LeafDialog;
import leaf.ui.LeafIconButton;
import leaf.ui.LeafTextAreaEditor;

import pelverex.database.cayenne.objects.Estabelecimentos;
import pelverex.database.cayenne.objects.HsEmailEstabelecimento;
import pelverex.database.cayenne.objects.HsRelatorio;
import pelverex.database.cayenne.objects.MarcacoesEstabelecimento;
import pelverex.database.cayenne.objects.MarcacoesTecnicosHst;
import pelverex.higiene.gestao.equipamentos.AdicionarEquipamentosPanel;
import pelverex.higiene.relatorio.print.RelatorioPDFCreator;
import pelverex.logic.HigieneSegurancaLogic;
import pelverex.medicina.processo.mail.MailDialog;
import pelverex.planoactuacao.print.PlanoActuacaoPDFCreator;
import pelverex.ui.PELVEREXFrame;

/**
 * Acts as its own listener for the companion text fields, the date picker and the two radio
 * buttons, so that any of them can mark the form as changed.
 */
public class PanelRelatorio extends JPanel implements CaretListener, ChangeListener, ActionListener {
	private static final long serialVersionUID = 1L;
	/**
	 * Name length, in characters, above which getShortNameForEstabelecimento removes the spaces
	 * from a multi-word establishment name before it goes into a temp file name.
	 */
	private static final int MAX_NOME_ESTABELECIMENTO_ON_FILENAME = 10;

	/**
	 * Placeholder shown when the record has no staff text; the question marks are left for the
	 * user to replace, and the editor's validator and the save listener both treat an exact match
	 * as no text at all.
	 */
	private static final String DEFAULT_FUNCIONARIOS_TEXT = "A empresa supracitada possui ? funcionários, sendo que ? destes exercem actividades na zona de produtos frescos.";
	private static final String ICON_NAME_SAVE = "pelverex/higiene/gestao/riscos/save.png";
	public final static String ICON_NAME_REVERT = "pelverex/higiene/gestao/riscos/revert.png";
	public final static String ICON_NAME_SUBMIT = "pelverex/higiene/relatorio/submit.png";
	public final static String ICON_NAME_PDF = "pelverex/higiene/relatorio/adobe_reader.png";
	public final static String ICON_NAME_UNDO = "pelverex/higiene/relatorio/revert.png";
	
	private final JCalendarPanel dataRelatorio = new JCalendarPanel(null);
	private final JRadioButton radioInicial = new JRadioButton("Inicial");
	private final JRadioButton radioPeriodica = new JRadioButton("Periódica");
	private final JTextField fieldTecnico = new JTextField();
	private final JTextField fieldTecnicoSuperior = new JTextField();
	private final JPanel panelAcompanhantes = new JPanel();
	private final JTextField fieldNome1 = new JTextField();
	private final JTextField fieldNome2 = new JTextField();
	private final JTextField fieldFuncao1 = new JTextField();
	private final JTextField fieldFuncao2 = new JTextField();
	private final LeafIconButton buttonSave = LeafIconButton.createButton(ICON_NAME_SAVE);
	private final LeafIconButton buttonRevertText = LeafIconButton.createButton(ICON_NAME_REVERT);
	private final LeafIconButton buttonSubmit = LeafIconButton.createButton("Submeter", ICON_NAME_SUBMIT);
	private final LeafIconButton buttonPdfPlano = LeafIconButton.createButton("Plano de actuação", ICON_NAME_PDF);
	private final LeafIconButton buttonPdfRelatorio = LeafIconButton.createButton("Relatório", ICON_NAME_PDF);
	private final LeafButton buttonRevertPlano = LeafIconButton.createButton("Recarregar", ICON_NAME_UNDO);
	private final JTabbedPane tabsRelatorio = new JTabbedPane();
	private final AdicionarEquipamentosPanel panelEquipamentos = new AdicionarEquipamentosPanel();
	/**
	 * The validator rejects only text that is exactly the placeholder, so any change to it, even
	 * one character, counts as valid.
	 */
	private final LeafTextAreaEditor panelFuncionarios = new LeafTextAreaEditor(new Validator<String>() {
		public boolean isValid(String text) {
			return !DEFAULT_FUNCIONARIOS_TEXT.equals(text);
		}
	});
	private final JTabbedPane tabsPlanoActuacao = new JTabbedPane();
	private final PlanoActuacaoPanel panelPlano = new PlanoActuacaoPanel();
	private final RelatorioLegislacaoPanel panelLegislacao = new RelatorioLegislacaoPanel();
	private final RelatorioNormalizacaoPanel panelNormalizacao = new RelatorioNormalizacaoPanel();
	/**
	 * Holds the two evaluation radios so that selecting one clears the other, and so refresh can
	 * clear both when the record has no value.
	 */
	ButtonGroup bg = new ButtonGroup();
	/**
	 * Record being edited; null means nothing is loaded, and most actions then do nothing, while
	 * setEnabled disables the inputs.
	 */
	private HsRelatorio relatorio = null;

	/**
	 * Listeners are attached first; this works because every component is a field that already
	 * exists by the time the constructor body runs.
	 */
	public PanelRelatorio() {
		setupListeners();
		startupComponents();
		startupLayout();
		placeComponents();		
	}

	private void startupComponents() {
		dataRelatorio.setPreferredSize(new Dimension(150, 0));
		panelEquipamentos.setPreferredSize(new Dimension(400, 0));
		bg.add(radioInicial);
		bg.add(radioPeriodica);
		panelAcompanhantes.setBorder(BorderFactory.createTitledBorder("Pessoas que acompanharam"));
		tabsRelatorio.addTab("Funcionários", panelFuncionarios);
		tabsRelatorio.addTab("Equipamentos de medição", panelEquipamentos);
		tabsPlanoActuacao.addTab("Plano de actuação", panelPlano);
		tabsPlanoActuacao.addTab("Legislação", panelLegislacao);
		tabsPlanoActuacao.addTab("Normalização", panelNormalizacao);
		buttonSave.setToolTipText("Guardar");
		buttonRevertText.setToolTipText("Reverter");
		buttonRevertPlano.setToolTipText("Carregar dados do estabelecimento");
	}

	private void startupLayout() {
		// In clearthought TableLayout, -1 is FILL, -2 is PREFERRED and -3 is MINIMUM, so column 4
		// and the last row take the spare space and column 7 holds the tabs at their preferred
		// width.
		TableLayout layout = new TableLayout(new double[] { 
				-3, -3, -3, -2, -1, -3, -3, -2 },
				new double[] { -3, -3, -3, -3, -3, -1, });
		layout.setVGap(5);
		layout.setHGap(5);
		setLayout(layout);
		// Companion box grid: label columns at minimum width, text field columns filling, two rows
		// for two companions.
		layout = new TableLayout(new double[] { 
				-3, -1, -3, -1}, 
				new double[] { -3, -3 });
		layout.setVGap(5);
		layout.setHGap(5);
		panelAcompanhantes.setLayout(layout);		
	}
	
	private void placeComponents() {
		
		panelAcompanhantes.add(new JLabel("Nome"), new TableLayoutConstraints(0, 0));
		panelAcompanhantes.add(fieldNome1, new TableLayoutConstraints(1, 0));
		panelAcompanhantes.add(new JLabel("Função"), new TableLayoutConstraints(2, 0));
		panelAcompanhantes.add(fieldFuncao1, new TableLayoutConstraints(3, 0));
		panelAcompanhantes.add(new JLabel("Nome"), new TableLayoutConstraints(0, 1));
		panelAcompanhantes.add(fieldNome2, new TableLayoutConstraints(1, 1));
		panelAcompanhantes.add(new JLabel("Função"), new TableLayoutConstraints(2, 1));
		panelAcompanhantes.add(fieldFuncao2, new TableLayoutConstraints(3, 1));

		// Toolbar row; column 2 is FILL and left empty, which pushes the PDF, reload and submit
		// buttons away from save and revert.
		TableLayout layout = new TableLayout(new double[] { 
				-3, -3, -1, -3, -3, -3, -3, -3 }, new double[] { -3 });
		layout.setVGap(5);
		layout.setHGap(5);
		JPanel panel = new JPanel();
		panel.setLayout(layout);
		panel.add(buttonSave, new TableLayoutConstraints(0, 0));
		panel.add(buttonRevertText, new TableLayoutConstraints(1, 0));
		panel.add(buttonPdfRelatorio, new TableLayoutConstraints(3, 0));
		panel.add(buttonPdfPlano, new TableLayoutConstraints(4, 0));
		panel.add(buttonRevertPlano, new TableLayoutConstraints(5, 0));
		panel.add(buttonSubmit, new TableLayoutConstraints(6, 0));

		// The toolbar spans all eight columns; the report tabs on the right span rows 1 to 4 in
		// column 7, and the action plan tabs span the whole bottom row, which is the one that
		// fills.
		add(panel, new TableLayoutConstraints(0, 0, 7, 0));
		add(new JLabel("Data do relatório"), new TableLayoutConstraints(0, 1, 2, 1));
		add(dataRelatorio, new TableLayoutConstraints(3, 1));
		JLabel labelAvaliacao = new JLabel("Avaliação");
		labelAvaliacao.setHorizontalAlignment(JLabel.RIGHT);
		add(labelAvaliacao, new TableLayoutConstraints(4, 1));
		add(radioInicial, new TableLayoutConstraints(5, 1));
		add(radioPeriodica, new TableLayoutConstraints(6, 1));
		add(new JLabel("Técnico de H.S."), new TableLayoutConstraints(0, 2, 2, 2));
		add(fieldTecnico, new TableLayoutConstraints(3, 2, 6, 2));
		add(new JLabel("Técnico Superior de H.S."), new TableLayoutConstraints(0, 3, 2, 3));
		add(fieldTecnicoSuperior, new TableLayoutConstraints(3, 3, 6, 3));
		add(tabsRelatorio, new TableLayoutConstraints(7, 1, 7, 4));
		add(panelAcompanhantes, new TableLayoutConstraints(0, 4, 6, 4));
		add(tabsPlanoActuacao, new TableLayoutConstraints(0, 5, 7, 5));
	}

	private void setupListeners() {
		fieldFuncao1.addCaretListener(this);
		fieldFuncao2.addCaretListener(this);
		fieldNome1.addCaretListener(this);
		fieldNome2.addCaretListener(this);
		dataRelatorio.addChangeListener(this);
		radioInicial.addActionListener(this);
		radioPeriodica.addActionListener(this);
		buttonSave.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				save();
			}
		});
		buttonRevertText.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				revert();
			}
		});
		// Submission needs three checks in order: either at least one email is stored or the user
		// answers Yes (index 0) to going on without one, then every risk in the plan must be
		// filled in, then the user must confirm the submission cannot be undone.
		buttonSubmit.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {			
				if (isValidEmail() || 0 == JOptionPane.showConfirmDialog(null, "Emails não preenchidos para este estabelecimento!\nContinuar?", "Aviso", JOptionPane.YES_NO_OPTION)){		
					if (isValidPlano()){
						if (confirmSubmit()){
							submit();
						}
					}
				}
			}
		});
		buttonPdfPlano.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				pdf(true);
			}
		});
		buttonPdfRelatorio.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				pdf(false);
			}
		});
		buttonRevertPlano.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				revert(true);
			}
		});
		// Fires when the staff text editor saves; the text is saved to the record straight away,
		// separately from the main save button.
		panelFuncionarios.addPropertyChangeListener("ACTION_SAVE", new PropertyChangeListener() {
			public void propertyChange(PropertyChangeEvent evt) {
				try {
					String text = (String) evt.getNewValue();
					// Blank text and unchanged placeholder text are both stored as null, so
					// setRelatorio will show the placeholder again the next time the record loads.
					if (text != null && relatorio != null){
						text = text.trim();
						if (text.length() == 0){
							text = null;
						} else if (text.equals(DEFAULT_FUNCIONARIOS_TEXT)){
							text = null;
						}
					}
					relatorio.setFuncionarios(text);
					relatorio.save();
				} catch (Exception e) {
					LeafDialog.error(e);
				}
			}
		});
	}
	
	/**
	 * Replaces the record's action plan data with data loaded from the establishment; with ask
	 * false the confirmation is skipped, which is how setRelatorio uses it for newly created
	 * records.
	 */
	protected void revert(boolean ask) {
		if (relatorio != null){
			try {
				setCursor(new Cursor(Cursor.WAIT_CURSOR));
				// Without asking, ret is forced to 0, the same value as a Yes answer.
				int ret = !ask ? 0 : (JOptionPane.showConfirmDialog(this, "Todas as alterações ao plano de actuação serão perdidas\nTem a certeza?", "Carregar dados do estabelecimento", JOptionPane.YES_NO_OPTION));
				if (0 == ret){
					HigieneSegurancaLogic.reverterRelatorio(relatorio);
					if (relatorio != null){
						try {
							relatorio.save();
						} catch (Exception e) {
							LeafDialog.error(e);
						}
					}
					// Reloads the whole panel with create false, so this method is not entered
					// again.
					setRelatorio(relatorio, false);
				}
			} finally {
				setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
			}
		}
	}

	/**
	 * True when the report's establishment, reached through the appointment, has at least one
	 * email entry.
	 */
	private boolean isValidEmail() {
		boolean result = false;
		List<HsEmailEstabelecimento> emails = relatorio.getToHsMarcacoesEstabelecimento().getToEstabelecimentos().getHsEmailEstabelecimento();
		result = (emails != null && emails.size() > 0);
		return result;
	}

	/**
	 * Asks the plan panel whether every risk is filled in, and shows an error dialog when not.
	 */
	private boolean isValidPlano() {
		boolean result = false;
		result = panelPlano.isValidPlano();
		if (!result){
    			JOptionPane.showMessageDialog(null, "Todos os riscos devem ser preenchidos antes da submissão do plano de actuação!",
    					"Erro", JOptionPane.ERROR_MESSAGE, null);
		}
		return result;
	}

	/**
	 * The dialog uses the default option set, so only Yes (index 0) confirms; No, Cancel and
	 * closing all refuse.
	 */
	private boolean confirmSubmit() {
	    return 0 == JOptionPane.showConfirmDialog(null, "Ao submeter o Plano de Actuação não será mais possível alterá-lo. Deseja continuar?");
    }

	/**
	 * The submission timestamp is set only after sendMail reports the mail as sent, so a mail that
	 * fails or is cancelled leaves the record editable.
	 */
	private void submit() {
		try {
			setCursor(new Cursor(Cursor.WAIT_CURSOR));
			if (relatorio != null){
					if (sendMail(relatorio)){
						refresh();
						relatorio.setIsSubmetido(new Timestamp((new Date()).getTime()));
						relatorio.save();
						// Reloading the panel runs setEnabled again, which now sees the timestamp
						// and disables every edit control and the submit button.
						setRelatorio(relatorio, false);
					} else {
				    JOptionPane.showMessageDialog(this, "Erro ao enviar o email, o plano não será submetido.");    
					}
			}
		} catch (Exception e) {
			LeafDialog.error(e);
			// On failure the fields are reloaded from the record so they do not show a half-done
			// state.
			refresh();
		} finally {
			setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
		}
	}
	
	/**
	 * YES_NO_CANCEL is offered, but only Yes (index 0) counts as permission to overwrite.
	 */
	private boolean confirmDelete(File file) {
		boolean result = false;
		result = (0 == JOptionPane.showConfirmDialog(this, "Ficheiro já existente, deseja substituir?", "Aviso", JOptionPane.YES_NO_CANCEL_OPTION, JOptionPane.WARNING_MESSAGE, null));
		return result;
	}
	
	/**
	 * Gera o PDF do plano de actuação ou do relatório e permite que seja guardado em qualquer directoria do filesystem
	 * através de uma janela FileSave dialog. 
	 */
	private void pdf(boolean plano) {

		// Builds the action plan PDF when plano is true, otherwise the report PDF, both from the
		// record id; a null result from the creator is turned into an exception whose message
		// shows "p" or "r" and the id.
		try {
			setCursor(new Cursor(Cursor.WAIT_CURSOR));
			byte[] pdf = null;
			if (plano){
				PlanoActuacaoPDFCreator creator = new PlanoActuacaoPDFCreator();
				pdf = creator.createPDF(relatorio.getId(), false);
			}
			else {
				RelatorioPDFCreator creator = new RelatorioPDFCreator();
				pdf = creator.createPDF(relatorio.getId());
			}
			if (!printToFile(pdf)){
				throw new Exception("ERRO: NULL " + (plano ? "p " : "r ") + relatorio.getId());
			}
		} catch(Exception e){
			LeafDialog.error(e);
		} finally {
			setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
		}
	}

	/**
	 * Returns false only when pdf is null; a cancelled chooser or a refused overwrite still
	 * returns true, so neither is reported as an error.
	 */
	private boolean printToFile(byte[] pdf) throws IOException {
		if (pdf != null){
			JFileChooser fileChooser = new JFileChooser();
	        if (fileChooser.showSaveDialog(this) == JFileChooser.APPROVE_OPTION) {
	        	File file = fileChooser.getSelectedFile();
	        	String path = file.getAbsolutePath(); 
	        	// The extension check ignores case: "plano" becomes "plano.pdf", while "Plano.Pdf"
	        	// is kept as it is.
	        	if (!path.toUpperCase().endsWith(".PDF")){
	        		path += ".pdf";
	        		file = new File(path);
	        	}
	        	if (file != null) {
	        		// An existing file is deleted before writing only after the user agrees;
	        		// otherwise nothing is written.
	        		if (file.exists()){
	        			if (confirmDelete(file)){
	        				file.delete();
	        			} else {
	        				return true;
	        			}
	        		}
	        		FileOutputStream output = new FileOutputStream(file);
	        		try {
	        			output.write(pdf);
	        		} finally {
	        			output.close();
	        		}
	        	}
	        }
		}
		return pdf != null;
    }
	
	/**
	 * Walks up the parent chain and returns the first RelatorioHigieneSegurancaWindow found, or
	 * null if there is none; the mail dialog uses it as its owner.
	 */
	private PELVEREXFrame getFrame() {
		PELVEREXFrame frame = null;
		Component comp = this;
		while (comp != null){
			if (comp.getParent() instanceof RelatorioHigieneSegurancaWindow){
				frame = ((RelatorioHigieneSegurancaWindow) comp.getParent());
				break;
			}
			comp = comp.getParent();
		}
		return frame;
	}

	/**
	 * The first stored address becomes the recipient and the others go to bcc: with addresses a, b
	 * and c, to is "a" and bcc is "b, c" once the trailing separator is cut off.
	 */
	private boolean sendMail(HsRelatorio relatorio) throws Exception {
		boolean result = false;
		List<HsEmailEstabelecimento> rels = relatorio.getToHsMarcacoesEstabelecimento().getToEstabelecimentos().getHsEmailEstabelecimento();
		String to = "";
		String bcc = "";
		for (HsEmailEstabelecimento rel : rels){
			if (to.isEmpty()){
				to += rel.getToHsEmail().getEmail();
			} else {
				bcc += rel.getToHsEmail().getEmail() + ", ";
			}
		}
		if (bcc.endsWith(", ")){
			bcc = bcc.substring(0, bcc.length() - 2);
		}
		// With no address found, no dialog opens and false is returned, so submit reports a
		// sending error.
		if (to.length() > 0){
			String nomeEstabelecimento = relatorio.getToHsMarcacoesEstabelecimento().getToEstabelecimentos().getNome();
			MarcacoesTecnicosHst tecnico = relatorio.getToHsMarcacoesEstabelecimento().getToMarcacoesTecnicosHst();
			// A missing technician leaves an empty name in the signature instead of failing.
			String nomeTecnico = tecnico == null ? "" : tecnico.getNome(); 
			Date dataVisita = relatorio.getToHsMarcacoesEstabelecimento().getData();
			// The visit date is formatted day first, e.g. "05/03/2012", and used in both the
			// subject and the body.
			String dataVisitaString  = new SimpleDateFormat("dd/MM/yyyy").format(dataVisita);
			String subject = "Relatório da Avaliação de Riscos Laborais e " +
					"Plano de Actuação de " + nomeEstabelecimento + " - auditoria de " + dataVisitaString;
		    String body = new StringBuilder()
			.append("<html>")
			.append("<p  align=\"justify\">")
			.append("<font size=\"3\" face=\"Arial\">")
		    .append("Exmos. Senhores<br><br><br>")
		    .append("Junto enviamos o relatório de avaliação de riscos laborais e respectivo " +
		    		"plano de actuação da auditoria realizada no dia ")
		    .append(dataVisitaString)
		    .append(" ao vosso estabelecimento de(o) ")
		    .append(nomeEstabelecimento)
		    .append(". Aconselhamos que tenham em conta as n").append('\u00e3').append("o conformidades indicadas ")
		    .append("nestes documentos e que preencham o plano de actua").append('\u00e7').append('\u00e3').append("o por forma a ")
		    .append("auxiliar-vos na planifica").append('\u00e7').append('\u00e3').append("o das medidas correctivas e ")
		    .append("para poderem ").append("apresent").append('\u00e1').append("-los em caso de inspec")
		    	.append('\u00e7').append('\u00e3').append("o da ACT \u2013 Autoridade para as Condi")
		    	.append('\u00e7').append('\u00f5').append("es do Trabalho.")
		    .append("<br>").append("<br>").append("<br>")
		    .append("Caso pretendam o nosso apoio ou necessitem de qualquer esclarecimento, " +
		    		"contactem-nos, por favor, atrav").append('\u00e9').append("s do telefone " +
		    		"(+351) 210 000 000.")
		    .append("<br>").append("<br>").append("<br>")
		    .append("Com os melhores cumprimentos, ")
		    .append("<br>").append("<br>").append("<br>")
		    .append(nomeTecnico)
		    .append("<br>").append("Empresa Exemplo, Lda. ")
		    .append("<br>").append("Rua do Exemplo, 10 - 0000-000 Cidade ")
		    .append("<br>").append("Telefone: (+351) 210 000 000 ")
		    .append("<br>").append("Fax: (+351) 210 000 001 ")
		    .append("<br>").append("E-mail: geral@empresa.example ")
		    .append("<br>").append("URL: www.empresa.example ")
		    .append("<br>").append("<br>").append("<br>")
		    .append("Esta ").append('\u00e9').append(" uma mensagem gerada automaticamente " +
		    		"pelo nosso sistema, por favor n").append('\u00e3').append("o responda.")
			.append("</font>")
			.append("</p>")
			.append("</html>")
			.toString();
		    // Both PDFs are written to temp files and attached; the outcome comes from what the
		    // dialog reports through wasSent.
		    MailDialog md = new MailDialog(getFrame(), to, bcc, subject, body, getRelatoriosTemp(relatorio), "departamentotecnico@empresa.example");
		    result = md.wasSent();
		}
		return result;
    }
	
	/**
	 * Names of 10 characters or fewer are only trimmed; longer names with more than two
	 * space-separated words are joined with no spaces, e.g. "Loja Central do Porto" becomes
	 * "LojaCentraldoPorto", while a long one- or two-word name stays whole.
	 */
	private String getShortNameForEstabelecimento(Estabelecimentos estabelecimento){
		String result = null;
		String nome = estabelecimento.getNomePlain();
		if (nome != null){
			result = nome.trim();
			if (result.length() > MAX_NOME_ESTABELECIMENTO_ON_FILENAME){
				String[] tokens = result.split(" ");
				if (tokens != null && tokens.length > 2){
					result = "";
					for (String token : tokens){
						result += token == null ? "" : token;
					}
				}
			}
		}
		return result;
	}
	
	/**
	 * Creates both PDFs, writes each non-null one to a new temp file and returns the files in
	 * report-then-plan order; a null PDF simply adds no file.
	 */
	private Vector<File> getRelatoriosTemp(HsRelatorio relatorio) throws Exception { 
		Vector<File> result = new Vector<File>();
		byte[] relatorioPDF = new RelatorioPDFCreator().createPDF(relatorio.getId());
		byte[] planoPDF = new PlanoActuacaoPDFCreator().createPDF(relatorio.getId(), false);
		if (relatorioPDF != null){
			// The date part is empty when the appointment has no report date; otherwise the
			// report's own date is formatted with the record's shared date format.
			String data = relatorio.getToHsMarcacoesEstabelecimento().getDataRelatorio() == null ? "" : HsRelatorio.DATE_FORMAT.format(relatorio.getData()); 
			String estabelecimento = getShortNameForEstabelecimento(relatorio.getToHsMarcacoesEstabelecimento().getToEstabelecimentos());
			File relat = File.createTempFile("Relatorio - " + estabelecimento + " - " + data, ".pdf");
			if (relat != null){
				FileOutputStream fos = new FileOutputStream(relat);
				try {
					fos.write(relatorioPDF);
				} finally {
					fos.close();
				}
				result.add(relat);
			}
		}
		if (planoPDF != null){
			String data = relatorio.getToHsMarcacoesEstabelecimento().getDataRelatorio() == null ? "" : HsRelatorio.DATE_FORMAT.format(relatorio.getData()); 
			// The plan file name uses the full plain name, not the shortened one used for the
			// report file.
			String estabelecimento = relatorio.getToHsMarcacoesEstabelecimento().getToEstabelecimentos().getNomePlain();
			File plan = File.createTempFile("Plano de actuacao - " + estabelecimento + " - " + data, ".pdf");
			if (plan != null){
				FileOutputStream fos = new FileOutputStream(plan);
				try {
					fos.write(planoPDF);
				} finally {
					fos.close();
				}
				result.add(plan);
			}
		}
		return result; 
    }

	/**
	 * Copies the date, evaluation type and companion fields into the record and saves it; the
	 * staff text and the sub-panels save through their own routes.
	 */
	private void save(){
		try {
			if (relatorio != null){
				relatorio.setData(dataRelatorio.getDate());
				relatorio.setAvaliacaoInicial(radioInicial.isSelected());
				relatorio.setAcompanhante1(fieldNome1.getText());
				relatorio.setAcompanhante2(fieldNome2.getText());
				relatorio.setFuncaoAcompanhante1(fieldFuncao1.getText());
				relatorio.setFuncaoAcompanhante2(fieldFuncao2.getText());
				relatorio.save();
			}
	    	// Reloading the fields fires caret events that can turn the buttons back on, so they
	    	// are turned off after the refresh.
	    	refresh();
	    	buttonRevertText.setEnabled(false);    	
	    	buttonSave.setEnabled(false);    	
		} catch (Exception e) {
			LeafDialog.error(e);
		}
	}
	
	/**
	 * Throws away unsaved edits to the fields by copying the record back into them.
	 */
	private void revert(){
    	refresh();
    	buttonRevertText.setEnabled(false);    	
    	buttonSave.setEnabled(false);    	
	}

	/**
	 * Copies the record into every field, and clears them when the record is null; the senior
	 * technician is read as the generic property "toTecnicoSuperiorHst" from the appointment.
	 */
	private void refresh() {
		dataRelatorio.setDate(relatorio == null ? null : relatorio.getData());
		// A null evaluation type leaves neither radio selected instead of picking one.
		if (relatorio != null && relatorio.getAvaliacaoInicial() != null){
			radioInicial.setSelected(relatorio.getAvaliacaoInicial());
			radioPeriodica.setSelected(!relatorio.getAvaliacaoInicial());
		} else {
			bg.clearSelection();
		}
		String tecnicoName = null;
		if (relatorio != null){
			MarcacoesEstabelecimento marcacao = relatorio.getToHsMarcacoesEstabelecimento();
			if (marcacao != null){
				MarcacoesTecnicosHst tecnico = marcacao.getToMarcacoesTecnicosHst();
				if (tecnico != null){
					tecnicoName = tecnico.getNome();
				}
			}
		}
		fieldTecnico.setText(tecnicoName);
		String tecnicoSuperiorName = null;
		if (relatorio != null){
			MarcacoesEstabelecimento marcacao = relatorio.getToHsMarcacoesEstabelecimento();
			if (marcacao != null){
				MarcacoesTecnicosHst tecnico = (MarcacoesTecnicosHst) marcacao.readProperty("toTecnicoSuperiorHst");
				if (tecnico != null){
					tecnicoSuperiorName = tecnico.getNome();
				}
			}
		}
		fieldTecnicoSuperior.setText(tecnicoSuperiorName);
		fieldNome1.setText(relatorio == null ? null : relatorio.getAcompanhante1());
		fieldNome2.setText(relatorio == null ? null : relatorio.getAcompanhante2());
		fieldFuncao1.setText(relatorio == null ? null : relatorio.getFuncaoAcompanhante1());
		fieldFuncao2.setText(relatorio == null ? null : relatorio.getFuncaoAcompanhante2());
    }

    /**
     * Fields are editable only while a record is loaded and not yet submitted; the technician
     * fields are never editable, and the PDF buttons stay available after submission.
     */
    private void setEnabled() {
		boolean enabled = (relatorio != null && relatorio.getIsSubmetido() == null);
		dataRelatorio.setEnabled(enabled);
		radioInicial.setEnabled(enabled);
		radioPeriodica.setEnabled(enabled);
		fieldTecnico.setEnabled(false);
		fieldTecnicoSuperior.setEnabled(false);
		fieldNome1.setEnabled(enabled);
		fieldNome2.setEnabled(enabled);
		fieldFuncao1.setEnabled(enabled);
		fieldFuncao2.setEnabled(enabled);
		buttonSubmit.setEnabled(enabled);
		buttonPdfPlano.setEnabled(relatorio != null);
		buttonPdfRelatorio.setEnabled(relatorio != null);
		buttonRevertPlano.setEnabled(enabled);
		panelFuncionarios.setEnabled(enabled);
    }

	/**
	 * Main entry point: every sub-panel gets the record, and the staff editor shows the stored
	 * text or the placeholder when none is stored.
	 */
	public void setRelatorio(HsRelatorio relatorio, boolean create) {
		this.relatorio = relatorio;
		buttonSave.setEnabled(false);    	
		buttonRevertText.setEnabled(false);
		panelEquipamentos.setRelatorio(relatorio);
		panelPlano.setRelatorio(relatorio);
		panelLegislacao.setRelatorio(relatorio);
		panelNormalizacao.setRelatorio(relatorio);
		panelFuncionarios.setValue(relatorio == null ? null : relatorio.getFuncionarios() == null ? DEFAULT_FUNCIONARIOS_TEXT : relatorio.getFuncionarios());
		// For a new record, the action plan is filled from the establishment data without asking.
		if (create){
			revert(false);
		}
		// The buttons are turned off again after the refresh because the programmatic text changes
		// it makes count as edits.
		refresh();
		buttonSave.setEnabled(false);
		buttonRevertText.setEnabled(false);
		setEnabled();
    }

	/**
	 * Marks the form as changed only when the source component is enabled, so events from disabled
	 * fields of a submitted record never enable saving.
	 */
	private void updated(EventObject e) {
		Object source = e.getSource();
		if (source instanceof Component && ((Component) source).isEnabled()){
			buttonSave.setEnabled(true);
			buttonRevertText.setEnabled(true);
		}
    }

	/**
	 * Caret, change and action events all end in the same change marker.
	 */
	public void caretUpdate(CaretEvent e) {
		updated(e);
	}

	public void stateChanged(ChangeEvent e) {
    	updated(e);
    }

	public void actionPerformed(ActionEvent e) {
		updated(e);
	}
}
