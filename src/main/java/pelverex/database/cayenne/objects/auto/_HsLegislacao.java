/*
 * Describes a legislation entry: scalar values (deletion date, description, id) plus a to-one link
 * to its HsLegislacaoCategoria. It also has two to-many lists of join records that attach it to
 * companies and establishments. All reads and writes go through the inherited property store by
 * the keys below, and every relationship change uses the reverse-updating form of the helpers, so
 * one call keeps both sides consistent.
 */
package pelverex.database.cayenne.objects.auto;

import java.util.Date;
import java.util.List;

import pelverex.database.cayenne.objects.BaseObject;
import pelverex.database.cayenne.objects.HsLegislacaoCategoria;
import pelverex.database.cayenne.objects.HsLegislacaoEmpresa;
import pelverex.database.cayenne.objects.HsLegislacaoEstabelecimento;

public abstract class _HsLegislacao extends BaseObject {

    public static final String DELETED_DATE_PROPERTY = "deletedDate";
    public static final String DESCRIPTION_PROPERTY = "description";
    /**
     * The id is exposed as a property as well as being the key column, so it can be read or set
     * directly.
     */
    public static final String ID_PROPERTY = "id";
    public static final String HS_LEGISLACAO_EMPRESA_ARRAY_PROPERTY = "hsLegislacaoEmpresaArray";
    public static final String HS_LEGISLACAO_ESTABELECIMENTO_ARRAY_PROPERTY = "hsLegislacaoEstabelecimentoArray";
    public static final String TO_HS_LEGISLACAO_CATEGORIA_PROPERTY = "toHsLegislacaoCategoria";

    public static final String ID_PK_COLUMN = "id";

    /**
     * Stored as a plain value; setting it here does not remove the entry from either join list or
     * from its category.
     */
    public void setDeletedDate(Date deletedDate) {
        writeProperty(DELETED_DATE_PROPERTY, deletedDate);
    }
    public Date getDeletedDate() {
        return (Date)readProperty(DELETED_DATE_PROPERTY);
    }

    public void setDescription(String description) {
        writeProperty(DESCRIPTION_PROPERTY, description);
    }
    public String getDescription() {
        return (String)readProperty(DESCRIPTION_PROPERTY);
    }

    public void setId(Integer id) {
        writeProperty(ID_PROPERTY, id);
    }
    public Integer getId() {
        return (Integer)readProperty(ID_PROPERTY);
    }

    /**
     * The true flag asks the helper to set the join record's reverse link to this entry too.
     */
    public void addToHsLegislacaoEmpresaArray(HsLegislacaoEmpresa obj) {
        addToManyTarget(HS_LEGISLACAO_EMPRESA_ARRAY_PROPERTY, obj, true);
    }
    public void removeFromHsLegislacaoEmpresaArray(HsLegislacaoEmpresa obj) {
        removeToManyTarget(HS_LEGISLACAO_EMPRESA_ARRAY_PROPERTY, obj, true);
    }
    /**
     * The list comes straight from the property store; the cast is unchecked, so a mismatched
     * mapping surfaces only when elements are used.
     */
    @SuppressWarnings("unchecked")
    public List<HsLegislacaoEmpresa> getHsLegislacaoEmpresaArray() {
        return (List<HsLegislacaoEmpresa>)readProperty(HS_LEGISLACAO_EMPRESA_ARRAY_PROPERTY);
    }

    /**
     * Works like the company list above, but for establishment join records.
     */
    public void addToHsLegislacaoEstabelecimentoArray(HsLegislacaoEstabelecimento obj) {
        addToManyTarget(HS_LEGISLACAO_ESTABELECIMENTO_ARRAY_PROPERTY, obj, true);
    }
    public void removeFromHsLegislacaoEstabelecimentoArray(HsLegislacaoEstabelecimento obj) {
        removeToManyTarget(HS_LEGISLACAO_ESTABELECIMENTO_ARRAY_PROPERTY, obj, true);
    }
    @SuppressWarnings("unchecked")
    public List<HsLegislacaoEstabelecimento> getHsLegislacaoEstabelecimentoArray() {
        return (List<HsLegislacaoEstabelecimento>)readProperty(HS_LEGISLACAO_ESTABELECIMENTO_ARRAY_PROPERTY);
    }

    /**
     * Uses the reverse-updating form, so the category's legislation list follows this change
     * without a separate call.
     */
    public void setToHsLegislacaoCategoria(HsLegislacaoCategoria toHsLegislacaoCategoria) {
        setToOneTarget(TO_HS_LEGISLACAO_CATEGORIA_PROPERTY, toHsLegislacaoCategoria, true);
    }
    public HsLegislacaoCategoria getToHsLegislacaoCategoria() {
        return (HsLegislacaoCategoria)readProperty(TO_HS_LEGISLACAO_CATEGORIA_PROPERTY);
    }

}
