/*
 * Decodes the code and description on read and encodes them on write. It builds a one-line "code:
 * description" label for display.
 */
package pelverex.database.cayenne.objects;

import pelverex.database.cayenne.objects.auto._HsRelatorioNormalizacao;

public class HsRelatorioNormalizacao extends _HsRelatorioNormalizacao
{
    private static final long serialVersionUID = 1L;

    /**
     * Maximum number of description characters kept in the toString label before "..." is added.
     */
    private static final int TO_STRING_LENGTH = 58;

    @Override
    public String getCodigo()
    {
	return parseFromUnicode(super.getCodigo());
    }

    @Override
    public void setCodigo(String codigo)
    {
	super.setCodigo(parseToUnicode(codigo));
    }

    @Override
    public String getDescricao()
    {
	return parseFromUnicode(super.getDescricao());
    }

    @Override
    public void setDescricao(String nome)
    {
	super.setDescricao(parseToUnicode(nome));
    }

    @Override
    public String toString()
    {
	String codigo = getCodigo();
	// Line breaks become spaces so the label stays on one line, and a null description counts as
	// empty.
	String descricao = (getDescricao() == null) ? "" : getDescricao().replaceAll("\n", " ");
	// Example: a 70-character description keeps its first 58 characters plus "...", while one of
	// 58 or fewer is shown whole. A null code gives a label that starts with ": ".
	return ((codigo == null) ? "" : codigo) + ": "
		+ descricao.substring(0, Math.min(TO_STRING_LENGTH, descricao.length()))
		+ ((TO_STRING_LENGTH < descricao.length()) ? "..." : "");
    }

}
