package pelverex.higiene.mapa;

import java.awt.Component;

import javax.swing.AbstractCellEditor;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;

/**
 * Mostra uma célula do mapa anual: o número do dia na primeira coluna e, nas dos meses, um
 * DiaPanel com as visitas do dia (DiaLine.getValue). Como editor deixa carregar nos botões das
 * visitas para ver os detalhes; não altera os dados.
 */
public class DiaRenderer extends AbstractCellEditor implements TableCellRenderer, TableCellEditor {

	private static final long serialVersionUID = 1L;

	/** Painel da célula em edição */
	protected DiaPanel editorPanel ;

	public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
		return getComponent(value) ;
	}

	public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int row, int column) {
		Component component = getComponent(value) ;
		editorPanel = component instanceof DiaPanel ? (DiaPanel) component : null ;
		return component ;
	}

	public Object getCellEditorValue() {
		return editorPanel == null ? null : editorPanel.save() ;
	}

	/**
	 * Um DiaPanel para as visitas de um dia (Object[][]); o próprio valor num JLabel nas outras
	 * células
	 */
	protected Component getComponent(Object value) {
		if (value instanceof Object[][]) {
			DiaPanel panel = new DiaPanel() ;
			panel.fill(value) ;
			return panel ;
		}
		return new JLabel(value == null ? "" : value.toString(), SwingConstants.CENTER) ;
	}
}
