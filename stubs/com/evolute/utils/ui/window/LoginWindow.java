/* Replacement of the maker's library class, written from the program's callers: only the members they call. */
package com.evolute.utils.ui.window;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;
import java.net.URL;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.JTree;
import javax.swing.SwingUtilities;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreePath;

/**
 * The program's main window: logo and titles on the left; on the right the login form, and
 * once connected the menu tree (a leaf opens its window) beside the side panel.
 */
public class LoginWindow extends JFrame
{
	private static final long serialVersionUID = 1L;

	private static final String LOGIN_CARD = "login";
	private static final String SESSION_CARD = "session";

	private final Connector connector;
	private final JPanel leftPanel = new JPanel();
	private final CardLayout cards = new CardLayout();
	private final JPanel centerPanel = new JPanel( cards );
	private final JTextField userField = new JTextField( 15 );
	private final JPasswordField passwordField = new JPasswordField( 15 );
	private final JScrollPane treeScroll = new JScrollPane();
	private JTree tree;
	private final Object loginLock = new Object();
	private boolean connectedOnce = false;

	public LoginWindow( Connector c, String logoFile, String[] titleLines, String[] subtitleLines, String extraText,
			String defaultUser, String defaultPassword, JPanel sidePanel, boolean autoConnect )
	{
		connector = c;
		setDefaultCloseOperation( DO_NOTHING_ON_CLOSE );
		addWindowListener( new WindowAdapter()
		{
			public void windowClosing( WindowEvent e )
			{
				connector.exit();
			}
		} );

		leftPanel.setLayout( new BoxLayout( leftPanel, BoxLayout.Y_AXIS ) );
		leftPanel.setBorder( BorderFactory.createEmptyBorder( 16, 16, 16, 16 ) );
		ImageIcon logo = loadLogo( logoFile );
		if( logo != null )
		{
			leftPanel.add( new JLabel( logo ) );
		}
		addLines( titleLines, true );
		addLines( subtitleLines, false );
		if( extraText != null && extraText.length() > 0 )
		{
			addLines( new String[] { extraText }, false );
		}

		userField.setText( defaultUser == null ? "" : defaultUser );
		passwordField.setText( defaultPassword == null ? "" : defaultPassword );
		JButton enter = new JButton( "Entrar" );
		JButton quit = new JButton( "Sair" );
		ActionListener connect = new ActionListener()
		{
			public void actionPerformed( ActionEvent e )
			{
				connect();
			}
		};
		enter.addActionListener( connect );
		passwordField.addActionListener( connect );
		quit.addActionListener( new ActionListener()
		{
			public void actionPerformed( ActionEvent e )
			{
				connector.exit();
			}
		} );
		JPanel form = new JPanel( new GridBagLayout() );
		GridBagConstraints gc = new GridBagConstraints();
		gc.insets = new Insets( 4, 4, 4, 4 );
		gc.anchor = GridBagConstraints.WEST;
		gc.gridx = 0;
		gc.gridy = 0;
		form.add( new JLabel( "Utilizador" ), gc );
		gc.gridx = 1;
		form.add( userField, gc );
		gc.gridx = 0;
		gc.gridy = 1;
		form.add( new JLabel( "Senha" ), gc );
		gc.gridx = 1;
		form.add( passwordField, gc );
		JPanel buttons = new JPanel();
		buttons.add( enter );
		buttons.add( quit );
		gc.gridx = 0;
		gc.gridy = 2;
		gc.gridwidth = 2;
		gc.anchor = GridBagConstraints.CENTER;
		form.add( buttons, gc );

		JPanel session = new JPanel( new BorderLayout( 4, 4 ) );
		JPanel treePanel = new JPanel( new BorderLayout( 4, 4 ) );
		treePanel.add( treeScroll, BorderLayout.CENTER );
		JButton logout = new JButton( "Desligar" );
		logout.addActionListener( new ActionListener()
		{
			public void actionPerformed( ActionEvent e )
			{
				disconnect();
			}
		} );
		treePanel.add( logout, BorderLayout.SOUTH );
		session.add( treePanel, BorderLayout.WEST );
		if( sidePanel != null )
		{
			session.add( sidePanel, BorderLayout.CENTER );
		}

		centerPanel.add( form, LOGIN_CARD );
		centerPanel.add( session, SESSION_CARD );
		getContentPane().setLayout( new BorderLayout() );
		getContentPane().add( leftPanel, BorderLayout.WEST );
		getContentPane().add( centerPanel, BorderLayout.CENTER );
		pack();
		setLocationRelativeTo( null );
		if( autoConnect )
		{
			connect();
		}
	}

	/**
	 * Shown from outside the event thread (as the program's main does), this returns only after
	 * the first successful login, so what the caller runs next finds the session open.
	 */
	public void setVisible( boolean visible )
	{
		super.setVisible( visible );
		if( visible && !SwingUtilities.isEventDispatchThread() )
		{
			synchronized( loginLock )
			{
				while( !connectedOnce )
				{
					try
					{
						loginLock.wait();
					}
					catch( InterruptedException ex )
					{
						Thread.currentThread().interrupt();
						return;
					}
				}
			}
		}
	}

	public JPanel getLeftPanel()
	{
		return leftPanel;
	}

	/** Expands every row of the menu tree, once there is one. */
	public void expandAll()
	{
		if( tree != null )
		{
			for( int row = 0; row < tree.getRowCount(); row++ )
			{
				tree.expandRow( row );
			}
		}
	}

	private void connect()
	{
		if( !connector.connect( userField.getText(), new String( passwordField.getPassword() ) ) )
		{
			return;
		}
		tree = new JTree( new DefaultTreeModel( connector.getTree() ) );
		tree.addMouseListener( new MouseAdapter()
		{
			public void mouseClicked( MouseEvent e )
			{
				if( e.getClickCount() == 2 )
				{
					activate( tree.getPathForLocation( e.getX(), e.getY() ) );
				}
			}
		} );
		tree.addKeyListener( new KeyAdapter()
		{
			public void keyPressed( KeyEvent e )
			{
				if( e.getKeyCode() == KeyEvent.VK_ENTER )
				{
					activate( tree.getSelectionPath() );
				}
			}
		} );
		treeScroll.setViewportView( tree );
		cards.show( centerPanel, SESSION_CARD );
		expandAll();
		synchronized( loginLock )
		{
			connectedOnce = true;
			loginLock.notifyAll();
		}
	}

	private void activate( TreePath path )
	{
		if( path != null && path.getLastPathComponent() instanceof DefaultMutableTreeNode )
		{
			DefaultMutableTreeNode node = (DefaultMutableTreeNode)path.getLastPathComponent();
			if( node.isLeaf() )
			{
				connector.executeAction( node );
			}
		}
	}

	private void disconnect()
	{
		if( connector.disconnect() )
		{
			tree = null;
			treeScroll.setViewportView( null );
			passwordField.setText( "" );
			cards.show( centerPanel, LOGIN_CARD );
		}
	}

	private void addLines( String[] lines, boolean bold )
	{
		if( lines == null )
		{
			return;
		}
		for( String line : lines )
		{
			JLabel label = new JLabel( line );
			label.setFont( label.getFont().deriveFont( bold ? Font.BOLD : Font.PLAIN, bold ? 16f : 12f ) );
			leftPanel.add( label );
		}
	}

	private static ImageIcon loadLogo( String logoFile )
	{
		if( logoFile == null )
		{
			return null;
		}
		URL url = LoginWindow.class.getClassLoader().getResource( logoFile );
		if( url != null )
		{
			return new ImageIcon( url );
		}
		if( new File( logoFile ).isFile() )
		{
			return new ImageIcon( logoFile );
		}
		return null;
	}
}
