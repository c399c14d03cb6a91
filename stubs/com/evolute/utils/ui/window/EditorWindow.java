/* Replacement of the maker's library class, written from the program's callers: only the members they call. */
package com.evolute.utils.ui.window;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JOptionPane;
import javax.swing.JPanel;

import com.evolute.swing.frame.EvoFrame;
import com.evolute.utils.editormanager.Editor;
import com.evolute.utils.editormanager.EditorManager;
import com.evolute.utils.editormanager.EditorManagerFactory;
import com.evolute.utils.editormanager.EditorManagerInterface;
import com.evolute.utils.tracker.TrackableWindow;

/**
 * A data-editing frame split in groups. Each group has a toolbar and a menu with the standard
 * actions (0 new, 1 edit, 2 cancel, 3 save, 4 delete, 5 search) it was given plus the actions
 * registered for it, and an editor manager that moves it between states and calls back the
 * window's newItem, save, delete, reload, clear and enableComponents. Group 0's toolbar sits on
 * top; the others are placed by the subclass. getContentPane is the work area below it.
 */
public class EditorWindow extends EvoFrame implements Editor, TrackableWindow
{
	private static final long serialVersionUID = 1L;

	private static final String[] EW_ACTION_NAMES = { "Novo", "Editar", "Cancelar", "Gravar", "Apagar", "Procurar" };
	private static final int EW_NEW = 0;
	private static final int EW_EDIT = 1;
	private static final int EW_CANCEL = 2;
	private static final int EW_SAVE = 3;
	private static final int EW_DELETE = 4;
	private static final int EW_SELECT = 5;

	private static final EditorManagerFactory EW_DEFAULT_FACTORY = new EditorManagerFactory()
	{
		public EditorManagerInterface createEditorManager( Editor ed, int index )
		{
			return new EditorManager( ed, index );
		}

		public EditorManagerInterface createEditorManager( Editor ed, int index, EditorManagerInterface[] subMan )
		{
			return new EditorManager( ed, index, subMan );
		}

		public EditorManagerInterface createEditorManager( Editor ed, int index, EditorManagerInterface subMan )
		{
			return new EditorManager( ed, index, subMan );
		}
	};

	/** One group: its actions, toolbar and menu. */
	private class EwGroup
	{
		final int group;
		final boolean[] present = new boolean[ EW_ACTION_NAMES.length ];
		final Action[] standard = new Action[ EW_ACTION_NAMES.length ];
		final List<ActionHandler> handlers = new ArrayList<ActionHandler>();
		final List<Action> handlerActions = new ArrayList<Action>();
		final JPanel toolbar = new JPanel( new FlowLayout( FlowLayout.LEFT, 2, 2 ) );
		final JMenu menu;

		EwGroup( final int group, int[] order )
		{
			this.group = group;
			menu = new JMenu( group == 0 ? "Acções" : "Acções " + group );
			for( int a = 0; a < EW_ACTION_NAMES.length; a++ )
			{
				final int action = a;
				standard[ a ] = new AbstractAction( EW_ACTION_NAMES[ a ] )
				{
					private static final long serialVersionUID = 1L;

					public void actionPerformed( ActionEvent e )
					{
						ewPerform( group, action );
					}
				};
			}
			for( int a : order )
			{
				present[ a ] = true;
				toolbar.add( new JButton( standard[ a ] ) );
				menu.add( standard[ a ] );
			}
		}
	}

	private final EwGroup[] ewGroups;
	private final JPanel ewWorkArea = new JPanel( new BorderLayout() );
	private final JMenuBar ewMenuBar = new JMenuBar();
	private int[] ewHierarchy;
	private EditorManagerFactory ewFactory = EW_DEFAULT_FACTORY;
	private EditorManagerInterface[] ewManagers;

	public EditorWindow() throws Exception
	{
		this( new int[][] { {} } );
	}

	/** Row g lists the standard actions of group g, in toolbar order. */
	public EditorWindow( int[][] groups ) throws Exception
	{
		ewGroups = new EwGroup[ groups.length ];
		for( int g = 0; g < groups.length; g++ )
		{
			ewGroups[ g ] = new EwGroup( g, groups[ g ] );
			ewMenuBar.add( ewGroups[ g ].menu );
		}
		Container root = getRootPane().getContentPane();
		root.setLayout( new BorderLayout() );
		root.add( ewGroups[ 0 ].toolbar, BorderLayout.NORTH );
		root.add( ewWorkArea, BorderLayout.CENTER );
		setJMenuBar( ewMenuBar );
		ewUpdateVisibility();
		setDefaultCloseOperation( DO_NOTHING_ON_CLOSE );
		addWindowListener( new WindowAdapter()
		{
			public void windowClosing( WindowEvent e )
			{
				closeIfPossible();
			}
		} );
	}

	/** [g][a] says whether group g has standard action a. */
	public EditorWindow( boolean[][] groups ) throws Exception
	{
		this( ewOrder( groups ) );
	}

	private static int[][] ewOrder( boolean[][] groups )
	{
		int[][] order = new int[ groups.length ][];
		for( int g = 0; g < groups.length; g++ )
		{
			int count = 0;
			for( boolean b : groups[ g ] )
			{
				count += b ? 1 : 0;
			}
			order[ g ] = new int[ count ];
			count = 0;
			for( int a = 0; a < groups[ g ].length && a < EW_ACTION_NAMES.length; a++ )
			{
				if( groups[ g ][ a ] )
				{
					order[ g ][ count++ ] = a;
				}
			}
		}
		return order;
	}

	/** The work area, below group 0's toolbar. */
	public Container getContentPane()
	{
		return ewWorkArea == null ? super.getContentPane() : ewWorkArea;
	}

	public JPanel getToolbarPanel( int group )
	{
		return ewGroups[ group ].toolbar;
	}

	public void changeGroupName( int group, String name )
	{
		ewGroups[ group ].menu.setText( name );
	}

	public void setActionName( int group, int action, String name )
	{
		ewGroups[ group ].standard[ action ].putValue( Action.NAME, name );
	}

	public void setActionTooltip( int group, int action, String tooltip )
	{
		ewGroups[ group ].standard[ action ].putValue( Action.SHORT_DESCRIPTION, tooltip );
	}

	/** parentOfGroup[g] is the main group of g; a group that is its own parent is a root. */
	public void setEditorManagerHierarchy( int[] parentOfGroup )
	{
		ewHierarchy = parentOfGroup;
		ewResetManagers();
	}

	public void setEditorManagerFactory( EditorManagerFactory factory )
	{
		ewFactory = factory;
		ewResetManagers();
	}

	/** Adds an extra action to the group's menu, and to its toolbar when inToolbar. */
	public void registerAction( final ActionHandler h, String name, String tooltip, String iconName, int group, boolean inToolbar )
	{
		Action action = new AbstractAction( name )
		{
			private static final long serialVersionUID = 1L;

			public void actionPerformed( ActionEvent e )
			{
				h.execute();
			}
		};
		action.putValue( Action.SHORT_DESCRIPTION, tooltip );
		URL icon = iconName == null ? null : EditorWindow.class.getClassLoader().getResource( "icons/" + iconName + ".png" );
		if( icon != null )
		{
			action.putValue( Action.SMALL_ICON, new ImageIcon( icon ) );
		}
		EwGroup g = ewGroups[ group ];
		g.handlers.add( h );
		g.handlerActions.add( action );
		g.menu.add( action );
		if( inToolbar )
		{
			JButton button = new JButton( action );
			if( icon != null )
			{
				button.setText( null );
			}
			g.toolbar.add( button );
		}
		ewUpdateVisibility();
	}

	public void select( int group )
	{
		ewManagers()[ group ].select();
	}

	public void unselect( int group )
	{
		ewManagers()[ group ].unselect();
	}

	/** Runs standard action a of group 0, as its button would, if it is enabled now. */
	public void executeAction( int action )
	{
		ewManagers();
		if( ewGroups[ 0 ].present[ action ] && ewGroups[ 0 ].standard[ action ].isEnabled() )
		{
			ewPerform( 0, action );
		}
	}

	public boolean newItem( int group )
	{
		return true;
	}

	public void reload( int group )
	{
	}

	public boolean save( int group )
	{
		return true;
	}

	public boolean delete( int group )
	{
		return false;
	}

	public void clear( int group )
	{
	}

	public void enableComponents( int group, boolean enable )
	{
	}

	/** The search action: true when something was chosen. */
	public boolean searchByName()
	{
		return false;
	}

	/** Called with the search action's flag, so the subclass can stop its own selection too. */
	protected void enableSelect( int group, boolean enable )
	{
	}

	public void actions( int group, boolean newAction, boolean editAction, boolean cancelAction, boolean saveAction, boolean deleteAction, boolean selectAction )
	{
		EwGroup g = ewGroups[ group ];
		boolean[] flags = { newAction, editAction, cancelAction, saveAction, deleteAction, selectAction };
		for( int a = 0; a < flags.length; a++ )
		{
			g.standard[ a ].setEnabled( flags[ a ] );
		}
		enableSelect( group, selectAction );
		for( int i = 0; i < g.handlers.size(); i++ )
		{
			g.handlerActions.get( i ).setEnabled( g.handlers.get( i ).activate( newAction, editAction, cancelAction, saveAction, deleteAction, selectAction ) );
		}
	}

	public void open()
	{
		setVisible( true );
		if( ( getExtendedState() & ICONIFIED ) != 0 )
		{
			setExtendedState( getExtendedState() & ~ICONIFIED );
		}
		toFront();
	}

	public void refresh()
	{
		for( EditorManagerInterface manager : ewManagers() )
		{
			manager.refresh();
		}
	}

	/** Closes the window, asking first when a group is editing; false when the user says no. */
	public boolean closeIfPossible()
	{
		if( ewManagers != null )
		{
			for( EditorManagerInterface manager : ewManagers )
			{
				if( manager.isEditing() )
				{
					toFront();
					if( JOptionPane.showConfirmDialog( this, "Existem dados em edição. Fechar mesmo assim?", getTitle(), JOptionPane.YES_NO_OPTION ) != JOptionPane.YES_OPTION )
					{
						return false;
					}
					break;
				}
			}
		}
		close();
		return true;
	}

	/** Closes the window without asking. */
	public void close()
	{
		dispose();
	}

	/** The managers are built when the window is first shown, after the subclass is set up. */
	public void addNotify()
	{
		super.addNotify();
		ewManagers();
	}

	private void ewPerform( int group, int action )
	{
		EditorManagerInterface manager = ewManagers()[ group ];
		switch( action )
		{
			case EW_NEW:
				if( newItem( group ) )
				{
					manager.newItem();
				}
				break;
			case EW_EDIT:
				manager.editItem();
				break;
			case EW_CANCEL:
				manager.cancelItem();
				break;
			case EW_SAVE:
				manager.saveItem();
				break;
			case EW_DELETE:
				manager.deleteItem();
				break;
			case EW_SELECT:
				if( searchByName() )
				{
					manager.select();
				}
				break;
		}
	}

	private void ewResetManagers()
	{
		ewManagers = null;
		if( isDisplayable() )
		{
			ewManagers();
		}
	}

	private EditorManagerInterface[] ewManagers()
	{
		if( ewManagers == null )
		{
			int n = ewGroups.length;
			int[] parent = new int[ n ];
			for( int g = 0; g < n; g++ )
			{
				parent[ g ] = ewHierarchy != null && g < ewHierarchy.length ? ewHierarchy[ g ] : 0;
			}
			EditorManagerInterface[] managers = new EditorManagerInterface[ n ];
			for( int g = 0; g < n; g++ )
			{
				if( parent[ g ] == g )
				{
					ewBuild( g, parent, managers );
				}
			}
			ewManagers = managers;
			for( int g = 0; g < n; g++ )
			{
				if( parent[ g ] != g )
				{
					managers[ g ].disable();
				}
			}
			for( int g = 0; g < n; g++ )
			{
				if( parent[ g ] == g )
				{
					managers[ g ].enable();
				}
			}
		}
		return ewManagers;
	}

	private EditorManagerInterface ewBuild( int group, int[] parent, EditorManagerInterface[] managers )
	{
		List<EditorManagerInterface> subs = new ArrayList<EditorManagerInterface>();
		for( int g = 0; g < parent.length; g++ )
		{
			if( g != group && parent[ g ] == group )
			{
				subs.add( ewBuild( g, parent, managers ) );
			}
		}
		EditorManagerInterface manager = subs.isEmpty() ? ewFactory.createEditorManager( this, group )
				: ewFactory.createEditorManager( this, group, subs.toArray( new EditorManagerInterface[ subs.size() ] ) );
		for( EditorManagerInterface sub : subs )
		{
			sub.registerMain( manager );
		}
		managers[ group ] = manager;
		return manager;
	}

	private void ewUpdateVisibility()
	{
		boolean anyMenu = false;
		for( EwGroup g : ewGroups )
		{
			g.menu.setVisible( g.menu.getItemCount() > 0 );
			anyMenu |= g.menu.getItemCount() > 0;
		}
		ewMenuBar.setVisible( anyMenu );
		ewGroups[ 0 ].toolbar.setVisible( ewGroups[ 0 ].toolbar.getComponentCount() > 0 );
	}
}
