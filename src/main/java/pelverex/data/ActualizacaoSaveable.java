/*
 * Holds the field name under which ActualizacaoSaveHandler stores the save date.
 */
package pelverex.data;

public interface ActualizacaoSaveable
{
  public final static String ACTUALIZACAO = "actualizacao";
}
