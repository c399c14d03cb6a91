/*
 * Aptitude sheet record whose string form combines the linked exam's next-exam date with a short
 * label for the exam's result code. Both parts read the exam through toExame_id, and a missing
 * exam leaves each part empty.
 */
package pelverex.data.outer;

import java.util.Date;

import pelverex.data.inner.TrabalhadoresFichasAptidao;

public final class TrabalhadoresFichasAptidaoData extends TrabalhadoresFichasAptidao
{   
    public String toString()
    {
        String result = "";

        ExamesData exame = toExame_id();
        if (exame != null) 
        {
            Date data = exame.getProximo_exame();
            if (data != null) 
                result = DATE_FORMAT.format(data);
        }

        // The separator is always added, so with no exam the text is just ": ", and with no date
        // but result 1 it is ": Apto".
        result += ": " + getEstadoString();

        return result;
    }

    private String getEstadoString() 
    {
        String result = "";

        ExamesData exame = toExame_id();
        if (exame != null) 
        {
            Integer resultadoCodigo = exame.getResultado();

            if (resultadoCodigo != null) 
            {
                // Only result codes 1 to 4 have labels. Any other code, like a null result, gives
                // an empty label.
                switch (resultadoCodigo.intValue()) 
                {
                    case 1:
                        result += "Apto";
                        break;
                    case 2:
                        result += "Apto (cond)";
                        break;
                    case 3:
                        result += "Inapto (temp)";
                        break;
                    case 4:
                        result += "Inapto (def)";
                        break;
                }
            }
        }

        return result;
    } 
}
