/*
 * Holds one record's values in a per-instance map keyed by the field-name constants, and gives the
 * Marcacao base two name lists plus the MarcacaoTrabalhador class it maps to.
 */
package pelverex.data;

import java.util.HashMap;

public final class MarcacaoTrabalhadorData extends Marcacao implements MarcacaoTrabalhadorConstants {

public static final String ID = "id";
public static final String DATA = "data";
public static final String REALIZADA = "realizada";
public static final String ESTADO = "estado";
public static final String MOTIVO = "motivo";
public static final String DATA_EMAIL = "data_email";
public static final String DATA_RELATORIO = "data_relatorio";
public static final String TIPO = "tipo";
public static final String TRABALHADOR = "trabalhador";
public static final String OBSERVACOES = "observacoes";

 /**
  * Leaves out ID, so code walking these names never sees the key field; the order is
  * ALL_FIELD_NAMES without its first entry.
  */
 public static final String[] FIELD_NAMES = new String [] {
  DATA,
  REALIZADA,
  ESTADO,
  MOTIVO,
  DATA_EMAIL,
  DATA_RELATORIO,
  TIPO,
  TRABALHADOR,
  OBSERVACOES
 };

 protected static final String[] ALL_FIELD_NAMES = new String [] {
  ID,
  DATA,
  REALIZADA,
  ESTADO,
  MOTIVO,
  DATA_EMAIL,
  DATA_RELATORIO,
  TIPO,
  TRABALHADOR,
  OBSERVACOES
 };

 /**
  * Starts empty and fills only through innerSet, so innerGet returns null for any field never set.
  */
 private HashMap dataHash = new HashMap();

 protected Object innerGet(String fieldName) throws Exception {
  return dataHash.get(fieldName);
 }

 protected void innerSet(String fieldName, Object value) throws Exception {
  dataHash.put(fieldName, value);
 }

 public String[] getFieldNames() {
  return FIELD_NAMES;
 }

 protected String[] getAllFieldNames() {
  return ALL_FIELD_NAMES;
 }

 public Class getInnerClass(){
  return MarcacaoTrabalhador.class;
 }

}
