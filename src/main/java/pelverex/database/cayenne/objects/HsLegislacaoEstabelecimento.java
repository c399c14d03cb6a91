/*
 * Link entity whose save, when it has no ordem yet, sets ordem one past the highest ordem among its
 * Estabelecimentos' links before committing.
 */
package pelverex.database.cayenne.objects;

import pelverex.database.cayenne.objects.auto._HsLegislacaoEstabelecimento;

public class HsLegislacaoEstabelecimento extends _HsLegislacaoEstabelecimento {
	
	private static final long serialVersionUID = 1L;

	@Override
	public void save() throws Exception {
		
		Estabelecimentos estabelecimento = getToHsEstabelecimento();
		if(estabelecimento != null && getOrdem() == null){
			// Example: existing ordem values 2 and 5 give 6; with no Estabelecimentos, or an ordem
			// already set, ordem keeps its value.
			Integer maxOrder = 0;
			for(HsLegislacaoEstabelecimento rel: estabelecimento.getHsLegislacaoEstabelecimentoArray()){
				Integer currentOrder = rel.getOrdem();
				if(currentOrder != null){
					maxOrder = Math.max(currentOrder,maxOrder);
				}
			}
			setOrdem(maxOrder + 1);
		}
		super.save();
	}	
		
}
