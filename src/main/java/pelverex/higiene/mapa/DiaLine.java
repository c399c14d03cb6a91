package pelverex.higiene.mapa;

import com.evolute.utils.tables.ColumnizedObjectForUpdate;

import java.util.Vector;

/**
 * Implementação dos dados relativos a um dia
 */
public class DiaLine implements ColumnizedObjectForUpdate {

	/** Posição 0: dia, de 1 a 31 */
	protected Integer day ;
	/** Posições de 1 a 12: dados relativos a cada mês */
	protected Vector[] data ;
	
	/**
	 * Construtor
	 * @param day dia
	 * @param data dados relativos ao dia
	 */
	public DiaLine(int day, Vector[] data) {
		super() ;
		this.day = new Integer(day) ;
		this.data = data ;
		
	}

	/**
	 * Valor numa coluna
	 */
	public Object getValue(int col) {
		Object ret ;
		
		switch (col) {
			case 0 : ret = day ; break ;
			default : ret = data[col - 1].toArray(new Object[][] { }) ; break ;
		}
		
		return ret ;
	}

	/**
	 * Colunas actualizáveis
	 */
	public int[] getUpdateableColumns() {
		return new int[] { 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12 } ;
	}

	/**
	 * Acrescenta várias linhas aos dados do mês
	 */
	public void setValueAt(Object value, int col) {
		if ( (value != null) && (value instanceof Vector) ) {
			data[col - 1].addAll((Vector) value) ;
		}
	}
	
	public void clear(int col) {
		data[col - 1].clear() ;
	}

}
