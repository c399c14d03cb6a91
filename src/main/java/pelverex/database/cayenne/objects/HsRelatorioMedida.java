/*
 * Wraps the generated entity so that both text fields, description and legal requirements, go
 * through parseToUnicode when stored and parseFromUnicode when read. toString shows the decoded
 * legal requirements.
 */
package pelverex.database.cayenne.objects;

import pelverex.database.cayenne.objects.auto._HsRelatorioMedida;

public class HsRelatorioMedida extends _HsRelatorioMedida
{
    private static final long serialVersionUID = 1L;

    @Override
    public String getDescription()
    {
	return parseFromUnicode(super.getDescription());
    }

    @Override
    public void setDescription(String nome)
    {
	super.setDescription(parseToUnicode(nome));
    }

    @Override
    public String getRequesitosLegais()
    {
	return parseFromUnicode(super.getRequesitosLegais());
    }

    @Override
    public void setRequesitosLegais(String nome)
    {
	super.setRequesitosLegais(parseToUnicode(nome));
    }

    @Override
    public String toString()
    {
	// Goes through the overridden getter, so the label is the decoded form of the stored text.
	return getRequesitosLegais();
    }
}
