package pelverex.pesquisas;

import com.evolute.entity.ProviderInterface;
import com.evolute.utils.Singleton;
import com.evolute.utils.data.IDObject;
import com.evolute.utils.data.MappableObject;
import com.evolute.utils.documents.YearDocument;
import com.evolute.utils.tables.BaseTable;
import com.evolute.utils.tables.VectorTableModel;
import com.evolute.utils.tracker.TrackableWindow;
import com.evolute.utils.ui.DialogException;
import com.evolute.utils.ui.text.CopyPasteHandler;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FileDialog;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JEditorPane;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.ScrollPaneConstants;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

import pelverex.data.outer.ContactosData;
import pelverex.data.outer.EmpresasData;
import pelverex.data.outer.EstabelecimentosData;
import pelverex.ui.PELVEREXFrame;

public class PesquisasWindow extends PELVEREXFrame implements TrackableWindow, ListSelectionListener, ActionListener{
	/**
	 * Loads full EmpresasData and EstabelecimentosData records by id, whose columns are then read
	 * by name with get. The lists and all counts come from provider instead.
	 */
	private ProviderInterface	JDO;
	private PesquisasProvider	provider;
	 /**
	  * An empty year field means no year; otherwise its text is parsed with Integer.parseInt when
	  * Pesquisar is pressed.
	  */
	 private JTextField			anoText;
	 private BaseTable			empresasTable;
	 /**
	  * Rows are IDObjects, which the handlers read back with getRowAt and a cast.
	  */
	 private VectorTableModel	empresasModel;
	 private BaseTable			estabelecimentosTable;
	 private VectorTableModel	estabelecimentosModel;
	 private JButton			pesquisarButton;
	 private JButton			exportarButton;
	 /**
	  * Holds the last generated report. exportar reads it back with getText, which returns the
	  * whole HTML document the editor kit writes, with its head and body tags, rather than the
	  * string passed to setText.
	  */
	 private JEditorPane		resultadoText;
	 
	/**
	 * Both data sources are fetched before the components are built. The window is not made
	 * visible here; only open shows it.
	 */
	public PesquisasWindow() throws Exception{
		super();
		this.provider = (PesquisasProvider)PesquisasProvider.getProvider();
		JDO = (ProviderInterface) Singleton.getInstance("DEFAULT_EVO_DATA_PROVIDER");
		setupComponents();
	}
	
	private void setupComponents() {
		this.setSize(1000, 700);
		this.setTitle("Relatório Anual");
		JLabel anoLabel = new JLabel("Ano");
		anoText = new JTextField();
		anoText.setDocument(new YearDocument());
		anoText.setPreferredSize(new Dimension(50, 20));
		new CopyPasteHandler(anoText);
		empresasModel = new VectorTableModel(new String[] { "Designação Social" });
		empresasTable = new BaseTable(empresasModel);
		// Single selection, so getSelectedRow names the one company used by both handlers.
		empresasTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		empresasTable.setNonResizableNorReordable();
		empresasTable.getSelectionModel().addListSelectionListener(this);
		JScrollPane empresasScroll = new JScrollPane();
		empresasScroll.setViewportView(empresasTable);
		empresasScroll.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
		empresasScroll.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
		empresasScroll.getVerticalScrollBar().setBlockIncrement(20);
		estabelecimentosModel = new VectorTableModel(new String[] { "Nome" });
		estabelecimentosTable = new BaseTable(estabelecimentosModel);
		estabelecimentosTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		estabelecimentosTable.setNonResizableNorReordable();
		// valueChanged ignores events from this model. The establishment selection is read only
		// when Pesquisar is pressed.
		estabelecimentosTable.getSelectionModel().addListSelectionListener(this);
		JScrollPane estabelecimentosScroll = new JScrollPane();
		estabelecimentosScroll.setViewportView(estabelecimentosTable);
		estabelecimentosScroll.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
		estabelecimentosScroll.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
		pesquisarButton = new JButton("Pesquisar");
		pesquisarButton.addActionListener(this);
		exportarButton = new JButton("Exportar");
		exportarButton.addActionListener(this);
		// The text/html content type makes setText parse the built string as HTML.
		resultadoText = new JEditorPane("text/html", "");
		resultadoText.setEditable(false);
		new CopyPasteHandler(resultadoText);
		JScrollPane resultadoScroll = new JScrollPane();
		resultadoScroll.setViewportView(resultadoText);
		resultadoScroll.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
		resultadoScroll.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
		
		//Preparing the Layout
		GridBagLayout gridbag = new GridBagLayout();
		// GridBagLayout with relative placement: a component with gridwidth REMAINDER ends a row,
		// and the next one starts a new row.
		this.getContentPane().setLayout(gridbag);
		GridBagConstraints constraints = new GridBagConstraints();
		constraints.insets = new Insets(5, 5, 5, 5);
		// Year
		constraints.fill = GridBagConstraints.HORIZONTAL;
		constraints.weighty = 0;
		constraints.gridheight = 1;
		constraints.weightx = 1;
		// The year panel takes the whole first row and no extra height.
		constraints.gridwidth = GridBagConstraints.REMAINDER;
		JPanel anoPanel = new JPanel();
		anoPanel.setLayout(new FlowLayout(FlowLayout.LEFT));
		anoPanel.add(anoLabel);
		anoPanel.add(anoText);
		gridbag.setConstraints(anoPanel, constraints);
		this.getContentPane().add(anoPanel);
		// EMPRESA & ESTABELECIMENTOS
		constraints.fill = GridBagConstraints.BOTH;
		// Both list panels get the same constraints: three columns wide, two rows high and 0.2 of
		// the extra height. They sit side by side.
		constraints.weighty = 0.2;
		constraints.gridheight = 2;
		constraints.weightx = 0.3;
		constraints.gridwidth = 3;	
		JPanel empresasPanel = new JPanel(new BorderLayout());
		JPanel estabelecimentosPanel = new JPanel(new BorderLayout());
		empresasPanel.setBorder(BorderFactory.createTitledBorder("Empresa"));
		estabelecimentosPanel.setBorder(BorderFactory.createTitledBorder("Estabelecimento"));
		empresasPanel.add(empresasScroll, BorderLayout.CENTER);
		estabelecimentosPanel.add(estabelecimentosScroll, BorderLayout.CENTER);
		gridbag.setConstraints(empresasPanel, constraints);
		this.getContentPane().add(empresasPanel);
		gridbag.setConstraints(estabelecimentosPanel, constraints);
		this.getContentPane().add(estabelecimentosPanel);
		// PAD
		constraints.weighty = 0;
		constraints.gridheight = 1;
		constraints.weightx = 0.4;
		constraints.gridwidth = GridBagConstraints.REMAINDER;	
		JPanel pad = new JPanel();
		gridbag.setConstraints(pad, constraints);
		this.getContentPane().add(pad);
		// PESQUISAR
		constraints.fill = GridBagConstraints.HORIZONTAL;
		constraints.weighty = 0;
		constraints.gridheight = 1;
		// The button panel takes one cell beside the lists in their second row, and gets no extra
		// width.
		constraints.weightx = 0;
		constraints.gridwidth = 1;	
		
		
		JPanel buttonPanel = new JPanel();
		buttonPanel.setLayout(new GridLayout(1, 2));
		buttonPanel.add(pesquisarButton);
		buttonPanel.add(exportarButton);
		gridbag.setConstraints(buttonPanel, constraints);
		this.getContentPane().add(buttonPanel);
		// PAD
		constraints.weighty = 0;
		constraints.gridheight = 1;
		// A second pad closes that second row, so the buttons stay at their preferred width.
		constraints.weightx = 0.4;
		constraints.gridwidth = GridBagConstraints.REMAINDER;	
		pad = new JPanel();
		gridbag.setConstraints(pad, constraints);
		this.getContentPane().add(pad);
		// RESULTADO
		constraints.fill = GridBagConstraints.BOTH;
		// The result pane takes every remaining row and column and 0.8 of the extra height,
		// against 0.2 for the lists.
		constraints.weighty = 0.8;
		constraints.gridheight = GridBagConstraints.REMAINDER;
		constraints.weightx = 1;
		constraints.gridwidth = GridBagConstraints.REMAINDER;	
		gridbag.setConstraints(resultadoScroll, constraints);
		this.getContentPane().add(resultadoScroll);
	}
	
	
	public void close() {
		this.setVisible(false);
		this.dispose();
	}
	
	/**
	 * Nothing is kept unsaved in this window, so it always closes and reports success.
	 */
	public boolean closeIfPossible() {
		close();
		return true;
	}
	
	public void open() {
		// Clearing the company selection fires valueChanged with no row selected, which clears the
		// establishment selection and returns before loading anything.
		empresasTable.clearSelection();
		try {

		IDObject[] empresas = provider.getAllEmpresas();
		
		// Arrays.asList is wrapped in a Vector because setValues takes a Vector.
		empresasModel.setValues(new Vector<IDObject>(Arrays.asList(empresas)));
		
		} catch (Exception ex) {
			DialogException.showExceptionMessage(ex, "Erro a carregar dados", true);
			
		}
		// The window is shown even when loading failed; the company list then keeps whatever it
		// held before.
		this.setVisible(true);
	}
	
	public void refresh() {
		
	}
	
	public void valueChanged(ListSelectionEvent e) {
		Object source = e.getSource();
		// Only company selection changes are handled; the establishment table's events fall
		// through.
		if (source.equals(empresasTable.getSelectionModel())) {
			// The establishment selection is cleared first, so a row index from the previous
			// company's list is not used with the new one.
			estabelecimentosTable.clearSelection();
			int selected = empresasTable.getSelectedRow();
			// A cleared company selection gives -1, and the establishment list is then left as it
			// was.
			if (selected==-1)
				return;
			IDObject empresa = (IDObject)empresasModel.getRowAt(selected);
			// The list is emptied before the load, so if the load fails the list stays empty.
			estabelecimentosModel.clearAll();
			
			IDObject[] estabelecimentos = null;
			try {
				estabelecimentos = provider.getAllEstabelecimentosForEmpresa(empresa.getID());

			}catch (Exception ex) {
				DialogException.showExceptionMessage(ex, "Erro a carregar os estabelecimentos", true);
				return;
			}
			
			Vector v = new Vector(Arrays.asList(estabelecimentos));
			v.add(new MappableObject(new Integer(-1), "TODOS"));
			estabelecimentosModel.setValues(v);
		} 
	}
	
	public void actionPerformed(ActionEvent e) {
		Object source = e.getSource();
		if (source.equals(pesquisarButton)) {
			int sEmpresa = empresasTable.getSelectedRow();
			int sEstabelecimento = estabelecimentosTable.getSelectedRow();
			String anoStr = anoText.getText();
			// An empty field becomes -1, which the check below rejects.
			int ano = (anoStr.length()!=0)?Integer.parseInt(anoStr):(-1);
			// A company and a year are required. Having no establishment selected is allowed and
			// means all of them.
			if ((sEmpresa == -1) || (ano==-1)) {
				JOptionPane.showMessageDialog(this, "Tem de escolher ano e empresa", "Erro...", JOptionPane.ERROR_MESSAGE);
				return;
			}
			
			// The whole report is built here and placed in the pane only after every establishment
			// has been written. If any step throws, the pane keeps the previous report.
			StringBuffer buff = new StringBuffer();
			buff.append("ANO: ");
				buff.append("<B>"+ano+"</B><BR>");
			buff.append("<BR>"+"<I>EMPRESA</I>"+"<BR>");
			try {
				Integer idEmpresa = ((IDObject)empresasModel.getRowAt(sEmpresa)).getID();
				EmpresasData empresa = (EmpresasData)JDO.load(EmpresasData.class, idEmpresa);

				buff.append("&nbsp;"+"DESIGNAÇÃO SOCIAL"+": ");
					// Each value is shown in bold, with null shown as empty. The address fields
					// are trimmed; distrito, concelho and the registration numbers below are
					// printed as stored.
					String designacao = (String)empresa.get("designacao_social");
					buff.append("<B>"+(designacao==null?"":designacao.trim())+"</B><BR>");
				buff.append("&nbsp;"+"MORADA"+": ");
					String morada = (String)empresa.get("morada");
					buff.append("<B>"+(morada==null?"":morada.trim())+"</B><BR>");
				buff.append("&nbsp;"+"LOCALIDADE"+": ");
					String localidade = (String)empresa.get("localidade");
					buff.append("<B>"+(localidade==null?"":localidade.trim())+"</B><BR>");
				buff.append("&nbsp;"+"CÓDIGO POSTAL"+": ");
					String codigoPostal = (String)empresa.get("codigo_postal");
					buff.append("<B>"+(codigoPostal==null?"":codigoPostal.trim())+"</B><BR>");
				// Without a contact, the TELEFONE and FAX labels are still printed with empty
				// values, so the layout is the same for every company.
				ContactosData contacto = (ContactosData)empresa.toContacto_2();
				if (contacto==null) {
					buff.append("&nbsp;"+"TELEFONE"+": <BR>");
					buff.append("&nbsp;"+"FAX"+": <BR>");
				} else {
					buff.append("&nbsp;"+"TELEFONE"+": ");
						String telefone = (String)contacto.get("telefone");
						buff.append("<B>"+(telefone==null?"":telefone.trim())+"</B><BR>");
					buff.append("&nbsp;"+"FAX"+": ");
						String fax = (String)contacto.get("fax");
						buff.append("<B>"+(fax==null?"":fax.trim())+"</B><BR>");
				}
				buff.append("&nbsp;"+"DISTRITO"+": ");
					String distrito = (String)empresa.get("distrito");
					buff.append("<B>"+(distrito==null?"":distrito)+"</B><BR>");
				buff.append("&nbsp;"+"CONCELHO"+": ");
					String concelho = (String)empresa.get("concelho");
					buff.append("<B>"+(concelho==null?"":concelho)+"</B><BR>");
				buff.append("&nbsp;"+"NÚMERO PESSOA COLECTIVA"+": ");
					String contribuinte = (String)empresa.get("contribuinte");
					buff.append("<B>"+(contribuinte==null?"":contribuinte)+"</B><BR>");
				buff.append("&nbsp;"+"NÚMERO SEGURANÇA SOCIAL"+": ");
					String segSocial = (String)empresa.get("seguranca_social");
					buff.append("<B>"+(segSocial==null?"":segSocial)+"</B><BR>");
				buff.append("&nbsp;"+"CAE"+": ");
					String CAE = (String)empresa.get("cae");
					buff.append("<B>"+(CAE==null?"":CAE)+"</B><BR>");
				
				buff.append("<BR>"+"&nbsp;"+"NÚMERO MÉDIO DE TRABALHADORES DURANTE O ANO");
					// Index 0 is the men's average and index 1 the women's, matching the HOMENS
					// and MULHERES headers.
					double[] contagemMedia = provider.countNumeroMedioTrabalhadoresEmpresa(idEmpresa, ano);
				buff.append("<TABLE BORDER=\"0\">");
				buff.append("<TR>");
				buff.append("<TD>&nbsp;&nbsp;</TD><TD>&nbsp;</TD><TD>&nbsp;</TD><TD>"+"TOTAL"+"</TD><TD>&nbsp;</TD><TD>"+"HOMENS"+"</TD><TD>&nbsp;</TD><TD>"+"MULHERES"+"</TD>");
				buff.append("</TR><TR>");
				// Each side is rounded on its own and the total is the sum of the rounded values.
				// For example, 10.4 and 5.4 give 10 and 5, so the total shows 15 rather than
				// round(15.8) = 16. Math.round returns long, hence the int cast.
				buff.append("<TD>&nbsp;&nbsp;</TD><TD>"+"TOTAL"+"</TD><TD>&nbsp;</TD><TD ALIGN=\"CENTER\"><B>"+(int)(Math.round(contagemMedia[0]) + Math.round(contagemMedia[1]))+"</B></TD>");
				buff.append("<TD>&nbsp;</TD><TD ALIGN=\"CENTER\"><B>"+(int)Math.round(contagemMedia[0])+"</B></TD>");
				buff.append("<TD>&nbsp;</TD><TD ALIGN=\"CENTER\"><B>"+(int)Math.round(contagemMedia[1])+"</B></TD>");
				buff.append("</TR>");
				buff.append("</TABLE>");
				
				buff.append("<BR>"+"&nbsp;"+"NÚMERO TOTAL DE TRABALHADORES DURANTE O ANO");
					// Same layout and rounding as the averages: index 0 is men, index 1 is women.
					double[] contagemTotal = provider.countNumeroTotalTrabalhadoresEmpresa(idEmpresa, ano);
				buff.append("<TABLE BORDER=\"0\">");
				buff.append("<TR>");
				buff.append("<TD>&nbsp;&nbsp;</TD><TD>&nbsp;</TD><TD>&nbsp;</TD><TD>"+"TOTAL"+"</TD><TD>&nbsp;</TD><TD>"+"HOMENS"+"</TD><TD>&nbsp;</TD><TD>"+"MULHERES"+"</TD>");
				buff.append("</TR><TR>");
				buff.append("<TD>&nbsp;&nbsp;</TD><TD>"+"TOTAL"+"</TD><TD>&nbsp;</TD><TD ALIGN=\"CENTER\"><B>"+(int)(Math.round(contagemTotal[0]) + Math.round(contagemTotal[1]))+"</B></TD>");
				buff.append("<TD>&nbsp;</TD><TD ALIGN=\"CENTER\"><B>"+(int)Math.round(contagemTotal[0])+"</B></TD>");
				buff.append("<TD>&nbsp;</TD><TD ALIGN=\"CENTER\"><B>"+(int)Math.round(contagemTotal[1])+"</B></TD>");
				buff.append("</TR>");
				buff.append("</TABLE>");
			
				

				IDObject[] estabelecimentos = null;
				if ((sEstabelecimento == -1) || (((IDObject)estabelecimentosModel.getRowAt(sEstabelecimento)).getID().equals(new Integer(-1)))) {
					estabelecimentos = provider.getAllEstabelecimentosForEmpresa(idEmpresa);
				} else {
					estabelecimentos = new IDObject[1];
					estabelecimentos[0] = (IDObject)estabelecimentosModel.getRowAt(sEstabelecimento);
				}
				
				buff.append("<BR>");
				buff.append("<BR>"+"<I>&nbsp;ESTABELECIMENTOS"+"</I><BR>");
				
				buff.append("<BR>");
				for (int n = 0; n<estabelecimentos.length; n++) {
					// Each establishment's full record is loaded by id to read its address and
					// contact.
					EstabelecimentosData estabelecimento = (EstabelecimentosData)JDO.load(EstabelecimentosData.class, estabelecimentos[n].getID());
					
					buff.append("&nbsp;&nbsp;"+"NOME"+": ");
						String nome = (String)estabelecimento.get("nome");
						buff.append("<B>"+(nome==null?"":nome.trim())+"</B><BR>");
					buff.append("&nbsp;&nbsp;"+"MORADA"+": ");
						morada = (String)estabelecimento.get("morada");
						buff.append("<B>"+(morada==null?"":morada.trim())+"</B><BR>");
					buff.append("&nbsp;&nbsp;"+"LOCALIDADE"+": ");
						localidade = (String)estabelecimento.get("localidade");
						buff.append("<B>"+(localidade==null?"":localidade.trim())+"</B><BR>");
					buff.append("&nbsp;&nbsp;"+"CÓDIGO POSTAL"+": ");
						codigoPostal = (String)estabelecimento.get("codigo_postal");
						buff.append("<B>"+(codigoPostal==null?"":codigoPostal.trim())+"</B><BR>");
					contacto = (ContactosData)estabelecimento.toContacto_id();
					if (contacto==null) {
						buff.append("&nbsp;&nbsp;"+"TELEFONE"+": <BR>");
						buff.append("&nbsp;&nbsp;"+"FAX"+": <BR>");
					} else {
						buff.append("&nbsp;&nbsp;"+"TELEFONE"+": ");
							String telefone = (String)contacto.get("telefone");
							buff.append("<B>"+(telefone==null?"":telefone.trim())+"</B><BR>");
						buff.append("&nbsp;&nbsp;"+"FAX"+": ");
							String fax = (String)contacto.get("fax");
							buff.append("<B>"+(fax==null?"":fax.trim())+"</B><BR>");
					}
					
					// NUMERO TRABALHADORES
					int[] countTrabalhadores = provider.countTrabalhadoresEstabelecimentoDezembro(estabelecimentos[n].getID(), ano);
					// The counts just fetched are at 31 December of the year: index 0 is men and
					// index 1 is women, and the total is their sum.
					buff.append("<BR>");
					buff.append("&nbsp;&nbsp;"+"<I>TRABALHADORES A 31 DE DEZEMBRO DE "+ano+":</I> ");
					
					buff.append("<BR>");
					buff.append("<TABLE BORDER=\"0\">");
					buff.append("<TR>");
					buff.append("<TD>&nbsp;&nbsp;</TD><TD>&nbsp</TD><TD>"+"TOTAL"+"</TD><TD>"+"HOMENS"+"</TD><TD>"+"MULHERES"+"</TD>");
					buff.append("</TR>");
					
					buff.append("<TR>");
					buff.append("<TD>&nbsp;&nbsp;</TD><TD>"+"TOTAL"+"</TD>"+"<TD ALIGN=\"CENTER\"><B> "+(countTrabalhadores[0]+countTrabalhadores[1])+"</B></Td>"+
							"<TD ALIGN=\"CENTER\"><B> "+(countTrabalhadores[0])+"</B></TD>"+"<TD ALIGN=\"CENTER\"><B> "+(countTrabalhadores[1])+"</B></TD>");
					buff.append("</TR>");
					
					
					
					// Rows 0 to 2 are the age groups under 18, 18 to 49 and 50 or more. In each
					// row, index 0 is men and index 1 is women.
					int[][] countTrabalhadoresEtario = provider.countTrabalhadoresEstabelecimentoDezembroPorGrupoEtario(estabelecimentos[n].getID(), ano);
					buff.append("<TR>");
					buff.append("<TD>&nbsp;&nbsp;</TD><TD>"+"MENOS DE 18 ANOS"+"</TD>"+"<TD ALIGN=\"CENTER\"><B> "+(countTrabalhadoresEtario[0][0]+countTrabalhadoresEtario[0][1])+"</B></Td>"+
							"<TD ALIGN=\"CENTER\"><B> "+(countTrabalhadoresEtario[0][0])+"</B></TD>"+"<TD ALIGN=\"CENTER\"><B> "+(countTrabalhadoresEtario[0][1])+"</B></TD>");
					buff.append("</TR>");
					buff.append("<TR>");
					buff.append("<TD>&nbsp;&nbsp;</TD><TD>"+"18 A 49 ANOS"+"</TD>"+"<TD ALIGN=\"CENTER\"><B> "+(countTrabalhadoresEtario[1][0]+countTrabalhadoresEtario[1][1])+"</B></Td>"+
							"<TD ALIGN=\"CENTER\"><B> "+(countTrabalhadoresEtario[1][0])+"</B></TD>"+"<TD ALIGN=\"CENTER\"><B> "+(countTrabalhadoresEtario[1][1])+"</B></TD>");
					buff.append("</TR>");
					buff.append("<TR>");
					buff.append("<TD>&nbsp;&nbsp;</TD><TD>"+"MAIS DE 50 ANOS"+"</TD>"+"<TD ALIGN=\"CENTER\"><B> "+(countTrabalhadoresEtario[2][0]+countTrabalhadoresEtario[2][1])+"</B></Td>"+
							"<TD ALIGN=\"CENTER\"><B> "+(countTrabalhadoresEtario[2][0])+"</B></TD>"+"<TD ALIGN=\"CENTER\"><B> "+(countTrabalhadoresEtario[2][1])+"</B></TD>");
					buff.append("</TR>");
					buff.append("</TABLE>");
					
					buff.append("<BR>");
					// NUMERO EXAMES
					int[][] countExames = provider.countExamesEstabelecimentoDezembroPorGrupoEtario(estabelecimentos[n].getID(), ano);
					//Soma a ultima linha de exames a penultima
					for (int cE=0; cE<countExames[countExames.length-2].length; cE++) {
					 // The array needs at least two rows. Once the last row is folded in, the
					 // totals loop below stops before it, so those exams are counted once. For
					 // example, with rows admission, periodic, occasional and X, X is added to
					 // occasional and the totals cover the first three rows.
					 countExames[countExames.length-2][cE] += countExames[countExames.length-1][cE];
					}
					//Totais por coluna de todos os tipos de exame
					int[] totais = new int[6];
					for (int cE=0; cE<totais.length; cE++) {
						for (int cEs=0; cEs<countExames.length-1; cEs++) {
							totais[cE] += countExames[cEs][cE];
						}
					}
					buff.append("<BR>");
					buff.append("&nbsp;&nbsp;"+"<I>NÚMERO DE EXAMES DE ADMISSÃO, PERIÓDICOS E OCASIONAIS EFECTUADOS</I>");
					
					buff.append("<BR>");
					buff.append("<TABLE BORDER=\"0\">");
					buff.append("<TR><TD>&nbsp;&nbsp;&nbsp;</TD><TD>&nbsp;</TD><TD>&nbsp;</TD><TD>&nbsp;</TD><TD>TOTAL</TD><TD>&nbsp;</TD><TD>INFERIOR A 18 ANOS</TD><TD>&nbsp;</TD><TD>18 A 49 ANOS</TD><TD>&nbsp;</TD><TD>50 E MAIS ANOS</TD><TD>&nbsp;</TD></TR>");
					String[] sexos = {"H","M"};
					// Total Exames
					buff.append("<TR><TD>&nbsp;&nbsp;&nbsp;</TD><TD>TOTAL DE EXAMES</TD><TD>&nbsp;</TD><TD>H</TD>"+"<TD ALIGN=\"CENTER\"><B>"+(totais[0]+totais[1]+totais[2])+"</B></TD><TD>&nbsp;</TD>");
					for (int t=0; t<3; t++) {
						buff.append("<TD ALIGN=\"CENTER\"><B>"+(totais[t])+"</B></TD><TD>&nbsp;</TD>");
					}
					buff.append("</TR>");
					buff.append("<TR><TD>&nbsp;&nbsp;&nbsp;</TD><TD>&nbsp;</TD><TD>&nbsp;</TD><TD>M</TD>"+"<TD ALIGN=\"CENTER\"><B>"+(totais[3]+totais[4]+totais[5])+"</B></TD><TD>&nbsp;</TD>");
					for (int t=3; t<6; t++) {
						buff.append("<TD ALIGN=\"CENTER\"><B>"+(totais[t])+"</B></TD><TD>&nbsp;</TD>");
					}
					buff.append("</TR>");
					
					// Each exam type takes two rows, H then M. After the men's row, the row is
					// closed and a new one is opened with an empty label cell, so the women's
					// figures line up under the men's. For s=1 and d=2, the index s*3+d is 5:
					// women aged 50 or more.
					for (int t=0; t<PesquisasProvider.DESCRICAO_TIPOS_EXAME.length; t++) {
						buff.append("<TR><TD>&nbsp;&nbsp;&nbsp;</TD><TD>&nbsp;"+PesquisasProvider.DESCRICAO_TIPOS_EXAME[t]+"</TD>");
						for (int s=0; s<2; s++) {
							buff.append("<TD>&nbsp;</TD><TD>"+sexos[s]+"</TD>");
							buff.append("<TD ALIGN=\"CENTER\"><B>"+(countExames[t][s*3]+countExames[t][s*3+1]+countExames[t][s*3+2])+"</B></TD><TD>&nbsp;</TD>");
							for (int d=0; d<3; d++) {
								buff.append("<TD ALIGN=\"CENTER\"><B>"+(countExames[t][s*3+d])+"</B></TD><TD>&nbsp;</TD>");
							}
							if (s==0)
								buff.append("</TR><TR><TD>&nbsp;&nbsp;&nbsp;</TD><TD>&nbsp;</TD>");
							else
								buff.append("</TR>");
						}
					}
					
					// Occasional exam types are listed in the same table, with deeper indented
					// labels.
					int[][] countExamesOcasionais = provider.countExamesOcasionaisEstabelecimentoDezembroPorGrupoEtario(estabelecimentos[n].getID(), ano);
					for (int t=0; t<PesquisasProvider.DESCRICAO_TIPOS_OCASIONAL.length; t++) {
						buff.append("<TR><TD>&nbsp;&nbsp;&nbsp;</TD><TD>&nbsp;&nbsp;&nbsp;&nbsp;"+PesquisasProvider.DESCRICAO_TIPOS_OCASIONAL[t]+"</TD>");
						for (int s=0; s<2; s++) {
							buff.append("<TD>&nbsp;</TD><TD>"+sexos[s]+"</TD>");
							// The total uses the raw values, so a total below zero prints as "-".
							// A single negative cell prints as "-" while still counting in the
							// total; for example, -1, 2 and 3 print as "-", 2, 3 with a total of
							// 4.
							int sum = countExamesOcasionais[t][s*3]+countExamesOcasionais[t][s*3+1]+countExamesOcasionais[t][s*3+2];
							buff.append("<TD ALIGN=\"CENTER\"><B>"+(sum<0?"-":""+sum)+"</B></TD><TD>&nbsp;</TD>");
							for (int d=0; d<3; d++) {
								int val = countExamesOcasionais[t][s*3+d];
								if (val<0) {
									countExamesOcasionais[t][s*3+d] = 0;
								}
								buff.append("<TD ALIGN=\"CENTER\"><B>"+(val<0?"-":""+val)+"</B></TD><TD>&nbsp;</TD>");
							}
							if (s==0)
								buff.append("</TR><TR><TD>&nbsp;&nbsp;&nbsp;</TD><TD>&nbsp;&nbsp;&nbsp;&nbsp;</TD>");
							else
								buff.append("</TR>");
						}
					}
					// One table holds both the general and the occasional exam rows.
					buff.append("</TABLE>");
					
					buff.append("<BR>");
					buff.append("&nbsp;&nbsp;"+"<I>EXAMES COMPLEMENTARES REALIZADOS</I>");
					
					buff.append("<BR>");
					buff.append("<TABLE BORDER=\"0\">");
					buff.append("<TR><TD>&nbsp;&nbsp;&nbsp;</TD><TD>TIPO DE EXAME</TD><TD>&nbsp;</TD>");
					buff.append("<TD>Nº TOTAL DE EXAMES</TD></TR>");
					
					String[] nomesExamesComp = provider.getNomesExames();
					
					// A null map means the establishment has no counts under the newer protocols,
					// and the per-name array below is used instead.
					HashMap<String, Integer> countExamesCompNovo = provider.countExamesComplementaresEstabelecimentoNovosProtocolos(estabelecimentos[n].getID(), ano);
					if (countExamesCompNovo != null) {
						// The keys are sorted alphabetically, since a HashMap's iteration order is
						// unspecified.
						String[] nomesExames = countExamesCompNovo.keySet().toArray(new String[countExamesCompNovo.size()]);
						Arrays.sort(nomesExames);
						for (String nomeExame : nomesExames) {
							buff.append("<TR>");
							buff.append("<TD>&nbsp;&nbsp;&nbsp;</TD><TD>"+nomeExame + "</TD>");
							buff.append("<TD>&nbsp;</TD><TD ALIGN=\"CENTER\"><B>"+countExamesCompNovo.get(nomeExame)+"</B></TD>");
							buff.append("</TR>");
						}	
					} else {
						// countExamesComp[nec] is read by position against nomesExamesComp[nec],
						// so the array must be at least as long as the name list.
						int[] countExamesComp = provider.countExamesComplementaresEstabelecimento(estabelecimentos[n].getID(), ano);
						for (int nec=0; nec<nomesExamesComp.length; nec++) {
							buff.append("<TR>");
							buff.append("<TD>&nbsp;&nbsp;&nbsp;</TD><TD>"+nomesExamesComp[nec] + "</TD>");
							buff.append("<TD>&nbsp;</TD><TD ALIGN=\"CENTER\"><B>"+countExamesComp[nec]+"</B></TD>");
							buff.append("</TR>");
						}
					}
					
					
					buff.append("</TABLE>");
					// A horizontal rule separates one establishment's block from the next.
					buff.append("<BR><HR><BR>");
				}
				// Reached only after every establishment has been written, so the pane never shows
				// a partial report.
				resultadoText.setText(buff.toString());
			} catch (Exception ex) {
				// Any failure drops the whole report built so far.
				DialogException.showExceptionMessage(ex, "Erro a carregar dados", false);
				return;
			}
		} else if (source.equals(exportarButton)) {
			exportar();
		}
	}
	
	/**
	 * Writes whatever the pane holds; before any search, that is the empty HTML document.
	 */
	public void exportar() {
		FileDialog dialog = new FileDialog(this, "Ficheiro de destino", FileDialog.SAVE);
		dialog.setDirectory(System.getProperty("user.home"));
		dialog.setVisible(true);
		// getFile is null when the dialog is cancelled, and then nothing is written.
		String fileName = dialog.getFile();
		String dirName = dialog.getDirectory();
		if (fileName != null){
			// The first dot decides the extension. "relatorio" becomes "relatorio.html",
			// "relatorio." becomes "relatorio.html", and "relatorio.txt" is kept as typed.
			int index = fileName.indexOf('.');
			if (index == -1) {
				fileName += ".html";
			}
			if (index == (fileName.length()-1)) {
				fileName += "html";
			}
			String fullName = dirName + fileName;
			String text = resultadoText.getText();
			
			//Adiciona o titulo
			String title = "Exemplo Lda. - Servi&ccedil;os de Sa&uacute;de Ocupacional";
			String style = "<style type=\"text/css\">\n body,td{font-family: arial;\tfont-size: 8pt; }\n p{font-family: arial;\tfont-size: 1pt; }\n</style>";
			// The title and style are inserted only if the text contains the exact "<head>" tag;
			// otherwise this replacement changes nothing.
			text = text.replace("<head>", "<head>\n\t\t<title>"+title+"</title>\n"+style);
			// Ajusta Titulos
			text = text.replace("<font size=\"+2\">", "<div style=\"font-family : arial; font-size : 12pt;\">");
			// Every closing font tag becomes a closing div.
			text = text.replace("</font>", "</div>");
			// Cria o Título
			text = text.replace("<body>", "<body>\n<div style=\"font-family : arial; font-size : 12pt;\" align=\"center\"><b>Relat&oacute;rio Anual</b></div>");
			
			
			
			try {
				// FileWriter replaces any existing file of that name. The finally block closes it
				// even when the write fails.
				FileWriter writer = new FileWriter(new File(fullName));
				try {
					writer.write(text);
				} finally {
					writer.close();
				}
			} catch (IOException ex) {
				// A failed write is reported in a dialog, and the export ends without a retry.
				DialogException.showException(ex);
				return;
			}
		
		}
	}
	
}
