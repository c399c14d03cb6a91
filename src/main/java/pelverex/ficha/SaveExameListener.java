/*
 * Callback that receives the id of a saved exam and the id of its worker.
 */
package pelverex.ficha;

public interface SaveExameListener {
  public void exameSaved(Integer exameID,Integer trabalhadorID);
}
