/*
 * Abstract persistent base for a protocol element type that sits between a group and its elements.
 * All state lives in BaseObject's property storage, keyed by the constant strings. Setters write
 * under a key and getters read and cast under the same key. Relationship methods link the type
 * upward to one PrtGruposProtocolo and downward to lists of PrtElementosProtocolo and
 * TrabalhadoresEcd.
 */
package pelverex.database.cayenne.objects.auto;

import java.util.List;

import pelverex.database.cayenne.objects.BaseObject;
import pelverex.database.cayenne.objects.PrtElementosProtocolo;
import pelverex.database.cayenne.objects.PrtGruposProtocolo;
import pelverex.database.cayenne.objects.TrabalhadoresEcd;

/**
 * Declares no fields, so every value read back is whatever was last written or loaded under the
 * same key.
 */
public abstract class _PrtTiposElementosProtocolo extends BaseObject {

    public static final String DESCRICAO_PROPERTY = "descricao";
    public static final String DESCRICAO_PLAIN_PROPERTY = "descricaoPlain";
    public static final String ID_PROPERTY = "id";
    public static final String ORDEM_PROPERTY = "ordem";

    /**
     * toPrtGruposProtocolo is the single parent link, while the Array names are to-many lists.
     */
    public static final String PRT_ELEMENTOS_PROTOCOLO_ARRAY_PROPERTY = "prtElementosProtocoloArray";
    public static final String TO_PRT_GRUPOS_PROTOCOLO_PROPERTY = "toPrtGruposProtocolo";
    public static final String TRABALHADORES_ECD_ARRAY_PROPERTY = "trabalhadoresEcdArray";

    public static final String ID_PK_COLUMN = "id";

    public void setDescricao(String descricao) {
        writeProperty("descricao", descricao);
    }
    public String getDescricao() {
        return (String)readProperty("descricao");
    }

    public void setDescricaoPlain(String descricaoPlain) {
        writeProperty("descricaoPlain", descricaoPlain);
    }
    public String getDescricaoPlain() {
        return (String)readProperty("descricaoPlain");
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
     * The true flag requests that the reverse relationship be maintained, so the element added
     * here also points back to this type.
     */
    public void addToPrtElementosProtocoloArray(PrtElementosProtocolo obj) {
        addToManyTarget("prtElementosProtocoloArray", obj, true);
    }
    public void removeFromPrtElementosProtocoloArray(PrtElementosProtocolo obj) {
        removeToManyTarget("prtElementosProtocoloArray", obj, true);
    }
    /**
     * The unchecked cast trusts that the stored list holds only PrtElementosProtocolo objects.
     */
    @SuppressWarnings("unchecked")
    public List<PrtElementosProtocolo> getPrtElementosProtocoloArray() {
        return (List<PrtElementosProtocolo>)readProperty("prtElementosProtocoloArray");
    }


    /**
     * Sets the parent group through setToOneTarget with true, so the group's own list of types is
     * updated as well.
     */
    public void setToPrtGruposProtocolo(PrtGruposProtocolo toPrtGruposProtocolo) {
        setToOneTarget("toPrtGruposProtocolo", toPrtGruposProtocolo, true);
    }

    public PrtGruposProtocolo getToPrtGruposProtocolo() {
        return (PrtGruposProtocolo)readProperty("toPrtGruposProtocolo");
    }


    /**
     * Adds a TrabalhadoresEcd through the same to-many helper, keeping the inverse link in step.
     */
    public void addToTrabalhadoresEcdArray(TrabalhadoresEcd obj) {
        addToManyTarget("trabalhadoresEcdArray", obj, true);
    }
    public void removeFromTrabalhadoresEcdArray(TrabalhadoresEcd obj) {
        removeToManyTarget("trabalhadoresEcdArray", obj, true);
    }
    @SuppressWarnings("unchecked")
    public List<TrabalhadoresEcd> getTrabalhadoresEcdArray() {
        return (List<TrabalhadoresEcd>)readProperty("trabalhadoresEcdArray");
    }


}
