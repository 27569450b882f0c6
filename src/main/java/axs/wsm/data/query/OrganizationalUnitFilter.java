/*
 * Abstract base for organizational-unit filters, built on Filter, offering two ascending
 * orderings: by name, or by description then name. Subclasses select one through the two setter
 * methods, and supportedColumnOrders reports only these two.
 */
package axs.wsm.data.query;

import java.util.Set;

public abstract class OrganizationalUnitFilter extends Filter {
	private static final long serialVersionUID = 1L;
	
	public static final ColumnOrder ORDER_NAME = ColumnOrder.asc("name");
	public static final ColumnOrder ORDER_DESCRIPTION = ColumnOrder.asc("description").andThen(ColumnOrder.asc("name"));
	
	private static final OrderSet ORDERS = new OrderSet(ORDER_NAME, ORDER_DESCRIPTION);
	
	public void setOrderByNameAsc() {
		setColumnOrder(ORDER_NAME);
	}

	public void setOrderByDescriptionAsc() {
		setColumnOrder(ORDER_DESCRIPTION);
	}
	
	@Override
	public Set<ColumnOrder> supportedColumnOrders() {
	    return ORDERS;
	}
}
