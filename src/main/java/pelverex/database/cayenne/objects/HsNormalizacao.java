/*
 * Entity with escaped codigo and descricao, shown as the code followed by a shortened one-line
 * descricao.
 */
package pelverex.database.cayenne.objects;

import pelverex.database.cayenne.objects.auto._HsNormalizacao;

public class HsNormalizacao extends _HsNormalizacao {
	
	private static final long serialVersionUID = 1L;
	private static final int TO_STRING_LENGTH = 58;
	
	@Override
	public String getCodigo() {
		return parseFromUnicode(super.getCodigo());
	}
	
	@Override
	public void setCodigo(String codigo) {
		super.setCodigo(parseToUnicode(codigo));
	}		
	
	@Override
	public String getDescricao() {
		return parseFromUnicode(super.getDescricao());
	}
	
	@Override
	public void setDescricao(String nome) {
		super.setDescricao(parseToUnicode(nome));
	}		
	
	@Override
	public String toString() {
		String codigo = getCodigo();
		// Newlines become spaces; a 70-character descricao shows its first 58 characters plus
		// "...", while one of 58 or fewer is shown whole, and a null codigo shows as empty text.
		String descricao = getDescricao() == null ? "" : getDescricao().replaceAll("\n", " ");
		return (codigo == null ? "" : codigo) 
				+ ": "
				+ descricao.substring(0,Math.min(TO_STRING_LENGTH,descricao.length())) 
				+ (TO_STRING_LENGTH < descricao.length() ? "..." : "");  
	}
}
