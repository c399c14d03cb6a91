/*
 * Integer-based identifier for TecnicoHST objects, constructed empty or from a string.
 */
package pelverex.data;

import com.evolute.utils.jdo.jpox.IntegerID;

import java.io.Serializable;

public final class TecnicoHSTID extends IntegerID implements Serializable {

 public TecnicoHSTID() {}
 
 public TecnicoHSTID(String id){
  super(id);
 }
 
}
