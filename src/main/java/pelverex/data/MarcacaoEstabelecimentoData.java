/*
 * Map-backed counterpart of MarcacaoEstabelecimento that keeps values in a HashMap keyed by the
 * same field names. getInnerClass here and getOuterClass there link the two classes.
 */
package pelverex.data;

import java.util.HashMap;

public final class MarcacaoEstabelecimentoData extends Marcacao {
  public final static String ID = "id";
  public final static String DATA = "data";
  public final static String REALIZADA = "realizada";
  public final static String ESTADO = "estado";
  public final static String TECNICO_HST = "tecnico_hst";
  public final static String DATA_EMAIL = "data_email";
  public final static String DATA_RELATORIO = "data_relatorio";
  public final static String ESTABELECIMENTO = "estabelecimento";
  public final static String OBSERVACOES = "observacoes";

  /**
   * This public list leaves out the id key, which ALL_FIELD_NAMES includes.
   */
  public final static String[] FIELD_NAMES = {
      DATA,
      REALIZADA,
      ESTADO,
      TECNICO_HST,
      DATA_EMAIL,
      DATA_RELATORIO,
      ESTABELECIMENTO,
      OBSERVACOES};

  final static protected String[] ALL_FIELD_NAMES = {
      ID,
      DATA,
      REALIZADA,
      ESTADO,
      TECNICO_HST,
      DATA_EMAIL,
      DATA_RELATORIO,
      ESTABELECIMENTO,
      OBSERVACOES};

  /**
   * innerGet returns null for any name never set, and innerSet accepts any name, not only the
   * listed ones.
   */
  private HashMap dataHash = new HashMap();

  public MarcacaoEstabelecimentoData() {
    super();
  }

  protected Object innerGet(String fieldName) throws java.lang.Exception {
    return this.dataHash.get(fieldName);
  }

  protected void innerSet(String fieldName, Object value) throws java.lang.Exception {
    this.dataHash.put(fieldName, value);
  }

  public String[] getFieldNames() {
    return FIELD_NAMES;
  }

  protected String[] getAllFieldNames() {
    return ALL_FIELD_NAMES;
  }

  public Class getInnerClass(){
    return MarcacaoEstabelecimento.class;
  }
}
