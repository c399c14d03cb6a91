/*
 * Entity that stores designacao social escaped through parseToUnicode, returns it decoded, and
 * uses the decoded text as toString. Its estabelecimentos list comes back without null or inactive
 * entries and sorted by BaseObject.compareTo.
 */
package pelverex.database.cayenne.objects;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import pelverex.database.cayenne.objects.auto._Empresas;

public class Empresas extends _Empresas {
	
	private static final long serialVersionUID = 1L;

	@Override
	public String getDesignacaoSocial() {
		return parseFromUnicode(super.getDesignacaoSocial());
	}
	
	@Override
	public void setDesignacaoSocial(String nome) {
		super.setDesignacaoSocial(parseToUnicode(nome));
	}
	
	@Override
	public String toString() {
		return getDesignacaoSocial();
	}
	
	/**
	 * Remove null and inactive entries and sort the remaining ones
	 */
	@Override
	public List<Estabelecimentos> getEstabelecimentosArray (){
		List<Estabelecimentos> result = new ArrayList<Estabelecimentos>(super.getEstabelecimentosArray());
		for(int i = 0; i < result.size(); i++){
			Estabelecimentos estabelecimento = result.get(i);
			if(estabelecimento == null || "y".equals(estabelecimento.getInactivo())){
				// i-- after remove keeps the next element, which has shifted into slot i, from
				// being skipped; only the exact value "y" counts as inactive.
				result.remove(i);
				i --;
			}
		}
		Collections.sort(result);
		return result;
	}
		
}
