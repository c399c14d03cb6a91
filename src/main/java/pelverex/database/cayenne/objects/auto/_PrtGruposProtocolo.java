/*
 * Abstract persistent base for a protocol group: it keeps no Java fields, and every value goes
 * through property helpers inherited from BaseObject under string keys. Scalar getters cast what
 * readProperty returns, and setters hand values to writeProperty. Relationship methods call
 * addToManyTarget, removeToManyTarget or setToOneTarget under the same kind of key. The public
 * constants spell out those keys, so each literal inside an accessor must stay identical to its
 * constant.
 */
package pelverex.database.cayenne.objects.auto;

import java.util.List;

import pelverex.database.cayenne.objects.BaseObject;
import pelverex.database.cayenne.objects.MarcacoesGruposRealizados;
import pelverex.database.cayenne.objects.Prestadores;
import pelverex.database.cayenne.objects.PrestadoresGruposProtocolo;
import pelverex.database.cayenne.objects.PrtTiposElementosProtocolo;

/**
 * Holds no state of its own, so subclasses and callers see only what the inherited property
 * storage holds.
 */
public abstract class _PrtGruposProtocolo extends BaseObject {

    /**
     * Names of the scalar attributes; each string is the key its matching getter and setter pass
     * to readProperty or writeProperty.
     */
    public static final String DESCRICAO_PROPERTY = "descricao";
    public static final String DESCRICAO_PLAIN_PROPERTY = "descricaoPlain";
    public static final String GRUPO_REAL_PROPERTY = "grupoReal";
    public static final String ID_PROPERTY = "id";
    public static final String ORDEM_PROPERTY = "ordem";

    /**
     * The three names ending in Array are to-many relationships handled as lists, while
     * toAnalisador is a single link to a Prestadores object.
     */
    public static final String MARCACOES_GRUPOS_REALIZADOS_ARRAY_PROPERTY = "marcacoesGruposRealizadosArray";
    public static final String PRESTADORES_GRUPOS_PROTOCOLO_ARRAY_PROPERTY = "prestadoresGruposProtocoloArray";
    public static final String PRT_TIPOS_ELEMENTOS_PROTOCOLO_ARRAY_PROPERTY = "prtTiposElementosProtocoloArray";
    public static final String TO_ANALISADOR_PROPERTY = "toAnalisador";

    /**
     * Names the primary key column, which is separate from ID_PROPERTY even though both hold the
     * text id.
     */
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

    public void setGrupoReal(String grupoReal) {
        writeProperty("grupoReal", grupoReal);
    }
    public String getGrupoReal() {
        return (String)readProperty("grupoReal");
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
     * In Cayenne's data object API the final true asks for the reverse side of the relationship to
     * be updated as well, so the added object's link back is set too.
     */
    public void addToMarcacoesGruposRealizadosArray(MarcacoesGruposRealizados obj) {
        addToManyTarget("marcacoesGruposRealizadosArray", obj, true);
    }
    public void removeFromMarcacoesGruposRealizadosArray(MarcacoesGruposRealizados obj) {
        removeToManyTarget("marcacoesGruposRealizadosArray", obj, true);
    }
    /**
     * readProperty returns Object, so the list cast is unchecked and a wrong element type would
     * only fail when an element is used.
     */
    @SuppressWarnings("unchecked")
    public List<MarcacoesGruposRealizados> getMarcacoesGruposRealizadosArray() {
        return (List<MarcacoesGruposRealizados>)readProperty("marcacoesGruposRealizadosArray");
    }


    public void addToPrestadoresGruposProtocoloArray(PrestadoresGruposProtocolo obj) {
        addToManyTarget("prestadoresGruposProtocoloArray", obj, true);
    }
    public void removeFromPrestadoresGruposProtocoloArray(PrestadoresGruposProtocolo obj) {
        removeToManyTarget("prestadoresGruposProtocoloArray", obj, true);
    }
    @SuppressWarnings("unchecked")
    public List<PrestadoresGruposProtocolo> getPrestadoresGruposProtocoloArray() {
        return (List<PrestadoresGruposProtocolo>)readProperty("prestadoresGruposProtocoloArray");
    }


    public void addToPrtTiposElementosProtocoloArray(PrtTiposElementosProtocolo obj) {
        addToManyTarget("prtTiposElementosProtocoloArray", obj, true);
    }
    public void removeFromPrtTiposElementosProtocoloArray(PrtTiposElementosProtocolo obj) {
        removeToManyTarget("prtTiposElementosProtocoloArray", obj, true);
    }
    @SuppressWarnings("unchecked")
    public List<PrtTiposElementosProtocolo> getPrtTiposElementosProtocoloArray() {
        return (List<PrtTiposElementosProtocolo>)readProperty("prtTiposElementosProtocoloArray");
    }


    /**
     * Replaces the single toAnalisador link, again with true so the inverse relationship on the
     * Prestadores side is kept in step.
     */
    public void setToAnalisador(Prestadores toAnalisador) {
        setToOneTarget("toAnalisador", toAnalisador, true);
    }

    /**
     * Returns whatever is stored under toAnalisador cast to Prestadores, so a caller must be ready
     * for null when no analyser has been linked.
     */
    public Prestadores getToAnalisador() {
        return (Prestadores)readProperty("toAnalisador");
    }


}
