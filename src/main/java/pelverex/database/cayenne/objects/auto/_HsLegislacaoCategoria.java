/*
 * Groups legislation entries under a described category. Its scalar values (deletion date,
 * description) are read and written through the inherited store. Member entries are reached
 * through one to-many list whose add and remove calls also update each entry's link back to the
 * category.
 */
package pelverex.database.cayenne.objects.auto;

import java.util.Date;
import java.util.List;

import pelverex.database.cayenne.objects.BaseObject;
import pelverex.database.cayenne.objects.HsLegislacao;

public abstract class _HsLegislacaoCategoria extends BaseObject {

    public static final String DELETED_DATE_PROPERTY = "deletedDate";
    public static final String DESCRIPTION_PROPERTY = "description";
    public static final String HS_LEGISLACAO_ARRAY_PROPERTY = "hsLegislacaoArray";

    /**
     * Names the key column only; no id accessor is exposed here.
     */
    public static final String ID_PK_COLUMN = "id";

    /**
     * The deletion date is only stored; the member list is left unchanged when it is set.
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

    /**
     * The true flag makes the helper also set the added entry's reverse link, so the entry's
     * category follows this call.
     */
    public void addToHsLegislacaoArray(HsLegislacao obj) {
        addToManyTarget(HS_LEGISLACAO_ARRAY_PROPERTY, obj, true);
    }
    public void removeFromHsLegislacaoArray(HsLegislacao obj) {
        removeToManyTarget(HS_LEGISLACAO_ARRAY_PROPERTY, obj, true);
    }
    @SuppressWarnings("unchecked")
    public List<HsLegislacao> getHsLegislacaoArray() {
        return (List<HsLegislacao>)readProperty(HS_LEGISLACAO_ARRAY_PROPERTY);
    }

}
