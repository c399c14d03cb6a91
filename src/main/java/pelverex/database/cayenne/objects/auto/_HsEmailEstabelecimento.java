/*
 * Join record pairing one HsEmail with one Estabelecimentos. Its identity is the pair of linked
 * ids and it carries no other data, so it exists only through the two to-one relationships.
 */
package pelverex.database.cayenne.objects.auto;

import pelverex.database.cayenne.objects.BaseObject;
import pelverex.database.cayenne.objects.Estabelecimentos;
import pelverex.database.cayenne.objects.HsEmail;

public abstract class _HsEmailEstabelecimento extends BaseObject {

    public static final String TO_ESTABELECIMENTO_PROPERTY = "toEstabelecimento";
    public static final String TO_HS_EMAIL_PROPERTY = "toHsEmail";

    /**
     * The key spans both columns, so one email can be linked to a given establishment at most
     * once.
     */
    public static final String EMAIL_ID_PK_COLUMN = "email_id";
    public static final String ESTABELECIMENTO_ID_PK_COLUMN = "estabelecimento_id";

    /**
     * Passing true makes the helper update the reverse relationship as well, keeping both sides
     * consistent.
     */
    public void setToEstabelecimento(Estabelecimentos toEstabelecimento) {
        setToOneTarget(TO_ESTABELECIMENTO_PROPERTY, toEstabelecimento, true);
    }
    public Estabelecimentos getToEstabelecimento() {
        return (Estabelecimentos)readProperty(TO_ESTABELECIMENTO_PROPERTY);
    }

    public void setToHsEmail(HsEmail toHsEmail) {
        setToOneTarget(TO_HS_EMAIL_PROPERTY, toHsEmail, true);
    }
    public HsEmail getToHsEmail() {
        return (HsEmail)readProperty(TO_HS_EMAIL_PROPERTY);
    }

}
