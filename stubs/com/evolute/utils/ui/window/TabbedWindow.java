/* Replacement of the maker's library class, written from the program's callers: only the members they call. */
package com.evolute.utils.ui.window;

import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JPanel;
import javax.swing.JTabbedPane;

/** An EditorWindow whose work area holds an upper panel above a set of tabs. */
public class TabbedWindow extends EditorWindow
{
	private static final long serialVersionUID = 1L;

	private final JPanel twUpperPanel;
	private final JPanel[] twTabs;

	public TabbedWindow( JPanel upperPanel, String[] tabLabels, boolean[][] groups ) throws Exception
	{
		this( upperPanel, tabLabels, 0.7, groups );
	}

	/** tabsWeight is the share of the height the tabs take. */
	public TabbedWindow( JPanel upperPanel, String[] tabLabels, double tabsWeight, boolean[][] groups ) throws Exception
	{
		super( groups );
		twUpperPanel = upperPanel;
		JTabbedPane tabbedPane = new JTabbedPane();
		twTabs = new JPanel[ tabLabels.length ];
		for( int i = 0; i < tabLabels.length; i++ )
		{
			twTabs[ i ] = new JPanel();
			tabbedPane.addTab( tabLabels[ i ], twTabs[ i ] );
		}
		Container work = getContentPane();
		work.setLayout( new GridBagLayout() );
		GridBagConstraints gc = new GridBagConstraints();
		gc.fill = GridBagConstraints.BOTH;
		gc.gridx = 0;
		gc.weightx = 1.0;
		if( upperPanel != null )
		{
			gc.weighty = 1.0 - tabsWeight;
			work.add( upperPanel, gc );
		}
		gc.weighty = upperPanel != null ? tabsWeight : 1.0;
		work.add( tabbedPane, gc );
	}

	/** Tabs only, filling the whole work area. */
	public TabbedWindow( boolean bothDims, String[] tabLabels, double tabsWeight, boolean[][] groups ) throws Exception
	{
		this( null, tabLabels, tabsWeight, groups );
	}

	/** Row g lists group g's standard actions; gives [g][a] = group g has action a. */
	public static boolean[][] createPermissions( int[][] groups )
	{
		boolean[][] permissions = new boolean[ groups.length ][ 6 ];
		for( int g = 0; g < groups.length; g++ )
		{
			for( int a : groups[ g ] )
			{
				permissions[ g ][ a ] = true;
			}
		}
		return permissions;
	}

	public JPanel getTab( int i )
	{
		return twTabs[ i ];
	}

	public JPanel getUpperPanel()
	{
		return twUpperPanel;
	}
}
