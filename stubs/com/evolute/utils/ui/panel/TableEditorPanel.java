/* Replacement of the maker's library class, written from the program's callers: only the members they call. */
package com.evolute.utils.ui.panel;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.Vector;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

import com.evolute.utils.arrays.Virtual2DArray;
import com.evolute.utils.tables.BaseTable;
import com.evolute.utils.tables.ColumnizedObjectArray;
import com.evolute.utils.tables.VectorTableModel;

/**
 * A list of rows (column 0 the id, then one column per header) above an editor of the chosen row.
 * Cells are given as inclusive column and row ranges of a grid.
 */
public class TableEditorPanel extends JPanel
{
	private final VectorTableModel<ColumnizedObjectArray> model;
	private final BaseTable table;

	public TableEditorPanel( String[] headers, int[] cols, int[] rows, double weightX, double weightY, Dimension tableSize )
	{
		super( new GridBagLayout() );
		model = new VectorTableModel<ColumnizedObjectArray>( headers );
		table = new BaseTable( model );
		table.setSelectionMode( ListSelectionModel.SINGLE_SELECTION );
		table.setNonResizableNorReordable();
		JScrollPane scroll = new JScrollPane( table );
		scroll.setPreferredSize( tableSize );
		scroll.setMinimumSize( tableSize );
		addComponent( scroll, cols, rows, weightX, weightY );
	}

	public void addComponent( Component editor, int[] cols, int[] rows, double weightX, double weightY )
	{
		GridBagConstraints c = new GridBagConstraints();
		c.gridx = cols[ 0 ];
		c.gridwidth = cols[ 1 ] - cols[ 0 ] + 1;
		c.gridy = rows[ 0 ];
		c.gridheight = rows[ 1 ] - rows[ 0 ] + 1;
		c.weightx = weightX;
		c.weighty = weightY;
		c.fill = GridBagConstraints.BOTH;
		c.insets = new Insets( 1, 1, 1, 1 );
		add( editor, c );
	}

	public void addListSelectionListener( final ListSelectionListener l )
	{
		table.getSelectionModel().addListSelectionListener( new ListSelectionListener()
		{
			public void valueChanged( ListSelectionEvent e )
			{
				if( !e.getValueIsAdjusting() )
				{
					l.valueChanged( e );
				}
			}
		} );
	}

	/** The row chosen before stays chosen when it is still listed, so its editor shows it again. */
	public void setData( Virtual2DArray data )
	{
		Integer chosen = getID();
		table.clearSelection();
		Vector<ColumnizedObjectArray> rows = new Vector<ColumnizedObjectArray>();
		for( int r = 0; data != null && r < data.columnLength(); r++ )
		{
			Object[] row = new Object[ model.getColumnCount() + 1 ];
			for( int c = 0; c < row.length && c < data.rowLength(); c++ )
			{
				row[ c ] = data.get( r, c );
			}
			rows.add( new ColumnizedObjectArray( row, true ) );
		}
		model.setValues( rows );
		for( int r = 0; chosen != null && r < rows.size(); r++ )
		{
			if( chosen.equals( rows.get( r ).getID() ) )
			{
				table.setRowSelectionInterval( r, r );
			}
		}
	}

	public void clear()
	{
		table.clearSelection();
		model.clearAll();
	}

	public Integer getID()
	{
		int row = table.getSelectedRow();
		return row < 0 ? null : model.getRowAt( row ).getID();
	}

	public void setEnabled( boolean enable )
	{
		super.setEnabled( enable );
		table.setEnabled( enable );
	}
}
