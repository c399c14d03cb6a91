/*
 * Migration from 10.4 to 10.5 that empties the report, email, post, area, legislation, risk,
 * measure and norm tables in one batch of DELETE statements.
 */
package pelverex.update.updates;

import com.evolute.utils.Singleton;
import com.evolute.utils.db.DBManager;
import com.evolute.utils.db.Executer;

import pelverex.update.Update;

public class V10_4_To_V10_5
implements Update
{
	public String[] listChanges()
	{
		return new String[] {"remocao dos dados de teste dos relatorio de higiene e seguranca"};
	}

	public double getStartVersion()
	{
		return 10.4;
	}

	public double getEndVersion()
	{
		return 10.5;
	}

	public void doUpdate()
	throws Exception
	{
		DBManager dbm = (DBManager) Singleton.getInstance("DEFAULT_DBMANAGER");
		Executer executer = dbm.getSharedExecuter();
		com.evolute.utils.sql.Update update;
		
		// No statement has a WHERE clause, so every row is removed. Referencing tables are emptied
		// before the tables they reference, e.g. hs_relatorio_equipamento before hs_relatorio and
		// hs_normalizacao_empresa before hs_normalizacao, so those references do not block the
		// delete; a table added to this list has to sit before its parents. The
		// hs_relatorio_risco_valor_qualitativo rows removed here are refilled by V10_7_To_V10_8.
		update = new com.evolute.utils.sql.Update(
        "delete from hs_relatorio_posto_risco; " +
        "delete from hs_relatorio_posto_medida; " +
        "delete from hs_relatorio_posto; " +
        "delete from hs_relatorio_medida; " +
        "delete from hs_relatorio_area; " +
        "delete from hs_relatorio_risco; " +
        "delete from hs_relatorio_risco_valor_qualitativo; " +
        "delete from hs_relatorio_normalizacao; " +
        "delete from hs_relatorio_legislacao; " +
        "delete from hs_relatorio_equipamento; " +
        "delete from hs_relatorio; " +
        "delete from hs_email_estabelecimento; " +
        "delete from hs_email_empresa; " +
        "delete from hs_email; " +
        "delete from hs_equipamento; " +
        "delete from hs_posto_risco; " +
        "delete from hs_posto_medida; " +
        "delete from hs_posto_estabelecimento; " +
        "delete from hs_posto; " +
        "delete from hs_area; " +
        "delete from hs_legislacao_estabelecimento; " +
        "delete from hs_legislacao_empresa; " +
        "delete from hs_legislacao; " +
        "delete from hs_legislacao_categoria; " +
        "delete from hs_risco_empresa; " +
        "delete from hs_risco_medida; " +
        "delete from hs_medida; " +
        "delete from hs_risco; " +
        "delete from hs_risco_tema; " +
        "delete from hs_normalizacao_estabelecimento; " +
        "delete from hs_normalizacao_empresa; " +
        "delete from hs_normalizacao; ");
		
            
		executer.executeQuery(update);
	}
	
	////////////////////////////////////////////////////////////////////////////
  // Java overrides
  ////////////////////////////////////////////////////////////////////////////

  public String toString ()
  {
    // Logged as "v10.4 para v10.5".
    return "v"+getStartVersion()+" para v"+getEndVersion();
  }

}
