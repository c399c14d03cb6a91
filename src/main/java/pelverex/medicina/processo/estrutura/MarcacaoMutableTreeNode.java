/*
 * Abstract tree node for appointment records that carries a date set from outside and sorts nodes
 * by that date.
 */
package pelverex.medicina.processo.estrutura;

import java.util.Date;

public abstract class MarcacaoMutableTreeNode extends EstruturaProcessoMutableTreeNode implements Comparable<MarcacaoMutableTreeNode> {

	protected Date data;
	
	public MarcacaoMutableTreeNode(Object userObject) {
		super(userObject);
	}

	public void setData(Date data) {
		this.data = data;
	}
	
	public Date getData() {
		return data;
	}
	
	// Most recent date first; nodes without a date go last
	@Override
	public int compareTo(MarcacaoMutableTreeNode om) {
		if (!(om instanceof MarcacaoMutableTreeNode)) return 0;
		// An undated node reports itself greater than any dated node, which pushes it after them.
		if (data == null) return (om.getData() == null) ? 0 : 1;
		if ((om == null) || (om.getData() == null)) return -1;
		// Negation reverses Date order: if this date is later, Date.compareTo is positive, so the
		// result is negative and this node comes first.
		return -1 * getData().compareTo(om.getData());
	}
	
}
