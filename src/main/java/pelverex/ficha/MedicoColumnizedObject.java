/*
 * Table row for a doctor. Column 0 returns the name, column 1 the number, and any other column
 * null; the id is not a column and is read through getID.
 */
package pelverex.ficha;

import com.evolute.utils.tables.ColumnizedObject;

public class MedicoColumnizedObject implements ColumnizedObject {
  private Integer id;
  private String nome;
  private String numero;

  public MedicoColumnizedObject(Integer id,String nome,String numero) {
    this.id=id;
    this.nome=nome;
    this.numero=numero;
  }

  public Object getValue(int col) {
    switch(col){
      case 0: return nome;
      case 1: return numero;
    }
    return null;
  }

  public Integer getID(){
    return id;
  }

}
