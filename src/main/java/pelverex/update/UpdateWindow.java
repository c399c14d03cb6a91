/*
 * Swing window that drives a migration run and logs its progress. update() asks UpdateList for the
 * current version and the pending steps, and shows the window only when there is something to
 * report. It then hands over to doUpdates, which runs each step in order and writes the end
 * version of the last successful step back to the version table. All text goes through log, and
 * the close button is enabled only once update() has finished.
 */
package pelverex.update;

import com.evolute.utils.Singleton;
import com.evolute.utils.db.DBManager;
import com.evolute.utils.db.Executer;
import com.evolute.utils.sql.Assignment;
import com.evolute.utils.sql.Field;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.SwingUtilities;

public class UpdateWindow extends JFrame
implements ActionListener
{
	/**
	 * Text logger.
	 */
	protected JTextArea logText;
	/**
	 * Window close button.
	 */
	protected JButton closeButton;
	/**
	 * Array of update objects.
	 */
	protected Update[] updates;
	protected String filename;

	/**
	 * Builds the window without showing it and runs the whole update on the calling thread. When
	 * nothing is pending and no error occurs, the window never becomes visible.
	 */
	public static void main(String[] args)
	{
		UpdateWindow updateWindow = new UpdateWindow();
		updateWindow.update();
	}

	public UpdateWindow()
	{
		setupComponents();
	}

	private void setupComponents()
	{
		setTitle("Actualização do Software");
		setSize(800, 600);
		logText = new JTextArea();
		logText.setLineWrap(true);
		logText.setWrapStyleWord(true);
		logText.setEditable(true);
		JScrollPane scp = new JScrollPane(logText, 
				JScrollPane.VERTICAL_SCROLLBAR_ALWAYS,
				JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
		closeButton = new JButton("Fechar");
		setLayout(new BorderLayout());
		add(scp, BorderLayout.CENTER);
		add(closeButton, BorderLayout.SOUTH);
		closeButton.setEnabled(false);
		closeButton.addActionListener(this);
		// The window-manager close is ignored, so the only way out is closeButton, which stays
		// disabled until update() reaches its end.
		setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
	}

	public void actionPerformed(ActionEvent e)
	{
		Object source = e.getSource();
		if (source.equals(closeButton))
		{
			close();
		}
	}

	public void close()
	{
		SwingUtilities.invokeLater(new Runnable()
		{
			public void run()
			{
				UpdateWindow.this.setVisible(false);
				UpdateWindow.this.dispose();
			}
		});
	}

	public void update()
	{
		log("A verificar a existência de actualizações...\n");
		try
		{
			double version = UpdateList.getCurrentVersion();
			// Stored versions below 6.1, such as the 0.1 seeded into a new version table, are
			// displayed as 6.1.
			log("Versão actual: " + (version < 6.1 ? 6.1 : version) + "\n");
			updates = UpdateList.getUpdates();
		}
		catch (Exception ex)
		{
			showLater();
			log("Erro a verificar actualizações!!!");
			ex.printStackTrace();
			// An empty array skips the update block below but still lets the user close the
			// window.
			updates = new Update[0];
		}
		if (updates.length > 0)
		{
			showLater();
			// With 3 updates this logs "Existem 3 actualizações... "; with 1 it logs "Existe 1
			// actualização" followed by a newline.
			log("Existe " + (updates.length > 1 ? "m " : " ") + updates.length +
					" actualiza" + (updates.length > 1 ? "ções... " : "ção\n"));
			boolean ok = doUpdates();
			if (ok)
			{
				log("**** Actualizações terminadas ****\n");
			}
			else
			{
				log("**** Actualizações abortadas ****\n");
				log("\nPode favor contacte a ACMESOFT\n");
			}
		}
		closeButton.setEnabled(true);
	}

	/**
	 * Shown from the event thread: shown from main's thread while log's appends run there, the two
	 * threads lock the text and the window tree in opposite order and hang.
	 */
	private void showLater()
	{
		SwingUtilities.invokeLater(new Runnable()
		{
			public void run()
			{
				setVisible(true);
			}
		});
	}

	protected void log(final String newLog)
	{
		// Appends are queued to the event thread, so update() and doUpdates can log from the main
		// thread without touching the text area directly.
		SwingUtilities.invokeLater(new Runnable()
		{
			public void run()
			{
				logText.append(newLog);
			}
		});
	}

	protected boolean doUpdates()
	{
		// When called from update() the array is non-empty, so 0.1 is never written: either a step
		// succeeds and overwrites it, or the first step fails and the method returns early.
		double last = 0.1;
		boolean failed = false;
		log("**** A realizar actualizações... **** \n");
		for (int n = 0; n < updates.length; n++)
		{
			String msg = "  " + updates[n] + "... \n";
			String[] changes = updates[n].listChanges();
			for (int c = 0; c < changes.length; c++)
			{
				msg += ("     " + changes[c] + "\n");
			}
			log(msg);
			try
			{
				updates[n].doUpdate();
				last = updates[n].getEndVersion();
			}
			catch (Exception ex)
			{
				log("ERRO ! ! !\nA abortar actualizações\n");
				String errorToLog = "";
				ex.printStackTrace();
				ex.printStackTrace(System.out);
				if (ex.getStackTrace() != null)
				{
					for (StackTraceElement el : ex.getStackTrace())
					{
						errorToLog += (el.toString() + "\n");
					}
				}
				log(errorToLog);
				// A failure at the first step leaves the stored version untouched. A later failure
				// breaks out and still records the last success: if 10.5→10.6 fails after
				// 10.3→10.4 and 10.4→10.5 succeeded, 10.5 is written and the next run resumes at
				// V10_5_To_V10_6.
				if (n == 0)
				{
					return false;
				}
				failed = true;
				break;
			}
		}
		try
		{
			DBManager dbm = (DBManager) Singleton.getInstance("DEFAULT_DBMANAGER");
			Executer executer = dbm.getSharedExecuter();
			com.evolute.utils.sql.Update update = new com.evolute.utils.sql.Update("version", new Assignment[]
					                                   {
						new Assignment(new Field("current_version"), new Double(last))
					                                   }, null);
			executer.executeQuery(update);
			log("Versão actualizada para: " + last + "\n");
			// A partial run returns false even though the version write succeeded.
			return !failed;
		}
		catch (Exception ex)
		{
			log("ERRO ! ! !\nA abortar actualizações\n");
			ex.printStackTrace();
			return false;
		}
	}

	public int getUpdateCount()
	{
		// Only valid after update() has assigned updates.
		return updates.length;
	}
}
