/*
 * Join record linking one HsNormalizacao to one Estabelecimentos. It carries no values of its own.
 * Its identity is the pair of linked ids, and both links are set through reverse-updating to-one
 * helpers.
 */
package pelverex.database.cayenne.objects.auto;

import pelverex.database.cayenne.objects.BaseObject;
import pelverex.database.cayenne.objects.Estabelecimentos;
import pelverex.database.cayenne.objects.HsNormalizacao;

public abstract class _HsNormalizacaoEstabelecimento extends BaseObject {

    public static final String TO_ESTABELECIMENTO_PROPERTY = "toEstabelecimento";
    public static final String TO_HS_NORMALIZACAO_PROPERTY = "toHsNormalizacao";

    /**
     * The two columns together form the primary key, so each standard–establishment pair can be
     * stored once.
     */
    public static final String ESTABELECIMENTO_ID_PK_COLUMN = "estabelecimento_id";
    public static final String NORMALIZACAO_ID_PK_COLUMN = "normalizacao_id";

    /**
     * The true flag makes the helper update the reverse relationship too, so both ends agree after
     * one call.
     */
    public void setToEstabelecimento(Estabelecimentos toEstabelecimento) {
        setToOneTarget(TO_ESTABELECIMENTO_PROPERTY, toEstabelecimento, true);
    }
    public Estabelecimentos getToEstabelecimento() {
        return (Estabelecimentos)readProperty(TO_ESTABELECIMENTO_PROPERTY);
    }

    public void setToHsNormalizacao(HsNormalizacao toHsNormalizacao) {
        setToOneTarget(TO_HS_NORMALIZACAO_PROPERTY, toHsNormalizacao, true);
    }
    public HsNormalizacao getToHsNormalizacao() {
        return (HsNormalizacao)readProperty(TO_HS_NORMALIZACAO_PROPERTY);
    }

}
