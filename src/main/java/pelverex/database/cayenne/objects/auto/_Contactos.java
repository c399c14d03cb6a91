/*
 * Defines an abstract persistent contact record with seven scalar fields, all strings except the
 * integer id, and four to-many links to companies, establishments and providers. Scalars are
 * written and read by key through the inherited writeProperty and readProperty. Each list is
 * changed one element at a time through addToManyTarget or removeToManyTarget and read back whole
 * through readProperty.
 */
package pelverex.database.cayenne.objects.auto;

import java.util.List;

import pelverex.database.cayenne.objects.BaseObject;
import pelverex.database.cayenne.objects.Empresas;
import pelverex.database.cayenne.objects.Estabelecimentos;
import pelverex.database.cayenne.objects.Prestadores;

public abstract class _Contactos extends BaseObject {

    /**
     * These keys must match the literals in the accessors below, which do not read the constants.
     */
    public static final String CARGO_PROPERTY = "cargo";
    public static final String EMAIL_PROPERTY = "email";
    public static final String FAX_PROPERTY = "fax";
    public static final String ID_PROPERTY = "id";
    public static final String NOME_PROPERTY = "nome";
    public static final String TELEFONE_PROPERTY = "telefone";
    public static final String TELEMOVEL_PROPERTY = "telemovel";

    /**
     * Two distinct keys lead to Empresas lists, each with its own add, remove and get methods, so
     * callers must pick the pair that matches the relationship they mean.
     */
    public static final String EMPRESAS_ARRAY_PROPERTY = "empresasArray";
    public static final String EMPRESAS_ARRAY1_PROPERTY = "empresasArray1";
    public static final String ESTABELECIMENTOS_ARRAY_PROPERTY = "estabelecimentosArray";
    public static final String PRESTADORES_ARRAY_PROPERTY = "prestadoresArray";

    public static final String ID_PK_COLUMN = "id";

    public void setCargo(String cargo) {
        writeProperty("cargo", cargo);
    }
    public String getCargo() {
        return (String)readProperty("cargo");
    }

    public void setEmail(String email) {
        writeProperty("email", email);
    }
    public String getEmail() {
        return (String)readProperty("email");
    }

    public void setFax(String fax) {
        writeProperty("fax", fax);
    }
    public String getFax() {
        return (String)readProperty("fax");
    }

    public void setId(Integer id) {
        writeProperty("id", id);
    }
    public Integer getId() {
        return (Integer)readProperty("id");
    }

    public void setNome(String nome) {
        writeProperty("nome", nome);
    }
    public String getNome() {
        return (String)readProperty("nome");
    }

    public void setTelefone(String telefone) {
        writeProperty("telefone", telefone);
    }
    public String getTelefone() {
        return (String)readProperty("telefone");
    }

    public void setTelemovel(String telemovel) {
        writeProperty("telemovel", telemovel);
    }
    public String getTelemovel() {
        return (String)readProperty("telemovel");
    }

    public void addToEmpresasArray(Empresas obj) {
        // Adds a single element; there is no setter for the whole list, so replacing its contents
        // means removing and adding entries one by one.
        addToManyTarget("empresasArray", obj, true);
    }
    public void removeFromEmpresasArray(Empresas obj) {
        removeToManyTarget("empresasArray", obj, true);
    }
    /**
     * The suppression is needed because readProperty returns an untyped value. The generic cast
     * checks only that the value is a List, not its element type, so a wrong element would fail
     * later where it is used.
     */
    @SuppressWarnings("unchecked")
    public List<Empresas> getEmpresasArray() {
        return (List<Empresas>)readProperty("empresasArray");
    }


    public void addToEmpresasArray1(Empresas obj) {
        // Writes only under empresasArray1; getEmpresasArray reads a different key, so its list is
        // not the one changed here.
        addToManyTarget("empresasArray1", obj, true);
    }
    public void removeFromEmpresasArray1(Empresas obj) {
        removeToManyTarget("empresasArray1", obj, true);
    }
    @SuppressWarnings("unchecked")
    public List<Empresas> getEmpresasArray1() {
        return (List<Empresas>)readProperty("empresasArray1");
    }


    public void addToEstabelecimentosArray(Estabelecimentos obj) {
        addToManyTarget("estabelecimentosArray", obj, true);
    }
    public void removeFromEstabelecimentosArray(Estabelecimentos obj) {
        removeToManyTarget("estabelecimentosArray", obj, true);
    }
    @SuppressWarnings("unchecked")
    public List<Estabelecimentos> getEstabelecimentosArray() {
        return (List<Estabelecimentos>)readProperty("estabelecimentosArray");
    }


    public void addToPrestadoresArray(Prestadores obj) {
        addToManyTarget("prestadoresArray", obj, true);
    }
    public void removeFromPrestadoresArray(Prestadores obj) {
        removeToManyTarget("prestadoresArray", obj, true);
    }
    @SuppressWarnings("unchecked")
    public List<Prestadores> getPrestadoresArray() {
        return (List<Prestadores>)readProperty("prestadoresArray");
    }


}
