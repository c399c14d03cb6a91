/*
 * Link between a posto and an HsRisco, keyed by posto_id and risco_id, that also carries the
 * assessment of that risk at that posto. The assessment is a plan flag held as text, an order
 * position, and integer probability, severity and qualitative values. Two separate to-one
 * relationships point at HsRelatorioRiscoValorQualitativo, so the same target type is reachable
 * under two property names.
 */
package pelverex.database.cayenne.objects.auto;

import pelverex.database.cayenne.objects.BaseObject;
import pelverex.database.cayenne.objects.HsPosto;
import pelverex.database.cayenne.objects.HsRelatorioRiscoValorQualitativo;
import pelverex.database.cayenne.objects.HsRisco;

public abstract class _HsPostoRisco extends BaseObject {

    public static final String IS_PLANO_ACTUACAO_PROPERTY = "isPlanoActuacao";
    public static final String ORDER_PROPERTY = "order";
    public static final String PROBABILIDADE_PROPERTY = "probabilidade";
    public static final String SEVERIDADE_PROPERTY = "severidade";
    public static final String VALOR_QUALITATIVO_PROPERTY = "valorQualitativo";
    public static final String TO_HS_POSTO_PROPERTY = "toHsPosto";
    public static final String TO_HS_RELATORIO_RISCO_VALOR_QUALITATIVO_PROPERTY = "toHsRelatorioRiscoValorQualitativo";
    public static final String TO_HS_RELATORIO_RISCO_VALOR_QUALITATIVO1_PROPERTY = "toHsRelatorioRiscoValorQualitativo1";
    public static final String TO_HS_RISCO_PROPERTY = "toHsRisco";

    public static final String POSTO_ID_PK_COLUMN = "posto_id";
    public static final String RISCO_ID_PK_COLUMN = "risco_id";

    /**
     * The plan flag is stored as text. No Boolean conversion happens here, so whatever String is
     * written is returned unchanged.
     */
    public void setIsPlanoActuacao(String isPlanoActuacao) {
        writeProperty("isPlanoActuacao", isPlanoActuacao);
    }
    public String getIsPlanoActuacao() {
        return (String)readProperty("isPlanoActuacao");
    }

    /**
     * order is an Integer wrapper. An unset position reads back as null, so sorting code must
     * handle null before unboxing.
     */
    public void setOrder(Integer order) {
        writeProperty("order", order);
    }
    public Integer getOrder() {
        return (Integer)readProperty("order");
    }

    /**
     * Probabilidade and severidade are stored independently; nothing here derives one from the
     * other or limits their range.
     */
    public void setProbabilidade(Integer probabilidade) {
        writeProperty("probabilidade", probabilidade);
    }
    public Integer getProbabilidade() {
        return (Integer)readProperty("probabilidade");
    }

    public void setSeveridade(Integer severidade) {
        writeProperty("severidade", severidade);
    }
    public Integer getSeveridade() {
        return (Integer)readProperty("severidade");
    }

    /**
     * valorQualitativo is a plain Integer attribute, separate from the two
     * HsRelatorioRiscoValorQualitativo relationships below, so setting one changes none of the
     * others.
     */
    public void setValorQualitativo(Integer valorQualitativo) {
        writeProperty("valorQualitativo", valorQualitativo);
    }
    public Integer getValorQualitativo() {
        return (Integer)readProperty("valorQualitativo");
    }

    /**
     * The true flag also inserts this record into the new posto's hsPostoRiscoArray and drops it
     * from the previous posto's list.
     */
    public void setToHsPosto(HsPosto toHsPosto) {
        setToOneTarget("toHsPosto", toHsPosto, true);
    }

    public HsPosto getToHsPosto() {
        return (HsPosto)readProperty("toHsPosto");
    }


    public void setToHsRelatorioRiscoValorQualitativo(HsRelatorioRiscoValorQualitativo toHsRelatorioRiscoValorQualitativo) {
        setToOneTarget("toHsRelatorioRiscoValorQualitativo", toHsRelatorioRiscoValorQualitativo, true);
    }

    public HsRelatorioRiscoValorQualitativo getToHsRelatorioRiscoValorQualitativo() {
        return (HsRelatorioRiscoValorQualitativo)readProperty("toHsRelatorioRiscoValorQualitativo");
    }


    /**
     * This is a second relationship to the same target type under its own property name. Each
     * relationship is set independently, so assigning this one leaves
     * toHsRelatorioRiscoValorQualitativo untouched.
     */
    public void setToHsRelatorioRiscoValorQualitativo1(HsRelatorioRiscoValorQualitativo toHsRelatorioRiscoValorQualitativo1) {
        setToOneTarget("toHsRelatorioRiscoValorQualitativo1", toHsRelatorioRiscoValorQualitativo1, true);
    }

    public HsRelatorioRiscoValorQualitativo getToHsRelatorioRiscoValorQualitativo1() {
        return (HsRelatorioRiscoValorQualitativo)readProperty("toHsRelatorioRiscoValorQualitativo1");
    }


    public void setToHsRisco(HsRisco toHsRisco) {
        setToOneTarget("toHsRisco", toHsRisco, true);
    }

    public HsRisco getToHsRisco() {
        return (HsRisco)readProperty("toHsRisco");
    }


}
