/*
 * Shows one worker's processes as a tree (processes, consultations, exams, their bookings, emails,
 * notes and the latest aptitude sheet) and keeps it in step with the actions bound through
 * LeafLogic annotations. setTrabalhador rebuilds the whole tree through the load* chain. The
 * create and delete handlers then patch single nodes. They find parents and targets through
 * nodeByObject, which addNodeTo fills for every node holding a CayenneDataObject. A create action
 * therefore needs its parent object's node to be loaded or created earlier. After any edit,
 * nodeStructureChanged tells the JTree model, and a selection change refreshes the selection
 * listeners.
 */
package pelverex.medicina.processo.ui;

import info.clearthought.layout.TableLayout;
import info.clearthought.layout.TableLayoutConstraints;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.BorderFactory;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreePath;

import leaf.ui.LeafLogic;
import leaf.ui.LeafWindow;

import org.apache.cayenne.CayenneDataObject;

import pelverex.database.cayenne.objects.Trabalhadores;
import pelverex.database.cayenne.objects.TrabalhadoresConsultas;
import pelverex.database.cayenne.objects.TrabalhadoresConsultasDatas;
import pelverex.database.cayenne.objects.TrabalhadoresConsultasDatasEmails;
import pelverex.database.cayenne.objects.TrabalhadoresConsultasDatasObservacoes;
import pelverex.database.cayenne.objects.TrabalhadoresEcds;
import pelverex.database.cayenne.objects.TrabalhadoresEcdsDatas;
import pelverex.database.cayenne.objects.TrabalhadoresEcdsDatasEmails;
import pelverex.database.cayenne.objects.TrabalhadoresEcdsDatasObservacoes;
import pelverex.database.cayenne.objects.TrabalhadoresFichasAptidao;
import pelverex.database.cayenne.objects.TrabalhadoresProcesso;
import pelverex.medicina.processo.ProcessoDataProvider;
import pelverex.medicina.processo.estrutura.ConsultaMutableTreeNode;
import pelverex.medicina.processo.estrutura.DataMutableTreeNode;
import pelverex.medicina.processo.estrutura.ECDsMutableTreeNode;
import pelverex.medicina.processo.estrutura.EstruturaProcessoRenderer;
import pelverex.medicina.processo.estrutura.FichaAptidaoMutableTreeNode;
import pelverex.medicina.processo.estrutura.MailMutableTreeNode;
import pelverex.medicina.processo.estrutura.ObservacoesMutableTreeNode;
import pelverex.medicina.processo.estrutura.ProcessoMutableTreeNode;
import pelverex.medicina.processo.estrutura.TrabalhadorMutableTreeNode;

public class ProcessoTreePanel extends JPanel
{
	private static final long serialVersionUID = 1L;
	
	private final LeafWindow parentWindow;
		
	private final JScrollPane mainScroll = new JScrollPane();
	
	/**
	 * Root of the tree; its user object is the loaded Trabalhadores, or "" after clear().
	 */
	protected TrabalhadorMutableTreeNode rootNode;
	
	/**
	 * Reverse index from a data object to the node showing it, filled only by addNodeTo; it relies
	 * on CayenneDataObject equality, so an equal object from the same context resolves to the same
	 * node.
	 */
	private final Map<CayenneDataObject, DefaultMutableTreeNode> nodeByObject = new HashMap<CayenneDataObject, DefaultMutableTreeNode>();

	@LeafWindow.ActionActivation(onSelect="SELECT_TREE_NODE", onChange="")
	public JTree mainTree;
	
	protected ProcessoDataProvider provider;
	
	public ProcessoTreePanel(LeafWindow parentWindow)
	{
		this.parentWindow = parentWindow;
				
		// If the provider cannot be obtained, the panel is still built with a null provider and
		// the trace is printed.
		try
		{
			this.provider = ProcessoDataProvider.getProvider();
		}
		catch (Exception e)
		{
			this.provider = null;
			e.printStackTrace();
		}
		setupLayout();
		setupComponents();
		placeComponents();
	}
	
	private void setupLayout()
	{
		// One FILL column and one FILL row: a single cell that the scroll pane fills entirely.
		double[] cols = new double[] { TableLayout.FILL };
		double[] rows = new double[] { TableLayout.FILL };
		TableLayout layout = new TableLayout(cols, rows);
		setLayout(layout);
	}
	
	private void setupComponents()
	{
		setBorder(BorderFactory.createTitledBorder(BorderFactory.createEtchedBorder(), "Processos"));
		mainScroll.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
		mainScroll.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
		rootNode = new TrabalhadorMutableTreeNode("");
		mainTree = new JTree(rootNode);
		mainTree.setExpandsSelectedPaths(true);
		mainTree.setCellRenderer(new EstruturaProcessoRenderer());
		mainScroll.setViewportView(mainTree);
	}
	
	private void placeComponents()
	{
		add(mainScroll, new TableLayoutConstraints(0,0));
	}
	
	@LeafLogic.LeafUIActionBinding(action="LOAD_TRABALHADOR")
	public void setTrabalhador(Trabalhadores trabalhador)
	{
		// The old tree is cleared before the null check, so passing null leaves an empty tree.
		clear();
		if (trabalhador == null) return;
		rootNode.setUserObject(trabalhador);
		List<DefaultMutableTreeNode> nodes = loadProcessos(trabalhador);
		for (DefaultMutableTreeNode node : nodes)
			addNodeTo(node, rootNode);
		((DefaultTreeModel)mainTree.getModel()).nodeStructureChanged(rootNode);
		
		// Rows are expanded from last to first because expanding a row inserts rows below it and
		// leaves lower indices unchanged. Only rows counted here are expanded: with a visible root
		// and two processes, count is 3, so rows 2, 1 and 0 open, and deeper nodes they reveal
		// keep their own state.
		int count = mainTree.getRowCount();
		for (int n=count-1; n>=0; n--)
			mainTree.expandRow(n);
	}
	
	@LeafLogic.LeafUIActionBinding(action="CREATE_PROCESSO")
	public void createProcessoNode(TrabalhadoresProcesso processo)
	{
		if (processo != null)
		{
			ProcessoMutableTreeNode node = new ProcessoMutableTreeNode(processo);
			addAndRefresh(node, rootNode);
		}
	}
	
	@LeafLogic.LeafUIActionBinding(action="CREATE_FICHA")
	public void createFichaNode()
	{
		
	}
	
	@LeafLogic.LeafUIActionBinding(action="APAGAR_PROCESSO")
	public void apagarProcessoNode(TrabalhadoresProcesso processo)
	{
		if (processo != null)
		{
			// Only direct children of the root are scanned, matching the process by equals on the
			// user object rather than through nodeByObject.
			for (int i=0; i<rootNode.getChildCount(); i++)
			{
				DefaultMutableTreeNode node = (DefaultMutableTreeNode)rootNode.getChildAt(i);
				if (processo.equals(node.getUserObject()))
				{
					removeNode(node);
					return;
				}
			}
		}
	}
	
	@LeafLogic.LeafUIActionBinding(action={"APAGAR_CONSULTA", "APAGAR_EXAME"})
	public void apagarConsultaNode(Object consulta)
	{
		if (consulta != null)
		{
			// Deletes either a consultation or an exam, whichever object the action passes, since
			// both are keys in the same map.
			DefaultMutableTreeNode node = nodeByObject.get(consulta);
			if (node != null)
				removeNode(node);
		}
	}
	
	@LeafLogic.LeafUIActionBinding(action="APAGAR_CONSULTA_MARCACAO")
	public void apagarConsultaMarcacaoNode(TrabalhadoresConsultasDatas consulta)
	{
		if (consulta != null)
		{
			DefaultMutableTreeNode node = nodeByObject.get(consulta);
			if (node != null)
				removeNode(node);
		}
	}
	
	@LeafLogic.LeafUIActionBinding(action="APAGAR_EXAME_MARCACAO")
	public void apagarExameMarcacaoNode(TrabalhadoresEcdsDatas exame)
	{
		if (exame != null)
		{
			DefaultMutableTreeNode node = nodeByObject.get(exame);
			if (node != null)
				removeNode(node);
		}
	}
	
	@LeafLogic.LeafUIActionBinding(action="CREATE_CONSULTA")
	public void createConsultaNode(TrabalhadoresConsultas consulta)
	{
		if (consulta != null)
		{
			// The parent is found by the consultation's process, so that process node must already
			// be in nodeByObject.
			DefaultMutableTreeNode parentNode = nodeByObject.get(consulta.getToTrabalhadoresProcesso());
			ConsultaMutableTreeNode node = new ConsultaMutableTreeNode(consulta);
			// The date is copied onto the node separately from the user object, as loadConsulta
			// also does.
			node.setData(consulta.getData());
			addAndRefresh(node, parentNode);
		}
	}
	
	@LeafLogic.LeafUIActionBinding(action="CREATE_CONSULTA_MARCACAO")
	public void createConsultaMarcacaoNode(TrabalhadoresConsultasDatas marcacao)
	{
		if (marcacao != null)
		{
			DefaultMutableTreeNode parentNode = nodeByObject.get(marcacao.getToTrabalhadoresConsultas());
			DataMutableTreeNode node = new DataMutableTreeNode(marcacao);
			addAndRefresh(node, parentNode);
		}
	}
	
	@LeafLogic.LeafUIActionBinding(action="CREATE_CONSULTA_MARCACAO_EMAIL")
	public void createConsultaMarcacaoEmailNode(TrabalhadoresConsultasDatasEmails email)
	{
		if (email != null)
		{
			DefaultMutableTreeNode parentNode = nodeByObject.get(email.getToTrabalhadoresConsultasDatas());
			MailMutableTreeNode node = new MailMutableTreeNode(email);
			addAndRefresh(node, parentNode);
		}
	}
	
	@LeafLogic.LeafUIActionBinding(action="CREATE_CONSULTA_MARCACAO_OBSERVACOES")
	public void createConsultaMarcacaoObservacoesNode(TrabalhadoresConsultasDatasObservacoes observacoes)
	{
		if (observacoes != null)
		{
			// Performs inline the same add, notify and select steps as addAndRefresh, with the new
			// notes node selected.
			DefaultMutableTreeNode parentNode = nodeByObject.get(observacoes.getToTrabalhadoresConsultasDatas());
			ObservacoesMutableTreeNode node = new ObservacoesMutableTreeNode(observacoes);
			addNodeTo(node, parentNode);
			((DefaultTreeModel)mainTree.getModel()).nodeStructureChanged(parentNode);
			mainTree.setSelectionPath(new TreePath(node.getPath()));
		}
	}
	
	@LeafLogic.LeafUIActionBinding(action="CREATE_EXAME")
	public void createExameNode(TrabalhadoresEcds exame)
	{
		if (exame != null)
		{
			DefaultMutableTreeNode parentNode = nodeByObject.get(exame.getToTrabalhadoresProcesso());
			ECDsMutableTreeNode node = new ECDsMutableTreeNode(exame);
			node.setData(exame.getData());
			addAndRefresh(node, parentNode);
		}
	}
	
	@LeafLogic.LeafUIActionBinding(action="CREATE_EXAME_MARCACAO")
	public void createExameMarcacaoNode(TrabalhadoresEcdsDatas marcacao)
	{
		if (marcacao != null)
		{
			DefaultMutableTreeNode parentNode = nodeByObject.get(marcacao.getToTrabalhadoresEcds());
			DataMutableTreeNode node = new DataMutableTreeNode(marcacao);
			addAndRefresh(node, parentNode);
		}
	}
	
	@LeafLogic.LeafUIActionBinding(action="CREATE_EXAME_MARCACAO_EMAIL")
	public void createExameMarcacaoEmailNode(TrabalhadoresEcdsDatasEmails email)
	{
		if (email != null)
		{
			DefaultMutableTreeNode parentNode = nodeByObject.get(email.getToTrabalhadoresEcdsDatas());
			MailMutableTreeNode node = new MailMutableTreeNode(email);
			addAndRefresh(node, parentNode);
		}
	}
	
	/**
	 * Same name as the consultation overload; Java picks this one by its
	 * TrabalhadoresEcdsDatasObservacoes parameter.
	 */
	@LeafLogic.LeafUIActionBinding(action="CREATE_EXAME_MARCACAO_OBSERVACOES")
	public void createConsultaMarcacaoObservacoesNode(TrabalhadoresEcdsDatasObservacoes observacoes)
	{
		if (observacoes != null)
		{
			DefaultMutableTreeNode parentNode = nodeByObject.get(observacoes.getToTrabalhadoresEcdsDatas());
			ObservacoesMutableTreeNode node = new ObservacoesMutableTreeNode(observacoes);
			addNodeTo(node, parentNode);
			((DefaultTreeModel)mainTree.getModel()).nodeStructureChanged(parentNode);
			mainTree.setSelectionPath(new TreePath(node.getPath()));
		}
	}
	
	@LeafLogic.LeafUIActionBinding(action="REFRESH")
	public void refresh()
	{
		// Setting the same path again fires no selection event, so the root is selected first and
		// then the old node, making listeners see the selection anew.
		DefaultMutableTreeNode selected = getSelectedNode();
		if (selected != null)
		{
			mainTree.setSelectionPath(new TreePath(rootNode.getPath()));
			mainTree.setSelectionPath(new TreePath(selected.getPath())); 
		}
		revalidate();
		repaint();
	}
	
	protected List<DefaultMutableTreeNode> loadProcessos(Trabalhadores trabalhador)
	{
		List<DefaultMutableTreeNode> result = new ArrayList<DefaultMutableTreeNode>();
		// One node per process, in the order the relation list returns them.
		List<TrabalhadoresProcesso> processos = trabalhador.getTrabalhadoresProcessoArray();
		for (TrabalhadoresProcesso trabalhadoresProcesso : processos)
			result.add(loadProcesso(trabalhadoresProcesso));
		return result;
	}
	
	private ProcessoMutableTreeNode loadProcesso(TrabalhadoresProcesso processo)
	{
		ProcessoMutableTreeNode node = new ProcessoMutableTreeNode(processo);
		// Clears any children before the consultations, exams and sheet are added, so the node
		// holds only what is loaded here.
		node.removeAllChildren();
		
		for (TrabalhadoresConsultas current : processo.getTrabalhadoresConsultasArray())
			addNodeTo(loadConsulta(current), node);
		for (TrabalhadoresEcds current : processo.getTrabalhadoresEcdsArray())
			addNodeTo(loadExame(current), node);
		
		// Only the aptitude sheet with the highest id is shown: for ids 3, 7 and 5 the loop keeps
		// 7. A null or empty list adds no sheet node.
		List<TrabalhadoresFichasAptidao> fichas = processo.getTrabalhadoresFichasAptidaoArray();
		if (fichas != null)
		{
			TrabalhadoresFichasAptidao ficha = null;
			for (TrabalhadoresFichasAptidao currentFicha : fichas)
			{
				if ((ficha == null) || (ficha.getId().intValue() < currentFicha.getId().intValue()))
					ficha = currentFicha;
			}
			if (ficha != null)
				addNodeTo(loadFicha(ficha), node);
		}
		
		return node;
	}
	
	/**
	 * Sheet nodes get no children and are added under the process by the caller, which also
	 * registers them.
	 */
	private FichaAptidaoMutableTreeNode loadFicha(TrabalhadoresFichasAptidao ficha)
	{
		FichaAptidaoMutableTreeNode result = new FichaAptidaoMutableTreeNode(ficha);
		return result;
	}

	private ECDsMutableTreeNode loadExame(TrabalhadoresEcds exame)
	{
		ECDsMutableTreeNode node = new ECDsMutableTreeNode(exame);
		node.setData(exame.getData());
		// Exam children are date (booking) nodes, each carrying its own email and note children.
		node.removeAllChildren();
		
		List<TrabalhadoresEcdsDatas> marcacoes = exame.getTrabalhadoresEcdsDatasArray();
		for (TrabalhadoresEcdsDatas marcacao : marcacoes)
			addNodeTo(loadExameMarcacao(marcacao), node);
				
		return node;
	}
	
	private DataMutableTreeNode loadExameMarcacao(TrabalhadoresEcdsDatas marcacao)
	{
		DataMutableTreeNode node = new DataMutableTreeNode(marcacao);
		// Emails are added before notes, so in each booking node all email nodes come first.
		List<TrabalhadoresEcdsDatasEmails> emails = marcacao.getTrabalhadoresEcdsDatasEmailsArray();
		for (TrabalhadoresEcdsDatasEmails email : emails)
			addNodeTo(new MailMutableTreeNode(email), node);
		List<TrabalhadoresEcdsDatasObservacoes> observacoes = marcacao.getTrabalhadoresEcdsDatasObservacoesArray();
		for (TrabalhadoresEcdsDatasObservacoes obs : observacoes)
			addNodeTo(new ObservacoesMutableTreeNode(obs), node);
		return node;
	}
	
	/**
	 * Mirrors loadExame for consultations, with the same date copy and booking children.
	 */
	private ConsultaMutableTreeNode loadConsulta(TrabalhadoresConsultas consulta)
	{
		ConsultaMutableTreeNode node = new ConsultaMutableTreeNode(consulta);
		node.setData(consulta.getData());
		node.removeAllChildren();
		
		List<TrabalhadoresConsultasDatas> marcacoes = consulta.getTrabalhadoresConsultasDatasArray();
		for (TrabalhadoresConsultasDatas marcacao : marcacoes)
			addNodeTo(loadMarcacao(marcacao), node);
				
		return node;
	}
	
	private DataMutableTreeNode loadMarcacao(TrabalhadoresConsultasDatas marcacao)
	{
		DataMutableTreeNode node = new DataMutableTreeNode(marcacao);
		List<TrabalhadoresConsultasDatasEmails> emails = marcacao.getTrabalhadoresConsultasDatasEmailsArray();
		for (TrabalhadoresConsultasDatasEmails email : emails)
			addNodeTo(new MailMutableTreeNode(email), node);
		List<TrabalhadoresConsultasDatasObservacoes> observacoes = marcacao.getTrabalhadoresConsultasDatasObservacoesArray();
		for (TrabalhadoresConsultasDatasObservacoes obs : observacoes)
			addNodeTo(new ObservacoesMutableTreeNode(obs), node);
		return node;
	}
	
	private void addNodeTo(DefaultMutableTreeNode node, DefaultMutableTreeNode to)
	{
		// Registers the node under its data object before attaching it, so later create and delete
		// actions can look it up; nodes holding plain values such as strings are attached but not
		// indexed.
		if ((node.getUserObject() != null) && (node.getUserObject() instanceof CayenneDataObject))
			nodeByObject.put((CayenneDataObject)node.getUserObject(), node);
		to.add(node);
	}
	
	/**
	 * Attaches, notifies the model that the parent's children changed and selects the new node.
	 */
	private void addAndRefresh(DefaultMutableTreeNode node, DefaultMutableTreeNode parentNode)
	{
		addNodeTo(node, parentNode);
		refresh(node, parentNode);
	}
	
	private void removeNode(DefaultMutableTreeNode node)
	{
		if (node != null)
		{
			// The parent is read before removeFromParent, which sets it to null; a detached node
			// falls back to the root.
			DefaultMutableTreeNode parent = (DefaultMutableTreeNode)node.getParent();
			if (parent == null) parent = rootNode;
			node.removeFromParent();
			// Only the removed node's own entry leaves the index; the whole tree is then
			// re-notified from the root and the former parent becomes the selection.
			nodeByObject.remove(node.getUserObject());
			refresh(parent, rootNode);
		}
	}
	
	private void refresh(DefaultMutableTreeNode newSelection, DefaultMutableTreeNode parentNode)
	{
		((DefaultTreeModel)mainTree.getModel()).nodeStructureChanged(parentNode);
		mainTree.setSelectionPath(new TreePath(newSelection.getPath()));
	}
	
	private DefaultMutableTreeNode getSelectedNode()
	{
		DefaultMutableTreeNode result = null;
		// The last element of the selection path is the selected node; null is returned when
		// nothing is selected or it is not a DefaultMutableTreeNode.
		Object[] nodes = mainTree.getSelectionPath() == null ? null : mainTree.getSelectionPath().getPath();
        if (nodes != null && nodes.length>0)
        {
			Object node = nodes[nodes.length-1];
        	if (node instanceof DefaultMutableTreeNode)
        		result = (DefaultMutableTreeNode)node;
        }
        return result;
	}
	
	public void clear()
	{
		// Resets the root label to "" and shows the root, so the empty tree still displays one
		// row.
		rootNode.setUserObject("");
		mainTree.clearSelection();
		mainTree.setRootVisible(true);
		rootNode.removeAllChildren();
		((DefaultTreeModel)mainTree.getModel()).nodeStructureChanged(rootNode);
	}
}
