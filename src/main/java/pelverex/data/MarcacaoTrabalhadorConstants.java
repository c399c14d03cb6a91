/*
 * Declares two int constants, TIPO_EXAMES = 0 and TIPO_CONSULTA = 1, for implementing classes.
 */
package pelverex.data;

public interface MarcacaoTrabalhadorConstants {
  static final int TIPO_EXAMES = 0;
  static final int TIPO_CONSULTA = 1;
}
