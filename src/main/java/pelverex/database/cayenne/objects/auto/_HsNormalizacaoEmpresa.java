/*
 * Join record linking one HsNormalizacao to one Empresas. It has no values beyond the two to-one
 * relationships, and its key is the pair of linked ids.
 */
package pelverex.database.cayenne.objects.auto;

import pelverex.database.cayenne.objects.BaseObject;
import pelverex.database.cayenne.objects.Empresas;
import pelverex.database.cayenne.objects.HsNormalizacao;

public abstract class _HsNormalizacaoEmpresa extends BaseObject {

    public static final String TO_EMPRESA_PROPERTY = "toEmpresa";
    public static final String TO_HS_NORMALIZACAO_PROPERTY = "toHsNormalizacao";

    /**
     * Both columns form the primary key, so a standard can be attached to a given company only
     * once.
     */
    public static final String EMPRESA_ID_PK_COLUMN = "empresa_id";
    public static final String NORMALIZACAO_ID_PK_COLUMN = "normalizacao_id";

    /**
     * Passing true keeps the reverse list on the company side in step with this link.
     */
    public void setToEmpresa(Empresas toEmpresa) {
        setToOneTarget(TO_EMPRESA_PROPERTY, toEmpresa, true);
    }
    public Empresas getToEmpresa() {
        return (Empresas)readProperty(TO_EMPRESA_PROPERTY);
    }

    public void setToHsNormalizacao(HsNormalizacao toHsNormalizacao) {
        setToOneTarget(TO_HS_NORMALIZACAO_PROPERTY, toHsNormalizacao, true);
    }
    public HsNormalizacao getToHsNormalizacao() {
        return (HsNormalizacao)readProperty(TO_HS_NORMALIZACAO_PROPERTY);
    }

}
