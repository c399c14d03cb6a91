/*
 * Reads from the database the reminders of type REMARCACOES that are due and not deleted, and
 * formats each one as an HTML label for the reminder lists. One lazily created instance holds an
 * Executer taken from the default DBManager and a LembretesDataProvider, which resolves the
 * reminder type code to its id. The query left-outer-joins reminders to appointments, workers,
 * establishments, companies and consultation or exam dates, filters with
 * whereExpressionLembretesRemarcacao, and maps each row to a MappableObject of reminder id and
 * text.
 */
package pelverex.lembretes.remarcacoes;

import com.evolute.utils.Singleton;
import com.evolute.utils.arrays.Virtual2DArray;
import com.evolute.utils.data.IDObject;
import com.evolute.utils.data.MappableObject;
import com.evolute.utils.db.DBManager;
import com.evolute.utils.db.Executer;
import com.evolute.utils.sql.Expression;
import com.evolute.utils.sql.Field;
import com.evolute.utils.sql.Select;
import com.evolute.utils.sql.Select2;

import java.text.DateFormat;
import java.util.Date;
import java.util.Locale;

import pelverex.lembretes.LembretesDataProvider;

public class RemarcacoesDataProvider {


	/**
	 * Formats appointment dates in the short Portuguese style for the row labels.
	 */
	private static final DateFormat D_F = DateFormat.getDateInstance(DateFormat.SHORT, new Locale("pt", "PT"));

	/**
	 * Guards the lazy creation in getProvider.
	 */
	private static final Object LOCK = new Object();

	private static RemarcacoesDataProvider instance = null;
	
	private Executer EXECUTER;
    
	private LembretesDataProvider lembretesProvider;
	
	/**
	 * Cria um novo provider
	 * 
	 * @throws Exception
	 */
	public RemarcacoesDataProvider() throws Exception {
		super();
		// A DBManager must already be registered in Singleton under "DEFAULT_DBMANAGER"; otherwise
		// this cast or the next call fails and the constructor throws.
		DBManager dbm = (DBManager) Singleton.getInstance("DEFAULT_DBMANAGER");
		EXECUTER = dbm.getSharedExecuter(this);
		lembretesProvider = LembretesDataProvider.getProvider();
	}
	
	/**
	 * Fornece o provider
	 * 
	 * @return instância do provider
	 */
	public static RemarcacoesDataProvider getProvider() throws Exception {
		// Creation happens inside the lock, so concurrent first calls build only one instance. If
		// the constructor throws, instance stays null and the next call tries again.
		synchronized(LOCK) {
			if (instance == null) {
				instance = new RemarcacoesDataProvider();
			}
		}
		return instance;
	}

	/**
	 *  Cria a expressão where para os lembretes de remarcação
	 * 
	 * @param empresaID id da empresa
	 * @param estabelecimentoID id do estabelecimento
	 * @return expressão
	 * @throws Exception
	 */
	private Expression whereExpressionLembretesRemarcacao(Integer empresaID, Integer estabelecimentoID) throws Exception {
		//  WHERE lembretes.tipo_id = <id do tipo REMARCACOES>
		//	AND lembretes.data <= current_date
		//  AND	lembretes.deleted_date IS NULL
		//  AND empresas.id = <id da empresa>
		//  AND estabelecimentos.id = <id do estabelecimento>
		Expression result = (
				new Field("lembretes.tipo_id").isEqual(lembretesProvider.getTipoLembreteByCodigo("REMARCACOES").getID())
				.and(new Field("lembretes.data").isLessOrEqual(new Field("current_date")))
				.and(new Field("lembretes.deleted_date").isEqual(null))
		);
		// The type id is looked up on every call. The company filter is added only when empresaID
		// is given, and the establishment filter only inside that branch. For example, (null, 5)
		// keeps just the type, date and deleted conditions, and the 5 is ignored.
		if (empresaID != null) {
			result = result.and(new Field("empresas.id").isEqual(empresaID));
			if (estabelecimentoID != null) {
				result = result.and(new Field("estabelecimentos.id").isEqual(estabelecimentoID));
			}
		}
		return result;
	}

	/**
	 * Fornece uma lista de lembretes de remarcação
	 * 
	 * @param empresaID id da empresa
	 * @param estabelecimentoID id do estabelecimento
	 * @return lista de lembretes
	 * @throws Exception
	 */
	public IDObject[] getLembretesRemarcacaoTrabalhador(Integer empresaID, Integer estabelecimentoID)
		throws Exception {
		// SELECT 
		//		lembretes.id,
		//		lembretes.descricao,
		//		marcacoes_trabalhador.tipo, 
		//		marcacoes_trabalhador.data,		
		//		trabalhadores.nome, 
		//		estabelecimentos.nome,
		//		empresas.designacao_social, 
		//		trabalhadores.nome_plain,
		//		trabalhadores_consultas_datas.data,
		//		trabalhadores_ecds_datas.data
		// FROM lembretes 
		// LEFT OUTER JOIN marcacoes_trabalhador ON (lembretes.marcacao_trabalhador_id = marcacoes_trabalhador.id)  
		// LEFT OUTER JOIN trabalhadores ON (marcacoes_trabalhador.trabalhador_id = trabalhadores.id or lembretes.trabalhador_id = trabalhadores.id)
		// LEFT OUTER JOIN estabelecimentos ON (trabalhadores.estabelecimento_id = estabelecimentos.id) 
		// LEFT OUTER JOIN empresas ON (estabelecimentos.empresa_id = empresas.id) 
		// LEFT OUTER JOIN trabalhadores_consultas_datas ON (lembretes.trabalhadores_consultas_datas_id = trabalhadores_consultas_datas.id) 
		// LEFT OUTER JOIN trabalhadores_ecds_datas ON (lembretes.trabalhadores_ecds_datas_id = trabalhadores_ecds_datas.id) 
		// WHERE lembretes.tipo_id = <id do tipo REMARCACOES>
		// AND lembretes.data <= current_date
		// AND	lembretes.deleted_date IS NULL
		// AND empresas.id = <id da empresa>
		// AND estabelecimentos.id = <id do estabelecimento>
		// ORDER BY trabalhadores.nome_plain 
		Select select = new Select2(
				new String[] {"lembretes", "marcacoes_trabalhador", "trabalhadores", "estabelecimentos", "empresas", "trabalhadores_consultas_datas", "trabalhadores_ecds_datas"},
				new Integer[] {Select2.JOIN_LEFT_OUTER, Select2.JOIN_LEFT_OUTER, Select2.JOIN_LEFT_OUTER, Select2.JOIN_LEFT_OUTER, Select2.JOIN_LEFT_OUTER, Select2.JOIN_LEFT_OUTER},
				new Expression[] {
					new Field("lembretes.marcacao_trabalhador_id").isEqual(new Field("marcacoes_trabalhador.id")),
					new Field("marcacoes_trabalhador.trabalhador_id").isEqual(new Field("trabalhadores.id")).or(new Field("lembretes.trabalhador_id").isEqual(new Field("trabalhadores.id"))),
					new Field("trabalhadores.estabelecimento_id").isEqual(new Field("estabelecimentos.id")),
					new Field("estabelecimentos.empresa_id").isEqual(new Field("empresas.id")),
					new Field("lembretes.trabalhadores_consultas_datas_id").isEqual(new Field("trabalhadores_consultas_datas.id")),
					new Field("lembretes.trabalhadores_ecds_datas_id").isEqual(new Field("trabalhadores_ecds_datas.id"))
				},
				new String[] {
					"lembretes.id",
					"lembretes.descricao",
					"marcacoes_trabalhador.tipo",
					"marcacoes_trabalhador.data",
					"trabalhadores.nome",
					"estabelecimentos.nome",
					"empresas.designacao_social",
					"trabalhadores.nome_plain",
					"trabalhadores_consultas_datas.data",
					"trabalhadores_ecds_datas.data"
				},
				whereExpressionLembretesRemarcacao(empresaID, estabelecimentoID),
				new String[] {"trabalhadores.nome_plain"},
				null, null, null
		);
		// The row columns come in the order listed in the select, so the indexes 0 to 9 used below
		// must follow that list. Rows are sorted by trabalhadores.nome_plain.
		Virtual2DArray array = EXECUTER.executeQuery(select);
		// columnLength serves as the row count here, giving one IDObject per result row.
		IDObject lembretes[] = new IDObject[array.columnLength()];
		for (int n = 0; n < lembretes.length; n++) {
			Integer id = (Integer)array.get(n, 0);
			String descricao = (String)array.get(n, 1);
			Integer tipoMarcacao = (Integer)array.get(n, 2);
			Date trabalhadorConsultaDataData = (Date)array.get(n, 8);
			Date trabalhadorExameDataData = (Date)array.get(n, 9);
			Date data = (Date)array.get(n, 3);
			// sem marcação associada, o tipo e a data vêm da consulta ou do exame
			if (tipoMarcacao == null) {
				// The consultation date is checked before the ECD date. A row with both dates set
				// gets type 1 and the consultation date. With neither set, the type and date stay
				// as read.
				if (trabalhadorConsultaDataData != null) {
					tipoMarcacao = 1;
					data = trabalhadorConsultaDataData;
				} else if (trabalhadorExameDataData != null) {
					tipoMarcacao = 0;
					data = trabalhadorExameDataData;
				}
			}
			// Only 1 and 0 get a label; any other value, or null, leaves an empty string before "
			// de ".
			String tipoMarcacaoStr = "";
			if (tipoMarcacao != null) {
				switch(tipoMarcacao) {
				case 1:
					tipoMarcacaoStr = "Consulta";
					break;
				case 0:
					tipoMarcacaoStr = "ECDs";
					break;
				}
			}
			String trabalhador = (String)array.get(n, 4);
			if (trabalhador == null) continue;
			String[] split = trabalhador.split(" +");
			// Shortens the name to first name, middle initial and last name. For example, "Ana
			// Maria Costa Silva" splits into 4 parts and gives "Ana M. Silva". "Ana Silva" gives
			// "Ana  Silva" with two spaces, and "Ana" alone gives "Ana" followed by two spaces.
			trabalhador = split[0] + " " + (split.length > 2 ? split[1].charAt(0) + ". " : " ") + (split.length > 1 ? split[split.length - 1] : "");
			String estabelecimento = (String)array.get(n, 5);
			String empresa = (String)array.get(n, 6);
			// The label has four lines: the coloured name, the type and date, the coloured
			// description, and then the company cut to 20 characters and the establishment cut to
			// 10. The last three lines are indented by three non-breaking spaces.
			String texto = 
				"<html><body>" + 
				"<font color=\"#00009f\">" + 
				trabalhador + "</font>" + 
				"<br>&nbsp;&nbsp;&nbsp;" + 
				tipoMarcacaoStr + " de " + (data != null ? D_F.format(data) : "") + 
				"<br>&nbsp;&nbsp;&nbsp;<font color=\"#009f00\">" +
				descricao + "</font>" +
				"<br>&nbsp;&nbsp;&nbsp;" + 
				empresa.substring(0, empresa.length() > 20 ? 20 : empresa.length()) + " / " + 
				estabelecimento.substring(0, estabelecimento.length() > 10 ? 10 : estabelecimento.length()) + 
				"</body></html>";
			// The reminder id becomes the object's ID, which the row actions later read back with
			// getID.
			lembretes[n] = new MappableObject(id, texto);
		}
		return lembretes;
	}
	
}
