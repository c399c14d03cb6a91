/*
 * Describes a standard with codigo, descricao, id, a deletion date and a portuguesa flag. It also
 * holds two lists of join records attaching it to companies and establishments. Scalar values go
 * through the inherited read and write calls under the keys below. Relationship changes use the
 * reverse-updating helpers, so each join record's link back to the standard is set by the same
 * call.
 */
package pelverex.database.cayenne.objects.auto;

import java.util.Date;
import java.util.List;

import pelverex.database.cayenne.objects.BaseObject;
import pelverex.database.cayenne.objects.HsNormalizacaoEmpresa;
import pelverex.database.cayenne.objects.HsNormalizacaoEstabelecimento;

public abstract class _HsNormalizacao extends BaseObject {

    public static final String CODIGO_PROPERTY = "codigo";
    public static final String DELETED_DATE_PROPERTY = "deletedDate";
    public static final String DESCRICAO_PROPERTY = "descricao";
    /**
     * The id is exposed as a property as well as being the key column, so it can be read or
     * written directly.
     */
    public static final String ID_PROPERTY = "id";
    public static final String PORTUGUESA_PROPERTY = "portuguesa";
    public static final String HS_NORMALIZACAO_EMPRESA_ARRAY_PROPERTY = "hsNormalizacaoEmpresaArray";
    public static final String HS_NORMALIZACAO_ESTABELECIMENTO_ARRAY_PROPERTY = "hsNormalizacaoEstabelecimentoArray";

    public static final String ID_PK_COLUMN = "id";

    public void setCodigo(String codigo) {
        writeProperty(CODIGO_PROPERTY, codigo);
    }
    public String getCodigo() {
        return (String)readProperty(CODIGO_PROPERTY);
    }

    /**
     * Only stored; setting it does not detach the join records.
     */
    public void setDeletedDate(Date deletedDate) {
        writeProperty(DELETED_DATE_PROPERTY, deletedDate);
    }
    public Date getDeletedDate() {
        return (Date)readProperty(DELETED_DATE_PROPERTY);
    }

    public void setDescricao(String descricao) {
        writeProperty(DESCRICAO_PROPERTY, descricao);
    }
    public String getDescricao() {
        return (String)readProperty(DESCRICAO_PROPERTY);
    }

    public void setId(Integer id) {
        writeProperty(ID_PROPERTY, id);
    }
    public Integer getId() {
        return (Integer)readProperty(ID_PROPERTY);
    }

    /**
     * Boxed Boolean, so a getter result can be null as well as true or false; unboxing a null into
     * a boolean throws.
     */
    public void setPortuguesa(Boolean portuguesa) {
        writeProperty(PORTUGUESA_PROPERTY, portuguesa);
    }
    public Boolean getPortuguesa() {
        return (Boolean)readProperty(PORTUGUESA_PROPERTY);
    }

    /**
     * The true flag also sets the join record's reverse link to this standard.
     */
    public void addToHsNormalizacaoEmpresaArray(HsNormalizacaoEmpresa obj) {
        addToManyTarget(HS_NORMALIZACAO_EMPRESA_ARRAY_PROPERTY, obj, true);
    }
    public void removeFromHsNormalizacaoEmpresaArray(HsNormalizacaoEmpresa obj) {
        removeToManyTarget(HS_NORMALIZACAO_EMPRESA_ARRAY_PROPERTY, obj, true);
    }
    /**
     * The list is cast unchecked from the property store; a wrong element type fails only when an
     * element is used.
     */
    @SuppressWarnings("unchecked")
    public List<HsNormalizacaoEmpresa> getHsNormalizacaoEmpresaArray() {
        return (List<HsNormalizacaoEmpresa>)readProperty(HS_NORMALIZACAO_EMPRESA_ARRAY_PROPERTY);
    }

    /**
     * Same as the company list, for establishment join records.
     */
    public void addToHsNormalizacaoEstabelecimentoArray(HsNormalizacaoEstabelecimento obj) {
        addToManyTarget(HS_NORMALIZACAO_ESTABELECIMENTO_ARRAY_PROPERTY, obj, true);
    }
    public void removeFromHsNormalizacaoEstabelecimentoArray(HsNormalizacaoEstabelecimento obj) {
        removeToManyTarget(HS_NORMALIZACAO_ESTABELECIMENTO_ARRAY_PROPERTY, obj, true);
    }
    @SuppressWarnings("unchecked")
    public List<HsNormalizacaoEstabelecimento> getHsNormalizacaoEstabelecimentoArray() {
        return (List<HsNormalizacaoEstabelecimento>)readProperty(HS_NORMALIZACAO_ESTABELECIMENTO_ARRAY_PROPERTY);
    }

}
