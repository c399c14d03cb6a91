/*
 * Persistent accessors for a relatorio record. It holds companion names and roles, an
 * initial-assessment flag, report and deletion dates, a staff text field, an explicit id and a
 * submission value. It also has to-many lists of areas, equipment, legislation, normalization and
 * risk entries, and one to-one link to a MarcacoesEstabelecimento. All state lives in the
 * inherited property store keyed by name; getters cast whatever readProperty returns. The add,
 * remove and set methods pass true, so each child's reverse side, such as toHsRelatorio on areas,
 * equipment and legislation, changes together with the list here.
 */
package pelverex.database.cayenne.objects.auto;

import java.util.Date;
import java.util.List;

import pelverex.database.cayenne.objects.BaseObject;
import pelverex.database.cayenne.objects.HsRelatorioArea;
import pelverex.database.cayenne.objects.HsRelatorioEquipamento;
import pelverex.database.cayenne.objects.HsRelatorioLegislacao;
import pelverex.database.cayenne.objects.HsRelatorioNormalizacao;
import pelverex.database.cayenne.objects.HsRelatorioRisco;
import pelverex.database.cayenne.objects.MarcacoesEstabelecimento;

public abstract class _HsRelatorio extends BaseObject {

    /**
     * Name constants for queries and expressions. The accessors use identical string literals, so
     * a rename must touch both places, or the constant and the accessor will refer to different
     * properties.
     */
    public static final String ACOMPANHANTE1_PROPERTY = "acompanhante1";
    public static final String ACOMPANHANTE2_PROPERTY = "acompanhante2";
    public static final String ACOMPANHANTE3_PROPERTY = "acompanhante3";
    public static final String AVALIACAO_INICIAL_PROPERTY = "avaliacaoInicial";
    public static final String DATA_PROPERTY = "data";
    public static final String DELETED_DATE_PROPERTY = "deletedDate";
    public static final String FUNCAO_ACOMPANHANTE1_PROPERTY = "funcaoAcompanhante1";
    public static final String FUNCAO_ACOMPANHANTE2_PROPERTY = "funcaoAcompanhante2";
    public static final String FUNCAO_ACOMPANHANTE3_PROPERTY = "funcaoAcompanhante3";
    public static final String FUNCIONARIOS_PROPERTY = "funcionarios";
    /**
     * Unlike the posto entities, the id here is also mapped as an ordinary readable and writable
     * property, alongside its role as the primary key column named below.
     */
    public static final String ID_PROPERTY = "id";
    public static final String IS_SUBMETIDO_PROPERTY = "isSubmetido";
    public static final String HS_RELATORIO_AREA_PROPERTY = "hsRelatorioArea";
    public static final String HS_RELATORIO_EQUIPAMENTO_ARRAY_PROPERTY = "hsRelatorioEquipamentoArray";
    public static final String HS_RELATORIO_LEGISLACAO_ARRAY_PROPERTY = "hsRelatorioLegislacaoArray";
    public static final String HS_RELATORIO_NORMALIZACAO_ARRAY_PROPERTY = "hsRelatorioNormalizacaoArray";
    public static final String HS_RELATORIO_RISCO_ARRAY_PROPERTY = "hsRelatorioRiscoArray";
    public static final String TO_HS_MARCACOES_ESTABELECIMENTO_PROPERTY = "toHsMarcacoesEstabelecimento";

    public static final String ID_PK_COLUMN = "id";

    /**
     * The three companion slots are separate numbered properties rather than a list. Each name
     * pairs with the funcaoAcompanhante property of the same number, for example acompanhante2
     * with funcaoAcompanhante2.
     */
    public void setAcompanhante1(String acompanhante1) {
        writeProperty("acompanhante1", acompanhante1);
    }
    public String getAcompanhante1() {
        return (String)readProperty("acompanhante1");
    }

    public void setAcompanhante2(String acompanhante2) {
        writeProperty("acompanhante2", acompanhante2);
    }
    public String getAcompanhante2() {
        return (String)readProperty("acompanhante2");
    }

    public void setAcompanhante3(String acompanhante3) {
        writeProperty("acompanhante3", acompanhante3);
    }
    public String getAcompanhante3() {
        return (String)readProperty("acompanhante3");
    }

    /**
     * avaliacaoInicial is a Boolean wrapper, so a record without the value reads back null rather
     * than false.
     */
    public void setAvaliacaoInicial(Boolean avaliacaoInicial) {
        writeProperty("avaliacaoInicial", avaliacaoInicial);
    }
    public Boolean getAvaliacaoInicial() {
        return (Boolean)readProperty("avaliacaoInicial");
    }

    /**
     * data holds the report date. deletedDate is a separate Date, and nothing in this class
     * filters records on it.
     */
    public void setData(Date data) {
        writeProperty("data", data);
    }
    public Date getData() {
        return (Date)readProperty("data");
    }

    public void setDeletedDate(Date deletedDate) {
        writeProperty("deletedDate", deletedDate);
    }
    public Date getDeletedDate() {
        return (Date)readProperty("deletedDate");
    }

    public void setFuncaoAcompanhante1(String funcaoAcompanhante1) {
        writeProperty("funcaoAcompanhante1", funcaoAcompanhante1);
    }
    public String getFuncaoAcompanhante1() {
        return (String)readProperty("funcaoAcompanhante1");
    }

    public void setFuncaoAcompanhante2(String funcaoAcompanhante2) {
        writeProperty("funcaoAcompanhante2", funcaoAcompanhante2);
    }
    public String getFuncaoAcompanhante2() {
        return (String)readProperty("funcaoAcompanhante2");
    }

    public void setFuncaoAcompanhante3(String funcaoAcompanhante3) {
        writeProperty("funcaoAcompanhante3", funcaoAcompanhante3);
    }
    public String getFuncaoAcompanhante3() {
        return (String)readProperty("funcaoAcompanhante3");
    }

    public void setFuncionarios(String funcionarios) {
        writeProperty("funcionarios", funcionarios);
    }
    public String getFuncionarios() {
        return (String)readProperty("funcionarios");
    }

    /**
     * setId writes the id through writeProperty like any other attribute; nothing here generates
     * or validates it.
     */
    public void setId(Integer id) {
        writeProperty("id", id);
    }
    public Integer getId() {
        return (Integer)readProperty("id");
    }

    /**
     * isSubmetido is typed as a Date, so testing submission here means checking for null or
     * reading a date, not reading a true or false flag.
     */
    public void setIsSubmetido(Date isSubmetido) {
        writeProperty("isSubmetido", isSubmetido);
    }
    public Date getIsSubmetido() {
        return (Date)readProperty("isSubmetido");
    }

    /**
     * hsRelatorioArea lacks the Array suffix but is still a to-many list of HsRelatorioArea.
     * Adding with true also sets that area's toHsRelatorio to this report.
     */
    public void addToHsRelatorioArea(HsRelatorioArea obj) {
        addToManyTarget("hsRelatorioArea", obj, true);
    }
    public void removeFromHsRelatorioArea(HsRelatorioArea obj) {
        removeToManyTarget("hsRelatorioArea", obj, true);
    }
    /**
     * The list comes back through an unchecked cast. Change its contents with the add and remove
     * methods so each child's toHsRelatorio stays in step.
     */
    @SuppressWarnings("unchecked")
    public List<HsRelatorioArea> getHsRelatorioArea() {
        return (List<HsRelatorioArea>)readProperty("hsRelatorioArea");
    }


    public void addToHsRelatorioEquipamentoArray(HsRelatorioEquipamento obj) {
        addToManyTarget("hsRelatorioEquipamentoArray", obj, true);
    }
    public void removeFromHsRelatorioEquipamentoArray(HsRelatorioEquipamento obj) {
        removeToManyTarget("hsRelatorioEquipamentoArray", obj, true);
    }
    @SuppressWarnings("unchecked")
    public List<HsRelatorioEquipamento> getHsRelatorioEquipamentoArray() {
        return (List<HsRelatorioEquipamento>)readProperty("hsRelatorioEquipamentoArray");
    }


    public void addToHsRelatorioLegislacaoArray(HsRelatorioLegislacao obj) {
        addToManyTarget("hsRelatorioLegislacaoArray", obj, true);
    }
    public void removeFromHsRelatorioLegislacaoArray(HsRelatorioLegislacao obj) {
        removeToManyTarget("hsRelatorioLegislacaoArray", obj, true);
    }
    @SuppressWarnings("unchecked")
    public List<HsRelatorioLegislacao> getHsRelatorioLegislacaoArray() {
        return (List<HsRelatorioLegislacao>)readProperty("hsRelatorioLegislacaoArray");
    }


    public void addToHsRelatorioNormalizacaoArray(HsRelatorioNormalizacao obj) {
        addToManyTarget("hsRelatorioNormalizacaoArray", obj, true);
    }
    public void removeFromHsRelatorioNormalizacaoArray(HsRelatorioNormalizacao obj) {
        removeToManyTarget("hsRelatorioNormalizacaoArray", obj, true);
    }
    @SuppressWarnings("unchecked")
    public List<HsRelatorioNormalizacao> getHsRelatorioNormalizacaoArray() {
        return (List<HsRelatorioNormalizacao>)readProperty("hsRelatorioNormalizacaoArray");
    }


    /**
     * Risk entries follow the same pattern as the other lists: the true flag keeps the reverse
     * side of each link updated, where the mapping defines one.
     */
    public void addToHsRelatorioRiscoArray(HsRelatorioRisco obj) {
        addToManyTarget("hsRelatorioRiscoArray", obj, true);
    }
    public void removeFromHsRelatorioRiscoArray(HsRelatorioRisco obj) {
        removeToManyTarget("hsRelatorioRiscoArray", obj, true);
    }
    @SuppressWarnings("unchecked")
    public List<HsRelatorioRisco> getHsRelatorioRiscoArray() {
        return (List<HsRelatorioRisco>)readProperty("hsRelatorioRiscoArray");
    }


    /**
     * This is the report's only to-one relationship. Setting it with true also updates the reverse
     * side on the MarcacoesEstabelecimento, if one is mapped.
     */
    public void setToHsMarcacoesEstabelecimento(MarcacoesEstabelecimento toHsMarcacoesEstabelecimento) {
        setToOneTarget("toHsMarcacoesEstabelecimento", toHsMarcacoesEstabelecimento, true);
    }

    public MarcacoesEstabelecimento getToHsMarcacoesEstabelecimento() {
        return (MarcacoesEstabelecimento)readProperty("toHsMarcacoesEstabelecimento");
    }


}
