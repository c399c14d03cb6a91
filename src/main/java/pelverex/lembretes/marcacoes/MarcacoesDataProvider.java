/*
 * Lazily creates one shared provider that queries due appointment reminders and turns each one
 * into an HTML list label. getProvider builds the instance once under LOCK. The constructor takes
 * a shared executer from the default DBManager and the reminders provider.
 * getLembretesMarcacaoTrabalhador combines joins with the filter from
 * whereExpressionLembretesRemarcacao. It then formats each row's worker name, expiry date,
 * description, company and establishment.
 */
package pelverex.lembretes.marcacoes;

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
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import pelverex.lembretes.LembretesDataProvider;

public class MarcacoesDataProvider {

    /**
     * pt-PT short date style, used for the expiry date shown in each label.
     */
    private static final DateFormat D_F = DateFormat.getDateInstance(DateFormat.SHORT, new Locale("pt", "PT"));
	private static final Object LOCK = new Object();
	private static MarcacoesDataProvider instance = null;
	private Executer EXECUTER;
	private LembretesDataProvider lembretesProvider;

	public MarcacoesDataProvider() throws Exception {
		DBManager dbm = (DBManager)Singleton.getInstance("DEFAULT_DBMANAGER");
		this.EXECUTER = dbm.getSharedExecuter(this);
		this.lembretesProvider = LembretesDataProvider.getProvider();
	}

	/**
	 * The null check runs inside the lock, so concurrent first calls create only one instance.
	 */
	public static MarcacoesDataProvider getProvider() throws Exception {
		synchronized(LOCK) {
			if(instance == null) {
				instance = new MarcacoesDataProvider();
			}
		}

		return instance;
	}

	/**
	 * Keeps reminders of type MARCACOES whose date is today or earlier and whose deleted_date is
	 * null. The establishment filter is nested under the company one: with empresaID null and
	 * estabelecimentoID 5, no location filter is applied at all.
	 */
	private Expression whereExpressionLembretesRemarcacao(Integer empresaID, Integer estabelecimentoID) throws Exception {
		Expression result = new Field("lembretes.tipo_id").isEqual(lembretesProvider.getTipoLembreteByCodigo("MARCACOES").getID())
                                                          .and(new Field("lembretes.data").isLessOrEqual(new Field("current_date")))
                                                          .and(new Field("lembretes.deleted_date").isEqual(null));

        if (empresaID != null) {
            result = result.and(new Field("empresas.id").isEqual(empresaID));
            if (estabelecimentoID != null) {
                result = result.and(new Field("estabelecimentos.id").isEqual(estabelecimentoID));
            }
        }

		return result;
	}

	public IDObject[] getLembretesMarcacaoTrabalhador(Integer empresaID, Integer estabelecimentoID) throws Exception {

        // All joins are left outer. The worker is reached either through the appointment or
        // directly through lembretes.trabalhador_id. Rows are sorted by trabalhadores.nome_plain,
        // and result columns 0 to 7 follow the field list, of which the loop reads 0, 1, 3, 4, 5
        // and 6.
        Select select = new Select2(new String[]{"lembretes", "marcacoes_trabalhador", "trabalhadores", "estabelecimentos", "empresas", "trabalhadores_consultas_datas", "trabalhadores_ecds_datas"},
                                    new Integer[]{Select2.JOIN_LEFT_OUTER, Select2.JOIN_LEFT_OUTER, Select2.JOIN_LEFT_OUTER, Select2.JOIN_LEFT_OUTER, Select2.JOIN_LEFT_OUTER, Select2.JOIN_LEFT_OUTER},
                                    new Expression[]{new Field("lembretes.marcacao_trabalhador_id").isEqual(new Field("marcacoes_trabalhador.id")),
                                                     new Field("marcacoes_trabalhador.trabalhador_id").isEqual(new Field("trabalhadores.id")).or(new Field("lembretes.trabalhador_id").isEqual(new Field("trabalhadores.id"))),
                                                     new Field("trabalhadores.estabelecimento_id").isEqual(new Field("estabelecimentos.id")),
                                                     new Field("estabelecimentos.empresa_id").isEqual(new Field("empresas.id")),
                                                     new Field("lembretes.trabalhadores_consultas_datas_id").isEqual(new Field("trabalhadores_consultas_datas.id")),
                                                     new Field("lembretes.trabalhadores_ecds_datas_id").isEqual(new Field("trabalhadores_ecds_datas.id"))},
                                    new String[]{"lembretes.id", "lembretes.descricao", "marcacoes_trabalhador.tipo", "lembretes.data", "trabalhadores.nome", "estabelecimentos.nome", "empresas.designacao_social", "trabalhadores.nome_plain"},
                                    whereExpressionLembretesRemarcacao(empresaID, estabelecimentoID),
                                    new String[]{"trabalhadores.nome_plain"},
                                    null, null, null);

		Virtual2DArray array = EXECUTER.executeQuery(select);
		// The loop reads row n for each index, so columnLength() is taken as the row count here.
		IDObject[] lembretes = new IDObject[array.columnLength()];

		for(int n = 0; n < lembretes.length; n++) {
			Integer id = (Integer)array.get(n,0);
			String descricao = (String)array.get(n,1);
			Date data = (Date)array.get(n,3);

            Calendar cal = Calendar.getInstance();

            cal.setTime(data);

			String trabalhador = (String)array.get(n,4);
            String[] split = trabalhador == null ? new String[0] : trabalhador.split(" +");
            // Names are split on runs of spaces; only a row without a worker's name gets no label,
            // and that slot of the returned array stays null.
            if (split.length > 0 && split[0].length() > 0)
            {
                // primeiro nome, inicial do segundo (se houver mais de dois) e último nome
                trabalhador = split[0] + " " + (split.length > 2 ? split[1].charAt(0) + ". " : " ") + (split.length > 1 ? split[split.length - 1] : "");
                String estabelecimento = (String)array.get(n,5);
                String empresa = (String)array.get(n,6);

                String html = new StringBuilder()
                        .append("<html><body><font color=\"#00009f\">")
                        .append(trabalhador)
                        .append("</font>")
                        .append("<br>&nbsp;&nbsp;&nbsp;")
                        .append("Ficha de aptid").append('ã').append("o caduca a ").append(D_F.format(cal.getTime()))
                        .append("<br>&nbsp;&nbsp;&nbsp;<font color=\"#009f00\">")
                        .append(descricao)
                        .append("</font>")
                        .append("<br>&nbsp;&nbsp;&nbsp;")
                        .append(empresa.substring(0, empresa.length() > 20 ? 20 : empresa.length()))
                        .append(" / ")
                        .append(estabelecimento.substring(0, estabelecimento.length() > 10 ? 10 : estabelecimento.length()))
                        .append("</body></html>")
                        .toString();
                // The reminder's ID is kept with the label, so an action built from this entry can
                // look the reminder up again.
                lembretes[n] = new MappableObject(id,html);
            }
        }
		return lembretes;
	}
}
