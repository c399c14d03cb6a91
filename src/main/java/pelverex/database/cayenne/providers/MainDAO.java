/*
 * Holds the one Cayenne ObjectContext that every entity and every DAO of the program shares, so
 * objects loaded by any DAO are saved, deleted, committed and rolled back together. The context is
 * made on first use, after Main.initializeCayenne has given the domain its data node.
 */
package pelverex.database.cayenne.providers;

import org.apache.cayenne.ObjectContext;
import org.apache.cayenne.access.DataContext;
import org.apache.cayenne.map.ObjEntity;

import pelverex.database.cayenne.objects.BaseObject;

public class MainDAO {

	private static ObjectContext context = null;

	public synchronized ObjectContext getContext() {
		if (context == null) {
			context = DataContext.createDataContext();
		}
		return context;
	}

	public void commit() {
		getContext().commitChanges();
	}

	public void rollback() {
		getContext().rollbackChanges();
	}

	/**
	 * True when the object's entity maps an "ordem" or an "order" attribute.
	 */
	public boolean hasOrder(BaseObject object) {
		boolean result = false;
		if (object != null) {
			ObjEntity entity = getContext().getEntityResolver().lookupObjEntity(object);
			result = entity != null && (entity.getAttribute("ordem") != null || entity.getAttribute("order") != null);
		}
		return result;
	}
}
