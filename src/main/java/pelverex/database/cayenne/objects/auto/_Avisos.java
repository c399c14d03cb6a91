/*
 * Defines an abstract persistent record with two dates, a text, four integers and two to-one
 * links. Every value is stored through the inherited readProperty and writeProperty calls, keyed
 * by string names. Each getter casts the stored value back to its declared type.
 */
package pelverex.database.cayenne.objects.auto;

import java.util.Date;

import pelverex.database.cayenne.objects.BaseObject;
import pelverex.database.cayenne.objects.Empresas;
import pelverex.database.cayenne.objects.Estabelecimentos;

public abstract class _Avisos extends BaseObject {

    /**
     * Each constant repeats a key that the matching accessor below uses as a literal, not through
     * the constant, so renaming a key means changing both places.
     */
    public static final String DATA_AVISO_PROPERTY = "dataAviso";
    public static final String DATA_EVENTO_PROPERTY = "dataEvento";
    public static final String DESCRICAO_PROPERTY = "descricao";
    public static final String EVENTO_ID_PROPERTY = "eventoId";
    public static final String ID_PROPERTY = "id";
    public static final String TIPO_PROPERTY = "tipo";
    public static final String TRABALHADOR_ID_PROPERTY = "trabalhadorId";

    public static final String TO_EMPRESAS_PROPERTY = "toEmpresas";
    public static final String TO_ESTABELECIMENTOS_PROPERTY = "toEstabelecimentos";

    /**
     * No accessor here references this; setId and getId use the key held in ID_PROPERTY.
     */
    public static final String ID_PK_COLUMN = "id";

    public void setDataAviso(Date dataAviso) {
        writeProperty("dataAviso", dataAviso);
    }
    public Date getDataAviso() {
        // The cast is checked at runtime, so a non-Date stored under this key fails here with
        // ClassCastException, not when it is written.
        return (Date)readProperty("dataAviso");
    }

    public void setDataEvento(Date dataEvento) {
        writeProperty("dataEvento", dataEvento);
    }
    public Date getDataEvento() {
        return (Date)readProperty("dataEvento");
    }

    public void setDescricao(String descricao) {
        writeProperty("descricao", descricao);
    }
    public String getDescricao() {
        return (String)readProperty("descricao");
    }

    public void setEventoId(Integer eventoId) {
        writeProperty("eventoId", eventoId);
    }
    public Integer getEventoId() {
        return (Integer)readProperty("eventoId");
    }

    public void setId(Integer id) {
        writeProperty("id", id);
    }
    public Integer getId() {
        return (Integer)readProperty("id");
    }

    public void setTipo(Integer tipo) {
        writeProperty("tipo", tipo);
    }
    public Integer getTipo() {
        return (Integer)readProperty("tipo");
    }

    public void setTrabalhadorId(Integer trabalhadorId) {
        writeProperty("trabalhadorId", trabalhadorId);
    }
    public Integer getTrabalhadorId() {
        return (Integer)readProperty("trabalhadorId");
    }

    public void setToEmpresas(Empresas toEmpresas) {
        // Links go through setToOneTarget instead of writeProperty, passing true as the last
        // argument, while the getter reads the same key back through readProperty.
        setToOneTarget("toEmpresas", toEmpresas, true);
    }

    public Empresas getToEmpresas() {
        return (Empresas)readProperty("toEmpresas");
    }

    public void setToEstabelecimentos(Estabelecimentos toEstabelecimentos) {
        setToOneTarget("toEstabelecimentos", toEstabelecimentos, true);
    }

    public Estabelecimentos getToEstabelecimentos() {
        return (Estabelecimentos)readProperty("toEstabelecimentos");
    }


}
