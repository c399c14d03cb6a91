/*
 * Persistent area entry inside a relatorio, holding a description, an order position and a
 * deletion date. It has a to-many list of HsRelatorioPosto and a to-one link back to its
 * HsRelatorio. It pairs with the hsRelatorioArea list on the report, because setToHsRelatorio with
 * true adds the area to that list.
 */
package pelverex.database.cayenne.objects.auto;

import java.util.Date;
import java.util.List;

import pelverex.database.cayenne.objects.BaseObject;
import pelverex.database.cayenne.objects.HsRelatorio;
import pelverex.database.cayenne.objects.HsRelatorioPosto;

public abstract class _HsRelatorioArea extends BaseObject {

    public static final String DELETED_DATE_PROPERTY = "deletedDate";
    public static final String DESCRIPTION_PROPERTY = "description";
    public static final String ORDER_PROPERTY = "order";
    public static final String HS_RELATORIO_POSTO_ARRAY_PROPERTY = "hsRelatorioPostoArray";
    public static final String TO_HS_RELATORIO_PROPERTY = "toHsRelatorio";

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

    /**
     * order is an Integer wrapper. An area with no position reads back null, which comparisons
     * must handle before unboxing.
     */
    public void setOrder(Integer order) {
        writeProperty("order", order);
    }
    public Integer getOrder() {
        return (Integer)readProperty("order");
    }

    /**
     * Adding a posto with true also sets the reverse relationship on the HsRelatorioPosto, where
     * one is mapped.
     */
    public void addToHsRelatorioPostoArray(HsRelatorioPosto obj) {
        addToManyTarget("hsRelatorioPostoArray", obj, true);
    }
    public void removeFromHsRelatorioPostoArray(HsRelatorioPosto obj) {
        removeToManyTarget("hsRelatorioPostoArray", obj, true);
    }
    @SuppressWarnings("unchecked")
    public List<HsRelatorioPosto> getHsRelatorioPostoArray() {
        return (List<HsRelatorioPosto>)readProperty("hsRelatorioPostoArray");
    }


    /**
     * Because of the true flag, reassigning the report removes this area from the old report's
     * hsRelatorioArea list and adds it to the new one.
     */
    public void setToHsRelatorio(HsRelatorio toHsRelatorio) {
        setToOneTarget("toHsRelatorio", toHsRelatorio, true);
    }

    public HsRelatorio getToHsRelatorio() {
        return (HsRelatorio)readProperty("toHsRelatorio");
    }


}
