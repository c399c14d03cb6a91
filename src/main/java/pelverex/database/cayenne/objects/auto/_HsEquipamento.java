/*
 * Holds an equipment record's deletion date, id, marca, modelo and tipo as plain values in the
 * inherited property store, with one typed getter and setter per value. It has no relationships to
 * other records.
 */
package pelverex.database.cayenne.objects.auto;

import java.util.Date;

import pelverex.database.cayenne.objects.BaseObject;

public abstract class _HsEquipamento extends BaseObject {

    public static final String DELETED_DATE_PROPERTY = "deletedDate";
    /**
     * Unlike most records here, id is also a mapped property, so setId writes the key value
     * itself.
     */
    public static final String ID_PROPERTY = "id";
    public static final String MARCA_PROPERTY = "marca";
    public static final String MODELO_PROPERTY = "modelo";
    public static final String TIPO_PROPERTY = "tipo";

    /**
     * The key column shares the name of the id property above.
     */
    public static final String ID_PK_COLUMN = "id";

    /**
     * The deletion date is stored like any other value; nothing in this class filters on it or
     * acts on it.
     */
    public void setDeletedDate(Date deletedDate) {
        writeProperty(DELETED_DATE_PROPERTY, deletedDate);
    }
    public Date getDeletedDate() {
        return (Date)readProperty(DELETED_DATE_PROPERTY);
    }

    public void setId(Integer id) {
        writeProperty(ID_PROPERTY, id);
    }
    public Integer getId() {
        return (Integer)readProperty(ID_PROPERTY);
    }

    public void setMarca(String marca) {
        writeProperty(MARCA_PROPERTY, marca);
    }
    public String getMarca() {
        return (String)readProperty(MARCA_PROPERTY);
    }

    public void setModelo(String modelo) {
        writeProperty(MODELO_PROPERTY, modelo);
    }
    public String getModelo() {
        return (String)readProperty(MODELO_PROPERTY);
    }

    public void setTipo(String tipo) {
        writeProperty(TIPO_PROPERTY, tipo);
    }
    public String getTipo() {
        return (String)readProperty(TIPO_PROPERTY);
    }

}
