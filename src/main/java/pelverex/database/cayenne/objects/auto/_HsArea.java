/*
 * Exposes an area record as typed accessors: each getter or setter passes one of the property-name
 * constants below to the inherited readProperty, writeProperty or relationship helpers and casts
 * the result, so the class itself holds no state. Scalar values (deletion date, description,
 * empresa id, order) are stored directly. The HsPosto list and the owning Empresas go through the
 * to-many and to-one helpers, which also maintain the other side of each link.
 */
package pelverex.database.cayenne.objects.auto;

import java.util.Date;
import java.util.List;

import pelverex.database.cayenne.objects.BaseObject;
import pelverex.database.cayenne.objects.Empresas;
import pelverex.database.cayenne.objects.HsPosto;

public abstract class _HsArea extends BaseObject {

    /**
     * Each key is the only link between an accessor and its stored value, so the same string must
     * be used wherever the property is read, written or named in a query.
     */
    public static final String DELETED_DATE_PROPERTY = "deletedDate";
    public static final String DESCRIPTION_PROPERTY = "description";
    public static final String EMPRESA_ID_PROPERTY = "empresaId";
    public static final String ORDER_PROPERTY = "order";
    public static final String HS_POSTO_ARRAY_PROPERTY = "hsPostoArray";
    public static final String TO_EMPRESAS_PROPERTY = "toEmpresas";

    /**
     * Only names the key column; this class has no id accessor, so the key is not read or set
     * through it.
     */
    public static final String ID_PK_COLUMN = "id";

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
     * The plain empresaId value and the toEmpresas relationship are separate keys here; writing
     * one does not touch the other within this class.
     */
    public void setEmpresaId(Integer empresaId) {
        writeProperty(EMPRESA_ID_PROPERTY, empresaId);
    }
    public Integer getEmpresaId() {
        return (Integer)readProperty(EMPRESA_ID_PROPERTY);
    }

    public void setOrder(Integer order) {
        writeProperty(ORDER_PROPERTY, order);
    }
    public Integer getOrder() {
        return (Integer)readProperty(ORDER_PROPERTY);
    }

    /**
     * The final true flag asks the helper to keep the reverse relationship in step, so the
     * HsPosto's side need not be updated by hand.
     */
    public void addToHsPostoArray(HsPosto obj) {
        addToManyTarget(HS_POSTO_ARRAY_PROPERTY, obj, true);
    }
    public void removeFromHsPostoArray(HsPosto obj) {
        removeToManyTarget(HS_POSTO_ARRAY_PROPERTY, obj, true);
    }
    /**
     * The unchecked cast relies on the mapping; a wrong element type would only fail when an
     * element is used.
     */
    @SuppressWarnings("unchecked")
    public List<HsPosto> getHsPostoArray() {
        return (List<HsPosto>)readProperty(HS_POSTO_ARRAY_PROPERTY);
    }

    public void setToEmpresas(Empresas toEmpresas) {
        setToOneTarget(TO_EMPRESAS_PROPERTY, toEmpresas, true);
    }
    public Empresas getToEmpresas() {
        return (Empresas)readProperty(TO_EMPRESAS_PROPERTY);
    }

}
