/*
 * Labels an exam row by its protocol type description. It falls back to the official exam
 * description tagged " [oficial]".
 */
package pelverex.database.cayenne.objects;

import pelverex.database.cayenne.objects.auto._TrabalhadoresEcd;

public class TrabalhadoresEcd extends _TrabalhadoresEcd
{
    private static final long serialVersionUID = 1L;

    @Override
    public String toString()
    {
	PrtTiposElementosProtocolo exame = getToPrtTiposElementosProtocolo();
	String exameNome = (exame == null) ? null : exame.getDescricao();

	EcdOficial exameOficial = getToEcdOficial();
	String exameOficialNome = (exameOficial == null) ? null : exameOficial.getDescricao();

	String result = "";
	// The protocol type wins when both descriptions exist, and when neither has text the label is
	// empty.
	if ((exameNome == null) && (exameOficialNome != null))
	{
	    result = exameOficialNome + " [oficial]";
	} else if (exameNome != null)
	{
	    result = exameNome;
	}

	return result;
    }
}
