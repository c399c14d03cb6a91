/*
 * Abstract persistent base for one dated entry of a worker consultation, with a date, an integer
 * state and an id. The entry links to one Prestadores and one TrabalhadoresConsultas, and holds
 * lists of email and observation records. Every accessor goes through BaseObject's keyed property
 * storage, and relationship changes pass true so both sides stay linked. The constants repeat the
 * keys used inside the accessors and must stay identical to them.
 */
package pelverex.database.cayenne.objects.auto;

import java.util.Date;
import java.util.List;

import pelverex.database.cayenne.objects.BaseObject;
import pelverex.database.cayenne.objects.Prestadores;
import pelverex.database.cayenne.objects.TrabalhadoresConsultas;
import pelverex.database.cayenne.objects.TrabalhadoresConsultasDatasEmails;
import pelverex.database.cayenne.objects.TrabalhadoresConsultasDatasObservacoes;

/**
 * No fields are declared, so the inherited storage is the only place these values live.
 */
public abstract class _TrabalhadoresConsultasDatas extends BaseObject {

    public static final String DATA_PROPERTY = "data";
    public static final String ESTADO_PROPERTY = "estado";
    public static final String ID_PROPERTY = "id";

    /**
     * The two to-prefixed names are single links, and the two Array names are to-many lists.
     */
    public static final String TO_PRESTADORES_PROPERTY = "toPrestadores";
    public static final String TO_TRABALHADORES_CONSULTAS_PROPERTY = "toTrabalhadoresConsultas";
    public static final String TRABALHADORES_CONSULTAS_DATAS_EMAILS_ARRAY_PROPERTY = "trabalhadoresConsultasDatasEmailsArray";
    public static final String TRABALHADORES_CONSULTAS_DATAS_OBSERVACOES_ARRAY_PROPERTY = "trabalhadoresConsultasDatasObservacoesArray";

    public static final String ID_PK_COLUMN = "id";

    /**
     * The Date is stored and returned without copying here, so an in-place change to it changes
     * the stored value.
     */
    public void setData(Date data) {
        writeProperty("data", data);
    }
    public Date getData() {
        return (Date)readProperty("data");
    }

    /**
     * estado is held as a boxed Integer, so callers must handle null before unboxing.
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
     * Sets the provider for this dated entry with the inverse relationship maintained by the true
     * flag.
     */
    public void setToPrestadores(Prestadores toPrestadores) {
        setToOneTarget("toPrestadores", toPrestadores, true);
    }

    public Prestadores getToPrestadores() {
        return (Prestadores)readProperty("toPrestadores");
    }


    /**
     * Sets the owning consultation, and the true flag also adds this entry to that consultation's
     * dated-entry list.
     */
    public void setToTrabalhadoresConsultas(TrabalhadoresConsultas toTrabalhadoresConsultas) {
        setToOneTarget("toTrabalhadoresConsultas", toTrabalhadoresConsultas, true);
    }

    public TrabalhadoresConsultas getToTrabalhadoresConsultas() {
        return (TrabalhadoresConsultas)readProperty("toTrabalhadoresConsultas");
    }


    /**
     * Adds an email record and sets its link back to this entry.
     */
    public void addToTrabalhadoresConsultasDatasEmailsArray(TrabalhadoresConsultasDatasEmails obj) {
        addToManyTarget("trabalhadoresConsultasDatasEmailsArray", obj, true);
    }
    public void removeFromTrabalhadoresConsultasDatasEmailsArray(TrabalhadoresConsultasDatasEmails obj) {
        removeToManyTarget("trabalhadoresConsultasDatasEmailsArray", obj, true);
    }
    @SuppressWarnings("unchecked")
    public List<TrabalhadoresConsultasDatasEmails> getTrabalhadoresConsultasDatasEmailsArray() {
        return (List<TrabalhadoresConsultasDatasEmails>)readProperty("trabalhadoresConsultasDatasEmailsArray");
    }


    /**
     * Adds an observation record using the same reverse-maintaining to-many helper.
     */
    public void addToTrabalhadoresConsultasDatasObservacoesArray(TrabalhadoresConsultasDatasObservacoes obj) {
        addToManyTarget("trabalhadoresConsultasDatasObservacoesArray", obj, true);
    }
    public void removeFromTrabalhadoresConsultasDatasObservacoesArray(TrabalhadoresConsultasDatasObservacoes obj) {
        removeToManyTarget("trabalhadoresConsultasDatasObservacoesArray", obj, true);
    }
    /**
     * Returns the stored observation list under an unchecked cast, so element types are not
     * verified.
     */
    @SuppressWarnings("unchecked")
    public List<TrabalhadoresConsultasDatasObservacoes> getTrabalhadoresConsultasDatasObservacoesArray() {
        return (List<TrabalhadoresConsultasDatasObservacoes>)readProperty("trabalhadoresConsultasDatasObservacoesArray");
    }


}
