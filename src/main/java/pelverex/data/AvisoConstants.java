/*
 * Three int codes, 0 to 2, inherited by AvisoData, which implements this interface.
 */
package pelverex.data;

public interface AvisoConstants
{
  public static final int TIPO_TRABALHADOR      = 0;
  public static final int TIPO_ESTABELECIMENTO  = 1;
  public static final int TIPO_EMPRESA          = 2;
}
