/*
 * Singleton access to a web database of user accounts and portal news. The "roles" table links a
 * username to a role, which is either a company id as text or "siprpuser" when there is no
 * company; the "users" table holds the matching password. The connection is built from Singleton
 * configuration only when "web_aware" is true; otherwise no executer is created. Role updates
 * never touch rows whose role is manager or admin.
 */
package pelverex.clientes;

import com.evolute.utils.Singleton;
import com.evolute.utils.arrays.Virtual2DArray;
import com.evolute.utils.db.DBManager;
import com.evolute.utils.db.Executer;
import com.evolute.utils.db.JDBCManager;
import com.evolute.utils.metadb.MetaProvider;
import com.evolute.utils.sql.Assignment;
import com.evolute.utils.sql.Expression;
import com.evolute.utils.sql.Field;
import com.evolute.utils.sql.Insert;
import com.evolute.utils.sql.Select;
import com.evolute.utils.sql.Update;

public class UserDataProvider extends MetaProvider
{
	/**
	 * Reserved role names that excludeReserved keeps out of role updates.
	 */
	private static final String RESERVED_ROLES_MANAGER 	= "manager";
	private static final String RESERVED_ROLES_ADMIN 		= "admin";
	private static final Object LOCK = new Object();
	private static UserDataProvider instance = null;

	/**
	 * Shared executer from the JDBC manager; null when the application is not web aware.
	 */
	private final Executer executer;

	/**
	 * Condition role <> 'manager' AND role <> 'admin', added to the roles update in saveUser.
	 */
	protected final Expression excludeReserved;

	public UserDataProvider() throws Exception
	{
		// "web_aware" must be a non-null Boolean, because it is unboxed here.
		boolean webAware = (Boolean)Singleton.getInstance( "web_aware" );
		if (webAware)
		{
			// The URL is prefix + web_url + "/" + web_db_name + "/"; for example, prefix "p", url
			// "h" and database "d" give "ph/d/".
			String url = (String)Singleton.getInstance("web_url_prefix");
			url += (String)Singleton.getInstance("web_url") + "/";
			url += (String)Singleton.getInstance("web_db_name") + "/";
			String user = (String)Singleton.getInstance("web_user");
			String pwd = (String)Singleton.getInstance( "web_password" );
			DBManager dbm = new JDBCManager( url, user, pwd, 10, 8, 8, null );
			executer = dbm.getSharedExecuter(this);
		}
		else
		{
			DBManager dbm = null;
			executer = null;
		}

		excludeReserved = new Field("role").isDifferent(RESERVED_ROLES_MANAGER).and(new Field("role").isDifferent(RESERVED_ROLES_ADMIN));
	}

	/**
	 * Creates the instance lazily inside LOCK. If the constructor throws, instance stays null and
	 * the next call tries again.
	 */
	public static MetaProvider getProvider() throws Exception
	{
		synchronized (LOCK)
		{
			if (UserDataProvider.instance == null)
				UserDataProvider.instance = new UserDataProvider();
		}
		return UserDataProvider.instance;
	}

	/**
	 * Returns the first username whose role matches the company id, or "siprpuser" for null, and
	 * null when no rows come back.
	 */
	public String getUserName(Integer empresaID) throws Exception
	{
		System.out.println("getUserName( "+empresaID+" )");
    Select select = new Select(new String[] { "roles" }, new String[] {"username"}, new Field("role").isEqual(empresaID == null ? "siprpuser" : empresaID.toString()));
    Virtual2DArray array = (Virtual2DArray)executer.executeQuery(select);
    if (array.columnLength() == 0)
      return null;
    return array.get(0, 0).toString();
	}

	/**
	 * New users get both a roles row and a users row. Otherwise the current name for the role is
	 * looked up, with a fallback to insertion when there is none, and both tables are renamed from
	 * that old name; a null password leaves the stored password unchanged.
	 */
	public void saveUser(String userName, String password, Integer empresaID, boolean isNew) throws Exception
	{
	  if (isNew)
    {
      Insert insert = new Insert("roles", new Assignment[] { new Assignment(new Field("username"), userName),
                 new Assignment(new Field("role"), empresaID == null ? "siprpuser" : empresaID.toString())
                 });
      executer.executeQuery(insert, null);

      insert = new Insert("users", new Assignment[] { new Assignment(new Field("username"), userName),
                 new Assignment(new Field("password"), password)
                 });
      executer.executeQuery(insert, null);
    }
    else
    {
      Select select = new Select(new String[] { "roles" }, new String[] {"username"}, new Field("role").isEqual(empresaID == null ? "siprpuser" : empresaID.toString()));
      Virtual2DArray array = (Virtual2DArray)executer.executeQuery(select);

      if (array.columnLength() == 0)
      {
        // Recursive call with isNew true, so an update for a role with no user becomes an insert.
        saveUser(userName, password, empresaID, true);
        return;
      }

      String oldName = array.get(0, 0).toString();

      // Example: company 42 with old name "a" renamed to "b" sets username "b" and role "42" on
      // the roles rows named "a" whose role is not reserved.
      Update update = new Update("roles", new Assignment[] { new Assignment(new Field("username"), userName),
                 new Assignment(new Field("role"), empresaID == null ? "siprpuser" : empresaID.toString())
                 }, new Field("username").isEqual(oldName).and(excludeReserved));
      executer.executeQuery(update);
      update = new Update("users", password == null ? new Assignment[] { new Assignment(new Field("username"), userName) }
                 : new Assignment[] { new Assignment(new Field("username"), userName),
                 new Assignment(new Field("password"), password)
                 }, new Field("username").isEqual(oldName));
      executer.executeQuery(update);
    }
	}

  /**
   * Returns true when the name can be used. A match with the same lowercase name under a different
   * role rejects a company name. With no company, such a match is accepted only if the name also
   * exists under "siprpuser". A null name becomes the text "null" through String.valueOf.
   */
  public boolean checkNewName(String name, Integer empresaID) throws Exception
  {
    // o nome e comparado sem distinguir maiusculas de minusculas
    String lowerName = String.valueOf(name).toLowerCase();
    Select select = new Select(new String[] { "roles" }, new String[] {"username"},
                               new Field("role").isDifferent(empresaID == null ? "siprpuser" : empresaID.toString()).and(
                               new Field("lower( username )").isEqual(lowerName)));
    Virtual2DArray array = (Virtual2DArray)executer.executeQuery(select);
    if (array.columnLength() != 0)
    {
      if (empresaID != null)
        return false;
      // Se nao e uma empresa, o nome e comparado com os utilizadores siprpuser
      select = new Select(new String[] { "roles" }, new String[] {"username"},
                                 new Field("role").isEqual(empresaID == null ? "siprpuser" : empresaID.toString()).and(
                                 new Field("lower( username )").isEqual(lowerName)));
      array = (Virtual2DArray)executer.executeQuery(select);
      if (array.columnLength() == 0)
        return false;
    }
    return true;
  }

  /** The latest news of the web portal, or an empty text when there is none. */
  public String getNoticias() throws Exception
  {
    // The news is the noticia of the row with the highest id.
    Select select = new Select(new String[] { "noticias" }, new String[] { "noticia" }, null, new String[] { "id DESC" }, null);
    Virtual2DArray array = (Virtual2DArray)executer.executeQuery(select);
    return array.columnLength() == 0 ? "" : (String)array.get(0, 0);
  }

  /**
   * Adds a new row rather than replacing one, so earlier news stays in the table.
   */
  public void saveNoticias(String noticia) throws Exception
  {
    executer.executeQuery(new Insert("noticias", new Assignment[] { new Assignment(new Field("noticia"), noticia) }), null);
  }

}
