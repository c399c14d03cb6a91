/*
 * Records the outcome of a worker's appointment on the marcacoes_trabalhador row with the given
 * id. Each marcar method follows the same order. First it clears or merges the stored done groups.
 * Then it sets realizada and estado, and deletes the appointment's existing reminders. Finally,
 * for every outcome except full completion, it creates a REMARCACOES reminder dated now with its
 * own message. The estado codes are 2 for done, 1 for partly done, 3 for cancelled by the worker,
 * 4 for cancelled by PELVEREX and 5 for absent. One shared instance is created on demand, and it
 * runs its updates through an executer from the default DBManager.
 */
package pelverex.medicina.presencas;

import com.evolute.utils.Singleton;
import com.evolute.utils.db.DBManager;
import com.evolute.utils.db.Executer;
import com.evolute.utils.sql.Assignment;
import com.evolute.utils.sql.Field;
import com.evolute.utils.sql.Update;

import java.util.Arrays;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.Set;

import pelverex.MedicinaConstants;
import pelverex.lembretes.LembretesConstants;
import pelverex.lembretes.LembretesDataProvider;
import pelverex.medicina.MedicinaDataProvider;

public class PresencasDataProvider
implements MedicinaConstants, LembretesConstants {

  private static final Object LOCK = new Object();
  private static PresencasDataProvider instance = null;
  private MedicinaDataProvider medicinaProvider;
  private LembretesDataProvider lembretesProvider;
  private Executer EXECUTER;

  public PresencasDataProvider() throws Exception {
    // The DBManager is looked up under the key "DEFAULT_DBMANAGER", so it must be registered
    // before the first getProvider call.
    DBManager dbm = (DBManager)Singleton.getInstance("DEFAULT_DBMANAGER");
    this.EXECUTER = dbm.getSharedExecuter(this);
    medicinaProvider = (MedicinaDataProvider)MedicinaDataProvider.getProvider();
    lembretesProvider = LembretesDataProvider.getProvider();
  }

  public static PresencasDataProvider getProvider() throws Exception {
    // Locking on LOCK means concurrent first calls build only one instance. If the constructor
    // throws, instance stays null, and the next call tries again.
    synchronized(LOCK) {
      if (instance == null) {
        instance = new PresencasDataProvider();
      }
    }
    return instance;
  }

  /**
   * Deletes every stored done group for the appointment. The three not-done outcomes call this, so
   * an appointment that was partly done loses its earlier groups.
   */
  protected void apagarDetalhesRealizacao(
    Integer marcacaoID) throws Exception {
    medicinaProvider.deleteDetalhesRealizadosForMarcacao(marcacaoID);
  }

  /**
   * Stores the groups done before together with those picked now: the dialogs of "Realizou" and
   * "Parcialmente" offer only the groups not yet done.
   */
  protected void juntarDetalhesRealizados(
    Integer marcacaoID, Integer[] grupos) throws Exception {
    // Example: stored {3, 7} merged with picked {7, 9} gives {3, 7, 9}. The LinkedHashSet drops
    // the duplicate 7 and keeps the stored groups first, in their order. An empty grupos array
    // writes the stored set back unchanged.
    Set<Integer> realizados = new LinkedHashSet<Integer>(
      Arrays.asList(medicinaProvider.getDetalhesRealizadosForMarcacao(marcacaoID)));
    realizados.addAll(Arrays.asList(grupos));
    medicinaProvider.setDetalhesRealziadosForMarcacao(
      marcacaoID,
      realizados.toArray(new Integer[realizados.size()]));
  }

  public void marcarFaltou(Integer marcacaoID) throws Exception {

    // An absence discards any groups recorded by an earlier outcome before the row is marked.
    apagarDetalhesRealizacao(marcacaoID);

    Update update = new Update("marcacoes_trabalhador",
      new Assignment[] {
        new Assignment(new Field("realizada"), "n"),
        new Assignment(new Field("estado"), new Integer(5))
      },
      new Field("id").isEqual(marcacaoID));

    EXECUTER.executeQuery(update);

    // Old reminders are deleted before the new one is created, so a reminder from an earlier
    // outcome does not stay beside this one.
    lembretesProvider.apagarLembreteByMarcacaoTrabalhadorID(marcacaoID);

    // The reminder type id is looked up by the code "REMARCACOES" on every call. Passing
    // marcacaoID links the reminder to the appointment, which lets a later outcome delete it by
    // that id.
    lembretesProvider.criarLembrete(
      lembretesProvider.getTipoLembreteByCodigo("REMARCACOES").getID(),
      new Date(),
      "Trabalhador Faltou",
      null,
      null,
      null,
      null,
      null,
      marcacaoID,
      false, null, null);
  }

  /**
   * Same steps as marcarFaltou, but with estado 4 and the message "PELVEREX Desmarcou".
   */
  public void marcarDesmarcadoSHST(Integer marcacaoID) throws Exception {

    apagarDetalhesRealizacao(marcacaoID);

    Update update = new Update("marcacoes_trabalhador",
      new Assignment[] {
        new Assignment(new Field("realizada"), "n"),
        new Assignment(new Field("estado"), new Integer(4))
      },
      new Field("id").isEqual(marcacaoID));

    EXECUTER.executeQuery(update);

    lembretesProvider.apagarLembreteByMarcacaoTrabalhadorID(marcacaoID);

    lembretesProvider.criarLembrete(
      lembretesProvider.getTipoLembreteByCodigo("REMARCACOES").getID(),
      new Date(),
      "PELVEREX Desmarcou",
      null,
      null,
      null,
      null,
      null,
      marcacaoID,
      false, null, null);
  }

  /**
   * Same steps as marcarFaltou, but with estado 3 and the message "Trabalhador Desmarcou".
   */
  public void marcarDesmarcadoTrabalhador(Integer marcacaoID) throws Exception {

    apagarDetalhesRealizacao(marcacaoID);

    Update update = new Update("marcacoes_trabalhador",
      new Assignment[] {
        new Assignment(new Field("realizada"), "n"),
        new Assignment(new Field("estado"), new Integer(3))
      },
      new Field("id").isEqual(marcacaoID));

    EXECUTER.executeQuery(update);

    lembretesProvider.apagarLembreteByMarcacaoTrabalhadorID(marcacaoID);

    lembretesProvider.criarLembrete(
      lembretesProvider.getTipoLembreteByCodigo("REMARCACOES").getID(),
      new Date(),
      "Trabalhador Desmarcou",
      null,
      null,
      null,
      null,
      null,
      marcacaoID,
      false,
      null,
      null);
  }

  /**
   * Merges the picked groups into those stored, sets realizada to "y" and estado to 2, and deletes
   * the appointment's reminders. Unlike the other outcomes, it creates no new reminder.
   */
  public void marcarRealizado(
    Integer marcacaoID,
    Integer[] grupos) throws Exception {

    juntarDetalhesRealizados(marcacaoID, grupos);

    Update update = new Update("marcacoes_trabalhador",
      new Assignment[] {
        new Assignment(new Field("realizada"), "y"),
        new Assignment(new Field("estado"), new Integer(2))
      },
      new Field("id").isEqual(marcacaoID));

    EXECUTER.executeQuery(update);

    lembretesProvider.apagarLembreteByMarcacaoTrabalhadorID(marcacaoID);
  }

  /**
   * Keeps realizada at "n" while setting estado to 1, merges the picked groups as marcarRealizado
   * does, and then replaces the reminders with one that carries the message "ECDs por realizar".
   */
  public void marcarParcialmenteRealizado(
    Integer marcacaoID,
    Integer[] grupos) throws Exception {

    juntarDetalhesRealizados(marcacaoID, grupos);

    Update update = new Update("marcacoes_trabalhador",
      new Assignment[] {
        new Assignment(new Field("realizada"), "n"),
        new Assignment(new Field("estado"), new Integer(1))
      },
      new Field("id").isEqual(marcacaoID));

    EXECUTER.executeQuery(update);

    lembretesProvider.apagarLembreteByMarcacaoTrabalhadorID(marcacaoID);

    lembretesProvider.criarLembrete(
      lembretesProvider.getTipoLembreteByCodigo("REMARCACOES").getID(),
      new Date(),
      "ECDs por realizar",
      null,
      null,
      null,
      null,
      null,
      marcacaoID,
      false,
      null,
      null);
  }
}
