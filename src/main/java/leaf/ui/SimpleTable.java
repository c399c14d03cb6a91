/*
 * Keeps a BaseTable and the VectorTableModel it shows inside a scroll pane, with single-row
 * selection. Rows go in through setRows and clear on the model, and the selected rows come back by
 * looking up the table's selection indexes in that same model.
 */
package leaf.ui;

import com.evolute.utils.tables.BaseTable;
import com.evolute.utils.tables.VectorTableModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionListener;

/**
 * Simple table for easy handling of tabular data: a single selection table put in a JScrollPane
 * with some operations on the rows.
 */
public class SimpleTable<ROW_CLASS> extends JScrollPane {
  private static final long serialVersionUID = 1L;
  
  private final VectorTableModel<ROW_CLASS> model;
  private final BaseTable table;
  
  public SimpleTable(String ... columnName){
    super();
    model = new VectorTableModel<ROW_CLASS>(columnName);
    // The table is built on this model, so setRows and clear change what it shows.
    table = new BaseTable(model);
    setViewportView(table);
    setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
    setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
    // Single selection keeps getSelectedRows to at most one row, unless the mode is changed
    // through getTable.
    table.getSelectionModel().setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
  }

  public VectorTableModel<ROW_CLASS> getModel() {
    return model;
  }

  public BaseTable getTable() {
    return table;
  }

  public void setTitle(String title){
    setBorder(BorderFactory.createTitledBorder(title));
  }
  
  public void addListSelectionListener(ListSelectionListener listener){
    table.getSelectionModel().addListSelectionListener(listener);
  }
  
  public void setRows(Vector<ROW_CLASS> rows){
    model.setValues(rows);
  }
  
  public ROW_CLASS getSelectedRow(){
    ROW_CLASS result = null;
    int index = table.getSelectedRow();
    // The table reports -1 when no row is selected, so this method then returns null.
    if(index>(-1)){
      result = model.getRowAt(index);
    }
    return result;
  }
  
  public List<ROW_CLASS> getSelectedRows(){
    List<ROW_CLASS> result = new ArrayList<ROW_CLASS>();
    int[] index = table.getSelectedRows();
    // If no row is selected, the index array is empty and an empty list is returned.
    for(int i = 0; i < index.length; i++){
      result.add(model.getRowAt(index[i]));
    }
    return result;
  }
  
  public void clear(){
    model.clearAll();
  }
}
