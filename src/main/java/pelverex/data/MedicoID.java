/*
 * Integer-based key type for Medico objects, built empty or from a string.
 */
package pelverex.data;

import com.evolute.utils.jdo.jpox.IntegerID;

public final class MedicoID extends IntegerID {

 public MedicoID() {}
 
 public MedicoID(String id){
  super(id);
 }
 
}
