/*
 * Entity whose nome is stored escaped through parseToUnicode and returned decoded, and whose
 * trabalhadores and marcacoes lists come back sorted, with null and inactive trabalhadores
 * removed.
 */
package pelverex.database.cayenne.objects;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import pelverex.database.cayenne.objects.auto._Estabelecimentos;

public class Estabelecimentos extends _Estabelecimentos {

	private static final long serialVersionUID = 1L;
	/**
	 * name keeps the last raw stored value seen by getNome; convertedName keeps its decoded form.
	 */
	private String name = null;
	private String convertedName = null;
	
	@Override
	public String getNome() {
		String currentName = super.getNome();
		// When the stored value differs from name, name is refreshed; convertName then decodes it
		// again on every call.
		if(name == null || !name.equals(currentName)){
			name = currentName;
			convertedName = null;
		}
		return convertName();
	}
	
	@Override
	public void setNome(String nome) {
		super.setNome(parseToUnicode(nome));
		// Calling getNome right after storing brings name and convertedName in line with the new
		// value.
		getNome();
	}
	
	private String convertName(){
		if(name == null)
			convertedName = null;
		else
			convertedName = parseFromUnicode(name);
		return convertedName;
	}
	
	@Override
	public String toString() {
		return getNome();
	}

	/**
	 * Remove null and inactive entries and sort the remaining ones
	 */
	@Override
	public List<Trabalhadores> getTrabalhadoresArray(){
		List<Trabalhadores> result = new ArrayList<Trabalhadores>(super.getTrabalhadoresArray());
		for(int i = 0; i < result.size(); i++){
			Trabalhadores trabalhador = result.get(i);
			if(trabalhador == null || "y".equals(trabalhador.getInactivo())){
				result.remove(i);
				// Stepping i back keeps the element that shifted into slot i from being skipped.
				i --;
			}
		}
		Collections.sort(result);
		return result;
	}
	
	@Override
	public List<MarcacoesEstabelecimento> getMarcacoesEstabelecimentoArray(){
		List<MarcacoesEstabelecimento> result = super.getMarcacoesEstabelecimentoArray();
		// This list is only sorted, nothing is removed, and a null list is returned as it is.
		if(result != null)
			Collections.sort(result);
		return result;
	}
	
	
}
