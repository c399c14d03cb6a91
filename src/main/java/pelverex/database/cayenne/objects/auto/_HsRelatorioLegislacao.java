/*
 * Legislation entry on a relatorio, with category and description text, an integer hsLegislacaoId
 * reference and an ordem position. It has a to-one link to the owning HsRelatorio, and its primary
 * key is the id column.
 */
package pelverex.database.cayenne.objects.auto;

import pelverex.database.cayenne.objects.BaseObject;
import pelverex.database.cayenne.objects.HsRelatorio;

public abstract class _HsRelatorioLegislacao extends BaseObject {

    public static final String CATEGORIA_PROPERTY = "categoria";
    public static final String DESCRICAO_PROPERTY = "descricao";
    public static final String HS_LEGISLACAO_ID_PROPERTY = "hsLegislacaoId";
    public static final String ORDEM_PROPERTY = "ordem";
    public static final String TO_HS_RELATORIO_PROPERTY = "toHsRelatorio";

    public static final String ID_PK_COLUMN = "id";

    public void setCategoria(String categoria) {
        writeProperty("categoria", categoria);
    }
    public String getCategoria() {
        return (String)readProperty("categoria");
    }

    public void setDescricao(String descricao) {
        writeProperty("descricao", descricao);
    }
    public String getDescricao() {
        return (String)readProperty("descricao");
    }

    /**
     * hsLegislacaoId is a plain Integer attribute rather than a relationship, so setting it loads
     * and validates nothing.
     */
    public void setHsLegislacaoId(Integer hsLegislacaoId) {
        writeProperty("hsLegislacaoId", hsLegislacaoId);
    }
    public Integer getHsLegislacaoId() {
        return (Integer)readProperty("hsLegislacaoId");
    }

    /**
     * ordem is the Integer position within the report's list. It may read back null, and nothing
     * here keeps values unique or contiguous.
     */
    public void setOrdem(Integer ordem) {
        writeProperty("ordem", ordem);
    }
    public Integer getOrdem() {
        return (Integer)readProperty("ordem");
    }

    /**
     * The true flag also keeps the report's hsRelatorioLegislacaoArray in step when this entry is
     * attached or moved to another report.
     */
    public void setToHsRelatorio(HsRelatorio toHsRelatorio) {
        setToOneTarget("toHsRelatorio", toHsRelatorio, true);
    }

    public HsRelatorio getToHsRelatorio() {
        return (HsRelatorio)readProperty("toHsRelatorio");
    }


}
