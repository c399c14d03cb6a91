/*
 * Persistent accessors for a posto record. The object keeps no Java fields of its own; every
 * scalar and relationship is read and written by property name through the inherited readProperty,
 * writeProperty, addToManyTarget, removeToManyTarget and setToOneTarget calls. Each posto belongs
 * to one HsArea. It owns three lists of link objects that tie it to establishments, measures and
 * risks, and those link classes point back through their own toHsPosto relationship.
 */
package pelverex.database.cayenne.objects.auto;

import java.util.Date;
import java.util.List;

import pelverex.database.cayenne.objects.BaseObject;
import pelverex.database.cayenne.objects.HsArea;
import pelverex.database.cayenne.objects.HsPostoEstabelecimento;
import pelverex.database.cayenne.objects.HsPostoMedida;
import pelverex.database.cayenne.objects.HsPostoRisco;

public abstract class _HsPosto extends BaseObject {

    /**
     * Property name constants for building queries and expressions. The accessors below repeat the
     * same strings as literals, so renaming a property means changing both the constant and the
     * matching literal, or the two will refer to different properties.
     */
    public static final String DELETED_DATE_PROPERTY = "deletedDate";
    public static final String DESCRIPTION_PROPERTY = "description";
    public static final String IS_PRINCIPAL_PROPERTY = "isPrincipal";
    public static final String HS_POSTO_ESTABELECIMENTO_ARRAY_PROPERTY = "hsPostoEstabelecimentoArray";
    public static final String HS_POSTO_MEDIDA_ARRAY_PROPERTY = "hsPostoMedidaArray";
    public static final String HS_POSTO_RISCO_ARRAY_PROPERTY = "hsPostoRiscoArray";
    public static final String TO_HS_AREA_PROPERTY = "toHsArea";

    /**
     * Primary key column name; no accessor in this class reads or writes the id.
     */
    public static final String ID_PK_COLUMN = "id";

    public void setDeletedDate(Date deletedDate) {
        writeProperty("deletedDate", deletedDate);
    }
    public Date getDeletedDate() {
        return (Date)readProperty("deletedDate");
    }

    public void setDescription(String description) {
        writeProperty("description", description);
    }
    public String getDescription() {
        return (String)readProperty("description");
    }

    public void setIsPrincipal(Boolean isPrincipal) {
        writeProperty("isPrincipal", isPrincipal);
    }
    /**
     * The getter returns the Boolean wrapper, so an unset value can come back as null, and
     * unboxing it straight into a boolean would throw NullPointerException.
     */
    public Boolean getIsPrincipal() {
        return (Boolean)readProperty("isPrincipal");
    }

    /**
     * The true flag asks the helper to also set the reverse to-one relationship on the link
     * object, so both sides agree without a second call.
     */
    public void addToHsPostoEstabelecimentoArray(HsPostoEstabelecimento obj) {
        addToManyTarget("hsPostoEstabelecimentoArray", obj, true);
    }
    public void removeFromHsPostoEstabelecimentoArray(HsPostoEstabelecimento obj) {
        removeToManyTarget("hsPostoEstabelecimentoArray", obj, true);
    }
    /**
     * readProperty returns a plain Object, so the cast to a typed list is unchecked. Change its
     * contents with the add and remove methods rather than by editing the list, so the reverse
     * side is updated as well.
     */
    @SuppressWarnings("unchecked")
    public List<HsPostoEstabelecimento> getHsPostoEstabelecimentoArray() {
        return (List<HsPostoEstabelecimento>)readProperty("hsPostoEstabelecimentoArray");
    }


    public void addToHsPostoMedidaArray(HsPostoMedida obj) {
        addToManyTarget("hsPostoMedidaArray", obj, true);
    }
    public void removeFromHsPostoMedidaArray(HsPostoMedida obj) {
        removeToManyTarget("hsPostoMedidaArray", obj, true);
    }
    @SuppressWarnings("unchecked")
    public List<HsPostoMedida> getHsPostoMedidaArray() {
        return (List<HsPostoMedida>)readProperty("hsPostoMedidaArray");
    }


    public void addToHsPostoRiscoArray(HsPostoRisco obj) {
        addToManyTarget("hsPostoRiscoArray", obj, true);
    }
    public void removeFromHsPostoRiscoArray(HsPostoRisco obj) {
        removeToManyTarget("hsPostoRiscoArray", obj, true);
    }
    @SuppressWarnings("unchecked")
    public List<HsPostoRisco> getHsPostoRiscoArray() {
        return (List<HsPostoRisco>)readProperty("hsPostoRiscoArray");
    }


    /**
     * Because of the true flag, moving a posto to another area also removes it from the old
     * HsArea's reverse list and adds it to the new one.
     */
    public void setToHsArea(HsArea toHsArea) {
        setToOneTarget("toHsArea", toHsArea, true);
    }

    public HsArea getToHsArea() {
        return (HsArea)readProperty("toHsArea");
    }


}
