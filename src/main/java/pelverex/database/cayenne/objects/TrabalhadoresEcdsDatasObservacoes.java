/*
 * Observation text for an exam booking, stored through parseToUnicode and decoded through
 * parseFromUnicode when read. The field name holds the last raw value read and convertedName its
 * decoded form.
 */
package pelverex.database.cayenne.objects;

import pelverex.database.cayenne.objects.auto._TrabalhadoresEcdsDatasObservacoes;

public class TrabalhadoresEcdsDatasObservacoes extends _TrabalhadoresEcdsDatasObservacoes {

    private String name = null;
    private String convertedName = null;

    private static final long serialVersionUID = 1L;

    public String toString() {
        return getObservacao();
    }

    public String getObservacao() {
        String currentName = super.getObservacao();
        // When the stored raw value differs from the remembered one, the remembered value is
        // replaced and the decoded form is cleared.
        if (name == null || !name.equals(currentName)) {
            name = currentName;
            convertedName = null;
        }
        return convertName();
    }

    public void setObservacao(String nome) {
        // Guarda a observação na convenção unicode e atualiza o valor convertido.
        super.setObservacao(nome != null ? parseToUnicode(nome) : null);
        // Reading straight after the write brings name and convertedName up to date with the new
        // value.
        getObservacao();
    }

    /**
     * Converte o valor guardado a partir da convenção unicode.
     */
    private String convertName() {

        if (name == null) {
            convertedName = null;
        }

        if (name != null) {
            convertedName = parseFromUnicode(name);
        }

        return convertedName;
    }

}
