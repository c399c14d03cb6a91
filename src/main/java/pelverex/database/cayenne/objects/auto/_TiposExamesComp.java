/*
 * Abstract persistent base for a complementary exam type with a description, an id and an order
 * value. It also holds a to-many list of ExamesPerfis. Every accessor reads or writes the
 * inherited property storage under the key its constant names.
 */
package pelverex.database.cayenne.objects.auto;

import java.util.List;

import pelverex.database.cayenne.objects.BaseObject;
import pelverex.database.cayenne.objects.ExamesPerfis;

public abstract class _TiposExamesComp extends BaseObject {

    public static final String DESCRICAO_PROPERTY = "descricao";
    public static final String ID_PROPERTY = "id";
    public static final String ORDEM_PROPERTY = "ordem";

    /**
     * The single relationship key, handled as a list of ExamesPerfis.
     */
    public static final String EXAMES_PERFIS_ARRAY_PROPERTY = "examesPerfisArray";

    public static final String ID_PK_COLUMN = "id";

    public void setDescricao(String descricao) {
        writeProperty("descricao", descricao);
    }
    public String getDescricao() {
        return (String)readProperty("descricao");
    }

    public void setId(Integer id) {
        writeProperty("id", id);
    }
    public Integer getId() {
        return (Integer)readProperty("id");
    }

    public void setOrdem(Integer ordem) {
        writeProperty("ordem", ordem);
    }
    public Integer getOrdem() {
        return (Integer)readProperty("ordem");
    }

    /**
     * Passing true keeps the inverse relationship on the added ExamesPerfis in step with this
     * list.
     */
    public void addToExamesPerfisArray(ExamesPerfis obj) {
        addToManyTarget("examesPerfisArray", obj, true);
    }
    public void removeFromExamesPerfisArray(ExamesPerfis obj) {
        removeToManyTarget("examesPerfisArray", obj, true);
    }
    @SuppressWarnings("unchecked")
    public List<ExamesPerfis> getExamesPerfisArray() {
        return (List<ExamesPerfis>)readProperty("examesPerfisArray");
    }


}
