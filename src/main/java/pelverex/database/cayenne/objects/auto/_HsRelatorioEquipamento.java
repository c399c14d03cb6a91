/*
 * Equipment entry on a relatorio, with a type, brand and model as text and an integer
 * hsEquipamento value. It has both a raw hsRelatorioId attribute and a toHsRelatorio relationship
 * to the owning report. Its primary key is the id column.
 */
package pelverex.database.cayenne.objects.auto;

import pelverex.database.cayenne.objects.BaseObject;
import pelverex.database.cayenne.objects.HsRelatorio;

public abstract class _HsRelatorioEquipamento extends BaseObject {

    public static final String HS_EQUIPAMENTO_PROPERTY = "hsEquipamento";
    public static final String HS_RELATORIO_ID_PROPERTY = "hsRelatorioId";
    public static final String MARCA_PROPERTY = "marca";
    public static final String MODELO_PROPERTY = "modelo";
    public static final String TIPO_PROPERTY = "tipo";
    public static final String TO_HS_RELATORIO_PROPERTY = "toHsRelatorio";

    public static final String ID_PK_COLUMN = "id";

    /**
     * hsEquipamento is stored as a bare Integer rather than a relationship, so no object is loaded
     * or linked when it is set.
     */
    public void setHsEquipamento(Integer hsEquipamento) {
        writeProperty("hsEquipamento", hsEquipamento);
    }
    public Integer getHsEquipamento() {
        return (Integer)readProperty("hsEquipamento");
    }

    /**
     * hsRelatorioId and toHsRelatorio are written through different calls. Nothing in this class
     * ties the two together, so code that fills one must keep them in agreement.
     */
    public void setHsRelatorioId(Integer hsRelatorioId) {
        writeProperty("hsRelatorioId", hsRelatorioId);
    }
    public Integer getHsRelatorioId() {
        return (Integer)readProperty("hsRelatorioId");
    }

    public void setMarca(String marca) {
        writeProperty("marca", marca);
    }
    public String getMarca() {
        return (String)readProperty("marca");
    }

    public void setModelo(String modelo) {
        writeProperty("modelo", modelo);
    }
    public String getModelo() {
        return (String)readProperty("modelo");
    }

    public void setTipo(String tipo) {
        writeProperty("tipo", tipo);
    }
    public String getTipo() {
        return (String)readProperty("tipo");
    }

    /**
     * With the true flag, assigning the report also adds this entry to its
     * hsRelatorioEquipamentoArray and removes it from any previous report's list.
     */
    public void setToHsRelatorio(HsRelatorio toHsRelatorio) {
        setToOneTarget("toHsRelatorio", toHsRelatorio, true);
    }

    public HsRelatorio getToHsRelatorio() {
        return (HsRelatorio)readProperty("toHsRelatorio");
    }


}
