/*
 * Aptitude sheet of a worker, shown in lists as the next exam date of its linked exam followed by
 * an aptitude label taken from that exam's result code.
 */
package pelverex.database.cayenne.objects;

import java.util.Date;

import pelverex.database.cayenne.objects.auto._TrabalhadoresFichasAptidao;

public class TrabalhadoresFichasAptidao extends _TrabalhadoresFichasAptidao {

    private static final long serialVersionUID = 1L;

    public String toString() {
        String result = "";
        Exames exame = getToExames();
        if (exame != null) {
            Date data = exame.getProximoExame();
            if (data != null) {
                result = DATE_FORMAT.format(data);
            }
        }
        // A missing exam or date leaves the date part empty; for example, no date and result 1
        // gives ": Apto".
        return result + ": " + getEstadoString();
    }

    private String getEstadoString() {
        String result = "";
        Exames exame = getToExames();
        if (exame != null) {
            Integer resultadoCodigo = exame.getResultado();
            if (resultadoCodigo != null) {
                // Codes 1 to 4 map to the four aptitude labels; any other code, a null result or
                // no linked exam leaves the label empty.
                switch (resultadoCodigo.intValue()) {
                case 1: {
                    result += "Apto";
                    break;
                }
                case 2: {
                    result += "Apto (cond)";
                    break;
                }
                case 3: {
                    result += "Inapto (temp)";
                    break;
                }
                case 4: {
                    result += "Inapto (def)";
                    break;
                }
                default: {
                    break;
                }
                }
            }
        }
        return result;
    }
}
