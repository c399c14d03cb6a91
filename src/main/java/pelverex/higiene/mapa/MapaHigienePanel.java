/*
 * Shows the yearly map as a table with a day column and twelve month columns over 31 fixed rows.
 * Each row is a DiaLine holding one Vector per month, drawn and edited through DiaRenderer. fill
 * takes a Vector[][] indexed by day then month, replaces each month's list in the matching row and
 * resizes rows to fit their longest list. save returns null and clear does nothing.
 */
package pelverex.higiene.mapa;

import com.evolute.utils.dataui.ControllableComponent;
import com.evolute.utils.date.DateUtils;
import com.evolute.utils.tables.BaseTable;
import com.evolute.utils.tables.VectorTableModel;

import java.awt.GridLayout;
import java.util.Vector;

import javax.swing.JPanel;
import javax.swing.JScrollPane;

/**
 * Painel com o mapa anual de higiene e segurança
 */
public class MapaHigienePanel extends JPanel implements ControllableComponent<Object> {

	private static final long serialVersionUID = 1L;

	protected BaseTable yearTable ;
	
	protected VectorTableModel yearModel ;
	
	protected JScrollPane yearScroll ;

	
	/**
	 * Construtor
	 */
	public MapaHigienePanel() throws Exception {
		super() ;
		
		setupComponents() ;
	}
	
	/**
	 * Constrói o painel principal
	 */
	private void setupComponents() throws Exception {
		// Tabela anual
		String[] headers = new String[13] ;
		// Column 0 has a blank header for the day numbers; the month names fill columns 1 to 12.
		headers[0] = " " ;
		for (int n = 0 ; n < DateUtils.MONTHS_FULL_PT.length ; n++) {
			headers[n + 1] = DateUtils.MONTHS_FULL_PT[n] ;
		}
		yearModel = new VectorTableModel(headers) ;
		yearTable = new BaseTable(yearModel) ;
		yearTable.fixColumnWidth(0, 20) ;
		yearTable.setNonResizableNorReordable() ;
		yearModel.setEditable(true) ;
		yearTable.setTableCellRenderer(new DiaRenderer()) ;
		yearTable.setTableCellEditor(new DiaRenderer()) ;

		yearScroll = new JScrollPane(yearTable, JScrollPane.VERTICAL_SCROLLBAR_ALWAYS, JScrollPane.HORIZONTAL_SCROLLBAR_NEVER) ;

		// Uma linha por dia, com um vector por mês
		Vector values = yearModel.getValues() ;
		// Every month gets all 31 rows, with row r standing for day r + 1.
		for (int n = 0 ; n < 31 ; n++) {
			Vector[] data = new Vector[12] ;
			for (int m = 0 ; m < 12 ; m++)
				data[m] = new Vector() ;
			values.add(new DiaLine(n + 1, data)) ;
		}
		yearModel.setValues(values) ;
		
		// Tabela principal
		setLayout(new GridLayout(1, 1)) ;

		add(yearScroll) ;
	}

	public void clear() {
	}

	public void setEnabled(boolean enable) {
		yearTable.setEnabled(enable) ;
	}

	public void fill(Object value) {
		Vector[][] arr = (Vector[][]) value ;
		
		// Alturas das linhas
		int[] maxs = new int[arr.length] ;
		
		for (int r = 0 ; r < arr.length ; r++) {
			// Starting at 1 gives an empty day the base row height.
			maxs[r] = 1 ;
			
			for (int c = 0 ; c < arr[r].length ; c++) {
				if ( (arr[r][c] != null) && (arr[r][c].size() > maxs[r]) ) maxs[r] = arr[r][c].size() ;

				DiaLine line = (DiaLine) yearModel.getRowAt(r) ;
				// setValueAt appends, so the old list is cleared first or a second fill would show
				// duplicates.
				line.clear(c + 1) ;
				line.setValueAt(arr[r][c], c + 1) ;
				// The same line object is put back at index r, so row order is unchanged.
				yearModel.removeRowAt(r) ;
				yearModel.insertRowAt(line, r) ;
			}
		}
		
		for (int r = 0 ; r < arr.length ; r++) {
			// One entry gives 20 pixels and each further entry adds 40, so a day with 3 reports
			// gets 20 + 2 × 40 = 100.
			yearTable.setRowHeight(r, 20 + (maxs[r] - 1) * 40) ;
		}
	}

	public Object save() {
		return null ;
	}

}
