/*
 * Link entity shown by its HsRisco's description; save gives it, when it has no order yet, an order
 * one past the highest among its HsPosto's links.
 */
package pelverex.database.cayenne.objects;

import pelverex.database.cayenne.objects.auto._HsPostoRisco;

public class HsPostoRisco extends _HsPostoRisco {
	
	private static final long serialVersionUID = 1L;

	@Override
	public String toString() {
		return super.getToHsRisco().getDescription();
	}
	
	@Override
	public void save() throws Exception {
		HsPosto posto = getToHsPosto();
		if(posto != null && getOrder() == null){
			// Example: orders 1 and 2 give 3; without an HsPosto the order is left as it is.
			Integer maxOrder = 0;
			for(HsPostoRisco risco:posto.getHsPostoRiscoArray()){
				Integer currentOrder = risco.getOrder();
				if(currentOrder != null){
					maxOrder = Math.max(currentOrder,maxOrder);
				}
			}
			setOrder(maxOrder + 1);
		}
		super.save();
	}
}
