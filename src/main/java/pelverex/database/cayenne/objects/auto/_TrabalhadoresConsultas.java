/*
 * Abstract persistent base for a worker consultation that carries a date, an integer state and an
 * id. It links to one Prestadores, one Trabalhadores and one TrabalhadoresProcesso, and holds a
 * list of TrabalhadoresConsultasDatas. All values pass through BaseObject's keyed property
 * storage. Setters write and getters read and cast under the key their constants name.
 */
package pelverex.database.cayenne.objects.auto;

import java.util.Date;
import java.util.List;

import pelverex.database.cayenne.objects.BaseObject;
import pelverex.database.cayenne.objects.Prestadores;
import pelverex.database.cayenne.objects.Trabalhadores;
import pelverex.database.cayenne.objects.TrabalhadoresConsultasDatas;
import pelverex.database.cayenne.objects.TrabalhadoresProcesso;

/**
 * Holds no fields of its own, so every value is whatever the inherited storage holds under the
 * matching key.
 */
public abstract class _TrabalhadoresConsultas extends BaseObject {

    public static final String DATA_PROPERTY = "data";
    public static final String ESTADO_PROPERTY = "estado";
    public static final String ID_PROPERTY = "id";

    /**
     * Three single links named with a to prefix, plus one to-many list ending in Array.
     */
    public static final String TO_PRESTADORES_PROPERTY = "toPrestadores";
    public static final String TO_TRABALHADORES_PROPERTY = "toTrabalhadores";
    public static final String TO_TRABALHADORES_PROCESSO_PROPERTY = "toTrabalhadoresProcesso";
    public static final String TRABALHADORES_CONSULTAS_DATAS_ARRAY_PROPERTY = "trabalhadoresConsultasDatasArray";

    public static final String ID_PK_COLUMN = "id";

    public void setData(Date data) {
        writeProperty("data", data);
    }
    public Date getData() {
        return (Date)readProperty("data");
    }

    /**
     * estado is a boxed Integer whose meaning is not set here; unboxing a missing value throws a
     * NullPointerException.
     */
    public void setEstado(Integer estado) {
        writeProperty("estado", estado);
    }
    public Integer getEstado() {
        return (Integer)readProperty("estado");
    }

    public void setId(Integer id) {
        writeProperty("id", id);
    }
    public Integer getId() {
        return (Integer)readProperty("id");
    }

    /**
     * Sets the provider link through setToOneTarget with true, so the reverse relationship is
     * updated as well.
     */
    public void setToPrestadores(Prestadores toPrestadores) {
        setToOneTarget("toPrestadores", toPrestadores, true);
    }

    public Prestadores getToPrestadores() {
        return (Prestadores)readProperty("toPrestadores");
    }


    /**
     * Links the consultation to its worker; the true flag keeps the worker's own consultation list
     * in step.
     */
    public void setToTrabalhadores(Trabalhadores toTrabalhadores) {
        setToOneTarget("toTrabalhadores", toTrabalhadores, true);
    }

    public Trabalhadores getToTrabalhadores() {
        return (Trabalhadores)readProperty("toTrabalhadores");
    }


    /**
     * Links to a TrabalhadoresProcesso with the inverse side maintained.
     */
    public void setToTrabalhadoresProcesso(TrabalhadoresProcesso toTrabalhadoresProcesso) {
        setToOneTarget("toTrabalhadoresProcesso", toTrabalhadoresProcesso, true);
    }

    public TrabalhadoresProcesso getToTrabalhadoresProcesso() {
        return (TrabalhadoresProcesso)readProperty("toTrabalhadoresProcesso");
    }


    /**
     * Adds a dated entry and, through the true flag, sets that entry's link back to this
     * consultation.
     */
    public void addToTrabalhadoresConsultasDatasArray(TrabalhadoresConsultasDatas obj) {
        addToManyTarget("trabalhadoresConsultasDatasArray", obj, true);
    }
    public void removeFromTrabalhadoresConsultasDatasArray(TrabalhadoresConsultasDatas obj) {
        removeToManyTarget("trabalhadoresConsultasDatasArray", obj, true);
    }
    /**
     * Unchecked list cast; element types are trusted, not verified.
     */
    @SuppressWarnings("unchecked")
    public List<TrabalhadoresConsultasDatas> getTrabalhadoresConsultasDatasArray() {
        return (List<TrabalhadoresConsultasDatas>)readProperty("trabalhadoresConsultasDatasArray");
    }


}
