/*
 * Turns one of five outcome codes into Swing actions for a multiple-action list. Each instance
 * fixes its code when it is built. The single-entry method returns an action for all five codes.
 * The many-entry method supports only SHST_DESMARCOU and FALTOU, and both methods return null for
 * any other value.
 */
package pelverex.medicina.presencas;

import com.evolute.utils.ui.panel.multipleactionlist.ActionFactory;

import javax.swing.Action;

import pelverex.medicina.presencas.actions.DesmarcadoSHSTAction;
import pelverex.medicina.presencas.actions.DesmarcadoTrabalhadorAction;
import pelverex.medicina.presencas.actions.FaltouAction;
import pelverex.medicina.presencas.actions.RealizouAction;
import pelverex.medicina.presencas.actions.RealizouParcialmenteAction;

public class PresencasActionFactory
implements ActionFactory <Presenca> {

  public static final int REALIZOU = 0;
  public static final int REALIZOU_PARCIALMENTE = 1;
  public static final int TRABALHADOR_DESMARCOU = 2;
  public static final int SHST_DESMARCOU = 3;
  public static final int FALTOU = 4;

  /**
   * The outcome chosen at construction, expected to be one of the five constants above.
   */
  protected final int TIPO;

  public PresencasActionFactory(int tipo) {
    TIPO = tipo;
  }

  // 1 = action over many entries, 0 = action over a single entry
  public Action createAction(Presenca[] ecds) {
    // REALIZOU, REALIZOU_PARCIALMENTE and TRABALHADOR_DESMARCOU fall through to null here, so only
    // the two cancellation-type outcomes act on many entries.
    switch (TIPO) {

      case SHST_DESMARCOU:
        return new DesmarcadoSHSTAction(
          1,
          ecds);

      case FALTOU:
        return new FaltouAction(1, ecds);
    }

    return null;
  }

  public Action createAction(Presenca ecd) {
    switch (TIPO) {

      case REALIZOU:
        return new RealizouAction(ecd);

      case REALIZOU_PARCIALMENTE:
        return new RealizouParcialmenteAction(ecd);

      case TRABALHADOR_DESMARCOU:
        return new DesmarcadoTrabalhadorAction(ecd);

      // For these two outcomes the single entry is wrapped in a one-element array with mode 0, so
      // the same action classes serve both paths.
      case SHST_DESMARCOU:
        return new DesmarcadoSHSTAction(
          0,
          new Presenca[] {ecd});

      case FALTOU:
        return new FaltouAction(
          0,
          new Presenca[] {ecd});
    }

    return null;
  }

}
