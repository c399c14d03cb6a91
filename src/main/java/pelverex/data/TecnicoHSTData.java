/*
 * Stores one tecnico HST record in a private map and gives JDOObject its two field-name lists and
 * the TecnicoHST class it stands for.
 */
package pelverex.data;

import com.evolute.utils.jdo.JDOObject;

import java.util.HashMap;

public final class TecnicoHSTData extends JDOObject implements DisableDeleteable {

public static final String ID = "id";
public static final String NOME = "nome";
public static final String NOME_PLAIN = "nome_plain";
public static final String INICIAIS = "iniciais";
public static final String IDENTIFICADOR = "identificador";
public static final String INACTIVO = "inactivo";

 /**
  * Leaves out ID and INACTIVO, which only ALL_FIELD_NAMES includes; NOME_PLAIN is listed here
  * alongside NOME.
  */
 public static final String[] FIELD_NAMES = new String [] {
  NOME,
  NOME_PLAIN,
  INICIAIS,
  IDENTIFICADOR
 };

 protected static final String[] ALL_FIELD_NAMES = new String [] {
  ID,
  NOME,
  NOME_PLAIN,
  INICIAIS,
  IDENTIFICADOR,
  INACTIVO
 };

 /**
  * Values are stored as given, a later innerSet replaces an earlier one, and innerGet yields null
  * for unset fields.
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
  return TecnicoHST.class;
 } 
 
}
