/*
 * Integer-based identifier type for MarcacaoTrabalhador records; the String constructor hands its
 * argument to the IntegerID constructor.
 */
package pelverex.data;

import com.evolute.utils.jdo.jpox.IntegerID;

import java.io.Serializable;

public final class MarcacaoTrabalhadorID extends IntegerID implements Serializable {

 public MarcacaoTrabalhadorID() {}
 
 public MarcacaoTrabalhadorID(String id){
  super(id);
 }
 
}
