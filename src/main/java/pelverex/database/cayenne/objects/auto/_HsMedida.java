/*
 * Describes a measure with deletion date, description and requesitosLegais text. It is linked to
 * postos and riscos through two lists of join records, HsPostoMedida and HsRiscoMedida. Scalars go
 * through the inherited read and write calls. Both lists use add, remove and get methods whose
 * true flag keeps each join record's link back to this measure consistent.
 */
package pelverex.database.cayenne.objects.auto;

import java.util.Date;
import java.util.List;

import pelverex.database.cayenne.objects.BaseObject;
import pelverex.database.cayenne.objects.HsPostoMedida;
import pelverex.database.cayenne.objects.HsRiscoMedida;

public abstract class _HsMedida extends BaseObject {

    public static final String DELETED_DATE_PROPERTY = "deletedDate";
    public static final String DESCRIPTION_PROPERTY = "description";
    public static final String REQUESITOS_LEGAIS_PROPERTY = "requesitosLegais";
    public static final String HS_POSTO_MEDIDA_ARRAY_PROPERTY = "hsPostoMedidaArray";
    public static final String HS_RISCO_MEDIDA_ARRAY_PROPERTY = "hsRiscoMedidaArray";

    /**
     * Names the key column only; no id property is exposed, so the key is not set through this
     * class.
     */
    public static final String ID_PK_COLUMN = "id";

    /**
     * Only stores the date; the join lists are left unchanged when it is set.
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
     * Kept as free text with no structure or checks applied here.
     */
    public void setRequesitosLegais(String requesitosLegais) {
        writeProperty(REQUESITOS_LEGAIS_PROPERTY, requesitosLegais);
    }
    public String getRequesitosLegais() {
        return (String)readProperty(REQUESITOS_LEGAIS_PROPERTY);
    }

    /**
     * The true flag asks the helper to update the join record's reverse link as well.
     */
    public void addToHsPostoMedidaArray(HsPostoMedida obj) {
        addToManyTarget(HS_POSTO_MEDIDA_ARRAY_PROPERTY, obj, true);
    }
    public void removeFromHsPostoMedidaArray(HsPostoMedida obj) {
        removeToManyTarget(HS_POSTO_MEDIDA_ARRAY_PROPERTY, obj, true);
    }
    /**
     * Returned list is the property store's value under an unchecked cast.
     */
    @SuppressWarnings("unchecked")
    public List<HsPostoMedida> getHsPostoMedidaArray() {
        return (List<HsPostoMedida>)readProperty(HS_POSTO_MEDIDA_ARRAY_PROPERTY);
    }

    /**
     * Same pattern as the posto list, for risk join records.
     */
    public void addToHsRiscoMedidaArray(HsRiscoMedida obj) {
        addToManyTarget(HS_RISCO_MEDIDA_ARRAY_PROPERTY, obj, true);
    }
    public void removeFromHsRiscoMedidaArray(HsRiscoMedida obj) {
        removeToManyTarget(HS_RISCO_MEDIDA_ARRAY_PROPERTY, obj, true);
    }
    @SuppressWarnings("unchecked")
    public List<HsRiscoMedida> getHsRiscoMedidaArray() {
        return (List<HsRiscoMedida>)readProperty(HS_RISCO_MEDIDA_ARRAY_PROPERTY);
    }

}
