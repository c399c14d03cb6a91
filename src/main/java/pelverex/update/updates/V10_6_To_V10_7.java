/*
 * Migration from 10.6 to 10.7 that enlarges description columns in the risk, norm, legislation,
 * area and post tables.
 */
package pelverex.update.updates;

import com.evolute.utils.Singleton;
import com.evolute.utils.db.DBManager;
import com.evolute.utils.db.Executer;

import pelverex.update.Update;

public class V10_6_To_V10_7
implements Update
{
	public String[] listChanges()
	{
		return new String[] {"alteracao de tamanho maximo em campos de descricao"};
	}

	public double getStartVersion()
	{
		return 10.6;
	}

	public double getEndVersion()
	{
		return 10.7;
	}

	public void doUpdate()
	throws Exception
	{
		DBManager dbm = (DBManager) Singleton.getInstance("DEFAULT_DBMANAGER");
		Executer executer = dbm.getSharedExecuter();
		com.evolute.utils.sql.Update update;
		
		// Each catalog table is paired with its hs_relatorio_ counterpart at the same width: 8192
		// for risks, norms and legislation, and 1024 for areas and posts. hs_legislacao uses
		// description while hs_relatorio_legislacao uses descricao, so names can differ within a
		// pair. All ten statements are sent in one call.
		update = new com.evolute.utils.sql.Update("alter table hs_risco alter column description type varchar(8192); "+ 
                        "alter table hs_relatorio_risco alter column description type varchar(8192); "+
                        "alter table hs_normalizacao alter column descricao type varchar(8192); "+
                        "alter table hs_relatorio_normalizacao alter column descricao type varchar(8192); "+
                        "alter table hs_legislacao alter column description type varchar(8192); "+
                        "alter table hs_relatorio_legislacao alter column descricao type varchar(8192); "+
                        "alter table hs_area alter column description type varchar(1024); "+
                        "alter table hs_relatorio_area alter column description type varchar(1024); "+
                        "alter table hs_posto alter column description type varchar(1024); "+
                        "alter table hs_relatorio_posto alter column description type varchar(1024); ");
		executer.executeQuery(update);
	}
	
	////////////////////////////////////////////////////////////////////////////
  // Java overrides
  ////////////////////////////////////////////////////////////////////////////

  public String toString ()
  {
    // Logged as "v10.6 para v10.7".
    return "v"+getStartVersion()+" para v"+getEndVersion();
  }

}
