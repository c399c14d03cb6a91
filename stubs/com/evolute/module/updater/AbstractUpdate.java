/* Replacement of the maker's library class, written from the program's callers: only the members they call. */
package com.evolute.module.updater;

import com.evolute.utils.Singleton;
import com.evolute.utils.arrays.Virtual2DArray;
import com.evolute.utils.db.DBException;
import com.evolute.utils.db.DBManager;
import com.evolute.utils.db.Executer;
import com.evolute.utils.sql.SQLQuery;

/** A database update from one version to the next, run on the DEFAULT_DBMANAGER's shared executer. */
public abstract class AbstractUpdate implements pelverex.update.Update
{
	private final double startVersion;
	private final double endVersion;
	private final String[] changes;

	protected AbstractUpdate( double startVersion, double endVersion, String[] changes )
	{
		this.startVersion = startVersion;
		this.endVersion = endVersion;
		this.changes = changes;
	}

	public double getStartVersion()
	{
		return startVersion;
	}

	public double getEndVersion()
	{
		return endVersion;
	}

	public String[] listChanges()
	{
		return changes;
	}

	public abstract void doUpdate() throws Exception;

	/** The step as the update window's log names it, by its versions. */
	public String toString()
	{
		return "v" + startVersion + " para v" + endVersion;
	}

	protected Executer getExecuter() throws DBException
	{
		return ( ( DBManager ) Singleton.getInstance( "DEFAULT_DBMANAGER" ) ).getSharedExecuter();
	}

	protected Virtual2DArray executeQuery( SQLQuery query ) throws DBException
	{
		return getExecuter().executeQuery( query );
	}
}
