/* Replacement of the maker's library class, written from the program's callers: only the members they call. */
package com.evolute.utils.ui.dialog;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.table.AbstractTableModel;

/** A modal list of rows with one action button for the chosen row; the caller sizes and shows it. */
public class ListActionDialog extends JDialog
{
	private static final long serialVersionUID = 1L;

	private final JTable table;
	private final Vector rows;
	private final ListAction action;

	public ListActionDialog( JFrame owner, String title, final String[] columnNames, final Vector rows, ListAction action )
	{
		super( owner, title, true );
		this.rows = rows;
		this.action = action;
		table = new JTable( new AbstractTableModel()
		{
			private static final long serialVersionUID = 1L;

			public int getRowCount()
			{
				return rows.size();
			}

			public int getColumnCount()
			{
				return columnNames.length;
			}

			public String getColumnName( int column )
			{
				return columnNames[ column ];
			}

			public Object getValueAt( int row, int column )
			{
				Object value = rows.get( row );
				if( value instanceof Object[] )
				{
					return ( (Object[])value )[ column ];
				}
				return column == 0 ? value : null;
			}
		} );
		table.setSelectionMode( ListSelectionModel.SINGLE_SELECTION );
		table.addMouseListener( new MouseAdapter()
		{
			public void mouseClicked( MouseEvent e )
			{
				if( e.getClickCount() == 2 )
				{
					runAction();
				}
			}
		} );
		JButton run = new JButton( action.getListActionName() );
		run.addActionListener( new ActionListener()
		{
			public void actionPerformed( ActionEvent e )
			{
				runAction();
			}
		} );
		JButton close = new JButton( "Fechar" );
		close.addActionListener( new ActionListener()
		{
			public void actionPerformed( ActionEvent e )
			{
				dispose();
			}
		} );
		JPanel buttons = new JPanel();
		buttons.add( run );
		buttons.add( close );
		getContentPane().setLayout( new BorderLayout() );
		getContentPane().add( new JScrollPane( table ), BorderLayout.CENTER );
		getContentPane().add( buttons, BorderLayout.SOUTH );
		setLocationRelativeTo( owner );
	}

	private void runAction()
	{
		int row = table.getSelectedRow();
		if( row >= 0 && action.executeListAction( row, rows.get( row ) ) )
		{
			dispose();
		}
	}
}
