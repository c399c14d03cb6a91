/*
 * Join record tying one HsLegislacao to one Estabelecimentos and carrying an ordem value. Its
 * identity is the pair of linked ids, and both links are set through reverse-updating to-one
 * helpers. The ordem value sits beside the links as the record's only scalar.
 */
package pelverex.database.cayenne.objects.auto;

import pelverex.database.cayenne.objects.BaseObject;
import pelverex.database.cayenne.objects.Estabelecimentos;
import pelverex.database.cayenne.objects.HsLegislacao;

public abstract class _HsLegislacaoEstabelecimento extends BaseObject {

    /**
     * The ordem value is just stored here; nothing in this class sorts by it or checks it for gaps
     * or duplicates.
     */
    public static final String ORDEM_PROPERTY = "ordem";
    public static final String TO_HS_ESTABELECIMENTO_PROPERTY = "toHsEstabelecimento";
    public static final String TO_HS_LEGISLACAO_PROPERTY = "toHsLegislacao";

    /**
     * The key spans both columns, so each legislation–establishment pair can be stored once.
     */
    public static final String ESTABELECIMENTO_ID_PK_COLUMN = "estabelecimento_id";
    public static final String LEGISLACAO_ID_PK_COLUMN = "legislacao_id";

    public void setOrdem(Integer ordem) {
        writeProperty(ORDEM_PROPERTY, ordem);
    }
    public Integer getOrdem() {
        return (Integer)readProperty(ORDEM_PROPERTY);
    }

    /**
     * Passing true also updates the reverse relationship, so both ends agree after one call.
     */
    public void setToHsEstabelecimento(Estabelecimentos toHsEstabelecimento) {
        setToOneTarget(TO_HS_ESTABELECIMENTO_PROPERTY, toHsEstabelecimento, true);
    }
    public Estabelecimentos getToHsEstabelecimento() {
        return (Estabelecimentos)readProperty(TO_HS_ESTABELECIMENTO_PROPERTY);
    }

    public void setToHsLegislacao(HsLegislacao toHsLegislacao) {
        setToOneTarget(TO_HS_LEGISLACAO_PROPERTY, toHsLegislacao, true);
    }
    public HsLegislacao getToHsLegislacao() {
        return (HsLegislacao)readProperty(TO_HS_LEGISLACAO_PROPERTY);
    }

}
