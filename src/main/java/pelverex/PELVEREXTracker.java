/*
 * Builds the navigation tree and the map of window factories for the main application, then hands
 * both to the inherited setRoot and setCreators. Each menu entry's label string is used both as a
 * tree node and as the key of the WindowCreator that opens that entry, so the two must always
 * match exactly. Which branches appear depends on Boolean module flags read from Singleton. Four
 * windows are shared rather than rebuilt on each open: clients, medicine appointments, hygiene
 * appointments and worker processes. They are cached in fields and rebuilt lazily by the getters
 * whenever a field is null.
 */
package pelverex;

import com.evolute.utils.Singleton;
import com.evolute.utils.tracker.TrackableWindow;
import com.evolute.utils.tracker.WindowCreator;
import com.evolute.utils.tracker.WindowTracker;

import java.util.Hashtable;

import javax.swing.tree.DefaultMutableTreeNode;

import pelverex.clientes.AvisosPanel;
import pelverex.clientes.ClientesWindow;
import pelverex.estatistica.EstatisticaWindow;
import pelverex.ficha.FichaWindow;
import pelverex.higiene.gestao.GestaoRelatorioWindow;
import pelverex.higiene.mapa.MapaHigieneWindow;
import pelverex.higiene.marcacoes.MarcacoesHigieneWindow;
import pelverex.higiene.relatorio.RelatorioHigieneSegurancaWindow;
import pelverex.impressaofichas.ImpressaoFichasWindow;
import pelverex.lembretes.LembretesWindow;
import pelverex.medicina.MedicinaWindow;
import pelverex.medicina.exames.ui.RecepcaoExamesWindow;
import pelverex.medicina.locais_analise.EnviarAnalisesWindow;
import pelverex.medicina.locais_realizacao.LocaisRealizacaoWindow;
import pelverex.medicina.presencas.RegistarPresencasWindow;
import pelverex.medicina.prestadores.PrestadoresWindow;
import pelverex.medicina.processo.ui.MedicinaProcessoWindow;
import pelverex.pesquisas.PesquisasWindow;

/**
 * Tracker for the main application, registered in Singleton under PELVEREX_TRACKER so other code can
 * reach the shared windows and the notices panel.
 */
public class PELVEREXTracker extends WindowTracker
{
  /**
   * Shared notices panel; it is passed to every ClientesWindow built here and also points back to
   * this tracker.
   */
  private final AvisosPanel avisos;

  /**
   * Cached shared windows; null means not built yet or the last build failed, and the getters
   * retry in that case.
   */
  private ClientesWindow clientesWindow;
  private MedicinaWindow medicinaWindow;
  private MedicinaProcessoWindow medicinaProcessoWindow;
  private MarcacoesHigieneWindow higieneWindow;

  public static final String FICHA_APTIDAO = "Ficha de Aptidão";
  public static final String CRIACAO_FICHA_APTIDAO = "Criação de Fichas de Aptidão";

  public static final String GESTAO_CLIENTES = "Gestão de Clientes";
  public static final String MEDICINA = "Medicina";
  public static final String MEDICINA_MARCACOES = "Marcações";
  public static final String MEDICINA_LOCAIS = "Locais de Realização";
  public static final String MEDICINA_ENVIO_ANALISES = "Enviar ECDs PELVEREX para Análise";
  public static final String MEDICINA_PRESENCAS = "Presenças";
  public static final String HIGIENE_SEGURANCA = "Higiene e Segurança";
  public static final String RELATORIO_ANUAL = "Relatório Anual";
  public static final String LISTAGENS = "Listagens";

  public PELVEREXTracker(AvisosPanel avisosP)
  {
    // Registration happens first, before any window is constructed, so a window built below can
    // already find this tracker in Singleton.
    Singleton.setInstance(SingletonConstants.PELVEREX_TRACKER,this);
    avisos = avisosP;
    // The panel is linked to the tracker before ClientesWindow receives it further down.
    avisos.setTracker(this);
    Hashtable<String,WindowCreator> creators = new Hashtable<String,WindowCreator>();
    DefaultMutableTreeNode rootNode = new DefaultMutableTreeNode(Singleton.getInstance(SingletonConstants.COMPANY_ACRONYM));

    // These casts unbox, so each module flag must already be registered in Singleton as a Boolean
    // before this constructor runs.
    boolean hasFicha = (Boolean)Singleton.getInstance(SingletonConstants.MODULE_FICHA);
    boolean hasGestao = (Boolean)Singleton.getInstance(SingletonConstants.MODULE_CLIENTES);
    boolean hasRelatorio = (Boolean)Singleton.getInstance(SingletonConstants.MODULE_RELATORIO);
    boolean hasListagens = (Boolean)Singleton.getInstance(SingletonConstants.MODULE_LISTAGENS);

    // With the clients module on, the three shared windows are built eagerly so they exist before
    // the user opens them.
    if (hasGestao)
    {
	    try
	    {
	    	clientesWindow = new ClientesWindow(avisos);
	    	clientesWindow.setTracker(this);
	    	medicinaWindow = new MedicinaWindow();
	    	medicinaWindow.setTracker(this);
	    	higieneWindow = new MarcacoesHigieneWindow();
	    	higieneWindow.setTracker(this);
	    }
	    catch(Exception ex)
	    {
	    	// A failure in any of the three constructors resets all of them to null. For example,
	    	// if MedicinaWindow throws, the ClientesWindow that was already built is dropped too,
	    	// and each one is rebuilt later by its getter.
	    	clientesWindow = null;
	    	medicinaWindow = null;
	    	higieneWindow = null;
	    	ex.printStackTrace();
	    }
    }
    else
    {
    	clientesWindow = null;
    	medicinaWindow = null;
    }

    if (hasFicha)
	    {
	    	DefaultMutableTreeNode fichaNode = new DefaultMutableTreeNode(FICHA_APTIDAO);
	    	fichaNode.add(new DefaultMutableTreeNode(CRIACAO_FICHA_APTIDAO));
	    	// The key here is the same constant as the node label above it, which is how a
	    	// selected node finds its creator.
	    	creators.put(CRIACAO_FICHA_APTIDAO,new WindowCreator()
	    	{

	          public TrackableWindow create() throws Exception
			  {
	            return FichaWindow.getWindow();
			  }
	        });
	    	fichaNode.add(new DefaultMutableTreeNode("Impressão de Fichas de Aptidão"));
	    	creators.put("Impressão de Fichas de Aptidão",new WindowCreator()
	    	{

	          public TrackableWindow create() throws Exception
			  {
	            return new ImpressaoFichasWindow();
			  }
	        });
	    	rootNode.add(fichaNode);
	    }

    if (hasGestao)
    {
    	rootNode.add(new DefaultMutableTreeNode(GESTAO_CLIENTES));
	    // Returns the cached clients window instead of a new one, so reopening this entry reuses
	    // the same instance.
	    creators.put(GESTAO_CLIENTES,new WindowCreator()
	    {

	      public TrackableWindow create() throws Exception
		  {
	        return getClientesWindow();
		  }
	    });
	    rootNode.add(new DefaultMutableTreeNode("Lembretes"));
	    creators.put("Lembretes",new WindowCreator()
	    {

	      public TrackableWindow create() throws Exception
		  {
	        return new LembretesWindow();
		  }
	    });

	    DefaultMutableTreeNode medicinaNode = new DefaultMutableTreeNode(MEDICINA);
	    medicinaNode.add(new DefaultMutableTreeNode("Processos de Trabalhadores"));
	    creators.put("Processos de Trabalhadores",new WindowCreator()
	    {

	      public TrackableWindow create() throws Exception
		  {
	    	// This factory caches the window itself rather than calling getMedicinaProcessoWindow.
	    	// As a result, a constructor exception reaches the caller here instead of being
	    	// printed and swallowed.
	    	if (medicinaProcessoWindow == null)
	    	{
	    		medicinaProcessoWindow = new MedicinaProcessoWindow();
	    	}
	        return medicinaProcessoWindow;
		  }
	    });
	    medicinaNode.add(new DefaultMutableTreeNode(MEDICINA_MARCACOES));
	    creators.put(MEDICINA_MARCACOES,new WindowCreator()
	    {

	      public TrackableWindow create() throws Exception
		  {
	        // Shares the same cached instance that getMedicinaWindow returns to other callers.
	        return getMedicinaWindow();
		  }
	    });
	    medicinaNode.add(new DefaultMutableTreeNode(MEDICINA_LOCAIS));
	    creators.put(MEDICINA_LOCAIS,new WindowCreator()
	    {

	      public TrackableWindow create() throws Exception
		  {
	        // Unlike the cached entries, this factory and the similar ones below construct a new
	        // window each time they are called.
	        return new LocaisRealizacaoWindow();
		  }
	    });
	    medicinaNode.add(new DefaultMutableTreeNode(MEDICINA_ENVIO_ANALISES));
	    creators.put(MEDICINA_ENVIO_ANALISES,new WindowCreator()
	    {

	      public TrackableWindow create() throws Exception
		  {
	        return new EnviarAnalisesWindow();
		  }
	    });
	    medicinaNode.add(new DefaultMutableTreeNode("Recepção de ECDs"));
	    creators.put("Recepção de ECDs",new WindowCreator()
	    {

	      public TrackableWindow create() throws Exception
		  {
	        return new RecepcaoExamesWindow();
		  }
	    });
	    medicinaNode.add(new DefaultMutableTreeNode(MEDICINA_PRESENCAS));
	    creators.put(MEDICINA_PRESENCAS,new WindowCreator()
	    {

	      public TrackableWindow create() throws Exception
		  {
	        return new RegistarPresencasWindow();
		  }
	    });
	    medicinaNode.add(new DefaultMutableTreeNode("Prestadores"));
	    creators.put("Prestadores",new WindowCreator()
	    {

	      public TrackableWindow create() throws Exception
		  {
	        return new PrestadoresWindow();
		  }
	    });

	    rootNode.add(medicinaNode);
	    DefaultMutableTreeNode higieneNode = new DefaultMutableTreeNode(HIGIENE_SEGURANCA);
	    higieneNode.add(new DefaultMutableTreeNode("Marcações de Higiene e Segurança"));
	    creators.put("Marcações de Higiene e Segurança",new WindowCreator()
	    {

	      public TrackableWindow create() throws Exception
		  {
	        // Shares the cached hygiene appointments window.
	        return getHigieneWindow();
		  }
	    });
	    higieneNode.add(new DefaultMutableTreeNode("Mapa de Higiene e Segurança"));
	    creators.put("Mapa de Higiene e Segurança",new WindowCreator()
	    {

	      public TrackableWindow create() throws Exception
		  {
	        return new MapaHigieneWindow();
		  }
	    });
	    higieneNode.add(new DefaultMutableTreeNode("Gestão de Relatório de Higiene e Segurança"));
	    creators.put("Gestão de Relatório de Higiene e Segurança",new WindowCreator()
	    {

	      public TrackableWindow create() throws Exception
		  {
	        return new GestaoRelatorioWindow();
		  }
	    });
	    higieneNode.add(new DefaultMutableTreeNode("Relatórios de Higiene e Segurança no Trabalho"));
	    creators.put("Relatórios de Higiene e Segurança no Trabalho",new WindowCreator()
	    {

	      public TrackableWindow create() throws Exception
		  {
	        return new RelatorioHigieneSegurancaWindow();
		  }
	    });
	    rootNode.add(higieneNode);
    }
    if (hasRelatorio)
    {
    	rootNode.add(new DefaultMutableTreeNode(RELATORIO_ANUAL));
	    creators.put(RELATORIO_ANUAL,new WindowCreator()
	    {

	      public TrackableWindow create() throws Exception
		  {
	        return new PesquisasWindow();
		  }
	    });
    }

    if (hasListagens)
    {
	    rootNode.add(new DefaultMutableTreeNode(LISTAGENS));
	    creators.put(LISTAGENS,new WindowCreator()
	    {

	      public TrackableWindow create() throws Exception
		  {
	        return new EstatisticaWindow();
		  }
	    });
    }
    // The tree and the creator map are handed over only after every enabled branch has been added.
    setRoot(rootNode);
    setCreators(creators);
  }

  /**
   * Lazily builds and caches the clients window, wiring in the notices panel and this tracker. If
   * the constructor throws, the field stays null and the exception propagates, so the next call
   * tries again.
   */
  public ClientesWindow getClientesWindow() throws Exception
  {
  	if (clientesWindow == null)
  	{
  		clientesWindow = new ClientesWindow(avisos);
  		clientesWindow.setTracker(this);
  	}
  	return clientesWindow;
  }

  /**
   * Same lazy build-and-cache as getClientesWindow; the tracker is set only on a newly built
   * instance.
   */
  public MedicinaWindow getMedicinaWindow() throws Exception
  {
  	if (medicinaWindow == null)
  	{
  		medicinaWindow = new MedicinaWindow();
  		medicinaWindow.setTracker(this);
  	}
  	return medicinaWindow;
  }

  /**
   * Unlike the other getters, this one catches construction failures and prints them. So it can
   * return null, and callers must check for that.
   */
  public MedicinaProcessoWindow getMedicinaProcessoWindow()
  {
    	if (medicinaProcessoWindow == null)
    	{
    		try
    		{
    			medicinaProcessoWindow = new MedicinaProcessoWindow();
    		}
    		catch(Exception e)
    		{
    			e.printStackTrace();
    		}
    	}
    	return medicinaProcessoWindow;
  }

  /**
   * Lazily builds and caches the hygiene appointments window; a constructor exception propagates
   * and leaves the field null.
   */
  public MarcacoesHigieneWindow getHigieneWindow() throws Exception
  {
  	if (higieneWindow == null)
  	{
  		higieneWindow = new MarcacoesHigieneWindow();
  		higieneWindow.setTracker(this);
  	}
  	return higieneWindow;
  }

  public AvisosPanel getAvisosPanel()
  {
  	return avisos;
  }
}
