/* Replacement of the maker's library class, written from the program's callers: only the members they call. */
package com.evolute.utils.ui.search;

import java.awt.BorderLayout;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.table.AbstractTableModel;

import com.evolute.utils.arrays.Virtual2DArray;
import com.evolute.utils.ui.DialogException;

/**
 * A modal search: a pattern, the rows the executer finds and a choice. The constructor returns
 * once the user has chosen (getSelected gives the row's ID), asked for a new one (getIsNew) or
 * cancelled.
 */
public class SearchDialog extends JDialog
{
	private static final long serialVersionUID = 1L;

	private final SearchExecuter executer;
	private final String[] columnNames;
	private final JTextField patternField = new JTextField( 20 );
	private final JTable table;
	private Virtual2DArray result;
	private Object selected;
	private boolean isNew = false;

	public SearchDialog( SearchExecuter e )
	{
		this( e, null, false, null, false );
	}

	public SearchDialog( SearchExecuter e, String initialText, boolean multiple, Frame owner, boolean allowNew )
	{
		super( owner, e.getSearchTitle(), true );
		executer = e;
		columnNames = e.getColumnNames();
		table = new JTable( new AbstractTableModel()
		{
			private static final long serialVersionUID = 1L;

			public int getRowCount()
			{
				return result == null ? 0 : result.columnLength();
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
				return result.get( row, column + 1 );
			}
		} );
		table.setSelectionMode( ListSelectionModel.SINGLE_SELECTION );
		table.addMouseListener( new MouseAdapter()
		{
			public void mouseClicked( MouseEvent ev )
			{
				if( ev.getClickCount() == 2 )
				{
					choose();
				}
			}
		} );
		ActionListener search = new ActionListener()
		{
			public void actionPerformed( ActionEvent ev )
			{
				search();
			}
		};
		patternField.setText( initialText == null ? "" : initialText );
		patternField.addActionListener( search );
		JButton searchButton = new JButton( "Procurar" );
		searchButton.addActionListener( search );
		JPanel top = new JPanel( new BorderLayout( 4, 4 ) );
		top.add( patternField, BorderLayout.CENTER );
		top.add( searchButton, BorderLayout.EAST );

		JPanel buttons = new JPanel();
		JButton choose = new JButton( "Escolher" );
		choose.addActionListener( new ActionListener()
		{
			public void actionPerformed( ActionEvent ev )
			{
				choose();
			}
		} );
		buttons.add( choose );
		if( allowNew )
		{
			JButton newButton = new JButton( "Novo" );
			newButton.addActionListener( new ActionListener()
			{
				public void actionPerformed( ActionEvent ev )
				{
					isNew = true;
					selected = null;
					dispose();
				}
			} );
			buttons.add( newButton );
		}
		if( e.hasDetails() )
		{
			JButton details = new JButton( "Detalhes" );
			details.addActionListener( new ActionListener()
			{
				public void actionPerformed( ActionEvent ev )
				{
					showDetails();
				}
			} );
			buttons.add( details );
		}
		JButton cancel = new JButton( "Cancelar" );
		cancel.addActionListener( new ActionListener()
		{
			public void actionPerformed( ActionEvent ev )
			{
				dispose();
			}
		} );
		buttons.add( cancel );

		getContentPane().setLayout( new BorderLayout( 4, 4 ) );
		getContentPane().add( top, BorderLayout.NORTH );
		getContentPane().add( new JScrollPane( table ), BorderLayout.CENTER );
		getContentPane().add( buttons, BorderLayout.SOUTH );
		setSize( 500, 400 );
		setLocationRelativeTo( owner );
		search();
		setVisible( true );
	}

	public Object getSelected()
	{
		return selected;
	}

	public boolean getIsNew()
	{
		return isNew;
	}

	private void search()
	{
		try
		{
			result = executer.search( patternField.getText() );
		}
		catch( Exception ex )
		{
			result = null;
			DialogException.showExceptionMessage( ex, "Erro a procurar", true );
		}
		( (AbstractTableModel)table.getModel() ).fireTableDataChanged();
	}

	private Object selectedId()
	{
		int row = table.getSelectedRow();
		return row < 0 || result == null ? null : result.get( row, 0 );
	}

	private void choose()
	{
		Object id = selectedId();
		if( id != null )
		{
			selected = id;
			dispose();
		}
	}

	private void showDetails()
	{
		Object id = selectedId();
		if( id != null )
		{
			try
			{
				executer.showDetails( this, id );
			}
			catch( Exception ex )
			{
				DialogException.showExceptionMessage( ex, "Erro a mostrar detalhes", true );
			}
		}
	}
}
