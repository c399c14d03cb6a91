/*
 * Integer-based identifier for Prestadores records, built either empty or from a string oid passed
 * straight to IntegerID.
 */
package pelverex.medicina.prestadores.data;

import com.evolute.utils.jdo.jpox.IntegerID;

import java.io.Serializable;

/**
 * Objecto que serve como identificador da classe de dados Prestadores.<br>
 */
public final class PrestadoresID
  extends IntegerID
  implements Serializable
{
  public PrestadoresID()
  {
    super();
  }

  public PrestadoresID( java.lang.String oid )
  {
    super( oid );
  }
}
