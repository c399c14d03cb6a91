/*
 * Keeps one medico record's fields in a private map and gives JDOObject a short public list of
 * names, a full protected list, and the Medico class.
 */
package pelverex.data;

import com.evolute.utils.jdo.JDOObject;

import java.util.HashMap;

public final class MedicoData extends JDOObject implements DisableDeleteable {

public static final String ID = "id";
public static final String NOME = "nome";
public static final String NUMERO_CEDULA = "numero_cedula";
public static final String INACTIVO = "inactivo";

 /**
  * Lists only NOME and NUMERO_CEDULA; ID and INACTIVO appear just in ALL_FIELD_NAMES.
  */
 public static final String[] FIELD_NAMES = new String [] {
  NOME,
  NUMERO_CEDULA
 };

 protected static final String[] ALL_FIELD_NAMES = new String [] {
  ID,
  NOME,
  NUMERO_CEDULA,
  INACTIVO
 };

 private HashMap dataHash = new HashMap();

 /**
  * Returns null for any field not yet stored by innerSet.
  */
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
  return Medico.class;
 } 
 
}
