/*
 * Loads the external ("EXTERNO") reminders that are due today or earlier and not deleted, joined
 * to their worker, establishment and company, and turns each row into an HTML list label. A single
 * instance is created lazily by getProvider and uses one shared executer from the default
 * DBManager. The EXTERNO type ID is looked up through LembretesDataProvider each time the filter
 * is built.
 */
package pelverex.lembretes.externos;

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

public class LembretesExternosDataProvider {
    /**
     * Short date format in the pt-PT locale, shared by all labels.
     */
    private static final DateFormat D_F = DateFormat.getDateInstance(DateFormat.SHORT, new Locale("pt", "PT"));
    private static final Object LOCK = new Object();
    private static LembretesExternosDataProvider instance = null;
    private Executer EXECUTER;
    
    private LembretesDataProvider lembretesProvider;

    public LembretesExternosDataProvider() throws Exception {
        DBManager dbm = (DBManager) Singleton.getInstance("DEFAULT_DBMANAGER");
        this.EXECUTER = dbm.getSharedExecuter(this);
        
        this.lembretesProvider = LembretesDataProvider.getProvider();
    }

    /**
     * Creation is guarded by LOCK so that concurrent first calls build only one instance; later
     * calls return that same instance.
     */
    public static LembretesExternosDataProvider getProvider() throws Exception {
        synchronized (LOCK) {
            if (instance == null) {
                instance = new LembretesExternosDataProvider();
            }
        }
        return instance;
    }
    
    /**
     * Builds the WHERE clause: reminder type EXTERNO, a date no later than the database's
     * current_date, and no deleted_date. The establishment filter is added only together with a
     * company filter, so empresaID null with estabelecimentoID 7 ignores the 7 and returns
     * reminders for all companies.
     */
    private Expression whereExpressionLembretesRemarcacao(Integer empresaID, Integer estabelecimentoID) throws Exception {
        Expression result = new Field("lembretes.tipo_id").isEqual(
                            this.lembretesProvider.getTipoLembreteByCodigo("EXTERNO").getID()
                            )
                            .and(new Field("lembretes.data").isLessOrEqual(new Field("current_date")))
                            .and(new Field("lembretes.deleted_date").isEqual(null));

        if (empresaID != null) {
            result = result.and(new Field("empresas.id").isEqual(empresaID));
        }
        
        if (empresaID != null && estabelecimentoID != null) {
            result = result.and(new Field("estabelecimentos.id").isEqual(estabelecimentoID));
        }
        
        return result;
    }

    public IDObject[] getLembretesMarcacaoTrabalhador(Integer empresaID, Integer estabelecimentoID) throws Exception {
        // Every join is a left outer join, so a reminder is still listed when it has no marcação
        // or date row. The worker is reached either through the marcação or directly through
        // lembretes.trabalhador_id, and results are ordered by the worker's nome_plain.
        Select select = new Select2(
                new String[] {
                        "lembretes", "marcacoes_trabalhador", "trabalhadores", "estabelecimentos", "empresas", "trabalhadores_consultas_datas", "trabalhadores_ecds_datas"
                }, 
                new Integer[] {
                    Select2.JOIN_LEFT_OUTER, Select2.JOIN_LEFT_OUTER,
                    Select2.JOIN_LEFT_OUTER, Select2.JOIN_LEFT_OUTER,
                    Select2.JOIN_LEFT_OUTER, Select2.JOIN_LEFT_OUTER
                },
                new Expression[] {
                        new Field("lembretes.marcacao_trabalhador_id").isEqual(
                                new Field("marcacoes_trabalhador.id")
                                ),
                        new Field("marcacoes_trabalhador.trabalhador_id").isEqual(
                                new Field("trabalhadores.id")
                                )
                                .or(
                                    new Field("lembretes.trabalhador_id").isEqual(
                                    new Field("trabalhadores.id"))
                                ),
                        new Field("trabalhadores.estabelecimento_id").isEqual(
                                new Field("estabelecimentos.id")
                                ),
                        new Field("estabelecimentos.empresa_id").isEqual(
                                new Field("empresas.id")
                                ),
                        new Field("lembretes.trabalhadores_consultas_datas_id").isEqual(
                                new Field("trabalhadores_consultas_datas.id")
                                ),
                        new Field("lembretes.trabalhadores_ecds_datas_id").isEqual(
                                new Field("trabalhadores_ecds_datas.id")
                                )
                },
                new String[] {
                        "lembretes.id", "lembretes.descricao", "marcacoes_trabalhador.tipo", "lembretes.data", 
                        "trabalhadores.nome", "estabelecimentos.nome", "empresas.designacao_social",
                        "trabalhadores.nome_plain"
                },
                whereExpressionLembretesRemarcacao(
                        empresaID, estabelecimentoID
                ),
                new String[] {
                        "trabalhadores.nome_plain"
                },
                null,
                null,
                null
        );
        
        Virtual2DArray array = this.EXECUTER.executeQuery(select);
        // One entry per returned row, with the row read as array.get(n, column).
        IDObject[] lembretes = new IDObject[array.columnLength()];

        for(int n = 0; n < lembretes.length; n++) {
            Integer id = (Integer)array.get(n, 0);
            String descricao = (String)array.get(n, 1);
            // The column indexes follow the select list above: 0 is the id, 1 descricao, 3 data, 4
            // the worker name, 5 the establishment and 6 the company.
            Date data = (Date)array.get(n, 3);
            
            String trabalhador = (String)array.get(n, 4);
            if (trabalhador == null) continue;
            // Shortens the worker's name to first name, middle initial and last name. For example,
            // "Ana Maria Costa Silva" gives "Ana M. Silva", "Ana Silva" gives "Ana  Silva" with
            // two spaces, and "Ana" alone gives "Ana" followed by two spaces.
            String[] split = trabalhador.split(" +");
            trabalhador = split[0] + " " +
                    (
                        split.length > 2 ? 
                            split[1].charAt(0) + ". " :
                            " "
                    ) +
                    (
                        split.length > 1 ?
                            split[split.length - 1] :
                            ""
                    );
            
            String estabelecimento = (String)array.get(n, 5);
            String empresa = (String)array.get(n, 6);
            
            // Swing renders text that starts with <html> as HTML. The label shows the name in
            // blue, the date, the description in green, and the company and establishment cut to
            // their first 20 and 10 characters.
            String html = "<html><body>" + 
                    "<font color=\"#00009f\">" + trabalhador + "</font>" +
                    "<br>&nbsp;&nbsp;&nbsp;" +
                    " de " + D_F.format(data) +
                    "<br>&nbsp;&nbsp;&nbsp;<font color=\"#009f00\">" + descricao + "</font>" +
                    "<br>&nbsp;&nbsp;&nbsp;" +
                    empresa.substring(0, (empresa.length() > 20 ? 20 : empresa.length())) + " / " +
                    estabelecimento.substring(0, (estabelecimento.length() > 10 ? 10 : estabelecimento.length())) +
                    "</body></html>";
            
            // The reminder ID is kept with its label, so the action that ExternosActionFactory
            // builds for this object receives that ID.
            lembretes[n] = new MappableObject(id, html);
        }
        
        return lembretes;
    }
}
