/*
 * Entity with an escaped description; save places it, when it has no order yet, after the other
 * HsArea entries of its Empresas by order, and leaves order as it is when there is no Empresas.
 */
package pelverex.database.cayenne.objects;

import pelverex.database.cayenne.objects.auto._HsArea;

public class HsArea extends _HsArea {
	
	private static final long serialVersionUID = 1L;

	@Override
	public String getDescription() {
		return parseFromUnicode(super.getDescription());
	}
	
	@Override
	public void setDescription(String nome) {
		super.setDescription(parseToUnicode(nome));
	}
	
	@Override
	public void save() throws Exception {
		Empresas empresa = getToEmpresas();
		if(empresa != null && getOrder() == null){
			// Example: sibling orders 1, 3 and null give maxOrder 3, so this area gets order 4.
			Integer maxOrder = 0;
			for(HsArea area:empresa.getHsAreaArray()){
				Integer currentOrder = area.getOrder();
				if(currentOrder != null){
					maxOrder = Math.max(currentOrder,maxOrder);
				}
			}
			setOrder(maxOrder + 1);
		}
		super.save();
	}
	
	@Override
	public String toString() {
		return getDescription();
	}
}
