/*
 * Join record pairing one HsEmail with one Empresas. It has no values of its own beyond its two
 * to-one links, and its key is made of both linked ids.
 */
package pelverex.database.cayenne.objects.auto;

import pelverex.database.cayenne.objects.BaseObject;
import pelverex.database.cayenne.objects.Empresas;
import pelverex.database.cayenne.objects.HsEmail;

public abstract class _HsEmailEmpresa extends BaseObject {

    public static final String TO_EMPRESA_PROPERTY = "toEmpresa";
    public static final String TO_HS_EMAIL_PROPERTY = "toHsEmail";

    /**
     * Both columns together form the primary key, so each email–company pair can be stored only
     * once.
     */
    public static final String EMAIL_ID_PK_COLUMN = "email_id";
    public static final String EMPRESA_ID_PK_COLUMN = "empresa_id";

    /**
     * The true flag keeps the reverse to-many list in step with this link.
     */
    public void setToEmpresa(Empresas toEmpresa) {
        setToOneTarget(TO_EMPRESA_PROPERTY, toEmpresa, true);
    }
    public Empresas getToEmpresa() {
        return (Empresas)readProperty(TO_EMPRESA_PROPERTY);
    }

    public void setToHsEmail(HsEmail toHsEmail) {
        setToOneTarget(TO_HS_EMAIL_PROPERTY, toHsEmail, true);
    }
    public HsEmail getToHsEmail() {
        return (HsEmail)readProperty(TO_HS_EMAIL_PROPERTY);
    }

}
