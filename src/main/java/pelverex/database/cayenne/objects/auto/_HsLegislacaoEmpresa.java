/*
 * Join record tying one HsLegislacao to one Empresas. It has no values of its own beyond the two
 * to-one links. Its key is the pair of linked ids.
 */
package pelverex.database.cayenne.objects.auto;

import pelverex.database.cayenne.objects.BaseObject;
import pelverex.database.cayenne.objects.Empresas;
import pelverex.database.cayenne.objects.HsLegislacao;

public abstract class _HsLegislacaoEmpresa extends BaseObject {

    /**
     * Despite its name, this key holds the Empresas link.
     */
    public static final String TO_HS_EMPRESA_PROPERTY = "toHsEmpresa";
    public static final String TO_HS_LEGISLACAO_PROPERTY = "toHsLegislacao";

    /**
     * The two columns together form the primary key, so a given entry can be attached to a company
     * only once.
     */
    public static final String EMPRESA_ID_PK_COLUMN = "empresa_id";
    public static final String LEGISLACAO_ID_PK_COLUMN = "legislacao_id";

    /**
     * The true flag keeps the reverse to-many list on the linked side in step.
     */
    public void setToHsEmpresa(Empresas toHsEmpresa) {
        setToOneTarget(TO_HS_EMPRESA_PROPERTY, toHsEmpresa, true);
    }
    public Empresas getToHsEmpresa() {
        return (Empresas)readProperty(TO_HS_EMPRESA_PROPERTY);
    }

    public void setToHsLegislacao(HsLegislacao toHsLegislacao) {
        setToOneTarget(TO_HS_LEGISLACAO_PROPERTY, toHsLegislacao, true);
    }
    public HsLegislacao getToHsLegislacao() {
        return (HsLegislacao)readProperty(TO_HS_LEGISLACAO_PROPERTY);
    }

}
