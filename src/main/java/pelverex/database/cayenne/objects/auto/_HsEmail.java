/*
 * Represents an email address that can be attached to many companies and many establishments. Each
 * attachment is a separate join record, HsEmailEmpresa or HsEmailEstabelecimento, reached through
 * an add/remove/get trio built on the inherited to-many helpers. The address text is the only
 * scalar value.
 */
package pelverex.database.cayenne.objects.auto;

import java.util.List;

import pelverex.database.cayenne.objects.BaseObject;
import pelverex.database.cayenne.objects.HsEmailEmpresa;
import pelverex.database.cayenne.objects.HsEmailEstabelecimento;

public abstract class _HsEmail extends BaseObject {

    public static final String EMAIL_PROPERTY = "email";
    public static final String HS_EMAIL_EMPRESA_ARRAY_PROPERTY = "hsEmailEmpresaArray";
    public static final String HS_EMAIL_ESTABELECIMENTO_ARRAY_PROPERTY = "hsEmailEstabelecimentoArray";

    /**
     * Names the key column only; no id property is exposed, so the key cannot be set through this
     * class.
     */
    public static final String ID_PK_COLUMN = "id";

    public void setEmail(String email) {
        writeProperty(EMAIL_PROPERTY, email);
    }
    public String getEmail() {
        return (String)readProperty(EMAIL_PROPERTY);
    }

    /**
     * With the true flag the helper also updates the reverse relationship on the join record, so
     * both ends stay consistent after one call.
     */
    public void addToHsEmailEmpresaArray(HsEmailEmpresa obj) {
        addToManyTarget(HS_EMAIL_EMPRESA_ARRAY_PROPERTY, obj, true);
    }
    public void removeFromHsEmailEmpresaArray(HsEmailEmpresa obj) {
        removeToManyTarget(HS_EMAIL_EMPRESA_ARRAY_PROPERTY, obj, true);
    }
    /**
     * Returns the list held by the property store, cast without checking its element type.
     */
    @SuppressWarnings("unchecked")
    public List<HsEmailEmpresa> getHsEmailEmpresaArray() {
        return (List<HsEmailEmpresa>)readProperty(HS_EMAIL_EMPRESA_ARRAY_PROPERTY);
    }

    public void addToHsEmailEstabelecimentoArray(HsEmailEstabelecimento obj) {
        addToManyTarget(HS_EMAIL_ESTABELECIMENTO_ARRAY_PROPERTY, obj, true);
    }
    public void removeFromHsEmailEstabelecimentoArray(HsEmailEstabelecimento obj) {
        removeToManyTarget(HS_EMAIL_ESTABELECIMENTO_ARRAY_PROPERTY, obj, true);
    }
    @SuppressWarnings("unchecked")
    public List<HsEmailEstabelecimento> getHsEmailEstabelecimentoArray() {
        return (List<HsEmailEstabelecimento>)readProperty(HS_EMAIL_ESTABELECIMENTO_ARRAY_PROPERTY);
    }

}
