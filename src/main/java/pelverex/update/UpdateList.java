/*
 * Works out which schema migrations still need to run. The schema version is read once from the
 * single-column version table and cached in a static field for the rest of the process. If that
 * first read throws, the table is created and seeded with 0.1 and read again. getUpdates filters
 * the fixed, ordered migration array against the cached version. getVersion must run before
 * readVersion or createVersionTable, because it sets the shared EXECUTER that both of them use.
 */
package pelverex.update;

import com.evolute.utils.Singleton;
import com.evolute.utils.arrays.Virtual2DArray;
import com.evolute.utils.db.DBManager;
import com.evolute.utils.db.Executer;
import com.evolute.utils.sql.Assignment;
import com.evolute.utils.sql.Field;
import com.evolute.utils.sql.Insert;
import com.evolute.utils.sql.Select;

import java.util.Vector;

import pelverex.update.updates.V10_0_To_V10_1;
import pelverex.update.updates.V10_1_To_V10_2;
import pelverex.update.updates.V10_2_To_V10_3;
import pelverex.update.updates.V10_3_To_V10_4;
import pelverex.update.updates.V10_4_To_V10_5;
import pelverex.update.updates.V10_5_To_V10_6;
import pelverex.update.updates.V10_6_To_V10_7;
import pelverex.update.updates.V10_7_To_V10_8;
import pelverex.update.updates.V10_8_To_V10_9;
import pelverex.update.updates.V10_9_To_V11_0;
import pelverex.update.updates.V11_0_To_V11_1;
import pelverex.update.updates.V11_1_To_V11_2;
import pelverex.update.updates.V11_2_To_V11_3;
import pelverex.update.updates.V11_3_To_V11_4;
import pelverex.update.updates.V11_4_To_V11_5;
import pelverex.update.updates.V6_1_To_V7_0;
import pelverex.update.updates.V7_0_To_V7_2;
import pelverex.update.updates.V7_2_To_V7_4;
import pelverex.update.updates.V7_4_To_V7_5;
import pelverex.update.updates.V7_5_To_V7_6;
import pelverex.update.updates.V7_6_To_V7_7;
import pelverex.update.updates.V7_7_To_V7_8;
import pelverex.update.updates.V7_8_To_V7_9;
import pelverex.update.updates.V7_9_To_V8_0;
import pelverex.update.updates.V8_0_To_V8_1;
import pelverex.update.updates.V8_1_To_V8_2;
import pelverex.update.updates.V8_2_To_V8_3;
import pelverex.update.updates.V8_3_To_V8_4;
import pelverex.update.updates.V8_4_To_V8_5;
import pelverex.update.updates.V8_5_To_V8_6;
import pelverex.update.updates.V8_6_To_V8_7;
import pelverex.update.updates.V8_7_To_V8_8;
import pelverex.update.updates.V8_8_To_V8_9;
import pelverex.update.updates.V8_9_To_V9_0;
import pelverex.update.updates.V9_0_To_V9_1;
import pelverex.update.updates.V9_1_To_V9_2;
import pelverex.update.updates.V9_2_To_V9_3;
import pelverex.update.updates.V9_3_To_V9_4;
import pelverex.update.updates.V9_4_To_V9_5;
import pelverex.update.updates.V9_5_To_V9_6;
import pelverex.update.updates.V9_6_To_V9_7;
import pelverex.update.updates.V9_7_To_V9_8;
import pelverex.update.updates.V9_8_To_V9_9;
import pelverex.update.updates.V9_9_To_V10_0;

/**
 * The order of UPDATE_LIST matters: UpdateWindow runs the returned array front to back and stores
 * the end version of the last step that succeeded, so an entry out of order would run before the
 * step it builds on.
 */
public class UpdateList
{
	/**
	 * Preencher esta lista em ordem do mais antigo para o mais recente
	 */
	protected final static Update[] UPDATE_LIST  = 
		{
		new V6_1_To_V7_0(),
		new V7_0_To_V7_2(),
		new V7_2_To_V7_4(),
		new V7_4_To_V7_5(),
		new V7_5_To_V7_6(),
		new V7_6_To_V7_7(),
		new V7_7_To_V7_8(),
		new V7_8_To_V7_9(),
		new V7_9_To_V8_0(),
		new V8_0_To_V8_1(),
		new V8_1_To_V8_2(),
		new V8_2_To_V8_3(),
		new V8_3_To_V8_4(),
		new V8_4_To_V8_5(),
		new V8_5_To_V8_6(),
		new V8_6_To_V8_7(),
		new V8_7_To_V8_8(),
		new V8_8_To_V8_9(),
		new V8_9_To_V9_0(),
		new V9_0_To_V9_1(),
		new V9_1_To_V9_2(),
		new V9_2_To_V9_3(),
		new V9_3_To_V9_4(),
		new V9_4_To_V9_5(),
		new V9_5_To_V9_6(),
		new V9_6_To_V9_7(),
		new V9_7_To_V9_8(),
		new V9_8_To_V9_9(),
		new V9_9_To_V10_0(),
		new V10_0_To_V10_1(),
    new V10_1_To_V10_2(),
		new V10_2_To_V10_3(),
    new V10_3_To_V10_4(),
    new V10_4_To_V10_5(),
    new V10_5_To_V10_6(),
    new V10_6_To_V10_7(),
    new V10_7_To_V10_8(),
    new V10_8_To_V10_9(),
    new V10_9_To_V11_0(),
    new V11_0_To_V11_1(),
    new V11_1_To_V11_2(),
    new V11_2_To_V11_3(),
    new V11_3_To_V11_4(),
    new V11_4_To_V11_5(),
		};
	/**
	 * Allows for database operations
	 */
	protected static Executer EXECUTER;
	/**
	 * Version of the current database schema
	 */
	protected static double version = -1;

	/**
	 * Don't allow creation of instances
	 */
	private UpdateList()
	{
	}

	/**
	 * Gets the current schema version.
	 * 
	 * @return Current schema version as double.
	 * 
	 * @throws Exception
	 */
	public static double getCurrentVersion()
	throws Exception
	{
		// A negative value means the version has not been read yet. After the first read it stays
		// cached, so later calls return that first value even after doUpdates has written a newer
		// one to the database.
		if (version < 0)
		{
			version = getVersion();
		}
		return version;
	}

	/**
	 * Updates whose start version is not older than the current schema version.
	 */
	public static Update[] getUpdates()
	throws Exception
	{
		// Same lazy load as getCurrentVersion, so either method may be called first.
		if (version < 0)
		{
			version = getVersion();
		}
		Vector<Update> validUpdates = new Vector<Update>();
		for (int n = 0; n < UPDATE_LIST.length; n++)
		{
			// Keeps every entry whose start version is at least the stored version, with array
			// order preserved. For example, a stored 10.3 keeps V10_3_To_V10_4 (start 10.3) and
			// drops V10_2_To_V10_3 (start 10.2).
			if (version <= UPDATE_LIST[n].getStartVersion())
			{
				validUpdates.add(UPDATE_LIST[n]);
			}
		}
		// Returns an empty array, not null, when nothing is pending.
		return validUpdates.toArray(new Update[validUpdates.size()]);
	}

	protected static double getVersion()
	throws Exception
	{
		DBManager dbm = (DBManager) Singleton.getInstance("DEFAULT_DBMANAGER");

		// Stored in the static field because readVersion and createVersionTable use it instead of
		// looking it up themselves.
		EXECUTER = dbm.getSharedExecuter();
		try
		{
			return readVersion();
		}
		catch (Exception ex)
		{
			// Any failure of the first read, such as a missing table, is handled by creating and
			// seeding the table and reading again. An exception from that second attempt
			// propagates to the caller.
			createVersionTable();
			return readVersion();
		}
	}

	protected static double readVersion()
	throws Exception
	{
		Select select = new Select(new String[] {"version"},
				new String[] {"MAX(current_version)"}, null);
		Virtual2DArray array = EXECUTER.executeQuery(select);
		// Takes the single aggregate cell at row 0, column 0 and converts it through Number, so
		// any numeric type the driver returns for the column is accepted.
		return ((Number) array.get(0, 0)).doubleValue();
	}

	protected static void createVersionTable()
	throws Exception
	{
		com.evolute.utils.sql.Update update = new com.evolute.utils.sql.Update("CREATE TABLE version( current_version float );");
		EXECUTER.executeQuery(update);
		// Seeds 0.1, so getUpdates then keeps every entry whose start version is at least 0.1, for
		// example V10_0_To_V10_1 with start 10.0.
		Insert insert = new Insert("version",
						new Assignment[]
								        {
							new Assignment(new Field("current_version"),
									new Double(0.1))
								        });
		EXECUTER.executeQuery(insert);
	}
}
