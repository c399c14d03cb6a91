/*
 * Integer-based key for Trabalhador objects; the String constructor hands its argument to
 * IntegerID.
 */
package pelverex.data;

import com.evolute.utils.jdo.jpox.IntegerID;

import java.io.Serializable;

public final class TrabalhadorID extends IntegerID implements Serializable {

 public TrabalhadorID() {}
 
 public TrabalhadorID(String id){
  super(id);
 }
 
}
