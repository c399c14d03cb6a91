/*
 * Join record tying a posto to an HsMedida through two to-one relationships, with a primary key
 * built from the medida_id and posto_id columns.
 */
package pelverex.database.cayenne.objects.auto;

import pelverex.database.cayenne.objects.BaseObject;
import pelverex.database.cayenne.objects.HsMedida;
import pelverex.database.cayenne.objects.HsPosto;

public abstract class _HsPostoMedida extends BaseObject {

    public static final String TO_HS_MEDIDA_PROPERTY = "toHsMedida";
    public static final String TO_HS_POSTO_PROPERTY = "toHsPosto";

    public static final String MEDIDA_ID_PK_COLUMN = "medida_id";
    public static final String POSTO_ID_PK_COLUMN = "posto_id";

    public void setToHsMedida(HsMedida toHsMedida) {
        setToOneTarget("toHsMedida", toHsMedida, true);
    }

    public HsMedida getToHsMedida() {
        return (HsMedida)readProperty("toHsMedida");
    }


    /**
     * The true flag makes this assignment also add the record to the new posto's
     * hsPostoMedidaArray and remove it from the previous posto's list.
     */
    public void setToHsPosto(HsPosto toHsPosto) {
        setToOneTarget("toHsPosto", toHsPosto, true);
    }

    public HsPosto getToHsPosto() {
        return (HsPosto)readProperty("toHsPosto");
    }


}
