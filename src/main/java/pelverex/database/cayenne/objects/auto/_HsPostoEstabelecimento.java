/*
 * Join record linking one posto to one establishment, with each end set through setToOneTarget;
 * its primary key combines the two columns named below.
 */
package pelverex.database.cayenne.objects.auto;

import pelverex.database.cayenne.objects.BaseObject;
import pelverex.database.cayenne.objects.Estabelecimentos;
import pelverex.database.cayenne.objects.HsPosto;

public abstract class _HsPostoEstabelecimento extends BaseObject {

    public static final String TO_ESTABELECIMENTOS_PROPERTY = "toEstabelecimentos";
    public static final String TO_HS_POSTO_PROPERTY = "toHsPosto";

    public static final String ESTABELECIMENTO_ID_PK_COLUMN = "estabelecimento_id";
    public static final String POSTO_ID_PK_COLUMN = "posto_id";

    public void setToEstabelecimentos(Estabelecimentos toEstabelecimentos) {
        setToOneTarget("toEstabelecimentos", toEstabelecimentos, true);
    }

    public Estabelecimentos getToEstabelecimentos() {
        return (Estabelecimentos)readProperty("toEstabelecimentos");
    }


    /**
     * With the true flag, assigning the posto also adds this link to that posto's
     * hsPostoEstabelecimentoArray and drops it from any previous posto's list.
     */
    public void setToHsPosto(HsPosto toHsPosto) {
        setToOneTarget("toHsPosto", toHsPosto, true);
    }

    public HsPosto getToHsPosto() {
        return (HsPosto)readProperty("toHsPosto");
    }


}
